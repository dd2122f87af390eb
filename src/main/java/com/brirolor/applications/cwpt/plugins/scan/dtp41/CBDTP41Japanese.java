package com.brirolor.applications.cwpt.plugins.scan.dtp41;

/**
 * Japanese string table of the DTP-41 plug-in. No Japanese text exists, so it uses the English table.
 */
public class CBDTP41Japanese extends CBDTP41English
{
}
