/*
 * Builds a panel for editing a ControlBarModel's job information: a scrollable column of
 * job-attribute check boxes, a text-location choice, and a distance unit with horizontal and
 * vertical distance fields. showModel copies the model into these controls and attaches a
 * DistanceData listener to the unit box, which rewrites both distance fields whenever the unit
 * changes. updateModel copies the controls back into the model. The check boxes are kept in
 * mCheckBoxTable by attribute key so they can be found again on update, and mDecimal formats and
 * parses every distance shown. The constructor must finish before showModel, which relies on
 * jPane, mListPane and mDecimal.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.glbset.controlbar;

import com.brirolor.applications.cwpt.resources.EFIResDispatcher;
import com.brirolor.applications.cwpt.resources.EFIResourceManager;
import com.brirolor.applications.cwpt.swing.NumericTextField;
import com.brirolor.applications.cwpt.util.misc.CustomJCheckBox;
import com.brirolor.applications.cwpt.util.misc.EFStringResMgr;
import com.brirolor.applications.cwpt.utility.swing.EFSwingUtils;
import com.brirolor.core.assistants.SystemConfiguration;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class JobInfoGroupBox extends JPanel implements ModelViewer {
    private ScrollableComponentList mListPane;
    private JComboBox mLocationBox;
    private JComboBox mUnitBox;
    private NumericTextField mHDistBox;
    private NumericTextField mVDistBox;
    /**
     * Scroll pane around mListPane; the check boxes' focus handler scrolls its viewport.
     */
    JScrollPane jPane;
    /**
     * Set by a mouse press on any check box and cleared after the next focus gain, so focus taken
     * by clicking skips the keyboard auto-scroll.
     */
    boolean isMouse;
    /**
     * Maps each job-attribute key to its check box; populateList fills it and updateJobAttributes
     * reads it.
     */
    private Hashtable mCheckBoxTable;
    /**
     * Shared by showModel, updateModel and DistanceData so that every distance is formatted and
     * parsed the same way.
     */
    private DecimalFormat mDecimal;

    /**
     * This private inner class cooperates with JobInfoGroupBox.java and updates the
     * horizontal and vertical distance values upon you change the Distance Unit combo box item.
     * She converts the displayed values according to the selected distance unit in the combo
     * box. If the two distance fields are modified by user, she sets the distance unit to
     * the value being modified by user and distance fields to the converted values of the modified ones.
     */
    private class DistanceData implements ItemListener, ActionListener {
        /**
         * Unit in which mHDist and mVDist are held; these stored values are the baseline that
         * every conversion starts from.
         */
        private String mUnit;
        /**
         * Unit the fields currently display; it starts equal to mUnit and follows each unit-box
         * selection.
         */
        private String mPreviousUnit;
        private float mHDist;
        private float mVDist;

        private DistanceData(String unit, float hd, float vd) {
            mUnit = unit;
            mPreviousUnit = mUnit;
            mHDist = hd;
            mVDist = vd;
        }

        /**
         * This is called by unitBox whenever its selection is changed.
         * This method checks the item change event firing source.
         */
        public void itemStateChanged(ItemEvent evt) {
            Object source = evt.getSource();
            if (source == mUnitBox) {
                if (evt.getStateChange() == ItemEvent.DESELECTED) {
                    System.out.println("DESELECTED");
                } else {
                    System.out.println("SELECTED");
                }
            }
        }

        /**
         * Runs on each action event from the unit box. Conversion starts from the stored baseline,
         * not from the field text, so rounding does not pile up: with 1.0 held in INCH, switching
         * to MILLIMETER and then to POINT converts 1.0 from INCH both times.
         */
        public void actionPerformed(ActionEvent evt) {
            Object source = evt.getSource();
            if (source == mUnitBox) {
                String unit =
                        (String) ((DisplayableItem) mUnitBox.getSelectedItem())
                                .getItem();
                // When the fields no longer match the baseline, the typed values become the new
                // baseline, tagged with the unit they were typed in.
                if (hasUserModified()) {
                    try {
                        mHDist =
                                mHDistBox.getDoubleValue().floatValue();
                        mVDist =
                                mVDistBox.getDoubleValue().floatValue();
                        mUnit = mPreviousUnit;
                    } catch (java.text.ParseException pe) {
                        pe.printStackTrace();
                    }
                }
                UnitConvertor convertor =
                        UnitConvertorFactory.getInstance(
                                mUnit, unit);
                mHDistBox.setText(
                        String.valueOf(
                                mDecimal
                                        .format(new Float(convertor.convert(mHDist)))));
                mHDistBox.setCaretPosition(0);
                mVDistBox.setText(
                        String.valueOf(
                                mDecimal
                                        .format(new Float(convertor.convert(mVDist)))));
                mVDistBox.setCaretPosition(0);
                // Recorded last so that the next event, and hasUserModified, know which unit the
                // fields now show.
                mPreviousUnit = unit;
            }
        }

        /**
         * Checks if the values of the distance fields in the dialog has been modified by user.
         * @return true if modified otherwise false.
         */
        private boolean hasUserModified() {
            // Converts the stored values into the displayed unit, rounds them as the fields show
            // them, and compares them with the parsed fields. Any difference counts as a user
            // edit, and a field that fails to parse counts as unmodified.
            UnitConvertor convertor =
                    UnitConvertorFactory.getInstance(
                            mUnit,
                            mPreviousUnit);
            try {
                boolean hdChanged =
                        mHDistBox.getDoubleValue().floatValue()
                                != mDecimal.parse(mDecimal.format(
                                        new Float(convertor.convert(mHDist)))).floatValue();
                boolean vdChanged =
                        mVDistBox.getDoubleValue().floatValue()
                                != mDecimal.parse(mDecimal.format(
                                        new Float(convertor.convert(mVDist)))).floatValue();

                return hdChanged || vdChanged;
            } catch (java.text.ParseException pe) {
                pe.printStackTrace();
                return false;
            }
        }
    }
    /**
     * A field initializer runs before the constructor body, so the resource strings are already
     * available to initComponents and to the layout methods.
     */
    private EFIResourceManager mResMgr =
        EFIResDispatcher.getResourceManager(
            "com.brirolor.applications.cwpt.resources.uiservice.colorsetup.CSETResources");

    /** Creates new JobInfoGroupBox */
    public JobInfoGroupBox() {
        mCheckBoxTable = new Hashtable();
        // initComponents must come before layoutComponents, which adds the controls it creates;
        // layoutComponents also creates jPane, which the check boxes' focus handler needs once
        // showModel has run.
        initComponents();
        layoutComponents();
        setBorder(
            BorderFactory.createTitledBorder(
                BorderFactory.createCompoundBorder(
                    BorderFactory.createEtchedBorder(),
                    BorderFactory.createEmptyBorder(0, 5, 5, 5)),
                new StringBuffer(" ")
                    .append(mResMgr.getString("JobInfo"))
                    .append(" ")
                    .toString()));
        // Default-locale number format with at least one fraction digit; for example, 2 shows as
        // "2.0" in an English locale. showModel must not run before this line.
        mDecimal = (DecimalFormat) NumberFormat.getInstance();
        mDecimal.setMinimumFractionDigits(1);
    }

    /**
     * Edge index 0 is the horizontal distance and 1 is the vertical one, matching updateModel. The
     * distances are shown in the model's unit, and the caret is put at 0 so the start of each
     * number is in view.
     */
    public void showModel(ControlBarModel model) {
        String unit = model.getDistanceUnit();
        float hd = model.getDistanceFromEdge(0);
        float vd = model.getDistanceFromEdge(1);
        populateList(model.getListOfJobAttributes());
        mLocationBox.setSelectedIndex(
            lookupItemIndex(mLocationBox, model.getTextLocation()));
        // An unknown unit falls back to the first item, INCH, while the fields still show the
        // model's values, which were not converted.
        mUnitBox.setSelectedIndex(lookupItemIndex(mUnitBox, unit));
        mHDistBox.setText(mDecimal.format(new Float(hd)));
        mHDistBox.setCaretPosition(0);
        mVDistBox.setText(mDecimal.format(new Float(vd)));
        mVDistBox.setCaretPosition(0);
        // The listener is attached only after the selections above, so those changes do not
        // trigger a conversion; it starts with the model's unit and values as its baseline.
        mUnitBox.addActionListener(new DistanceData(unit, hd, vd));
        // In a Spanish default locale the unit is switched to MILLIMETER after the listener is
        // attached, so the shown distances are converted from the model's unit.
        if (EFStringResMgr
            .getDefaultLocale()
            .getLanguage()
            .equals("es")) {
            mUnitBox.setSelectedIndex(lookupItemIndex(mUnitBox, "MILLIMETER"));
        }
    }

    /**
     * Writes locale-neutral keys such as "TOP" and "INCH" to the model, not the localized labels.
     * The horizontal distance is set first. A field that fails to parse throws
     * InvalidDataException naming that field, and leaves its model value, and any after it,
     * unchanged.
     */
    public void updateModel(ControlBarModel model) throws InvalidDataException {
        // Attributes, text location and unit are written before the distances, so they reach the
        // model even when a distance then fails to parse.
        updateJobAttributes(model);
        //set the localized textlocation, unit etc in the locale neutral form to the model
        model.setTextLocation(
            (String) ((DisplayableItem) mLocationBox.getSelectedItem())
                .getItem());
        model.setDistanceUnit(
            (String) ((DisplayableItem) mUnitBox.getSelectedItem()).getItem());
        // source is moved to each field just before it is parsed, so the exception names the field
        // that failed.
        Object source = null;
        try {
            source = mHDistBox;
            model.setDistanceFromEdge(
                0,
                mHDistBox.getDoubleValue().floatValue());
            source = mVDistBox;
            model.setDistanceFromEdge(
                1,
                mVDistBox.getDoubleValue().floatValue());
        } catch (java.text.ParseException pe) {
            throw new InvalidDataException(
                source, mResMgr.getString("InvalidDistance.abbr"));
        }
    }

    /**
     * Writes the state of each check box in mCheckBoxTable, including boxes that populateList did
     * not add to the list. Keys for which findMatchingAttribute returns null are skipped.
     */
    private void updateJobAttributes(ControlBarModel model) {
        Enumeration keys = mCheckBoxTable.keys();
        while (keys.hasMoreElements()) {
            String key = (String) keys.nextElement();
            if (model.findMatchingAttribute(key) != null) {
                CustomJCheckBox box = (CustomJCheckBox) mCheckBoxTable.get(key);
                model.setJobAttribute(key, box.isSelected());
            }
        }
    }

    /**
     * Uppercases key and compares it with each item's getItem() value, so "inch" matches the INCH
     * item; with no match it returns 0, the first item. key must not be null.
     */
    private int lookupItemIndex(JComboBox box, String key) {
        for (int i = 0; i < box.getModel().getSize(); i++) {
            DisplayableItem item = (DisplayableItem) box.getItemAt(i);
            if (key.toUpperCase().equals(item.getItem())) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Makes a check box for each attribute, then adds them to mListPane in the order of
     * ControlBarModel.mJobOrder rather than in enumeration order. Each new box is recorded in
     * mCheckBoxTable, and tempList and displayValue are filled in step so they share indices.
     */
    private void populateList(Enumeration items) {
        Vector tempList = new Vector();
        Vector displayValue = new Vector();
        int i = 0;
        int index = 0;
        boolean flag = false;
        ControlBarModel.JobAttribute item = null;
        String temp[] = ControlBarModel.mJobOrder;
        while (items.hasMoreElements()) {
            item = (ControlBarModel.JobAttribute) items.nextElement();
            CustomJCheckBox box =
                new CustomJCheckBox(item.getKey(), item.getValue());
            // On focus gained by keyboard, scrolls the box into view; if the viewport's top is
            // still below the box's top, it moves the view so the box's top-left is at the
            // viewport's corner.
            box.addFocusListener(new FocusAdapter() {
                public void focusGained(FocusEvent e) {
                    if (!isMouse) {
                        jPane.getViewport().scrollRectToVisible(
                            ((Component) e.getSource()).getBounds());
                        if (jPane.getViewport().getViewPosition().y
                            > ((Component) e.getSource()).getBounds().y)
                            jPane.getViewport().setViewPosition(
                                new Point(
                                    ((Component) e.getSource()).getBounds().x,
                                    ((Component) e.getSource()).getBounds().y));
                    }
                    isMouse = false;
                }
            });
            // A mouse press comes before the focus it causes, so it marks the coming focus gain as
            // mouse-driven.
            box.addMouseListener(new MouseAdapter() {
                public void mousePressed(MouseEvent e) {
                    isMouse = true;
                }
            });
            tempList.addElement(box);
            displayValue.addElement(item.getDisplayKey());
            mCheckBoxTable.put(item.getKey(), box);
        }
        // For each name in the order list, the first box whose current text equals it is
        // relabelled with its display key and added. Boxes matching no name are never shown, and
        // later duplicates are skipped.
        for (i = 0; i < temp.length; i++) {
            for (index = 0; index < tempList.size(); index++) {
                String src =
                    ((CustomJCheckBox) tempList.elementAt(index)).getText();
                if (src.equals(temp[i])) {
                    flag = true;
                    break;
                }
            }
            if (flag) {
                // i counts positions in the order list, not matches: if the first name has no box,
                // only the box matching the second name is disabled.
                if (i <= 1)
                    ((CustomJCheckBox) tempList.elementAt(index))
                        .setEnabled(false);
                ((CustomJCheckBox) tempList.elementAt(index)).setText(
                    displayValue.elementAt(index).toString());
                ((CustomJCheckBox) tempList.elementAt(index)).setBackground(
                    (mListPane.getBackground()));
                mListPane.add((CustomJCheckBox) tempList.elementAt(index));
                flag = false;
            }
        }
    }

    /**
     * This method initializes this
     */
    private void initComponents() {
        mListPane = new ScrollableComponentList();

        // textLocation must hold at least four labels, in TOP, BOTTOM, LEFT, RIGHT order.
        String[] textLocation = ControlBarModel.gettTextLocValues();
        try {
            mLocationBox =
                new JComboBox(
                    new Object[] {
                        new DisplayableItem("TOP", textLocation[0]),
                        new DisplayableItem("BOTTOM", textLocation[1]),
                        new DisplayableItem("LEFT", textLocation[2]),
                        new DisplayableItem("RIGHT", textLocation[3])}) {
                // On macOS the combo box is left out of focus traversal.
                public boolean isFocusTraversable() {
                    return !SystemConfiguration.isMacOS();
                }
            };
        } catch (Exception exc) {
            exc.printStackTrace();
        }
        EFSwingUtils.setFixedWidth(mLocationBox, 100);

        // The POINT item takes its label from the "points" resource; updateModel and
        // lookupItemIndex use the item keys, not the labels.
        mUnitBox =
            new JComboBox(
                new Object[] {
                    new DisplayableItem("INCH", mResMgr.getString("INCH")),
                    new DisplayableItem(
                        "MILLIMETER",
                        mResMgr.getString("MILLIMETER")),
                    new DisplayableItem("POINT", mResMgr.getString("points"))}) {
            public boolean isFocusTraversable() {
                return !SystemConfiguration.isMacOS();
            }
        };

        mHDistBox = createNumberBox();
        mVDistBox = createNumberBox();
    }

    private NumericTextField createNumberBox() {
        NumericTextField box = new NumericTextField(4);
        // Sets the lowest value the field will take to zero.
        box.setMinValue(new Integer(0)); // start at zero
        // The listener runs before the field's own Left-arrow handling; when the caret is at 1, it
        // rewrites the text unchanged and puts the caret at 0.
        box.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent ke) {
                Object textField = ke.getSource();
                if (ke.getKeyCode() == KeyEvent.VK_LEFT) {
                    if (((NumericTextField) textField).getCaretPosition() == 1) {
                        ((NumericTextField) textField).setText(
                            ((NumericTextField) textField).getText());
                        ((NumericTextField) textField).setCaretPosition(0);
                    }
                }
            }
        });
        return box;
    }

    /**
     * Stacks, top to bottom, the scrolled check-box list, the text-location row and the distance
     * group, with 5-pixel gaps between them.
     */
    private void layoutComponents() {
        setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
        jPane = new JScrollPane(mListPane);
        add(jPane);
        add(Box.createVerticalStrut(5));
        add(createTextLocPanel());
        add(Box.createVerticalStrut(5));
        add(createDistanceGroup());
    }

    private JPanel createTextLocPanel() {
        JPanel p = new JPanel();
        p.setLayout(new BoxLayout(p, BoxLayout.X_AXIS));
        p.add(
            new JLabel(
                new StringBuffer(String.valueOf(mResMgr.getString("TextLoc")))
                    .append(":")
                    .toString()));
        p.add(Box.createHorizontalStrut(5));
        p.add(mLocationBox);
        p.add(Box.createGlue());
        return p;
    }

    private JPanel createDistanceGroup() {
        JPanel p = new JPanel();
        p.setLayout(new BoxLayout(p, BoxLayout.X_AXIS));
        p.setBorder(
            BorderFactory.createTitledBorder(
                BorderFactory.createCompoundBorder(
                    BorderFactory.createEtchedBorder(),
                    BorderFactory.createEmptyBorder(0, 5, 5, 5)),
                new StringBuffer(" ")
                    .append(mResMgr.getString("Dist.abbr"))
                    .append(" ")
                    .toString()));
        p.add(
            new JLabel(
                new StringBuffer(String.valueOf(mResMgr.getString("Unit")))
                    .append(":")
                    .toString()));
        p.add(Box.createHorizontalStrut(2));
        p.add(mUnitBox);
        p.add(Box.createHorizontalStrut(10));
        p.add(
            new JLabel(
                new StringBuffer(
                    String.valueOf(mResMgr.getString("Horizontal")))
                    .append(":")
                    .toString()));
        p.add(Box.createHorizontalStrut(2));
        p.add(mHDistBox);
        p.add(Box.createHorizontalStrut(10));
        p.add(
            new JLabel(
                new StringBuffer(String.valueOf(mResMgr.getString("Vertical")))
                    .append(":")
                    .toString()));
        p.add(Box.createHorizontalStrut(2));
        p.add(mVDistBox);
        p.add(Box.createGlue());
        return p;
    }

    /**
     * Shows the panel filled from a default ControlBarModel in a packed frame.
     */
    public static void main(String args[]) {
        JFrame f = new JFrame();
        JobInfoGroupBox p = new JobInfoGroupBox();
        p.showModel(new ControlBarModel());
        f.getContentPane().add(p, BorderLayout.CENTER);
        f.pack();
        f.show();
    }
}
