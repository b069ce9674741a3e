// A small stand-in for this class of the EJS library, which no registry serves: it holds only what
// lensimageView, the simulation and the model call.
package org.opensourcephysics.displayejs;

import java.awt.Color;
import java.awt.Graphics2D;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

/** A text centred on x, y. */
public class InteractiveText implements DrawingPanel2D.Drawable {
	public double x, y;
	public String text = "";

	@Override
	public void draw(DrawingPanel2D panel, Graphics2D g) {
		// Colour fixed here, unlike displayejs.
		g.setColor(Color.black);
		g.drawString(text, (float) panel.xToPix(x) - g.getFontMetrics().stringWidth(text) / 2f,
				(float) panel.yToPix(y) + g.getFontMetrics().getAscent() / 2f);
	}
}
