/*
 * Supplies the labels, warnings, help text and popup geometry for the control bar panel and its
 * definition dialog as a list resource bundle. Callers look values up through the inherited
 * ResourceBundle methods, which read the key/value pairs returned by getContents. A key missing
 * here is looked up in the parent bundle, if there is one. Most values are Strings, but the last
 * three rows hold AWT objects.
 */
package com.brirolor.applications.cwpt.resources.uiservice.colorsetup.controlbar;

import java.util.ListResourceBundle;

public class ControlBarResources extends ListResourceBundle {

    /**
     * Each row is a key followed by its value. Keys must be non-null Strings and values non-null,
     * or building the lookup throws NullPointerException. Values wrapped in HTML tags carry markup
     * such as BR, P, b and font size, and suit components that render HTML; the other values are
     * plain text. The Point and Dimension rows must be read with getObject and a cast, because
     * getString would throw ClassCastException. They are built once with the class, so every
     * lookup shares the same mutable instances, and a caller that changes one changes it for later
     * lookups too.
     */
    static final Object[][] contents = new Object[][]{
            // ==================== Control Bar Panel Labels =====================
            {"PrintControlBar", "Print Control Bar"},
            {"Available Control Bar", "Available Control Bar"},
            {"Duplicate", "Duplicate"},
            {"Delete", "Delete"},

            // ==================== Control Bar Definition Dialog Labels =====================
            {"DefDlg.title", "Control Bar Definition"},
            {"System Page Size", "System Page Size"},
            {"points", "points"},
            {"Description", "Description"},
            {"Color Bar EPS File", "Color Bar EPS File"},
            {"Standard", "Standard"},
            {"Custom", "Custom"},
            {"None", "None"},
            {"Browse", "Browse"},
            {"JobInfo", "Job Information"},
            {"TextLoc", "Text Location"},
            {"BOTTOM", "Bottom"},
            {"RIGHT", "Right"},
            {"TOP", "Top"},
            {"LEFT", "Left"},
            {"Unit", "Unit"},
            {"INCH", "Inches"},
            {"MILLIMETER", "Millimeters"},
            {"Horizontal", "Horizontal"},
            {"Vertical", "Vertical"},
            {"Dist.abbr", "Distance from edge"},
            {"JobName", "Job Name"},
            {"UserName", "User Name"},
            {"DateTime", "Date/Time"},
            {"Printer", "Printer"},
            {"Server", "Server"},
            {"UserNotes", "User Notes"},
            {"UserInstruction", "User Instruction"},
            {"UserGroup", "User Group"},
            {"StripID", "Control Bar ID"},

            // ==================== Warning and help messages =====================
            {"InvalidPageSize.abbr",     "Please enter an integer number for page size."},
            {"InvalidDistance.abbr",     "Please enter a floating number for distance"},
            {"PageNotUnique.abbr",       "<HTML>A control bar for this system page size already exists.<BR><BR>The original control bar for this system page size will be overwritten.</HTML>"},
            {"InvalidEPS.abbr",          "This file does not appear to be a valid EPS file."},
            {"DeleteWarn.abbr",          "This control bar will be deleted immediately."},
            {"FactoryRestoreWarn.abbr",  "<HTML>Any user-created control bars will be deleted immediately, <br>and the Default control bar will be restored.</HTML>"},
            {"SPSHelp.abbr",             "<HTML> <font size=-1>The <b>System Page Size</b> values to enter here are found on any control bar previously printed on documents using the targeted page size and orientation.<P>The <b>System Page Size</b> is determined by many factors including: application software, driver, job page size and orientation.<P>When no custom control bar is defined for a <b>System Page Size</b>, the <b>Default</b> control bar is used.</font> </HTML>"},
            {"EPSHelp.abbr",             "<HTML> <font size=-1>A control bar may include a personalized EPS file with a custom color bar, logos, text, or any additonal objects necessary for your work. It is not limited to color patches! This EPS file must be designated for the targeted system page size and orientation.</font> </HTML>"},

            // ==================== popup info dimensions =====================
            {"SPSPopup.location",      new java.awt.Point(-200, 0)},
            {"SPSPopup.size",          new java.awt.Dimension(300, 250)},
            {"EPSPopup.size",          new java.awt.Dimension(250, 150)},
    };

    /**
     * Returns the one static table itself, not a copy. ListResourceBundle reads it to build its
     * key lookup when it first needs a key.
     */
    public Object[][] getContents() {
        return contents;
    }
}
