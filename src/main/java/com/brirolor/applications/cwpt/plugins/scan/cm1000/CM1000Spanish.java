package com.brirolor.applications.cwpt.plugins.scan.cm1000;

/**
 * Spanish strings for the CM1000 plugin.
 */
public class CM1000Spanish extends CM1000String
{
    /**
     * Fills the fresh shared table, so this title becomes current everywhere.
     */
    public CM1000Spanish()
    {
        // Set ES strings
        m_tStrings[GROUP_STR_DLG][STR_CM1000_TITLE] = "Archivo de medidas Toppan CM 1000 ";
    }
}
