/*
 * Holds one spot color swatch as a CBDataPart tagged "SPOT", wrapping an s_color_swatch that
 * carries the name bytes, tint, CMYK and Lab values, plus a per-swatch tolerance and storage mode
 * that are worked out from the name when unset. Getters turn the stored values into 0-255 numbers,
 * rounded percentages or formatted text; setters take CMYK percentages or RGB and store
 * complemented bytes. Static state is shared by every instance: the untitled counter, the decimal
 * format, the profile paths and loaded ICC profiles, and the mPoorMan flag. cmyktorgb and LabToRGB
 * go through iccTransform, which loads profiles on first use and sets mPoorMan when anything
 * fails, so later conversions use the simple formula until the flag is cleared.
 */
package com.brirolor.applications.cwpt.plugins.server;

import com.brirolor.applications.cwpt.util.misc.EFByteUtil;
import com.brirolor.color.icc.CWICC_Profile;
import com.brirolor.harmony_efi_color.s_color_swatch;

import java.awt.Color;
import java.io.IOException;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Vector;

public class CBSpotData extends CBDataPart {

	//
	//	Change this to FALSE to round off to the nearest 0.1
	//	Set to TRUE it will round to the nearest 0.5
	public static boolean kRoundToNearestHalfDecimal = true;

	/**
	 * A value of -1 means unset; getTolerance then derives kSmallTol or kLargeTol from the swatch
	 * name and caches it here.
	 */
	public int mTolerance = -1;
	
	
	public static final int kCyan = 0;
	public static final int kMagenta = 1;
	public static final int kYellow = 2;
	public static final int kBlack = 3;
	public static final int kL = 0;
	public static final int kA = 1;
	public static final int kB = 2;

	// how the colors should be shown
	public static final int kTextAsValue = 0;
	public static final int kTextAsPercentage = 1;

	public static final int kSmallTol = 0;
	public static final int kLargeTol = 1;

	/**
	 * A value of -1 means unset; getDataStorageMode then picks one of the kMode_ constants from
	 * the swatch name.
	 */
	public int mMode = -1;
	public static final int kMode_cmykpercent = 0;
	public static final int kMode_rgbdev = 1;
	public static final int kMode_rgbpercent = 2;

	private boolean mIsSubData = false;

	// The color definition struct
	protected s_color_swatch m_tData;

	// untitled name counter
	private static int mUntitledCounter = 0;

	// Decimal format to get 1 decimal point
	private static DecimalFormat mDecimalFormat;

	// The twocolorswatchname
	private String twoColorSwatchName;
	
	private boolean m_bHas5thColor;
	/**
	 * Static copy of the Lab flag from the most recent getColorantText call on any instance;
	 * checkCMYKToRGBTransform reads it to choose which conversion to probe.
	 */
	private static boolean m_bHas5thColor_;

	/**
	 * Captured when the name is first set in a constructor; setSwatchName does not touch it, so it
	 * keeps the earlier name until setOldSwatchName is called.
	 */
	private String mOldSwatchName;
	
	public CBSpotData( 
			int isNewNameReqd) 
	{
		super("SPOT");
		 
		m_tData = new s_color_swatch();
		int mMaxStrLen = m_tData.swatchName.length;
		if( isNewNameReqd == 1)
		{
			// Each untitled swatch takes the next counter value, so the first is "Untitled 0" and
			// the next "Untitled 1", until resetCounter sets it back to 0.
			m_tData.swatchName = EFByteUtil.StringToBytes( "Untitled "+mUntitledCounter++, mMaxStrLen);
			mOldSwatchName = EFByteUtil.BytesToString(m_tData.swatchName);
		}
	}

	public CBSpotData( 
			boolean subData,
			int isNewNameReqd) 
	{		
		super("SPOT");
		
		m_tData = new s_color_swatch();
		
		int mMaxStrLen = m_tData.swatchName.length;
		if( isNewNameReqd == 1)
		{
			m_tData.swatchName = EFByteUtil.StringToBytes( "Untitled "+mUntitledCounter++, mMaxStrLen);
			mOldSwatchName = EFByteUtil.BytesToString(m_tData.swatchName);
		}
		mIsSubData = subData;
	}

	// Wraps an existing swatch
	public CBSpotData ( s_color_swatch swatch){
		super("SPOT");
		
		//  Need to fix the incoming cmyk values to make them positive
		for (int i = 0 ; i < swatch.cmyk.length ; i++) {
			if ( swatch.cmyk[i] < 0) {
				swatch.cmyk[i] += 256;
			}
		}
		
		m_tData = swatch;
		mOldSwatchName = EFByteUtil.BytesToString(m_tData.swatchName);
	}
	
	public CBSpotData(String name, int c, int m, int y, int k){
		super("SPOT");
		
		m_tData = new s_color_swatch();
		
		int mMaxStrLen = m_tData.swatchName.length;
		m_tData.swatchName = EFByteUtil.StringToBytes( name, mMaxStrLen);
		mOldSwatchName = EFByteUtil.BytesToString(m_tData.swatchName);
		m_tData.tint = 100;
		// Values are cast to short with no range check, and tint always starts at 100.
		m_tData.cmyk[CBSpotData.kCyan] = (short)c;
		m_tData.cmyk[CBSpotData.kMagenta] = (short)m;
		m_tData.cmyk[CBSpotData.kYellow] = (short)y;
		m_tData.cmyk[CBSpotData.kBlack] = (short)k;
	}

	public CBSpotData(String name, int c, int m, int y, int k, int l, int a, int b, boolean subColor, int tMode, int tTol){
		super("SPOT");
		
		m_tData = new s_color_swatch();
		
		int mMaxStrLen = m_tData.swatchName.length;
		m_tData.swatchName = EFByteUtil.StringToBytes( name, mMaxStrLen);
		mOldSwatchName = EFByteUtil.BytesToString(m_tData.swatchName);
		m_tData.tint = 100;
		m_tData.cmyk[CBSpotData.kCyan] = (short)c;
		m_tData.cmyk[CBSpotData.kMagenta] = (short)m;
		m_tData.cmyk[CBSpotData.kYellow] = (short)y;
		m_tData.cmyk[CBSpotData.kBlack] = (short)k;
		
		m_tData.Lab[CBSpotData.kL] = l;
		m_tData.Lab[CBSpotData.kA] = a;
		m_tData.Lab[CBSpotData.kB] = b;
		
		mIsSubData = subColor;
		
		mMode = tMode;
		mTolerance= tTol;
	}

	public void setSubColor(boolean isSub) {
		mIsSubData = isSub;
	}

	public boolean getSubstituteColor(){
		return mIsSubData;
	}

	public Object clone(){
			
		// The copy gets a fresh swatch with tint reset to 100. twoColorSwatchName is not carried
		// over, and the old name becomes the current name.
		CBSpotData copy = new CBSpotData(EFByteUtil.BytesToString(m_tData.swatchName), m_tData.cmyk[kCyan], m_tData.cmyk[kMagenta], m_tData.cmyk[kYellow], m_tData.cmyk[kBlack], m_tData.Lab[kL], m_tData.Lab[kA], m_tData.Lab[kB], mIsSubData, mMode, mTolerance);
		return copy;
	}

	public void setTint( int tint)
	{
		m_tData.tint = (short)tint;
	}

	public void setCMYK(short[] cmyk)
	{
		// Only the first four entries are copied, so the array needs at least four elements.
		for (int i=0; i<4; i++)
		{
			m_tData.cmyk[i] = cmyk[i];
		}
	}

	public void setCMYK(int[] cmyk)
	{
		for (int i=0; i<4; i++)
		{
			m_tData.cmyk[i] = (short)cmyk[i];
		}
	}

	public void setLab(int[] lab)
	{
		for (int i=0; i<3; i++)
			m_tData.Lab[i] = lab[i];
	}

	public void setSwatchName( String name )
	{
		// At most length-1 characters are kept, so a 32-byte name array holds 31 characters and
		// the last byte stays free.
		if( name.length() > m_tData.swatchName.length-1)
		name = name.substring( 0, m_tData.swatchName.length-1);
		m_tData.swatchName = EFByteUtil.StringToBytes( name, m_tData.swatchName.length);
	}

	public void setTwoColorSwatchName(String newName){
		twoColorSwatchName = newName;
	}

	public s_color_swatch getData(){
		return m_tData;
	}

	public String getOldSwatchName(){
		return mOldSwatchName;
	}

	public void setOldSwatchName(String name){
		mOldSwatchName = name;
	}

	public String getSwatchName(){
		String swatchName = EFByteUtil.BytesToString(m_tData.swatchName);
		return swatchName;
	}


	public String getTwoColorSwatchName(){
		return twoColorSwatchName;
	}

	/**
	 * Returns the live array, so any change to it writes straight into the swatch.
	 */
	public short[] getCMYK()
	{ return m_tData.cmyk; }

	public int[] getLab()
	{ return m_tData.Lab; }

	public int getColorant(int color)
	{
		int value;
		//  Need to make this an absolute value
		value = ( m_tData.cmyk[ color] >= 0) ? m_tData.cmyk[ color] : 256 + m_tData.cmyk[ color];
		return value;
	}

	public int getLabColorant(int color)
	{
		int value;
		value = m_tData.Lab[ color];
		return value;
	}

	public float getColorantAsFloat( int color) 
	{
		return getColorantAsFloat( m_tData.cmyk, color);
	}

	public float getColorantLabAsFloat( int color) 
	{
		return getColorantAsFloat( m_tData.Lab, color);
	}

	// modified for using cmyk or lab
	public String getColorantText( int color, int displayPref, boolean hasLabColor )
	{
		// Also updates the static flag, which changes the later behavior of
		// checkCMYKToRGBTransform for every instance.
		m_bHas5thColor = hasLabColor;
		m_bHas5thColor_ = m_bHas5thColor;
		// Built once and shared by all instances; the pattern shows at most one decimal, so 50.5
		// prints "50.5" and 100.0 prints "100".
		if (mDecimalFormat == null)
		{
			NumberFormat nf = NumberFormat.getInstance();
			if(nf instanceof DecimalFormat)
			{
				mDecimalFormat = (DecimalFormat)nf;
				mDecimalFormat.applyPattern("###.#");
			}
		}

		String value = null;
		float fValue = 0;
		
		// Percentage mode uses the rounded float getters; any other preference shows the raw
		// stored value.
		if( displayPref == CBSpotData.kTextAsPercentage)
		{
			if(m_bHas5thColor){
				fValue = getColorantLabAsFloat(color);
			}
			else{
				fValue = getColorantAsFloat(color);
			}
		}
		else
		{
			if(m_bHas5thColor){
				fValue = getLabColorant(color);
			}
			else{
				fValue = getColorant(color);
			}
		}

		value = mDecimalFormat.format(fValue);

		return value;
	}


	public void saveElements(Vector m_vElemPtrsToSave){
	}

	// if true, use quick n' dirty color conversion, if false, use the ICC profiles
	private static boolean mPoorMan = false;

	private static CWICC_Profile prtr_profile;
	private static CWICC_Profile mntr_profile;

	private static String mMonitorProfile;
	private static String mPrinterProfile;

	public static boolean getPoorMan(){
	return mPoorMan;
	}

	public static void setPoorMan(boolean poorMan){
	mPoorMan=poorMan;
	}

	/**
	 * Stores both paths and drops the loaded profiles so that the next iccTransform call reopens
	 * them from the new paths.
	 */
	public static void setProfiles(String aMonitorProfile, String aPrinterProfile)
	{ 
	String osName = System.getProperty("os.name" ) ;

	if ( osName.indexOf("Mac OS") !=-1){
		mMonitorProfile = aMonitorProfile;
		mPrinterProfile = aPrinterProfile;
	}
	else { 
		mMonitorProfile = aMonitorProfile;
		mPrinterProfile = aPrinterProfile;
	}
	
	prtr_profile = null;
	mntr_profile = null;
	 
	}

	/**
	 * Turns '/' into ':' and drops only a slash at index 0, so "/Volumes/x.icc" becomes
	 * "Volumes:x.icc".
	 */
	public static String getMacFileName(String fileName){
	// On a mac, when using a fileName as a path to an old school mac file reference, the fileSeparator becomes ':'

	int len = fileName.length();
	StringBuffer retVal = new StringBuffer(len);


	for (int i=0; i<len; i++){
		// skip any '/' at the beginning because they are trouble...
		if( (fileName.charAt(i) != '/') || (i!=0))
		{
		if(fileName.charAt(i) == '/')
			retVal.append(':');
		else
			retVal.append(fileName.charAt(i));
		}
	}
	return retVal.toString();
	}

	public static String getPrinterProfile(){
		return mPrinterProfile;
	}

	public static String getMonitorProfile(){
		return mMonitorProfile;
	}

	/**
	 * Passing true clears mPoorMan to force a fresh try. The probe converts a mid value (Lab 32640
	 * per channel, or CMYK 127 per channel) and returns true only if that conversion did not set
	 * mPoorMan.
	 */
	public static boolean checkCMYKToRGBTransform( boolean isCMYK){
		if(isCMYK)
			mPoorMan = false;
		
		if( mPoorMan)
			return false;
		
		if(m_bHas5thColor_){
			int[] c = new int[3];
			for(int i=0; i<3; i++)
				c[i] = 32640;
			
			mPoorMan = false;
			LabToRGB( c, false);
		}
		else{
			short[] c = new short[4];
			for(int i=0; i<4; i++)
				c[i] = 127;
			
			mPoorMan = false;
			cmyktorgb( c, false);
		}
		return !mPoorMan;
	}
	
	public static Color cmyktorgb( short[] cmyk, boolean forcePoor){
	Color newColor = null;

	if( mPoorMan || forcePoor){
		// Subtractive formula, with each channel scaled by the inverse of black; for example C=0,
		// M=255, Y=0, K=0 gives RGB (255, 0, 255).
		newColor = new Color( (255-cmyk[kCyan]) * (255-cmyk[kBlack]) / 255, (255-cmyk[kMagenta]) * (255-cmyk[kBlack]) / 255,
		 (255-cmyk[kYellow]) * (255-cmyk[kBlack]) / 255 ); 
	}
	else{
		newColor = iccTransform( cmyk);
		// this is if it fails, then cut all ties and resort to the quick 'n dirty
		if( mPoorMan){ 
		newColor = cmyktorgb( cmyk, true);
		}

	}
	return newColor;
	}



	private static Color iccTransform(short[] cmyk){
	float[] CMYK = new float[4];
	// Both profiles are opened together the first time this runs; any error or linkage problem
	// sets mPoorMan and returns null.
	if( prtr_profile == null ){
		try {
		mntr_profile = CWICC_Profile.getInstance(mMonitorProfile);
		prtr_profile = CWICC_Profile.getInstance(mPrinterProfile);

		} catch (IOException ee) {
		ee.printStackTrace();
		System.err.println("iccTransform Error opening an ICC profile for: " + mPrinterProfile + " " + mMonitorProfile);
		mPoorMan = true;
		return null;
		}catch (UnsatisfiedLinkError e) { 
			e.printStackTrace();
			System.out.println(e.getMessage() );
			System.out.println("UnsatifiedLinkError");
			mPoorMan = true;
			return null;
		}catch (NoClassDefFoundError e) { 
			e.printStackTrace();
			System.out.println("NoClassDefFoundError");
			mPoorMan = true;
			return null;
		}catch (Exception e) { 
			e.printStackTrace();
			System.out.println("Some other problem with CWICC");
			mPoorMan = true;
			return null;
		}
	}

	// ICC color space signatures 'CMYK' and 'RGB '
	if ((prtr_profile.getColorSpaceType() != 1129142603) || 
		(mntr_profile.getColorSpaceType() != 1380401696)){
		mPoorMan = true;
		return null;
	}

	// Scales bytes to the 0-1 range the profile expects; for example 127 becomes about 0.498.
	for (int i=0; i<4; i++){
		CMYK[i] = (float) cmyk[i];
		CMYK[i] = (float) (CMYK[i]/255.0);
	}
	
	float[] XYZ = prtr_profile.toCIEXYZ( CMYK, 1);
	float[] RGB = mntr_profile.fromCIEXYZ( XYZ, 1);
	int r,g,b;
	// A null RGB array from the profile lands in the catch, which then falls through to set
	// mPoorMan and return null.
	try{
		r = (int) (RGB[0] * 255);
		g = (int) (RGB[1] * 255);
		b = (int) (RGB[2] * 255);
		return new Color(r, g, b);
	 }
	 catch(NullPointerException e){
	 }
	 mPoorMan = true;
	 return null;
	}


	//LAB to RGB

	public static Color LabToRGB( int[] lab, boolean forcePoor){
		// forcePoor is not used here, so the result is null whenever the ICC path fails.
		Color newColor = iccTransform( lab);
		
		return newColor;
	}


	
	private static Color iccTransform(int[] lab){
		float[] LAB = new float[3];
		
		if( mntr_profile == null ){
			try {
			mntr_profile = CWICC_Profile.getInstance(mMonitorProfile);
				
			} catch (IOException ee) {
			ee.printStackTrace();
			System.err.println("iccTransform Error opening an ICC profile for: " + mPrinterProfile + " " + mMonitorProfile);
			mPoorMan = true;
			return null;
			}catch (UnsatisfiedLinkError e) { 
				e.printStackTrace();
				System.out.println(e.getMessage() );
				System.out.println("UnsatifiedLinkError");
				mPoorMan = true;
				return null;
			}catch (NoClassDefFoundError e) { 
				e.printStackTrace();
				System.out.println("NoClassDefFoundError");
				mPoorMan = true;
				return null;
			}catch (Exception e) { 
				e.printStackTrace();
				System.out.println("Some other problem with CWICC");
				mPoorMan = true;
				return null;
			}
		}

		// ICC color space signature 'RGB '
		if ( mntr_profile.getColorSpaceType() != 1380401696){
			mPoorMan = true;
			return null;
		}
		
		// Decodes stored Lab: L is lab[0]/652.8, so 65280 gives 100; a and b are centered on 32768
		// in steps of 256, so 32768 gives 0 and 32640 gives -0.5.
		LAB[0] = (float)(lab[0] / 652.8);
		LAB[1] = (float)((lab[1] - 32768) / 256.0);
		LAB[2] = (float)((lab[2] - 32768) / 256.0);

		float[] XYZ = CWICC_Profile.fromCIELABToCIEXYZ(LAB);
		
		float[] RGB = mntr_profile.fromCIEXYZ( XYZ, 1);
		int r,g,b;
		try{
			r = (int) (RGB[0] * 255);
			g = (int) (RGB[1] * 255);
			b = (int) (RGB[2] * 255);
			return new Color(r, g, b);
		 }
		 catch(NullPointerException e){;
		 }
		 mPoorMan = true;
		 return null;
		}


	// ********************************************************************

	public static float getColorantAsFloat( short[] cmyk, int color){
		float value;
		value = ( cmyk[ color] >= 0) ? cmyk[ color] : 256 + cmyk[ color];

		if( kRoundToNearestHalfDecimal)
		{
		value = (float)(value * 100.0 / 255.0);
		float deci = (float)Math.floor( value);
		float frac = value - deci;
		if( frac < 0.25)
		{
			value = deci;
		}
		else if ( (frac >=0.25) && (frac < 0.75))
		{
			value = (float)( deci + 0.5);
		}
		else
		{
			value = (float)( deci + 1.0);
		}
		}
		else
		{
		value = (float)(value * 100.0 / 255.0);
		}
		return value;
	}

	/**
	 * When the rounding flag is off this returns the raw encoded Lab value, not the decoded one;
	 * an index of 3 returns 0.
	 */
	public static float getColorantAsFloat( int[] lab, int color){
		float value = 0;
		if(color != 3)
			value = lab[ color];
		
		if( kRoundToNearestHalfDecimal)
		{
		if(color == 0)
			value = (float)(lab[0] / 652.8);
		
		if(color == 1)
			value = (float)((lab[1] - 32768) / 256.0);
		
		if(color == 2)
			value = (float)((lab[2] - 32768) / 256.0);
		}
		return value;
	}

	/*
	* tolerance and storage mode of the individual spot colors
	*/
	public void setTolerance(int tol)
	{
		mTolerance = tol;
	}

	public int getTolerance()
	{
		// Derived once and then cached. A 'C' or 'R' after the first character selects large
		// tolerance, so "PMS 185 C" is large while "Red" is small.
		if (mTolerance < 0)
		{
			// we haven't got one yet
			String sname = getSwatchName();
			if (sname.indexOf("C") > 0 || sname.indexOf("R") > 0)
			{
				mTolerance = 1; // large tol
			}
			else
			{
				mTolerance = 0; // small tol
			}
		}

		return mTolerance;
	}

	public void setDataStorageMode(int i)
	{
		mMode = i;
	}

	public int getDataStorageMode()
	{
		// A '.' after the first character means percent data: "12.5c" gives cmykpercent and "12.5"
		// gives rgbpercent, while a name with no such dot gives rgbdev.
		if( mMode < 0)
		{
			String swatchName  = getSwatchName();
			if( swatchName.indexOf('.') > 0)
			{
				//  This is a percent mode
				if (( swatchName.indexOf('c') > 0) ||
				( swatchName.indexOf('C') > 0))
				{
					mMode = kMode_cmykpercent;
				}
				else
				{
					mMode = kMode_rgbpercent;
				}
			}
			else
			{
				mMode = kMode_rgbdev;
			}
		}
		return mMode;
	}

	/* Lots of methods to fit the usage -- lots of duplication, but it is trivial enough */
	public static void setMonitorProfile(String s)
	{ mMonitorProfile = s; prtr_profile = null; mntr_profile = null; }


	public void setCMYK(float[] cmyk_)
	{
		for (int i=0; i<4; i++)
		{
			double cmyk_b = cmyk_[i];
			// Percent to byte with rounding; for example 50 gives 127.5, which rounds to 128.
			double cmyk = (cmyk_b*255.0)/100.0;
			cmyk = Math.round(cmyk);
			m_tData.cmyk[i] = (short)cmyk;
		}
	}

	public void setRGB( int[] rgb)
	{
		// Stores the RGB complement in the CMYK slots with black at 0, so red (255, 0, 0) becomes
		// (0, 255, 255, 0).
		m_tData.cmyk[kCyan] = (short)(255-rgb[0]);
		m_tData.cmyk[kMagenta] = (short)(255-rgb[1]);
		m_tData.cmyk[kYellow] = (short)(255-rgb[2]);
		m_tData.cmyk[kBlack] = (short)0;
	}

	public void setRGB( float[] rgb)
	{
		double c, m, y;
		// Inputs are percentages; for example 40% red gives cyan 0.6 × 255 = 153.
		double r_ = rgb[0]/100.0;
		double g_ = rgb[1]/100.0;
		double b_ = rgb[2]/100.0;

		c = 1.0 - r_;
		m = 1.0 - g_;
		y = 1.0 - b_;
		double k = 0.0;

		c = Math.round(c*255.0);
		m = Math.round(m*255.0);
		y = Math.round(y*255.0);
		k = Math.round(k*255.0);

		m_tData.cmyk[kCyan] = (short)c;
		m_tData.cmyk[kMagenta] = (short)m;
		m_tData.cmyk[kYellow] = (short)y;
		m_tData.cmyk[kBlack] = (short)k;
	}

	public static void resetCounter()
	{
		// The next untitled swatch is named "Untitled 0" again, so names from before the reset can
		// repeat.
		mUntitledCounter = 0;
	}
};
