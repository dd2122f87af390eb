package com.brirolor.applications.cwpt.plugins.server.toucan;

import com.brirolor.applications.cwpt.plugins.server.CBServerDefs;
import com.brirolor.applications.cwpt.util.datasrv.EFDataContainer;
import com.brirolor.applications.cwpt.util.datasrv.EFDataConverterException;
import com.brirolor.applications.cwpt.util.datasrv.EFDataFileException;
import com.brirolor.applications.cwpt.util.datasrv.EFDataFileIntf;
import com.brirolor.applications.cwpt.util.misc.EFException;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * This class is designed to read a Toucan measurement file.
 */
public class CBToucanFile
	implements EFDataFileIntf
{
	/**
	 * The converter receives only the order in which items are appended, so the call sequence
	 * below defines the file layout.
	 */
	private String m_sFilename;
	private int m_iDataClass;
	private String m_sRealFileType;
	private Vector m_tDataItems;

	private StringTokenizer tFileTokenizer;
	private String m_tTokenChars;
	private String m_tTermChar;

	//
	// Toucan buffer field delimiters.
	//

	private static final char CM_FIELD_TERM		= '\t';
	private static final char CM_RECORD_TERM	= '\n'; // End of top level item.
	private static final char CM_BUFFER_TERM	= '\0';
	private static final char CM_PRIVATE_DATA_TERM = '*'; // Terminator for Toucan private data.

	/**
	 * All four characters are interchangeable separators, so the buffer is read purely by
	 * position. Newlines, tabs, '*' and nulls carry no structure once tokenized.
	 */
	private static final char[] CM_BUFFER_TOKENS = { '\n', '\t', '*', '\0' };

	private static final String DATACLASS_TOUCAN_SIM_FAST	= "FAST";
	private static final String DATACLASS_TOUCAN_SIM_BETR	= "BETR";
	private static final String DATACLASS_TOUCAN_SIM_DEFG	= "DEFG";

	/**
	 * Constructs a CBToucanFile.
	 * @param sFilename  the filename
	 * @param iDataClass  the data class
	 * @param sRealFileType  the file type
	 */
	public CBToucanFile( String sFilename, int iDataClass, String sRealFileType )
	{
		m_sFilename = sFilename;
		m_iDataClass = iDataClass;
		m_sRealFileType = sRealFileType;

		//
		// Token string must be Java char array (NOT C char array)
		//
		m_tTokenChars = new String( CBToucanFile.CM_BUFFER_TOKENS );

		// Sole delimiter used by parseBufferToEnd, which reads up to the next null.
		m_tTermChar = new Character( CBToucanFile.CM_BUFFER_TERM ).toString();
	}

	/**
	 * Gets the file type.
	 * This type is used to differentiate between
	 * different formats of the same data class.
	 * \return the file type
	 */
	public String getFileType()
	{
		return m_sRealFileType;
	}

	/**
	 * Reads the EFDataContainer object from a file on disk.
	 * The returned object is treated as read-only and
	 * can only be accessed or disposed.
	 * @return the container
	 * @exception EFDataFileException
	 */
	public EFDataContainer readDataFile()
		throws EFDataFileException
	{
		// The result is a flat list whose meaning lies only in the order its items were appended.
		m_tDataItems = readDataItems();

		CBToucanDataConverter tConverter = new CBToucanDataConverter();

		EFDataContainer tData = null;

		try
		{
			tData = tConverter.importData( m_iDataClass, m_tDataItems );
		}
		catch ( EFDataConverterException e )
		{
			// Always throws, wrapping the converter error as read error 10603, so a null tData is
			// never returned from here.
			throwReadErrorException(e, "" );
		}

		return tData;
	}

	/**
	 * Not supported, but required by interface.
	 * @param tData
	 * @exception EFDataFileException
	 */
	public void writeDataFile( EFDataContainer tData )
		throws EFDataFileException
	{
		// Always throws 10601; this type is read-only.
		throwInvalidClassException(null, "Write opertation not supported for this type of data." );
	}

	/**
	 * Reads the raw Toucan buffer data from a file on disk.
	 * Even though random access is used here, the entire file is
	 * preserved in memory and accessed in block mode by the tokenizer.
	 * The binary data buffer is converteted to an easily-
	 * parsed ASCII buffer with specific list markers.
	 * @return toucan data items vector
	 * @exception EFDataFileException
	 */
	private Vector readDataItems()
		throws EFDataFileException
	{
		byte[] tBuf = null;
		//
		// Read Toucan response buffer from a file on disk.
		//
		try
		{
			RandomAccessFile tFile = new RandomAccessFile( m_sFilename, "r" );

			// At most 102400 bytes are read and the rest is dropped. If the counts point past the
			// cap, parsing ends in an end-of-data or read error. The cap also keeps the int cast
			// in range.
			long iFileLen = Math.min( 102400L, tFile.length() );

			tBuf = new byte[(int)iFileLen];

			tFile.readFully( tBuf );

			tFile.close();
		}
		catch ( IOException e )
		{
			// Always throws, so a null tBuf never reaches the String constructor. The IOException
			// is not attached as cause because it is not an EFException.
			throwReadErrorException(null, "" );
		}

		// Bytes are decoded with the platform default charset.
		String sBuf = new String( tBuf );

		//
		// Parse Toucan response buffer using a string tokenizer.
		//
		tFileTokenizer = new StringTokenizer( sBuf, m_tTokenChars ,false);
		//
		// Null tokens throw exceptions on some platforms; use VM to
		// discard null tokens.
		//
		m_tDataItems = new Vector();

		// 300 selects the measurement layout, 400 the target layout and 500-504 the simulation
		// layout. Any other class throws 10601.
		switch ( m_iDataClass )
		{
			case 300:
			{
				parseBufferMeasData();
				break;
			}
			case 400:
			{
				parseBufferTargData();
				break;
			}
			case 500:
			case 502:
			case 503:
			case 504:
			{
				parseBufferSimData();
				break;
			}
			default:
			{
				throwInvalidClassException(null, "" );
				break;
			}
		}

		return m_tDataItems;
	}

	/**
	 * Parses and formats measurement data buffer
	 * from original Toucan scanner format.
	 * @exception EFDataFileException
	 */
	private void parseBufferMeasData()
		throws EFDataFileException
	{
		// Layout: mode, date, time, four calibration ints, color count N, N doubles, repeat count
		// R, then R curve blocks of N curves each. With N = 4 that is 13 items before the first
		// curve block.
		try
		{
			//
			// Scanning mode.
			//
			m_tDataItems.addElement( new Integer( parseBufferInt() ) );
			//
			// Scanning date and time.
			//
			m_tDataItems.addElement( parseBufferString() );
			m_tDataItems.addElement( parseBufferString() );
			//
			// Scanning calibration info.
			//
			m_tDataItems.addElement( new Integer( parseBufferInt() ) );
			m_tDataItems.addElement( new Integer( parseBufferInt() ) );
			m_tDataItems.addElement( new Integer( parseBufferInt() ) );
			m_tDataItems.addElement( new Integer( parseBufferInt() ) );
			//			
			// Number of colors is defined in Toucan API.
			//			
			int iNumColors = parseBufferInt();

			m_tDataItems.addElement( new Integer( iNumColors ) );

			for ( int ix = 0; ix < iNumColors; ix++ )
			{
				m_tDataItems.addElement( new Double( parseBufferDouble() ) );
			}

			//
			// Number of repetitions per operator.
			//
			int iNumRepeats = parseBufferInt();

			m_tDataItems.addElement( new Integer( iNumRepeats ) );

			//
			// Operator curve data for original format.
			//

			for ( int iRepeatIx = 0; iRepeatIx < iNumRepeats; iRepeatIx++ )
			{
				// Each repeat holds one curve per color.
				parseBufferCurveData( iNumColors );
			}
		}
		catch ( EFDataFileException e )
		{
			// Any failure, including running out of tokens (10608), surfaces as read error 10603
			// with the original as cause.
			throwReadErrorException(e, "" );
		}
	}

	/**
	 * Parses and formats target data buffer
	 * from original Toucan scanner format.
	 * @exception EFDataFileException
	 */
	private void parseBufferTargData()
		throws EFDataFileException
	{
		//
		// Scanning data is common to both targets and measurements.
		//
		parseBufferMeasData();
		//
		// Optional custom curve data.
		//
		if ( hasMoreResponseData() )
		{
			// Sections carry no markers. Custom data is assumed whenever any token remains, and
			// private data only if tokens still remain after that.
			parseBufferCustomData();
		}
		//		
		// Optional private Toucan data section.
		//
		if ( hasMoreResponseData() )
		{
			parseBufferprivateData();
		}
	}

	/**
	 * Parses and formats simulation data buffer
	 * from original Toucan scanner format.
	 * @exception EFDataFileException
	 */
	private void parseBufferSimData()
		throws EFDataFileException
	{
		//
		// Data concentration class.
		//
		String sToucanDataClass = parseBufferString();

		// The class string must match m_iDataClass: FAST for 502, BETR for 503, DEFG for 504; class
		// 500 takes any of them. It is checked before anything is appended.
		if ( !isValidSimDataClass( sToucanDataClass ) )
		{
			throwInvalidDataClassException(null, "" );
		}

		// Date and time arrive here as one token, unlike the two tokens of the measurement layout.
		m_tDataItems.addElement( sToucanDataClass );
		//
		// Scanning date and time.
		//
		m_tDataItems.addElement( parseBufferString() );
		//
		// These items are only supported by original DMax class format:
		//
		if ( CBServerDefs.isOriginalDMaxClass( m_iDataClass ) )
		{
			//
			// Scanning calibration info.
			//
			int iCount = parseBufferInt();

			// Count N, then N doubles. For other classes these are absent from the buffer and the
			// next token starts the target data.
			m_tDataItems.addElement( new Integer( iCount ) );

			for ( int ix = 0; ix < iCount; ix++ )
			{
				m_tDataItems.addElement( new Double( parseBufferDouble() ) );
			}
		}
		//
		// Simulation buffer contains target data.
		//
		parseBufferTargData();
	}

	/**
	 * Validates simulation data class string.
	 * @param sDataClass
	 * @return true if the simulated data class is valid.
	 */
	private boolean isValidSimDataClass( String sDataClass )
	{
		switch ( m_iDataClass )
		{
			case 502:
			{
				return ( sDataClass.equals( CBToucanFile.DATACLASS_TOUCAN_SIM_FAST ) );
			}
			case 503:
			{
				return ( sDataClass.equals( CBToucanFile.DATACLASS_TOUCAN_SIM_BETR ) );
			}
			case 504:
			{
				return ( sDataClass.equals( CBToucanFile.DATACLASS_TOUCAN_SIM_DEFG ) );
			}
			case 500:
			{
				// The base simulation class is read as the simulation class the file names.
				m_iDataClass = sDataClass.equals( CBToucanFile.DATACLASS_TOUCAN_SIM_FAST ) ? 502
					: sDataClass.equals( CBToucanFile.DATACLASS_TOUCAN_SIM_BETR ) ? 503
					: sDataClass.equals( CBToucanFile.DATACLASS_TOUCAN_SIM_DEFG ) ? 504 : 500;
				return ( m_iDataClass != 500 );
			}
			default:
			{
				// Every other class rejects any string.
				return false;
			}
		}
	}

	/**
	 * Get and format integer value from a string
	 * in the Toucan response buffer.
	 * @return int value
	 * @exception EFDataFileException
	 */
	private int parseBufferInt()
		throws EFDataFileException
	{
		int iVal = 0;

		try
		{
			// parseInt does not trim, so spaces, a decimal point or a value beyond int range give
			// read error 10603. End of data passes through unchanged as 10608. A negative count is
			// stored as read, and its loop then runs zero times.
			iVal = Integer.parseInt( parseBufferString() );
		}
		catch ( NumberFormatException e )
		{
			throwReadErrorException(null, "" );
		}

		return iVal;
	}

	/**
	 * Gets and formats double value from a string
	 * in the Toucan response buffer.
	 * @return double value
	 * @exception EFDataFileException
	 */
	private double parseBufferDouble()
		throws EFDataFileException
	{
		double fVal = 0;

		try
		{
			// Surrounding whitespace and forms such as NaN or Infinity are accepted; other text
			// gives 10603.
			fVal = ( new Double( parseBufferString() ) ).doubleValue();
		}
		catch ( NumberFormatException e )
		{
			throwReadErrorException(null, "" );
		}

		return fVal;
	}

	/**
	 * Get and format string value from a string
	 * in the Toucan response buffer.
	 * All delimiters are converted to a common constant.
	 * @return char string
	 * @exception EFDataFileException
	 */
	private String parseBufferString()
		throws EFDataFileException
	{
		String sVal =  null;

		try
		{
			// Tokens are never empty and contain none of the four delimiters. No token left means
			// end-of-data error 10608.
			sVal = tFileTokenizer.nextToken();
		}
		catch ( NoSuchElementException e )
		{
			throwEndOfDataException(null, "" );
		}

		return sVal;
	}

	/**
	 * Gets and formats curve custom point data from
	 * the Toucan response buffer.
	 * @exception EFDataFileException
	 */
	private void parseBufferCustomData()
		throws EFDataFileException
	{
		try
		{
			//
			// Optional custom point data.
			//

			//
			// Number of custom curves acquired.
			//
			int iNumCurves = parseBufferInt();

			// The curve count is read here but appended by parseBufferCurveData.
			parseBufferCurveData( iNumCurves );
		}
		catch ( EFDataFileException e )
		{
			throwReadErrorException(e, "" );
		}
	}

	/**
	 * Gets and formats curve raw point data from
	 * the Toucan response buffer.
	 * @param iNumCurves 
	 * @exception EFDataFileException
	 */
	private void parseBufferCurveData( int iNumCurves )
		throws EFDataFileException
	{
		// Layout: curve count, then per curve a point count followed by two runs of that many
		// doubles. A 3-point curve takes 1 + 3 + 3 = 7 items.
		m_tDataItems.addElement( new Integer( iNumCurves ) );

		for ( int iCurveIx = 0; iCurveIx < iNumCurves; iCurveIx++ )
		{
			int iNumPoints =  parseBufferInt();

			m_tDataItems.addElement( new Integer( iNumPoints ) );

			for ( int iPointIx = 0; iPointIx < iNumPoints; iPointIx++ )
			{
				m_tDataItems.addElement( new Double( parseBufferDouble() ) );
			}

			for ( int iPointIx = 0; iPointIx < iNumPoints; iPointIx++ )
			{
				m_tDataItems.addElement( new Double( parseBufferDouble() ) );
			}
		}
	}

	/**
	 * Gets and formats remaining Toucan scanner
	 * private data from the Toucan response buffer.
	 * Buffer format and field delimiters
	 * are based on conventional interpretation
	 * of the original format and
	 * these may need to be modified someday.
	 * @exception EFDataFileException
	 */
	private void parseBufferprivateData()
		throws EFDataFileException
	{
		if ( !hasMoreResponseData() )
		{
			return;
		}

		try
		{
			//
			// Read custom target options and original Toucan target data.
			//
			Vector tCustOpts = parseBufferPrivateCustOpts();

			// Private sections are appended as nested Vectors, one element each, not flattened.
			m_tDataItems.addElement( tCustOpts );

			if ( !hasMoreResponseData() )
			{
				return;
			}
			//
			// Read custom target points from Windows Toucan buffer.
			//

			Vector tCustPoints = parseBufferPrivateCustPoints();

			m_tDataItems.addElement( tCustPoints );
		}
		catch ( EFDataFileException e )
		{
			throwReadErrorException(e, "" );
		}
	}

	/**
	 * Gets and formats curve option data from
	 * private Toucan buffer data.
	 * Buffer format and field delimiters
	 * are based on conventional interpretation
	 * of the original format and
	 * these may need to be modified someday.
	 * @return custom option data vector
	 * @exception EFDataFileException
	 */
	private Vector parseBufferPrivateCustOpts()
		throws EFDataFileException
	{
		// Layout: one option string, set count S, then per set four strings and three ints. With S
		// = 2 the vector holds 1 + 1 + 14 = 16 elements.
		Vector tCustOpts = new Vector();

		tCustOpts.addElement( parseBufferString() ); // 1 standard Toucan option.
		//
		// Custom option data.
		//
		int iNumCustOptSets =  parseBufferInt();

		tCustOpts.addElement( new Integer( iNumCustOptSets ) );

		for ( int ii = 0; ii < iNumCustOptSets; ii++ )
		{
			tCustOpts.addElement( parseBufferString() );
			tCustOpts.addElement( parseBufferString() );
			tCustOpts.addElement( parseBufferString() );
			tCustOpts.addElement( parseBufferString() ); // 4 string options

			// int fields	
			tCustOpts.addElement( new Integer( parseBufferInt() ) ); 
			tCustOpts.addElement( new Integer( parseBufferInt() ) );
			tCustOpts.addElement( new Integer( parseBufferInt() ) );
		}

		return tCustOpts;
	}

	/**
	 * Gets and formats curve point data from
	 * private Toucan buffer data.
	 * Buffer format and field delimiters
	 * are based on conventional interpretation
	 * of the original format and
	 * these may need to be modified someday.
	 * @return custom point data vector
	 * @exception EFDataFileException
	 */
	private Vector parseBufferPrivateCustPoints()
		throws EFDataFileException
	{
		// Layout: count P, then P pairs of color string and double. P = 3 gives 7 elements.
		Vector tCustPoints = new Vector();

		int iNumCustPoints = parseBufferInt();

		tCustPoints.addElement( new Integer( iNumCustPoints ) );

		for ( int ii = 0; ii < iNumCustPoints; ii++ )
		{
			//
			// Color -- points to next string in the buffer.
			//
			String sColor = parseBufferString();

			tCustPoints.addElement( sColor );
			//
			// Value.
			//
			double fVal = parseBufferDouble();

			tCustPoints.addElement( new Double( fVal ) );
		}

		return tCustPoints;
	}

	/**
	 * Gets the remaining stream data up to the null terminator.
	 * @return the remaining stream data
	 * @exception EFDataFileException
	 */
	private String parseBufferToEnd()
		throws EFDataFileException
	{
		String sBuf = null;

		try
		{
			// nextToken(String) replaces the delimiter set for all later calls, so afterwards only
			// nulls separate tokens.
			sBuf = tFileTokenizer.nextToken( m_tTermChar );
		}
		catch ( NoSuchElementException e )
		{
			throwEndOfDataException(null, "" );
		}

		return sBuf;
	}	

	/**
	 * Checks whether there are more tokens in the buffer.
	 * @return true if there are more tokens.
	 * @exception EFDataFileException
	 */
	private boolean hasMoreResponseData()
		throws EFDataFileException
	{
		// hasMoreTokens skips delimiters, so trailing newlines or null padding count as no more
		// data.
		return tFileTokenizer.hasMoreTokens();
	}

	/**
	 * @param e
	 * @param sMsg 
	 * @exception EFDataFileException
	 */
	private void throwInvalidDataClassException( EFException e, String sMsg )
		throws EFDataFileException
	{
		// Shares code 10601 with throwInvalidClassException, so the two cannot be told apart by
		// code.
		throw new EFDataFileException( this, 10601, e, sMsg );
	}
	/**
	 * @param e
	 * @param sMsg 
	 * @exception EFDataFileException
	 */
	private void throwReadErrorException(EFException e, String sMsg )
		throws EFDataFileException
	{
		throw new EFDataFileException( this, 10603, e, sMsg );
	}
	/**
	 * @param e
	 * @param sMsg 
	 * @exception EFDataFileException
	 */
	private void throwEndOfDataException( EFException e, String sMsg )
		throws EFDataFileException
	{
		throw new EFDataFileException( this, 10608, e, sMsg );
	}

	/**
	 * @param e
	 * @param sMsg 
	 * @exception EFDataFileException
	 */
	private void throwInvalidClassException( EFException e, String sMsg )
		throws EFDataFileException
	{
		throw new EFDataFileException( this, 10601, e, sMsg );
	}
}
