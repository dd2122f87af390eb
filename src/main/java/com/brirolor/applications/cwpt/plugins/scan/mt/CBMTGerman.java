package com.brirolor.applications.cwpt.plugins.scan.mt;

/**
 * German string table of the MT plug-in. No German text exists, so it uses the English table.
 */
public class CBMTGerman extends CBMTEnglish
{
}
