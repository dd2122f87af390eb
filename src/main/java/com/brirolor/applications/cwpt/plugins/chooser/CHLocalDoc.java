package com.brirolor.applications.cwpt.plugins.chooser;

import com.brirolor.applications.cwpt.plugins.network.NLServerSpec;
import com.brirolor.applications.cwpt.util.misc.EFStringResMgr;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.RandomAccessFile;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Enumeration;
import java.util.Vector;

/** The CHLocalDoc class provides the document functionality
 *  of the local printer CHChooser class.
 */
public class CHLocalDoc {
    private CHServer server;

	/** The max # of tabs in the print dialog box
	 */
	public static final int MAX_CHOSENSERVER = 10;

    // Current Server parameters
    private final String Protocol = "TCP/IP";
    private final String nickname = "LOCALSERVER";
    private final String IPXAddr = "";
    private final String DefaultQueue = "";

    // the list of devices
    private Vector m_devices = new Vector();

    // the current device
    private static String curDevice;

	// the name of the chooser's profile file
	public static final String PROFILE_NAME = "local.ini";

	public CHLocalDoc() {
        server = new CHServer(nickname,getLocalHost(), Protocol, IPXAddr, DefaultQueue);
        readFromDisk();
	}

    /** Gets the local host of the current machine.
     *  @return String form of the local host's address,
     *          or 127.0.0.1 if it cannot be resolved.
     */
    public String getLocalHost()
    {
        String LocalHost = "127.0.0.1";
        try {
            LocalHost = InetAddress.getLocalHost().getHostAddress();
        }
        catch (UnknownHostException e) {}

        return LocalHost;
    }

	// This functions reads in the local.ini file and stores all devices in the vector m_devices.
	private void readFromDisk()
    {
        RandomAccessFile rf = null;
        try {
            // The file name is relative, so it is resolved against the working directory. A
            // missing file throws and leaves the list empty.
            rf = new RandomAccessFile(PROFILE_NAME, "r");
            String line = rf.readLine();
            // Reading stops at the first line that does not start with device= or chosenDevice=.
            // The check runs before trimming, so an indented line also ends it.
            while (line != null && (line.startsWith("device=") || line.startsWith("chosenDevice="))) {
                int sepIdx;

                // determine if we have a device at this point
                line = line.trim();

                sepIdx = line.indexOf("=");

                // curDevice is static and shared by every CHLocalDoc. A value left by an earlier
                // instance or an earlier chosenDevice line is replaced by the chosenDevice line read here.
                if ( line.startsWith("device=") )
                    m_devices.addElement(line.substring(sepIdx+1));
                else
                    curDevice = line.substring(sepIdx+1);

                line = rf.readLine();
            }

        }
		catch (IOException e) {}
        finally {
            if (rf != null)
                try { rf.close(); } catch (IOException e) {}
        }
    }

	/** Saves the information in this document object into local disk
	 */
	public void saveToDisk()
	{
		try {
			File file = new File(PROFILE_NAME);

			// Only an existing file is rewritten; with no local.ini, nothing is saved.
			if ( !file.exists() )
				return;

			FileOutputStream fs = new FileOutputStream(file);

			PrintWriter pw = new PrintWriter(fs);

            // walk through all the devices, printing them to the file
            for (Enumeration e = m_devices.elements(); e.hasMoreElements();)
                pw.println("device=" + (String)e.nextElement());

			pw.println("chosenDevice=" + curDevice);
			pw.close();

			fs.close();
        }
		catch ( IOException ioe ) {}
	}

    public int getCurDeviceIndex()
    {
        // With no chosen device, the first index is reported. A chosen name that is not in the
        // list gives -1.
        if (curDevice != null)
            return m_devices.indexOf(curDevice);
        else
            return 0;
    }

    public String getCurDevice()
    {
        return curDevice;
    }

    public void setCurDevice(int index)
    {
        curDevice = (String)m_devices.elementAt(index);
    }

    /** Gets the current local printing ServerSpec. This may need
     *  to be updated with devnames, etc.
     *  @return NLServerSpec object which contain basic info to identify a
     *         device and how to solicit it.
     */
    public NLServerSpec getServerSpec()
    {
        if (server == null)
            return null;

        return new NLServerSpec(server.getNickName(),
                                getCurDevice(),
                                CHServer.getProtocolInt(server.getProtocol()),
                                server.getAddress(),
                                "",
                                8, // always VERSION 8 for MAC chooser
                                EFStringResMgr.getDefaultLocale().getLanguage());
    }

    /** gets the number of devices in the current server
     *  @return The number of devices in the current server     
     */
    public int getNumOfDevices()
    {
        return m_devices.size();
    }

    /** removes all the current devices from the current server
     */
    public void removeAllDevices()
    {
        // This clears the chosen device too, so setCurDevice must follow any rebuild of the list.
        m_devices = new Vector();
        curDevice = null;
    }

    /** adds a new device to the current server
     */
    public void addDevice(String dev)
    {
        m_devices.addElement(dev);
    }

    /** gets a certain device name from the given index
        @param index The index of the device
        @return the device name
     */
    public String getDevice(int index)
    {
        // Out-of-range indexes give null instead of throwing.
        if (index >= 0 && index < m_devices.size())
            return (String)m_devices.elementAt(index);
        else
            return null;
    }
}
