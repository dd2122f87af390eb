package com.brirolor.applications.cwpt.utility.swing;

import com.brirolor.applications.cwpt.plugins.uiservice.iccmgr.ICICCMgrResMgr;
import com.brirolor.applications.cwpt.resources.EFIResDispatcher;
import com.brirolor.applications.cwpt.resources.EFIResourceManager;
import com.brirolor.applications.cwpt.util.misc.EFPlatformUtils;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * Class ICCFileFilter provides file selection for .icc/.icm file when used as
 * filter with JFileChooser
 */
public class ICCFileFilter extends FileFilter {
	private EFIResourceManager mResMgr = EFIResDispatcher.getResourceManager("com.brirolor.applications.cwpt.resources.uiservice.spotcolor.FDStrings");

	/**
	 * Return true if this file should be shown in the directory pane, false if
	 * it shouldn't.
	 * 
	 * @see javax.swing.filechooser.FileFilter#accept(File)
	 * 
	 * @param f Disk file to check if it should be shown.
	 * @return boolean Return true if this file should be shown in the directory
	 *         pane, false if it shouldn't.
	 */
	public boolean accept(File f) {
		if (f.isDirectory()) {
			return true;
		}

		return EFPlatformUtils.isICCProfile(new File(f.getParent()).getPath(), f.getName());
	}

	/**
	 * The description of this filter
	 * 
	 * @return String The description of this filter
	 */
	public String getDescription() {
		String osName = System.getProperty("os.name");
		if (osName.indexOf("Mac") != -1)
			return ICICCMgrResMgr.getLocalizedStrings(19)[2];
		return mResMgr.getString(".icc/.icm Files");
	}
}
