/*
 * Fetches print-related data from a server through one EFChannelIntf and caches most of it, then
 * sends print commands through the same channel. Server flags are loaded on first use into Boolean
 * fields that stay null until queried. The page, paper and option lists are reloaded when the
 * caller passes bUpdate as true or when the field is still null. Measure-page infos are cached per
 * instrument server key unless setAsScanPage(true) is in effect; that flag also makes
 * loadMeasPageInfos query scan pages instead of measure pages. doTestPrint shows a dialog, then
 * prints the comparison and/or sample page through print, which issues the "CMPrint" command.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.common;

import com.brirolor.applications.cwpt.plugins.server.CBPrintOptions;
import com.brirolor.applications.cwpt.plugins.server.CBServerDefs;
import com.brirolor.applications.cwpt.util.datasrv.EFChannelIntf;
import com.brirolor.applications.cwpt.util.datasrv.EFDataServerException;
import com.brirolor.applications.cwpt.util.datasrv.EFDataSpec;
import com.brirolor.applications.cwpt.util.datasrv.EFServerProperty;
import com.brirolor.applications.cwpt.util.misc.EFPrefManagerIntf;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JFrame;

/**
* Class CBPrintDoc.
*
*/
public class CBPrintDoc {
		/**
		 * Doubles as a localization key: when localize hands back this same text,
		 * getPaperSizeTitle treats the title as absent and returns null.
		 */
		public static final String PAPERSIZEPPD = "PAPERSIZEPPD";
		public static final String TRAYPPD = "TRAYPPD";

		/**
		 * Set once in the constructor; every server query and print command in this class goes
		 * through it.
		 */
		private EFChannelIntf  m_channel;
		private Vector         m_compPages;
		private Vector         m_userPages; 
		private Vector         m_paperTrays;
		private Vector         m_paperSizes;
		private HashMap        m_OtherPrintOptionsList;
		private Vector         m_paperOrit;
		/**
		 * Maps an instrument server key to the Vector of CBMeasPageInfo built for it; it is read
		 * and written only while m_bScanPage is false.
		 */
		private Hashtable      m_measPages;
		private boolean        m_bScanPage; 
		private Hashtable      m_scanPages;
		/**
		 * A null value in these three fields means the server has not been asked yet; after the
		 * first call they hold TRUE or FALSE for the life of the object.
		 */
		private Boolean        m_ShowPaperSizeMeasure = null;
        private Boolean        m_ShowCalibPS = null;
		private Boolean        m_bHasScannerControl = null;
        /**
         * Starts empty, and getPatternNumberValues fills it only while it is empty, so whatever it
         * holds after the first call is kept.
         */
        private ArrayList      m_patternList = new ArrayList();
        
	/**
	 * Constructor for CBPrintDoc.
	 *
	 * @param aChannel
	 */
	public CBPrintDoc(EFChannelIntf aChannel) {
		m_channel = aChannel;
		m_measPages = new Hashtable();
		m_scanPages = new Hashtable();
	}
	/**
	 * Returns the channel.
	 * @return EFChannelIntf
	 */
	public EFChannelIntf getChannel() {
		return m_channel;
	}

	/**
	 * Whether the server offers the calibration PS page.
	 *
	 * @return boolean
	 */
	public boolean isShowCalibPS()
	{
		if ( m_ShowCalibPS == null ){
			try
			{
				// FALSE is stored before the query, so a server error or a result without a match
				// leaves FALSE cached and the server is not asked again.
				m_ShowCalibPS = Boolean.FALSE;
				EFServerProperty svrProp = new EFServerProperty("P_CALIB_SHOWCALIBPS");
				svrProp = m_channel.getProperties( svrProp);
				// The property comes back as a Vector of EFServerProperty, and the flag turns TRUE
				// on the first value equal to "CALIBPSPAGE"; for example, values ["X",
				// "CALIBPSPAGE"] give TRUE.
				Vector result = (Vector)svrProp.getValue();
			
				for(int ii = 0 ; ii < result.size(); ii++ )
				{
					svrProp = (EFServerProperty) result.elementAt(ii);
					Object val = svrProp.getValue();
					if(val.equals("CALIBPSPAGE")) {  
						m_ShowCalibPS = Boolean.TRUE;
						break;
					} 
				}
			}catch (EFDataServerException e){
			}
		}
		return m_ShowCalibPS;
	}
    
    /**
     * To check whether paper size data to be displayed in Measure page options dialog
     * @return boolean
     */
    public boolean isShowPaperSizeInMeas()
    {
        if(m_ShowPaperSizeMeasure == null)
        {
            try {
                EFServerProperty svrProp = new EFServerProperty("P_SYST_SHOWMEASSIZE");
                svrProp = m_channel.getProperty(svrProp);
                Object val = svrProp.getValue();
                // Only the value "V_ENB" enables the paper size display; any other value disables
                // it.
                if(val.equals("V_ENB")) 
                {    
                    m_ShowPaperSizeMeasure = Boolean.TRUE;
                } else {
                    m_ShowPaperSizeMeasure = Boolean.FALSE;
                }
            } catch (EFDataServerException e) {
                // A server error defaults to showing the paper size, whereas isShowCalibPS
                // defaults to FALSE.
                m_ShowPaperSizeMeasure = Boolean.TRUE;
            }
        }
        return m_ShowPaperSizeMeasure;
    }
    /**
     * To get the Paper Media Type for current calibration set.
     * 
     * @return String medianame
     */
    public String getMediaType(Vector vCalibSet)
    {
        String sMediaName = null;
		// A null or empty calibration set returns null without contacting the server.
		if ( vCalibSet == null || vCalibSet.isEmpty() ) { return sMediaName; } 
        try {
            // The media name is worked out only for device "65C-KM", compared case-insensitively;
            // for other devices sMediaName stays null and null is returned.
            if(m_channel.getServerSpec().getDevice().equalsIgnoreCase("65C-KM")){
             // The first non-blank entry starting with "MED" ends the loop, and only the text
             // after its '=' is kept, so "MED=MEDIA_COAT_X" yields "MEDIA_COAT_X". A non-blank
             // entry without that prefix is stored but the loop goes on, so the last such entry
             // wins if no MED entry follows.
             for(int count = 0; count < vCalibSet.size(); count++) {
                String tempMediaName = vCalibSet.elementAt(count).toString();
                if(tempMediaName != null && !tempMediaName.trim().equals("")) {
                    if(tempMediaName.startsWith("MED")) {
                        if(tempMediaName.indexOf('=') != -1)  {
                            sMediaName = 
                                tempMediaName.substring(
                                    tempMediaName.indexOf('=')+1, tempMediaName.length());
							break;  
						} else {
                            sMediaName = tempMediaName;
                            break;
                        } 
					} else {
                        sMediaName = tempMediaName;
                    }
				}
			 } 
			 if (sMediaName != null && sMediaName.trim() != ""){
                // Names starting with MEDIA_COAT or MED_COAT map to the localized coated label,
                // and names starting with MEDIA_UNC or MED_UNC map to the uncoated label. Any
                // other name is localized on its own.
                String coated = m_channel.localize("MEDIA_COATED");
                String uncoated = m_channel.localize("MEDIA_UNCOATED");
                if(coated != "MEDIA_COATED" && (sMediaName.startsWith("MEDIA_COAT") || sMediaName.startsWith("MED_COAT"))) {
                    sMediaName = coated;
                } else if(uncoated != "MEDIA_UNCOATED" && (sMediaName.startsWith("MEDIA_UNC") ||  sMediaName.startsWith("MED_UNC"))){
                    sMediaName = uncoated;
                } else {
                    sMediaName = m_channel.localize(sMediaName);
                }
             } else {
                // If no entry was usable, null is returned.
                return null;
             }
            }
        } catch(Exception e){ }
        // Any exception above also lands here, returning whatever sMediaName held when it was
        // thrown.
        return sMediaName;
    }       

	/**
	 * Method hasScannerControl
	 *
	 * @return boolean
	 */
	public boolean hasScannerControl() {
		if ( m_bHasScannerControl == null ){
			try
			{
				EFServerProperty svrProp = new EFServerProperty("P_SYST_SCANNERCONTROL");
				svrProp = m_channel.getProperty(svrProp);
				Object val = svrProp.getValue();
				// Same rule as isShowPaperSizeInMeas: "V_ENB" gives TRUE, another value FALSE, and
				// a server error TRUE.
				if(val.equals("V_ENB")) {  
					m_bHasScannerControl = Boolean.TRUE;
				} else {
					m_bHasScannerControl = Boolean.FALSE;
				}
			} catch (EFDataServerException e) {
				m_bHasScannerControl = Boolean.TRUE;
			}
		}
		return m_bHasScannerControl;
	}
   
	/**
	* Method getMeasPages.
	*
	* @param 	aInstment	EFDataSpec
	* @return Vector
	* @throws EFDataServerException
	*/
	public Vector getMeasPages(EFDataSpec aInstment) throws EFDataServerException {
		Vector pageTypes = null;
		
		// In scan-page mode the cache is neither read nor filled, so every call reloads from the
		// server.
		if ( !m_bScanPage ) {
			pageTypes = (Vector)m_measPages.get(aInstment.getServerKey()); 
		} 
		if ( pageTypes == null ){
			pageTypes = loadMeasPageInfos(aInstment);
			if ( !m_bScanPage ){
				m_measPages.put(aInstment.getServerKey(), pageTypes);
			}
		}
		return pageTypes ;
	}

	/**
	* Method getPaperSizeTitle.
	*
	* @return String
	*/
	public String getPaperSizeTitle() {
	   
		try {
			
			// The title exists only if the server localizes the key to different text; an
			// unchanged key or a server error both give null.
			String psize = m_channel.localize(PAPERSIZEPPD);
		
			if(!psize.equals(PAPERSIZEPPD)) {
				return psize;
			} else {
				return null;
			}	
			
		} catch (EFDataServerException e) {
			
			return null;
			
		}
	}

	/**
	* Method getPaperTrayTitle.
	*
	* @return String
	*/
	public String getPaperTrayTitle() {
   
		try {
			
			String ptray = m_channel.localize(TRAYPPD);
			
			if(!ptray.equals(TRAYPPD)) {
				return ptray;
			} else {
				return null;
			}	
			
		} catch (EFDataServerException e) {
			
			return null;
			
		}
	}
	 
	/**
	 * To get the pattern numbers:
	 * maximum, minimum and default pattern number.
	 * 
	 * @return ArrayList patternList
	 */
	public ArrayList getPatternNumberValues() {
		// Three P_SYST_PATNUM queries keyed MAX, MIN and DEFAULT fill the list in that order, so
		// index 0 is the maximum, 1 the minimum and 2 the default.
		if (m_patternList.isEmpty()) {
			EFDataSpec spec_max = new EFDataSpec("", 160, "MAX", null);
			EFServerProperty svrProp_max = new EFServerProperty("P_SYST_PATNUM");
			svrProp_max.addVarKey(spec_max);
        
			EFDataSpec spec_min = new EFDataSpec("", 160,"MIN",null);
			EFServerProperty svrProp_min = new EFServerProperty("P_SYST_PATNUM");
			svrProp_min.addVarKey(spec_min);
        
			EFDataSpec spec_def = new EFDataSpec("", 160,"DEFAULT",null);
			EFServerProperty svrProp_def = new EFServerProperty("P_SYST_PATNUM");
			svrProp_def.addVarKey(spec_def);
        
			// If a query fails partway, the entries added so far remain; since the list is then no
			// longer empty, it is not retried.
			try {
				m_patternList.add(m_channel.getProperty(svrProp_max));
				m_patternList.add(m_channel.getProperty(svrProp_min));
				m_patternList.add(m_channel.getProperty(svrProp_def));
			} catch (Exception e) {
			}
		}
		return m_patternList;
	}
	/**
	 * Method loadMeasPageAttributes.
	 *
	 * @param bAutogray	boolean
	 * @param aPageID	EFDataSpec
	 * @return 			CBMeasPageInfo
	 * @throws 			EFDataServerException
	 */
	private CBMeasPageInfo loadMeasPageAttributes(boolean bAutogray, EFDataSpec aPageID) throws EFDataServerException {
		CBMeasPageInfo info = new CBMeasPageInfo(aPageID);
		EFServerProperty svrProp;
		// Autogray pages read their description from the autogray property, and all other pages
		// from P_SYST_PGDESC, each keyed by the page spec.
		if ( bAutogray ){
			svrProp = new EFServerProperty( CBServerDefs.PROP_AUTOGRAY_PAGEDESC );
		} else {
			svrProp = new EFServerProperty("P_SYST_PGDESC");
		}
		
		svrProp.addVarKey(aPageID);
		
		try {
			svrProp = m_channel.getProperties(svrProp);
	  
			Vector vec = (Vector) svrProp.getValue();
			Vector paperSizes = new Vector();
			Vector paperTrays = new Vector();
	  
			// The vectors are attached before they are filled, so the info still holds whatever
			// was gathered if localize throws mid-loop.
			info.setPaperSizes(paperSizes);
			info.setPaperTrays(paperTrays);
			for (int ii = 0; ii < vec.size(); ii++) {	  
				EFServerProperty prop = (EFServerProperty) vec.elementAt(ii);
				EFDataSpec spec = (EFDataSpec)prop.getValue();
				int idClass = spec.getDataClass(); 
				// Each entry is routed by data class: 152 and 153 are renamed via localize and
				// collected as paper sizes and trays, while 154, 157 and 161 set layout, patch
				// count and instruction page key. Other classes are ignored.
				switch (idClass) {
					case 152 :
						spec.setName( m_channel.localize(spec.getServerKey()));
						paperSizes.addElement(spec);
						break;
					case 153 :
						spec.setName( m_channel.localize(spec.getServerKey()));
						paperTrays.addElement(spec);
						break;
					case 154 :
						info.setLayout(spec.getServerKey());
						break;
					case 157 :
						info.setNumOfPatches(spec.getServerKey());
						break;
					case 161 :
						info.setAGInstructionPageKey(spec.getServerKey());
						break;
					default :
						break;
				}
			}
			return info;
		} catch (EFDataServerException e) {
		}
		// Reached after a server error, returning the info with only what was set before the
		// failure.
		return info;
	}
	/**
	 * Method loadMeasPageInfos.
	 *
	 * @param aInstrument EFDataSpec
	 * @return Vector
	 * @throws EFDataServerException
	 */
	private Vector loadMeasPageInfos(EFDataSpec aInstrument) throws EFDataServerException {
		EFServerProperty svrProp;
		boolean bAutogray;
		
		Vector measPageInfos = new Vector();
		
		// The autogray instrument uses the autogray page list regardless of scan mode; otherwise
		// m_bScanPage picks between the scan page and measure page properties.
		if ( aInstrument.getServerKey().equals( CBServerDefs.INSTR_CPR_AG1 )){
			svrProp = new EFServerProperty( CBServerDefs.PROP_AUTOGRAY_MEASPAGES );
			bAutogray = true;
		} else {
			if ( m_bScanPage ){
				svrProp = new EFServerProperty( "P_INSTR_SCANPAGES" );
			} else {
				svrProp = new EFServerProperty( "P_INSTR_PAGES" );
			}
			bAutogray = false;
		}
		
		svrProp.addVarKey(aInstrument);
		
		try {
			svrProp = m_channel.getProperties(svrProp);
		} catch (EFDataServerException e) {
			// no pages for this instrument
			if (e.getRootException().getErrorCode() == 21208) {
				return measPageInfos;
			}
			// Errors other than the no-pages code propagate to getMeasPages and on to its caller.
			throw e;
		}
	   
		svrProp = m_channel.getProperties(svrProp); 
		Vector vec = (Vector) svrProp.getValue();
		
		for (int ii = 0 ; ii < vec.size(); ii++ )
		{
			EFServerProperty prop = (EFServerProperty) vec.elementAt(ii);
			EFDataSpec spec = (EFDataSpec)prop.getValue();
			// Each page gets its localized name, then its own attribute query, so loading costs
			// one extra server round trip per page.
			spec.setName( m_channel.localize(spec.getServerKey()));
			CBMeasPageInfo info = loadMeasPageAttributes(bAutogray, spec);
			measPageInfos.addElement(info);
		}
    
		return measPageInfos;
	}
    /**
	 * Method getInstKeysForCC
	 *
	 * @param aInstrument EFDataSpec
	 * @return HashMap
	 */

  	public HashMap getInstKeysForCC(EFDataSpec aInstrument) {
		// Maps each scan or measure page key to its instruction page key.
		HashMap mapPageInstuct = new HashMap();
    
		// The map is filled only when the server reports no scanner control and the instrument is
		// INSTR_CPR_CC1; in all other cases it is returned empty.
		if (!hasScannerControl() && aInstrument.getServerKey().equals("INSTR_CPR_CC1")) {       
			// Get the scan and measure page types of the instrument.
			EFServerProperty scanProp = new EFServerProperty("P_INSTR_SCANPAGES");
			EFServerProperty measProp = new EFServerProperty("P_INSTR_PAGES");
			scanProp.addVarKey(aInstrument);
			measProp.addVarKey(aInstrument);
			try {
				scanProp = m_channel.getProperties(scanProp);
				measProp = m_channel.getProperties(measProp);
			} catch (EFDataServerException e) {
				// A failure of either list query returns the empty map.
				return mapPageInstuct;
			}

			// Adding the values to Vector of EFDataSpecs
			// for getting P_PAGEDESC_INSTRUCTPAGES property values.
			Vector vecPageTypes = new Vector();

			// Scan pages are added ahead of measure pages, so a key found in both gets its map
			// entry written twice.
			Vector vecScanProp = (Vector) scanProp.getValue();
			for (int ii = 0; ii < vecScanProp.size(); ii++) {

				EFServerProperty prop = (EFServerProperty) vecScanProp.elementAt(ii);
				vecPageTypes.addElement((EFDataSpec) prop.getValue());
			}

			Vector vecMeasProp = (Vector) measProp.getValue();
			for (int ii = 0; ii < vecMeasProp.size(); ii++) {

				EFServerProperty prop = (EFServerProperty) vecMeasProp.elementAt(ii);
				vecPageTypes.addElement((EFDataSpec) prop.getValue());
			}
      
			// Getting Instruction Sheet key for each page type.
			for (int indx = 0; indx < vecPageTypes.size(); indx++) {
				EFServerProperty instructProp = new EFServerProperty("P_PAGEDESC_INSTRUCTPAGES");
				instructProp.addVarKey((EFDataSpec) vecPageTypes.elementAt(indx));
				try {
					instructProp = m_channel.getProperty(instructProp);
					String measPageKey = ((EFDataSpec) vecPageTypes.elementAt(indx)).getServerKey();
					String instructionKey = ((EFDataSpec) instructProp.getValue()).getServerKey();
					mapPageInstuct.put(measPageKey, instructionKey);
				} catch (Exception e) {
					// A page whose instruction lookup fails is simply left out of the map.
					continue;
				}
			}
      
			return mapPageInstuct;
		} else {
			return mapPageInstuct;
		}
  	}

  	/**
   	 * Method getScannerPageKey
   	 *
   	 * @param aInstrument EFDataSpec   
	 * @return String
	 */
	public String getScannerPageKey(EFDataSpec aInstrument) {
		// The empty string is returned for non-CC1 instruments, on query failure, and when no scan
		// pages exist.
		String scanPageKey = "";
		if ( aInstrument.getServerKey().equals("INSTR_CPR_CC1")){
        
			EFServerProperty scanProp = new EFServerProperty("P_INSTR_SCANPAGES");
			scanProp.addVarKey(aInstrument);
        
			try {
				scanProp = m_channel.getProperties(scanProp);
			} catch (EFDataServerException e)
			{
				return scanPageKey;
			}

			// Adding the values to Vector of EFDataSpecs
			Vector vecScanProp = (Vector)scanProp.getValue();
			if (vecScanProp == null || vecScanProp.isEmpty()) {
				return scanPageKey;
			}

			// Only the first scan page listed is used.
			EFServerProperty prop = (EFServerProperty) vecScanProp.elementAt(0);
			scanPageKey= ((EFDataSpec) prop.getValue()).getServerKey();            
		}
		return scanPageKey;
	}
    /**
	 * Returns the compPages.
	 * @return Vector
	 */
	public Vector getComparisonPages( boolean bUpdate )
							throws EFDataServerException {
		// Same scheme as the list getters below: passing true forces a reload, and otherwise the
		// cached Vector is reused once loaded.
		if ( bUpdate || m_compPages == null )
		{
			m_compPages = loadComparisonPages();
		}
		return m_compPages;
	}

	/**
	 * Returns the UserPages.
	 * @return Vector
	 */
	public Vector getUserPages( boolean bUpdate )
							throws EFDataServerException {
		if ( bUpdate || m_userPages == null )
		{
			m_userPages = loadUserPages();
		}
		return m_userPages;
	}

	/**
	 * Returns the paperSizes.
	 * @return Vector
	 */									
	public Vector getPaperSizeList( boolean bUpdate )
							throws EFDataServerException {
		if ( bUpdate || m_paperSizes == null )
		{
			m_paperSizes = loadPaperSizeList();
		}
		return m_paperSizes;
	}

	/**
	 * Returns the paperTrays.
	 * @return Vector
	 */									
	public Vector getPaperTrayList( boolean bUpdate )
							throws EFDataServerException {
		if ( bUpdate || m_paperTrays == null )
		{
			m_paperTrays = loadPaperTrayList();
		}
		return m_paperTrays;
	}

	/**
	 * Returns a key/value map from getMapList rather than a Vector like the other lists.
	 */
	public HashMap getOtherPrintOptionsList( boolean bUpdate )
							  throws EFDataServerException {
		if ( bUpdate || m_OtherPrintOptionsList == null )
		{
		  m_OtherPrintOptionsList = loadOtherPrintOptionsList(); 
		}
		return m_OtherPrintOptionsList;
	}

	/**
	 * Returns the pageOrit.
	 * @return Vector
	 */									
	public Vector getPageOrientationList( boolean bUpdate )
								throws EFDataServerException {
		if ( bUpdate || m_paperOrit == null )
		{
			m_paperOrit = loadPageOrientationList();
		}
		return m_paperOrit;
	}
	/**
	 * Method doTestPrint.
	 *
	 * @param  aFrame	JFrame
	 * @param  aIntf	EFPrefManagerIntf
	 * @param  aOption	CBPrintDlgParams
	 * @return boolean
	 */
	public boolean doTestPrint( JFrame aFrame, EFPrefManagerIntf aIntf, CBPrintDlgParams aOption) 
																throws EFDataServerException {
		boolean bPrint = false;
		
		// isOKPressed is read once setVisible(true) returns, and the dialog writes the user's
		// choices into aOption.
		CEPrintComparisonDlg dlg = new CEPrintComparisonDlg( aFrame, aIntf, aOption );
		dlg.setVisible(true);

		if ( dlg.isOKPressed() ) {
			// Both pages may print, the comparison page first; the result is true if either was
			// sent, and print errors propagate.
			if ( aOption.isPrintComparisonPage() ){
				printComparisonPage(aOption);
				bPrint = true;
			}
			if ( aOption.isPrintCalibPS()){ 
				printSamplePage(aOption);
				bPrint = true;
			}   
		}

		return bPrint;
	}

	/**
	 * Method printComparisonPage.
	 *
	 * @param  aOption	CBPrintOptions
	 * @return EFDataSpec
	 */
	public EFDataSpec printComparisonPage( CBPrintOptions aOption )
							throws EFDataServerException {
		EFDataSpec spec = null;
		Vector vec = getComparisonPages(false);
	
		// Only the first comparison page is used; with an empty list a null spec is still sent.
		if ( vec.size() > 0 ){
			spec = (EFDataSpec)vec.elementAt(0);
		}
		// Page type and spec must be set before print, because print sends the whole options
		// object to the server.
		aOption.setPageType(2);
		aOption.setDataSpec(spec);
		return print(aOption);
	}

	/**
	 * Method printSamplePage.
	 *
	 * @param  aOption	CBPrintOptions
	 * @return EFDataSpec
	 */
	public EFDataSpec printSamplePage(CBPrintOptions aOption ) throws EFDataServerException {
		EFDataSpec spec = null;
		Vector vec = getUserPages(false);
		// Uses the first user page, with the same empty-list behaviour as printComparisonPage.
		if ( vec.size() > 0 ){
			spec = (EFDataSpec)vec.elementAt(0);
		}
		
		aOption.setPageType(3);
		aOption.setDataSpec(spec);    
		return print(aOption);
	}

	/**
	* Method print.
	*
	* @param  aOption	CBPrintOptions
	* @return EFDataSpec
	* @throws EFDataServerException
	*/
	public EFDataSpec print(CBPrintOptions aOption) throws EFDataServerException {
		// The command result must be an EFDataSpec; anything else, null included, becomes an
		// EFDataServerException with code 11006.
		Object obj = m_channel.doCommand("CMPrint", aOption);
		if ( obj instanceof EFDataSpec ){
			return (EFDataSpec)obj;
		}
		throw new EFDataServerException(this, 11006, null, null );
	}

	/**
	 * Method loadComparisonPages.
	 *
	 * @return Vector
	 * @throws EFDataServerException
	 */
	private Vector loadComparisonPages()
							throws EFDataServerException {
  
		// The comparison page list is requested by data class 104, without the localize flag that
		// the paper, tray, option and orientation lists set.
		EFDataSpec spec = new EFDataSpec( "????", 104 );
		return m_channel.getList(spec);
	}

	/**
	 * Method loadUserPages.
	 *
	 * @return Vector
	 * @throws EFDataServerException
	 */
	private Vector loadUserPages() throws EFDataServerException {
		// User pages come from data class 105, likewise unlocalized.
		EFDataSpec spec = new EFDataSpec( "????", 105 );
		return m_channel.getList(spec);
	}

	/**
	 * Method loadPaperSizeList.
	 *
	 * @return Vector
	 * @throws EFDataServerException
	 */
	private Vector loadPaperSizeList()
							throws EFDataServerException {
		EFDataSpec spec = new EFDataSpec( "????", 101 );
		spec.setLocalize(true);
		Vector vec = m_channel.getList(spec);
		return vec;
	}

	/**
	 * Method loadPaperTrayList.
	 *
	 * @return Vector
	 * @throws EFDataServerException
	 */
	private Vector loadPaperTrayList()
							throws EFDataServerException {
		EFDataSpec spec = new EFDataSpec( "????", 102 );
		spec.setLocalize(true);
		Vector vec = m_channel.getList(spec);
		return vec;
	}


	private HashMap loadOtherPrintOptionsList()
							throws EFDataServerException {
		EFDataSpec spec = new EFDataSpec( "????", 107 );
		spec.setLocalize(true);
		// getMapList returns the options as a map rather than the Vectors the other loaders use.
		HashMap hMap = m_channel.getMapList(spec);
		return hMap;
	}

	/**
	 * Method loadPageOrientationList.
	 *
	 * @return Vector
	 * @throws EFDataServerException
	 */
	private Vector loadPageOrientationList() 
					  throws EFDataServerException {
		EFDataSpec spec = new EFDataSpec( "????", 103 );
		spec.setLocalize(true);
		Vector vec = m_channel.getList(spec);
		return vec;
	}
    
    /**
     * To Get the List of Image Setters.
     * 
     * @return Vector the image setters list
     */
    public Vector getImgSetterList() throws EFDataServerException {
        // Always returns null, so CBPrintDlgParams built from this doc also holds a null image
        // setter list.
        return null;
    }

	/**
	 * Method setAsScanPage.
	 *
	 * @param bScanPage	boolean
	 */
	public void setAsScanPage( boolean bScanPage ) {
		// Must be set before getMeasPages is called, since the flag is read on each call to pick
		// the property and to bypass the cache.
		m_bScanPage = bScanPage;  
	}
}
