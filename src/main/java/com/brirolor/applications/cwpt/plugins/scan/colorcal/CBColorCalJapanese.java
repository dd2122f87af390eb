/*
 * Fills the inherited m_tStrings table with Japanese ColorCal text in the constructor, using the
 * same row and id layout as the other language tables. Each prompt keeps the space-only spacer
 * line between paragraphs.
 */
package com.brirolor.applications.cwpt.plugins.scan.colorcal;

public class CBColorCalJapanese extends CBColorCalString
{
	// ------------------------------------------------------------  
	public CBColorCalJapanese() 
	{
		// indices are [string group][string id]
		m_tStrings[0][0]		= "スキャン中にエラーが発生しました。エラーコード=";

		m_tStrings[1][0]	= "ColorCal";
		// Id 2 is written before id 1; each statement fills its own slot, so the order is
		// irrelevant.
		m_tStrings[1][2] = "ColorCal測定ページがまだ印刷されない場合、印刷された手順に従い、スキャン終了後に「続行」をクリックしてください。\n"+
																								   " \n"+
																								   "スキャンがすでに終了している場合、「続行」をクリックしてください。";
		// The first piece ends on a comma-like mark and the spacer line follows, so one sentence
		// spans the blank line.
		m_tStrings[1][1]= "ColorCal測定ページ上部の中央にグレースケールを配置して複写機ガラスに置き、\n"+
																								   " \n"+
																								   "「続行」を押してスキャンを開始してください。";
		m_tStrings[1][3]	= "スキャナ測定値取得中...";
		m_tStrings[1][4]	= "ColorCal処理中...";
		m_tStrings[1][5]		= "ColorCalデータ保存中...";
		m_tStrings[1][6]			= "待機中...";
		// Ids 3 to 8 and 11 are short status labels; id 9 ends with a newline and ids 10 to 12 do
		// not.
		m_tStrings[1][7]		= "キャンセルされました。";
		m_tStrings[1][8]	= "キャンセル中...";
		m_tStrings[1][9]	= "ColorCalはスキャンデータ作成中のため、キャンセルできません。\n";
		m_tStrings[1][10]		= "終了しますか？";
		m_tStrings[1][11]= "準備中...";
		m_tStrings[1][12]= "ColorCal処理が止まりました。サーバが使用中の可能性があります。";

		// Row 2 is the calibration title, the advice on when to calibrate, and the yes/no
		// question.
		m_tStrings[2][0]		= "スキャナ調整";
		m_tStrings[2][1]	= "サービスの後など、スキャナ特性が変更された場合のみスキャナ調整を行うことをおすすめします。";
		m_tStrings[2][2]= "スキャナを調整しますか？";

		m_tStrings[3][0]			= "ColorCal";
		m_tStrings[3][2]= "スキャナキャリブレーションページがまだ印刷されない場合、印刷された手順に従い、スキャン終了後に「続行」をクリックしてください。\n"+
																								   " \n"+
																								   "スキャンがすでに終了している場合、「続行」をクリックしてください。";
		// Row 3 id 1 adds the colour control patches to the grey scale named in row 1 id 1.
		m_tStrings[3][1]= "スキャナキャリブレーションページ上部の中央にグレースケールとカラーコントロールパッチを配置して複写機ガラスに置き、\n"+
																							           " \n"+
																							           "「続行」を押してスキャンを開始してください。";

		m_tStrings[4][0]	= "スキャナ調整完了";
		m_tStrings[4][1]	= "スキャナ調整が完了しました。";
	}
}
