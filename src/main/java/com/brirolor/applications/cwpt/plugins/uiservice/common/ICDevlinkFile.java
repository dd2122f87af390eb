/*
 * Wraps a device link profile file and caches four display strings. The descriptions of its
 * current source and output profiles are built in the constructor and rebuilt by the reset
 * methods; those of the original source and output are read once. Each description is read as a
 * server property through the server's Flamingo API and then localized through the channel, and a
 * failed lookup leaves a fallback in place. The measurement method is read and written directly on
 * the settings part.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.common;

import com.brirolor.applications.cwpt.plugins.server.CBICCProfileSpec;
import com.brirolor.applications.cwpt.plugins.server.CBICCSettingPart;
import com.brirolor.applications.cwpt.plugins.server.flamingo.CBFlamingoAPIException;
import com.brirolor.applications.cwpt.plugins.server.flamingo.CBFlamingoAPIIntf;
import com.brirolor.applications.cwpt.plugins.uiservice.iccmgr.ICICCMgrResMgr;
import com.brirolor.applications.cwpt.util.datasrv.EFDataServerException;
import com.brirolor.applications.cwpt.util.datasrv.EFDataSpec;

//----------------------------------------------------------------------------------------------
// The ICDevlinkFile keeps cached source and output for DeviceLink
//----------------------------------------------------------------------------------------------
// The descriptions of the current and original source and output profiles are read from
// the server and localized.
//----------------------------------------------------------------------------------------------
public class ICDevlinkFile extends ICServerFile
{
	private ICCServer m_Server;
	private CBFlamingoAPIIntf mAPI;
	private String m_SrcDesc;
	private String m_OutputDesc;
	private String m_OrgSrcDesc;
	private String m_OrgoutDesc;
	/**
	 * String set 22; index 9 is the fallback description used when a lookup fails.
	 */
	private String[] locString = null;

	public ICDevlinkFile(CBICCProfileSpec aSpec, CBICCSettingPart aSettings, ICCServer server)
	{
		super(aSpec,aSettings);
		m_Server = server;

		mAPI = m_Server.getFlamingoAPIIntf();
		// Loaded before the descriptions below because getlinkProfileDesc uses it as the fallback.
		locString =
		ICICCMgrResMgr.getLocalizedStrings(22);

		m_SrcDesc = getlinkProfileDesc(getSource(), getSourceType());
		m_OutputDesc = getlinkProfileDesc(getOutput(), "OUTPUT");
		setOriginalprofiles();
	}

	private void setOriginalprofiles()
	{
		String serverKey = getDataSpec().getServerKey();
		try
		{
			// If a lookup throws, the later assignments are skipped; a failure on the first read
			// leaves both fields null.
			m_OrgSrcDesc = mAPI.getProperty("ICC.DEVICELINK."
											  + serverKey
											  + ".ORIGSOURCE");
			m_OrgoutDesc = mAPI.getProperty("ICC.DEVICELINK."
											  + serverKey
											  + ".ORIGOUTPUT");
			// The value UNASSIGNED, in any letter case, is kept as read rather than localized.
			if(!m_OrgSrcDesc.equalsIgnoreCase("UNASSIGNED"))
				m_OrgSrcDesc = m_Server.getChannelIntf().localize(m_OrgSrcDesc);
			if(!m_OrgoutDesc.equalsIgnoreCase("UNASSIGNED"))
				m_OrgoutDesc = m_Server.getChannelIntf().localize(m_OrgoutDesc);
		}
		catch(CBFlamingoAPIException e)
		{

		}
		catch(EFDataServerException e)
		{

		}
	}//end of method setOriginalprofiles

	private String getlinkProfileDesc(String sourceName, String type)
	{
		// For source name X and type OUTPUT this builds the key ICC.OUTPUT.X.DESC.
		String cls = new StringBuffer("ICC.").append(type).append(".")
			.append(sourceName).append(".DESC").toString();

		String description = locString[9];

		try
		{
			// If the property read fails, the fallback stays; if only localization fails, the
			// unlocalized property value is returned.
			description = mAPI.getProperty(cls);
			description = m_Server.getChannelIntf().localize(description);
		}
		catch(CBFlamingoAPIException e)
		{

		}
		catch(EFDataServerException e)
		{

		}
		return description;
	}

	public String getSourceDesc()
	{
		return m_SrcDesc;
	}

	public String getOutputDesc()
	{
		return m_OutputDesc;
	}

	public void resetSourceDesc()
	{
		// The cached description is refreshed only here and at construction, so it goes stale
		// after the source changes until this is called.
		m_SrcDesc = getlinkProfileDesc(getSource(), getSourceType());
	}

	public void resetOutputDesc()
	{
		m_OutputDesc = getlinkProfileDesc(getOutput(), "OUTPUT");
	}

	public String getOriginalSource()
	{
		return m_OrgSrcDesc;
	}

	public String getOriginalOutput()
	{
		return m_OrgoutDesc;
	}

	public EFDataSpec getMeasMethod()
	{
		return super.getSettingsPart().getMeas();
	}

	public void setMeasMethod(EFDataSpec aMethod)
	{
		super.getSettingsPart().setMeas(aMethod);
	}
}//end of class ICDevlinkFile
