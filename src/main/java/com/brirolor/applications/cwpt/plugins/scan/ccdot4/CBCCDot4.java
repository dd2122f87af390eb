package com.brirolor.applications.cwpt.plugins.scan.ccdot4;

import com.brirolor.applications.cwpt.plugins.scan.CBScanException;
import com.brirolor.applications.cwpt.plugins.scan.CBScanIntf;
import com.brirolor.applications.cwpt.plugins.scan.CBSimplePrintScan;
import com.brirolor.applications.cwpt.plugins.server.CBPrintOptions;
import com.brirolor.applications.cwpt.util.compmgr.EFPlugInException;
import com.brirolor.applications.cwpt.util.compmgr.EFPlugInSpec;
import com.brirolor.applications.cwpt.util.datasrv.EFDataContainer;
import com.brirolor.applications.cwpt.util.datasrv.EFDataServerException;
import com.brirolor.applications.cwpt.util.misc.EFContainerIntf;

import javax.swing.JFrame;

/**
 * CCDot4 scan plug-in. Measurement goes through a modal dialog, and a cancel is reported by
 * throwing rather than by returning null.
 */
public class CBCCDot4 extends CBSimplePrintScan
        implements CBScanIntf
{

    /**
     * returns the version of this plug-in
     */
    public String getVersion()
    {
        return("1.000");
    }

    /**
     * @see CBScanIntf#bindSpec
     */
    public void bindSpec(EFPlugInSpec tSpec)
    {
        setSpec(tSpec);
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


    private  void setPatchEnabled(boolean enabled)
    {
    }

    /**
     * reports the new targe to the server for future printing.
     */
    public void print(CBPrintOptions aOption)
        throws CBScanException, EFDataServerException
    {
        //set the paper options based on what the user selected for custom intent
        //or default paper set
        super.getPaperOptions(aOption, false);

        super.print(aOption);
    }

    /**
     * shows the measurement dialog and saves the data it returns.
     * @param aOldData old data being replaced by the new measurement
     * @return         EFDataContainer object representing the measurement
     * @throws CBScanException if the user cancels the dialog
     */
    public EFDataContainer measure(EFDataContainer aOldData, CBPrintOptions aOption)
        throws CBScanException, EFDataServerException
    {

        EFDataContainer dataContainer = null;
	JFrame theFrame;
	JFrame tmpFrame = null;
	EFContainerIntf myContainer = this.getContainer();
	// With no container or container frame, a new frame is created so the dialog still has an
	// owner.
	if ((myContainer == null) || (myContainer.getFrame() == null))
	  theFrame = tmpFrame = new javax.swing.JFrame();
	else theFrame = myContainer.getFrame();
        CBCCDot4JDialog dlg = new CBCCDot4JDialog(theFrame, null); //dlg is a ModalDialog
	dlg.setLocationRelativeTo(theFrame);
	// Blocks until the modal dialog closes.
	dlg.show();
	if (tmpFrame != null) tmpFrame.dispose();
	if (dlg.isOKPressed()) {
	  dataContainer = dlg.getScanData();
	  // The dialog's data is saved first. The value returned is what the channel then holds for
	  // aOldData's spec, not the dialog's container itself.
	  saveMeasurementData( aOldData, dataContainer );
	  return( super.getChannel().getData(aOldData.getDataSpec()) );
	}
	else {
	  /* no data - user cancelled the dialog */
          throw new CBScanException(this, 20406,
                                          null, "user canceled!");
	}
    }

    /**
     * does nothing.
     * @param  aCmdCode the termination command.
     */
    public void terminate(int aCmdCode)
        throws EFPlugInException
    {
    }


    /**
     * @see CBScanIntf#supportsFeature
     */
    public boolean supportsFeature(String sFeature)
    {
        return(true);
    }
}
