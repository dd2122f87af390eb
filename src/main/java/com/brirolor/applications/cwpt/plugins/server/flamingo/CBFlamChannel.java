/*
 * Exposes a single channel object that answers CBFlamingoAPIIntf by forwarding each call to one of
 * three service objects handed in at construction: a color service, a locale service and a notify
 * service. Most methods first run validateColorAPI, validateLocaleAPI or validateNotifyAPI, which
 * throw the shared no-session exception when that service reference is null, and then pass their
 * arguments and the result through unchanged. The color service carries nearly all the work:
 * profiles, measurements, simulations, scanning, printing, spot tables and properties. The locale
 * service answers only the two localized-value lookups, and the notify service handles event
 * registration and polling. closeChannel shuts down and drops just the color reference, so
 * afterwards color calls fail while locale and event calls still reach their services.
 */
package com.brirolor.applications.cwpt.plugins.server.flamingo;

import com.brirolor.applications.cwpt.plugins.server.CBMTCnvrSpec;
import com.brirolor.applications.cwpt.plugins.server.CBMTDataPart;
import com.brirolor.applications.cwpt.plugins.server.CBSpotData;
import com.brirolor.harmony_core.HarmonyServerHandle;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;

/*
    Flamingo channel.
*/
public class CBFlamChannel implements CBFlamingoAPIIntf
{
    private CBFlamingoSvr           m_tServer;
    /**
     * Target of almost every call and the only reference closeChannel releases; once it is null,
     * every checked color call throws the no-session exception instead of reaching a service.
     */
    private CBFlamColorAPIIntf      m_tColorAPI;
    /**
     * Assigned only in the constructor and read by getLocalizedValue and getLocalizedValues, so it
     * keeps whatever the constructor received for the channel's whole life.
     */
    private CBFlamLocaleAPIIntf     m_tLocaleAPI;
    /**
     * Assigned only in the constructor; because closeChannel leaves it alone, event polling and
     * registration keep reaching the same notify service after the color side is closed.
     */
    private CBFlamNotifyAPIIntf     m_tNotifyAPI;

    /**
     * Stores the references as given without null checks; a null service is accepted here and only
     * surfaces later, when a method that validates that service is called.
     */
    public CBFlamChannel(CBFlamingoSvr tServer, 
                        CBFlamColorAPIIntf tColorAPI, 
                        CBFlamLocaleAPIIntf tLocaleAPI, 
                        CBFlamNotifyAPIIntf m_tNotifyAPI)
    {
        m_tServer = tServer;
        m_tColorAPI = tColorAPI;
        m_tLocaleAPI = tLocaleAPI;
        // The parameter carries the field's name, so the explicit this is required; without it the
        // statement would assign the parameter to itself, leave the field null, and make every
        // event call fail validateNotifyAPI.
        this.m_tNotifyAPI = m_tNotifyAPI;
    }

    public long getHandle()
    {
        // Returns -1 when no color service is held, for example after closeChannel, otherwise the
        // color service's own handle, so the value follows the color connection alone.
        return m_tColorAPI == null ? -1 : m_tColorAPI.getHandle();
    }

    public String print(String sPageKey, Vector tEntries, Vector tOptions) throws CBFlamingoAPIException
    {
        return null;
    }
    
    /**
     * getServerHandle method implementation
     */
        public HarmonyServerHandle getServerHandle()
        {
           // Any exception, including a NullPointerException when the color reference is null, is
           // caught here; a message goes to standard output and null is returned, so callers must
           // check for null rather than catch an exception.
           try {
                return   m_tColorAPI.getServerHandle();
            } catch (Exception e) {
                System.out.println("Exception getServerHandle");
            }
         return null;
        }
        

    public void closeChannel() throws CBFlamingoAPIException
    {
        // The null check makes a second closeChannel a no-op; the cast assumes the color service
        // object was built as a CBFlamColorAPIBase, and any other implementation makes it throw
        // ClassCastException.
        if (m_tColorAPI != null)
        {
            ((CBFlamColorAPIBase)m_tColorAPI).closeService();
            // Cleared only after closeService returns, so if closeService throws, the reference
            // stays set and a later closeChannel tries again; once cleared, getHandle returns -1
            // and checked color calls throw.
            m_tColorAPI = null;
        }
        // Only the color connection is closed; the locale and notify connections stay open.
    }

    /**
     * Hands out the live reference, which is null after closeChannel; code that calls it directly
     * skips the validation the channel's own methods perform.
     */
    public CBFlamColorAPIIntf getColorAPI()
    {
        return m_tColorAPI;
    }

    /**
     * Returns the constructor's locale reference, which nothing in this class ever replaces.
     */
    public CBFlamLocaleAPIIntf getLocaleAPI()
    {
        return m_tLocaleAPI;
    }
    
    /**
     * Returns the constructor's notify reference, unaffected by closeChannel.
     */
    public CBFlamNotifyAPIIntf getNotifyAPI()
    {
        return m_tNotifyAPI;
    }

    /**
     * The Hashtable comes straight from the color service; the channel neither copies nor inspects
     * it.
     */
    public Hashtable getFeatureList() throws CBFlamingoAPIException
    {
        validateColorAPI();
        return m_tColorAPI.getFeatureList();
    }

    /**
     * Uses the locale service, unlike getLocalizedString further down, which asks the color
     * service with a similar string key.
     */
    public String getLocalizedValue (String sKey) throws CBFlamingoAPIException
    {
        String result = null;

        validateLocaleAPI();

        result = m_tLocaleAPI.getLocalizedValue (sKey);

        return result;
    }
    
    /**
     * Despite the plural name, the locale service's answer arrives as one String and is passed on
     * untouched.
     */
    public String getLocalizedValues(String sKey) throws CBFlamingoAPIException
    {
        validateLocaleAPI();
        return m_tLocaleAPI.getLocalizedValues (sKey);
    }

    /**
     * Event polling depends only on the notify reference, so it still works after closeChannel has
     * dropped the color service.
     */
    public Vector getEvent() throws CBFlamingoAPIException
    {
        validateNotifyAPI();
        return m_tNotifyAPI.getEvent();
    }

    
    /**
     * The event class number is forwarded as is; no range or duplicate check happens at this
     * level.
     */
    public void registerEvent(int iEventClass) throws CBFlamingoAPIException
    {
        validateNotifyAPI();
        m_tNotifyAPI.registerEvent(iEventClass);
    }

 
    /**
     * Mirrors registerEvent with the same notify check and the same unchecked int passed through.
     */
    public void deRegisterEvent(int iEventClass) throws CBFlamingoAPIException
    {
        validateNotifyAPI();
        m_tNotifyAPI.deRegisterEvent(iEventClass);
    }

    
    /**********************************************************************
     Retrieves all device-related attributes for ColorService.
     **********************************************************************/
    public Vector getDeviceAttributes() throws CBFlamingoAPIException
    {
        // As in every color-bound method below, the check comes before the dereference so a closed
        // channel reports the no-session exception rather than a NullPointerException.
        validateColorAPI();
        return m_tColorAPI.getDeviceAttributes();
    }

    
    /**********************************************************************
     Retrieves calibration global settings. 
    **********************************************************************/   
    public Vector getCalibGlobalSettings() throws CBFlamingoAPIException
    {
        validateColorAPI();
        // The returned Vector is the color service's own result, with no filtering by the channel.
        return m_tColorAPI.getCalibGlobalSettings();
    }

    
    public Vector getPaperSizes() throws CBFlamingoAPIException
    {
        validateColorAPI();
        // No caching: each call asks the color service again.
        return m_tColorAPI.getPaperSizes();
    }

    
    public Vector getPaperTrays() throws CBFlamingoAPIException
    {
        validateColorAPI();
        // Same pattern as getPaperSizes, asking the color service for trays on every call.
        return m_tColorAPI.getPaperTrays();
    }

   
    public HashMap getOtherPrintOptions() throws CBFlamingoAPIException
    {
        validateColorAPI();
        // Unlike most neighbouring lookups this one returns a HashMap, exactly as the color
        // service produced it.
        return m_tColorAPI.getOtherPrintOptions();
    }

    
    public Vector getPageOrientations() throws CBFlamingoAPIException
    {
        validateColorAPI();
        // Checked and forwarded like the other paper and print lookups.
        return m_tColorAPI.getPageOrientations();
    }

    
    public Vector getInstrumentPrintOptions(Vector tOpts) throws CBFlamingoAPIException
    {
        // The options Vector is passed as the same object, so any change the color service makes
        // to it is visible to the caller afterwards.
        validateColorAPI();
        return m_tColorAPI.getInstrumentPrintOptions(tOpts);
    }

    
    public Vector getInstrumentScanDPIs(CBFlamingoKey tInstrKey) throws CBFlamingoAPIException
    {
        // Takes an instrument as a CBFlamingoKey, while getSCInstrMeasSpace below takes its
        // instrument key as a String.
        validateColorAPI();
        return m_tColorAPI.getInstrumentScanDPIs(tInstrKey);
    }

   
    /**********************************************************************
     Retrieves Spectrocolorimeter attributes            
    **********************************************************************/   
    public Vector getSCInstrMeasSpace(String tInstrKey) throws CBFlamingoAPIException
    {
        // The String key is forwarded unchanged; no conversion to CBFlamingoKey happens here.
        validateColorAPI();
        return m_tColorAPI.getSCInstrMeasSpace(tInstrKey);
    }
    

    /**********************************************************************
     Retrieves all supported measurement methods for closed loop calibration.
     **********************************************************************/
    public Vector getMeasurementMethodList() throws CBFlamingoAPIException
    {
        validateColorAPI();
        // Paired with getDensityMeasurementMethodList; the two ask the color service for separate
        // lists.
        return m_tColorAPI.getMeasurementMethodList();
    }

    /**********************************************************************
     Retrieves all supported measurement methods for density linearization.
     **********************************************************************/
    public Vector getDensityMeasurementMethodList() throws CBFlamingoAPIException
    {
        validateColorAPI();
        // Checked and forwarded exactly like getMeasurementMethodList.
        return m_tColorAPI.getDensityMeasurementMethodList();
    }

    
    /**********************************************************************
     Retrieves the default measurement method.
     **********************************************************************/
    public CBFlamingoKey getDefaultMeasMethod() throws CBFlamingoAPIException
    {
        validateColorAPI();
        // Returns a single key rather than a list; it is whatever the color service reports.
        return m_tColorAPI.getDefaultMeasMethod();
    }

    /**********************************************************************
     Load a list of named pre-defined settings group.
     **********************************************************************/
    public Vector getSettingsGroupList() throws CBFlamingoAPIException
    {
        validateColorAPI();
        // Forwarded with no arguments; the list comes from the color service.
        return m_tColorAPI.getSettingsGroupList();
    }

    /**********************************************************************
     Load a default settings group.

     \return Key of the default settings group.
     **********************************************************************/
    public CBFlamingoKey getDefaultSettingsGroup() throws CBFlamingoAPIException
    {
        validateColorAPI();
        // Counterpart of getSettingsGroupList that returns only one key.
        return m_tColorAPI.getDefaultSettingsGroup();
    }
    
    /**********************************************************************
     Profile lock generation.

     Abstract Long Description
     This operation performs profile-locking for the current settings.

     \param tICCOutProfileKey Key of the default profile which is to be modified through profile-locking.

     \param tLoadOpts Load options.
     **********************************************************************/
    public void doProfileLock(CBFlamingoKey tICCOutProfileKey,
    /* IN */
    Vector tLoadOpts) /* IN: optional load options */
    throws CBFlamingoAPIException
    {
        validateColorAPI();
        // Returns nothing, so a failed lock reaches the caller only as a CBFlamingoAPIException
        // from the color service or the check above.
        m_tColorAPI.doProfileLock (tICCOutProfileKey, tLoadOpts);
    }
    
    public Vector loadMeasSettings (CBFlamingoKey tMeasName) 
    throws CBFlamingoAPIException
    {
        validateColorAPI();
        // The measurement key is forwarded unchanged and the settings come back as the color
        // service's Vector.
        return m_tColorAPI.loadMeasSettings (tMeasName);
    }
    
    /**********************************************************************
     Save a group of settings under the specified measurement object.

            \param tMeasName Measurement object name under which the created settings group will be placed.

            \param tSaveOpts Save options.

            \param tSaveData Actual values of the settings to be created.

            \return Key of the resulting settings group.
     **********************************************************************/
    public CBFlamingoKey saveMeasSettings (CBFlamingoKey tMeasName, 
					   Vector tSaveOpts, 
					   Vector tSaveData) 
    throws CBFlamingoAPIException
    {
        validateColorAPI();
        // Both Vectors are handed over as the same objects the caller passed, in the order name,
        // options, data.
        return m_tColorAPI.saveMeasSettings (tMeasName, tSaveOpts, tSaveData);
    }

    
    /**********************************************************************
     Retrieves the dataname associated with a settings group. 
    **********************************************************************/
    public CBFlamingoKey getMeasDataname(Vector tSettingsGroupKeys) throws CBFlamingoAPIException
    {
        validateColorAPI();
        // Accepts a Vector of settings group keys yet returns one key, as the color service
        // decides.
        return m_tColorAPI.getMeasDataname(tSettingsGroupKeys);
    }

    
    /**********************************************************************
     Retrieves all settings groups under the specified dataname node. 
    **********************************************************************/
    public Vector getDatanameSettingGroups(CBFlamingoKey tDatanameKey) throws CBFlamingoAPIException
    {
        validateColorAPI();
        // Forwarded after the usual color check.
        return m_tColorAPI.getDatanameSettingGroups(tDatanameKey);
    }

     
    /***********************************************************************
     Retrieves all available measurement settings in the settings group
    ***********************************************************************/  
    public Vector getMeasInfo(CBFlamingoKey tSettingsGroupKey) throws CBFlamingoAPIException
    {
        validateColorAPI();
        // Forwarded after the usual color check.
        return m_tColorAPI.getMeasInfo(tSettingsGroupKey);
    }
    
    /*******************************************************
     Loads a group of settings from the specified settings key
    ********************************************************/
    public CBFlamingoData loadMeasData(CBFlamingoKey tSettingsGrpKey, Vector tLoadOpts)
        throws CBFlamingoAPIException
    {
        validateColorAPI();
        // Returns a CBFlamingoData object rather than a Vector; the load options may be passed
        // through as given, including null.
        return m_tColorAPI.loadMeasData(tSettingsGrpKey, tLoadOpts);
    }

    /******************************************************************
     Save a group of settings under a specific settings group key
    *******************************************************************/
     public CBFlamingoKey saveMeasData(CBFlamingoKey tMeasName, Vector tSaveOpts, Vector tData)
        throws CBFlamingoAPIException
     {
        validateColorAPI();
        // Same argument order as saveMeasSettings: measurement key, save options, data.
        return m_tColorAPI.saveMeasData(tMeasName, tSaveOpts, tData);
     }

     /*******************************************************************
      Loads a group of settings from the specified dataname key. 
     *******************************************************************/
     public CBFlamingoData loadMeasFromDataname(CBFlamingoKey tDatanameKey)
        throws CBFlamingoAPIException
     {
        validateColorAPI(); 
        // Loads by dataname key alone, with no options argument.
        return m_tColorAPI.loadMeasFromDataname(tDatanameKey);
     }

     public String getLocalizedString(String sLocKey)
        throws CBFlamingoAPIException
     {
        validateColorAPI(); 
        // Resolved by the color service, not the locale service that getLocalizedValue uses, so it
        // keeps failing validateColorAPI after closeChannel even though the locale service is
        // still held.
        return m_tColorAPI.getLocalizedString(sLocKey);
     }     

     /********************************************************************
         Creates a new settings group under the specified dataname key. 
     *********************************************************************/
     public CBFlamingoKey saveMeasAsDataname(CBFlamingoKey tDatanameKey, Vector tData)
        throws CBFlamingoAPIException
     {
        validateColorAPI(); 
        // Saves under a dataname key with a data Vector and no options.
        return m_tColorAPI.saveMeasAsDataname(tDatanameKey, tData);
     }

     public void applyMeasData(CBFlamingoKey tMeasNameKey)
        throws CBFlamingoAPIException
     {
        validateColorAPI(); 
        // Returns nothing; success is signalled only by the absence of an exception.
        m_tColorAPI.applyMeasData(tMeasNameKey);
     }

     public void applyCustomData(CBFlamingoKey tMeasNameKey,
                                 CBFlamingoKey tProfileKey,
                                 int idClass)
        throws CBFlamingoAPIException
     {
        validateColorAPI(); 
        // The idClass number goes to the color service without any interpretation here.
        m_tColorAPI.applyCustomData(tMeasNameKey, tProfileKey, idClass);
     }

     public void revertMeasData(CBFlamingoKey tMeasNameKey)
        throws CBFlamingoAPIException
     {
        validateColorAPI(); 
        // Single-key counterpart to revertCustomData.
        m_tColorAPI.revertMeasData(tMeasNameKey);
     }

     public void revertCustomData(CBFlamingoKey tMeasNameKey,
                                 CBFlamingoKey tProfileKey,
                                 int idClass)
        throws CBFlamingoAPIException
     {
        validateColorAPI(); 
        // Takes the same three arguments as applyCustomData, forwarded in the same order.
        m_tColorAPI.revertCustomData(tMeasNameKey, tProfileKey, idClass);
     }

     public void restoreMeasData(CBFlamingoKey tMeasNameKey)
        throws CBFlamingoAPIException
     {
        validateColorAPI(); 
        // Checked and forwarded like applyMeasData and revertMeasData.
        m_tColorAPI.restoreMeasData(tMeasNameKey);
     }

     public String printMeasPage(                                              
        CBFlamingoKey tInstrKey,                                               
        String sPageType,                                 
        CBFlamingoKey tDatanameKey,                                               
        Vector tPPDOpts,                                                       
        Vector tPrintOpts)                                                     
        throws CBFlamingoAPIException
     {
        validateColorAPI();
        // All five arguments are forwarded in declaration order, and the String result comes
        // straight back.
        return m_tColorAPI.printMeasPage(tInstrKey, sPageType, tDatanameKey, tPPDOpts, tPrintOpts);
     }                      

     public Vector scanMeasurements(CBFlamingoKey tInstrument)
        throws CBFlamingoAPIException
     {
        validateColorAPI(); 
        // The instrument key is passed unchanged.
        return m_tColorAPI.scanMeasurements(tInstrument);
     }

     public CBFlamingoData loadTargData(CBFlamingoKey tICCOutProfileKey, 
                          Vector tLoadOpts)
        throws CBFlamingoAPIException
     {
        validateColorAPI(); 
        // Target data is loaded by output profile key plus optional load options.
        return m_tColorAPI.loadTargData(tICCOutProfileKey, tLoadOpts);
     }

     public CBFlamingoData loadGoalData(CBFlamingoKey tICCOutProfileKey, 
                          Vector tLoadOpts)
        throws CBFlamingoAPIException
     {
        validateColorAPI(); 
        // Same signature and flow as loadTargData, but asks the color service for goal data.
        return m_tColorAPI.loadGoalData(tICCOutProfileKey, tLoadOpts);
     }

     public CBFlamingoKey saveGoalData(CBFlamingoKey tICCOutProfileKey, Vector tSaveOpts, Vector tData)
        throws CBFlamingoAPIException
     {
        validateColorAPI(); 
        // Counterpart of loadGoalData, forwarding key, options and data in that order.
        return m_tColorAPI.saveGoalData(tICCOutProfileKey, tSaveOpts, tData);
     }

     public void apply(String sKey)
        throws CBFlamingoAPIException
     {
        validateColorAPI(); 
        // A bare String key is forwarded; the channel does not check it.
        m_tColorAPI.apply(sKey);
     }


     public CBFlamingoKey saveTargData(CBFlamingoKey tICCOutProfileKey, Vector tSaveOpts, Vector tData)
            throws CBFlamingoAPIException
     {
        validateColorAPI(); 
        // Counterpart of loadTargData, forwarding key, options and data.
        return m_tColorAPI.saveTargData(tICCOutProfileKey, tSaveOpts, tData);
     }

     /********************************************************************
                               Simulation
    *********************************************************************/
     public CBFlamingoData loadSimGLOBData(CBFlamingoKey tICCSimProfileKey,
                                 Vector tLoadOpts)
            throws CBFlamingoAPIException
     {
        validateColorAPI(); 
        // The GLOB variant is the only simulation call taking just the simulation profile key; the
        // other variants also take an output profile key.
        return m_tColorAPI.loadSimGLOBData(tICCSimProfileKey, tLoadOpts);
     }

     public CBFlamingoKey saveSimGLOBData(CBFlamingoKey tICCSimProfileKey,
                                          Vector tSaveOpts,
                                          Vector tData)
            throws CBFlamingoAPIException
     {
        validateColorAPI(); 
        // Save options and data are forwarded after the simulation profile key.
        return m_tColorAPI.saveSimGLOBData(tICCSimProfileKey,
                                           tSaveOpts, tData);
     }

     public CBFlamingoData loadSimFASTData(CBFlamingoKey tICCSimProfileKey,
                                 CBFlamingoKey tICCOutProfileKey,
                                 Vector tLoadOpts)
            throws CBFlamingoAPIException
     {
        validateColorAPI(); 
        // From here on the simulation loads take both simulation and output profile keys,
        // forwarded in that order.
        return m_tColorAPI.loadSimFASTData(tICCSimProfileKey,
                                           tICCOutProfileKey, tLoadOpts);
     }

     public CBFlamingoKey saveSimFASTData(CBFlamingoKey tICCSimProfileKey,
                                          CBFlamingoKey tICCOutProfileKey,
                                          Vector tSaveOpts, Vector tData)
            throws CBFlamingoAPIException
     {
        validateColorAPI(); 
        // Argument order is simulation key, output key, options, data, as in each later save
        // variant.
        return m_tColorAPI.saveSimFASTData(tICCSimProfileKey,
                                           tICCOutProfileKey,
                                           tSaveOpts, tData);
     }

     public CBFlamingoData loadSimBETRData(CBFlamingoKey tICCSimProfileKey,
                                          CBFlamingoKey tICCOutProfileKey,
                                          Vector tLoadOpts)
            throws CBFlamingoAPIException
     {
        validateColorAPI(); 
        // Same shape as loadSimFASTData, aimed at the BETR variant.
        return m_tColorAPI.loadSimBETRData(tICCSimProfileKey,
                                           tICCOutProfileKey, tLoadOpts);
     }

     public CBFlamingoKey saveSimBETRData(CBFlamingoKey tICCSimProfileKey,
                                          CBFlamingoKey tICCOutProfileKey,
                                          Vector tSaveOpts, Vector tData)
            throws CBFlamingoAPIException
     {
        validateColorAPI(); 
        // Same shape as saveSimFASTData.
        return m_tColorAPI.saveSimBETRData(tICCSimProfileKey,
                                           tICCOutProfileKey,
                                           tSaveOpts, tData);
     }

     public CBFlamingoData loadSimS4X4Data(CBFlamingoKey tICCSimProfileKey,
                                           CBFlamingoKey tICCOutProfileKey,
                                           Vector tLoadOpts)
            throws CBFlamingoAPIException
     {
        validateColorAPI(); 
        // Same shape as the other two-key simulation loads.
        return m_tColorAPI.loadSimS4X4Data(tICCSimProfileKey,
                                           tICCOutProfileKey, tLoadOpts);
     }

     public CBFlamingoKey saveSimS4X4Data(CBFlamingoKey tICCSimProfileKey,
                                          CBFlamingoKey tICCOutProfileKey,
                                          Vector tSaveOpts, Vector tData)
            throws CBFlamingoAPIException
     {
        validateColorAPI(); 
        // Same shape as the other two-key simulation saves.
        return m_tColorAPI.saveSimS4X4Data(tICCSimProfileKey,
                                           tICCOutProfileKey,
                                           tSaveOpts, tData);
     }

     public CBFlamingoData loadSimDEFGData(CBFlamingoKey tICCSimProfileKey,
                                           CBFlamingoKey tICCOutProfileKey,
                                           Vector tLoadOpts)
            throws CBFlamingoAPIException
     {
        validateColorAPI(); 
        // Same shape as the other two-key simulation loads.
        return m_tColorAPI.loadSimDEFGData(tICCSimProfileKey,
                                           tICCOutProfileKey, tLoadOpts);
     }

     public CBFlamingoKey saveSimDEFGData(CBFlamingoKey tICCSimProfileKey,                                          
                                          CBFlamingoKey tICCOutProfileKey, 
                                          Vector tSaveOpts,
                                          Vector tData)
            throws CBFlamingoAPIException
     {
        validateColorAPI(); 
        // Last simulation save, with the same four-argument order.
        return m_tColorAPI.saveSimDEFGData(tICCSimProfileKey,
                                           tICCOutProfileKey,
                                           tSaveOpts, tData);
     }

     /**********************************************************************
                           Comparison Pages
     **********************************************************************/

     public Vector getComparisonPageList()
        throws CBFlamingoAPIException
     {
        validateColorAPI(); 
        // The page list comes from the color service with no arguments.
        return m_tColorAPI.getComparisonPageList();
     }

     public String printComparisonPage(CBFlamingoKey tPage,
                                       Vector tPPDOpts,
                                       Vector tPrintOpts,
                                       Vector tProfileOpts)
        throws CBFlamingoAPIException
     {
        validateColorAPI(); 
        // Four arguments go through in order: page key, PPD options, print options, profile
        // options.
        return m_tColorAPI.printComparisonPage(tPage, tPPDOpts,
                                               tPrintOpts, tProfileOpts);
     }

     /**********************************************************************
                            User-Defined Pages 
     **********************************************************************/

     public Vector getUserPageList()
        throws CBFlamingoAPIException
     {
        validateColorAPI(); 
        // Checked and forwarded like getComparisonPageList.
        return m_tColorAPI.getUserPageList();
     }

     public String printUserPage(CBFlamingoKey tPage,
                                 Vector tPPDOpts,
                                 Vector tPrintOpts,
                                 Vector tProfileOpts)
        throws CBFlamingoAPIException
     {
        validateColorAPI(); 
        // Same argument order and String result as printComparisonPage.
        return m_tColorAPI.printUserPage(tPage, tPPDOpts,
                                         tPrintOpts, tProfileOpts);
     }

     /********************************************************************
                        Scanning Functions
     **********************************************************************/

     public Vector scanPage(CBFlamingoKey tInstKey,
                             String sScanResolution,
                             String sScanModes,
                             CBFlamingoKey tSettingsGrpKey,
                             Vector tPrintOpts,
                             Vector tDSPrintOpts,
                             Vector tPPDOpts,
                             boolean isMeasurementPage)
        throws CBFlamingoAPIException
     {
        validateColorAPI(); 
        // All eight arguments are passed on in declaration order, including the isMeasurementPage
        // flag, and the result Vector is returned as received.
        return m_tColorAPI.scanPage(tInstKey, sScanResolution,
                                    sScanModes, tSettingsGrpKey,
                                    tPrintOpts, tDSPrintOpts, tPPDOpts, isMeasurementPage);
     }

     public Vector scanStatus(int iScanHandle)
        throws CBFlamingoAPIException
     {
        validateColorAPI(); 
        // The int handle is forwarded without checks; what counts as valid is left to the color
        // service.
        return m_tColorAPI.scanStatus(iScanHandle);
     }

     public void scanCancel(int tScanHandle)
        throws CBFlamingoAPIException
     {
        validateColorAPI(); 
        // Returns nothing; the handle is forwarded as given.
        m_tColorAPI.scanCancel(tScanHandle);
     }

     /************************************************************
                     ICC profile management
     *************************************************************/
     public Vector getICCGlobalSettings() throws CBFlamingoAPIException
     {
        validateColorAPI();
        // Checked and forwarded.
        return m_tColorAPI.getICCGlobalSettings();
     }

     public void setICCGlobalSettings(Vector tDataList) throws CBFlamingoAPIException
     {
        validateColorAPI();
        // The settings Vector is the caller's own object, passed without copying.
        m_tColorAPI.setICCGlobalSettings(tDataList);
     }

     public Vector getICCProfileGroupProperties(CBFlamingoKey tProfileGroup) throws CBFlamingoAPIException
     {
        validateColorAPI();
        // Checked and forwarded.
        return m_tColorAPI.getICCProfileGroupProperties(tProfileGroup);
     }

     public void setICCProfileGroupProperties(CBFlamingoKey tGroup, Vector tPropertyList) throws CBFlamingoAPIException
     {
        validateColorAPI();
        // Checked and forwarded with the group key first.
        m_tColorAPI.setICCProfileGroupProperties(tGroup, tPropertyList);
     }

     public Vector getDefaultICCProfile(CBFlamingoKey tGroup) throws CBFlamingoAPIException
     {
        validateColorAPI();
        // Returns a Vector even though a single default is asked for; the shape comes from the
        // color service.
        return m_tColorAPI.getDefaultICCProfile(tGroup);
     }

     public int setDefaultICCProfile(CBFlamingoKey tGroup, Vector tPropertyList) throws CBFlamingoAPIException
     {
        validateColorAPI();
        // The int result is returned exactly as the color service produced it; the channel
        // attaches no meaning to it.
        return m_tColorAPI.setDefaultICCProfile(tGroup, tPropertyList);
     }


     public Vector getICCProfileGroupList() throws CBFlamingoAPIException
     {
        validateColorAPI();
        // No arguments; the group list comes from the color service.
        return m_tColorAPI.getICCProfileGroupList();
     }

     public Vector getICCProfileList(CBFlamingoKey tProfileGroup) throws CBFlamingoAPIException
     {
        validateColorAPI();
        // Lists profiles for one group key.
        return m_tColorAPI.getICCProfileList(tProfileGroup);
     }

     public Vector getICCProfileSettings(CBFlamingoKey tProfile, CBFlamingoKey tGroup) throws CBFlamingoAPIException
     {
        validateColorAPI();
        // Profile key comes before group key here and in the header info methods below.
        return m_tColorAPI.getICCProfileSettings(tProfile, tGroup);
     }

     public void setICCProfileSetting(CBFlamingoKey tProfile,
                                      CBFlamingoKey tGroup,
                                      Vector tSettings) throws CBFlamingoAPIException
     {
        validateColorAPI();
        // Note the singular name; it forwards a Vector of settings.
        m_tColorAPI.setICCProfileSetting(tProfile, tGroup, tSettings);
     }

     public Vector getICCProfileHeaderInfo(CBFlamingoKey tProfile,
                                           CBFlamingoKey tGroup) throws CBFlamingoAPIException
     {
        validateColorAPI();
        // Checked and forwarded in the profile, group order.
        return m_tColorAPI.getICCProfileHeaderInfo(tProfile, tGroup);
     }
    
     public void setICCProfileHeaderInfo(CBFlamingoKey tProfile,
                                         CBFlamingoKey tGroup,
                                         Vector tHeaderInfo) throws CBFlamingoAPIException
     {
        validateColorAPI();
        // Checked and forwarded in the profile, group, data order.
        m_tColorAPI.setICCProfileHeaderInfo(tProfile, tGroup, tHeaderInfo);
     }

     public CBFlamingoKey saveICCProfile(CBFlamingoKey tGroup, 
                                         String sDesc, 
                                         String sOriginalName,
                                         Vector tProfileData) throws CBFlamingoAPIException
     {
        validateColorAPI();
        // The key of the stored profile comes back from the color service unchanged.
        return m_tColorAPI.saveICCProfile(tGroup, sDesc, sOriginalName, tProfileData);
     }
    
     public Vector loadICCProfile(CBFlamingoKey tProfile) throws CBFlamingoAPIException 
     {
        validateColorAPI();
        // Checked and forwarded.
        return m_tColorAPI.loadICCProfile(tProfile);
     }

     public void deleteICCProfile(CBFlamingoKey tProfile) throws CBFlamingoAPIException
     {
        validateColorAPI();
        // Returns nothing; failure arrives only as an exception.
        m_tColorAPI.deleteICCProfile(tProfile);
     }

     public Vector getICCProfileDescriptions(CBFlamingoKey tProfile)
                         throws CBFlamingoAPIException
     {
        validateColorAPI();
        // Checked and forwarded.
        return m_tColorAPI.getICCProfileDescriptions(tProfile);
     }

     public void renameICCProfile(CBFlamingoKey tProfile, String sNewDesc)
                                 throws CBFlamingoAPIException
     {
        validateColorAPI();
        // Renames with a single description String.
        m_tColorAPI.renameICCProfile(tProfile, sNewDesc);
     }

     public void renameICCProfile2(CBFlamingoKey tProfile, Vector descTable)
               throws CBFlamingoAPIException
     {
        validateColorAPI();
        // Variant taking a Vector of descriptions instead of one String.
        m_tColorAPI.renameICCProfile2(tProfile, descTable);
     }


     public CBFlamingoKey createICCProfile(
                             CBFlamingoKey tGroup, 
                             String sDesc, 
                             String sOriginalName,
                             Vector tDataList,
                             CBFlamingoKey tOriginalProfile)
                          throws CBFlamingoAPIException
     {
        validateColorAPI();
        // All five arguments, including the possibly null original profile key, are passed through
        // in order.
        return m_tColorAPI.createICCProfile(tGroup, sDesc,
                                            sOriginalName,
                                            tDataList,
                                            tOriginalProfile);
     }

     /*
     *  General Get / Set APIs
     */
     public String getProperty(String sKey) throws CBFlamingoAPIException
     {
        validateColorAPI();
        // The general get and set calls share one String key space handled entirely by the color
        // service.
        return m_tColorAPI.getProperty(sKey);
     }

     public Vector getProperties(String sKey) throws CBFlamingoAPIException
     {
        validateColorAPI();
        // Checked and forwarded.
        return m_tColorAPI.getProperties(sKey);
     }

     public Vector getList(String sKey) throws CBFlamingoAPIException
     {
        validateColorAPI();
        // Checked and forwarded.
        return m_tColorAPI.getList(sKey);
     }

     public Vector getL10NList(String sKey) throws CBFlamingoAPIException
     {
        validateColorAPI();
        // Checked and forwarded.
        return m_tColorAPI.getL10NList(sKey);
     }
     

     public void setProperty(String sKey, String sProperty)
               throws CBFlamingoAPIException
     {
        validateColorAPI();
        // Returns nothing; the key and value Strings are forwarded as given.
        m_tColorAPI.setProperty(sKey, sProperty);
     }

     public void setProperties(String sKey, Vector tSettings) throws CBFlamingoAPIException
     {
        validateColorAPI();
        // Checked and forwarded.
        m_tColorAPI.setProperties(sKey, tSettings);
     }

     public boolean isValidProperty(String sKey) throws CBFlamingoAPIException
     {
        validateColorAPI();
        // Lets callers test a key before use; the answer comes from the color service.
        return m_tColorAPI.isValidProperty(sKey);
     }

     /**********************************************************************
                        Validation
     **********************************************************************/

     public void validateColorAPI() throws CBFlamingoAPIException
     {
        // The three validate methods differ only in which reference they test, and each ends in
        // the same throwNoSessionException call.
        if (m_tColorAPI == null)
        {
            throwNoSessionException();
        }
     }

     public void validateLocaleAPI() throws CBFlamingoAPIException
     {
        if (m_tLocaleAPI == null)
        {
            throwNoSessionException();
        }
     }

     public void validateNotifyAPI() throws CBFlamingoAPIException
     {
        if (m_tNotifyAPI == null)
        {
            throwNoSessionException();
        }
     }

     public void throwNoSessionException() throws CBFlamingoAPIException
     {
        // Passes this channel as the source, the number 21001, null and an empty String; because
        // every check builds the same exception, a caller cannot tell from it which service was
        // missing.
        throw (new CBFlamingoAPIException (this,
                21001, null, ""));
     }

     /****************************************************
       MeasMethod
      ****************************************************/

    public CBFlamingoKey setMTData(CBFlamingoKey tKey, Vector tlist, CBMTCnvrSpec spec) throws CBFlamingoAPIException
    {
        validateColorAPI();
        // The conversion spec is passed with the key and list, unchanged.
        return m_tColorAPI.setMTData(tKey, tlist,spec);
    }


    public Vector getMTData(CBMTDataPart part, CBMTCnvrSpec spec) throws CBFlamingoAPIException
    {
        validateColorAPI();
        // Checked and forwarded.
        return m_tColorAPI.getMTData(part,spec);
    }

	public void spotColorSetOutputProfile(CBFlamingoKey tICCOutProfileKey) throws CBFlamingoAPIException{
		validateColorAPI();
		// Checked and forwarded.
		m_tColorAPI.spotColorSetOutputProfile(tICCOutProfileKey);		
	}


	public void openSpotTable(CBFlamingoKey tNameElemKey) throws CBFlamingoAPIException{
		validateColorAPI();
		// The spot table methods below all take the same name element key first.
		m_tColorAPI.openSpotTable(tNameElemKey);		
	}


	public boolean isSpotTableOpened(CBFlamingoKey tNameElemKey) throws CBFlamingoAPIException{
		validateColorAPI();
		// Checked and forwarded.
		return m_tColorAPI.isSpotTableOpened(tNameElemKey);		
	}


	public void deleteSwatches(CBFlamingoKey tNameElemKey, CBSpotData[] tData) throws CBFlamingoAPIException{
		validateColorAPI();
		// The swatch array is the caller's own array, not copied, so the color service sees it
		// directly.
		m_tColorAPI.deleteSwatches(tNameElemKey, tData);		
	}


	public Vector getSpotTablePriorityList() throws CBFlamingoAPIException{
		validateColorAPI();
		// Checked and forwarded.
		return m_tColorAPI.getSpotTablePriorityList();		
	}


	public void setSpotTablePriority(String[] pList) throws CBFlamingoAPIException{
		validateColorAPI();
		// The String array reaches the color service as the same object.
		m_tColorAPI.setSpotTablePriority(pList);		
	}


	public Vector Lab_to_CMYK(int[][] tData) throws CBFlamingoAPIException{
		validateColorAPI();
		// The int array of arrays is passed by reference, so the color service reads the caller's
		// data in place.
		return m_tColorAPI.Lab_to_CMYK(tData);		
	}


	public Vector CMYK_to_Lab(short[][] tData) throws CBFlamingoAPIException{
		validateColorAPI();
		// The short array of arrays is passed by reference, like Lab_to_CMYK.
		return m_tColorAPI.CMYK_to_Lab(tData);		
	}


	public void revertColorTable(CBFlamingoKey tNameElemKey, int method) throws CBFlamingoAPIException{
		validateColorAPI();
		// The method number is forwarded without interpretation.
		m_tColorAPI.revertColorTable(tNameElemKey, method);		
	}


	public Vector getSwatches(CBFlamingoKey tNameElemKey, CBSpotData[] tData) throws CBFlamingoAPIException{
		validateColorAPI();
		// Checked and forwarded.
		return m_tColorAPI.getSwatches(tNameElemKey, tData);		
	}


	public void addNewSwatch(CBFlamingoKey tNameElemKey, String name, int[] lab, short[] cmyk) throws CBFlamingoAPIException{
		validateColorAPI();
		// Name, Lab ints and CMYK shorts go through in that order.
		m_tColorAPI.addNewSwatch(tNameElemKey, name, lab, cmyk);		
	}


	public void addNewSwatchesAt(CBFlamingoKey tNameElemKey, String[] name, int[][] lab, short[][] cmyk, int numberOfSwatches, int index) throws CBFlamingoAPIException{
		validateColorAPI();
		// No length check happens here: numberOfSwatches and index reach the color service exactly
		// as given, alongside the parallel arrays.
		m_tColorAPI.addNewSwatchesAt(tNameElemKey, name, lab, cmyk, numberOfSwatches, index);	
	}

	public void editSwatches(CBFlamingoKey tNameElemKey, CBSpotData[] tData) throws CBFlamingoAPIException{
		validateColorAPI();
		// Checked and forwarded.
		m_tColorAPI.editSwatches(tNameElemKey, tData);
	}


	public CBFlamingoKey createSpotTable(CBFlamingoKey tDescriptionKey) throws CBFlamingoAPIException{
		validateColorAPI();
		// Returns the key of the new table as supplied by the color service.
		return m_tColorAPI.createSpotTable(tDescriptionKey);	
	}


	public void updateMultiColorMapping(CBFlamingoKey pTwoNamedColor,Hashtable cMappingtable) throws CBFlamingoAPIException{
		validateColorAPI();
		// The mapping Hashtable is the caller's own object.
		m_tColorAPI.updateMultiColorMapping(pTwoNamedColor,cMappingtable);
	}


	public void closeSpotTable(CBFlamingoKey tNameElemKey) throws CBFlamingoAPIException{
		validateColorAPI();
		// Checked and forwarded.
		m_tColorAPI.closeSpotTable(tNameElemKey);		
	}


	public Vector getAllColorSwatches(CBFlamingoKey tNameElemKey, boolean fixUnsigned) throws CBFlamingoAPIException{
		validateColorAPI();
		// The boolean flag is forwarded untouched.
		return m_tColorAPI.getAllColorSwatches(tNameElemKey, fixUnsigned);		
	}


	public Vector getSubsetPatchVariation(CBFlamingoKey tNameElemKey, CBSpotData data, int level, int printStyle) throws CBFlamingoAPIException{
		validateColorAPI();
		// level and printStyle are forwarded as plain ints.
		return m_tColorAPI.getSubsetPatchVariation(tNameElemKey, data, level, printStyle);	
	}


	public void setPrefix(CBFlamingoKey tNameElemKey, String prf) throws CBFlamingoAPIException{
		validateColorAPI();
		// Checked and forwarded.
		m_tColorAPI.setPrefix(tNameElemKey, prf);
	}


	public void setSuffix(CBFlamingoKey tNameElemKey, String suf) throws CBFlamingoAPIException{
		validateColorAPI();
		// Checked and forwarded.
		m_tColorAPI.setSuffix(tNameElemKey, suf);
	}


	public Vector getPrefices(CBFlamingoKey tNameElemKey) throws CBFlamingoAPIException{
		validateColorAPI();
		// Checked and forwarded.
		return m_tColorAPI.getPrefices(tNameElemKey);
	}


	public Vector getSuffices(CBFlamingoKey tNameElemKey) throws CBFlamingoAPIException{
		validateColorAPI();
		// Checked and forwarded.
		return m_tColorAPI.getSuffices(tNameElemKey);
	}


	public int getColorCount(CBFlamingoKey tNameElemKey) throws CBFlamingoAPIException{
		validateColorAPI();
		// The count is returned as the color service reports it.
		return m_tColorAPI.getColorCount(tNameElemKey);		
	}


	public void revertSwatches(CBFlamingoKey tNameElemKey, CBSpotData[] tData, int method) throws CBFlamingoAPIException{
		validateColorAPI();
		// Checked and forwarded.
		m_tColorAPI.revertSwatches(tNameElemKey, tData, method);
		
	}


	public void renameSwatches(CBFlamingoKey tNameElemKey,CBSpotData[] tData, String[] tNames) throws CBFlamingoAPIException{
		validateColorAPI();
		// The swatch array and name array are forwarded as parallel arguments.
		m_tColorAPI.renameSwatches(tNameElemKey, tData, tNames);
		
	}

	public void reorderSwatches(CBFlamingoKey tNameElemKey,String[] tNames) throws CBFlamingoAPIException{
		validateColorAPI();
		// Checked and forwarded.
		m_tColorAPI.reorderSwatches(tNameElemKey,tNames);
		
	}

	public void saveSpotTableState(CBFlamingoKey tNameElemKey) throws CBFlamingoAPIException{
		validateColorAPI();
		// Checked and forwarded.
		m_tColorAPI.saveSpotTableState(tNameElemKey);
	}


	public void printSpotTable(CBFlamingoKey tNameElemKey, boolean printAll, String[] ppd, boolean withTints, String[] names, String sPageName)
			throws CBFlamingoAPIException {
		validateColorAPI();
		// All six arguments go through in declaration order; nothing is returned.
		m_tColorAPI.printSpotTable(tNameElemKey, printAll, ppd, withTints, names, sPageName);
	}


	public void printVariations(CBFlamingoKey tNameElemKey, CBSpotData data, String[] ppd, int gradation_level, int printStyle, String sPageName) throws CBFlamingoAPIException{
		validateColorAPI();
		// Same pattern as printSpotTable, with variation level and style passed as ints.
		m_tColorAPI.printVariations(tNameElemKey, data, ppd, gradation_level, printStyle, sPageName);
	}
	
    /**********************************************************************
     Retrieves the paper supported by Spectrocolorimeter attributes            
     **********************************************************************/   
     public Vector  getSCPaperSizes(CBFlamingoKey tPageNameKey) throws CBFlamingoAPIException{
         validateColorAPI();
         // Checked and forwarded.
         return m_tColorAPI.getSCPaperSizes(tPageNameKey);
     }

    /**********************************************************************
     Retrieves the paper trays supported by Spectrocolorimeter attributes            
     **********************************************************************/   
     public Vector  getSCPaperTrays(CBFlamingoKey tPageNameKey) throws CBFlamingoAPIException{
         validateColorAPI();
         // Checked and forwarded.
         return m_tColorAPI.getSCPaperTrays(tPageNameKey);
     }
	public void renameNamedColor(CBFlamingoKey tNameElemKey,
			String sDescription) throws CBFlamingoAPIException {
		validateColorAPI();
		// Checked and forwarded.
		m_tColorAPI.renameNamedColor(tNameElemKey, sDescription);

	}
	
	public boolean isNamedColorDescConflicted(CBFlamingoKey tDescription) throws CBFlamingoAPIException{
		validateColorAPI();
		// Checked and forwarded.
		return m_tColorAPI.isNamedColorDescConflicted(tDescription);
	}


	public boolean getProoferPaperSimuState(String device, String propKey) {

		// Unlike the methods above, this one and the next four proofing calls skip
		// validateColorAPI and declare no checked exception, so a null color reference surfaces as
		// a NullPointerException.
		return m_tColorAPI.getProoferPaperSimuState(device, propKey);
	}


	public void setProoferPaperSimuState(String device, boolean state) {
		// No check; forwarded directly.
		m_tColorAPI.setProoferPaperSimuState(device, state);
	}


	public Vector getProofProfileList(String device) {
		// No check; forwarded directly.
		return m_tColorAPI.getProofProfileList(device);
	}


	public String getProofProfile(String deviceName, String groupName) {

		// No check; forwarded directly.
		return m_tColorAPI.getProofProfile(deviceName, groupName);
	}


	public void setProofProfile(String deviceName, String groupName, String colorSpaceName) {
		// No check; forwarded directly.
		m_tColorAPI.setProofProfile(deviceName, groupName, colorSpaceName);
	}
	
	public CBFlamingoKey createSubstituteTable(CBFlamingoKey tDescriptionKey) throws CBFlamingoAPIException
	{
	    validateColorAPI();
	    // Validated again, unlike the proofing calls just above.
	    return m_tColorAPI.createSubstituteTable(tDescriptionKey);
	}
	
	public String doesDeviceLinkProfileExist(String sourceId, String outputId) throws CBFlamingoAPIException
	{
	    validateColorAPI();
	    // Returns the color service's String answer unchanged.
	    return m_tColorAPI.doesDeviceLinkProfileExist(sourceId, outputId);
	}

	@Override
	public String getPaperCatalogVersion() {
		// This and the other paper catalog overrides below call the color service with no check
		// and no checked exception, so after closeChannel they fail with a NullPointerException.
		return m_tColorAPI.getPaperCatalogVersion();
	}

	@Override
	public Vector getPCMediaList() {
		// No check; forwarded directly.
		return m_tColorAPI.getPCMediaList();
	}

	@Override
	public String getPCProfileValue(int MIDValue, String colName) {
		// The int and column name are forwarded without checks.
		return m_tColorAPI.getPCProfileValue(MIDValue, colName);
	}

	@Override
	public Vector getPCAttributeList() {
		// No check; forwarded directly.
		return m_tColorAPI.getPCAttributeList();
	}

	@Override
	public Vector getPCAttributeValues(int pMID, Vector pVecColInternalNames) {
		// The column name Vector is the caller's own object, passed through with the int.
		return m_tColorAPI.getPCAttributeValues(pMID, pVecColInternalNames);
	}
}
