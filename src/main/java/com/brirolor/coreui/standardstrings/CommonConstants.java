package com.brirolor.coreui.standardstrings;

/**
 * Definitions of 'common', that is re-usable, standard strings for use in key names and for low level
 * way of using menu items etc. without having to translate everything into various language strings
 * up front.
 **/
public class CommonConstants {

    // Key names for localizable action strings
    public static final String kActionSaveAs = "kActionSaveAs";
    
    // File Menu
    public static final String kMenuFile = "File";
    /**
     * Each value also serves as a lookup key in the CommonStrings bundles, so changing a string
     * here breaks its translation unless the tables are changed to match.
     */
    public static final String kMenuFileNew = "New...";
    public static final String kMenuFileClose = "Close";
    public static final String kMenuFilePreview = "Preview";
    public static final String kMenuFilePrint = "Print";
    /**
     * The Macintosh bundle maps this key to "Quit".
     */
    public static final String kMenuFileExit = "Exit";
    
    // Edit Menu
    public static final String kMenuEditTitle = "Edit";
    public static final String kMenuEditUndo = "Undo";
    public static final String kMenuEditRedo = "Redo";
    public static final String kMenuEditCut = "Cut";
    public static final String kMenuEditCopy = "Copy";
    public static final String kMenuEditPaste = "Paste";
    /**
     * In the German table "Clear" and "Delete" both become "Löschen", so these two items show the
     * same label there.
     */
    public static final String kMenuEditClear = "Clear";
    public static final String kMenuEditDelete = "Delete";
    public static final String kMenuEditSearch = "Find...";
    public static final String kMenuEditPreferences = "Preferences...";
    public static final String kProperties = "Properties";
    
    // Action Menu
    public static final String kMenuActionPreview = "Preview";
    /**
     * Values starting with k are symbolic keys rather than display text.
     */
    public static final String kTogglePreview = "kTogglePreview";
    public static final String kDuplicatePage = "Duplicate Page";
    public static final String kDeletePage = "Delete Page";
    public static final String kRotatePage = "Rotate Page";
    public static final String kMenuZoom = "Zoom";
    /**
     * No space in the value; a lookup must use it exactly as written.
     */
    public static final String kMenuPaperSize = "PaperSize";
    public static final String kMenuPaperSource = "PaperSource";
    public static final String kMenuScale = "Scale";
    public static final String kMenuUnits = "Units";
    public static final String kMenuChangeMargins = "kMenuChangeMargins";
    
    // Action Menu
    public static final String kMenuActionCANCELPROCESSING = "Cancel Processing";
    /**
     * These values match the table keys exactly, including case and spaces.
     */
    public static final String kMenuActionCANCELPRINTING = "Cancel Printing";
    public static final String kMenuActionPAUSEPROCESSING= "Pause Processing";
    public static final String kMenuActionPAUSEPRINTING = "Pause Printing";
}
