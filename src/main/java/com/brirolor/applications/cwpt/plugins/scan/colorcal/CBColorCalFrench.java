/*
 * Fills the inherited m_tStrings table with French ColorCal text, all inside the constructor, so
 * every entry exists as soon as the object is built. Row 0 holds the scan error prefix and row 1
 * the measurement-page flow with its status and cancel texts. Row 2 holds the calibration
 * question, row 3 the calibration-page prompts and row 4 the completion messages.
 */
package com.brirolor.applications.cwpt.plugins.scan.colorcal;

public class CBColorCalFrench extends CBColorCalString
{
	// ------------------------------------------------------------  
	public CBColorCalFrench() 
	{
		// indices are [string group][string id]
		m_tStrings[0][0]		= "Erreur de num\u00E9risation. Code erreur =";

		// Row 1 uses ids 0 to 12 and row 3 reuses ids 0 to 2 with the same roles: 0 is the title,
		// 1 the placement instructions and 2 the already-scanned prompt.
		m_tStrings[1][0]	= "ColorCal";
		// Id 2 is written before id 1, but each statement fills its own slot, so the order has no
		// effect. The middle piece, a single space and a newline, leaves a near-empty line between
		// the two paragraphs.
		m_tStrings[1][2] = "Si la page de mesure ColorCal n'a pas encore \u00E9t\u00E9 num\u00E9ris\u00E9e, suivez les instructions imprim\u00E9es et appuyez sur Continuer lorsque la num\u00E9risation est termin\u00E9e. \n"+
																								   " \n"+
																								   "Si la num\u00E9risation est d\u00E9j\u00E0 termin\u00E9e, appuyez sur Continuer.";
		m_tStrings[1][1]= "Centrez la bande de niveaux de gris en haut de la page de mesure ColorCal et placez cette derni\u00E8re sur la vitre du copieur.\n"+
																								   " \n"+
																								   "Appuyez sur Continuer pour lancer la num\u00E9risation.";
		// Ids 3 to 8 and 11 are one-line status labels, unlike the multi-paragraph prompts at ids
		// 1 and 2.
		m_tStrings[1][3]	= "R\u00E9cup\u00E9ration des mesures du scanner...";
		m_tStrings[1][4]	= "Traitement ColorCal...";
		m_tStrings[1][5]		= "Enr donn\u00E9es ColorCal...";
		m_tStrings[1][6]			= "Attente...";
		m_tStrings[1][7]		= "Annul\u00E9";
		m_tStrings[1][8]	= "Annulation...";
		// Id 9 keeps a trailing newline, which ids 10 to 12 do not.
		m_tStrings[1][9]	= "ColorCal cr\u00E9e donn\u00E9es de lecture et ne peut pas \u00EAtre annul\u00E9 pour l'instant.\n";
		m_tStrings[1][10]		= "Voulez-vous quitter?";
		m_tStrings[1][11]= "Pr\u00E9pa. lecture...";
		m_tStrings[1][12]= "Le proc\u00E9d\u00E9 ColorCal s'est bloqu\u00E9. Le serveur est peut-\u00EAtre occup\u00E9.";

		// Row 2 is a title at id 0, the advice on when to calibrate at id 1 and the yes/no
		// question at id 2.
		m_tStrings[2][0]		= "Calibrer scanner?";
		m_tStrings[2][1]	= "Il est conseill\u00E9 de calibrer le scanner uniquement si les caract\u00E9ristiques ont \u00E9t\u00E9 modifi\u00E9es, par exemple en cas d'intervention sur le scanner.";
		m_tStrings[2][2]	= "Voulez-vous calibrer le scanner?";

		m_tStrings[3][0]			= "ColorCal";
		m_tStrings[3][2]= "Si la page de calibrage du scanner n'a pas encore \u00E9t\u00E9 num\u00E9ris\u00E9e, suivez les instructions imprim\u00E9es et appuyez sur Continuer lorsque la num\u00E9risation est termin\u00E9e. \n"+
																								   " \n"+
																								   "Si la num\u00E9risation est d\u00E9j\u00E0 termin\u00E9e, appuyez sur Continuer.";
		m_tStrings[3][1]= "Centrez la bande de niveaux de gris et la bande d'\u00E9chantillons de contr\u00F4le couleur en haut de la page de calibrage du scanner et placez cette derni\u00E8re sur la vitre du copieur.\n"+
																								   " \n"+
																								   "Appuyez sur Continuer pour lancer la num\u00E9risation.";

		// Row 4 gives the same result twice: id 0 without and id 1 with an exclamation mark.
		m_tStrings[4][0]	= "Scanner calibr\u00E9";
		m_tStrings[4][1]	= "Scanner calibr\u00E9!";
	}
}
