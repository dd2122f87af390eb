/*
 * Source profile file entry that adds no behaviour of its own and passes its profile spec and
 * settings part to ICServerFile.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.common;

import com.brirolor.applications.cwpt.plugins.server.CBICCProfileSpec;
import com.brirolor.applications.cwpt.plugins.server.CBICCSettingPart;

public class ICSourceFile extends ICServerFile {
	private String[] locString = null;
	
	public ICSourceFile(CBICCProfileSpec aSpec, CBICCSettingPart aSettings) {
		super(aSpec,aSettings);
		
	}

}
