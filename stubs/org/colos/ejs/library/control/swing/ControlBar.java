// A small stand-in for this class of the EJS library, which no registry serves: it holds only what
// lensimageView, the simulation and the model call.
package org.colos.ejs.library.control.swing;

import javax.swing.JProgressBar;

/** A bar that shows a value between minimum and maximum, titled by its format. */
public class ControlBar extends ControlSlider {
	public ControlBar() {
		this(new JProgressBar(0, STEPS));
	}

	private ControlBar(JProgressBar bar) {
		super(bar, bar.getModel());
	}
}
