// A small stand-in for this class of the EJS library, which no registry serves: it holds only what
// lensimageView, the simulation and the model call.
package org.colos.ejs.library.control.swing;

import java.text.DecimalFormat;
import javax.swing.BorderFactory;
import javax.swing.BoundedRangeModel;
import javax.swing.JComponent;
import javax.swing.JSlider;
import org.colos.ejs.library.control.ControlElement;

/**
 * A slider over a double variable from minimum to maximum. With closest, a moved value snaps to the
 * nearest of ticks evenly spaced values. The format, "prefix=pattern", titles it with the value.
 */
public class ControlSlider extends ControlElement {
	static final int STEPS = 1000;
	private final JComponent component;
	private final BoundedRangeModel range;
	private double minimum, maximum = 1, value;
	private int ticks;
	private boolean closest, setting;
	private String format;

	public ControlSlider() {
		this(new JSlider(0, STEPS, 0));
	}

	private ControlSlider(JSlider slider) {
		this(slider, slider.getModel());
	}

	protected ControlSlider(JComponent component, BoundedRangeModel range) {
		this.component = component;
		this.range = range;
		range.addChangeListener(event -> {
			if (!setting) moved();
		});
	}

	private void moved() {
		value = minimum + range.getValue() * (maximum - minimum) / STEPS;
		if (closest && ticks > 1) {
			double step = (maximum - minimum) / (ticks - 1);
			value = minimum + Math.round((value - minimum) / step) * step;
		}
		show();
		write("variable", value);
		edited(variable("variable"));
	}

	@Override
	public Object getObject() {
		return component;
	}

	@Override
	protected void set(String property, Object value) {
		switch (property) {
			case "variable": this.value = number(value); break;
			case "minimum": minimum = number(value); break;
			case "maximum": maximum = number(value); break;
			case "ticks": ticks = (int) number(value); break;
			case "closest": closest = bool(value); break;
			case "format": format = (String) value; break;
			default: super.set(property, value); return;
		}
		setting = true;
		range.setValue((int) Math.round((this.value - minimum) / (maximum - minimum) * STEPS));
		setting = false;
		show();
	}

	private void show() {
		if (format == null) return;
		int prefix = format.indexOf('=') + 1;
		component.setBorder(BorderFactory.createTitledBorder(format.substring(0, prefix) + new DecimalFormat(format.substring(prefix)).format(value)));
	}
}
