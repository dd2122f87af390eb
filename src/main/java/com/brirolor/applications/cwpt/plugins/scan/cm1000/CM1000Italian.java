package com.brirolor.applications.cwpt.plugins.scan.cm1000;

/**
 * Italian strings for the CM1000 plugin.
 */
public class CM1000Italian extends CM1000String
{
    /**
     * Fills the fresh shared table, so this title becomes current everywhere.
     */
    public CM1000Italian()
    {
        // Set IT strings
        m_tStrings[GROUP_STR_DLG][STR_CM1000_TITLE] = "File di misurazione Toppan CM 1000";
    }
}
