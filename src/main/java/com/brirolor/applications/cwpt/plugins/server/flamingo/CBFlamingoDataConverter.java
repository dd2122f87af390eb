/*
 * Connects the FlamingoServer plugin to the data server's converter interface. importData and
 * exportData first check the data class against a fixed set of codes, then pass the Vector or
 * container to CBFlamMeasDataUtils. Any EFDataServerException from that helper is changed into an
 * EFDataConverterException, so callers see only converter errors.
 */
package com.brirolor.applications.cwpt.plugins.server.flamingo;

import com.brirolor.applications.cwpt.plugins.server.flamingo.datahandler.CBFlamMeasDataUtils;
import com.brirolor.applications.cwpt.util.datasrv.EFDataContainer;
import com.brirolor.applications.cwpt.util.datasrv.EFDataConverterException;
import com.brirolor.applications.cwpt.util.datasrv.EFDataConverterIntf;
import com.brirolor.applications.cwpt.util.datasrv.EFDataServerException;
import com.brirolor.applications.cwpt.util.datasrv.EFDataSpec;
import com.brirolor.applications.cwpt.util.misc.EFException;

import java.util.Vector;

public class CBFlamingoDataConverter implements EFDataConverterIntf
{
	/**
	 * One shared helper does all building of containers and lists for both import and export.
	 */
	private CBFlamMeasDataUtils m_tDataUtils = new CBFlamMeasDataUtils(null, "CBFlamingoDataConverter");

	private static final String DEBUG_CLASS = "CBFlamingoDataConverter"; 	    // Debug class name
	private static final boolean DBGMSG_ENABLED = false;                        // Debug enable

	/**
	 * Returns the built container or throws; the null start value is never returned, because
	 * handleDataServerException throws on every path.
	 */
	public EFDataContainer importData(int iDataClass, Vector tDataList) throws EFDataConverterException
	{
		String DEBUG_METHOD = "importData";

		EFDataContainer tData = null;

		if(handlesDataClass(iDataClass))
		{
			// the new data object is created with an empty name key
			EFDataSpec tSpec = new EFDataSpec("", iDataClass);

			try
			{
				tData = m_tDataUtils.makeDataContainer(tSpec, tDataList);
			}
			catch(EFDataServerException e)
			{
				handleDataServerException(e);
			}
		}
		else
		{
			throwInvalidDataTypeException(null, "");
		}

		return tData;
	}

	public Vector exportData(EFDataContainer tData) throws EFDataConverterException
	{
		String DEBUG_METHOD = "exportData";

		EFDataSpec tSpec = tData.getDataSpec();
		// Throwing here with code 10401 keeps tSpec.getDataClass() from running on a null spec.
		if(tSpec == null)
		{
			throwMissingSpecException(null, "");
		}

		Vector tDataList = null;

		if(handlesDataClass(tSpec.getDataClass()))
		{
			try
			{
				tDataList = m_tDataUtils.makeDataList(tData);
			}
			catch(EFDataServerException e)
			{
				handleDataServerException(e);
			}
		}
		else
		{
			throwInvalidDataTypeException(null, "");
		}

		return tDataList;
	}

	
	/**
	 * Accepts exactly the eight listed class codes and rejects every other one; importData and
	 * exportData both use this check.
	 */
	public boolean handlesDataClass(int iDataClass)
	{
		boolean bHandles = false;

		switch(iDataClass)
		{
		case 400:
		case 501:
		case 502:
		case 503:
		case 504:
		case 505:
		case 300:
		case 304:
		{

			bHandles = true;
		}
		break;

		default:
		{
			bHandles = false;
		}
		break;
		}

		return bHandles;
	}

	/**
	 * Maps data server error codes to converter codes: 11009 gives 10400, 11007 gives 10402, and
	 * any other code gives 10403. Every branch throws, so this method never returns normally.
	 */
	private void handleDataServerException(EFDataServerException e) throws EFDataConverterException
	{
		switch(e.getErrorCode())
		{
		case 11009:
			throwMissingDataException(e, "");
			break;

		case 11007:
			throwInvalidDataTypeException(e, "");
			break;

		default:
			throwFailedException(e, "");
			break;
		}
	}

	/**
	 * The original exception is passed on as tNext, so the data server cause stays attached.
	 */
	private void throwMissingDataException(EFException tNext, String sMsg) throws EFDataConverterException
	{
		dbgMsg(sMsg, "throwMissingDataException");
		throw new EFDataConverterException(this, 10400, tNext, sMsg);
	}

	private void throwMissingSpecException(EFException tNext, String sMsg) throws EFDataConverterException
	{
		dbgMsg(sMsg, "throwMissingSpecException");
		throw new EFDataConverterException(this, 10401, tNext, sMsg);
	}

	private void throwInvalidDataTypeException(EFException tNext, String sMsg) throws EFDataConverterException
	{
		dbgMsg(sMsg, "throwInvalidDataTypeException");
		throw new EFDataConverterException(this, 10402, tNext, sMsg);
	}

	private void throwFailedException(EFException tNext, String sMsg) throws EFDataConverterException
	{
		dbgMsg(sMsg, "throwFailedException");
		throw new EFDataConverterException(this, 10403, tNext, sMsg);
	}

	private void dbgMsg(String sMsg, String sMethod) throws EFDataConverterException
	{
		if(	DBGMSG_ENABLED)
		{
			String sMethodText = " [" + sMethod + "] ";
			System.out.println(DEBUG_CLASS + sMethodText + sMsg);
		}
	}

}
