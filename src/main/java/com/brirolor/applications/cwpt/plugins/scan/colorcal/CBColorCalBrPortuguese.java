/*
 * Fills the string table inherited from CBColorCalString with Brazilian Portuguese text for the
 * ColorCal scan and scanner calibration dialogs, all inside the constructor. Rows group the
 * strings a dialog fetches together, and columns are fixed positions within a group. Every
 * translation must keep the same row and column as the Dutch and English classes.
 */
package com.brirolor.applications.cwpt.plugins.scan.colorcal;

public class CBColorCalBrPortuguese extends CBColorCalString
{	
  public CBColorCalBrPortuguese()
  {
		// Row 0 holds only the scan error prefix, which ends at the equals sign.
		m_tStrings[0][0] = "Erro durante a digitalização. Código do erro =";
		m_tStrings[1][0] = "ColorCal";
		// Column 2 is written before column 1, which is harmless because each slot is set exactly
		// once.
		m_tStrings[1][2] = "Se a página de medidas do ColorCal ainda não "+
		  "tiver sido digitalizada, siga as instruções impressas e pressione "+
		  "Continuar após o término da digitalização.\n \n"+
		  "Se a digitalização já tiver sido completada, pressione "+
		  "Continuar.";
		m_tStrings[1][1] = "Centralize a escala de cinza na "+
			"parte superior da página de medidas ColorCal e coloque-a sobre o "+
			"vidro do scanner.\n \nPressione Continuar para iniciar "+
	    "a digitalização.";
		m_tStrings[1][3] = "Recuperando medidas do scanner...";
		m_tStrings[1][4] = "Processando ColorCal...";
		m_tStrings[1][5] = "Salvando dados da ColorCal...";
		m_tStrings[1][6] = "Aguardando...";
		m_tStrings[1][7] = "Cancelada";
		m_tStrings[1][8] = "Cancelando...";
		// The trailing newline is part of the stored text, as it is in the other languages.
		m_tStrings[1][9] = "A ColorCal está criando dados da digitalização "+
		  "e não pode ser agora cancelada.\n";
		m_tStrings[1][10] = "Deseja sair?";
		m_tStrings[1][11] = "Preparando para digitalizar...";
		m_tStrings[1][12] = "O processo da ColorCal foi interrompido. "+
		  "Talvez o servidor esteja ocupado.";
		// Row 2 feeds CBColorCalCalibrateDlg: the title is at 0, the explanation at 1 and the
		// question at 2.
		m_tStrings[2][0] = "Calibrar digitalizador?";
		m_tStrings[2][1] = "A calibragem do scanner é recomendada somente "+
		  "se as características do scanner foram alteradas. Por exemplo, "+
		  "se o scanner foi reparado.";
		m_tStrings[2][2] = "Deseja calibrar o digitalizador?";
	  m_tStrings[3][0] = "ColorCal";
		m_tStrings[3][2] = "Se a página de calibragem do scanner ainda não tiver "+
		  "sido digitalizada, siga as instruções impressas e pressione "+
		  "Continuar após o término da digitalização.\n \n"+
		  "Se a digitalização já tiver sido completada, pressione Continuar.";
		m_tStrings[3][1] = "Centralize as faixas Escala de cinza e Amostras "+
		  "de controle de cores na parte superior da página de calibragem "+
		  "do scanner e coloque-as sobre o vidro do scanner.\n \n"+
		  "Pressione 'Continuar' para iniciar a digitalização.";
		m_tStrings[4][0] = "Digitalizador calibrado";
		m_tStrings[4][1] = "Digitalizador calibrado!";
	}
}
