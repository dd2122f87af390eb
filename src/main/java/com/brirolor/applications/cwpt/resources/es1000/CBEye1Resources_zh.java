/*
 * Supplies localized text and dialog sizes for the spectrometer status, calibration and
 * measurement screens, keyed by fixed strings that callers pass to ResourceBundle lookups. The zh
 * suffix in the class name makes ResourceBundle.getBundle choose this class for Chinese locales.
 * The Java runtime builds the key map from the single array returned by getContents. Most values
 * are Unicode-escaped strings, several stay in English, and two are Dimension objects.
 */
package com.brirolor.applications.cwpt.resources.es1000;

import java.awt.Dimension;
import java.util.ListResourceBundle;

/**
 * An entry that keeps English text is returned exactly as written here, because a key found in
 * this bundle is never passed on to a parent bundle. Keys are exact, case-sensitive strings, some
 * containing spaces such as "Lamp Usage". MsgDuringMeas.abbr carries a {0} placeholder meant for
 * argument substitution such as MessageFormat.format. If that string is shown unformatted, its
 * braces appear as they are.
 */
public class CBEye1Resources_zh extends ListResourceBundle
{

	/**
	 * ListResourceBundle calls this when it first builds its lookup table, turning each
	 * two-element row into a key/value pair. A null key or value in any row makes that step throw
	 * NullPointerException.
	 */
	public Object[][] getContents()
	{
		// Returns the shared static array itself, not a copy. StatusDlg.size and
		// MeasOptionDlg.size hold Dimension objects, so they must be read with getObject;
		// getString throws ClassCastException on them.
		return contents;
	}

	// ------------------------------------------------------------------************ [ START zh */
	static final Object[][] contents =
	{
			{"Spectrometer Status", "\u9891\u8c31\u72b6\u6001"},
			{"Type", "\u7c7b\u578b"},
			{"Filter", "\u8fc7\u6ee4\u5668"},
			{"Serial Number", "\u5e8f\u5217\u53f7"},
			{"Firmware Version", "\u56fa\u4ef6\u7248\u672c"},
			{"Lamp Usage", "\u706f\u7684\u4f7f\u7528"},
			{"Calibration", "\u6821\u51c6"},
			{"ShowInternalError.abbr", "\u663e\u793a\u9891\u8c31\u4eea\u6700\u540e\u7684\u5185\u90e8\u9519\u8bef"},
			{"Errors and Warnings", "\u9519\u8bef\u53ca\u8b66\u544a"},
			{"Device", "\u8bbe\u5907"},
			{"Enabled Software", "\u542f\u7528\u7684\u8f6f\u4ef6"},
			{"Update from Internet", "\u7f51\u4e0a\u66f4\u65b0"},
			{"Eye1NotConnected.abbr", "Spot On\u4e0d\u80fd\u68c0\u6d4b\u5230\u6709\u6548\u7684\u4eea\u5668\u3002\n\u8bf7\u53c2\u9605\u6587\u4ef6\u7684\u6545\u969c\u6392\u9664\u7a0b\u5e8f\u3002"},
			{"GretagNotConnected.abbr", "Spot On\u4e0d\u80fd\u68c0\u6d4b\u5230\u6709\u6548\u7684\u4eea\u5668\u3002\n\u8bf7\u53c2\u9605\u6587\u4ef6\u7684\u6545\u969c\u6392\u9664\u7a0b\u5e8f\u3002"},
			{"Eye1NotFound.abbr", "\u672a\u53d1\u73b0EFI\u9891\u8c31\u4eeaES-1000!"},
			{"GretagNotFound.abbr", "GretagMacbeth Eye-One not found!"},
			{"NonEFIDevice.abbr", "Please connect an EFI Spectrometer ES-1000 to this computer and press \"Continue\""},
			{"GretagNonEFIDevice.abbr", "Please connect an GretagMacbeth Eye-One to this computer and press \"Continue\""},
			{"CalibPrompt.abbr","\u8bf7\u5c06ES-1000\u653e\u56de\u5176\u6821\u51c6\u5904\u5e76\u5355\u51fb\u786e\u5b9a\u3002"},
			{"GretagCalibPrompt.abbr", "Please place GretagMacbeth Eye-One in its calibration cradle and click OK."},
			{"Calibration failed!", "\u6821\u51c6\u5931\u8d25!"},
			{"ErrorReport.abbr", "\u9891\u8c31\u4eea\u62a5\u544a\u9519\u8bef!"},
			{"NoError.abbr", "No error to report"},
			{"SerialNoDataError.abbr", "Data needed to validate device serial number not found"},
			{"MeasOptionDlg.title", "\u6d4b\u91cf\u9009\u9879"},
			{"MeasDialog.title", "EFI Spectrometer ES-1000"},
			{"GretagMeasDialog.title", "GretagMacbeth Eye-One \u6d4b\u91cf"},
			{"MsgDuringMeas.abbr", "- \u5c06\u9891\u8c31\u4eea\u653e\u7f6e\u5728 {0} \u4e4b\u4e0a\u3002 \n - \u6309\u4f4f\u9891\u8c31\u4eea\u6309\u94ae\n - \u7b49\u5f85\u58f0\u54cd\uff0c\u7136\u540e\u6162\u6162\u5730\u626b\u63cf\u8272\u5e26\u3002\n "},
			{"MeasError.abbr", "*** \u9519\u8bef ***\n \u9519\u8bef\u7684\u9605\u8bfb\n \u8bf7\u91cd\u8bd5\u6216\u5355\u51fb\u201c\u53d6\u6d88\u201d\n "},
			{"CancelConfirm.abbr", "\u786e\u5b9a\u8981\u53d6\u6d88\u5417? \u5c06\u4e22\u5931\u6570\u636e!"},
			{"WrongStrip.abbr", "*** \u9519\u8bef ***\n \u9519\u8bef\u8272\u5e26? \n \u8bf7\u91cd\u8bd5\u6216\u5355\u51fb\u201c\u53d6\u6d88\u201d\n"},
			{"ReqScan.abbr", "\t\u6162\u6162\u5730\u626b\u63cf\u8272\u5e26 \n\t\u5e76\u5728\u5b8c\u6210\u65f6\u653e\u5f00\u9891\u8c31\u4eea\u6309\u7ebd\u3002\n "},
			{"PromptNumPatchesError.abbr", "*** \u9519\u8bef ***\n \u68c0\u6d4b\u5230\u7684\u8272\u5757\u6570:"},
			{"ScanFastErr.abbr", "\n \u8bf7\u66f4\u5feb\u5730\u5c1d\u8bd5\u6216\u5355\u51fb\u201c\u53d6\u6d88\u201d"},
			{"ScanSlowErr.abbr", "\n \u8bf7\u66f4\u6162\u5730\u5c1d\u8bd5\u6216\u5355\u51fb\u201c\u53d6\u6d88\u201d"},
			{"Choose Instrument", "\u9009\u62e9\u4eea\u5668"},
			{"StatusDlg.size", new Dimension(400, 320)},
			{"MeasOptionDlg.size", new Dimension(300, 240)},

	};// ---------------------------------------------------------- [ END of zh */
}
