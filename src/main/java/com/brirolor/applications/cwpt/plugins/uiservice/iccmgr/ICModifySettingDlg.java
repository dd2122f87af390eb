package com.brirolor.applications.cwpt.plugins.uiservice.iccmgr;

import com.brirolor.applications.cwpt.awt.EFWaitCursor;
import com.brirolor.applications.cwpt.plugins.uiservice.common.ICC4DescTable;
import com.brirolor.applications.cwpt.plugins.uiservice.common.ICDefModel;
import com.brirolor.applications.cwpt.plugins.uiservice.common.ICModel;
import com.brirolor.applications.cwpt.plugins.uiservice.common.ICServerFile;
import com.brirolor.applications.cwpt.util.datasrv.EFDataServerException;
import com.brirolor.applications.cwpt.util.misc.CustomJButton;
import com.brirolor.applications.cwpt.util.misc.EFStringResMgr;
import com.brirolor.applications.cwpt.util.notify.EFEvent;
import com.brirolor.applications.cwpt.util.notify.EFPublisherException;
import com.brirolor.applications.cwpt.util.notify.EFSubscriberIntf;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Vector;

import javax.swing.BoxLayout;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.ListCellRenderer;
import javax.swing.SwingUtilities;

/**
 * Modal base of the profile settings dialogs (source, simulation, output, device link). It holds
 * the profile being edited (m_inputFile as read, m_outputFile as edited), the description and
 * "appear in driver as" controls the subclasses lay out, and saves through
 * ICDocument.modifyServerFile. Subclasses build the layout and the OK/Cancel/Apply buttons.
 */
public abstract class ICModifySettingDlg extends JDialog implements EFSubscriberIntf {

    public static final int OK = 0;
    public static final int CANCEL = 1;
    public static final int APPLY = 2;

    protected String[] locString1;
    protected String[] locString2;
    protected String[] commonString;
    protected String[] errorString;

    protected ICDocument m_doc;
    protected ICCManager m_parent;
    protected int m_type;
    protected int m_index;
    protected int m_result = CANCEL;
    protected ICServerFile m_inputFile;
    protected ICServerFile m_outputFile;
    protected boolean m_IsICC4Profile = false;
    protected boolean bIsOutputMultiAssoc = false;
    protected boolean bIsMediaSettingAvailable = false;
    protected Container container;

    protected JTextField profDescTextField;
    protected ICC4DescTable descTable;
    protected JCheckBox profDescCheckBox;

    protected JComboBox appearDriverComboBox;
    protected JComboBox m_appearOneWayDriverCombo;
    protected AppearInDriverAs appearDriverCheckBox;
    protected AppearInOneWayCommDriverAs m_appearOneWayDriverCheckBox;
    protected JComboCheckBox m_appearOneWayMediaSettingCombo;
    protected JLabel m_appearOneWayMediaSettingLbl;

    protected CustomJButton m_OK;
    protected CustomJButton m_Cancel;
    protected CustomJButton m_Apply;

    /** Titles offered in the one-way combo; the remaining titles are media settings. */
    private static final int ONE_WAY_TITLES = 10;

    public ICModifySettingDlg(ICCManager aParent, ICDocument aDoc, int aType, int aIndex) throws EFDataServerException {
        super(aParent == null ? null : aParent.getICMainFrame(), true);
        m_parent = aParent;
        m_doc = aDoc;
        m_type = aType;
        m_index = aIndex;
        locString1 = ICICCMgrResMgr.getLocalizedStrings(8);
        commonString = EFStringResMgr.getLocalizedStrings(0);
        errorString = EFStringResMgr.getLocalizedStrings(1);
        ICModel model = m_doc.getServerModel(m_type);
        m_inputFile = (model == null) ? null : (ICServerFile) model.getFile(m_index);
        m_outputFile = (m_inputFile == null) ? null : (ICServerFile) m_inputFile.newInstance();
        setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
        try {
            m_doc.getServerIntf().add(this, new EFEvent(1060));
            m_doc.getServerIntf().add(this, new EFEvent(1050));
            m_doc.getServerIntf().add(this, new EFEvent(3000));
        } catch (EFPublisherException e) {
            m_doc.getServerIntf().remove(this);
            throw new EFDataServerException(this, 11006, e, e.toString());
        }
    }

    public abstract void handleError(EFDataServerException e);

    public void onError(EFDataServerException e) {
        handleError(e);
    }

    public int getResult() {
        return m_result;
    }

    /** The simulation dialog's checkbox holds the paper-simulation flag, not an association. */
    private boolean isPaperSimulation() {
        return this instanceof ICSimuSettingDlg;
    }

    private ICDefModel getDefModel() {
        return m_doc.getServerModel(m_type);
    }

    /** The association titles of the group, empty when the group has none. */
    protected Vector getAssocTitles() {
        try {
            Vector v = getDefModel().getAssocSet();
            return v == null ? new Vector() : v;
        } catch (NullPointerException e) {
            return new Vector(); // the group has no association property
        }
    }

    /**
     * bSave false: description, association and enabling are loaded from m_inputFile. bSave true:
     * they are written into m_outputFile and the group's pending associations; false when the user
     * declines an association override or the description is empty.
     */
    public boolean updateData(boolean bSave) throws EFDataServerException {
        ICDefModel model = getDefModel();
        Vector titles = getAssocTitles();
        if (bSave) {
            if (!m_IsICC4Profile) {
                String desc = profDescTextField.getText().trim();
                if (desc.length() == 0) {
                    profDescTextField.setText(m_inputFile.getDescription());
                    return false;
                }
                m_outputFile.setDescription(desc);
            }
            if (titles.isEmpty() || isPaperSimulation())
                return true;
            if (bIsOutputMultiAssoc && m_appearOneWayDriverCheckBox != null)
                return saveMultiAssoc(model);
            if (appearDriverCheckBox == null)
                return true;
            String title = appearDriverCheckBox.isSelected() ? (String) appearDriverComboBox.getSelectedItem() : null;
            String old = model.getAssocTitle(m_inputFile);
            if (title != null && !title.equals(old) && model.isConflict(title, m_inputFile)) {
                if (m_parent.MessageBox(locString1[3], locString1[5], commonString[20], commonString[21], null) != 1)
                    return false;
            }
            if (title == null)
                model.setAssocTitle(m_outputFile, null, false, false);
            else if (!title.equals(old))
                model.setAssocTitle(m_outputFile, title, false, false);
            return true;
        }
        // load
        if (!m_IsICC4Profile && profDescTextField != null)
            profDescTextField.setText(m_inputFile.getDescription());
        if (isPaperSimulation()) {
            appearDriverComboBox.setVisible(false);
        } else if (!titles.isEmpty()) {
            if (bIsOutputMultiAssoc && m_appearOneWayDriverCheckBox != null)
                loadMultiAssoc(model, titles);
            else if (appearDriverCheckBox != null)
                loadAssoc(model, titles);
        } else {
            if (appearDriverCheckBox != null)
                appearDriverCheckBox.setVisible(false);
            if (m_appearOneWayDriverCheckBox != null)
                m_appearOneWayDriverCheckBox.setVisible(false);
        }
        applyLock(m_inputFile.getLocked());
        return true;
    }

    private void loadAssoc(ICDefModel model, Vector titles) {
        String title = model.getAssocTitle(m_inputFile);
        appearDriverComboBox.removeAllItems();
        for (int i = 0; i < titles.size(); i++)
            appearDriverComboBox.addItem(titles.elementAt(i));
        appearDriverCheckBox.setSelected(title != null);
        if (title != null)
            appearDriverComboBox.setSelectedItem(title);
        appearDriverComboBox.setEnabled(title != null);
    }

    private void loadMultiAssoc(ICDefModel model, Vector titles) {
        m_appearOneWayDriverCombo.removeAllItems();
        if (m_appearOneWayMediaSettingCombo != null)
            m_appearOneWayMediaSettingCombo.removeAllItems();
        String first = null;
        Vector media = new Vector();
        for (int i = 0; i < titles.size(); i++) {
            String t = (String) titles.elementAt(i);
            boolean mine = !model.isConflict(t, m_inputFile) && m_inputFile.getDataSpec().equals(model.getAssocFileSpec(t));
            if (i < ONE_WAY_TITLES || m_appearOneWayMediaSettingCombo == null) {
                m_appearOneWayDriverCombo.addItem(t);
                if (mine && first == null)
                    first = t;
            } else {
                m_appearOneWayMediaSettingCombo.addItem(t);
                if (mine)
                    media.addElement(t);
            }
        }
        m_appearOneWayDriverCheckBox.setSelected(first != null || !media.isEmpty());
        if (first != null)
            m_appearOneWayDriverCombo.setSelectedItem(first);
        else if (!media.isEmpty())
            m_appearOneWayDriverCombo.setSelectedIndex(-1);
        if (m_appearOneWayMediaSettingCombo != null)
            m_appearOneWayMediaSettingCombo.setSelectedItems(media);
        m_appearOneWayDriverCheckBox.enableCombos(m_appearOneWayDriverCheckBox.isSelected());
    }

    private boolean saveMultiAssoc(ICDefModel model) {
        boolean on = m_appearOneWayDriverCheckBox.isSelected();
        Vector wanted = new Vector();
        if (on) {
            if (m_appearOneWayDriverCombo.getSelectedItem() != null)
                wanted.addElement(m_appearOneWayDriverCombo.getSelectedItem());
            if (m_appearOneWayMediaSettingCombo != null)
                wanted.addAll(m_appearOneWayMediaSettingCombo.getSelectedItems());
        }
        boolean conflict = false;
        for (int i = 0; i < wanted.size(); i++)
            conflict |= model.isConflict((String) wanted.elementAt(i), m_inputFile);
        if (conflict && m_parent.MessageBox(locString1[3], locString1[4], commonString[20], commonString[21], null) != 1)
            return false;
        Vector titles = getAssocTitles();
        for (int i = 0; i < titles.size(); i++) {
            String t = (String) titles.elementAt(i);
            boolean mine = m_inputFile.getDataSpec().equals(model.getAssocFileSpec(t));
            if (wanted.contains(t))
                model.setAssocTitle(m_outputFile, t, true, true);
            else if (mine)
                model.setAssocTitle(m_outputFile, t, false, true);
        }
        return true;
    }

    /**
     * LOCKED 0 (factory) and 2: the description is locked. As in ICDevlinkSettingDlg and
     * ICOutputSettingDlg's calibration set, only the profile's own content is locked; the
     * default and the driver association stay editable, so OK/Apply stay enabled.
     */
    private void applyLock(int locked) {
        boolean descEditable = locked != ICServerFile.LOCKED_FACTORY && locked != ICServerFile.LOCKED_YES;
        if (profDescTextField != null)
            profDescTextField.setEnabled(descEditable);
        if (descTable != null)
            descTable.setEnabled(descEditable);
    }

    /** Writes the dialog into m_outputFile and sends it; true when saved. */
    protected boolean doSave() {
        try {
            if (!updateData(true))
                return false;
            m_doc.modifyServerFile(m_type, m_index, m_outputFile);
            if (m_IsICC4Profile && descTable != null)
                descTable.saveICC4ProfileDescs();
            m_inputFile = (ICServerFile) m_outputFile.newInstance();
            return true;
        } catch (EFDataServerException e) {
            onError(e);
            return false;
        }
    }

    public void mOK_ActionPerformed(ActionEvent event) {
        if (doSave()) {
            m_result = OK;
            setVisible(false);
            dispose();
        }
    }

    public void mApply_ActionPerformed(ActionEvent event) {
        if (doSave())
            m_result = APPLY;
    }

    public void mCancel_ActionPerformed(ActionEvent event) {
        setVisible(false);
        dispose();
    }

    public void setVisible(boolean b) {
        if (b)
            setLocationRelativeTo(getOwner());
        super.setVisible(b);
    }

    public void dispose() {
        m_doc.getServerIntf().remove(this);
        super.dispose();
    }

    /** Server and internal events: a change of this dialog's group reloads the controls. */
    public void update(EFEvent evt) {
        if (evt == null)
            return;
        int evtClass = evt.getEventClass();
        if (evtClass == 3000 && evt.getEventAction() == 200 && evt.getEventData() == m_doc.getServerModel(m_type))
            processInternalEvent(evt);
    }

    protected void processInternalEvent(EFEvent tEvent) {
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                if (!isDisplayable() || m_inputFile == null)
                    return;
                try {
                    updateData(false);
                } catch (EFDataServerException e) {
                    onError(e);
                }
            }
        });
    }

    class SymAction implements ActionListener {
        public void actionPerformed(ActionEvent event) {
            Object object = event.getSource();
            EFWaitCursor cur = new EFWaitCursor(ICModifySettingDlg.this);
            try {
                if (object == m_OK)
                    mOK_ActionPerformed(event);
                else if (object == m_Cancel)
                    mCancel_ActionPerformed(event);
                else if (object == m_Apply)
                    mApply_ActionPerformed(event);
            } finally {
                cur.restore();
            }
        }
    }

    /** The "appear in driver" checkbox enables its combo. */
    class SymItem implements ItemListener {
        public void itemStateChanged(ItemEvent e) {
            boolean on = e.getStateChange() == ItemEvent.SELECTED;
            if (appearDriverComboBox != null && !isPaperSimulation())
                appearDriverComboBox.setEnabled(on);
            if (m_appearOneWayDriverCheckBox != null)
                m_appearOneWayDriverCheckBox.enableCombos(on);
        }
    }

    class SymWindow extends WindowAdapter {
        public void windowClosing(WindowEvent event) {
            mCancel_ActionPerformed(null);
        }
    }

    /** An empty description disables OK and Apply. */
    class SymTextKey extends KeyAdapter {
        public void keyReleased(KeyEvent e) {
            boolean has = profDescTextField.getText().trim().length() > 0;
            if (m_OK != null)
                m_OK.setEnabled(has);
            if (m_Apply != null)
                m_Apply.setEnabled(has);
        }
    }

    /** Checkbox "Appear in driver as" with the dialog's appearDriverComboBox beside it. */
    class AppearInDriverAs extends JPanel {
        private final JCheckBox m_check;

        AppearInDriverAs(ICModifySettingDlg owner, String label, int width) {
            this(label, width);
        }

        AppearInDriverAs(String label, int width) {
            setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
            m_check = new JCheckBox(label);
            m_check.setAlignmentX(Component.LEFT_ALIGNMENT);
            add(m_check);
            if (appearDriverComboBox == null)
                appearDriverComboBox = new JComboBox();
            appearDriverComboBox.setAlignmentX(Component.LEFT_ALIGNMENT);
            appearDriverComboBox.setMaximumSize(new Dimension(width, 22));
            appearDriverComboBox.setPreferredSize(new Dimension(width, 22));
            appearDriverComboBox.setEnabled(false);
            add(appearDriverComboBox);
        }

        public boolean isSelected() {
            return m_check.isSelected();
        }

        public void setSelected(boolean b) {
            m_check.setSelected(b);
        }

        public void addItemListener(ItemListener l) {
            m_check.addItemListener(l);
        }

        public void setEnabled(boolean b) {
            super.setEnabled(b);
            m_check.setEnabled(b);
            appearDriverComboBox.setEnabled(b && m_check.isSelected());
        }
    }

    /** Checkbox for the one-way driver title, optionally with the media settings beside it. */
    class AppearInOneWayCommDriverAs extends JPanel {
        private final JCheckBox m_check;

        AppearInOneWayCommDriverAs(String label, int width, boolean mediaSetting) {
            setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
            m_check = new JCheckBox(label);
            m_check.setAlignmentX(Component.LEFT_ALIGNMENT);
            add(m_check);
            if (m_appearOneWayDriverCombo == null)
                m_appearOneWayDriverCombo = new JComboBox();
            m_appearOneWayDriverCombo.setAlignmentX(Component.LEFT_ALIGNMENT);
            m_appearOneWayDriverCombo.setMaximumSize(new Dimension(width, 22));
            m_appearOneWayDriverCombo.setPreferredSize(new Dimension(width, 22));
            add(m_appearOneWayDriverCombo);
            if (mediaSetting && m_appearOneWayMediaSettingCombo != null) {
                JPanel media = new JPanel(new BorderLayout(5, 0));
                media.setAlignmentX(Component.LEFT_ALIGNMENT);
                if (m_appearOneWayMediaSettingLbl != null)
                    media.add(m_appearOneWayMediaSettingLbl, BorderLayout.WEST);
                media.add(m_appearOneWayMediaSettingCombo, BorderLayout.CENTER);
                media.setMaximumSize(new Dimension(width, 22));
                add(media);
            }
            enableCombos(false);
        }

        void enableCombos(boolean b) {
            m_appearOneWayDriverCombo.setEnabled(b && isEnabled());
            if (m_appearOneWayMediaSettingCombo != null)
                m_appearOneWayMediaSettingCombo.setEnabled(b && isEnabled());
        }

        public boolean isSelected() {
            return m_check.isSelected();
        }

        public void setSelected(boolean b) {
            m_check.setSelected(b);
        }

        public void addItemListener(ItemListener l) {
            m_check.addItemListener(l);
        }

        public void setEnabled(boolean b) {
            super.setEnabled(b);
            m_check.setEnabled(b);
            enableCombos(m_check.isSelected());
        }
    }

    /** A combo box whose items are checked on and off; picking an item toggles it. */
    static class JComboCheckBox extends JComboBox {
        private final Vector m_checked = new Vector();
        private final JCheckBox m_renderer = new JCheckBox();

        JComboCheckBox() {
            setRenderer(new ListCellRenderer() {
                public Component getListCellRendererComponent(JList list, Object value, int index,
                        boolean isSelected, boolean cellHasFocus) {
                    m_renderer.setText(value == null ? "" : value.toString());
                    m_renderer.setSelected(value != null && m_checked.contains(value));
                    m_renderer.setBackground(isSelected ? list.getSelectionBackground() : list.getBackground());
                    m_renderer.setForeground(isSelected ? list.getSelectionForeground() : list.getForeground());
                    return m_renderer;
                }
            });
            addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    Object item = getSelectedItem();
                    if (item == null || !"comboBoxChanged".equals(e.getActionCommand()) || !isPopupVisible())
                        return;
                    if (!m_checked.remove(item))
                        m_checked.addElement(item);
                    repaint();
                }
            });
        }

        public Vector getSelectedItems() {
            return new Vector(m_checked);
        }

        public void setSelectedItems(Vector items) {
            m_checked.clear();
            m_checked.addAll(items);
            repaint();
        }

        public void removeAllItems() {
            m_checked.clear();
            super.removeAllItems();
        }
    }
}
