/*
 * Fills the inherited two-dimensional m_tStrings table with everything the color manager shows for
 * this locale: image paths, the tab title, column titles, messages, profile type names and device
 * link prompts. The first index picks a group of related entries and the second picks one entry in
 * that group, so callers read the text by position. Some entries remain in English, and some are
 * identifier-like names rather than display text.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.iccmgr;

/**
 * Set of strings which are all used by the color manager.
 *
 */
public class ICTradChinese extends ICString
{
    /**
     * All the work happens in the constructor, so the table is complete once the object exists.
     * Every index written here must fit the array that ICString allocates, or construction throws
     * ArrayIndexOutOfBoundsException. For example, the final [22][22] write needs row 22 to hold
     * at least 23 slots.
     */
    public ICTradChinese() {
        // the images...
        m_tStrings[0][0] = "plugins/uiservice/iccmgr/images/cm_iccmgr_u.jpg";
        // These two entries are resource paths rather than display text, so they are not
        // translated.
        m_tStrings[0][1] = "plugins/uiservice/iccmgr/images/cm_iccmgr_d.jpg";

        // the tab name
        m_tStrings[1][0] = "Profile Manager";

        // the column titles...
        m_tStrings[2][0] = "裝置等級";
        m_tStrings[2][1] = "建立日期";
        m_tStrings[2][2] = "最後修改";
        m_tStrings[2][3] = "版權";
        m_tStrings[2][4] = "Version";

        // help strings
        m_tStrings[3][0] = "儲存設定檔";
        m_tStrings[3][1] = "下載順利完成。";
        m_tStrings[3][2] = "上載順利完成。";
        // Entries 3 and 4 carry a {0} token marking where a value is inserted. The token and the
        // \n line breaks must survive any rewording of the text.
        m_tStrings[3][3] = "Invalid ICC profile:\n{0}";
        m_tStrings[3][4] = "儲存的檔案沒有正確的副檔名 {0} 可能會無法使用。\n要繼續存檔嗎？";

        // simulation method and RGB separation strings
        m_tStrings[4][0] = "預設的 CMYK 模擬方法";
        m_tStrings[4][1] = "Default RGB Simulation Method";
        m_tStrings[4][2] = "RGB 分色";
        m_tStrings[4][3] = "使用下列設定檔將 RGB 資料分色：";
        m_tStrings[4][4] = "?";

        // Localized Current Profile Types
        m_tStrings[5][0] = "掃瞄器";
        m_tStrings[5][1] = "顯示器";
        m_tStrings[5][2] = "印表機";
        m_tStrings[5][3] = "連結";
        // ColorSpace, NamedColor and ICLocalFile are kept in English. ICLocalFile uses the same
        // naming as the single entries at [9][0], [12][0] and [15][0], which are marked as id
        // info.
        m_tStrings[5][4] = "ColorSpace";
        m_tStrings[5][5] = "NamedColor";
        m_tStrings[5][6] = "抽象";
        m_tStrings[5][7] = "ICLocalFile";

        // FileSection title
        m_tStrings[6][0] = "名稱與日期";
        m_tStrings[6][1] = "全部";
        m_tStrings[6][2] = "瀏覽器";
        m_tStrings[6][3] = "查詢";

        // FileSection popup
        m_tStrings[7][0] = "我的電腦";
        m_tStrings[7][1] = "我的 Fiery";
        m_tStrings[7][2] = "Fiery 設定檔管理員";

        // Name column header
        m_tStrings[8][0] = "設定檔說明";
        m_tStrings[8][1] = "驅動程式中可見的";
        m_tStrings[8][2] = "下列設定值衝突：";
        m_tStrings[8][3] = "设定重复";
        m_tStrings[8][4] = "“在单向通信驱动程序中显示为”设定和/或纸张设定已使用。是否要覆盖先前的设定?";
        m_tStrings[8][5] = "“在驱动程序中以如下形式显示”设定已使用。是否要覆盖先前的设定?";

        // Rows 9, 12 and 15 have only index 0 set, so reading any other column of them gets
        // whatever ICString left there.
        m_tStrings[9][0] = "ICOutputFile";

        // output profile strings
        m_tStrings[10][0] = "輸出設定檔";
        m_tStrings[10][1] = "校正集";

        m_tStrings[11][0] = "輸出設定檔設定值";
        m_tStrings[11][1] = "使用校正集...";

        // for id info
        m_tStrings[12][0] = "ICSimulationFile";

        m_tStrings[13][0] = "模擬設定檔";
        m_tStrings[13][1] = "紙張模擬";
        m_tStrings[13][2] = "開啟";
        m_tStrings[13][3] = "關閉";

        m_tStrings[14][0] = "預設為...";
        m_tStrings[14][1] = "RGB 輸入";
        m_tStrings[14][2] = "CMYK 輸入";
        m_tStrings[14][3] = "兩者";
        m_tStrings[14][4] = "模擬紙張色彩";
        m_tStrings[14][5] = "模擬設定檔設定值";

        // for id info
        m_tStrings[15][0] = "ICSourceFile";

        m_tStrings[16][0] = "來源設定檔設定值";
        m_tStrings[17][0] = "來源設定檔";

        // delete strings
        m_tStrings[18][0] = "刪除";
        m_tStrings[18][1] = "編輯";
        m_tStrings[18][2] = "設定檔設定值";
        m_tStrings[18][3] = "你確定要刪除此設定檔嗎？";
        m_tStrings[18][4] = "錯誤... 你一次只能編輯一個設定檔。";

        // add strings used at Description dialog
        m_tStrings[19][0] = "輸入新檔案的說明。不允許重複";
        m_tStrings[19][1] = "選擇一個新的說明";

        m_tStrings[20][0] = "輸入目錄名稱。";

        //color settings strings
        m_tStrings[21][0] = "Pure Black Text & Graphics";
        // Row 21 fills indices 0 to 11, all in English in this class.
        m_tStrings[21][1] = "Source Profiles";
        m_tStrings[21][2] = "Simulation Profiles";
        m_tStrings[21][3] = "Output Profile";
        m_tStrings[21][4] = "Spot Color Matching";
        m_tStrings[21][5] = "Rendering";
        m_tStrings[21][6] = "RGB Separation";
        m_tStrings[21][7] = "Spot";
        m_tStrings[21][8] = "CMYK";
        m_tStrings[21][9] = "RGB";
        m_tStrings[21][10] = "Black";
        m_tStrings[21][11] = "Color Settings";

        //Device Link Profile Strings
        m_tStrings[22][0] = "Device Link Profile Settings";
        m_tStrings[22][1] = "Profile Description";
        m_tStrings[22][2] = "RGB Source";
        m_tStrings[22][3] = "CMYK Simulation";
        m_tStrings[22][4] = "Output Profile :";
        m_tStrings[22][5] = "Use Custom Output Profile Curves";
        m_tStrings[22][6] = "Duplicate Input and Output Sources";
        m_tStrings[22][7] = "The RGB Source profile and Output profile combination is already in use. Do you want to override the previous settings?";
        m_tStrings[22][8] = "The CMYK Simulation profile and Output profile combination is already in use. Do you want to override the previous settings?";
        // This label is the word that entries 11, 12, 20 and 22 quote. Changing it without
        // changing them would make those messages name a label the user never sees.
        m_tStrings[22][9] = "Unassigned";
        m_tStrings[22][10] = "Device Link";
        m_tStrings[22][11] = "If the RGB Source profile or the Output profile is left \"Unassigned\",this Device Link cannot be used.";
        m_tStrings[22][12] = "If the CMYK Simulation profile or the Output profile is left \"Unassigned\",this Device Link cannot be used.";
        m_tStrings[22][13] = "There is a referenced RGB Source profile, but it cannot be found.";
        m_tStrings[22][14] = "There is a referenced CMYK Simulation profile, but it cannot be found.";
        m_tStrings[22][15] = "There is a referenced Output profile, but it cannot be found.";
        m_tStrings[22][16] = "Information";
        m_tStrings[22][17] = "RGB Source profile";
        m_tStrings[22][18] = "CMYK Simulation profile ";
        m_tStrings[22][19] = "Output profile ";
        // The compiler joins these literals into one constant. The trailing spaces in entries 18
        // and 19 are part of their stored values and should be kept.
        m_tStrings[22][20] = "cannot be found. "
                + "You may assign a different profile to be used in its place or leave as " + "\"Unassigned\" until the profile is downloaded. "
                + "When downloaded, the device link will automatically be updated.";
        m_tStrings[22][21] = "Device Link Association";
        // The \" escapes put literal quote marks around unassigned in the stored text, as in
        // entries 11 and 12.
        m_tStrings[22][22] = "This Device Link is referencing the same missing source and output profile combination as another."
                + "If you leave both  \"unassigned\",neither will be updated when the referenced profile are downloaded."
                + "Would you like to assign alternative profile to the Device Link?";

    }
}
