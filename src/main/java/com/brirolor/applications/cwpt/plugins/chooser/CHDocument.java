package com.brirolor.applications.cwpt.plugins.chooser;

import com.brirolor.applications.cwpt.plugins.network.NLServerSpec;
import com.brirolor.applications.cwpt.util.EIProfileMgr;
import com.brirolor.applications.cwpt.util.misc.EFPlatformUtils;
import com.brirolor.applications.cwpt.util.misc.EFStringResMgr;

import java.util.Vector;

/** The CHDocument class provides the document functionality
 *  of the CHChooser class.
 */
public class CHDocument extends CHServerSet {
	/** The max # of tabs in the print dialog box
	 */
	public static final int MAX_CHOSENSERVER = 10;

	// the name of the chooser's profile file
	public static final String PROFILE_NAME = "efinl.ini";

	private Vector m_ChosenServers = new Vector();

	/**
	 * All MAX_CHOSENSERVER tab slots are filled with empty servers first, because readFromDisk and
	 * setChosenServer use setElementAt, which can only replace an existing slot.
	 */
	public CHDocument() {
		for (int ii = 0; ii < MAX_CHOSENSERVER; ii++)
			m_ChosenServers.addElement(new CHServer(""));

		readFromDisk();
	}
	// This functions reads in the chooser's profile file and stores all of the
	// [ConfigServers] and [ChosenServers] info in internal device structures.
	private void readFromDisk() {
		// open inifile reference
		EIProfileMgr prof;
		String sSystemFolder = EFPlatformUtils.getPreferencesFolder();
		if (
			( sSystemFolder != null )
			)
			prof = new EIProfileMgr(sSystemFolder,PROFILE_NAME);
		else
			prof = new EIProfileMgr(PROFILE_NAME);

		String nickname;
		// Entries are read as Server1, Server2, ... and reading stops at the first missing number,
		// so a gap hides every later server. Devices are read the same way.
		int serverNum = 1;
		// grab the [ConfigServer] entries, iterating through "Server#" string
		while ((nickname = prof.GetProfileString("ConfigServers", "Server" + serverNum)) != null) {
			String Protocol = prof.GetProfileString(nickname, "Protocol");
			String ServerName = prof.GetProfileString(nickname, "ServerName");
			String IPXAddr = prof.GetProfileString(nickname, "IPXAddr", "");
			String DefQueue = prof.GetProfileString(nickname, "DEFAULT_QUEUE");

			CHServer server = new CHServer(nickname, ServerName, Protocol, IPXAddr, DefQueue);

			// iterate through this nickname's devices, then add the server with addServer()
			int devNum = 1;
			String device;
			while ((device = prof.GetProfileString(nickname, "Device" + devNum)) != null) {
				server.addDevice(device);
				++devNum;
			}

			addServer(server);
			++serverNum;
		}

		// grab previous [ChosenServers]'s tab entries if they exist
		String section, nickname1, Protocol, ServerName, IPXAddr, DefQueue, devname;

		// Every tab gets a fresh server object even when its ChosenServerN section is absent. The
		// nickname then defaults to an empty string, which saveToDisk treats as an empty tab.
		for ( int tabIdx = 0; tabIdx < MAX_CHOSENSERVER; ++tabIdx ) {
			section = "ChosenServer" + (tabIdx+1);

			// extract the chosen server tab's info
			nickname1 = prof.GetProfileString(section, "ChosenName", "");
			Protocol = prof.GetProfileString(section, "ChosenProtocol");
			ServerName = prof.GetProfileString(section, "ChosenServer");
			IPXAddr = prof.GetProfileString(section, "IPXAddr");
			DefQueue = prof.GetProfileString(section, "ChosenQueue");
			devname = prof.GetProfileString(section, "ChosenDevice");

			// create a server object with the appropriate server info
			CHServer server = new CHServer(nickname1, ServerName, Protocol, IPXAddr, DefQueue);
			// add the device name
			server.addDevice(devname);

			// try inserting this server object to the appropriate tab
			m_ChosenServers.setElementAt(server, tabIdx);
		}
	}

	/** Saves the information in this document object into local disk
	 */
	public void saveToDisk() {
		EIProfileMgr prof;
		String sSystemFolder = EFPlatformUtils.getPreferencesFolder();
		if (
			( sSystemFolder != null )
			)
			prof = new EIProfileMgr(sSystemFolder,PROFILE_NAME);
		else
			prof = new EIProfileMgr(PROFILE_NAME);

		String nickname;
		// delete all of the current ChosenServer# sections
		for (int chosenNum = 1; chosenNum <= MAX_CHOSENSERVER; ++chosenNum) {
			String section = "ChosenServer" + chosenNum;
			prof.WriteProfileString(section, null, null);
		}

		// delete the sections of configured servers that are no longer present
		int serverNum = 1;
		// This walk must come before the ConfigServers section is deleted, because that old Server
		// list is the only record of the nicknames from the last save. A nickname no longer in the
		// set loses its whole section.
		while((nickname = prof.GetProfileString("ConfigServers", "Server" + serverNum)) != null) {
			if (!contains(nickname))
				prof.WriteProfileString(nickname, null, null);
			++serverNum;
		}

		// delete all Server# items
		prof.WriteProfileString("ConfigServers", null, null);
		String section;

		// write out all device server attributes as info sections, and number each servername
		for (int sNum=0; sNum < getNumOfServers(); ++sNum) {
			CHServer server = getServer(sNum);
			nickname = server.getNickName();
			prof.WriteProfileString("ConfigServers", "Server" + (sNum+1), nickname);
			prof.WriteProfileString(nickname, "Protocol", server.getProtocol());
			prof.WriteProfileString(nickname, "ServerName", server.getServerName());
			prof.WriteProfileString(nickname, "IPXAddr", server.getIPXAddress());
			prof.WriteProfileString(nickname, "DEFAULT_QUEUE", server.getDefQueue());

			// walk the device names and update/remove entries as found
			int devIdx=0;
			String devTitle,device;

			// Current devices overwrite Device1..DeviceN, then stale higher entries from an
			// earlier save are removed up to the first absent one. For example, 3 devices now and
			// 5 on disk writes Device1-3, removes Device4 and Device5, and stops at Device6.
			while (true) {
				devTitle="Device" + (devIdx+1);
				if (devIdx < server.getNumOfDevices())
					prof.WriteProfileString(nickname, devTitle, server.getDevice(devIdx));
				else {
					device = prof.GetProfileString(nickname, devTitle);
					if (device == null)
						break;
					else
						prof.WriteProfileString(nickname, devTitle, null);
				}
				++devIdx;
			}
		}

		// write out the info for all tabs, and if tab is empty, remove tab's info
		int tabIdx;

		for ( tabIdx = 0; tabIdx < MAX_CHOSENSERVER; ++tabIdx ) {
			String nick;

			section = "ChosenServer" + (tabIdx+1);
			CHServer server = (CHServer)m_ChosenServers.elementAt( tabIdx );
			nick = server.getNickName();

			// Tabs with no nickname get no section, and the earlier deletion of every ChosenServer
			// section keeps old data from surviving for them.
			if (nick != null && nick.length() > 0 ) {
				prof.WriteProfileString(section, "ChosenProtocol", server.getProtocol());
				prof.WriteProfileString(section, "ChosenName", nick);
				prof.WriteProfileString(section, "ChosenServer", server.getServerName());
				prof.WriteProfileString(section, "IPXAddr", server.getIPXAddress());
				// A tab's copy holds only its chosen device, so index 0 is that device.
				prof.WriteProfileString(section, "ChosenDevice", server.getDevice(0));
				prof.WriteProfileString(section, "ChosenQueue", server.getDefQueue());
			}
		}

		// try and commit the chooser's profile to disk
		prof.commit();
	}

	/** Gets the current chosen CHServer object in the specified tab
	 *  @param aTabNum The tab number to pull the chosen CHServer object from
	 *  @return CHServer object of the specified chosen tab
	 */
	public CHServer getChosenServer(int aTabNum) {
		int index=getChosenServerIndex(aTabNum);
		return getServer(index);
	}

	/** Gets the index of the current chosen CHServer object in the specified tab
	 *  @param aTabNum The tab number to pull the chosen CHServer object from
	 *  @return index of the specified chosen tab's server, or -1
	 */
	public int getChosenServerIndex(int aTabNum) {
		if ( aTabNum < 0 || aTabNum >= MAX_CHOSENSERVER )
			return -1;

		CHServer server = (CHServer)m_ChosenServers.elementAt( aTabNum );

		// The tab keeps its own server object. The index is looked up by nickname in the
		// configured set, so it follows the current list rather than the stored copy.
		return super.getServerIndex( server.getNickName() );
	}

	/** Sets the current chosen CHServer object's nickname, tab #, and selected device name in the specified tab
	 *  @param String, integer of the specified chosen tab # to set for the specified nickname device
	 */
	public void setChosenServer(String aNickName, int aTabNum, String aDevName) {
		// reset the tab's info -- it will be set properly below
		m_ChosenServers.setElementAt(new CHServer(""), aTabNum);

		// The tab has already been cleared above, so an unknown nickname leaves it empty.
		CHServer server = getServer( aNickName );
		if ( server == null )
			return;

		if ( aTabNum < 0 || aTabNum >= MAX_CHOSENSERVER )
			return;

		// set the device's nickname in the appropriate tab #
		CHServer chosenServer = server.newInstance();
		// The tab keeps a single device: the requested one if the server has it, otherwise the
		// server's first device.
		chosenServer.removeAllDevices();

		if (server.getDeviceIndex(aDevName) == -1)
			aDevName = server.getDevice(0);

		chosenServer.addDevice(aDevName);
		m_ChosenServers.setElementAt(chosenServer, aTabNum);
	}

	/** Sets the current chosen CHServer object's index, tab #, and selected device name in the specified tab
	 *  @param integer, integer of the specified chosen tab # to set for the specified index, device index
	 */
	public void setChosenServer(int aServerIndex, int aTabNum, int aDeviceIndex) {
		// reset the tab's info -- it will be set properly below
		m_ChosenServers.setElementAt(new CHServer(""), aTabNum);

		CHServer server = getServer( aServerIndex );
		if ( server == null )
			return;

		// Resolves the indexes to names and delegates, so both overloads store the tab the same
		// way.
		setChosenServer( server.getNickName(), aTabNum, server.getDevice(aDeviceIndex));
	}

	/** Gets the current chosen device name in the specified tab
	 *  @param aTabNum The tab number that we want the device name from
	 *  @return String of the device name
	 */
	public String getChosenDevice(int aTabNum) {
		CHServer server = getChosenServer(aTabNum);
		if (server == null)
			return null;

		return server.getDevice(getChosenDeviceIndex(aTabNum));
	}

	/** Gets the current chosen device name index in the specified tab
	 *  @param aTabNum The tab number that we want the device name index from
	 *  @return Integer of the device name index
	 */
	public int getChosenDeviceIndex(int aTabNum) {
		if ( aTabNum < 0 || aTabNum >= MAX_CHOSENSERVER )
			return -1;

		CHServer server = (CHServer)m_ChosenServers.elementAt( aTabNum );
		// The tab copy holds only one device, at index 0. The index wanted is that device's
		// position in the full configured server.
		String device = server.getDevice(0);

		// get the real server object that this device belongs to
		server = super.getServer( server.getNickName() );
		if (server == null)
			return -1;

		return server.getDeviceIndex(device);
	}	

	/** Gets the current ServerSpec, which is for printing from the CHChooser dialog.
	 *  @param aTabNum The tab the serverSpec should be filled in from.
	 *  @return NLServerSpec object which contain basic info to identify a
	 *         device and how to solicit it.
	 */
	public NLServerSpec getServerSpec(int aTabNum) {
    CHServer server = getChosenServer( aTabNum );

	if ( server == null )
		return null;

	return new NLServerSpec( server.getNickName(),
							 getChosenDevice( aTabNum ),
                             CHServer.getProtocolInt(server.getProtocol()),
                             server.getAddress(),
                             "",
                             8, // always VERSION 8 for MAC chooser
                             EFStringResMgr.getDefaultLocale().getLanguage());
    }
}
