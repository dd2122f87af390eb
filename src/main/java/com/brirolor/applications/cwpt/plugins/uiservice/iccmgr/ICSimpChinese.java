/*
 * Fills the inherited two-dimensional string table m_tStrings with Simplified Chinese text,
 * grouped by the screen or dialog each row serves. Row and column indexes are the only key, so
 * each string must stay at the same position as its counterpart in the other language tables. Row
 * 0 holds image paths rather than text.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.iccmgr;

/**
 * Simplified Chinese strings
 *
 */


public class ICSimpChinese extends ICString {


	/**
	 * The superclass constructor runs first, so each entry set here replaces whatever value it
	 * left at that index, and any index not set here keeps that value.
	 */
	public ICSimpChinese() {
		super();
    	// Row 0 holds two image paths relative to the plugin's resource root, not translated text.
    	// They are kept here so every language table has the same layout.
    	m_tStrings[0][0] = "plugins/uiservice/iccmgr/images/cm_iccmgr_u.jpg";
    	m_tStrings[0][1] = "plugins/uiservice/iccmgr/images/cm_iccmgr_d.jpg";

		// IC_Profile strings
   	 	m_tStrings[1][0] = "Profile Manager";

		// ICProfTable strings
    	m_tStrings[2][0] = "设备分类";
    	m_tStrings[2][1] = "创建日期";
    	m_tStrings[2][2] = "最后修改";
    	m_tStrings[2][3] = "版权";
    	m_tStrings[2][4] = "版本";

		// IC_FileMenu strings
    	m_tStrings[3][0] = "保存特性档";
    	m_tStrings[3][1] = "下载已成功完成。";
    	m_tStrings[3][2] = "上载已成功完成。";
		// These entries keep a {0} marker and an embedded newline, so the caller must supply one
		// argument and leave the line breaks intact when it shows the message.
		m_tStrings[3][3] = "无效的ICC特性档:\n{0}";
		m_tStrings[3][4] = "保存没有适当扩展名 {0} 的文件可能会导致文件不可用。\n继续保存？";

		// IC_RGBSepProfile strings
    	m_tStrings[4][0] = "默认的 CMYK 模拟方法";
    	m_tStrings[4][1] = "默认RGB模拟方法";
    	m_tStrings[4][2] = "RGB 分色";
    	m_tStrings[4][3] = "使用下列特性档来分离  RGB 数据：";
    	m_tStrings[4][4] = "?";

		// IC_FileChooser strings
    	m_tStrings[5][0] = "扫描仪";
    	m_tStrings[5][1] = "显示器";
    	m_tStrings[5][2] = "打印机";
    	m_tStrings[5][3] = "链接";
    	// A few entries in this row stay as untranslated identifiers and are stored exactly as
    	// written.
    	m_tStrings[5][4] = "ColorSpace";
    	m_tStrings[5][5] = "NamedColor";
    	m_tStrings[5][6] = "概要";
    	m_tStrings[5][7] = "ICLocalFile";

    	m_tStrings[6][0] = "名称和日期";
    	m_tStrings[6][1] = "全部";
    	m_tStrings[6][2] = "浏览";
    	m_tStrings[6][3] = "查找";

    	m_tStrings[7][0] = "我的电脑";
    	m_tStrings[7][1] = "我的 Fiery";
    	m_tStrings[7][2] = "Fiery 特性档管理器";

		// IC_FileInfo strings
    	m_tStrings[8][0] = "特性档说明";
    	m_tStrings[8][1] = "在驱动程序中可见";
    	m_tStrings[8][2] = "下列设置冲突：";
    	m_tStrings[8][3] = "设定重复";
    	m_tStrings[8][4] = "“在单向通信驱动程序中显示为”设定和/或纸张设定已使用。是否要覆盖先前的设定?";
    	m_tStrings[8][5] = "“在驱动程序中以如下形式显示”设定已使用。是否要覆盖先前的设定?";

		// CAR_Edit strings
    	m_tStrings[9][0] = "ICOutputFile";

		// IC_OutputProf strings
    	m_tStrings[10][0] = "输出特性档";
    	m_tStrings[10][1] = "校准集";

		// COL_OutputProf strings
    	m_tStrings[11][0] = "输出特性档设置";
    	m_tStrings[11][1] = "使用校准集...";

		// CAR_Edit strings
    	m_tStrings[12][0] = "ICSimulationFile";

		// IC_SimulProf strings
    	m_tStrings[13][0] = "模拟特性档";
    	m_tStrings[13][1] = "纸色模拟";
    	m_tStrings[13][2] = "开";
    	m_tStrings[13][3] = "关";

		// COL_SimulProf strings
    	m_tStrings[14][0] = "默认值用于...";
    	m_tStrings[14][1] = "RGB 输入";
    	m_tStrings[14][2] = "CMYK 输入";
    	m_tStrings[14][3] = "两者";
    	m_tStrings[14][4] = "模拟纸的颜色";
    	m_tStrings[14][5] = "模拟特性档设置";

		// CAR_Edit strings
    	m_tStrings[15][0] = "ICSourceFile";

		// IC_RGBSourceProf strings
    	m_tStrings[16][0] = "RGB来源特性档设置";
    	// Row 17 has no header of its own and continues the group started at row 16.
    	m_tStrings[17][0] = "来源特性档";

		// IC_FileOperator strings
    	m_tStrings[18][0] = "删除";
    	m_tStrings[18][1] = "编辑";
    	m_tStrings[18][2] = "特性档设置";
    	m_tStrings[18][3] = "确定要删除这个特性档吗?";
    	m_tStrings[18][4] = "错误... 您一次只能编辑一个特性档。";

		// IC_InfoEdit strings
    	m_tStrings[19][0] = "输入一个新的文件说明。不允许复制";
    	m_tStrings[19][1] = "选择一个新的说明";
    	m_tStrings[19][2] = "ICC 特性档";

		// IC_FileChooser strings
		m_tStrings[20][0] = "输入目录名称";

		// COL_Trapping strings
		m_tStrings[21][0] = "纯黑色文本及图形";
		
		//IC_Coneplex strings
		m_tStrings[21][1] = "来源特性档";
		m_tStrings[21][2] = "模拟特性档";
		m_tStrings[21][3] = "输出特性档";
		m_tStrings[21][4] = "专色法匹配";	
		m_tStrings[21][5] = "成像";
		m_tStrings[21][6] = "RGB分色";
		m_tStrings[21][7] = "专色";
		m_tStrings[21][8] = "CMYK";
		m_tStrings[21][9] = "RGB";
		m_tStrings[21][10] = "黑色";
		m_tStrings[21][11] = "颜色设定";
		
		//IC_LinkSource strings
		m_tStrings[22][0] = "Device Link特性档设置";
		m_tStrings[22][1] = "特性档说明";
		m_tStrings[22][2] = "RGB来源特性档";
		m_tStrings[22][3] = "CMYK模拟特性档";
		m_tStrings[22][4] = "输出特性档 :";	
		m_tStrings[22][5] = "使用输出特性档自定义曲线";
		m_tStrings[22][6] = "已复制了输入和输出来源";
		m_tStrings[22][7] = "此RGB来源特性档和输出特性档合成已在使用中。您是否要忽略您先前的设置?";
		m_tStrings[22][8] = "此CMYK模拟特性档和输出特性档合成已在使用中。您是否要忽略您先前的设置?";
		m_tStrings[22][9] = "未分配";
		m_tStrings[22][10] = "Device Link";
		// The escaped quotes put literal quotation marks around the word inside the message.
		m_tStrings[22][11] = "如果保留RGB来源特性档或输出特性档为\" 未分配\", 就不能使用此Device Link。";
		m_tStrings[22][12] = "如果保留CMYK 模拟特性档或输出特性档为\" 未分配\", 就不能使用此Device Link。";
		m_tStrings[22][13] = "存在一个引用的RGB来源特性档, 但未找到。";
		m_tStrings[22][14] = "存在一个引用的CMYK模拟特性档, 但未找到。";
		m_tStrings[22][15] = "存在一个引用的输出特性档,但未找到。";
		m_tStrings[22][16] = "信息";
		m_tStrings[22][17] = "未找到RGB来源特性档";
		m_tStrings[22][18] = "未找到CMYK模拟特性档";
		m_tStrings[22][19] = "未找到输出特性档";
		m_tStrings[22][20] = "。您可以分配另一特性档代替它,或在下载特性档前保留为\"未分配\"。下载时, 此Device Link将被自动更新。";
		m_tStrings[22][21] = "Device Link 相联";
		m_tStrings[22][22] = "此Device Link正在引用的来源特性档和输出特性档组合丢失, 并与另一个Device Link引用的相同。如果您保留这两个Device Link为\"未分配\",下载引用的特性档时,下载引用的特性档时,特性档更新可能不完全。您是否想要为此Device Link分配另外的特性档?";

				
		//IC_CountryChooser strings				
		m_tStrings[23][0] = "忽略";
		// Row 23 holds a short group of four labels, at indexes 0 to 3.
		m_tStrings[23][1] = "国家";
   		m_tStrings[23][2] = "语言";
   		m_tStrings[23][3] = "说明";
		
	}
}
