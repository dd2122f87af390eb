/*
 * Supplies the Dutch labels, messages, help texts and a few popup layout values for the color
 * setup screens, as a fixed key-to-value table that java.util.ResourceBundle serves for the Dutch
 * locale. Each row of contents is a two-element pair: a lookup key, then either a String or, for
 * the SPSPopup and EPSPopup entries, an AWT Point or Dimension. Several help and warning texts
 * start with <HTML>, which Swing components render as HTML, and others use \n for line breaks.
 * Keys not listed here are looked up in the parent bundle chain that ResourceBundle builds from
 * the same base name.
 */
package com.brirolor.applications.cwpt.resources.uiservice.colorsetup;

import java.awt.Dimension;
import java.awt.Point;
import java.util.ListResourceBundle;

/**
 * Translatable resources for the <code>ColorSetup</code> User Interface
 * This version is for Dutch.
 */
public class CSETResources_nl extends ListResourceBundle {
    /**
    * ResourceBundle key-value pairs.
    */
    static final Object[][] contents = {
        { "CSETFrame.title", "Color Setup" },
        { "CSET_COLORFLOW", "Stroom Proces kleur" },
        { "CSET_CONTROLBAR", "Bedieningsbalk" },
        { "CSET_AUTOTRAPPING", "Automatisch overvullen" },
        { "CSET_PROGRESSIVES", "Progressieve proeven" },
        { "CSET_RGBPROFILE", "RGB-bronprofiel" },
        { "CSET_SIMULATIONPROFILE", "CMYK-simulatieprofiel" },
        { "CSET_OUTPUTPROFILE", "Uitvoerprofiel" },
        { "CSET_RENDERINGSTYLE", "Weergavestijl" },
        { "CSET_RGBRENDERINGSTYLE", "RGB-weergavestijl" },
        { "CSET_CMYKRENDERINGSTYLE", "CMYK-weergavestijl" },
        { "CSET_RGBSEPARATION", "RGB-scheiding" },
        { "CSET_PUREBLACK", "Zuivere zwarte tekst en afbeeldingen" },
        { "CSET_RICHBLACK", "Tekst/afbeeldingen zwart" },
        { "CSET_BLACKOVERPRINT", "Zwarte overdruk" },
        { "CSET_INDEXTABLE", "Indextabel" },
        { "CSET_HIFIPROFILE", "HiFi-profiel" },
        { "CSET_USEPROFILE", "Profiel gebruiken" },
        { "CSET_GCRCONTROL", "GCR-beheer" },
        { "CSET_WEBPRINT", "Opties voor afdrukken via het web" },
        { "CSET_RGB", "RVB" },
        { "CSET_CMYK", "CMJN" },
        { "CSET_SPOT", "Steunkleur" },
        { "CSET_BLACK", "Zwart" },
        { "CSET_INDEX", "Index" },
        { "CSET_HIFI", "HiFi" }, 
        { "CSET_SIMULATION", "Simulatie" },
        { "CSET_OUTPUT", "Uitvoer" },
        
        { "CSET_FULL", "Volledig" },
        { "CSET_QUICK", "Snel" },
        { "CSET_SPECIFIED", "Opgegeven" },
        { "CSET_AUTOMEDIASCREEN", "Autom. door Inkt/Medium/Scherm" },
        { "CSET_GCROUTPUT", "Uitvoerprofiel" },
        { "CSET_GCRSIMULATON", "Simulatieprofiel" },
        { "CSET_DEFINE", "Tabel defini\u00ebren" },
        { "CSET_SETUP", "Instellen..." },
        { "CSET_FACTORY", "Fabrieksinstellingen" },
        { "CSET_OTHERFORMATS", "Overige indelingen" },
        { "CSET_EPS", "EPS" },
        { "CSET_DEFAULTMESSAGE", "Deze opties worden gebruikt als de standaardinstellingen voor deze printer." },
        { "CSET_CMYKSIMULATIONSTYLE", "Standaard CMYK simulatiemethode" },
        { "CSET_NONE", "GEEN" },
        { "CSET_SPOTCOLORMATCHING", "Steunkleuraanpassing" },
        { "CSET_SETTINGSAPPLIED", "De huidige instellingen zijn toegepast." },
        { "SERVER_DEFALUTS_MESSAGE", "De standaardinstellingen van de server worden hersteld en de aangepaste puntvormen gaan verloren." },

        { "WARNING!", "Waarschuwing!" },
        { "CSET_PAPERSIMULATION", "Papiersimulatie"},
        { "CSET_PRESSPROFILE", "Persprofiel"},
        { "CSET_PROOFPROFILE", "Proefdrukprofiel"},
        { "UseMediaDefinedProfile", "Mediaprofiel gebruiken"},
        { "SavePrompt", "Wilt u de wijzigingen op dit scherm opslaan voordat u het tabblad verandert?" },
        { "Warning", "Color Setup waarschuwing" },
        

        { "PrintControlBar", "Afdrukbedieningsbalk" },
        { "Available Control Bar", "Beschikbare bedieningsbalk" },
        { "Duplicate", "Dupliceren" },
        { "Delete", "Verwijderen" },
        { "CSET_CONTROLBAR_PROCESS", "Bezig met verwerken van bedieningsbalk ''{0}''..." },
        { "DefDlg.title", "Definitie bedieningsbalk" },
        { "System Page Size", "Paginaformaat systeem" },
        { "points", "Punten" },
        { "Description", "Beschrijving" },
        { "Color Bar EPS File", "EPS-bestand kleurbalk" },
        { "Standard", "Standaard" },
        { "Custom", "Aangepast" },
        { "None", "Geen" },
        { "Browse", "Bladeren" },
        { "JobInfo", "Taakinformatie" },
        { "TextLoc", "Tekstlocatie" },
        { "BOTTOM", "Onder" },
        { "RIGHT", "Recht" },
        { "TOP", "Bovenkant" },
        { "LEFT", "Linker" },
        { "Unit", "Eenheid" },
        { "INCH", "Inch" },
        { "MILLIMETER", "Millimeter" },
        { "Horizontal", "Horizontaal" },
        { "Vertical", "Verticaal" },
        { "Dist.abbr", "Afstand van rand" },
        { "JobName", "Taak Naam" },
        { "UserName", "Naam gebruiker" },
        { "DateTime", "Datum/Tijd" },
        { "Printer", "Printer" },
        { "Server", "Server" },
        { "UserNotes", "Nota's gebruiker" },
        { "UserInstruction", "Instructie gebruiker" },
        { "UserGroup", "Groep gebruiker" },
        { "StripID", "Bedieningsbalk ID" },
        { "InvalidPageSize.abbr", "Voer een geheel getal in als paginaformaat." },
        { "InvalidPageDim.abbr", "Het ingevoerde paginaformaat systeem is groter dan de het grootste door de server aanvaarde formaat. Een of beide waarden zullen worden vervangen door de maximale aanvaarde waarden." },
        { "InvalidDistance.abbr", "Voer een gebroken getal in als afstand" },
        { "PageNotUnique.abbr", "<HTML>Er bestaat reeds een bedieningsbalk voor dit systeempaginaformaat.<BR><BR>De oorspronkelijke bedieningsbalk voor dit systeempaginaformaat wordt overschreven.</HTML>" },
        { "Invalid Distance Unit.abbr", "De afstand van de rand is groter dan het Systeempaginaformaat. \nBijgevolg wordt de taakinformatie niet afgedrukt op de pagina. \n\nWijzig deze waarden voordat u doorgaat." },
        { "InvalidEPS.abbr", "Het bestand is geen geldig EPS-bestand." },
        { "DeleteWarn.abbr", "Deze bedieningsbalk wordt onmiddellijk verwijderd." },
        { "FactoryRestoreWarn.abbr", "Alle door de gebruiker gemaakte bedieningsbalken worden onmiddellijk verwijderd en de standaard bedieningsbalk wordt hersteld." },
        { "SPSHelp.abbr", "<HTML> <font size=-1>De waarden voor het <b>systeempaginaformaat</b> die u hier moet invoeren vindt u terug op elke bedieningsbalk die voordien is afgedrukt op documenten met het opgegeven paginaformaat en de opgegeven afdrukstand.<P>Het <b>systeempaginaformaat</b> wordt bepaald door vele factoren waaronder: toepassingssoftware, stuurprogramma, paginaformaat en afdrukstand van de taak. <P>Wanneer geen aangepaste bedieningsbalk is gedefinieerd voor een <b>systeempaginaformaat</b>, wordt de <b>standaard</b> bedieningsbalk gebruikt.</font> </HTML>" },
        { "EPSHelp.abbr", "<HTML> <font size=-1>Een bedieningsbalk kan een persoonlijk EPS-bestand bevatten met een aangepaste kleurenbalk, logo's, tekst of andere objecten die nodig zijn voor uw werk. Hij is niet beperkt tot kleurvlakken! Aan dit EPS-bestand moet het bedoelde systeempaginaformaat en de bedoelde afdrukstand zijn toegewezen.</font> </HTML>" },
        { "SPSPopup.location", new Point(-200, 0) },
        { "SPSPopup.size", new Dimension(300, 225) },
        { "EPSPopup.size", new Dimension(250, 150) },
        //trapping
        { "AUTO_TRAP_CYAN", "Cyaan : " },
        { "AUTO_TRAP_MAGENTA", "Magenta : " },
        { "AUTO_TRAP_YELLOW", "Geel : " },
        { "AUTO_TRAP_BLACK", "Zwart : " },
        { "AUTO_TRAP_PIXELS", "Pixels" },
        { "AUTO_TRAP_PERCENT", "%" },
        { "AUTO_TRAP_APPLY_AUTOTRAPPING", "Automatisch overvullen toepassen" },
        { "AUTO_TRAP_TRAPWIDTH", "Overvulbreedte" },
        { "AUTO_TRAP_HORIZONTAL", "Horizontaal : " },
        { "AUTO_TRAP_VERTICAL", "Verticaal : " },
        { "AUTO_TRAP_UNIFORM", "Eenvormig" },
        { "AUTO_TRAP_TCR", "Overvulkleurreductie" },
        { "AUTO_TRAP_OBJECTS", "Trap Objects to Images" },
        { "AUTO_TRAP_OBJECTSANDIMAGEBOUNDARIES", "Trap Objects and Image Boundaries" },
        { "AUTO_TRAP_IMAGESINTERNALLY", "Trap Objects Internally" },
        { "AUTO_TRAP_FEED", "Invoer" },
        
        { "SHAPE_ELIPSE", "Ellips" },
        { "SHAPE_RECT", "Rechthoek" },
        { "SHAPE_DIAMOND", "Ruit" },
                
        { "TRAP_OBJTO_IMAGE", "Objecten overvullen naar afbeeldingen" },
        { "TRAP_INTERNALLY", "Afbeeldingen intern overvullen" },
        { "TRAP_WIDTH", "Overvulbreedte" },
        { "TRAP_SHAPE", "Overvulvorm" },
        { "TRAP_CLR_RED", "Overvulkleurreductie" },
        { "TRAP_OBJ_TYPE", "Soorten objecten overvullen" },    
             
        { "CyanString", "Cyaan" },
        { "YellowString", "Geel" },
        { "MagentaString", "Magenta" },
        { "BlackString", "Zwart" },
        { "Sheet1String", "Blad 1" },
        { "Sheet2String", "Blad 2" },
        { "Sheet3String", "Blad 3" },
        { "Sheet4String", "Blad 4" },
        
        { "FactroyDefButton", "Factory Defaults"},
        { "DEVLNK_PROF_IN_USE", "Gebruikt Device Link-profiel" },
        //Screening Preview
        { "Halftone Simulation", "Halftoonsimulatie" },    
        { "Angle", "Hoek" },
        { "Dot Shape Preview", "Voorbeeld puntvorm" },
        { "Dot Shape", "Puntvorm" },
        { "Frequency (LPI)", "Frequentie (LPI)" },
        { "PostScript error in this dot shape function.", "PostScript-fout in deze puntvormfunctie." },
        { "Error: PostScript function", "Fout: PostScript-functie" },
        { "Please enter a Postscript function for dot shape.", "Voer een PostScript-functie in voor puntvorm." },        
 };


  /**
   * Override this method to localize resources to the default locale.
   */
  public Object[][] getContents()
  {
    // Hands the static table itself to ListResourceBundle, which copies every pair into its own
    // map on the first lookup and answers getObject, getString and getKeys from that map. A null
    // key or value in the table makes that loading throw NullPointerException, and a key listed
    // twice keeps only its later row. getString casts the value, so the Point and Dimension
    // entries must be read with getObject: getObject("SPSPopup.size") yields a 300 by 225
    // Dimension, while getString on that key throws ClassCastException. When
    // CSET_CONTROLBAR_PROCESS is formatted with MessageFormat, ''{0}'' prints the first argument
    // between single apostrophes.
    return contents;
  }
}
