// A small stand-in for this class of the EJS library, which no registry serves: it holds only what
// lensimageView, the simulation and the model call.
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractiveParticle;

/** A particle; when enabled, a drag writes its x and y variables. */
public class ControlParticle extends ControlElement {
	private final InteractiveParticle particle = new InteractiveParticle();

	@Override
	public Object getObject() {
		return particle;
	}

	@Override
	public boolean pick(double x, double y, double tolerance) {
		return particle.enabled && particle.visible && Math.abs(x - particle.x) <= Math.max(particle.sizex / 2, tolerance)
				&& Math.abs(y - particle.y) <= Math.max(particle.sizey / 2, tolerance);
	}

	@Override
	public void drag(double x, double y) {
		write("x", x);
		write("y", y);
		edited(variable("x"), variable("y"));
	}
}
