package com.brirolor.applications.cwpt.plugins.clrmgr;

import com.brirolor.applications.cwpt.plugins.chooser.CHChooserPISpec;
import com.brirolor.applications.cwpt.plugins.scan.auto.CBAutoCalPISpec;
import com.brirolor.applications.cwpt.plugins.scan.ccdot4.CBCCDot4Spec;
import com.brirolor.applications.cwpt.plugins.scan.ccdot4.CBCTPReaderPISpec;
import com.brirolor.applications.cwpt.plugins.scan.ccdot4.CBCustomSpec;
import com.brirolor.applications.cwpt.plugins.scan.cm1000.CBCM1000PISpec;
import com.brirolor.applications.cwpt.plugins.scan.colorcal.CBColorCalPISpec;
import com.brirolor.applications.cwpt.plugins.scan.dtp32.CBDTP32PISpec;
import com.brirolor.applications.cwpt.plugins.scan.dtp41.CBDTP41PISpec;
import com.brirolor.applications.cwpt.plugins.scan.es1000.CBEyeOnePISpec;
import com.brirolor.applications.cwpt.plugins.scan.mt.CBMTPISpec;
import com.brirolor.applications.cwpt.plugins.scan.reader.CBReaderCalPISpec;
import com.brirolor.applications.cwpt.plugins.scan.stub.CBFlamStubScanPISpec;
import com.brirolor.applications.cwpt.plugins.server.flamingo.CBFlamStubMgr;
import com.brirolor.applications.cwpt.plugins.server.flamingo.CBFlamSvrPISpec;
import com.brirolor.applications.cwpt.plugins.server.flamingo.CBFlamingoKey;
import com.brirolor.applications.cwpt.plugins.uiservice.calib.CBCalibPISpec;
import com.brirolor.applications.cwpt.plugins.uiservice.clredit.CEColorEditorPISpec;
import com.brirolor.applications.cwpt.plugins.uiservice.glbset.GLGlobalSetPISpec;
import com.brirolor.applications.cwpt.plugins.uiservice.iccmgr.ICICCMgrPISpec;
import com.brirolor.applications.cwpt.plugins.uiservice.spotcolor.SCEditorPISpec;
import com.brirolor.applications.cwpt.util.compmgr.EFComponentMgr;
import com.brirolor.applications.cwpt.util.compmgr.EFComponentMgrException;
import com.brirolor.applications.cwpt.util.compmgr.EFPlugInIntf;
import com.brirolor.applications.cwpt.util.compmgr.EFPlugInSpec;
import com.brirolor.applications.cwpt.util.misc.EFDebugUtils;
import com.brirolor.applications.cwpt.util.misc.EFGlobalErrors;

import java.util.Enumeration;
import java.util.Locale;
import java.util.Vector;

/**
 * <p> This component manager is responsible for supplying the GUI with all of the staticly
 * defined plug-ins used by this application.
 */
public class CBComponentMgr extends EFComponentMgr
{
  ///////////////////////////////////////////////////////////////////////////
  // Creation and initialization
  ///////////////////////////////////////////////////////////////////////////

  /**
   * Constructor: creates an instance of this component manager with the specified locale.
   */
  public CBComponentMgr (Locale tLocale)
    throws EFComponentMgrException
  {
    // The base constructor must run first, because getInternalPlugIns() is checked right after it.
    super(tLocale);

    // set up internal plug-in specs (if not already done)
    if (getInternalPlugIns() == null)
    {
      // install the Chooser internal plug-in
      CHChooserPISpec tChooserPISpec = new CHChooserPISpec();
      // Specs are added only while getInternalPlugIns() still returns null. Once that set exists,
      // a later construction adds nothing. Every spec gets the locale through setInfo before
      // addInternalPlugIn, with null as the second argument throughout.
      tChooserPISpec.setInfo(tLocale, null);
      addInternalPlugIn(tChooserPISpec);

      // install the Color Manager internal plug-in
      CBClrMgrPISpec tClrMgrPISpec = new CBClrMgrPISpec();
      tClrMgrPISpec.setInfo(tLocale, null);
      addInternalPlugIn(tClrMgrPISpec);

      // install the Calibration internal plug-in
      CBCalibPISpec tCalibPISpec = new CBCalibPISpec();
      tCalibPISpec.setInfo(tLocale, null);
      addInternalPlugIn(tCalibPISpec);

      // install the color editor plug-in
      CEColorEditorPISpec tClrEditPISpec = new CEColorEditorPISpec();
      tClrEditPISpec.setInfo(tLocale, null);
      addInternalPlugIn(tClrEditPISpec);

      // install the ICC manager plug-in
      ICICCMgrPISpec tICCMgrPISpec = new ICICCMgrPISpec();
      tICCMgrPISpec.setInfo(tLocale, null);
      addInternalPlugIn(tICCMgrPISpec);

      // install the spot color editor plug-in
      SCEditorPISpec tScEditPISpec = new SCEditorPISpec();
      tScEditPISpec.setInfo(tLocale, null);
      addInternalPlugIn(tScEditPISpec);

      // install the global settings plug-in
      GLGlobalSetPISpec tGlbSetPISpec = new GLGlobalSetPISpec();
      tGlbSetPISpec.setInfo(tLocale, null);
      addInternalPlugIn(tGlbSetPISpec);

      // install the Flamingo Server plug-in
      CBFlamSvrPISpec tFlamSvrPISpec = new CBFlamSvrPISpec();
      tFlamSvrPISpec.setInfo(tLocale, null);
      addInternalPlugIn(tFlamSvrPISpec);

      // install the support for the DTP32II x-rite 
      CBDTP32PISpec tDTP32Spec1 =
        new CBDTP32PISpec();
      // CBDTP32PISpec is registered twice. The two differ only in the third setInfo argument: true
      // here, false for the next spec.
      tDTP32Spec1.setInfo(tLocale, null, true);
      addInternalPlugIn(tDTP32Spec1);

      // install the support for the DTP32 x-rite 
      CBDTP32PISpec tDTP32PISpec = new CBDTP32PISpec();
      tDTP32PISpec.setInfo(tLocale, null, false);
      addInternalPlugIn(tDTP32PISpec);

      // install the support for the MT Rapid Desktop200 spectro
      CBMTPISpec tMTPISpec = new CBMTPISpec();
      tMTPISpec.setInfo(tLocale, null);
      addInternalPlugIn(tMTPISpec);

      // install the support for the Eye One
      CBEyeOnePISpec tEye1Spec = new CBEyeOnePISpec();
      // CBEyeOnePISpec is registered three times, told apart only by the last two setInfo flags:
      // (true, false) here, then (false, false) and (false, true) further down.
      tEye1Spec.setInfo(tLocale, null, true, false);
      addInternalPlugIn(tEye1Spec);

      // install support for the CM1000
      CBCM1000PISpec tCM1000PISpec = new CBCM1000PISpec();
      tCM1000PISpec.setInfo(tLocale, null);
      addInternalPlugIn(tCM1000PISpec);

      // install support for the AutoCal color tool
      CBAutoCalPISpec tAutoCalPISpec = new CBAutoCalPISpec();
      tAutoCalPISpec.setInfo(tLocale, null);
      addInternalPlugIn(tAutoCalPISpec);

      // install support for the Color Cal color tool
      CBColorCalPISpec tColorCalPISpec = new CBColorCalPISpec();
      tColorCalPISpec.setInfo(tLocale, null);
      addInternalPlugIn(tColorCalPISpec);

      // install support for the Reader Cal Tool
      CBReaderCalPISpec tReaderCalPISpec = new CBReaderCalPISpec();
      tReaderCalPISpec.setInfo(tLocale, null);
      addInternalPlugIn(tReaderCalPISpec);

      // install support for the Flamingo stub scan driver
      CBFlamStubScanPISpec tFlamStubScanPISpec = new CBFlamStubScanPISpec();
      tFlamStubScanPISpec.setInfo(tLocale, null);
      addInternalPlugIn(tFlamStubScanPISpec);

      // install support for the DTP41 x-rite
      CBDTP41PISpec tDTP41PISpec = new CBDTP41PISpec();
      tDTP41PISpec.setInfo(tLocale, null);
      addInternalPlugIn(tDTP41PISpec);

      // install support for the CTP reader
      CBCTPReaderPISpec tCTPReaderPISpec = new CBCTPReaderPISpec();
      tCTPReaderPISpec.setInfo(tLocale, null);
      addInternalPlugIn(tCTPReaderPISpec);

      // install support for the CLIENT Gretag Macbeth EyeOne Pro
      CBEyeOnePISpec tGretagPISpec = new CBEyeOnePISpec();
      tGretagPISpec.setInfo(tLocale, null, false, false);
      addInternalPlugIn(tGretagPISpec);

      // install support for the SERVER Gretag Macbeth EyeOne Pro
      CBEyeOnePISpec tGretagPISpec1= new CBEyeOnePISpec();
      tGretagPISpec1.setInfo(tLocale, null, false, true);
      addInternalPlugIn(tGretagPISpec1);

      // install support for the .4 dot color scanner (CCDOT4)
      CBCCDot4Spec tDot4PISpec = new CBCCDot4Spec();
      tDot4PISpec.setInfo(tLocale, null);
      addInternalPlugIn(tDot4PISpec);

      // install support for the Custom Usage Tool
      CBCustomSpec tCustomSpec = new CBCustomSpec();
      tCustomSpec.setInfo(tLocale, null);
      addInternalPlugIn(tCustomSpec);
    }
  } // CBComponentMgr


  /**
   * Creates an instance of the plug-in class named by the given spec.
   */
  protected EFPlugInIntf loadInternalPlugIn (EFPlugInSpec tSpec)
    throws EFComponentMgrException
  {
    // error code when the spec names no plug-in class
    int iErrCode = EFGlobalErrors.E_COMPMGR_NOT_FOUND;
    // tPlugIn stays null on any failure caught below, and the null check after the try turns that
    // into an exception.
    EFPlugInIntf tPlugIn = null;
    // A spec that names no class keeps error code E_COMPMGR_NOT_FOUND and never reaches the try.
    Class tClass = tSpec.getPlugInClass();
    if (tClass != null)
    {
      // error code when the plug-in class can't be instantiated
      iErrCode = EFGlobalErrors.E_COMPMGR_LOAD_FAILED;
      try
      {
        // Class.newInstance needs a no-argument constructor that is accessible here. A class that
        // does not implement EFPlugInIntf fails the cast with ClassCastException, which is not
        // caught here.
        tPlugIn = (EFPlugInIntf) tClass.newInstance();
        tPlugIn.setSpec(tSpec);
      }
      catch (InstantiationException e)
      {
        // Both caught failures are only logged; the exception with code E_COMPMGR_LOAD_FAILED is
        // thrown after the try.
        EFDebugUtils.dbgMsg(
          "ERROR: can't create plug-in instance, msg=" + e.getMessage()
          + " <CBComponentMgr.loadInternalPlugIn()>");
      }
      catch (IllegalAccessException e)
      {
        EFDebugUtils.dbgMsg(
          "ERROR: can't create plug-in instance, msg=" + e.getMessage()
          + " <CBComponentMgr.loadInternalPlugIn()>");
      }
    }

    // throw a plug-in exception if we couldn't create one
    if (tPlugIn == null)
      throwComponentMgrException(iErrCode, "");

    // Never null, since a null plug-in has already caused an exception above.
    return tPlugIn;
  } // loadInternalPlugIn

  ///////////////////////////////////////////////////////////////////////////
  // Static constants
  ///////////////////////////////////////////////////////////////////////////

  // plug-in property group codes
  public static final String GROUP_COLORMANAGER = "CLRM";
  /**
   * Group codes are four characters. GROUP_COLORMANAGER and NAME_COLORMANAGER share the same
   * value.
   */
  public static final String GROUP_SERVICEUI = "SVCU";
  public static final String GROUP_SCAN = "SCAN";
  public static final String GROUP_SERVER = "SERV";
  public static final String GROUP_CHOOSER = "CHSR";
  public static final String GROUP_NETPROTOCOL = "NETP";

  // Plug-in names for the various stubs
  public static final String NAME_UNKNOWN = "????";

  public static final String NAME_COLORMANAGER = "CLRM";
  public static final String NAME_CALIB_STANDARD = "CBST";
  public static final String NAME_CALIB_EXPERT = "CBEX";
  public static final String NAME_ICC_MANAGER = "ICMI";
  public static final String NAME_ICC_EDITOR = "ICME";
  public static final String NAME_GL_SETTINGS = "CSET";
  public static final String NAME_SC_EDITOR = "SPOT";

  /**
   * Scan names are not all four characters long and two contain spaces, so code comparing them
   * must not assume a fixed length or format.
   */
  public static final String NAME_SCAN_XRITEDTP32 = "XD32";
  public static final String NAME_SCAN_XRITEDTP32II = "XIID32";
  public static final String NAME_SCAN_XRITEDTP41 = "XD41";
  public static final String NAME_SCAN_XRITE938 = "X938";
  public static final String NAME_SCAN_MT = "RD200";
  public static final String NAME_SCAN_SM = "SM";
  public static final String NAME_SCAN_CCDOT4 = "CTPR";
  public static final String NAME_SCAN_EYE1 = "Eye One";
  public static final String NAME_SCAN_CM1000 = "CM1K";
  public static final String NAME_SCAN_VISUAL = "MVIS";
  public static final String NAME_SCAN_AUTOCAL = "MAUT";
  public static final String NAME_SCAN_COLORCAL = "MCLR";
  public static final String NAME_SCAN_READERCAL = "MRDR";

  public static final String NAME_SERV_FLAMINGO = "FLMG";

  public static final String NAME_CHSR_VER1 = "VER1";

  public static final String NAME_PROTO_TCP = "PTCP";
  public static final String NAME_SCAN_GRETAG_MACBETH_I1 = "Gretag Macbeth i1";

  // Other constants
  public static final String PLUGIN_KEY_MEASMETH = "PKMM";  //plugin measurement method key (for stub scan driver(s))

  /**
   * Builds a flat list of pairs, PLUGIN_KEY_MEASMETH followed by that key's string, one pair per
   * non-null key. Null keys are skipped and no keys gives an empty Vector. For example, two keys
   * give four elements: PKMM, k1, PKMM, k2.
   */
  private static Vector getStubScanProperties()
  {
    Vector tProperties = new Vector();
    Vector tKeys = CBFlamStubMgr.getStubMeasMethodKeys(false);
    Enumeration tEnum = tKeys.elements();

    while (tEnum.hasMoreElements())
    {
      // Each element is cast to CBFlamingoKey, so any other element type throws
      // ClassCastException.
      CBFlamingoKey tKey = (CBFlamingoKey) tEnum.nextElement();
      if (tKey != null)
      {
        tProperties.addElement(PLUGIN_KEY_MEASMETH);
        tProperties.addElement(tKey.getKey());
      }
    }

    return tProperties;
  } // getStubScanProperties

  ///////////////////////////////////////////////////////////////////////////
  // Misc. methods
  ///////////////////////////////////////////////////////////////////////////

  /**
   * Helper method to throw a EFComponentMgrException.
   *
   * @param iErrCode is the plug-in error code as defined by the manager.
   * @param sMsg is the message string for this error.
   */
  private void throwComponentMgrException (int iErrCode, String sMsg)
    throws EFComponentMgrException
  {
    // Always throws and never returns. The third constructor argument is always null here, and
    // loadInternalPlugIn passes an empty message.
    throw new EFComponentMgrException(this, iErrCode, null, sMsg);
  }

} // CBComponentMgr
