package com.brirolor.applications.cwpt.plugins.uiservice.clredit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.brirolor.applications.cwpt.plugins.network.NLServerSpec;
import com.brirolor.applications.cwpt.plugins.server.CBFileDefs;
import com.brirolor.applications.cwpt.plugins.server.CBICCProfileSpec;
import com.brirolor.applications.cwpt.plugins.server.CBScanInfo;
import com.brirolor.applications.cwpt.plugins.server.CBScanOptions;
import com.brirolor.applications.cwpt.plugins.server.flamingo.CBFlamingoSvr;
import com.brirolor.applications.cwpt.plugins.uiservice.clredit.whitepoint.ColorProcessor;
import com.brirolor.applications.cwpt.plugins.uiservice.common.CECurveSpec;
import com.brirolor.applications.cwpt.plugins.uiservice.common.CEMeasCurveSpec;
import com.brirolor.applications.cwpt.util.compmgr.EFPlugInIntf;
import com.brirolor.applications.cwpt.util.datasrv.EFChannelIntf;
import com.brirolor.applications.cwpt.util.datasrv.EFDataContainer;
import com.brirolor.applications.cwpt.util.datasrv.EFDataServerException;
import com.brirolor.applications.cwpt.util.datasrv.EFDataSpec;
import com.brirolor.applications.cwpt.util.misc.EFPlatformUtils;
import com.brirolor.applications.cwpt.util.misc.EFSimpleContainer;
import com.brirolor.applications.cwpt.util.notify.EFEvent;
import com.brirolor.applications.cwpt.util.security.NLUserSpec;
import com.brirolor.applications.cwpt.util.spline.CBFPoint;
import com.brirolor.core.assistants.JarResources;

import java.io.File;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Vector;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * One test a job of the color editor, through CEDoc and CEData on the stub server, the way the
 * editor's panes call them.
 */
public class CEDocJobsTest
{
    private CBFlamingoSvr server;
    private CEDoc doc;
    private CEData data;

    @BeforeClass
    public static void loadImages()
    {
        // the image archive the build writes into the project folder (as SHMainFrame loads it)
        JarResources.loadJarResourcesFromFile("cwptImages.jar");
        // set up by the color manager at start
        EFPlatformUtils.setFileFilter(CBFileDefs.getFileFilter());
    }

    @Before
    public void setUp() throws Exception
    {
        server = new CBFlamingoSvr();
        EFSimpleContainer container = new EFSimpleContainer() {
            public void closing(EFPlugInIntf tPlugIn) { }
        };
        server.initialize(container, null, null);
        server.connect(new NLServerSpec("$$Stub", "$$Stub"), new NLUserSpec("admin", NLUserSpec.ACCESS_ADMIN, ""));
        doc = new CEDoc(new CEColorEditor(), container, server, null);
        data = doc.getCEData();
    }

    @After
    public void tearDown() throws Exception
    {
        doc.exitCleanup(0);
        server.disconnect();
    }

    private EFDataSpec group(String key) throws EFDataServerException
    {
        Vector groups = doc.loadICCGroupList();
        for (int ii = 0; ii < groups.size(); ii++)
        {
            EFDataSpec g = (EFDataSpec) groups.elementAt(ii);
            if (key.equals(g.getServerKey()))
                return g;
        }
        fail("no group " + key);
        return null;
    }

    private CBICCProfileSpec profile(EFDataSpec aGroup, int aIndex) throws EFDataServerException
    {
        Vector files = doc.loadICCFileList(aGroup);
        assertTrue("profiles in " + aGroup.getServerKey(), files.size() > aIndex);
        return (CBICCProfileSpec) files.elementAt(aIndex);
    }

    private CECurveSpec outputSpec() throws EFDataServerException
    {
        EFDataSpec out = group("OUTPUT");
        return new CECurveSpec(1, out, profile(out, 0));
    }

    private CECurveSpec linkedSimSpec(int aDataClass) throws EFDataServerException
    {
        EFDataSpec sim = group("SIMULATION");
        CECurveSpec spec = new CECurveSpec(1, sim, profile(sim, 0));
        spec.setDataClass(aDataClass);
        spec.setLinkProfile(profile(group("OUTPUT"), 0));
        return spec;
    }

    private int pointsOf(CEPublisherSplineSet aSet, int aSpline)
    {
        return aSet.getSpline(aSpline).countCtlPts();
    }

    // job 1: Choose profile offers only the groups the editor edits
    @Test
    public void chooseProfileOffersOnlySimulationAndOutput() throws Exception
    {
        CESelectProfile dlg = new CESelectProfile(null, doc, false);
        assertEquals(2, dlg.groupChoice.getItemCount());
        assertEquals("SIMULATION", dlg.groupChoice.getItemAt(0));
        dlg.dispose();
    }

    // job 1: select a simulation and an output profile; the curves show
    @Test
    public void selectingProfilesLoadsTheirCurves() throws Exception
    {
        EFDataSpec sim = group("SIMULATION");
        data.loadSplineData(new CECurveSpec(1, sim, profile(sim, 0)));
        assertEquals(501, doc.getCurveSpec().getDataClass());
        assertTrue(doc.getSplineData().size() > 0);

        data.loadSplineData(outputSpec());
        CEPublisherSplineSet set = doc.getSplineData();
        assertEquals(400, doc.getCurveSpec().getDataClass());
        assertTrue(set.size() > 0 && pointsOf(set, 0) >= 2);
        assertFalse(data.isDirty());
    }

    // job 2 and 4: an edit makes the data dirty; a user save writes it, and a reload shows it
    @Test
    public void savedEditIsShownOnReload() throws Exception
    {
        CECurveSpec spec = outputSpec();
        data.loadSplineData(spec);
        CEPublisherSplineSet set = doc.getSplineData();
        int before = pointsOf(set, 0);
        set.setCurSplIdx(0);
        set.addCtlPoint(new CBFPoint(0.45, 0.3), new CEPercent_PercentGrid().getMinMoveStep());
        assertTrue(data.isDirty());

        data.saveSplineData(true);
        assertFalse(data.isDirty());

        CEData other = new CEData(doc.getChannelIntf());
        other.loadSplineData(spec);
        assertEquals(before + 1, pointsOf(other.getSplineData(), 0));
        assertEquals(0.3, other.getSplineData().getSpline(0).getY(0.45), 1e-6);

        // put the stub's data back for the other tests
        set.setCurCtlPt(set.getSpline(0).countCtlPts() - 2);
        set.delCurCtlPt();
        data.saveSplineData(true);
    }

    // closing the editor ends the notifier thread of the spline set it edited
    @Test
    public void closingTheEditorEndsTheSplineSetsNotifier() throws Exception
    {
        data.loadSplineData(outputSpec());
        final Thread[] notifier = new Thread[1];
        final CountDownLatch notified = new CountDownLatch(1);
        doc.getSplineData().addSplineListener(new CEListener() {
            public void notify(Object aObj)
            {
                notifier[0] = Thread.currentThread();
                notified.countDown();
            }
        });
        doc.getSplineData().setSplineVisible(0, true);
        assertTrue(notified.await(10, TimeUnit.SECONDS));
        doc.exitCleanup(0);
        notifier[0].join(5000);
        assertFalse(notifier[0].isAlive());
    }

    // job 4: an interim save (before a test print) keeps the edit unsaved; "Don't save" puts
    // the server's copy back
    @Test
    public void revertAfterInterimSaveRestoresTheServerCopy() throws Exception
    {
        CECurveSpec spec = outputSpec();
        data.loadSplineData(spec);
        int before = pointsOf(doc.getSplineData(), 0);
        doc.getSplineData().addCtlPoint(new CBFPoint(0.55, 0.5), new CBFPoint(0.01, 0.01));
        data.saveSplineData(false);
        assertTrue(data.isDirty());

        data.revertData();
        assertFalse(data.isDirty());
        assertEquals(before, pointsOf(doc.getSplineData(), 0));
        CEData other = new CEData(doc.getChannelIntf());
        other.loadSplineData(spec);
        assertEquals(before, pointsOf(other.getSplineData(), 0));
    }

    // job 4: save locally, then import the file again (job 7)
    @Test
    public void localFileRoundTripsThroughImport() throws Exception
    {
        data.loadSplineData(outputSpec());
        doc.getSplineData().addCtlPoint(new CBFPoint(0.25, 0.4), new CBFPoint(0.01, 0.01));
        int points = pointsOf(doc.getSplineData(), 0);
        File file = File.createTempFile("curve", ".ct0");
        file.deleteOnExit();
        data.saveSplineDataToFile(file.getPath());

        EFDataContainer read = CBFileDefs.makeDataFileInstance(400, file.getPath(), true, true, false).readDataFile();
        data.loadSplineData(outputSpec());
        doc.importSplineData(read);
        assertTrue(data.isDirty());
        assertEquals(points, pointsOf(doc.getSplineData(), 0));
    }

    // job 7: a simulation curve cannot be imported into an output profile
    @Test
    public void importOfAnotherCurveTypeIsRefused() throws Exception
    {
        data.loadSplineData(linkedSimSpec(502));
        EFDataContainer simData = data.getDataContainer();
        data.loadSplineData(outputSpec());
        try
        {
            doc.importSplineData(simData);
            fail("imported a simulation curve into an output profile");
        }
        catch (EFDataServerException e)
        {
            assertEquals(11009, e.getErrorCode());
        }
    }

    // job 4: save as a new profile
    @Test
    public void newProfileIsCreatedAndHoldsTheCurve() throws Exception
    {
        data.loadSplineData(outputSpec());
        EFDataSpec out = group("OUTPUT");
        int files = doc.loadICCFileList(out).size();
        data.createSplineData("Edited copy", null, true);
        assertEquals(files + 1, doc.loadICCFileList(out).size());
        assertFalse(data.isDirty());
        CBICCProfileSpec created = data.getCurveSpec().getProfile();
        assertFalse(created.equals(outputSpec().getProfile()));
        doc.getChannelIntf().deleteData(created);
    }

    // job 3: revert to master copies the master curve and marks the linked curve; an edit ends it
    @Test
    public void revertToMasterFollowsTheMasterUntilEdited() throws Exception
    {
        CECurveSpec master = linkedSimSpec(501);
        master.setLinkProfile(CBICCProfileSpec.NONE);
        data.loadSplineData(master);
        int masterPoints = pointsOf(doc.getSplineData(), 0);

        data.loadSplineData(linkedSimSpec(502));
        data.setUseMaster();
        assertTrue(doc.isUseMaster());
        assertTrue(data.isDataCtnrUseMaster());
        assertEquals(masterPoints, pointsOf(doc.getSplineData(), 0));

        doc.setNotUseMaster();
        assertTrue("an unedited curve keeps following", doc.isUseMaster());
        doc.getSplineData().setCurSplIdx(0);
        doc.getSplineData().addCtlPoint(new CBFPoint(0.5, 0.2), new CBFPoint(0.01, 0.01));
        doc.setNotUseMaster();
        assertFalse(doc.isUseMaster());
        assertFalse(data.isDataCtnrUseMaster());
    }

    // job 3: a simulation curve opens with its own style selected; the master item comes first
    @Test
    public void simulationPaneSelectsTheCurvesStyle() throws Exception
    {
        data.loadSplineData(linkedSimSpec(502));
        assertTrue(doc.isMasterSupported());
        CECurveSimuTopPane pane = new CECurveSimuTopPane(new CECurvilinear(doc), doc);
        assertEquals(doc.localize("FAST"), pane.getSelector().getSelectedItem());
    }

    // job 5: dot gain (CTP values are kept in the target's MSIN attributes); measurements vs target
    @Test
    public void dotGainValuesAreStoredWithTheCurve() throws Exception
    {
        data.loadSplineData(outputSpec());
        float[][] values = doc.getCTPDotGainDataArray();
        values[0][1] = 12.5f;
        values[3][2] = 18.0f;
        doc.setCTPDotGainDataArray(values);
        assertTrue(data.isDirty());
        float[][] back = doc.getCTPDotGainDataArray();
        assertEquals(12.5f, back[0][1], 0f);
        assertEquals(18.0f, back[3][2], 0f);

        CEPublisherSplineSet set = doc.getSplineData();
        set.setDotGain(-1, 0.5, 0.22, -1.0, -0.0);
        assertEquals(3, set.getSpline(0).getMathSpline().countCtlPts());
        assertTrue(data.isDirty());
    }

    @Test
    public void measurementTargetIsTheOutputProfilesTarget() throws Exception
    {
        CEMeasCurveSpec spec = new CEMeasCurveSpec(new EFDataSpec("????", 304));
        spec.setProfile(outputSpec().getProfile());
        data.loadSplineData(spec);
        assertEquals(2, doc.getCurveSpec().getID());
        assertTrue(doc.getSplineData().size() > 0);

        // shading correction (ID 3): measurements only, no target profile to load
        CEMeasCurveSpec shading = new CEMeasCurveSpec(new EFDataSpec("????", 304));
        shading.setID(3);
        data.loadSplineData(shading);
        assertEquals(3, doc.getCurveSpec().getID());
        assertNull(doc.getSplineData());
    }

    // job 8: paper simulation white point and HSL are kept in the curve's MSIN part
    @Test
    public void paperSimWhitePointIsStoredWithTheCurve() throws Exception
    {
        data.loadSplineData(linkedSimSpec(505));
        doc.setS4x4XYZ(new float[] {0.9642f, 1.0f, 0.8249f}, true);
        doc.setS4x4HSL(new float[] {0.1f, 0.2f, 0.3f}, true);
        assertTrue(data.isDirty());
        assertEquals(0.9642f, doc.getS4x4XYZ()[0], 1e-5f);
        assertEquals(0.3f, doc.getS4x4HSL()[2], 1e-6f);
    }

    // job 8: a neutral paper white (D50) opens Paper Simulation with hue and saturation 0, not NaN
    @Test
    public void neutralPaperWhiteHasNoHueOrSaturation() throws Exception
    {
        float[] hsl = ColorProcessor.fromXYZtoHSL(new float[] {0.9642f, 1.0f, 0.8249f}, null);
        assertEquals(0f, hsl[0], 0f);
        assertEquals(0f, hsl[1], 0f);
    }

    // AutoGray: Cancel while the scan runs; the scan's final status ends both the scan and the
    // cancel, the cancel without waiting out its timeout
    @Test
    public void autoGrayCancelEndsWithTheFinalStatus() throws Exception
    {
        final CountDownLatch scanned = new CountDownLatch(1);
        final CountDownLatch cancelled = new CountDownLatch(1);
        EFChannelIntf channel = (EFChannelIntf) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class[] {EFChannelIntf.class}, new InvocationHandler() {
                public Object invoke(Object proxy, Method m, Object[] args)
                {
                    if (!"doCommand".equals(m.getName()))
                        return null;
                    if ("CMScan".equals(args[0]))
                    {
                        scanned.countDown();
                        return new CBScanInfo(1, 7);
                    }
                    cancelled.countDown();
                    return null;
                }
            });
        CBScanOptions options = new CBScanOptions();
        options.setScanTimeout(60000);
        final CEAutoGrayAction action = new CEAutoGrayAction(null, server, channel, options);
        Thread scanning = new Thread() {
            public void run()
            {
                try { action.doAction(); } catch (Exception e) { }
            }
        };
        Thread cancelling = new Thread() {
            public void run()
            {
                try { action.cancelAction(); } catch (Exception e) { }
            }
        };
        scanning.setDaemon(true);
        cancelling.setDaemon(true);
        scanning.start();
        assertTrue(scanned.await(10, TimeUnit.SECONDS));
        long start = System.currentTimeMillis();
        // cancelAction enters only once doAction waits, and update only once cancelAction waits
        cancelling.start();
        assertTrue(cancelled.await(10, TimeUnit.SECONDS));
        EFEvent evt = new EFEvent(1070);
        evt.setEventData(new CBScanInfo(6, 7));
        action.update(evt);
        scanning.join(2 * CEAutoGrayAction.CANCEL_TIMEOUT);
        cancelling.join(2 * CEAutoGrayAction.CANCEL_TIMEOUT);
        long took = System.currentTimeMillis() - start;
        action.exitCleanup(0);
        assertFalse(scanning.isAlive());
        assertTrue("cancel waited " + took + " ms", took < CEAutoGrayAction.CANCEL_TIMEOUT);
    }
}
