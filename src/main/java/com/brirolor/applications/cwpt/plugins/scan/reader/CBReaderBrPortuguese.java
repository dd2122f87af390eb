/*
 * Fills the Brazilian Portuguese message table it inherits from CBReaderString. Row 0 holds the
 * scan error prefix and row 1 holds eleven status and prompt texts. Each text sits at the same
 * index as in the other locale classes, so a lookup by index gets the matching message.
 */
package com.brirolor.applications.cwpt.plugins.scan.reader;

/**
 *  The Portuguese-Brazil ReaderCal string.
 */


public class CBReaderBrPortuguese extends CBReaderString {

  public CBReaderBrPortuguese() {
    // The text stops at the equals sign and holds no error code of its own.
    m_tStrings[0][0] = "Erro durante a digitaliza\u00E7\u00E3o. C\u00F3digo do erro=";

    m_tStrings[1][0] = "Coloque a p\u00E1gina ReaderCal voltada para baixo no canto superior esquerdo do cilindro do leitor, com as amostras de preto voltadas para cima e a seta cinza apontada para o canto superior esquerdo. Clique em Continuar.";

    m_tStrings[1][1] = "Tarefa de digitaliza\u00E7\u00E3o submetida...";

    m_tStrings[1][2] = "ReaderCal processando...";

    m_tStrings[1][3] = "Salvando dados do ReaderCal...";

    m_tStrings[1][4] = "Aguardando...";

    m_tStrings[1][5] = "Cancelado";

    m_tStrings[1][6] = "Cancelando...";

    m_tStrings[1][7] = "O ReaderCal est\u00E1 criando dados de digitaliza\u00E7\u00E3o e n\u00E3o pode ser cancelado agora.";

    m_tStrings[1][8] = "Deseja sair?";

    m_tStrings[1][9] = "Iniciando...";

    m_tStrings[1][10] = "O processo do ReaderCal foi interrompido. Isto pode acontecer porque o servidor est\u00E1 ocupado.";
  }
}
