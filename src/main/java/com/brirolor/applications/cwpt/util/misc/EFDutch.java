/*
 * Fills the inherited two-dimensional string table m_tStrings with Dutch text, one message per
 * slot, and does all of its work in the constructor. Row 0 holds short labels and notices, row 1
 * error messages and row 2 directory-selection labels. The same index carries the same meaning
 * here and in EFFrench, so text is picked by row and column rather than by wording. Because the
 * EFString constructor runs before this body, the table must already exist when these writes
 * start; this class only overwrites slots.
 */
package com.brirolor.applications.cwpt.util.misc;

/********************************************************************************************************
*
*		EFDutch	--	class containing all of the string resources for this language pack
*
********************************************************************************************************/
public class EFDutch extends EFString
{
	// constructor
	public EFDutch()
    {
		// Each write needs row 0 to have at least 59 columns (the highest index used is 58), row 1
		// at least 64 and row 2 at least 3; a shorter row would throw
		// ArrayIndexOutOfBoundsException here and abort construction.
		m_tStrings[0][0]	= "OK";
		m_tStrings[0][1]	= "Annuleren";
		m_tStrings[0][2]	= "Waarschuwing";
		m_tStrings[0][3]	= "Toepassen";
		m_tStrings[0][4]	= "Voltooid";
		m_tStrings[0][5]	= "Fout";
		m_tStrings[0][6]	= "Afsluiten";
		m_tStrings[0][7]	= "Informatie";
		m_tStrings[0][8]	= "Afdrukken";
		m_tStrings[0][9]	= "Geen";
		m_tStrings[0][10]	= "Opslaan";
    	m_tStrings[0][11]	= "De gebruiker heeft de actie geannuleerd";
		m_tStrings[0][12]	= "Testafdruk";
		m_tStrings[0][13]	= "Importeren";
		m_tStrings[0][14]	= "Invoer";

		// Slot 56 is written out of numeric order. Only the index matters, so statements in this
		// constructor can be reordered freely as long as each index keeps its text.
		m_tStrings[0][56]	= "Kleurvlak nr.";

		m_tStrings[0][15]	= "Uitvoer";
		m_tStrings[0][16]	= "Toevoegen";
		m_tStrings[0][17]	= "Verwijderen";
		m_tStrings[0][18]	= "Opslaan als";
		m_tStrings[0][19]	= "Functie is nog niet beschikbaar.";
		m_tStrings[0][20]	= "Ja";
		m_tStrings[0][21]	= "Nee";
		m_tStrings[0][22]	= "Bestandsnaam";
		m_tStrings[0][23]	= "Naam";
		m_tStrings[0][24]	= "Gewijzigd";
		m_tStrings[0][25]	= "Profiel selecteren";
		m_tStrings[0][26]	= "Onbekend";
		m_tStrings[0][27]	= "Beschrijving";
		m_tStrings[0][28]	= "Conflict";
		m_tStrings[0][29]	= "Doorgaan";
		m_tStrings[0][30]	= "Wilt u doorgaan?";
		m_tStrings[0][31]	= "Standaard";
		// Slots 33 and 34 receive identical text but remain separate entries, so a language pack
		// can word them differently without changing anything that reads them.
		m_tStrings[0][33]	= "Algemene instellingen";
	    m_tStrings[0][34]	= "Algemene instellingen";
        m_tStrings[0][32]	= "In stuurprogramma weergeven als...";
        m_tStrings[0][54]	= "In stuurpr. eenricht. comm. weergeven als...";
		m_tStrings[0][55]	= "Media-instelling";
		m_tStrings[0][35]	= "Meting";
		m_tStrings[0][36]	= "Puntverbreding";
		// Slots 37 and 38 hold bare punctuation, an ellipsis of three dots and a colon, kept in
		// the table so each language pack supplies its own form.
		m_tStrings[0][37]	= "...";
		m_tStrings[0][38]	= ":";

		m_tStrings[0][39]	= "Opslaan in bestand...";
		m_tStrings[0][40]	= "Weergave";
        m_tStrings[0][41]	= "Kopiëren";
		// Slots 41 and 50 share the same Dutch word, while EFFrench gives them different forms, so
		// neither slot can stand in for the other.
		m_tStrings[0][50]	= "Kopiëren";

		m_tStrings[0][42]	= "Het volgende bestand bestaat reeds. Wilt u het bestand overschrijven?";
		m_tStrings[0][43]	= "Details";
		m_tStrings[0][44]	= "De afdruktaak is aangeboden.";
        // Slot 52 is the plural counterpart of 44: several jobs sent rather than one.
        m_tStrings[0][52]	= "De afdruktaken zijn verzonden.";
		// Slot 45 is left untranslated and matches the text stored in the same slot by EFFrench.
		m_tStrings[0][45]	= "AutoGray";
		// Slot 46 repeats the text of 29, and 49 below repeats 35; each pair stays as two slots
		// with the same meaning in every language pack.
		m_tStrings[0][46]	= "Doorgaan";
		m_tStrings[0][47]	= "Verfijnen";
		m_tStrings[0][48]	= "Nieuw";
		m_tStrings[0][49]	= "Meting";
		m_tStrings[0][51]	= "Bron";

		m_tStrings[0][53]	= "Beschrijvingen";
		m_tStrings[0][57]	= "Waarschuwing!";
		m_tStrings[0][58]	= "Overslaan";

		/* error strings */
		m_tStrings[1][0]	= "Fout tijdens toegang krijgen tot de server.";
		m_tStrings[1][1]	= "Fout tijdens het importeren van gegevens.";
		m_tStrings[1][2]	= "Fout tijdens het ophalen van gegevens van de server.";
		m_tStrings[1][3]	= "Fout... Onjuiste gegevens gelezen van de server. De bewerking kan niet worden voortgezet.";
		m_tStrings[1][4]	= "Fout tijdens het laden van de apparaatkenmerken.";
		m_tStrings[1][5]	= "Fout... Geef een geldige bestandsnaam op.";
		m_tStrings[1][6]	= "Fout... Kan niet opslaan in dit bestand.  Geef een nieuwe bestandsnaam op.";
		m_tStrings[1][7]	= "Fout... Curvegegevens ontbreken. Kan dit profiel niet bewerken.";
		m_tStrings[1][8]	= "Fout...  D-Max-gegevens ontbreken.";
		m_tStrings[1][9]	= "Fout...  Bestand niet gevonden.";
		m_tStrings[1][10]	= "Fout tijdens openen van bestand. De bewerking kan niet worden voortgezet.";
		m_tStrings[1][11]	= "Fout... Het volgende bestand bestaat reeds op de server:";
		m_tStrings[1][12]	= "Fout... Wijzig de bestandsnaam voordat u gaat downloaden.";
		m_tStrings[1][13]	= "Fout... Dit profieltype wordt niet ondersteund.";
		m_tStrings[1][14]	= "Fout...  De server kan het downloaden niet bevestigen.";
		m_tStrings[1][15]	= "Fout tijdens lezen van de gegevens van het profielbestand.";
		m_tStrings[1][16]	= "Fout tijdens het lezen van de profielgegevens. Controleer of dit een ColorSync-profiel is.";
		m_tStrings[1][17]	= "Fout tijdens lezen van profielcodetabel.";
		m_tStrings[1][18]	= "Fout tijdens lezen van profiel.";
		m_tStrings[1][22]	= "Fout... Instellen van het standaardprofiel op deze server is niet toegestaan.";
		m_tStrings[1][23]	= "Fout... Er moet zich een standaard RGB-bronprofiel op de server bevinden.";
		m_tStrings[1][24]	= "Fout... Er moet zich een standaard uitvoerprofiel op de server bevinden.";
		m_tStrings[1][25]	= "Fout tijdens het initialiseren van de kleuren-editor. Probeer de editor opnieuw te starten.";
		m_tStrings[1][26]	= "Fout tijdens het laden van de kleuren-editor.";
		m_tStrings[1][27]	= "Fout tijdens het activeren van de kleuren-editor.";
		m_tStrings[1][28]	= "Fout tijdens het laden van de meetgegevens.";
		m_tStrings[1][29]	= "Fout tijdens het afdrukken van de meetpagina.  Controleer uw afdrukapparaat.";
		m_tStrings[1][30]	= "Fout tijdens het laden van de module Meetmethode.";
		m_tStrings[1][31]	= "Fout... De meetgegevens zijn ongeldig. Controleer de afgedrukte meetpagina en probeer het opnieuw.";
		m_tStrings[1][32]	= "Fout tijdens het ophalen van de afdrukopties.";
		m_tStrings[1][33]	= "Fout tijdens het toepassen van de kalibratie.";
		m_tStrings[1][34]	= "Fout tijdens het verwijderen van de kalibratie.";
		m_tStrings[1][35]	= "Fout tijdens het deactiveren van een ColorWise Pro Tools-toepassing.";
    	m_tStrings[1][36]	= "Fout tijdens het activeren van een ColorWise Pro Tools-toepassing.";
    	// The two literals are joined at compile time into one constant, and the embedded newline
    	// splits the message into two lines wherever it is displayed as is.
    	m_tStrings[1][37]	= "Fout... Het uitvoerapparaat is bezet of uitgeschakeld, of werkt met een incompatibele systeemversie.\n" +
        		  "Controleer de status en het netwerk en probeer het opnieuw.";
    	m_tStrings[1][38]	= "Fout... Er is reeds een verbinding met de volgende server:";
    	m_tStrings[1][39]	= "Fout tijdens het laden van de Netwerkkiezer.";
    	m_tStrings[1][40]	= "Fout in de Netwerkkiezer.";
    	m_tStrings[1][41]	= "Fout tijdens het initialiseren van de Netwerkkiezer.";
    	m_tStrings[1][42]	= "Fout tijdens het activeren van een ColorWise Pro Tools-component.";
    	m_tStrings[1][43]	= "Fout in ColorWise Pro Tools-component.";
    	m_tStrings[1][44]	= "Fout... er zijn geen punten in de spline-curve.";
    	m_tStrings[1][45]	= "Het bestand bevat geen geldige importgegevens.";
    	m_tStrings[1][46]	= "Fout... de richtwaarde kan pas worden geplot wanneer de kalibratieset aan een uitvoerprofiel is gekoppeld.";
    	m_tStrings[1][47]	= "Fout... de pagina kan pas worden afgedrukt wanneer de kalibratieset aan een uitvoerprofiel is gekoppeld.";
    	m_tStrings[1][48]	= "Fout... Bestand \"CALIB.PS\" niet gevonden op de server.";
    	m_tStrings[1][49]	= "Fout... de geïmporteerde gegevens komen niet overeen met de geselecteerde modus.";
		// The trailing space keeps any text appended directly after this message from running into
		// its last word.
		m_tStrings[1][50]	= "Fout... de volgende service is niet beschikbaar ";
		m_tStrings[1][51]	= "Mogelijk is de verbinding met de server verbroken of wordt de service gebruikt.";
		m_tStrings[1][52]	= "Fout tijdens het schrijven naar het bestand.";
		m_tStrings[1][53]	= "Fout tijdens het initialiseren van de kleuren-editor voor het bekijken van de metingen.";
		m_tStrings[1][54]	= "Fout tijdens het laden van de kleuren-editor voor het bekijken van de metingen.";
		m_tStrings[1][55]	= "Fout tijdens het uitvoeren van de kleuren-editor voor het bekijken van de metingen.";
		m_tStrings[1][56]	= "Fout... \"CALIB.PS\" niet gevonden op de server.";
		m_tStrings[1][57]	= "Fout tijdens het afdrukken van de vergelijkingspagina.";
		m_tStrings[1][58]	= "Fout bij het verwijderen van de meetgegevens.";
		m_tStrings[1][59]	= "Fout.. de opgegeven directory bestaat niet.";
		m_tStrings[1][60]	= "Het profiel wordt gebruikt. Bewerking mislukt.";
		m_tStrings[1][61]	= "Het bestand bevat geen geldige gegevens voor de geselecteerde meetmethode.";
		// The {0} to {3} placeholders must survive translation unchanged, as two name=value pairs
		// on separate lines, because values are substituted by those numbers rather than by
		// position in the sentence.
		m_tStrings[1][62]	= "Onoplosbare interface-beperking:\n" +
							  "{0}={1}\n" +
							  "{2}={3}";
		m_tStrings[1][63]	= "Fout bij schrijven naar schijf.";

    	// Row 1 slot 19 is written after slot 63, and slots 20 and 21 of row 1 get no assignment
    	// in this constructor, so they keep whatever EFString left in them. The newline followed
    	// by a space starts the second sentence on a new line with a leading space.
    	m_tStrings[1][19]	= "De profielbeschrijving mag niet langer zijn dan 100 tekens.\n Voer een korte beschrijving in.";

		/* directory selection strings */
		m_tStrings[2][0]	= "Directory selecteren";
		m_tStrings[2][1]	= "Directory's:";
		m_tStrings[2][2]	= "Stations:";
	}
}
