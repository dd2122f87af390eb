package com.brirolor.applications.cwpt.util.misc;

/**
 * Colour scheme of Windows and every platform other than Mac OS: the fixed palette of
 * EFMYColorScheme.
 */
public class EFMSWinColorScheme extends EFMYColorScheme
{
	public EFMSWinColorScheme()
	{
	}
}
