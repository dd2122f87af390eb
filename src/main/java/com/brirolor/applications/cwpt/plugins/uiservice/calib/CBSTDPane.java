/*
 * Draws a 22-pixel blue title bar holding one line of text, with bevel lines around the panel.
 * getInsets reserves the bar and frame lines, so child components are laid out below the header.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.calib;

import com.brirolor.applications.cwpt.util.misc.EFPlatformUtils;
import com.brirolor.applications.cwpt.util.misc.EFStringResMgr;
import com.brirolor.core.assistants.SystemConfiguration;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Insets;

import javax.swing.JPanel;

// This class basically paints a blue header.
public class CBSTDPane extends JPanel
{
	private String				Text;
	private Color				brightBlue;
	private Color				midBlue;
	private Color				darkBlue;
	private Color				dark;
	private Color				bright;
	private Font				mFont;
	
	public CBSTDPane(String aText)
	{
		Text		= aText;
		brightBlue  = new Color( 85,  95, 170);
		midBlue     = new Color( 42,  63, 170);
		darkBlue    = new Color(  0,   0, 128);
		dark        = EFPlatformUtils.getControlShadow();
		bright      = EFPlatformUtils.getControlHighlight();
		/* For Mac 9 , the fonts have been modified. */
		// just take some nice font for the running System;
		if (SystemConfiguration.isMacOS8or9()) {
			mFont = new Font("Dialog", Font.PLAIN, 12);
		} else {
			//if the user wants to have japanese strings, take another font!
			if (EFStringResMgr.getDefaultLocale().getLanguage().equals("ja")) {
				mFont = new Font("Dialog", Font.PLAIN, 12);
			} else {
				mFont = new Font("Dialog", Font.BOLD, 12);
			}
		}
	}
	
	public void paintComponent(Graphics g)
	{
		super.paintComponent(g);
		
		Dimension dim = getSize();
		g.setColor(midBlue);
		g.fillRect(0, 0, dim.width-1, 22);
		g.setFont (mFont);
		FontMetrics fonMet = g.getFontMetrics();
		g.setColor(Color.white);
		// The text starts 7 pixels from the left and is centered vertically in the 22-pixel bar.
		g.drawString(Text, 7, ((22 - fonMet.getHeight()) / 2) + fonMet.getAscent());
		g.setColor  (brightBlue);  
		g.drawLine  (0, 0, dim.width-1, 0);
		g.drawLine  (0, 1, dim.width-1, 1);
		g.drawLine  (0, 0, 0, 22);
		g.setColor  (darkBlue);
		g.drawLine  (dim.width-1, 1, dim.width-1, 21);
		g.drawLine  (1, 20, dim.width, 20);
		g.drawLine  (0, 21, dim.width, 21);
		g.setColor  (dark);
		// Below the bar, a shadow line at the right and bottom and a highlight line at the left
		// and top form a sunken frame.
		g.drawLine  (dim.width - 1, 22, dim.width - 1, dim.height);
		g.setColor  (dark.darker());
		g.drawLine  (0, 22, dim.width, 22);
		g.setColor  (bright);
		g.drawLine  (0, 23, dim.width, 23);
		g.drawLine  (0, 23, 0, dim.height);
		g.setColor  (dark);
		g.drawLine  (1, dim.height - 2, dim.width, dim.height - 2);
		g.setColor  (dark.darker());
		g.drawLine  (0, dim.height - 1, dim.width, dim.height - 1);
	}
	
	// This method defines an inset for the display.
	
	public Insets getInsets()
    {
		// A top inset of 24 clears the bar and its two lines at y 22 and 23, and a bottom inset of
		// 2 clears the two bottom lines.
		return new Insets(24, 1, 2, 1);
    }
}
