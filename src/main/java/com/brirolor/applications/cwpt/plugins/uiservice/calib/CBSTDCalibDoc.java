/*
 * Backs a calibration screen: it opens one server channel under the name FCAL and runs
 * measurements and the apply, revert and factory-restore commands on it for setting-group combos.
 * Measurement methods are read from the server at construction and kept only when a scan plug-in
 * loads for them. The method names, the lazily loaded plug-in array and the print options all
 * share that list's index. Measured data sits in a per-combo cache that measure fills and apply,
 * revert and remove reset, while two dirty flags (normal and shading correction) track results not
 * yet applied. The print server, curve editor and scan plug-ins are created on first use and
 * released in exitCleanup, after which the channel reference is null.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.calib;

import com.brirolor.applications.cwpt.awt.EFErrorDlg;
import com.brirolor.applications.cwpt.awt.EIMessageBox;
import com.brirolor.applications.cwpt.plugins.scan.CBScanException;
import com.brirolor.applications.cwpt.plugins.scan.CBScanIntf;
import com.brirolor.applications.cwpt.plugins.scan.ccdot4.CBCCDot4JDialog;
import com.brirolor.applications.cwpt.plugins.server.CBCalibGlobalSettingPart;
import com.brirolor.applications.cwpt.plugins.server.CBFileDefs;
import com.brirolor.applications.cwpt.plugins.server.CBICCSettingPart;
import com.brirolor.applications.cwpt.plugins.server.CBMeasInfoDataPart;
import com.brirolor.applications.cwpt.plugins.server.CBMeasSplineDataPart;
import com.brirolor.applications.cwpt.plugins.server.CBPrintOptions;
import com.brirolor.applications.cwpt.plugins.server.CBServerChannel;
import com.brirolor.applications.cwpt.plugins.server.CBServerSplineSet;
import com.brirolor.applications.cwpt.plugins.server.CBSettingGroupComboSpec;
import com.brirolor.applications.cwpt.plugins.server.flamingo.CBFlamingoAPIIntf;
import com.brirolor.applications.cwpt.plugins.server.flamingo.CBFlamingoKey;
import com.brirolor.applications.cwpt.plugins.uiservice.common.CBPrintDlgParams;
import com.brirolor.applications.cwpt.plugins.uiservice.common.CEMeasCurveSpec;
import com.brirolor.applications.cwpt.plugins.uiservice.common.ICCPrintServer;
import com.brirolor.applications.cwpt.plugins.uiservice.common.ICOutputProfModel;
import com.brirolor.applications.cwpt.plugins.uiservice.common.ICSetGrpCache;
import com.brirolor.applications.cwpt.plugins.uiservice.common.ICSetGrpPropMgr;
import com.brirolor.applications.cwpt.util.compmgr.EFComponentMgrException;
import com.brirolor.applications.cwpt.util.compmgr.EFPlugInException;
import com.brirolor.applications.cwpt.util.compmgr.EFPlugInIntf;
import com.brirolor.applications.cwpt.util.compmgr.EFPlugInSpec;
import com.brirolor.applications.cwpt.util.datasrv.EFChannelIntf;
import com.brirolor.applications.cwpt.util.datasrv.EFDataContainer;
import com.brirolor.applications.cwpt.util.datasrv.EFDataFileException;
import com.brirolor.applications.cwpt.util.datasrv.EFDataFileIntf;
import com.brirolor.applications.cwpt.util.datasrv.EFDataPart;
import com.brirolor.applications.cwpt.util.datasrv.EFDataServerException;
import com.brirolor.applications.cwpt.util.datasrv.EFDataSpec;
import com.brirolor.applications.cwpt.util.datasrv.EFServerIntf;
import com.brirolor.applications.cwpt.util.datasrv.EFServerProperty;
import com.brirolor.applications.cwpt.util.datasrv.EFServerSpec;
import com.brirolor.applications.cwpt.util.misc.EFContainerIntf;
import com.brirolor.applications.cwpt.util.misc.EFErrorMgr;
import com.brirolor.applications.cwpt.util.misc.EFFileFilterIntf;
import com.brirolor.applications.cwpt.util.misc.EFPlatformUtils;
import com.brirolor.applications.cwpt.util.misc.EFPrefManagerIntf;
import com.brirolor.applications.cwpt.util.misc.EFServiceException;
import com.brirolor.applications.cwpt.util.misc.EFServiceIntf;
import com.brirolor.applications.cwpt.util.misc.EFStringResMgr;
import com.brirolor.core.assistants.SystemConfiguration;

import java.io.File;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JFrame;

public class CBSTDCalibDoc implements EFPrefManagerIntf {

  /**
   * Supplies the frame for dialogs, loads plug-ins and stores preferences; getPref and setPref
   * tolerate it being null.
   */
  private EFContainerIntf m_container;
  /**
   * Opens the working channel and the separate SYST channel in getCalibUserName, and is handed to
   * every plug-in and to the print server.
   */
  private EFServerIntf m_server;
  /**
   * The FCAL channel that all data reads, writes and calibration commands go through; it is
   * cleared when construction fails after opening it, and again in exitCleanup.
   */
  private EFChannelIntf m_channel;
  private CBFlamingoAPIIntf mAPI;
  /**
   * This is static, so getCBCalibInstance returns the parent of the most recently constructed
   * document; mn_parent keeps this instance's own parent for its messages and closing.
   */
  private static CBSTDCalib m_parent;
  private CBSTDCalib mn_parent;
  /**
   * Method specs whose scan plug-in could be loaded; position ii here matches position ii in
   * getMeasMethodNames and m_ScanPlugins.
   */
  private Vector m_measMethodSpecs;
  private ICSetGrpCache m_measData; //for setting group
  private ICSetGrpPropMgr m_settingsGroups; //for setting
  private CalSetsManager mCalsetMgr;
  private CBCalibGlobalSettingPart m_globalSettings;
  /**
   * Lazily filled cache of scan plug-ins with one slot per kept method, sized in
   * loadMeasMethodSpecs.
   */
  private CBScanIntf[] m_ScanPlugins;
  private EFServiceIntf m_ClrEditor;
  private ICCPrintServer m_printServer;
  private boolean m_ShowTime = true;
  /**
   * Set by printMeasPage when more than one copy was requested, and read back through
   * isMultipleMeasPrintJobsSubmitted.
   */
  private boolean isMultipleJobsSubmitted;

  /**
   * Shading-correction properties from the command API; it starts empty so that the constructor's
   * call to getShadingCorrectionData fetches them.
   */
  private Vector m_vecSCData = new Vector();
  /**
   * Flags for results not yet applied: m_dirty covers normal calibration and m_SCDirty covers
   * shading correction. measure sets one of them, and the apply, revert and remove calls clear
   * them.
   */
  private boolean m_dirty;
  private boolean m_SCDirty;
  /**
   * Directory handed to the scan plug-in when importing from a file; it starts as the process
   * working directory.
   */
  private String m_curPath;
  /**
   * One-shot request: constructMeasPagePrintOptions uses mLinearizeData once and then resets this
   * to false.
   */
  private boolean m_isLinearize = false;
  private Vector mLinearizeData = new Vector();

  /**
   * Three-state cache for hasScannerControl; it stays null until the server property has been
   * read.
   */
  private Boolean m_bHasScannerControl = null;
  /**
   * Raw shading-correction instrument keys from the last getSCInstrumentList call; the index set
   * by setSCSelectedIndex points into this list.
   */
  private Vector m_veclist = new Vector();

  /**
   * Maps each raw instrument key to "A" or "T" according to its first measuring space; measure
   * stores the value as the status key.
   */
  private Hashtable m_InstrumentMeasureSpace = new Hashtable();
  private int m_SelecetedInstrumentIndx;
  private String mSystemType;

  /**
   * Localized string tables loaded once in the constructor and read by fixed positions throughout.
   */
  private String[] locString = null;
  private String[] sclocString = null;
  private String[] commonString = null;
  private String[] errorString = null;

  /**
   * Construction order matters: the channel must be open before the API, method specs, caches and
   * global settings are read, because each of them queries it. A server error during those reads
   * closes and clears the channel before the error is rethrown, so a failed document holds no open
   * channel.
   */
  public CBSTDCalibDoc(CBSTDCalib parent, EFContainerIntf aCtnr, EFServerIntf aServer) throws EFDataServerException {
	  this.locString =  CBCalibResMgr.getLocalizedStrings(4);
	  this.sclocString = CBCalibResMgr.getLocalizedStrings(10);
	  this.commonString = EFStringResMgr.getLocalizedStrings(0);
	  this.errorString  = EFStringResMgr.getLocalizedStrings(1);
    m_parent = parent;
    mn_parent = parent;
    m_container = aCtnr;
    m_server = aServer;
    try {
      m_channel = m_server.openChannel("FCAL");
    }
    catch (EFDataServerException e) {
      EFDataServerException exp = e;
      // For this error code the exception is rebuilt with the name of the user who holds the
      // calibrator service, found over a separate SYST channel; other codes are rethrown
      // unchanged.
      if (e.getErrorCode() == 11014) //cannot open channel
      {
        String userName = getCalibUserName();
        exp = new EFDataServerException(this, e.getErrorCode(), e, userName);
      }
      throw exp;
    }
    try {
      mAPI = (CBFlamingoAPIIntf)((CBServerChannel)m_channel).getCommandAPI();
      loadMeasMethodSpecs();
      m_measData = new ICSetGrpCache(m_channel);
      m_settingsGroups = new ICSetGrpPropMgr(m_server, m_channel, null, ICSetGrpPropMgr.CALIBRATOR);
         //for the settings
      mCalsetMgr = new CalSetsManager(this);
      m_globalSettings = loadGlobalSettings();
      mSystemType = getSystemType();
      m_ShowTime = loadShowTime();
      m_dirty = false;
      m_SCDirty = false;
      m_curPath = System.getProperty("user.dir");
    }
    catch (EFDataServerException e) {
      m_channel.closeChannel();
      m_channel = null;
      throw e;
    }
    // m_vecSCData is still empty at this point, so this call fetches the shading-correction
    // properties from the API.
    m_vecSCData = getShadingCorrectionData(); 
    // When the third property is a string containing DATANAME, the text after its first '=' is the
    // shading-correction server key; for example "DATANAME=K7" gives "K7". Once the list is not
    // empty it must hold at least three entries.
    if (!m_vecSCData.isEmpty() && m_vecSCData.elementAt(2) instanceof String && ((String)m_vecSCData.elementAt(2)).indexOf("DATANAME")!=-1) {
      String serverKey = (String)m_vecSCData.elementAt(2); 
      int startIndx = serverKey.indexOf("=");
      String key = serverKey.substring(startIndx+1, serverKey.length());
      m_measData.setSCServerKey(key);
    }    
  }

  public boolean isShowDateTime() {
    return m_ShowTime;
  }

  /**
   * Returns false only when the P_SYST_SHOWTIME property is read and is not V_ENB; a server error
   * leaves date and time shown.
   */
  private boolean loadShowTime() {
    try {
      EFServerProperty svrProp = new EFServerProperty("P_SYST_SHOWTIME");
      svrProp = m_channel.getProperty(svrProp);
      Object val = svrProp.getValue();
     if (!val.equals("V_ENB")) {
       return false;
     }
    }catch (EFDataServerException e) {
      return true;
    }
   return true;
  }

  public ICSetGrpPropMgr getSettingsGroups() {
    return m_settingsGroups;
  }

  public CBFlamingoAPIIntf getAPI()
  {
    return mAPI;
  }
  public CalSetsManager getCalsetMgr() {
    return mCalsetMgr;
  }

  public String getDataSetName(CBSettingGroupComboSpec aCombo)
  {
    return "DEBUG:";
  }

  public boolean isNeedApply() {
    return m_dirty;
  }

  public boolean isSCNeedApply() {
    return m_SCDirty;
  }

  /**
   * Both flags come from the global settings part, which is read once at construction, so later
   * server-side changes are not seen by this document.
   */
  public boolean supportExpertCal() {
    return m_globalSettings.isExpertModeAllowed();
  }

  public boolean restoredAll() {
    return m_globalSettings.canRestoreAll();
  }

  //for GUI display
  public Vector getPrintPages() {
    Vector vec = new Vector();
    vec.addElement(locString[ 4 ]);
    return vec;
  }

  public Vector getMeasList() {
    Vector vec = new Vector();
    vec.addElement(locString[ 5 ]);
    vec.addElement(locString[ 6 ]);
    return vec;
  }

  /**
   * Same two-entry layout as getMeasList, with the second label replaced by the shading-correction
   * wording.
   */
  public Vector getSCMeasList() {
    Vector vec = new Vector();
    vec.addElement(locString[ 5 ]);
    vec.addElement(sclocString[7]);
    return vec;
  }

  /**
   * Returns a localized placeholder when the channel is gone, for example after exitCleanup.
   */
  public String getServerNameDispString() throws EFDataServerException {
    String result = commonString[ 9 ];
    if (m_channel != null) {
      EFServerSpec spec = m_channel.getServerSpec();
      result = spec.getSignatureString();
    }
    return result;
  }

  /**
   * Display names in the same order as m_measMethodSpecs; only the two listed server names are
   * renamed, and all others pass through exactly as the server gave them.
   */
  public Vector getMeasMethodNames() {
    Vector vec = new Vector();
    for (int ii = 0; ii < m_measMethodSpecs.size(); ii++) {
      EFDataSpec spec = (EFDataSpec)m_measMethodSpecs.elementAt(ii);
      String sMethName = spec.getName();

      if (sMethName.equals("INSTR_GR_CCDOT4_MEAS"))
        sMethName = "CCDot4";
      else if (sMethName.equals("INSTR_CUSTOM"))
        sMethName = "Custom";
      vec.addElement(sMethName);
    }
    return vec;
  }

/**
 * Compares raw server names, so the display names "CCDot4" and "Custom" match nothing. Returns the
 * server key of the first match, or null.
 */
public String getInstrumentKey(String instrName)
{
  Vector vec = new Vector();
  for (int ii = 0; ii < m_measMethodSpecs.size(); ii++) {
    EFDataSpec spec = (EFDataSpec)m_measMethodSpecs.elementAt(ii);
    String sMethName = spec.getName();
    if(sMethName.equals(instrName))
      return spec.getServerKey();
  }
  return null;
}

  /**
   * Walks every user over a short-lived SYST channel and returns the localized name of the first
   * user whose service key is FCAL. Any server error ends the search and the method returns null.
   * The channel is closed in every case, and errors while closing are ignored.
   */
  public String getCalibUserName() {
    String userName = null;
    EFChannelIntf intf = null;
    try {
      intf = m_server.openChannel("SYST");
      EFServerProperty prop = new EFServerProperty("P_SYST_USER");
      prop = intf.getProperties(prop);
      Vector userVals = (Vector)prop.getValue();
      for (int ii = 0; ii < userVals.size(); ii++) {
        EFServerProperty userProp = (EFServerProperty)userVals.elementAt(ii);
        EFDataSpec userSpec = (EFDataSpec)userProp.getValue();
        if (isCalibUser(intf, userSpec)) {
          EFServerProperty userNameProp = new EFServerProperty("P_SYST_USRNAME");
          userNameProp.addVarKey(userSpec);
          userNameProp = intf.getProperty(userNameProp);
          userName = (String)userNameProp.getValue();
          userName = intf.localize(userName);
          return userName;
        }
      }
    }
    catch (EFDataServerException e) {
    }
    finally {
      if (intf != null) {
        try {
          intf.closeChannel();
        }
        catch (EFDataServerException e) {
        }
      }
    }
    return userName;
  }

  public Vector getMeasMethodList() {
    return m_measMethodSpecs;
  }
  /**
   * On the first request for a method, loads its plug-in, tags the plug-in's spec with the display
   * name under DKIT, initializes it on this document's channel and caches it. An index outside the
   * kept methods returns null.
   */
  public CBScanIntf getScanPlugin(int aMethIndex) throws EFComponentMgrException, EFPlugInException {
    if ( (aMethIndex >= 0) && (aMethIndex < m_ScanPlugins.length)) {
      if (m_ScanPlugins[aMethIndex] == null) {
        EFDataSpec spec = (EFDataSpec)m_measMethodSpecs.elementAt(aMethIndex);

        EFPlugInIntf intf = loadScanPlugin(spec);
        EFPlugInSpec realSpec = intf.getSpec();
        String str = (String)getMeasMethodNames().elementAt(aMethIndex);
        realSpec.addProperty("DKIT", str);
        intf.initialize(m_container, m_server, m_channel);
        m_ScanPlugins[aMethIndex] = (CBScanIntf)intf;
      }
      return m_ScanPlugins[aMethIndex];
    }
    return null;
  }

  /**
   * bUpdate is passed through to the cache; measure and saveDataToFile read with false, while
   * getMeasInfoDataPart asks for true.
   */
  public EFDataContainer getMeasData(CBSettingGroupComboSpec aCombo, boolean bUpdate,boolean bIsShadingCorrectionSelected) throws EFDataServerException {
    return m_measData.getData(aCombo, bUpdate,bIsShadingCorrectionSelected);
  }

  public CBMeasInfoDataPart getMeasInfoDataPart(CBSettingGroupComboSpec aCombo,boolean bIsShadingCorrectionSelected) throws EFDataServerException
  {
    EFDataContainer measData = getMeasData(aCombo, true,bIsShadingCorrectionSelected);
    if (measData != null)
      return (CBMeasInfoDataPart)measData.findDataPart("MSIN");
    return null;
  }

  /**
   * The print server is created on first use. constructCompPrintOptions throws error 11015 when no
   * output profile is tied to the combo's data name, and in that case nothing is printed.
   */
  public boolean printCompPage(int aMethIndex, CBSettingGroupComboSpec aCombo) throws EFDataServerException {
    if (m_printServer == null)
      m_printServer = new ICCPrintServer(m_server, m_channel, null);
    CBPrintDlgParams printOptions = constructCompPrintOptions(aMethIndex, aCombo);
    return m_printServer.getPrintDoc().doTestPrint(m_container.getFrame(), this, printOptions);
  }

  /**
   * Always returns true; failures from the scan plug-in arrive as exceptions.
   */
  public boolean printMeasPage(int aMethIndex, CBSettingGroupComboSpec aCombo) throws EFComponentMgrException, EFPlugInException, CBScanException, EFDataServerException {
    CBScanIntf scanPlugin = getScanPlugin(aMethIndex);
    CBPrintOptions tOption = constructMeasPagePrintOptions(aMethIndex, aCombo,false);
    scanPlugin.print(tOption);
    if(tOption.getNumCopies()>1){
      isMultipleJobsSubmitted = true;
    } else {
      isMultipleJobsSubmitted = false;
    }
    return true;
  }

  public boolean isMultipleMeasPrintJobsSubmitted(){
    return isMultipleJobsSubmitted;
  }

  public void setLinearizeRequest(boolean linearize)
  {
    m_isLinearize = linearize;
  }
  public void setLinearizeData(Vector linData)
  {
    mLinearizeData  = linData;
  }

  public void setSCSelectedIndex(int indx)
  {
    m_SelecetedInstrumentIndx = indx;
  }

  public int getSCSelectedIndex()
  {
    return m_SelecetedInstrumentIndx;
  }

  /**
   * Reads the cached container without refreshing it and marks it with the shading-correction
   * choice. For a live shading-correction run it also stores the selected instrument's raw key and
   * its "A"/"T" status, which requires getSCInstrumentList to have filled m_veclist and the map
   * first.
   */
  public boolean measure(int aMethIndex, CBSettingGroupComboSpec
                         aCombo, boolean bFromFile,boolean bIsShadingCorrectionSelected) throws EFComponentMgrException, EFPlugInException, CBScanException, EFDataServerException{
    EFDataContainer oldMeasData = getMeasData(aCombo, false,bIsShadingCorrectionSelected);
    oldMeasData.setShadingCorrectionSelected(bIsShadingCorrectionSelected);
      if(bIsShadingCorrectionSelected & !bFromFile){
         oldMeasData.setInstrumentsKey(m_veclist.elementAt(getSCSelectedIndex()).toString());
         oldMeasData.setStatusKey(m_InstrumentMeasureSpace.get(m_veclist.elementAt(getSCSelectedIndex()).toString()).toString());
       }

    CBScanIntf scanPlugin = getScanPlugin(aMethIndex);
    CBPrintOptions tOption = constructMeasPagePrintOptions(aMethIndex, aCombo,bIsShadingCorrectionSelected);
    // constructMeasPagePrintOptions puts the data name at index 0; that entry is dropped and the
    // special options become a one-element list holding the container's own spec.
    tOption.getSpecialOptions().removeElementAt(0);
    Vector vecDataSpec = new Vector();
    vecDataSpec.add(oldMeasData.getDataSpec());
    tOption.setSpecialOptions(vecDataSpec);
    EFDataContainer ctnr = null;
    String title = null;
    String msg = null;
    if (bFromFile) {
      ctnr = scanPlugin.importFile(oldMeasData, m_curPath);
      title = locString[ 0 ];
      msg = locString[ 1 ];
    }
    else {
      // The scanner-calibration-page preference may be absent, and absence counts as false.
      Boolean bObjPrintSMPage = (Boolean)getPref("IsPrintScanCalibPageSelected");
      boolean bPrintSMPage = ( bObjPrintSMPage != null) && bObjPrintSMPage.booleanValue();
      tOption.getColorCalSettingsObj().setPrintScannerCalibPageOpt(bPrintSMPage);
      tOption.getColorCalSettingsObj().setScannerControlOpt(hasScannerControl());
      ctnr = scanPlugin.measure(oldMeasData, tOption);
      title = commonString[ 49 ];
      msg = locString[ 3 ];
    }
    // A null container from the plug-in returns false before the cache or the dirty flags change.
    if (ctnr == null)
      return false;
    updateCache(aCombo, ctnr);
    //For ES-1000 and i1, do not show any message after measuring.
    if (!bFromFile &&
        (scanPlugin.getSpec().getDescription().indexOf("ES-1000") != -1 || scanPlugin.getSpec().getDescription().indexOf(
        "GretagMacbethi1") != -1))
    {
      ;
    }
    else{
    // Shows the title and text chosen above: the import wording for files, the measure wording
    // otherwise.
    mn_parent.OptionBox(title, msg,-1, 1);
    }
    // Only the flag for the mode just measured is raised, so normal and shading-correction results
    // are applied separately.
    if(bIsShadingCorrectionSelected)
      m_SCDirty = true;
    else
      m_dirty = true;
    return true;
  }

  public static CBSTDCalib getCBCalibInstance()
  {
    return m_parent;
  }

  /**
   * Applies on the server first, then drops the combo's cached entry so the next read fetches the
   * applied data, and clears only the normal dirty flag.
   */
  public boolean apply(CBSettingGroupComboSpec aCombo) throws EFDataServerException {
    Vector params = new Vector();
    params.addElement(m_measData.getDataName(aCombo,false));
    m_channel.doCommand("CMApplyCalib", params);
    updateCache(aCombo, null);
    m_dirty = false;
    return true;
  }

  /**
   * In normal mode the source combo is applied first and its data read back, then that data is
   * copied onto each target in settings and applied there. In shading-correction mode only the
   * source is applied and its cached data written back; settings is not read.
   */
  public boolean applyToAll(Vector settings, CBSettingGroupComboSpec aCombo1,boolean bIsShadingCorrectionSelected) throws EFDataServerException {
    boolean updatedAll = true;
     if(!bIsShadingCorrectionSelected){
       Vector params1 = new Vector();
       params1.addElement(m_measData.getDataName(aCombo1,bIsShadingCorrectionSelected));
       m_channel.doCommand("CMApplyCalib", params1);
       updateCache(aCombo1, null);
       EFDataContainer measuredData = getMeasData(aCombo1, false,false);
       System.out.println("settings.size() =" + settings.size());
       for (int k = 0; k < settings.size(); k++) {
         CBSettingGroupComboSpec aCombo = (CBSettingGroupComboSpec)settings.elementAt(k);
         // Each target is read with a refresh so that its server key and attributes are current.
         EFDataContainer measuredData1 = getMeasData(aCombo, true,false);
         Vector params = new Vector();
         // Each target is written from its own copy, so the container fetched before the loop
         // keeps its key and attributes.
         EFDataContainer targetData = new EFDataContainer(measuredData);
         EFDataSpec targetSpec = new EFDataSpec(measuredData.getDataSpec());
         targetSpec.setServerKey(measuredData1.getDataSpec().getServerKey());
         targetData.setDataSpec(targetSpec);
         Vector attrs1 = ((CBMeasInfoDataPart)measuredData1.findDataPart("MSIN")).getAttributes();
         Vector attrs = ((CBMeasInfoDataPart)measuredData.findDataPart("MSIN")).getAttributes();
         Vector tempAttr = new Vector();
         // Attributes are merged: the target's own list comes first, then any source entries
         // beyond the target's length. Example: a target with 3 and a source with 5 gives the
         // target's 3 plus the source's 4th and 5th; if the target has more entries, the source
         // adds nothing.
         for (int ii = 0; ii < attrs1.size(); ii++) {
           tempAttr.addElement(attrs1.elementAt(ii));
         }
         if (attrs.size() > attrs1.size()) {
           for (int ii = tempAttr.size(); ii < attrs.size(); ii++) {
             tempAttr.addElement(attrs.elementAt(ii));
           }
         }
         CBMeasInfoDataPart targetInfo = new CBMeasInfoDataPart((CBMeasInfoDataPart)measuredData.findDataPart("MSIN"));
         targetInfo.setAttributes(tempAttr);
         targetData.setDataPart(targetInfo);
         System.out.println("Server key::" + targetData.getDataSpec().getServerKey());
         // The merged copy is written under the target's server key before CMApplyCalib is sent
         // for the target's data name.
         m_channel.setData(targetData);
         params.addElement(m_measData.getDataName(aCombo,bIsShadingCorrectionSelected));
         m_channel.doCommand("CMApplyCalib", params);
         updateCache(aCombo, null);
         m_dirty = false;
         System.out.println("Successsssssss");
       }
       return true;
     }
  else {
    EFDataSpec spec = m_measData.getDataName(aCombo1,bIsShadingCorrectionSelected);
    Vector params1 = new Vector();
    params1.addElement(spec);
    m_channel.doCommand("CMApplyCalib", params1);
    EFDataContainer SCMeasuredData = getMeasData(aCombo1, false,bIsShadingCorrectionSelected);
    m_channel.setData(SCMeasuredData);
    m_SCDirty = false;
    return true;
  }
}

  /**
   * Runs the same test as the void overload below but returns the result instead of showing a
   * message: true only when the output model lists at least one output file for the combo's data
   * name.
   */
  public boolean checkCalibSetAssociation(CBSettingGroupComboSpec settings, int x)  throws EFDataServerException
  {
    boolean associated = true;
    EFDataSpec measDataName = m_measData.getDataName(settings, false);
    if (m_printServer == null)
      m_printServer = new ICCPrintServer(m_server, m_channel, null);
    ICOutputProfModel model = (ICOutputProfModel)m_printServer.getOutputModel(false);
    associated = false;
    if (model != null) {
      if (model.getOutputFilesFromDataName(measDataName).size() > 0) {
        associated = true;
      }
    }

    if (!associated)
      return false;

    return true;
  }

  /**
   * Reverts on the server, then drops the cached entry and clears the normal dirty flag.
   */
  public boolean revertCalib(CBSettingGroupComboSpec aCombo) throws EFDataServerException {
    doRevertCalib(aCombo);
    updateCache(aCombo, null);
    m_dirty = false;
    return true;
  }

  /**
   * Sends CMRestoreFactory for the selected mode. In shading-correction mode the cache is left as
   * it is and only m_SCDirty is cleared.
   */
  public boolean removeCalib(CBSettingGroupComboSpec aCombo, boolean bIsShadingCorrectionSelected) throws EFDataServerException {
    doRemoveCalib(aCombo,bIsShadingCorrectionSelected);
    if(!bIsShadingCorrectionSelected){
      updateCache(aCombo, null);
      m_dirty = false;
    }
    else
      m_SCDirty = false;
    return true;
  }

  /**
   * Restores factory data for each combo in order; a server error stops the loop, and combos
   * handled before it stay restored.
   */
  public boolean removeAllCalib(Vector settings) throws EFDataServerException {
    for (int i = 0; i < settings.size(); i++) {
      CBSettingGroupComboSpec aCombo = (CBSettingGroupComboSpec)settings.elementAt(i);
      doRemoveCalib(aCombo,false);
      updateCache(aCombo, null);
      m_dirty = false;
    }
    return true;
  }

  /**
   * Takes the file type from the data class, or CX0 for shading correction, and asks the user for
   * a path starting in the last export directory. It then writes the data converted by
   * createNewTypeData. A null file name from the dialog writes nothing and keeps the preference
   * unchanged.
   */
  public void saveDataToFile(CBSettingGroupComboSpec aCombo, int aIDClass, boolean bIsShadingCorrectionSelected) throws
      EFDataFileException, EFDataServerException {
    String sFileExt = null;
    Vector tFileTypes = new Vector();
    String sFileType = CBFileDefs.getDataClassFileType(aIDClass);
    if(bIsShadingCorrectionSelected)
      sFileType = "CX0";
    tFileTypes.addElement(sFileType);
    EFFileFilterIntf fileFilter = CBFileDefs.getFileFilter();
    // Outside Mac OS X the filter maps the type to a PC extension; on Mac OS X the type itself is
    // the extension.
    if (!SystemConfiguration.isMacOSX()) {
      sFileExt = fileFilter.getPCFileExtension(sFileType);
    }
    else {
      sFileExt = sFileType;
    }
    String tDirectory = (String)getPref("CommonExportPath");
    if(tDirectory == null)
      tDirectory = System.getProperty("user.dir");
    try {
      // Thread.sleep is static, so this pauses the current thread for about 10 ms before the
      // dialog opens; an interruption is ignored.
      final Thread t = new Thread();
      t.sleep(10);
    }
    catch (Exception ex) {
    }
    String sFileName = EFPlatformUtils.openMeasFileDialog(m_container.getFrame(), gettSaveDlgTitleString(aIDClass), 1,
        tFileTypes, tDirectory, sFileExt);
    if (sFileName != null) {
		// Outside Mac OS the name is cut to its first 251 characters before the extension check.
		if(!SystemConfiguration.isMacOS())
		{
			if(sFileName.length() > 251){
				sFileName = sFileName.substring(0,251);
			}
		}		      
		// Comparing the start of the reversed name with the reversed extension tests, ignoring
		// case, whether the name ends with the extension; if it does not, "." plus the extension
		// is appended. With extension abc, "out" becomes "out.abc", while "out.ABC" and "outabc"
		// stay as they are.
		StringBuffer temp =  new StringBuffer(sFileName);
		String temp1 = temp.reverse().toString();

     	if (!(temp1.substring(0,sFileExt.length()).equalsIgnoreCase(new StringBuffer(sFileExt).reverse().toString())))
     	{
	     	 StringBuffer tmp = new StringBuffer(temp1).reverse().append( new StringBuffer(".").append(sFileExt).toString());
	      	 sFileName = tmp.toString();
	    }

     	System.out.println(new StringBuffer("Converted File Name").append(sFileName).toString());
      	String dir = new File(sFileName).getParent();
      // The chosen file's parent directory becomes the starting directory for the next export.
      setPref("CommonExportPath",dir);
      EFDataContainer tMeasData = getMeasData(aCombo, false,bIsShadingCorrectionSelected);
      //Need to set up the data strucuture, since the measurement data
      //might be difference in some cases.
      EFDataContainer tNewData = createNewTypeData(tMeasData, aIDClass);
      EFDataFileIntf tFile = CBFileDefs.makeDataFileInstance(aIDClass, sFileName, false, true, false);
      // A file type with no writer fails with error 10601 and nothing is written.
      if (tFile == null)
        throw new EFDataFileException(this, 10601, null, "File type not supported");
      tFile.writeDataFile(tNewData);
    }
  }

  /**
   * Shows the first spline set of the MSPL part in a table dialog; it always reads normal-mode
   * data.
   */
  private void viewCTPMeasDataTable(CBSettingGroupComboSpec aCombo) throws EFDataServerException {
    EFDataPart splineData = (getMeasData(aCombo, false,false)).findDataPart("MSPL");
    CBServerSplineSet splineSet = ( (CBMeasSplineDataPart)splineData).getSplineSetAt(0);
    CBCCDot4JDialog dlg = new CBCCDot4JDialog(m_container.getFrame(), splineSet);
    dlg.setLocationRelativeTo(m_container.getFrame());
    dlg.show();
  }

  /**
   * aViewMeasIndex 0 shows a table (the spline dialog for CCDot4 data, the generic viewer
   * otherwise), 1 opens the curve editor, and any other value does nothing.
   */
  public void doViewMeasData(JFrame aFrame, CBSettingGroupComboSpec aCombo, int aViewMeasIndex,boolean bIsShadingCorrectionSelected) throws EFDataServerException {
    if (aViewMeasIndex == 0) { //View Data
      if (isCTPData(aCombo,bIsShadingCorrectionSelected)) {
        viewCTPMeasDataTable(aCombo);
      }
      else {
        CBSTDCalibViewMeas dlg = new CBSTDCalibViewMeas(aFrame,
            getMeasData(aCombo, false,bIsShadingCorrectionSelected),bIsShadingCorrectionSelected);
        dlg.setVisible(true);
      }
    }
    else if (aViewMeasIndex == 1) { //View Curve
      Vector params = new Vector();
      // ID 3 is set only for shading-correction curves; otherwise the ID is left as
      // CEMeasCurveSpec sets it.
      CEMeasCurveSpec measCurveSpec = new CEMeasCurveSpec(m_measData.getDataName(aCombo,bIsShadingCorrectionSelected));
      if(bIsShadingCorrectionSelected)
        measCurveSpec.setID(3);
      measCurveSpec.setMeasData(getMeasData(aCombo, false,bIsShadingCorrectionSelected));
      params.addElement(measCurveSpec);
      params.addElement(aFrame);
      try {
        // The curve editor plug-in is loaded and initialized once, then reused until
        // serviceTerminated or exitCleanup clears it.
        if (m_ClrEditor == null) {
          EFPlugInIntf intf = m_container.loadPlugIn(new EFPlugInSpec("ICME", "SVCU"));
          if (intf instanceof EFServiceIntf) { //for safety
            m_ClrEditor = (EFServiceIntf)intf;
            m_ClrEditor.initialize(m_container, m_server, m_channel);
          }
        }
        m_ClrEditor.activate(true, params);
      }
      catch (EFPlugInException e) {
        // Plug-in, component-manager and service failures are each shown to the user in an error
        // dialog with their own message instead of being passed to the caller.
        EFErrorDlg dlg = new EFErrorDlg(aFrame, commonString[5],errorString[ 53 ], EFErrorMgr.format(e));
        dlg.setVisible(true);
      }
      catch (EFComponentMgrException e) {
        EFErrorDlg dlg = new EFErrorDlg(aFrame, commonString[5], errorString[ 54 ], EFErrorMgr.format(e));
        dlg.setVisible(true);
      }
      catch (EFServiceException e) {
        EFErrorDlg dlg = new EFErrorDlg(aFrame, commonString[5], errorString[ 55 ], EFErrorMgr.format(e));
        dlg.setVisible(true);
      }
    }
  }

  /**
   * Does nothing until doViewMeasData has loaded the curve editor.
   */
  public void activateServices(boolean bShow, Vector tParams) throws EFServiceException {
    if (m_ClrEditor != null)
      m_ClrEditor.activate(bShow, tParams);
  }

  /**
   * Clearing the reference makes the next curve view load a fresh editor.
   */
  public void serviceTerminated(EFPlugInIntf tPlugIn) {
    if (tPlugIn == m_ClrEditor)
      m_ClrEditor = null;
  }

  /**
   * Hands termination to the owning calibrator with command code 0.
   */
  public void closing() throws EFPlugInException {
    mn_parent.terminate(0);
  }

  /**
   * Releases the curve editor, the print server and every cached scan plug-in, passing the same
   * code to each, then drops the channel. Code 1 leaves the channel itself unclosed, but the
   * reference is still cleared, so later calls that need the channel find null.
   */
  public void exitCleanup(int aCmdCode) throws EFDataServerException, EFPlugInException {
    if (m_ClrEditor != null) {
      m_ClrEditor.terminate(aCmdCode);
      m_ClrEditor = null;
    }
    if (m_printServer != null) {
      m_printServer.exitCleanup(aCmdCode);
      m_printServer = null;
    }
    for (int ii = 0; ii < m_ScanPlugins.length; ii++) {
      if (m_ScanPlugins[ii] != null) {
        m_ScanPlugins[ii].terminate(aCmdCode);
        m_ScanPlugins[ii] = null;
      }
    }
    if ( (m_channel != null) && (aCmdCode != 1)) {
      m_channel.closeChannel();
    }
    m_channel = null;
  }

  /**
   * Returns the untranslated text when the server cannot localize it.
   */
  public String localize(String aStr) {
    try {
      return m_channel.localize(aStr);
    }
    catch (EFDataServerException e) {
      return aStr;
    }
  }

  /**
   * Preferences go through the container; without one, reads return null and writes are dropped.
   */
  public Object getPref(String sig) {
    return ( (m_container == null) ? null : m_container.getPref(sig));
  }

  public void setPref(String sig, Object obj) {
    if (m_container != null)
      m_container.setPref(sig, obj);
  }

  /**
   * Both helpers send one server command with the combo's data name and leave the cache and the
   * flags to their callers.
   */
  private void doRemoveCalib(CBSettingGroupComboSpec aCombo, boolean bIsShadingCorrectionSelected) throws EFDataServerException {
    EFDataSpec spec = m_measData.getDataName(aCombo,bIsShadingCorrectionSelected);
    Vector params = new Vector();
    params.addElement(spec);
    m_channel.doCommand("CMRestoreFactory", params);
  }

  private void doRevertCalib(CBSettingGroupComboSpec aCombo) throws EFDataServerException {
    EFDataSpec spec = m_measData.getDataName(aCombo,false);
    Vector params = new Vector();
    params.addElement(spec);
    m_channel.doCommand("CMRevertCalib", params);
  }

  /**
   * Asks the container for any SCAN plug-in whose PKMM property equals the method's server key; a
   * plug-in of another type yields null.
   */
  private CBScanIntf loadScanPlugin(EFDataSpec aSpec) throws EFComponentMgrException, EFPlugInException {
    EFPlugInSpec filter = new EFPlugInSpec("*", "SCAN");
    filter.addProperty("PKMM", aSpec.getServerKey());

    EFPlugInIntf intf = m_container.loadPlugIn(filter);
    if (intf instanceof CBScanIntf)
      return (CBScanIntf)intf;
    return null;
  }

  private void loadMeasMethodSpecs() throws EFDataServerException {
    //Note, we need to make sure scan plugin exists, so only methods
    //whose scan plugin loads are kept.
    EFDataSpec tSpec = new EFDataSpec("????",
                                      301);
    tSpec.setLocalize(true);
    Vector vec = m_channel.getList(tSpec);
    m_measMethodSpecs = new Vector();

    CBScanIntf[] intfs = new CBScanIntf[vec.size()];
    for (int ii = 0; ii < vec.size(); ii++) {
      try
      {
        EFDataSpec spec = (EFDataSpec)vec.elementAt(ii);
        // The plug-in loaded here only proves it is available and is not kept; getScanPlugin loads
        // it again on demand.
        if (loadScanPlugin(spec) != null)
          m_measMethodSpecs.addElement(spec);
      }
      catch (EFComponentMgrException e)
      {
          // Load failures are printed and the method is skipped, so construction continues with
          // fewer methods.
          System.out.println("EXception Plug in not found1:" + e.getMessage() );

      }
      catch (EFPlugInException e)
      {
          System.out.println("Exception Plug in not found2:" + e.getMessage() );
      }
    }
    // Sized after filtering, so its slots line up with m_measMethodSpecs.
    m_ScanPlugins = new CBScanIntf[m_measMethodSpecs.size()];
  }

  /**
   * Reads the CBGB part once; the result backs supportExpertCal and restoredAll for the document's
   * whole life.
   */
  private CBCalibGlobalSettingPart loadGlobalSettings() throws EFDataServerException {
    EFDataSpec spec = new EFDataSpec("????", 701);
    EFDataContainer container = m_channel.getData(spec);
    CBCalibGlobalSettingPart SettingPart = (CBCalibGlobalSettingPart)container.findDataPart("CBGB");
    return SettingPart;
  }

  /**
   * The server localizes this list of ICC groups; an entry is passed back to loadICCFileList and
   * loadICCFileSettings as aGroupSpec.
   */
  public Vector loadICCGroupList() throws EFDataServerException {
    EFDataSpec spec = new EFDataSpec("????",601);
    spec.setLocalize(true);
    return m_channel.getList(spec);
  }

  /**
   * Limits the file list to one group through the DKIG property, which holds the group's server
   * key.
   */
  public Vector loadICCFileList(EFDataSpec aGroupSpec) throws EFDataServerException {
    EFDataSpec spec = new EFDataSpec("????",603);
    spec.addProperty("DKIG", aGroupSpec.getServerKey());
    return m_channel.getList(spec);
  }

  /**
   * Builds a spec from the file's name and key, scopes it to the group through DKIG, and returns
   * the ICCS part of the data read.
   */
  public CBICCSettingPart loadICCFileSettings(EFDataSpec aGroupSpec, EFDataSpec aFileSpec) throws
      EFDataServerException {
    EFDataSpec settingSpec = new EFDataSpec(aFileSpec.getName(), 604, aFileSpec.getServerKey(), null);
    settingSpec.addProperty("DKIG", aGroupSpec.getServerKey());
    EFDataContainer container = m_channel.getData(settingSpec);
    CBICCSettingPart iccSettingPart = (CBICCSettingPart)container.findDataPart("ICCS");
    return iccSettingPart;
  }

  /**
   * Collects the measured attributes, the default calibration keys and the data name as the only
   * special option, then the output profiles tied to that name. When there is no profile the
   * method throws error 11015 after the default profile has been set.
   */
  private CBPrintDlgParams constructCompPrintOptions(int aMethIndex, CBSettingGroupComboSpec aCombo) throws
      EFDataServerException {
    CBPrintDlgParams tOptions = new CBPrintDlgParams(m_printServer.getPrintDoc());

    CBMeasInfoDataPart MeasInfo = getMeasInfoDataPart(aCombo,false);
    Vector dataOptions = MeasInfo.getAttributes();
    tOptions.setDatasetOptions(dataOptions);

    tOptions.setDefaultCalibOptions(getDefaultCailbSet(aCombo));

    Vector tSpecialOpts = new Vector();
    tOptions.setSpecialOptions(tSpecialOpts);
    EFDataSpec measDataName = m_measData.getDataName(aCombo,false);
    tSpecialOpts.addElement(measDataName);

    ICOutputProfModel model = (ICOutputProfModel)m_printServer.getOutputModel(false);
    boolean bValid = false;
    if (model != null) {
      Vector outputProfiles = model.getOutputFilesFromDataName(measDataName);
      if (outputProfiles.size() > 0) {
        bValid = true;
        tOptions.setOutputFiles(outputProfiles);
      }
      tOptions.setCurOutputFile(model.getGroupProperty().getDefaultProfile());
    }
    if (!bValid)
      throw new EFDataServerException(this,
                                      11015, null, "");
    tOptions.setOutputFileVisible(true);
    tOptions.setOutputFileEnabled(true);
    return tOptions;
  }

  /**
   * Index 0 of the special options is always the data name, and measure relies on that when it
   * replaces the entry.
   */
  public CBPrintOptions constructMeasPagePrintOptions(int aMethIndex, CBSettingGroupComboSpec aCombo,boolean bIsShadingCorrectionSelected) throws EFDataServerException {
    CBPrintOptions tOption = null;
    tOption = new CBPrintOptions(1);
    tOption.setDataSpec( (EFDataSpec)m_measMethodSpecs.elementAt(aMethIndex));
    CBMeasInfoDataPart MeasInfo = getMeasInfoDataPart(aCombo,bIsShadingCorrectionSelected);
    Vector dataOptions = MeasInfo.getAttributes();

    // On a DI server a pending linearize request swaps in mLinearizeData for this call only and
    // then clears the request.
    if(isDIServer() && m_isLinearize){
        dataOptions = mLinearizeData;
        m_isLinearize = false;
    }
    tOption.setDatasetOptions(dataOptions);

    tOption.setDefaultCalibOptions(getDefaultCailbSet(aCombo));

    Vector tSpecialOpts = new Vector();
    tOption.setSpecialOptions(tSpecialOpts);
    EFDataSpec dataName = m_measData.getDataName(aCombo,bIsShadingCorrectionSelected);
    tSpecialOpts.addElement(dataName);
    return tOption;
  }

  /**
   * Takes the server key of the second spec in each setting-group pair, in group order; two groups
   * give two keys. Any exception stops the walk and returns the keys gathered so far.
   */
  private Vector getDefaultCailbSet(CBSettingGroupComboSpec combo) {
    Vector vDefaultCalibSet = new Vector();
    try {
      for (int j = 0; j < combo.getNumSettingGroups(); j++) {
        EFDataSpec[] setting = combo.getSettingGroupAt(j);
        vDefaultCalibSet.addElement(setting[1].getServerKey());
      }
      return vDefaultCalibSet;
    }
    catch (Exception e) {
      return vDefaultCalibSet;
    }
  }

  /**
   * A user counts as the calibrator user when its P_SYST_USRSRVC property points to a spec whose
   * server key is FCAL.
   */
  private boolean isCalibUser( EFChannelIntf aChannel, EFDataSpec aUser) throws EFDataServerException {
    EFServerProperty appProp = new EFServerProperty("P_SYST_USRSRVC");
    appProp.addVarKey(aUser);
    appProp = aChannel.getProperty(appProp);
    EFDataSpec spec = (EFDataSpec)appProp.getValue();
    return spec.getServerKey().equals("FCAL");
  }

  private EFDataContainer createNewTypeData(EFDataContainer aMeasData, int aIDClass) {
    //if aIDClass is 400, this is Profile Measurement File.
    //if aIDClass is 500, this is Color Patches File.
    switch (aIDClass) {
      case 400:
      case 500:
        // New MSIN part and spec objects are built from the originals and placed in a container
        // built from aMeasData before the type, style and class change. Classes other than 400 and
        // 500 return aMeasData itself.
        EFDataContainer tNewContainer = new EFDataContainer(aMeasData);
        CBMeasInfoDataPart tOldMIPart = (CBMeasInfoDataPart)tNewContainer.
            findDataPart("MSIN");
        EFDataSpec tOldSpec = aMeasData.getDataSpec();

        CBMeasInfoDataPart tNewMIPart = new CBMeasInfoDataPart(tOldMIPart);
        EFDataSpec tNewSpec = new EFDataSpec(tOldSpec);
        tNewContainer.setDataPart(tNewMIPart);

        if (aIDClass == 400) {
          tNewMIPart.setDataType(1);
          tNewMIPart.setDataStyle(2);
          tNewSpec.setDataClass(400);
        }
        else {
          // Class 500 is written with data class 502, not 500.
          tNewMIPart.setDataType(2);
          tNewMIPart.setDataStyle(5);
          tNewSpec.setDataClass(502);
        }
        // The container copies the spec, so it is set once its class is chosen.
        tNewContainer.setDataSpec(tNewSpec);
        return tNewContainer;
      default:
        return aMeasData;
    }
  }

  /**
   * Picks the dialog title by data class: entry 27 for 400, 28 for 500 and 26 for any other class.
   */
  private String gettSaveDlgTitleString(int aIDClass) {
    String[] strArray = CBCalibResMgr.getLocalizedStrings(2);
    String result;
    switch (aIDClass) {
      case 400:
        result = strArray[ 27 ];
        break;
      case 500:
        result = strArray[ 28 ];
        break;
      default:
        result = strArray[ 26 ];
        break;
    }
    return result;
  }

  /**
   * When the global settings allow restoring all, the whole cache is reset; otherwise only the
   * combo's entry is set, to null after apply, revert and remove.
   */
  private void updateCache(CBSettingGroupComboSpec aCombo, EFDataContainer aCtnr) {
    if (restoredAll())
	    m_measData.setDataCache(null, null);
    else m_measData.setDataCache(aCombo, aCtnr);
  }

  /**
   * Shows a warning box when no output file is tied to the combo's data name; that case returns
   * nothing and throws nothing.
   */
  public void checkCalibSetAssociation(CBSettingGroupComboSpec settings) throws EFDataServerException {
    EFDataSpec measDataName = m_measData.getDataName(settings,false);
    if (m_printServer == null)
      m_printServer = new ICCPrintServer(m_server, m_channel, null);
    ICOutputProfModel model = (ICOutputProfModel)m_printServer.getOutputModel(false);
    boolean associated = false;
    if (model != null) {
      if (model.getOutputFilesFromDataName(measDataName).size() > 0) {
        associated = true;
      }
    }
    if (!associated) {
      EIMessageBox mb = new EIMessageBox(m_container.getFrame(),
                                         new StringBuffer(String.valueOf(commonString[2])).append("...").toString(),
                                         locString[ 7 ], commonString[0]);
      mb.setVisible(true);
    }
  }

  /**
   * True only when the calibration set name property equals PRINTMODE; any failure, including a
   * failed cast of the channel, gives false.
   */
  public boolean isUsePrintMode(){
     String value = null;
    try{
         value = ((CBFlamingoAPIIntf)((CBServerChannel)m_channel).getCommandAPI()).getProperty("SYSTEM.ARCH.MISCELLANEOUS.CALSETNAME");
      }catch (Exception e) {
        System.out.println("Invalid Class: SYSTEM.ARCH.MISCELLANEOUS.CALSETNAME ");
        return false;
      }

    return value != null && value.equals("PRINTMODE");
  }

   /**
    * Any failure, such as missing data, is printed and treated as not being CCDot4 data.
    */
   public boolean isCTPData(CBSettingGroupComboSpec aCombo,boolean bIsShadingCorrectionSelected){
     boolean result = false;
     try{
       if(getMeasInfoDataPart(aCombo,bIsShadingCorrectionSelected).getInstr().equals("INSTR_GR_CCDOT4"))
			 result = true;
     }catch (Exception e) {
       e.printStackTrace();
     }
     return result;
   }

   /**
    * True when the normal-mode data's measuring space equals 1000; failures are printed and give
    * false.
    */
   public boolean isPercPercMeasSpace(CBSettingGroupComboSpec aCombo){
     boolean result = false;
     try{
       if( getMeasInfoDataPart(aCombo,false).getMeasSpace() == 1000)
         result = true;
     }catch (Exception e) {
       e.printStackTrace();
     }
     return result;
   }

  /**
   * Supported when the CALIB.COMPPAGE property list is not empty; an error leaves it unsupported.
   */
  public boolean isCompPagePrintSupported()
  {
    String key = "CALIB.COMPPAGE";
    Vector values = null;
    try{
      values = mAPI.getProperties(key);
    }catch (Exception e) {
      System.out.println("invalid class: CALIB.COMPAGE");
    }
    boolean result = (values != null && values.size() > 0);
    return result;
  }

  /**
   * Read once at construction; it returns null when the property cannot be read, which makes
   * isCTPPlate false.
   */
  private String getSystemType()
  {
    String key = "SYSTEM.ARCH.MISCELLANEOUS.TYPE";
    String type = null;
    try{
      type = mAPI.getProperty(key);
    }catch (Exception e) {
       System.out.println("Invalid class: " + key);
    }
    return type;

  }

  /**
   * The property is read once per document: V_ENB gives true, any other value gives false, and a
   * server error gives true.
   */
  public boolean hasScannerControl() {
    if (m_bHasScannerControl == null) {
      try {
        EFServerProperty svrProp = new EFServerProperty("P_SYST_SCANNERCONTROL");
        svrProp = m_channel.getProperty(svrProp);
        Object val = svrProp.getValue();
        if (val.equals("V_ENB"))
          m_bHasScannerControl = Boolean.TRUE;
        else
          m_bHasScannerControl = Boolean.FALSE;
      }
      catch (EFDataServerException e) {
        //By default, it should be true.
        m_bHasScannerControl = Boolean.TRUE;
      }
    }
    return m_bHasScannerControl.booleanValue();
  }

  public boolean isCTPPlate(){
    return mSystemType != null && mSystemType.equals("CTP_PLATE");
  }

  /**
   * Read on every call; only the value YES gives true, and any failure, including a missing value,
   * gives false.
   */
  public boolean isDIServer(){
     boolean isDI = false;
    try{
      isDI = mAPI.getProperty("SYSTEM.ARCH.APP.FCAL.DICAL").equals("YES");
    }catch (Exception e) {
    }
    return isDI;
  }

  /**
   * Unlike isDIServer, a failed read defaults to true; any value other than YES gives false.
   */
  public boolean isApplyToAllConfig(){
    boolean isApply = true;
    try{
      isApply = mAPI.getProperty("SYSTEM.ARCH.APP.FCAL.APPLYTOALLMODE").equals("YES");
    }catch (Exception e) {

    }
    return isApply;
  }

  /**
   * Returns the raw property value, or null when it cannot be read.
   */
  public String getApplyToAllStatus(){
    String applyToAllStatus = null;
    try{
      applyToAllStatus = mAPI.getProperty("SYSTEM.ARCH.APP.FCAL.APPLYTOALL");
    }catch (Exception e) {
    }
    return applyToAllStatus;
  }

  public EFChannelIntf getChannel(){
    return m_channel;
  }

  /**
   * Fetches only while the cached list is empty, so an empty or failed fetch is retried on the
   * next call; errors return the current cache.
   */
  public Vector getShadingCorrectionData()
  {
    try{
      if(m_vecSCData.isEmpty())
        m_vecSCData = mAPI.getProperties("CALIB.SHADING");
      return m_vecSCData;
    }catch (Exception e) {
      return m_vecSCData;
    }
  }

  /**
   * Refreshes the raw instrument list and the status map and returns localized names in the same
   * order, so an index into the result is also an index into m_veclist for setSCSelectedIndex. An
   * instrument whose first measuring-space key is COLR_MEASSPACE_DENS_A_1 maps to A and any other
   * to T. A failure returns the names gathered so far.
   */
  public Vector getSCInstrumentList()
  {
    Vector vecInstrList = new Vector();
    try{
      m_veclist = mAPI.getList("CALIB.SHADING.INSTR");
      for(int indx=0; indx<m_veclist.size(); indx++) {
        vecInstrList.add(localize((m_veclist.elementAt(indx)).toString()));
        Vector measSpace = mAPI.getSCInstrMeasSpace((String)m_veclist.elementAt(indx));
        CBFlamingoKey  measKey = (CBFlamingoKey)measSpace.elementAt(0);
        if(measKey.getKey().equals("COLR_MEASSPACE_DENS_A_1"))
            m_InstrumentMeasureSpace.put((String)m_veclist.elementAt(indx),"A");
        else
            m_InstrumentMeasureSpace.put((String)m_veclist.elementAt(indx),"T");

        }
      return vecInstrList;
    } catch (Exception e) {
      return vecInstrList;
    }
  }
}
