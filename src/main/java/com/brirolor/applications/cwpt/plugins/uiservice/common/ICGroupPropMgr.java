package com.brirolor.applications.cwpt.plugins.uiservice.common;

import com.brirolor.applications.cwpt.plugins.server.CBICCProfileSpec;
import com.brirolor.applications.cwpt.plugins.server.CBRevertableProperty;
import com.brirolor.applications.cwpt.plugins.server.CBServerChannel;
import com.brirolor.applications.cwpt.plugins.server.flamingo.CBFlamAPIUtils;
import com.brirolor.applications.cwpt.plugins.server.flamingo.CBFlamColorAPIIntf;
import com.brirolor.applications.cwpt.plugins.server.flamingo.CBFlamingoAPIException;
import com.brirolor.applications.cwpt.plugins.server.flamingo.CBFlamingoAPIIntf;
import com.brirolor.applications.cwpt.util.datasrv.EFChannelIntf;
import com.brirolor.applications.cwpt.util.datasrv.EFDataServerException;
import com.brirolor.applications.cwpt.util.datasrv.EFDataSpec;
import com.brirolor.applications.cwpt.util.datasrv.EFServerIntf;
import com.brirolor.applications.cwpt.util.datasrv.EFServerProperty;
import com.brirolor.applications.cwpt.util.notify.EFEvent;
import com.brirolor.applications.cwpt.util.notify.EFPublisherException;
import com.brirolor.applications.cwpt.util.notify.EFSubscriberIntf;

import java.util.Enumeration;
import java.util.Vector;

/**
 * The ICGroupPropMgr handles the group properties (upload, download,
 * editable, association and permission) of an ICC profile group.
 */

 public abstract class ICGroupPropMgr implements EFSubscriberIntf
 {
    // The server object with which our group is associated.
    protected EFServerIntf m_tServer;

    // The channel with which we communicate with the server.
    protected EFChannelIntf m_tChannel;

    // The object that will be notified via its update() method on events.
    protected EFSubscriberIntf m_subscriber;

    // The spec for the particular group being displayed.
    protected EFDataSpec m_groupSpec;

    // The group properties.
    private EFServerProperty m_upload;
    private EFServerProperty m_download;
    private EFServerProperty m_editable;
    private EFServerProperty m_association;
    private EFServerProperty m_permission;

    private CBFlamColorAPIIntf mColorAPI;
    private CBFlamingoAPIIntf mAPI;

    private Object mLock = new Object();

       final String FLAM_LOAD_ENABLED = "ENABLED";
       final String FLAM_LOAD_DISABLED = "DISABLED";
       final String FLAM_EDITABLE_ENABLED = "YES";
       final String FLAM_EDITABLE_DISABLED = "NO";
       final String FLAM_PERM_NONE = "NONE";
       final String FLAM_PERM_ID = "<ID>";
/**
 * ICGroupPropMgr constructor comment.
 */

 public ICGroupPropMgr(EFServerIntf tServer,  EFChannelIntf tChannel, EFSubscriberIntf tSubscriber, EFDataSpec tGroupSpec) throws EFDataServerException 
 {
    m_tChannel = tChannel;
    m_tServer = tServer;
    m_subscriber = tSubscriber;
    m_groupSpec = tGroupSpec;

    // The channel's command API object is used under two interfaces, so the channel must be a
    // CBServerChannel and its API must implement both, or these casts throw ClassCastException.
    Object cmdAPI=((CBServerChannel)tChannel).getCommandAPI();
    mAPI = (CBFlamingoAPIIntf)cmdAPI;
    mColorAPI = (CBFlamColorAPIIntf)cmdAPI;
          
    String groupKey = tGroupSpec.getServerKey();
    ICServerProfModel model = null;

    String uploadKey = null;
    String downloadKey = null;
    String editKey = null;
    String associationKey = null;
    String permissionKey = null;

    // DEVICELINK and any unknown group key leave every server key null, so no group property is
    // fetched and m_association and m_permission stay null.
    if(groupKey.equals("RGBSOURCE")) {
        uploadKey = "SYSTEM.ARCH.APP.ICCM.RGBSOURCE.UPLOAD";
        downloadKey = "SYSTEM.ARCH.APP.ICCM.RGBSOURCE.DOWNLOAD";
        editKey = "SYSTEM.ARCH.APP.ICCM.RGBSOURCE.EDITABLE";
        associationKey = "SYSTEM.ARCH.APP.ICCM.RGBSOURCE.ASSOC";
        permissionKey = "SYSTEM.ARCH.APP.ICCM.RGBSOURCE.TEMPLATE";
    }
    else if(groupKey.equals("SIMULATION")) {
        uploadKey = "SYSTEM.ARCH.APP.ICCM.SIMULATION.UPLOAD";
        downloadKey = "SYSTEM.ARCH.APP.ICCM.SIMULATION.DOWNLOAD";
        editKey = "SYSTEM.ARCH.APP.ICCM.SIMULATION.EDITABLE";
        associationKey = "SYSTEM.ARCH.APP.ICCM.SIMULATION.ASSOC";
        permissionKey = "SYSTEM.ARCH.APP.ICCM.SIMULATION.TEMPLATE";
    }
    else if(groupKey.equals("OUTPUT")) {
        uploadKey = "SYSTEM.ARCH.APP.ICCM.OUTPUT.UPLOAD";
        downloadKey = "SYSTEM.ARCH.APP.ICCM.OUTPUT.DOWNLOAD";
        editKey = "SYSTEM.ARCH.APP.ICCM.OUTPUT.EDITABLE";
        associationKey = "SYSTEM.ARCH.APP.ICCM.OUTPUT.ASSOC";
        permissionKey = "SYSTEM.ARCH.APP.ICCM.OUTPUT.TEMPLATE";
    }
    else if(groupKey.equals("DEVICELINK")) {
    }

    // Note: the P_xxx_xx values are "variable" keys by
    // being associated with an EFDataSpec.
    // Each of the single-valued properties corresponds to the group. For
    // example, P_ICGP_UP associates the Upload property for the group.
    // The multi-valued properties are the Association and the Permission.
    // They are associated with real profiles (Association) or
    // template profiles (Permission).

    if(uploadKey != null)
        m_upload = getProperty("P_ICGP_UP", uploadKey);
    if(downloadKey != null)
        m_download = getProperty("P_ICGP_DOWN", downloadKey);
    if(editKey != null)
        m_editable = getProperty("P_ICGP_EDIT", editKey);
    // Association and permission lists load only when both upload and download were read. Of the
    // methods that read m_association, only getAssociationTitleList, getAssociatedProfile and
    // getAssociationTitle accept it being null.
    if(m_upload != null && m_download != null) {
        m_association = getProperties("P_ICGP_ASSC", associationKey);
        m_permission = getProperties("P_ICGP_PERM", permissionKey);
    }

    // If subscribing fails, the publisher error is wrapped in an EFDataServerException with code
    // 11006 and the object is never returned.
    try {
        // Subscribe to property change events from the server.
        m_tServer.add(this, new EFEvent(1060));
    }
     catch(EFPublisherException e) {
        EFDataServerException exp = new EFDataServerException(
                this, 11006, e,
                new StringBuffer("Can't register event: class=")
                    .append(1060)
                    .append("; EFPublisherException=\"")
                    .append(e.toString())
                    .toString());
        throw exp;
    }
 }  
/**
  * Returns the current group being managed.
 */

 public EFDataSpec getGroupSpec()
 { 
     return m_groupSpec;
 }  
/**
  * Indicates whether we are uploadable (i.e. according to our criteria).
 */

 public boolean isUploadable()
 {
    // A property that could not be read counts as not uploadable, and only the value V_ENB counts
    // as enabled.
    return (m_upload == null ? false : m_upload.getValue().equals("V_ENB"));
 }  
/**
  * Indicates whether we are downloadable (i.e. according to our criteria).
 */

 public boolean isDownloadable()
 {
    return (m_download == null ? false : m_download.getValue().equals("V_ENB"));
 }  
/**
  * Indicates whether we are editable (i.e. according to our criteria).
 */

 public boolean isEditable()
 {
    // Unlike upload and download, a missing editable property defaults to editable.
    return (m_editable == null ? true : m_editable.getValue().equals("V_ENB"));
 }  
/**
  * Returns a list of strings that represent the titles of the profiles
  * available for association.
 */

 public Vector getAssociationTitleList()
 {
    if(m_association == null)
        return new Vector();

    // Extract the title part of the property.
    Vector value = (Vector)m_association.getValue();
    // Titles come back in the same order as the server's association list.
    Vector result = new Vector();

    for(int ii = 0; ii < value.size(); ++ii) {
        EFServerProperty prop = (EFServerProperty)value.elementAt(ii);
        result.addElement(extractTitle(prop));
    }
    return result;
 }  
/**
  * Returns the complete ICC profile spec associated with aTitle.
  * aTitle is one of the titles returned in getAssociationTitleList().
  * If there is no association, NONE is returned.
 */

 public CBICCProfileSpec getAssociatedProfile(String aTitle)
 {
    if(m_association == null)
        return CBICCProfileSpec.NONE;

    Vector value = (Vector)m_association.getValue();

    for(int ii = 0; ii < value.size(); ++ii) {
        // We have a property that has a master variable part (the
        // title) and a value of CBICCProfileSpec.
        CBRevertableProperty prop = (CBRevertableProperty)value.elementAt(ii);
        String title = extractTitle(prop);
        // This matches the title against the committed original value, so a change still pending
        // from setAssociationProfile is not returned.
        if(title.equals(aTitle))
            return (CBICCProfileSpec)prop.getOrigValue();
    }
    return CBICCProfileSpec.NONE;
 }  
/**
  * Returns the corresponding title of an association. Returns null
  * if the association doesn't involve the given spec.
 */

 public String getAssociationTitle(CBICCProfileSpec aProfileSpec)
 {
    if(m_association == null)
        return null;

    Vector value = (Vector)m_association.getValue();

    for(int ii = 0; ii < value.size(); ++ii) {
        // We have a property that has a master variable part (the
        // title) and a value of CBICCProfileSpec.
        CBRevertableProperty prop = (CBRevertableProperty)value.elementAt(ii);
        // The search uses original values only, so it finds the committed owner of a profile and
        // ignores pending assignments.
        CBICCProfileSpec spec = (CBICCProfileSpec)prop.getOrigValue();
        if(spec != null && spec.equals(aProfileSpec)) {
            return extractTitle(prop);
        }
    }
    return null;
 }  
/**
  * Sets the association profile spec for the aTitle title. A null
  * aProfileSpec is treated as NONE. If notNone is false and
  * bIsOutputMultiAssoc is true, the association is set to NONE instead.
  * If notNone is false otherwise, any other title currently associated
  * with aProfileSpec is reset to NONE first.
 */

 public void setAssociationProfile(String aTitle, CBICCProfileSpec aProfileSpec, boolean notNone, boolean bIsOutputMultiAssoc)
 {
    // The recursive call below takes mLock again on the same thread, which Java monitors allow.
    synchronized(mLock) {
        if(aTitle == null)
            return;

        if(aProfileSpec == null) {
            aProfileSpec = CBICCProfileSpec.NONE;
        }

        Vector value = (Vector)m_association.getValue();

        for(int ii = 0; ii < value.size(); ++ii) {
            // We have a property that has a master variable part (the
            // title) and a value of CBICCProfileSpec.
            CBRevertableProperty prop = (CBRevertableProperty)value.elementAt(ii);
            String title = extractTitle(prop);
            if(title.equals(aTitle)) {
                if(aProfileSpec != null && !aProfileSpec.equals(CBICCProfileSpec.NONE)) {
                    // For multi-association output, a real profile with notNone false is stored as
                    // NONE instead.
                    if(!notNone && bIsOutputMultiAssoc)
                        aProfileSpec = CBICCProfileSpec.NONE;
                    else {
                        if(!notNone) {
                            // This keeps each profile under at most one title: the title that held
                            // it before is cleared first. The nested call passes NONE, so it does
                            // not recurse again.
                            String oldTitle = getAssociationTitle(aProfileSpec);
                            if(oldTitle != null) {
                                setAssociationProfile(oldTitle, CBICCProfileSpec.NONE, false, false);
                            }
                        }
                    }
                }
                // Only the pending value changes. The original value stays as it is until
                // processAssocEvent applies the server's change.
                prop.setValue(aProfileSpec);
                return;
            }
        }
    }
 }  
/**
  * Determines whether it is okay to set the association to NONE, i.e.
  * whether the permission for aTitle is NONE.
 */

 public boolean isSetAssocToNoneAllowed(String aTitle)
 {
    if(aTitle == null)
        return true;

    Vector value = (Vector)m_permission.getValue();

    for(int ii = 0; ii < value.size(); ++ii) {
        EFServerProperty prop = (EFServerProperty)value.elementAt(ii);
        String title = extractTitle(prop);
        if(title.equals(aTitle)) {
            EFDataSpec spec = (EFDataSpec)prop.getValue();
            // The result is true only when the matching title's permission is NONE. An unknown
            // title gives false.
            if(spec.equals(CBICCProfileSpec.NONE))
                return true;
        }
    }
    return false;
 }  
// String localize(String) - translates a string key into its localized
// (display) value. If no localized value is available, the key itself
// is returned.

 public String localize(String sKey) throws EFDataServerException 
 {
    try{
        return mAPI.getLocalizedValue(sKey);
    }
    catch(CBFlamingoAPIException e)
    {
        // If the server cannot localize the key, the key itself is shown.
        return sKey;
    }
 }  
/**
  * Sends the association properties to the server in order to persist them.
 */

 public void commit() throws EFDataServerException 
 {
    getGroupSpec().getServerKey();

    // If the commit fails, revert the props that must be committed.
    try {
        // The whole master association property is sent, including titles that have no pending
        // change.
        m_tChannel.setProperties(m_association);
    }
    catch(Throwable e) {
        // Revert the association properties to their original state.
        Vector value = (Vector)m_association.getValue();
        for(int ii = 0; ii < value.size(); ++ii) {
            CBRevertableProperty prop = (CBRevertableProperty)value.elementAt(ii);
            // Catching Throwable means runtime errors also discard every pending association
            // before the exception is passed on unchanged.
            prop.setValue(null); // Revert it to original.
        }

        throw e;
    }

    // Upon success, reset the pending values of the association properties.
        Vector value = (Vector)m_association.getValue();
        // After a successful send the pending values are dropped as well. Here the original values
        // change only when the server's association event reaches processAssocEvent.
        for(int ii = 0; ii < value.size(); ++ii) {
            CBRevertableProperty prop = (CBRevertableProperty)value.elementAt(ii);
            prop.setValue(null);
        }
    }
  public void exitCleanup(int aCmdCode)
  {
    // Command code 1 keeps the server subscription; every other code unsubscribes.
    if(aCmdCode != 1) {
        m_tServer.remove(this);
    }
  }  
  private EFServerProperty getProperty(String aKey, String flamKey) throws EFDataServerException 
  {
    // Each property is keyed by its constant key plus this group's spec as the first variable key.
    EFServerProperty prop = new EFServerProperty(aKey);
    prop.addVarKey(m_groupSpec);
    
    String sPropVal = null;
    String resKey = null;
    try{
        resKey = mColorAPI.getProperty(flamKey);
    }
    catch(CBFlamingoAPIException e)
    {
        // An API failure returns null, which leaves the matching field null and brings in the
        // defaults used by the is...() methods.
        return null;
    }
    // YES and ENABLED both map to V_ENB, and NO and DISABLED map to V_DSB. Any other server string
    // leaves the value null.
    if(resKey.equals(FLAM_EDITABLE_ENABLED))
        sPropVal = new String("V_ENB");
    else if(resKey.equals(FLAM_EDITABLE_DISABLED))
        sPropVal = new String("V_DSB");
    else if(resKey.equals(FLAM_LOAD_ENABLED))
        sPropVal = new String("V_ENB");
    else if(resKey.equals(FLAM_LOAD_DISABLED))
        sPropVal = new String("V_DSB");
    prop.setValue(sPropVal);

    return prop;
  }  
  private EFServerProperty getProperties(String key, String flamKey) throws EFDataServerException 
  {
    EFServerProperty prop = new EFServerProperty(key);
    prop.addVarKey(m_groupSpec);
    Vector resVector = null;
    try{
        resVector = mColorAPI.getProperties(flamKey);
    }
    catch(CBFlamingoAPIException e)
    {
        // An API failure returns null, which leaves the matching field null.
        return null;
    }
    // The master property holds a Vector of per-title child properties as its value.
    EFServerProperty tMasterProp = new EFServerProperty(prop);
    Vector tValProps = new Vector();
    EFServerProperty tValProp = null;
    for (Enumeration e = resVector.elements() ; e.hasMoreElements() ;)
    {
        String sValue = (String) e.nextElement();
        if(key.equals("P_ICGP_ASSC")) {tValProp = createAsscProperty(prop, sValue); }
        if(key.equals("P_ICGP_PERM")) {tValProp = createPremissionProperty(prop, sValue); }
        if (tValProp != null) {
            tValProps.addElement(tValProp);
            }
    }
    tMasterProp.setValue(tValProps);
    
    return tMasterProp;
}  
  private EFServerProperty createAsscProperty(EFServerProperty prop, String str)
  {
    CBRevertableProperty tNewProp = new CBRevertableProperty(prop);
    tNewProp.setReadOnly(false);
    // Extract the title and move along
    String sKey1 = CBFlamAPIUtils.extractKeyPart1(str);
    // Part 1 of the server string is the title, stored as a type 607 spec.
    EFDataSpec tVarKey = new EFDataSpec("", 607, sKey1, null);
    if (tVarKey == null)
        return null;
    tNewProp.addVarKey(tVarKey);
    
    // Extract the value
    String sKey2 = CBFlamAPIUtils.extractKeyPart2(str);
    Object tPropVal = null;
    // The literal NONE maps to the shared CBICCProfileSpec.NONE so that equals() checks against
    // NONE work. Any other text becomes a type 603 profile spec.
    if (sKey2.equals("NONE"))
        tPropVal = CBICCProfileSpec.NONE;
    else
        tPropVal = new CBICCProfileSpec("", 603, sKey2, null);
    // The server value is stored as the original value, with nothing pending.
    tNewProp.setOrigValue(tPropVal);
    
    return tNewProp;
  }  
  private EFServerProperty createPremissionProperty(EFServerProperty prop, String str)
  {
    EFServerProperty newprop = new EFServerProperty(prop);
    // Create the template reference.
    
    String sKey = CBFlamAPIUtils.extractKeyPart1(str);
    EFDataSpec tVarKey = new EFDataSpec("", 607, sKey, null);
    if (tVarKey == null)
        return null;
    newprop.addVarKey(tVarKey);
    
    // Extract the value
    String sKey2 = CBFlamAPIUtils.extractKeyPart2(str);
    Object tPropVal = null;
    if (sKey2.equals("NONE"))
        tPropVal = CBICCProfileSpec.NONE;
    else
        tPropVal = CBICCProfileSpec.ID;
    newprop.setValue(tPropVal);
    
    return newprop;
  }  
  private String extractTitle(EFServerProperty aProp)
  {
    // Index 1 is expected to hold the title spec, which comes after the group spec added at index
    // 0.
    EFDataSpec spec = (EFDataSpec)aProp.getVarKey(1);
    return spec.getServerKey();
  }  
  /**
   * This locks on this object, not mLock, so it does not exclude setAssociationProfile.
   */
  public synchronized void update(EFEvent tEvent)
  {
    // If it isn't a property change event, we aren't interested.
    if (tEvent.getEventClass() != 1060)
    {
        return;
    }
    
    // The event data should be an EFServerProperty.
    EFServerProperty prop = (EFServerProperty)tEvent.getEventData();
    processEvent(prop);
  }  
/**
  * Organizes and optionally continues process the update depending
  * on the property id.
 */

 protected void processEvent(EFServerProperty aProp)
 {
    String key = aProp.getConstKey();

    if(key.equals("P_ICGP_ASSC"))
        processAssocEvent((CBRevertableProperty)aProp);
 }  
/**
  * Subclasses may override. Processes the association event after
  * updating this PropMgr.
 */

 protected void processAssocEvent(CBRevertableProperty aProp)
 {
    // Determine if the group spec matches our group. If so,
    // update the state of the matching prop, commit it and
    // notify the subscriber.

    EFDataSpec spec = (EFDataSpec)aProp.getVarKey();
    // Association events for other groups are ignored.
    if(!spec.equals(m_groupSpec))
        return; // We don't know anything about the group on this event.

    // Determine if we have state that corresponds to the title on this
    // property.
    String inTitle = extractTitle(aProp);
    Vector value = (Vector)m_association.getValue();
    for(int ii = 0; ii < value.size(); ++ii) {
        CBRevertableProperty prop = (CBRevertableProperty)value.elementAt(ii);
        // An event whose title is not in the list is dropped, and the subscriber is not notified.
        if(inTitle.equals(extractTitle(prop))) {
            // 1. Update the state value to that of the property.
            prop.setValue(aProp.getOrigValue());

            // 2. Commit the state value.
            prop.commit();

            // 3. Update the subscriber.
            m_subscriber.update(null);
            return;
        }
    }
 }
} // ICGroupPropMgr
