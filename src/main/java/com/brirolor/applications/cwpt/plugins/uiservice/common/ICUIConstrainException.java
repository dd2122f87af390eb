/*
 * Checked exception that carries, besides its message, the setting array that could not be
 * resolved; getConstrain returns that same array.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.common;

import com.brirolor.applications.cwpt.util.datasrv.EFDataSpec;

/**
 * Exception object for UI constrains.
 */
public class ICUIConstrainException extends Exception {
	EFDataSpec[] m_Constrain;
	public ICUIConstrainException(String aMsg, EFDataSpec[] aConstrain) {
		super(aMsg);
		m_Constrain = aConstrain;
	}

	public EFDataSpec[] getConstrain() {
		return m_Constrain;
	}

}
