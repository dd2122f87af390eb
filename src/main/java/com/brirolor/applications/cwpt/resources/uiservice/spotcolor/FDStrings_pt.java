/*
 * Supplies the Portuguese text for a color-editing application's user interface as a Java resource
 * bundle. Most strings are keyed by their English wording, and some by short codes such as
 * "clear.warn" or "PCAddInfoMsg". The class hands the whole key/value table to ListResourceBundle,
 * which indexes it on the first lookup. Public constants also repeat the Portuguese menu labels,
 * so code can use them without a bundle lookup. The constants and the table are separate literals,
 * so changing a menu label means editing both the constant and the matching table row.
 */
package com.brirolor.applications.cwpt.resources.uiservice.spotcolor;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle selects this class when the requested language is Portuguese, because
 * the _pt suffix names the language candidate. A locale such as pt_BR still reaches this class
 * when no pt_BR class exists. Keys missing from the table are looked up through the parent bundle
 * chain, and getString throws MissingResourceException when no bundle in that chain has the key.
 */
public class FDStrings_pt extends ListResourceBundle
{
	/**
	 * Each k-constant below holds the same text as one value in the table; this one equals the
	 * value of the Help-menu about entry. These are compile-time constant strings, so the compiler
	 * copies their text into every class that reads them. A changed label therefore only appears
	 * in those classes after they are recompiled.
	 */
	public static final String kMenuCommandHelpAbout = "Sobre Spot-On...";
	public static final String kMenuCommandFileClose = "Fechar";
	public static final String kMenuFile = "Arquivo";
	/**
	 * The label for applying changes is the word for save and equals the value of the "Save" key.
	 * Its help text under kMenuFileApplyChangesHelp says that changes are saved to the server.
	 */
	public static final String kMenuFileApplyChanges = "Salvar";
	/**
	 * Equals the value of the "Upload..." key, which has no trailing ellipsis in Portuguese. The
	 * matching kMenuFileUploadHelp entry describes saving the ICC named color profile to the local
	 * disk.
	 */
	public static final String kMenuFileUpload = "Carregar";
	/**
	 * Equals the value of the "Download..." key; the kMenuFileDownloadHelp entry describes moving
	 * the profile from the local disk to the server.
	 */
	public static final String kMenuFileDownload = "Descarregar";
	public static final String kMenuFileRevert = "Reverter grupo";
	/**
	 * Uses the abbreviations p/ and fábr. and equals the value of the "Revert Factory Color" key.
	 * It differs from "revertFactoryColor.abbr", which holds the full confirmation question shown
	 * to the user.
	 */
	public static final String kMenuFileRevertColors = "Reverter p/cores fábr.";
	/**
	 * Equals the value of "Revert To Factory...", while "revertFactory.abbr" holds a separate
	 * title-style phrase with no ellipsis.
	 */
	public static final String kMenuFileRevertToFactory = "Reverter para fábrica...";
	public static final String kMenuFileSelectOutputProfile = "Selecionar perfil de saída...";
	public static final String kMenuFilePageSetup = "Configurar página...";
	/**
	 * The table maps "Print..." to this same text without an ellipsis, and kMenuFilePrintHelp
	 * describes printing the selected color as swatches.
	 */
	public static final String kMenuFilePrint = "Imprimir";
	public static final String kMenuFileExit = "Sair";
	public static final String kMenuEdit = "Editar";
	public static final String kMenuCommandEditUndo = "Desfazer";
	public static final String kMenuCommandEditCut = "Recortar";
	public static final String kMenuCommandEditCopy = "Copiar";
	public static final String kMenuCommandEditPaste = "Colar";
	/**
	 * The clear command is labeled Limpar and equals the value of the table's "Delete" key; no
	 * "Clear" key exists. Its confirmation question is stored under "clear.warn".
	 */
	public static final String kMenuCommandEditClear = "Limpar";
	public static final String kMenuEditNewGroup = "Novo grupo...";
	public static final String kMenuEditNewColor = "Nova cor...";
	/**
	 * Its help entry, kMenuCommandEditCloseAllHelp, says the command collapses every group.
	 */
	public static final String kMenuCommandEditCloseAll = "Fechar tudo";
	public static final String kMenuEditOpenColorCategory = "Abrir grupo de cores";
	public static final String kMenuEditCloseColorCategory = "Fechar grupo de cores";
	/**
	 * Equals the value of the "Up" key. Per kMenuEditMoveColorItemUpHelp, moving an item up gives
	 * it higher priority in the list.
	 */
	public static final String kMenuEditMoveColorItemUp = "Cima";
	/**
	 * Equals the value of the "Down" key. Moving an item down gives it lower priority, as
	 * kMenuEditMoveColorItemDownHelp states.
	 */
	public static final String kMenuEditMoveColorItemDown = "Baixo";
	public static final String kMenuEditFind = "Encontrar...";
	public static final String kMenuEditFindAgain = "Encontrar novamente";
	public static final String kMenuEditColorSearch = "Pesquisa de cores...";
	public static final String kMenuEditPreferences = "Preferências...";
	/**
	 * Equals the value of "New Substitute Group...", which is listed right after "New Substitute
	 * Color..." in the table.
	 */
	public static final String kMenuEditNewSubstituteGroup = "Novo grupo de cores substitutas...";
	public static final String kMenuEditNewSubstituteColor = "Nova cor substituta...";
	/**
	 * The "Instrument" key appears twice in the table with the same Portuguese text. Whichever row
	 * the bundle keeps, a lookup returns Instrumento.
	 */
	public static final String kMenuInstrument = "Instrumento";
	public static final String kMenuInstrumentStart = "Iniciar...";
	public static final String kMenuInstrumentStop = "Parar";

	/**
	 * Each row is a two-element array of key and Portuguese text, and every value is a String, so
	 * getString works for every key. Some values contain \n line breaks, <br> tags or an <HTML>
	 * wrapper that the displaying widget renders. "Named Color Not Found.Err" carries a {0}
	 * placeholder for the color name, which must stay in the text for message formatting to fill
	 * it. Rows such as "%C" or "R" map to themselves, so those channel labels resolve here too.
	 * The namedcolor1.abbr and namedcolor2.abbr values open and close a single-quoted span.
	 */
	static final Object[][] contents = {
	{	"CopyrightMsg",            "Copyright, 2002.\nAcme Print Systems Ltd.\nTodos os direitos reservados" },
	{	"Protected",				"Este programa está protegido pelas leis de direitos autorais dos EUA e Internacionais."},
	{	"US Patents:",				"Patentes dos EUA:"},
	{	"Fiery Spot-On",			"Spot-On" },
	{	"Fiery",					"Fiery" },
	{	"Version",					"Versão"},
	{	"OK",						"OK" },
	{	"Cancel",					"Cancelar" },
	{	"Alert!",					"Alerta!" },
	{	"Help",						"Ajuda" },
	{	"About Spot-On...",			"Sobre Spot-On..." }, 
	{	"Close",					"Fechar" }, 
	{	"File",						"Arquivo" },
	{	"Save",						"Salvar"},
	{	"Upload...",					"Carregar" },
	{	"Download...",					"Descarregar" },
	{	"Revert Group",					"Reverter grupo" },
	{	"Revert Factory Color",			"Reverter p/cores fábr." },
	{	"Revert To Factory...",			"Reverter para fábrica..." },
	{	"Select Output Profile...",		"Selecionar perfil de saída..." },
	{	"Page Setup...",				"Configurar página..." },
	{	"Print...",					"Imprimir" },
	{	"Exit",						"Sair" },
	{	"Edit",						"Editar" },
	{	"Undo",						"Desfazer"},
	{	"Cut",						"Recortar" },
	{	"Copy",						"Copiar" },
	{	"Paste",					"Colar"}, 
	{	"Delete",					"Limpar" }, 
	{	"New Group...",				"Novo grupo..." }, 
	{	"New Color...",				"Nova cor..." }, 
	{	"New Substitute Color...", 	"Nova cor substituta..."},
	{	"New Substitute Group...", "Novo grupo de cores substitutas..."},
	{	"Close All",				"Fechar tudo" }, 
	{	"Open Group",				"Abrir grupo de cores" }, 
	{	"Close Group",				"Fechar grupo de cores" }, 
	{	"Up",						"Cima" }, 
	{	"Down",						"Baixo" },
	{	"Find...",					"Encontrar..."},
	{	"Find Again",				"Encontrar novamente"},
	{	"Color Search...",			"Pesquisa de cores..."},
	{	"Preferences...",			"Preferências..."},
	{	"Instrument",				"Instrumento" },
	{	"Start...",					"Iniciar..."},
	{	"Stop",						"Parar"},
	{	"clear.warn",				"Tem certeza que deseja limpar o(s) item(ns) selecionado(s)?"},    
	{	"Color Names",				"Nomes das cores" }, 
    {   "Color Neighbor Pattern",	"Padrão vizinho de cores" }, 
	{	"Color Search Pattern",		"Padrão de pesquisa de cores"}, 
	{	"Color Swatches",			"Amostras de cores" }, 
    {	"Define Two-Color Print Map",  "Definir mapa para impressão de duas cores" },
    {   "Print:",					"Imprimir:" }, 
	{	"as",						"como" }, 
    {   "Named Color Group:",		"Grupo de cor com nome:" }, 
    {   "Named Color:",				"Cor com nome:"},
	{	"Process Color:",			"Cor de processo:"},
	{	"PCSpotonCustomCMYK",		"O Spot-On mantém valores personalizados de cor CMYK para cada perfil de saída no servidor de cores."},
	{	"PCSelectOutputProfile",	"Selecione o perfil de saída para ser usado com o Spot-On."},
	{	"PCDirectily:",				"Diretamente:"},
    {   "PCAssociated:",			"Associado a esta entrada do Paper Catalog:"},	
	{	"PCDetails",				"Detalhes..."},
	{	"PCMissingInfo",			"Informações ausentes"},
    {	"PCMissingPaperInfo",       "Informação sobre o papel selecionado <br>ausente no Paper Catalog."},
    {	"PCInfoNeeded",				"Informações necessárias:"},    
    {   "PCOutputProfile",			"Perfil de saída"},
    {   "PCTrayAssoc",				"Associação de bandeja"},
    {   "PCAddInfoMsg",				"Inclua estas informações no aplicativo Paper Catalog <br>ou selecione outro papel ou selecione <br>um perfil de saída diretamente."},
    {	"PCPaperName:",				"Nome do papel:"},
	{	"TwoPrintLabel", "<HTML><b>Nota: </b>Como é possível ter a mesma cor em múltiplos grupos de cores, a primeira cor (topo) da lista será usada.</HTML>"}, 
	{	"Named Color Not Found.Err", "A cor {0} não existe em um\n grupo de cor definido atualmente. \n\nDigite novamente o nome ou adicione-o a um grupo de cor e digite-o novamente."},		
	{	"Named Color Not Entered.Err", "Nenhuma cor com nome foi digitada para um dos mapas de cores.\n\nDigite uma cor com nome no campo fornecido ou selecione a opção Cor de processo."},
	{	"ErrorTittleNotFound", "Erro: Cor com nome não encontrada"},
	{	"ErrorTittleNotEntered", "Erro: Cor com nome não digitada"},
	
	
	{	"Note:",					"Nota:" }, 
	{	"copy",						"Cópia"},
	{	"Current Output Profile",	"Perfil de saída atual"},
	{	"Device not found!",		"Dispositivo não encontrado!"},
	{	"ED100 not found!",			"Acme Densitometer ED-100 não encontrado!"},
	{	"DuplicateName.warn",		"O nome que você especificou já existe. Especifique outro nome."},
	{	"editSpotColors.abbr",		"Editar cores de spot para este perfil de saída:"},
	{	"endSearch.abbr",			"Spot-On acabou de pesquisar a lista"},
	{	"Find",						"Encontrar"},
	{	"Find what:",				"Encontrar o quê:"},
	{	"Monitor Profile",			"Perfil do monitor"},
	{	"No",						"Não"},
	{	"Output Profile: ",			"Perfil de saída: "},
	{	"Output Style",				"Estilo de saída"},
	{	"Paper Size",				"Tamanho do papel" }, 
	{	"Paper Tray",				"Bandeja do papel" }, 
	{	"Halftone Screen",			"Tela meio tom" }, 
	{	"Prefix",					"Prefixo"},
	{	"Print Setup",				"Configurar impressão"},
	{	"Remind again?",			"Lembrar novamente?" },
	{	"Rename Color",				"Renomear cor" }, 
	{	"Rename.warn",				"A cor/grupo que está a colar tem informações múltiplas de prefixo e/ou sufixo."},
	{	"revert.abbr",				"Reverter este grupo para a última condição salva?"},
	{	"revertFactory.abbr",		"Reverter para padrão da fábrica"},
	{	"revertFactoryColor.abbr",	"Deseja reverter as cores selecionadas às suas configurações padrão de fábrica?"},
	{	"Save As:",					"Salvar como:" }, 
	{	"Save changes?",			"Salvar alterações?" }, 
	{	"Select file:",				"Selecionar arquivo:" }, 
	{	"Select Output Profile",	"Selecionar perfil de saída" }, 
	{	"Set Center Patch Color",	"Configurar cor de patch de centro" }, 
	{	"Suffix",					"Sufixo" }, 
	{	"Untitled",					"Sem título" }, 
	{	"Yes",						"Sim" }, 
	{	"enterValues.abbr",			"Digite os valores desejados para a cor de patch de centro" }, 
	{	"Enter color numbers as:",	"Digite valores CMYK como:" }, 
	{	"Percentages",				"Porcentagens" }, 
	{	"Device Codes",				"Códigos do dispositivo" }, 
	{	"Old",						"Antigo" }, 
	{	"New",						"Novo" }, 
	{	"Current Monitor Profile",	"Perfil do monitor atual" }, 
	{	"Browse...",				"Pesquisar..."}, 
	{	"Monitor Compensation",		"Compensação do monitor" }, 
	{	"Select Monitor Profile",	"Selecionar perfil do monitor" }, 
	{	"Saturation",				"Saturação" }, 
	{	"Lightness",				"Claridade" }, 
	{	"Color Spacing",			"Espaço de cores"},
	{	"Colorant Levels",			"Níveis de corante" }, 
	{	"Print Pattern",			"Imprimir padrão" }, 
	{	"Color Directions Legend",	"Legenda das direções da cor"},
	{	"printPattern.help",		"Imprime padrão da pesquisa de cores"},
	{	"colorantLevels.help",		"Componente CMYK do patch selecionado"},
	{	"gamutAlarm.help",			"O dispositivo de impressão pode não conseguir reproduzir a cor que você está pesquisando."},
	{ 	"colorSpacing.help",		"Controla a quantidade de variação nos patches de cor."},
	{   "monitorCompensation.help",	"Compensação do monitor: simula o patch impresso no monitor"},
	{	"saturation.help",			"Gera patches vizinhos como variação da saturação do patch do centro"},
	{	"lightness.help",			"Gera patches vizinhos como variação de claridade do patch do centro"},	
	{	"Choose Instrument",		"Escolher instrumento"},
	{	"Auto",						"Auto"},
	{	"Choose Port",				"Escolher porta"},
	{	"Modem Port",				"Porta do modem"},
	{	"Printer Port",				"Porta da impressora"},
	{	"Port",						"Porta"},
	{	"Instrument",				"Instrumento"},
	{	"Add Substitute Color",		"Adicionar cor substituta"},
	{	"Rename Substitute Color", "Renomear cor substituta"},	
	{	"Tolerance:",				"Tolerância:"},
	{	"Small",					"Pequena"},
	{	"Large",					"Grande"},
	{	"Substitute Color:",		"Cor substituta: "},
	{	"%C",						"%C"},
	{	"%M",						"%M"},
	{	"%Y",						"%Y"},
	{	"%K",						"%K"},
	{	"%c",						"%c"},
	{	"%m",						"%m"},
	{	"%y",						"%y"},
	{	"%k",						"%k"},
	{	"%R",						"%R"},
	{	"%G",						"%G"},
	{	"%B",						"%B"},
	{	"%r",						"%r"},
	{	"%g",						"%g"},
	{	"%b",						"%b"},
	{	"R",						"R"},
	{	"G",						"G"},
	{	"B",						"B"},
	{	"r",						"r"},
	{	"g",						"g"},
	{	"b",						"b"},
    {	"RGB (Device Code 0-255)",		"RGB (Dispositivo Código 0-255)"},
    {	"RGB(0-100%)",				"RGB(0-100%)"},
    {	"CMYK (0-100%)",			"CMYK (0-100%)"},

	{	".icc/.icm Files",			"Arquivos .icc/.icm" },
	{	"Error",					"Erro"},
	{	"Color names must be 1 to 31 characters long, and can contain only characters in this list:",			"Os nomes das cores precisam ter de 1 a 31 caracteres e somente podem conter os caracteres nesta lista:"},
	{ 	"duplicateColor.abbr", 		"Nomes duplicados de cor detectados e removidos!"}, 
	{ 	"iccmon.abbr", 				"Formato incorreto do perfil do monitor ICC!"}, 
	{ 	"notCompat.abbr",			"Formato do arquivo não compatível!"}, 
	{ 	"serverdown.abbr",			"O servidor está inoperante!"}, 
	{ 	"centerpatch.abbr", 	"Patch do centro: clique duas vezes no patch para editar diretamente a cor"}, 
	{ 	"centerthis.abbr",		"Patch vizinho: clique mapa mover para o centro"}, 
	{ 	"distribution.abbr", 	"Gera patches vizinhos variando este"}, 
	{ 	"group.abbr", 			"Grupo de cores: clique duas vezes para reduzir/expandir"}, 
	{ 	"namedcolor1.abbr", 	"Named Color '"}, 
	{ 	"namedcolor2.abbr", 	"' clique duas vezes para abrir a caixa de diálogo de pesquisa de cor."}, 
	{ 	"variation.abbr", 		"Controla a quantidade de variação nos patches de cor"}
	,
	{
		"kMenuCommandEditCloseAllHelp", 		"Reduz todos os grupos"
	},
	{ 
		"kMenuCommandEditCopyHelp", 			"Copia a seleção e coloca-a na área de transferência"
	},
	{ 
		"kMenuCommandEditCutHelp", 				"Recorta a seleção e coloca-a na área de transferência"
	},
	{ 
		"kMenuCommandEditPasteHelp", 			"Cola o conteúdo da área de transferência"
	},
	{ 
		"kMenuEditMoveColorItemDownHelp", 			"move uma cor ou um grupo para baixo na lista (prioridade mais baixa)"
	},
	{ 
		"kMenuEditMoveColorItemUpHelp", 			"move uma cor ou um grupo para cima na lista (prioridade mais alta)"
	},
	
	{ 
		"kMenuFileApplyChangesHelp",  "Salva as alterações no servidor"
	},
	{ 
		"kMenuFileDownloadHelp",  "Descarrega o perfil ICC Named Color do disco local para o servidor"
	},
	{ 
		"kMenuFileUploadHelp",  "Salva o perfil ICC Named Color para o disco local"
	},
	{ 
		"kMenuFilePrintHelp",  "Imprime a cor selecionada em formato de amostras Spot-On"
	} 
			
	};

	/**
	 * ListResourceBundle calls this on the first key lookup and builds its own hash lookup from
	 * the rows. Later lookups use that lookup instead of rescanning the array.
	 */
	public Object[][] getContents()
	{
		// Returns the shared static array itself, the same object on every call, rather than
		// building a new one.
		return contents;
	}
}
