/*
 * Supplies Japanese text, button labels and a Dimension size for the CBCTPResources family, keyed
 * by English base strings. Japanese values are written as Unicode escapes, which the compiler
 * converts before parsing, so the file compiles the same under any source encoding. Any key
 * missing here is looked up in the base class.
 */
package com.brirolor.applications.cwpt.resources.ctp;

import java.awt.Dimension;
import java.util.ListResourceBundle;

// CTPMeasDlg strings
public class CBCTPResources_ja extends ListResourceBundle {
        /**
         * The size entry is a Dimension of 500 by 320 rather than text, so it is read with
         * getObject; the base bundle's height of 360 applies only to locales without such an
         * override.
         */
        static final Object[][] contents = {
               {"CCDot4 CTP Reader", "CCDot4 CTP\u6e2c\u5b9a\u5668"},
               {"CTP Measurement", "CTP\u6e2c\u5b9a"},
               {"AutoMeas.abbr", "\u81ea\u52d5\u6e2c\u5b9a\u7528"},
               {"AutoInstr1.abbr", "KeyMagic\u30bd\u30d5\u30c8\u30a6\u30a7\u30a2\u3092\u8d77\u52d5\u3057\u3066\u3001CCDot4\u3092\u6b63\u3057\u3044\u30b7\u30ea\u30a2\u30eb\u30dd\u30fc\u30c8\u306b\u63a5\u7d9a\u3057\u307e\u3059\u3002"},
               {"AutoInstr2.abbr", "2\uff05\u304b\u308995\uff05\u307e\u3067\u5404\u30d1\u30c3\u30c1\u3092\u9806\u306b\u6e2c\u5b9a\u3057\u307e\u3059\u3002"},
               {"ManualMeas.abbr", "\u624b\u52d5\u6e2c\u5b9a\u7528"},
               {"ManualInstr1.abbr", "KeyMagic\u30bd\u30d5\u30c8\u30a6\u30a7\u30a2\u3092\u4e00\u6642\u505c\u6b62\u3057\u307e\u3059\u3002"},
               {"ManualInstr2.abbr", "\u30d7\u30ec\u30fc\u30c8\u6e2c\u5b9a\u30c7\u30d0\u30a4\u30b9\u3067\u6e2c\u5b9a\u3057\u3001\u4e0b\u306b\u6570\u5024\u3092\u5165\u529b\u3057\u307e\u3059\u3002"},
               {"Input", "\u5165\u529b"},
               {"Output", "\u51fa\u529b"},
               {"Modify", "\u5909\u66f4"},
               {"OK", "OK"},
			   {"Accept", "\u627f\u8a8d"},
               {"Cancel", "\u30ad\u30e3\u30f3\u30bb\u30eb"},
               {"CTPMeasDlg.size", new Dimension(500, 320)}
      };

	/**
	 * Returns the static array of pairs.
	 */
	public Object[][] getContents() {
		return contents;
    }
}
