package com.brirolor.applications.cwpt.plugins.uiservice.spotcolor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.brirolor.applications.cwpt.plugins.network.NLServerSpec;
import com.brirolor.applications.cwpt.plugins.server.CBSpotData;
import com.brirolor.applications.cwpt.plugins.server.flamingo.CBFlamingoSvr;
import com.brirolor.applications.cwpt.util.compmgr.EFPlugInIntf;
import com.brirolor.applications.cwpt.util.misc.EFSimpleContainer;
import com.brirolor.applications.cwpt.util.security.NLUserSpec;
import com.brirolor.core.assistants.JarResources;
import com.brirolor.color.icc.CWICC_Profile;

import com.brirolor.applications.cwpt.plugins.uiservice.iccmgr.ICLocalFile;

import java.awt.Color;
import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * One test a job of the spot color editor, through SCEditorDoc on the stub server, with the calls
 * the editor's panels make.
 */
public class SCEditorDocJobsTest
{
    private CBFlamingoSvr server;
    private SCEditorDoc doc;

    @Before
    public void setUp() throws Exception
    {
        // the profile models take their icons from the image archive in the working directory
        JarResources.loadJarResourcesFromFile("cwptImages.jar");
        server = new CBFlamingoSvr();
        EFSimpleContainer container = new EFSimpleContainer() {
            public void closing(EFPlugInIntf tPlugIn) { }
        };
        server.initialize(container, null, null);
        server.connect(new NLServerSpec("$$Stub", "$$Stub"), new NLUserSpec("admin", NLUserSpec.ACCESS_ADMIN, ""));
        doc = new SCEditorDoc(new SCEditor(), container, server, null);
    }

    @After
    public void tearDown() throws Exception
    {
        doc.close();
        server.disconnect();
    }

    private static List names(CBSpotData[] swatches)
    {
        String[] result = new String[swatches.length];
        for (int ii = 0; ii < swatches.length; ii++)
            result[ii] = swatches[ii].getSwatchName();
        return Arrays.asList(result);
    }

    private String firstGroup() throws Exception
    {
        String[] groups = doc.getSpotTablePriorityList();
        assertTrue(groups.length > 0);
        return groups[0];
    }

    // job 1: output profiles to choose from, then the groups and their swatches
    @Test
    public void openListsProfilesGroupsAndSwatches() throws Exception
    {
        String[][] profiles = doc.getOutputProfilesWithDesc();
        assertTrue(profiles[0].length > 0);
        doc.updateOutputProfile(profiles[0][0]);
        assertNotNull(doc.loadOutputProfile());

        String group = firstGroup();
        doc.openSpotTable(group);
        assertTrue(doc.isSpotTableOpened(group));
        CBSpotData[] swatches = doc.getAllColorSwatches(group, false);
        assertTrue(swatches.length > 0);
        assertEquals(swatches.length, doc.getColorCount(group));
    }

    // job 2: rename and edit a swatch, add one, reorder, delete; Save keeps them for a reopen
    @Test
    public void savedEditsAreShownOnReopen() throws Exception
    {
        String group = doc.createSpotTable("Job Two Group");
        doc.openSpotTable(group);
        doc.addNewSwatchesAt(group, new String[] { "Alpha", "Beta", "Gamma" },
                new int[][] { { 100, 0, 0 }, { 50, 10, 10 }, { 20, 0, 0 } },
                new short[][] { { 0, 0, 0, 0 }, { 10, 20, 30, 0 }, { 0, 0, 0, 200 } }, 3, 0);
        CBSpotData[] swatches = doc.getAllColorSwatches(group, false);
        assertEquals(Arrays.asList("Alpha", "Beta", "Gamma"), names(swatches));

        doc.renameSwatch(group, swatches[0], "Alpha Renamed");
        CBSpotData beta = swatches[1];
        beta.setCMYK(new short[] { 40, 30, 20, 10 });
        doc.editSwatches(group, new CBSpotData[] { beta });
        doc.reorderSwatches(group, new String[] { "Gamma", "Alpha Renamed", "Beta" });
        doc.deleteSwatches(group, new CBSpotData[] { doc.getAllColorSwatches(group, false)[0] });
        // Save: the group order first, then each changed group
        String[] order = doc.getSpotTablePriorityList();
        String[] newOrder = Arrays.copyOf(order, order.length + 1);
        newOrder[order.length] = group;
        doc.setSpotTablePriority(newOrder);
        doc.saveSpotTableState(group);
        doc.closeSpotTable(group);

        doc.openSpotTable(group);
        CBSpotData[] reopened = doc.getAllColorSwatches(group, false);
        assertEquals(Arrays.asList("Alpha Renamed", "Beta"), names(reopened));
        assertArrayEquals(new short[] { 40, 30, 20, 10 }, reopened[1].getCMYK());
        assertTrue(Arrays.asList(doc.getSpotTablePriorityList()).contains(group));
    }

    // Preferences: with an RGB monitor profile the swatches are painted through the output profile
    @Test
    public void monitorProfileIsAcceptedAndSwatchesConvert() throws Exception
    {
        File dir = Files.createTempDirectory("monitor").toFile();
        File monitor = new File(dir, "monitor.icc");
        File printer = new File(dir, "printer.icc");
        Files.write(monitor.toPath(), CWICC_Profile.getInstance(CWICC_Profile.CWICC_CS_SRGB).write());
        doc.updateOutputProfile(doc.getOutputProfilesWithDesc()[0][0]);
        Files.write(printer.toPath(), doc.loadOutputProfile());
        try
        {
            CBSpotData.setProfiles(monitor.getPath(), printer.getPath());
            assertTrue(CBSpotData.checkCMYKToRGBTransform(true));
            Color cyan = CBSpotData.cmyktorgb(new short[] { 255, 0, 0, 0 }, false);
            assertFalse(CBSpotData.getPoorMan());
            assertTrue(cyan.getRed() < 80 && cyan.getGreen() > 160 && cyan.getBlue() > 160);
            // L*a*b* mode: a mid gray is painted gray, not black
            assertTrue(CBSpotData.LabToRGB(new int[] { 50 * 653, 32768, 32768 }, false).getGreen() > 80);
        }
        finally
        {
            CBSpotData.setProfiles(null, null);
        }
    }

    // job 2: an edit that is not saved is gone after the table is closed
    @Test
    public void closingWithoutSaveDropsTheEdit() throws Exception
    {
        String group = doc.createSpotTable("Unsaved Group");
        doc.openSpotTable(group);
        doc.addNewSwatchesAt(group, new String[] { "Kept" }, new int[][] { { 1, 2, 3 } },
                new short[][] { { 1, 2, 3, 4 } }, 1, 0);
        doc.saveSpotTableState(group);
        doc.addNewSwatchesAt(group, new String[] { "Dropped" }, new int[][] { { 1, 2, 3 } },
                new short[][] { { 1, 2, 3, 4 } }, 1, 1);
        doc.closeSpotTable(group);
        doc.openSpotTable(group);
        assertEquals(Arrays.asList("Kept"), names(doc.getAllColorSwatches(group, false)));
    }

    // job 3: Revert Group puts the saved swatches back; Revert Factory Color the factory ones
    @Test
    public void revertRestoresSavedAndFactoryColors() throws Exception
    {
        String group = firstGroup();
        doc.openSpotTable(group);
        CBSpotData[] factory = doc.getAllColorSwatches(group, false);
        CBSpotData changed = (CBSpotData) factory[0].clone();
        changed.setCMYK(new short[] { 1, 2, 3, 4 });
        doc.editSwatches(group, new CBSpotData[] { changed });
        doc.revertColorTable(group, 1);
        assertArrayEquals(factory[0].getCMYK(), doc.getAllColorSwatches(group, false)[0].getCMYK());

        doc.editSwatches(group, new CBSpotData[] { changed });
        doc.saveSpotTableState(group);
        CBSpotData[] toRevert = { changed };
        doc.revertSwatches(group, toRevert, 0);
        doc.getSwatches(group, toRevert);
        assertArrayEquals(factory[0].getCMYK(), toRevert[0].getCMYK());
    }

    // job 4: color search variations for a swatch; OK writes the picked one
    @Test
    public void colorSearchVariationIsWritten() throws Exception
    {
        String group = firstGroup();
        doc.openSpotTable(group);
        CBSpotData swatch = doc.getAllColorSwatches(group, false)[0];
        int[][] ids = new int[1][];
        short[][][] variations = new short[1][][];
        doc.getSubsetPatchVariation(group, swatch, 3, 0, ids, variations);
        assertTrue(variations[0].length > 1);
        assertEquals(ids[0].length, variations[0].length);

        swatch.setCMYK(variations[0][1]);
        doc.editSwatches(group, new CBSpotData[] { swatch });
        assertArrayEquals(variations[0][1], doc.getAllColorSwatches(group, false)[0].getCMYK());
    }

    // job 5: page setup lists the stub's paper sizes and trays; both prints are accepted
    @Test
    public void printTableAndVariations() throws Exception
    {
        String[][] sizes = doc.getSCPaperSizes(SCEditorDoc.PATCH8x8_PAGE);
        String[][] trays = doc.getSCPaperTrays(SCEditorDoc.PATCH8x8_PAGE);
        assertTrue(sizes.length > 0 && trays.length > 0);
        String group = firstGroup();
        doc.openSpotTable(group);
        doc.printSpotTable(group, null, new String[] { sizes[0][0], trays[0][0] }, true, SCEditorDoc.PATCH8x8_PAGE);
        CBSpotData swatch = doc.getAllColorSwatches(group, false)[0];
        doc.printSwatchVariations(group, swatch, new String[] { sizes[0][0], trays[0][0] }, 3, 0, SCEditorDoc.VAR3x7_PAGE);
    }

    // job 6: a local named-color profile is downloaded as a new group and uploaded back
    @Test
    public void downloadThenUploadANamedColorProfile() throws Exception
    {
        File dir = Files.createTempDirectory("spot").toFile();
        File icc = new File(dir, "TestSpots.icc");
        try (InputStream in = getClass().getResourceAsStream("TestSpots.icc")) {
            Files.copy(in, icc.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        assertTrue(doc.validateNamedProfile(icc.getPath()));
        assertTrue(doc.isNameColorDownloadable(dir, icc.getName()));

        String group = doc.downloadNamedColorDict(new ICLocalFile(dir, icc.getName()));
        assertNotNull(group);
        assertArrayEquals(Files.readAllBytes(icc.toPath()), doc.loadProfile(group));
        // the same description again is taken: the editor offers a numbered copy
        assertEquals("Test Spot Colors copy 1", doc.getNewFileDesc("Test Spot Colors"));
    }

    // job 7: the two-color mapping read from the server properties is written back and read again
    @Test
    public void twoColorMappingIsSaved() throws Exception
    {
        java.util.Hashtable mapping = doc.getTwoColorMappingData();
        assertFalse(mapping.isEmpty());
        mapping.put("MAP2", "CYAN");
        // saved under the first separation's name, as the mapping dialog does
        doc.updateMultiColorMapping(mapping.get("NAME1").toString(), mapping);
        assertEquals("CYAN", doc.getTwoColorMappingData().get("MAP2"));
    }

    // job 8: a serial densitometer with nothing on the port fails to start
    @Test(timeout = 60000)
    public void densitometerFailsToStartWithoutADevice() throws Exception
    {
        assertFalse(doc.start("EFI Densitometer ED-100", "/dev/ttyS-none"));
    }
}
