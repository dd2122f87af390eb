/*
 * Gives the Japanese AutoCal texts, filling the base class's string table at the same indices used
 * by the other language classes.
 */
package com.brirolor.applications.cwpt.plugins.scan.auto;

// -----------------
// CBAutoJapanese
// public class
// -----------------
//
public class CBAutoJapanese
extends CBAutoString
{
    public CBAutoJapanese ()
    {
	// The table being filled is set up here, so this call must come before the stores.
	super ();
	
	m_tStrings[0][0] = "スキャン中にエラーが発生しました。エラーコード =";
	m_tStrings[1][0] = " AutoCalページをおもてを下にして複写機ガラスの左上角に置き、「続行」をクリックしてください。";
	m_tStrings[1][1] = "グレースケールストリップをおもてを下にして複写機ガラスの用紙幅の中央に置き、次にAutoCalページをおもてを下にして用紙幅に合わせてグレースケールストリップの上に置き、「続行」をクリックしてください。";
    	m_tStrings[1][2] = "スキャンジョブが送信されました...";
    	m_tStrings[1][3] = "AutoCal処理中...";
    	m_tStrings[1][4] = "AutoCalデータ保存中...";
    	m_tStrings[1][5] = "待機中...";
    	m_tStrings[1][6] = "キャンセルされました";
    	m_tStrings[1][7] = "キャンセル中...";
    	m_tStrings[1][8] = "AutoCalはスキャンデータ作成中のため、キャンセルできません。\n";
    	m_tStrings[1][9] = "終了しますか？";
    	m_tStrings[1][10] = "準備中...";
    	m_tStrings[1][11] = "AutoCal処理が止まりました。サーバが使用中の可能性があります。";
    	// Unlike the other translations of index 12, this one contains explicit newlines that
    	// split the instruction into its three steps.
    	m_tStrings[1][12] = "AutoCal ページの上端中央とグレースケールストリップの上端中央が合うよう、ストリップをAutoCal ページ上に置いてください。\n次に、AutoCal ページとグレースケールストリップを一緒に裏返し、複写機ガラスの左端に、中央に位置合わせして、AutoCal ページを置いてください。\n「続行」をクリックしてください。";
   }
    
}
