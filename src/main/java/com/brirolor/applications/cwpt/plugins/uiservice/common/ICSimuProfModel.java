package com.brirolor.applications.cwpt.plugins.uiservice.common;

import com.brirolor.applications.cwpt.plugins.server.CBICCProfileSpec;
import com.brirolor.applications.cwpt.plugins.uiservice.iccmgr.ICICCMgrResMgr;
import com.brirolor.applications.cwpt.util.datasrv.EFChannelIntf;
import com.brirolor.applications.cwpt.util.datasrv.EFDataServerException;
import com.brirolor.applications.cwpt.util.datasrv.EFDataSpec;
import com.brirolor.applications.cwpt.util.datasrv.EFServerIntf;
import com.brirolor.applications.cwpt.util.misc.EFPrefManagerIntf;
import com.brirolor.applications.cwpt.util.notify.EFEvent;

import java.util.Vector;

import javax.swing.JTable;

/**
 * This class represents the data model for the Simulation profile browse card.
 * Most of the CMYK simulation profile management functionality is provided
 * by the ICServerProfModel class.
 */
public class ICSimuProfModel extends ICServerProfModel
{
    private ICSimuPropMgr m_groupProperty;

	int simutabpos;

	private Vector m_profTables;
    private String[] locString = null;

    /**
     * Constructor, passes both server and channel instances to superclass
     */
    public ICSimuProfModel(EFPrefManagerIntf aPrefMgr, EFServerIntf tServer,
            EFChannelIntf tChannel, EFDataSpec tGroupSpec)
            throws EFDataServerException
    {
        super(aPrefMgr, tServer);
        m_groupProperty = new ICSimuPropMgr(tServer, tChannel, this,
                tGroupSpec);
        // The array is read at indexes 0 to 3 below, so it must hold at least four strings.
        locString = ICICCMgrResMgr.getLocalizedStrings(13);
    }
    public ICExtGroupPropMgr getGroupProperty()
    {
        return m_groupProperty;
    }
    public String getTitleString()
    {
        String str = super.getTitleString();
        if (str == null) {
            // Localized fallback used when the superclass gives no title.
            str = locString[0];
        }
        return str;
    }
    /**
     * Check whether RGB separation property is RW
     */
    public boolean canSetRGBSeparation()
    {
        return m_groupProperty.canSetRGBSeparation();
    }
    /**
     * Check whether RGB separation is checked or not
     */
    public boolean isRGBSeparation()
    {
        return m_groupProperty.isRGBSeparation();
    }
    /**
     * returns a list of legal choices for RGB separation
     * 
     * @return a collection of CBRevertableProperty
     */

    public Vector getRGBSeparationList()
    {
        return m_groupProperty.getRGBSeparationList();
    }
    /**
     * get RGB separation as a string
     * 
     * @return the RGB separation
     */
    public String getRGBSeparation()
    {
        return m_groupProperty.getRGBSeparation();
    }

    /**
     * set RGB separation
     * 
     * @param aStr
     *            the new RGB separation
     */
    public void setRGBSeparation(String aStr) throws EFDataServerException
    {
        m_groupProperty.setRGBSeparation(aStr);
        // Commits straight away, so the change goes to the server without a separate commit call.
        m_groupProperty.commit();
    }
    public int getNumColumns() {
		// Column 4 is the paper emulation column added here. Column 5 shows what the superclass
		// has at column 4.
		return 6;
	}
    public Object getICColumnLabel(int columnIndex)
    {
  		if (columnIndex == 4) {
			return new StringBuffer(" ")
					.append(locString[1])
					.toString();
		} else if (columnIndex == 5) {
			columnIndex = 4;
		}
		return super.getICColumnLabel(columnIndex);
    }
    
    public Object getICDataItem(int rowIndex, int columnIndex)
	{
    	if (columnIndex == 4) { // Paper Emulation
    		// Assumes every row of this model is an ICSimulationFile; any other file type fails
    		// the cast.
    		ICSimulationFile file = (ICSimulationFile)super.getFile(rowIndex);
			return file.getPaperSimulation() ? locString[2] : locString[3];
    	} else if (columnIndex == 5) {
    		columnIndex = 4;
    	}
    	
    	return super.getICDataItem( rowIndex, columnIndex);
	}
    
    
    /** Simulation method should be ignored **/
    public int getDefaultValue(ICServerFile aFile)
	{
    	int def = super.getDefaultValue(aFile);
    	// A superclass default of 1 becomes 4 when RGB separation is "SEPSIM" and 3 otherwise.
    	// Every other value passes through unchanged.
    	if (def == 1) {
    		return (isRGBSeparation()) ? 4 : 3;
    	}
    	
		return def;
	}
    
    public void setDefaultValue(int aValue, ICServerFile aFile)
	throws EFDataServerException {
    	// Any nonzero value makes this file the default. Zero clears the default only when this
    	// file is the current default.
    	if (aValue != 0) {
    		getGroupProperty().setDefaultProfile(aFile.getDataSpec());
    	} else { // remove default
    		CBICCProfileSpec spec = getGroupProperty().getDefaultProfile();
    		if (aFile.getDataSpec().equals(spec)){
    			getGroupProperty().setDefaultProfile(CBICCProfileSpec.NONE);
    		}
    	}		    
  }
    
    public void registerTableListener(Vector tabs, int pos)
    {
    			this.simutabpos=pos;
    			m_profTables = tabs;
    }

    /**
     * Any exception, including one from the superclass update, is printed and swallowed. The table
     * at simutabpos is then left unrefreshed.
     */
    public synchronized void update(EFEvent evt)
    {
    	try {
    	super.update(evt);
	  	   if (m_profTables !=null) {
	  		JTable tab = (JTable)m_profTables.elementAt(simutabpos);
	  		tab.setModel(this);
	  		tab.revalidate();
	  		tab.repaint();
			}
    	} catch (Exception e) {
    		System.out.println(" Exception in updating the Table");
    	}
    }
}
