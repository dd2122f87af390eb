/*
 * Builds the OK/Cancel dialog that collects measurement options before a scan: a page type from
 * the print parameters' paper-type list, a click count per patch from 1 to 3, an audio toggle and
 * a serial port. The constructor lays out the components at fixed positions, fills the port list
 * and restores the last page type from container preferences into m_pageType. addNotify then fills
 * the page-type combo and selects that index. The spinner model and its digit-only editor keep
 * each other in step through configureSpinnerData, each direction deferred with invokeLater. OK
 * sets a flag, disposes and saves the chosen page-type name, and callers then read the getters.
 */
package com.brirolor.applications.cwpt.plugins.scan.mt;

import Serialio.SerialPortLocal;

import com.brirolor.applications.cwpt.awt.EFOKCancelDlg;
import com.brirolor.applications.cwpt.plugins.uiservice.calib.CBCalibResMgr;
import com.brirolor.applications.cwpt.plugins.uiservice.common.CBMeasPageInfo;
import com.brirolor.applications.cwpt.plugins.uiservice.common.CBPrintDlgParams;
import com.brirolor.applications.cwpt.plugins.uiservice.common.ICServerFile;
import com.brirolor.applications.cwpt.swing.NumericTextField;
import com.brirolor.applications.cwpt.swing.steppedcombobox.SteppedComboBox;
import com.brirolor.applications.cwpt.util.datasrv.EFDataSpec;
import com.brirolor.applications.cwpt.util.misc.CustomJCheckBox;
import com.brirolor.applications.cwpt.util.misc.EFContainerIntf;
import com.brirolor.applications.cwpt.util.misc.EFStringResMgr;
import com.brirolor.core.assistants.SystemConfiguration;

import java.awt.Font;
import java.awt.Graphics;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class CBMTConnectDlg extends EFOKCancelDlg
{
	private EFContainerIntf m_ctnr;
	private String m_osName;
	private CBScanMT m_scanMT;
	private Vector m_pageTypeInfos;

	/**
	 * Routes item events from the page-type combo and the audio checkbox: a page-type change
	 * copies the selected index into m_pageType, and an audio change updates m_audioEnabled.
	 */
	class SymItem implements ItemListener
	{
		public void itemStateChanged(ItemEvent event)
		{
			Object object = event.getSource();
			if(object == PageType)
				CBMTConnectDlg.this.initPageSizeTrays();
			if(object == audio)
				CBMTConnectDlg.this.audio_ItemStateChanged(event);
		}
	}

	/**
	 * Spinner editor that accepts whole numbers from 1 to 3 only, at most charLimit characters
	 * long.
	 */
	static class IntegerField extends NumericTextField
	{
		
		final CBMTConnectDlg dlg;
		int charLimit;
		IntegerField(CBMTConnectDlg dlg, int limit)
		{
			this.dlg = dlg;
			charLimit = limit;
			setMinValue(new Integer(1));
			setMaxValue(new Integer(3));
			getFormat().setMinimumFractionDigits(0);
			getFormat().setMaximumFractionDigits(0);
			addKeyListener(new KeyAdapter()
			{
				public void keyTyped(final KeyEvent ce)
				{
					if (Character.isDigit(ce.getKeyChar()))
					{		
						String value = ((NumericTextField) ce.getSource()).getText();		
						// A digit is rejected with a beep once the text already holds charLimit
						// characters and no selection is there to be replaced; with a limit of 3,
						// a fourth digit typed after three is dropped.
						if(value.length() > charLimit - 1 && (getSelectedText() == null || getSelectedText().length() == 0))
						{
							ce.consume();
							Toolkit.getDefaultToolkit().beep();
						}
						else
						{
							// Deferred so getText() already includes the typed key. Empty text
							// or anything below 1 becomes "1" and anything above 3 becomes "3"
							// before the value is pushed into the spinner model.
							SwingUtilities.invokeLater( new Runnable(){public void run(){
								dlg.textFieldValue = getText();
							if (dlg.textFieldValue.equals(""))
								dlg.textFieldValue = new String("1");
							if(new Integer(dlg.textFieldValue).intValue() > 3)
								dlg.textFieldValue = new String("3");
							if(new Integer(dlg.textFieldValue).intValue() < 1)
								dlg.textFieldValue = new String("1");
							dlg.configureSpinnerData(true,dlg.textFieldValue);
								} });
						}
					}
				}
			});
		}
		/**
		 * Dropping '.' here, together with zero fraction digits, keeps decimal input out of the
		 * field.
		 */
		public void processKeyEvent(KeyEvent ke)
		{
			if (ke.getKeyChar() != '.')
				super.processKeyEvent(ke);
		}
	};
	private String[] locString = null;
	private int m_pageType;
	private boolean m_audioEnabled = true;
	/**
	 * Set only in mOK_ActionPerformed; callers check it through isOKButtonClicked.
	 */
	boolean m_okClicked = false;
	private CBPrintDlgParams m_param;
	ThreadGroup m_theMainTG;
	JSpinner listSpinner1 = new JSpinner();
	private IntegerField spinnerEditor;

	private boolean m_ScatteredPatches ;
	private CBPrintDlgParams m_PrintParams;
	/**
	 * Last clamped editor text, written by IntegerField's deferred runnable and passed on spinner
	 * changes, where the false branch of configureSpinnerData ignores it.
	 */
	String textFieldValue;
	private String[] commonString = EFStringResMgr.getLocalizedStrings(0);
	JLabel	PageTypeLbl;
	SteppedComboBox	PageType;
	JLabel	audioLabel;
	CustomJCheckBox	audio;
	SteppedComboBox	portChoice;
	JLabel	portLabel;
	JLabel	clickLabel;
	public CBMTConnectDlg(EFContainerIntf aCtnr, ThreadGroup theMainTG, CBPrintDlgParams aParam, CBScanMT scanMT)
	{
		super(aCtnr.getFrame(), CBMTResMgr.getLocalizedStrings(CBMTString.GROUP_STR_MTDLOG)[CBMTString.STR_START], EFStringResMgr.getLocalizedStrings(0)[1]);

		locString=CBMTResMgr.getLocalizedStrings(CBMTString.GROUP_STR_MTDLOG);
		m_ctnr = aCtnr;
		m_theMainTG = theMainTG;
		m_scanMT=scanMT;
		m_param = aParam;

		m_osName = new String(java.lang.System.getProperty("os.name"));
		PageTypeLbl = new JLabel(CBCalibResMgr.getLocalizedStrings(5)[2]);
		PageTypeLbl.setBounds(20, 11, 272, 18);
		getContentPane().add(PageTypeLbl);
		PageType = new SteppedComboBox();
		PageType.setLightWeightPopupEnabled(false);
		getContentPane().add(PageType);
		PageType.setBounds(20, 29, 255, 22);
		int offSetY = 0;
		// On Mac the labels are raised 4 px and the spinner is made 4 px taller.
		if(SystemConfiguration.isMacOS())
		{
			offSetY = 4;
		}
		SymItem lSymItem = new SymItem();
		audioLabel = new JLabel(locString[CBMTString.STR_AUDIO]);
		audioLabel.setBounds(177, 70 - offSetY, audioLabel.getPreferredSize().width, 18);
		getContentPane().add(audioLabel);
		audio = new CustomJCheckBox(); 
		audio.addItemListener(lSymItem);
		audio.setBounds(177, 90, 50, 25);
		getContentPane().add(audio);
		portChoice = new SteppedComboBox();
		getContentPane().add(portChoice);
		portChoice.setBounds(20, 138, 155, 22);
		portLabel = new JLabel(locString[CBMTString.STR_PORT]);
		portLabel.setBounds(20, 120, 100, 18);
		if(!SystemConfiguration.isMacOS())
			portLabel.setFont(new Font("Dialog", Font.PLAIN, 12));
		getContentPane().add(portLabel);
		clickLabel = new JLabel(locString[CBMTString.STR_CLICKS]);
		clickLabel.setBounds(20, 70 - offSetY, clickLabel.getPreferredSize().width, 18);
		getContentPane().add(clickLabel);
		// The click label's width follows its localized text, so the audio label and checkbox are
		// placed 15 px to its right; a label at x=20 that is 100 px wide puts them at x=135.
		audioLabel.setLocation(clickLabel.getLocation().x + clickLabel.getSize().width + 15, audioLabel.getLocation().y);
		audio.setLocation(clickLabel.getLocation().x + clickLabel.getSize().width + 15, audio.getLocation().y);
		
		// Bounds 1 to 3 with step 1 match the editor's own min and max.
		listSpinner1.setModel(new SpinnerNumberModel(1, 1, 3, 1));
		spinnerEditor = new IntegerField(this,3);
		spinnerEditor.setColumns(3);
		spinnerEditor.requestFocusInWindow();
		spinnerEditor.setText(new Integer(1).toString());
		listSpinner1.setEditor(spinnerEditor);

	
		listSpinner1.setBounds(20, 90, 40, 21+offSetY);
		// Whenever the model value changes, whether from the arrows or from the editor, the editor
		// text is rewritten from the model on a later event pass.
		listSpinner1.addChangeListener(new ChangeListener()
		{
			public void stateChanged(final ChangeEvent ce)
			{
				SwingUtilities.invokeLater( new Runnable(){public void run(){
					configureSpinnerData(false,textFieldValue );
				}});
			}
		});
		getContentPane().add(listSpinner1);
		String[] portNames = getPortNames();
		for (int ii = 0; ii < portNames.length; ii++)
		{
			portChoice.addItem(portNames[ii]);
		}
		setTitle(locString[CBMTString.STR_MEAS_OPTIONS]);
		// Width is 298 or just wide enough to show the audio label plus 5 px, whichever is larger;
		// height is 240.
		setSize(Math.max(298, audioLabel.getLocation().x + audioLabel.getSize().width + 5), 240);
		m_pageTypeInfos = m_param.getPaperTypeInfos();
		m_pageType = 0; //default
		PageType.addItemListener(lSymItem);
		

		// Must run after m_pageTypeInfos is assigned, since loadSettings walks that list.
		loadSettings();
		getRootPane().setDefaultButton(m_OK);
	}
	

	/**
	 * Once the native peer exists, updateData(false) fills the page-type combo and applies the
	 * stored selection.
	 */
	public void addNotify()
	{
		super.addNotify(); // Important call!
		updateData(false);
	}
	
	/**
	 * On every repaint, OK and Cancel are shrunk to their preferred sizes, and outside Mac, Cancel
	 * is moved to sit 5 px right of OK.
	 */
	public void paint(Graphics g)
	{
		super.paint(g);
		m_OK.setSize(m_OK.getPreferredSize().width, m_OK.getPreferredSize().height);
		m_Cancel.setSize(m_Cancel.getPreferredSize().width, m_Cancel.getPreferredSize().height);
		if (!SystemConfiguration.isMacOS())
			m_Cancel.setLocation(m_OK.getLocation().x + m_OK.getSize().width + 5, m_Cancel.getLocation().y);
	}
	
	/**
	 * True reads the combo's selected index into m_pageType; false fills the combo and shows the
	 * stored selection and audio state.
	 */
	public boolean updateData(boolean bSaveAndValidate)
	{
		if (bSaveAndValidate)
		{
			//----- retrieving page type from page type popup menu ---------------
			
			// Get the index of the selected item in the combo box.
			m_pageType = PageType.getSelectedIndex();

			return true;
		}
		//----- show page type popup menu if there is at least one page type ------
		if (m_pageTypeInfos.size() > 0)
		{
			// Kept in a local because filling an empty combo selects its first item, and the item
			// listener then sets m_pageType back to 0.
			int pageType = m_pageType;
			initChoice(m_pageTypeInfos, PageTypeLbl, PageType);
			try
			{
				// Index 0 is already selected after filling, so only larger in-range indexes need
				// setting.
				if( pageType > 0 && pageType < PageType.getItemCount())
					PageType.setSelectedIndex(pageType);
			}
			catch(IllegalArgumentException e){ }

			audio.setSelected(m_audioEnabled);
			pageType = m_pageType;
			// Reads the combo's actual selection back so that m_pageType matches what is shown.
			initPageSizeTrays();
		}
		return true;
	}

	
	/**
	 * Any Throwable from the serial library counts as no ports. An empty result falls back to two
	 * localized port names on Mac, or COM1 through COM4 elsewhere.
	 */
	private String[] getPortNames()
	{
		String[] names = null;
		try
		{
			names = SerialPortLocal.getPortList();
		}
		catch (Throwable ue)
			{}
		if (names == null || names.length == 0)
		{	
			if( m_osName.indexOf("Mac OS") != -1 ) //for Mac
			{
				names = new String[2];
				names[0] = locString[CBMTString.STR_PRINTERPORT];
				names[1] = locString[CBMTString.STR_MODEMPORT];
			}
			else // other systems
			{
				names = new String[4];
				names[0] = "COM1";
				names[1] = "COM2";
				names[2] = "COM3";
				names[3] = "COM4";
			}
		}
		return names;
	}
	
	private void initPageSizeTrays()
	{
		m_pageType = PageType.getSelectedIndex();
	}
	
	
	public void mOK_ActionPerformed(ActionEvent event)
	{
		m_okClicked = true;
		dispose();
		saveSettings();
	}
	
	public String getSelectedPort() 
	{
		return (String) portChoice.getSelectedItem();
	}
	
	//processing for page type 
	public EFDataSpec getPageType()
	{
		// Returns null for an empty list and forces index 0 when there is one entry; otherwise it
		// uses m_pageType, which is last set from the combo selection.
		int pageTypes = m_pageTypeInfos.size();
		if (pageTypes == 0)
			return null;
		else if (pageTypes == 1)
			m_pageType = 0;
		CBMeasPageInfo info = (CBMeasPageInfo) m_pageTypeInfos.elementAt(m_pageType);
		return info.getMeasPage();
	}
	
	private void loadSettings()
	{
		// Same preference key as saveSettings: the server key followed by ".PrintDlgPageType".
		String sig = m_param.getServerKey() + "." + "PrintDlgPageType";
		String sPageTypePrev = (String) m_ctnr.getPref(sig);		
		if (sPageTypePrev != null)
		{
			// The first page whose spec name equals the saved string wins; with no match,
			// m_pageType stays at its default of 0.
			for (int ii = 0; ii < m_pageTypeInfos.size(); ++ii)
			{
				EFDataSpec spec = ((CBMeasPageInfo) m_pageTypeInfos.elementAt(ii)).getMeasPage();
				if (sPageTypePrev.equals(spec.getName()))
				{
					m_pageType = ii;
					return;
				}
			}
		}
	}
	
	private void saveSettings()
	{
		// The stored string is the displayed name, which initChoice took from the spec name, so
		// loadSettings can match it on the next open.
		String sPageTypeCurr = (String) PageType.getSelectedItem();
		if (sPageTypeCurr != null)
		{
			String sig = m_param.getServerKey() + "." + "PrintDlgPageType";
			m_ctnr.setPref(sig, sPageTypeCurr);
		}
	}
	
	/**
	 * An empty list hides both label and box, and a box that already has items is left untouched.
	 * Entries that are none of the three handled types add no item.
	 */
	private void initChoice(Vector aVector, JLabel aLbl, SteppedComboBox aBox)
	{
		if (aVector.size() < 1)
		{
			aLbl.setVisible(false);
			aBox.setVisible(false);
			return;
		}
		if (aBox.getItemCount() != 0)
			return;
		for (int ii = 0; ii < aVector.size(); ++ii)
		{
			Object obj = aVector.elementAt(ii);
			if (obj instanceof EFDataSpec)
			{
				aBox.addItem(((EFDataSpec) obj).getName());
			}
			else if (obj instanceof ICServerFile)
			{			
				aBox.addItem(((ICServerFile) obj).getDescription());
			}
			else if(obj instanceof CBMeasPageInfo)
			{
				EFDataSpec spec = ((CBMeasPageInfo)obj).getMeasPage();
				aBox.addItem(spec.getName());
			}
		}
	}




	public void audio_ItemStateChanged(ItemEvent event)
	{
		// Check to see if the audio is checked.
		if (audio.isSelected())
		{
			// Enable the Sound.
			m_audioEnabled = true;
		}
		else
		{
			m_audioEnabled = false;
		}
	}
	
	public boolean isAudioEnabled()
	{
		return m_audioEnabled;
	}

	public boolean isOKButtonClicked()
	{
		return m_okClicked;
	}

	/**
	 * Reads the model value, not the editor text, so the result is always within the model's 1 to
	 * 3.
	 */
	public int getClickNumberPerPatch()
	{
		Integer value = (Integer)listSpinner1.getModel().getValue();
		return value.intValue();
	}
	/**
	 * False copies the model value into the editor text on a later pass; true pushes the given
	 * text into the model.
	 */
	final void configureSpinnerData(boolean isTextChanged, String text){

		if(!isTextChanged)
		{	SwingUtilities.invokeLater( new Runnable(){
			public void run(){
		
		spinnerEditor.setText(listSpinner1.getModel().getValue().toString());
		}});
		}
		else
		{
		
			// The text passed in has already been clamped to 1 through 3 by IntegerField, so the
			// value stays within the model bounds.
			listSpinner1.getModel().setValue(new Integer(text));
		
		}
	}
	

}
