/*
 * Fills the inherited string table with Portuguese texts for the AutoCal scan: row 0 holds the
 * scan error message and row 1 the placement instructions and the progress, cancel and stall
 * messages, at the same indices as the other language classes.
 */
package com.brirolor.applications.cwpt.plugins.scan.auto;

// -----------------
// CBAutoBrPortuguese
// public class
// -----------------
//
public class CBAutoBrPortuguese
extends CBAutoString
{
    public CBAutoBrPortuguese ()
    {
	// Runs first because it must supply m_tStrings with a row 0 and a row 1 of at least 13 slots;
	// otherwise the stores below throw.
	super ();
	
	m_tStrings[0][0] = "Erro durante digitalização. Código do erro =";
	// Slots 0, 1 and 12 are the three placement instructions, the same indices CBAutoCalDlg reads
	// for its text.
	m_tStrings[1][0] = "Coloque a página de AutoCal voltada para baixo, encostada no canto superior esquerdo do vidro da copiadora. Pressione Continuar.";
	m_tStrings[1][1] = "Coloque a faixa da escala de cinza voltada para baixo, encostada no canto superior esquerdo do vidro da copiadora. Depois, coloque a página de patch sobre a faixa da escala de cinza. Pressione Continuar.";
    	m_tStrings[1][2] = "Trabalho de digitalização submetido...";
    	m_tStrings[1][3] = "Processamento do AutoCal...";
    	m_tStrings[1][4] = "Salvando dados do AutoCal...";
    	m_tStrings[1][5] = "Aguardando...";
    	m_tStrings[1][6] = "Cancelado";
    	m_tStrings[1][7] = "Cancelando...";
    	m_tStrings[1][8] = "AutoCal está criando dados de digitalização e não pode ser agora cancelado.\n";
    	m_tStrings[1][9] = "Deseja sair?";
    	m_tStrings[1][10] = "Iniciando...";
    	m_tStrings[1][11] = "O processo de AutoCal foi interrompido. Isto acontece porque o servidor pode estar ocupado.";
    	m_tStrings[1][12] = "Coloque a fita de escala de cinza voltada para baixo de modo a centralizá-la ao longo da borda superior da página AutoCal. Então, coloque a página AutoCal voltada para baixo sobre a fita de escala de cinza, centralizando ao longo da borda esquerda do vidro do scanner. Pressione Continuar.";
    }
    
}
