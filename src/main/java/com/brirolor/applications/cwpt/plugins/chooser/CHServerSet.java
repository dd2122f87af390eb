package com.brirolor.applications.cwpt.plugins.chooser;

import java.util.Vector;

/**
 * The configured servers of the chooser, in order, each known by its nickname.
 */
public class CHServerSet {

	private Vector m_servers = new Vector();

	public void addServer(CHServer aServer) {
		m_servers.addElement(aServer);
	}

	public boolean contains(String aNickName) {
		return getServerIndex(aNickName) != -1;
	}

	public int getNumOfServers() {
		return m_servers.size();
	}

	/** Returns null for an index out of range (-1 included). */
	public CHServer getServer(int aIndex) {
		if (aIndex < 0 || aIndex >= m_servers.size())
			return null;
		return (CHServer) m_servers.elementAt(aIndex);
	}

	public CHServer getServer(String aNickName) {
		return getServer(getServerIndex(aNickName));
	}

	/** Returns -1 if no server has that nickname. */
	public int getServerIndex(String aNickName) {
		if (aNickName == null)
			return -1;
		for (int ii = 0; ii < m_servers.size(); ii++)
			if (aNickName.equals(getServer(ii).getNickName()))
				return ii;
		return -1;
	}

	public void removeServer(String aNickName) {
		int index = getServerIndex(aNickName);
		if (index != -1)
			m_servers.removeElementAt(index);
	}
}
