/*
 * Fills the inherited mRGB table with a saturation ramp at the hue and lightness held in mHSL:
 * column i gets saturation i/256*100, clamped to 100, converted to RGB and rounded to 0..255.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.clredit.whitepoint;

public class SaturationGraphics extends SliderGraphics {

    public SaturationGraphics(float[] hsl) {
        super(hsl);
    }

    public boolean isGraphVariable() {
        return true;
    }

    public void calcRGBValues() {
        float hue = mHSL[0];
        float sat = mHSL[1];
        float lum = mHSL[2];
        /* the range is from 0 to 100 */
        float rightRange = sat;
        float leftRange = 100f - sat;
        float actualRange = 100f;
        float value;
        for (int i = 0; i < kGraphicsWidth; i++) {
            // Column 128 gives saturation 50, and every column from 256 on stays at 100.
            value = (i / 256f) * actualRange;
            value = Math.max(0, Math.min(100f, value));
            float[] rgb = new float[3];
            float[] hsl = new float[] {hue, value/100, lum/100};
            ColorProcessor.fromHSLtoRGB(hsl, rgb);
            for (int j = 0; j < 3; j++) {
                mRGB[i][j] = (int)(rgb[j] * 255 + .5f);
            }
        }

    }
}
