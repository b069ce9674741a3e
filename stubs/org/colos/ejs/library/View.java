// A small stand-in for this class of the EJS library, which no registry serves: it holds only what
// lensimageView, the simulation and the model call.
package org.colos.ejs.library;

/** What the simulation asks of its view. */
public interface View {
	/** Copies one edited view variable into the model. */
	void read(String variable);

	/** Refreshes every element from the model. */
	void update();

	/** Puts the constant properties back, then refreshes. */
	void reset();
}
