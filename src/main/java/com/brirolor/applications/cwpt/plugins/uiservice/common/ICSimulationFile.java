/*
 * Profile file entry that adds two things to ICServerFile: a default simulation method, kept only
 * in this object and starting at quick (0), and a paper simulation flag that is read from and
 * written straight to the settings part held by the superclass.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.common;

import com.brirolor.applications.cwpt.plugins.server.CBICCProfileSpec;
import com.brirolor.applications.cwpt.plugins.server.CBICCSettingPart;

public class ICSimulationFile extends ICServerFile
{
	// Enumerate pairs
	public static final int DEFMETHOD_QUICK = 0;
	public static final int DEFMETHOD_FULL = 1;
	
	// Instance variables
	private int m_defSimMethod = DEFMETHOD_QUICK;
	
	/**
	 * Constructor
	 */
	public ICSimulationFile(CBICCProfileSpec aSpec, CBICCSettingPart aSettings)
	{
		super(aSpec, aSettings);
	}
	
	public int getDefaultSimMethod() {
		return m_defSimMethod;
	}
	
	public void setDefaultSimMethod(int aMethod) {
		m_defSimMethod = aMethod;
	}
	
	/**
	 * ICSimuProfModel reads this flag to fill its paper emulation column.
	 */
	public boolean getPaperSimulation()
	{
		return super.getSettingsPart().getPapersim();
	}

	public void setPaperSimulation(boolean aBool)
	{
		super.getSettingsPart().setPapersim(aBool);
	}

}
