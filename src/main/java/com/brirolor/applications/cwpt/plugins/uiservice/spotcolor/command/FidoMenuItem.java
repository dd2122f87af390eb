package com.brirolor.applications.cwpt.plugins.uiservice.spotcolor.command;

import com.brirolor.applications.cwpt.resources.EFIResDispatcher;
import com.brirolor.applications.cwpt.resources.EFIResourceManager;

import java.awt.MenuItem;
import java.awt.MenuShortcut;

public class FidoMenuItem
	extends MenuItem
{
	// This is used to be able to change the name of the menuitem based on
	// Locale:
	private static EFIResourceManager	mStrResMgr		= EFIResDispatcher.getResourceManager("com.brirolor.applications.cwpt.resources.uiservice.spotcolor.FDStrings");
	/**
	 * This bundle is static and shared by every menu item; it is kept separate from the label
	 * strings.
	 */
	private static EFIResourceManager	mShortcutMgr	= EFIResDispatcher.getResourceManager("com.brirolor.applications.cwpt.resources.uiservice.spotcolor.FDMenuShortcuts");

	/**
	 * menuName is a resource key that is used both for the localized label and for the shortcut
	 * lookup.
	 */
	public FidoMenuItem(String menuName)
	{
		setActionCommand(menuName);	// Programmatic resource name (e.g., AddColor).
		// Localized resource name (e.g., "Add Color")
		setLabel(mStrResMgr.getString(menuName));

		// Shortcuts...
		int shortcut = mShortcutMgr.getMenuShortcut(menuName);
		// A shortcut code of 0 means none is set for this key, so the item gets no shortcut.
		if (shortcut != 0)
			setShortcut(new MenuShortcut(shortcut));
	}
}
