package com.brirolor.applications.cwpt.plugins.uiservice.common;

import com.brirolor.applications.cwpt.plugins.server.CBDeviceAttributePart;
import com.brirolor.applications.cwpt.plugins.server.CBICCGlobalSettingPart;
import com.brirolor.applications.cwpt.plugins.server.CBICCProfileSpec;
import com.brirolor.applications.cwpt.plugins.server.CBICCSettingPart;
import com.brirolor.applications.cwpt.plugins.server.CBRevertableProperty;
import com.brirolor.applications.cwpt.plugins.server.CBServerChannel;
import com.brirolor.applications.cwpt.plugins.server.flamingo.CBFlamColorAPIIntf;
import com.brirolor.applications.cwpt.plugins.server.flamingo.CBFlamingoAPIException;
import com.brirolor.applications.cwpt.plugins.server.flamingo.CBFlamingoAPIIntf;
import com.brirolor.applications.cwpt.plugins.server.flamingo.CBFlamingoData;
import com.brirolor.applications.cwpt.plugins.server.flamingo.CBFlamingoKey;
import com.brirolor.applications.cwpt.plugins.uiservice.iccmgr.ICLocalFile;
import com.brirolor.applications.cwpt.util.datasrv.EFChannelIntf;
import com.brirolor.applications.cwpt.util.datasrv.EFDataContainer;
import com.brirolor.applications.cwpt.util.datasrv.EFDataServerException;
import com.brirolor.applications.cwpt.util.datasrv.EFDataSpec;
import com.brirolor.applications.cwpt.util.datasrv.EFServerIntf;
import com.brirolor.applications.cwpt.util.datasrv.EFServerProperty;
import com.brirolor.applications.cwpt.util.misc.EFDebugUtils;
import com.brirolor.applications.cwpt.util.misc.EFPrefManagerIntf;
import com.brirolor.applications.cwpt.util.misc.EFStringResMgr;
import com.brirolor.applications.cwpt.util.notify.EFEvent;
import com.brirolor.applications.cwpt.util.notify.EFPublisherException;
import com.brirolor.applications.cwpt.util.notify.EFSubscriberIntf;
import com.brirolor.harmony_efi_color.s_color_dataset;

import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;

/*
	ICC profile server superclass
*/
public abstract class ICCServer implements EFSubscriberIntf
{
	// constants
	public static final String					CMYKDEVICE = "CMYK";
	public static final String					RGBDEVICE  = "RGB";
	public static final String					GRAYDEVICE = "GRAY";
	
	public static final String					kProfileTypeQuery = "SYSTEM.ARCH.MISCELLANEOUS.TYPE";
	public static final String 	kOutputProfileKeys[]  = {"OUTPUT", "CTP_PLATE", "CTP_PROOFER" };
	
	public static final int						kNormalType = 0;
	public static final int						kCTPType = 1;
	public static final int						kProoferType = 2;
	
	private EFPrefManagerIntf					m_prefMgrIntf;	
	private EFServerIntf						m_server;
	private EFChannelIntf						m_channel;
	private boolean								m_needCloseChannel = false;
	private EFDataContainer						m_globalSettings;
	private CBDeviceAttributePart				m_deviceAttr;
	private Vector								m_groups;
	protected ICServerProfModel					m_serverModels[];
	private boolean m_ShowTime = true;
	private Hashtable							mFeatures;
	private int									mProfileType = kNormalType;
	protected boolean mNewProfilePending = false;
	protected String[] commonString = null;
	
	
	
	// flamingo API
	private CBFlamingoAPIIntf					mAPI;
	private CBFlamColorAPIIntf					mColorAPI;

	/* Data set */
	public static final int DATASET_ICC = 600;
	public static final int DATASET_ICC_GROUP = 601;
	public static final int DATASET_ICC_PROFILE = 603;
	public static final int DATASET_ICC_SETTING = 604;
	public static final int DATASET_ICC_GLOBAL = 605;

	private boolean bICC4Supports = false;
	private boolean bICC4dot2Supports = false;
	/*
		Header:
		public ICCServer(EFServerIntf aServer, EFChannelIntf tChannel, String tChannelSig) throws EFDataServerException
		Parameters:
			aServer			Server object
			tChannel		Channel to server; if null, create new channel
			tChannelSig		Channel signature to opened channel
		Description:
			Creates an instance of this ICC Server class and initializes its data. 
			Client should call exitCleanup() when finished to ensure no loose ends.
	*/
	public ICCServer(EFServerIntf aServer, EFChannelIntf tChannel, String tChannelSig) throws EFDataServerException
	{
		this( null, aServer, tChannel, tChannelSig );
	}	

	public abstract void updateAllViews();
	
	protected ICCServer()
	{
	}
	
	public ICCServer(EFPrefManagerIntf aPrefMgr, EFServerIntf aServer, EFChannelIntf tChannel, String tChannelSig) throws EFDataServerException
	{
		m_prefMgrIntf = aPrefMgr;
		m_server = aServer;
		m_channel = tChannel;
		commonString = EFStringResMgr.getLocalizedStrings (0);
		if (m_channel == null)
		{
			// open channel if not given
			m_channel = m_server.openChannel(tChannelSig);
			m_needCloseChannel = true;
		}
		else
			m_needCloseChannel = false;
			
		
		if (m_channel instanceof CBServerChannel)
		{
			Object cmdAPI = ((CBServerChannel)m_channel).getCommandAPI();
			// The same command object serves both interfaces. If the channel is not a
			// CBServerChannel, mAPI and mColorAPI stay null, and the loads below need them.
			mAPI = (CBFlamingoAPIIntf) cmdAPI;
			mColorAPI = (CBFlamColorAPIIntf) cmdAPI;
		}
		
		// mFeatures has no initializer, so in a constructor this call always runs.
		if(null == mFeatures){
			getFeaturesList(m_channel);
		}
		// This must run before loadICCGroupList, which uses mProfileType to choose the display
		// name of the OUTPUT group.
		loadProfileType();
		
		// load data
		try
		{
			// Order matters here. m_groups must be loaded before loadServerModels, which walks it.
			m_globalSettings = loadICCGlobalSettings();
			m_deviceAttr = loadICCDeviceAttributes();
			m_groups = loadICCGroupList();
			loadServerModels();
			m_ShowTime = loadShowTime();
		}
		catch (EFDataServerException e)
		{
			// doesn't matter if channel closed here, we got exception now
			if (m_needCloseChannel)
			{
				m_channel.closeChannel();
				m_channel = null;
			}
			throw e;
		}
		
		// adds server as subscriber
		try
		{
			// These event classes match the branches in update(): 1060 property, 1050 ICCM, 3000
			// internal, 1040 dataset.
			m_server.add(this, new EFEvent(1060));
			m_server.add(this, new EFEvent(1050));
			m_server.add(this, new EFEvent(3000));
			m_server.add(this, new EFEvent(1040, 6));
		}
		catch (EFPublisherException e)
		{
			// remove() undoes any subscriptions that were added before the failing one.
			if (m_needCloseChannel)
				m_channel.closeChannel();
			m_server.remove(this);
			EFDataServerException exp = new EFDataServerException(this, 11006, e,
				"Can't register event: class=1050; EFPublisherException=\""+e.toString());
			throw exp;
		}
		
		// find out ICC4 or ICC4.2 servers
		setICC4ServerType();
		
	}

	public void loadServerModels() throws EFDataServerException
	{
		HashMap map = new HashMap();
		Vector orderedModels = new Vector(3, 1);

		// create all models for server
		for (int i = 0; i < m_groups.size(); i++)
		{
			EFDataSpec groupSpec = (EFDataSpec)m_groups.elementAt(i);
			// The DEVICELINK group gets a model only while the server enables the devicelink UI.
			if (groupSpec.getServerKey().trim().equals("DEVICELINK"))
			{
				if (isDeviceLinkEnabled())
				{
					map.put (groupSpec.getServerKey().trim(), loadServerModel(groupSpec));
				}
			}
			else
			{
				map.put (groupSpec.getServerKey().trim(), loadServerModel(groupSpec));
			}
		}

		if (map.get("RGBSOURCE") != null)
			orderedModels.addElement (map.get("RGBSOURCE"));
		if (map.get("SIMULATION") != null)
			orderedModels.addElement (map.get("SIMULATION"));
		if (map.get("OUTPUT") != null)
			orderedModels.addElement (map.get("OUTPUT"));
		if (map.get("DEVICELINK") != null)
			orderedModels.addElement (map.get("DEVICELINK"));

		// The models are added in a fixed order: RGBSOURCE, SIMULATION, OUTPUT, DEVICELINK. A
		// group that is missing, or DEVICELINK while it is disabled, takes no slot.
		m_serverModels = new ICServerProfModel[orderedModels.size()];		
		
		// set vector elements
		for (int iIndx = 0; iIndx < m_serverModels.length; iIndx++)
		{
			m_serverModels[iIndx] = (ICServerProfModel)orderedModels.elementAt(iIndx);
			// This overwrites m_groups so that m_groups[i] is the spec of m_serverModels[i].
			// getServerModel and processOutputMeasDataName rely on that match. Entries of m_groups
			// past the model count are left as they were.
			m_groups.setElementAt(((ICServerProfModel)orderedModels.elementAt(iIndx)).getDataSpec(), iIndx);	
		}

	}
	
	public CBFlamingoAPIIntf getFlamingoAPIIntf()
	{
		return mAPI;
	}

	public CBFlamColorAPIIntf getFlamingoColorAPIIntf()
	{
		return mColorAPI;
	}
	public EFServerIntf getServerIntf()
	{
		return m_server;
	}
	public EFChannelIntf getChannelIntf()
	{
		return m_channel;
	}
	public boolean isShowDateTime()
	{
	   return m_ShowTime;
	}
	/*
		private String getServerProperty(String key) throws EFDataServerException
		
		Gets the given flamingo property as a string, or null if it cannot be read.
	*/
	private String getServerProperty(String key) throws EFDataServerException
	{
		String value = null;
		// gets server property
		try
		{
			// An API failure returns null, so this never throws despite its signature.
			value = mAPI.getProperty(key);
		}
		catch (CBFlamingoAPIException e)
		{
		}
			
		return value;
	}

	// methods to access and set properties with encapsulated values

	public EFServerProperty getEFServerProperty(String key)
	{
		return getEFServerProperty(key,false);
	}
	
	public EFServerProperty getEFServerProperty(String key,boolean revertable)
	{
		String prop=null;
		try
		{
			prop = getServerProperty(key);
		}
		catch (EFDataServerException e)
		{
		}
		
		// Returns null when the property cannot be read. The revertable form lets
		// setServerProperty skip values that have not changed.
		if (prop == null)
			return null;
		else if(revertable)
			return new CBRevertableProperty(key,prop,true);
		else
				return new EFServerProperty(key, prop, true);
	}
	
	private Vector getServerProperties(String key) throws EFDataServerException
	{
		Vector vec=null;
		try
		{
			vec = mAPI.getProperties(key);
		}
		catch (CBFlamingoAPIException e)
		{
			throw new EFDataServerException(this, 
				e.getErrorCode(), e, "Cannot get list: " + key);
		}
		return vec;
	}
	
	
	
	public void setServerProperty(String key,String value) throws EFDataServerException
	{
		try
		{
			mAPI.setProperty(key,value);
		}
		catch (CBFlamingoAPIException e)
		{
			throw new EFDataServerException(this, 
				e.getErrorCode(), e, "Cannot set property: " + key);
		}
	}
	
	public void setServerProperty(EFServerProperty prop) throws EFDataServerException
	{
		// A null property is ignored, and so is a revertable one that has not changed.
		if(null == prop)
		{
			return;
		}
		if((prop instanceof CBRevertableProperty)
		&& (!((CBRevertableProperty)prop).hasChanged()))
		{
			return;
		}
		setServerProperty(prop.getConstKey(), (String)prop.getValue());
	}
	
	private boolean loadShowTime() throws EFDataServerException{
	        String res = null;
		    try{
		        // If the property cannot be read, date and time are shown. Only a readable value
		        // other than ENABLED hides them.
		        res = mColorAPI.getProperty("SYSTEM.ARCH.CLOCK.SHOWDATETIME");
		        if (!res.equals("ENABLED"))
		      		return false;
		    }
		    catch (CBFlamingoAPIException e){}
	       return true;
	}
	
	/*
		public Vector getGroupList() 
		
		Returns Vector of EFDataSpec objects, one per profile group.
		Each spec has data class DATASET_ICC_GROUP.
	*/
	public Vector getGroupList() { return m_groups; }
	
	/*
		public int getGroupIndex(EFDataSpec aGroup) 
		
		Returns index of the given group (matched using server key) within group list, else -1 if not found.
	*/
	public int getGroupIndex(EFDataSpec aGroup)
	{
		for (int ii = 0; ii < m_groups.size(); ii++)
		{
			EFDataSpec grp = (EFDataSpec)m_groups.elementAt(ii);
			// Keys are compared as stored, without trimming.
			if (grp.getServerKey().equals(aGroup.getServerKey()))
				return ii;
		}
		return -1;
	}	
	
	/*
		public Vector getPrinterTypes() 
		
		Convenience method, returns the color models of the device attributes loaded from the server.
	*/
	public Vector getPrinterTypes() { return m_deviceAttr.getColorModels(); }

	public int getNumOfServerModels() { return m_serverModels.length; }
	public ICServerProfModel getServerModel(int aIndex,boolean bUpdate) throws EFDataServerException 
	{
		// Returns null for an index outside the model array. A reload reads the spec at the same
		// index of m_groups.
		if (aIndex < 0 || aIndex >= m_serverModels.length) return null;	
		// load models, if not already loaded
		if (m_serverModels[aIndex] == null || bUpdate==true)
		{
			EFDataSpec groupSpec = (EFDataSpec)m_groups.elementAt(aIndex);
		    m_serverModels[aIndex] = loadServerModel(groupSpec);
		}
		
		return m_serverModels[aIndex];
	}

	/**
	 * Returns the index of the first output model, or -1 if there is none.
	 */
	public int getOutputServerModelType()
	{
		int type = -1;
		for (int i = 0; i < m_serverModels.length; i++)
		{
			if ( m_serverModels[i] instanceof ICOutputProfModel)
			{
				type = i;
				break;
			}
		}
		return type;
	}
        /**
         * Returns the index of the first devicelink model, or -1 if there is none.
         */
        public int getDevLinkServerModelType(){
                int type = -1;
		for (int i = 0; i < m_serverModels.length; i++)
		{
			if ( m_serverModels[i] instanceof ICDevlinkProfModel)
			{
				type = i;
				break;
			}
		}
		return type;
        }
        protected ICServerProfModel getDevLinkServerModel() {
          for (int ii = 0 ; ii < m_serverModels.length; ii++ ) {
            if (m_serverModels[ii] instanceof ICDevlinkProfModel)
              return m_serverModels[ii];
          }
          return null;
        }
	
        	
	/*
		public CBICCGlobalSettingPart getGlobalSettings(boolean bUpadte) 
		
		Convenience method, returns data part from member variable containing data object from server.
	*/
	public CBICCGlobalSettingPart getGlobalSettings(boolean bUpadte) throws EFDataServerException
	{
		if (m_globalSettings == null || bUpadte==true)
			m_globalSettings = loadICCGlobalSettings();
			
		// This is null when the server returned no global settings list.
		CBICCGlobalSettingPart part = (CBICCGlobalSettingPart)m_globalSettings.findDataPart("ICCB");
		
		return (part == null) ? null : part;
	}
	
	/*
		public void setICCGlobalSettings(CBICCGlobalSettingPart aPart) throws EFDataServerException
		
		Sets the global setting of the given part.
		Convenience method to convert the given part's current CMYK simulation style to a Vector and call the API.
	*/
	public void setICCGlobalSettings(CBICCGlobalSettingPart aPart) throws EFDataServerException
	{
		Vector tDataList = new Vector();
		// Only the current CMYK simulation style is sent, as a one-element list.
		tDataList.addElement(CBICCGlobalSettingPart.mappingValueToSvr(aPart.getCurrentCMYKSimStyle()));
		try
		{
			mAPI.setICCGlobalSettings(tDataList);
		}
		catch (CBFlamingoAPIException e)
		{
			throw new EFDataServerException(this, e.getErrorCode(), e, "Cannot set the ICCGlobalSetting");
		}
	}
	
	/*
		public boolean canSetGlobalSettings()
		
		Determines if we can set global settings. 
		There is a global menu that you can enable/disable based on this 
	*/
	public boolean canSetGlobalSettings()
	{
		try
		{
			CBICCGlobalSettingPart part = getGlobalSettings(false);
			if (part == null)
				return false;
			String curCMYK = part.getCurrentCMYKSimStyle();
			Vector vecCMYK = part.getCMYKSimStyleList();
			String curRGB = part.getCurrentRGBSimStyle();
			Vector vecRGB = part.getRGBSimStyleList();
			// The menu is settable when CMYK or RGB has a current style and more than one style to
			// choose from. A load failure gives false.
			return (curCMYK != null && vecCMYK != null && vecCMYK.size() > 1) || (curRGB != null && vecRGB != null && vecRGB.size() > 1);
		}
		catch (EFDataServerException e)
		{
			return false;
		}
	}
	
		
	/*
		public void setICCFileName(EFDataSpec aSpec, String aNewDesc) throws EFDataServerException
		
		Sends API call to rename the given profile to have the given file description
	*/
	public void setICCFileName(EFDataSpec aSpec, String aNewDesc) throws EFDataServerException
	{
		// The profile is addressed by server key and name. Failures become code 11006 with an
		// empty message.
		CBFlamingoKey tKey = new CBFlamingoKey(aSpec.getServerKey(), aSpec.getName());
		try
		{
			mAPI.renameICCProfile(tKey, aNewDesc);			
		}
		catch (CBFlamingoAPIException e)
		{	
			throw new EFDataServerException(this, 
				11006, 
				e, "");	
		}		
	}
	/*
		public void setICCFileName2(EFDataSpec aSpec, Vector descTable) throws EFDataServerException
		
		Sends API call to rename the given profile to have the given table of descriptions
	*/
	public void setICCFileName2(EFDataSpec aSpec, Vector descTable) throws EFDataServerException
	{
		CBFlamingoKey tKey = new CBFlamingoKey(aSpec.getServerKey(), aSpec.getName());
		try
		{
			mAPI.renameICCProfile2(tKey, descTable);			
		}
		catch (CBFlamingoAPIException e)
		{	
			throw new EFDataServerException(this, 
				11006, 
				e, "");	
		}		
	}
	
	/*
		public isFileDescExists(String aDescription)
		Returns whether the given file description is already used
		Used in renaming a file so the filenames don't conflict
	*/
	public boolean isFileDescExists(String aDescription)
	{
		for (int ii = 0; ii < m_serverModels.length; ii++)
		{
			if (m_serverModels[ii] != null)
			{
				if (m_serverModels[ii].isFileDescExists(aDescription)
					== true)
				{
					return true;
				}
			}
		}
		
		return false;
	}
	
	/*
		public String localize(String aStr)
		
		Returns the server's localized value for the given key, or the key itself if the lookup fails
	*/
	public String localize(String aStr) 
	{
		// Falls back to the key itself when the lookup fails.
		try { return mAPI.getLocalizedValue(aStr); } catch (CBFlamingoAPIException e) { }
		return aStr;
	}
	public String localizes(String aStr) 
	{
		try { return mAPI.getLocalizedValues(aStr); } catch (CBFlamingoAPIException e) { }
		return aStr;
	}
	
	/*
		public Vector loadICCGroupList() throws EFDataServerException
		
		Loads list of profile groups
		Returns Vector of EFDataSpec's for each group
	*/
	public Vector loadICCGroupList() throws EFDataServerException
	{
		EFDataSpec spec = new EFDataSpec("????", DATASET_ICC_GROUP);
		spec.setLocalize(true);
		Vector profileGroups = null;
		
		Vector groups = new Vector();

		try
		{			
			// A failed call is ignored and yields an empty group list.
			profileGroups = mColorAPI.getICCProfileGroupList();				
		}
		catch (CBFlamingoAPIException e) { }
		
		Vector tProfileSpecs = new Vector();
		if (profileGroups != null)
		{
			Enumeration enumeration = profileGroups.elements();
			while (enumeration.hasMoreElements())
			{
				CBFlamingoKey key = (CBFlamingoKey)enumeration.nextElement();
				EFDataSpec dataSpec = new EFDataSpec();
				String sLocal = key.getKey();
					
				// Localize the key
				String sTemp = localize(sLocal);
				if ( sTemp != null ) sLocal = sTemp;
					
				if ( dataSpec != null )
				{
					dataSpec.setLocalize(sTemp != null);
					// The OUTPUT group keeps server key "OUTPUT", but its label comes from the
					// server type. With mProfileType 1, for example, the label is
					// localize("CTP_PLATE").
					if ( key.getKey().equals("OUTPUT") )
						sLocal = localize(kOutputProfileKeys[mProfileType]);
						
					dataSpec.setSpec(sLocal,DATASET_ICC_GROUP,key.getKey(),null);
					groups.addElement(dataSpec);
				}
			}
			return groups;
		}
		else
			return groups;    
	}
	
	/*
		public Vector loadICCFileList(EFDataSpec aGroupSpec) throws EFDataServerException
		
		Loads list of profiles for the given profile group, skipping the template entry
		Returns Vector of CBICCProfileSpec's for each profile of class DATASET_ICC_PROFILE
	*/
	public Vector loadICCFileList(EFDataSpec aGroupSpec) throws EFDataServerException
	{
		EFDataSpec spec = new EFDataSpec("????", DATASET_ICC_PROFILE);
		spec.addProperty("DKIG",aGroupSpec.getServerKey());
		String sGroupKey = aGroupSpec.getServerKey();
		CBFlamingoKey key = new CBFlamingoKey(sGroupKey,null);
		Vector profilesList = null;
		
		Vector tProfileSpecs = new Vector();;
		try
		{
			profilesList = mAPI.getICCProfileList(key);

			if (profilesList != null)
			{
				int iDataClass = spec.getDataClass();
				Enumeration enumeration = profilesList.elements();
				while (enumeration.hasMoreElements())
				{
					CBFlamingoKey tKey = (CBFlamingoKey)enumeration.nextElement();
					// The TEMPLATE entry is never listed as a profile.
					if ( tKey.getKey().equals("TEMPLATE") ) 
						continue;
						
					EFDataSpec tDataSpec = new EFDataSpec();
					String sLocal = tKey.getKey();

					// If the client specifies that we should localize ...
					if ( spec.getLocalize() == true )
					{
						String sTemp = localize(sLocal);
						if ( sTemp != null ) sLocal = sTemp;
						if ( tDataSpec != null ) tDataSpec.setLocalize(sTemp != null);
					}
					
					if ( tDataSpec != null )
					{
						tDataSpec.setSpec(sLocal, iDataClass, tKey.getKey(), null);
						EFDataSpec tProfileDataSpec = new CBICCProfileSpec(tDataSpec);
						tProfileSpecs.addElement(tProfileDataSpec);
					}
				}
				return tProfileSpecs;
			}
		}
		catch (CBFlamingoAPIException e)
		{
			throw new EFDataServerException(this, 
				e.getErrorCode(), e, "Cannot get list: " + sGroupKey);
		}
		
		return tProfileSpecs;	
	}
	
	/*
		public void loadFiles(ICServerProfModel aModel) throws EFDataServerException
	*/
	public void loadFiles(ICServerProfModel aModel) throws EFDataServerException
	{
		// convenience pointer
		EFDataSpec groupSpec = aModel.getDataSpec();
		
		// load list of files from server
	    Vector srvProfList = loadICCFileList(groupSpec);

		// for each server profile spec, load file data
	    Vector clintProfList = new Vector();
		for (int ii = 0; ii < srvProfList.size(); ii++)
		{
			// Builds one ICServerFile per server profile and replaces the model's whole file list.
			CBICCProfileSpec fileSpec = (CBICCProfileSpec)srvProfList.elementAt(ii);
			ICServerFile file = loadFileData (aModel, fileSpec);
			clintProfList.addElement(file);
		}
			
		aModel.setFiles(clintProfList);		
			
	}
	
	/*
		public ICServerFile loadFileData(ICServerProfModel aModel, CBICCProfileSpec aFileSpec) throws EFDataServerException
		
		Loads the file data for the given profile
		Sets the members of the client profile from the server data
	*/
	public ICServerFile loadFileData(ICServerProfModel aModel, CBICCProfileSpec aFileSpec) throws EFDataServerException
	{
		// get file datas
		CBICCSettingPart settings = loadICCFileSettings(aModel.getDataSpec(), aFileSpec);
		
		// get profile specific data
		ICServerFile file;
		// The file class follows the model class. Devicelink files also get this server. Any other
		// model type fails with code 11007.
		if (aModel instanceof ICSrcProfModel)
			file = new ICSourceFile (aFileSpec, settings);
		else if (aModel instanceof ICSimuProfModel)
			file = new ICSimulationFile (aFileSpec, settings);
		else if (aModel instanceof ICOutputProfModel)
			file = new ICOutputFile (aFileSpec, settings);
                else if (aModel instanceof ICDevlinkProfModel)
                        file = new ICDevlinkFile (aFileSpec, settings, this);
		else
			throw new EFDataServerException(this, 11007, null, "");
		
		return file;		
	}
	
	/*
		public CBICCSettingPart loadICCFileSettings(EFDataSpec aGroupSpec, EFDataSpec aFileSpec) throws EFDataServerException
		
		Loads the settings list for the given profile
		Returns CBICCSettingPart as read in from server
		Should be called by the application, per profile as needed
	*/

	public CBICCSettingPart loadICCFileSettings(EFDataSpec aGroupSpec,
											EFDataSpec aFileSpec) throws EFDataServerException
	{
		EFDataSpec settingSpec = new EFDataSpec (aFileSpec.getName(), DATASET_ICC_SETTING, aFileSpec.getServerKey(), null);
	    String groupKey = aGroupSpec.getServerKey();
	    settingSpec.addProperty("DKIG", groupKey);

		CBFlamingoKey flamGroupKey = new CBFlamingoKey(groupKey,null);
		CBFlamingoKey tKey = new CBFlamingoKey(settingSpec.getServerKey(),settingSpec.getName());
		Vector profileSettings = null;
		try
		{

			profileSettings = mAPI.getICCProfileSettings(tKey, flamGroupKey);
		}
		catch(CBFlamingoAPIException e) { }
		
		// If the settings call fails, this returns an empty part rather than throwing.
		CBICCSettingPart tICCSettings = new CBICCSettingPart(getChannelIntf());
		if (profileSettings != null)
		{
			// iterate over result from getICCProfileSettings and add to settings
			for(Enumeration e = profileSettings.elements(); e.hasMoreElements();)
			{
				CBFlamingoKey tSettingKey = (CBFlamingoKey)e.nextElement();
				tICCSettings.addSetting(tSettingKey.getKey(), tSettingKey.getValue(),
					    tSettingKey.canLocalize());

			}
		}
	
		// ICC4 profiles get their description from the localized values
		if(tICCSettings.getVersion()!=null)
	            {
			  // Only the first character of the version is parsed as the major number, so "4.2"
			  // gives 4. Integer.parseInt throws NumberFormatException if that character is not a
			  // digit.
			  String strversion=String.valueOf(tICCSettings.getVersion().charAt(0));
			  int version=Integer.parseInt(strversion);
			  if(version>=4)
			  {
			       // For ICC4 and later profiles, the description is replaced with the server's
			       // localized values for the profile key.
			       String localstr=localizes(aFileSpec.getServerKey());
		               groupKey = aGroupSpec.getServerKey();
			       
			       tICCSettings.setDescription(localstr);
			    
		          }
	                        
		}
	
		
		return tICCSettings;
	}


	
	/*
		public EFDataSpec setICCFileSettings(EFDataSpec aGroupSpec, EFDataSpec aFileSpec, CBICCSettingPart aNewPart, CBICCSettingPart aOldPart) throws EFDataServerException
		
		Sets the measurement property of the given profile if it differs between the parts
		Always returns null
	*/
	public EFDataSpec setICCFileSettings(EFDataSpec aGroupSpec,
											EFDataSpec aFileSpec,
											CBICCSettingPart aNewPart,
											CBICCSettingPart aOldPart) 
											throws EFDataServerException
	{
		EFDataSpec settingSpec = new EFDataSpec (aFileSpec.getName(), 
										DATASET_ICC_SETTING, aFileSpec.getServerKey(),null);

		// A change is sent only when both measurements are present and differ. A send failure is
		// thrown as EFDataServerException; otherwise the method returns null.
		if ((aNewPart.getMeas()!=null)&&(aOldPart.getMeas()!=null))
		{
	            if(!aNewPart.getMeas().equals(aOldPart.getMeas()))
				{//to set the property internally
					CBRevertableProperty prop=new CBRevertableProperty("P_ICPR_OUTDN");
					prop.addVarKey(aGroupSpec);
					// The group goes in before the file. processOutputMeasDataName reads the file
					// spec back with getVarKey(1).
					prop.addVarKey(aFileSpec);
					prop.setValue(aNewPart.getMeas());
					try
					{
						m_channel.setProperty(prop);
					}
					catch(Exception e)
					{
						System.out.println("Exception in ICC settin");
						throw new EFDataServerException(this, 11006, null, "Cannot set property: P_ICPR_OUTDN");
					}
				}	
		}
		return null;
	}
	
	/*
		public EFDataContainer loadICCGlobalSettings() throws EFDataServerException
		
		Gets the global settings from the server via API
		Returns a container holding the global setting part
		Called at startup and after a global setting change
	*/
	public EFDataContainer loadICCGlobalSettings() throws EFDataServerException
	{
		EFDataSpec tDataSpec = new EFDataSpec("????", DATASET_ICC_GLOBAL);
	
		Vector list;
		try
		{
			// Unlike the list loads, a failure here is rethrown, which aborts the constructor.
			list = mAPI.getICCGlobalSettings();
		}
		catch (CBFlamingoAPIException e)
		{
			throw new EFDataServerException(this, 
				e.getErrorCode(), 
				e, "Cannot get ICCGlobalSettings");
		}
		
		EFDataContainer tData = new EFDataContainer(tDataSpec);
		// A null list leaves the container without an "ICCB" part, so getGlobalSettings then
		// returns null.
		if (list != null)
		{
			CBICCGlobalSettingPart tICCGlobalSetting = new CBICCGlobalSettingPart(getChannelIntf());
			for(Enumeration e = list.elements(); e.hasMoreElements();)
			{
				CBFlamingoKey tKey = (CBFlamingoKey)e.nextElement();
				tICCGlobalSetting.addSetting(tKey.getKey(), tKey.getValue());
			}
		    tData.addDataPart(tICCGlobalSetting);
		}
		tData.setDataSpec(tDataSpec);
		return tData;
	}

	/*
		public CBDeviceAttributePart loadICCDeviceAttributes() throws EFDataServerException
		
		Gets the device attributes from the server via API
		Returns a part holding the attributes, including the printer type
		Called at startup after getting global settings
	*/
	public CBDeviceAttributePart loadICCDeviceAttributes() throws EFDataServerException
	{
		Vector devicAttribList;
		try
		{
			// A failure is rethrown, which aborts the constructor.
			devicAttribList = mAPI.getDeviceAttributes();
		}
		catch (CBFlamingoAPIException e)
		{
			throw new EFDataServerException(this, 
				e.getErrorCode(), 
				e, "Cannot get Device attribs");
		}
		
		CBFlamingoKey tAttributeKey;
		CBDeviceAttributePart tDeviceAttributePart = new CBDeviceAttributePart();
		for(Enumeration e = devicAttribList.elements(); e.hasMoreElements();)
		{
			tAttributeKey = (CBFlamingoKey)e.nextElement();
			tDeviceAttributePart.addProperty(tAttributeKey.getKey(), tAttributeKey.getValue());
		}
		return tDeviceAttributePart;
	}


	public ICServerProfModel loadServerModel(EFDataSpec aGroupSpec) throws EFDataServerException
	{
		// get models
	    String groupKey = aGroupSpec.getServerKey();
		ICServerProfModel model = null;
		// An unknown group key returns null without loading files. Known keys load every profile's
		// data right away, with one settings call per profile.
		if (groupKey.equals("RGBSOURCE"))
			model = new ICSrcProfModel(m_prefMgrIntf, m_server, m_channel, aGroupSpec);
		else if (groupKey.equals("SIMULATION"))
			model = new ICSimuProfModel(m_prefMgrIntf, m_server, m_channel, aGroupSpec);
		else if (groupKey.equals("OUTPUT"))
			model = new ICOutputProfModel(m_prefMgrIntf, m_server, m_channel, aGroupSpec);
		else if (groupKey.equals("DEVICELINK"))
			model = new ICDevlinkProfModel(m_prefMgrIntf, m_server, m_channel, aGroupSpec);
		else
			return null;
		
		// load files for models
		loadFiles(model);
		return model;
	}
	
	/*
		synchronized public void update(EFEvent tEvent)
		
		Client function when unsolicited events come back from server
		Expecting events of the property, internal, ICCM and dataset classes
	*/
	synchronized public void update(EFEvent tEvent)
	{
		// Event classes not listed here are ignored.
		int evtClass = tEvent.getEventClass();
		if (evtClass == 1060)
			processPropertyEvent(tEvent);
		else if (evtClass == 3000)
			processInternalEvent(tEvent);			
		else if (evtClass == 1050)
			processICCMEvent(tEvent);
		else if (evtClass == 1040)
			processDatasetEvent(tEvent);
	}

	protected void processDatasetEvent(EFEvent e) {
          	
        }
	
	/*
		protected void processPropertyEvent(EFEvent tEvent)
		
		Processes property events for icc
		Three properties are currently processed:
			P_ICPR_OUTDN - Measurement Method
			SYSTEM.SETTINGS.CURRENT.USEMIXEDMEDIA - MediaDefined Profiles
			P_SETS_DFDL - Default devicelink
	*/
	protected void processPropertyEvent(EFEvent tEvent)
	{
		CBRevertableProperty prop = (CBRevertableProperty)tEvent.getEventData();
		String key = prop.getConstKey();
		if(key.equals("P_ICPR_OUTDN"))
			processOutputMeasDataName(prop);
		else if(key.equals("SYSTEM.SETTINGS.CURRENT.USEMIXEDMEDIA"))
		{
			int outputIndex = getOutputServerModelType();
			if (outputIndex != -1)
				m_serverModels[outputIndex].update(tEvent);
		}
                else if (key.equals("P_SETS_DFDL")) {
                        int devLinkIndex = getDevLinkServerModelType();
			if (devLinkIndex != -1) {
                          // wait until a pending new profile has been handled
                          while (mNewProfilePending) {
                            try {
                              Thread.sleep(200);
                            }
                            catch (InterruptedException ie) { }
                          }
                          m_serverModels[devLinkIndex].update(tEvent);
                        }
                }
	}
	
	
	
	/* 
		protected void processOutputMeasDataName(CBRevertableProperty aProp)
		
		Property P_ICPR_OUTDN event was processed - Measurement Method
		Compare the affected files with the model files and update
	*/
	protected void processOutputMeasDataName(CBRevertableProperty aProp)
	{
		EFDataSpec groupSpec = new EFDataSpec("????",DATASET_ICC_GROUP,"OUTPUT",null);
		// The index found in m_groups is used directly on m_serverModels. This only works because
		// loadServerModels lined up the two lists.
		int index = getGroupIndex(groupSpec);
		if(index == -1)
			return;
		
		ICServerProfModel model = m_serverModels[index];
		CBICCProfileSpec evtFileSpec = (CBICCProfileSpec)aProp.getVarKey(1);
		for (int ii = 0; ii < model.getNumFiles(); ii++)
		{
			ICOutputFile file = (ICOutputFile)model.getFile(ii);
			CBICCProfileSpec profileSpec = file.getDataSpec();
			if(evtFileSpec.equals(profileSpec))
			{
				EFDataSpec measID = (EFDataSpec)aProp.getOrigValue();
				file.setMeasMethod(measID);
				model.setFileAt(ii, file);
				
				// refresh views
				updateAllViews();
				return;
			}
		}
	}
	
	/*
		protected void processInternalEvent(EFEvent tEvent)
		
		Processes an internal event, often sent as a result of model change
	*/
	protected void processInternalEvent(EFEvent tEvent)
	{
		// Only action 200 is handled.
		if(tEvent.getEventAction() == 200)
		{
			// Views are refreshed only when the changed model belongs to this server; the check
			// compares references.
			ICDefModel model = (ICDefModel)tEvent.getEventData();
			for (int ii = 0; ii < m_serverModels.length; ii++)
			{
				if(model == m_serverModels[ii])
				{
					updateAllViews();
					break;
				}
			}
			return;
		}
	}
	
	/*
		protected void processICCMEvent(EFEvent tEvent)
		
		Processes an ICCM event
		These are based on an EFDataContainer
	*/
	protected void processICCMEvent(EFEvent tEvent)
	{
		ICServerProfModel model = getModelFromEvent(tEvent);
		if (model == null) return;
		
		EFDataContainer ctnr = (EFDataContainer) tEvent.getEventData();
		CBICCProfileSpec newSpec = (CBICCProfileSpec) ctnr.getDataSpec();
		// Holding the model's lock keeps the file-list edits below from interleaving with other
		// code that locks the same model.
		synchronized (model)
		{
			switch (tEvent.getEventAction())
			{
				// Event actions: 1 add, 2 delete, 3 rename, 5 or 6 change. Any other action is
				// ignored.
				case 1:
					processAddICCFile(model, newSpec);
					break;
				case 2:
					processDeleteICCFile(model, newSpec);
					break;
				case 3:
					processRenameICCFile(model, newSpec);
					break;
				case 5:
				case 6:
					processChangeICCFile(model, newSpec);
					break;
			}
		}
	}
	/*
		protected void processAddICCFile(ICServerProfModel aModel, CBICCProfileSpec aSpec)
		
		Add profile: loads the new profile's data and adds an entry for it to the model
	*/
	protected void processAddICCFile(ICServerProfModel aModel, CBICCProfileSpec aSpec)
	{
		try
		{
			// load file data and add
			ICServerFile file = loadFileData (aModel, aSpec);
			aModel.addFile (file);
		}
		catch (EFDataServerException e)
		{
			EFDebugUtils.dbgMsg ("in processAddICCFile, e = " + e);
		}
	
	}
	/*
		protected void processRenameICCFile(ICServerProfModel aModel, CBICCProfileSpec aSpec)
		
		Rename profile: 
		Modifies the profile entry in the given model
		For Source/Output: also updates the devicelink model
	*/
	protected void processRenameICCFile(ICServerProfModel aModel, CBICCProfileSpec aSpec)
	{
		processChangeICCFile(aModel, aSpec);
		aModel.update(null);
		
		// if just modified the Source or Output, then update the Devicelink model
		if (!(aModel instanceof ICDevlinkProfModel))
		{
			for (int iIndex = 0; iIndex < m_serverModels.length; iIndex++)
			{
				if (m_serverModels[iIndex] instanceof ICDevlinkProfModel)
				{
					String source = null;
					if (aModel instanceof ICOutputProfModel)
						source = "OUTPUT";
					else
						source = "SOURCE";
					((ICDevlinkProfModel)m_serverModels[iIndex]).update(source, aSpec.getServerKey(), true);
					break;
				}
			}
		}
	}
	
	protected void processChangeICCFile(ICServerProfModel aModel, CBICCProfileSpec aSpec)
	{
		try
		{
			String serverKey = aSpec.getServerKey();
			// load file data and replace
			ICServerFile file = loadFileData (aModel, aSpec);
			int index = aModel.getProfileIndex(aSpec);
			
			if (index != -1) // Profile found
			{
				aModel.setFileAt (index, file);
				
				// refresh views
				updateAllViews();
				
				// ICC4 descriptions are fetched separately and may be null if the call fails.
				int version = file.getMajorVersion();
				if(version >= 4)/* icc4*/
				{
					Vector vec_descs = getICC4ProfileDescriptions(aSpec);
					file.setDescriptions(vec_descs);
				}
			}
			else
			{
				// only add an unknown profile once it has a description
				if (file.getDescription() != null && !file.getDescription().trim().equals(""))
				{
					aModel.addFile (file);
				}
			}
		}
		catch (EFDataServerException e)
		{
			EFDebugUtils.dbgMsg ("in processAddICCFile, e = " + e);
		}
	}
	
	/*
		protected void processDeleteICCFile(ICServerProfModel aModel, CBICCProfileSpec aSpec)
		
		Delete profile:
		Removes the profile entry from the given model
		For Source/Output: also updates the devicelink model
	*/
	protected void processDeleteICCFile(ICServerProfModel aModel, CBICCProfileSpec aSpec)
	{
		for (int ii = 0; ii < aModel.getNumFiles(); ii++)
		{
			ICServerFile file = (ICServerFile)aModel.getFile(ii);
			CBICCProfileSpec spec = file.getDataSpec();
			// Only the first matching file is removed.
			if(spec.equals(aSpec))
			{
				aModel.removeFile(ii);
			
				// refresh views
				aModel.update(null);
				
				updateAllViews();
				break;
			}
		}
		
		// if just modified the Source or Output, then update the Devicelink model
		if (!(aModel instanceof ICDevlinkProfModel))
		{
			for (int iIndex = 0; iIndex < m_serverModels.length; iIndex++)
			{
				if (m_serverModels[iIndex] instanceof ICDevlinkProfModel)
				{
					String source = null;
					if (aModel instanceof ICOutputProfModel)
						source = "OUTPUT";
					else
						source = "SOURCE";
					((ICDevlinkProfModel)m_serverModels[iIndex]).update(source, aSpec.getServerKey(), false);
					break;
				}
			}
		}
	}
	
	/*
		protected ICServerProfModel getModelFromEvent(EFEvent tEvent)
		
		Gets the affected model from the given identifying spec
	*/
	protected ICServerProfModel getModelFromEvent(EFEvent tEvent)
	{
		String groupKey = getGroupKey(tEvent);
		if(groupKey == null)
			return null;
		
		for (int ii = 0; ii < m_serverModels.length; ii++)
		{
			ICServerProfModel model = m_serverModels[ii];
			if(model != null)
			{	
				EFDataSpec spec = model.getDataSpec();
				// Returns the first model whose group key equals the event's DKIG value, or null
				// if there is none.
				if(spec.getServerKey().equals(groupKey))
					return model;
			}
		}
		
		return null;
	}
	/*
		protected String getGroupKey(EFEvent tEvent)
		
		Gets the group from the EFEvent SpecData
	*/
	protected String getGroupKey(EFEvent tEvent)
	{
		EFDataContainer ctnr = (EFDataContainer) tEvent.getEventData();
		EFDataSpec newSpec = ctnr.getDataSpec();
		// The owning group of an ICCM event is carried in the DKIG property of the container's
		// spec.
		return newSpec.getProperty("DKIG");
	}
	
	
	/*
		public void exitCleanup(int aCmdCode) throws EFDataServerException
		
		Closes all loose ends.
	*/
	public void exitCleanup(int aCmdCode) throws EFDataServerException
	{
		for (int ii = 0; ii < m_serverModels.length; ii++)
		{
			if (m_serverModels[ii] != null)
			{
				m_serverModels[ii].exitCleanup(aCmdCode);
				// Models are nulled after cleanup. Loops such as isFileDescExists and
				// getModelFromEvent skip null entries.
				m_serverModels[ii] = null;
			}
		}
		m_server.remove(this);
		
		if (m_channel != null && m_needCloseChannel)
		{
			// With command code 1, the channel is not closed even though it was opened here. The
			// reference is still dropped.
			if (aCmdCode != 1)
				m_channel.closeChannel();
		}
		m_channel = null;
	}
	// This method gets the kProfileTypeQuery property string from the server.
	// This property defines the type of the server
	// and selects the output profile key used for the output group.
	// 
	private void loadProfileType() 
	{
	
		try {
			String type = mAPI.getProperty(ICCServer.kProfileTypeQuery);
			if ( type != null)
			{
				boolean found = false;
				// The first match wins. If the property is missing, unmatched or unreadable, the
				// type stays kNormalType.
				for ( int i = 0; i < kOutputProfileKeys.length && !found; i++)
				{
					if ( type.equals(kOutputProfileKeys[i]))
					{
						mProfileType = i;
						found  = true;
					}
				}
	
			}
		}
		catch (Exception e)
		{
		}
	}
	
	public int getProfileType() { return mProfileType; }

        public static String getOutputProfileKey(int type) {
          // An out-of-range type falls back to kNormalType, so 5 gives "OUTPUT".
          if (type > ICCServer.kProoferType || type < ICCServer.kNormalType ) {
            type = ICCServer.kNormalType;
          }
          return kOutputProfileKeys[type];
        }

        public boolean isMixedMediaEnabled() {
          String state = getMediaDefinedProfileOption();
          // Only the exact value "ON" counts as enabled.
          return (state!=null && state.equals("ON"));
        }
	
        public String getMediaDefinedProfileOption () {
          String state = null;
          // Returns null when the channel is not a CBServerChannel or the property cannot be read.
          if (m_channel instanceof CBServerChannel)
          {
                  CBFlamingoAPIIntf api = ((CBFlamingoAPIIntf) ((CBServerChannel)m_channel).getCommandAPI());
		  try
		  {
			state = api.getProperty("SYSTEM.SETTINGS.CURRENT.USEMIXEDMEDIA");
		  }
		  catch ( CBFlamingoAPIException e )
		  {
			System.out.println("NO SUPPORT FOR USEMIXEDMEDIA");
		  }
          }
          return state;
        }

	public void setUseMediaDefinedProfile(boolean state) 
	{	
		if (m_channel instanceof CBServerChannel)
		{
			CBFlamingoAPIIntf api = ((CBFlamingoAPIIntf) ((CBServerChannel)m_channel).getCommandAPI());
			String val = state ? "ON" : "OFF";
			try
			{
				api.setProperty("SYSTEM.SETTINGS.CURRENT.USEMIXEDMEDIA", val);
			}
			catch (Exception e)
			{	
				System.out.println("Can't set CURRENT.USEMIXEDMEDIA");
			}
		}
	}
	
	public boolean isMutableMediaDefinedProfileOption()
	{
		return hasMultipleEntries("SYSTEM.SETTINGS.TEMPLATE.USEMIXEDMEDIA");
	}
	
	public boolean hasMultipleEntries(String key)
	{
		Vector templateList = null;
		try
		{
			templateList = mAPI.getList(key);
		}
		catch ( CBFlamingoAPIException ae)
		{
			System.out.println("Invalid key: " + key);
		}
		// The option can be changed only when the template offers more than one value.
		return (templateList != null && templateList.size() > 1);
		
	}
	
	// Gets the target data associated with this profile from the server
	public s_color_dataset getTargetForICCProfile(ICServerFile iccFile)
	{
		s_color_dataset 	targetSet = null;
		
		try
		{
			String 	id = iccFile.getDataSpec().getServerKey();
			Vector 	option = new Vector();
			
			option.addElement(new CBFlamingoKey("LOCK", "LKSH"));
			CBFlamingoKey queryKey = new CBFlamingoKey(id, "");
			
			// Open the Channel
			// Load the Target
			// close the channel
			
			EFChannelIntf editChannel = m_server.openChannel("EDIT");
			CBFlamingoData target;
			try
			{
				CBFlamingoAPIIntf colorAPI = ((CBFlamingoAPIIntf )((CBServerChannel)editChannel).getCommandAPI());
				target =  colorAPI.loadTargData(queryKey, option);
			}
			finally
			{
				editChannel.closeChannel();
			}
			
			targetSet = (s_color_dataset) target.getData();			
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		
		return targetSet;
	}
	
	
	/**
	 * Loads the server's feature list through the given channel.
	 * @param channel
	 */
	public void getFeaturesList(EFChannelIntf channel)  {	
		
		CBFlamColorAPIIntf colorAPI = null;
		if(channel instanceof CBServerChannel){
			Object cmdAPI = ((CBServerChannel)channel).getCommandAPI();
			colorAPI = (CBFlamColorAPIIntf) cmdAPI;
		}
		
		try{
			// If the channel is not a CBServerChannel, colorAPI is null. The resulting exception
			// is caught and mFeatures stays null.
			mFeatures = colorAPI.getFeatureList();
		}
		catch(Exception e){
			System.out.println("Exception in getting feature list");
		}

		
	}
	public String getFeatureValue(String keyName){
		if (mFeatures == null)
			return null;
		return (String)mFeatures.get(keyName);
	}
	
	public boolean isDeviceLinkEnabled()
	{
		String enabled = null;
		try{
			enabled = mAPI.getProperty("SYSTEM.ARCH.APP.ICCM.DEVICELINK.UI");
		}
		catch(CBFlamingoAPIException e)
		{
			// The devicelink UI is enabled only when the property reads exactly "ENABLED"; an API
			// failure gives false.
			return false;
		}
		if(enabled.equals("ENABLED"))
		{
			return true;
		}
		return false;
	
	}
	/**
	 *
	 * @param localFile
	 * This function checks for the confliction in the descriptions of the profiles
	 */
	public boolean isConflictionInDescriptions(ICLocalFile localFile)
	{
		boolean bFlag = false;
		int iCount = 0;
		for (int ii = 0; ii < m_serverModels.length; ii++)
		{
			ICServerFile serverFile;
			if (m_serverModels[ii] != null)
			{
				for ( int jIdx = 0; jIdx < m_serverModels[ii].getRowCount(); jIdx++ )
				{
					serverFile = (ICServerFile)m_serverModels[ii].getFile(jIdx);
                                        // The major version is the first character of the version
                                        // string, as in loadICCFileSettings. ICC4 files are
                                        // compared on their description tables, older files on
                                        // their single description.
                                        int version = Integer.parseInt(String.valueOf(serverFile.getVersion().charAt(0)));
                                        if(version >= 4)/* icc4*/
                                        {
					    int status = isConflictonInDesc(localFile, serverFile, true);
					    iCount  = iCount + status;
					}
					else
					{
					    int status = isConflictonInDesc(localFile, serverFile, false);
					    iCount  = iCount + status;
					}
				}
			}
		}
		
		if (iCount > 0)
			return true;
		
		return false;
	}
	
	public boolean isConflictionInProfiles(String serverKey, String description)
	{
		boolean bFlag = false;
		int iCount = 0;
		
		for (int ii = 0; ii < m_serverModels.length; ii++)
		{
			ICServerFile serverFile;
			if (m_serverModels[ii] != null)
			{
				for ( int jIdx = 0; jIdx < m_serverModels[ii].getRowCount(); jIdx++ )
				{
					serverFile = (ICServerFile)m_serverModels[ii].getFile(jIdx);
					
                                        int version = Integer.parseInt(String.valueOf(serverFile.getVersion().charAt(0)));
                                        if(version >= 4)/* icc4*/
                                        {
						// An ICC4 file with the same server key is the profile being checked, so
						// it is skipped. Older files get no such skip.
						if(serverKey != null && serverFile.getDataSpec().getServerKey().equals(serverKey))
			   			   continue;
				    		else
						{
					    		bFlag = isConflictonInServerFile(description, serverFile, true /* Icc4 File*/);
					    		if(bFlag)
							{
					      			return true;
					    		}
					    	}
					}
				   	else
                                   	{
					    bFlag = isConflictonInServerFile(description, serverFile, false /* not Icc4 File*/);
                                            if(bFlag)
					    {
					      return true;
					    }
					}
				}
			}
		}
		
		return false;
	}
	
	private boolean isConflictonInServerFile(String description, ICServerFile serverFile, boolean bICC4File)
	{
		String serverDesc;
		Vector serverDescriptions;
		if(bICC4File)
		{
		    serverDescriptions = serverFile.getDescriptions();
		    for (int iIdx = 0; iIdx < serverDescriptions.size(); iIdx++)
		    {
		      	String[][] serverDescTable = (String[][])serverDescriptions.elementAt(iIdx);
		      	// Each description table holds its description text at [0][1].
		      	serverDesc = serverDescTable[0][1];
			  
			if(serverDesc.equals(description))
			  return true;
		    }
	
		    return false;
	       	}
	   	else
	        {
		    	if(serverFile.getDescription().equals(description))
				return true;
			else
				return false;
		}
	}
	
	private int isConflictonInDesc(ICLocalFile localFile, ICServerFile serverFile, boolean bICC4File)
	{

		String serverDesc;
		Vector localDescriptions = localFile.getDescriptions();
	        int iCount = 0;
		if(bICC4File)
		{
		    Vector serverDescriptions = serverFile.getDescriptions();
		    for (int iIdx = 0; iIdx < localDescriptions.size(); iIdx++)
		    {
		      	String[][] localDescTable = (String[][])localDescriptions.elementAt(iIdx);
	                for (int jIdx = 0; jIdx < serverDescriptions.size(); jIdx++)
	    		{
				String[][] serverDescTable = (String[][])serverDescriptions.elementAt(jIdx);
				serverDesc = serverDescTable[0][1];
				  
		    		if(serverDesc.equals(localDescTable[0][1]))
		    		{
					// This renames the caller's local description in place, so later comparisons
					// use the new name. The method returns 1 if any table matched and 0 otherwise,
					// however many matches there were.
					localDescTable[0][1] = getNewFileDesc(localDescTable[0][1]);
					localDescriptions.setElementAt(localDescTable, iIdx);
					iCount = 1;
			   	}
		    	}
		    }
		    return iCount;
	    	}
	   	else
	    	{
	      		for (int iIdx = 0; iIdx < localDescriptions.size(); iIdx++)
			{
		      		String[][] localDescTable = (String[][])localDescriptions.elementAt(iIdx);
		      
		      		if(serverFile.getDescription().equals(localDescTable[0][1]))
		      		{
					localDescTable[0][1] = getNewFileDesc(localDescTable[0][1]);
					localDescriptions.setElementAt(localDescTable, iIdx);
					iCount = 1;
		      		}
	    		}
	   	
		    	return iCount;
	    	}
	
             }
            private  String getNewFileDesc(String sFile)
	    {
		    int iCount = 0;
		
		    // check for the localized copy suffix in the file name,
		    String sCopy = new StringBuffer(" ").append(commonString[41]).append(" ").toString();
		    int nIndex = sFile.lastIndexOf(sCopy);
		    
		    // If we don't find it, just add it to the file name
		    String sNewFileName = new String();
		    sNewFileName = new String(sFile);
		    if ( nIndex == -1 )
		    {
			
		        // When there is no copy suffix, one is appended with counter 1, so "A" becomes
		        // "A<sfx>1".
		        sNewFileName = new StringBuffer(sFile).append(sCopy).append(1).toString();
		    }
		    else
		    {
			sNewFileName = sFile;
			// The text after the last suffix is read as the counter. For example "A<sfx>19"
			// becomes "A<sfx>20", where <sfx> is sCopy. If that text is not a number, a new
			// suffix with counter 1 is appended.
			try
			{
				iCount = Integer.parseInt(sNewFileName.substring(nIndex + sCopy.length()));
				sNewFileName = new StringBuffer(sNewFileName.substring(0, nIndex + sCopy.length())).append(++iCount).toString();
			}
			catch (NumberFormatException e)
			{
				sNewFileName = new StringBuffer(sFile).append(sCopy).append(1).toString();
			}
		    }
		    
		    return sNewFileName;
	}
	private void setICC4ServerType()
	{
	    EFServerProperty tProps = null;
	    try
	    {
	        // Any failure here is only printed, and both ICC4 flags stay false.
	        tProps = m_channel.getProperties(new EFServerProperty("P_SYST_SYVR"));
	        Vector SeviceVersionProps = (Vector)tProps.getValue();
	        Enumeration tEnum = SeviceVersionProps.elements();
		while(tEnum.hasMoreElements())
		{
	    		EFServerProperty tProp = (EFServerProperty)tEnum.nextElement();
		
	    		EFDataSpec tSpec = (EFDataSpec)tProp.getValue();
	    		String serverKey = tSpec.getServerKey();
			if(serverKey.indexOf("ICCM")!= -1)
	    		{
			    // The version is parsed from the text after the first '='. A key ending in
			    // "=4.001" sets both flags; one ending in "=4.0" sets only the ICC4 flag.
			    float version = Float.parseFloat(serverKey.substring((serverKey.indexOf('=')+1)));
	          	    if(version >= 4.0f) bICC4Supports = true;
	          	    if(version >= 4.001f) bICC4dot2Supports = true;
	    		}
	    	}
            }
            catch(Exception exp)
	    {
			exp.printStackTrace();
	    }
	}
	
	public boolean isICC4Server()
	{
	    return bICC4Supports;
	}
	
	public boolean isICC4Dot2Server()
	{
	    return bICC4dot2Supports;
	}
	
	public Vector getICC4ProfileDescriptions(CBICCProfileSpec dataSpec)
	{
            CBFlamingoKey  aProp = null;
            try
	    {
		aProp = new CBFlamingoKey(dataSpec.getServerKey(), dataSpec.getName());
		return getFlamingoAPIIntf().getICCProfileDescriptions(aProp);
	    }
	    catch(CBFlamingoAPIException e)
		{
			// Returns null when the descriptions cannot be read.
			return null;
		}
		
	}
	
	
}
