/*
 * Sets up the top pane for output curves. The selector offers a curve item and, when the document
 * allows density editing, a measured item, and the link box stays hidden. On save, updateData
 * turns the selected index into the spec's part ID (CSPL for the first item, MSPL otherwise) with
 * data class 400 and no link profile; on load it adjusts editability. createCurveCanvas builds an
 * editable canvas for CSPL and a read-only density-grid canvas otherwise, and keeps only the
 * editable canvas for getCurveCanvas.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.clredit;

import com.brirolor.applications.cwpt.plugins.server.CBICCProfileSpec;
import com.brirolor.applications.cwpt.util.datasrv.EFDataServerException;
import com.brirolor.core.assistants.SystemConfiguration;

import javax.swing.JComboBox;

public class CECurveOutputTopPane
    extends CECurveTopPane
{
    private String[] locString = null;
    /**
     * Parent pane, used to show the auto-gray control when an editable canvas is built.
     */
    private CECurvilinear           m_curviliner = null;
    /**
     * Set only when a CSPL canvas is built; otherwise it stays null, so getCurveCanvas can return
     * null.
     */
    private CEEditCurveCanvas       m_curveCanvas = null;
    
    public CECurveOutputTopPane(CECurvilinear aParent, CEDoc aDoc)
        throws EFDataServerException
    {
        super(aParent, aDoc);
        m_curviliner = aParent;

        locString = CEResMgr.getLocalizedStrings(4);
        JComboBox selector = new JComboBox() {
            public boolean isFocusTraversable() {
                    return !SystemConfiguration.isMacOS();
            }
    };
        selector = super.getSelector();
        selector.addItem(locString[0]);
        if (aDoc.isDensityEditingAvailable())
            selector.addItem(locString[1]);
        super.setLinkVisible(false);        // these don't need link box
        selector.setSelectedIndex(0);       // Select the first one to start
    }

    protected CECurveCanvas createCurveCanvas(CEDoc aDoc) throws EFDataServerException
    {
        CEPublisherSplineSet set = aDoc.getSplineData();
        CECurveCanvas canvas = null;
        
        if (m_curveSpec.getPartID().equals("CSPL"))
        {
            m_curviliner.setAutoGrayVisible(true);
            m_curveCanvas = new CEEditCurveCanvas(set);
            
            return m_curveCanvas;
        }
        
        canvas = new CECurveCanvas(set);
        canvas.setGrid(new CEPercent_DensityGrid(false));
        return canvas;
    }

    public void        updateBottomPaneSplineSet( CEPublisherSplineSet aSet )
    {
        m_bottom.updateSplineSet( aSet );
    }
    
    public boolean updateData(boolean bSave) throws EFDataServerException
    {
        // A false result from the superclass returns at once, without touching the spec or the
        // controls.
        if (!super.updateData(bSave))
            return false;

        if (bSave)
        {
            int index = super.getSelector().getSelectedIndex();
            m_curveSpec.setDataClass(400);
            m_curveSpec.setLinkProfile(CBICCProfileSpec.NONE);
            if (index == 0)
                m_curveSpec.setPartID("CSPL");
            else                 
                m_curveSpec.setPartID("MSPL");
        }
        else
        {
            super.getMasterWarnLabel().setVisible(false);
            int index = super.getSelector().getSelectedIndex();
            super.setPaperSimuButtonVisible(false);
            
            // Both items keep Dmax visible; only the first, curve item allows editing.
            if (index == 0)
            {
                super.setCanEdit(true);
                super.setDMaxVisible(true);
            }
            else if (index == 1)
            {
                // MEAS doesn't need curve editting
                super.setCanEdit(false);
                super.setDMaxVisible(true);
            }
        }
        return true;
    }
    
    public CEEditCurveCanvas getCurveCanvas()
    {
        return m_curveCanvas;
    }
}
