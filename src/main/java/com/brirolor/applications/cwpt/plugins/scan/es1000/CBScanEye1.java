package com.brirolor.applications.cwpt.plugins.scan.es1000;

import com.brirolor.applications.cwpt.plugins.scan.CBScanException;
import com.brirolor.applications.cwpt.plugins.scan.CBScanIntf;
import com.brirolor.applications.cwpt.plugins.scan.CBSimplePrintScan;
import com.brirolor.applications.cwpt.plugins.server.CBPrintOptions;
import com.brirolor.applications.cwpt.plugins.uiservice.calib.CBSTDCalib;
import com.brirolor.applications.cwpt.plugins.uiservice.common.CBMeasPageInfo;
import com.brirolor.applications.cwpt.plugins.uiservice.common.CBPrintDlgParams;
import com.brirolor.applications.cwpt.util.compmgr.EFPlugInException;
import com.brirolor.applications.cwpt.util.compmgr.EFPlugInSpec;
import com.brirolor.applications.cwpt.util.datasrv.EFDataContainer;
import com.brirolor.applications.cwpt.util.datasrv.EFDataServerException;
import com.brirolor.applications.cwpt.util.datasrv.EFDataSpec;
import com.brirolor.applications.cwpt.util.misc.EFContainerIntf;

import javax.swing.JFrame;

/**
 * Scan plug-in for Eye One and i1 instruments. It reports every capability and accepts every
 * serial number.
 */
public class CBScanEye1 extends CBSimplePrintScan implements CBScanIntf, SNChecker
{
    private String m_instrKey;
    private String m_dataName;
    private EFDataSpec m_measpage;
    private String m_InstumentVersion = "1"; 
    private void setPatchEnabled(boolean state){}
    
    public String getVersion()
    {
        return "1.000";
    }
    
    public void bindSpec(EFPlugInSpec tSpec)
    {
        setSpec(tSpec);
    }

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

    public boolean isValidSN(int sn)
    {
        return true;
    }
    
    public EFDataContainer importFile(EFDataContainer aOldData, String sPath)
        throws CBScanException, EFDataServerException
    {
        return super.doImport(aOldData, sPath);
    }

    public void print(CBPrintOptions aOption) throws CBScanException, EFDataServerException
    {
        super.getPaperOptions(aOption, false);
        super.print(aOption);
    }

    /**
     * Measures a page and returns the data re-read from the channel. A cancelled dialog or a
     * failed connect throws CBScanException with code 20406.
     */
    public EFDataContainer measure(EFDataContainer aOldData, CBPrintOptions aOption)
        throws CBScanException, EFDataServerException
    {
        boolean isEFIEyeOne = false;

		//Get shading correction status:
		boolean bIsShadingCorrectionSelected = aOldData.isShadingCorrectionSelected();
		boolean bIsStatusA = false;
		String key = "";
		// The status and instrument keys are read only when shading correction is selected.
		// Otherwise key stays empty, so only the spec's PKMM decides isEFIEyeOne.
		if(bIsShadingCorrectionSelected)
		{
			bIsStatusA = aOldData.getStatusKey().equalsIgnoreCase("A");
			key = aOldData.getInstrumentsKey();
		}

        EFPlugInSpec plugInSpec = getSpec();
        
        m_dataName = aOldData.getDataSpec().getServerKey();

        // The spec must carry a PKMM property, because equals is called on this value below.
        m_instrKey = plugInSpec.getProperty("PKMM");

        if (m_instrKey.equals ("INSTR_GR_EFIEYE1") || key.equals("INSTR_GR_EFIEYE1"))
        {
            isEFIEyeOne = true;
        }

        EFDataSpec instrSpec = new EFDataSpec("????", -1, m_instrKey, null);
             
        JFrame theFrm = null;
        JFrame tmpFrm = null;
        EFContainerIntf myContainer = super.getContainer();
        
        //use a new frame when the container offers none
        if (myContainer!=null && myContainer.getFrame()!=null)
        {
            theFrm = myContainer.getFrame();
        }
        else
        {
            theFrm = tmpFrm = new JFrame();
        }

        ThreadGroup theMainTG = myContainer.getMainThreadGroup();

        CBPrintDlgParams params = new CBPrintDlgParams(super.getPrintDoc(), instrSpec);
        int errorCode = 0;
        // Preference key per instrument, for example "INSTR_GR_EYE1.PrintDlgPageType".
        String sig = m_instrKey + "." + "PrintDlgPageType";
        String preferredPage = (String) myContainer.getPref(sig);

        CBEye1MeasOptionJDlg dlg = new CBEye1MeasOptionJDlg(myContainer, theFrm, params, preferredPage);
		// With shading correction, the option dialog is never shown. Its page type index is used
		// as the dialog was built.
		dlg.setVisible(!bIsShadingCorrectionSelected);

        if(dlg.isOKPressed() || bIsShadingCorrectionSelected)
	{
            int pageTypeIndex = dlg.getPageTypeIndex();
            dlg.getPaperSizeIndex();
                
            CBMeasPageInfo pageInfo = (CBMeasPageInfo) params.getPaperTypeInfos().elementAt(pageTypeIndex);
            //this could be a user defined target
            String pageTypeKey = pageInfo.getMeasPage().getServerKey();

            String layout = pageInfo.getLayout();
            String numOfPatches = pageInfo.getNumOfPatches();
            // The patch count is overridden in order: DI calibration gives 18, and shading
            // correction runs last and gives 19.
            if (CBSTDCalib.isDICalib)
            {
                numOfPatches = "18";
            }
            if(bIsShadingCorrectionSelected)
				numOfPatches = "19";
            
            // Stores the chosen page so the next option dialog receives it as preferredPage.
            myContainer.setPref(sig, pageTypeKey);

			CBEye1Process usbProcess = new CBEye1Process(theFrm, isEFIEyeOne, this, bIsStatusA);
			usbProcess.setCalibrationMode(CBEye1Process.SWIPE);
			if (usbProcess.connect())
			{
				CBEye1MeasJDlg measDlg = new CBEye1MeasJDlg(theFrm, layout, numOfPatches, theMainTG, isEFIEyeOne);
				measDlg.setVisible(true);
				
				if (measDlg.isOKPressed())
				{
					try 
					{
						// sleep is static, so this pauses the calling thread for 10 ms. The new
						// Thread is never started.
						Thread saveCal_Thread = new Thread();
						saveCal_Thread.sleep(10);
					}
					catch(Exception saveCal_e) {};
					
					super.saveMeasurementData(aOldData, measDlg.getScanData());
					
					measDlg.setVisible(false);
					measDlg.dispose();
				}
				else
				{
					errorCode = 20406;
				}
			}
			else
			{
				errorCode = 20406;
			}

            dlg.setVisible(false);
            dlg.dispose();
        }
        else
        {
            errorCode = 20406;
        }

        if (tmpFrm != null)
            tmpFrm.dispose();

        if (errorCode != 0)
        {
            throw new CBScanException(this, errorCode, null, null);
        }

        // Returns what the channel holds after saveMeasurementData, not aOldData itself.
        return super.getChannel().getData(aOldData.getDataSpec());
    }

    public void terminate(int aCmdCode) throws EFPlugInException
    {}

    public boolean supportsFeature(String sFeature)
    {
        return true;
    }
	
} // end of class
