/*
 * Writes the German strings into m_tStrings, inherited from SHString, in four blocks, one per row.
 * Each assignment stores at slot ii and then adds one, so the lines of a block map to slots 0, 1,
 * 2 and so on, except that row 1 continues at slot 14 after slot 11. The slot order matches the
 * other language classes line for line, so a translation change belongs on the same line position
 * in every one of them.
 */
package com.brirolor.applications.cwpt.appls.shellapp;

/**
 * German strings for the client app.
 *  
 */
public class SHGerman extends SHString {

  //**************************************
  // Constructor
  //**************************************
  public SHGerman() {
    // ii is reused as the slot counter for all four rows and reset to 0 before each.
    int ii = 0; // Used to simplify the lines of code below.


    //******************* Application *******************************
    ii = 0;
      m_tStrings[0][ii++] = "ColorWise Pro Tools"; // Do not localize this string   //$NON-NLS-1$
    
    //******************* SHLogin *******************************
    ii = 0;
      // Same value as row 0 slot 0; this line depends on row 0 being filled first.
      m_tStrings[1][ii++] = m_tStrings[0][0];
      m_tStrings[1][ii++] = "Info";
      m_tStrings[1][ii++] = "Copyright (c) 2004";                 
      m_tStrings[1][ii++] = "Alle Rechte vorbehalten.";                 
      m_tStrings[1][ii++] = "Dieser Dienst ";
      // Only the words around {0} and {1} are translated; both tokens appear in this slot in every
      // language class.
      m_tStrings[1][ii++] = " Dieser Dienst {0} wird benutzt von \"{1}\"."; //$NON-NLS-1$
      m_tStrings[1][ii++] = " Dieser Dienst {0} wird benutzt."; //$NON-NLS-1$
      m_tStrings[1][ii++] = "Der Server {0} kann auf die Anforderung der ColorWise Pro Tools nicht reagieren.\nEr ist u.U. ausgeschaltet oder belegt.\nIn dieser Sitzung noch nicht gesicherte Daten gehen verloren. Wollen Sie dennoch fortfahren?"; 
      m_tStrings[1][ii++] = "Update erforderlich ";
      m_tStrings[1][ii++] = "Datei"; 
      m_tStrings[1][ii++] = "Tools"; 
      m_tStrings[1][ii++] = "Hilfe"; 
      // 11 
      ii = 14; //<<<----
      // Lands in slot 14 because of the jump above; slots 12 and 13 of row 1 are not written here.
      m_tStrings[1][ii++] = "Profiler.."; //$NON-NLS-1$
      m_tStrings[1][ii++] = "Spot-On...";//$NON-NLS-1$
      m_tStrings[1][ii++] = "Color Setup..."; //$NON-NLS-1$
      m_tStrings[1][ii++] = "Hilfe zu ColorWise Pro Tools";//$NON-NLS-1$
      m_tStrings[1][ii++] = "Info \u00fcber ColorWise Pro Tools";//$NON-NLS-1$

    //******************* SHAboutDlg *******************************
    ii = 0;
      m_tStrings[2][ii++] = "Northwind ColorWise\u00ae Pro Tools 3"; 
      m_tStrings[2][ii++] = "Copyright \u00a9 2007 \nNorthwind Labs Ltd. \nAlle Rechte vorbehalten."; //$NON-NLS-1$
      m_tStrings[2][ii++] = "F\u00fcr dieses Produkt k\u00f6nnen ein oder mehrere der folgenden US-Patente gelten: \n{0}"; //$NON-NLS-1$
      m_tStrings[2][ii++] = "Warnung: Dieses Computerprogramm ist durch Copyright und internationale Vereinbarungen urheberrechtlich gesch\u00fctzt. Die unberechtigte Reproduktion oder Weitergabe dieses Programms oder Teilen davon kann im weitestm\u00f6glichen Rahmen zivil- und strafrechtlich verfolgt werden.";  //$NON-NLS-1$
      m_tStrings[2][ii++] = " Edition"; //$NON-NLS-1$

    //******************* SHServerStatusDlg *******************************
    ii = 0;
      m_tStrings[3][ii++] = "Server"; //$NON-NLS-1$
      m_tStrings[3][ii++] = "Status"; //$NON-NLS-1$
      m_tStrings[3][ii++] = "Serverstatus";  //$NON-NLS-1$
      m_tStrings[3][ii++] = "Ein Server, der nicht reagiert, kann ausgeschaltet oder belegt sein.";
      m_tStrings[3][ii++] = "Beenden"; //$NON-NLS-1$
      m_tStrings[3][ii++] = "Keine Reaktion"; //$NON-NLS-1$
      // Last slot written, slot 6 of row 3, with the {0} token kept from the other versions.
      m_tStrings[3][ii++] = "Die Verbindung zu {0} ging verloren."; //$NON-NLS-1$

  }
}
