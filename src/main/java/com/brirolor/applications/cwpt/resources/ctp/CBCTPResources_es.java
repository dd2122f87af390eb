/*
 * Supplies Spanish text, button labels and a Dimension size for the CBCTPResources family, keyed
 * by the English base strings. ResourceBundle uses it for Spanish locales and falls back to the
 * base class for any key it lacks.
 */
package com.brirolor.applications.cwpt.resources.ctp;

import java.awt.Dimension;
import java.util.ListResourceBundle;

//CTPMeasDlg strings
public class CBCTPResources_es extends ListResourceBundle {
        /**
         * "OK" and "Accept" map to the same text here, so labels taken from those two keys read
         * alike. The size entry replaces the base height of 360 with 320.
         */
        static final Object[][] contents = {
               {"CCDot4 CTP Reader", "Lector CTP CCDot4"},
               {"CTP Measurement", "Medici\u00f3n de CTP"},
               {"AutoMeas.abbr", "Para mediciones autom\u00e1ticas"},
               {"AutoInstr1.abbr", "Active el software KeyMagic y conecte el CCDot4 al puerto serie correcto."},
               {"AutoInstr2.abbr", "Mida las muestras una tras otra, comenzando por el 2% y terminando por el 95%."},
               {"ManualMeas.abbr", "Para mediciones manuales"},
               {"ManualInstr1.abbr", "Suspender el software KeyMagic"},
               {"ManualInstr2.abbr", "Mida con su dispositivo de lectura de planchas e introduzca los n\u00fameros a continuaci\u00f3n."},
               {"Input", "Entrada"},
               {"Output", "Salida"},
               {"Modify", "Modificar"},
               {"OK", "Aceptar"},
			   {"Accept", "Aceptar"},
               {"Cancel", "Cancelar"},
               {"CTPMeasDlg.size", new Dimension(500, 320)}


      };

	/**
	 * Returns the shared static array of pairs.
	 */
	public Object[][] getContents() {

		return contents;
    }
}
