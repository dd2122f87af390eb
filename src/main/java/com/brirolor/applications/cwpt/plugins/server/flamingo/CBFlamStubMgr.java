package com.brirolor.applications.cwpt.plugins.server.flamingo;

import com.brirolor.applications.cwpt.plugins.server.CBSpotData;
import com.brirolor.applications.cwpt.util.misc.EFByteUtil;
import com.brirolor.core.assistants.ByteUtil;
import com.brirolor.harmony_efi_color.s_color_dataset;
import com.brirolor.harmony_efi_color.s_color_swatch;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Hashtable;
import java.util.Vector;

/**
 * In-memory database of the stub server (server address and device "$$Stub"). It answers the
 * lookups of CBFlamColorAPIStub and keeps what the stub is asked to save for the life of the JVM.
 * The tables are static: every stub API instance (one per channel) sees the same server.
 * <p>
 * Properties are rows {key, value, value...}: getProperty reads the first value, getList and
 * getProperties read them all. A "*" segment in a row key matches any one segment of a request.
 * Keys under "ICC." and "SYSTEM.ARCH.APP.ICCM" are answered from the profile tables.
 */
public class CBFlamStubMgr
{
	//-------------------------------------------------------------------------------------
	// Fixed names
	//-------------------------------------------------------------------------------------
	//
	/** Key of the stub instrument: the one method that CBFlamingoStubScan handles. */
	public static final String		STUB_INSTR_KEY		= "INSTR_STUB";

	/** Real instrument plug-ins' keys, also offered by the stub server. */
	private static final String[]	REAL_INSTR_KEYS		=
	{
		"INSTR_XR_DTP32", "INSTR_MGI_MOUSE", "INSTR_GR_EFIEYE1", "INSTR_TOP_CM1000",
		"INSTR_CPR_AC1", "INSTR_CPR_CC1", "INSTR_CPR_RC1", "INSTR_XR_DTP41",
		"INSTR_GR_CCDOT4", "INSTR_GR_CCDOT4_MEAS", "INSTR_CUSTOM", "INSTR_XR_DTP32_S2",
		"INSTR_GR_STDEYE1", "INSTR_GR_EYE1"
	};

	private static final String		SG_HEADING			= "MEDIA";
	/** Settings group items; index 0 is the default. The dataname is "MEAS_" + item. */
	private static final String[]	SG_ITEMS			= { "PLAIN", "COATED" };
	private static final String		SHADING_DATANAME	= "MEAS_SHADING";
	/** Datanames no profile uses at the start (a new calibration set takes one). */
	private static final String[]	FREE_DATANAMES		= { "MEAS_FREE1", "MEAS_FREE2", "MEAS_FREE3" };
	/** Dataname prefix of the linearization sets' measurements: LINMEAS0..LINMEAS99. */
	private static final String		LIN_DATANAME		= "LINMEAS";
	private static final String		STUB_DATETIME		= "20260101120000";

	//-------------------------------------------------------------------------------------
	// Tables
	//-------------------------------------------------------------------------------------
	//
	private static boolean		s_bInitialized		= false;
	/** Property rows, String[] {key, values...}, in insertion order. */
	private static Vector		s_tProps			= new Vector();
	/** ICC groups in list order, full keys ("ICC.OUTPUT", "DEVICELINK" ...). */
	private static Vector		s_tICCGroups		= new Vector();
	/** Profiles in creation order. */
	private static Vector		s_tProfiles			= new Vector();
	/** Saved datasets: "MEAS:"+dataname, "TARG:"+out, "GLOB:"+sim, "FAST:"+sim+":"+out ... */
	private static Hashtable	s_tSavedData		= new Hashtable();
	private static int			s_iNextProfileId	= 1;
	/** Spot tables by named-color profile id. */
	private static Hashtable	s_tSpotTables		= new Hashtable();
	/** Spot-table priority order (named-color profile ids). */
	private static String[]		s_tSpotPriority		= { "NC1" };

	/**
	 * The swatches of one named-color table: factory, saved (what the server keeps) and the
	 * working copy that edits change until saveSpotTableState.
	 */
	private static class SpotTable
	{
		Vector		m_tFactory	= new Vector();
		Vector		m_tSaved	= new Vector();
		Vector		m_tWorking	= null;
		Vector		m_tPrefixes	= new Vector();
		Vector		m_tSuffixes	= new Vector();
	}

	/** One server profile. Settings are CBFlamingoKey("NAME=VALUE", "VALUE") like the real API's. */
	private static class StubProfile
	{
		String		m_sId;
		String		m_sGroup;			// short group key ("OUTPUT")
		Vector		m_tSettings	= new Vector();
		Vector		m_tDescs	= new Vector();	// String[1][2] {locale, description}
		Vector		m_tData;					// profile bytes as handed to saveICCProfile

		StubProfile(String sId, String sGroup)
		{
			m_sId		= sId;
			m_sGroup	= sGroup;
		}

		String get(String sName)
		{
			for (int ii = 0; ii < m_tSettings.size(); ii++)
			{
				CBFlamingoKey tKey	= (CBFlamingoKey)m_tSettings.elementAt(ii);
				if (sName.equals(CBFlamAPIUtils.extractKeyPart1(tKey.getKey())))
					return tKey.getValue();
			}
			return null;
		}

		void set(String sName, String sValue)
		{
			CBFlamingoKey tNew	= new CBFlamingoKey(sName + "=" + sValue, sValue);
			for (int ii = 0; ii < m_tSettings.size(); ii++)
			{
				CBFlamingoKey tKey	= (CBFlamingoKey)m_tSettings.elementAt(ii);
				if (sName.equals(CBFlamAPIUtils.extractKeyPart1(tKey.getKey())))
				{
					m_tSettings.setElementAt(tNew, ii);
					return;
				}
			}
			m_tSettings.addElement(tNew);
		}
	}

	//=====================================================================================
	// Constructor: builds the tables once per JVM.
	//=====================================================================================
	//
	public CBFlamStubMgr()
	{
		init();
	}

	private static synchronized void init()
	{
		if (s_bInitialized)
		{
			return;
		}
		s_bInitialized	= true;

		initProperties();
		initProfiles();
	}

	private static void prop(String sKey, String[] tValues)
	{
		String[] tRow	= new String[tValues.length + 1];
		tRow[0]			= sKey;
		System.arraycopy(tValues, 0, tRow, 1, tValues.length);
		s_tProps.addElement(tRow);
	}

	/** A Java system property of the same name, given at the start, overrides the value. */
	private static void prop(String sKey, String sValue)
	{
		prop(sKey, new String[] { System.getProperty(sKey, sValue) });
	}

	private static void initProperties()
	{
		// Services and their versions; majors are not above the clients' (FCAL 2, EDIT 3, ICCM 4,
		// SPOT 1, CSET 3). CSET is listed as a version only: SYSTEM.ARCH.APP without CSET tells
		// the profile manager that it keeps its own global settings.
		prop("SYSTEM.ARCH.VERSION", new String[] { "FCAL=2.0", "EDIT=3.0", "ICCM=4.0", "SPOT=1.0", "CSET=3.0" });
		prop("SYSTEM.ARCH.APP", new String[] { "FCAL", "EDIT", "ICCM", "SPOT" });
		prop("SYSTEM.ARCH.MISCELLANEOUS.TYPE", "PRINTER");
		prop("SYSTEM.ARCH.MISCELLANEOUS.CALSETNAME", "YES");
		prop("SYSTEM.ARCH.MISCELLANEOUS.TIMEOUT", "600");
		prop("SYSTEM.ARCH.MISCELLANEOUS.PINGTIMEOUT", "60");
		prop("SYSTEM.ARCH.CLOCK.SHOWDATETIME", "YES");
		prop("SYSTEM.ARCH.COLORMODELS", "CMYK");				// -DSYSTEM.ARCH.COLORMODELS=RGB: an RGB device
		prop("SYSTEM.ARCH.PRINTPPD.USEATTR", "NO");
		prop("SYSTEM.ARCH.PAPERSIZEPPD.PARAMS.PAPERSIZEPPD", new String[] { "LETTER", "A4", "TABLOID" });
		prop("SYSTEM.ARCH.TRAYPPD.PARAMS.TRAYPPD", new String[] { "AUTO", "TRAY1", "TRAY2" });

		// Users
		prop("SYSTEM.USER", new String[] { "CALIBRATOR", "TEMPLATE" });
		prop("SYSTEM.USER.*.APP", "FCAL");
		prop("SYSTEM.USER.*.DESC", "Stub Calibrator");

		// Calibrator
		prop("SYSTEM.ARCH.APP.FCAL.DICAL", "NO");
		prop("SYSTEM.ARCH.APP.FCAL.DICALVERSION", "1.0");
		prop("SYSTEM.ARCH.APP.FCAL.APPLYTOALLMODE", "YES");
		prop("SYSTEM.ARCH.APP.FCAL.APPLYTOALL", "AVAILABLE");
		prop("SYSTEM.ARCH.APP.FCAL.SCANNERCONTROL", "YES");
		prop("SYSTEM.ARCH.APP.FCAL.SHOWPSIZEINMEAS", "YES");
		prop("SYSTEM.ARCH.APP.FCAL.RESTOREALL", "YES");
		prop("SYSTEM.ARCH.APP.FCAL.EXPERTMODE", "YES");
		prop("SYSTEM.ARCH.APP.FCAL.AUTOCAL2", "NO");
		prop("SYSTEM.ARCH.APP.FCAL.ACALINCENTER", "NO");
		prop("SYSTEM.ARCH.SETTINGGROUP.PARAMS", new String[] { SG_HEADING });
		prop("SYSTEM.ARCH.SETTINGGROUP.PARAMS." + SG_HEADING, SG_ITEMS);
		prop("SYSTEM.ARCH.SETTINGGROUP.SHOWABLE", "YES");
		prop("SYSTEM.ARCH.SETTINGGROUP.UICONSTRAINTS", new String[] { "NONE" });
		prop("SYSTEM.ARCH.SETTINGGROUP.FCAL.UICONSTRAINTS", new String[] { "NONE" });
		prop("CALIB.INSTR", methodKeys());
		prop("CALIB.INSTR.INSTR_MGI_MOUSE.MEASPAGE", new String[] { "MOUSESHRTSORT", "MOUSELONGSORT", "MOUSESHRTRAND", "MOUSELONGRAND" });
		prop("CALIB.INSTR.*.MEASPAGE", new String[] { "CALIBPAGE" });
		prop("CALIB.INSTR.*.SCANPAGE", new String[] { "CALIBSCANPAGE" });
		prop("CALIB.INSTR.*.MEASSPACE", new String[] { "COLR_MEASSPACE_DENS_T_1" });
		prop("CALIB.INSTR.*.SCANDPI", new String[] { "200", "300" });
		prop("CALIB.INSTR.*.TIMEOUT", "120");
		prop("CALIB.PAGEDESC.CCALSHRTSPEC.PATTERN_NUM.*", "1");
		prop("CALIB.PAGEDESC.*.INSTRUCTIONPAGE", "INSTRUCTIONPAGE");
		prop("CALIB.PAGEDESC.*", new String[] { "PAPERSIZEPPD=LETTER", "PAPERSIZEPPD=A4", "TRAYPPD=AUTO",
				"TRAYPPD=TRAY1", "LAYOUT=STRIPS", "SOURCESPACE=CMYK", "NUMSTRIPS=4", "NUMPATCHES=21" });
		prop("CALIB.COMPPAGE", new String[] { "CMYKCOMPPAGE", "PAPERSIMPAGE" });
		prop("CALIB.USERPAGE", new String[] { "USERPAGE" });
		prop("CALIB.NUMCOPIES.DEFAULT", "1");
		prop("CALIB.SHADING", new String[] { SG_HEADING + "=" + SG_ITEMS[0], "TYPE=SHADING", "DATANAME=" + SHADING_DATANAME });
		prop("CALIB.SHADING.INSTR", new String[] { STUB_INSTR_KEY });
		prop("CALIB.SHADING.INSTR.*.MEASSPACE", new String[] { "COLR_MEASSPACE_DENS_T_1" });
		String[] tDatanames	= new String[SG_ITEMS.length + FREE_DATANAMES.length + 1];
		for (int ii = 0; ii < SG_ITEMS.length; ii++)
			tDatanames[ii]	= "MEAS_" + SG_ITEMS[ii];
		System.arraycopy(FREE_DATANAMES, 0, tDatanames, SG_ITEMS.length, FREE_DATANAMES.length);
		tDatanames[tDatanames.length - 1]	= SHADING_DATANAME;
		prop("DATANAME.MEAS", tDatanames);
		prop("DATANAME.MEAS.*.INSTR", methodKeys());

		// Color editor
		prop("SYSTEM.ARCH.APP.EDIT.SIMSTYLES", new String[] { "GLOBAL", "LINKED" });
		prop("SYSTEM.ARCH.APP.EDIT.MASTERLINK", "YES");
		prop("SYSTEM.ARCH.APP.EDIT.OUTPUTEDIT", "ALL");
		prop("SYSTEM.ARCH.APP.EDIT.DOTGAIN.*.TARGETDOT", "50");
		prop("SYSTEM.ARCH.APP.EDIT.DOTGAIN.*.MEASUREDDOT", "50");
		prop("SYSTEM.ARCH.APP.EDIT.DOTGAIN.*.*", "0");
		prop("SYSTEM.ARCH.APP.EDIT.INSTR.*.MEASPAGE", new String[] { "AGRYSHRTRAND" });
		prop("SYSTEM.ARCH.APP.EDIT.INSTR.*.SCANDPI", "200");
		prop("SYSTEM.ARCH.APP.EDIT.INSTR.*.TIMEOUT", "120");
		prop("SYSTEM.ARCH.APP.EDIT.PAGEDESC.*", new String[] { "PAPERSIZEPPD=LETTER", "TRAYPPD=AUTO",
				"LAYOUT=STRIPS", "NUMPATCHES=21", "INSTRUCTIONPAGE=AGRYINSTRUCTIONPAGE" });
		prop("SYSTEM.EDIT.INSTR.*.SCANDPI", "200");
		prop("SYSTEM.EDIT.INSTR.*.TIMEOUT", "120");

		// Profile manager: group properties (the groups themselves come from the profile tables).
		// ASSOC.title names the profile that appears in the driver under that title;
		// SYSTEM.ARCH.APP.ICCM.group.ASSOC lists them as "title=profile".
		String[] tGroups	= { "RGBSOURCE", "SIMULATION", "OUTPUT", "DEVICELINK", "NAMEDCOLOR" };
		for (int ii = 0; ii < tGroups.length; ii++)
		{
			String sPrefix	= "SYSTEM.ARCH.APP.ICCM." + tGroups[ii];
			prop(sPrefix + ".UPLOAD", "ENABLED");
			prop(sPrefix + ".DOWNLOAD", "ENABLED");
			prop(sPrefix + ".EDITABLE", (ii == 1 || ii == 2) ? "YES" : "NO");	// the editor edits SIMULATION, OUTPUT
		}
		String[][] tAssoc	= { { "RGBSOURCE", "SRGB", "RGB1", "OTHERRGB", "NONE" },
								{ "SIMULATION", "PRESSCOATED", "SIM1", "PRESSUNCOATED", "SIM2" },
								{ "OUTPUT", "PLAIN", "OUT1", "COATED", "OUT2" } };
		for (int ii = 0; ii < tAssoc.length; ii++)
		{
			String sPrefix	= "SYSTEM.ARCH.APP.ICCM." + tAssoc[ii][0];
			prop(sPrefix + ".ASSOC." + tAssoc[ii][1], tAssoc[ii][2]);
			prop(sPrefix + ".ASSOC." + tAssoc[ii][3], tAssoc[ii][4]);
			prop(sPrefix + ".TEMPLATE", new String[] { tAssoc[ii][1] + "=NONE", tAssoc[ii][3] + "=NONE" });
		}
		// Device links and named colors have no driver titles: empty lists.
		prop("SYSTEM.ARCH.APP.ICCM.DEVICELINK.TEMPLATE", new String[] { });
		prop("SYSTEM.ARCH.APP.ICCM.NAMEDCOLOR.TEMPLATE", new String[] { });
		prop("SYSTEM.ARCH.APP.ICCM.DEVICELINK.ASSOC", new String[] { });
		prop("SYSTEM.ARCH.APP.ICCM.NAMEDCOLOR.ASSOC", new String[] { });
		prop("SYSTEM.ARCH.APP.ICCM.OUTPUT.CALIBRATIONSET", "ENABLED");
		prop("SYSTEM.ARCH.APP.ICCM.OUTPUT.MULTIASSOC", "NO");
		prop("SYSTEM.ARCH.APP.ICCM.DEVICELINK.UI", "ENABLED");

		// Color setup: factory, current and template settings
		settings("DEFAULTCRD", "PHOTOGRAPHIC", new String[] { "PHOTOGRAPHIC", "PRESENTATION", "RELATIVE", "ABSOLUTE" });
		settings("CMYKRENDINTENT", "PHOTOGRAPHIC", new String[] { "PHOTOGRAPHIC", "PRESENTATION", "RELATIVE", "ABSOLUTE" });
		settings("SPOTCOLORMATCH", "ON", new String[] { "ON", "OFF" });
		settings("EXTENDEDBLACK", "OFF", new String[] { "ON", "OFF" });
		settings("BLACKCONTROL", "NORMAL", new String[] { "NORMAL", "RICH" });
		settings("BLACKOVERPRINT", "ON", new String[] { "ON", "OFF" });
		settings("BLACKOVRPRTSTYLE", "TEXT", new String[] { "TEXT", "TEXTGRAPHICS" });
		settings("KOVRPRTCNTRL", "TEXT", new String[] { "OFF", "TEXT", "TEXTGRAPHICS" });
		settings("KONLYGRAYRGB", "OFF", new String[] { "OFF", "TEXTGRAPHICS", "ALL" });
		settings("KONLYGRAYCMYK", "OFF", new String[] { "OFF", "TEXTGRAPHICS", "ALL" });
		settings("PAPERSIMULATION", "OFF", new String[] { "ON", "OFF" });
		settings("RGBSEPARATION", "SEPOUT", new String[] { "SEPSIM", "SEPOUT" });
		settings("CMYKSIMSTYLE", "FAST", new String[] { "FAST", "BETR", "DEFG", "S4X4" });
		settings("USEMIXEDMEDIA", "OFF", new String[] { "ON", "OFF" });
		// Profile choices: "<ID>" stands for the group's profiles, NONE for no profile.
		settings("RGBSOURCEPROFILE", "RGB1", new String[] { "<ID>", "NONE" });
		settings("CMYKSIMPROFILE", "SIM1", new String[] { "<ID>", "NONE" });
		settings("RGBSIMPROFILE", "SIM1", null);
		settings("OUTPUTPROFILE", "OUT1", new String[] { "<ID>" });
		prop("SYSTEM.SETTINGS.CURRENT.PROOFERDEVICE", "NONE");
		prop("SYSTEM.ARCH.APP.CSET.CSET_TYPE", "STANDARD");
		prop("SYSTEM.ARCH.APP.CSET.RGB.ALLUSERENDERING", "YES");

		// Linearization (DI calibration) templates
		prop("LINEARIZATION.TEMPLATE.RESOLUTION", new String[] { "2400", "1200" });
		prop("LINEARIZATION.TEMPLATE.LPI", new String[] { "150", "175" });
		prop("LINEARIZATION.TEMPLATE.LPIN", new String[] { "150", "175" });
		prop("LINEARIZATION.TEMPLATE.SCREENMETHOD", new String[] { "AM", "FM" });
		prop("LINEARIZATION.TEMPLATE.SPOTSHAPE", new String[] { "ROUND", "ELLIPTICAL" });
		prop("LINEARIZATION.TEMPLATE.IMAGEDEVICE", new String[] { "PLATE" });
		prop("LINEARIZATION.TEMPLATE.MINDOTSIZE", new String[] { "1", "2" });
		prop("LINEARIZATION.TEMPLATE.HYBRIDSETTING", new String[] { "OFF", "ON" });
		prop("LINEARIZATION.TEMPLATE.HYBRIDSPOTSETTING", new String[] { "OFF", "ON" });
		prop("LINEARIZATION.TEMPLATE.FORCESOLIDCOLORS_KEY", new String[] { "NO", "YES" });
		prop("LINEARIZATION.TEMPLATE.COARSE", new String[] { "NO", "YES" });
		prop("LINEARIZATION.TEMPLATE.CHARGE", new String[] { "0" });
		prop("LINEARIZATION.TEMPLATE.EXTERNALMIN", "0");
		prop("LINEARIZATION.TEMPLATE.EXTERNALMAX", "100");
		// Channels read back to front: index 19..16 = C, M, Y, K, then spots 1-16 at 15..0.
		String[] tProcess	= { "CYAN", "MAGENTA", "YELLOW", "BLACK" };
		String[] tAngles	= { "15", "75", "0", "45" };
		String[] tChannels	= new String[20];
		for (int ii = 0; ii < 20; ii++)
		{
			tChannels[19 - ii]	= (ii < 4) ? tProcess[ii] : ("SPOT" + (ii - 3));
			prop("LINEARIZATION.TEMPLATE.SCREENANGLEDEFAULT." + tChannels[19 - ii], tAngles[ii % 4]);
		}
		prop("LINEARIZATION.TEMPLATE.SCREENANGLEDEFAULT", tChannels);
		prop("LINEARIZATION.TEMPLATE.SCREENANGLERANGE.*", new String[] { "0", "90" });
		prop("LINEARIZATION.TEMPLATE.SLOPEDEFAULT.*", "1");
		prop("LINEARIZATION.TEMPLATE.SLOPERANGE.*", new String[] { "0", "2" });
		prop("LINEARIZATION", new String[] { });
		// Linearization sets LIN0..LIN99 start unconfigured; setProperty fills them in.
		prop("LINEARIZATION.*.CONFIGURED", "NO");
		String[] tLinKeys	= { "PLATETYPE", "CHARGE", "OUTPUTDEVICE", "FORCESOLIDCOLORS", "RESOLUTION",
								"LPI", "LPIN", "SCREENMETHOD", "SPOTSHAPE", "MINDOTSIZE", "HYBRIDSETTING", "COARSE",
								"TEXTLINEART" };
		for (int ii = 0; ii < tLinKeys.length; ii++)
			prop("LINEARIZATION.*." + tLinKeys[ii], "");
		// Each set keeps its measurement under a dataname of its own.
		for (int ii = 0; ii < 100; ii++)
			prop("LINEARIZATION.LIN" + ii + ".MEAS", LIN_DATANAME + ii);
		prop("LINEARIZATION.*.SCREENANGLE.*", "0");
		prop("LINEARIZATION.*.SLOPE.*", "1");

		// Spot colors
		// CMYK, so the spot editor shows its output-profile choice and two-color mapping
		prop("SYSTEM.ARCH.APP.SPOT.MODE", "CMYK");
		prop("SYSTEM.ARCH.APP.SPOT.PAPERCATALOG", "DISABLED");
		prop("SPOT.INSTR", new String[] { "INSTR_MGI_MOUSE", "INSTR_GR_EFIEYE1" });
		// The mapping is keyed by its first separation's name, the key the editor saves it under.
		prop("SPOT.MULTICOLORMAP", new String[] { "BLACK", "FACTORY" });
		prop("SPOT.MULTICOLORMAP.BLACK", new String[] { "SEP2", "SEP1" });
		// SEPn: the process separation (NAME), printed as a spot color or a process color (MODE),
		// which one (MAP: the printed name, table prefix + swatch name + suffix) and from which
		// named-color table (PROFILE).
		String[][] tSeps	= { { "SEP1", "BLACK", "SPOT", "PMS Stub Blue CV" }, { "SEP2", "MAGENTA", "SPOT", "PMS Stub Red CV" } };
		for (int ii = 0; ii < tSeps.length; ii++)
		{
			String sSep	= "SPOT.MULTICOLORMAP.BLACK." + tSeps[ii][0];
			prop(sSep, new String[] { "NAME", "MODE", "MAP", "PROFILE" });
			prop(sSep + ".NAME", tSeps[ii][1]);
			prop(sSep + ".MODE", tSeps[ii][2]);
			prop(sSep + ".MAP", tSeps[ii][3]);
			prop(sSep + ".PROFILE", "NC1");
		}
		prop("SPOT.PAGEDESC.*.PAPERSIZEPPD", new String[] { "LETTER", "A4" });
		prop("SPOT.PAGEDESC.*.TRAYPPD", new String[] { "AUTO", "TRAY1" });
	}

	private static void settings(String sName, String sValue, String[] tTemplate)
	{
		prop("SYSTEM.SETTINGS.FACTORY." + sName, sValue);
		prop("SYSTEM.SETTINGS.CURRENT." + sName, sValue);
		if (tTemplate != null)
			prop("SYSTEM.SETTINGS.TEMPLATE." + sName, tTemplate);
	}

	private static String[] methodKeys()
	{
		Vector tKeys	= getStubMeasMethodKeys(false);
		String[] tList	= new String[tKeys.size()];
		for (int ii = 0; ii < tList.length; ii++)
			tList[ii]	= ((CBFlamingoKey)tKeys.elementAt(ii)).getKey();
		return tList;
	}

	private static void initProfiles()
	{
		s_tICCGroups.addElement(new CBFlamingoKey("ICC.RGBSOURCE", "RGBSOURCE"));
		s_tICCGroups.addElement(new CBFlamingoKey("ICC.SIMULATION", "SIMULATION"));
		s_tICCGroups.addElement(new CBFlamingoKey("ICC.OUTPUT", "OUTPUT"));
		s_tICCGroups.addElement(new CBFlamingoKey("DEVICELINK", "DEVICELINK"));
		s_tICCGroups.addElement(new CBFlamingoKey("NAMEDCOLOR", "NAMEDCOLOR"));

		addProfile("RGB1", "RGBSOURCE", "Stub sRGB", "RGB", null);
		addProfile("RGB2", "RGBSOURCE", "Stub Wide RGB", "RGB", null);
		addProfile("SIM1", "SIMULATION", "Stub Press Coated", "CMYK", null).set("GOAL", "SIM1");
		addProfile("SIM2", "SIMULATION", "Stub Press Uncoated", "CMYK", null).set("GOAL", "SIM2");
		StubProfile tOut	= addProfile("OUT1", "OUTPUT", "Stub Plain Paper", "CMYK", null);
		tOut.set("MEAS", "MEAS_PLAIN");
		tOut.set("GOAL", "OUT1");
		tOut	= addProfile("OUT2", "OUTPUT", "Stub Coated Paper", "CMYK", null);
		tOut.set("MEAS", "MEAS_COATED");
		tOut.set("GOAL", "OUT2");
		StubProfile tLink	= addProfile("DL1", "DEVICELINK", "Stub Press to Plain", "CMYK", null);
		tLink.set("SOURCE", "SIM1");
		tLink.set("SOURCECOLORSPACE", "CMYK");				// the source is a simulation profile
		tLink.set("OUTPUT", "OUT1");
		tLink.set("ORIGSOURCE", "Stub Press Coated");
		tLink.set("ORIGOUTPUT", "Stub Plain Paper");
		addProfile("NC1", "NAMEDCOLOR", "Stub Spot Colors", "CMYK", null).set("SUBTYPE", "NAMEDCOLOR");
		SpotTable tTable	= new SpotTable();
		String[] tNames		= { "Stub Red", "Stub Green", "Stub Blue", "Stub Gold", "Stub Gray" };
		int[][] tCmyk		= { { 0, 255, 230, 0 }, { 255, 0, 230, 20 }, { 255, 180, 0, 0 },
								{ 0, 60, 230, 40 }, { 0, 0, 0, 128 } };
		for (int ii = 0; ii < tNames.length; ii++)
		{
			short[] tValues	= { (short)tCmyk[ii][0], (short)tCmyk[ii][1], (short)tCmyk[ii][2], (short)tCmyk[ii][3] };
			tTable.m_tFactory.addElement(newSwatch(tNames[ii], cmykToLab(tValues), tValues));
		}
		tTable.m_tPrefixes.addElement("PMS ");
		tTable.m_tSuffixes.addElement(" CV");
		tTable.m_tSaved	= copySwatches(tTable.m_tFactory);
		s_tSpotTables.put("NC1", tTable);
	}

	private static StubProfile addProfile(String sId, String sGroup, String sDesc, String sSpace, Vector tData)
	{
		StubProfile tProfile	= new StubProfile(sId, sGroup);
		tProfile.set("DESC", sDesc);
		tProfile.set("VERSION", "2.1");
		tProfile.set("LOCKED", (tData == null) ? "FACTORY" : "NO");
		tProfile.set("VISIBLE", "YES");
		tProfile.set("DATETIME", STUB_DATETIME);
		tProfile.set("MODDATETIME", STUB_DATETIME);
		tProfile.set("COPYRIGHT", "Stub");
		tProfile.set("TYPE", sGroup);
		tProfile.set("COLORSPACE", sSpace);
		tProfile.set("EDITABLE", (sGroup.equals("SIMULATION") || sGroup.equals("OUTPUT")) ? "YES" : "NO");
		tProfile.set("UPLOADABLE", "YES");
		tProfile.set("ORIGFILENAME", sId + ".icc");
		String[][] tDesc	= { { "en", sDesc } };
		tProfile.m_tDescs.addElement(tDesc);
		tProfile.m_tData		= tData;
		s_tProfiles.addElement(tProfile);
		return tProfile;
	}

	//=====================================================================================
	// ICC global settings (instance): the template CMYK simulation styles, then the current one
	// under the key CURRENTCMYKSIMULATIONSTYLE, the layout the real API produces.
	//=====================================================================================
	//
	public Vector getICCGlobalSettings()
	{
		Vector tList		= new Vector();
		Vector tStyles		= getStubPropValues("SYSTEM.SETTINGS.TEMPLATE.CMYKSIMSTYLE");
		for (int ii = 0; (tStyles != null) && (ii < tStyles.size()); ii++)
			tList.addElement(new CBFlamingoKey("CMYKSIMSTYLE", (String)tStyles.elementAt(ii)));
		tList.addElement(new CBFlamingoKey("CURRENTCMYKSIMULATIONSTYLE",
				getStubPropValue("SYSTEM.SETTINGS.CURRENT.CMYKSIMSTYLE")));
		return tList;
	}

	//=====================================================================================
	// Device, paper and page lists
	//=====================================================================================
	//
	private static Vector keys(String[] tKeys)
	{
		Vector tList	= new Vector();
		for (int ii = 0; ii < tKeys.length; ii++)
			tList.addElement(new CBFlamingoKey(tKeys[ii], tKeys[ii]));
		return tList;
	}

	public static Vector getStubDeviceAttributes()
	{
		// One key per color model, as the real API lists SYSTEM.ARCH.COLORMODELS.
		return keys(getStubPropEntryValues("SYSTEM.ARCH.COLORMODELS"));
	}

	public static Vector getStubPaperSizes()
	{
		return keys(new String[] { "LETTER", "A4", "TABLOID" });
	}

	public static Vector getStubPaperTrays()
	{
		return keys(new String[] { "AUTO", "TRAY1", "TRAY2" });
	}

	public static Vector getStubPageOrientations()
	{
		return keys(new String[] { "PORTRAIT", "LANDSCAPE" });
	}

	public static Vector getStubCompPageKeys()
	{
		return keys(getStubPropEntryValues("CALIB.COMPPAGE"));
	}

	public static Vector getStubUserPageKeys()
	{
		return keys(getStubPropEntryValues("CALIB.USERPAGE"));
	}

	private static String[] getStubPropEntryValues(String sKey)
	{
		Vector tValues	= getStubPropValues(sKey);
		String[] tList	= new String[(tValues == null) ? 0 : tValues.size()];
		for (int ii = 0; ii < tList.length; ii++)
			tList[ii]	= (String)tValues.elementAt(ii);
		return tList;
	}

	/**
	 * Print options of a measurement page: [Integer numStrips, Integer numPatches, String layout,
	 * String sourceSpace, String paperSize], read from the page description CALIB.PAGEDESC.page.
	 * tOpts[0] is the page key; the paper size is the first one the page offers.
	 */
	public static Vector getInstrPrintOpts(String sInstrKey, Vector tOpts)
	{
		String sPage	= ((tOpts != null) && (tOpts.size() > 0)) ? String.valueOf(tOpts.firstElement()) : "CALIBPAGE";
		Vector tDesc	= getStubPropValues("CALIB.PAGEDESC." + sPage);
		Vector tResult	= new Vector();
		tResult.addElement(new Integer(descValue(tDesc, "NUMSTRIPS", "4")));
		tResult.addElement(new Integer(descValue(tDesc, "NUMPATCHES", "21")));
		tResult.addElement(descValue(tDesc, "LAYOUT", "STRIPS"));
		tResult.addElement(descValue(tDesc, "SOURCESPACE", "CMYK"));
		tResult.addElement(descValue(tDesc, "PAPERSIZEPPD", "LETTER"));
		return tResult;
	}

	private static String descValue(Vector tDesc, String sName, String sDefault)
	{
		for (int ii = 0; (tDesc != null) && (ii < tDesc.size()); ii++)
		{
			String sEntry	= (String)tDesc.elementAt(ii);
			if (sName.equals(CBFlamAPIUtils.extractKeyPart1(sEntry)))
				return CBFlamAPIUtils.extractKeyPart2(sEntry);
		}
		return sDefault;
	}

	//=====================================================================================
	// Measurement methods. true: the stub instrument's own keys (CBFlamingoStubScan handles
	// them; no real instrument spec claims them). false: every method the stub server offers,
	// those first, then the real instruments' keys, so that each instrument plug-in is listed.
	//=====================================================================================
	//
	public static Vector getStubMeasMethodKeys(boolean bStubOnly)
	{
		Vector tList	= new Vector();
		tList.addElement(new CBFlamingoKey(STUB_INSTR_KEY, "Stub Instrument"));
		if (!bStubOnly)
		{
			for (int ii = 0; ii < REAL_INSTR_KEYS.length; ii++)
				tList.addElement(new CBFlamingoKey(REAL_INSTR_KEYS[ii], REAL_INSTR_KEYS[ii]));
		}
		return tList;
	}

	//=====================================================================================
	// Settings groups (heading MEDIA, one item per group) and their datanames
	//=====================================================================================
	//
	public static int getNumStubSettingsGroups()
	{
		return SG_ITEMS.length;
	}

	public static CBFlamingoKey getStubSettingsGroupKey(int idx)
	{
		if ((idx < 0) || (idx >= SG_ITEMS.length))
			return null;
		return new CBFlamingoKey(SG_HEADING, SG_ITEMS[idx]);
	}

	/** The dataname of the settings group whose item is named; the shading set has its own. */
	public static CBFlamingoKey getStubMeasDatasetName(Vector tSettingsGroupKeys)
	{
		String sDataname	= null;
		for (int ii = 0; (tSettingsGroupKeys != null) && (ii < tSettingsGroupKeys.size()); ii++)
		{
			CBFlamingoKey tKey	= (CBFlamingoKey)tSettingsGroupKey(tSettingsGroupKeys, ii);
			if ((tKey != null) && (itemIndex(tKey.getValue()) >= 0))
				sDataname	= "MEAS_" + tKey.getValue();
			// A list spec hands the bare key ("MEDIA", its localized name): the default item.
			else if ((tKey != null) && (sDataname == null) && SG_HEADING.equals(tKey.getKey()))
				sDataname	= "MEAS_" + SG_ITEMS[0];
		}
		if (sDataname == null)
			return null;
		return new CBFlamingoKey(sDataname, sDataname);
	}

	private static Object tSettingsGroupKey(Vector tKeys, int ii)
	{
		Object tObj	= tKeys.elementAt(ii);
		return (tObj instanceof CBFlamingoKey) ? tObj : null;
	}

	private static int itemIndex(String sItem)
	{
		for (int ii = 0; ii < SG_ITEMS.length; ii++)
			if (SG_ITEMS[ii].equals(sItem))
				return ii;
		return -1;
	}

	/** The settings groups ({heading, item}) that a dataname stands for. */
	public static Vector getDatanameSettingGroups(CBFlamingoKey tDataname)
	{
		Vector tList	= new Vector();
		String sName	= (tDataname == null) ? "" : tDataname.getKey();
		if (SHADING_DATANAME.equals(sName))
			sName	= "MEAS_" + SG_ITEMS[0];
		if (sName.startsWith("MEAS_") && (itemIndex(sName.substring(5)) >= 0))
			tList.addElement(new CBFlamingoKey(SG_HEADING, sName.substring(5)));
		return tList;
	}

	//=====================================================================================
	// Datasets in CBFlamStubDataset's row format. Measurements: 4 sets (C, M, Y, K) of 21
	// density samples. Targets, simulations and the calibration sets' measurements carry the
	// identity custom spline (2 points per set): a measurement saved as patches is edited by it.
	//=====================================================================================
	//
	private static String[] makeRow(String sName, int iDataType, String sDesc, int iMeasSpace,
									float fMaxY, boolean bCustom)
	{
		return makeRow(sName, iDataType, sDesc, iMeasSpace, fMaxY, bCustom, 4, 21);
	}

	private static String[] makeRow(String sName, int iDataType, String sDesc, int iMeasSpace,
									float fMaxY, boolean bCustom, int iSets, int iSamples)
	{
		final int	NUM_SETS	= iSets;
		Vector tRow	= new Vector();
		tRow.addElement(sName);
		tRow.addElement(sName);
		tRow.addElement("1");										// version major/minor/rev
		tRow.addElement("0");
		tRow.addElement("0");
		tRow.addElement(STUB_DATETIME);
		tRow.addElement(String.valueOf(iDataType));
		tRow.addElement(sDesc);
		// dataStyle: 2 for targets, 5 for simulations (the editor's import table), 0 for measurements
		tRow.addElement((iDataType == 1) ? "2" : ((iDataType == 2) ? "5" : "0"));
		tRow.addElement("");										// comments
		tRow.addElement(STUB_INSTR_KEY);
		tRow.addElement("1");										// sourceSpace (CMYK)
		tRow.addElement(String.valueOf(iMeasSpace));
		tRow.addElement("0");										// measScale
		tRow.addElement("96.42");									// white point
		tRow.addElement("100.0");
		tRow.addElement("82.49");
		tRow.addElement("0");										// attributes
		tRow.addElement("stub");									// username
		tRow.addElement("1");										// numRepeats
		tRow.addElement(String.valueOf(NUM_SETS));
		for (int iSeries = 0; iSeries < 2; iSeries++)				// origmax, currentmax
		{
			tRow.addElement(String.valueOf(NUM_SETS));
			for (int ii = 0; ii < NUM_SETS; ii++)
				tRow.addElement(String.valueOf(fMaxY));
		}
		tRow.addElement(String.valueOf(NUM_SETS));					// numSamplesPerSet
		for (int ii = 0; ii < NUM_SETS; ii++)
			tRow.addElement(String.valueOf(iSamples));
		tRow.addElement("1");										// numSourceComponents
		tRow.addElement("1");										// numMeasComponents
		tRow.addElement("1");										// maxX: spline x is a fraction 0..1
		tRow.addElement(String.valueOf(fMaxY));						// maxY
		if (bCustom)
		{
			tRow.addElement(String.valueOf(NUM_SETS));				// numCusSplinePointsPerSet
			for (int ii = 0; ii < NUM_SETS; ii++)
				tRow.addElement("2");
			tRow.addElement("0");									// splineMethod
			tRow.addElement(String.valueOf(NUM_SETS * 4));			// cusSplinePoints (x, y)
			for (int ii = 0; ii < NUM_SETS; ii++)
			{
				tRow.addElement("0");
				tRow.addElement("0");
				tRow.addElement("1");
				tRow.addElement("1");
			}
		}
		else
		{
			tRow.addElement("0");
			tRow.addElement("0");
			tRow.addElement("0");
		}
		String[] tArray	= new String[tRow.size()];
		tRow.copyInto(tArray);
		return tArray;
	}

	/** Kept data of a dataset slot, or null. */
	public static synchronized CBFlamingoData getSavedData(String sSlot)
	{
		return (CBFlamingoData)s_tSavedData.get(sSlot);
	}

	/** Keeps data under a dataset slot; null data drops what was kept (factory state). */
	public static synchronized void setSavedData(String sSlot, CBFlamingoData tData)
	{
		if (tData == null)
			s_tSavedData.remove(sSlot);
		else
			s_tSavedData.put(sSlot, tData);
	}

	public static CBFlamStubDataset findStubMeasDataset(CBFlamingoKey tSettingsGroup)
	{
		if ((tSettingsGroup == null) || (itemIndex(tSettingsGroup.getValue()) < 0))
			return null;
		return makeStubMeasDataset(itemIndex(tSettingsGroup.getValue()));
	}

	public static CBFlamStubDataset findStubMeasFromDataname(CBFlamingoKey tDataname)
	{
		if (tDataname == null)
			return null;
		String sName	= tDataname.getKey();
		if (SHADING_DATANAME.equals(sName))
			return new CBFlamStubDataset(makeRow(sName, 0, "Shading correction", 101, 1.5f, false));
		if (getLinearizationPrefix(sName) != null)
			return new CBFlamStubDataset(makeRow(sName, 0, getLinearizationPrefix(sName) + "Linearization "
					+ sName.substring(LIN_DATANAME.length()), 101, 1.5f, false));
		if (!sName.startsWith("MEAS_"))
			return null;
		if (itemIndex(sName.substring(5)) < 0)		// a free dataname or a custom profile's
			return new CBFlamStubDataset(makeRow(sName, 0, "Measurement " + sName.substring(5), 101, 1.4f, true));
		return makeStubMeasDataset(itemIndex(sName.substring(5)));
	}

	/**
	 * The description prefix of a linearization set's measurement ("05 " for LINMEAS5), or null
	 * for other datanames. The server keeps the set's number ahead of its name.
	 */
	public static String getLinearizationPrefix(String sDataname)
	{
		if ((sDataname == null) || !sDataname.startsWith(LIN_DATANAME))
			return null;
		try {
			int iSet	= Integer.parseInt(sDataname.substring(LIN_DATANAME.length()));
			return ((iSet < 10) ? "0" : "") + iSet + " ";
		}
		catch (NumberFormatException e) {
			return null;
		}
	}

	/** A fresh measurement of settings group idx (a new object on each call). */
	public static CBFlamStubDataset makeStubMeasDataset(int idx)
	{
		if ((idx < 0) || (idx >= SG_ITEMS.length))
			return null;
		String sName	= "MEAS_" + SG_ITEMS[idx];
		return new CBFlamStubDataset(makeRow(sName, 0, "Measurement " + SG_ITEMS[idx], 101, 1.4f + 0.1f * idx, true));
	}

	/**
	 * What an AutoGray scan leaves in an output profile's curve (its target data): five custom
	 * points a set, the middle ones nudged per colorant, marked "EFI_AUTOGRAY" in the comments.
	 */
	public static synchronized void keepAutoGrayResult(CBFlamingoKey tOutProfile)
	{
		StubProfile tProfile	= findProfile(tOutProfile);
		if ((tProfile == null) || !"OUTPUT".equals(tProfile.m_sGroup))
			return;
		String sSlot			= "TARG:" + tProfile.m_sId;
		CBFlamingoData tOld		= getSavedData(sSlot);
		if (tOld == null)
			tOld	= findStubTargDataset(new CBFlamingoKey(tProfile.m_sId, null));
		CBFlamingoKey tKey		= new CBFlamingoKey(tProfile.m_sId, tProfile.m_sId);
		CBFlamingoData tNew		= new CBFlamingoData(tKey, tOld.toVector());
		s_color_dataset tData	= tNew.getData();
		final float[] kX		= { 0f, 0.25f, 0.5f, 0.75f, 1f };
		int iSets				= (int)tData.numSetsPerRepeat;
		tData.numCusSplinePointsPerSet	= new long[iSets];
		tData.cusSplinePoints			= new float[iSets * kX.length * 2];
		for (int iSet = 0; iSet < iSets; iSet++)
		{
			tData.numCusSplinePointsPerSet[iSet]	= kX.length;
			for (int ii = 0; ii < kX.length; ii++)
			{
				float fNudge	= 0.02f * (iSet - 1.5f) * 4f * kX[ii] * (1f - kX[ii]);
				tData.cusSplinePoints[(iSet * kX.length + ii) * 2]		= kX[ii];
				tData.cusSplinePoints[(iSet * kX.length + ii) * 2 + 1]	= kX[ii] + fNudge;
			}
		}
		tData.numCusSplinePointsPerSet_dimension_1_size	= iSets;
		tData.cusSplinePoints_dimension_1_size			= tData.cusSplinePoints.length;
		tData.comments	= ByteUtil.stringToBytes("EFI_AUTOGRAY");
		setSavedData(sSlot, tNew);
	}

	/** The measurement a finished scan leaves under a dataname: made by sInstr at sDateTime. */
	public static CBFlamStubDataset makeScannedMeasDataset(CBFlamingoKey tDataname, String sInstr, String sDateTime)
	{
		String[] tRow	= makeRow(tDataname.getKey(), 0, "Measurement " + tDataname.getKey(), 101, 1.45f, true);
		tRow[5]			= sDateTime;
		tRow[10]		= sInstr;
		return new CBFlamStubDataset(tRow);
	}

	/**
	 * What the server keeps of a colorimeter's readings (space 800: X, Y, Z of patches 1..n, one
	 * ramp): each patch's density from Y against the white point, at its place 0..1 on the ramp,
	 * the form the calibrator's curves read.
	 */
	public static void keepReadingsAsDensities(s_color_dataset tData)
	{
		if ((tData == null) || (tData.measSpace != 800) || (tData.numSourceComponents != 1) || (tData.numMeasComponents != 3))
			return;
		int iPts		= tData.data.length / 4;
		float[] tDens	= new float[iPts * 2];
		float[] tMax	= { 0f };
		for (int ii = 0; ii < iPts; ii++)
		{
			tDens[ii * 2]		= (iPts > 1) ? ii / (float)(iPts - 1) : 0f;
			tDens[ii * 2 + 1]	= (float)Math.log10(tData.whitePoint[1] / tData.data[ii * 4 + 2]);
			tMax[0]				= Math.max(tMax[0], tDens[ii * 2 + 1]);
		}
		tData.numMeasComponents	= 1;
		tData.data				= tDens;
		tData.currentmax		= tMax;
		tData.origmax			= tMax.clone();
		tData.data_dimension_1_size			= tDens.length;
		tData.currentmax_dimension_1_size	= 1;
		tData.origmax_dimension_1_size		= 1;
	}

	public static CBFlamStubDataset findStubTargDataset(CBFlamingoKey tOutProfile)
	{
		StubProfile tProfile	= findProfile(tOutProfile);
		if ((tProfile == null) || !"OUTPUT".equals(tProfile.m_sGroup))
			return null;
		// A target for each measurement space the offered instruments produce: density (101),
		// the CM1000's colorimetric set (800) and the CTP readers' percent (1000). The profile
		// answers the one its calibration set's measurement is in now.
		CBFlamingoData tMeas	= getSavedData("MEAS:" + tProfile.get("MEAS"));
		int iSpace				= (tMeas == null) ? 101 : tMeas.getData().measSpace;
		if (iSpace == 800)
			return new CBFlamStubDataset(makeRow(tProfile.m_sId, 1, "Target " + tProfile.get("DESC"), 800, 1.5f, true, 1, 21));
		if (iSpace == 1000)
			return new CBFlamStubDataset(makeRow(tProfile.m_sId, 1, "Target " + tProfile.get("DESC"), 1000, 1f, true));
		return new CBFlamStubDataset(makeRow(tProfile.m_sId, 1, "Target " + tProfile.get("DESC"), 101, 1.5f, true));
	}

	/**
	 * The goal of a DI calibration set: densities at 0, 10 ... 100 %, points of the DI dialogs'
	 * fields, and the press type they read.
	 */
	public static CBFlamStubDataset findStubGoalDataset(CBFlamingoKey tOutProfile)
	{
		StubProfile tProfile	= findProfile(tOutProfile);
		if ((tProfile == null) || !"OUTPUT".equals(tProfile.m_sGroup))
			return null;
		CBFlamStubDataset tGoal	= new CBFlamStubDataset(makeRow(tProfile.m_sId, 1, "Goal " + tProfile.get("DESC"), 101, 1.5f, true, 4, 11));
		tGoal.getData().attributes	= new byte[][] { ByteUtil.stringToBytes("PRESS_TYPE=Offset") };
		tGoal.getData().attributes_dimension_1_size	= 1;
		return tGoal;
	}

	/** iType: 6 GLOB, 5 FAST, 3 BETR, 4 DEFG; tOutProfile is null for GLOB. */
	public static CBFlamStubDataset findStubSimDataset(CBFlamingoKey tSimProfile, int iType, CBFlamingoKey tOutProfile)
	{
		StubProfile tSim	= findProfile(tSimProfile);
		if ((tSim == null) || !"SIMULATION".equals(tSim.m_sGroup))
			return null;
		String sName	= tSim.m_sId;
		if (iType != 6)
		{
			StubProfile tOut	= findProfile(tOutProfile);
			if ((tOut == null) || !"OUTPUT".equals(tOut.m_sGroup))
				return null;
			sName	= sName + "." + tOut.m_sId;
		}
		return new CBFlamStubDataset(makeRow(sName, 2, "Simulation " + tSim.get("DESC"), 1000, 1f, true));
	}

	//=====================================================================================
	// ICC groups and profiles
	//=====================================================================================
	//
	public static int getNumStubICCGroups()
	{
		init();
		return s_tICCGroups.size();
	}

	/** A copy: the stub API renames what it is handed. */
	public static CBFlamingoKey getStubICCGroupKey(int idx)
	{
		if ((idx < 0) || (idx >= s_tICCGroups.size()))
			return null;
		CBFlamingoKey tKey	= (CBFlamingoKey)s_tICCGroups.elementAt(idx);
		return new CBFlamingoKey(tKey.getKey(), tKey.getValue());
	}

	private static String shortGroup(String sGroup)
	{
		if (sGroup == null)
			return "";
		return sGroup.startsWith("ICC.") ? sGroup.substring(4) : sGroup;
	}

	private static synchronized StubProfile findProfile(CBFlamingoKey tProfile)
	{
		return (tProfile == null) ? null : findProfile(tProfile.getKey());
	}

	/** By its id or its full key ("ICC.DEVICELINK.id", as the device-link rename passes it). */
	private static synchronized StubProfile findProfile(String sId)
	{
		for (int ii = 0; ii < s_tProfiles.size(); ii++)
		{
			StubProfile tProfile	= (StubProfile)s_tProfiles.elementAt(ii);
			if (tProfile.m_sId.equals(sId) || ("ICC." + tProfile.m_sGroup + "." + tProfile.m_sId).equals(sId))
				return tProfile;
		}
		return null;
	}

	/** Profile ids of a group, CBFlamingoKey(id, null) like the real API's list. */
	public static synchronized Vector getStubICCProfileList(CBFlamingoKey tGroup)
	{
		Vector tList	= new Vector();
		String sGroup	= shortGroup((tGroup == null) ? null : tGroup.getKey());
		for (int ii = 0; ii < s_tProfiles.size(); ii++)
		{
			StubProfile tProfile	= (StubProfile)s_tProfiles.elementAt(ii);
			if (tProfile.m_sGroup.equals(sGroup))
				tList.addElement(new CBFlamingoKey(tProfile.m_sId, null));
		}
		return tList;
	}

	/**
	 * [group values, template entries]: "NAME=VALUE" keys of SYSTEM.ARCH.APP.ICCM.group.*
	 * (ASSOC.title among them) and of its TEMPLATE list.
	 */
	public static synchronized Vector getStubICCProfileGroupProperties(CBFlamingoKey tGroup)
	{
		String sPrefix	= "SYSTEM.ARCH.APP.ICCM." + shortGroup(tGroup.getKey()) + ".";
		Vector tValues	= new Vector();
		for (int ii = 0; ii < s_tProps.size(); ii++)
		{
			String[] tRow	= (String[])s_tProps.elementAt(ii);
			String sName	= tRow[0].startsWith(sPrefix) ? tRow[0].substring(sPrefix.length()) : null;
			if ((sName != null) && !sName.equals("TEMPLATE") && (tRow.length > 1))
				tValues.addElement(new CBFlamingoKey(sName + "=" + tRow[1], tRow[1]));
		}
		Vector tTemplate	= new Vector();
		Vector tEntries		= getStubPropValues(sPrefix + "TEMPLATE");
		for (int ii = 0; (tEntries != null) && (ii < tEntries.size()); ii++)
		{
			String sEntry	= (String)tEntries.elementAt(ii);
			tTemplate.addElement(new CBFlamingoKey(sEntry, CBFlamAPIUtils.extractKeyPart2(sEntry)));
		}
		Vector tResult	= new Vector();
		tResult.addElement(tValues);
		tResult.addElement(tTemplate);
		return tResult;
	}

	/** Stores associations: each CBFlamingoKey(title, profile) goes to ...ICCM.group.ASSOC.title. */
	public static void setStubICCProfileGroupProperties(CBFlamingoKey tGroup, Vector tProps)
	{
		String sPrefix	= "SYSTEM.ARCH.APP.ICCM." + shortGroup(tGroup.getKey()) + ".ASSOC.";
		for (int ii = 0; (tProps != null) && (ii < tProps.size()); ii++)
		{
			Object tObj	= tProps.elementAt(ii);
			if (tObj instanceof CBFlamingoKey)
				setStubPropValue(sPrefix + ((CBFlamingoKey)tObj).getKey(), ((CBFlamingoKey)tObj).getValue());
		}
	}

	/** Default profiles of a group as keys naming the SYSTEM.SETTINGS.CURRENT property. */
	public static Vector getDefaultICCProfile(CBFlamingoKey tGroup)
	{
		String[] tNames	= defaultProfileProps(tGroup);
		Vector tList	= new Vector();
		for (int ii = 0; ii < tNames.length; ii++)
		{
			String sValue	= getStubPropValue(tNames[ii]);
			if (sValue != null)
				tList.addElement(new CBFlamingoKey(tNames[ii], sValue));
		}
		return tList;
	}

	/**
	 * Sets the group's defaults from the first entries of tList, one per default slot ("INVALID"
	 * leaves a slot as it is), and returns the number of entries used.
	 */
	public static int setDefaultICCProfile(CBFlamingoKey tGroup, Vector tList)
	{
		String[] tNames	= defaultProfileProps(tGroup);
		for (int ii = 0; ii < tNames.length; ii++)
		{
			String sValue	= String.valueOf(tList.elementAt(ii));
			if (!sValue.equals("INVALID"))
				setStubPropValue(tNames[ii], sValue);
		}
		return tNames.length;
	}

	private static String[] defaultProfileProps(CBFlamingoKey tGroup)
	{
		String sGroup	= shortGroup(tGroup.getKey());
		if (sGroup.equals("RGBSOURCE"))
			return new String[] { "SYSTEM.SETTINGS.CURRENT.RGBSOURCEPROFILE" };
		if (sGroup.equals("OUTPUT"))
			return new String[] { "SYSTEM.SETTINGS.CURRENT.OUTPUTPROFILE" };
		if (sGroup.equals("SIMULATION"))
			return new String[] { "SYSTEM.SETTINGS.CURRENT.CMYKSIMPROFILE", "SYSTEM.SETTINGS.CURRENT.RGBSIMPROFILE" };
		return new String[0];
	}

	/** A copy of the profile's settings (CBFlamingoKey "NAME=VALUE"), or null if unknown. */
	public static synchronized Vector getStubICCProfileSettings(CBFlamingoKey tProfile)
	{
		StubProfile tEntry	= findProfile(tProfile);
		if (tEntry == null)
			return null;
		Vector tList	= new Vector();
		for (int ii = 0; ii < tEntry.m_tSettings.size(); ii++)
		{
			CBFlamingoKey tKey	= (CBFlamingoKey)tEntry.m_tSettings.elementAt(ii);
			tList.addElement(new CBFlamingoKey(tKey.getKey(), tKey.getValue(), tKey.canLocalize()));
		}
		return tList;
	}

	/**
	 * Stores "NAME=VALUE" strings (or CBFlamingoKeys) into the profile's settings. As with the
	 * real server, the description is changed by renaming, not here.
	 */
	public static synchronized void setStubICCProfileSettings(CBFlamingoKey tProfile, Vector tSettings)
	{
		StubProfile tEntry	= findProfile(tProfile);
		if ((tEntry == null) || (tSettings == null))
			return;
		for (int ii = 0; ii < tSettings.size(); ii++)
		{
			Object tObj		= tSettings.elementAt(ii);
			String sSetting	= (tObj instanceof CBFlamingoKey) ? ((CBFlamingoKey)tObj).toString() : String.valueOf(tObj);
			String sName	= CBFlamAPIUtils.extractKeyPart1(sSetting);
			String sValue	= CBFlamAPIUtils.extractKeyPart2(sSetting);
			if ((sName != null) && (sValue != null) && !sName.equals("DESC"))
				tEntry.set(sName, sValue);
		}
	}

	/**
	 * Adds a profile to the group ("ICC." + group or the group itself) and returns its key.
	 * A custom profile can be deleted (LOCKED=NO).
	 */
	public static synchronized CBFlamingoKey saveICCProfile(CBFlamingoKey tFullGroupKey, boolean bCustom, Vector tData)
	{
		return saveICCProfile(tFullGroupKey, bCustom, tData, null);
	}

	public static synchronized CBFlamingoKey saveICCProfile(CBFlamingoKey tFullGroupKey, boolean bCustom, Vector tData, String sDesc)
	{
		String sGroup	= shortGroup(tFullGroupKey.getKey());
		String sId;
		do {
			sId		= "CUST" + (s_iNextProfileId++);
		} while (findProfile(sId) != null);
		if (sDesc == null)
			sDesc	= "Custom " + sId;
		String sSpace	= sGroup.equals("RGBSOURCE") ? "RGB" : "CMYK";
		StubProfile tProfile	= addProfile(sId, sGroup, sDesc, sSpace, (tData != null) ? tData : new Vector());
		tProfile.set("LOCKED", bCustom ? "NO" : "FACTORY");
		if (sGroup.equals("OUTPUT") || sGroup.equals("SIMULATION"))
			tProfile.set("GOAL", sId);
		// A new output profile has a measurement dataname of its own.
		if (sGroup.equals("OUTPUT"))
		{
			tProfile.set("MEAS", "MEAS_" + sId);
			addStubPropListValue("DATANAME.MEAS", "MEAS_" + sId, false);
		}
		// An ICC profile's header holds its version at bytes 8 (major) and 9 (minor, high nibble).
		Object tBytes	= ((tData != null) && (tData.size() > 0)) ? tData.firstElement() : null;
		if ((tBytes instanceof byte[]) && (((byte[])tBytes).length >= 128))
			tProfile.set("VERSION", ((byte[])tBytes)[8] + "." + ((((byte[])tBytes)[9] >> 4) & 0x0F));
		// A device link's source is of its header's color space (bytes 16-19): CMYK links a simulation.
		if (sGroup.equals("DEVICELINK") && (tBytes instanceof byte[]) && (((byte[])tBytes).length >= 128))
			tProfile.set("SOURCECOLORSPACE", new String((byte[])tBytes, 16, 4).trim());
		if (sGroup.equals("NAMEDCOLOR"))
		{
			// A named-color profile's colors (its ncl2 tag) become the table's swatches.
			tProfile.set("SUBTYPE", "NAMEDCOLOR");
			SpotTable tTable	= new SpotTable();
			if (tBytes instanceof byte[])
				readNamedColors((byte[])tBytes, tTable.m_tFactory);
			tTable.m_tSaved		= copySwatches(tTable.m_tFactory);
			s_tSpotTables.put(sId, tTable);
			setSpotPriority(withPriority(sId, true));
		}
		return new CBFlamingoKey(sId, sDesc);
	}

	/** The id of the device link from source to output profile, or null if there is none. */
	public static synchronized String findDeviceLink(String sSourceId, String sOutputId)
	{
		for (int ii = 0; ii < s_tProfiles.size(); ii++)
		{
			StubProfile tProfile	= (StubProfile)s_tProfiles.elementAt(ii);
			if (tProfile.m_sGroup.equals("DEVICELINK") && String.valueOf(sSourceId).equals(tProfile.get("SOURCE"))
					&& String.valueOf(sOutputId).equals(tProfile.get("OUTPUT")))
				return tProfile.m_sId;
		}
		return null;
	}

	/** True when a profile of the group already has this description. */
	public static synchronized boolean isDescriptionTaken(String sGroup, String sDesc)
	{
		for (int ii = 0; ii < s_tProfiles.size(); ii++)
		{
			StubProfile tProfile	= (StubProfile)s_tProfiles.elementAt(ii);
			if (tProfile.m_sGroup.equals(sGroup) && String.valueOf(sDesc).equals(tProfile.get("DESC")))
				return true;
		}
		return false;
	}

	/**
	 * The profile's bytes (one byte[]): as saved, or for the stub's own profiles a small ICC
	 * profile made from its settings (and a named-color table's saved swatches). Null if unknown.
	 */
	public static synchronized Vector getStubICCProfileData(CBFlamingoKey tProfile)
	{
		StubProfile tEntry	= findProfile(tProfile);
		if (tEntry == null)
			return null;
		if ((tEntry.m_tData != null) && (tEntry.m_tData.size() > 0))
			return tEntry.m_tData;
		Vector tData	= new Vector();
		tData.addElement(makeProfileBytes(tEntry));
		return tData;
	}

	/**
	 * An ICC v2 profile: header, desc, cprt and wtpt tags, A2B0 and B2A0 for an output or simulation
	 * profile, and ncl2 for a named-color table.
	 */
	private static byte[] makeProfileBytes(StubProfile tProfile)
	{
		String sGroup	= tProfile.m_sGroup;
		String sClass	= sGroup.equals("RGBSOURCE") ? "mntr" : sGroup.equals("DEVICELINK") ? "link"
							: sGroup.equals("NAMEDCOLOR") ? "nmcl" : "prtr";
		String sSpace	= sGroup.equals("RGBSOURCE") ? "RGB " : "CMYK";
		String sPCS		= sGroup.equals("RGBSOURCE") ? "XYZ " : sGroup.equals("DEVICELINK") ? "CMYK" : "Lab ";
		Vector tTags	= new Vector();				// {signature, bytes}
		try
		{
			ByteArrayOutputStream tBuf	= new ByteArrayOutputStream();
			DataOutputStream tOut		= new DataOutputStream(tBuf);
			byte[] tDesc	= tProfile.get("DESC").getBytes();
			tOut.writeBytes("desc");
			tOut.writeInt(0);
			tOut.writeInt(tDesc.length + 1);
			tOut.write(tDesc);
			tOut.write(new byte[1 + 4 + 4 + 2 + 1 + 67]);
			tTags.addElement(new Object[] { "desc", tBuf.toByteArray() });
			tBuf.reset();
			tOut.writeBytes("text");
			tOut.writeInt(0);
			tOut.writeBytes(tProfile.get("COPYRIGHT"));
			tOut.write(0);
			tTags.addElement(new Object[] { "cprt", tBuf.toByteArray() });
			tBuf.reset();
			tOut.writeBytes("XYZ ");
			tOut.writeInt(0);
			for (int ii = 0; ii < 3; ii++)
				tOut.writeInt((int)Math.round(WHITE_D50[ii] * 65536.0));
			tTags.addElement(new Object[] { "wtpt", tBuf.toByteArray() });
			if (sClass.equals("prtr"))
			{
				tTags.addElement(new Object[] { "A2B0", makeLut(true) });
				tTags.addElement(new Object[] { "B2A0", makeLut(false) });
			}
			SpotTable tTable	= (SpotTable)s_tSpotTables.get(tProfile.m_sId);
			if (tTable != null)
			{
				tBuf.reset();
				tOut.writeBytes("ncl2");
				tOut.writeInt(0);
				tOut.writeInt(0);
				tOut.writeInt(tTable.m_tSaved.size());
				tOut.writeInt(4);
				tOut.write(new byte[64]);							// prefix, suffix
				for (int ii = 0; ii < tTable.m_tSaved.size(); ii++)
				{
					s_color_swatch tSwatch	= (s_color_swatch)tTable.m_tSaved.elementAt(ii);
					byte[] tName			= new byte[32];
					System.arraycopy(tSwatch.swatchName, 0, tName, 0, Math.min(31, tSwatch.swatchName.length));
					tOut.write(tName);
					for (int jj = 0; jj < 3; jj++)
						tOut.writeShort(tSwatch.Lab[jj]);
					for (int jj = 0; jj < 4; jj++)
						tOut.writeShort(unsigned(tSwatch.cmyk[jj]) * 257);
				}
				tTags.addElement(new Object[] { "ncl2", tBuf.toByteArray() });
			}

			// Header, tag table, then the tags at 4-byte aligned offsets.
			int iOffset		= 128 + 4 + 12 * tTags.size();
			ByteArrayOutputStream tProfileBuf	= new ByteArrayOutputStream();
			DataOutputStream tHead	= new DataOutputStream(tProfileBuf);
			int iSize		= iOffset;
			for (int ii = 0; ii < tTags.size(); ii++)
				iSize	+= (((byte[])((Object[])tTags.elementAt(ii))[1]).length + 3) & ~3;
			tHead.writeInt(iSize);
			tHead.writeBytes("    ");
			tHead.writeInt(0x02100000);
			tHead.writeBytes(sClass);
			tHead.writeBytes(sSpace);
			tHead.writeBytes(sPCS);
			tHead.write(new byte[] { 0x07, (byte)0xEA, 0, 1, 0, 1, 0, 12, 0, 0, 0, 0 });	// 2026-01-01 12:00
			tHead.writeBytes("acsp");
			tHead.write(new byte[4 + 4 + 4 + 4 + 8 + 4]);
			for (int ii = 0; ii < 3; ii++)
				tHead.writeInt((int)Math.round(WHITE_D50[ii] * 65536.0));
			tHead.write(new byte[4 + 16 + 28]);
			tHead.writeInt(tTags.size());
			for (int ii = 0; ii < tTags.size(); ii++)
			{
				Object[] tTag	= (Object[])tTags.elementAt(ii);
				int iLength		= ((byte[])tTag[1]).length;
				tHead.writeBytes((String)tTag[0]);
				tHead.writeInt(iOffset);
				tHead.writeInt(iLength);
				iOffset	+= (iLength + 3) & ~3;
			}
			for (int ii = 0; ii < tTags.size(); ii++)
			{
				byte[] tBytes	= (byte[])((Object[])tTags.elementAt(ii))[1];
				tHead.write(tBytes);
				tHead.write(new byte[((tBytes.length + 3) & ~3) - tBytes.length]);
			}
			return tProfileBuf.toByteArray();
		}
		catch (IOException e)
		{
			return new byte[0];				// writing to memory does not fail
		}
	}

	/**
	 * A lut16 tag (identity matrix and curves) whose grid nodes come from the stub's own model:
	 * CMYK to Lab on a grid of 2 (the 16 ink corners, paper white to 400 %), or Lab to CMYK on a
	 * grid of 3 (the smallest that keeps neutral Lab colors neutral). Lab in the v2 encoding.
	 */
	private static byte[] makeLut(boolean bToLab) throws IOException
	{
		int iIn		= bToLab ? 4 : 3;
		int iOut	= bToLab ? 3 : 4;
		int iGrid	= bToLab ? 2 : 3;
		ByteArrayOutputStream tBuf	= new ByteArrayOutputStream();
		DataOutputStream tOut		= new DataOutputStream(tBuf);
		tOut.writeBytes("mft2");
		tOut.writeInt(0);
		tOut.write(new byte[] { (byte)iIn, (byte)iOut, (byte)iGrid, 0 });
		for (int ii = 0; ii < 9; ii++)
			tOut.writeInt((ii % 4 == 0) ? 0x10000 : 0);
		tOut.writeShort(2);									// entries of each input and output curve
		tOut.writeShort(2);
		for (int ii = 0; ii < iIn; ii++)
			tOut.writeInt(0xFFFF);							// 0, 65535
		int iNodes	= (int)Math.round(Math.pow(iGrid, iIn));
		for (int ii = 0; ii < iNodes; ii++)
		{
			int[] tNode	= new int[iIn];						// the first channel varies slowest
			for (int jj = iIn - 1, iRest = ii; jj >= 0; jj--, iRest /= iGrid)
				tNode[jj]	= (iRest % iGrid) * 65535 / (iGrid - 1);
			if (bToLab)
			{
				int[] tLab	= cmykToLab(new short[] { (short)(tNode[0] / 257), (short)(tNode[1] / 257),
												(short)(tNode[2] / 257), (short)(tNode[3] / 257) });
				for (int jj = 0; jj < 3; jj++)
					tOut.writeShort(tLab[jj]);
			}
			else
			{
				short[] tCmyk	= labToCmyk(tNode);
				for (int jj = 0; jj < 4; jj++)
					tOut.writeShort(tCmyk[jj] * 257);
			}
		}
		for (int ii = 0; ii < iOut; ii++)
			tOut.writeInt(0xFFFF);
		return tBuf.toByteArray();
	}

	/** Adds the colors of an ICC profile's ncl2 tag to tList as swatches. */
	private static void readNamedColors(byte[] tProfile, Vector tList)
	{
		if (tProfile.length < 132)
			return;
		int iCount	= readInt(tProfile, 128);
		for (int ii = 0; (ii < iCount) && (132 + 12 * ii + 12 <= tProfile.length); ii++)
		{
			int iEntry	= 132 + 12 * ii;
			int iOffset	= readInt(tProfile, iEntry + 4);
			if (!new String(tProfile, iEntry, 4).equals("ncl2") || (iOffset + 84 > tProfile.length))
				continue;
			int iColors	= readInt(tProfile, iOffset + 12);
			int iCoords	= readInt(tProfile, iOffset + 16);
			int iPos	= iOffset + 84;
			for (int jj = 0; (jj < iColors) && (iPos + 38 + 2 * iCoords <= tProfile.length); jj++)
			{
				int iEnd	= 0;
				while ((iEnd < 31) && (tProfile[iPos + iEnd] != 0))
					iEnd++;
				String sName	= new String(tProfile, iPos, iEnd);
				int[] tLab		= new int[3];
				for (int kk = 0; kk < 3; kk++)
					tLab[kk]	= readShort(tProfile, iPos + 32 + 2 * kk);
				short[] tCmyk	= new short[4];
				for (int kk = 0; (kk < 4) && (kk < iCoords); kk++)
					tCmyk[kk]	= (short)Math.round(readShort(tProfile, iPos + 38 + 2 * kk) / 257.0);
				if (iCoords < 4)
					tCmyk	= labToCmyk(tLab);
				tList.addElement(newSwatch(sName, tLab, tCmyk));
				iPos	+= 38 + 2 * iCoords;
			}
		}
	}

	private static int readInt(byte[] tBytes, int iPos)
	{
		return ((tBytes[iPos] & 0xFF) << 24) | ((tBytes[iPos + 1] & 0xFF) << 16) | ((tBytes[iPos + 2] & 0xFF) << 8)
				| (tBytes[iPos + 3] & 0xFF);
	}

	private static int readShort(byte[] tBytes, int iPos)
	{
		return ((tBytes[iPos] & 0xFF) << 8) | (tBytes[iPos + 1] & 0xFF);
	}

	/**
	 * Removes the profile; returns its group key ("ICC." + group), never null. A default that
	 * named it falls back to the factory default.
	 */
	public static synchronized CBFlamingoKey deleteICCProfile(CBFlamingoKey tProfile)
	{
		StubProfile tEntry	= findProfile(tProfile);
		if (tEntry != null)
		{
			s_tProfiles.removeElement(tEntry);
			if (s_tSpotTables.remove(tEntry.m_sId) != null)
				setSpotPriority(withPriority(tEntry.m_sId, false));
			String[] tNames	= defaultProfileProps(groupKeyOf(tEntry));
			for (int ii = 0; ii < tNames.length; ii++)
				if (tEntry.m_sId.equals(getStubPropValue(tNames[ii])))
					setStubPropValue(tNames[ii], getStubPropValue(tNames[ii].replace("CURRENT", "FACTORY")));
		}
		return groupKeyOf(tEntry);
	}

	private static CBFlamingoKey groupKeyOf(StubProfile tEntry)
	{
		String sGroup	= (tEntry == null) ? "" : tEntry.m_sGroup;
		return new CBFlamingoKey("ICC." + sGroup, sGroup);
	}

	/** The group key of the profile. */
	public static synchronized CBFlamingoKey getICCProfileDescriptions(CBFlamingoKey tProfile)
	{
		return groupKeyOf(findProfile(tProfile));
	}

	/** A copy of the profile's description table: String[1][2] {locale, description} entries. */
	public static synchronized Vector getStubICCProfileDescTable(CBFlamingoKey tProfile)
	{
		Vector tTable		= new Vector();
		StubProfile tEntry	= findProfile(tProfile);
		for (int ii = 0; (tEntry != null) && (ii < tEntry.m_tDescs.size()); ii++)
		{
			String[][] tDesc	= (String[][])tEntry.m_tDescs.elementAt(ii);
			tTable.addElement(new String[][] { { tDesc[0][0], tDesc[0][1] } });
		}
		return tTable;
	}

	public static synchronized CBFlamingoKey renameICCProfile(CBFlamingoKey tProfile, String sNewDesc)
	{
		StubProfile tEntry	= findProfile(tProfile);
		if ((tEntry != null) && (sNewDesc != null))
		{
			tEntry.set("DESC", sNewDesc);
			tEntry.set("MODDATETIME", STUB_DATETIME);
			tEntry.m_tDescs.removeAllElements();
			tEntry.m_tDescs.addElement(new String[][] { { "en", sNewDesc } });
		}
		return groupKeyOf(tEntry);
	}

	/** Renames with a table of String[1][2] {locale, description}; the first one becomes DESC. */
	public static synchronized CBFlamingoKey renameICCProfile2(CBFlamingoKey tProfile, Vector tDescTable)
	{
		StubProfile tEntry	= findProfile(tProfile);
		if ((tEntry != null) && (tDescTable != null) && (tDescTable.size() > 0))
		{
			tEntry.m_tDescs.removeAllElements();
			for (int ii = 0; ii < tDescTable.size(); ii++)
			{
				String[][] tDesc	= (String[][])tDescTable.elementAt(ii);
				tEntry.m_tDescs.addElement(new String[][] { { tDesc[0][0], tDesc[0][1] } });
			}
			tEntry.set("DESC", ((String[][])tDescTable.firstElement())[0][1]);
		}
		return groupKeyOf(tEntry);
	}

	//=====================================================================================
	// Properties
	//=====================================================================================
	//
	/** The row {key, values...} answering sKey, or null. Profile keys are built on the fly. */
	public static synchronized String[] findStubPropEntry(String sKey)
	{
		init();
		if (sKey == null)
			return null;
		String[] tRow	= findRow(sKey, true);
		if (tRow == null)
			tRow	= findRow(sKey, false);
		if (tRow == null)
			tRow	= findProfileEntry(sKey);
		if (tRow == null)
			tRow	= findChildEntry(sKey);
		if (tRow == null)
			return null;
		String[] tCopy	= new String[tRow.length];
		System.arraycopy(tRow, 0, tCopy, 0, tRow.length);
		tCopy[0]		= sKey;
		return tCopy;
	}

	private static String[] findRow(String sKey, boolean bExact)
	{
		for (int ii = 0; ii < s_tProps.size(); ii++)
		{
			String[] tRow	= (String[])s_tProps.elementAt(ii);
			if (bExact ? tRow[0].equals(sKey) : matches(tRow[0], sKey))
				return tRow;
		}
		return null;
	}

	/** A key without a row of its own lists its child rows as "NAME=VALUE", or is null without any. */
	private static String[] findChildEntry(String sKey)
	{
		Vector tValues	= new Vector();
		tValues.addElement(sKey);
		for (int ii = 0; ii < s_tProps.size(); ii++)
		{
			String[] tRow	= (String[])s_tProps.elementAt(ii);
			String sName	= tRow[0].startsWith(sKey + ".") ? tRow[0].substring(sKey.length() + 1) : null;
			if ((sName != null) && (sName.indexOf('.') < 0) && (sName.indexOf('*') < 0) && (tRow.length > 1))
				tValues.addElement(sName + "=" + tRow[1]);
		}
		if (tValues.size() < 2)
			return null;
		String[] tRow	= new String[tValues.size()];
		tValues.copyInto(tRow);
		return tRow;
	}

	/** True when the pattern's segments equal the key's, "*" matching any one segment. */
	private static boolean matches(String sPattern, String sKey)
	{
		if (sPattern.indexOf('*') < 0)
			return false;
		String[] tPat	= sPattern.split("\\.");
		String[] tKey	= sKey.split("\\.");
		if (tPat.length != tKey.length)
			return false;
		for (int ii = 0; ii < tPat.length; ii++)
		{
			if (!tPat[ii].equals("*") && !tPat[ii].equals(tKey[ii]))
				return false;
		}
		return true;
	}

	/**
	 * SYSTEM.ARCH.APP.ICCM: the groups; ICC.group: its profile ids; ICC.group.id: the profile's
	 * "NAME=VALUE" settings; ICC.group.id.NAME: one setting.
	 */
	private static String[] findProfileEntry(String sKey)
	{
		if (sKey.equals("SYSTEM.ARCH.APP.ICCM"))
		{
			String[] tRow	= new String[s_tICCGroups.size() + 1];
			tRow[0]			= sKey;
			for (int ii = 0; ii < s_tICCGroups.size(); ii++)
				tRow[ii + 1]	= shortGroup(((CBFlamingoKey)s_tICCGroups.elementAt(ii)).getKey());
			return tRow;
		}
		if (!sKey.startsWith("ICC."))
			return null;
		String[] tParts	= sKey.split("\\.");
		Vector tValues	= new Vector();
		if (tParts.length == 2)
		{
			Vector tList	= getStubICCProfileList(new CBFlamingoKey(tParts[1], null));
			for (int ii = 0; ii < tList.size(); ii++)
				tValues.addElement(((CBFlamingoKey)tList.elementAt(ii)).getKey());
		}
		else
		{
			StubProfile tEntry	= findProfile(tParts[2]);
			if ((tEntry == null) || !tEntry.m_sGroup.equals(tParts[1]))
				return null;
			if (tParts.length == 3)
			{
				for (int ii = 0; ii < tEntry.m_tSettings.size(); ii++)
					tValues.addElement(((CBFlamingoKey)tEntry.m_tSettings.elementAt(ii)).getKey());
			}
			else
			{
				String sValue	= tEntry.get(sKey.substring(tParts[0].length() + tParts[1].length() + tParts[2].length() + 3));
				if (sValue == null)
					return null;
				tValues.addElement(sValue);
			}
		}
		String[] tRow	= new String[tValues.size() + 1];
		tRow[0]			= sKey;
		for (int ii = 0; ii < tValues.size(); ii++)
			tRow[ii + 1]	= (String)tValues.elementAt(ii);
		return tRow;
	}

	public static String getStubPropValue(String sKey)
	{
		String[] tEntry	= findStubPropEntry(sKey);
		return ((tEntry == null) || (tEntry.length < 2)) ? null : tEntry[1];
	}

	public static Vector getStubPropValues(String sKey)
	{
		String[] tEntry	= findStubPropEntry(sKey);
		if (tEntry == null)
		{
			return null;
		}
		Vector tList	= new Vector();
		for (int ii = 1; ii < tEntry.length; ii++)
		{
			tList.addElement(tEntry[ii]);
		}
		return tList;
	}

	/** Adds a value to a list property (creating it); a value already listed stays where it is. */
	public static synchronized void addStubPropListValue(String sKey, String sValue, boolean bFirst)
	{
		init();
		String[] tRow	= findRow(sKey, true);
		if (tRow == null)
		{
			prop(sKey, sValue);
			return;
		}
		for (int ii = 1; ii < tRow.length; ii++)
			if (tRow[ii].equals(sValue))
				return;
		String[] tNew	= new String[tRow.length + 1];
		tNew[0]			= sKey;
		int iPos		= bFirst ? 1 : tRow.length;
		System.arraycopy(tRow, 1, tNew, bFirst ? 2 : 1, tRow.length - 1);
		tNew[iPos]		= sValue;
		s_tProps.setElementAt(tNew, s_tProps.indexOf(tRow));
	}

	/**
	 * Stores a value. A profile key (ICC.group.id.NAME) sets that profile setting. For a row
	 * holding a list, a value from the list moves to the front (getProperty reads it, the list
	 * stays); any other value replaces the row. An unknown key gets a row of its own.
	 */
	public static synchronized void setStubPropValue(String sKey, String sValue)
	{
		init();
		String[] tParts	= sKey.split("\\.");
		if (sKey.startsWith("ICC.") && (tParts.length > 3))
		{
			StubProfile tEntry	= findProfile(tParts[2]);
			if (tEntry != null)
			{
				tEntry.set(sKey.substring(tParts[0].length() + tParts[1].length() + tParts[2].length() + 3), sValue);
				return;
			}
		}
		String[] tRow	= findRow(sKey, true);
		if (tRow == null)
		{
			prop(sKey, sValue);
			return;
		}
		Vector tValues	= new Vector();
		tValues.addElement(sValue);
		boolean bInList	= false;
		for (int ii = 1; ii < tRow.length; ii++)
		{
			if (tRow[ii].equals(sValue))
				bInList	= true;
			else
				tValues.addElement(tRow[ii]);
		}
		if (!bInList)
			tValues.setSize(1);
		String[] tNew	= new String[tValues.size() + 1];
		tNew[0]			= sKey;
		for (int ii = 0; ii < tValues.size(); ii++)
			tNew[ii + 1]	= (String)tValues.elementAt(ii);
		s_tProps.setElementAt(tNew, s_tProps.indexOf(tRow));
	}

	//=====================================================================================
	// Server features (the real API's HarmonyFEAT list)
	//=====================================================================================
	//
	public static Hashtable getStubFeatureList()
	{
		Hashtable tFeatures	= new Hashtable();
		String[] tNames		= { "GA2_CONTROLSTRIP", "GA2_TRAPPING", "GA2_PROGRESSIVES", "GA2_HALFTONE",
								"GA2_PAPERSIMEDIT", "GA2_SUBSTITUTECOLOR" };
		for (int ii = 0; ii < tNames.length; ii++)
			tFeatures.put(tNames[ii], "YES");
		return tFeatures;
	}

	//=====================================================================================
	// Spot tables (named-color profiles). Edits change the working copy of an open table;
	// saveSpotTable keeps it, closeSpotTable drops what was not saved.
	//=====================================================================================
	//
	private static s_color_swatch newSwatch(String sName, int[] tLab, short[] tCmyk)
	{
		s_color_swatch tSwatch	= new s_color_swatch();
		int iMax				= tSwatch.swatchName.length;
		String sShort			= (sName.getBytes().length < iMax) ? sName : new String(sName.getBytes(), 0, iMax - 1);
		tSwatch.swatchName		= EFByteUtil.StringToBytes(sShort, iMax);
		tSwatch.tint			= 100;
		for (int ii = 0; ii < 3; ii++)
			tSwatch.Lab[ii]		= tLab[ii];
		for (int ii = 0; ii < 4; ii++)
			tSwatch.cmyk[ii]	= (short)((tCmyk[ii] < 0) ? tCmyk[ii] + 256 : tCmyk[ii]);
		return tSwatch;
	}

	private static s_color_swatch copySwatch(s_color_swatch tFrom)
	{
		return newSwatch(swatchName(tFrom), tFrom.Lab, tFrom.cmyk);
	}

	private static Vector copySwatches(Vector tFrom)
	{
		Vector tCopy	= new Vector();
		for (int ii = 0; ii < tFrom.size(); ii++)
			tCopy.addElement(copySwatch((s_color_swatch)tFrom.elementAt(ii)));
		return tCopy;
	}

	private static String swatchName(s_color_swatch tSwatch)
	{
		return EFByteUtil.BytesToString(tSwatch.swatchName);
	}

	private static int findSwatch(Vector tList, String sName)
	{
		for (int ii = 0; (sName != null) && (ii < tList.size()); ii++)
			if (sName.equals(swatchName((s_color_swatch)tList.elementAt(ii))))
				return ii;
		return -1;
	}

	/** Index of the swatch that tData names (by current name, else by its old name), or -1. */
	private static int findSwatch(Vector tList, CBSpotData tData)
	{
		int idx	= findSwatch(tList, tData.getSwatchName());
		return (idx >= 0) ? idx : findSwatch(tList, tData.getOldSwatchName());
	}

	/** The working swatches of a table, opening it (from what was saved) if needed; null if unknown. */
	private static Vector working(String sTableId)
	{
		SpotTable tTable	= (SpotTable)s_tSpotTables.get(sTableId);
		if (tTable == null)
			return null;
		if (tTable.m_tWorking == null)
			tTable.m_tWorking	= copySwatches(tTable.m_tSaved);
		return tTable.m_tWorking;
	}

	public static synchronized boolean openSpotTable(String sTableId)
	{
		return working(sTableId) != null;
	}

	public static synchronized void closeSpotTable(String sTableId)
	{
		SpotTable tTable	= (SpotTable)s_tSpotTables.get(sTableId);
		if (tTable != null)
			tTable.m_tWorking	= null;
	}

	public static synchronized void saveSpotTable(String sTableId)
	{
		SpotTable tTable	= (SpotTable)s_tSpotTables.get(sTableId);
		if ((tTable != null) && (tTable.m_tWorking != null))
			tTable.m_tSaved	= copySwatches(tTable.m_tWorking);
	}

	/** A new empty named-color table (a substitute table when bSubstitute); returns its key. */
	public static synchronized CBFlamingoKey createSpotTable(String sDesc, boolean bSubstitute)
	{
		CBFlamingoKey tKey	= saveICCProfile(new CBFlamingoKey("NAMEDCOLOR", null), true, null, sDesc);
		findProfile(tKey.getKey()).set("SUBTYPE", bSubstitute ? "SUBSTITUTE" : "NAMEDCOLOR");
		return new CBFlamingoKey(tKey.getKey());
	}

	public static synchronized int getColorCount(String sTableId)
	{
		Vector tList	= working(sTableId);
		return (tList == null) ? 0 : tList.size();
	}

	public static synchronized CBSpotData[] getAllSwatches(String sTableId)
	{
		Vector tList		= working(sTableId);
		CBSpotData[] tData	= new CBSpotData[(tList == null) ? 0 : tList.size()];
		for (int ii = 0; ii < tData.length; ii++)
			tData[ii]	= new CBSpotData(copySwatch((s_color_swatch)tList.elementAt(ii)));
		return tData;
	}

	/**
	 * The table's current values of the named swatches, in the order asked. Like the server's
	 * call, it also fills the given swatches in place.
	 */
	public static synchronized Vector getSwatches(String sTableId, CBSpotData[] tData)
	{
		Vector tList	= working(sTableId);
		Vector tResult	= new Vector();
		for (int ii = 0; (tList != null) && (ii < tData.length); ii++)
		{
			int idx	= findSwatch(tList, tData[ii]);
			if (idx >= 0)
			{
				s_color_swatch tFrom	= (s_color_swatch)tList.elementAt(idx);
				s_color_swatch tTo		= tData[ii].getData();
				System.arraycopy(tFrom.Lab, 0, tTo.Lab, 0, 3);
				System.arraycopy(tFrom.cmyk, 0, tTo.cmyk, 0, 4);
				tTo.tint	= tFrom.tint;
			}
			tResult.addElement(new CBSpotData(copySwatch(tData[ii].getData())));
		}
		return tResult;
	}

	/** Inserts swatches at index (appends when index is out of range). */
	public static synchronized void addSwatches(String sTableId, String[] tNames, int[][] tLab, short[][] tCmyk,
												int iCount, int index)
	{
		Vector tList	= working(sTableId);
		if (tList == null)
			return;
		if ((index < 0) || (index > tList.size()))
			index	= tList.size();
		for (int ii = 0; ii < iCount; ii++)
			tList.insertElementAt(newSwatch(tNames[ii], tLab[ii], tCmyk[ii]), index + ii);
	}

	public static synchronized void editSwatches(String sTableId, CBSpotData[] tData)
	{
		Vector tList	= working(sTableId);
		for (int ii = 0; (tList != null) && (ii < tData.length); ii++)
		{
			int idx	= findSwatch(tList, tData[ii]);
			if (idx >= 0)
				tList.setElementAt(newSwatch(tData[ii].getSwatchName(), tData[ii].getLab(), tData[ii].getCMYK()), idx);
		}
	}

	public static synchronized void deleteSwatches(String sTableId, CBSpotData[] tData)
	{
		Vector tList	= working(sTableId);
		for (int ii = 0; (tList != null) && (ii < tData.length); ii++)
		{
			int idx	= findSwatch(tList, tData[ii]);
			if (idx >= 0)
				tList.removeElementAt(idx);
		}
	}

	public static synchronized void renameSwatches(String sTableId, CBSpotData[] tData, String[] tNames)
	{
		Vector tList	= working(sTableId);
		for (int ii = 0; (tList != null) && (ii < tData.length); ii++)
		{
			int idx	= findSwatch(tList, tData[ii]);
			if (idx >= 0)
			{
				s_color_swatch tOld	= (s_color_swatch)tList.elementAt(idx);
				tList.setElementAt(newSwatch(tNames[ii], tOld.Lab, tOld.cmyk), idx);
			}
		}
	}

	/** Puts the named swatches first, in the given order; the others follow as they were. */
	public static synchronized void reorderSwatches(String sTableId, String[] tNames)
	{
		Vector tList	= working(sTableId);
		if (tList == null)
			return;
		Vector tOrdered	= new Vector();
		for (int ii = 0; ii < tNames.length; ii++)
		{
			int idx	= findSwatch(tList, tNames[ii]);
			if (idx >= 0)
				tOrdered.addElement(tList.remove(idx));
		}
		tList.addAll(0, tOrdered);
	}

	/**
	 * Gives the named swatches their factory values (bFactory) or their saved ones; a swatch
	 * the source does not hold stays as it is.
	 */
	public static synchronized void revertSwatches(String sTableId, CBSpotData[] tData, boolean bFactory)
	{
		SpotTable tTable	= (SpotTable)s_tSpotTables.get(sTableId);
		Vector tList		= working(sTableId);
		Vector tSource		= (tTable == null) ? null : (bFactory ? tTable.m_tFactory : tTable.m_tSaved);
		for (int ii = 0; (tList != null) && (ii < tData.length); ii++)
		{
			int idx		= findSwatch(tList, tData[ii]);
			int iFrom	= findSwatch(tSource, tData[ii]);
			if ((idx >= 0) && (iFrom >= 0))
				tList.setElementAt(copySwatch((s_color_swatch)tSource.elementAt(iFrom)), idx);
		}
	}

	/** The whole working table goes back to its factory swatches (bFactory) or the saved ones. */
	public static synchronized void revertSpotTable(String sTableId, boolean bFactory)
	{
		SpotTable tTable	= (SpotTable)s_tSpotTables.get(sTableId);
		if (tTable != null)
			tTable.m_tWorking	= copySwatches(bFactory ? tTable.m_tFactory : tTable.m_tSaved);
	}

	public static synchronized String[] getAffixes(String sTableId, boolean bPrefix)
	{
		SpotTable tTable	= (SpotTable)s_tSpotTables.get(sTableId);
		Vector tList		= (tTable == null) ? new Vector() : (bPrefix ? tTable.m_tPrefixes : tTable.m_tSuffixes);
		String[] tAffixes	= new String[tList.size()];
		tList.copyInto(tAffixes);
		return tAffixes;
	}

	/** Adds a prefix or suffix to the table's list (once). */
	public static synchronized void addAffix(String sTableId, String sAffix, boolean bPrefix)
	{
		SpotTable tTable	= (SpotTable)s_tSpotTables.get(sTableId);
		if ((tTable == null) || (sAffix == null))
			return;
		Vector tList	= bPrefix ? tTable.m_tPrefixes : tTable.m_tSuffixes;
		if (!tList.contains(sAffix))
			tList.addElement(sAffix);
	}

	public static synchronized String[] getSpotPriority()
	{
		String[] tList	= new String[s_tSpotPriority.length];
		System.arraycopy(s_tSpotPriority, 0, tList, 0, tList.length);
		return tList;
	}

	/** The priority list with a table added last (bAdd) or taken out. */
	private static String[] withPriority(String sTableId, boolean bAdd)
	{
		Vector tList	= new Vector();
		for (int ii = 0; ii < s_tSpotPriority.length; ii++)
			if (!s_tSpotPriority[ii].equals(sTableId))
				tList.addElement(s_tSpotPriority[ii]);
		if (bAdd)
			tList.addElement(sTableId);
		String[] tNames	= new String[tList.size()];
		tList.copyInto(tNames);
		return tNames;
	}

	public static synchronized void setSpotPriority(String[] tNames)
	{
		s_tSpotPriority	= new String[tNames.length];
		System.arraycopy(tNames, 0, s_tSpotPriority, 0, tNames.length);
	}

	//=====================================================================================
	// Lab <-> CMYK of the stub's output: CIE Lab (D50) through sRGB, CMY = 1 - RGB with full
	// black generation. Lab is encoded as the swatches hold it (L * 652.8, a/b * 256 + 32768),
	// CMYK as 0..255.
	//=====================================================================================
	//
	private static final double[]	WHITE_D50	= { 0.9642, 1.0, 0.8249 };

	public static short[] labToCmyk(int[] tLab)
	{
		double L	= tLab[0] / 652.8;
		double a	= (tLab[1] - 32768) / 256.0;
		double b	= (tLab[2] - 32768) / 256.0;
		double fy	= (L + 16.0) / 116.0;
		double[] f	= { fy + a / 500.0, fy, fy - b / 200.0 };
		double[] xyz	= new double[3];
		for (int ii = 0; ii < 3; ii++)
		{
			double t	= f[ii];
			xyz[ii]		= WHITE_D50[ii] * ((t > 6.0 / 29.0) ? t * t * t : 3.0 * (6.0 / 29.0) * (6.0 / 29.0) * (t - 4.0 / 29.0));
		}
		double[] rgb	= {
			 3.1339 * xyz[0] - 1.6169 * xyz[1] - 0.4906 * xyz[2],
			-0.9788 * xyz[0] + 1.9161 * xyz[1] + 0.0335 * xyz[2],
			 0.0719 * xyz[0] - 0.2290 * xyz[1] + 1.4052 * xyz[2] };
		double k	= 1.0;
		for (int ii = 0; ii < 3; ii++)
		{
			rgb[ii]	= Math.max(0.0, Math.min(1.0, rgb[ii]));
			k		= Math.min(k, 1.0 - rgb[ii]);
		}
		short[] tCmyk	= new short[4];
		for (int ii = 0; ii < 3; ii++)
			tCmyk[ii]	= (short)Math.round(255.0 * ((k >= 1.0) ? 0.0 : (1.0 - rgb[ii] - k) / (1.0 - k)));
		tCmyk[3]		= (short)Math.round(255.0 * k);
		return tCmyk;
	}

	public static int[] cmykToLab(short[] tCmyk)
	{
		double k		= unsigned(tCmyk[3]) / 255.0;
		double[] rgb	= new double[3];
		for (int ii = 0; ii < 3; ii++)
			rgb[ii]	= (1.0 - unsigned(tCmyk[ii]) / 255.0) * (1.0 - k);
		double[] xyz	= {
			0.4360 * rgb[0] + 0.3851 * rgb[1] + 0.1431 * rgb[2],
			0.2225 * rgb[0] + 0.7169 * rgb[1] + 0.0606 * rgb[2],
			0.0139 * rgb[0] + 0.0971 * rgb[1] + 0.7139 * rgb[2] };
		double[] f		= new double[3];
		for (int ii = 0; ii < 3; ii++)
		{
			double t	= xyz[ii] / WHITE_D50[ii];
			f[ii]		= (t > 216.0 / 24389.0) ? Math.cbrt(t) : t * 24389.0 / 27.0 / 116.0 + 16.0 / 116.0;
		}
		double L	= 116.0 * f[1] - 16.0;
		double a	= 500.0 * (f[0] - f[1]);
		double b	= 200.0 * (f[1] - f[2]);
		return new int[] { (int)Math.round(Math.max(0.0, L) * 652.8), (int)Math.round(a * 256.0) + 32768,
							(int)Math.round(b * 256.0) + 32768 };
	}

	private static int unsigned(short sValue)
	{
		return (sValue < 0) ? sValue + 256 : sValue;
	}
}
