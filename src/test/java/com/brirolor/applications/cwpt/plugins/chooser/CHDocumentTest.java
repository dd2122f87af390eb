package com.brirolor.applications.cwpt.plugins.chooser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.brirolor.applications.cwpt.plugins.network.NLServerSpec;

import java.awt.GraphicsEnvironment;
import java.io.File;

import javax.swing.JFrame;
import javax.swing.tree.TreePath;

import org.junit.After;
import org.junit.Assume;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The server chooser's list, kept in efinl.ini in the preferences folder (under user.home). */
public class CHDocumentTest {

    @Rule
    public TemporaryFolder home = new TemporaryFolder();

    private String oldHome;

    @Before
    public void setUp() {
        oldHome = System.getProperty("user.home");
        System.setProperty("user.home", home.getRoot().getPath());
    }

    @After
    public void tearDown() {
        System.setProperty("user.home", oldHome);
    }

    private static CHServer server(String nick, String name, String... devices) {
        CHServer server = new CHServer(nick);
        server.setServerName(name);
        server.setProtocol(CHServer.getProtocolStr(NLServerSpec.TRANSPORT_TCP));
        for (String dev : devices)
            server.addDevice(dev);
        return server;
    }

    @Test
    public void addedAndSelectedServerIsKeptAndGivesItsSpec() {
        CHDocument doc = new CHDocument();
        doc.addServer(server("X", "$$Stub", "$$Stub"));
        doc.setChosenServer(0, 1, 0);
        doc.saveToDisk();
        assertTrue(new File(home.getRoot(), ".cwpt/" + CHDocument.PROFILE_NAME).isFile());

        CHDocument read = new CHDocument();
        assertEquals(1, read.getNumOfServers());
        NLServerSpec spec = read.getServerSpec(1);
        assertEquals("X", spec.getName());
        assertEquals("$$Stub", spec.getAddress());
        assertEquals("$$Stub", spec.getDevice());
        assertEquals(NLServerSpec.TRANSPORT_TCP, spec.getTransportID());
        assertTrue(spec.isValid());
        assertNull(read.getChosenServer(0));
    }

    @Test
    public void removedServerIsGoneAfterSaving() {
        CHDocument doc = new CHDocument();
        doc.addServer(server("A", "hostA", "dev1"));
        doc.addServer(server("B", "hostB", "dev2"));
        doc.saveToDisk();

        CHDocument edit = new CHDocument();
        edit.removeServer("A");
        edit.saveToDisk();

        CHDocument read = new CHDocument();
        assertEquals(1, read.getNumOfServers());
        assertFalse(read.contains("A"));
        assertEquals("hostB", read.getServer("B").getServerName());
        assertEquals("dev2", read.getServer(0).getDevice(0));
    }

    @Test
    public void modifiedDeviceListIsSavedAndUnknownDeviceFallsBackToTheFirst() {
        CHDocument doc = new CHDocument();
        doc.addServer(server("A", "hostA", "d1", "d2", "d3"));
        doc.saveToDisk();

        CHDocument edit = new CHDocument();
        CHServer a = edit.getServer("A");
        a.removeAllDevices();
        a.addDevice("d9");
        edit.setChosenServer("A", 0, "d1");
        edit.saveToDisk();

        CHDocument read = new CHDocument();
        assertEquals(1, read.getServer("A").getNumOfDevices());
        assertEquals("d9", read.getChosenDevice(0));
        assertEquals(0, read.getChosenDeviceIndex(0));
    }

    @Test
    public void serverRowWithNoDevicesCanBeClickedInTheChooser() {
        Assume.assumeFalse(GraphicsEnvironment.isHeadless());
        CHDocument doc = new CHDocument();
        doc.addServer(server("A", "hostA"));
        doc.saveToDisk();

        CHChooserDlg dlg = new CHChooserDlg(new JFrame(), 0);
        TreePath row = dlg.Servers.getPathForRow(0);
        dlg.Servers.setSelectionPath(row);
        dlg.mouseSingleClick(row);
        dlg.mouseDoubleClick(row);
        assertTrue(dlg.Remove.isEnabled());
        assertFalse(dlg.Select.isEnabled());
        dlg.dispose();
    }
}
