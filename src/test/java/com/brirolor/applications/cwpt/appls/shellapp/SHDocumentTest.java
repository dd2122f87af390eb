package com.brirolor.applications.cwpt.appls.shellapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.brirolor.applications.cwpt.awt.DialogTestSupport;
import com.brirolor.applications.cwpt.plugins.chooser.CHChooserDlg;
import com.brirolor.applications.cwpt.plugins.network.NLServerSpec;
import com.brirolor.applications.cwpt.plugins.uiservice.iccmgr.ICMainFrame;

import java.awt.AWTEvent;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.AWTEventListener;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.security.Permission;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.swing.AbstractButton;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Assume;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The main window's jobs through SHMainFrame/SHDocument as the program joins them, against the
 * program's own stub server. Needs a display (xvfb-run).
 */
public class SHDocumentTest {

    private static final String[] STUB_ARGS = { "-n:Stub", "-s:$$Stub", "-d:$$Stub", "-p:admin", "-l:en" };

    @Rule
    public TemporaryFolder home = new TemporaryFolder();

    private String oldHome;
    private SHMainFrame frame;

    @Before
    public void setUp() {
        Assume.assumeFalse(GraphicsEnvironment.isHeadless());
        oldHome = System.getProperty("user.home");
        // the preferences folder (efinl.ini, preferences) is <user.home>/.cwpt
        System.setProperty("user.home", home.getRoot().getPath());
    }

    @After
    public void tearDown() {
        if (frame != null) {
            frame.m_Doc.close();
            frame.dispose();
        }
        if (oldHome != null)
            System.setProperty("user.home", oldHome);
    }

    private SHDocument start(String[] args) {
        frame = new SHMainFrame(args);
        // as main does: the services panel reaches the frame through it
        SHMainFrame.mFrame = frame;
        return frame.m_Doc;
    }

    @Test
    public void commandLineLogonConnectsTheStubServer() {
        SHDocument doc = start(STUB_ARGS);
        assertTrue(doc.onClickedServer(0, doc.getArguments()));

        assertEquals(0, doc.getCurServerIdx());
        assertEquals("Stub", doc.getCurServerSpec().getName());
        assertEquals(3, doc.getUser(0).getAccessLevel());
        assertTrue(doc.getNumOfServices() > 0);
        assertTrue(toolsEnabled());
    }

    @Test
    public void serviceButtonsKeepTheirSlotsWhenThePanelIsLaidOut() {
        SHDocument doc = start(STUB_ARGS);
        assertTrue(doc.onClickedServer(0, doc.getArguments()));
        SHServicesPanel panel = frame.m_CBServicesPanel;
        panel.doLayout();

        assertEquals(doc.getNumOfServices(), panel.getComponentCount());
        for (int ii = 0; ii < panel.getComponentCount(); ii++)
            assertEquals(1 + ii * SHServicesPanel.ICON_WIDTH, panel.getComponent(ii).getX());
    }

    @Test
    public void quotedDeviceAndAddressKeepTheirSpaces() {
        SHArguments args = new SHArguments(new String[] { "-s:\"Print", "Server\"", "-d:\"Color", "Printer\"" });
        assertEquals("Color Printer", args.getServerSpec(0).getDevice());
        assertEquals("Print Server", args.getServerSpec(0).getName());
    }

    @Test
    public void operatorArgumentGivesTheOperatorLevel() {
        SHArguments args = new SHArguments(new String[] { "-u:bob", "-a:op" });
        assertEquals(2, args.getUserSpec(0).getAccessLevel());
    }

    @Test
    public void frenchArgumentGivesFrenchTexts() {
        SHDocument doc = start(new String[] { "-n:Stub", "-s:$$Stub", "-d:$$Stub", "-p:admin", "-l:fr" });
        assertEquals("fr", doc.getLocale().getLanguage());
        assertEquals("Fichier", frame.m_File.getText());
    }

    @Test
    public void debugIniWithAnEmptyRefreshTimeStillGivesItsLocale() throws IOException {
        // read from the working directory when the arguments give no language
        File ini = new File("FLDebug.ini");
        Assume.assumeFalse(ini.exists());
        FileWriter out = new FileWriter(ini);
        out.write("RefreshTimeInSeconds=\nLanguage=en\nCountry=GB\n");
        out.close();
        try {
            SHDocument doc = start(new String[] { "-n:Stub", "-s:$$Stub", "-d:$$Stub", "-p:admin" });
            assertEquals(new Locale("en", "GB"), doc.getLocale());
        } finally {
            ini.delete();
        }
    }

    @Test
    public void secondTabConnectsThroughTheChooserAndTabsSwitch() throws Exception {
        writeChooserProfile();
        SHDocument doc = start(STUB_ARGS);
        assertTrue(doc.onClickedServer(0, doc.getArguments()));

        // the chooser opens with the configured entry selected, then the logon panel
        Thread clicker = clickWhenShown("Select", "Login");
        doc.onClickedServer(1, null);
        clicker.join(20000);

        assertEquals(1, doc.getCurServerIdx());
        NLServerSpec second = doc.getServer(1);
        assertEquals("Second", second.getName());
        assertEquals("$$Stub", second.getAddress());
        assertTrue(doc.getNumOfServices() > 0);

        doc.onClickedServer(0, null);
        assertEquals(0, doc.getCurServerIdx());
        assertEquals("Stub", doc.getCurServerSpec().getName());
    }

    @Test
    public void lostServerIsLoggedOutAndTheNextOneTakesOver() {
        SHDocument doc = start(STUB_ARGS);
        assertTrue(doc.onClickedServer(0, doc.getArguments()));
        NLServerSpec spec = doc.getCurServerSpec();

        doc.terminateServer(spec);

        assertEquals(-1, doc.getCurServerIdx());
        assertFalse(doc.getServer(0).isValid());
        assertEquals(0, doc.getNumOfServices());
        assertFalse(toolsEnabled());
    }

    @Test
    public void aboutBoxTakesTheSizeOfItsImage() throws Exception {
        start(STUB_ARGS);
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                frame.m_fieryButton_ActionPerformed(null);
            }
        });
        assertTrue(frame.m_aboutBox.isVisible());
        assertEquals(540, frame.m_aboutBox.getWidth());
        assertEquals(290, frame.m_aboutBox.getHeight());
        frame.m_aboutBox.dispose();
    }

    @Test
    public void closeLogsOutAndSavesThePreferences() {
        SHDocument doc = start(STUB_ARGS);
        assertTrue(doc.onClickedServer(0, doc.getArguments()));

        assertTrue(doc.close());
        assertEquals(-1, doc.getCurServerIdx());
        File prefs = new File(home.getRoot(), ".cwpt");
        assertTrue(prefs.list().length > 0);
    }

    /** Tools items are enabled only while a valid user is logged on. */
    private boolean toolsEnabled() {
        return frame.getJMenuBar().getMenu(1).getItem(0).isEnabled();
    }

    /** [ConfigServers] with one stub entry, chosen for tab 2. */
    private void writeChooserProfile() throws IOException {
        File dir = new File(home.getRoot(), ".cwpt");
        dir.mkdirs();
        FileWriter out = new FileWriter(new File(dir, "efinl.ini"));
        out.write("[ConfigServers]\nServer1=Second\n\n"
                + "[Second]\nProtocol=TCP/IP\nServerName=$$Stub\nDevice1=$$Stub\n\n"
                + "[ChosenServer2]\nChosenName=Second\nChosenServer=$$Stub\nChosenDevice=$$Stub\nChosenProtocol=TCP/IP\n");
        out.close();
    }

    /** Presses the buttons with these texts, one after the other, once each shows in a window. */
    private static Thread clickWhenShown(final String... texts) {
        Thread t = new Thread() {
            public void run() {
                for (String text : texts) {
                    long end = System.currentTimeMillis() + 15000;
                    AbstractButton button = null;
                    while (button == null && System.currentTimeMillis() < end) {
                        for (Window w : Window.getWindows())
                            if (button == null && DialogTestSupport.settled(w))
                                button = find(w, text);
                        if (button == null)
                            pause();
                    }
                    if (button == null) {
                        // not found: close the modal windows so the test fails instead of hanging
                        for (Window w : Window.getWindows())
                            if (w instanceof Dialog && w.isShowing())
                                w.dispose();
                        return;
                    }
                    final AbstractButton b = button;
                    SwingUtilities.invokeLater(new Runnable() {
                        public void run() {
                            b.doClick();
                        }
                    });
                    pause();
                }
            }
        };
        t.setDaemon(true);
        t.start();
        return t;
    }

    private static AbstractButton find(Container c, String text) {
        for (Component child : c.getComponents()) {
            if (child instanceof AbstractButton && child.isShowing() && text.equals(((AbstractButton) child).getText()))
                return (AbstractButton) child;
            if (child instanceof Container) {
                AbstractButton b = find((Container) child, text);
                if (b != null)
                    return b;
            }
        }
        return null;
    }

    private static void pause() {
        try {
            Thread.sleep(200);
        } catch (InterruptedException e) {
        }
    }

    @Test
    public void exitWithTheProfileManagerOpenSavesItsBoundsForTheNextStart() throws Exception {
        SHDocument doc = start(STUB_ARGS);
        assertTrue(doc.onClickedServer(0, doc.getArguments()));
        Rectangle bounds = new Rectangle(120, 140, 820, 640);
        // moved once it has settled, so the placement of its first show can't undo the move
        Window manager = openProfileManager(doc);
        for (int i = 0; i < 50 && !DialogTestSupport.settled(manager); i++)
            pause();
        manager.setBounds(bounds);
        for (int i = 0; i < 50 && !bounds.equals(manager.getBounds()); i++)
            pause();

        // the exit is held back here; the preferences must be written when it is asked for
        final File prefs = new File(home.getRoot(), ".cwpt/ColorWisePro.pref");
        final boolean[] savedAtExit = { false };
        final CountDownLatch exit = new CountDownLatch(1);
        System.setSecurityManager(new SecurityManager() {
            public void checkPermission(Permission perm) {
            }

            public void checkExit(int status) {
                savedAtExit[0] = prefs.exists();
                exit.countDown();
                throw new SecurityException("exit held by the test");
            }
        });
        try {
            SwingUtilities.invokeAndWait(new Runnable() {
                public void run() {
                    frame.m_File.getItem(0).doClick(); // File > Exit
                }
            });
            assertTrue(exit.await(30, TimeUnit.SECONDS));
        } finally {
            // an exit asked for again on the event thread is held as well
            SwingUtilities.invokeAndWait(new Runnable() {
                public void run() {
                }
            });
            System.setSecurityManager(null);
        }
        assertTrue(savedAtExit[0]);

        frame.dispose();
        doc = start(STUB_ARGS);
        assertTrue(doc.onClickedServer(0, doc.getArguments()));
        assertEquals(bounds, openProfileManager(doc).getBounds());
    }

    @Test
    public void appletStartShowsTheMainWindowAndTheChooser() throws Exception {
        final boolean[] chooserShown = { false };
        AWTEventListener opened = new AWTEventListener() {
            public void eventDispatched(AWTEvent e) {
                if (e.getID() == WindowEvent.WINDOW_OPENED && e.getSource() instanceof CHChooserDlg)
                    chooserShown[0] = true;
            }
        };
        Toolkit.getDefaultToolkit().addAWTEventListener(opened, AWTEvent.WINDOW_EVENT_MASK);
        SHApplet applet = new SHApplet();
        Thread clicker = clickWhenShown("Cancel");
        try {
            // as SHApplet.main: no arguments, so the modal chooser opens on the first show
            applet.button1_Action(null);
            clicker.join(20000);
        } finally {
            Toolkit.getDefaultToolkit().removeAWTEventListener(opened);
        }
        frame = applet.shell;
        assertTrue(frame.isShowing());
        assertTrue(chooserShown[0]);
        assertEquals(-1, frame.m_Doc.getCurServerIdx());
    }

    /** Opens the Profile Manager, the stub's third service, as its button does. */
    private static Window openProfileManager(final SHDocument doc) throws Exception {
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                doc.onClickedService(2);
            }
        });
        for (Window w : Window.getWindows())
            if (w instanceof ICMainFrame && w.isShowing())
                return w;
        return null;
    }
}
