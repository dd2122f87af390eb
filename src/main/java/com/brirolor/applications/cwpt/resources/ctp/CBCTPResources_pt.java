/*
 * Supplies Brazilian Portuguese text, button labels and a Dimension size for the CBCTPResources
 * family, keyed by English base strings; ResourceBundle falls back to the base class for any key
 * not listed.
 */
package com.brirolor.applications.cwpt.resources.ctp;

import java.awt.Dimension;
import java.util.ListResourceBundle;

//CTPMeasDlg strings
public class CBCTPResources_pt extends ListResourceBundle {
        /**
         * Accented letters are Unicode escapes, so the source stays ASCII. The size entry must be
         * fetched with getObject and cast to Dimension, since getString on that key throws
         * ClassCastException.
         */
        static final Object[][] contents = {
               {"CCDot4 CTP Reader", "Leitor CCDot4 CTP"},
               {"CTP Measurement", "Medi\u00e7\u00e3o CTP"},
               {"AutoMeas.abbr", "Para medi\u00e7\u00f5es autom\u00e1ticas"},
               {"AutoInstr1.abbr", "Ative o software KeyMagic e conecte CCDot4 para a porta serial correta."},
               {"AutoInstr2.abbr", "Me\u00e7a cada patch sequencialmente, iniciando com 2% e terminando com 95%."},
               {"ManualMeas.abbr", "Para medi\u00e7\u00e3o manual"},
               {"ManualInstr1.abbr", "Suspender software KeyMagic"},
               {"ManualInstr2.abbr", "Me\u00e7a com seu dispositivo de leitor de prato e digite os n\u00fameros abaixo."},
               {"Input", "Entrada"},
               {"Output", "Sa\u00edda"},
               {"Modify", "Modificar"},
               {"OK", "OK"},
			   {"Accept", "Aceitar"},
               {"Cancel", "Cancelar"},
               {"CTPMeasDlg.size", new Dimension(500, 320)}
      };

	/**
	 * Returns the shared static array.
	 */
	public Object[][] getContents() {
		return contents;
    }
}
