/*
 * Shows and edits four progressive sheet settings, each an on/off checkbox plus four separation
 * checkboxes (cyan, magenta, yellow, black), and writes them back through the GASetupAPIIntf
 * obtained from the GLDoc. Data flows from getFeatureSubclasses into mHashtable, then into one
 * ProgressivesModel per sheet, then into the checkboxes through setInitialState. User clicks mark
 * models dirty, and applyChanges sends each model's values back with setFeatureClass and saves the
 * session. A CheckBoxListener per sheet counts that sheet's selected separations so the last one
 * cannot be cleared, while ensureAtleastOneChecked keeps at least one sheet on. Most changes end
 * in refreshLabel, which swaps the sheet's icon and sets the Apply button from the combined dirty
 * flags.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.glbset.progressives;

import com.brirolor.applications.cwpt.plugins.server.flamingo.CBFlamAPIUtils;
import com.brirolor.applications.cwpt.plugins.server.flamingo.CBFlamingoAPIException;
import com.brirolor.applications.cwpt.plugins.server.flamingo.GASetupAPIIntf;
import com.brirolor.applications.cwpt.plugins.uiservice.glbset.GLDoc;
import com.brirolor.applications.cwpt.resources.EFIResDispatcher;
import com.brirolor.applications.cwpt.resources.EFIResourceManager;
import com.brirolor.applications.cwpt.util.misc.CustomJButton;
import com.brirolor.applications.cwpt.util.misc.CustomJCheckBox;
import com.brirolor.core.assistants.SystemConfiguration;

import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Hashtable;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class ProgressiveCenterPane extends JPanel {
	/**
	 * Sheet indices used by each CheckBoxListener and by the switches in enableCheckBoxes and
	 * refreshLabel; any other value reaches the default branches, which change no checkbox or
	 * icon.
	 */
	public static final int SHEET_ONE = 1;
	public static final int SHEET_TWO = 2;
	public static final int SHEET_THREE = 3;
	public static final int SHEET_FOUR = 4;


	/**
	 * Prefixes for the keys written by applyChangesToServer, e.g. SHEET1 gives
	 * "SHEETS.1.SEPARATIONS" and "SHEETS.1.ENABLED"; the first model gets SHEET1, and the other
	 * three get equal string literals.
	 */
	public static final String SHEET1 = "SHEETS.1";
	public static final String SHEET2 = "SHEETS.2";
	public static final String SHEET3 = "SHEETS.3";
	public static final String SHEET4 = "SHEETS.4";

	/**
	 * Supplies the icon shown in each sheet's label, looked up by the key that refreshLabel
	 * builds.
	 */
	private ProgressivesImageProvider mImageProvider;

	/**
	 * Action listener shared by the four separation checkboxes of one sheet; it tracks how many of
	 * them are selected and refuses to let that count drop to zero.
	 */
	private class CheckBoxListener implements ActionListener {
		/**
		 * Number of selected separations for this sheet; setCheckBoxState overwrites it with the
		 * count loaded from the model.
		 */
		int mCounter = 1;

		private int mSheetNumber = 0;

		private ProgressivesModel mModel = null;

		public CheckBoxListener(int sheetnumber) {
			mSheetNumber = sheetnumber;
		}

		public void setModel(ProgressivesModel model) {
			mModel = model;
		}

		public void actionPerformed(ActionEvent e) {
			CustomJCheckBox tempcheckbox = (CustomJCheckBox)e.getSource();
			// The click has already toggled the box, so isSelected gives the new state; selecting
			// raises the count and marks the model dirty.
			if( tempcheckbox.isSelected()) {
				mCounter++;
				mModel.misDirty = true;
				refreshLabel(mSheetNumber);
			}
			else {
				// keep at least one separation selected
				if( mCounter == 1 ) {
					// Re-selecting through setSelected fires no action event, so this listener is
					// not re-entered, and the return leaves the model clean and the label
					// unchanged. Example: with only BLACK ticked, unticking it puts the tick back
					// and the count stays 1.
					tempcheckbox.setSelected(true);
					return;
				}
				mCounter--;
				mModel.misDirty = true;
				refreshLabel(mSheetNumber);
			}
		}
	}

	/**
	 * Holds one sheet's loaded state: the separation string from the server, the enabled flag, the
	 * key prefix, and references to that sheet's checkboxes and listener. All of these must be set
	 * before setCheckBoxState or applyChangesToServer is called.
	 */
	private class ProgressivesModel {
		private CustomJCheckBox mCheckBox = null;

		private CustomJCheckBox mCCheckBox = null;

		private CustomJCheckBox mMCheckBox = null;

		private CustomJCheckBox mYCheckBox = null;

		private CustomJCheckBox mKCheckBox = null;

		private CheckBoxListener mListener = null;

		/**
		 * Separation list as read from the server; null is stored as empty text so the indexOf
		 * calls in setCheckBoxState never see null.
		 */
		private String mState = null;

		private String mSheetNumber = null;

		/**
		 * Set by any user edit to this sheet and cleared by applyChangesToServer or setDirty;
		 * isDirty ORs the four flags to drive the Apply button.
		 */
		boolean misDirty = false;

		boolean isSheetEnabled = false;

		int mSheet;

		/**
		 * Only the exact text "YES" enables the sheet; null, "NO" or any other value leaves it
		 * disabled.
		 */
		public ProgressivesModel(String state, String enb, String num) {
			mState = (state != null) ? state : "";
			mSheetNumber = num;
			if("YES".equals(enb) )
				isSheetEnabled = true;
			else
				isSheetEnabled = false;
		}

		public boolean isSheetEnabled() {
			return isSheetEnabled;
		}

		/**
		 * Same "YES" rule as the constructor, used when reIntializeModel reloads data into an
		 * existing model.
		 */
		public void setSheetEnabledState( String enabledState ) {
			if("YES".equals(enabledState))
				isSheetEnabled = true;
			else
				isSheetEnabled = false;
		}

		public void setSheetCheckBox(CustomJCheckBox sheetcheckbox) {
			mCheckBox = sheetcheckbox;
		}

		public void setListener(CheckBoxListener listener) {
			mListener = listener;
		}

		public void setCyanCheckBox(CustomJCheckBox cyancheckbox) {
			mCCheckBox = cyancheckbox;
		}

		public void setMagentaCheckBox(CustomJCheckBox magentacheckbox) {
			mMCheckBox = magentacheckbox;
		}

		public void setYellowCheckBox(CustomJCheckBox yellowcheckbox) {
			mYCheckBox = yellowcheckbox;
		}

		public void setBlackCheckBox(CustomJCheckBox blackcheckbox) {
			mKCheckBox = blackcheckbox;
		}

		/**
		 * Clears all four separation boxes, then ticks each colour whose name occurs anywhere in
		 * mState, and stores the tick count in the listener so its last-box guard starts from the
		 * loaded state. Example: " BLACK CYAN" ticks black and cyan and sets the count to 2, while
		 * an empty state ticks none and sets 0. Because setSelected fires no action event, loading
		 * neither marks the model dirty nor runs the listener.
		 */
		public void setCheckBoxState() {
			mCCheckBox.setSelected(false);
			mMCheckBox.setSelected(false);
			mYCheckBox.setSelected(false);
			mKCheckBox.setSelected(false);

			int temp = 0;
			if( mState.indexOf("CYAN") != -1 ) {
				mCCheckBox.setSelected(true);
				temp++;
			}
			if( mState.indexOf("MAGENTA") != -1 ) {
				mMCheckBox.setSelected(true);
				temp++;
			}
			if( mState.indexOf("YELLOW") != -1 ) {
				mYCheckBox.setSelected(true);
				temp++;
			}
			if( mState.indexOf("BLACK") != -1 ) {
				mKCheckBox.setSelected(true);
				temp++;
			}
			mListener.mCounter = temp;
		}

		public void setState(String state) {
			mState = (state != null) ? state : "";
		}

		/**
		 * Writes two values under the PROGRESSIVES feature class: the separation list, and YES or
		 * NO taken from the sheet checkbox. The dirty flag is cleared only after both calls
		 * return, so an exception from the API leaves it set.
		 */
		public void applyChangesToServer() throws CBFlamingoAPIException {

			String optionsselected = constructSelectedOptionsString();	
			// Keys are built from the prefix, e.g. "SHEETS.2" gives "SHEETS.2.SEPARATIONS" and
			// "SHEETS.2.ENABLED".
			String speStr = new StringBuffer(String.valueOf(mSheetNumber)).append(".SEPARATIONS").toString();
			String enbStr = new StringBuffer(String.valueOf(mSheetNumber)).append(".ENABLED").toString();
			String e = null;
			if( mCheckBox.isSelected() )
				e = "YES";
			else
				e = "NO";

			mGasetupIntf.setFeatureClass("PROGRESSIVES", speStr, optionsselected);
			mGasetupIntf.setFeatureClass("PROGRESSIVES", enbStr, e);
			misDirty = false;
		}

		/**
		 * Lists the selected colours in black, magenta, cyan, yellow order, each with a leading
		 * space, e.g. cyan and black selected give " BLACK CYAN"; no selection gives an empty
		 * string.
		 */
		private String constructSelectedOptionsString() {
			StringBuffer s = new StringBuffer();

			if( mKCheckBox.isSelected() )
				s.append(" BLACK");
			if( mMCheckBox.isSelected() )
				s.append(" MAGENTA");
			if( mCCheckBox.isSelected() )
				s.append(" CYAN");
			if( mYCheckBox.isSelected() )
				s.append(" YELLOW");
			return s.toString();
		}
	}

	/**
	 * Resource bundle for the checkbox captions read in initComponents.
	 */
	private EFIResourceManager mResMgr = EFIResDispatcher.getResourceManager("com.brirolor.applications.cwpt.resources.uiservice.colorsetup.CSETResources");
	private EFIResourceManager mComResMgr = EFIResDispatcher.getResourceManager("com.brirolor.applications.cwpt.resources.common.EFCommonStrings");

	private GLDoc mDoc = null;
	/**
	 * Server interface used for every read and write; updateData fetches it again from mDoc before
	 * reloading.
	 */
	private GASetupAPIIntf mGasetupIntf = null;

	/**
	 * Maps the first key part of each subclass entry, e.g. "1.SEPARATIONS", to its second part. It
	 * is never cleared, so a load overwrites matching keys and keeps any key that the new load
	 * does not return.
	 */
	private Hashtable mHashtable = new Hashtable();	// contains the strings from the server
	private ProgressivesModel mSheetOneModel = null;	// model for 1st Option
	private ProgressivesModel mSheetTwoModel = null;	// model for 2nd Option
	private ProgressivesModel mSheetThreeModel = null;	// model for 3rd Option
	private ProgressivesModel mSheetFourModel = null;	// model for 4th Option

	private JLabel mSheet1Label;
	private CustomJCheckBox mSheet1;
	private CustomJCheckBox mSh1Magenta;
	private CustomJCheckBox mSh1Black;
	private CustomJCheckBox mSh1Yellow;
	private CustomJCheckBox mSh1Cyan;
	

	private JLabel mSheet2Label;
	private CustomJCheckBox mSheet2;
	private CustomJCheckBox mSh2Magenta;
	private CustomJCheckBox mSh2Black;
	private CustomJCheckBox mSh2Yellow;
	private CustomJCheckBox mSh2Cyan;

	private JLabel mSheet3Label;
	private CustomJCheckBox mSheet3;
	private CustomJCheckBox mSh3Magenta;
	private CustomJCheckBox mSh3Black;
	private CustomJCheckBox mSh3Yellow;
	private CustomJCheckBox mSh3Cyan;

	private JLabel mSheet4Label;
	private CustomJCheckBox mSheet4;
	private CustomJCheckBox mSh4Magenta;
	private CustomJCheckBox mSh4Black;
	private CustomJCheckBox mSh4Yellow;
	private CustomJCheckBox mSh4Cyan;

	/**
	 * One listener per sheet; initComponents pairs each listener with its model so that each can
	 * reach the other.
	 */
	private CheckBoxListener mSh1Listener;
	private CheckBoxListener mSh2Listener;
	private CheckBoxListener mSh3Listener;
	private CheckBoxListener mSh4Listener;

	/**
	 * Apply button supplied by the owner; it stays null until setApplyButtonRef is called.
	 */
	private CustomJButton m_ApplyButtonRef = null;

	/**
	 * Order matters here: server data must be in mHashtable before initComponents builds the
	 * models from it, and setInitialState needs both the models and the checkboxes. The null
	 * layout means doLayout places every component at fixed coordinates.
	 */
	public ProgressiveCenterPane( GLDoc doc ) {
		mDoc = doc;	
		mGasetupIntf = mDoc.getGASetupAPI();

		mSh1Listener = new CheckBoxListener( SHEET_ONE );
		mSh2Listener = new CheckBoxListener( SHEET_TWO );
		mSh3Listener = new CheckBoxListener( SHEET_THREE );
		mSh4Listener = new CheckBoxListener( SHEET_FOUR );
		setLayout(null);
		mImageProvider = new ProgressivesImageProvider();

		getServerData("NORMAL");
		initComponents();
		setInitialState();
	}

	/**
	 * Loads "NORMAL" data from the SHEETS subclass or "FACTORY" data from FACTORYSHEETS; any other
	 * type, or a null or empty result, loads nothing. Each returned string is split with
	 * CBFlamAPIUtils into a key and a value and put into mHashtable. Any exception, including one
	 * from a null key or value in Hashtable.put, is printed and swallowed, and the entries added
	 * before it remain.
	 */
	private void getServerData( String dataType ) {
		try {
			String[] initialstate = null;
			if(dataType.equals("NORMAL"))
				initialstate = mGasetupIntf.getFeatureSubclasses("PROGRESSIVES", "SHEETS");
			else if ( dataType.equals("FACTORY"))
				initialstate = mGasetupIntf.getFeatureSubclasses("PROGRESSIVES", "FACTORYSHEETS");

			if(initialstate == null || initialstate.length == 0 )
					return;
			for(int i = 0; i < initialstate.length; i++) {
				mHashtable.put( CBFlamAPIUtils.extractKeyPart1(initialstate[i]),  CBFlamAPIUtils.extractKeyPart2(initialstate[i]) );
			}
		}
		catch(Exception e) {
			System.out.println( "GasetupAPIIntf :");
			e.printStackTrace();
		}
	}

	/**
	 * Builds the same group for each of the four sheets: an icon label, a sheet checkbox, and four
	 * colour checkboxes that share the sheet's CheckBoxListener and are registered in its model.
	 * Each model is created from that sheet's mHashtable values, so getServerData must have run
	 * first.
	 */
	public void initComponents() {
		String tempstring = null ;
		String enb = null;

		mSheet1Label = new JLabel();
		add( mSheet1Label );

		tempstring   = (String) mHashtable.get("1.SEPARATIONS");
		enb = (String) mHashtable.get("1.ENABLED");
		// A missing "1.SEPARATIONS" entry gives null, which the model turns into an empty state; a
		// missing "1.ENABLED" entry leaves the sheet disabled.
		mSheetOneModel = new ProgressivesModel(tempstring, enb, SHEET1);
		mSheetOneModel.setListener(mSh1Listener);
		mSh1Listener.setModel(mSheetOneModel);

		mSheet1 = new CustomJCheckBox( mResMgr.getString( "Sheet1String" ) );
		add( mSheet1 );
		// The sheet checkbox gets no CheckBoxListener; its own handler is attached at the end of
		// this method.
		mSheetOneModel.setSheetCheckBox(mSheet1);
		
		mSh1Magenta = new CustomJCheckBox( mResMgr.getString( "MagentaString" ) );
		mSh1Magenta.addActionListener(mSh1Listener);
		add( mSh1Magenta );
		mSheetOneModel.setMagentaCheckBox(mSh1Magenta);

		mSh1Black = new CustomJCheckBox( mResMgr.getString( "BlackString" ) );
		mSh1Black.addActionListener(mSh1Listener);
		add( mSh1Black );
		mSheetOneModel.setBlackCheckBox(mSh1Black);

		mSh1Yellow = new CustomJCheckBox( mResMgr.getString( "YellowString" ) );
		mSh1Yellow.addActionListener(mSh1Listener);
		add( mSh1Yellow );
		mSheetOneModel.setYellowCheckBox(mSh1Yellow);

		mSh1Cyan = new CustomJCheckBox( mResMgr.getString( "CyanString" ) );
		mSh1Cyan.addActionListener(mSh1Listener);
		add( mSh1Cyan );
		mSheetOneModel.setCyanCheckBox(mSh1Cyan);

		// Initialise  Option 2, model & GUI
		mSheet2Label = new JLabel();
		add( mSheet2Label );

		tempstring   = (String) mHashtable.get("2.SEPARATIONS");
		enb = (String) mHashtable.get("2.ENABLED");
		mSheetTwoModel = new ProgressivesModel(tempstring, enb, "SHEETS.2");
		mSheetTwoModel.setListener(mSh2Listener);
		mSh2Listener.setModel(mSheetTwoModel);

		mSheet2 = new CustomJCheckBox( mResMgr.getString( "Sheet2String" ) );
		add( mSheet2 );
		mSheetTwoModel.setSheetCheckBox(mSheet2);

		mSh2Magenta = new CustomJCheckBox( mResMgr.getString( "MagentaString" ) );
		mSh2Magenta.addActionListener(mSh2Listener);
		add( mSh2Magenta );
		mSheetTwoModel.setMagentaCheckBox(mSh2Magenta);

		mSh2Black = new CustomJCheckBox( mResMgr.getString( "BlackString" ) );
		mSh2Black.addActionListener(mSh2Listener);
		add( mSh2Black );
		mSheetTwoModel.setBlackCheckBox(mSh2Black);

		mSh2Yellow = new CustomJCheckBox( mResMgr.getString( "YellowString" ) );
		mSh2Yellow.addActionListener(mSh2Listener);
		add( mSh2Yellow );
		mSheetTwoModel.setYellowCheckBox(mSh2Yellow);

		mSh2Cyan = new CustomJCheckBox( mResMgr.getString( "CyanString" ) );
		mSh2Cyan.addActionListener(mSh2Listener);
		add( mSh2Cyan );
		mSheetTwoModel.setCyanCheckBox(mSh2Cyan);

		// Initialise Option 3, model  & GUI
		mSheet3Label = new JLabel();
		add( mSheet3Label );

		tempstring   = (String) mHashtable.get("3.SEPARATIONS");
		enb = (String) mHashtable.get("3.ENABLED");
		mSheetThreeModel = new ProgressivesModel(tempstring, enb, "SHEETS.3");
		mSheetThreeModel.setListener(mSh3Listener);
		mSh3Listener.setModel(mSheetThreeModel);

		mSheet3 = new CustomJCheckBox( mResMgr.getString( "Sheet3String" ) );
		add( mSheet3 );
		mSheetThreeModel.setSheetCheckBox(mSheet3);

		mSh3Magenta = new CustomJCheckBox( mResMgr.getString( "MagentaString" ) );
		mSh3Magenta.addActionListener(mSh3Listener);
		add( mSh3Magenta );
		mSheetThreeModel.setMagentaCheckBox(mSh3Magenta);

		mSh3Black = new CustomJCheckBox( mResMgr.getString( "BlackString" ) );
		mSh3Black.addActionListener(mSh3Listener);
		add( mSh3Black );
		mSheetThreeModel.setBlackCheckBox(mSh3Black);

		mSh3Yellow = new CustomJCheckBox( mResMgr.getString( "YellowString" ) );
		mSh3Yellow.addActionListener(mSh3Listener);
		add( mSh3Yellow );
		mSheetThreeModel.setYellowCheckBox(mSh3Yellow);

		mSh3Cyan = new CustomJCheckBox( mResMgr.getString( "CyanString" ) );
		mSh3Cyan.addActionListener(mSh3Listener);
		add( mSh3Cyan );
		mSheetThreeModel.setCyanCheckBox(mSh3Cyan);

		// Initialise Option 4, model  & GUI
		mSheet4Label = new JLabel();
		add( mSheet4Label );

		tempstring   = (String) mHashtable.get("4.SEPARATIONS");
		enb = (String) mHashtable.get("4.ENABLED");
		mSheetFourModel = new ProgressivesModel(tempstring, enb, "SHEETS.4");
		mSheetFourModel.setListener(mSh4Listener);
		mSh4Listener.setModel(mSheetFourModel);

		mSheet4 = new CustomJCheckBox( mResMgr.getString( "Sheet4String" ) );
		add( mSheet4 );
		mSheetFourModel.setSheetCheckBox(mSheet4);

		mSh4Magenta = new CustomJCheckBox( mResMgr.getString( "MagentaString" ) );
		mSh4Magenta.addActionListener(mSh4Listener);
		add( mSh4Magenta );
		mSheetFourModel.setMagentaCheckBox(mSh4Magenta);

		mSh4Black = new CustomJCheckBox( mResMgr.getString( "BlackString" ) );
		mSh4Black.addActionListener(mSh4Listener);
		add( mSh4Black );
		mSheetFourModel.setBlackCheckBox(mSh4Black);

		mSh4Yellow = new CustomJCheckBox( mResMgr.getString( "YellowString" ) );
		mSh4Yellow.addActionListener(mSh4Listener);
		add( mSh4Yellow );
		mSheetFourModel.setYellowCheckBox(mSh4Yellow);

		mSh4Cyan = new CustomJCheckBox( mResMgr.getString( "CyanString" ) );
		mSh4Cyan.addActionListener(mSh4Listener);
		add( mSh4Cyan );
		mSheetFourModel.setCyanCheckBox(mSh4Cyan);

		// Each sheet checkbox is routed to its own state handler, which marks the model dirty and
		// enables or disables that sheet's colour boxes.
		mSheet1.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				mSheet1StateChanged(e);
			}
		});
		
		mSheet2.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				mSheet2StateChanged(e);
			}
		});

		mSheet3.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				mSheet3StateChanged(e);
			}
		});

		mSheet4.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				mSheet4StateChanged(e);
			}
		});
	}

	/**
	 * For each sheet, in this order: tick the sheet box from the model's enabled flag, enable its
	 * colour boxes to match, load the colour ticks, and redraw the label. The label is refreshed
	 * twice, once inside enableCheckBoxes before the ticks are loaded and again after, and the
	 * final refresh also sets the Apply button from the current dirty flags.
	 */
	private void setInitialState() {
		// Set Initial state all subpanes
		mSheet1.setSelected(mSheetOneModel.isSheetEnabled());
		enableCheckBoxes(SHEET_ONE, mSheet1.isSelected());
		mSheetOneModel.setCheckBoxState();	
		refreshLabel(SHEET_ONE);

		mSheet2.setSelected(mSheetTwoModel.isSheetEnabled());
		enableCheckBoxes(SHEET_TWO, mSheet2.isSelected());
		mSheetTwoModel.setCheckBoxState();	
		refreshLabel(SHEET_TWO);

		mSheet3.setSelected(mSheetThreeModel.isSheetEnabled());
		enableCheckBoxes(SHEET_THREE, mSheet3.isSelected());
		mSheetThreeModel.setCheckBoxState();	
		refreshLabel(SHEET_THREE);

		mSheet4.setSelected(mSheetFourModel.isSheetEnabled());
		enableCheckBoxes(SHEET_FOUR, mSheet4.isSelected());
		mSheetFourModel.setCheckBoxState();	
		refreshLabel(SHEET_FOUR);
	}


	/**
	 *	Applies the changes made to the model to the server.
	 */
	void applyChanges() {
		// All four models are written only when at least one is dirty; each write clears its own
		// flag, and the session is saved last. An exception from one write skips the remaining
		// writes and the save and is only printed, so the flags of models not yet written stay
		// set.
		try {
			if(isDirty()) {
				mSheetOneModel.applyChangesToServer();
				mSheetTwoModel.applyChangesToServer();
				mSheetThreeModel.applyChangesToServer();
				mSheetFourModel.applyChangesToServer();
				mGasetupIntf.saveSession();
			}
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Reloads the applied data; the dirty flags are cleared before setInitialState so that its
	 * closing refreshLabel disables the Apply button.
	 */
	void refreshView() {
		// set text on the components to the previous applied Data.
		mSheet2.setSelected(false);
		mSheet3.setSelected(false);
		mSheet3.setSelected(false);

		getServerData("NORMAL");
		reIntializeModel();
		setDirty(false);
		setInitialState();
	}


	/**
	 *	Resets the changes done by the user and resets the model to the Factory Settings.
	 *	Also Refreshes the GUI for display.
	 */
	void resetSettings() {

		// Factory values overwrite matching entries in mHashtable and stay there until the next
		// NORMAL load replaces them.
		getServerData("FACTORY");
		reIntializeModel();
		setInitialState();
		// Factory values are not sent yet; marking all four models dirty and refreshing the button
		// lets Apply write them. This runs after setInitialState, whose own button refresh used
		// the older flags.
		mSheetOneModel.misDirty = mSheetTwoModel.misDirty = mSheetThreeModel.misDirty = mSheetFourModel.misDirty = true;
		applyButtonEnable();	
	}

	/**
	 * Pushes the current mHashtable values into the existing models without touching the
	 * checkboxes; setInitialState must follow to show them.
	 */
	private void reIntializeModel() {
		mSheetOneModel.setState ( (String) mHashtable.get("1.SEPARATIONS") ); 
		mSheetOneModel.setSheetEnabledState( (String) mHashtable.get("1.ENABLED") );

		mSheetTwoModel.setState ( (String) mHashtable.get("2.SEPARATIONS") ); 
		mSheetTwoModel.setSheetEnabledState( (String) mHashtable.get("2.ENABLED") );

		mSheetThreeModel.setState ( (String) mHashtable.get("3.SEPARATIONS") ); 
		mSheetThreeModel.setSheetEnabledState( (String) mHashtable.get("3.ENABLED") );

		mSheetFourModel.setState ( (String) mHashtable.get("4.SEPARATIONS") ); 
		mSheetFourModel.setSheetEnabledState( (String) mHashtable.get("4.ENABLED") );
	}

	/**
	 * @param applyButton the Apply button
	 */
	public void setApplyButtonRef(JButton applyButton) {
		// The cast requires a CustomJButton, and any other JButton throws ClassCastException; the
		// button is synced with the dirty flags straight away.
		m_ApplyButtonRef = (CustomJButton)applyButton;
		applyButtonEnable();	
	}

	/**
	 * This method controls the property of the Apply button depending on the status of the dirty flag.
	 */
	private void applyButtonEnable() {
		if ( m_ApplyButtonRef == null )	// safety check (might have been called by another method before Apply Button was initialized)
			return;

		// On Mac OS X the focus ring is painted only while the button is enabled.
		if (isDirty()) {
			if (SystemConfiguration.isMacOSX())
				m_ApplyButtonRef.setFocusPainted(true);
			m_ApplyButtonRef.setEnabled(true);
		} else {
			if (SystemConfiguration.isMacOSX()) {
				m_ApplyButtonRef.setFocusPainted(false);
			}
			m_ApplyButtonRef.setEnabled(false);
		}
	}

	/**
	 * This method returns true if changes have been done any of the 4 progressive Sheet Combinations
	 * otherwise false.
	 *
	 * @return boolean
	 */
	public boolean isDirty() {
		// True if any of the four models has an unapplied edit or was marked by resetSettings.
		return (mSheetOneModel.misDirty || 
			mSheetTwoModel.misDirty  ||
			mSheetThreeModel.misDirty  ||
			mSheetFourModel.misDirty );
	}

	/**
	 * Reloads the server data into this pane and enables the Apply button.
	 */
	public synchronized void updateData() {
		// Takes a fresh API reference from the document, reloads and shows the applied data, then
		// enables Apply even though setPreviousData has just cleared every dirty flag.
		// m_ApplyButtonRef must be set first.
		mGasetupIntf = mDoc.getGASetupAPI();
		setPreviousData();
		if (SystemConfiguration.isMacOSX()) {
			m_ApplyButtonRef.setFocusPainted(true);
		}
		m_ApplyButtonRef.setEnabled(true);
	}


	/**
	 * This sets the dirty flag to the passed state.
	 *
	 * @param dirty the new dirty state
	 */
	public void setDirty(boolean dirty) {
		// Sets the flags only; the Apply button is not updated here.
		mSheetOneModel.misDirty	   = dirty;
		mSheetTwoModel.misDirty	   = dirty;
		mSheetThreeModel.misDirty  = dirty;
		mSheetFourModel.misDirty   = dirty;
	}


	/**
	 * This pulls up the previously applied data from the server and displays it, clears the
	 * dirty flags and disables the Apply button.
	 */
	public void setPreviousData() {
		// Reloads, pushes the values into the models, shows them, then clears the flags. The
		// button refresh inside setInitialState runs before the flags are cleared, so the button
		// is disabled explicitly at the end. m_ApplyButtonRef must be set.
		getServerData("NORMAL");

		reIntializeModel();
		setInitialState();
		setDirty(false);

		if (SystemConfiguration.isMacOSX()) {
			m_ApplyButtonRef.setFocusPainted(false);
		}

		m_ApplyButtonRef.setEnabled(false);
	}


	/**
	 * With the null layout, each sheet row is placed by hand at fixed pixel positions.
	 */
	public void doLayout() {
		layoutmSheet1Components();
		layoutmSheet2Components();
		layoutmSheet3Components();
		layoutmSheet4Components();
	}
	
	private void layoutmSheet1Components() {
		// Rows sit 85 pixels apart, with label y values of 65, 150, 235 and 320. The sheet box
		// sits 11 pixels above the label top and the colour boxes 15 pixels below it, in cyan,
		// magenta, yellow and black columns at x 132, 216, 306 and 391, each at its preferred
		// size.
		mSheet1Label.setBounds(30, 65, 41, 43);	
		mSheet1.setBounds(115, 54, mSheet1.getPreferredSize().width, mSheet1.getPreferredSize().height);
		mSh1Cyan.setBounds(132, 80, mSh1Cyan.getPreferredSize().width, mSh1Cyan.getPreferredSize().height);	
		mSh1Magenta.setBounds(216, 80, mSh1Magenta.getPreferredSize().width, mSh1Magenta.getPreferredSize().height);
		mSh1Yellow.setBounds(306, 80, mSh1Yellow.getPreferredSize().width, mSh1Yellow.getPreferredSize().height);
		mSh1Black.setBounds(391, 80, mSh1Black.getPreferredSize().width, mSh1Black.getPreferredSize().height);	
	}
	
	private void layoutmSheet2Components() {
		mSheet2Label.setBounds(30, 150, 41, 43);	
		mSheet2.setBounds(115, 139, mSheet2.getPreferredSize().width, mSheet2.getPreferredSize().height);
		mSh2Cyan.setBounds(132, 165, mSh2Cyan.getPreferredSize().width, mSh2Cyan.getPreferredSize().height);	
		mSh2Magenta.setBounds(216, 165, mSh2Magenta.getPreferredSize().width, mSh2Magenta.getPreferredSize().height);
		mSh2Yellow.setBounds(306, 165, mSh2Yellow.getPreferredSize().width, mSh2Yellow.getPreferredSize().height);
		mSh2Black.setBounds(391, 165, mSh2Black.getPreferredSize().width, mSh2Black.getPreferredSize().height);	
	}
	
	private void layoutmSheet3Components() {
		mSheet3Label.setBounds(30, 235, 41, 43);	
		mSheet3.setBounds(115, 224, mSheet3.getPreferredSize().width, mSheet3.getPreferredSize().height);
		mSh3Cyan.setBounds(132, 250, mSh3Cyan.getPreferredSize().width, mSh3Cyan.getPreferredSize().height);	
		mSh3Magenta.setBounds(216, 250, mSh3Magenta.getPreferredSize().width, mSh3Magenta.getPreferredSize().height);
		mSh3Yellow.setBounds(306, 250, mSh3Yellow.getPreferredSize().width, mSh3Yellow.getPreferredSize().height);
		mSh3Black.setBounds(391, 250, mSh3Black.getPreferredSize().width, mSh3Black.getPreferredSize().height);	
	}
	
	private void layoutmSheet4Components() {
		mSheet4Label.setBounds(30, 320, 41, 43);	
		mSheet4.setBounds(115, 309, mSheet4.getPreferredSize().width, mSheet4.getPreferredSize().height);
		mSh4Cyan.setBounds(132, 335, mSh4Cyan.getPreferredSize().width, mSh4Cyan.getPreferredSize().height);	
		mSh4Magenta.setBounds(216, 335, mSh4Magenta.getPreferredSize().width, mSh4Magenta.getPreferredSize().height);
		mSh4Yellow.setBounds(306, 335, mSh4Yellow.getPreferredSize().width, mSh4Yellow.getPreferredSize().height);
		mSh4Black.setBounds(391, 335, mSh4Black.getPreferredSize().width, mSh4Black.getPreferredSize().height);	
	}
	
	/**
	 * Draws an etched frame 400 by 65 pixels at x 101 for each row, at the same y as that row's
	 * label, so each sheet checkbox starts 11 pixels above its frame's top edge.
	 */
	protected void paintBorder(Graphics g) {
		BorderFactory.createEtchedBorder().
			paintBorder(this, g, 101, 65, 400, 65);
		
		BorderFactory.createEtchedBorder().
			paintBorder(this, g, 101, 150, 400, 65);
		BorderFactory.createEtchedBorder().
			paintBorder(this, g, 101, 235, 400, 65);
		BorderFactory.createEtchedBorder().
			paintBorder(this, g, 101, 320, 400, 65);
	}

	/**
	 * Called after a sheet box has been unticked. If all four sheet boxes are now off, the given
	 * box is ticked again without firing an event and the Apply button is refreshed; the caller's
	 * dirty flag stays set, so Apply becomes enabled. It returns true in that case so the caller
	 * leaves the colour boxes enabled.
	 */
	private boolean ensureAtleastOneChecked(CustomJCheckBox lastBox) {
		if (	!mSheet1.isSelected()	&&
			!mSheet2.isSelected()	&&
			!mSheet3.isSelected()	&&
			!mSheet4.isSelected() ) {
			lastBox.setSelected(true); 
			applyButtonEnable();
			return true;
		}
		return false;
	}

	//sheet1
	private void mSheet1StateChanged(ActionEvent e) {
		// The model is marked dirty before the checks, so even a refused untick counts as a
		// change. Ticking enables the colour boxes; unticking disables them unless doing so would
		// leave no sheet on.
		mSheetOneModel.misDirty = true;
		if(mSheet1.isSelected())
			enableCheckBoxes(SHEET_ONE, true);
		else {
			if( ensureAtleastOneChecked( mSheet1) )
				return;
			enableCheckBoxes(SHEET_ONE, false);
		}
	}

	//sheet2
	private void mSheet2StateChanged(ActionEvent e) {
		// Same flow as mSheet1StateChanged, for sheet two.
		mSheetTwoModel.misDirty = true;
		if(mSheet2.isSelected())
			enableCheckBoxes(SHEET_TWO, true);
		else {
			if( ensureAtleastOneChecked( mSheet2) )
				return;
			enableCheckBoxes(SHEET_TWO, false);
		}
	}

	//sheet3
	private void mSheet3StateChanged(ActionEvent e) {
		// Same flow as mSheet1StateChanged, for sheet three.
		mSheetThreeModel.misDirty = true;
		if(mSheet3.isSelected())
			enableCheckBoxes(SHEET_THREE, true);
		else {
			if( ensureAtleastOneChecked( mSheet3) )
				return;
			enableCheckBoxes(SHEET_THREE, false);
		}
	}

	//sheet4
	private void mSheet4StateChanged(ActionEvent e) {
		// Same flow as mSheet1StateChanged, for sheet four.
		mSheetFourModel.misDirty = true;
		if(mSheet4.isSelected())
			enableCheckBoxes(SHEET_FOUR, true);
		else {
			if( ensureAtleastOneChecked( mSheet4) )
				return;
			enableCheckBoxes(SHEET_FOUR, false);
		}
	}

	/**
	 *	This method enables Or Disables all the checkboxes within an Option panel depending on the 
	 *	Boolean value passed to this method - true enables the checkbox and false disables the 
	 *	checkboxes.
	 *
	 *	@param sheet Which Sheet Number in the order SHEET_ONE, SHEET_TWO, SHEET_THREE, SHEET_FOUR
	 *	@param state decides the true or false state of the checkBox
	 */
	private void enableCheckBoxes(int sheet, boolean state) {
		// Each case first refreshes the label, which reads the sheet box and the colour ticks,
		// then sets the enabled state of the four colour boxes; their ticks are kept while they
		// are disabled.
		switch(sheet)
		{
			case SHEET_ONE:
				// show Initial state
				refreshLabel(SHEET_ONE);
				
				mSh1Cyan.setEnabled(state);
				mSh1Magenta.setEnabled(state);
				mSh1Yellow.setEnabled(state);
				mSh1Black.setEnabled(state);

				break;

			case SHEET_TWO:
				// show Initial state
				refreshLabel(SHEET_TWO);

				mSh2Cyan.setEnabled(state);
				mSh2Magenta.setEnabled(state);
				mSh2Yellow.setEnabled(state);
				mSh2Black.setEnabled(state);

				break;

			case SHEET_THREE:
				// show Initial state
				refreshLabel(SHEET_THREE);

				mSh3Cyan.setEnabled(state);
				mSh3Magenta.setEnabled(state);
				mSh3Yellow.setEnabled(state);
				mSh3Black.setEnabled(state);

				break;

			case SHEET_FOUR:
				// show Initial state
				refreshLabel(SHEET_FOUR);

				mSh4Cyan.setEnabled(state);
				mSh4Magenta.setEnabled(state);
				mSh4Yellow.setEnabled(state);
				mSh4Black.setEnabled(state);

				break;

			default:
				break;
		}
	}

	/**
	 * Builds the icon key from the sheet's checkboxes: an unticked sheet gives "Progressives", and
	 * otherwise the ticked colours are appended in cyan, yellow, magenta, black order. For
	 * example, cyan and black give "ck" and all four give "cymk", an order that differs from the
	 * one used for the server string. The Apply button is refreshed afterwards for every sheet
	 * value, including unknown ones.
	 */
	private void refreshLabel(int sheet) {
		StringBuffer s = new StringBuffer();
		switch(sheet) {
			case SHEET_ONE:
				if( !mSheet1.isSelected() ) {
					s.append("Progressives");
					mSheet1Label.setIcon(getLabelIcon( s.toString() ));
					mSheet1Label.repaint();
					break;	
				}
				
				if( mSh1Cyan.isSelected() )
					s.append('c');
				if( mSh1Yellow.isSelected() )
					s.append('y');
				if( mSh1Magenta.isSelected() )
					s.append('m');
				if( mSh1Black.isSelected() )
					s.append('k');
				
				mSheet1Label.setIcon(getLabelIcon( s.toString() ));
				mSheet1Label.repaint();
				break;		
				
				
			case SHEET_TWO:	
				if( !mSheet2.isSelected() ) {
					s.append("Progressives");
					mSheet2Label.setIcon(getLabelIcon( s.toString() ));
					mSheet2Label.repaint();
					break;	
				}
				
				if( mSh2Cyan.isSelected() )
					s.append('c');
				if( mSh2Yellow.isSelected() )
					s.append('y');
				if( mSh2Magenta.isSelected() )
					s.append('m');
				if( mSh2Black.isSelected() )
					s.append('k');
				
				mSheet2Label.setIcon(getLabelIcon( s.toString() ));
				mSheet2Label.repaint();
				break;	

			case SHEET_THREE:
				if( !mSheet3.isSelected() ) {
					s.append("Progressives");
					mSheet3Label.setIcon(getLabelIcon( s.toString() ));
					mSheet3Label.repaint();
					break;	
				}
				
				if( mSh3Cyan.isSelected() )
					s.append('c');
				if(mSh3Yellow.isSelected() )
					s.append('y');
				if( mSh3Magenta.isSelected() )
					s.append('m');
				if( mSh3Black.isSelected() )
					s.append('k');
				
				mSheet3Label.setIcon(getLabelIcon( s.toString() ));
				mSheet3Label.repaint();
				break;	
				
			case SHEET_FOUR:
				if( !mSheet4.isSelected() ) {
					s.append("Progressives");
					mSheet4Label.setIcon(getLabelIcon( s.toString() ));
					mSheet4Label.repaint();
					break;	
				}
				if( mSh4Cyan.isSelected() )
					s.append('c');
				if( mSh4Yellow.isSelected() )
					s.append('y');
				if( mSh4Magenta.isSelected() )
					s.append('m');
				if( mSh4Black.isSelected() )
					s.append('k');
				
				mSheet4Label.setIcon(getLabelIcon( s.toString() ));
				mSheet4Label.repaint();
				break;

			default:
				break;
		}
		applyButtonEnable();
	}

	/**
	 * This method calls the ImageProvider class to obtain images for the
	 * representing the icons for the labels in this class
	 */
	private Icon getLabelIcon(String key) {
		// Passes the key built by refreshLabel to the image provider.
		return mImageProvider.getLabelIcon(key);
	}
	/**
	 * This method obtains the length of the button in pixels by computing the string length and adding to it
	 * an arbitrary length of 25 pixels. No guarantee on its generality.
	 *
	 * @return int
	 */
	private int getButtonLength(AbstractButton button) {
		// Declare Fontmetrics and intialize to the GraphicsObject
		FontMetrics fm = getGraphics().getFontMetrics(button.getFont());

		// Get the text property of the button & compute the default width using FontMetric class
		return ( (fm.stringWidth( button.getText() ) ) + 25);
	}
}
