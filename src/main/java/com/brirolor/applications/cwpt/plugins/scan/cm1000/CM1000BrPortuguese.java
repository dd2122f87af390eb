package com.brirolor.applications.cwpt.plugins.scan.cm1000;

/**
 * Brazilian Portuguese strings for the CM1000 plugin.
 */
public class CM1000BrPortuguese extends CM1000String
{
    /**
     * Fills the fresh shared table, so this title becomes current everywhere.
     */
    public CM1000BrPortuguese()
    {
        // Set BR strings
        m_tStrings[GROUP_STR_DLG][STR_CM1000_TITLE] = "Arquivo de medida Toppan CM 1000";
    }
}
