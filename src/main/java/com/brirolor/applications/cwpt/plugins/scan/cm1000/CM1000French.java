package com.brirolor.applications.cwpt.plugins.scan.cm1000;

/**
 * French strings for the CM1000 plugin.
 */
public class CM1000French extends CM1000String
{
    /**
     * Fills the fresh shared table, so this title becomes current everywhere.
     */
    public CM1000French()
    {
        // Set FR strings
        m_tStrings[GROUP_STR_DLG][STR_CM1000_TITLE] = "Fichier de mesures Toppan CM 1000";
    }
}
