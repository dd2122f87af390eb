/*
 * Fills the inherited m_tStrings table with simplified Chinese text, indexed first by group and
 * then by entry. CBCalibResMgr selects it for Chinese locales that are not the traditional-Chinese
 * country.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.calib;

/**
* Simplified Chinese language string table for CBCalibration plugin

*/

public class CBCalibSimpChinese extends      CBCalibString
{
// -----------------------------------------------------------------------
/**
* Construct a Simplified Chinese language string table
*/

public
CBCalibSimpChinese()
{
    // Group 0 holds the two icon image paths, which CBCalibPISpec requests as images (0,0) and
    // (0,1).
    m_tStrings[ 0][ 0]  =   "plugins/uiservice/calib/images/cm_calib_u.jpg" ;
    m_tStrings[ 0][ 1]  =   "plugins/uiservice/calib/images/cm_calib_d.jpg" ;
    // Group 1 entry 0 is the description CBCalibPISpec passes to setInfo.
    m_tStrings[ 1][ 0]  =   "Calibrator" ;
    m_tStrings[ 2][ 0]  =   "Calibrator" ;
    m_tStrings[ 2][ 1]  =   "1. 选择测量方法" ;
    m_tStrings[ 2][ 2]  =   "2. 检查打印设置" ;
// Entries 31 to 33 give a second step sequence with no print-settings step. Each sits beside the
// entry it renumbers, so 31 pairs with entry 3's text.
m_tStrings[ 2][31]  =   "2. 生成测量页" ;
    m_tStrings[ 2][ 3]  =   "3. 生成测量页" ;
m_tStrings[ 2][32]  =   "3. 获取测量值" ;
    m_tStrings[ 2][ 4]  =   "4. 获取测量值" ;
m_tStrings[ 2][33]  =   "4. 查看测量值（可选）" ;
    m_tStrings[ 2][ 5]  =   "5. 打印页（可选）" ;
    m_tStrings[ 2][ 6]  =   "6. 查看测量值（可选）" ;
    m_tStrings[ 2][ 7]  =   "测量:" ;
    m_tStrings[ 2][ 8]  =   "用户:" ;
    m_tStrings[ 2][ 9]  =   "方法：" ;
    m_tStrings[ 2][10]  =   "校准集" ;
    m_tStrings[ 2][11]  =   "来自文件" ;
    m_tStrings[ 2][12]  =   "恢复设备" ;
    m_tStrings[ 2][13]  =   "标准" ;
    m_tStrings[ 2][14]  =   "高级" ;
    // Entry 36 sits out of index order. Only the index matters, not its place in the list.
    m_tStrings[ 2][36]  =   "在复印机操作面板上完成色阶校正过程。" ;
    m_tStrings[ 2][15]  =   "校准已成功完成。" ;
    // The trailing newline makes any appended text start on its own line.
    m_tStrings[ 2][16]  =   "将要恢复默认校准的是：\n" ;
    m_tStrings[ 2][17]  =   "保存为测量值" ;
    m_tStrings[ 2][18]  =   "保存为特性档" ;
    m_tStrings[ 2][19]  =   "保存到文件" ;
    m_tStrings[ 2][20]  =   "所有校准集。" ;
    m_tStrings[ 2][21]  =   "文件保存" ;
    m_tStrings[ 2][22]  =   "应用更改，为 " ;
    m_tStrings[ 2][23]  =   "测量值" ;
    m_tStrings[ 2][24]  =   "目标值" ;
    m_tStrings[ 2][25]  =   "模拟值" ;
    m_tStrings[ 2][26]  =   "保存为测量值" ;
    m_tStrings[ 2][27]  =   "保存为目标值" ;
    m_tStrings[ 2][28]  =   "保存为模拟值" ;
    m_tStrings[ 2][29]  =   "当前校准集" ;
    m_tStrings[ 2][34]  =   "色阶校正" ;
    // Entry 35 is kept in English, as entries 1/0 and 2/0 are.
    m_tStrings[ 2][35]  =   "Calibration" ;

    m_tStrings[ 3][ 0]  =   "确定不保存更改退出？" ;

    m_tStrings[ 4][ 0]  =   "来自文件" ;
    m_tStrings[ 4][ 1]  =   "已成功读取测量数据。" ;
    m_tStrings[ 4][ 2]  =   "扫描" ;
    m_tStrings[ 4][ 3]  =   "测量过程成功完成。" ;
    m_tStrings[ 4][ 4]  =   "比较页" ;
    m_tStrings[ 4][ 5]  =   "测量值表" ;
    m_tStrings[ 4][ 6]  =   "测量值对目标值" ;
    m_tStrings[ 4][ 7]  =   "您已选择与任何输出特性档无关的校准集。" ;

    m_tStrings[ 5][ 0]  =   "纸张大小" ;
    m_tStrings[ 5][ 1]  =   "进纸盒" ;
    m_tStrings[ 5][ 2]  =   "页面类型" ;
    m_tStrings[ 5][ 3]  =   "分散色块" ;
    m_tStrings[ 5][ 4]  =   "打印选项" ;
    m_tStrings[ 5][ 5]  =   "测量选项" ;
    m_tStrings[ 5][13]  =   "色块页码:" ;
    m_tStrings[ 5][14]  =   "半色调网屏" ;
    m_tStrings[ 5][15]  =   "打印扫描器校准页" ;
    m_tStrings[ 5][16]  =   "打印扫描指示" ;
    m_tStrings[ 5][17]  =   "显示高级选项。" ;
    m_tStrings[ 5][18]  =   "隐藏高级选项。" ;
    // {0} and {1} are placeholders that the caller fills in before display.
    m_tStrings[ 5][19]  =   "注意：请验证{0}是否已被加载到{1}中。" ;

    m_tStrings[ 6][ 0]  =   "查看测量值" ;

    m_tStrings[ 7][ 0]  =   "复制" ;

    m_tStrings[ 8][ 0]  =   "保存为本地测量值" ;
    m_tStrings[ 8][ 1]  =   "保存为服务器上的特性档" ;

    m_tStrings[ 9][ 0]  =   "当前选择导致下列项目相互冲突。" ;
    // The embedded newline splits this message into two lines.
    m_tStrings[ 9][ 1]  =   "要自动解决如以下表格所列的冲突，单击确定。\n要返回之前的选择，单击取消。" ;
    m_tStrings[ 9][ 2]  =   "项目" ;
    m_tStrings[ 9][ 3]  =   "当前选择" ;
    m_tStrings[ 9][ 4]  =   "新的选择" ;
    m_tStrings[ 9][ 5]  =   "冲突" ;

    // Entries 0 to 6 are the seven instruction lines that CBCalibPrint joins with "\n" for its
    // LCDScreen. They fill the first seven of its ten labels. StringTokenizer drops empty tokens,
    // so a blank entry here would shift the later lines up.
    m_tStrings[10][ 0]  =   " 1. 按复印机操作面板上的“附加功能”按钮。" ;
    m_tStrings[10][ 1]  =   " 2. 选择“系统设定”菜单。" ;
    m_tStrings[10][ 2]  =   " 3. 按下箭头3次。" ;
    m_tStrings[10][ 3]  =   " 4. 选择“设备管理设定”菜单。" ;
    m_tStrings[10][ 4]  =   " 5. 选择“不均匀密度校正”菜单。" ;
    m_tStrings[10][ 5]  =   " 6. 选择“打印服务器校正”菜单。" ;
    m_tStrings[10][ 6]  =   " 7. 按测试页。" ;
    // Entry 7 is not part of the joined instruction text. CBCalibPrint's constructor stops at
    // entry 6.
    m_tStrings[10][ 7]  =   "色阶校正图" ;
}
}
