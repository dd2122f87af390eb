/*
 * Stores Dutch translations of the AutoCal texts in the string table that the base class provides,
 * one entry per fixed index: row 0 for the scan error prefix, row 1 for the instructions and
 * status lines.
 */
package com.brirolor.applications.cwpt.plugins.scan.auto;

// -----------------
// CBAutoDutch
// public class
// -----------------
//
public class CBAutoDutch
extends CBAutoString
{
    public CBAutoDutch ()
    {
	// The base constructor has to allocate m_tStrings before these index stores, which expect row
	// 1 to reach index 12.
	super ();
	
	m_tStrings[0][0] = "Fout tijdens scannen. Foutcode =";
	m_tStrings[1][0] = "Leg de AutoCal-pagina met de beeldzijde omlaag in de linkerbovenhoek van de glasplaat. Druk op Doorgaan.";
	m_tStrings[1][1] = "Leg de grijswaardenstrip zodanig neer, met de bedrukte zijde omlaag, dat de strip langs de bovenrand van de AutoCal-pagina komt te liggen. Leg vervolgens de AutoCal-pagina met de beeldzijde omlaag over de grijswaardenstrip heen, in de linkerbovenhoek van de glasplaat. Druk op Doorgaan.";
    	m_tStrings[1][2] = "Scantaak aangeboden...";
    	m_tStrings[1][3] = "AutoCal is bezig met verwerken...";
    	m_tStrings[1][4] = "AutoCal-gegevens worden opgeslagen...";
    	m_tStrings[1][5] = "Even geduld a.u.b...";
    	m_tStrings[1][6] = "Geannuleerd";
    	m_tStrings[1][7] = "Bezig met annuleren...";
    	// Ends in a newline, as in most of the translations, and sits just before the question at
    	// index 9.
    	m_tStrings[1][8] = "Het AutoCal-proces is bezig met het maken van scangegevens en kan nu niet worden geannuleerd.\n";
    	m_tStrings[1][9] = "Wilt u afsluiten?";
    	m_tStrings[1][10] = "Bezig met starten...";
    	m_tStrings[1][11] = "Het AutoCal-proces is gestagneerd, mogelijk omdat de server bezet is.";
    	m_tStrings[1][12] = "Leg de grijswaardenstrip op de AutoCal-pagina, gecentreerd langs de bovenrand. Draai vervolgens de AutoCal-pagina en de grijswaardenstrip om en leg ze op de glasplaat, gecentreerd langs de linkerrand van de plaat. Druk op Doorgaan.";
   }
    
}
