/*
 * Shows a dialog that warns about renaming a color and offers a prefix combo and a suffix combo,
 * filled from the caller's arrays and placed at fixed pixel positions. After it closes,
 * getSelectedPrefix and getSelectedSuffix return the chosen strings.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.spotcolor;

import com.brirolor.applications.cwpt.awt.EFOKCancelDlg;
import com.brirolor.applications.cwpt.awt.EIMultiLineLabel;
import com.brirolor.applications.cwpt.resources.EFIResDispatcher;
import com.brirolor.applications.cwpt.resources.EFIResourceManager;
import com.brirolor.applications.cwpt.utility.awt.AWTUtils;
import com.brirolor.core.assistants.SystemConfiguration;

import java.awt.Canvas;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;

import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;

public class RenameColorDlg extends EFOKCancelDlg {
	
	/**
	 * Draws one image at its origin and sizes itself to that image; it passes itself as the image
	 * observer, so it repaints as image data arrives.
	 */
	static class IconCanvas extends Canvas
	{
		private Image	mIcon;
	
		public IconCanvas(Image aIcon)
		{
			mIcon = aIcon;
		}

		public void paint(Graphics g)
		{
			super.paint(g);
			
			g.drawImage(mIcon, 0, 0, this);
		}

		public Dimension getPreferredSize()
		{
			return new Dimension(mIcon.getWidth(this), mIcon.getHeight(this));
		}
	
		public Dimension getMinimumSize()
		{
			return new Dimension(mIcon.getWidth(this), mIcon.getHeight(this));
		}
	}

	private EFIResourceManager mResMgr	= EFIResDispatcher.getResourceManager("com.brirolor.applications.cwpt.resources.uiservice.spotcolor.FDStrings");
	public RenameColorDlg(JFrame parent, String aOK, String aCancel, String []prefixes, String []suffixes) {
		super(parent, aOK, aCancel);
		
		this.setTitle(mResMgr.getString("Rename Color"));
		
		// With a null layout, each child below is placed by explicit setBounds or setLocation
		// inside a dialog fixed at 426 by 266.
		getContentPane().setLayout(null);
		
		setSize(426, 266);

		Image img = AWTUtils.loadImage("appls/shellapp/images/IconWarning.gif", this);
		// If the image cannot be loaded, no icon is shown and alertIcon stays null.
		if (img != null)	{
			alertIcon = new IconCanvas(img);
			getContentPane().add(alertIcon);
			// The icon's right edge ends 20 pixels left of the message at x 120; a 32-pixel-wide
			// icon lands at x 68.
			alertIcon.setLocation(120 - alertIcon.getPreferredSize().width - 20, 50);
			alertIcon.setSize(alertIcon.getPreferredSize());
		}

		warnMsg = new EIMultiLineLabel(mResMgr.getString("Rename.warn"));
		getContentPane().add(warnMsg);
		warnMsg.setBounds(120, 50, 200, 70);
		
		for (int i = 0; i < prefixes.length; i++) prefixChoice.addItem(prefixes[i]);
		getContentPane().add(prefixChoice);
		prefixChoice.setBounds(60, 168, 121, 21);

		for (int i = 0; i < suffixes.length; i++) suffixChoice.addItem(suffixes[i]);
		getContentPane().add(suffixChoice);
		suffixChoice.setBounds(252, 168, 121, 21);

		prefix.setText(mResMgr.getString("Prefix"));
		getContentPane().add(prefix);
		prefix.setBounds(96, 144, 72, 20);

		suffix.setText(mResMgr.getString("Suffix"));
		getContentPane().add(suffix);
		suffix.setBounds(288, 144, 67, 14);
		
			
		// A single empty entry leaves nothing to choose, so that combo is disabled; its selected
		// item is still the empty string.
		if(suffixes.length == 1 && "".equals(suffixes[0])){
			suffixChoice.setEnabled(false);
		}
		if(prefixes.length == 1 && "".equals(prefixes[0])){
			prefixChoice.setEnabled(false);
		}
	}

	/**
	 * Performs no validation and returns true.
	 */
	public boolean updateData(boolean nvalidate) {
		return true;
	}
	
	/**
	 * Returns null if the prefixes array was empty, since the combo then has no selection.
	 */
	public String getSelectedPrefix()
	{
		return (String) prefixChoice.getSelectedItem();
	}
	
	public String getSelectedSuffix()
	{
		return (String) suffixChoice.getSelectedItem();
	}


	/**
	 * These initializers run after the superclass constructor and before the constructor body, so
	 * the combos and labels exist when the body fills and places them.
	 */
	IconCanvas alertIcon = null;
	EIMultiLineLabel warnMsg = null;
	JComboBox prefixChoice = new JComboBox(){public boolean isFocusTraversable() { return SystemConfiguration.isMacOS() ? false : true; };};
	JComboBox suffixChoice = new JComboBox(){public boolean isFocusTraversable() { return SystemConfiguration.isMacOS() ? false : true; };};
	JLabel prefix = new JLabel();
	JLabel suffix = new JLabel();
}
