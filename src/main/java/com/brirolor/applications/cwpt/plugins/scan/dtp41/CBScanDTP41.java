package com.brirolor.applications.cwpt.plugins.scan.dtp41;

import com.brirolor.applications.cwpt.plugins.scan.CBScanException;
import com.brirolor.applications.cwpt.plugins.scan.CBScanIntf;
import com.brirolor.applications.cwpt.plugins.scan.CBSimplePrintScan;
import com.brirolor.applications.cwpt.plugins.server.CBInstrPrintOptsPart;
import com.brirolor.applications.cwpt.plugins.server.CBPrintOptions;
import com.brirolor.applications.cwpt.plugins.uiservice.calib.CBSTDCalib;
import com.brirolor.applications.cwpt.util.compmgr.EFPlugInException;
import com.brirolor.applications.cwpt.util.compmgr.EFPlugInSpec;
import com.brirolor.applications.cwpt.util.datasrv.EFDataContainer;
import com.brirolor.applications.cwpt.util.datasrv.EFDataServerException;
import com.brirolor.applications.cwpt.util.datasrv.EFDataServerIntf;
import com.brirolor.applications.cwpt.util.datasrv.EFDataSpec;
import com.brirolor.applications.cwpt.util.misc.EFContainerIntf;

import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JFrame;

/**
 * DTP41 scan plug-in. measure() drives a dialog loop: the start dialog leads to a measurement, to
 * the utilities dialogs, or to closing.
 */
public class CBScanDTP41 extends CBSimplePrintScan implements CBScanIntf {
  private EFDataContainer m_tScanData = null;
  private CBDTP41Info m_tDeviceInfo;
  private int m_iCurPort;

  private String m_sOSName;
  private Vector m_tPortNames;
  private JFrame m_tOwnerFrame = null;

  private static final boolean CAN_MEASURE = true;
  private static final boolean CAN_IMPORT = true;
  private static final boolean CAN_EXPORT = true;
  private static final String FEATURE_ANY = "????";
  private static final String[] FEATURE_TBL = {FEATURE_ANY};

  private String[] m_tLocStrings;
  private String[] m_tDTP41CommonStrings;

  public CBScanDTP41() {
    super();
    m_tLocStrings = CBDTP41ResMgr.getLocalizedStrings(1);
    m_tDTP41CommonStrings = CBDTP41ResMgr.getLocalizedStrings(0);
    m_sOSName = new String(System.getProperty("os.name"));
  }

  public String getVersion() {
    return "1.000";
  }

  public void bindSpec(EFPlugInSpec tSpec) {
    setSpec(tSpec);
    return;
  }

  public void terminate() throws EFPlugInException {
    return;
  }

  public boolean canMeasure() {
    return CAN_MEASURE;
  }

  public boolean canImport() {
    return CAN_IMPORT;
  }

  public boolean canExport() {
    return CAN_EXPORT;
  }

  /**
   * Every feature is reported as supported. The table's only entry is FEATURE_ANY, which matches
   * on the first pass, and the fallback also returns true.
   */
  public boolean supportsFeature(String sFeature) {
    for (int iIndex = 0 ; iIndex < FEATURE_TBL.length ; ++iIndex) {
      String sEntry = FEATURE_TBL[iIndex];
      if (sEntry.equals(FEATURE_ANY)) return true;
      if (sEntry.equals(sFeature)) return true;
    } /* endfor */
    return true;
  }

  public EFDataContainer measure(EFDataContainer tMeasData, CBPrintOptions tUserPrintOpts) throws CBScanException,
  EFDataServerException {
    // -1 makes the first pass create fresh device info, unless the start dialog itself reports -1.
    // Clearing m_tScanData keeps an earlier call's data from being returned.
    m_iCurPort = -1;
    m_tScanData = null;

    //  Non-null values for the CBPaperList and CBMeasPageInfoList will have been returned.
    //  Unwrap the objects stored in the option data parts and update the user options.
    super.getPaperOptions(tUserPrintOpts, true);

    //
    //  Get the CBInstrPrintOptsPart part object from the instrument options.
    //
    CBInstrPrintOptsPart tIPOPart = getInstrPrintOptsPart(tUserPrintOpts);

    //
    //  Get the parent JFrame and ThreadGroup objects for the scan dialogs.
    //
    JFrame tParentFrame = getParentFrame();
    ThreadGroup tParentThreadGrp = getParentThreadGroup();

    boolean bDone = false;
    while (!bDone) {
      // Show the DTP41 parameter settings dialog, which serves as the top-level
      // "frame" for the scanner measurement application.
      CBDTP41StartDlg tStartDlg = new CBDTP41StartDlg(tParentFrame, tParentThreadGrp, this, true, tUserPrintOpts, tIPOPart);
      tStartDlg.setVisible(true);

      // Reset the device info if the selected port has changed.
      int iSelPortIndex = tStartDlg.getSelPortIndex();
      // Device info is kept across passes for the same port, so what the calibration and info
      // dialogs record in it carries over. Changing the port discards it.
      if ((m_iCurPort != iSelPortIndex) || (m_tDeviceInfo == null)) {
        m_iCurPort = iSelPortIndex;
        m_tDeviceInfo = new CBDTP41Info();
      }

      // If we're doing measurements we get the scan data and exit the loop.
      // Otherwise we're either calibrating or doing Utilities stuff -- stay
      // in the loop.

      if (tStartDlg.isStartButtonClicked()) {
        // A false result (cancelled, or calibration declined) returns to the start dialog instead
        // of ending the loop.
        bDone = showMeasDlg(tIPOPart, iSelPortIndex);
      }
      else if (tStartDlg.isUtilsButtonClicked()) {
        showUtilsDlg(tIPOPart, iSelPortIndex);
      }
      else {
        // close button clicked
        bDone = true;
      }
    }

    // The loop only exits with bDone true, so this returns null exactly when the start dialog was
    // closed without accepted scan data.
    if (!bDone || (m_tScanData == null))
      return m_tScanData;

    //
    //  If scan data was obtained, save the measurement attributes and data values.
    //
    super.saveMeasurementData(tMeasData, m_tScanData);
    // The result is the container re-read from the server after saving, not m_tScanData itself.
    return super.getChannel().getData(tMeasData.getDataSpec());
  }

  public EFDataContainer importFile(EFDataContainer aOldData, String sPath) throws CBScanException,
  EFDataServerException {
    return super.doImport(aOldData, sPath);
  }

  /**
   * measure() passes true to getPaperOptions; printing passes false (!CAN_IMPORT).
   */
  public void print(CBPrintOptions tUserPrintOpts) throws CBScanException, EFDataServerException {
    //
    //  Non-null values for the CBPaperList and CBMeasPageInfoList will have been returned.
    //  Unwrap the objects stored in the option data parts and update the user options.
    //
    super.getPaperOptions(tUserPrintOpts, !CAN_IMPORT);
    //
    //  Now just pass the updated print options on to the printing component.
    //
    super.print(tUserPrintOpts);
  }

  /**
   * Returns null for an index past the end of the list. The device port list is cached after the
   * first successful lookup.
   */
  public String getIndexedPortName(int iIndex) {
    int iStringID;

    // A null lookup leaves the cache empty, so the lookup is retried on every call.
    if (m_tPortNames == null)
      m_tPortNames = CBDTP41Densitometer.doGetPortNames();

    if (m_tPortNames != null) {
      if ((iIndex < 0) || (iIndex >= m_tPortNames.size())) return null;
      return (String) m_tPortNames.elementAt(iIndex);
    }

    // If we get this far the port lookup has failed, so we'll
    // fall back on the old way of doing things.

    if (m_sOSName.indexOf("Mac OS") != -1) {
      switch (iIndex) {
        case 0: iStringID = 3; break;
        case 1: iStringID = 4; break;
        default: iStringID = -1;
      } // endswitch
    }
    else {
      switch (iIndex) {
        case 0: iStringID = 5; break;
        case 1: iStringID = 6; break;
        case 2: iStringID = 7; break;
        case 3: iStringID = 8; break;
        default: iStringID = -1;
      } // endswitch
    }

    if (iStringID == -1) return null;
    return m_tDTP41CommonStrings[iStringID];
  }

  /**
   * Reopens the measure dialog for as long as it reports that the device needs calibration.
   * Returns true only when Accept was clicked; declining calibration clears the scan data and
   * returns false.
   */
  private boolean showMeasDlg(CBInstrPrintOptsPart tIPOPart, int iSelPortIndex) throws CBScanException {
    boolean bDone = false;
    CBDTP41MeasDlg tMeasDlg;

    do {
      String sPortName = getIndexedPortName(iSelPortIndex);

      // Always rip 18 strips for DI calibration.
      if (CBSTDCalib.isDICalib) {
        // This changes the shared options part, so the 18-strip count stays in effect for later
        // dialogs as well.
        tIPOPart.setNumStrips(18);
      }

      tMeasDlg = new CBDTP41MeasDlg(getParentFrame(), getParentThreadGroup(), this,
                                    tIPOPart, sPortName, m_tDeviceInfo);
      tMeasDlg.setVisible(true);
      if (tMeasDlg.needsDeviceCalibration()) {
        if (!showCalibAlertDlg()) {
          m_tScanData = null;
          return false;
        }
        // After calibrating, the loop reopens the measure dialog with the same device info.
        showInstrCalibDlg(tIPOPart, iSelPortIndex);
      }
      else {
        bDone = true;
      }
    }
    while (!bDone);

    // Get the scan data if we exited the scan loop normally
    if (tMeasDlg.isAcceptButtonClicked()) {
      m_tScanData = tMeasDlg.getScanData();
      bDone = true;
    }
    else {
      m_tScanData = null;
      bDone = false;
    }

    return bDone;
  }

  private boolean showCalibAlertDlg() throws CBScanException {
    CBDTP41CalibAlert tAlertDlg;
    
    tAlertDlg = new CBDTP41CalibAlert(getParentFrame(), getParentThreadGroup());
    tAlertDlg.setVisible(true);
    return tAlertDlg.isCalibNowButtonClicked();
  }

  /**
   * Loops until the close command and always returns true.
   */
  private boolean showUtilsDlg(CBInstrPrintOptsPart tIPOPart, int iSelPortIndex) throws CBScanException {
    boolean bDone = false;
    do {
      CBDTP41UtilsDlg tUtilsDlg = new CBDTP41UtilsDlg(getParentFrame(), getParentThreadGroup(), this);
      tUtilsDlg.setVisible(true);
      if (tUtilsDlg.isCalibButtonClicked()) {
        showInstrCalibDlg(tIPOPart, iSelPortIndex);
      }
      else if (tUtilsDlg.isInfoButtonClicked()) {
        showInstrInfoDlg(tIPOPart, iSelPortIndex);
      }
      else {
        // close command -- we're done
        bDone = true;
      }
    }
    while (!bDone);
    
    return bDone;
  }

  private boolean showInstrCalibDlg(CBInstrPrintOptsPart tIPOPart, int iSelPortIndex) throws CBScanException {
    String sPortName = getIndexedPortName(iSelPortIndex);
    CBDTP41CalibDlg tCalibDlg = new CBDTP41CalibDlg(getParentFrame(), getParentThreadGroup(), this,
                                                  tIPOPart, sPortName, m_tDeviceInfo);
    tCalibDlg.setVisible(true);
    return true;
  }

  private boolean showInstrInfoDlg(CBInstrPrintOptsPart tIPOPart, int iSelPortIndex) throws CBScanException {
    String sPortName = getIndexedPortName(iSelPortIndex);
    CBDTP41InfoDlg tInfoDlg = new CBDTP41InfoDlg(getParentFrame(), getParentThreadGroup(), this, sPortName, m_tDeviceInfo);
    tInfoDlg.setVisible(true);
    return true;
  }

  /**
   * Builds a class-201 request keyed by the plug-in spec's PKMM property. An IPOK key comes from
   * each paper option of data class 106; if several match, each is added in turn. A missing
   * channel becomes error 20405, and a server failure is wrapped as 20403.
   */
  private CBInstrPrintOptsPart getInstrPrintOptsPart(CBPrintOptions tUserPrintOpts) throws CBScanException {
    //
    //  First, get a handle to the instrument options part object.
    //
    EFDataSpec tIPOSpec = new EFDataSpec("????", 201);
    // The bound spec must be a CBDTP41PISpec, or this cast throws ClassCastException.
    CBDTP41PISpec tScanPISpec = (CBDTP41PISpec) getSpec();
    tIPOSpec.addProperty("DKIT", tScanPISpec.getProperty("PKMM"));

    Enumeration tEnum = tUserPrintOpts.getPaperOptions().elements();
    while (tEnum.hasMoreElements()) {
      EFDataSpec tDataSpec = (EFDataSpec) tEnum.nextElement();
      if (tDataSpec.getDataClass() == 106) {
        tIPOSpec.addProperty("IPOK", tDataSpec.getServerKey());
      }
    }

    //
    //  Now fetch the instrument options data part from the server.
    //
    try {
      EFDataServerIntf tChannel = super.getChannel();
      if (tChannel == null) {
        throw new CBScanException(this, 20405, null, "DataServer is null");
      }
      EFDataContainer tIPOData = tChannel.getData(tIPOSpec);
      return (CBInstrPrintOptsPart) tIPOData.findDataPart("IPOP");
    }
    catch (EFDataServerException e) {
      throw new CBScanException(this, 20403, e, "");
    }
  }

  /**
   * Without a container frame, one JFrame is created on first use and shared by later calls.
   */
  private JFrame getParentFrame() {
    JFrame tParentFrame = null;
    EFContainerIntf tParentContainer = getContainer();
    if (tParentContainer != null && tParentContainer.getFrame() != null) {
      tParentFrame = tParentContainer.getFrame();
    }
    else {
      if (m_tOwnerFrame == null) m_tOwnerFrame = new JFrame();
      tParentFrame = m_tOwnerFrame;
    }

    return tParentFrame;
  }

  /**
   * Null when the plug-in has no container.
   */
  private ThreadGroup getParentThreadGroup() {
    EFContainerIntf tParentContainer = getContainer();
    if(tParentContainer == null) {
      return null;
    }
    else {
      return tParentContainer.getMainThreadGroup();
    }
  }
}
