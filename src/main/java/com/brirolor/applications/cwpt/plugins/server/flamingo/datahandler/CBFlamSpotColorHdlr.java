package com.brirolor.applications.cwpt.plugins.server.flamingo.datahandler;

import com.brirolor.applications.cwpt.plugins.server.CBServerChannel;
import com.brirolor.applications.cwpt.plugins.server.CBSpotData;
import com.brirolor.applications.cwpt.plugins.server.flamingo.CBFlamingoAPIException;
import com.brirolor.applications.cwpt.plugins.server.flamingo.CBFlamingoAPIIntf;
import com.brirolor.applications.cwpt.plugins.server.flamingo.CBFlamingoKey;
import com.brirolor.applications.cwpt.util.datasrv.EFDataContainer;
import com.brirolor.applications.cwpt.util.datasrv.EFDataServerException;
import com.brirolor.applications.cwpt.util.datasrv.EFDataSpec;

import java.util.Hashtable;
import java.util.Vector;

/**
 * Data handler for the spot color tables (data class 1000). The spec property SPOT_FUNC_NAME
 * names the function; its inputs are spec attachments. getData answers through the attachment
 * OUTPUTDATA of the returned spec (a Vector, the answer in element 0, or the key list itself for
 * the paper sizes and trays); setData carries out the function and returns no spec.
 */
public class CBFlamSpotColorHdlr extends CBFlamExtDataHdlr
{
	private static final String DEBUG_CLASS = "CBFlamSpotColorHdlr";

	public CBFlamSpotColorHdlr(CBServerChannel tChannel)
	{
		super(1000, tChannel);
	}

	protected Vector doAPIGetList(CBFlamingoAPIIntf tAPI) throws CBFlamingoAPIException
	{
		unsupportedAPICall(null, "   <CBFlamSpotColorHdlr.doAPIGetList()>");
		return null;
	}

	/**
	 * The query functions. An API without an answer (null) gives an empty answer of the type the
	 * caller reads.
	 */
	protected Vector doAPIGetData(EFDataSpec tSpec, CBFlamingoAPIIntf tAPI) throws CBFlamingoAPIException
	{
		String sFunc = getFunction(tSpec);
		Vector tOut = new Vector();

		if (sFunc.equals("SPOT_ISSPOTTABLEOPEN"))
			tOut.addElement(Boolean.valueOf(tAPI.isSpotTableOpened(getNameColorKey(tSpec))));
		else if (sFunc.equals("SPOT_ISNAMEDCLRDESCONFLICT"))
			tOut.addElement(Boolean.valueOf(tAPI.isNamedColorDescConflicted(
				new CBFlamingoKey((String) tSpec.getAttachment("DESCRIPTION")))));
		else if (sFunc.equals("CREATETABLE"))
		{
			CBFlamingoKey tKey = tAPI.createSpotTable(new CBFlamingoKey((String) tSpec.getAttachment("DESCRIPTION")));
			tOut.addElement((tKey != null) ? tKey.getKey() : null);
		}
		else if (sFunc.equals("GETCOLORCOUNT"))
			tOut.addElement(new Integer(tAPI.getColorCount(getNameColorKey(tSpec))));
		else if (sFunc.equals("GETALLSWATCHES"))
			tOut = firstOr(tAPI.getAllColorSwatches(getNameColorKey(tSpec),
				getBoolean(tSpec, "SPOT_KEY_FIXUNSIGNED")), new CBSpotData[0]);
		else if (sFunc.equals("GETPREFICES"))
			tOut = firstOr(tAPI.getPrefices(getNameColorKey(tSpec)), new String[0]);
		else if (sFunc.equals("GETSUFFICES"))
			tOut = firstOr(tAPI.getSuffices(getNameColorKey(tSpec)), new String[0]);
		else if (sFunc.equals("GETPRIORITYLIST"))
			tOut = firstOr(tAPI.getSpotTablePriorityList(), new String[0]);
		else if (sFunc.equals("LABTOCMYK"))
		{
			int[][] tLab = (int[][]) tSpec.getAttachment("INPUTDATA");
			tOut = firstOr(tAPI.Lab_to_CMYK(tLab), new short[tLab.length][4]);
		}
		else if (sFunc.equals("CMYKTOLAB"))
		{
			short[][] tCmyk = (short[][]) tSpec.getAttachment("INPUTDATA");
			tOut = firstOr(tAPI.CMYK_to_Lab(tCmyk), new int[tCmyk.length][3]);
		}
		else if (sFunc.equals("SPOT_GETPAPERSIZES"))
			tOut = tAPI.getSCPaperSizes(new CBFlamingoKey((String) tSpec.getAttachment("INPUTDATA")));
		else if (sFunc.equals("SPOT_GETPAPERTRAYS"))
			tOut = tAPI.getSCPaperTrays(new CBFlamingoKey((String) tSpec.getAttachment("INPUTDATA")));
		else if (sFunc.equals("GETSUBSETVARIATIONS"))
		{
			tOut = tAPI.getSubsetPatchVariation(getNameColorKey(tSpec),
				(CBSpotData) tSpec.getAttachment("INPUTDATA"),
				getInt(tSpec, "LEVEL"), getInt(tSpec, "PRINTSTYLE"));
			if (tOut == null)
			{
				tOut = new Vector();
				tOut.addElement(new int[0]);
				tOut.addElement(new short[0][]);
			}
		}
		else
			unsupportedAPICall(null, "   <CBFlamSpotColorHdlr.doAPIGetData(" + sFunc + ")>");

		return (tOut != null) ? tOut : new Vector();
	}

	/**
	 * The functions that change the spot tables or print them.
	 */
	protected CBFlamingoKey doAPISetData(EFDataSpec tSpec, Vector tDataList, CBFlamingoAPIIntf tAPI)
		throws CBFlamingoAPIException
	{
		String sFunc = getFunction(tSpec);
		Object tInput = tSpec.getAttachment("INPUTDATA");

		if (sFunc.equals("SPOT_SETOUTPUTPROFILE"))
			tAPI.spotColorSetOutputProfile(new CBFlamingoKey((String) tSpec.getAttachment("OUTPUTPROFILE")));
		else if (sFunc.equals("OPENTABLE"))
			tAPI.openSpotTable(getNameColorKey(tSpec));
		else if (sFunc.equals("CLOSETABLE"))
			tAPI.closeSpotTable(getNameColorKey(tSpec));
		else if (sFunc.equals("SPOT_RENAMENAMEDCOLOR"))
			tAPI.renameNamedColor(getNameColorKey(tSpec), (String) tInput);
		else if (sFunc.equals("TWOCOLORPRINTMAP"))
			tAPI.updateMultiColorMapping(getNameColorKey(tSpec), (Hashtable) tSpec.getAttachment("TWOCOLORTABLE"));
		else if (sFunc.equals("GETSWATCHES"))
			tAPI.getSwatches(getNameColorKey(tSpec), (CBSpotData[]) tInput);
		else if (sFunc.equals("ADDSWATCHES"))
			tAPI.addNewSwatch(getNameColorKey(tSpec), (String) tSpec.getAttachment("SWATCHNAME"),
				(int[]) tSpec.getAttachment("SPOT_KEY_LAB"), (short[]) tSpec.getAttachment("SPOT_KEY_CMYK"));
		else if (sFunc.equals("ADDSWATCHESAT"))
			tAPI.addNewSwatchesAt(getNameColorKey(tSpec), (String[]) tSpec.getAttachment("SWATCHNAME"),
				(int[][]) tSpec.getAttachment("SPOT_KEY_LAB"), (short[][]) tSpec.getAttachment("SPOT_KEY_CMYK"),
				getInt(tSpec, "SPOT_KEY_NUMADDSWATCHESAT"), getInt(tSpec, "SPOT_KEY_ADDSWATCHESATINDEX"));
		else if (sFunc.equals("DELSWATCHES"))
			tAPI.deleteSwatches(getNameColorKey(tSpec), (CBSpotData[]) tInput);
		else if (sFunc.equals("EDITSWATCHES"))
			tAPI.editSwatches(getNameColorKey(tSpec), (CBSpotData[]) tInput);
		else if (sFunc.equals("RENAMESWATCHES"))
		{
			Vector tPair = (Vector) tInput;
			tAPI.renameSwatches(getNameColorKey(tSpec), (CBSpotData[]) tPair.elementAt(0), (String[]) tPair.elementAt(1));
		}
		else if (sFunc.equals("REORDERSWATCHES"))
			tAPI.reorderSwatches(getNameColorKey(tSpec), (String[]) tInput);
		else if (sFunc.equals("REVERTSWATCHES"))
			tAPI.revertSwatches(getNameColorKey(tSpec), (CBSpotData[]) tInput, getInt(tSpec, "REVERTMETHOD"));
		else if (sFunc.equals("SAVETABLE"))
			tAPI.saveSpotTableState(getNameColorKey(tSpec));
		else if (sFunc.equals("SETPRIORITYLIST"))
			tAPI.setSpotTablePriority((String[]) tInput);
		else if (sFunc.equals("REVERTTABLE"))
			tAPI.revertColorTable(getNameColorKey(tSpec), getInt(tSpec, "REVERTMETHOD"));
		else if (sFunc.equals("SPOT_PRINTSPOTTABLE"))
			tAPI.printSpotTable(getNameColorKey(tSpec), getBoolean(tSpec, "SPOT_KEY_PRINTALL"),
				(String[]) tSpec.getAttachment("SPOT_KEY_PPD"), getBoolean(tSpec, "SPOT_KEY_WITHTINT"),
				(String[]) tInput, (String) tSpec.getAttachment("SPOT_KEY_PAGENAME"));
		else if (sFunc.equals("SPOT_PRINTVARIATIONS"))
			tAPI.printVariations(getNameColorKey(tSpec), (CBSpotData) tInput,
				(String[]) tSpec.getAttachment("SPOT_KEY_PPD"), getInt(tSpec, "SPOT_KEY_GRADATIONLEVEL"),
				getInt(tSpec, "PRINTSTYLE"), (String) tSpec.getAttachment("SPOT_KEY_PAGENAME"));
		else if (sFunc.equals("SETPREFIX"))
			tAPI.setPrefix(getNameColorKey(tSpec), (String) tSpec.getAttachment("PREFIX"));
		else if (sFunc.equals("SETSUFFIX"))
			tAPI.setSuffix(getNameColorKey(tSpec), (String) tSpec.getAttachment("SUFFIX"));
		else
			unsupportedAPICall(null, "   <CBFlamSpotColorHdlr.doAPISetData(" + sFunc + ")>");

		return null;
	}

	/**
	 * The answer goes back in the OUTPUTDATA attachment of a copy of the query spec.
	 */
	public EFDataContainer makeDataContainer(EFDataSpec tSpec, Vector tDataList) throws EFDataServerException
	{
		EFDataSpec tOutSpec = (tSpec != null) ? new EFDataSpec(tSpec) : new EFDataSpec();
		tOutSpec.addAttachment("OUTPUTDATA", tDataList);
		return new EFDataContainer(tOutSpec);
	}

	/**
	 * The inputs travel in the spec attachments, so there is no data list.
	 */
	public Vector makeDataList(EFDataContainer tData) throws EFDataServerException
	{
		if ((tData == null) || (tData.getDataSpec() == null))
			throwMissingDataException(null, "Missing spot color spec");
		return new Vector();
	}

	private String getFunction(EFDataSpec tSpec) throws CBFlamingoAPIException
	{
		String sFunc = (tSpec != null) ? tSpec.getProperty("SPOT_FUNC_NAME") : null;
		if (sFunc == null)
			throw new CBFlamingoAPIException(this, 21009, null, DEBUG_CLASS + ": missing SPOT_FUNC_NAME");
		return sFunc;
	}

	private static CBFlamingoKey getNameColorKey(EFDataSpec tSpec)
	{
		return new CBFlamingoKey((String) tSpec.getAttachment("NAMECOLOR"));
	}

	private static boolean getBoolean(EFDataSpec tSpec, String sKey)
	{
		Object tVal = tSpec.getAttachment(sKey);
		return (tVal instanceof Boolean) && ((Boolean) tVal).booleanValue();
	}

	private static int getInt(EFDataSpec tSpec, String sKey)
	{
		Object tVal = tSpec.getAttachment(sKey);
		return (tVal instanceof Integer) ? ((Integer) tVal).intValue() : 0;
	}

	/**
	 * The API's answer when it has one, else a Vector holding tEmpty.
	 */
	private static Vector firstOr(Vector tAnswer, Object tEmpty)
	{
		if ((tAnswer != null) && (tAnswer.size() > 0) && (tAnswer.elementAt(0) != null))
			return tAnswer;
		Vector tOut = new Vector();
		tOut.addElement(tEmpty);
		return tOut;
	}
}
