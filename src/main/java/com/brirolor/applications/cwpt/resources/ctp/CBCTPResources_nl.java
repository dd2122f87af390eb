/*
 * Supplies Dutch text, button labels and a Dimension size for the CBCTPResources family, keyed by
 * English base strings; lookups of keys missing here go on to the base class.
 */
package com.brirolor.applications.cwpt.resources.ctp;

import java.awt.Dimension;
import java.util.ListResourceBundle;

//CTPMeasDlg strings
public class CBCTPResources_nl extends ListResourceBundle {
        /**
         * Values such as "Input", "Cancel" and "Accept" match the Dutch common-strings table. The
         * two bundle families are looked up separately, though, so a change in one does not reach
         * the other. The size entry gives 500 by 320.
         */
        static final Object[][] contents = {
               {"CCDot4 CTP Reader", "CCDot4 CTP-lezer"},
               {"CTP Measurement", "CTP-meting"},
               {"AutoMeas.abbr", "Voor automatische metingen"},
               {"AutoInstr1.abbr", "Start de KeyMagic-software en sluit CCDot4 aan op de juiste seri\u00eble poort."},
               {"AutoInstr2.abbr", "Meet alle vlakken achter elkaar; begin met 2% en eindig met 95%."},
               {"ManualMeas.abbr", "Voor handmatige meting"},
               {"ManualInstr1.abbr", "Sluit de KeyMagic-software af"},
               {"ManualInstr2.abbr", "Maak de meting met uw glasplaatlezer en voer de onderstaande nummers in."},
               {"Input", "Invoer"},
               {"Output", "Uitvoer"},
               {"Modify", "Aanpassen"},
               {"OK", "OK"},
			   {"Accept", "Accepteren"},
               {"Cancel", "Annuleren"},
               {"CTPMeasDlg.size", new Dimension(500, 320)}
      };

	/**
	 * Returns the class-wide array.
	 */
	public Object[][] getContents() {
		return contents;
    }
}
