/*
 * Fills the shared string table, which the CBReaderString constructor has just allocated, with
 * Simplified Chinese text. CBReaderResMgr builds this table when the locale language is Chinese
 * and the country is not the Traditional Chinese one. Because the table is static, the locale
 * table constructed last is the one CBReaderString.getLocalizedStrings returns.
 */
package com.brirolor.applications.cwpt.plugins.scan.reader;

/**
 * Simplied Chinese String table.
 */

public class CBReaderSimpChinese extends CBReaderString
{
    /**
     * constructor
     */
    public CBReaderSimpChinese()
    {
     // Error strings
        m_tStrings[GROUP_STR_READER_ERRORS][ERR_READER_SCANNING] =
               "扫描过程中出错。错误代码  =";

        // dialog strings
        m_tStrings[GROUP_STR_READERDLOG][STR_READERCAL_INSTR] =
               "将ReaderCal页正面朝下，放在阅读器台板左上角,黑色色块朝顶端,灰色箭头指向左上角。单击继续。";

        m_tStrings[GROUP_STR_READERDLOG][STR_SCAN_SUBMITTED] =
             "扫描所提交的作业...";

        m_tStrings[GROUP_STR_READERDLOG][STR_READERCAL_PROCESSING] =
          "ReaderCal处理...";

        m_tStrings[GROUP_STR_READERDLOG][STR_SAVING_READERCAL] =
          "正在保存ReaderCal数据...";

        m_tStrings[GROUP_STR_READERDLOG][STR_WAITING] =
           "等待...";

        m_tStrings[GROUP_STR_READERDLOG][STR_CANCELLED] =
            "已经取消";

        m_tStrings[GROUP_STR_READERDLOG][STR_CANCELLING] =
          "正在取消...";

        m_tStrings[GROUP_STR_READERDLOG][STR_CANT_CANCEL] =
          "ReaderCal正在制作扫描数据，因此无法取消。";

        m_tStrings[GROUP_STR_READERDLOG][STR_ASK_TO_EXIT] =
         "您是否退出?";

        m_tStrings[GROUP_STR_READERDLOG][STR_STARTING] =
          "启动...";

        // CBReadercalAction shows this when its watchdog posts event 3000 with action 310.
        m_tStrings[GROUP_STR_READERDLOG][STR_SERVER_TIMEOUT] =
          "过程已被阻塞。其原因可能是服务器繁忙。";
    }
}
