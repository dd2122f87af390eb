package com.brirolor.applications.cwpt.plugins.server.flamingo;

import com.brirolor.applications.cwpt.plugins.network.NLServerSpec;
import com.brirolor.applications.cwpt.plugins.server.CBServerChannel;
import com.brirolor.applications.cwpt.plugins.server.CBServerException;
import com.brirolor.applications.cwpt.plugins.server.CBServerPublisher;
import com.brirolor.applications.cwpt.plugins.server.CBSimpleServer;
import com.brirolor.applications.cwpt.plugins.server.flamingo.cmdhandler.CBFlamApplyCmdHdlr;
import com.brirolor.applications.cwpt.plugins.server.flamingo.cmdhandler.CBFlamMeasureCmdHdlr;
import com.brirolor.applications.cwpt.plugins.server.flamingo.cmdhandler.CBFlamPrintCmdHdlr;
import com.brirolor.applications.cwpt.plugins.server.flamingo.cmdhandler.CBFlamRevertCmdHdlr;
import com.brirolor.applications.cwpt.plugins.server.flamingo.cmdhandler.CBFlamRstFactCmdHdlr;
import com.brirolor.applications.cwpt.plugins.server.flamingo.cmdhandler.CBFlamScanCancelCmdHdlr;
import com.brirolor.applications.cwpt.plugins.server.flamingo.cmdhandler.CBFlamScanCmdHdlr;
import com.brirolor.applications.cwpt.plugins.server.flamingo.cmdhandler.CBFlamScanStatusCmdHdlr;
import com.brirolor.applications.cwpt.plugins.server.flamingo.datahandler.CBFlamCalibGlobalHdlr;
import com.brirolor.applications.cwpt.plugins.server.flamingo.datahandler.CBFlamCompPgDataHdlr;
import com.brirolor.applications.cwpt.plugins.server.flamingo.datahandler.CBFlamCvtClrArrayHdlr;
import com.brirolor.applications.cwpt.plugins.server.flamingo.datahandler.CBFlamCvtClrValHdlr;
import com.brirolor.applications.cwpt.plugins.server.flamingo.datahandler.CBFlamDatanameComboHdlr;
import com.brirolor.applications.cwpt.plugins.server.flamingo.datahandler.CBFlamDeviceAttrbuteHdlr;
import com.brirolor.applications.cwpt.plugins.server.flamingo.datahandler.CBFlamICCCreProfHdlr;
import com.brirolor.applications.cwpt.plugins.server.flamingo.datahandler.CBFlamICCGlobalHdlr;
import com.brirolor.applications.cwpt.plugins.server.flamingo.datahandler.CBFlamICCGroupDataHdlr;
import com.brirolor.applications.cwpt.plugins.server.flamingo.datahandler.CBFlamICCProfLockHdlr;
import com.brirolor.applications.cwpt.plugins.server.flamingo.datahandler.CBFlamICCProfSettingHdlr;
import com.brirolor.applications.cwpt.plugins.server.flamingo.datahandler.CBFlamICCProfileHdlr;
import com.brirolor.applications.cwpt.plugins.server.flamingo.datahandler.CBFlamInstrPrintOptsHdlr;
import com.brirolor.applications.cwpt.plugins.server.flamingo.datahandler.CBFlamMeasDataHdlr;
import com.brirolor.applications.cwpt.plugins.server.flamingo.datahandler.CBFlamMeasDatanameHdlr;
import com.brirolor.applications.cwpt.plugins.server.flamingo.datahandler.CBFlamMeasInfoHdlr;
import com.brirolor.applications.cwpt.plugins.server.flamingo.datahandler.CBFlamMeasMethDataHdlr;
import com.brirolor.applications.cwpt.plugins.server.flamingo.datahandler.CBFlamOtherPrintOptionsDataHdlr;
import com.brirolor.applications.cwpt.plugins.server.flamingo.datahandler.CBFlamPageOrientDataHdlr;
import com.brirolor.applications.cwpt.plugins.server.flamingo.datahandler.CBFlamPaperSizeDataHdlr;
import com.brirolor.applications.cwpt.plugins.server.flamingo.datahandler.CBFlamPaperTrayDataHdlr;
import com.brirolor.applications.cwpt.plugins.server.flamingo.datahandler.CBFlamSetGrpComboHdlr;
import com.brirolor.applications.cwpt.plugins.server.flamingo.datahandler.CBFlamSimBETRDataHdlr;
import com.brirolor.applications.cwpt.plugins.server.flamingo.datahandler.CBFlamSimDEFGDataHdlr;
import com.brirolor.applications.cwpt.plugins.server.flamingo.datahandler.CBFlamSimFASTDataHdlr;
import com.brirolor.applications.cwpt.plugins.server.flamingo.datahandler.CBFlamSimGLOBDataHdlr;
import com.brirolor.applications.cwpt.plugins.server.flamingo.datahandler.CBFlamSimS4X4DataHdlr;
import com.brirolor.applications.cwpt.plugins.server.flamingo.datahandler.CBFlamSpotColorHdlr;
import com.brirolor.applications.cwpt.plugins.server.flamingo.datahandler.CBFlamTargDataHdlr;
import com.brirolor.applications.cwpt.plugins.server.flamingo.datahandler.CBFlamUserPgDataHdlr;
import com.brirolor.applications.cwpt.plugins.server.flamingo.prophandler.CBFlamGlbSettingPropHdlr;
import com.brirolor.applications.cwpt.plugins.server.flamingo.prophandler.CBFlamICCGroupPropHdlr;
import com.brirolor.applications.cwpt.plugins.server.flamingo.prophandler.CBFlamInstrPropHdlr;
import com.brirolor.applications.cwpt.plugins.server.flamingo.prophandler.CBFlamProfilePropHdlr;
import com.brirolor.applications.cwpt.plugins.server.flamingo.prophandler.CBFlamSetGrpPropHdlr;
import com.brirolor.applications.cwpt.plugins.server.flamingo.prophandler.CBFlamSystemPropHdlr;
import com.brirolor.applications.cwpt.util.compmgr.EFPlugInException;
import com.brirolor.applications.cwpt.util.compmgr.EFPlugInSpec;
import com.brirolor.applications.cwpt.util.datasrv.EFChannelIntf;
import com.brirolor.applications.cwpt.util.datasrv.EFDataServerException;
import com.brirolor.applications.cwpt.util.datasrv.EFServerIntf;
import com.brirolor.applications.cwpt.util.misc.EFContainerIntf;
import com.brirolor.applications.cwpt.util.misc.EFException;
import com.brirolor.applications.cwpt.util.notify.EFEvent;
import com.brirolor.applications.cwpt.util.notify.EFSubscriberIntf;
import com.brirolor.applications.cwpt.util.security.NLUserSpec;
import com.brirolor.harmony10.HarmonyINIT;
import com.brirolor.harmony_core.HarmonyServerHandle;

import java.io.IOException;
import java.net.UnknownHostException;
import java.util.Locale;

/**
 * A back-end server that supports a Flatiron-like server interface
 * to the Calibrated Color Session layer on the Fiery. This server
 * creates a channel to pass data between the Interface
 * tier on the PC and the Calibrated Color Session layer
 * on the Fiery.
 */
public class CBFlamingoSvr extends CBSimpleServer implements EFSubscriberIntf {
	private HarmonyServerHandle server_handle = new HarmonyServerHandle();
	private HarmonyINIT init = new HarmonyINIT();
	private CBFlamLocaleAPIIntf m_tLocaleAPI;
    private CBFlamNotifyAPIIntf m_tNotifyAPI;
    private GASetupAPIIntf mGASetupAPI;
    private CBFlamMonitor m_monitor;
    /**
     * Held per server instance. It holds only the color API opened most recently
     * by createColorAPI, and disconnect() closes only that one.
     */
    private CBFlamColorAPIBase m_tAPI;

    private String m_sServerAddr;
    private int m_iTimeout;
    private String m_sDevice;
    private String m_sUser;
    private String m_sPassword;
    private String m_sUserLevel;
    private String m_sLocale;

    /**
     * Used to send event notifications to this channel's users
     */
    CBFlamEventListener m_tEventListener;
    private CBServerPublisher m_tPublisher;

    /**
     * The default locale to use for the localize() method.
     */
    private static final String DEFAULT_LOCALE  = "en_US";

    /// Standard debugging strings
    private static final String DEBUG_CLASS = "CBFlamingoSvr";
    private static final boolean DBGMSG_ENABLED = false;
	/**
	 * Public and static, so it affects every server instance. When true, createGASetupAPI() keeps
	 * an existing GA setup session instead of closing and reopening it.
	 */
	public static boolean bUseOldSession = false;

    /**
     * This constructor instantiates the class.
     */
    public CBFlamingoSvr() {
        m_tLocaleAPI = null;
        m_tNotifyAPI = null;
        // Server-level handlers are built with a null channel. Channel-bound copies of the same
        // handlers, plus the channel-only commands, are registered per channel in openChannel().
        registerServerHandlers();
        m_tEventListener = null;
    }

    public CBFlamNotifyAPIIntf getNotifyAPI() {
        return m_tNotifyAPI;
    }

    /**
     * Returns the version of the API to the client
     *
     * @return The version of this API
     */
    public String getVersion() {
        return "1.000";
    }


    /**
     * Looks up the corresponding value of the specified key from the locale resource file.
     * @param sKey key for looking up the value
     */
    public String localize(String sKey) throws EFDataServerException {
        String sValue = null;
        try {
            sValue = m_tLocaleAPI.getLocalizedValue(sKey);
        } catch (CBFlamingoAPIException e) {
            // Locale lookup failures surface to callers as command-failed error 11006, with the
            // API exception linked.
            throwCommandFailedException(e, "");
        }
        return sValue;
    }

    /**
     * Binds the given Spec to this plugin.
     *
     * @param tSpec The Spec of the plugin
     */
    public void bindSpec(EFPlugInSpec tSpec) {
        setSpec(tSpec);
    }

    /**
     * This method fully initializes the plug-in. This method is called just
     * after the plug-in is loaded into memory by the plug-in manager.
     *
     * @param tContainer The container Object
     * @param tServer The data server Object
     * @param tChannel The client channel that is associated with the plug-in
     *
     * @exception EFPlugInException Thrown for exceptions that occur
     * during the plug-in's initialization.
     */
    public void initialize(EFContainerIntf tContainer,
                           EFServerIntf tServer,
                           EFChannelIntf tChannel) throws EFPlugInException {
        super.initialize(tContainer, tServer, tChannel);
    }

    /**
     * Closes the Connection to the Fiery
     * @param aCmdCode A command code; it is not used and can be zero.
     */
    public void terminate(int aCmdCode) throws EFPlugInException {
        // Disconnect errors are swallowed so plug-in termination always completes. aCmdCode is
        // ignored.
        try {
            disconnect();
        } catch (CBServerException e) {
        }
    }

    /**
     * This method is called by the Spec object that represents this server
     * in order to connect to the backing server for this server.
     *
     * @param tSpec The specification for how to connect to the server
     * @param tUser The user credentials for the user to connect to the server
     *
     * @exception CBServerException Thrown for exceptions that occur during
     * the processing of this command.
     */
    public void connect(NLServerSpec tSpec,
                        NLUserSpec tUser) throws CBServerException {
        // call base class method
        super.connect(tSpec, tUser);

        // extract server connection information from spec
        m_sServerAddr   = tSpec.getAddress();
        m_sDevice      	= tSpec.getDevice();
        m_iTimeout      = tSpec.getTimeout();

        // extract user information from spec
        m_sUser         = tUser.getName();
        m_sPassword     = tUser.getPassword();
        m_sUserLevel    = getUserLevelString(tUser);
        m_sLocale       = getUserLocale(tSpec);

        try {
            // create the APIs
        	int r=0;
        	
        	// With the "$$Stub" address no native connection is made and r stays 0, so the check
        	// below passes and only the stub-capable APIs are created.
        	if (!m_sServerAddr.equals("$$Stub")){
	        	if (init == null) {
	        		init = new HarmonyINIT();
	        	}
	        	r = init.connectToNonStandardServer(m_sServerAddr.getBytes(),
            		"admin".getBytes(), m_sPassword.getBytes(), "trpc".getBytes() ,
            		-1,-1,-1,
            		server_handle, null);
        	}
    		// A nonzero native result fails the connect before any API, listener or monitor is
    		// created, so nothing needs to be torn down here.
    		if(r != 0){
	       		throwConnectErrorException(null, "");        			
    		}
            // Locale and notify APIs are created for any address. They switch to stub
            // implementations only when both address and device are "$$Stub" (see
            // useStubServer()).
            m_tLocaleAPI = createLocaleAPI(server_handle, m_sDevice, m_sLocale);
            m_tNotifyAPI = createNotifyAPI(server_handle, m_sServerAddr);
            // The GA setup API depends on the native connection, so it is created only for a real
            // address. A failure there is logged and swallowed inside createGASetupAPI(), so it
            // never fails the connect.
            if (!m_sServerAddr.equals("$$Stub")){
            	createGASetupAPI();
            }
            
            // start the event listener
            m_tEventListener = new CBFlamEventListener(this,this);
            CBServerPublisher tPublisher = new CBServerPublisher(m_tEventListener);
            setPublisher(tPublisher);
            m_tEventListener.start();
            // start channel state monitor
        	m_monitor = createMonitor(this, 
                    m_sServerAddr, 
                    m_sUserLevel, 
                    m_sPassword, 
                    4000);
            
        } catch (CBFlamingoAPIException e) {
            // Tears down whatever was created before the failure, then throws, so
            // setConnected(true) below is reached only when every step succeeded.
            disconnect();
            throwConnectErrorException(e, "");
        }

        // indicate the connection has been established
        setConnected(true);
    }

    /**
     * This method is called by the Spec object that represents this server
     * in order to disconnect from the backing server for this object
     *
     * @exception CBServerException Thrown for exceptions that occur during
     * the processing of this command.
     */
    public void disconnect() throws CBServerException {

        // The color API close has its own try block and the remaining close steps share another.
        // An exception from a step skips the steps after it in the same block and is swallowed, so
        // the native disconnect and super.disconnect() below still run.
        try {
            // attempt to close the API
            if (m_tAPI != null) {
                m_tAPI.closeService();
            }
        } catch (Exception e) {
            // ignore
        }
        try {
            closeNotifyAPI();
            closeLocaleAPI();
            closeGASetupAPI();
            closeMonitor();
        } catch (CBFlamingoAPIException e) {
            // ignore
        }catch (Exception e) {
        	// ignore
        }
        
        //null to be sure the Library gets cleaned up
        if (m_sServerAddr != null && !m_sServerAddr.equals("$$Stub")) {
        	// init is nulled after the native disconnect, so a repeated disconnect() (for example
        	// from terminate() after a failed connect) does not call disconnectFromServer a second
        	// time.
        	if (init != null) {
	        	init.disconnectFromServer(server_handle, null);
	        	init = null;
        	}
        }
        // call base class method
        super.disconnect();
     
    }

    /**
     * Check with the CBFlamMonitor if the server is alive or not.
     *
     * @return <I>True</I> if the server is alive or the stub server is used; <I>false</I> otherwise.
     */
    public boolean isServerAlive() {
        // In stub mode no monitor exists, so the stub check is what makes a stubbed server report
        // alive.
        return (m_monitor != null && m_monitor.isServerAlive()) || useStubServer();
    }

    /**
     * Create a channel for talking to Flamingo
     *
     * @param sServiceName The name of the service associated with the
     * channel (used when opening the service on the Calibrated Color Session).
     *
     * @return The channel that was created
     *
     * @exception EFDataServerException Exceptions that occur during the
     * processing of this command.
     */
    public EFChannelIntf openChannel(String sServiceName) throws EFDataServerException {

        // assure that the server is connected
        if (!isConnected()) {
            throwNotConnectedException(null, "");
        }

        CBFlamColorAPIIntf tColorAPI = null;

        try {
            // create the base color API
            tColorAPI = createColorAPI(server_handle, m_sDevice, sServiceName, m_sLocale, m_sUserLevel, m_sUser, m_sPassword);

        } catch (CBFlamingoAPIException e) {
            // API error 21212 is reported as data-server error 11014. Every other color API
            // failure becomes the not-connected error 11012.
            if (e.getErrorCode() == 21212) {
                throw new EFDataServerException(this, 11014, e, "");
            }
            throwNotConnectedException(e, "");
        }

        // create the channel as an instance of the local class
        CBFlamChannel tFlamChannel = new CBFlamChannel(this, tColorAPI, m_tLocaleAPI, m_tNotifyAPI);

        // wrap the channel in a server channel that implements the data server layer
        CBServerChannel tSvrChannel = new CBServerChannel(this, tFlamChannel, m_tPublisher);

        // register the message handlers i.e. commands and data
        registerChannelHandlers(tSvrChannel);

        // return the channel
        return tSvrChannel;
    }

    /**
     * This method is called when an event is forwarded to this server.
     * The event information is passed into this method along with the
     * type of event that occurred.
     */
    public void update(EFEvent tEvent) {

        // if server is being terminated, close the notify API and release all resources
        if (tEvent.getEventAction() == 300) {
            try {
                closeNotifyAPI();
            } catch (Exception e) {
                 // ignore exception
            }
        }

        // notify the subscribers of the event
        notify(tEvent);
    }
    /**
     * Detect whether to use stub server based on the given device name and
     * the IP. 
     * <p> If the device name is '$$Stub' and the IP is '$$Stub', then
     * use server stubbing; if the device name or the IP is not '$$Stub', then
     * use the real Flamingo.
     * @return <I>True</I> if the stub server is used; <I>false</I> otherwise.
     */
    private boolean useStubServer() {
        // Both the address and the device must be "$$Stub". If only the address is "$$Stub", the
        // real API classes are used without a native connection.
        return m_sServerAddr.equals("$$Stub") &&
                m_sDevice.equals("$$Stub"); 
    }

    /**
     * This method registers the handlers for the commands and data messages
     * that are handled at the server level.
     */
    private void registerServerHandlers() {

        // register the data handlers
        registerDataHandler(new CBFlamMeasMethDataHdlr(null));
        registerDataHandler(new CBFlamMeasDataHdlr(null));
        registerDataHandler(new CBFlamMeasDatanameHdlr(null));
        registerDataHandler(new CBFlamMeasInfoHdlr(null));
        registerDataHandler(new CBFlamTargDataHdlr(null));
        registerDataHandler(new CBFlamSimGLOBDataHdlr(null));
        registerDataHandler(new CBFlamSimFASTDataHdlr(null));
        registerDataHandler(new CBFlamSimBETRDataHdlr(null));
        registerDataHandler(new CBFlamSimS4X4DataHdlr(null));
        registerDataHandler(new CBFlamSimDEFGDataHdlr(null));
        registerDataHandler(new CBFlamSetGrpComboHdlr(null));
        registerDataHandler(new CBFlamDatanameComboHdlr(null));
        registerDataHandler(new CBFlamICCProfileHdlr(null));
        registerDataHandler(new CBFlamICCCreProfHdlr(null));
        registerDataHandler(new CBFlamICCProfSettingHdlr(null));
        registerDataHandler(new CBFlamICCGroupDataHdlr(null));
        registerDataHandler(new CBFlamICCGlobalHdlr(null));
        registerDataHandler(new CBFlamDeviceAttrbuteHdlr(null));
        registerDataHandler(new CBFlamCalibGlobalHdlr(null));
        registerDataHandler(new CBFlamInstrPrintOptsHdlr(null));
        registerDataHandler(new CBFlamPaperSizeDataHdlr(null));
        registerDataHandler(new CBFlamPaperTrayDataHdlr(null));
        registerDataHandler(new CBFlamOtherPrintOptionsDataHdlr(null));
        registerDataHandler(new CBFlamPageOrientDataHdlr(null));
        registerDataHandler(new CBFlamCompPgDataHdlr(null));
        registerDataHandler(new CBFlamUserPgDataHdlr(null));
        registerDataHandler(new CBFlamICCProfLockHdlr(null));
        registerDataHandler(new CBFlamCvtClrValHdlr(null));
        registerDataHandler(new CBFlamCvtClrArrayHdlr(null));
        registerDataHandler(new CBFlamSpotColorHdlr(null));
        // register the property handlers
        registerPropertyHandler(new CBFlamICCGroupPropHdlr(null));
        registerPropertyHandler(new CBFlamGlbSettingPropHdlr(null));
        registerPropertyHandler(new CBFlamInstrPropHdlr(null));
        registerPropertyHandler(new CBFlamProfilePropHdlr(null));
        registerPropertyHandler(new CBFlamSystemPropHdlr(null));
        registerPropertyHandler(new CBFlamSetGrpPropHdlr(null));
        
        // register the locale command handler
        registerLocaleHandler(new CBFlamLocaleHandler(this));

        // register the command handlers
        registerCmdHandler(new CBFlamScanStatusCmdHdlr(null));
        registerCmdHandler(new CBFlamScanCancelCmdHdlr(null));

    }

    /**
     * This method registers the handlers for the commands and data
     * messages that are handled at the channel level.
     *
     * @param tChannel The channel to register handlers for
     */
    private void registerChannelHandlers(CBServerChannel tChannel) {

        // register the data handlers
        tChannel.registerDataHandler(new CBFlamMeasMethDataHdlr(tChannel));
        tChannel.registerDataHandler(new CBFlamMeasDataHdlr(tChannel));
        tChannel.registerDataHandler(new CBFlamMeasDatanameHdlr(tChannel));
        tChannel.registerDataHandler(new CBFlamMeasInfoHdlr(tChannel));
        tChannel.registerDataHandler(new CBFlamTargDataHdlr(tChannel));
        tChannel.registerDataHandler(new CBFlamSimGLOBDataHdlr(tChannel));
        tChannel.registerDataHandler(new CBFlamSimFASTDataHdlr(tChannel));
        tChannel.registerDataHandler(new CBFlamSimBETRDataHdlr(tChannel));
        tChannel.registerDataHandler(new CBFlamSimS4X4DataHdlr(tChannel));
        tChannel.registerDataHandler(new CBFlamSimDEFGDataHdlr(tChannel));
        tChannel.registerDataHandler(new CBFlamSetGrpComboHdlr(tChannel));
        tChannel.registerDataHandler(new CBFlamDatanameComboHdlr(tChannel));
        tChannel.registerDataHandler(new CBFlamICCProfileHdlr(tChannel));
        tChannel.registerDataHandler(new CBFlamICCCreProfHdlr(tChannel));
        tChannel.registerDataHandler(new CBFlamICCProfSettingHdlr(tChannel));
        tChannel.registerDataHandler(new CBFlamICCGroupDataHdlr(tChannel));
        tChannel.registerDataHandler(new CBFlamICCGlobalHdlr(tChannel));
        tChannel.registerDataHandler(new CBFlamDeviceAttrbuteHdlr(tChannel));
        tChannel.registerDataHandler(new CBFlamCalibGlobalHdlr(tChannel));
        tChannel.registerDataHandler(new CBFlamInstrPrintOptsHdlr(tChannel));
        tChannel.registerDataHandler(new CBFlamPaperSizeDataHdlr(tChannel));
        tChannel.registerDataHandler(new CBFlamPaperTrayDataHdlr(tChannel));
        tChannel.registerDataHandler(new CBFlamOtherPrintOptionsDataHdlr(tChannel));
        tChannel.registerDataHandler(new CBFlamPageOrientDataHdlr(tChannel));
        tChannel.registerDataHandler(new CBFlamCompPgDataHdlr(tChannel));
        tChannel.registerDataHandler(new CBFlamUserPgDataHdlr(tChannel));
        tChannel.registerDataHandler(new CBFlamICCProfLockHdlr(tChannel));
        tChannel.registerDataHandler(new CBFlamCvtClrValHdlr(tChannel));
        tChannel.registerDataHandler(new CBFlamCvtClrArrayHdlr(tChannel));
        tChannel.registerDataHandler(new CBFlamSpotColorHdlr(tChannel));

        // register the command handlers
        tChannel.registerCmdHandler(new CBFlamApplyCmdHdlr(tChannel));    
        tChannel.registerCmdHandler(new CBFlamRevertCmdHdlr(tChannel));
        tChannel.registerCmdHandler(new CBFlamPrintCmdHdlr(tChannel));
        tChannel.registerCmdHandler(new CBFlamRstFactCmdHdlr(tChannel));
        tChannel.registerCmdHandler(new CBFlamMeasureCmdHdlr(tChannel));
        tChannel.registerCmdHandler(new CBFlamScanCmdHdlr(tChannel));
        tChannel.registerCmdHandler(new CBFlamScanStatusCmdHdlr(tChannel));
        tChannel.registerCmdHandler(new CBFlamScanCancelCmdHdlr(tChannel));

        // register the property handlers
        tChannel.registerPropertyHandler(new CBFlamICCGroupPropHdlr(tChannel));
        tChannel.registerPropertyHandler(new CBFlamGlbSettingPropHdlr(tChannel));
        tChannel.registerPropertyHandler(new CBFlamProfilePropHdlr(tChannel));
        tChannel.registerPropertyHandler(new CBFlamInstrPropHdlr(tChannel));
        tChannel.registerPropertyHandler(new CBFlamSystemPropHdlr(tChannel));
        tChannel.registerPropertyHandler(new CBFlamSetGrpPropHdlr(tChannel));
        
        // register the locale command handler
        tChannel.registerLocaleHandler(new CBFlamLocaleHandler(this));
    }

    /**
     * Retrieves the GASetupAPI for the Server
     *
     * @return The GA Setup API to access Setup Files.
     */
    public GASetupAPIIntf getGASetupAPI() {
        return mGASetupAPI;
    }
    /**
     *This method is to close the GA Setup API Connection
     */
    private void closeGASetupAPI() {
    	// Only the session is closed. The object is kept for reuse by createGASetupAPI() on the
    	// next connect.
    	if(mGASetupAPI!=null){ //if stubbed
    		mGASetupAPI.closeSession(); 	
    	}
    }
    /**
     * This method is to create the GA Setup API
     */
    public void createGASetupAPI() {
    	try{
	    	// The GA setup object is never nulled by closeGASetupAPI(), so on a later connect this
	    	// branch reuses it, closing and reopening its session unless bUseOldSession is set.
	    	if ( mGASetupAPI == null){
	    		// The stub server keeps its color setup in GASetupAPIStub.
	    		mGASetupAPI = useStubServer() ? (GASetupAPIIntf)new GASetupAPIStub() : new FieryGASetupAPI(server_handle);
	    	} else {
	    		if (CBFlamingoSvr.bUseOldSession == true) {
	                //do nothing
	    		} else {
	    			 mGASetupAPI.closeSession(); 	
		    		 mGASetupAPI.openSession();
	    		}
	    	}
    	}catch (CBFlamingoAPIException e){
    		// The exception is swallowed. On a first attempt mGASetupAPI stays null, and
    		// getGASetupAPI() callers see null.
    		System.out.println("GASetup not supported...");
    	}
    }

    /**
     * Create the CBFlamColorAPI
     */
    private CBFlamColorAPIIntf createColorAPI(HarmonyServerHandle aServerHandle, 
            String sDevice,
            String sService,
            String sLocale,
            String sUserLevel,
            String sUser,
            String sPassword) throws CBFlamingoAPIException {
         CBFlamColorAPIBase tAPI = null;

        // create the appropriate API based on the implementation
        if (useStubServer()) {
            tAPI = new CBFlamColorAPIStub(m_tLocaleAPI, m_tNotifyAPI);
        } else {
            tAPI = new CBFlamColorAPI(m_tLocaleAPI, m_tNotifyAPI);
        }
        tAPI.openService(aServerHandle, m_sDevice,sService, m_sLocale, m_sUserLevel,m_sUser, m_sPassword );
        // Overwrites this server's reference. An API opened by an earlier channel is no longer
        // reachable from here and is closed through closeAPI() on its channel instead.
        m_tAPI = tAPI;
        return tAPI;
    }

    /**
     * This method closes the Color API
     *
     * @param tAPI The API to close
     */
    public void closeAPI(Object tAPI) {

        // close the color API
        try {
			((CBFlamChannel)tAPI).closeChannel();
		} catch (CBFlamingoAPIException e) {
			// ignore
		}
    }


    /**
     * Create the CBFlamLocaleAPI
     */
    private CBFlamLocaleAPIIntf createLocaleAPI(HarmonyServerHandle tHandle, 
            String sDevice,
            String sLocale) throws CBFlamingoAPIException {
        CBFlamLocaleAPIBase tAPI = null;

        // create the appropriate API based on the implementation
        tAPI = (useStubServer()) ? 
                new CBFlamLocaleAPIStub() : 
                    new CBFlamLocaleAPI();
                
        // open the service
        if (tAPI != null) {
            tAPI.openService(tHandle, m_sDevice, m_sLocale);
        }

        return tAPI;
    }

    /**
     * Close connections to the Locale API
     */
    private void closeLocaleAPI() throws CBFlamingoAPIException {
        if (m_tLocaleAPI != null) {
            // The locale service is closed only when no monitor exists or the monitor reports the
            // server alive. The reference is cleared either way, so a dead server cannot stall the
            // close.
            if (m_monitor==null) {
                ((CBFlamLocaleAPIBase) m_tLocaleAPI).closeService();
            } else if (m_monitor != null && m_monitor.isServerAlive()) {
                ((CBFlamLocaleAPIBase) m_tLocaleAPI).closeService();
            }
            m_tLocaleAPI = null;
        }
    }

    /**
     * Create the CBFlamNotifyAPI
     */
    private CBFlamNotifyAPIIntf createNotifyAPI(HarmonyServerHandle tHandle,
            String sServerAddr) throws CBFlamingoAPIException {
        CBFlamNotifyAPIBase tAPI = null;

        // create the appropriate API based on the implementation
        tAPI = (useStubServer()) ? 
                new CBFlamNotifyAPIStub() : 
                    new CBFlamNotifyAPI();

        // open the service
        if (tAPI != null) {
            tAPI.openService(tHandle, sServerAddr);
        }

        return tAPI;
    }

    /**
     * Close the notify API
     */
    private void closeNotifyAPI() throws CBFlamingoAPIException {
        // stop polling and close the notify API
        if (m_tEventListener != null) {
            // Both references are nulled after closing, so a second call (update() on event action
            // 300 and then disconnect()) does nothing.
            m_tEventListener.stopRunning();
            m_tEventListener = null;
        }

        if (m_tNotifyAPI != null) {
            ((CBFlamNotifyAPIBase) m_tNotifyAPI).closeService();
            m_tNotifyAPI = null;
        }
    }

    /**
     * Create a CBFlamMonitor
     *
     * @param aSubscriber The subscriber to notify
     * @param aAddress The IP address
     * @param aUserLevel  The flamingo user level
     * @param aPassword The password for the user
     * @param aInterval not used
     * @return an instance or null if exception happened.
     */
    private CBFlamMonitor createMonitor(EFSubscriberIntf aSubscriber, String aAddress, 
            String aUserLevel, String aPassword, int aInterval) throws CBFlamingoAPIException {
        final String DEBUG_METHOD = "createMonitor";
        CBFlamMonitor monitor = null;

        // create the monitor only for a real server
        if (!useStubServer()) {
            try {
                monitor = new CBFlamMonitor(aSubscriber, aAddress, aUserLevel, aPassword,
                        4, m_iTimeout);
            } catch (UnknownHostException e) {
                CBFlamAPIUtils.handleUnknownHostException(this, e, DEBUG_CLASS, 
                        DEBUG_METHOD);
            } catch (IOException e) {
                CBFlamAPIUtils.handleIOException(this, e, DEBUG_CLASS, DEBUG_METHOD);
            }
        }
        
        return monitor;
    }

    /**
     * Close the CBFlamMonitor
     */
    private void closeMonitor() throws CBFlamingoAPIException {

        // close the monitor
        if (m_monitor != null) {
            m_monitor.close();
            m_monitor = null;
        }
    }

    /**
     * Determines the locale to use from the server spec's language code
     * and the environment locale.
     * @return the language code or locale string to use
     */
    private String getUserLocale(NLServerSpec tSpec) {
        String sLang = tSpec.getLanguageCode();
        // Supported language codes (zh, es, fr, de, it, ja, pt, nl) are returned as bare codes.
        // "ko" maps to "en_US". Any other code falls back to the host default locale below.
        if (sLang.equals(Locale.CHINESE.getLanguage())) {
            return sLang;
        } else if (sLang.equals("es")) {
            return sLang;
        } else if (sLang.equals(Locale.FRANCE.getLanguage())) {
            return sLang;
        } else if (sLang.equals(Locale.GERMAN.getLanguage())) {
            return sLang;
        } else if (sLang.equals(Locale.ITALIAN.getLanguage())) {
            return sLang;
        } else if (sLang.equals(Locale.JAPANESE.getLanguage())) {
            return sLang;
        } else if (sLang.equals(Locale.KOREAN.getLanguage())) {
            return DEFAULT_LOCALE;
        } else if (sLang.equals("pt")) {
            return sLang;
        } else if (sLang.equals("nl")) {
            return sLang;
        } else {
            // Host country TW gives "en_US". Host country GB or US gives the full host locale
            // string, for example "en_GB" for a UK host. Any other host country gives "en_US".
            if (Locale.getDefault().getCountry().equals(Locale.TRADITIONAL_CHINESE.getCountry())) {
                return DEFAULT_LOCALE;
            } else if (Locale.getDefault().getCountry().equals(Locale.UK.getCountry())) {
                return Locale.getDefault().toString();
            } else if (Locale.getDefault().getCountry().equals(Locale.US.getCountry())) {
                return Locale.getDefault().toString();
            }
            
            return DEFAULT_LOCALE;
        }
    }

    /**
     * Return user level in String for the given user.
     * @param tUser the user
     * @return the flamingo user level
     */
    private String getUserLevelString(NLUserSpec tUser) {
        String sUserLevel = "GUEST";
        // Access level 2 maps to "OPERATOR" and 3 to "ADMIN". Every other value, including 0, 1
        // and values above 3, maps to "GUEST".
        switch (tUser.getAccessLevel()) {
        case NLUserSpec.ACCESS_OPERATOR:
            sUserLevel = "OPERATOR";
            break;
        case NLUserSpec.ACCESS_ADMIN:
            sUserLevel = "ADMIN";
            break;
        default:
            sUserLevel = "GUEST";
            break;
        }

        return sUserLevel;
    }    
    
    /**
     * This method throws a not connected exception
     *
     * @param tNext Next exception to be linked to exception to throw.
     * @param sMsg Message associated with the exception.
     *
     * @exception EFDataServerException Always thrown by this method.
     */
    private void throwNotConnectedException(EFException tNext, String sMsg) throws EFDataServerException {
        // Always throws; callers rely on this to leave the method, so code after a call is never
        // reached.
        throw new EFDataServerException(this, 11012, tNext, sMsg);
    }

    /**
     * This method throws a command failed exception
     *
     * @param tNext Next exception to be linked to exception to throw.
     * @param sMsg Message associated with the exception.
     *
     * @exception EFDataServerException Always thrown by this method.
     */
    private void throwCommandFailedException(EFException tNext, String sMsg) throws EFDataServerException {
        throw new EFDataServerException(this, 11006, tNext, sMsg);
    }

    /**
     * This method throws a connect error exception
     *
     * @param tNext Next exception to be linked to exception to throw.
     * @param sMsg Message associated with the exception.
     *
     * @exception CBServerException Always thrown by this method.
     */
    private void throwConnectErrorException(EFException tNext, String sMsg) throws CBServerException {
        throw new CBServerException(this, 20604, tNext, sMsg);
    }     

    /**
     * Builds the debug message prefix for the calling method.
     *
     * @param sMsg the message
     * @param sMethod the method calling this method
     *
     */
    private static void dbgMsg(String sMsg, String sMethod) {
        StringBuffer sbuf;
        sbuf = new StringBuffer();
        sbuf.append("   <");
        sbuf.append(DEBUG_CLASS);
        sbuf.append(".");
        sbuf.append(sMethod);
        sbuf.append("()>");
        sbuf.toString();
    } 
}
