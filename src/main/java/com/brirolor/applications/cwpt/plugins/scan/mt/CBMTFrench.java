package com.brirolor.applications.cwpt.plugins.scan.mt;

/**
 * French string table of the MT plug-in. No French text exists, so it uses the English table.
 */
public class CBMTFrench extends CBMTEnglish
{
}
