/*
 * Pairs a FlamingoServer name key with a color dataset, and turns the dataset into a Vector of
 * boxed Integer, Long, Float and String elements or rebuilds it from one. toVector writes the
 * fields in a fixed order, and newColorData reads them back in the same order through one
 * Enumeration, so a field is known only by its position. Arrays go out as an Integer count
 * followed by that many elements, and byte fields go out as Strings. On a short list or a wrongly
 * typed element, the scalar readers return zero or null instead of throwing.
 */
package com.brirolor.applications.cwpt.plugins.server.flamingo;

import com.brirolor.applications.cwpt.util.misc.EFUTF8Util;
import com.brirolor.harmony_efi_color.s_color_dataset;

import java.nio.charset.StandardCharsets;
import java.util.Enumeration;
import java.util.Vector;

/**
 * This class is used to manage FlamingoServer namekey/data pairs, and converts
 * the color dataset to and from a flat element list.
 **/

public class CBFlamingoData
{
	/**
	 * Identifies the dataset; getDataClass reads its key part.
	 */
	private CBFlamingoKey       m_tNameKey;
	/**
	 * The dataset itself; toVector reads every field of it, so it must be set before that call.
	 */
	private s_color_dataset     m_tData;

	private static final String DEBUG_CLASS         = "CBFlamingoData";	// Debug class name
	/**
	 * While this is false, dbgMsg prints nothing, so missing or mistyped elements pass without any
	 * sign and only show up as zero or null fields.
	 */
	private static final boolean DBGMSG_ENABLED     = false;

	/**
	 * Constructor
	 **/
	public CBFlamingoData(CBFlamingoKey tNameKey, s_color_dataset tData)
	{
		setNameKey(tNameKey);
		setData(tData);
	}

	public CBFlamingoData(String sNameKey, String sNameValue, s_color_dataset tData)
	{
		CBFlamingoKey tNameKey = new CBFlamingoKey(sNameKey, sNameValue);
		setNameKey(tNameKey);
		setData(tData);
	}

	/**
	 * Builds the dataset from a flat list in the layout that toVector produces.
	 */
	public CBFlamingoData(CBFlamingoKey tNameKey, Vector tDataList)
	{
		setNameKey(tNameKey);
		s_color_dataset tData = newColorData(tDataList);
		setData(tData);
	}

	public CBFlamingoKey getNameKey()
	{
		return m_tNameKey;
	}

	public String getDataClass()
	{
		return m_tNameKey.getKey();
	}

	public void setNameKey(CBFlamingoKey tNameKey)
	{
		m_tNameKey = tNameKey;
	}

	public s_color_dataset getData()
	{
		return m_tData;
	}

	public void setData(s_color_dataset tData)
	{
		m_tData = tData;
	}

	/**
	 * The order of the add calls below must match the get calls in newColorData one for one,
	 * because the reader matches values by position and not by name; inserting or moving one field
	 * shifts every field after it.
	 */
	public Vector toVector()
	{
		Vector tList = new Vector();
		// description, comments and username go through EFUTF8Util, while datetime and instrument
		// use the platform default charset in new String(byte[]).
		addLongElement(m_tData.version, tList);
		addByteArrayElement(m_tData.datetime, tList);
		addIntElement(m_tData.dataType, tList);
		addUTF8ByteArrayElement(m_tData.description, tList);
		addIntElement(m_tData.dataStyle, tList);
		addUTF8ByteArrayElement(m_tData.comments, tList);
		addByteArrayElement(m_tData.instrument, tList);
		addIntElement(m_tData.sourceSpace, tList);
		addIntElement(m_tData.measSpace, tList);
		addIntElement(m_tData.measScale, tList);

		// The count is written even though newColorData discards it; the reader still has to
		// consume it to stay in step.
		addIntElement(m_tData.whitePoint.length, tList);
		for(int ii = 0; ii < m_tData.whitePoint.length; ii++)
		{
			addFloatElement(m_tData.whitePoint[ii], tList);
		}
		addByteArrays(m_tData.attributes, tList);
		addUTF8ByteArrayElement(m_tData.username, tList);
		addLongElement(m_tData.numRepeats, tList);
		addLongElement(m_tData.numSetsPerRepeat, tList);

		// An array of two floats {0.5, 1.0} becomes Integer(2), Float(0.5), Float(1.0); a null
		// array becomes just Integer(0), so after a round trip it comes back as a zero-length
		// array, not null.
		addFloatArray(m_tData.origmax, tList);
		addFloatArray(m_tData.currentmax, tList);
		addLongArray(m_tData.numSamplesPerSet, tList);
		addLongElement(m_tData.numSourceComponents, tList);
		addLongElement(m_tData.numMeasComponents, tList);
		addFloatArray(m_tData.data, tList);
		addLongArray(m_tData.numCusSplinePointsPerSet, tList);
		addIntElement(m_tData.splineMethod, tList);
		addFloatArray(m_tData.cusSplinePoints, tList);
		// The size is always written. The bytes follow only if the size is positive and
		// privateData is present. The reader takes a privateData element whenever the size is
		// positive. The private bytes are binary: Latin-1 turns each byte into one char and back, as
		// CBFlamMeasDataUtils reads and writes them.
		addIntElement(m_tData.privateData_dimension_1_size, tList);
		if( (m_tData.privateData_dimension_1_size > 0) && (m_tData.privateData != null) )
		{
			addStringElement(new String(m_tData.privateData, StandardCharsets.ISO_8859_1), tList);
		}
		return tList;
	}

	/**
	 * Reads the elements in the order toVector wrote them, and takes every value from one shared
	 * Enumeration.
	 */
	protected s_color_dataset newColorData(Vector tDataList)
	{
		s_color_dataset tData = new s_color_dataset();

		Enumeration tEnum = tDataList.elements();

		tData.version = getLongElement(tEnum);
		tData.datetime = getByteArrayElement(tEnum);
		tData.dataType = getIntElement(tEnum);
		tData.description = getUTF8ByteArrayElement(tEnum);
		tData.dataStyle = getIntElement(tEnum);
		tData.comments = getUTF8ByteArrayElement(tEnum);
		tData.instrument = getByteArrayElement(tEnum);
		tData.sourceSpace = getIntElement(tEnum);
		tData.measSpace = getIntElement(tEnum);
		tData.measScale = getIntElement(tEnum);

		// skip the stored whitePoint length; the array already has its fixed size
		getIntElement(tEnum);
		for(int ii = 0; ii < tData.whitePoint.length; ii++)
		{
			tData.whitePoint[ii] = getFloatElement(tEnum);
		}
		tData.attributes = getByteArrays(tEnum);
		// Each *_dimension_1_size field is set from the length of the array just read, so it
		// always agrees with the array, whatever sizes the sender had.
		tData.attributes_dimension_1_size = tData.attributes.length;
		tData.username = getUTF8ByteArrayElement(tEnum);
		tData.numRepeats = getLongElement(tEnum);
		tData.numSetsPerRepeat = getLongElement(tEnum);
		tData.origmax = getFloatArray(tEnum);
		tData.origmax_dimension_1_size = tData.origmax.length;
		tData.currentmax = getFloatArray(tEnum);
		tData.currentmax_dimension_1_size = tData.currentmax.length;
		tData.numSamplesPerSet = getLongArray(tEnum);
		tData.numSamplesPerSet_dimension_1_size = tData.numSamplesPerSet.length;
		tData.numSourceComponents = getLongElement(tEnum);
		tData.numMeasComponents = getLongElement(tEnum);
		tData.data = getFloatArray(tEnum);
		tData.data_dimension_1_size = tData.data.length;
		tData.numCusSplinePointsPerSet = getLongArray(tEnum);
		tData.numCusSplinePointsPerSet_dimension_1_size = tData.numCusSplinePointsPerSet.length;
		tData.splineMethod = getIntElement(tEnum);
		tData.cusSplinePoints = getFloatArray(tEnum);
		tData.cusSplinePoints_dimension_1_size = tData.cusSplinePoints.length;
		tData.privateData_dimension_1_size = getIntElement(tEnum);
		// privateData is read only for a positive size; otherwise it keeps the value new
		// s_color_dataset() gave it.
		if(tData.privateData_dimension_1_size > 0)
		{
			String sPrivate = getStringElement(tEnum);
			tData.privateData = (sPrivate != null) ? sPrivate.getBytes(StandardCharsets.ISO_8859_1) : null;
		}

		return tData;
	}


	/**
	 * Writes an Integer count and then one String per inner array; a null outer array writes a
	 * count of 0 and nothing more.
	 */
	private void addByteArrays(byte[][] tItems, Vector tDataList)
	{
		int iNumItems = (tItems != null) ? tItems.length : 0;
		addIntElement(iNumItems, tDataList);
		if(iNumItems > 0)
		{
			for(int ii = 0; ii < iNumItems; ii++)
			{
				byte[] tByteArray = tItems[ii];
				addByteArrayElement(tByteArray, tDataList);
			}
		}
	}

	private void addFloatArray(float[] tItems, Vector tDataList)
	{
		int iNumItems = (tItems != null) ? tItems.length : 0;
		addIntElement(iNumItems, tDataList);
		if(iNumItems > 0)
		{
			for(int ii = 0; ii < iNumItems; ii++)
			{
				float fVal = tItems[ii];
				addFloatElement(fVal, tDataList);
			}
		}
	}

	private void addLongArray(long[] tItems, Vector tDataList)
	{
		int iNumItems = (tItems != null) ? tItems.length : 0;
		addIntElement(iNumItems, tDataList);
		if(iNumItems > 0)
		{
			for(int ii = 0; ii < iNumItems; ii++)
			{
				long iVal = tItems[ii];
				addLongElement(iVal, tDataList);
			}
		}
	}


	/**
	 * Each add helper silently does nothing when the list is null, so toVector never sees a null
	 * list from them.
	 */
	private void addStringElement(String sVal, Vector tDataList)
	{
		if(tDataList != null)
		{
			tDataList.addElement(sVal);
		}
	}

	private void addUTF8ByteArrayElement(byte[] tBytes, Vector tDataList)
	{
		if(tDataList != null)
		{
			tDataList.addElement(EFUTF8Util.UTF8ToString(tBytes));
		}
	}

	/**
	 * Uses the platform default charset; getByteArrayElement uses the same default for the reverse
	 * step.
	 */
	private void addByteArrayElement(byte[] tBytes, Vector tDataList)
	{
		if(tDataList != null)
		{
			tDataList.addElement(new String(tBytes));
		}
	}

	private void addFloatElement(float fVal, Vector tDataList)
	{
		if(tDataList != null)
		{
			tDataList.addElement(new Float(fVal));
		}
	}


	private void addLongElement(long iVal, Vector tDataList)
	{
		if(tDataList != null)
		{
			tDataList.addElement(new Long(iVal));
		}
	}


	private void addIntElement(int iVal, Vector tDataList)
	{
		if(tDataList != null)
		{
			tDataList.addElement(new Integer(iVal));
		}
	}


	/**
	 * A count of 0 gives a zero-length array; a negative count makes the allocation throw
	 * NegativeArraySizeException.
	 */
	private byte[][] getByteArrays(Enumeration tEnum)
	{
		int iNumElements = getIntElement(tEnum);
		byte[][] tBytes = new byte[iNumElements][];
		if(iNumElements > 0)
		{
			for(int ii = 0; ii < iNumElements; ii++)
			{
				byte[] tItem = getByteArrayElement(tEnum);
				tBytes[ii] = tItem;
			}
		}
		return tBytes;
	}


	/**
	 * If the count element is missing or not an Integer, getIntElement returns 0, so this returns
	 * an empty array and the next field reads the elements that were meant for this one.
	 */
	private float[] getFloatArray(Enumeration tEnum)
	{
		int iNumElements = getIntElement(tEnum);
		float[] tFloats = new float[iNumElements];
		if(iNumElements > 0)
		{
			for(int ii = 0; ii < iNumElements; ii++)
			{
				float fVal = getFloatElement(tEnum);
				tFloats[ii] = fVal;
			}
		}
		return tFloats;
	}


	private long[] getLongArray(Enumeration tEnum)
	{
		int iNumElements = getIntElement(tEnum);
		long[] tVals = new long[iNumElements];
		if(iNumElements > 0)
		{
			for(int ii = 0; ii < iNumElements; ii++)
			{
				long iVal = getLongElement(tEnum);
				tVals[ii] = iVal;
			}
		}
		return tVals;
	}


	/**
	 * A wrongly typed element is still consumed, so the Enumeration moves forward by one element
	 * either way.
	 */
	private String getStringElement(Enumeration tEnum)
	{
		String sMethod = "getStringElement";

		String sData = null;

		if(checkElements(tEnum, "getStringElement"))
		{
			Object tObj = tEnum.nextElement();
			if(tObj instanceof String)
			{
				sData = (String)tObj;
			}
			else
			{
				showTypeError("String", tObj, "getStringElement");
			}
		}

		return sData;
	}


	private byte[] getUTF8ByteArrayElement(Enumeration tEnum)
	{
		String sMethod = "getUTFByteArrayElement";

		byte[] tBytes = null;
		// The element check is repeated here, and getStringElement checks again; both checks look
		// at the same next element.
		if(checkElements(tEnum, "getUTFByteArrayElement"))
		{
			String sData = getStringElement(tEnum);
			tBytes = EFUTF8Util.StringToUTF8(sData);
		}
		return tBytes;
	}


	private byte[] getByteArrayElement(Enumeration tEnum)
	{
		String sMethod = "getByteArrayElement";

		byte[] tBytes = null;

		if(checkElements(tEnum, "getByteArrayElement"))
		{
			String sData = getStringElement(tEnum);
			tBytes = sData.getBytes();
		}

		return tBytes;
	}


	/**
	 * Returns 0.0f when the list is exhausted or the element is not a Float.
	 */
	private float getFloatElement(Enumeration tEnum)
	{
		String sMethod = "getFloatElement";

		float fVal = 0.0f;

		if(checkElements(tEnum, "getFloatElement"))
		{
			Object tObj = tEnum.nextElement();
			if(tObj instanceof Float)
			{
				fVal = ((Float)tObj).floatValue();
			}
			else
			{
				showTypeError("Float", tObj, "getFloatElement");
			}
		}

		return fVal;
	}


	private long getLongElement(Enumeration tEnum)
	{
		String sMethod = "getLongElement";

		long iVal = 0;

		if(checkElements(tEnum, "getLongElement"))
		{
			Object tObj = tEnum.nextElement();
			if(tObj instanceof Long)
			{
				iVal = ((Long)tObj).longValue();
			}
			else
			{
				showTypeError("Long", tObj, "getLongElement");
			}
		}

		return iVal;
	}


	private int getIntElement(Enumeration tEnum)
	{
		String sMethod = "getIntElement";

		int iVal = 0;

		if(checkElements(tEnum, "getIntElement"))
		{
			Object tObj = tEnum.nextElement();
			if(tObj instanceof Integer)
			{
				iVal = ((Integer)tObj).intValue();
			}
			else
			{
				showTypeError("Integer", tObj, "getIntElement");
			}
		}

		return iVal;
	}


	/**
	 * Returns false only when no elements are left; the caller then returns its default value
	 * without calling nextElement, so no NoSuchElementException is raised.
	 */
	private boolean checkElements(Enumeration tEnum, String sMethod)
	{
		boolean bOK = true;
		if(!tEnum.hasMoreElements())
		{
			dbgMsg("ERROR: Missing list elements", sMethod);
			bOK = false;
		}
		return bOK;
	}


	/**
	 * Builds the message even when debug output is off; dbgMsg then drops it.
	 */
	private void showTypeError(String sExpected, Object tActual, String sMethod)
	{
		String sActual = tActual.getClass().toString();
		dbgMsg(  "ERROR: Wrong element type"
			+ ", expected=" + sExpected
			+ " actual=" + sActual
			+ ", value=" + tActual.toString()
			, sMethod);
	}

	private void dbgMsg(String sMsg, String sMethod)
	{
		if(	DBGMSG_ENABLED)
		{
			String sMethodText = " [" + sMethod + "]";
			System.out.println(DEBUG_CLASS + sMethodText + " " + sMsg);
		}
	}
}
