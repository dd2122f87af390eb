/*
 * Supplies the Japanese values for a shared table of interface labels, color names, a save prompt
 * and one server error message, each keyed by English text such as "Cancel" or
 * "ERR_ACCESSINGSERVER". ResourceBundle picks this class when the requested language is Japanese,
 * calls getContents to build its lookup table, and answers getString with the value stored under
 * the key. Every non-ASCII value is written as Unicode escapes, which the compiler turns into
 * characters before parsing, so the file compiles the same under any source encoding. A key
 * missing here is passed on to the parent bundle in the lookup chain.
 */
package com.brirolor.applications.cwpt.resources.common;

import java.util.ListResourceBundle;

// Default strings for Japanese
public class EFCommonStrings_ja extends ListResourceBundle {

//===========================================================
// Japan Strings
//===========================================================
        static final Object[][] contents = {           
                
         // Common strings
		 { "OK",          "OK"   },
         { "Cancel",      "\u30ad\u30e3\u30f3\u30bb\u30eb"     },
         { "Warning",      "\u8b66\u544a"     },
         { "Apply",      "\u9069\u7528"  },
		 { "Accept",     "\u627f\u8a8d" },
		 { "Done",    "\u5b8c\u4e86" },
		 { "Error",    "\u30a8\u30e9\u30fc" },
		 { "Exit",    	"\u7d42\u4e86" },
		 { "Information",    "\u60c5\u5831" },
		 { "Edit",    "\u7de8\u96c6" },
		 { "Print",      "\u5370\u5237" },
		 { "None",    "\u306a\u3057" },
		 { "Save",    "\u4fdd\u5b58" },
		 { "Test Print",    "\u30c6\u30b9\u30c8\u5370\u5237" },
		 { "Import",    "\u30a4\u30f3\u30dd\u30fc\u30c8" },
		 { "Input",    "\u5165\u529b" },
		 { "Output",      "\u51fa\u529b" },
		 { "Add",      "\u8ffd\u52a0" },
		 { "Remove",      "\u9664\u53bb" },
		 { "Save As",      "\u5225\u540d\u3067\u4fdd\u5b58" },
		 { "Yes",      "\u306f\u3044" },
		 { "No",      "\u3044\u3044\u3048" },
		 { "Name",      "\u540d\u524d" },
		 { "Unknown",      "\u4e0d\u660e" },
		 { "Continue",     "\u7d9a\u884c"    },
		 { "Default",      "\u30c7\u30d5\u30a9\u30eb\u30c8" },
         { "Measure", "\u6e2c\u5b9a"},
		 { "View",      "\u8868\u793a" },
		 { "Copy.verb",      "\u30b3\u30d4\u30fc" },
		 { "Copy.noun",      "\u30b3\u30d4\u30fc" },
		 { "New",      "\u65b0\u898f" },
		 { "Modify",      "\u5909\u66f4" },
		 { "Measurement",      "\u6e2c\u5b9a" },
		 { "Strip",      "\u30b9\u30c8\u30ea\u30c3\u30d7" },
		 { "All Files",      "\u3059\u3079\u3066\u306e\u30d5\u30a1\u30a4\u30eb" },
		 { "Files",      "\u30d5\u30a1\u30a4\u30eb" },
         { "Status",      "\u72b6\u6cc1" },

         { "Choose Device",      "\u30c7\u30d0\u30a4\u30b9\u306e\u9078\u629e" },
         { "Page Type",      "\u30da\u30fc\u30b8\u306e\u7a2e\u985e" },
         { "Paper Size",      "\u7528\u7d19\u30b5\u30a4\u30ba" },
         { "Input Tray",      "\u5165\u529b\u30c8\u30ec\u30a4" },
         { "Halftone Screen",      "\u30cf\u30fc\u30d5\u30c8\u30fc\u30f3\u30b9\u30af\u30ea\u30fc\u30f3" },
         { "Cyan",      				"\u30b7\u30a2\u30f3" },
         { "Magenta",      			"\u30de\u30bc\u30f3\u30bf" },
         { "Yellow",      			"\u30a4\u30a8\u30ed\u30fc" },
         { "Black",      				"\u30d6\u30e9\u30c3\u30af" },

         {"SavePrompt",  "\u5909\u66f4\u3092\u4fdd\u5b58\u3057\u307e\u3059\u304b\uff1f?"},

         // Common errors and warnings
         {"ERR_ACCESSINGSERVER", "\u30b5\u30fc\u30d0\u3078\u30a2\u30af\u30bb\u30b9\u4e2d\u306b\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002"},


        };

	/**
	 * ListResourceBundle calls this when it first builds its lookup table; each element must be a
	 * pair whose first entry is a String key and whose second is non-null, or loading fails.
	 * "Copy.verb" and "Copy.noun" are separate keys: here both hold the same value, while the
	 * Portuguese table gives them different ones.
	 */
	public Object[][] getContents() {

		// Returns the static array itself, not a fresh one, so all instances of this bundle read
		// one shared set of pairs.
		return contents;
        }
}
