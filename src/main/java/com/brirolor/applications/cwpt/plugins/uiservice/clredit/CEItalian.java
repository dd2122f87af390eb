/*
 * Fills the inherited m_tStrings table with the Italian texts of the colour-editor plug-in, in the
 * constructor, after super() has run. Every slot is addressed by [row][column] with the same
 * indexes as CEGerman, so code that reads one slot finds the phrase with the same role in either
 * language. The writes reach column 16 of row 14, so the table left by the superclass must be at
 * least that wide in that row or construction throws.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.clredit;

/**
 * No own members; the object differs from its superclass only by the table contents it leaves
 * behind.
 */
public class CEItalian extends CEString {

    public CEItalian() {
        // Has to come first because every following line writes into the table the superclass
        // prepares.
        super();

        // Row 0 keeps the same two image paths as the German class; only rows from 1 on carry
        // language text.
        m_tStrings[0][0]  = "plugins/uiservice/clredit/images/cm_clredit_u.jpg";
        m_tStrings[0][1]  = "plugins/uiservice/clredit/images/cm_clredit_d.jpg";
        m_tStrings[1][0]  = "Color Editor";
        m_tStrings[2][0]  = "Rosso";
        m_tStrings[2][1]  = "Verde";
        // Placed by index, not by line order: blue is column 9, after pink in column 8, though it
        // is written right after green.
        m_tStrings[2][9]  = "Blu";
        m_tStrings[2][2]  = "Cyan";
        m_tStrings[2][3]  = "Magenta";
        m_tStrings[2][4]  = "Giallo";
        m_tStrings[2][5]  = "Nero";
        m_tStrings[2][6]  = "Bianco";
        m_tStrings[2][7]  = "Arancio";
        m_tStrings[2][8]  = "Rosa";
        m_tStrings[3][0]  = "Scala";
        m_tStrings[3][1]  = "Densit\u00e0 di output";
        m_tStrings[3][2]  = "Errore... valore di input non valido.";
        m_tStrings[3][3]  = "Errore... valore di output non valido.";
        m_tStrings[3][4]  = "Errore... valore Dmax non valido.";
        // {0} and {1} are the range bounds put in when the message is built; the Italian sentence
        // keeps them in the same order as the German one.
        m_tStrings[3][5]  = "Errore... valore di input deve essere compreso tra {0} e {1}. ";
        m_tStrings[3][6]  = "Errore... valore di output deve essere compreso tra {0} e {1}.";
        m_tStrings[3][7]  = "Errore... valore Dmax deve essere compreso tra {0} e {1}.";
        // The spaces on both sides keep this joiner apart from the texts it is placed between.
        m_tStrings[3][8]  = " e ";
        m_tStrings[4][0]  = "Personalizzata";
        m_tStrings[4][1]  = "% densit\u00e0";
        m_tStrings[4][2]  = "Misurazioni";
        m_tStrings[4][3]  = "Profilo";
        m_tStrings[4][4]  = "Traccia su";
        m_tStrings[4][5]  = "Impost. di calibrazione:";
        m_tStrings[4][6]  = "Profilo di dest.:";
        m_tStrings[5][0]  = "Salvare modifiche?";
        // {0} is filled in when the message is shown; column 2 uses the same placeholder for the
        // same purpose.
        m_tStrings[5][1]  = "Il profilo di destinazione corrente \u00e8 stato modificato da {0}";
        m_tStrings[5][2]  = "Il profilo corrente \u00e8 stato modificato da {0}. Salvare le modifiche con un diverso nome di profilo.";
        m_tStrings[6][0]  = "Nordamerica";
        m_tStrings[6][1]  = "Europa";
        m_tStrings[6][2]  = "Gain al 50 %";
        m_tStrings[6][3]  = "Gain al 40 %";
        m_tStrings[6][4] = "Gain all'80 %";
        // The trailing space keeps the label apart from the value shown after it; this class
        // writes the labels in capitals where the German one writes "Max." with a period.
        m_tStrings[6][5] = "MAX ";
        m_tStrings[6][6] = "MIN ";
        m_tStrings[6][7] = "Gain del punto profilo:";
        m_tStrings[6][8] = "Gain del punto misurazione:";
        m_tStrings[7][0]  = "Azioni";
        m_tStrings[7][1]  = "Cancella";

        // Menu Strings
        m_tStrings[8][0]  = "Curve";
        m_tStrings[8][1]  = "Color Editor";
        m_tStrings[8][2]  = "Misurazioni/Profilo";
        m_tStrings[8][3]  = "Grafico correzione gradazioni";

        m_tStrings[9][0]  = "Seleziona";

        m_tStrings[10][0]  = "Pagina di confronto";
        // CALIB.PS is a file name and is left unchanged in the translation.
        m_tStrings[10][1]  = "Pagina immagine campione (CALIB.PS in coda di attesa)";
        m_tStrings[10][2]  = "Formato carta";
        m_tStrings[10][3]  = "Vassoio alimentazione";
        m_tStrings[10][4]  = "Orientamento";
        m_tStrings[10][5]  = "Pagina immagini campione";
        m_tStrings[10][6]  = "(File CALIB.PS trasferito dall'utente in coda di attesa)";
        m_tStrings[10][7] = "Usa profilo di output:";
        m_tStrings[10][8]  = "La lettura dei dati importati ha avuto esito positivo.";
        m_tStrings[10][9]  = "Retinatura mezzitoni";
        // Columns 10 and 11 form a pair of opposite labels, show and hide, for the advanced
        // options.
        m_tStrings[10][10]  = "Mostra Opzioni avanzate";
        m_tStrings[10][11]  = "Nascondi Opzioni avanzate";
        // {0} stays before {1}, so callers pass the same two values in the same order for every
        // language.
        m_tStrings[10][12]  = "Nota: Verificare se {0} \u00e8 caricato in {1}";

        m_tStrings[11][0]   = "Importa curva";

        m_tStrings[12][0]   = "In questo modo, tutti i punti utilizzati verranno rimossi.";
        m_tStrings[12][1]   = "D-Max";
        m_tStrings[12][2]   = "Luminosit\u00e0";
        // Columns 3 and 4 are shortened forms of the measurement and profile labels in row 4,
        // columns 2 and 3.
        m_tStrings[12][3]   = "Mis.";
        m_tStrings[12][4]   = "Prof.";
        m_tStrings[12][5]   = "Simulazione Di carta";

        m_tStrings[13][0]   = "Master";
        m_tStrings[13][1]   = "Ripristina master";
        // Columns 2 and 3 give the two scopes for a change: only this edit mode with this profile
        // link, or all modes and links.
        m_tStrings[13][2]   = "Solo per questo modo di modifica con questo collegamento di profilo";
        m_tStrings[13][3]   = "Per tutti i modi di modifica e per tutti i collegamenti di profili";
        m_tStrings[13][4]   = "Collegamento con";
        m_tStrings[13][5]   = "Modo Modifica";
        // The \n puts the warning that the action cannot be undone on its own line.
        m_tStrings[13][6]   = "Con questa azione tutte le curve personalizzate verranno ripristinate e salvate per questo profilo di simulazione.\nQuesta azione non pu\u00f2 essere annullata.";
        m_tStrings[13][7]   = "Nota: Le modifiche in modo Master non hanno effetto sulle esistenti modifiche collegate.";

        // The "\n \n" pair inserts a line holding a single space, a visible gap between the
        // placement step and the instruction to press Continua.
        m_tStrings[14][0]   = "Centrare la scala di grigi in alto sulla pagina di misurazione AutoGray e collocare sul piano di copiatura dello scanner. \n \nPremere 'Continua' per avviare la scansione.";
        // Column 16 is set beside column 0 though it ends the row; its index alone decides the
        // slot.
        m_tStrings[14][16]  = "Se la pagina di misurazione AutoGray non \u00e8 stata ancora acquisita, seguire le istruzioni stampate e premere Continua al termine della scansione.\n \nSe la scansione \u00e8 gi\u00e0 stata eseguita, premere Continua.";
        m_tStrings[14][1]   = "Misura";
        m_tStrings[14][2]   = "Lettura AutoGray completata";
        m_tStrings[14][3]   = "Sono stati aggiunti i punti di modifica AutoGray.";
        m_tStrings[14][4]   = "Errore irreversibile";
        m_tStrings[14][6]   = "[ATTN: Actual string required here]";
        m_tStrings[14][5]   = "Errore reversibile";
        m_tStrings[14][7]   = "[ATTN: Actual string required here]";
        // The leading space, as in column 11, keeps the label off the text placed before it.
        m_tStrings[14][8]  = " Punti utente";
        m_tStrings[14][9]  = "Questo profilo contiene punti di modifica definiti dall'utente.";
        m_tStrings[14][10]  = "Se si procede con AutoGray, verranno rimossi\ntutti i punti di modifica.";
        m_tStrings[14][11]  = " Punti AutoGray";
        m_tStrings[14][12]  = "Questo profilo contiene gi\u00e0 punti di modifica AutoGray.";
        // The escaped double quotes around Rifinisci and Nuovo become literal quote marks in the
        // shown text.
        m_tStrings[14][13]  = "Fare clic su \"Rifinisci\" per regolare il bilanciamento del grigio in base ai punti di modifica esistenti.";
        m_tStrings[14][14]  = "Fare clic su \"Nuovo\" per regolare il bilanciamento del grigio in base ai nuovi punti di modifica.";
        m_tStrings[14][15]  = "Il lavoro di stampa \u00e8 stato inoltrato";


        m_tStrings[15][0]   = "Collocare la pagina AutoGray a faccia in gi\u00f9 nell'angolo in alto a sinistra del piano di copiatura della fotocopiatrice e fare clic su Continua.";
        m_tStrings[15][1]   = "Collocare la striscia dei grigi a faccia in gi\u00f9 centrandola tra gli indicatori del formato carta nell'angolo in alto a sinistra del piano di copiatura della fotocopiatrice. Poi, collocare la pagina AutoGray a faccia in gi\u00f9 sopra la striscia dei grigi e fare clic su Continua.";
        m_tStrings[15][2]   = "Caricamento misurazioni scanner...";
        m_tStrings[15][3]   = "Elaborazione AutoGray...";
        m_tStrings[15][4]   = "Salvataggio dati AutoGray...";
        m_tStrings[15][5]   = "In attesa...";
        m_tStrings[15][6]   = "Operazione annullata";
        m_tStrings[15][7]   = "Annullamento...";
        // The trailing \n ends the sentence with a line break.
        m_tStrings[15][8]   = "AutoGray sta creando i dati di scansione; l'operazione non pu\u00f2 essere annullata ora.\n";
        m_tStrings[15][9]   = "Si desidera uscire?";
        m_tStrings[15][10]  = "Preparazione alla scansione...";
        m_tStrings[15][11]  = "Il processo AutoGray si \u00e8 bloccato. Il server potrebbe essere occupato.";
        // Same text as column 1, so both slots give the same placement instruction.
        m_tStrings[15][12]  = "Collocare la striscia dei grigi a faccia in gi\u00f9 centrandola tra gli indicatori del formato carta nell'angolo in alto a sinistra del piano di copiatura della fotocopiatrice. Poi, collocare la pagina AutoGray a faccia in gi\u00f9 sopra la striscia dei grigi e fare clic su Continua.";


    }

}
