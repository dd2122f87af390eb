package com.brirolor.applications.cwpt.plugins.server.flamingo;
import com.brirolor.applications.cwpt.util.misc.EFUTF8Util;
import com.brirolor.harmony10.HarmonyATTR;
import com.brirolor.harmony_core.HarmonyServerHandle;
import com.brirolor.harmony_core.HarmonySessionHandle;
import com.brirolor.harmony_efi_color.HarmonyCOLORAPI;
import com.brirolor.harmony_efi_color.s_color_dataset;
import java.util.Enumeration;
import java.util.Vector;

/**
 * Wraps the color service calls used by the Flamingo plugin: profile handling,
 * dataset load/save, print and scan requests, and the option lists sent with them.
 */
public class CBFlamColorAPI extends CBFlamColorAPIBase
{
	HarmonyServerHandle server_handle;
    private HarmonyCOLORAPI        		m_tHarmonyColorAPI;
    private HarmonySessionHandle          	m_tSessionHandle;

    /**
     * Holds the raw byte entries returned by the server together with the count the server
     * reported.
     */
    public class CBGetListResults
    {
        private byte[][]    m_tEntries;
        private int     	m_iNumEntries;

        public CBGetListResults( byte[][] tEntries, int iNumEntries )
        {
            m_tEntries = tEntries;
            m_iNumEntries = iNumEntries;
        }

        public int getNumEntries() { return m_iNumEntries; }

        public String getEntryAt( int iIndex )
        {
            // A missing array or an index past the end gives null; a negative index still throws.
            if( m_tEntries == null )
                return null;
            if( iIndex >= m_tEntries.length )
                return null;

            return EFUTF8Util.UTF8ToString(m_tEntries[iIndex]);
        }
        /**
         * No bounds or null check here; the index must refer to an existing entry.
         */
        public boolean isUTF8EntryAt( int iIndex )
        {
            return EFUTF8Util.isUTF8Array(m_tEntries[iIndex]);
        }
    }

    private boolean m_bHasAttrSupport;

    /**
     * Returns null only when bIgnoreBadKey is set and the server answers -9 for an unknown key;
     * any other failing status is raised by checkColorStatus, so a null result always means "key
     * not known".
     */
    private CBGetListResults getCBProperties( String sPropKey
                                            , boolean bIgnoreBadKey )
            throws CBFlamingoAPIException
    {
        String DEBUG_METHOD = "getCBProperties";

        byte[][][]  tEntries        = new byte[1][][];
        int[]       tNumEntries     = new int[1];

        int iResult = m_tHarmonyColorAPI.COLR_getProperties(m_tSessionHandle, sPropKey.getBytes(), tEntries, tNumEntries, null);

        // If asked to, ignore the error for a key the server does not know.
        if( bIgnoreBadKey && iResult == -9 )
            return null;

        checkColorStatus(iResult, "COLR_getProperties"
                                , DEBUG_METHOD);
        CBFlamAPIUtils.dbgMsg( "COLR_getProperties: tNumEntries = " + tNumEntries[0]
            , "CBFlamColorAPI", DEBUG_METHOD);

        return new CBGetListResults(tEntries[0], tNumEntries[0]);
    }

    private String getBundleResult(String sSrcClass, String sRetClass, Vector tKeys) throws
        CBFlamingoAPIException
    {
        String DEBUG_METHOD = "getBundleResult";

        byte[][] tID = new byte[1][];
        int iNumEntries = tKeys.size(), iEntry;

        byte[][] tEntries = new byte[iNumEntries][];
        for (iEntry = 0; iEntry < iNumEntries; iEntry++)
        {
            // Keys must be Strings; they are encoded with the platform default charset.
            tEntries[iEntry] = ( (String) tKeys.elementAt(iEntry)).getBytes();
        }

        int iResult = m_tHarmonyColorAPI.COLR_getBundleResult(
                            m_tSessionHandle
                          , sSrcClass.getBytes()
                          , sRetClass.getBytes()
                          , tEntries
                          , iNumEntries
                          , tID
                          , null);

        checkColorStatus(iResult, "COLR_getBundleResult"
                                , DEBUG_METHOD);

        // trim also strips trailing NUL characters, since String.trim removes everything up to
        // U+0020; this clears padding left in a fixed-size reply buffer.
        String sID = new String(tID[0]).trim();
        CBFlamAPIUtils.dbgMsg( "COLR_getBundleResult: sID = " + sID
            , "CBFlamColorAPI", DEBUG_METHOD);

        return sID;
    }

    private Vector getBundleSourceEntries(String sSrcClass, String sRetClass, String sDataname) throws
        CBFlamingoAPIException
    {
        String DEBUG_METHOD = "getBundleSourceEntries";

// Next, set up all of the parameters to be passed into the Harmony call.
        int[] tNumEntries = new int[1];
        byte[][][] tEntries = new byte[1][][];

// make the call.
        int iResult = m_tHarmonyColorAPI.COLR_getBundleSourceEntries(
                m_tSessionHandle
                , sSrcClass.getBytes()
                , sRetClass.getBytes()
                , sDataname.getBytes()
                , tEntries
                , tNumEntries
                , null);

// check status
        checkColorStatus(iResult, "COLR_getBundleSourceEntries"
                                , DEBUG_METHOD);

        Vector tResults = new Vector();
        int iNumEntries = tNumEntries[0];
        for (int iEntry = 0; iEntry < iNumEntries; iEntry++)
        {
            String sEntry;

            // Each entry is trimmed like the bundle ID; no entries gives an empty Vector.
            sEntry = new String(tEntries[0][iEntry]).trim();

            tResults.addElement(sEntry);
        }

        CBFlamAPIUtils.dbgMsg( "COLR_getBundleSourceEntries(" + sDataname + "), tResults = " + tResults
            , "CBFlamColorAPI", DEBUG_METHOD);

        return tResults;
    }

    public s_color_dataset loadData( String sKey ) throws CBFlamingoAPIException
    {
        String DEBUG_METHOD = "loadData";

					// Next, set up all of the parameters to be passed into the
					// Harmony call.
					//
					s_color_dataset[] tDataset = new s_color_dataset[1];

					// make the call.
					//
					int iResult = m_tHarmonyColorAPI.DSET_load (
						m_tSessionHandle,
						sKey.getBytes(),
						tDataset,
						null);
					
					// check status
					//
					checkColorStatus (
						iResult,
						"DSET_load",
						DEBUG_METHOD);

					// All done!
					//
					return tDataset[0];
			}

    private CBFlamingoKey saveData
        (
            String            sKey,
            CBFlamingoData    tData
        )
        throws CBFlamingoAPIException
    {
        String DEBUG_METHOD = "saveData";

        // Next, set up all of the parameters to be passed into the Harmony call.
        //
        Vector tResults = new Vector();
        s_color_dataset tColorData = tData.getData();
        byte[] tDSID = new byte[1];
								byte[][] tDSIDs = new byte[1][];
        // make the call.
        //
        int iResult = m_tHarmonyColorAPI.DSET_save (
            m_tSessionHandle,
            sKey.getBytes(),
            tColorData,
            tDSIDs,
            null);
        tDSID = tDSIDs[0];

        // check status
        //
        checkColorStatus(iResult,
          "DSET_save",
          DEBUG_METHOD);

        // All done!
        //
        if (tDSID==null)
        {
          tDSID = new byte[0];
        }
        String sDSID = new String(tDSID).trim();

        CBFlamLocaleAPIIntf tLocaleAPI = getLocaleAPI();
        String sLocalized = tLocaleAPI.getLocalizedValue(sDSID);

        CBFlamAPIUtils.dbgMsg( "DSET_save: DSID=" + sDSID + "; localized=" + sLocalized
            , "CBFlamColorAPI", DEBUG_METHOD);

        CBFlamingoKey tCBFlamingoKey = new CBFlamingoKey(sDSID, sLocalized);

        return tCBFlamingoKey;


    }

    /**
     * Opens an ICC profile in the current session.
     * @param sProfileKey Key of the profile to open.
     * @param iAccess Access mode passed on to the server.
     * @return The handle of the opened profile.
     */
    private HarmonySessionHandle openProfile(String sProfileKey
                                           , int iAccess)
                                   throws CBFlamingoAPIException
    {
        String DEBUG_METHOD = "openProfile";

        // Setup the inputs
        HarmonySessionHandle iProfileHandle = new  HarmonySessionHandle();
				Vector vec = null;

        // Call the harmony API
        int iResult = m_tHarmonyColorAPI.ICCM_openProfile(  m_tSessionHandle,
                                                            sProfileKey.getBytes(),
                                                            iAccess,
                                                            iProfileHandle,
                                                            null);

        checkColorStatus(iResult
                         , "ICCM_openProfile"
                         , DEBUG_METHOD);

        return iProfileHandle;
    }

    private CBFlamingoKey closeProfile(HarmonySessionHandle iProfileHandle)
                                   throws CBFlamingoAPIException
    {
        String DEBUG_METHOD = "closeProfile";

				CBFlamingoKey tProfileKey = null;

        // Call the harmony API
				byte[][] tProfileID = new byte[1][];
        int iResult = m_tHarmonyColorAPI.ICCM_closeProfile(
			iProfileHandle, tProfileID, null
		);

        checkColorStatus(iResult
								, "ICCM_closeProfile"
								, DEBUG_METHOD
		);

				String sProfileKey = new String(tProfileID[0]).trim();
				// An empty profile ID from the server makes this return null instead of a key. The
				// display text is the fixed "????"; no locale lookup is done here.
				if (sProfileKey.length() > 0)
				{
					tProfileKey = new CBFlamingoKey(sProfileKey, "????");
				}

				return tProfileKey;
    }

	private String makeFullMeasDatanameKey (CBFlamingoKey tDatanameKey) throws CBFlamingoAPIException
	{
		String sDataname = tDatanameKey.getKey();
											
		// Example: dataname "X" gives "DATANAME.MEAS.X.STYLE.UNCAL".
		String sKey = "DATANAME.MEAS." + sDataname + ".STYLE.UNCAL";
											
		return sKey;
	}


    /**
     * Builds "DATANAME.<GOAL|SIM>.<dataname>.STYLE.<style>". Example: class 502 with sim dataname
     * "X" gives "DATANAME.SIM.X.STYLE.FAST". tKey2 is used only by the simulation classes. Any
     * other class is rejected through throwInvalidKeyException.
     */
    private String makeFullCustDatanameKey(CBFlamingoKey tKey1,
                                           CBFlamingoKey tKey2,
                                           int idClass)
                                   throws CBFlamingoAPIException
    {
		String sCompleteKey = null;
		CBFlamingoKey tDatanameKey = null;

		switch (idClass)
		{
			case 400: // goal
				tDatanameKey = getTargDataname( tKey1 );
				sCompleteKey = "DATANAME.GOAL." + tDatanameKey.getKey() + ".STYLE.SET";
				break;

			case 501: // simulation, global
				tDatanameKey = getSimDataname( tKey1, tKey2 );
				sCompleteKey = "DATANAME.SIM." + tDatanameKey.getKey() + ".STYLE.GLOBAL";
				break;

			case 502: // simulation, fast
				tDatanameKey = getSimDataname( tKey1, tKey2 );
				sCompleteKey = "DATANAME.SIM." + tDatanameKey.getKey() + ".STYLE.FAST";
				break;

			case 503: // simulation, BETR
				tDatanameKey = getSimDataname( tKey1, tKey2 );
				sCompleteKey = "DATANAME.SIM." + tDatanameKey.getKey() + ".STYLE.BETR";
				break;

			case 504: // simulation, DEFG
				tDatanameKey = getSimDataname( tKey1, tKey2 );
				sCompleteKey = "DATANAME.SIM." + tDatanameKey.getKey() + ".STYLE.DEFG";
				break;

			case 505: // simulation, S4X4
				tDatanameKey = getSimDataname( tKey1, tKey2 );
				sCompleteKey = "DATANAME.SIM." + tDatanameKey.getKey() + ".STYLE.S4X4";
				break;

			default:
				CBFlamAPIUtils.throwInvalidKeyException(this, null
										, "Command not supported.");
				break;
		}

		return sCompleteKey;
	}


    private void revert( String sKey)
                               throws CBFlamingoAPIException
    {
        String DEBUG_METHOD = "revert";

					// make the call.
					//
					int iResult = m_tHarmonyColorAPI.DSET_revert (
						m_tSessionHandle,
						sKey.getBytes(),
						null);

					// check status
					//
					checkColorStatus (
						iResult,
						"DSET_revert",
						DEBUG_METHOD);
			}

    public void apply (String sKey)
														 throws CBFlamingoAPIException
			{
				String DEBUG_METHOD = "apply";

				// make the call.
				//
				int iResult = m_tHarmonyColorAPI.DSET_apply (
					m_tSessionHandle,
					sKey.getBytes(),
					null);

				// check status
				//
				checkColorStatus (
					iResult,
					"DSET_apply",
					DEBUG_METHOD);
			}
			
    private void restore(String sKey)
                               throws CBFlamingoAPIException
			{
				String DEBUG_METHOD = "restore";

				// make the call.
				//
				int iResult = m_tHarmonyColorAPI.FCAL_restore (
					m_tSessionHandle,
					sKey.getBytes(),
					null);

				// check status
				//
				checkColorStatus (
					iResult,
					"FCAL_restore",
					DEBUG_METHOD);
			}
			
	/**
	 * Looks up the media of the tray named by the first "TRAYPPD=" entry and appends its media
	 * type and media weight to vecPOptions; the tray name is only printed. Example:
	 * "TRAYPPD=TRAY_2" reads vidInput2Name, vidInput2MediaType and vidInput2MediaWeight. Uses its
	 * own attribute session on server_handle. Every exception is swallowed, so on failure
	 * vecPOptions keeps whatever it held before.
	 */
	private void updatePrintOptions(Vector vecPEntries, Vector vecPOptions)
	{
		try
		{
		    HarmonyATTR tHarmonyATTRAPI   = new HarmonyATTR();
	      HarmonySessionHandle m_rSessionHandle     = new HarmonySessionHandle();
	     
	      tHarmonyATTRAPI.openSession(server_handle,m_rSessionHandle,null);
	      int vcount;
	      String eStr, eTray, eTrayNo;
	      // Stays 0 when no TRAYPPD entry exists, so the vidInput0 keys are queried.
	      int TrayNumber = 0;
	      for (vcount = 0; vcount <= vecPEntries.size()-1; vcount++)
	      {
	        eStr = vecPEntries.elementAt(vcount).toString();
	        if (eStr.startsWith("TRAYPPD="))
	        {
	          eTray = eStr.substring(eStr.indexOf("=")+1,eStr.length());
	          
	          System.out.println(eTray);
	          
	          eTrayNo = "";
	          
	          if (eTray.startsWith("TRAY_"))
	          {
	          	eTrayNo = eTray.substring( eTray.indexOf("_")+1,eTray.length());
	          	
	          	System.out.println(eTrayNo);
	          }
	          else
	          {
	          	eTrayNo=eTray;
	          }
	          try
						{
							// A non-numeric tray such as a MANUAL value lands in the catch below,
							// which uses the server's tray count as the tray number.
							TrayNumber = Integer.parseInt(eTrayNo);
	          	
						}
						catch (Exception e)
						{
							// Not a number: fall back to the server's number of trays.
							byte[][] tEntries = new byte[1][];
				
							tHarmonyATTRAPI.getDefault(m_rSessionHandle,0,"vidInputNumOfTrays".getBytes(),tEntries,null);
				
							TrayNumber = Integer.parseInt(EFUTF8Util.UTF8ToString(tEntries[0]));
		
						}
	          
	          // Only the first tray entry counts.
	          break;
	        
	        }
	      }
	      byte[][] vidKeys = new byte[3][];
	      
	      vidKeys[0] = ("vidInput"+TrayNumber+"Name").getBytes();
	      
	      vidKeys[1] = ("vidInput"+TrayNumber+"MediaType").getBytes();
	      
	      vidKeys[2] = ("vidInput"+TrayNumber+"MediaWeight").getBytes();
	      
	      byte[][][] values= new byte[1][][];
	      
	      int no_key = 3;
	      
	      int[] no_val = new int[3];
	      
	      try
	      {
	      	tHarmonyATTRAPI.getMultipleDefaults(m_rSessionHandle,0,vidKeys,values,no_key,no_val,null);
	      	
	      	for (int i=0;i<3;i++)
	      	{
		      	System.out.println("Harmony values = "+ EFUTF8Util.UTF8ToString(values[0][i]));
	      	}
	      	
	      	// Index 0 (the name) is skipped; type and weight are appended in that order.
	      	vecPOptions.addElement (EFUTF8Util.UTF8ToString(values[0][1]));
	      	vecPOptions.addElement (EFUTF8Util.UTF8ToString(values[0][2]));
	      	
	      }
	      catch (Exception ex)
	      {
	      }
	      tHarmonyATTRAPI.closeSession(m_rSessionHandle,null);
	      tHarmonyATTRAPI = null;
	      m_rSessionHandle = null;
	   	}
	   	catch (Exception ex)
	  {
        System.out.println("EXCEPTION IN PARSING");
    }
  }
    /**
     * Every element of tEntries and tOptions must be a String, or the casts throw. Returns an
     * empty string when the server reports no file name.
     */
    public String print
        (
            String            sPageKey,
            Vector            tEntries,
            Vector            tOptions
        )
        throws CBFlamingoAPIException
    {
        String DEBUG_METHOD = "print";

					// Add the tray's media options when the server supports attributes
					if (m_bHasAttrSupport)
					{
						updatePrintOptions(tEntries,tOptions);
					}

        // Next, set up all of the parameters to be passed into the Harmony call.
        //
        byte[][] tEnts = new byte[tEntries.size()][];
        for (int iEnt = 0; iEnt < tEntries.size(); iEnt++)
                tEnts[iEnt] = ( (String) tEntries.elementAt(iEnt)).getBytes();

        byte[][] tOpts = new byte[tOptions.size()][];

        for (int iOpt = 0; iOpt < tOptions.size(); iOpt++)
        {
          tOpts[iOpt] = ( (String) tOptions.elementAt(iOpt)).getBytes();
        }

				byte[][] tFilename = new byte[1][];

				// make the call.
				//
				int iResult = m_tHarmonyColorAPI.FCAL_print (
            m_tSessionHandle,
            sPageKey.getBytes(),
            tEnts,
            tEnts.length,
            tOpts,
            tOpts.length,
						tFilename,
            null);

				// check status
				//
				checkColorStatus (
					iResult,
					"FCAL_print",
					DEBUG_METHOD
					);

				// return the file name
				//
				if (tFilename[0] == null) return new String();
				return EFUTF8Util.UTF8ToString(tFilename[0]);
			}

    private Vector scan( String  sInstr
  					 , long  iDPI
  					 , String  sPageClass
  					 , String  sDataname
  					 , Vector  tOptions)
  									 throws CBFlamingoAPIException
			{
				String DEBUG_METHOD = "scan";

				// Next, set up all of the parameters to be passed into the
				// Harmony call.
				//
				Vector tResults = new Vector();

				byte[][] tOpts = new byte[tOptions.size()][];
			    for (int iOpt = 0; iOpt < tOptions.size(); iOpt++)
		    	{
		            tOpts[iOpt] = ( (String) tOptions.elementAt(iOpt)).getBytes();
		    	}

				int[] tErrCode = new int[1];
				byte[][] tErrMsg = new byte[1][];
			    				    
				long[] tHandle = new long[1];

				// make the call.
				//
				int iResult = m_tHarmonyColorAPI.FCAL_scan (
						m_tSessionHandle,
						sInstr.getBytes(),
						iDPI,
						sPageClass.getBytes(),
						sDataname.getBytes(),
						tOpts,
						tOpts.length,
						tErrCode,
						tErrMsg,
						tHandle,
						null);

				// On the scan-error status, four error fields are added here and the four normal
				// fields below are still appended, so the caller receives eight elements. Any
				// other status yields four: 0, handle, 0, "".
				if (iResult == -29)
				{
					// scan error: report status, error code and message
					tResults.addElement( new Integer(iResult));                 // Status
					tResults.addElement( new Integer(-1));
					tResults.addElement( new Integer(tErrCode[0]));
					tResults.addElement( EFUTF8Util.UTF8ToString(tErrMsg[0]));
			    }
			    else
		    	{
					// check status
					//
					checkColorStatus(iResult, "FCAL_scan"
																			, DEBUG_METHOD);
				}

				tResults.addElement( new Integer(0));
				// The long handle is cast to int, which keeps only its low 32 bits.
				tResults.addElement( new Integer( (int)tHandle [0]));
				tResults.addElement( new Integer(0));
				tResults.addElement( new String(""));

				return tResults;
			}

	/**
	 * Supporting method, prepares a Vector of key-values for processing in the
	 * "Color" API
	 */
 	private Vector makePrintOptionKeys(Enumeration tEnum)
							 throws CBFlamingoAPIException
	{
		Vector tPrOptKeys = new Vector();

		// first element: paper size; optional second: a tray (stored as a key) or another option
  	if (tEnum != null)
  	{
  		if (tEnum.hasMoreElements())
  		{
	    	String sInOptKey = new String("PAPERSIZEPPD=" + (String)tEnum.nextElement());
	    	
	    	CBFlamingoKey tInOptKey = new CBFlamingoKey(sInOptKey, null);
	    	
				tPrOptKeys.addElement(tInOptKey);
			
				if (tEnum.hasMoreElements()) // media
				{
					String key = (String)tEnum.nextElement();
					
					if (key.startsWith("TRAY") || key.startsWith("MANUAL"))
					{
	    				sInOptKey = new String("TRAYPPD=" + key);
	    				tInOptKey = new CBFlamingoKey(sInOptKey, null);
	
						tPrOptKeys.addElement(tInOptKey);
					}
					else
					{
						tPrOptKeys.addElement(key);	
					}
				}
			}
		}
	    
		return tPrOptKeys;
	}

	/**
	 * Expects the first element to be the Integer dataset class, followed by at least one String.
	 * For 501 the next String is the simulation profile ID. For other classes with more than two
	 * elements, a pair of plain IDs becomes SIMPROFID then OUTPROFID, and a single plain ID
	 * becomes OUTPROFID. Example: [502, "A", "B", "ADVOPTS=X"] yields SIMPROFID=A, OUTPROFID=B,
	 * SIMSTYLE=FAST, X.
	 */
	public Vector makePrintProfileOptions(Vector tProfileOpts) throws CBFlamingoAPIException
	{
		Vector tOptions = new Vector();

		// Sized to the whole input so it can never overflow; unused slots stay null, and the copy
		// loop below stops at the first null.
		String[] AdvOptsParameter = new String[tProfileOpts == null ? 0 : tProfileOpts.size()];

		if (tProfileOpts != null)
		{
			Enumeration tEnum = tProfileOpts.elements();

	    Integer tDatasetClass = (Integer)tEnum.nextElement();

	    String sSimStyle = null;

	    int iDataClass = tDatasetClass.intValue();
	    switch (iDataClass)
	    {
				case 502:
					sSimStyle = "SIMSTYLE=FAST";
					break;
				case 503:
					sSimStyle = "SIMSTYLE=BETR";
					break;
				case 504:
					sSimStyle = "SIMSTYLE=DEFG";
					break;
				case 505:
					sSimStyle = "SIMSTYLE=S4X4";
					break;
			}

	    String sSimProfID = null;
	    String sOutProfID = null;

	    if (iDataClass == 501)
	    {
	      sSimProfID = new String("SIMPROFID=" + (String)tEnum.nextElement());
	    }
	    else
	    {
	      if (tProfileOpts.size() > 2)
	      {
	      	int count = 0;

	      	String sOptParameter1 = null;
	      	String sOptParameter2 = null;

	      	// plain entries are profile IDs; ADVOPTS entries carry advanced print options
	      	//
		    	while (tEnum.hasMoreElements())
		    	{
		      	// A plain entry is taken as the first ID and the following entry is read at once.
		      	// That read throws if a plain entry is the last element.
		      	String sParameter1 = (String)tEnum.nextElement();

		      	if (sParameter1.indexOf("ADVOPTS") == -1)
		      	{
			      	sOptParameter1 = sParameter1;

			      	// get the next value
							sParameter1 = (String)tEnum.nextElement();
		      	}

		      	if (sParameter1.indexOf("ADVOPTS") == -1)
		      	{
			      	sOptParameter2 = sParameter1;
			      	continue;
			    	}

		    		// Drops the first 8 characters, which matches a leading "ADVOPTS=". The match
		    		// above only checks that "ADVOPTS" appears somewhere, so entries are expected
		    		// to start with that prefix.
		    		AdvOptsParameter[count] = new String(sParameter1.substring(8));
		    		count++;
		    	}

		    	if (sOptParameter2 == null)
	      	{
		      	sOutProfID = new String("OUTPROFID=" + sOptParameter1);
		      }
		      else
		      {
		      	sSimProfID = new String("SIMPROFID=" + sOptParameter1);
		      	sOutProfID = new String("OUTPROFID=" + sOptParameter2);
		      }
	      }
				else
				{
		      sOutProfID = new String("OUTPROFID=" + (String)tEnum.nextElement());
		    }
		  }

			// Order sent to the server: simulation profile, output profile, simulation style, then
			// the advanced options in input order.
			if (sSimProfID != null) tOptions.addElement(sSimProfID);
			if (sOutProfID != null) tOptions.addElement(sOutProfID);
			if (sSimStyle != null) tOptions.addElement(sSimStyle);

			for (int indx = 0; indx < AdvOptsParameter.length; indx++)
			{
				String sAdvOpt = AdvOptsParameter[indx];
				if (sAdvOpt == null) break;
				tOptions.addElement(sAdvOpt);
			}
	  }
	  return tOptions;
	}

    private void validateSession()
                         throws CBFlamingoAPIException
    {
        // Raises only when both the API and the session handle are null; either one alone passes.
        if (m_tHarmonyColorAPI==null && m_tSessionHandle == null)
        {
            CBFlamAPIUtils.throwServerNotAvailException(this, null, "");
        }
    }

		/**
		 * Appends to tOutput when given, otherwise to a new Vector. Strings are copied,
		 * CBFlamingoKeys are replaced by their key, and other objects are dropped. A null source
		 * returns the output unchanged.
		 */
		public Vector makeKeyStringList(Vector tSource, Vector tOutput)
		{
			Vector tOut = tOutput;
			if (tOut == null) tOut = new Vector();
			if (tSource != null)
			{
			    for (Enumeration tEnum = tSource.elements(); tEnum.hasMoreElements(); )
					{
					  Object tObj = tEnum.nextElement();
					  if (tObj instanceof String)
					  {
					      tOut.addElement( tObj);
				  	}

					  if (tObj instanceof CBFlamingoKey)
					  {
					      tOut.addElement(  ((CBFlamingoKey)tObj).getKey());
				  	}
					}
				}
				return tOut;
		}
		
}
