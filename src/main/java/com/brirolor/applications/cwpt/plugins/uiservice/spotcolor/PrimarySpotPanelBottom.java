/*
 * Draws a centred, boxed legend image for the colour direction chosen in the parent
 * PrimarySpotPanel. Key releases and the GeneralBehaviorIntf hooks are passed on to that panel.
 * setLegendImage must run before the first paint, because paint reads the image size.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.spotcolor;

import com.brirolor.applications.cwpt.resources.EFIResDispatcher;
import com.brirolor.applications.cwpt.resources.EFIResourceManager;
import com.brirolor.applications.cwpt.utility.awt.AWTUtils;
import com.brirolor.applications.cwpt.utility.general.GeneralBehaviorIntf;
import com.brirolor.applications.cwpt.utility.general.GeneralKey;
import com.brirolor.core.assistants.JarResources;
import com.brirolor.core.assistants.SystemConfiguration;

import java.awt.Component;
import java.awt.Container;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.event.KeyEvent;

import javax.swing.JPanel;

public class PrimarySpotPanelBottom extends JPanel implements GeneralBehaviorIntf
{
	PrimarySpotPanel mPrimarySpotPanel;
	private Image mLegendImage;
	private EFIResourceManager mResMgr = EFIResDispatcher.getResourceManager("com.brirolor.applications.cwpt.resources.uiservice.spotcolor.FDStrings");

	public PrimarySpotPanelBottom(PrimarySpotPanel psp)
	{
		mPrimarySpotPanel = psp;
		initComponents();
	}

	public void initComponents()
	{
		setLayout(null);
	}

	public void addNotify()
	{
		super.addNotify();
		// Installs the GeneralKey handling on this panel and its children once the native peer
		// exists.
		GeneralKey gk = AWTUtils.getKeyInstance(this);
		AWTUtils.addListenersRecursive(this, this, gk);
	}

	public void setLegendImage()
	{
		String bitmapString = "plugins/uiservice/spotcolor/bitmaps/Saturation.gif";
		// Index 1 of mColorDirections shows the lightness legend; any other index shows the
		// saturation one.
		int index = mPrimarySpotPanel.mColorDirections.getSelectedIndex();
		if (index == 1)
			bitmapString = "plugins/uiservice/spotcolor/bitmaps/Lightness.gif";
		mLegendImage = JarResources.mCoreJarResources.getImage(bitmapString);
		// Blocks until the image has loaded so paint gets real sizes instead of -1; an interrupt
		// just ends the wait.
		MediaTracker mediaTracker = new MediaTracker(this);
		mediaTracker.addImage(mLegendImage, 123);
		try {mediaTracker.waitForID(123);}
		catch (InterruptedException e) {}
	}

	public void keyReleased(java.awt.event.KeyEvent event)
	{
		// Forwards to the panel and consumes the event so it goes no further.
		mPrimarySpotPanel.keyReleased(event);
		event.consume();
	}

	public Container getContainer()
	{
		return mPrimarySpotPanel.getContainer();
	}

	public Component getDefault()
	{
		return mPrimarySpotPanel.getDefault();
	}

	public Component getCancel()
	{
		return mPrimarySpotPanel.getCancel();
	}

	public void update(Graphics g)
	{
		paint(g);
	}

	public void paint(Graphics g)
	{
		super.paint(g);
		int imgWidth = mLegendImage.getWidth(null);
		int imgHeight = mLegendImage.getHeight(null);
		// Centres the image across the panel: a 545 px panel and a 200 px image give x = 172, and
		// the image is drawn at y = 45.
		int x = (getSize().width - imgWidth) / 2;
		int y = 35;
		String title = mResMgr.getString("Color Directions Legend");

		if (SystemConfiguration.isMacOS())
		{
			FontMetrics fm = g.getFontMetrics();
			// On Mac, clears the strip behind the title text before the box is drawn.
			g.clearRect(x, y - fm.getMaxAscent(), fm.stringWidth(title), fm.getHeight());
		}
		// The box reaches 10 px past the image on each side, starts 5 px above y and is 50 px
		// taller than the image.
		AWTUtils.drawTitleBox(g, title, x - 10, y - 5, imgWidth + 20, imgHeight + 50);

		g.drawImage(mLegendImage, x, y + 10, this);
	}
}
