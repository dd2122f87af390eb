/*
 * Supplies French text, button labels and a Dimension size for the CBCTPResources family, keyed by
 * English base strings; the base class resolves any key missing here.
 */
package com.brirolor.applications.cwpt.resources.ctp;

import java.awt.Dimension;
import java.util.ListResourceBundle;

//CTPMeasDlg strings
public class CBCTPResources_fr extends ListResourceBundle {
        /**
         * The last entry is a Dimension rather than text, so callers read it with getObject; its
         * 500 by 320 replaces the base bundle's 500 by 360.
         */
        static final Object[][] contents = {
				{"CCDot4 CTP Reader", "Lecteur CTP CCDot4"},
				{"CTP Measurement", "Mesure CTP"},
				{"AutoMeas.abbr", "Mesures automatiques"},
				{"AutoInstr1.abbr", "Activez le logiciel KeyMagic et connectez le CCDot4 au port s\u00e9rie appropri\u00e9."},
				{"AutoInstr2.abbr", "Mesurez les \u00e9chantillons l'un apr\u00e8s l'autre, en commen\u00e7ant par 2% et en terminant par 95%."},
				{"ManualMeas.abbr", "Mesures manuelles"},
				{"ManualInstr1.abbr", "Interrompre le logiciel KeyMagic"},
				{"ManualInstr2.abbr", "Mesurez avec votre p\u00e9riph\u00e9rique de lecture de plaque et saisissez les chiffres ci-dessous."},
				{"Input", "Entr\u00e9e"},
				{"Output", "Sortie"},
				{"Modify", "Modifier"},
				{"OK", "OK"},
			    {"Accept", "Accepter"},
			    {"Cancel", "Annuler"},
                {"CTPMeasDlg.size", new Dimension(500, 320)}
	  };

	/**
	 * Returns the class-wide array that ListResourceBundle loads into its lookup table.
	 */
	public Object[][] getContents() {
		return contents;
    }
}
