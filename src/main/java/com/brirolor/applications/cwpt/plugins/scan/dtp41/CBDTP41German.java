package com.brirolor.applications.cwpt.plugins.scan.dtp41;

/**
 * German string table of the DTP-41 plug-in. No German text exists, so it uses the English table.
 */
public class CBDTP41German extends CBDTP41English
{
}
