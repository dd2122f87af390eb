/*
 * Fills row 0 of the inherited m_tStrings table with the Brazilian Portuguese texts for the
 * densitometer dialog: titles, port choices, button labels, progress and error messages, and the
 * four ink color names that other code inserts into those messages.
 */
package com.brirolor.applications.cwpt.plugins.scan.dtp32;

public class CBDTP32BrPortuguese extends CBDTP32String
{
    public CBDTP32BrPortuguese()
    {
        m_tStrings[0][0] = "Medidas do X-Rite DTP32";
        m_tStrings[0][11] = "Medição do X-Rite DTP-32 Series II";
        m_tStrings[0][1] = "Iniciar";
        m_tStrings[0][2] = "Porta";
        m_tStrings[0][3] = "Selecione porta do densitômetro e pressione Iniciar para iniciar digitalização.";
        m_tStrings[0][4] = "Porta da impressora";
        m_tStrings[0][5] = "Porta do modem";
        // The serial port names are kept literally, so they match the names of the serial devices.
        m_tStrings[0][6] = "COM1";
        m_tStrings[0][7] = "COM2";
        m_tStrings[0][8] = "COM3";
        m_tStrings[0][9] = "COM4";
        m_tStrings[0][10] = "Aceitar";
        m_tStrings[0][12] = "O processo de medida foi concluído com êxito.";
        m_tStrings[0][13] = "O processo de medida falhou.";
        m_tStrings[0][14] = "A inicialização da porta serial falhou.";
        // Placeholders such as {0} are filled by the densitometer code through MessageFormat; for
        // example, slot 15 receives the port name.
        m_tStrings[0][15] = "Inicializando {0}...";
        m_tStrings[0][16] = "Erro ao digitalizar faixa {0}.";
        m_tStrings[0][17] = "Status";
        m_tStrings[0][18] = "Inicializando densitômetro para faixa {0}...";
        m_tStrings[0][19] = "Defina a guia da faixa em {0} e insira a faixa {1}";
        // The Series II prompt uses only {1}, the color name, even though its caller passes the
        // strip place as {0} as well.
        m_tStrings[0][26] = "Alinhe a faixa {1} com a marca de orientação e insira";
        m_tStrings[0][20] = "Processando os dados da faixa {0}...";
        m_tStrings[0][21] = "ciano";
        m_tStrings[0][22] = "magenta";
        m_tStrings[0][23] = "amarela";
        m_tStrings[0][24] = "preta";
        m_tStrings[0][25] = "Esse instrumento necessita calibragem.";
    }
};
