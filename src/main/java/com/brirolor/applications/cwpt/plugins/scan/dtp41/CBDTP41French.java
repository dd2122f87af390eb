package com.brirolor.applications.cwpt.plugins.scan.dtp41;

/**
 * French string table of the DTP-41 plug-in. No French text exists, so it uses the English table.
 */
public class CBDTP41French extends CBDTP41English
{
}
