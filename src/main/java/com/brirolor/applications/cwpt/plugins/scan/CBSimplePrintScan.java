/*
 * Provides the shared print, import and save behaviour of scan plug-ins, and leaves measuring,
 * file import and capability queries to subclasses. initialize must run first because it creates
 * the print document bound to the channel, and both getPaperOptions and print work through that
 * document. getPaperOptions fills a caller-supplied CBPrintOptions from a print options dialog.
 * Whether the dialog is shown, and which instrument options it adds, depends on the static
 * CBSTDCalib.PRINT_DLG_MODE and on DICalibMainFrame state. doImport runs an import dialog and
 * checks the result with validateData; saveMeasurementData then merges attributes, stamps the
 * user, stores the data through the channel, and the stored copy is read back.
 */
package com.brirolor.applications.cwpt.plugins.scan;

import com.brirolor.applications.cwpt.plugins.server.CBMeasInfoDataPart;
import com.brirolor.applications.cwpt.plugins.server.CBMeasSplineDataPart;
import com.brirolor.applications.cwpt.plugins.server.CBPrintOptions;
import com.brirolor.applications.cwpt.plugins.uiservice.common.CBImportDlg;
import com.brirolor.applications.cwpt.plugins.uiservice.common.CBMeasPageInfo;
import com.brirolor.applications.cwpt.plugins.uiservice.common.CBPrintDlgParams;
import com.brirolor.applications.cwpt.plugins.uiservice.common.CBPrintDoc;
import com.brirolor.applications.cwpt.plugins.uiservice.common.CBPrintOptionsDlg;
import com.brirolor.applications.cwpt.util.compmgr.EFPlugInException;
import com.brirolor.applications.cwpt.util.compmgr.EFPlugInSpec;
import com.brirolor.applications.cwpt.util.compmgr.EFSimplePlugIn;
import com.brirolor.applications.cwpt.util.datasrv.EFChannelIntf;
import com.brirolor.applications.cwpt.util.datasrv.EFDataContainer;
import com.brirolor.applications.cwpt.util.datasrv.EFDataFileException;
import com.brirolor.applications.cwpt.util.datasrv.EFDataPartException;
import com.brirolor.applications.cwpt.util.datasrv.EFDataServerException;
import com.brirolor.applications.cwpt.util.datasrv.EFDataSpec;
import com.brirolor.applications.cwpt.util.datasrv.EFServerIntf;
import com.brirolor.applications.cwpt.util.misc.EFContainerIntf;
import com.brirolor.applications.cwpt.util.security.NLUserSpec;

import java.util.Enumeration;
import java.util.Vector;

/**
 * Subclasses supply measure, importFile and the capability queries; the print and import paths
 * here rely only on the plug-in spec, container and channel held by the base class.
 */
public abstract class CBSimplePrintScan extends EFSimplePlugIn implements CBScanIntf {

	/**
	 * Created in initialize and null before that; getPaperOptions reports a missing document or
	 * channel as error 20405, and print needs initialize to have run.
	 */
	private CBPrintDoc			m_printDoc	= null;
	
	public void initialize( EFContainerIntf tContainer, EFServerIntf tServer, EFChannelIntf tChannel ) throws EFPlugInException {
        super.initialize(tContainer, tServer, tChannel);

        m_printDoc = new CBPrintDoc(tChannel);
    }


    /**
     * Fills aOption in place from the print options dialog. With several page-type choices, and
     * not a CC1 measuring run, the dialog is shown unless PRINT_DLG_MODE is 2, 3 or 4, and a
     * cancel throws error 20406. Otherwise the dialog's current values are copied without showing
     * it, and only modes 2 to 4 then consult isOKPressed. bIsMeasure matters for the CC1 test and
     * is also passed to the dialog constructor.
     */
    public void getPaperOptions(CBPrintOptions aOption, boolean bIsMeasure) throws EFDataServerException, CBScanException {

        if ((m_printDoc == null) || (m_printDoc.getChannel() == null))
            throw new CBScanException(this, 20405, null, "DataServer is null");

        EFPlugInSpec plugInSpec = getSpec();
        // The instrument key comes from the plug-in spec's PKMM property; in mode 2 only the exact
        // key INSTR_GR_CCDOT4_MEAS is replaced by INSTR_GR_CCDOT4, and every other key passes
        // through unchanged.
        String instrKey = plugInSpec.getProperty("PKMM");
        if (com.brirolor.applications.cwpt.plugins.uiservice.calib.CBSTDCalib.PRINT_DLG_MODE == 2) {
            if ((!(instrKey.equals("INSTR_GR_CCDOT4_MEAS")))) {} else
                instrKey = "INSTR_GR_CCDOT4";
        }
        // This spec, built from the instrument key alone, is shared by the dialog parameters and
        // the later getMeasPages lookups, so both see the same instrument.
        EFDataSpec instrSpec = new EFDataSpec("????", -1, instrKey, null);

        CBPrintDlgParams params = new CBPrintDlgParams(m_printDoc, instrSpec);
        // The caller's default calibration options are handed to the dialog parameters before the
        // dialog is created from them.
        params.setDefaultCalibOptions(aOption.getDefaultCalibOptions());

        CBPrintOptionsDlg printDlg = new CBPrintOptionsDlg(super.getContainer(), params, bIsMeasure);

        boolean isCCPatternMeas = false;

        // A measuring run on INSTR_CPR_CC1 bypasses the choice dialog and is fixed to page type 0
        // further down; the comparison ignores case, so instr_cpr_cc1 also matches.
        if (params.getServerKey().equalsIgnoreCase("INSTR_CPR_CC1") & bIsMeasure)
            isCCPatternMeas = true;

        if (printDlg.isMultipleChoices() & !isCCPatternMeas) {

            // Modes 2, 3 and 4 never show the dialog here, so the following OK test reads the
            // state of a dialog that was not displayed.
            if ( (com.brirolor.applications.cwpt.plugins.uiservice.calib.CBSTDCalib.PRINT_DLG_MODE == 2) || (com.brirolor.applications.cwpt.plugins.uiservice.calib.CBSTDCalib.PRINT_DLG_MODE == 3) || (com.brirolor.applications.cwpt.plugins.uiservice.calib.CBSTDCalib.PRINT_DLG_MODE == 4)) {} else {
                printDlg.setVisible(true);
            }

            // On cancel the call ends with error 20406 and aOption has not been touched yet,
            // because every setter below runs only after OK.
            if (printDlg.isOKPressed()) {
                aOption.setMeasPageType(printDlg.getPageType());
                aOption.setPaperOptions(printDlg.getPaperOptions());
                aOption.setNumCopies(printDlg.getNumberOfCopies());

                // Exceptions raised while copying colour-calibration settings are caught inside
                // updateColorCalSettings, so they never abort this method.
                if (printDlg.m_bIsColorCalDvc)
                {
                	updateColorCalSettings(aOption, printDlg, params);
                }
                Vector measPages = m_printDoc.getMeasPages(instrSpec);

                // Only the first CCALSHRTSPEC page adds a PATTERN_NUM entry; the break keeps a
                // second match from adding a duplicate. Example: with 30 patches chosen, the
                // special options gain PATTERN_NUM=30.
                for (int ii = 0; ii < measPages.size(); ii++) {
                    System.out.println("VALUUEEE:" + ((CBMeasPageInfo) measPages.elementAt(ii)).getMeasPage().getServerKey());
                    if (((CBMeasPageInfo) measPages.elementAt(ii)).getMeasPage().getServerKey().equals("CCALSHRTSPEC")) {
                    
                        Vector specialOpts = aOption.getSpecialOptions();
                        specialOpts.addElement("PATTERN_NUM=" + printDlg.getNumberOfPatches());
                        break;
                    }
                }

                // Runs after the page, paper and copy settings, so the dialog's advanced choices
                // are added to an options object that already holds them.
                printDlg.addAdvOptsSelection(aOption);

                // Modes 3 and 4 replace the instrument options with the output device, DISETTINGS,
                // the device print options for DICalibMainFrame.m_CalibLinId and m_SelectedProfId,
                // and then a calibration tag.
                if (com.brirolor.applications.cwpt.plugins.uiservice.calib.CBSTDCalib.PRINT_DLG_MODE == 3 || com.brirolor.applications.cwpt.plugins.uiservice.calib.CBSTDCalib.PRINT_DLG_MODE == 4) {

                    Vector tEnts = new Vector();
                    tEnts.addElement("OUTPUTPPD=" + printDlg.getOutputDevice());
                    tEnts.addElement("DISETTINGS");
                    // tOpts stays empty, so the other options are reset to an empty vector.
                    Vector tOpts = new Vector();
                    Vector deviceOpts = com.brirolor.applications.cwpt.plugins.uiservice.calib.DICalibMainFrame.m_DataMgr.getPrintOptions(com.brirolor.applications.cwpt.plugins.uiservice.calib.DICalibMainFrame.m_CalibLinId, com.brirolor.applications.cwpt.plugins.uiservice.calib.DICalibMainFrame.m_SelectedProfId);
                    for (int i = 0; i < deviceOpts.size(); i++) {
                        tEnts.addElement((String) deviceOpts.elementAt(i));
                    }

                    // Example: mode 4 with calibration id L1 and profile P2 gives
                    // OUTPUTPPD=device, DISETTINGS, the device options, CAL, OUTPROFID=P2. With a
                    // null or NONE id, mode 3 ends with UNCAL and no profile entry.
                    if ((com.brirolor.applications.cwpt.plugins.uiservice.calib.DICalibMainFrame.m_CalibLinId != null) && (!(com.brirolor.applications.cwpt.plugins.uiservice.calib.DICalibMainFrame.m_CalibLinId.equals("NONE")))) {
                        if (com.brirolor.applications.cwpt.plugins.uiservice.calib.CBSTDCalib.PRINT_DLG_MODE == 3) {
                            tEnts.addElement("LIN_ONLY");
                        } else if (com.brirolor.applications.cwpt.plugins.uiservice.calib.CBSTDCalib.PRINT_DLG_MODE == 4) {
                            tEnts.addElement("CAL");
                        } else
                            tEnts.addElement("UNCAL");
                        tEnts.addElement("OUTPROFID=" + com.brirolor.applications.cwpt.plugins.uiservice.calib.DICalibMainFrame.m_SelectedProfId);
                    } else
                        if (com.brirolor.applications.cwpt.plugins.uiservice.calib.CBSTDCalib.PRINT_DLG_MODE == 3) {
                            tEnts.addElement("UNCAL");
                        } else if (com.brirolor.applications.cwpt.plugins.uiservice.calib.CBSTDCalib.PRINT_DLG_MODE == 4) {
                            tEnts.addElement("CAL");
                            tEnts.addElement("OUTPROFID=" + com.brirolor.applications.cwpt.plugins.uiservice.calib.DICalibMainFrame.m_SelectedProfId);
                        }

                    aOption.setInstrumentOpts(tEnts);
                    aOption.setOtherOpts(tOpts);

                } else {
                }
            } else {
                throw new CBScanException(this, 20406, null, "user canceled!");
            }

        } else {
            // Non-dialog path: the dialog's current values are used without showing it, and a CC1
            // measuring run with several choices is fixed before those values are read.
            if (printDlg.isMultipleChoices() && isCCPatternMeas) {
                printDlg.setPageTypes(0); // Set page type to 0

            }

            // Unlike the dialog path, this copying happens before any OK test, so in modes 2 to 4
            // aOption is already partly filled when a cancel throws 20406.
            aOption.setMeasPageType(printDlg.getPageType());
            aOption.setPaperOptions(printDlg.getPaperOptions());
            aOption.setNumCopies(printDlg.getNumberOfCopies());

            if (printDlg.m_bIsColorCalDvc)
            {
            	updateColorCalSettings(aOption, printDlg, params);
            }

            Vector measPages = m_printDoc.getMeasPages(instrSpec);
            for (int ii = 0; ii < measPages.size(); ii++) {
                System.out.println("VALUUEEE:" + ((CBMeasPageInfo) measPages.elementAt(ii)).getMeasPage().getServerKey());
                if (((CBMeasPageInfo) measPages.elementAt(ii)).getMeasPage().getServerKey().equals("CCALSHRTSPEC")) {
                
                    Vector specialOpts = aOption.getSpecialOptions();
                    specialOpts.addElement("PATTERN_NUM=" + printDlg.getNumberOfPatches());
                    break;
                }
            }

            printDlg.addAdvOptsSelection(aOption);

            // Only modes 2 to 4 check for OK and rewrite the instrument options; in any other mode
            // the defaults are kept and the instrument options are left as they were.
            if ( (com.brirolor.applications.cwpt.plugins.uiservice.calib.CBSTDCalib.PRINT_DLG_MODE == 2) || (com.brirolor.applications.cwpt.plugins.uiservice.calib.CBSTDCalib.PRINT_DLG_MODE == 3) || (com.brirolor.applications.cwpt.plugins.uiservice.calib.CBSTDCalib.PRINT_DLG_MODE == 4)) {

                if (printDlg.isOKPressed()) {

                    // Mode 2 takes the image setter instead of the output device and the device
                    // options for m_LinId with no profile. Its list always ends with DISETTINGS
                    // then UNCAL, while in modes 3 and 4 DISETTINGS comes right after OUTPUTPPD.
                    if (com.brirolor.applications.cwpt.plugins.uiservice.calib.CBSTDCalib.PRINT_DLG_MODE == 2) {

                        Vector tEnts = new Vector();
                        tEnts.addElement("OUTPUTPPD=" + printDlg.getImageSetter());
                        Vector tOpts = new Vector();
                        Vector deviceOpts = com.brirolor.applications.cwpt.plugins.uiservice.calib.DICalibMainFrame.m_DataMgr.getPrintOptions(com.brirolor.applications.cwpt.plugins.uiservice.calib.DICalibMainFrame.m_LinId, null);
                        for (int i = 0; i < deviceOpts.size(); i++) {
                            tEnts.addElement((String) deviceOpts.elementAt(i));
                        }
                        tEnts.addElement("DISETTINGS");
                        tEnts.addElement("UNCAL");
                        aOption.setInstrumentOpts(tEnts);
                        aOption.setOtherOpts(tOpts);

                    } else if (com.brirolor.applications.cwpt.plugins.uiservice.calib.CBSTDCalib.PRINT_DLG_MODE == 3 || com.brirolor.applications.cwpt.plugins.uiservice.calib.CBSTDCalib.PRINT_DLG_MODE == 4) {

                        // Builds the same list as the dialog path does for modes 3 and 4; keep
                        // both in step when the tags change.
                        Vector tEnts = new Vector();
                        tEnts.addElement("OUTPUTPPD=" + printDlg.getOutputDevice());
                        tEnts.addElement("DISETTINGS");
                        Vector tOpts = new Vector();
                        Vector deviceOpts = com.brirolor.applications.cwpt.plugins.uiservice.calib.DICalibMainFrame.m_DataMgr.getPrintOptions(com.brirolor.applications.cwpt.plugins.uiservice.calib.DICalibMainFrame.m_CalibLinId, com.brirolor.applications.cwpt.plugins.uiservice.calib.DICalibMainFrame.m_SelectedProfId);
                        for (int i = 0; i < deviceOpts.size(); i++) {
                            tEnts.addElement((String) deviceOpts.elementAt(i));
                        }

                        if ((com.brirolor.applications.cwpt.plugins.uiservice.calib.DICalibMainFrame.m_CalibLinId != null) && (!(com.brirolor.applications.cwpt.plugins.uiservice.calib.DICalibMainFrame.m_CalibLinId.equals("NONE")))) {
                            if (com.brirolor.applications.cwpt.plugins.uiservice.calib.CBSTDCalib.PRINT_DLG_MODE == 3) {
                                tEnts.addElement("LIN_ONLY");
                            } else if (com.brirolor.applications.cwpt.plugins.uiservice.calib.CBSTDCalib.PRINT_DLG_MODE == 4) {
                                tEnts.addElement("CAL");
                            } else
                                tEnts.addElement("UNCAL");
                            tEnts.addElement("OUTPROFID=" + com.brirolor.applications.cwpt.plugins.uiservice.calib.DICalibMainFrame.m_SelectedProfId);
                        } else
                            if (com.brirolor.applications.cwpt.plugins.uiservice.calib.CBSTDCalib.PRINT_DLG_MODE == 3) {
                                tEnts.addElement("UNCAL");
                            } else if (com.brirolor.applications.cwpt.plugins.uiservice.calib.CBSTDCalib.PRINT_DLG_MODE == 4) {
                                tEnts.addElement("CAL");
                                tEnts.addElement("OUTPROFID=" + com.brirolor.applications.cwpt.plugins.uiservice.calib.DICalibMainFrame.m_SelectedProfId);
                            }
                        aOption.setInstrumentOpts(tEnts);
                        aOption.setOtherOpts(tOpts);

                    }
                } else {
                    throw new CBScanException(this, 20406, null, "user canceled!");
                }
            }
        }
    }

	/**
	 * Copies colour-calibration choices from the dialog into aOption's colour-cal settings object.
	 * The scanner calibration page option and key are always copied; the instruction page settings
	 * are copied only without scanner control. Any exception stops the copying at that point and
	 * is dropped, so the settings made before it stay in place.
	 */
	private void updateColorCalSettings(CBPrintOptions aOption, CBPrintOptionsDlg printDlg, CBPrintDlgParams params)
	{
		try
		{
			aOption.getColorCalSettingsObj().setPrintScannerCalibPageOpt(printDlg.isPrintCCScanCalibPageCBSel());
			aOption.getColorCalSettingsObj().setScannerCalibPageKey(params.getScannerMeasKey() );
			// Instruction page keys are set only without scanner control. A key the map has no entry
			// for is set to null, so that instruction page is not printed.
			if (!printDlg.m_bHasScannerControl)
			{
				aOption.getColorCalSettingsObj().setPrintInstructionPageOpt(printDlg.isPrintCCInstructPageCBSel());

		        //instruction page keys for the measurement and scanner pages
		        String strCCMeasInstKey = (String) params.getCCInstructKeyMap().get(printDlg.getPageType().getServerKey());
		        aOption.getColorCalSettingsObj().setMeasInstructPageKey(strCCMeasInstKey);

		        // Looked up with the scanner measurement key, the same key stored as the scanner
		        // calibration page key above.
		        String strScanMeasInstKey = (String) params.getCCInstructKeyMap().get(params.getScannerMeasKey());
		        aOption.getColorCalSettingsObj().setScanInstructPageKey(strScanMeasInstKey);
			}//if NOT Scanner Controlled 
		}
		catch (Exception ex)
		{
		}//catch 
	}	
    	/**
    	 * Returns the document created in initialize, or null if initialize has not run.
    	 */
    	public CBPrintDoc getPrintDoc() {
    	    return m_printDoc;
    	 }

    /**
     * Returns true unconditionally.
     */
    public boolean canPrint() {
        return true;
    }

    /**
     * Delegates to the print document, so initialize must have run; aOption is the kind of object
     * getPaperOptions fills.
     */
    public void print(CBPrintOptions aOption) throws CBScanException, EFDataServerException
    {
        m_printDoc.print(aOption);
    }


    /**
     * Merges the measurement-info attributes, gives the new data the old data's spec, stamps the
     * current user's name into its MSIN part and stores it on the channel. If either container
     * lacks an MSIN part, copyAttributes throws 11007 before any attribute is changed.
     */
    public void saveMeasurementData(EFDataContainer aOldData, EFDataContainer aNewData) throws EFDataServerException {

        copyAttributes(aOldData, aNewData);

        aNewData.setDataSpec(aOldData.getDataSpec());

        CBMeasInfoDataPart newMeasInfo = (CBMeasInfoDataPart) aNewData.findDataPart("MSIN");

        if (newMeasInfo == null) {
            throw new EFDataServerException(this, 11007, null, "Invalid new Data!");
        }

        NLUserSpec user = super.getContainer().getUserSpec();
        newMeasInfo.setUser(user.getName());

        super.getChannel().setData(aNewData);
    }


    /**
     * Lets the user pick a file in the import dialog, which opens in the export directory; the
     * chosen directory is saved back. The data is checked against aOldData, stored, and then
     * re-read from the channel. A file error with code 10609 is not rethrown, and the method
     * returns whatever newData holds at that point: null if the dialog itself failed. Any other
     * file error becomes 20404.
     */
    public EFDataContainer doImport(EFDataContainer aOldData, String sPath) throws CBScanException, EFDataServerException {

        // The old data's shading-correction flag drives both the dialog setting and the accepted
        // file extension.
        boolean bIsShadingCorrectionSelected = aOldData.isShadingCorrectionSelected();

        EFDataContainer newData = null;

        try {

            CBImportDlg dlg = new CBImportDlg(this.getContainer().getFrame(), 300, this.getExportDir(), true, true, bIsShadingCorrectionSelected);
            this.setExportDir(dlg.getDirectory());

            newData = dlg.getData();
            this.validateData(aOldData, newData);

            // keep the old description for FME1 files
            String fileType = dlg.getFileType();
            if (fileType.equals("FME1"))
                this.copyDescription(aOldData, newData);

            // CM0 imports (.cm0, or .cx0 with shading correction) are checked for negative DMax values
            String fileName = dlg.getFileName();
            // Example: with shading correction the name must contain .cx0 or .cm0; without it both
            // tests look for .cm0. indexOf matches anywhere in the name, not only at the end.
            String sFileExt = ".cm0";
            if (bIsShadingCorrectionSelected) {
                sFileExt = ".cx0";
            }

            if (fileType.equals("CM0")) {
                if (fileName != null) {
                    if ((fileName.indexOf(sFileExt) != -1) || (fileName.indexOf(".cm0") != -1)) {

                        try {
                            // A data-part error from the negative DMax check becomes import error
                            // 20404; any other exception from the check is dropped and the import
                            // continues.
                            com.brirolor.applications.cwpt.plugins.uiservice.clredit.CESplineSetBridge.checkForNegDMax(newData, "MSPL");
                        } catch (EFDataPartException e) {
                            throw new CBScanException(this, 20404, e, "The file does not contain valid import data.");
                        } catch (Exception e) {
                        }
                    }
                }
            }

            // Saving first and then re-reading means the caller gets the channel's stored version
            // rather than the dialog's object.
            this.saveMeasurementData(aOldData, newData);

            newData = super.getChannel().getData(aOldData.getDataSpec());

        } catch (EFDataFileException e) {

            // Code 10609 is passed over without an error, so nothing stored in this call is
            // reported.
            if (e.getErrorCode() != 10609)
                throw new CBScanException(this, 20404, e, "The file does not contain valid import data.");
        }

        return newData;
    }

    /**
     * Carries the old MSIN description onto the new data; both containers need an MSIN part, or
     * 11007 is thrown.
     */
    private void copyDescription(EFDataContainer aOldData, EFDataContainer aNewData) throws EFDataServerException {

        CBMeasInfoDataPart oldMeasInfo = (CBMeasInfoDataPart) aOldData.findDataPart("MSIN");
        CBMeasInfoDataPart newMeasInfo = (CBMeasInfoDataPart) aNewData.findDataPart("MSIN");

        if (oldMeasInfo == null) {
            throw new EFDataServerException(this, 11007, null, "Invalid old Data!");
        }

        if (newMeasInfo == null) {
            throw new EFDataServerException(this, 11007, null, "Invalid new Data!");
        }

        newMeasInfo.setDescription(oldMeasInfo.getDescription());
    }


    /**
     * Rebuilds the new MSIN attribute list with every old attribute first, then each new attribute
     * whose key, the text before the first '=', no old attribute has. Example: old [A=1, B=2] and
     * new [B=5, C=3] give [A=1, B=2, C=3].
     */
    private void copyAttributes(EFDataContainer aOldData, EFDataContainer aNewData) throws EFDataServerException {

        CBMeasInfoDataPart oldMeasInfo = (CBMeasInfoDataPart) aOldData.findDataPart("MSIN");
        CBMeasInfoDataPart newMeasInfo = (CBMeasInfoDataPart) aNewData.findDataPart("MSIN");

        if (oldMeasInfo == null) {
            throw new EFDataServerException(this, 11007, null, "Invalid old Data!");
        }

        if (newMeasInfo == null) {
            throw new EFDataServerException(this, 11007, null, "Invalid new Data!");
        }

        Vector oldAttributes = oldMeasInfo.getAttributes();
        Vector newAttributes = newMeasInfo.getAttributes();


        Vector oldKeys = new Vector();

        newMeasInfo.removeAllAttributes();

        Enumeration tEnum = oldAttributes.elements();
        while (tEnum.hasMoreElements()) {
            String sKey = (String) tEnum.nextElement();
            newMeasInfo.addAttribute(sKey);

            String keyOld = sKey;
            int index = keyOld.indexOf("=");
            // An attribute without '=' is used whole as its key, so X and X=1 count as the same
            // key.
            if (index != -1) {
                keyOld = keyOld.substring(0, index);
            }
            oldKeys.addElement(keyOld);
        }

        tEnum = newAttributes.elements();
        while (tEnum.hasMoreElements()) {
            String sKey = (String) tEnum.nextElement();

            String keyNew = sKey;
            int index = keyNew.indexOf("=");
            if (index != -1) {
                keyNew = sKey.substring(0, index);
            }

            if (oldKeys.contains(keyNew) == false) {
                newMeasInfo.addAttribute(sKey);
            }
        }
    }

    /**
     * Accepts the import only when the old MSIN has data style 0, data type 0 and the same
     * measurement space as the new one; otherwise it throws 11009 with no source and an empty
     * message. Within that case, the spline must have exactly 152 points when shading correction
     * is selected on the old data, and any other count when it is not.
     */
    private void validateData(EFDataContainer aOldData, EFDataContainer aNewData) throws EFDataServerException {

        CBMeasInfoDataPart oldMeasInfo = (CBMeasInfoDataPart) aOldData.findDataPart("MSIN");
        CBMeasInfoDataPart newMeasInfo = (CBMeasInfoDataPart) aNewData.findDataPart("MSIN");

        if (oldMeasInfo == null) {
            throw new EFDataServerException(this, 11007, null, "Invalid old Data!");
        }

        if (newMeasInfo == null) {
            throw new EFDataServerException(this, 11007, null, "Invalid new Data!");
        }

        if ((oldMeasInfo.getDataStyle() == 0) &&
                (oldMeasInfo.getDataType() == 0) &&
                (oldMeasInfo.getMeasSpace() == newMeasInfo.getMeasSpace()))
        {
            CBMeasSplineDataPart newMeasDataInfo = (CBMeasSplineDataPart) aNewData.findDataPart("MSPL");
            // Example: shading correction on with 150 points fails here; shading correction off
            // with 152 points fails at the next test.
            if (newMeasDataInfo.getNumDataPoints() != 152 && aOldData.isShadingCorrectionSelected()) {
                throw new EFDataServerException(this, 11007, null, "Invalid new Data!");
            }
            if (newMeasDataInfo.getNumDataPoints() == 152 && !aOldData.isShadingCorrectionSelected()) {
                throw new EFDataServerException(this, 11007, null, "Invalid new Data!");
            }
        } else {
            throw new EFDataServerException(null, 11009, null, "");
        }
    }

    /**
     * Capability queries, file import and measuring are left to each scanner subclass.
     */
    public abstract boolean supportsFeature(String name);


    public abstract boolean canMeasure();

    public abstract EFDataContainer importFile(EFDataContainer aOldData, String sPath) throws CBScanException, EFDataServerException;


    public abstract boolean canExport();

    public abstract boolean canImport();

    public abstract EFDataContainer measure(EFDataContainer aData, CBPrintOptions aOption) throws CBScanException, EFDataServerException;


    /**
     * Falls back to the JVM working directory when there is no CommonExportPath preference, which
     * includes the case of no container, because getPref then returns null.
     */
    public String getExportDir() {
        String tDirectory = (String) this.getPref("CommonExportPath");
        if (tDirectory == null) {
            tDirectory = System.getProperty("user.dir");
        }
        return tDirectory;
    }

    public void setExportDir(String aDir) {
        // Stored only when a container exists; otherwise the directory is dropped and getExportDir
        // keeps returning its fallback.
        this.setPref("CommonExportPath", aDir);
    }

    public Object getPref(String sig) {
        // Both preference accessors tolerate a missing container: reads give null and writes do
        // nothing.
        EFContainerIntf container = super.getContainer();
        return container == null ? null : container.getPref(sig);
    }

    public void setPref(String sig, Object obj) {
        EFContainerIntf container = super.getContainer();
        if (container != null)
            container.setPref(sig, obj);
    }
}
