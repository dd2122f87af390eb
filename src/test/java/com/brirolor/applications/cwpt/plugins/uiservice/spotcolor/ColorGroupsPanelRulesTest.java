package com.brirolor.applications.cwpt.plugins.uiservice.spotcolor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.brirolor.applications.cwpt.awt.DialogTestSupport;
import com.brirolor.applications.cwpt.plugins.network.NLServerSpec;
import com.brirolor.applications.cwpt.plugins.server.CBSpotData;
import com.brirolor.applications.cwpt.plugins.server.flamingo.CBFlamStubMgr;
import com.brirolor.applications.cwpt.plugins.server.flamingo.CBFlamingoSvr;
import com.brirolor.applications.cwpt.util.compmgr.EFPlugInIntf;
import com.brirolor.applications.cwpt.util.misc.EFSimpleContainer;
import com.brirolor.applications.cwpt.util.security.NLUserSpec;
import com.brirolor.applications.cwpt.utility.awt.NumberField;
import com.brirolor.core.assistants.JarResources;

import java.awt.Component;
import java.awt.Dialog;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.util.Arrays;
import java.util.Vector;

import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The name and swatch order rules of the opened editor window (the stub's spot mode is set to
 * L*a*b* here, so it opens without the output profile choice).
 */
public class ColorGroupsPanelRulesTest
{
    private CBFlamingoSvr server;
    private EFSimpleContainer container;
    private SCEditor editor;
    private ColorGroupsPanel panel;
    private String table;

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

        CBFlamStubMgr.setStubPropValue(SCEditorDoc.LAB_MODE, "LAB");

        // a custom group with three swatches, saved and listed before the window opens
        SCEditorDoc setup = new SCEditorDoc(new SCEditor(), container, server, null);
        table = setup.createSpotTable("Order Rules " + System.nanoTime());
        setup.openSpotTable(table);
        setup.addNewSwatchesAt(table, new String[] { "A", "B", "C" }, new int[3][3], new short[3][4], 3, 0);
        setup.saveSpotTableState(table);
        String[] order = setup.getSpotTablePriorityList();
        String[] withTable = Arrays.copyOf(order, order.length + 1);
        withTable[order.length] = table;
        setup.setSpotTablePriority(withTable);
        setup.closeSpotTable(table);
        setup.close();

        editor = new SCEditor();
        editor.initialize(container, server, null);
        editor.activate(true, null);
        ColorGroupsFrame frame = (ColorGroupsFrame) Fido.mColorGroupsFrames.lastElement();
        panel = frame.mColorGroupsPanel;
    }

    @After
    public void tearDown() throws Exception
    {
        editor.terminate(0);
        server.disconnect();
        CBFlamStubMgr.setStubPropValue(SCEditorDoc.LAB_MODE, "CMYK");
    }

    private ColorGroup group(String namedColor)
    {
        for (Object g : panel.getColorGroups())
            if (namedColor.equals(((ColorGroup) g).getNamedColor()))
                return (ColorGroup) g;
        return null;
    }

    private String[] serverOrder() throws Exception
    {
        CBSpotData[] swatches = panel.getSCEditorDoc().getAllColorSwatches(table, false);
        String[] names = new String[swatches.length];
        for (int ii = 0; ii < swatches.length; ii++)
            names[ii] = swatches[ii].getSwatchName();
        return names;
    }

    private void select(ColorGroup g, int index)
    {
        panel.setSelectedGroup(g);
        g.deSelectRollies();
        g.mSelectedRollies.addElement(g.mRollies.elementAt(index));
    }

    @Test
    public void colorNamesAreOneTo31AsciiCharacters()
    {
        ColorGroup g = group(table);
        assertTrue(g.isValidColorName("Spot Red 1"));
        assertTrue(g.isValidColorName("1234567890123456789012345678901"));
        assertFalse(g.isValidColorName("12345678901234567890123456789012"));
        assertFalse(g.isValidColorName("   "));
        assertFalse(g.isValidColorName("Gr\u00fcn"));
    }

    @Test
    public void movingASwatchReordersAnUnlockedGroupOnTheServer() throws Exception
    {
        ColorGroup g = group(table);
        assertNotNull(g);
        assertFalse(g.isLocked());
        select(g, 1);
        panel.moveSwatch(true, !g.isLocked());
        assertArrayEquals(new String[] { "B", "A", "C" }, serverOrder());
        // the first swatch does not move further up
        panel.moveSwatch(true, !g.isLocked());
        assertArrayEquals(new String[] { "B", "A", "C" }, serverOrder());
        select(g, 2);
        panel.moveSwatch(false, !g.isLocked());
        assertArrayEquals(new String[] { "B", "A", "C" }, serverOrder());
    }

    @Test
    public void twoQuickToolbarMovesRunOneAfterTheOther() throws Exception
    {
        final ColorGroup g = group(table);
        final String[][] meanwhile = new String[1][];
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                select(g, 2);
                SpotOnToolBar toolBar = panel.getParentFrame().getSpotOnToolBar();
                toolBar.startAction("Up");
                toolBar.startAction("Up");
                // while the event thread is still busy with these clicks, no move has run
                try {
                    Thread.sleep(500);
                    meanwhile[0] = serverOrder();
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
        });
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() { }
        });
        assertArrayEquals(new String[] { "A", "B", "C" }, meanwhile[0]);
        assertArrayEquals(new String[] { "C", "A", "B" }, serverOrder());
    }

    @Test
    public void aMenuCutWaitsForTheEventThread() throws Exception
    {
        final ColorGroup g = group(table);
        final int[] meanwhile = new int[1];
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                select(g, 0);
                SpotOnMenuBar menuBar = panel.getParentFrame().getSpotOnMenuBar();
                menuBar.startAction(menuBar.mResMgr.getBundle().getString("Cut"));
                try {
                    Thread.sleep(500);
                } catch (InterruptedException e) {
                }
                meanwhile[0] = g.mRollies.size();
            }
        });
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() { }
        });
        assertEquals(3, meanwhile[0]);
        assertEquals(2, g.mRollies.size());
    }

    @Test
    public void factoryGroupsAreLockedAndKeepTheirServerOrder() throws Exception
    {
        ColorGroup factory = group(panel.getSCEditorDoc().getSpotTablePriorityList()[0]);
        assertTrue(factory.isLocked());
        String name = factory.getNamedColor();
        CBSpotData[] before = panel.getSCEditorDoc().getAllColorSwatches(name, false);
        select(factory, 1);
        panel.moveSwatch(true, !factory.isLocked());
        CBSpotData[] after = panel.getSCEditorDoc().getAllColorSwatches(name, false);
        assertTrue(before[0].getSwatchName().equals(after[0].getSwatchName()));
    }

    @Test
    public void closingTheRevertFactoryColorQuestionCancelsIt() throws Exception
    {
        ColorGroup factory = group(panel.getSCEditorDoc().getSpotTablePriorityList()[0]);
        select(factory, 0);
        final boolean[] closed = { false };
        // closes the question with the window's close box once it has settled
        Thread closer = new Thread() {
            public void run() {
                for (int i = 0; i < 300 && !closed[0]; i++) {
                    for (final Window w : Window.getWindows())
                        if (!closed[0] && w instanceof Dialog && DialogTestSupport.settled(w)) {
                            closed[0] = true;
                            SwingUtilities.invokeLater(new Runnable() {
                                public void run() {
                                    w.dispatchEvent(new WindowEvent(w, WindowEvent.WINDOW_CLOSING));
                                }
                            });
                        }
                    try { Thread.sleep(50); } catch (InterruptedException e) { return; }
                }
                // not found: close the modal windows so the test fails instead of hanging
                for (Window w : Window.getWindows())
                    if (!closed[0] && w instanceof Dialog && w.isShowing())
                        w.dispose();
            }
        };
        closer.setDaemon(true);
        closer.start();
        panel.revertColors();
        assertTrue(closed[0]);
    }

    private static void release(PageSetup ps, int keyCode)
    {
        KeyEvent evt = new KeyEvent(ps.mLeftButton, KeyEvent.KEY_RELEASED, System.currentTimeMillis(), 0,
                keyCode, KeyEvent.CHAR_UNDEFINED);
        for (KeyListener l : ps.mLeftButton.getKeyListeners())
            l.keyReleased(evt);
    }

    @Test
    public void escapeInPrintSetupCancelsAndEnterConfirms() throws Exception
    {
        PageSetup ps = new PageSetup(panel.getParentFrame(), panel.getSCEditorDoc(), true, false, 0, null);
        try
        {
            // the key handler is attached when the dialog gets its window
            ps.addNotify();
            release(ps, KeyEvent.VK_ESCAPE);
            assertEquals(PageSetup.kNonDefault, ps.mUserSelectedIndex);
            release(ps, KeyEvent.VK_ENTER);
            assertEquals(PageSetup.kDefault, ps.mUserSelectedIndex);
        }
        finally
        {
            ps.dispose();
        }
    }

    @Test
    public void okCanBeClickedInThePaperCatalogPrintSetup() throws Exception
    {
        // media IDs and their names, as the paper catalog lists them
        Vector media = new Vector();
        media.add("Mids");
        media.add(new Vector(Arrays.asList(new Integer[] { 1 })));
        media.add(new Vector(Arrays.asList(new String[] { "Plain" })));
        PageSetup ps = new PageSetup(panel.getParentFrame(), panel.getSCEditorDoc(), true, true, 0, media);
        try
        {
            assertTrue(ps.mLeftButton.isEnabled());
        }
        finally
        {
            ps.dispose();
        }
    }

    @Test
    public void printSetupWithoutPaperListsCannotBeConfirmed() throws Exception
    {
        // the document's channel is closed, so the paper size and tray lookups fail
        SCEditorDoc closed = new SCEditorDoc(new SCEditor(), container, server, null);
        closed.close();
        Vector media = new Vector();
        media.add("Mids");
        media.add(new Vector(Arrays.asList(new Integer[] { 1 })));
        media.add(new Vector(Arrays.asList(new String[] { "Plain" })));
        for (boolean paperCatalog : new boolean[] { false, true })
        {
            PageSetup ps = new PageSetup(panel.getParentFrame(), closed, true, paperCatalog, 0, media);
            try
            {
                ps.addNotify();
                assertFalse(ps.mLeftButton.isEnabled());
                release(ps, KeyEvent.VK_ENTER);
                assertEquals(PageSetup.kNonDefault, ps.mUserSelectedIndex);
            }
            finally
            {
                ps.dispose();
            }
        }
    }

    @Test
    public void aCenterPatchDeviceCodeAboveTheRangeBecomes255() throws Exception
    {
        boolean percentages = Fido.mUsePercentages;
        Fido.mUsePercentages = false;
        CenterPatchEditor editor = new CenterPatchEditor(panel.getParentFrame(), new ColorPair(0, 0, 0, 0));
        try
        {
            NumberField cyan = null;
            for (Component c : editor.getContentPane().getComponents())
                if (cyan == null && c instanceof NumberField)
                    cyan = (NumberField) c;
            cyan.setText("40000");
            // leaving the field commits its value
            editor.focusLost(null);
            assertEquals(255, cyan.getValue());
        }
        finally
        {
            editor.dispose();
            Fido.mUsePercentages = percentages;
        }
    }
}
