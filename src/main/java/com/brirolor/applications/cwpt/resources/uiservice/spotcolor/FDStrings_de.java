/*
 * Supplies German text for the Spot-On user interface as a ListResourceBundle. The contents table
 * pairs each lookup key, mostly the English label itself, with its German string, and getContents
 * hands that table to the ResourceBundle machinery, which answers getString and getObject calls
 * from it. Keys not found here are looked up in the parent bundle of the FDStrings family, if one
 * exists. The public constants repeat the German menu labels as plain fields that code can read
 * without a bundle lookup. They share no state with the table, so a changed translation must be
 * edited in both places.
 */
package com.brirolor.applications.cwpt.resources.uiservice.spotcolor;

import java.util.ListResourceBundle;

/**
* ResourceBundle FDStrings for the German locale
* in the Spot-On module.
* <P>
* This is a resource bundle for that portion of the user application
* that presents the Spot-On specific details to the user.
* The bundle can be used with the defult bundle to power a locale specific
* Spot-On module.
*/
public class FDStrings_de extends ListResourceBundle
{
   /**
    * kMenuCommandHelpAbout holds the same text as the value for key "About Spot-On...". Because it
    * is a static final String constant, any class that reads it gets the value inlined at compile
    * time, so a changed text only shows up there once that class is recompiled.
    */
   public static final String kMenuCommandHelpAbout = "Info \u00fcber Spot-On...";
   /**
    * Same text as the "Close" row of contents; the field and the row are independent copies, so
    * editing one leaves the other unchanged.
    */
   public static final String kMenuCommandFileClose ="Schlie\u00dfen";


   /**
    * The constants from here to kMenuFileExit follow the File menu rows of contents in the same
    * order, from key "File" through key "Exit", one constant per row.
    */
   public static final String kMenuFile = "Datei";
   	/**
   	 * Matches the value of the "Save" key; the row "kMenuFileApplyChangesHelp" supplies the
   	 * matching tooltip or help text.
   	 */
   	public static final String kMenuFileApplyChanges = "Speichern";
	public static final String kMenuFileUpload = "Hochladen";
	public static final String kMenuFileDownload = "Herunterladen";
	public static final String kMenuFileRevert = "Gruppe zur\u00fccksetzen";
	/**
	 * Pairs with the "Revert Factory Color" row, while kMenuFileRevertToFactory below pairs with
	 * "Revert To Factory..."; the two differ in scope, one color versus all factory defaults.
	 */
	public static final String kMenuFileRevertColors = "Farbe auf Werksstandard";
	public static final String kMenuFileRevertToFactory = "Zur\u00fcck zu Werksstandards...";
	public static final String kMenuFileSelectOutputProfile = "Ausgabeprofil w\u00e4hlen...";
	public static final String kMenuFilePageSetup = "Seite einrichten...";
	public static final String kMenuFilePrint = "Drucken";
	public static final String kMenuFileExit = "Beenden";

   /**
    * The constants from here to kMenuEditPreferences follow the Edit menu rows of contents in
    * order, from key "Edit" through key "Preferences...".
    */
   public static final String kMenuEdit = "Bearbeiten";
	public static final String kMenuCommandEditUndo = "R\u00fcckg\u00e4ngig";
	public static final String kMenuCommandEditCut = "Ausschneiden";
	public static final String kMenuCommandEditCopy = "Kopieren";
	public static final String kMenuCommandEditPaste = "Einf\u00fcgen";
	/**
	 * Holds the text of the "Delete" row; contents has no "Clear" key, so looking up "Clear" in
	 * this bundle falls through to the parent chain.
	 */
	public static final String kMenuCommandEditClear = "L\u00f6schen";
	public static final String kMenuEditNewGroup = "Neue Gruppe...";
	public static final String kMenuEditNewColor = "Neue Farbe...";
	public static final String kMenuEditNewSubstituteGroup = "Neue Ersatzfarbgruppe...";
	public static final String kMenuEditNewSubstituteColor = "Neue Ersatzfarbe...";
	/**
	 * Matches the "Close All" row, whose help text is the row "kMenuCommandEditCloseAllHelp".
	 */
	public static final String kMenuCommandEditCloseAll = "Alles schlie\u00dfen";
	/**
	 * Matches the "Open Group" row, and the close label below matches "Close Group"; the field
	 * names say category where the keys say group.
	 */
	public static final String kMenuEditOpenColorCategory = "Farbgruppe \u00f6ffnen";
	public static final String kMenuEditCloseColorCategory = "Farbgruppe schlie\u00dfen";
	/**
	 * These move labels pair with the help rows kMenuEditMoveColorItemUpHelp and
	 * kMenuEditMoveColorItemDownHelp, which state that a higher place in the list means a higher
	 * priority.
	 */
	public static final String kMenuEditMoveColorItemUp = "Nach oben";
	public static final String kMenuEditMoveColorItemDown = "Nach unten";
	public static final String kMenuEditFind = "Suchen...";
	public static final String kMenuEditFindAgain = "Weitersuchen";
	public static final String kMenuEditColorSearch = "Farbe suchen...";
	public static final String kMenuEditPreferences = "Voreinstellungen...";

   /**
    * Matches the "Instrument" key, which appears twice in contents with the same value;
    * ListResourceBundle keeps one entry per key, so a lookup returns this text either way.
    */
   public static final String kMenuInstrument = "Instrument";
	public static final String kMenuInstrumentStart = "Starten...";
	public static final String kMenuInstrumentStop = "Stoppen";

   /**
    * Each row is a two-element pair of String key and value that ListResourceBundle turns into one
    * map entry, so a key appearing twice keeps just one of its values. Most keys are the English
    * label, so code can pass its default text straight to getString. The color component labels
    * near the end map to themselves so that a lookup on them succeeds without changing the text.
    * Some values contain "<br>" or "<HTML>" markup, and the error texts for "Named Color Not
    * Found.Err" carry a {0} slot for a color name. The final row has no trailing comma.
    */
   static final Object[][] contents =
   {
		{"CopyrightMsg",  "Copyright, 2002.\nAcme Color Works, Ltd.\nAlle Rechte vorbehalten"},
		{"Protected", "Dieses Programm ist durch US- und internationale Copyright-Gesetze gesch\u00fctzt."},
		{"US Patents:", "US-Patente:"},


		{"Fiery Spot-On", "Spot-On"},
		{"Fiery", "Fiery"},

		{"Version", "Version"},
		{"OK", "OK"},
		{"Cancel", "Abbrechen"},
		{"Alert!", "Warnung"},
		{"Help", "Hilfe"},

		{"About Spot-On...", "Info \u00fcber Spot-On..."},
		{"Close", "Schlie\u00dfen"},

		{"File", "Datei"},
		{"Save", "Speichern"},
		{"Upload...", "Hochladen"},
		{"Download...", "Herunterladen"},
		{"Revert Group", "Gruppe zur\u00fccksetzen"},
		{"Revert Factory Color", "Farbe auf Werksstandard"},
		{"Revert To Factory...", "Zur\u00fcck zu Werksstandards..."},
		{"Select Output Profile...", "Ausgabeprofil w\u00e4hlen..."},
		{"Page Setup...", "Seite einrichten..."},
		{"Print...", "Drucken"},
		{"Exit", "Beenden"},

		{"Edit", "Bearbeiten"},
		{"Undo", "R\u00fcckg\u00e4ngig"},
		{"Cut", "Ausschneiden"},
		{"Copy", "Kopieren"},
		{"Paste", "Einf\u00fcgen"},
		{"Delete", "L\u00f6schen"},
		{"New Group...", "Neue Gruppe..."},
		{"New Color...", "Neue Farbe..."},
		{"New Substitute Group...", "Neue Ersatzfarbgruppe..."},
		{"New Substitute Color...", "Neue Ersatzfarbe..."},
		{"Close All", "Alles schlie\u00dfen"},
		{"Open Group", "Farbgruppe \u00f6ffnen"},
		{"Close Group", "Farbgruppe schlie\u00dfen"},
		{"Up", "Nach oben"},
		{"Down", "Nach unten"},
		{"Find...", "Suchen..."},
		{"Find Again", "Weitersuchen"},
		{"Color Search...", "Farbe suchen..."},
		{"Preferences...", "Voreinstellungen..."},

		{"Instrument", "Instrument"},
		{"Start...", "Starten..."},
		{"Stop", "Stoppen"},

		{"clear.warn", "Wollen Sie die gew\u00e4hlten Elemente wirklich l\u00f6schen?"},
		{"Color Names", "Farbnamen"},
		{"Color Neighbor Pattern", "Muster f\u00fcr Farbnachbar"},
		{"Color Search Pattern", "Muster f\u00fcr Farbsuche"},
		{"Color Swatches", "Farbfelder"},
		{"Define Two-Color Print Map", "Zuordnung f\u00fcr Zweifarbdruck definieren"},
		{"Print:", "Drucken:"},
		{"as", "als"},
		{"Named Color Group:", "Gruppe benannter Farben"},
		{"Named Color:", "Benannte Farbe:"},
		{"Process Color:", "Prozessfarbe:"},
        {"PCSpotonCustomCMYK", "Spot-On ist ein Tool, mit dem f\u00fcr jedes Ausgabeprofil auf dem Farbserver eigene CMYK-Werte verwaltet werden k\u00f6nnen."},
        {"PCSelectOutputProfile", "W\u00e4hlen Sie das gew\u00fcnschte Ausgabeprofil f\u00fcr Spot-On."},
        {"PCDirectily:", "Direkt:"},
        {"PCAssociated:", "In Paper Catalog diesem Eintrag zugeordnet:"},
        {"PCDetails", "Details..."},
        {"PCMissingInfo", "Fehlende Angabe"},
        {"PCMissingPaperInfo", "In Paper Catalog fehlen Angaben f\u00fcr das <br>von Ihnen gew\u00e4hlte Papier."},
        {"PCInfoNeeded", "Folgende Angaben werden ben\u00f6tigt:"},
        {"PCOutputProfile", "Ausgabeprofil"},
        {"PCTrayAssoc", "Fachzuordnung"},
        {"PCAddInfoMsg", "Definieren Sie diese Angaben in Paper Catalog oder <br>w\u00e4hlen Sie ein anderes Papier oder direkt <br>das gew\u00fcnschte Ausgabeprofil."},
        {"PCPaperName:", "Papiername:"},
        {"TwoPrintLabel", "<HTML><b>Hinweis: </b>Da eine einzelne Farbe in mehreren Farbgruppen enthalten sein kann, wird die jeweils erste (h\u00f6chste) Farbe innerhalb der Liste verwendet.</HTML>"},
		{"Named Color Not Found.Err", "Die Farbe {0} gibt es in keiner\naktuell definierten Farbgruppe. \n\nGeben Sie den Namen neu ein oder f\u00fcgen Sie ihn einer Farbgruppe hinzu; wiederholen Sie danach diesen Vorgang."},
		{"Named Color Not Entered.Err", "F\u00fcr eine der Farbzuordnungstabellen (Map) wurde noch keine benannte Farbe eingegeben.\n\nErg\u00e4nzen Sie die fehlende Angabe im vorgesehenen Feld oder aktivieren Sie 'Prozessfarbe'."},
		{"ErrorTittleNotFound","Fehler: Die benannte Farbe wurde nicht gefunden."},
		{"ErrorTittleNotEntered","Fehler: Keine benannte Farbe"},
		{"Note:", "Hinweis:"},
		{"copy", "Kopie"},

		{"Current Output Profile", "Aktuelles Ausgabeprofil"},
		{"Device not found!", "Das Ger\u00e4t wurde nicht gefunden."},
		{"ED100 not found!", "Acme Densitometer ED-100 nicht gefunden!"},
		{"DuplicateName.warn", "Diesen Namen gibt es schon. Geben Sie einen anderen Namen an."},
		{"editSpotColors.abbr", "Spot-Farben bearbeiten f\u00fcr Ausgabeprofil:"},
		{"endSearch.abbr", "Die Suche in der Liste wurde beendet."},
		{"Find","Suchen"},
		{"Find what:", "Suchen:"},
		{"Monitor Profile", "Monitorprofil"},
		{"No", "Nein"},
		{"Output Profile: ", "Ausgabeprofil: "},
		{"Output Style", "Ausgabestil"},
		{"Paper Size", "Papiergr\u00f6\u00dfe"},
		{"Paper Tray", "Papierfach"},
		{"Halftone Screen", "Halftone (Raster)"},
		{"Prefix", "Pr\u00e4fix"},
		{"Print Setup", "Drucker einrichten"},
		{"Remind again?", "Erneut erinnern?"},
		{"Rename Color", "Farbe umbenennen"},
		{"Rename.warn", "Die einzuf\u00fcgende Farbe/Gruppe hat mehrere Pr\u00e4fix- und/oder Suffixangaben."},
		{"revert.abbr", "Gruppe auf zuletzt gespeicherten Status zur\u00fccksetzen?"},
		{"revertFactory.abbr", "Auf Werksstandards zur\u00fccksetzen"},
		{"revertFactoryColor.abbr", "Wollen Sie die ausgew\u00e4hlte Farbe(n) auf die Werkseinstellungen zur\u00fccksetzen?"},
		{"Save As:", "Speichern unter:"},
		{"Save changes?", "\u00c4nderungen speichern?"},
		{"Select file:", "Datei w\u00e4hlen:"},
		{"Select Output Profile", "Ausgabeprofil w\u00e4hlen"},
		{"Set Center Patch Color", "Farbe f\u00fcr Feld im Zentrum festlegen"},
		{"Suffix", "Suffix"},
		{"Untitled", "Ohne Titel"},
		{"Yes", "Ja"},

		{"enterValues.abbr", "Werte f\u00fcr Farbe des Felds im Zentrum eingeben"},
		{"Enter color numbers as:", "CMYK-Werte eingeben als:"},
		{"Percentages", "Prozentwerte"},
		{"Device Codes", "Ger\u00e4tecodes"},
		{"Old", "Alt"},
		{"New", "Neu"},

		{"Current Monitor Profile", "Aktuelles Monitorprofil"},
		{"Browse...", "Durchsuchen..."},
		{"Monitor Compensation", "Monitorkompensierung"},
		{"Select Monitor Profile", "Monitorprofil w\u00e4hlen"},
		{"Saturation", "S\u00e4ttigung"},
		{"Lightness", "Luminanz"},


		{"Color Spacing", "Farbraum"},
		{"Colorant Levels", "Farbstoffebenen"},
		{"Print Pattern", "Muster drucken"},
		{"Color Directions Legend", "Legende f\u00fcr Farbrichtungen"},
		{"printPattern.help", "Muster f\u00fcr Farbsuche drucken"},
		{"colorantLevels.help", "CMYK-Komponente des gew\u00e4hlten Farbfelds"},
		{"gamutAlarm.help", "Das Ausgabeger\u00e4t kann die gesuchte Farbe u.U. nicht reproduzieren."},
		{"colorSpacing.help", "Variationsbreite in den Farbfeldern steuern"},
		{"monitorCompensation.help", "Monitorkompensierung: Gedrucktes Farbfeld auf Monitor simulieren"},
		{"saturation.help", "Nachbarfelder als S\u00e4ttigungsvariationen des Felds im Zentrum generieren"},
		{"lightness.help", "Nachbarfelder als Luminanzvariationen des Felds im Zentrum generieren"},

		{"Choose Instrument", "Instrument w\u00e4hlen"},
		{"Auto", "Automatisch"},
		{"Choose Port", "Anschluss w\u00e4hlen"},
		{"Modem Port", "Modemanschluss"},
		{"Printer Port", "Druckeranschluss"},
		{"Port", "Anschluss"},
		{"Instrument", "Instrument"},

		{"Error", "Fehler"},
		{"Color names must be 1 to 31 characters long, and can contain only characters in this list:","Farbnamen d\u00fcrfen zwischen 1 und 31 Zeichen lang sein und folgende Zeichen umfassen:"},
		{"duplicateColor.abbr","Doppelte Farbnamen wurden entfernt."},
		{"iccmon.abbr","Das ICC-Monitorprofil hat ein falsches Format."},
		{"notCompat.abbr","Das Dateiformat ist nicht kompatibel."},
		{"serverdown.abbr","Der Server ist nicht betriebsbereit."},

		{"centerpatch.abbr", "Feld im Zentrum: Doppelklicken, um Farbe direkt zu bearbeiten"},
		{"centerthis.abbr", "Nachbarfeld: Klicken, um das Feld ins Zentrum zu r\u00fccken"},
		{"distribution.abbr", "Nachbarfelder generieren durch Variieren von"},
		{"group.abbr", "Farbgruppe: Doppelklicken, um Gliederung zu erweitern/reduzieren"},
		{"namedcolor1.abbr", "Benannte Farbe '"},
		{"namedcolor2.abbr", "' Doppelklicken, um Farbsuche zu starten"},
		{"variation.abbr", "Variationsbreite in Farbfeldern steuern"},

		{"Add Substitute Color", "Ersatzfarbe hinzuf\u00fcgen"},
		{"Rename Substitute Color","Ersatzfarbe umbenennen"},
		{"Tolerance:","Toleranz:"},
		{"Small","Kleine"},
		{"Large","Gro\u00dfe"},
		{"Substitute Color:","Ersatzfarbe: "},

		// Color component labels, mapped to themselves
		{"%C","%C"}, {"%M","%M"}, {"%Y","%Y"}, {"%K","%K"},
		{"%c","%c"}, {"%m","%m"}, {"%y","%y"}, {"%k","%k"},
		{"R","R"}, {"G","G"}, {"B","B"},
		{"r","r"}, {"g","g"}, {"b","b"},
		{"%R","%R"}, {"%G","%G"}, {"%B","%B"},
		{"%r","%r"}, {"%g","%g"}, {"%b","%b"},

		{"RGB (Device Code 0-255)","RGB (Vorrichtung Code 0-255)"},
		{"RGB(0-100%)","RGB(0-100%)"},
		{"CMYK (0-100%)","CMYK (0-100%)"},
		{".icc/.icm Files",".icc/.icm-Dateien"},

		{"kMenuCommandEditCloseAllHelp", "Alle Gliederungen reduzieren"},
		{"kMenuCommandEditCopyHelp", "Auswahl kopieren und in Zwischenablage stellen"},
		{"kMenuCommandEditCutHelp", "Auswahl ausschneiden und in Zwischenablage stellen"},
		{"kMenuCommandEditPasteHelp", "Inhalt der Zwischenablage einf\u00fcgen"},
		{"kMenuEditMoveColorItemDownHelp", "Farbe/Gruppe in Liste nach unten verschieben (niedrigere Priorit\u00e4t)"},
		{"kMenuEditMoveColorItemUpHelp", "Farbe/Gruppe in Liste nach oben verschieben (h\u00f6here Priorit\u00e4t)"},
		{"kMenuFileApplyChangesHelp","\u00c4nderungen speichern"},
		{"kMenuFileDownloadHelp","ICC-Farbprofil von lokaler Festplatte auf Server laden"},
		{"kMenuFileUploadHelp","ICC-Farbprofil auf lokaler Festplatte speichern"},
		{"kMenuFilePrintHelp", "Gew\u00e4hlte Farbe im Spot-On Farbfeldformat drucken"}
};

	/**
	 * ListResourceBundle calls this when it first needs a key and builds its key map from the
	 * returned rows. A null key or value in any row would make that build throw, so every row here
	 * must hold two non-null entries.
	 */
	public Object[][] getContents()
   {
      // Returns the one shared static array on every call instead of a fresh copy.
      return contents;
   }
}
