/*
 * Builds a Swing window for a simulation model and keeps a fixed set of named variables in step
 * between that model and the window's controls and drawing elements. The constructor resets the
 * model, builds every element on the Swing event thread in createControl, and registers one
 * listener per variable name. read(String) copies one named control value back into the matching
 * model field, and propagateValues pushes every model field, plus the play and pause state, out to
 * the elements. Element properties are either literals or references to variable names and
 * "%_model._method_for_...%" expressions, so most visual state follows the model. reset() puts the
 * literal properties back before the inherited reset runs.
 */
package users.ntnu.fkh.lensimage_pkg;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.displayejs.ControlArrowSet;
import org.colos.ejs.library.control.displayejs.ControlParticle;
import org.colos.ejs.library.control.displayejs.ControlPoligon;
import org.colos.ejs.library.control.displayejs.ControlText;
import org.colos.ejs.library.control.swing.ControlBar;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlCheckBox;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlRadioButton;
import org.colos.ejs.library.control.swing.ControlSlider;

/**
 * Maps between the model object's public fields and named interface elements; every element it
 * creates is stored both in the inherited element registry by name and in one of the public fields
 * below.
 */
class lensimageView extends EjsControl implements View {
	/**
	 * Set once in the constructor and used for the play and pause state, for translated strings
	 * and as the "_simulation" target.
	 */
	private lensimageSimulation _simulation = null;
	/**
	 * The simulation's model cast to lensimage; read(String) writes into its fields and
	 * propagateValues reads from them, so both sides share this one instance.
	 */
	private lensimage _model = null;
	/**
	 * These component references are filled from getObject() inside createControl and stay null
	 * until it has run.
	 */
	public java.awt.Component Frame;
	public javax.swing.JPanel Panel;
	public javax.swing.JButton reset;
	public javax.swing.JCheckBox N;
	public javax.swing.JSlider Sliderf;
	public javax.swing.JSlider scale;
	public javax.swing.JSlider Sliderod;
	public javax.swing.JProgressBar Barp;
	public javax.swing.JPanel panel;
	public javax.swing.JRadioButton radioButton;
	public javax.swing.JRadioButton radioButton2;
	/**
	 * Drawing panel and the particles, polygons, texts and arrow set drawn on it; their positions
	 * and sizes are bound by name to model variables.
	 */
	public org.opensourcephysics.drawing2d.DrawingPanel2D DrawingPanel;
	public org.opensourcephysics.displayejs.InteractiveParticle lenb;
	public org.opensourcephysics.displayejs.InteractiveParticle len1;
	public org.opensourcephysics.displayejs.InteractiveParticle len2;
	public org.opensourcephysics.displayejs.InteractiveParticle lc;
	public org.opensourcephysics.displayejs.InteractiveParticle fc1;
	public org.opensourcephysics.displayejs.InteractiveParticle fc2;
	public org.opensourcephysics.displayejs.InteractivePoligon obj;
	public org.opensourcephysics.displayejs.InteractivePoligon img;
	public org.opensourcephysics.displayejs.InteractiveParticle oc;
	public org.opensourcephysics.displayejs.InteractiveText Texto;
	public org.opensourcephysics.displayejs.InteractiveText Texti;
	public org.opensourcephysics.displayejs.InteractivePoligon trace;
	public org.opensourcephysics.displayejs.ElementSet ArrowSettrace;

	/**
	 * Order matters: the model is reset before initialize() and the first update(), so those see
	 * initialised fields, and the listeners are added only after the elements exist.
	 */
	public lensimageView(lensimageSimulation simulation, String _reference, java.awt.Frame _frame) {
		super(simulation,_reference,_frame);
		_simulation = simulation;
		_model = ((lensimage)(simulation.getModel()));
		// Registering the two targets under these names lets the action strings used in
		// createControl, such as "_model._method_for_reset_action()", resolve to the model and
		// simulation objects.
		addTarget( "_simulation", _simulation);
		addTarget( "_model", _model);
		_model.reset(); // We force a reset at the beginning
		initialize();
		// Switched off here and back on at the end of the constructor, bracketing the element
		// build and the two update() calls.
		setUpdateSimulation(false);
		// Any exception, including a missing or malformed jnlp.codebase property, is ignored, so
		// construction continues without a user codebase.
		try { 
			setUserCodebase(new java.net.URL(System.getProperty("jnlp.codebase"))); 
		} catch(Exception exc) {}
		update();
		// Swing components must be built on the event dispatch thread: if already there
		// createControl runs directly, otherwise invokeAndWait blocks until it finishes.
		if (javax.swing.SwingUtilities.isEventDispatchThread()) {
  		createControl();
		}
		else {
			try {
				// A failure inside createControl or an interrupt is only printed, so the
				// constructor continues even if some elements were not built.
				javax.swing.SwingUtilities.invokeAndWait(new Runnable() { public void run() { createControl(); }});
			} catch(java.lang.reflect.InvocationTargetException exc) { 
				exc.printStackTrace(); 
			} catch(InterruptedException exc) { 
				exc.printStackTrace(); 
			}
		}
		addElementsMenuEntries();
		// Called again once createControl has built the elements, so the new elements are
		// refreshed with the model's current values before simulation updates are switched back
		// on.
		update();
		setUpdateSimulation(true);
		// One listener per variable name, each applying that same name; the names match exactly
		// the ones handled in read(String) and pushed in propagateValues.
		addListener("range","apply(\"range\")");
		addListener("xmin","apply(\"xmin\")");
		addListener("xmax","apply(\"xmax\")");
		addListener("ymin","apply(\"ymin\")");
		addListener("ymax","apply(\"ymax\")");
		addListener("t","apply(\"t\")");
		addListener("dt","apply(\"dt\")");
		addListener("size","apply(\"size\")");
		addListener("size2","apply(\"size2\")");
		addListener("stroke","apply(\"stroke\")");
		addListener("H","apply(\"H\")");
		addListener("xc","apply(\"xc\")");
		addListener("yc","apply(\"yc\")");
		addListener("f","apply(\"f\")");
		addListener("f1","apply(\"f1\")");
		addListener("f2","apply(\"f2\")");
		addListener("n","apply(\"n\")");
		addListener("n4","apply(\"n4\")");
		addListener("ox","apply(\"ox\")");
		addListener("oy","apply(\"oy\")");
		addListener("ix","apply(\"ix\")");
		addListener("iy","apply(\"iy\")");
		addListener("oc","apply(\"oc\")");
		addListener("r","apply(\"r\")");
		addListener("scale","apply(\"scale\")");
		addListener("l_play","apply(\"l_play\")");
		addListener("l_pause","apply(\"l_pause\")");
		addListener("l_reset","apply(\"l_reset\")");
		addListener("l_init","apply(\"l_init\")");
		addListener("label","apply(\"label\")");
		addListener("l_step","apply(\"l_step\")");
		addListener("l_o","apply(\"l_o\")");
		addListener("l_i","apply(\"l_i\")");
		addListener("id","apply(\"id\")");
		addListener("lc","apply(\"lc\")");
		addListener("bg","apply(\"bg\")");
		addListener("c","apply(\"c\")");
		addListener("c1","apply(\"c1\")");
		addListener("c2","apply(\"c2\")");
		addListener("fn","apply(\"fn\")");
		addListener("p","apply(\"p\")");
		addListener("q","apply(\"q\")");
		addListener("sign","apply(\"sign\")");
		addListener("ic","apply(\"ic\")");
		addListener("od","apply(\"od\")");
		addListener("tx","apply(\"tx\")");
		addListener("ty","apply(\"ty\")");
		addListener("dx2","apply(\"dx2\")");
		addListener("dy2","apply(\"dy2\")");
		addListener("tx2","apply(\"tx2\")");
		addListener("ty2","apply(\"ty2\")");
		addListener("square","apply(\"square\")");
		addListener("circle","apply(\"circle\")");
	}
	/**
	 * Nothing is read in bulk; values come back one variable at a time through read(String).
	 */
	public void read() { // Empty implementation 
	}
	/**
	 * Copies the single control value named by _reference into the model field of the same name.
	 * The tests are independent ifs, but because the names are distinct at most one matches, and
	 * an unknown name changes nothing. Scalars use getDouble, getInt, getString, getBoolean or
	 * getObject to match the field's type.
	 */
	public void read(String _reference) {
		if("range".equals(_reference)) _model.range = getDouble( "range" );
		if("xmin".equals(_reference)) _model.xmin = getDouble( "xmin" );
		if("xmax".equals(_reference)) _model.xmax = getDouble( "xmax" );
		if("ymin".equals(_reference)) _model.ymin = getDouble( "ymin" );
		if("ymax".equals(_reference)) _model.ymax = getDouble( "ymax" );
		if("t".equals(_reference)) _model.t = getDouble( "t" );
		if("dt".equals(_reference)) _model.dt = getDouble( "dt" );
		if("size".equals(_reference)) _model.size = getDouble( "size" );
		if("size2".equals(_reference)) _model.size2 = getDouble( "size2" );
		if("stroke".equals(_reference)) _model.stroke = getDouble( "stroke" );
		if("H".equals(_reference)) _model.H = getDouble( "H" );
		if("xc".equals(_reference)) _model.xc = getDouble( "xc" );
		if("yc".equals(_reference)) _model.yc = getDouble( "yc" );
		if("f".equals(_reference)) _model.f = getDouble( "f" );
		if("f1".equals(_reference)) _model.f1 = getDouble( "f1" );
		if("f2".equals(_reference)) _model.f2 = getDouble( "f2" );
		// n, n4, id and od are read as integers; n also sets the maximum number of points of the
		// obj and img polygons.
		if("n".equals(_reference)) _model.n = getInt( "n" );
		if("n4".equals(_reference)) _model.n4 = getInt( "n4" );
		// The incoming value must be a double[]. Only min(incoming length, model length) entries
		// are copied into the existing model array, e.g. 5 incoming values into a 3-element ox
		// copy indices 0 to 2 and drop the rest, while a shorter input leaves the tail of the
		// model array unchanged. The model array itself is never replaced.
		if("ox".equals(_reference)) {
			double[] array = (double[]) getValue( "ox" ).getObject();
			int length = array.length;
			if(length>_model.ox.length) length=_model.ox.length;
			for(int i=0;i<length;i++) _model.ox[i] = array[i];
		}
		if("oy".equals(_reference)) {
			double[] array = (double[]) getValue( "oy" ).getObject();
			int length = array.length;
			if(length>_model.oy.length) length=_model.oy.length;
			for(int i=0;i<length;i++) _model.oy[i] = array[i];
		}
		if("ix".equals(_reference)) {
			double[] array = (double[]) getValue( "ix" ).getObject();
			int length = array.length;
			if(length>_model.ix.length) length=_model.ix.length;
			for(int i=0;i<length;i++) _model.ix[i] = array[i];
		}
		if("iy".equals(_reference)) {
			double[] array = (double[]) getValue( "iy" ).getObject();
			int length = array.length;
			if(length>_model.iy.length) length=_model.iy.length;
			for(int i=0;i<length;i++) _model.iy[i] = array[i];
		}
		if("oc".equals(_reference)) _model.oc = getDouble( "oc" );
		if("r".equals(_reference)) _model.r = getDouble( "r" );
		if("scale".equals(_reference)) _model.scale = getDouble( "scale" );
		if("l_play".equals(_reference)) _model.l_play = getString( "l_play" );
		if("l_pause".equals(_reference)) _model.l_pause = getString( "l_pause" );
		if("l_reset".equals(_reference)) _model.l_reset = getString( "l_reset" );
		if("l_init".equals(_reference)) _model.l_init = getString( "l_init" );
		if("label".equals(_reference)) _model.label = getString( "label" );
		if("l_step".equals(_reference)) _model.l_step = getString( "l_step" );
		if("l_o".equals(_reference)) _model.l_o = getString( "l_o" );
		if("l_i".equals(_reference)) _model.l_i = getString( "l_i" );
		if("id".equals(_reference)) _model.id = getInt( "id" );
		// lc, bg and c are fetched as plain objects because createControl uses them as color
		// values (lenb, the panel background, len1).
		if("lc".equals(_reference)) _model.lc = getObject( "lc" );
		if("bg".equals(_reference)) _model.bg = getObject( "bg" );
		if("c".equals(_reference)) _model.c = getObject( "c" );
		if("c1".equals(_reference)) _model.c1 = getObject( "c1" );
		if("c2".equals(_reference)) _model.c2 = getObject( "c2" );
		if("fn".equals(_reference)) _model.fn = getDouble( "fn" );
		if("p".equals(_reference)) _model.p = getDouble( "p" );
		if("q".equals(_reference)) _model.q = getDouble( "q" );
		if("sign".equals(_reference)) _model.sign = getDouble( "sign" );
		if("ic".equals(_reference)) _model.ic = getDouble( "ic" );
		if("od".equals(_reference)) _model.od = getInt( "od" );
		if("tx".equals(_reference)) {
			double[] array = (double[]) getValue( "tx" ).getObject();
			int length = array.length;
			if(length>_model.tx.length) length=_model.tx.length;
			for(int i=0;i<length;i++) _model.tx[i] = array[i];
		}
		if("ty".equals(_reference)) {
			double[] array = (double[]) getValue( "ty" ).getObject();
			int length = array.length;
			if(length>_model.ty.length) length=_model.ty.length;
			for(int i=0;i<length;i++) _model.ty[i] = array[i];
		}
		if("dx2".equals(_reference)) {
			double[] array = (double[]) getValue( "dx2" ).getObject();
			int length = array.length;
			if(length>_model.dx2.length) length=_model.dx2.length;
			for(int i=0;i<length;i++) _model.dx2[i] = array[i];
		}
		if("dy2".equals(_reference)) {
			double[] array = (double[]) getValue( "dy2" ).getObject();
			int length = array.length;
			if(length>_model.dy2.length) length=_model.dy2.length;
			for(int i=0;i<length;i++) _model.dy2[i] = array[i];
		}
		if("tx2".equals(_reference)) {
			double[] array = (double[]) getValue( "tx2" ).getObject();
			int length = array.length;
			if(length>_model.tx2.length) length=_model.tx2.length;
			for(int i=0;i<length;i++) _model.tx2[i] = array[i];
		}
		if("ty2".equals(_reference)) {
			double[] array = (double[]) getValue( "ty2" ).getObject();
			int length = array.length;
			if(length>_model.ty2.length) length=_model.ty2.length;
			for(int i=0;i<length;i++) _model.ty2[i] = array[i];
		}
		// square and circle are the variables bound to the two radio buttons.
		if("square".equals(_reference)) _model.square = getBoolean( "square" );
		if("circle".equals(_reference)) _model.circle = getBoolean( "circle" );
	}
	/**
	 * Pushes every model field to the element variable of the same name; arrays are passed as the
	 * model's own arrays.
	 */
	@Override
	public void propagateValues() { // Put all the variables to the input/output elements
		// _isPaused drives the "enabled" property of the reset button, so that button is enabled
		// only while the simulation reports paused.
		setValue( "_isPlaying", _simulation.isPlaying() );
		setValue( "_isPaused", _simulation.isPaused() );
		setValue( "range", _model.range );
		setValue( "xmin", _model.xmin );
		setValue( "xmax", _model.xmax );
		setValue( "ymin", _model.ymin );
		setValue( "ymax", _model.ymax );
		setValue( "t", _model.t );
		setValue( "dt", _model.dt );
		setValue( "size", _model.size );
		setValue( "size2", _model.size2 );
		setValue( "stroke", _model.stroke );
		setValue( "H", _model.H );
		setValue( "xc", _model.xc );
		setValue( "yc", _model.yc );
		setValue( "f", _model.f );
		setValue( "f1", _model.f1 );
		setValue( "f2", _model.f2 );
		setValue( "n", _model.n );
		setValue( "n4", _model.n4 );
		setValue( "ox", _model.ox );
		setValue( "oy", _model.oy );
		setValue( "ix", _model.ix );
		setValue( "iy", _model.iy );
		setValue( "oc", _model.oc );
		setValue( "r", _model.r );
		setValue( "scale", _model.scale );
		setValue( "l_play", _model.l_play );
		setValue( "l_pause", _model.l_pause );
		setValue( "l_reset", _model.l_reset );
		setValue( "l_init", _model.l_init );
		setValue( "label", _model.label );
		setValue( "l_step", _model.l_step );
		setValue( "l_o", _model.l_o );
		setValue( "l_i", _model.l_i );
		setValue( "id", _model.id );
		setValue( "lc", _model.lc );
		setValue( "bg", _model.bg );
		setValue( "c", _model.c );
		setValue( "c1", _model.c1 );
		setValue( "c2", _model.c2 );
		setValue( "fn", _model.fn );
		setValue( "p", _model.p );
		setValue( "q", _model.q );
		setValue( "sign", _model.sign );
		setValue( "ic", _model.ic );
		setValue( "od", _model.od );
		setValue( "tx", _model.tx );
		setValue( "ty", _model.ty );
		setValue( "dx2", _model.dx2 );
		setValue( "dy2", _model.dy2 );
		setValue( "tx2", _model.tx2 );
		setValue( "ty2", _model.ty2 );
		setValue( "square", _model.square );
		setValue( "circle", _model.circle );
	}
	/**
	 * Creates every element in one fixed order, each after the parent it names, so Frame precedes
	 * Panel and DrawingPanel, and Panel precedes its controls. The "_ejs_SecondAction_" set on
	 * each element names updateAfterModelAction() as a second action for that element.
	 */
	private void createControl() { //Creation of all interface elements (internal)
		// A hidden 100 by 100 frame registered under the name "_TOP_SECRET_"; it has no parent
		// link to any other element here.
		addElement(new ControlFrame(),"_TOP_SECRET_")
				.setProperty("waitForReset","true")
				.setProperty("visible","false")
				.setProperty("background","green")
				.setProperty("size","100,100");
		// Main window with border layout; exit is enabled and onExit calls the model's _onExit().
		// Title and size go through translateString with "Frame" and "734,342" as defaults.
		Frame = (java.awt.Component) addElement(new ControlFrame(),"Frame")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("exit","true")
				.setProperty("onExit","_model._onExit()")
				.setProperty("waitForReset","true")
				.setProperty("title",_simulation.translateString("View.Frame.title","Frame"))
				.setProperty("layout","border")
				.setProperty("visible","true")
				.setProperty("location","8,0")
				.setProperty("size",_simulation.translateString("View.Frame.size","\"734,342\"")).getObject();
		// Bottom strip in horizontal box layout holding the reset button, the N check box, the
		// three sliders, the progress bar and the radio-button column.
		Panel = (javax.swing.JPanel) addElement(new ControlPanel(),"Panel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("position","south")
				.setProperty("parent","Frame")
				.setProperty("layout","hbox").getObject();
		// Label text is the model's l_reset string through "%l_reset%"; enabled is bound to
		// _isPaused as pushed by propagateValues.
		reset = (javax.swing.JButton) addElement(new ControlButton(),"reset")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","Panel")
				.setProperty("text",_simulation.translateString("View.reset.text","%l_reset%"))
				.setProperty("enabled","_isPaused")
				.setProperty("action","_model._method_for_reset_action()").getObject();
		N = (javax.swing.JCheckBox) addElement(new ControlCheckBox(),"N")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","Panel")
				.setProperty("text",_simulation.translateString("View.N.text","-"))
				.setProperty("action","_model._method_for_N_action()").getObject();
		// Drives f within [xmin, xmax], with both limits bound to variables rather than fixed.
		// With 41 ticks and closest set, the knob snaps to one of 40 equal steps, e.g. 0.5 apart
		// when the range is -10 to 10. Dragging calls the model's Sliderf drag method.
		Sliderf = (javax.swing.JSlider) addElement(new ControlSlider(),"Sliderf")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","Panel")
				.setProperty("variable","f")
				.setProperty("minimum","xmin")
				.setProperty("maximum","xmax")
				.setProperty("format",_simulation.translateString("View.Sliderf.format","f=0.00"))
				.setProperty("ticks","41")
				.setProperty("closest","true")
				.setProperty("dragaction","_model._method_for_Sliderf_dragaction()").getObject();
		// Sets scale between the fixed limits 1.0 and 10.0; reset() reapplies those literals.
		scale = (javax.swing.JSlider) addElement(new ControlSlider(),"scale")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","Panel")
				.setProperty("variable","scale")
				.setProperty("minimum","1.0")
				.setProperty("maximum","10.0")
				.setProperty("format",_simulation.translateString("View.scale.format","scale=0.0")).getObject();
		// Sets od starting at 0; its maximum comes from a model method, so the range can change
		// with the model.
		Sliderod = (javax.swing.JSlider) addElement(new ControlSlider(),"Sliderod")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","Panel")
				.setProperty("variable","od")
				.setProperty("minimum","0")
				.setProperty("maximum","%_model._method_for_Sliderod_maximum()%")
				.setProperty("format",_simulation.translateString("View.Sliderod.format","id=0")).getObject();
		// Read-only bar whose value is computed by a model method and shown on the same [xmin,
		// xmax] range as Sliderf.
		Barp = (javax.swing.JProgressBar) addElement(new ControlBar(),"Barp")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","Panel")
				.setProperty("variable","%_model._method_for_Barp_variable()%")
				.setProperty("minimum","xmin")
				.setProperty("maximum","xmax")
				.setProperty("format",_simulation.translateString("View.Barp.format","p=0.0")).getObject();
		// One-column grid stacking the two radio buttons vertically.
		panel = (javax.swing.JPanel) addElement(new ControlPanel(),"panel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","Panel")
				.setProperty("layout","GRID:0,1,0,0").getObject();
		// Bound to the model's square flag, with its own action method; radioButton2 does the same
		// for circle.
		radioButton = (javax.swing.JRadioButton) addElement(new ControlRadioButton(),"radioButton")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","panel")
				.setProperty("variable","square")
				.setProperty("text",_simulation.translateString("View.radioButton.text","\"square\""))
				.setProperty("action","_model._method_for_radioButton_action()").getObject();
		radioButton2 = (javax.swing.JRadioButton) addElement(new ControlRadioButton(),"radioButton2")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","panel")
				.setProperty("variable","circle")
				.setProperty("text",_simulation.translateString("View.radioButton2.text","\"circle\""))
				.setProperty("action","_model._method_for_radioButton2_action()").getObject();
		// Autoscaling is off, so the visible area is exactly the four bounds returned by the model
		// methods, and "square" keeps x and y at equal scale. The background is the bg variable.
		DrawingPanel = (org.opensourcephysics.drawing2d.DrawingPanel2D) addElement(new ControlDrawingPanel(),"DrawingPanel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("position","center")
				.setProperty("parent","Frame")
				.setProperty("autoscaleX","false")
				.setProperty("autoscaleY","false")
				.setProperty("minimumX","%_model._method_for_DrawingPanel_minimumX()%")
				.setProperty("maximumX","%_model._method_for_DrawingPanel_maximumX()%")
				.setProperty("minimumY","%_model._method_for_DrawingPanel_minimumY()%")
				.setProperty("maximumY","%_model._method_for_DrawingPanel_maximumY()%")
				.setProperty("square","true")
				.setProperty("background","bg").getObject();
		// Rectangle centred at (xc, yc), size wide and H tall, colored lc; its visibility is
		// decided by a model method and it ignores mouse input.
		lenb = (org.opensourcephysics.displayejs.InteractiveParticle) addElement(new ControlParticle(),"lenb")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","DrawingPanel")
				.setProperty("x","xc")
				.setProperty("y","yc")
				.setProperty("sizex","size")
				.setProperty("sizey","H")
				.setProperty("visible","%_model._method_for_lenb_visible()%")
				.setProperty("enabled","false")
				.setProperty("style","RECTANGLE")
				.setProperty("secondaryColor","lc")
				.setProperty("color","lc").getObject();
		// len1 and len2 share the height H and width size2 and sit at y = yc, with x from model
		// methods; len2 is painted in the background color bg.
		len1 = (org.opensourcephysics.displayejs.InteractiveParticle) addElement(new ControlParticle(),"len1")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","DrawingPanel")
				.setProperty("x","%_model._method_for_len1_x()%")
				.setProperty("y","yc")
				.setProperty("sizex","size2")
				.setProperty("sizey","H")
				.setProperty("enabled","false")
				.setProperty("secondaryColor","c")
				.setProperty("color","c").getObject();
		len2 = (org.opensourcephysics.displayejs.InteractiveParticle) addElement(new ControlParticle(),"len2")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","DrawingPanel")
				.setProperty("x","%_model._method_for_len2_x()%")
				.setProperty("y","yc")
				.setProperty("sizex","size2")
				.setProperty("sizey","H")
				.setProperty("visible","%_model._method_for_len2_visible()%")
				.setProperty("enabled","false")
				.setProperty("secondaryColor","bg")
				.setProperty("color","bg").getObject();
		// Draggable black marker at (xc, yc); the drag action lets the model react when it is
		// moved.
		lc = (org.opensourcephysics.displayejs.InteractiveParticle) addElement(new ControlParticle(),"lc")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","DrawingPanel")
				.setProperty("x","xc")
				.setProperty("y","yc")
				.setProperty("sizex","size2")
				.setProperty("sizey","size2")
				.setProperty("enabled","true")
				.setProperty("dragaction","_model._method_for_lc_dragaction()")
				.setProperty("secondaryColor","black")
				.setProperty("color","black").getObject();
		// fc1 and fc2 are draggable markers on the axis line y = yc at x = f1 and x = f2, each
		// with its own drag method.
		fc1 = (org.opensourcephysics.displayejs.InteractiveParticle) addElement(new ControlParticle(),"fc1")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","DrawingPanel")
				.setProperty("x","f1")
				.setProperty("y","yc")
				.setProperty("sizex","size2")
				.setProperty("sizey","size2")
				.setProperty("enabled","true")
				.setProperty("dragaction","_model._method_for_fc1_dragaction()")
				.setProperty("secondaryColor","blue")
				.setProperty("color","blue").getObject();
		fc2 = (org.opensourcephysics.displayejs.InteractiveParticle) addElement(new ControlParticle(),"fc2")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","DrawingPanel")
				.setProperty("x","f2")
				.setProperty("y","yc")
				.setProperty("sizex","size2")
				.setProperty("sizey","size2")
				.setProperty("enabled","true")
				.setProperty("dragaction","_model._method_for_fc2_dragaction()")
				.setProperty("secondaryColor","blue")
				.setProperty("color","red").getObject();
		// Closed polygon of up to n vertices from ox and oy, offset horizontally by oc. Its
		// vertices can be selected and moved, and the selected vertex index is exchanged through
		// the id variable.
		obj = (org.opensourcephysics.displayejs.InteractivePoligon) addElement(new ControlPoligon(),"obj")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","DrawingPanel")
				.setProperty("maxpoints","n")
				.setProperty("x","ox")
				.setProperty("y","oy")
				.setProperty("positionx","oc")
				.setProperty("enabled","true")
				.setProperty("enabledSecondary","true")
				.setProperty("indexSelected","id")
				.setProperty("closed","true")
				.setProperty("color","128,128,128,200").getObject();
		// Closed-off to input and drawn more transparent (alpha 128 against obj's 200), from the
		// ix and iy arrays with the same n-point limit.
		img = (org.opensourcephysics.displayejs.InteractivePoligon) addElement(new ControlPoligon(),"img")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","DrawingPanel")
				.setProperty("maxpoints","n")
				.setProperty("x","ix")
				.setProperty("y","iy")
				.setProperty("enabled","false")
				.setProperty("enabledSecondary","false")
				.setProperty("color","128,128,128,128").getObject();
		// Enabled black marker at x = oc on y = yc with no drag action of its own; the obj polygon
		// uses the same oc as its horizontal offset.
		oc = (org.opensourcephysics.displayejs.InteractiveParticle) addElement(new ControlParticle(),"oc")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","DrawingPanel")
				.setProperty("x","oc")
				.setProperty("y","yc")
				.setProperty("sizex","size2")
				.setProperty("sizey","size2")
				.setProperty("enabled","true")
				.setProperty("secondaryColor","black")
				.setProperty("color","black").getObject();
		// Texto and Texti label the positions oc and ic with the model's l_o and l_i strings, at
		// heights computed by model methods.
		Texto = (org.opensourcephysics.displayejs.InteractiveText) addElement(new ControlText(),"Texto")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","DrawingPanel")
				.setProperty("x","oc")
				.setProperty("y","%_model._method_for_Texto_y()%")
				.setProperty("enabled","false")
				.setProperty("text",_simulation.translateString("View.Texto.text","%l_o%")).getObject();
		Texti = (org.opensourcephysics.displayejs.InteractiveText) addElement(new ControlText(),"Texti")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","DrawingPanel")
				.setProperty("x","ic")
				.setProperty("y","%_model._method_for_Texti_y()%")
				.setProperty("enabled","false")
				.setProperty("text",_simulation.translateString("View.Texti.text","%l_i%")).getObject();
		// Closed three-point outline from tx and ty, with color set to "null" and blue as the
		// secondary color; it takes no input.
		trace = (org.opensourcephysics.displayejs.InteractivePoligon) addElement(new ControlPoligon(),"trace")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","DrawingPanel")
				.setProperty("maxpoints","3")
				.setProperty("x","tx")
				.setProperty("y","ty")
				.setProperty("enabled","false")
				.setProperty("enabledSecondary","false")
				.setProperty("closed","true")
				.setProperty("secondaryColor","blue")
				.setProperty("color","null").getObject();
		// Two arrows starting at (tx2[i], ty2[i]) with components (dx2[i], dy2[i]); the whole
		// set's visibility comes from a model method.
		ArrowSettrace = (org.opensourcephysics.displayejs.ElementSet) addElement(new ControlArrowSet(),"ArrowSettrace")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","DrawingPanel")
				.setProperty("elementnumber","2")
				.setProperty("x","tx2")
				.setProperty("y","ty2")
				.setProperty("sizex","dx2")
				.setProperty("sizey","dy2")
				.setProperty("visible","%_model._method_for_ArrowSettrace_visible()%")
				.setProperty("enabled","false")
				.setProperty("color","blue")
				.setProperty("secondaryColor","blue").getObject();
	}
	@Override
	public void reset() { // Inserts default values in the interface elements before the inherited reset
		getElement("Frame")
				.setProperty("title",_simulation.translateString("View.Frame.title","Frame"))
				.setProperty("visible","true");
		// Elements with no literal property to restore are still looked up by name here, and only
		// literal values are reapplied. Properties bound to variables or to "%_model...%" methods,
		// such as Sliderod's maximum or the drawing panel bounds, are not set again here.
		getElement("Panel");
		getElement("reset");
		getElement("N")
				.setProperty("text",_simulation.translateString("View.N.text","-"));
		getElement("Sliderf")
				.setProperty("format",_simulation.translateString("View.Sliderf.format","f=0.00"))
				.setProperty("ticks","41")
				.setProperty("closest","true");
		getElement("scale")
				.setProperty("minimum","1.0")
				.setProperty("maximum","10.0")
				.setProperty("format",_simulation.translateString("View.scale.format","scale=0.0"));
		getElement("Sliderod")
				.setProperty("minimum","0")
				.setProperty("format",_simulation.translateString("View.Sliderod.format","id=0"));
		getElement("Barp")
				.setProperty("format",_simulation.translateString("View.Barp.format","p=0.0"));
		getElement("panel");
		getElement("radioButton")
				.setProperty("text",_simulation.translateString("View.radioButton.text","\"square\""));
		getElement("radioButton2")
				.setProperty("text",_simulation.translateString("View.radioButton2.text","\"circle\""));
		getElement("DrawingPanel")
				.setProperty("autoscaleX","false")
				.setProperty("autoscaleY","false")
				.setProperty("square","true");
		getElement("lenb")
				.setProperty("enabled","false")
				.setProperty("style","RECTANGLE");
		getElement("len1")
				.setProperty("enabled","false");
		getElement("len2")
				.setProperty("enabled","false");
		getElement("lc")
				.setProperty("enabled","true")
				.setProperty("secondaryColor","black")
				.setProperty("color","black");
		getElement("fc1")
				.setProperty("enabled","true")
				.setProperty("secondaryColor","blue")
				.setProperty("color","blue");
		getElement("fc2")
				.setProperty("enabled","true")
				.setProperty("secondaryColor","blue")
				.setProperty("color","red");
		getElement("obj")
				.setProperty("enabled","true")
				.setProperty("enabledSecondary","true")
				.setProperty("closed","true")
				.setProperty("color","128,128,128,200");
		getElement("img")
				.setProperty("enabled","false")
				.setProperty("enabledSecondary","false")
				.setProperty("color","128,128,128,128");
		getElement("oc")
				.setProperty("enabled","true")
				.setProperty("secondaryColor","black")
				.setProperty("color","black");
		getElement("Texto")
				.setProperty("enabled","false");
		getElement("Texti")
				.setProperty("enabled","false");
		getElement("trace")
				.setProperty("maxpoints","3")
				.setProperty("enabled","false")
				.setProperty("enabledSecondary","false")
				.setProperty("closed","true")
				.setProperty("secondaryColor","blue")
				.setProperty("color","null");
		getElement("ArrowSettrace")
				.setProperty("elementnumber","2")
				.setProperty("enabled","false")
				.setProperty("color","blue")
				.setProperty("secondaryColor","blue");
		// Runs last, after every literal property above has been restored.
		super.reset();
	}
}
