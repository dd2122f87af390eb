package com.brirolor.applications.cwpt.plugins.uiservice.iccmgr;

import com.brirolor.applications.cwpt.util.misc.EFPlatformUtils;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Rectangle;

/**
 * Container that paints a raised outer border and an optional grooved inner border over its
 * children; getBorderSettings gives the space these borders take.
 */
public class ICRaisedRect extends Container {

	// Border settings
	private Insets OutBorder, TopBorder, InBorder;
	/* Outer border: HC is Color Highlight or bright color(used on the top and
	 * left side) and LC is shade of background color(used on the bottom and
	 *  right side
	 */
	private Color OHC = EFPlatformUtils.getControlHighlight();
	private Color OLC = EFPlatformUtils.getControlShadow();
	/* Internal border: HC is original bright color(used for right and bottom)
	 * LC is the Secondary shadow color(used on the left and top)
	 * Also there are half light and half dark regions to make the border 
	 * depressed
	 */
	private Color IHC = OHC;
	private Color ILC = OLC.darker();
	private Color ILC1 = OLC;
	
	public ICRaisedRect() {	
		this(new Insets(5, 4, 4, 4),
		new Insets(0, 0, 0, 0),
		new Insets(0, 0, 0, 0));
	}

	public ICRaisedRect(Insets outBorder, Insets topBorder, Insets inBorder) {    
		OutBorder = outBorder;
		TopBorder = topBorder;
		InBorder = inBorder;
	}

	/**
	 * Each side is the sum of the three insets; the defaults give top 5, left 4, bottom 4, right
	 * 4.
	 */
	public Insets getBorderSettings() { 
		return new Insets(OutBorder.top + TopBorder.top + InBorder.top,
								OutBorder.left + TopBorder.left + InBorder.left,
								OutBorder.bottom + TopBorder.bottom + InBorder.bottom,
								OutBorder.right + TopBorder.right + InBorder.right);
	}	

	public void paint(Graphics g) {

		// Children are painted first, so the border lines drawn below land over any child that
		// reaches into the border.
		super.paint(g);
    
		Dimension dim = getSize();
		// Width and height are used below as right and bottom edge coordinates, not as sizes.
		Rectangle rect = new Rectangle(0, 0, dim.width - 1, dim.height - 1);

		g.setColor(OHC);
		 // outer shape that is made light
		for (int i = 0; i < OutBorder.top; i++) {
			// Shortens each row so the top band meets the right band at a slant: with top 5 and
			// right 4 the scale is 0.8, and row 4 stops 3 pixels short. A zero top never reaches
			// this division; a zero right gives full-length rows.
			double scale = (double)OutBorder.right / (double)OutBorder.top;
			g.drawLine(rect.x, rect.y + i, 
					   rect.width - (int)(i * scale), rect.y + i);
		}
		
		for (int i = 0; i < OutBorder.left; i++) {
			double scale = (double)OutBorder.bottom / (double)OutBorder.left;
			g.drawLine(rect.x + i, rect.y,
					   rect.x + i, rect.height - (int)(i * scale));
		}

		g.setColor(OLC);
		// outer shape that is made dark
		for (int i = 0; i < OutBorder.right; i++) {
			// Mirrors the top band: with top 5 and right 4, column 3 starts (int)(3 * 1.25) = 3
			// rows down.
			double scale = (double)OutBorder.top / (double)OutBorder.right;
			g.drawLine(rect.width - i, rect.y + (int)(i * scale),
					   rect.width - i, rect.height);
		}

		for (int i = 0; i < OutBorder.bottom; i++) {
			double scale = (double)OutBorder.left / (double)OutBorder.bottom;
			g.drawLine(rect.x + (int)(i * scale), rect.height - i,
					   rect.width, rect.height - i);
		}

		// adjust rect for internal border
		rect = new Rectangle(rect.x + OutBorder.left + TopBorder.left,
								rect.y + OutBorder.top + TopBorder.top,
								rect.width - OutBorder.right - TopBorder.right,
								rect.height - OutBorder.bottom - TopBorder.bottom);

		// inner shape that is made light and dark on the left and top side
		// to simulate groove
		for (int i = 0; i < InBorder.top; i++) {
			// The outer half of the rows uses ILC1 and the rest the darker ILC; with top 5, 5 / 2
			// = 2, so rows 0-1 get ILC1 and rows 2-4 get ILC.
			g.setColor(i >= (InBorder.top / 2) ? ILC : ILC1);
			double scale = (double)InBorder.right / (double)InBorder.top;
			g.drawLine(rect.x + (int)(i * scale), rect.y + i, 
					   rect.width - (int)(i * scale), rect.y + i);
		}

		for (int i = 0; i < InBorder.left; i++) {
			g.setColor(i >= (InBorder.left / 2) ? ILC : ILC1);
			double scale = (double)InBorder.bottom / (double)InBorder.left;
			g.drawLine(rect.x + i, rect.y + (int)(i * scale),
					   rect.x + i, rect.height - (int)(i * scale));
		}

		g.setColor(IHC);
		//shape that is made light on the right and bottom side
		for (int i = 0; i < InBorder.right; i++) {
			double scale = (double)InBorder.top / (double)InBorder.right;
			g.drawLine(rect.width - i, rect.y + (int)(i * scale),
					   rect.width - i, rect.height);
		}

		for (int i = 0; i < InBorder.bottom; i++) {
			double scale = (double)InBorder.left / (double)InBorder.bottom;
			g.drawLine(rect.x + (int)(i * scale), rect.height - i,
					   rect.width, rect.height - i);
		}
	} 
}
