/*
 * Shows a fixed-size status box: a painted frame with a blue title bar carrying the localized
 * status caption, and a child LCD screen component that displays the current message. Callers pass
 * messages through either updateStatus method, which forwards them to that screen. The caption
 * comes from the dialog string group fetched at construction time, so a language table must
 * already be loaded when this panel is created.
 */
package com.brirolor.applications.cwpt.plugins.scan.mt;

import com.brirolor.applications.cwpt.util.misc.EFPlatformUtils;
import com.brirolor.core.assistants.SystemConfiguration;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Insets;

import javax.swing.JPanel;

/**
 * Measurements Tool status panel.
 */
public class CBMTStatus extends JPanel
{
	/***********************************************************************************/	
	private Dimension m_size;
	public CBMTLCDScreen m_LCD;
	public CBMTStatus()
	{
		super();
		
		// With no layout manager, the LCD keeps the absolute bounds set below, x 11 to 243 and y
		// 30 to 74, inside the 256 by 100 box and below the title bar.
		setLayout(null);
		
		// Keeps the array returned at this moment; constructing another language later creates new
		// arrays and does not change the caption held here.
		locString = CBMTResMgr.getLocalizedStrings(CBMTString.GROUP_STR_MTDLOG);
		m_size 			= new Dimension(256,100);
		m_LCD 		= new CBMTLCDScreen();
		m_LCD			.setBounds(11, 30, 233, 45);
		add(m_LCD);
	}
	public void updateStatus(String msgStatus)
	{
		m_LCD.updateStatus(msgStatus);
	}
	
	public void updateStatus(String msgStatus, Color c)
	{
		m_LCD.updateStatus(msgStatus, c);
	}

	private String[] locString = null;
	

	@Override
	public void paintComponent(Graphics g) 
	{
		int w, h, head_y;
		
		super.paintComponent(g);

		Color shadow = EFPlatformUtils.getControlShadow();
		Color highlights = EFPlatformUtils.getControlHighlight();

		// Drawing uses the fixed 256 by 100 size in m_size, not the component's actual bounds.
		w = m_size.width;
		h = m_size.height;
		
/******* FIRST BOUNDARY LINE ***************/
		g.setColor(new Color(72,72,72));
		g.drawLine(0, 0, 0, h);
		g.drawLine(0, 0, w-1, 0);
		g.drawLine(2, h-2, w-1, h-2);

		g.setColor(new Color(255,255,255));
		g.drawLine(1, h, w, h);
		g.drawLine(w, 0, w, h);

		g.setColor(new Color(0,0,0));
		g.drawLine(1, 1, w-1, 1);
		g.drawLine(1, 1, 1, h-1);
		g.drawLine(1, h-1, w, h-1);
		g.drawLine(w-1, 1, w-1, h-1);		
/*******************************************/

/******* SECOND BOUNDARY LINE ***************/
		int head_h		= 20;
		int head_begin_x	= 1;
		int head_begin_y	= 0;
		head_y			= head_h + head_begin_y;
	g.setColor(new Color(0,0,0));
	g.drawLine(head_begin_x + 1, head_y, w-2, head_y);
	
	g.setColor(new Color(255,255,255));
	g.drawLine(head_begin_x + 1, head_y + 1, w-2, head_y + 1);
		Color titleColor			= new Color(42,63,170);
		g.setColor(titleColor);
		// The title bar spans x 2 to w-2 and y 2 to 19, directly above the separator lines drawn
		// at y 20 and 21.
		g.fillRect(head_begin_x + 1,2,w-3,18);
	g.setColor(Color.white);
/********************************************/

	if (!SystemConfiguration.isMacOS())
		g.setFont(new Font("Dialog", 0, 12));

		FontMetrics fm = g.getFontMetrics();
		// Centers the caption vertically in the 18-pixel bar: with a font height of 15 and an
		// ascent of 12, the baseline is 2 + 1 + 12 = 15.
		g.drawString(locString[CBMTString.STR_STATUS], head_begin_x + 10, 2 + (18 - fm.getHeight()) / 2 + fm.getAscent());

		g.setColor(EFPlatformUtils.getControlText());
	}
	

	/***********************************************************************************/	
	public Insets getInsets()
	{
		Insets ins = super.getInsets();
		ins.top   = 0;
		return ins;
	}

	/**
	 * Preferred and minimum size both return the same 256 by 100 object.
	 */
	public Dimension getPreferredSize()
	{
		return m_size;
	}

	public Dimension getMinimumSize()
	{
		return m_size;
	}
}
