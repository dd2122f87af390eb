/*
 * Fills the inherited two-dimensional table m_tStrings with Japanese user-interface text and image
 * paths for the calibration tool, all inside the constructor. The first index groups entries by
 * screen or dialog, and the second index picks an entry within that group. Slots not assigned here
 * keep whatever the superclass left there. Java runs the superclass constructor first, so it must
 * already have allocated every row used here, with row 2 at least 37 long and row 10 at least 8.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.calib;

public class CBCalibJapanese extends CBCalibString
{
  public CBCalibJapanese()
  {
	// Row 0 holds a pair of image resource paths rather than display text.
	m_tStrings[0][0] = "plugins/uiservice/calib/images/cm_calib_u.jpg";
	m_tStrings[0][1] = "plugins/uiservice/calib/images/cm_calib_d.jpg";
	
	m_tStrings[1][0] = "Calibrator";  
	
	m_tStrings[2][0] = "Calibrator";
	m_tStrings[2][1] = "1. 測定方法を選択";
	m_tStrings[2][2] = "2. プリント設定を確認";
	// Indices 31 to 33 hold a second, shorter step list that leaves out the print-settings step,
	// so each label is numbered one lower than its counterpart at 3, 4 and 6.
	m_tStrings[2][31] = "2. 測定ページを生成";
	m_tStrings[2][3] = "3. 測定ページを生成";
	m_tStrings[2][32] = "3. 測定値を取得";
	m_tStrings[2][4] = "4. 測定値を取得";
	m_tStrings[2][33] = "4. 測定値を表示(オプション)";
	m_tStrings[2][5] = "5. ページを印刷(オプション)";
	m_tStrings[2][6] = "6. 測定値を表示(オプション)";
	
	m_tStrings[2][7] = "測定日時:";
	m_tStrings[2][8] = "担当者:";
	m_tStrings[2][9] = "方法:";
	
	m_tStrings[2][10] = "キャリブレーションセット";
	m_tStrings[2][30] = "印刷モード";
	m_tStrings[2][11] = "ファイルから";
	m_tStrings[2][12] = "デバイス復帰";
	m_tStrings[2][13] = "標準";
	m_tStrings[2][14] = "エキスパート";
	m_tStrings[2][36] = "複写機操作パネルで階調補正作業を完了してください。";
	m_tStrings[2][15] = "キャリブレーションが終了しました。";
	m_tStrings[2][16] = "次のデフォルトキャリブレーションを出荷時のキャリブレーションに復帰します :";
	m_tStrings[2][17] = "測定値として保存";
	m_tStrings[2][18] = "プロファイルとして保存";
	m_tStrings[2][19] = "ファイルに保存";
	m_tStrings[2][20] = "全キャリブレーションセット";
	m_tStrings[2][21] = "ファイルの保存";
	
	m_tStrings[2][22] = "変更適用対象 ";
	m_tStrings[2][23] = "測定";
	m_tStrings[2][24] = "ターゲット";
	m_tStrings[2][25] = "シミュレーション";
	m_tStrings[2][26] = "測定値として保存";
	m_tStrings[2][27] = "ターゲット値として保存";
	m_tStrings[2][28] = "シミュレーション値として保存";
	m_tStrings[2][29] = "現キャリブレーションセット";
	
	m_tStrings[2][34] = "濃度ムラ補正";
	m_tStrings[2][35] = "Calibration";
	
	
	

	m_tStrings[3][0] = "変更を保存せずに終了します。宜しいですか？";

	m_tStrings[4][0] = "ファイルから";
	m_tStrings[4][1] = "測定値の読み込みが終了しました。";
	
	m_tStrings[4][2] = "スキャン";
	m_tStrings[4][3] = "測定が完了しました。";
	m_tStrings[4][4] = "比較ページ";
	m_tStrings[4][5] = "測定表";
	m_tStrings[4][6] = "測定対ターゲット";
	
	m_tStrings[4][7] = "指定キャリブレーションセットはどの出力プロファイルにも関連づけられていません。";
	
	m_tStrings[5][0] = "用紙サイズ";
	m_tStrings[5][1] = "入力トレイ";
	m_tStrings[5][2] = "ページの種類";
	m_tStrings[5][3] = "ランダムパッチ";
	m_tStrings[5][4] = "プリントオプション";
	m_tStrings[5][5] = "測定オプション";
	
	m_tStrings[5][13] = "パッチページ番号:";
	m_tStrings[5][14] = "ハーフトーンスクリーン";
	
	m_tStrings[5][15] = "スキャナキャリブレーションページ印刷";
	m_tStrings[5][16] = "スキャン手順印刷";
	m_tStrings[5][17] = "詳細オプションを表示します。";
	m_tStrings[5][18] = "詳細オプションを隠します。";
	// {0} and {1} are positional placeholders that the caller must fill, and the embedded newline
	// splits the notice across two lines.
	m_tStrings[5][19] = "注意: {0}が{1}にセ\nットされているかどうか確認してください";

	m_tStrings[6][0] = "測定値の表示";
	
	m_tStrings[7][0] = "コピー";
	
	m_tStrings[8][0] = "ローカル測定値として保存";
	m_tStrings[8][1] = "サーバにプロファイルとして保存";
	
	m_tStrings[9][0] = "現在の選択により、次の項目が競合します。";
	m_tStrings[9][1] = "「OK」をクリックすると、下記の新設定により競合が解消されます。\n「キャンセル」をクリックすると、以前の設定に戻ります。";
	m_tStrings[9][2] = "項目";
	m_tStrings[9][3] = "現在の設定";
	m_tStrings[9][4] = "新設定";
	m_tStrings[9][5] = "コンフリクト";
	
	// Row 10 lists seven numbered steps on the copier panel. The leading space and the four-space
	// indent after each embedded newline keep wrapped lines aligned under the text.
	m_tStrings[10][0] = " 1. 複写機操作パネルの「初期設定/登録」ボタンを押し\n    てください。";
	m_tStrings[10][1] = " 2.「システム管理設定」メニューを選択してください。";
	m_tStrings[10][2] = " 3.「下方向矢印」を3回押してください。";
	m_tStrings[10][3] = " 4.「デバイス管理設定」メニューを選択してください。";
	m_tStrings[10][4] = " 5.「濃度ムラ補正」メニューを選択してください。";
	m_tStrings[10][5] = " 6.「プリントサーバーによる補正」メニューを選択して\n    ください。";
	m_tStrings[10][6] = " 7.「テストプリント」を押してください。";		
	
	m_tStrings[10][7] = "階調補正グラフ";
	
  }
}
