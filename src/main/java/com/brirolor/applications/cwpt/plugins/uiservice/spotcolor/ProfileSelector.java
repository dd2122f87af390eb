/*
 * Builds a modal OK/Cancel option pane for choosing a color profile and lets the caller read back
 * the choice. The two shorter constructors show a current-profile caption and a single profile
 * combo. The seven-argument constructor adds two radio buttons that switch between picking a
 * profile directly and picking an entry from a paper-name list, plus a Details button that opens
 * PCDetailBtnUIDlg on the row and column vectors. Construct first, then call showDialog, which
 * blocks until the dialog closes, then query isOKClicked, isPCEntry and the selection getters.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.spotcolor;

import com.brirolor.applications.cwpt.awt.EIMultiLineLabel;
import com.brirolor.applications.cwpt.resources.EFIResDispatcher;
import com.brirolor.applications.cwpt.resources.EFIResourceManager;
import com.brirolor.applications.cwpt.swing.steppedcombobox.SteppedComboBox;
import com.brirolor.core.assistants.SystemConfiguration;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

public class ProfileSelector
{
	private JFrame			mParentFrame;
	private JDialog			m_Dlg;
	/**
	 * Holds kRegularType or kProoferType; kProoferType swaps in the proofer caption and title
	 * strings, and any other value gets the output-profile strings.
	 */
	private int				mUIType;
	private JOptionPane		mPane;
	private String			mSelectedProfile;
	private SteppedComboBox	mProfileList;
	private SteppedComboBox	mPCPaperNameList;

	private String			mCurrentProfile;
	private JButton			m_DetailBtn;
	private ButtonGroup		m_rBtnGroup;
	private JRadioButton	m_rPCEntryBtn;
	private JRadioButton	m_rDirectBtn;
	/**
	 * Static, so each construction through the seven-argument constructor replaces the list seen
	 * by every instance.
	 */
	private static Vector	m_vecPaperNameValues;

	
	
	/**
	 * Holds the dialog created by the most recent Details click; each click creates a new one.
	 */
	private PCDetailBtnUIDlg	m_DetailDlg;
	/**
	 * Passed unchanged, together with the column names, to PCDetailBtnUIDlg.
	 */
	private Vector				m_vecRowData;
	private Vector				m_vecColounNames;
	
	public static final int		kRegularType	= 0;
	public static final int		kProoferType	= 1;
	private EFIResourceManager	mResMgr			= EFIResDispatcher.getResourceManager("com.brirolor.applications.cwpt.resources.uiservice.spotcolor.FDStrings");

	/**
	 * Uses kRegularType, so the captions and title use the output-profile text.
	 */
	public ProfileSelector(JFrame aParentFrame, final String aCurrentProfile, String[] aProfileList)
	{
		this(aParentFrame, aCurrentProfile, aProfileList, kRegularType);
	}
	
	/**
	 * Rows are the caption, the current profile name in blue, the prompt, and then the combo
	 * preselected to aCurrentProfile; off macOS the labels get a plain 12-point Dialog font.
	 */
	public ProfileSelector(JFrame aParentFrame, final String aCurrentProfile, String[] aProfileList, final int aUIType)
	{
		mParentFrame = aParentFrame;
		mUIType = aUIType;
		
		JPanel msgPanel = new JPanel();
		msgPanel.setLayout(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.gridx = 0;
		// With gridx 0, each component is added on the row below the previous one.
		gbc.gridy = GridBagConstraints.RELATIVE;
		gbc.weighty = 1.0;
		gbc.anchor = GridBagConstraints.WEST;
		gbc.insets = new Insets(3, 0, 3, 0);
		JLabel l;
		l = new JLabel(mResMgr.getString(aUIType == kProoferType ? "Current Proofer Profile" : "Current Output Profile"));
		if(!SystemConfiguration.isMacOS())
			l.setFont(new Font("Dialog",Font.PLAIN,12));
		msgPanel.add(l, gbc);		
		
		l = new JLabel("  " + aCurrentProfile);
		if(!SystemConfiguration.isMacOS())
			l.setFont(new Font("Dialog",Font.PLAIN,12));
		l.setForeground(Color.blue);
		msgPanel.add(l, gbc);
		
		l = new JLabel(mResMgr.getString(aUIType == kProoferType ? "Edit spot colors for this proofer profile" : "editSpotColors.abbr"));
		if(!SystemConfiguration.isMacOS())
			l.setFont(new Font("Dialog",Font.PLAIN,12));
		msgPanel.add(l, gbc);
		// From here on only the combo stretches to the cell width, while the labels above keep
		// their natural size at the west edge.
		gbc.fill = GridBagConstraints.HORIZONTAL;
		
		mProfileList = new SteppedComboBox(aProfileList) {
			// On macOS the combo is skipped by focus traversal; elsewhere it takes focus normally.
			public boolean isFocusTraversable() { return SystemConfiguration.isMacOS() ? false : true; };
		};
		mProfileList.setSelectedItem(aCurrentProfile);
		msgPanel.add(mProfileList, gbc);
		
		if (SystemConfiguration.isMacOS())
		{	
			//add some space after the combo box before options pane.
			gbc.fill = GridBagConstraints.NONE;
			gbc.gridx = GridBagConstraints.RELATIVE;
			JButton dummyBtn = new JButton();
			dummyBtn.setPreferredSize(new Dimension(0,0));
			dummyBtn.setMinimumSize(new Dimension(0,0));
			dummyBtn.setMaximumSize(new Dimension(0,0));
			msgPanel.add(dummyBtn, gbc);
		}	
		
		String[] options = new String[2];
		options[0] = mResMgr.getString("OK");
		options[1] = mResMgr.getString("Cancel");

		mPane = new JOptionPane(msgPanel, JOptionPane.PLAIN_MESSAGE, JOptionPane.OK_CANCEL_OPTION) {
			public boolean isFocusTraversable() { return SystemConfiguration.isMacOS() ? false : true; };
		};
		// The two localized strings replace the standard buttons, so getValue later returns one of
		// these strings rather than an integer option.
		mPane.setOptions(options);
		// Makes the localized OK string the default choice.
		mPane.setInitialValue(mResMgr.getString("OK"));
	}
	
	/**
	 * One GridBag column holds row 0 explanation, 1 prompt, 2 direct radio, 3 profile combo, 4
	 * paper-name radio and 5 paper-name combo, with Details at column 1 of row 5. Row 6 is an
	 * empty label whose 12-pixel top inset adds space. The combos are indented 25 pixels under
	 * their radio buttons.
	 */
	public ProfileSelector(JFrame aParentFrame, final String aCurrentProfile, String[] aProfileList, final int aUIType, Vector vecPaperNameValues, Vector vecRowData, Vector vecColounNames)
	{
		mParentFrame = aParentFrame;
		mUIType = aUIType;	
		m_vecRowData = vecRowData;
		m_vecColounNames = vecColounNames;
		
		m_vecPaperNameValues = vecPaperNameValues;	
	    JPanel msgPanel = new JPanel();
	    msgPanel.setLayout(new GridBagLayout());
	    
	    GridBagConstraints gbc = new GridBagConstraints();
	    gbc.gridx = 0;
	    gbc.gridy = 0;
	    gbc.weighty = 2.0;
	    gbc.weightx = 1.0;
	    gbc.anchor = GridBagConstraints.WEST;
	    gbc.insets = new Insets(3, 0, 3, 0);
		
	    // A fixed preferred size, 350 by 55 on macOS X and 300 by 40 elsewhere, gives the wrapped
	    // text a set area.
	    EIMultiLineLabel lbl = new EIMultiLineLabel(mResMgr.getString("PCSpotonCustomCMYK"), 0){
	        public Dimension getPreferredSize()
	        {
	        	if(SystemConfiguration.isMacOSX())
	        		return(new Dimension(350, 55));
	            return( new Dimension( 300, 40 ) );
	        }
	    };
		if(!SystemConfiguration.isMacOSX())
			lbl.setFont(new Font("Dialog",Font.PLAIN,12));
		msgPanel.add(lbl, gbc);
				 
	    gbc.gridy = 1;
	    gbc.insets = new Insets(3, 10, 3, 0);
	    JLabel jlb = new JLabel(mResMgr.getString("PCSelectOutputProfile"));
		if(!SystemConfiguration.isMacOSX())
			jlb.setFont(new Font("Dialog",Font.PLAIN,12));
	    msgPanel.add(jlb, gbc);
	    
	    gbc.gridy = 2;
	    // Constructed selected, so the direct route is the starting choice.
	    m_rDirectBtn = new JRadioButton(mResMgr.getString("PCDirectily:"), true) {
			public boolean isFocusTraversable() { return SystemConfiguration.isMacOS() ? false : true; };
		};
		if(!SystemConfiguration.isMacOSX())
			m_rDirectBtn.setFont(new Font("Dialog",Font.PLAIN,12));
	    
	    gbc.insets = new Insets(0, 5, 0, 0);
	    msgPanel.add(m_rDirectBtn, gbc);

	    gbc.fill = GridBagConstraints.HORIZONTAL;
	    
	    mProfileList = new SteppedComboBox(aProfileList) {
			public boolean isFocusTraversable() { return SystemConfiguration.isMacOS() ? false : true; };
		};
	    mProfileList.setSelectedItem(aCurrentProfile);
	    gbc.gridy = 3;
	    gbc.insets = new Insets(0, 25, 0, 0);
	    msgPanel.add(mProfileList, gbc);
	    
	    
	    if (SystemConfiguration.isMacOS())
	    {	
	    	//add some space after the combo box before options pane.
	    	gbc.fill = GridBagConstraints.NONE;
	    	gbc.gridx = GridBagConstraints.RELATIVE;
	    	JButton dummyBtn = new JButton();
	    	dummyBtn.setPreferredSize(new Dimension(0,0));
			dummyBtn.setMinimumSize(new Dimension(0,0));
			dummyBtn.setMaximumSize(new Dimension(0,0));
	    	msgPanel.add(dummyBtn, gbc);
	    }	
	    
	    
	    m_rPCEntryBtn = new JRadioButton(mResMgr.getString("PCAssociated:")) {
			public boolean isFocusTraversable() { return SystemConfiguration.isMacOS() ? false : true; };
		};
		if(!SystemConfiguration.isMacOSX())
			m_rPCEntryBtn.setFont(new Font("Dialog",Font.PLAIN,12));
	    gbc.gridy = 4;
	    gbc.insets = new Insets(10, 5, 0, 0);
	    msgPanel.add(m_rPCEntryBtn, gbc);
	    
	    gbc.gridy = 5;
	    gbc.fill = GridBagConstraints.HORIZONTAL;
	
	    mPCPaperNameList = new SteppedComboBox(m_vecPaperNameValues) {
			public boolean isFocusTraversable() { return SystemConfiguration.isMacOS() ? false : true; };
		};
	    gbc.insets = new Insets(0, 25, 0, 0);
	    msgPanel.add(mPCPaperNameList, gbc);
	    
	    
	    
	    gbc.gridx = 1;
	    gbc.gridy = 5;
	    m_DetailBtn = new JButton(mResMgr.getString("PCDetails")) {
			public boolean isFocusTraversable() { return SystemConfiguration.isMacOSX() ? false : true; };
			public boolean isFocusPainted() { return SystemConfiguration.isMacOSX() ? false : true; };
		};
	    if(!SystemConfiguration.isMacOSX())
	    {	
	    	m_DetailBtn.setFont(new Font("Dialog",Font.PLAIN,12));
	    	gbc.insets = new Insets(0, 10, 0, 0);
	    }
		else
			gbc.insets = new Insets(0, 10, 6, 0);
	    // Details stays disabled until the paper-name radio is chosen.
	    m_DetailBtn.setEnabled(false);
	    msgPanel.add(m_DetailBtn, gbc);

	    gbc.gridy = 6;
	    gbc.insets = new Insets(12, 0, 0, 0);
	    msgPanel.add(new JLabel(), gbc);
	    
	    // Grouping makes the two radios exclusive, so selecting one deselects the other.
	    m_rBtnGroup = new ButtonGroup();
	    m_rBtnGroup.add(m_rDirectBtn);
	    m_rBtnGroup.add(m_rPCEntryBtn);
	    
	    String[] options = new String[2];
	    options[0] = mResMgr.getString("OK");
	    options[1] = mResMgr.getString("Cancel");
	
	    mPane = new JOptionPane(msgPanel, JOptionPane.PLAIN_MESSAGE, JOptionPane.OK_CANCEL_OPTION)
		{
			public boolean isFocusTraversable() { return SystemConfiguration.isMacOSX() ? false : true; };
			public boolean isFocusPainted() { return SystemConfiguration.isMacOSX() ? false : true; };
		};
	    mPane.setOptions(options);
	    mPane.setInitialValue(mResMgr.getString("OK"));
	    
	    // initialize for button states
	    
	    mPCPaperNameList.setEnabled(false);
	    
		// Each listener acts only when its own button becomes selected, enabling the controls for
		// its route and disabling the other route's. The isSelected check ignores the deselection
		// events. The start state set above matches the direct route.
		m_rDirectBtn.addItemListener( new ItemListener()
		{
			public void itemStateChanged(ItemEvent ie)  
			{
				if(m_rDirectBtn.isSelected())
				{
					mProfileList.setEnabled(true);
					mPCPaperNameList.setEnabled(false);
					m_DetailBtn.setEnabled(false);
				}
			}
		});
		
		m_rPCEntryBtn.addItemListener( new ItemListener()
		{
			public void itemStateChanged(ItemEvent ie)  
			{
				if(m_rPCEntryBtn.isSelected())
				{
					mProfileList.setEnabled(false);
					mPCPaperNameList.setEnabled(true);
					m_DetailBtn.setEnabled(true);
				}
			}
		});
		
		m_DetailBtn.addActionListener(new ActionListener()
		{
			public void actionPerformed (ActionEvent ae)
			{		
				// m_Dlg is set by showDialog, so the details dialog is owned by the open profile
				// dialog; this selector is handed over along with the vectors.
				m_DetailDlg = new PCDetailBtnUIDlg(m_Dlg, ProfileSelector.this, m_vecRowData, m_vecColounNames);
			}
		});
	}

	/**
	 * The profile combo keeps its selection while disabled, so this returns a value whichever
	 * radio is chosen; isPCEntry tells which one applies.
	 */
	public String getSelectedProfile()
	{
		return (String)mProfileList.getSelectedItem();
	}

	public int getSelectedProfileIndex()
	{
		return mProfileList.getSelectedIndex();
	}

	/**
	 * Needs the seven-argument constructor; the other constructors leave mPCPaperNameList null.
	 */
	public int getSelectedPaperNameIndex()
	{
		return mPCPaperNameList.getSelectedIndex();
	}
	
	public void setSelectedPaperNameIndex(int value)
	{
		mPCPaperNameList.setSelectedIndex(value);
	}
	
	/**
	 * True only when the pane's value string matches the localized OK text; Cancel or closing the
	 * window gives false.
	 */
	public boolean isOKClicked()
	{
		String retValue;

		// the value is null when the dialog was closed without choosing an option
		Object value = mPane.getValue();
		retValue = (value == null) ? null : value.toString();
		return((retValue == null) ? false : retValue == mResMgr.getString("OK") ? true : false);
	}

	public void showDialog()
	{
		// createDialog builds a modal JDialog titled by mUIType; show below blocks until it is
		// dismissed, after which the pane's value can be read.
		m_Dlg = mPane.createDialog(mParentFrame, mResMgr.getString(mUIType==kProoferType ? "Select Proofer Profile" : "Select Output Profile"));
		// On macOS X, looks one level below each child of the pane and turns off focus painting
		// and focus traversal keys on every JButton found there.
		if ( SystemConfiguration.isMacOSX() )
		{
			Component[] components = mPane.getComponents();
			for ( int i=0 ; i < components.length ; i++ )
			{
				Component[] comps = ((Container)components[i]).getComponents();
				for ( int j=0 ; j < comps.length ; j++ )
				{
					if ( comps[j] instanceof JButton )
					{
					    JButton button = (JButton)comps[j];
					    button.setFocusPainted(false);
					    button.setFocusTraversalKeysEnabled(false);
					}
				}
			}
		}
		m_Dlg.setResizable(false);
		// A null reference centers the dialog on the screen.
		m_Dlg.setLocationRelativeTo( null );
		m_Dlg.show();
	}		
	
	/**
	 * The catch returns false for selectors built by the shorter constructors, where m_rPCEntryBtn
	 * is never created.
	 */
	public boolean isPCEntry()
	{
		try
		{
			return m_rPCEntryBtn.isSelected();
		}
		catch(NullPointerException NPEx)
		{
			return false;
		}
	}
}
