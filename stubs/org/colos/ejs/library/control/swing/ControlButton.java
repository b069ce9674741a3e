// A small stand-in for this class of the EJS library, which no registry serves: it holds only what
// lensimageView, the simulation and the model call.
package org.colos.ejs.library.control.swing;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import org.colos.ejs.library.control.ControlElement;

/** A button; the check box and the radio button also write their state to their variable. */
public class ControlButton extends ControlElement {
	private final AbstractButton button;

	public ControlButton() {
		this(new JButton());
	}

	protected ControlButton(AbstractButton button) {
		this.button = button;
		button.addActionListener(event -> {
			write("variable", button.isSelected());
			edited(variable("variable"));
		});
	}

	@Override
	public Object getObject() {
		return button;
	}

	@Override
	protected void set(String property, Object value) {
		if ("text".equals(property)) button.setText((String) value);
		else if ("variable".equals(property)) button.setSelected(bool(value));
		else super.set(property, value);
	}
}
