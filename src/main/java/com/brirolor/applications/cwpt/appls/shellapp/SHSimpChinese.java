/*
 * Fills the inherited m_tStrings table, indexed by group and then by entry, with this language's
 * text when constructed. Group 0 holds the main window title. Group 1 holds the about box, the
 * server-in-use and unresponsive-server messages, and the menu labels. Group 2 holds the start-up
 * notice, and group 3 the server status dialog strings. Entry [1][0] copies [0][0], so the title
 * must be assigned first.
 */
package com.brirolor.applications.cwpt.appls.shellapp;

/**
 * Resource for Simplified Chinese.
 */
public class SHSimpChinese extends SHString {
	// {{INIT_CONTROLS
	public SHSimpChinese() {
		// Main window title.
		m_tStrings[0][0]="ColorWise Pro Tools";
		
		// About box.
		m_tStrings[1][0]=m_tStrings[0][0];
		m_tStrings[1][1] ="\u5173\u4e8e";
		m_tStrings[1][2]="\u7248\u6743 (c) 2004";
		m_tStrings[1][3]="\u4fdd\u7559\u6240\u6709\u6743\u5229\u3002";
		
		// Notification that a server is being used.
		m_tStrings[1][4]="\u670d\u52a1 ";	
		// {0} and {1} are placeholders; the escaped quotes are part of the text surrounding {1}.
		m_tStrings[1][5]="\u6b63\u5728\u4f7f\u7528{0}\u670d\u52a1\u7684\u662f\"{1}\".";
		m_tStrings[1][6]="\u6b63\u5728\u4f7f\u7528{0}\u670d\u52a1\u3002";	
		
		// Unresponsive server warning and update notice.
		m_tStrings[1][7]="\u670d\u52a1\u5668{0}\u65e0\u6cd5\u54cd\u5e94\u6765\u81eaColorWise Pro Tools\u7684\u8981\u6c42\u3002\n\u53ef\u80fd\u5173\u95ed\u6216\u6b63\u5728\u5904\u7406\u4f5c\u4e1a\u3002\n\u60A8\u53ef\u80fd\u4e22\u5931\u672c\u4f1a\u8bdd\u4e2d\u5c1a\u672a\u4fdd\u5b58\u7684\u4efb\u4f55\u4fe1\u606f\u3002\u662f\u5426\u7ee7\u7eed?";
		// The trailing space is part of the stored value.
		m_tStrings[1][8]="\u9700\u8981\u66f4\u65b0 ";		
	
		
		// Menus, commands and buttons
		m_tStrings[1][9]="\u6587\u4ef6(F)";
		m_tStrings[1][10]="\u5de5\u5177(T)";
		m_tStrings[1][11]="\u5e2e\u52a9(H)";		
	
		// Entries 12 and 13 of group 1 are not assigned here, so they keep whatever SHString gives
		// them.
		m_tStrings[1][14]="Profiler..";
		m_tStrings[1][15]="Spot-On...";
        m_tStrings[1][16]="Color Setup...";
		m_tStrings[1][17]="ColorWise Pro Tools\u5e2e\u52a9";
		m_tStrings[1][18]="\u5173\u4e8eColorWise Pro Tools";
		
		// Multilingual nag page.
		m_tStrings[2][0]="Acme ColorWise\u00ae Pro Tools 3";
		m_tStrings[2][1]="Copyright \u00a9 2007 \nAcme Graphics, Inc. \n\u4fdd\u7559\u6240\u6709\u6743\u5229\u3002";
		// {0} is a placeholder within the text.
		m_tStrings[2][2]="\u6b64\u4ea7\u54c1\u53ef\u80fd\u53d7\u4ee5\u4e0b\u4e00\u4e2a\u6216\u591a \u4e2a\u7f8e\u56fd\u4e13\u5229\u4fdd\u62a4: \n{0}";
		m_tStrings[2][3]="\u8b66\u544a\uff1a\u672c\u7a0b\u5e8f\u53d7\u7248\u6743 \u6cd5\u548c\u56fd\u9645\u516c\u7ea6\u7684\u4fdd\u62a4\u3002\u672a\u7ecf\u6388\u6743\u7684\u590d\u5236\u3001\u9500\u552e\u672c\u7a0b\u5e8f\u7684\u5168\u90e8\u6216\u90e8\u5206\uff0c\u5c06\u9020\u6210\u4e25\u91cd\u7684\u6c11\u4e8b\u6216\u5211\u4e8b\u72af\u7f6a\uff0c\u800c\u4e14\u4f1a\u53d7\u5230\u6700\u4e25\u5389\u7684\u6cd5\u5f8b\u5236\u88c1\u3002";
		m_tStrings[2][4]=" \u7248\u672c";
		
		// Server status dialog.
		m_tStrings[3][0] = "\u670d\u52a1\u5668";
		// SHServerStatusDlg reads group 3 by position: 0 and 1 are column headings, 2 the title, 3
		// the message, 4 the terminate button and 5 the unresponsive status, so these positions
		// must not shift.
		m_tStrings[3][1] = "\u72b6\u6001";
		m_tStrings[3][2] = "Server Status";
		m_tStrings[3][3] = "\u672a\u54cd\u5e94\u670d\u52a1\u5668\u53ef\u80fd\u5173\u95ed\u6216\u6b63\u5728\u5904\u7406\u4f5c\u4e1a\u3002";
		m_tStrings[3][4] = "\u7ec8\u6b62";
		m_tStrings[3][5] = "\u65e0\u54cd\u5e94";
		// {0} is a placeholder; the status dialog itself reads only entries 0 to 5.
		m_tStrings[3][6] = "\u8fde\u63a5\u81f3{0}\u4e22\u5931";
	
	}
	// }}
}
