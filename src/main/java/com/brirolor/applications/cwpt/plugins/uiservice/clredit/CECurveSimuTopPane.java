/*
 * Sets up the top pane for simulation curves. The selector lists the document's curve classes,
 * preceded by a master (normalize) entry when the document supports it, and the link box lists
 * every file of the output model. The constructor picks the starting selections from the spec's
 * data class and linked profile. updateData turns the selector index back into a data class
 * through indexToDataClass, which relies on m_SelectorItems matching the selector item for item.
 * On save it then writes class, link profile and part CSPL into the spec; otherwise it shows the
 * controls that class needs.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.clredit;

import com.brirolor.applications.cwpt.plugins.server.CBICCProfileSpec;
import com.brirolor.applications.cwpt.plugins.server.CBICCSettingPart;
import com.brirolor.applications.cwpt.plugins.uiservice.common.CECurveSpec;
import com.brirolor.applications.cwpt.plugins.uiservice.common.ICServerFile;
import com.brirolor.applications.cwpt.plugins.uiservice.common.ICServerProfModel;
import com.brirolor.applications.cwpt.swing.steppedcombobox.SteppedComboBox;
import com.brirolor.applications.cwpt.util.datasrv.EFDataServerException;

import java.util.Vector;

import javax.swing.JComboBox;

public class CECurveSimuTopPane
    extends CECurveTopPane
{
    private ICServerProfModel  m_model;
    /**
     * Unlocalized selector strings in selector order; the master entry is inserted at index 0 when
     * supported, so indexes match the combo box.
     */
    private Vector         m_SelectorItems;
    private CEDoc          m_Doc;
    private CECurvilinear           m_parent;
    
    public CECurveSimuTopPane(CECurvilinear aParent, CEDoc aDoc)
        throws EFDataServerException
    {
        super(aParent, aDoc);
        JComboBox selector = super.getSelector();
        
        m_Doc = aDoc;        
        CECurveSpec curveSpec = m_Doc.getCurveSpec();
        CBICCProfileSpec linkedFile = curveSpec.getLinkProfile();
        m_model = m_Doc.getOutputModel(false);
        m_parent = aParent;
        
        // Without an output model no selector items are taken from the document, so construction
        // fails with error 11009 unless the master entry is added.
        if (m_model != null)
        {
            m_SelectorItems = m_Doc.getSelectorItems();
            
            if (m_SelectorItems.size() > 0)
            {
                SteppedComboBox link = super.getLink();
                int defaultIndex = 0;
                                
                // The link box holds every model file in model order, so in updateData a link
                // index is also a model file index.
                for (int ii = 0; ii < m_model.getNumFiles(); ii++)
                {
                    // get output file
                    ICServerFile file = (ICServerFile) m_model.getFile(ii);
                    CBICCSettingPart iccFileSettings = file.getSettingsPart();
                    String desc = iccFileSettings.getDescription();
                    link.addItem(desc);
                    
                    // When the spec already links a profile, that file is preselected; otherwise
                    // the last file the model gives a non-zero default value wins.
                    if ((!linkedFile.equals(CBICCProfileSpec.NONE)))
                    {
                        if (curveSpec.getLinkProfile().equals(file.getDataSpec()))
                            defaultIndex = ii;
                    }
                    else
                    {         
                        if ( m_model.getDefaultValue(file) != 0 )
                            defaultIndex = ii;
                    }
                }
                link.setSelectedIndex(defaultIndex);
            }
        }
        else
            m_SelectorItems = new Vector();
        
        int defSelectorItem = 0; // first element
        int curveClass = curveSpec.getDataClass();
        
        // defSelectorItem is shifted by one when a master entry will be inserted at the front;
        // e.g. a class matching at ii 2 becomes selector index 3.
        for(int ii = 0; ii < m_SelectorItems.size(); ++ii)
        {
            String str = (String) m_SelectorItems.elementAt(ii);
            if (m_Doc.getDataClassFromString(str) == curveClass)
                defSelectorItem = m_Doc.isMasterSupported() ? ii + 1 : ii;
            
            // Only the displayed text is localized; m_SelectorItems keeps the raw string for
            // looking up the class.
            str = m_Doc.localize(str);
            selector.addItem(str);
        }
        
        // the master (normalize) option always comes first
        if (m_Doc.isMasterSupported())
        {
            String[] strArray = CEResMgr.getLocalizedStrings(13);
            m_SelectorItems.insertElementAt(strArray[0], 0 );
            selector.insertItemAt(strArray[0], 0);
            
            // Class 501 is what indexToDataClass returns for the master entry, so a spec of that
            // class starts on the inserted first item.
            if (curveClass == 501)
                defSelectorItem = 0;
        }
        
        // An empty selector fails construction with error 11009.
        if (m_SelectorItems.size() == 0)
            throw new EFDataServerException(this, 11009, null, "");
        else
            selector.setSelectedIndex(defSelectorItem);
    }

    protected CECurveCanvas createCurveCanvas(CEDoc aDoc) throws EFDataServerException
    {
        CEPublisherSplineSet set = aDoc.getSplineData();
        // Simulation curves always get an editable canvas, with the auto-gray control hidden.
        m_parent.setAutoGrayVisible(false);
        CECurveCanvas canvas = new CEEditCurveCanvas(set);
        
        return canvas;         
    }

    public boolean updateData(boolean bSave) throws EFDataServerException
    {
        if (!super.updateData(bSave))
            return false;
        
        // Various flags to set up
        int idClass;
        int selIndex;

        selIndex = super.getSelector().getSelectedIndex();
        idClass = indexToDataClass(selIndex);

        if (bSave)
        {
            // For the master class, or when there is no model, the link profile is saved as null;
            // otherwise the link index picks the model file directly.
            int outputIndex = super.getLink().getSelectedIndex();
            CBICCProfileSpec outputfile = null;
            m_curveSpec.setDataClass(idClass);

            if (m_model != null)
            {                
                if (idClass != 501)
                {                
                    ICServerFile file = (ICServerFile) m_model.getFile(outputIndex);
                    outputfile = file.getDataSpec();
                }
            }
            m_curveSpec.setLinkProfile(outputfile);
            m_curveSpec.setPartID("CSPL");
        }
        else
        {
            setPaperSimuButtonVisible( false );
            m_parent.setAutoGrayVisible(false);
            // Each class decides which controls show: the master class 501 shows only the master
            // warning, 505 also offers the paper simulation button, and 504 hides Dmax; unknown
            // classes hide Dmax, link and warning.
            switch (idClass)
            {
                case 501:
                    super.setDMaxVisible(false);
                    super.setLinkVisible(false);
                    super.getMasterWarnLabel().setVisible(true);
                    break;
                
                case 502:
                    super.setDMaxVisible(true);
                    super.setLinkVisible(true);
                    super.getMasterWarnLabel().setVisible(false);
                    break;
                    
                case 503:
                    super.setDMaxVisible(true);
                    super.setLinkVisible(true);
                    super.getMasterWarnLabel().setVisible(false);
                    break;
                    
                case 504:
                    super.setDMaxVisible(false);
                    super.setLinkVisible(true);
                    super.getMasterWarnLabel().setVisible(false);
                    break;
                    
                case 505:
                    super.setDMaxVisible(true);
                    super.setLinkVisible(true);
                    super.getMasterWarnLabel().setVisible(false);
                    setPaperSimuButtonVisible( true );
                    break;
                    
                default:
                    super.setDMaxVisible(false);
                    super.setLinkVisible(false);
                    super.getMasterWarnLabel().setVisible(false);
                    break;
            }
        }
        
        return true;
    }
    
    /**
     * Index 0 maps to 501 when the master entry is present; any other index reads the stored raw
     * string and asks the superclass for its class. The index must be valid for m_SelectorItems,
     * since Vector.elementAt throws otherwise.
     */
    private int indexToDataClass(int aIndex)
    {
        int dataClass;
        
        if ((aIndex == 0) && m_Doc.isMasterSupported())
            dataClass = 501;
        else
        {
            String str = (String) m_SelectorItems.elementAt(aIndex);
            dataClass = super.getDataClassFromString(str);
        }
        return dataClass;
    }
}
