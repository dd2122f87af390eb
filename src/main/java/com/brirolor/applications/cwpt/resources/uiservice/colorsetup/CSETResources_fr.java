package com.brirolor.applications.cwpt.resources.uiservice.colorsetup;

import java.awt.Dimension;
import java.awt.Point;
import java.util.ListResourceBundle;

/**
 * French member of the CSETResources bundle family. ResourceBundle.getBundle finds it only by its
 * name, the base name followed by _fr, in this package. Renaming or moving the class makes French
 * locales silently fall back to the next bundle in the candidate list. getBundle creates the class
 * by reflection, so it needs a public no-argument constructor, which the implicit default one
 * provides. A French locale with a country, such as fr_CA, also reaches this class when no more
 * specific bundle exists.
 */
public class CSETResources_fr extends ListResourceBundle {

    static final Object[][] contents = {
            {"CSETFrame.title", "Color Setup"},
            {"CSET_COLORFLOW", "\u00c9coulement de processus de couleur"}, //"Color workflow"
            {"CSET_CONTROLBAR", "Barre de contrôle"}, //"Control bar",
            {"CSET_AUTOTRAPPING", "Trapping auto"}, //"Auto trapping",
            {"CSET_PROGRESSIVES", "\u00c9preuves de séparation"}, //"Separation progressives",
            {"CSET_RGBPROFILE", "Profil source RVB"}, //"RGB source profile",
            {"CSET_SIMULATIONPROFILE", "Profil de simulation CMJN"}, //"CMYK simulation profile",
            {"CSET_OUTPUTPROFILE", "Profil de sortie"}, //"Output profile",
            {"CSET_RENDERINGSTYLE", "Rendu des couleurs"}, //"Color Rendering Style",
            {"CSET_RGBRENDERINGSTYLE", "Rendu des couleurs RVB"}, //"RGB Color Rendering Style"
            {"CSET_CMYKRENDERINGSTYLE", "Rendu des couleurs CMJN"}, //"CMYK Color Rendering Style"
            {"CSET_RGBSEPARATION", "Séparation RVB"}, //"RGB Separation",
            {"CSET_PUREBLACK", "Texte et images en noir 100 % "}, //"Black Text And Images To Be Pure Black (100 %)",
            {"CSET_RICHBLACK", "Texte et graphiques noir"}, //"Convert Text And Graphics Black To Rich Black",
            {"CSET_BLACKOVERPRINT", "Surimpression du noir"}, //"Black Overprint",
            {"CSET_INDEXTABLE", "Table d'indexation"}, //"Separations Index Table",
            {"CSET_HIFIPROFILE", "Profil Haute fidélité"}, //"Hi-Fi Profile",
            {"CSET_USEPROFILE", "Utiliser profil"}, //"Use Profile",
            {"CSET_GCRCONTROL", "Contrôle GCR"}, //"GCR Control",
            {"CSET_WEBPRINT", "Options d'impression Web"}, //"Web Print Options",
            {"CSET_RGB", "RVB"}, //"RGB",
            {"CSET_CMYK", "CMJN"}, //"CMYK",
            {"CSET_SPOT", "Ton direct"}, //"Spot",
            {"CSET_BLACK", "Noir"}, //"Black",
            {"CSET_INDEX", "Index"}, //"Index",
            {"CSET_HIFI", "Haute fidélité"}, //"Hi-Fi",
            {"CSET_SIMULATION", "Simulation"}, //"Simulation",
            {"CSET_OUTPUT", "Sortie"}, //"Output",
            {"CSET_FULL", "Complète"},
            {"CSET_QUICK", "Rapide"},
            {"CSET_SPECIFIED", "Utiliser profil spécifié"}, //"Use Specified Profile",
            {"CSET_AUTOMEDIASCREEN", "Sélection auto du profil"}, //"Automatic Media/Screen Selection",
            {"CSET_GCROUTPUT", "Profil de sortie"}, //"GCR Output profile",
            {"CSET_GCRSIMULATON", "Profil de simulation"}, //"GCR Simulation profile",
            {"CSET_DEFINE", "Définir table"}, //"Define table",
            {"CSET_SETUP", "Configurer..."}, //"Setup...",
            {"CSET_FACTORY", "Valeur par défaut"}, //"Factory Defaults",
            {"CSET_OTHERFORMATS", "Autres formats"}, //"Other Formats",
            {"CSET_EPS", "EPS"},
            {"CSET_DEFAULTMESSAGE", "Ces options seront utilisées par défaut pour cette imprimante."}, //"These settings for this printer will now be used internally as new defaults.",
            {"CSET_CMYKSIMULATIONSTYLE", "Méthode de simulation CMJN"}, //"CMYK Simulation Style",
            {"CSET_NONE", "AUCUN"},
            {"CSET_SPOTCOLORMATCHING", "Correspondance tons directs"}, //"Spot Color Matching",
            {"CSET_SETTINGSAPPLIED", "Les paramètres actuels ont été appliqués."}, //"Current settings have been applied successfully",
            {"SERVER_DEFALUTS_MESSAGE",
                    "Les valeurs par défaut du serveur seront rétablies et les formes de point personnalisées seront perdues."},
            {"WARNING!", "Attention!"},
            {"CSET_PAPERSIMULATION", "Simul. papier"}, //"Paper Simulation",
            {"CSET_PRESSPROFILE", "Profil de presse"}, //"Press Profile",
            {"CSET_PROOFPROFILE", "Profil d'épreuve"},  //"Proof Profile"

            {"UseMediaDefinedProfile", "Profil défini par le support"}, //"Use Media Defined profile",
            {"SavePrompt", "Souhaitez-vous enregistrer les modifications apportées à cet écran avant de passer à un autre onglet\u00a0?"}, //"Do you want to save the changes that you made to this screen before proceeding to another tab?",
            {"Warning", "Avertissement Color Setup"},

            {"PrintControlBar", "Imprimer la barre de contrôle"},  //"Print Control Bar",
            {"Available Control Bar", "Barre de contrôle disponible"}, //"Available Control Bar",
            {"Duplicate", "Dupliquer"},
            {"Delete", "Supprimer"},
            {"CSET_CONTROLBAR_PROCESS", "Traitement de la barre de contrôle ''{0}'' en cours..."}, //"Processing the control bar file \"{0}\"..."
            {"DefDlg.title", "Définition de la barre de contrôle"}, //"Control Bar Definition",
            {"System Page Size", "Format de page système"}, //"System Page Size"
            {"points", "Points"},
            {"Description", "Description"},
            {"Color Bar EPS File", "Fichier EPS de barre des couleurs"}, //"Color Bar EPS File"
            {"Standard", "Standard"},
            {"Custom", "Personnalisé"}, //": Custom",
            {"None", "Aucun"},
            {"Browse", "Parcourir"},
            {"JobInfo", "Informations sur la tâche"}, //"Job Info"
            {"TextLoc", "Emplacement du texte"}, //"Text Location:"
            {"BOTTOM", "Bas"},
            {"RIGHT", "Droite"},
            {"TOP", "Haut"},
            {"LEFT", "Gauche"},
            {"Unit", "Unité"},
            {"INCH", "Pouces"},
            {"MILLIMETER", "Millimètres"},
            {"Horizontal", "Horizontal"},
            {"Vertical", "Vertical"},
            {"Dist.abbr", "Distance du bord"}, //"Distance from edge"
            {"JobName", "Nom De JOB"},
            {"UserName", "Nom D'Utilisateur"},
            {"DateTime", "Date/Temps"},
            {"Printer", "Imprimeur"},
            {"Server", "Serveur"},
            {"UserNotes", "Notes D'Utilisateur"}, //"User Notes",
            {"UserInstruction", "Instruction D'Utilisateur"}, //"User Instruction",
            {"UserGroup", "Groupe D'Utilisateur"}, //"User Group",
            {"StripID", "Barre de contrôle ID"}, //"Strip ID",
            {"InvalidPageSize.abbr", "Veuillez saisir un nombre entier pour le format de page."}, // "Please enter an integer for page size"
            {"InvalidPageDim.abbr", "Le format de page système saisi est supérieur au plus grand format accepté par le serveur. " +
                    "Une valeur ou les deux seront remplacées par les valeurs maximales acceptées."}, // "The System Page Size entered is greater than the largest page size allowed by the server. The dimensions entered for the page size will be replaced by the maximum allowed width and height."
            {"InvalidDistance.abbr", "Veuillez saisir un nombre flottant pour la distance"}, // "Please enter a floating point number for distance"
            {"Invalid Distance Unit.abbr", "La distance à partir du bord est supérieure au format de page système. " +
                    "\nLes informations relatives à la tâche ne seront pas imprimées. \n\nVeuillez modifier ces valeurs avant de poursuivre."}, // "The Distance from edge is greater than the System Page Size. \nJob Information will not be printed. \nPlease modify the values before proceding."
            {"PageNotUnique.abbr", "<HTML>Une barre de contrôle est déjà définie pour ce format de page système.<BR><BR>" +
                    "La barre de contrôle d’origine pour ce format de page système va être écrasée.</HTML>"}, // "<HTML>A control bar has already been defined for this System page size.<BR><BR> The original control bar for this System page size will be overwritten.</HTML>"
            {"InvalidEPS.abbr", "Ce fichier ne semble pas être un fichier EPS valide."}, // "This file does not appear to be a valid EPS file"
            {"DeleteWarn.abbr", "Cette barre de contrôle sera immédiatement supprimée."}, // "This control bar definition will be permanently deleted."
            {"FactoryRestoreWarn.abbr", "Toutes les barres de contrôle créées par l´utilisateur seront immédiatement supprimées, " +
                    "\n avec restauration de la barre de contrôle par défaut."}, // "All user-created control bar definitions will be permanently deleted and the Default Control Bar restored."

            {"SPSHelp.abbr", "<HTML> " +
                    "<font size=-1>Vous trouverez les valeurs de format de <b>page système</b> à saisir ici sur toutes les barres de contrôle imprimées avec l´orientation et le format de page souhaités." +
                    "<P>Le format de <b>page système</b> est déterminé par de nombreux facteurs, dont\u00a0l’application, le pilote, le format de page de la tâche et l´orientation. " +
                    "<P>Lorsque aucune barre de contrôle personnalisée n’est définie pour un format de <b>page système</b>, la barre de contrôle par <b>défaut</b> est utilisée.</font> " +
                    "</HTML>"},

            {"EPSHelp.abbr", "<HTML> " +
                    "<font size=-1>Une barre de contrôle peut inclure un fichier EPS personnalisé comprenant une barre de contrôle, des logos, du texte ou tout autre objet utile à votre travail. Elle ne comprend pas uniquement les échantillons couleur ! Ce fichier EPS doit être indiqué pour l´orientation et le format de page système souhaités.</font> " +
                    "</HTML>"},


            {"SPSPopup.location", new Point(-200, 0)},
            {"SPSPopup.size", new Dimension(300, 225)},
            {"EPSPopup.size", new Dimension(250, 150)},


            {"AUTO_TRAP_CYAN", "Cyan : "},//"Cyan : "
            {"AUTO_TRAP_MAGENTA", "Magenta : "},    //"Magenta : "
            {"AUTO_TRAP_YELLOW", "Jaune : "}, //"Yellow : "
            {"AUTO_TRAP_BLACK", "Noir : "},  //"Black : "
            {"AUTO_TRAP_PIXELS", "Pixels"},   //"Pixels"
            {"AUTO_TRAP_PERCENT","%"},    //"%"
            {"AUTO_TRAP_APPLY_AUTOTRAPPING", "Appliquer le trapping automatique"}, //"Apply Autotrapping to:"
            {"AUTO_TRAP_TRAPWIDTH", "Largeur de trapping"}, //"Trap Width"
            {"AUTO_TRAP_HORIZONTAL", "Horizontal : "}, //"Horizontal : "
            {"AUTO_TRAP_VERTICAL", "Vertical : "},     //"Vertical : "
            {"AUTO_TRAP_UNIFORM", "Uniforme"},  //"Uniform"
            {"AUTO_TRAP_TCR", "Réduction de la couleur de trapping"}, //"TCR:"
            {"AUTO_TRAP_OBJECTS", "Effectuer le trapping des objets sur les images"},  //"Trap Objects to Images"
            {"AUTO_TRAP_OBJECTSANDIMAGEBOUNDARIES", "Trap Objects and Image Boundaries"}, //"Trap Objects and Image Boundaries"
            {"AUTO_TRAP_IMAGESINTERNALLY", "Effectuer le trapping des images entre elles"}, //"Trap Images to Themselves"
            {"AUTO_TRAP_FEED", "Alimentation"}, //"Feed"
            {"SHAPE_ELIPSE", "Ellipse"},  //"Ellipse"
            {"SHAPE_RECT", "Rectangle"},  //"Rectangle"
            {"SHAPE_DIAMOND", "Losange"},  //"Diamond"
            {"TRAP_OBJTO_IMAGE", "Effectuer le trapping des objets sur les images"}, //"Trap Objects to Images"
            {"TRAP_INTERNALLY", "Effectuer le trapping des images entre elles"},   //"Trap Images to Themselves"
            {"TRAP_WIDTH", "Largeur de trapping"},     //"Trap Width"
            {"TRAP_SHAPE", "Forme de trapping"},     //"Trap Shape"
            {"TRAP_CLR_RED", "Réduction de la couleur de trapping"}, //"Trap Color Reduction"
            {"TRAP_OBJ_TYPE", "Types de trapping des objets"}, //"Object Trap Types"
            {"CyanString", "Cyan"},
            {"YellowString", "Jaune"},
            {"MagentaString", "Magenta"},
            {"BlackString", "Noir"},
            {"Sheet1String", "Feuille 1"},
            {"Sheet2String", "Feuille 2"},
            {"Sheet3String", "Feuille 3"},
            {"Sheet4String", "Feuille 4"},

            {"FactroyDefButton", "Factory Defaults"},
            // For Paper simulation
            // Status_Header Strings
            {"STR_CURVE_EDIT", "Modification des courbes"}, //"Curve Editting"
            {"STR_SLIDER", "Curseurs"}, //"Sliders"
            {"STR_FRONT_CURVE", "Modification des courbes recto"}, //"Front Curve Editting",
            {"STR_BACK_CURVE", "Modification des courbes verso "}, //"Back Curve Editting",
            {"STR_SLIDER_FRONT", "Curseurs de sortie : têtes d’impression recto"}, // "Output Sliders: Front Side printheads",
            {"STR_SLIDER_BACK", "Curseurs de sortie : têtes d’impression verso"}, // "Output Sliders: Back Side printheads",

            {"STR_PAPER_SIMULATION", "Simulation papier"}, // "Paper Simulation",
            {"STR_SIMULATION_CB", "Simulation"}, //"Simulation",

            {"STR_RGB_PROFILE", "Profil Source RVB"}, //"RGB Source Profile",
            {"STR_RENDDER_INTENT", "Intention de rendu"}, //"Rendering Intent",
            {"STR_OUTPUT_PROF", "Profil de sortie"}, //"Output Profile",
            {"STR_FRONT_PROF", "Profil de sortie recto"}, //"Front Output Profile",
            {"STR_BACK_PROF", "Profil de sortie verso"}, //"Back Output Profile",
            {"STR_CMYK_SIM", "Profil de simulation CMJN"}, //"CMYK Simulation Profile",
            {"STR_INK_RED", " Réduction d’encrage"}, //" Ink Reduction",
            {"STR_OUTPUT_PROF_DES", "Jeu de calibrage \ndu profil de sortie\u00a0:"}, //"Output Profile \nCalibration Set:",
            {"STR_OUTPUT_PROF_DES1", "Jeu de calibrage du profil de sortie\u00a0: 3 x 6 stochastique, réduction d’encrage 210 %"}, //"Output Profile Calibration Set: 3x6 Stochastic, Ink Limit 210%",
            {"STR_OUTPUT_PROF_DES2", "Jeu de calibrage du profil de sortie\u00a0: 3 x 6 stochastique, réduction d’encrage 170 %"}, //"Output Profile Calibration Set: 3x6 Stochastic, Ink Limit 170%",
            {"STR_BLACK_OVERPRINT", "Surimpression du noir"}, //"Black Overprint",
            {"STR_OFF_RADIO", "Non"}, //"Off",
            {"STR_TEXT_RADIO", "Texte"}, //"Text",
            {"STR_TEXTGRAPH_RADIO", "Texte/Graphiques"}, //"Text/Graphics",
            {"STR_SPOT_INK_PRINT", "Surimpression des encres spéciales"}, //"Spot Ink Printing",

            {"STR_LAB", "L*a*b*"},
            {"STR_RGB1", "RVB"},
            {"STR_CMYK1", "CMJN"},
            {"STR_SCREEN", "Trame"},
            {"STR_MEDIA", "Support"},
            {"STR_NONE", "Aucune"},
            {"STR_SPOT_LINK", "Encres spéciales"}, //"Spot Inks",

            {"RGB_HLT_CTRL", "Contrôle des hautes lumières RVB & Lab (texte, graphiques et images)"}, //"RGB & Lab Highlight Control (Text, Graphics & Images)",
            {"CLIP_HLT_TITLE", "Eliminer les hautes lumières à ces pourcentages "}, //"Clip highlights at these percentages ",
            {"CMYK_HLT_CTRL", "Contrôle des hautes lumières CMJN (texte, graphiques et images)"},
            {"TEXT_LIMIT", "  Limite pour le texte  "},  //"Text Limit",
            {"SINGLE_LIMIT", "Limite monochrome\u00a0:"}, //"Single Limit",
            {"100_RANGE", "%  (entre 0 % et 100 %)"}, //"(between 0 and 100%)",
            {"TWO_LIMIT", "Limite bichrome\u00a0:"}, //"Double Limit",
            {"200_RANGE", "%  (entre 100 % et 200 %)"}, //"(between 100 and 200%)",
            {"ALL_PROCESS_DES", "Tout noir quadri supérieur au pourcentage sélectionné sera converti en noir monochrome"}, //"All process black above the selected amount will be converted to single process black",
            {"CONVERT_PROCESS_BLOCK", "Convertir le noir quadri à"}, //"Convert process black to",
            {"400_RANGE", "%  (entre 200 % et 400 %)"}, //"(between 200 and 400%)",
            {"VALUE_MUST_WARNING", "Veuillez saisir une valeur, ce champ ne peut pas rester vide."}, //"A single value must be entered here.",
            {"100_RANGE_WARNING", "La valeur doit être comprise dans la plage (0 - 100 %)"}, //"Value must be greater than 0% and less than or equal to 100 %",
            {"200_RANGE_WARNING", "La valeur doit être comprise dans la plage (100 - 200 %)"}, //"Value must be greater than 100% and less than or equal to 200 %",
            {"400_RANGE_WARNING", "La valeur doit être comprise dans la plage (200 - 400 %)"}, //"Value must be greater than 200% and less than or equal to 400 %",

            {"CMY", "CMJ"},
            {"BLACK", "Noir"},

            {"FIRST_WHITE_POINT", "- Veuillez placer le spectromètre sur son support et \n- appuyer sur le bouton pour déclencher la lecture du point blanc."}, //"- Please place instrument on the station, then press the scan button to begin initial white point reading.",
            {"FIRST_WHITE_POINT_STATUS", "Mesures de calibrage du point blanc \nC          M            J           N\n"}, //"Initial White Point Calibration Measurements\n              C          M            J           N\n",
            {"WRONG_HEAD_GROUP", "- Vous avez mesuré les échantillons pour un mauvais groupe de têtes d'impression.\n-  Veuillez recommencer avec les échantillons appropriés."}, //"- Incorrect Head Group's sample measured\n-Please repeat with the correct sample.",
            {"HEAD_GROUP", " Head Group's "},
            {"NON_MONOTONUS", "-Lecture non monotone. Veuillez vérifier le flux d'encrage."}, //"NON-monotonous reading. Please check the inking flow.",
            {"MEASUREMENT_FOR", "- Mesures pour le groupe "}, //"- Measurements for Head Group's "
            {"MEASUREMENT_SUCCESSFUL", " de têtes d'impression\ncorrectement réalisées.......\n\n"}, //"successfully done.......\n\n",
            {"SECOND_WHITE_POINT", "- Veuillez placer l'instrument sur son support et\n- appuyer sur le bouton pour déclencher une seconde lecture du point blanc."}, //"- Please place instrument on the station and\n- press the scan button to re-read the white point.",
            {"FIRST:", "       Première : "},
            {"SECOND:", "     Seconde :"},
            {"DIFFERENCE:", "Différence : "}, //"    Difference : ",

            {"WHITE_POINTS_STATUS", "Mesures de calibrage du point blanc\n                  C          M            J             N\n"}, //"White Point Calibration Measurements\n                  C          M            J             N\n",

            {"Cyan/Magenta", "Cyan/Magenta"}, //"Cyan/Magenta",
            {"Yellow/Black", "Jaune / Noir"}, //"Yellow/Black",
            {"Front Left", "Recto gauche"},
            {"Front Right", "Recto droite"},
            {"Back Left", "Verso gauche"},
            {"Back Right", "Verso droite"},
            {"INFO", "Informations"}, //  "Info"
            {"INFO_MESSAGE", "Voulez-vous appliquer les paramètres RVB ou CMJN aux deux faces ?"}, // "Would you like to apply rgb or CMYK profile to both sides?"
            {"RGB", "   RVB   "},
            {"CMYK", " CMJN "},
            {"DEVLNK_PROF_IN_USE", "Profil Device Link utilisé"}, //"Device Link Profile In Use",
            {"Halftone Simulation", "Simulation du tramage"},
            {"Angle", "Angle"},
            {"Dot Shape Preview", "Forme du point"},
            {"Dot Shape", "Forme du point"},
            {"Frequency (LPI)", "Linéature (LPI)"},
            {"PostScript error in this dot shape function.", "Erreur PostScript dans cette fonction de forme du point"},
            {"Error: PostScript function", "Erreur : fonction PostScript"},
            {"Please enter a Postscript function for dot shape.", "Veuillez saisir une fonction PostScript pour la forme du point."},
    };

    /**
     * Returns the contents.
     */
    public Object[][] getContents() {
        // Returns the shared static array itself, not a copy. ListResourceBundle reads it the
        // first time a key is looked up on an instance and copies the pairs into its own map.
        // Changing the array afterwards does not affect an instance that has already loaded it,
        // but does affect instances created later. Code in the same package could make such
        // changes, since the field has package access.
        return contents;
    }
}
