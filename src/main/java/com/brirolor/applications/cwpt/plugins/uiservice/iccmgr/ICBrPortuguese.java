/*
 * Fills a Brazilian Portuguese string table for the ICC profile manager screens by writing into
 * the two-dimensional m_tStrings array inherited from ICString, all inside the constructor. The
 * first index picks a group of related texts and the second picks one text within it. The group
 * and entry numbers are what callers ask for: ICCMYKSettingsDlg requests group 21 from
 * ICICCMgrResMgr and reads entries 0 to 11, and ICBrowseDlg reads entry 0 of group 20 and entry 2
 * of group 6. Accented letters are written as Unicode escapes, which the Java compiler turns into
 * the real characters, so the file stays plain ASCII.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.iccmgr;

/** Notes on string arrays:
  *
  *   Do not change the size of a subarray
  *   unless you know why it was made what it is in the ICString class
  */
public class ICBrPortuguese extends ICString
{
	/**
	 * Every subarray must already exist with a size set by ICString, and each assignment only
	 * fills one slot. Group 22 uses indices up to 22, so its subarray must hold at least 23
	 * entries. Likewise group 5 needs 8 and group 21 needs 12, or construction throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public ICBrPortuguese()
	{
		// Group 0 holds two image paths rather than words, and they differ only in the _u and _d
		// ending of the file name.
		m_tStrings[ 0 ][ 0 ] = "plugins/uiservice/iccmgr/images/cm_iccmgr_u.jpg";
		m_tStrings[ 0 ][ 1 ] = "plugins/uiservice/iccmgr/images/cm_iccmgr_d.jpg";

		// The product name is left in English, and entry 2 of group 7 repeats it.
		m_tStrings[ 1 ][ 0 ] = "Profile Manager";

		m_tStrings[ 2 ][ 0 ] = "Classe do dispositivo";
		m_tStrings[ 2 ][ 1 ] = "Data de cria\u00e7\u00e3o";
		m_tStrings[ 2 ][ 2 ] = "\u00daltima modifica\u00e7\u00e3o";
		m_tStrings[ 2 ][ 3 ] = "Copyright";
		m_tStrings[ 2 ][ 4 ] = "Vers\u00e3o";

		m_tStrings[ 3 ][ 0 ] = "Salvar perfil";
		m_tStrings[ 3 ][ 1 ] = "Descarregamento completado com \u00eaxito!";
		m_tStrings[ 3 ][ 2 ] = "Carregamento completado com \u00eaxito!";
		// The {0} token here and in entry 4 must stay in the text unchanged when the wording is
		// edited.
		m_tStrings[ 3 ][ 3 ] = "Perfil ICC inv\u00e1lido:\n{0}";
		m_tStrings[ 3 ][ 4 ] = "Os arquivos salvos sem a extens\u00e3o apropriada {0} podem " +
										"ficar inutiliz\u00e1veis.\nDeseja continuar a salvar?";

		m_tStrings[ 4 ][ 0 ] = "M\u00e9todo de simula\u00e7\u00e3o CMYK padr\u00e3o";
		m_tStrings[ 4 ][ 1 ] = "M\u00e9todo de simula\u00e7\u00e3o RGB padr\u00e3o";
		m_tStrings[ 4 ][ 2 ] = "Separa\u00e7\u00e3o RGB";
		m_tStrings[ 4 ][ 3 ] = "Separe os dados RGB usando o perfil a seguir:";
		m_tStrings[ 4 ][ 4 ] = "?";

		m_tStrings[ 5 ][ 0 ] = "Digitalizador";
		m_tStrings[ 5 ][ 1 ] = "Monitor";
		m_tStrings[ 5 ][ 2 ] = "Impressora";
		m_tStrings[ 5 ][ 3 ] = "V\u00ednculo";
		// Entries 4, 5 and 7 keep their untranslated form, while the other device-class names are
		// in Portuguese.
		m_tStrings[ 5 ][ 4 ] = "ColorSpace";
		m_tStrings[ 5 ][ 5 ] = "NamedColor";
		m_tStrings[ 5 ][ 6 ] = "Abstrato";
		m_tStrings[ 5 ][ 7 ] = "ICLocalFile";

		m_tStrings[ 6 ][ 0 ] = "Nome & Data";
		m_tStrings[ 6 ][ 1 ] = "Tudo";
		m_tStrings[ 6 ][ 2 ] = "Procurar";
		m_tStrings[ 6 ][ 3 ] = "Examinar";

		m_tStrings[ 7 ][ 0 ] = "Meu computador";
		m_tStrings[ 7 ][ 1 ] = "Meu Fiery";
		m_tStrings[ 7 ][ 2 ] = "Profile Manager";

		m_tStrings[ 8 ][ 0 ] = "Descri\u00e7\u00e3o do perfil";
		m_tStrings[ 8 ][ 1 ] = "Vis\u00edvel no driver";
		m_tStrings[ 8 ][ 2 ] = "As defini\u00e7\u00f5es a seguir est\u00e3o em conflito:";
		m_tStrings[ 8 ][ 3 ] = "Configura\u00e7\u00e3o duplicada";
		// The three literals on this line are joined with +, and Java folds them at compile time
		// into one constant string.
		m_tStrings[ 8 ][ 4 ] = "A configura\u00e7\u00e3o \"Aparece no driver de comunica\u00e7\u00e3o de uma " +														"via como\" e/ou configura\u00e7\u00f5es de m\u00eddia j\u00e1 est\u00e3o em uso. Deseja " +														"substituir as configura\u00e7\u00f5es anteriores?";
		m_tStrings[ 8 ][ 5 ] = "A configura\u00e7\u00e3o \"Exibir no driver como\" j\u00e1 est\u00e1 em uso. " +
															"Deseja substituir as configura\u00e7\u00f5es anteriores?";

		// Groups 9, 12 and 15 each hold a single untranslated identifier-like name in entry 0.
		m_tStrings[ 9 ][ 0 ] = "ICOutputFile";

		m_tStrings[ 10 ][ 0 ] = "Perfis de sa\u00edda";
		// Entry 2 is filled before entry 1 here and in group 11. The order has no effect, since
		// each line writes its own slot.
		m_tStrings[ 10 ][ 2 ] = "Modo de impress\u00e3o";
		m_tStrings[ 10 ][ 1 ] = "Conjunto de calibragem";

		m_tStrings[ 11 ][ 0 ] = "Defini\u00e7\u00f5es do perfil de sa\u00edda";
		m_tStrings[ 11 ][ 2 ] = "Usar modo de impress\u00e3o...";
		m_tStrings[ 11 ][ 1 ] = "Usar Conjunto de calibragem...";

		m_tStrings[ 12 ][ 0 ] = "ICSimulationFile";

		m_tStrings[ 13 ][ 0 ] = "Perfis de simula\u00e7\u00e3o";
		m_tStrings[ 13 ][ 1 ] = "Simula\u00e7\u00e3o de papel";
		m_tStrings[ 13 ][ 2 ] = "Ligado";
		m_tStrings[ 13 ][ 3 ] = "Desligado";

		m_tStrings[ 14 ][ 0 ] = "Padr\u00e3o para...";
		m_tStrings[ 14 ][ 1 ] = "Entrada RGB";
		m_tStrings[ 14 ][ 2 ] = "Entrada CMYK";
		m_tStrings[ 14 ][ 3 ] = "Ambas";
		m_tStrings[ 14 ][ 4 ] = "Simular cor do papel";
		m_tStrings[ 14 ][ 5 ] = "Defini\u00e7\u00f5es do perfil de simula\u00e7\u00e3o";

		m_tStrings[ 15 ][ 0 ] = "ICSourceFile";

		m_tStrings[ 16 ][ 0 ] = "Defini\u00e7\u00f5es do perfil de origem RGB";
		m_tStrings[ 17 ][ 0 ] = "Perfis de origem";

		m_tStrings[ 18 ][ 0 ] = "Excluir";
		m_tStrings[ 18 ][ 1 ] = "Editar";
		m_tStrings[ 18 ][ 2 ] = "Defini\u00e7\u00f5es do perfil";
		m_tStrings[ 18 ][ 3 ] = "Tem certeza que deseja excluir este perfil?";
		m_tStrings[ 18 ][ 4 ] = "Erro... Voc\u00ea pode editar somente um perfil de " +
																				"cada vez.";

		m_tStrings[ 19 ][ 0 ] = "Digite uma nova descri\u00e7\u00e3o de arquivo. As duplica\u00e7\u00f5es" +
																				" n\u00e3o s\u00e3o permitidas.";
		m_tStrings[ 19 ][ 1 ] = "Escolha uma nova descri\u00e7\u00e3o";
		m_tStrings[ 19 ][ 2 ] = "Perfis ICC";

		m_tStrings[ 20 ][ 0 ] = "Digite o nome do diret\u00f3rio.";

		// Entries 0 to 10 are the labels that ICCMYKSettingsDlg places over its picture, and entry
		// 11 is its window title.
		m_tStrings[ 21 ][ 0 ] = "Texto e gr\u00e1ficos em preto puro";
		m_tStrings[ 21 ][ 1 ] = "Perfil de origem";
		m_tStrings[ 21 ][ 2 ] = "Perfil de simula\u00e7\u00e3o";
		m_tStrings[ 21 ][ 3 ] = "Perfil de sa\u00edda";
		m_tStrings[ 21 ][ 4 ] = "Correspond\u00eancia de cores exatas";
		m_tStrings[ 21 ][ 5 ] = "Convers\u00e3o";
		m_tStrings[ 21 ][ 6 ] = "Separa\u00e7\u00e3o RGB";
		m_tStrings[ 21 ][ 7 ] = "Cores exatas";
		m_tStrings[ 21 ][ 8 ] = "CMYK";
		m_tStrings[ 21 ][ 9 ] = "RGB";
		m_tStrings[ 21 ][ 10 ] = "Preto";
		m_tStrings[ 21 ][ 11 ] = "Configura\u00e7\u00f5es de cores";

		m_tStrings[ 22 ][ 0 ] = "Configura\u00e7\u00f5es do perfil do Device Link";
		m_tStrings[ 22 ][ 1 ] = "Descri\u00e7\u00e3o do perfil";
		m_tStrings[ 22 ][ 2 ] = "Perfil de origem RGB";
		m_tStrings[ 22 ][ 3 ] = "Perfil de simula\u00e7\u00e3o CMYK";
		m_tStrings[ 22 ][ 4 ] = "Perfil de sa\u00edda :";
		m_tStrings[ 22 ][ 5 ] = "Usar curvas do perfil de sa\u00edda personalizado";
		m_tStrings[ 22 ][ 6 ] = "Duplicar as origens de entrada e sa\u00edda";
		m_tStrings[ 22 ][ 7 ] = "A combina\u00e7\u00e3o Perfil de origem RGB e Perfil de sa\u00edda j\u00e1 est\u00e1" +
																	" em uso. Deseja substituir as configura\u00e7\u00f5es anteriores?";
		m_tStrings[ 22 ][ 8 ] = "A combina\u00e7\u00e3o Perfil de simula\u00e7\u00e3o CMYK e Perfil de sa\u00edda j\u00e1 est\u00e1" +
																	" em uso. Deseja substituir as configura\u00e7\u00f5es anteriores?";
		m_tStrings[ 22 ][ 9 ] = "N\u00e3o atribu\u00eddos";
		m_tStrings[ 22 ][ 10 ] = "Device Link";
		m_tStrings[ 22 ][ 11 ] = "Se o status perfil da origem RGB ou do perfil de sa\u00edda for \"N\u00e3o atribu\u00eddos\"," +
										" este Device Link n\u00e3o pode ser utilizado.";
		m_tStrings[ 22 ][ 12 ] = "Se o status perfil da Simula\u00e7\u00e3o CMYK ou do perfil de sa\u00edda for \"N\u00e3o" +
										" atribu\u00eddos\", este Device Link n\u00e3o pode ser utilizado.";
		m_tStrings[ 22 ][ 13 ] = "H\u00e1 um perfil de origem RGB referenciado, mas ele n\u00e3o pode ser encontrado.";
		m_tStrings[ 22 ][ 14 ] = "H\u00e1 um perfil de simula\u00e7\u00e3o CMYK referenciado, mas ele n\u00e3o pode ser " +
																						"encontrado.";
		m_tStrings[ 22 ][ 15 ] = "H\u00e1 um perfil de sa\u00edda referenciado, mas ele n\u00e3o pode ser encontrado.";
		m_tStrings[ 22 ][ 16 ] = "Informa\u00e7\u00f5es";
		m_tStrings[ 22 ][ 17 ] = "O perfil de origem RGB";
		m_tStrings[ 22 ][ 18 ] = "O perfil de simula\u00e7\u00e3o CMYK";
		m_tStrings[ 22 ][ 19 ] = "O perfil de sa\u00edda";
		// Entry 20 opens with a space and has no subject of its own, unlike entries 17 to 19,
		// which are subjects without a verb. The leading space is part of the text.
		m_tStrings[ 22 ][ 20 ] = " n\u00e3o pode ser encontrado. " +
																						"\u00c9 poss\u00edvel atribuir um perfil diferente para " +
																						"ser utilizado em seu lugar ou deixa-lo como " +
																						"\"N\u00e3o atribu\u00eddos\" at\u00e9 que o perfil seja " +
																						"descarregado. Este Device Link ser\u00e1 atualizado automaticamente ao " +
																						"ser " +
																						"descarregado.";
		m_tStrings[ 22 ][ 21 ] = "Associa\u00e7\u00e3o de Device Link";
		m_tStrings[ 22 ][ 22 ] = "Este Device Link faz refer\u00eancia \u00e0 mesma combina\u00e7\u00e3o de perfil de origem e de " +
																						"sa\u00edda ausente " +
																						"assim como o outro. Se deix\u00e1-los como \"N\u00e3o atribu\u00eddos\", a " +
																						"atualiza\u00e7\u00e3o " +
																						"do perfil pode ser incompleta quando os perfis referenciados forem " +
																						"descarregados." +
																						"Deseja atribuir um perfil alternativo a este Device Link?";

		// Group 23 is the highest group filled, so ICString must provide at least 24 groups.
		m_tStrings[ 23 ][ 0 ] = "Ignorar";
		m_tStrings[ 23 ][ 1 ] = "Pa\u00eds";
		m_tStrings[ 23 ][ 2 ] = "Idioma";
		m_tStrings[ 23 ][ 3 ] = "Descri\u00e7\u00e3o";
	}
}
