package com.brirolor.applications.cwpt.plugins.uiservice.common;

import com.brirolor.applications.cwpt.plugins.server.CBICCProfileSpec;
import com.brirolor.applications.cwpt.plugins.server.CBICCSettingPart;
import com.brirolor.applications.cwpt.util.datasrv.EFDataSpec;

/**
	ICOutputFile extends ICServerFile. It gives access to the measurement
	method stored in the settings part of the profile.
*/

public class ICOutputFile extends ICServerFile {

	public ICOutputFile (CBICCProfileSpec aSpec, CBICCSettingPart aSettings) {
		super(aSpec, aSettings);
	}

	/**
	 * The measurement method lives in the settings part, so reads and writes go straight through
	 * to it.
	 */
	public EFDataSpec getMeasMethod() {
		return super.getSettingsPart().getMeas();
	}

	public void setMeasMethod(EFDataSpec aMethod) {
		super.getSettingsPart().setMeas(aMethod);
	}

}
