package com.brirolor.applications.cwpt.plugins.uiservice.clredit;

import com.brirolor.applications.cwpt.plugins.server.CBFileDefs;
import com.brirolor.applications.cwpt.plugins.server.CBICCGlobalSettingPart;
import com.brirolor.applications.cwpt.plugins.server.CBICCProfileSpec;
import com.brirolor.applications.cwpt.plugins.server.CBICCSettingPart;
import com.brirolor.applications.cwpt.plugins.server.CBMeasInfoDataPart;
import com.brirolor.applications.cwpt.plugins.server.CBSettingGroupComboSpec;
import com.brirolor.applications.cwpt.plugins.uiservice.common.CBPrintDlgParams;
import com.brirolor.applications.cwpt.plugins.uiservice.common.CBPrintDoc;
import com.brirolor.applications.cwpt.plugins.uiservice.common.CECurveSpec;
import com.brirolor.applications.cwpt.plugins.uiservice.common.CEMeasCurveSpec;
import com.brirolor.applications.cwpt.plugins.uiservice.common.ICCPrintServer;
import com.brirolor.applications.cwpt.plugins.uiservice.common.ICExtGroupPropMgr;
import com.brirolor.applications.cwpt.plugins.uiservice.common.ICOutputProfModel;
import com.brirolor.applications.cwpt.plugins.uiservice.common.ICServerFile;
import com.brirolor.applications.cwpt.plugins.uiservice.common.ICServerProfModel;
import com.brirolor.applications.cwpt.util.compmgr.EFPlugInException;
import com.brirolor.applications.cwpt.util.datasrv.EFChannelIntf;
import com.brirolor.applications.cwpt.util.datasrv.EFDataContainer;
import com.brirolor.applications.cwpt.util.datasrv.EFDataServerException;
import com.brirolor.applications.cwpt.util.datasrv.EFDataSpec;
import com.brirolor.applications.cwpt.util.datasrv.EFServerIntf;
import com.brirolor.applications.cwpt.util.datasrv.EFServerProperty;
import com.brirolor.applications.cwpt.util.misc.EFContainerIntf;
import com.brirolor.applications.cwpt.util.misc.EFDebugUtils;
import com.brirolor.applications.cwpt.util.misc.EFPlatformUtils;
import com.brirolor.applications.cwpt.util.misc.EFPrefManagerIntf;
import com.brirolor.applications.cwpt.util.misc.EFStringResMgr;
import com.brirolor.applications.cwpt.util.notify.EFEvent;
import com.brirolor.applications.cwpt.util.security.NLUserSpec;
import com.brirolor.core.assistants.SystemConfiguration;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.io.File;
import java.text.MessageFormat;
import java.util.Vector;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

/* ************************** main comment ******************************
 *  This is the main document class for the ICC Curve Editor.
 *
 *  Within the ICC Curve Editor window, this document class communicates with
 *  the ICC Server and the editor that owns it.
 */

public class CESimpleDoc extends ICCPrintServer implements EFPrefManagerIntf
{
    /**
     * These match the entries cached from P_SYST_SIMSTYLES.
     */
    public static final String	GLOBAL = "GLOBAL";
    public static final String	LINKED = "LINKED";

    //============================ data members ===============================
    protected	CEColorEditor   	m_parent;           // the editor instance
    protected	EFContainerIntf 	m_container;        // cached to save preference setting

    protected	CEData			    m_data;             // the data for editing
    protected	Vector			     	m_SystSimStyles;

    protected	String[]		        locString = null;   // localized string
    protected	String[]		        commonString = null;// common string
    protected	String[]		        errorString = null; // error string
    private CESaveAs m_saveAsDlg;
    private CESelectProfile m_selectProfiltDlg;

    private CBMeasInfoDataPart mCBMeasInfoDataPart;
    
    //============================ method routines ===========================
    protected CESimpleDoc()
    {
    }
    
    public CESimpleDoc(CEColorEditor tEditor, EFContainerIntf tContainer,
                       EFServerIntf tServer, EFChannelIntf tChannel) 
                       throws EFDataServerException
    {
        super(tServer, tChannel, "EDIT");
        
        m_parent = tEditor;
        m_container = tContainer;

        m_data = new CEData(super.getChannelIntf());
        
        locString = CEResMgr.getLocalizedStrings(5);
        commonString = EFStringResMgr.getLocalizedStrings(0);
        errorString = EFStringResMgr.getLocalizedStrings(1);

        
        m_SystSimStyles = new Vector();
        
        // store this system simulation style information
        // to avoid calling the P_SYST_SIMSTYLES all the time
        EFServerProperty prop = new EFServerProperty("P_SYST_SIMSTYLES");
        // If P_SYST_SIMSTYLES cannot be read, the list stays empty. isMasterSupported then returns
        // false and getSelectorItems returns an empty vector.
        try {
                prop = super.getChannelIntf().getProperties(prop);

                Vector vec = (Vector)prop.getValue();
                for (int ii=0; ii<vec.size(); ++ii) {
                    EFServerProperty val =(EFServerProperty)vec.elementAt(ii);
                    m_SystSimStyles.addElement(val.getValue());  // whether LINKED or GLOBAL
                }
        }
        catch (EFDataServerException e)
        {  // without P_SYST_SIMSTYLES neither the linked nor the global style is supported
        }
    }

    public JFrame getFrame()
    {
        return m_container.getFrame();
    }
    
    public CECurveSpec getCurveSpec()
    {
        return m_data.getCurveSpec();
    }
    
    public CBICCSettingPart getSelectedProfileSettings() throws EFDataServerException
    {
        CECurveSpec curveSpec = m_data.getCurveSpec();
        EFDataSpec	group = curveSpec.getGroup();
        CBICCProfileSpec selectedFile = curveSpec.getProfile();
        
        if ( curveSpec.isNull() )
            return null;
        
        int		    index = super.getGroupIndex(group);
        ICServerProfModel model = super.getServerModel(index, false);
        
       // Settings already loaded in the server model are reused, and the server is asked only when
       // the profile is not in the model.
       for (int ii=0; ii<model.getNumFiles(); ++ii) {
            ICServerFile file = (ICServerFile)model.getFile(ii);
            CBICCProfileSpec fileSpec = file.getDataSpec();
            if (selectedFile.equals(fileSpec)) {
                return file.getSettingsPart();
            }
        }
        return super.loadICCFileSettings(group, selectedFile);
    }

    /*******************************************************************
     *  This routine examines the system simulation styles information
     *  (returned from the system server).
     *
     *@return
     TRUE is the "GLOBAL" simulation style is supported;
     FALSE if not
     *******************************************************************/
    public boolean	isMasterSupported()
    {
	    return m_SystSimStyles.contains(GLOBAL);

    }

    /*******************************************************************
     *  Get the dropdown list for this dialog
     *
     *@return
     vector containing the simulation style selection options
     *******************************************************************/
    public Vector getSelectorItems()
            throws EFDataServerException
    {
	    if (m_SystSimStyles.contains(LINKED)) {
            // retreive the cmyk simulation style property from the global server
			CBICCGlobalSettingPart glbSettings =
				super.getGlobalSettings(false);

            // retreive the vector of simulation styles for this dropdown list
			return (Vector)glbSettings.getCMYKSimStyleList().clone();
        }

        return new Vector();
    }
    //============================= curve data operations ================================

    public CEPublisherSplineSet	getSplineData()
    throws EFDataServerException
    {
        return m_data.getSplineData();
    }
    
    /************************************************************
     *  Purpose:
     *      This is the routine that is called whenever main
     *      source profile changes.
     *  Input:
     *      aCurveSpec - the new curve to load.
     *      if aCurveSpec is null, the views are only refreshed.
     *  Output:
     *      return nothing.
     ************************************************************/
    private void mainFileChanged(CECurveSpec aCurveSpec)
        throws EFDataServerException, EFPlugInException
    {
        // A spec equal to the current one is not reloaded, but all views are always refreshed.
        if ( aCurveSpec != null ) {
            if ( !aCurveSpec.equals(m_data.getCurveSpec()) ) {
                preProcessCurveSpec(aCurveSpec);

                m_data.loadSplineData(aCurveSpec);
            }
        }
        
        m_parent.updateAllViews();
    }

    /**
     * Completes a spec before it is loaded: it picks a simulation data class and link profile, or
     * an output profile for a measurement curve that has none.
     */
    private void preProcessCurveSpec( CECurveSpec aCurveSpec ) throws EFDataServerException, EFPlugInException
    {
        // For curve ID 1 in the "SIMULATION" group, when the global style is not supported, the
        // data class comes from the first simulation style entry and the output model's default
        // profile becomes the link profile. An empty style list leaves the spec unchanged.
        if ( aCurveSpec.getID() == CECurveSpec.ID_CURVEEDIT && aCurveSpec.getGroup().getServerKey().equals("SIMULATION") && (!isMasterSupported()) ) {
            Vector vec = getSelectorItems();
            if ( vec.size() > 0 ) {
                int dataClass = getDataClassFromString((String)vec.elementAt(0));

                aCurveSpec.setDataClass(dataClass);

                ICServerProfModel model = getOutputModel(false);
                if (model != null) {
                    ICExtGroupPropMgr groupProp = model.getGroupProperty();
                    CBICCProfileSpec outputFile = groupProp.getDefaultProfile();
                    aCurveSpec.setLinkProfile(outputFile);
                }
            }
        } else if ( aCurveSpec.getID() == CECurveSpec.ID_MEASVSTARGET && (aCurveSpec instanceof CEMeasCurveSpec) ) {
            if ( aCurveSpec.getProfile().equals(CBICCProfileSpec.NONE) ) {
                CEMeasCurveSpec measCurveSpec = (CEMeasCurveSpec)aCurveSpec;
                EFDataSpec measDataName = measCurveSpec.getDataName();

                // The index stays -1 when there is no output model or no output file for the
                // measurement data name. The user is then told and the load is stopped with the
                // cancel code.
                int index = -1;
                ICOutputProfModel model = (ICOutputProfModel)getOutputModel(false);
                if ( model != null ) {
                    Vector outputFiles = model.getOutputFilesFromDataName(measDataName);
                    if ( outputFiles.size() > 0 ) {
                        ICServerFile file;

                        // The first output file is kept as a fallback, and the first file whose
                        // default value is nonzero replaces it and ends the search. For example,
                        // with three files where only the third is a default, the third is used;
                        // with none, the first is used.
                        for ( index = 0; index < outputFiles.size(); index++ ) {
                            file = (ICServerFile)outputFiles.elementAt(index);

                            file.getSettingsPart();
                            if ( model.getDefaultValue(file) != 0 ) {
                                measCurveSpec.setProfile(file.getDataSpec());
                                break;
                            }

                            if ( index == 0 ) {
                                measCurveSpec.setProfile(file.getDataSpec());
                            }
                        }
                    }
                }

                if ( index == -1 ) {
                    MessageBox(commonString[5],
                                errorString[46],
                                commonString[0],null, null);
                    throw new EFPlugInException(this,
                                                    10201,
                                                    null,"");
                }
            }
        }
    }
    
    public void optionChanged(CECurveSpec aCurveSpec)
        throws EFDataServerException, EFPlugInException
    {
        // Unsaved changes are settled first, so a cancel (10201) leaves the current curve
        // untouched.
        saveDataIfNecessary(true);

        CECurveSpec spec = m_data.getCurveSpec();

        // A null spec reloads nothing and only refreshes. Any curve other than a measurement curve
        // (ID 2) keeps the current profile.
        if ( aCurveSpec == null )
            aCurveSpec = spec;
        else if ( aCurveSpec.getID() != CECurveSpec.ID_MEASVSTARGET)
            aCurveSpec.setProfile(spec.getProfile());

        if (!aCurveSpec.equals(spec)) {
            m_data.loadSplineData(aCurveSpec);
        }

        m_parent.updateData(false);
    }

    
    public void importSplineData(EFDataContainer aCtnr)
    throws EFDataServerException
    {
        validateData(aCtnr);
        
        m_data.setSplineData(aCtnr);
        m_parent.updateData(false);
    }
    
    private void validateData(EFDataContainer aNewData)
        throws EFDataServerException
    {
        // validate whether it is valid transfer curve file
        CBMeasInfoDataPart newMeasinfo = (CBMeasInfoDataPart)aNewData.findDataPart("MSIN");
        // Imported data must carry an "MSIN" part whose type and style match entries 0 and 1 of
        // the curve's import table; otherwise error 11009 is thrown.
        if ( newMeasinfo == null )
            throw new EFDataServerException(null, 11009, null,"");

        // check the type and style of this data part
        int[ ] IVTable = m_data.getCurveSpec().getImportValidTable();
        if ( newMeasinfo.getDataType() != IVTable[0] ||
             newMeasinfo.getDataStyle() != IVTable[1]  )
             throw new EFDataServerException(null, 11009, null,"");

        // Imported data with no user is marked with the current user's name.
        if ( newMeasinfo.getUser() == null )
        {
            NLUserSpec user = m_container.getUserSpec();
            newMeasinfo.setUser(user.getName());
        }
    }
    
    /************************************************************
     *  Purpose:
     *      This is the routine that is called when the ICC Curve Editor
     *      is activated.
     *
     *      It is possible that a curve is already loaded, so, we need
     *      to verify whether the new curve is the same as the current curve.
     *  Input:
     *      a vector whose first member specifies the curve spec to load.
     *      if the vector is null or empty, or its 1st member is not a
     *        curve spec, and no curve is loaded yet,
     *        use the CESelectProfile dialog to select.
     *  Output:
     *      return nothing.
     ************************************************************/
    public void onActivate(Vector aParams)
        throws EFDataServerException, EFPlugInException
    {
        CECurveSpec orgSpec = m_data.getCurveSpec();
        CECurveSpec newSpec = new CECurveSpec();
        
        if ( aParams != null && aParams.size() >= 1 ) {
            Object obj = aParams.elementAt(0);
            if ( obj instanceof CECurveSpec )
                newSpec = (CECurveSpec)obj;
        }

        //
        // Check whether Profile is empty.  If empty, we must popup
        // CESelectProfile dialog and let the user select a curve.
        //
        if ( newSpec.isNull() ) {
            // With no usable spec passed in, the selection dialog opens only when nothing is
            // loaded yet, so reactivating keeps the current curve.
            if ( orgSpec.isNull() )
                doSelectProfile();
        }
        else if ( !newSpec.isMainFileSame(orgSpec) ) {
            try {
                saveDataIfNecessary(true);
            }
            catch ( EFPlugInException e ) {
                // Cancelling the save prompt ends activation quietly and keeps the current curve;
                // any other failure is passed to the caller.
                if ( e.getErrorCode() == 10201 )
                    return;

                throw e;
            }

            mainFileChanged(newSpec);
        }
    }

    public void doSelectProfile()
        throws EFDataServerException, EFPlugInException
    {
        // Unsaved changes are settled before the selection dialog opens, so a cancel there aborts
        // the selection.
        saveDataIfNecessary(true);
        
        Thread.currentThread().setPriority(Thread.MIN_PRIORITY);
        CESelectProfile dlg = new CESelectProfile(getFrame(), this,
    									commonString[25],
            								true);
        // The field is set only while the dialog is shown, so server file events reach it through
        // updateICCList.
        m_selectProfiltDlg = dlg;
        dlg.setVisible(true);
        m_selectProfiltDlg = null;
        
        // Closing the selection without a profile is reported as a cancel (10201).
        if (dlg.getSelectedProfile() != null ) {
            mainFileChanged(new CECurveSpec(CECurveSpec.ID_CURVEEDIT,
                                            dlg.getSelectedGroup(),
                                            dlg.getSelectedProfile()));
        }
        else
            throw new EFPlugInException(this,
                                        10201,
                                        null,
                                        commonString[11]);
    }
    
    /************************************************************
     *  Purpose:
     *      This is the routine that is called when SAVE is hit.
     *      Depending on the user response, three different actions
     *          may result:
     *         (1) Save to an external file
     *         (2) Save data to the existing profile
     *         (3) Save data to a new profile.
     *  Input:
     *      No input.
     *  Output:
     *      return nothing.
     ************************************************************/
    public void doSave()
        throws EFDataServerException, EFPlugInException
    {
        // Nothing happens when no curve is loaded. Otherwise, closing the dialog without saving
        // locally or pressing OK throws the cancel code.
        CECurveSpec curveSpec = m_data.getCurveSpec();

        if ( !curveSpec.isNull() ) {
            CESaveAs dlg = new CESaveAs(getFrame(), this,
                                        curveSpec.getGroup(),
                                        curveSpec.getProfile(),
                                        commonString[10],
                                        true);
            m_saveAsDlg = dlg;
            dlg.setVisible(true);
            m_saveAsDlg = null;
            
            if ( dlg.isSaveLocal() ) {
                // (1) Save to an external file
                //
                Vector	            tFileTypes = new Vector();
                
                int iDataClass = curveSpec.getDataClass();
                
                String  sFileType = CBFileDefs.getDataClassFileType(iDataClass);
                String  sBaseType = CBFileDefs.getBaseFileType(sFileType);

                tFileTypes.addElement( sBaseType );

                String sFileName = null;
                // Any failure of the file dialog is treated like a cancel: the name stays null and
                // 10201 is thrown.
                try{
                    sFileName = EFPlatformUtils.openFileDialog(getFrame(),
                                                               commonString[39],
                                                               1, 
                                                               tFileTypes, 
                                                               getExportDir());
                } catch (Exception e) {}
                if ( sFileName == null )
                    throw new EFPlugInException(this,
                                                    10201,
                                                    null,
                                                    "User canceled!");

                // The chosen folder is remembered as the next export start folder.
                String	dir = (new File( sFileName )).getParent();
                setExportDir(dir);

                m_data.saveSplineDataToFile(sFileName);
            }
            else if ( dlg.isOKBtnClicked() ) {
                if ( dlg.getSelectedProfile() != null ) {
                    // (2) Save data to the existing profile
                    //
                    CBICCProfileSpec tProfileSpec = dlg.getSelectedProfile();

                    // The current curve spec is pointed at the chosen profile before saving, so
                    // later loads and prints use it.
                    curveSpec.setProfile(tProfileSpec);
                    m_data.saveSplineData(curveSpec, true);
                    
                    String newDesc =  dlg.getNewProfileDesc();
                    if ( newDesc != null )
                        m_parent.updateTitle(newDesc);
                }
                else {
                    // (3) Save data to a new profile
                    //
                    String newDesc =  dlg.getNewProfileDesc();

                    saveNewProfile(newDesc, dlg.getICC4ProfileDesc() );
                }
            }   
            else
                throw new EFPlugInException(this,
                                                10201,
                                                null,
                                                "User canceled!");
        }
    }
    
    /************************************************************
     *  Purpose:
     *      This routine is called by "doSave" method to
     *      save the data to a new profile.
     *  Input:
     *       the new profile name and description.
     *  Output:
     *      return nothing.
     ************************************************************/
    protected void saveNewProfile(String name, Vector vecDesc)
        throws EFDataServerException
    {
        try {
            // save to the server with new spline file
            m_data.createSplineData(name,  vecDesc, true);
            m_parent.updateTitle(name);
        }
        catch ( EFDataServerException e ) {
            // A create failure with code 11006 wrapping 21212 is reported to the user with the
            // name and not rethrown; every other failure reaches the caller.
            if ( e.getErrorCode()==11006        &&
                 e.getNextException().getErrorCode()==21212 ) {
                 	MessageBox(commonString[5], 
                            		errorString[11] + "\n" + name, 
                            		commonString[0], 
                            		null, null);
            }
            else
                throw e;
        }
    }
    
    /*****************************************************************
     *  Specifies a test to print
     *****************************************************************/
    public boolean	doTestPrint( )
    throws EFDataServerException
    {
        // Dirty spline data is written first, so the test print uses the current edits.
        if ( m_data.getSplineData().isDirty() ) {
            m_data.saveSplineData(false);
        }

        CBPrintDlgParams printOptions = constructPrintOptions();
        CBPrintDoc	doc = super.getPrintDoc();
        return doc.doTestPrint(getFrame(), this, printOptions); 
    }
    
    /************************************************************
     *  Purpose:
     *      This routine is called to deliver all events,
     *      handle them accordingly.
     *  Input:
     *      the event to check.
     *  Output:
     *      return nothing.
     ************************************************************/
    public synchronized void update(EFEvent tEvent)
    {
        int evtClass = tEvent.getEventClass();
        
        // Data set change events (class 1040) are handled here; all others go to the base class.
        if (evtClass == 1040) {
            processDataSetEvent(tEvent);
        }
        else {
            super.update(tEvent);
        }
    }
    
    // old not-too-good way to find user name
    private static final char[]	colr_id_to_name_table = {
        '0', '1', '2', '3', '4', '5', 'A', 'B', 'C', 'D',
        'E', 'F', 'G', 'H', 'I', 'J', 'K', 'L', 'M', 'N',
        'O', 'P', 'Q', 'R', 'S', 'T', 'U', 'V', 'W', 'X',
        'Y', 'Z' };
    private static final String	USR = "%USR";

    /**
     * Builds the server key of the user who owns a channel handle: the "%USR" prefix followed by
     * five table characters.
     */
    private String	   getUserKeyFromHandle(long aHandle)
    {
        // user key is %USRABCDE
        StringBuffer buffer = new StringBuffer(USR);
        // The handle is read as five 5-bit fields, most significant first, each indexing the
        // 32-entry table, so only bits 0 to 24 of the handle shape the key. For example, a handle
        // of 33 gives index 1 for the last two fields and index 0 for the first three, and two
        // handles that differ only above bit 24 map to the same key.
        buffer.append(colr_id_to_name_table[(int)((aHandle >> 20) & 0x1fl)]);
        buffer.append(colr_id_to_name_table[(int)((aHandle >> 15) & 0x1fl)]);
        buffer.append(colr_id_to_name_table[(int)((aHandle >> 10) & 0x1fl)]);
        buffer.append(colr_id_to_name_table[(int)((aHandle >> 5) & 0x1fl)]);
        buffer.append(colr_id_to_name_table[(int)(aHandle & 0x1fl)]);
        return buffer.toString();
    }

    private String	   getUserNameFromKey(String aUserKey)
    {
        String      userName = "unknown user";
        try {
            EFChannelIntf intf = super.getChannelIntf();
            EFServerProperty prop = new
                EFServerProperty("P_SYST_USER");
            prop = intf.getProperties(prop);
            Vector userVals = (Vector)prop.getValue();
            // Returns "unknown user" when the user list cannot be read or no entry has this key.
            for( int ii=0; ii < userVals.size(); ++ii )
            {
                EFServerProperty userProp =
                    (EFServerProperty)userVals.elementAt(ii);
                EFDataSpec userSpec = (EFDataSpec)userProp.getValue();
                if(userSpec.getServerKey().equals(aUserKey))            {
                    EFServerProperty userNameProp = 
                        new EFServerProperty("P_SYST_USRNAME");
                    userNameProp.addVarKey(userSpec);
                    userNameProp = intf.getProperty(userNameProp);
                    userName = (String)userNameProp.getValue();
                    userName = intf.localize(userName);
                    break;
                }
            }
        }catch (EFDataServerException e) {
        }
        
        return userName;
    }

    /**
     * Warns when another channel changes the data set being edited, naming the user found from the
     * event handle. A measurement curve (ID 2) is then reloaded from the server.
     */
    protected void processDataSetEvent(EFEvent tEvent)
    {
        long evtHandle = tEvent.getEventHandle();
        long channelHandle = (super.getChannelIntf()).getHandle();
        // Events raised through this document's own channel are ignored, so the user is only
        // warned about changes made by others.
        if (evtHandle == channelHandle)
            return;
            
        // if event container not same as the dataset, ignore
        EFDataContainer evtCtnr = (EFDataContainer)tEvent.getEventData();
        if (evtCtnr == null)
            return;
        
        EFDataSpec curDataNameSpec = m_data.getDataSetName();
        if (curDataNameSpec == null)
            return;

        EFDataSpec evtDataNameSpec = evtCtnr.getDataSpec();
        if (!curDataNameSpec.equals(evtDataNameSpec))
            return;
            
        // if event container same name as dataset, raise a dialog
        String	    evtUserKey = getUserKeyFromHandle(evtHandle);
        String	    evtUserName = getUserNameFromKey(evtUserKey);
        String	    str = null;                                                  
        CECurveSpec curveSpec = getCurveSpec();                                  

        if(curveSpec.getID() == CECurveSpec.ID_MEASVSTARGET)                         
            str  = locString[1];                   
        else                                                             
            str  = locString[2];                    

        MessageFormat	fmt = new MessageFormat(str);
        String[]	    args = new String[1];
        args[0] = evtUserName;
        String	    msg = fmt.format(args);

        MessageBox(commonString[2],
                    msg,
                    commonString[0],
                    null, null);

        // reload data if measurement
        if(curveSpec.getID() == CECurveSpec.ID_MEASVSTARGET) {
            // A failed reload is swallowed, so the warning has already been shown and the views
            // keep the old data.
            try {
                m_data.loadSplineData(curveSpec);
                m_parent.updateData(false);
            }
            catch (EFDataServerException e) {
            }
        }
    }
    
    protected void processDeleteICCFile(ICServerProfModel aModel, CBICCProfileSpec aSpec)
    {
        super.processDeleteICCFile(aModel, aSpec);
        updateICCList(aModel, aSpec);
    }

    protected void processChangeICCFile(ICServerProfModel aModel, CBICCProfileSpec aSpec)
    {
        super.processChangeICCFile(aModel, aSpec);
        updateICCList(aModel, aSpec);
    }

    protected void processAddICCFile(ICServerProfModel aModel, CBICCProfileSpec aSpec)
    {
        super.processAddICCFile(aModel, aSpec);
        updateICCList(aModel, aSpec);
    }

    protected void processRenameICCFile(ICServerProfModel aModel, CBICCProfileSpec aSpec)
    {
        // make sure the server key starts with '%'
        //
        String keyValue = aSpec.getServerKey();
        // The '%' prefix is added before the base class and the dialogs see the spec, so keys are
        // compared in one form. For example, "ABC" becomes "%ABC".
        if( keyValue.charAt(0) != '%' ) {
            keyValue = new StringBuffer("%").append(keyValue).toString();
            aSpec.setServerKey(keyValue);
        }
        
        super.processRenameICCFile(aModel, aSpec);
        updateICCList(aModel, aSpec);
                    
        CECurveSpec curveSpec = getCurveSpec();
        CBICCProfileSpec fileSpec = curveSpec.getProfile();
        // Warns only when the renamed profile is the one being edited.
        if( aSpec.equals(fileSpec) ) {
            MessageBox(commonString[2],
                "The current profile name has been modified by <user>.",
                commonString[0],
                null,
                null);
        }
    }
    
    
    //============================= frame management routines ================================
    
    // Check whether there is unsaved data.  if so, prompt user.  throws an
    // EFPlugInException if the user cancels the operation.
    public void saveDataIfNecessary(boolean bDoRevert)
        throws EFDataServerException, EFPlugInException
    {
        // updateData(true) returning false is treated as a cancel, and it is checked before the
        // dirty flag so pending view edits can count as changes.
        if ( !m_parent.updateData(true) )
        {
            throw new EFPlugInException(this, 10201,
                                        null, commonString[11]);
        }
        if (!m_data.isDirty())
        {
            return;
        }

        // create the pop up box
        class ButtonPane extends JOptionPane {
            ButtonPane(Object message, int messageType, int optionType) {
                super(message, messageType, optionType);
            }

            public boolean isFocusTraversable() {
                return true;
            }
        } //end create the pop up box
        
        JOptionPane pane = new ButtonPane(locString[0], JOptionPane.QUESTION_MESSAGE, JOptionPane.YES_NO_CANCEL_OPTION);

        String[] options = null;
        // Mac OS X puts the cancel label (commonString[1]) between save and revert, while other
        // platforms show it last.
        if (SystemConfiguration.isMacOSX())
            options = new String[] { commonString[20], 	
                                                            commonString[1],
                                                            commonString[21]};
        else
            options =  new String[] { commonString[20],	
                                                            commonString[21],
                                                            commonString[1]
                                                        };
       
        pane.setOptions(options);
        pane.setInitialValue(commonString[20]);
        
        JDialog dlg = EFPlatformUtils.createAndCustomizeJDialog(pane, null, commonString[57]);
        dlg.setResizable(false);
        dlg.show();

        int userClicked = 0;
        
        Object value = pane.getValue(); // null if the dialog was closed.
        // A dialog closed without pressing any button is treated as a cancel.
        if (value == null)
            throw new EFPlugInException(this,
                                            10201,
                                            null,
                                            commonString[11]);
        String retVal = value.toString();
        // Buttons are matched by their label, so the order shown does not matter here: label 20
        // saves, label 21 reverts, and any other label (label 1) cancels.
        if (retVal == commonString[20])
            userClicked = 0;
        else if(retVal == commonString[21])
            userClicked = 1;
        else
            userClicked = 2;
        
        switch (userClicked)
        {
            case 0:
                doSave();
                break;
              
            case 1:
                // When bDoRevert is false, choosing not to save leaves the edited data in memory.
                if (bDoRevert)
                    m_data.revertData();
                break;
               
            case 2:
                throw new EFPlugInException(this,
                                                10201,
                                                null,
                                                commonString[11]);
        }
    }
    
		protected CBPrintDlgParams  constructPrintOptions()
		throws EFDataServerException
	{
		CBPrintDlgParams    tOptions = new CBPrintDlgParams(getPrintDoc());
		
		if (mCBMeasInfoDataPart == null) {
			CBMeasInfoDataPart  MeasInfo = null;
			if (m_data.getCurveSpec().getID() == CECurveSpec.ID_MEASVSTARGET)
				MeasInfo = (CBMeasInfoDataPart)((CEMeasCurveSpec) m_data.getCurveSpec()).getMeasData().findDataPart("MSIN");
			else
				MeasInfo = (CBMeasInfoDataPart)m_data.getDataContainer().findDataPart("MSIN");
			Vector              dataOptions = MeasInfo.getAttributes();
			tOptions.setDatasetOptions(dataOptions);
		} else {
			Vector dataOptions = mCBMeasInfoDataPart.getAttributes();
			tOptions.setDatasetOptions(dataOptions);
		}
		
		CECurveSpec curveSpec = m_data.getCurveSpec();
		Vector      profSpecs = new Vector();
		
		// The profile options are, in order: the data class as an Integer, the profile, and then
		// the linked profile only when it is set and not NONE.
		profSpecs.addElement(new Integer( curveSpec.getDataClass()));
		profSpecs.addElement(curveSpec.getProfile());
		CBICCProfileSpec linkedProfile = curveSpec.getLinkProfile();
		if (linkedProfile != null && !linkedProfile.equals(CBICCProfileSpec.NONE))
			profSpecs.addElement(linkedProfile);
		tOptions.setProfileOptions(profSpecs);
		
		// set output profiles and the default output profile
		//
		ICOutputProfModel model = (ICOutputProfModel)getOutputModel( false );
		EFDataSpec  measDataName = null;
		
		// A null data name is passed for curves that are not measurement curves.
		if ( curveSpec instanceof CEMeasCurveSpec )
			measDataName = ((CEMeasCurveSpec)curveSpec).getDataName();
		
		Vector  outputProfiles = (model != null) ? model.getOutputFilesFromDataName(measDataName) : new Vector();
		tOptions.setOutputFiles(outputProfiles);
		
		CBICCProfileSpec spec = curveSpec.getOutputProfileSpec();
		tOptions.setCurOutputFile(spec);
		
		// Default calibration settings are looked up only when an output profile is set. The
		// output profile selector is shown only when that profile is not NONE, and it is never
		// editable.
		if ( spec != null )
			tOptions.setDefaultCalibOptions(getDefaultCalibSet(model, spec.getServerKey()));
		
		tOptions.setOutputFileVisible(spec != null && !spec.equals(CBICCProfileSpec.NONE));
		tOptions.setOutputFileEnabled(false);
		
		return tOptions;
	}
    
	/**
	 * Collects the second spec of each setting group in the output file's combo. Any exception is
	 * swallowed, so the result may be empty or may hold only the groups read before the failure.
	 */
	public  Vector      getDefaultCalibSet(ICOutputProfModel model, String outputProfileKey)
	{
		Vector  vDefaultCalibSet = new Vector();
		
		try {
			if (model == null)
				model = (ICOutputProfModel)getOutputModel(false);
			// A null model is replaced by the current output model.
			CBSettingGroupComboSpec     combo = model.getCombo( model.getOutputFileByKey(outputProfileKey).getMeasMethod());
			for( int j =0; j < combo.getNumSettingGroups(); j++ ) {
				EFDataSpec[]    setting;
				setting = combo.getSettingGroupAt( j );
				vDefaultCalibSet.addElement( setting[1].getServerKey() );
			}
			return vDefaultCalibSet;
		} catch( Exception e) {}
		return vDefaultCalibSet;
	}
	
    //============================= EFPrefManagerIntf interface ===========================

    /*******************************************************************
    * This is the API that can be called by child panel to 
    * get application general properties.
    *
    @param sig - input - the name of the property.
    @return
    the object value which is pointed by the property name.
    @exception
    No exceptions thrown.
    *******************************************************************/
    public Object	getPref(String sig)
    {
        // With no container, preferences read as null and writes are dropped.
        return m_container == null ? null : m_container.getPref(sig);
    }
    
    /*******************************************************************
    * This is the API that can be called by child panel to 
    * set application general properties.
    *
    @param sig - input - the name of the property.
    @param obj - input - the property value.
    @return
    no return value.
    @exception
    No exceptions thrown.
    *******************************************************************/
    public void	setPref(String sig, Object obj)
    {
        if (m_container != null )
            m_container.setPref(sig, obj);
    }
    
    //================================ override ICCPrintServer ====================================
    /*******************************************************************
    * This is the API can be called by this exepert class to 
    * popup a message box and to get the user response.
    *
    @param aCaption - input - caption of the message box.
    @param aMsg     - input - the message content.
    @param yes      - input - the string for the "yes" user response.
    @param no       - input - the string for the "no" user response.
    @param cancel   - input - the string for the "cancel" user response.
    @return
    int - showing the button value user clicked.
    @exception
    No exceptions thrown.
    *******************************************************************/
    public int	MessageBox(String aCaption, String aMsg,
                                   String yes, String no, String cancel)
    {
        return m_parent.MessageBox(aCaption, aMsg, yes, no, cancel);
    } 
    
    /*******************************************************************
    * This is the API can be called by this exepert class to 
    * popup an error detail information window.
    *
    @param aCaption - input - caption of the error window.
    @param aMsg     - input - headline of the error information.
    @param aDetail  - input - the error content information.
    @return
    no return value. 
    @exception
    No exceptions thrown.
    *******************************************************************/
    public void	ErrorBox(String aCaption, String aMsg, String aDetail)
    {
        m_parent.ErrorBox(aCaption, aMsg, aDetail);
    }
    
    public int getDataClassFromString(String aStr)
    {
        // Unknown style strings fall back to data class 501.
        int dataClass = 501;
        
        if( aStr.equals("DEFG") )
            dataClass = 504;
        else if( aStr.equals("BETR") )
            dataClass = 503;
        else if( aStr.equals("FAST") )
            dataClass = 502;
        else if(aStr.equals("S4X4"))
            dataClass = 505;

        return dataClass;
    }
    
    /*******************************************************************
    * This is the API can be called by this exepert class when
    * the user close the tool.
    *
    @return
    no return value. 
    @exception
    EFPlugInException thrown if any error happened.
    *******************************************************************/
    public void	closing()
    throws	EFPlugInException
    {
        m_parent.terminate(0);
    }
    
    /****************************************************************************
     *  This routine does a clean-up before close
     *****************************************************************************/
    public void exitCleanup(int aCmdCode)
    {
        // Command code 1 skips destroying the edit data, but base cleanup always runs. Server
        // errors are only logged.
        try {
            // clean up everything related only to this plug-in.
            if ( aCmdCode != 1 )
                 m_data.onDestory();
            
            super.exitCleanup(aCmdCode);
        }
        catch ( EFDataServerException e ) {
              EFDebugUtils.dbgMsg("in CESimpleDoc::exitCleanup, e = "+e.toString());
        }
    }
    
    // for window position
    private	Rectangle		m_winBounds;
    /*******************************************************************
    * This is the API that can be called by this exepert class to 
    * get the window frame boundary information.
    *
    @return
    Rectangle - indicating the window frame boundary information.
    @exception
    No exceptions thrown.
    *******************************************************************/
    public Rectangle		getWindowBounds()
    {
        // Width and height are limited to between 10 pixels and the screen size before the
        // position is clamped, because the x limit depends on the final width.
        m_winBounds = (Rectangle)getPref("CurveEditorBounds");
        if ( m_winBounds != null )
        {
            Dimension   dim = Toolkit.getDefaultToolkit().getScreenSize();
            m_winBounds.width  = Math.min(dim.width,
                                           Math.max(10,m_winBounds.width));
            m_winBounds.height = Math.min(dim.height, 
                                           Math.max(10, m_winBounds.height));
            // The window is clamped so at least 10 pixels stay on screen. On a 1280x800 screen, a
            // saved width of 2000 becomes 1280. An x of -5000 becomes 10-1280 = -1270, and an x of
            // 1300 becomes 1270. The y value is kept between 0 and 790.
            m_winBounds.x = Math.min(dim.width - 10,
                                         Math.max((10 - m_winBounds.width),
                                                    m_winBounds.x));
            m_winBounds.y = Math.min(dim.height - 10, Math.max(0, m_winBounds.y));
        }
        
        return m_winBounds;
    }

    /*******************************************************************
    * This is the API that can be called by this exepert class to 
    * set the window frame boundary information.
    *
    @param aRect - input - the new window frame boudary
    @return
    no return value.
    @exception
    No exceptions thrown.
    *******************************************************************/
	public void setWindowBounds( Rectangle aRect)
	{
		// A null rectangle is ignored, and the stored bounds stay as they were.
		if (aRect != null ) {
			m_winBounds = aRect;
			setPref("CurveEditorBounds", m_winBounds);
		}
	}

	/***********************************************************************
	  Get the last export path
	 ************************************************************************/
	public String	getExportDir(  )
	{
		String  tDirectory;

		tDirectory = (String)getPref("CommonExportPath");
		// Falls back to the process working folder when no export path is stored.
		if ( tDirectory == null )
			tDirectory = System.getProperty("user.dir");

		return tDirectory;
	}

	/************************************************************************
	  Set the last export path
	 ************************************************************************/
	public void			setExportDir(String aDir)
	{
		setPref("CommonExportPath", aDir);
	}

	public boolean 	isMasterLinkSupported()
	{
        return m_data.isMasterLinkSupported();
	}

    /**
     * Forwards server profile list changes to whichever save or select dialog is currently open.
     */
    private void updateICCList(ICServerProfModel aModel, CBICCProfileSpec aSpec)
    {
        if( m_saveAsDlg != null )
            m_saveAsDlg.updateICCViews(aModel, aSpec);

        if( m_selectProfiltDlg != null )
            m_selectProfiltDlg.updateICCViews(aModel, aSpec);
    }


		
}
