/*
 * Extends the basic colour editor document with revert-to-master for spline curves, CTP dot gain
 * values, single-channel white point and HSL values, paper-simulation test printing, and hand-off
 * to the output profile manager. Most edits read and rewrite the string attributes of the "MSIN"
 * measurement-info part inside m_data's data container, then set the data's dirty flag so the
 * change is saved later. onActivate must run first so that saveNewProfile can tell whether the
 * editor was launched with profile-manager parameters. Server settings come through mAPI, and any
 * failure to read one becomes null.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.clredit;

import com.brirolor.applications.cwpt.plugins.server.CBCustSplineDataPart;
import com.brirolor.applications.cwpt.plugins.server.CBICCProfileSpec;
import com.brirolor.applications.cwpt.plugins.server.CBICCSettingPart;
import com.brirolor.applications.cwpt.plugins.server.CBMeasInfoDataPart;
import com.brirolor.applications.cwpt.plugins.server.CBPrintOptions;
import com.brirolor.applications.cwpt.plugins.server.CBServerChannel;
import com.brirolor.applications.cwpt.plugins.server.CBServerSpline;
import com.brirolor.applications.cwpt.plugins.server.CBServerSplineSet;
import com.brirolor.applications.cwpt.plugins.server.flamingo.CBFlamingoAPIIntf;
import com.brirolor.applications.cwpt.plugins.uiservice.common.CBPrintDoc;
import com.brirolor.applications.cwpt.plugins.uiservice.common.CECurveSpec;
import com.brirolor.applications.cwpt.plugins.uiservice.common.CEMeasCurveSpec;
import com.brirolor.applications.cwpt.plugins.uiservice.common.ICServerFile;
import com.brirolor.applications.cwpt.plugins.uiservice.common.ICServerProfModel;
import com.brirolor.applications.cwpt.plugins.uiservice.common.PrintPPDOptions;
import com.brirolor.applications.cwpt.plugins.uiservice.common.ProfileCreationObserver;
import com.brirolor.applications.cwpt.plugins.uiservice.iccmgr.ICDocument;
import com.brirolor.applications.cwpt.plugins.uiservice.iccmgr.ICServerPane;
import com.brirolor.applications.cwpt.util.compmgr.EFPlugInException;
import com.brirolor.applications.cwpt.util.datasrv.EFChannelIntf;
import com.brirolor.applications.cwpt.util.datasrv.EFDataContainer;
import com.brirolor.applications.cwpt.util.datasrv.EFDataServerException;
import com.brirolor.applications.cwpt.util.datasrv.EFDataSpec;
import com.brirolor.applications.cwpt.util.datasrv.EFServerIntf;
import com.brirolor.applications.cwpt.util.misc.EFContainerIntf;
import com.brirolor.applications.cwpt.util.misc.EFErrorMgr;
import com.brirolor.applications.cwpt.util.misc.EFStringResMgr;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.StringTokenizer;
import java.util.Vector;

// this class adds color editor specific features to CESimpleDoc
public class CEDoc extends CESimpleDoc {

    /**
     * Localized strings from resource set 13, loaded in the constructor; index 1 and index 6
     * supply the confirmation box text used when reverting all curves.
     */
    private String[] locString = null;
    private String[] commonString = null;
    private EFContainerIntf  m_Container = null;
    private boolean         autoGrayDirty = false;              // indicator for when auto gray has changed
    /**
     * Set only by onActivate, to the first Vector parameter whose element 0 is an ICDocument.
     * Being non-null is what marks the editor as launched from the profile manager.
     */
    private Vector			mOutputProfileSettingsParams = null;
    /**
     * Taken from the server channel's command API in the constructor. All getServerProperty
     * lookups go through it.
     */
    private CBFlamingoAPIIntf	mAPI;
    /**
     * This flag and the two DI containers below are only stored and returned here, for use by
     * other classes.
     */
    private boolean			m_IsDICalib = false;
    private EFDataContainer m_DIMeasDataContainer = null;
    private EFDataContainer m_DIGoalDataContainer = null;
    
    /**
     * Builds the server property key for a default dot gain value. For example, the arguments
     * {"CYAN", "TARGETDOT"} give "SYSTEM.ARCH.APP.EDIT.DOTGAIN.CYAN.TARGETDOT".
     */
    private final MessageFormat kCTPDefaultDotGainClass =
        new MessageFormat("SYSTEM.ARCH.APP.EDIT.DOTGAIN.{0}.{1}");
    /**
     * Builds the attribute prefix that both finds and writes dot gain entries. For example,
     * {"MAGENTA", "MEASUREDDOT"} gives "MAGENTA.MEASUREDDOT=".
     */
    private final MessageFormat kCTPDotGainAttrFormat = new MessageFormat("{0}.{1}=");
    /**
     * Column order of the dot gain arrays. Index 0 (assumed) is read but never written back; only
     * indices 1 and 2 get server defaults or are saved.
     */
    public final static String kDotGainKeys[] = {"ASSUMEDDOT", "TARGETDOT", "MEASUREDDOT"};
    /**
     * Row order of the dot gain arrays. Each name is upper-cased before it is used in a key.
     */
    public final static String kDotGainChannels[] = {"Cyan", "Magenta", "Yellow", "Black", "Spot"};
    public final static String kPaperSimPageKey = "PAPERSIMPAGE";
    /**
     * Value placed in a dot gain array cell whose text could not be parsed as a float.
     */
    public final static int INVALID_DOT_GAIN = -1000;

    private String m_GraphMode = "";

    protected CEDoc() {
    }

    /**
     * The casts below require the channel to be a CBServerChannel whose command API implements
     * CBFlamingoAPIIntf; otherwise construction fails with a ClassCastException.
     */
    public CEDoc( CEColorEditor tEditor, EFContainerIntf tContainer, EFServerIntf tServer, EFChannelIntf tChannel )
        throws EFDataServerException
    {
        super( tEditor, tContainer, tServer, tChannel );

        //  we need to get local strings
        locString = CEResMgr.getLocalizedStrings( 13 );
        commonString = EFStringResMgr.getLocalizedStrings(0);

        //  need to save the container so we can ask questions about our enclosing view
        m_Container = tContainer;
        mAPI = (CBFlamingoAPIIntf)((CBServerChannel)getChannelIntf()).getCommandAPI();

    }

    public boolean isUseMaster() {
        return m_data.isUseMaster();
    }

    public void setNotUseMaster() {
        m_data.setNotUseMaster();
    }

    /**
     * Reverts only the curve currently shown. The view is refreshed from the data before the data
     * is marked dirty, so the revert is saved with the next save.
     */
    private void setOneUseMaster() throws EFDataServerException {
        m_data.setUseMaster();    //  tell the data to use the master    
        m_parent.updateData( false );
        m_data.setDirty( true );
    }

    /**
     * Visits every pair of output-model file and selector data class. For each pair other than the
     * curve being displayed, it loads the spline data from the server, switches it to the master
     * if needed, and saves it straight back. The displayed curve is handled last: it is reloaded,
     * switched if needed, saved, and the view is refreshed.
     */
    private void setAllUseMaster() throws EFDataServerException {
        ICServerProfModel model = super.getOutputModel(false);
        Vector DataClasses = super.getSelectorItems();
        CECurveSpec curveSpec = m_data.getCurveSpec();
        CECurveSpec currentCurveSpec = m_data.getCurveSpec();  // save current curve spec - this is the one currently being displayed
        for ( int ii = 0 ; ii < model.getNumFiles(); ii++ ) {
            ICServerFile file = (ICServerFile)model.getFile(ii);
            CBICCProfileSpec outSpec = file.getDataSpec();
            for ( int jj = 0 ; jj < DataClasses.size() ; jj++ ) {
                String sDataClass = (String)DataClasses.elementAt(jj);
                int iDataClass = super.getDataClassFromString( sDataClass );
                curveSpec.setDataClass( iDataClass );
                curveSpec.setLinkProfile( outSpec );
                // A pair is treated as the displayed curve only when both its data class and its
                // link profile match the saved spec.
                if ( iDataClass == currentCurveSpec.getDataClass() && outSpec.equals(currentCurveSpec.getLinkProfile()) ){
                    // this is the current data - don't load from the server
                } else {
                    /* need to load the data first, then initialize it to use the master */
                    m_data.loadSplineData( curveSpec );
                    // Data already using the master is not saved again, which avoids one server
                    // write per pair that needs no change.
                    if (!m_data.isDataCtnrUseMaster() ){
                        m_data.setUseMaster();
                        m_data.saveSplineData(true);
                    }
                }
            }
        }
        // Reloading is needed because the loop above left m_data holding whichever pair it loaded
        // last.
        m_data.loadSplineData( currentCurveSpec );  // re initialize the data from the server to get the current profile
        if (!m_data.isDataCtnrUseMaster() ){
            m_data.setUseMaster();
            m_data.saveSplineData(currentCurveSpec, true);
        }
        m_parent.updateData( false );
    }

    /**
     * Chooses between reverting one curve and reverting every curve. A locked profile setting
     * reverts the current curve without asking. Otherwise a dialog asks; Cancel does nothing,
     * "this file only" reverts one curve, and any other choice reverts all curves only if the
     * confirmation box returns 1.
     */
    public void doRevertTomaster() throws EFDataServerException {

        // No need to prompt the user to choose between one and all special curves
        // if current profile has more than one source param combo.
        CBICCSettingPart part = super.getSelectedProfileSettings();
        // Locked values LOCKED_FACTORY and LOCKED_YES revert only the current curve, with no dialog.
        if( part != null &&
            (part.getLocked() == CBICCSettingPart.LOCKED_YES ||
             part.getLocked() == CBICCSettingPart.LOCKED_FACTORY) ) {
            setOneUseMaster();
        }
        else {
            CERevertDlg dlg = new CERevertDlg( super.getFrame() );
            dlg.setVisible( true );

            if ( dlg.isOKPressed() == false )
                return;

            if ( dlg.getSelection() == CERevertDlg.THIS_FILE_ONLY ) {
                // revert_SINGLE
                setOneUseMaster();
            } else {
                // check with the user
                int result = super.MessageBox( locString[1], locString[6], commonString[0], commonString[1], null);
                if ( result == 1 ) {
                    setAllUseMaster();
                } 
            }
        }
    }

    public EFContainerIntf getContainerIntf(){
        return m_Container;
    }

    public CEData getCEData() {
        return m_data;
    }

    public boolean isAutoGrayDirty() {
    	return autoGrayDirty;
    }

    public void setAutoGrayDirty( boolean b ) {
    	autoGrayDirty = b;
    }

    /**
     * Sends identity curves to the server without changing the local data. Spline set 0 is swapped
     * for a new set with the same source and measurement spaces, holding one default spline per
     * colour ID of the original. The container is written, then the original set is put back.
     */
    public void resetIdentityCurves()
    {
    	// Get the data container and find the spline data
    	EFDataContainer dc = m_data.getDataContainer();
    	CBCustSplineDataPart csdp = (CBCustSplineDataPart) dc.findDataPart("CSPL");

    	// Store off the original spline
    	CBServerSplineSet cbsss = csdp.getSplineSetAt(0);
    	    
    	// Replace the original spline with a new identity spline
    	CBServerSplineSet new_cbsss = new CBServerSplineSet(cbsss.getSourceSpace(), cbsss.getMeasSpace());
    	// One default spline is created per colour ID, so a four-spline set gives four identity
    	// splines with the same IDs.
    	for (int i = 0; i < cbsss.getNumSplines(); i++)
    		new_cbsss.addSpline(new CBServerSpline(cbsss.getSplineAt(i).getColorID()));
    	csdp.removeSplineSet(cbsss);
    	csdp.addSplineSet(new_cbsss);

    	// Write it out through the server channel
    	try
    	{
    		// A failed write is only printed, so the restore below still runs and the local
    		// container always ends up holding its original set.
    		CBServerChannel sc = (CBServerChannel) getChannelIntf();
    		sc.setData(dc);
    	}
    	catch (Exception e) { e.printStackTrace(); }

    	// Restore the data container
    	csdp.removeSplineSet(new_cbsss);
    	csdp.addSplineSet(cbsss);
    }	

    private void setOutputProfileSettingsParams( Vector params ) {
        mOutputProfileSettingsParams = params;
    }

    /**
     * True only after onActivate has stored profile-manager parameters.
     */
    private boolean isLaunchedFromProfileManager()
    {
        return (mOutputProfileSettingsParams != null) ?  true : false;
    }

    // Overrides CESimpleDoc.saveNewProfile(String, Vector), the one doSave calls.
    protected void saveNewProfile( String name, Vector vecDesc )
    throws EFDataServerException
    {
        // Only curves whose group server key is exactly "OUTPUT" count as output profiles.
        boolean isOutputProfile =
            m_data.getCurveSpec().getGroup().getServerKey().equals("OUTPUT") ?
                true : false;

        // If editing the curve from editor driven by Output Profile Manager,
        // we need to save below. In this case, clicking either "Save" button on Color Editor or on
        // Profile Manager should bring up the Save Profile Settings dialog from PM to go through
        // the normal Save As operation.
        if( isOutputProfile && isLaunchedFromProfileManager() ) {
            ICDocument icDoc = (ICDocument)mOutputProfileSettingsParams.elementAt(0);
            ICServerPane pane  = icDoc.getServerPane();

            // Set new profile dialog parent, use color editor's frame
            pane.setEditorFrame(super.getFrame());
            // The pending flag and observer are set before the base save runs, so the profile
            // manager's new-profile handling can take part in this save. The finally block clears
            // the flag even if the save throws.
            icDoc.setNewProfilePending( true );
            icDoc.registerNewProfileObserver( new ProfileCreationObserver(icDoc, name) );
            try {
                super.saveNewProfile( name, vecDesc );
            }
            finally {
                // Unset the flag as soon as it's done for this operation.
                icDoc.setNewProfilePending( false );
            }
        }
        else {
            super.saveNewProfile( name, vecDesc );
        }
    }

    public void onActivate( Vector aParams )
    throws EFDataServerException, EFPlugInException
    {
        // Element 0 of aParams is skipped; the scan starts at index 1 and stops at the first
        // Vector whose first element is an ICDocument. If no such Vector is found, the stored
        // parameters keep their earlier value.
        if( aParams != null && aParams.size() >= 2 ) {
            for( int i=1; i < aParams.size() ; i++ ) {
                Object element = aParams.elementAt(i);
                if( element instanceof Vector ) {
                    if( ((Vector)element).elementAt(0) instanceof ICDocument ) {
                        // Store the target profile settings params; there is no need to parse anything.
                        setOutputProfileSettingsParams( (Vector)element );
                        break;
                    }
                }
            }
        }
        // The profile-manager parameters are stored before delegating to the base activation.
        super.onActivate( aParams );
    }
    

    /*
     * Remote method calls to the server API ...
     */
    
    private String getServerProperty(String key)
    {
        // Any exception from the remote call is swallowed, so callers receive null both for a
        // missing property and for a failed call.
        String prop = null;
        try
        {
            prop = mAPI.getProperty(key);
        }
        catch (Exception e) {}
        
        return prop;
    }
    
    
    private String getOutputEditProperty()
    {
        return getServerProperty ("SYSTEM.ARCH.APP.EDIT.OUTPUTEDIT");
    }
    

    /*
     * Utility methods
     */
    
    public boolean isDensityEditingAvailable()
    {
        // Density editing is offered unless the property is exactly "CUST_ONLY". A null result,
        // for example from a failed server call, leaves it available.
        String prop = getOutputEditProperty();
        return !(prop != null && prop.equals("CUST_ONLY"));
    }
    

    /**
     * Only measurement curve specs are checked; any other curve spec gives false.
     */
    public boolean isPercPercSpace()
    {
        boolean result = false;
        
        CECurveSpec curveSpec = super.getCurveSpec();
        if (curveSpec instanceof CEMeasCurveSpec) {
            EFDataContainer measData = ((CEMeasCurveSpec) curveSpec).getMeasData();
            CBMeasInfoDataPart measInfo = (CBMeasInfoDataPart) measData.findDataPart ("MSIN");
            result = measInfo.getMeasSpace() == 0x3E8; // 1000 = %-% space
        }
        return result;
    }
    
    /**
     * True only for a measurement curve spec whose measurement-info instrument string equals
     * "INSTR_GR_CCDOT4".
     */
    public boolean isCTPCurve()
    {
        boolean result = false;

        CECurveSpec curveSpec = super.getCurveSpec();
        if (curveSpec instanceof CEMeasCurveSpec) {
            EFDataContainer measData = ((CEMeasCurveSpec) curveSpec).getMeasData();
            CBMeasInfoDataPart measInfo = (CBMeasInfoDataPart) measData.findDataPart ("MSIN");
            result = measInfo.getInstr().equals("INSTR_GR_CCDOT4");
        }
        return result;
    }
    
    /**
     * Returns "NONE" when no profile setting can be read, including when the selected settings are
     * null and the resulting exception is caught.
     */
    public String getProfileName() {        
        String name = "NONE";
        try	{
            name = getSelectedProfileSettings().getDescription();
        }
        catch (Exception e) {}
    	return name;
    }
    
    
    /**
     * Returns a channels-by-keys float grid, five by three. Each cell starts as "INVALID". Any
     * attribute containing a key prefix supplies the text after its first '='; for example
     * "CYAN.TARGETDOT=12.5" sets cell [0][1] to "12.5". Target and measured cells still "INVALID"
     * then take the server default. Each cell is then parsed.
     */
    public float[][] getCTPDotGainDataArray()
    {
        CBMeasInfoDataPart goalData = (CBMeasInfoDataPart) m_data.getDataContainer().findDataPart("MSIN");
        Vector attributes = goalData.getAttributes();

        String[][] values = new String [kDotGainChannels.length][kDotGainKeys.length];
        for (int i = 0; i < kDotGainChannels.length; i++) {
            for (int j = 0; j < kDotGainKeys.length; j++) {
                values[i][j] = "INVALID";
            }
        }

        if( attributes != null && attributes.size() > 0 )
        {
            for( int i = 0; i < kDotGainChannels.length; i++ )
            {
                // Every attribute is checked for every channel, so when two attributes match the
                // same key the later one in the vector wins.
                for( int k = 0; k < attributes.size(); k++ )
                {
                    String attr = (String) attributes.elementAt(k);
                    boolean found = false;
                    for (int j = 0; !found && j < kDotGainKeys.length; j++) {
                        String[] key = { kDotGainChannels[i].toUpperCase(), kDotGainKeys[j] };
                        if (attr.indexOf(kCTPDotGainAttrFormat.format(key)) != -1) {
                            found = true;
                            values[i][j] = attr.substring(attr.indexOf('=') + 1);
                        }
                    }
                }
            }
        }

        // Fall back to the server defaults for missing target and measured values.
        for (int i = 0; i < kDotGainChannels.length; i++) {
            // The loop starts at 1 so the assumed value never takes a server default. An assumed
            // value with no attribute stays "INVALID" and later parses to INVALID_DOT_GAIN.
            for (int j = 1; j < kDotGainKeys.length; j++) {
                if (values[i][j].equals( "INVALID")) {
                    String[] arg = new String[2];
                    arg[0] = kDotGainChannels[i].toUpperCase();
                    arg[1] = kDotGainKeys[j];
                    values[i][j] = getServerProperty( kCTPDefaultDotGainClass.format(arg) );
                }
            }
        }

        float[][] data = new float [kDotGainChannels.length][kDotGainKeys.length];
        for (int i = 0; i < kDotGainChannels.length; i++) {
            for (int j = 0; j < kDotGainKeys.length; j++) {
                try {
                    // A null server default (missing property) or text that is not a number ends
                    // up here, and that cell becomes INVALID_DOT_GAIN instead of aborting the
                    // whole array.
                    data[i][j] = Float.valueOf(values[i][j]);
                }
                catch (Exception e) {
                    System.out.println("Invalid format in dot gain data!");
                    data[i][j] = INVALID_DOT_GAIN;
                }
            }
        }
        return data;
    }
    

    /**
     * Writes only the target and measured columns of array back into the MSIN attributes. Each
     * existing attribute containing a key prefix is replaced in place by the prefix plus the
     * value; for example array[1][2] = 8.0f gives "MAGENTA.MEASUREDDOT=8.0". Keys that were not
     * found are appended, and the data is marked dirty.
     */
    public void setCTPDotGainDataArray (float[][] array) {
        CBMeasInfoDataPart goalData = (CBMeasInfoDataPart) m_data.getDataContainer().findDataPart ("MSIN");
        Vector attributes = goalData.getAttributes();

        boolean[][] found = new boolean[kDotGainChannels.length][kDotGainKeys.length];
        for (int i = 0; i < kDotGainChannels.length; i++) {
            for (int j = 0; j < kDotGainKeys.length; j++) {
                found[i][j] = false;
            }
        }

        // Skip the assumed dot gain key; only target and measured values are saved.
        int saveStartIndex = 1;

        // With no attribute vector, a new one is created, so every target and measured key is
        // appended below.
        if (attributes != null) {
            for( int k = 0; k < attributes.size(); k++ ) {
                String attr = (String) attributes.elementAt(k);
                for( int i = 0; i < kDotGainChannels.length; i++ ) {
                    for( int j = saveStartIndex; j < kDotGainKeys.length; j++ ) {
                        String[] key = { kDotGainChannels[i].toUpperCase(), kDotGainKeys[j] };
                        if (attr.indexOf(kCTPDotGainAttrFormat.format(key)) != -1) {
                            found[i][j] = true;
                            attributes.setElementAt( kCTPDotGainAttrFormat.format(key) + array[i][j], k );
                        }
                    }
                }
            }
        }
        else {
            attributes = new Vector();
        }
        
        // At this point, if any values have not been found, they will be added here.
        for( int i = 0; i < kDotGainChannels.length; i++ ) {
            for( int j = saveStartIndex; j < kDotGainKeys.length; j++ ) {
                if( !found[i][j] ) {
                    String[] key = { kDotGainChannels[i].toUpperCase(), kDotGainKeys[j] };
                    attributes.addElement( kCTPDotGainAttrFormat.format(key) + array[i][j] );
                }
            }
        }
        // Stored explicitly because a newly created vector is not yet known to the part.
        goalData.setAttributes (attributes);
        // set dirty flag in our private data
        m_data.setDirty(true);
    }


    public boolean isCTPPlateEditType() {
        int i = super.getProfileType();
        if(i == kCTPType)
            return true;
        return false;
    }


    public boolean isCTPProofer() {
        int i = super.getProfileType();
        if(i == kProoferType)
            return true;
        return false;
    }


    public CBFlamingoAPIIntf getAPI()
    {
    	return mAPI;
    }

    // Single channel - luminance measurement space
    public float[] getS4x4XYZ() {
        EFDataContainer dc = m_data.getDataContainer();
        CBMeasInfoDataPart mdp = (CBMeasInfoDataPart) dc.findDataPart ("MSIN");

        float wp[] = new float[3];

        for( int i = 0; i < 3; i++ ) {
            wp[i] = (float) mdp.getWhitePoint(i) / 100.0f;
        }
        return wp;
    }

    // Single channel - luminance measurement space
    public void setS4x4XYZ( float[] xyz, boolean modified ) {
        EFDataContainer dc = m_data.getDataContainer();
        CBMeasInfoDataPart mdp = (CBMeasInfoDataPart) dc.findDataPart ("MSIN");

        for( int i = 0; i < 3; i++ ){
            mdp.setWhitePoint( i, xyz[i] * 100.0f );
        }
        m_data.setDirty(modified);
    }

    // Single channel - dot gain calibration
    public float[] getS4x4HSL() {
        float wp[] = null;
        boolean found  = false;

        EFDataContainer dc    = m_data.getDataContainer();
        CBMeasInfoDataPart mdp = (CBMeasInfoDataPart) dc.findDataPart ("MSIN");
        wp = new float[3];

        Vector attributes = mdp.getAttributes();
          
        Object    myElement = null;

        for (int iIndex = 0; iIndex < attributes.size(); iIndex++) {
            myElement = attributes.elementAt(iIndex);
            if (myElement instanceof String) {
                if (((String)myElement).regionMatches(0,"HSL=",0,4)) {
                    String hslStr = (String)myElement;
                    // StringTokenizer skips empty tokens, so the trailing comma written by
                    // setS4x4HSL adds no fourth value; "HSL=0.5,1.0,2.0," yields {0.5, 1.0, 2.0}.
                    StringTokenizer myTokenizer = new StringTokenizer(hslStr.substring(4), ",");

                    int counter = 0;
                    while (myTokenizer.hasMoreTokens()) {
                        wp[counter] = (new Float(myTokenizer.nextToken())).floatValue();
                        counter++;
                    }

                    found = true;
                    break;
                }
            }
        }

        if( !found ) {
            return null;
        }

        return wp;
    }

    // Single channel - dot gain calibration
    public void setS4x4HSL( float[] hsl, boolean modified ) {
        EFDataContainer dc    = m_data.getDataContainer();
        CBMeasInfoDataPart mdp = (CBMeasInfoDataPart) dc.findDataPart ("MSIN");

        String hslStr = "HSL=";

        for( int i = 0; i < 3; i++ ){
            hslStr += hsl[i] + ",";
        }

        Vector attributes = mdp.getAttributes();
        Object myElement = null;

        for( int iIndex = 0; iIndex < attributes.size(); iIndex++ ) {
            myElement = attributes.elementAt(iIndex);
            if( myElement instanceof String ) {
                if( ((String)myElement).regionMatches(0,"HSL=",0,4) ) {
                    attributes.removeElementAt(iIndex);
                    break;
                }
            }
        }

        attributes.addElement(hslStr);
        mdp.setAttributes (attributes);
        m_data.setDirty(modified);
    }

    /**
     * The three lists are loaded in order inside one try block. If one call fails, the lists
     * already loaded are kept and the rest stay null, and the options object is still returned.
     */
    public PrintPPDOptions getPPDOptionListForPaperSimTestPrint () {
        CBPrintDoc printDoc = super.getPrintDoc();
        Vector paperSizeOptions = null;
        Vector trayOptions = null;
        HashMap AdvPrintOptions = null;
        try {
            paperSizeOptions = printDoc.getPaperSizeList( false );
            trayOptions = printDoc.getPaperTrayList( false );
            AdvPrintOptions = printDoc.getOtherPrintOptionsList( false );
        }
        catch (Exception e) {
            e.printStackTrace();
            System.out.println ("Cannot load PPD options for Paper Sim Test Print");
        }
        return new PrintPPDOptions (null, paperSizeOptions, trayOptions, AdvPrintOptions);
    }

    /**
     * @param ppd
     * @return the constructed print options instance for paper sim test print
     * @throws EFDataServerException
     */
    private CBPrintOptions constructPrintOptionsForPaperSimTestPrint (PrintPPDOptions ppd)
        throws EFDataServerException {
        CBPrintOptions options = super.constructPrintOptions();
        options.setPageType (2);
        options.setPaperOptions (extractPPDPaperOptions (ppd));
        addPPDSpecialOptions (ppd, options);
        options.setDataSpec (new EFDataSpec (kPaperSimPageKey, -1, kPaperSimPageKey, null));
        return options;
    }

    /**
     * @param ppd
     * @return the extracted paper options vector from the PPD options object
     */
    private Vector extractPPDPaperOptions (PrintPPDOptions ppd) {
        // Paper size comes first, then tray. A selection that is not an EFDataSpec, such as null,
        // is left out, so the result can be empty.
        Vector selectedPPDVec = new Vector();
        Object selectedPaperSize = ppd.getSelectedPaperSize();
        if (selectedPaperSize instanceof EFDataSpec) {
            selectedPPDVec.addElement (selectedPaperSize);
        }
        Object selectedTray = ppd.getSelectedTray();
        if (selectedTray instanceof EFDataSpec) {
            selectedPPDVec.addElement (selectedTray);
        }
        return selectedPPDVec;
    }

    /**
     * Add the PPD special options to the print options
     * 
     * @param ppd A PrintPPDOptions object
     * @param options A CBPrintOptions object
     */
    private void addPPDSpecialOptions (PrintPPDOptions ppd, CBPrintOptions options) {

        // When options already has special options, the selected strings are appended to that
        // vector.
        Vector vSpecialOpts = options.getSpecialOptions ();
        if (vSpecialOpts == null) {
            vSpecialOpts = new Vector ();
        }
        Object[] selectedAdvOptsObj = ppd.getSelectedAdvPrintOpts ();
        if (selectedAdvOptsObj != null) {
            // Copying stops at the first null entry, so any entries after a null are ignored.
            // Entries that are not strings are skipped.
            for (int count = 0; count < selectedAdvOptsObj.length &&
                selectedAdvOptsObj [count] != null; count++) {
                if (selectedAdvOptsObj [count] instanceof String) {
                    vSpecialOpts.addElement (selectedAdvOptsObj [count]);
                }
            }
        }
        // An empty result leaves the options' existing special options untouched.
        if (! vSpecialOpts.isEmpty ()) {
            options.setSpecialOptions (vSpecialOpts);
        }
    }

    /**
     * Prints the WP test page to paper simulate the curve
     */
    public void printPaperSimWPTestPrintPage (PrintPPDOptions options) {

        // A server exception is printed and then shown in an error box; it is not passed to the
        // caller.
        try {
            super.getPrintDoc().print (constructPrintOptionsForPaperSimTestPrint (options));
        }
        catch (EFDataServerException e) {
            e.printStackTrace();

            super.ErrorBox(commonString[5],
                         errorString[0],
                         EFErrorMgr.format(e));
        }
    }

    /**
     * Get whether the paper sim print button should be enabled
     * 
     * @return boolean (enabled or not enabled)
     */
    public boolean getPaperSimPrintButtonEnabled()  {

        // True only if some comparison page is an EFDataSpec whose server key is "PAPERSIMPAGE".
        // The loop stops at the first match, and a server exception gives false.
        boolean foundKey = false;

        try {
            // Get the comparison pages
            Vector pages = super.getPrintDoc().getComparisonPages(false);

            // Iterate through the comparison pages, looking for the "PAPERSIMPAGE" key
            for (int i = 0; i < pages.size() && ! foundKey; i++) {
                Object item = pages.elementAt (i);
                if (item instanceof EFDataSpec) {
                    foundKey = ((EFDataSpec) item).getServerKey ().equals (kPaperSimPageKey);
                }
            }

        }
        catch (EFDataServerException e) {
            e.printStackTraceRecursively();
        }

        return foundKey;
    }

    public boolean isFourChannelDensityTarget() {
        // Non-output groups are rejected before the MSIN part is read.
        if (!m_data.getCurveSpec().getGroup().getServerKey().equals("OUTPUT"))
            return false;

        EFDataContainer dc    = m_data.getDataContainer();
        CBMeasInfoDataPart mdp = (CBMeasInfoDataPart) dc.findDataPart ("MSIN");

        // Needs both conditions: four sets per repeat and measurement space 101.
        return mdp.getNumSetsPerRepeat() == 4 && mdp.getMeasSpace() == 101;
    }

    public boolean isSingleChannelPercentageTarget() {
        if (!m_data.getCurveSpec().getGroup().getServerKey().equals("OUTPUT"))
            return false;

        EFDataContainer dc    = m_data.getDataContainer();
        CBMeasInfoDataPart mdp = (CBMeasInfoDataPart) dc.findDataPart ("MSIN");

        // Uses measurement space 1000, the same value isPercPercSpace tests, together with exactly
        // one set per repeat.
        return mdp.getNumSetsPerRepeat() == 1 && mdp.getMeasSpace() == 1000;
    }

    public boolean isGA2PaperSimEnabled() {
        String s = super.getFeatureValue("GA2_PAPERSIMEDIT");
        boolean ret = false;

        // The comparison ignores case, so "yes" also enables the feature; a missing value gives
        // false.
        if (s != null && s.equalsIgnoreCase("YES"))
            ret = true;

        return ret;
    }


	public boolean isDICalib() {
		return m_IsDICalib;
	}

	public void setDICalib(boolean mDICalib) {
		this.m_IsDICalib = mDICalib;
	}

	public void setDIGoalDataContainer(EFDataContainer goalData) {
		m_DIGoalDataContainer = goalData;
		
	}
    public void setDIMeasDataContainer(EFDataContainer measData) {
       m_DIMeasDataContainer = measData;
       
    }
    
    public EFDataContainer getDIGoalDataContainer() {
        return m_DIGoalDataContainer;
     }
    public EFDataContainer getDIMeasDataContainer() {
        return m_DIMeasDataContainer;
     }
	
	/**
	 * Stored as given and returned by getGraphMode; nothing in this class reads it.
	 */
	public void setGraphMode( String graphMode ) {
		m_GraphMode = graphMode;
	}

	public String getGraphMode() {
		return m_GraphMode;
	}

  }
