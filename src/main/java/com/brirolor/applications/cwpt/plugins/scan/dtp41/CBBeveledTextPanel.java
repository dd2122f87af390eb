package com.brirolor.applications.cwpt.plugins.scan.dtp41;

import com.brirolor.applications.cwpt.awt.EIMultiLineLabel;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.Insets;

import javax.swing.JPanel;

/**
 * This class is used in place of a label component so that we can place 
 * our own beveled effect around the text of the label.
 */
public class CBBeveledTextPanel extends JPanel
{
	private EIMultiLineLabel m_tText;

	/** 
	* Creates a beveled text panel.
	*/	
	public CBBeveledTextPanel()
	{
		// A 1x1 grid makes the single label fill the whole panel.
		setLayout(new GridLayout(1, 1));
		
		m_tText = new EIMultiLineLabel();
		add(m_tText);
	}

	/**
	* Sets the text for the label.
	* 
	* @param	sText	Text to use.
	*/
	public void setText(String sText)
	{
		m_tText.setText(sText);
	}
	
	/**
	 * Return the insets for the panel.
	 */
	public Insets getInsets()
	{
		return(super.getInsets());
	}

	/**
	 * Paints the component with the edge effect.
	 * 
	 * @param	g	Graphics to use.
	 */
	public void paintComponent(Graphics g)
	{
		super.paintComponent(g);
		
		Dimension tDim = getSize();
		int iLeft = 0;
		int iTop = 0;
		// Last drawable pixel is size minus one: a 100-pixel-wide panel puts the right edge at x =
		// 99.
		int iRight = tDim.width - 1;
		int iBottom = tDim.height - 1;
		
		g.setColor(Color.darkGray);
		g.drawLine(iLeft, iTop, iRight, iTop);
		g.drawLine(iLeft, iTop, iLeft, iBottom);
		g.setColor(Color.white);
		g.drawLine(iRight, iTop, iRight, iBottom);
		g.drawLine(iLeft, iBottom, iRight, iBottom);
		
		// The second ring sits one pixel inside the first; dark top/left and light bottom/right on
		// both rings give the sunken look.
		iLeft++;
		iTop++;
		iRight--;
		iBottom--;

		g.setColor(Color.black);
		g.drawLine(iLeft, iTop, iRight, iTop);
		g.drawLine(iLeft, iTop, iLeft, iBottom);
		g.setColor(Color.lightGray);
		g.drawLine(iRight, iTop, iRight, iBottom);
		g.drawLine(iLeft, iBottom, iRight, iBottom);
	}
}
