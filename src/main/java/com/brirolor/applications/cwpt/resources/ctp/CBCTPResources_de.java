/*
 * Supplies German text, button labels and a Dimension size for the CBCTPResources family, keyed by
 * the English base strings. ResourceBundle takes values from here for German locales and falls
 * back to the base class for any key this table lacks.
 */
package com.brirolor.applications.cwpt.resources.ctp;

import java.awt.Dimension;
import java.util.ListResourceBundle;

//CTPMeasDlg strings
public class CBCTPResources_de extends ListResourceBundle {
        /**
         * The size entry is a Dimension of 500 by 320, overriding the base bundle's 500 by 360;
         * read it with getObject, because getString expects a String.
         */
        static final Object[][] contents = {

               {"CCDot4 CTP Reader", "CTP-Leser CCDot4"},
               {"CTP Measurement", "CTP-Messung"},
               {"AutoMeas.abbr", "F\u00fcr automatische Messung"},
               {"AutoInstr1.abbr", "Aktivieren Sie die KeyMagic Software und schlie\u00dfen Sie das CCDot4 an den richtigen seriellen Anschluss an."},
               {"AutoInstr2.abbr", "Messen Sie die einzelnen Farbfelder in der richtigen Abfolge, von 2% bis 95%."},
               {"ManualMeas.abbr", "F\u00fcr manuelle Messung"},
               {"ManualInstr1.abbr", "Stoppen Sie die KeyMagic Software."},
               {"ManualInstr2.abbr", "Nehmen Sie die Messung mit Ihrem Druckplattenleser vor und geben Sie die Werte unten ein."},
               {"Input", "Eingabe"},
               {"Output", "Ausgabe"},
               {"Modify", "\u00c4ndern"},
               {"OK", "OK"},
			   {"Accept", "\u00dcbernehmen"},
               {"Cancel", "Abbrechen"},
               {"CTPMeasDlg.size", new Dimension(500, 320)}


      };

	/**
	 * Returns the static array that ListResourceBundle reads to build its lookup table.
	 */
	public Object[][] getContents() {

		return contents;
    }
}
