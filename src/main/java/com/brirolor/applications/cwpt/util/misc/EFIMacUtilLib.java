package com.brirolor.applications.cwpt.util.misc;

/**
* JDirect-based interface to Mac utility routines for getting the name of
* a user-selected directory.
*/

class EFIMacUtilLib implements EFIMacUtilLibIntf
{
	/**
	 * Created on the first getMacUtilLib call and kept from then on.
	 */
	static EFIMacUtilLib m_tLib = null;

	private static final String DEBUG_CLASS = "EFIMacUtilLib";

	protected EFIMacUtilLib()
	{

	}

	public static EFIMacUtilLib getMacUtilLib()
	{
		if ( m_tLib == null)
			m_tLib = new EFIMacUtilLib();

		return m_tLib;
	}
	
	/**
	 *	<B>EFIGetDirectoryName</B><I>(byte[])</I><BR>
	 *	Native call that fills the buffer with the user-selected directory
	 *  name and returns its length.
	 *  <B>Input</B>
	 *	tBuffer: <I>buffer receiving the directory name</I>
	 *	<B>Output</B>
	 *	Length of the directory name.
	 *	<BR><BR>
	 **/
	private native static int EFIGetDirectoryName( byte[] tBuffer );
	
	public synchronized String getDirectoryName(String sDefPath)
	{
	  final String DEBUG_METHOD = "getDirectoryName";
		byte[] tPath;
		byte[] tFinalPath;

    // The buffer holds MAXPATH - 1 = 259 bytes. Byte 0 is skipped, and the name is read from byte
    // 1 on.
    final int MAXPATH = 260;
		
		//1st byte is reserved for the code.
	  tPath = new byte[MAXPATH - 1];
		
		int iLen = -1;
		
		// Any Throwable, including a failure to link the native routine, yields null.
		try
		{
			iLen = EFIGetDirectoryName( tPath );			
		}
		catch (Throwable e)
		{
			return null;
		}
		
    if((iLen <= 0) || (iLen > MAXPATH))
		{
	    return null;
		}
		else
		{
			// For iLen 5, bytes 1 to 5 of tPath become the name.
			tFinalPath = new byte[iLen];
			for(int ii = 0; ii < iLen; ii++)
			{
				tFinalPath[ii] = tPath[ii + 1];
			}
			
			// Decoded with the platform default charset.
			return new String(tFinalPath);
		}	
		
	}
	
	/**
	 * Debugging hook; intentionally empty.
	*/
	private static void dbgMsg( String sMsg, String sMethod )
	{

	}
		
}
