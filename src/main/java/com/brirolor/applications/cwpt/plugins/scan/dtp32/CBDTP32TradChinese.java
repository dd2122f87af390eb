/*
 * Fills the shared dialog string table with Traditional Chinese text when constructed. The
 * superclass constructor runs first and creates an empty table, so this language replaces any one
 * built earlier. The entries are then read through getLocalizedStrings, using the indices defined
 * in CBDTP32String.
 */
package com.brirolor.applications.cwpt.plugins.scan.dtp32;

public class CBDTP32TradChinese extends CBDTP32String
{
    public CBDTP32TradChinese() 
    {
        m_tStrings[GROUP_STR_DTP32DLOG][STR_DTP32MEAS] = "X-Rite DTP32 測量值";
        m_tStrings[GROUP_STR_DTP32DLOG][STR_DTP32IIMEAS] = "X-Rite DTP32 Series II Measurement";
        m_tStrings[GROUP_STR_DTP32DLOG][STR_START] = "啟動";
        m_tStrings[GROUP_STR_DTP32DLOG][STR_PORT] = "連接埠";
        m_tStrings[GROUP_STR_DTP32DLOG][STR_SELECTPORT] = "選取顯像埠，然後按下啟動來開始掃描。";
        m_tStrings[GROUP_STR_DTP32DLOG][STR_PRINTERPORT] = "印表機埠";
        m_tStrings[GROUP_STR_DTP32DLOG][STR_MODEMPORT] = "數據機埠";
        // The serial port labels are identical across languages.
        m_tStrings[GROUP_STR_DTP32DLOG][STR_COM1] = "COM1";
        m_tStrings[GROUP_STR_DTP32DLOG][STR_COM2] = "COM2";
        m_tStrings[GROUP_STR_DTP32DLOG][STR_COM3] = "COM3";
        m_tStrings[GROUP_STR_DTP32DLOG][STR_COM4] = "COM4";
        m_tStrings[GROUP_STR_DTP32DLOG][STR_ACCEPT] = "接受";
        m_tStrings[GROUP_STR_DTP32DLOG][STR_MEAS_SUCCESS] = "測量過程成功。";
        m_tStrings[GROUP_STR_DTP32DLOG][STR_MEAS_FAIL] = "測量過程失敗。";
        m_tStrings[GROUP_STR_DTP32DLOG][STR_INIT_SERIAL_FAIL] = "序列埠初始化失敗。";
        // {0} stays in the text so the caller can insert a value.
        m_tStrings[GROUP_STR_DTP32DLOG][STR_INITING] = "初始化 {0}...";
        m_tStrings[GROUP_STR_DTP32DLOG][STR_SCAN_STIRIP_FAIL] = "掃描 {0} 條形碼失敗。";
        m_tStrings[GROUP_STR_DTP32DLOG][STR_STATUS] = "狀態";
        m_tStrings[GROUP_STR_DTP32DLOG][STR_INIT_DENS] = "初始化 {0} 條形碼的顯像器...";
        // This message takes two values: {0} for the guide setting and {1} for the strip.
        m_tStrings[GROUP_STR_DTP32DLOG][STR_SET_STRIP] = "在 {0} 設定條形碼指南，並插入 {1} 條形碼";
        m_tStrings[GROUP_STR_DTP32DLOG][STR_ALIGN_STRIP] = "Align {1} strip with guide mark and insert.";
        m_tStrings[GROUP_STR_DTP32DLOG][STR_PROCESSING_DATA] = "處理 {0} 條形碼資料...";
        m_tStrings[GROUP_STR_DTP32DLOG][STR_CYAN] = "青藍色";
        m_tStrings[GROUP_STR_DTP32DLOG][STR_MAGENTA] = "紫紅色";
        m_tStrings[GROUP_STR_DTP32DLOG][STR_YELLOW] = "黃色";
        m_tStrings[GROUP_STR_DTP32DLOG][STR_BLACK] = "黑色";
        m_tStrings[GROUP_STR_DTP32DLOG][STR_NEEDS_CALIB] = "The instrument needs calibration.";
    }

}
