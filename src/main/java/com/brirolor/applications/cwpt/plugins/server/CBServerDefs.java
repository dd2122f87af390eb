package com.brirolor.applications.cwpt.plugins.server;

/**
 * Names and codes shared by the server plug-in and the services that call it.
 */
public class CBServerDefs
{
	/** Auto-gray property names; the system and instrument property handlers answer them. */
	public static final String PROP_AUTOGRAY_PAGEDESC	= "P_SYST_AGPAGEDESC";
	public static final String PROP_AUTOGRAY_MEASPAGES	= "P_INSTR_AGMEASPAGES";
	public static final String PROP_AUTOGRAY_TIMEOUT	= "P_INSTR_AGTIMEOUT";
	public static final String PROP_AUTOGRAY_DPI		= "P_INSTR_AGDPI";

	/** Server key of the auto-gray instrument. */
	public static final String INSTR_CPR_AG1			= "INSTR_CPR_AG1";

	/**
	 * True for the simulation classes whose data carries the original Dmax values of the source
	 * model ahead of the target data: 503 (BETR) and 504 (DEFG).
	 */
	public static boolean isOriginalDMaxClass(int iDataClass)
	{
		return (iDataClass == 503) || (iDataClass == 504);
	}
}
