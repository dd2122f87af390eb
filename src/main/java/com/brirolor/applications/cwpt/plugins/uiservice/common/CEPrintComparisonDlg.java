/*
 * A modal OK/Cancel dialog that collects print choices and writes them into a CBPrintDlgParams
 * object: a comparison page and a simple page, paper size, input tray, optional advanced options
 * and an output profile. The constructor places every control at fixed pixel bounds. addNotify
 * fills the combos from the params vectors, restores saved preferences and refreshes the enabled
 * states. Checkbox changes re-run that refresh, and OK copies the selections into the params and
 * the preference store. Advanced options form a collapsible group whose toggle resizes the window
 * and shifts the controls below it, and an optional media info label is kept pinned above the
 * bottom pane.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.common;

import com.brirolor.applications.cwpt.awt.EIMultiLineLabel;
import com.brirolor.applications.cwpt.plugins.uiservice.clredit.CEMainFrame;
import com.brirolor.applications.cwpt.plugins.uiservice.clredit.CEResMgr;
import com.brirolor.applications.cwpt.swing.steppedcombobox.SteppedComboBox;
import com.brirolor.applications.cwpt.util.datasrv.EFDataSpec;
import com.brirolor.applications.cwpt.util.misc.CustomJCheckBox;
import com.brirolor.applications.cwpt.util.misc.EFPrefManagerIntf;
import com.brirolor.applications.cwpt.util.misc.EFStringResMgr;
import com.brirolor.core.assistants.JarResources;
import com.brirolor.core.assistants.SystemConfiguration;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.SwingConstants;

public class CEPrintComparisonDlg extends com.brirolor.applications.cwpt.awt.EFOKCancelDlg {
	/**
	 * WIDTH starts at 328 and can only grow, to fit the simple page label. HEIGHT is the base
	 * dialog height, which the advanced options toggle changes, and the media label handler reads
	 * it.
	 */
	private int WIDTH;
	int HEIGHT ;
	private EFPrefManagerIntf m_pref;
	private CBPrintDlgParams m_params;
	private Vector m_paperSizeList;
	private Vector m_inputTrayList;
	private Vector m_outputFileList;
	/**
	 * A non-null media type name switches on the media info label and its tray listener.
	 * m_BottomPaneHeight is the gap kept below that label, and m_MediaInfoLblHeight is its last
	 * measured height, reused when the toggle moves it.
	 */
	String m_MediaTypeName;
	EIMultiLineLabel m_MediaInfoLbl;
	int m_MediaInfoLblHeight;
	int m_BottomPaneHeight;

	/**
	 * Routes item events from the two checkboxes and three combos by source identity. One shared
	 * instance is registered on all five.
	 */
	class SymItem implements java.awt.event.ItemListener {
		public void itemStateChanged(java.awt.event.ItemEvent event) {
			Object object = event.getSource();
			if (object == comparisonPage)
				comparisonPage_ItemStateChanged(event);
			else if (object == simplePage)
				simplePage_ItemStateChanged(event);
			else if (object == paperSize)
				paperSize_ItemStateChanged(event);
			else if (object == inputTray)
				inputTray_ItemStateChanged(event);
			else if (object == outputProfile)
				outputProfile_ItemStateChanged(event);
		}
	}

	/**
	 * Guards the one-time install of the tray listener, because updateData(false) runs at startup
	 * and on every checkbox change.
	 */
	private boolean m_bFirstTime = true;
	private boolean m_bHasAdvPrintOpts;
	/**
	 * True means the next click on the toggle label expands the advanced group, and false means it
	 * collapses it.
	 */
	boolean m_bClickAdvOpts = true;
	JLabel m_AdvOptsLbl;
	
	/**
	 * The key set's iteration order ties each advanced combo index to its label, its preference
	 * key and its entry in addAdvOptsSelection. Both loops walk this same set, so the order
	 * matches while the map is unchanged.
	 */
	private Set m_AdvPrintOptsSet;
	private HashMap  m_OtherPrintOptionsList;
	int m_extHeightForAdvOpts;
	int m_NumofAdvOpts;
	/**
	 * Selected indices captured by updateData(true) and read when OK builds the paper and profile
	 * options. An empty combo yields -1.
	 */
	private int m_paperSize = 0;
	private int m_inputTray = 0;
	private int m_outputProfile = 0;

	String[] locString = CEResMgr.getLocalizedStrings(10);

	private String[] commonString = EFStringResMgr.getLocalizedStrings(0);

	CustomJCheckBox comparisonPage;
	CustomJCheckBox simplePage;
	JLabel simplePageLabel;
	JLabel paperSizeLabel;
	SteppedComboBox paperSize;
	JLabel inputTrayLabel;
	SteppedComboBox inputTray;
	JLabel outputProfileLabel;
	SteppedComboBox outputProfile;
	JLabel[] AdvanceOptionLbl;
	SteppedComboBox[] AdvanceOptionsCmbo;

	public CEPrintComparisonDlg(JFrame parent, EFPrefManagerIntf aPref, CBPrintDlgParams aParam) {
		super(parent, EFStringResMgr.getLocalizedStrings(0)[8], EFStringResMgr.getLocalizedStrings(0)[1]);

		m_pref = aPref;
		m_params = aParam;
		// The returned map is used at once, so getOtherPrintOptions must not return null. An empty
		// map leaves the advanced group off.
		m_OtherPrintOptionsList = aParam.getOtherPrintOptions();
		if(!m_OtherPrintOptionsList.isEmpty()){
		m_AdvPrintOptsSet = m_OtherPrintOptionsList.keySet();
		m_NumofAdvOpts = m_AdvPrintOptsSet.size();
		m_bHasAdvPrintOpts = true;
		}
		WIDTH =328;
		// With advanced options the base height is 325 instead of 320.
		HEIGHT = m_bHasAdvPrintOpts? 320+5:320;

		comparisonPage = new CustomJCheckBox(locString[0]);
		comparisonPage.setBounds(20, 12, 300, 18);
		getContentPane().add(comparisonPage);

		paperSizeLabel = new JLabel(locString[2]);
		String title = aParam.getPaperSizeTitle();
		if (title != null) {
			paperSizeLabel.setText(title);
		}
		paperSizeLabel.setBounds(50, 34, 228, 18);
		getContentPane().add(paperSizeLabel);

		paperSize = new SteppedComboBox();
		getContentPane().add(paperSize);
		paperSize.setBounds(50, 52, 228, paperSize.getPreferredSize().height);

		inputTrayLabel = new JLabel(locString[3]);
		title = aParam.getPaperTrayTitle();
		if (title != null) {
			inputTrayLabel.setText(title);
		}
		inputTrayLabel.setBounds(50, 92, inputTrayLabel.getPreferredSize().width,
				inputTrayLabel.getPreferredSize().height);
		getContentPane().add(inputTrayLabel);

		inputTray = new SteppedComboBox();
		getContentPane().add(inputTray);
		inputTray.setBounds(50, 106, 228, inputTray.getPreferredSize().height);
		
		// The advanced controls sit between the tray combo and the simple page checkbox and start
		// hidden.
		if (m_bHasAdvPrintOpts) {
		addAdvancePrintOptions();
		}

		simplePage = new CustomJCheckBox(locString[5]);
		simplePage.setBounds(20, 150, 300, 18);
		getContentPane().add(simplePage);
		simplePage.setVisible(aParam.isShowCalibPS());

		simplePageLabel = new JLabel(locString[6], SwingConstants.CENTER);
		int pageLabelX = 40;
		// Under a non-English default locale the centered label starts at x=4 instead of 40. For
		// example, a label at x=40 with preferred width 300 reaches 345, so the next line widens
		// the dialog from 328 to 345.
		if (!Locale.getDefault().getLanguage().equals(Locale.ENGLISH.getLanguage())) {
			pageLabelX = 4;
		}
		simplePageLabel.setBounds(pageLabelX, 170, simplePageLabel.getPreferredSize().width, 34);
		getContentPane().add(simplePageLabel);
		simplePageLabel.setVisible(aParam.isShowCalibPS());

		WIDTH = Math.max(WIDTH, simplePageLabel.getLocation().x + simplePageLabel.getPreferredSize().width + 5);
		setSize(WIDTH, HEIGHT);

		// Parents other than CEMainFrame keep type 0 and use the localized default label.
		int type = 0;
		String ls = null;
		if (parent instanceof CEMainFrame) {
			type = ((CEMainFrame) parent).getProfileType();
		}
		// 1 = press profile, 2 = proofer profile
		switch (type) {
		case 1:
			ls = "Use Press Profile:";
			break;
		case 2:
			ls = "Use Proofer Profile:";
			break;
		default:
			ls = locString[7];
			break;
		}

		outputProfileLabel = new JLabel(ls);
		outputProfileLabel.setBounds(20, 206, 300, 18);
		getContentPane().add(outputProfileLabel);

		outputProfile = new SteppedComboBox();
		getContentPane().add(outputProfile);
		outputProfile.setBounds(50, 226, 228, outputProfile.getPreferredSize().height);

		setTitle(commonString[12]);

		m_paperSizeList = m_params.getPaperSizes();
		m_inputTrayList = m_params.getPaperTrays();
		m_outputFileList = m_params.getOutputFiles();

		SymItem lSymItem = new SymItem();
		comparisonPage.addItemListener(lSymItem);
		simplePage.addItemListener(lSymItem);
		paperSize.addItemListener(lSymItem);
		inputTray.addItemListener(lSymItem);
		outputProfile.addItemListener(lSymItem);
		
		m_MediaTypeName = m_params.getMediaType();
		if (m_MediaTypeName != null) {
			// The bottom gap is 70 on Mac OS X, 74 on Vista and 80 elsewhere.
			m_BottomPaneHeight = 
				(SystemConfiguration.isMacOSX()) ? 70 :
					(SystemConfiguration.isWinVista()) ? 74 : 80;
			// Construct and add the label "media ....."
			m_MediaInfoLbl = new EIMultiLineLabel();
			m_MediaInfoLbl.setBorder(BorderFactory.createLineBorder(new Color(250,170,100)));
			m_MediaInfoLbl.setBackground(new Color(250,230,110));
			getContentPane().add(m_MediaInfoLbl);
		} else { 
			setSize(getSize().width, HEIGHT);
		}
	}

	/**
	 * The first refresh fills the combos, so loadSettings can select stored item strings. The
	 * second refresh applies the restored checkbox states to the enabled controls and the OK
	 * button. initChoice skips filled combos, so the second call adds no duplicates.
	 */
	public void addNotify() {
		super.addNotify();
		updateData(false);
		loadSettings();
		updateData(false);
	}

	/**
	 * On each repaint, OK and Cancel are both set to the wider of their preferred widths.
	 */
	public void paint(Graphics g) {
		super.paint(g);
		int maxWidth = Math.max(m_OK.getPreferredSize().width, m_Cancel.getPreferredSize().width);
		m_OK.setSize(maxWidth, m_OK.getPreferredSize().height);
		m_Cancel.setSize(maxWidth, m_Cancel.getPreferredSize().height);
	}

	/**
	 * With true it only copies the three combo indices into fields. With false it fills empty
	 * combos, installs the media listener once, and re-derives the enabled states and default
	 * button. It always returns true.
	 */
	public boolean updateData(boolean aSave) {
		if (aSave) {
			m_paperSize = paperSize.getSelectedIndex();
			m_inputTray = inputTray.getSelectedIndex();
			m_outputProfile = outputProfile.getSelectedIndex();
		} else {
			initChoice(m_paperSizeList, paperSizeLabel, paperSize);
			initChoice(m_inputTrayList, inputTrayLabel, inputTray);
			initProfileChoice(m_outputFileList, outputProfileLabel, outputProfile);

			if (m_MediaTypeName != null && m_bFirstTime){
				m_bFirstTime = false;
				
				// The extra vertical room reserved above the media label is 25 on Mac OS X and 35
				// elsewhere.
				int emptySpace = 
					(SystemConfiguration.isMacOSX()) ? 25 : 35;
				// args[0] holds the media type and args[1] receives the current tray name on each
				// tray action, and both are formatted into the localized pattern.
				final MessageFormat fmt = new MessageFormat(locString[12]);
				final String[] args = new String[2];
				args[0] = m_MediaTypeName;
				// JComboBox fires an action event even when the same index is re-selected. The
				// call after the listener is added therefore sizes and fills the label at once.
				inputTray.setSelectedIndex(inputTray.getSelectedIndex());
				inputTray.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent anEvent) {
						String trayName = null;
						// With an empty tray list the selected item is null, toString throws, and
						// the handler returns without touching the label.
						try {
							trayName = inputTray.getSelectedItem().toString();
						}
						catch (Exception e) {
							return;
						}
						args[1] = trayName;
						m_MediaInfoLbl.setText(fmt.format(args));
						// A label wider than the dialog gets a margin of 9, otherwise 3.
						if(m_MediaInfoLbl.getPreferredSize().width > WIDTH)
							m_MediaInfoLbl.setMarginHeight(9);
						else
							m_MediaInfoLbl.setMarginHeight(3);
						
						// Worked example: with HEIGHT 320, emptySpace 35 and a label height of 40,
						// the dialog becomes 395 tall. On a non-Mac, non-Vista system the label
						// then sits at y = 395 - 40 - 80 = 275. Because HEIGHT includes any
						// expanded advanced group, a tray change keeps that extra height.
						m_MediaInfoLblHeight = 
							m_MediaInfoLbl.getPreferredSize().height;
						m_MediaInfoLbl.setSize(WIDTH, m_MediaInfoLblHeight);
						setSize(WIDTH, HEIGHT + emptySpace + m_MediaInfoLblHeight);
						m_MediaInfoLbl.setLocation(0, getSize().height - m_MediaInfoLblHeight - m_BottomPaneHeight);
					}
				});
				inputTray.setSelectedIndex(inputTray.getSelectedIndex());
			}
			// Only the comparison checkbox enables the paper, tray and advanced combos.
			boolean bState = comparisonPage.isSelected();
			paperSize.setEnabled(bState);
			inputTray.setEnabled(bState);
			if (m_bHasAdvPrintOpts) {
			for (int count=0; count<m_NumofAdvOpts;count++) {
			AdvanceOptionsCmbo[count].setEnabled(bState);
			}
			}
			// OK is enabled only when some page will print. A checked but hidden simple page does
			// not count, for example one restored from preferences.
			boolean b = comparisonPage.isSelected() || (simplePage.isSelected() && simplePage.isVisible());
			m_OK.setEnabled(b);
			if (b) {
				m_OK.grabFocus();
			}
			if (b) {
				getRootPane().setDefaultButton(m_OK);
			} else {
				getRootPane().setDefaultButton(m_Cancel);
			}
			// These params flags are applied after initProfileChoice, so they decide the final
			// visibility even when that method hid a short list.
			setOutputVisible(m_params.isOutputFileVisible());
			setOutputEnable(m_params.isOutputFileEnabled());

			// The current output file is matched by DataSpec equality. Every list element is cast
			// to ICServerFile. With no match, ii ends equal to the size and the selection stays as
			// it was.
			EFDataSpec curFile = m_params.getCurOutputFile();
			if (curFile != null) {
				ICServerFile file = null;
				int ii;
				for (ii = 0; ii < m_outputFileList.size(); ii++) {
					file = (ICServerFile) m_outputFileList.elementAt(ii);
					if (curFile.equals(file.getDataSpec())) {
						break;
					}
				}
				if (ii < m_outputFileList.size()) {
					outputProfile.setSelectedIndex(ii);
				}
			}

		}
		return true;
	}

	public void setOutputEnable(boolean aBool) {
		outputProfile.setEnabled(aBool);
	}

	public void setOutputVisible(boolean aBool) {
		outputProfileLabel.setVisible(aBool);
		outputProfile.setVisible(aBool);
	}

	//OK Pressed
	public void mOK_ActionPerformed(ActionEvent event) {
		// The indices must be captured first, because getPaperOptions and getOutputProfileOptions
		// read the fields rather than the combos. Profile options are filled only when the params
		// have none yet. Preferences are saved before dispose.
		updateData(true);
		m_params.setPrintComparisonPage(comparisonPage.isSelected());
		m_params.setPrintCalibPS(simplePage.isSelected() && simplePage.isVisible());
		m_params.setPaperOptions(getPaperOptions());
		Vector vSpecialOpts = m_params.getSpecialOptions();
		// A null special options vector is replaced by a new one inside addAdvOptsSelection.
		addAdvOptsSelection(vSpecialOpts, m_params);
		if (m_params.getProfileOptions() == null) {
			m_params.setProfileOptions(getOutputProfileOptions());
		}
		saveSettings();
		m_OKPressed = true;
		setVisible(false);
		dispose();
	}

	void comparisonPage_ItemStateChanged(ItemEvent event) {
		// Records the current indices, then re-derives the enabled controls and the OK state from
		// the new checkbox value.
		updateData(true);
		updateData(false);
	}

	void simplePage_ItemStateChanged(ItemEvent event) {
		updateData(true);
		updateData(false);
	}

	void paperSize_ItemStateChanged(ItemEvent event) {
	}

	void inputTray_ItemStateChanged(ItemEvent event) {
	}

	void outputProfile_ItemStateChanged(ItemEvent event) {
	}

	/**
	 * Restores the states written by saveSettings under the same keys. Strings are re-selected by
	 * value, so they must match combo item text. Advanced keys use the combo position as a suffix,
	 * which ties them to the key set order. A missing key leaves that control at its default.
	 */
	private void loadSettings() {
		Boolean bCheckBox1PrevState = (Boolean) m_pref.getPref("TestPrintComparisonPage");
		if (bCheckBox1PrevState != null) {
			comparisonPage.setSelected(bCheckBox1PrevState.booleanValue());
		}

		Boolean bCheckBox2PrevState = (Boolean) m_pref.getPref("TestPrintSimpleImagePage");
		if (bCheckBox2PrevState != null) {
			simplePage.setSelected(bCheckBox2PrevState.booleanValue());
		}

		String sPaperSizePrev = (String) m_pref.getPref("TestPrintPaperSize");
		if (sPaperSizePrev != null) {
			paperSize.setSelectedItem(sPaperSizePrev);
		}
		String sInputTrayPrev = (String) m_pref.getPref("TestPrintInputTray");
		if (sInputTrayPrev != null) {
			inputTray.setSelectedItem(sInputTrayPrev);
		}

		String sOrientationPrev = (String) m_pref.getPref("TestPrintOrientation");
		if (sOrientationPrev != null) {
			outputProfile.setSelectedItem(sOrientationPrev);
		}

		if (m_bHasAdvPrintOpts) {
			for (int count=0; count < m_NumofAdvOpts;count++) {
				String sAdvOptTrayCurr = (String) m_pref.getPref("TestPrintAdvancePrintOpts"+count);
				if (sAdvOptTrayCurr != null) {
					AdvanceOptionsCmbo[count].setSelectedItem(sAdvOptTrayCurr);
				}
			}
		}

	}
	
    /**
     * Writes the checkbox states and the selected item strings. A combo with no selection writes
     * nothing, so its previous stored value remains. The output profile choice is stored under the
     * "TestPrintOrientation" key that loadSettings reads.
     */
    private void saveSettings() {
		Boolean bCheckBox1CurrState = new Boolean(comparisonPage.isSelected());
		if (bCheckBox1CurrState != null) {
			m_pref.setPref("TestPrintComparisonPage", bCheckBox1CurrState);
		}

		Boolean bCheckBox2CurrState = new Boolean(simplePage.isSelected());
		if (bCheckBox2CurrState != null) {
			m_pref.setPref("TestPrintSimpleImagePage", bCheckBox2CurrState);
		}

		String sPaperSizeCurr = (String) paperSize.getSelectedItem();
		if (sPaperSizeCurr != null) {
			m_pref.setPref("TestPrintPaperSize", sPaperSizeCurr);
		}
		String sInputTrayCurr = (String) inputTray.getSelectedItem();
		if (sInputTrayCurr != null) {
			m_pref.setPref("TestPrintInputTray", sInputTrayCurr);
		}

		String sOrientationCurr = (String) outputProfile.getSelectedItem();
		if (sOrientationCurr != null) {
			m_pref.setPref("TestPrintOrientation", sOrientationCurr);
		}

		if (m_bHasAdvPrintOpts) {
		for (int count=0; count < m_NumofAdvOpts;count++) {
			String sAdvOptTrayCurr = (String) AdvanceOptionsCmbo[count].getSelectedItem();
			if (sAdvOptTrayCurr != null) {
				m_pref.setPref("TestPrintAdvancePrintOpts"+count, sAdvOptTrayCurr);
			}
		}
		}

	}

	/**
	 * Fills a combo only once, showing EFDataSpec names or ICServerFile descriptions. Elements of
	 * any other type are skipped, which would shift combo indices relative to vector indices. An
	 * empty vector hides both the label and the combo.
	 */
	private void initChoice(Vector aVector, JLabel aLbl, JComboBox aBox) {
		if (aBox.getItemCount() != 0)
			return;
		Object obj;
		for (int ii = 0; ii < aVector.size(); ii++) {
			obj = aVector.elementAt(ii);
			if (obj instanceof EFDataSpec) {
				aBox.addItem(((EFDataSpec) obj).getName());
			} else if (obj instanceof ICServerFile) {
				aBox.addItem(((ICServerFile) obj).getDescription());
			}
		}
		if (aVector.size() < 1) {
			aLbl.setVisible(false);
			aBox.setVisible(false);
		}
	}

	/**
	 * Same filling as initChoice, but the profile chooser is hidden when it has fewer than two
	 * entries. getOutputProfileOptions still uses a sole entry without a selection.
	 */
	private void initProfileChoice(Vector aVector, JLabel aLbl, JComboBox aBox) {
		if (aBox.getItemCount() != 0)
			return;
		Object obj;
		for (int ii = 0; ii < aVector.size(); ii++) {
			obj = aVector.elementAt(ii);
			if (obj instanceof EFDataSpec) {
				aBox.addItem(((EFDataSpec) obj).getName());
			} else if (obj instanceof ICServerFile) {
				aBox.addItem(((ICServerFile) obj).getDescription());
			}
		}
		if (aVector.size() < 2) {
			aLbl.setVisible(false);
			aBox.setVisible(false);
		}
	}

	/**
	 * Builds a vector whose first element is Integer 400, followed by the chosen file's DataSpec.
	 * A single-entry list always yields that entry. Otherwise the captured index must be in range,
	 * and an index of -1 leaves only the 400 element.
	 */
	private Vector getOutputProfileOptions() {
		Vector vec = new Vector();
		vec.addElement(new Integer(400));
		ICServerFile file = null;
		if (m_outputFileList.size() == 1) {
			file = (ICServerFile) m_outputFileList.firstElement();
		} else if (m_outputProfile >= 0 && m_outputProfile < m_outputFileList.size()) {
			file = (ICServerFile) m_outputFileList.elementAt(m_outputProfile);
		}
		if (file != null) {
			vec.addElement(file.getDataSpec());
		}
		return vec;
	}

	/**
	 * Returns zero to two raw list elements, paper first and then tray. Each list uses its only
	 * element when it has one, or otherwise the captured index when it is in range.
	 */
	private Vector getPaperOptions() {
		Vector vec = new Vector();
		if (m_paperSizeList.size() == 1) {
			vec.addElement(m_paperSizeList.firstElement());
		} else if (m_paperSize >= 0 && m_paperSize < m_paperSizeList.size()) {
			vec.addElement(m_paperSizeList.elementAt(m_paperSize));
		}
		if (m_inputTrayList.size() == 1) {
			vec.addElement(m_inputTrayList.firstElement());
		} else if (m_inputTray >= 0 && m_inputTray < m_inputTrayList.size()) {
			vec.addElement(m_inputTrayList.elementAt(m_inputTray));
		}
		return vec;
	}
	
	/**
	 * Appends "ADVOPTS=" plus the selected spec's server key for each advanced option, walking
	 * keys in the same set order as the combos. A non-null vector from the params is extended in
	 * place. Each combo needs a selection, because index -1 makes elementAt throw. The params are
	 * updated only when the vector is non-empty.
	 */
	private void addAdvOptsSelection(Vector tSpecialOption, CBPrintDlgParams m_params) {
		if (tSpecialOption == null) {
			tSpecialOption = new Vector();
		}
        if (m_bHasAdvPrintOpts) {
        Iterator it = m_AdvPrintOptsSet.iterator();
        for (int counter=0;counter!=m_NumofAdvOpts;counter++) {
            String key = it.next().toString();
            Vector vec = (Vector)m_OtherPrintOptionsList.get(key);
            EFDataSpec AdvOptsSpec = (EFDataSpec)vec.elementAt(AdvanceOptionsCmbo[counter].getSelectedIndex());
            tSpecialOption.addElement("ADVOPTS="+AdvOptsSpec.getServerKey());      
	    	}	    	 		     	
        }
		if (!tSpecialOption.isEmpty()) {
			m_params.setSpecialOptions(tSpecialOption);
		}
	}

	/**
	 * Builds one hidden label and combo per advanced option, spaced 52 pixels apart from y=146.
	 * For example, option 2 has its label at y=250 and its combo at y=266.
	 */
	private void addAdvancePrintOptions() {
		
		AdvanceOptionsCmbo = new SteppedComboBox[m_NumofAdvOpts];
		AdvanceOptionLbl = new JLabel[m_NumofAdvOpts];
		
		final ImageIcon ShowImg = new ImageIcon(JarResources.mCoreJarResources.getImage("plugins/uiservice/calib/images/ShowPrntOptsArow.png"));
		final ImageIcon HideImg = new ImageIcon(JarResources.mCoreJarResources.getImage("plugins/uiservice/calib/images/HidePrntOPtsArow.png"));

        Iterator it = m_AdvPrintOptsSet.iterator();
        for (int counter=0;counter!=m_NumofAdvOpts;counter++) {
            String key = it.next().toString();
            Vector vec = (Vector)m_OtherPrintOptionsList.get(key);
            AdvanceOptionLbl[counter] = new JLabel(key);
            AdvanceOptionLbl[counter].setBounds(50, 146+(counter*52), AdvanceOptionLbl[counter].getPreferredSize().width, AdvanceOptionLbl[counter].getPreferredSize().height);
    		getContentPane().add(AdvanceOptionLbl[counter]);

    		AdvanceOptionsCmbo[counter] = new SteppedComboBox();
    		AdvanceOptionsCmbo[counter].setBounds(50, AdvanceOptionLbl[counter].getBounds().y+16, 228, AdvanceOptionsCmbo[counter].getPreferredSize().height);
    		getContentPane().add(AdvanceOptionsCmbo[counter]);
    		AdvanceOptionLbl[counter].setVisible(false);
			AdvanceOptionsCmbo[counter].setVisible(false);
    		initChoice(vec, AdvanceOptionLbl[counter], AdvanceOptionsCmbo[counter]);
    		// Overwritten on each pass, so it ends as the current dialog height plus 52 per option
    		// plus 12. This runs before the constructor's setSize call, so the result depends on
    		// the size the dialog has at that moment.
    		m_extHeightForAdvOpts = (int)this.getSize().getHeight()+(52*(counter+1))+12;
	    	} 
        
		
		// The toggle label sits at a fixed y=255 and moves by the extension height on each toggle.
		m_AdvOptsLbl = new JLabel(locString[10],ShowImg,SwingConstants.CENTER);
		m_AdvOptsLbl.setBounds(20, 255, (int)m_AdvOptsLbl.getPreferredSize().getWidth(), (int)m_AdvOptsLbl.getPreferredSize().getHeight());
		getContentPane().add(m_AdvOptsLbl);
	  
		// Toggles the advanced options and shifts the controls below them
		m_AdvOptsLbl.addMouseListener(new MouseAdapter(){
			// Expanding and collapsing apply the same extension height in opposite directions to
			// the window, HEIGHT, the toggle label and the controls below it. The flag must stay
			// in step with the shown state for the two to cancel out. The media label is then
			// re-pinned to the new bottom.
			public void mousePressed(MouseEvent ae){
			if (m_bClickAdvOpts) {
				for(int count=0; count<m_NumofAdvOpts; count++) {
					AdvanceOptionLbl[count].setVisible(true);
					AdvanceOptionsCmbo[count].setVisible(true);
				}
				setSize(getSize().width, getSize().height+m_extHeightForAdvOpts) ;
				HEIGHT = HEIGHT+m_extHeightForAdvOpts;
				m_AdvOptsLbl.setText(locString[11]); 
				m_AdvOptsLbl.setIcon(HideImg); 
				m_AdvOptsLbl.setBounds(m_AdvOptsLbl.getLocation().x, m_AdvOptsLbl.getLocation().y+m_extHeightForAdvOpts, (int)m_AdvOptsLbl.getPreferredSize().getWidth(), (int)m_AdvOptsLbl.getPreferredSize().getHeight());
				simplePage.setLocation(simplePage.getLocation().x, simplePage.getLocation().y+m_extHeightForAdvOpts);
				simplePageLabel.setLocation(simplePageLabel.getLocation().x, simplePageLabel.getLocation().y+m_extHeightForAdvOpts);
				outputProfileLabel.setLocation(outputProfileLabel.getLocation().x, outputProfileLabel.getLocation().y+m_extHeightForAdvOpts);
				outputProfile.setLocation(outputProfile.getLocation().x, outputProfile.getLocation().y+m_extHeightForAdvOpts);
			}else {
				for(int count=0; count<m_NumofAdvOpts; count++) {
					AdvanceOptionLbl[count].setVisible(false);
					AdvanceOptionsCmbo[count].setVisible(false);
				}
				setSize(getSize().width, getSize().height-m_extHeightForAdvOpts) ;
				HEIGHT = HEIGHT-m_extHeightForAdvOpts;
				m_AdvOptsLbl.setText(locString[10]); 
				m_AdvOptsLbl.setIcon(ShowImg); 
				m_AdvOptsLbl.setBounds(m_AdvOptsLbl.getLocation().x, m_AdvOptsLbl.getLocation().y-m_extHeightForAdvOpts, (int)m_AdvOptsLbl.getPreferredSize().getWidth(), (int)m_AdvOptsLbl.getPreferredSize().getHeight());
				simplePage.setLocation(simplePage.getLocation().x, simplePage.getLocation().y-m_extHeightForAdvOpts);
				simplePageLabel.setLocation(simplePageLabel.getLocation().x, simplePageLabel.getLocation().y-m_extHeightForAdvOpts);
				outputProfileLabel.setLocation(outputProfileLabel.getLocation().x, outputProfileLabel.getLocation().y-m_extHeightForAdvOpts);
				outputProfile.setLocation(outputProfile.getLocation().x, outputProfile.getLocation().y-m_extHeightForAdvOpts);
			}
			m_bClickAdvOpts=!m_bClickAdvOpts;
			if (m_MediaTypeName != null) 
				m_MediaInfoLbl.setLocation(0, getSize().height - m_MediaInfoLblHeight - m_BottomPaneHeight);
		}
	});
	}
}
