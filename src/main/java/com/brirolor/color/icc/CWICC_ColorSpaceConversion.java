package com.brirolor.color.icc;

/**
 * The CWICC_ColorSpaceConversion class is used to convert between 
 * one or more devices in the same color space.
 */
public class CWICC_ColorSpaceConversion
{
	static
	{
		// Loads the native library before any native method of this class can run. If the library
		// cannot be found, class initialization fails with UnsatisfiedLinkError. When
		// CWICC_Profile loads the same library again in the same class loader, that second load
		// has no further effect.
		System.loadLibrary("cwicc");
	}

	/**
	 * Convert CMYK (00-FF)to sRGB 
	 */
	public static final int CWICC_Simple_Conversion_CMYK_RGB = 1;

	/**
	 * Convert RGB (00-FF) to sRGB 
	 */
	public static final int CWICC_Simple_Conversion_RGB_RGB = 2;

	/**
	 * Native-side identity of this conversion. No Java code in this class assigns it.
	 */
	private long ID;
	
	/**
	 * Called only from finalize(). There is no public way to free a conversion early.
	 */
	private native void CWICC_ColorSpaceConversion_releaseInstance();
	/**
	 * The icPerceptual constant is used by a rendering intent which 
	 * De-emphasizes differences between the source and destination gamuts 
	 * when remapping out of gamut colors. The format of the data is CIEXYZ 
	 * relative to the PCS adopted white.
	 */
	public static final int icPerceptual = 0;

	/**
	 * The icRelativeColorimetric constant is used by a rendering intent which 
	 * clamps out-of-gamut colors to the closest in-gamut color. The format 
	 * of the data is CIEXYZ relative to the PCS adopted white.
	 */
	public static final int icRelativeColorimetric = 1;

	/**
	 * The icSaturation constant is used by a rendering intent which maps 
	 * saturated input colors to saturated output colors. The format of the 
	 * data is CIEXYZ relative to the PCS adopted white.
	 */
	public static final int icSaturation = 2;

	/**
	 * The icAbsoluteColorimetric constant is used by a rendering intent which is 
	 * similar to icRelativeColorimetric, except that the source white point is 
	 * not mapped to the destination white point. The format of the data is 
	 * CIEXYZ scaled to the measurement device.
	 */
	public static final int icAbsoluteColorimetric = 3;
								
	/**
	 * This method returns a CWICC_ColorSpaceConversion object that can be 
	 * used to convert between the colors in one profile and another.
	 * @param from the source <code>CWICC_Profile</code>
	 * @param to the target <code>CWICC_Profile</code>
	 * @param renderingIntent the rendering intent for the transform, one of icPerceptual, 
	 * 	icRelativeColorimetric, icSaturation, or icAbsoluteColorimetric
	 * @return a <code>CWICC_ColorSpaceConversion</code> object
	 */
	public static native CWICC_ColorSpaceConversion getInstance
		(CWICC_Profile from, CWICC_Profile to, int renderingIntent) throws IllegalArgumentException;

	/**
	 * This method returns a CWICC_ColorSpaceConversion object that can be used when 
	 * one or both of the profiles are well known.<br>
	 * Conversion from: <br>
	 * CWICC_Simple_Conversion_CMYK_RGB <br>
	 * CWICC_Simple_Conversion_RGB_RGB <br>
	 * @param conversionType use: <br>
	 * CWICC_Simple_Conversion_CMYK_RGB or <br>
	 * CWICC_Simple_Conversion_RGB_RGB <br>
	 * @return a <code>CWICC_ColorSpaceConversion</code> object
	 */
	public static native CWICC_ColorSpaceConversion getInstance(int conversionType) throws IllegalArgumentException;

	/**
	 * This method converts a byte array to the target space of the profile.
	 * @param bytes a byte array to convert
	 * @return a byte array containing the converted color
	 */
	public native byte[] toDestination(byte[] bytes);

	/**
	 * Because there is no public release method, a conversion's native resources are freed only
	 * here, when the collector finalizes the object. If finalization never runs, they are not
	 * freed. Object.finalize does nothing, so calling it first does not block the release.
	 */
	protected void finalize() throws Throwable
	{
		super.finalize();
		CWICC_ColorSpaceConversion_releaseInstance();
	}
	
	/**
	 * Private so that instances come only from the native getInstance methods.
	 */
	private CWICC_ColorSpaceConversion()
	{
	}

}
