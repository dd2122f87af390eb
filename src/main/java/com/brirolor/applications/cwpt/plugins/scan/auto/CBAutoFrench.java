/*
 * Sets the French AutoCal texts in the base class's table: the scan error prefix in row 0, then
 * the placement instructions and the job, progress, cancel and stall messages in row 1.
 */
package com.brirolor.applications.cwpt.plugins.scan.auto;

// -----------------
// CBAutoFrench
// public class
// -----------------
//
public class CBAutoFrench
extends CBAutoString
{
    public CBAutoFrench ()
    {
	// Must come first, because the table that the assignments below write into has to be created
	// here with enough slots.
	super ();
	
	m_tStrings[0][0] = "Erreur de numérisation. Code erreur =";
	m_tStrings[1][0] = "Placez la page AutoCal face vers le bas dans le coin supérieur gauche de la vitre du copieur. Appuyez sur Continuer.";
	m_tStrings[1][1] = "Placez la bande de niveaux de gris face vers le bas dans le coin supérieur gauche de la vitre du copieur, de façon à ce qu'elle se retrouve centrée sur le bord supérieur de la page AutoCal. Ensuite, placez la page AutoCal sur la bande de niveaux de gris et appuyez sur Continuer.";
    	m_tStrings[1][2] = "Tâche de numérisation demandée...";
    	m_tStrings[1][3] = "Traitement AutoCal...";
    	m_tStrings[1][4] = "Enregistrement des données AutoCal...";
    	m_tStrings[1][5] = "Attente...";
    	m_tStrings[1][6] = "Annulé";
    	m_tStrings[1][7] = "Annulation...";
    	// Says that cancelling is refused while scan data is being created, and ends with a
    	// newline, as index 8 does in most of the other languages.
    	m_tStrings[1][8] = "AutoCal étant en train de créer les données de numérisation, le calibrage ne peut être annulé pour l'instant.\n";
    	m_tStrings[1][9] = "Voulez-vous quitter AutoCal ?";
    	m_tStrings[1][10] = "Démarrage...";
    	m_tStrings[1][11] = "Le processus AutoCal s'est interrompu. Il se peut que le serveur soit occup\ufffd.";
    	m_tStrings[1][12] = "Centrez la bande de niveaux de gris le long du bord supérieur de la page AutoCal. Ensuite, retournez la bande de niveaux de gris et la page AutoCal ainsi positionnées, et placez-les sur la vitre du lecteur en les centrant le long du bord gauche. Appuyez sur Continuer.";
   }
    
}
