package com.brirolor.applications.cwpt.plugins.scan.cm1000;

/**
 * English strings for the CM1000 plugin.
 */
public class CM1000English extends CM1000String
{
    /**
     * Fills the fresh shared table; also the fallback for unmatched languages.
     */
    public CM1000English()
    {
        // Set EN strings
        m_tStrings[GROUP_STR_DLG][STR_CM1000_TITLE] = "Toppan CM 1000 Measurement File";
    }
}
