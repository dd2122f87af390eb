package com.brirolor.applications.cwpt.plugins.server.flamingo;

import com.brirolor.applications.cwpt.plugins.server.CBMTCnvrSpec;
import com.brirolor.applications.cwpt.plugins.server.CBMTDataPart;
import com.brirolor.applications.cwpt.plugins.server.CBSpotData;
import com.brirolor.harmony_core.HarmonyServerHandle;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Contract for the color calls a Flamingo server plugin makes. Collections are raw Vector,
 * Hashtable and HashMap, so element types and order are not checked by the compiler; callers cast
 * each element and must agree with the implementation on layout. Most methods declare
 * CBFlamingoAPIException, but the proofer and paper catalog methods near the end declare none, so
 * they can only fail with unchecked exceptions or report through their return value.
 */
public interface CBFlamColorAPIIntf 
{
/**
 * Declares no checked exception, so it can be called outside a try block. This long value is
 * separate from the HarmonyServerHandle returned by getServerHandle.
 */
public long getHandle();

/**
 * A Hashtable cannot hold null keys or values, so an implementation cannot map a feature to null
 * here.
 */
public Hashtable getFeatureList() throws CBFlamingoAPIException;

public Vector getDeviceAttributes() throws CBFlamingoAPIException;

public Vector getCalibGlobalSettings() throws CBFlamingoAPIException;

public Vector getPaperSizes() throws CBFlamingoAPIException;

public Vector getPaperTrays() throws CBFlamingoAPIException;

/**
 * Unlike the other getters this returns a HashMap, which allows null keys and values, so callers
 * should expect null entries.
 */
public HashMap getOtherPrintOptions() throws CBFlamingoAPIException;

/**
 * Takes no arguments, like getPaperSizes and getPaperTrays, so the result does not depend on a
 * selected page or instrument.
 */
public Vector getPageOrientations() throws CBFlamingoAPIException;

/**
 * @param keyPrintSettings
 */
public Vector getInstrumentPrintOptions(Vector keyPrintSettings) 
         throws CBFlamingoAPIException;

/**
 * @param key
 */
public Vector getInstrumentScanDPIs(CBFlamingoKey key) throws CBFlamingoAPIException;

/**
 * @param keyInstrument
 */
public Vector getSCInstrMeasSpace(String keyInstrument) throws CBFlamingoAPIException;

/**
 * This list and the density list below are fetched separately, so the two are never merged by this
 * interface.
 */
public Vector getMeasurementMethodList() throws CBFlamingoAPIException;

public Vector getDensityMeasurementMethodList() throws CBFlamingoAPIException;


/**
 * Returns a single CBFlamingoKey, the same type that loadMeasSettings and the other key-based
 * calls accept.
 */
public CBFlamingoKey getDefaultMeasMethod() throws CBFlamingoAPIException;


/**
 * Settings groups are listed and their default is fetched by separate calls, the same pattern as
 * measurement methods.
 */
public Vector getSettingsGroupList() throws CBFlamingoAPIException;


public CBFlamingoKey getDefaultSettingsGroup() throws CBFlamingoAPIException;


/**
 * @param key
 */
public Vector loadMeasSettings(CBFlamingoKey key) throws CBFlamingoAPIException;

/**
 * @param fixedKey
 * @param measSettings
 * @param settingsPrefs
 */
public CBFlamingoKey saveMeasSettings(CBFlamingoKey fixedKey, Vector measSettings, 
									  Vector settingsPrefs) throws CBFlamingoAPIException;

/**
 * @param datanameSettings
 */
public CBFlamingoKey getMeasDataname(Vector datanameSettings) 
         throws CBFlamingoAPIException;

/**
 * @param key
 */
public Vector getDatanameSettingGroups(CBFlamingoKey key) throws CBFlamingoAPIException;

/**
 * @param key
 */
public Vector getMeasInfo(CBFlamingoKey key) throws CBFlamingoAPIException;

/**
 * @param key
 * @param preferences
 */
public CBFlamingoData loadMeasData(CBFlamingoKey key, Vector preferences) 
         throws CBFlamingoAPIException;


/**
 * @param key
 * @param measData
 * @param preferences
 */
public CBFlamingoKey saveMeasData(CBFlamingoKey key, Vector measData, 
                                  Vector preferences) throws CBFlamingoAPIException;

/**
 * @param key
 */
public CBFlamingoData loadMeasFromDataname(CBFlamingoKey key)
         throws CBFlamingoAPIException;


/**
 * @param key
 * @param measData
 */
public CBFlamingoKey saveMeasAsDataname(CBFlamingoKey key, Vector measData)
         throws CBFlamingoAPIException;

/**
 * @param key
 */
public void applyMeasData(CBFlamingoKey key) throws CBFlamingoAPIException;

/**
 * @param key
 * @param customKey
 * @param nType
 */
public void applyCustomData(CBFlamingoKey key, CBFlamingoKey customKey, 
                            int nType) throws CBFlamingoAPIException;

/**
 * @param key
 */
public void revertMeasData(CBFlamingoKey key) throws CBFlamingoAPIException;

/**
 * @param key
 * @param customKey
 * @param nType
 */
public void revertCustomData(CBFlamingoKey key, CBFlamingoKey customKey, 
                             int nType) throws CBFlamingoAPIException;

/**
 * @param key
 */
public void restoreMeasData(CBFlamingoKey key) throws CBFlamingoAPIException;

/**
 * @param key
 * @param name
 * @param settingsKey
 * @param keyPrinterSettings
 * @param keyPrintSettings
 */
public String printMeasPage(CBFlamingoKey key, String name, 
                            CBFlamingoKey settingsKey, Vector keyPrinterSettings, 
							Vector keyPrintSettings) throws CBFlamingoAPIException;


/**
 * @param key
 */
public Vector scanMeasurements(CBFlamingoKey key) throws CBFlamingoAPIException;

/**
 * @param key
 * @param preferences
 */
public CBFlamingoData loadTargData(CBFlamingoKey key, Vector preferences) 
         throws CBFlamingoAPIException;

/**
 * @param key
 * @param measData
 * @param measPreferences
 */
public CBFlamingoKey saveTargData(CBFlamingoKey key, Vector measData, 
                                  Vector measPreferences) throws CBFlamingoAPIException;


/**
 * @param key
 * @param preferences
 */
public CBFlamingoData loadSimGLOBData(CBFlamingoKey key, Vector preferences)
         throws CBFlamingoAPIException;

/**
 * @param key
 * @param simData
 * @param simPreferences
 */
public CBFlamingoKey saveSimGLOBData(CBFlamingoKey key, Vector simData, 
                                     Vector simPreferences) throws CBFlamingoAPIException;

/**
 * @param key
 * @param simKey
 * @param preferences
 */
public CBFlamingoData loadSimFASTData(CBFlamingoKey key, CBFlamingoKey simKey, 
                                      Vector preferences) throws CBFlamingoAPIException;



/**
 * @param key
 * @param simKey
 * @param simData
 * @param simPreferences
 */
public CBFlamingoKey saveSimFASTData(CBFlamingoKey key, CBFlamingoKey simKey, 
								     Vector simData, Vector simPreferences) 
								    throws CBFlamingoAPIException;

/**
 * @param key
 * @param simKey
 * @param preferences
 */
public CBFlamingoData loadSimBETRData(CBFlamingoKey key, CBFlamingoKey simKey, 
									  Vector preferences)
									  throws CBFlamingoAPIException;


/**
 * @param key
 * @param simKey
 * @param simData
 * @param simPreferences
 */
public CBFlamingoKey saveSimBETRData(CBFlamingoKey key, CBFlamingoKey simKey, 
									 Vector simData, Vector simPreferences)
									throws CBFlamingoAPIException;

/**
 * @param key
 * @param simKey
 * @param preferences
 */
public CBFlamingoData loadSimS4X4Data(CBFlamingoKey key, CBFlamingoKey simKey,
									  Vector preferences)
									 throws CBFlamingoAPIException;
									  
									  
/**
 * @param key
 * @param simKey
 * @param simData
 * @param simPreferences
 */
public CBFlamingoKey saveSimS4X4Data(CBFlamingoKey key, CBFlamingoKey simKey,
									 Vector simData, Vector simPreferences)
									throws CBFlamingoAPIException;

/**
 * @param key
 * @param simKey
 * @param preferences
 */
public CBFlamingoData loadSimDEFGData(CBFlamingoKey key, CBFlamingoKey simKey, 
                                      Vector preferences)
									  throws CBFlamingoAPIException;

/**
 * @param key
 * @param simKey
 * @param simData
 * @param simPreferences
 */
public CBFlamingoKey saveSimDEFGData(CBFlamingoKey key, CBFlamingoKey simKey, 
                                     Vector simData, Vector simPreferences)
									 throws CBFlamingoAPIException;

/**
 * @param type
 * @param settings
 */
public Vector getMTData(CBMTDataPart type, CBMTCnvrSpec settings)
         throws CBFlamingoAPIException;


/**
 * @param key
 * @param profile
 * @param settings
 */
public CBFlamingoKey setMTData(CBFlamingoKey key, Vector profile, 
		                       CBMTCnvrSpec settings) throws CBFlamingoAPIException;

/**
 * @param key
 * @param preferences
 */
public CBFlamingoData loadGoalData(CBFlamingoKey key, Vector preferences)
		                          throws CBFlamingoAPIException;


/**
 * @param key
 * @param signature
 * @param uintFlags
 */
public CBFlamingoKey saveGoalData(CBFlamingoKey key, Vector signature, 
								  Vector uintFlags) 
								  throws CBFlamingoAPIException;

/**
 * @param command
 */
public void apply(String command) throws CBFlamingoAPIException;

/**
 * The server handle comes through a call that can throw CBFlamingoAPIException, unlike getHandle.
 */
public HarmonyServerHandle getServerHandle() throws CBFlamingoAPIException;

/**
 * @param message
 */
public String getLocalizedString(String message) throws CBFlamingoAPIException;

/**
 * Entries here go with printComparisonPage, which takes a CBFlamingoKey and returns a String.
 */
public Vector getComparisonPageList() throws CBFlamingoAPIException;

/**
 * @param key
 * @param printOptions
 * @param measData
 * @param targData
 */
public String printComparisonPage(CBFlamingoKey key, Vector printOptions, Vector measData,
		                          Vector targData) throws CBFlamingoAPIException;

/**
 * Entries here go with printUserPage, which also takes a CBFlamingoKey and returns a String.
 */
public Vector getUserPageList() throws CBFlamingoAPIException;

/**
 * @param key
 * @param settings
 * @param portSettings
 * @param description
 */
public String printUserPage(CBFlamingoKey key, Vector settings, Vector portSettings,
		                    Vector description) throws CBFlamingoAPIException;

/**
 * @param mode
 * @param scanSettings
 * @param pageName
 * @param pageKey
 * @param settings
 * @param pageData
 * @param portSettings
 * @param flag
 */
public Vector scanPage(CBFlamingoKey mode, String scanSettings, String pageName, CBFlamingoKey pageKey, 
		               Vector settings, Vector pageData, Vector portSettings, boolean flag) 
                           throws CBFlamingoAPIException;

/**
 * @param nJobID
 */
public Vector scanStatus(int nJobID) throws CBFlamingoAPIException;

/**
 * @param nJobID
 */
public void scanCancel(int nJobID) throws CBFlamingoAPIException;

/**
 * Read counterpart of setICCGlobalSettings, which takes a Vector and returns nothing.
 */
public Vector getICCGlobalSettings() throws CBFlamingoAPIException;

/**
 * @param globalSettings
 */
public void setICCGlobalSettings(Vector globalSettings)
		throws CBFlamingoAPIException;

/**
 * @param groupKey
 */
public Vector getICCProfileGroupProperties(CBFlamingoKey groupKey)
		  throws CBFlamingoAPIException;

/**
 * @param groupKey
 * @param groupProperties
 */
public void setICCProfileGroupProperties(CBFlamingoKey groupKey,
		                                 Vector groupProperties)
		                                throws CBFlamingoAPIException;

/**
 * @param deviceKey
 * @return defaultProfile
 */
public Vector getDefaultICCProfile(CBFlamingoKey deviceKey)
		  throws CBFlamingoAPIException;

/**
 * @param deviceKey
 * @param defaultProfile
 * @return count
 */
public int setDefaultICCProfile(CBFlamingoKey deviceKey,
		                            Vector defaultProfile)
		                            throws CBFlamingoAPIException;

/**
 * @return profileGroupList
 */
public Vector getICCProfileGroupList() throws CBFlamingoAPIException;

/**
 * @param groupKey
 * @return profileList
 */
public Vector getICCProfileList(CBFlamingoKey groupKey)
		  throws CBFlamingoAPIException;

/**
 * @param groupKey
 * @param profileKey
 * @return profileSettings
 */
public Vector getICCProfileSettings(CBFlamingoKey groupKey,
		                            CBFlamingoKey profileKey)
		                            throws CBFlamingoAPIException;

/**
 * @param groupKey
 * @param profileKey
 * @param profileSettings
 */
public void setICCProfileSetting(CBFlamingoKey groupKey,
		                         CBFlamingoKey profileKey,
		                         Vector profileSettings)
		                         throws CBFlamingoAPIException;

/**
 * @param groupKey
 * @param profileKey
 * @return headerInfo
 */
public Vector getICCProfileHeaderInfo(CBFlamingoKey groupKey,
		                              CBFlamingoKey profileKey)
		                              throws CBFlamingoAPIException;

/**
 * @param groupKey
 * @param profileKey
 * @param headerInfo
 */
public void setICCProfileHeaderInfo(CBFlamingoKey groupKey,
		                            CBFlamingoKey profileKey,
		                            Vector headerInfo)
		                            throws CBFlamingoAPIException;

/**
 * @param profileKey
 * @param path
 * @param fileName
 * @param format
 */
public CBFlamingoKey saveICCProfile(CBFlamingoKey profileKey,
                                    String path, String fileName, 
		                            Vector format)
		                            throws CBFlamingoAPIException;

/**
 * @param profileKey
 */
public Vector loadICCProfile(CBFlamingoKey profileKey)
		  throws CBFlamingoAPIException;

/**
 * @param profileKey
 */
public void deleteICCProfile(CBFlamingoKey profileKey)
		  throws CBFlamingoAPIException;

/**
 * @param profileKey
 */
public Vector getICCProfileDescriptions(CBFlamingoKey profileKey)
		throws CBFlamingoAPIException;

/**
 * @param profileKey
 * @param name
 */
public void renameICCProfile(CBFlamingoKey profileKey, String name)
		throws CBFlamingoAPIException;

/**
 * @param profileKey
 * @param profileNames
 */
public void renameICCProfile2(CBFlamingoKey profileKey, Vector profileNames)
		throws CBFlamingoAPIException;

/**
 * @param sourceKey
 * @param inFile
 * @param fontToEmbed
 * @param layoutInfo
 * @param destKey
 */
public CBFlamingoKey createICCProfile(CBFlamingoKey sourceKey, String inFile,
			                          String fontToEmbed, Vector layoutInfo,
			                          CBFlamingoKey destKey)
		throws CBFlamingoAPIException;

/**
 * @param profileKey
 * @param args
 */
public void doProfileLock(CBFlamingoKey profileKey, Vector args)
		throws CBFlamingoAPIException;

/**
 * @param lKey
 * @throws CBFlamingoAPIException
 */
public void spotColorSetOutputProfile(CBFlamingoKey lKey) throws CBFlamingoAPIException;

/**
 * @param lKey
 * @throws CBFlamingoAPIException
 */
public void openSpotTable(CBFlamingoKey lKey) throws CBFlamingoAPIException;

/**
 * @param lKey
 * @throws CBFlamingoAPIException
 */
public boolean isSpotTableOpened(CBFlamingoKey lKey) throws CBFlamingoAPIException;

/**
 * @param lKey
 * @throws CBFlamingoAPIException
 */
public CBFlamingoKey createSpotTable(CBFlamingoKey lKey) throws CBFlamingoAPIException;

/**
 * @param lKey
 * @throws CBFlamingoAPIException
 */
public CBFlamingoKey createSubstituteTable(CBFlamingoKey lKey) throws CBFlamingoAPIException;

/**
 * @param lKey
 * @throws CBFlamingoAPIException
 */
public void closeSpotTable(CBFlamingoKey lKey) throws CBFlamingoAPIException;

/**
 * @param lKey
 * @throws CBFlamingoAPIException
 */
public int getColorCount(CBFlamingoKey lKey) throws CBFlamingoAPIException;

/**
 * @param lKey
 * @param spotData
 * @param firstIndex
 * @param lastIndex
 * @throws CBFlamingoAPIException
 */
public Vector getSubsetPatchVariation(CBFlamingoKey lKey, CBSpotData spotData, int firstIndex, int lastIndex)
                                     throws CBFlamingoAPIException;

/**
 * @param lKey
 * @param swatches
 * @throws CBFlamingoAPIException
 */
public void deleteSwatches(CBFlamingoKey lKey, CBSpotData[] swatches)
                           throws CBFlamingoAPIException;

/**
 * @param lKey
 * @param prefix
 * @throws CBFlamingoAPIException
 */
public void setPrefix(CBFlamingoKey lKey, String prefix)
                      throws CBFlamingoAPIException;

/**
 * @param lKey
 * @param suffix
 * @throws CBFlamingoAPIException
 */
public void setSuffix(CBFlamingoKey lKey, String suffix)
					  throws CBFlamingoAPIException;

/**
 * @param lKey
 * @throws CBFlamingoAPIException
 */
public Vector getPrefices(CBFlamingoKey lKey)
                           throws CBFlamingoAPIException;

/**
 * @param lKey
 * @throws CBFlamingoAPIException
 */
public Vector getSuffices(CBFlamingoKey lKey)
                           throws CBFlamingoAPIException;

/**
 * @throws CBFlamingoAPIException
 */
public Vector getSpotTablePriorityList()
		  throws CBFlamingoAPIException;

/**
 * @param list
 * @throws CBFlamingoAPIException
 */
public void setSpotTablePriority(String[] list)
		                         throws CBFlamingoAPIException;

/**
 * @param values
 * @throws CBFlamingoAPIException
 */
public Vector Lab_to_CMYK(int[][] values)
		                  throws CBFlamingoAPIException;

/**
 * @param values
 * @throws CBFlamingoAPIException
 */
public Vector CMYK_to_Lab(short[][] values)
		                  throws CBFlamingoAPIException;

/**
 * @param lKey
 * @param allSwatches
 * @throws CBFlamingoAPIException
 */
public void revertColorTable(CBFlamingoKey lKey, int allSwatches)
                             throws CBFlamingoAPIException;

/**
 * @param lKey
 * @param indices
 * @throws CBFlamingoAPIException
 */
public Vector getSwatches(CBFlamingoKey lKey, CBSpotData[] indices)
                           throws CBFlamingoAPIException;

/**
 * @param lKey
 * @param name
 * @param displayLAB
 * @param deviceCMYK
 * @throws CBFlamingoAPIException
 */
public void addNewSwatch(CBFlamingoKey lKey, String name,
                          int[] displayLAB, short[] deviceCMYK)
                          throws CBFlamingoAPIException;

/**
 * @param lKey
 * @param names
 * @param LABDisplayed
 * @param CMYKDevice
 * @param numSwatches
 * @param position
 * @throws CBFlamingoAPIException
 */
public void addNewSwatchesAt(CBFlamingoKey lKey, String[] names,
                              int[][] LABDisplayed, short[][] CMYKDevice,
                              int numSwatches, int position)
                              throws CBFlamingoAPIException;

/**
 * @param lKey
 * @param editedCMYKValues
 * @throws CBFlamingoAPIException
 */
public void editSwatches(CBFlamingoKey lKey, CBSpotData[] editedCMYKValues)
                         throws CBFlamingoAPIException;

/**
 * @param lKey
 * @param indicesToRevert
 * @param nType
 * @throws CBFlamingoAPIException
 */
public void revertSwatches(CBFlamingoKey lKey, CBSpotData[] indicesToRevert,
		                    int nType)
                            throws CBFlamingoAPIException;

/**
 * @param lKey
 * @param indices
 * @param names
 * @throws CBFlamingoAPIException
 */
public void renameSwatches(CBFlamingoKey lKey, CBSpotData[] indices, String[] names)
                            throws CBFlamingoAPIException;

/**
 * @param lKey
 * @param list
 * @throws CBFlamingoAPIException
 */
public void reorderSwatches(CBFlamingoKey lKey, String[] list)
		                        throws CBFlamingoAPIException;

/**
 * @param lKey
 * @throws CBFlamingoAPIException
 */
public void saveSpotTableState(CBFlamingoKey lKey)
                                   throws CBFlamingoAPIException;

/**
 * @param lKey
 * @throws CBFlamingoAPIException
 */
public boolean isNamedColorDescConflicted(CBFlamingoKey lKey)
                                   throws CBFlamingoAPIException;


/**
 * @param lKey
 * @param printAll
 * @param outputFormat
 * @param printPages
 * @param pageReferenceOptions
 * @param swatchNumbers
 * @throws CBFlamingoAPIException
 */
public void printSpotTable(CBFlamingoKey lKey, boolean printAll,
		                   String[] outputFormat, boolean printPages,
		                   String[] pageReferenceOptions, String swatchNumbers)
		                   throws CBFlamingoAPIException;

/**
 * @param lKey
 * @param spotData
 * @param portSettings
 * @param begin
 * @param end
 * @param spotDataName
 * @throws CBFlamingoAPIException
 */
public void printVariations(CBFlamingoKey lKey, CBSpotData spotData, String[] portSettings,
		                     int begin, int end, String spotDataName)
		                     throws CBFlamingoAPIException;

/**
 * @param lKey
 * @param forColorSettings
 * @throws CBFlamingoAPIException
 */
public Vector getAllColorSwatches(CBFlamingoKey lKey, boolean forColorSettings)
                                   throws CBFlamingoAPIException;

/**
 *
 * @param lKey
 * @param action
 * @throws CBFlamingoAPIException
 */
public void updateMultiColorMapping(CBFlamingoKey lKey, Hashtable action)
                                     throws CBFlamingoAPIException;

/**
 * Unlike getPaperSizes, this takes a page key, so the sizes can differ per page.
 */
public Vector getSCPaperSizes(CBFlamingoKey lPageKey)
                                throws CBFlamingoAPIException;

/**
 * @param lPageKey
 * @throws CBFlamingoAPIException
 */
public Vector getSCPaperTrays(CBFlamingoKey lPageKey)
                               throws CBFlamingoAPIException;

/**
 * @param lKey
 * @param name
 * @throws CBFlamingoAPIException
 */
public void renameNamedColor(CBFlamingoKey lKey, String name)
		throws CBFlamingoAPIException;

/* ================================================================= */
/* Property Management service method */

/**
 * Generic method to access Flamingo properties.
 * @param propName the property to get the value for
 * @return String the value of the property
 * @throws CBFlamingoAPIException
 */
public String getProperty(String propName) throws CBFlamingoAPIException;

/**
 * @param propName the property to get the values for
 * @return Vector the values of the property
 * @throws CBFlamingoAPIException
 */
public Vector getProperties(String propName) throws CBFlamingoAPIException;

/**
 * @param propName the property to get the values for
 * @return Vector the values of the property list items
 * @throws CBFlamingoAPIException
 */
public Vector getList(String propName) throws CBFlamingoAPIException;

/**
 * @param propName the property to get the localized values for
 * @return Vector the values of the property list items
 * @throws CBFlamingoAPIException
 */
public Vector getL10NList(String propName) throws CBFlamingoAPIException;

/**
 * @param propName the property to set the value for
 * @param value the value to set the property
 * @throws CBFlamingoAPIException
 */
public void setProperty(String propName, String value) throws CBFlamingoAPIException;

/**
 * @param propName the property to set the value for
 * @param values the values to set the property
 * @throws CBFlamingoAPIException
 */
public void setProperties(String propName, Vector values) throws CBFlamingoAPIException;

/**
 * @param propName the property to check
 * @throws CBFlamingoAPIException
 */
public boolean isValidProperty(String propName) throws CBFlamingoAPIException;

/**
 * @param deviceName
 * @param paperTypeName
 */
public boolean getProoferPaperSimuState(String deviceName, String paperTypeName);

/**
 * @param deviceName
 * @param state
 */
public void setProoferPaperSimuState(String deviceName, boolean state);

/**
 * @param deviceName
 */
public Vector getProofProfileList(String deviceName);

/**
 * @param deviceName
 * @param profileRef
 */
public String getProofProfile(String deviceName, String profileRef);

/**
 * @param deviceName
 * @param profileRef
 * @param targetProfileStr
 */
public void setProofProfile(String deviceName, String profileRef, String targetProfileStr);

/**
 * @param sourceProfileStr
 * @param destProfileStr
 */
public String doesDeviceLinkProfileExist(String sourceProfileStr, String destProfileStr) 
         throws CBFlamingoAPIException;

/**
 * This and the getPC methods below declare no checked exception, so a failure cannot surface as
 * CBFlamingoAPIException.
 */
public String getPaperCatalogVersion();

/**
 * @return mediaList
 */
public Vector getPCMediaList();

/**
 * @param colAttrIndex
 * @param key
 */
public String getPCProfileValue(int colAttrIndex, String key);

/**
 * @return coloredAttrsList
 */
public Vector getPCAttributeList();

/**
 * @param mediaIndex
 * @param coloredAttributesList
 */
public Vector getPCAttributeValues(int mediaIndex, Vector coloredAttributesList);

}
