// A small stand-in for this class of the EJS library, which no registry serves: it holds only what
// lensimageView, the simulation and the model call.
package org.colos.ejs.library;

/** The base of a simulation's model: its variables, their start values and fixed relations. */
public abstract class Model {
	/** Gives every variable its start value. */
	public abstract void reset();

	/** Recomputes the values that follow from the others, after a reset and after each user action. */
	public abstract void fixedRelations();

	/** Runs when the window that ends the program is closed; a model with nothing to save keeps it empty. */
	public void _onExit() {
	}
}
