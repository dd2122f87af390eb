/*
 * Supplies the French text for the calibration user interface by filling the two-dimensional
 * m_tStrings table it inherits from DICalibString, all within its constructor. The first index
 * picks a dialog: 0 is the main calibration dialog, 1 the linearization properties, 2 the print
 * options, and so on up to 10 for applying measurements. The second index picks one label or
 * message within that dialog. Nothing is computed: each statement stores one literal, so code
 * reading m_tStrings after construction sees these French values at the filled positions.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.calib;

/**
 * A class containing the French strings for a subset of the Calibration dialog.
 */
public class DICalibFrench extends DICalibString
{

    /**
     * Java runs the DICalibString constructor before this body, so m_tStrings must already exist
     * there with at least 11 rows and, for row 0, at least 46 columns. An index past a row's
     * length would throw ArrayIndexOutOfBoundsException while the object is being built. Cells not
     * assigned below, such as [0][21] or [8][4], keep whatever value the superclass left in them.
     */
    public DICalibFrench()
    {
        /*---------------
        Main Calibration dialog
        ---------------*/
        m_tStrings[0][0] = "Calibrage";
        m_tStrings[0][1] = "Linéarisation des plaques (facultatif)";
        m_tStrings[0][2] = "Jeu de linéarisation ";
        m_tStrings[0][3] = "Nouveau...";
        m_tStrings[0][4] = "Modifier...";
        m_tStrings[0][5] = "Dupliquer...";
        m_tStrings[0][6] = "Supprimer...";
        m_tStrings[0][7] = "Derniére linéarisation :";
        m_tStrings[0][8] = "Par l'utilisateur :";
        m_tStrings[0][9] = "Instrument :";
        m_tStrings[0][10] = "Linéariser la plaque";
        m_tStrings[0][11] = "Jeu de calibrage :";
        m_tStrings[0][12] = "Définir comme valeur par défaut";
        m_tStrings[0][13] = "Méthode de mesure";
        m_tStrings[0][14] = "Génération d'une page d'échantillons";
        m_tStrings[0][15] = "Imprimer...";
        // Each assignment writes one distinct cell, so source order has no effect (here [0][22]
        // comes before [0][16]); only the index pair decides where a string appears.
        m_tStrings[0][22] = "Mesurer...";
        m_tStrings[0][16] = "Mesure";
        m_tStrings[0][17] = "Derniére mesure:";
        m_tStrings[0][18] = "Vérifier...";
        m_tStrings[0][19] = "Modification des réglages (facultatif)";
        m_tStrings[0][20] = "Color Editor...";
        m_tStrings[0][23] = "Définition des paramétres de calibrage";

        // \n splits the question over two lines; the space after it in [0][26] becomes a leading
        // space on that entry's second line.
        m_tStrings[0][43] = "Voulez-vous vraiment supprimer ce \njeu de linéarisation ?";
        m_tStrings[0][26] = "Voulez-vous vraiment supprimer ce \n jeu de calibrage ?";
        m_tStrings[0][24] = "Ce jeu de linéarisation est en cours d\u2019utilisation par le ou les jeux de calibrage suivants :";
        // The leading "\n \n" puts two line breaks before the question, separating it from any
        // text shown ahead of it.
        m_tStrings[0][30] = "\n \n Voulez-vous vraiment le supprimer ?\n ";
        m_tStrings[0][25] = "Confirmation";

        // The concatenated pieces are joined at compile time into one constant, with \n marking
        // the breaks; the limit of 100 exists only as words in the message, not as a value used
        // here.
        m_tStrings[0][27] = "Le nombre maximal de jeux de linéarisation \n" +
            "autorisé dans ce systéme (100) est atteint.\n" +
            "Veuillez supprimer les jeux qui ne sont plus \n" +
            "appliqués et essayer à nouveau.";
        m_tStrings[0][28] = "Attention";
        m_tStrings[0][29] = "Le nombre maximal de jeux de calibrage autorisé dans ce systéme (100) est atteint.\n" +
            "Veuillez supprimer les jeux qui ne sont plus appliqués et essayer à nouveau.";
        m_tStrings[0][31] = "Le jeu de calibrage sélectionné ne peut pas être supprimé";


        // Backup / restore
        m_tStrings[0][32] = "Sauvegarder...";
        m_tStrings[0][33] = "Restaurer...";

        // Printing records
        m_tStrings[0][34] = "Imprimer les enregistrements...";
 		// {0} stays in the stored text as a slot for a set name; the caller has to replace it
 		// before display, or the braces appear as typed.
 		m_tStrings[0][35] = "Un jeu de calibrage portant le nom : {0} existe déjà dans votre système.\nSouhaitez-vous l’écraser ?";
 		m_tStrings[0][36] = "Un jeu de linéarisation portant le nom : {0} existe déjà dans votre système.\nSouhaitez-vous l'écraser?";

 		// Checking message
 		m_tStrings[0][37] = "Vérifier";

 		// Message:  CUSTOM.ps introuvable
        m_tStrings[0][38] = "Page personnalisée manquante";
        // The file name CUSTOM.ps is part of the message, so if the expected page file is renamed
        // this text must change with it.
        m_tStrings[0][39] = "CUSTOM.ps introuvable. La page ne peut pas être imprimée.\n\nVeuillez placer la page personnalisée, CUSTOM.ps, à l'emplacement \n" +
 		                    "approprié (voir la documentation utilisateur) et essayer à nouveau.";
 		m_tStrings[0][40] = "Oui pour tous";

 		// Restore messages
 		m_tStrings[0][41] = "Format inconnu";
 		m_tStrings[0][42] = "Impossible de restaurer le fichier sélectionné : format inconnu.\n" +
 		                    "Un fichier généré par sauvegarde doit être sélectionné.\n" +
 		                    "Veuillez recommencer.";
		// Abbreviated wording keeps this label short; the table imposes no length limit itself.
		m_tStrings[0][44] = "Appliquer à ts jx de calibrage";

		m_tStrings[0][45] = "Personnal.";


        /*---------------
        Instrument instructions dialog
        ---------------*/
        m_tStrings[7][0] = "Instructions relatives à l’instrument";
        m_tStrings[7][1] = "Veuillez lancer votre logiciel KeyMagic maintenant.";

        /*---------------
        Properties dialog
        ---------------*/
        m_tStrings[1][0] = "Conditions de linéarisation";
        m_tStrings[1][1] = "Nom :";
        m_tStrings[1][2] = "Type de plaque :";
        m_tStrings[1][3] = "Négative";
        m_tStrings[1][4] = "Positive";
        m_tStrings[1][5] = "Périphérique de restitution d'image:";
        m_tStrings[1][6] = "Résolution (dpi) :";
        m_tStrings[1][7] = "LPI :";
        m_tStrings[1][8] = "Forme du point :";
        m_tStrings[1][9] = "Forcer les aplats";
        m_tStrings[1][10] = "Linéariser...";
        m_tStrings[1][12] = "Information manquante";
        m_tStrings[1][11] = "Vous devez attribuer un nom à ce jeu de linéarisation \n avant de passer à l'étape suivante";
        m_tStrings[1][13] = "Un jeu de linéarisation existant \n porte déj\u00E0  ce nom. \n Veuillez modifier le nom avant de poursuivre.";
        m_tStrings[1][14] = "Doublon";
        m_tStrings[1][15] = "Système CTP :";
        m_tStrings[1][16] = "For the best output,it is suggested that you \n verify your settings match those of your chosen \n device,as specified in RIP Setup.";

        m_tStrings[1][17] = "Informations";
        // The 100-character rule appears only as message text; nothing in this class checks a
        // name's length.
        m_tStrings[1][18] = "Le nom ne doit pas dépasser 100 caractères.\nVeuillez saisir une description abrégée.";
		m_tStrings[1][19] = "Le type de plaque ne doit pas dépasser 100 caractères. Veuillez saisir une description abrégée.";
		m_tStrings[1][20] = "Résolution:";


        /*---------------
        Print dialog
        ---------------*/
        m_tStrings[2][0] = "Options d\u2019impression";
        m_tStrings[2][1] = "Type de page";
        m_tStrings[2][2] = "Systéme CTP :";
        m_tStrings[2][3] = "Imprimer";
        m_tStrings[2][4] = "Format de sortie";
        m_tStrings[2][5] = "Périphérique de sortie :";
        m_tStrings[2][6] = "Sans calibrage";
        m_tStrings[2][7] = "Avec calibrage";
        // <br> is an HTML line break, but unlike the entries in rows 5 and 6 this text has no
        // <html> prefix, so it breaks as intended only where the displaying code renders it as
        // HTML.
        m_tStrings[2][8] = "La page d'échantillons sera imprimée <br> sans les paramétres de calibrage.";
        m_tStrings[2][9] = "La page d'échantillons sera imprimée <br> avec les paramétres de calibrage actuels.";
        m_tStrings[2][10] = "Nombre de copies";

        /*---------------
        Calibration Properties dialog
        ---------------*/
        m_tStrings[3][0] = "Conditions de calibrage";
        // Row 3 repeats the label "Nom :" from [1][1] in its own cell, so editing one leaves the
        // other unchanged.
        m_tStrings[3][1] = "Nom :";
        m_tStrings[3][2] = "Type de presse :";
        m_tStrings[3][3] = "Type de support :";
        m_tStrings[3][6] = "Jeu de linéarisation :";
		m_tStrings[3][7] = "Vous devez attribuer un nom à ce jeu de calibrage \n avant d'enregistrer.";
        m_tStrings[3][8] = "Un jeu de calibrage existant porte déjà  ce nom.\n Veuillez modifier le nom avant d'enregistrer.";
        m_tStrings[3][9] = "Le nom ne doit pas dépasser 100 caractéres.\nVeuillez saisir une description abrégée.";
        m_tStrings[3][10] = "Le type de plaque ne doit pas dépasser 100 caractéres.\nVeuillez saisir une description abrégée.";



        /*---------------
        CIE Gray Highlight & Shadow Target Values dialog
        ---------------*/
        m_tStrings[4][0] = "Valeurs cibles";
		m_tStrings[4][1] = "% densité";
        m_tStrings[4][2] = "% point";
		m_tStrings[4][3] = "Canal:";
 		m_tStrings[4][4] = "Dmax:";
		m_tStrings[4][5] = "Valeurs relevées";
		m_tStrings[4][6] = "Attention";
		m_tStrings[4][7] = "Veuillez saisir une valeur pour les champs 0 et 100.";
		// The range 0.0 to 3.0 is written here and again in [4][9]; both texts need editing
		// together if the accepted range changes.
		m_tStrings[4][8] = "Vous avez entré une valeur de densité hors de la \n" +
							"plage autorisée. Veuillez entrer une valeur comprise entre 0.0 et 3.0.";
		m_tStrings[4][9] = "Vous n'avez saisi de valeur Dmax pour un ou plusieurs canaux.\nVeuillez retourner à l'écran précédent et entrer une valeur \n"+
		                         "Dmax comprise entre 0.0 et 3.0 pour tous les canaux.";
		m_tStrings[4][10] = "Valeur Dmax manquante";
        // Row 4 also holds the reset confirmation; row 6 keeps its own version in [6][5], so the
        // two can differ.
        m_tStrings[4][11] = "Les champs seront effacés pour tous les canaux et les données seront perdues.\nVoulez-vous vraiment réinitialiser les champs?";
        m_tStrings[4][12] = "Les valeurs saisies dans les champs ne doivent pas être supérieures à 100.\n"+
                            "Veuillez retourner à l\u2019écran précédent et saisir une valeur inférieure ou égale à 100.";
		m_tStrings[4][13] = "Valeur invalide";
        m_tStrings[4][14] = "The value entered in any of the fields cannot be less than or equal to the value entered in the 0 field.\n " +
							"Please go back and replace this value with one that is greater than the value entered in the 0 field, but less than 100.";

        /*--------------------------------
               CIE Gray Check screen (Bulk/Full method)
        ---------------------------------*/
		m_tStrings[5][1] = "Valeurs cibles et mesures de calibrage";
		// The <html> prefix and the escaped \" quotes let the field name "Valeurs relevées" keep
		// its quotation marks inside the Java literal; [5][1] above is assigned first but is still
		// a separate cell.
		m_tStrings[5][0] = "<html>Une fois la page d'échantillons imprimée, veuillez mesurer les échantillons.<br> Les valeurs seront saisies dans les champs \"Valeurs relevées\" ci-dessous. </html>";
        m_tStrings[5][3] = "<html>Une fois la page d'échantillons avec calibrage imprimée, veuillez mesurer les échantillons.<br> Les valeurs vérifiées seront saisies dans les champs \"Valeurs relevées\" ci-dessous. </html>";
		m_tStrings[5][2] = "Appliquer...";
		m_tStrings[5][4] = "Vérification du calibrage";
		m_tStrings[5][5] = "Cible";

        /*--------------------------------
               Linearization Measures Dialog
        ---------------------------------*/
		m_tStrings[6][1] = "Mesures de linéarisation";
		// {0} marks where a value is inserted, and the <br> tags break lines only because the text
		// starts with <html>.
		m_tStrings[6][0] = "<html>Une fois le traitement de votre plaque de mesure {0} effectué, <br> Veuillez mesurer les échantillons et saisir les valeurs <br> relevées dans les champs ci-dessous.</html>";
		m_tStrings[6][2] = "Appliquer...";
		m_tStrings[6][3] = "Réinitialiser...";
        m_tStrings[6][4] = "Attention";
		m_tStrings[6][5] = "Les champs seront effacés et toutes les données perdues.\n Voulez-vous vraiment réinitialiser les champs ?";

        /*---------------
        Halftone Methods dialog
        ---------------*/
        m_tStrings[8][0] = "Méthodes de tramage";
        m_tStrings[8][1] = "AM";
        m_tStrings[8][2] = "Linéature:";
        m_tStrings[8][3] = "Angle de trame:";
        m_tStrings[8][5] = "Quadri";
        m_tStrings[8][6] = "Type de point:";
        m_tStrings[8][7] = "Taille minimale du point:";
        m_tStrings[8][8] = "Textes et dessins au trait:";
        m_tStrings[8][9] = "Pente:";
        m_tStrings[8][10] = "Par défaut:";
        m_tStrings[8][11] = "Personalisée:";
        // Hybrid screen
        m_tStrings[8][12] = "Hybride:";
		// Indices 23 to 30 are grouped with the hybrid screen labels rather than in numeric order;
		// [8][12] through [8][30] share row 8 with the other halftone labels.
		m_tStrings[8][23] = "AM hybride:";
        m_tStrings[8][24] = "FM hybride:";
        m_tStrings[8][25] = "Linéature pour ";
        m_tStrings[8][26] = "ppp:";
        m_tStrings[8][27] = "Grosseur:";
        m_tStrings[8][28] = "Gros";
        m_tStrings[8][29] = "Fin";
        m_tStrings[8][30] = "Moyen";
		m_tStrings[8][13] = "Tons directs";
        m_tStrings[8][14] = "Réinitialiser";
        m_tStrings[8][15] = "Amélioré";
        m_tStrings[8][16] = "Ordinaire";
		m_tStrings[8][17] = "On";
        m_tStrings[8][18] = "Off";
        // These four single-letter labels occupy cells 19 to 22 of row 8 and follow the multi-word
        // labels above them.
        m_tStrings[8][19] = "C";
		m_tStrings[8][20] = "M";
		m_tStrings[8][21] = "J";
		m_tStrings[8][22] = "N";


        /*---------------
        Print Records dialog
        ---------------*/
        m_tStrings[9][0] = "Imprimer dans un fichier";
        // Row 9 uses the same phrase in [9][0] and [9][3], stored in two cells so each can be
        // changed on its own.
        m_tStrings[9][1] = "Veuillez sélectionner une destination pour l'impression de vos enregistrements:";
        m_tStrings[9][2] = "Imprimer vers l'imprimante par défaut";
        m_tStrings[9][3] = "Imprimer dans un fichier";

        /*---------------
        Apply Measurements Dialog
        ---------------*/
        m_tStrings[10][0] = "Application des mesures";
        m_tStrings[10][1] = "Appliquer les mesures récentes aux autres jeux de calibrage suivants";
        // This message is stored here as plain text; deciding when calibration sets lack output
        // profiles is left to the code that reads this cell.
        m_tStrings[10][2] = "Un ou plusieurs des jeux de calibrage sélectionnés ne sont pas associés à des profils de sortie.";
        m_tStrings[10][3] = "Application";
    }
}
