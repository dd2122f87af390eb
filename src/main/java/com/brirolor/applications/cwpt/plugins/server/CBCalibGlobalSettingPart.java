/*
 * Data part, tagged with the calibration-global signature, that carries two boolean settings,
 * expert mode and restore-all, through plain getters and setters; both start false, and
 * saveElements adds nothing to the element list.
 */
package com.brirolor.applications.cwpt.plugins.server;

import com.brirolor.applications.cwpt.util.datasrv.EFDataPartException;

import java.util.Vector;

/*
	This class is holding the information about global settings
*/
public class CBCalibGlobalSettingPart extends CBDataPart
{
	
    private CBSimpleServer m_tServer;
    
    private boolean m_canRestoreAll = false;
    
    private boolean m_isExpertModeAllowed = false;

    public CBCalibGlobalSettingPart() 
    {
        // Registers the part under "CBGB", the string used to look it up in a data container.
        super(PART_CALIBGLOBAL);
    }

    public boolean isExpertModeAllowed() 
    {
        return m_isExpertModeAllowed;
    }
    
    public void setExpertModeAllowed(boolean aBool) 
    {
        m_isExpertModeAllowed = aBool;
    }

    public boolean canRestoreAll()
    {	return m_canRestoreAll;	
	}
    
    public void setCanRestoreAll(boolean aBool)
    {	m_canRestoreAll = aBool;
    }
 
    public void saveElements(Vector tElements) throws EFDataPartException
    {
    }
}
