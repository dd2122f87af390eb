/*
 * Fills the inherited m_tStrings table with Brazilian Portuguese texts. Row 0 holds common button,
 * label and status words, row 1 holds error and warning messages, and row 2 holds
 * directory-chooser labels. Lookups depend only on the [row][index] pair, and several indices are
 * assigned out of numeric order, so a line's position in the constructor says nothing about its
 * index. Row 0 is filled for every index from 0 to 58, row 2 for 0 to 2, and row 1 for 0 to 63
 * except 20 and 21, which this constructor never sets.
 */
package com.brirolor.applications.cwpt.util.misc;

public class EFBrPortuguese extends EFString
{

	public EFBrPortuguese ()
	{
		m_tStrings[0][0]  = "OK";
		m_tStrings[0][1]  = "Cancelar";
		m_tStrings[0][2]  = "Advertência";
		m_tStrings[0][3]  = "Aplicar";
		m_tStrings[0][4]  = "Feito";
		m_tStrings[0][5]  = "Erro";
		m_tStrings[0][6]  = "Sair";
		m_tStrings[0][7]  = "Informações";
		m_tStrings[0][8]  = "Imprimir";
		m_tStrings[0][9]  = "Nenhum";
		m_tStrings[0][10] = "Salvar";
		m_tStrings[0][11] = "Ação cancelada pelo usuário";
		m_tStrings[0][12] = "Teste Impressão";
		m_tStrings[0][13] = "Importar";
		m_tStrings[0][14] = "Entrada";
		// Index 56 is assigned here among the low indices, so anyone scanning for the highest used
		// index must read the whole row, not just its end.
		m_tStrings[0][56] = "Núm. da amostra de cor";
		m_tStrings[0][15] = "Saída";
		m_tStrings[0][16] = "Adicionar";
		m_tStrings[0][17] = "Remover";
		m_tStrings[0][18] = "Salvar como";
		m_tStrings[0][19] = "Função ainda não disponível.";
		m_tStrings[0][20] = "Sim";
		m_tStrings[0][21] = "Não";
		m_tStrings[0][22] = "Arquivo";
		m_tStrings[0][23] = "Nome";
		m_tStrings[0][24] = "Modificado";
		m_tStrings[0][25] = "Selec. perfil";
		m_tStrings[0][26] = "Desconhecido";
		m_tStrings[0][27] = "Descrição";
		m_tStrings[0][28] = "Conflito";
		m_tStrings[0][29] = "Continuar";
		m_tStrings[0][30] = "Continuar?";
		m_tStrings[0][31] = "Padrão";
		// Indices 33 and 34 carry identical text, so either key yields the same label.
		m_tStrings[0][33] = "Config. globais";
		m_tStrings[0][34] = "Config. globais";
		m_tStrings[0][32] = "Exibir no driver como...";
		// Index 54 is the longer form of the label at index 32, describing how the item appears in
		// the one-way communication driver.
		m_tStrings[0][54] = "Aparece no driver de comunicação de uma via como...";
		m_tStrings[0][55] = "Configuração de mídia";
		m_tStrings[0][35] = "Medida";
		m_tStrings[0][36] = "Ganho do ponto";
		// Indices 37 and 38 are punctuation fragments, an ellipsis and a colon, rather than words.
		m_tStrings[0][37] = "...";
		m_tStrings[0][38] = ":";
		m_tStrings[0][39] = "Salvar para o arquivo...";
		m_tStrings[0][40] = "Ver";
		m_tStrings[0][41] = "Copiar";
		// Index 50 ("Copia") is a different word form from index 41 ("Copiar"), so the two keys
		// are not interchangeable.
		m_tStrings[0][50] = "Copia";
		m_tStrings[0][42] = "O arquivo a seguir já existe. Deseja substituí-lo?";
		m_tStrings[0][43] = "Detalhe";
		m_tStrings[0][44] = "O trabalho de impressão foi submetido.";
		// Index 52 is the plural of index 44, covering several submitted print jobs instead of
		// one.
		m_tStrings[0][52] = "As tarefas de impressão foram enviadas.";
		m_tStrings[0][45] = "AutoGray";
		m_tStrings[0][46] = "Proceder";
		m_tStrings[0][47] = "Refinar";
		m_tStrings[0][48] = "Novo";
		// Index 49 repeats the text of index 35.
		m_tStrings[0][49] = "Medida";
		m_tStrings[0][51] = "Origem";
		m_tStrings[0][53] = "Descrições";
		m_tStrings[0][57] = "Alerta!";
		m_tStrings[0][58] = "Ignorar";
		
		
		// Row 1 begins here; most entries start with "Erro", but some (47, 51, 58, 60, 61) are
		// phrased as plain statements.
		m_tStrings[1][0]  = "Erro acessando o servidor.";
		m_tStrings[1][1]  = "Erro importando dados.";
		m_tStrings[1][2]  = "Erro carregando dados do servidor.";
		m_tStrings[1][3]  =
				"Erro... Dados incorretos lidos do servidor. Não pode continuar esta operação.";
		m_tStrings[1][4]  = "Erro carregando atributos do dispositivo.";
		m_tStrings[1][5]  = "Erro... Digite um nome de arquivo válido.";
		m_tStrings[1][6]  =
				"Erro... Não pode salvar neste arquivo. Digite um novo nome de arquivo.";
		m_tStrings[1][7]  =
				"Erro... Dados de curvas faltando. Não pode editar este perfil";
		m_tStrings[1][8]  = "Erro... Dados de D-Max faltando.";
		m_tStrings[1][9]  = "Erro... Arquivo não encontrado.";
		m_tStrings[1][10] =
				"Erro acessando o arquivo. Não pode continuar esta operação.";
		m_tStrings[1][11] =
				"Erro... O arquivo a seguir já existe no servidor:";
		m_tStrings[1][12] =
				"Erro... Renomeie o arquivo antes do descarregamento.";
		m_tStrings[1][13] =
				"Erro... Este tipo de perfil não é suportado.";
		m_tStrings[1][14] =
				"Erro... O servidor falhou a confirmação do descarregamento com êxito.";
		m_tStrings[1][15] =
				"Erro ao ler informações do arquivo de perfil.";
		m_tStrings[1][16] =
				"Erro ao ler informações do arquivo de perfil. Verifique se este é um perfil do ColorSync.";
		m_tStrings[1][17] = "Erro ao ler tabela de marcas do perfil.";
		m_tStrings[1][18] = "Erro ao ler perfil.";

		// Indices 20 and 21 of row 1 are skipped, while 19 is set further down.
		m_tStrings[1][22] =
				"Erro... Não é permitida a configuração do perfil padrão neste servidor.";
		m_tStrings[1][23] =
				"Erro... Deve haver um perfil de origem RGB padrão no servidor.";
		m_tStrings[1][24] =
				"Erro... Deve haver um perfil de Saída padrão no servidor.";
		m_tStrings[1][25] = "Erro ao inicializar o Color Editor. Tente iniciar novamente.";
		m_tStrings[1][26] = "Erro ao carregar o Color Editor.";
		m_tStrings[1][27] = "Erro ao ativar o Color Editor.";
		m_tStrings[1][28] = "Erro ao carregar os dados de medida.";
		m_tStrings[1][29] =
				"Erro ao imprimir a Página de medidas. Verifique seu dispositivo de impressão.";
		m_tStrings[1][30] = "Erro ao carregar o módulo Método de medida.";
		m_tStrings[1][31] =
				"Erro... Os dados de medida são inválidos. Verifique a Página de medidas impressa e a medida e, então, tente novamente.";
		m_tStrings[1][32] =
				"Erro ao obter opções de impressão.";
		m_tStrings[1][33] = "Erro ao aplicar calibragem.";
		m_tStrings[1][34] = "Erro ao remover calibragem.";
		m_tStrings[1][35] =
				"Erro ao desativar aplicativo ColorWise Pro Tools.";
		m_tStrings[1][36] = "Erro ao ativar aplicativo ColorWise Pro Tools.";
		m_tStrings[1][37] =
				"Erro... O dispositivo de saída está ocupado, desligado ou possui uma versão de sistema incorreta.\nVerifique o status e a rede e, então, tente novamente.";
		m_tStrings[1][38] =
				"Erro... Já está conectado no servidor a seguir:";
		m_tStrings[1][39] = "Erro ao carregar Selector de rede.";
		m_tStrings[1][40] = "Erro no Selector de rede.";
		m_tStrings[1][41] =
				"Erro ao inicializar o Selector de rede.";
		m_tStrings[1][42] =
				"Erro ao carregar o componente ColorWise Pro Tools.";
		m_tStrings[1][43] =
				"Erro no componente ColorWise Pro Tools.";
		m_tStrings[1][44] =
				"Erro... Não há pontos na curva de spline.";
		m_tStrings[1][45] =
				"Erro... O arquivo não contém dados de importação válidos.";
		m_tStrings[1][46] =
				"Erro... o destino não pode ser plotado enquanto o Conjunto de calibragem está associado com Perfil de saída.";
		m_tStrings[1][47] =
				"A página não pode ser impressa enquanto o Conjunto de calibragem está associado cum um Perfil de saída.";
		m_tStrings[1][48] =
				"Erro... O arquivo \"CALIB.PS\" não foi encontrado no servidor.";
		m_tStrings[1][49] =
				"Erro... Os dados importados não correspondem com o modo atualmente selecionado.";
		m_tStrings[1][50] =
				"Erro... O serviço a seguir não está disponível ";
		m_tStrings[1][51] =
				"O servidor pode estar desconectado ou o serviço em uso.";
		m_tStrings[1][52] =
				"Erro ao gravar no arquivo.";
		m_tStrings[1][53] =
				"Erro ao inicializar o Color Editor para visualizar as medidas.";
		m_tStrings[1][54] =
				"Erro ao carregar o Color Editor para visualizar as medidas.";
		m_tStrings[1][55] =
				"Erro ao executar o Color Editor para visualizar as medidas.";
		m_tStrings[1][56] =
				"Erro... \"CALIB.PS\" não foi encontrado no servidor.";
		m_tStrings[1][57] =
				"Erro ao imprimir a Página de comparações.";
		m_tStrings[1][58] =
				"Ocorreu um erro durante a tentativa de excluir os dados de medida.";
		m_tStrings[1][59] =
				"Erro... O diretório especificado não existe.";
		m_tStrings[1][60] =
				"O perfil está sendo usado. A operação falhou.";
		m_tStrings[1][61] =
				"O arquivo não contém dados válidos para o método de medida selecionado.";
		m_tStrings[1][62] =
				"Restrição de UI insolúvel\n{0}={1}\n{2}={3}";
		
		m_tStrings[1][63] = "Erro gravando em disco.";

		
		//descrip reduction strings
		m_tStrings[1][19] =
				"A descrição do perfil não deve exceder 100 caracteres.\n Digite uma descrição breve.";

		//file chooser strings
        m_tStrings[2][0] = "Selecionar Diretório";
        // Entries 1 and 2 label the directory and drive lists of the chooser whose title is entry
        // 0.
        m_tStrings[2][1] = "Diretórios:";
        m_tStrings[2][2] = "Discos:";
    }
}
