// A small stand-in for this class of the EJS library, which no registry serves: it holds only what
// lensimageView, the simulation and the model call.
package org.colos.ejs.library.control;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A view: a table of named variables, the elements whose properties read it, and the targets on
 * which method strings such as "_model.x()" or "apply(\"f\")" are called.
 */
public class EjsControl {
	private final Map<String, Object> targets = new HashMap<>();
	private final Map<String, Object> table = new HashMap<>();
	private final Map<String, String> listeners = new HashMap<>();
	private final Map<String, ControlElement> elements = new LinkedHashMap<>();
	private boolean updateSimulation = true;

	/** The simulation is the target of method strings without a prefix. */
	public EjsControl(Object simulation, String reference, java.awt.Frame frame) {
		targets.put("", simulation);
	}

	public void addTarget(String name, Object target) {
		targets.put(name, target);
	}

	/** While false, user edits change the table but reach neither the listeners nor the actions. */
	public void setUpdateSimulation(boolean update) {
		updateSimulation = update;
	}

	/** Nothing is loaded from a codebase here. */
	public void setUserCodebase(java.net.URL codebase) {
	}

	/** This stand-in has no menus. */
	public void addElementsMenuEntries() {
	}

	public void addListener(String variable, String method) {
		listeners.put(variable, method);
	}

	/** Fills the table from the model; the view overrides it. */
	public void propagateValues() {
	}

	public void initialize() {
		propagateValues();
	}

	public void update() {
		propagateValues();
		for (ControlElement element : elements.values()) element.update();
	}

	public void reset() {
		update();
	}

	public void setValue(String name, Object value) {
		table.put(name, value);
	}

	public Value getValue(String name) {
		return new Value(table.get(name));
	}

	public Object getObject(String name) {
		return table.get(name);
	}

	public double getDouble(String name) {
		return ((Number) table.get(name)).doubleValue();
	}

	public int getInt(String name) {
		return ((Number) table.get(name)).intValue();
	}

	public boolean getBoolean(String name) {
		return (Boolean) table.get(name);
	}

	public String getString(String name) {
		return (String) table.get(name);
	}

	boolean hasVariable(String name) {
		return table.containsKey(name);
	}

	public ControlElement addElement(ControlElement element, String name) {
		element.control = this;
		elements.put(name, element);
		return element;
	}

	public ControlElement getElement(String name) {
		return elements.get(name);
	}

	/** A property value: %variable%, %target.method()%, a variable's name, "quoted" or plain constant. */
	Object resolve(String value) {
		if (value.length() > 1 && value.startsWith("%") && value.endsWith("%")) {
			String inner = value.substring(1, value.length() - 1);
			return inner.endsWith(")") ? invoke(inner) : table.get(inner);
		}
		if (table.containsKey(value)) return table.get(value);
		if (value.length() > 1 && value.startsWith("\"") && value.endsWith("\"")) return value.substring(1, value.length() - 1);
		return value;
	}

	/** Calls "target.method()" or "method(\"argument\")", whose target is the simulation by default. */
	Object invoke(String call) {
		int open = call.indexOf('('), dot = call.lastIndexOf('.', open);
		Object target = targets.get(dot < 0 ? "" : call.substring(0, dot));
		String name = call.substring(dot + 1, open), argument = call.substring(open + 1, call.length() - 1).replace("\"", "");
		try {
			if (argument.isEmpty()) return target.getClass().getMethod(name).invoke(target);
			return target.getClass().getMethod(name, String.class).invoke(target, argument);
		} catch (ReflectiveOperationException exception) {
			throw new IllegalStateException(call, exception);
		}
	}

	/** After a user edit wrote these variables: their listeners, then the element's actions. */
	void edited(ControlElement element, String... variables) {
		if (!updateSimulation) return;
		for (String variable : variables) {
			String listener = listeners.get(variable);
			if (listener != null) invoke(listener);
		}
		element.run("action");
		element.run("dragaction");
		element.run("_ejs_SecondAction_");
	}

	/** A variable's value as the table holds it. */
	public static class Value {
		private final Object object;

		Value(Object object) {
			this.object = object;
		}

		public Object getObject() {
			return object;
		}
	}
}
