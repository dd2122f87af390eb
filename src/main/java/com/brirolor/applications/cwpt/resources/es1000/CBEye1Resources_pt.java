/*
 * Supplies Portuguese texts and two dialog sizes for the spectrometer status, calibration and
 * measurement screens. ResourceBundle lookup reads the key–value rows from getContents, answering
 * getString with the text rows and getObject with the Dimension rows. A key not listed here is
 * passed on to the parent bundle in the lookup chain.
 */
package com.brirolor.applications.cwpt.resources.es1000;

import java.awt.Dimension;
import java.util.ListResourceBundle;

/**
 * Under ResourceBundle.getBundle naming rules, the "_pt" suffix makes this the Portuguese-locale
 * member of the CBEye1Resources family.
 */
public class CBEye1Resources_pt extends ListResourceBundle{
	static final Object[][] contents = new Object[][] {

			{"Spectrometer Status" , "Status do espectr\u00f4metro" },
			{"Type" , "Tipo" },
			{"Filter" , "Filtro" },
			{"Serial Number" , "N\u00famero de s\u00e9rie" },
			{"Firmware Version" , "Vers\u00e3o do firmware" },
			{"Lamp Usage" , "Uso da l\u00e2mpada"},
			{"Calibration" , "Calibragem"},
			{"ShowInternalError.abbr" , "Mostrar \u00faltimo erro interno do espectr\u00f4metro" },
			{ "Errors and Warnings", "Erros e avisos" },
			{ "Device", "Dispositivo" },
			{ "Enabled Software", "Software ativado" },
			{ "Update from Internet", "Atualizar a partir da Internet" },
			 {"Eye1NotConnected.abbr", "Spot On n\u00e3o pode detectar um instrumento v\u00e1lido.\nConsulte a documenta\u00e7\u00e3o para procedimentos de solu\u00e7\u00e3o de problemas."},
			 {"GretagNotConnected.abbr", "Spot On n\u00e3o pode detectar um instrumento v\u00e1lido.\nConsulte a documenta\u00e7\u00e3o para procedimentos de solu\u00e7\u00e3o de problemas."},
			 {"Eye1NotFound.abbr", "Espectr\u00f4metro ES-1000 da EFI n\u00e3o encontrado!"},
			 {"GretagNotFound.abbr", "GretagMacbeth Eye-One n\u00e3o encontrado!"},
			 {"CalibPrompt.abbr", "Coloque o ES-1000 na sua base de calibragem e clique em OK."},
			 {"GretagCalibPrompt.abbr", "Coloque o GretagMacbeth Eye-One na sua base de calibragem e clique em OK."},
			{"Calibration failed!", "Falha na calibragem!"},
			 {"ErrorReport.abbr", "O espectr\u00f4metro relatou um erro!"},
			 {"No error to report", "N\u00e3o h\u00e1 erros a relatar"},

			{"MeasOptionDlg.title","Op\u00e7\u00f5es de medi\u00e7\u00e3o"},
			{"MeasDialog.title","EFI Spectrometer ES-1000"},

			{"GretagMeasDialog.title","Medi\u00e7\u00f5es do GretagMacbeth Eye-One"},

			{"MsgDuringMeas.abbr"," - Posicione o instrumento por cima do {0}.\n"
				+" - Mantenha o bot\u00e3o pressionado.\n"
				+" - Aguarde o sinal ou mensagem antes de digitalizar a faixa"},
			{"MeasError.abbr"," *** ERRO ***\n Erro na leitura\n Aguarde o status verde e repita, ou clique em \"Cancelar\"\n "},
			{"CancelConfirm.abbr", "Tem certeza de que deseja cancelar? Os dados ser\u00e3o perdidos!"},
			{"WrongStrip.abbr", "*** ERRO ***\n Faixa incorreta?\n Aguarde o status verde e repita, ou clique em \"Cancelar\"\n" },
			{"ReqScan.abbr" ,"\tDigitalize lentamente a faixa\n e libere o bot\u00e3o do spectr ao final.\n " },
			{"PromptNumPatchesError.abbr", "*** ERRO ***\n N\u00famero de patches detectados:" },
			{"ScanFastErr.abbr", "\n Aguarde o status verde e repita mais r\u00e1pido, ou clique em \"Cancelar\"" },
			{"ScanSlowErr.abbr", "\n Aguarde o status verde e repita mais lentamente, ou clique em \"Cancelar\"" },
			{ "Choose Instrument", "Escolher instrumento" },
			{ "Auto", "Auto" },

			{"StatusDlg.size" , new Dimension(400, 320) },
			{"MeasOptionDlg.size", new Dimension(300, 240)
			}
	};

	public Object[][] getContents() {
		// Returns the static array itself rather than a copy, so every instance shares these rows;
		// the last two rows hold Dimension objects (400 by 320, 300 by 240) and need getObject,
		// since getString would throw ClassCastException.
		return contents;
	}

}
