package com.brirolor.applications.cwpt.plugins.chooser;

import com.brirolor.applications.cwpt.plugins.network.NLServerSpec;

import java.util.Vector;

/**
 * One configured server of the chooser: its nickname, server name, protocol, IPX address,
 * default queue and device names. The protocol is kept as its string ("TCP/IP", "IPX", ...);
 * the numbers of getProtocolInt are the NLServerSpec transports.
 */
public class CHServer {

	private static final String[] PROTOCOLS = { "", "LOCAL", "TCP/IP", "IPX", "PIPE" };

	private String m_nickName;
	private String m_serverName;
	private String m_protocol;
	private String m_IPXAddress;
	private String m_defQueue;
	private Vector m_devices = new Vector();

	public CHServer(String aNickName) {
		this(aNickName, "", getProtocolStr(NLServerSpec.TRANSPORT_TCP), "", "");
	}

	/** Values read from the chooser's profile may be null. */
	public CHServer(String aNickName, String aServerName, String aProtocol, String aIPXAddress, String aDefQueue) {
		m_nickName = aNickName;
		m_serverName = aServerName;
		m_protocol = aProtocol;
		m_IPXAddress = aIPXAddress;
		m_defQueue = aDefQueue;
	}

	/** Returns a copy with its own device list. */
	public CHServer newInstance() {
		CHServer copy = new CHServer(m_nickName, m_serverName, m_protocol, m_IPXAddress, m_defQueue);
		copy.m_devices.addAll(m_devices);
		return copy;
	}

	public String getNickName() { return m_nickName; }
	public void setNickName(String aNickName) { m_nickName = aNickName; }
	public String getServerName() { return m_serverName; }
	public void setServerName(String aServerName) { m_serverName = aServerName; }
	public String getProtocol() { return m_protocol; }
	public void setProtocol(String aProtocol) { m_protocol = aProtocol; }
	public String getIPXAddress() { return m_IPXAddress; }
	public void setIPXAddress(String aIPXAddress) { m_IPXAddress = aIPXAddress; }
	public String getDefQueue() { return m_defQueue; }

	/** The address to connect to: the IPX address for IPX, otherwise the server name. */
	public String getAddress() {
		if (getProtocolInt(m_protocol) == NLServerSpec.TRANSPORT_IPX)
			return m_IPXAddress;
		return m_serverName;
	}

	/** A chosen tab's copy may hold a null device (no device in the profile). */
	public void addDevice(String aDevice) {
		m_devices.addElement(aDevice);
	}

	public void removeAllDevices() {
		m_devices.removeAllElements();
	}

	public int getNumOfDevices() {
		return m_devices.size();
	}

	/** Returns null for an index out of range (-1 included). */
	public String getDevice(int aIndex) {
		if (aIndex < 0 || aIndex >= m_devices.size())
			return null;
		return (String) m_devices.elementAt(aIndex);
	}

	/** Returns -1 if the device is not in the list. */
	public int getDeviceIndex(String aDevice) {
		return m_devices.indexOf(aDevice);
	}

	/** The chooser tree shows every server with its devices. */
	public boolean isExpanded() {
		return true;
	}

	/** The label of the server in the chooser tree. */
	public String toString() {
		return m_nickName;
	}

	/** 1 LOCAL, 2 TCP/IP, 3 IPX, 4 PIPE; anything else gives "". */
	public static String getProtocolStr(int aProtocol) {
		if (aProtocol < 1 || aProtocol >= PROTOCOLS.length)
			return PROTOCOLS[NLServerSpec.TRANSPORT_UNKNOWN];
		return PROTOCOLS[aProtocol];
	}

	/** Inverse of getProtocolStr; null or an unknown string gives 0 (unknown). */
	public static int getProtocolInt(String aProtocol) {
		for (int ii = 1; ii < PROTOCOLS.length; ii++)
			if (PROTOCOLS[ii].equalsIgnoreCase(aProtocol))
				return ii;
		return NLServerSpec.TRANSPORT_UNKNOWN;
	}
}
