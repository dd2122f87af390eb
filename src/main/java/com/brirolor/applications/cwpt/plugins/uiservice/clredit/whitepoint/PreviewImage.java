/*
 * Paints a fixed 60x60 colour swatch: a white square with a 50x50 inner square, inset by 5 pixels,
 * filled with either the plain HSL colour or its monitor-compensated version. updateImage
 * recomputes the plain colour and, when a converter has been set, the compensated one;
 * turnOnMonitorCompensation only chooses which of the two paint uses.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.clredit.whitepoint;

import com.brirolor.color.icc.CWICC_ColorSpaceConversion;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

import javax.swing.JPanel;

public class PreviewImage extends JPanel {

    private Color mColor;

    private Color mColor_MC;

    private boolean mMC_on = false;

    // The converter for the monitor Compensation.
    private CWICC_ColorSpaceConversion mConverter;

    public static final int kPaneWidth = 60;

    public static final int kPaneHeight = 60;

    public PreviewImage(Color c) {
        mColor = c;
        setPreferredSize(new Dimension(kPaneWidth, kPaneHeight));
    }

    public PreviewImage(float[] hsl) {
        mColor = fromHSLtoColor(hsl);
        setPreferredSize(new Dimension(kPaneWidth, kPaneHeight));
    }

    private Color fromHSLtoColor(float[] hsl) {
        float[] rgb = new float[3];
        // Saturation and lightness arrive as 0..100 and are scaled to 0..1 for ColorProcessor and
        // Color's float constructor, while hue passes unchanged, so {30, 50, 80} becomes {30, 0.5,
        // 0.8}.
        ColorProcessor.fromHSLtoRGB(new float[] {hsl[0], hsl[1] / 100, hsl[2] / 100}, rgb);
        return new Color(rgb[0], rgb[1], rgb[2]);
    }

    public void updateImage(float[] hsl) {
        mColor = fromHSLtoColor(hsl);

        if (mConverter != null ) {
            // The conversion takes a list of 0..255 pixels; a one-pixel list is passed and its
            // only result row is used.
            int [][] rgb = { {mColor.getRed(), mColor.getGreen(), mColor.getBlue()} };
            int [][] rgb_mc = ColorProcessor.doColorSpaceConversion(mConverter, rgb);
            mColor_MC = new Color (rgb_mc[0][0], rgb_mc[0][1], rgb_mc[0][2]);
        }

        repaint();
    }

    public void setMonitorConverter(CWICC_ColorSpaceConversion converter) {
        mConverter = converter;
    }

    public void turnOnMonitorCompensation(boolean state) {
        // Does not repaint; the new choice shows on the next paint, such as the one updateImage
        // requests.
        mMC_on = state;
    }

    public void paint(Graphics g) {
        super.paint(g);
        g.clearRect(0,0,kPaneWidth,kPaneHeight);
        g.setColor(Color.white);
        g.fillRect(0,0,kPaneWidth,kPaneHeight);
        Color penColor = mMC_on ? mColor_MC : mColor;
        g.setColor(penColor);    
        g.fillRect(5,5,kPaneWidth-10,kPaneHeight-10); 
    }
}
