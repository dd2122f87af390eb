package com.brirolor.applications.cwpt.plugins.server.flamingo.datahandler;

import com.brirolor.applications.cwpt.plugins.server.CBCustSplineDataPart;
import com.brirolor.applications.cwpt.plugins.server.CBDMaxDataPart;
import com.brirolor.applications.cwpt.plugins.server.CBMTArrayDataPart;
import com.brirolor.applications.cwpt.plugins.server.CBMTDataPart;
import com.brirolor.applications.cwpt.plugins.server.CBMeasInfoDataPart;
import com.brirolor.applications.cwpt.plugins.server.CBMeasSplineDataPart;
import com.brirolor.applications.cwpt.plugins.server.CBOrigDMaxDataPart;
import com.brirolor.applications.cwpt.plugins.server.CBPrivateDataPart;
import com.brirolor.applications.cwpt.plugins.server.CBServerPoint;
import com.brirolor.applications.cwpt.plugins.server.CBServerSpline;
import com.brirolor.applications.cwpt.plugins.server.CBServerSplineSet;
import com.brirolor.applications.cwpt.plugins.server.CBSplineDataPart;
import com.brirolor.applications.cwpt.plugins.server.flamingo.CBFlamDateUtils;
import com.brirolor.applications.cwpt.util.datasrv.EFChannelIntf;
import com.brirolor.applications.cwpt.util.datasrv.EFDataContainer;
import com.brirolor.applications.cwpt.util.datasrv.EFDataPart;
import com.brirolor.applications.cwpt.util.datasrv.EFDataServerException;
import com.brirolor.applications.cwpt.util.datasrv.EFDataSpec;
import com.brirolor.applications.cwpt.util.misc.EFException;

import java.nio.charset.StandardCharsets;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Enumeration;
import java.util.Locale;
import java.util.Vector;

/**
 * Converts between the flat element list of a color dataset (the order of
 * CBFlamingoData.toVector) and a data container of MSIN, MSPL, DMAX, ODMX, CSPL and PRIV parts,
 * the layout the scan plug-ins build.
 *
 * In the data array each set holds numSamplesPerSet[set] samples, and each sample holds its
 * numSourceComponents X values followed by its numMeasComponents Y values. A set becomes one
 * spline; numSetsPerRepeat splines make one spline set. Custom spline points are stored as x, y
 * pairs.
 */
public class CBFlamMeasDataUtils
{
	private EFChannelIntf m_tChannel;
	private String m_sDbgClass;

	private static final boolean DBGMSG_ENABLED = false;

	public CBFlamMeasDataUtils(EFChannelIntf tChannel, String sDbgClass)
	{
		m_tChannel = tChannel;
		m_sDbgClass = sDbgClass;
	}

	/**
	 * Server and client measurement space codes are the same numbers.
	 */
	public static int getClientMeasSpace(int iServerMeasSpace)
	{
		return iServerMeasSpace;
	}

	private static int getServerMeasSpace(int iClientMeasSpace)
	{
		return iClientMeasSpace;
	}

	// ------------------------------------------------------------------------------------------
	// list -> container
	// ------------------------------------------------------------------------------------------

	/**
	 * Builds the container for a dataset list. The container always carries a spec (a copy of
	 * tSpec, or an empty one).
	 */
	public EFDataContainer makeDataContainer(EFDataSpec tSpec, Vector tDataList)
		throws EFDataServerException
	{
		final String DEBUG_METHOD = "makeDataContainer";

		if (tDataList == null)
			throwMissingDataException(null, "No data list", DEBUG_METHOD);

		EFDataContainer tData = new EFDataContainer(tSpec != null ? new EFDataSpec(tSpec) : new EFDataSpec());
		Enumeration tEnum = tDataList.elements();

		CBMeasInfoDataPart tInfo = getMeasInfoPart(tEnum);
		tData.addDataPart(tInfo);

		float[] tOrigMax = getFloatArray(tEnum, "origmax", DEBUG_METHOD);
		float[] tCurMax = getFloatArray(tEnum, "currentmax", DEBUG_METHOD);
		long[] tSamplesPerSet = getLongArray(tEnum, "numSamplesPerSet", DEBUG_METHOD);
		int iNumSrc = (int) getLongElement(tEnum, "numSourceComponents", DEBUG_METHOD);
		int iNumMeas = (int) getLongElement(tEnum, "numMeasComponents", DEBUG_METHOD);
		float[] tValues = getFloatArray(tEnum, "data", DEBUG_METHOD);
		long[] tCusPerSet = getLongArray(tEnum, "numCusSplinePointsPerSet", DEBUG_METHOD);
		int iSplineMethod = getIntElement(tEnum, "splineMethod", DEBUG_METHOD);
		float[] tCusPoints = getFloatArray(tEnum, "cusSplinePoints", DEBUG_METHOD);
		int iPrivSize = tEnum.hasMoreElements() ? getIntElement(tEnum, "privateData_dimension_1_size", DEBUG_METHOD) : 0;
		String sPrivate = (iPrivSize > 0) ? getStringElement(tEnum, "privateData", DEBUG_METHOD) : null;

		// Measured splines.
		int iSetsPerRepeat = (int) Math.max(1, tInfo.getNumSetsPerRepeat());
		CBMeasSplineDataPart tSplinePart = new CBMeasSplineDataPart();
		CBServerSplineSet tSet = null;
		int iDataIx = 0;
		for (int iSet = 0; iSet < tSamplesPerSet.length; iSet++)
		{
			if (iSet % iSetsPerRepeat == 0)
			{
				tSet = new CBServerSplineSet(tInfo.getSourceSpace(), tInfo.getMeasSpace());
				tSplinePart.addSplineSet(tSet);
			}
			CBServerSpline tSpline = new CBServerSpline(iSet % iSetsPerRepeat + 1);
			// Densities above 1 are kept: the spline's range reaches the channel's current maximum.
			if (iSet % iSetsPerRepeat < tCurMax.length)
				tSpline.setMaxY(Math.max(1.0, tCurMax[iSet % iSetsPerRepeat]));
			for (long iSample = 0; iSample < tSamplesPerSet[iSet]; iSample++)
			{
				CBServerPoint tPoint = new CBServerPoint();
				for (int ii = 0; ii < iNumSrc; ii++)
					tPoint.addValueX(valueAt(tValues, iDataIx++, DEBUG_METHOD));
				for (int ii = 0; ii < iNumMeas; ii++)
					tPoint.addValueY(valueAt(tValues, iDataIx++, DEBUG_METHOD));
				tSpline.addPoint(tPoint);
			}
			tSet.addSpline(tSpline);
		}
		tData.addDataPart(tSplinePart);

		CBDMaxDataPart tDMax = new CBDMaxDataPart(tInfo.getSourceSpace());
		for (int ii = 0; ii < tCurMax.length; ii++)
			tDMax.addValue(tCurMax[ii]);
		tData.addDataPart(tDMax);

		CBOrigDMaxDataPart tODMax = new CBOrigDMaxDataPart(tInfo.getSourceSpace());
		for (int ii = 0; ii < tOrigMax.length; ii++)
			tODMax.addValue(tOrigMax[ii]);
		tData.addDataPart(tODMax);

		// Custom spline points, x and y per point. The part is always there (one set, empty when
		// the dataset has no custom points), as the color editor reads it.
		CBCustSplineDataPart tCustPart = new CBCustSplineDataPart(iSplineMethod);
		CBServerSplineSet tCustSet = new CBServerSplineSet(tInfo.getSourceSpace(), tInfo.getMeasSpace());
		int iCusIx = 0;
		for (int iSet = 0; iSet < tCusPerSet.length; iSet++)
		{
			CBServerSpline tSpline = new CBServerSpline(iSet + 1);
			for (long iPt = 0; iPt < tCusPerSet[iSet]; iPt++)
			{
				double fX = valueAt(tCusPoints, iCusIx++, DEBUG_METHOD);
				double fY = valueAt(tCusPoints, iCusIx++, DEBUG_METHOD);
				tSpline.addPoint(new CBServerPoint(fX, fY));
			}
			tCustSet.addSpline(tSpline);
		}
		tCustPart.addSplineSet(tCustSet);
		tData.addDataPart(tCustPart);

		// Private bytes, one value per byte.
		if (sPrivate != null)
		{
			CBPrivateDataPart tPrivPart = new CBPrivateDataPart();
			byte[] tBytes = sPrivate.getBytes(StandardCharsets.ISO_8859_1);
			for (int ii = 0; ii < tBytes.length; ii++)
				tPrivPart.addValue(tBytes[ii]);
			tData.addDataPart(tPrivPart);
		}

		return tData;
	}

	/**
	 * Reads the leading info elements of a dataset list (version through numSetsPerRepeat) into
	 * an MSIN part, leaving the enumeration at origmax.
	 */
	public CBMeasInfoDataPart getMeasInfoPart(Enumeration tEnum)
		throws EFDataServerException
	{
		final String DEBUG_METHOD = "getMeasInfoPart";

		CBMeasInfoDataPart tInfo = new CBMeasInfoDataPart();
		tInfo.setDataVers(getLongElement(tEnum, "version", DEBUG_METHOD));
		String sDate = getStringElement(tEnum, "datetime", DEBUG_METHOD);
		Date tDate = (sDate != null) ? readDate(sDate) : null;
		if (tDate != null)
			tInfo.setCreateDate(tDate);
		tInfo.setDataType(getIntElement(tEnum, "dataType", DEBUG_METHOD));
		tInfo.setDescription(getStringElement(tEnum, "description", DEBUG_METHOD));
		tInfo.setDataStyle(getIntElement(tEnum, "dataStyle", DEBUG_METHOD));
		tInfo.setComment(getStringElement(tEnum, "comments", DEBUG_METHOD));
		tInfo.setInstr(getStringElement(tEnum, "instrument", DEBUG_METHOD));
		tInfo.setSourceSpace(getIntElement(tEnum, "sourceSpace", DEBUG_METHOD));
		tInfo.setMeasSpace(getClientMeasSpace(getIntElement(tEnum, "measSpace", DEBUG_METHOD)));
		tInfo.setMeasScale(getIntElement(tEnum, "measScale", DEBUG_METHOD));
		int iNumWhite = getIntElement(tEnum, "whitePoint_dimension_1_size", DEBUG_METHOD);
		for (int ii = 0; ii < iNumWhite; ii++)
			tInfo.setWhitePoint(ii, getFloatElement(tEnum, "whitePoint", DEBUG_METHOD));
		int iNumAttrs = getIntElement(tEnum, "attributes_dimension_1_size", DEBUG_METHOD);
		for (int ii = 0; ii < iNumAttrs; ii++)
			tInfo.addAttribute(getStringElement(tEnum, "attributes", DEBUG_METHOD));
		tInfo.setUser(getStringElement(tEnum, "username", DEBUG_METHOD));
		tInfo.setNumRepeats(getLongElement(tEnum, "numRepeats", DEBUG_METHOD));
		tInfo.setNumSetsPerRepeat(getLongElement(tEnum, "numSetsPerRepeat", DEBUG_METHOD));
		return tInfo;
	}

	/**
	 * The server's date form is yyyyMMddHHmmss; DICalibDataManager.setMeasData stamps its
	 * measurements with Date.toString ("Thu Dec 17 04:40:46 UTC 2026"). A date that reads as
	 * neither gives null.
	 */
	private static Date readDate(String sDate)
	{
		if ((sDate.length() > 0) && !Character.isDigit(sDate.charAt(0)))
			return new SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", Locale.US).parse(sDate, new ParsePosition(0));
		return CBFlamDateUtils.makeDateClass(sDate);
	}

	// ------------------------------------------------------------------------------------------
	// container -> list
	// ------------------------------------------------------------------------------------------

	/**
	 * Builds the dataset list for a container. Containers of color conversion parts
	 * (CBMTDataPart, CBMTArrayDataPart) give a dataset of one set whose samples are their values.
	 */
	public Vector makeDataList(EFDataContainer tData)
		throws EFDataServerException
	{
		final String DEBUG_METHOD = "makeDataList";

		if (tData == null)
			throwMissingDataException(null, "No data container", DEBUG_METHOD);

		EFDataPart tFirst = tData.findDataPart("MSIN");
		if (tFirst instanceof CBMTDataPart || tFirst instanceof CBMTArrayDataPart)
			return makeConvertDataList(tFirst);

		if (!(tFirst instanceof CBMeasInfoDataPart))
			throwMissingDataException(null, "Missing MSIN part", DEBUG_METHOD);
		CBMeasInfoDataPart tInfo = (CBMeasInfoDataPart) tFirst;
		CBSplineDataPart tSplinePart = (CBSplineDataPart) tData.findDataPart("MSPL");

		// Walk the measured splines once to size the arrays.
		Vector tSplines = new Vector();
		int iNumSets = (tSplinePart != null) ? tSplinePart.getNumSplineSets() : 0;
		for (int iSet = 0; iSet < iNumSets; iSet++)
		{
			CBServerSplineSet tSet = tSplinePart.getSplineSetAt(iSet);
			for (int ii = 0; ii < tSet.getNumSplines(); ii++)
				tSplines.addElement(tSet.getSplineAt(ii));
		}
		int iNumSrc = 0;
		int iNumMeas = 0;
		if (tSplines.size() > 0 && ((CBServerSpline) tSplines.firstElement()).getNumPoints() > 0)
		{
			CBServerPoint tPoint = ((CBServerSpline) tSplines.firstElement()).getPointAt(0);
			iNumSrc = tPoint.getNumXValues();
			iNumMeas = tPoint.getNumYValues();
		}
		long[] tSamplesPerSet = new long[tSplines.size()];
		Vector tValues = new Vector();
		for (int iSpl = 0; iSpl < tSplines.size(); iSpl++)
		{
			CBServerSpline tSpline = (CBServerSpline) tSplines.elementAt(iSpl);
			tSamplesPerSet[iSpl] = tSpline.getNumPoints();
			for (int iPt = 0; iPt < tSpline.getNumPoints(); iPt++)
			{
				CBServerPoint tPoint = tSpline.getPointAt(iPt);
				for (int ii = 0; ii < iNumSrc; ii++)
					tValues.addElement(new Float((float) tPoint.getValueX(ii)));
				for (int ii = 0; ii < iNumMeas; ii++)
					tValues.addElement(new Float((float) tPoint.getValueY(ii)));
			}
		}

		long iNumRepeats = tInfo.getNumRepeats();
		long iSetsPerRepeat = tInfo.getNumSetsPerRepeat();
		if (iNumRepeats <= 0 || iSetsPerRepeat <= 0)
		{
			iNumRepeats = iNumSets;
			iSetsPerRepeat = (iNumSets > 0) ? tSplinePart.getSplineSetAt(0).getNumSplines() : 0;
		}

		Vector tList = new Vector();
		tList.addElement(new Long(tInfo.getDataVers()));
		Date tDate = tInfo.getCreateDate();
		tList.addElement(tDate != null ? CBFlamDateUtils.makeDateString(tDate, false) : "");
		tList.addElement(new Integer(tInfo.getDataType()));
		tList.addElement(nonNull(tInfo.getDescription()));
		tList.addElement(new Integer(tInfo.getDataStyle()));
		tList.addElement(nonNull(tInfo.getComment()));
		tList.addElement(nonNull(tInfo.getInstr()));
		tList.addElement(new Integer(tInfo.getSourceSpace()));
		tList.addElement(new Integer(getServerMeasSpace(tInfo.getMeasSpace())));
		tList.addElement(new Integer(tInfo.getMeasScale()));
		tList.addElement(new Integer(tInfo.getNumWhitePoints()));
		for (int ii = 0; ii < tInfo.getNumWhitePoints(); ii++)
			tList.addElement(new Float((float) tInfo.getWhitePoint(ii)));
		Vector tAttrs = tInfo.getAttributes();
		tList.addElement(new Integer(tAttrs.size()));
		for (int ii = 0; ii < tAttrs.size(); ii++)
			tList.addElement(tAttrs.elementAt(ii).toString());
		tList.addElement(nonNull(tInfo.getUser()));
		tList.addElement(new Long(iNumRepeats));
		tList.addElement(new Long(iSetsPerRepeat));

		addDMaxValues((CBDMaxDataPart) tData.findDataPart("ODMX"), tList);
		addDMaxValues((CBDMaxDataPart) tData.findDataPart("DMAX"), tList);

		tList.addElement(new Integer(tSamplesPerSet.length));
		for (int ii = 0; ii < tSamplesPerSet.length; ii++)
			tList.addElement(new Long(tSamplesPerSet[ii]));
		tList.addElement(new Long(iNumSrc));
		tList.addElement(new Long(iNumMeas));
		tList.addElement(new Integer(tValues.size()));
		tList.addAll(tValues);

		// Custom spline points.
		CBCustSplineDataPart tCustPart = (CBCustSplineDataPart) tData.findDataPart("CSPL");
		Vector tCusCounts = new Vector();
		Vector tCusValues = new Vector();
		int iSplineMethod = 0;
		if (tCustPart != null)
		{
			iSplineMethod = tCustPart.getSplineMethod();
			for (int iSet = 0; iSet < tCustPart.getNumSplineSets(); iSet++)
			{
				CBServerSplineSet tSet = tCustPart.getSplineSetAt(iSet);
				for (int ii = 0; ii < tSet.getNumSplines(); ii++)
				{
					CBServerSpline tSpline = tSet.getSplineAt(ii);
					tCusCounts.addElement(new Long(tSpline.getNumPoints()));
					for (int iPt = 0; iPt < tSpline.getNumPoints(); iPt++)
					{
						CBServerPoint tPoint = tSpline.getPointAt(iPt);
						tCusValues.addElement(new Float((float) tPoint.getValueX()));
						tCusValues.addElement(new Float((float) tPoint.getValueY()));
					}
				}
			}
		}
		tList.addElement(new Integer(tCusCounts.size()));
		tList.addAll(tCusCounts);
		tList.addElement(new Integer(iSplineMethod));
		tList.addElement(new Integer(tCusValues.size()));
		tList.addAll(tCusValues);

		// Private bytes.
		CBPrivateDataPart tPrivPart = (CBPrivateDataPart) tData.findDataPart("PRIV");
		int iPrivSize = (tPrivPart != null) ? tPrivPart.getNumValues() : 0;
		tList.addElement(new Integer(iPrivSize));
		if (iPrivSize > 0)
		{
			byte[] tBytes = new byte[iPrivSize];
			for (int ii = 0; ii < iPrivSize; ii++)
				tBytes[ii] = (byte) tPrivPart.getValueAt(ii);
			tList.addElement(new String(tBytes, StandardCharsets.ISO_8859_1));
		}

		return tList;
	}

	/**
	 * One set of samples with no source components; each sample holds the values of one color.
	 */
	private Vector makeConvertDataList(EFDataPart tPart)
	{
		double[][] tRows;
		String sInstr = "";
		if (tPart instanceof CBMTDataPart)
		{
			float[] tVals = ((CBMTDataPart) tPart).getData().data;
			tRows = new double[1][tVals.length];
			for (int ii = 0; ii < tVals.length; ii++)
				tRows[0][ii] = tVals[ii];
			byte[] tType = ((CBMTDataPart) tPart).getData().data_type;
			sInstr = (tType != null) ? new String(tType) : "";
		}
		else
		{
			tRows = ((CBMTArrayDataPart) tPart).getRGBData();
			if (tRows == null)
				tRows = new double[0][];
		}
		int iNumMeas = (tRows.length > 0) ? tRows[0].length : 0;

		Vector tList = new Vector();
		tList.addElement(new Long(65536));
		tList.addElement(CBFlamDateUtils.makeDateString(new Date(), false));
		tList.addElement(new Integer(0));
		tList.addElement("");
		tList.addElement(new Integer(0));
		tList.addElement("");
		tList.addElement(sInstr);
		tList.addElement(new Integer(0));
		tList.addElement(new Integer(0));
		tList.addElement(new Integer(0));
		tList.addElement(new Integer(3));
		for (int ii = 0; ii < 3; ii++)
			tList.addElement(new Float(0.0f));
		tList.addElement(new Integer(0));			// attributes
		tList.addElement("");						// username
		tList.addElement(new Long(1));				// numRepeats
		tList.addElement(new Long(1));				// numSetsPerRepeat
		tList.addElement(new Integer(0));			// origmax
		tList.addElement(new Integer(0));			// currentmax
		tList.addElement(new Integer(1));
		tList.addElement(new Long(tRows.length));	// numSamplesPerSet[0]
		tList.addElement(new Long(0));
		tList.addElement(new Long(iNumMeas));
		tList.addElement(new Integer(tRows.length * iNumMeas));
		for (int iRow = 0; iRow < tRows.length; iRow++)
			for (int ii = 0; ii < iNumMeas; ii++)
				tList.addElement(new Float((float) tRows[iRow][ii]));
		tList.addElement(new Integer(0));			// numCusSplinePointsPerSet
		tList.addElement(new Integer(0));			// splineMethod
		tList.addElement(new Integer(0));			// cusSplinePoints
		tList.addElement(new Integer(0));			// privateData size
		return tList;
	}

	private static void addDMaxValues(CBDMaxDataPart tPart, Vector tList)
	{
		int iNum = (tPart != null) ? tPart.getNumValues() : 0;
		tList.addElement(new Integer(iNum));
		for (int ii = 0; ii < iNum; ii++)
			tList.addElement(new Float((float) tPart.getValueAt(ii)));
	}

	private static String nonNull(String s)
	{
		return (s != null) ? s : "";
	}

	// ------------------------------------------------------------------------------------------
	// element readers
	// ------------------------------------------------------------------------------------------

	/**
	 * Returns the next element, which must be a String.
	 */
	public String getStringElement(Enumeration tEnum, String sName, String sMethod)
		throws EFDataServerException
	{
		Object tObj = nextElement(tEnum, sName, sMethod);
		if (tObj != null && !(tObj instanceof String))
			throwBadTypeException("String", sName, tObj, sMethod);
		return (String) tObj;
	}

	private int getIntElement(Enumeration tEnum, String sName, String sMethod)
		throws EFDataServerException
	{
		return getNumber(tEnum, sName, sMethod).intValue();
	}

	private long getLongElement(Enumeration tEnum, String sName, String sMethod)
		throws EFDataServerException
	{
		return getNumber(tEnum, sName, sMethod).longValue();
	}

	private float getFloatElement(Enumeration tEnum, String sName, String sMethod)
		throws EFDataServerException
	{
		return getNumber(tEnum, sName, sMethod).floatValue();
	}

	private float[] getFloatArray(Enumeration tEnum, String sName, String sMethod)
		throws EFDataServerException
	{
		int iNum = getIntElement(tEnum, sName + "_dimension_1_size", sMethod);
		float[] tVals = new float[Math.max(0, iNum)];
		for (int ii = 0; ii < tVals.length; ii++)
			tVals[ii] = getFloatElement(tEnum, sName, sMethod);
		return tVals;
	}

	private long[] getLongArray(Enumeration tEnum, String sName, String sMethod)
		throws EFDataServerException
	{
		int iNum = getIntElement(tEnum, sName + "_dimension_1_size", sMethod);
		long[] tVals = new long[Math.max(0, iNum)];
		for (int ii = 0; ii < tVals.length; ii++)
			tVals[ii] = getLongElement(tEnum, sName, sMethod);
		return tVals;
	}

	private Number getNumber(Enumeration tEnum, String sName, String sMethod)
		throws EFDataServerException
	{
		Object tObj = nextElement(tEnum, sName, sMethod);
		if (!(tObj instanceof Number))
			throwBadTypeException("Number", sName, tObj, sMethod);
		return (Number) tObj;
	}

	private double valueAt(float[] tValues, int iIndex, String sMethod)
		throws EFDataServerException
	{
		if (iIndex >= tValues.length)
			throwMissingDataException(null, "Data array too short", sMethod);
		return tValues[iIndex];
	}

	private Object nextElement(Enumeration tEnum, String sName, String sMethod)
		throws EFDataServerException
	{
		if (tEnum == null || !tEnum.hasMoreElements())
			throwMissingDataException(null, "Missing list element: " + sName, sMethod);
		return tEnum.nextElement();
	}

	private void throwBadTypeException(String sExpected, String sName, Object tActual, String sMethod)
		throws EFDataServerException
	{
		String sMsg = "Wrong element type for " + sName + ", expected=" + sExpected
			+ " actual=" + ((tActual != null) ? tActual.getClass().getName() : "null");
		dbgMsg(sMsg, sMethod);
		throw new EFDataServerException(this, 11007, null, sMsg);
	}

	private void throwMissingDataException(EFException tNext, String sMsg, String sMethod)
		throws EFDataServerException
	{
		dbgMsg(sMsg, sMethod);
		throw new EFDataServerException(this, 11009, tNext, sMsg);
	}

	private void dbgMsg(String sMsg, String sMethod)
	{
		if (DBGMSG_ENABLED)
			System.out.println(m_sDbgClass + " [" + sMethod + "] " + sMsg);
	}
}
