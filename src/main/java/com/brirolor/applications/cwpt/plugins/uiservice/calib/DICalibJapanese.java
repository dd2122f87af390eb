/*
 * Supplies Japanese text for a calibration user interface by writing literals into the
 * two-dimensional m_tStrings table inherited from DICalibString. All the work happens in the
 * constructor, which fills rows 0 through 10. Each row holds one screen and each column one string
 * on that screen. Code that reads the table by screen and string index gets these values in place
 * of what the base class left there, so each index here must keep the meaning that its readers
 * expect for that slot.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.calib;

/**
 * Declares no fields or methods of its own; its only behaviour is the constructor's overwrite of
 * inherited slots.
 */
public class DICalibJapanese extends DICalibString {
	/**
	 * m_tStrings is an array of String arrays.  The first index is the
	 * screen number, the second index is a particular string on that screen.
	 */

	public DICalibJapanese() {
		// The implicit super() call runs before these assignments, so m_tStrings must already
		// exist with at least 11 rows, and each row must be long enough for the highest column
		// written to it (45 in row 0, 30 in row 8); otherwise the first out-of-range write throws
		// ArrayIndexOutOfBoundsException.
		m_tStrings[0][0] = "キャリブレーショ 30F3";
		m_tStrings[0][1] = "プレートのリニアリゼーション(オプショナル）";
		m_tStrings[0][2] = "リニアリゼーションセット:";
		m_tStrings[0][3] = "新規…";
		m_tStrings[0][4] = "変更…";
		m_tStrings[0][5] = "複製…";
		m_tStrings[0][6] = "削除…";
		m_tStrings[0][7] = "最終リニアリゼーション:";
		m_tStrings[0][8] = "ユーザ:";
		m_tStrings[0][9] = "機器:";
		m_tStrings[0][10] = "プレートのリニアリゼーション…";
		m_tStrings[0][11] = "キャリブレーションセット:";
		m_tStrings[0][12] = "初期設定として設定";
		m_tStrings[0][13] = "測定方法";
		m_tStrings[0][14] = "測定ページ作成";
		m_tStrings[0][15] = "印刷…";
		// Index 22 is written between 15 and 16. Order has no effect, because each slot in row 0
		// is assigned exactly once, and the row ends up filled from 0 to 45 without gaps.
		m_tStrings[0][22] = "測定…";
		m_tStrings[0][16] = "測定";
		m_tStrings[0][17] = "最終測定:";
		m_tStrings[0][18] = "検証…";

		m_tStrings[0][19] = "調整（オプショナル）";
		m_tStrings[0][20] = "Color Editor...";
		m_tStrings[0][21] = "Set:";
                m_tStrings[0][23] = "キャリブレーション設定の定義";
		m_tStrings[0][43] = "このリニアリゼーションセットを削除しますか？";
		m_tStrings[0][26] = "キャリブレーションセットを削除しますか？";
		m_tStrings[0][24] = "リニアリゼーションセットは次のキャリブレーションセットで使用されています:";
		// This entry starts and ends with line breaks and spaces rather than being a full
		// sentence, so whoever displays it controls where it sits relative to other text.
		m_tStrings[0][30] = "\n \n 削除しますか？ \n ";
		m_tStrings[0][25] = "確認";
		m_tStrings[0][27] = "このシステムのリニv30A2リゼーションセット最大許容数（100）を超えています。使用しないセットを削除して、再試行してください。";
		m_tStrings[0][28] = "警告";
		m_tStrings[0][29] = "このシステムのキャリブレーションセット最大\n許容数（100）を超えています。使用しないセットを削除して、再試行してください。";
		m_tStrings[0][31] = "選択したキャリブレーションセットを削除できません。";
		m_tStrings[0][32] = "バックアップ...";
		m_tStrings[0][33] = "復帰...";
		m_tStrings[0][34] = "設定の印刷...";
		// This entry and the next carry a {0} slot, so whatever formats them must supply one
		// value. Both also embed literal quote marks and a line break around it.
		m_tStrings[0][35] = "キャリブレーションセット::\" {0} \" \nは、すでにシステムに存在します。上書きしますか？";
		m_tStrings[0][36] = "リニアリゼーションセット「\" {0} \" \n」は、すでにシステムに存在します。\n上書きしますか？";
		m_tStrings[0][37] = "検証";
		m_tStrings[0][38] = "カスタムページがありません";
		m_tStrings[0][39] = "CUSTOM.psがありません。ページを印刷することができません。\n\nカスタムページ「CUSTOM.ps」を正しい場所に置き（ユーザガイド参照）、再試行してください。";
		m_tStrings[0][40] = "すべてはい";
		m_tStrings[0][41] = "不明な形式";
		m_tStrings[0][42] = "選択ファイルは形式が不明なため復元できません。バックアップで生成されたファイルを選択する必要があります。再試行してください。";
		m_tStrings[0][44] = "全キャリブセットに適用";
		m_tStrings[0][45] = "カスタム";


		// Row 7 is set before row 1; as with the columns, the order of rows in this constructor is
		// irrelevant.
		m_tStrings[7][0] = "計器使用方法";
		m_tStrings[7][1] = "KeyMagicソフトウェアを起動してください。";

		m_tStrings[1][0] = "リニアリゼーション条件";
		m_tStrings[1][1] = "名前:";
		m_tStrings[1][2] = "プレートの種類:";
		m_tStrings[1][3] = "ネガ";
		m_tStrings[1][4] = "ポジ";
		m_tStrings[1][5] = "イメージングデバイス:";

		m_tStrings[1][6] = "解像度（DPI）:";
		m_tStrings[1][7] = "LPI:";
		m_tStrings[1][8] = "スポット（ドット）形状:";

		m_tStrings[1][9] = "ソリッドカラー強制使用";
		m_tStrings[1][10] = "リニアリゼーション…";
		m_tStrings[1][12] = "不足情報";
		m_tStrings[1][11] = "次のステップに進む前にこのリニアリゼーションセットの名前を入力してください。";
		m_tStrings[1][13] = "この名前は別のリニアリゼーションセットで使用されています。次のステップに進む前に名前を変更してください。";
		m_tStrings[1][14] = "重複情報";
		m_tStrings[1][15] = "Use Device Settings:";

		m_tStrings[1][16] = "For the best output,it is suggested that you \n verify your settings match those of your chosen \n device,as specified in RIP Setup.";
                m_tStrings[1][17] = "情報";
                m_tStrings[1][18] = "名前は100文字以下である必要があります。短い名前を入力してください。";
                m_tStrings[1][19] = "0文字以下である必要があります。短い説明を入力してください。";                
                m_tStrings[1][20]="解像度:";

		m_tStrings[2][0] = "印刷オプション";
		m_tStrings[2][1] = "ページの種類";
		m_tStrings[2][2] = "CTPデバイス:";
		m_tStrings[2][3] = "印刷";
		m_tStrings[2][4] = "出力サイズ";
		m_tStrings[2][5] = "出力デバイス:";
		m_tStrings[2][6] = "キャリブレーションなし";
		m_tStrings[2][7] = "キャリブレーション使用";
		m_tStrings[2][8] = "キャリブレーション設定\nの適用なしで測定ページを印刷します。";
		m_tStrings[2][9] = "れているキャリブレーション設定\nを使用して測定ページを印刷します。";
		m_tStrings[2][10]="部数";

		m_tStrings[3][0] = "キャリブレーション条件";
		m_tStrings[3][1] = "名前:";
		m_tStrings[3][2] = "プレスの種類:";
		m_tStrings[3][3] = "用紙の種類:";

		m_tStrings[3][4] = "Set:";
		m_tStrings[3][5] = "リニアリゼーションセット:";
		m_tStrings[3][6] = "リニアリゼーションセット:";
		m_tStrings[3][7] = "保存する前にキャリブレーションセットの名前を入力してください。";
		m_tStrings[3][8] = "この名前は別のキャリブレーションセットで使用されています。保存する前に名前を変更してください。";
		m_tStrings[3][9] = "名前は100文字以下である必要があります。短い名前を入力してください。";
		m_tStrings[3][10] = "0文字以下である必要があります。短い説明を入力してください。";

		m_tStrings[4][0] = "目標値";
		m_tStrings[4][1] = " 濃度";
		m_tStrings[4][2] = "% ドット";
		m_tStrings[4][3] = "チャンネル";
		m_tStrings[4][4] = "DMax:";
		m_tStrings[4][5] = "測定値";
		m_tStrings[4][6] = "警告";
		m_tStrings[4][7] = "「0」と「100」に数値を入力してください。";
		m_tStrings[4][8] = "入力した濃度値は許容範囲外です。0.0～3.0の数値を入力してください。";
		m_tStrings[4][9] = "入力されていないチャンネルがあります。すべてのチャンネルのDmaxに0.0～3.0の数値を入力してください。";
		m_tStrings[4][10] = "Dmax値が指定されていません";
		m_tStrings[4][11] = "ルド内のデータが消去されます。\nフィールドをリセットしますか？";
		m_tStrings[4][12] = "フィールドの入力値は100以下である必要があります。\n前に戻って100以下の数値に置き換えてください。";
		m_tStrings[4][13] = "不正入力値";
		m_tStrings[4][14] = "The value entered in any of the fields cannot be less than or equal to the value entered in the 0 field.\n Please go back and replace this value with one that is greater than the value entered in the 0 field, but less than 100.";



		m_tStrings[5][1] = "キャリブレーション目標/測定値";
		// This text and [5][3] and [6][0] are wrapped in html tags and use a br tag for breaks. If
		// a component renders them as HTML, the plain \n inside them is treated as whitespace
		// rather than a new line.
		m_tStrings[5][0] = "<html>測定ページが印刷されたらパッチの測定<br>を行ってください。\n測定値が下の「測定値」フィールドに入力されます。</html>";
		m_tStrings[5][3] = "<html>キャリブレーション済み測定ページが印刷されたらパッチの測定を行ってください。\n確認済み測定値が下の「測定値」フィールドに入力されます。</html>";
		m_tStrings[5][2] = "適用…";
		m_tStrings[5][4] = "キャリブレーション検証";
		m_tStrings[5][5] = "目標";

		m_tStrings[6][1] = "リニアリゼーション測定";
		m_tStrings[6][0] = "<html>チの測定を行い、測定値<br>を下のフィールドに入力してください。</html>";
		m_tStrings[6][2] = "適用…";
		m_tStrings[6][3] = "リセット…";
		m_tStrings[6][4] = "警告";
		m_tStrings[6][5] = "フィールドに入力され\nたデータは消去されます。フィールドをリセットしますか？";


		// Row 8 writes columns 0 to 3 and 5 to 30. Column 4 is not assigned here, so it keeps
		// whatever the base class stored.
		m_tStrings[8][0] = "スクリーン方法";
                m_tStrings[8][1] = "AM";
                m_tStrings[8][2] = "線数:";
                m_tStrings[8][3] = "スクリーン角度:";

                m_tStrings[8][5] = "プロセス";
                m_tStrings[8][6] = "網点の種類:";
                m_tStrings[8][7] = "最小網点サイズ:";
                m_tStrings[8][8] = "テキスト/ラインアート:";
                m_tStrings[8][9] = "スロープ:";
                m_tStrings[8][10] = "デフォルト";
                m_tStrings[8][11] = "カスタム";
                m_tStrings[8][12] = "ハイブリッド:";                 
                m_tStrings[8][23] = "ハイブリッド AM:";
                m_tStrings[8][24] = "ハイブリッド FM:";  
                m_tStrings[8][25] = "で使用する線数(LPI) ";
                m_tStrings[8][26] = "DPI:";
                m_tStrings[8][27] = "ドット密度:";
                m_tStrings[8][28] = "低";
                m_tStrings[8][29] = "高";
                m_tStrings[8][30] = "中";
                m_tStrings[8][13] = "スポット";
                m_tStrings[8][14] = "リセット";
                m_tStrings[8][15] = "高品位";
                m_tStrings[8][16] = "普通";
                m_tStrings[8][17] = "On";
                m_tStrings[8][18] = "Off";
                // Columns 19 to 22 hold the four process channel letters C, M, Y and K as
                // single-character labels, left untranslated.
                m_tStrings[8][19] = "C";
                m_tStrings[8][20] = "M";
                m_tStrings[8][21] = "Y";
                m_tStrings[8][22] = "K";

                m_tStrings[9][0] = "設定の印刷";
                m_tStrings[9][1] = "設定の出力先を選択してください";
                m_tStrings[9][2] = "デフォルトのプリンタ";
                m_tStrings[9][3] = "ファイル";
		
		// Row 10 is the highest row written, which sets the minimum row count noted at the top of
		// the constructor; its columns run from 0 to 3.
		m_tStrings[10][0] ="測定値の適用";
		m_tStrings[10][1] = "最新の測定値を次のキャリブレーションセットに適用します";
		m_tStrings[10][2] = "指定キャリブレーションセットはどの出力プロファイルにも関連づけられていません。";
		m_tStrings[10][3] = "適用";
				
		
	}

}
