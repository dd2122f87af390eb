/*
 * A small applet shows one localized button that opens the shell's main frame. The frame is
 * created on first use and reused on later clicks. main follows the same path without a browser by
 * creating the frame and acting as if the button had been pressed.
 */
package com.brirolor.applications.cwpt.appls.shellapp;

import java.applet.Applet;
import java.awt.Button;
import java.awt.Color;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.LayoutManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/*
 * Shell Approach Applet.
 */
public class SHApplet extends Applet
{
	// Controls
	Button button1;


	class SymAction implements ActionListener
	{
		public void actionPerformed(ActionEvent event)
		{
			Object object = event.getSource();
			if (object == button1)
				button1_Action(event);
		}
	}
	
	SHMainFrame shell;

	private String [] locString = null;
	private String [] commonString = null; 
	
	public void init()
	{
		// Label text is entry 0 of localized string table 0.
		String[] locStrings = SHResMgr.getLocalizedStrings(0);
		locString = locStrings; 
		LayoutManager gridLayout = new GridLayout(1, 1, 0, 0);
		this.setLayout(gridLayout);
		this.setSize(175, 28);
		button1 = new Button();
		button1.setLabel(locString[0]);
		button1.setBounds(0, 0, 175, 28);
		// 12632256 is 0xC0C0C0, RGB (192, 192, 192).
		button1.setBackground(new Color(12632256));
		this.add(button1);
		SymAction lSymAction = new SymAction();
		button1.addActionListener(lSymAction);
	}

	public static void main(String[] args)
	{
		SHApplet app = new SHApplet();
		app.myInit();
		// A null event is fine because button1_Action ignores it; its myInit call finds the frame
		// already built.
		app.button1_Action(null);
	}
	
	void button1_Action(ActionEvent event)
	{
		myInit();
		shell.setVisible(true);
	}

	public void myInit()
	{
		// Builds the frame at most once, with an empty argument array.
		if (shell == null)
		{
			shell = new SHMainFrame(new String[0]);
		}
	}
	
	public Image getImage(String aStr)
	{
		// Resolves the path relative to the applet's code base.
		return getImage(getCodeBase(), aStr);
	}
}
