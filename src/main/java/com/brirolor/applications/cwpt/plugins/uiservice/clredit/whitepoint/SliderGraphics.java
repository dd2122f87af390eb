/*
 * Paints a 257 by 12 pixel color bar as one vertical line per column, taking each column's color
 * from a per-column RGB table that subclasses fill in calcRGBValues. The constructor fills that
 * table from the HSL triple. updateValues refills it only when isGraphVariable returns true, then
 * runs it through the monitor converter into a second table. The monitor-compensation flag picks
 * which of the two tables paintComponent reads.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.clredit.whitepoint;

import com.brirolor.color.icc.CWICC_ColorSpaceConversion;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

import javax.swing.JPanel;

/**
 * Base class for graphical color bars.
 * 
 */
public abstract class SliderGraphics extends JPanel {
    protected float mHSL[];
    /**
     * Each table holds one RGB triple per pixel column, indexed as [column][channel]; the second
     * table holds the same columns after monitor conversion.
     */
    protected int mRGB[][];
    protected int mRGB_MC[][];
    // Monitor compensation: is it on or off?
    protected boolean mMC_on;
    protected float mValue;
    protected CWICC_ColorSpaceConversion mMCConverter;

    public static final int kGraphicsHeight         = 12;
    public static final int kGraphicsWidth          = 257;
    public static final int mVisibleWidth                  =  252;

    public SliderGraphics(float hslValues[]) {
        mHSL = hslValues;
        mRGB = new int[kGraphicsWidth][3];
        mRGB_MC = new int[kGraphicsWidth][3];
        mMC_on = false;

        setPreferredSize(new Dimension(kGraphicsWidth, kGraphicsHeight));
        calcRGBValues();
    }

    public void paintComponent(Graphics g) {
        super.paintComponent(g);
        
        /**
		 * The borderGap distance at each end of the bar is not painted,
		 * it will be covered by the end points.
		 */

        int borderGap = 6;  
        
        int data[][];
        
        if (mMC_on) {
            data = mRGB_MC;
        } else {
            data = mRGB;
        }
        
        // With the 6-pixel gap at each end, this paints columns 6 through 250, which is 245 lines,
        // each the full 12-pixel height.
        for (int i = borderGap; i < kGraphicsWidth - borderGap; i++) {
            g.setColor(new Color(data[i][0], data[i][1], data[i][2]));
            g.drawLine(i, 0, i, kGraphicsHeight - 1);
        }     
    }

    public void turnOnMonitorCompensation(boolean onOff) {
        mMC_on = onOff;
        repaint();
    }

    public void updateValues(float hslValues[]) {
        if (isGraphVariable()) {
            mHSL = hslValues;
            calcRGBValues();
        }

        // mRGB_MC is written only here, so it keeps its last contents, all zeros at first, until a
        // converter is set and this method runs.
        if(mMCConverter != null) {
            ColorProcessor.doColorSpaceConversion(mMCConverter, mRGB, mRGB_MC);
        }
        
        repaint();
    }

    public void setMonitorConverter(CWICC_ColorSpaceConversion monitorConverter) {
        mMCConverter = monitorConverter;
    }

    abstract public boolean isGraphVariable();

	abstract public void calcRGBValues();

}
