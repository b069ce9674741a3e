// A small stand-in for this class of the EJS library, which no registry serves: it holds only what
// lensimageView, the simulation and the model call.
package org.colos.ejs.library.control.swing;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import javax.swing.JFrame;

/** A window. With exit=true, closing it runs its onExit method and ends the program. */
public class ControlFrame extends ControlPanel {
	private final JFrame frame;

	public ControlFrame() {
		this(new JFrame());
	}

	private ControlFrame(JFrame frame) {
		super(frame.getContentPane());
		this.frame = frame;
		frame.addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosing(WindowEvent event) {
				if (!"true".equals(getProperty("exit"))) return;
				run("onExit");
				System.exit(0);
			}
		});
	}

	@Override
	public Object getObject() {
		return frame;
	}

	@Override
	protected void set(String property, Object value) {
		if ("title".equals(property)) frame.setTitle((String) value);
		else if ("location".equals(property)) frame.setLocation(ints(value)[0], ints(value)[1]);
		else if ("size".equals(property)) frame.setSize(ints(value)[0], ints(value)[1]);
		else super.set(property, value);
	}
}
