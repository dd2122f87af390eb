/*
 * Shows a 100 by 100 grayscale preview from an int buffer; paintPreview swaps in a new buffer and
 * asks Swing to repaint, and paintComponent draws it.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.glbset.flow;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Image;

import javax.swing.JPanel;

public class PreviewPanel extends JPanel {

	int previewBuffer[];
	Image im;
	int thresholdValue = 128;
	
	PreviewPanel() {
		setDoubleBuffered(true);		
	}
	
	public void initUI(int[] previewBuffer)	{
		this.previewBuffer = previewBuffer;
		int index = 0;
	}
	
	public void paintComponent(Graphics g) {
		super.paintComponent(g);
		// The preview is a 100x100 grayscale buffer, drawn one pixel at a time
		for(int j = 0; j < 100; j++)
			{
				int x = 0;
				for(int i = 0; i < 100; i++)
				{
					// The buffer is read row by row as i + j*100, so it needs at least 10000
					// entries, each 0 to 255 since it becomes all three Color components; a
					// zero-size drawRect marks one pixel.
					if (previewBuffer[i+j*100] == 255) {
						g.setColor( new Color(previewBuffer[i+j*100], previewBuffer[i+j*100], previewBuffer[i+j*100]));
						g.drawRect(x, j, 0, 0);
					} else { 
						g.setColor( new Color(previewBuffer[i+j*100], previewBuffer[i+j*100], previewBuffer[i+j*100]));
					g.drawRect(x, j, 0, 0);
					}
					x+= 1;
				}
				
			}
	}
	
	public void paintPreview(int[] previewBuffer) {
		this.previewBuffer = previewBuffer;
		repaint();
	}
}
