/*
 * Supplies the Japanese user-interface text for one locale as a ListResourceBundle. Its only
 * bundle data is the static key/value table that getContents hands out. Code that gets this bundle
 * from ResourceBundle looks text up by key in that table. Separate public string constants hold
 * menu labels; they are read as plain static fields and never pass through the bundle lookup.
 * Beyond the static table and constants the class keeps no state, so it needs no setup and no
 * order of calls.
 */
package com.brirolor.applications.cwpt.resources.uiservice.spotcolor;

import java.util.ListResourceBundle;

/**
 * <b>Descripcion: </b>
 * <br>Fichero de recursos con labels Japonesas
 */
public class FDStrings_ja extends ListResourceBundle 
{
	
	/**
	 * Menu labels kept as static constants, read directly by field name rather than through
	 * getString. The escapes are ordinary Java Unicode escapes, turned into characters when the
	 * source is compiled. This value uses the same escape sequence as the value of the table entry
	 * whose key starts with About, so both routes give the same text.
	 */
	public static final String kMenuCommandHelpAbout = "Spot-On\u306b\u3064\u3044\u3066...";
    public static final String kMenuCommandFileClose = "\u9589\u3058\u308b";
    public static final String kMenuFile = "\u30d5\u30a1\u30a4\u30eb"; 
    /**
     * Constant names double as key stems in the table: the help text for this item is under key
     * kMenuFileApplyChangesHelp, which is the constant name plus Help. Renaming the constant does
     * not rename that key, so the two can drift apart.
     */
    public static final String kMenuFileApplyChanges = "\u4fdd\u5b58";
    /**
     * Help texts for this item and the next are under kMenuFileUploadHelp and
     * kMenuFileDownloadHelp.
     */
    public static final String kMenuFileUpload = "\u30a2\u30c3\u30d7\u30ed\u30fc\u30c9";
    public static final String kMenuFileDownload = "\u30c0\u30a6\u30f3\u30ed\u30fc\u30c9";
    public static final String kMenuFileRevert = "\u30b0\u30eb\u30fc\u30d7\u5fa9\u5e30";
    public static final String kMenuFileRevertColors = "\u5de5\u5834\u51fa\u8377\u6642\u30ab\u30e9\u30fc\u306b\u5fa9\u5e30";
    /**
     * Same text as the table's value for key "Revert To Factory...", so the constant and the
     * bundle lookup agree for this item.
     */
    public static final String kMenuFileRevertToFactory = "##Revert To Factory...";
    public static final String kMenuFileSelectOutputProfile = "\u51fa\u529b\u30d7\u30ed\u30d5\u30a1\u30a4\u30eb\u9078\u629e...";
    public static final String kMenuFilePageSetup = "\u30da\u30fc\u30b8\u8a2d\u5b9a...";
    /**
     * Print has its help under kMenuFilePrintHelp. Page Setup, Exit and the Revert items have no
     * Help key in the table, so building such a key from their constant names and looking it up
     * would throw MissingResourceException unless a parent bundle holds it.
     */
    public static final String kMenuFilePrint = "\u5370\u5237";
    /**
     * Same escape sequence as kMenuInstrumentStop, so the Exit and instrument Stop items read
     * identically. Changing one constant does not change the other.
     */
    public static final String kMenuFileExit = "\u7d42\u4e86";
    public static final String kMenuEdit = "\u7de8\u96c6";
    public static final String kMenuCommandEditUndo = "\u5143\u306b\u623b\u3059";
    /**
     * Cut, Copy and Paste each have help text under the constant name plus Help, for example
     * kMenuCommandEditCutHelp. kMenuCommandEditUndo and kMenuCommandEditClear have no such key in
     * the table.
     */
    public static final String kMenuCommandEditCut = "\u5207\u308a\u53d6\u308a";
    public static final String kMenuCommandEditCopy = "\u30b3\u30d4\u30fc";
    public static final String kMenuCommandEditPaste = "\u8cbc\u308a\u4ed8\u3051";
    public static final String kMenuCommandEditClear = "\u6d88\u53bb";
    public static final String kMenuEditNewGroup = "\u65b0\u30b0\u30eb\u30fc\u30d7...";
    public static final String kMenuEditNewColor = "\u65b0\u30ab\u30e9\u30fc...";
    /**
     * Help text for this item is under key kMenuCommandEditCloseAllHelp.
     */
    public static final String kMenuCommandEditCloseAll = "\u3059\u3079\u3066\u9589\u3058\u308b";
    public static final String kMenuEditOpenColorCategory = "\u30ab\u30e9\u30fc\u30b0\u30eb\u30fc\u30d7\u3092\u958b\u304f";
    public static final String kMenuEditCloseColorCategory = "\u30ab\u30e9\u30fc\u30b0\u30eb\u30fc\u30d7\u3092\u9589\u3058\u308b";
    /**
     * Help texts for this item and the next are under kMenuEditMoveColorItemUpHelp and
     * kMenuEditMoveColorItemDownHelp.
     */
    public static final String kMenuEditMoveColorItemUp = "\u4e0a\u306b\u79fb\u52d5";
    public static final String kMenuEditMoveColorItemDown = "\u4e0b\u306b\u79fb\u52d5";
    public static final String kMenuEditNewSubstituteGroup = "\u65b0\u898f\u4ee3\u66ff\u30ab\u30e9\u30fc\u30b0\u30eb\u30fc\u30d7...";
    public static final String kMenuEditNewSubstituteColor = "\u65b0\u898f\u4ee3\u66ff\u30ab\u30e9\u30fc...";
    public static final String kMenuEditFind = "\u691c\u7d22...";
    public static final String kMenuEditFindAgain = "\u518d\u691c\u7d22";
    public static final String kMenuEditColorSearch = "\u30ab\u30e9\u30fc\u30b5\u30fc\u30c1...";
    public static final String kMenuEditPreferences = "\u74b0\u5883\u8a2d\u5b9a...";
    public static final String kMenuInstrument = "\u8a08\u5668";
    public static final String kMenuInstrumentStart = "\u958b\u59cb...";
    /**
     * Label for the instrument Stop item; in the table the keys "Stop" and "Exit" likewise share
     * one value.
     */
    public static final String kMenuInstrumentStop = "\u7d42\u4e86";
	
    /**
     * Each row is a key/value pair with the key at index 0 and the value at index 1, as
     * ListResourceBundle requires; a null key or value makes loading fail with
     * NullPointerException. Keys mix English UI text, dotted ids ending in .warn, .abbr, .help or
     * .Err, and constant names plus Help. "Instrument" appears twice with equal values; the later
     * row replaces the earlier when the table is loaded, so lookups are unaffected. Entries such
     * as "%C", "R" or "OK" map to themselves, so getString on them returns the key text.
     */
    static final Object[][] contents = {
        {
            "CopyrightMsg",
            "Copyright, 2002.\nNorthwind Graphics Ltd.\nAll rights reserved"
        },
        
        {
            "Protected",
            "本プログラムは合衆国および国際著作権法により保護されています。"
        },

        {
            "US Patents:",
            "US Patents:"
        },
        {
            "Fiery Spot-On",
            "Spot-On"
        },
        {
            "Fiery",
            "Fiery"
        },
        {
            "Version",
            "バージョン"
        },
        
        {
            "OK",
            "OK"
        },
        {
            "Cancel",
            "キャンセル"
        },
        {
            "Alert!",
            "警告"
        },
        
        {
            "Help",
            "ヘルプ"
        },
        {
            "About Spot-On...",
            "Spot-On\u306b\u3064\u3044\u3066..."
        },
        {
        	"Close","閉じる"
        },
        {
		    "File",
		    "ファイル"
		},
		{
		    "Save",
		    "保存"
		},
		{    
		    "Upload...",
		    "アップロード"
		},
		{ 
		    "Download...",
		    "ダウンロード"
		},
		{
		    "Revert Group",
		    "グループ復帰"
		},
		{
		    "Revert Factory Color",
		    "工場出荷時カラーに復帰"
		},{
		    "Revert To Factory...","##Revert To Factory..."
		},{
		    "Select Output Profile...",
		    "出力プロファイル選択..."
		},{
		    "Page Setup...",
		    "ページ設定..."
		},{
		    "Print...",
		    "印刷"
		},{
		    "Exit",
		    "終了"
		},
		{
		    "Edit",
		    "編集"
		},
		{
		    "Undo",
		    "元に戻す"
		},
		{
		    "Cut",
		    "切り取り"
		},
		{            
		    "Copy",
		    "コピー"		    	
		},
		{
		    "Paste",
		    "貼り付け"
		},
		{
		    "Delete",
		    "消去"
		},
			{
		    "New Group...",
		    "新グループ..."
		},
			{
		    "New Color...",
		    "新カラー..."
		},
			{
		    "New Substitute Group...",
		    "新規代替カラーグループ..."
		},
		{
		    "New Substitute Color...",
		    "新規代替カラー..."
		},
		{
		    "Close All",
		    "すべて閉じる"
		},
		{
		    "Open Group",
		    "カラーグループを開く"            
		},
		{
		    "Close Group",
		    "カラーグループを閉じる"
		},
		{
		    "Up",
		    "上に移動"
		},
		{
		    "Down",
		    "下に移動"
		},
		{			
			"Find...",
			"検索..."
		},{
			"Find Again",
			"再検索"
		},{
			"Color Search...",
			"カラーサーチ..."
		},
		{
			"Preferences...",
			"環境設定..."
		},
		{
			"Instrument",
			"計器"
		},{
			"Start...",
			"開始..."
		},
		{
			"Stop",
			"終了"
		},
        {
            "clear.warn",
            "選択項目を消去します。よろしいですか？"
                //This item is to be cleared. Are you sure? 
        },
        {
            "Color Names",
            "カラー名"
        },
        {
            "Color Neighbor Pattern",
            "隣接カラーパターン"
        },
        {
            "Color Search Pattern",
            "カラーサーチパターン"
        },
        {
            "Color Swatches",
            "カラースウォッチ"
        },
        {
            "Define Two-Color Print Map",
            "2色印刷マッピング定義"
        },
        {
            "Print:",
            "印刷:"
        },
        {
            "as",
            ":"
        },
        {
            "Named Color Group:",
            "名前付きカラーグループ:"
        },
        {
            "Named Color:",
            "名前付きカラー:"
        },
        {
            "Process Color:",
            "プロセスカラー:"
        },
        {
            "PCSpotonCustomCMYK","Spot-Onではカラーサーバ内の各出力プロファイルごとにカスタムCMYKカラー値を保持できます。"
        },
        {
            "PCSelectOutputProfile","Spot-Onで使用する出力プロファイルを選択してください。"
        },
        {
            "PCDirectily:",
            "直接選択:"
        },
        {
            "PCAssociated:",
            "Paper Catalogで選択:"
        },
        {
            "PCDetails",
            "詳細..."
        },
        {
            "PCMissingInfo",
            "不足情報"
        },
        {
            "PCMissingPaperInfo",
            "選択した用紙のPaper Catalog情報が不足しています。"
        },
        {
            "PCInfoNeeded",
            "必要な情報:"
        },
        {
            "PCOutputProfile",
            "出力プロファイル"
        },
        {
            "PCTrayAssoc",
            "トレイ設定"
        },
        {
            "PCAddInfoMsg","この情報をPaper Catalogに追加するか、別の用紙または出力プロファイルを選択してください。"
        },
        {
            "PCPaperName:",
            "用紙名:"
        },
        {
            "TwoPrintLabel","<HTML><b>注意: </b>同じカラーが複数のカラーグループに存在する場合、リスト内で一番上に位置するカ \nラーが使用されます。 </HTML>"
        },
        {
            "Named Color Not Found.Err","指定カラー「{0}」は現在定義されているカラーグループ内に見つかりません。\n\n"
        },
        {
            "Named Color Not Entered.Err","カラーマップで名前付きカラーが入力されていないものがあります。 \n \n該当欄に名前付きカラーを入力するか「プロセスカラー」オプションを選択してください。"
        },
        {
            "ErrorTittleNotFound","エラー：名前付きカラーが見つかりません"
        },
        {
            "ErrorTittleNotEntered","エラー：名前付きカラーが入力されていません"
        },
        {
            "Note:",
            "注意:"
        },
        {
            "copy",
            "コピー"
        },
        {
            "Current Output Profile",
            "現出力プロファイル"                                    
        },
        {
            "Device not found!",
            "デバイスが見つかりません。"            
        },
        {
            "ED100 not found!",
            "Northwind Densitometer ED-100が見つかりません。"            
        },
		{
		    "DuplicateName.warn",
		    "この名前は既に存在します。他の名前を指定してください。"
		},
		{
		    "editSpotColors.abbr",
		    "次の出力プロファイルのスポットカラーを編集："
		},
		{
		    "endSearch.abbr",
		    "一覧内の検索を終了しました。"            
		},
		{
		    "Find",
		    "検索"
		},
		{
		    "Find what:",
		    "次を検索："
		},
		{
		    "Monitor Profile",
		    "モニタプロファイル"
		},
		{
		    "No",
		    "いいえ"
		},
		{
		    "Output Profile: ",
		    "出力プロファイル："		    
		},
		{
		    "Output Style",
		    "出力方法"
		},
		{
		    "Paper Size",
		    "用紙サイズ"
		},
		{
		    "Paper Tray",
		    "給紙トレイ"
		},
        {
            "Halftone Screen",
            "ハーフトーンスクリーン"
        },
		{
		    "Prefix",
		    "接頭辞"		    
		},
        {
            "Print Setup",
            "印刷設定"
        },
        {
            "Remind again?",
            "後で再表示しますか？"
        },
		{
		    "Rename Color",
		    "カラー名変更"
		},
		{
		    "Rename.warn",
		    "今貼り付けようとしているカラーまたはグループには、複数の接頭辞/接尾辞情報が含まれています。"		    
		},
		{
		    "revert.abbr",
		    "このグループを前回保存された内容に復帰しますか？"
		},
		{
		    "revertFactory.abbr",
		    "工場出荷時デフォルト値に復帰"
		},
		{ 
		    "revertFactoryColor.abbr",
		    "選択したカラーを工場出荷時のデフォルト設定に復帰しますか？"
		},
		
		{
		    "Save As:",
		    "別名保存："
		},
		{
			"Save changes?","変更を保存しますか？"
			//Do you wish to save the changes?
		    
		},
		{
		    "Select file:",
		    "ファイル選択："
		},
		{
		    "Select Output Profile",
		    "出力プロファイルの選択"
		},
    
        {
            "Set Center Patch Color",
            "中央パッチカラー設定"
        },
		{
		    "Suffix",
		    "接尾辞"		    
		},
		{
		    "Untitled",
		    "名称未設定"
		},
		{
		    "Yes",
		    "はい"
		},
        {
            "enterValues.abbr",
            "中央パッチカラー用の CMYK値を入力"
        },
        {
            "Enter color numbers as:",
            "CMYK値入力方法："
        },
        {
            "Percentages",
            "パーセント"
        },
        {
            "Device Codes",
            "デバイスコード"
        },
		{
		    "Old",
		    "旧"
		},
		{
		    "New",
		    "新"
		},
		{
		    "Current Monitor Profile",
		    "現モニタプロファイル"
		},
		{
		    "Browse...",
		    "参照..."
		},
		{
		    "Monitor Compensation",
		    "モニタ補正"
		},
		{
		    "Select Monitor Profile",
		    "モニタプロファイルの選択" 
		},
		{
		    "Saturation",
		    "彩度"		    
		},
		{
		    "Lightness",
		    "明度"		    
		},
		{
		    "Color Spacing",
		    "カラー値間隔"		    
		},
		{
		    "Colorant Levels",
		    "インク/トナーレベル"		    
		},
		{
		    "Print Pattern",
		    "パターン印刷"		    
		},
		{
		    "Color Directions Legend",
		    "隣接カラー凡例"		    
		},
		{
		    "printPattern.help",
		    "カラーサーチパターンを印刷"		    
		},
		{
		    "colorantLevels.help",
		    "選択されたパッチのCMYK値"		    
		},
		{
		    "gamutAlarm.help",
		    "プリントデバイスは指定カラーを再現できない可能性があります。"		    
		},
		{
		    "colorSpacing.help",
		    "パッチ間のカラー値間隔を制御"		    
		},
		{
		    "monitorCompensation.help",
		    "モニタ補正：印刷カラーをモニタ用にシミュレート"		    
		},
		{
		    "saturation.help",
		    "中央パッチの彩度を変更して隣接パッチを生成"		    
		},
		{
		    "lightness.help",
		    "中央パッチの明度を変更して隣接パッチを生成"		    
		},
		{
		    "Choose Instrument",
		    "計器を選択"		    
		},
		{
		    "Auto",
		    "自動"		    
		},
		{
		    "Choose Port",
		    "ポートの選択"		    
		},
		{
		    "Modem Port",
		    "モデムポート"		    
		},
		{
		    "Printer Port",
		    "プリンタポート"		    
		},
		{
		    "Port",
		    "ポート"		    
		},
		{
		    "Instrument",
		    "計器"		    
		},
		{
		    "Add Substitute Color",
		    "代替カラー追加"		    
		},
		{
		    "Rename Substitute Color",
		    "代替カラー名変更"		    
		},
		{
		    "Tolerance:",
		    "許容値:"		    
		},
		{
		    "Small",
		    "小さい"		    
		},
		{
		    "Large",
		    "大きい"		    
		},
		{
		    "Substitute Color:",
		    "代替カラー: "
		},{
		    "%C",
		    "%C"
		},{
		    "%M",
		    "%M"
		},{
		    "%Y",
		    "%Y"
		},{
		    "%K",
		    "%K"
		},{
		    "%c",
		    "%c"
		},{
		    "%m",
		    "%m"
		},{
		    "%y",
		    "%y"
		},{
		    "%k",
		    "%k"
		},{
            "R",
            "R"
        },{
            "G",
            "G"
        },{
            "B",
            "B"
        },{
            "r",
            "r"
        },{
            "g",
            "g"
        },{
            "b",
            "b"
        },{
            "%R",
            "%R"
        },{
            "%G",
            "%G"
        },{
            "%B",
            "%B"
        },{
            "%r",
            "%r"
        },{
            "%g",
            "%g"
        },{
            "%b",
            "%b"
        },{
            "RGB (Device Code 0-255)",
            "RGB (デバイスコード 0-255)"
        },{
            "RGB(0-100%)",
            "RGB(0-100%)"
        },{
		    "CMYK (0-100%)",
		    "CMYK (0-100%)"
		},
		{
		    "Error",
		    "エラー"
		},
		{
			"Color names must be 1 to 31 characters long, and can contain only characters in this list:","カラー名には下記のリスト内の文字のみを使用し、半角31文字以下にしてください。:"
		},
		{
			"duplicateColor.abbr",
			"重複カラー名が検知され除去されました。"
		},
		{
			"iccmon.abbr",
			"ICCモニタプロファイルの形式が不正です。"
		},
		{
			"notCompat.abbr",
			"ファイル形式が不正です。"
		},
		{
			"serverdown.abbr",
			"サーバが対応しません。"
		},
		{
			"centerpatch.abbr",
			"中央パッチ：パッチをダブルクリックしカラーを直接編集"
		},
		{
			"centerthis.abbr",
			"隣接パッチ：クリックして中央に移動"
		},
		{
			"distribution.abbr",
			"この値を変更して隣接パッチを生成"
		},
		{
			"group.abbr",
			"カラーグループ：ダブルクリックしてグループを開閉"
		},
		{
			"namedcolor1.abbr",
			"名称付きカラー"
		},
		{
			"namedcolor2.abbr",
			"ダブルクリックしてカラーサーチ用ダイアログボックスを開く"
		},
		{
			"variation.abbr",
			"パッチ間のカラー値の間隔を制御"
		},
		{
            "kMenuCommandEditCloseAllHelp",
            "すべてのグループを閉じる"
        },  
		{
            "kMenuCommandEditCopyHelp",
            "選択部分をコピーし、クリップボードに貼り付ける"
        },		
		{
			
            "kMenuCommandEditCutHelp",
            "選択部分を切り取り、クリップボードに貼り付ける"
        },
		{
            "kMenuCommandEditPasteHelp",
            "クリップボードの内容を貼り付ける"
        },
        
		{
	        "kMenuEditMoveColorItemDownHelp",
	        "カラーまたはグループを一覧内で下に移動（優先順位を下げる）"
        
        },{
            "kMenuEditMoveColorItemUpHelp",
            "カラーまたはグループを一覧内で上に移動（優先順位を上げる）"
        },
        {
            "kMenuFileApplyChangesHelp",
            "変更をサーバに保存"
        },{
            "kMenuFileDownloadHelp",
            "ICC名称付きカラープロファイルをローカルディスクからサーバにダウンロード"
        },{
            "kMenuFileUploadHelp",
            "ICC名称付きカラープロファイルをローカルディスクに保存"
        },{
            "kMenuFilePrintHelp",
            "選択されたカラーをSpot-Onスウォッチ形式で印刷"
        },
        {
            ".icc/.icm Files",
            ".icc/.icm Files"
        }        
    };

    /**
     * ListResourceBundle calls this on the first lookup and copies every pair into its own map;
     * later lookups read that map. So getString("as") yields ":", and a key absent here throws
     * MissingResourceException unless a parent bundle chained by ResourceBundle.getBundle holds
     * it. Values come back raw: the "{0}" in "Named Color Not Found.Err" is a MessageFormat
     * placeholder the caller must fill. "TwoPrintLabel" starts with <HTML>, which Swing text
     * components render as markup.
     */
    public Object[][] getContents() 
    {
        // Returns the static array itself, not a copy, so every instance shares the same rows, and
        // changes to them after the map is built do not reach lookups.
        return contents;
    }
}
