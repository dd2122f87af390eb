/*
 * Fills group 0 of the inherited m_tStrings table with Japanese text for the DTP32 measurement
 * dialog: window titles, port choices, progress and error messages, and the four ink names.
 */
package com.brirolor.applications.cwpt.plugins.scan.dtp32;

public class CBDTP32Japanese extends CBDTP32String
{
	public CBDTP32Japanese()
	{
		m_tStrings[0][ 0]  = "X-Rite DTP32測定"; 
		m_tStrings[0][11]  = "X-Rite DTP-32 Series II測定"; 
		m_tStrings[0][ 1]  = "開始"; 
		m_tStrings[0][ 2]  = "ポート"; 
		m_tStrings[0][ 3]  = "濃度計が接続されているポートを選択し、「開始」をクリックして測定を開始してください。"; 
		m_tStrings[0][ 4]  = "プリンタポート"; 
		m_tStrings[0][ 5]  = "モデムポート"; 
		m_tStrings[0][ 6]  = "COM1"; 
		m_tStrings[0][ 7]  = "COM2"; 
		m_tStrings[0][ 8]  = "COM3"; 
		m_tStrings[0][ 9]  = "COM4"; 
		m_tStrings[0][10]  = "承認"; 
		m_tStrings[0][12]  = "測定に成功しました。"; 
		m_tStrings[0][13]  = "測定に失敗しました。"; 
		m_tStrings[0][14]  = "シリアルポートの初期化に失敗しました。"; 
		m_tStrings[0][15]  = "{0}を初期化中..."; 
		m_tStrings[0][16]  = "ストリップ{0}の測定に失敗しました。"; 
		m_tStrings[0][17]  = "状況"; 
		m_tStrings[0][18]  = "ストリップ{0}用に濃度計を初期化中..."; 
		// {0} and {1} are positional placeholders that the caller fills in. Slot 19 takes both,
		// and slot 26 uses only {1}.
		m_tStrings[0][19]  = "ストリップガイドを{0}に合わせ、ストリップ{1}を挿入してください。"; 
		// Each slot is written by its own index, so placing 11 and 26 out of order does not change
		// the table.
		m_tStrings[0][26]  = "{1}ストリップをガイドマークに揃えて挿入してください"; 
		m_tStrings[0][20]  = "ストリップ{0}の測定データを処理中..."; 
		m_tStrings[0][21]  = "シアン"; 
		m_tStrings[0][22]  = "マゼンタ"; 
		m_tStrings[0][23]  = "イエロー"; 
		m_tStrings[0][24]  = "ブラック"; 
		m_tStrings[0][25]  = "計器は調整が必要です。"; 
	}
}
