/*
 * Holds the French strings for the same shared interface text as a ListResourceBundle. Rows of
 * kTable pair an English key with its French display string, and some unit labels change: "KB"
 * becomes "Ko" and "GB" becomes "Go". A caller reaches these rows through ResourceBundle.getBundle
 * with a French locale, then getString with the English key. The base class fills its lookup map
 * from getContents on the first such call and answers from that map afterwards. If a key has no
 * row here, the search moves to the parent bundle chain, and getString throws
 * MissingResourceException when no bundle holds it. This is why rows such as "Configuration" or
 * "Type", whose values equal their keys, still need an entry.
 */
package com.brirolor.coreui.standardstrings;

import java.util.ListResourceBundle;

/**
 * Classe que establece los lenguajes para los literales comunes.
 * 
 * @see CommonStrings_en
 * @see CommonStrings_de
 * @see CommonStrings_es
 * @see CommonStrings_fr
 * @see CommonStrings_it
 * @see CommonStrings_zh
 * @see CommonStrings_zh_TW
 * 
 */

public class CommonStrings_fr extends ListResourceBundle
{	
	/**
	 * * iniciarlizar la tabla del lenguaje
	 */
	public final Object[][] kTable=
		{
    
    
		{	"Actions" ,					"Actions"},
		{	"Activity" ,				"Activit\u00e9"},
		{	"Add...", 					"Ajouter..."},
		{	"administrator", 			"administrateur"},
		{	"Alert!", 					"Alerte!"},
		{	"Application Settings:", 	"Param\u00e8tres de l'application :"},
		{	"Cancel", 					"Annuler" },
		{	"Cancel Printing", 			"Annuler l'impression"},
		{	"Cancel Processing", 		"Annuler traitement"},
		{	"Clear", 					"Effacer" },
		{	"Clear the server?", 		"Effacer serveur?"},
		{	"Close", 					"Fermer" },
		{	"Configuration", 			"Configuration" },
		{	"Confirm!", 				"Confirmer !"},
		{	"Confirm...", 				"Confirmer..." },
		{	"Confirm...:",				"Confirmer..."},
		{	"Continue", 				"Continuer" },
		{	"copy", 					"copier" },
		{	"Copy", 					"Copier" },
		{	"Cut", 						"Couper" },
		{	"Default",					"D\u00e9faut" },
		{	"Delete", 					"Supprimer" },
		{	"Device(s)", 				"P\u00e9riph\u00e9rique(s)", },
		{	"Don't show this dialog again.",  		"Ne plus afficher cette bo\u00eete de dialogue."},
		{	"Download...", 				"T\u00e9l\u00e9charger..." },
		{	"Duplicate", 				"Dupliquer" },
		{	"Edit", 					"Edition" },
		{	"Enter Name", 				"Saisir nom" },
		{   "Error!", 					"Erreur !"},
		{	"Exit", 					"Quitter" },
		{	"File", 					"Fichier" },
		{	"Find...", 					"Rechercher..." },
		{	"guest", 					"invit\u00e9" },
		{	"Held", 					"Mise en attente"},
		{	"Held Jobs", 				"T\u00e2ches en attente"},
		{	"Help",			 			"Aide" },
		{	"Hold",			 			"Attendre" },
		{	"Impose", 					"Imposer" },
		{	"Initializing",			 	"Initialisation en cours" },
		{	"is running.", 				"fonctionne."},
		{	"KB", 						"Ko"},
		{	"kLibraryError", 			"Impossible de trouver la biblioth\u00e8que requise, installez de nouveau." },
		{	"kMemoryError", 			"M\u00e9moire insuffisante : augmentez la m\u00e9moire virtuelle, puis essayez de nouveau." },
		{	"kPatentWarning1",			"Ce produit peut \u00eatre prot\u00e9g\u00e9 par un" },
		{	"kPatentWarning2", 			"ou plusieurs des brevets U.S. suivants:" },
		{	"kProtected", 				"Ce programme est prot\u00e9g\u00e9 par la l\u00e9gislation am\u00e9ricaine et internationale sur les droits d'auteur." },
		{	"List Editor",				"Editeur de liste" },
		{	"New...", 					"Nouveau..." },
		{	"No", 						"Non" },
		{	"OK",			 			"OK" },
		{	"Open...",			 		"Ouvrir..." },
		{	"operator", 				"op\u00e9rateur"},
		{	"page",						"page" },
		{	"Paste",					"Coller" },
		{	"Please make sure the Server at:", "Assurez-vous que le serveur situ\u00e9 :" },
		{	"Preferences...", 			"Pr\u00e9f\u00e9rences..." },
		{	"Preview", 					"Pr\u00e9visualiser" },
		{	"Print", 					"Imprimer" },
		{	"Print...", 				"Imprimer..." },
		{   "Printed", 					"Imprim\u00e9e" },
		{	"Printing", 				"Impression en cours" },
		{   "printing", 				"impression en cours" },
		{	"Processing", 				"Traitement en cours" },
		{   "processing", 				"traitement en cours" },
		{	"Progress", 				"Progression" },
		{   "Properties", 				"Propri\u00e9t\u00e9s" },
		{	"Quit", 					"Quitter"},
		{	"Reboot the server?",		"R\u00e9initialiser le serveur ?"},
		{	"Redo",			 			"R\u00e9p\u00e9ter" },
		{	"Refresh",			 		"Rafra\u00eechir" },
		{	"Rename", 					"Renommer" },
		{	"Restart Server",			"Red\u00e9marrer serveur"},
		{	"Restart the server?",		"Red\u00e9marrer le serveur ?"},
		{	"Retry", 					"R\u00e9essayer" },
		{	"Save", 					"Enregistrer"},
		{	"Save a copy as:", 			"Enregistrer une copie sous :"},
		{	"Select a file.", 			"S\u00e9lectionnez un fichier." },	
		{	"Select file", 				"Choisir fichier" },
		{	"Spooling", 				"Spoule en cours" },
		{	"spooling", 				"spoule en cours" },
		{	"status", 					"Statut" },
		{	"Total Jobs", 				"Total t\u00e2ches" },
		{	"Undo",			  			"Annuler" },	
		{	"Unknown", 					"Inconnu" },
		{	"Untitled", 				"Sans titre" },
		{	"US Patents:",				"Brevets am\u00e9ricains :"},
		{	"username",			 		"nom d'utilisateur" },
		{	"Waiting", 					 "En attente" },
		{	"Window", 					 "Fen\u00eatre" },	
		{	"Yes", 						 "Oui" },
		{	"time", 	     			 "Date/Heure" },	
		{   "Both", 				     "Les deux" },
		{   "PS", 				     	 "PS" },
		{   "PCL", 				     	 "PCL" },
		{   "PCL XL",				     "PCL XL" },
		{	"Server List",				 "Liste de serveurs"},
		{	"Process/Hold", 			 "Traiter/Attendre"},
		{	"FreeForm",	 				 "Freeform"},	
		{	"Don't Save", 				 "Ne pas enregistrer" },	
		{	"Invalid user/password, continue?", "Nom d'utilisateur/mot de passe incorrect. Continuer ?" },	
		{	"Server not found, continue?",      "Serveur introuvable. Continuer ?"},	
		{	"Login Problem",			"Probl\u00e8me d'ouverture de session" },	
	    {	"Support#", 				"Num\u00e9ro du support" },	
	    {	"print status", 			"Statut de l'impression" },	
	    {	"Type", 					"Type" },	
	    {	"Locked", 					"Verrouill\u00e9e" },	
	    {	"Name", 					"Nom" },
	    {	"of", 						"de" },
	    {	"Warning!", 				"Attention!"},
		{	"Units:" ,					"Unit\u00e9s :"},
		{	"Points",					"Points"},	
		{	"Inches",					"Pouces"}, 	
		{	"Millimeters", 				"Millim\u00e8tres"},
		{	"Copyright 1990-2004", 		"Copyright \u00a9 2004"},
		{	"All Rights Reserved", 		"Tous droits r\u00e9serv\u00e9s."},
		{	"GB",			 			"Go"},	
		{	"MB", 						"Mo"},
		 };
		/**
		 * @return table.
		 */
		public Object[][] getContents()
		{
			// Passes back the kTable field itself, so ListResourceBundle works from the very rows
			// declared above. It takes column 0 as the String key and column 1 as the value, and
			// it fails on the first lookup if any row is shorter than two elements, has a
			// non-String key, or holds a null. The rows are loaded once into the base class's map,
			// so editing an element of kTable after that first lookup changes nothing returned by
			// getString. If two rows ever share a key, the one nearer the end of the table is
			// kept. Two rows that share a value, such as "Exit" and "Quit", are fine.
			return kTable;
		}
}
