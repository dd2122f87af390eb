/*
 * Supplies the Japanese text for the ES-1000 and Eye-One spectrometer screens as a
 * java.util.ListResourceBundle, picked by ResourceBundle.getBundle for Japanese locales through
 * the _ja suffix. Besides the keys shared with the other translations in this package, it defines
 * NonEFIDevice.abbr and GretagNonEFIDevice.abbr. Lookups for any other key pass to the parent
 * bundle.
 */
package com.brirolor.applications.cwpt.resources.es1000;

import java.util.ListResourceBundle;

/**
 * Instantiated by getBundle through the implicit public no-argument constructor.
 */
public class CBEye1Resources_ja extends ListResourceBundle
{
    /**
     * Every key and value must be non-null, or the base class throws NullPointerException when
     * building its map. The literals contain Japanese characters, so the compiler's source
     * encoding must match the file's encoding or the text will be garbled. The .size rows are
     * Dimension objects, e.g. (400, 320) for width 400 and height 320.
     */
    static final Object[][] contents =
    {
		{"Spectrometer Status","ES-1000状況"},
		{"Type","種類"},
		{"Filter","フィルタ"},
		{"Serial Number","シリアル番号"},
		{"Firmware Version","ファームウェアバージョン"},
		{"Lamp Usage","ランプ使用時間"},
		{"Calibration","キャリブレーション"},
		{"ShowInternalError.abbr","ES-1000の最新の内部エラーを表示"},
		{"Errors and Warnings","エラー/警告"},
		{"Device","デバイス"},
		{"Enabled Software","使用可能なソフトウェア"},
		{"Update from Internet","インターネットからのアップデート"},
		{"Eye1NotConnected.abbr", "Spot Onは有効な計器を検知できません。\nトラブルシューティングに関してはユーザガイドを参照してください。"},
		{"GretagNotConnected.abbr", "Spot Onは有効な計器を検知できません。\nトラブルシューティングに関してはユーザガイドを参照してください。"},
		{"Eye1NotFound.abbr", "ES-1000が見つかりません。"},
		{"GretagNotFound.abbr", "GretagMacbeth Eye-Oneが見つかりません。"},
		{"NonEFIDevice.abbr", "EFI Spectrometer ES-1000をこのコンピュータに接続し、「続行」をクリックしてください。"},
		{"GretagNonEFIDevice.abbr", "GretagMacbeth Eye-Oneをこのコンピュータに接続し、「続行」をクリックしてください。"},
		{"CalibPrompt.abbr", "ES-1000をキャリブレーションドックに置いて、「OK」をクリックしてください。"},
		{"GretagCalibPrompt.abbr", "GretagMacbeth Eye-Oneをキャリブレーションドックに置いて、「OK」をクリックしてください。"},
		{"Calibration failed!", "キャリブレーション失敗"},
		{"ErrorReport.abbr", "ES-1000にエラーが発生しました。"},
		{"No error to report", "エラーはありません"},
		{"MeasOptionDlg.title","測定オプション"},
		{"MeasDialog.title","EFI Spectrometer ES-1000"},
		{"GretagMeasDialog.title","GretagMacbeth Eye-One測定"},
		{"MsgDuringMeas.abbr","" +
			"計器を{0}の上に置いて\n" +
			"ボタンを押したままホールドしてください。\n" +
			"合図音が鳴ったら、ストリップのスキャンを開始してください。\n"
		},
		{"MeasError.abbr","" +
			"*** エラー ***\n" +
			" 「キャンセル」をクリックするか、 \n" +
			"状況欄が緑色になってから再試行してください。\n "},
		{"CancelConfirm.abbr","データは消去されます。キャンセルしてよろしいですか？"},
		{"WrongStrip.abbr", "" +
			"*** エラー ***\n" +
			" 「キャンセル」をクリックするか、\n" +
			"状況欄が緑色になってから再試行してください。\n"},
		{"ReqScan.abbr","" +
			"\tゆっくりとストリップをスキャンしてください。 \n" +
			"\t終了したら計器のボタンから手を放してください。 \n "},
		{"PromptNumPatchesError.abbr","*** エラー ***\n 検出されたパッチの数:"},
		{"ScanFastErr.abbr", "" +
			"「キャンセル」をクリックするか、 \n" +
			"状況欄が緑色になってからスキャン速度を速くして再試行してください。 \n"},
		{"ScanSlowErr.abbr", "" +
			"「キャンセル」をクリックするか、 \n" +
			"状況欄が緑色になってからスキャン速度を遅くして再試行してください。 \n"},
		{"Choose Instrument","計器を選択"},
		{"Auto","自動"},
		{"StatusDlg.size",     new java.awt.Dimension( 400, 320)},		
		{"MeasOptionDlg.size", new java.awt.Dimension( 300, 240)},
	};  
	
	/**
	 * Returns the shared static array, which the base class reads on first lookup.
	 */
	public Object[][] getContents() { return contents; }

}
