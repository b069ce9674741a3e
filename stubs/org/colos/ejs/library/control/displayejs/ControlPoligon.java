// A small stand-in for this class of the EJS library, which no registry serves: it holds only what
// lensimageView, the simulation and the model call.
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractivePoligon;

/**
 * A poligon; with enabledSecondary, a drag moves the vertex nearest the pointer, writing the x and y
 * arrays and its index into the indexSelected variable.
 */
public class ControlPoligon extends ControlElement {
	private final InteractivePoligon poligon = new InteractivePoligon();
	private int selected;

	@Override
	public Object getObject() {
		return poligon;
	}

	@Override
	public boolean pick(double x, double y, double tolerance) {
		selected = -1;
		for (int i = 0; poligon.enabledSecondary && i < poligon.points(); i++) {
			double distance = Math.hypot(poligon.positionx + poligon.x[i] - x, poligon.y[i] - y);
			if (distance <= tolerance) {
				tolerance = distance;
				selected = i;
			}
		}
		return selected >= 0;
	}

	@Override
	public void drag(double x, double y) {
		double[] xs = poligon.x.clone(), ys = poligon.y.clone();
		xs[selected] = x - poligon.positionx;
		ys[selected] = y;
		write("x", xs);
		write("y", ys);
		write("indexSelected", selected);
		edited(variable("x"), variable("y"), variable("indexSelected"));
	}
}
