/*
 * Fills the inherited two-dimensional string table m_tStrings with one locale's values, addressed
 * as [row][column]. Row 0 gets two image resource paths, row 1 a title, and rows 2 through 15
 * texts written mostly as Unicode escapes. The code does nothing beyond these assignments, so the
 * slot numbers decide where each value lands, not the order of the statements.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.clredit;

/**
 * Adds no fields or methods of its own; its only job is to overwrite slots of the table declared
 * in CEString.
 */
public class CESimpChinese extends CEString
{
    /**
     * Java runs CEString's constructor before this body, so m_tStrings must already be allocated
     * there with enough rows and columns. For example, row 14 is written up to column 16 and so
     * needs at least 17 entries, and row 10 needs 13. A row that is too short throws
     * ArrayIndexOutOfBoundsException, and a null row throws NullPointerException, either of which
     * aborts construction. Any slot not written here keeps whatever CEString left in it.
     */
    public CESimpChinese()
    {
    	// The paths are relative, so they are resolved against whatever base the loading code
    	// uses; the two files differ only in their _u and _d suffixes.
    	m_tStrings[0][0] = "plugins/uiservice/clredit/images/cm_clredit_u.jpg";
    	m_tStrings[0][1] = "plugins/uiservice/clredit/images/cm_clredit_d.jpg";

    	// Plain ASCII, unlike most of the values that follow.
    	m_tStrings[1][0] = "Color Editor";

		// Row 2 fills columns 0 through 9. Column 9 is written before column 2, which has no
		// effect because each statement targets a different slot.
		m_tStrings[2][0] = "\u7ea2\u8272";
		m_tStrings[2][1] = "\u7eff\u8272";
		m_tStrings[2][9] = "\u84dd\u8272";
		m_tStrings[2][2] = "\u9752\u8272";
		m_tStrings[2][3] = "\u54c1\u7ea2\u8272";
		m_tStrings[2][4] = "\u9ec4\u8272";
		m_tStrings[2][5] = "\u9ed1\u8272";
		m_tStrings[2][6] = "\u767d\u8272";
		m_tStrings[2][7] = "\u6a58\u9ec4\u8272";
		m_tStrings[2][8] = "\u7c89\u7ea2\u8272";

		m_tStrings[3][0] = "\u523b\u5ea6";
		m_tStrings[3][1] = "\u8f93\u51fa\u5bc6\u5ea6";
		m_tStrings[3][2] = "\u9519\u8bef...\u8f93\u5165\u503c\u65e0\u6548\u3002";
		m_tStrings[3][3] = "\u9519\u8bef...\u8f93\u51fa\u503c\u65e0\u6548\u3002";
		// The ASCII token Dmax is kept inside otherwise escaped text. The same token appears again
		// with a placeholder in column 7.
		m_tStrings[3][4] = "\u9519\u8bef... Dmax \u503c\u65e0\u6548\u3002";
		// Columns 5, 6 and 7 each embed the markers {0} and {1} in the stored text, so edits must
		// keep both markers for any code that substitutes values into them.
		m_tStrings[3][5] = "\u8f93\u5165\u503c\u5fc5\u987b\u5728 {0} \u548c {1} \u4e4b\u95f4\u3002";
		m_tStrings[3][6] = "\u8f93\u51fa\u503c\u5fc5\u987b\u5728 {0} \u548c {1} \u4e4b\u95f4\u3002";
		m_tStrings[3][7] = "Dmax \u503c\u5fc5\u987b\u5728 {0} \u548c {1} \u4e4b\u95f4\u3002";
		// The leading and trailing spaces are part of the stored value.
		m_tStrings[3][8] = " \u548c ";

		m_tStrings[4][0] = "\u81ea\u5b9a\u4e49";
		m_tStrings[4][1] = "% \u5bc6\u5ea6";
		m_tStrings[4][2] = "\u6d4b\u91cf\u503c";
		m_tStrings[4][3] = "\u76ee\u6807";
		m_tStrings[4][4] = "\u7ed8\u5236";
		m_tStrings[4][5] = "\u6821\u51c6\u96c6\uff1a";
		m_tStrings[4][6] = "\u76ee\u6807\u7279\u6027\u6863\uff1a";

		m_tStrings[5][0] = "\u662f\u5426\u8981\u4fdd\u5b58\u66f4\u6539\uff1f";
		// Both this entry and the next carry a single {0} marker.
		m_tStrings[5][1] = "\u5f53\u524d\u76ee\u6807\u5df2\u7ecf\u7531{0}\u4fee\u6539\u3002";
		m_tStrings[5][2] = "\u5f53\u524d\u7279\u6027\u6863\u5df2\u7ecf\u7531{0}\u4fee\u6539\u3002\u4ee5\u4e0d\u540c\u7684\u7279\u6027\u6863\u540d\u79f0\u4fdd\u5b58\u60a8\u7684\u66f4\u6539\u3002";

		m_tStrings[6][0] = "\u5317\u7f8e";
		m_tStrings[6][1] = "\u6b27\u6d32";
		m_tStrings[6][2] = "50% \u7f51\u70b9\u6269\u5927";
		m_tStrings[6][3] = "40% \u7f51\u70b9\u6269\u5927";
		m_tStrings[6][4] = "80% \u7f51\u70b9\u6269\u5927";
		// The trailing space on this and the next entry is part of the value.
		m_tStrings[6][5] = "\u6700\u5927\u503c ";
		m_tStrings[6][6] = "\u6700\u5c0f\u503c ";
		m_tStrings[6][7] = "\u76ee\u6807\u7f51\u70b9\u6269\u5927\u503c:";
		m_tStrings[6][8] = "\u6d4b\u91cf\u7684\u7f51\u70b9\u6269\u5927\u503c:";

		m_tStrings[7][0] = "\u64cd\u4f5c";
		m_tStrings[7][1] = "\u5220\u9664";

		m_tStrings[8][0] = "\u66f2\u7ebf";
		m_tStrings[8][1] = "Fiery Color Editor";
		m_tStrings[8][2] = "\u6d4b\u91cf\u503c\u5bf9\u76ee\u6807\u503c";
		m_tStrings[8][3] = "\u8272\u9636\u6821\u6b63\u56fe";

		m_tStrings[9][0] = "\u9009\u62e9";

		// Row 10 runs from column 0 to column 12, the widest row after row 14.
		m_tStrings[10][0] = "\u6bd4\u8f83\u9875";
		m_tStrings[10][1] = "\u56fe\u8c61\u9875\u6837\u672c (\u4fdd\u7559\u961f\u5217\u4e2d\u7684 CALIB.PS )";
		m_tStrings[10][2] = "\u7eb8\u5f20\u5927\u5c0f";
		m_tStrings[10][3] = "\u8fdb\u7eb8\u76d2";
		m_tStrings[10][4] = "\u65b9\u5411";
		m_tStrings[10][5] = "\u56fe\u8c61\u9875\u6837\u672c";
		m_tStrings[10][6] = "(\u7528\u6237\u4e0b\u8f7d\u7684CALIB.PS\u5728\u4fdd\u7559\u961f\u5217)";
		m_tStrings[10][7] = "\u4f7f\u7528\u8f93\u51fa\u7279\u6027\u6863:";
		m_tStrings[10][8] = "\u5df2\u6210\u529f\u8bfb\u53d6\u5bfc\u5165\u6570\u636e\u3002";
		m_tStrings[10][9] = "\u534a\u8272\u8c03\u7f51\u5c4f";
		m_tStrings[10][10] = "\u663e\u793a\u9ad8\u7ea7\u9009\u9879\u3002";
		m_tStrings[10][11] = "\u9690\u85cf\u9ad8\u7ea7\u9009\u9879\u3002";
		m_tStrings[10][12] = "\u6ce8\u610f\uff1a\u8bf7\u9a8c\u8bc1{0}\u662f\u5426\u5df2\u88ab\u52a0\u8f7d\u5230{1}\u4e2d\u3002";

		m_tStrings[11][0] = "\u5bfc\u5165\u66f2\u7ebf";

		m_tStrings[12][0] = "\u672c\u64cd\u4f5c\u5c06\u79fb\u53bb\u6240\u6709\u7684\u5f53\u524d\u70b9\u3002";
		m_tStrings[12][1] = "D-Max";
		m_tStrings[12][2] = "\u4eae\u5ea6";
		m_tStrings[12][3] = "\u6d4b\u91cf\u503c";
		m_tStrings[12][4] = "\u76ee\u6807\u503c";
		m_tStrings[12][5] = "\u7eb8\u8272\u6a21\u62df";

		m_tStrings[13][0] = "\u4e3b\u6a21\u5f0f";
		m_tStrings[13][1] = "\u8fd8\u539f\u5230\u4e3b\u6a21\u5f0f";
		m_tStrings[13][2] = "\u4ec5\u7528\u4e8e\u5e26\u672c\u7279\u6027\u6863\u94fe\u63a5\u7684\u672c\u7f16\u8f91\u6a21\u5f0f";
		m_tStrings[13][3] = "\u7528\u4e8e\u6240\u6709\u7f16\u8f91\u6a21\u5f0f\u53ca\u6240\u6709\u7279\u6027\u6863\u94fe\u63a5";
		m_tStrings[13][4] = "\u94fe\u63a5\u5bf9\u8c61";
		m_tStrings[13][5] = "\u7f16\u8f91\u6a21\u5f0f";
		// The embedded \n splits the message into two lines in any component that honours line
		// breaks.
		m_tStrings[13][6] = "\u672c\u64cd\u4f5c\u5c06\u91cd\u7f6e\u5e76\u4fdd\u5b58\u6b64\u6a21\u62df\u7279\u6027\u6863\u7684\u6240\u6709\u81ea\u5b9a\u4e49\u66f2\u7ebf\u3002\n\u672c\u64cd\u4f5c\u662f\u4e0d\u53ef\u9006\u7684\u3002";
		m_tStrings[13][7] = "\u6ce8\uff1a \u4e3b\u6a21\u5f0f\u4e0b\u7684\u7f16\u8f91\u4e0d\u4f1a\u5f71\u54cd\u73b0\u6709\u7684\u5df2\u94fe\u63a5\u7684\u7f16\u8f91\u3002";

		// Columns 0 and 16 of row 14 are plain ASCII sentences. Each "\n \n" produces a line that
		// holds a single space, which shows as a blank line between paragraphs.
		m_tStrings[14][0] = "Center the gray scale at the top of the AutoGray measurement page and place on the scanner glass.\n \nPress 'Continue' to initiate the scan.";
		// Column 16 is the highest index written anywhere in this table, so it sets the minimum
		// length of row 14.
		m_tStrings[14][16] = "If the AutoGray measurement page has not yet been scanned, follow the printed instructions and press continue after the scan is complete.\n \nIf scanning has already been completed, \npress continue.";
        m_tStrings[14][1] = "\u6d4b\u91cf";
		m_tStrings[14][2] = "AutoGray\u5b8c\u6210";
		m_tStrings[14][3] = "AutoGray\u7f16\u8f91\u70b9\u5df2\u7ecf\u6dfb\u52a0\u3002";
		m_tStrings[14][4] = "\u65e0\u6cd5\u6062\u590d\u9519\u8bef";
		// Columns 6 and 7 are assigned out of numeric order around column 5, which again has no
		// effect on the result.
		m_tStrings[14][6] = "[ATTN: Actual string required here]";
		m_tStrings[14][5] = "\u53ef\u6062\u590d\u9519\u8bef";
		m_tStrings[14][7] = "[ATTN: Actual string required here]";
		m_tStrings[14][8] = "\u7528\u6237\u70b9";
		m_tStrings[14][9] = "\u672c\u7279\u6027\u6863\u5305\u62ec\u7528\u6237\u5b9a\u4e49\u7684\u7f16\u8f91\u70b9\u3002";
		// This entry, and columns 12 to 14 below, use \n to force line breaks inside the text.
		m_tStrings[14][10] = "\u5229\u7528AutoGray\u5904\u7406\u5c06\u79fb\u9664\n\u6240\u6709\u5f53\u524d\u7f16\u8f91\u70b9\u3002";
		m_tStrings[14][11] = " AutoGray\u70b9";
		m_tStrings[14][12] = "\u672c\u7279\u6027\u6863\u5df2\u7ecf\u5305\u62ecAutoGray\u7f16\u8f91\u70b9\u3002";
		m_tStrings[14][13] = "\"\u7ec6\u5316\"\u5c06\u91cd\u65b0\u4f7f\u7528\u5f53\u524d\u7684\u7f16\u8f91\u70b9\uff0c\n\u4ee5\u83b7\u5f97\u66f4\u7cbe\u786e\u7684\u7070\u5e73\u8861\u3002";
		m_tStrings[14][14] = "\"\u65b0\u5efa\"\u5c06\u79fb\u9664\u5f53\u524d\u7684\u7f16\u8f91\u70b9\uff0c\n\u5e76\u5904\u7406\u65b0\u7684\u7f16\u8f91\u70b9\u3002";
		m_tStrings[14][15] = "\u6253\u5370\u4f5c\u4e1a\u5df2\u7ecf\u63d0\u4ea4\u3002";

        // Row 15 fills columns 0 through 12 and is the last row written.
        m_tStrings[15][0] = "\u5c06AutoGray\u9875\u6b63\u9762\u671d\u4e0b\uff0c\u653e\u5728\u590d\u5370\u673a\u7a3f\u53f0\u73bb\u7483\u5de6\u4e0a\u89d2\u3002\u6309\u7ee7\u7eed\u3002";
        m_tStrings[15][1] = "\u5c06\u7070\u5ea6\u8272\u5e26\u9762\u671d\u4e0b\uff0c\u4f7f\u5176\u6cbfAutoGray\u9875\u9876\u7aef\u8fb9\u7f18\u5c45\u4e2d\u3002\u7136\u540e\uff0c\u5c06AutoGray\u9875\u6b63\u9762\u671d\u4e0b\uff0c\u5728\u626b\u63cf\u5668\u7a3f\u53f0\u73bb\u7483\u5de6\u4e0a\u89d2\u76d6\u4f4f\u7070\u5ea6\u8272\u5e26\u3002\u6309\u7ee7\u7eed\u3002";
        m_tStrings[15][2] = "\u6b63\u5728\u68c0\u7d22\u626b\u63cf\u5668\u6d4b\u91cf\u6570\u636e...";
        m_tStrings[15][3] = "AutoGray\u6b63\u5728\u5904\u7406...";
        m_tStrings[15][4] = "\u6b63\u5728\u4fdd\u5b58AutoGray\u6570\u636e...";
        m_tStrings[15][5] = "\u7b49\u5f85...";
        m_tStrings[15][6] = "\u5df2\u7ecf\u53d6\u6d88";
        m_tStrings[15][7] = "\u6b63\u5728\u53d6\u6d88...";
        // The trailing \n is stored as part of the value.
        m_tStrings[15][8] = "AutoGray\u6b63\u5728\u5236\u4f5c\u626b\u63cf\u6570\u636e\uff0c\u56e0\u6b64\u65e0\u6cd5\u53d6\u6d88\u3002\n";
        m_tStrings[15][9] = "\u60a8\u662f\u5426\u9000\u51fa?";
        m_tStrings[15][10] = "\u6b63\u5728\u542f\u52a8...";
        m_tStrings[15][11] = "AutoGray\u8fc7\u7a0b\u5df2\u88ab\u963b\u585e\u3002\u5176\u539f\u56e0\u53ef\u80fd\u662f\u670d\u52a1\u5668\u7e41\u5fd9\u3002";
        m_tStrings[15][12] = "\u5c06\u7070\u5ea6\u8272\u5e26\u653e\u5728AutoGray\u9875\u4e0a\uff0c\u6cbf\u9876\u7aef\u8fb9\u7f18\u5c45\u4e2d\u3002\u7136\u540e\uff0c\u5c06AutoGray\u9875\u53ca\u7070\u5ea6\u8272\u5e26\u7ffb\u8fc7\u6765\uff0c\u653e\u5728\u590d\u5370\u673a\u7a3f\u53f0\u73bb\u7483\u4e0a\uff0c\u6cbf\u7a3f\u53f0\u73bb\u7483\u5de6\u4fa7\u8fb9\u7f18\u5c45\u4e2d\u3002\u6309\u7ee7\u7eed\u3002";
    }
}
