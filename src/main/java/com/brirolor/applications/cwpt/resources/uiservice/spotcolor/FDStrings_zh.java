package com.brirolor.applications.cwpt.resources.uiservice.spotcolor;

import java.awt.Dimension;
import java.util.ListResourceBundle;

/**
 * Simplified Chinese ("zh") strings for the spot color UI. ResourceBundle.getBundle picks this
 * class by its locale suffix when the base bundle of the same name is asked for a "zh" locale.
 * Keys missing here fall back to the parent bundle; a key missing everywhere throws
 * MissingResourceException.
 */
public class FDStrings_zh    extends ListResourceBundle 
{ 
	/**
	 * These constants are compile-time constants, so javac copies their values into every class
	 * that reads them. Changing one means recompiling those classes as well.
	 */
	public static final String kMenuCommandHelpAbout     			= "关于Spot-On..."; //$NON-NLS-1$
    /**
     * Each menu constant repeats the value stored under its English key in contents (here "Close"
     * -> "关闭"). Nothing ties the two together, so an edit to one must be copied to the other by
     * hand.
     */
    public static final String kMenuCommandFileClose     			= "关闭";//$NON-NLS-1$
    public static final String kMenuFile                 			= "文件";//$NON-NLS-1$
    public static final String kMenuFileApplyChanges        		= "保存";//$NON-NLS-1$
    public static final String kMenuFileUpload              		= "上传...";//$NON-NLS-1$
    public static final String kMenuFileDownload        			= "下载...";//$NON-NLS-1$
    public static final String kMenuFileRevert        				= "还原群组";//$NON-NLS-1$
    public static final String kMenuFileRevertColors            	= "还原至出厂颜色";//$NON-NLS-1$
    public static final String kMenuFileRevertToFactory        		= "还原至出厂...";//$NON-NLS-1$
    public static final String kMenuFileSelectOutputProfile    		= "选择输出特性档...";//$NON-NLS-1$
    public static final String kMenuFilePageSetup       			= "页面设置...";//$NON-NLS-1$
    public static final String kMenuFilePrint           			= "打印...";//$NON-NLS-1$
    public static final String kMenuFileExit                    	= "退出";//$NON-NLS-1$
    public static final String kMenuEdit                 			= "编辑";//$NON-NLS-1$
    public static final String kMenuCommandEditUndo            		= "撤销";//$NON-NLS-1$
    public static final String kMenuCommandEditCut            		= "剪切";//$NON-NLS-1$
    public static final String kMenuCommandEditCopy                 = "复制";//$NON-NLS-1$
    public static final String kMenuCommandEditPaste            	= "粘贴";//$NON-NLS-1$
    public static final String kMenuCommandEditClear            	= "删除";//$NON-NLS-1$
    public static final String kMenuEditNewGroup            		= "新建群组...";//$NON-NLS-1$
    public static final String kMenuEditNewColor            	    = "新建颜色...";//$NON-NLS-1$
    public static final String kMenuEditNewSubstituteGroup         	= "新替换群组...";//$NON-NLS-1$
    public static final String kMenuEditNewSubstituteColor         	= "新替换颜色...";//$NON-NLS-1$
    public static final String kMenuCommandEditCloseAll    			= "关闭全部";//$NON-NLS-1$
    public static final String kMenuEditOpenColorCategory          	= "打开群组";//$NON-NLS-1$
    public static final String kMenuEditCloseColorCategory         	= "关闭群组";//$NON-NLS-1$
    /**
     * "上" and "下" must stay the same as the values for "Up" and "Down" in contents.
     */
    public static final String kMenuEditMoveColorItemUp            	= "上";//$NON-NLS-1$
    public static final String kMenuEditMoveColorItemDown          	= "下";//$NON-NLS-1$
    public static final String kMenuEditFind            			= "查找...";//$NON-NLS-1$
    public static final String kMenuEditFindAgain            		= "再次查找";//$NON-NLS-1$
    public static final String kMenuEditColorSearch            		= "颜色搜索...";//$NON-NLS-1$
    /**
     * The same text appears under the "Preferences..." key.
     */
    public static final String kMenuEditPreferences            		= "预置...";//$NON-NLS-1$
    public static final String kMenuInstrument        				= "仪器";//$NON-NLS-1$
    public static final String kMenuInstrumentStart            		= "启动...";//$NON-NLS-1$
    public static final String kMenuInstrumentStop            		= "停止";//$NON-NLS-1$
    	
    	
	static final Object[][] contents =
    {
    	{"CopyrightMsg"                 , "版权2004。\nAcme Printworks Ltd.\n版权所有"}, //$NON-NLS-1$ //$NON-NLS-2$
    	{"Protected"                    , "本程序受美国及国际版权法保护。"}, //$NON-NLS-1$ //$NON-NLS-2$
    	{"US Patents:"					, "美国专利:"}, //$NON-NLS-1$
    	{"Fiery Spot-On"               	, "Spot-On"}, //$NON-NLS-1$ //$NON-NLS-2$
    	{"Fiery"						, "Fiery"}, //$NON-NLS-1$ //$NON-NLS-2$
    	{"Version"						, "版本"}, //$NON-NLS-1$ //$NON-NLS-2$
    	{"OK"							, "确定"}, //$NON-NLS-1$ //$NON-NLS-2$
    	{"Cancel"						, "取消"}, //$NON-NLS-1$ //$NON-NLS-2$
    	{"Alert!"						, "警告！"}, //$NON-NLS-1$ //$NON-NLS-2$
    	{"Help"							, "帮助"}, //$NON-NLS-1$ //$NON-NLS-2$
    	{"About Spot-On...", 				"关于Spot-On..."}, //$NON-NLS-1$
        {"Close",    					"关闭"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"File",    					"文件"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Save",            			"保存"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Upload...",                   "上传..."}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Download...",                 "下载..."}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Revert Group",            	"还原群组"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Revert Factory Color",        "还原至出厂颜色"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Revert To Factory...",        "还原至出厂..."}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Select Output Profile...",    "选择输出特性档..."}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Page Setup...",                    "页面设置..."}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Print...",                    "打印..."}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Exit",                        "退出"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Edit",             			"编辑"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Undo",                        "撤销"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Cut",                         "剪切"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Copy",                        "复制"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Paste",                       "粘贴"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Delete",                      "删除"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"New Group...",                 "新建群组..."}, //$NON-NLS-1$ //$NON-NLS-2$
        {"New Color...",                 "新建颜色..."}, //$NON-NLS-1$ //$NON-NLS-2$
        {"New Substitute Group...",  	 "新替换群组..."}, //$NON-NLS-1$ //$NON-NLS-2$
        {"New Substitute Color...",   	 "新替换颜色..."}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Close All",                 	 "关闭全部"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Open Group",    			 	 "打开群组"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Close Group",                  "关闭群组"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Up",         					 "上"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Down",                        "下"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Find...",                        "查找..."}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Find Again",                   "再次查找"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Color Search...",                   "颜色搜索..."}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Preferences...",                   "预置..."}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Instrument",                   "仪器"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Start...",                     "启动..."}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Stop",                       	 "停止"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"clear.warn",                       "您是否确信要清除已选项目?"}, //$NON-NLS-1$ //$NON-NLS-2$
		{"Color Names",                  	   "颜色名称"}, //$NON-NLS-1$ //$NON-NLS-2$
		{"Color Neighbor Pattern",             "颜色临近模式"}, //$NON-NLS-1$ //$NON-NLS-2$
		{"Color Search Pattern",                  "颜色搜索模式"}, //$NON-NLS-1$ //$NON-NLS-2$
		{"Color Swatches",                  	  "色板"}, //$NON-NLS-1$ //$NON-NLS-2$
		{"Define Two-Color Print Map", 		   "定义二色打印映射"}, //$NON-NLS-1$ //$NON-NLS-2$
		{"Print:",                  		   "打印:"}, //$NON-NLS-1$ //$NON-NLS-2$
		{"as",                  	   		   "为"}, //$NON-NLS-1$ //$NON-NLS-2$
		{"Named Color Group:",                 "指定颜色组:"}, //$NON-NLS-1$ //$NON-NLS-2$
		{"Named Color:",                       "指定颜色:"}, //$NON-NLS-1$ //$NON-NLS-2$
		{"Process Color:",                		"处理色:"}, //$NON-NLS-1$ //$NON-NLS-2$
		{"PCSpotonCustomCMYK",                		"Spot-On管理您色彩服务器中各输出特性档的自定义CMYK 色彩值。"}, //$NON-NLS-1$ //$NON-NLS-2$
		{"PCSelectOutputProfile",                "请选择Spot-On使用的输出特性档。"}, //$NON-NLS-1$ //$NON-NLS-2$
		{"PCDirectily:",                		"直接:"}, //$NON-NLS-1$ //$NON-NLS-2$
		{"PCAssociated:",                		"与此Paper Catalog条目关联:"}, //$NON-NLS-1$ //$NON-NLS-2$
		{"PCDetails",                			"详情..."}, //$NON-NLS-1$ //$NON-NLS-2$
		{"PCMissingInfo",                        "缺失信息"}, //$NON-NLS-1$ //$NON-NLS-2$
		{"PCMissingPaperInfo",                "Paper Catalog中缺少有关您选定纸张的信息。"}, //$NON-NLS-1$ //$NON-NLS-2$
		{"PCInfoNeeded",                      "您需提供以下信息:"}, //$NON-NLS-1$ //$NON-NLS-2$
		{"PCOutputProfile",                   "输出特性档"}, //$NON-NLS-1$ //$NON-NLS-2$
		{"PCTrayAssoc",                       "纸盘组合"}, //$NON-NLS-1$ //$NON-NLS-2$
		{"PCAddInfoMsg",                      "请将此信息添加到Paper Catalog应用程序中或选择其它纸张或直接选择一个输出特性档。"}, //$NON-NLS-1$ //$NON-NLS-2$
		{"PCPaperName:",                      "纸张名称:"}, //$NON-NLS-1$ //$NON-NLS-2$
		{"TwoPrintLabel",                     "<HTML><b>注: </b>当多色彩组中有相同色彩时，将使用列表中第一种（最顶部）色彩。</HTML>"}, //$NON-NLS-1$ //$NON-NLS-2$
		{"Named Color Not Found.Err",         "颜色{0},不在\n当前定义的颜色组中。请重新键入名称或将其添加到颜色组，然后重新输入。"}, //$NON-NLS-1$ //$NON-NLS-2$
		{"Named Color Not Entered.Err",      "未输入其中一个颜色图的指定色。\n\n请在所提供字段中输入指定色，或选择“处理色”选项。"}, //$NON-NLS-1$ //$NON-NLS-2$
		{"ErrorTittleNotFound",               "错误：无法找到指定颜色"}, //$NON-NLS-1$ //$NON-NLS-2$
		{"ErrorTittleNotEntered",             "错误: 未输入指定色"}, //$NON-NLS-1$ //$NON-NLS-2$
		{"Note:",                             "注:"}, //$NON-NLS-1$ //$NON-NLS-2$
		{"copy",                              "复制"}, //$NON-NLS-1$ //$NON-NLS-2$
		{"Current Output Profile",            "当前输出特性档"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Device not found!",             	    "设备未找到!"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"ED100 not found!",             	    "未发现Acme Densitometer ED-100!"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"DuplicateName.warn", 				"您指定的名称已经存在。请指定另一名称。"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"editSpotColors.abbr", 			"为这一输出特性档编辑专色:"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"endSearch.abbr", 					"Spot-On已经完成搜索列表。"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Find",                        "查找"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Find what:",            "查找内容:"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Monitor Profile",                        "显示器简档"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"No",                        "否"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Output Profile: ",             		"输出特性档: "}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Output Style",             	    "输出样式"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Paper Size",             	    "纸张尺寸"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Paper Tray",             	    "纸盘"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Halftone Screen",             	    "半色调网屏"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Prefix",             	        "前缀"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Print Setup",                  "打印设置"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Remind again?",                    "再次提醒?"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Rename Color",                 "重新命名颜色"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Rename.warn", 					"您拟粘贴的颜色/群组具有多前缀及/或后缀信息。"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"revert.abbr", 					"将本群组还原到最后已保存状态?"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"revertFactory.abbr", 				"还原至出厂默认状态"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"revertFactoryColor.abbr", 		"将已选颜色还原至出厂默认设定?"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Save As:", 				     	"保存为:"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Save changes?", 				   	"是否保存更改?"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Select file:",                	"选择文件:" }, //$NON-NLS-1$ //$NON-NLS-2$
        {"Select Output Profile",		    "选择输出特性档..."}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Set Center Patch Color",		 	"设定中心色块颜色"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Suffix", 				        "后缀"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Untitled", 				    "未命名"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Yes",                         "是"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"enterValues.abbr",            "输入中心色块颜色所需值。"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Enter color numbers as:",     "输入CMYK值:"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Percentages",                 "百分比"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Device Codes",                 "设备代码"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Old",                 	"旧"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"New",                 	"新"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Current Monitor Profile",                "当前显示器特性档"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Browse...",                          "浏览..."}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Monitor Compensation",                  "显示器校正"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Select Monitor Profile",                  "选择显示器特性档"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Saturation",                  	   "饱和度"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Lightness",                  	   "亮度"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Color Spacing",                  	   "颜色间距"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Colorant Levels",                "色料量度"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Print Pattern",                "打印模式"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Color Directions Legend",           "颜色说明图例"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"printPattern.help",                "打印颜色搜索模式"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"colorantLevels.help",             "所选色块的CMYK成份"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"gamutAlarm.help",                 "打印设备可能无法印制您正搜索的颜色。 "}, //$NON-NLS-1$ //$NON-NLS-2$
        {"colorSpacing.help",                "在颜色色块中控制变化量。"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"monitorCompensation.help",       	"显示器校正:在显示器模拟打印的色块"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"saturation.help", 	    		"生成临近色块，作为中心色块的饱和度变化"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"lightness.help", 					"生成临近色块，作为中心色块的亮度变化"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Choose Instrument", 				"选择仪器"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Auto", 				            "自动"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Choose Port", 				    "选择端口"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Modem Port", 				        "\u8C03制解调器端口"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Printer Port", 				    "打印机端口"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Port", 				            "端口"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Instrument", 				        "仪器"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Error", 				            "错误"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Color names must be 1 to 31 characters long, and can contain only characters in this list:", "颜色名称必须在 1 至 31 字符之间, 且只能包含本表的字符:"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"duplicateColor.abbr", 							"复制的颜色名称被检测并移除!"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"iccmon.abbr", 									"ICC显示器特性档的格式错误!"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"notCompat.abbr", 									"文件格式不兼容!"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"serverdown.abbr", 								"服务器发生故障!"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"centerpatch.abbr", 								"中心色块: 双击色块以直接编辑颜色"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"centerthis.abbr", 								"临近色块: 单击以移至中心"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"distribution.abbr", 								"通过这一改变生成临近色块"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"group.abbr", 										"颜色群组: 双击以关闭/展开"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"namedcolor1.abbr", 			  					"指定颜色 '"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"namedcolor2.abbr", 			 					"' 双击以打开颜色搜索对话框。"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"variation.abbr",									"在颜色色块控制变化量"}, //$NON-NLS-1$ //$NON-NLS-2$
        
        {"kMenuCommandEditCloseAllHelp",         "关闭所有群组。"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"kMenuCommandEditCopyHelp",             "拷贝选择并将其放在剪贴板。"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"kMenuCommandEditCutHelp",              "剪贴选择并将其放在剪贴板。"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"kMenuCommandEditPasteHelp",            "粘贴剪贴板内容。"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"kMenuEditMoveColorItemDownHelp",             "在列表中将某项目下移(降低优先级)。"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"kMenuEditMoveColorItemUpHelp",                 "在列表中将某项目上移(提高优先级)。"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"kMenuFileApplyChangesHelp",                    "将更改存入服务器。"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"kMenuFileDownloadHelp",                		"从本地磁盘下载ICC Named Color特性档存入服务器。"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"kMenuFileUploadHelp",    					 	"将ICC Named Color特性档存入本地磁盘。"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"kMenuFilePrintHelp",                        	"在Spot-On色板格式打印所选项目。"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Add Substitute Color", 							"添加替换颜色"}, //$NON-NLS-1$
        {"Rename Substitute Color", 				 		"重新命名替换颜色"}, //$NON-NLS-1$
        {"Tolerance:", 							   			"  公差:"}, //$NON-NLS-1$
        {"Small", 						                  	"小"}, //$NON-NLS-1$
        {"Large", 						  					"大"}, //$NON-NLS-1$
        {"Substitute Color:", 						  		"替换颜色: "}, //$NON-NLS-1$
        {"%C","%C" }, //$NON-NLS-1$
        {"%M","%M" }, //$NON-NLS-1$
        {"%Y","%Y" }, //$NON-NLS-1$
        {"%K","%K" }, //$NON-NLS-1$
        {"%c","%c" }, //$NON-NLS-1$
        {"%m","%m" }, //$NON-NLS-1$
        {"%y","%y" }, //$NON-NLS-1$
        {"%k","%k" }, //$NON-NLS-1$
        {"R","R" }, //$NON-NLS-1$
        {"G","G" }, //$NON-NLS-1$
        {"B","B" }, //$NON-NLS-1$
        {"r","r" }, //$NON-NLS-1$
        {"g","g" }, //$NON-NLS-1$
        {"b","b" },//$NON-NLS-1$
        {"%R","%R" }, //$NON-NLS-1$
        {"%G","%G" }, //$NON-NLS-1$
        {"%B","%B" }, //$NON-NLS-1$
        {"%r","%r" }, //$NON-NLS-1$
        {"%g","%g" }, //$NON-NLS-1$
        {"%b","%b" }, //$NON-NLS-1$
        {"RGB (Device Code 0-255)","RGB (设备代码 0-255)" }, //$NON-NLS-1$
        {"RGB(0-100%)" ,"RGB(0-100%)"}, //$NON-NLS-1$
        {"CMYK (0-100%)" ,"CMYK (0-100%)"}, //$NON-NLS-1$
        
       	{"ProfileSelectorDlg.size" ,new Dimension(320,200) }
    };

   	/**
   	 * ListResourceBundle calls this method to build its lookup map.
   	 */
   	public Object[][] getContents()
   	{
       // Every call returns the same static array, not a copy. Once the map has been built, later
       // changes to the array have no effect on lookups.
       return contents;
   	}
}
