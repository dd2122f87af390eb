/*
 * Builds and maintains a Swing menu bar whose menus and items keep untranslated keys as their
 * action commands, so labels can be looked up in StringDictionary again at any time. The instance
 * part creates a File menu with an exit item and, except on Mac OS, a Help menu with an About
 * item. The static helpers create translated menus and items, and enable, disable, relabel or
 * attach listeners across whole menus. On Mac OS the preferred font is not applied.
 */
package com.brirolor.coreui.desktop.menubar;

import com.brirolor.core.assistants.SystemConfiguration;
import com.brirolor.coreui.desktop.Constants;
import com.brirolor.coreui.standardstrings.StringDictionary;

import java.awt.Component;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.KeyStroke;
import javax.swing.UIManager;

public class GeneralMenuBar implements ActionListener
	{
	public JMenuBar mMenuBar;
	public JMenu  mMenuFile;
		public JMenuItem mMenuFileExit;
	public JMenu mMenuEdit;
		public JMenuItem mMenuEditUndo;
		public JMenuItem mMenuEditCut;
		public JMenuItem mMenuEditCopy;
		public JMenuItem mMenuEditPaste;
		public JMenuItem mMenuEditClear;
	public JMenu mMenuHelp;
		public JMenuItem mMenuHelpAbout;
	
	static
	{
		if (SystemConfiguration.isMacOSX())
		{
			// Check items are built as radio items on Mac OS X, so give them the check box icon.
			UIManager.put("RadioButtonMenuItem.checkIcon", UIManager.get("CheckBoxMenuItem.checkIcon"));
		}
	}

	protected GeneralMenuBar()
		{
		// The int is passed as the exit item's mnemonic.
		initGeneralMenuBar("File", "Exit", 123, "Help", "About...");
		}

	protected GeneralMenuBar(String menuFile, String menuExit, int menuExitShortcut, String menuHelp, String menuAbout)
		{
		initGeneralMenuBar(menuFile, menuExit, menuExitShortcut, menuHelp, menuAbout);
		}

	public void initGeneralMenuBar(String menuFile, String menuExit, int menuExitShortcut, String menuHelp, String menuAbout)
		{
		mMenuBar = new JMenuBar();

		// getStandardMenu translates the title, while the action command keeps the raw key so
		// setText can relabel later.
		mMenuFile = getStandardMenu(menuFile);
		mMenuFile.setActionCommand(menuFile);
			// The exit item shows the raw text, not a dictionary lookup, until setText relabels
			// it.
			mMenuFileExit = new JMenuItem(menuExit, menuExitShortcut);
			mMenuFileExit.setActionCommand(menuExit);
			mMenuFile.add(mMenuFileExit);

		// On Mac OS, mMenuHelp and mMenuHelpAbout stay null; setText checks the same condition
		// before touching them.
		if (!SystemConfiguration.isMacOS())
			{
			mMenuHelp = getStandardMenu(menuHelp);
			mMenuHelp.setActionCommand(menuHelp);
				// No action command is set, so AbstractButton reports the label itself as the
				// command, and setText looks that label up in the dictionary.
				mMenuHelpAbout = new JMenuItem(menuAbout);
				mMenuHelp.add(mMenuHelpAbout);
			}

		// CreateMenuBars
		mMenuBar.add(mMenuFile);
		if (!SystemConfiguration.isMacOS())
			{
			mMenuBar.add(mMenuHelp);
			}
		}

	public GeneralMenuBar getGeneralMenuBar()
		{
		// Returns a new bar with the default labels, not this instance.
		return new GeneralMenuBar();
		}

	public void setText()
		{
		// Relies on initGeneralMenuBar having stored the raw keys as action commands, so calling
		// it again reapplies the current dictionary.
		mMenuFile.setText(StringDictionary.getString(mMenuFile.getActionCommand()));
		setMenuLabels(mMenuFile);
		if (!SystemConfiguration.isMacOS())
			{
			mMenuHelp.setText(StringDictionary.getString(mMenuHelp.getActionCommand()));
			setMenuLabels(mMenuHelp);
			}
		}

	public void addActionListener(ActionListener al)
	{
		// Only the exit item gets the listener; About and any Edit items need their own wiring,
		// for example through listenerAction.
		mMenuFileExit.addActionListener(al);
	}

	public void removeActionListener(GeneralMenuBarHandler gmbh, ActionListener al)
	{
	}

	public void actionPerformed(ActionEvent e)
	{

	}

	public void setMenuBar(Frame frame)
	{
		if (frame instanceof javax.swing.JFrame)
		{
			javax.swing.JFrame jf = (javax.swing.JFrame) frame;
			JMenuBar mb = jf.getJMenuBar();
			// The bar is set whenever the frame holds a different one, including none, and is
			// skipped when it is already installed; frames that are not JFrames are left alone.
			if ( (mb==null && mMenuBar !=null) || (mb != mMenuBar) )
				jf.setJMenuBar(mMenuBar);
		}
	}

	public void adjustMenuBar(GeneralMenuBarHandler gmbh, Frame frame)
	{
	}

	public void setDefaultEditMenu()
	{
		// Builds the Edit menu with accelerators but does not add it to mMenuBar; the caller must
		// place it.
		mMenuEdit = getStandardMenu("Edit");
		mMenuEditUndo = getMenuItem("Undo", mMenuEdit, true);
		mMenuEdit.addSeparator();
		mMenuEditCut = getMenuItem("Cut", mMenuEdit, true);
		mMenuEditCopy = getMenuItem("Copy", mMenuEdit, true);
		mMenuEditPaste = getMenuItem("Paste", mMenuEdit, true);
		mMenuEditClear = getMenuItem("Clear", mMenuEdit, true);
	}

	////////////////
	// Miscellaneous
	////////////////
	public static JMenu getStandardMenu(String menuName)
	{
		// The menu title is the translated name; only off Mac OS does it get the preferred font.
		JMenu menu = new JMenu(StringDictionary.getString(menuName));
		if (!SystemConfiguration.isMacOS())
		{
			menu.setFont(Constants.mPreferredFont);
		}
		return menu;
	}
	
	public static JMenuItem getMenuItem(String menuName, JMenu menu, boolean setAccelerators)
	{
		// The accelerator is looked up by the untranslated name and is applied only when one
		// exists and setAccelerators is true.
		KeyStroke keyStroke = StringDictionary.getInstance().getMenuAccelerator(menuName);
		String translatedName = StringDictionary.getString(menuName);
		JMenuItem mi = null;
		
		mi = new JMenuItem(translatedName );

		if( keyStroke!=null && setAccelerators)
			mi.setAccelerator(keyStroke);

		// Handlers compare against this raw key, so the command stays the same whatever language
		// the label is in.
		mi.setActionCommand(menuName);
		if( menu!=null )
			menu.add(mi);
		
		if (!SystemConfiguration.isMacOS())
		{
			mi.setFont(Constants.mPreferredFont);
		}
	
		return mi;
	}
	
	public static JMenuItem getCheckBoxMenuItem(String menuName, JMenu menu)
	{
		String translatedName = StringDictionary.getString(menuName);
		JMenuItem mi = null;
		
		// On Mac OS X a radio item stands in for the check box, matching the icon swap in the
		// static block; both kinds start selected.
		if(SystemConfiguration.isMacOSX())
		{
			mi = new javax.swing.JRadioButtonMenuItem(translatedName, true);
		}
		else
		{
			mi = new javax.swing.JCheckBoxMenuItem(translatedName, true);
		}
		
		mi.setActionCommand(menuName);
		if( menu!=null )
			menu.add(mi);
		
		if (!SystemConfiguration.isMacOS())
		{
			mi.setFont(Constants.mPreferredFont);
		}
	
		return mi;
	}

	/**
	 * Adds or removes one listener on every item of the menu; JMenu.getItem returns null for
	 * separators, which are skipped.
	 */
	public static void listenerAction(JMenu menu, ActionListener al, boolean addListener)
		{
		if( menu!=null)
			{
			JMenuItem mi = null;
			for( int i = 0; i < menu.getItemCount(); i++)
				{
				mi = menu.getItem(i);
				if( mi != null )
					listenerActionItem(mi, al, addListener);
				}
			}
		}

	public static void listenerActionItem(JMenuItem mi, ActionListener al, boolean addListener)
	{
		if( addListener )
			mi.addActionListener(al);
		else
			mi.removeActionListener(al);
	}
	
	public static void setEnabled(JMenuItem mi, boolean enable)
	{
		if (mi != null)
		{
			boolean current = mi.isEnabled();
			// Calls setEnabled only when the state actually changes.
			if (current != enable)
				mi.setEnabled(enable);
		}
	}
	
	public static void addMenu(java.util.Vector menus, JMenuBar menuBar, JMenu menu)
	{
		if( menus != null )
		{
			// The vector is optional; the menu is added to the bar either way.
			menus.addElement(menu);
		}
		menuBar.add(menu);
	}
	
	public static void disableAll(JMenuBar menuBar)
	{
		for (int i=0; i < menuBar.getMenuCount(); i++)
		{
			JMenu menu = menuBar.getMenu(i);
			disableAll(menu);
		}
	}
	
	/**
	 * Every element must be a JMenu or the cast fails. Items whose text is "-" are left as they
	 * are, and each menu itself ends disabled.
	 */
	public static void disableAll(java.util.Vector menus)
	{
		JMenu menu = null;
		for( int i = 0; i < menus.size(); i++)
		{
			menu = (JMenu)menus.elementAt(i);
			JMenuItem mi = null;
			for( int j = 0; j < menu.getItemCount(); j++)
			{
				mi = menu.getItem(j);
				if( mi!=null )
				{
					String s = mi.getText();
					if( !s.equals("-") )
						mi.setEnabled(false);
				}
			}
			menu.setEnabled(false);
		}
	}

	public static void disableAll(JMenu menu)
	{
		for (int i = 0; i < menu.getItemCount(); i++)
		{
			JMenuItem mi = menu.getItem(i);
			if (mi != null)
			{
				String s = mi.getText();
				if (!s.equals("-"))
				{
					mi.setEnabled(false);
				}
			}
		}
		menu.setEnabled(false);
	}

	/**
	 * Compares action commands rather than labels, so the result does not depend on the language;
	 * command must not be null.
	 */
	public static boolean equalAnyItem(JMenu menu, String command)
	{
		for (int i = 0; i < menu.getItemCount(); i++)
		{
			JMenuItem mi = menu.getItem(i);
			if (mi != null && command.equals(mi.getActionCommand()))
				return true;
		}
		return false;
	}

	public static void setEnabled(JMenu menu)
	{
		// A menu ends enabled if any item is enabled; an empty menu, or one holding only
		// separators, is disabled.
		boolean enabled = false;
		for( int i = 0; i < menu.getItemCount(); i++)
		{
			JMenuItem mi = menu.getItem(i);
			if( mi!=null && mi.isEnabled() )
			{
				enabled = true;
				break;
			}
		}

		if( enabled != menu.isEnabled() )
			menu.setEnabled(enabled);
	}

	public static void setMenuLabels(javax.swing.JMenu theJMenu)
	{
		setPopupLabels(theJMenu.getPopupMenu());
	}

	public static void setPopupLabels(JPopupMenu pm)
	{
		// Walk all components; separators are not menu elements but still take component slots
		for (int i = 0; i < pm.getComponentCount(); i++)
		{
			Component c = pm.getComponent(i);
			JMenuItem mi = null;
			// A nested JMenu is also a JMenuItem, so its title is relabelled here, but its own
			// items are not visited.
			if ( c instanceof JMenuItem)
				mi = (JMenuItem)c;
			if (mi != null)
			{
				String s = mi.getActionCommand();
				String st = StringDictionary.getString(s);
				mi.setText(st);
			}
		}
	}
}
