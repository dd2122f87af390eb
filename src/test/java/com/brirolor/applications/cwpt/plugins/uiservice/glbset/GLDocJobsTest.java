package com.brirolor.applications.cwpt.plugins.uiservice.glbset;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.brirolor.applications.cwpt.awt.DialogTestSupport;
import com.brirolor.applications.cwpt.plugins.network.NLServerSpec;
import com.brirolor.applications.cwpt.plugins.server.flamingo.CBFlamingoAPIException;
import com.brirolor.applications.cwpt.plugins.server.flamingo.CBFlamingoSvr;
import com.brirolor.applications.cwpt.plugins.server.flamingo.GASetupAPIIntf;
import com.brirolor.applications.cwpt.swing.NumericTextField;
import com.brirolor.applications.cwpt.plugins.uiservice.glbset.autotrap.AutoTrapModel;
import com.brirolor.applications.cwpt.plugins.uiservice.glbset.controlbar.ControlBarListModel;
import com.brirolor.applications.cwpt.plugins.uiservice.glbset.controlbar.ControlBarServerHandler;
import com.brirolor.applications.cwpt.plugins.uiservice.glbset.controlbar.InvalidDataException;
import com.brirolor.applications.cwpt.plugins.uiservice.glbset.controlbar.JobInfoGroupBox;
import com.brirolor.applications.cwpt.plugins.uiservice.glbset.flow.HalfToneCommandHandler;
import com.brirolor.applications.cwpt.plugins.uiservice.glbset.flow.HalfToneModel;
import com.brirolor.applications.cwpt.util.compmgr.EFPlugInIntf;
import com.brirolor.applications.cwpt.util.misc.EFSimpleContainer;
import com.brirolor.applications.cwpt.util.security.NLUserSpec;
import com.brirolor.core.assistants.JarResources;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.WindowEvent;

import javax.swing.SwingUtilities;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * One test a job of Color Setup, through GLDoc and the GA-setup API of the stub server, with the
 * calls the setup pages make.
 */
public class GLDocJobsTest
{
    private CBFlamingoSvr server;
    private EFSimpleContainer container;
    private GLDoc doc;

    @Before
    public void setUp() throws Exception
    {
        JarResources.loadJarResourcesFromFile("cwptImages.jar");
        server = new CBFlamingoSvr();
        container = new EFSimpleContainer() {
            public void closing(EFPlugInIntf tPlugIn) { }
        };
        server.initialize(container, null, null);
        server.connect(new NLServerSpec("$$Stub", "$$Stub"), new NLUserSpec("admin", NLUserSpec.ACCESS_ADMIN, ""));
        doc = newDoc();
    }

    @After
    public void tearDown() throws Exception
    {
        server.disconnect();
    }

    private GLDoc newDoc() throws Exception
    {
        return new GLDoc(new GLSettings(), container, server, null);
    }

    // job 1: the server's features decide which pages the window shows
    @Test
    public void openShowsOnePagePerFeature() throws Exception
    {
        assertTrue(doc.isControlBarAvailable());
        assertTrue(doc.isAutotrappingAvailable());
        assertTrue(doc.isProgressivesAvailable());
        assertEquals(2, doc.getHalfToneGASetupMode());
        assertNotNull(doc.getGASetupAPI());
    }

    // job 2: an applied flow setting is read back by a new document; reset takes the factory one
    @Test
    public void appliedFlowSettingIsShownOnReopen() throws Exception
    {
        String factory = doc.getFactoryRenderingStyle();
        String other = factory.equals("PRESENTATION") ? "PHOTOGRAPHIC" : "PRESENTATION";
        doc.setRenderingStyle(other);
        assertEquals(other, newDoc().getCurrentRenderingStyle());

        doc.setRenderingStyle(doc.getFactoryRenderingStyle());
        assertEquals(factory, newDoc().getCurrentRenderingStyle());
    }

    // job 3: the control bar switch and the bar list come from the CONTROLBAR feature
    @Test
    public void controlBarSwitchIsKept() throws Exception
    {
        ControlBarServerHandler handler = new ControlBarServerHandler(doc);
        assertNotNull(handler.getControlBars().getDefaultControlBar());
        boolean enabled = handler.isControlBarEnabled();
        GASetupAPIIntf api = doc.getGASetupAPI();
        api.setFeatureClass("CONTROLBAR", "ENABLED", enabled ? "NO" : "YES");
        api.saveSession();
        assertEquals(!enabled, new ControlBarServerHandler(doc).isControlBarEnabled());
    }

    // job 3: a bar added by New is in the list, at the row that the list's event names
    @Test
    public void newControlBarIsAtTheAnnouncedRow() throws Exception
    {
        ControlBarListModel bars = new ControlBarServerHandler(doc).getControlBars();
        final ControlBarListModel list = new ControlBarListModel();
        final Object[] announced = new Object[1];
        list.addListDataListener(new ListDataListener() {
            public void intervalAdded(ListDataEvent e) { announced[0] = list.getElementAt(e.getIndex0()); }
            public void intervalRemoved(ListDataEvent e) { }
            public void contentsChanged(ListDataEvent e) { }
        });
        list.addNewItem(bars.getDefaultControlBar());
        assertSame(bars.getDefaultControlBar(), announced[0]);
    }

    // job 3: a bar whose distance from edge was emptied is refused, not saved with the old one
    @Test
    public void emptiedDistanceIsRefused() throws Exception
    {
        ControlBarListModel bars = new ControlBarServerHandler(doc).getControlBars();
        JobInfoGroupBox box = new JobInfoGroupBox();
        box.showModel(bars.getDefaultControlBar());
        Container distances = (Container) box.getComponent(box.getComponentCount() - 1);
        NumericTextField horizontal = null;
        for (Component c : distances.getComponents())
            if (horizontal == null && c instanceof NumericTextField)
                horizontal = (NumericTextField) c;
        horizontal.setText("");
        try {
            box.updateModel(bars.getDefaultControlBar());
            fail("accepted an empty distance");
        } catch (InvalidDataException e) {
            assertSame(horizontal, e.getSource());
        }
    }

    // job 4: trapping values written by Apply are read by a new model
    @Test
    public void appliedTrappingIsReadBack() throws Exception
    {
        AutoTrapModel model = new AutoTrapModel(doc);
        model.setTrapWidth("4");
        model.setTrapHeight("4");
        model.setKRed("50");
        model.saveToServer();
        AutoTrapModel reread = new AutoTrapModel(doc);
        assertEquals("4", reread.getTrapWidth());
        assertEquals("50", reread.getKRed());
    }

    // job 6: a valid spot function gives a preview, an invalid one is refused
    @Test
    public void invalidSpotFunctionIsReported() throws Exception
    {
        HalfToneModel model = new HalfToneModel(doc);
        assertEquals(400 * 400, model.validateHalfToneFunc("{dup mul exch dup mul add 1 exch sub}").length);
        try {
            model.validateHalfToneFunc("{dup mul foo}");
            fail("accepted an invalid function");
        } catch (CBFlamingoAPIException e) {
        }
    }

    // job 6: closing the halftone page's Factory Defaults warning is taken as Cancel
    @Test
    public void closingHalftoneResetWarningCancels() throws Exception
    {
        final Throwable[] thrown = new Throwable[1];
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            public void uncaughtException(Thread t, Throwable e) { thrown[0] = e; }
        });
        try {
            HalfToneCommandHandler page = new HalfToneCommandHandler(doc, null);
            page.handleCommand("reset");
            Window warning = null;
            long end = System.currentTimeMillis() + 10000;
            while (warning == null) {
                assertTrue("warning not shown", System.currentTimeMillis() < end);
                Thread.sleep(10);
                Window[] windows = Window.getWindows();
                for (int i = 0; i < windows.length; i++)
                    if ((windows[i] instanceof Dialog) && DialogTestSupport.settled(windows[i]))
                        warning = windows[i];
            }
            Toolkit.getDefaultToolkit().getSystemEventQueue().postEvent(new WindowEvent(warning, WindowEvent.WINDOW_CLOSING));
            while (warning.isShowing()) {
                assertTrue("warning not closed", System.currentTimeMillis() < end);
                Thread.sleep(10);
            }
            SwingUtilities.invokeAndWait(new Runnable() { public void run() { } });
            assertNull(String.valueOf(thrown[0]), thrown[0]);
            assertFalse(page.isDirty());
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(previous);
        }
    }

    // job 7: OK commits the staged settings of the flow page; a new document shows them
    @Test
    public void commitWritesStagedSettings() throws Exception
    {
        String current = doc.getCurrentBlackOverprint();
        String other = "V_ENB".equals(current) ? "V_DSB" : "V_ENB";
        doc.setBlackOverPrint(other);
        doc.commit();
        assertEquals(other, newDoc().getCurrentBlackOverprint());
    }

    // job 8: a page's switch, written at once, is kept by OK and dropped by Cancel (reopening)
    @Test
    public void switchIsKeptOnlyBySave() throws Exception
    {
        AutoTrapModel model = new AutoTrapModel(doc);
        boolean enabled = model.isAutoTrapEnabled();
        model.setAutoTrapEnabled(!enabled);
        awaitTrapping(!enabled);
        assertEquals(enabled, new AutoTrapModel(newDoc()).isAutoTrapEnabled());

        model.setAutoTrapEnabled(!enabled);
        awaitTrapping(!enabled);
        model.setDirty(true);
        model.commitAutoTrapChanges();
        assertEquals(!enabled, new AutoTrapModel(newDoc()).isAutoTrapEnabled());
    }

    // job 9: Factory Defaults of the control bar saves the factory switch (NO) with the bar
    @Test
    public void factoryDefaultsSaveFactorySwitch() throws Exception
    {
        GASetupAPIIntf api = doc.getGASetupAPI();
        api.setFeatureClass("CONTROLBAR", "ENABLED", "YES");
        api.saveSession();
        new ControlBarServerHandler(doc).copyFactorySettingsToDefault();
        // the bar's worker saves on its own thread and then resets the session flag
        long end = System.currentTimeMillis() + 5000;
        while (CBFlamingoSvr.bUseOldSession) {
            assertTrue("bar not saved", System.currentTimeMillis() < end);
            Thread.sleep(10);
        }
        assertFalse(new ControlBarServerHandler(newDoc()).isControlBarEnabled());
    }

    // job 10: OFF in the black overprint list switches overprint off and keeps the chosen style
    @Test
    public void blackOverprintOffKeepsStyle() throws Exception
    {
        String style = doc.getFlamingoColorAPIIntf().getProperty("SYSTEM.SETTINGS.CURRENT.BLACKOVRPRTSTYLE");
        doc.setCurrentBlackOvrPrt(doc.loadBlackOverPrintChoices().indexOf("OFF"));
        assertEquals("OFF", doc.getFlamingoColorAPIIntf().getProperty("SYSTEM.SETTINGS.CURRENT.BLACKOVERPRINT"));
        assertEquals(style, doc.getFlamingoColorAPIIntf().getProperty("SYSTEM.SETTINGS.CURRENT.BLACKOVRPRTSTYLE"));
        doc.setCurrentBlackOvrPrt(doc.loadBlackOverPrintChoices().indexOf(style));
    }

    // the switch is written on a thread of its own; the session sees it once written
    private void awaitTrapping(boolean enabled) throws Exception
    {
        GASetupAPIIntf api = server.getGASetupAPI();
        long end = System.currentTimeMillis() + 5000;
        while (!(enabled ? "YES" : "NO").equals(api.getFeatureClassValue("TRAPPING", "ENABLED")[0])) {
            assertTrue("switch not written", System.currentTimeMillis() < end);
            Thread.sleep(10);
        }
    }
}
