/*
 * Runs an auto-gray calibration round: the user picks paper options, a test page is printed, then
 * the page is scanned back on the device and the resulting data is fetched from the channel.
 * printAutoGrayPage goes through getPaperOptions and then prints through the shared CBPrintDoc.
 * scanAutoGrayPage loops over a confirmation dialog and performScan, and retries only when the
 * device reports a scan error. The scan timeout and DPI are read from the channel once and cached
 * in fields for later calls. A successful scan stores its data for getAutoGrayData.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.clredit;

import com.brirolor.applications.cwpt.awt.EFErrorDlg;
import com.brirolor.applications.cwpt.awt.EFStatusDlg;
import com.brirolor.applications.cwpt.awt.EIMessageBox;
import com.brirolor.applications.cwpt.awt.EIMultiLineDialog;
import com.brirolor.applications.cwpt.plugins.scan.CBScanException;
import com.brirolor.applications.cwpt.plugins.scan.auto.CBAutoResMgr;
import com.brirolor.applications.cwpt.plugins.server.CBPrintOptions;
import com.brirolor.applications.cwpt.plugins.server.CBScanInfo;
import com.brirolor.applications.cwpt.plugins.server.CBScanOptions;
import com.brirolor.applications.cwpt.plugins.server.CBServerDefs;
import com.brirolor.applications.cwpt.plugins.uiservice.common.CBPrintDlgParams;
import com.brirolor.applications.cwpt.plugins.uiservice.common.CBPrintDoc;
import com.brirolor.applications.cwpt.plugins.uiservice.common.CBPrintOptionsDlg;
import com.brirolor.applications.cwpt.util.datasrv.EFChannelIntf;
import com.brirolor.applications.cwpt.util.datasrv.EFDataContainer;
import com.brirolor.applications.cwpt.util.datasrv.EFDataServerException;
import com.brirolor.applications.cwpt.util.datasrv.EFDataSpec;
import com.brirolor.applications.cwpt.util.datasrv.EFServerIntf;
import com.brirolor.applications.cwpt.util.datasrv.EFServerProperty;
import com.brirolor.applications.cwpt.util.misc.EFContainerIntf;
import com.brirolor.applications.cwpt.util.misc.EFErrorMgr;
import com.brirolor.applications.cwpt.util.misc.EFStringResMgr;
import com.brirolor.applications.cwpt.util.notify.EFPublisherException;

import java.util.Vector;

import javax.swing.JFrame;

public class CEAutoGray {

    // Button press codes
    //
    public static final int OK_PRESSED     =  1;
    /**
     * Return codes of printAutoGrayPage and getPaperOptions. CANCEL_PRESSED is 0, the same value
     * as NO_ERROR below, so a caller must know which method produced a code.
     */
    public static final int CANCEL_PRESSED =  0;
    public static final int PRINTING_ERROR = -1;

    // Scan results
    //
    public static final int NO_ERROR                = 0;
    /**
     * Return codes of scanAutoGrayPage. NOT_PERFORMED means the confirmation dialog was cancelled
     * before any scan. INTRUPTED means the status dialog was cancelled while the scan was running.
     */
    public static final int AUTOGRAY_SCAN_NOTPERFORMED = 1;
    public static final int NON_RECOVERABLE_ERROR   = -1;
    public static final int AUTOGRAY_SCAN_INTRUPTED    = -2;
            
    /**
     * This exception is thrown if recoverable error is detected during test scanning
     */
    static class RecoverableErrorException extends Exception {
        private final CEAutoGray owner;

        /**
         * The message already holds the localized device text and the error code. scanAutoGrayPage
         * shows it in a warning dialog and then offers the scan again.
         */
        public RecoverableErrorException(CEAutoGray owner, String msg) {
            super(msg);
            this.owner = owner;
        }
        
    }
    
    // Local data
    //
    private String         m_title        = null;
    /**
     * -1 marks "not fetched yet". The first getScanTimeout call replaces it, and every later call
     * reuses that value.
     */
    private long           m_Timeout      = -1;   
    /**
     * Null until getScanDPI first queries the channel. After that the property, whose value is a
     * Vector of properties, is reused on every call.
     */
    private EFServerProperty m_DPI;

    /**
     * Built from the channel in the constructor. getPaperOptions refuses to run if this or its
     * channel is null.
     */
    private CBPrintDoc     m_printDoc;
    private EFChannelIntf  m_channel;
    private EFServerIntf   m_server;
    private EFContainerIntf m_container;
    
    /**
     * Parent for the print error dialog and MessageBox. The scan dialogs use
     * m_container.getFrame() instead.
     */
    private JFrame mainFrame = null;

    // Extracted strings
    //
    private String[]        locString       = null;
    private String[]        commonString    = null;
    private String[]        errorString     = null;
    
    // Test data
    //
    private EFDataContainer autoGrayData    = null;

	/**
	 * Loads the string tables once. Every later dialog picks its captions by fixed index from
	 * these arrays.
	 */
	public CEAutoGray(JFrame f, EFChannelIntf tChannel, EFContainerIntf tContainer, EFServerIntf tServer)
	{
	    mainFrame     = f;
        m_channel     = tChannel;
        m_printDoc    = new CBPrintDoc(m_channel);
        m_server      = tServer;
        m_container   = tContainer;
    
        // Common strings
        //
        commonString    = EFStringResMgr.getLocalizedStrings(0);
        
        // VM String
        //
        locString       = CEResMgr.getLocalizedStrings(14);
        // Used as the caption of the status dialog shown while performScan runs.
        m_title         = commonString[45] /*ENG_AUTOGRAY_CALIB_TITLE*/;
        errorString     = EFStringResMgr.getLocalizedStrings(1);
	}
	
    /**
     * Sends an AutoGray test print to the measurement device.
     * @return int           
     * @param tOptions
     */
    public int printAutoGrayPage(CBPrintOptions tOptions) throws  EFDataServerException, CBScanException {
        
        int retval = CANCEL_PRESSED;
        
        // Get paper options
        //
        retval = getPaperOptions(tOptions,false);
        
        // Prints only when the options were confirmed. getPaperOptions is called with bIsMeasure
        // false, so a cancel comes back as CANCEL_PRESSED rather than an exception, and nothing is
        // printed.
        if (retval == OK_PRESSED) {
            try {
                m_printDoc.print(tOptions);
            }
            catch (EFDataServerException e) {
                // A print failure is reported in a dialog and turned into PRINTING_ERROR instead
                // of propagating. Exceptions thrown by getPaperOptions still reach the caller.
                EFErrorDlg dlg = new EFErrorDlg(mainFrame,commonString[5],errorString[29],EFErrorMgr.format(e));
                dlg.setVisible(true);        
                retval = PRINTING_ERROR;
            }
        }    
        
        return retval;
            
    }

    /**
     * Scans an AutoGray test page from the measurement device.
     * @param aOldData
     * @param tOptions
     */
    public synchronized int scanAutoGrayPage(EFDataContainer aOldData, CBPrintOptions tOptions) throws EFDataServerException, CBScanException
    {
        // Synchronized, so two scans on one instance cannot interleave their updates to
        // autoGrayData and the cached timeout and DPI fields.
        int     retval         = NO_ERROR;
        CBScanOptions scanOptions = new CBScanOptions( tOptions );
        
        // DPI and timeout are resolved once, before the loop. A channel failure here propagates to
        // the caller without any dialog, and getScanDPI may yield null when the device lists no
        // DPI.
        scanOptions.setScanDPI(getScanDPI(scanOptions));    
        scanOptions.setScanTimeout(getScanTimeout(scanOptions));
        boolean continueflag = true;
        
        // Every branch clears continueflag except the recoverable-error handler, so the loop
        // repeats only after a device-reported scan error.
        while (continueflag) {
            
            // Let user confirm scan button setting
            //
            CEAutoGrayDlg dlg = new CEAutoGrayDlg(m_container.getFrame(), tOptions.getAutoGraySettingsObj().getScannerControlOpt());
            dlg.setVisible(true);
    
             // If user cancels, do not bother to scan at all
             //
             if (dlg.isOKPressed())
             {
                try
                {
                    // performScan returns false only when the user cancels the status dialog,
                    // which ends the loop as an interrupted scan.
                    if (performScan(scanOptions)) {
                        // aOldData must be non-null. Its data spec selects which data container is
                        // read back from the channel after the scan.
                        autoGrayData   = m_channel.getData(aOldData.getDataSpec());
                        retval         = NO_ERROR;
                        continueflag   = false;                     
                    }
                    else {
                        retval      = AUTOGRAY_SCAN_INTRUPTED;
                        continueflag  = false;
                    }
                }
                 catch (RecoverableErrorException e)
                 {
                        // A device-reported error shows a warning with the error code, then the
                        // loop shows the confirmation dialog again so the user can retry.
                        String[] messages = { e.getMessage() };

                        EIMultiLineDialog errorDlg =
                            new EIMultiLineDialog(
                                    m_container.getFrame(),
                                locString[5] /* Title*/,
                                messages,
                                commonString[0] /*OK*/,
                                null,
                                null,
                                true,
                                "IconWarning.gif",
                                1
                            );
                        
                        errorDlg.setDefaultOKButton(commonString[0] /*OK*/);
                           
                        errorDlg.setVisible(true);
                        continueflag   = true;
                 }
                 catch (EFDataServerException e)
                 {
                     // Channel errors, internal scan errors and event registration failures from
                     // performScan arrive here. They end the loop with NON_RECOVERABLE_ERROR after
                     // a critical-error dialog.
                     String[] messages = { e.getMessage() };
                     
                     EIMultiLineDialog errorDlg =
                         new EIMultiLineDialog(
                         m_container.getFrame(),
                             locString[4] /* Title*/,
                             messages,
                             commonString[0] /*OK*/,
                             null,
                             null,
                             true,
                             "IconCriticalError.gif",
                             1
                         );
                     
                     errorDlg.setDefaultOKButton(commonString[0] /*OK*/);
                        
                     errorDlg.setVisible(true);
                     
                     retval        = NON_RECOVERABLE_ERROR;
                     continueflag  = false;
                 }
             }
             else {
                 // If user cancel, break out
                 retval        = AUTOGRAY_SCAN_NOTPERFORMED;
                 continueflag  = false;
             }
        }
        
        return retval;
    }
    
    
    
    /*
     * Get print paper options - now include the comon info + instructional page
     * options.
     */
    public int getPaperOptions(CBPrintOptions aOption, boolean bIsMeasure) throws EFDataServerException, CBScanException {
    	
    	int retval = CANCEL_PRESSED;
    	
    	// Checked before any dialog is built, because the print options dialog works through this
    	// document and its channel.
    	if ((m_printDoc == null) || (m_printDoc.getChannel()== null)){
    		throw  new CBScanException(this, 20405, null, "DataServer is null");
    	}
    	EFDataSpec instrSpec;
    	String instrKey = CBServerDefs.INSTR_CPR_AG1;
    	// Describes the instruction-page data by the key CBServerDefs.INSTR_CPR_AG1 and hands it
    	// to the print dialog parameters.
    	instrSpec = new EFDataSpec( "????", -1, instrKey, null );
    	
        // Invoke UI for print options
        //
    	CBPrintDlgParams params = new CBPrintDlgParams(m_printDoc,instrSpec);
    	params.setDefaultCalibOptions(aOption.getDefaultCalibOptions());    	
    	CBPrintOptionsDlg printDlg = new CBPrintOptionsDlg(m_container, params,bIsMeasure);
    	// When the dialog offers no choice and the device has scanner control, the options are
    	// copied without showing the dialog, and OK is returned.
    	if (!printDlg.isMultipleChoices() && printDlg.m_bHasScannerControl) {
    		aOption.setMeasPageType(printDlg.getPageType());
    		aOption.setPaperOptions(printDlg.getPaperOptions());
    		aOption.setNumCopies(printDlg.getNumberOfCopies());            
    		printDlg.addAdvOptsSelection(aOption);
    		updateAutoGrayOptions(aOption, printDlg);
    		retval = OK_PRESSED;
    	}
    	else{
        // Otherwise the dialog is shown, and the same copying happens only if the user presses OK.
        printDlg.setVisible(true);
    		if (printDlg.isOKPressed()) {
    			//Ok pressed
    			aOption.setMeasPageType(printDlg.getPageType());
    			aOption.setPaperOptions(printDlg.getPaperOptions());
    			aOption.setNumCopies(printDlg.getNumberOfCopies());            
    			printDlg.addAdvOptsSelection(aOption);	
    			updateAutoGrayOptions(aOption, printDlg);
    			retval = OK_PRESSED;        
    		} //end if user pressed OK
    		else {
    			// In measuring mode a cancel is an error (code 20406) that the caller must catch.
    			// In print mode it simply returns CANCEL_PRESSED.
    			if (bIsMeasure)
    			{
    				throw new CBScanException(this, 20406, null, "user canceled!");
    			}
    			else
    			{
    				retval = CANCEL_PRESSED;            
    			}
    		}
    	}
    	
        return retval;
    }    // end GetPaperOptions
    
    
    /**
     * Marks the options as auto-gray and records whether the device has scanner control. The
     * instruction-page choice and key are copied only when it does not.
     */
    private void updateAutoGrayOptions(CBPrintOptions aOption, CBPrintOptionsDlg printDlg) {
        aOption.getAutoGraySettingsObj().setAutoGrayDevice(true);
        aOption.getAutoGraySettingsObj().setScannerControlOpt(printDlg.m_bHasScannerControl);
        if (!printDlg.m_bHasScannerControl) {
            aOption.getAutoGraySettingsObj().setPrintAGInstructionPageOpt(printDlg.isPrintAGInstructPageCBSel());
            aOption.getAutoGraySettingsObj().setAutoGrayInstructPageKey(printDlg.getAGInstructPageKey());
        }
    }

    /**
     * Returns true when the scan finished with status 0 and false when the user cancelled the
     * status dialog. Device errors become RecoverableErrorException, and all other failures become
     * EFDataServerException.
     */
    private boolean performScan(CBScanOptions aOption) throws EFDataServerException, RecoverableErrorException {
        
        CEAutoGrayAction theAction     = null;
        boolean         result          = true;

        // This local array shadows the field of the same name and loads the same table.
        String[] commonString = EFStringResMgr.getLocalizedStrings(0);

        // Create the scan action, which calls the data server to perform the action.
        //
        try
        {
            theAction = new CEAutoGrayAction(m_container.getFrame(), m_server, m_channel, aOption);
        } catch (EFPublisherException e)
        {
            // A failed event registration is wrapped with code 11006, so scanAutoGrayPage treats
            // it as non-recoverable.
            throw new EFDataServerException(this, 11006, e,
                    "Can't register event: class=1050" +
                    "; EFPublisherException=\"" + e.toString());
        }
        
        // startAction shows this dialog while the action runs. isOKPressed then tells a finished
        // action from a user cancel.
        EFStatusDlg statusDlg = new EFStatusDlg(m_container.getFrame(), theAction, m_title, commonString[1] /*Cancel*/);
        
        // Show the status dialog while the measurement action is being performed.
        //
        statusDlg.startAction();
                
        if (statusDlg.isOKPressed()) {
                if (theAction.getException() != null) {
                    // Any exception captured by the action is raised first, before the scan info
                    // is examined.
                    throw theAction.getException();
                }
        
                CBScanInfo scanInfo = theAction.getScanInfo();
                if (scanInfo == null)
                {
                    // Missing scan info after an action that did not throw counts as a
                    // non-recoverable internal error.
                    throw new EFDataServerException(this, 11006,
                            null, "Internal scan error");        
                }
                
                int        statusCode = scanInfo.getScanStatus();
                
                // Status -1 is a device-reported error and can be retried, 0 is success, and any
                // other value, e.g. 3, fails with "Internal scan error , statusCode = 3".
                if (statusCode == -1)
                {
                    // Error display strings
                    //
                    String msg = scanInfo.getErrMsgKey();
                    
                    // A null or empty message key falls back to a generic error title. Otherwise
                    // the key is localized through the channel.
                    if ((msg == null) || (msg.length() == 0)) {
                        String[] errorString = CBAutoResMgr.getLocalizedStrings(0);
                        msg = errorString[0] /*TITLE_ERRORMSG*/;
                    }
                    else {
                        // Otherwise, get its contents
                        //
                        msg = m_channel.localize(scanInfo.getErrMsgKey());
                    }
                    
                    // Appends the device error code, so code 7 gives "<message> (7)".
                    msg += " (" + scanInfo.getErrCode() + ")";
                    
                    // Scan errors reported by the device can be retried.
                    //
                    throw new RecoverableErrorException(this, msg);
                }
                else if (statusCode != 0)
                {
                    throw new EFDataServerException(this, 11006,
                            null, "Internal scan error , statusCode = "+ statusCode);
                }
        } // user selected cancel, do nothing.
        else {
                // The user cancelled while the scan was running, so no scan-info checks are made.
                result=false;
        }
        
        return result;
    }
    
    public long getScanTimeout(CBScanOptions aOption ) throws EFDataServerException
    {
        // The timeout is fetched only on the first call. The data spec of the first options used
        // decides the value for every later call, whatever options are passed.
        if( m_Timeout == -1 )
        {
            EFDataSpec      spec    = aOption.getDataSpec();
            // See what the device has configured... 
            EFServerProperty prop = new EFServerProperty( "P_INSTR_ACALTO" ); 
            prop.addVarKey( spec );
            prop = m_channel.getProperty( prop );
            
            // Validate the result... 
            String sTimeout = (String)prop.getValue();

            // Default when in error is 3 minutes. 
            m_Timeout   = 3 * 60 * 1000;
            // The default is set before parsing so that a bad value keeps it. The server gives
            // seconds, so "90" becomes 90000 ms, while a null or non-numeric value leaves 180000
            // ms.
            try
            {
                // Value from server is sec, return ms... 
                m_Timeout   = Integer.parseInt(sTimeout) * 1000;
                
            }
            catch (NumberFormatException e)
            {/* no-op - the default value is returned */}
        }    
        return m_Timeout;
    }
    

   public String getScanDPI(CBScanOptions aOption) throws EFDataServerException
   {
       // As with the timeout, the device property is fetched once and keyed by the first options'
       // data spec.
       if( m_DPI == null )
       {  
            EFDataSpec spec = aOption.getDataSpec();
            
            // See what the device has configured... 
            EFServerProperty prop = new EFServerProperty( "P_INSTR_SCANDPI" ); 
            prop.addVarKey(spec);
            m_DPI = m_channel.getProperties( prop );
        }
        
        // Validate the result... 
        Vector vec = (Vector)m_DPI.getValue();
        // An empty property list yields null. Otherwise the first listed value is returned as the
        // DPI string.
        if (vec.size() > 0)
        {
            EFServerProperty prop = (EFServerProperty)vec.firstElement();
            return (String)prop.getValue();
        }
        
        return null;
    }
    
    
    /**
	 * @return Returns the autoGrayData.
	 */
	public EFDataContainer getAutoGrayData() {
		// Null until a scan succeeds. Each later successful scan replaces it.
		return autoGrayData;
	}

	
	/**
	 * Shows a message box on mainFrame with up to three button labels and returns the box's result
	 * once it closes.
	 */
	private int MessageBox(String aCaption, String aMsg, String yes, String no, String cancel)
	{
        EIMessageBox box = new EIMessageBox(mainFrame, aCaption, aMsg, yes, no, cancel);
        box.setVisible(true);
        return box.getResult();
	}	

}
