/*
 * Builds an AWT menu bar for the spot color tool with File, Edit and Instrument menus, plus the
 * inherited Help menu on every platform except macOS, and keeps each item in a public field so
 * callers can reach it. The constructor builds everything once. addActionListener and
 * removeActionListener then walk every item of those menus to attach or detach one listener.
 * adjustMenuBar installs the bar on a handler's frame and sets which items are enabled. The mMenus
 * vector records each menu placed on the bar so the enable pass can treat them together, and
 * mInstrumentStarted decides which of Start and Stop is live.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.spotcolor;

import com.brirolor.applications.cwpt.plugins.uiservice.spotcolor.command.ApplyChanges;
import com.brirolor.applications.cwpt.plugins.uiservice.spotcolor.command.ChangeOutputProfile;
import com.brirolor.applications.cwpt.plugins.uiservice.spotcolor.command.ClearCommand;
import com.brirolor.applications.cwpt.plugins.uiservice.spotcolor.command.CloseCommand;
import com.brirolor.applications.cwpt.plugins.uiservice.spotcolor.command.CopyCommand;
import com.brirolor.applications.cwpt.plugins.uiservice.spotcolor.command.CutCommand;
import com.brirolor.applications.cwpt.plugins.uiservice.spotcolor.command.DownloadProfile;
import com.brirolor.applications.cwpt.plugins.uiservice.spotcolor.command.NewColorSwatch;
import com.brirolor.applications.cwpt.plugins.uiservice.spotcolor.command.NewGroup;
import com.brirolor.applications.cwpt.plugins.uiservice.spotcolor.command.OpenColorGroup;
import com.brirolor.applications.cwpt.plugins.uiservice.spotcolor.command.PrintCommand;
import com.brirolor.applications.cwpt.plugins.uiservice.spotcolor.command.RevertColors;
import com.brirolor.applications.cwpt.plugins.uiservice.spotcolor.command.UploadProfile;
import com.brirolor.applications.cwpt.resources.EFIResDispatcher;
import com.brirolor.applications.cwpt.resources.EFIResourceManager;
import com.brirolor.applications.cwpt.utility.general.GeneralMenuBar;
import com.brirolor.applications.cwpt.utility.general.GeneralMenuBarHandler;
import com.brirolor.core.assistants.SystemConfiguration;

import java.awt.Menu;
import java.awt.MenuBar;
import java.awt.MenuItem;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

public class FidoGeneralMenuBar extends GeneralMenuBar
{
	/* All the menu items */
	public MenuBar mMenuBar = null;
	public Menu mMenuFile = null;
	public MenuItem mMenuFileClose = null;
	public MenuItem mMenuFileApplyChanges = null;
	public MenuItem mMenuFileUpload = null;
	public MenuItem mMenuFileDownload = null;
	public MenuItem mMenuFileRevert = null;
	/**
	 * Revert colors (factory default)
	 */
	public MenuItem mMenuFileRevertColors = null;
	public MenuItem mMenuFilePrint = null;
	public MenuItem mMenuFilePageSetup = null;

	/**
	 * Select the output profile
	 */
	public MenuItem mMenuFileSelectOutputProfile = null;

	public MenuItem mMenuFileExit = null;

	public Menu mMenuEdit = null;
	public MenuItem mMenuEditUndo = null;
	public MenuItem mMenuEditCut = null;
	public MenuItem mMenuEditCopy = null;
	public MenuItem mMenuEditPaste = null;
	public MenuItem mMenuEditClear = null;

	public MenuItem mMenuEditNewGroup = null;
	public MenuItem mMenuEditNewColor = null;

	public MenuItem mMenuEditOpenColorCategory = null;
	public MenuItem mMenuEditCloseColorCategory = null;
	public MenuItem mMenuEditCloseAllColorCategory = null;
	public MenuItem mMenuEditMoveColorItemUp = null;
	public MenuItem mMenuEditMoveColorItemDown = null;
	public MenuItem mMenuEditFind = null;
	public MenuItem mMenuEditFindAgain = null;
	public MenuItem mMenuEditColorSearch = null;

	public MenuItem mMenuEditPreferences = null;
	public Menu mMenuInstrument = null;
	public MenuItem mMenuInstrumentStart = null;
	public MenuItem mMenuInstrumentStop = null;


	/**
	 * Menu titles are looked up through this resource bundle, while item captions below are passed
	 * as literal strings to their command or helper.
	 */
	private EFIResourceManager mResMgr = EFIResDispatcher.getResourceManager("com.brirolor.applications.cwpt.resources.uiservice.spotcolor.FDStrings");

	/**
	 * Read only by adjustMenuBar: true enables Stop and disables Start, and false does the
	 * reverse, so callers that change it must call adjustMenuBar again for the menu to reflect it.
	 */
	public boolean mInstrumentStarted = false;

	/**
	 * Filled by GeneralMenuBar.addMenu with each menu put on the bar, then handed to disableAll
	 * when enable state is reset.
	 */
	private Vector mMenus;

	public FidoGeneralMenuBar()
	{
		initFidoGeneralMenuBar();
	}

	public void initFidoGeneralMenuBar()
	{
		// A fresh vector on each call, so rerunning this method starts the recorded menu list over
		// instead of appending to it.
		mMenus = new Vector();

		/* Create menubar */
		mMenuBar = new MenuBar();

		/* main menu items */
		mMenuFile = new Menu();
		mMenuFile.setLabel(mResMgr.getString("File"));
		// Some commands are assigned straight to MenuItem fields, so they are menu items
		// themselves; others produce their item through createMenuItem.
		mMenuFileSelectOutputProfile = new ChangeOutputProfile("Select Output Profile...");
		mMenuFileUpload = (new UploadProfile("Upload...")).createMenuItem();
		mMenuFileDownload = (new DownloadProfile("Download...")).createMenuItem();
		mMenuFileApplyChanges = (new ApplyChanges("Save")).createMenuItem();

		/* revert color from factory */
		mMenuFileRevertColors = new RevertColors("Revert Factory Color");

		mMenuFilePrint = (new PrintCommand("Print...")).createMenuItem();

		mMenuFileClose = new CloseCommand("Close");

		// The order of these add calls is the visible order: profile, upload, download, a
		// separator, Save, a separator, then the revert, print and close groups.
		mMenuFile.add(mMenuFileSelectOutputProfile);
		mMenuFile.add(mMenuFileUpload);
		mMenuFile.add(mMenuFileDownload);
		mMenuFile.addSeparator();
		mMenuFile.add(mMenuFileApplyChanges);
		mMenuFile.addSeparator();

		mMenuFile.add(mMenuFileRevertColors);
		// The extra revert item is optional and is placed only when the field is non-null here; on
		// the constructor's run it has not been set.
		if (mMenuFileRevert != null)
		{
			mMenuFile.add(mMenuFileRevert);
		}
        
        	mMenuFile.addSeparator();

		mMenuFile.add(mMenuFilePrint);
		mMenuFile.addSeparator();
		mMenuFile.add(mMenuFileClose);



		/* mMenuEdit items */
		mMenuEdit = new Menu();
		mMenuEdit.setLabel(mResMgr.getString("Edit"));

		mMenuEditCut = (new CutCommand("Cut")).createMenuItem();
		mMenuEdit.add(mMenuEditCut);

		mMenuEditCopy = (new CopyCommand("Copy")).createMenuItem();
		mMenuEdit.add(mMenuEditCopy);

		// setStandardMenu is given the target menu, and its result is not added again here, unlike
		// the command items around it.
		mMenuEditPaste = GeneralMenuBar.setStandardMenu("Paste", mMenuEdit);

		mMenuEditClear = new ClearCommand("Delete");
		mMenuEdit.add(mMenuEditClear);

		mMenuEdit.addSeparator();

		mMenuEditNewColor = new NewColorSwatch("New Color...");
		mMenuEdit.add(mMenuEditNewColor);

		mMenuEditNewGroup = new NewGroup("New Group...");
		mMenuEdit.add(mMenuEditNewGroup);


		// This item opens up the selected Group.
		mMenuEditOpenColorCategory = new OpenColorGroup("Open Group");
		mMenuEdit.add(mMenuEditOpenColorCategory);

		mMenuEditCloseColorCategory = GeneralMenuBar.setStandardMenu("Close Group", mMenuEdit);
		mMenuEditCloseAllColorCategory = GeneralMenuBar.setStandardMenu("Close All", mMenuEdit);
		mMenuEdit.addSeparator();
		mMenuEditFind = GeneralMenuBar.setStandardMenu("Find...", mMenuEdit);
		mMenuEditFindAgain = GeneralMenuBar.setStandardMenu("Find Again", mMenuEdit);
		mMenuEdit.addSeparator();
		mMenuEditColorSearch = GeneralMenuBar.setStandardMenu("Color Search...", mMenuEdit);
		mMenuEdit.addSeparator();
		mMenuEditPreferences = GeneralMenuBar.setStandardMenu("Preferences...", mMenuEdit);

		/* Instrument */
		mMenuInstrument = new Menu();
		mMenuInstrument.setLabel(mResMgr.getString("Instrument"));
		mMenuInstrumentStart = GeneralMenuBar.setStandardMenu("Start...", mMenuInstrument);
		mMenuInstrumentStop = GeneralMenuBar.setStandardMenu("Stop", mMenuInstrument);


		/* add construct menu */
		GeneralMenuBar.addMenu(mMenus, mMenuBar, mMenuFile);
		GeneralMenuBar.addMenu(mMenus, mMenuBar, mMenuEdit);
		GeneralMenuBar.addMenu(mMenus, mMenuBar, mMenuInstrument);

		// Help is put on the bar only when not on macOS; listenerAction still copes with a null
		// mMenuHelp by checking it first.
		if(!SystemConfiguration.isMacOS())
		{
			GeneralMenuBar.addMenu(mMenus, mMenuBar, mMenuHelp);
		}


	}


	/**
	 * Adds or removes the action listener on every menu item
	 */
	public void listenerAction(GeneralMenuBarHandler gmbh, ActionListener al, boolean addListener)
	{

		// Needs the menus built first, because File and Edit are walked with no null check, while
		// Instrument and Help are checked.
		MenuItem mi = null;
		/*
		 * From menu/submenu traverse all menu items, and add action listener for
		 * each item
		 */
		for (int i = 0; i < mMenuFile.getItemCount(); i++)
		{
			mi = mMenuFile.getItem(i);
			GeneralMenuBar.listenerAction(mi, al, addListener);
		}
		for (int i = 0; i < mMenuEdit.getItemCount(); i++)
		{
			mi = mMenuEdit.getItem(i);
			GeneralMenuBar.listenerAction(mi, al, addListener);
		}
		if (mMenuInstrument != null)
		{
			for (int i = 0; i < mMenuInstrument.getItemCount(); i++)
			{
				mi = mMenuInstrument.getItem(i);
				GeneralMenuBar.listenerAction(mi, al, addListener);
			}
		}



		if (mMenuHelp != null)
		{
			for (int i = 0; i < mMenuHelp.getItemCount(); i++)
			{
				mi = mMenuHelp.getItem(i);
				GeneralMenuBar.listenerAction(mi, al, addListener);
			}
		}
	}


	/**
	 * Adds the action listener to all menu items
	 *
	 * @param gmbh Reference to GeneralMenuBarHandler
	 * @param al   Reference of ActionListener
	 */
	public void addActionListener(GeneralMenuBarHandler gmbh, ActionListener al)
	{
		// Same walk as removeActionListener, with the flag set to add.
		listenerAction(gmbh, al, true);
	}
	public void removeActionListener(GeneralMenuBarHandler gmbh, ActionListener al)
	{
		listenerAction(gmbh, al, false);
	}


	/**
	 * Installs the menu bar on the handler's frame and sets the enabled states
	 *
	 * @param pgmbh Reference to GeneralMenuBarHandler
	 */
	public void adjustMenuBar(GeneralMenuBarHandler pgmbh)
	{

		System.out.println("adjustMenuBar called");
		// A null handler means the frame has not registered itself yet, so the method prints a
		// hint and leaves the menu bar alone.
		if (pgmbh == null)
		{
			System.out.println("*** error *** you forgot to add an addNotify() to your GeneralMenuBarIntf frame");
			return;
		}
		// The bar is installed only on macOS or when the handler says its window carries a menu
		// bar; otherwise nothing changes, including enable state.
		if (SystemConfiguration.isMacOS() || pgmbh.mHasMenuBarOnWindows)
		{
			pgmbh.mFrame.setMenuBar(mMenuBar);
			// Resets enabling across the recorded menus first. Only the items set after this line
			// are switched on explicitly, so items such as Upload, Save or Print keep whatever
			// state disableAll leaves them in.
			GeneralMenuBar.disableAll(mMenus, false);
			mMenuFile.setEnabled(true);
			mMenuFileDownload.setEnabled(true);
			mMenuFileSelectOutputProfile.setEnabled(true);
			mMenuFileClose.setEnabled(true);
			mMenuEdit.setEnabled(true);
			mMenuEditCloseAllColorCategory.setEnabled(true);
			mMenuEditFind.setEnabled(true);
			mMenuEditFindAgain.setEnabled(true);
			mMenuEditPreferences.setEnabled(true);
			mMenuInstrument.setEnabled(true);
			// Start and Stop always end up opposite: with mInstrumentStarted false, Start is
			// enabled and Stop disabled.
			mMenuInstrumentStart.setEnabled(!mInstrumentStarted);
			mMenuInstrumentStop.setEnabled(mInstrumentStarted);

		}
	}


	public void actionPerformed(GeneralMenuBarHandler pgmbh, ActionEvent e)
	{
	}


}
