package com.brirolor.applications.cwpt.plugins.server.flamingo;

import com.brirolor.applications.cwpt.util.misc.EFDebugUtils;
import com.brirolor.harmony_efi_color.s_color_dataset;

import java.util.Enumeration;
import java.util.Vector;

/**
* Color data set built from STUB string data. It may be used to test the proxy.
* The string data holds the information needed to identify the data set, followed
* by the parameters used to generate the data itself.
*
*/
public class CBFlamStubDataset extends CBFlamingoData
 	{
	private static final String			DEBUG_CLASS				= "CBFlamStubDataset"; //$NON-NLS-1$
	private static final boolean		DBGMSG_ENABLED			= false;



	/**
	* Create a new color data object.
	* The data set is defined by the parameters.
	*
	* @param		sData				array of strings that define the data set
	*									(class name, color type name, then the data).
	*/
	public CBFlamStubDataset(String[] sData)
		{
			// sData[0] and sData[1] go to the superclass, so the array needs at least two entries.
			// The data set is built with a null value and only filled in by setData below.
			super(new String(sData[0]),
				  new String(sData[1]),
				  (s_color_dataset)null);

        // Index 2 is where the parameters start (StandardInfoVer). Every string from there to the
        // end is read in order.
        Vector stubList = newStubColorDataList(sData, 2);
        
       	s_color_dataset colorData = newColorData(stubList);
       	setData(colorData);
 		}
        

	/**
	* Create the initialization list for a color dataset from the given string array.
	* This is STUB data that may be used to test the proxy.
	*
	* @param		sData			string array holding the data set definition.
	* @param		iFirstElement	element where the data starts (ie. StandardInfoVer)
	* @return		the initialization list
	*/
    private static Vector newStubColorDataList(String[] sData, int iFirstElement)
		{
		final String	DEBUG_METHOD				= "newStubColorDataList"; //$NON-NLS-1$
		// Convert the String array to an internal list for ease and safety when dealing with the list
		Vector strData = new Vector();

		// A copy is made so the parsing below can walk it through one Enumeration. Each addXxx
		// helper consumes exactly one string. A series consumes a count and then that many
		// strings.
		for(int ii = iFirstElement; ii < sData.length; ii++)
			{
			strData.addElement(sData[ii]);
			}
        
		// This is STUB data that may be used to test the proxy.
		Enumeration strElements = strData.elements();

		dbgMsg("",DEBUG_METHOD); //$NON-NLS-1$
		dbgMsg("",DEBUG_METHOD); //$NON-NLS-1$
		dbgMsg("Creating initialization list from STUB data...",DEBUG_METHOD); //$NON-NLS-1$


		Vector 			list		= new Vector();

        // The version is packed from three elements (major, minor, revision)
		long stdInfoVersion = Long.parseLong((String)strElements.nextElement());
        // Major goes in bits 16 and up, minor in bits 8-15, revision in bits 0-7. For example,
        // "1","2","3" gives 65536 + 512 + 3 = 66051. Minor and revision are not masked, so a value
        // above 255 carries into the next field.
        stdInfoVersion = (stdInfoVersion << 16);
        stdInfoVersion += (Long.parseLong((String)strElements.nextElement()) << 8);
        stdInfoVersion+= Long.parseLong((String)strElements.nextElement());

        // Entries are appended in the same order the strings are read. Reordering any add call
        // below shifts every later entry and changes how later strings are parsed. Input that runs
        // short throws NoSuchElementException; a bad number throws NumberFormatException.
        list.addElement(new Long(stdInfoVersion));

        addStringString(list, strElements, "datetime", true);                 //$NON-NLS-1$
            
		addIntString(list, strElements, "dataType", true);	                //$NON-NLS-1$
		addStringString(list, strElements, "description", true);				//$NON-NLS-1$
			addIntString(list, strElements, "dataStyle", true);				//$NON-NLS-1$
		addStringString(list, strElements, "comments", true);					//$NON-NLS-1$
		addStringString(list, strElements, "instrument", true);				//$NON-NLS-1$

		addIntString(list,  strElements,  "sourceSpace", true);	//$NON-NLS-1$
		addIntString(list, strElements, "measSpace", true);	//$NON-NLS-1$
			addIntString(list, strElements, "measScale", true);	//$NON-NLS-1$

        // Always three white point values. The count is written to the list here but is not read
        // from the input, so exactly three float strings must follow.
        int         numWhitePoints = 3;

		list.addElement(new Integer(numWhitePoints));
			dbgMsg("num white points=" + 3,DEBUG_METHOD);			//$NON-NLS-1$

		for(int ii =0; ii < numWhitePoints; ii++)
			{
			addFloatString(list, strElements, "whitePoint[" + ii + "]", true);	//$NON-NLS-1$ //$NON-NLS-2$
			}

		addStringSeries(list, strElements, "attributes_dimension_1_size", "attributes", true); //$NON-NLS-1$ //$NON-NLS-2$
		addStringString(list, strElements, "username", true); //$NON-NLS-1$

		addLongString(list, strElements, "numRepeats", true);	//$NON-NLS-1$
			long	numSetsPerRepeat = addLongString(list, strElements, "numSetsPerRepeat", true);	//$NON-NLS-1$

		addFloatSeries(list, strElements, "origmax_dimension_1_size", "origmax", true);	//$NON-NLS-1$ //$NON-NLS-2$
		addFloatSeries(list, strElements, "currentmax_dimension_1_size", "currentmax", true); //$NON-NLS-1$ //$NON-NLS-2$
			// This array is indexed once per set in both loops below. It must hold at least
			// numSetsPerRepeat entries. It is null when the input count is zero or less.
			long[]	numSamplePerSet	= CBFlamStubDataset.addLongSeries(list, strElements, "numSamplesPerSet_dimension_1_size", "numSamplesPerSet", true); //$NON-NLS-1$ //$NON-NLS-2$

		long	numSourceComponents = addLongString(list, strElements, "numSourceComponents", true);	//$NON-NLS-1$
			long	numMeasComponents	= addLongString(list, strElements, "numMeasComponents", true);	//$NON-NLS-1$

        dbgMsg("Generating data: ",DEBUG_METHOD,false); //$NON-NLS-1$

        // The two maximums only drive the generated ramps. They are read from the input but never
        // added to the list.
        float       fMaxXVal = new Float((String)strElements.nextElement()).floatValue();
        dumpFloat("fMaxXVal=",fMaxXVal,null,false); //$NON-NLS-1$

        float       fMaxYVal = new Float((String)strElements.nextElement()).floatValue();
        dumpFloat("; fMaxYVal=",fMaxYVal,null,true); //$NON-NLS-1$

        int			iDataSize = 0;

		// Each set contributes samples * (source + measured components). For example, two sets of
		// 3 samples with 3 + 3 components give 2 * 3 * 6 = 36. The long product is narrowed to int
		// by the compound assignment.
		for(int iColor = 0; iColor < numSetsPerRepeat; ++iColor)
			{
			iDataSize += numSamplePerSet[iColor] * (numSourceComponents + numMeasComponents);
			}

			// The size entry goes before the generated values. It must equal the number of floats
			// added inside the loop.
			list.addElement(new Integer(iDataSize));
			dbgMsg("data.length=" + iDataSize,DEBUG_METHOD);			//$NON-NLS-1$

		// Generate linear ramps from 0 up to the maximum X and Y values
		if(iDataSize > 0)
			{
			int	iDataIx = 0;

			for(int iColor = 0; iColor < numSetsPerRepeat; ++iColor)
				{
				long	iSamplesPerSet = numSamplePerSet[iColor];
				float	fNumPoints = (iSamplesPerSet > 1) ? iSamplesPerSet : 2;

				dbgMsg("numSamplesPerSet[" + iColor + "]=" + iSamplesPerSet,DEBUG_METHOD,false); //$NON-NLS-1$ //$NON-NLS-2$

				float	fXVal = 0;
				float	fYVal = 0;

				for(int iPoint = 0; iPoint < iSamplesPerSet; ++iPoint)
					{
					dbgMsg("iColor[" + iColor + "]",DEBUG_METHOD,false); //$NON-NLS-1$ //$NON-NLS-2$
					dbgMsg(" iPoint[" + iPoint + "]",null,false); //$NON-NLS-1$ //$NON-NLS-2$
					fXVal = (fMaxXVal * iPoint) / (fNumPoints - 1);
					fYVal = (fMaxYVal * iPoint) / (fNumPoints - 1);
                 
					// Each point adds all of its source component values, then all of its measured
					// component values. Source values follow the X ramp and measured values follow
					// the Y ramp.
					for (int iSrcComp = 0; iSrcComp < numSourceComponents; iSrcComp++)
						{
						list.addElement(new Float(fXVal));
						CBFlamStubDataset.dumpFloat("; iSrcComp[" + iSrcComp + "]/data[" + iDataIx + "]=",fXVal,null,false); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
						iDataIx++;
						}

					for (int iMeaComp = 0; iMeaComp < numMeasComponents; iMeaComp++)
						{
						list.addElement(new Float(fYVal));
						CBFlamStubDataset.dumpFloat("; iMeaComp[" + iMeaComp + "]/data[" + iDataIx + "]=",fYVal,null,false); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
						iDataIx++;
						}

					dbgMsg("",null); //$NON-NLS-1$
					}
				}
			}

		addLongSeries(list,  strElements,  "numCusSplinePointsPerSet_dimensions_1_size", "numCusSplinePointsPerSet", true);								//$NON-NLS-1$ //$NON-NLS-2$

			addIntString(list, strElements, "splineMethod", true);	//$NON-NLS-1$
		addFloatSeries(list, strElements, "cusSplinePoints_dimension_1_size", "cusSplinePoints", true);	//$NON-NLS-1$ //$NON-NLS-2$

		// Optional private data at the end of the list
		if(strElements.hasMoreElements())
			{
			int iPrivDataSize = addIntString(list, strElements, "iPrivDataSize", true);	//$NON-NLS-1$
			if (iPrivDataSize > 0)
				{
				CBFlamStubDataset.addStringString(list, strElements, "privateData", true);	//$NON-NLS-1$
				}
			}

		return list;
		}

    
	/**
	* Using the next element in the elements as the size, this routine positions the enum
	* after that many entries so the caller can continue processing subsequent elements.
	*
	* There is no internal converstion done to the string
	*
	* @param	tOutList	data vector
	* @param	tEnum   	enumeration to use to find elements.
	* @param	sCount      string array name to use for debug output
	* @param	sElement	string array element name to use for debug output
	*/
    private static void addStringSeries(Vector tOutList, Enumeration tEnum,
                                                String sCount, String sElement, boolean bNewLine)
            {
                // Every series starts with its count string, which is added to the list as an
                // Integer. A count of zero or less adds no items and consumes nothing further.
                int iNumItems = addIntString(tOutList, tEnum, sCount, true);
                if (iNumItems > 0)
                    {
                    for(int iItem = 0; iItem < iNumItems; ++iItem)
                        {
                        CBFlamStubDataset.addStringString(tOutList, tEnum, sElement + "[" + iItem + "]", true); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                        }
                    }
            }

     
    
	/**
	* Using the next element in the elements as the size, this routine positions the enum
	* after that many entries so the caller can continue processing subsequent elements.
	*
	* There is no internal converstion done to the float
	*
	* @param	tOutList	data vector
	* @param	tEnum   	enumeration to use to find elements.
	* @param	sCount      float array name to use for debug output
	* @param	sElement	float array element name to use for debug output
	* @return	array of floats or null if there are none
	*/
    private static float[] addFloatSeries(Vector tOutList, Enumeration tEnum,
                                                String sCount, String sElement, boolean bNewLine)
            {
                // Returns null when the count is zero or less. The count and every item are still
                // added to the output list.
                float[] tItems = null;
                int iNumItems = addIntString(tOutList, tEnum, sCount, true);
                if (iNumItems > 0)
                    {
                    tItems = new float[iNumItems];

                    for(int iItem = 0; iItem < iNumItems; ++iItem)
                        {
                        float fVal = CBFlamStubDataset.addFloatString(tOutList, tEnum, sElement + "[" + iItem + "]", true); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                        tItems[iItem] = fVal;
                        }
                    }
                return tItems;
            }

     
    
	/**
	* Using the next element in the elements as the size, this routine positions the enum
	* after that many entries so the caller can continue processing subsequent elements.
	*
	* Convert the String to a long, then store it in the array.
	*
	* @param	tOutList	data vector
	* @param	tEnum   	enumeration to use to find elements.
	* @param	sCount      long array name to use for debug output
	* @param	sElement	long array element name to use for debug output
	* @return	array of longs or null if there were none
	*/
    private static long[] addLongSeries(Vector tOutList, Enumeration tEnum,
                                                String sCount, String sElement, boolean bNewLine)
            {
                // Returns null when the count is zero or less. The returned values are the same
                // Longs appended to tOutList.
                long[] tItems = null;
                int iNumItems = addIntString(tOutList, tEnum, sCount, true);
                if (iNumItems > 0)
                    {
                    tItems = new long[iNumItems];

                    for(int iItem = 0; iItem < iNumItems; ++iItem)
                        {
                        long iVal = CBFlamStubDataset.addLongString(tOutList, tEnum, sElement + "[" + iItem + "]", true); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                        tItems[iItem] = iVal;
                        }
                    }
                return tItems;
            }

     
    
	/**
	* Take the next String, then store it in the array.
	*
	* @param	tOutList	data vector
	* @param	tEnum   	enumeration to use to find elements.
	* @param	sName       array name to use for debug output
	* @return	String      the value that was just set
	*/
    private static String addStringString(Vector tOutList, Enumeration tEnum, String sName, boolean bNewLine)
            {
            final String DEBUG_METHOD     = "addStringString"; //$NON-NLS-1$
        	// The string is stored as read, with no parsing. A non-String element throws
        	// ClassCastException.
        	String sVal = (String)tEnum.nextElement();

			dbgMsg(sName + "=" + sVal,DEBUG_METHOD,bNewLine); //$NON-NLS-1$

            tOutList.addElement(new String(sVal));

			return sVal;
            }

    
    
	/**
	* Using the next element in the elements, this routine positions the enum
	* after that entry so the caller can continue processing subsequent elements.
	* SAME AS makeFloatArray BUT FOR SINGLE VALUE.
	*
	* Convert the String to a float, then store it in the array.
	*
	* @param	tOutList	data vector
	* @param	tEnum   	enumeration to use to find elements.
	* @param	sName       array name to use for debug output
	* @return	float       the value that was just set
	*/
    private static float addFloatString(Vector tOutList, Enumeration tEnum, String sName, boolean bNewLine)
            {
            final String DEBUG_METHOD     = "addFloatString"; //$NON-NLS-1$
        	float fVal = new Float((String)tEnum.nextElement()).floatValue();

			CBFlamStubDataset.dumpFloat(sName + "=",fVal,DEBUG_METHOD,bNewLine); //$NON-NLS-1$

            tOutList.addElement(new Float(fVal));

			return fVal;
            }

     
    
	/**
	* Using the next element in the elements, this routine positions the enum
	* after that entry so the caller can continue processing subsequent elements.
	* SAME AS makeFloatArray BUT FOR SINGLE VALUE.
	*
	* Convert the String to a long, then store it in the array.
	*
	* @param	tOutList	data vector
	* @param	tEnum   	enumeration to use to find elements.
	* @param	sName       array name to use for debug output
	* @return	long        the value that was just set
	*/
    private static long addLongString(Vector tOutList, Enumeration tEnum, String sName, boolean bNewLine)
            {
            final String DEBUG_METHOD     = "addLongString"; //$NON-NLS-1$
        	long iVal = Long.parseLong((String)tEnum.nextElement());

			dbgMsg(sName + "=" + iVal,DEBUG_METHOD,bNewLine); //$NON-NLS-1$

            tOutList.addElement(new Long(iVal));

			return iVal;
            }

    
    
	/**
	* Using the next element in the elements, this routine positions the enum
	* after that entry so the caller can continue processing subsequent elements.
	* SAME AS makeFloatArray BUT FOR SINGLE VALUE.
	*
	* Convert the String to a int, then store it in the array.
	*
	* @param	tOutList	data vector
	* @param	tEnum   	enumeration to use to find elements.
	* @param	sName       array name to use for debug output
	* @return	int         the value that was just set
	*/
    private static int addIntString(Vector tOutList, Enumeration tEnum, String sName, boolean bNewLine)
            {
            final String DEBUG_METHOD     = "addIntString"; //$NON-NLS-1$
        	int iVal = Integer.parseInt((String)tEnum.nextElement());

			dbgMsg(sName + "=" + iVal,DEBUG_METHOD,bNewLine); //$NON-NLS-1$

            tOutList.addElement(new Integer(iVal));

			return iVal;
            }
		
     
    
	/**
	* Assume the element at the current enum is an array element.
	* Create a local array for it and convert the elements to integers.
	*
	* @param tEnum enumeration to use to find elements.
	* @return array of integers
	*/
	private static int[] makeIntArray(Enumeration tEnum)
		{
		// This reads into a local array only; nothing is added to the output list. It consumes the
		// size and then that many strings, and returns null when the size is zero or less.
		int[]	tArray = null;
		int		iSize = Integer.parseInt((String)tEnum.nextElement());

		if(iSize > 0)
			{
			tArray = new int[iSize];

			for(int ii = 0; ii < iSize; ++ii)
				{
				tArray[ii] = Integer.parseInt((String)tEnum.nextElement());
				}
			}

		return tArray;
		}

    
    
	/**
	* Assume the element at the current enum is an array element.
	* Convert the elements to integers and store their value in the vector
	*
	* @param tDest vector into which the data is stored
	* @param tEnum enumeration to use to find elements.
	* @return number of elements added
	*/
    private static int fillIntVector(Vector tDest, Enumeration tEnum)
            {
            // Returns the count as read, even when it is zero or negative and nothing was added.
            int        iSize = Integer.parseInt((String)tEnum.nextElement());

            if(iSize > 0)
            	{
            	for(int ii = 0; ii < iSize; ++ii)
            		{
            		tDest.addElement(new Integer((String)tEnum.nextElement()));
            		}
            	}

            return iSize;
            }

    
    
	/**
	* Assume the element at the current enum is an array element.
	* Create a local array for it and convert the elements to longs.
	*
	* @param tEnum enumeration to use to find elements.
	* @return array of longs
	*/
	private static long[] fillLongArray(Enumeration tEnum)
		{
		int		iSize = Integer.parseInt((String)tEnum.nextElement());
		long[]	tLongs = null;

		if(iSize > 0)
			{
			tLongs = new long[iSize];

			for(int ii = 0; ii < iSize; ++ii)
				{
				tLongs[ii] = (new Long((String)tEnum.nextElement())).longValue();
				}
			}

		return tLongs;
		}

 

	/**
	* Allocate a local array of floats and initialize it from the enumeration of strings.
	*
	* @param tEnum enumeration to use to find elements.
	* @return array of floats
	*/
	private static float[] makeFloatArray(Enumeration tEnum)
		{
		int		iSize = Integer.parseInt((String)tEnum.nextElement());
		float[]	tArray = null;

		if(iSize > 0)
			{
			tArray = new float[iSize];

			for(int ii = 0; ii < iSize; ++ii)
				{
				tArray[ii] = (new Float((String)tEnum.nextElement())).floatValue();
				}
			}

		return tArray;
		}

 
	
	/**
	* Assume the next element is an array size and float values follow.
	* Add these float values to the given vector.
	*
	* @param tDest vector into which the data is stored
	* @param tEnum enumeration to use to find elements.
	* @return number of elements added
	*/
    private static int fillFloatVector(Vector tDest, Enumeration tEnum)
            {
            int       iSize = Integer.parseInt((String)tEnum.nextElement());

            if(iSize > 0)
            	{
            	for(int ii = 0; ii < iSize; ++ii)
            		{
            		tDest.addElement(new Float((String)tEnum.nextElement()));
            		}
            	}

            return iSize;
            }


	/**
	* Allocate a local array of floats and initialize it from the enumeration of strings.
	*
	* @param tEnum enumeration to use to find elements.
	* @return array of floats
	*/
	private static float[] fillFloatArray(Enumeration tEnum)
		{
		int		iSize	 = Integer.parseInt((String)tEnum.nextElement());
		float[]	tFloats = null;

		if(iSize > 0)
			{
			tFloats = new float[iSize];

			for(int ii = 0; ii < iSize; ++ii)
				{
				tFloats[ii] = new Float((String)tEnum.nextElement()).floatValue();
				}
			}

		return tFloats;
		}

 
    
	/**
	* dump the given float value
	*
	* @param	sMsg			text to use before the value is output
	* @param	fVal 			value to output
	* @param	sMethod		method name to output when the flag is set
	* @param	bNewLine		newline will be added if this is true
	*/
	private static void dumpFloat(String sMsg, float fVal, String sMethod, boolean bNewLine)
		{
		// Printing goes through dbgMsg, so nothing is output while DBGMSG_ENABLED is false. The
		// value is scaled by 10000 and rounded; for example, 2.5 becomes 25000, printed as
		// "2.5000".
		int		ii = (int)((fVal * 10000) + 0.5);
		String	sVal = (new StringBuffer()).append(ii / 10000).append(".").append(ii % 10000).toString(); //$NON-NLS-1$

		CBFlamStubDataset.dbgMsg(sMsg + sVal,sMethod,bNewLine);
		}



	/**
	* Output the message only if the class debug message is enabled.
	*
	* @param	sMsg			message to output
	* @param	sMethod		method name to output when the flag is set
	*/
	private static void dbgMsg(String sMsg, String sMethod)
		{
		CBFlamStubDataset.dbgMsg(sMsg,sMethod,true);
		}


	/**
	* Output the message only if the class debug message is enabled.
	*
	* @param	sMsg			message to output
	* @param	sMethod		method name to output when the flag is set
	* @param	bEndOfMsg	end the message if true leave it open to add to it later if false
	*/
	private static void dbgMsg(String sMsg, String sMethod, boolean bEndOfMsg)
		{
		// DBGMSG_ENABLED is a compile-time false constant, so these calls produce no output, but
		// their message strings are still built by the callers.
		if(CBFlamStubDataset.DBGMSG_ENABLED)
			{
			if (sMethod != null)
				EFDebugUtils.dbgMsg(sMsg,CBFlamStubDataset.DEBUG_CLASS,sMethod);
			else
				EFDebugUtils.dbgMsg(sMsg,bEndOfMsg);
			}
		}

	}
