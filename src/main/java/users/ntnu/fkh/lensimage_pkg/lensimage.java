package users.ntnu.fkh.lensimage_pkg;

/**
 * A thin lens at xc, yc with focal length f (negative for a diverging lens), an object outline
 * drawn at oc, the image of each of its vertices, and the ray trace of vertex od. The view reads
 * and writes these fields by name.
 */
public class lensimage extends org.colos.ejs.library.Model {
	public lensimageSimulation _simulation = null;
	public lensimageView _view = null;

	public double range, xmin, xmax, ymin, ymax, t, dt, size, size2, stroke, H;
	public double xc, yc, f, f1, f2;
	public int n, n4;
	// The object outline: x relative to oc, y absolute. The image outline: both absolute.
	public double[] ox, oy, ix, iy;
	public double oc, r, scale;
	public String l_play, l_pause, l_reset, l_init, label, l_step, l_o, l_i;
	public int id, od;
	public Object lc, bg, c, c1, c2; // java.awt.Color
	public double fn, p, q, sign, ic;
	// The ray triangle of vertex od, and the two arrows of its rays past the lens.
	public double[] tx, ty, dx2, dy2, tx2, ty2;
	public boolean square, circle;

	public static void main(String[] _args) {
		new lensimage();
	}

	public lensimage() {
		new lensimageSimulation(this);
	}

	@Override
	public void reset() {
		range = 10;
		xmin = -range;
		xmax = range;
		ymin = -range / 2;
		ymax = range / 2;
		t = 0;
		dt = 0.1;
		size = 0.6;
		size2 = 0.4;
		stroke = 1;
		H = 6;
		xc = 0;
		yc = 0;
		f = 3;
		f1 = xc - f;
		f2 = xc + f;
		// _outline needs n to be a multiple of 4. The arrays below take their size from n, so
		// changing n means building them again.
		n = 24;
		n4 = n / 4;
		oc = -6;
		r = 1;
		scale = 1;
		id = 0;
		od = 0;
		fn = 0;
		circle = true;
		square = false;
		l_play = "Play";
		l_pause = "Pause";
		l_reset = "Reset";
		l_init = "Initialize";
		l_step = "Step";
		l_o = "object";
		l_i = "image";
		label = "";
		lc = new java.awt.Color(128, 192, 255, 128);
		c = lc;
		bg = java.awt.Color.white;
		c1 = java.awt.Color.blue;
		c2 = java.awt.Color.red;
		ox = new double[n];
		oy = new double[n];
		ix = new double[n];
		iy = new double[n];
		tx = new double[3];
		ty = new double[3];
		tx2 = new double[2];
		ty2 = new double[2];
		dx2 = new double[2];
		dy2 = new double[2];
		// This call must come after n4, r and the arrays are set, because _outline reads all of
		// them.
		_outline();
	}

	/**
	 * A circle of radius r, or a square of side 2r, round (0, 2r). The square starts at its corner
	 * (-r, r) and goes anticlockwise, n4 points a side.
	 */
	private void _outline() {
		double[] cornerx = { -r, r, r, -r }, cornery = { r, r, 3 * r, 3 * r };
		for (int i = 0; i < n; i++) {
			if (square) {
				// k stays within 0 to 3 only while n is a multiple of 4. With n = 24, n4 = 6, so
				// vertex 7 lies 1/6 of the way from (r, r) to (r, 3r).
				int k = i / n4, next = (k + 1) % 4;
				double s = (double) (i % n4) / n4;
				ox[i] = cornerx[k] + (cornerx[next] - cornerx[k]) * s;
				oy[i] = cornery[k] + (cornery[next] - cornery[k]) * s;
			} else {
				// Vertex 0 is (r, 2r) and vertex n/4 is the top, (0, 3r). No vertex lies below y =
				// r.
				ox[i] = r * Math.cos(2 * Math.PI * i / n);
				oy[i] = 2 * r + r * Math.sin(2 * Math.PI * i / n);
			}
		}
	}

	/** The thin-lens rule 1/P + 1/Q = 1/f for every vertex, the object's centre and the trace. */
	@Override
	public void fixedRelations() {
		// An f of zero counts as diverging here, and it gives Q = 0, an image on the lens.
		sign = f > 0 ? 1 : -1;
		// A diverging lens is filled in the background colour.
		c = sign > 0 ? lc : bg;
		for (int i = 0; i < n; i++) {
			// P is the vertex's distance to the left of the lens. With P = 6 and f = 3, Q = 6, so
			// the image lies at xc + 6 with magnification -Q/P = -1, upside down. A vertex at P =
			// f makes P - f zero and Q infinite.
			double P = xc - (oc + ox[i]), Q = P * f / (P - f);
			ix[i] = xc + Q;
			iy[i] = yc - (Q / P) * (oy[i] - yc);
		}
		// The same rule is applied to the reference point oc. The default oc = -6 gives p = 6 and
		// ic = 6.
		p = xc - oc;
		q = p * f / (p - f);
		ic = xc + q;
		// The trace of vertex od runs parallel to the axis at height Y to the lens, then on to its
		// image.
		double Y = oy[od];
		tx[0] = oc + ox[od];
		tx[1] = xc;
		tx[2] = ix[od];
		ty[0] = Y;
		ty[1] = Y;
		ty[2] = iy[od];
		// The two lens points of the traced rays are where the parallel ray meets the lens, and
		// the lens centre.
		tx2[0] = xc;
		tx2[1] = xc;
		ty2[0] = Y;
		ty2[1] = yc;
		// Each arrow runs from the traced image to a lens point, so ix and iy must be filled
		// first.
		for (int k = 0; k < 2; k++) {
			dx2[k] = tx2[k] - ix[od];
			dy2[k] = ty2[k] - iy[od];
		}
	}

	public void _method_for_reset_action() {
		_simulation.reset();
	}

	public void _method_for_N_action() {
		// Negating f swaps the focal points: f = -3 puts f1 at xc + 3.
		f = -f;
		_method_for_Sliderf_dragaction();
	}

	public void _method_for_Sliderf_dragaction() {
		f1 = xc - f;
		f2 = xc + f;
	}

	/**
	 * od indexes the vertex arrays, so it stops at n - 1.
	 */
	public int _method_for_Sliderod_maximum() {
		return n - 1;
	}

	public double _method_for_Barp_variable() {
		return p;
	}

	public void _method_for_radioButton_action() {
		square = true;
		circle = false;
		_outline();
	}

	public void _method_for_radioButton2_action() {
		square = false;
		circle = true;
		_outline();
	}

	/**
	 * scale multiplies the bounds: scale 10 gives x from -100 to 100.
	 */
	public double _method_for_DrawingPanel_minimumX() {
		return xmin * scale;
	}

	public double _method_for_DrawingPanel_maximumX() {
		return xmax * scale;
	}

	public double _method_for_DrawingPanel_minimumY() {
		return ymin * scale;
	}

	public double _method_for_DrawingPanel_maximumY() {
		return ymax * scale;
	}

	public boolean _method_for_lenb_visible() {
		return sign < 0;
	}

	public double _method_for_len1_x() {
		return sign > 0 ? xc : xc - size / 2;
	}

	public double _method_for_len2_x() {
		return xc + size / 2;
	}

	public boolean _method_for_len2_visible() {
		return sign < 0;
	}

	public void _method_for_lc_dragaction() {
		_method_for_Sliderf_dragaction();
	}

	public void _method_for_fc1_dragaction() {
		// Dragging f1 past the lens makes f negative, a diverging lens: f1 = 1 with xc = 0 gives f
		// = -1.
		f = xc - f1;
		f2 = xc + f;
	}

	public void _method_for_fc2_dragaction() {
		f = f2 - xc;
		f1 = xc - f;
	}

	public double _method_for_Texto_y() {
		return _lowest(oy) - size2;
	}

	public double _method_for_Texti_y() {
		return _lowest(iy) - size2;
	}

	/**
	 * Only the first n entries are read, so y must hold at least n.
	 */
	private double _lowest(double[] y) {
		double lowest = y[0];
		for (int i = 1; i < n; i++) lowest = Math.min(lowest, y[i]);
		return lowest;
	}

	/** The arrows show the rays past the lens when the traced image is virtual. */
	public boolean _method_for_ArrowSettrace_visible() {
		return ix[od] < xc;
	}
}
