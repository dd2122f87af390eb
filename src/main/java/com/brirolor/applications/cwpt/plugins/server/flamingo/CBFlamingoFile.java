package com.brirolor.applications.cwpt.plugins.server.flamingo;

import com.brirolor.applications.cwpt.plugins.server.CBFileDefs;
import com.brirolor.applications.cwpt.util.datasrv.EFDataContainer;
import com.brirolor.applications.cwpt.util.datasrv.EFDataConverterException;
import com.brirolor.applications.cwpt.util.datasrv.EFDataFileException;
import com.brirolor.applications.cwpt.util.datasrv.EFDataFileIntf;
import com.brirolor.applications.cwpt.util.datasrv.EFDataSpec;
import com.brirolor.applications.cwpt.util.misc.EFException;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.Vector;

/**
 * Reads and writes the measurement, target and simulation data files of the Flamingo server
 * classes through CBFlamingoDataConverter.
 *
 * The file is UTF-8 text. The first line is "FLAMINGODATA", the file type and the data class,
 * separated by tabs. Each following line is one element of the dataset list, a type letter and
 * the value: L (Long), I (Integer), F (Float) or S (String, with backslash, newline and carriage
 * return escaped).
 */
public class CBFlamingoFile
	implements EFDataFileIntf
{
	private static final String FILE_SIGNATURE = "FLAMINGODATA";

	private String m_sFilename;
	private int m_iDataClass;
	private String m_sRealFileType;

	/**
	 * @param sFilename  the filename
	 * @param iDataClass  the data class
	 * @param sRealFileType  the file type ("????" when writing: it then follows the data class)
	 */
	public CBFlamingoFile( String sFilename, int iDataClass, String sRealFileType )
	{
		m_sFilename = sFilename;
		m_iDataClass = iDataClass;
		m_sRealFileType = sRealFileType;
	}

	public String getFileType()
	{
		if ( ( m_sRealFileType == null ) || m_sRealFileType.equals( CBFileDefs.FILETYPE_UNKNOWN ) )
		{
			String sType = CBFileDefs.getDataClassFileType( m_iDataClass );
			if ( sType != null )
				return sType;
		}
		return m_sRealFileType;
	}

	public EFDataContainer readDataFile()
		throws EFDataFileException
	{
		Vector tDataList = new Vector();
		int iFileClass = m_iDataClass;

		try
		{
			BufferedReader tIn = new BufferedReader( new InputStreamReader( new FileInputStream( m_sFilename ), "UTF-8" ) );
			try
			{
				String sHeader = tIn.readLine();
				String[] sFields = ( sHeader != null ) ? sHeader.split( "\t" ) : new String[0];
				if ( ( sFields.length < 3 ) || !sFields[0].equals( FILE_SIGNATURE ) )
					throw new EFDataFileException( this, 10601, null, "Not a Flamingo data file" );
				iFileClass = Integer.parseInt( sFields[2] );

				String sLine;
				while ( ( sLine = tIn.readLine() ) != null )
				{
					if ( sLine.length() == 0 )
						continue;
					tDataList.addElement( parseElement( sLine ) );
				}
			}
			finally
			{
				tIn.close();
			}
		}
		catch ( IOException e )
		{
			throw new EFDataFileException( this, 10603, null, e.toString() );
		}
		catch ( NumberFormatException e )
		{
			throw new EFDataFileException( this, 10603, null, e.toString() );
		}

		CBFlamingoDataConverter tConverter = new CBFlamingoDataConverter();
		// A generic class (the base simulation type) is read as the class stored in the file.
		int iDataClass = tConverter.handlesDataClass( m_iDataClass ) ? m_iDataClass : iFileClass;
		EFDataContainer tData = null;
		try
		{
			tData = tConverter.importData( iDataClass, tDataList );
		}
		catch ( EFDataConverterException e )
		{
			throw new EFDataFileException( this, 10603, e, "" );
		}
		return tData;
	}

	public void writeDataFile( EFDataContainer tData )
		throws EFDataFileException
	{
		if ( tData == null )
			throw new EFDataFileException( this, 10601, null, "No data" );

		// The data keeps its own class: the calibrator writes patches (class 502) into a file of
		// the base simulation class 500, which the converter does not take.
		EFDataSpec tSpec = ( tData.getDataSpec() != null ) ? new EFDataSpec( tData.getDataSpec() ) : new EFDataSpec();
		EFDataContainer tOut = new EFDataContainer( tSpec );
		for ( int ii = 0; ii < tData.getNumDataParts(); ii++ )
			tOut.addDataPart( tData.getDataPartAt( ii ) );

		Vector tDataList = null;
		try
		{
			tDataList = new CBFlamingoDataConverter().exportData( tOut );
		}
		catch ( EFDataConverterException e )
		{
			throw new EFDataFileException( this, 10601, e, "" );
		}

		try
		{
			Writer tWriter = new OutputStreamWriter( new FileOutputStream( m_sFilename ), "UTF-8" );
			try
			{
				tWriter.write( FILE_SIGNATURE + "\t" + getFileType() + "\t" + tSpec.getDataClass() + "\n" );
				for ( int ii = 0; ii < tDataList.size(); ii++ )
				{
					tWriter.write( formatElement( tDataList.elementAt( ii ) ) );
					tWriter.write( "\n" );
				}
			}
			finally
			{
				tWriter.close();
			}
		}
		catch ( IOException e )
		{
			throw new EFDataFileException( this, 10602, null, e.toString() );
		}
	}

	private String formatElement( Object tObj )
		throws EFDataFileException
	{
		if ( tObj instanceof Long )
			return "L" + tObj;
		if ( tObj instanceof Integer )
			return "I" + tObj;
		if ( tObj instanceof Float )
			return "F" + tObj;
		if ( tObj instanceof String )
			return "S" + escape( (String) tObj );
		if ( tObj == null )
			return "S";
		throw new EFDataFileException( this, 10601, (EFException) null, "Unexpected element " + tObj.getClass().getName() );
	}

	private Object parseElement( String sLine )
		throws EFDataFileException
	{
		String sVal = sLine.substring( 1 );
		switch ( sLine.charAt( 0 ) )
		{
			case 'L':	return new Long( sVal );
			case 'I':	return new Integer( sVal );
			case 'F':	return new Float( sVal );
			case 'S':	return unescape( sVal );
			default:
				throw new EFDataFileException( this, 10603, null, "Bad element line" );
		}
	}

	private static String escape( String s )
	{
		StringBuffer tBuf = new StringBuffer();
		for ( int ii = 0; ii < s.length(); ii++ )
		{
			char c = s.charAt( ii );
			if ( c == '\\' )		tBuf.append( "\\\\" );
			else if ( c == '\n' )	tBuf.append( "\\n" );
			else if ( c == '\r' )	tBuf.append( "\\r" );
			else					tBuf.append( c );
		}
		return tBuf.toString();
	}

	private static String unescape( String s )
	{
		StringBuffer tBuf = new StringBuffer();
		for ( int ii = 0; ii < s.length(); ii++ )
		{
			char c = s.charAt( ii );
			if ( ( c == '\\' ) && ( ii + 1 < s.length() ) )
			{
				char n = s.charAt( ++ii );
				tBuf.append( n == 'n' ? '\n' : ( n == 'r' ? '\r' : n ) );
			}
			else
				tBuf.append( c );
		}
		return tBuf.toString();
	}
}
