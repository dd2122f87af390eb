/*
 * Decides, for one service, whether a client version is recent enough compared with the version
 * the server lists. Only the major part before the first dot is compared; minor parts are split
 * out but never used.
 */
package com.brirolor.applications.cwpt.plugins.clrmgr;

public class CBVersionInfo
{
	public static final int UPDATECLIENTMAJOR = 0;
	private String m_service;
	private String m_clientVersion = null;
	private String m_serverVersion = null;
	private boolean show = true;//really is show client
	private boolean warn = false;
	private int code;
	private String m_serviceDesc = null;

	public CBVersionInfo(String service, String clientVersion, String serverVersion, String serviceDesc)
	{
		m_service = service;
		m_serviceDesc = serviceDesc;

		m_clientVersion = clientVersion;
		m_serverVersion = serverVersion;


		// Both version strings must contain a dot, or substring receives -1 and throws.
		String sMajor = m_serverVersion.substring(0,serverVersion.indexOf("."));
		String sMinor = m_serverVersion.substring(serverVersion.indexOf(".") +1);

		String cMajor = m_clientVersion.substring(0,clientVersion.indexOf("."));
		String cMinor = m_clientVersion.substring(clientVersion.indexOf(".") +1);

		//compare versions 
		
		if ((cMajor.length() != sMajor.length() ? cMajor.length() - sMajor.length() : cMajor.compareTo(sMajor)) < 0) //require client update
                {
			// Shorter majors count as lower and equal lengths compare by characters: client 9.4
			// against server 10.0 gives 1 minus 2, so show is cleared.
			show = false;
			warn = true;
			code = UPDATECLIENTMAJOR;
                }
	}
	public String getServiceName()
	{
		return m_service;
	}
	public int getCode()
	{
		return code;
	}
	public boolean shouldShow()
	{
		return show;
	}
	public boolean shouldWarn()
	{
		return warn;
	}
	public String getDescription()
	{
		return m_serviceDesc;
	}
}
