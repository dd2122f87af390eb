package com.brirolor.applications.cwpt.plugins.uiservice.spotcolor.command;

import com.brirolor.applications.cwpt.resources.EFIResDispatcher;
import com.brirolor.applications.cwpt.resources.EFIResourceManager;

/**
 * A factory command whose text names its bitmaps and menu label.
 */
public class UploadProfile
	extends ActionComponentFactory
{
	private EFIResourceManager mResMgr = EFIResDispatcher.getResourceManager("com.brirolor.applications.cwpt.resources.uiservice.spotcolor.FDStrings");
	
	
	public UploadProfile(String text)
	{
		super(text);
	}

	/**
	 * Checks whether the name contains any of "/", "\", ":", "?", "\"", "<", ">" or "|".
    * 
	 * @return true if at least one of these characters is present
	 */
	private boolean containsSpecialCharacters(String name)
	{
		boolean returnValue = false;
		// Each entry is a one-character string, so indexOf(String) tests for that single
		// character.
		String[] specialChars = {"/", "\\", ":", "?", "\"", "<", ">", "|"};
		// The loop stops at the first match. A null name throws NullPointerException, and an empty
		// name returns false.
		for (int i = 0; i < specialChars.length; i++)
		{
			if (name.indexOf(specialChars[i]) != -1)
			{
				returnValue = true;
				break;
			}
		}
		return returnValue;
	}

	public void execute(Object uihandle, Object model)
	{
	}
}
