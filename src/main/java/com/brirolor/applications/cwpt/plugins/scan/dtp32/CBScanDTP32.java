/*
 * Connects the DTP32 densitometer to the scan framework. Import, print and data saving are
 * delegated to CBSimplePrintScan, and the class adds an interactive measure flow. measure loads
 * paper options, builds a data spec that fetches the instrument print-options part from the data
 * server, and shows a CBDTP32Dialog over the host frame or a temporary one. If OK was clicked, the
 * scan is saved into the current container and reread. bindSpec must run before measure, which
 * casts the bound spec to CBDTP32PISpec.
 */
package com.brirolor.applications.cwpt.plugins.scan.dtp32;

import com.brirolor.applications.cwpt.plugins.scan.CBScanException;
import com.brirolor.applications.cwpt.plugins.scan.CBScanIntf;
import com.brirolor.applications.cwpt.plugins.scan.CBSimplePrintScan;
import com.brirolor.applications.cwpt.plugins.server.CBInstrPrintOptsPart;
import com.brirolor.applications.cwpt.plugins.server.CBPrintOptions;
import com.brirolor.applications.cwpt.util.compmgr.EFPlugInException;
import com.brirolor.applications.cwpt.util.compmgr.EFPlugInSpec;
import com.brirolor.applications.cwpt.util.datasrv.EFDataContainer;
import com.brirolor.applications.cwpt.util.datasrv.EFDataServerException;
import com.brirolor.applications.cwpt.util.datasrv.EFDataServerIntf;
import com.brirolor.applications.cwpt.util.datasrv.EFDataSpec;
import com.brirolor.applications.cwpt.util.misc.EFContainerIntf;

import java.util.Enumeration;

public class CBScanDTP32 extends CBSimplePrintScan implements CBScanIntf
{
    public String getVersion()
    {
        return( "1.000" );
    }

    public void bindSpec( EFPlugInSpec inSpec )
    {
        setSpec( inSpec );
    }

    /**
     * Measuring, importing and exporting are all reported as available, without any check of the
     * instrument.
     */
    public boolean canMeasure()
    {
        return true;
    }

    public boolean canImport()
    {
        return ( true );
    }

    public boolean canExport()
    {
        return ( true );
    }
    
	public EFDataContainer importFile( EFDataContainer curDataCntr, String strImportFile )
			throws CBScanException, EFDataServerException	
    {
        // Importing is handled entirely by the shared doImport of the base class.
        return super.doImport( curDataCntr, strImportFile );
    }

	public void print(CBPrintOptions printOptions) throws CBScanException,
			EFDataServerException 
	{
		// Printing loads paper options with false, while measure passes true.
		super.getPaperOptions(printOptions, false);
		super.print(printOptions);
	}

    public EFDataContainer measure( EFDataContainer curDataCntr, CBPrintOptions printOptions )
				throws CBScanException, EFDataServerException 
    {
		// This runs before printOptions.getPaperOptions() is enumerated below.
		super.getPaperOptions(printOptions, true);
    	
		//Get instrumentPrintOptions
		//A. Get our data spec.
		EFDataSpec instrOptsPartSpec = new EFDataSpec("????", 201);
		// Throws ClassCastException if bindSpec was given a spec of another type.
		CBDTP32PISpec instrMySpec = (CBDTP32PISpec)getSpec();              
		// The instrument spec's PKMM property is passed to the server under the key DKIT.
		instrOptsPartSpec.addProperty("DKIT", instrMySpec.getProperty("PKMM"));
		
		//Add ink part to get ink options from.
		for (Enumeration e = printOptions.getPaperOptions().elements() ; e.hasMoreElements() ;) 
		{
       		EFDataSpec tDataSpec = (EFDataSpec)e.nextElement();
       		// Only paper-option specs of data class 106 contribute their server key as IPOK.
       		if (tDataSpec.getDataClass() == 106)
       		{
       			instrOptsPartSpec.addProperty("IPOK", tDataSpec.getServerKey() );
       		}
		}
		
		//B. Get the data container.
		CBInstrPrintOptsPart instrPrintOptsPart;
		try
		{
			EFDataServerIntf dataServer = getChannel();
			// A missing channel is reported as error 20405. A data server failure is rethrown as
			// 20403 and wraps the original exception.
			if (dataServer == null)
			{
				throw new CBScanException( this, 20405, null, "DataServer is null" );
			}
			EFDataContainer trgContainer = dataServer.getData( instrOptsPartSpec );
			
			instrPrintOptsPart = (CBInstrPrintOptsPart) trgContainer.findDataPart("IPOP");
		}
		catch(EFDataServerException de)
		{
			throw new CBScanException(this, 20403, de, "");
		}
        

    	
    	// First get the main window 
        javax.swing.JFrame dtp32Win = null;
        javax.swing.JFrame tmpWin = null;
		EFContainerIntf container = getContainer();
		// The host frame is used as the dialog owner. Without one, a temporary frame is created
		// and disposed once the dialog returns.
		if ((container != null) && (container.getFrame() != null)) 
		{
			dtp32Win = container.getFrame();
		}
		else 
		{
		    dtp32Win = tmpWin = new javax.swing.JFrame();
		}
		// The container's main thread group is passed to the dialog, or the current thread's group
		// when there is no container.
		ThreadGroup mainTG = (container != null) ? container.getMainThreadGroup()
				: Thread.currentThread().getThreadGroup();
		
        EFDataContainer dc = null;
        String[] locStr =   CBDTP32ResMgr.getLocalizedStrings( CBDTP32String.GROUP_STR_DTP32DLOG );

		CBDTP32Dialog dtp32Dlg = null; 
		// Show DTP32 dialog to the user.   
        String strTitle=null;
        boolean bSeriesII = false;
        // Any description containing "II" selects Series II mode. For example, "DTP32 Series II"
        // gives the Series II title and sets bSeriesII to true.
        if (instrMySpec.getDescription().indexOf("II") != -1)
        {
            strTitle = locStr[CBDTP32String.STR_DTP32IIMEAS];
            bSeriesII = true;
        }
        else 
        {
            strTitle = locStr[CBDTP32String.STR_DTP32MEAS];
        }
        
        System.out.println("TITLE::" + strTitle);
        dtp32Dlg = new CBDTP32Dialog(dtp32Win,mainTG,strTitle,instrPrintOptsPart,true,this,bSeriesII);
        dtp32Dlg.setVisible(true);
        if (tmpWin != null) tmpWin.dispose();
				
		// If the user cancels, error 20406 is thrown. If OK was clicked, the scan is saved and the
		// container is fetched again by its own spec, so the result reflects the saved data.
		if ( dtp32Dlg.isOKButtonClicked() )
		{
			dc = dtp32Dlg.getScanData();
			super.saveMeasurementData( curDataCntr, dc );
			return super.getChannel().getData( curDataCntr.getDataSpec() );
		}
		else
		{
			throw new CBScanException(this, 20406, null, "user canceled!");
		}
    }     

    /**
     * Termination needs no cleanup, so termCode is ignored.
     */
    public void terminate( int termCode )
    throws EFPlugInException
    {
    }

	public boolean supportsFeature( String featureName )
	{
		// every feature is reported as supported
		return ( true );
	}


}
