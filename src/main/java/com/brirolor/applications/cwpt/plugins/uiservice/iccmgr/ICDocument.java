package com.brirolor.applications.cwpt.plugins.uiservice.iccmgr;

import com.brirolor.applications.cwpt.plugins.clrmgr.CBSession;
import com.brirolor.applications.cwpt.plugins.server.CBICCProfilePart;
import com.brirolor.applications.cwpt.plugins.server.CBICCProfileSpec;
import com.brirolor.applications.cwpt.plugins.server.CBICCSettingPart;
import com.brirolor.applications.cwpt.plugins.server.flamingo.CBFlamingoAPIException;
import com.brirolor.applications.cwpt.plugins.server.flamingo.CBFlamingoKey;
import com.brirolor.applications.cwpt.plugins.uiservice.common.CECurveSpec;
import com.brirolor.applications.cwpt.plugins.uiservice.common.ICCServer;
import com.brirolor.applications.cwpt.plugins.uiservice.common.ICDevlinkFile;
import com.brirolor.applications.cwpt.plugins.uiservice.common.ICDevlinkProfModel;
import com.brirolor.applications.cwpt.plugins.uiservice.common.ICExtGroupPropMgr;
import com.brirolor.applications.cwpt.plugins.uiservice.common.ICOutputFile;
import com.brirolor.applications.cwpt.plugins.uiservice.common.ICOutputProfModel;
import com.brirolor.applications.cwpt.plugins.uiservice.common.ICServerFile;
import com.brirolor.applications.cwpt.plugins.uiservice.common.ICServerProfModel;
import com.brirolor.applications.cwpt.plugins.uiservice.common.ProfileCreationObserver;
import com.brirolor.applications.cwpt.util.compmgr.EFComponentMgrException;
import com.brirolor.applications.cwpt.util.compmgr.EFPlugInException;
import com.brirolor.applications.cwpt.util.compmgr.EFPlugInSpec;
import com.brirolor.applications.cwpt.util.datasrv.EFChannelIntf;
import com.brirolor.applications.cwpt.util.datasrv.EFDataContainer;
import com.brirolor.applications.cwpt.util.datasrv.EFDataServerException;
import com.brirolor.applications.cwpt.util.datasrv.EFDataSpec;
import com.brirolor.applications.cwpt.util.datasrv.EFServerIntf;
import com.brirolor.applications.cwpt.util.datasrv.EFServerProperty;
import com.brirolor.applications.cwpt.util.datasrv.EFServerSpec;
import com.brirolor.applications.cwpt.util.misc.EFContainerIntf;
import com.brirolor.applications.cwpt.util.misc.EFDebugUtils;
import com.brirolor.applications.cwpt.util.misc.EFPlatformUtils;
import com.brirolor.applications.cwpt.util.misc.EFServiceException;
import com.brirolor.applications.cwpt.util.misc.EFStringResMgr;
import com.brirolor.applications.cwpt.util.notify.EFEvent;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Locale;
import java.util.Vector;

import javax.swing.JFrame;

/**
 * Document for the ICC manager view on top of ICCServer: holds local paths and preferences, and
 * writes device-link properties. Device-link writes and processAddICCFile coordinate through the
 * new-profile pending flag.
 */
public class ICDocument extends ICCServer {

    /**
     * Reference to the local file model
     */
    private ICLocalFileModel m_localModel;

    /**
     * Paths
     */
    String[] m_sPathPrev;

    /**
     * Reference to the parent
     */
    private ICCManager m_parent;

    private EFServerIntf mServer;

    private EFChannelIntf mChannel;

    /**
     * Reference to the container
     */
    private EFContainerIntf m_container;

    /*
     * Reference to see if edit Profile plugin is available or not
     */
    private boolean m_editServiceAvailable;
	
	// Localized error strings from the string resource file
	private String[] errorString = null;

    //added for Global Setting
	private EFServerProperty m_globalAvailable;
	/**
	 * Observers waiting for an output profile with a given description; each is removed after its
	 * one notification.
	 */
	private Vector mNewProfileObservers = new Vector();
	private Vector kglobalAvailable;

	private boolean mICCFileAdded = false;
	private boolean mDownloading = false;
    /**
     * Set by setDeviceLinkIds and read by addDeviceLink; both must be non-null for anything to be
     * written.
     */
    private String m_SourceId;
    private String m_OutputId;


    /*
     * Stored in local preferences file.
     */
    private static final String kChanSig = "ICCM";
    /**
     * Preference key for the saved path array read in the constructor.
     */
    private static final String kLocalFilePath = "LocalFilePath";

    public static final String PROP_SYSTEM_SERVICES = "P_SYST_SRVC";

    public static final String SERVICE_GLOBALSETTING = "CSET";
    public static final String DATAKEY_LOCKOPT = "LOCK";

    public static final String LOCKOPT_SHAREDLOCK = "LKSH";
    public static final String LOCKOPT_UNLOCKED = "LKUN";

    /*
     * * The base key for the repository of a Grou's special properties
     */
    public static final String DATAKEY_ICCGROUP = "DKIG";
    public static final String DATAKEY_ICCPROFILEDESC = "DKID";
    public static final int DATASET_ICC = 600;

    /*
     * * Dataset for the XCalibration ICC profile datagroup * (derived from ICC
     * class)
     */
    public static final int DATASET_ICC_PROFILE = 603;
    public static final int DATASET_ICC_LOCK = 609;

    public static final int EVENT_CLASS_INTERNAL = 3000; /*
                                                           * Event action for Internal events
                                                           */
    public static final int EVENT_ACTION_ACTIVATESERVICE = 100;



    /**
     * Default constructor
     *
     * @param aParent
     *            Reference to the application
     * @param aCtnr
     *            Reference to the container
     * @param aServer
     *            Reference to the server
     */
    public ICDocument(ICCManager aParent, EFContainerIntf aCtnr,
            EFServerIntf aServer, EFChannelIntf tChannel)
            throws EFDataServerException {


        super (aCtnr, aServer, tChannel, kChanSig);
        
        // Index 14 is the message used for download failures.
        errorString = EFStringResMgr.getLocalizedStrings(1);

        m_parent = aParent;
        m_container = aCtnr;
	    mServer = aServer;
	    mChannel = tChannel;

        // A saved path array from preferences wins; with none saved, the platform ICC profiles
        // folder is the only path.
        Object obj = getPref(kLocalFilePath);
        if (obj == null) {
            m_sPathPrev = new String[1];
            m_sPathPrev[0] = EFPlatformUtils.getICCProfilesFolder();
        } else {
            m_sPathPrev = (String[]) obj;
        }
        m_localModel = new ICLocalFileModel(m_container, m_sPathPrev);

        // Checked once here; isEditServiceAvailable returns this cached value.
        EFPlugInSpec plugInSpec = new EFPlugInSpec("ICME",
                "SVCU");
        m_editServiceAvailable = m_container.isServiceAvailable(plugInSpec);
        // Null when the server list could not be read.
        kglobalAvailable = getGlobalAvailable();
    }

    /**
     * Get the list of applied system services from the server.
     *
     * @return java.util.Vector the list, or null if it could not be read
     */
    private java.util.Vector getGlobalAvailable() {
        java.util.Vector list = null;
        try {
            // API failures are swallowed, so callers get null, not an exception.
            list = super.getFlamingoColorAPIIntf().getList("SYSTEM.ARCH.APP");
        } catch (CBFlamingoAPIException e) {}
        return list;
    }

    /**
     * Getter method for PrevPath
     *
     * @return String[] PrevPath
     */
    public String[] getPrevPath() {
        return m_sPathPrev;
    }

    /**
     * Setter method for PrevPath
     *
     * @param sPathPrev
     *            - new value for PrevPath
     */
    public void setPrevPath(String[] sPathPrev) {
        m_sPathPrev = sPathPrev;
    }

    /**
     * Get the JFrame
     *
     * @return JFrame for this object
     */
    public JFrame getFrame() {
        return m_container.getFrame();
    }

    /**
     * Get the upload file path
     *
     * @return String
     */
    public String getUploadFilePath() {

        return m_localModel.getPath();
    }

    /**
     * Set the filepath to save the uploaded file to
     *
     * @param aPath
     *            String
     */
    public void setUploadFilePath(String aPath) {
        // Stored under ICCManagerUploadPath; getUploadFilePath reads the local model's path, not
        // this preference.
        setPref("ICCManagerUploadPath", aPath);
    }

    /**
     * Returns the server name to display.
     *
     * @return String server name
     */
    public String getServerNameDispString() throws EFDataServerException {
        // Shown when no server interface is attached.
        String result = commonString[9];

        EFServerIntf tServer = super.getServerIntf();
        if (tServer != null) {
            EFServerSpec spec = tServer.getServerSpec();
            result = spec.getSignatureString();
        }

        return result;
    }

    /**
     * Get the server profile model with the specified index.
     *
     * @param aIndex
     *            Model index
     * @return ICServerProfModel Server profiles model, or null on error
     */
    public ICServerProfModel getServerModel(int aIndex) {
        // Errors become null, so callers must check for null before using the model.
        try {
            return super.getServerModel(aIndex, false);
        } catch (EFDataServerException e) {
            return null;
        }
    }

    /**
     * Get the local file model
     *
     * @return LocalFileModel
     */
    public ICLocalFileModel getLocalFileModel() {
        return m_localModel;
    }

	/*
	 * Marks that a new profile is being created; processAddICCFile waits
	 * while this is set.
	 */
	public void setNewProfilePending(boolean state)
	{
	    mNewProfilePending = state;
	}

	public void registerNewProfileObserver(ProfileCreationObserver obs)
	{
		mNewProfileObservers.addElement(obs);
	}

	protected void processAddICCFile(ICServerProfModel aModel, CBICCProfileSpec aSpec)
	{

		// Waits in 200 ms steps while a device-link property write is in progress, so the file is
		// loaded only after its SOURCE and OUTPUT properties are set. An interrupt is ignored and
		// the wait goes on until the flag is cleared.
		while(mNewProfilePending)
		{
			//try to sleep for 200 ms and try again
			try {
				Thread.sleep(200);
			} catch (InterruptedException e) {
			}
		}

		// Japanese locale goes through the superclass. Other locales load the file here, refresh
		// the tables and notify observers waiting for a matching output profile.
		if (EFStringResMgr.getDefaultLocale().getLanguage().equals("ja"))
		{
			super.processAddICCFile(aModel, aSpec);
			m_parent.getServerPane().updateAllTables();
		}
		else
		{
		    try
		    {
		        ICServerFile lFile = loadFileData(aModel, aSpec);
		        // Add the file to the model
			    aModel.addFile(lFile);
			    m_parent.getServerPane().updateAllTables();

			    // Only output-profile models notify observers. An observer whose description
			    // matches is notified once and then unregistered.
			    if (aModel instanceof ICOutputProfModel && !mNewProfileObservers.isEmpty() )
			    {
			        for(int i =0; i < mNewProfileObservers.size(); i++)
			        {
			            ProfileCreationObserver obs = (ProfileCreationObserver) mNewProfileObservers.elementAt(i);
			            // Matching is by exact description of the loaded file.
			            if (obs.getInterestedProfileDesc().equals(lFile.getDescription()))
			            {
			                obs.onNotification();
			                mNewProfileObservers.removeElement(obs);
			            }
			        }
			    }
		    } catch (EFDataServerException e )
		    {
		        EFDebugUtils.dbgMsg("in processAddICCFile, e = " + e);
		    }

		}
	}

    /**
     * Update the views.
     */
    public void updateAllViews() {
        m_parent.updateAllViews();
    }

    /**
     * Update specificly the profile table( according to tab number)
     */
    public void updateProfTable(int type) {
        m_parent.updateProfTable(type);
    }

    /**
     * Closing method
     */
    public void closing() throws EFPlugInException {
        m_parent.terminate(0);
    }

    /**
     * Lock or unlock the given ICC profile
     *
     * @param aSpec
     *            EFDataSpec describing the data to be locked
     * @param aLock
     *            Lock the data? (or unlock?)
     */
    public void lockProfile(CBICCProfileSpec aSpec, boolean aLock)
            throws EFDataServerException {
        // The copied spec is moved to the lock dataset and given the lock option. Every property
        // of this spec is then sent as a key/value option with the lock request.
        EFDataSpec spec = new EFDataSpec(aSpec);
        Vector tPropItem;
        spec.setDataClass(DATASET_ICC_LOCK);
        spec.setProperty(DATAKEY_LOCKOPT, aLock ? LOCKOPT_SHAREDLOCK
                : LOCKOPT_UNLOCKED);

        // Build the CBEFK to load the device data
        CBFlamingoKey tKey = new CBFlamingoKey((aSpec).getServerKey(),
                (aSpec).getName());

        // Need to add the saved properties
        Vector tLoadOpts = new Vector();
        // Each property is a vector with the key first and the value last; null entries are
        // skipped.
        for (int iProp = 0; iProp < spec.getNumProperties(); iProp++) {
            tPropItem = spec.getPropertyAt(iProp);
            if (tPropItem != null) {
                String sKey = (String) tPropItem.firstElement();
                String sValue = (String) tPropItem.lastElement();
                CBFlamingoKey tPropKey = new CBFlamingoKey(sKey, sValue);
                tLoadOpts.addElement(tPropKey);
            }
        }
        try {
            super.getFlamingoAPIIntf().doProfileLock(tKey,
                    tLoadOpts);
        } catch (com.brirolor.applications.cwpt.plugins.server.flamingo.CBFlamingoAPIException cbexp) {
            // API exceptions are rethrown as data-server exceptions keeping source, code, chained
            // exception and message.
            throw new com.brirolor.applications.cwpt.util.datasrv.EFDataServerException(
                    cbexp.getSource(), cbexp.getErrorCode(),
                    cbexp.getNextException(), cbexp.getMessage());
        }
    }


    public boolean modifyServerFile(int aType, int aIndex, ICServerFile aNewFile)
            throws EFDataServerException {
        ICServerProfModel model = getServerModel(aType);
        if (model == null)
            return false;
        // Out-of-range indices return false without touching the server.
        if (aIndex < 0 || aIndex >= model.getNumFiles())
            return (false);

	String newDescription;

        // Get the file
        ICServerFile oldFile = (ICServerFile) model.getFile(aIndex);

        // get data spec
        CBICCProfileSpec profileSpec = (CBICCProfileSpec) aNewFile
                .getDataSpec();
        CBICCSettingPart tProfileSettingsPart = (CBICCSettingPart) aNewFile
                .getSettingsPart();
        CBICCSettingPart tOldProfileSettingsPart = (CBICCSettingPart) oldFile
                .getSettingsPart();
        // Settings are written from the new file's settings part, with the old file's part passed
        // alongside.
        super.setICCFileSettings(model.getDataSpec(),
                profileSpec, tProfileSettingsPart, tOldProfileSettingsPart);
        newDescription = aNewFile.getDescription();
        // The server name is changed only when the description differs.
        if (!oldFile.getDescription().equals(newDescription)) {
            setICCFileName(profileSpec, newDescription);
        }
        model.getDataSpec();
        // Group properties are committed after the settings and any rename.
        ICExtGroupPropMgr groupProp = model.getGroupProperty();
        groupProp.commit();
        return true;
    }

    public void addDeviceLink(CBICCProfileSpec newProfileSpec, ICLocalFile aFile)
            throws EFDataServerException {

        CBFlamingoKey profile = null;
        CBFlamingoKey source = null;
        CBFlamingoKey output = null;


        String profileId = newProfileSpec.getServerKey();

        // Device-link properties live under ICC.DEVICELINK.<serverKey> with SOURCE and OUTPUT
        // children; server key 42 gives ICC.DEVICELINK.42.SOURCE.
        String devProfKey = "ICC.DEVICELINK." + profileId;
        String srcProfKey = devProfKey + ".SOURCE";
        String outProfKey = devProfKey + ".OUTPUT";
        profile = new CBFlamingoKey(devProfKey, aFile.getDescription());

        try {
            // Nothing is written unless setDeviceLinkIds supplied both ids. The pending flag holds
            // processAddICCFile back while the two properties are written.
            if (m_SourceId != null && m_OutputId != null) {
                setNewProfilePending(true);
                getFlamingoAPIIntf().setProperty(srcProfKey, m_SourceId);
                getFlamingoAPIIntf().setProperty(outProfKey, m_OutputId);
                setNewProfilePending(false);
            }
        } catch (CBFlamingoAPIException exp) {
            throw new EFDataServerException(this, exp.getErrorCode(), exp,
                    exp.getErrorString());
        }
    }

    public void modifyDeviceLink(ICServerFile newFile, String prevDesc,
            String srcId, String outId, int type, int index)
            throws EFDataServerException {

        CBFlamingoKey profile = null;

        String devLnkId = ((CBICCProfileSpec) newFile.getDataSpec())
                .getServerKey();
        String devDecs = newFile.getDescription();

        String devProfKey = "ICC.DEVICELINK." + devLnkId;
        String srcProfKey = devProfKey + ".SOURCE";
        String outProfKey = devProfKey + ".OUTPUT";
        profile = new CBFlamingoKey(devProfKey, devDecs);

        // Set before the rename so processAddICCFile waits through both the rename and the
        // property writes; the finally below clears it after the writes.
        setNewProfilePending(true);

        try {

            // Renames only when the description changed.
            if (!prevDesc.equals(devDecs)) {
                getFlamingoAPIIntf().renameICCProfile(profile,
                        (String) profile.getValue());
            }

        } catch (com.brirolor.applications.cwpt.plugins.server.flamingo.CBFlamingoAPIException exp) {
            // A rename failure is reported as 11006 with an empty message, not with the API's own
            // code.
            throw new EFDataServerException(this,
                    11006, exp, "");
        }

        try {
            // A null id leaves that property as it is.
            if (srcId != null) {
                getFlamingoAPIIntf().setProperty(srcProfKey, srcId);
            }

            if (outId != null)
                getFlamingoAPIIntf().setProperty(outProfKey, outId);
        } catch (CBFlamingoAPIException exp) {
            throw new EFDataServerException(this, exp.getErrorCode(), exp,
                    exp.getErrorString());
        } finally {
            setNewProfilePending(false);
        }
    }

    public void resetDeviceLink(String sDevProfileId)
        throws EFDataServerException {

        // A null id does nothing.
        if ( sDevProfileId == null ) {
            return;
        }

        // Set the source and output keys of the device link profile back to unassigned
        String devProfKey = "ICC.DEVICELINK." + 
            sDevProfileId;
        String srcProfKey = devProfKey + ".SOURCE";
        String outProfKey = devProfKey + ".OUTPUT";

        try {
            // UNASSIGNED is the value doesDeviceLinkwithMissedProfilesExist looks for on both
            // keys.
            getFlamingoAPIIntf().setProperty(srcProfKey, "UNASSIGNED");
            getFlamingoAPIIntf().setProperty(outProfKey, "UNASSIGNED");

        } catch (CBFlamingoAPIException exp) {
            throw new EFDataServerException(this, exp.getErrorCode(), exp,
                    exp.getErrorString());
        } 
    }

    /**
     * Delete the file from the server.
     *
     * @param aType
     *            The model type
     * @param aIndex
     *            The file index
     * @return boolean true on completion
     */
    public boolean deleteServerFile(int aType, int aIndex)
            throws EFDataServerException {
        // Get the model type
        ICServerProfModel model = getServerModel(aType);
        if (model == null)
            return false;

        // Check bounds
        if (aIndex < 0 || aIndex >= model.getNumFiles())
            return (false);

        // Get the file
        ICServerFile file = (ICServerFile) model.getFile(aIndex);

        // Create CBEFK
        EFDataSpec profileSpec = file.getDataSpec();
        // The server identifies the profile by its server key and name.
        CBFlamingoKey tKey = new CBFlamingoKey(profileSpec.getServerKey(),
                profileSpec.getName());

        // Delete the file
        try {
            super.getFlamingoAPIIntf().deleteICCProfile(tKey);
        } catch (CBFlamingoAPIException cbexp) {
            // Rethrown with the API's source, code, chained exception and message.
            throw new EFDataServerException(cbexp.getSource(), cbexp
                    .getErrorCode(), cbexp.getNextException(), cbexp
                    .getMessage());
        }

        return true;
    }

    /**
     * Is the edit profile service available?
     *
     * @return edit service flag
     */
    public boolean isEditServiceAvailable()
    {
        return m_editServiceAvailable;
    }


    /**
     * Is Global Setting service available?
     *
     * @return global setting service flag
     */
    public boolean isGlobalSettingsAvailable()
	{

	    // Returns false when CSET is among the applied system services read at construction, true
	    // otherwise.
	    Object[] appliedServices = kglobalAvailable.toArray();
        for (int i = 0; i < appliedServices.length; i++) {
            if (((String)appliedServices[i]).equals(SERVICE_GLOBALSETTING)) {
                return false;
            }
        }

        return true;
	}

    /**
     * Launch Edit Profile Plug-in
     *
     */
    public boolean editServerFile(int aType, int aIndex)
            throws EFDataServerException, EFPlugInException,
            EFComponentMgrException, EFServiceException {

        ICServerProfModel model = getServerModel(aType);
        if (model == null)
            return false;
        if (aIndex < 0 || aIndex >= model.getNumFiles())
            return (false);

        ICServerFile file = (ICServerFile) model.getFile(aIndex);

        Vector params = new Vector();

        //In order to turn on/off the dialog associated with the curve editor
        //in the calling application
		params.addElement(new CECurveSpec(1, model.getDataSpec(), file.getDataSpec()));

        // Only output files get a second parameter vector holding this document, the model type,
        // the file index and the data spec.
        if ((file instanceof ICOutputFile)) {
            Vector profileSettings = new Vector();
            profileSettings.addElement(this);
            profileSettings.addElement(new Integer(aType));
            profileSettings.addElement(new Integer(aIndex));
            profileSettings.addElement(file.getDataSpec());

            /*
             * If the curve editor is to launch a file browser to open and save
             * curve data, then the second pane of parameters must be given as
             * follows: A. a vector -- containing a reference to this
             * ICCManager, the model type, and the file index. This allows the
             * curve editor to reference the proper model and the file index
             * within that model it is to update.
             */
            params.addElement(profileSettings);
        }

        EFPlugInSpec plugInSpec = new EFPlugInSpec("ICME",
                "SVCU");

        /*
         * Create a vector representation of an internal event. This vector is
         * then used to call the eventOccurred method in the corresponding
         * container.
         */
        Vector eventData = new Vector();
        // The order of these elements is what receivers of the event data index by: container,
        // server, channel, plug-in spec, flag, params.
        eventData.addElement(m_container);
        eventData.addElement(super.getServerIntf());
        eventData.addElement(super.getChannelIntf());
        eventData.addElement(plugInSpec);
        eventData.addElement(new Boolean(true));
        eventData.addElement(params);

        EFEvent evt = new EFEvent(EVENT_CLASS_INTERNAL, EVENT_ACTION_ACTIVATESERVICE);
        evt.setEventData(eventData);

        /*
         * Activate the plug-in service
         */
        CBSession session = (CBSession)getServerIntf();

        try {
            // Any activation failure is only printed; the method still returns true.
            session.activateService(plugInSpec, true, params);
        } catch (Exception e) {
            System.out.println("Exception in Editing server");
        }

        return (true);

    }

    /**
     * Download the the local file to the ColorBlast
     *
     * @param aFile
     *            File to download
     * @param aType
     *            Type of file to create
     */

    public ICServerFile downloadFile(ICLocalFile aFile, int aType)
            throws EFDataServerException, FileNotFoundException,
            IOException {

        // Get the server model
        ICServerProfModel model = getServerModel(aType);

        // Reject a profile whose description is already used on the server
    	Vector serverFiles = model.getFiles();

	    // Profiles below major version 4 are checked by trimmed description against every server
	    // file. Version 4 and above use isConflictionInDescriptions. Any clash raises 11006
	    // wrapping API code 21212.
	    if(aFile.getMajorVersion() < 4) {
	        for (int i = 0; i < serverFiles.size(); i++) {
		        if (((ICServerFile) serverFiles.elementAt(i))
		                .getDescription().trim().equals(
						    aFile.getDescription().trim())) {
			        throw new EFDataServerException(this,
			                11006,
			                new CBFlamingoAPIException(this,
				                    21212,
				                    null, null), null);
		        }
	        }
	    } else {
    	    if(isConflictionInDescriptions(aFile)) {
		        throw new EFDataServerException(this,
		                11006,
		                new CBFlamingoAPIException(this,
			                    21212,
			                    null, null), null);
	        }
	    }

        // Set value
        if (aFile == null || model == null) {
            throw new EFDataServerException(this,
                    11009, null,
					errorString[14]);
        }

        // Create the container
        byte[] fileBuffer = aFile.getFileBuffer();
        EFDataSpec groupSpec = model.getDataSpec();
        // The new spec is tied to the target group by its server key and carries the profile
        // description.
        EFDataSpec spec = new EFDataSpec(aFile.getName(), DATASET_ICC_PROFILE);

	    spec.addProperty(DATAKEY_ICCGROUP, groupSpec.getServerKey());

	    spec.addProperty(DATAKEY_ICCPROFILEDESC, aFile.getDescription());

        EFDataContainer tData = new EFDataContainer(spec);
        CBICCProfilePart tProfilePart = new CBICCProfilePart();
        tProfilePart.setProfileData(fileBuffer);
		tData.addDataPart(tProfilePart);

		// Version 4 and later profiles also send their localized descriptions, reordered by
		// setDefaultDescription.
		if(aFile.getMajorVersion() >= 4) {
		    // Set the ICC Profile Part
			Vector data = aFile.getDescriptions();
		    Vector data1 = aFile.loc_descs1;
		    Vector desc = setDefaultDescription(data, data1);

		    tData.setICC4LocalePart(desc);
		}
		// Set the data
        CBICCProfileSpec newProfileSpec = (CBICCProfileSpec) super
                .getChannelIntf().setData(tData);
        // A null spec from setData is reported as 11009 with the localized message. Device-link
        // models then get their source and output properties.
        if (newProfileSpec == null) {
            throw new EFDataServerException(this,
                    11009, null,
					errorString[14]);
        } else if (model instanceof ICDevlinkProfModel) {
            addDeviceLink(newProfileSpec, aFile);
			}

        // The returned file is read back from the server using the spec setData produced.
        ICServerFile serverFile = loadFileData(model, newProfileSpec);
		return( serverFile );
	}

     /**
      * Reorders data in place and returns it. defaultPoint becomes the index of the first data1
      * entry whose first locale string contains both the default country and language, or
      * data1.size() when none does. At the first index where data and data1 differ in that string,
      * the data entry is moved to defaultPoint-1; for example, a match at index 2 moves it to
      * index 1.
      */
     private Vector setDefaultDescription(Vector data, Vector data1) {
	 	String language = Locale.getDefault().getLanguage();
	 	String country = Locale.getDefault().getCountry();
	 	int defaultPoint = 0;
	 	for (int i =0; i < data1.size(); i++) {
	 	    String[][] localeDesc = (String[][]) data1.elementAt(i);
	 	    if(localeDesc[0][0].indexOf(country) != -1 && localeDesc[0][0].indexOf(language) != -1) {
	 	        break;
	 	    }
	 	    defaultPoint++;
	 	}

	 	for (int ii = 0; ii < data.size(); ii++) {
	 			 	    String[][] localeDesc = (String[][]) data.elementAt(ii);
	 			 	    String[][] localeDesc1 = (String[][]) data1.elementAt(ii);
	 		if (!(localeDesc[0][0].equals(localeDesc1[0][0]))) {
	 		    data.remove(localeDesc);
	 		    if (data.size() != 0) {
	 		    	data.insertElementAt(localeDesc, defaultPoint-1);
		    	} else {
	 				data.addElement(localeDesc);
	 		    }
	 		    return data;
	 		}
	 	}
	 	return data;
	 }



    /**
     * Upload the the server file to the local filesystem.
     *
     * @param aSrcFile
     *            File to upload
     * @param aType
     *            Type of file to create
     * @param aDestFile
     *            File to save to
     */
    public boolean uploadFile(ICServerFile aSrcFile, int aType, File aDestFile)
            throws EFDataServerException, IOException {

        // Set value
        if (aSrcFile == null || aDestFile == null)
            return (false);

        // Build the CBEFK to load the device data
        EFDataSpec profileSpec = aSrcFile.getDataSpec();
        CBFlamingoKey tKey = new CBFlamingoKey((profileSpec).getServerKey(),
                (profileSpec).getName());

        // Get the data
        Vector data;
        try {
            data = super.getFlamingoAPIIntf().loadICCProfile(tKey);
        } catch (com.brirolor.applications.cwpt.plugins.server.flamingo.CBFlamingoAPIException cbexp) {
            throw new com.brirolor.applications.cwpt.util.datasrv.EFDataServerException(
                    cbexp.getSource(), cbexp.getErrorCode(),
                    cbexp.getNextException(), cbexp.getMessage());
        }
        // An empty result returns false before anything is written to disk.
        Enumeration enumeration = data.elements();

        // Invalid buffer?
        if (enumeration == null)
            return (false);

        // No elements?
        if (!enumeration.hasMoreElements())
            return (false);

        // Get the profile data
        byte[] buff = (byte[]) enumeration.nextElement();
        if (buff == null)
            return (false);

        // Save it to disk
        FileOutputStream out = new FileOutputStream(aDestFile);
        out.write(buff);
        out.close();

        // Set OS-dependant file type
        EFPlatformUtils.setFileType(aDestFile.toString(), kChanSig);
        // refresh original and local file lists
        m_localModel.refresh();
        m_parent.getLocalPane().updateTable();

        return (true);
    }

    /**
     * Get the application preference specified by the String
     *
     * @param sig
     *            Signature of the preference to load
     */
    public Object getPref(String sig) {
        // Without a container this gives null, so the constructor falls back to the default
        // folder.
        return ((m_container == null) ? null : m_container.getPref(sig));
    }

    /**
     * Set the application preference specified by the String
     *
     * @param sig
     *            Signature of the preference to save
     * @param obj
     *            object to save
     */
    public void setPref(String sig, Object obj) {
        // Without a container the value is dropped.
        if (m_container != null) {
            m_container.setPref(sig, obj);
        }
    }
    /**
     * Get the server pane of the parent
     */
    public ICServerPane getServerPane()
    {
        return m_parent.getServerPane();
    }

    /**
     * Set Device links source and output ids
     */
    public void setDeviceLinkIds(String sourceId,String outputId)
    {
        m_SourceId = sourceId;
        m_OutputId = outputId;
    }

    /*
     * Determine if a device link profile exists based on given source and output ids
     */
    public String doesDeviceLinkProfileExist(String sourceId, String outputId) throws EFDataServerException
    {
        String result = null;
        try {
            // API failures are rethrown with the API's code and error string.
            result = super.getFlamingoAPIIntf().doesDeviceLinkProfileExist(sourceId, outputId);
        }
        catch (CBFlamingoAPIException  exp)
        {
            throw new EFDataServerException(this, exp.getErrorCode(), exp, exp.getErrorString());
        }

        return result;
    }

    /*
     * Determine if another device link profile with unassigned source and output
     * exists for the given original source and output profiles
     */
    public boolean doesDeviceLinkwithMissedProfilesExist(String serverKey, String originalSource, String originalOutput)
    {

        // True only for another device-link file, with a different server key, whose source and
        // output are both UNASSIGNED and whose original source and output equal the given ones.
        ICServerProfModel model = getDevLinkServerModel( );
        if (model == null)
            return false;
        Vector serverFiles = ((ICDevlinkProfModel) model).getServerFiles();

        for (int i = 0; i < serverFiles.size(); i++) {
            ICServerFile serverFile = (ICServerFile)serverFiles.elementAt(i);
            if (serverFile instanceof ICDevlinkFile && !serverKey.equals(serverFile.getDataSpec().getServerKey()) ) {
                String origSource = ((ICDevlinkFile)serverFile).getOriginalSource();
                String origOutput = ((ICDevlinkFile)serverFile).getOriginalOutput();
                String sourceId = ((ICDevlinkFile)serverFile).getSource();
                String outputId = ((ICDevlinkFile)serverFile).getOutput();
                // Both ids must be UNASSIGNED and both originals must match for a hit.
                if (sourceId.equals("UNASSIGNED") &&
                    outputId.equals("UNASSIGNED") &&
                    originalSource.equals(origSource) &&
                    originalOutput.equals(origOutput)) {
                    return true;
                }
            }
        }
        return false;
    }
}
