package com.brirolor.applications.cwpt.plugins.uiservice.clredit.whitepoint;

import com.brirolor.color.icc.CWICC_ColorSpaceConversion;
import com.brirolor.color.icc.CWICC_Profile;

import java.io.IOException;

/**
	Provide processing the colors
 */
public class ColorProcessor {
	

	/** Minimum luminance value **/
	public static float MIN_LUM = 60;
	
	/** RGB profile - reference for sRGB conversion */
	private static CWICC_Profile mRGBProfile;
	
	static {
		try {
		    mRGBProfile =
	    		CWICC_Profile.getInstance(1104);
		} catch(Exception exp) {
			
		}
	}
	
	/* Return hue-value equivalent to +/- x degrees 
	 * 
	 * @param angle is a hue value in degrees 
	 * @return adjusted value equivalent to angles between (0-360)
	 */
	public static float boundedHueValue( float angle) {
		
		// Corrects by a single 360 only, so results land in 0..360 just for inputs within
		// -360..720. 360 itself is returned unchanged, e.g. 370 -> 10 and -30 -> 330.
		if (angle > 360)
			return angle - 360;
		else if (angle < 0)
			return angle + 360;
		else
			return angle;
	}
	
	/* Converts palette values in CIE XYZ DEVICEINDEPENDEDNT colorspace to 
	 * HSL space via the sRGB profile.
	 * 
	 * @param palValues in CIE XYZ colorspace, 
	 * @param ret array to fill, or null to allocate a new one
	 * @return HSL values
	 */
	public static float[] fromXYZtoHSL(float[] palValues,float[] ret) {
		// Result is hue in degrees, with saturation and luminance on a 0..100 scale. The sRGB
		// components are on a 0..1 scale.
		float[] srgb =
            mRGBProfile.fromCIEXYZ(palValues, 1);
        float R=srgb[0],G=srgb[1],B=srgb[2];
 
        float maxC = Math.max(R, Math.max( G, B)), 
        	minC = Math.min(R, Math.min(G, B));
        // Luminance is the midpoint of the extremes scaled to percent, e.g. max 0.9 and min 0.5
        // give 70.
        float Lum = 100*(maxC + minC)/2;

        // Clip L.
        Lum = Math.max(MIN_LUM, Math.min(100, Lum));

        // Calculate Hue
        float h = 0;
        // The hue sector is picked by the dominant channel. Red is checked first, so ties go to
        // red, then green. A neutral color (all channels equal) has no hue.
        if (maxC == minC) {
            h = 0;
        }
        else if (R == maxC) {
            h = (G - B)/(maxC - minC);
        }
        else if (G == maxC) {
        	h = 2 + (B - R)/(maxC - minC);
        }
        else {
        	h = 4 + (R - G)/(maxC - minC);
        }
        // Sector units times 60 give degrees. A negative red-sector result is wrapped once into
        // 0..360.
        h *= 60;
        h = boundedHueValue(h);
        
        // Calculate saturation
        float Sat=0;
        if (maxC == minC) {
            Sat = 0;
        }
        else if (maxC + minC <= 1) {
            Sat = 100*(maxC - minC)/(maxC + minC);
        } else {
        	Sat = 100*(maxC - minC)/(2 - maxC - minC);
        }

        // clip saturation to the range 0 - 100
        Sat = Math.max(0, Math.min(100, Sat));
        
        // The caller's array is reused when given and must hold at least three elements.
        if (ret == null) {
        	ret = new float[3];
        }
        ret[0] = h;
        ret[1] = Sat;
        ret[2] = Lum;
        
        return ret;
	}
	
	/**
	 * This is a helper method for the fromHSLtoRGB() method.
	 * 
	 * @param n1 - corresponds to M1 in method fromHSLtoRGB
	 * @param n2 - corresponds to M2 in method fromHSLtoRGB
	 * @param h - corresponds to respective R/G/B hue value
	 * @return value - corresponds to R/g/b value
	 */
	private static float valueCalc(float n1, float n2, float h)   
	{  
		
	    float value;
	    
	    // Range Check
	    h = boundedHueValue(h);
	 
	     // A piecewise curve over the wrapped hue: a rising ramp over 0..60, a plateau to 180, a
	     // falling ramp to 240, then M1.
	     if (h< 60.0) 
	         value = n1 +(n2 - n1)*h/60;  
	     else if( h< 180.0 ) 
	         value = n2;  
	     else if( h< 240.0 )  
	         value = n1 +(n2 - n1)*(240-h)/60;  
	     else  
	         value = n1;  
	     
	     return value;  
	}  

	/**
	 * This method converts a given <code>array</code> of HSL(Hue, Saturation, and
	 * Luminance) values into their RGB(Red, Green, and Blue) equivalents. 
	 *
	 * @param hslArray is an <code>array</code> of HSL values, 
	 * @param rgbArray receives the float RGB values.
	 */
	public static void fromHSLtoRGB(float hslArray[], 
			float[] rgbArray)  
	{  
		// Hue is in degrees, while s and l must be fractions 0..1, not percent.
		float h = hslArray[0];
		float s = hslArray[1];
		float l = hslArray[2];
		
	     float M1, M2;  
	 
	     if (l <= 0.5) M2 = l*( 1 + s );  
	     else M2 = l + s - l*s;  
	 
	     // M1 and M2 are the lower and upper channel levels that valueCalc interpolates between.
	     M1= 2*l - M2;  
	 
	     // With zero saturation the hue is ignored and all three channels equal the lightness.
	     if (s == 0 ) {  // achromatic
	    	 // All RGB components have equal 'l' value in the range ( 0 to 1 )	    	 
	    	 rgbArray[2] = l;
	    	 rgbArray[1] = l;
	    	 rgbArray[0] = l; 
	     } 
	     else {           
	    	 // Red and blue sample the same curve shifted by +120 and -120 degrees. valueCalc
	    	 // wraps the shifted hue back into range.
	    	 rgbArray[0] = valueCalc(M1, M2, h + 120);  
	    	 rgbArray[1] = valueCalc(M1, M2, h);  
	    	 rgbArray[2] = valueCalc(M1, M2, h - 120);  
	     }  	     
	}

	/* Converts palette values in HSL colorspace to 
	 * DeviceIndependent CIEXYZ via the sRGB profile.
	 * 
	 * @param palValues in HSL colorspace 
	 * @return CIE XYZ values
	 */	
	public static float[] fromHSLtoXYZ(float[] palValues) {
		// Saturation and luminance are scaled from percent to fractions before conversion, e.g.
		// {30, 50, 80} becomes {30, 0.5, 0.8}.
		float[] hsl = new float[] {palValues[0], palValues[1]/100f, palValues[2]/100f};
		float rgb[] = new float[3];
		fromHSLtoRGB(hsl, rgb);
		return mRGBProfile.toCIEXYZ(rgb,1);
		
	}
	
	/**
	 * Applies relative HSL adjustments to absolute HSL values.
	 */
	public static float[] fromHSLRelativeToAbsolute(float[] absHSL, float[] relHSL) {
		
		// Relative luminance and saturation count one fifth, so an offset of 100 shifts by 20. Hue
		// is added in full and wrapped once.
		float[] ret = new float[3];
		
		// Adjust Lum: positive and negative values
		// define extremes of the slider
		ret[2] = Math.max(0, Math.min(100, absHSL[2] + relHSL[2]/5));
	
		// Adjust by Hue value.
		ret[0] = boundedHueValue(absHSL[0] + relHSL[0]);
    
		// Adjust by Saturation value. Saturation cannot exceed extremes 
		// of 0 - 100. 
		ret[1] = Math.max(0, Math.min(100, absHSL[1] + relHSL[1]/5));
		
		return ret;
	}
	
	/**
	 * Converts a given <code>int</code> matrix of RGB values to
	 * a packed <code>byte</code> array.
	 *
	 * @param srcRGB a given <code>int</code> matrix of RGB values.
	 */
	private static byte[] convertSrcRGBIntArrayToByteArray(int[][] srcRGB) {
		// Packs three bytes per row and reads only the first three columns. The byte cast keeps
		// the low 8 bits, so 255 is stored as -1.
		byte[] retVal= new byte[ srcRGB.length*3 ];
		 
		for (int i=0; i<srcRGB.length; i++) {
			for (int j=0; j < 3; j++) {
				retVal[3*i + j] = (byte)srcRGB[i][j];			
			}
		}
		return retVal;
	}
	
 	/**
	 * Converts a packed <code>byte</code> array of RGB values to
	 * its corresponding <code>int</code> matrix.
	 *
	 * @param srcRGB packed <code>byte</code> RGB values
	 * @param destRGB <code>int</code> matrix that receives the unsigned values
	 */
	private static void convertDestRGBByteArrayToIntArray(
		byte[] srcRGB, int[][] destRGB) {
			
		// Iterates over destRGB rows, so srcRGB must hold at least three bytes per destination
		// row.
		for (int i=0; i<destRGB.length; i++) {
			for (int j=0; j < 3; j++) {
				int val = srcRGB[3*i + j];
				// Restores the unsigned value the byte cast dropped, e.g. -1 becomes 255.
				destRGB[i][j] = (val + 256) % 256;
			}
		}
	}	
	
	/**
	 * The returned converter maps from the profile loaded as 1104 into the monitor profile.
	 */
	public static CWICC_ColorSpaceConversion getColorSpaceConverter(
			String monitorProfilePath) 

	throws IOException {
		CWICC_Profile monitorProfile =
			CWICC_Profile.getInstance(monitorProfilePath);
		
		// Need to specify the monitor profile as the destination
		CWICC_Profile rgb = CWICC_Profile.getInstance(1104);

		CWICC_ColorSpaceConversion csc  =
			CWICC_ColorSpaceConversion.getInstance(rgb, monitorProfile, 0);
		
		return csc;		
	}

	public static boolean validateMonitorProfile(String monitorProfilePath) 
	throws IOException {
		
		CWICC_Profile profile =
			CWICC_Profile.getInstance(monitorProfilePath);
		
		// 1835955314 is the 'mntr' profile class, 1380401696 the 'RGB ' color space
		if ((profile.getProfileClass() != 
				1835955314) ||
				(profile.getColorSpaceType() !=  1380401696 )) {
			
				return false;
			}	
			return true;
	}
	
	/**
	 * Does a Color Space Conversion. Takes an input source RGB int array
	 * and applies the passed Color Space Converter. The resultant colors are
	 * written into the destination RGB int array.
	 * 
	 * @param colorConv
	 * @param srcRGB
	 * @param destRGB
	 */
	public static void doColorSpaceConversion(CWICC_ColorSpaceConversion colorConv,
			int[][] srcRGB, int[][] destRGB) {
		byte byteVal[] = colorConv.toDestination(convertSrcRGBIntArrayToByteArray(srcRGB));	
		convertDestRGBByteArrayToIntArray(byteVal, destRGB);
	}
	/**
	 * Does a Color Space Conversion. Takes an input source RGB int array
	 * and applies the passed Color Space Converter. The resultant colors are
	 * returned in a new RGB int array.
	 * 
	 * @param colorConv
	 * @param srcRGB
	 * @return converted RGB values
	 */
	public static int[][] doColorSpaceConversion(CWICC_ColorSpaceConversion colorConv,
			int[][] srcRGB) {
		byte byteVal[] = colorConv.toDestination(convertSrcRGBIntArrayToByteArray(srcRGB));
		// Reads srcRGB[0], so an empty input array throws here. Rows need at least three columns.
		int[][] tempRGB  = new int[srcRGB.length][srcRGB[0].length];
		
		convertDestRGBByteArrayToIntArray(byteVal, tempRGB);
			
		return tempRGB;
	}	
	
	public static void doColorSpaceConversion(String monitorProfilePath,
	                                          int[][] srcRGB, int[][] destRGB)
	    throws IOException
	{
    // A new converter, and so both profiles, is loaded on every call.
    byte[] byteVal =
        getColorSpaceConverter(
            monitorProfilePath).toDestination(
            convertSrcRGBIntArrayToByteArray(srcRGB));
    convertDestRGBByteArrayToIntArray(byteVal, destRGB);
	}
	
}
