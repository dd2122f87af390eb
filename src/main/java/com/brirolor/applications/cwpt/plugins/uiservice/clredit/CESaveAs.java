/*
 * Save-as dialog that lists the profiles of the document's current group, lets the user type or
 * pick a description, and classifies that name before closing. The constructor lays out components
 * at fixed positions and fills the list from the group's server model. It then selects the row
 * whose server key matches the profile being edited and copies that row's name into the text
 * field. On OK, getFileAttribute sorts the name into one of five cases; the blocking cases show a
 * message and put a free copy name in the field. After the dialog closes, callers read the outcome
 * through isOKBtnClicked, isSaveLocal, getSelectedProfile, getNewProfileDesc and
 * getICC4ProfileDesc.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.clredit;

import com.brirolor.applications.cwpt.awt.EFMultiList;
import com.brirolor.applications.cwpt.plugins.server.CBICCProfileSpec;
import com.brirolor.applications.cwpt.plugins.server.CBICCSettingPart;
import com.brirolor.applications.cwpt.plugins.uiservice.common.CECompareCell;
import com.brirolor.applications.cwpt.plugins.uiservice.common.CEDateCell;
import com.brirolor.applications.cwpt.plugins.uiservice.common.ICFile;
import com.brirolor.applications.cwpt.plugins.uiservice.common.ICProfileDescDlg;
import com.brirolor.applications.cwpt.plugins.uiservice.common.ICServerFile;
import com.brirolor.applications.cwpt.plugins.uiservice.common.ICServerProfModel;
import com.brirolor.applications.cwpt.util.datasrv.EFDataServerException;
import com.brirolor.applications.cwpt.util.datasrv.EFDataSpec;
import com.brirolor.applications.cwpt.util.misc.CustomJButton;
import com.brirolor.applications.cwpt.util.misc.EFDateTimeUtil;
import com.brirolor.applications.cwpt.util.misc.EFPlatformUtils;
import com.brirolor.applications.cwpt.util.misc.EFStringResMgr;
import com.brirolor.core.assistants.JarResources;
import com.brirolor.core.assistants.SystemConfiguration;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Panel;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ItemEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.beans.PropertyVetoException;
import java.util.Date;
import java.util.Vector;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

public class CESaveAs extends MyDialog {
    /**
     * Result codes of getFileAttribute; okButton_ActionPerformed switches on them to decide
     * between closing, overwriting and suggesting a new name.
     */
    private final  int FILE_NOT_EXISTS = 1 ;
    private final  int FILE_LOCKED = 2 ;
    private final  int FILE_EXISTS_ORIGINAL = 3 ;
    private final  int FILE_EXISTS_NEW = 4 ;    
    private final  int FILE_EXISTS_OTHERGROUP = 5 ;    
    
    private CESimpleDoc m_doc ;
    private Image m_lock_l ;
    private EFDataSpec m_group ;
    private ICServerProfModel m_model ;
    /**
     * Only the save-local handler sets this to true; the OK and cancel handlers leave it false.
     */
    private boolean m_saveLocal = false;
    private boolean m_okBtnClicked = false;
    
    /**
     * Profile being edited, passed in by the caller; updateProfileList matches list rows to it by
     * server key.
     */
    private CBICCProfileSpec m_tOrgFileSpec ;
    /**
     * Settings of the list row whose server key equals the original's; set only in
     * updateProfileList, and while null the FILE_EXISTS_ORIGINAL case cannot occur.
     */
    private CBICCSettingPart m_tOrgFileSettings ;
    /**
     * Result of the OK handler: null means save under a new description, otherwise the existing
     * profile to overwrite.
     */
    private CBICCProfileSpec m_tFileSpec ;  
    /**
     * Descriptions returned by the description dialog; stays null until that dialog is confirmed,
     * and is reset to null whenever a list row is selected.
     */
    Vector m_icc4Descs = null;
    // Localized strings
    private String[] commonString = null;
    private String[] errorString = null;
    
    public CESaveAs(JFrame parent, CESimpleDoc doc, EFDataSpec selectedGroup, 
                    CBICCProfileSpec selectedProfile, boolean modal) throws EFDataServerException {
        
        super(parent, modal);
        m_doc = doc ;
        m_tOrgFileSpec = selectedProfile ;
        
        // load the localized common and error strings
        commonString = EFStringResMgr.getLocalizedStrings(0);
        errorString = EFStringResMgr.getLocalizedStrings(1);                
        
        Container contentPane = getContentPane();
        // With no layout manager every component uses the absolute bounds set below, and addNotify
        // later shifts them by the window insets.
        contentPane.setLayout(null);
        
        setVisible(false);
        setSize(430, 275);
        setForeground(EFPlatformUtils.getControlText());
        okButton = new CustomJButton();
        okButton.setLabel(commonString[10]);
        if (!SystemConfiguration.isMacOS()) {
            okButton.setFont(new Font("Dialog", Font.PLAIN, 12));
        }
        okButton.setForeground(EFPlatformUtils.getControlText());
        contentPane.add(okButton);
        cancelButton = new CustomJButton();
        cancelButton.setLabel(commonString[1]);
        if (!SystemConfiguration.isMacOS()) {
            cancelButton.setFont(new Font("Dialog", Font.PLAIN, 12));
        }
        cancelButton.setForeground(EFPlatformUtils.getControlText());
        contentPane.add(cancelButton);
        // Both buttons get the larger of their two preferred widths, so they line up in one column
        // at x = 330.
        okButton.setBounds(330,204,Math.max(okButton.getPreferredSize().width, cancelButton.getPreferredSize().width),26);
        cancelButton.setBounds(330,240,Math.max(okButton.getPreferredSize().width, cancelButton.getPreferredSize().width),26);
        saveLocalButton = new CustomJButton();
        saveLocalButton.setLabel(commonString[39]);
        saveLocalButton.setBounds(200,240,100, 20);
        
        if (!SystemConfiguration.isMacOS()) {
            saveLocalButton.setFont(new Font("Dialog", Font.PLAIN, 12));
        }
        saveLocalButton.setForeground(EFPlatformUtils.getControlText());
        // The save-local button is created in every case but added to the window only when entry 1
        // or entry 3 of the import/export table is true.
        boolean[] IETable =  m_doc.getCurveSpec().getImportExportTable();
        if ((IETable[1] == true) || (IETable[3]== true))
            contentPane.add(saveLocalButton);
        
        multiList1 = new EFMultiList();
        
        multiList1.setBounds(12,12,400,160);
        multiList1.setDefaultColumnSorter(new CECompareCell());
        try {
            multiList1.setHeadingFg(EFPlatformUtils.getControlText());
            multiList1.setCellBg(EFPlatformUtils.getTextBackColor());
            multiList1.setCellFg(EFPlatformUtils.getTextColor());
        } catch (PropertyVetoException e) { }
        contentPane.add(multiList1);
        nameLable = new JLabel(commonString[27] + commonString[38]);
        nameLable.setBounds(12,204,80,20);
        if (!SystemConfiguration.isMacOS()) {
            nameLable.setFont(new Font("Dialog", Font.PLAIN, 12));
        }
        nameLable.setForeground(EFPlatformUtils.getControlText());
        contentPane.add(nameLable);
        textField1 = new JTextField();
        textField1.setBounds(96,204,210, 20);
        textField1.setForeground(EFPlatformUtils.getTextColor());
        contentPane.add(textField1);
        setResizable(false);
        if (m_doc.isICC4Server())
        {
            descButton = new CustomJButton();
            descButton.setLabel(commonString[53] + "...");
            if (!SystemConfiguration.isMacOS()) {
                descButton.setFont(new Font("Dialog", Font.PLAIN, 12));
            }
            descButton.setForeground(EFPlatformUtils.getControlText());
            contentPane.add(descButton);
            descButton.setBounds(95,240,descButton.getPreferredSize().width, 26);
        }
        
        // The lock icon is drawn in column 0 of locked rows, so it is fully loaded before
        // updateProfileList runs.
        m_lock_l =  getImage("images/lock_l.jpg");
        
        MediaTracker tracker = new MediaTracker(new Panel());
        tracker.addImage(m_lock_l, 0);
        //start to load JPEG images and wait for loading operation complete
        try {
            tracker.waitForAll();
        } catch (InterruptedException e) {
        }
        
        
        m_group = m_doc.getCurveSpec().getGroup() ;
        
        // Without a group the constructor stops here: m_model stays null, the list stays empty, no
        // default buttons are set and no listeners are attached.
        if (m_group == null)
            return ;
        int index = m_doc.getGroupIndex(m_group);
        m_model =  m_doc.getServerModel(index, false);
        
        try {
            String[] str ;
            String[] sizes ;
            // The column widths add up to the 400-pixel list width in both layouts: 30 + 200 + 170
            // with the date column, or 30 + 370 without it.
            if (m_doc.isShowDateTime())
            {
                str = new String[3];
                sizes = new String[3];
                str[0] = new String( "" );
                str[1] = new String( commonString[27] );
                str[2] = new String( commonString[24]);
                sizes[0] = new String( "30" );
                sizes[1] = new String( "200" );
                sizes[2] = new String( "170" );
            }
            else
            {
                sizes = new String[2];
                str = new String[2];
                str[0] = new String( "" );
                str[1] = new String( commonString[27] );
                sizes[0] = new String( "30" );
                sizes[1] = new String( "370" );
            }
            multiList1.setHeadings(str);  
            multiList1.setColumnSizes(sizes);
            
        } catch (PropertyVetoException e) {
        }
        // updateProfileList must run first, because it selects the row and sets
        // m_tOrgFileSettings, and updateFileNameField reads the selected row.
        updateProfileList();
        updateFileNameField();
        
        super.setDefaultOK(okButton);
        super.setDefaultCancel(cancelButton);
        
        SymWindow aSymWindow = new SymWindow(this);
        addWindowListener(aSymWindow);
        // One listener serves all buttons and the text field, so pressing Enter in the field acts
        // like OK.
        SymAction lSymAction = new SymAction();
        okButton.addActionListener(lSymAction);
        cancelButton.addActionListener(lSymAction);
        saveLocalButton.addActionListener(lSymAction);
        textField1.addActionListener(lSymAction);
        if (descButton != null)
        {
        	descButton.addActionListener(lSymAction);
        }
        
        SymItem lSymItem = new SymItem();
        multiList1.addItemListener(lSymItem);
        textField1.grabFocus();
    }
    
    /**
     * Resource names are relative to this plugin's folder, so "images/lock_l.jpg" resolves to
     * "plugins/uiservice/clredit/images/lock_l.jpg".
     */
    public Image getImage(String aStr){
        return JarResources.mCoreJarResources.getImage("plugins/uiservice/clredit/" + aStr);
    }
    /**
     * The size is read before super.addNotify because insets are only known once the native window
     * exists. The window then grows by the insets so the content area keeps its 430 x 275 size,
     * and every child moves by the left and top inset. With insets of 4 and 23, a child at (12,12)
     * moves to (16,35). The flag keeps a second addNotify from shifting the children again.
     */
    public void addNotify() {
        // Record the size of the window prior to calling parents addNotify.
        Dimension d = getSize();
        
        super.addNotify();
        
        if (fComponentsAdjusted)
            return;
        
        // Adjust components according to the insets
        setSize(getInsets().left + getInsets().right + d.width, getInsets().top + getInsets().bottom + d.height);
        Component components[] = getComponents();
        for (int i = 0; i < components.length; i++) {
            Point p = components[i].getLocation();
            p.translate(getInsets().left, getInsets().top);
            components[i].setLocation(p);
        }
        fComponentsAdjusted = true;
    }
    
    
    // Used for addNotify check.
    boolean fComponentsAdjusted = false;
    
    
    /**
     * Same as the main constructor, with a window title set afterwards.
     */
    public CESaveAs(JFrame parent, CESimpleDoc doc, EFDataSpec selectedGroup,
    CBICCProfileSpec selectedProfile, String title, boolean modal) throws EFDataServerException {
        this(parent, doc, selectedGroup, selectedProfile, modal);
        setTitle(title);
    }
    
    /**
     * Shows or hides the component depending on the boolean flag b.
     * @param b  if true, show the component; otherwise, hide the component.
     * @see java.awt.Component#isVisible
     */
    public void setVisible(boolean b) {
        
        if (b) {
            Point loc = getParent().getLocation();
            Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
            
            Dimension pSize = getParent().getSize();
            Dimension mySize = getSize();
            
            // Centres the dialog on its parent. A parent at (100,100) of size 800 x 600 and a 430
            // x 275 dialog give x = 100 + 370/2 = 285 and y = 100 + 325/2 = 262, with integer
            // division.
            Point cp = new Point(loc.x + (pSize.width - mySize.width) / 2, loc.y + (pSize.height - mySize.height) / 2);
            
            // Adjust the center point so the whole dialog is visible on the screen
            
            cp.x = Math.max(0,Math.min(cp.x,dim.width-mySize.width));
            // Clamps to the screen: on a 1024 x 768 screen, x is limited to 0..594 and y to
            // 0..493, so the dialog never starts off screen.
            cp.y = Math.max(0,Math.min(cp.y,dim.height-mySize.height));
            
            setLocation(cp);
        }
        
        super.setVisible(b);
    }


    /**
     * Resolves the selected row through its description in column 1 and the model index from
     * getFileIndex, not through the row number itself.
     */
    private  ICServerFile getSelectedICC4Profile()
    {
        int rowIndex = multiList1.getSelectedRow();
        String szFileName = multiList1.getCellText(rowIndex, 1);
       
	    //get ICCFile by name
		int iCCid = getFileIndex(szFileName);
		ICServerFile iccIFile = (ICServerFile)m_model.getFile(iCCid);
        return iccIFile;

        
    }

    
    public  String getNewProfileDesc( )
    {
        return textField1.getText( );
    }
   
    /**
     * Meaningful only after OK; null tells the caller to create a new profile under
     * getNewProfileDesc.
     */
    public  CBICCProfileSpec  getSelectedProfile( )
    {
        return m_tFileSpec;
    }
    
    
    
    CustomJButton okButton;
    CustomJButton cancelButton;
    CustomJButton saveLocalButton;

    EFMultiList multiList1;
    JLabel nameLable;
    JTextField textField1;
    CustomJButton descButton;	
    
    /**
     * Closing the window by its frame runs the same path as Cancel, so m_okBtnClicked ends up
     * false.
     */
    class SymWindow extends WindowAdapter {
        public void windowClosing(WindowEvent event) {
            Object object = event.getSource();
            if (object == CESaveAs.this)
                cancelButton_ActionPerformed(null);
        }
        
        SymWindow(CESaveAs adaptee) {
            this.owner = adaptee;
        }
        private final CESaveAs owner;
    }
    
    /**
     * Forwards item events from the profile list only, so selecting a row refreshes the name
     * field.
     */
    class SymItem implements java.awt.event.ItemListener {
        public void itemStateChanged(java.awt.event.ItemEvent event) {
            Object object = event.getSource();
            if (object == multiList1)
                multiList1_itemStateChanged(event);
        }
    }
    
    public boolean isOKBtnClicked( ) 	{ return m_okBtnClicked;  }
    
    public boolean isSaveLocal( ) 	{ return m_saveLocal;  }
    
    class SymAction implements java.awt.event.ActionListener {
        public void actionPerformed(java.awt.event.ActionEvent event) {
            Object object = event.getSource();
            if (object == okButton || object == textField1)
                okButton_ActionPerformed(event);
            else if (object == cancelButton)
                cancelButton_ActionPerformed(event);
            else if (object == saveLocalButton)
                saveLocalButton_ActionPerformed(event);
            else if (object == descButton)
                descButton_ActionPerformed(event);
        }
    }
    
    
    
    /**
     * Validates the typed description, classifies it, and either closes the dialog with
     * m_tFileSpec set or stays open with a suggested name.
     */
    void okButton_ActionPerformed(java.awt.event.ActionEvent event) {
        
        String strDescription = textField1.getText( );
        
        // A blank or whitespace-only name shows an error and leaves the dialog open.
        if (strDescription == null || strDescription.trim().length( ) == 0)
        {
            m_doc.MessageBox( commonString[5], 
            errorString[5], commonString[0], null, null);
            return ;
        }
        
        // Names over 100 characters are rejected; the length is counted before trimming, so
        // surrounding spaces count.
        if( strDescription.length()>100)
        {
            m_doc.MessageBox( commonString[5], 
            errorString[19], commonString[0], null, null);
            textField1.requestFocus();
            return ;
        }
        
        int nFileAttrib = getFileAttribute(strDescription)  ;
        
        
        switch(nFileAttrib)
        {
            case FILE_NOT_EXISTS:		//file does not exist, save as new file
                
                m_tFileSpec = null ;
                break;

            // A locked profile cannot be overwritten, so the field gets a free copy name and the
            // user must press OK again.
            case FILE_LOCKED:
                m_doc.MessageBox( commonString[5], 
                errorString[6], commonString[0], null, null);
				m_tFileSpec = null ;
				textField1.setText( getNewFileDesc( strDescription ) ) ;

				return ;
				
            case FILE_EXISTS_ORIGINAL: 	// current profile need save to original profile
                
                m_tFileSpec = m_tOrgFileSpec ;
                
                break;
                
            case FILE_EXISTS_NEW: 	// current profile need save as new profile
                
				// MessageBox returns 0 for the first of its two buttons, which keeps the dialog
				// open with a free copy name; any other return overwrites the matching profile of
				// this group.
				if( m_doc.MessageBox( commonString[2], commonString[42]+"\n"+strDescription, 
                    commonString[20], commonString[21], null) == 0 )
				{
					m_tFileSpec = null ;
					textField1.setText( getNewFileDesc( strDescription ) ) ;
					return ;
				}
				else		// use existed profile
				{
					m_tFileSpec = getFileSpec(strDescription) ;
                
					break ;
				}

            // The name is known to the document but not to this group's model, so it cannot be
            // overwritten from here; a free copy name is offered instead.
            case FILE_EXISTS_OTHERGROUP:
                
				m_doc.MessageBox( commonString[5], 
				errorString[11] + "\n" + strDescription, commonString[0], null, null);
                
				m_tFileSpec = null ;
				textField1.setText( getNewFileDesc( strDescription ) ) ;
                
				return ;
        }        
        
        // Only the not-exists, original and confirmed-overwrite paths reach this point. The dialog
        // is disposed at once and again on the event queue after pending events.
        m_okBtnClicked = true;
        SwingUtilities.invokeLater(
            new Runnable() {
                public void run() 
                {
                    CESaveAs.this.dispose();     
                } 
            }
        ); 
        dispose();
    }
    
    /**
     * Hides before clearing the flag and disposing, so a caller waiting on the dialog sees
     * m_okBtnClicked false.
     */
    void cancelButton_ActionPerformed(java.awt.event.ActionEvent event) {
        setVisible(false);
        m_okBtnClicked = false;
        dispose();
    }
    
    /**
     * Signals a local save through m_saveLocal while leaving m_okBtnClicked false, so callers must
     * check isSaveLocal separately.
     */
    void saveLocalButton_ActionPerformed(java.awt.event.ActionEvent event) {
        m_saveLocal = true;
        setVisible(false);
        m_okBtnClicked = false;
        pack();
        SwingUtilities.invokeLater(
				new Runnable() {
	  					public void run() 
                        { CESaveAs.this.dispose();     } });   
        dispose();
    }
    
    void descButton_ActionPerformed(java.awt.event.ActionEvent event) {
        ICFile iccIFile = getSelectedICC4Profile();
        // Profiles below major version 4 do nothing here; updateFileNameField also disables the
        // button for them.
        if (iccIFile.getMajorVersion() >= 4)
        {
            ICProfileDescDlg dlgProfDesc = new ICProfileDescDlg(m_doc.getFrame(),
            m_doc, iccIFile, true);
            dlgProfDesc.setVisible(true);
            // Cancel or the close button keeps the earlier descriptions and name. Otherwise the
            // dialog's descriptions replace them, and its default description becomes the name
            // field text.
            if (dlgProfDesc.getResult() == ICProfileDescDlg.CANCEL)
                return;
            // The code reads the result right after setVisible(true) returns, which relies on the
            // description dialog blocking until it closes.
            m_icc4Descs = dlgProfDesc.getICC4ProfileDescs();
            textField1.setText(dlgProfDesc.getDefaultDescription());
        }
    }   
    public Vector getICC4ProfileDesc( )
    {
        
        return m_icc4Descs;
    }
    
    /**
     * Only selections clear the pending descriptions and refresh the field; deselect events are
     * ignored, so edited descriptions never carry over to another profile.
     */
    void multiList1_itemStateChanged(java.awt.event.ItemEvent event) {
        if (event.getStateChange() == ItemEvent.SELECTED)
        {
            m_icc4Descs = null;
            updateFileNameField();
        }
    }
	
    /**
     * Fills the name field from the selected row and enables the description button only when that
     * profile's major version is at least 4.
     */
    void updateFileNameField() {
        int rowIndex = multiList1.getSelectedRow();
        String szFile = multiList1.getCellText(rowIndex, 1);
        
	    //get ICCFile by name
		int iCCid = getFileIndex(szFile);
		ICServerFile iccIFile = (ICServerFile)m_model.getFile(iCCid);

		CBICCSettingPart aSettings = iccIFile.getSettingsPart() ;        
        
		// A lock value other than LOCKED_NO marks a locked profile, which shows the lock icon. Its
		// name is replaced by a free copy name; unlocked names are offered unchanged for overwriting.
		if (aSettings.getLocked() != CBICCSettingPart.LOCKED_NO)
		{
			szFile = getNewFileDesc( szFile ) ;
		}
        
        textField1.setText(szFile);
        
	    // Puts the caret after the last character so typing appends to the suggested name.
	    if(szFile!=null)
            textField1.setCaretPosition(szFile.length());
        
        if (descButton != null)
        {
            // Enable button if major version >= 4
            descButton.setEnabled(iccIFile.getMajorVersion() >= 4 ? true : false);
        }
    }   
    
    /**
     * Linear search over the model; it returns the index of the first file whose description
     * equals the name, or -1 when none does.
     */
    private int getFileIndex(String szFileName) 
    {
        
        int ii;
       
        for(ii = 0; ii < m_model.getNumFiles(); ii++)
		{
			ICServerFile iccIFile = (ICServerFile)m_model.getFile(ii);

			// get the file Settings sub element
			CBICCSettingPart aSettings = iccIFile.getSettingsPart() ;
				
            if (szFileName.equals(aSettings.getDescription()))
                return ii;
			
		}
		return -1;
        
	}   

    /**
     * Returns the data spec of the first profile with this description, or null when the model has
     * no such profile.
     */
    private CBICCProfileSpec getFileSpec(String szFileName) 
    {
        int nIndex = getFileIndex(szFileName) ;
    
        if (nIndex >= 0 && nIndex < m_model.getNumFiles())
        {
            ICServerFile iccIFile = (ICServerFile)m_model.getFile(nIndex);

		    return iccIFile.getDataSpec() ;
        }
        else
		    return null ;
    }  	
    
    /**
     * Decides the save case for a description. The document-wide existence check comes first, then
     * the lookup in this group's model.
     */
    private int getFileAttribute(String szFileName)
    {
        
        //does the file exist?
		if( m_doc.isFileDescExists(szFileName) == false)
            return FILE_NOT_EXISTS ;
		
		int nIndex = getFileIndex(szFileName) ;
        
		if( nIndex>= 0 && nIndex < m_model.getNumFiles() )
		{
			ICServerFile iccIFile = (ICServerFile)m_model.getFile(nIndex);

			// get the file Settings sub element
			CBICCSettingPart aSettings = iccIFile.getSettingsPart() ;
			// The lock is checked before the original match, so a locked original profile still
			// yields FILE_LOCKED.
			int nLock = aSettings.getLocked();
		    
		    //file is locked?
			if( nLock != CBICCSettingPart.LOCKED_NO )
				return FILE_LOCKED ;
			
		
		    //file is the same as the original file?
            if (m_tOrgFileSettings != null && m_tOrgFileSettings.getDescription().equals(szFileName))
                return FILE_EXISTS_ORIGINAL ;
		    else
			    return FILE_EXISTS_NEW ;
        }
        else
		{
			// Reached when the document reports the description but this group's model has no file
			// with it.
			return FILE_EXISTS_OTHERGROUP ;
		}
    }
    
    /**
     * Builds a description not yet known to the document by appending the localized copy marker
     * and a counter.
     */
    private String getNewFileDesc( String sFile )
    {

		// The marker has a space on each side, so lastIndexOf matches only a whole marker word and
		// not part of a name.
		String sCopy = " " + commonString[50] + " " ;
    
    	// append an increasing copy number until the description is unused
    	for( int jj = 1, nIndex = 0; ; jj ++ )
    	{
    		// sFile never changes inside the loop, so the base name is the same on every pass and
    		// only jj grows. For "Report" with marker word W, it tries "Report W 1", then "Report
    		// W 2", and so on. An input of "Report W 3" is cut back to "Report" and numbering
    		// restarts at 1.
    		nIndex = sFile.lastIndexOf( sCopy ) ;
    		String sNewFileName = new String() ;
    		
    		if( nIndex == -1 ) 
    		{
 				sNewFileName = sFile + sCopy + jj;
			}
			else
    		{
 				sNewFileName = sFile.substring(0, nIndex)+ sCopy + jj;
			}
			
    		// The loop has no upper bound; it ends only when the document reports the candidate as
    		// unused.
    		if( m_doc.isFileDescExists( sNewFileName ) == false )
    		{
    			return sNewFileName ;
    		}
    	}
    }
    
    /**
     * Refreshes the list only when the change concerns the same model instance this dialog shows;
     * the reference is compared, not equality.
     */
    public void updateICCViews(ICServerProfModel aModel, CBICCProfileSpec aSpec)
    {
        if (m_model != aModel)
            return ;
        updateProfileList();
    }       
    
    /**
     * Rebuilds every row from the model in model order: column 0 holds the lock icon, column 1 the
     * description, and column 2 the modify date when dates are shown.
     */
    private void updateProfileList( )
    {
        multiList1.clear();

        // Row 0 is selected when no profile matches the original's server key.
        int         iSel = 0;

        for (int jj = 0; jj < m_model.getNumFiles(); jj++) {
            ICServerFile iccIFile = (ICServerFile)m_model.getFile(jj);

            CBICCSettingPart aSettings = iccIFile.getSettingsPart() ;
            multiList1.addTextCell(jj, 1, aSettings.getDescription());
            
            String strDateTime;
            
            if (m_doc.isShowDateTime())
            {
                Date date = aSettings.getModifyDate();
                if(date != null){
                    strDateTime = EFDateTimeUtil.getDateFormat().format(date);
                    multiList1.addCell(jj, 2, new CEDateCell(multiList1, date, strDateTime));
                }else{
                    // A profile without a modify date gets an empty text cell, so the row still
                    // has a cell in column 2.
                    multiList1.addTextCell(jj, 2, "");
                }
            }
            
            if (aSettings.getLocked() != CBICCSettingPart.LOCKED_NO) {
                multiList1.addImageCell(jj, 0, m_lock_l);
            }

            // Server-key equality, not the description, identifies the profile being edited; its
            // settings are kept for the FILE_EXISTS_ORIGINAL check.
            CBICCProfileSpec aProfileSpec=iccIFile.getDataSpec();
            if (aProfileSpec.getServerKey().equals((m_tOrgFileSpec).getServerKey()))
            {
                m_tOrgFileSettings = aSettings ;
                iSel = jj ;
            }	
        }
		
		// The selection decides the initial name field text through updateFileNameField, which the
		// constructor calls right after this method.
		multiList1.changeSelection( iSel, 0) ;
    }    
    
}
