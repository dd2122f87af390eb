/*
 * Loads French text into the m_tStrings table inherited from EFString, slot by slot, entirely
 * inside the constructor. Rows are grouped by purpose: row 0 for labels and short notices, row 1
 * for error messages, row 2 for directory-selection labels. Every index used here matches the
 * meaning of the same index in EFDutch, which is what lets a caller swap language packs without
 * changing the indices it reads. The superclass constructor runs first, so the array must already
 * be allocated there before any of these assignments run.
 */
package com.brirolor.applications.cwpt.util.misc;

/********************************************************************************************************
*
*		EFFrench	--	class containing all of the string resources for this language pack
*
********************************************************************************************************/
public class EFFrench extends EFString
{
	// constructor
	public EFFrench()
    {
		// These writes reach index 58 in row 0, 63 in row 1 and 2 in row 2; if EFString allocates
		// any row shorter than that, construction fails with ArrayIndexOutOfBoundsException at the
		// first out-of-range slot.
		m_tStrings[0][0]	= "OK";
		m_tStrings[0][1]	= "Annuler";
		m_tStrings[0][2]	= "Attention";
		m_tStrings[0][3]	= "Appliquer";
		m_tStrings[0][4]	= "Terminé";
		m_tStrings[0][5]	= "Erreur";
		m_tStrings[0][6]	= "Quitter";
		m_tStrings[0][7]	= "Informations";
		m_tStrings[0][8]	= "Imprimer";
		m_tStrings[0][9]	= "Aucun";
		m_tStrings[0][10]	= "Enreg.";
    	m_tStrings[0][11]	= "L'utilisateur a annulé l'opération";
		m_tStrings[0][12]	= "Test impr.";
		m_tStrings[0][13]	= "Importer";
		m_tStrings[0][14]	= "Entrée";

		// Slot 56 appears between 14 and 15 in the source; the statement order has no effect, only
		// the index each string lands in.
		m_tStrings[0][56]	= "Correctif n°";

		m_tStrings[0][15]	= "Sortie";
		m_tStrings[0][16]	= "Ajouter";
		m_tStrings[0][17]	= "Supprimer";
		m_tStrings[0][18]	= "Enregistrer sous";
		m_tStrings[0][19]	= "Fonction non encore disponible.";
		m_tStrings[0][20]	= "Oui";
		m_tStrings[0][21]	= "Non";
		m_tStrings[0][22]	= "Nom du fichier";
		m_tStrings[0][23]	= "Nom";
		m_tStrings[0][24]	= "Modifié";
		m_tStrings[0][25]	= "Choisir profil";
		m_tStrings[0][26]	= "Inconnu";
		m_tStrings[0][27]	= "Description";
		m_tStrings[0][28]	= "Conflit";
		m_tStrings[0][29]	= "Continuer";
		m_tStrings[0][30]	= "Continuer ?";
		m_tStrings[0][31]	= "Par défaut";
		// Slots 33 and 34 get the same abbreviated text, yet both must be set, since each is a
		// distinct entry that may be read on its own.
		m_tStrings[0][33]	= "Param. globaux";
	    m_tStrings[0][34]	= "Param. globaux";
        // Slot 54 is the longer variant of 32 and is written here, out of sequence, next to it.
        m_tStrings[0][32]	= "Appellation dans le pilote...";
        m_tStrings[0][54]	= "Dans pilote avec comm. unidir., est nommé...";
		m_tStrings[0][55]	= "Paramètre du support";
		m_tStrings[0][35]	= "Mesure";
		m_tStrings[0][36]	= "Engraiss. point";
		// Slots 37 and 38 are plain punctuation kept as resources so that each language pack can
		// supply its own ellipsis and separator.
		m_tStrings[0][37]	= "...";
		m_tStrings[0][38]	= ":";

		m_tStrings[0][39]	= "Enregistrer dans le fichier...";
		m_tStrings[0][40]	= "Afficher";
        // Unlike EFDutch, slots 41 and 50 differ here, one form for the action and one for the
        // noun, so the two indices cannot be merged.
        m_tStrings[0][41]	= "Copier";
		m_tStrings[0][50]	= "Copie";

		m_tStrings[0][42]	= "Ce fichier existe déjà. Voulez-vous le remplacer ?";
		m_tStrings[0][43]	= "Détail";
		m_tStrings[0][44]	= "La tâche d'impression a été envoyée.";
        // Slot 52 is the plural form of the notice in slot 44.
        m_tStrings[0][52]	= "Les tâches d'impression ont été soumises.";
		// Slot 45 keeps the same untranslated text as in EFDutch.
		m_tStrings[0][45]	= "AutoGray";
		// Slot 46 duplicates the text of 29, and 49 below duplicates 35; as in EFDutch, each pair
		// is kept as two separate slots.
		m_tStrings[0][46]	= "Continuer";
		m_tStrings[0][47]	= "Affiner";
		m_tStrings[0][48]	= "Nouveau";
		m_tStrings[0][49]	= "Mesure";
		m_tStrings[0][51]	= "Source";

		m_tStrings[0][53]	= "Descriptions";
		m_tStrings[0][57]	= "Alerte!";
		m_tStrings[0][58]	= "Ignorer";

		/* error strings */
		m_tStrings[1][0]	= "Erreur lors de l'accès au serveur.";
		m_tStrings[1][1]	= "Erreur lors de l'importation des données.";
		m_tStrings[1][2]	= "Erreur lors du chargement de données depuis le serveur.";
		m_tStrings[1][3]	= "Erreur... Données serveur incorrectes. Impossible de poursuivre cette opération.";
		m_tStrings[1][4]	= "Erreur lors du chargement des attributs de périphérique.";
		m_tStrings[1][5]	= "Erreur... Entrez un nom de fichier valide.";
		m_tStrings[1][6]	= "Erreur... Impossible d'enregistrer dans ce fichier.  Entrez un nouveau nom de fichier.";
		m_tStrings[1][7]	= "Erreur... Pas de données pour la courbe. Impossible de modifier ce profil";
		m_tStrings[1][8]	= "Erreur...  Pas de données pour D-Max.";
		m_tStrings[1][9]	= "Erreur...  Fichier introuvable.";
		m_tStrings[1][10]	= "Erreur d'accès au fichier. Impossible de poursuivre cette opération.";
		m_tStrings[1][11]	= "Erreur... Ce fichier existe déjà sur le serveur :";
		m_tStrings[1][12]	= "Erreur... Renommez le fichier avant de le télécharger.";
		m_tStrings[1][13]	= "Erreur... Ce type de profil n'est pas pris en charge.";
		m_tStrings[1][14]	= "Erreur...  Le serveur ne peut confirmer la réussite du téléchargement.";
		m_tStrings[1][15]	= "Erreur de lecture des informations sur le fichier de profil.";
		m_tStrings[1][16]	= "Erreur de lecture des informations sur le fichier de profil. Assurez-vous qu'il s'agit d'un profil ColorSync.";
		m_tStrings[1][17]	= "Erreur de lecture du tableau des profils.";
		m_tStrings[1][18]	= "Erreur de lecture du profil.";
		m_tStrings[1][22]	= "Erreur... La définition du profil par défaut sur ce serveur n'est pas autorisée.";
		m_tStrings[1][23]	= "Erreur... Il doit exister un profil source RVB par défaut sur le serveur.";
		m_tStrings[1][24]	= "Erreur... Il doit exister un profil de sortie par défaut sur le serveur.";
		m_tStrings[1][25]	= "Erreur d'initialisation de Color Editor. Réessayez.";
		m_tStrings[1][26]	= "Erreur de chargement de Color Editor.";
		m_tStrings[1][27]	= "Erreur d'activation de Color Editor.";
		m_tStrings[1][28]	= "Erreur de chargement des données de mesure.";
		m_tStrings[1][29]	= "Erreur d'impression de la page d'échantillons.  Vérifiez votre périphérique d'impression.";
		m_tStrings[1][30]	= "Erreur de chargement du module de méthode de mesure.";
		m_tStrings[1][31]	= "Erreur... Les données de mesures ne sont pas valides. Vérifiez la page d'échantillons imprimée et les mesures, puis réessayez.";
		m_tStrings[1][32]	= "Erreur lors de l'affichage d'options d'impression.";
		m_tStrings[1][33]	= "Erreur lors de l'application du calibrage.";
		m_tStrings[1][34]	= "Erreur lors de la suppression du calibrage.";
		m_tStrings[1][35]	= "Erreur lors de la désactivation de ColorWise Pro Tools.";
    	m_tStrings[1][36]	= "Erreur lors de l'activation de ColorWise Pro Tools.";
    	// The literals are concatenated at compile time into a single constant, and the newline
    	// breaks the displayed message after its first sentence.
    	m_tStrings[1][37]	= "Erreur... Le périphérique de sortie est occupé, éteint, ou sa version système est incompatible.\n" +
        		  "Vérifiez le statut et le réseau, puis réessayez.";
    	m_tStrings[1][38]	= "Erreur... Déjà connecté au serveur suivant :";
    	m_tStrings[1][39]	= "Erreur de chargement du Sélecteur réseau.";
    	m_tStrings[1][40]	= "Erreur au niveau du Sélecteur réseau.";
    	m_tStrings[1][41]	= "Erreur à l'initialisation du Sélecteur réseau.";
    	m_tStrings[1][42]	= "Erreur de chargement du composant ColorWise Pro Tools.";
    	m_tStrings[1][43]	= "Erreur au niveau du composant ColorWise Pro Tools.";
    	m_tStrings[1][44]	= "Erreur... la courbe spline n'a pas de points.";
    	m_tStrings[1][45]	= "Erreur... le fichier ne contient pas de données importées valides.";
    	m_tStrings[1][46]	= "Erreur... la courbe cible ne peut être tracée tant que le profil de calibrage n'est pas associé à un profil de sortie.";
    	m_tStrings[1][47]	= "La page ne peut s'imprimer que si les données de calibrage sont associées à un profil de sortie.";
    	m_tStrings[1][48]	= "Erreur... Fichier \"CALIB.PS\" introuvable sur le serveur.";
    	m_tStrings[1][49]	= "Erreur... Les données importées ne correspondent pas au mode sélectionné.";
		// Ends with a space so that text appended directly after this message stays separated from
		// its last word.
		m_tStrings[1][50]	= "Erreur... le service suivant n'est pas disponible ";
		m_tStrings[1][51]	= "Le serveur est peut-être déconnecté ou le service est peut-être déjà utilisé.";
		m_tStrings[1][52]	= "Erreur d'écriture dans le fichier.";
		m_tStrings[1][53]	= "Erreur d'initialisation de Color Editor pour la visualisation des mesures.";
		m_tStrings[1][54]	= "Erreur de chargement de Color Editor pour la visualisation des mesures.";
		m_tStrings[1][55]	= "Erreur d'exécution de Color Editor pour la visualisation des mesures.";
		m_tStrings[1][56]	= "Erreur... \"CALIB.PS\" introuvable sur le serveur.";
		m_tStrings[1][57]	= "Erreur d'impression de la page de test.";
		m_tStrings[1][58]	= "Une erreur s'est produite lors de la tentative de suppression des mesures.";
		m_tStrings[1][59]	= "Erreur... le répertoire indiqué n'existe pas.";
		m_tStrings[1][60]	= "Le fichier est déjà ouvert. L'opération a échoué.";
		m_tStrings[1][61]	= "Le fichier ne contient pas de données valides pour la méthode de mesure sélectionnée.";
		// Any translation must keep the {0} to {3} placeholders and their two name=value lines
		// intact, because the substituted values are matched by those numbers.
		m_tStrings[1][62]	= "Contrainte d'interface utilisateur insoluble :\n" +
							  "{0}={1}\n" +
							  "{2}={3}";
		m_tStrings[1][63]	= "Erreur d'écriture sur le disque.";

    	// Row 1 slot 19 is assigned only here, after 63, and slots 20 and 21 of row 1 are never
    	// assigned in this constructor, so they hold whatever EFString left in them.
    	m_tStrings[1][19]	= "La description du profil ne doit pas dépasser 100 caractères.\n Veuillez saisir une description abrégée.";

		/* directory selection strings */
		m_tStrings[2][0]	= " Sélectionner dossier";
		m_tStrings[2][1]	= "Dossiers:";
		m_tStrings[2][2]	= "Disques:";
	}
}
