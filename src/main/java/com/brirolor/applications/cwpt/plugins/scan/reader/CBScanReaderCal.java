/*
 * Runs a ReaderCal measurement as a scan plugin. measure prepares scan options with a DPI and a
 * timeout that are read from the server once and then cached, and then loops on an instruction
 * dialog. Each OK press calls performScan, which drives a CBReadercalAction through a status
 * dialog and checks the final scan status. A status of -1 is shown to the user and thrown as
 * RecoverableErrorException, which measure catches in order to show the dialog again. Success
 * returns the channel's data, a dismissed dialog gives null, and other failures propagate as
 * EFDataServerException.
 */
package com.brirolor.applications.cwpt.plugins.scan.reader;

import com.brirolor.applications.cwpt.awt.EFMsgDlg;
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
 *  ReaderCal scan plugin.
 */
public class CBScanReaderCal extends CBSimplePrintScan implements CBScanIntf {
   /** the resolution list from server*/
   private EFServerProperty        m_DPI;
   /**
    * This is the default title. measure replaces it with a non-empty "DKIT" spec property, and
    * because the field persists, later calls keep the replaced title.
    */
   private String                  m_title = "ReaderCal";
   // Scan timeout, -1 until read from server
   private long                    m_Timeout = -1;
   
//-------------------------------------------
// Spec and version
//---------------------
  public void bindSpec(EFPlugInSpec tSpec)
  {
    // measure reads this spec back through getSpec to find the title.
    setSpec(tSpec);
  }
  public String getVersion()
  {
     return "1.000";
  }

//-------------------------------------------
// Measurement support
//---------------------
  public boolean canMeasure()
  {
     return true;
  }

public boolean canImport() {
	return true;
}
public boolean canExport() {
    return true;
}
/**
 * Delegates entirely to the parent's doImport.
 */
public EFDataContainer importFile(EFDataContainer aOldData, String sPath) 
				throws CBScanException, EFDataServerException {
	return super.doImport(aOldData, sPath);
}
public void print(CBPrintOptions aOption)
				throws CBScanException, EFDataServerException {
	// Passes false where measure passes true.
	super.getPaperOptions(aOption, false);
	super.print(aOption);
}

  /**
   * Being synchronized allows only one measurement per plugin instance at a time.
   */
  public synchronized  EFDataContainer measure(EFDataContainer aOldData, CBPrintOptions tOption)
                                 throws EFDataServerException, CBScanException 
  {
    super.getPaperOptions(tOption, true);
    CBScanOptions scanOptions = new CBScanOptions(tOption);
    // The DPI and the timeout must be set before performScan, because CBReadercalAction takes its
    // watchdog period from getScanTimeout.
    scanOptions.setScanDPI(getScanDPI(scanOptions));
    scanOptions.setScanTimeout(getScanTimeout(scanOptions));
    EFPlugInSpec spec = super.getSpec();
    String tempTitle = null;
    if (spec!= null) {
       tempTitle = spec.getProperty("DKIT");
    }
    if (tempTitle != null &&
                    tempTitle.length() > 0) {
       m_title = tempTitle;
    }
    // Each pass builds a fresh dialog. Only a RecoverableErrorException leads to another pass;
    // every other outcome returns or throws.
    while (true) {
       CBReaderCalDlg dlg = new CBReaderCalDlg(getContainer().getFrame(), m_title);
       dlg.setVisible(true);
       if (dlg.isOKPressed()) {
       // The catch below is empty because performScan has already shown the error box, so the loop
       // simply repeats the instructions.
       try {
          if (performScan(scanOptions)) {
            // Fetches the data using the data spec of aOldData, so aOldData must not be null here.
            return (super.getChannel().getData(aOldData.getDataSpec()));
          } else {
            return null;
          }
       } catch (RecoverableErrorException e) {
       }
       } else {
          return null;
       }
    }
  }

  /**
   * Signals a scan failure that has already been reported to the user, so that measure retries
   * rather than aborting.
   */
  static class RecoverableErrorException extends Exception {
     private final CBScanReaderCal owner;

     RecoverableErrorException(CBScanReaderCal owner) {
         this.owner = owner;
     }
  }

  /**
   * Returns true for final status 0 and false when the status dialog is not confirmed; any other
   * result throws.
   */
  private boolean performScan(CBScanOptions aOption)
      throws EFDataServerException, RecoverableErrorException {
     CBReadercalAction theAction = null;
     String[] commonString = EFStringResMgr.getLocalizedStrings(0);

     try {
        theAction = new CBReadercalAction(getContainer().getFrame(), super.getServer(),
                                        super.getChannel(), aOption);
     } catch (EFPublisherException e) {
        // A registration failure is rethrown as an EFDataServerException with code 11006.
        throw new EFDataServerException(this, 11006,
                e, "Can't register event: class=1050; EFPublisherException=\"" + e.toString());
     }
     try {
          EFStatusDlg statusDlg = new EFStatusDlg(getContainer().getFrame(),
                                                theAction, m_title, 
                                                commonString[1]);
        statusDlg.setSize(EFMsgDlg.WIDTH, 150);
        statusDlg.setLabelSize(240, 60);
        statusDlg.startAction();
        if (statusDlg.isOKPressed()) {
           // An exception recorded by the action's onException takes precedence over any scan
           // info.
           if (theAction.getException() != null) {
                throw theAction.getException();
           } else {
                CBScanInfo scanInfo = theAction.getScanInfo();
                // Scan info stays null if the CMScan command never produced one.
                if (scanInfo == null) {
                           throw new EFDataServerException(this, 11006,
                           null, "Internal scan error");
                } else {
                   int statusCode = scanInfo.getScanStatus();
                   // For status -1, the message is the server's localized error key, or the
                   // ERR_READER_SCANNING text when no key is given. The error code is then
                   // appended; for example, the English fallback with code 42 becomes "Error
                   // during scan. Error code = (42)".
                   if (statusCode == -1) {
                           String msg = scanInfo.getErrMsgKey();
                           if (msg == null || msg.length() == 0) {
                            String[] errorString = CBReaderResMgr.getLocalizedStrings(CBReaderString.GROUP_STR_READER_ERRORS);
                            msg = errorString[CBReaderString.ERR_READER_SCANNING];
                           } else {
                            msg = getChannel().localize(scanInfo.getErrMsgKey());
                           }

                           msg = msg + " (" + scanInfo.getErrCode() + ")";
                            EIMessageBox box = new EIMessageBox(getContainer().getFrame(),
                                                commonString[5], msg,
                                                commonString[0]);
                            box.setVisible(true);
                            throw new RecoverableErrorException(this);
                   } else if (statusCode != 0) {
                           throw new EFDataServerException(this, 11006,
                           null, "Internal scan error , statusCode = " + statusCode);
                   } else {
                            return true;
                   }
                }
            }

            } else {
                return false;
            }
        } finally {
            // Code 1 stops the watchdog but skips the m_server.remove call in exitCleanup.
            theAction.exitCleanup(1);
        }
    }


//-------------------------------------------
// Features support
//---------------------

   public boolean supportsFeature(String sFeature)
   {
        // Returns true for any feature name, including null.
        return true;
   }

//-------------------------------------------
// Timeout support
//---------------------
   
   /**
    * Get timeout value from server.
    *
    * @param aOption current scan options
    * @exception EFDataServerException any server exception
    * @return scan timeout
    */
   public long getScanTimeout(CBScanOptions aOption) throws EFDataServerException {
      // -1 marks the value as not yet read. After the first call the cached value is returned
      // whatever aOption is.
      if (m_Timeout == -1) {
         EFDataSpec spec = aOption.getDataSpec();

        // Now get timeout value (in seconds).
         String key = "P_INSTR_ACALTO";
         EFServerProperty prop = new EFServerProperty(key);
         prop.addVarKey(spec);
         prop = getChannel().getProperty(prop);
         String sTimeout = (String)prop.getValue();
         // The 180000 ms default is set before parsing, so a non-numeric or null value keeps it; a
         // value of "120" gives 120000 ms.
         m_Timeout = 180000;
         try {
            m_Timeout = 1000 * Integer.parseInt(sTimeout);
         } catch (NumberFormatException e) {
            // ignore the error, use default 
         }
      }
      return m_Timeout;      

   }

   /**
    * Get scan resolution from server.
    *
    * @param aOption current scan options
    * @exception EFDataServerException any server exception
    * @return first scan DPI, or null if there is none
    */
   public String getScanDPI(CBScanOptions aOption) throws EFDataServerException {
        // The server's property list is fetched once and reused on every later call.
        if (m_DPI == null) {
                EFDataSpec spec = aOption.getDataSpec();

            EFServerProperty prop = new EFServerProperty("P_INSTR_SCANDPI");
                    prop.addVarKey(spec);
                    m_DPI = getChannel().getProperties(prop);
        }
        // The value is a Vector of EFServerProperty; only the first entry's value is used, and an
        // empty list gives null.
        Vector vec = (Vector)m_DPI.getValue();
        if (vec.size() > 0) {
            EFServerProperty prop = (EFServerProperty)vec.firstElement();
            return((String)prop.getValue());
        }
        return(null);
    }
}
