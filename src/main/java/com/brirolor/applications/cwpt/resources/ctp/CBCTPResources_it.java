/*
 * Supplies Italian text, button labels and a Dimension size for the CBCTPResources family, keyed
 * by English base strings; ResourceBundle falls back to the base class for any key absent here.
 */
package com.brirolor.applications.cwpt.resources.ctp;

import java.awt.Dimension;
import java.util.ListResourceBundle;

//CTPMeasDlg strings
public class CBCTPResources_it extends ListResourceBundle {
        /**
         * Some values, such as those for "Input" and "Output", equal the English keys, but they
         * are still listed, so lookups are answered here and not by the base bundle. The size
         * entry sets a height of 320 instead of 360.
         */
        static final Object[][] contents = {
               {"CCDot4 CTP Reader", "CCDot4 CTP Reader"},
               {"CTP Measurement", "Misurazione CTP"},
               {"AutoMeas.abbr", "Per misurazioni automatiche"},
               {"AutoInstr1.abbr", "Attivare il software KeyMagic e collegare CCDot4 alla porta seriale appropriata."},
               {"AutoInstr2.abbr", "Misurare ciascun campione in sequenza, partendo da 2% e terminando con 95%."},
               {"ManualMeas.abbr", "Per misurazioni manuali"},
               {"ManualInstr1.abbr", "Sospendi software KeyMagic"},
               {"ManualInstr2.abbr", "Misurare con il lettore di lastre ed immettere i numeri sotto."},
               {"Input", "Input"},
               {"Output", "Output"},
               {"Modify", "Modifica"},
               {"OK", "OK"},
			   {"Accept", "Accetta"},
               {"Cancel", "Annulla"},
               {"CTPMeasDlg.size", new Dimension(500, 320)}
      };

	/**
	 * Returns the shared static array.
	 */
	public Object[][] getContents() {
		return contents;
    }
}
