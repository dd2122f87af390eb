/*
 * Uses every color of EFMSWinColorScheme unchanged; the constructor adds nothing.
 */
package com.brirolor.applications.cwpt.util.misc;

public class EFMacOSColorScheme extends EFMSWinColorScheme
{
    public EFMacOSColorScheme()
    {

	}
}
