/*
 * Builds an AWT menu bar with a File menu holding an Exit item and, off macOS only, a Help menu
 * holding an About item. GeneralMenuBarHandler attaches its listener to the Exit item and installs
 * the bar on its frame through adjustMenuBar. Static helpers create other items, add or remove
 * their listeners, and group menus in a Vector so that disableAll can switch them off together.
 * setStandardMenu takes each item's label and optional shortcut from two resource managers that
 * are loaded once for the class, and uses the menu name both as the lookup key and as the action
 * command.
 */
package com.brirolor.applications.cwpt.utility.general;

import com.brirolor.applications.cwpt.resources.EFIResDispatcher;
import com.brirolor.applications.cwpt.resources.EFIResourceManager;
import com.brirolor.core.assistants.SystemConfiguration;

import java.awt.Menu;
import java.awt.MenuBar;
import java.awt.MenuItem;
import java.awt.MenuShortcut;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

/**
 * General MenuBar.
 *
 *
 */
public class GeneralMenuBar {

	public MenuBar mMenuBar = null;

	public Menu mMenuFile = null;
		public MenuItem mMenuFileExit = null;
	public Menu mMenuHelp = null;
		public MenuItem mMenuHelpAbout = null;

 	private static EFIResourceManager mMenuShortcutMgr =
	  EFIResDispatcher.getResourceManager(
	    "com.brirolor.applications.cwpt.resources.uiservice.spotcolor.FDMenuShortcuts");
 	private static EFIResourceManager mStrMgr =
	  EFIResDispatcher.getResourceManager(
	    "com.brirolor.applications.cwpt.resources.uiservice.spotcolor.FDStrings");

	public GeneralMenuBar() {
		this.initGeneralMenuBar("File", "Exit", 123, "Help", "About...");
	}

	public GeneralMenuBar(
		String menuFile,
		String menuExit,
		int menuExitShortcut,
		String menuHelp,
		String menuAbout) {
		this.initGeneralMenuBar(
			menuFile, menuExit, menuExitShortcut, menuHelp, menuAbout);
	}

	public void initGeneralMenuBar(
		String menuFile,
		String menuExit,
		int menuExitShortcut,
		String menuHelp,
		String menuAbout) {

		mMenuBar = new MenuBar();
		mMenuFile = new Menu();
			mMenuFile.setLabel(menuFile);

			// The Exit item's action command is its label text, so listeners have to compare
			// against the string passed in.
			mMenuFileExit = new MenuItem(menuExit, new MenuShortcut(menuExitShortcut));
			mMenuFileExit.setActionCommand(menuExit);
			mMenuFile.add(mMenuFileExit);

		// On macOS, mMenuHelp and mMenuHelpAbout stay null, so callers must check them before use.
		if (SystemConfiguration.isMacOS() == false)
		{
			mMenuHelp = new Menu();
				mMenuHelp.setLabel(menuHelp);

			mMenuHelpAbout = new MenuItem(menuAbout);
				mMenuHelp.add(mMenuHelpAbout);
		}

		mMenuBar.add(mMenuFile);
		if (SystemConfiguration.isMacOS() == false)
			mMenuBar.add(mMenuHelp);
	}

	public void addActionListener(
		GeneralMenuBarHandler generalMenuBarHandler,
		ActionListener actionListener) {

		// Only the Exit item gets the listener; the About item gets none here.
		mMenuFileExit.addActionListener(actionListener);
	}

	public void removeActionListener(
		GeneralMenuBarHandler generalMenuBarHandler,
		ActionListener actionListener) {
	}

	// Per-screen-element implementation. Does not do anything!
	public void actionPerformed(
		GeneralMenuBarHandler generalMenuBarHandler,
		ActionEvent e) {
	}

	public void adjustMenuBar(GeneralMenuBarHandler generalMenuBarHandler) {
		generalMenuBarHandler.mFrame.setMenuBar(mMenuBar);
	}
	
	
	public static MenuItem setStandardMenu(String menuName, Menu menu) {
		MenuItem mi = null;
    	// The cast requires an Integer entry. A missing entry gives 0, and the item is then built
    	// without a shortcut.
    	Integer si = (Integer)mMenuShortcutMgr.getObject(menuName); 
		int shortcut = ((si == null) ? 0 : si.intValue());
		mStrMgr.getString(menuName);
		if (shortcut != 0)
			mi = new MenuItem(mStrMgr.getString(menuName), 
				new MenuShortcut(shortcut));
		else
			mi = new MenuItem(mStrMgr.getString(menuName));
		mi.setActionCommand(menuName);
		// With a null menu the item is still built and returned, just not added to any menu.
		if (menu != null)
			menu.add(mi);
		return mi;
	}


	public static void listenerAction(MenuItem mi,
		ActionListener al,
		boolean addListener) {

		if (addListener == true)
			mi.addActionListener(al);
		else
			mi.removeActionListener(al);
	}

	public static void setEnabled(MenuItem mi, boolean enable) {
		if (mi != null)
			mi.setEnabled(enable);
	}


	public static void addMenu(Vector menus, MenuBar menuBar, Menu menu) {
		// The Vector is optional; menus recorded in it are the ones disableAll later walks.
		if (menus != null)
			menus.addElement(menu);
		menuBar.add(menu);
	}

	public static void disableAll(Vector menus, boolean includeMenu) {

		// For all menus, disable all items on all menus
		Menu menu = null;
		MenuItem mi = null;
		for (int menuIdx = 0; menuIdx < menus.size(); menuIdx++) {
			menu = (Menu)menus.elementAt(menuIdx);
			for (int itemIdx = 0; itemIdx < menu.getItemCount(); itemIdx++) {
				mi = menu.getItem(itemIdx);
				String s = mi.getLabel();
				// Items labelled "-" are skipped, so separators are left as they are. menus must
				// not be null and must hold only Menu objects.
				if (!s.equals("-"))
					mi.setEnabled(false);
			}
			if (includeMenu)
				menu.setEnabled(false);
		}
	}
	
}
