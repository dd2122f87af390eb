/*
 * Supplies the French text for the program's user interface as a ListResourceBundle. Because of
 * the _fr suffix, ResourceBundle.getBundle picks this class for French locales and answers each
 * lookup from the key/value rows of the contents table. Keys are mostly the English wording, for
 * example "Cancel" gives "Annuler". Some keys are identifiers with suffixes such as .abbr, .warn,
 * .help or .Err. The public constants repeat the menu wording so code can use it without a bundle
 * lookup.
 */
package com.brirolor.applications.cwpt.resources.uiservice.spotcolor;

import java.util.ListResourceBundle;

/**
 * getBundle creates this class by reflection through the implicit public no-argument constructor,
 * so adding a constructor that takes arguments without keeping a public no-argument one would stop
 * the bundle from loading. A key missing here is looked up in the parent bundle, such as the base
 * bundle with no locale suffix, before MissingResourceException is thrown.
 */
public class FDStrings_fr extends ListResourceBundle
{
	/**
	 * Each menu constant holds the same text as one row in contents. For example, kMenuFileExit
	 * and the "Exit" row both give "Quitter". Code that reads a constant gets French whatever the
	 * current locale is. When a translation changes, change the constant and its row together or
	 * the two will show different text.
	 */
	public static final String kMenuCommandHelpAbout = "A propos de Spot-On...";
	public static final String kMenuCommandFileClose = "Fermer";
	public static final String kMenuFile = "Fichier";
	/**
	 * The constant name talks about applying changes, but its text matches the row keyed "Save".
	 * The matching tooltip is the kMenuFileApplyChangesHelp row near the end of contents.
	 */
	public static final String kMenuFileApplyChanges = "Enregist.";
	public static final String kMenuFileUpload = "Tlchg depuis";
	public static final String kMenuFileDownload = "Tlchg vers";
	public static final String kMenuFileRevert = "R\u00e9tablir groupe";
	public static final String kMenuFileRevertColors = "R\u00e9tablir couleurs usine";
	public static final String kMenuFileRevertToFactory = "Revenir aux r\u00e9gl. d'usine...";
	public static final String kMenuFileSelectOutputProfile = "Choisir profil sortie...";
	public static final String kMenuFilePageSetup = "Mise en page...";
	public static final String kMenuFilePrint = "Imprimer";
	public static final String kMenuFileExit = "Quitter";
	/**
	 * The edit-menu constants from here on match contents rows whose keys differ from the constant
	 * names. For example, kMenuCommandEditClear matches "Delete" and kMenuCommandEditUndo matches
	 * "Undo". Both Undo and Cancel use "Annuler", so one French word covers two English keys.
	 */
	public static final String kMenuEdit = "Edition";
	public static final String kMenuCommandEditUndo = "Annuler";
	public static final String kMenuCommandEditCut = "Couper";
	public static final String kMenuCommandEditCopy = "Copier";
	public static final String kMenuCommandEditPaste = "Coller";
	public static final String kMenuCommandEditClear = "Supprimer";
	public static final String kMenuEditNewGroup = "Nouv. groupe...";
	public static final String kMenuEditNewColor = "Nouv. couleur...";
	public static final String kMenuCommandEditCloseAll = "Tout fermer";
	public static final String kMenuEditOpenColorCategory = "Ouvrir groupe couleur";
	public static final String kMenuEditCloseColorCategory = "Fermer groupe couleur";
	public static final String kMenuEditMoveColorItemUp = "Haut";
	public static final String kMenuEditMoveColorItemDown = "Bas";
	/**
	 * The same text, with four dots, appears in contents under both the "Find..." key and the
	 * "Find" key. A change to the search wording therefore touches this constant and both rows.
	 */
	public static final String kMenuEditFind = "Rechercher....";
	public static final String kMenuEditFindAgain = "Reprendre rech.";
	public static final String kMenuEditColorSearch = "Rech. couleur...";
	public static final String kMenuEditPreferences = "Pr\u00e9f\u00e9rences...";
	/**
	 * The matching rows are "New Substitute Group..." and "New Substitute Color...". In contents
	 * they come just after "New Color...", not next to the other edit constants as they do here.
	 */
	public static final String kMenuEditNewSubstituteGroup = "Nouveau groupe pour le remplacement...";
	public static final String kMenuEditNewSubstituteColor = "Nouvelle couleur de remplacement...";
	/**
	 * The "Instrument" key appears twice in contents with the same value, so either row gives
	 * "Instrument". Start and Stop match the "Start..." and "Stop" rows.
	 */
	public static final String kMenuInstrument = "Instrument";
	public static final String kMenuInstrumentStart = "D\u00e9but...";
	public static final String kMenuInstrumentStop = "Arr\u00eat";
	
	
	static final Object[][] contents = {
		{"CopyrightMsg", "Copyright, 2002.\nAcme Colour Works Ltd.\nTous droits r\u00e9serv\u00e9s"},
		{"Protected", "Ce programme est prot\u00e9g\u00e9 par les lois des Etats-Unis et internationales sur les droits d'auteurs."},
		{"US Patents:", "Brevets US :"},
		{"Fiery Spot-On", "Spot-On"},
		{"Fiery", "Fiery"},
		{"Version", "Version"},
		{"OK", "OK"},
		{"Cancel", "Annuler"},
		{"Alert!", "Alerte !"},
		{"Help", "Aide"},
		{"About Spot-On...", "A propos de Spot-On..."},
		{"Close", "Fermer"},
		{"File", "Fichier"},
		{"Save", "Enregist."},
		{"Upload...", "Tlchg depuis"},
		{"Download...", "Tlchg vers"},
		{"Revert Group", "R\u00e9tablir groupe"},
		{"Revert Factory Color", "R\u00e9tablir couleurs usine"},
		{"Revert To Factory...", "Revenir aux r\u00e9gl. d'usine..."},
		{"Select Output Profile...", "Choisir profil sortie..."},
		{"Page Setup...", "Mise en page..."},
		{"Print...", "Imprimer"},
		{"Exit", "Quitter"},
		{"Edit", "Edition"},
		{"Undo", "Annuler"},
		{"Cut", "Couper"},
		{"Copy", "Copier"},
		{"Paste", "Coller"},
		{"Delete", "Supprimer"},
		{"New Group...", "Nouv. groupe..."},
		{"New Color...", "Nouv. couleur..."},
		{"New Substitute Group...", "Nouveau groupe pour le remplacement..."},
		{"New Substitute Color...", "Nouvelle couleur de remplacement..."},
		{"Close All", "Tout fermer"},
		{"Open Group", "Ouvrir groupe couleur"},
		{"Close Group", "Fermer groupe couleur"},
		{"Up", "Haut"},
		{"Down", "Bas"},
		{"Find...", "Rechercher...."},
		{"Find Again", "Reprendre rech."},
		{"Color Search...", "Rech. couleur..."},
		{"Preferences...", "Pr\u00e9f\u00e9rences..."},
		{"Instrument", "Instrument"},
		{"Start...", "D\u00e9but..."},
		{"Stop", "Arr\u00eat"},
		{"clear.warn", "Voulez-vous vraiment supprimer le ou les \u00e9l\u00e9ments choisis ?"},
		{"Color Names", "Noms couleur"},
		{"Color Neighbor Pattern", "Motif couleur proche"},
		{"Color Search Pattern", "Motif rech. couleur"},
		{"Color Swatches", "Echant. couleur"},
		{"Define Two-Color Print Map", "D\u00e9finir correspondance impression bichromie"},
		{"Print:", "Imprimer:"},
		{"as", "en tant que"},
		{"Named Color Group:", "Groupe de couleurs nomm\u00e9es:"},
		{"Named Color:", "Couleur nomm\u00e9e:"},
		{"Process Color:", "Couleur quadri:"},
		{"PCSpotonCustomCMYK", "Spot-On conserve les valeurs personnalis\u00e9es des couleurs CMJN pour chaque profil de sortie sur le serveur couleur."},
		{"PCSelectOutputProfile", "S\u00e9lectionnez le profil de sortie \u00e0 utiliser avec Spot-On."},
		{"PCDirectily:", "Directement :"},
		{"PCAssociated:", "En association avec cette entr\u00e9e de Paper Catalog :"},
		{"PCDetails", "D\u00e9tails..."},
		{"PCMissingInfo", "Information manquante"},
		{"PCMissingPaperInfo", "Paper Catalog n'a pas d'information sur le papier <br>que vous avez s\u00e9lectionn\u00e9."},
		{"PCInfoNeeded", "Les informations suivantes sont n\u00e9cessaires :"},
		{"PCOutputProfile", "Profil de sortie"},
		{"PCTrayAssoc", "Affectation des bacs"},
		{"PCAddInfoMsg", "Ajoutez ces informations dans Paper Catalog, <br>ou s\u00e9lectionnez un autre papier, ou s\u00e9lectionnez <br>directement le profil de sortie."},
		{"PCPaperName:", "Nom du papier :"},
		{"TwoPrintLabel", "<HTML><b>Remarque\u00a0: </b>Comme une couleur peut appartenir \u00e0 diff\u00e9rents groupes, la premi\u00e8re de la liste sera utilis\u00e9e.</HTML>"},
		{"Named Color Not Found.Err", "La couleur {0} n'existe pas dans\nles groupes de couleurs actuellement d\u00e9finis. \n\nVeuillez saisir le nom \u00e0 nouveau ou l'ajouter \u00e0 un groupe de couleurs, puis recommencer."},
		{"Named Color Not Entered.Err", "Aucune Couleur nomm\u00e9e n'a \u00e9t\u00e9 saisie pour l'un des nuanciers.\n\n Veuillez en saisir une dans le champ pr\u00e9vu \u00e0 cet effet ou s\u00e9lectionner l'option Couleur quadri"},
		{"ErrorTittleNotFound", "Erreur : Couleur nomm\u00e9e introuvable"},
		{"ErrorTittleNotEntered", "Erreur : Couleur nomm\u00e9e non saisie"},
		{"Note:", "Remarque\u00a0:"},
		{"copy", "copie"},
		{"Current Output Profile", "Profil de sortie actuel"},
		{"Device not found!", "P\u00e9riph. introuvable !"},
		{"ED100 not found!", "Acme Densitometer ED-100 introuvable!"},
		{"DuplicateName.warn", "Le nom que vous avez sp\u00e9cifi\u00e9 existe d\u00e9j\u00e0. Veuillez en sp\u00e9cifier un autre."},
		{"editSpotColors.abbr", "Modifier tons directs pour ce profil de sortie :"},
		{"endSearch.abbr", "Spot-On a fini de parcourir la liste"},
		{"Find", "Rechercher...."},
		{"Find what:", "Chercher :"},
		{"Monitor Profile", "Profil de moniteur"},
		{"No", "Non"},
		{"Output Profile: ", "Profil de sortie : "},
		{"Output Style", "Style de sortie"},
		{"Paper Size", "Format papier"},
		{"Paper Tray", "Bac papier"},
		{"Halftone Screen", "Trame"},
		{"Prefix", "Pr\u00e9fixe"},
		{"Print Setup", "Config. impr."},
		{"Remind again?", "Rappeler ?"},
		{"Rename Color", "Renommer couleur"},
		{"Rename.warn", "La couleur/le groupe \u00e0 coller comporte plusieurs informations de pr\u00e9fixes et/ou suffixes."},
		{"revert.abbr", "R\u00e9tablir dernier \u00e9tat enregistr\u00e9 pour ce groupe ?"},
		{"revertFactory.abbr", "R\u00e9tablir r\u00e9gl. d'usine"},
		{"revertFactoryColor.abbr", "Restaurer les param\u00e8tres du fabricant pour la ou les couleurs s\u00e9lectionn\u00e9es ?"},
		{"Save As:", "Enreg. sous :"},
		{"Save changes?", "Enreg. modifs ?"},
		{"Select file:", "Choisir fichier :"},
		{"Select Output Profile", "Choisir profil sortie"},
		{"Set Center Patch Color", "D\u00e9finir coul. \u00e9chant. central"},
		{"Suffix", "Suffixe"},
		{"Untitled", "Sans titre"},
		{"Yes", "Oui"},
		{"enterValues.abbr", "Saisir val. d\u00e9sir\u00e9es pour couleur \u00e9chant. central"},
		{"Enter color numbers as:", "Saisir val. CMJN comme :"},
		{"Percentages", "Pourcentages"},
		{"Device Codes", "Codes p\u00e9riph."},
		{"Old", "Ancien"},
		{"New", "Nouveau"},
		{"Current Monitor Profile", "Profil de moniteur actuel"},
		{"Browse...", "Parcourir..."},
		{"Monitor Compensation", "Compensation moniteur"},
		{"Select Monitor Profile", "Choisir profil moniteur"},
		{"Saturation", "Saturation"},
		{"Lightness", "Luminosit\u00e9"},
		{"Color Spacing", "Espace couleur"},
		{"Colorant Levels", "Niveaux colorants"},
		{"Print Pattern", "Imprimer motif"},
		{"Color Directions Legend", "Instructions couleur"},
		{"printPattern.help", "Imprime motif rech. couleur"},
		{"colorantLevels.help", "Composant CMJN de l'\u00e9chant. choisi"},
		{"gamutAlarm.help", "Le p\u00e9riph. d'impression risque de ne pas pouvoir reproduire la couleur recherch\u00e9e."},
		{"colorSpacing.help", "Contr\u00f4le le nombre de variations des \u00e9chant. couleur."},
		{"monitorCompensation.help", "Compensation moniteur : simule l'\u00e9chant. imprim\u00e9 sur moniteur"},
		{"saturation.help", "G\u00e9n\u00e8re \u00e9chant. proches en tant que variation de sat. d'\u00e9chant. central"},
		{"lightness.help", "G\u00e9n\u00e8re \u00e9chant. proches en tant que variation de lum. d'\u00e9chant. central"},
		{"Choose Instrument", "Choisissez l'instrument"},
		{"Auto", "Auto"},
		{"Choose Port", "Choisir port"},
		{"Modem Port", "Port modem"},
		{"Printer Port", "Port imprimante"},
		{"Port", "Port"},
		{"Instrument", "Instrument"},
		{"Add Substitute Color", "Ajouter une couleur de remplacement"},
		{"Rename Substitute Color", "Renommer la couleur de remplacement"},
		{"Tolerance:", "Tol\u00e9rance:"},
		{"Small", "Petite"},
		{"Large", "Grand"},
		{"Substitute Color:", "Couleur de remplacement: "},
		{"%C", "%C"},
		{"%M", "%M"},
		{"%Y", "%J"},
		{"%K", "%N"},
		{"%c", "%c"},
		{"%m", "%m"},
		{"%y", "%j"},
		{"%k", "%n"},
		{"%R", "%R"},
		{"%G", "%V"},
		{"%B", "%B"},
		{"%r", "%r"},
		{"%g", "%v"},
		{"%b", "%b"},
		{"R", "R"},
		{"G", "V"},
		{"B", "B"},
		{"r", "r"},
		{"g", "v"},
		{"b", "b"},
		{"RGB (Device Code 0-255)", "RVB (Code p\u00e9riph\u00e9rique 0-255)"},
		{"RGB(0-100%)", "RVB(0-100%)"},
		{"CMYK (0-100%)", "CMJN (0-100%)"},
		{".icc/.icm Files", "Fichiers .icc/.icm"},
		{"Error", "Erreur"},
		{"Color names must be 1 to 31 characters long, and can contain only characters in this list:", "Les noms de couleur doivent comporter 1 \u00e0 31 caract\u00e8res, choisis parmi ceux de la liste ci-dessous :"},
		{"duplicateColor.abbr", "Noms de couleur dupliqu\u00e9s d\u00e9tect\u00e9s et supprim\u00e9s !"},
		{"iccmon.abbr", "Mauvais format profil moniteur ICC !"},
		{"notCompat.abbr", "Format fichier incompatible !"},
		{"serverdown.abbr", "Le serveur s'est bloqu\u00e9 !"},
		{"centerpatch.abbr", "Echant. central : double-cliquer sur \u00e9chant. pour modifier coul. directement"},
		{"centerthis.abbr", "Echant. proche : cliquer pour d\u00e9placer au centre"},
		{"distribution.abbr", "G\u00e9n\u00e9rer \u00e9chant. proches en faisant varier ceci"},
		{"group.abbr", "Groupe couleur : double-cliquer pour r\u00e9duire/agrandir"},
		{"namedcolor1.abbr", "Named Color '"},
		{"namedcolor2.abbr", "' double-cliquer pour ouvrir bo\u00eete dial. recherche couleur"},
		{"variation.abbr", "Contr\u00f4le le nombre de variations des \u00e9chant. couleur."},
		{"kMenuCommandEditCloseAllHelp", "R\u00e9duire tous les groupes"},
		{"kMenuCommandEditCopyHelp", "Copier s\u00e9lection et la placer dans Presse-papiers"},
		{"kMenuCommandEditCutHelp", "Couper s\u00e9lection et la placer dans Presse-papiers"},
		{"kMenuCommandEditPasteHelp", "Coller contenu Presse-papiers"},
		{"kMenuEditMoveColorItemDownHelp", "descendre couleur ou groupe dans la liste (faible priorit\u00e9)"},
		{"kMenuEditMoveColorItemUpHelp", "monter couleur ou groupe dans la liste (priorit\u00e9 haute)"},
		{"kMenuFileApplyChangesHelp", "Enreg. modifs sur serveur"},
		{"kMenuFileDownloadHelp", "T\u00e9l\u00e9charger profil couleur ICC du disque local vers serveur"},
		{"kMenuFileUploadHelp", "enreg. nom prof. coul. ICC sur disque local"},
		{"kMenuFilePrintHelp", "Imprimer couleur choisie au format d'\u00e9chant. Spot-On"}
	};
	
	
	/**
	 * ListResourceBundle calls this the first time a key or the key set is requested. It copies
	 * the rows into its own lookup map at that point and does not call this method again for that
	 * bundle instance.
	 */
	public Object[][] getContents() {
		// Returns the shared static array itself, not a new array per call. Every instance of this
		// bundle therefore reads the same rows.
		return contents;
	}
	
}
