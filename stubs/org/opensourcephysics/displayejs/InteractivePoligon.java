// A small stand-in for this class of the EJS library, which no registry serves: it holds only what
// lensimageView, the simulation and the model call.
package org.opensourcephysics.displayejs;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Path2D;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

/** The first maxpoints points of x (shifted by positionx) and y, filled in color and outlined. */
public class InteractivePoligon implements DrawingPanel2D.Drawable {
	public double[] x, y;
	public double positionx;
	public int maxpoints = Integer.MAX_VALUE;
	public Color color, secondaryColor = Color.black;
	public boolean closed, enabledSecondary;

	public int points() {
		return Math.min(maxpoints, Math.min(x.length, y.length));
	}

	@Override
	public void draw(DrawingPanel2D panel, Graphics2D g) {
		if (points() == 0) return;
		Path2D.Double path = new Path2D.Double();
		path.moveTo(panel.xToPix(positionx + x[0]), panel.yToPix(y[0]));
		for (int i = 1; i < points(); i++) path.lineTo(panel.xToPix(positionx + x[i]), panel.yToPix(y[i]));
		if (closed) path.closePath();
		DrawingPanel2D.paint(g, path, color, secondaryColor);
	}
}
