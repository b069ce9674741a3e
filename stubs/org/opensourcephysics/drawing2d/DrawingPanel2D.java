// A small stand-in for this class of the EJS library, which no registry serves: it holds only what
// lensimageView, the simulation and the model call.
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.util.ArrayList;
import java.util.List;
import javax.swing.JPanel;

/** A panel that draws its elements, in the order added, in world units from minimumX..maximumY. */
public class DrawingPanel2D extends JPanel {
	/** Something the panel draws. */
	public interface Drawable {
		void draw(DrawingPanel2D panel, Graphics2D g);
	}

	public final List<Drawable> drawables = new ArrayList<>();
	public double minimumX = -1, maximumX = 1, minimumY = -1, maximumY = 1;
	/** Equal units on both axes. */
	public boolean square;

	@Override
	protected void paintComponent(Graphics g) {
		super.paintComponent(g);
		Graphics2D g2 = (Graphics2D) g;
		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		for (Drawable drawable : drawables) drawable.draw(this, g2);
	}

	/** Pixels a world unit along y, or else along x. */
	private double scale(boolean alongY) {
		double scaleX = getWidth() / (maximumX - minimumX), scaleY = getHeight() / (maximumY - minimumY);
		return square ? Math.min(scaleX, scaleY) : alongY ? scaleY : scaleX;
	}

	public double xToPix(double x) {
		return getWidth() / 2.0 + (x - (minimumX + maximumX) / 2) * scale(false);
	}

	public double yToPix(double y) {
		return getHeight() / 2.0 - (y - (minimumY + maximumY) / 2) * scale(true);
	}

	public double pixToX(double pixel) {
		return (minimumX + maximumX) / 2 + (pixel - getWidth() / 2.0) / scale(false);
	}

	public double pixToY(double pixel) {
		return (minimumY + maximumY) / 2 - (pixel - getHeight() / 2.0) / scale(true);
	}

	/** Fills a shape and draws its outline, each only where its colour is not null. */
	public static void paint(Graphics2D g, Shape shape, Color fill, Color outline) {
		if (fill != null) {
			g.setColor(fill);
			g.fill(shape);
		}
		if (outline != null) {
			g.setColor(outline);
			g.draw(shape);
		}
	}
}
