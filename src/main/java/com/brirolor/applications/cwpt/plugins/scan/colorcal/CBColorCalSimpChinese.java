/*
 * Fills the shared ColorCal message table with the Simplified Chinese texts, in the group and
 * index slots that CBColorCalString declares. The implicit superclass constructor runs first and
 * allocates fresh, empty rows, so every assignment below lands in a row of the right size. Because
 * the table is static, constructing this class replaces whatever another language subclass stored
 * there. A few slots hold English text, and lookups return whatever was stored here, with no
 * fallback.
 */
package com.brirolor.applications.cwpt.plugins.scan.colorcal;

public class CBColorCalSimpChinese extends CBColorCalString
{

   /**
    * Assigns all 22 slots (1 error, 13 dialog, 3 calibration, 3 setup, 2 confirmation), so no row
    * keeps a null entry. Entries written as Unicode escapes compile the same under any source
    * encoding, while the raw Chinese literals rely on the compiler reading the file as UTF-8.
    */
   public CBColorCalSimpChinese()
   {
      // The error text is used as a prefix: performScan appends a space and the server error code
      // in parentheses after it, so code 42 would give this text followed by " (42)".
      m_tStrings[GROUP_STR_COLORCAL_ERRORS][ERR_COLORCAL_SCANNING] =
                                  "\u626B\u63CF\u8fC7\u7A0B\u4E2D\u51FA\u9519\u3002\u9519\u8BEF\u4EE3\u7801 =";
      m_tStrings[GROUP_STR_COLORCAL_DLOG][STR_COLORCAL_TITLE] = "ColorCal";
      // The \n \n sequence puts a line holding a single space between the two paragraphs of the
      // instruction.
      m_tStrings[GROUP_STR_COLORCAL_DLOG][STR_COLORCAL_INSTR] =
                                          "Center the gray scale at the top of the ColorCal measurement page and place on the scanner glass.\n \nPress continue to initiate the scan.";
      m_tStrings[GROUP_STR_COLORCAL_DLOG][STR_COLORCAL_PRINTED_INSTR] =
                                          "\u5982\u679c\u8fd8\u672a\u626b\u63cfColorCal\u6d4b\u91cf\u9875\uff0c\u8bf7\u6309\u7167\u6253\u5370\u51fa\u7684\u6307\u793a\u64cd\u4f5c\u5e76\u5728\u626b\u63cf\u5b8c\u6210\u540e\u6309\u201c\u7ee7\u7eed\u201d \u3002 \n\n \u5982\u679c\u5df2\u5b8c\u6210\u626b\u63cf\uff0c\u8bf7\u6309\u201c\u7ee7\u7eed\u201d\u3002";
      m_tStrings[GROUP_STR_COLORCAL_DLOG][STR_COLORCAL_RETRIEVEDATA] =
              "正在检索扫描器测量数据...";
      m_tStrings[GROUP_STR_COLORCAL_DLOG][STR_COLORCAL_PROCESSING] =
                                      "ColorCal processing...";
      m_tStrings[GROUP_STR_COLORCAL_DLOG][STR_COLORCAL_SAVING] =
                                       "Saving ColorCal data...";
      m_tStrings[GROUP_STR_COLORCAL_DLOG][STR_COLORCAL_WAITING] =
                                       "等待...";
      m_tStrings[GROUP_STR_COLORCAL_DLOG][STR_COLORCAL_CANCELLED] =
                                       "已经取消";
      m_tStrings[GROUP_STR_COLORCAL_DLOG][STR_COLORCAL_CANCELLING] =
                                       "正在取消...";
      // The trailing newline is part of the stored text, so whatever displays it gets an extra
      // empty line at the end.
      m_tStrings[GROUP_STR_COLORCAL_DLOG][STR_COLORCAL_CANT_CANCEL] =
    		  "ColorCal正在制作扫描数据，因此无法取消。\n";
      m_tStrings[GROUP_STR_COLORCAL_DLOG][STR_COLORCAL_PROMPT_EXIT] =
                                       "您是否退出?";
      m_tStrings[GROUP_STR_COLORCAL_DLOG][STR_COLORCAL_STARTING] =
                                       "正在启动...";
      m_tStrings[GROUP_STR_COLORCAL_DLOG][STR_COLORCAL_TIMEOUT] =
                                          "ColorCal\u8FC7\u7A0B\u5DF2\u88AB\u963B\u585E\u3002\u5176\u539F\u56E0\u53EF\u80FD\u662F\u670D\u52A1\u5668\u7E41\u5FD9\u3002";
      // The calibration group reuses the generic title and instruction indices 0 and 1. Its third
      // slot, STR_CAL_PROMPT, shares index 2 with STR_COLORCAL_PRINTED_INSTR in the other groups.
      m_tStrings[GROUP_STR_COLORCAL_CALIB][STR_COLORCAL_TITLE] =
                                           "\u6821\u51C6\u626B\u63CF\u5668?";
      m_tStrings[GROUP_STR_COLORCAL_CALIB][STR_COLORCAL_INSTR] =
                                          "\u5982\u626B\u63CF\u5668\u7279\u5F81\u66F4\u6539,\u624D\u4F1A\u63A8\u8350\u626B\u63CF\u5668\u6821\u51C6\u3002\u4F8B\u5982,\u5982\u5DF2\u4E3A\u626B\u63CF\u5668\u63D0\u4F9B\u670D\u52A1\u3002";
      m_tStrings[GROUP_STR_COLORCAL_CALIB][STR_CAL_PROMPT] =
                                       "您是否打算校准扫描器?";
      m_tStrings[GROUP_STR_COLORCAL_SETUP][STR_COLORCAL_TITLE] =
                                  "ColorCal";
      m_tStrings[GROUP_STR_COLORCAL_SETUP][STR_COLORCAL_PRINTED_INSTR] =
                                          "\u5982\u679c\u8fd8\u672a\u626b\u63cf\u626b\u63cf\u5668\u6821\u51c6\u9875\uff0c\u8bf7\u6309\u7167\u6253\u5370\u51fa\u7684\u6307\u793a\u64cd\u4f5c\u5e76\u5728\u626b\u63cf\u5b8c\u6210\u540e\u6309\u201c\u7ee7\u7eed\u201d \u3002 \n\n \u5982\u679c\u5df2\u5b8c\u6210\u626b\u63cf\uff0c\u8bf7\u6309\u201c\u7ee7\u7eed\u201d\u3002";
      m_tStrings[GROUP_STR_COLORCAL_SETUP][STR_COLORCAL_INSTR] =
                                      "Center the gray scale and Color Control Patches at the top of the scanner calibration page and place on the scanner glass.\n \nPress 'Continue' to initiate the scan.";
      m_tStrings[GROUP_STR_COLORCAL_CALIBRATED][STR_COLORCAL_TITLE] =
                                  "扫描器已校准";
      // Index 1 is written as a literal. CBScanColorCal reads this same slot after a successful
      // calibration scan to build its information message.
      m_tStrings[GROUP_STR_COLORCAL_CALIBRATED][1] =
                                  "扫描器已校准!";
      return;
   }
}
