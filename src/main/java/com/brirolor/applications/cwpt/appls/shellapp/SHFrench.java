/*
 * Fills the inherited table m_tStrings with French wording so that slot positions match the other
 * language classes. Rows 0 to 3 are written one after another, ii counting slots within the
 * current row and starting again at 0 for each; row 1 stops at slot 11 and resumes at 14. Since
 * each line takes the next slot, a missing or extra line here would shift every later string in
 * that row.
 */
package com.brirolor.applications.cwpt.appls.shellapp;

/**
 * French strings for the client app.
 *  
 */
public class SHFrench extends SHString {

  //**************************************
  // Constructor
  //**************************************
  public SHFrench() {
    // ii is the running slot index; each row header sets it back to 0.
    int ii = 0; // Used to simplify the lines of code below.

    //******************* Application *******************************
    ii = 0;
      m_tStrings[0][ii++] = "ColorWise Pro Tools"; // Do not localize this string   //$NON-NLS-1$
    
    //******************* SHLogin *******************************
    ii = 0;
      // Takes its value from slot 0 of row 0, set just above, rather than from a literal.
      m_tStrings[1][ii++] = m_tStrings[0][0];
      m_tStrings[1][ii++] = "A propos de"; 
      m_tStrings[1][ii++] = "Copyright (c) 2004";                 
      m_tStrings[1][ii++] = "Tous droits r\u00e9serv\u00e9s.";                 
      m_tStrings[1][ii++] = "Le service ";
      // The {0} and {1} tokens are left untouched; all the language classes have them in this
      // slot.
      m_tStrings[1][ii++] = "Le service {0} est actuellement utilis\u00e9 par \"{1}\".";  
      m_tStrings[1][ii++] = "Le service {0} est en cours d'utilisation."; 
      m_tStrings[1][ii++] = "Le serveur {0} ne peut pas r\u00e9pondre \u00e0 la demande de ColorWise Pro Tools.\nIl se peut qu'il ne fonctionne pas ou qu'il soit occup\u00e9 par le traitement d'une t\u00e2che.\nVous perdrez les informations qui n'ont pas \u00e9t\u00e9 sauvegard\u00e9es dans cette session. Souhaitez-vous continuer ?"; 
      m_tStrings[1][ii++] = "Mise \u00e0 jour n\u00e9cessaire ";
      m_tStrings[1][ii++] = "Fichier"; 
      m_tStrings[1][ii++] = "Outils"; 
      m_tStrings[1][ii++] = "Aide"; 
      // 11 
      ii = 14; //<<<----
      // The reset of ii above makes this slot 14, leaving slots 12 and 13 of row 1 unwritten by
      // this constructor.
      m_tStrings[1][ii++] = "Profiler.."; //$NON-NLS-1$
      m_tStrings[1][ii++] = "Spot-On...";//$NON-NLS-1$
      m_tStrings[1][ii++] = "Color Setup..."; //$NON-NLS-1$
      m_tStrings[1][ii++] = "Aide de ColorWise Pro Tools"; //$NON-NLS-1$
      m_tStrings[1][ii++] = "A propos de ColorWise Pro Tools"; //$NON-NLS-1$

    //******************* SHAboutDlg *******************************
    ii = 0;
      m_tStrings[2][ii++] = "Northwind ColorWise\u00ae Pro Tools 3"; 
      m_tStrings[2][ii++] = "Copyright \u00a9 2007 \nNorthwind Labs Ltd. \nTous droits r\u00e9serv\u00e9s."; //$NON-NLS-1$
      m_tStrings[2][ii++] = "Ce produit peut \u00eatre prot\u00e9g\u00e9 par un ou plusieurs des brevets am\u00e9ricains suivants\u00a0: \n{0}"; //$NON-NLS-1$
      m_tStrings[2][ii++] = "Attention : Ce programme informatique est prot\u00e9g\u00e9 par la l\u00e9gislation sur les droits d'auteur et par des trait\u00e9s internationaux. Sa reproduction ou sa distribution, m\u00eame partielle, peut entra\u00eener des peines de droit civil et p\u00e9nal s\u00e9v\u00e8res, et fera l'objet des poursuites pr\u00e9vues par la loi.";  //$NON-NLS-1$
      m_tStrings[2][ii++] = " Edition"; //$NON-NLS-1$

    //******************* SHServerStatusDlg *******************************
    ii = 0;
      m_tStrings[3][ii++] = "Serveur"; //$NON-NLS-1$
      m_tStrings[3][ii++] = "Statut"; //$NON-NLS-1$
      m_tStrings[3][ii++] = "Statut du serveur";  //$NON-NLS-1$
      m_tStrings[3][ii++] = "Un serveur ne r\u00e9pond pas soit parce qu'il ne fonctionne pas, soit parce qu'il est occup\u00e9 par le traitement d'une t\u00e2che.";
      m_tStrings[3][ii++] = "Arr\u00eater"; //$NON-NLS-1$
      m_tStrings[3][ii++] = "Pas de r\u00e9ponse"; //$NON-NLS-1$
      // Slot 6 of row 3; the {0} token matches the other translations.
      m_tStrings[3][ii++] = "Connexion avec {0} perdue."; //$NON-NLS-1$

  }
}
