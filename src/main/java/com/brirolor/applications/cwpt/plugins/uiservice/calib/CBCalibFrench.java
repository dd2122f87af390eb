/*
 * Fills the string table inherited from CBCalibString with French text for the calibrator's
 * dialogs, confirmations, alerts, print options, save dialog, conflict table and
 * shading-correction steps. The constructor writes every entry by its [group][index] pair, and the
 * code reading the table asks for strings by that pair. A slot here therefore has to match the
 * role of the same slot in the English and Dutch classes. Like the Dutch class, it leaves group 5
 * indices 6 to 12 unassigned.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.calib;

/**
 * Localized strings in French
 *
 */
 
public class CBCalibFrench extends CBCalibString
{ 
	
	/**
	 * The implicit CBCalibString constructor runs before this body, so the table these lines write
	 * into already exists. Slots not written here keep the superclass contents.
	 */
	public CBCalibFrench()
	{ 
		// These are resource paths, not translated text, and match the other language classes
		// exactly.
		m_tStrings[0][0]  	= "plugins/uiservice/calib/images/cm_calib_u.jpg";
		m_tStrings[0][1]  	= "plugins/uiservice/calib/images/cm_calib_d.jpg";
		m_tStrings[1][0]	= "Calibrator";
		
		// Strings used in main dialogs
		m_tStrings[2][0]	= "Calibrator";
		m_tStrings[2][1]	= "1. Sélectionner une méthode de mesure";
		m_tStrings[2][2]	= "2. Vérifier les paramètres d'impression";
		// Entries 31 to 33 hold the shorter step list, numbered one lower than entries 3, 4 and 6
		// because the print-settings step is absent. The trailing space is part of the stored
		// string, here and in [2][3].
		m_tStrings[2][31]   = "2. Générer la page d'échantillons ";
		m_tStrings[2][3]	= "3. Générer la page d'échantillons ";
		m_tStrings[2][32]   = "3. Afficher les mesures";
		m_tStrings[2][4]	= "4. Afficher les mesures";
		m_tStrings[2][33]   = "4. Voir les mesures (facultatif)";
		m_tStrings[2][5]	= "5. Imprimer les pages (facultatif)";
		m_tStrings[2][6]	= "6. Voir les mesures (facultatif)";
		m_tStrings[2][7]	= "Mesuré:";
		m_tStrings[2][8]	= "Par :";
		m_tStrings[2][9]	= "Méthode :";		
		m_tStrings[2][10]	= "Données de calibrage";
		m_tStrings[2][30]   = "Mode d'impression";
		m_tStrings[2][11]	= "Du fichier";
		m_tStrings[2][12]	= "Rétablir calibrage";
		m_tStrings[2][13]	= "Standard";
		m_tStrings[2][14]	= "Expert";
		m_tStrings[2][36]   = "Terminer la Correction des dégradés au niveau du panneau de commande du copieur.";
		m_tStrings[2][15]	= "Calibrage réussi.";
		// The final newline moves whatever is shown after this text onto its own line.
		m_tStrings[2][16]	= "Vous allez rétablir le calibrage par défaut pour :\n";
		m_tStrings[2][17]	= "Enregistrer en tant que mesures";
		m_tStrings[2][18]	= "Enregistrer en tant que profil";
		m_tStrings[2][19]	= "Enreg. dans le fichier";
		m_tStrings[2][20]	= "tous les profils de calibrage.";
		m_tStrings[2][21]	= "Enregistrement fichier";
		// The trailing space separates this text from the name appended to it.
		m_tStrings[2][22]	= "Appliquer modifications à ";
		m_tStrings[2][23]	= "Mesure";
		m_tStrings[2][24]	= "Cible";
		m_tStrings[2][25]	= "Simulation";
		m_tStrings[2][26]	= "Enregistrer comme mesure";
		m_tStrings[2][27]	= "Enregistrer comme cible";
		m_tStrings[2][28]	= "Enregistrer comme simulation";
		m_tStrings[2][29]   = "Données de calibrage actuelles";
		m_tStrings[2][34]   = "Correction des dégradés";
		m_tStrings[2][35]   = "Calibrage";
		
		// Strings used in Confirm dialogs
		m_tStrings[3][0]	= "Voulez-vous vraiment quitter sans enregistrer les modifications ?";
		
		// Strings used in user alerts
		m_tStrings[4][0]	= "A partir du fichier";
		m_tStrings[4][1]	= "La lecture des données de mesure a réussi.";
		m_tStrings[4][2]	= "Lire";
		m_tStrings[4][3]	= "L'opération de mesure a réussi.";
		m_tStrings[4][4]	= "Pages de test";
		m_tStrings[4][5]	= "Tableau de mesures";
		m_tStrings[4][6]	= "Mesures /cible";
		m_tStrings[4][7]	= "Les données de calibrage que vous avez choisies ne sont associées à aucun profil de sortie.";
		
		// Strings used in Print Options
		m_tStrings[5][0]	= "Format papier";
		m_tStrings[5][1]	= "Bac d'alimentation";
		m_tStrings[5][2]	= "Type de page";
		m_tStrings[5][3]	= "Echantillons dispersés";
		m_tStrings[5][4]	= "Options d'impression";
		m_tStrings[5][5]	= "Options de mesure";		
		m_tStrings[5][13]   = "N° de page des carrés :";
		m_tStrings[5][14]   = "Trame";
		m_tStrings[5][15]	= "Imprimer la page de calibrage de scanner";
		m_tStrings[5][16]	= "Imprimer les instructions de numérisation";
		m_tStrings[5][17]	= "Afficher les options avancées";
		m_tStrings[5][18]	= "Masquer les options avancées";
		m_tStrings[5][19]	= "Remarque\u00a0: Vérifiez que {0} est chargé dans le {1}";

		// Strings used in View Menu
		m_tStrings[6][0]	= "Afficher mesures";
		
		// Strings used in View Menu
		m_tStrings[7][0]	= "Copier";

		// Strings used in Save Dialog
		m_tStrings[8][0]	= "Enregistrer en tant que mesures locales";
		m_tStrings[8][1]	= "Enregistrer en tant que profil sur le serveur";
		
		// Strings used in Conflict Resolution
		m_tStrings[9][0]	= "Vos sélections provoquent un conflit entre les deux éléments suivants :";
		m_tStrings[9][1]	= "Pour résoudre automatiquement ces conflits comme indiqué dans le tableau ci-dessous, cliquez sur OK.\nPour rétablir la sélection antérieure, cliquez sur Annuler.";
		m_tStrings[9][2]	= "Elément";
		m_tStrings[9][3]	= "Sélection actuelle";
		m_tStrings[9][4]	= "Nouvelle sélection";
		m_tStrings[9][5]	= "Conflit";
		
		// Strings for Read me portion of shading correction dialog
			m_tStrings[10][0]	= "1.Appuyez sur le bouton Mode utilisateur du panneau \n   de commande du copieur.";
			m_tStrings[10][1]	= "2.Sélectionnez le menu Réglages système.";
			m_tStrings[10][2]	= "3.Appuyez trois fois sur la flèche vers le bas.";
			// This step also wraps with an embedded \n, so in French the step list takes two
			// wrapped lines instead of one.
			m_tStrings[10][3]	= "4.Sélectionnez le menu Réglages de gestion \n   de périphérique.";
			m_tStrings[10][4]	= "5.Sélectionnez le menu Correction densité irrégulière.";
			m_tStrings[10][5]	= "6.Sélectionnez le menu Correction serveur d'impresion";
			m_tStrings[10][6]	= "7.Appuyez sur Page de test.";
			// The graph title is stored in group 10 with the steps, so callers fetch it by
			// [10][7].
			m_tStrings[10][7]	= "Graphique de correction des dégradés";

	}
		
}
