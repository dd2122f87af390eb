package com.brirolor.applications.cwpt.plugins.server.toucan;

import com.brirolor.applications.cwpt.plugins.server.CBServerDefs;
import com.brirolor.applications.cwpt.plugins.server.flamingo.CBFlamDateUtils;
import com.brirolor.applications.cwpt.plugins.server.flamingo.datahandler.CBFlamMeasDataUtils;
import com.brirolor.applications.cwpt.util.datasrv.EFDataContainer;
import com.brirolor.applications.cwpt.util.datasrv.EFDataConverterException;
import com.brirolor.applications.cwpt.util.datasrv.EFDataConverterIntf;
import com.brirolor.applications.cwpt.util.datasrv.EFDataServerException;
import com.brirolor.applications.cwpt.util.datasrv.EFDataSpec;
import com.brirolor.applications.cwpt.util.misc.EFException;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Enumeration;
import java.util.Vector;

/**
 * Converts the item list read by CBToucanFile into a data container. The Toucan items are first
 * laid out as a color dataset list (the CBFlamingoData.toVector order), and CBFlamMeasDataUtils
 * builds the MSIN, MSPL, DMAX, ODMX and CSPL parts from it, as for server data.
 *
 * Each Toucan curve becomes one set whose samples have one source and one measured component.
 * The per-color doubles are the Dmax values; the original Dmax values of a simulation go to
 * origmax, otherwise origmax repeats them. The scanning mode becomes the data style. The four
 * calibration values and the private target options are not carried over.
 */
public class CBToucanDataConverter implements EFDataConverterIntf
{
	private static final String DEBUG_CLASS = "CBToucanDataConverter";

	private static final int SOURCE_SPACE_CMYK = 100;
	private static final int MEAS_SPACE_DENSITY = 101;

	private CBFlamMeasDataUtils m_tDataUtils = new CBFlamMeasDataUtils(null, DEBUG_CLASS);

	public EFDataContainer importData(int iDataClass, Vector tItems)
		throws EFDataConverterException
	{
		int iDataType = 0;
		switch (iDataClass)
		{
			case 300:	iDataType = 0; break;
			case 400:	iDataType = 1; break;
			case 500:
			case 502:
			case 503:
			case 504:	iDataType = 2; break;
			default:
				throw new EFDataConverterException(this, 10402, null, "Unsupported data class " + iDataClass);
		}
		if (tItems == null)
			throw new EFDataConverterException(this, 10400, null, "No Toucan data");

		Enumeration tEnum = tItems.elements();
		String sDescription = "";
		Vector tOrigMax = null;

		if (iDataType == 2)
		{
			sDescription = (String) next(tEnum, String.class);
			next(tEnum, String.class);		// date and time of the simulation
			if (CBServerDefs.isOriginalDMaxClass(iDataClass))
			{
				tOrigMax = new Vector();
				int iCount = nextInt(tEnum);
				for (int ii = 0; ii < iCount; ii++)
					tOrigMax.addElement(next(tEnum, Double.class));
			}
		}

		// Measurement layout.
		int iMode = nextInt(tEnum);
		String sDate = (String) next(tEnum, String.class);
		String sTime = (String) next(tEnum, String.class);
		for (int ii = 0; ii < 4; ii++)
			nextInt(tEnum);				// calibration info
		int iNumColors = nextInt(tEnum);
		Vector tDMax = new Vector();
		for (int ii = 0; ii < iNumColors; ii++)
			tDMax.addElement(next(tEnum, Double.class));
		int iNumRepeats = nextInt(tEnum);

		Vector tSampleCounts = new Vector();
		Vector tValues = new Vector();
		for (int iRepeat = 0; iRepeat < iNumRepeats; iRepeat++)
			readCurves(tEnum, nextInt(tEnum), tSampleCounts, tValues);

		// Optional custom curves (targets and simulations).
		Vector tCusCounts = new Vector();
		Vector tCusValues = new Vector();
		if (iDataType != 0 && tEnum.hasMoreElements())
		{
			Object tObj = tEnum.nextElement();
			if (tObj instanceof Integer)
				readCurves(tEnum, ((Integer) tObj).intValue(), tCusCounts, tCusValues);
		}

		if (tOrigMax == null)
			tOrigMax = tDMax;

		Vector tList = new Vector();
		tList.addElement(new Long(65536));
		tList.addElement(CBFlamDateUtils.makeDateString(parseDate(sDate, sTime), false));
		tList.addElement(new Integer(iDataType));
		tList.addElement(sDescription);
		tList.addElement(new Integer(iMode));
		tList.addElement("");
		tList.addElement("INSTR_TOUCAN");
		tList.addElement(new Integer(SOURCE_SPACE_CMYK));
		tList.addElement(new Integer(MEAS_SPACE_DENSITY));
		tList.addElement(new Integer(0));
		tList.addElement(new Integer(3));
		for (int ii = 0; ii < 3; ii++)
			tList.addElement(new Float(0.0f));
		tList.addElement(new Integer(0));		// attributes
		tList.addElement("");					// username
		tList.addElement(new Long(iNumRepeats));
		tList.addElement(new Long(iNumColors));
		addFloats(tOrigMax, tList);
		addFloats(tDMax, tList);
		tList.addElement(new Integer(tSampleCounts.size()));
		tList.addAll(tSampleCounts);
		tList.addElement(new Long(1));			// numSourceComponents
		tList.addElement(new Long(1));			// numMeasComponents
		tList.addElement(new Integer(tValues.size()));
		tList.addAll(tValues);
		tList.addElement(new Integer(tCusCounts.size()));
		tList.addAll(tCusCounts);
		tList.addElement(new Integer(0));		// splineMethod
		tList.addElement(new Integer(tCusValues.size()));
		tList.addAll(tCusValues);
		tList.addElement(new Integer(0));		// private data size

		try
		{
			return m_tDataUtils.makeDataContainer(new EFDataSpec("", iDataClass), tList);
		}
		catch (EFDataServerException e)
		{
			throw new EFDataConverterException(this, 10403, e, "");
		}
	}

	/**
	 * Toucan data is read-only.
	 */
	public Vector exportData(EFDataContainer tSource)
		throws EFDataConverterException
	{
		throw new EFDataConverterException(this, 10402, null, "Export not supported for Toucan data.");
	}

	/**
	 * Each curve is a point count, then the X run and the Y run. They go out as x, y per point,
	 * which is the sample order of measured sets and the pair order of custom points alike.
	 */
	private void readCurves(Enumeration tEnum, int iNumCurves, Vector tCounts, Vector tValues)
		throws EFDataConverterException
	{
		for (int iCurve = 0; iCurve < iNumCurves; iCurve++)
		{
			int iNumPoints = nextInt(tEnum);
			double[] tX = new double[iNumPoints];
			for (int ii = 0; ii < iNumPoints; ii++)
				tX[ii] = ((Double) next(tEnum, Double.class)).doubleValue();
			tCounts.addElement(new Long(iNumPoints));
			for (int ii = 0; ii < iNumPoints; ii++)
			{
				double fY = ((Double) next(tEnum, Double.class)).doubleValue();
				tValues.addElement(new Float((float) tX[ii]));
				tValues.addElement(new Float((float) fY));
			}
		}
	}

	private static void addFloats(Vector tDoubles, Vector tList)
	{
		tList.addElement(new Integer(tDoubles.size()));
		for (int ii = 0; ii < tDoubles.size(); ii++)
			tList.addElement(new Float(((Double) tDoubles.elementAt(ii)).floatValue()));
	}

	/**
	 * Toucan date and time strings; an unreadable date gives the current time.
	 */
	private static Date parseDate(String sDate, String sTime)
	{
		try
		{
			return new SimpleDateFormat("MM/dd/yy HH:mm:ss").parse(sDate + " " + sTime);
		}
		catch (ParseException e)
		{
			return new Date();
		}
	}

	private int nextInt(Enumeration tEnum)
		throws EFDataConverterException
	{
		return ((Integer) next(tEnum, Integer.class)).intValue();
	}

	private Object next(Enumeration tEnum, Class tType)
		throws EFDataConverterException
	{
		if (!tEnum.hasMoreElements())
			throw new EFDataConverterException(this, 10400, null, "Missing Toucan data item");
		Object tObj = tEnum.nextElement();
		if (!tType.isInstance(tObj))
			throw new EFDataConverterException(this, 10402, (EFException) null,
				"Toucan item is " + ((tObj != null) ? tObj.getClass().getName() : "null") + ", expected " + tType.getName());
		return tObj;
	}
}
