/*
 * Fills the inherited two-dimensional string table m_tStrings with French interface text for the
 * ICC profile manager, one message per cell, addressed by a row that groups related texts and a
 * column within that group. All the work happens in the constructor. Java runs ICString's
 * initialisation first, so the table must already exist when this body overwrites the chosen
 * cells. The German subclass fills the same index pairs, so a cell's meaning is set by its
 * position and only the language changes between the two tables.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.iccmgr;

/**
 * Adds nothing but the constructor; every other member comes from ICString.
 */
public class ICFrench extends ICString
{
  public ICFrench()
    {
      // Row 0 holds two image resource paths rather than text; the German table uses the same two
      // paths, so the images do not change with the language.
      m_tStrings[0][0] = "plugins/uiservice/iccmgr/images/cm_iccmgr_u.jpg";
      m_tStrings[0][1] = "plugins/uiservice/iccmgr/images/cm_iccmgr_d.jpg";

      // The product label stays in English here and again in row 7, column 2.
      m_tStrings[1][0] = "Profile Manager";

      m_tStrings[2][0] = "Classe p\u00e9riph.";
      m_tStrings[2][1] = "Date de cr\u00e9ation";
      m_tStrings[2][2] = "Derni\u00e8re modif";
      m_tStrings[2][3] = "Copyright";
      m_tStrings[2][4] = "Version";

      m_tStrings[3][0] = "Enregistrer le profil";
      m_tStrings[3][1] = "T\u00e9l\u00e9chargement client r\u00e9ussi !";
      m_tStrings[3][2] = "T\u00e9l\u00e9chargement serveur r\u00e9ussi !";
      // Columns 3 and 4 both contain a {0} token and an embedded newline; the token has to be
      // replaced with the detail to show, such as the error text or the expected extension, before
      // the message reads correctly.
      m_tStrings[3][3] = "Profil ICC incorrect :\n{0}";
      m_tStrings[3][4] = "Les fichiers enregistr\u00e9s sans la bonne extension {0} peuvent devenir inutilisables.\nContinuer l'enregistrement ?";

      // Row 4 labels the default CMYK and RGB simulation methods and the RGB separation choice.
      m_tStrings[4][0] = "M\u00e9thode de simulation CMJN par d\u00e9faut";
      m_tStrings[4][1] = "M\u00e9thode de simulation RVB par d\u00e9faut";
      m_tStrings[4][2] = "S\u00e9paration RVB";
      m_tStrings[4][3] = "S\u00e9parer les donn\u00e9es RVB \u00e0 l'aide du profil suivant :";
      // Help
      m_tStrings[4][4] = "?";

      // Row 5 names device classes; columns 0 to 3 are translated, while columns 4 to 7 keep
      // identifier-like names that are identical in the German table.
      m_tStrings[5][0] = "Ensemble de lecture";
      m_tStrings[5][1] = "Moniteur";
      m_tStrings[5][2] = "Imprimante";
      m_tStrings[5][3] = "Liaison";
      m_tStrings[5][4] = "ColorSpace";
      m_tStrings[5][5] = "NamedColor";
      m_tStrings[5][6] = "Abstract";
      m_tStrings[5][7] = "ICLocalFile";

      // Row 6 holds short labels for a file-browsing view.
      m_tStrings[6][0] = "Nom & date";
      m_tStrings[6][1] = "Tous";
      m_tStrings[6][2] = "Parcourir";
      m_tStrings[6][3] = "Regarder ds";

      m_tStrings[7][0] = "Poste de travail";
      m_tStrings[7][1] = "Mon Fiery";
      m_tStrings[7][2] = "Profile Manager";

      m_tStrings[8][0] = "Description du profil";
      m_tStrings[8][1] = "Visible dans le pilote";
      // Columns 2 to 5 of row 8 report conflicting or duplicate settings and ask whether to
      // overwrite them.
      m_tStrings[8][2] = "Les param\u00e8tres suivants provoquent un conflit :";
      m_tStrings[8][3] = "Param\u00e8tre en double";
      m_tStrings[8][4] = "Le param\u00e8tre \"Dans le pilote avec communication unidirectionnelle, appara\u00eet sous le nom\" et/ou les param\u00e8tres du support sont d\u00e9j\u00e0 utilis\u00e9s. Voulez-vous remplacer les param\u00e8tres existants\u00a0?";
      m_tStrings[8][5] = "Le param\u00e8tre \"Appellation dans le pilote\" est d\u00e9j\u00e0 utilis\u00e9. Voulez-vous remplacer les param\u00e8tres existants\u00a0?";

      // Rows 9, 12 and 15 each hold a single identifier-like entry rather than French text, the
      // same as in the German table.
      m_tStrings[9][0] = "ICOutputFile";

      // Column 2 is set before column 1 here and in row 11; only the index pair decides which cell
      // is filled.
      m_tStrings[10][0] = "Profils de sortie";
      m_tStrings[10][2] = "Mode d'impression";
      m_tStrings[10][1] = "Donn\u00e9es de calibrage";

      m_tStrings[11][0] = "Param\u00e8tres du profil de sortie";
      m_tStrings[11][2] = "Utiliser Mode d'impression...";
      m_tStrings[11][1] = "Utiliser donn\u00e9es de calibrage...";

      m_tStrings[12][0] = "ICSimulationFile";

      m_tStrings[13][0] = "Profils de simulation";
      m_tStrings[13][1] = "Simulation du papier";
      m_tStrings[13][2] = "Activ\u00e9e";
      m_tStrings[13][3] = "D\u00e9sactiv\u00e9e";

      // Row 14 offers the input types a simulation profile can be the default for: RGB, CMYK or
      // both.
      m_tStrings[14][0] = "Valeur par d\u00e9faut pour...";
      m_tStrings[14][1] = "Entr\u00e9e RVB";
      m_tStrings[14][2] = "Entr\u00e9e CMJN";
      m_tStrings[14][3] = "Les deux";
      m_tStrings[14][4] = "Simuler couleur du papier";
      m_tStrings[14][5] = "Param\u00e8tres du profil de simulation";

      m_tStrings[15][0] = "ICSourceFile";

      m_tStrings[16][0] = "Param\u00e8tres du profil source RVB";

      m_tStrings[17][0] = "Profils source";

      m_tStrings[18][0] = "Supprimer";
      m_tStrings[18][1] = "Modifier";
      m_tStrings[18][2] = "Param. profil";
      m_tStrings[18][3] = "Souhaitez-vous vraiment supprimer ce profil?";
      m_tStrings[18][4] = "Erreur... Vous ne pouvez modifier qu'un seul profil \u00e0 la fois.";

      // Row 19 prompts for a profile description; column 0 states that duplicates are refused.
      m_tStrings[19][0] = "Entrez une nouvelle description de fichier. Les doublons ne sont pas autoris\u00e9s.";
      m_tStrings[19][1] = "Choisissez une nouvelle description.";
      m_tStrings[19][2] = "Profils ICC";

      m_tStrings[20][0] = "Entrez le nom du r\u00e9pertoire.";

      // Row 21 labels the colour settings: source, simulation and output profiles, rendering,
      // separation and the colour types.
      m_tStrings[21][0] = "Texte et images en noir 100 %";
      m_tStrings[21][1] = "Profils source";
      m_tStrings[21][2] = "Profils de simulation";
      m_tStrings[21][3] = "Profil de sortie";
      m_tStrings[21][4] = "Correspondance tons directs";
      m_tStrings[21][5] = "Rendu";
      m_tStrings[21][6] = "S\u00e9paration RVB";
      m_tStrings[21][7] = "Ton direct";
      m_tStrings[21][8] = "CMJN";
      m_tStrings[21][9] = "RVB";
      m_tStrings[21][10] = "Noir";
      m_tStrings[21][11] = "Param\u00e8tres couleur";

      // Row 22 holds every text of the Device Link profile dialog, from field labels to warnings
      // about missing or duplicate profiles.
      m_tStrings[22][0] = "Param\u00e8tres de profil Device Link";
      m_tStrings[22][1] = "Description du profil";
      m_tStrings[22][2] = "Profil Source RVB";
      m_tStrings[22][3] = "Profil de simulation CMJN";
      m_tStrings[22][4] = "Profil de sortie :";
      m_tStrings[22][5] = "Utiliser les courbes personnalis\u00e9es de profil de sortie";
      m_tStrings[22][6] = "Doublons de sources en entr\u00e9e et en sortie ";
      // The + only splits long literals across lines; constant strings are joined at compile time,
      // so the cell still holds one string.
      m_tStrings[22][7] = "La combinaison de profil source RVB et de profil de sortie est d\u00e9j\u00e0 utilis\u00e9e. "
                        + "Voulez-vous remplacer les param\u00e8tres existants ?";
      m_tStrings[22][8] = "La combinaison de profil de simulation CMJN et de profil de sortie est d\u00e9j\u00e0 utilis\u00e9e. "
                        + "Voulez-vous remplacer les param\u00e8tres existants ?";
      m_tStrings[22][9] = "Non affect\u00e9";
      m_tStrings[22][10] = "Device Link";
      m_tStrings[22][11] = "Si la profil source RVB ou le profil de sortie est \"Non affect\u00e9 \", "
                         + "ce profil Device Link ne peut pas \u00eatre utilis\u00e9.";
      m_tStrings[22][12] = "Si la profil de Simulation CMJN ou le profil de sortie est \"Non affect\u00e9 \", "
                         + "ce profil Device Link ne peut pas \u00eatre utilis\u00e9.";
      m_tStrings[22][13] = "Un profil source RVB est r\u00e9f\u00e9renc\u00e9 mais demeure introuvable.";
      m_tStrings[22][14] = "Un profil de simulation CMJN est r\u00e9f\u00e9renc\u00e9 mais demeure introuvable.";
      m_tStrings[22][15] = "Un profil de sortie est r\u00e9f\u00e9renc\u00e9 mais demeure introuvable.";
      m_tStrings[22][16] = "Informations";
      // Columns 17 to 19 are sentence subjects and column 20 completes a sentence about a missing
      // profile, so a message reads properly only when one subject is followed by column 20.
      m_tStrings[22][17] = "Le profil source RVB";
      m_tStrings[22][18] = "Profil de simulation CMJN ";
      m_tStrings[22][19] = "Profil de sortie";
      m_tStrings[22][20] = "est introuvable. "
                         + "Vous pouvez choisir un nouveau profil \u00e0 utiliser ou conserver \"Non affect\u00e9\" jusqu'au t\u00e9l\u00e9chargement du profil. "
                         + "Une fois t\u00e9l\u00e9charg\u00e9, le profil Device Link  sera automatiquement mis \u00e0 jour.";
      m_tStrings[22][21] = "Association Device Link";
      m_tStrings[22][22] = "Ce profil Device Link fait appel \u00e0 une combinaison de profils source et de sortie manquants d\u00e9j\u00e0 utilis\u00e9e par un autre profil. "
                         + "Si ces profils restent \"Non affect\u00e9s\", la mise \u00e0 jour des profils risque d'\u00e9chouer lors du t\u00e9l\u00e9chargement des profils auxquels il est fait appel. "
                         + "Voulez-vous affecter d'autres profils \u00e0 ce profil Device Link ?";

      // Row 23 labels an ignore action and the country, language and description fields.
      m_tStrings[23][0] = "Ignorer";
      m_tStrings[23][1] = "Pays";
      m_tStrings[23][2] = "Langue";
      m_tStrings[23][3] = "Description";
    }
}
