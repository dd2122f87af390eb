/*
 * Supplies the Simplified Chinese values for the shared table of common labels, color names, save
 * prompt and server error message, keyed by English text. ResourceBundle selects this class when
 * the language is Chinese, loads the pairs from getContents and returns the value matching each
 * key. All values are Unicode escapes, which the compiler converts to characters before parsing,
 * so the file does not depend on the source encoding. The "OK" key holds escaped text here, while
 * the Japanese, Dutch and Portuguese tables keep the plain value "OK".
 */
package com.brirolor.applications.cwpt.resources.common;

import java.util.ListResourceBundle;

// Default strings for Simplified Chinese
public class EFCommonStrings_zh extends ListResourceBundle {

//===========================================================
// Chinese Strings
//===========================================================
        static final Object[][] contents = {

         // Common strings
		 { "OK",          "\u786e\u5b9a"   },
         { "Cancel",      "\u53d6\u6d88"     },
         { "Warning",      "\u8b66\u544a"     },
         { "Apply",      "\u5e94\u7528"  },
		 { "Accept",     "\u63a5\u53d7" },
		 { "Done",    "\u5b8c\u6210" },
		 { "Error",    "\u9519\u8bef" },
		 { "Exit",    	"\u9000\u51fa" },
		 { "Information",    "\u4fe1\u606f" },
		 { "Print",      "\u6253\u5370" },
		 { "None",    "\u65e0" },
		 { "Save",    "\u4fdd\u5b58" },
		 { "Test Print",    "\u6253\u5370\u6d4b\u8bd5" },
		 { "Import",    "\u5bfc\u5165" },
		 { "Input",    "\u8f93\u5165" },
		 { "Output",      "\u8f93\u51fa" },
		 { "Add",      "\u6dfb\u52a0" },
		 { "Remove",      "\u79fb\u53bb" },
		 { "Save As",      "\u53e6\u5b58\u4e3a" },
		 { "Yes",      "\u662f" },
		 { "No",      "\u5426" },
		 { "Name",      "\u540d\u79f0" },
		 { "Unknown",      "\u672a\u77e5" },
		 { "Continue",      "\u7ee7\u7eed"     },
		 { "Default",      "\u9ed8\u8ba4\u503c" },
         { "Measure",      "\u6d4b\u91cf"},
		 { "View",      "\u67e5\u770b" },
		 { "Copy.verb",      "\u590d\u5236" },
		 { "Copy.noun",      "\u590d\u5236" },
		 { "New",      "\u65b0\u589e" },
		 { "Modify",      "\u4fee\u6539" },
		 { "Measurement",      "\u6d4b\u91cf" },
		 { "Strip",      "\u8272\u5e26" },
		 { "All Files",      "\u6240\u6709\u6587\u4ef6" },
		 { "Files",      "\u6587\u4ef6" },
         { "Status",      "\u72b6\u6001" },

         { "Choose Device",      "\u9009\u62e9\u8bbe\u5907" },
         { "Edit",      "\u7f16\u8f91" },
         { "Page Type",      "\u9875\u9762\u7c7b\u578b" },
         { "Paper Size",      "\u7eb8\u5f20\u5c3a\u5bf8" },
         { "Input Tray",      "\u8fdb\u7eb8\u76d2" },
         { "Halftone Screen",      "\u534a\u8272\u8c03\u7f51\u5c4f" },
         { "Cyan",      "\u9752\u8272" },
         { "Magenta",      "\u54c1\u7ea2\u8272" },
         { "Yellow",      "\u9ec4\u8272" },
         { "Black",      "\u9ed1\u8272" },

         {"SavePrompt",  "\u662f\u5426\u4fdd\u5b58\u66f4\u6539?"},

         // Common errors and warnings
         {"ERR_ACCESSINGSERVER", "\u8bbf\u95ee\u670d\u52a1\u5668\u53d1\u751f\u9519\u8bef\u3002"},

        };

	/**
	 * This table includes a "Status" key, as the Japanese one does; Dutch and Portuguese lookups
	 * of that key have to be answered by a parent bundle.
	 */
	public Object[][] getContents() {

		// Returns the class-wide array, which all instances of this bundle share.
		return contents;
        }
}
