/*
 * Fills the inherited two-dimensional table m_tStrings with Brazilian Portuguese text, one row per
 * area of the client and one slot per message. Each of the four rows is written in order from slot
 * 0 upward, with ii as the running slot index, so a string's position, not its wording, ties it to
 * its slot. The other language classes fill the same slots in the same order, so adding or moving
 * a line here shifts every later slot of that row.
 */
package com.brirolor.applications.cwpt.appls.shellapp;

/**
 * Brazilian Portuguese strings the client app.
 *  
 */
public class SHBrPortuguese extends SHString {

  //**************************************
  // Constructor
  //**************************************
  public SHBrPortuguese() {
    // ii is reset to 0 before every row so each row starts at slot 0.
    int ii = 0; // Used to simplify the lines of code below.


    //******************* Application *******************************
    ii = 0;
      m_tStrings[0][ii++] = "ColorWise Pro Tools"; // Do not localize this string   //$NON-NLS-1$
    
    //******************* SHLogin *******************************
    ii = 0;
      // Copies slot 0 of row 0, so row 0 must be filled first; if the two blocks were swapped,
      // this slot would get whatever row 0 held beforehand.
      m_tStrings[1][ii++] = m_tStrings[0][0];
      m_tStrings[1][ii++] = "Sobre";
      m_tStrings[1][ii++] = "Copyright (c) 2004";                 
      m_tStrings[1][ii++] = "Todos os direitos reservados.";                 
      m_tStrings[1][ii++] = "O servi\u00e7o ";
      // The {0} and {1} tokens stay as they are in each language's version of this slot; only the
      // words around them are translated.
      m_tStrings[1][ii++] = "O servi\u00e7o {0} est\u00e1 sendo usado atualmente por \"{1}\".";  
      m_tStrings[1][ii++] = "O servi\u00e7o {0} est\u00e1 sendo usado atualmente."; 
      m_tStrings[1][ii++] = "O servidor {0} n\u00e3o pode responder \u00e0 solicita\u00e7\u00e3o do ColorWise Pro Tools.\nEle pode estar desativado ou ocupado processando uma tarefa.\nVoc\u00ea perder\u00e1 todas as informa\u00e7\u00f5es n\u00e3o salvas nessa sess\u00e3o. Continuar?";
      m_tStrings[1][ii++] = "Necess\u00e1rio para atualizar ";
      m_tStrings[1][ii++] = "Arquivo"; 
      m_tStrings[1][ii++] = "Ferramentas"; 
      m_tStrings[1][ii++] = "Ajuda"; 
      // 11 
      ii = 14;//<<<----
      // The jump of ii to 14 skips slots 12 and 13, so this string lands in slot 14 and the five
      // lines here fill slots 14 to 18; this constructor writes nothing to 12 and 13.
      m_tStrings[1][ii++] = "Profiler.."; //$NON-NLS-1$
      m_tStrings[1][ii++] = "Spot-On...";//$NON-NLS-1$
      m_tStrings[1][ii++] = "Color Setup..."; //$NON-NLS-1$
      m_tStrings[1][ii++] = "Ajuda do ColorWise Pro Tools"; //$NON-NLS-1$
      m_tStrings[1][ii++] = "Sobre o ColorWise Pro Tools"; //$NON-NLS-1$

    //******************* SHAboutDlg *******************************
    ii = 0;
      m_tStrings[2][ii++] = "Northwind ColorWise\u00ae Pro Tools 3"; 
      m_tStrings[2][ii++] = "Copyright \u00a9 2007 \nNorthwind Labs Ltd. \nTodos os direitos reservados."; //$NON-NLS-1$
      m_tStrings[2][ii++] = "Este produto pode estar protegido por uma ou mais das seguintes patentes americanas:: \n{0}"; //$NON-NLS-1$
      m_tStrings[2][ii++] = "Aviso: Este programa de computador \u00e9 protegido por lei de copyright e tratados internacionais. A reprodu\u00e7\u00e3o ou distribui\u00e7\u00e3o n\u00e3o autorizada deste programa, ou de qualquer parte dele, resultar\u00e1 em severas puni\u00e7\u00f5es civis e criminais, e os infratores ser\u00e3o punidos sob a m\u00e1xima extens\u00e3o poss\u00edvel dentro da lei.";  //$NON-NLS-1$
      m_tStrings[2][ii++] = " Edi\u00e7\u00e3o"; //$NON-NLS-1$

    //******************* SHServerStatusDlg *******************************
    ii = 0;
      // Row 3 gets seven slots, 0 to 6, and slot 6 holds a {0} token like the matching slot in the
      // other languages.
      m_tStrings[3][ii++] = "Servidor"; //$NON-NLS-1$
      m_tStrings[3][ii++] = "Status"; //$NON-NLS-1$
      m_tStrings[3][ii++] = "Status do servidor";  //$NON-NLS-1$
      m_tStrings[3][ii++] = "Um servidor que n\u00e3o est\u00e1 respondendo pode estar inoperacional ou processando uma tarefa.";
      m_tStrings[3][ii++] = "Terminar"; //$NON-NLS-1$
      m_tStrings[3][ii++] = "N\u00e3o respondendo"; //$NON-NLS-1$
      m_tStrings[3][ii++] = "A conex\u00e3o com o {0} foi perdida."; //$NON-NLS-1$

  }
}
