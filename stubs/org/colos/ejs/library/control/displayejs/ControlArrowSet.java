// A small stand-in for this class of the EJS library, which no registry serves: it holds only what
// lensimageView, the simulation and the model call.
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.ElementSet;

public class ControlArrowSet extends ControlElement {
	private final ElementSet arrows = new ElementSet();

	@Override
	public Object getObject() {
		return arrows;
	}
}
