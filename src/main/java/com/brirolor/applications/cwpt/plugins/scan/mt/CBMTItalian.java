package com.brirolor.applications.cwpt.plugins.scan.mt;

/**
 * Italian string table of the MT plug-in. No Italian text exists, so it uses the English table.
 */
public class CBMTItalian extends CBMTEnglish
{
}
