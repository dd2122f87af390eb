package com.brirolor.applications.cwpt.plugins.server.flamingo.prophandler;

import com.brirolor.applications.cwpt.plugins.server.CBICCProfileSpec;
import com.brirolor.applications.cwpt.plugins.server.CBRevertableProperty;
import com.brirolor.applications.cwpt.plugins.server.CBServerChannel;
import com.brirolor.applications.cwpt.plugins.server.flamingo.CBFlamAPIUtils;
import com.brirolor.applications.cwpt.plugins.server.flamingo.CBFlamingoKey;
import com.brirolor.applications.cwpt.util.datasrv.EFDataSpec;
import com.brirolor.applications.cwpt.util.datasrv.EFServerProperty;

import java.util.Vector;

/**
 * Properties of an ICC profile group. The variable key of each property is the group spec,
 * whose server key is the group ("RGBSOURCE", "SIMULATION", "OUTPUT", ...).
 *
 * P_ICGP_UP and P_ICGP_DOWN (read-write) and P_ICGP_EDIT (read-only) are V_ENB/V_DSB flags.
 * P_ICGP_ASSC lists the association of each title with a profile and P_ICGP_PERM the template
 * permission of each title; their entries carry the title as a second variable key (a 607 spec)
 * and a CBICCProfileSpec as value. The server writes both lists as "title=profile" entries.
 */
public class CBFlamICCGroupPropHdlr extends CBFlamPropertyHdlr
{
	private static final String FLAM_ICCM = "SYSTEM.ARCH.APP.ICCM.{0}.";
	private static final String FLAM_NONE = "NONE";

	public CBFlamICCGroupPropHdlr(CBServerChannel tChannel)
	{
		super(tChannel);

		addProperty(new EFServerProperty("P_ICGP_UP"));
		addProperty(new EFServerProperty("P_ICGP_DOWN"));
		addProperty(new EFServerProperty("P_ICGP_EDIT"));
		addProperty(new EFServerProperty("P_ICGP_ASSC"));
		addProperty(new EFServerProperty("P_ICGP_PERM"));

		addRule(new GroupFlagPropRule("P_ICGP_UP", "UPLOAD"));
		addRule(new GroupFlagPropRule("P_ICGP_DOWN", "DOWNLOAD"));
		addRule(new EditablePropRule());
		addRule(new AssociationPropRule());
		addRule(new PermissionPropRule());
	}

	/**
	 * The server writes the group flags as ENABLED/DISABLED (upload, download) or YES/NO
	 * (editable); they are read as ON/OFF.
	 */
	static String toOnOff(String sValue)
	{
		boolean bOn = "ON".equals(sValue) || "ENABLED".equals(sValue) || "YES".equals(sValue);
		return bOn ? "ON" : "OFF";
	}

	static EFDataSpec makeGroupSpec(String sGroup)
	{
		return new EFDataSpec("", 601, sGroup, null);
	}

	/**
	 * Adds the title of a "title=profile" entry as second variable key and returns the profile
	 * spec it names (NONE for "NONE", ID for "<ID>").
	 */
	static Object addTitleGetProfile(EFServerProperty tProp, String sEntry)
	{
		String sTitle = CBFlamAPIUtils.extractKeyPart1(sEntry);
		String sProfile = CBFlamAPIUtils.extractKeyPart2(sEntry);
		tProp.addVarKey(new EFDataSpec("", 607, sTitle, null));
		if ((sProfile == null) || sProfile.equals(FLAM_NONE))
			return CBICCProfileSpec.NONE;
		if (sProfile.equals(CBICCProfileSpec.ID.getServerKey()))
			return CBICCProfileSpec.ID;
		return new CBICCProfileSpec("", 603, sProfile, null);
	}

	/**
	 * The group of an event key SYSTEM.ARCH.APP.ICCM.{group}.{attribute}, or null.
	 */
	static String getEventGroup(String sEvtProperty, String sAttribute)
	{
		String[] sTerms = { "SYSTEM", "ARCH", "APP", "ICCM", null, sAttribute };
		String sFlamKey = CBFlamAPIUtils.extractKeyPart1(sEvtProperty);
		if (!CBFlamPropertyHdlr.matchKeyTerms(sFlamKey, sTerms))
			return null;
		Vector tVarKeys = CBFlamPropertyHdlr.extractVarKeys(sFlamKey, sTerms);
		return ((tVarKeys != null) && (tVarKeys.size() == 1)) ? (String) tVarKeys.elementAt(0) : null;
	}

	// === upload / download ===========================================================
	class GroupFlagPropRule extends CBFlamRWONOFFPropRule
	{
		private String m_sAttribute;

		public GroupFlagPropRule(String sConstKey, String sAttribute)
		{
			super(sConstKey);
			m_sAttribute = sAttribute;
			setGetFormat(1, FLAM_ICCM + sAttribute);
			setSetFormat(1, FLAM_ICCM + sAttribute);
		}

		public EFServerProperty makeProperty(EFServerProperty tKeyProp, String sValue)
		{
			return super.makeProperty(tKeyProp, toOnOff(sValue));
		}

		/**
		 * Written back in the server's own words.
		 */
		public String makeFlamingoValue(EFServerProperty tProperty)
		{
			return super.makeFlamingoValue(tProperty).equals(FLAM_ON) ? "ENABLED" : "DISABLED";
		}

		public boolean canHandleEvent(String sFlamKey)
		{
			return getEventGroup(sFlamKey, m_sAttribute) != null;
		}

		public EFServerProperty makeEvtKeyProperty(String sEvtProperty)
		{
			EFServerProperty tProp = super.makeEvtKeyProperty(sEvtProperty);
			tProp.addVarKey(makeGroupSpec(getEventGroup(sEvtProperty, m_sAttribute)));
			return tProp;
		}
	}

	// === editable ====================================================================
	class EditablePropRule extends CBFlamROONOFFPropRule
	{
		public EditablePropRule()
		{
			super("P_ICGP_EDIT");
			setGetFormat(1, FLAM_ICCM + "EDITABLE");
		}

		public EFServerProperty makeProperty(EFServerProperty tKeyProp, String sValue)
		{
			return super.makeProperty(tKeyProp, toOnOff(sValue));
		}
	}

	// === association list ===========================================================
	class AssociationPropRule extends CBFlamRWValuePropRule
	{
		public AssociationPropRule()
		{
			super("P_ICGP_ASSC");
			setGetFormat(1, FLAM_ICCM + "ASSOC");
			// Each entry is written as "title=profile" to the group's list.
			setSetFormat(2, FLAM_ICCM + "ASSOC");
		}

		public int getOpAccess()
		{
			return CBFlamPropertyHdlr.ACCESS_GETALL | CBFlamPropertyHdlr.ACCESS_SETONE;
		}

		public EFServerProperty makeProperty(EFServerProperty tKeyProp, String sValue)
		{
			CBRevertableProperty tValProp = CBFlamPropertyRule.newReadWriteProperty(tKeyProp);
			tValProp.setOrigValue(addTitleGetProfile(tValProp, sValue));
			return tValProp;
		}

		public String makeFlamingoValue(EFServerProperty tProperty)
		{
			String sTitle = ((EFDataSpec) tProperty.getVarKey(1)).getServerKey();
			Object tValue = tProperty.getValue();
			String sProfile = (tValue instanceof EFDataSpec) ? ((EFDataSpec) tValue).getServerKey() : FLAM_NONE;
			return sTitle + "=" + sProfile;
		}

		public boolean canHandleEvent(String sFlamKey)
		{
			return getEventGroup(sFlamKey, "ASSOC") != null;
		}

		/**
		 * The event names the group; makeProperty then adds the title from the event value.
		 */
		public EFServerProperty makeEvtKeyProperty(String sEvtProperty)
		{
			EFServerProperty tProp = CBFlamPropertyRule.newReadWriteProperty(getConstKey());
			tProp.addVarKey(makeGroupSpec(getEventGroup(sEvtProperty, "ASSOC")));
			return tProp;
		}
	}

	// === permission list ============================================================
	class PermissionPropRule extends CBFlamROValuePropRule
	{
		public PermissionPropRule()
		{
			super("P_ICGP_PERM");
			setGetFormat(1, FLAM_ICCM + "TEMPLATE");
		}

		public int getOpAccess()
		{
			return CBFlamPropertyHdlr.ACCESS_GETALL;
		}

		public EFServerProperty makeProperty(EFServerProperty tKeyProp, String sValue)
		{
			EFServerProperty tValProp = CBFlamPropertyRule.newReadOnlyProperty(tKeyProp);
			Object tProfile = addTitleGetProfile(tValProp, sValue);
			// A template permission is either none or the profile's own ID.
			tValProp.setValue(CBICCProfileSpec.NONE.equals(tProfile) ? CBICCProfileSpec.NONE : CBICCProfileSpec.ID);
			return tValProp;
		}
	}
}
