/*
 * Property manager for output profiles. It passes the output-default key to ICExtGroupPropMgr and
 * answers server-side mode questions for ICOutputProfModel. The constructor reads the
 * calibration-set property once and stores it as an enabled or disabled server property. Print
 * mode and multi-association, by contrast, are read from the server's command API each time they
 * are asked. Measurement-method lookups go through an ICSetGrpCache, and settings groups through
 * an ICSetGrpPropMgr built for profile management.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.common;

import com.brirolor.applications.cwpt.plugins.server.CBServerChannel;
import com.brirolor.applications.cwpt.plugins.server.CBSettingGroupComboSpec;
import com.brirolor.applications.cwpt.plugins.server.flamingo.CBFlamColorAPIIntf;
import com.brirolor.applications.cwpt.plugins.server.flamingo.CBFlamingoAPIException;
import com.brirolor.applications.cwpt.plugins.server.flamingo.CBFlamingoAPIIntf;
import com.brirolor.applications.cwpt.util.datasrv.EFChannelIntf;
import com.brirolor.applications.cwpt.util.datasrv.EFDataServerException;
import com.brirolor.applications.cwpt.util.datasrv.EFDataSpec;
import com.brirolor.applications.cwpt.util.datasrv.EFServerIntf;
import com.brirolor.applications.cwpt.util.datasrv.EFServerProperty;
import com.brirolor.applications.cwpt.util.notify.EFSubscriberIntf;

public class ICOutputPropMgr
    extends    ICExtGroupPropMgr
{

  /**
   * Field initializers run after the superclass constructor returns, so both managers are built
   * from the server and channel as the superclass stored them.
   */
  private ICSetGrpPropMgr     m_settingsGroups =
              new ICSetGrpPropMgr(m_tServer, m_tChannel, null,
                                  ICSetGrpPropMgr.PROFILE_MGR);

  private ICSetGrpCache       m_measData = new ICSetGrpCache(m_tChannel);
	private EFServerProperty m_CalibrationSet;
	private CBFlamColorAPIIntf  mColorAPI;
  private static final String kOutputMultiAssoc    = "SYSTEM.ARCH.APP.ICCM.OUTPUT.MULTIASSOC";
    
  public ICOutputPropMgr(EFServerIntf tServer,
                               EFChannelIntf tChannel,
                               EFSubscriberIntf tSubscriber,
                               EFDataSpec tGroupSpec)
        throws    EFDataServerException
      {
	  super(tServer, tChannel, tSubscriber,
                tGroupSpec, "P_SETS_DFOUT");

	  EFServerProperty prop = new EFServerProperty("P_SYST_CALIBSET");
	  // The channel must be a CBServerChannel whose command API is a CBFlamColorAPIIntf. The same
	  // API object is reused later by isOutputMultiAssociated.
	  mColorAPI = (CBFlamColorAPIIntf)((CBServerChannel)tChannel).getCommandAPI();
          String calSet = null;
      try {
          calSet = mColorAPI.getProperty("SYSTEM.ARCH.APP.ICCM.OUTPUT.CALIBRATIONSET");
	  m_CalibrationSet = new EFServerProperty(prop);
	  // The match is case-sensitive: only exactly ENABLED gives V_ENB. If the API call throws,
	  // m_CalibrationSet stays null, and isShowCalibrationSet treats null as enabled.
	  if (calSet.equals("ENABLED"))
	    m_CalibrationSet.setValue("V_ENB");
	  else
	    m_CalibrationSet.setValue("V_DSB");
      } catch(CBFlamingoAPIException e) {
      }
      }

    /**
     * Fixed answers for the superclass: output profiles cannot have a default of none, but they
     * may be set to media-defined.
     */
    public boolean canSetDefaultToNone()
      {return false;}

    public boolean canSetProfileToMediaDefined()
      {return true;}

    public String getProfileTypeKey()
      {return "OUTPUTPROFILE";}

    public EFDataSpec getDataName(CBSettingGroupComboSpec aCombo)
      throws    EFDataServerException
      {return m_measData.getDataName(aCombo, false);}

    public CBSettingGroupComboSpec getCombo(EFDataSpec aDataName)
        throws    EFDataServerException
      {return m_measData.getCombo(aDataName);}

    public ICSetGrpPropMgr getSettingsGroups()
        {return m_settingsGroups;}

    public boolean isShowCalibrationSet() 
    {
	// True when the calibration state is unknown (null) or was read as enabled.
	boolean retval = (m_CalibrationSet == null || m_CalibrationSet.getValue().equals("V_ENB") ? true : false);
	return retval;
    }


    public boolean isUsePrintMode() {
      String value = null;
      CBFlamingoAPIIntf api;
      try {
           api = (CBFlamingoAPIIntf)
                          ((CBServerChannel)m_tChannel).getCommandAPI();
          // A fresh command API is fetched on each call. Any exception or a null value gives
          // false, and only an exact PRINTMODE gives true.
          value = api.getProperty("SYSTEM.ARCH.MISCELLANEOUS.CALSETNAME");
      } catch (Exception e) {
        return false;
      }
      return (value == null) ? false : value.equals("PRINTMODE");
    }

    public boolean isOutputMultiAssociated()
    {try{
        String multiAssoc = mColorAPI.getProperty(kOutputMultiAssoc);
        // Unlike the constructor's check, this comparison ignores case. A null value or any
        // failure yields false.
        if(multiAssoc.equalsIgnoreCase("ENABLED"))
            return true;
        else
            return false;
    }catch(Exception e)
    {
        return false;
    }
}
  }
