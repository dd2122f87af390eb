/*
 * Builds the strip under a curve editor. It shows the pointer's input and output coordinates and
 * their deltas, lets the user type a point and add it to the current spline or remove the selected
 * point, and chooses which of three grids the canvas uses. Curve mouse events and spline events
 * arrive through notify and are stored as four strings (m_In, m_Out, m_DIn, m_DOut).
 * updateData(false) copies those strings into the fields and refreshes the buttons, while
 * updateData(true) reads typed text back into them. Adding a point runs updateData(true), then
 * VerifyData, which parses and range-checks the values, and then hands the raw point to the spline
 * set.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.clredit;

import com.brirolor.applications.cwpt.util.misc.CustomJButton;
import com.brirolor.applications.cwpt.util.misc.EFPlatformUtils;
import com.brirolor.applications.cwpt.util.misc.EFStringResMgr;
import com.brirolor.applications.cwpt.util.spline.CBFPoint;
import com.brirolor.core.assistants.SystemConfiguration;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.text.MessageFormat;
import java.text.ParseException;

import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.PlainDocument;

public class CECurveBottomPane extends JPanel implements CEListener {

	// Scale combo box item change
	class SymItem implements java.awt.event.ItemListener {
		public void itemStateChanged(java.awt.event.ItemEvent event) {
			java.lang.Object object = event.getSource();
			if (object == m_Scale) {
				m_Scale_ItemStateChanged(event);
			}
		}
	}

	// Add and Remove button actions
	class SymAction implements java.awt.event.ActionListener {
		public void actionPerformed(java.awt.event.ActionEvent event) {
			java.lang.Object object = event.getSource();
			if (object == m_add) {
				m_add_ActionPerformed(event);
			} else if (object == m_remove) {
				m_remove_ActionPerformed(event);
			}
		}
	}

	// In and Out key released event
	static class SymKey extends KeyAdapter {
		
		private final CECurveBottomPane pane;
		
		/**
		 * Runs on every key release in either field, so the stored strings and the button states
		 * track each keystroke. An empty field makes updateData(true) return false after storing
		 * the texts anyway, and setButtonEnabled then disables add. Enter adds the point only when
		 * add is already enabled.
		 */
		public void keyReleased(KeyEvent event) {
			Object object = event.getSource();
			if (object == pane.m_Input || object == pane.m_Output) {
				pane.updateData(true);
				pane.setButtonEnabled();
				if (event.getKeyCode() == KeyEvent.VK_ENTER 
            && pane.m_add.isEnabled())
                    pane.m_add_ActionPerformed(null);
			}
		}
        
        SymKey(CECurveBottomPane pane) {
            this.pane=pane;
        }
	}
	
	// Text field that only takes whole numbers of up to three digits
	static class JWholeNumberTextField extends JTextField {
        
        private final CECurveBottomPane pane;
		private Toolkit toolkit;

		protected static class WholeNumberDocument extends PlainDocument {
			
            private final JWholeNumberTextField textField;

			/**
			 * Keeps only digits, and only while the existing length plus the accepted characters
			 * stays under three, beeping once per rejected character. For example, with "12"
			 * present, inserting "a34" beeps for 'a', accepts '3' (2+0 < 3), then beeps for '4'
			 * (2+1 is not < 3). Signs and decimal points are rejected, so negative or fractional
			 * values cannot be typed.
			 */
			public void insertString(int offs, String str, AttributeSet a) throws BadLocationException {

				char[] source = str.toCharArray();
				char[] result = new char[source.length];
				int j = 0;
				int k = getLength();

				for (int i = 0; i < result.length; i++) {
                    if (Character.isDigit(source[i]) && k + j < 3)
                        result[j++] = source[i];
					else {
						EFPlatformUtils.getPlatformInterface().beep();
					}
				}
				// Only the first j filtered characters are passed on; when nothing passes, an
				// empty string is inserted.
				super.insertString(offs, new String(result, 0, j), a);
			}
            
            protected WholeNumberDocument(JWholeNumberTextField textField) { this.textField=textField; }
		} 

		public JWholeNumberTextField(CECurveBottomPane pane) {
			this.pane=pane;
			toolkit = Toolkit.getDefaultToolkit();
		}
		/**
		 * Swing calls this while the text field is being constructed, so m_Input and m_Output use
		 * the filtering document from the start.
		 */
		protected Document createDefaultModel() {
			return new WholeNumberDocument(this);
		}
	}

	public CECurveBottomPane(CECurveCanvas aCurve, CEDoc aDoc) {		
		
		super();
        locString = CEResMgr.getLocalizedStrings(3);
        commonString = EFStringResMgr.getLocalizedStrings(0);        

		m_CurveCanvas = aCurve;
		m_doc = aDoc;
		m_splineSet = m_CurveCanvas.getSplineSet();
		// The order here must match the combo items added below, because m_Scale_ItemStateChanged
		// uses the selected index directly into this array.
		m_Grids = new CECurveGrid[3];
		m_Grids[0] = new CEPercent_PercentGrid();
		m_Grids[1] = new CEPercent_DensityGrid(false);
		m_Grids[2] = new CE256_256Grid();

		// Row 0 of the grid-bag holds the labels and row 1 holds the fields and buttons. The input
		// and output labels each span two columns so that each sits over a value field and its
		// delta field.
		setLayout(new GridLayout(1, 1)); 

		JPanel panel = new JPanel();
		panel.setLayout(new GridBagLayout());
		add(panel);

		GridBagConstraints gc = new GridBagConstraints();
		m_ScaleLbl = new JLabel(locString[0]);
		m_Scale = new JComboBox() {
            public boolean isFocusTraversable() {
                return !SystemConfiguration.isMacOS();
            }
        };
        m_Scale.setForeground(EFPlatformUtils.getTextColor());
		m_Scale.addItem("Percent - Percent");
		m_Scale.addItem("Percent - Density");
		m_Scale.addItem("256 - 256");
		m_Scale.setSelectedIndex(0);

		m_InputLbl = new JLabel(commonString[14]);
		gc.gridx = 0;
		gc.gridy = 0;
		gc.gridwidth = 2;

		panel.add(m_InputLbl, gc);
		m_OutputLbl = new JLabel(commonString[15]);

		gc.gridx = 2;
		panel.add(m_OutputLbl, gc);
		Dimension tfdim = new Dimension(40, 21);

		m_Input = new JWholeNumberTextField(this); 
		m_Input.setForeground(EFPlatformUtils.getTextColor());
		m_Input.setPreferredSize(tfdim);
		gc.gridx = 0;
		gc.gridwidth = 1;
		gc.gridy = 1;
		gc.insets = new Insets(0,2,0,2);

		panel.add(m_Input, gc);
		// The delta fields are read-only, unfocusable and painted with the panel background; they
		// are filled only through updateData(false).
		m_DInput = new JTextField() {
            public boolean isFocusTraversable() { return false; }
        };
		m_DInput.setEditable(false);
		m_DInput.setPreferredSize(tfdim);
		m_DInput.setBackground(getBackground());

		gc.gridx = 1;
		gc.insets = new Insets(0,2,0,4);

		panel.add(m_DInput, gc);
		m_Output = new JWholeNumberTextField(this); // allows just whole numbers
		m_Output.setForeground(EFPlatformUtils.getTextColor());
		m_Output.setPreferredSize(tfdim);

		gc.gridx = 2;
		gc.insets = new Insets(0,4,0,2);
		panel.add(m_Output, gc);
		m_DOutput = new JTextField() {
            public boolean isFocusTraversable() {
                return false;
            }
        };
		m_DOutput.setEditable(false);
		m_DOutput.setPreferredSize(tfdim);
		m_DOutput.setBackground(getBackground());
		gc.gridx = 3;
		gc.insets = new Insets(0,2,0,4);

		panel.add(m_DOutput, gc);
                SymItem lSymItem = new SymItem();
		m_Scale.addItemListener(lSymItem);

		m_add = new CustomJButton(commonString[16]);
        m_add.setForeground(EFPlatformUtils.getControlText());
		gc.gridx = 4;
		gc.insets = new Insets(0,4,0,3);

		panel.add(m_add, gc);
		m_remove = new CustomJButton(commonString[17]);
		m_remove.setForeground(EFPlatformUtils.getControlText());
		// Both buttons take the wider of their two preferred widths and a fixed height of 23, so
		// they line up whatever their localized texts are.
		int prefWidht = (m_add.getPreferredSize().width > m_remove.getPreferredSize().width 
                            ? m_add.getPreferredSize().width : m_remove.getPreferredSize().width);
		Dimension d = new Dimension(prefWidht, 23);		
		m_add.setPreferredSize(d);
		m_remove.setPreferredSize(d);
		gc.gridx = 5;
		gc.insets = new Insets(0,2,0,3);

		panel.add(m_remove, gc);
		// the scale selector (built above) goes at the right end, label over combo
		gc.gridx = 6;
		// gridwidth is still 1 here and the insets are still those of the remove button.
		gc.gridy = 0;
		panel.add(m_ScaleLbl, gc);
		gc.gridy = 1;
		panel.add(m_Scale, gc);
		SymAction lSymAction = new SymAction();
		m_add.addActionListener(lSymAction);
		m_remove.addActionListener(lSymAction);
        SymKey aSymKey = new SymKey(this);

		// add Key Listners;
		m_Input.addKeyListener(aSymKey);
		m_Output.addKeyListener(aSymKey);
		// This call must come after the buttons and spline set exist, because it calls
		// setButtonEnabled, which reads them. It fills every field with the initial empty strings
		// and leaves add disabled.
		updateData(false);
	}

	/**
	 * Hides or shows every control together; the panel itself stays and keeps its fixed 56-pixel
	 * height.
	 */
	public void setCanEdit(boolean aBool) {
		m_ScaleLbl.setVisible(aBool);
		m_Scale.setVisible(aBool);
		m_InputLbl.setVisible(aBool);
		m_Input.setVisible(aBool);
		m_DInput.setVisible(aBool);
		m_OutputLbl.setVisible(aBool);
		m_Output.setVisible(aBool);
		m_DOutput.setVisible(aBool);
		m_add.setVisible(aBool);
		m_remove.setVisible(aBool);
	}

	/**
	 * A point counts as selected when the current control point index is not -1, or when the
	 * spline set's remove-button status flag is set on its own.
	 */
	private boolean isPointSelected() {
		return (m_splineSet.getCurCtlPtIdx() != -1 || m_splineSet.getRemBtnStatus());
	}

	private boolean isCurSplVisible() {
		return m_splineSet.isSplineVisible(m_splineSet.getCurSplIdx());
	}

	/**
	 * Parses the stored strings rather than the live fields, so callers must run updateData(true)
	 * first. X is parsed and checked before Y, and only the first failure is reported. The range
	 * test converts the display values to raw grid coordinates and compares them, inclusively,
	 * with the grid's raw min and max points. The message converts those bounds back to display
	 * units and truncates them to int. On success, m_X and m_Y hold the display values for the
	 * caller.
	 */
	private boolean VerifyData(boolean bReport) {
		CECurveInfo curveInfo = m_CurveCanvas.getGrid();
		try {
			m_X = curveInfo.getXFormat().parse(m_In).doubleValue();
		} catch (ParseException e) {
			if (bReport) {
				m_Input.requestFocus();
				m_Input.selectAll();
				// With bReport false, nothing is shown and focus is left alone; only the return
				// value reports the failure.
				m_doc.MessageBox(commonString[5], locString[2], commonString[0],null,null);	
			}
			return false;
		}
		try {
			m_Y = curveInfo.getYFormat().parse(m_Out).doubleValue();
		} catch (ParseException e) {
			if (bReport) {
				m_Output.requestFocus();
				m_Output.selectAll();
				m_doc.MessageBox(commonString[5], locString[3], commonString[0],null,null);	
			}
			return false;
		}

		CECurveGrid grid = m_CurveCanvas.getGrid();
		CBFPoint maxPoint = grid.getMaxPoint();
		CBFPoint minPoint = grid.getMinPoint();
		CBFPoint point = grid.DisplayToRaw(new CBFPoint(m_X, m_Y));

		if (!(minPoint.x <= point.x && point.x <= maxPoint.x)) {
			if (bReport) {
				m_Input.requestFocus();
				m_Input.selectAll();
				maxPoint = grid.RawToDisplay(maxPoint);
				minPoint = grid.RawToDisplay(minPoint);
				MessageFormat fmt = new MessageFormat(locString[5]);
				Integer[] args = new Integer[2];
				args[0] = new Integer((int)minPoint.x);
				args[1] = new Integer((int)maxPoint.x);
				String inputPts = fmt.format(args);
				showMessageBox(inputPts);
			}
			return false;
		} 
		else if (!(minPoint.y <= point.y && point.y <= maxPoint.y)) {
			if (bReport) {
				m_Output.requestFocus();
				m_Output.selectAll();
				maxPoint = grid.RawToDisplay(maxPoint);
				minPoint = grid.RawToDisplay(minPoint);
				MessageFormat fmt = new MessageFormat(locString[6]);
				Integer[] args = new Integer[2];
				args[0] = new Integer((int)minPoint.y);
				args[1] = new Integer((int)maxPoint.y);
				String outputPts = fmt.format(args);
				showMessageBox(outputPts);
			}
			return false;
		}
		return true;
	}

	/**
	 * Wraps the message in an error JOptionPane titled with common entry 5 and shows it in a
	 * non-resizable dialog built by the platform helper.
	 */
	void showMessageBox(String msg) {
		JDialog dlg;
		String tittle = commonString[5];
		JOptionPane pane =  new JOptionPane(msg,JOptionPane.ERROR_MESSAGE) {
            public boolean isFocusTraversable() {
                return true;
            }
        };
		dlg = EFPlatformUtils.createAndCustomizeJDialog(pane, this, tittle);
		dlg.setResizable(false);
		dlg.show();
	}
	/**
	 * Add button is enabled when both in and out values exist and the current spline is visible
	 * Remove button is enabled when at least one point is selected and the spline is visible
	 **/
	private void setButtonEnabled() {
		boolean bool = isCurSplVisible();
		boolean lEnable = false;

		// Add needs both stored strings non-empty and the current spline visible; each button is
		// touched only when its state actually changes.
		if (m_In != null && m_In.length() != 0 &&
			m_Out != null && m_Out.length() != 0 && bool)
			lEnable = true;

		if (m_add.isEnabled() != lEnable)
			m_add.setEnabled(lEnable);

		lEnable = false;
		if (isPointSelected() && bool)
			lEnable = true;

		if (m_remove.isEnabled() != lEnable)
			m_remove.setEnabled(lEnable);
	}

	/**
	 * With bSave true, copies all four field texts into the stored strings and returns false when
	 * input or output is empty, without touching the buttons. With bSave false, writes the stored
	 * strings into the fields, recomputes the buttons and always returns true.
	 */
	public boolean updateData(boolean bSave) {
		if (bSave) {
			m_In = m_Input.getText();
			m_Out = m_Output.getText();
			m_DIn = m_DInput.getText();
			m_DOut = m_DOutput.getText();
			if (m_In == null || m_In.length() == 0 || 
				m_Out == null || m_Out.length() == 0) {
				return false;
			}
		}
		else {
			m_Input.setText(m_In);
			m_Output.setText(m_Out);
			m_DInput.setText(m_DIn);
			m_DOutput.setText(m_DOut);

			setButtonEnabled();
		}
		return true;
	}

	/**
	 * Swaps the spline set that selection, visibility, add and remove act on; the fields are not
	 * refreshed until the next event arrives here.
	 */
	public void updateSplineSet(CEPublisherSplineSet aSet) { m_splineSet = aSet; }

	/** Dispatches curve mouse events and spline events to their handlers.
	 *
	 * @param aObj  the event object
	 */
	public void notify(java.lang.Object aObj) {
		if (aObj instanceof CECurveMouseEvent)
			onCurveMouseEvent((CECurveMouseEvent)aObj);
		else if (aObj instanceof CESplineEvent)
			onSplineEvent((CESplineEvent)aObj);
	}
	/** 
	 * Refreshes the fields and buttons for the spline event types that affect them.
	 *
	 * @param aEvent     the spline event
	 */

	public void onSplineEvent(CESplineEvent aEvent) {
		int lType = aEvent.getType();
		// Any other event type leaves the fields and buttons unchanged.
		switch (lType) {
		case CESplineEvent.ALLSPLINECHANGED:
		case CESplineEvent.SELECTSPLINE:
		case CESplineEvent.SELECTPOINT:
		case CESplineEvent.UNSELECTSPLINE:
		case CESplineEvent.UNSELECTPOINT:
		case CESplineEvent.NUMSPLINESCHANGED:
		case CESplineEvent.VISIBLECHANGED:
		case CESplineEvent.REMOVEPOINT:
		case CESplineEvent.SPLINECHANGED:
			updateData(false);
			break;
		default:
			break;
		}
	}
	// Mouse Interaction with the Curve
	public void onCurveMouseEvent(CECurveMouseEvent aEvent) {
		// A null position empties the input and output strings; otherwise each becomes the
		// formatted position followed by the curve's unit text.
		if (aEvent.getPosition() == null) {
			m_In = m_Out = "";
		}
		else {
			m_In = aEvent.getXPositionString() + aEvent.getCurveInfo().getXUnit();
			m_Out = aEvent.getYPositionString() + aEvent.getCurveInfo().getYUnit();
		}

		// Deltas follow the same rule independently of the position, so a position can be shown
		// with empty deltas.
		if (aEvent.getDeltaMove() == null) {
			m_DIn = m_DOut = "";
		}
		else {
			m_DIn = aEvent.getXDeltaString() + aEvent.getCurveInfo().getXUnit();
			m_DOut = aEvent.getYDeltaString() + aEvent.getCurveInfo().getYUnit();
		}
		updateData(false);
	}

	/**
	 * Minimum and preferred size both report a fixed 56-pixel height and zero width, so the height
	 * does not follow the contents.
	 */
	public Dimension getMinimumSize() {
		return new Dimension(0, 56);
	}

	public Dimension getPreferredSize() {
		return new Dimension(0, 56);
	}

	/**
	 * Item events fire for both the deselected and the newly selected item. Both read the current
	 * selected index, so the canvas gets the same grid twice. The bounds check skips -1, which
	 * means nothing is selected.
	 */
	public void m_Scale_ItemStateChanged(java.awt.event.ItemEvent event) {
		int index = m_Scale.getSelectedIndex();

		if (index >= 0 && index < m_Grids.length) {
			m_CurveCanvas.setGrid(m_Grids[index]);
		}
	}

	/**
	 * Does nothing when either field is empty. On a parse or range failure it only refreshes the
	 * buttons after the message. On success, the display point is converted to raw grid
	 * coordinates and added with the grid's minimum move step, and the returned position becomes
	 * the current control point.
	 */
	public void m_add_ActionPerformed(java.awt.event.ActionEvent event) {
		if(updateData(true)){
			if (!VerifyData(true)) {
				setButtonEnabled();
                return;
			}
			else {
				CECurveGrid grid = m_CurveCanvas.getGrid();
				CBFPoint point = grid.DisplayToRaw(new CBFPoint(m_X, m_Y));
				int pos = m_splineSet.addCtlPoint(point, grid.getMinMoveStep());
				m_splineSet.setCurCtlPt(pos);
			}
		}
	}

	/**
	 * Acts on whatever point the spline set holds as current; the button is enabled only when
	 * isPointSelected is true and the current spline is visible.
	 */
	public void m_remove_ActionPerformed(java.awt.event.ActionEvent event) {
		m_splineSet.delCurCtlPt();
	}

	private CECurveCanvas     m_CurveCanvas;
	private CEPublisherSplineSet       m_splineSet;
	private CECurveGrid[]				m_Grids;
	/**
	 * The display strings start empty, so the first updateData(false) clears every field.
	 */
	private String				m_In = "";
	private String				m_Out = "";
	private String              m_DIn = "";
	private String              m_DOut = "";
	/**
	 * Parsed display values written by VerifyData and read by m_add_ActionPerformed right after a
	 * successful check.
	 */
	private double				m_X;
	private double				m_Y;
	private String[]		  locString = null, commonString = null;

	private JLabel m_ScaleLbl;
	private JComboBox m_Scale;
	private JLabel m_InputLbl;
	private JWholeNumberTextField m_Input;
	private JTextField m_DInput;
	private JLabel m_OutputLbl;
	private JWholeNumberTextField m_Output;
	private JTextField m_DOutput;
	private CustomJButton m_add;
	private CustomJButton m_remove;
	private CEDoc 			m_doc;
}
