package com.brirolor.applications.cwpt.plugins.uiservice.clredit;

public class CEFrench extends CEString
{
	public CEFrench()
	{
		// The assignments below write into the inherited table. Each row must be long enough for
		// the highest column written to it, or the write throws ArrayIndexOutOfBoundsException.
		super();

		// These paths are identical to the English ones, so both languages load the same images.
		m_tStrings[ 0][ 0] = "plugins/uiservice/clredit/images/cm_clredit_u.jpg";
		m_tStrings[ 0][ 1] = "plugins/uiservice/clredit/images/cm_clredit_d.jpg";

		m_tStrings[ 1][ 0] = "Color Editor";

		m_tStrings[ 2][ 0] = "Rouge";
		m_tStrings[ 2][ 1] = "Vert";
		// Bleu stays at column 9 to match the English table, because every column here must line
		// up with CEEnglish key for key.
		m_tStrings[ 2][ 9] = "Bleu";
		m_tStrings[ 2][ 2] = "Cyan";
		m_tStrings[ 2][ 3] = "Magenta";
		m_tStrings[ 2][ 4] = "Jaune";
		m_tStrings[ 2][ 5] = "Noir";
		m_tStrings[ 2][ 6] = "Blanc";
		m_tStrings[ 2][ 7] = "Orange";
		m_tStrings[ 2][ 8] = "Rose";

		m_tStrings[ 3][ 0] = "Echelle";
		m_tStrings[ 3][ 1] = "Densit\u00e9 de la sortie";
		m_tStrings[ 3][ 2] = "Erreur... La valeur d'entr\u00e9e n'est pas valide.";
		m_tStrings[ 3][ 3] = "Erreur... La valeur de sortie n'est pas valide.";
		m_tStrings[ 3][ 4] = "Erreur... La valeur Dmax n'est pas valide.";
		// The French range messages begin with "Erreur..." while the English ones do not. The
		// placeholders still take the two bounds in the same order.
		m_tStrings[ 3][ 5] = "Erreur... La valeur d'entr\u00e9e doit \u00eatre comprise entre {0} et {1}.";
		m_tStrings[ 3][ 6] = "Erreur... La valeur de sortie doit \u00eatre comprise entre  {0} et {1}.";
		m_tStrings[ 3][ 7] = "Erreur... La valeur Dmax doit \u00eatre comprise entre  {0} et {1}.";
		// " et " keeps a space on each side, like " and " in English, so it can sit directly
		// between two values.
		m_tStrings[ 3][ 8] = " et ";

		m_tStrings[ 4][ 0] = "Utilisateur";
		m_tStrings[ 4][ 1] = "% Densit\u00e9";
		m_tStrings[ 4][ 2] = "Mesures";
		m_tStrings[ 4][ 3] = "Cible";
		m_tStrings[ 4][ 4] = "Aligner sur";
    m_tStrings[ 4][ 5] = "Calibrage :";
    m_tStrings[ 4][ 6] = "Profil cible :";
 

		m_tStrings[ 5][ 0] = "Enregistrer les modifications ?";
		m_tStrings[ 5][ 1] = "La cible actuelle a \u00e9t\u00e9 modifi\u00e9e par {0}.";
		m_tStrings[ 5][ 2] = "Le profil actuel a \u00e9t\u00e9 modifi\u00e9 par {0}. Enregistrez les modifications sous un nouveau nom.";

		m_tStrings[ 6][ 0] = "Am\u00e9rique du Nord";
		m_tStrings[ 6][ 1] = "Europe";
		m_tStrings[ 6][ 2] = "Engraissement 50 %";
		m_tStrings[ 6][ 3] = "Engraissement 40 %";
		m_tStrings[ 6][ 4] = "Engraissement 80 %";
		// MAXI and MINI keep the trailing space of MAX and MIN, so a value can follow without a
		// separator.
		m_tStrings[ 6][ 5] = "MAXI ";
		m_tStrings[ 6][ 6] = "MINI ";
    m_tStrings[ 6][ 7] = "Engraissement cible :";      
    m_tStrings[ 6][ 8] = "Engraissement mesur\u00e9 :"; 

    m_tStrings[ 7][ 0] = "Op\u00e9rations";
    m_tStrings[ 7][ 1] = "Supprimer";

    m_tStrings[ 8][ 0] = "Courbes";
    m_tStrings[ 8][ 1] = "Color Editor";
    m_tStrings[ 8][ 2] = "Mesures / cible";
    m_tStrings[ 8][ 3] = "Graphique de correction des d\u00e9grad\u00e9s"; 

    m_tStrings[ 9][ 0] = "S\u00e9lectionner";

    m_tStrings[10][ 0] = "Page de test";
    m_tStrings[10][ 1] = "Page d'images \u00e9chantillons (CALIB.PS dans la queue Attente)";
    m_tStrings[10][ 2] = "Format papier";
    m_tStrings[10][ 3] = "Bac d'alimentation";
    m_tStrings[10][ 4] = "Orientation";
    m_tStrings[10][ 5] = "Page d'exemples d'images";
    m_tStrings[10][ 6] = "(CALIB.PS utilisateur dans la queue Attente)";
    m_tStrings[10][ 7] = "Utiliser le profil de sortie :";
    m_tStrings[10][ 8] = "Les donn\u00e9es import\u00e9es ont \u00e9t\u00e9 lues avec succ\u00e8s.";  
    m_tStrings[10][ 9] = "Trame"; 
    m_tStrings[10][10] = "Afficher les options avanc\u00e9es"; 
    m_tStrings[10][11] = "Masquer les options avanc\u00e9es"; 
    m_tStrings[10][12] = "Remarque\u00a0: V\u00e9rifiez que {0} est charg\u00e9 dans le {1}";
    
    m_tStrings[11][ 0] = "Importer courbe"; 

    m_tStrings[12][ 0] = "Cette op\u00e9ration va supprimer tous les points existants.";
    m_tStrings[12][ 1] = "D-Max";
    m_tStrings[12][ 2] = "Luminosit\u00e9"; 
    m_tStrings[12][ 3] = "Mesure";   
    m_tStrings[12][ 4] = "Cible";    
    // Several French entries are shortened, for example "Simul. papier" and "pts de modif.", but
    // they fill the same keys as the full English text.
    m_tStrings[12][ 5] = "Simul. papier";

    m_tStrings[13][ 0] = "R\u00e9f\u00e9rence";
    m_tStrings[13][ 1] = "Revenir au mode de r\u00e9f\u00e9rence";
    m_tStrings[13][ 2] = "Pour ce mode d'\u00e9dition avec ce lien de profil uniquement";
    m_tStrings[13][ 3] = "Pour tous les modes d'\u00e9dition et tous les liens de profils";
    m_tStrings[13][ 4] = "Lier \u00e0";
    m_tStrings[13][ 5] = "Mode d'\u00e9dition";
    m_tStrings[13][ 6] = "Toutes les courbes personnalis\u00e9es seront red\u00e9finies et enregistr\u00e9es pour ce profil de simulation.\nVous ne pourrez pas annuler cette op\u00e9ration.";
    m_tStrings[13][ 7] = "Remarque : Les modifications apport\u00e9es au mode de r\u00e9f\u00e9rence n'affectent pas les liens.";

    // As in English, each \n breaks the line, and "\n \n" inserts a line holding only a space
    // between the two paragraphs.
    m_tStrings[14][ 0] = "Centrez la bande de niveaux de gris en haut de la page de mesure AutoGray et placez cette derni\u00e8re sur la vitre du copieur. \n \nAppuyez sur Continuer pour lancer la num\u00e9risation.";   
    m_tStrings[14][ 1] = "Mesurer";              
    m_tStrings[14][ 2] = "AutoGray termin\u00e9";              
    m_tStrings[14][ 3] = "Points de modif. AutoGray ajout\u00e9s."; 
    m_tStrings[14][ 4] = "Erreur irr\u00e9cup\u00e9rable";
    
    m_tStrings[14][ 6] = "[ATTN: Actual string required here]"; // TBD
    
    m_tStrings[14][ 5] = "Erreur r\u00e9cup\u00e9rable";
   
    m_tStrings[14][ 7] = "[ATTN: Actual string required here]"; // TBD

    m_tStrings[14][ 8] = " Points Util";
    m_tStrings[14][ 9] = "Ce profil contient pts de modif. utilisateur.";
    m_tStrings[14][10] = "AutoGray supprimera tous\npoints de modif. actuels.";       

    m_tStrings[14][11] = " Points AutoGray";
    m_tStrings[14][12] = "Ce profil contient d\u00e9j\u00e0 points de modif. AutoGray.";
    // "Refine" and "New" stay in English inside the escaped quotes, so both tables quote the same
    // two words.
    m_tStrings[14][13] = "Cliquez sur \"Refine\" pour r\u00e9gler \u00e9quil. gris selon pts modif actuels.";        
    m_tStrings[14][14] = "Cliquez sur \"New\" pour r\u00e9gler \u00e9quil. gris selon nouveaux pts modif";                   
    
    m_tStrings[14][15] = "T\u00e2che d'impr. envoy\u00e9e";
    
    m_tStrings[14][16] = "Si la page de mesure AutoGray n'a pas encore \u00e9t\u00e9 num\u00e9ris\u00e9e, suivez les instructions imprim\u00e9es et appuyez sur Continuer lorsque la num\u00e9risation est termin\u00e9e.\n \nSi la num\u00e9risation est d\u00e9j\u00e0 termin\u00e9e, appuyez sur Continuer."; 
    
    // Row 15 carries the placement instructions and progress messages. Column 12, written after
    // column 11, holds a further placement instruction under its own key.
    m_tStrings[15][ 0] = "Placez page AutoGray face vers le bas dans coin sup. gauche de vitre et cliquez sur Continuer.";
    m_tStrings[15][ 1] = "Placez la bande de niv. de gris face vers le bas afin de la centrer entre indicateurs de format papier dans coin sup. gauche. Placez ensuite page AutoGray face vers le bas et cliquez sur Continuer.";
    m_tStrings[15][ 2] = "R\u00e9cup\u00e9ration des mesures du scanner...";
    m_tStrings[15][ 3] = "Traitement AutoGray...";
    m_tStrings[15][ 4] = "Enr. donn\u00e9es AutoGray...";
    m_tStrings[15][ 5] = "Attente...";
    m_tStrings[15][ 6] = "Annul\u00e9";
    m_tStrings[15][ 7] = "Annulation...";
    m_tStrings[15][ 8] = "AutoGray cr\u00e9e donn\u00e9es de lecture et ne peut pas \u00eatre annul\u00e9 pour l'instant.\n";
    m_tStrings[15][ 9] = "Voulez-vous quitter?";
    m_tStrings[15][10] = "Pr\u00e9pa. lecture...";
    m_tStrings[15][11] = "Le proc\u00e9d\u00e9 AutoGray s'est bloqu\u00e9. Le serveur est peut-\u00eatre occup\u00e9.";

    m_tStrings[15][12] = "Placez bande niv. gris face vers le bas afin de la centrer entre indicateurs de format papier dans coin sup. gauche de vitre. Placez ensuite page AutoGray face vers le bas sur la bande niv. gris et cliquez sur Continuer.";
	}
}
