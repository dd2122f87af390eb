/*
 * Fills the inherited string table with Japanese text for the densitometer measurement screens.
 * Row 0 holds dialog captions, port choices, strip names and prompts, and row 1 holds failure and
 * status messages. Everything is set in the constructor, so an instance is ready for lookups by
 * row and index as soon as it exists.
 */
package com.brirolor.applications.cwpt.plugins.scan.mt;

public class CBMTJapanese extends CBMTString {
    public CBMTJapanese() {
        m_tStrings[0][0] = "EFI Densitometer測定";
        m_tStrings[0][1] = "開始...";
        m_tStrings[0][2] = "ポート";
        m_tStrings[0][3] = "プリンタポート";
        m_tStrings[0][4] = "モデムポート";
        m_tStrings[0][5] = "COM1";
        m_tStrings[0][6] = "COM2";
        m_tStrings[0][7] = "COM3";
        m_tStrings[0][8] = "COM4";
        m_tStrings[0][9] = "承認";
        m_tStrings[0][10] = "状況";
        m_tStrings[0][11] = "EFI Densitometerに接続中...";
        m_tStrings[0][12] = "測定完了";
        // Index 31 is written out of numeric order, next to the lettered strips at 13 to 20; its
        // place in the constructor has no effect because each assignment fills its own slot.
        m_tStrings[0][31] = "ストリップ";
        m_tStrings[0][13] = "ストリップA";
        m_tStrings[0][14] = "ストリップB";
        m_tStrings[0][15] = "ストリップC";
        m_tStrings[0][16] = "ストリップD";
        m_tStrings[0][17] = "ストリップE";
        m_tStrings[0][18] = "ストリップF";
        m_tStrings[0][19] = "ストリップG";
        m_tStrings[0][20] = "ストリップH";
        m_tStrings[0][21] = "ビープ音通知";
        m_tStrings[0][22] = "パッチごとのクリック数";
        m_tStrings[0][23] = "EFI Densitometer測定オプショ"
                + "ン";
        m_tStrings[0][24] = "ヘルプ";
        // This is one multi-line help string listing causes of a rejected reading; each cause
        // starts on its own line after a newline.
        m_tStrings[0][25] = "不良測定値の原因:\n"
                + "-EFI Densitometerのアパーチャがパッチの中央に置かれていません。\n"
                + "-EFI Densitometerのアパーチャがパッチに水平に置かれていません。\n"
                + "-間違ったパッチが測定されました。\n"
                + "-間違ったパッチページが測定されました。\n"
                + "-パッチページが硬く水平な面に置かれていません。\n"
                + "-パッチページの背景が透けて見えています。\n"
                + "(パッチページの下に白紙を置いてください).\n"
                + "-パッチページの出力品質が低すぎます。";
        m_tStrings[0][26] = "キャンセルすると現在の測定値が失われます。\n"
                + "キャンセルしてもよろしいですか?";
        m_tStrings[0][27] = "「承認」または「キャンセル」を選択してください。";
        m_tStrings[0][28] = "測定してください...\n";
        m_tStrings[0][29] = ", Patch";
        m_tStrings[0][30] = "すべての測定データの処理が終了しました。";
        // Row 1 index 12 is set before index 0; it is the out-of-range summary that offers to
        // measure unchecked patches or cancel the session.
        m_tStrings[1][12] = "すべてのパッチが測定されました。\n"
                + "すべての測定データが処理されました。\n"
                + "\nエラー\n"
                + "許容範囲外の測定値があります。\n"
                + "次のいずれかの処理を行ってください。\n"
                + "-未測定パッチを測定\n" + "-セッションをキャンセル";
        m_tStrings[1][0] = "測定に失敗しました。";
        m_tStrings[1][1] = "シリアルポートの初期化に失敗しました。";
        m_tStrings[1][2] = "計器の電池に問題があります。";
        m_tStrings[1][3] = "サンプル内不正データ";
        m_tStrings[1][4] = "計器からの返答がありません。";
        m_tStrings[1][5] = "計器のキャラクタエラー";
        m_tStrings[1][6] = "お待ちください";
        m_tStrings[1][7] = "計器から読み込めません-不正番号";
        m_tStrings[1][8] = "計器から読み込めません-チェックサムミスマッチ";
        m_tStrings[1][9] = "計器が調整されていません。";
        m_tStrings[1][10] = "計器の調整データが正しくありません。";
        m_tStrings[1][11] = "測定値不良\nパッチを再測定してください。";
    }
}
