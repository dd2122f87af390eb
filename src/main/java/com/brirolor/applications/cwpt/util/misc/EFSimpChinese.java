/*
 * Simplified Chinese text for the user interface, stored by slot in the two-dimensional m_tStrings
 * array inherited from EFString. The constructor is the only code here. It writes row 0 with
 * general button and label words, row 1 with error messages, and row 2 with directory-chooser
 * labels. A lookup finds a text by its row and column alone, so the order in which slots are
 * written has no effect. The superclass must already have allocated rows long enough when this
 * constructor runs.
 */
package com.brirolor.applications.cwpt.util.misc;

/**
* Simplified Chinese string table. Fills the string groups inherited from EFString.
*/


public class EFSimpChinese extends EFString {

  /**
   * This runs after the EFString constructor, so m_tStrings already exists. Any index beyond a
   * row's allocated length would throw ArrayIndexOutOfBoundsException here, so row 0 must hold at
   * least 59 slots, row 1 at least 63 and row 2 at least 3.
   */
  public EFSimpChinese() {
    m_tStrings[0][0] = "确定";
    m_tStrings[0][1] = "取消";
    m_tStrings[0][2] = "警告";
    m_tStrings[0][3] = "应用";
    m_tStrings[0][4] = "完成";
    m_tStrings[0][5] = "错误";
    m_tStrings[0][6] = "退出";
    m_tStrings[0][7] = "信息";
    m_tStrings[0][8] = "打印";
    m_tStrings[0][9] = "无";
    m_tStrings[0][10] = "保存";
    m_tStrings[0][11] = "用户已将本次操作取消";
    m_tStrings[0][12] = "打印测试";
    m_tStrings[0][13] = "导入";
    m_tStrings[0][14] = "输入";

    // Slot 56 is written out of sequence; since each assignment targets its own slot, its position
    // among the others changes nothing.
    m_tStrings[0][56] = "色块号";

    m_tStrings[0][15] = "输出";
    m_tStrings[0][16] = "添加";
    m_tStrings[0][17] = "移去";
    m_tStrings[0][18] = "另存为";
    m_tStrings[0][19] = "功能尚不可用。";
    m_tStrings[0][20] = "是";
    m_tStrings[0][21] = "否";
    m_tStrings[0][22] = "文件名";
    m_tStrings[0][23] = "名称";
    m_tStrings[0][24] = "修改";
    m_tStrings[0][25] = "选择特性档";
    m_tStrings[0][26] = "未知";
    m_tStrings[0][27] = "说明";
    m_tStrings[0][28] = "冲突";
    m_tStrings[0][29] = "继续";
    m_tStrings[0][30] = "继续？";
    m_tStrings[0][31] = "默认值";
    // Slots 33 and 34 carry identical text, and slot 32 is written after them; each slot is still
    // read on its own by its index.
    m_tStrings[0][33] = "全局设置";
    m_tStrings[0][34] = "全局设置";
    m_tStrings[0][32] = "在驱动程序中以如下形式显示... ";

    m_tStrings[0][54] = "在单向通信驱动程序中显示为...";
    m_tStrings[0][55] = "纸张设定";
    
    m_tStrings[0][35] = "测量";
    m_tStrings[0][36] = "网点扩大";
    m_tStrings[0][37] = "...";
    m_tStrings[0][38] = ":";
    m_tStrings[0][39] = "保存到文件...";
    m_tStrings[0][40] = "查看";
    m_tStrings[0][41] = "复制";
	    // Slot 50 repeats the text of slot 41, so either index yields the same label.
	    m_tStrings[0][50] = "复制";
    m_tStrings[0][42] = "下列文件已存在。是否要将其替换？";
    m_tStrings[0][43] = "详细资料";
    m_tStrings[0][44] = "打印作业已提交。";
	    // Slot 52 is a near duplicate of slot 44 with slightly different wording; callers pick one
	    // by index.
	    m_tStrings[0][52] = "打印作业已经提交。";
    m_tStrings[0][45] = "AutoGray";
    m_tStrings[0][46] = "继续";
    m_tStrings[0][47] = "细化";
    m_tStrings[0][48] = "新增";
    m_tStrings[0][49] = "测量";
	m_tStrings[0][51] = "来源";
	m_tStrings[0][53] = "描述";
    m_tStrings[0][57] = "警告！";
    m_tStrings[0][58] = "跳过";

//	----------------------------------------------------------------
//	Error messages.
//	----------------------------------------------------------------

    m_tStrings[1][0] = "访问服务器时出错。";
    m_tStrings[1][1] = "导入数据时出错。";
    m_tStrings[1][2] = "从服务器中载入数据时出错。";
    m_tStrings[1][3] = "错误... 从服务器中读取了不正确的数据。本操作无法继续。";
    m_tStrings[1][4] = "载入设备属性时出错。";
    m_tStrings[1][5] = "错误... 请输入一个有效的文件名。";
    m_tStrings[1][6] = "错误... 不能保存到此文件。请输入一个新的文件名。";
    m_tStrings[1][7] = "错误... 缺少曲线数据。不能编辑此特性档";
    m_tStrings[1][8] = "错误... 缺少 D-Max 数据。";
    m_tStrings[1][9] = "错误... 没有找到文件。";
    m_tStrings[1][10] = "读取文件时出错。本操作无法继续。";
    m_tStrings[1][11] = "错误... 下列文件已在服务器中存在：";
    m_tStrings[1][12] = "错误... 请在下载前重新命名此文件。";
    m_tStrings[1][13] = "错误...不支持这种特性档类型。";
    m_tStrings[1][14] = "错误... 服务器无法确定下载是否成功。";
    m_tStrings[1][15] = "读取特性档的文件信息时出错。";
    m_tStrings[1][16] = "读取特性档信息时出错。请检查它是否为 ColorSync 特性档。";
    m_tStrings[1][17] = "读取特性档标记表时出错。";
    m_tStrings[1][18] = "读取特性档时出错。";
    m_tStrings[1][22] = "错误... 不允许在本服务器中设置默认的特性档。";
    m_tStrings[1][23] = "错误... 服务器上必须有一个默认的 RGB 来源特性档。";
    m_tStrings[1][24] = "错误... 服务器上必须有一个默认的输出特性档。";
    m_tStrings[1][25] = "初始化颜色编辑器时出错。请重新启动。";
    m_tStrings[1][26] = "载入颜色编辑器时出错。";
    m_tStrings[1][27] = "激活颜色编辑器时出错。";
    m_tStrings[1][28] = "载入测量数据时出错。";
    m_tStrings[1][29] = "在打印测量页时出错。请检查您的打印设备。";
    m_tStrings[1][30] = "载入测量方法模块时出错。";
    m_tStrings[1][31] = "错误... 测量数据无效。验证打印出的测量页和测量尺寸，然后重试。";
    m_tStrings[1][32] = "获取打印选项时出错。";
    m_tStrings[1][33] = "应用校准时出错。";
    m_tStrings[1][34] = "移去校准时出错。";
    m_tStrings[1][35] = "停止 ColorWise Pro 工具应用程序时出错。";
    m_tStrings[1][36] = "激活 ColorWise Pro 工具应用程序时出错。";
    m_tStrings[1][37] = "错误... 输出设备正忙、已被关闭或系统版本不兼容。请检查状态和网络，然后重试。";
    m_tStrings[1][38] = "错误... 已连接到下列服务器：";
    m_tStrings[1][39] = "载入网络选配器时出错。";
    m_tStrings[1][40] = "网络选配器出错。";
    m_tStrings[1][41] = "初始化网络选配器时出错。";
    m_tStrings[1][42] = "载入 ColorWise Pro 工具组件时出错。";
    m_tStrings[1][43] = "ColorWise Pro 工具组件出错。";
    m_tStrings[1][44] = "错误... 样条曲线中没有点。";
    m_tStrings[1][45] = "文件中不包含有效的导入数据。";
    m_tStrings[1][46] = "错误... 在校准集与一个输出特性档相关联后，才能绘制目标。";

    m_tStrings[1][47] = "The page can not print until the Calibration Set is associated with an Output Profile.";

    m_tStrings[1][48] = "错误... 文件\"CALIB.PS\" 在服务器中未找到。";
    m_tStrings[1][49] = "错误... 导入的数据与当前所选模式不匹配。";
    m_tStrings[1][50] = "错误...下列服务不可用 ";
    m_tStrings[1][51] = "服务器可能已断开或服务正在使用中。";
    m_tStrings[1][52] = "写入文件时出错。";
    m_tStrings[1][53] = "为查看测量结果而初始化颜色编辑器时出错。";
    m_tStrings[1][54] = "为查看测量结果而载入颜色编辑器时出错。";
    m_tStrings[1][55] = "为查看测量结果而运行颜色编辑器时出错。";
    m_tStrings[1][56] = "错误... \"CALIB.PS\" 在服务器中未找到。";
    m_tStrings[1][57] = "打印比较页时出错。";
    m_tStrings[1][58] = "试图删除测量数据时出错。";
    m_tStrings[1][59] = "错误.. 指定的目录不存在。";
    m_tStrings[1][60] = "特性档正在使用。操作失败。";
	m_tStrings[1][61] = "此文件包含的数据对于所选的测量方法无效。";
    // The braces hold four numbered placeholders, in the style of java.text.MessageFormat, that
    // the caller must fill as two name and value pairs; the line feed puts each pair on its own
    // line.
    m_tStrings[1][62] = "无法解决的UI 限定:\n{0}={1}\n{2}={3}";
    // Slot 19 is written last and is built by concatenating two literals joined with a line feed,
    // so the 100-character limit and the request for a shorter description appear on separate
    // lines.
    m_tStrings[1][19] = "特性档描述不应超过100个字符(仅用于1字节的字母和数字)。\n" +
                                       "请输入较短的描述。";
//	----------------------------------------------------------------
//	Miscellaneous one-liner messages.
//	----------------------------------------------------------------

    m_tStrings[2][0] = "选择目录";
    // Row 2 holds short labels for choosing a directory and a drive.
    m_tStrings[2][1] = "目录：";
	m_tStrings[2][2] = "驱动器：";

  }

}
