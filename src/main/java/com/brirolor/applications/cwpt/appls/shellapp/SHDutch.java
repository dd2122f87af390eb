/*
 * Loads the Dutch wording into the inherited table m_tStrings: row 0 holds the one untranslated
 * name, row 1 twelve strings in slots 0 to 11 and five more in slots 14 to 18, row 2 five strings
 * and row 3 seven. Each line writes at slot ii and then moves ii on, so the order of the lines is
 * the slot layout, and it matches the order used by the other language classes line for line.
 */
package com.brirolor.applications.cwpt.appls.shellapp;

/**
 * Dutch strings for the client app.
 *  
 */
public class SHDutch extends SHString {

  //**************************************
  // Constructor
  //**************************************
  public SHDutch() {
    // ii only serves as the write cursor; setting it to 0 at each row header restarts the count
    // for that row.
    int ii = 0; // Used to simplify the lines of code below.


    //******************* Application *******************************
    ii = 0;
      m_tStrings[0][ii++] = "ColorWise Pro Tools"; // Do not localize this string   //$NON-NLS-1$
    
    //******************* SHLogin *******************************
    ii = 0;
      // Reuses the name stored one row up instead of repeating the literal, which only works
      // because row 0 is filled before row 1.
      m_tStrings[1][ii++] = m_tStrings[0][0];
      m_tStrings[1][ii++] = "Info";
      m_tStrings[1][ii++] = "Copyright (c) 2004";                 
      m_tStrings[1][ii++] = "Alle rechten voorbehouden.";                 
      m_tStrings[1][ii++] = "De service ";
      // Keep {0} and {1} in the translation exactly as here; every language class carries both
      // tokens in this slot.
      m_tStrings[1][ii++] = "De service {0} wordt op dit moment gebruikt door \"{1}\".";  
      m_tStrings[1][ii++] = "De service {0} wordt op dit moment gebruikt."; 
      m_tStrings[1][ii++] = "Server {0} kan niet reageren op de aanvraag van ColorWise Pro Tools.\nDe server is mogelijk uitgeschakeld of bezig met het verwerken van een taak.\nAlle niet-opgeslagen gegevens in deze sessie gaan verloren. Wilt u doorgaan?";
      m_tStrings[1][ii++] = "Bijwerken vereist ";
      m_tStrings[1][ii++] = "Bestand"; 
      m_tStrings[1][ii++] = "Gereedschappen"; 
      m_tStrings[1][ii++] = "Help"; 
      // 11 
      ii = 14;//<<<----
      // Slot 14: the reset of ii just above skips slots 12 and 13, which no line of this
      // constructor fills.
      m_tStrings[1][ii++] = "Profiler.."; //$NON-NLS-1$
      m_tStrings[1][ii++] = "Spot-On..."; //$NON-NLS-1$
      m_tStrings[1][ii++] = "Color Setup..."; //$NON-NLS-1$
      m_tStrings[1][ii++] = "ColorWise Pro Tools Help"; //$NON-NLS-1$
      m_tStrings[1][ii++] = "Info over ColorWise Pro Tools"; //$NON-NLS-1$

    //******************* SHAboutDlg *******************************
    ii = 0;
      m_tStrings[2][ii++] = "Northwind ColorWise\u00ae Pro Tools 3"; 
      m_tStrings[2][ii++] = "Copyright \u00a9 2007 \nNorthwind Labs Ltd. \nAlle rechten voorbehouden."; //$NON-NLS-1$
      // The accented letters are written as Unicode escapes, which the compiler resolves before
      // parsing the string.
      m_tStrings[2][ii++] = "Dit product kan beschermd zijn door \u00e9\u00e9n of meer van de volgende Amerikaanse octrooien: \n{0}"; //$NON-NLS-1$
      m_tStrings[2][ii++] = "Waarschuwing: Dit computerprogramma is beschermd door het auteursrecht en door internationale verdragen. Onrechtmatige verveelvoudiging of distributie van dit programma, of een gedeelte ervan, zal met alle beschikbare juridische middelen worden bestreden en kan leiden tot zeer zware straffen.";  //$NON-NLS-1$
      m_tStrings[2][ii++] = " Editie"; //$NON-NLS-1$

    //******************* SHServerStatusDlg *******************************
    ii = 0;
      // Row 3's seven strings end with a {0} message in slot 6.
      m_tStrings[3][ii++] = "Server"; //$NON-NLS-1$
      m_tStrings[3][ii++] = "Status"; //$NON-NLS-1$
      m_tStrings[3][ii++] = "Serverstatus";  //$NON-NLS-1$
      m_tStrings[3][ii++] = "Een server die niet reageert is mogelijk uitgeschakeld of bezig met het verwerken van een taak.";
      m_tStrings[3][ii++] = "Afsluiten"; //$NON-NLS-1$
      m_tStrings[3][ii++] = "Reageert niet"; //$NON-NLS-1$
      m_tStrings[3][ii++] = "De verbinding met {0} is verbroken."; //$NON-NLS-1$

  }
}
