package com.brirolor.applications.cwpt.plugins.uiservice.iccmgr;

import com.brirolor.applications.cwpt.util.misc.EFPlatformUtils;
import com.brirolor.applications.cwpt.util.misc.EFStringResMgr;
import com.brirolor.color.icc.CWICC_Profile;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.Vector;

/**
 * This class represents an ICC profile file on the file system.
 *
 */
public class ICLocalFile extends ICSimpleFile
{


    /** Magic number for all profiles */
    public static final long icMagicNumber = 0x61637370;


   /*------------------------------------------------------------------
	*								
	*			Profile/Device Classes and Colour Space Signatures								
	*
	*-------------------------------------------------------------------*/
	
	public static final long icSigInputClass = 0x73636e72;			/* 'scnr' scanner device */
	public static final long icSigDisplayClass	 = 0x6D6E7472;		/* 'mntr' monitor */
	public static final long icSigOutputClass	 = 0x70727472;		/* 'prtr' printer */
	public static final long icSigLinkClass	 = 0x6c696e6b;		/* 'link' device link */
	public static final long icSigAbstractClass	 = 0x61627374;		/* 'abst' abstract */
	public static final long icSigColorSpaceClass	= 0x73706163;	/* 'spac' color space */
	public static final long icSigNamedColorClass	= 0x6e6d636c;	/* 'nmcl' named color */

   /*-------------------------------------------------------------------
	*								
	*Pre-defined Tag Signatures								
	*                                    					
	*-------------------------------------------------------------------*/
	
	public static final long icSigProfileDescriptionTag	= 0x64657363;	/* 'desc' - profileDescriptionTag */
	public static final long icSigCopyrightTag	= 0x63707274;				/* 'cprt' - copyrightTag */
	public static final long icSigMediaWhitePointTag	= 0x77747074;		/* 'wtpt' - mediaWhitePointTag */
	public static final long icSigGamutTag	= 0x67616d74;					/* 'gamt' - gamutTag */
	public static final long icSigAToB0Tag	= 0x41324230;					/* 'A2B0' - AToB0Tag */
	public static final long icSigAToB1Tag	= 0x41324231;					/* 'A2B1' - AToB1Tag */
	public static final long icSigAToB2Tag	= 0x41324232;					/* 'A2B2' - AToB2Tag */
	public static final long icSigBToA0Tag	= 0x42324130;					/* 'B2A0' - BToA0Tag */
	public static final long icSigBToA1Tag	= 0x42324131;					/* 'B2A1' - BToA1Tag */
	public static final long icSigBToA2Tag	= 0x42324132;					/* 'B2A2' - BToA2Tag */
	public static final long icSigRedColorantTag	= 0x7258595a;			/* 'rXYZ' - redColorantTag */
	public static final long icSigGreenColorantTag	= 0x6758595a;			/* 'gXYZ' - greenColorantTag */
	public static final long icSigBlueColorantTag	= 0x6258595a;			/* 'bXYZ' - blueColorantTag */
	public static final long icSigRedTRCTag	= 0x72545243;					/* 'rTRC' - redTRCTag */
	public static final long icSigGreenTRCTag	= 0x67545243;				/* 'gTRC' - greenTRCTag */
	public static final long icSigBlueTRCTag	= 0x62545243;				/* 'bTRC' - blueTRCTag */
	
     /*------------------------------------------------------------------
	*  
	*   Types 
	*
	*-------------------------------------------------------------------*/
	public static final long icSigTextType	= 0x74657874;				/* 'text' text Type */
	public static final long icSigTextDescriptionType	= 0x64657363;	/* 'desc' textDescriptionType */
	
	
     /*------------------------------------------------------------------
	*  
	*   Color Spaces
	*
	*-------------------------------------------------------------------*/
	public static final long icSigXYZData	= 0x58595A20;				/* 'XYZ ' */
	public static final long icSigLabData	= 0x4C616220;				/* 'Lab ' */
	public static final long icSigLuvData	= 0x4C757620;				/* 'Luv ' */
	public static final long icSigYCbCrData	= 0x59436272;				/* 'YCbr' */
	public static final long icSigYxyData	= 0x59787920;				/* 'Yxy ' */
	public static final long icSigRgbData	= 0x52474220;				/* 'RGB ' */
	public static final long icSigGrayData	= 0x47524159;				/* 'GRAY' */
	public static final long icSigHsvData	= 0x48535620;				/* 'HSV ' */
	public static final long icSigHlsData	= 0x484C5320;				/* 'HLS ' */
	public static final long icSigCmykData	= 0x434D594B;				/* 'CMYK' */
	public static final long icSigCmyData	= 0x434D5920;				/* 'CMY ' */
	
	public static final long icSig2colorData	= 0x32434c52;			/* '2CLR' */
	public static final long icSig3colorData	= 0x33434c52;			/* '3CLR' */
	public static final long icSig4colorData	= 0x34434c52;			/* '4CLR' */
	public static final long icSig5colorData	= 0x35434c52;			/* '5CLR' */
	public static final long icSig6colorData	= 0x36434c52;			/* '6CLR' */
	public static final long icSig7colorData	= 0x37434c52;			/* '7CLR' */
	public static final long icSig8colorData	= 0x38434c52;			/* '8CLR' */
	public static final long icSig9colorData	= 0x39434c52;			/* '9CLR' */
	public static final long icSig10colorData	= 0x41434c52;			/* 'ACLR' */
	public static final long icSig11colorData	= 0x42434c52;			/* 'BCLR' */
	public static final long icSig12colorData	= 0x43434c52;			/* 'CCLR' */
	public static final long icSig13colorData	= 0x44434c52;			/* 'DCLR' */
	public static final long icSig14colorData	= 0x45434c52;			/* 'ECLR' */
	public static final long icSig15colorData	= 0x46434c52;			/* 'FCLR' */


	/* Table indexes */
	public static final int ICOutputProfile = 0;
	public static final int ICNLUTInputProfile = 1;
	public static final int IC3CompMatrixInputProfile = 2;
	public static final int ICRGBDisplayProfile = 3;
	
    /**
     * Profile device class.
     */
    private long m_devClass;
    
    
    private long m_creator;
    
    private long m_colorSpace;
    
    
    /** the file being represented on the file system. */
    private File m_file;
    
    /** localized descriptions for v4 */
    Vector loc_descs1 = null;


	/** the file tags */
	private Vector m_tags = new Vector();

    
    /** Internationalized strings. */
    private String[] locString    = null;
    
    /** Internationalized error strings. */
    private String[] errorString  = null;

    // Internationalized common strings
    private String[] commonString = null;


	// Required tags for different profile types
	// Output profile
	private long requiredOutputProfileTags[] =
		{
		    ICLocalFile.icSigProfileDescriptionTag,    //'desc'
		    ICLocalFile.icSigCopyrightTag,			   //'cprt'
		    ICLocalFile.icSigMediaWhitePointTag,  	   //'wtpt'
			ICLocalFile.icSigGamutTag,                 //'gamt'	        
			ICLocalFile.icSigAToB0Tag,                 //'A2B0' 
			ICLocalFile.icSigAToB1Tag,				   //'A2B1'  
			ICLocalFile.icSigAToB2Tag,                 //'A2B2'        
			ICLocalFile.icSigBToA0Tag,                 //'B2A0' 
			ICLocalFile.icSigBToA1Tag,				   //'B2A1'  
			ICLocalFile.icSigBToA2Tag			       //'B2A2'	      							
		};

	// NLUTInputProfile
	private long requiredNLUTInputProfileTags[] =
		{
		    ICLocalFile.icSigProfileDescriptionTag,    //'desc'
		    ICLocalFile.icSigAToB0Tag,                 //'A2B0' 
		    ICLocalFile.icSigMediaWhitePointTag,  	   //'wtpt'
		    ICLocalFile.icSigCopyrightTag,			   //'cprt'
		};

    // 3-component matrix input profile
	private long required3CompMatrixInputTags[] = 
		{
		    ICLocalFile.icSigProfileDescriptionTag,    //'desc'
		    ICLocalFile.icSigRedColorantTag,		   //'rXYZ'
		    ICLocalFile.icSigGreenColorantTag,	       //'gXYZ'
		    ICLocalFile.icSigBlueColorantTag,      	   //'bXYZ'
		    ICLocalFile.icSigRedTRCTag,			       //'rTRC'
		    ICLocalFile.icSigGreenTRCTag,			   //'gTRC'
		    ICLocalFile.icSigBlueTRCTag,			   //'bTRC'
		    ICLocalFile.icSigMediaWhitePointTag,  	   //'wtpt'
		    ICLocalFile.icSigCopyrightTag,			   //'cprt'
		};

	// RGBDisplayProfile uses the same tags as the 3-component matrix input profile
	private long requiredRGBDisplayTags[] = required3CompMatrixInputTags;
		
    /**
     * Rows are indexed by ICOutputProfile, ICNLUTInputProfile, IC3CompMatrixInputProfile and
     * ICRGBDisplayProfile, so their order must match those constants. Instance fields initialise
     * in textual order, so every array listed here must be declared above this field or it would
     * still be null. The last two rows are the same array object, so editing one changes both.
     */
    private long[][] requiredProfileTags = 
    {
    	requiredOutputProfileTags, 
    	requiredNLUTInputProfileTags, 
    	required3CompMatrixInputTags,
    	requiredRGBDisplayTags,
    };


    /**
     * Instantiates a new file based on a location and a filename.
     *
     * @param aPath a <code>File</code> value
     * @param aName a <code>String</code> value
     *
     * @exception ICCException if the file could not be read or is not a valid profile.
     */
    public ICLocalFile( File aPath, String aName )
        throws ICCException
    {
        super();

        // The string tables are loaded first because every ICCException thrown below builds its
        // message from errorString.
        locString   = ICICCMgrResMgr.getLocalizedStrings( 5 );
        commonString = EFStringResMgr.getLocalizedStrings( 0 );
        errorString = EFStringResMgr.getLocalizedStrings( 1 );

        String desc     = null;

        try
        {
            m_file = new File( aPath, aName );
			// 128 bytes of ICC header plus the 4-byte tag count that sits at offset 128.
			int headerLen = 132; // profile header plus tag count
			RandomAccessFile file = new RandomAccessFile( m_file, "r" );
			try {

			byte[] iccHeader = new byte[ headerLen ];
			// A short read, including -1 at end of file, means the file is smaller than 132 bytes,
			// and it is rejected.
			if (headerLen != file.read( iccHeader ))
				throw new ICCException( errorString[15] + " (" + aName + ")");

			// Check the profile file signature
			if ( bufferTouint32( iccHeader, 36 ) != icMagicNumber )
				throw new ICCException( errorString[16] + " (" + aName + ")" );

			// Offsets follow the ICC header layout: device class at 12, colour space at 16,
			// creation date as six big-endian 16-bit fields at 24 to 34, and creator at 80.
			m_devClass = bufferTouint32( iccHeader, 12 );
			m_colorSpace = bufferTouint32( iccHeader, 16 );
            int yr = bufferTouint16(iccHeader, 24);
            int mo = bufferTouint16(iccHeader, 26);
            int day = bufferTouint16(iccHeader, 28);
            int hr = bufferTouint16(iccHeader, 30);
            int min = bufferTouint16(iccHeader, 32);
            int sec = bufferTouint16(iccHeader, 34);

            // GregorianCalendar months are zero-based, hence mo - 1. The calendar is lenient by
            // default, so out-of-range fields roll over instead of failing, and the default time
            // zone applies.
            GregorianCalendar cal = new GregorianCalendar(yr, mo - 1, day, hr, min, sec);
			Date createDate = cal.getTime();

			m_creator = bufferTouint32( iccHeader, 80 );
			// The count is an unsigned 32-bit value. A count of 2^31 or more turns negative in the
			// int cast, and the next check rejects it.
			int tagCount = (int) bufferTouint32( iccHeader, 128 );
			// The product is taken in long so a huge count cannot overflow int. For example, 10
			// tags need 120 bytes, which must exist after the 132-byte header.
			if (tagCount < 0 || (long) tagCount * 12 > file.length() - headerLen)
				throw new ICCException( errorString[17] + " (" + aName + ")" );
			// Each tag table entry is 12 bytes: signature, offset and size.
			byte[] tagTable = new byte[ tagCount * 12 ];

			// The file pointer is already at 132 after the header read, so this reads the tag
			// table that follows it. The two reads must stay in this order.
			if (tagTable.length != file.read( tagTable ))
				throw new ICCException( errorString[17] + " (" + aName + ")" );

			String cprt = null;
			String version = null;
			Vector loc_descs = null;

			CWICC_Profile profile = CWICC_Profile.getInstance(m_file.getAbsolutePath());
			try {

			// For example, a version of 0x04200000 gives major 4, middle 2 and minor 0, which
			// becomes "4.2.0".
			int majorVersion = (profile.getVersion( ) >> 24) & 0xFF;
			int middleVersion = (profile.getVersion( ) >> 20) & 0xF;
			int minorVersion = (profile.getVersion( ) >> 16) & 0xF;

			// version holds a major byte followed by minor and bugfix nibbles;
			// the lower two bytes are ignored
			version = new StringBuffer(String.valueOf(majorVersion)).append(".").append(middleVersion).append(".").append(minorVersion).toString();
			desc = profile.getDescription( Locale.getDefault( ).toString( ) ) ;
			cprt = profile.getCopyright( Locale.getDefault( ).toString( ) );

			// Only version 4 and later profiles get the per-locale list. getDescriptionsForLocals
			// throws when the profile reports no locales, so such a file is rejected as a whole.
			if (majorVersion >= 4) 
			{
				loc_descs = getDescriptionsForLocals(profile, aName);
			}

			// Collect the tag signatures
			for (int ii = 0; ii < tagCount; ii++) {
				// Signatures are stored in file order and duplicates are kept. isProfileValid only
				// tests membership.
				long sig = bufferTouint32( tagTable, ii * 12 );

				m_tags.addElement(new Long(sig));
			}
			file.close( );

			// The modification date comes from the file system, while the creation date comes from
			// the header.
			Date modDate = new Date(m_file.lastModified());

			// Convert the name to the platform representation
			aName = EFPlatformUtils.javaToPlatformFileName(aName);
            // The platform form of the name is what gets stored for display. m_file keeps the name
            // as it was passed in.
            super.setInfo(
                aName,
                cprt,
                getDevClassString( m_devClass ),
                desc,
                createDate,
                modDate,
                version,
                loc_descs );

			super.setMajorVersion(majorVersion);
			// This stays null for profiles below version 4.
			loc_descs1 = loc_descs;
			} finally {
				profile.release( );
			}
			} finally {
				file.close( );
			}
		}
		catch( FileNotFoundException e ) {
			throw new ICCException( errorString[9]  + e);
		}
		catch( IOException e ) {
			throw new ICCException( errorString[18] + " (" + aName + ")" + e );
		}

	}
	
	/**
	 * Returns the 32 bit device class
	 *
	 * @return	device class.
	 */
	public long getDeviceClassLong( ) {
		return m_devClass;
	}

	/**
	 * Returns the 32 bit creation signature
	 *
	 * @return	creation signature.
	 */
	public long getCreatorLong( ) {
		return m_creator;
	}

	/**
	 * Returns the 32 bit colorspace signature
	 *
	 * @return	colorspace signature.
	 */
	public long getColorSpaceLong( ) {
		return m_colorSpace;
	}

	public byte[] getFileBuffer()
		throws IOException, FileNotFoundException 
	{
		byte[] buffer;
		FileInputStream in = new FileInputStream(m_file);

		// Read the whole file in one block; profile files are small
		buffer = new byte[in.available()];
		in.read(buffer);
		in.close();
		return buffer;
	}


	/***********************************************************************************/
	private String getDevClassString( long aType )
	{
		// Unknown device classes fall back to commonString[26]. locString[0] to [6] must line up
		// with the seven class signatures tested below.
		String result = commonString[26];

		if (aType == icSigInputClass)
			result = locString[0];
		else if (aType == icSigDisplayClass)
			result = locString[1];
		else if (aType == icSigOutputClass)
			result = locString[2];
		else if (aType == icSigLinkClass)
			result = locString[3];
		else if (aType == icSigColorSpaceClass)
			result = locString[4];
		else if (aType == icSigNamedColorClass)
			result = locString[5];
		else if (aType == icSigAbstractClass)
			result = locString[6];

		return result;
	}

	/***********************************************************************************/
	private String getTextType( byte[] aBuf )
	{
		String result = "";

		if (( bufferTouint32( aBuf, 0 ) == icSigTextType ) || ( bufferTouint32( aBuf, 4 ) == 0 )) {
			result = new String( aBuf, 8, aBuf.length - 8 );
		}

		return result.trim();
	}


	/***********************************************************************************/
	private String getTextDescriptionType( byte[] aBuf )
		throws ICCException
	{
		String result = "";

		if (( bufferTouint32( aBuf, 0 ) == icSigTextDescriptionType ) || ( bufferTouint32( aBuf, 4 ) == 0 ))
		{
			int asciiCount = (int) bufferTouint32( aBuf, 8 );
			// read but unused
			bufferTouint32( aBuf, 12 + asciiCount );
			int unicodeCount = (int) bufferTouint32( aBuf, 16 + asciiCount );
			if (( unicodeCount != 0 ) && ( bufferTouint16( aBuf, 20 + asciiCount ) == 0xFEFF )) {
				char[] description = bufferToCharArray( aBuf, 22 + asciiCount, unicodeCount - 1 );
				result = new String( description );
			} else {
				result = new String( aBuf, 12, asciiCount );
			}
		}

		return result.trim();
	}

	/***********************************************************************************/
	private String getVersion( byte[] aBuf )
		throws ICCException
	{
		String result = "";

		if (( bufferTouint32( aBuf, 0 ) == icSigTextDescriptionType ) || ( bufferTouint32( aBuf, 4 ) == 0 ))
		{
			int asciiCount = (int) bufferTouint32( aBuf, 8 );
			// read but unused
			bufferTouint32( aBuf, 12 + asciiCount );
			int unicodeCount = (int) bufferTouint32( aBuf, 16 + asciiCount );
			if (( unicodeCount != 0 ) && ( bufferTouint16( aBuf, 20 + asciiCount ) == 0xFEFF )) {
				char[] description = bufferToCharArray( aBuf, 22 + asciiCount, unicodeCount - 1 );
				result = new String( description );
			} else {
				result = new String( aBuf, 12, asciiCount );
			}
		}

		return result.trim();
	}

	/***********************************************************************************/
	private byte[] getTag( byte[] aTagTbl, int aIndex, RandomAccessFile aFile )
		throws IOException, ICCException
	{
		// Each tag table entry is 12 bytes: signature, offset and size of the tag data

		int offset = (int) bufferTouint32( aTagTbl, ( aIndex * 12 ) + 4 );
		int len = (int) bufferTouint32( aTagTbl, ( aIndex * 12 ) + 8 );

		if (offset < 0 || len < 0 || len > aFile.length() - offset)
			throw new ICCException( errorString[17] );

		byte[] buf = new byte[ len ];
		aFile.seek( offset );

		if (len != aFile.read( buf ))
			throw new ICCException( errorString[17] );

		return buf;
	}


	/***********************************************************************************/
	static private long bufferTouint32( byte[] buffer, int offset )
	{
		// Reads four bytes big-endian, as ICC stores them; offset + 4 must not exceed the buffer
		// length. The result is a long so that values of 2^31 and above stay positive: bytes FF 00
		// 00 00 give 4278190080.
		long value = 0;

		for (int ii = 0; ii < 4; ii++) {
			int temp = buffer[ offset + ii ];
			// Java bytes are signed, so adding 256 maps, for example, -1 back to 255.
			if (temp < 0)
				temp += 256;
			value = (value << 8) + temp;
		}

		return value;
	}


	/***********************************************************************************/
	static private int bufferTouint16( byte[] buffer, int offset )
	{
		// Big-endian 16-bit read. The result is always in the range 0 to 65535.
		int value = 0;

		for (int ii = 0; ii < 2; ii++) {
			int temp = buffer[ offset + ii ];
			if (temp < 0)
				temp += 256;
			value = (value << 8) + temp;
		}

		return value;
	}


	/***********************************************************************************/
	static private char[] bufferToCharArray( byte[] buffer, int offset, int length )
	{
		char[] result = new char[ length ];
		int val;

		for (int ii = 0; ii < length; ii++) {
			val = bufferTouint16( buffer, offset + (ii * 2) );
			if (val == 0)
				break;
			result[ ii ] = (char) val;
		}

		return result;
	}
	
    /**
     * Returns a string representation of this object.
     *
     * @return a <code>String</code> value
     */
    public String toString()
    {
        // The output starts with a newline, then the localized label, then the base class text.
        return new StringBuffer()
        .append( "\n" )
        .append( locString[7] )
        .append( ":" )
        .append( super.toString() )
		.toString();
	}
	
	public boolean isProfileValid(int profileType){
		// profileType must be one of the table index constants 0 to 3. Any other value throws
		// ArrayIndexOutOfBoundsException.
		long [] tags = requiredProfileTags[profileType];
		long currentTag;
		int numOfTags = tags.length;
		// Returns true only when every required signature is present. Extra tags are ignored.
		for(int i=0; i<numOfTags; i++){
			currentTag = tags[i];
			// Long.equals compares values, so a new Long matches the stored signature.
			if(!m_tags.contains(new Long(currentTag)))
				return  false;
		}
		return true;
	}
	
	
	/**
	 *  For version 4 return descriptions in all locales
	 */
	 private Vector getDescriptionsForLocals(CWICC_Profile profile, String aName)
	 	throws ICCException
	 {	
	 	// Each element of the result is a 1x2 array holding the locale string and its description.
	 	String locals[] = profile.getDescriptionLocales();
	 	Vector vec_descs = new Vector();

		// A null locale list is treated as an invalid profile rather than as an empty list.
		if ( locals == null ) {
			throw new ICCException( errorString[16] + " (" + aName + ")" );
	 	}

		for ( int i = 0; i < locals.length; i++ )
		{
			String descs[][] = new String[1][2];

			descs[0][0] = locals[i];
			descs[0][1] = profile.getDescription(locals[i]);
			
			vec_descs.addElement(descs);
		}
		return vec_descs;
	}
    
    /**
     * This method is provided to test this class in standalone mode.
     *
     * @param args a <code>String[]</code> value
     */
    public static void main( String[] args )
    {
        try
        {
            File dir = new File( "c:\\winnt\\system32\\color\\" );
            String[] files = dir.list();
            for( int ii = 0; ii < files.length; ii++ )
            {
                new ICLocalFile( dir, files[ ii ] );
            }
        }
        catch( ICCException aExcep )
        {}

        System.exit( 0 );
    }


}
