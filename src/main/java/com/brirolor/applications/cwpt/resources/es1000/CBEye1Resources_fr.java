/*
 * Supplies the French text for the ES-1000 and GretagMacbeth Eye-One spectrometer screens (status,
 * calibration and measurement) as a java.util.ListResourceBundle. ResourceBundle.getBundle picks
 * this class for French locales by its _fr suffix. The base class then calls getContents and
 * answers getString or getObject from the returned pairs. Keys are either the English label itself
 * or an id ending in .abbr. A key absent here is resolved through the parent bundle chain.
 */
package com.brirolor.applications.cwpt.resources.es1000;

import java.util.ListResourceBundle;

/**
 * Declares no constructor, so getBundle creates it through the public no-argument constructor that
 * Java supplies by default.
 */
public class CBEye1Resources_fr extends ListResourceBundle
{
    /**
     * Each row is a {key, value} pair, and the base class throws NullPointerException when it
     * loads a row with a null key or value. In MsgDuringMeas.abbr, {0} has java.text.MessageFormat
     * form; formatted that way, the doubled apostrophe in l''instrument prints as one. The .size
     * rows hold Dimension objects, read with getObject and cast, where (400, 320) means width 400
     * and height 320.
     */
    static final Object[][] contents =
    {
		{"Spectrometer Status","Statut du spectromètre"},
		{"Type","Type"},
		{"Filter","Filtre"},
		{"Serial Number","Numéro de série"},
		{"Firmware Version","Version du micrologiciel"},
		{"Lamp Usage","Utilisation de la lampe"},
		{"Calibration","Calibrage"},
		{"ShowInternalError.abbr","Afficher la dernière erreur interne du spectromètre"},
		{"Errors and Warnings","Erreurs et avertissements"},
		{"Device","Périphérique"},
		{"Enabled Software","Logiciel activé"},
		{"Update from Internet","Mettre à jour depuis Internet"},
		{"Eye1NotConnected.abbr", "Spot on ne détecte pas d'instrument valide.\nConsultez la documentation pour prendre connaissance des procédures de dépannage."},
		{"GretagNotConnected.abbr", "Spot on ne détecte pas d'instrument valide.\nConsultez la documentation pour prendre connaissance des procédures de dépannage."},
		{"Eye1NotFound.abbr", "EFI Spectrometer ES-1000 introuvable !"},
		{"GretagNotFound.abbr", "GretagMacbeth Eye-One introuvable !"},
		{"CalibPrompt.abbr", "Placez l'ES-1000 sur son support de calibrage et cliquez sur OK."},
		{"GretagCalibPrompt.abbr", "Placez l'GretagMacbeth Eye-One sur son support de calibrage et cliquez sur OK."},
		{"Calibration failed!", "Echec du calibrage !"},
		{"ErrorReport.abbr", "Le spectromètre a signalé une erreur !"},
		{"No error to report", "Aucune erreur à signaler"},
		{"MeasOptionDlg.title","Options de mesure."},
		{"MeasDialog.title","EFI Spectrometer ES-1000"},
		{"GretagMeasDialog.title","Mesures de l'GretagMacbeth Eye-One"},
		{"MsgDuringMeas.abbr","" +
			" - Positionnez l''instrument au-dessus de {0}. \n " +
			"- Maintenez le bouton enfoncé.\n - Attendez le signal sonore et commencez lentement à mesurer la bande"
		},
		{"MeasError.abbr","" +
			"*** Lecture incorrecte ***\n \n" +
			"Veuillez attendre que le statut passe au vert puis réessayer, ou cliquez sur \"Annuler\"\n "},
		{"CancelConfirm.abbr","Etes-vous sûr(e) de vouloir annuler ? Les données seront perdues !"},
		{"WrongStrip.abbr", "" +
			"*** ERREUR ***\n " +
			" Mauvaise bande?\n " +
			"Veuillez attendre que le statut passe au vert puis réessayer, ou cliquez sur \"Annuler\"\n"},
		{"ReqScan.abbr","Num. lentement la bande,\npuis relâcher bouton spectromètre à la fin."},
		{"PromptNumPatchesError.abbr",  "*** ERREUR ***\n Nombre d'échantillons détecté :"},
		{"ScanFastErr.abbr","\nVeuillez attendre que le statut passe au vert puis réessayer plus vite, ou cliquez sur \"Annuler\""},
		{"ScanSlowErr.abbr","\nVeuillez attendre que le statut passe au vert puis réessayer moins vite, ou cliquez sur \"Annuler\""},
		{"Choose Instrument","Choisissez l'instrument"},
		{"Auto","Auto"},
		{"StatusDlg.size",     new java.awt.Dimension( 400, 320)},		
		{"MeasOptionDlg.size", new java.awt.Dimension( 300, 240)},
	};  
	
	/**
	 * Returns the same static array on every call; the base class reads it on its first lookup and
	 * keeps its own map of the pairs.
	 */
	public Object[][] getContents() { return contents; }

}
