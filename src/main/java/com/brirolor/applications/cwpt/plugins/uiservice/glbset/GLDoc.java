/*
 * Holds the colour global settings behind a settings dialog: it reads factory and current values
 * from a print server's command API and writes the user's edits back. The constructor caches
 * factory values as plain properties and current values as revertable properties. Some setters
 * write to the server at once; others change only a revertable copy, which commit() writes if it
 * has changed. On read, server "ON"/"OFF" values become "V_ENB"/"V_DSB", and the reverse happens
 * on write. Black overprint choices, gray-as-black option lists and profile tables load on first
 * use and are then cached in fields.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.glbset;

import com.brirolor.applications.cwpt.plugins.server.CBICCGlobalSettingPart;
import com.brirolor.applications.cwpt.plugins.server.CBICCProfileSpec;
import com.brirolor.applications.cwpt.plugins.server.CBRevertableProperty;
import com.brirolor.applications.cwpt.plugins.server.CBServerChannel;
import com.brirolor.applications.cwpt.plugins.server.flamingo.CBFlamChannel;
import com.brirolor.applications.cwpt.plugins.server.flamingo.CBFlamColorAPI;
import com.brirolor.applications.cwpt.plugins.server.flamingo.CBFlamingoAPIException;
import com.brirolor.applications.cwpt.plugins.server.flamingo.CBFlamingoAPIIntf;
import com.brirolor.applications.cwpt.plugins.server.flamingo.CBFlamingoSvr;
import com.brirolor.applications.cwpt.plugins.server.flamingo.FieryGASetupAPI;
import com.brirolor.applications.cwpt.plugins.server.flamingo.FieryGASetupCallbackAPI;
import com.brirolor.applications.cwpt.plugins.server.flamingo.GASetupAPIIntf;
import com.brirolor.applications.cwpt.plugins.uiservice.common.ICCHiddenOutputSvr;
import com.brirolor.applications.cwpt.plugins.uiservice.common.ICModel;
import com.brirolor.applications.cwpt.plugins.uiservice.common.ICServerFile;
import com.brirolor.applications.cwpt.plugins.uiservice.common.ICServerProfModel;
import com.brirolor.applications.cwpt.resources.EFIResDispatcher;
import com.brirolor.applications.cwpt.resources.EFIResourceManager;
import com.brirolor.applications.cwpt.util.compmgr.EFPlugInException;
import com.brirolor.applications.cwpt.util.datasrv.EFChannelIntf;
import com.brirolor.applications.cwpt.util.datasrv.EFDataServerException;
import com.brirolor.applications.cwpt.util.datasrv.EFDataSpec;
import com.brirolor.applications.cwpt.util.datasrv.EFServerIntf;
import com.brirolor.applications.cwpt.util.datasrv.EFServerProperty;
import com.brirolor.applications.cwpt.util.misc.EFContainerIntf;
import com.brirolor.applications.cwpt.util.notify.EFEvent;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;

import javax.swing.JFrame;

/**
 *  <p><b>Description: </b></p>
 *
 *  <p>The GLDoc class.  This represents all the data for the GLSettings
 *  plugin.    It knows where it stores its own data and will manage how it comes and goes from
 *  its data source.  It has a one-to-one relationship with its owning ContainerIntf and a
 *  many-to-one relationship with its parent.</p>
 */
public class GLDoc
    extends ICCHiddenOutputSvr
{

    /**
     * Assigned in the constructor only when the channel is a CBServerChannel, otherwise left null;
     * every server read and write in this class goes through it.
     */
    private CBFlamingoAPIIntf mAPI;

    public final static String RGBSEP_OUTPUT = "SEPOUT";
    public final static String RGBSEP_SIMULATION = "SEPSIM";


    /**
     * Compared with the CSET_TYPE server property in the constructor to set mIsCTPPlate.
     */
    public final static String CTP_PLATE = "CTP_PLATE";

	/**
    * The Property key value that gives the factory setting for the input profiles
    */
    public final static String PROP_SETTINGS_RGBSOURCEFACTORY = "SYSTEM.SETTINGS.FACTORY.RGBSOURCEPROFILE";


    /**
    * Property key of the global settings to ensure if ALL USE RENDERING preference is enabled.
    */
    public final static String PROP_SYSTEM_ALLUSERENDER = "SYSTEM.ARCH.APP.CSET.RGB.ALLUSERENDERING";

    /**
    * Property key of the factory RGB separation
    */
    public final static String PROP_SETTINGS_RGBSEPFACTORY = "SYSTEM.SETTINGS.FACTORY.RGBSEPARATION";

    /**
    * Property key of the Global Setting property
    */
    public final static String PROP_SETTINGS_CMYKSIMFACTORY = "SYSTEM.SETTINGS.FACTORY.CMYKSIMPROFILE";

    /**
    * Property key of the Global Setting property
    */
    public final static String PROP_SETTINGS_CMYKSIMUSTYLEFACTORY = "SYSTEM.SETTINGS.FACTORY.CMYKSIMSTYLE";


	/**
    * Property key of the Global Setting property
    */
    public final static String PROP_SETTINGS_OUTPUTFACTORY = "SYSTEM.SETTINGS.FACTORY.OUTPUTPROFILE";


    /**
    * Property key of color intent
    */
    public final static String PROP_SETTINGS_DEFAULTCRDFACTORY = "SYSTEM.SETTINGS.FACTORY.DEFAULTCRD";

    /**
    * Property key of color intent
    */
    public final static String PROP_SETTINGS_DEFAULTCMYKRENDINTFACTORY = "SYSTEM.SETTINGS.FACTORY.CMYKRENDINTENT";


    /**
    * Property key of paper simulation
    */
    public final static String PROP_SETTINGS_PAPERSIMUFACTORY = "SYSTEM.SETTINGS.FACTORY.PAPERSIMULATION";


    /**
    * Property key of the Global Setting property
    */
    public final static String PROP_SETTINGS_SPOTMATCHFACTORY = "SYSTEM.SETTINGS.FACTORY.SPOTCOLORMATCH";

    /**
    * Property key of the factory extended black property
    */
    public final static String PROP_SETTINGS_EXTENDBLACKFACTORY ="SYSTEM.SETTINGS.FACTORY.EXTENDEDBLACK";

	/**
    * Property key of the factory rich black property
    */
    public final static String PROP_SETTINGS_RICHBLACKFACTORY ="SYSTEM.SETTINGS.FACTORY.BLACKCONTROL";


     /**
	* Property key of the factory RGB gray as black.
	*/
	public static final String PROP_SETTINGS_RGBGRAYASBLACKFACTORY =
		"SYSTEM.SETTINGS.FACTORY.KONLYGRAYRGB";


    /**
    * Property key of the factory CMYK gray as black.
    */
    public static final String PROP_SETTINGS_CMYKGRAYASBLACKFACTORY =
	    "SYSTEM.SETTINGS.FACTORY.KONLYGRAYCMYK";




    /**
    * Property key of the factory black overprint property
    */
    public final static String PROP_SETTINGS_BLACKOVERPRINTFACTORY = "SYSTEM.SETTINGS.FACTORY.BLACKOVERPRINT";

 	/**
    * Property key of the factory black overprint control property, used when BLACKOVERPRINT is absent
    */
    public final static String PROP_SETTINGS_NEWBLACKOVERPRINTFACTORY = "SYSTEM.SETTINGS.FACTORY.KOVRPRTCNTRL";

    /**
    * Property key of the Global Setting property
    */
    public final static String PROP_SETTINGS_DEFAULTCRD = "SYSTEM.SETTINGS.CURRENT.DEFAULTCRD";

    /**
    * Property key of color intent
    */
    public final static String PROP_SETTINGS_CMYKRENDINTENT = "SYSTEM.SETTINGS.CURRENT.CMYKRENDINTENT";


    /**
    * Property key of the Global Setting property
    */
    public final static String PROP_SETTINGS_SPOTMATCH = "SYSTEM.SETTINGS.CURRENT.SPOTCOLORMATCH";

    /**
    * Property key of the Global Setting ext black current property
    */
    public final static String PROP_SETTINGS_EXTENDBLACK =
        "SYSTEM.SETTINGS.CURRENT.EXTENDEDBLACK";


	/**
    * Property key of the Global Setting rich black current property
    */
    public final static String PROP_SETTINGS_RICHBLACK =
        "SYSTEM.SETTINGS.CURRENT.BLACKCONTROL";


    /**
    * Property key of the current rgb source profilegray as black
    */
    public final static String PROP_SETTINGS_RGBGRAYASBLACK =
        "SYSTEM.SETTINGS.CURRENT.KONLYGRAYRGB";

	/**
    * Property key of current CMYK source profile gray as black
    */
    public final static String PROP_SETTINGS_CMYKGRAYASBLACK =
        "SYSTEM.SETTINGS.CURRENT.KONLYGRAYCMYK";

    /**
    * Property key of the current black overprint property
    */
    public final static String PROP_SETTINGS_BLACKOVERPRINT =
        "SYSTEM.SETTINGS.CURRENT.BLACKOVERPRINT";


	/**
    * Property key of paper simulation
    */
    public final static String PROP_SETTINGS_PAPERSIMULATION = "SYSTEM.SETTINGS.CURRENT.PAPERSIMULATION";


    /**
    *Property key of the device link setting
    */
    public final static String PROP_SETIINGS_DEVICELINK =  "SYSTEM.ARCH.APP.ICCM.DEVICELINK.UI";


    /**
     * In-memory form of a server "ON"; getEFServerProperty produces it, and setSpotColor and
     * setPureBlack compare incoming values with it.
     */
    public final static String PROP_SETTINGS_ENABLED = "V_ENB";


    /**
    * Property key of color intent
    */
    public final static String PROP_SETTINGS_TEMPLATE_CMYKRENDINTENT = "SYSTEM.SETTINGS.TEMPLATE.CMYKRENDINTENT";



    /**
     * Supplies preferences and the frame; getPref and setPref tolerate it being null.
     */
    private EFContainerIntf m_container;
    private EFServerIntf m_server;

    private EFChannelIntf m_channel;
    /**
     * Receives view refreshes, message boxes and termination requests.
     */
    private GLSettings m_parent;
    /**
     * Read only by isAllUSeRendering; null when the server has no value for the key.
     */
    private EFServerProperty m_AllUseRendering;
    /**
     * A non-null value marks the RGB path as available (isRGBPath); the same null-means-absent
     * rule holds for the other factory fields.
     */
    private EFServerProperty m_facRGBProfile;
    private EFServerProperty m_facSimuProfile;
    private EFServerProperty m_facOutputProfile;
    private EFServerProperty m_facRGBSeparation;
    private EFServerProperty m_facSimuMethod;

    /**
     * Current values the user edits are held as revertable properties so that commit() can skip
     * any that did not change.
     */
    private CBRevertableProperty m_curRenderingStyle;
    private EFServerProperty m_facRenderingStyle;
    private EFServerProperty m_facCMYKRenderingStyle;

    private CBRevertableProperty m_curSpotColor;
    private EFServerProperty m_facSpotColor;

    /**
     * Holds the rich-black or the extended-black current value, chosen by bIsRichBlack in the
     * constructor.
     */
    private CBRevertableProperty m_curPureBlack;
    private EFServerProperty m_facPureBlack;
	/**
	 * Profile tables cached by getTable for group index 0, 1 and any other index; null until first
	 * loaded or after a failed load.
	 */
	private Hashtable SrcTable;
	private Hashtable SimTable;
	private Hashtable outTable;

    private CBRevertableProperty m_curBlackOverPrint;
    private EFServerProperty m_facBlackOverPrint;



    private CBRevertableProperty m_curPaperSimulation;
    private EFServerProperty m_facPaperSimulation;

    //Gray as black
    private EFServerProperty m_facRGBGrayAsBlack;
    private EFServerProperty m_facCMYKGrayAsBlack;
    /**
     * Fixed in the constructor from whether the matching option list could be read.
     */
    private boolean bIsRGBGrayAsBlackAvail;
    private boolean bIsCMYKGrayAsBlackAvail;



    /**
     * Filled by loadBlackOverPrintChoices; setCurrentBlackOvrPrt and getBlkOvrPrtServerKey index
     * into it, so the choices must be loaded before either is called.
     */
    private Vector mBlkOvrPrtOptions;

    /**
     * Cached option lists for gray as black, loaded on first request.
     */
    private Vector rgbOptions;
    private Vector cmykOptions;

    /**
     * Set only by isCMYKRenderingStyleSupported, so getCMYKRenderingStyleList returns null until
     * that method has run.
     */
    private Vector m_RenderingStyles;

    /**
     * Selects which entry of mBlkOvrPrtKeys names the overprint setting: 0 uses BLACKOVERPRINT
     * plus a separate style key, 1 uses KOVRPRTCNTRL alone.
     */
    private int mBlkOvrPrtKeyIndex = 0;
    private String[] mBlkOvrPrtKeys = { "BLACKOVERPRINT", "KOVRPRTCNTRL"};

    private boolean mIsCTPPlate;
    /**
     * Read in the constructor only for a CTP plate; passed as the device to every proofer call.
     */
    private String mProoferDevice;
    private boolean bIsRichBlack;
    /**
     * Starts true; the gray-as-black getters skip the server read while it is false and clear it
     * when a read throws EFDataServerException.
     */
    private boolean bIsPrintGrayAsBlack = true;

    /**
     * Null until read from the superclass or set by the dialog; commit() applies it only when
     * non-null.
     */
    private String mCurrentMixedMediaOption;
	private EFIResourceManager mComResMgr =
		EFIResDispatcher.getResourceManager("com.brirolor.applications.cwpt.resources.common.EFCommonStrings");

	private EFIResourceManager mResMgr =
		EFIResDispatcher.getResourceManager("com.brirolor.applications.cwpt.resources.uiservice.colorsetup.CSETResources");
	    private Rectangle m_winBounds;


    /**
     *  Constructor. Creates a new instance of GLDoc.
     *
     * @param  aCtnr                 ContainerIntf
     * @param  tChannel              EFChannelIntf
     * @exception  EFDataServerException
     */
    public GLDoc(GLSettings parent, EFContainerIntf aCtnr, EFServerIntf aServer, EFChannelIntf tChannel)
         throws EFDataServerException
    {
        // The superclass owns the channel; the channel used below is taken back from it rather
        // than from the tChannel argument.
        super(aServer, tChannel, "CSET");
        m_parent = parent;
		m_container = aCtnr;
        m_server = aServer;
		EFChannelIntf channel = super.getChannelIntf();
        if (channel instanceof CBServerChannel) {
            mAPI = (CBFlamingoAPIIntf)((CBServerChannel)channel).getCommandAPI();
        }

        // The plate type and rich-black support are settled first, because the pure-black keys
        // fetched below depend on bIsRichBlack.
        String type = getCSETType();
        mIsCTPPlate = (type == null) ? false:type.equals(CTP_PLATE);
        bIsRichBlack = isRichBlackSupports();


        // Start time for the fetch timing printed after the factory output profile is read.
        long time = System.currentTimeMillis();
        m_facRGBProfile = getEFServerProperty(this.PROP_SETTINGS_RGBSOURCEFACTORY);
        m_AllUseRendering = getEFServerProperty(this.PROP_SYSTEM_ALLUSERENDER);
        m_facRenderingStyle = getEFServerProperty(this.PROP_SETTINGS_DEFAULTCRDFACTORY);
        m_facCMYKRenderingStyle= getEFServerProperty(this.PROP_SETTINGS_DEFAULTCMYKRENDINTFACTORY);
        m_facRGBSeparation = getEFServerProperty(this.PROP_SETTINGS_RGBSEPFACTORY);
        // Passing true makes getEFServerProperty build a CBRevertableProperty, which is why the
        // cast holds; a missing value gives null.
        m_curRenderingStyle = (CBRevertableProperty)getEFServerProperty(this.PROP_SETTINGS_DEFAULTCRD, true);
        m_curSpotColor = (CBRevertableProperty)getEFServerProperty(this.PROP_SETTINGS_SPOTMATCH, true);
        // Rich black and extended black share the m_curPureBlack field; only the key differs.
        if(this.bIsRichBlack){
	        this.m_curPureBlack = (CBRevertableProperty)getEFServerProperty(this.PROP_SETTINGS_RICHBLACK, true);
	    }else{
	        this.m_curPureBlack = (CBRevertableProperty)getEFServerProperty(this.PROP_SETTINGS_EXTENDBLACK, true);
	    }

	    m_curBlackOverPrint =
            (CBRevertableProperty) getEFServerProperty(this.PROP_SETTINGS_BLACKOVERPRINT, true);

    	m_facPaperSimulation =
            getEFServerProperty(this.PROP_SETTINGS_PAPERSIMUFACTORY);

    	 m_curPaperSimulation =
            (CBRevertableProperty) getEFServerProperty(this.PROP_SETTINGS_PAPERSIMULATION, true);


        m_facSimuProfile = getEFServerProperty(this.PROP_SETTINGS_CMYKSIMFACTORY);
        m_facSimuMethod = getEFServerProperty(this.PROP_SETTINGS_CMYKSIMUSTYLEFACTORY);
        m_facSpotColor = getEFServerProperty(this.PROP_SETTINGS_SPOTMATCHFACTORY);
        m_facRGBGrayAsBlack =getEFServerProperty(this.PROP_SETTINGS_RGBGRAYASBLACKFACTORY);
        m_facCMYKGrayAsBlack = getEFServerProperty(this.PROP_SETTINGS_CMYKGRAYASBLACKFACTORY);

        if(this.bIsRichBlack){
            m_facPureBlack = getEFServerProperty(this.PROP_SETTINGS_RICHBLACKFACTORY);
        }else{
	        m_facPureBlack = getEFServerProperty(this.PROP_SETTINGS_EXTENDBLACKFACTORY);
	    }


        // Prefers the BLACKOVERPRINT factory key and falls back to KOVRPRTCNTRL. If both are
        // missing, the field stays null, the index keeps its default 0, and isBlackOverPrintPath
        // returns false.
        m_facBlackOverPrint = getEFServerProperty(this.PROP_SETTINGS_BLACKOVERPRINTFACTORY);

        if(m_facBlackOverPrint == null){
                 m_facBlackOverPrint = getEFServerProperty(this.PROP_SETTINGS_NEWBLACKOVERPRINTFACTORY);
                 if(m_facBlackOverPrint != null)
                     mBlkOvrPrtKeyIndex = 1;
        }else
              mBlkOvrPrtKeyIndex = 0;


        m_facOutputProfile = getEFServerProperty(this.PROP_SETTINGS_OUTPUTFACTORY);
        System.out.println("Time Delay = "+(System.currentTimeMillis() - time)+" MilliSeconds");
        // These calls also fill the rgbOptions and cmykOptions caches as a side effect.
        bIsRGBGrayAsBlackAvail=(getRGBGrayAsBlackOptions()!=null)?true:false;
        bIsCMYKGrayAsBlackAvail=(getCMYKGrayAsBlackOptions()!=null)?true:false;
        // For a CTP plate the proofer device is read through the colour API; any failure,
        // including a failed cast, turns mIsCTPPlate off, which makes the spot, pure-black and
        // overprint paths available again.
        if(mIsCTPPlate){
        	try {
	        	CBFlamColorAPI colorAPI = (CBFlamColorAPI) ((CBFlamChannel) mAPI).getColorAPI();
	        	mProoferDevice = colorAPI.getProperty("SYSTEM.SETTINGS.CURRENT.PROOFERDEVICE");
	        }
	        catch (Exception e){
	        	mIsCTPPlate = false;
	        }
        }
    }


    /**
     * Looks through the server's version entries for the first whose key contains "CSET" and
     * parses the number after '='. For example, "CSET=3.1" gives 3.1, which passes only if the
     * factory BLACKCONTROL value also exists, while "CSET=2.5" fails. Any exception, including a
     * parse failure, gives false.
     */
    private boolean isRichBlackSupports(){
        try{
            EFServerProperty tProps = null;
		    EFChannelIntf channel = super.getChannelIntf();
            tProps = channel.getProperties(new EFServerProperty("P_SYST_SYVR"));
            Vector SeviceVersionProps = (Vector)tProps.getValue();
            Enumeration tEnum         = SeviceVersionProps.elements();

        	while (tEnum.hasMoreElements())
	    	{
	    	  EFServerProperty tProp = (EFServerProperty)tEnum.nextElement();
	    	  EFDataSpec tSpec       = (EFDataSpec)tProp.getValue();
	        String serverKey = tSpec.getServerKey();

	        // the first CSET entry decides; its version follows '='
	        if (serverKey.indexOf("CSET") != -1)
	        	{
		    	  // Without an '=', indexOf gives -1, so the whole key is parsed and the parse
		    	  // error is caught below.
		    	  float  version         = Float.parseFloat(serverKey.substring(serverKey.indexOf('=') + 1));
		    	  if (version >= 3.0 && getServerProperty("SYSTEM.SETTINGS.FACTORY.BLACKCONTROL") != null)
		    	  	return true;
		    	  return false;
	        	}
	        }
	        return false;
        }catch(Exception e){
            System.out.println("No Rich Black support");
        }
        return false;
    }


    public boolean isRGBPath(){
        return (m_facRGBProfile != null);
    }

    public boolean isCMYKPath(){
        return (m_facSimuProfile != null);
    }

    /**
     * The spot, pure-black and overprint paths need the factory value and are hidden for a CTP
     * plate.
     */
    public boolean isSpotPath(){
        return (m_facSpotColor != null) && !isCTPPlate();
    }

    public boolean isPureBlackPath(){
        return (m_facPureBlack != null) && !isCTPPlate();
    }

    public boolean isBlackOverPrintPath(){
        return (m_facBlackOverPrint != null) && !isCTPPlate();
    }

    /**
     * Only the exact string "YES" counts; this value is not an ON/OFF value, so
     * getEFServerProperty leaves it unmapped.
     */
    public boolean isAllUSeRendering(){
        if ( m_AllUseRendering == null )
             return false;

        return ((String)m_AllUseRendering.getValue()).equals("YES")?true:false;
    }

	/**
	 * Any failure while reading the feature list leaves the value null, which gives false.
	 */
	public boolean isPaperSimulationSupported() throws EFDataServerException{
		String isPaperSimulationAvailable=null;
        try{
            Hashtable table=mAPI.getFeatureList();
            isPaperSimulationAvailable = (String)table.get("GA2_PAPERSIMEDIT");
        }catch(Exception e){

        }
        return "YES".equals(isPaperSimulationAvailable);
    }


    /**
     * Caches the template list as a side effect; a read failure returns false and leaves the cache
     * unchanged.
     */
    public boolean isCMYKRenderingStyleSupported() throws EFDataServerException{

    	try{
        	m_RenderingStyles = getServerProperties(PROP_SETTINGS_TEMPLATE_CMYKRENDINTENT);
        }catch(EFDataServerException exc){
        	return false;
        }

        return m_RenderingStyles != null;

    }

    /**
     * Looks up the profile group by name, then asks the superclass for its model at that index.
     */
    public ICServerProfModel getRGBSourceModel(boolean bUpdate)
        throws EFDataServerException
    {
        EFDataSpec groupSpec = new EFDataSpec("????", DATASET_ICC_GROUP, "RGBSOURCE", null);
        int index=super.getGroupIndex(groupSpec);
        return super.getServerModel(index, bUpdate);
    }

    public ICServerProfModel getSimulationModel(boolean bUpdate)
        throws EFDataServerException
    {
        EFDataSpec groupSpec = new EFDataSpec("????", DATASET_ICC_GROUP, "SIMULATION", null);
        int index=super.getGroupIndex(groupSpec);
        return super.getServerModel(index, bUpdate);
    }

    public ICServerProfModel getOutputModel(boolean bUpdate)
        throws EFDataServerException
    {
        EFDataSpec groupSpec = new EFDataSpec("????", DATASET_ICC_GROUP, "OUTPUT", null);
        int index=super.getGroupIndex(groupSpec);
        return super.getServerModel(index, bUpdate);
    }

    public Vector getCMYKSimStyleList() throws EFDataServerException{
        return getServerProperties("SYSTEM.SETTINGS.TEMPLATE.CMYKSIMSTYLE");
    }

    public boolean isDeviceLinkSupported() throws EFDataServerException {
        String value = null;
        try {
            value = getServerProperty(PROP_SETIINGS_DEVICELINK);
        } catch (EFDataServerException tEx) {
            return false;
        }

        return (value != null) ? value.equals("ENABLED") : false;
    }



    /**
     * Takes the value from the superclass's cached global settings without refreshing them.
     */
    public String getCurrentSimuMethod() throws EFDataServerException{
    	CBICCGlobalSettingPart part = (CBICCGlobalSettingPart)super.getGlobalSettings(false);
    	String curCMYK = part.getCurrentCMYKSimStyle();
        return curCMYK;
    }

    /**
     * RGB separation depends on a simulation group: without one, an empty list is returned and the
     * server is not asked.
     */
    public Vector getRGBSeparationList() throws EFDataServerException{
        ICServerProfModel model = this.getSimulationModel(false);
        return (model == null)?new Vector():
					getServerProperties("SYSTEM.SETTINGS.TEMPLATE.RGBSEPARATION");
    }

    /**
     * The key is the template prefix plus the argument; for example, "CMYKSIMSTYLE" gives
     * "SYSTEM.SETTINGS.TEMPLATE.CMYKSIMSTYLE".
     */
    public Vector getProfileTypeKey( String sKey) throws EFDataServerException{
        return getServerProperties("SYSTEM.SETTINGS.TEMPLATE."+sKey);
    }

    public String getProfileTypeKeyValue( String sKey) throws EFDataServerException{
        return getServerProperty("SYSTEM.SETTINGS.CURRENT."+sKey);
    }

    public String getCurrentRGBSeparation() throws EFDataServerException{
        ICServerProfModel model = this.getSimulationModel(false);
        // Without a simulation model this returns the localized CSET_NONE string instead of a
        // server value.
        return (model == null)?mResMgr.getString("CSET_NONE"):
        						getServerProperty("SYSTEM.SETTINGS.CURRENT.RGBSEPARATION");
    }

    public Vector getRenderingStyleList() throws EFDataServerException
    {
        return getServerProperties("SYSTEM.SETTINGS.TEMPLATE.DEFAULTCRD");
    }

    public Vector getCMYKRenderingStyleList() throws EFDataServerException
    {
        return m_RenderingStyles;
    }

    public Vector getRichBlackList() throws EFDataServerException
    {
        return getServerProperties("SYSTEM.SETTINGS.TEMPLATE.BLACKCONTROL");
    }


    public String getCurrentRenderingStyle() throws EFDataServerException
    {
        return getServerProperty("SYSTEM.SETTINGS.CURRENT.DEFAULTCRD");
    }

    public String getCurrentCMYKRenderingStyle() throws EFDataServerException
    {
        return getServerProperty("SYSTEM.SETTINGS.CURRENT.CMYKRENDINTENT");
    }

    /**
     * Reads getOrigValue of the revertable property, while setPaperSimulation changes it only
     * through setValue.
     */
    public String getCurrentPaperSimulation() throws EFDataServerException
    {
         return (String)m_curPaperSimulation.getOrigValue();
    }

    /**
     * Nothing reaches the server until commit().
     */
    public void setPaperSimulation(String aSimulation){
        m_curPaperSimulation.setValue(aSimulation);
    }

    /**
     * Writes to the server at once; the revertable m_curRenderingStyle field is left unchanged.
     */
    public void setRenderingStyle(String aStyle) throws EFDataServerException
    {
        setServerProperty("SYSTEM.SETTINGS.CURRENT.DEFAULTCRD", aStyle);
    }

	public void setCMYKRenderingStyle(String aStyle) throws EFDataServerException
    {
        setServerProperty("SYSTEM.SETTINGS.CURRENT.CMYKRENDINTENT", aStyle);
    }

    /**
     * Writes at once: "V_ENB" becomes "ON", and any other value, including "V_DSB", becomes "OFF".
     */
    public void setSpotColor(String aStyle) throws EFDataServerException
    {
        if (aStyle.equals(PROP_SETTINGS_ENABLED)) aStyle = "ON";
        else                     				 aStyle = "OFF";
        setServerProperty("SYSTEM.SETTINGS.CURRENT.SPOTCOLORMATCH", aStyle);
    }

    /**
     * "V_ENB" and "V_DSB" map to ON and OFF, and any other value (such as a rich-black list entry)
     * passes through unchanged. The key follows bIsRichBlack.
     */
    public void setPureBlack(String aStyle) throws EFDataServerException
    {
        if (aStyle.equals(PROP_SETTINGS_ENABLED))  aStyle = "ON";
        else if(aStyle.equals("V_DSB"))  aStyle = "OFF";

        if(this.bIsRichBlack){
	        setServerProperty("SYSTEM.SETTINGS.CURRENT.BLACKCONTROL", aStyle);
        }else{
	        setServerProperty("SYSTEM.SETTINGS.CURRENT.EXTENDEDBLACK", aStyle);
        }

    }


    /**
     * Only the revertable copy changes; commit() writes it if it differs.
     */
    public void setBlackOverPrint(String aStyle)
    {
        m_curBlackOverPrint.setValue(aStyle);
    }

    public void setSimulationMethod(String aMethod) throws EFDataServerException{
    	setServerProperty("SYSTEM.SETTINGS.CURRENT.CMYKSIMSTYLE", aMethod);
    }

    /**
     * Each setServerProperty call skips null properties and revertable properties that have not
     * changed, then maps V_ENB/V_DSB back to ON/OFF.
     */
    public void commit() throws EFDataServerException
    {

        setServerProperty(m_curSpotColor);
        setServerProperty(m_curPureBlack);
        setServerProperty(m_curBlackOverPrint);
        setServerProperty(m_curPaperSimulation);
        // Only the paper-simulation property has its own commit called here after the write.
        if(m_curPaperSimulation != null)
        	m_curPaperSimulation.commit();

        // Any stored option other than "ON" is applied as false.
        if(mCurrentMixedMediaOption != null)
        	super.setUseMediaDefinedProfile(mCurrentMixedMediaOption.equals("ON")?true:false);

    }


    /**
     * Re-reads the server on every call, so the result uses the V_ENB/V_DSB forms produced by
     * getEFServerProperty.
     */
    public String getCurrentExtendedBlack() throws EFDataServerException
    {

        if(this.bIsRichBlack)
            return (String)this.getEFServerProperty(this.PROP_SETTINGS_RICHBLACK).getValue();
        else
             return (String)this.getEFServerProperty(this.PROP_SETTINGS_EXTENDBLACK).getValue();
    }


	public boolean isRichBlack()
	{   return this.bIsRichBlack;
	}


    public String getCurrentBlackOverprint() throws EFDataServerException
    {
        return (String)this.getEFServerProperty(this.PROP_SETTINGS_BLACKOVERPRINT).getValue();
    }

    public String getCurrentSpotColorMatch() throws EFDataServerException
    {
        return (String)this.getEFServerProperty(this.PROP_SETTINGS_SPOTMATCH).getValue();
    }

    /**
     * The factory getters return values cached in the constructor, or null when that factory key
     * had no value.
     */
    public String getFactorySpotColorMatch() throws EFDataServerException{
        if ( m_facSpotColor == null )
            return null;

        return (String)m_facSpotColor.getValue();
    }

    public String getFactoryBlackOverprint() throws EFDataServerException{
        if ( m_facBlackOverPrint == null )
            return null;

        return (String)m_facBlackOverPrint.getValue();
    }

    public String getFactoryExtendedBlack() throws EFDataServerException{
        if ( m_facPureBlack == null )
            return null;

        return (String)m_facPureBlack.getValue();
    }

    public String getFactoryRGBSeparation() throws EFDataServerException{
         if ( m_facRGBSeparation == null )
            return null;

        return (String)m_facRGBSeparation.getValue();
    }

    public String getFactoryPaperSimulation() throws EFDataServerException{
        if ( m_facPaperSimulation == null )
            return null;

        return (String)m_facPaperSimulation.getValue();
    }

    /**
     * Wraps the cached factory profile name in a profile spec of the ICC profile dataset.
     */
    public CBICCProfileSpec getFactoryRGBProfile() throws EFDataServerException{

        if ( m_facRGBProfile == null )
            return null;

        return new CBICCProfileSpec("",DATASET_ICC_PROFILE,(String)m_facRGBProfile.getValue(),null);
    }

     public CBICCProfileSpec getFactorySimuProfile() throws EFDataServerException{


        if ( m_facSimuProfile == null )
            return null;

        return new CBICCProfileSpec("",DATASET_ICC_PROFILE,(String)m_facSimuProfile.getValue(),null);
    }

     public CBICCProfileSpec getFactoryOutputProfile() throws EFDataServerException{
       if ( m_facOutputProfile == null )
            return null;

        return new CBICCProfileSpec("",DATASET_ICC_PROFILE,(String)m_facOutputProfile.getValue(),null);
    }

    public String getFactorySimuMethod() throws EFDataServerException{
        if ( m_facSimuMethod == null )
            return null;

        return (String)m_facSimuMethod.getValue();
    }

    public String getFactoryRenderingStyle() throws EFDataServerException{
        if ( m_facRenderingStyle == null )
            return null;

        return (String)m_facRenderingStyle.getValue();
    }

    public String getFactoryCMYKRenderingStyle() throws EFDataServerException{
        if ( m_facCMYKRenderingStyle == null )
            return null;

        return (String)m_facCMYKRenderingStyle.getValue();
    }

    public Object getPref(String sig)
    {
        return (m_container == null) ? null : m_container.getPref(sig);
    }

    public void setPref(String sig, Object obj)
    {
        if (m_container != null)
        	m_container.setPref(sig, obj);
    }

    public JFrame getFrame()
    {
        return m_container.getFrame();
    }

    /**
     * Ends the owning plugin with code 0.
     */
    public void closing()
        throws EFPlugInException
    {
        m_parent.terminate(0);
    }


    public void updateAllViews() {
        m_parent.updateAllViews();
    }

	public void updateAllViews(String tab) {
		m_parent.updateAllViews(tab) ;
	}


	/**
	 * Clamps the saved bounds so part of the window stays on screen. Width and height are kept
	 * between 10 and the screen size, x between 10-width and screenWidth-10, and y between 0 and
	 * screenHeight-10. For example, on a 1920x1080 screen, a saved (-500,-20,400,300) becomes
	 * (-390,0,400,300). The stored preference object is changed in place, and null is returned
	 * when nothing is stored.
	 */
	public Rectangle getWindowBounds()
	{
	   m_winBounds = (Rectangle)getPref("GlobalSettingBounds");

	    if ( m_winBounds != null )
		{
    		Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
    		m_winBounds.width  = Math.min(dim.width,  Math.max(10, m_winBounds.width));
    		m_winBounds.height = Math.min(dim.height, Math.max(10, m_winBounds.height));
    		m_winBounds.x      = Math.min(dim.width -10,  Math.max(10-m_winBounds.width, m_winBounds.x));
    		m_winBounds.y      = Math.min(dim.height-10,  Math.max(0, m_winBounds.y));
		}

	    return m_winBounds;
	}

	/**
	 * A null rectangle is ignored, so the previous preference stays.
	 */
	public void setWindowBounds(Rectangle aRect)
	{
    	if ( aRect != null )
		{
    		m_winBounds = aRect;
    		setPref("GlobalSettingBounds" , m_winBounds);
		}
	}


    /**
     * Any ICCM event refreshes every view after the superclass has handled it.
     */
    protected void processICCMEvent(EFEvent tEvent)
    {
    	super.processICCMEvent(tEvent);
        updateAllViews();
    }


    /**
     * Swaps the event's property object into the matching current field, so that later commits and
     * change checks use the server's copy. A CMYK simulation style change reloads the global
     * settings instead, and views refresh only when something matched.
     */
    protected void processPropertyEvent(EFEvent tEvent)
    {
        super.processPropertyEvent(tEvent);

        CBRevertableProperty prop = (CBRevertableProperty)tEvent.getEventData();

        String key = prop.getConstKey();
        boolean bChanged = false;
        if (key.equals(this.PROP_SETTINGS_DEFAULTCRD)){
            m_curRenderingStyle = prop;
            bChanged = true;
        }else if (key.equals(this.PROP_SETTINGS_SPOTMATCH)){
            m_curSpotColor = prop;
            bChanged = true;
        }else if(key.equals(this.PROP_SETTINGS_EXTENDBLACK) || key.equals(this.PROP_SETTINGS_RICHBLACK) ){
        	 m_curPureBlack = prop;
        	 bChanged = true;
        }else if(key.equals(this.PROP_SETTINGS_BLACKOVERPRINT)){
             m_curBlackOverPrint = prop;
             bChanged = true;
        }else if(key.equals("P_SETS_CMYKSIMSTYL")){
             try{
			super.getGlobalSettings(true);
                     bChanged = true;
             }catch(EFDataServerException e){}
        }


        if (bChanged)
            updateAllViews();
    }

    /**
     * A one-button box: no and cancel are passed as null.
     */
    public int MessageBox(String aCaption, String aMsg, String yes)
	{   return MessageBox(aCaption, aMsg, yes, null, null);
	}
    public int MessageBox(String aCaption, String aMsg, String yes, String no, String cancel)
	{   return m_parent.MessageBox(aCaption, aMsg, yes, no, cancel);
	}
    public void ErrorBox(String aCaption, String aMsg, String aDetail)
	{   m_parent.ErrorBox(aCaption, aMsg, aDetail);
	}

	public EFServerProperty getEFServerProperty(String key){
        return getEFServerProperty(key, false);
    }


    /**
     * Reads the key and converts it: "ON" becomes "V_ENB", "OFF" becomes "V_DSB", and any other
     * value is kept as is. A null value or any exception gives null, which callers treat as the
     * setting being absent.
     */
    public EFServerProperty getEFServerProperty(String key, boolean revertable){
        String prop = null;
        try{
            prop = this.getServerProperty(key);

        }catch(EFDataServerException e){
		}
		catch(Exception e){
        }
        if(prop == null )
              return null;
        if(prop.equals("ON")){
            if(revertable)
                return new CBRevertableProperty(key, "V_ENB", true);
            else
                return new    EFServerProperty(key, "V_ENB", true);
        }
        else if(prop.equals("OFF")){
           if(revertable)
                return new CBRevertableProperty(key, "V_DSB", true);
           else
                return new EFServerProperty(key, "V_DSB", true);

        }
            	if(revertable)
         	    	return new CBRevertableProperty(key, prop, true);
            	else
         	    	return new EFServerProperty(key, prop, true);

    }





    /**
     * API errors are logged and turned into null, so callers cannot tell a missing key from a
     * failed read.
     */
    private String getServerProperty(String key) throws EFDataServerException{
        String value = null;
        try {
            value = mAPI.getProperty(key);
        } catch (CBFlamingoAPIException e){
        	System.out.println("Error getting property: "+key);
		}
        return value;
    }

    /**
     * Unlike getServerProperty, a failure here is rethrown with the API's error code.
     */
    private Vector getServerProperties(String key) throws EFDataServerException {
        Vector vec = null;
        try {
            vec = mAPI.getProperties(key);
        } catch (CBFlamingoAPIException e) {
            throw new EFDataServerException(this, e.getErrorCode(), e, "Cannot get list: "+key);
        }
        return vec;
    }

    public void setServerProperty(String key, String value) throws EFDataServerException{
        try {
            mAPI.setProperty(key, value);
        } catch (CBFlamingoAPIException e){
            throw new EFDataServerException(this, e.getErrorCode(), e, "Cannot set property: "+key);
        }

    }


    /**
     * Unchanged revertable properties are skipped, so commit() writes only edited values.
     */
    public void setServerProperty(EFServerProperty prop) throws EFDataServerException
    {
        if (prop == null)
        	return;

        if (prop instanceof CBRevertableProperty && !((CBRevertableProperty)prop).hasChanged())
            return;

        if (((String)prop.getValue()).equals("V_ENB"))
            this.setServerProperty(prop.getConstKey(), "ON");
        else if (((String)prop.getValue()).equals("V_DSB"))
            this.setServerProperty(prop.getConstKey(), "OFF");
        else
            this.setServerProperty(prop.getConstKey(), (String)prop.getValue());
    }


    /**
     * Null when the API call fails for any reason.
     */
    public String getCSETType(){
        String result = null;
        try{
            result = mAPI.getProperty("SYSTEM.ARCH.APP.CSET.CSET_TYPE");
        }catch(Exception e){
        }
        return result;
    }

	public boolean isCTPPlate(){
	    return mIsCTPPlate;
	}


    /**
     * Both convert-process values are the constant enabled marker, not read from the server.
     */
    public String getFactoryConvertProcess(){
		return PROP_SETTINGS_ENABLED;
	}

  public String getCurrentConvertProcess(){
		return PROP_SETTINGS_ENABLED;
	}


    /**
     * The proofer calls pass mProoferDevice, which is read only for CTP plates and is otherwise
     * null.
     */
    public Vector getProofProfileList(){
        return mAPI.getProofProfileList(mProoferDevice);
    }
    public String getProofProfile(String type){
        return mAPI.getProofProfile(mProoferDevice,type);
    }
    public void setProofProfile(String type,String profile){
        mAPI.setProofProfile(mProoferDevice,type,profile);
    }
    public void setProoferPaperSimuState(boolean state){
        mAPI.setProoferPaperSimuState(mProoferDevice,state);
    }
    public boolean getProoferPaperSimuState(String propKey){
        return mAPI.getProoferPaperSimuState(mProoferDevice,propKey);
    }



    /**
     * Builds the key from the upper-cased type with the English locale, so that the case mapping
     * does not depend on the user's locale; for example, "current" gives
     * "SYSTEM.SETTINGS.CURRENT.BLACKOVERPRINT". When the value is ON under key index 0, it is
     * replaced by the style value. If the style read fails, "ON" is kept. Other failures log a
     * message and return whatever had been read so far, possibly null.
     */
    public String getBlackOvrPrt(String type){
        String result = null;
        String key = null;
        try{
            key = "SYSTEM.SETTINGS."+type.toUpperCase(Locale.ENGLISH)+"."+mBlkOvrPrtKeys[mBlkOvrPrtKeyIndex];
		    result = mAPI.getProperty(key);

         /*if bkop is on then do another call to get bkpstyle*/
		    if(result.equals("ON") && mBlkOvrPrtKeyIndex == 0){
		        try{
		            result  = mAPI.getProperty("SYSTEM.SETTINGS."+type.toUpperCase(Locale.ENGLISH)+".BLACKOVRPRTSTYLE");
		        }catch (Exception wrappedE){
                        System.out.println("Exception in Black overprint");
                }
            }


        }catch(Exception e){
            System.out.println("Exception in outer Black overprint");
        }
        return result;
    }

    /**
     * The index refers to the list built by loadBlackOverPrintChoices; under key index 1, the
     * chosen item is written directly to KOVRPRTCNTRL.
     */
    public void setCurrentBlackOvrPrt(int index){
        String item  = (String)mBlkOvrPrtOptions.elementAt(index);

		if(mBlkOvrPrtKeyIndex == 0){
		    try{
		        // "OFF" turns overprint off. Any other item turns it on, and an item other than
		        // "ON" or "OFF" (a style from the expanded list) is also written as the overprint
		        // style.
		        String value= (item.equals("OFF"))?"OFF":"ON";
	            mAPI.setProperty("SYSTEM.SETTINGS.CURRENT.BLACKOVERPRINT", value);
            if(!item.equals("ON") && !item.equals("OFF"))
                    mAPI.setProperty("SYSTEM.SETTINGS.CURRENT.BLACKOVRPRTSTYLE",item);
            }catch(Exception e){System.out.println("Exception in Black overprint");}
        }else{
		    try{
				mAPI.setProperty("SYSTEM.SETTINGS.CURRENT.KOVRPRTCNTRL", item);
            }catch(Exception e){System.out.println("Exception in Black overprint");}
		}

	}

   public String getBlkOvrPrtServerKey(int index){
        return (String)mBlkOvrPrtOptions.elementAt(index);
   }
    /**
     * Under key index 0, an "ON" entry in the status list is replaced by the style list. For
     * example, status [OFF, ON] with styles [A, B] gives [OFF, A, B], and with no styles it gives
     * [OFF, ON]. Under key index 1, the status list is used in the server's order. A failed read
     * leaves an empty list.
     */
    public Vector loadBlackOverPrintChoices(){
		mBlkOvrPrtOptions =  new Vector();

		Vector status = new Vector();
		Vector style = new Vector();

		String key = "SYSTEM.SETTINGS.TEMPLATE." + mBlkOvrPrtKeys[mBlkOvrPrtKeyIndex];
		/*Get the status part for black over print*/
	    try{
            status =  mAPI.getList(key);
        }catch(Exception e){
        }
			/*if status is on then there might be a style attached to it*/
           if(mBlkOvrPrtKeyIndex == 0){
	            /*if status is on then also get the style to display them*/
                    try{
			            style = mAPI.getList("SYSTEM.SETTINGS.TEMPLATE.BLACKOVRPRTSTYLE");
                    }catch(Exception wrappedE) {
					System.out.println("Class BLACKOVRPRTSTYLE does not exist");
                    }
		            for(int i = 0;i<status.size();i++) {
			            if(status.elementAt(i).equals("ON") && style.size() > 0 ) {
				                for(int j = 0;j<style.size();j++)
				                    mBlkOvrPrtOptions.addElement(style.elementAt(j));
			            }
			            else
				            mBlkOvrPrtOptions.addElement(status.elementAt(i));

		            }

		    }
			/*keep the server's order of the black over print control options*/
			else
			    mBlkOvrPrtOptions = status;

        return mBlkOvrPrtOptions;
    }

    /**
     * Loaded from the superclass on the first call, then served from the field until it is set
     * again.
     */
    public String getCurrentMixedMediaOption()
    {
        if ( mCurrentMixedMediaOption == null)
        	mCurrentMixedMediaOption = super.getMediaDefinedProfileOption();

        return mCurrentMixedMediaOption;
    }

    public void setCurrentMixedMediaOption(String state)
    {
         mCurrentMixedMediaOption = state;
    }

    /**
     * Null when the server does not support the mixed-media factory key.
     */
    public String getFactoryMixedMediaOption()
    {
		  String state = null;
		  try{
			state = mAPI.getProperty("SYSTEM.SETTINGS.FACTORY.USEMIXEDMEDIA") ;
		  }catch(CBFlamingoAPIException e){
                System.out.println("NO SUPPORT FOR USEMIXEDMEDIA");
  	      }
  	      return state;
    }


	/**
	 * Keys each file by its position, so callers can walk the table from 0 to size()-1.
	 */
	public Hashtable populateList(int index) throws EFDataServerException{

		Hashtable temp = new Hashtable();
		ICServerProfModel  model = super.getServerModel(index,false);
		for(int i=0; i<((ICModel)model).getNumFiles();i++){
		    ICServerFile file =  (ICServerFile)((ICModel)model).getFile(i);
			temp.put(new Integer(i), file);
		}
        return temp;
    }


    /**
     * Index 0 caches the source group, index 1 the simulation group, and any other index the
     * output group, each loaded once. On a load failure, that cache is reset to null and an empty,
     * uncached table is returned, so the next call tries again.
     */
    public Hashtable getTable(int index){
    	try{
			switch(index){
				case 0:
					if(SrcTable == null){
					SrcTable = new Hashtable();
				  	SrcTable = populateList(index);
					}
				  	return SrcTable;
				case 1:
					if(SimTable == null){
					SimTable = new Hashtable();
					SimTable = populateList(index);
				  	}
				  	return SimTable;
				default:
				    if(outTable == null){
	            		outTable = new Hashtable();
	            		outTable = populateList(index);
	            	}
				    break;

			}
		}catch(EFDataServerException e){
			System.out.println("Exception while loading profile table: "+index);
			if(index == 0)
				SrcTable = null;
			else if(index == 1)
				SimTable = null;
			else
				outTable = null;
			return new Hashtable();
		}
        return outTable;
    }



   /**
    * Finds the server key of the profile whose description matches src, in the source table or,
    * when isSrcProfile is false, the simulation table; returns null if none matches. It then finds
    * des in the output table. If both keys are found, it asks whether a device link exists. For
    * example, keys "k1" and "k2" with an answer "X" give the value of "ICC.DEVICELINK.X.DESC".
    */
   public String checkSrcDeviceLinkProfile(String src, String des, boolean isSrcProfile)
        throws EFDataServerException {
		EFDataSpec groupSpec = null;
		int index =0;
		String srcKey = null;
		String desKey = null;
		String profileDesc = null;

		if(!isSrcProfile)
			index = 1;
		/*Check wether the selected src profile is from src
			location or simulation and assign the
			table appropriatly
		*/
		Hashtable temp = getTable(index);
        ICServerProfModel  model = this.getServerModel(index,false);

        // If several descriptions match, the last one wins.
        for(int i=0; i<temp.size();i++){
		   if( ((ICServerFile)(temp.get(new Integer(i)))).getDescription().equals(src.toString()))
			   srcKey = ((ICServerFile) (temp.get(new Integer(i)))).getDataSpec().getServerKey();
	    }//for
	    if(srcKey == null)
			return null;
	  /*Get the output profile information*/
		index=2;
		temp = getTable(index);
        model = this.getServerModel(index,false);
 	    for(int i=0; i<temp.size();i++){
		  if(((ICServerFile)(temp.get(new Integer(i)))).getDescription().equals(des.toString())) {
			  desKey =((ICServerFile) (temp.get(new Integer(i)))).getDataSpec().getServerKey();
		  }
	    }//for
      try{
	       if(srcKey != null && desKey != null)
	           profileDesc = mAPI.doesDeviceLinkProfileExist(srcKey,desKey);

	       if(profileDesc != null)
		       profileDesc = this.getServerProperty("ICC.DEVICELINK."+profileDesc+".DESC");


		}catch(Exception e) {
		    System.out.println("Exception Call while getting profileDesc");
        }
        return profileDesc;
    }

 	/**
 	 * Asks the server to create the API on every call before returning it.
 	 */
 	public GASetupAPIIntf getGASetupAPI(){
		CBFlamingoSvr fs = (CBFlamingoSvr)(((CBServerChannel)super.getChannelIntf()).getServer());
		fs.createGASetupAPI();
 		return fs.getGASetupAPI();
    }

 	public boolean isAutotrappingAvailable(){
 		return isFeatureAvailable("GA2_TRAPPING");
    }

 	public boolean isControlBarAvailable(){
 		return isFeatureAvailable("GA2_CONTROLSTRIP");
    }

 	public boolean isProgressivesAvailable(){
 		return isFeatureAvailable("GA2_PROGRESSIVES");
    }

 	/**
 	 * Returns 2 when the GA2 halftone feature is present, else 1 for GA1, else 0.
 	 */
 	public int getHalfToneGASetupMode(){
 		if(isFeatureAvailable("GA2_HALFTONE")){
 			return 2;
 		}else if(isFeatureAvailable("GA1_HALFTONE")){
 			return 1;
 		}else{
 			return 0;
 		}
 	}

    /**
     * Case-insensitive "yes" counts as available; a null or any other value does not.
     */
    private boolean isFeatureAvailable(String featureKey){
    	String value=super.getFeatureValue(featureKey);
        return ((value==null)||(!value.equalsIgnoreCase("yes")))?false:true;
    }

    /**
     * Only an exact "YES" counts; a failed read or a null value gives false.
     */
    public boolean isDIServer(){
    	try{
    		return mAPI.getProperty("SYSTEM.ARCH.APP.FCAL.DICAL").equals("YES");
    	}catch(Exception wrappedE){}
    	return false;
    }

 	/**
 	 * The real GA-setup API reports through its own callback object; any other API (the stub
 	 * server's) reports through the shared callback instance. Nothing is registered for a null API.
 	 */
 	public void setGASetupCallbackAPI(){
		// getGASetupAPI creates the API when no page has asked for it yet.
 		GASetupAPIIntf gasetupAPI=getGASetupAPI();
 		if(gasetupAPI instanceof FieryGASetupAPI){
 			((FieryGASetupAPI)gasetupAPI).getGASetupCallbackAPI().setGLDoc(this);
 		}else if(gasetupAPI != null){
 			FieryGASetupCallbackAPI.getInstance().setGLDoc(this);
 		}
    }

	/**
	 * On the first call, the field is set to an empty Vector before the read. If the read throws,
	 * that call returns null, but later calls find the empty Vector and return it without asking
	 * the server again.
	 */
	public Vector getRGBGrayAsBlackOptions(){
		String key="SYSTEM.SETTINGS.TEMPLATE.KONLYGRAYRGB";
        try{
            if(rgbOptions==null){
                rgbOptions=new Vector();
                rgbOptions =getServerProperties(key);
            }
		}catch (EFDataServerException e){
			return null;
		}
		return rgbOptions;
	}

	public Vector getCMYKGrayAsBlackOptions(){
		String key="SYSTEM.SETTINGS.TEMPLATE.KONLYGRAYCMYK";
        try{
            if(cmykOptions==null){
                cmykOptions=new Vector();
                cmykOptions =getServerProperties(key);
            }
		}catch (EFDataServerException e){
			return null;
		}
		return cmykOptions;
	}

    public String getFactoryRGBGrayAsBlackOption(){
        if (m_facRGBGrayAsBlack == null)
            return null;

        return (String)m_facRGBGrayAsBlack.getValue();
    }

	public String getFactoryCMYKGrayAsBlackOption(){

        if (m_facCMYKGrayAsBlack == null)
            return null;
        return (String)m_facCMYKGrayAsBlack.getValue();

	}

	/**
	 * Reads an arbitrary key under the same bIsPrintGrayAsBlack guard as the current-value
	 * getters.
	 */
	public String getFacGrayAsBlackOption(String Key){
		String currentValue=null;
		try{
			if(bIsPrintGrayAsBlack)
				currentValue= getServerProperty(Key);
		}catch(EFDataServerException e){
		 	bIsPrintGrayAsBlack = false;
		}
        return currentValue;
	}

    public String getCurrentRGBGrayAsBlackOption(){

    	String currentValue=null;
		try{
			if(bIsPrintGrayAsBlack)
				currentValue= getServerProperty(this.PROP_SETTINGS_RGBGRAYASBLACK);
		}catch(EFDataServerException e){
		 	bIsPrintGrayAsBlack = false;
		}
        return currentValue;
	}

    public String getCurrentCMYKGrayAsBlackOption(){
    	String currentValue=null;
		try{
			if(bIsPrintGrayAsBlack)
				currentValue= getServerProperty(this.PROP_SETTINGS_CMYKGRAYASBLACK);
		}catch(EFDataServerException e){
		 	bIsPrintGrayAsBlack = false;
		}
        return currentValue;
	}

    /**
     * Failures are printed and not reported to the caller.
     */
    public void setRGBGrayAsBlack(String value){
        try{
            mAPI.setProperty("SYSTEM.SETTINGS.CURRENT.KONLYGRAYRGB",value);
        }catch(CBFlamingoAPIException exc){
            exc.printStackTrace();
        }
    }

    public void setCMYKGrayAsBlack(String value){
        try{
            mAPI.setProperty("SYSTEM.SETTINGS.CURRENT.KONLYGRAYCMYK",value);
        }catch(CBFlamingoAPIException exc){
            exc.printStackTrace();
        }
    }
    /**
     * Decided once in the constructor and not refreshed afterwards.
     */
    public boolean isRGBGrayAsBlackAvailable(){
       return bIsRGBGrayAsBlackAvail;
    }

	public boolean isCMYKGrayAsBlackAvailable(){
       return bIsCMYKGrayAsBlackAvail;
    }

}
