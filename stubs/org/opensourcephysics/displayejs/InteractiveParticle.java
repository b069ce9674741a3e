// A small stand-in for this class of the EJS library, which no registry serves: it holds only what
// lensimageView, the simulation and the model call.
package org.opensourcephysics.displayejs;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Rectangle2D;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

/** An ellipse, or a rectangle for style RECTANGLE, sizex by sizey centred on x, y. */
public class InteractiveParticle implements DrawingPanel2D.Drawable {
	public double x, y, sizex, sizey;
	public String style = "ELLIPSE";
	public Color color = Color.blue, secondaryColor = Color.black;
	/**
	 * Enabled is ignored here, unlike displayejs, where it allows dragging.
	 */
	public boolean visible = true, enabled = true;

	@Override
	public void draw(DrawingPanel2D panel, Graphics2D g) {
		if (!visible) return;
		double left = panel.xToPix(x - sizex / 2), top = panel.yToPix(y + sizey / 2);
		double width = panel.xToPix(x + sizex / 2) - left, height = panel.yToPix(y - sizey / 2) - top;
		DrawingPanel2D.paint(g, "RECTANGLE".equals(style) ? new Rectangle2D.Double(left, top, width, height)
				: new Ellipse2D.Double(left, top, width, height), color, secondaryColor);
	}
}
