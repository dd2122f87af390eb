package com.brirolor.applications.cwpt.plugins.uiservice.calib;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.brirolor.applications.cwpt.appls.shellapp.SHDocument;
import com.brirolor.applications.cwpt.awt.DialogTestSupport;
import com.brirolor.applications.cwpt.awt.EFErrorDlg;
import com.brirolor.applications.cwpt.awt.EFWaitCursor;
import com.brirolor.applications.cwpt.plugins.clrmgr.CBComponentMgr;
import com.brirolor.applications.cwpt.plugins.network.NLServerSpec;
import com.brirolor.applications.cwpt.plugins.scan.CBScanException;
import com.brirolor.applications.cwpt.plugins.scan.ccdot4.CBCCDot4JDialog;
import com.brirolor.applications.cwpt.plugins.scan.cm1000.CBScanCM1000;
import com.brirolor.applications.cwpt.plugins.server.CBFileDefs;
import com.brirolor.applications.cwpt.plugins.server.CBICCProfileSpec;
import com.brirolor.applications.cwpt.plugins.server.CBMeasInfoDataPart;
import com.brirolor.applications.cwpt.plugins.server.CBSettingGroupComboSpec;
import com.brirolor.applications.cwpt.plugins.server.flamingo.CBFlamStubDataset;
import com.brirolor.applications.cwpt.plugins.server.flamingo.CBFlamStubMgr;
import com.brirolor.applications.cwpt.plugins.server.flamingo.CBFlamingoKey;
import com.brirolor.applications.cwpt.plugins.server.flamingo.CBFlamingoSvr;
import com.brirolor.applications.cwpt.plugins.uiservice.clredit.CEColorEditor;
import com.brirolor.applications.cwpt.plugins.uiservice.clredit.CEDoc;
import com.brirolor.applications.cwpt.plugins.uiservice.clredit.CEMainFrame;
import com.brirolor.applications.cwpt.plugins.uiservice.clredit.CEPublisherSplineSet;
import com.brirolor.applications.cwpt.plugins.uiservice.clredit.CESplineSetBridge;
import com.brirolor.applications.cwpt.plugins.uiservice.common.CECurveSpec;
import com.brirolor.applications.cwpt.util.compmgr.EFComponentMgrException;
import com.brirolor.applications.cwpt.util.compmgr.EFPlugInIntf;
import com.brirolor.applications.cwpt.util.compmgr.EFPlugInSpec;
import com.brirolor.applications.cwpt.util.datasrv.EFDataContainer;
import com.brirolor.applications.cwpt.util.datasrv.EFDataSpec;
import com.brirolor.applications.cwpt.util.misc.EFPlatformUtils;
import com.brirolor.applications.cwpt.util.misc.EFSimpleContainer;
import com.brirolor.applications.cwpt.util.security.NLUserSpec;
import com.brirolor.core.assistants.JarResources;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Window;
import java.io.File;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * One test a calibrator job, through CBSTDCalibDoc on the stub server with the plug-ins the
 * component manager registers, the way the calibrator frame calls them. The modal dialogs that
 * the jobs open are answered by pressing their buttons.
 */
public class CBSTDCalibDocJobsTest
{
    private static final NLUserSpec USER = new NLUserSpec("admin", NLUserSpec.ACCESS_ADMIN, "");
    private CBFlamingoSvr server;
    private EFSimpleContainer container;
    private CBSTDCalibDoc doc;
    private CBSettingGroupComboSpec plain;
    private CBSettingGroupComboSpec coated;
    private int stub;

    @Before
    public void setUp() throws Exception
    {
        if (JarResources.mCoreJarResources == null)
            JarResources.loadJarResourcesFromFile("cwptImages.jar");
        final CBComponentMgr compMgr = new CBComponentMgr(Locale.ENGLISH);
        container = new EFSimpleContainer() {
            private Hashtable prefs = new Hashtable();
            private JFrame frame = new JFrame();
            public JFrame getFrame() { return frame; }
            public NLUserSpec getUserSpec() { return USER; }
            public void closing(EFPlugInIntf tPlugIn) { }
            public EFPlugInIntf loadPlugIn(EFPlugInSpec tFilter) throws EFComponentMgrException
            {
                return compMgr.loadPlugIn(tFilter);
            }
            public Object getPref(String sig) { return prefs.get(sig); }
            public void setPref(String sig, Object obj) { prefs.put(sig, obj); }
        };
        EFPlatformUtils.setFileFilter(CBFileDefs.getFileFilter());
        server = new CBFlamingoSvr();
        server.initialize(container, null, null);
        server.connect(new NLServerSpec("$$Stub", "$$Stub"), USER);
        doc = new CBSTDCalibDoc(new CBSTDCalib(), container, server);
        Vector combos = doc.getSettingsGroups().getListOfSettingCombo();
        plain = (CBSettingGroupComboSpec) combos.elementAt(0);
        coated = (CBSettingGroupComboSpec) combos.elementAt(1);
        stub = doc.getMeasMethodNames().indexOf("INSTR_STUB");
    }

    @After
    public void tearDown() throws Exception
    {
        doc.exitCleanup(0);
        server.disconnect();
        // a DI frame marks the calibrator DI for the rest of the run
        CBSTDCalib.isDICalib = false;
        Window[] windows = Window.getWindows();
        for (int w = 0; w < windows.length; w++)
            windows[w].dispose();
    }

    /** Presses the button labelled sLabel in the next dialog that shows one (on a helper thread). */
    private static Thread press(final String sLabel)
    {
        Thread t = new Thread() {
            public void run()
            {
                for (int ii = 0; ii < 1200; ii++)
                {
                    Window[] windows = Window.getWindows();
                    for (int w = 0; w < windows.length; w++)
                    {
                        final AbstractButton b = ((windows[w] instanceof Dialog) && DialogTestSupport.settled(windows[w]))
                            ? find(windows[w], sLabel, 0) : null;
                        if (b != null)
                        {
                            SwingUtilities.invokeLater(new Runnable() { public void run() { b.doClick(); } });
                            return;
                        }
                    }
                    try { Thread.sleep(50); } catch (InterruptedException e) { return; }
                }
            }
        };
        t.setDaemon(true);
        t.start();
        return t;
    }

    /** The showing button labelled sLabel, after iSkip others with that label. */
    private static AbstractButton find(Container c, String sLabel, int iSkip)
    {
        Vector found = new Vector();
        collect(c, sLabel, found);
        return (found.size() > iSkip) ? (AbstractButton) found.elementAt(iSkip) : null;
    }

    private static void collect(Container c, String sLabel, Vector found)
    {
        Component[] kids = c.getComponents();
        for (int ii = 0; ii < kids.length; ii++)
        {
            if ((kids[ii] instanceof AbstractButton) && kids[ii].isShowing()
                && sLabel.equals(((AbstractButton) kids[ii]).getText()))
                found.addElement(kids[ii]);
            else if (kids[ii] instanceof Container)
                collect((Container) kids[ii], sLabel, found);
        }
    }

    /** Picks aFile in the next file chooser shown and approves it. */
    private static void chooseFile(final File aFile)
    {
        Thread t = new Thread() {
            public void run()
            {
                for (int ii = 0; ii < 1200; ii++)
                {
                    Window[] windows = Window.getWindows();
                    for (int w = 0; w < windows.length; w++)
                    {
                        final JFileChooser fc = DialogTestSupport.settled(windows[w]) ? findChooser(windows[w]) : null;
                        if (fc != null)
                        {
                            SwingUtilities.invokeLater(new Runnable() { public void run() {
                                fc.setSelectedFile(aFile);
                                fc.approveSelection();
                            } });
                            return;
                        }
                    }
                    try { Thread.sleep(50); } catch (InterruptedException e) { return; }
                }
            }
        };
        t.setDaemon(true);
        t.start();
    }

    private static JFileChooser findChooser(Container c)
    {
        Component[] kids = c.getComponents();
        for (int ii = 0; ii < kids.length; ii++)
        {
            if (kids[ii] instanceof JFileChooser)
                return (JFileChooser) kids[ii];
            if (kids[ii] instanceof Container)
            {
                JFileChooser fc = findChooser((Container) kids[ii]);
                if (fc != null)
                    return fc;
            }
        }
        return null;
    }

    private static boolean showing(Class aClass)
    {
        Window[] windows = Window.getWindows();
        for (int w = 0; w < windows.length; w++)
            if (windows[w].isShowing() && aClass.isInstance(windows[w]))
                return true;
        return false;
    }

    /** Clicks the frame's button labelled sLabel on the event thread, without waiting. */
    private static void click(Container aFrame, String sLabel, int iSkip)
    {
        final AbstractButton b = find(aFrame, sLabel, iSkip);
        assertNotNull(sLabel, b);
        SwingUtilities.invokeLater(new Runnable() { public void run() { b.doClick(); } });
    }

    private static void waitFor(Thread aPresser) throws InterruptedException
    {
        aPresser.join(10000);
        Thread.sleep(300);
    }

    private String measUser(CBSettingGroupComboSpec aCombo) throws Exception
    {
        return doc.getMeasInfoDataPart(aCombo, false).getUser();
    }

    private void measure(CBSettingGroupComboSpec aCombo, boolean bShading) throws Exception
    {
        press("Measure");
        press("OK");
        assertTrue(doc.measure(stub, aCombo, false, bShading));
    }

    // job 1: open the calibrator; the stub instrument and the instrument plug-ins are offered
    @Test
    public void openListsMethodsWhosePlugInsLoad() throws Exception
    {
        Vector names = doc.getMeasMethodNames();
        assertTrue(stub >= 0);
        assertTrue(names.size() > 1);
        for (int ii = 0; ii < names.size(); ii++)
            assertNotNull(names.elementAt(ii).toString(), doc.getScanPlugin(ii));
        assertTrue(doc.getScanPlugin(stub).canMeasure());
        assertFalse(doc.isNeedApply());
    }

    // job 2: print the measurement page through the paper options dialog
    @Test
    public void printMeasPageSendsOneJob() throws Exception
    {
        press("Print");
        assertTrue(doc.printMeasPage(stub, plain));
        assertFalse(doc.isMultipleMeasPrintJobsSubmitted());
    }

    // job 3: measuring replaces the set's data with a new, unapplied measurement
    @Test
    public void measureMakesNewUnappliedData() throws Exception
    {
        measure(plain, false);
        assertTrue(doc.isNeedApply());
        assertEquals("admin", measUser(plain));
    }

    // cancel path: the paper dialog's Cancel ends the measurement with user cancel 20406, which
    // the frame drops without a message, and nothing changes
    @Test
    public void cancelledMeasureIsUserCancel() throws Exception
    {
        String before = measUser(plain);
        press("Cancel");
        try
        {
            doc.measure(stub, plain, false, false);
            fail("no cancel");
        }
        catch (CBScanException e)
        {
            assertEquals(20406, e.getErrorCode());
        }
        assertFalse(doc.isNeedApply());
        assertEquals(before, measUser(plain));
    }

    // job 4: the measurements table
    @Test
    public void viewMeasurementsTable() throws Exception
    {
        press("OK");
        doc.doViewMeasData(new JFrame(), plain, 0, false);
    }

    // job 4: View Curves opens the color editor on the measured curves
    @Test
    public void viewCurvesOpensColorEditor() throws Exception
    {
        // the shell sets its wait cursor before it activates a service
        Field cursor = SHDocument.class.getDeclaredField("cursor");
        cursor.setAccessible(true);
        cursor.set(null, new EFWaitCursor(new JFrame()));
        CBSTDCalibFrame frame = new CBSTDCalibFrame(doc);
        doc.doViewMeasData(frame, plain, 1, false);
        assertTrue(showing(CEMainFrame.class));
        assertFalse(frame.isEnabled());
        assertFalse(showing(EFErrorDlg.class));
    }

    // job 5: apply to all copies the measurement to every set; restore brings back the factory
    // data; switching sets without applying reverts
    @Test
    public void applyToAllRestoreAndRevert() throws Exception
    {
        measure(plain, false);
        Vector all = new Vector();
        all.addElement(plain);
        all.addElement(coated);
        assertTrue(doc.applyToAll(all, plain, false));
        assertFalse(doc.isNeedApply());
        assertEquals("admin", measUser(coated));

        assertTrue(doc.removeAllCalib(all));
        assertEquals("stub", measUser(plain));
        assertEquals("stub", measUser(coated));

        measure(coated, false);
        assertTrue(doc.revertCalib(coated));
        assertFalse(doc.isNeedApply());
        assertEquals("stub", measUser(coated));
    }

    // job 5: apply to all writes each set with its own attributes, whatever the order of the
    // sets, and keeps the measurement's private bytes as they are
    @Test
    public void applyToAllKeepsAttributesAndPrivateBytes() throws Exception
    {
        CBFlamStubDataset meas = CBFlamStubMgr.findStubMeasFromDataname(new CBFlamingoKey("MEAS_COATED", null));
        meas.getData().attributes = new byte[][] { "A=1".getBytes(), "B=2".getBytes() };
        meas.getData().attributes_dimension_1_size = 2;
        CBFlamStubMgr.setSavedData("MEAS:MEAS_COATED", meas);
        byte[] priv = { (byte) 0x80, (byte) 0xE9, 0x41 };
        meas = CBFlamStubMgr.findStubMeasFromDataname(new CBFlamingoKey("MEAS_PLAIN", null));
        meas.getData().privateData = priv;
        meas.getData().privateData_dimension_1_size = priv.length;
        CBFlamStubMgr.setSavedData("MEAS:MEAS_PLAIN", meas);
        try
        {
            Vector all = new Vector();
            all.addElement(coated);
            all.addElement(plain);
            assertTrue(doc.applyToAll(all, plain, false));
            assertEquals(0, doc.getMeasInfoDataPart(plain, false).getAttributes().size());
            assertArrayEquals(priv, CBFlamStubMgr.getSavedData("MEAS:MEAS_COATED").getData().privateData);
            assertEquals(priv.length, CBFlamStubMgr.getSavedData("MEAS:MEAS_COATED").getData().privateData_dimension_1_size);
        }
        finally
        {
            CBFlamStubMgr.setSavedData("MEAS:MEAS_COATED", null);
            CBFlamStubMgr.setSavedData("MEAS:MEAS_PLAIN", null);
        }
    }

    // job 5 (Customize...): a set table built from the group count alone locks no cell; clearing
    // row 0 of a set also clears that row's group box
    @Test
    public void applyToAllTableWithoutLockedCellEditsRowZero() throws Exception
    {
        CalSetTableModel model = new CalSetTableModel(2);
        model.setDataVector(new Object[][] { { Boolean.TRUE, Boolean.TRUE, Boolean.TRUE } },
            new Object[] { "Group", "A", "B" });
        assertTrue(model.isCellEditable(0, 1));
        model.setValueAt(Boolean.FALSE, 0, 1);
        assertEquals(Boolean.FALSE, model.getValueAt(0, 0));
    }

    // job 6: save the measurement to a file and read it back
    @Test
    public void savedMeasurementReadsBack() throws Exception
    {
        measure(plain, false);
        File f = new File(System.getProperty("java.io.tmpdir"), "calib" + System.nanoTime() + ".cm0");
        f.deleteOnExit();
        chooseFile(f);
        doc.saveDataToFile(plain, 300, false);
        EFDataContainer back = CBFileDefs.makeDataFileInstance(300, f.getPath(), true, true, false).readDataFile();
        assertEquals("admin",
                     ((CBMeasInfoDataPart) back.findDataPart("MSIN")).getUser());
    }

    // job 7: comparison pages print with the output profile linked to the set
    @Test
    public void comparisonPagePrints() throws Exception
    {
        assertTrue(doc.checkCalibSetAssociation(plain, 0));
        // Print only after the page is chosen, or the dialog has nothing to print and stays open.
        final Thread choose = press("Comparison Page");
        new Thread() {
            public void run()
            {
                try { choose.join(); } catch (InterruptedException e) { return; }
                press("Print");
            }
        }.start();
        assertTrue(doc.printCompPage(stub, plain));
    }

    // job 7: the shading-correction set is measured and applied on its own
    @Test
    public void shadingCorrectionMeasureAndApply() throws Exception
    {
        Vector instr = doc.getSCInstrumentList();
        assertFalse(instr.isEmpty());
        doc.setSCSelectedIndex(0);
        measure(plain, true);
        assertTrue(doc.isSCNeedApply());
        assertFalse(doc.isNeedApply());
        assertTrue(doc.applyToAll(new Vector(), plain, true));
        assertFalse(doc.isSCNeedApply());
    }

    // job 8 and the cancel path, through the calibrator frame: a cancelled measurement shows no
    // message; Done with unapplied changes warns, and Cancel there keeps the window
    @Test
    public void frameCancelIsSilentAndDoneWarns() throws Exception
    {
        doc.exitCleanup(0);
        CBSTDCalib calib = new CBSTDCalib();
        calib.initialize(container, server, null);
        calib.activate(true, null);
        JFrame frame = calib.getMainFrame();

        Thread t = press("Cancel");
        click(frame, "Measure...", 0);
        waitFor(t);
        Thread.sleep(700);
        assertFalse(showing(EFErrorDlg.class));
        assertFalse(find(frame, "Apply", 0).isEnabled());

        t = press("Measure");
        press("OK");
        click(frame, "Measure...", 0);
        waitFor(t);
        Thread.sleep(500);
        assertTrue(find(frame, "Apply", 0).isEnabled());

        t = press("Cancel");
        click(frame, "Done", 0);
        waitFor(t);
        assertTrue(frame.isShowing());

        t = press("Exit");
        click(frame, "Done", 0);
        waitFor(t);
        assertFalse(frame.isShowing());
        assertEquals(Boolean.FALSE, container.getPref("CalibUIMode"));
    }

    // job 9: a server whose DICAL property is YES gets the DI frame (its label config is read
    // from the working directory); Set Default stores the chosen calibration set, and a deleted
    // default falls back to the factory one, which New copies
    @Test
    public void diFrameSetsDefaultCalibrationSet() throws Exception
    {
        CBFlamingoKey key = doc.getAPI().createICCProfile(new CBFlamingoKey("OUTPUT", null), "Default Set", "set.icc", null, null);
        doc.getAPI().setProperty("SYSTEM.ARCH.APP.FCAL.DICAL", "YES");
        doc.exitCleanup(0);
        try
        {
            CBSTDCalib calib = new CBSTDCalib();
            calib.initialize(container, server, null);
            calib.activate(true, null);
            assertTrue(calib.getMainFrame() instanceof DICalibMainFrame);
            DICalibMainFrame frame = (DICalibMainFrame) calib.getMainFrame();
            String before = DICalibMainFrame.m_DataMgr.getDefaultProfileName();
            final JComboBox sets = findCombo(frame, before);
            SwingUtilities.invokeAndWait(new Runnable() { public void run() {
                sets.setSelectedIndex(sets.getSelectedIndex() == 0 ? 1 : 0);
            } });
            click(frame, "Set as Default", 0);
            Thread.sleep(500);
            assertFalse(before.equals(sets.getSelectedItem()));
            assertEquals(sets.getSelectedItem(), DICalibMainFrame.m_DataMgr.getDefaultProfileName());

            // empty-field path: a new calibration set without a name is refused with a warning
            int count = sets.getItemCount();
            Thread warned = press("OK");
            Thread t = press("Save");
            click(frame, "New...", 1);
            waitFor(t);
            waitFor(warned);
            waitFor(press("Cancel"));
            assertEquals(count, sets.getItemCount());

            DICalibMainFrame.m_DataMgr.setDefaultCalibrationSet(key.getKey());
            DICalibMainFrame.m_DataMgr.deleteCalibrationSet(key.getKey());
            assertEquals("Stub Plain Paper", DICalibMainFrame.m_DataMgr.getDefaultProfileName());
            calib.terminate(0);
        }
        finally
        {
            CBFlamStubMgr.setStubPropValue("SYSTEM.ARCH.APP.FCAL.DICAL", "NO");
        }
    }

    // job 1 (Save to File, patches): the patches keep the class 502 the calibrator gives them,
    // the file reads back, and the Color Editor imports it into a FAST simulation's curve
    @Test
    public void savedPatchesReadBack() throws Exception
    {
        File f = new File(System.getProperty("java.io.tmpdir"), "calib" + System.nanoTime() + ".cs0");
        f.deleteOnExit();
        chooseFile(f);
        doc.saveDataToFile(plain, 500, false);
        EFDataContainer back = CBFileDefs.makeDataFileInstance(500, f.getPath(), true, true, false).readDataFile();
        assertEquals(502, back.getDataSpec().getDataClass());
        assertEquals(5, ((CBMeasInfoDataPart) back.findDataPart("MSIN")).getDataStyle());

        Hashtable groups = new Hashtable();
        Vector list = doc.loadICCGroupList();
        for (int ii = 0; ii < list.size(); ii++)
            groups.put(((EFDataSpec) list.elementAt(ii)).getServerKey(), list.elementAt(ii));
        EFDataSpec sim = (EFDataSpec) groups.get("SIMULATION");
        CECurveSpec fast = new CECurveSpec(1, sim, (CBICCProfileSpec) doc.loadICCFileList(sim).elementAt(0));
        fast.setDataClass(502);
        fast.setLinkProfile((CBICCProfileSpec) doc.loadICCFileList((EFDataSpec) groups.get("OUTPUT")).elementAt(0));
        CEDoc editor = new CEDoc(new CEColorEditor(), container, server, null);
        editor.getCEData().loadSplineData(fast);
        // as CEBottomPane.doImportCurve: the file is read with the curve's data class
        editor.importSplineData(CBFileDefs.makeDataFileInstance(502, f.getPath(), true, true, false).readDataFile());
        assertEquals(4, editor.getSplineData().size());
        editor.exitCleanup(0);
    }

    // job 2: Measurements vs Target on CTP reader data (percent, 4 sets) and on CM1000 data
    // (colorimetric, 1 set): the stub has a target in each space, and the comparison opens
    @Test
    public void curvesOfCtpAndCm1000DataCompareWithTarget() throws Exception
    {
        Field cursor = SHDocument.class.getDeclaredField("cursor");
        cursor.setAccessible(true);
        cursor.set(null, new EFWaitCursor(new JFrame()));
        int[][] cases = { { 1000, 4 }, { 800, 1 } };
        try
        {
            for (int ii = 0; ii < cases.length; ii++)
            {
                CBFlamStubDataset meas = CBFlamStubMgr.findStubMeasFromDataname(new CBFlamingoKey("MEAS_PLAIN", null));
                meas.getData().measSpace = cases[ii][0];
                meas.getData().numSetsPerRepeat = cases[ii][1];
                CBFlamStubMgr.setSavedData("MEAS:MEAS_PLAIN", meas);
                doc.getMeasData(plain, true, false);
                final CBSTDCalibFrame frame = new CBSTDCalibFrame(doc);
                // a failure shows a modal error box, which holds the viewing thread
                Thread view = new Thread() { public void run() {
                    try { doc.doViewMeasData(frame, plain, 1, false); } catch (Exception e) { }
                } };
                view.start();
                view.join(10000);
                assertFalse("space " + cases[ii][0], view.isAlive());
                assertTrue(showing(CEMainFrame.class));
            }
            // CM1000 readings (X, Y, Z of patches 1..n) come back as the density curve it draws
            CBScanCM1000 cm = (CBScanCM1000) doc.getScanPlugin(doc.getMeasMethodNames().indexOf("INSTR_TOP_CM1000"));
            cm.saveMeasurementData(doc.getMeasData(plain, true, false), cm.createDataContainer("96.42\t100\t82.49\n9.64\t10\t8.25\n".getBytes("US-ASCII")));
            CEPublisherSplineSet curve = CESplineSetBridge.containerToPublisherSpline(doc.getMeasData(plain, true, false), "MSPL");
            assertEquals(1.0, curve.getSpline(0).getY(1.0), 1e-3);
        }
        finally
        {
            CBFlamStubMgr.setSavedData("MEAS:MEAS_PLAIN", null);
        }
    }

    /** The calibrator of a DI press: the server answers DICAL=YES, so the DI frame opens. */
    private CBSTDCalib openDICalib() throws Exception
    {
        doc.getAPI().setProperty("SYSTEM.ARCH.APP.FCAL.DICAL", "YES");
        doc.exitCleanup(0);
        CBSTDCalib calib = new CBSTDCalib();
        calib.initialize(container, server, null);
        calib.activate(true, null);
        return calib;
    }

    // jobs 4 and 6 of the DI frame: the factory set's goal has its press type and values at the
    // DI field points; a saved goal loads the same twice (the calibrator writes into what it
    // loads); a measurement stamped with Date.toString reads back with its date
    @Test
    public void diGoalAndMeasurementReadBack() throws Exception
    {
        String meas = doc.getAPI().getProperty("ICC.OUTPUT.OUT1.MEAS");
        try
        {
            CBSTDCalib calib = openDICalib();
            DICalibDataManager mgr = DICalibMainFrame.m_DataMgr;
            assertEquals("Offset", mgr.getPressType("OUT1"));
            float[][] goal = mgr.getCalibrationGoalData("OUT1");
            assertEquals(0.75f, goal[0][10], 1e-6f);
            float[] dmax = { 1.5f, 1.5f, 1.5f, 1.5f };
            mgr.saveGoalData("OUT1", goal, dmax, new String[] { "PRESS_TYPE=Offset" }, 2);
            mgr.getCalibrationGoalDmax("OUT1");
            assertEquals(1.5f, mgr.getCalibrationGoalDmax("OUT1")[0], 1e-6f);

            mgr.setMeasData(meas, goal, dmax, 0, 2);
            long age = System.currentTimeMillis() - mgr.getCalibMeasInfoDataPart("OUT1").getCreateDate().getTime();
            assertTrue(String.valueOf(age), age >= 0 && age < 60000);
            calib.terminate(0);
        }
        finally
        {
            CBFlamStubMgr.setStubPropValue("SYSTEM.ARCH.APP.FCAL.DICAL", "NO");
            CBFlamStubMgr.setSavedData("GOAL:OUT1", null);
            CBFlamStubMgr.setSavedData("MEAS:" + meas, null);
        }
    }

    // job 6 of the DI frame (Print...): a calibration set without a linearization set (saved as
    // LINEARIZATION=NONE) prints with its own resolution, LPI and spot shape
    @Test
    public void diSetWithoutLinearizationPrintsItsOwnScreening() throws Exception
    {
        try
        {
            CBSTDCalib calib = openDICalib();
            DICalibDataManager mgr = DICalibMainFrame.m_DataMgr;
            mgr.saveGoalData("OUT1", mgr.getCalibrationGoalData("OUT1"), new float[] { 1.5f, 1.5f, 1.5f, 1.5f },
                new String[] { "LINEARIZATION=NONE", "RESOLUTION=1200", "LPI=175", "SPOTSHAPE=ELLIPTICAL" }, 2);
            Vector opts = mgr.getPrintOptions(mgr.getCalibLinId("OUT1"), "OUT1");
            assertEquals("[LPI=175, RESOLUTION=1200, SPOTSHAPE=ELLIPTICAL]", opts.toString());
            calib.terminate(0);
        }
        finally
        {
            CBFlamStubMgr.setStubPropValue("SYSTEM.ARCH.APP.FCAL.DICAL", "NO");
            CBFlamStubMgr.setSavedData("GOAL:OUT1", null);
        }
    }

    // job 6 of the DI frame: Measure... with the CTP entry lists a patch for each DI field, and
    // OK in the DI measure dialog stores the readings
    @Test
    public void diCtpEntryReadsEachDiField() throws Exception
    {
        String meas = doc.getAPI().getProperty("ICC.OUTPUT.OUT1.MEAS");
        try
        {
            CBSTDCalib calib = openDICalib();
            DICalibMainFrame frame = (DICalibMainFrame) calib.getMainFrame();
            final JComboBox methods = findCombo(frame, "INSTR_STUB");
            SwingUtilities.invokeAndWait(new Runnable() { public void run() {
                methods.setSelectedItem("INSTR_GR_CCDOT4");
            } });
            // the plate reader's readings: each patch reads its input percentage
            Thread t = new Thread() { public void run() {
                for (int ii = 0; ii < 200 && !showing(CBCCDot4JDialog.class); ii++)
                    try { Thread.sleep(50); } catch (InterruptedException e) { return; }
                final Window[] windows = Window.getWindows();
                for (int w = 0; w < windows.length; w++)
                {
                    final Window dlg = windows[w];
                    if (dlg.isShowing() && (dlg instanceof CBCCDot4JDialog))
                        SwingUtilities.invokeLater(new Runnable() { public void run() {
                            JTable table = (JTable) findKind(dlg, JTable.class);
                            for (int row = 0; row < table.getRowCount(); row++)
                                table.setValueAt(table.getValueAt(row, 0), row, 1);
                            find(dlg, "Accept", 0).doClick();
                        } });
                }
            } };
            t.start();
            Thread ok = press("OK");
            click(frame, "Measure...", 0);
            waitFor(t);
            waitFor(ok);
            // the values dialog is no option pane: its OK is pressed whether or not it has the focus
            for (int ii = 0; ii < 200 && !showing(DICalibMeasOrVerifyDlg.class); ii++)
                Thread.sleep(50);
            Window[] windows = Window.getWindows();
            for (int w = 0; w < windows.length; w++)
                if (windows[w].isShowing() && (windows[w] instanceof DICalibMeasOrVerifyDlg))
                    click(windows[w], "OK", 0);
            for (int ii = 0; ii < 200 && showing(DICalibMeasOrVerifyDlg.class); ii++)
                Thread.sleep(50);
            assertFalse(showing(DICalibMeasOrVerifyDlg.class));
            float[][] data = DICalibMainFrame.m_DataMgr.getCalibrationMeasData("OUT1");
            assertEquals(1f, data[0][DICalibMainFrame.getNumberOfFields() - 1], 1e-6f);
            calib.terminate(0);
        }
        finally
        {
            CBFlamStubMgr.setStubPropValue("SYSTEM.ARCH.APP.FCAL.DICAL", "NO");
            CBFlamStubMgr.setSavedData("MEAS:MEAS_PLAIN", null);
            CBFlamStubMgr.setSavedData("MEAS:" + meas, null);
        }
    }

    // job 20 of the DI frame (Duplicate): the copy of a set measured at its end points only
    // keeps those points, even when a fully measured set was loaded before
    @Test
    public void diDuplicateKeepsOnlyTheSourceMeasurement() throws Exception
    {
        String meas = doc.getAPI().getProperty("ICC.OUTPUT.OUT1.MEAS");
        try
        {
            CBSTDCalib calib = openDICalib();
            DICalibDataManager mgr = DICalibMainFrame.m_DataMgr;
            int n = DICalibMainFrame.getNumberOfFields();
            float[][] full = new float[4][n];
            for (int c = 0; c < 4; c++)
                for (int j = 0; j < n; j++)
                    full[c][j] = j / (float) (n - 1);
            float[] dmax = { 1.5f, 1.5f, 1.5f, 1.5f };
            String[] attrs = { "PRESS_TYPE=Offset" };
            mgr.setMeasData(meas, full, dmax, 0, 2);
            CBFlamingoKey ends = mgr.createCalibrationSet("End Points", null, mgr.getCalibrationGoalData("OUT1"), dmax, attrs, 1);
            mgr.getCalibrationMeasData("OUT1");
            CBFlamingoKey copy = mgr.duplicateCalibrationSet("End Points Copy", ends.getKey(), mgr.getCalibrationGoalData("OUT1"), dmax, attrs, 1);
            assertEquals(-1f, mgr.getCalibrationMeasData(copy.getKey())[0][1], 1e-6f);
            mgr.deleteCalibrationSet(copy.getKey());
            mgr.deleteCalibrationSet(ends.getKey());
            calib.terminate(0);
        }
        finally
        {
            CBFlamStubMgr.setStubPropValue("SYSTEM.ARCH.APP.FCAL.DICAL", "NO");
            CBFlamStubMgr.setSavedData("MEAS:" + meas, null);
        }
    }

    // job 20 of the DI frame (Modify): a goal value cut to its whole percent (84.9 to 84) is
    // saved as the 84 % density at Dmax 1.5, not as the value loaded
    @Test
    public void diModifiedGoalKeepsAShortenedValue() throws Exception
    {
        String meas = doc.getAPI().getProperty("ICC.OUTPUT.OUT1.MEAS");
        try
        {
            CBSTDCalib calib = openDICalib();
            DICalibMainFrame frame = (DICalibMainFrame) calib.getMainFrame();
            click(frame, "Modify...", 1);
            for (int ii = 0; ii < 200 && !showing(DICalibConditionsDlg.class); ii++)
                Thread.sleep(50);
            Window dlg = null;
            Window[] windows = Window.getWindows();
            for (int w = 0; w < windows.length; w++)
                if (windows[w].isShowing() && (windows[w] instanceof DICalibConditionsDlg))
                    dlg = windows[w];
            Field pane = DICalibConditionsDlg.class.getDeclaredField("goalMeasPane");
            pane.setAccessible(true);
            Field refs = DIGoalOrMeasurePane.class.getDeclaredField("tfRefs");
            refs.setAccessible(true);
            Object cell = ((Vector) refs.get(pane.get(dlg))).elementAt(10);
            Field text = cell.getClass().getDeclaredField("densityField");
            text.setAccessible(true);
            final javax.swing.JTextField field = (javax.swing.JTextField) text.get(cell);
            SwingUtilities.invokeAndWait(new Runnable() { public void run() {
                field.setText(field.getText().replaceAll("[^0-9].*$", ""));
            } });
            click(dlg, "Save", 0);
            for (int ii = 0; ii < 200 && dlg.isShowing(); ii++)
                Thread.sleep(50);
            assertEquals(0.729f, DICalibMainFrame.m_DataMgr.getCalibrationGoalData("OUT1")[0][10], 1e-3f);
            calib.terminate(0);
        }
        finally
        {
            CBFlamStubMgr.setStubPropValue("SYSTEM.ARCH.APP.FCAL.DICAL", "NO");
            CBFlamStubMgr.setSavedData("GOAL:OUT1", null);
            CBFlamStubMgr.setSavedData("MEAS:" + meas, null);
        }
    }

    // job 25 of the DI frame (Restore): a linearization set from a backup in the old format keeps
    // its hybrid values for spots 5 to 12
    @Test
    public void diRestoreOfOldBackupKeepsHybridSpots() throws Exception
    {
        try
        {
            CBSTDCalib calib = openDICalib();
            DICalibMainFrame frame = (DICalibMainFrame) calib.getMainFrame();
            DIScreeningData screen = new DIScreeningData();
            screen.setScreeningMethod("HYBRID");
            screen.setHybrid("ON");
            screen.setResolution("2400X2400");
            screen.setFrequency("150");
            screen.setDotType("ROUND");
            screen.setDotSize("1");
            screen.setForceSolidColors("YES");
            String[] angles = { "15", "75", "0", "45" };
            screen.setScreenAngle_Process(angles);
            screen.setScreenAngle_Spot1to4(angles);
            screen.setScreenAngle_Spot5to8(angles);
            screen.setScreenAngle_Spot9to12(angles);
            screen.setScreenAngle_Spot13to16(angles);
            screen.setHybrid_Spot1to4(new String[] { "H1", "H2", "H3", "H4" });
            screen.setHybrid_Spot5to8(new String[] { "H5", "H6", "H7", "H8" });
            screen.setHybrid_Spot9to12(new String[] { "H9", "H10", "H11", "H12" });
            screen.setHybrid_Spot13to16(new String[] { "H13", "H14", "H15", "H16" });
            DILinearizationData lin = new DILinearizationData();
            lin.setName("Old Lin");
            lin.setScreeningData(screen);
            File f = new File(System.getProperty("java.io.tmpdir"), "calib" + System.nanoTime() + ".ser");
            f.deleteOnExit();
            ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(f));
            out.writeObject("1.0");
            out.writeInt(0);
            out.writeInt(1);
            out.writeObject(lin);
            out.close();
            // as Restore... once the file is chosen
            Method restore = DICalibDataStorageHandler.class.getDeclaredMethod("readSerialzedDataFromFile", String.class);
            restore.setAccessible(true);
            restore.invoke(frame.getStorageHandler(), f.getPath());
            DICalibDataManager mgr = DICalibMainFrame.m_DataMgr;
            String id = mgr.getLinIdForGivenName("Old Lin");
            assertNotNull(id);
            DINewScreeningData back = mgr.getScreeningData(id);
            mgr.deleteData(id);
            assertArrayEquals(new String[] { "H5", "H6", "H7", "H8" }, back.getHybrid_Spot5to8());
            assertArrayEquals(new String[] { "H9", "H10", "H11", "H12" }, back.getHybrid_Spot9to12());
            calib.terminate(0);
        }
        finally
        {
            CBFlamStubMgr.setStubPropValue("SYSTEM.ARCH.APP.FCAL.DICAL", "NO");
        }
    }

    /** The first component of aClass in c. */
    private static Component findKind(Container c, Class aClass)
    {
        Component[] kids = c.getComponents();
        for (int ii = 0; ii < kids.length; ii++)
        {
            if (aClass.isInstance(kids[ii]))
                return kids[ii];
            Component found = (kids[ii] instanceof Container) ? findKind((Container) kids[ii], aClass) : null;
            if (found != null)
                return found;
        }
        return null;
    }

    /** The combo box showing sItem. */
    private static JComboBox findCombo(Container c, String sItem)
    {
        Component[] kids = c.getComponents();
        for (int ii = 0; ii < kids.length; ii++)
        {
            if ((kids[ii] instanceof JComboBox) && sItem.equals(((JComboBox) kids[ii]).getSelectedItem()))
                return (JComboBox) kids[ii];
            if (kids[ii] instanceof Container)
            {
                JComboBox b = findCombo((Container) kids[ii], sItem);
                if (b != null)
                    return b;
            }
        }
        return null;
    }
}
