/*
 * Builds a spot-color editing panel in which three pinwheels show 21 CMYK patches around a center
 * patch taken from the edited swatch, and clicking a patch makes it the new center. initComponents
 * places every control by absolute coordinates, seeds the center from the CBSpotData, computes the
 * 20 surrounding variations with getPatchVariations, and restores the saved direction and spacing
 * preferences. Every change to the center goes through setCenterPatch, which keeps a one-step undo
 * copy, marks the panel dirty and recomputes the variations; repaintSpecial recomputes again and
 * repaints the pinwheels and gauges. OK, Cancel, Print Pattern and Revert Factory Color are
 * handled in actionPerformed, and doCleanup saves the preferences and pushes the center CMYK to
 * the ColorGroupRollie only when the panel is dirty.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.spotcolor;

import com.brirolor.applications.cwpt.plugins.server.CBSpotData;
import com.brirolor.applications.cwpt.resources.EFIResDispatcher;
import com.brirolor.applications.cwpt.resources.EFIResourceManager;
import com.brirolor.applications.cwpt.util.misc.CustomJButton;
import com.brirolor.applications.cwpt.util.misc.CustomJCheckBox;
import com.brirolor.applications.cwpt.util.misc.EFPlatformUtils;
import com.brirolor.applications.cwpt.util.misc.EFStringResMgr;
import com.brirolor.applications.cwpt.utility.awt.Constants;
import com.brirolor.applications.cwpt.utility.awt.HelpPanel;
import com.brirolor.applications.cwpt.utility.general.GeneralBehaviorIntf;
import com.brirolor.core.assistants.SystemConfiguration;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;
import java.util.Locale;

import javax.swing.ButtonGroup;
import javax.swing.ButtonModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/**
 * The panel is its own action, item and mouse-motion listener, so each handler tells controls
 * apart by comparing the event source with the component fields.
 */
public class PrimarySpotPanel extends JPanel implements ActionListener, ItemListener, MouseMotionListener, GeneralBehaviorIntf
{

	/**
	 * The three references must be stored before initComponents runs, because it reads the frame
	 * size, the rollie's selected group and the swatch CMYK.
	 */
	public PrimarySpotPanel(PrimarySpotFrame psf, ColorGroupRollie cgr, CBSpotData sd)
	{
		mPrimarySpotFrame = psf;
		mColorGroupRollie = cgr;
		mEditCBSpotData = sd;
		initComponents();
	}
	//---------------------------------------------------------------------------------	
	public void initComponents()
	{	
		// One shared helper is added as mouse listener to most controls so that entering them
		// shows the matching help text and leaving clears it.
		ComponentHelper				hl = new ComponentHelper(this);

		setLayout(null);			// so components have specific locations
		setBackground(Color.white);
		
		// Creating the frame's native peer first makes getInsets report the real window borders,
		// so the size computed below is the frame's client area.
		mPrimarySpotFrame.addNotify();		
		Insets	border = mPrimarySpotFrame.getInsets();
		Dimension fs = mPrimarySpotFrame.getSize();
		Dimension	panelSize = new Dimension(fs.width - border.left - border.right, fs.height - border.top - border.bottom);
		setSize(panelSize);
		addMouseMotionListener(this);

		mLeftPinwheel = new Pinwheel(this);
		// Centers the pinwheels vertically in the area above the bottom strip, and horizontally as
		// three pinwheels plus two kSpacing gaps (20 pixels); for a 600-wide panel and 180-wide
		// pinwheels, x = (600 - 540 - 20) / 2 = 20.
		int kPinwheelY = (panelSize.height - kBottomPanelHeight - Pinwheel.kPinwheelDimension.height) / 2;
		int kPinwheelX = (panelSize.width - Pinwheel.kPinwheelDimension.width * 3 - 20) / 2;
		mLeftPinwheel.setLocation(kPinwheelX, kPinwheelY);
		add(mLeftPinwheel);

		mCenterPinwheel = new Pinwheel(this);
		// Each further pinwheel starts one kSpacing gap past the right edge of the previous one,
		// on the same row.
		mCenterPinwheel.setLocation(mLeftPinwheel.getLocation().x + mLeftPinwheel.getSize().width + kSpacing, 
			kPinwheelY);
		add(mCenterPinwheel);

		mRightPinwheel = new Pinwheel(this);
		mRightPinwheel.setLocation(mCenterPinwheel.getLocation().x + mCenterPinwheel.getSize().width + kSpacing, 
			kPinwheelY);
		add(mRightPinwheel);
	
		JPanel parentPanel = new JPanel();
		parentPanel.setLayout(null);
		// The bottom strip spans the full panel width and is kBottomPanelHeight (210) tall, pinned
		// to the panel's lower edge; all lower controls and buttons live in it.
		parentPanel.setSize(new Dimension(getSize().width, kBottomPanelHeight));
		parentPanel.setLocation(0, getSize().height - kBottomPanelHeight);
		add(parentPanel);

		mPrimarySpotPanelBottom= new PrimarySpotPanelBottom(this);
		mPrimarySpotPanelBottom.setLayout(null);
		// The sub-panel is half the strip wide and 135 tall; its x position is set further down,
		// once the width of the spacing label is known.
		mPrimarySpotPanelBottom.setSize(parentPanel.getSize().width/2, 135);
		parentPanel.add(mPrimarySpotPanelBottom);

		mGamutAlarm = new GamutAlarm(this);
		// The gamut alarm sits directly right of the right pinwheel, on the pinwheel row.
		mGamutAlarm.setLocation(mRightPinwheel.getLocation().x + Pinwheel.kPinwheelDimension.width, kPinwheelY);
		mGamutAlarm.start();
		mGamutAlarm.addMouseListener(hl);
		add(mGamutAlarm);

		// Color Directions stuff
		/**********************************************************************
		 **********************************************************************
		*/

		ButtonGroup		cbg = new ButtonGroup();

		// radio buttons are not focus traversable on Mac OS
		mLightness = new JRadioButton(mResMgr.getString("Lightness"), true)
		{
			public boolean isFocusTraversable()
			{
				return (!SystemConfiguration.isMacOS());
			}
		};
		
		
		mSaturation = new JRadioButton(mResMgr.getString("Saturation"), false)
		{
			public boolean isFocusTraversable()
			{
				return (!SystemConfiguration.isMacOS());
			}
		};
		
		cbg.add(mLightness);
		cbg.add(mSaturation);

		// The radio row sits 20 pixels above the sub-panel's bottom edge, i.e. at y = 115 for its
		// 135-pixel height; Mac OS shifts it right to x = 34.
		mLightness.setLocation(20, mPrimarySpotPanelBottom.getSize().height-20);
		if(SystemConfiguration.isMacOS())
			mLightness.setLocation(34, mLightness.getLocation().y);
		mLightness.setSize(Constants.kPreferredButtonSizeMedium.width+15, 18);
		
		mSaturation.setLocation(mLightness.getLocation().x + mLightness.getSize().width + kSpacing*2, 
			mLightness.getLocation().y);
		mSaturation.setSize(mSaturation.getPreferredSize().width,18);

		
		mLightness.addItemListener(this);
		mLightness.addMouseListener(hl);

		mSaturation.addItemListener(this);
		mSaturation.addMouseListener(hl);

		mSaturation.setToolTipText(mResMgr.getString("saturation.help"));
		mLightness.setToolTipText(mResMgr.getString("lightness.help"));

		mPrimarySpotPanelBottom.add(mLightness);
		mPrimarySpotPanelBottom.add(mSaturation);

		// Keeping the group lets CBGWrapper read which radio button is selected.
		mColorDirectionCBG = cbg;

		mICCProfileAssistCheckbox = new CustomJCheckBox(mResMgr.getString("Monitor Compensation"));
		
		if(!SystemConfiguration.isMacOS())
			mICCProfileAssistCheckbox.setFont(getFont());
		
		mICCProfileAssistCheckbox.setSize(Constants.kPreferredButtonSizeLargest);
		// A checked box means poor-man mode is off; itemStateChanged keeps the static CBSpotData
		// flag as the inverse of the box.
		mICCProfileAssistCheckbox.setSelected(CBSpotData.getPoorMan() == false);
		mICCProfileAssistCheckbox.setVisible(true);
		mICCProfileAssistCheckbox.addItemListener(this);
		mICCProfileAssistCheckbox.addMouseListener(hl);
		mICCProfileAssistCheckbox.setToolTipText(mResMgr.getString("monitorCompensation.help"));

		
		parentPanel.add(mICCProfileAssistCheckbox);

		// Color Spacing
		/**********************************************************************
		 **********************************************************************
		*/

		JLabel colorSpacingLbl = new JLabel(mResMgr.getString("Color Spacing"));
		colorSpacingLbl.setVisible(true);
		colorSpacingLbl.setSize(colorSpacingLbl.getPreferredSize().width, 18);
		colorSpacingLbl.setLocation(10, 20 );
		parentPanel.add(colorSpacingLbl);

		//if not spanish lang

		 int  offset =0;
		// Any default language code containing "es" gets a 4-pixel gap after the spacing label,
		// every other language 15 pixels.
		if (java.util.Locale.getDefault().getLanguage().indexOf("es")==-1)
		{
			offset = 15;
		}
		else offset = 4;


		
		// The sub-panel starts after the label and gap, and the monitor checkbox goes just beneath
		// it at y = 0 + 135.
		mPrimarySpotPanelBottom.setLocation(colorSpacingLbl.getLocation().x + 
				colorSpacingLbl.getSize().width + offset, 0);

		mICCProfileAssistCheckbox.setLocation(mPrimarySpotPanelBottom.getLocation().x+
					4, mPrimarySpotPanelBottom.getLocation().y+
					mPrimarySpotPanelBottom.getSize().height);


		// The items sit at indices 0 to 6; every caller passes getSelectedIndex() + 1 to the
		// document, so index 4 means spacing 5.
		String[]	spacingItems = {"1", "2", "3", "4", "5", "6", "7"};
		
		int ioffset = SystemConfiguration.isMacOS() ? 0 : 5;
		
		mColorSpacing = new JComboBox(spacingItems)
		{
			public boolean isFocusTraversable()
			{
				return (!SystemConfiguration.isMacOS());
			}
		};
		mColorSpacing.setSize(Constants.kPreferredButtonSizeTiny.width , Constants.kPreferredButtonSizeSmall.height - ioffset);
		mColorSpacing.setLocation(10, 45);
		
		if(!SystemConfiguration.isMacOS())
			mColorSpacing.setFont(Constants.mPreferredFontForChoices);
		
		mColorSpacing.addItemListener(this);
		mColorSpacing.addMouseListener(hl);
		mColorSpacing.setToolTipText(mResMgr.getString("colorSpacing.help"));


		// Falls back to index 4 when no spacing preference is stored; the value is applied at the
		// end of initComponents.
		Integer		spacingIndex = (Integer)Fido.mPreferenceManager.getPref("kColorSpacingIndex");
		if (spacingIndex == null)
			spacingIndex = new Integer(4);

			//kColorDirectionsIndex = mColorDirection (LN vs Sat)
			//kColorSpacingIndex = mColorSpacing Index ( 1-7 )
		
		mPrimarySpotPanelBottom.setLegendImage();
		mColorSpacing.setVisible(true);
		parentPanel.add(mColorSpacing);

		JLabel colorantLabel = new JLabel(mResMgr.getString("Colorant Levels"));

		// wider label for languages with longer strings
		Locale locale = mResMgr.getLocale();
		// Label width follows mResMgr's locale here, while the button sizing below follows
		// EFStringResMgr's default locale.
		if(locale.getLanguage().equals(Locale.JAPANESE.getLanguage()) ||
		   locale.getLanguage().equals("it") ||
		   locale.getLanguage().equals("fr") ||
		   locale.getLanguage().equals("es") ||
		   locale.getLanguage().equals("pt") )
		{
			colorantLabel.setSize(135,18);
			colorantLabel.setLocation(mPrimarySpotPanelBottom.getLocation().x + mPrimarySpotPanelBottom.getSize().width + 5,
			20);
		}
		else
		{
			colorantLabel.setSize(Constants.kPreferredButtonSizeMedium.width+15, 18);

			colorantLabel.setLocation(mPrimarySpotPanelBottom.getLocation().x + 
				          mPrimarySpotPanelBottom.getSize().width + 5, 20);

		}

		colorantLabel.setVisible(true);
		parentPanel.add(colorantLabel);
		mColorantLevels = new ColorantLevels(this);
		// The colorant gauge sits 5 pixels under its label, sharing its x position.
		mColorantLevels.setLocation(colorantLabel.getLocation().x, colorantLabel.getLocation().y + colorantLabel.getSize().height + 5);
		mColorantLevels.addMouseListener(hl);

		parentPanel.add(mColorantLevels);

		mCancelButton = new CustomJButton(mResMgr.getString("Cancel"))
		{
			public Insets getInsets()
			{
				Insets insets = super.getInsets();

				return (insets);
			}

		};
		mCancelButton.setSize(new Dimension(mCancelButton.getPreferredSize().width,Constants.kPreferredButtonSizeMedium.height));
		// Button widths below start from fixed defaults and are then overridden per default
		// language and platform; macSpace is reused with a different value in each block.
		int cancelBtnWidth=90;
		int macSpace=10;
		if(SystemConfiguration.isMacOS())
			if (System.getProperty("os.version").indexOf("10.2")!=-1)
				macSpace=5;

		if(EFStringResMgr.getDefaultLocale().getLanguage().equals("fr"))
		{
			cancelBtnWidth= 90-(SystemConfiguration.isMacOS()?macSpace:0);
			mCancelButton.setSize(cancelBtnWidth,25);
		}
		// Pinning the preferred size to the current value keeps it from being recomputed from the
		// label later.
		mCancelButton.setPreferredSize(mCancelButton.getPreferredSize());
		mCancelButton.setVisible(true);
		mCancelButton.addActionListener(this);

		parentPanel.add(mCancelButton);

		mPrintPatternButton = new CustomJButton(mResMgr.getString("Print Pattern"))
		{
			public Insets getInsets()
			{
				Insets insets = super.getInsets();

				return (insets);
			}

		};
		int printBtnWidth=110;
		macSpace=20;

		if(EFStringResMgr.getDefaultLocale().getLanguage().equals("fr"))
		{
			printBtnWidth= 110+(SystemConfiguration.isMacOS()?macSpace:0);
		}

		mPrintPatternButton.setSize(new Dimension(printBtnWidth,25));

		mPrintPatternButton.setPreferredSize(mPrintPatternButton.getPreferredSize());
		mPrintPatternButton.setVisible(true);
		mPrintPatternButton.addActionListener(this);
		mPrintPatternButton.addMouseListener(hl);
		mPrintPatternButton.setToolTipText(mResMgr.getString("printPattern.help"));

		parentPanel.add(mPrintPatternButton);

		mOKButton = new CustomJButton(mResMgr.getString("OK"))
		{
			public Insets getInsets()
			{
				Insets insets = super.getInsets();

				return (insets);
			}

		};
		mOKButton.setVisible(true);
		mOKButton.addActionListener(this);
		mOKButton.setSize(Constants.kPreferredButtonSizeMedium);
		mOKButton.setPreferredSize(mOKButton.getPreferredSize());
		parentPanel.add(mOKButton);

		 mRevertFactoryColorButton = new CustomJButton(mResMgr.getString("Revert Factory Color"))

		{

			public Insets getInsets()

			{

				Insets insets = super.getInsets();

				return (insets);

			}

		};

		mRevertFactoryColorButton.setVisible(true);

		mRevertFactoryColorButton.addActionListener(this);


		// Revert Factory Color defaults to 165 pixels; the language blocks below may widen it or
		// resize OK, Cancel and Print Pattern.
		int revertBtnWidth=165;
		macSpace=37;
		if(EFStringResMgr.getDefaultLocale().getLanguage().equals("en"))
		{
			if(SystemConfiguration.isMacOS())
			{
				revertBtnWidth= 181;
				mOKButton.setSize(80,25);  //extending the okbutton size for macos only

			}
		}
		if(EFStringResMgr.getDefaultLocale().getLanguage().equals("fr"))
		{
			if(SystemConfiguration.isMacOS())
			{
				if (System.getProperty("os.version").indexOf("10.2")!=-1)
				{
					mOKButton.setSize(65,25);  //extending the okbutton size for macos only
					macSpace=40;
				}
				else
					mOKButton.setSize(67,25);

			}
			revertBtnWidth= 165+(SystemConfiguration.isMacOS()?macSpace:0);
		}

		if(EFStringResMgr.getDefaultLocale().getLanguage().equals("de"))
		{
			if(SystemConfiguration.isMacOS())
			{
				mPrintPatternButton.setSize(mPrintPatternButton.getSize().width+21,25);
				mOKButton.setSize(mOKButton.getSize().width-30,25);
				mCancelButton.setSize(mCancelButton.getSize().width+20,25);
			}
			macSpace=23;
			revertBtnWidth= 165+(SystemConfiguration.isMacOS()?macSpace:0);

		}
		if(EFStringResMgr.getDefaultLocale().getLanguage().equals("es"))
		{
			mOKButton.setSize(mOKButton.getSize().width-10,25);
			mCancelButton.setSize(mCancelButton.getSize().width+10,25);
			macSpace=15;
			revertBtnWidth= 170+macSpace;
			if(SystemConfiguration.isMacOS())
			{
				mPrintPatternButton.setSize(133,25);
				mOKButton.setSize(mOKButton.getSize().width+5,25);
				mCancelButton.setSize(mCancelButton.getSize().width+7,25);
			}

		}

		if(EFStringResMgr.getDefaultLocale().getLanguage().equals("it")||
			EFStringResMgr.getDefaultLocale().getLanguage().equals("pt"))
		{
			if(SystemConfiguration.isMacOS())
			{
				mPrintPatternButton.setSize(150,25);
				revertBtnWidth= 177;
				mOKButton.setSize(58,25);
			}
		}

		if(EFStringResMgr.getDefaultLocale().getLanguage().equals("ja"))
		{
			if(SystemConfiguration.isMacOS())
			{
				mPrintPatternButton.setSize(130,25);
				revertBtnWidth= 184;
				mOKButton.setSize(62,25);
				mCancelButton.setSize(mCancelButton.getSize().width+10,25);
			}
		}
 		mRevertFactoryColorButton.setPreferredSize(mRevertFactoryColorButton.getPreferredSize());

 		// revert factory color button width adjustment for Japanese on Windows 98
 		if ((System.getProperty("os.name")).equals("Windows 98") )
			if((EFStringResMgr.getDefaultLocale().getLanguage().equals("ja") ))
 				revertBtnWidth++;

 		mRevertFactoryColorButton.setSize(new Dimension(revertBtnWidth,25));

		mRevertFactoryColorButton.setToolTipText(mResMgr.getString("revertFactory.abbr"));

		// The revert button is enabled only while the group selected in the color groups panel is
		// locked.
		mRevertFactoryColorButton.setEnabled(mColorGroupRollie.getColorGroupsPanel().getSelectedGroup().isLocked());

		parentPanel.add(mRevertFactoryColorButton);

		// This Dutch block runs after the revert button is sized and added, so its sizes replace
		// the ones set above.
		if(EFStringResMgr.getDefaultLocale().getLanguage().equals("nl"))

		{
			macSpace = 5;
			mPrintPatternButton.setSize(145+(SystemConfiguration.isMacOS()? macSpace:0),25);
			 mRevertFactoryColorButton.setSize(156+(SystemConfiguration.isMacOS()? (macSpace + 5):0),25);
			 mOKButton.setSize(62,25);
			 mCancelButton.setSize(93+(SystemConfiguration.isMacOS()? macSpace :0),25);



		}

		// Colors
		/**********************************************************************
		 **********************************************************************
		*/

			// 21 patches across the three pinwheels

		mColorPairs = new ColorPair[21];
		for (int i = 0; i < 21; i++)
			mColorPairs[i] = new ColorPair();

		mColorPairs[kCenterPatchIndex].setColors(mEditCBSpotData.getCMYK());
		getPatchVariations();

		// The poor-man setting at open time is kept so Cancel and resetPoorMan can restore it.
		mOriginalMonitorStatus = CBSpotData.getPoorMan();
		// Default 1 selects Lightness, matching CBGWrapper, which reports 1 for Lightness and 0
		// otherwise.
		Integer		directionIndex = (Integer)Fido.mPreferenceManager.getPref("kColorDirectionsIndex");
		if (directionIndex == null)
			directionIndex = new Integer(1);
		if (directionIndex.intValue() == 1)
			mLightness.setSelected(true);
		else
			mSaturation.setSelected(true);

		// Selecting the stored index fires itemStateChanged, which recomputes the variations with
		// the restored spacing.
		mColorSpacing.setSelectedIndex(spacingIndex);



		// Restoring the preferences fires the item listeners, which set mIsDirty; clearing it here
		// means a freshly opened panel counts as unchanged.
		mIsDirty = false;

	}

	public void doLayout() {
		super.doLayout();
		
		// The button row is placed inside the 210-pixel strip, one kSpacing above its bottom edge.
		int	buttonY = kBottomPanelHeight - mOKButton.getSize().height- kSpacing;
		
		// Print Pattern starts at x = 10 and Revert follows it; the OK position set here is
		// replaced in both platform branches below.
		mPrintPatternButton.setLocation(10, buttonY);
		mRevertFactoryColorButton.setLocation(10 + mPrintPatternButton.getSize().width + kSpacing - 2, buttonY);
		mOKButton.setLocation(mRevertFactoryColorButton.getLocation().x + 
				      		  mRevertFactoryColorButton.getSize().width + 4, buttonY);
		
		// Mac OS places OK at the right edge with Cancel to its left; elsewhere Cancel is
		// rightmost (e.g. width 600, Cancel 80 wide gives x = 600 - 80 - 20 = 500) and OK is left
		// of it.
		if (SystemConfiguration.isMacOS()) {
			mOKButton.setLocation(getSize().width - mOKButton.getSize().width - kSpacing, buttonY);
			mCancelButton.setLocation(mOKButton.getLocation().x - kSpacing - mCancelButton.getSize().width, 
							  buttonY);
		} else {
			mCancelButton.setLocation(getSize().width - mCancelButton.getSize().width - kSpacing * 2, buttonY);
			mOKButton.setLocation(mCancelButton.getLocation().x - kSpacing - mOKButton.getSize().width, 
							  buttonY);
		}
		
		
 		// place the buttons from the right for Japanese on Windows 98
 		if ((System.getProperty("os.name")).equals("Windows 98") )
			if((EFStringResMgr.getDefaultLocale().getLanguage().equals("ja") ))
			{

 				// For Japanese on Windows 98, Revert and Print Pattern are placed right to left,
 				// leftward from OK.
 				mRevertFactoryColorButton.setLocation(mOKButton.getLocation().x - kSpacing -
 					mRevertFactoryColorButton.getSize().width, buttonY);

 				mPrintPatternButton.setLocation(mRevertFactoryColorButton.getLocation().x - kSpacing -
 					mPrintPatternButton.getSize().width, buttonY);

			}

	if(SystemConfiguration.isMacOS())
	{
		if(EFStringResMgr.getDefaultLocale().getLanguage().equals("fr"))
		{
			mRevertFactoryColorButton.setLocation(10 + mPrintPatternButton.getSize().width + 4, buttonY);

			mRevertFactoryColorButton.setSize(mRevertFactoryColorButton.getSize().width-6,25);

			if (System.getProperty("os.version").indexOf("10.2")!=-1)
			{
			}
		}
		if(EFStringResMgr.getDefaultLocale().getLanguage().equals("de") ||
			EFStringResMgr.getDefaultLocale().getLanguage().equals("nl") ||
			EFStringResMgr.getDefaultLocale().getLanguage().equals("it")||
			EFStringResMgr.getDefaultLocale().getLanguage().equals("pt")|| 
			EFStringResMgr.getDefaultLocale().getLanguage().equals("ja"))
		{

			// On Mac OS for these languages, Revert sits 4 pixels after Print Pattern instead of
			// kSpacing - 2.
			mRevertFactoryColorButton.setLocation(10 + mPrintPatternButton.getSize().width + 4, buttonY);


		}

		if(EFStringResMgr.getDefaultLocale().getLanguage().equals("es"))
		{
			 mPrintPatternButton.setLocation(6,buttonY);
			 mRevertFactoryColorButton.setLocation(10 + mPrintPatternButton.getSize().width, buttonY);

		}
	}



		// The help panel is laid out only when one has been set; it stretches to the panel width
		// along the bottom of the strip.
		if (mHelpPanel != null) {

			mHelpPanel.setSize(getSize().width, mHelpPanel.getSize().height);
			mHelpPanel.setLocation(kSpacing, kBottomPanelHeight - mHelpPanel.getSize().height);
		}
		
	}

	//---------------------------------------------------------------------------------	
	public void doCleanup()
	{
		// Nothing is saved unless a patch or control changed; the direction index is 1 for
		// Lightness, 0 for Saturation, and the spacing index is 0 to 6.
		if (mIsDirty) {

			Fido.mPreferenceManager.setPref("kColorDirectionsIndex",
								new Integer(mColorDirections.getSelectedIndex()));
			Fido.mPreferenceManager.setPref("kColorSpacingIndex",
								new Integer(mColorSpacing.getSelectedIndex()));
			Fido.mPreferenceManager.savePrefFile();
			// actionChange drops the undo copy and sends the center CMYK to the rollie.
			actionChange();
		}
	}

	//---------------------------------------------------------------------------------	
	public void actionPerformed(ActionEvent event) 
	{
		Object				source = event.getSource();
		String				command = event.getActionCommand();
		boolean				altAction = (event.getModifiers() & ActionEvent.ALT_MASK) > 0;

		if (source == mPrintPatternButton)		
		{
			actionPrint();
		}

		if (source == mRevertFactoryColorButton)
		{
			revertToFactoryColor();
		}

		if (source == mCancelButton  ||
			source == mOKButton)
		{
			// Cancel restores the poor-man setting from open time and clears mIsDirty before
			// closing; OK closes without touching either.
			if (source == mCancelButton)
			{
				CBSpotData.setPoorMan(mOriginalMonitorStatus);
				mIsDirty = false;
			}

			mPrimarySpotFrame.closeWindow();
		}
	}


	public void revertToFactoryColor()

	{

		ColorGroupsFrame  frame = mPrimarySpotFrame.mColorGroupsFrame;

		// The dialog shows these localized labels as its buttons, so the chosen value is later
		// compared with the OK label text.
		String[] options = { mResMgr.getString("OK"),
						mResMgr.getString("Cancel") };

			JOptionPane pane = new JOptionPane(mResMgr.getString("revertFactoryColor.abbr"),
											JOptionPane.WARNING_MESSAGE,

											JOptionPane.OK_CANCEL_OPTION,

											null)

			{

				public boolean isFocusTraversable()

				{

                                        return (SystemConfiguration.isMacOS()) ? true : true;

				}

			};

			pane.setOptions(options);

			pane.setInitialValue(mResMgr.getString("OK"));



			JDialog dialog = EFPlatformUtils.createAndCustomizeJDialog(pane, frame, mResMgr.getString("Alert!"));

			dialog.setResizable(false);

			dialog.show();



			String userSelected = null;

			// A dialog closed without a choice leaves the pane value null.
			if(pane.getValue() != null)

			{

				userSelected = pane.getValue().toString();

			}



			// Starts as 1, which differs from YES_OPTION (0), so only a choice equal to the OK
			// label proceeds; closing the dialog or choosing Cancel does nothing.
			int userResponse = 1;

			if(userSelected != null)

			{

				if(userSelected.equals(options[0]))

				{

					userResponse = JOptionPane.YES_OPTION;

				}

			}

			if (userResponse == JOptionPane.YES_OPTION)
		{
			ColorGroupRollie	scgr = mColorGroupRollie;

			// we should only do one swatch, this one
			CBSpotData	selSwatch = mEditCBSpotData;

			// A one-element array limits the revert to the swatch being edited.
			CBSpotData[]	swatches = new CBSpotData[1];

			swatches[0] = selSwatch;

			try
			{
				SCEditorDoc		doc = mColorGroupRollie.getColorGroupsPanel().getSCEditorDoc();

				// Reverts the swatch in the document, then reads it back into the same array, so
				// swatches[0] holds the factory values afterwards.
				doc.revertSwatches(scgr.getColorGroup().getNamedColor(), swatches, 0);

				doc.getSwatches(scgr.getColorGroup().getNamedColor(), swatches);
				scgr.setDirty(true);

				short		newFactoryData[] = swatches[0].getCMYK();

				ColorPair cp = new ColorPair( newFactoryData [0],newFactoryData [1],newFactoryData [2],newFactoryData [3]);
				// Going through setCenterPatch makes the revert undoable and recomputes the
				// variations around the factory color.
				setCenterPatch(cp);

				repaintSpecial();
				repaint();

			}
			catch (Exception e)
			{
				// An exception is only printed; if it is thrown before setCenterPatch, the center
				// patch stays as it was.
				e.printStackTrace();
			}

		}
	}

	//---------------------------------------------------------------------------------	
	public void actionChange()	// OKayed
	{
		mLastColorPair = null;		// this no longer can be undone
		mIsDirty = false;
		// Sends only the center patch's CMYK to the rollie; the 20 variations are not passed on.
		mColorGroupRollie.updateRollie(mColorPairs[kCenterPatchIndex].cmyk);
	}

	//---------------------------------------------------------------------------------	
	public void actionUndo()
	{
		// setCenterPatch stores the patch being undone as the new last pair, and the next line
		// discards it, so an undo cannot itself be undone.
		if (mLastColorPair != null) {
			setCenterPatch(mLastColorPair);
			mLastColorPair = null;
			repaintSpecial();
		}
	}
	
	private void actionPrint() 
	{

		try 
		{
				// A throwaway frame owns the page-setup dialog and is disposed as soon as a choice
				// is returned.
				JFrame owner = new JFrame();
				PageSetup ps = new PageSetup(owner,
								mColorGroupRollie.getColorGroupsPanel().getSCEditorDoc(), 
								false,
								ColorGroupsFrame.isPCSupported,
								ColorGroupsFrame.m_MIDSelIndex,
								ColorGroupsFrame.m_vecMIDNameValues);
				int selected = ps.showChoice();
				owner.dispose();
				if(selected == PageSetup.kDefault)

				{

					// The page options array has one entry, the page size, or two when a tray was
					// also returned.
					String pageOptions[] = new String[ps.mReturnPageTray==null?1:2];

					pageOptions[0] = ps.mReturnPageSize;
					if(ps.mReturnPageTray!=null)
						pageOptions[1] = ps.mReturnPageTray;

					// A fresh CBSpotData carries the current center CMYK with the original swatch
					// name, so the printout reflects unsaved edits.
					CBSpotData		newCenter = new CBSpotData(0);
					newCenter.setCMYK(mColorPairs[kCenterPatchIndex].cmyk);
					newCenter.setSwatchName(mEditCBSpotData.getSwatchName());

				String outputStyle = "COLORSEARCH_PAGE";
				// Page type index 1 selects the 3x7 variation page; any other index prints the
				// color-search page.
				if(ps.mReturnPageTypeIndex == 1)
					outputStyle = "VAR3X7_PAGE";

				// Spacing and direction are passed exactly as in getPatchVariations, so the
				// printed variations match those on screen.
				mColorGroupRollie.getColorGroupsPanel().getSCEditorDoc().printSwatchVariations(mColorGroupRollie.getColorGroup().getNamedColor(), newCenter, 
												pageOptions,															
												mColorSpacing.getSelectedIndex() + 1, 
												mColorDirections.getSelectedIndex(),
												outputStyle);
		
			}

		} 
		catch (Exception e) 
		{	
			System.err.println(e.getMessage());
			e.printStackTrace();
		}
	}

	//---------------------------------------------------------------------------------	
	public void keyReleased(KeyEvent event)
	{
		int		key = event.getKeyCode();

		// Alt+M flips mIncludePoorMansRGB and repaints; the flag is not read anywhere in this
		// panel.
		if (key == KeyEvent.VK_M && (event.getModifiers() & ActionEvent.ALT_MASK) > 0) 
		{
			mIncludePoorMansRGB = !mIncludePoorMansRGB;	
			repaintSpecial();
		}
		else 
		{
			boolean isUndoEvent = false;
			
			// Undo is Alt+Z on Mac OS and Ctrl+Z on other systems; any other key is ignored.
			if ( SystemConfiguration.isMacOS() )
				isUndoEvent = ( key == KeyEvent.VK_Z ) && ((event.getModifiers() & ActionEvent.ALT_MASK) > 0);
			else
				isUndoEvent = ( key == KeyEvent.VK_Z ) && ((event.getModifiers() & ActionEvent.CTRL_MASK) > 0);

			if (isUndoEvent)
			{
				actionUndo();
			}
		}
	}

	//---------------------------------------------------------------------------------	
	public void itemStateChanged(ItemEvent event)
	{
		Object	source = event.getSource();

		if (source == mICCProfileAssistCheckbox) {
			// The static poor-man flag is the inverse of the box; this branch returns early, but
			// repaintSpecial still recomputes the variations.
			CBSpotData.setPoorMan(mICCProfileAssistCheckbox.isSelected() == false);
			repaintSpecial();
			repaint();
			mIsDirty = true;
			return;
		}
		
		boolean	set = false;
		
		// Changing direction or spacing marks the panel dirty and recomputes the variations around
		// the unchanged center.
		if (source == mLightness || source == mSaturation) {
			mPrimarySpotPanelBottom.setLegendImage();
			set = true;
			mIsDirty = true;
		}

		if (source == mColorSpacing) {
			String		spacing = (String)mColorSpacing.getSelectedItem();
			set = true;
			mIsDirty = true;
		}

		if (set) {
			setCenterPatch(null);	// keeps the center patch, recomputes the variations
			repaintSpecial();
			repaint();
		}
	}

	//---------------------------------------------------------------------------------	
	public void actionPerformedOnPatch(Pinwheel pw, int patch)
	{
		// Patch 3 of the center pinwheel is array index 7 + 3 = 10, the center patch, so clicking
		// it opens the editor instead of recentering.
		if (pw == mCenterPinwheel && patch == 3) {
			// The editor works on a copy, so the center is replaced only when the editor returns
			// kDefault.
			ColorPair	cp = (ColorPair)mColorPairs[kCenterPatchIndex].clone();	
			// cpe stays set while the editor is open, which is what getCenterPatchEditor returns;
			// it is cleared afterwards.
			cpe = new CenterPatchEditor(Fido.getFrontFrame(), cp);
			int			userSelected = cpe.showEditor();
			if (userSelected == CenterPatchEditor.kDefault) {
				setCenterPatch(cp);
				mColorantLevels.setColorantLevels(mColorPairs[kCenterPatchIndex]);
			}
			cpe = null;
		} 

		else {
		
			// Converts a pinwheel-relative patch to an array index; e.g. patch 2 of the right
			// pinwheel becomes 2 + 14 = 16.
			int		adjustedPatch = -1;
			
			if (pw == mLeftPinwheel)
				adjustedPatch = patch;
			
			if (pw == mCenterPinwheel)
				adjustedPatch = patch + 7;
			
			if (pw == mRightPinwheel)
				adjustedPatch = patch + 14;

			setCenterPatch(mColorPairs[adjustedPatch]);
		}
		repaintSpecial();
	}

	//---------------------------------------------------------------------------------	
	public void setCenterPatch(ColorPair cp)
	{
		// A null cp keeps the center and only recomputes the variations.
		if (cp != null) {
			mLastColorPair = null;
			// The old center is saved as a copy for one-step undo, and the new one is stored as a
			// clone of cp, not cp itself.
			mLastColorPair = (ColorPair)mColorPairs[kCenterPatchIndex].clone();
			mColorPairs[kCenterPatchIndex] = (ColorPair)cp.clone();
			mIsDirty = true;
		}
		getPatchVariations();
	}

	//---------------------------------------------------------------------------------	

	public void  changeCMYKData(short[] cmyk)
	{
			//set the color pair properly
			ColorPair cp = new ColorPair(cmyk[0], cmyk[1], cmyk[2], cmyk[3]);

			// Besides recentering, this also updates the colorant gauge from the new center.
			setCenterPatch(cp);
			mColorantLevels.setColorantLevels(mColorPairs[kCenterPatchIndex]);

			repaintSpecial();

	}

	//---------------------------------------------------------------------------------	
	public void mouseDragged(MouseEvent e)
	{
	}

	//---------------------------------------------------------------------------------	
	public void mouseMoved(MouseEvent e)
	{
	}

	//---------------------------------------------------------------------------------	
	private void getPatchVariations()
	{
		// Without a document, the variations are made locally: patch i adds 2i to C, i to M and Y,
		// and 3i to K of the center, capped at 255. For example, patch 4 adds 8, 4, 4 and 12.
		if (mColorGroupRollie.getColorGroupsPanel().getSCEditorDoc() == null) {
			// The center is skipped; each other patch's cmyk array is overwritten in place and
			// then handed back to setColors.
			for (int i = 0; i < 21; i++) {
				if (i == kCenterPatchIndex)
					continue;

				mColorPairs[i].cmyk[0] = (short)Math.min(255, Math.floor(mColorPairs[kCenterPatchIndex].cmyk[0] + (i) * 2));
				mColorPairs[i].cmyk[1] = (short)Math.min(255, Math.floor(mColorPairs[kCenterPatchIndex].cmyk[1] + (i)));
				mColorPairs[i].cmyk[2] = (short)Math.min(255, Math.floor(mColorPairs[kCenterPatchIndex].cmyk[2] + (i)));
				mColorPairs[i].cmyk[3] = (short)Math.min(255, Math.floor(mColorPairs[kCenterPatchIndex].cmyk[3] + (i) * 3));

				mColorPairs[i].setColors(mColorPairs[i].cmyk);
			}
		}
		else {
			try {
				// One-element outer arrays serve as output slots that the document fills with
				// patch ids and CMYK values.
				int						ids[][] = new int[1][];
				short[][][]				patches = new short[1][][];
				CBSpotData				newCenter = new CBSpotData(0);
				newCenter.setCMYK(mColorPairs[kCenterPatchIndex].cmyk);
				SCEditorDoc		doc = mColorGroupRollie.getColorGroupsPanel().getSCEditorDoc();

				doc.getSubsetPatchVariation(mColorGroupRollie.getColorGroup().getNamedColor(), newCenter, 
												mColorSpacing.getSelectedIndex() + 1, 
												mColorDirections.getSelectedIndex(),
												ids, patches);

				for (int i = 0; i < 21; i++) {
					// Each document id is translated through kPatchMapper; e.g. id 12 goes to
					// array index 11, patch 4 of the center pinwheel.
					int		ourPatch = kPatchMapper[ids[0][i]];
					mColorPairs[ourPatch].setColors(patches[0][i]);	// map it
				}
			} catch (Exception e)
			{
				System.err.println(e.getMessage());
				e.printStackTrace();
			}
		}
	}

	//---------------------------------------------------------------------------------	
	public ColorPair getPatchColorPair(Pinwheel pw, int patch)
	{
		// Adds the pinwheel's base offset: left 0, center 7, right 14; e.g. center patch 3 gives
		// 10.
		if (pw == mRightPinwheel)
			patch += 14;
		if (pw == mCenterPinwheel)
			patch += 7;
		return mColorPairs[patch];
	}

	//---------------------------------------------------------------------------------	
	public boolean getGamutOn()
	{
		if (mColorPairs != null) {
			// True when any of the center's four channels exceeds 240; e.g. C = 241 turns the
			// alarm on, 240 does not.
			for (int i= 0; i < 4; i++) {
				if (mColorPairs[kCenterPatchIndex].cmyk[i] > 240)
					return true;
			}
			return false;
		}
		else
			return false;
	}
	
	//---------------------------------------------------------------------------------	
	public Container getContainer()
	{
		return this;
	}
	//---------------------------------------------------------------------------------	
	public Component getDefault()
	{
		return mOKButton;
	}
	//---------------------------------------------------------------------------------	
	public Component getCancel()
	{
		return mCancelButton;
	}

	//---------------------------------------------------------------------------------	
	public void repaintSpecial()
	{
		// Recomputes the variations before repainting so the pinwheels draw current colors.
		getPatchVariations();
		
		mLeftPinwheel.repaint();
		mCenterPinwheel.repaint();
		mRightPinwheel.repaint();

		mColorantLevels.repaint();
		mGamutAlarm.repaint();
		mPrimarySpotPanelBottom.repaint();
	}

	//---------------------------------------------------------------------------------	
	public void update(Graphics g)
	{
		paint(g);
	}
	//---------------------------------------------------------------------------------	
	public void paint(Graphics g)
	{
		super.paint(g);
	}
	//---------------------------------------------------------------------------------	
	public Pinwheel getPinwheel(int pos)
	{
		// Positions 0, 1 and 2 map to the left, center and right pinwheels; any other value
		// returns null.
		if (pos == 0)
			return mLeftPinwheel;
		else if (pos == 1)
			return mCenterPinwheel;
		else if (pos == 2)
			return mRightPinwheel;

		return null;
	}
	//---------------------------------------------------------------------------------	
	public CenterPatchEditor getCenterPatchEditor()
	{
		return cpe;
	}
	//---------------------------------------------------------------------------------	
	public JButton getOKButton()
	{
		return mOKButton;
	}
	//---------------------------------------------------------------------------------	
	public void resetPoorMan()
	{
		// Same restore as Cancel, without closing the window.
		CBSpotData.setPoorMan(mOriginalMonitorStatus);
		mIsDirty = false;
	}

	//---------------------------------------------------------------------------------	
	class CBGWrapper
	{
		public int getSelectedIndex()
		{
			// Mimics a combo box index for the radio group: 1 for Lightness, 0 for Saturation or
			// no selection.
			ButtonModel		model = mColorDirectionCBG.getSelection();
			
			if (model == mLightness.getModel()) {
				return 1;
			}
			return 0;
		}
	};

	//---------------------------------------------------------------------------------	
  static class ComponentHelper extends MouseAdapter
  {
        //---------------------------------------------------------------------------------
        public void mouseEntered(MouseEvent e)
        {
                Object source = e.getSource();

                String message = null;

                // Help keys match the tooltip keys set in initComponents; the last match wins.
                if(source == panel.mPrintPatternButton)
                        message = "printPattern.help";
                if(source == panel.mColorantLevels)
                        message = "colorantLevels.help";
                if(source == panel.mGamutAlarm)
                        message = "gamutAlarm.help";
                if(source == panel.mColorSpacing)
                        message = "colorSpacing.help";
                if(source == panel.mICCProfileAssistCheckbox)
                        message = "monitorCompensation.help";
                if(source == panel.mSaturation)
                        message = "saturation.help";
                if(source == panel.mLightness)
                        message = "lightness.help";

                // mHelpPanel may be null
                if(panel.mHelpPanel != null)
                        panel.mHelpPanel.setText(panel.mResMgr.getString(message));

        }

        //---------------------------------------------------------------------------------
        public void mouseExited(MouseEvent e)
        {
                // mHelpPanel may be null
                if(panel.mHelpPanel != null)
                        panel.mHelpPanel.setText(null);
        }

        ComponentHelper(PrimarySpotPanel panel)
        {
                this.panel = panel;
        }
        private final PrimarySpotPanel panel;
  }

	//---------------------------------------------------------------------------------	
	public static final int kSpacing = 10;
	/**
	 * Index 10 is patch 3 of the center pinwheel (7 + 3), the patch every variation is derived
	 * from.
	 */
	public static final int kCenterPatchIndex = 10;
	public static final int kBottomPanelHeight = 210;
	
	PrimarySpotFrame	mPrimarySpotFrame;
	PrimarySpotPanelBottom mPrimarySpotPanelBottom;
	ColorGroupRollie	mColorGroupRollie;

	CBSpotData			mEditCBSpotData;

	/**
	 * Indices 0 to 6 belong to the left pinwheel, 7 to 13 to the center and 14 to 20 to the right.
	 */
	ColorPair			mColorPairs[];
	/**
	 * Holds only the center before the last change; each setCenterPatch with a value overwrites
	 * it.
	 */
	ColorPair			mLastColorPair;
	private	boolean		mOriginalMonitorStatus;
	/**
	 * Set by center changes and control changes; cleared by Cancel, actionChange, resetPoorMan and
	 * at the end of initComponents.
	 */
	boolean				mIsDirty = false;
	CustomJButton			mCancelButton;
	CustomJButton			mPrintPatternButton;
	CustomJButton			mOKButton;
	CustomJButton			mRevertFactoryColorButton;

	HelpPanel			mHelpPanel;
	
	Pinwheel			mLeftPinwheel;
	Pinwheel			mCenterPinwheel;
	Pinwheel			mRightPinwheel;
	ColorantLevels		mColorantLevels;

	GamutAlarm			mGamutAlarm;

	JComboBox			mColorSpacing;
	CBGWrapper	mColorDirections = new CBGWrapper();
	CustomJCheckBox			mICCProfileAssistCheckbox;
	ButtonGroup			mColorDirectionCBG;
	JRadioButton			mSaturation;
	JRadioButton			mLightness;

	boolean				mIncludePoorMansRGB = false;

	CenterPatchEditor	cpe;

	private static int[] kPatchMapper;
	
	// maps the patch ids returned by the document to panel patch indices
	static {
		// Document ids come in three runs of seven (0–6, 10–16, 20–26) that land on the left,
		// center and right pinwheels; the same offset in each run hits the same pinwheel position,
		// e.g. ids 0, 10 and 20 go to indices 3, 10 and 17. Ids 7–9 and 17–19 are set to -1 and
		// have no panel patch.
		kPatchMapper = new int[27];
		kPatchMapper[0]  = kCenterPatchIndex - 7;
		kPatchMapper[1]  = kCenterPatchIndex - 9;
		kPatchMapper[2]  = kCenterPatchIndex - 6;
		kPatchMapper[3]  = kCenterPatchIndex - 4;
		kPatchMapper[4]  = kCenterPatchIndex - 5;
		kPatchMapper[5]  = kCenterPatchIndex - 8;
		kPatchMapper[6]  = kCenterPatchIndex - 10;
		kPatchMapper[7]  = -1;
		kPatchMapper[8]  = -1;
		kPatchMapper[9]  = -1;
		kPatchMapper[10] = kCenterPatchIndex + 0;
		kPatchMapper[11] = kCenterPatchIndex - 2;
		kPatchMapper[12] = kCenterPatchIndex + 1;
		kPatchMapper[13] = kCenterPatchIndex + 3;
		kPatchMapper[14] = kCenterPatchIndex + 2;
		kPatchMapper[15] = kCenterPatchIndex - 1;
		kPatchMapper[16] = kCenterPatchIndex - 3;
		kPatchMapper[17] = -1;
		kPatchMapper[18] = -1;
		kPatchMapper[19] = -1;
		kPatchMapper[20] = kCenterPatchIndex + 7;
		kPatchMapper[21] = kCenterPatchIndex + 5;
		kPatchMapper[22] = kCenterPatchIndex + 8;
		kPatchMapper[23] = kCenterPatchIndex + 10;
		kPatchMapper[24] = kCenterPatchIndex + 9;
		kPatchMapper[25] = kCenterPatchIndex + 6;
		kPatchMapper[26] = kCenterPatchIndex + 4;
	}

      // strings from resource file
       private EFIResourceManager mResMgr = EFIResDispatcher.getResourceManager("com.brirolor.applications.cwpt.resources.uiservice.spotcolor.FDStrings");

}
