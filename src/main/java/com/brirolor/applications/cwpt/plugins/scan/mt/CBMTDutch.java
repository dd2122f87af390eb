/*
 * Fills the shared string table of CBMTString with Dutch texts for the densitometer measurement
 * plugin. Row 0 holds labels, port names, options and prompts, and row 1 holds measurement and
 * instrument error messages. Each slot uses the same index as the English table, so code that
 * reads by index gets the matching text in either language.
 */
package com.brirolor.applications.cwpt.plugins.scan.mt;

public class CBMTDutch extends CBMTString
{
	public CBMTDutch()
	{
		// initialization of strings for common part
		m_tStrings[0][0] = "EFI Densitometer ED-100-metingen";
		m_tStrings[0][1] = "Starten...";
		m_tStrings[0][2] = "Poort";
		m_tStrings[0][3] = "Printerpoort";
		m_tStrings[0][4] = "Modempoort";
		m_tStrings[0][5] = "COM1";
		m_tStrings[0][6] = "COM2";
		m_tStrings[0][7] = "COM3";
		m_tStrings[0][8] = "COM4";
		m_tStrings[0][9] = "Accepteren";
		m_tStrings[0][10] = "Status";
		m_tStrings[0][11] = "Bezig verbinding te maken met de EFI ED-100...";
		m_tStrings[0][12] = "Scannen voltooid";
		// Index 31 is assigned out of order: it is the plain strip label that sits beside the
		// lettered strip labels 13 to 20.
		m_tStrings[0][31] = "Strip";
		m_tStrings[0][13] = "Strip A";
		m_tStrings[0][14] = "Strip B";
		m_tStrings[0][15] = "Strip C";
		m_tStrings[0][16] = "Strip D";
		m_tStrings[0][17] = "Strip E";
		m_tStrings[0][18] = "Strip F";
		m_tStrings[0][19] = "Strip G";
		m_tStrings[0][20] = "Strip H";
		m_tStrings[0][21] = "Audio-terugkoppeling";
		m_tStrings[0][22] = "Klikken per vlak";
		m_tStrings[0][23] = "Meetopties";
		m_tStrings[0][24] = "Help";

		// popup message strings
		m_tStrings[0][25] = "Mogelijke oorzaken voor ongeldige metingen:\n- EFI ED-100-opening is niet gecentreerd op het vlak.\n- EFI ED-100-opening niet horizontaal boven het vlak.\n- Verkeerde vlak gemeten.\n- Verkeerde pagina met vlakken gemeten.\n- Pagina met vlakken ligt niet op een stevig, glad oppervlak.\n- Achtergrond schijnt door de pagina met vlakken heen.\n Leg een blanco vel onder de pagina met vlakken.\n- De afdrukkwaliteit van de pagina met vlakken is te slecht.";
		m_tStrings[0][26] = "De huidige metingen worden verwijderd.\nWeet u zeker dat u wilt annuleren?";
		m_tStrings[0][27] = "Even geduld a.u.b.: \nAccepteren of Annuleren";
		m_tStrings[0][28] = "Meten a.u.b...\n";
		m_tStrings[0][29] = ", Vlak";
		m_tStrings[0][30] = "Alle metingen\nzijn verwerkt...";
 
		// Row 1 starts with index 12, the summary shown when some measurements are out of range;
		// indexes 0 to 11 follow.
		m_tStrings[1][12] = "Alle vlakken zijn gemeten.\nAlle metingen zijn verwerkt.\n\n                     FOUT!\nSommige metingen liggen buiten het bereik.\nU kunt het volgende doen:\n-   de niet-gecontroleerde vlakken opnieuw invoeren of\n-   deze sessie annuleren.";
		m_tStrings[1][0] = "Het meetproces is mislukt.";
		m_tStrings[1][1] = "Initialisatie van de seri\u00eble poort is mislukt.";
		m_tStrings[1][2] = "Instrument geeft accustoring aan.";
		m_tStrings[1][3] = "Ongeldige gegevens uit voorbeeld.";
		m_tStrings[1][4] = "Geen respons van instrument.";
		m_tStrings[1][5] = "Instrument geeft fout aan m.b.t. een ongeldig teken.";
		m_tStrings[1][6] = "Even wachten";
		m_tStrings[1][7] = "Probleem met lezen van instrument - onjuist nummer";
		m_tStrings[1][8] = "Probleem met lezen van instrument - verschil met controletotaal";
		m_tStrings[1][9] = "Instrument is nooit gekalibreerd";
		m_tStrings[1][10] = "Instrument bevat ongeldige kalibratiegegevens";
		m_tStrings[1][11] = "Ongeldige meting!\nMeet het vlak opnieuw.";
    }
}
