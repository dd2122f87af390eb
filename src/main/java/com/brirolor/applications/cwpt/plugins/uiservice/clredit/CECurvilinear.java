package com.brirolor.applications.cwpt.plugins.uiservice.clredit;

import com.brirolor.applications.cwpt.plugins.clrmgr.CBSession;
import com.brirolor.applications.cwpt.plugins.server.CBServerChannel;
import com.brirolor.applications.cwpt.plugins.server.flamingo.CBFlamingoAPIException;
import com.brirolor.applications.cwpt.plugins.server.flamingo.CBFlamingoAPIIntf;
import com.brirolor.applications.cwpt.plugins.uiservice.common.CECurveSpec;
import com.brirolor.applications.cwpt.plugins.uiservice.common.CEMeasCurveSpec;
import com.brirolor.applications.cwpt.util.compmgr.EFPlugInException;
import com.brirolor.applications.cwpt.util.datasrv.EFChannelIntf;
import com.brirolor.applications.cwpt.util.datasrv.EFDataServerException;
import com.brirolor.applications.cwpt.util.datasrv.EFDataSpec;

import java.awt.GridLayout;
import java.util.Vector;

import javax.swing.JComponent;

// -------------------------------------------------------------------------
// D E C L A R A T I O N  -  CECurvilinear
// -------------------------------------------------------------------------
public class CECurvilinear extends JComponent {
	
    // attributes
    private CEUpdatableContainer m_Pane;				// current pane
	private CEDoc m_doc;								// document object
    // set to false for default control visibility
    private boolean m_AutoGrayVisible=false;

	/**
	 * A 1x1 grid makes the single curve pane fill the whole component.
	 */
	public CECurvilinear(CEDoc aDoc) {
		// single-cell layout
		setLayout(new GridLayout(1, 1));

		// store doc
		m_doc = aDoc;
	}

    // remove curve pane
	public void removeCurvePane() {
		// Safe to call with no pane. Layout is revalidated either way.
		if(m_Pane != null) {
			remove(m_Pane);
			m_Pane = null;
		}
		validate();
		
		// release memory held by the removed pane
		System.gc();
	}
    
    // update view
	public void updateAllViews() throws EFDataServerException, EFPlugInException {
        // On a data server error any half-built pane is removed before the error is rethrown. A
        // plug-in exception propagates without that cleanup.
        try {
            // remove pane
            removeCurvePane();
        
            // get spec
            CECurveSpec curveSpec = m_doc.getCurveSpec();

          /* For DISPIMAGER calibration, the curve type has to be set
           * to "Measurement". Therefore the type CEMeasCurveSpec is created
           * in this case. */
            if (m_doc.isDICalib())
            {
                // DI calibration ignores the document's spec and forces a measurement spec (ID 2),
                // which selects the measurement/target pane.
                EFDataSpec dataSpec = new EFDataSpec();
                dataSpec.setServerKey("OUTPUT");
                curveSpec=new CEMeasCurveSpec(dataSpec);
                curveSpec.setPartID("MSPL");
                curveSpec.setDataClass(400);
                curveSpec.setID(CECurveSpec.ID_MEASVSTARGET);
            }
            
            // output
            if(curveSpec.getID() == CECurveSpec.ID_CURVEEDIT) {
			    // get group
    		    EFDataSpec GroupSpec = curveSpec.getGroup();
 		        // simulation
		        if(GroupSpec.getServerKey().equals("SIMULATION")) {
             		m_Pane = new CECurveSimuTopPane(this, m_doc);
        		}
 		        // output
		        else if(GroupSpec.getServerKey().equals("OUTPUT")) {
 			        m_Pane = new CECurveOutputTopPane(this, m_doc);
		        }
            }
  
            // measurement            
            else if(curveSpec.getID() == CECurveSpec.ID_MEASVSTARGET) {
 			    m_Pane = new CECurveMeasTargetTopPane(this, m_doc);
            }

            // imported
            else if(curveSpec.getID() == CECurveSpec.ID_MEAS) {
 			    // Imported curves share the measurement pane, which turns targets off itself for
 			    // ID 3.
 			    m_Pane = new CECurveMeasTargetTopPane(this, m_doc);
            }

            // add pane
            if(m_Pane != null) {
			    // m_Pane stays null for ID 1 with another group key, or for any other ID. The view
			    // is then left empty.
			    add(m_Pane);
			
			    // update data with first pass
			    m_Pane.updateData(false);

			    // update component
			    validate();
            }
            
        }
        catch(EFDataServerException e) {
            removeCurvePane();
            throw e;
        }
	}

    // update it with data
	public boolean updateData(boolean bSave) throws EFDataServerException {
       	// With no pane, reports success.
       	if (m_Pane != null)
       		return m_Pane.updateData(bSave); 
     	else
			return true;
   	}

    
    /**
     * Checked in order: the enable flag or DI calibration, then EDIT service version 2.0, then the
     * instrument list. Any failure, including an API exception that leaves the list null, returns
     * false.
     */
    public boolean isAutoGrayVisible(){
        // only checked for DISPIMAGER calibration or when enabled explicitly
    	if (!m_doc.isDICalib() && !m_AutoGrayVisible)
    		return false;

        CBSession server = ((CBSession)m_doc.getServerIntf());

       float minVersion = 2.0f;
		if (!server.isServiceVersionSatisfied("EDIT", minVersion))
			return false;

		EFChannelIntf channel=m_doc.getChannelIntf();
        CBFlamingoAPIIntf tAPI=(CBFlamingoAPIIntf)((CBServerChannel)channel).getCommandAPI();	
        Vector l_response= null;
		try {
			l_response= tAPI.getList("SYSTEM.ARCH.APP.EDIT.INSTR.INSTR_CPR_AG1.MEASPAGE");
		}
		catch(CBFlamingoAPIException e){
			System.out.println("Exception:Key for Autogray not found");	
		}
		if (l_response != null && l_response.contains("AGRYSHRTRAND"))
			return true;
		else 
			return false;
    }

    public void setAutoGrayVisible(boolean flag) {
		// This only permits the check outside DI calibration. The result still depends on the
		// server.
		m_AutoGrayVisible = flag;
	}
    
    /**
	 * Method to provide info about Gray pane
	 */
    public CEUpdatableContainer getUpdatableContainer(){
    	// Null when no pane is shown.
    	return m_Pane;
    }

}
