package com.brirolor.applications.cwpt.plugins.uiservice.common;

import com.brirolor.applications.cwpt.plugins.server.CBICCProfileSpec;
import com.brirolor.applications.cwpt.plugins.server.CBRevertableProperty;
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
 * Table model listing device link profiles in five fixed, read-only columns. Once
 * registerTableListener has been called, it also refreshes the registered JTable after each
 * change.
 */
public class ICDevlinkProfModel extends ICServerProfModel
{
	private ICDevicelinkPropMgr m_groupProperty;
	int devtabpos;
	private Vector m_profTables;
	private String[] locString = null;

	public ICDevlinkProfModel(EFPrefManagerIntf aPrefMgr, EFServerIntf tServer, EFChannelIntf tChannel, EFDataSpec tGroupSpec) throws EFDataServerException
	{
		super(aPrefMgr, tServer);
		m_groupProperty = new ICDevicelinkPropMgr(tServer, tChannel, this, tGroupSpec);

		locString = ICICCMgrResMgr.getLocalizedStrings(22);
	}

	public ICExtGroupPropMgr getGroupProperty()
	{
		return m_groupProperty;
	}

	public String getTitleString()
	{
		String str = super.getTitleString();
		if (str == null)
			str = locString[10];

		return str;
	}

	/**
	 * Until this is called, update() skips the table refresh and updateSourceOROutput() and
	 * renameSourceOROutput() return without doing anything.
	 */
	public void registerTableListener(Vector tabs,int pos)
	{
		devtabpos = pos;
		m_profTables = tabs;
	}

	public synchronized void update(EFEvent evt)
	{
			// check whether this event reports a source/output change
			if (evt != null)
			{
				// Event data must be a CBRevertableProperty. Only a CBICCProfileSpec value
				// triggers a row update, and this happens before super.update().
				CBRevertableProperty revertProp = (CBRevertableProperty) evt.getEventData();

				Object obj = revertProp.getValue();
				if (obj instanceof CBICCProfileSpec)
				{
					CBICCProfileSpec prof = (CBICCProfileSpec) obj;
					updateSourceOROutput(prof.getServerKey());
				}
			}

		super.update(evt);

		if (m_profTables != null)
		{
				// Re-setting this model makes the table pick up the rows changed above, then
				// redraws it.
				JTable tab = (JTable)m_profTables.elementAt(devtabpos);
				tab.setModel(this);
				tab.revalidate();
				tab.repaint();
		}

	}


	public void update(String sourcetype,String serverKey,boolean rename)
	{
		if(rename)
			renameSourceOROutput(sourcetype,serverKey);	// Rename of the Profile
		else
			deleteSourceOROutput(sourcetype,serverKey);	// Deletion of the Profile
		// A null event skips the event handling and only refreshes the table.
		update(null);
	}

	public int getNumColumns()
	{
			return 5;
	}

	/**	Get the labels used for display in the Header/title of the column.
	*/
	public Object getICColumnLabel(int columnIndex)
	{
		Object retVal = null;
		
		// Labels follow the row data order: visible, lock, description, source, output. This must
		// stay in step with getNumColumns() returning 5.
		switch(columnIndex)
		{
			case 0:
				retVal = m_visibleHeader;
				break;
			case 1:
				retVal = m_lockHeader;
				break;
			case 2:
				retVal = new StringBuffer("  ").append(commonString[27]).append(commonString[38]).toString();
				break;
			case 3:
				retVal = new StringBuffer("  ").append(commonString[51]).toString();
				break;
			case 4:
				retVal = new StringBuffer("   ").append(commonString[15]).toString();
				break;
			default:
				retVal = "";
		}
		return retVal;
	}

	/**
	* Get The data , each cell of the matrix (Table element ) holds this data
	*/

	public Object getICDataItem(int rowIndex, int columnIndex)
	{
		Object result = null;
		// Every row is expected to be an ICDevlinkFile, or the cast fails.
		ICDevlinkFile file=(ICDevlinkFile)super.getFile(rowIndex);
		switch(columnIndex)
		{
			case 0:
				if (file.isVisible())
					result = m_visible_l;
				else
					result = null;
				break;

			case 1:
				// The lock icon is shown for every lock value except 1.
				if (file.getLocked() != ICServerFile.LOCKED_NO)
					result = m_lock_l;
				else
					result = null;
				break;

			case 2:
				result = file.getDescription();
				break;
			case 3:
				result = file.getSourceDesc();
				break;
			case 4:
				result = file.getOutputDesc();
				break;

		}
		return result;
	}


	/**
	 * Every title is reported as a conflict.
	 */
	public boolean isConflict(String aTitle, ICServerFile aFile)
	{
		return true;
	}

	public boolean isEditable()
	{
		return false;
	}

	/**	Called with the server key of a changed profile property of a device.
	The device is searched on the list of devices and its source or output
	profile is updated.
	*/

	private void updateSourceOROutput(String serverKey)
	{
		int iIdx;
		// Expects a key of the form ICC.DEVICELINK.<device>.<type>=<profile>. For example,
		// ICC.DEVICELINK.DEV1.SOURCE=P2 gives profileVal P2, profType SOURCE and devKey DEV1.
		String profileVal=serverKey.substring((serverKey.indexOf("=")+1));
		String devKey=null;
		
		// get the profile Type "SOURCE/OUTPUT"
		String profType=serverKey.substring(serverKey.lastIndexOf('.')+1,serverKey.lastIndexOf('='));
		
		// update the source/output
		devKey=serverKey.substring("ICC.DEVICELINK.".length(),serverKey.indexOf(new StringBuffer(".").append(profType).toString()));
		if(m_profTables == null)
		{
			return;
		}
		JTable tab = (JTable)m_profTables.elementAt(devtabpos);
		int iRowcount = tab.getRowCount();
		if (iRowcount==-1)
			return;
		// Only the first row with a matching device key is updated. A row with a null server key
		// ends the search.
		for(iIdx = 0;iIdx < iRowcount;iIdx++)
		{
			ICDevlinkFile file = (ICDevlinkFile)super.getFile(iIdx);
			String deviceKey = (file.getDataSpec()).getServerKey();
			if ( deviceKey == null )
				return;
			if(deviceKey.trim().equals(devKey))
			{
					// Any type other than SOURCE or OUTPUT leaves the file unchanged, but it is
					// still written back.
					if(profType.equals("SOURCE")) {
						file.setSource(profileVal);
						file.resetSourceDesc();
					}else if(profType.equals("OUTPUT")) {
						file.setOutput(profileVal);
						file.resetOutputDesc();
					}

					super.setFileAt(iIdx,file, true);
					break;
			}
		}
	}


	/**	This function is called 	on deletion of the Profile ..
	The entries using the profile are searched on the list and
	the profile key at that position is made "UNASSIGNED"
	*/

	private void deleteSourceOROutput(String sourcetype,String serverKey)
	{
			boolean bchanged;
			int iIdx;
			JTable tab = (JTable)m_profTables.elementAt(devtabpos);
			int iRowcount = tab.getRowCount();
			if (iRowcount==-1)
				return;
			for(iIdx = 0;iIdx < iRowcount;iIdx++)
			{
					bchanged=false;
					ICDevlinkFile file = (ICDevlinkFile)super.getFile(iIdx);
					// A type containing OUTPUT clears output assignments. Anything else is treated
					// as a source. Every matching row, not just the first, becomes UNASSIGNED.
					if(sourcetype.indexOf("OUTPUT")!=-1) {
							// the profile deleted is of type output
						if(file.getOutput().trim().equals(serverKey.trim())) {
							file.setOutput("UNASSIGNED");
							file.resetOutputDesc();
							bchanged=true;
						}

					}else { // If the profile deleted is of type source
						if(file.getSource().trim().equals(serverKey.trim())) {
							file.setSource("UNASSIGNED");
							file.resetSourceDesc();
							bchanged=true;
						}
					}
					// if any changes to the Profile is made
					if(bchanged)
						super.setFileAt(iIdx,file, true);
			}


	}


	/**	This function is called 	on renaming  of the Profile ..
	The entries using the profile are searched on the list and
	their profile descriptions are reset
	*/

	private void renameSourceOROutput(String sourcetype,String serverKey)
	{
			boolean bchanged;
			int iIdx;
			if(m_profTables == null)
			{
				return;
			}

			JTable tab = (JTable)m_profTables.elementAt(devtabpos);
			int iRowcount = tab.getRowCount();
			if (iRowcount==-1)
				return;
			for(iIdx = 0;iIdx < iRowcount;iIdx++)
			{
					bchanged=false;
					ICDevlinkFile file = (ICDevlinkFile)super.getFile(iIdx);
					if(sourcetype.indexOf("OUTPUT")!=-1) {
								// the profile renamed is of type output
						if(file.getOutput().trim().equals(serverKey)) {
							file.resetOutputDesc();
						    bchanged=true;
						}

					}else {
								// If the profile renamed is of type source
						if(file.getSource().trim().equals(serverKey)) {
							file.resetSourceDesc();
						    bchanged=true;
						}
					}
					// if any changes to the Profile is made
					if(bchanged)
						super.setFileAt(iIdx,file, true);
			}


	}


    /**
     * Returns the model's own list, so changes to it affect the table rows.
     */
    public Vector getServerFiles()	{
        return m_files;
    }
}
