// A small stand-in for this class of the EJS library, which no registry serves: it holds only what
// lensimageView, the simulation and the model call.
package org.colos.ejs.library;

/** Joins a model and its view. There is no run loop here, so the simulation is always paused. */
public abstract class Simulation {
	private Model model;
	private View view;

	public void setModel(Model model) {
		this.model = model;
	}

	public Model getModel() {
		return model;
	}

	public void setView(View view) {
		this.view = view;
	}

	/**
	 * This is always false here; in EJS it is true while the simulation plays.
	 */
	public boolean isPlaying() {
		return false;
	}

	public boolean isPaused() {
		return !isPlaying();
	}

	/** No translations ship, so every key gets its default text. */
	public String translateString(String key, String defaultValue) {
		return defaultValue;
	}

	/** The listener of an edited view variable: the view writes it into the model. */
	public void apply(String variable) {
		view.read(variable);
	}

	public void updateAfterModelAction() {
		model.fixedRelations();
		view.update();
	}

	public void reset() {
		model.reset();
		model.fixedRelations();
		view.reset();
	}
}
