/*
 * A Swing panel that edits one halftone screen. It holds an angle field and a frequency field for
 * each of C, M, Y and K, a uniform LPI checkbox with a link icon, and a row of dot-shape radio
 * buttons. The constructor creates the eight IntegerFields, and initComponents then places every
 * child by absolute coordinates. setDotShapeDesc must run with a non-null description array before
 * selectDotShape, getSelectedDotShape or addListener is used, because the radio buttons stay null
 * until then. Edits call HalfToneMainUI.enableApplyButton, and values are clamped by
 * checkForValidRange into the ranges given to setTextFieldRange.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.glbset.flow;

import com.brirolor.applications.cwpt.plugins.server.flamingo.CBFlamingoAPIException;
import com.brirolor.applications.cwpt.resources.EFIResDispatcher;
import com.brirolor.applications.cwpt.resources.EFIResourceManager;
import com.brirolor.applications.cwpt.swing.NumericTextField;
import com.brirolor.applications.cwpt.util.misc.EFStringResMgr;
import com.brirolor.core.assistants.JarResources;
import com.brirolor.core.assistants.SystemConfiguration;

import java.awt.Color;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.TitledBorder;

class UserScreenPane extends JPanel
{
	JLabel mAngle;
	JLabel mFrequency;
	JLabel mDotShape;
	
	/**
	 * Icon-only labels that show a colour bar above each angle column.
	 */
	JLabel cyanRect;
	JLabel magentaRect;
	JLabel yellowRect;
	JLabel blackRect;

	/**
	 * Typed input in angle fields is capped at ANGLE_LIMIT digits, and in frequency fields at
	 * FREQUENCY_LIMIT digits.
	 */
	IntegerField mCAngle;
	IntegerField mMAngle;
	IntegerField mYAngle;
	IntegerField mKAngle;

	IntegerField mCFreq;
	IntegerField mMFreq;
	IntegerField mYFreq;
	IntegerField mKFreq;
	
	/**
	 * Null until the first setDotShapeDesc call with a non-null array builds them.
	 */
	protected JRadioButton Line;
	protected JRadioButton Ellipse;
	protected JRadioButton Round;
	protected JRadioButton Square;
	protected JRadioButton Custom;
	JLabel m_LinkLbl;
	
	/**
	 * Kept from setDotShapeDesc and passed on to DotShapeDialogPane when the custom dialog opens.
	 */
	String[] dotShapes;
	/**
	 * Column headings; for a French default locale, Y and K are shown as J and N.
	 */
	JLabel C;
	JLabel M;
	JLabel Y;
	JLabel K;

	JCheckBox uniformLPI;

	public boolean isClicked = false;
	/**
	 * Shared by the Line, Ellipse, Round and Square buttons; Custom gets its own listener in
	 * addListener instead.
	 */
	class ActionHandler implements ActionListener
	{   
		 public void actionPerformed(ActionEvent ae)
		 {
			 uiObject.enableApplyButton();
		 }
	}


	/**
	 * One instance serves all eight fields. On focus loss, the four angle fields are clamped to
	 * the angle range and every other field to the frequency range, which may also spread the
	 * value when uniform LPI is on.
	 */
	static class FocusHandler extends FocusAdapter					
	{
		private final UserScreenPane pane;
		public void focusLost(FocusEvent fe)
		{
			// The cast holds because the constructor attaches this handler only to IntegerFields.
			NumericTextField obj = (NumericTextField) fe.getSource();
			if (obj == pane.mCAngle || obj == pane.mMAngle
					|| obj == pane.mYAngle || obj == pane.mKAngle)
				pane.checkForValidRange(obj, true);
			else
				pane.checkForValidRange(obj, false);
		}

		public void focusGained(FocusEvent fe)
		{
			NumericTextField obj = (NumericTextField) fe.getSource();
			// Selecting all the text lets the next digit replace the value, and the non-null
			// selection also lets that digit pass the keyTyped length check.
			obj.select(0, obj.getText().length());
			obj.revalidate();
			obj.repaint();
		}
        FocusHandler(UserScreenPane pane)
        {
            this.pane = pane;
        }
	}


	/**
	 * A NumericTextField with a minimum of 0, a digit limit on typing, and no decimal point.
	 */
	static class IntegerField extends NumericTextField            
	{
        final UserScreenPane pane;
		int charLimit;

		IntegerField(UserScreenPane pane, int limit)		
		{

			super();
            		this.pane = pane;
			super.setMinValue(new Integer(0));
			charLimit = limit;
			addKeyListener(new KeyAdapter()
			{
				public void keyTyped(KeyEvent ce)
				{
					// A digit is consumed with a beep when the text already has charLimit
					// characters and nothing is selected. For example, with a limit of 3, typing 5
					// into "120" is blocked, but if "120" is selected the 5 goes through and
					// replaces it.
					if (Character.isDigit(ce.getKeyChar()))
					{
						if (((NumericTextField) ce.getSource()).getText()
								.length() > charLimit - 1
								&& ((NumericTextField) ce.getSource())
										.getSelectedText() == null)
						{
							ce.consume();
							Toolkit.getDefaultToolkit().beep();
						}
					}
					// Runs for every typed key, including blocked digits and non-digits, so any
					// keystroke enables Apply.
					pane.uiObject.enableApplyButton();
				}
			});
		}
		/**
		 * Every key event whose character is '.' is dropped before NumericTextField sees it, so no
		 * decimal point can be entered.
		 */
		public void processKeyEvent(KeyEvent ke)					
		{
			if (ke.getKeyChar() != '.')
				super.processKeyEvent(ke);
		}

	}

	/**
	 * Passed as is to getPSFunction and setActivePane, while the model's dot-shape store is
	 * indexed with screenID - 1.
	 */
	private int screenID;
	public boolean isDirty;
	ButtonGroup grp;
	HalfToneMainUI uiObject;
	/**
	 * Set at the end of showDotShapeDialog and returned by getPSFunc.
	 */
	String psFunction;
	private DotShapeDialogPane customPane;
	HalfToneModel model;
	private static final int ANGLE_LIMIT = 3;
	private static final int FREQUENCY_LIMIT = 4;
	private EFIResourceManager mResMgr = EFIResDispatcher.getResourceManager("com.brirolor.applications.cwpt.resources.uiservice.colorsetup.CSETResources");
	
	/**
	 * The fields are created before initComponents because the layout measures them, and the focus
	 * listeners are attached afterwards.
	 */
	UserScreenPane(HalfToneMainUI obj, String title , HalfToneModel doc,
			int screenId)		
	{
		super();
		// With no layout manager, each child appears only where setBounds puts it.
		setLayout(null);
		uiObject = obj;
		model = doc;
		setBorder(new TitledBorder(title));
		mCAngle = new IntegerField(this, ANGLE_LIMIT);
		mMAngle = new IntegerField(this, ANGLE_LIMIT);
		mYAngle = new IntegerField(this, ANGLE_LIMIT);
		mKAngle = new IntegerField(this, ANGLE_LIMIT);
		mCFreq = new IntegerField(this, FREQUENCY_LIMIT);
		mMFreq = new IntegerField(this, FREQUENCY_LIMIT);
		mYFreq = new IntegerField(this, FREQUENCY_LIMIT);
		mKFreq = new IntegerField(this, FREQUENCY_LIMIT);
		uniformLPI = new JCheckBox();
		
		if(SystemConfiguration.isMacOS())
			uniformLPI.setFocusPainted(false);

		screenID = screenId;
		setSize(500, 200);
		initComponents();
		FocusHandler focusHandler = new FocusHandler(this);
		mCAngle.addFocusListener(focusHandler);
		mMAngle.addFocusListener(focusHandler);
		mYAngle.addFocusListener(focusHandler);
		mKAngle.addFocusListener(focusHandler);
		mCFreq.addFocusListener(focusHandler);
		mMFreq.addFocusListener(focusHandler);
		mYFreq.addFocusListener(focusHandler);
		mKFreq.addFocusListener(focusHandler);

	}

	/**
	 * Builds a chain of positions, each derived from earlier bounds. The angle label sits at x=80,
	 * the C field at 90 + label width + 10, and each further field 45 + 30 = 75 px to the right.
	 * With a 40 px label, C lands at 140, M at 215, Y at 290 and K at 365.
	 */
	public void initComponents()
	{

		int horizontalGap = 30;
		int textWidth = 45;
		

		// LABEL - Angle
		mAngle = new JLabel(mResMgr.getString("Angle") + ":");
		
		int AlignmentOff = 0;
		if(SystemConfiguration.isMacOS())
			AlignmentOff = 5 ;
		
		mAngle.setBounds(80+AlignmentOff, 50, mAngle.getPreferredSize().width,
				mAngle.getPreferredSize().height);

		// TEXT ANGLE
		int angleTxtHeight =Math.max(mCAngle.getPreferredSize().height,Math.max(mMAngle.getPreferredSize().height,Math.max(mYAngle.getPreferredSize().height,mYAngle.getPreferredSize().height)));
		mCAngle.setBounds(90+mAngle.getBounds().width+10, 44, textWidth, angleTxtHeight);
		mMAngle.setBounds(mCAngle.getLocation().x + mCAngle.getBounds().width
				+ horizontalGap, 44, textWidth, angleTxtHeight);
		mYAngle.setBounds(mMAngle.getLocation().x + mMAngle.getBounds().width
				+ horizontalGap, 44, textWidth, angleTxtHeight);
		mKAngle.setBounds(mYAngle.getLocation().x + mMAngle.getBounds().width
				+ horizontalGap, 44, textWidth, angleTxtHeight);
		
		if(SystemConfiguration.isMacOS())
			AlignmentOff = 3 ;
		
		// LABEL - Frequency
		mFrequency = new JLabel(mResMgr.getString("Frequency (LPI)") + ":");
		// Right-aligns the frequency label with the angle label's right edge, minus 2 px, and
		// places it 20 px below the angle label.
		mFrequency.setBounds(mAngle.getLocation().x
				+ mAngle.getSize().width - mFrequency.getPreferredSize().width -2,
				mAngle.getLocation().y+mAngle.getBounds().height
						+ 20, mFrequency.getPreferredSize().width,mFrequency.getPreferredSize().height);

		// TEXT FREQUENCY
		mCFreq.setBounds(mCAngle.getLocation().x, mFrequency.getLocation().y - 4 , textWidth, mCFreq.getPreferredSize().height);
		mMFreq.setBounds(mMAngle.getLocation().x, mFrequency.getLocation().y - 4 , textWidth, mMFreq.getPreferredSize().height);
		mYFreq.setBounds(mYAngle.getLocation().x, mFrequency.getLocation().y - 4 , textWidth, mYFreq.getPreferredSize().height);
		mKFreq.setBounds(mKAngle.getLocation().x, mFrequency.getLocation().y - 4 , textWidth, mKFreq.getPreferredSize().height);

		// LABEL - Dot Shape
		mDotShape = new JLabel(mResMgr.getString("Dot Shape") + ":");
		int dotShapeOffset = 0;
		if(SystemConfiguration.isMacOS())
			dotShapeOffset = 2;
		// Right-aligned with the frequency label, 10 px below the frequency fields;
		// setDotShapeDesc later places the radio buttons on this row.
		mDotShape.setBounds(mFrequency.getLocation().x
				+ mFrequency.getSize().width-mDotShape.getPreferredSize().width -2,
				mKFreq.getLocation().y
						+ mKFreq.getBounds().height + 10 - dotShapeOffset, mDotShape.getPreferredSize().width,
				mDotShape.getPreferredSize().height);
		
		//Labels - C, M, Y, K
		C = new JLabel("C");
		// Roughly centres the letter over its field (x + half width - 2) and places it 25 px above
		// the field; M, Y and K copy this y.
		C.setBounds(mCAngle.getLocation().x+mCAngle.getBounds().width/2-2,mCAngle.getLocation().y-25,C.getPreferredSize().width,C.getPreferredSize().height-3);

		M = new JLabel("M");
		M.setBounds(mMAngle.getLocation().x+mMAngle.getBounds().width/2-2,C.getLocation().y,M.getPreferredSize().width,M.getPreferredSize().height); 

		if(EFStringResMgr.getDefaultLocale().getLanguage().equals("fr"))
			Y = new JLabel("J");
		else
			Y = new JLabel("Y");
		Y.setBounds(mYAngle.getLocation().x+mYAngle.getBounds().width/2-2,C.getLocation().y,Y.getPreferredSize().width,Y.getPreferredSize().height); 

		if(EFStringResMgr.getDefaultLocale().getLanguage().equals("fr"))
			K = new JLabel("N");
		else
			K = new JLabel("K");
		K.setBounds(mKAngle.getLocation().x+mKAngle.getBounds().width/2-2,C.getLocation().y,K.getPreferredSize().width,K.getPreferredSize().height);
		
		//CheckBox - Uniform LPI
		uniformLPI.setBounds(mKFreq.getLocation().x + mKFreq.getBounds().width + horizontalGap, mKFreq.getLocation().y - 4, uniformLPI.getPreferredSize().width, uniformLPI.getPreferredSize().height);
		
		// Each bar starts just below the bottom of the C label, spans its angle field's width, and
		// is 15 px high.
		cyanRect = new JLabel();
		cyanRect.setIcon( JarResources.mCoreJarResources.getImageIcon("plugins/uiservice/glbset/images/C_bar.gif"));
		cyanRect.setBounds(mCAngle.getLocation().x,C.getLocation().y+C.getBounds().height ,mCAngle.getBounds().width, 15);
		cyanRect.setBackground(Color.red);
		cyanRect.setVisible(true);
		add(cyanRect);
		
		magentaRect = new JLabel();
		magentaRect.setIcon( JarResources.mCoreJarResources.getImageIcon("plugins/uiservice/glbset/images/M_bar.gif"));
		magentaRect.setBounds(mMAngle.getLocation().x,C.getLocation().y+C.getBounds().height ,mMAngle.getBounds().width, 15);
		magentaRect.setBackground(Color.red);
		magentaRect.setVisible(true);
		add(magentaRect);
		
		yellowRect = new JLabel();
		yellowRect.setIcon( JarResources.mCoreJarResources.getImageIcon("plugins/uiservice/glbset/images/Y_bar.gif"));
		yellowRect.setBounds(mYAngle.getLocation().x,C.getLocation().y+C.getBounds().height ,mYAngle.getBounds().width, 15);
		yellowRect.setBackground(Color.red);
		yellowRect.setVisible(true);
		add(yellowRect);
		
		blackRect = new JLabel();
		blackRect.setIcon( JarResources.mCoreJarResources.getImageIcon("plugins/uiservice/glbset/images/K_bar.gif"));
		blackRect.setBounds(mKAngle.getLocation().x,C.getLocation().y+C.getBounds().height ,mKAngle.getBounds().width, 15);
		blackRect.setBackground(Color.red);
		blackRect.setVisible(true);
		add(blackRect);
		
		m_LinkLbl = new JLabel();
		m_LinkLbl.setIcon(JarResources.mCoreJarResources.getImageIcon("plugins/uiservice/glbset/images/LinkIconVertical.gif"));
		// Sits 2 px to the right of the checkbox.
		m_LinkLbl.setBounds(uniformLPI.getLocation().x + uniformLPI.getSize().width+2,uniformLPI.getLocation().y+2 ,m_LinkLbl.getPreferredSize().width, m_LinkLbl.getPreferredSize().height);
		add(m_LinkLbl);
		
		add(mAngle);
		add(mFrequency);
		add(mDotShape);

		add(mCAngle);
		add(mMAngle);
		add(mYAngle);
		add(mKAngle);

		add(uniformLPI);
		add(mCFreq);
		add(mMFreq);
		add(mYFreq);
		add(mKFreq);
		
		add(C);
		add(M);
		add(Y);
		add(K);
		
		// Without GA2 support only the C frequency field stays visible, yet getFreqValues still
		// reads all four fields.
		boolean isVisible = model.isGA2HalfToneSupported();
		mMFreq.setVisible(isVisible);
		mYFreq.setVisible(isVisible);
		mKFreq.setVisible(isVisible);
		uniformLPI.setVisible(isVisible);
		m_LinkLbl.setVisible(isVisible);


	}

	protected String getPSFuncForDotShape(String dotShape)
	{
		return uiObject.getPSFunction(screenID, dotShape);

	}

	public String getPSFunc()
	{
		return psFunction;

	}

	public boolean isLPISelected()
	{
		return uniformLPI.isSelected();

	}

	/**
	 * Loops until the user cancels or accepts the preview. Each pass shows the dialog; on OK the
	 * model validates the function and the preview opens with the returned buffer. Preview OK
	 * without cancel stores the function in the model at screenID - 1 and selects the matching
	 * radio button. Any other outcome disposes the dialog and shows it again on the next pass. The
	 * method returns null; the result goes to psFunction.
	 */
	public String showDotShapeDialog(HalfToneMainUI object, String psFunc)
	{
		boolean flag = false;
		customPane = new DotShapeDialogPane(object, this, mResMgr.getString("Dot Shape"), dotShapes);
		customPane.loadPSFunc(psFunc);
		int[] buffer;
		while (flag == false)
		{
			customPane.setVisible(true);
			try
			{
				if (customPane.isOKClicked())
				{
					// May throw CBFlamingoAPIException, which skips the preview, the exit check
					// and dispose for this pass.
					buffer = model.validateHalfToneFunc(customPane
							.getPSFunc());
					uiObject.enableApplyButton();
					showPreviewDialog(buffer);
				}
				if (customPane.isCancelClicked() == true
						|| (customPane.getPreviewDlgRef().isOKClicked()) == true)
				{
					if (customPane.isCancelClicked() == false)
					{
						model.setDotShapePSFunc(screenID - 1, customPane
								.getPSFunc());
						selectDotShape(customPane
								.getSelectedDotShapeFromCombo());
					}
					flag = true;
				}
				// Runs only when the try block completes; the next setVisible brings the same
				// dialog back.
				customPane.dispose();
			}
			catch (CBFlamingoAPIException e)
			{
				// Code -1 reports a PostScript error and clears the OK state, so the next pass
				// reopens the dialog without validating the same function. Other error codes show
				// the exception message and clear the OK state in the same way.
				if (e.getErrorCode() == -1)
				{
					JOptionPane.showMessageDialog((uiObject), mResMgr.getString("PostScript error in this dot shape function."),
							mResMgr.getString("Error: PostScript function"), JOptionPane.ERROR_MESSAGE);
					customPane.isOK = false;
				}
				else
				{
					JOptionPane.showMessageDialog((uiObject), e.getMessage() != null ? e.getMessage() : e.toString(),
							mResMgr.getString("Error: PostScript function"), JOptionPane.ERROR_MESSAGE);
					customPane.isOK = false;
				}
			}
		}
		// Read after the loop, so it holds the dialog's last function text even after a cancel.
		psFunction = customPane.getPSFunc();
		return null;
	}

	private void showPreviewDialog(int[] buffer)
	{
		customPane.showPreviewDialog(buffer);
	}

	private void resetUniformLPI()
	{
		if (uniformLPI != null)
			uniformLPI.setSelected(false);
	}

	/**
	 * Compares the name with each button's label. Custom's label has "..." appended, so its last
	 * three characters are cut off first. If nothing matches, the current selection stays as it
	 * is.
	 */
	private void selectDotShape(String currentdotShape)
	{
		if (currentdotShape.equals(Line.getText()))
			Line.setSelected(true);
		if (currentdotShape.equals(Ellipse.getText()))
			Ellipse.setSelected(true);
		if (currentdotShape.equals(Square.getText()))
			Square.setSelected(true);
		if (currentdotShape.equals(Round.getText()))
			Round.setSelected(true);
		if (currentdotShape.equals(Custom.getText().substring(0,
				Custom.getText().length() - 3)))
			Custom.setSelected(true);
	}

	/**
	 * Both arrays are read at indices 0 to 3 in C, M, Y, K order, so each needs at least four
	 * elements.
	 */
	public void populateData(int[] angleData, int[] freqData, boolean isdefault)
	{

		mCAngle.setValue(new Integer(angleData[0]).toString());
		mMAngle.setValue(new Integer(angleData[1]).toString());
		mYAngle.setValue(new Integer(angleData[2]).toString());
		mKAngle.setValue(new Integer(angleData[3]).toString());

		mCFreq.setValue(new Integer(freqData[0]).toString());
		mMFreq.setValue(new Integer(freqData[1]).toString());
		mYFreq.setValue(new Integer(freqData[2]).toString());
		mKFreq.setValue(new Integer(freqData[3]).toString());

	}

	/**
	 * Each field is clamped before parsing, so an out-of-range or empty entry is rewritten first;
	 * for example, an empty field becomes angleMin when angleMin is 0 or more.
	 */
	public int[] getAngleValues()
	{
		int[] angleData = new int[4];
		checkForValidRange(mCAngle, true);
		checkForValidRange(mMAngle, true);
		checkForValidRange(mYAngle, true);
		checkForValidRange(mKAngle, true);
		angleData[0] = (int) Long.parseLong(mCAngle.getText());
		angleData[1] = (int) Long.parseLong(mMAngle.getText());
		angleData[2] = (int) Long.parseLong(mYAngle.getText());
		angleData[3] = (int) Long.parseLong(mKAngle.getText());
		return angleData;
	}

	public int[] getFreqValues()
	{
		int[] freqData = new int[4];
		// A true result means uniform LPI already copied C's clamped value into all four fields,
		// so the other checks are skipped.
		if (checkForValidRange(mCFreq, false) == false)
		{
			checkForValidRange(mMFreq, false);
			checkForValidRange(mYFreq, false);
			checkForValidRange(mKFreq, false);
		}
		freqData[0] = (int) Long.parseLong(mCFreq.getText());
		freqData[1] = (int) Long.parseLong(mMFreq.getText());
		freqData[2] = (int) Long.parseLong(mYFreq.getText());
		freqData[3] = (int) Long.parseLong(mKFreq.getText());
		return freqData;

	}

	/**
	 * Returns the selected label in Line, Ellipse, Round, Square, Custom order, with "..." removed
	 * for Custom, or null when none is selected.
	 */
	public String getSelectedDotShape()
	{
		if (Line.isSelected())
			return Line.getText();
		if (Ellipse.isSelected())
			return Ellipse.getText();
		if (Round.isSelected())
			return Round.getText();
		if (Square.isSelected())
			return Square.getText();
		if (Custom.isSelected())
			return Custom.getText().substring(0,
					Custom.getText().length() - 3);

		return null;
	}

	/**
	 * Called once from setDotShapeDesc, right after the buttons are built.
	 */
	protected void addListener()
	{
		Custom.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent ae)
			{
				// Clicking Custom only makes this screen the active pane; it does not enable
				// Apply.
				uiObject.setActivePane(screenID);
			}

		});
		
	
		uniformLPI.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent ae)
			{
				// Checking the box copies the largest of the four frequencies into all of them;
				// for example, 150, 133, 100 and 175 become 175 in every field. Unchecking leaves
				// the values unchanged.
				if(uniformLPI.isSelected())
				{
					Integer freqValue = new Integer(Math.max((int)Long.parseLong(mCFreq.getText()),Math.max((int)Long.parseLong(mMFreq.getText()),Math.max((int)Long.parseLong(mYFreq.getText()),(int)Long.parseLong(mKFreq.getText())))));
					loadUniformTextValues(freqValue);
					uiObject.enableApplyButton();
				}
			}
		});
		

	}
	
	private void loadUniformTextValues(Integer freqValue)
	{
		mCFreq.setValue(freqValue.toString());
		mMFreq.setValue(freqValue.toString());
		mYFreq.setValue(freqValue.toString());
		mKFreq.setValue(freqValue.toString());
	}

	/**
	 * desc supplies labels in Line, Ellipse, Round, Square, Custom order, so at least five entries
	 * are needed. The buttons are built only while they are still null, so later calls only
	 * replace dotShapes before reselecting.
	 */
	public void setDotShapeDesc(String[] desc, String currentdotShape,
			boolean discardLastParam, boolean isLPIEnabled)
	{
		if (desc != null)
		{
			dotShapes = desc;
			if (Line == null && Ellipse == null && Round == null
					&& Custom == null)

			{
				int offset = 0;
				if(SystemConfiguration.isMacOS())
					offset = 6;
				ActionHandler actionHandler = new ActionHandler();
				Line = new JRadioButton(desc[0]);
				if(SystemConfiguration.isMacOS())
					Line.setFocusPainted(false);
				// The buttons share the dot-shape label's row (6 px higher on macOS), starting at
				// the C frequency x, with each one 15 px right of the previous.
				Line.setBounds(mCFreq.getLocation().x, mDotShape.getBounds().y-offset,Line.getPreferredSize().width, Line.getPreferredSize().height);
				Line.addActionListener(actionHandler);
				// RADIO BUTTON - Ellipse
				Ellipse = new JRadioButton(desc[1]);
				if(SystemConfiguration.isMacOS())
					Ellipse.setFocusPainted(false);
				Ellipse.setBounds(Line.getLocation().x + Line.getBounds().width+15, mDotShape.getBounds().y-offset,Ellipse.getPreferredSize().width, Line.getPreferredSize().height);
				Ellipse.addActionListener(actionHandler);

				// RADIO BUTTON - Round
				Round = new JRadioButton(desc[2]);
				if(SystemConfiguration.isMacOS())
					Round.setFocusPainted(false);
				Round.setBounds(Ellipse.getLocation().x + Ellipse.getBounds().width+15, mDotShape.getBounds().y-offset,Round.getPreferredSize().width, Line.getPreferredSize().height);
				Round.addActionListener(actionHandler);

				// RADIO BUTTON - Square
				Square = new JRadioButton(desc[3]);
				if(SystemConfiguration.isMacOS())
					Square.setFocusPainted(false);
				Square.setBounds(Round.getLocation().x + Round.getBounds().width+15, mDotShape.getBounds().y-offset,Square.getPreferredSize().width, Square.getPreferredSize().height);
				Square.addActionListener(actionHandler);

				// RADIO BUTTON - Custom
				Custom = new JRadioButton(desc[4] + "...");
				if(SystemConfiguration.isMacOS())
					Custom.setFocusPainted(false);
				Custom.setBounds(Square.getLocation().x + Square.getBounds().width+15, mDotShape.getBounds().y-offset,Custom.getPreferredSize().width, Custom.getPreferredSize().height);

				// Grouping makes the five buttons mutually exclusive.
				grp = new ButtonGroup();
				grp.add(Line);
				grp.add(Ellipse);
				grp.add(Round);
				grp.add(Square);
				grp.add(Custom);
				add(Line);
				add(Ellipse);
				add(Round);
				add(Square);
				add(Custom);
				addListener();
			}
		}
		selectDotShape(currentdotShape);

		// setSelected fires no ActionEvent, so restoring the checkbox state does not equalise the
		// frequency fields.
		if (discardLastParam == false)
			uniformLPI.setSelected(isLPIEnabled);
	}

	/**
	 * All four bounds are 0 until setTextFieldRange accepts a range.
	 */
	private int freqMin, freqMax, angleMin, angleMax;

	public void setTextFieldRange(int[] freqRange, int[] angleRange)
	{
		// Each array is read as [min, max], and both are ignored unless both have exactly two
		// entries.
		if (freqRange.length == 2 && angleRange.length == 2)
		{
			freqMin = freqRange[0];
			freqMax = freqRange[1];
			angleMin = angleRange[0];
			angleMax = angleRange[1];
		}
	}

	public int[] getImageBufferforThreshold(int threshold)
	{
		return model.prepareImagePreview(threshold);

	}

	// Clamps the field value into its allowed range; returns true when the
	// uniform LPI values were reloaded into all frequency fields.
	private boolean checkForValidRange(NumericTextField obj, boolean isAngle)		
	{
		// Empty text counts as 0, and the value is then clamped. With frequency bounds 60 to 200,
		// "250" becomes 200 and "" becomes 60. In the frequency branch with uniform LPI on, the
		// clamped value goes to all four fields and the method returns true. The angle branch
		// never does this and always returns false.
		long textValue = 0L;
		String text = "";
		if (isAngle == false)
		{
			text = obj.getText();
			if (text.length() == 0)
				textValue = 0;
			else
				textValue = Long.parseLong(text);
			if (textValue > freqMax)
			{   
				textValue = freqMax;
				obj.setValue(new Integer(freqMax).toString());
			}
			else if (textValue < freqMin)
			{
				textValue = freqMin;
				obj.setValue(new Integer(freqMin).toString());
			}
			else
				obj.setValue(textValue);

			if (uniformLPI.isSelected())
			{
				loadUniformTextValues(new Integer((int)textValue));
				return true;
			}
		}
		else
		{
			text = obj.getText();
			if (text.length() == 0)
				textValue = 0;
			else
				textValue = Long.parseLong(text);
			// A value equal to angleMin takes the lower branch, which rewrites the same number.
			if (textValue > angleMax)
				obj.setValue(new Integer(angleMax).toString());
			else if (textValue <= angleMin)
				obj.setValue(new Integer(angleMin).toString());
			else
				obj.setValue(textValue);
		}
		return false;
	}

}
