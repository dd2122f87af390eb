package com.brirolor.applications.cwpt.plugins.scan.auto;

/**
 * Auto specific string constants localized in English.
 *
 */
public class CBAutoTradChinese extends CBAutoString {

	/**
	 * Create Traditional Chinese string table.
	 */
	public CBAutoTradChinese()
	{
		// 掃描期間發生錯誤。 錯誤代碼 =
		m_tStrings[GROUP_STR_AUTO_ERRORS][ERR_AUTO_SCANNING]       =  "Error during scan. Error code =";

		// 將 Autocal 頁面面向下，放在影印機底板的左上角。按「繼續」。
		m_tStrings[GROUP_STR_AUTODLOG][STR_AUTOCAL1_INSTR]        =  "Place the AutoCal page face down at upper left hand corner of copier glass. Press Continue.";

		// 將灰度帶面向下，使之沿 AutoCal 頁面頂邊居中。然後，將 AutoCal 頁面面向下覆蓋於灰度帶上，
		// 放在掃描器底板的左上角。按「繼續」。
		m_tStrings[GROUP_STR_AUTODLOG][STR_AUTOCAL2_INSTR]        =  "Place grayscale strip face down so that it will be centered along the top edge of the AutoCal page. " +
		                                                             "Then, place AutoCal page face down over the grayscale strip, at the upper left hand corner of the scanner glass. " +
		                                                             "Press Continue.";

		// 掃描工作已提交...
		m_tStrings[GROUP_STR_AUTODLOG][STR_SCAN_SUBMITTED]        =  "Scan job submitted...";

		// AutoCal 處理中...
		m_tStrings[GROUP_STR_AUTODLOG][STR_AUTOCAL_PROCESSING]    =  "AutoCal processing...";

		// 正在儲存 Autocal 資料...
		m_tStrings[GROUP_STR_AUTODLOG][STR_SAVING_AUTOCAL]        =  "Saving AutoCal data...";

		// 等待中...
		m_tStrings[GROUP_STR_AUTODLOG][STR_WAITING]               =  "Waiting...";

		// 已取消
		m_tStrings[GROUP_STR_AUTODLOG][STR_CANCELLED]             =  "Canceled";

		// 正在取消...
		m_tStrings[GROUP_STR_AUTODLOG][STR_CANCELLING]            =  "Cancelling...";

		// AutoCal 正在建立掃描資料，所以無法取消。
		m_tStrings[GROUP_STR_AUTODLOG][STR_CANT_CANCEL]           =  "The AutoCal is creating scan data and can not be cancelled at this moment.\n";

		// 您要結束嗎？
		m_tStrings[GROUP_STR_AUTODLOG][STR_ASK_TO_EXIT]           =  "Do you want to exit?";

		// 正在啟動...
		m_tStrings[GROUP_STR_AUTODLOG][STR_STARTING]              =  "Starting...";

		// AutoCal 處理停滯。這可能是由於伺服器繁忙所造成。
		m_tStrings[GROUP_STR_AUTODLOG][STR_SERVER_TIMEOUT]        =  "The AutoCal process has stalled. This may be because the server is busy.";

		// 將灰度帶置於 Autocal 頁面上，並沿頂邊置中。然後，將 Autocal 頁面與灰度帶翻轉並放到影印機底板上，
		// 沿底板左邊緣置中。按「繼續」。
		m_tStrings[GROUP_STR_AUTODLOG][STR_AUTOCALCENTER_INSTR]   =  "Place grayscale strip over the AutoCal page, centered along the top edge. " +
		                                                             "Then, turn over the AutoCal page and the grayscale strip, and " +
		                                                             "place them on the copier glass, centered along the left edge of the glass. " +
		                                                             "Press Continue.";
	}
}
