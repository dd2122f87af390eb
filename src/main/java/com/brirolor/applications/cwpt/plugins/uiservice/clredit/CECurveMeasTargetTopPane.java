/*
 * Builds the top pane that plots measured curves against their targets, and measured linearization
 * curves alone. The constructor picks the curve spec: in DI calibration it builds an OUTPUT/MSPL
 * spec, otherwise it takes the document's spec. Unless the spec is a plain measurement, the
 * constructor then fills the inherited link box with the output files whose target fits the
 * measurement, keeping those files in m_LinkFiles in the same order. createCurveCanvas puts the
 * measured and target spline sets on a canvas with a suitable grid, and updateData writes the
 * chosen link back as the profile when saving. The link box index and m_LinkFiles must stay
 * aligned, because updateData maps one onto the other.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.clredit;

import com.brirolor.applications.cwpt.plugins.server.CBCustSplineDataPart;
import com.brirolor.applications.cwpt.plugins.server.CBICCProfileSpec;
import com.brirolor.applications.cwpt.plugins.server.CBICCSettingPart;
import com.brirolor.applications.cwpt.plugins.server.CBMeasInfoDataPart;
import com.brirolor.applications.cwpt.plugins.server.CBMeasSplineDataPart;
import com.brirolor.applications.cwpt.plugins.server.CBServerSplineSet;
import com.brirolor.applications.cwpt.plugins.server.flamingo.datahandler.CBFlamMeasDataUtils;
import com.brirolor.applications.cwpt.plugins.uiservice.common.CECurveSpec;
import com.brirolor.applications.cwpt.plugins.uiservice.common.CEMeasCurveSpec;
import com.brirolor.applications.cwpt.plugins.uiservice.common.ICOutputProfModel;
import com.brirolor.applications.cwpt.plugins.uiservice.common.ICServerFile;
import com.brirolor.applications.cwpt.swing.steppedcombobox.SteppedComboBox;
import com.brirolor.applications.cwpt.util.compmgr.EFPlugInException;
import com.brirolor.applications.cwpt.util.datasrv.EFDataContainer;
import com.brirolor.applications.cwpt.util.datasrv.EFDataPartException;
import com.brirolor.applications.cwpt.util.datasrv.EFDataServerException;
import com.brirolor.applications.cwpt.util.datasrv.EFDataSpec;
import com.brirolor.applications.cwpt.util.misc.EFStringResMgr;
import com.brirolor.harmony_efi_color.s_color_dataset;

import java.util.Vector;

public class CECurveMeasTargetTopPane
    extends CECurveViewMeasTopPane
{
    /**
     * Output profile model from the document; when it is null no link items are built.
     */
    private ICOutputProfModel m_model;
    /**
     * Every output file for the measurement's data name, including files later filtered out of the
     * link box.
     */
    private Vector m_OutputFiles;
    // output files shown in the link box, in the same order as its items
    private Vector m_LinkFiles = new Vector();
    
    private String[] locString = null;
    protected String[] commonString = null;
    protected String[] errorString = null;
    /**
     * Spec chosen in the constructor; updateData checks its ID so that a measurement-only pane
     * never reads the link box.
     */
    CECurveSpec m_spec;

    public CECurveMeasTargetTopPane(CECurvilinear aParent, CEDoc aDoc)
        throws EFDataServerException, EFPlugInException
    {
        super(aParent, aDoc);
        
        // Localized string tables; entries from the common and error tables supply the dialog
        // shown when no output file can be linked.
        commonString = EFStringResMgr.getLocalizedStrings(0);
        errorString = EFStringResMgr.getLocalizedStrings(1);
        locString = CEResMgr.getLocalizedStrings(4);

        m_model = (ICOutputProfModel) aDoc.getOutputModel(false);

        CEMeasCurveSpec measCurveSpec = null;
        EFDataSpec measDataName = null;        
        CECurveSpec spec = null;
        
        // Get the correct spec (if we're doing DI, fake it here. Otherwise get from doc)            
        if (aDoc.isDICalib()) {
            // DI calibration takes no curve spec from the document, so a measured spec is built
            // here for the OUTPUT server with part MSPL and data class 400.
            EFDataSpec dataSpec = new EFDataSpec();
            dataSpec.setServerKey("OUTPUT");
            spec = new CEMeasCurveSpec(dataSpec);
            spec.setPartID("MSPL");
            spec.setDataClass(400);
        }
        else {
            spec = aDoc.getCurveSpec();
        }
        
        m_spec = spec;
                
        // Only measured-vs-target and measured specs are accepted, and they must be
        // CEMeasCurveSpec instances; anything else fails with error 11007 before any UI is filled.
        if ((spec.getID() == CECurveSpec.ID_MEASVSTARGET) ||
            (spec.getID() == CECurveSpec.ID_MEAS)) {
            if (spec instanceof CEMeasCurveSpec) {
                measCurveSpec = (CEMeasCurveSpec) spec;
                measDataName = measCurveSpec.getDataName();
            }
            else
                throw new EFDataServerException(this, 11007, null, "");
        }
        else
            throw new EFDataServerException(this, 11007, null, "");

		// don't do target if measure linearization
		if (spec.getID() != CECurveSpec.ID_MEAS) {
            // The profile already stored in the spec decides which link item starts out selected.
            CBICCProfileSpec selectedProfile = measCurveSpec.getProfile();
        	boolean bvalid = false;

            if (m_model != null)
            {
               m_OutputFiles = m_model.getOutputFilesFromDataName(measDataName);
               int selection = 0;
               
               if (m_OutputFiles.size() > 0)
               {
                    SteppedComboBox link = super.getLink();
                    int actualItemCount = 0;
                    
                    for (int ii = 0; ii < m_OutputFiles.size(); ++ii)
                    {
                    	// get output file
                        ICServerFile file = (ICServerFile) m_OutputFiles.elementAt(ii);
                        
                        // Files whose target disagrees with the measurement's space or sets per
                        // repeat are left out, so item indexes count only the accepted files.
                        if (isTargetMatchingMeasurements(aDoc, measCurveSpec, file)) {
                            CBICCSettingPart iccFileSettings = file.getSettingsPart();
                            String desc = iccFileSettings.getDescription();
                            link.addItem(desc);
                            m_LinkFiles.addElement(file);
                              
                            // selection takes actualItemCount rather than ii so that it indexes
                            // the filtered list; e.g. if file 0 is rejected and file 1 matches the
                            // profile, selection is 0.
                            if (selectedProfile.equals(file.getDataSpec()))
                                selection = actualItemCount;
                                
                            actualItemCount++;
                        }
                    }
                    
                    // With a single output file there is nothing to choose, so the link box is
                    // hidden and the first item is selected.
                    if (m_OutputFiles.size() == 1) {
                        selection = 0;
                        super.setLinkVisible(false);
                    } else {
                        super.setLinkVisible(true);
                    }
                    
                    // When every file was filtered out, no index is set on the empty box, yet the
                    // pane still counts as valid.
                    if (actualItemCount > 0)
                        link.setSelectedIndex(selection);
                    bvalid = true;
                }
            }
            
            // Outside DI calibration, a missing model or an empty file list shows an error dialog
            // and aborts construction with error 10201; DI calibration goes on without a link.
            if (!bvalid && !aDoc.isDICalib()) {
                aDoc.MessageBox(commonString[5], errorString[46], commonString[0], null, null);
                throw new EFPlugInException(this, 10201, null, "");
            }
        }
    }
    
    /**
     * Gets the measured data container for the document's spec and converts one of its spline
     * parts into a publisher spline set. If the container is not yet loaded, it is fetched and
     * cached on the spec. Only measured-vs-target and measured specs are accepted (error 11007
     * otherwise), and a data-part failure is rethrown as error 11009.
     */
    private CEPublisherSplineSet getMeasSplineSet(CEDoc aDoc ) throws EFDataServerException {
 
        // get the measured data
        CECurveSpec spec = aDoc.getCurveSpec();
        if ((spec.getID() != CECurveSpec.ID_MEASVSTARGET) &&
            (spec.getID() != CECurveSpec.ID_MEAS))
            throw new EFDataServerException(this, 11007, null, "");
        CEMeasCurveSpec measCurveSpec = (CEMeasCurveSpec) spec;
        EFDataContainer measData = measCurveSpec.getMeasData();
        
        if (measData == null )
        {
            // Caching the container on the spec lets later calls skip the channel fetch.
            measData = aDoc.getChannelIntf().getData(measCurveSpec.getDataName());
            measCurveSpec.setMeasData(measData);
        }
        // Which curve part are we plotting? Normally it's easy, but perc:perc is special...
        String curveType = "MSPL";
        CBServerSplineSet custSplineSet = null;
        
        if (aDoc.isPercPercSpace()) {
            // Special case - we can only plot the MSPL in this case. However, that MSPL is a mapping of density:target.
            // We could plot this as a set of percent:density points, but its more befitting for the plotted tone to
            // represent the actual cross-calibration mapping instead. So, we make a copy of the MSPL and fake it into
            // the CSPL part and finally plot the CSPL, seeing as that's the what it really represents.
            curveType = "CSPL";
            CBMeasSplineDataPart measSpline = (CBMeasSplineDataPart) measData.findDataPart("MSPL");
            CBServerSplineSet splineSet = measSpline.getSplineSetAt(0);
            
            // Copy this into CSPL for now
            CBCustSplineDataPart custSpline = (CBCustSplineDataPart) measData.findDataPart("CSPL");
            custSplineSet = custSpline.getSplineSetAt(0);
            // The original CSPL set is held in custSplineSet so it can be put back once the
            // conversion is done.
            custSpline.removeSplineSet(custSplineSet);
            custSpline.addSplineSet(splineSet);
        }

        try
        {
            CEPublisherSplineSet result = CESplineSetBridge.containerToPublisherSpline(measData, curveType);
            
            if (aDoc.isPercPercSpace()) {
                // Restore the CSPL to where we found it...
                CBCustSplineDataPart custSpline = (CBCustSplineDataPart) measData.findDataPart("CSPL");        
                if (custSpline != null) {
                    // Index 0 now holds the MSPL set added above, so removing it and re-adding
                    // custSplineSet leaves CSPL as it was before the call.
                    custSpline.removeSplineSet(custSpline.getSplineSetAt(0));
                    custSpline.addSplineSet(custSplineSet);
                }
            }
            
            return result;
        }
        catch(EFDataPartException e)
        {
            throw new EFDataServerException(this, 11009, e, "");
        }
    }
    
    /**
     * In DI calibration both curves come from the MSPL parts of the DI goal and measurement
     * containers, and a conversion failure is only printed, which can leave either set null.
     * Otherwise the document supplies the target and getMeasSplineSet supplies the measurement.
     */
    protected CEMeasTargetCanvas createCurveCanvas(CEDoc aDoc) throws EFDataServerException
    {
        // get target spline.
        CEPublisherSplineSet targetSet = null;
        CEPublisherSplineSet measSet = null;
        
        if (aDoc.isDICalib())
        {
            try
            {
                targetSet = CESplineSetBridge.containerToPublisherSpline(aDoc.getDIGoalDataContainer(), "MSPL");
                measSet = CESplineSetBridge.containerToPublisherSpline(aDoc.getDIMeasDataContainer(), "MSPL");
            }
            catch(Exception e)
            {
                System.out.println("Exception in CEMeasTargetCanvas createCurveCanvas :");
                e.printStackTrace();
            }
        }
        else
        {
            targetSet = aDoc.getSplineData();
            measSet = getMeasSplineSet(aDoc);
        }
        
        if (targetSet != null)
        {
            // Draw the target splines with a wider line
            for (int ii = 0; ii < targetSet.size(); ++ii)
                targetSet.setSplineWidth(ii, 2);

        }
        
        CEMeasTargetCanvas canvas = new CEMeasTargetCanvas(measSet, targetSet);
        
        // Perc:perc space gets a percent grid; otherwise a density grid is used, flagged when the
        // spec is a measurement-only linearization.
        if (aDoc.isPercPercSpace())
            canvas.setGrid(new CEPercent_PercentGrid());
        else
            canvas.setGrid(new CEPercent_DensityGrid(aDoc.getCurveSpec().getID() == CECurveSpec.ID_MEAS));
        
        // In DI calibration a non-empty graph mode overrides the grid chosen above: DOT gives a
        // percent grid, and any other mode gives a density grid.
        if (aDoc.isDICalib() && !aDoc.getGraphMode().equals(""))
        {
            if (aDoc.getGraphMode().equals("DOT"))
                canvas.setGrid(new CEPercent_PercentGrid());
            else
                canvas.setGrid(new CEPercent_DensityGrid(false));
        }
            
        return canvas;
    }

    /**
     * On save, the selected link item's output file becomes the curve spec's profile. The file is
     * looked up in m_LinkFiles rather than m_OutputFiles because the box holds only matching
     * files. An index of -1 (empty box) leaves the profile unchanged. The method returns true
     * whatever the superclass returned.
     */
    public boolean updateData(boolean bSave) throws EFDataServerException
    {
        super.updateData(bSave);

        if (bSave)
        {
            if (m_spec.getID() != CECurveSpec.ID_MEAS)  {
                int outputIndex = super.getLink().getSelectedIndex();
                if (outputIndex >= 0) {
                    ICServerFile file = (ICServerFile) m_LinkFiles.elementAt(outputIndex);
                    CBICCProfileSpec outputfile = file.getDataSpec();
                    m_curveSpec.setProfile(outputfile);
                }
            }
        }
        else
        {
            // Need to resync in case I was hidden when splines have changed..
            validate();
            repaint();
        }
        return true;
    }

    /**
     * A file is accepted when the document has no target data set for it. Otherwise the target's
     * measurement space, mapped to client numbering, and its sets per repeat must both equal those
     * in the measurement's MSIN part.
     */
    private boolean isTargetMatchingMeasurements(CEDoc doc, CEMeasCurveSpec measCurve, ICServerFile iccFile) {
        
    		s_color_dataset targetSet = doc.getTargetForICCProfile(iccFile);
    		
    		if (targetSet != null) {
    		    CBMeasInfoDataPart measInfo = (CBMeasInfoDataPart) measCurve.getMeasData().findDataPart("MSIN");
            
    		    return ((CBFlamMeasDataUtils.getClientMeasSpace(targetSet.measSpace) == measInfo.getMeasSpace()) &&
            			(targetSet.numSetsPerRepeat == measInfo.getNumSetsPerRepeat()));
    		}
    		else
    			return true;
    }
}
