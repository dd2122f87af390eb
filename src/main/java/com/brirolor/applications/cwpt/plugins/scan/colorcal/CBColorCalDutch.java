/*
 * Supplies the Dutch text for the ColorCal and scanner calibration dialogs by writing each slot of
 * the inherited CBColorCalString table in the constructor. The row and column of every string
 * match those in the other language classes, because the dialogs fetch a row and read fixed
 * indexes from it.
 */
package com.brirolor.applications.cwpt.plugins.scan.colorcal;

public class CBColorCalDutch extends CBColorCalString
{
	public CBColorCalDutch()
	{
		m_tStrings[0][0] = "Fout tijdens scannen. Foutcode =";
		m_tStrings[1][0] = "ColorCal";
		m_tStrings[1][2] = "Als de ColorCal-meetpagina nog niet is gescand, "+
		  "volgt u de gedrukte instructies en drukt u op Doorgaan wanneer "+
		  "het scannen is voltooid.\n \n"+
		  "Als het scannen reeds is voltooid, drukt u op Doorgaan.";
	  	// Column 1 is the instruction used with scanner control and column 2 the one used without
	  	// it; either write order works because each slot is set once.
	  	m_tStrings[1][1] = "Centreer de grijswaarden bovenaan de ColorCal-"+
	  	  "meetpagina en plaats de pagina op het scannerglas.\n \n"+
	  	  "Druk op Doorgaan om het scannen te starten.";
		m_tStrings[1][3] = "Bezig met ophalen van scannermetingen...";
		m_tStrings[1][4] = "ColorCal is bezig met verwerken...";
		m_tStrings[1][5] = "ColorCal-gegevens worden opgeslagen...";
		m_tStrings[1][6] = "Even geduld a.u.b...";
		m_tStrings[1][7] = "Geannuleerd";
		m_tStrings[1][8] = "Bezig met annuleren...";
		m_tStrings[1][9] = "ColorCal is bezig met maken van scangegevens en "+
		  "kan nu niet worden geannuleerd.\n";
		m_tStrings[1][10] = "Wilt u afsluiten?";
		m_tStrings[1][11] = "Scan wordt voorbereid...";
		m_tStrings[1][12] = "Het ColorCal-proces is gestagneerd. Mogelijke "+
		  "oorzaak: de server is bezet.";
		// Row 2 feeds CBColorCalCalibrateDlg: the title is at 0, the explanation at 1 and the
		// question at 2.
		m_tStrings[2][0] = "Scanner kalibreren?";
		m_tStrings[2][1] = "Scannerkalibratie wordt alleen aanbevolen als "+
		  "de scannerkenmerken zijn gewijzigd, bijvoorbeeld als onderhoud "+
		  "aan de scanner is gepleegd.";
		m_tStrings[2][2] = "Wilt u de scanner kalibreren?";
		m_tStrings[3][0] = "ColorCal";
		m_tStrings[3][2] = "Als de scannerkalibreringspagina nog niet is "+
		  "gescand, volgt u de gedrukte instructies en drukt u op Doorgaan "+
		  "wanneer het scannen is voltooid.\n \n"+
		  "Als het scannen reeds is voltooid, drukt u op Doorgaan.";
		// Row 3 follows the same layout that CBColorCalCalibrateSetup reads: title at 0,
		// with-control text at 1 and without-control text at 2.
		m_tStrings[3][1] = "Centreer de grijswaarden en kleurcontrolestalen "+
		  "bovenaan de scannerkalibratiepagina en plaats de pagina op het "+
		  "scannerglas.\n \nDruk op 'Doorgaan' om het scannen te starten.";
		m_tStrings[4][0] = "Scanner gekalibreerd";
		m_tStrings[4][1] = "Scanner gekalibreerd!";
	}
}
