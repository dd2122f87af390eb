package com.brirolor.applications.cwpt.plugins.uiservice.common;

import com.brirolor.applications.cwpt.resources.EFIResDispatcher;
import com.brirolor.applications.cwpt.resources.EFIResourceManager;
import com.brirolor.applications.cwpt.utility.swing.EFOKCancelJDialog;
import com.brirolor.applications.cwpt.utility.swing.EFSwingUtils;
import com.brirolor.core.assistants.SystemConfiguration;

import java.awt.BorderLayout;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * The dialog prompts the user for printer options including
 * <ul>
 * <li>Page Type
 * <li>Paper Size
 * <li>Input Tray
 * <li>Advanced print options
 * </ul>
 */
public class PrintOptionsJDialog extends EFOKCancelJDialog {

	/**
	 * Button and heading strings are looked up by key in the common strings bundle.
	 */
	private EFIResourceManager mComResMgr = 
		EFIResDispatcher.getResourceManager
		("com.brirolor.applications.cwpt.resources.common.EFCommonStrings");

	/**
	 * hold the PPD Options
	 * @link aggregation
	 * @clientCardinality 1
	 * @supplierCardinality 1
	 * @label printOptions
	 * @directed
	 */
	private PrintPPDOptions mPPDOptions;


	/**
	 * combo box for selecting different Page Type options
	 * @clientCardinality 1
	 * @supplierCardinality 1
	 * @label pageTypeBox
	 * @directed
	 */
	private JComboBox mPageTypeBox;


	/**
	 * combo box for selecting different Paper Size options
	 * @clientCardinality 1
	 * @supplierCardinality 1
	 * @label paperSizeBox
	 * @directed
	 */
	private JComboBox mPaperSizeBox;


	/**
	 * combo box for selecting different Tray Input options
	 * @clientCardinality 1
	 * @supplierCardinality 1
	 * @label trayBox
	 * @directed
	 */
	private JComboBox mTrayBox;

	//to hold the array of the Options JCombo boxes
	private JComboBox[] mAdvPrintOptsCombo;
	// to hold the Set of Keys from the hashmap for Add PrintOpts
	private Set m_AdvPrintOptsSet;
	// to hold the number of Adv PrintOpts
	private int m_NumofAdvOpts ;
	// to hold the flag to check if we have AdvPrintOpts
	private boolean m_bHasAdvPrintOpts;

	/**
	 * the constant integer value of the index for "Page Type" options
	 */
	private static final int kPageTypeGroup = 0;
	/**
	 * the constant integer value of the index for "Paper Size" options
	 */
	private static final int kPaperSizeGroup = 1;
	/**
	 * the constant integer value of the index for "Input Tray" options
	 */
	private static final int kTrayGroup = 2;
	/**
	 * the constant integer value of the index for "Advance Print Opts" options
	 */
	private static final int kAdvPrintOptsGroup = 3;
	/**
	 * the preferred minimum width of each combo box
	 */

	private static int kPreferredComboBoxWidth = 250;
	/**
	 * Construct the Dialog
	 * @param parent The parent  frame contains this dialog
	 * @param PPDOptions The object that holds  PPD options
	 */
	public PrintOptionsJDialog(JFrame parent, PrintPPDOptions PPDOptions) {
		super (parent);
		mPPDOptions = PPDOptions;

		mOK.setText(mComResMgr.getString("Print"));
		mCancel.setText(mComResMgr.getString("Cancel"));

		// initUserPanel must run before pack, so that the size covers the combo boxes it adds.
		initUserPanel();
		pack();

		// Pressing Enter triggers the Print button.
		getRootPane().setDefaultButton(mOK);
		setLocationRelativeTo(parent);
	}

	/**
	 * Create an item panel with a heading label and a combo box
	 * @param iGroupNumber the option use which panel, it could be
	 * 		one of the following
	 * <ul>
	 * <li>kPageTypeGroup
	 * <li>kPaperSizeGroup
	 * <li>kTrayGroup
	 * <li>kAdvPrintOptsGroup
	 * </ul>
	 * @param aItems The Options list and their descriptions
	 * @param mAddCBoxIndex the index of the JCombo box if
	 * 		multiple boxes are used
	 * @param str the string describing what the combo box used for
	 * @return a JPanel object contains the selection items, or null
	 * 		for an unknown group
	 */
	private JPanel createItemPanel(int iGroupNumber, Vector aItems,
			int mAddCBoxIndex,
			String str) {

		// Returns null unless iGroupNumber is one of the four group constants. The callers in this
		// class pass only those.
		JLabel heading = null;
		JComboBox box = null;

		switch( iGroupNumber ) {
			case kPageTypeGroup:
				heading = new JLabel (mComResMgr.getString("Page Type"));

				mPageTypeBox = new JComboBox(aItems) {
					public boolean isFocusTraversable() {
						// Keyboard focus traversal skips this box on Mac OS. The other three boxes
						// repeat the same rule.
						return (SystemConfiguration.isMacOS() ? false : true);
					}
				};

				box = mPageTypeBox;
				break;

			case kPaperSizeGroup:
				heading = new JLabel(mComResMgr.getString("Paper Size"));
				mPaperSizeBox = new JComboBox(aItems) {
					public boolean isFocusTraversable() {
						return (SystemConfiguration.isMacOS() ? false : true);
					}
				};

				box = mPaperSizeBox;
				break;

			case kTrayGroup:
				heading = new JLabel(mComResMgr.getString("Input Tray"));
				mTrayBox = new JComboBox(aItems) {
					public boolean isFocusTraversable() {
						return (SystemConfiguration.isMacOS() ? false : true);
					}
				};

				box = mTrayBox;
				break;
			case kAdvPrintOptsGroup:
				// str is both the resource key for the heading and the key in the advanced options
				// map.
				heading = new JLabel(mComResMgr.getString(str));
				// The array must already have a slot at mAddCBoxIndex. initUserPanel sizes it to
				// the number of map keys before the first call.
				mAdvPrintOptsCombo[mAddCBoxIndex] = new JComboBox(aItems) {
					public boolean isFocusTraversable() {
						return (SystemConfiguration.isMacOS() ? false : true);
					}
				};
				box = mAdvPrintOptsCombo[mAddCBoxIndex];
				break;

			default:
		}

		if( heading == null || box == null ) {
			return null;
		} else {
			JPanel panel = new JPanel(new BorderLayout());
			// The box is at least 250 pixels wide.
			EFSwingUtils.resizeWithMinWidth(box, kPreferredComboBoxWidth);

			panel.add(heading, BorderLayout.NORTH);
			panel.add(box, BorderLayout.SOUTH);

			return panel;
		}
	}


	/**
	 * Add spaces after each panel
	 * @param panel The panel needs to add spaces
	 */
	private void addPaddingTo(JPanel panel) {
		// Adds 10 pixels of vertical space below the panel just added.
		panel.add(Box.createVerticalStrut(10));
	}


	/**
	 * Init the panel with combo boxes which allow the user to select
	 * different print options
	 *
	 */
	private void initUserPanel() {

		// Border of 10 pixels at top and bottom and 20 at the sides. The panels stack top to
		// bottom.
		mUserPanel.setBorder(BorderFactory.createEmptyBorder(10, 20, 10, 20));
		mUserPanel.setLayout(new BoxLayout(mUserPanel, BoxLayout.Y_AXIS));

		// With no options object, no boxes are created and okButtonClicked writes nothing back.
		if( mPPDOptions!=null ) {

			//retrieve "Page Type" options from the PPD Options object
			Vector pageTypeOptions = mPPDOptions.getPageTypeOptions();
			// An empty page type list still gets a box. The tray box below is added only for a
			// non-empty list.
			if( pageTypeOptions != null ) {
				mUserPanel.add(createItemPanel(kPageTypeGroup, pageTypeOptions, 0, null));
				addPaddingTo(mUserPanel);
				//set the default selected option
				mPageTypeBox.setSelectedIndex(mPPDOptions.getSelectedPageTypeIndex());
			}

			//retrieve "Paper Size" options from the PPD Options object
			Vector paperSizeOptions = mPPDOptions.getPaperSizeOptions();
			if( paperSizeOptions != null ) {
				mUserPanel.add(createItemPanel(kPaperSizeGroup, paperSizeOptions, 0, null));
				addPaddingTo(mUserPanel);
				//set the default selected option
				mPaperSizeBox.setSelectedIndex(mPPDOptions.getSelectedPaperSizeIndex());
			}

			//retrieve "Input Tray" options from the PPD Options object
			Vector trayOptions = mPPDOptions.getTrayOptions();
			if( trayOptions != null && !trayOptions.isEmpty() ) {
				mUserPanel.add(createItemPanel(kTrayGroup, trayOptions, 0, null));
				addPaddingTo(mUserPanel);
				//set the default selected option
				mTrayBox.setSelectedIndex(mPPDOptions.getSelectedTrayIndex());
			}

			//retrieve "Advance Print Opts" options from the PPD Options object
			// AdvPrintOpts = true if any advanced option is available
			HashMap AdvPrintOptsList = mPPDOptions.getAdvPrintOptsList();
			if( AdvPrintOptsList!=null && !AdvPrintOptsList.isEmpty() ) {
				m_bHasAdvPrintOpts = true;
				// The counter-th box belongs to the counter-th key in this key set's iteration
				// order. okButtonClicked and getSelectedAdvPrintOpts rely on the same order, so
				// the map must not change in between.
				m_AdvPrintOptsSet = AdvPrintOptsList.keySet();
				m_NumofAdvOpts = m_AdvPrintOptsSet.size();
				mAdvPrintOptsCombo = new JComboBox[m_NumofAdvOpts] ;

				Iterator it = m_AdvPrintOptsSet.iterator();
				// indx comes from PrintPPDOptions, which holds 50 slots, so counter must stay
				// below 50.
				int[] indx = mPPDOptions.getSelectedAdvOptsIndexList();

				for( int counter = 0; counter!= m_NumofAdvOpts; counter++ ) {
					String key = it.next().toString();
					Vector vec = (Vector)AdvPrintOptsList.get(key);
					mUserPanel.add(createItemPanel(kAdvPrintOptsGroup, vec, counter, key));
					addPaddingTo(mUserPanel);
					//set the default selected option
					mAdvPrintOptsCombo[counter].setSelectedIndex(indx[counter]);
				}
			}
		}
	}


	/**
	 * Invoked when the user click the Print button.
	 * <p>
	 * It update the PPD options object, so the Operation Manager can retrieve
	 * the information for printing the job.
	 *
	 * @see     EFOKCancelJDialog#okButtonClicked
	 */
	public void okButtonClicked() {
		// The base class handles the OK action first; then each shown box writes its index back.
		super.okButtonClicked();

		//update the selected index to the PPDOptions object
		if( mPageTypeBox!=null ) {
			mPPDOptions.setSelectedPageTypeIndex(mPageTypeBox.getSelectedIndex());
		}
		if( mPaperSizeBox!=null ) {
			mPPDOptions.setSelectedPaperSizeIndex(mPaperSizeBox.getSelectedIndex());
		}
		if( mTrayBox!=null ) {
			mPPDOptions.setSelectedTrayIndex(mTrayBox.getSelectedIndex());
		}
		if( m_bHasAdvPrintOpts ) {
			Iterator it = m_AdvPrintOptsSet.iterator();
			// Built at exactly the number of boxes. Position n holds the index of the box for the
			// n-th key.
			int[] indxArry = new int[m_NumofAdvOpts];
			for( int counter=0; counter != m_NumofAdvOpts; counter++ ) {
				indxArry[counter] = mAdvPrintOptsCombo[counter].getSelectedIndex();
			}
			mPPDOptions.setSelectedAdvOptsIndexList(indxArry);
		}

	}

	/**
	 * Leave empty here. We do not adjust combos
	 * according to certain FLAMINGO settings in this dialog.
	 */
	protected void adjustChoices() {
	}

}
