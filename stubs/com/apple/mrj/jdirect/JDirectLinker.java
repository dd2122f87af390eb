// Stand-in for com.apple.mrj.jdirect.JDirectLinker (Mac OS 9 JDirect, not available): loads a
// native library through System.loadLibrary.
package com.apple.mrj.jdirect;

public class JDirectLinker
{
	/**
	 * @return the library name when it could be loaded, else null
	 */
	public static Object loadLibrary(String sName)
	{
		try
		{
			System.loadLibrary(sName);
			return sName;
		}
		catch (UnsatisfiedLinkError e)
		{
			return null;
		}
	}
}
