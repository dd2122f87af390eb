/*
 * Supplies a localized set of UI strings by filling m_tStrings, a two-dimensional table inherited
 * from DICalibString, entirely inside the constructor. Each row groups related captions, button
 * labels and messages, and each column is the fixed index other code uses to look a message up, so
 * the row and column numbers carry the meaning, not the order of the assignments. The class adds
 * no methods, so callers reach the text only through what DICalibString exposes. Java runs the
 * DICalibString constructor before this body, and the table must already be allocated by then with
 * enough room, because every assignment writes straight into it.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.calib;

/**
 * Declares no fields of its own, so every string set here lands in the inherited m_tStrings.
 */
public class DICalibSimpChinese extends DICalibString
{
    /**
     * DICalibSimpChinese CONSTRUCTOR
     */
    public DICalibSimpChinese()
    {

        m_tStrings[0][0] = "\u6821\u51C6";
        m_tStrings[0][1] = "\u7EBF\u6027\u8C03\u6821\u56FE\u677F\uFF08\u53EF\u9009\uFF09";
        m_tStrings[0][2] = "\u7EBF\u6027\u8C03\u6821\u96C6:";
        m_tStrings[0][3] = "\u65B0\u589E...";
        m_tStrings[0][4] = "\u4FEE\u6539...";
        m_tStrings[0][5] = "\u590D\u5236...";
        m_tStrings[0][6] = "\u5220\u9664...";
        m_tStrings[0][7] = "\u5DF2\u6700\u7EC8\u7EBF\u6027\u8C03\u6821";
        m_tStrings[0][8] = "\u7528\u6237\uFF1A";
        m_tStrings[0][9] = "\u4EEA\u5668:";
        m_tStrings[0][10] = "\u7EBF\u6027\u8C03\u6821\u56FE\u677F";
        m_tStrings[0][11] = "\u6821\u51C6\u96C6:";
        m_tStrings[0][12] = "\u8BBE\u5B9A\u4E3A\u9ED8\u8BA4\u503C";
        m_tStrings[0][13] = "\u6D4B\u91CF\u65B9\u6CD5";
        m_tStrings[0][14] = "\u751F\u6210\u6D4B\u91CF\u9875";
        m_tStrings[0][15] = "\u6253\u5370\u2026";
        // Column 22 is set between 15 and 16. Each assignment targets its own slot, so this order
        // has no effect on the result; only the index matters.
        m_tStrings[0][22] = "\u6D4B\u91CF...";
        m_tStrings[0][16] = "\u6D4B\u91CF";
        m_tStrings[0][17] = "\u5DF2\u6700\u7EC8\u6D4B\u91CF";
        m_tStrings[0][18] = "\u9A8C\u8BC1\u2026";
        m_tStrings[0][19] = "\u8FDB\u884C\u8C03\u6574\uFF08\u53EF\u9009\uFF09";
        // These two entries hold plain ASCII text rather than escapes, so they show exactly as
        // written. The same holds for several later entries in rows 1, 3, 4 and 8.
        m_tStrings[0][20] = "Color Editor...";
        m_tStrings[0][21] = "Set:";
        m_tStrings[0][23] = "\u5B9A\u4E49\u6821\u51C6\u8BBE\u7F6E";
        // Column 43 sits here out of numeric order. As with column 22, only the index decides
        // where the text is stored.
        m_tStrings[0][43] = "\u60A8\u786E\u5B9A\u8981\u5220\u9664\u6B64\u7EBF\u6027\u8C03\u6821\u96C6\u5417?";
        m_tStrings[0][26] = "\u60A8\u662F\u5426\u786E\u5B9A\u8981\u5220\u9664\u8FD9\u4E00\u6821\u51C6\u96C6?";
        m_tStrings[0][24] = "\u6B64\u7EBF\u6027\u8C03\u6821\u96C6\u6B63\u7531\u4E0B\u5217\u6821\u51C6\u96C6\u4F7F\u7528";
        m_tStrings[0][30] = "\n \n \u60A8\u662F\u5426\u786E\u5B9A\u8981\u5220\u9664\u5B83\uFF1F \n ";
        m_tStrings[0][25] = "\u786E\u8BA4";
        // The limit 100 appears as literal text inside this message and the one in column 29.
        // Changing a limit held anywhere else will not update what these messages say.
        m_tStrings[0][27] = "\u60A8\u5DF2\u7ECF\u8FBE\u5230\u4E86\u6B64\u7CFB\u7EDF\u5141\u8BB8\u7684\u7EBF\u6027\u8C03\u6821\u96C6\u7684\u6700\u5927\u6570\u76EE (100)\u3002\u8BF7\u5220\u9664\u4E0D\u518D\u9002\u7528\u7684\u96C6\u5E76\u91CD\u65B0\u5C1D\u8BD5\u3002";
        m_tStrings[0][28] = "\u8B66\u544A";
        m_tStrings[0][29] = "\u60A8\u5DF2\u7ECF\u8FBE\u5230\u4E86\u6B64\u7CFB\u7EDF\u5141\u8BB8\u7684\u6821\u51C6\u96C6\u7684\u6700\u5927\u6570\u76EE (100)\u3002\u8BF7\u5220\u9664\u4E0D\u518D\u9002\u7528\u7684\u96C6\u5E76\u91CD\u65B0\u5C1D\u8BD5\u3002";
        m_tStrings[0][31] = "\u5DF2\u9009\u62E9\u7684\u6821\u51C6\u96C6\u4E0D\u80FD\u88AB\u5220\u9664";
        m_tStrings[0][32] = "\u5907\u4EFD\u2026";
        m_tStrings[0][33] = "\u6062\u590D\u2026";
        m_tStrings[0][34] = "\u6253\u5370\u8BB0\u5F55...";
        // Columns 35 and 36 contain the marker {0}, which follows java.text.MessageFormat
        // placeholder syntax. Keep the braces and digit intact when editing, because the marker is
        // part of the stored value.
        m_tStrings[0][35] = "\u4E00\u4E2A\u5177\u6709\u540D\u79F0\u7684\u6821\u51C6\u96C6 \" {0} \" \u5DF2\u7ECF\u5B58\u5728\u5728\u60A8\u7684\u7CFB\u7EDF\u91CC\u3002\u60A8\u662F\u5426\u8981\u6539\u5199\u5B83 ? ";
        m_tStrings[0][36] = "\u540D\u79F0\u4E3A:\" {0} \" \u7684\u7EBF\u6027\u8C03\u6821\u96C6\u5DF2\u7ECF\u5B58\u5728\u5728\u60A8\u7684\u7CFB\u7EDF\u91CC\u3002\n\u60A8\u662F\u5426\u8981\u91CD\u5199\u5B83?";
        m_tStrings[0][37] = "\u9A8C\u8BC1";
        m_tStrings[0][38] = "\u4E22\u5931\u7684\u81EA\u5B9A\u4E49\u9875\u9762";
        // The file name CUSTOM.ps and the \n line breaks are literal parts of this message, so
        // they appear as written wherever the text is shown.
        m_tStrings[0][39] = "\u672A\u627E\u5230CUSTOM.ps\n\u3002\u4E0D\u80FD\u6253\u5370\u9875\u9762\u3002\n\n\u8BF7\u628A\u60A8\u7684\u81EA\u5B9A\u4E49\u9875\u9762CUSTOM.ps\u653E\u5728\u9002\u5F53\u7684\u4F4D\u7F6E(\u53C2\u8003\u7528\u6237\u968F\u673A\u6587\u6863)\u5E76\u91CD\u8BD5\u3002";
        m_tStrings[0][40] = "\u5168\u90E8\u4E3A\u662F";
        m_tStrings[0][41] = "\u672A\u77E5\u683C\u5F0F";
        m_tStrings[0][42] = "\u4E0D\u80FD\u6062\u590D\u9009\u62E9\u7684\u6587\u4EF6\uFF0C\u56E0\u4E3A\n\u5B83\u662F\u672A\u77E5\u683C\u5F0F\u3002\u5FC5\u987B\u9009\u62E9\u5907\u4EFD\u751F\u6210\u7684\u6587\u4EF6\u3002\u8BF7\u91CD\u8BD5\u3002";
        m_tStrings[0][44] = "\u5E94\u7528\u5230\u6240\u6709\u6821\u51C6\u96C6";
        // Column 45 is the last entry in row 0, and it sets the minimum row width of 46 noted
        // above.
        m_tStrings[0][45] = "\u81EA\u5B9A\u4E49";



    // Row 7 has only columns 0 and 1. It is written before row 1, which changes nothing, since
    // rows are independent slots.
    m_tStrings[7][0] = "\u4eea\u5668\u6307\u793a";
    m_tStrings[7][1] = "\u8bf7\u73b0\u5728\u542f\u52a8\u60a8\u7684KeyMagic\u8f6f\u4ef6\u3002";

    // Row 1 fills columns 0 through 20, so that row must be at least 21 wide.
    m_tStrings[1][0] = "\u7EBF\u6027\u8C03\u6821\u6761\u4EF6";
        m_tStrings[1][1] = "\u540D\u79F0\uFF1A";
        m_tStrings[1][2] = "\u56FE\u677F\u7C7B\u578B\uFF1A";
        m_tStrings[1][3] = "\u8D1F\u7247";
        m_tStrings[1][4] = "\u6B63\u7247";
        m_tStrings[1][5] = "\u56FE\u50CF\u8BBE\u5907\uFF1A";
        m_tStrings[1][6] = "\u5206\u8FA8\u7387 (dpi):";
        m_tStrings[1][7] = "LPI:";
        m_tStrings[1][8] = "Spot Shape:";
        m_tStrings[1][9] = "\u5F3A\u5236\u56FA\u5316\u8272\u5F69";
        m_tStrings[1][10] = "\u7EBF\u6027\u8C03\u6821\u2026";
        m_tStrings[1][12] = "\u4E22\u5931\u7684\u4FE1\u606F";
        // Column 11 is assigned after column 12. The embedded \n splits the message over two lines
        // when it is displayed as plain text.
        m_tStrings[1][11] = "\u5728\u7EE7\u7EED\u4E0B\u4E00\u6B65\u524D\uFF0C\u6B64\u7EBF\u6027\n\u8C03\u6821\u96C6\u9700\u8981\u4E00\u4E2A\u540D\u79F0\u3002";
        m_tStrings[1][13] = "\u6B64\u540D\u79F0\u7684\u7EBF\u6027\u8C03\u6821\u96C6\u5DF2\u5B58\u5728\u3002\u8BF7\u5728\u7EE7\u7EED\u524D\u66F4\u6539\u540D\u79F0\u3002";
        m_tStrings[1][14] = "\u590D\u5236\u4FE1\u606F";
        m_tStrings[1][15] = "Use Device Settings:";
        // An English multi-line message. Each \n followed by a space starts a new line that begins
        // with that space.
        m_tStrings[1][16] = "For the best output,it is suggested that you \n verify your settings match those of your chosen \n device,as specified in RIP Setup.";
        m_tStrings[1][17] = "\u4FE1\u606F";
        // The figure 100 is literal text here as well. Column 19, like column 10 of row 3, holds
        // the same message's wording without that figure.
        m_tStrings[1][18] = "\u540D\u79F0\u957F\u5EA6\u4E0D\u5E94\u8D85\u8FC7100\u4E2A\u5B57\u7B26\uFF08\u4EC5\u7528\u4E8E1\u5B57\u8282\u7684\u5B57\u6BCD\u548C\u6570\u5B57\uFF09\u3002\u8BF7\u8F93\u5165\u8F83\u77ED\u7684\u63CF\u8FF0\u3002";
        m_tStrings[1][19] = "\u4E2A\u5B57\u7B26\uFF08\u4EC5\u7528\u4E8E1\u5B57\u8282\u7684\u5B57\n\u6BCD\u548C\u6570\u5B57\uFF09\u3002\u8BF7\u8F93\u5165\u8F83\u77ED\u7684\u63CF\u8FF0\u3002";
        m_tStrings[1][20] = "\u5206\u8FA8\u7387\uFF1A";

        // Row 2 fills columns 0 through 10. Column 1 keeps its two trailing spaces as part of the
        // value.
        m_tStrings[2][0] = "\u6253\u5370\u9009\u9879";
        m_tStrings[2][1] = "\u9875\u9762\u7C7B\u578B  ";
        m_tStrings[2][2] = "CTP\u8BBE\u5907\uFF1A";
        m_tStrings[2][3] = "\u6253\u5370";
        m_tStrings[2][4] = "\u8F93\u51FA\u5C3A\u5BF8";
        m_tStrings[2][5] = "\u8F93\u51FA\u88C5\u7F6E:";
        m_tStrings[2][6] = "\u672A\u6821\u51C6";
        m_tStrings[2][7] = "\u5DF2\u6821\u51C6";
        // Columns 8 and 9 use <br> for line breaks instead of \n, but they do not begin with
        // <html>.
        m_tStrings[2][8] = "\u6D4B\u91CF\u9875\u5C06\u4E0D\u5E94\u7528<br>\u6821\u51C6\u8BBE\u5B9A\u8FDB\u884C\u6253\u5370\u3002";
        m_tStrings[2][9] = "\u6D4B\u91CF\u9875\u5C06\u5E94\u7528\u5F53\u524D\u7684<br>\u6821\u51C6\u8BBE\u5B9A\u8FDB\u884C\u6253\u5370\u3002";
        m_tStrings[2][10] = "\u4EFD\u6570";


    // Row 3 fills columns 0 through 10. Columns 4 and 5 keep ASCII text.
    m_tStrings[3][0] = "\u6821\u51C6\u6761\u4EF6";
    m_tStrings[3][1] = "\u540D\u79F0:";
    m_tStrings[3][2] = "\u5370\u5237\u673A\u7C7B\u578B\uFF1A";
    m_tStrings[3][3] = "\u7EB8\u5F20\u7C7B\u578B\uFF1A";
        m_tStrings[3][4] = "Set:";
        m_tStrings[3][5] = "Linearization";
    m_tStrings[3][6] = "\u7EBF\u6027\u8C03\u6821\u96C6";
    m_tStrings[3][7] = "\u6B64\u6821\u51C6\u96C6\u5728\u4FDD\u5B58\u524D\u9700\u8981\n\u4E00\u4E2A\u540D\u79F0\u3002";
    m_tStrings[3][8] = "\u6B64\u540D\u79F0\u7684\u6821\u51C6\u96C6\u5DF2\u5B58\u5728\u3002\u8BF7\u5728\u4FDD\u5B58\u524D\u66F4\u6539\u540D\u79F0\u3002";
    m_tStrings[3][9] = "\u540D\u79F0\u957F\u5EA6\u4E0D\u5E94\u8D85\u8FC7100\u4E2A\u5B57\u7B26\n\uFF08\u4EC5\u7528\u4E8E1\u5B57\u8282\u7684\u5B57\u6BCD\u548C\u6570\u5B57\uFF09\u3002\u8BF7\u8F93\u5165\u8F83\u77ED\u7684\u63CF\u8FF0\u3002";
    m_tStrings[3][10] = "\u4E2A\u5B57\u7B26\uFF08\u4EC5\u7528\u4E8E1\u5B57\u8282\u7684\u5B57\n\u6BCD\u548C\u6570\u5B57\uFF09\u3002\u8BF7\u8F93\u5165\u8F83\u77ED\u7684\u63CF\u8FF0\u3002";

    // Row 4 fills columns 0 through 14. Columns 7 through 10 are written in a shuffled order,
    // which has no effect on the stored result.
    m_tStrings[4][0] = "\u76EE\u6807\u503C";
    m_tStrings[4][1] = "\u6D53\u5EA6";
    m_tStrings[4][2] = "%\u7F51\u70B9";
    m_tStrings[4][3] = "\u8272\u9891:";
        m_tStrings[4][4] = "Dmax:";
        m_tStrings[4][5] = "\u5DF2\u6D4B\u91CF\u7684\u503C";
        m_tStrings[4][6] = "\u8B66\u544A";
        // The range limits 0.0 and 3.0 are literal digits inside this message and the one in
        // column 8. They will not follow any range check held elsewhere.
        m_tStrings[4][9] = "\u4E00\u4E2A\u6216\u591A\u4E2A\u8272\u9891\u8F93\u5165Dmax\u3002\u8BF7\u9000\u56DE\n\u5E76\u57280.0\u52303.0\u4E4B\u95F4\u4E3A\u5168\u90E8\u8272\u9891\u8F93\u5165Dmax\u503C\u3002";
        m_tStrings[4][10] = "\u4E22\u5931\u7684Dmax\u503C";
        m_tStrings[4][8] = "\u60A8\u5DF2\u7ECF\u8F93\u5165\u4E00\u4E2A\u8D85\u51FA\u63A5\u53D7\u8303\u56F4\u7684\u6D53\u5EA6\u503C\u3002\u8BF7\u57280.0\u52303.0\u4E4B\u95F4\u8F93\u5165\u4E00\u4E2A\u503C\u3002";
        m_tStrings[4][7] = "\u8BF7\u4E3A0\u548C100\u8F93\u5165\u6570\u503C\u3002";
        m_tStrings[4][11] = "\u8272\u9891\u9879\u5185\u5185\u5BB9\u5C06\u88AB\u6E05\u9664\u5E76\u4E14\u6570\u636E\u4F1A\u4E22\u5931\u3002\n\u60A8\u786E\u5B9A\u8981\u91CD\u8BBE\u8FD9\u4E9B\u9879\u5417\uFF1F";
        m_tStrings[4][12] = "\u5728\u4EFB\u4F55\u9879\u5185\u8F93\u5165\u7684\u6570\u503C\u4E0D\u53EF\u5927\u4E8E100\u3002\n\u8BF7\u9000\u56DE\u5E76\u7528\u5C0F\u4E8E\u6216\u7B49\u4E8E100\u7684\u6570\u503C\u66FF\u6362\u3002";
        m_tStrings[4][13] = "\u65E0\u6548\u503C";
        // An English message, with \n separating its two sentences.
        m_tStrings[4][14] = "The value entered in any of the fields cannot be less than or equal to the value entered in the 0 field.\n Please go back and replace this value with one that is greater than the value entered in the 0 field, but less than 100.";

    // Row 5 fills columns 0 through 5, with column 1 written before column 0.
    m_tStrings[5][1] = "\u6821\u51C6\u76EE\u6807\u53CA\u6D4B\u91CF\u503C";
    // This value starts with <html>, so a Swing label renders it as HTML. There, a \n counts only
    // as whitespace, and <br> produces the line break.
    m_tStrings[5][0] = "<html>\u91CF\u8272\u5757\u3002\n \u7136\u540E\u5C06\u6D4B\u91CF\u7ED3\u679C\u8F93\u5165\u5230\u4EE5<br>\u4E0B\u201C\u5DF2\u6D4B\u91CF\u7684\u503C\u201D\u5B57\u6BB5\u4E2D\u3002</html>";
    m_tStrings[5][3] = "<html>\u5728\u60A8\u7684\u6821\u51C6\u6D4B\u91CF\u9875\u6253\u5370\u540E\uFF0C\u8BF7\u9A6C\u4E0A\u6D4B\u91CF\u8272\u5757\u3002\u7136\u540E\u5C06\u5DF2\u9A8C\u8BC1\u7684\u6D4B\u91CF\u503C\u8F93\u5165\u5230\n\u4EE5\u4E0B\u201C\u5DF2\u6D4B\u91CF\u7684\u503C\u201D\u5B57\u6BB5\u4E2D\u3002</html>";
        m_tStrings[5][2] = "\u5E94\u7528...";
        m_tStrings[5][4] = "\u6821\u51C6\u9A8C\u8BC1";
    m_tStrings[5][5] = "\u76EE\u6807";

    m_tStrings[6][1] = "\u7EBF\u6027\u8C03\u6821\u6D4B\u91CF";
    // Row 6 fills columns 0 through 5. Column 0 is both HTML and carries a {0} placeholder, so it
    // relies on Swing HTML rendering and on the marker staying intact.
    m_tStrings[6][0] = "<html>\u5728\u60A8\u7684\u6D4B\u91CF\u56FE\u677F {0} \u5904\u7406\u540E\uFF0C\u8BF7\u9A6C\u4E0A\u6D4B\u91CF\u8272\u5757\u5E76\u4E14\u5728\u4EE5\u4E0B\u7A7A\u767D\u9879\u8F93\u5165\u6D4B\u91CF\u503C\u3002</html>";
        m_tStrings[6][2] = "\u5E94\u7528...";
    m_tStrings[6][3] = "\u91CD\u8BBE\u2026";
        m_tStrings[6][4] = "\u5E94\u7528";
        m_tStrings[6][5] = "\u6E05\u9664\u9879\u5185\u5185\u5BB9\u5E76\u4E14\u6240\u6709\u6570\u636E\u4F1A\u4E22\u5931\u3002\u60A8\u786E\u5B9A\u8981\u91CD\u8BBE\u8FD9\u4E9B\u9879\u5417\uFF1F";

    // Row 8 uses columns 0 to 3 and 5 to 30. Column 4 is never assigned, so it keeps whatever
    // DICalibString left there. The row must be at least 31 wide.
    m_tStrings[8][0] = "\u52A0\u7F51\u65B9\u5F0F";
    m_tStrings[8][1] = "\u8C03\u5E45";
    m_tStrings[8][2] = "\u7F51\u7EBF\u6570\u5BC6\u5EA6\uFF1A";
    m_tStrings[8][3] = "\u7F51\u5C4F\u89D2\u5EA6\uFF1A";
        // Column 4 is skipped here, so a lookup of [8][4] does not get a string from this class.
        m_tStrings[8][5] = "\u5408\u6210";
    m_tStrings[8][6] = "\u7F51\u70B9\u7C7B\u578B\uFF1A";
        m_tStrings[8][7] = "\u6700\u5C0F\u7F51\u70B9\u5C3A\u5BF8\uFF1A";
        m_tStrings[8][8] = "\u6587\u5B57/\u7EBF\u6761\u6B63\u7A3F\uFF1A";
        m_tStrings[8][9] = "\u659C\u7387\uFF1A";
        m_tStrings[8][10] = "\u9ED8\u8BA4\u503C";
        m_tStrings[8][11] = "\u81EA\u5B9A\u4E49";
        m_tStrings[8][12] = "\u6DF7\u5408\uFF1A";
        // Columns 23 through 30 are written before 13 through 22. The shuffled order changes
        // nothing about where each string is stored.
        m_tStrings[8][23] = "\u6DF7\u5408\u8C03\u5E45:";
        m_tStrings[8][24] = "\u6DF7\u5408\u8C03\u9891:";
        m_tStrings[8][25] = "\u7684 LPI ";
        m_tStrings[8][26] = "dpi:";
        m_tStrings[8][27] = "\u7C97\u7CD9\u5EA6:";
        m_tStrings[8][28] = "\u7C97\u7CD9";
        m_tStrings[8][29] = "\u7CBE\u7EC6";
        m_tStrings[8][30] = "\u4E2D\u7B49";
        m_tStrings[8][13] = "\u4E13\u8272";
        m_tStrings[8][14] = "\u91CD\u8BBE";
        m_tStrings[8][15] = "\u589E\u5F3A";
        m_tStrings[8][16] = "\u666E\u901A";
        m_tStrings[8][17] = "On";
        m_tStrings[8][18] = "Off";
        // The last four entries of row 8 are the single Latin letters C, M, Y and K, kept
        // unescaped.
        m_tStrings[8][19] = "C";
        m_tStrings[8][20] = "M";
        m_tStrings[8][21] = "Y";
        m_tStrings[8][22] = "K";

        // Row 9 fills columns 0 through 3.
        m_tStrings[9][0] = "\u6253\u5370\u8BB0\u5F55\u2026";
        m_tStrings[9][1] = "\u8BF7\u9009\u62E9\u60A8\u60F3\u6253\u5370\u8BB0\u5F55\u7684\u4F4D\u7F6E";
        m_tStrings[9][2] = "\u6253\u5370\u5230\u9ED8\u8BA4\u6253\u5370\u673A";
        m_tStrings[9][3] = "\u6253\u5370\u5230\u6587\u4EF6";

        // Row 10 fills columns 0 through 3. Together with row 9, this brings the constructor to 11
        // rows, numbered 0 to 10.
        m_tStrings[10][0] = "\u5C06\u6D4B\u91CF\u5E94\u7528\u5230";
        m_tStrings[10][1] = "\u5C06\u6700\u8FD1\u7684\u6D4B\u91CF\u5E94\u7528\u5230\u4E0B\u5217\u5176\u4ED6\u7684\u6821\u51C6\u96C6";
        m_tStrings[10][2] = "\u60A8\u5DF2\u9009\u62E9\u4E0E\u4EFB\u4F55\u8F93\u51FA\u7279\u6027\u6863\u65E0\u5173\u7684\u4E00\u4E2A\u6216\u591A\u4E2A\u6821\u51C6\u96C6\u3002";
        m_tStrings[10][3] = "\u5E94\u7528\u5230";
    }
}
