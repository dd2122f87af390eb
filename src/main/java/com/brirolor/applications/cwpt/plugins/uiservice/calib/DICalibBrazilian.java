/*
 * Supplies the Brazilian Portuguese texts of the calibration screens by filling the inherited
 * two-dimensional table m_tStrings. The first index picks a group of related texts: the main
 * calibrate panel, linearization and calibration conditions, printer options, density values,
 * measurements, instrument instruction, screening, print logs and applying measurements. The
 * second index picks one text within that group. All the work happens in the constructor. Java
 * runs the superclass constructor before this body, so the table must already be allocated when
 * these assignments begin.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.calib;

/**
 * Holds the Brazilian Portuguese strings for the calibration UI.
 */
public class DICalibBrazilian extends DICalibString {

	/**
	 * Each line writes one fixed slot, so only the index decides where a text lands. Setting
	 * [0][22] before [0][16] gives the same table as the reverse order. Slots not named here, such
	 * as [8][4], keep whatever the superclass left in them. An index beyond the table's bounds
	 * would throw ArrayIndexOutOfBoundsException as soon as the object is built, so any new key
	 * needs room in the inherited array.
	 */
	public DICalibBrazilian() {
		// Calibrate
		m_tStrings[0][0] 				= "Calibrar";
		m_tStrings[0][1] 				= "Linearizar placas (opcional)";
		m_tStrings[0][2] 				= "Conjunto de linearização:";
		m_tStrings[0][3] 				= "Novo...";
		m_tStrings[0][4] 				= "Modificar...";
		m_tStrings[0][5] 				= "Duplicar...";
		m_tStrings[0][6] 				= "Excluir...";
		m_tStrings[0][7] 				= "Última linearização:";
		m_tStrings[0][8] 				= "Pelo usuário:";
		m_tStrings[0][9] 				= "Instrumento:";
		m_tStrings[0][10] 				= "Linearizar placa...";
		m_tStrings[0][11] 				= "Conjunto de calibragem:";
		m_tStrings[0][12] 				= "Definir como padrão";
		m_tStrings[0][13] 				= "Método de medição";
		m_tStrings[0][14] 				= "Gerar página de medidas";
		m_tStrings[0][15] 				= "Imprimir...";
		m_tStrings[0][22] 				= "Medir...";
		m_tStrings[0][16] 				= "Medir";
		m_tStrings[0][17] 				= "Última medida:";
		m_tStrings[0][18] 				= "Verificar...";
		m_tStrings[0][19] 				= "Fazer ajustes (opcional)";
		m_tStrings[0][20] 				= "Color Editor...";
		m_tStrings[0][21] 				= "Set:";
		m_tStrings[0][23]  				= "Definir configurações de calibragem";
		
		// Slot 43 comes first in this block although its index is above the ones that follow. As
		// elsewhere, the position of a line in the source has no effect on the table.
		m_tStrings[0][43] 				= "Tem certeza de que deseja excluir este \nConjunto de linearização?";
		m_tStrings[0][26] 				= "Tem certeza de que deseja excluir este \nConjunto de calibragem?";
		m_tStrings[0][24]  				= "Este Conjunto de linearização está sendo usado \n pelos Conjuntos de calibragem a seguir:";
		// The two leading line breaks and the trailing break plus space are all stored as part of
		// this value.
		m_tStrings[0][30]  				= "\n\nTem certeza de que deseja excluí-lo? \n ";
		m_tStrings[0][25]  				= "Confirmação";
		m_tStrings[0][27]  				= "Você atingiu o número máximo (100) de conjuntos de linearizaçu\u00E3o permitidas neste sistema.\n" + 
											"Exclua os conjuntos que não são mais aplicvveis e tente novamente.";
		m_tStrings[0][28]  				= "Aviso";
		m_tStrings[0][29]  				= "Você atingiu o número máximo (100) de conjuntos de calibragem permitidos no sistema.\n" +
											"Exclua os conjuntos que não são mais aplicáveis e tente novamente.";
		m_tStrings[0][31]  				= "O conjunto de calibragem selecionado não pode ser excluvdo.";
		m_tStrings[0][32]  				= "Backup...";
		m_tStrings[0][33]  				= "Restaurar...";
		m_tStrings[0][34]				= "Registros de impressão...";
	
		// The \" escapes put literal quote marks around the {0} placeholder, with a space on each
		// side inside the quotes. The value is a pattern holding a slot for a set name, not
		// finished output.
		m_tStrings[0][35]  				= "Um Conjunto de calibragem com nome:\" {0} \" já existe no sistema.\n" + 
											"Gostaria de sobrescrevê-lo?"; 
		m_tStrings[0][36]  				= "Um Conjunto de linearização com o nome:\" {0} \" já existe no sistema.\n" +
											"Deseja substituí-lo?";
		m_tStrings[0][37] 				= "Verificar";
		m_tStrings[0][38] 				= "Página personalizada ausente";
		// The three literals joined by + fold into one compile-time constant string. The \n\n puts
		// a blank line between the first sentence and the instructions.
		m_tStrings[0][39] 				= "CUSTOM.ps não encontrado. A página não pôde ser impressa.\n\n" +
											"Coloque a página de personalização, CUSTOM.ps, no local \n" +
											"apropriado (consulte a documentação do usuário) e tente novamente.";
		m_tStrings[0][40]				= "Sim para todos";
		m_tStrings[0][41] 				= "Formato desconhecido";
		m_tStrings[0][42]				= "O arquivo selecionado não pode ser restaurado porque está em um formato desconhecido.\n" +
											"Um arquivo gerado pelo Backup deve ser selecionado.  Tente novamente.";
		m_tStrings[0][44]				= "Aplicar a todos conj. calib.";
		
		m_tStrings[0][45]				= "Person.";
		
		// Instrument instruction
		m_tStrings[7][0]				= "Instrução do instrumento";
		m_tStrings[7][1] 				= "Inicie o software KeyMagicagora.";


		// Linearization conditions
		m_tStrings[1][0] 				= "Condições de linearização";
		m_tStrings[1][1] 				= "Nome:";
		m_tStrings[1][2] 				= "Tipo de placa:";
		m_tStrings[1][3] 				= "Negativo";
		m_tStrings[1][4] 				= "Positivo";
		m_tStrings[1][5] 				= "Dispositivo de imagem:";
		m_tStrings[1][6]				= "Resolução (dpi):";
		m_tStrings[1][7]			 	= "LPI:";
		m_tStrings[1][8] 				= "Forma p/ cor exata:";
		m_tStrings[1][9]				= "Forçar cores sólidas";
		m_tStrings[1][10] 				= "Linearizar...";
		// [1][12] is assigned before [1][11]. The result is the same either way, because each slot
		// is written exactly once.
		m_tStrings[1][12] 				= "Informações ausentes";
		m_tStrings[1][11] 				= "Este Conjunto de linearização requer umnome antes de \n prosseguir para a próxima etapa.";
		m_tStrings[1][13] 				= "Um Conjunto de linearização já existe comesse nome.\n Altere o nome antes de continuar.";
		m_tStrings[1][14]				= "Informações duplicadas";
		m_tStrings[1][15]				= "Use Device Settings:";
		m_tStrings[1][16] 				= "For the best output,it is suggested that you \n verify your settings match those of your chosen \n device,as specified in RIP Setup."; 
		m_tStrings[1][17] 				= "Informações";
		m_tStrings[1][18] 				= "O nome não deve conter mais de 100 caracteres.\nInsira uma descrição curta.";
		m_tStrings[1][19] 				= "O tipo de placa não deve conter mais de 100 caracteres.\nInsira uma descrição curta.";
		
		m_tStrings[1][20] 				= "Resolução:";

		
		// Printer options
		m_tStrings[2][0] 				= "Opções de impressão";
		m_tStrings[2][1]				= "Tipo de página";
		m_tStrings[2][2]				= "Dispositivo CTP:";
		m_tStrings[2][3] 				= "Imprimir";
		m_tStrings[2][4]				= "Tamanho de saída";
		m_tStrings[2][5]				= "Dispositivo de saída:";
		m_tStrings[2][6]				= "Não calibrado";
		m_tStrings[2][7] 				= "Calibrado";
		// This text and the next break lines with <br> rather than \n, unlike the dialog texts in
		// groups 0 and 1. Keep the same break style when replacing either text.
		m_tStrings[2][8]				= "A página de medidas será impressa <br> semas configurações  de calibragem aplicadas.";
		m_tStrings[2][9]				= "A página de medidas será impressa usando <br> as configurações  de calibragem atuais aplicadas.";
		m_tStrings[2][10]				= "Número de cópias";
		
		// Calibration conditions
		m_tStrings[3][0] 				= "Condições de calibragem";
		m_tStrings[3][1] 				= "Name:";
		m_tStrings[3][2] 				= "Tipo de impressora:";
		m_tStrings[3][3]				= "Tipo de mídia:";
		m_tStrings[3][4] 				= "Set:";
		m_tStrings[3][5]				= "Conjunto de linearização:";
		// [3][5] and [3][6] hold identical text, but they are separate slots, so editing one
		// leaves the other unchanged.
		m_tStrings[3][6] 				= "Conjunto de linearização:";
		m_tStrings[3][7]				= "Este Conjunto de calibragem requer um nomeantes de ser salvo.";
		m_tStrings[3][8]				= "Um Conjunto de calibragem já existe comesse nome. \n Altere o nomeantes de salvar.";
		// This repeats the text of [1][18] in a different group. The two are independent values
		// and must be changed separately.
		m_tStrings[3][9]				= "O nome não deve conter mais de 100 caracteres.\nInsira uma descrição curta.";
		m_tStrings[3][10] 				= "O tipo de placa não deve conter mais de 100 caracteres.\nInsira uma descrição curta.";
		
		// Density values
		m_tStrings[4][0] 				= "Valores ideais";
		m_tStrings[4][1] 				= "de densidade";
		m_tStrings[4][2]				= "% de ponto";
		m_tStrings[4][3]				= "Canal:";
		m_tStrings[4][4] 				= "Dmáx.:";
		m_tStrings[4][5] 				= "Valores medidos";
		m_tStrings[4][6] 				= "Aviso";
		m_tStrings[4][7] 				= "Digite os valores para 0 e 100.";
		m_tStrings[4][8] 				= "Você digitou um valor de densidade fora do intervalo aceito.\n" +
											"Digite um valor entre 0.0 e 3.0.";
		m_tStrings[4][9] 				= "Você não digitou o Dmáx. para um ou mais canais. \n" +
											"Volte e digite um valor entre 0.0 e 3.0 para Dmáx. em todos os canais.";
		m_tStrings[4][10] 				= "Valor Dmáx. ausente";
		m_tStrings[4][11] 				= "Os campos serão limpos em todos os canais e os dados serão perdidos.\n" +
											"Tem certeza de que deseja redefinir todos os campos?";
		// The + pieces join into one constant, and the spaces at each join become part of the
		// text. This is why the result contains a double space after "mais" and another after
		// "Volte e".
		m_tStrings[4][12] 				= "O valor inserido em qualquer campo não pode ser  " + "superior a 100.\n" +
											"Volte e " + " substitua o valor por um que seja inferior ou igual a 100.";
		m_tStrings[4][13] 				= "Valor inválido";
		m_tStrings[4][14]     			= "The value entered in any of the fields cannot be less than or equal " +
		                                   "to the value entered in the 0 field."  + "\n " + 
		                                   "Please go back and replace this value with one that is greater than " +
		                                   "the value entered in the 0 field, but less than 100."; 
		
		// Calibration measurements
		m_tStrings[5][1] 	= "Valores de calibragem ideais e medidos";
		// [5][1] is set before [5][0]. The <html> wrapper with <br> marks this text as HTML markup
		// rather than plain text, and the escaped quotes around the field name are literal
		// characters.
		m_tStrings[5][0] 	= "<html>Quando sua página de medição for impressa,<br> meça os patches. As medidas serão inseridas no campo \"Valores medidos\" abaixo.</html> ";
		m_tStrings[5][3] 	= "<html>Quando sua página de medição calibrada for impressa, <br>meças os patches. As medidas confirmadas serão inseridas no campo \"Valores medidos\" abaixo.</html>";
		m_tStrings[5][2] 	= "Aplicar...";
		m_tStrings[5][4] 	= "Verificação da calibragem";
		m_tStrings[5][5] 	= "Ideais";
		
		// Linearization measurements
		m_tStrings[6][0]	= "<html>Assim que a placa de medidas {0} for processada, Meça os <br> patches e digite os valores medidos nos campos abaixo.</html>";
		m_tStrings[6][1]  	= "Medidas de linearização";
		m_tStrings[6][2]	= "Aplicar...";
		m_tStrings[6][3]	= "Redefinir...";
		m_tStrings[6][4]	= "Aviso";
		m_tStrings[6][5]	= "Os campos serão limpos e todos os dados perdidos. \n Tem certeza de que deseja redefiniros campos?";
		
		
		// Screening
		m_tStrings[8][0]	= "Métodos de visualização";
		// The short value "AM" is stored as written in this language.
		m_tStrings[8][1]	= "AM";
		m_tStrings[8][2]	= "Freqüência:";
		m_tStrings[8][3]	= "Ângulo da tela:";
		m_tStrings[8][5]	= "Processamento";
		m_tStrings[8][6]	= "Tipo de ponto:";
		m_tStrings[8][7]	= "Tamanho mínimo do ponto:";
		m_tStrings[8][8]	= "Texto/Linha de arte:";
		m_tStrings[8][9] 	= "Inclinação:";
		m_tStrings[8][10] 	= "Padrão:";
		m_tStrings[8][11] 	= "Personalizado:";
		m_tStrings[8][12] 	= "Híbrido:";
		m_tStrings[8][23] 	= "Híbrido AM:";
		m_tStrings[8][24] 	= "Híbrido FM:";
		m_tStrings[8][25] 	= "LPI para ";
		m_tStrings[8][26] 	= "dpi:";
		m_tStrings[8][27] 	= "Grossura:";
		m_tStrings[8][28] 	= "Grosso";
		m_tStrings[8][29] 	= "Fino";
		m_tStrings[8][30] 	= "Médio";
		// Slots 13 to 22 are written after 23 to 30. Only the indexes matter, and none of them is
		// written twice in group 8.
		m_tStrings[8][13] 	= "Exata";
		m_tStrings[8][14] 	= "Redefinir";
		m_tStrings[8][15] 	= "Melhorada";
		m_tStrings[8][16] 	= "Normal";
		m_tStrings[8][17] 	= "On";
		m_tStrings[8][18] 	= "Off";
		// Slots 19 to 22 hold one-letter texts that stay the same in this language.
		m_tStrings[8][19]   = "C";
		m_tStrings[8][20]   = "M";
		m_tStrings[8][21]   = "Y";
		m_tStrings[8][22]   = "K";
		
		// Print logs
		m_tStrings[9][0]	= "Registros de impressão...";
		m_tStrings[9][1]	= "Selecione onde deseja que os registros sejam impressos:";
		m_tStrings[9][2]	= "Imprimir para impressora padrão";
		m_tStrings[9][3]	= "Imprimir para arquivo";
		
		// Apply measurements
		m_tStrings[10][0]	= "Aplicar medidas a";
		// The tab after the semicolon is outside the string and has no effect on the stored value.
		m_tStrings[10][1]	= "Aplicar medidas recentes aos seguintes conjuntos de calibragem";	
		m_tStrings[10][2]	= "Você selecionou um ou mais conjuntos de calibragem não associados a um perfil de saída.";	
		// The trailing space belongs to the stored value, like the one in [8][25], and stays in
		// place wherever the text is used.
		m_tStrings[10][3]	= "Aplicar a ";	
	}

}
