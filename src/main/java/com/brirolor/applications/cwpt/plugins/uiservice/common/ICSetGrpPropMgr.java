package com.brirolor.applications.cwpt.plugins.uiservice.common;

import com.brirolor.applications.cwpt.plugins.server.CBServerChannel;
import com.brirolor.applications.cwpt.plugins.server.CBSettingGroupComboSpec;
import com.brirolor.applications.cwpt.plugins.server.flamingo.CBFlamColorAPIIntf;
import com.brirolor.applications.cwpt.plugins.server.flamingo.CBFlamingoAPIException;
import com.brirolor.applications.cwpt.plugins.server.flamingo.CBFlamingoAPIIntf;
import com.brirolor.applications.cwpt.plugins.server.flamingo.CBFlamingoData;
import com.brirolor.applications.cwpt.plugins.server.flamingo.CBFlamingoKey;
import com.brirolor.applications.cwpt.util.datasrv.EFChannelIntf;
import com.brirolor.applications.cwpt.util.datasrv.EFDataServerException;
import com.brirolor.applications.cwpt.util.datasrv.EFDataSpec;
import com.brirolor.applications.cwpt.util.datasrv.EFLocalizationServerIntf;
import com.brirolor.applications.cwpt.util.datasrv.EFServerIntf;
import com.brirolor.applications.cwpt.util.datasrv.EFServerProperty;
import com.brirolor.applications.cwpt.util.notify.EFEvent;
import com.brirolor.applications.cwpt.util.notify.EFSubscriberIntf;

import java.util.Hashtable;
import java.util.Vector;

/**
 * Manages the setting groups and their items, the UI constraints on them and
 * the measurement data preloaded for each combination of settings.
 */
public class ICSetGrpPropMgr implements EFSubscriberIntf, EFLocalizationServerIntf
{
    /**
     * Caller code passed to the constructor; when it equals CALIBRATOR the calset filter is built
     * with its flag set to true. Any other value, including PROFILE_MGR, passes false.
     */
    public static int CALIBRATOR = 1;
    
    public static int PROFILE_MGR = 2;
    
    private int mCaller;

    // I/F elements
    protected EFServerIntf m_tServer;

    protected EFChannelIntf m_tChannel;

    protected EFSubscriberIntf m_subscriber;

    // I/F to Constrian Manager
    private Vector m_groups;

    private Vector mSettingList;

    private ICUIConstrains m_constrains;
    
    private UIConstrainedCalsetFilter mCalsetFilter;
    
    private boolean m_showHeading;

    private Hashtable mTargetSets;
    
    // *************************************************************************
    //
    // Methods related to constructors
    //
    // *************************************************************************

    /**
     * Constructor
     */
    public ICSetGrpPropMgr(EFServerIntf tServer, EFChannelIntf tChannel,
            EFSubscriberIntf tSubscriber, int caller)
            throws EFDataServerException
    {
        // The channel must be assigned before anything else, because getDefaultSetGroup below
        // already reads server properties through it.
        m_tChannel = tChannel;
        m_tServer = tServer;
        m_subscriber = tSubscriber;
        m_groups = new Vector();
        mCaller = caller;
        
        // used to mark the default value
        Vector dftSetGrp = getDefaultSetGroup();
                
        // get property headings
        EFServerProperty headings = new EFServerProperty("P_STGP_HD");
        headings = m_tChannel.getProperties(headings);
        Vector headingsVector = (Vector) headings.getValue();
        
        // parse the property heading, including the setting group dataspec
        // and the setting items dataspec.
        for (int ii = 0; ii < headingsVector.size(); ii++)
        {
            EFServerProperty headingProp = (EFServerProperty) headingsVector
                    .elementAt(ii);
            EFDataSpec headingSpec = (EFDataSpec) headingProp.getValue();
            // check for localization
            headingSpec.setName(m_tChannel.localize(headingSpec.getServerKey()));
            // get the setting group items property
            EFServerProperty itemProp = new EFServerProperty("P_STGP_IT");
            // The heading spec is the variable key, so each heading gets its own list of items.
            itemProp.addVarKey(headingSpec);
            itemProp = m_tChannel.getProperties(itemProp);
            Vector itemSpecs = new Vector();
            Vector itemsVector = (Vector) itemProp.getValue();
            for (int jj = 0; jj < itemsVector.size(); jj++)
            {
                itemProp = (EFServerProperty) itemsVector.elementAt(jj);
                EFDataSpec itemSpec = (EFDataSpec) itemProp.getValue();
                // check for the localization
                String original = m_tChannel.localize(itemSpec.getServerKey());
                // special case for calibration UI
                // to use the same name on both sides of the UI, we do the
                // replacement here by hand to convert a wave dash to a
                // tilde.
                String newVal = original.replace('\u301c', '~');
                itemSpec.setName(newVal);
                // A dftSetGrp of null means the default lookup failed, and the items then keep
                // server order. A matching item is moved to index 0, so if several items match,
                // the last one matched ends up first.
                if ((dftSetGrp != null) && isDefaultItem(headingSpec, itemSpec, dftSetGrp)) // default value is the first item
                    itemSpecs.insertElementAt(itemSpec, 0);
                else
                    itemSpecs.addElement(itemSpec);
            }
            ICSetGrp settingsGroup = new ICSetGrp(headingSpec, itemSpecs);
            m_groups.addElement(settingsGroup);
        }
        
        // Initialize UI constrains
        mCalsetFilter = new UIConstrainedCalsetFilter(m_tChannel, m_groups, (mCaller == CALIBRATOR) ? true : false);
        
        // Hide any items which are "NotDisplayed" in the constraints file
        hideNDConstraints();
        
        // This must come after hideNDConstraints so hidden items produce no combinations. It must
        // also come before loadData4Calset, which iterates mSettingList.
        mSettingList = enumerateListRecursively(m_groups);
        
        // pre-load the measurement data
        loadData4Calset();
        
        // get property show
        EFServerProperty showable = new EFServerProperty("P_STGP_SHOW");
        showable = m_tChannel.getProperty(showable);
        // True only when the property value is exactly "V_ENB". Any other value hides the
        // headings.
        m_showHeading = showable.getValue().equals("V_ENB");
    }

    // *************************************************************************
    //
    // Methods related to change listener
    //
    // *************************************************************************

    /**
     * return the invalid setting items for a particular setting item
     * 
     * @param aChange
     *            Setting item that is to have its value changed
     * @param aSpec
     *            Current values
     * @return A Vector of EFDataSpec, whose values should be disabled and
     *         changed.
     */
    public Vector getConstrains( EFDataSpec[] aChange,
            CBSettingGroupComboSpec aSpec ) {
        return mCalsetFilter.getUIConstraints().getConstrains( aChange, aSpec );
    }

    /**
     * If the specified setting group item were changed, then find a resolution
     * required to make the change possible.
     *   
     * @param aChange
     *            Setting group item to be changed.
     * @param aNewSettings
     *            Current settings at the time of the change (before applying 
     *            the suggested changes.)
     * @param aConstrains
     *            A vector of EFDataSpecs, whose values would prevent the setting
     *            from being changed.
     * @return Vector containing recommended changes.
     */
    public Vector getResolves( EFDataSpec[] aChange,
            CBSettingGroupComboSpec aNewSettings, Vector aConstrains )
            throws ICUIConstrainException
    {
        return mCalsetFilter.getUIConstraints().getResolves( aChange, aNewSettings, aConstrains, m_groups );
    }

    /**
     * Returns the number of setting group (eg, Kind of Printing) which this
     * class contains
     */
    public int getNumGroups()
    {
        return m_groups.size();
    }
    
    /**
     * Returns the number of setting group items (eg, RGB or CMYK) of the
     * first setting group
     */
    public int getNumberOfItems()
    {
        // Throws if there are no groups, since element 0 is read without a check.
        return ((ICSetGrp)m_groups.elementAt(0)).getItems().size();
    }

    /**
     * Returns the ICSetGrp for the specified setting group
     */
    public ICSetGrp getSetGrp(int aIndex)
    {
        return (ICSetGrp) m_groups.elementAt(aIndex);
    }

    /**
     * Returns true if we want category name to be shown in the card.
     * Use it to help user identify which category the setting belongs to.
     */
    public boolean isShowHeading()
    {
        return m_showHeading;
    }

    /**
     * a method to allow the UI to ask the context server for help with
     * localization of setting group values.
     */
    public String localize( String sKey ) throws EFDataServerException
    {
        return m_tChannel.localize( sKey );
    }

    /**
     * Implementation of abstract method in EFSubscriberIntf
     */
    public synchronized void update( EFEvent tEvent )
    {
    }
    
    /*
     * Get the valid list of combination for the UI field
     */
    public Vector getListOfSettingCombo() {
    	// Builds a new list on every call, so it reflects later changeOrder calls. mSettingList is
    	// fixed at construction and does not.
    	return enumerateListRecursively(m_groups);
    }
    
    public CBFlamingoData getMeasDataForCalset( CBSettingGroupComboSpec calset ) {
    	// Returns null for a combination whose data failed to load, because loadData4Calset skips
    	// it without an entry.
    	return (CBFlamingoData)mTargetSets.get(calset);
    }
    
    // *************************************************************************
    //
    // private Methods
    //
    // *************************************************************************
    
    // the default is a vector of CBFlamingoKey
    private Vector getDefaultSetGroup() throws EFDataServerException {
		// get the P_SETS_DFOUT
        EFServerProperty dftProfile = new EFServerProperty("P_SETS_DFOUT");
        dftProfile = m_tChannel.getProperty(dftProfile);
        String profileID =
        	((EFDataSpec)dftProfile.getValue()).getServerKey();
        
        // get the P_ICPR_OUTDN
        EFServerProperty profDataName = new EFServerProperty("P_ICPR_OUTDN");
        profDataName.addVarKey("OUTPUT");
        profDataName.addVarKey(profileID);
        profDataName = m_tChannel.getProperty(profDataName);
        String dataNameID =
        	((EFDataSpec)profDataName.getValue()).getServerKey();
        
        // call API to get the getDatanameSettingGroups
        CBFlamingoAPIIntf tAPI = (CBFlamingoAPIIntf)
           					((CBServerChannel)m_tChannel).getCommandAPI();
        
        // Stays null when the API call fails; the error is only printed. The constructor then
        // treats no item as default.
        Vector dftSetGrp = null;
    	try {
    		dftSetGrp = tAPI
    					.getDatanameSettingGroups(new CBFlamingoKey(dataNameID, ""));
    	} catch (CBFlamingoAPIException e) {
    		System.out.println(e.getErrorString());
    	}
    		
		return dftSetGrp;
	}
    
    /**
     * An item is the default only if one entry matches both the heading key and the item key.
     */
    private boolean isDefaultItem(EFDataSpec headingSpec, EFDataSpec itemSpec,
			Vector dftSetGrp) {
		String heading = headingSpec.getServerKey();
		String itemValue = itemSpec.getServerKey();
		
		
		for (int i = 0; i < dftSetGrp.size(); i++) {
			CBFlamingoKey dftItem = (CBFlamingoKey) dftSetGrp.elementAt(i);
			if(dftItem.getKey().equals(heading) && dftItem.getValue().equals(itemValue))
				return true;
		}
		
		return false;
	}

	public ICUIConstrains getUIConstraints()
    {
        return mCalsetFilter.getUIConstraints();
    }
        
    /*
     * Remove all items in the setting groups which are marked as ND in the constraints file
     */
    private void hideNDConstraints() {
        // With no constraints loaded, nothing is hidden.
        if(mCalsetFilter.getUIConstraints() == null) return;
        // Items are collected first and removed per group afterwards. Removing them inside the
        // index loop would shift the items and skip some.
        Vector removeList[] = new Vector[m_groups.size()];
        boolean dirty[] = new boolean[m_groups.size()];
        for(int groupID = 0; groupID < m_groups.size(); groupID++) {
            ICSetGrp calibSet = (ICSetGrp)m_groups.elementAt(groupID);
            removeList[groupID] = new Vector();
            dirty[groupID] = false;
            for(int i = 0; i < calibSet.getNumItems(); i++) {
                EFDataSpec item = calibSet.getItem(i);
                if(!mCalsetFilter.showSetting( calibSet.getHeading(), item )) {
                    if (!dirty[groupID])
                        dirty[groupID] = true;
                    removeList[groupID].addElement(item);
                }
            }
        }
        
        for (int i=0; i<m_groups.size(); i++)
            if (dirty[i]) {
                ICSetGrp calibSet = 
                    (ICSetGrp)m_groups.elementAt(i);
                calibSet.removeItems(removeList[i]);
            }
    }
    
    /**
     * Builds every combination of one item per group, the Cartesian product. For example, groups
     * of 2 and 3 items give 6 combos, ordered by the first group's items. Within a combo the last
     * group is added first and the first group last. A group with no items yields an empty list.
     * An empty settingGroups vector fails at elementAt(0).
     */
    private Vector enumerateListRecursively(Vector settingGroups) {
        Vector list = new Vector();
        
        // Terminating case
        if(settingGroups.size() == 1) {
            ICSetGrp group = (ICSetGrp)settingGroups.elementAt(0);
            for(int i = 0; i < group.getNumItems(); i++) {
                CBSettingGroupComboSpec item = new CBSettingGroupComboSpec();
                item.addSettingGroup(group.getHeading(), group.getItem(i));
                list.addElement(item);
            }
            return list;
        }

        // Generate the list of next level items
        ICSetGrp firstGroup = (ICSetGrp)settingGroups.elementAt(0);
        Vector remainingGroups = new Vector();
        for(int i = 1; i < settingGroups.size(); i++)
            remainingGroups.addElement(settingGroups.elementAt(i));
        Vector remainingSettings = enumerateListRecursively(remainingGroups);
        
        // Add all levels of deeper settings to each high level setting item
        for(int i = 0; i < firstGroup.getNumItems(); i++) {
            for(int j = 0; j < remainingSettings.size(); j++) {
                // The clone is required because each remaining combo is reused for every item of
                // the first group. Without it, all those items would accumulate in one shared
                // spec.
                CBSettingGroupComboSpec item = 
                    (CBSettingGroupComboSpec)((CBSettingGroupComboSpec)remainingSettings.elementAt(j)).clone(); 
                item.addSettingGroup(firstGroup.getHeading(), firstGroup.getItem(i));
                list.addElement(item);
            }
        }
        
        return list;
    }
    
    /**
     * One lookup per combination, with one heading/item key pair per setting group. A failure for
     * one combination is printed, and that combination simply has no entry in mTargetSets.
     */
    private void loadData4Calset() {
        mTargetSets = new Hashtable();
        CBFlamColorAPIIntf colorAPI = (CBFlamColorAPIIntf)((CBServerChannel)m_tChannel).getCommandAPI();
        for(int i = 0; i < mSettingList.size(); i++) {
            CBSettingGroupComboSpec item = (CBSettingGroupComboSpec)(mSettingList.elementAt(i));
            Vector settingKeys = new Vector();
            for(int j = 0; j < item.getNumSettingGroups(); j++) {
                EFDataSpec setting[] = item.getSettingGroupAt(j);
                settingKeys.addElement(new CBFlamingoKey(setting[0].getServerKey(), setting[1].getServerKey()));
            }
            try {
                CBFlamingoKey dataName = colorAPI.getMeasDataname(settingKeys);
                CBFlamingoData dataSet = colorAPI.loadMeasFromDataname(dataName);
                mTargetSets.put(item, dataSet);
            } catch(Exception e) {
                System.out.println(e);
            }
        }
    }

	/**
	 * Moves the item to the front of its group, making it the default position. mSettingList and
	 * mTargetSets are not rebuilt here.
	 */
	public void changeOrder(int mainHeadingIndex, int subItemIndex) {
		ICSetGrp setGrp = this.getSetGrp(mainHeadingIndex);
		EFDataSpec spec = setGrp.getItem(subItemIndex);
		setGrp.getItems().removeElementAt(subItemIndex);
		setGrp.getItems().insertElementAt(spec, 0);
	}
}
