/*
 * Supplies German-locale display text and a few layout values for a color-setup user interface
 * through the standard ResourceBundle mechanism. A single static two-column table is built once
 * when the class is initialized. getContents hands that same table to ListResourceBundle, which
 * reads it into its own lookup map the first time any key is requested. Callers reach text entries
 * by key through getString and the Point and Dimension entries through getObject. Keys are matched
 * exactly, including case, spaces and trailing punctuation. A key not found here is looked up in
 * the parent bundle chain that ResourceBundle.getBundle sets up, if there is one.
 */
package com.brirolor.applications.cwpt.resources.uiservice.colorsetup;

import java.awt.Dimension;
import java.awt.Point;
import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class when the requested locale's language is German,
 * because the _de suffix on the class name marks its locale and the base name is the class name
 * without that suffix. ListResourceBundle implements handleGetObject and getKeys from the array
 * that getContents returns, so this class only has to supply that array.
 */
public class CSETResources_de
    extends ListResourceBundle
{

    /**
     * Shared by every instance and assigned exactly once, in the static initializer below. Each
     * inner array holds a key at index 0 and its value at index 1. Most values are Strings, but
     * three are java.awt.Point or Dimension objects. For those keys getString fails with
     * ClassCastException, because it casts the stored value to String, so callers must use
     * getObject and cast to the AWT type themselves.
     */
    static final Object[][] contents;

    /**
     * ResourceBundle.getBundle creates bundle classes reflectively through a public no-argument
     * constructor. This constructor must therefore stay public and parameterless even though it
     * does nothing; all data comes from the static table.
     */
    public CSETResources_de()
    {
    }

    /**
     * ListResourceBundle calls this when it first builds its lookup map, not on every getString.
     * It copies each row into a map keyed by the row's first element. A null key or value in any
     * row causes a NullPointerException at that point. Adding a row whose key already exists
     * replaces the earlier row's value with the later one without any error.
     */
    public Object[][] getContents()
    {
        // Returns the shared static array itself rather than a copy, so every instance of this
        // class reads the same rows and nothing is rebuilt per instance or per call.
        return contents;
    }

    /**
     * Runs once when the class is initialized, which the JVM completes before any constructor or
     * instance method of this class can run. Because of that ordering, getContents never returns
     * an unset field when reached through a normally created instance.
     */
    static 
    {
        // Rows keep their values literally, including leading and trailing spaces such as in "Cyan
        // : " or " Farbreduktion" and embedded \n line breaks. Values starting with <HTML> are
        // rendered as HTML in Swing text components, so <BR> and <P> there produce line breaks. If
        // CSET_CONTROLBAR_PROCESS is passed through java.text.MessageFormat with the argument A4,
        // the doubled quotes become single quotes and {0} is replaced, giving Kontrollstreifen
        // 'A4' wird verarbeitet... The SPSPopup.location row holds a Point with x -200 and y 0.
        // SPSPopup.size and EPSPopup.size hold Dimensions of 300 by 220 and 250 by 150.
        Object entries[][] = {
            {
                "CSETFrame.title", "Color Setup"
            }, {
                "CSET_COLORFLOW", "Farbe Prozess-Fluß"
            }, {
                "CSET_CONTROLBAR", "Kontrollstreifen"
            }, {
                "CSET_AUTOTRAPPING", "Autom. Überfüllung"
            }, {
                "CSET_PROGRESSIVES", "Progressive Proofs"
            }, {
                "CSET_RGBPROFILE", "RGB-Quellprofil"
            }, {
                "CSET_SIMULATIONPROFILE", "CMYK-Simulationsprofil"
            }, {
                "CSET_OUTPUTPROFILE", "Ausgabeprofil"
            }, {
                "CSET_RENDERINGSTYLE", "Farbwiedergabe"
            }, {
                "CSET_RGBRENDERINGSTYLE", "RGB-Farbwiedergabe"
            }, {
                "CSET_CMYKRENDERINGSTYLE", "CMYK-Farbwiedergabe"
            }, {
                "CSET_RGBSEPARATION", "RGB-Separation"
            }, {
                "CSET_PUREBLACK", "Reinschwarze Texte und Grafiken"
            }, {
                "CSET_RICHBLACK", "Schwarze Texte und Grafiken"
            }, {
                "CSET_BLACKOVERPRINT", "Schwarz überdrucken"
            }, {
                "CSET_INDEXTABLE", "Indextabelle"
            }, {
                "CSET_HIFIPROFILE", "HiFi-Profil"
            }, {
                "CSET_USEPROFILE", "Profil verwenden"
            }, {
                "CSET_GCRCONTROL", "GCR-Steuerung"
            }, {
                "CSET_WEBPRINT", "Web-Druckoptionen"
            }, {
                "CSET_RGB", "RGB"
            }, {
                "CSET_CMYK", "CMYK"
            }, {
                "CSET_SPOT", "Spot"
            }, {
                "CSET_BLACK", "Schwarz"
            }, {
                "CSET_INDEX", "Index"
            }, {
                "CSET_HIFI", "Hi-Fi"
            }, {
                "CSET_SIMULATION", "Simulation"
            }, {
                "CSET_OUTPUT", "Ausgabe"
            }, {
                "CSET_FULL", "Komplett"
            }, {
                "CSET_QUICK", "Schnell"
            }, {
                "CSET_SPECIFIED", "Angegebenes Profil verwenden"
            }, {
                "CSET_AUTOMEDIASCREEN", "Profil autom. wählen"
            }, {
                "CSET_GCROUTPUT", "Ausgabeprofil"
            }, {
                "CSET_GCRSIMULATON", "Simulationsprofil"
            }, {
                "CSET_DEFINE", "Tabelle definieren"
            }, {
                "CSET_SETUP", "Einrichten..."
            }, {
                "CSET_FACTORY", "Werksstandards"
            }, {
                "CSET_OTHERFORMATS", "Andere Formate"
            }, {
                "CSET_EPS", "EPS"
            }, {
                "CSET_DEFAULTMESSAGE", "Diese Optionen werden als Standard für diesen Drucker verwendet."
            }, {
                "CSET_CMYKSIMULATIONSTYLE", "CMYK Simulation Methode"
            }, {
                "CSET_NONE", "NICHT"
            }, {
                "CSET_SPOTCOLORMATCHING", "Spot-Farbabstimmung"
            }, {
                "CSET_SETTINGSAPPLIED", "Die aktuellen Einstellungen wurden aktiviert."
            }, {
                "SERVER_DEFALUTS_MESSAGE", "Die Serverstandardwerte werden wiederhergestellt. Die eigenen Rasterpunktformen gehen verloren."
            }, {
                "WARNING!", "Warnung!"
            }, {
                "CSET_PAPERSIMULATION", "Papier simulation"
            }, {
                "CSET_PRESSPROFILE", "Offsetdruckprofil"
            }, {
                "CSET_PROOFPROFILE", "Proof-Profil"
            }, {
                "SavePrompt", "Wollen Sie die hier vorgenommenen Änderungen speichern, bevor Sie zu der anderen Registerkarte wechseln?"
            }, {
                "Warning", "Color Setup - Warnung"
            }, {
                "UseMediaDefinedProfile", "Mediumabhängiges Profil"
            }, {
                "PrintControlBar", "Kontrollstreifen drucken"
            }, {
                "Available Control Bar", "Verfägbare Kontrollstreifen"
            }, {
                "Duplicate", "Duplizieren"
            }, {
                "Delete", "Löschen"
            }, {
                "CSET_CONTROLBAR_PROCESS", "Kontrollstreifen ''{0}'' wird verarbeitet..."
            }, {
                "DefDlg.title", "Kontrollstreifendefinition"
            }, {
                "System Page Size", "Systemseitengröße"
            }, {
                "points", "Punkt"
            }, {
                "Description", "Beschreibung"
            }, {
                "Color Bar EPS File", "EPS-Farbstreifendatei"
            }, {
                "Standard", "Standard"
            }, {
                "Custom", "Eigen"
            }, {
                "None", "Nein"
            }, {
                "Browse", "Durchsuchen"
            }, {
                "JobInfo", "Auftragsinformationen"
            }, {
                "TextLoc", "Textposition"
            }, {
                "BOTTOM", "Unten"
            }, {
                "RIGHT", "Recht"
            }, {
                "TOP", "Oberseite"
            }, {
                "LEFT", "Link"
            }, {
                "Unit", "Maßeinheit"
            }, {
                "INCH", "Inch"
            }, {
                "MILLIMETER", "Millimeter"
            }, {
                "Horizontal", "Horizontal"
            }, {
                "Vertical", "Vertikal"
            }, {
                "Dist.abbr", "Abstand vom Rand"
            }, {
                "JobName", "AuftragsName"
            }, {
                "UserName", "Benutzerinformationen"
            }, {
                "DateTime", "Date/Time"
            }, {
                "Printer", "Drucker"
            }, {
                "Server", "Bediener"
            }, {
                "UserNotes", "Benutzer-Anmerkungen"
            }, {
                "UserInstruction", "Benutzer-Anweisung"
            }, {
                "UserGroup", "Benutzer-Gruppe"
            }, {
                "StripID", "Kontrollstreifen ID"
            }, {
                "InvalidPageSize.abbr", "Geben Sie eine Ganzzahl als Seitengröße ein."
            }, {
                "InvalidPageDim.abbr", "Die eingegebene Systemseitengröße übersteigt die vom Server unterstützte Maximalgröße. Mindestens einer der Werte wird durch den maximal zulässigen Wert ersetzt."
            }, {
                "Invalid Distance Unit.abbr", "Der Abstand zur Kante ist größer als die Systemseitengröße; \ndie Auftragsinformationen werden daher nicht auf der Seite gedruckt.\n\nKorrigieren Sie die Werte, bevor Sie fortfahren."
            }, {
                "InvalidDistance.abbr", "Geben Sie eine Gleitkommazahl als Abstand ein."
            }, {
                "PageNotUnique.abbr", "<HTML>Es gibt schon einen Kontrollstreifen für diese Systemseitengröße.<BR><BR>Der ursprüngliche Kontrollstreifen für diese Systemseitengröße wird überschrieben.</HTML>"
            }, {
                "InvalidEPS.abbr", "Dies scheint keine gültige EPS-Datei zu sein."
            }, {
                "DeleteWarn.abbr", "Dieser Kontrollstreifen wird sofort gelöscht."
            }, {
                "FactoryRestoreWarn.abbr", "Alle anwenderdefinierten Kontrollstreifen werden sofort gelüscht, \nund der Standardkontrollstreifen wird wiederhergestellt."
            }, {
                "SPSHelp.abbr", "<HTML> <font size=-1>Die hier einzugebenden Werte für die <b>Systemseitengröße</b> findenSie auf jedem Kontrollstreifen, der auf früheren Dokumenten mit der anvisierten Seitengrößeund Ausrichtung gedruckt wurde.<P>Die <b>Systemseitengröße</b> hängt von mehreren Faktoren ab, u.a. von der Anwendungssoftware, vom Treiber und von der Seitengröße und Ausrichtung des Auftrags.<P>Ist für die <b>Systemseitengröße</b> kein eigener Kontrollstreifen definiert, wird der <b>Standard</b>kontrollstreifen verwendet.</font> </HTML>"
            }, {
                "EPSHelp.abbr", "<HTML> <font size=-1>Ein Kontrollstreifen kann eine personalisierte EPS-Datei mit einem eigenen Farbstreifen, Logos, Text und andere für Ihre Arbeit wichtigen Objekte enthalten; er ist nicht auf Farbfelder beschränkt.Diese EPS-Datei muss speziell für die anvisierte Systemseitengröße und Ausrichtung bestimmt werden.</font> </HTML>"
            }, {
                "SPSPopup.location", new Point(-200, 0)
            }, {
                "SPSPopup.size", new Dimension(300, 220)
            }, {
                "EPSPopup.size", new Dimension(250, 150)
            }, {
                "AUTO_TRAP_CYAN", "Cyan : "
            }, {
                "AUTO_TRAP_MAGENTA", "Magenta : "
            }, {
                "AUTO_TRAP_YELLOW", "Gelb : "
            }, {
                "AUTO_TRAP_BLACK", "Schwarz : "
            }, {
                "AUTO_TRAP_PIXELS", "Pixel"
            }, {
                "AUTO_TRAP_PERCENT", "%"
            }, {
                "AUTO_TRAP_APPLY_AUTOTRAPPING", "Autom. Überfüllung anwenden"
            }, {
                "AUTO_TRAP_TRAPWIDTH", "Trap Width"
            }, {
                "AUTO_TRAP_HORIZONTAL", "Horizontal : "
            }, {
                "AUTO_TRAP_VERTICAL", "Vertikal : "
            }, {
                "AUTO_TRAP_UNIFORM", "Gleichmäßig"
            }, {
                "AUTO_TRAP_TCR", "Überfüllungsfarbreduktion"
            }, {
                "AUTO_TRAP_OBJECTS", "Objekte gegen Bilder überfüllen"
            }, {
                "AUTO_TRAP_OBJECTSANDIMAGEBOUNDARIES", "Trap Objects and Image Boundaries"
            }, {
                "AUTO_TRAP_IMAGESINTERNALLY", "Trap Objects Internally"
            }, {
                "AUTO_TRAP_FEED", "Zufuhr"
            }, {
                "SHAPE_ELIPSE", "Ellipse"
            }, {
                "SHAPE_RECT", "Rechteck"
            }, {
                "SHAPE_DIAMOND", "Raute"
            }, {
                "TRAP_OBJTO_IMAGE", "Objekte gegen Bilder überfüllen"
            }, {
                "TRAP_INTERNALLY", "Bilder intern überfüllen"
            }, {
                "TRAP_WIDTH", "Überfüllbreite"
            }, {
                "TRAP_SHAPE", "Überfüllungsform"
            }, {
                "TRAP_CLR_RED", "Überfüllungsfarbreduktion"
            }, {
                "TRAP_OBJ_TYPE", "Objekttypen für Überfüllung"
            }, {
                "CyanString", "Cyan"
            }, {
                "YellowString", "Gelb"
            }, {
                "MagentaString", "Magenta"
            }, {
                "BlackString", "Schwarz"
            }, {
                "Sheet1String", "Bogen 1"
            }, {
                "Sheet2String", "Bogen 2"
            }, {
                "Sheet3String", "Bogen 3"
            }, {
                "Sheet4String", "Bogen 4"
            }, {
                "FactroyDefButton", "Werksstandards"
            }, {
                "STR_CURVE_EDIT", "Kurven bearbeiten"
            }, {
                "STR_SLIDER", "Regler"
            }, {
                "STR_FRONT_CURVE", "Kurven vorne bearbeiten"
            }, {
                "STR_BACK_CURVE", "Kurven hinten bearbeiten"
            }, {
                "STR_SLIDER_FRONT", "Ausgaberegler: Druckköpfe vorne"
            }, {
                "STR_SLIDER_BACK", "Ausgaberegler: Druckköpfe hinten"
            }, {
                "STR_PAPER_SIMULATION", "Papiersimulation"
            }, {
                "STR_SIMULATION_CB", "Simulation"
            }, {
                "STR_RGB_PROFILE", "RGB-Quellprofil"
            }, {
                "STR_RENDDER_INTENT", "Art der Farbwiedergabe"
            }, {
                "STR_OUTPUT_PROF", "Ausgabeprofil"
            }, {
                "STR_FRONT_PROF", "Ausgabeprofil vorne"
            }, {
                "STR_BACK_PROF", "Ausgabeprofil hinten"
            }, {
                "STR_CMYK_SIM", "CMYK-Simulationsprofil"
            }, {
                "STR_INK_RED", " Farbreduktion"
            }, {
                "STR_OUTPUT_PROF_DES", "Kalibrierungsset\ndes Ausgabeprofils:"
            }, {
                "STR_OUTPUT_PROF_DES1", "Kalibrierungsset des Ausgabeprofils: 3x6 Stochastik 210% Farbreduktion"
            }, {
                "STR_OUTPUT_PROF_DES2", "Kalibrierungsset des Ausgabeprofils: 3x6 Stochastik 170% Farbreduktion"
            }, {
                "STR_BLACK_OVERPRINT", "Schwarz überdrucken"
            }, {
                "STR_OFF_RADIO", "Aus"
            }, {
                "STR_TEXT_RADIO", "Text"
            }, {
                "STR_TEXTGRAPH_RADIO", "Text/Grafiken"
            }, {
                "STR_SPOT_INK_PRINT", "Spot-Farben überdrucken"
            }, {
                "STR_LAB", "L*a*b*"
            }, {
                "STR_RGB1", "RGB"
            }, {
                "STR_CMYK1", "CMYK"
            }, {
                "STR_SCREEN", "Raster"
            }, {
                "STR_MEDIA", "Medium"
            }, {
                "STR_NONE", "Nein"
            }, {
                "STR_SPOT_LINK", "Spotfarben"
            }, {
                "RGB_HLT_CTRL", "RGB & Lab: Spitzlichtsteuerung (Text, Grafiken & Bilder)"
            }, {
                "CLIP_HLT_TITLE", "Limit (%) für Spitzlichteliminierung"
            }, {
                "CMYK_HLT_CTRL", "CMYK: Spitzlichtsteuerung (Text, Grafiken & Bilder)"
            }, {
                "TEXT_LIMIT", "Limit für Text"
            }, {
                "SINGLE_LIMIT", "Limit für 1 Farbe:"
            }, {
                "100_RANGE", "%  (0%-100%)"
            }, {
                "TWO_LIMIT", "Limit für 2 Farben:"
            }, {
                "200_RANGE", "%  (100%-200%)"
            }, {
                "ALL_PROCESS_DES", "Prozessschwarzwerte über dem gewählten Limit werden in Reinschwarz konvertiert."
            }, {
                "CONVERT_PROCESS_BLOCK", "Prozessschwarzkonvertierung bei"
            }, {
                "400_RANGE", "%  (200%-400%)"
            }, {
                "VALUE_MUST_WARNING", "Geben Sie einen Wert ein; ein leerer Wert ist ungültig."
            }, {
                "100_RANGE_WARNING", "Geben Sie einen Wert zwischen 0% und 100% ein."
            }, {
                "200_RANGE_WARNING", "Geben Sie einen Wert zwischen 100% und 200% ein."
            }, {
                "400_RANGE_WARNING", "Geben Sie einen Wert zwischen 200% und 400% ein."
            }, {
                "CMY", "CMY"
            }, {
                "BLACK", "Schwarz"
            }, {
                "FIRST_WHITE_POINT", "- Legen Sie das Spectrometer in der Basisstation ab\n- und drücken Sie die Taste, um die Weißpunktmessung vorzunehmen."
            }, {
                "FIRST_WHITE_POINT_STATUS", "Messung für Weißpunktkalibrierung\nC          M            Y           K\n"
            }, {
                "WRONG_HEAD_GROUP", "- Sie haben die Farbfelder für die falsche Druckkopfgruppe gemessen.  Wiederholen Sie den Vorgang mit den richtigen Farbfeldern"
            }, {
                "HEAD_GROUP", " Head Group's "
            }, {
                "NON_MONOTONUS", "-Dies Messreihe ist nicht monoton. Prüfen Sie den Farbfluss."
            }, {
                "MEASUREMENT_FOR", "- Messwerte für Druckkopfgruppe "
            }, {
                "MEASUREMENT_SUCCESSFUL", "\nerfolgreich gelesen.......\n\n"
            }, {
                "SECOND_WHITE_POINT", "-Legen Sie das Instrument in der Basisstation ab\n- und drücken Sie die Taste, um die zweite Weißpunktmessung vorzunehmen."
            }, {
                "FIRST:", " 1. Messreihe:"
            }, {
                "SECOND:", " 2. Messreihe:"
            }, {
                "DIFFERENCE:", "    Differenz:"
            }, {
                "WHITE_POINTS_STATUS", "Messung für Weißpunktkalibrierung\n                  C          M            Y             K\n"
            }, {
                "Cyan/Magenta", "Cyan/Magenta"
            }, {
                "Yellow/Black", "Gelb/Schwarz"
            }, {
                "Front Left", "Vorne links"
            }, {
                "Front Right", "Vorne rechts"
            }, {
                "Back Left", "Hinten links"
            }, {
                "Back Right", "Hinten rechts"
            }, {
                "INFO", "Informationen"
            }, {
                "INFO_MESSAGE", "Wollen Sie nur die RGB-, nur die CMYK- oder die RGB- und die CMYK-Werte anwenden?"
            }, {
                "RGB", "   RGB   "
            }, {
                "CMYK", " CMYK "
            }, {
                "DEVLNK_PROF_IN_USE", "Benutztes Device Link-Profil"
            }, {
                "Halftone Simulation", "Halftone-Rastersimulation"
            }, {
                "Angle", "Winkel"
            }, {
                "Dot Shape Preview", "Vorschau der Rasterpunktform"
            }, {
                "Dot Shape", "Rasterpunktform"
            }, {
                "Frequency (LPI)", "Frequenz (lpi)"
            }, {
                "PostScript error in this dot shape function.", "Bei dieser Rasterpunktfunktion trat ein PostScript-Fehler auf."
            }, {
                "Error: PostScript function", "Fehler: PostScript-Funktion"
            }, {
                "Please enter a Postscript function for dot shape.", "Geben Sie eine PS-Funktion für die Rasterpunktform ein."
            }
        };
        // contents is final, so this is its only assignment and any new row has to go inside the
        // initializer above. As a lookup example, getString("Delete") on this bundle returns
        // Löschen. getString("delete") finds no row, because keys differ by case. That lookup then
        // goes to the parent bundle, and it throws MissingResourceException if no bundle in the
        // chain has that key.
        contents = entries;
    }
}
