// A small stand-in for this class of the EJS library, which no registry serves: it holds only what
// lensimageView, the simulation and the model call.
package org.colos.ejs.library.control;

import java.awt.Color;
import java.awt.Component;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One element of a view, a Swing component or a drawn object, whose properties are constants,
 * view variables or method results. A user edit writes the variables it is bound to.
 */
public abstract class ControlElement {
	EjsControl control;
	private final Map<String, String> properties = new LinkedHashMap<>();

	/** The Swing component or the drawn object. */
	public abstract Object getObject();

	public ControlElement setProperty(String name, String value) {
		properties.put(name, value);
		if ("parent".equals(name)) control.getElement(value).add(this);
		else set(name, control.resolve(value));
		return this;
	}

	public String getProperty(String name) {
		return properties.get(name);
	}

	/** Re-reads the properties that follow a variable or a method. */
	protected void update() {
		properties.forEach((name, value) -> {
			if (!"parent".equals(name) && (value.startsWith("%") || control.hasVariable(value))) set(name, control.resolve(value));
		});
	}

	/**
	 * Applies one property: a Swing component takes enabled, visible and background, and an object
	 * the public field of the property's name. Any other property is accepted and ignored.
	 */
	protected void set(String property, Object value) {
		Object target = getObject();
		if (target instanceof Component && property.matches("enabled|visible|background")) {
			Component component = (Component) target;
			if ("enabled".equals(property)) component.setEnabled(bool(value));
			else if ("visible".equals(property)) component.setVisible(bool(value));
			else component.setBackground(color(value));
			return;
		}
		try {
			Field field = target.getClass().getField(property);
			Class<?> type = field.getType();
			if (type == double.class) field.setDouble(target, number(value));
			else if (type == int.class) field.setInt(target, (int) number(value));
			else if (type == boolean.class) field.setBoolean(target, bool(value));
			else field.set(target, type == Color.class ? color(value) : value);
		} catch (NoSuchFieldException ignored) {
		} catch (IllegalAccessException exception) {
			throw new IllegalStateException(exception);
		}
	}

	/** Takes a child element whose parent property names this one. */
	protected void add(ControlElement child) {
	}

	/** Whether a mouse press at the world point x, y, within the tolerance, takes this element. */
	public boolean pick(double x, double y, double tolerance) {
		return false;
	}

	/** Moves a picked element to the world point x, y. */
	public void drag(double x, double y) {
	}

	/** The view variable a property is bound to, or null for a constant or a method. */
	protected String variable(String property) {
		String value = properties.get(property);
		return value != null && control.hasVariable(value) ? value : null;
	}

	/** A user edit of a bound property: the variable takes the value, an int variable rounded. */
	protected void write(String property, Object value) {
		String variable = variable(property);
		if (variable == null) return;
		if (control.getObject(variable) instanceof Integer && value instanceof Double) value = (int) Math.round((Double) value);
		control.setValue(variable, value);
	}

	/** Ends a user edit that wrote these variables. */
	protected void edited(String... variables) {
		control.edited(this, variables);
	}

	/** Calls the method that a property names, if it is set. */
	protected void run(String property) {
		String method = properties.get(property);
		if (method != null) control.invoke(method);
	}

	protected static double number(Object value) {
		return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble((String) value);
	}

	protected static boolean bool(Object value) {
		return value instanceof Boolean ? (Boolean) value : Boolean.parseBoolean((String) value);
	}

	protected static int[] ints(Object value) {
		return Arrays.stream(((String) value).split(",")).mapToInt(part -> Integer.parseInt(part.trim())).toArray();
	}

	/** A Color, "null" for none, "r,g,b" or "r,g,b,alpha", or the name of a java.awt.Color constant. */
	protected static Color color(Object value) {
		if (value instanceof Color) return (Color) value;
		if (value == null || "null".equals(value)) return null;
		String text = (String) value;
		if (text.contains(",")) {
			int[] part = ints(text);
			return new Color(part[0], part[1], part[2], part.length > 3 ? part[3] : 255);
		}
		try {
			return (Color) Color.class.getField(text).get(null);
		} catch (ReflectiveOperationException exception) {
			throw new IllegalArgumentException("no colour " + text, exception);
		}
	}
}
