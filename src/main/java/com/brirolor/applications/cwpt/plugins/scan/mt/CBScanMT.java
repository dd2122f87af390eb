package com.brirolor.applications.cwpt.plugins.scan.mt;

import com.brirolor.applications.cwpt.plugins.scan.CBScanException;
import com.brirolor.applications.cwpt.plugins.scan.CBScanIntf;
import com.brirolor.applications.cwpt.plugins.scan.CBSimplePrintScan;
import com.brirolor.applications.cwpt.plugins.server.CBMTCnvrSpec;
import com.brirolor.applications.cwpt.plugins.server.CBMTDataPart;
import com.brirolor.applications.cwpt.plugins.server.CBPrintOptions;
import com.brirolor.applications.cwpt.plugins.uiservice.common.CBMeasPageInfo;
import com.brirolor.applications.cwpt.plugins.uiservice.common.CBPrintDlgParams;
import com.brirolor.applications.cwpt.util.compmgr.EFPlugInException;
import com.brirolor.applications.cwpt.util.compmgr.EFPlugInSpec;
import com.brirolor.applications.cwpt.util.datasrv.EFDataContainer;
import com.brirolor.applications.cwpt.util.datasrv.EFDataServerException;
import com.brirolor.applications.cwpt.util.datasrv.EFDataSpec;
import com.brirolor.applications.cwpt.util.misc.EFContainerIntf;

import java.util.Vector;

import javax.swing.JFrame;

/**
 *  The measure-tool scan plug-in.
 */

public class CBScanMT extends CBSimplePrintScan implements CBScanIntf {

  /*
   *  Constructs a base scan plug-in.
   *
   */
  public CBScanMT() {
    super();
  }

  /**
   * Returns the plug-in version string in English.
   *
   * @return        The plug-in version string in English.
   */
  public String
  getVersion() {
    return "1.000";
  }

  /**
   * Binds the plug-in to a plug-in specification.
   *
   * @param aSpec       The plug-in specification to bind to.
   *
   * @see                      EFPlugInSpec
   */
  public void
  bindSpec(EFPlugInSpec aSpec) {
    super.setSpec(aSpec);
  }

  /**
   * Returns true, because the plug-in knows how to measure.
   *
   * @return        True.
   */
  public boolean
  canMeasure() {
    return true;
  }

  /**
   * Returns true, because the plug-in knows how to import.
   *
   * @return        True.
   */
  public boolean canImport() {
    return true;
  }

  /**
   * Returns true, because the plug-in knows how to export.
   *
   * @return        True.
   */
  public boolean canExport() {
    return true;
  }

  /**
   * Import into the data container/part.
   *
   * @exception     CBScanException    Catches and delivers all plug-in-
   *                                  specific errors.
   * @exception             EFDataServerException     Catches and delivers all data-
   *                                  server-specific errors.
   */
  public EFDataContainer importFile(EFDataContainer aOldData, String sPath)
      throws                CBScanException,EFDataServerException {
    EFDataContainer data = null;

    data = super.doImport(aOldData, sPath);
    return data;
  }

  /**
   * Prints with the paper options applied.
   *
   * @exception     CBScanException    Catches and delivers all plug-in-
   *                                  specific errors.
   * @exception             EFDataServerException     Catches and delivers all data-
   *                                  server-specific errors.
   */
  public void print(CBPrintOptions aOption) throws
      CBScanException,
      EFDataServerException {
    super.getPaperOptions(aOption, false);
    super.print(aOption);
  }

  /**
   * Runs the connect dialog, then the measuring dialog, saves the readings into aOldData and
   * returns that data fetched again from the channel. aOldData must not be null, because its
   * server key is read first.
   */
  public EFDataContainer measure(EFDataContainer aOldData, CBPrintOptions aOption)
      throws                CBScanException,EFDataServerException {
    EFDataContainer data = null;

    EFPlugInSpec tSpec = super.getSpec();

    // Both fields must be set before any call to convertRGB2CMYK, which builds its conversion
    // settings from them.
    m_dataName = aOldData.getDataSpec().getServerKey();
    m_instrKey = tSpec.getProperty("PKMM");
    EFDataSpec instrSpec =  new EFDataSpec("????", -1, m_instrKey, null);
    EFContainerIntf tContainer = super.getContainer();
    JFrame theFrm = null;

    if (tContainer != null && tContainer.getFrame() != null) {
      theFrm = tContainer.getFrame();
    }
    else {
      if (m_ownerFrame == null) {
        m_ownerFrame = new JFrame();
      }
      theFrm = m_ownerFrame;
    }
    ThreadGroup theMainTG = tContainer.getMainThreadGroup();

    CBPrintDlgParams printParams = new CBPrintDlgParams(super.getPrintDoc(),
        instrSpec);

    // With no paper-type infos, m_measpage keeps its earlier value and the trial conversion is
    // skipped.
    Vector v = printParams.getPaperTypeInfos();

    if (v.size() > 0) {
      CBMeasPageInfo pageInfo = (CBMeasPageInfo) v.elementAt(0);

      // Set before the trial conversion below, because convertRGB2CMYK dereferences m_measpage.
      m_measpage = pageInfo.getMeasPage();

      // Trial conversion; the result is not used.
      double[] checkVal = { 1, 1, 1 };

      // Order matters here: m_instrKey, m_dataName and m_measpage must all be set, or the request
      // is built from stale or null values.
      convertRGB2CMYK(checkVal, 1);
    }

    CBMTConnectDlg connectDlg = new CBMTConnectDlg(super.getContainer(),
        theMainTG, printParams, this);

    // isOKButtonClicked is read right after setVisible, so this relies on the dialog blocking
    // until it closes.
    connectDlg.setVisible(true);
    if (connectDlg.isOKButtonClicked()) {
      // The page type picked in the connect dialog replaces the one taken from the first
      // paper-type info.
      m_measpage   = connectDlg.getPageType();
      EFDataContainer containerFromCMpt = null;
      String[] locStrings = CBMTResMgr.getLocalizedStrings(CBMTString.GROUP_STR_MTDLOG);
      String aPort = connectDlg.getSelectedPort();
      boolean bAudio = connectDlg.isAudioEnabled();
      int clicks = connectDlg.getClickNumberPerPatch();
      CBMTDialog measDlg = new CBMTDialog(theFrm, theMainTG,
                                          locStrings[CBMTString.STR_MTMEAS], true,
                                          this,
                                          printParams,
                                          m_measpage,
                                          aPort, bAudio,
                                          clicks);
      measDlg.setVisible(true);
      measDlg.repaint();

      if (measDlg.isOKButtonClicked()) {
        containerFromCMpt = measDlg.getScanData();
        // After saving, the result is fetched again by the old container's spec, so the caller
        // gets the channel's result rather than the dialog's container.
        super.saveMeasurementData(aOldData, containerFromCMpt);
        data = super.getChannel().getData(aOldData.getDataSpec());
      }
      else {
        // Cancelling either dialog throws with the same code 20406, so a cancel never returns
        // normally.
        throw new CBScanException(
            this, 20406, null, "user canceled!");
      }
    }
    else {
      throw new CBScanException(
          this, 20406, null, "user canceled!");
    }
    return data;
  }

  /**
   * Releases the owner frame created by measure, if any.
   *
   * @param aCmdCode    The termination command code.
   * @exception         EFPlugInException   Catches and delivers all general
   *                    plug-in errors.
   */

  public void terminate(int aCmdCode) throws EFPlugInException {
    if (m_ownerFrame != null) {
      m_ownerFrame.dispose();
      m_ownerFrame = null;
    }
  }

  /**
   * Returns true for every feature.
   *
   * @return        True.
   */
  public boolean supportsFeature(String sFeature) {
    // Returns true for any sFeature, including null.
    return true;
  }

  private String m_instrKey = null;
  private String m_dataName = null;
  private EFDataSpec m_measpage = null;
  private String m_InstumentVersion = "1";
  private JFrame m_ownerFrame = null;

  /**
   * Asks the channel to convert color and returns only element 0 of the data in the result's
   * "MSIN" part. This needs m_measpage set by measure first; while it is null the call throws
   * NullPointerException.
   */
  public double convertRGB2CMYK(double[] color, int color_id) throws EFDataServerException {
    EFDataSpec dataSpec = new EFDataSpec("????", 904);

    CBMTDataPart dataPart = new CBMTDataPart(color);
    dataPart.setColorID(color_id);

    // The instrument version is always "1", because nothing in this class assigns the field again.
    CBMTCnvrSpec cnvrSpec = new CBMTCnvrSpec(m_instrKey, m_InstumentVersion, m_dataName, m_measpage.getServerKey(), null);

    dataSpec.addAttachment("RGB_VALUE", dataPart);
    dataSpec.addAttachment("SETTING", cnvrSpec);

    double val = -1;
    EFDataContainer resultCont = super.getChannel().getData(dataSpec);

    CBMTDataPart tPart = (CBMTDataPart) resultCont.findDataPart("MSIN");
    val = tPart.getData().data[0];

    return val;
  }
}
