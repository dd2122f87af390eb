package com.brirolor.applications.cwpt.awt;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;

import javax.swing.JPanel;

/**********************************************************************
*	This class contains an image that is drawn scaled to the the component
*	
*	
*/
public class EFImagePane extends JPanel
{
	/** Our current image */
	private Image m_img;

	/*******************************************************************
	 * Constructs a new object
	 */
	public EFImagePane()
	{
		// With no image, painting draws nothing until setImage is called.
		this(null);
	}

	/*******************************************************************
	 * Constructs a new object
	 * 
	 * @param aImg the image to display
	 */
	public EFImagePane(Image aImg)
	{
		// The image is stretched to the full component size on each paint, and its aspect ratio is
		// not kept. Passing the component as observer repaints it as an image that loads later
		// arrives.
		super();

		// save
		m_img = aImg;
	}

	/*******************************************************************
	 * Updates the graphics on this object
	 * 
	 * @param g the graphics to update
	 */
	public void update(Graphics g)
	{
		// Repaint the imagte by default
		paint(g);
	}

	/*******************************************************************
	 * Paints this component
	 * 
	 * @param g - the graphics to paint
	 */
	public void paintComponent(Graphics g)
	{
		// base class
		super.paintComponent(g);

		// Get size
		Dimension dim = getSize();

		// Make sure we have something to do
		if (m_img != null && g != null)
			g.drawImage(m_img, 0, 0, dim.width, dim.height, this);
	}

	/*******************************************************************
	 * Sets the image to draw
	 * 
	 * @param aImg the image to set
	 */
	public void setImage(Image aImg)
	{
		// set the image
		m_img = aImg;

		// repaint
		repaint();
	}
}
