/*
 * Fills the inherited m_tStrings table with Portuguese user-interface text in the constructor,
 * addressed as [row][column]. Row 0 holds two image paths, row 1 the window title, and later rows
 * hold labels, prompts and error messages grouped by the editor's views, dialogs and AutoGray
 * steps. Nothing is computed. Each slot gets one literal, and no slot is assigned twice.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.clredit;

/**
 *	Declarations for Portuguese Strings.
 *
 */
public class CEBrPortuguese extends CEString
{
	/**
	 * Every slot is set by a plain assignment. Any slot not named here keeps whatever the
	 * superclass gave it.
	 */
	public CEBrPortuguese ()
	{
		// Row 0 holds resource paths rather than display text, as two image paths for columns 0
		// and 1.
		m_tStrings[0][0] = "plugins/uiservice/clredit/images/cm_clredit_u.jpg";
		m_tStrings[0][1] = "plugins/uiservice/clredit/images/cm_clredit_d.jpg";
		// The title in [1][0] is kept in English, and the same text appears again at [8][1].
		m_tStrings[1][0] = "Color Editor";
		m_tStrings[2][0] = "Vermelho";
		m_tStrings[2][1] = "Verde";
		// Blue is stored at column 9, not 2, so the color row's indices do not follow the order of
		// the assignments. Columns 0 to 9 are all filled.
		m_tStrings[2][9] = "Azul";
		m_tStrings[2][2] = "Ciano";
		m_tStrings[2][3] = "Magenta";
		m_tStrings[2][4] = "Amarelo";
		m_tStrings[2][5] = "Preto";
		m_tStrings[2][6] = "Branco";
		m_tStrings[2][7] = "Laranja";
		m_tStrings[2][8] = "Rosa";
		m_tStrings[3][0] = "Escala";
		m_tStrings[3][1] = "Densidade da saída";
		m_tStrings[3][2] = "Erro... Valor de entrada inválido.";
		m_tStrings[3][3] = "Erro... Valor de saída inválido.";
		m_tStrings[3][4] = "Erro... Valor Dmax inválido.";
		// The {0} and {1} markers stand for the lower and upper bound of the allowed range. They
		// must be kept when the wording changes.
		m_tStrings[3][5] = "Erro... Valor de entrada deve estar entre {0} e {1}.";
		m_tStrings[3][6] = "Erro... Valor de saída deve estar entre {0} e {1}.";
		m_tStrings[3][7] = "Erro... Valor Dmax deve estar entre {0} e {1}.";
		// Spaces pad both sides of the joining word, so it can sit directly between two values.
		m_tStrings[3][8] = " e ";
		m_tStrings[4][0] = "Personalizar";
		m_tStrings[4][1] = "% de densidade";
		m_tStrings[4][2] = "Medidas";
		m_tStrings[4][3] = "Destino";
		m_tStrings[4][4] = "Plotar com base em";
		m_tStrings[4][5] = "Conjunto de calibragem:";
		m_tStrings[4][6] = "Perfil de destino:";
		m_tStrings[5][0] = "Salvar as alterações?";
		// The {0} marker takes the name of whoever modified the target. The same holds for [5][2]
		// below.
		m_tStrings[5][1] = "O alvo atual foi modificado por {0}.";
		m_tStrings[5][2] = "O perfil atual foi modificado por {0}. Salve suas alterações com um nome de perfil diferente.";
		m_tStrings[6][0] = "América do Norte";
		m_tStrings[6][1] = "Europa";
		m_tStrings[6][2] = "Ganho a 50 %";
		m_tStrings[6][3] = "Ganho a 40 %";
		m_tStrings[6][4] = "Ganho a 80 %";
		// Each of the MAX and MIN labels ends with a trailing space, which is part of the stored
		// text.
		m_tStrings[6][5] = "MÁX ";
		m_tStrings[6][6] = "MÍN ";
		m_tStrings[6][7] = "Ganho de ponto alvo:";
		m_tStrings[6][8] = "Ganho de ponto medido:";
		m_tStrings[7][0] = "Ações";
		m_tStrings[7][1] = "Excluir";
		m_tStrings[8][0] = "Curvas";
		m_tStrings[8][1] = "Color Editor";
		m_tStrings[8][2] = "Medidas vs. Destino";
		m_tStrings[8][3] = "Gráfico de correção de sombra";
		m_tStrings[9][0] = "Selecionar";
		// -----------------------------------------------
		//                   CEmulation
		// -----------------------------------------------
		m_tStrings[10][0] = "Página de comparação";
		// Slot [10][5] repeats the first half of this text, and [10][6] the parenthesised second
		// half, in different wording.
		m_tStrings[10][1] = "Página de imagem exemplo (CALIB.PS em Fila de espera)";
		m_tStrings[10][2] = "Tamanho do papel";
		m_tStrings[10][3] = "Bandeja de entrada";
		m_tStrings[10][4] = "Orientação";
		m_tStrings[10][5] = "Página de imagem exemplo";
		m_tStrings[10][6] = "(CALIB.PS descarregado pelo usuário na Fila em Aguardo)";
		m_tStrings[10][7] = "Usar Perfil de saída:";
		m_tStrings[10][8] = "Os dados importados foram lidos com sucesso.";
		m_tStrings[10][9] = "Tela meio tom";
		m_tStrings[10][10] = "Mostrar Opções avançadas";
		m_tStrings[10][11] = "Ocultar Opções avançadas";
		// The two markers name what must be loaded and where it must be loaded.
		m_tStrings[10][12] = "Nota: Verifique se {0} está carregado na {1}";
		
		// -----------------------------------------------
		//           Text portion of graphs/charts
		// -----------------------------------------------
		m_tStrings[11][0] = "Curva de importação";
		m_tStrings[12][0] = "Isto removerá todos os pontos atuais.";
		m_tStrings[12][1] = "D-Max";
		m_tStrings[12][2] = "Brilho";
		m_tStrings[12][3] = "Medida";
		m_tStrings[12][4] = "Destino";
		m_tStrings[12][5] = "simulação de papel";
		
		// -----------------------------------------------
		//       Instance Curves dialog box strings
		// -----------------------------------------------
		m_tStrings[13][0] = "Mestre";
		m_tStrings[13][1] = "Reverter para mestre";
		m_tStrings[13][2] = "Somente para este Modo de edição com este Vínculo de perfil";
		m_tStrings[13][3] = "Para todos os Modos de edição e todos os Vínculos de perfil";
		m_tStrings[13][4] = "Vincular com";
		m_tStrings[13][5] = "Modo de edição";
		// The two literals are joined into one string. The \n breaks the message onto a second
		// line.
		m_tStrings[13][6] = "Isto redefinirá e salvará todas as curvas personalizadas para este perfil de simulação.\n" +
							"Não é possível reverter esta ação.";
		m_tStrings[13][7] = "Nota: As modificações no modo Mestre não afetam as modificações vinculadas existentes.";

		// -----------------------------------------------
		//        AutoGray Edit strings
		// -----------------------------------------------
		m_tStrings[14][0] = "Centralize a escala de cinza na parte superior da página de medidas AutoGray " +
					    "e coloque-a sobre o vidro do scanner. \n \n" +
					    "Pressione 'Continuar' para iniciar a digitalização.";
		// Column 16 is assigned here, beside column 0, though it is the row's last index. The "\n
		// \n" sequences leave a blank line between paragraphs.
		m_tStrings[14][16] = "Se a página de medidas AutoGray ainda não tiver sido digitalizada, " +
							 "siga as instruções impressas e pressione Continuar após o término " +
							 "da digitalização.\n \n" +
							 "Se a digitalização já tiver sido completada, pressione Continuar.";
		m_tStrings[14][1] = "Medição";
		m_tStrings[14][2] = "AutoGray concluída";
		m_tStrings[14][3] = "Foram adicionados pontos de edição da AutoGray.";
		m_tStrings[14][4] = "Erro não recuperável";
		m_tStrings[14][5] = "Erro recuperável";
		m_tStrings[14][6] = "[ATTN: Actual string required here]";
		m_tStrings[14][7] = "[ATTN: Actual string required here]";
		m_tStrings[14][8] = " Pontos do usuário";
		m_tStrings[14][9] = "Este perfil contém pontos de edição definidos pelo usuário.";
		// The embedded \n breaks the warning at a fixed point instead of leaving the wrap to the
		// dialog.
		m_tStrings[14][10] = "Se continuar com a AutoGray, todos os pontos de\n" +
					     "edição atuais são removidos.";
		m_tStrings[14][11] = " Pontos da AutoGray";
		m_tStrings[14][12] = "Este perfil já contém pontos de edição da AutoGray.";
		// The button names are escaped double quotes inside the literal. The same applies to
		// [14][14].
		m_tStrings[14][13] = "Clique em \"Refinar\" para ajustar o equilíbrio de cinzas baseado nos pontos de edição atuais.";
		m_tStrings[14][14] = "Clique em \"Novos\" para ajustar o equilíbrio de cinzas baseado em pontos de edição novos.";
		m_tStrings[14][15] = "A tarefa de impressão foi submetida";

		// -----------------------------------------------
		//  AutoGray/Plate Flattening + CEGammaGraph Strings
		// -----------------------------------------------
		m_tStrings[15][0] = "Coloque a página AutoGray voltada para baixo no canto superior esquerdo " +
							"do vidro da copiadora e clique em Continuar.";

		// This text is identical to [15][12]. A wording change must be made in both slots to keep
		// them alike.
		m_tStrings[15][1] = "Coloque a faixa de escala de cinzas voltada para baixo " +
		  "de modo a ficar centralizada entre os indicadores de " +
		  "tamanho do papel no canto superior esquerdo do vidro " +
		  "da copiadora. Depois, coloque a página AutoGray voltada " +
		  "para baixo sobre a faixa de escala de cinzas e clique " +
		  "em Continuar.";


		m_tStrings[15][2] = "Recuperando medidas do scanner...";
		m_tStrings[15][3] = "Processando AutoGray...";
		m_tStrings[15][4] = "Salvando dados da AutoGray...";
		m_tStrings[15][5] = "Aguardando...";
		m_tStrings[15][6] = "Cancelada";
		m_tStrings[15][7] = "Cancelando...";
		// The trailing \n is part of the message. It ends the line before any text shown after it.
		m_tStrings[15][8] = "A AutoGray está criando dados da digitalização e não pode ser agora cancelada.\n";
		m_tStrings[15][9] = "Deseja sair?";
		m_tStrings[15][10] = "Preparando para digitalizar...";
		m_tStrings[15][11] = "O processo da AutoGray foi interrompido. Talvez o servidor " +
		  "esteja ocupado.";

		// This duplicates [15][1] word for word, and the two are kept as separate literals.
		m_tStrings[15][12] = "Coloque a faixa de escala de cinzas voltada para baixo " +
		  "de modo a ficar centralizada entre os indicadores de " +
		  "tamanho do papel no canto superior esquerdo do vidro " +
		  "da copiadora. Depois, coloque a página AutoGray voltada " +
		  "para baixo sobre a faixa de escala de cinzas e clique " +
		  "em Continuar.";

	}
}
