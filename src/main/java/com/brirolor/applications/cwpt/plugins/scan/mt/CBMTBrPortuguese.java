package com.brirolor.applications.cwpt.plugins.scan.mt;

/**
 * BrPortuguese string table of the MT plug-in. No BrPortuguese text exists, so it uses the English table.
 */
public class CBMTBrPortuguese extends CBMTEnglish
{
}
