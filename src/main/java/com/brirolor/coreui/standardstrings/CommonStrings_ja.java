/*
 * Supplies the Japanese text for the shared user-interface strings as a ListResourceBundle, named
 * with the _ja suffix that ResourceBundle.getBundle matches to choose this class for a Japanese
 * locale. Each row of the one table pairs a key with a Japanese value written as Unicode escapes.
 * Keys are English phrases such as menu labels, status words and unit names, or k-prefixed
 * identifiers. ResourceBundle calls getContents on the first lookup and copies the rows into its
 * own map. A key absent here goes on to the parent bundle in the lookup chain, and a key no bundle
 * holds ends in MissingResourceException.
 */
package com.brirolor.coreui.standardstrings;

import java.util.ListResourceBundle;

/** Japanese localized strings for common strings. */

public class CommonStrings_ja extends ListResourceBundle
{
     /**
      * Returns the kTable array itself, not a copy. ListResourceBundle reads it only once per
      * bundle instance, on the first getString or getObject call, to build its lookup map, so
      * later changes to the array's rows would not show in results. Every row needs a non-null
      * String key at index 0 and a non-null value at index 1. Otherwise building the map throws,
      * and that failure appears on the first lookup rather than when the class loads. Keys are
      * matched exactly, so "Copy" and "copy" are separate rows. A request for "COPY" finds nothing
      * in this bundle and falls through to the parent.
      */
     public Object[][] getContents() {
	  return kTable;
     }
     public final Object[][] kTable = {

       { "Keys", "Japanese" },

       // BASIC RUNTIME STRINGS

       { "KB", "KB" },
       { "MB", "MB" },
       { "GB", "GB" },
       { "Activity", "\u30A2\u30AF\u30C6\u30A3\u30D3\u30C6\u30A3" },
       { "administrator", "\u30b7\u30b9\u30c6\u30e0\u7ba1\u7406\u8005" },
       { "guest", "\u30b2\u30b9\u30c8" }, 
       { "operator", "\u30aa\u30da\u30ec\u30fc\u30bf" },
       { "Both", "PS/PCL" },
       { "PCL", "PCL" },
       { "PS", "PS" },
       { "PCL XL", "PCL XL" },
       { "Inches", "\u30A4\u30F3\u30C1" },
       { "Millimeters", "\u30DF\u30EA\u30E1\u30FC\u30C8\u30EB" },
       { "Points", "\u30DD\u30A4\u30F3\u30C8" }, 
       { "Server not found, continue?", "\u30b5\u30fc\u30d0\u304c\u898b\u3064\u304b\u308a\u307e\u305b\u3093\u3002\u7d9a\u884c\u3057\u307e\u3059\u304b\uff1f" },
       { "Invalid user/password, continue?", "\u4e0d\u6b63\u30e6\u30fc\u30b6\u540d/\u30d1\u30b9\u30ef\u30fc\u30c9\u3067\u3059\u3002\u7d9a\u884c\u3057\u307e\u3059\u304b\uff1f" },

       { "Actions",       "\u30a2\u30af\u30b7\u30e7\u30f3" },
       { "Alert!",         "\u8b66\u544a" },
       { "Application Settings:",   "\u30A2\u30D7\u30EA\u30B1\u30FC\u30B7\u30E7\u30F3\u8A2D\u5B9A\uFF1A" },

       { "Cancel",        "\u30ad\u30e3\u30f3\u30bb\u30eb" },
       { "Cancel Printing","\u5370\u5237\u306E\u53D6\u6D88\u3057" },
       { "Cancel Processing","\u51E6\u7406\u306E\u53D6\u6D88\u3057" },
       { "Clear",         "\u6D88\u53BB" },
       { "Clear the server?",   "\u30B5\u30FC\u30D0\u3092\u521D\u671F\u5316\u3057\u307E\u3059\u304B\uFF1F" },

       { "Close",         "\u9589\u3058\u308b" },
       { "Configuration", "\u69cb\u6210" },
       { "Confirm...",       "\u78ba\u8a8d..." },
       { "Continue",      "\u7d9a\u884c" },
       { "copy"  ,        "\u30b3\u30d4\u30fc" },
       { "Copy",         "\u30b3\u30d4\u30fc" },

       { "Cut",           "\u5207\u308A\u53D6\u308A" },
       { "Delete",        "\u524A\u9664" },
       { "Don't show this dialog again.",      "\u6B21\u56DE\u304B\u3089\u3053\u306E\u30C0\u30A4\u30A2\u30ED\u30B0\u3092\u8868\u793A\u3057\u306A\u3044" },		
       { "Duplicate",     "\u8907\u88FD" },

       { "Edit",          "\u7de8\u96c6" },
       { "Exit",          "\u7d42\u4e86" },
       { "File",          "\u30D5\u30A1\u30A4\u30EB" },
       { "Find...",          "\u691c\u7d22..." },
       { "FreeForm",      "FreeForm" },

       { "Held",          "\u5f85\u6a5f" },
       { "Held Jobs",      "\u5f85\u6a5f\u30b8\u30e7\u30d6" },
       { "Hold",          "\u5f85\u6a5f" },
       { "Impose",        "\u9762\u4ed8\u3051" },
       { "Initializing",  "\u521D\u671F\u5316\u4E2D" },

       { "kLibraryError",      "\u5fc5\u8981\u306a\u30e9\u30a4\u30d6\u30e9\u30ea\u304c\u898b\u3064\u304b\u308a\u307e\u305b\u3093\u3002\u518d\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u3057\u3066\u304f\u3060\u3055\u3044\u3002" },
       { "kMemoryError",      "\u30e1\u30e2\u30ea\u4e0d\u8db3\uFF1A\u4eee\u60f3\u30e1\u30e2\u30ea\u3092\u5897\u3084\u3057\u3066\u3001\u518d\u8a66\u884c\u3057\u3066\u304f\u3060\u3055\u3044\u3002" },
       { "kProtected",   "\u672C\u30D7\u30ED\u30B0\u30E9\u30E0\u306F\u8457\u4F5C\u6A29\u6CD5\u304A\u3088\u3073\u56FD\u969B\u6761\u7D04\u306B\u3088\u308A\u4FDD\u8B77\u3055\u308C\u3066\u3044\u307E\u3059\u3002" },

       { "List Editor",     "\u30ea\u30b9\u30c8\u30a8\u30c7\u30a3\u30bf" },
       { "New...",          "\u65b0\u898f..." },
       { "No",           "\u3044\u3044\u3048" },
       { "OK",           "OK" },
       { "Open...",         "\u958b\u304f..." },

       { "Paste",        "\u8cbc\u308a\u4ed8\u3051" },
       { "Preferences...",  "\u74b0\u5883\u8a2d\u5b9a..." },
       { "Preview",      "\u30D7\u30EC\u30D3\u30E5\u30FC" },
       { "Print",        "\u5370\u5237" },
       { "Print...",       "\u5370\u5237..." },
       { "Printed",      "\u5370\u5237\u6E08\u307F" },
       { "Printing",     "\u5370\u5237\u4E2D" },
       { "printing",     "\u5370\u5237\u4E2D" },
       { "Processing",   "\u51E6\u7406\u4E2D" },
       { "processing",   "\u51E6\u7406\u4E2D" },
       { "Progress",     "\u9032\u884c\u72b6\u6cc1" },
       { "Properties",   "\u30D7\u30ED\u30D1\u30C6\u30A3" },
       { "Quit",         "\u4E2D\u6B62" },

       { "Refresh",      "\u66F4\u65B0" },
       { "Rename",       "\u540D\u524D\u306E\u5909\u66F4" },
       { "Retry",        "\u518D\u8A66\u884C" },

       { "Save a copy as:",  "\u5225\u540D\u4FDD\u5B58\uFF1A" },
       { "Select a file.",   "\u30D5\u30A1\u30A4\u30EB\u9078\u629E" },
       { "Spooling",      "\u30B9\u30D7\u30FC\u30EB\u4E2D" },
       { "spooling",      "\u30B9\u30D7\u30FC\u30EB\u4E2D" },
       { "status",        "\u30b8\u30e7\u30d6\u72b6\u6cc1" },
       { "Total Jobs",     "\u30b8\u30e7\u30d6\u5408\u8a08" },

       { "Undo",   "\u5143\u306b\u623B\u3059" },
       { "Untitled",       "\u7121\u984C" },
       { "US Patents:",      "\u7c73\u56fd\u7279\u8a31\uff1a" },

       { "username",   "\u30e6\u30fc\u30b6" },
       { "Waiting",    "\u5f85\u6a5f\u4e2d" },
       { "Window",     "\u30A6\u30A3\u30F3\u30C9\u30A6" },
       { "Yes",        "\u306F\u3044" },
       { "time",        "\u65E5\u6642" },

       { "Server List",         "\u30B5\u30FC\u30D0\u4E00\u89A7" },
       { "Process/Hold",        "\u51E6\u7406/\u5F85\u6A5F" },
       { "Login Problem",  "\u30ed\u30b0\u30a4\u30f3\u306b\u554f\u984c\u304c\u3042\u308a\u307e\u3059" },
       { "Support#",        "\u30b5\u30dd\u30fc\u30c8\u756a\u53f7" },
	   { "Don't Save",       "\u4FDD\u5B58\u3057\u306A\u3044" },

       { "Default",        "\u30c7\u30d5\u30a9\u30eb\u30c8" },
       { "Please make sure the Server at:", "\u6b21\u306e\u30b5\u30fc\u30d0:" },
       { "is running.", "\u304c\u8d77\u52d5\u3057\u3066\u3044\u308b\u3053\u3068\u3092\u78ba\u8a8d\u3057\u3066\u304f\u3060\u3055\u3044" },
       { "Error!", "\u30a8\u30e9\u30fc" },
       { "Restart Server", "\u30b5\u30fc\u30d0\u306e\u518d\u8d77\u52d5" },
       { "Restart the server?", "\u30b5\u30fc\u30d0\u3092\u518d\u8d77\u52d5\u3057\u307e\u3059\u304b\uff1f" },
       { "Reboot the server?", "\u30b5\u30fc\u30d0\u3092\u30ea\u30d6\u30fc\u30c8\u3057\u307e\u3059\u304b\uff1f" },
       { "Help", "\u30d8\u30eb\u30d7" },
       { "Download...", "\u30c0\u30a6\u30f3\u30ed\u30fc\u30c9..." },
       { "Unknown", "\u4e0d\u660e" },

       { "Device(s)",  "\u30c7\u30d0\u30A4\u30b9" },

       { "page", "\u30da\u30fc\u30b8" },
       { "Enter Name", "\u30D5\u30A1\u30A4\u30EB\u540D\u5165\u529B" },

       { "Add...", "\u8ffd\u52a0..." },

       { "Save", "\u4fdd\u5b58" },

       { "Confirm!", "\u78ba\u8a8d" },
       { "Redo", "\u3084\u308a\u76f4\u3057" },
       { "of", "/" },
       { "Type", "\u7a2e\u985e" },
       { "Name", "\u540d\u524d" },
       { "Locked", "\u30ed\u30c3\u30af" },
       { "print status", "\u5370\u5237\u72b6\u6cc1" },

       { "Warning!", "\u8b66\u544a" },
       { "Units:", "\u5358\u4f4d:"},

       { "Copyright 1990-2004", "Copyright \u00A9 2004"},
       { "All Rights Reserved", "All rights reserved."},

    };
}
