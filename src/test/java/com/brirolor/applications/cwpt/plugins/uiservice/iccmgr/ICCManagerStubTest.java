package com.brirolor.applications.cwpt.plugins.uiservice.iccmgr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.brirolor.applications.cwpt.plugins.network.NLServerSpec;
import com.brirolor.applications.cwpt.plugins.server.CBRevertableProperty;
import com.brirolor.applications.cwpt.plugins.server.flamingo.CBFlamingoKey;
import com.brirolor.applications.cwpt.plugins.server.flamingo.CBFlamingoSvr;
import com.brirolor.applications.cwpt.plugins.uiservice.common.ICDefModel;
import com.brirolor.applications.cwpt.plugins.uiservice.common.ICDevlinkFile;
import com.brirolor.applications.cwpt.plugins.uiservice.common.ICDevlinkProfModel;
import com.brirolor.applications.cwpt.plugins.uiservice.common.ICModel;
import com.brirolor.applications.cwpt.plugins.uiservice.common.ICOutputProfModel;
import com.brirolor.applications.cwpt.plugins.uiservice.common.ICServerFile;
import com.brirolor.applications.cwpt.plugins.uiservice.common.ICServerProfModel;
import com.brirolor.applications.cwpt.plugins.uiservice.common.ICSetGrpPanel;
import com.brirolor.applications.cwpt.plugins.uiservice.common.ICSimuProfModel;
import com.brirolor.applications.cwpt.plugins.uiservice.common.ICSrcProfModel;
import com.brirolor.applications.cwpt.plugins.uiservice.common.UseMixedMediaCheckBox;
import com.brirolor.applications.cwpt.util.compmgr.EFPlugInIntf;
import com.brirolor.applications.cwpt.util.compmgr.EFPlugInSpec;
import com.brirolor.applications.cwpt.util.datasrv.EFDataServerException;
import com.brirolor.applications.cwpt.util.misc.EFSimpleContainer;
import com.brirolor.applications.cwpt.util.notify.EFEvent;
import com.brirolor.applications.cwpt.util.notify.EFSubscriberIntf;
import com.brirolor.applications.cwpt.util.security.NLUserSpec;
import com.brirolor.core.assistants.JarResources;

import java.awt.Button;
import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.util.Hashtable;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.table.JTableHeader;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runners.MethodSorters;

/**
 * The profile manager's jobs on the stub server, joined as the program joins them: the plug-in is
 * initialized with a container and the stub server, and activate() opens the window.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class ICCManagerStubTest {

    /** Container of the plug-in: keeps preferences in memory. */
    static class TestContainer extends EFSimpleContainer {
        final Hashtable prefs = new Hashtable();
        final JFrame frame = new JFrame();

        public Object getPref(String sig) {
            return prefs.get(sig);
        }

        public void setPref(String sig, Object obj) {
            prefs.put(sig, obj);
        }

        public JFrame getFrame() {
            return frame;
        }

        public boolean isServiceAvailable(EFPlugInSpec spec) {
            return false;
        }

        public void closing(EFPlugInIntf plugIn) {
        }
    }

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    static CBFlamingoSvr server;
    static TestContainer container;
    static ICCManager mgr;
    static ICDocument doc;

    @BeforeClass
    public static void open() throws Exception {
        if (JarResources.mCoreJarResources == null)
            JarResources.loadJarResourcesFromFile("cwptImages.jar");
        server = new CBFlamingoSvr();
        server.connect(new NLServerSpec("Stub", "$$Stub", NLServerSpec.TRANSPORT_TCP, "$$Stub", "Stub", 8, "en"),
                new NLUserSpec("admin", 3, "admin"));
        container = new TestContainer();
        mgr = new ICCManager();
        mgr.initialize(container, server, null);
        mgr.activate(true, null);
        doc = mgr.getICDocument();
    }

    @AfterClass
    public static void close() throws Exception {
        if (doc != null)
            mgr.terminate(0);
    }

    // ---------------------------------------------------------------- helpers

    private static int type(Class modelClass) {
        for (int i = 0; i < doc.getNumOfServerModels(); i++)
            if (modelClass.isInstance(doc.getServerModel(i)))
                return i;
        fail("no model " + modelClass);
        return -1;
    }

    private static int rows(int type) {
        return ((ICModel) doc.getServerModel(type)).getNumFiles();
    }

    /** Waits for the server's event to reach the model. */
    private static void waitRows(int type, int expected) throws InterruptedException {
        for (int i = 0; i < 100 && rows(type) != expected; i++)
            Thread.sleep(50);
        assertEquals(expected, rows(type));
    }

    private static void flush() throws Exception {
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
            }
        });
    }

    private static AbstractButton findButton(Container c, String text) {
        for (Component comp : c.getComponents()) {
            if (comp instanceof AbstractButton && text.equals(((AbstractButton) comp).getText()))
                return (AbstractButton) comp;
            if (comp instanceof Container) {
                AbstractButton b = findButton((Container) comp, text);
                if (b != null)
                    return b;
            }
        }
        return null;
    }

    /** The first component of the class inside c, or null. */
    private static Component find(Container c, Class cls) {
        for (Component comp : c.getComponents()) {
            if (cls.isInstance(comp))
                return comp;
            Component found = (comp instanceof Container) ? find((Container) comp, cls) : null;
            if (found != null)
                return found;
        }
        return null;
    }

    /** The combo box inside c that offers the item, or null. */
    private static JComboBox comboWith(Container c, String item) {
        for (Component comp : c.getComponents()) {
            if (comp instanceof JComboBox)
                for (int i = 0; i < ((JComboBox) comp).getItemCount(); i++)
                    if (item.equals(String.valueOf(((JComboBox) comp).getItemAt(i))))
                        return (JComboBox) comp;
            JComboBox found = (comp instanceof Container) ? comboWith((Container) comp, item) : null;
            if (found != null)
                return found;
        }
        return null;
    }

    /**
     * Index of the row with that description, waiting for it. The stub hands out one event per
     * wait of 4 s, so events still queued from earlier jobs come first.
     */
    private static int waitRow(int type, String desc) throws InterruptedException {
        for (int i = 0; i < 400; i++) {
            for (int r = 0; r < rows(type); r++)
                if (desc.equals(((ICModel) doc.getServerModel(type)).getFile(r).getDescription()))
                    return r;
            Thread.sleep(50);
        }
        fail("no row " + desc);
        return -1;
    }

    /**
     * Writes a version 2 RGB display profile with the matrix/TRC tags, a description and a
     * copyright. The tag data other than desc/cprt share one XYZ element.
     */
    static File makeRgbProfile(File dir, String name, String desc) throws IOException {
        String[] tags = { "desc", "cprt", "wtpt", "rXYZ", "gXYZ", "bXYZ", "rTRC", "gTRC", "bTRC" };
        byte[] descData = descTag(desc);
        byte[] cprtData = textTag("No copyright");
        byte[] xyz = xyzTag();
        byte[] curv = { 'c', 'u', 'r', 'v', 0, 0, 0, 0, 0, 0, 0, 0 };
        int tableEnd = 132 + 12 * tags.length;
        int descOff = tableEnd;
        int cprtOff = align(descOff + descData.length);
        int xyzOff = align(cprtOff + cprtData.length);
        int curvOff = align(xyzOff + xyz.length);
        int size = curvOff + curv.length;
        ByteBuffer b = ByteBuffer.allocate(size);
        b.putInt(0, size);
        b.putInt(8, 0x02100000);
        b.put(12, "mntr".getBytes("US-ASCII")).put(16, "RGB ".getBytes("US-ASCII")).put(20, "XYZ ".getBytes("US-ASCII"));
        b.putShort(24, (short) 2020).putShort(26, (short) 1).putShort(28, (short) 2);
        b.put(36, "acsp".getBytes("US-ASCII"));
        b.putInt(68, 0xF6D6).putInt(72, 0x10000).putInt(76, 0xD32D);
        b.putInt(128, tags.length);
        for (int i = 0; i < tags.length; i++) {
            int off, len;
            if (i == 0) { off = descOff; len = descData.length; }
            else if (i == 1) { off = cprtOff; len = cprtData.length; }
            else if (i < 6) { off = xyzOff; len = xyz.length; }
            else { off = curvOff; len = curv.length; }
            b.put(132 + 12 * i, tags[i].getBytes("US-ASCII"));
            b.putInt(136 + 12 * i, off).putInt(140 + 12 * i, len);
        }
        b.position(descOff); b.put(descData);
        b.position(cprtOff); b.put(cprtData);
        b.position(xyzOff); b.put(xyz);
        b.position(curvOff); b.put(curv);
        File f = new File(dir, name);
        FileOutputStream out = new FileOutputStream(f);
        out.write(b.array());
        out.close();
        return f;
    }

    private static int align(int n) {
        return (n + 3) & ~3;
    }

    private static byte[] descTag(String s) throws IOException {
        byte[] a = s.getBytes("US-ASCII");
        ByteBuffer b = ByteBuffer.allocate(12 + a.length + 1 + 8 + 3 + 67);
        b.put("desc".getBytes("US-ASCII")).putInt(0).putInt(a.length + 1).put(a).put((byte) 0);
        return b.array();
    }

    private static byte[] textTag(String s) throws IOException {
        byte[] a = s.getBytes("US-ASCII");
        ByteBuffer b = ByteBuffer.allocate(8 + a.length + 1);
        b.put("text".getBytes("US-ASCII")).putInt(0).put(a);
        return b.array();
    }

    private static byte[] xyzTag() throws IOException {
        ByteBuffer b = ByteBuffer.allocate(20);
        b.put("XYZ ".getBytes("US-ASCII")).putInt(0).putInt(0xF6D6).putInt(0x10000).putInt(0xD32D);
        return b.array();
    }

    // ---------------------------------------------------------------- jobs

    /** Job 1: the window shows one table and one arrow button per group. */
    @Test
    public void a_openWindowShowsEveryGroup() throws Exception {
        flush();
        ICMainFrame frame = mgr.getICMainFrame();
        assertTrue(frame.isVisible());
        assertTrue(doc.getNumOfServerModels() >= 3);
        assertEquals(doc.getNumOfServerModels(), frame.getServerPane().getProfTablesSize());
        assertEquals(doc.getNumOfServerModels(), frame.getButtonPane().getButtons().size());
        assertTrue(rows(type(ICSrcProfModel.class)) > 0);
    }

    /** Job 2: the local pane lists the profiles of a folder and skips other files. */
    @Test
    public void b_localFolderListsProfilesOnly() throws Exception {
        File dir = tmp.newFolder("local");
        makeRgbProfile(dir, "one.icc", "Local One");
        makeRgbProfile(dir, "two.icm", "Local Two");
        FileOutputStream junk = new FileOutputStream(new File(dir, "junk.icc"));
        junk.write(new byte[300]);
        junk.close();
        ICLocalFileModel model = doc.getLocalFileModel();
        model.setPath(dir.getPath());
        assertEquals(2, ((ICModel) model).getNumFiles());
        model.setPath(tmp.newFolder("empty").getPath());
        assertEquals(0, ((ICModel) model).getNumFiles());
    }

    /** Job 3: sorting a column orders the rows, both ways, case-insensitively. */
    @Test
    public void c_sortOrdersRows() throws Exception {
        ICModel model = (ICModel) doc.getServerModel(type(ICSrcProfModel.class));
        assertTrue(model.doSort(3, true));
        for (int i = 1; i < model.getNumFiles(); i++)
            assertTrue(model.getFile(i - 1).getDescription().compareToIgnoreCase(model.getFile(i).getDescription()) <= 0);
        assertTrue(model.doSort(3, false));
        for (int i = 1; i < model.getNumFiles(); i++)
            assertTrue(model.getFile(i - 1).getDescription().compareToIgnoreCase(model.getFile(i).getDescription()) >= 0);
    }

    /** Job 3: sorting by a header click keeps the selected row's buttons enabled. */
    @Test
    public void c_sortByHeaderKeepsButtonsOn() throws Exception {
        final ICServerPane pane = mgr.getServerPane();
        final JTable table = pane.getProfTable(type(ICSrcProfModel.class));
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                table.setRowSelectionInterval(0, 0);
                JTableHeader header = table.getTableHeader();
                header.dispatchEvent(new MouseEvent(header, MouseEvent.MOUSE_CLICKED, 0, 0,
                        header.getHeaderRect(3).x + 2, 5, 1, false));
            }
        });
        flush();
        assertEquals(1, table.getSelectedRowCount());
        assertTrue(findButton(pane, ICICCMgrResMgr.getLocalizedStrings(18)[2]).isEnabled());
    }

    /**
     * Job 4: a local profile downloaded into the source group appears as a row; a second
     * download with the same description is refused as a duplicate.
     */
    @Test
    public void d_downloadAddsRowAndRefusesDuplicate() throws Exception {
        File dir = tmp.newFolder("dl");
        makeRgbProfile(dir, "new.icc", "Downloaded RGB");
        ICLocalFile local = new ICLocalFile(dir, "new.icc");
        int src = type(ICSrcProfModel.class);
        ICServerProfModel model = doc.getServerModel(src);
        assertTrue(ICButtonPane.fitsGroup(local, model));
        assertFalse(ICButtonPane.fitsGroup(local, doc.getServerModel(type(ICSimuProfModel.class))));
        int before = rows(src);
        ICServerFile file = doc.downloadFile(local, src);
        assertEquals("Downloaded RGB", file.getDescription());
        waitRows(src, before + 1);
        try {
            doc.downloadFile(new ICLocalFile(dir, "new.icc"), src);
            fail("duplicate description accepted");
        } catch (EFDataServerException e) {
            assertTrue(ICButtonPane.isDuplicate(e));
        }
        File up = new File(dir, "up.icc");
        assertTrue(doc.uploadFile(file, src, up));
        assertEquals(new File(dir, "new.icc").length(), up.length());
    }

    /**
     * Job 5: Delete is refused for the default profile and allowed for the downloaded one, which
     * then leaves the table.
     */
    @Test
    public void e_deleteRefusesDefaultAndRemovesRow() throws Exception {
        final int src = type(ICSrcProfModel.class);
        final ICServerPane pane = mgr.getServerPane();
        ICDefModel model = (ICDefModel) doc.getServerModel(src);
        int def = -1, added = -1;
        for (int i = 0; i < rows(src); i++) {
            ICServerFile f = (ICServerFile) ((ICModel) model).getFile(i);
            if (model.getDefaultValue(f) == 1)
                def = i;
            if ("Downloaded RGB".equals(f.getDescription()))
                added = i;
        }
        assertTrue(def >= 0 && added >= 0);
        String delete = ICICCMgrResMgr.getLocalizedStrings(18)[0];
        final int[] sel = { def };
        Runnable select = new Runnable() {
            public void run() {
                pane.getProfTable(src).setRowSelectionInterval(sel[0], sel[0]);
            }
        };
        SwingUtilities.invokeAndWait(select);
        flush();
        assertFalse(findButton(pane, delete).isEnabled());
        sel[0] = added;
        SwingUtilities.invokeAndWait(select);
        flush();
        assertTrue(findButton(pane, delete).isEnabled());
        int before = rows(src);
        assertTrue(doc.deleteServerFile(src, added));
        waitRows(src, before - 1);
    }

    /** Job 6: Apply in the settings dialog saves the new description, which reads back. */
    @Test
    public void f_settingsDialogRenamesProfile() throws Exception {
        File dir = tmp.newFolder("set");
        makeRgbProfile(dir, "set.icc", "Settings RGB");
        int src = type(ICSrcProfModel.class);
        ICServerProfModel model = doc.getServerModel(src);
        int before = rows(src);
        ICServerFile file = doc.downloadFile(new ICLocalFile(dir, "set.icc"), src);
        waitRows(src, before + 1);
        int index = model.getProfileIndex(file.getDataSpec());
        ICSourceSettingDlg dlg = new ICSourceSettingDlg(mgr, doc, src, index);
        try {
            assertEquals("Settings RGB", dlg.profDescTextField.getText());
            dlg.profDescTextField.setText("Settings RGB renamed");
            dlg.mApply_ActionPerformed(null);
            assertEquals(ICModifySettingDlg.APPLY, dlg.getResult());
        } finally {
            dlg.dispose();
        }
        String now = null;
        for (int i = 0; i < 100 && !"Settings RGB renamed".equals(now); i++) {
            Thread.sleep(50);
            now = ((ICModel) model).getFile(model.getProfileIndex(file.getDataSpec())).getDescription();
        }
        assertEquals("Settings RGB renamed", now);
    }

    /** Job 6: the settings dialog's description holds at most 100 characters. */
    @Test
    public void g_settingsDescriptionIsCapped() throws Exception {
        int sim = type(ICSimuProfModel.class);
        ICSimuSettingDlg dlg = new ICSimuSettingDlg(mgr, doc, sim, 0);
        try {
            dlg.profDescTextField.setText("");
            StringBuffer s = new StringBuffer();
            for (int i = 0; i < 150; i++)
                s.append('x');
            dlg.profDescTextField.getDocument().insertString(0, s.toString(), null);
            assertEquals(100, dlg.profDescTextField.getText().length());
        } finally {
            dlg.dispose();
        }
    }

    /** Job 7: without a color setup service the profile manager offers its global settings. */
    @Test
    public void h_globalSettingsOfferedWithoutColorSetup() throws Exception {
        assertTrue(doc.isGlobalSettingsAvailable());
        ICGlobalSettingDlg dlg = new ICGlobalSettingDlg(mgr.getServerPane(), doc);
        try {
            dlg.updateData(false);
        } finally {
            dlg.dispose();
        }
    }

    /**
     * Output settings: the calibration-set panel lists the server's sets; the chosen set reads back
     * on reopening and shows in the table.
     */
    @Test
    public void i_outputSettingsKeepChosenCalibrationSet() throws Exception {
        int out = type(ICOutputProfModel.class);
        ICOutputProfModel model = (ICOutputProfModel) doc.getServerModel(out);
        CBFlamingoKey key = doc.getFlamingoAPIIntf().createICCProfile(new CBFlamingoKey("OUTPUT", null), "Calset Output", "cal.icc", null, null);
        int index = waitRow(out, "Calset Output");
        ICOutputSettingDlg dlg = new ICOutputSettingDlg(mgr, doc, out, index);
        Container panel = (Container) find(dlg, ICSetGrpPanel.class);
        assertNotNull(panel);
        final JComboBox sets = (JComboBox) find(panel, JComboBox.class);
        assertEquals(2, sets.getItemCount());
        final String chosen = String.valueOf(sets.getItemAt(1));
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                sets.setSelectedIndex(1);
            }
        });
        dlg.mApply_ActionPerformed(null);
        dlg.dispose();
        for (int i = 0; i < 400 && !chosen.equals(model.getICDataItem(index, 4)); i++)
            Thread.sleep(50);
        assertEquals(chosen, model.getICDataItem(index, 4));
        dlg = new ICOutputSettingDlg(mgr, doc, out, index);
        try {
            JComboBox again = (JComboBox) find((Container) find(dlg, ICSetGrpPanel.class), JComboBox.class);
            assertEquals(chosen, String.valueOf(again.getSelectedItem()));
        } finally {
            dlg.dispose();
            doc.getFlamingoAPIIntf().deleteICCProfile(key);
        }
    }

    /**
     * Device links: after a download, the settings' new description and new output read back in
     * the table, and a delete leaves it.
     */
    @Test
    public void j_deviceLinkRenamedAndDeletedAfterDownload() throws Exception {
        File dir = tmp.newFolder("link");
        RandomAccessFile f = new RandomAccessFile(makeRgbProfile(dir, "link.icc", "Test Link"), "rw");
        f.seek(12);
        f.writeBytes("link");
        f.close();
        int dl = type(ICDevlinkProfModel.class);
        ICModel model = (ICModel) doc.getServerModel(dl);
        final int[] linkEvents = { 0 };                     // the download's own: source, output
        EFSubscriberIntf counter = new EFSubscriberIntf() {
            public void update(EFEvent e) {
                if ("P_SETS_DFDL".equals(((CBRevertableProperty) e.getEventData()).getConstKey()))
                    linkEvents[0]++;
            }
        };
        doc.getServerIntf().add(counter, new EFEvent(1060));
        doc.setDeviceLinkIds("RGB2", "OUT1");
        doc.downloadFile(new ICLocalFile(dir, "link.icc"), dl);
        int index = waitRow(dl, "Test Link");
        for (int i = 0; i < 600 && linkEvents[0] < 2; i++)
            Thread.sleep(50);
        doc.getServerIntf().remove(counter);
        assertEquals("Stub Wide RGB", ((ICDevlinkFile) model.getFile(index)).getSourceDesc());
        assertEquals("Stub Plain Paper", ((ICDevlinkFile) model.getFile(index)).getOutputDesc());

        ICDevlinkSettingDlg dlg = new ICDevlinkSettingDlg(mgr, doc, model.getFile(index), dl, index, 1);
        try {
            dlg.profDescTextField.setText("Test Link renamed");
            final JComboBox output = comboWith(dlg, "Stub Coated Paper");
            SwingUtilities.invokeAndWait(new Runnable() {
                public void run() {
                    for (int i = 0; i < output.getItemCount(); i++)
                        if ("Stub Coated Paper".equals(String.valueOf(output.getItemAt(i))))
                            output.setSelectedIndex(i);
                }
            });
            dlg.mApply_ActionPerformed(null);
        } finally {
            dlg.dispose();
        }
        index = waitRow(dl, "Test Link renamed");
        for (int i = 0; i < 400 && !"Stub Coated Paper".equals(((ICDevlinkFile) model.getFile(index)).getOutputDesc()); i++)
            Thread.sleep(50);
        assertEquals("Stub Coated Paper", ((ICDevlinkFile) model.getFile(index)).getOutputDesc());

        int before = rows(dl);
        assertTrue(doc.deleteServerFile(dl, index));
        for (int i = 0; i < 400 && rows(dl) != before - 1; i++)
            Thread.sleep(50);
        assertEquals(before - 1, rows(dl));
    }

    /**
     * Global settings: "Use Media Defined Profile" shows the server's ON/OFF and writes it; Help
     * opens the settings picture of the server's color model.
     */
    @Test
    public void k_globalSettingsMediaDefinedProfileAndHelp() throws Exception {
        final UseMixedMediaCheckBox media = (UseMixedMediaCheckBox) find(mgr.getICMainFrame(), UseMixedMediaCheckBox.class);
        assertEquals("ON".equals(doc.getMediaDefinedProfileOption()), media.isSelected());
        final boolean was = media.isSelected();
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                media.doClick();
            }
        });
        assertEquals(was ? "OFF" : "ON", doc.getMediaDefinedProfileOption());
        doc.setUseMediaDefinedProfile(was);

        ICGlobalSettingDlg dlg = new ICGlobalSettingDlg(mgr.getServerPane(), doc);
        try {
            final Button help = (Button) find(dlg, Button.class);
            assertNotNull(help);
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    help.dispatchEvent(new ActionEvent(help, ActionEvent.ACTION_PERFORMED, ""));
                }
            });
            Window picture = null;
            for (int i = 0; i < 100 && picture == null; i++) {
                Thread.sleep(50);
                for (Window w : Window.getWindows())
                    if (w instanceof ICCMYKSettingsDlg && w.isShowing())
                        picture = w;
            }
            assertNotNull(picture);
            picture.dispose();
        } finally {
            dlg.dispose();
        }
    }

    /** Device links: a Lab-to-CMYK link downloads through its settings dialog, source unassigned. */
    @Test
    public void l_labDeviceLinkDownloads() throws Exception {
        final File dir = tmp.newFolder("lab");
        RandomAccessFile f = new RandomAccessFile(makeRgbProfile(dir, "lab.icc", "Lab Link"), "rw");
        f.seek(12);
        f.writeBytes("linkLab ");
        f.close();
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                mgr.getLocalPane().m_path.setPath(dir.getPath());
            }
        });
        int dl = type(ICDevlinkProfModel.class);
        ICDevlinkSettingDlg dlg = new ICDevlinkSettingDlg(mgr, doc, new ICLocalFile(dir, "lab.icc"), dl, dl, 0);
        try {
            dlg.mApply_ActionPerformed(null);
        } finally {
            dlg.dispose();
        }
        waitRow(dl, "Lab Link");
    }

    /** Local pane: a folder picked with Browse reaches the path combo on the event thread. */
    @Test
    public void m_browseSetsPathOnEventThread() throws Exception {
        final File dir = tmp.newFolder("browse");
        makeRgbProfile(dir, "b.icc", "Browse One");
        final ICLocalFilePane.PathPane path = mgr.getLocalPane().m_path;
        final boolean[] offThread = { false };
        ActionListener watch = new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                if (!SwingUtilities.isEventDispatchThread())
                    offThread[0] = true;
            }
        };
        path.pathCombo.addActionListener(watch);
        final AbstractButton browse = findButton(path, ICICCMgrResMgr.getLocalizedStrings(6)[2]);
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                browse.doClick();
            }
        });
        JFileChooser chooser = null;
        for (int i = 0; i < 100 && chooser == null; i++) {
            Thread.sleep(50);
            for (Window w : Window.getWindows())
                if (w.isShowing() && find(w, JFileChooser.class) != null)
                    chooser = (JFileChooser) find(w, JFileChooser.class);
        }
        assertNotNull(chooser);
        final JFileChooser pick = chooser;
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                pick.setSelectedFile(dir);
                pick.approveSelection();
            }
        });
        String want = dir.getPath() + File.separator;
        for (int i = 0; i < 100 && !want.equals(path.getPath()); i++)
            Thread.sleep(50);
        flush();
        path.pathCombo.removeActionListener(watch);
        assertEquals(want, path.getPath());
        assertFalse(offThread[0]);
    }

    /**
     * Jobs 3 and 9: closing saves the window bounds, the splitter positions and each table's
     * column widths and sort column.
     */
    @Test
    public void z_closeSavesBoundsPanesAndTables() throws Exception {
        mgr.terminate(0);
        doc = null;
        assertNotNull(container.prefs.get(findKey("ICCManagerBounds")));
        assertNotNull(container.prefs.get(findKey("ICCManagerSrvrPaneSize")));
        assertNotNull(container.prefs.get(findKey("ICCManagerTableColWidthRGBSOURCE")));
        assertEquals(new Integer(3), container.prefs.get(findKey("ICCManagerSortingColRGBSOURCE")));
    }

    private static String findKey(String sig) {
        for (Object k : container.prefs.keySet())
            if (((String) k).endsWith(sig))
                return (String) k;
        return sig;
    }
}
