/*
 * Fills the inherited m_tStrings table with Brazilian Portuguese texts and two image paths for the
 * calibration screens, one cell at a time, addressed as [group][item]. Items are not assigned in
 * index order and some indices are absent. The trailing English comments give the meaning of an
 * entry where the index alone does not.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.calib;

/**
 * The class defines Portuguese(Brazil) strings for the CBCalibString.
 */
public class CBCalibBrPortuguese extends CBCalibString
{
	/***
	 * Constructs the CBCalibBrPortuguese object
	 */
	public CBCalibBrPortuguese()
	{
		// Java runs the superclass constructor before any of the assignments below. They overwrite
		// only the cells they name, so every other cell keeps whatever CBCalibString put there.
		super();

		// Group 0 holds resource paths rather than text, so these two entries stay the same in
		// every language.
		m_tStrings[0][0] = "plugins/uiservice/calib/images/cm_calib_u.jpg";
		m_tStrings[0][1] = "plugins/uiservice/calib/images/cm_calib_d.jpg";

		// Groups 1 and 2 both open with the name "Calibrator", left untranslated.
		m_tStrings[1][0]  = "Calibrator";

		m_tStrings[2][0]  = "Calibrator";

		m_tStrings[2][1]  = "1. Selecione M\u00e9todo de medida";
		m_tStrings[2][2]  = "2. Verifique Defini\u00e7\u00f5es de impress\u00e3o";

		// Items 31 to 33 repeat the texts of items 3, 4 and 6, numbered 2 to 4. With item 1 they
		// form a second, shorter step list that leaves out print settings and printing pages,
		// alongside the six-step list in items 1 to 6.
		m_tStrings[2][31] = "2. Gerar P\u00e1gina de medidas";
		m_tStrings[2][3]  = "3. Gerar P\u00e1gina de medidas";

		m_tStrings[2][32] = "3. Obter Medidas";
		m_tStrings[2][4]  = "4. Obter Medidas";

		m_tStrings[2][33] = "4. Ver Medidas (opcional)";
		m_tStrings[2][5]  = "5. Imprimir p\u00e1ginas (opcional)";
		m_tStrings[2][6]  = "6. Ver Medidas (opcional)";

		m_tStrings[2][7]  = "Medida:";
		m_tStrings[2][8]  = "Pelo usu\u00e1rio:";
		m_tStrings[2][9]  = "M\u00e9todo:";
		m_tStrings[2][10] = "Conjunto de calibragem";      // Calibration Set
		m_tStrings[2][30] = "Modo de impress\u00e3o";      // Print Options
		m_tStrings[2][11] = "Do arquivo";                  // From file
		m_tStrings[2][12] = "Restaurar padr\u00f5es";      // Restore Defaults
		m_tStrings[2][13] = "Padr\u00e3o";                 // Standard
		m_tStrings[2][14] = "Experiente";                  // Expert
		// Item 36 is set among the lower items, not in index order.
		m_tStrings[2][36] = "Complete o processo Corre\u00e7\u00e3o de sombra no painel de opera\u00e7\u00e3o da copiadora.";
		m_tStrings[2][15] = "Calibragem completada com \u00eaxito.";

		// Item 16 ends with a line break, so text appended to it starts on a new line. For
		// example, item 16 followed by item 20 asks about restoring the defaults of all
		// calibration sets.
		m_tStrings[2][16] = "Voc\u00ea deseja restaurar a calibragem padr\u00e3o de:\n";
		m_tStrings[2][17] = "Salvar como medidas"; // Save As Measurements
		m_tStrings[2][18] = "Salvar como perfil"; // Save As Profile
		m_tStrings[2][19] = "Salvar como arquivo"; // Save As File
		m_tStrings[2][20] = "todos os Conjuntos de calibragem.";

		m_tStrings[2][21] = "Salvar arquivo"; // Save File

		// The trailing space keeps appended text, such as item 23, 24 or 25, apart from the word
		// "para".
		m_tStrings[2][22] = "Aplicar altera\u00e7\u00f5es para "; // Apply Changes to: 
		m_tStrings[2][23] = "Medida"; //Measurement
		m_tStrings[2][24] = "Destino"; // Target
		m_tStrings[2][25] = "Simula\u00e7\u00e3o";

		m_tStrings[2][26] = "Salvar como medida";
		m_tStrings[2][27] = "Salvar como destino";
		m_tStrings[2][28] = "Salvar como simula\u00e7\u00e3o";
		m_tStrings[2][29] = "Conjunto de calibragem atual";

		m_tStrings[2][34] = "Corre\u00e7\u00e3o de sombra";
		m_tStrings[2][35] = "Calibragem";

		m_tStrings[3][0]  = "Tem certeza que deseja sair sem salvar as altera\u00e7\u00f5es?";
		m_tStrings[4][0]  = "Do arquivo";
		m_tStrings[4][1]  = "Medidas lidas com \u00eaxito!";
		m_tStrings[4][2]  = "Digitalizar";
		m_tStrings[4][3]  = "O processo de medida foi conclu\u00eddo com \u00eaxito.";
		m_tStrings[4][4]  = "P\u00e1ginas de compara\u00e7\u00f5es";
		m_tStrings[4][5]  = "Tabela de medidas";
		m_tStrings[4][6]  = "Medidas vs. Destino";
		// This message warns that the selected calibration set has no linked output profile.
		m_tStrings[4][7]  = "Voc\u00ea selecionou um conjunto de calibragem que n\u00e3o est\u00e1 associado com nenhum perfil de sa\u00edda.";

		m_tStrings[5][0] =  "Tamanho do papel";
		m_tStrings[5][1] =  "Bandeja de entrada";
		m_tStrings[5][2] =  "Tipo de p\u00e1gina";
		m_tStrings[5][3] =  "Patches de dispers\u00e3o";
		m_tStrings[5][4] =  "Op\u00e7\u00f5es de impress\u00e3o";
		m_tStrings[5][5] =  "Op\u00e7\u00f5es de Medida";
		m_tStrings[5][13] = "N\u00famero de p\u00e1gina patch:";
		m_tStrings[5][14] = "Tela meio tom";
		m_tStrings[5][15] = "Imprimir p\u00e1gina de calibragem do scanner";
		m_tStrings[5][16] = "Imprimir instru\u00e7\u00f5es para digitaliza\u00e7\u00e3o ";
		m_tStrings[5][17] = "Mostrar Op\u00e7\u00f5es avan\u00e7adas";
		m_tStrings[5][18] = "Ocultar Op\u00e7\u00f5es avan\u00e7adas";
		// {0} and {1} are placeholders that must be filled before display, here the loaded medium
		// and its location.
		m_tStrings[5][19] = "Nota: Verifique se {0} est\u00e1 carregado na {1}";

		m_tStrings[6][0] = "Ver medidas";
		m_tStrings[7][0] = "Copiar";
		m_tStrings[8][0] = "Salvar como medidas locais";
		m_tStrings[8][1] = "Salvar como perfil no servidor";
		m_tStrings[9][0] = "Suas sele\u00e7\u00f5es atuais causaram conflitos entre os itens a seguir.";
		// Two sentences joined with a line break make one message entry.
		m_tStrings[9][1] = "Para resolver automaticamente os conflitos como mostrado na tabela abaixo, clique em OK.\n" +
			"Para retornar \u00e0 sele\u00e7\u00e3o anterior, clique em Cancelar.";
		m_tStrings[9][2] = "Item";
		m_tStrings[9][3] = "Sele\u00e7\u00e3o atual";
		m_tStrings[9][4] = "Nova sele\u00e7\u00e3o";
		m_tStrings[9][5] = "Conflito";

		// "\n" followed by five spaces makes the wrapped line start under the text after the "1. "
		// prefix. Items 3 and 5 use the same pattern.
		m_tStrings[10][0] = "1. Pressione o bot\u00e3o Fun\u00e7\u00f5es adicionais no painel \n     de opera\u00e7\u00f5es da copiadora.";
		m_tStrings[10][1] = "2. Selecione o menu Configura\u00e7\u00f5es do sistema.";
		m_tStrings[10][2] = "3. Pressione a seta para baixo tr\u00eas vezes.";
		m_tStrings[10][3] = "4. Selecione o menu Configura\u00e7\u00f5es de \n     gerenciamento de dispositivos.";
		m_tStrings[10][4] = "5. Selecione o menu Corre\u00e7\u00e3o de densidade desigual.";
		m_tStrings[10][5] = "6. Selecione o menu Corre\u00e7\u00e3o do servidor de \n     impress\u00e3o.";
		m_tStrings[10][6] = "7. Pressione P\u00e1gina de teste.";
		// Item 7 of group 10 is a chart title, not an eighth instruction step.
		m_tStrings[10][7] = "Gr\u00e1fico de corre\u00e7\u00e3o de sombra";
	}
}
