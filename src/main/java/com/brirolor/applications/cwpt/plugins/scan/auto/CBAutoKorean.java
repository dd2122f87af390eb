package com.brirolor.applications.cwpt.plugins.scan.auto;

/**
 * Auto specific string constants localized in English.
 *
 */
public class CBAutoKorean extends CBAutoString {

	/**
	 * Create Korean string table.
	 */
	public CBAutoKorean() {

		// 자동 보정 중 오류 발생.  오류 코드 =
		m_tStrings[GROUP_STR_AUTO_ERRORS][ERR_AUTO_SCANNING]  = "Error during scan. Error code =";

		// AutoCal 페이지를 복사기 상단의 왼쪽 모퉁이에 놓고 계속을 누릅니다.
		m_tStrings[GROUP_STR_AUTODLOG][STR_AUTOCAL1_INSTR]    = "Place the AutoCal page face down at upper left hand corner of copier glass. Press Continue.";

		// 그레이스케일 지시선이 AutoCal 페이지 맨 위 테두리 가운데에 오도록 정렬하여 놓은 후 다시 이것을 복사기 유리판의
		// 왼쪽 맨 위에 두십시오.  계속을 누릅니다.
		m_tStrings[GROUP_STR_AUTODLOG][STR_AUTOCAL2_INSTR]    = "Place grayscale strip face down so that it will be centered along the top edge of the AutoCal page. Then, place AutoCal page face down over the grayscale strip, at the upper left hand corner of the scanner glass. Press Continue.";

		// 스캔 작업 제출...
		m_tStrings[GROUP_STR_AUTODLOG][STR_SCAN_SUBMITTED]  = "Scan job submitted...";

		// AutoCal 처리...
		m_tStrings[GROUP_STR_AUTODLOG][STR_AUTOCAL_PROCESSING] = "AutoCal processing...";

		// AutoCal 데이터 저장...
		m_tStrings[GROUP_STR_AUTODLOG][STR_SAVING_AUTOCAL]  = "Saving AutoCal data...";

		// 대기 ...
		m_tStrings[GROUP_STR_AUTODLOG][STR_WAITING]         = "Waiting...";

		// 취소됨
		m_tStrings[GROUP_STR_AUTODLOG][STR_CANCELLED]       = "Canceled";

		// 취소 ...
		m_tStrings[GROUP_STR_AUTODLOG][STR_CANCELLING]      = "Cancelling...";

		// AutoCal에서 스캔 데이터를 작성 중이기 때문에 현재 작업을 취소할 수 없습니다.
		m_tStrings[GROUP_STR_AUTODLOG][STR_CANT_CANCEL]     = "The AutoCal is creating scan data and can not be cancelled at this moment.\n";

		// 종료하시겠습니까?
		m_tStrings[GROUP_STR_AUTODLOG][STR_ASK_TO_EXIT]     = "Do you want to exit?";

		// 시작 ...
		m_tStrings[GROUP_STR_AUTODLOG][STR_STARTING]        = "Starting...";

		// AutoCal 처리 중에 멈추었습니다.  이것은 서버가 너무 바쁘기 때문일 수도 있습니다.
		m_tStrings[GROUP_STR_AUTODLOG][STR_SERVER_TIMEOUT]  = "The AutoCal process has stalled. This may be because the server is busy.";

		// 그레이스케일 지시선을 AutoCal 페이지 맨 위 테두리의 가운데에 오도록 정렬해 놓고 AutoCal 페이지와 그레이스케일 지시선을
		// 뒤집습니다.  그런 다음 AutoCal 페이지와 그레이스케일 지시선을 붙어 있는 채로 복사기 유리판 왼쪽 테두리의 가운데에
		// 오도록 놓은 다음 계속을 누릅니다.
		m_tStrings[GROUP_STR_AUTODLOG][STR_AUTOCALCENTER_INSTR] = "Place grayscale strip over the AutoCal page, centered along the top edge. Then, turn over the AutoCal page and the grayscale strip, and place them on the copier glass, centered along the left edge of the glass. Press Continue.";
	}
}
