/*
 * Runs a print command by choosing a page handler from the page type in the CBPrintOptions, then
 * letting that handler gather options and call the Flamingo API. The PageHandler base class copies
 * pieces of the print options (paper, dataset, client, profile and special options, and the copy
 * count) into fields, and two abstract hooks let each subclass choose which pieces it needs and
 * which API print method it calls. Patch pages print through printMeasPage, comparison pages
 * through printComparisonPage, and user pages reuse the comparison option flow but skip paper
 * options and call printUserPage. The special options must be loaded before paper and profile
 * options are built, because both of those scan them.
 */
package com.brirolor.applications.cwpt.plugins.server.flamingo.cmdhandler;

import com.brirolor.applications.cwpt.plugins.server.CBPrintOptions;
import com.brirolor.applications.cwpt.plugins.server.CBServerChannel;
import com.brirolor.applications.cwpt.plugins.server.CBServerCmdHandler;
import com.brirolor.applications.cwpt.plugins.server.flamingo.CBFlamingoAPIException;
import com.brirolor.applications.cwpt.plugins.server.flamingo.CBFlamingoAPIIntf;
import com.brirolor.applications.cwpt.plugins.server.flamingo.CBFlamingoKey;
import com.brirolor.applications.cwpt.util.datasrv.EFDataServerException;
import com.brirolor.applications.cwpt.util.datasrv.EFDataSpec;
import com.brirolor.applications.cwpt.util.notify.EFEvent;

import java.util.Enumeration;
import java.util.Vector;

/**
 * Print command handler. The command parameter is a CBPrintOptions object
 * whose page type selects the page to print:
 *
 * <ul>
 * <li>1 - patch page
 * <li>2 - comparison page
 * <li>3 - user page
 * </ul>
 */
public class CBFlamPrintCmdHdlr extends CBServerCmdHandler {
    private static final String 	DEBUG_CLASS  		= "CBFlamPrintCmdHdlr";
	private static final boolean 	DBGMSG_ENABLED  	= false;
	private static final boolean 	DUMP_DATA_ENABLED  	= false;

	/**
	 * Page handling base class.
	 */
	abstract public class PageHandler  {
		/**
		 * Set from the constructor argument; UserPageHandler overwrites it with 3 after the
		 * comparison constructor has stored 2.
		 */
		int				m_iPageType;
		CBFlamingoAPIIntf 	m_tAPI;
		CBPrintOptions 		m_tPrintOpts;
		/**
		 * Built by getPaperOpts as a list of server keys and option strings for the API; it stays
		 * null when paper options are absent or never read.
		 */
		Vector 				m_tAPIPrintOpts;
		/**
		 * The paper option spec whose data class is 106; its server key becomes the page type that
		 * patch printing passes to the API.
		 */
		EFDataSpec			m_tPageType;
		Vector				m_tDataOpts;
		Vector				m_tPPDOpts;
		Vector				m_tProfileOpts;
		/**
		 * Filled by getSpecialOpts. getPaperOpts and getProfileOpts merge entries from it only if
		 * it has already been loaded, so the order of the getter calls matters.
		 */
		Vector				m_tSpecialOpts;
		int					m_tNumCopies;
		String     			m_sPrintName;
		
		public PageHandler(int iPageType, CBPrintOptions tOpts)  {
			m_iPageType = iPageType;
			m_tPrintOpts = tOpts;
			m_tAPI = null;
			m_sPrintName = null;
		}

		public CBPrintOptions getPrintOpts() {
			return m_tPrintOpts;
		}

		public CBFlamingoAPIIntf getCommandAPI() {
			return m_tAPI;
		}

		public void setCommandAPI(CBFlamingoAPIIntf tAPI) {
			m_tAPI = tAPI;
		}

		public EFDataSpec doPrint() throws EFDataServerException {
			// This calls the inner getCommandAPI, which returns the value given to setCommandAPI,
			// so the check catches a channel that supplied no API.
			m_tAPI = getCommandAPI();
			if (m_tAPI == null) {
				throwCommandFailedException(null, "");
			}
			// Each subclass fills the option fields here before the API call; an invalid or
			// missing required option throws before anything is printed.
			getAPIPrintOptions();
			try {
				doAPIPrint();
			} catch (CBFlamingoAPIException e)  {
				// TODO: check error code for more information
				throwCommandFailedException(e, "");
			}
			// The print name is whatever the last API print call returned; it stays null if no
			// print call ran.
			return new EFDataSpec("", 901, m_sPrintName, null);
		}

		protected abstract void getAPIPrintOptions() throws EFDataServerException;

		protected abstract void doAPIPrint() throws CBFlamingoAPIException;

		/**
		 * Returns the print options' data spec. When bRequired is true, a null spec is reported as
		 * invalid command parameters.
		 */
		protected EFDataSpec getPageSpec(boolean bRequired) throws EFDataServerException {
			EFDataSpec tSpec = m_tPrintOpts.getDataSpec();
			if (bRequired && tSpec == null) {
				throwInvalCommandParmsException(null, "");
			}
			return tSpec;
		}
		
		/**
		 * Get paper options.
		 * @param bRequired
		 * @throws EFDataServerException
		 */
		protected void getPaperOpts(boolean bRequired) throws EFDataServerException {
			// If the options are absent and not required, the method returns early and
			// m_tAPIPrintOpts keeps its previous value.
			Vector tSvrPrOpts = m_tPrintOpts.getPaperOptions();
			
			if (bRequired && tSvrPrOpts == null) {
				throwInvalCommandParmsException(null, "");
			}
			if (tSvrPrOpts == null) {
				return;
			}

			m_tAPIPrintOpts = new Vector();
			
			Enumeration tEnum = tSvrPrOpts.elements();
			while (tEnum.hasMoreElements()) {
				EFDataSpec tSvrOptSpec = (EFDataSpec) tEnum.nextElement();
				if (tSvrOptSpec != null) {					
					// Specs of data class 106 are held back as the page type instead of being sent
					// as print options. When several are present, the last one wins.
					if (tSvrOptSpec.getDataClass() == 106) {
						m_tPageType = tSvrOptSpec;
					} else {
						m_tAPIPrintOpts.addElement(tSvrOptSpec
								.getServerKey());
					}
				}
			}
			
			// Instrument options are cast to String and appended after the paper option keys.
			Vector opts = m_tPrintOpts.getInstrumentOpts();
		    if(opts != null && opts.size() > 0) {
		    	Enumeration tEnum1 = opts.elements();
				while (tEnum1.hasMoreElements()) {
					String key = (String)tEnum1.nextElement();
					m_tAPIPrintOpts.addElement(key);
				}
		    }
		   
			if (m_tSpecialOpts != null) {
				for (int indx = 0; indx < m_tSpecialOpts.size(); indx++){
					String SpecialOption =null;					
				    if (m_tSpecialOpts.elementAt(indx) instanceof String) {
				      SpecialOption = (String) m_tSpecialOpts.elementAt(indx);
				    } else if (m_tSpecialOpts.elementAt(indx) instanceof EFDataSpec) {
				      SpecialOption = ((EFDataSpec) m_tSpecialOpts.elementAt(indx)).getServerKey();
				    }
			       // A PATTERN_NUM entry is appended as the original element, which may be an
			       // EFDataSpec, while an ADVOPTS= entry is appended as its key string. A key that
			       // contains both substrings is appended twice.
			       if (SpecialOption.indexOf("PATTERN_NUM") != -1) {
				      m_tAPIPrintOpts.addElement(m_tSpecialOpts.elementAt(indx));
				    } 
				    if (SpecialOption.indexOf("ADVOPTS=") != -1) {
				      m_tAPIPrintOpts.addElement(SpecialOption);
				    } 
				}
			}
				
		}
		
		/**
		 * Get dataset print options.
		 * @param bRequired
		 * @throws EFDataServerException
		 */
		protected void getDSPrintOpts(boolean bRequired) throws EFDataServerException {
			// Stored as given; a null result throws only when bRequired is true.
			m_tDataOpts = m_tPrintOpts.getDatasetOptions();
			if (bRequired && m_tDataOpts == null) {
				throwInvalCommandParmsException(null, "");
			}
		}
		

		/**
		 * Get PPD options.
		 * @param bRequired
		 * @throws EFDataServerException
		 */
		protected void getPPDOpts(boolean bRequired) throws EFDataServerException {	
			m_tPPDOpts = m_tPrintOpts.getClientOptions();
			if (bRequired && m_tPPDOpts == null) {
				throwInvalCommandParmsException(null, "");
			}
		}

		/**
		 * Get profile options.
		 * @param bRequired
		 * @throws EFDataServerException
		 */
		protected void getProfileOpts(boolean bRequired) throws EFDataServerException {
			// When absent and not required, m_tProfileOpts keeps its previous value, which is null
			// on a new handler.
			Vector tProfileOpts =  m_tPrintOpts.getProfileOptions();
			
			// Verify that something was retrieved
			if (bRequired && tProfileOpts == null) {
				throwInvalCommandParmsException(null, "");
			}
			if (tProfileOpts == null) {
				return;
			}
			
			// The profile options are the profile class (Integer),
			// optionally followed by one or two profile data specs.
			Enumeration tEnum = tProfileOpts.elements();
			// The result holds the class Integer first, followed by profile server keys and then
			// any ADVOPTS= strings.
			m_tProfileOpts = new Vector();
						
 			// Get the profile class for this profile.
			Integer tClassID = getIntParam(tEnum, true);
			m_tProfileOpts.addElement(tClassID);
			if (tEnum.hasMoreElements()) {
				EFDataSpec tProfSpec = getDataSpecParam(tEnum, true);
				m_tProfileOpts.addElement(tProfSpec.getServerKey());
				// A second profile is taken unless the class is 501
				if (tEnum.hasMoreElements() && tClassID.intValue()!= 501 ) {
					tProfSpec = getDataSpecParam(tEnum, true);
					m_tProfileOpts.addElement(tProfSpec.getServerKey());
				}
				
			}
			if (m_tSpecialOpts != null) {
				for (int indx = 0; indx < m_tSpecialOpts.size(); indx++){
					String SpecialOption =null;					
				    if (m_tSpecialOpts.elementAt(indx) instanceof String) {
				      SpecialOption = (String) m_tSpecialOpts.elementAt(indx);
				    } else if (m_tSpecialOpts.elementAt(indx) instanceof EFDataSpec) {
				      SpecialOption = ((EFDataSpec) m_tSpecialOpts.elementAt(indx)).getServerKey();
				    }
				    
				    // Only ADVOPTS= entries are merged into the profile options; PATTERN_NUM
				    // entries go only into the paper options.
				    if (SpecialOption.indexOf("ADVOPTS=") != -1) {
				      m_tProfileOpts.addElement(SpecialOption);
				    } 
				}
			}
			
		}
		
		/**
		 * Get special options.
		 * @param bRequired
		 * @throws EFDataServerException
		 */
		protected void getSpecialOpts(boolean bRequired) throws EFDataServerException {
			m_tSpecialOpts = m_tPrintOpts.getSpecialOptions();
			if (bRequired && m_tSpecialOpts == null) {
				throwInvalCommandParmsException(null, "");
			}
		}
		 
		protected void getNumberOfCopies()	{
			m_tNumCopies = m_tPrintOpts.getNumCopies();
		}
		
		/**
		 * Consumes exactly one element. A null element returns null only when bRequired is false,
		 * and any non-Integer element is reported as invalid parameters.
		 */
		private Integer getIntParam(Enumeration tParams, boolean bRequired) throws EFDataServerException {
			Object tObj = tParams.nextElement();
			if (tObj == null) {
				if (bRequired) {
					throwInvalCommandParmsException(null, "");
				}
				return null;
			}
			if (tObj instanceof Integer == false) {
				throwInvalCommandParmsException(null, "");
			}
			return (Integer)tObj;
		}
		
		private EFDataSpec getDataSpecParam(Enumeration tParams, boolean bRequired) throws EFDataServerException {
			Object tObj = tParams.nextElement();
			if (tObj == null) {
				if (bRequired) {
					throwInvalCommandParmsException(null, "");
				}
				return null;
			}
			if (tObj instanceof EFDataSpec == false) {
				throwInvalCommandParmsException(null, "");
			}
			return (EFDataSpec)tObj;
		}
	}
	
	/**
	 * Patch page printing handler.
	 */
	public class PatchPageHandler extends PageHandler  {
		private CBFlamingoKey	m_tInstrKey = null;
		private CBFlamingoKey	m_tDataname;
		
		public PatchPageHandler(CBPrintOptions tOpts)  {
			super(1, tOpts);
		}
		
		protected void getAPIPrintOptions() throws EFDataServerException {
			if (m_tPrintOpts == null) {
				throwInvalCommandParmsException(null, "");
			}
			
			// Get the instrument key from the page spec.
			EFDataSpec 	tMethSpec = getPageSpec(true);
			// The page spec's server key identifies the instrument. doAPIPrint compares it without
			// regard to case against the two calibration instrument keys.
			m_tInstrKey = new CBFlamingoKey(tMethSpec.getServerKey(), null);

			// Special options are loaded first so that getPaperOpts and getProfileOpts can merge
			// their PATTERN_NUM and ADVOPTS= entries.
			getSpecialOpts(true);
			getPaperOpts(true);
			getDSPrintOpts(true);
			getPPDOpts(false);
			getProfileOpts(false);
			getNumberOfCopies();
						
			
			// The data name is the first special option and must be an EFDataSpec. An empty
			// special options list is not guarded here.
			Object tObj = getDatanameParam(m_tSpecialOpts.elements(), true);
			if (tObj instanceof EFDataSpec == false) {
				throwInvalCommandParmsException(null, "");
			}
			EFDataSpec tSpec = (EFDataSpec)tObj;
			m_tDataname = new CBFlamingoKey(tSpec.getServerKey(), null);
		}
		
		protected void doAPIPrint() throws CBFlamingoAPIException {
			String sPageType = null;
			int counter;
			if (m_tPageType != null) {
				sPageType = m_tPageType.getServerKey();
			}	
			String Instr_Color_Cal = "INSTR_CPR_CC1";
			String Instr_Auto_Grey = "INSTR_CPR_AG1";
			// By default the main page is printed once per copy by repeating the API call; the
			// property check below can reduce this to a single call.
			counter = m_tNumCopies;
			if (m_tInstrKey.getKey().equalsIgnoreCase( Instr_Color_Cal) ||
				m_tInstrKey.getKey().equalsIgnoreCase( Instr_Auto_Grey)) {
				// Instruction and scanner pages are printed as single copies
				try {
					// When the API reports a default copy count property, NUMCOPIES=1 makes the
					// instruction and calibration pages print once. If the lookup throws,
					// NUMCOPIES=-1 is sent instead.
					if (m_tAPI.getProperty("CALIB.NUMCOPIES.DEFAULT") != null) {
						m_tAPIPrintOpts.addElement("NUMCOPIES=1");
					}
				} catch (Exception e) {
					m_tAPIPrintOpts.addElement("NUMCOPIES=-1");
				}
				if (m_tInstrKey.getKey().equalsIgnoreCase(Instr_Auto_Grey)) {
					if(m_tPrintOpts.getAutoGraySettingsObj().isPrintAGInstructionPageOptSel() ) {
						String strAGInstructPageKey = m_tPrintOpts.getAutoGraySettingsObj().getAutoGrayInstructPageKey();
						if (strAGInstructPageKey != null) {
							// Every printMeasPage call overwrites m_sPrintName, so the name from
							// the last page printed is the one returned.
							m_sPrintName = m_tAPI.printMeasPage(m_tInstrKey, strAGInstructPageKey, m_tDataname,m_tDataOpts, m_tAPIPrintOpts);
						}
					}
				} else if (m_tInstrKey.getKey().equalsIgnoreCase(Instr_Color_Cal)) {
					// With scanner calibration selected, the scan instruction page is printed
					// first if instructions are also selected, followed by the scanner calibration
					// page.
					if (m_tPrintOpts.getColorCalSettingsObj().isPrintScannerCalibPageOptSel() ) {
						if(m_tPrintOpts.getColorCalSettingsObj().isPrintInstructionPageOptSel() ) {
							String scanInstructPageKey = m_tPrintOpts.getColorCalSettingsObj().getScanInstructPageKey();
							//print out instruction page if available
							if (scanInstructPageKey != null) {
								m_sPrintName = m_tAPI.printMeasPage(m_tInstrKey, scanInstructPageKey, m_tDataname,m_tDataOpts, m_tAPIPrintOpts);
							}
						}
						String scanPageKey = m_tPrintOpts.getColorCalSettingsObj().getScannerCalibPageKey();
						if (scanPageKey != null) 
							m_sPrintName = m_tAPI.printMeasPage(m_tInstrKey, scanPageKey,m_tDataname,m_tDataOpts, m_tAPIPrintOpts);
					}
					// The measurement instruction page is printed only when instructions are
					// selected without scanner calibration.
					if (m_tPrintOpts.getColorCalSettingsObj().isPrintInstructionPageOptSel() && !m_tPrintOpts.getColorCalSettingsObj().isPrintScannerCalibPageOptSel()) {
						String measInstructPageKey = m_tPrintOpts.getColorCalSettingsObj().getMeasInstructPageKey();
						//print out instruction page if available
						if (measInstructPageKey != null) {
							m_sPrintName = m_tAPI.printMeasPage(m_tInstrKey, measInstructPageKey, m_tDataname,m_tDataOpts, m_tAPIPrintOpts);
						}
					}
				}
		
				// Only the last element is dropped, so the temporary NUMCOPIES entry added above
				// is removed before the main page options get their own copy count.
				if (!m_tAPIPrintOpts.isEmpty() && m_tAPIPrintOpts.elementAt(m_tAPIPrintOpts.size() - 1).toString().startsWith("NUMCOPIES=")) {						
					m_tAPIPrintOpts.removeElementAt(m_tAPIPrintOpts.size() - 1);
				}
			}
			try {
				// If the property exists, the copy count goes to the API as NUMCOPIES=n and the
				// loop runs once. For example, 3 copies gives one call with NUMCOPIES=3, while
				// without the property it gives three calls.
				if (m_tAPI.getProperty("CALIB.NUMCOPIES.DEFAULT") != null) {
					m_tAPIPrintOpts.addElement("NUMCOPIES=" + m_tNumCopies);
					counter = 1;
				}
			} catch (Exception e) {
				
				// When the lookup throws, NUMCOPIES=-1 is appended and the loop still runs
				// m_tNumCopies times.
				m_tAPIPrintOpts.addElement("NUMCOPIES=-1");
			}
			// A copy count of zero or less, with the property absent, makes no main page call at
			// all.
			for (int count = 0; count < counter; count++) {
				m_sPrintName = m_tAPI.printMeasPage(m_tInstrKey, sPageType,m_tDataname,m_tDataOpts, m_tAPIPrintOpts);
			}
		}
		
		
		/**
		 * Takes only the first element. A non-null value is returned whatever its type, so the
		 * caller checks that it is an EFDataSpec.
		 */
		private Object getDatanameParam(Enumeration tParams, boolean bRequired) throws EFDataServerException {
			Object tObj = tParams.nextElement();
			if (tObj == null) {
				if (bRequired) {
					throwInvalCommandParmsException(null, "");
				} else {
					return null;
				}
			} 
			return tObj;				
		}

	}


	/**
	 * Comparison Page handling class.
	 */
	public class ComparisonPageHandler extends PageHandler {
		CBFlamingoKey	m_tPageKey;
		
		public ComparisonPageHandler(CBPrintOptions tOpts)  {
			super(2, tOpts);
		}
		
		protected void getAPIPrintOptions() throws EFDataServerException {
			if (m_tPrintOpts == null) {
				throwInvalCommandParmsException(null, "");
			}
			
			// Get the page key.
			EFDataSpec tPageSpec = getPageSpec(true);
			// Comparison pages need a page spec, paper, dataset and profile options. Special
			// options are read after getPaperOpts, so on a new handler none are merged into the
			// paper options, though ADVOPTS= entries still reach the profile options.
			m_tPageKey = new CBFlamingoKey(tPageSpec.getServerKey(),
								null);
			getPaperOpts(true);
			getDSPrintOpts(true);
			getPPDOpts(false);
			getSpecialOpts(false);
			getProfileOpts(true);
		}
		
		protected void doAPIPrint() throws CBFlamingoAPIException {
			m_sPrintName = m_tAPI.printComparisonPage(m_tPageKey, 
													  m_tDataOpts,
													  m_tAPIPrintOpts, 
													  m_tProfileOpts);
		}
	}
	
	/**
	 * User page handling class.
	 */
	public class UserPageHandler extends ComparisonPageHandler {
		public UserPageHandler(CBPrintOptions tOpts)  {
			super(tOpts);
			// Overrides the page type of 2 that the ComparisonPageHandler constructor stored.
			m_iPageType = 3;
		}
		
		protected void getAPIPrintOptions() throws EFDataServerException {
			if (m_tPrintOpts == null) {
				throwInvalCommandParmsException(null, "");
			}
			
			// Get the page key.
			EFDataSpec tPageSpec = getPageSpec(true);
			m_tPageKey = new CBFlamingoKey(tPageSpec.getServerKey(),
								null);
			// No paper options are read, so m_tAPIPrintOpts and m_tPageType keep their default
			// null when passed to printUserPage.
			getDSPrintOpts(true);
			getPPDOpts(false);
			getSpecialOpts(false);
			getProfileOpts(true);
		}
		
		protected void doAPIPrint() throws CBFlamingoAPIException {
			m_sPrintName = m_tAPI.printUserPage(m_tPageKey, 
													  m_tDataOpts,
													  m_tAPIPrintOpts, 
													  m_tProfileOpts);
			
		}	
	}

	/**
	 * Constructor
	 */
	public CBFlamPrintCmdHdlr(CBServerChannel tChannel) {
		super("CMPrint", tChannel);
	}

	/** 
	 * Process a print page command using the given print options.
	 * 
	 * @param  tParams - a CBPrintOptions object.
	 * @return an EFDataSpec describing the print job
	 */
	public Object doCommand(Object tParams) throws EFDataServerException  {
		if (tParams == null || !(tParams instanceof CBPrintOptions)) {
			throwInvalCommandParmsException(null, "");
		}
				
		CBPrintOptions 	tOpts = (CBPrintOptions) tParams;
				
		// Determine the type. Create a handler appropriate for the type.
		PageHandler 	tHandler = createPagePrintHandler(tOpts);
		// The result is the EFDataSpec built by doPrint, holding the print name the API returned.
		Object 			tResults = tHandler.doPrint();
		
		return tResults;
	}

	/**
	 * Determine if this handler can handle the given event. Not implemented for
	 * this command.
	 * 
	 * @param tEvent
	 *            an EFEvent object
	 * @param tEvtData
	 *            a Vector containing event data
	 * @return false
	 */

	public boolean canHandleEvent(EFEvent tEvent, Vector tEvtData) {
		return false;
	}
	
	/**
	 * Create the command results from the given event. Not implemented for this
	 * command.
	 * 
	 * @param tEvent
	 *            an EFEvent object
	 * @param tEvtData
	 *            a Vector containing event data
	 * @return null
	 */
	
	public Object makeEventCommandResults(EFEvent tEvent, Vector tEvtData)
			throws EFDataServerException {
		return null;
	}

		
	/**
	 * Create a page handler object based on the values in the given print options.
	 * 
	 * @param tOpts a CBPrintOptions object.
	 * @return a PageHandler object.
	 * @throws EFDataServerException if the given print options are invalid or unsupported
	 */
	public PageHandler createPagePrintHandler(CBPrintOptions tOpts) 
	    throws EFDataServerException {
		PageHandler 	tHandler = null;
		int				iPageType = tOpts.getPageType();
		
		// Page types 1, 2 and 3 select the patch, comparison and user handlers. Any other value is
		// reported as invalid command parameters.
		switch (iPageType)  {
		case 1:
			tHandler = new PatchPageHandler(tOpts);
			break;
		case 2: 
			tHandler = new ComparisonPageHandler(tOpts);
			break;
		case 3: 
			tHandler = new UserPageHandler(tOpts);
			break;
		default:
			// TODO: Create a specific exception type
			throwInvalCommandParmsException(null, "");
			break;
		}
		// The handler gets the channel's command API here. doPrint later fails the command if that
		// API is null.
		if (tHandler != null)
			tHandler.setCommandAPI((CBFlamingoAPIIntf)
									getChannel().getCommandAPI());
		return tHandler;
	}	
}
