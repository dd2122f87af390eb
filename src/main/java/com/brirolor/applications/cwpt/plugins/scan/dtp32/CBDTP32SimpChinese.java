/*
 * Fills the shared dialog string table with Simplified Chinese text when constructed. The
 * superclass constructor runs first and allocates a fresh table, so building this object replaces
 * whichever language table was active before, and getLocalizedStrings then hands out these
 * entries. Each entry is indexed by the group and string constants of CBDTP32String.
 */
package com.brirolor.applications.cwpt.plugins.scan.dtp32;

public class CBDTP32SimpChinese extends CBDTP32String
{
    public CBDTP32SimpChinese()
    {
        m_tStrings[GROUP_STR_DTP32DLOG][STR_DTP32MEAS] = "X-Rite DTP32 测量";
        m_tStrings[GROUP_STR_DTP32DLOG][STR_DTP32IIMEAS] = "X-Rite DTP32 Series II测量";
        m_tStrings[GROUP_STR_DTP32DLOG][STR_START] = "开始";
        m_tStrings[GROUP_STR_DTP32DLOG][STR_PORT] = "端口";
        m_tStrings[GROUP_STR_DTP32DLOG][STR_SELECTPORT] = "选择显像密度计端口，然后按下“开始”来开始扫描。";
        m_tStrings[GROUP_STR_DTP32DLOG][STR_PRINTERPORT] = "打印机端口";
        m_tStrings[GROUP_STR_DTP32DLOG][STR_MODEMPORT] = "调制解调器端口";
        // The four serial port names stay the same in every language table.
        m_tStrings[GROUP_STR_DTP32DLOG][STR_COM1] = "COM1";
        m_tStrings[GROUP_STR_DTP32DLOG][STR_COM2] = "COM2";
        m_tStrings[GROUP_STR_DTP32DLOG][STR_COM3] = "COM3";
        m_tStrings[GROUP_STR_DTP32DLOG][STR_COM4] = "COM4";
        m_tStrings[GROUP_STR_DTP32DLOG][STR_ACCEPT] = "接受";
        m_tStrings[GROUP_STR_DTP32DLOG][STR_MEAS_SUCCESS] = "测量过程成功完成。";
        m_tStrings[GROUP_STR_DTP32DLOG][STR_MEAS_FAIL] = "测量过程失败。";
        m_tStrings[GROUP_STR_DTP32DLOG][STR_INIT_SERIAL_FAIL] = "串行端口初始化失败。";
        // Placeholders such as {0} are left in the text for the caller to fill in.
        m_tStrings[GROUP_STR_DTP32DLOG][STR_INITING] = "正在初始化{0}...";
        m_tStrings[GROUP_STR_DTP32DLOG][STR_SCAN_STIRIP_FAIL] = "对{0}条的扫描失败。";
        m_tStrings[GROUP_STR_DTP32DLOG][STR_STATUS] = "状态";
        m_tStrings[GROUP_STR_DTP32DLOG][STR_INIT_DENS] = "正在为{0}条初始化显像密度计...";
        m_tStrings[GROUP_STR_DTP32DLOG][STR_SET_STRIP] = "将色条基准线设置为{0}，并插入{1}条";
        // Only the second placeholder, {1}, appears here, so this message relies on the same
        // argument order as STR_SET_STRIP.
        m_tStrings[GROUP_STR_DTP32DLOG][STR_ALIGN_STRIP] = "使{1}色带对准标记并插入";
        m_tStrings[GROUP_STR_DTP32DLOG][STR_PROCESSING_DATA] = "正在处理{0}条的数据...";
        m_tStrings[GROUP_STR_DTP32DLOG][STR_CYAN] = "青色";
        m_tStrings[GROUP_STR_DTP32DLOG][STR_MAGENTA] = "品红色";
        m_tStrings[GROUP_STR_DTP32DLOG][STR_YELLOW] = "黄色";
        m_tStrings[GROUP_STR_DTP32DLOG][STR_BLACK] = "黑色";
        m_tStrings[GROUP_STR_DTP32DLOG][STR_NEEDS_CALIB] = "仪器需要校准。";
    }

}
