/*
 * Holds the English text for the spot color editor as a list resource bundle: menu labels, dialog
 * titles, help lines, warnings, error messages and color unit labels, plus one dialog size. The
 * public constants name the menu keys so that code can look them up without repeating literals.
 * The contents table uses the same constants as keys, and each one maps to a value equal to its
 * own text. Lookups go through the inherited ResourceBundle methods, which read the table from
 * getContents.
 */
package com.brirolor.applications.cwpt.resources.uiservice.spotcolor;

import java.awt.Dimension;
import java.util.ListResourceBundle;

/**
 * Every value is a String read with getString except ProfileSelectorDlg.size, a Dimension that
 * needs getObject. Many keys are the English text itself and must be passed exactly as written:
 * "Output Profile: " keeps its trailing space, while "Substitute Color:" has no trailing space
 * even though its value does.
 */
public class FDStrings extends ListResourceBundle {

    /**
     * These are compile-time String constants, so classes that use them get the literal copied in
     * when they are compiled. After a value changes, those classes must be recompiled. The
     * matching key in contents follows the change on its own because the table uses the field.
     */
    public static final String kMenuCommandHelpAbout = "About Spot-On...";
    /**
     * Matches the "Close" key of FDMenuShortcuts, so one string can look up both this label and
     * its shortcut there: VK_L in the base table and VK_W for en_NC_MAC.
     */
    public static final String kMenuCommandFileClose = "Close";
    public static final String kMenuFile = "File";
    /**
     * The field name speaks of applying changes, but its key and label are "Save", which matches
     * the Save shortcut key (VK_S). Its help row is keyed by the literal
     * "kMenuFileApplyChangesHelp", spelled from the field name, so renaming the field does not
     * move that help entry.
     */
    public static final String kMenuFileApplyChanges = "Save";
    /**
     * By their help rows, Upload saves an ICC named color profile to local disk and Download sends
     * one from local disk to the server. Both help keys are literals, not derived from these
     * fields.
     */
    public static final String kMenuFileUpload = "Upload...";
    public static final String kMenuFileDownload = "Download...";
    public static final String kMenuFileRevert = "Revert Group";
    /**
     * This text appears again later in contents as a literal key. When the lookup is built, the
     * later row replaces this one, so the later row's value is the one returned and both rows must
     * be edited together.
     */
    public static final String kMenuFileRevertColors = "Revert Factory Color";
    public static final String kMenuFileRevertToFactory = "Revert To Factory...";
    public static final String kMenuFileSelectOutputProfile = "Select Output Profile...";
    public static final String kMenuFilePageSetup = "Page Setup...";
    public static final String kMenuFilePrint = "Print...";
    /**
     * Shares the key text "Exit" with FDMenuShortcuts, whose base table gives VK_X and whose
     * en_NC_MAC and ja_NC_MAC tables give VK_Q.
     */
    public static final String kMenuFileExit = "Exit";
    public static final String kMenuEdit = "Edit";
    /**
     * Undo, Cut, Copy and Paste match FDMenuShortcuts keys, which give VK_Z, VK_X, VK_C and VK_V
     * in the base table. Cut, Copy and Paste also have help rows keyed by their field names plus
     * "Help".
     */
    public static final String kMenuCommandEditUndo = "Undo";
    public static final String kMenuCommandEditCut = "Cut";
    public static final String kMenuCommandEditCopy = "Copy";
    public static final String kMenuCommandEditPaste = "Paste";
    /**
     * Named for clearing, yet its key and label are "Delete". ControlBarResources has its own
     * "Delete" key, but the two bundles are separate, so neither entry affects the other.
     */
    public static final String kMenuCommandEditClear = "Delete";
    public static final String kMenuEditNewGroup = "New Group...";
    public static final String kMenuEditNewColor = "New Color...";
    public static final String kMenuEditNewSubstituteGroup = "New Substitute Group...";
    public static final String kMenuEditNewSubstituteColor = "New Substitute Color...";          // similar to kMenuEditNewColor
    /**
     * Its help row, "kMenuCommandEditCloseAllHelp", says this command collapses all groups.
     */
    public static final String kMenuCommandEditCloseAll = "Close All";
    public static final String kMenuEditOpenColorCategory = "Open Group";
    public static final String kMenuEditCloseColorCategory = "Close Group";
    /**
     * Up and Down are bare words here. Their help rows say Up moves an item to higher priority in
     * the list and Down moves it to lower priority.
     */
    public static final String kMenuEditMoveColorItemUp = "Up";
    public static final String kMenuEditMoveColorItemDown = "Down";
    /**
     * The key "Find..." with dots is distinct from the plain "Find" row in contents. "Find..." and
     * "Find Again" are also FDMenuShortcuts keys, bound to VK_F and VK_G.
     */
    public static final String kMenuEditFind = "Find...";
    public static final String kMenuEditFindAgain = "Find Again";
    public static final String kMenuEditColorSearch = "Color Search...";
    public static final String kMenuEditPreferences = "Preferences...";
    /**
     * The same text is listed again later as a literal row. That later row's value is the one the
     * bundle returns, so keep the two in step.
     */
    public static final String kMenuInstrument = "Instrument";
    /**
     * Matches the "Start..." key in FDMenuShortcuts, bound to VK_8 in the base table, while Stop
     * has no shortcut row there.
     */
    public static final String kMenuInstrumentStart = "Start...";
    public static final String kMenuInstrumentStop = "Stop";

    /**
     * Rows are a key then its value, and ListResourceBundle puts them into a map in order. A key
     * listed twice keeps its last value, and a null key or value throws NullPointerException when
     * the map is built. Some values break lines with \n and others use HTML tags. "Named Color Not
     * Found.Err" holds a {0} slot for a value to be substituted. "namedcolor1.abbr" ends and
     * "namedcolor2.abbr" starts with a single quote, so a name placed between them appears quoted.
     * ProfileSelectorDlg.size is a shared mutable Dimension that must be read with getObject and a
     * cast.
     */
    static final Object[][] contents = new Object[][]{
        // --------------- String Resources -------------------
        {"CopyrightMsg", "Copyright, 2002.\nNorthwind Systems, Inc.\nAll rights reserved"},
        {"Protected", "This program is protected by U.S and International copyright laws."},
        {"US Patents:", "US Patents:"},
        {"Fiery Spot-On", "Spot-On"},
        {"Fiery", "Fiery"},
        {"Version", "Version"},
        {"OK", "OK"},
        {"Cancel", "Cancel"},
        {"Alert!", "Alert!"},
        {"Help", "Help"},

        // --------------- Menu resources -------------------
        {kMenuCommandHelpAbout, "About Spot-On..."},
        {kMenuCommandFileClose, "Close"},
        {kMenuFile, "File"},
        {kMenuFileApplyChanges, "Save"},
        {kMenuFileUpload, "Upload..."},
        {kMenuFileDownload, "Download..."},
        {kMenuFileRevert, "Revert Group"},
        {kMenuFileRevertColors, "Revert Factory Color"},
        {kMenuFileRevertToFactory, "Revert To Factory..."},
        {kMenuFileSelectOutputProfile, "Select Output Profile..."},
        {kMenuFilePageSetup, "Page Setup..."},
        {kMenuFilePrint, "Print..."},
        {kMenuFileExit, "Exit"},
        {kMenuEdit, "Edit"},
        {kMenuCommandEditUndo, "Undo"},
        {kMenuCommandEditCut, "Cut"},
        {kMenuCommandEditCopy, "Copy"},
        {kMenuCommandEditPaste, "Paste"},
        {kMenuCommandEditClear, "Delete"},
        {kMenuEditNewGroup, "New Group..."},
        {kMenuEditNewColor, "New Color..."},
        {kMenuEditNewSubstituteGroup, "New Substitute Group..."},
        {kMenuEditNewSubstituteColor, "New Substitute Color..."},
        {kMenuCommandEditCloseAll, "Close All"},
        {kMenuEditOpenColorCategory, "Open Group"},
        {kMenuEditCloseColorCategory, "Close Group"},
        {kMenuEditMoveColorItemUp, "Up"},
        {kMenuEditMoveColorItemDown, "Down"},
        {kMenuEditFind, "Find..."},
        {kMenuEditFindAgain, "Find Again"},
        {kMenuEditColorSearch, "Color Search..."},
        {kMenuEditPreferences, "Preferences..."},
        {kMenuInstrument, "Instrument"},
        {kMenuInstrumentStart, "Start..."},
        {kMenuInstrumentStop, "Stop"},

        // --------------- Warning messages -------------------
        {"clear.warn", "Are you sure that you want to clear \nthe selected item(s)?"},

        // --------------- Spot-On titles -------------------
        {"Color Names", "Color Names"},
        {"Color Neighbor Pattern", "Color Neighbor Pattern"},
        {"Color Search Pattern", "Color Search Pattern"},
        {"Color Swatches", "Color Swatches"},
        {"Define Two-Color Print Map", "Define 2-Color Print Map"},
        {"Print:", "Print:"},
        {"as", "as"},
        {"Named Color Group:", "Named Color Group:"},
        {"Named Color:", "Named Color:"},
        {"Process Color:", "Process Color:"},

        // Paper Catalog related info
        {"PCSpotonCustomCMYK", "Spot-On maintains custom CMYK color values for each output profile in your color server."},
        {"PCSelectOutputProfile", "Select the output profile to use with Spot-On."},
        {"PCDirectily:", "Directly:"},
        {"PCAssociated:", "Associated with this Paper Catalog entry:"},
        {"PCDetails", "Details..."},
        {"PCMissingInfo", "Missing Information"},
        {"PCMissingPaperInfo", "Information is missing in Paper Catalog about <br>the paper you have selected."},
        {"PCInfoNeeded", "The following information is needed:"},
        {"PCOutputProfile", "Output Profile"},
        {"PCTrayAssoc", "Tray association"},
        {"PCAddInfoMsg", "Add this information in the Paper Catalog <br>application or select another paper <br>or directly select an output profile."},
        {"PCPaperName:", "Paper Name:"},

        // --------------- Spot-On misc titles -------------------
        {"copy", "copy"},
        {"Current Output Profile", "Current Output Profile"},
        {"Device not found!", "Device not found!"},
        {"ED100 not found!", "Northwind Densitometer ED-100 not found!"},
        {"DuplicateName.warn", "The name you specified already exists. Please specify another name."},
        {"editSpotColors.abbr", "Edit spot colors for this output profile:"},
        {"endSearch.abbr", "Spot-On has finished searching the list."},
        {"Find", "Find"},
        {"Find what:", "Find what:"},
        {"Monitor Profile", "Monitor Profile"},
        {"No", "No"},
        {"Output Profile: ", "Output Profile: "},
        {"Output Style", "Output Style"},
        {"Paper Size", "Paper Size"},
        {"Paper Tray", "Paper Tray"},
        {"Halftone Screen", "Halftone Screen"},
        {"Prefix", "Prefix"},
        {"Print Setup", "Print Setup"},
        {"Remind again?", "Remind again?"},
        {"Rename Color", "Rename Color"},
        {"Rename.warn", "The color/group you are about to paste has multiple prefix and/or suffix information."},
        {"TwoPrintLabel", "<HTML><b>Note: </b>As it is possible to have the same color in multiple color groups, the first (highest) color in the list will be used.</HTML>"},
        {"Named Color Not Found.Err", "The color {0}, does not exist in a\ncurrently defined color group.\n \nPlease re-type the name or add it to a color \ngroup, then enter again."},
        {"Named Color Not Entered.Err", "No Named Color has been entered for one of \nthe color maps. \n \nPlease enter a Named Color in the field provided \nor select the Process Color option."},
        {"ErrorTittleNotFound", "Error: Named Color Not Found"},
        {"ErrorTittleNotEntered", "Error: Named Color Not Entered"},
        {"Note:", "Note:"},

        {"revert.abbr", "Revert this group to last saved condition?"},
        {"revertFactory.abbr", "Revert to factory default"},
        {"revertFactoryColor.abbr", "Revert the selected color(s) \nto its factory default setting?"},
        {"Save As:", "Save As:"},
        {"Save changes?", "Save changes?"},
        {"Select file:", "Select file:"},
        {"Select Output Profile", "Select Output Profile"},
        {"Set Center Patch Color", "Set Center Patch Color"},
        {"Suffix", "Suffix"},
        {"Untitled", "Untitled"},
        {"Yes", "Yes"},

        {"enterValues.abbr", "Enter the values desired for the center patch color."},
        {"Enter color numbers as:", "Enter CMYK values as:"},
        {"Percentages", "Percentages"},
        {"Device Codes", "Device Codes"},
        {"Old", "Old"},
        {"New", "New"},
        {"Current Monitor Profile", "Current Monitor Profile"},
        {"Browse...", "Browse..."},
        {"Monitor Compensation", "Monitor Compensation"},
        {"Select Monitor Profile", "Select Monitor Profile"},
        {"Saturation", "Saturation"},
        {"Lightness", "Lightness"},
        {"Color Spacing", "Color Spacing"},
        {"Colorant Levels", "Colorant Levels"},
        {"Print Pattern", "Print Pattern"},
        {"Revert Factory Color", "Revert Factory Color"},
        {"Color Directions Legend", "Color Directions Legend"},

        {"printPattern.help", "Prints color search pattern"},
        {"colorantLevels.help", "CMYK component of selected patch"},
        {"gamutAlarm.help", "The print device may not be able to reproduce the color you are searching for."},
        {"colorSpacing.help", "Controls the amount of variation in the color patches."},
        {"monitorCompensation.help", "Monitor Compensation: simulates printed patch on monitor"},
        {"saturation.help", "Generates neighbor patches as saturation variation of center patch"},
        {"lightness.help", "Generates neighbor patches as lightness variation of center patch"},

        {"Choose Instrument", "Choose Instrument"},
        {"Auto", "Auto"},
        {"Choose Port", "Choose Port"},
        {"Modem Port", "Modem Port"},
        {"Printer Port", "Printer Port"},
        {"Port", "Port"},
        {"Instrument", "Instrument"},
        {"Error", "Error"},

        {"Color names must be 1 to 31 characters long, and can contain only characters in this list:",
            "Color names must be 1 to 31 characters long, and can contain only characters in this list:"},

        {"duplicateColor.abbr", "Duplicated color names detected and removed!"},
        {"iccmon.abbr", "ICC monitor profile wrong format!"},
        {"notCompat.abbr", "File format not compatible!"},
        {"serverdown.abbr", "The server has gone down!"},
        {"centerpatch.abbr", "Center Patch: double-click patch to edit color directly"},
        {"centerthis.abbr", "Neighbor Patch: click to move to center"},
        {"distribution.abbr", "Generate the neighbor patches by varying this"},
        {"group.abbr", "Color Group: double-click to collapse/expand"},
        {"namedcolor1.abbr", "Named Color '"},
        {"namedcolor2.abbr", "' double-click to open color search dialog box."},
        {"variation.abbr", "Controls the amount of variation in the color patches"},
        {"kMenuCommandEditCloseAllHelp", "Collapse all groups."},
        {"kMenuCommandEditCopyHelp", "Copy the selection and put it on the clipboard."},
        {"kMenuCommandEditCutHelp", "Cut the selection and put it on the clipboard."},
        {"kMenuCommandEditPasteHelp", "Paste the clipboard contents."},
        {"kMenuEditMoveColorItemDownHelp", "Move an item down in the list (lower priority)."},
        {"kMenuEditMoveColorItemUpHelp", "Move an item up in the list (higher priority)."},
        {"kMenuFileApplyChangesHelp", "Save changes to server."},
        {"kMenuFileDownloadHelp", "Download ICC named color profile from local disk to server."},
        {"kMenuFileUploadHelp", "Save ICC named color profile to local disk."},
        {"kMenuFilePrintHelp", "Print the selected item in Spot-On swatches format."},

        // ------- Substitute colors
        {"Add Substitute Color", "Add Substitute Color"},
        {"Rename Substitute Color", "Rename Substitute Color"},
        {"Tolerance:", "Tolerance:"},
        {"Small", "Small"},
        {"Large", "Large"},
        {"Substitute Color:", "Substitute Color: "},

        // ------- Units names
        {"%C", "%C"},             // percent cyan
        {"%M", "%M"},             // percent magenta
        {"%Y", "%Y"},             // percent yellow
        {"%K", "%K"},             // percent black
        {"%c", "%c"},             // hundreths cyan
        {"%m", "%m"},             // hundreths magenta
        {"%y", "%y"},             // hundreths yellow
        {"%k", "%k"},             // hundreths black
        {"R", "R"},             //device code (0..255) red
        {"G", "G"},             //device code (0..255) green
        {"B", "B"},             //device code (0..255) blue
        {"r", "r"},           //device code (0..255) hundreths red
        {"g", "g"},           //device code (0..255) hundreths green
        {"b", "b"},           //device code (0..255) hundreths blue
        {"%R", "%R"},            //percent red
        {"%G", "%G"},            //percent green
        {"%B", "%B"},            //percent blue
        {"%r", "%r"},          //hundreths of a percent red
        {"%g", "%g"},          //hundreths of a percent green
        {"%b", "%b"},          //hundreths of a percent blue
        {"RGB (Device Code 0-255)", "RGB (Device Code 0-255)"},
        {"RGB(0-100%)", "RGB(0-100%)"},
        {"CMYK (0-100%)", "CMYK (0-100%)"},

        {".icc/.icm Files", ".icc/.icm Files"},

        {"ProfileSelectorDlg.size", new Dimension(320, 200)},
    };

    /**
     * Returns the one static table, not a copy. Any change a caller makes to the array, or to its
     * shared Dimension, shows up in later lookups.
     */
    public Object[][] getContents() {
        return contents;
    }
}
