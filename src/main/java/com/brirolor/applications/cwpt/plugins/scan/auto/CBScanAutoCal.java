package com.brirolor.applications.cwpt.plugins.scan.auto;

import com.brirolor.applications.cwpt.awt.EFStatusDlg;
import com.brirolor.applications.cwpt.awt.EIMessageBox;
import com.brirolor.applications.cwpt.plugins.scan.CBScanException;
import com.brirolor.applications.cwpt.plugins.scan.CBScanIntf;
import com.brirolor.applications.cwpt.plugins.scan.CBSimplePrintScan;
import com.brirolor.applications.cwpt.plugins.server.CBPrintOptions;
import com.brirolor.applications.cwpt.plugins.server.CBScanInfo;
import com.brirolor.applications.cwpt.plugins.server.CBScanOptions;
import com.brirolor.applications.cwpt.util.compmgr.EFPlugInSpec;
import com.brirolor.applications.cwpt.util.datasrv.EFDataContainer;
import com.brirolor.applications.cwpt.util.datasrv.EFDataServerException;
import com.brirolor.applications.cwpt.util.datasrv.EFDataSpec;
import com.brirolor.applications.cwpt.util.datasrv.EFServerProperty;
import com.brirolor.applications.cwpt.util.misc.EFStringResMgr;
import com.brirolor.applications.cwpt.util.notify.EFPublisherException;

import java.util.Vector;

/**
 * AutoCal scan plug-in. measure keeps showing the AutoCal dialog until a scan succeeds, the user
 * cancels, or a non-recoverable error is thrown.
 */
public class CBScanAutoCal extends CBSimplePrintScan
        implements CBScanIntf
{
    //
    // AutoCal scan class
    //

    static class RecoverableErrorException extends Exception {
        private final CBScanAutoCal owner;
        
        RecoverableErrorException(CBScanAutoCal owner) {
            this.owner = owner;
        }
    }


    /**
     * Replaced by the plug-in's DKIT property when that is non-empty, and kept for later calls.
     */
    private String              m_title     = "AutoCal";
    /**
     * Null until a lookup succeeds. A failed lookup leaves it null, so the next call asks the
     * server again.
     */
    private EFServerProperty    m_AutoCal2, m_AutoCalCenter;
    /**
     * Timeout in milliseconds; -1 means it has not been fetched yet. After the first fetch it is
     * cached for the life of this instance.
     */
    private long                m_Timeout   = -1;
    /**
     * Cached result of the first P_INSTR_SCANDPI lookup. Later calls reuse it whatever options
     * they pass.
     */
    private EFServerProperty    m_DPI;

    /**
     * Binds the plug-in specification.
     *
     * @param tSpec   PlugIn Specification to bind
     */
    public void bindSpec(EFPlugInSpec tSpec)
    {
        setSpec(tSpec);
    }

    /**
     * getVersion returns the version of this plug-in
     *
     * @return String
     */
    public String getVersion()
    {
        return("1.000");
    }


    /**
     * reports that this plug in can make measurements.
     * @return  boolean true
     */
    public boolean canMeasure() {return true;}

    /**
     * can import data files from disk
     * @return  boolean true
     */
    public boolean canImport() {return true;}

    /**
     * can export data to disk
     * @return  boolean true
     */
    public boolean canExport() 
    {
        return true;
    }

    /**
     * import measurement data from disk file.
     * @param aOldData old data container, this data container is to
     *                 be updated with the imported data and associated
     *                 with the current subject.
     * @param sPath    path to the file.
     * @return     EFDataContainer representing the imported data.
     */
    public EFDataContainer importFile(EFDataContainer aOldData,
                                      String sPath)
        throws CBScanException, EFDataServerException
    {
        return super.doImport(aOldData, sPath);
    }

    public void print(CBPrintOptions aOption)
        throws CBScanException, EFDataServerException {

        //set the paper options based on what the user selected for custom intent
        //or default paper set
        super.getPaperOptions(aOption,false);
        
        //continue with the print
        super.print(aOption);

    }


    /**
     * scans data with the AutoCal scanner.
     * The AutoCal dialog is shown again after a recoverable scan error.
     * @param aOldData old data being replaced by the new measurement
     * @param tOption  print options used for the scan
     * @return         EFDataContainer object representing the measurement,
     *                 or null if the user cancelled
     */
    public synchronized EFDataContainer measure(EFDataContainer aOldData, CBPrintOptions tOption)
        throws EFDataServerException, CBScanException 
    {

        //set the paper options based on what the user selected for custom intent
        //or default paper set
        super.getPaperOptions(tOption, true);

        // Built once, before the retry loop, so every retry reuses the same DPI and timeout.
        CBScanOptions   tScanOptions = new CBScanOptions(tOption);
        
        // Get the default scan DPI from the server
        String tDPI = getScanDPI(tScanOptions);
        tScanOptions.setScanDPI(tDPI);
        // get the autocal timeout from the server.
        tScanOptions.setScanTimeout(getScanTimeout(tScanOptions));

        boolean isAC2 = isAutoCal2();
        boolean isACCalConfig = isAutoCalCenter();

        // Use the DKIT property of the plug-in spec as the dialog title.

        String tempTitle = null;
        EFPlugInSpec spec = super.getSpec();
        if (spec != null) {
            tempTitle = spec.getProperty("DKIT");
        }
        if (tempTitle != null && tempTitle.length() > 0)
            m_title = tempTitle;

        // OK followed by a recoverable error loops back to the dialog. Cancel on the AutoCal
        // dialog or on the status dialog returns null.
        while (true) {
        CBAutoCalDlg userdlg =
                                new CBAutoCalDlg(getContainer().getFrame(), isAC2, isACCalConfig, m_title);
        userdlg.setVisible(true);
        if (userdlg.isOKPressed()) {
            try {
                // On success the result is read back from the channel using aOldData's spec, so
                // aOldData must be non-null here.
                if (performScan(tScanOptions))
                    return(super.getChannel().getData(aOldData.getDataSpec()));
                else
                    return(null);
            } catch (RecoverableErrorException e) {
                continue;
            }
        }
        break;
        }
    return(null);
    }

    /**
     * Do the work of measuring, including calls to the
     * server, starting action objects, etc.
     */
    private boolean performScan(CBScanOptions aOption)
    throws EFDataServerException, RecoverableErrorException
    {
        CBAutocalAction theAction = null;
        String[] commonString = EFStringResMgr.getLocalizedStrings(0);
        
        try {   
            theAction=new CBAutocalAction(getContainer().getFrame(),
                                           super.getServer(),
                                           super.getChannel(), 
                                           aOption);   
        } catch(EFPublisherException e) {
            // A failure to construct the action is reported as error 11006, keeping the publisher
            // exception as the cause.
            throw new EFDataServerException(this,
                                            11006,
                                            e,
                                            "Can't register event: class=1050" +
                                                  "; EFPublisherException=\"" +
                                                  e.toString() + "\"");
        }
        // theAction is non-null from here on, because a failed construction already threw. The
        // finally block runs exitCleanup(1) on every exit, including cancel and the recoverable
        // error.
        try { 
             // start the status dialog
             EFStatusDlg statusDlg = new EFStatusDlg(getContainer().getFrame(), 
                                                     theAction,
                                                     m_title,
                                                     commonString[1]);
            statusDlg.startAction(); 
            if (!statusDlg.isOKPressed()) {
                 return false;
            } else { 
                // did the action finish with a normal status: scan status == 0 or error
                // status == -1 if there is an error. 
                if (theAction.getException()!= null) {
                    // An exception captured by the action takes precedence over the scan status.
                    throw(theAction.getException());
                }
                // if here, should be 0 otherwise there was a bad error.
                CBScanInfo  scanInfo = theAction.getScanInfo();
                if (scanInfo == null) {
                    throw(new EFDataServerException(this,
                                                    11006,
                                                    null,
                                                    "Internal scan error"));
                }
                int         statusCode = scanInfo.getScanStatus();
                // Status -1 is the recoverable case. A missing error key falls back to a generic
                // localized message, and the error code is appended, e.g. "<message> (42)".
                if (statusCode == -1) {
                    String      msg = scanInfo.getErrMsgKey();
                    if ((msg == null) || (msg.length() == 0)) {
                        String[] errorString = CBAutoResMgr.getLocalizedStrings(CBAutoString.GROUP_STR_AUTO_ERRORS);
                        msg = errorString[CBAutoString.ERR_AUTO_SCANNING];
                    } else {
                        msg = getChannel().localize(scanInfo.getErrMsgKey());
                    }
                    msg += " (" + scanInfo.getErrCode() + ")";
                    EIMessageBox    box = new EIMessageBox(getContainer().getFrame(),
                                                           commonString[5],
                                                           msg,
                                                           commonString[0]);
                    box.setVisible(true);
                    throw(new RecoverableErrorException(this));
                }
                // Any status other than 0 or -1 is fatal and is not retried.
                if (statusCode != 0) {
                    throw(new EFDataServerException(this,
                                                    11006,
                                                    null,
                                                    "Internal scan error , statusCode = " + statusCode ));
                }
            }
        } finally {
            theAction.exitCleanup(1);
        }
        return(true);
    }
  
    /**
     * @see CBScanIntf#supportsFeature
     */
    public boolean supportsFeature(String sFeature)
    {
        return(true);
    }

    /**
     * Get the default timeout for this scanner.
     */
    public long getScanTimeout(CBScanOptions aOption) 
    throws EFDataServerException
    {
        // A numeric server value of "120" gives 120000 ms. A non-numeric or null value makes
        // parseInt throw, so the 180000 ms default is kept.
        if (m_Timeout == -1) {
            EFDataSpec  tChannelSpec = aOption.getDataSpec();
            // request the P_INSTR_ACALTO property from the server
            // for the channel that created this spec.
            EFServerProperty prop = new EFServerProperty("P_INSTR_ACALTO");
            prop.addVarKey(tChannelSpec);
            prop = getChannel().getProperty(prop);
            String      sTimeout = (String)prop.getValue();
            // The default is assigned before parsing so that a failed parse leaves it in place.
            m_Timeout = 3 * 60000; // 3 minutes default
            try {
                m_Timeout = 1000 * Integer.parseInt(sTimeout);
            } catch (NumberFormatException e) {
                // Don't care, use 3 min default
            }
        }
        return(m_Timeout);
    }

    public boolean isAutoCalCenter() 
        throws EFDataServerException
    {
        if (m_AutoCalCenter == null) {
            EFServerProperty prop = new EFServerProperty("P_INSTR_ACALC");
            try {
               m_AutoCalCenter = getChannel().getProperty(prop);
            }
            catch (Exception e) {
                // a failed lookup is treated as disabled and is
                // retried on the next call.
                if (m_AutoCalCenter == null) {
                    return false;
                }
            }
        }	
        // Enabled only when the value is exactly "V_ENB"; any other value means disabled.
        return (((String)(m_AutoCalCenter.getValue())).equals("V_ENB")? true: false);
    }
	 
    public boolean isAutoCal2() 
        throws EFDataServerException
    {
        if (m_AutoCal2 == null) {
            EFServerProperty prop = new EFServerProperty("P_INSTR_ACAL2");
            try {
                m_AutoCal2 = getChannel().getProperty(prop);
            }
            catch (Exception e) {
                // a failed lookup is treated as disabled and is
                // retried on the next call.
                if (m_AutoCal2 == null) {
                    return false;
                }
            }
        }
        // Enabled only when the value is exactly "V_ENB"; any other value means disabled.
        return (((String)(m_AutoCal2.getValue())).equals("V_ENB")? true: false);
    }

    public String getScanDPI(CBScanOptions aOption) 
        throws EFDataServerException
    {
        // The lookup is keyed by the data spec of the first options passed in.
        if (m_DPI == null) {
            // Retrieve the SCANDPI property from the server
            EFDataSpec tChannelSpec = aOption.getDataSpec();
            EFServerProperty tProperty = 
	     new EFServerProperty("P_INSTR_SCANDPI");
            tProperty.addVarKey(tChannelSpec);
            m_DPI = getChannel().getProperties(tProperty);
        }

        Vector  tPropVec = (Vector) m_DPI.getValue();
        // Only the first returned property is used. An empty result gives null.
        if (tPropVec.size() > 0) {
            EFServerProperty tProp = 
                                  (EFServerProperty) tPropVec.firstElement();
            return((String) tProp.getValue());
        } else
            return null;
    }

}
