package com.brirolor.applications.cwpt.plugins.uiservice.clredit;

/**
 * Dutch text table. Every slot carries the same meaning as the same slot in CEEnglish.
 */
public class CEDutch extends CEString
{
	public CEDutch()
	{
		super();

		m_tStrings[ 0][ 0] = "plugins/uiservice/clredit/images/cm_clredit_u.jpg";
		m_tStrings[ 0][ 1] = "plugins/uiservice/clredit/images/cm_clredit_d.jpg";

		m_tStrings[ 1][ 0] = "Kleuren-editor";

		m_tStrings[ 2][ 0] = "Rood";
		m_tStrings[ 2][ 1] = "Groen";
		m_tStrings[ 2][ 9] = "Blauw";
		m_tStrings[ 2][ 2] = "Cyaan";
		m_tStrings[ 2][ 3] = "Magenta";
		m_tStrings[ 2][ 4] = "Geel";
		m_tStrings[ 2][ 5] = "Zwart";
		m_tStrings[ 2][ 6] = "Wit";
		m_tStrings[ 2][ 7] = "Oranje";
		m_tStrings[ 2][ 8] = "Roze";

		m_tStrings[ 3][ 0] = "Schaal";
		m_tStrings[ 3][ 1] = "Uitvoerdichtheid";
		m_tStrings[ 3][ 2] = "Fout... ongeldige invoerwaarde.";
		m_tStrings[ 3][ 3] = "Fout... ongeldige uitvoerwaarde.";
		m_tStrings[ 3][ 4] = "Fout... ongeldige Dmax-waarde.";
		m_tStrings[ 3][ 5] = "De invoerwaarde moet tussen {0} en {1} liggen.";
		m_tStrings[ 3][ 6] = "De uitvoerwaarde moet tussen {0} en {1} liggen.";
		m_tStrings[ 3][ 7] = "De Dmax-waarde moet tussen {0} en {1} liggen.";
		m_tStrings[ 3][ 8] = " en ";

		m_tStrings[ 4][ 0] = "Aangepast";
		m_tStrings[ 4][ 1] = "% dichtheid";
		m_tStrings[ 4][ 2] = "Metingen";
		m_tStrings[ 4][ 3] = "Richtwaarde";
		m_tStrings[ 4][ 4] = "Uitzetten tegen";
		m_tStrings[ 4][ 5] = "Kalibratieset:";
		m_tStrings[ 4][ 6] = "Doelprofiel:";

		m_tStrings[ 5][ 0] = "Wijzigingen opslaan?";
		m_tStrings[ 5][ 1] = "De huidige richtwaarde is gewijzigd door {0}.";
		m_tStrings[ 5][ 2] = "Het huidige profiel is gewijzigd door {0}. Sla uw wijzigingen op onder een andere profielnaam.";

		m_tStrings[ 6][ 0] = "Noord-Amerikaans";
		m_tStrings[ 6][ 1] = "Europees";
		m_tStrings[ 6][ 2] = "Toename bij 50 %";
		m_tStrings[ 6][ 3] = "Toename bij 40 %";
		m_tStrings[ 6][ 4] = "Toename bij 80 %";
		m_tStrings[ 6][ 5] = "MAX ";
		m_tStrings[ 6][ 6] = "MIN ";
		m_tStrings[ 6][ 7] = "Beoogde puntaanwas:";
		m_tStrings[ 6][ 8] = "Gemeten puntaanwas:";

		m_tStrings[ 7][ 0] = "Acties";
		m_tStrings[ 7][ 1] = "Verwijderen";

		m_tStrings[ 8][ 0] = "Curven";
		m_tStrings[ 8][ 1] = "Kleuren-editor";
		m_tStrings[ 8][ 2] = "Metingen versus richtwaarde";
		m_tStrings[ 8][ 3] = "Grafiek schaduwcorrectie";

		m_tStrings[ 9][ 0] = "Selecteren";

		m_tStrings[10][ 0] = "Vergelijkingspagina";
		m_tStrings[10][ 1] = "Voorbeeldpagina (door gebruiker gedownload CALIB.PS in blokkeringswachtrij)";
		m_tStrings[10][ 2] = "Papierformaat";
		m_tStrings[10][ 3] = "Invoerlade";
		m_tStrings[10][ 4] = "Afdrukstand";
		m_tStrings[10][ 5] = "Voorbeeldpagina";
		m_tStrings[10][ 6] = "(door gebruiker gedownload CALIB.PS in blokkeringswachtrij)";
		m_tStrings[10][ 7] = "Uitvoerprofiel gebruiken:";
		m_tStrings[10][ 8] = "De importgegevens zijn gelezen.";
		m_tStrings[10][ 9] = "Halftoonraster";
		m_tStrings[10][10] = "Geavanceerde opties weergeven";
		m_tStrings[10][11] = "Geavanceerde opties verbergen";
		m_tStrings[10][12] = "Opmerking: controleer of er {0}-media in {1} is geplaatst";

		m_tStrings[11][ 0] = "Curve importeren";

		m_tStrings[12][ 0] = "Hiermee worden al uw huidige punten verwijderd.";
		m_tStrings[12][ 1] = "D-Max";
		m_tStrings[12][ 2] = "Helderheid";
		m_tStrings[12][ 3] = "Meting";
		m_tStrings[12][ 4] = "Doel";
		m_tStrings[12][ 5] = "Papiersimulatie";

		m_tStrings[13][ 0] = "Master";
		m_tStrings[13][ 1] = "Terugzetten naar master";
		m_tStrings[13][ 2] = "Alleen voor deze bewerkingsmodus met deze profielkoppeling";
		m_tStrings[13][ 3] = "Voor alle bewerkingsmodi en alle profielkoppelingen";
		m_tStrings[13][ 4] = "Koppelen met";
		m_tStrings[13][ 5] = "Bewerkingsmodus";
		m_tStrings[13][ 6] = "Hiermee worden al uw aangepaste curven voor dit simulatieprofiel teruggezet en opgeslagen.\nDeze actie kan niet ongedaan worden gemaakt.";
		m_tStrings[13][ 7] = "Opmerking: bewerkingen in de modus Master hebben geen invloed op bestaande gekoppelde bewerkingen.";

		m_tStrings[14][ 0] = "Centreer de grijsschaal boven aan de AutoGray-meetpagina en leg deze op de glasplaat van de scanner.\n \nDruk op 'Doorgaan' om het scannen te starten.";
		m_tStrings[14][ 1] = "Meten";
		m_tStrings[14][ 2] = "AutoGray voltooid";
		m_tStrings[14][ 3] = "AutoGray-bewerkingspunten zijn toegevoegd.";
		m_tStrings[14][ 4] = "Onherstelbare fout";
		m_tStrings[14][ 5] = "Herstelbare fout";
		m_tStrings[14][ 6] = "[ATTN: Actual string required here]";
		m_tStrings[14][ 7] = "[ATTN: Actual string required here]";
		m_tStrings[14][ 8] = " gebruikerspunten";
		m_tStrings[14][ 9] = "Dit profiel bevat door de gebruiker gedefinieerde bewerkingspunten.";
		m_tStrings[14][10] = "Als u doorgaat met AutoGray, worden\nalle huidige bewerkingspunten verwijderd.";
		m_tStrings[14][11] = " AutoGray-punten";
		m_tStrings[14][12] = "Dit profiel bevat al AutoGray-bewerkingspunten.";
		m_tStrings[14][13] = "Met \"Verfijnen\" worden de huidige bewerkingspunten hergebruikt\nvoor een nauwkeuriger grijsbalans.";
		m_tStrings[14][14] = "Met \"Nieuw\" worden de huidige bewerkingspunten verwijderd\nen worden nieuwe bewerkingspunten gemaakt.";
		m_tStrings[14][15] = "De afdruktaak is verzonden";
		m_tStrings[14][16] = "Als de AutoGray-meetpagina nog niet is gescand, volgt u de afgedrukte instructies en drukt u op Doorgaan wanneer het scannen is voltooid.\n \nAls het scannen al is voltooid, \ndrukt u op Doorgaan.";

		m_tStrings[15][ 0] = "Leg de AutoGray-pagina met de bedrukte zijde naar beneden in de linkerbovenhoek van de glasplaat van het kopieerapparaat. Druk op Doorgaan.";
		m_tStrings[15][ 1] = "Leg de grijsschaalstrook met de bedrukte zijde naar beneden, gecentreerd langs de bovenrand van de AutoGray-pagina. Leg vervolgens de AutoGray-pagina met de bedrukte zijde naar beneden over de grijsschaalstrook, in de linkerbovenhoek van de glasplaat van de scanner. Druk op Doorgaan.";
		m_tStrings[15][ 2] = "Scannermetingen ophalen...";
		m_tStrings[15][ 3] = "AutoGray wordt verwerkt...";
		m_tStrings[15][ 4] = "AutoGray-gegevens opslaan...";
		m_tStrings[15][ 5] = "Bezig met wachten...";
		m_tStrings[15][ 6] = "Geannuleerd";
		m_tStrings[15][ 7] = "Bezig met annuleren...";
		m_tStrings[15][ 8] = "AutoGray maakt scangegevens en kan op dit moment niet worden geannuleerd.\n";
		m_tStrings[15][ 9] = "Wilt u afsluiten?";
		m_tStrings[15][10] = "Bezig met starten...";
		m_tStrings[15][11] = "Het AutoGray-proces is vastgelopen. Mogelijk is de server bezet.";
		m_tStrings[15][12] = "Leg de grijsschaalstrook over de AutoGray-pagina, gecentreerd langs de bovenrand. Draai vervolgens de AutoGray-pagina en de grijsschaalstrook om en leg ze op de glasplaat van het kopieerapparaat, gecentreerd langs de linkerrand van de glasplaat. Druk op Doorgaan.";
	}
}
