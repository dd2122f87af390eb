package com.brirolor.applications.cwpt.plugins.server.flamingo;

import com.brirolor.applications.cwpt.plugins.server.CBMTCnvrSpec;
import com.brirolor.applications.cwpt.plugins.server.CBMTDataPart;
import com.brirolor.applications.cwpt.util.misc.EFUTF8Util;
import com.brirolor.harmony_core.HarmonySessionHandle;
import com.brirolor.harmony_efi_color.HarmonyCOLORAPI;
import com.brirolor.harmony_efi_color.s_color_convert;
import com.brirolor.harmony_efi_color.s_color_dataset;
import java.util.Enumeration;
import java.util.Vector;

/**
 * This class provides a public interface to Harmony.
 * If a user wants to read, put measurements, perform auto calibraton, etc.
 *  they use the interface defined in this class
 *
 */
public class CBFlamColorAPI extends CBFlamColorAPIBase {

	private HarmonyCOLORAPI m_tHarmonyColorAPI;
	private HarmonySessionHandle m_tSessionHandle;

	/**
	 *
	 * A class used to hold the results of a list call. The raw entries
	 * may be ASCII or UTF8, so each entry can be checked and converted.
	 *
	 */
	public class CBGetListResults {
		private byte[][] m_tEntries;
		private int m_iNumEntries;

		public CBGetListResults(byte[][] tEntries, int iNumEntries) {
			m_tEntries = tEntries;
			m_iNumEntries = iNumEntries;
		}

		/**
		 * This count is stored separately and can differ from the length of the entry array.
		 */
		public int getNumEntries() {
			return m_iNumEntries;
		}

		/**
		 * Returns null when there are no entries or the index is past the end. A negative index
		 * still throws.
		 */
		public String getEntryAt(int iIndex) {
			if (m_tEntries == null) {
				return null;
			}
			if (iIndex >= m_tEntries.length) {
				return null;
			}

			// now, we want to get this into a String
			return EFUTF8Util.UTF8ToString(m_tEntries[iIndex]);
		}

		/**
		 * Unlike getEntryAt, this method has no null or range check.
		 */
		public boolean isUTF8EntryAt(int iIndex) {
			return EFUTF8Util.isUTF8Array( m_tEntries[iIndex] );
		}

	}

	private String m_sDevice;

	/**
	 *
	 * Saves color data as a dataname
	 *
	 * @param tDatanameKey
	 * @param tData
	 * @return A CBFlamingoKey that is the True Key (Dataname.ID= ) and the localized measurement name
	 * @throws CBFlamingoAPIException
	 */
	public CBFlamingoKey saveMeasAsDataname(CBFlamingoKey tDatanameKey, Vector tData) throws CBFlamingoAPIException {
		final String DEBUG_METHOD = "saveMeasAsDataname";

		validateSession();

		CBFlamingoData tFlamData = new CBFlamingoData(tDatanameKey, tData);

		String sDataname = tDatanameKey.getKey();
		// Example: for dataname "X" the stored key is "DATANAME.MEAS.X.STYLE.UNCAL".
		String sKey = "DATANAME.MEAS." + sDataname + ".STYLE.UNCAL";
		CBFlamingoKey tRealKey = saveData(sKey, tFlamData);
		return tRealKey;
	}

	/**
	 *
	 * Revert the specified measurement-based data name. What underlying
	 * measurement-based data name is used is determined from the
	 * specified CBFlamingoKey object.
	 *
	 * @param tMeasNameKey key identifying the measurement-based dataname
	 */
	public void revertMeasData(CBFlamingoKey tMeasNameKey) throws CBFlamingoAPIException {
		validateSession();

		String sKey = makeFullMeasDatanameKey(tMeasNameKey);
		revert(sKey);
	}

	/**
	 *
	 * Revert the custom data name. Same as revertMeasData, but for the
	 * custom data name functionality. The two parts of the data name are
	 * in the first two parameters and the last parameter is the data
	 * class.
	 *
	 * @param tKey1 First part of the custom dataname
	 * @param tKey2 Second part of the custom dataname
	 * @param idClass Data class ID
	 */
	public void revertCustomData(CBFlamingoKey tKey1, CBFlamingoKey tKey2, int idClass) throws CBFlamingoAPIException {
		validateSession();

		String sCompleteKey = makeFullCustDatanameKey(tKey1, tKey2, idClass);
		revert(sCompleteKey);
	}

	/**
	 *
	 * Apply the specified measurement-based data name.
	 *
	 * @param tMeasNameKey key for dataname measurement set to apply
	 */
	public void applyMeasData(CBFlamingoKey tMeasNameKey) throws CBFlamingoAPIException {
		validateSession();

		String sKey = makeFullMeasDatanameKey(tMeasNameKey);
		apply(sKey);
	}

	/**
	 *
	 * applyCustomData is the same as applyMeasData, with an extension
	 * to handle custom data sets.
	 *
	 * @param tKey1 first key identifier for custom measurement set to apply
	 * @param tKey2 second key identifier for custom measurement set to apply
	 * @param idClass data class id of measurement set to apply
	 * @throws CBFlamingoAPIException
	 */
	public void applyCustomData(CBFlamingoKey tKey1, CBFlamingoKey tKey2, int idClass) throws CBFlamingoAPIException {
		validateSession();

		String sCompleteKey = makeFullCustDatanameKey(tKey1, tKey2, idClass);
		apply(sCompleteKey);
	}

	/**
	 *
	 * Restore the specified measurement data name.
	 *
	 * @param tMeasNameKey key identifying the measurement-based dataname
	 * @throws CBFlamingoAPIException
	 */
	public void restoreMeasData(CBFlamingoKey tMeasNameKey) throws CBFlamingoAPIException {
		validateSession();

		String sKey = makeFullMeasDatanameKey(tMeasNameKey);
		restore(sKey);
	}

	/**
	 * Print a measurement page to file
	 *
	 * @param tInstrKey Instrument Key
	 * @param sPageType Type of measurment page to print (e.g. 74SQ)
	 * @param tDatanameKey Measurement set to do measurement of
	 * @param tPPDOpts PPD parameters for Harmony
	 * @param tPrintOptsRef Printing paramaters for Harmony
	 * @return Name of file that Harmony has generated for the print job.
	 * @throws CBFlamingoAPIException Harmony Errors
	 */

	public String printMeasPage(CBFlamingoKey tInstrKey,
							    String sPageType,
		                        CBFlamingoKey tDatanameKey,
		                        Vector tPPDOpts,
		                        Vector tPrintOptsRef) throws CBFlamingoAPIException {

		validateSession();
		String pattern_num = null;
		String number_copies = null;
                // Works on a copy so that removing the NUMCOPIES, ADVOPTS= and PATTERN_NUM entries
                // below does not change the caller's Vector.
                Vector tPrintOpts=new Vector(tPrintOptsRef);
		// Sized to the full option count, the most ADVOPTS= entries there can be. Filled slots run
		// from 0 upward and the unused slots stay null.
		String[] other_options = new String[ tPrintOpts.size() ];
		int count = 0;
		// Scans from the end so that removeElementAt(indx) only shifts elements that have already
		// been visited, keeping the remaining indices valid.
		int indx = tPrintOpts.size() - 1;
		while ( indx > 0) {
			// Matching is by substring anywhere in the entry, and the branches are tried in this
			// order, so an entry containing both NUMCOPIES and ADVOPTS= counts as NUMCOPIES.
			// Because the scan runs backward, when several NUMCOPIES entries exist, the one
			// nearest the front is kept.
			if ( tPrintOpts.elementAt( indx ) instanceof String && ((String)tPrintOpts.elementAt( indx )).indexOf( "NUMCOPIES" ) != -1 ) {
				number_copies = (String) tPrintOpts.elementAt( indx );
				System.out.println( "NUMCOPIES::" + number_copies );
				tPrintOpts.removeElementAt( indx );
				indx--;
			} else if ( tPrintOpts.elementAt( indx ) instanceof String && ((String)tPrintOpts.elementAt( indx )).indexOf( "ADVOPTS=" ) != -1 ) {
				// Drops the first 8 characters, the length of "ADVOPTS=", so "ADVOPTS=ABC" becomes
				// "ABC" when the prefix starts the entry.
				String AdvOption = new String( ((String)tPrintOpts.elementAt(indx)).substring(8) );
				// Entries land here in reverse order of their position in tPrintOpts, because the
				// scan runs backward.
				other_options[ count ] = AdvOption;
				tPrintOpts.removeElementAt( indx );
				indx--;
				count++;
			} else if ( tPrintOpts.elementAt( indx ) instanceof String && ((String)tPrintOpts.elementAt( indx )).indexOf( "PATTERN_NUM" ) != -1 ) {
				pattern_num = (String) tPrintOpts.elementAt( indx );
				System.out.println( "PATTERN_NUM::" + pattern_num );
				tPrintOpts.removeElementAt( indx );
				indx--;
			} else {
				indx--;
			}
		}
		/*
		 * makePrintOptionKeys is used instead of makeKeyStringList so that
		 * this list is not autolocalized.
		 */
		Vector tPrOptKeys = null;
		if (tPrintOpts != null) {
			Enumeration tEnum = tPrintOpts.elements();
			tPrOptKeys = makePrintOptionKeys(tEnum);
		}

		// With no page type given, the instrument's default measurement page is looked up from the
		// print option keys. If none is found, the call fails with error 21010.
		if (sPageType == null) {
			CBFlamingoKey tPageKey = getInstrMeasPage(tInstrKey, tPrOptKeys);
			if (tPageKey == null) {
				throw new CBFlamingoAPIException(this,  21010, null, "Measure Page Error");
			}
			sPageType = tPageKey.getKey();
		}

		// The INSTR_CPR_AG1 instrument prints through the edit meas page class
		// instead of the calibration meas page class.
		String sClass = null;
		Vector tEntries;
		Vector tOptions;
		// For this instrument, PPD options travel as options rather than entries, together with
		// the goal dataname key. Example: for dataname "D" the added key is
		// "DATANAME.GOAL.D.STYLE.SET".
		if (tInstrKey.getKey().equals("INSTR_CPR_AG1")) {
			sClass = "SYSTEM.ARCH.APP.EDIT.MEASPAGE." + sPageType;
			tEntries = makeKeyStringList(tPrOptKeys, null);
			tOptions = makeKeyStringList(tPPDOpts, null);
			tOptions.addElement("DATANAME.GOAL." + tDatanameKey.getKey() + ".STYLE.SET");
		} else {
			sClass = "CALIB.MEASPAGE." + sPageType;
			// PPD entries go first, and the print option keys are appended to the same Vector.
			tEntries = makeKeyStringList(tPPDOpts, null);
			makeKeyStringList(tPrOptKeys, tEntries);

			String sInfoMeasKey = "INFOMEASID=" + tDatanameKey.getKey();

			// Final options
			tOptions = new Vector();

			tOptions.addElement(sInfoMeasKey);
			// Runs on the options left after the removal loop above. getDIOptsList casts every
			// element to String, so a non-String element fails here with ClassCastException.
			Vector diOptions = getDIOptsList(tPrintOpts);
			// The bare "DISETTINGS" marker switches to the DI path. There, every DI option except
			// the marker goes into tOptions and is taken out of tEntries, so it is not also sent
			// as a PPD entry.
			if ( diOptions != null && diOptions.contains( "DISETTINGS" ) ) {
				Enumeration e  = diOptions.elements();
				while ( e.hasMoreElements() ) {
					String element = (String) e.nextElement();
					if ( !element.equals( "DISETTINGS" ) ) {
						tOptions.addElement( element );
					}
					if ( tEntries.contains( element ) ) {
						tEntries.removeElement( element );
					}
				}
			} else {
				// Without the DISETTINGS marker, the page is printed with UNCAL. The full
				// "PATTERN_NUM=..." entry is added when one was found.
				tOptions.addElement(new String("UNCAL"));
				if ( pattern_num != null )
					tOptions.addElement( pattern_num.toString( ) );
			}
		}
		// The whole "NUMCOPIES=..." string is passed on as an option. An entry equal to
		// "NUMCOPIES=-1", in any letter case, is not passed.
		if ( number_copies != null && !number_copies.equalsIgnoreCase( "NUMCOPIES=-1") ) {
			tOptions.addElement( number_copies.toString() );
		}
		if ( other_options.length > 0 ) {
			// Stops at the first null slot, since filled slots are contiguous from index 0.
			for ( int counter = 0; counter < other_options.length - 1; counter++ ) {
				String AdvOpt = other_options[ counter ];
				if ( AdvOpt == null )
					break;
				else
					tOptions.addElement( AdvOpt );
			}
		}

		String sFilename = print(sClass, tEntries, tOptions);

		return sFilename;
	}
	/**
	 *
	 * Utility function to be able to parse vector input list and find
	 * options that cannot go to PPD.
	 * <p>
	 *  It only looks for special words and does NOT validate them otherwise,
	 *  because Harmony produces localized results that will break a blanket
	 *  validation strategy.
	 *
	 * @param tEntries A <code>Vector</code> representing the entries in a Libif Vector param.
	 * @return A <code>Vector</code> representing the resulting Libif Vector param.
	 */
	private Vector getDIOptsList(Vector tEntries) {
		// Keeps entries whose key before the first '=' is RESOLUTION, SPOTSHAPE, LPI or OUTPROFID,
		// in any letter case, and keeps every entry with no '='. For example, "LPI=150" and
		// "DISETTINGS" are kept, while "FOO=1" is dropped. The result is never null and is empty
		// for null input.
		Vector diOpts = new Vector();
		String sInOptKey;

		if ( tEntries == null )
			return diOpts;

		Enumeration e = tEntries.elements();
		while (e.hasMoreElements()) {
			// Every element must be a String, or this cast throws ClassCastException.
			sInOptKey = (String) e.nextElement();
			if ( sInOptKey.indexOf('=') != -1 ) {
				String keyName = sInOptKey.substring( 0, sInOptKey.indexOf( '=' ) );
				if ( keyName.equalsIgnoreCase( "RESOLUTION" ) ) {
					diOpts.addElement( sInOptKey );
					continue;
				} else if ( keyName.equalsIgnoreCase( "SPOTSHAPE" ) ) {
					diOpts.addElement( sInOptKey );
					continue;
				} else if ( keyName.equalsIgnoreCase( "LPI" ) ) {
					diOpts.addElement( sInOptKey );
					continue;
				} else if (keyName.equalsIgnoreCase("OUTPROFID") ) {
					diOpts.addElement( sInOptKey );
				}
			} else {
				diOpts.addElement( sInOptKey );
			}
		}
		return diOpts;
	}

	/**
	 *
	 * Get Measurement Type data
	 *
	 * @param part
	 * @param spec
	 * @return java.utils.Vector full of float[3] data
	 * @throws CBFlamingoAPIException from Flamingo
	 */
	public Vector getMTData(CBMTDataPart part, CBMTCnvrSpec spec)
		throws CBFlamingoAPIException  {
		// Initialize variables

		s_color_convert inData = part.getData();

		// One-element holder that the native call fills. Its data array is preallocated to 3
		// floats.
		s_color_convert[] outData = new s_color_convert[1];
		outData[0] = new s_color_convert();
		outData[0].data = new float[3];

		long num_options = 0;

		byte[] meas_page = spec.getMeasPage().getBytes();
		byte[] instr_version = spec.getInstrVersion().getBytes();
		byte[] returnType = null;
		byte[] input_type = spec.getInputType().getBytes();
		// m_sDevice must be non-null before this method or setMTData is called. Both convert it
		// with the platform default charset.
		byte[] device_pretty_name = m_sDevice.getBytes();
		// Drops the first character of the calibration set dataname, so an empty name throws
		// StringIndexOutOfBoundsException.
		byte[] calSetDNM = spec.getCalSetDNM().substring( 1 ).getBytes();

		String[] cnvrOptions = spec.getOptions();

		// Color IDs 1 to 4 select the C, M, Y and V return types. Any other ID leaves returnType
		// null when it is passed to the conversion.
		switch (part.getColorID()) {
			case 1:
				returnType = "StatT-C".getBytes();
				break;
			case 2:
				returnType = "StatT-M".getBytes();
				break;
			case 3:
				returnType = "StatT-Y".getBytes();
				break;
			case 4:
				returnType = "StatT-V".getBytes();
				break;
		}


		// set up options as byte[][]
		byte[][] options = new byte[cnvrOptions.length][];
		for (int i = 0; i < options.length; i++)
			options[i] = cnvrOptions[i].getBytes();

		int options_dimension_1_size = options.length;

		num_options = options_dimension_1_size;

		int iResult = m_tHarmonyColorAPI.COLR_convertColorValue(m_tSessionHandle,
									device_pretty_name,
									inData,
									instr_version,
									calSetDNM,
									options,
									(long)num_options,
									returnType,
									outData,
									null);

		checkColorStatus(iResult, "getMTData", "getMTData");

    	// Only the first converted component is copied. The other two slots of the returned
    	// float[3] stay 0.
    	Vector vec = new Vector();
    	float val[] = new float[3];
    	val[0] = outData[0].data[0];
    	vec.addElement(val);
		return vec;

	}

    /**
     *
     * Converts a Vector of color data into a Harmony data set and
     * returns a key for the resulting data set.
     *
     * @param tKey Flamingo key to be used to separate "TYPE", "DATANAME", "STYLE"
     * @param tData Vector of color values
     * @param spec specification for conversion
     * @return Flamingo key for the resulting data set
     * @throws CBFlamingoAPIException
     */
    public CBFlamingoKey setMTData(CBFlamingoKey tKey, Vector tData, CBMTCnvrSpec spec)
    		throws CBFlamingoAPIException  {
    	CBFlamingoData tFlamData = new CBFlamingoData(tKey, tData);
		s_color_dataset[] outData = null;
    	s_color_dataset inData = tFlamData.getData();
    	long num_options = 1;

    	byte[] colr_class = spec.getColorClass().getBytes();
    	byte[] meas_page = spec.getMeasPage().getBytes();
		byte[] instr_version = spec.getInstrVersion().getBytes();
		byte[] input_type = spec.getInputType().getBytes();
		byte[] device_pretty_name = m_sDevice.getBytes();
		int returnType = 0;
		// One-slot out parameter that receives the new data set ID from the native call.
		byte[][] tDSID = new byte[1][];

    	String[] cnvrOptions = spec.getOptions();

		// set up options as byte[][]
		byte[][] options = new byte[cnvrOptions.length][];
		for (int i = 0; i < options.length; i++)
			options[i] = cnvrOptions[i].getBytes();

		int options_dimension_1_size = options.length;

    	int iResult = m_tHarmonyColorAPI.COLR_convertColorArrayToDataSet(m_tSessionHandle,
    																	device_pretty_name,
    																	0L,
    																	inData,
    																	input_type,
    																	instr_version,
    																	meas_page,
    																	returnType,
    																	colr_class,
    																	options,
    																	num_options,
    																	outData,
    																	tDSID,
    																	null);

		checkColorStatus(iResult, "setMTData", "setMTData");

		// A null ID is replaced by an empty array so that the String conversion below does not
		// throw a NullPointerException.
		if (tDSID[0] == null) {
			tDSID[0] = new byte[0];
		}

		// Trims whitespace around the returned ID before it is used as the key and localized.
		String sDSID = new String(tDSID[0]).trim();

		// make key
		CBFlamLocaleAPIIntf tLocaleAPI = getLocaleAPI();
		String sLocalized = tLocaleAPI.getLocalizedValue(sDSID);

    	return new CBFlamingoKey(sDSID, sLocalized);
    }

    /**
	 * Scan Calibration Strips to take measured values
     * for Auto Calibration. Not available; always reports the server as unavailable.
	 * @param tInstrument instrument to scan measurements from
	 * @return null
     * @throws CBFlamingoAPIException Harmony Errors
	 */

	public Vector scanMeasurements(CBFlamingoKey tInstrument) throws CBFlamingoAPIException {
		validateSession();
		// Always reports the server as unavailable. The return below is reached only if that
		// helper returns normally.
		CBFlamAPIUtils.throwServerNotAvailException(this, null, "");

                return null;
	}

	//////////////////////////////////////////
	// New Flamingo data support Methods    //
	//////////////////////////////////////////

	/**
	 *
	 * Load Target Color data for a particular target (key = output profile for the
	 * printer) from Flamingo.
	 *
	 * @param tICCOutProfileKey Output profile
	 * @param tLoadOpts load options
	 * @return CBFlamingoData object
	 * @throws CBFlamingoAPIException Flamingo errors
	 */
	public CBFlamingoData loadTargData(CBFlamingoKey tICCOutProfileKey, Vector tLoadOpts) throws CBFlamingoAPIException {
		validateSession();
		CBFlamingoKey tDatanameKey = getTargDataname(tICCOutProfileKey);

		// Set locks as requested
		String sLockOpt = getLoadSaveOption("LOCK", tLoadOpts);

		// A LOCK option must be present in tLoadOpts.
		if (sLockOpt == null) {
			throwMissingParameterException("Missing Lock Option");
		}

		// When the locks cannot be set, null is returned and nothing is loaded.
		boolean bLocked = setProfileLocks(null, tICCOutProfileKey, sLockOpt);

		if (bLocked == false) {
			return null;
		}

		CBFlamingoData tData = null;

		try {
			String sDataname = tDatanameKey.getKey();
			String sCompleteKey = "DATANAME.GOAL." + sDataname + ".STYLE.SET";
			s_color_dataset tColorData = loadData(sCompleteKey);

			// create a flamingo data container for color data
			tData = new CBFlamingoData(tDatanameKey, tColorData);
		}
		catch (CBFlamingoAPIException e) {
			// failed to load for some reason, unlock the profile if needed
			setProfileLocks(null, tICCOutProfileKey, "LKUN");
			throw e;
		}

		return tData;
	}

	/**
	 * Load Goal Color data for a particular target (key = output profile for the
	 * printer) from Flamingo.
	 *
	 * @param tICCOutProfileKey FlamingoKey of the output profile
	 * @param tLoadOpts load options
	 * @return goal visual data
	 * @throws CBFlamingoAPIException from Harmony
	 */
	public CBFlamingoData loadGoalData(CBFlamingoKey tICCOutProfileKey, Vector tLoadOpts)
	  throws CBFlamingoAPIException {
		// (DATANAME.GOAL.OutProfID.STYLE.SET)

		CBFlamingoData tData = null;

		try {
			validateSession();
			// The goal key is built straight from the output profile key, whereas loadTargData
			// maps the profile through getTargDataname. tLoadOpts is not read here.
			String sCompleteKey = new StringBuffer("DATANAME.GOAL.").append( tICCOutProfileKey.getKey() ).append(".STYLE.SET").toString();
			CBFlamingoKey tDatanameKey = new CBFlamingoKey(sCompleteKey, null);
			s_color_dataset tColorData = loadData(sCompleteKey);
			// create a flamingo data container for color data
			tData = new CBFlamingoData(tDatanameKey, tColorData);
		}

		catch (CBFlamingoAPIException e) {
			// Unlocks on any load failure, although this method sets no lock itself.
			setProfileLocks(null, tICCOutProfileKey, "LKUN");
			throw e;
		}
		return tData;
	}

	/**
	 * Saves "goal" data to FLamingo. Note that
	 * the CBFlamingoKey does not need to contain a localized
	 * name value.
	 *
	 * @param tICCOutProfileKey Key of the output profile
	 * @param tSaveOpts Unused
	 * @param tData colr data
	 * @return Flamingo key
	 * @throws CBFlamingoAPIException from Harmony
	 */
	public CBFlamingoKey saveGoalData(CBFlamingoKey tICCOutProfileKey, Vector tSaveOpts, Vector tData) throws CBFlamingoAPIException {
		validateSession();

		// The output profile key itself becomes the dataname, and no localized name is set.
		CBFlamingoKey tDatanameKey = new CBFlamingoKey (tICCOutProfileKey.getKey(), null);
		CBFlamingoData tFlamData = new CBFlamingoData(tDatanameKey, tData);

		String sDataname = tDatanameKey.getKey();
		String sKey = "DATANAME.GOAL." + sDataname + ".STYLE.SET";
		CBFlamingoKey tRealKey = saveData(sKey, tFlamData);
		return tRealKey;
	}

	/**
	 * Saves target data to FLamingo. Note that
	 * the CBFlamingoKey does not need to contain a localized
	 * name value.
	 *
	 * @param tICCOutProfileKey
	 * @param tSaveOpts Unused
	 * @param tData colr data
	 * @return Flamingo key
	 * @throws CBFlamingoAPIException
	 */
	public CBFlamingoKey saveTargData(CBFlamingoKey tICCOutProfileKey, Vector tSaveOpts, Vector tData) throws CBFlamingoAPIException {
		validateSession();

		// Target and goal data are saved under the same DATANAME.GOAL.<name>.STYLE.SET pattern.
		// They differ only in how the dataname is derived.
		CBFlamingoKey tDatanameKey = getTargDataname(tICCOutProfileKey);
		CBFlamingoData tFlamData = new CBFlamingoData(tDatanameKey, tData);

		String sDataname = tDatanameKey.getKey();
		String sKey = "DATANAME.GOAL." + sDataname + ".STYLE.SET";
		CBFlamingoKey tRealKey = saveData(sKey, tFlamData);
		return tRealKey;
	}

	/**
	 * Load Simulation CCM data for the specified profile.
	 *
	 * @param tICCSimProfileKey key to simulated profile
	 * @param tLoadOpts Load parameters
	 * @return Visual data for simulation profile
	 * @throws CBFlamingoAPIException from Harmony
	 */
	public CBFlamingoData loadSimGLOBData(CBFlamingoKey tICCSimProfileKey, Vector tLoadOpts) throws CBFlamingoAPIException {
		validateSession();

		// GLOBAL data is not tied to a printer, so no output profile key is passed. The FAST,
		// BETR, S4X4 and DEFG methods pass one.
		return loadSimLinkedData(tICCSimProfileKey, null, "GLOBAL", tLoadOpts);
	}

	/**
	 * Save Simulation CCM data for a particular profile.
	 *
	 * @param tICCSimProfileKey key to simulation profile
	 * @param tSaveOpts Profile options
	 * @param tData visual data to store in the simulation
	 * @return key of the saved data
	 * @throws CBFlamingoAPIException
	 */
	public CBFlamingoKey saveSimGLOBData(CBFlamingoKey tICCSimProfileKey, Vector tSaveOpts, Vector tData) throws CBFlamingoAPIException {
		validateSession();

		return (saveSimLinkedData(tICCSimProfileKey, null, "GLOBAL", tSaveOpts, tData));
	}

	/**
	 * Load Simulation Fast detail data for a particular profile and linked printer.
	 *
	 * @param tICCSimProfileKey key to simulated profile
	 * @param tICCOutProfileKey key to output profile
	 * @param tLoadOpts load options
	 * @return detail visual data
	 * @throws CBFlamingoAPIException from Harmony
	 */
	public CBFlamingoData loadSimFASTData(CBFlamingoKey tICCSimProfileKey, CBFlamingoKey tICCOutProfileKey, Vector tLoadOpts) throws CBFlamingoAPIException {
		validateSession();

		return(loadSimLinkedData(tICCSimProfileKey, tICCOutProfileKey, "FAST", tLoadOpts));
	}

	/**
	 * Save Simulation Fast detail data for a particular profile and linked printer.
	 *
	 * @param tICCSimProfileKey key to simulation profile
	 * @param tICCOutProfileKey key to output profile which must be linked to the simulation
	 * @param tSaveOpts save options
	 * @param tData visual data
	 * @return key of the saved data
	 * @throws CBFlamingoAPIException from Flamingo
	 */
	public CBFlamingoKey saveSimFASTData(CBFlamingoKey tICCSimProfileKey, CBFlamingoKey tICCOutProfileKey, Vector tSaveOpts, Vector tData) throws CBFlamingoAPIException {
		validateSession();

		return(saveSimLinkedData(tICCSimProfileKey, tICCOutProfileKey, "FAST", tSaveOpts, tData));
	}

	/**
	 * Load Simulation Saturation data for a particular profile and linked printer.
	 *
	 * @param tICCSimProfileKey key to simulation profile
	 * @param tICCOutProfileKey key to output profile which must be linked to the simulation
	 * @param tLoadOpts Load options
	 * @return detail visual data
	 * @throws CBFlamingoAPIException from Harmony
	 */
	public CBFlamingoData loadSimBETRData(CBFlamingoKey tICCSimProfileKey, CBFlamingoKey tICCOutProfileKey, Vector tLoadOpts) throws CBFlamingoAPIException {
		validateSession();

		return(loadSimLinkedData(tICCSimProfileKey, tICCOutProfileKey, "BETR", tLoadOpts));
	}

	/**
	 * Load Simulation S4X4 Surface data for a particular profile and linked printer.
	 *
	 * @param tICCSimProfileKey key to simulation profile
	 * @param tICCOutProfileKey key to output profile which must be linked to the simulation
	 * @param tLoadOpts Load options
	 * @return detail visual data
	 * @throws CBFlamingoAPIException from harmony
	 */
	public CBFlamingoData loadSimS4X4Data(CBFlamingoKey tICCSimProfileKey, CBFlamingoKey tICCOutProfileKey, Vector tLoadOpts) throws CBFlamingoAPIException {
		validateSession();

		return(loadSimLinkedData(tICCSimProfileKey, tICCOutProfileKey, "S4X4", tLoadOpts));
	}

	/**
	 * Save Simulation Saturation data for a particular profile and linked printer.
	 *
	 * @param tICCSimProfileKey Key to simulation profile
	 * @param tICCOutProfileKey Key to output profile which must be linked to the simulation
	 * @param tSaveOpts save options
	 * @param tData visual data
	 * @return key of the saved data
	 * @throws CBFlamingoAPIException from Harmony
	 */
	public CBFlamingoKey saveSimBETRData(CBFlamingoKey tICCSimProfileKey, CBFlamingoKey tICCOutProfileKey, Vector tSaveOpts, Vector tData) throws CBFlamingoAPIException {
		validateSession();

		return(saveSimLinkedData(tICCSimProfileKey, tICCOutProfileKey, "BETR", tSaveOpts, tData));
	}

	/**
	 * Save Simulation S4X4 Surface data for a particular profile and linked printer.
	 *
	 * @param tICCSimProfileKey key to simulation profile
	 * @param tICCOutProfileKey output profile key
	 * @param tSaveOpts save options
	 * @param tData visual data
	 * @return key of the saved data
	 * @throws CBFlamingoAPIException from Harmony
	 */
	public CBFlamingoKey saveSimS4X4Data(CBFlamingoKey tICCSimProfileKey, CBFlamingoKey tICCOutProfileKey, Vector tSaveOpts, Vector tData) throws CBFlamingoAPIException {
		validateSession();

		return(saveSimLinkedData(tICCSimProfileKey, tICCOutProfileKey, "S4X4", tSaveOpts, tData));
	}

	/**
	 * Load Simulation DEFG data for a particular GCV profile and linked printer.
	 *
	 * @param tICCSimProfileKey key to simulation profile
	 * @param tICCOutProfileKey output profile key
	 * @param tLoadOpts load options
	 * @return visual data
	 * @throws CBFlamingoAPIException from Harmony
	 */
	public CBFlamingoData loadSimDEFGData(CBFlamingoKey tICCSimProfileKey, CBFlamingoKey tICCOutProfileKey, Vector tLoadOpts) throws CBFlamingoAPIException {
		validateSession();

		return(loadSimLinkedData(tICCSimProfileKey, tICCOutProfileKey, "DEFG", tLoadOpts));
	}

	/**
	 * Save Simulation DEFG data for a particular GCV profile and linked printer.
	 *
	 * @param tICCSimProfileKey Key to simulation profile
	 * @param tICCOutProfileKey output profile key
	 * @param tSaveOpts Save options
	 * @param tData visual data
	 * @return key of the saved data
	 * @throws CBFlamingoAPIException from Harmony
	 */
	public CBFlamingoKey saveSimDEFGData(CBFlamingoKey tICCSimProfileKey, CBFlamingoKey tICCOutProfileKey, Vector tSaveOpts, Vector tData) throws CBFlamingoAPIException {
		validateSession();

		return(saveSimLinkedData(tICCSimProfileKey, tICCOutProfileKey, "DEFG", tSaveOpts, tData));
	}

	/**
	 * Return a list of available comparison pages from Flamingo. It is expected
	 * that callers will not make any assumptions about the format of the
	 * values in the list.
	 *
	 * @return A Vector of strings representing the available
	 * comparison pages.
	 *
	 * @throws CBFlamingoAPIException Harmony errors
	 */
	public Vector getComparisonPageList() throws CBFlamingoAPIException {
		validateSession();

		CBGetListResults tResults = getCBList("CALIB.COMPPAGE");

		Vector tItems = makeKeyList(tResults, false, true);
		return (tItems);
	}

	/**
	 *
	 * Print a comparison page to file.
	 *
	 * @param tPage Comparison page key (one of getComparisonPageList)
	 * @param tPPDOpts PPD Parameters
	 * @param tPrintOpts Print parameters
	 * @param tProfileOpts Profile options
	 * @return Name of the generated file
	 * @throws CBFlamingoAPIException from Flamingo
	 */
	public String printComparisonPage(CBFlamingoKey tPage, Vector tPPDOpts,
	                                  Vector tPrintOpts, Vector tProfileOpts)
	                 throws CBFlamingoAPIException {

		validateSession();

		// tPrintOpts must be non-null here, because it is used without a check.
		Enumeration tEnum = tPrintOpts.elements();
		Vector tPrOptKeys = makePrintOptionKeys(tEnum);

		// Example: page key "P" gives the print class "CALIB.COMPPAGE.P".
		String sClass = new StringBuffer("CALIB.COMPPAGE.").append( tPage.getKey() ).toString();
		// PPD entries go first, and the print option keys are appended after them.
		Vector tEntries = makeKeyStringList(tPPDOpts, null);
		makeKeyStringList(tPrOptKeys, tEntries);
		Vector tOptions = makePrintProfileOptions(tProfileOpts);

		String sFilename = print(sClass, tEntries, tOptions);
		return sFilename;
	}

	/**
	 * Return a list of available user pages from Flamingo. It is expected
	 * that callers will not make any assumptions about the format of the
	 * values in the list.
	 *
	 * @return A Vector of strings representing the available
	 * user pages.
	 *
	 * @throws CBFlamingoAPIException Harmony errors
	 */
	public Vector getUserPageList() throws CBFlamingoAPIException {
		validateSession();

		CBGetListResults tResults = getCBList("CALIB.USERPAGE");

		Vector tItems = makeKeyList(tResults, false, true);
		return (tItems);
	}

}
