package com.brirolor.applications.cwpt.plugins.scan.dtp41;

/**
 * English string table of the DTP-41 plug-in. The Korean table already holds the English text,
 * so this one takes it over.
 */
public class CBDTP41English extends CBDTP41Korean
{
}
