/*
 * Fills group 0 of the inherited m_tStrings table with Korean text for the DTP32 measurement
 * dialog, using the same indices 0 to 26 as the Japanese table.
 */
package com.brirolor.applications.cwpt.plugins.scan.dtp32;

public class CBDTP32Korean extends CBDTP32String
{
	public CBDTP32Korean()
	{
		m_tStrings[0][ 0] = "X-Rite DPT32 측정";
		// Slots 11, 25 and 26 hold English text, so those messages appear in English under a
		// Korean locale.
		m_tStrings[0][11] = "X-Rite DTP32 Series II Measurement";
		m_tStrings[0][ 1] = "시작";
		m_tStrings[0][ 2] = "포트";
		m_tStrings[0][ 3] = "스캔하려면 밀도계 포트를 선택하고 시작을 누르십시오.";
		m_tStrings[0][ 4] = "프린터 포트";
		m_tStrings[0][ 5] = "모뎀 포트";
		m_tStrings[0][ 6] = "COM1";
		m_tStrings[0][ 7] = "COM2";
		m_tStrings[0][ 8] = "COM3";
		m_tStrings[0][ 9] = "COM4";
		m_tStrings[0][10] = "허용";
		m_tStrings[0][12] = "측정 프로세스 완료.";
		m_tStrings[0][13] = "측정 프로세스 실패.";
		m_tStrings[0][14] = "직렬 포트 초기화 실패.";
		m_tStrings[0][15] = "{0} 초기화 중...";
		m_tStrings[0][16] = "{0} 스트립 스캐닝 실패.";
		m_tStrings[0][17] = "상태";
		m_tStrings[0][18] = "{0} 스트립을 위한 밀도계 초기화 중...";
		// Slot 19 fills both {0} and {1} from the caller, while slot 26 uses only {1}.
		m_tStrings[0][19] = "{0}에 스트립 가이드 설정 및 {1} 스트립 삽입";
		m_tStrings[0][26] = "Align {1} strip with guide mark and insert.";
		m_tStrings[0][20] = "{0} 스트립 데이터 처리 중...";
		m_tStrings[0][21] = "하늘색";
		m_tStrings[0][22] = "자홍색";
		m_tStrings[0][23] = "노란색";
		m_tStrings[0][24] = "검정색";
		m_tStrings[0][25] = "The instrument needs calibration.";
	}
}
