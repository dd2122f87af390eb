/*
 * Supplies the Japanese-locale text and a few layout values for the color setup screens as
 * key/value pairs held in one static table. ResourceBundle.getBundle picks this class when the
 * requested locale is Japanese and the base name ends in CSETResources. The ListResourceBundle
 * machinery then calls getContents to build its lookup map, and callers fetch each label, message
 * or dialog title by its string key. Most values are Strings, many written as Unicode escapes and
 * some left in English, while the popup location and sizes are AWT Point and Dimension objects.
 */
package com.brirolor.applications.cwpt.resources.uiservice.colorsetup;

import java.awt.Dimension;
import java.awt.Point;
import java.util.ListResourceBundle;

/**
 * The class must stay public and keep its implicit public no-argument constructor, because
 * ResourceBundle.getBundle creates it by reflection. A lookup whose key is not found here moves on
 * to any parent bundle in the ResourceBundle chain. If no bundle in the chain has the key, the
 * lookup throws MissingResourceException, so a key added elsewhere but not here may still resolve,
 * only in the parent's language.
 */
public class CSETResources_ja extends ListResourceBundle {
    /**
     * Each row pairs a String key with its value, and ListResourceBundle rejects a null key or
     * value with NullPointerException when it builds its map. Keys match exactly, case, spaces and
     * punctuation included, so "Warning" and "WARNING!" are separate entries, and a repeated key
     * would let the later row replace the earlier one. Rows holding a Point or Dimension must be
     * read with getObject and cast, since getString would throw ClassCastException for them. The
     * {0} in "CSET_CONTROLBAR_PROCESS" stays literal until the text goes through MessageFormat.
     * Values starting with <HTML> show as markup only in Swing components that parse such text.
     */
    static final Object[][] contents = new Object[][] {
    	{"CSETFrame.title", "Color Setup"},
        // package service
    	{"CSET_COLORFLOW", "\u30AB\u30E9\u30FC\u51E6\u7406\u30D5\u30ED\u30FC"},
    	{"CSET_CONTROLBAR", "\u30B3\u30F3\u30C8\u30ED\u30FC\u30EB\u30D0\u30FC"},
    	{"CSET_AUTOTRAPPING", "\u81EA\u52D5\u30C8\u30E9\u30C3\u30D4\u30F3\u30B0"},
    	{"CSET_PROGRESSIVES", "\u30D7\u30ED\u30B0\u30EC\u30C3\u30B7\u30D6"},
        // input panel        
    	{"CSET_RGBPROFILE", "RGB \u30BD\u30FC\u30B9\u30D7\u30ED\u30D5\u30A1\u30A4\u30EB"},
    	{"CSET_SIMULATIONPROFILE", "CMYK\u30B7\u30DF\u30E5\u30EC\u30FC\u30b7\u30e7\u30f3\u30D7\u30ED\u30D5\u30A1\u30A4\u30EB"},
        {"CSET_OUTPUTPROFILE", "\u51FA\u529B\u30D7\u30ED\u30D5\u30A1\u30A4\u30EB"},
        {"CSET_RENDERINGSTYLE", "\u30AB\u30E9\u30FC\u306E\u8868\u73FE"},
        {"CSET_RGBRENDERINGSTYLE", "\u30AB\u30E9\u30FC\u306E\u8868\u73FE(RGB)"},
        {"CSET_CMYKRENDERINGSTYLE", "\u30AB\u30E9\u30FC\u306E\u8868\u73FE(CMYK)"},
        {"CSET_RGBSEPARATION", "RGB\u8272\u5206\u89E3"},
        {"CSET_PUREBLACK", "\u30C6\u30AD\u30B9\u30C8\u3068\u753B\u50CF\u306B\u7D14\u30D6\u30E9\u30C3\u30AF\u4F7F\u7528"},
        {"CSET_RICHBLACK", "\u30D6\u30E9\u30C3\u30AF\u51E6\u7406"},
        {"CSET_BLACKOVERPRINT", "\u30D6\u30E9\u30C3\u30AF\u30AA\u30FC\u30D0\u30FC\u30D7\u30EA\u30F3\u30C8"},
        {"CSET_INDEXTABLE", "\u30A4\u30F3\u30C7\u30C3\u30AF\u30B9\u30C6\u30FC\u30D6\u30EB"},
        {"CSET_HIFIPROFILE", "Hi-Fi\u30D7\u30ED\u30D5\u30A1\u30A4\u30EB"},
        {"CSET_USEPROFILE", "\u30D7\u30ED\u30D5\u30A1\u30A4\u30EB\u4F7F\u7528"},
        {"CSET_GCRCONTROL", "GCR\u30B3\u30F3\u30C8\u30ED\u30FC\u30EB"},
        {"CSET_WEBPRINT", "Web\u30D7\u30EA\u30F3\u30C8\u30AA\u30D7\u30B7\u30E7\u30F3"},
        // Input panel elements         
        {"CSET_RGB", "RGB"},
        {"CSET_CMYK", "CMYK"},
        {"CSET_SPOT", "\u30B9\u30DD\u30C3\u30C8"},
        {"CSET_BLACK", "\u30D6\u30E9\u30C3\u30AF"},
        {"CSET_INDEX", "\u30A4\u30F3\u30C7\u30C3\u30AF\u30B9"},        
        {"CSET_HIFI", "Hi-Fi"},
        {"CSET_SIMULATION", "\u30B7\u30DF\u30E5\u30EC\u30FC\u30B7\u30E7\u30F3"},
        {"CSET_OUTPUT", "\u51FA\u529B"},
        {"CSET_FULL", "\u30D5\u30EB"},
        {"CSET_QUICK", "\u30AF\u30A4\u30C3\u30AF"},
        {"CSET_SPECIFIED", "\u6307\u5B9A"},
        {"CSET_AUTOMEDIASCREEN", "\u30A4\u30F3\u30AF/\u7528\u7D19/\u30B9\u30AF\u30EA\u30FC\u30F3\u306B\u3088\u308A\u81EA\u52D5\u9078\u629E"},
        {"CSET_GCROUTPUT", "\u51FA\u529B\u30D7\u30ED\u30D5\u30A1\u30A4\u30EB"},
        {"CSET_GCRSIMULATON", "\u30B7\u30DF\u30E5\u30EC\u30FC\u30b7\u30e7\u30f3\u30D7\u30ED\u30D5\u30A1\u30A4\u30EB"},
        {"CSET_DEFINE", "\u30C6\u30FC\u30D6\u30EB\u5B9A\u7FA9"},
        {"CSET_SETUP", "\u8A2D\u5B9A..."},
        {"CSET_FACTORY", "\u5DE5\u5834\u51FA\u8377\u5024"},
        {"CSET_OTHERFORMATS", "\u4ED6\u306E\u30D5\u30A9\u30FC\u30DE\u30C3\u30C8"},
        {"CSET_EPS", "EPS"},
        // Info message dialog
        {"CSET_DEFAULTMESSAGE", "\u3053\u3053\u3067\u306E\u8A2D\u5B9A\u5024\u304C\u3053\u306E\u30D7\u30EA\u30F3\u30BF\u306E\u30C7\u30D5\u30A9\u30EB\u30C8\u5024\u306B\u306A\u308A\u307E\u3059\u3002"},
        {"CSET_CMYKSIMULATIONSTYLE", "CMYK\u30B7\u30DF\u30E5\u30EC\u30FC\u30b7\u30e7\u30f3\u65b9\u6cd5"},
        {"CSET_NONE", "\u306a\u3057"},        
        {"CSET_SPOTCOLORMATCHING", "\u30b9\u30dd\u30c3\u30c8\u30ab\u30e9\u30fc\u30de\u30c3\u30c1\u30f3\u30B0"},
        {"CSET_SETTINGSAPPLIED", "\u73FE\u5728\u306E\u8A2D\u5B9A\u304C\u9069\u7528\u3055\u308C\u307E\u3057\u305F\u3002"},
        {"SERVER_DEFALUTS_MESSAGE", "\u30B5\u30FC\u30D0\u306E\u521D\u671F\u8A2D\u5B9A\u306B\u5FA9\u5E30\u3057\u307E\u3059\u3002\u30AB\u30B9\u30BF\u30E0\u306E\u7DB2\u70B9\u5F62\u72B6\u306F\u6D88\u53BB\u3055\u308C\u307E\u3059\u3002" },
    	{"WARNING!", "\u8B66\u544A"},
    	{"CSET_PAPERSIMULATION", "\u7528\u7d19\u30b7\u30df\u30e5\u30ec\u30fc\u30b7\u30e7\u30f3"},
    	{"CSET_PRESSPROFILE", "\u30D7\u30EC\u30B9\u30D7\u30ED\u30D5\u30A1\u30A4\u30EB"},
    	{"CSET_PROOFPROFILE", "\u6821\u6B63\u30D7\u30ED\u30D5\u30A1\u30A4\u30EB"},
        {"SavePrompt", "\u5225\u306E\u30BF\u30D6\u306B\u79FB\u52D5\u3059\u308B\u524D\u306B\u3053\u306E\u753B\u9762\u3067\u6307\u5B9A\u3057\u305F\u5909\u66F4\u3092\u4FDD\u5B58\u3057\u307E\u3059\u304B\uFF1F"},
        {"Warning", "Color Setup\u8B66\u544A"},
        {"UseMediaDefinedProfile","\u7528\u7D19\u5B9A\u7FA9\u30D7\u30ED\u30D5\u30A1\u30A4\u30EB\u3092\u4F7F\u7528"},
        {"PrintControlBar","\u30B3\u30F3\u30C8\u30ED\u30FC\u30EB\u30D0\u30FC\u5370\u5237"},
        // Control Bar panel
        {"Available Control Bar", "\u4F7F\u7528\u53EF\u80FD\u306A\u30B3\u30F3\u30C8\u30ED\u30FC\u30EB\u30D0\u30FC"},
        {"Duplicate", "\u8907\u88FD"},
        {"Delete", "\u524A\u9664"},
        {"CSET_CONTROLBAR_PROCESS", "\u30B3\u30F3\u30C8\u30ED\u30FC\u30EB\u30D0\u30FC \u300C{0}\u300D \u51E6\u7406\u4E2D..."},
        //Control bar Print prompt
        {"DefDlg.title", "\u30B3\u30F3\u30C8\u30ED\u30FC\u30EB\u30D0\u30FC\u5B9A\u7FA9"},
        {"System Page Size","\u30B7\u30B9\u30C6\u30E0\u30DA\u30FC\u30B8\u30B5\u30A4\u30BA"},
        {"points","\u30DD\u30A4\u30F3\u30C8"},
        {"Description","\u8AAC\u660E"},
        {"Color Bar EPS File","\u30AB\u30E9\u30FC\u30D0\u30FCEPS\u30D5\u30A1\u30A4\u30EB"},
        {"Standard","\u6A19\u6E96"},
        {"Custom","\u30AB\u30B9\u30BF\u30E0"},
        {"None","\u306A\u3057"},
        {"Browse","\u53C2\u7167"},
        {"JobInfo","\u30B8\u30E7\u30D6\u60C5\u5831"},
        {"TextLoc","\u30C6\u30AD\u30B9\u30C8\u4F4D\u7F6E"},
        {"BOTTOM","Bottom"},
        {"RIGHT","Right"},
        {"TOP","Top"},
        {"LEFT","Left"},
        {"Unit","\u5358\u4F4D"},
        {"INCH","\u30A4\u30F3\u30C1"},
        {"MILLIMETER","\u30DF\u30EA\u30E1\u30FC\u30C8\u30EB"},
        {"Horizontal","\u6C34\u5E73\u65B9\u5411"},
        {"Vertical","\u5782\u76F4\u65B9\u5411"},
        {"Dist.abbr","\u7AEF\u304B\u3089\u306E\u9593\u9694"},
        {"JobName", "Job Name"},
        {"UserName", "User Name"},
        {"DateTime", "Date/Time"},
        {"Printer", "Printer"},
        {"Server", "Server"},
        {"UserNotes", "User Notes"},
        {"UserInstruction", "User Instruction"},
        {"UserGroup", "User Group"},
        {"StripID", "Control Bar ID"},
        {"InvalidPageSize.abbr","\u30da\u30fc\u30b8\u30b5\u30a4\u30ba\u306B\u306F\u6574\u6570\u3092\u5165\u529B\u3057\u3066\u304F\u3060\u3055\u3044\u3002"},
        {"InvalidPageDim.abbr","\u5165\u529B\u3057\u305F\u30B7\u30B9\u30C6\u30E0\u30DA\u30FC\u30B8\u30B5\u30A4\u30BA\u306F\u30B5\u30FC\u30D0\u306E\u6700\u5927\u8A31\u5BB9\u30B5\u30A4\u30BA\u3092\u8D85\u3048\u3066\u3044\u308B\u305F\u3081\u3001\u30B5\u30A4\u30BA\u5024\u3092\u6700\u5927\u8A31\u5BB9\u5024\u306B\u5909\u63DB\u3057\u307E\u3059\u3002"},
        {"InvalidDistance.abbr","\u8DDD\u96E2\u306B\u306F\u6D6E\u52D5\u5C0F\u6570\u70B9\u6570\u3092\u5165\u529B\u3057\u3066\u304F\u3060\u3055\u3044\u3002"},
        {"PageNotUnique.abbr","<HTML>\u3053\u306E\u30B7\u30B9\u30C6\u30E0\u30DA\u30FC\u30B8\u30B5\u30A4\u30BA\u7528\u306E\u30B3\u30F3\u30C8\u30ED\u30FC\u30EB\u30D0\u30FC\u306F\u3059\u3067\u306B\u5B58\u5728\u3057\u307E\u3059\u3002.<BR><BR>\u3053\u306E\u30B7\u30B9\u30C6\u30E0\u30DA\u30FC\u30B8\u30B5\u30A4\u30BA\u7528\u306E\u30B3\u30F3\u30C8\u30ED\u30FC\u30EB\u30D0\u30FC\u3092\u4E0A\u66F8\u304D\u3057\u307E\u3059\u3002.</HTML>"},
        {"Invalid Distance Unit.abbr","\u7AEF\u304B\u3089\u306E\u8DDD\u96E2\u304C\u30B7\u30B9\u30C6\u30E0\u30DA\u30FC\u30B8\u30B5\u30A4\u30BA\u3092\u8D85\u3048\u3066\u3044\u308B\u305F\u3081\u3001\u30B8\u30E7\u30D6\u60C5\u5831\u306F\u30DA\u30FC\u30B8\u306B\u5370\u5237\u3055\u308C\u307E\u305B\u3093\u3002\u4F5C\u696D\u3092\u7D9A\u884C\u3059\u308B\u524D\u306B\u5024\u3092\u5909\u66F4\u3057\u3066\u304F\u3060\u3055\u3044\u3002"},
        {"InvalidEPS.abbr","\u3053\u306E\u30D5\u30A1\u30A4\u30EB\u306F\u6709\u52B9\u306AEPS\u30D5\u30A1\u30A4\u30EB\u3067\u306F\u3042\u308A\u307E\u305B\u3093\u3002."},
        {"DeleteWarn.abbr", "\u30B3\u30F3\u30C8\u30ED\u30FC\u30EB\u30D0\u30FC\u306F\u76F4\u3061\u306B\u524A\u9664\u3055\u308C\u307E\u3059\u3002"},
        {"FactoryRestoreWarn.abbr","\u30E6\u30FC\u30B6\u306B\u3088\u3063\u3066\u4F5C\u6210\u3055\u308C\u305F\u30B3\u30F3\u30C8\u30ED\u30FC\u30EB\u30D0\u30FC\u3092\u3059\u3079\u3066\u524A\u9664\u3057\u3001\n\u30C7\u30D5\u30A9\u30EB\u30C8\u306E\u30B3\u30F3\u30C8\u30ED\u30FC\u30EB\u30D0\u30FC\u306B\u5FA9\u5E30\u3057\u307E\u3059\u3002"},
        {"SPSHelp.abbr","<HTML> <font size=-1>\u30B7\u30B9\u30C6\u30E0\u30DA\u30FC\u30B8\u30B5\u30A4\u30BA\u5024\u306F\u3001\u5BFE\u8C61\u306E\u30DA\u30FC\u30B8\u30B5\u30A4\u30BA\u304A\u3088\u3073\u5370\u5237\u306E\u5411\u304D\u3092\u4F7F\u7528\u3057\u3066\u5370\u5237\u3055\u308C\u305F\u66F8\u985E\u4E0A\u306E\u30B3\u30F3\u30C8\u30ED\u30FC\u30EB\u30D0\u30FC\u3067\u78BA\u8A8D\u3067\u304D\u307E\u3059\u3002<P>\u30B7\u30B9\u30C6\u30E0\u30DA\u30FC\u30B8\u30B5\u30A4\u30BA\u306F\u3001\u30BD\u30D5\u30C8\u30A6\u30A7\u30A2\u3001\u30C9\u30E9\u30A4\u30D0\u3001\u30B8\u30E7\u30D6\u306E\u30DA\u30FC\u30B8\u30B5\u30A4\u30BA\u3001\u5370\u5237\u306E\u5411\u304D\u3092\u542B\u3080\u8907\u6570\u306E\u8981\u7D20\u306B\u3088\u308A\u6C7A\u5B9A\u3055\u308C\u307E\u3059\u3002<P>\u30B7\u30B9\u30C6\u30E0\u30DA\u30FC\u30B8\u30B5\u30A4\u30BA\u7528\u306B\u30AB\u30B9\u30BF\u30E0\u30B3\u30F3\u30C8\u30ED\u30FC\u30EB\u30D0\u30FC\u304C\u5B9A\u7FA9\u3055\u308C\u3066\u3044\u306A\u3044\u5834\u5408\u306F\u3001\u30C7\u30D5\u30A9\u30EB\u30C8\u306E\u30B3\u30F3\u30C8\u30ED\u30FC\u30EB\u30D0\u30FC\u304C\u4F7F\u7528\u3055\u308C\u307E\u3059\u3002</font> </HTML>"},
        {"EPSHelp.abbr","<HTML> <font size=-1>\u30B3\u30F3\u30C8\u30ED\u30FC\u30EB\u30D0\u30FC\u306B\u306F\u3001\u30AB\u30B9\u30BF\u30E0\u30AB\u30E9\u30FC\u30D0\u30FC\u3001\u30ED\u30B4\u3001\u6587\u5B57\u306A\u3069\u306E\u5FC5\u8981\u306A\u60C5\u5831\u3092\u542B\u3080\u30AB\u30B9\u30BF\u30E0EPS\u30D5\u30A1\u30A4\u30EB\u3092\u4F7F\u7528\u3067\u304D\u307E\u3059\u3002\u3053\u306EEPS\u30D5\u30A1\u30A4\u30EB\u306F\u5BFE\u8C61\u306E\u30B7\u30B9\u30C6\u30E0\u30DA\u30FC\u30B8\u30B5\u30A4\u30BA\u304A\u3088\u3073\u5370\u5237\u306E\u5411\u304D\u306B\u5408\u3046\u3088\u3046\u30C7\u30B6\u30A4\u30F3\u3059\u308B\u5FC5\u8981\u304C\u3042\u308A\u307E\u3059\u3002</font> </HTML>"},
        {"SPSPopup.location", new Point(-200,0)}, 
        {"SPSPopup.size", new Dimension(300,225)}, 
        {"EPSPopup.size", new Dimension(250,150)}, 
        {"AUTO_TRAP_CYAN" , "\u30b7\u30a2\u30f3 : "},
        {"AUTO_TRAP_MAGENTA" , "\u30de\u30bc\u30f3\u30bf : "},
        {"AUTO_TRAP_YELLOW" , "\u30A4\u30A8\u30ED\u30FC : "},
        {"AUTO_TRAP_BLACK" , "\u30D6\u30E9\u30C3\u30AF : "},
        {"AUTO_TRAP_PIXELS" , "\u30D4\u30AF\u30BB\u30EB"},
        {"AUTO_TRAP_PERCENT" , "%"},
        {"AUTO_TRAP_APPLY_AUTOTRAPPING" , "\u81EA\u52D5\u30C8\u30E9\u30C3\u30D4\u30F3\u30B0\u9069\u7528"},
        {"AUTO_TRAP_TRAPWIDTH" , "\u30C8\u30E9\u30C3\u30D4\u30F3\u30B0\u5E45"},
        {"AUTO_TRAP_HORIZONTAL" , "\u6C34\u5E73\u65B9\u5411 : "},
        {"AUTO_TRAP_VERTICAL" , "\u5782\u76F4\u65B9\u5411 : "},
        {"AUTO_TRAP_UNIFORM" , "\u5747\u4E00"},
        {"AUTO_TRAP_TCR" , "\u30C8\u30E9\u30C3\u30D4\u30F3\u30B0\u30AB\u30E9\u30FC\u30EA\u30C0\u30AF\u30B7\u30E7\u30F3"},
        {"AUTO_TRAP_OBJECTS" , "\u30AA\u30D6\u30B8\u30a7\u30af\u30C8\u3092\u753b\u50cf\u306b\u30c8\u30E9\u30C3\u30D7"},
        {"AUTO_TRAP_OBJECTSANDIMAGEBOUNDARIES" , "Trap Objects and Image Boundaries"},
        {"AUTO_TRAP_IMAGESINTERNALLY" , "Trap Objects Internally"},
        {"AUTO_TRAP_FEED" , "\u7D66\u7D19"},
        {"SHAPE_ELIPSE" , "\u6955\u5186"},
        {"SHAPE_RECT" , "\u56DB\u89D2"},
        {"SHAPE_DIAMOND" , "\u30C0\u30A4\u30E4\u30E2\u30F3\u30C9"},
        {"TRAP_OBJTO_IMAGE" , "\u30aa\u30D6\u30B8\u30a7\u30af\u30c8\u3092\u753b\u50cf\u306b\u30c8\u30E9\u30C3\u30D7"},
        {"TRAP_INTERNALLY" , "\u753B\u50CF\u5185\u3067\u30C8\u30E9\u30C3\u30D7"},
        {"TRAP_WIDTH" , "\u30C8\u30E9\u30C3\u30D4\u30f3\u30b0\u5e45"},
        {"TRAP_SHAPE" , "\u30C8\u30E9\u30C3\u30D4\u30f3\u30b0\u30bb\u30eb\u5f62\u72b6"},
        {"TRAP_CLR_RED" , "\u30c8\u30E9\u30C3\u30D4\u30f3\u30b0\u30ab\u30e9\u30fc\u30ea\u30c0\u30af\u30b7\u30e7\u30f3"},
        {"TRAP_OBJ_TYPE" , "\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306e\u30c8\u30E9\u30C3\u30D4\u30f3\u30b0\u65b9\u6cd5"},
        {"CyanString", "\u30b7\u30a2\u30f3"},
        {"YellowString", "\u30A4\u30A8\u30ED\u30FC"},
        {"MagentaString", "\u30DE\u30BC\u30f3\u30BF"},
        {"BlackString", "\u30D6\u30e9\u30C3\u30AF"},
        {"Sheet1String", "\u30b7\u30fc\u30c8 1"},
        {"Sheet2String", "\u30b7\u30fc\u30c8 2"},
        {"Sheet3String", "\u30b7\u30fc\u30c8 3"},
        {"Sheet4String", "\u30b7\u30fc\u30c8 4"},
        {"FactroyDefButton", "Factory Defaults"},
        {"DEVLNK_PROF_IN_USE", "Device Link\u30D7\u30ED\u30D5\u30A1\u30A4\u30EB\u4F7F\u7528\u4E2D"},
        //Halftone simulation controls
        {"Halftone Simulation", "\u30cf\u30fc\u30d5\u30c8\u30fc\u30f3\u30b7\u30df\u30e5\u30ec\u30fc\u30b7\u30e7\u30f3"},
        {"Angle", "\u89d2\u5ea6"},
        {"Dot Shape Preview", "\u7db2\u70b9\u5f62\u72b6\u30d7\u30ec\u30d3\u30e5\u30fc"},
        {"Dot Shape", "\u7db2\u70b9\u5f62\u72b6"},
        {"Frequency (LPI)", "\u7dda\u6570(LPI)"},
        {"PostScript error in this dot shape function.", "\u3053\u306e\u7db2\u70b9\u5f62\u72b6\u95a2\u6570\u306b\u306fPostScript\u30a8\u30e9\u30fc\u304c\u3042\u308a\u307e\u3059\u3002"},
        {"Error: PostScript function", "\u30a8\u30e9\u30fc: PostScript \u95a2\u6570"},
        {"Please enter a Postscript function for dot shape.", "\u7db2\u70b9\u5f62\u72b6\u7528\u306ePostScript\u95a2\u6570\u3092\u5165\u529b\u3057\u3066\u304f\u3060\u3055\u3044\u3002"},
    };

    // Overrides
    public Object[][] getContents() {
        // Returns the shared static array itself rather than a copy. ListResourceBundle calls this
        // on the first lookup and copies the rows into its own map, so later lookups are answered
        // from that map. As a worked case, getObject("EPSPopup.size") yields a Dimension with
        // width 250 and height 150. "SPSPopup.size" gives 300 by 225, and "SPSPopup.location"
        // gives a Point with x of -200 and y of 0.
        return contents;
    }
}
