package com.brirolor.applications.cwpt.plugins.uiservice.clredit.whitepoint;

public class LuminanceGraphics extends SliderGraphics {

	/** Constructor.  Builds a luminance graph using the hue and
	 * saturation from hsl.
	 * 
	 * @param hsl are values derived from base palette
	 */
	public LuminanceGraphics(float[] hsl) {
		super(hsl);
	}
	
	/* (non-Javadoc)
	 * @see com.brirolor.applications.cwpt.plugins.uiservice.clredit.whitepoint.SliderGraphics#isGraphVariable()
	 */
	@Override
	public boolean isGraphVariable() {
		return true;
	}
	/* (non-Javadoc)
	 * @see com.brirolor.applications.cwpt.plugins.uiservice.clredit.whitepoint.SliderGraphics#calcRGBValues()
	 */
	public void calcRGBValues() {
		
		float lum = mHSL[2];
		float distFromCenter = 100-lum;
		float range = 100 - ColorProcessor.MIN_LUM;
		Math.max(distFromCenter, range);
		for (int x=0; x < kGraphicsWidth; x++) {
			// There are 257 samples from MIN_LUM to 100. With MIN_LUM 60, sample 128 is 80.
			float l = ColorProcessor.MIN_LUM + x/256f*(100 - ColorProcessor.MIN_LUM);
			l = Math.max(ColorProcessor.MIN_LUM, Math.min(100, l));
			// Saturation and luminance are converted from percent to the fractions fromHSLtoRGB
			// expects.
			float hsl[] = new float[] {mHSL[0], mHSL[1]/100, l/100};
			float[] rgb = new float[3];
			ColorProcessor.fromHSLtoRGB(hsl, rgb);
			for (int i = 0; i < 3; i++)
				mRGB[x][i] = (int)(255 * rgb[i] + 0.5f); 						
		} 
	}	
}
