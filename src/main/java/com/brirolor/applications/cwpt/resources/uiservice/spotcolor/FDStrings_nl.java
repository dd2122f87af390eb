/*
 * Supplies Dutch user-interface text for the spot-color editor as a resource bundle, in two forms:
 * public string constants holding menu captions, and a key-value table returned by getContents.
 * Code that asks ResourceBundle.getBundle for this base name with a Dutch locale gets an instance
 * whose getString takes an English phrase or a dotted message identifier and returns the Dutch
 * text. The constants are separate from the table, so a caption changed in one place keeps its old
 * text in the other. The only shared state is the static table, which the bundle reads on its
 * first lookup and answers later lookups from.
 */
package com.brirolor.applications.cwpt.resources.uiservice.spotcolor;

import java.util.ListResourceBundle;

/**
 * ListResourceBundle builds handleGetObject and getKeys on top of getContents, so this subclass
 * needs only the table; the public class and its implicit no-argument constructor let getBundle
 * create it by reflection when the requested language matches the nl suffix.
 */
public class FDStrings_nl extends ListResourceBundle
{

	/**
	 * Each menu constant below is public static final with a literal initializer, so its text is
	 * copied into every class that reads it at build time, and those classes must be rebuilt to
	 * pick up a change made here.
	 */
	public static final String kMenuCommandHelpAbout = "Info Spot-On...";

	/**
	 * Same Dutch text as the table value for the Close key.
	 */
	public static final String kMenuCommandFileClose = "Sluiten";

	/**
	 * Top-level File menu heading; the Edit and Instrument headings follow the same pattern
	 * further down.
	 */
	public static final String kMenuFile = "Bestand";

	/**
	 * Same text as the table value under the Save key; menu constant and table entry must be
	 * edited together to stay in step.
	 */
	public static final String kMenuFileApplyChanges = "Opslaan";

	/**
	 * Like the table value for the Upload... key, this caption has no trailing ellipsis even
	 * though that key does.
	 */
	public static final String kMenuFileUpload = "Uploaden";

	/**
	 * Matches the table value for Download..., again without the ellipsis the key carries.
	 */
	public static final String kMenuFileDownload = "Downloaden";

	public static final String kMenuFileRevert = "Groep herstellen";

	public static final String kMenuFileRevertColors = "Herstel fabriekskleur";

	public static final String kMenuFileRevertToFactory = "Standaard herstellen...";

	public static final String kMenuFileSelectOutputProfile = "Uitvoerprofiel selecteren...";

	public static final String kMenuFilePageSetup = "Pag.-instelling...";

	public static final String kMenuFilePrint = "Afdrukken";

	/**
	 * Abbreviated caption, identical to the table value for the Exit key.
	 */
	public static final String kMenuFileExit = "Afsl.";

	public static final String kMenuEdit = "Bewerken";

	public static final String kMenuCommandEditUndo = "Herstellen";

	public static final String kMenuCommandEditCut = "Knippen";

	/**
	 * The ë is a non-ASCII character, so the source must be compiled with the encoding it is saved
	 * in or the caption comes out garbled.
	 */
	public static final String kMenuCommandEditCopy = "Kopiëren";

	public static final String kMenuCommandEditPaste = "Plakken";

	/**
	 * This clear caption matches the table value keyed Delete, not a key named Clear.
	 */
	public static final String kMenuCommandEditClear = "Wissen";

	public static final String kMenuEditNewGroup = "Nieuwe groep...";

	public static final String kMenuEditNewColor = "Nieuwe kleur...";

	public static final String kMenuCommandEditCloseAll = "Alles sluiten";

	public static final String kMenuEditOpenColorCategory = "Kleurgroep openen";

	public static final String kMenuEditCloseColorCategory = "Kleurgroep sluiten";

	public static final String kMenuEditMoveColorItemUp = "Omhoog";

	public static final String kMenuEditMoveColorItemDown = "Omlaag";

	/**
	 * Find... and Find Again share the Zoeken stem; the table holds both, plus a bare Find key for
	 * dialog titles.
	 */
	public static final String kMenuEditFind = "Zoeken...";

	public static final String kMenuEditFindAgain = "Opnieuw zoeken";

	public static final String kMenuEditColorSearch = "Kleur zoeken...";

	public static final String kMenuEditPreferences = "Voorkeuren...";

	/**
	 * The substitute group and substitute color captions pair with the table keys New Substitute
	 * Group... and New Substitute Color....
	 */
	public static final String kMenuEditNewSubstituteGroup = "Nieuwe groep vervangkleuren...";

	public static final String kMenuEditNewSubstituteColor = "Nieuwe vervangkleur...";

	/**
	 * The word Instrument is the same in both languages, so its table entry maps the key to
	 * itself.
	 */
	public static final String kMenuInstrument = "Instrument";

	public static final String kMenuInstrumentStart = "Starten...";

	public static final String kMenuInstrumentStop = "Stoppen";

	/**
	 * Each row pairs a lookup key with its Dutch text; keys are English phrases or identifiers
	 * ending in suffixes such as .abbr, .help, .warn and .Err. Values are shaped for their
	 * consumer: the named-color-not-found error carries a {0} placeholder that only MessageFormat
	 * fills, TwoPrintLabel starts with an HTML tag so a Swing label renders it as markup, and \n
	 * breaks lines in dialog text. The duplicate-name warning is two literals joined with +, which
	 * still yields one constant string.
	 */
	static final Object[][] contents =
	{
		{ "CopyrightMsg", "Copyright, 2002.\nNorthwind Graphics, Inc.\nAlle rechten voorbehouden." }, { "Protected", "Dit programma is beschermd door het auteursrecht in de V.S. en daarbuiten." },
		{ "US Patents:", "V.S.-patenten:" }, { "Fiery Spot-On", "Spot-On" }, { "Fiery", "Fiery" }, { "Version", "Versie" }, { "OK", "OK" }, { "Cancel", "Annuleren" },
		{ "Alert!", "Waarsch.!" }, { "Help", "Help" }, { "About Spot-On...", "Info Spot-On..." }, { "Close", "Sluiten" }, { "File", "Bestand" }, { "Save", "Opslaan" },
		{ "Upload...", "Uploaden" }, { "Download...", "Downloaden" }, { "Revert Group", "Groep herstellen" }, { "Revert Factory Color", "Herstel fabriekskleur" },
		{ "Revert To Factory...", "Standaard herstellen..." }, { "Select Output Profile...", "Uitvoerprofiel selecteren..." }, { "Page Setup...", "Pag.-instelling..." },
		{ "Print...", "Afdrukken" }, { "Exit", "Afsl." }, { "Edit", "Bewerken" }, { "Undo", "Herstellen" }, { "Cut", "Knippen" }, { "Copy", "Kopiëren" },
		{ "Paste", "Plakken" }, { "Delete", "Wissen" }, { "New Group...", "Nieuwe groep..." }, { "New Color...", "Nieuwe kleur..." }, { "New Substitute Color...", "Nieuwe vervangkleur..." },
		{ "New Substitute Group...", "Nieuwe groep vervangkleuren..." }, { "Close All", "Alles sluiten" }, { "Open Group", "Kleurgroep openen" }, { "Close Group", "Kleurgroep sluiten" },
		{ "Up", "Omhoog" }, { "Down", "Omlaag" }, { "Find...", "Zoeken..." }, { "Find Again", "Opnieuw zoeken" }, { "Color Search...", "Kleur zoeken..." },
		{ "Preferences...", "Voorkeuren..." }, { "Instrument", "Instrument" }, { "Start...", "Starten..." }, { "Stop", "Stoppen" },
		{ "clear.warn", "Weet u zeker dat u de geselecteerde item(s) wilt wissen?" }, { "Color Names", "Kleurnamen" }, { "Color Neighbor Pattern", "Patroon aangrenzende kleur" },
		{ "Color Search Pattern", "Zoekpatroon kleur" }, { "Color Swatches", "Kleurstalen" }, { "Define Two-Color Print Map", "Toewijzing tweekleurendruk definiëren" },
		{ "Print:", "Afdrukken:" }, { "as", "als" }, { "Named Color Group:", "Benoemde kleurgroep:" }, { "Named Color:", "Benoemde kleur:" }, { "Process Color:", "Proceskleur:" },
		{ "PCSpotonCustomCMYK", "Spot-On behoudt aangepaste CMYK-kleurwaarden voor elk uitvoerprofiel in uw kleurenserver." },
		{ "PCSelectOutputProfile", "Selecteer het uitvoerprofiel dat Spot-On moet gebruiken." }, { "PCDirectily:", "Rechtstreeks:" },
		{ "PCAssociated:", "Gekoppeld met deze ingang van Paper Catalog:" }, { "PCDetails", "Details..." }, { "PCMissingInfo", "Ontbrekende informatie" },
		{ "PCMissingPaperInfo", "In Paper Catalog ontbreekt informatie over <br>het geselecteerde papier." },
		{ "PCInfoNeeded", "De volgende informatie is vereist:" }, { "PCOutputProfile", "Uitvoerprofiel" }, { "PCTrayAssoc", "Ladekoppeling" },
		{ "PCAddInfoMsg", "Voeg deze informatie toe in de toepassing Paper Catalog, <br>kies ander papier of selecteer rechtstreeks <br>een uitvoerprofiel." },
		{ "PCPaperName:", "Papiernaam:" },
		{ "TwoPrintLabel", "<HTML><b>Opmerking: </b>Aangezien dezelfde kleur in meerdere kleurgroepen kan voorkomen, wordt de eerste (hoogste) kleur in de lijst gebruikt. </HTML>" },
		{ "Named Color Not Found.Err", "De kleur {0}, bestaat niet in een\n huidige gedefinieerde kleurgroep. \n\nTyp de naam opnieuw of voeg hem toe aan een kleurgroep en voer opnieuw in." },
		{ "Named Color Not Entered.Err",

		"Er is geen benoemde kleur ingevoerd voor een van de kleurkaarten.\n\nVoer een benoemde kleur in in het daartoe bestemde veld of selecteer de optie Proceskleur." },
		{ "ErrorTittleNotFound", "Fout: benoemde kleur niet gevonden" }, { "ErrorTittleNotEntered", "Fout: benoemde kleur niet ingevoerd" }, { "Note:", "Opmerking:" },
		{ "copy", "kopie" }, { "Current Output Profile", "Huidige uitvoerprofiel" }, { "Device not found!", "Apparaat niet gevonden!" },
		{ "ED100 not found!", "Northwind Densitometer ED-100 niet gevonden!" },
		{ "DuplicateName.warn", "De door u opgegeven naam " + "bestaat al. Geef een andere naam op." }, { "editSpotColors.abbr", "Steunkleuren bewerken voor dit uitvoerprofiel:" },
		{ "endSearch.abbr", "Spot-On heeft de lijst doorzocht" }, { "Find", "Zoeken" }, { "Find what:", "Zoeken naar:" },
		{ "Monitor Profile", "Monitorprofiel" }, { "No", "Nee" }, { "Output Profile: ", "Uitvoerprofiel: " }, { "Output Style", "Uitvoerstijl" }, { "Paper Size", "Papierformaat" },
		{ "Paper Tray", "Papierlade" }, { "Halftone Screen", "Halftoonraster" }, { "Prefix", "Voorvoegsel" }, { "Print Setup", "Afdrukinstell." },
		{ "Remind again?", "Opnieuw herinneren?" }, { "Rename Color", "Kleurnaam wijz." }, { "Rename.warn", "De kleur(groep) die u wilt plakken bevat info over meerdere voor- en/of achtervoegsels." },
		{ "revert.abbr", "Laatst opgeslagen samenstelling van deze groep herstellen?" }, { "revertFactory.abbr", "Fabrieksinstelling herstellen" },
		{ "revertFactoryColor.abbr", "Wilt u de geselecteerde kleuren opnieuw instellen op de vooraf ingestelde standaardwaarden?" }, { "Save As:", "Opslaan als:" },
		{ "Save changes?", "Wijzigingen opslaan?" }, { "Select file:", "Bestand selecteren:" }, { "Select Output Profile", "Uitvoerprofiel selecteren" },
		{ "Set Center Patch Color", "Kleur middenvlak instellen" }, { "Suffix", "Achtervgsel" }, { "Untitled", "Geen titel" }, { "Yes", "Ja" },
		{ "enterValues.abbr", "Geef de waarden voor de kleur van het middenvlak op" }, { "Enter color numbers as:", "CMYK-waarden invoeren als:" },
		{ "Percentages", "Percentages" }, { "Device Codes", "Apparaatcodes" }, { "Old", "Oud" }, { "New", "Nieuw" }, { "Current Monitor Profile", "Huidige monitorprofiel" },
		{ "Browse...", "Bladeren..." }, { "Monitor Compensation", "Monitorcompensatie" }, { "Select Monitor Profile", "Monitorprofiel selecteren" }, { "Saturation", "Verzadiging" },
		{ "Lightness", "Licht" }, { "Color Spacing", "Kleurenruimten" }, { "Colorant Levels", "Kleurstofniveaus" }, { "Print Pattern", "Patroon afdrukken" },
		{ "Color Directions Legend", "Legenda kleurrichtingen" }, { "printPattern.help", "Kleurenzoekpatroon afdrukken" },
		{ "colorantLevels.help", "CMYK-component van geselecteerde vlak" },
		{ "gamutAlarm.help", "Het afdrukapparaat kan de kleur die u zoekt mogelijk niet reproduceren." },
		{ "colorSpacing.help", "De hoeveelheid variatie in de kleurenvlakken besturen." },
		{ "monitorCompensation.help", "Monitorcompensatie: afgedrukte vlak simuleren op de monitor" },
		{ "saturation.help", "Aangrenzende vlakken genereren als verzadigingsvariatie van middenvlak" },
		{ "lightness.help", "Aangrenzende vlakken genereren als lichtheidvariatie van middenvlak" }, { "Choose Instrument", "Instrument kiezen" }, { "Auto", "Auto" },
		{ "Choose Port", "Poort kiezen" }, { "Modem Port", "Modempoort" }, { "Printer Port", "Printerpoort" }, { "Port", "Poort" }, { "Instrument", "Instrument" },
		{ "Add Substitute Color", "Vervangkleur toevoegen" }, { "Rename Substitute Color", "Naam vervangkleur wijzigen" },
		{ "Tolerance", "Tolerantie:" }, { "Small", "Kleine" }, { "Large", "Grote" }, { "Substitute Color:", "Vervangkleur: " },

		{ "%C", "%C" }, { "%M", "%M" }, { "%Y", "%J" }, { "%K", "%N" }, { "%c", "%c" }, { "%m", "%m" }, { "%y", "%y" }, { "%k", "%k" }, { "%R", "%R" }, { "%G", "%G" }, { "%B", "%B" }, { "%r", "%r" },
		{ "%g", "%g" }, { "%b", "%b" }, { "R", "R" }, { "G", "G" }, { "B", "B" }, { "r", "r" }, { "g", "g" }, { "b", "b" }, { "RGB (Device Code 0-255)", "RVB (Device Code 0-255)" },
		{ "RGB(0-100%)", "RVB(0-100%)" }, { "CMYK (0-100%)", "CMJN (0-100%)" }, { ".icc/.icm Files", ".icc/.icm-bestanden" }, { "Error", "Fout" },
		{
			"Color names must be 1 to 31 characters long, and can contain only characters in this list:",
			"Kleurnamen mogen maximaal 31 tekens bevatten, en alleen tekens die in de onderstaande lijst worden vermeld:" },
		{ "duplicateColor.abbr", "Dubbele kleurennamen ontdekt en verwijderd." }, { "iccmon.abbr", "Onjuiste indeling ICC-monitorprofiel" },
		{ "notCompat.abbr", "Bestandsindeling niet compatibel" }, { "serverdown.abbr", "De server is uitgeschakeld!" },
		{ "centerpatch.abbr", "Middenvlak: dubbelklik op vlak om kleur direct te bewerken" },
		{ "centerthis.abbr", "Aangrenzende vlak: klik om naar midden te verplaatsen" },
		{ "distribution.abbr", "Aangrenzende vlakken genereren door dit te variren" },
		{ "group.abbr", "Kleurgroep: dubbelklik voor uitvouwen/inklappen" }, { "namedcolor1.abbr", "Named Color '" },
		{ "namedcolor2.abbr", "' dubbelklik om kleurenzoekvenster te openen." },
		{ "variation.abbr", "De hoeveelheid variatie in de kleurenvlakken besturen" },
		{ "kMenuCommandEditCloseAllHelp", "Alle groepen inklappen" },
		{ "kMenuCommandEditCopyHelp", "De selectie kopi ren en op het Klembord plaatsen" },
		{ "kMenuCommandEditCutHelp", "De selectie knippen en op het Klembord plaatsen" },
		{ "kMenuCommandEditPasteHelp", "Inhoud van Klembord plakken" },
		{ "kMenuEditMoveColorItemDownHelp", "kleur(groep) lager in de lijst plaatsen (lagere prioriteit)" },
		{ "kMenuEditMoveColorItemUpHelp", "kleur(groep) hoger in de lijst plaatsen (hogere prioriteit)" },
		{ "kMenuFileApplyChangesHelp", "Wijzigingen opslaan op server" },
		{ "kMenuFileDownloadHelp", "ICC-naam kleurprofiel downloaden van lokale schijf naar server" },
		{ "kMenuFileUploadHelp", "ICC-naam kleurprofiel opslaan op lokale schijf" },
		{ "kMenuFilePrintHelp", "Geselect. kleur afdrukken in indeling van Spot-On-stalen" } };

	/**
	 * ListResourceBundle calls this on the first lookup and loads every row into a hash map, so
	 * row order has no effect, a key listed more than once ends up with its last value, and a null
	 * key or value makes that load throw NullPointerException. A key absent here is sought in the
	 * parent bundle, if there is one, and otherwise getString throws MissingResourceException.
	 */
	public Object[][] getContents()
	{
		// Returns the shared static array itself rather than a copy; because the bundle reads it
		// only once, later changes to its rows would not reach lookups already loaded into the
		// map.
		return contents;
	}

}
