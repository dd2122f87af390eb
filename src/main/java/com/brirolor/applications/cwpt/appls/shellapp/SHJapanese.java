package com.brirolor.applications.cwpt.appls.shellapp;

/*
    This class contains string data required for Shell Services in Japanese.
*/
public class SHJapanese extends SHString {
	/**
	 * Same [group][index] layout as the other language classes. The text is written as Unicode
	 * escapes, so the source file stays ASCII.
	 */
	public SHJapanese() {
		m_tStrings[0][0] = "ColorWise Pro Tools";// Title

		/* Group about */
		m_tStrings[1][0] =m_tStrings[0][0];// About        
        m_tStrings[1][1] = "\u30d0\u30fc\u30b8\u30e7\u30f3\u60c5\u5831";// Authors
		m_tStrings[1][2] = "Copyright (c) 2004";// Copyright
		m_tStrings[1][3] = "All rights reserved.";// All rights reserved.

		m_tStrings[1][4] = "\u30b5\u30fc\u30d3\u30b9";// The Service
		// Here {1} comes before {0}. This works because the placeholders are numbered, so their
		// order in the sentence can differ from the English one.
		m_tStrings[1][5] = "\u73fe\u5728\u300c{1}\u300d\u304c\u30b5\u30fc\u30d3\u30b9{0} \u3092\u4f7f\u7528\u3057\u3066\u3044\u307e\u3059\u3002";
				//Service {0} is already in use by "{1}".
		m_tStrings[1][6] = "\u30b5\u30fc\u30d3\u30b9{0}\u306f\u4f7f\u7528\u4e2d\u3067\u3059\u3002";
				//{0} is already in use.
		m_tStrings[1][7] = "\u30b5\u30fc\u30d0{0}\u304c ColorWise Pro Tools\u306b\u5fdc\u7b54\u3057\u307e\u305b\u3093\u3002\n\u30b5\u30fc\u30d0\u304c\u30c0\u30a6\u30f3\u307e\u305f\u306f\u30b8\u30e7\u30d6\u51e6\u7406\u4e2d\u306e\u53ef\u80fd\u6027\u304c\u3042\u308a\u307e\u3059\u3002\n\u3053\u306e\u30bb\u30c3\u30b7\u30e7\u30f3\u3067\u672a\u4fdd\u5b58\u306e\u60c5\u5831\u306f\u6d88\u53bb\u3055\u308c\u307e\u3059\u3002\u7d9a\u3051\u307e\u3059\u304b\uff1f";
		//"The server {0} can not respond to the request from ColorWise Pro Tools.\nIt may be down or busy processing a job.\nYou will lose any unsaved information in this session. Continue?";
        m_tStrings[1][8] = "\u66f4\u65b0\u304c\u5fc5\u8981\u3067\u3059\uff1a";
		//"Need to update ";                
		/* Menus */
		m_tStrings[1][9] = "\u30d5\u30a1\u30a4\u30eb(F)";// File
		// These menu labels carry a mnemonic letter in parentheses, such as (T) here. The Italian
		// table has no mnemonic letters.
		m_tStrings[1][10] = "\u30c4\u30fc\u30eb(T)";// Tools
		m_tStrings[1][11] = "\u30d8\u30eb\u30d7(H)"; //"Help"                

		// The Profiler, Spot-On and Color Setup labels stay in English in every table shown.
		m_tStrings[1][14] = "Profiler..";
		m_tStrings[1][15] = "Spot-On...";

	    m_tStrings[1][16] = "Color Setup...";        

        /* Tool tips */
		m_tStrings[1][17] = "ColorWise Pro Tools\u30d8\u30eb\u30d7"; //"ColorWise Pro Tools Help";
		m_tStrings[1][18] = "ColorWise Pro Tools\u60c5\u5831"; //"About ColorWise Pro Tools";         
 
        /*Group REBRANDING*/
        m_tStrings[2][0] =  "EFI ColorWise\u00AE Pro Tools 3";// Product name
        m_tStrings[2][1] = "Copyright \u00A9 2007 \nElectronics For Imaging, Inc. \nAll rights reserved.";
        // {0} receives the patent list, placed after the \n on its own line.
        m_tStrings[2][2] = "\u3053\u306e\u88fd\u54c1\u306f\u8a72\u5f53\u3059\u308b \u7c73\u56fd\u7279\u8a31\u306b\u3088\u3063\u3066\u4fdd\u8b77\u3055\u308c \u3066\u3044\u307e\u3059: : \n{0}"; 
        // U.S. Patent #: {0}
        m_tStrings[2][3] = "\u8b66\u544a\uff1a\u672c\u30b3\u30f3\u30d4\u30e5\u30fc\u30bf\u30d7\u30ed\u30b0\u30e9\u30e0\u306f\u8457\u4f5c\u6a29\u6cd5\u304a\u3088\u3073\u56fd\u969b\u6761\u7d04\u306b\u3088\u308a\u4fdd\u8b77\u3055\u308c\u3066\u3044\u307e\u3059\u3002\u672c\u30d7\u30ed\u30b0\u30e9\u30e0\u306e\u5168\u4f53\u307e\u305f\u306f\u4e00\u90e8\u3092\u7121\u8a31\u53ef\u3067\u8907\u88fd\u307e\u305f\u306f\u914d\u5e03\u3059\u308b\u3053\u3068\u306f\u7981\u3058\u3089\u308c\u3066\u304a\u308a\u3001\u9055\u53cd\u8005\u306f\u6c11\u6cd5\u304a\u3088\u3073\u5211\u6cd5\u4e0a\u306e\u53b3\u7f70\u304c\u8ab2\u305b\u3089\u308c\u308b\u304a\u305d\u308c\u304c\u3042\u308a\u3001\u6cd5\u306e\u5bb9\u8a8d\u3059\u308b\u6700\u9ad8\u5211\u304c\u8d77\u8a34\u6c42\u5211\u3055\u308c\u307e\u3059\u3002"; //"Warning:
        // This
        // computer
        // program
        // is
        // protected
        // by
        // copyright
        // law
        // and
        // international
        // treaties.
        // Unauthorized
        // reproduction
        // or
        // distribution
        // of
        // this
        // program,
        // or
        // any
        // portion
        // of
        // it,
        // may
        // result
        // in
        // severe
        // civil
        // and
        // criminal
        // penalties,
        // and
        // will
        // be
        // prosecuted
        // to
        // the
        // maximum
        // extent
        // possible
        // under
        // law.";
        m_tStrings[2][4] = "\u7248"; //" Edition"

		/* Group Server Status */
		m_tStrings[3][0] = "\u30b5\u30fc\u30d0";	// Server
		m_tStrings[3][1] = "\u72b6\u6cc1";	// Status
		m_tStrings[3][2] = "\u30b5\u30fc\u30d0\u72b6\u6cc1";//"Server Status"
		m_tStrings[3][3] = "\u30b5\u30fc\u30d0\u304c\u5fdc\u7b54\u3057\u307e\u305b\u3093\u3002\u30c0\u30a6\u30f3\u4e2d\u307e\u305f\u306f\u30b8\u30e7\u30d6\u51e6\u7406\u4e2d\u306e\u53ef\u80fd\u6027\u304c\u3042\u308a\u307e\u3059\u3002";
            //"A server that is not responding may be down or busy processing a job.";
		m_tStrings[3][4] = "\u7d42\u4e86";	// Terminate
		m_tStrings[3][5] = "\u5fdc\u7b54\u3057\u307e\u305b\u3093";	// Not Responding

        // {0} takes the same argument as in the English "Lost connection to {0}."
        m_tStrings[3][6] = "{0}\u3078\u306e\u63a5\u7d9a\u304c\u89e3\u9664\u3055\u308c\u307e\u3057\u305f\uff61";
				//Lost connection to {0}.  

		return;
	}
}
