/*
 * Drives the lens program through its own window and checks what each user action leaves behind.
 * Each test builds a fresh model, which creates the simulation and view and resets them, then acts
 * on view components or sends synthetic mouse events to the drawing panel. It then checks model
 * fields and the view elements bound to them. assertImages and assertTrace recompute the thin-lens
 * relations and the ray geometry from model fields on their own, so they test fixedRelations
 * instead of repeating it. Each frame is disposed after its test.
 */
package users.ntnu.fkh.lensimage_pkg;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.BorderLayout;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import javax.swing.JFrame;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Each job of the program, done on its window as a user does it. Needs a display (Xvfb). */
public class lensimageTest {
	/**
	 * EXACT is for computed values; PIXEL is for values set by a drag, because each world point is
	 * rounded to a whole pixel and converted back.
	 */
	private static final double EXACT = 1e-9, PIXEL = 0.05;
	private lensimage m;
	private lensimageView v;

	@Before
	public void start() {
		m = new lensimage();
		v = m._view;
	}

	@After
	public void close() {
		((JFrame) v.Frame).dispose();
	}

	/** Presses the mouse at world point x0, y0 of the drawing, drags it to x1, y1 and lets go. */
	private void drag(double x0, double y0, double x1, double y1) {
		// The press picks the last-added element under the pointer, the drag writes its bound
		// variables, and the release clears the pick.
		mouse(MouseEvent.MOUSE_PRESSED, x0, y0);
		mouse(MouseEvent.MOUSE_DRAGGED, x1, y1);
		mouse(MouseEvent.MOUSE_RELEASED, x1, y1);
	}

	private void mouse(int id, double x, double y) {
		v.DrawingPanel.dispatchEvent(new MouseEvent(v.DrawingPanel, id, 0, MouseEvent.BUTTON1_DOWN_MASK,
				(int) Math.round(v.DrawingPanel.xToPix(x)), (int) Math.round(v.DrawingPanel.yToPix(y)), 1, false, MouseEvent.BUTTON1));
	}

	/** Every vertex and its image obey 1/P + 1/Q = 1/f, with magnification -Q/P. */
	private void assertImages() {
		for (int i = 0; i < m.n; i++) {
			// Q is taken from where the image landed, so this checks the lens equation rather than
			// recomputing it.
			double P = m.xc - (m.oc + m.ox[i]), Q = m.ix[i] - m.xc;
			assertEquals(1 / m.f, 1 / P + 1 / Q, EXACT);
			// The image height about the axis is the object height times -Q/P.
			assertEquals(-Q / P * (m.oy[i] - m.yc), m.iy[i] - m.yc, EXACT);
		}
		assertEquals(m.xc - m.oc, m.p, EXACT);
		assertEquals(1 / m.f, 1 / m.p + 1 / (m.ic - m.xc), EXACT);
	}

	/** The ray triangle and arrows of the traced vertex od. */
	private void assertTrace() {
		assertArrayEquals(new double[] { m.oc + m.ox[m.od], m.xc, m.ix[m.od] }, v.trace.x, EXACT);
		assertArrayEquals(new double[] { m.oy[m.od], m.oy[m.od], m.iy[m.od] }, v.trace.y, EXACT);
		// Both arrows start at the traced image point and reach the lens, one at the object's
		// height and one on the axis.
		assertArrayEquals(new double[] { m.xc - m.ix[m.od], m.xc - m.ix[m.od] }, v.ArrowSettrace.sizex, EXACT);
		assertArrayEquals(new double[] { m.oy[m.od] - m.iy[m.od], m.yc - m.iy[m.od] }, v.ArrowSettrace.sizey, EXACT);
	}

	@Test
	public void startShowsTheLensTheObjectItsImageAndTheTrace() {
		JFrame frame = (JFrame) v.Frame;
		assertEquals("Frame", frame.getTitle());
		assertTrue(frame.isVisible());
		assertEquals(new Rectangle(8, 0, 734, 342), frame.getBounds());
		BorderLayout layout = (BorderLayout) frame.getContentPane().getLayout();
		assertSame(v.DrawingPanel, layout.getLayoutComponent(BorderLayout.CENTER));
		assertSame(v.Panel, layout.getLayoutComponent(BorderLayout.SOUTH));
		assertEquals(13, v.DrawingPanel.drawables.size());
		assertEquals("object", v.Texto.text);
		assertEquals("image", v.Texti.text);
		for (int i = 0; i < m.n; i++) assertEquals(m.r, Math.hypot(m.ox[i], m.oy[i] - 2 * m.r), EXACT);
		assertImages();
		// With the defaults oc = -6 and f = 3: p = 6, q = 6 * 3 / (6 - 3) = 6, ic = 0 + 6 = 6.
		assertEquals(6, m.ic, EXACT); // an object at 2f has its real image at 2f
		assertFalse(v.ArrowSettrace.visible);
		assertTrace();
	}

	@Test
	public void focalLengthSliderSnapsToHalfUnits() {
		v.Sliderf.setValue(630); // -10 + 20 * 630 / 1000 = 2.6, nearest tick 2.5
		assertEquals(2.5, m.f, EXACT);
		assertEquals(-2.5, v.fc1.x, EXACT);
		assertEquals(2.5, v.fc2.x, EXACT);
		assertImages();
		assertTrace();
	}

	@Test
	public void divergingLensIsConcaveWithAVirtualImageAndArrows() {
		// The N button negates f and recomputes the foci: f = -3, f1 = 0 - (-3) = 3, f2 = -3.
		v.N.doClick();
		assertEquals(-3, m.f, EXACT);
		assertEquals(3, m.f1, EXACT);
		assertEquals(-3, m.f2, EXACT);
		assertTrue(v.lenb.visible);
		assertTrue(v.len2.visible);
		assertEquals(m.xc - m.size / 2, v.len1.x, EXACT);
		assertSame(m.bg, v.len1.color);
		assertImages();
		// Vertex 0 sits at x = -6 + 1 = -5, so P = 5 and Q = 5 * -3 / 8 = -1.875, which lies
		// between the object and the lens.
		assertTrue(m.oc + m.ox[m.od] < m.ix[m.od] && m.ix[m.od] < m.xc);
		assertTrue(v.ArrowSettrace.visible);
		assertTrace();
		v.N.doClick();
		assertEquals(3, m.f, EXACT);
		assertFalse(v.lenb.visible);
		assertSame(m.lc, v.len1.color);
	}

	@Test
	public void radioButtonsSwitchBetweenSquareAndCircle() {
		v.radioButton.doClick();
		assertTrue(m.square);
		assertFalse(m.circle);
		assertFalse(v.radioButton2.isSelected());
		// Every square vertex lies at distance r from the centre (0, 2r) along its farther axis.
		for (int i = 0; i < m.n; i++) assertEquals(m.r, Math.max(Math.abs(m.ox[i]), Math.abs(m.oy[i] - 2 * m.r)), EXACT);
		assertArrayEquals(new double[] { -m.r, m.r }, new double[] { m.ox[0], m.oy[0] }, EXACT);
		// With n4 = 6, vertex 6 is the second corner (r, r).
		assertArrayEquals(new double[] { m.r, m.r }, new double[] { m.ox[m.n4], m.oy[m.n4] }, EXACT);
		assertImages();
		v.radioButton2.doClick();
		assertTrue(m.circle);
		assertFalse(m.square);
		assertFalse(v.radioButton.isSelected());
		for (int i = 0; i < m.n; i++) assertEquals(m.r, Math.hypot(m.ox[i], m.oy[i] - 2 * m.r), EXACT);
		assertImages();
	}

	@Test
	public void draggingTheObjectInsideTheFocalLengthGivesAVirtualImage() {
		// p = 2 lies inside f = 3: Q = 2 * 3 / (2 - 3) = -6, so the image lies left of the lens.
		drag(-6, 0, -2, 0);
		assertEquals(-2, m.oc, PIXEL);
		assertEquals(m.oc, v.obj.positionx, EXACT);
		// Barp spreads p over 0..1000 across xmin..xmax: p = 2 gives (2 + 10) / 20 * 1000 = 600.
		assertEquals(Math.round((m.p - m.xmin) / (m.xmax - m.xmin) * 1000), v.Barp.getValue());
		assertImages();
		assertTrue(m.ix[m.od] < m.xc);
		assertTrue(v.ArrowSettrace.visible);
		assertTrace();
	}

	@Test
	public void draggingOneVertexReshapesTheObject() {
		double x5 = m.ox[5], y5 = m.oy[5];
		// On the circle, vertex 6 sits at angle π/2, i.e. at (0, 3r) relative to oc; the drag
		// moves only that vertex.
		drag(m.oc + m.ox[6], m.oy[6], m.oc, 4);
		assertEquals(6, m.id);
		assertEquals(0, m.ox[6], PIXEL);
		assertEquals(4, m.oy[6], PIXEL);
		assertEquals(x5, m.ox[5], 0);
		assertEquals(y5, m.oy[5], 0);
		assertImages();
	}

	@Test
	public void draggingTheLensMovesItsFocalPoints() {
		drag(0, 0, 1, 0);
		assertEquals(1, m.xc, PIXEL);
		assertEquals(m.xc - 3, m.f1, EXACT);
		assertEquals(m.xc + 3, v.fc2.x, EXACT);
		assertImages();
	}

	@Test
	public void draggingAFocalPointSetsTheFocalLength() {
		drag(3, 0, 4, 0);
		assertEquals(4, m.f, PIXEL);
		assertEquals(m.xc - m.f, m.f1, EXACT);
		assertImages();
		// Moving f1 to x = 1, right of the lens at 0, gives f = xc - f1 = -1.
		drag(m.f1, m.yc, 1, 0); // past the lens: diverging
		assertEquals(-1, m.f, PIXEL);
		assertEquals(m.xc + m.f, m.f2, EXACT);
		assertEquals(-1, m.sign, 0);
		assertTrue(v.lenb.visible);
		assertImages();
	}

	@Test
	public void tracedPointSliderPicksTheVertex() {
		// The slider's top end maps to its maximum, n - 1 = 23.
		v.Sliderod.setValue(1000);
		assertEquals(m.n - 1, m.od);
		assertTrace();
	}

	@Test
	public void zoomSliderScalesTheDrawingBounds() {
		v.scale.setValue(1000);
		assertEquals(10, m.scale, EXACT);
		assertArrayEquals(new double[] { -100, 100, -50, 50 }, new double[] { v.DrawingPanel.minimumX,
				v.DrawingPanel.maximumX, v.DrawingPanel.minimumY, v.DrawingPanel.maximumY }, EXACT);
	}

	@Test
	public void resetRestoresEveryStartValue() {
		v.Sliderf.setValue(900);
		v.radioButton.doClick();
		v.Sliderod.setValue(500);
		drag(-6, 0, -4, 1);
		assertTrue(v.reset.isEnabled());
		v.reset.doClick();
		assertEquals(3, m.f, EXACT);
		assertEquals(-6, m.oc, 0);
		assertEquals(0, m.yc, 0);
		assertEquals(0, m.od);
		assertTrue(m.circle);
		assertFalse(m.square);
		assertTrue(v.radioButton2.isSelected());
		// 650 is the slider position for f = 3: -10 + 20 * 650 / 1000 = 3.
		assertEquals(650, v.Sliderf.getValue());
		// The circle's vertex 0 is at angle 0, i.e. at (r, 2r).
		assertArrayEquals(new double[] { m.r, 2 * m.r }, new double[] { m.ox[0], m.oy[0] }, EXACT);
		assertImages();
		assertTrace();
	}
}
