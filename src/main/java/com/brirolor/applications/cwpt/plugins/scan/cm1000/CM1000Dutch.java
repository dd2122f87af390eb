package com.brirolor.applications.cwpt.plugins.scan.cm1000;

/**
 * Dutch strings for the CM1000 plugin.
 */
public class CM1000Dutch extends CM1000String
{
    /**
     * Fills the fresh shared table, so this title becomes current everywhere.
     */
    public CM1000Dutch()
    {
        // Set NL strings
        m_tStrings[GROUP_STR_DLG][STR_CM1000_TITLE] = "Toppan CM 1000-metingenbestand";
    }
}
