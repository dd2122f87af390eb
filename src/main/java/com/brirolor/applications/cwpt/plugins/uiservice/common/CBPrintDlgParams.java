package com.brirolor.applications.cwpt.plugins.uiservice.common;

import com.brirolor.applications.cwpt.plugins.server.CBICCProfileSpec;
import com.brirolor.applications.cwpt.plugins.server.CBPrintOptions;
import com.brirolor.applications.cwpt.util.datasrv.EFDataServerException;
import com.brirolor.applications.cwpt.util.datasrv.EFDataSpec;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Vector;

/**
 * Class CBPrintDlgParams.
 *
 */
public class CBPrintDlgParams extends CBPrintOptions {
	private boolean m_printCompPage; 
	private Vector  m_paperTypeInfos;
	private Vector  m_paperSizes; 
	private Vector  m_paperTrays;
	private HashMap	m_OtherPrintOptions;
	private Vector  m_outputFiles;
	private CBICCProfileSpec m_curOutputFile;
	/**
	 * Defaults to true unless a setter changes it. No constructor reads it from the server.
	 */
	private boolean m_outputVisible = true;
	private boolean m_enableOutput = true;
	private boolean m_printCalibPS;
	private String  m_ServerKey;
	private String  m_paperSizeTitle;
	private String  m_paperTrayTitle;
	/**
	 * These stay true unless the instrument constructor overrides them from the server.
	 */
	private boolean m_ShowPaperSizeMeasure = true;
	private boolean m_bHasScannerControl = true;
	private HashMap m_mapPageInstruct;
	private String m_ScannerMeasPageKey;
	private boolean m_ShowCalibPS = true;
	private Vector  m_ImgSetterList = null;
	private ArrayList m_patternList;
	private CBPrintDoc m_Doc;


	/**
	 * Constructor for CBPrintDlgParams.
	 *
	 * @param aDoc
	 * @param aInstrument
	 * @throws EFDataServerException
	 */
	public CBPrintDlgParams(CBPrintDoc aDoc, EFDataSpec aInstrument) throws EFDataServerException {
		// Fields are read once here; later server changes show up only in a new instance. The
		// size, tray and other-option lists are fetched with bUpdate false, so they are the same
		// objects cached in aDoc.
		m_Doc        = aDoc;
		// The document reads and fills its per-instrument cache only when it is not in scan-page
		// mode, so setAsScanPage must be called on aDoc before this constructor.
		m_paperTypeInfos  = aDoc.getMeasPages(aInstrument);
		// The map is empty unless the instrument is INSTR_CPR_CC1 and the server reports no
		// scanner control.
		m_mapPageInstruct = aDoc.getInstKeysForCC(aInstrument);
		// This is an empty string for every instrument except INSTR_CPR_CC1.
		m_ScannerMeasPageKey = aDoc.getScannerPageKey(aInstrument);
		m_paperSizes = aDoc.getPaperSizeList(false);
		m_paperTrays = aDoc.getPaperTrayList(false);
		m_OtherPrintOptions  = aDoc.getOtherPrintOptionsList(false);
		m_paperSizeTitle     = aDoc.getPaperSizeTitle();
		m_paperTrayTitle  	 = aDoc.getPaperTrayTitle();
        m_patternList = aDoc.getPatternNumberValues();
        m_ShowPaperSizeMeasure = aDoc.isShowPaperSizeInMeas();
        m_ShowCalibPS = aDoc.isShowCalibPS();
		m_bHasScannerControl = aDoc.hasScannerControl(); 
		m_ImgSetterList = aDoc.getImgSetterList();
		m_ServerKey  = aInstrument.getServerKey();  
	}

	/**
	 * Constructor for CBPrintDlgParams.
	 *
	 * @param aDoc
	 * @throws EFDataServerException
	 */
	public CBPrintDlgParams(CBPrintDoc aDoc) throws EFDataServerException {
		// With no instrument, the instruction map, scanner key, pattern list and server key stay
		// null, and the paper-size and scanner-control flags keep their true defaults.
		m_Doc        = aDoc;
		m_paperTypeInfos  = new Vector();
		m_paperSizes = aDoc.getPaperSizeList(false);
		m_paperTrays = aDoc.getPaperTrayList(false);
		m_OtherPrintOptions = aDoc.getOtherPrintOptionsList(false);
		m_paperSizeTitle    = aDoc.getPaperSizeTitle();
		m_paperTrayTitle    = aDoc.getPaperTrayTitle();    
		m_ImgSetterList     = aDoc.getImgSetterList();
        m_ShowCalibPS = aDoc.isShowCalibPS();
	}

	/**
	 * Constructor for CBPrintDlgParams.
	 */
	public CBPrintDlgParams() {
		// Only the lists are created. m_Doc stays null, so getMediaType returns null.
		m_paperTypeInfos  = new Vector();
		m_paperSizes = new Vector();
		m_paperTrays = new Vector();
		// Only this constructor creates the output file list. The others leave it null until
		// setOutputFiles is called.
		m_outputFiles   = new Vector();
	}

    /**
     * To check whether paper size data to be displayed in Measure page options dialog
     * @return boolean
     */
    public boolean isShowPaperSizeInMeas()
    {
        return m_ShowPaperSizeMeasure;
    }
    
    /**
     * Whether the calibration PS page option is shown.
     *
     * @return boolean
     */
    public boolean isShowCalibPS() {
        return m_ShowCalibPS;
    }
    /**
     * To get the Paper Size PPD Title
     * 
     * @return String
     */
    public String getPaperSizeTitle()
    {
        return m_paperSizeTitle;
    }
    
    /**
     * To get the Paper Tray PPD Title
     * 
     * @return String
     */
    public String getPaperTrayTitle()
    {
        return m_paperTrayTitle;
    }
	/**
	 * Method getImgSetterList.
	 *
	 * @return Vector
	 */
	public Vector getImgSetterList() {
		return m_ImgSetterList;
	}
	/**
	 * Method isPrintComparisonPage.
	 *
	 * @return boolean
	 */
	public boolean isPrintComparisonPage() {
		return m_printCompPage;
	}

	/**
	 * Method setPrintComparisonPage.
	 *
	 * @param aBool boolean
	 */
	public void setPrintComparisonPage(boolean aBool) {
		m_printCompPage = aBool;
	}

	/**
	 * Method isPrintCalibPS.
	 *
	 * @return boolean
	 */
	public boolean isPrintCalibPS() {
		return m_printCalibPS;
	}

	/**
	 * Method setPrintCalibPS.
	 *
	 * @param aBool boolean
	 */
	public void setPrintCalibPS(boolean aBool) {
		m_printCalibPS = aBool;
	}

	/**
	 * Method getPaperTypeInfos.
	 *
	 * @return Vector
	 */
	public Vector getPaperTypeInfos() {
		return m_paperTypeInfos;
	}
	/**
	 * To set paper type info to the Doc. 
	 * 
	 * @param aVec Vector
	 */
	public void setPaperTypeInfos( Vector aVec )
	{
		m_paperTypeInfos = aVec;
	}
	/**
	 * Method getPaperSizes.
	 *
	 * @return Vector
	 */
	public Vector getPaperSizes() {
		return m_paperSizes;
	}
	/**
	 * Method setPaperSizes.
	 *
	 * @param aVec Vector
	 */
	public void setPaperSizes( Vector aVec ){
		m_paperSizes = aVec;
	}
	/**
	 * Method getPaperTrays.
	 *
	 * @return Vector
	 */
	public Vector getPaperTrays() {
		return m_paperTrays;
	}

	/**
	 * Method setPaperTrays.
	 *
	 * @param aVec Vector
	 */
	public void setPaperTrays( Vector aVec ){
		m_paperTrays = aVec;
	}
	/**
	 * Method getOtherPrintOptions.
	 *
	 * @return HashMap
	 */
	public HashMap getOtherPrintOptions() {
		return m_OtherPrintOptions;
	}

	/**
	 * Method setOtherPrintOptions.
	 *
	 * @param aHMap HashMap
	 */
	public void setOtherPrintOptions( HashMap aHMap ){
		m_OtherPrintOptions = aHMap;
	}
	/**
	 * Returns the pattern numbers:
	 * maximum, minimum and default pattern number.
	*/
	public ArrayList getPatternNumberValues()
	{
		// Holds max, min and default in that order. It may hold fewer entries if a server query
		// failed, and it is null unless the instrument constructor ran.
		return m_patternList;
	}
	/**
	 * Method getOutputFiles.
	 *
	 * @return Vector
	 */
	public Vector getOutputFiles() {
		return m_outputFiles;
	}

	/**
	 * Method setOutputFiles.
	 *
	 * @param aVec
	 */
	public void setOutputFiles(Vector aVec) {
		m_outputFiles = aVec;
	}

	/**
	 * Method getCurOutputFile.
	 *
	 * @return CBICCProfileSpec
	 */
	public CBICCProfileSpec getCurOutputFile() {
		return m_curOutputFile;
	}

	/**
	 * Method setCurOutputFile.
	 *
	 * @param aCurFile CBICCProfileSpec
	 */
	public void setCurOutputFile(CBICCProfileSpec aCurFile) {
		m_curOutputFile = aCurFile;
	}

	/**
	 * Method isOutputFileEnabled.
	 *
	 * @return boolean
	 */
	public boolean isOutputFileEnabled() {
		return m_enableOutput;
	}

	/**
	 * Method setOutputFileEnabled.
	 *
	 * @param aBool boolean
	 */
	public void setOutputFileEnabled(boolean aBool) {
		m_enableOutput = aBool;
	}

	/**
	 * Method isOutputFileVisible.
	 *
	 * @return boolean
	 */
	public boolean isOutputFileVisible() {
		return m_outputVisible;
	}

	/**
	 * Method setOutputFileVisible.
	 *
	 * @param aBool boolean
	 */
	public void setOutputFileVisible(boolean aBool) {
		m_outputVisible = aBool;
	}

	/**
	 * Method getServerKey.
	 *
	 * @return String
	 */
	public String getServerKey() {
		return m_ServerKey;
	}

	/**
	 * Method hasScannerControl
	 *
	 * @return boolean
	 */
	public boolean hasScannerControl() {
		return m_bHasScannerControl; 
	}
   
	/**
	 * Method getCCInstructKeyMap
	 *
	 * @return HashMap
	 */
	public HashMap getCCInstructKeyMap() {
		return m_mapPageInstruct; 
	}
	/**
	 * Method getScannerMeasKey
	 *
	 * @return String
	 */
	public String getScannerMeasKey() {
		return m_ScannerMeasPageKey; 
	}   
    public String getMediaType()
    {
        String mediaName = null;
        try {
            // Any exception, including a missing document, yields null instead of propagating.
            mediaName = m_Doc.getMediaType(getDefaultCalibOptions());
        }
        catch (Exception e) {
        }
        return mediaName;
    }    
 }
