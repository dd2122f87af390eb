/*
 * Fills the inherited two-dimensional string table m_tStrings with Brazilian Portuguese text, one
 * row per window or message group of the DTP-41 plug-in: the open dialog, the start dialog, strip
 * measurement, calibration, instrument information, the calibration alert, utilities, general
 * errors and instrument error codes. All the work happens in the constructor, and afterwards the
 * object only holds data. The row and index of each string act as its key, so a string moved to
 * another index is read in the wrong place.
 */
package com.brirolor.applications.cwpt.plugins.scan.dtp41;

/**
 * This class holds all Brazilian Portuguese strings used in the DTP-41 plug-in.
 */
public class CBDTP41BrPortuguese extends CBDTP41String
{
	/**
	 * The superclass constructor runs before this body, so m_tStrings must already be allocated
	 * there with at least nine rows and enough columns for the longest row. Row 8 uses indices 0
	 * to 38, and a smaller table throws ArrayIndexOutOfBoundsException here.
	 */
	public CBDTP41BrPortuguese()
	{
		//
		// Open DTP-41 dialog.
		//
		m_tStrings[0][0] = "Instru\u00e7\u00f5es";
		m_tStrings[0][1] = "Status";
		m_tStrings[0][2] = "Porta:";
		m_tStrings[0][3] = "Porta da impressora";
		m_tStrings[0][4] = "Porta do modem";
		// Serial port names are kept as literal identifiers rather than translated.
		m_tStrings[0][5] = "COM1";
		m_tStrings[0][6] = "COM2";
		m_tStrings[0][7] = "COM3";
		m_tStrings[0][8] = "COM4";
		m_tStrings[0][9] = "ciano";
		m_tStrings[0][10] = "magenta";
		m_tStrings[0][11] = "amarelo";
		m_tStrings[0][12] = "preto";
		// {0} marks where the caller supplies a value, here the item that could not be opened, so
		// it must stay in the translated text.
		m_tStrings[0][13] = "Imposs\u00edvel abrir {0}.";
		m_tStrings[0][14] = "Aguarde enquanto o DTP-41 \u00e9 configurado.";
		// The quoted button name must match the label at row 2, index 2, so the instruction names
		// the button the user actually sees.
		m_tStrings[0][15] = "Verifique as conex\u00f5es dos dados e da alimenta\u00e7\u00e3o para o DTP-41 e clique em \"Ler faixa\" "
						+ "para tentar novamente.";
		// {0} receives the baud rate.
		m_tStrings[0][16] = "Conectando o DTP-41 a {0} baud...";
		m_tStrings[0][17] = "N\u00e3o \u00e9 poss\u00edvel comunicar com o DTP-41.";
		m_tStrings[0][18] = "Inicializando o DTP-41...";
		m_tStrings[0][19] = "Falhou a inicializa\u00e7\u00e3o do DTP-41.";
		m_tStrings[0][20] = "Erro do DTP-41 ({0}).";
		m_tStrings[0][21] = "Tempo limite de resposta do DTP-41.";
		
		//
		// Open X-Rite DTP-41 dialog.
		//
		m_tStrings[1][0] = "Iniciar - X-Rite DTP-41";
		m_tStrings[1][1] = "Portas dispon\u00edveis";
		m_tStrings[1][2] = "Iniciar medi\u00e7\u00f5es";
		m_tStrings[1][3] = "Utilit\u00e1rios";
		m_tStrings[1][4] = "Conclu\u00eddo";
		m_tStrings[1][5] = "Informa\u00e7\u00e3o da amostra";
		m_tStrings[1][6] = "Selecione a porta onde o DTP-41 est\u00e1 conectado e pressione \"Iniciar medi\u00e7\u00f5es\" para digitalizar a "
						+ "p\u00e1gina da amostra.";

		//
		// Print target locator window.
		//
		m_tStrings[2][0] = "Medi\u00e7\u00f5es - X-Rite DTP-41";
		// The \n forces a line break between the strip sentence and the positioning instructions,
		// and {0} is the strip number.
		m_tStrings[2][1] = "Me\u00e7a a faixa {0}.\nPosicione a faixa de modo que as \u00e1reas fiquem diretamente abaixo da marca "
						+ "de alinhamento. Insira a faixa ap\u00f3s os rolos frontais at\u00e9 ela tocar os rolos posteriores da unidade (aproximadamente "
						+ "3 polegadas). Clique em \"Ler faixa\" quando estiver pronto.";
		m_tStrings[2][2] = "Ler faixa";
		m_tStrings[2][3] = "Cancelar faixa";
		m_tStrings[2][4] = "Anterior";
		m_tStrings[2][5] = "Seguinte";
		m_tStrings[2][6] = "Aceitar medi\u00e7\u00f5es";
		m_tStrings[2][7] = "Cancelar";
		
		// Indices 8 and 9 are the final success and failure messages. Indices 10 to 17 are
		// progress messages, each naming the strip or item through {0}.
		m_tStrings[2][8] = "O processo de medi\u00e7\u00e3o foi completado com sucesso.";
		m_tStrings[2][9] = "O processo de medi\u00e7\u00e3o falhou.";

		m_tStrings[2][10] = "Inicializando {0}...";
		m_tStrings[2][11] = "Inicializando o densit\u00f4metro para a faixa {0}...";
		m_tStrings[2][12] = "Lendo a faixa {0}...";
		m_tStrings[2][13] = "Leitura da faixa {0} falhou.";
		m_tStrings[2][14] = "Processando os dados da faixa {0}...";
		m_tStrings[2][15] = "Cancelando a leitura da faixa {0}...";
		m_tStrings[2][16] = "A faixa {0} foi lida com sucesso.";
		m_tStrings[2][17] = "Leitura da faixa {0} cancelada pelo usu\u00e1rio.";

		//
		// Instrument calibration window.
		//
		m_tStrings[3][0] = "Calibragem do instrumento - X-Rite DTP-41";
		// {0} is the reference number. The quoted "Ler referência" matches the button label at
		// index 4 of this row.
		m_tStrings[3][1] = "Retire a Refer\u00eancia refletiva de cores (n\u00famero {0}) da embalagem protetora e centralize "
						+ "a extremidade designada da refer\u00eancia abaixo da marca de alinhamento. Insira com cuidado a faixa ap\u00f3s os rolos frontais "
						+ "at\u00e9 ela tocar os rolos posteriores (aproximadamente 3 polegadas) e, ent\u00e3o, pressione \"Ler refer\u00eancia\".";
		m_tStrings[3][2] = "Conclu\u00eddo";
		m_tStrings[3][3] = "Cancelar";
		m_tStrings[3][4] = "Ler refer\u00eancia";
		m_tStrings[3][5] = "Cancelar refer\u00eancia";
		m_tStrings[3][6] = "Lendo a Refer\u00eancia refletiva de cores...";
		m_tStrings[3][7] = "Cancelando a leitura da Refer\u00eancia refletiva de cores...";
		m_tStrings[3][8] = "N\u00e3o \u00e9 poss\u00edvel ler a Refer\u00eancia refletiva de cores.";
		m_tStrings[3][9] = "Calibrando o motor da unidade...";
		m_tStrings[3][10] = "Cancelando a calibragem do motor da unidade...";
		m_tStrings[3][11] = "A calibragem do instrumento DTP-41 foi completada com sucesso.";

		//
		// Instrument information window.
		//
		m_tStrings[4][0] = "Informa\u00e7\u00e3o do instrumento - X-Rite DTP-41";
		m_tStrings[4][1] = "Vers\u00e3o do software:";
		m_tStrings[4][2] = "Vers\u00e3o do arranque:";
		m_tStrings[4][3] = "N\u00famero serial do instrumento:";
		m_tStrings[4][4] = "N\u00famero serial das \u00f3ticas refletivas:";
		m_tStrings[4][5] = "N\u00famero serial da esfera:";
		m_tStrings[4][6] = "N\u00famero serial da faixa de calibragem:";
		m_tStrings[4][7] = "N\u00famero serial OEM:";

		//
		// Instrument error notification window.
		//
		m_tStrings[5][0] = "Erro - X-Rite DTP-41";
		m_tStrings[5][1] = "Calibrar agora";
		m_tStrings[5][2] = "Cancelar";
		// Explicit \n breaks wrap the message into five short lines. Row 5 keeps the title at 0,
		// the two button labels at 1 and 2 and this message at 3, the same positions
		// CBDTP41CalibAlert reads from its window-5 strings.
		m_tStrings[5][3] = "O X-Rite DTP-41 necessita agora ser\n" +
						"calibrado. Pressione \"Calibrar agora\"\n" +
						"para iniciar a calibragem do DTP-41.\n" +
						"Pressione \"Cancelar\" para retornar\n" +
						"\u00e0 janela principal do DTP-41.";

		//
		// Utilities window.
		//
		m_tStrings[6][0] = "Utilit\u00e1rios - X-Rite DTP-41";
		m_tStrings[6][1] = "Calibrar DTP-41";
		m_tStrings[6][2] = "Mostrar informa\u00e7\u00f5es do DTP-41";
		m_tStrings[6][3] = "Cancelar";
		// The two quoted button names match indices 1 and 2 of this row, and the blank line from
		// \n\n separates the two instructions.
		m_tStrings[6][4] = "Selecione \"Calibrar DTP-41\" para calibrar o instrumento usando a Faixa de refer\u00eancia.\n\n" +
							"Selecione \"Mostrar informa\u00e7\u00f5es do DTP-41\" para exibir a vers\u00e3o do instrumento e os n\u00fameros seriais.";

		//
		// Random international errors.
		//
		m_tStrings[7][0] = "Erro - X-Rite DTP-41";
		m_tStrings[7][1] = "OK";
		m_tStrings[7][2] = "Cancelar";
		// The OK and Cancelar named in this text are the button labels at indices 1 and 2 of this
		// row.
		m_tStrings[7][3] = "A calibragem do motor da unidade falhou.  Pressione OK para tentar novamente ou Cancelar para abortar.";

		//
		// Instrument error codes.
		//
		m_tStrings[8][0] = "Nenhum erro. ({0})";
		// Each error message ends in ({0}), which receives the code value. Entries are selected by
		// index, so the order from 0 (no error) to 38 (bad response) must not change.
		m_tStrings[8][1] = "Medi\u00e7\u00e3o completa. ({0})";
		m_tStrings[8][2] = "Calibragem completa. ({0})";
		m_tStrings[8][3] = "Uma tecla foi pressionada. ({0})";
		m_tStrings[8][4] = "Os valores da configura\u00e7\u00e3o padr\u00e3o foram carregados. ({0})";
		m_tStrings[8][5] = "Comando n\u00e3o reconhecido. ({0})";
		m_tStrings[8][6] = "Um ou mais par\u00e2metros faltando ou digitados demasiados par\u00e2metros. ({0})";
		m_tStrings[8][7] = "Um ou mais par\u00e2metros fora do intervalo. ({0})";
		m_tStrings[8][8] = "Instrumento est\u00e1 atualmente ocupado; comando ignorado. ({0})";
		m_tStrings[8][9] = "Usu\u00e1rio abortou processamento. ({0})";
		m_tStrings[8][10] = "Erro geral de medi\u00e7\u00e3o. ({0})";
		m_tStrings[8][11] = "Erro de tempo limite. ({0})";
		m_tStrings[8][12] = "Faixa incorreta. ({0})";
		m_tStrings[8][13] = "Cor incorreta. ({0})";
		m_tStrings[8][14] = "Etapa incorreta. ({0})";
		m_tStrings[8][15] = "Passagem incorreta. ({0})";
		m_tStrings[8][16] = "\u00c1reas incorretas. ({0})";
		m_tStrings[8][17] = "Leitura incorreta. ({0})";
		m_tStrings[8][18] = "Erro: O instrumento requer uma nova calibragem. ({0})";
		m_tStrings[8][19] = "Calibragem falhou. ({0})";
		m_tStrings[8][20] = "Erro interno geral do instrumento. ({0})";
		m_tStrings[8][21] = "Erro da l\u00e2mpada de reflet\u00e2ncia. ({0})";
		m_tStrings[8][22] = "Erro do filtro. ({0})";
		m_tStrings[8][23] = "Erro do motor do filtro. ({0})";
		m_tStrings[8][24] = "Erro do motor da unidade. ({0})";
		m_tStrings[8][25] = "Erro do teclado num\u00e9rico. ({0})";
		m_tStrings[8][26] = "Erro do monitor. ({0})";
		m_tStrings[8][27] = "Erro da mem\u00f3ria. ({0})";
		m_tStrings[8][28] = "Erro do ADC. ({0})";
		m_tStrings[8][29] = "Erro do processador. ({0})";
		m_tStrings[8][30] = "Erro da bateria. ({0})";
		m_tStrings[8][31] = "Erro de bateria fraca. ({0})";
		m_tStrings[8][32] = "Erro de energia de entrada. ({0})";
		m_tStrings[8][33] = "Erro de temperatura. ({0})";
		m_tStrings[8][34] = "Erro de bateria faltando. ({0})";
		m_tStrings[8][35] = "Erro da l\u00e2mpada de transmiss\u00e3o. ({0})";
		m_tStrings[8][36] = "Erro de comando inv\u00e1lido. ({0})";
		m_tStrings[8][37] = "Tempo limite da resposta. Verifique o cabo e a corrente. ({0})";
		m_tStrings[8][38] = "Resposta incorreta do DTP41. ({0})";
	}
}
