/*
 * A numeric spinner panel: a float text field beside a two-button SpinButtonPanel, with bean
 * properties for min, max, current, wrapping, orientation, delay and editability. Each setter
 * fires a vetoable change, stores the value, updates the child widgets and then fires a property
 * change. The range vetoes are registered in addNotify, so range checks apply once the panel is
 * displayed. Button presses reach the inner Action listener, which steps current by truncating to
 * one decimal place and re-fires the spinner's own action event. Typed text is clamped into [min,
 * max] when the field loses focus.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.calib;

import com.brirolor.applications.cwpt.awt.EFFloatField;
import com.brirolor.applications.cwpt.swing.NumericPlainDocument;

import java.awt.AWTEventMulticaster;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.text.DecimalFormat;
import java.util.ResourceBundle;

import symantec.itools.awt.Orientation;
import java.beans.PropertyChangeSupport;
import java.beans.VetoableChangeSupport;

public class DoubleSpinner extends Panel implements Orientation, java.io.Serializable {

	/**
	 * Never assigned here, so it keeps the int default 0, which the constructor passes to
	 * setOrientation.
	 */
	static protected int ORIENTATION_DEFAULT;

	// Properties
	protected float min = 0.000000F;
	protected float max = 0.000000F;
	protected float current = 0.000000F;
	/**
	 * Added in scrollUp before the sum is cut to one decimal, e.g. 1.0 + 0.199999 gives 1.199999,
	 * which is kept as 1.1, so a step up moves by one tenth.
	 */
	protected float increment = 0.199999F;
	protected int textWidth = 0;
	protected String text;
	protected int orientation;
	protected boolean wrappable;
	protected boolean editable;

	// Events
	protected VetoableChangeSupport vetos = new VetoableChangeSupport(this);
	protected PropertyChangeSupport changes = new PropertyChangeSupport(this);
	/**
	 * Loaded in addNotify; the veto classes read their messages from it, and they are registered
	 * in that same method.
	 */
	protected ResourceBundle errors;
	protected ActionListener actionListener;
	protected CurrentVeto currentVeto;
	protected MaxVeto maxVeto;
	protected MinVeto minVeto;
	protected Action action;
	protected boolean added = false;

	/**
	 * Holds the editable value; getCurrent, the focus handler and the scroll methods read current
	 * back from its text.
	 */
	EFFloatField textFld;
	SpinButtonPanel buttons;

	// Creates a spinner with min, max and current all set to 0.
	public DoubleSpinner() {
		super();
		current = 0f;
		textWidth = 0;

		GridBagLayout gb = new GridBagLayout();
		// super.setLayout is used because this class's own setLayout ignores every call.
		super.setLayout(gb);

		setSize(61, 20);
    //TextField
    	textFld=new EFFloatField(5);
    	// The pattern 0.0# shows at least one integer digit and one or two fraction digits, e.g. 3
    	// formats as 3.0 and 2.5 as 2.5.
    	DecimalFormat df=new DecimalFormat("0.0#");
    	NumericPlainDocument np=new NumericPlainDocument(df);
    	np.setMinNumber(new Integer(0));
    	textFld.setDocument(np);
    	textFld.setFormat(df);
    	
    	textFld.addFocusListener(new Focus());
    	
    	textFld.setBounds(0,0,100,20);
    	
    	//Add the textField
    	GridBagConstraints c = new GridBagConstraints();
    	c.gridx = 0; 					//First column
		c.gridy = 0; 					//First row
		// A weight of 1.0 against the buttons' 0.05 gives the field nearly all spare width.
		c.weightx = 1.0;
		c.weighty = 1.0;
		c.fill = GridBagConstraints.HORIZONTAL; 	//Fill horizontally
		c.insets = new Insets(0,0,0,0); //Margin 0 all the places
		gb.setConstraints(textFld, c);
		this.add(textFld);
						
    	//Buttons
		buttons = new SpinButtonPanel();
		// Lays the button panel's contents out in two rows of one column with no gaps.
		java.awt.GridLayout gridLayout = new java.awt.GridLayout(2, 1, 0, 0);
		buttons.setLayout(gridLayout);
		buttons.setBounds(100, 0, 3, 20);

		//Add the buttons
		c = new GridBagConstraints();
		c.gridx = 1;
		c.gridy = 0; 				//First row
		c.weightx =  0.05;
		c.weighty = 1.0;    			
		c.fill = GridBagConstraints.BOTH; 		//Fill both directions
		c.insets = new Insets(0,0,0,0); //Margin 0 all the places
		gb.setConstraints(buttons, c);
		this.add(buttons);
		
		
    textFld.setEditable(true);

    

	  // Each setter returns early when the value already matches, so these calls change nothing
	  // unless the defaults differ; a veto is swallowed so it does not abort construction.
	  try {
			setWrappable(false);
			setOrientation(ORIENTATION_DEFAULT);
		} 
	  catch (PropertyVetoException pe) {
		//fail gracefully
	  } 
	}
	public void setEnabled( boolean b) {
		buttons.setEnabled(b);
		textFld.setEnabled(b);
	}
	
	/**
	 * A veto throws before any state changes; listeners are told only after the field and the text
	 * field are updated.
	 */
	public void setEditable(boolean b) throws PropertyVetoException {
		if(editable != b){
			Boolean oldV = new Boolean(editable);
			Boolean newV = new Boolean(b);
			vetos.fireVetoableChange("editable", oldV, newV);
			editable = b;
			textFld.setEditable(editable);
			changes.firePropertyChange("editable",oldV,newV);
		}
	}

	public boolean getEditable() {
		return editable;
	}

	public boolean isEditable() {
		return editable;
	}

	public void setOrientation(int ot) throws PropertyVetoException {
		if(orientation != ot){
			Float oldV = new Float(orientation);
			Float newV = new Float(ot);
			vetos.fireVetoableChange("orientation", oldV, newV);
			orientation = ot;
			buttons.setOrientation(orientation);
			changes.firePropertyChange("orientation",oldV,newV);
		}
	}

	public int getOrientation() {
		return orientation;
	}

	/**
	 * Changing wrapping re-evaluates the buttons, because with wrapping on both stay enabled at
	 * the bounds.
	 */
	public void setWrappable(boolean b) throws PropertyVetoException {
		if(wrappable != b){
			Boolean oldV = new Boolean(wrappable);
			Boolean newV = new Boolean(b);
			vetos.fireVetoableChange("wrappable", oldV, newV);
			wrappable = b;
			updateButtonStatus();
			changes.firePropertyChange("wrappable",oldV,newV);
		}
	}

	public boolean getWrappable() {
		return wrappable;
	}

	public boolean isWrappable() {
		return wrappable;
	}
	/**
	 * Width sums the children and height takes the taller one, e.g. a 50x20 field and 15x22
	 * buttons give 65x22.
	 */
	public Dimension getPreferredSize() {
	    Dimension size1=textFld.getPreferredSize();
	    Dimension size2=buttons.getPreferredSize();
        return new Dimension(size1.width+size2.width,Math.max(size1.height,size2.height));
    }
    /**
     * Reports the preferred size so layouts do not shrink the spinner below it.
     */
    public Dimension getMinimumSize(){
      return getPreferredSize();
    }
	/**
	 * min is stored before setCurrent, so the current veto checks against the new bound, e.g.
	 * raising min from 0 to 2 with current 1 moves current to 2. getCurrent is read so any text it
	 * commits is compared.
	 */
	public void setMin(float n) throws PropertyVetoException {
		if(min != n){
			Float oldV = new Float(min);
			Float newV = new Float(n);
			vetos.fireVetoableChange("min", oldV, newV);
			min = n;
			if (getCurrent() < min) {
				setCurrent(min);
			} else {
				updateButtonStatus();
			}
			changes.firePropertyChange("min",oldV,newV);
		}
	}
	public EFFloatField getTextField(){
		return textFld;
	}
	public float getMin() {
		return min;
	}

	/**
	 * Mirror of setMin: lowering max below current pulls current down to the new max; otherwise
	 * only the button states are refreshed.
	 */
	public void setMax(float n) throws PropertyVetoException {
		if(max != n){
			Float oldV = new Float(max);
			Float newV = new Float(n);
			vetos.fireVetoableChange("max", oldV, newV);
			max = n;
			if (getCurrent() > max) {
				setCurrent(max);
			} else {
				updateButtonStatus();
			}
			changes.firePropertyChange("max",oldV,newV);
		}
	}

	public float getMax() {
		return max;
	}

	/**
	 * Writes the plain float text, e.g. 2.5f as 2.5, then refreshes the field and button states
	 * before notifying listeners; if a veto throws, current and the text are left unchanged.
	 */
	public void setCurrent(float n) throws PropertyVetoException {
		if(current != n){
			Float oldV = new Float(current);
			Float newV = new Float(n);
			vetos.fireVetoableChange("current", oldV, newV);
			current = n;
			textFld.setText(String.valueOf(n));
			updateText(false);
			updateButtonStatus();
			changes.firePropertyChange("current",oldV,newV);
		}
	}

	/**
	 * Returns the stored value, after first replacing it with the parsed field text when
	 * validateText accepts that text; no property change is fired for that replacement.
	 */
	public float getCurrent() {
		// Commit any editing if the text is valid
		if(validateText()){
			Float newC = new Float(textFld.getText());		
			this.current=newC.floatValue();
		}
		return current;
	}

	/**
	 * The flag lives in the button panel; this class only wraps it with veto and change events.
	 */
	public void setNotifyWhilePressed(boolean b) throws PropertyVetoException {
		if(b != buttons.getNotifyWhilePressed()){
			Boolean oldV = new Boolean(getNotifyWhilePressed());
			Boolean newV = new Boolean(b);
			vetos.fireVetoableChange("notifyWhilePressed", oldV, newV);		
			buttons.setNotifyWhilePressed(b);
			changes.firePropertyChange("notifyWhilePressed",oldV,newV);
		}
	}

	public boolean isNotifyWhilePressed() {
		return buttons.isNotifyWhilePressed();
	}

	public boolean getNotifyWhilePressed() {
		return isNotifyWhilePressed();
	}

	/**
	 * The delay is stored by the button panel, so the old value is read from there.
	 */
	public void setDelay(int delay) throws PropertyVetoException {
		if(delay != buttons.getDelay()){
			Integer oldV = new Integer(buttons.getDelay());
			Integer newV = new Integer(delay);
			vetos.fireVetoableChange("delay", oldV, newV);
			buttons.setDelay(delay);
			changes.firePropertyChange("delay",oldV,newV);
		}
	}

	public int getDelay() {
		return buttons.getDelay();
	}

	/**
	 * Returns the raw field text, which can differ from current until it is committed.
	 */
	public String getEntryFieldText() {
		return textFld.getText();
	}
	/* 
	 * Disables any attempts to set the layout of this component.
	 * Layout for this component will be handled automatically.
	 */
	public void setLayout(LayoutManager layout) {
	}

	/**
	 * Listeners are created only when their field is null, so repeated addNotify calls do not
	 * register duplicates. The range vetoes take effect only from here on.
	 */
	public synchronized void addNotify() {
		super.addNotify();
		added = true;
		errors = ResourceBundle.getBundle("symantec.itools.resources.ErrorsBundle");
		if (action == null) {
			action = new Action();
			buttons.addActionListener(action);
			textFld.addActionListener(action);
		}
		if (currentVeto == null) {
			currentVeto = new CurrentVeto();
			addCurrentListener(currentVeto);
		}
		if (maxVeto == null) {
			maxVeto = new MaxVeto();
			addMaxListener(maxVeto);
		}
		if (minVeto == null) {
			minVeto = new MinVeto();
			addMinListener(minVeto);
		}
		updateText(true);
	}

	/**
	 * Nulling each listener after removal lets the next addNotify create and register a fresh one.
	 */
	public synchronized void removeNotify() {
		if (action != null) {
			textFld.removeActionListener(action);
			buttons.removeActionListener(action);
			action = null;
		}
		if (currentVeto != null) {
			removeCurrentListener(currentVeto);
			currentVeto = null;
		}
		if (maxVeto != null) {
			removeMaxListener(maxVeto);
			maxVeto = null;
		}
		if (minVeto != null) {
			removeMinListener(minVeto);
			minVeto = null;
		}
		super.removeNotify();
	}
	/**
	 * AWTEventMulticaster chains the listeners; the field stays null while none are registered.
	 */
	public synchronized void addActionListener(ActionListener listener) {
		actionListener = AWTEventMulticaster.add(actionListener, listener);
	}
	public synchronized void removeActionListener(ActionListener listener) {
		actionListener = AWTEventMulticaster.remove(actionListener, listener);
	}
	public synchronized void addPropertyChangeListener(PropertyChangeListener listener) {
		changes.addPropertyChangeListener(listener);
	}
	public synchronized void removePropertyChangeListener(PropertyChangeListener listener) {
		changes.removePropertyChangeListener(listener);
	}
	public synchronized void addVetoableChangeListener(VetoableChangeListener listener) {
		vetos.addVetoableChangeListener(listener);
	}
	public synchronized void removeVetoableChangeListener(VetoableChangeListener listener) {
		vetos.removeVetoableChangeListener(listener);
	}
	/**
	 * These overloads register on the named property only, so the listener sees just events for
	 * current.
	 */
	public synchronized void addCurrentListener(PropertyChangeListener listener) {
		changes.addPropertyChangeListener("current", listener);
	}
	public synchronized void removeCurrentListener(PropertyChangeListener listener) {
		changes.removePropertyChangeListener("current", listener);
	}
	public synchronized void addCurrentListener(VetoableChangeListener listener) {
		vetos.addVetoableChangeListener("current", listener);
	}
	public synchronized void removeCurrentListener(VetoableChangeListener listener) {
		vetos.removeVetoableChangeListener("current", listener);
	}
	public synchronized void addMaxListener(PropertyChangeListener listener) {
		changes.addPropertyChangeListener("max", listener);
	}
	public synchronized void removeMaxListener(PropertyChangeListener listener) {
		changes.removePropertyChangeListener("max", listener);
	}
	public synchronized void addMaxListener(VetoableChangeListener listener) {
		vetos.addVetoableChangeListener("max", listener);
	}
	public synchronized void removeMaxListener(VetoableChangeListener listener) {
		vetos.removeVetoableChangeListener("max", listener);
	}
	public synchronized void addMinListener(PropertyChangeListener listener) {
		changes.addPropertyChangeListener("min", listener);
	}
	public synchronized void removeMinListener(PropertyChangeListener listener) {
		changes.removePropertyChangeListener("min", listener);
	}
	public synchronized void addMinListener(VetoableChangeListener listener) {
		vetos.addVetoableChangeListener("min", listener);
	}
	public synchronized void removeMinListener(VetoableChangeListener listener) {
		vetos.removeVetoableChangeListener("min", listener);
	}

	/**
	 * Bounds are inclusive: with min 0 and max 10, 10 is valid and 10.1 is not.
	 */
	protected boolean isValidCurrentValue(float current) {
		if (current > max || current < min) {
			return false;
		}
		return true;
	}

	/**
	 * max may equal min; only a max below min is rejected.
	 */
	protected boolean isValidMaxValue(float max) {
		if (max < min) {
			return false;
		}
		return true;
	}

	/**
	 * min may equal max; only a min above max is rejected.
	 */
	protected boolean isValidMinValue(float min) {
		if (min > max) {
			return false;
		}
		return true;
	}

	protected boolean validateText() {
		// Text validation is not implemented; typed text is never treated as valid here
		return false;
	}

	/**
	 * Does nothing when no action listeners are registered; otherwise the spinner itself is the
	 * event source.
	 */
	protected void sourceActionEvent(String actionCommand) {
		if (actionListener != null) {
			actionListener.actionPerformed(
				new ActionEvent(this, ActionEvent.ACTION_PERFORMED, actionCommand));
		}
	}

	/**
	 * Handles both the text field's Enter action and the button panel's commands.
	 */
	class Action implements ActionListener, java.io.Serializable{
		public void actionPerformed(ActionEvent e) {
			// Enter in the field: commit, rewrite the text, then move focus to the panel, which
			// makes the field lose focus and run the clamping in Focus.
			if(e.getSource() instanceof EFFloatField && (EFFloatField)e.getSource() == textFld){
				if(validateText()){
					Float newC = new Float(textFld.getText());		
					current=newC.floatValue();
				}
				updateText(false);
				DoubleSpinner.this.requestFocus();
  			}
			else{
				// Commands other than Increment and Decrement are ignored and no action event is
				// re-fired.
				String actionCommand = "";
				String command = e.getActionCommand();
				if(command.equals("Increment")){
					scrollUp();
					actionCommand = "ScrollUp";
					sourceActionEvent(actionCommand);
				} 
				else if(command.equals("Decrement")) {
					scrollDown();
					actionCommand = "ScrollDown";
					sourceActionEvent(actionCommand);
				}
			}					   
		}
	}// End of Action

	// If the focus gets lost we do some validation on the number 
	class Focus implements FocusListener {
		/**
		 * Writes current directly, bypassing setCurrent, so no veto or property change event
		 * fires; e.g. with max 5, typed 7.3 becomes 5.0. An empty field keeps the previous
		 * current.
		 */
		public void focusLost(FocusEvent e) {
			if(e.getSource() instanceof EFFloatField && (EFFloatField)e.getSource() == textFld){
				if(!textFld.getText().equals("")){
					Float newC = new Float(textFld.getText());		
					current=newC.floatValue();
				}
				if(current>max) {
					current=max; 
				}
				else if(current<min) {
					current=min; 
				}
				textFld.setText(String.valueOf(current));
				updateButtonStatus();
			}
		}
		public void focusGained(FocusEvent e) {
		}
	}

	/**
	 * Registered on current in addNotify; it throws with the bundle message plus the rejected
	 * value, which makes setCurrent abort before storing it.
	 */
	class CurrentVeto implements VetoableChangeListener, java.io.Serializable{
		public void vetoableChange(PropertyChangeEvent e) throws PropertyVetoException {
			float newValue = ((Float) e.getNewValue()).floatValue();
			if (!isValidCurrentValue(newValue)) {
				throw new PropertyVetoException(errors.getString("InvalidCurrentValue") + newValue, e);
			}
		}
	}

	/**
	 * Rejects a new max below min, which makes setMax abort before storing it.
	 */
	class MaxVeto implements VetoableChangeListener, java.io.Serializable{
		public void vetoableChange(PropertyChangeEvent e) throws PropertyVetoException {
			float newValue = ((Float) e.getNewValue()).floatValue();
			if (!isValidMaxValue(newValue)) {
				throw new PropertyVetoException(errors.getString("InvalidMaxValue") + newValue, e);
			}
		}
	}

	/**
	 * Rejects a new min above max, which makes setMin abort before storing it.
	 */
	class MinVeto implements VetoableChangeListener,java.io.Serializable {
		public void vetoableChange(PropertyChangeEvent e) throws PropertyVetoException {
			float newValue = ((Float) e.getNewValue()).floatValue();
			if (!isValidMinValue(newValue)) {
				throw new PropertyVetoException(errors.getString("InvalidMinValue") + newValue, e);
			}
		}
	}
	// Steps up and cuts the value down to one decimal place
	protected  void scrollUp(){
		// A veto means the step left [min, max]: when wrappable it jumps to min, otherwise it pins
		// to max; a veto on that fallback leaves the value as it was.
		try {
			if(validateText()){
				Float newC = new Float(textFld.getText());		
				current=newC.floatValue();
			}
			float inc=current+increment;
			String tmpcr=String.valueOf(inc);
			// Keeps one digit after the point, truncating rather than rounding, so 2.399999
			// becomes 2.3.
			tmpcr=tmpcr.substring(0,tmpcr.indexOf('.')+2);
			setCurrent(new Float(tmpcr));   
		}
		catch (PropertyVetoException pe) {
			if(wrappable) {
				try {
					setCurrent(min);
				}
				catch (PropertyVetoException pe2) { 
					// the value stays as it was
				} 
			}
			else {
				try {
					setCurrent(max);
				}
				catch (PropertyVetoException pe2) { 
					// the value stays as it was
				} 
			}
		}
		updateText(false);
	}
	// Steps down by truncating a slightly smaller value to one decimal place
	protected  void scrollDown() {
		try {
			if(validateText()){
				Float newC = new Float(textFld.getText());		
				current=newC.floatValue();
			}
			// Subtracting a tiny amount and then truncating moves down one tenth: 1.2 minus 9e-05
			// is about 1.19991, cut to 1.1; a value such as 1.25 becomes 1.2.
			double inc=current-9e-05;
			String tmpcr=String.valueOf(inc);
			tmpcr=tmpcr.substring(0,tmpcr.indexOf('.')+2);
			setCurrent(new Float(tmpcr));
		}
		catch (PropertyVetoException pe) {
			// Mirror of scrollUp: when wrappable it jumps to max, otherwise it pins to min.
			if(wrappable) {
				try {
					setCurrent(max);
				}
				catch (PropertyVetoException pe2) { 
					// the value stays as it was
				} 
			}
			else {
				try {
					setCurrent(min);
				}
				catch (PropertyVetoException pe2) { 
					// the value stays as it was
				} 
			}
		}
		updateText(false);
	}

	/**
	 * Rewrites the field with getCurrentText, which here reads the field's own text.
	 */
	protected void updateText(boolean modifyWidth) {
		String newtext = getCurrentText();
		textFld.setText(newtext);
	}
	/**
	 * Without wrapping, a button is disabled at its bound; when min equals max and current sits
	 * there, both are off. The null check guards against a missing button panel.
	 */
	protected void updateButtonStatus() {
		if(buttons != null){
			if(wrappable){
				buttons.setUpButtonEnabled(true);
				buttons.setDownButtonEnabled(true);
			}
			else if (current == max && current == min) { // max and min may be the same
				buttons.setUpButtonEnabled(false);
				buttons.setDownButtonEnabled(false);
			} 
			else if (current == max) {
				buttons.setUpButtonEnabled(false);
				buttons.setDownButtonEnabled(true);
			} 
			else if (current == min) {
				buttons.setUpButtonEnabled(true);
				buttons.setDownButtonEnabled(false);
			} 
			else {
				buttons.setUpButtonEnabled(true);
				buttons.setDownButtonEnabled(true);
			}
		}
	}
  /**
   * Subclasses can override this to change the text that updateText writes.
   */
  protected String getCurrentText() {
		return textFld.getText();
	}
}
