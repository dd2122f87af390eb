/*
 * Fills the inherited m_tStrings table, indexed by group and then by entry, with Spanish text when
 * constructed. Group 0 holds the window title. Group 1 holds the about box, notices and menu
 * labels, group 2 the start-up notice, and group 3 the server status dialog strings. Entry [1][0]
 * copies [0][0], so the title must be assigned first.
 */
package com.brirolor.applications.cwpt.appls.shellapp;

/**
 * Resource for Spanish.
 */
public class SHSpanish extends SHString {
	// {{INIT_CONTROLS
	public SHSpanish() {
		// Main window title.
		m_tStrings[0][0]		  ="ColorWise Pro Tools";
		
		// About box.
		m_tStrings[1][0]=m_tStrings[0][0];
		m_tStrings[1][1] ="Acerca de";
		m_tStrings[1][2]="Copyright (c) 2004";
		m_tStrings[1][3]="Reservados todos los derechos.";
		
		// Notification that a server is being used.
		m_tStrings[1][4]="El servicio ";
		// {0} is the service and {1} the quoted user of it; the quotes are escaped inside the
		// literal.
		m_tStrings[1][5]=
		
		"El servicio {0} est\u00e1 siendo utilizado por \"{1}\".";
		m_tStrings[1][6]="El servicio {0} se est\u00e1 utilizando.";
			
		// Unresponsive server warning and update notice.
		m_tStrings[1][7]="El servidor {0} no puede responder a la petici\u00f3n de ColorWise Pro Tools.\nEs posible que est\u00e9 apagado o que est\u00e9 procesando un trabajo.\nPerder\u00e1 toda la informaci\u00f3n que no haya guardado en esta sesi\u00f3n. \u00bfDesea continuar?";
		// Ends with a space that is part of the stored value.
		m_tStrings[1][8]="Es necesario actualizar ";

		
		
		// Menus, commands and buttons
		m_tStrings[1][9]="Archivo";
		m_tStrings[1][10]="Herramientas";
		m_tStrings[1][11]="Ayuda";		
	
		// Entries 12 and 13 of group 1 are left at whatever SHString gives them.
		m_tStrings[1][14]="Profiler..";
		m_tStrings[1][15]="Spot-On...";		
        m_tStrings[1][16]="Color Setup...";
		m_tStrings[1][17]="Ayuda de ColorWise Pro Tools";
		m_tStrings[1][18]="Acerca de ColorWise Pro Tools";
	
		
		// Multilingual nag page.
		m_tStrings[2][0]="Acme ColorWise\u00ae Pro Tools 3";
		// The embedded newlines split the notice across lines.
		m_tStrings[2][1]="Copyright \u00a9 2007 \nAcme Graphics, Inc. \nReservados todos los \nderechos.";
		m_tStrings[2][2]="Este producto puede estar protegido por una o varias de las siguientes patentes de los EE.UU.: \n{0}";
		m_tStrings[2][3]="Advertencia: Este programa de computadora est\u00e1 protegido por las leyes del copyright y tratados internacionales. La reproducci\u00f3n o distribuci\u00f3n no autorizadas de este programa o de cualquier parte del mismo puede dar lugar a graves penalizaciones civiles y criminales y se perseguir\u00e1 hasta el m\u00e1ximo que permita la ley.";
		// The leading space is part of the stored value.
		m_tStrings[2][4]=" Edici\u00f3n";
	
		// Server status dialog.
		m_tStrings[3][0] = "Servidor";
		// SHServerStatusDlg uses "Servidor" and "Estado" as its column headings, and entries 2 to
		// 5 as the title, message, button and unresponsive status, by position.
		m_tStrings[3][1] = "Estado";
		m_tStrings[3][2] = "Estado del servidor";
		m_tStrings[3][3] = "Los servidores que no responden pueden estar apagados o pueden esta procesando un trabajo.";
		m_tStrings[3][4] = "Terminar";
		m_tStrings[3][5] = "No responde";
		// {0} is a placeholder; the status dialog does not read this entry.
		m_tStrings[3][6] = "Conexi\u00f3n perdida con {0}.";
	}
	// }}
}
