package com.brirolor.applications.cwpt.plugins.scan.mt;

/**
 * Simplified Chinese table. Building it refills the static table shared through CBMTString, so the
 * language constructed last is the one every caller sees.
 */
public class CBMTSimpChinese extends CBMTString
{// Constructor
	public CBMTSimpChinese()
	{
		//Type of text 0, No. 0
		m_tStrings[0][0]  ="EFI 密度计 ED-100 测量"; // STR_MTMEAS
		m_tStrings[0][1]  ="启动..."; // STR_START
		m_tStrings[0][2]  ="端口"; // STR_PORT
		m_tStrings[0][3]  ="打印机端口"; //STR_PRINTERPORT
		m_tStrings[0][4]  ="调制解调器端口"; //STR_MODEMPORT
		m_tStrings[0][5]  ="COM1"; // STR_COM1 
		m_tStrings[0][6]  ="COM2"; // STR_COM2
		m_tStrings[0][7]  ="COM3"; // STR_COM3
		m_tStrings[0][8]  ="COM4"; // STR_COM4
		m_tStrings[0][9]  ="接受"; // STR_ACCEPT
		m_tStrings[0][10] ="状态"; // STR_STATUS
		m_tStrings[0][11] ="正在连接至 EFI ED-100..."; // STR_CONN
		m_tStrings[0][12] ="扫描已完成"; // STR_SCAN_CMPT
		// Slot 31 is STR_STRIP. It is filled out of order, but only the index decides the slot,
		// not the line order.
		m_tStrings[0][31] ="色带"; // STR_STRIP
		m_tStrings[0][13] ="色带 A"; // STR_STRIP_A
		m_tStrings[0][14] ="色带 B"; // STR_STRIP_B
		m_tStrings[0][15] ="色带 C"; // STR_STRIP_C
		m_tStrings[0][16] ="色带 D"; // STR_STRIP_D
		m_tStrings[0][17] ="色带 E"; // STR_STRIP_E
		m_tStrings[0][18] ="色带 F"; // STR_STRIP_F
		m_tStrings[0][19] ="色带 G"; // STR_STRIP_G
		m_tStrings[0][20] ="色带 H"; // STR_STRIP_H
		m_tStrings[0][21] ="音频反馈";// STR_AUDIO
		m_tStrings[0][22] ="单击每一色块"; // STR_CLICKS
		m_tStrings[0][23] ="测量选项"; // STR_MEAS_OPTIONS
		m_tStrings[0][24] ="帮助"; // STR_HELP
		
		// One cause per line, separated by \n. The line indented by two spaces continues the item
		// above it.
		m_tStrings[0][25] ="造成不可接受测量的原因:\n"
				          +"- EFI ED-100窗口未在色块处居中。\n"
				          +"- EFI ED-100 窗口在色块处不平。\n"
				          +"- 色块测量有误。\n"
				          +"- 色块页测量有误。\n"
				          +"-色块页未放在坚固或平整的表面。\n"
				          +"- 背景透过色块页。\n"
				          +"  在色块页后面添加空白页。\n"
				          +"- 色块页打印质量太低。"; // STR_HELP_MESSAGE
				          
		m_tStrings[0][26] ="当前测量将丢失。\n您是否仍要取消 ?"; // STR_LOST_DATA
		m_tStrings[0][27] ="等待: \n接受或取消"; //STR_WAIT_ACCEPT
		m_tStrings[0][28] ="请测量...\n"; //STR_PLEASE_MEASURE
		m_tStrings[0][29] =", 色块"; //STR_PATCH
		m_tStrings[0][30] ="所有测量已经\n成功处理..."; //STR_PROCESS_SUCCESS
		 
		//Type of text 1
		m_tStrings[1][12] ="所有色块都已测量。\n所有测量已经进行。\n\n                    错误!\n"
					      +"有些测量超出范围。\n您可能:\n"
					      +"-   重新输入未检查的色块或\n"
					      +"-   取消这一会话。"; // ERR_PROCESS_UNSUCCESS
		
		m_tStrings[1][0] ="测量程序失败。"; // ERR_MEAS_FAIL
		m_tStrings[1][1] ="串行端口初始化失败。"; // ERR_INIT_SERIAL_FAIL
		m_tStrings[1][2] ="仪器报告电池故障。"; // ERR_BATTERY_FAIL
		m_tStrings[1][3] = "来自样本的错误数据"; // ERR_BAD_DATA
		m_tStrings[1][4] ="仪器无响应"; // ERR_NO_RESPONSE
		m_tStrings[1][5] ="仪器报告非法字符错误"; // ERR_ILLEGAL_CHAR
		m_tStrings[1][6] ="请稍候"; // ERR_WAIT
		m_tStrings[1][7] ="从仪器阅读时出现问题-号码不正确"; // ERR_INCORRECT_BANKNUM
		m_tStrings[1][8] ="从仪器阅读时出现问题-检查总错配"; // ERR_CHECKSUM_MISMATCH
		m_tStrings[1][9] ="仪器从未校准"; // ERR_NOT_CALIB
		m_tStrings[1][10]="仪器含有错误校准数据."; //ERR_BAD_CALIBDATA
		m_tStrings[1][11]=" 不可接受的测量!\n请重新测量这一色块。"; // ERR_BAD_MEAS
	}
}
