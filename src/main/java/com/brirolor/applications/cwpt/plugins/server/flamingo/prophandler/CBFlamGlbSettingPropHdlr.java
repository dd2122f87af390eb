package com.brirolor.applications.cwpt.plugins.server.flamingo.prophandler;

import com.brirolor.applications.cwpt.plugins.server.CBICCProfileSpec;
import com.brirolor.applications.cwpt.plugins.server.CBRevertableProperty;
import com.brirolor.applications.cwpt.plugins.server.CBServerChannel;
import com.brirolor.applications.cwpt.plugins.server.flamingo.CBFlamAPIUtils;
import com.brirolor.applications.cwpt.util.datasrv.EFDataSpec;
import com.brirolor.applications.cwpt.util.datasrv.EFServerProperty;

/**
 * The global color settings: the default profile of each ICC group (P_SETS_DFOUT, P_SETS_DFRGSC,
 * P_SETS_DFCYSM, P_SETS_DFDL; the value is a CBICCProfileSpec whose server key is the profile
 * id), the RGB separation (P_SETS_RGSEP), its template list (P_SETS_RGSEPTMP) and the CMYK
 * simulation style (P_SETS_CMYKSIMSTYL).
 */
public class CBFlamGlbSettingPropHdlr extends CBFlamPropertyHdlr
{
	private static final String FLAM_CURRENT = "SYSTEM.SETTINGS.CURRENT.";

	public CBFlamGlbSettingPropHdlr(CBServerChannel tChannel)
	{
		super(tChannel);

		addProperty(new EFServerProperty("P_SETS_DFOUT"));
		addProperty(new EFServerProperty("P_SETS_DFRGSC"));
		addProperty(new EFServerProperty("P_SETS_DFCYSM"));
		addProperty(new EFServerProperty("P_SETS_DFDL"));
		addProperty(new EFServerProperty("P_SETS_RGSEP"));
		addProperty(new EFServerProperty("P_SETS_RGSEPTMP"));
		addProperty(new EFServerProperty("P_SETS_CMYKSIMSTYL"));

		addRule(new DefaultProfilePropRule("P_SETS_DFOUT", "OUTPUTPROFILE"));
		addRule(new DefaultProfilePropRule("P_SETS_DFRGSC", "RGBSOURCEPROFILE"));
		addRule(new DefaultProfilePropRule("P_SETS_DFCYSM", "CMYKSIMPROFILE"));
		addRule(new DefaultProfilePropRule("P_SETS_DFDL", "DEVICELINKPROFILE"));
		addRule(new CurrentValuePropRule("P_SETS_RGSEP", "RGBSEPARATION"));
		addRule(new TemplateListPropRule("P_SETS_RGSEPTMP", "SYSTEM.SETTINGS.TEMPLATE.RGBSEPARATION"));
		addRule(new CurrentValuePropRule("P_SETS_CMYKSIMSTYL", "CMYKSIMSTYLE"));
	}

	// === plain current setting ======================================================
	class CurrentValuePropRule extends CBFlamRWValuePropRule
	{
		private String m_sFlamKey;

		public CurrentValuePropRule(String sConstKey, String sSetting)
		{
			super(sConstKey);
			m_sFlamKey = FLAM_CURRENT + sSetting;
			setGetFormat(0, m_sFlamKey);
			setSetFormat(0, m_sFlamKey);
		}

		public boolean canHandleEvent(String sFlamKey)
		{
			return m_sFlamKey.equals(CBFlamAPIUtils.extractKeyPart1(sFlamKey));
		}
	}

	// === default profile of a group =================================================
	class DefaultProfilePropRule extends CurrentValuePropRule
	{
		public DefaultProfilePropRule(String sConstKey, String sSetting)
		{
			super(sConstKey, sSetting);
		}

		public EFServerProperty makeProperty(EFServerProperty tKeyProp, String sValue)
		{
			CBRevertableProperty tValProp = CBFlamPropertyRule.newReadWriteProperty(tKeyProp);
			tValProp.setOrigValue(new CBICCProfileSpec("", 603, sValue, null));
			return tValProp;
		}

		public String makeFlamingoValue(EFServerProperty tProperty)
		{
			Object tValue = tProperty.getValue();
			return (tValue instanceof EFDataSpec) ? ((EFDataSpec) tValue).getServerKey() : null;
		}
	}

	// === template list ===============================================================
	class TemplateListPropRule extends CBFlamReadOnlyListPropRule
	{
		public TemplateListPropRule(String sConstKey, String sFlamKey)
		{
			super(sConstKey);
			setGetFormat(0, sFlamKey);
		}
	}
}
