/*
 * Fills the shared string table of CBDTP41String with Simplified Chinese text for the DTP-41 scan
 * plugin's dialogs, progress messages and instrument error texts. All the work happens in the
 * constructor, which writes straight into the static two-dimensional array m_tStrings. Creating an
 * instance therefore replaces the text in those slots for every reader of the array. The first
 * index picks a group of texts for one screen or purpose, and the second picks a text within that
 * group. Any slot not assigned here keeps whatever value it held before.
 */
package com.brirolor.applications.cwpt.plugins.scan.dtp41;

/**
 * Adds no fields or methods of its own; its only effect comes from constructing it.
 */
public class CBDTP41SimpChinese extends CBDTP41String
{
  /**
   * The array must already hold nine rows, with at least 22, 7, 18, 12, 8, 4, 5, 4 and 39 columns
   * for rows 0 to 8. If a row is shorter, an ArrayIndexOutOfBoundsException stops the constructor
   * part way, and the slots written before it keep their new text.
   */
  public CBDTP41SimpChinese()
  {
    // Row 0 holds general labels, port names, ink colour names and connection or status messages.
    CBDTP41String.m_tStrings[0][0] = "指示";
    CBDTP41String.m_tStrings[0][1] = "状态";
    CBDTP41String.m_tStrings[0][2] = "端口:";
    CBDTP41String.m_tStrings[0][3] = "打印机端口";
    CBDTP41String.m_tStrings[0][4] = "调制解调器端口";
    // The COM port names are left as plain ASCII, the same in any language.
    CBDTP41String.m_tStrings[0][5] = "COM1";
    CBDTP41String.m_tStrings[0][6] = "COM2";
    CBDTP41String.m_tStrings[0][7] = "COM3";
    CBDTP41String.m_tStrings[0][8] = "COM4";
    // Slots 9 to 12 name cyan, magenta, yellow and black in that order, so any code that indexes
    // by colour depends on this order.
    CBDTP41String.m_tStrings[0][9] = "青色";
    CBDTP41String.m_tStrings[0][10] = "品红色";
    CBDTP41String.m_tStrings[0][11] = "黄色";
    CBDTP41String.m_tStrings[0][12] = "黑色";
    // Entries with {0} hold a slot for one inserted value, such as a port name, a baud rate or an
    // error detail.
    CBDTP41String.m_tStrings[0][13] = "无法打开{0}。";
    CBDTP41String.m_tStrings[0][14] = "DTP-41配置时请等待。";
    CBDTP41String.m_tStrings[0][15] = "检查连接至DTP-41的电源及数据，并单击\"阅读色带\"，再次尝试。";
    CBDTP41String.m_tStrings[0][16] = "正以{0}波特连接至DTP-41 ...";
    CBDTP41String.m_tStrings[0][17] = "无法与 DTP-41通信。";
    CBDTP41String.m_tStrings[0][18] = "正在初始化DTP-41...";
    CBDTP41String.m_tStrings[0][19] = "DTP-41初始化失败。";
    CBDTP41String.m_tStrings[0][20] = "DTP-41错误({0})。";
    CBDTP41String.m_tStrings[0][21] = "“DTP-41响应超时。”";

    // Row 1 holds the start dialog: its title, button labels and the instruction to pick a port.
    CBDTP41String.m_tStrings[1][0] = "启动 - X-Rite DTP-41";
    CBDTP41String.m_tStrings[1][1] = "可用端口";
    CBDTP41String.m_tStrings[1][2] = "启动测量";
    CBDTP41String.m_tStrings[1][3] = "实用程序";
    CBDTP41String.m_tStrings[1][4] = "完成";
    CBDTP41String.m_tStrings[1][5] = "色块信息";
    CBDTP41String.m_tStrings[1][6] = "选择连接至DTP-41的端口，并按\"启动测量\"以扫描色块页面。";

    // Row 2 holds the measurement wizard: its title, navigation buttons and per-strip progress
    // messages.
    CBDTP41String.m_tStrings[2][0] = "测量 - X-Rite DTP-41";
    // The \n splits the prompt so the strip name line stands apart from the placement
    // instructions.
    CBDTP41String.m_tStrings[2][1] = "测量{0}色带。\n定位色带,以使色块直接位于对齐标记之下。将色带插入,通过前部空闲滚筒,直至顶住后部动滚筒(约3英寸)。一切就绪后,单击 \"阅读色带\"。";
    CBDTP41String.m_tStrings[2][2] = "阅读色带";
    CBDTP41String.m_tStrings[2][3] = "取消色带";
    CBDTP41String.m_tStrings[2][4] = "前一步";
    CBDTP41String.m_tStrings[2][5] = "下一步";
    CBDTP41String.m_tStrings[2][6] = "接受测量";
    CBDTP41String.m_tStrings[2][7] = "取消";
    CBDTP41String.m_tStrings[2][8] = "测量过程成功。";
    CBDTP41String.m_tStrings[2][9] = "测量过程失败。";
    CBDTP41String.m_tStrings[2][10] = "正在初始化{0}...";
    CBDTP41String.m_tStrings[2][11] = "正在初始化{0}色带的密度计...";
    CBDTP41String.m_tStrings[2][12] = "正在阅读{0}色带...";
    CBDTP41String.m_tStrings[2][13] = "阅读{0}色带失败。";
    CBDTP41String.m_tStrings[2][14] = "正在处理{0}色带数据...";
    CBDTP41String.m_tStrings[2][15] = "正在取消阅读{0}色带 ...";
    CBDTP41String.m_tStrings[2][16] = "{0}色带被成功阅读。";
    CBDTP41String.m_tStrings[2][17] = "用户取消阅读{0}色带。";

    // Row 3 holds the calibration dialog, including the reference strip prompt and the motor
    // calibration progress text.
    CBDTP41String.m_tStrings[3][0] = "装置校准 - X-Rite DTP-41";
    CBDTP41String.m_tStrings[3][1] = "将颜色反射参考(号码{0})从护套取出，并根据对齐标记将参考指定的一端居中。慢慢将色带插入，通过前部空闲滚筒，直至顶住后部动滚筒(约3英寸)。稳稳地推入参考色带，然后按\"阅读色带\"。";
    CBDTP41String.m_tStrings[3][2] = "完成";
    CBDTP41String.m_tStrings[3][3] = "取消";
    CBDTP41String.m_tStrings[3][4] = "阅读参考";
    CBDTP41String.m_tStrings[3][5] = "取消参考";
    CBDTP41String.m_tStrings[3][6] = "正在阅读颜色反射参考...";
    CBDTP41String.m_tStrings[3][7] = "正在取消颜色反射参考阅读...";
    CBDTP41String.m_tStrings[3][8] = "无法阅读颜色反射参考。";
    CBDTP41String.m_tStrings[3][9] = "正在校准驱动器发动机...";
    CBDTP41String.m_tStrings[3][10] = "正在取消驱动器发动机校准...";
    CBDTP41String.m_tStrings[3][11] = "DTP-41仪器校准成功完成。";


    // Row 4 holds the labels for the instrument information screen, one for each version or serial
    // number field.
    CBDTP41String.m_tStrings[4][0] = "仪器信息 - X-Rite DTP-41";
    CBDTP41String.m_tStrings[4][1] = "软件版本:";
    CBDTP41String.m_tStrings[4][2] = "引导程序版本:";
    CBDTP41String.m_tStrings[4][3] = "仪器序列号:";
    CBDTP41String.m_tStrings[4][4] = "反射光学系统序列号:";
    CBDTP41String.m_tStrings[4][5] = "轮序列号:";
    CBDTP41String.m_tStrings[4][6] = "校准色带序列号:";
    CBDTP41String.m_tStrings[4][7] = "OEM序列号:";

    // Row 5 holds the prompt shown when the instrument needs calibration, with calibrate and
    // cancel buttons.
    CBDTP41String.m_tStrings[5][0] = "错误 - X-Rite DTP-41";
    CBDTP41String.m_tStrings[5][1] = "现在校准";
    CBDTP41String.m_tStrings[5][2] = "取消";
    CBDTP41String.m_tStrings[5][3] = "此时 X-Rite DTP-41要求校准。\n\n按 \"现在校准\"以开始DTP-41的校准。\n\n按\"取消\"返回DTP-41主视窗。";

    // Row 6 holds the utilities menu, offering calibration or instrument information.
    CBDTP41String.m_tStrings[6][0] = "实用程序 - X-Rite DTP-41";
    CBDTP41String.m_tStrings[6][1] = "校准 DTP-41";
    CBDTP41String.m_tStrings[6][2] = "显示 DTP-41信息";
    CBDTP41String.m_tStrings[6][3] = "取消";
    CBDTP41String.m_tStrings[6][4] = "选择 \"校准DTP-41\"利用参考色带校准。\n\n选择\"显示DTP-41信息\"显示仪器版本及序列号。";

    // Row 7 holds the retry or abort prompt shown after drive motor calibration fails.
    CBDTP41String.m_tStrings[7][0] = "错误 - X-Rite DTP-41";
    CBDTP41String.m_tStrings[7][1] = "确定";
    CBDTP41String.m_tStrings[7][2] = "取消";
    CBDTP41String.m_tStrings[7][3] = "驱动器电动机校准失败。按确定以重试或取消以异常中止。";


    // Row 8 holds instrument error texts, indexes 0 to 38, and each one ends with "({0})" so the
    // inserted value shows in parentheses after the message.
    CBDTP41String.m_tStrings[8][0] = "无错误。 ({0})";
    CBDTP41String.m_tStrings[8][1] = "测量完成。({0})";
    CBDTP41String.m_tStrings[8][2] = "校准完成。 ({0})";
    CBDTP41String.m_tStrings[8][3] = "按键。 ({0})";
    CBDTP41String.m_tStrings[8][4] = "加载默认配置值。 ({0})";
    CBDTP41String.m_tStrings[8][5] = "指令未被识别。 ({0})";
    CBDTP41String.m_tStrings[8][6] = "一个或数个参数丢失或给出太多的参数。 ({0})";
    CBDTP41String.m_tStrings[8][7] = "一个或数个参数超出范围。 ({0})";
    CBDTP41String.m_tStrings[8][8] = "仪器目前繁忙；命令被忽略。 ({0})";
    CBDTP41String.m_tStrings[8][9] = "用户异常中止处理。 ({0})";
    CBDTP41String.m_tStrings[8][10] = "一般测量错误。 ({0})";
    CBDTP41String.m_tStrings[8][11] = "超时错误。 ({0})";
    CBDTP41String.m_tStrings[8][12] = "错误的色带。 ({0})";
    CBDTP41String.m_tStrings[8][13] = "错误的颜色。 ({0})";
    CBDTP41String.m_tStrings[8][14] = "错误的步骤。 ({0})";
    CBDTP41String.m_tStrings[8][15] = "错误的传送。 ({0})";
    CBDTP41String.m_tStrings[8][16] = "错误的色块。 ({0})";
    CBDTP41String.m_tStrings[8][17] = "错误的阅读。 ({0})";
    CBDTP41String.m_tStrings[8][18] = "错误: 仪器需要新的校准。 ({0})";
    CBDTP41String.m_tStrings[8][19] = "校准失败。 ({0})";
    CBDTP41String.m_tStrings[8][20] = "一般内部仪器错误。 ({0})";
    CBDTP41String.m_tStrings[8][21] = "反射灯错误。 ({0})";
    CBDTP41String.m_tStrings[8][22] = "过滤器错误。 ({0})";
    CBDTP41String.m_tStrings[8][23] = "过滤器电动机错误。 ({0})";
    CBDTP41String.m_tStrings[8][24] = "驱动器电动机错误。 ({0})";
    CBDTP41String.m_tStrings[8][25] = "键区错误。 ({0})";
    CBDTP41String.m_tStrings[8][26] = "显示器错误。 ({0})";
    CBDTP41String.m_tStrings[8][27] = "内存错误。 ({0})";
    CBDTP41String.m_tStrings[8][28] = "ADC错误。 ({0})";
    CBDTP41String.m_tStrings[8][29] = "处理器错误。 ({0})";
    CBDTP41String.m_tStrings[8][30] = "电池错误。 ({0})";
    CBDTP41String.m_tStrings[8][31] = "电池电量低错误。 ({0})";
    CBDTP41String.m_tStrings[8][32] = "输入电源错误。 ({0})";
    CBDTP41String.m_tStrings[8][33] = "温度错误。 ({0})";
    CBDTP41String.m_tStrings[8][34] = "未装电池错误。 ({0})";
    CBDTP41String.m_tStrings[8][35] = "传输灯错误。({0})";
    CBDTP41String.m_tStrings[8][36] = "无效命令错误。 ({0})";
    CBDTP41String.m_tStrings[8][37] = "响应超时。请检查电缆及电源。 ({0})";
    CBDTP41String.m_tStrings[8][38] = "来自DTP41的错误响应。 ({0})";
  }
}
