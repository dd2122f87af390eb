package com.brirolor.applications.cwpt.plugins.scan.cm1000;

/**
 * Simplified Chinese strings for the CM1000 plugin.
 */
public class CM1000SimpChinese extends CM1000String
{
    /**
     * Fills the fresh shared table; used for any Chinese country except TW.
     */
    public CM1000SimpChinese()
    {
        // Set CN strings
        m_tStrings[GROUP_STR_DLG][STR_CM1000_TITLE] = "Toppan CM 1000 测量文件";
    }
}
