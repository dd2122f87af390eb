/*
 * Shows a small 30 by 30 white panel that animates a gamut warning image while its
 * PrimarySpotPanel reports the gamut flag on. The constructor loads the frames from the core jar
 * into a MediaTracker. start launches a background thread that wakes every 100 ms, repaints and
 * advances the frame index, and stop ends that loop by interrupting the thread and clearing its
 * reference. paint waits for the current frame to load and draws it scaled to the panel, or draws
 * nothing when the flag is off.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.spotcolor;

import com.brirolor.core.assistants.JarResources;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Panel;

public class GamutAlarm extends Panel implements Runnable
{

    /**
     * @roseuid 40C627C00197
     */
    private final Dimension kSize = new Dimension(30, 30);

    public PrimarySpotPanel mPrimarySpotPanel;

    private Thread mRunner = null;
    private int mCurrentImage = 0;
    /**
     * Frame advance in run is gated by this flag, and nothing here clears it.
     */
    private boolean mIsActive = true;
    private Image mAnimationImages[] = null;
    private MediaTracker mMediaTracker = null;
    private String mImageBase = "plugins/uiservice/spotcolor/images/gamut";

    /**
     * With one frame, the modulo in run keeps mCurrentImage at 0, so each repaint redraws the same
     * image.
     */
    private int mImageFrames = 1;
	
    /**
     * @param psp
     * @roseuid 40C5AF6C023C
     */
    public GamutAlarm(PrimarySpotPanel psp)
    {
        mPrimarySpotPanel = psp;
        initialize();
        setVisible(true);
    }

    /**
     * @roseuid 40C6181102F1
     */
    public void initialize()
    {
        setLayout(null);
        setSize(kSize);
        setBackground(Color.white);

        mAnimationImages = new Image[mImageFrames];
        mMediaTracker = new MediaTracker(this);
        
        for (int i = 1; i <= mImageFrames; i++)
        {
            // Names are built as base + "0" + number + ".GIF", so frame 1 is gamut01.GIF in the
            // images folder. Tracker IDs use i - 1 so they match the index later held in
            // mCurrentImage.
            mAnimationImages[i - 1] = JarResources.mCoreJarResources.getImage(mImageBase + "0" + i + ".GIF");
            if (mAnimationImages[i - 1] == null)
                System.out.println("missing print image # " + (i));
            else
                mMediaTracker.addImage(mAnimationImages[i - 1], i-1);
        }

    }

    /**
     * @roseuid 40C602EC00EE
     */
    public void addNotify()
    {
        super.addNotify();
    }

    /**
     * @roseuid 40C602EC011E
     */
    public void removeNotify()
    {
        super.removeNotify();
    }

    /**
     * @roseuid 40C602EC010C
     */
    public void start()
    {
        if (mRunner == null)
        {
            mRunner = new Thread(this);
            mRunner.start();
        }
    }

    /**
     * @roseuid 40C602EC01D7
     */
    public void stop()
    {
        // The loop in run exits once it sees mRunner null after its current sleep, and interrupt
        // cuts that sleep short.
        if (mRunner != null)
        {
            if (mRunner.isAlive())
            {
                mRunner.interrupt();
                mRunner = null;
            }
        }
    }

    /**
     * @roseuid 40C602EC01EB
     */
    public void run()
    {
        while (mRunner != null)
        {
            try
            {
                Thread.sleep(100);
            } catch (InterruptedException e)
            {
            }

            if (mPrimarySpotPanel.getGamutOn())
            {
                repaint();
                if (mIsActive)
                    mCurrentImage = (mCurrentImage + 1) % mImageFrames;
                if (mCurrentImage == mImageFrames) mCurrentImage = 0;
            }
        }
    }

    /**
     * @param g
     * @roseuid 40C602EE0000
     */
    public void paint(Graphics g)
    {
        try
        {
            mMediaTracker.waitForID(mCurrentImage);
        } catch (InterruptedException e)
        {
        }
        if (mPrimarySpotPanel.getGamutOn())
            g.drawImage(mAnimationImages[mCurrentImage], 0, 0, kSize.width, kSize.height, this);
    }
}
