// A small stand-in for this class of the EJS library, which no registry serves: it holds only what
// lensimageView, the simulation and the model call.
package org.colos.ejs.library.control.swing;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridLayout;
import javax.swing.BoxLayout;
import javax.swing.JPanel;
import org.colos.ejs.library.control.ControlElement;

/** A container with a layout: border, hbox or GRID:rows,columns,hgap,vgap. */
public class ControlPanel extends ControlElement {
	protected final Container container;

	public ControlPanel() {
		this(new JPanel());
	}

	protected ControlPanel(Container container) {
		this.container = container;
	}

	@Override
	public Object getObject() {
		return container;
	}

	@Override
	protected void set(String property, Object value) {
		if (!"layout".equals(property)) super.set(property, value);
		else if ("border".equals(value)) container.setLayout(new BorderLayout());
		else if ("hbox".equals(value)) container.setLayout(new BoxLayout(container, BoxLayout.X_AXIS));
		else {
			// Any other layout is read as GRID: here; EJS also offers flow and vbox.
			int[] grid = ints(((String) value).substring("GRID:".length()));
			container.setLayout(new GridLayout(grid[0], grid[1], grid[2], grid[3]));
		}
	}

	/** A child's position (center, south...) is its place in a border layout. */
	@Override
	protected void add(ControlElement child) {
		String position = child.getProperty("position");
		container.add((Component) child.getObject(), position == null ? null : Character.toUpperCase(position.charAt(0)) + position.substring(1));
		container.validate();
	}
}
