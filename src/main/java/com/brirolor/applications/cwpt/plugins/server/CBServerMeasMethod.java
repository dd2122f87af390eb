package com.brirolor.applications.cwpt.plugins.server;

/**
 * Information about a specific measurement method supported by a server. This
 * is modeled as a simple class to allow future extension if necessary.
 * 
 */
public class CBServerMeasMethod {

	private String m_sName;

	/**
	 * The name stays null until setName is called or the named constructor is used.
	 */
	public CBServerMeasMethod() {
		m_sName = null;
	}

	public CBServerMeasMethod(String sName) {
		m_sName = sName;
	}

	public String getName() {
		return m_sName;
	}

	public void setName(String sName) {
		m_sName = sName;
	}
}
