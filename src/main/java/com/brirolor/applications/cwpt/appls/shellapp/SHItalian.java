package com.brirolor.applications.cwpt.appls.shellapp;

/*
 * This class contains string data required for Shell Services in the Italian
 * language.
 *
 */
public class SHItalian extends SHString {
	/**
	 * Fills the inherited table as [group][index]. Callers look strings up by these positions, so
	 * each index must mean the same thing in every language class.
	 */
	public SHItalian() {
		m_tStrings[0][0] = "ColorWise Pro Tools";// Title

		/* Group about */
		m_tStrings[1][0] = m_tStrings[0][0];// About
		m_tStrings[1][1] = "Informazioni su";// Author
		m_tStrings[1][2] = "Copyright (c) 2004";// Copyright
		m_tStrings[1][3] = "Tutti i diritti riservati.";// All rights reserved.
		m_tStrings[1][4] = "Il servizio ";// The Service
		// {0} and {1} are numbered placeholders. A translation may move them within the sentence,
		// but it must keep both of them.
		m_tStrings[1][5] = "Il servizio {0} \u00e8 al momento usato da \"{1}\".";
		//Service {0} is already in use by "{1}".
		m_tStrings[1][6] = "Il servizio {0} \u00e8 gi\u00e0 usato al momento.";
		//{0} is already in use.
		m_tStrings[1][7] = "Il server {0} non pu\u00f2 rispondere alla richiesta di ColorWise Pro Tools.\nPotrebbe essere inattivo o occupato nell'elaborazione di un lavoro.\nLe informazioni non salvate in questa sessione verranno perse. Continuare?";
		//"The server {0} can not respond to the request from ColorWise Pro Tools.\nIt may be down or busy processing a job.\nYou will lose any unsaved information in this session. Continue?";      
	    m_tStrings[1][8] = "Da aggiornare ";
		// Need to update
		/* Menus */
		m_tStrings[1][9] = "File";// File
		m_tStrings[1][10] = "Strumenti";// Tools
		m_tStrings[1][11] = "?";

		// Entries 12 and 13 of group 1 are not assigned in this constructor.
		m_tStrings[1][14] = "Profiler..";
		m_tStrings[1][15] = "Spot-On...";

        m_tStrings[1][16] = "Color Setup...";

		/* Tool tips */
		m_tStrings[1][17] = "Guida di ColorWise Pro Tools"; //"ColorWise Pro Tools Help";
		m_tStrings[1][18] = "Informazioni su ColorWise Pro Tools"; //"About ColorWise Pro Tools";

        /*Group REBRANDING*/  
        m_tStrings[2][0] =  "EFI ColorWise\u00AE Pro Tools 3";// Product name
        // Each embedded \n starts a new line, so this text shows on three lines.
        m_tStrings[2][1] ="Copyright \u00A9 2007 \nElectronics For Imaging, Inc. \nTutti i diritti riservati.";
        // {0} receives the patent list on its own line after the \n.
        m_tStrings[2][2] = "Questo prodotto pu\u00f2 essere protetto da uno o pi\u00f9 dei seguenti brevetti USA: \n{0}";
        // U.S. Patent #: {0}
        m_tStrings[2][3] = "Avvertenza: Questo programma \u00e8 tutelato dalle leggi sul copyright e dalle disposizioni dei trattati internazionali. La riproduzione o la distribuzione non autorizzata di questo programma, o di una parte di esso, sar\u00e0 perseguibile civilmente e penalmente. ";
        m_tStrings[2][4] = " Edizione"; //" Edition"

		/* Group Server Status */
		m_tStrings[3][0] = "Server";	// Server
		m_tStrings[3][1] = "Stato";	// Status
		m_tStrings[3][2] = "Stato del server";//"Server Status"
		m_tStrings[3][3] = "Se un server non risponde, vuol dire che \u00e8 inattivo o che \u00e8 occupato nell'elaborazione di un lavoro.";
            //"A server that is not responding may be down or busy processing a job.";
		m_tStrings[3][4] = "Terminare";	// Terminate
		m_tStrings[3][5] = "Non risponde";	// Not Responding
				                                               											
		m_tStrings[3][6] = "Perso collegamento con {0}.";
				//Lost connection to {0}.          
		
		return;
	}
}
