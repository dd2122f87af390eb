package com.brirolor.applications.cwpt.plugins.server.flamingo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.brirolor.applications.cwpt.plugins.clrmgr.CBColorMgr;
import com.brirolor.applications.cwpt.plugins.clrmgr.CBComponentMgr;
import com.brirolor.applications.cwpt.plugins.network.NLServerSpec;
import com.brirolor.applications.cwpt.plugins.server.CBServerChannel;
import com.brirolor.applications.cwpt.plugins.server.CBSpotData;
import com.brirolor.applications.cwpt.plugins.scan.stub.CBFlamingoStubScan;
import com.brirolor.applications.cwpt.util.compmgr.EFPlugInIntf;
import com.brirolor.applications.cwpt.util.compmgr.EFPlugInSpec;
import com.brirolor.applications.cwpt.util.misc.EFSimpleContainer;
import com.brirolor.applications.cwpt.util.security.NLUserSpec;
import com.brirolor.core.assistants.ByteUtil;
import com.brirolor.core.assistants.JarResources;
import com.brirolor.color.icc.CWICC_ColorSpaceConversion;
import com.brirolor.color.icc.CWICC_Profile;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Vector;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The program's stub server ("$$Stub"): connected as the program connects it, and what its
 * jobs save read back through the API the services call.
 */
public class CBFlamStubServerTest {

    private static final NLServerSpec STUB =
        new NLServerSpec("Stub", "$$Stub", NLServerSpec.TRANSPORT_TCP, "$$Stub", "", 8, "en");
    private static final NLUserSpec ADMIN = new NLUserSpec("admin", 3, "");

    private static CBComponentMgr compMgr;
    private static CBFlamingoSvr server;
    private static CBFlamingoAPIIntf api;

    @BeforeClass
    public static void connect() throws Exception {
        if (JarResources.mCoreJarResources == null)
            JarResources.loadJarResourcesFromFile("cwptImages.jar");
        compMgr = new CBComponentMgr(Locale.ENGLISH);
        server = new CBFlamingoSvr();
        server.connect(STUB, ADMIN);
        api = (CBFlamingoAPIIntf) ((CBServerChannel) server.openChannel("ICCM")).getCommandAPI();
    }

    @AfterClass
    public static void disconnect() throws Exception {
        server.disconnect();
    }

    @Test
    public void stubConnectionListsTheFiveServices() throws Exception {
        CBColorMgr clrMgr = (CBColorMgr) compMgr.loadPlugIn(new EFPlugInSpec("CLRM", "CLRM"));
        clrMgr.initialize(new EFSimpleContainer() {
            public void closing(EFPlugInIntf tPlugIn) {
            }
        }, null, null);
        clrMgr.connect(STUB, ADMIN);
        HashSet listed = new HashSet();
        for (Object spec : clrMgr.listServices(STUB))
            listed.add(((EFPlugInSpec) spec).getProperty("PKSN"));
        clrMgr.disconnect(STUB, 0);
        assertEquals(new HashSet(Arrays.asList("FCAL", "EDIT", "ICCM", "SPOT", "CSET")), listed);
    }

    @Test
    public void stubMethodKeysLoadTheStubInstrumentAndTheServerListsTheOthersToo() throws Exception {
        Vector own = CBFlamStubMgr.getStubMeasMethodKeys(true);
        Vector offered = CBFlamStubMgr.getStubMeasMethodKeys(false);
        assertTrue(offered.size() > own.size());
        for (Object key : own) {
            assertTrue(keys(offered).contains(((CBFlamingoKey) key).getKey()));
            EFPlugInSpec filter = new EFPlugInSpec("*", "SCAN");
            filter.addProperty("PKMM", ((CBFlamingoKey) key).getKey());
            assertTrue(compMgr.loadPlugIn(filter) instanceof CBFlamingoStubScan);
        }
        for (Object key : keys(offered)) {
            EFPlugInSpec filter = new EFPlugInSpec("*", "SCAN");
            filter.addProperty("PKMM", (String) key);
            assertNotNull("no scan spec for " + key, compMgr.listPlugIns(filter));
        }
    }

    private static Vector keys(Vector flamKeys) {
        Vector keys = new Vector();
        for (Object key : flamKeys)
            keys.addElement(((CBFlamingoKey) key).getKey());
        return keys;
    }

    @Test
    public void setPropertyReadsBackAndKeepsTheList() throws Exception {
        String key = "SYSTEM.SETTINGS.CURRENT.DEFAULTCRD";
        String old = api.getProperty(key);
        api.setProperty(key, "RELATIVE");
        CBFlamingoAPIIntf other = (CBFlamingoAPIIntf) ((CBServerChannel) server.openChannel("CSET")).getCommandAPI();
        assertEquals("RELATIVE", other.getProperty(key));
        assertEquals(4, other.getProperties("SYSTEM.SETTINGS.TEMPLATE.DEFAULTCRD").size());
        api.setProperty(key, old);
        try {
            api.getProperty("NO.SUCH.KEY");
            fail("unknown key answered");
        } catch (CBFlamingoAPIException e) {
            assertEquals(21208, e.getErrorCode());
        }
    }

    @Test
    public void measurementSaveApplyRevertAndRestoreFactory() throws Exception {
        CBFlamingoKey dataname = new CBFlamingoKey("MEAS_COATED", "MEAS_COATED");
        String factory = new String(api.loadMeasFromDataname(dataname).getData().datetime);
        assertEquals(factory, datetime(api.loadMeasData(new CBFlamingoKey("MEDIA", "COATED"), null)));

        save(dataname, "20261217010101");
        assertEquals("20261217010101", datetime(api.loadMeasData(new CBFlamingoKey("MEDIA", "COATED"), null)));
        api.revertMeasData(dataname);                       // nothing applied yet: back to factory
        assertEquals(factory, datetime(api.loadMeasFromDataname(dataname)));

        save(dataname, "20261217020202");
        api.applyMeasData(dataname);
        save(dataname, "20261217030303");
        api.revertMeasData(dataname);                       // back to what was applied
        assertEquals("20261217020202", datetime(api.loadMeasFromDataname(dataname)));

        api.restoreMeasData(dataname);
        assertEquals(factory, datetime(api.loadMeasFromDataname(dataname)));
    }

    private static void save(CBFlamingoKey dataname, String datetime) throws CBFlamingoAPIException {
        Vector list = api.loadMeasFromDataname(dataname).toVector();
        list.setElementAt(datetime, 1);                     // element 1 is the datetime
        api.saveMeasAsDataname(dataname, list);
    }

    private static String datetime(CBFlamingoData data) {
        return new String(data.getData().datetime);
    }

    @Test
    public void generatedRampsRiseFromTheFirstSample() throws Exception {
        float[] data = api.loadMeasFromDataname(new CBFlamingoKey("MEAS_PLAIN", "MEAS_PLAIN")).getData().data;
        assertEquals(0f, data[0], 1e-6);                    // (x, y) pairs; x is a fraction 0..1
        assertEquals(0.05f, data[2], 1e-6);                 // 21 samples: 1/20
        assertEquals(1f, data[40], 1e-6);
    }

    @Test
    public void linearizationMeasurementKeepsItsSetNumberAheadOfTheName() throws Exception {
        String id = api.getProperty("LINEARIZATION.LIN3.MEAS");
        CBFlamingoKey dataname = new CBFlamingoKey(id, id);
        CBFlamingoData data = api.loadMeasFromDataname(dataname);
        data.getData().description = ByteUtil.stringToBytes("Coated");
        api.saveMeasAsDataname(dataname, data.toVector());
        api.saveMeasAsDataname(dataname, api.loadMeasFromDataname(dataname).toVector());
        assertEquals("03 Coated", ByteUtil.bytesToString(api.loadMeasFromDataname(dataname).getData().description, true));
        api.restoreMeasData(dataname);
    }

    @Test
    public void profileCreatedChangedRenamedAndDeleted() throws Exception {
        CBFlamingoKey output = new CBFlamingoKey("OUTPUT", null);
        CBFlamingoKey profile = api.createICCProfile(output, "Test Output", "test.icc", null, null);
        assertTrue(keys(api.getICCProfileList(output)).contains(profile.getKey()));
        assertEquals("Test Output", api.getProperty("ICC.OUTPUT." + profile.getKey() + ".DESC"));

        Vector settings = new Vector();
        settings.addElement("VISIBLE=NO");
        settings.addElement("MEAS=MEAS_COATED");
        api.setICCProfileSetting(profile, output, settings);
        Vector read = keys(api.getICCProfileSettings(profile, output));
        assertTrue(read.contains("VISIBLE=NO"));
        assertTrue(read.contains("MEAS=MEAS_COATED"));

        Vector descs = new Vector();
        descs.addElement(new String[][] { { "en", "Renamed" } });
        api.renameICCProfile2(profile, descs);
        assertEquals("Renamed", ((String[][]) api.getICCProfileDescriptions(profile).firstElement())[0][1]);
        assertEquals("Renamed", api.getProperty("ICC.OUTPUT." + profile.getKey() + ".DESC"));
        // the group list hands out copies: reading it twice gives the same keys
        assertEquals(keys(api.getICCProfileGroupList()), keys(api.getICCProfileGroupList()));

        api.deleteICCProfile(profile);
        assertFalse(keys(api.getICCProfileList(output)).contains(profile.getKey()));
    }

    @Test
    public void uploadedOutputProfileOpensAndConvertsBothWays() throws Exception {
        File file = File.createTempFile("stub", ".icc");
        file.deleteOnExit();
        Files.write(file.toPath(), (byte[]) api.loadICCProfile(new CBFlamingoKey("OUT1", null)).firstElement());
        CWICC_Profile profile = CWICC_Profile.getInstance(file.getPath());
        assertEquals(CWICC_Profile.icSigOutputClass, profile.getProfileClass());
        assertEquals("Stub Plain Paper", profile.getDescription("en_US"));
        CWICC_Profile srgb = CWICC_Profile.getInstance(CWICC_Profile.CWICC_CS_SRGB);
        int intent = CWICC_ColorSpaceConversion.icRelativeColorimetric;
        // paper white, 100 % cyan, 400 %
        byte[] rgb = CWICC_ColorSpaceConversion.getInstance(profile, srgb, intent).toDestination(
                new byte[] { 0, 0, 0, 0, -1, 0, 0, 0, -1, -1, -1, -1 });
        int[] shown = new int[rgb.length];
        for (int i = 0; i < rgb.length; i++)
            shown[i] = rgb[i] & 0xFF;
        assertTrue(shown[0] > 240 && shown[1] > 240 && shown[2] > 240);
        assertTrue(shown[3] < 80 && shown[4] > 160 && shown[5] > 160);
        assertTrue(shown[6] + shown[7] + shown[8] < 60);
        // white prints no ink
        for (byte ink : CWICC_ColorSpaceConversion.getInstance(srgb, profile, intent).toDestination(new byte[] { -1, -1, -1 }))
            assertTrue((ink & 0xFF) < 8);
    }

    @Test
    public void spotSwatchEditsAreKeptOnlyWhenSaved() throws Exception {
        CBFlamingoKey table = api.createSpotTable(new CBFlamingoKey("Test Spots", null));
        assertTrue(priorityList().contains(table.getKey()));
        api.addNewSwatch(table, "Red", new int[] { 0, 32768, 32768 }, new short[] { 0, 255, 255, 0 });
        api.saveSpotTableState(table);
        api.closeSpotTable(table);

        CBSpotData red = swatches(table)[0];
        red.setCMYK(new short[] { 10, 20, 30, 40 });
        api.editSwatches(table, new CBSpotData[] { red });
        api.closeSpotTable(table);                          // not saved: dropped
        assertEquals(255, swatches(table)[0].getCMYK()[1]);

        api.editSwatches(table, new CBSpotData[] { red });
        api.saveSpotTableState(table);
        api.closeSpotTable(table);
        assertEquals(40, swatches(table)[0].getCMYK()[3]);
        assertEquals(1, api.getColorCount(table));
        api.closeSpotTable(table);

        // a table uploaded as an ICC profile and downloaded again keeps its colors
        Vector bytes = api.loadICCProfile(table);
        CBFlamingoKey copy = api.saveICCProfile(new CBFlamingoKey("NAMEDCOLOR", null), "Test Spots Copy", "copy.icc", bytes);
        CBSpotData copied = swatches(copy)[0];
        assertEquals("Red", copied.getSwatchName());
        assertEquals(40, copied.getCMYK()[3]);
        api.deleteICCProfile(copy);
        api.deleteICCProfile(table);
        assertFalse(priorityList().contains(table.getKey()));
    }

    private static java.util.List priorityList() throws CBFlamingoAPIException {
        return Arrays.asList((String[]) api.getSpotTablePriorityList().firstElement());
    }

    private static CBSpotData[] swatches(CBFlamingoKey table) throws CBFlamingoAPIException {
        return (CBSpotData[]) api.getAllColorSwatches(table, true).firstElement();
    }

    @Test
    public void colorSetupUsesTheGASetupStubAndKeepsWhatIsSet() throws Exception {
        server.createGASetupAPI();
        GASetupAPIIntf ga = server.getGASetupAPI();
        assertTrue(ga instanceof GASetupAPIStub);

        // the Progressives page reads "n.SEPARATIONS=<value>" (other tests may have changed sheet 1)
        String sheet1 = ga.getFeatureClassValue("PROGRESSIVES", "SHEETS.1.SEPARATIONS")[0];
        assertTrue(Arrays.asList(ga.getFeatureSubclasses("PROGRESSIVES", "SHEETS")).contains("1.SEPARATIONS=" + sheet1));
        ga.setFeatureClass("PROGRESSIVES", "SHEETS.1.SEPARATIONS", " MAGENTA");
        ga.saveSession();
        assertTrue(Arrays.asList(new GASetupAPIStub().getFeatureSubclasses("PROGRESSIVES", "SHEETS")).contains("1.SEPARATIONS= MAGENTA"));
        ga.setFeatureClass("PROGRESSIVES", "SHEETS.1.SEPARATIONS", sheet1);
        ga.saveSession();

        // halftone values are written as HTn... and read as CURRENT.HTn...
        ga.setFeatureClass("HALFTONES", "HT1.C1.ANGLE", "30");
        assertEquals("30", ga.getFeatureClassValue("HALFTONES", "CURRENT.HT1.C1.ANGLE")[0]);
        ga.setFeatureClass("HALFTONES", "HT1.C1.ANGLE", "15");
        assertEquals("0.5", ga.getFeatureClassValue("CONTROLBAR", "BARS.DEFAULT.VEDGE")[0]);
        assertEquals(4, ga.getFeatureClassValue("CONTROLBAR", "BARS.TEMPLATE.TEXTLOC").length);

        assertEquals(400 * 400, ((GASetupAPIStub) ga).validateHalfToneSpec("{dup mul exch dup mul add 1 exch sub}").length);
        try {
            ((GASetupAPIStub) ga).validateHalfToneSpec("{dup foo}");
            fail("invalid function accepted");
        } catch (CBFlamingoAPIException e) {
            assertEquals(-1, e.getErrorCode());
        }
    }

    @Test
    public void factorySquareDotFunctionValidates() throws Exception {
        GASetupAPIStub ga = new GASetupAPIStub();
        int[] image = ga.validateHalfToneSpec(ga.getFeatureClassValue("HALFTONES", "DOTFUNCTION.SQUARE")[0]);
        // -max(|x|,|y|): the middles of the left and top edges are darkest, the centre is mid-grey
        assertEquals(0, image[200 * 400]);
        assertEquals(0, image[200]);
        assertEquals(127, image[200 * 400 + 200]);
    }

    @Test
    public void controlBarCreatedAgainUnderItsNameStartsFromItsNewBase() throws Exception {
        GASetupAPIStub ga = new GASetupAPIStub();
        ga.createNewControlBar("600x800", "DEFAULT");
        // the factory bar has no EPS information, so it has fewer entries than the bar it replaces
        ga.createNewControlBar("600x800", "FACTORY");
        assertEquals(0, ga.getFeatureClassValue("CONTROLBAR", "BARS.600x800.EPSINFO").length);
        assertEquals("600x800", ga.getFeatureClassValue("CONTROLBAR", "BARS.600x800.NAME")[0]);
        ga.closeSession();
    }

    @Test
    public void deviceLinkWritePostsOneEventAndReadsNone() throws Exception {
        CBFlamNotifyAPIStub notify = new CBFlamNotifyAPIStub();
        notify.registerEvent(65542);
        notify.registerEvent(65543);
        CBFlamColorAPIStub stub = new CBFlamColorAPIStub(null, notify);
        stub.getICCProfileDescriptions(new CBFlamingoKey("DL1", null));
        String output = stub.getProperty("ICC.DEVICELINK.DL1.OUTPUT");
        stub.setProperty("ICC.DEVICELINK.DL1.OUTPUT", output);
        // the tables read it as a change of the default device link; nothing comes before it
        assertEquals("SYSTEM.SETTINGS.CURRENT.DEVICELINKPROFILE=ICC.DEVICELINK.DL1.OUTPUT=" + output,
                notify.getEvent().lastElement());
    }

    @Test
    public void deviceLinkLookupAnswersNullWhenThereIsNone() throws Exception {
        assertEquals("DL1", api.doesDeviceLinkProfileExist("SIM1", "OUT1"));
        assertNull(api.doesDeviceLinkProfileExist("SIM2", "OUT1"));
        assertNotNull(api.getFeatureList().get("GA2_TRAPPING"));
    }
}
