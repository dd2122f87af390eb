/*
 * Builds a modal-style dialog for choosing dot gain either as one North American 50% value or as a
 * European pair of 40% and 80% values, each set by a horizontal scroll bar with a percent label
 * beside it. The radio buttons pick the mode, and grayoutComponent enables only the controls of
 * that mode. The two European handlers keep the 40% value at most 39 points above the 80% value by
 * moving the other bar. Callers read the result through isNAorE and the three getters, which
 * return the raw bar values whichever mode is selected.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.clredit;

import com.brirolor.applications.cwpt.util.misc.EFPlatformUtils;
import com.brirolor.applications.cwpt.util.misc.EFStringResMgr;
import com.brirolor.applications.cwpt.utility.swing.EFOKCancelJDialog;
import com.brirolor.core.assistants.SystemConfiguration;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Locale;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JScrollBar;

public class CEDotGainDialog extends EFOKCancelJDialog
{
	/* 
	 * Horizontal offset added to the gain labels for languages whose
	 * captions need more room (French and Dutch).
	 */
	
	int langOffset = 0;	
	
	/**
	 * Indices 0 to 4 give the two radio button captions and the three slider captions.
	 * commonString supplies the dialog title at index 36.
	 */
	private String[] locString = CEResMgr.getLocalizedStrings(6);
	private String[] commonString = EFStringResMgr.getLocalizedStrings(0); 
	
	/**
	 * Routes scroll bar changes by comparing the event source against each bar's reference, so one
	 * instance serves all three bars.
	 */
	class SymAdjustment implements AdjustmentListener
	{
		public void adjustmentValueChanged(AdjustmentEvent event)
		{
			Object object = event.getSource();
			if (object == horizontalScrollbarNA50)
				onNA50ValueChanged();
			else if (object == horizontalScrollbarE40)
				onE40ValueChanged();
			else if (object == horizontalScrollbarE80)
				onE80ValueChanged();
		}
	}
	
	/* Controls */
	JScrollBar horizontalScrollbarNA50, horizontalScrollbarE40,horizontalScrollbarE80;
	ButtonGroup group;
	JRadioButton radioButtonNorthAmerican;
	JRadioButton radioButtonEuropean;
	JLabel labelNA50, labelE40, labelE80;
	JLabel labelNA50Gain, labelE40Gain,labelE80Gain;
	JLabel labelNA50Max,labelE80Max,labelE40Max,label1,label3;
	
	/**
	 * Receives both the select and the deselect event when the choice changes, so grayoutComponent
	 * runs twice per click; both calls pass the same state, so the result is unchanged.
	 */
	class SymItem implements ItemListener
	{
		public void itemStateChanged(ItemEvent event)
		{
			Object object = event.getSource();
			if (object == radioButtonNorthAmerican)
				onNorthAmerican();
			else if (object == radioButtonEuropean)
				onEuropean();
		}
	}	
	
	public CEDotGainDialog(JFrame parent )
	{
		super(
			parent, 
			EFStringResMgr.getLocalizedStrings(0)[0], 
			EFStringResMgr.getLocalizedStrings(0)[1],
			null);

		Container contentPane = getContentPane();
		
		// The size must be set before setLocationToCenterOfParent runs, since centering reads
		// getSize.
		setSize(344,305);
		// A JScrollBar's value runs from min to max minus the visible amount, so this bar yields 0
		// to 48. The E40 bar yields 0 to 56 and the E80 bar 0 to 19.
		horizontalScrollbarNA50 = new JScrollBar(javax.swing.JScrollBar.HORIZONTAL,0,2,0,50);
		
		horizontalScrollbarNA50.setBlockIncrement(5);
		horizontalScrollbarNA50.setBounds(49,60,252,20);
		horizontalScrollbarNA50.setBorder(BorderFactory.createEtchedBorder());
		contentPane.add(horizontalScrollbarNA50);
		SymAdjustment lSymAdjustment = new SymAdjustment();
		
		horizontalScrollbarE40 = new JScrollBar(javax.swing.JScrollBar.HORIZONTAL,0,3,0,59);
		horizontalScrollbarE40.setBlockIncrement(5);
		horizontalScrollbarE40.setBounds(49,192,252,20);
		horizontalScrollbarE40.setBorder(BorderFactory.createEtchedBorder());
		contentPane.add(horizontalScrollbarE40);
		
		
		
		horizontalScrollbarE80 = new JScrollBar(javax.swing.JScrollBar.HORIZONTAL,0,1,0,20);
		horizontalScrollbarE80.setBlockIncrement(5);
		horizontalScrollbarE80.setBounds(49,144,252,20);
		horizontalScrollbarE80.setBorder(BorderFactory.createEtchedBorder());
		contentPane.add(horizontalScrollbarE80);
		
		
		
		
		/* Start creating the Radio buttons */
		group = new ButtonGroup();
		radioButtonNorthAmerican = new JRadioButton(locString[0],true)
								{
                                	// Drops the radio buttons from keyboard focus traversal on
                                	// macOS only.
                                	public boolean isFocusTraversable() 
                                	{
                                		return !SystemConfiguration.isMacOS();
	        						}
								};
		if (!SystemConfiguration.isMacOS())
			radioButtonNorthAmerican.setFont(new Font("Dialog", Font.PLAIN, 12));
		radioButtonNorthAmerican.setForeground(EFPlatformUtils.getControlText());                            
		contentPane.add(radioButtonNorthAmerican);
		radioButtonNorthAmerican.setBounds(12,12,radioButtonNorthAmerican.getPreferredSize().width,24);
		radioButtonEuropean =new JRadioButton(locString[1],false)
									{
                                    	public boolean isFocusTraversable() 
                                    	{
                                    		return !SystemConfiguration.isMacOS();
                                		}
									};
		radioButtonEuropean.setBounds(12,96,132,24);
		if (!SystemConfiguration.isMacOS())
			radioButtonEuropean.setFont(new Font("Dialog", Font.PLAIN, 12));
		radioButtonEuropean.setForeground(EFPlatformUtils.getControlText());
		contentPane.add(radioButtonEuropean);
		
		group.add(radioButtonNorthAmerican);
		group.add(radioButtonEuropean);
		/* Create the Labels */
		labelNA50 = new JLabel(locString[2]);
		if (!SystemConfiguration.isMacOS())
			labelNA50.setFont(new Font("Dialog", Font.PLAIN, 10));
		labelNA50.setBounds(48,36,96,18);
		contentPane.add(labelNA50);
		labelE40 = new JLabel(locString[3]);
		if (!SystemConfiguration.isMacOS())
			labelE40.setFont(new Font("Dialog", Font.PLAIN, 10));
		labelE40.setBounds(48,168,96,18);
		contentPane.add(labelE40);
		labelE80 =new JLabel(locString[4]);
		if (!SystemConfiguration.isMacOS())
			labelE80.setFont(new Font("Dialog", Font.PLAIN, 10));
		labelE80.setBounds(48,120,96,18);
		contentPane.add(labelE80);
		// When this condition holds, the three gain labels start 10 pixels further right, leaving
		// room for longer captions.
		if ((Locale.getDefault().getLanguage() == Locale.FRANCE.getLanguage()) || (Locale.getDefault().getLanguage().indexOf("nl") != -1))
			langOffset = 10 ;
		labelNA50Gain = new JLabel("",JLabel.LEFT);
		labelNA50Gain.setBounds(143+langOffset,36,49,18);
		contentPane.add(labelNA50Gain);
		labelE40Gain = new JLabel("", JLabel.LEFT);
		labelE40Gain.setBounds(143+langOffset,168,49,18);
		contentPane.add(labelE40Gain);
		labelE80Gain = new JLabel("",JLabel.LEFT);
		labelE80Gain.setBounds(143+langOffset,120,49,18);
		contentPane.add(labelE80Gain);
		labelNA50Max = new JLabel("",JLabel.LEFT);
		if (!SystemConfiguration.isMacOS())
			labelNA50Max.setFont(new Font("Dialog", Font.PLAIN, 10));
		labelNA50Max.setBounds(216,36,85,18);
		contentPane.add(labelNA50Max);
		labelE80Max = new JLabel("",JLabel.LEFT);
		if (!SystemConfiguration.isMacOS())
			labelE80Max.setFont(new Font("Dialog", Font.PLAIN, 10));
		labelE80Max.setBounds(216,120,85,18);
		contentPane.add(labelE80Max);
		labelE40Max = new JLabel("",JLabel.LEFT);
		if (!SystemConfiguration.isMacOS())
			labelE40Max.setFont(new Font("Dialog", Font.PLAIN, 10));
		labelE40Max.setBounds(216,168,85,18);
		contentPane.add(labelE40Max);
		label1 = new JLabel("",JLabel.LEFT);
		label1.setBounds(228,0,49,18);
		contentPane.add(label1);
		label3 = new JLabel("",JLabel.LEFT);
		label3.setBounds(228,132,49,18);
		contentPane.add(label3);
		
		
		setTitle(commonString[36]);	

		SymItem lSymItem = new SymItem();
		radioButtonNorthAmerican.addItemListener(lSymItem);
		radioButtonEuropean.addItemListener(lSymItem);
		
		horizontalScrollbarNA50.addAdjustmentListener(lSymAdjustment);
		horizontalScrollbarE40.addAdjustmentListener(lSymAdjustment);
		horizontalScrollbarE80.addAdjustmentListener(lSymAdjustment);
		// North American starts selected, so the European controls start disabled. The labels
		// below then show the initial value of each bar, 0 %.
		grayoutComponent( radioButtonNorthAmerican.isSelected());
		labelNA50Gain.setText(Integer.toString(horizontalScrollbarNA50.getValue())+" %");
		labelE40Gain.setText(Integer.toString(horizontalScrollbarE40.getValue())+" %");
		labelE80Gain.setText(Integer.toString(horizontalScrollbarE80.getValue())+" %");		
		
		// mOK comes from the superclass, and pressing Enter in the dialog activates it.
		getRootPane().setDefaultButton( mOK );

		setLocationToCenterOfParent(parent);
	}
	/**
	 * Centres the dialog on its parent and then clamps it onto the screen. For example, a parent
	 * at (100,100) sized 800x600 and a dialog of 344x305 give (328,247). A position past the right
	 * or bottom edge is pulled back, and a negative one becomes 0.
	 */
	private void setLocationToCenterOfParent(JFrame parentFrame)
	{
		Point rParentPoint = parentFrame.getLocation();
		Dimension rScreenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension rParentSize = parentFrame.getSize();
		Dimension rAppDialogSize = this.getSize(); 
		
		Point rNewLocation = new Point(rParentPoint.x + (rParentSize.width-rAppDialogSize.width)/2,
		                               rParentPoint.y + (rParentSize.height-rAppDialogSize.height)/2);
		
		//--- If the new location is off screen, then move the dialog to the full edge of the screen.
		rNewLocation.x = Math.max(0, Math.min(rNewLocation.x, rScreenSize.width - rAppDialogSize.width));
		rNewLocation.y = Math.max(0, Math.min(rNewLocation.y, rScreenSize.height - rAppDialogSize.height));
		
		this.setLocation(rNewLocation);
		return;
	}
	
	/**
	 * Returns true for North American mode and false for European.
	 */
	public boolean isNAorE()
	{
		return radioButtonNorthAmerican.isSelected();
	}
	public int getE40PercentValue()
	{
		return horizontalScrollbarE40.getValue();
	}	
	public int getE80PercentValue()
	{
		return horizontalScrollbarE80.getValue();
	}	
	public int getNA50PercentValue()
	{
		return horizontalScrollbarNA50.getValue();
	}	
	
	/**
	 * Only refreshes the label, because the NA50 value has no link to the other bars.
	 */
	private void onNA50ValueChanged()
	{
		labelNA50Gain.setText(Integer.toString(horizontalScrollbarNA50.getValue())+" %");

	}
	private void onE40ValueChanged()
	{
		int E40Val = horizontalScrollbarE40.getValue();
		int E80Val = horizontalScrollbarE80.getValue();
		labelE40Gain.setText(Integer.toString(E40Val)+" %");
		// keep the 40% gain within 39 points of the 80% gain
			int E80AdjustedValue = Math.max(0, (E40Val-39));
			if(E80AdjustedValue > E80Val)
			{
				labelE80Gain.setText( Integer.toString(E80AdjustedValue)+" %");
				horizontalScrollbarE80.setValue(E80AdjustedValue);
			}
			

	}	
	private void onE80ValueChanged()
	{
		int E40Val = horizontalScrollbarE40.getValue();
		int E80Val = horizontalScrollbarE80.getValue();
		labelE80Gain.setText( Integer.toString(E80Val)+" %");
			// Mirrors onE40ValueChanged by lowering E40 when E80 drops too far. With E80=5 and
			// E40=50 the target is 44, which is below 50, so E40 becomes 44. The nested
			// onE40ValueChanged then computes 5, which is not above 5, so the updates settle after
			// one round.
			int E40AdjustedValue = 39 +E80Val;
			if(E40AdjustedValue < E40Val)
			{
				labelE40Gain.setText( Integer.toString(E40AdjustedValue)+" %");
				horizontalScrollbarE40.setValue(E40AdjustedValue);
			}
	}	
	private void onNorthAmerican()
	{

			grayoutComponent( radioButtonNorthAmerican.isSelected());
	}
	private void onEuropean()
	{

			grayoutComponent( radioButtonNorthAmerican.isSelected());
	}
	
	/**
	 * The Max labels follow their mode's enabled state. label1 and label3 get no text here and
	 * keep their state.
	 */
	private void grayoutComponent(boolean bAmericanSelected)
	{
		horizontalScrollbarNA50.setEnabled(bAmericanSelected);
		labelNA50.setEnabled(bAmericanSelected);
		labelNA50Gain.setEnabled(bAmericanSelected);
		labelNA50Max.setEnabled(bAmericanSelected);
		horizontalScrollbarE40.setEnabled(!bAmericanSelected);
		horizontalScrollbarE80.setEnabled(!bAmericanSelected);
		
		labelE40.setEnabled(!bAmericanSelected);
		labelE80.setEnabled(!bAmericanSelected);
		labelE40Gain.setEnabled(!bAmericanSelected);
		labelE80Gain.setEnabled(!bAmericanSelected);
		labelE40Max.setEnabled(!bAmericanSelected);
		labelE80Max.setEnabled(!bAmericanSelected);
		
	}

	/**
	 * Ignores its argument and always returns true.
	 */
	public boolean updateData( boolean aBool )
	{
		return true;
	}	

}
