/*
 * Builds the hue slider's background strip: calcRGBValues fills each column of the inherited mRGB
 * table with a saturated color whose hue sweeps the full circle around the base hue.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.clredit.whitepoint;

public class HueGraphics extends SliderGraphics {

	/**
	 * @param hsl values derived from base palette
	 */
	public HueGraphics(float[] hsl) {
		super(hsl);
	}
	
	/* (non-Javadoc)
	 * @see com.brirolor.applications.cwpt.plugins.uiservice.clredit.whitepoint.SliderGraphics#isGraphVariable()
	 */
	@Override
	public boolean isGraphVariable() {
		return false;
	}

	/* (non-Javadoc)
	 * @see com.brirolor.applications.cwpt.plugins.uiservice.clredit.whitepoint.SliderGraphics#calcRGBValues()
	 */
	@Override
	public void calcRGBValues() {
		
		float hue = mHSL[0];
		
		for (int x=0; x < kGraphicsWidth; x++) {
			// Column x maps to hue-180 plus x*360/256 degrees, so column 128 shows the base hue;
			// with hue 30, column 0 gives -150, which wraps to 210.
			float h = hue-180+x/256f*360;
			float val = ColorProcessor.boundedHueValue(h);
			float[] rgb = new float[3];
			// Saturation and lightness use fromHSLtoRGB's 0-1 scale, and adding 0.5 before
			// truncating rounds each channel to 0-255.
			float[] hsl = new float[] {val, 1, 0.625f};
			ColorProcessor.fromHSLtoRGB(hsl, rgb);
			for (int i = 0; i < 3; i++)
				mRGB[x][i] = (int)(255 * rgb[i] + 0.5f);
		}
	}

}
