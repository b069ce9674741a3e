// A small stand-in for this class of the EJS library, which no registry serves: it holds only what
// lensimageView, the simulation and the model call.
package org.colos.ejs.library.control.swing;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;
import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

/** A drawing panel whose elements the mouse can drag: the last-added one under the pointer. */
public class ControlDrawingPanel extends ControlElement {
	private static final int TOLERANCE = 5; // pixels
	private final DrawingPanel2D panel = new DrawingPanel2D();
	private final List<ControlElement> children = new ArrayList<>();
	private ControlElement picked;

	public ControlDrawingPanel() {
		MouseAdapter mouse = new MouseAdapter() {
			@Override
			public void mousePressed(MouseEvent event) {
				double x = panel.pixToX(event.getX()), y = panel.pixToY(event.getY());
				double tolerance = panel.pixToX(TOLERANCE) - panel.pixToX(0);
				picked = null;
				for (int i = children.size() - 1; i >= 0 && picked == null; i--) {
					if (children.get(i).pick(x, y, tolerance)) picked = children.get(i);
				}
			}

			@Override
			public void mouseDragged(MouseEvent event) {
				if (picked != null) picked.drag(panel.pixToX(event.getX()), panel.pixToY(event.getY()));
			}

			@Override
			public void mouseReleased(MouseEvent event) {
				picked = null;
			}
		};
		panel.addMouseListener(mouse);
		panel.addMouseMotionListener(mouse);
	}

	@Override
	public Object getObject() {
		return panel;
	}

	@Override
	protected void add(ControlElement child) {
		children.add(child);
		panel.drawables.add((DrawingPanel2D.Drawable) child.getObject());
	}

	@Override
	protected void update() {
		super.update();
		panel.repaint();
	}
}
