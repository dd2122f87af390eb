package com.brirolor.applications.cwpt.plugins.scan.cm1000;

/**
 * Traditional Chinese strings for the CM1000 plugin.
 */
public class CM1000TradChinese extends CM1000String
{
    /**
     * Fills the fresh shared table; chosen only for Chinese with country TW.
     */
    public CM1000TradChinese()
    {
        // Set ZHTW strings
        m_tStrings[GROUP_STR_DLG][STR_CM1000_TITLE] = "Toppan CM 1000 量測值檔案";
    }
}
