package com.brirolor.color.icc;

import java.io.IOException;

/**
 * The CWICC_Profile class provides methods for manipulating an ICC profile.
 */
public class CWICC_Profile
{
	static
	{
		System.loadLibrary("cwicc");
		// init() is native, so it must follow loadLibrary. It runs once per class initialization,
		// before any getInstance call can be made.
		init();
	}
	
	/**
	 * Native-side identity of this profile. No Java code in this class assigns it.
	 */
	private long ID;
	
	/**
	 * Reached from both release() and finalize(). A profile that was released explicitly reaches
	 * it a second time when it is collected.
	 */
	private native void CWICC_Profile_releaseInstance();

	private static native void init();

	/**
	 * Encodes a file name in the platform's file encoding (UTF-8 on Mac OS X).
	 */
	private static byte[] getNativePath(String fileName)
	{
		byte[] value;
		try
		{
			String fileEncoding; 
			// On Mac OS X, file names are encoded as UTF-8 whatever file.encoding says. Elsewhere
			// the file.encoding property decides.
			if (System.getProperty("os.name").equals("Mac OS X"))
				fileEncoding = "UTF-8";
			else
				fileEncoding = System.getProperty("file.encoding");
			// The same name can give different bytes under different charsets. For example, "é" is
			// the two bytes 0xC3 0xA9 in UTF-8 but the single byte 0xE9 in ISO-8859-1.
			value = fileName.getBytes(fileEncoding);
		}
		catch (Exception e)
		{
			// Reached when os.name or file.encoding is missing, since a null property throws
			// NullPointerException. It is also reached when file.encoding names an unsupported
			// charset. In every such case the name is encoded with the platform default charset
			// instead.
			value = fileName.getBytes();
		}
		return value;
	}
	
	/**
	 * Same values as the rendering intent constants in CWICC_ColorSpaceConversion. Keep the two
	 * sets equal so that either set can be passed as an intent.
	 */
	public static final int icPerceptual = 0;

	public static final int icRelativeColorimetric = 1;

	public static final int icSaturation = 2;

	public static final int icAbsoluteColorimetric = 3;

	/**
	 * Each signature packs four ASCII characters into an int, high byte first. For example,
	 * 0x434D594B is 'C','M','Y','K', and 0x58595A20 is 'X','Y','Z' followed by a space.
	 * getColorSpaceType and getPCSType return values in this form.
	 */
	public static final int icSigXYZData = 0x58595A20;

	public static final int icSigLabData = 0x4C616220;

	public static final int icSigLuvData = 0x4C757620;

	public static final int icSigYCbCrData = 0x59436272;

	public static final int icSigYxyData = 0x59787920;

	public static final int icSigRgbData = 0x52474220;

	public static final int icSigGrayData = 0x47524159;

	public static final int icSigHsvData = 0x48535620;

	public static final int icSigHlsData = 0x484C5320;

	public static final int icSigCmykData = 0x434D594B;

	public static final int icSigCmyData = 0x434D5920;

	/**
	 * The n-color signatures put n as a single character before "CLR". For 2 through 9 that
	 * character is the digit, so 0x32 is '2'.
	 */
	public static final int icSig2colorData = 0x32434C52;

	public static final int icSig3colorData = 0x33434C52;

	public static final int icSig4colorData = 0x34434C52;

	public static final int icSig5colorData = 0x35434C52;

	public static final int icSig6colorData = 0x36434C52;

	public static final int icSig7colorData = 0x37434C52;

	public static final int icSig8colorData = 0x38434C52;

	public static final int icSig9colorData = 0x39434C52;

	/**
	 * From 10 upward the leading character continues as a hex-style letter: 0x41 'A' stands for
	 * 10, up to 0x46 'F' for 15.
	 */
	public static final int icSig10colorData = 0x41434C52;

	public static final int icSig11colorData = 0x42434C52;

	public static final int icSig12colorData = 0x43434C52;

	public static final int icSig13colorData = 0x44434C52;

	public static final int icSig14colorData = 0x45434C52;

	public static final int icSig15colorData = 0x46434C52;

	/**
	 * Profile class signatures use lowercase characters. For example, 0x6C696E6B is "link".
	 * getProfileClass returns one of these.
	 */
	public static final int icSigInputClass = 0x73636E72;

	public static final int icSigDisplayClass = 0x6D6E7472;

	public static final int icSigOutputClass = 0x70727472;

	public static final int icSigLinkClass = 0x6C696E6B;

	public static final int icSigAbstractClass = 0x61627374;

	public static final int icSigColorSpaceClass = 0x73706163;

	public static final int icSigNamedColorClass = 0x6E6D636C;

	/**
	 * CWICC_CS_EFIRGB - A predefined profile
	 */
	public static final int CWICC_CS_EFIRGB = 1103;

	/**
	 * CWICC_CS_SRGB - A predefined profile
	 */
	public static final int CWICC_CS_SRGB = 1104;

	/**
	 * CWICC_CS_ADOBERGB - A predefined profile
	 */
	public static final int CWICC_CS_ADOBERGB = 1105;

	/**
	 * This method returns a CWICC_Profile object initialized with an existing ICC 
	 * profile whose name is fileName on the file system.
	 * @param fileName the name and path of the ICC file 
	 * @return a <code>CWICC_Profile</code> object
	 * @throws IOException if the file is not valid
	 */
	public static native CWICC_Profile getInstance(String fileName) throws IOException;

	/**
	 * This method returns a CWICC_Profile object initialized with the bytes found in the arrayValues 
	 * array. No file is created, and no access is made to the file system.
	 * An exception is thrown if the array does not hold a valid profile.
	 * @param arrayValues a byte array containing a profile
	 * @return a <code>CWICC_Profile</code> object
	 * @throws IllegalArgumentException if the array is not valid
	 */
	public static native CWICC_Profile getInstance(byte[] arrayValues) throws IllegalArgumentException;

	/**
	 * This method returns a CWICC_Profile object initialized with one of the well known profiles,<br>
	 * CWICC_CS_ADOBERGB<br>
	 * CWICC_CS_EFIRGB<br>
	 * CWICC_CS_SRGB<br>
	 * @param wellKnown - use CWICC_CS_ADOBERGB, CWICC_CS_EFIRGB, or CWICC_CS_SRGB
	 * @return a <code>CWICC_Profile</code> object
	 * @throws IllegalArgumentException if the constant is not valid
	 */
	public static native CWICC_Profile getInstance(int wellKnown) throws IllegalArgumentException;

	/**
	 * This method returns a CWICC_Profile object that links the given profiles.
	 * @param profiles a <code>CWICC_Profile</code> array
	 * @param intents an <code>int</code> array
	 * @param builtIn an <code>int</code> array
	 * @return a <code>CWICC_Profile</code> object
	 */
	public static native CWICC_Profile getInstance(CWICC_Profile[] profiles, int[] intents, int[] builtIn);

	/**
	 * This method releases the memory held by the CWICC_Profile object.
	 */
	public void release()
	{
		// Frees the native profile now rather than waiting for collection. finalize() still calls
		// the same native release later for this object.
		CWICC_Profile_releaseInstance();
	}

	/**
	 * This method returns a byte array containing this ICC profile.
	 * @return a byte array that contains the ICC profile.
	 */
	public native byte[] write();

	/**
	 * This method returns the version number from the profile header of this ICC profile.
	 * @return int representing the ICC profile version number
	 */
	public native int getVersion();

	/**
	 * This method returns a DateTimeNumber object representing the date and time from the 
	 * header of the profile.
	 * @return a <code>DateTimeNumber</code> object
	 */
	public native DateTimeNumber getCreationDate();

	/**
	 * This method returns an int containing the color space type (first 4 characters) 
	 * from the profile header.
	 * The color space type will be one of:
	 * icSigXYZData, icSigLabData,	icSigLuvData, icSigYCbCrData, icSigYxyData, icSigRgbData, 
	 * icSigGrayData, icSigHsvData, icSigHlsData, icSigCmykData, icSigCmyData, 
	 * icSig2colorData, icSig3colorData, icSig4colorData, icSig5colorData, 
	 * icSig6colorData, icSig7colorData, icSig8colorData, icSig9colorData, 
	 * icSig10colorData, icSig11colorData, icSig12colorData, icSig13colorData, 
	 * icSig14colorData, icSig15colorData
	 * @return int representing the Color Space Type. 
	 */
	public native int getColorSpaceType();
	
	/**
	 * This method returns the number of color components in the color space of this profile.
	 * @return an int containing the number of color components
	 */
	public native int getNumComponents();

	/**
	 * This method returns the profile connection type, such as:
	 * 	icSigXYZData, icSigLabData,	icSigLuvData, icSigYCbCrData, icSigYxyData 
	 * @return an int containing the pcs type
	 */
	public native int getPCSType();

	/**
	 * This method returns an int describing the profile class (first four characters) of this profile, valid values are:
	 * icSigInputClass, icSigDisplayClass, icSigOutputClass, icSigLinkClass,
	 * icSigAbstractClass, icSigColorSpaceClass, icSigNamedColorClass 
	 * 
	 * @return an int representing the profile class 
	 */
	public native int getProfileClass();

	/**
	 * This method returns a String containing the value of icTagProfileDescription tag in the 
	 * locale specified.
	 * Several methods can be used to specify a language and country: <br>
	 * System.getProperty "user.language" and "user.country"<br>
	 * @param locale six character string specifying the lanuage and country
	 * @return a String containing the description in the proper locale
	 */
	public native String getDescription(String locale);

	/**
	 * This method returns a String array of the available locales in a profile.
	 * @return a String array containing the available locales
	 */
	public native String[] getDescriptionLocales();

	/**
	 * This method returns a String containing the copyright message.
	 * @param locale six character string, use "1033-0"
	 * @return a String containing the copyright
	 */
	public native String getCopyright(String locale);

	/**
	 * This method converts a CIEXYZ color to the color space of this profile.
	 * @param colorArray the CIEXYZ color
	 * @param renderingIntent the color rendering intent (e.g. icPerceptual).
	 * @return a <code>float</code> array containing the converted color
	 */
	public native float[] fromCIEXYZ(float[] colorArray, int renderingIntent);
	
	/**
	 * This method returns a float array containing the input color in the PCS space.
	 * @param colorArray  the value to convert
	 * @param renderingIntent the color rendering intent (e.g. icPerceptual).
	 * @return a <code>float</code> array containing thePCS Color value 
	 */
	public native float[] toCIEXYZ(float[] colorArray, int renderingIntent);

	/**
	 * This method converts from CIEXYZ to CIEL*a*b* PCS color space.
	 * @param xyz a <code>float</code> array containing the color to convert
	 * @return a <code>float</code> array containing the L*a*b color
	 */
	public static native float[] fromCIEXYZToCIELAB(float[] xyz);
	
	/**
	 * This method converts from CIEL*a*b* to CIEXYZ PCS color space.
	 * @param lab a <code>float</code> array containing the color to convert
	 * @return a <code>float</code> array containing the CIEXYZ color
	 */
	public static native float[] fromCIELABToCIEXYZ(float[] lab);

	/**
	 * This method converts spectral data to density.
	 * @param inputColorArray A float array to read the values from.
	 * @param startWaveLength An integer indicating the first wavelength in the spectral data.
	 * @param waveLengthStep An integer indicating the wavelength step in the spectral data.
	 * @param numElements The number of elements in the color array.
	 * @return a <code>float</code> array containing density
	 */
	public static native float[] fromSpectralToDensity(float inputColorArray[], int startWaveLength, int waveLengthStep, int numElements);
	
	/**
	 * This method converts spectral data to CIEXYZ.
	 * @param inputColorArray A float array to read the values from.
	 * @param startWaveLength An integer indicating the first wavelength in the spectral data.
	 * @param waveLengthStep An integer indicating the wavelength step in the spectral data.
	 * @return a <code>float</code> array containing CIEXYZ
	 */
	public static native float[] fromSpectralToCIEXYZ(float inputColorArray[], int startWaveLength, int waveLengthStep);

	/**
	 * Releases native resources before calling Object.finalize, which is the reverse of the order
	 * in CWICC_ColorSpaceConversion. Object.finalize does nothing, so either order releases the
	 * same way.
	 */
	protected void finalize() throws Throwable
	{
		CWICC_Profile_releaseInstance();
		super.finalize();
	}

	/**
	 * Private so that instances come only from the native getInstance methods.
	 */
	private CWICC_Profile()
	{
	}
}
