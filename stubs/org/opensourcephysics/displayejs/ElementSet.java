// A small stand-in for this class of the EJS library, which no registry serves: it holds only what
// lensimageView, the simulation and the model call.
package org.opensourcephysics.displayejs;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Line2D;
import java.awt.geom.Path2D;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

/** A set of elementnumber arrows, arrow i from (x[i], y[i]) with extent (sizex[i], sizey[i]). */
public class ElementSet implements DrawingPanel2D.Drawable {
	private static final double HEAD = 8; // pixels
	public int elementnumber;
	public double[] x, y, sizex, sizey;
	public Color color = Color.black, secondaryColor = Color.black;
	public boolean visible = true;

	@Override
	public void draw(DrawingPanel2D panel, Graphics2D g) {
		if (!visible) return;
		for (int i = 0; i < elementnumber; i++) {
			double x0 = panel.xToPix(x[i]), y0 = panel.yToPix(y[i]);
			double x1 = panel.xToPix(x[i] + sizex[i]), y1 = panel.yToPix(y[i] + sizey[i]);
			double angle = Math.atan2(y1 - y0, x1 - x0);
			Path2D.Double head = new Path2D.Double();
			head.moveTo(x1, y1);
			head.lineTo(x1 - HEAD * Math.cos(angle - 0.4), y1 - HEAD * Math.sin(angle - 0.4));
			head.lineTo(x1 - HEAD * Math.cos(angle + 0.4), y1 - HEAD * Math.sin(angle + 0.4));
			head.closePath();
			DrawingPanel2D.paint(g, new Line2D.Double(x0, y0, x1, y1), null, secondaryColor);
			DrawingPanel2D.paint(g, head, color, secondaryColor);
		}
	}
}
