package com.brirolor.applications.cwpt.plugins.uiservice.common;

import com.brirolor.applications.cwpt.util.datasrv.EFChannelIntf;
import com.brirolor.applications.cwpt.util.datasrv.EFDataServerException;
import com.brirolor.applications.cwpt.util.datasrv.EFDataSpec;
import com.brirolor.applications.cwpt.util.datasrv.EFServerIntf;
import com.brirolor.applications.cwpt.util.misc.EFPrefManagerIntf;
import com.brirolor.applications.cwpt.util.notify.EFEvent;

import java.util.Vector;

import javax.swing.JTable;

/**
 * This class represents the data model for the source-profile browse card. In
 * fact, it is a nearly empty class. All of the input profile management
 * functionality is provided by the ICServerProfModel class.
 */
public class ICSrcProfModel extends ICServerProfModel
{
	private ICRGBSourcePropMgr m_groupProperty;

	// Table to be updated with data change
	int srctabpos;

	private Vector m_profTables;

	/**
	 * Constructor, passes both server and channel instances to superclass
	 */
	public ICSrcProfModel(EFPrefManagerIntf aPrefMgr, EFServerIntf tServer,
			EFChannelIntf tChannel, EFDataSpec tGroupSpec)
			throws EFDataServerException
	{
		super(aPrefMgr, tServer);
		m_groupProperty = new ICRGBSourcePropMgr(tServer, tChannel, this,
				tGroupSpec);
	}

	public ICExtGroupPropMgr getGroupProperty()
	{
		return m_groupProperty;
	}
	public String getTitleString()
	{
		String str = super.getTitleString();
		if (str == null) {
			// Fallback title used when the superclass gives none.
			str = "Source";
		}
		return str;
	}

	public void registerTableListener(Vector tabs, int pos)
	{
		// pos indexes tabs and is read on every update once tabs is non-null.
		this.srctabpos = pos;
		m_profTables = tabs;
	}

	public synchronized void update(EFEvent evt)
	{

		// Unlike the simulation model, this update lets exceptions from the superclass or the
		// table propagate.
		super.update(evt);

		if (m_profTables != null) {
			// The table is rebound to this model and redrawn so it shows the refreshed rows.
			JTable tab = (JTable) m_profTables.elementAt(srctabpos);
			tab.setModel(this);
			tab.revalidate();
			tab.repaint();
		}

	}
}
