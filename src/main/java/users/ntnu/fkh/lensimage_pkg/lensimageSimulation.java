package users.ntnu.fkh.lensimage_pkg;

import org.colos.ejs.library.Simulation;

/**
 * Joins the lensimage model to its view: sets the model, creates the view and resets both.
 */
class lensimageSimulation extends Simulation {
	public lensimageSimulation(lensimage _model) {
		setModel(_model);
		_model._simulation = this;
		setView(_model._view = new lensimageView(this, null, null));
		// Reset comes last because it uses both the model and the view.
		reset();
	}
}
