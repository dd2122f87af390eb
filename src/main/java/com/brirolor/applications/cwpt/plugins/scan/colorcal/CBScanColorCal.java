/*
 * Drives ColorCal scanning for the scan plug-in. measure optionally runs a scanner-calibration
 * scan first, then loops on the ColorCal dialog until a measurement scan succeeds or the user
 * stops, and finally fetches the resulting data from the channel. Each scan goes through
 * performScan, which runs a CBColorCalAction inside a status dialog and turns the returned scan
 * status into true, false, a RecoverableErrorException, or an EFDataServerException. The scan DPI,
 * timeout and centering flag are read once from server properties through the channel and cached
 * in fields for the life of the instance.
 */
package com.brirolor.applications.cwpt.plugins.scan.colorcal;

import com.brirolor.applications.cwpt.awt.EFStatusDlg;
import com.brirolor.applications.cwpt.awt.EIMessageBox;
import com.brirolor.applications.cwpt.plugins.scan.CBScanException;
import com.brirolor.applications.cwpt.plugins.scan.CBScanIntf;
import com.brirolor.applications.cwpt.plugins.scan.CBSimplePrintScan;
import com.brirolor.applications.cwpt.plugins.server.CBPrintOptions;
import com.brirolor.applications.cwpt.plugins.server.CBScanInfo;
import com.brirolor.applications.cwpt.plugins.server.CBScanOptions;
import com.brirolor.applications.cwpt.plugins.uiservice.common.CBPrintDoc;
import com.brirolor.applications.cwpt.util.compmgr.EFPlugInSpec;
import com.brirolor.applications.cwpt.util.datasrv.EFDataContainer;
import com.brirolor.applications.cwpt.util.datasrv.EFDataServerException;
import com.brirolor.applications.cwpt.util.datasrv.EFDataSpec;
import com.brirolor.applications.cwpt.util.datasrv.EFServerProperty;
import com.brirolor.applications.cwpt.util.misc.EFPlatformUtils;
import com.brirolor.applications.cwpt.util.misc.EFStringResMgr;
import com.brirolor.applications.cwpt.util.notify.EFPublisherException;
import com.brirolor.core.assistants.SystemConfiguration;

import java.util.Vector;

import javax.swing.JDialog;
import javax.swing.JOptionPane;

public class CBScanColorCal extends CBSimplePrintScan
   implements CBScanIntf
{

   private EFServerProperty m_ColorCal;
   /**
    * Cached centering property, filled on the first successful isColorCalCenter lookup.
    */
   private EFServerProperty m_ColorCalCenter;
   /**
    * Cached DPI property list, filled on the first getScanDPI call and then reused regardless of
    * later data specs.
    */
   private EFServerProperty m_DPI;

   /**
    * Thrown by performScan after the user has already been shown the server's error message.
    * measure catches it and goes back to the state before the scan: after the calibration scan it
    * continues to the No/continue check, and in the measurement loop it shows the dialog again.
    */
   static class RecoverableErrorException extends Exception
   {

      private final CBScanColorCal owner;

      RecoverableErrorException(CBScanColorCal aOwner)
      {
         owner = aOwner;
      }
   }


  /**
   * Status-dialog title. measure replaces it with the plug-in spec's "DKIT" property whenever that
   * property is non-empty; otherwise it keeps the last value.
   */
  private String m_title =  "ColorCal";
  /**
   * -1 means the timeout has not been read yet; getScanTimeout replaces it on its first call.
   */
  private long   m_Timeout = -1;
  public CBScanColorCal()
  {
    super();
  }

  public void bindSpec(EFPlugInSpec tSpec)
  {
    setSpec(tSpec);
  }

  public String getVersion()
  {
    return "1.000";
  }

  /**
   * The capability queries return true unconditionally.
   */
  public boolean canMeasure()
  {
    return true;
  }

  public boolean canImport()
  {
    return true;
  }

  public boolean canExport()
  {
    return true;
  }

  public EFDataContainer importFile(EFDataContainer tOldData, String fileName)
    throws CBScanException, EFDataServerException
  {
    return super.doImport (tOldData, fileName);
  }

  /**
   * Sets up the paper options with false, where measure passes true to set them up for a scan
   * page, then prints through the superclass.
   */
  public void print(CBPrintOptions aOption)
    throws CBScanException, EFDataServerException
  {
     super.getPaperOptions(aOption, false);
     super.print ((CBPrintOptions) aOption);
  }

    //Provide simple controls to support scanned images, e.g. ColorCal
  public synchronized EFDataContainer measure(
       EFDataContainer tOldData,
       CBPrintOptions aOption
  )
       throws EFDataServerException, CBScanException
  {
    CBPrintDoc doc = getPrintDoc();
    boolean bHasScannerControl = aOption.getColorCalSettingsObj().getScannerControlOpt();

    // The calibration branch runs only when the print-scanner-calibration-page option is selected.
    // The print document stays marked as a scan page until this branch ends.
    if (aOption.getColorCalSettingsObj().isPrintScannerCalibPageOptSel())
    {
       doc.setAsScanPage(true);
       // ensure the print-options are setup for a scan page
       try
       {
          super.getPaperOptions(aOption, true);
       }
       catch ( CBScanException e )
       {
          // For error code 20406 the scan-page mark is cleared before rethrowing. For any other
          // code the exception propagates with the document still marked.
          if ((e.getErrorCode() == 20406))
          {
             // set the option back to false
             doc.setAsScanPage (false);
          }
          throw e;
       }

       CBColorCalCalibrateSetup calibSetup =
             new CBColorCalCalibrateSetup (getContainer().getFrame(), bHasScannerControl);

      // set once the calibration scan has completed
      boolean bCalibrated = false;

      // Only Yes starts a calibration scan. A fresh CBScanOptions is built from aOption, so its
      // DPI and timeout come from the cached values.
      if (calibSetup.isYesPressed())
      {
         CBScanOptions scanOptions = new CBScanOptions (aOption);
         String DPI = getScanDPI(scanOptions);
         scanOptions.setScanDPI(DPI);
         long timeout = getScanTimeout(scanOptions);
         scanOptions.setScanTimeout(timeout);

         //Title string needed by title in statusDlg
         String tempTitle = null;
         EFPlugInSpec spec = super.getSpec();
         if (spec != null)
         {
            tempTitle = spec.getProperty("DKIT");
         }

         if (tempTitle != null && tempTitle.length() > 0)
         {
            m_title = tempTitle;
         }

         try
         {
            // A false flag in the special options marks this scan as calibration only. The
            // measurement loop later writes true into the vector for the regular ColorCal scan.
            Vector vec = scanOptions.getSpecialOptions();
            // add flag to show whether to do the calibration
            // only or the "regular" ColorCal
            vec.addElement( new Boolean(false));

            // False means the status dialog was not confirmed, so the whole measurement is
            // abandoned and null is returned.
            if (!this.performScan (scanOptions))
            {
               doc.setAsScanPage (false);
               return null;
            }
            else
            {
               // confirm that the scanner was calibrated
               String[] comStrs = EFStringResMgr.getLocalizedStrings (0);
               // The button label comes from the shared common string table at index 29, not from
               // the ColorCal table.
               String btnStr = comStrs[29];
               JOptionPane msgPane =
                     new JOptionPane(
                           CBColorCalResMgr.getLocalizedStrings (CBColorCalString.GROUP_STR_COLORCAL_CALIBRATED)[1],
                           JOptionPane.INFORMATION_MESSAGE
                     )
                     {
                        // On macOS the message pane is made non-focusable.
                        public boolean isFocusTraversable()
                        {
                           return !SystemConfiguration.isMacOS();
                        }

                     };
               msgPane.setOptions(new String[]{btnStr});
               msgPane.setInitialValue(btnStr);

               final JDialog dlg = EFPlatformUtils.createAndCustomizeJDialog(msgPane, null, "Information");
               dlg.setResizable(false);
               dlg.show();
               bCalibrated = true;
            }
         }
         catch ( RecoverableErrorException e )
         {
         }
      }
      // Reached after a completed calibration, a declined calibration, or a recovered error.
      // Continuing needs either a completed calibration or an explicit No; any other outcome, such
      // as a recovered error after Yes, ends with null.
      doc.setAsScanPage (false);
      // without a completed calibration, only go on if NO was pressed
      if (!bCalibrated && !calibSetup.isNoPressed())
      {
         return null;
      }
    }

    // continue with the "regular" colorcal scanning

    doc.setAsScanPage (false);

    // ensure the print-options are setup for a scan page
    super.getPaperOptions(aOption, true);

    // The measurement scan gets its own options object, so the calibration run's vector is not
    // reused unless CBScanOptions shares it with aOption.
    CBScanOptions scanOptions = new CBScanOptions (aOption);

    //Set the scan DPI
    String DPI = getScanDPI(scanOptions);
    scanOptions.setScanDPI(DPI);

    long timeout = getScanTimeout(scanOptions);
    scanOptions.setScanTimeout(timeout);

    // Title string needed by title in statusDlg
    String tempTitle = null;
    EFPlugInSpec spec = super.getSpec();
    if (spec != null)
    {
      tempTitle = spec.getProperty("DKIT");
    }

    if (tempTitle != null && tempTitle.length() > 0)
    {
      m_title = tempTitle;
    }

    // Repeats only after a RecoverableErrorException. Every other path returns, or propagates an
    // exception, out of measure.
    while (true)
    {
       CBColorCalDlg dlg = new CBColorCalDlg (getContainer().getFrame(), bHasScannerControl);
       dlg.setVisible(true);

       if ( dlg.isOKPressed() )
       {
          try
          {
             // If a Boolean already sits at index 1, it is overwritten instead of appended. For a
             // vector that held one element, the first pass appends the flag at index 1 and a
             // retry then replaces it, so the vector does not grow.
             Vector  vec = scanOptions.getSpecialOptions();
             // set flag for the calibration
             if ( vec.size() > 1
                && vec.elementAt( 1 ) instanceof Boolean
             )
                vec.setElementAt( new Boolean(true), 1 );
             else
                // add flag to show whether to do the calibration
                // only or the "regular" ColorCal
                vec.addElement( new Boolean(true));

             if (this.performScan (scanOptions))
             {
                // On success the measured data is fetched from the channel using the data spec of
                // tOldData.
                return super.getChannel().getData( tOldData.getDataSpec() );
             }
             else
             {
                return null;
             }
          }
          catch ( RecoverableErrorException errorException )
          {
          }
       }
       else
       {
          return null;
       }
    }
  }

  /**
   * Returns true when the scan finished with status 0 and false when the status dialog was not
   * confirmed. It throws RecoverableErrorException after showing the server error for status -1,
   * and EFDataServerException for any other status or a missing scan result.
   */
  private boolean performScan( CBScanOptions aOption )
     throws EFDataServerException, CBScanColorCal.RecoverableErrorException
  {
    CBScanInfo scanInfo = null;
    CBColorCalAction theAction = null;

    String[] commonString = EFStringResMgr.getLocalizedStrings (0);

    try
    {
      theAction =
            new CBColorCalAction (getContainer().getFrame(), super.getServer(), super.getChannel(), aOption);
    }
    catch (EFPublisherException epe)
    {
      // A failure to register the action's event publisher becomes error 11006.
      throw new EFDataServerException(this,
        11006, epe,
        "Can't register event: class=1050; EFPublisherException=\"" + epe.toString());
    }

    try
    {
      // The action runs under the status dialog; commonString[1] is its message text.
      EFStatusDlg statusDlg = new EFStatusDlg (getContainer().getFrame(), theAction,
        m_title,   // title
        commonString[1]); //  msg txt

      statusDlg.startAction();
      if (statusDlg.isOKPressed())
      {         
        // An exception recorded by the action during the scan is rethrown here, ahead of any
        // status check.
        if (theAction.getException() != null)
          throw theAction.getException();
        
        scanInfo = theAction.getScanInfo();
        
        if (scanInfo == null)
        {
          throw new EFDataServerException(this, 11006, null, "Internal scan error");
        }
        else
        {
          int statusCode = scanInfo.getScanStatus();

          if (statusCode == -1)
          {
            // Put up an Alert with the server error string and
            // the error code.
            
             String msg = scanInfo.getErrMsgKey();
             
             // With no error key from the server, the generic localized scan error is used.
             // Otherwise the key is localized through the channel.
             if ((msg == null) || (msg.length() == 0))
             {
                String[] errorString = CBColorCalResMgr.getLocalizedStrings (CBColorCalString.GROUP_STR_COLORCAL_ERRORS);
                
                msg = errorString[CBColorCalString.ERR_COLORCAL_SCANNING];
             }
             else
             {
            msg = getChannel().localize(scanInfo.getErrMsgKey());
             }
            
            // The error code is appended in parentheses; a message "Error during scan. Error code
            // =" with code 5 becomes "Error during scan. Error code = (5)".
            msg = new StringBuffer().append(msg).append(" (").append(scanInfo.getErrCode()).append(")").toString();
            
            EIMessageBox box = new EIMessageBox (getContainer().getFrame(), commonString[5],
                                               msg,      // Server Message
              commonString[0]);   //  OK button
            
            box.setVisible(true);
            
            // let the caller return to the state before the scan attempt
            throw new RecoverableErrorException(this);
          }
          
          if (statusCode == 0)
          {
            return true;
          }
          
          // Any status other than -1 or 0, for example 3, is reported as an internal error that
          // includes the code.
          throw new EFDataServerException(this, 11006, null, "Internal scan error , statusCode = " + statusCode);
        }
      }
      else
      {
        return false;
      }
    } 
    finally
    {
      // release the resources held by the action
      theAction.exitCleanup (1);
    }
  }

  /**
   * Returns true for any feature name.
   */
  public boolean supportsFeature(String sFeature)
  {
    return true;
  }

  /**
   * The timeout is read once and cached. Later calls return the first value even for options with
   * another data spec.
   */
  public long getScanTimeout(CBScanOptions aOption)
    throws EFDataServerException
  {
    if (m_Timeout == -1)
    {
      EFDataSpec spec = aOption.getDataSpec();

      EFServerProperty prop = new EFServerProperty ("P_INSTR_ACALTO");
      prop.addVarKey(spec);
      prop = getChannel().getProperty(prop);

      // The property value is taken as a whole number of seconds.
      String sTimeout = (String)prop.getValue();

      // Set a default timeout value just in case it was not configured right.
      m_Timeout = 180000; // 3 min, in millisec.

      // "240" gives 240000 ms. A null or non-numeric value makes parseInt throw
      // NumberFormatException, which keeps the 180000 ms default.
      try
      {
        // Convert string to milliseconds from seconds
        m_Timeout  = 1000 * Integer.parseInt (sTimeout);
      }
      catch (NumberFormatException ex)
      {
      }
    }
    return m_Timeout;
  }


  //----------------------------------------------------------------------
  public  boolean isColorCalCenter()
              throws EFDataServerException
  {
    // A failed lookup is not cached, so the next call tries the server again.
    if (m_ColorCalCenter == null)
    {
      EFServerProperty prop = new EFServerProperty ("P_INSTR_ACALC");

      try
      {
        m_ColorCalCenter = getChannel().getProperty(prop);
      }
      catch (Exception ex)
      {
         if (m_ColorCalCenter == null)
            return false;
      }
    }
    
    // Only the server keyword "V_ENB" counts as enabled; any other value gives false.
    String value = (String)m_ColorCalCenter.getValue();
    return ((value.equals("V_ENB"))? true: false);   // keyword from server
  }

  public String getScanDPI(CBScanOptions aOption)
    throws EFDataServerException
  {
    if (m_DPI == null)
    {
      EFDataSpec spec = aOption.getDataSpec();
      EFServerProperty prop = new EFServerProperty("P_INSTR_SCANDPI");
      prop.addVarKey(spec);
      // The DPI property is looked up by data spec and cached on the first call.
      m_DPI = getChannel().getProperties(prop);
    }

    // The value is a Vector of EFServerProperty entries, and only the first entry's value is used.
    // An empty list yields null, which measure passes on to setScanDPI.
    Vector vec = (Vector)m_DPI.getValue();
    if(vec.size()>0) {
      EFServerProperty prop = (EFServerProperty)vec.firstElement();
      return (String)prop.getValue();
    }
    else
      return null;
   }
}
