/*
 * Panel that pairs a label, a JFloatSlider, a numeric text field and, under the slider, a
 * SliderGraphics strip, all tied to the single value held in mValue. Dragging the slider, or
 * committing the field with Enter or a focus loss, updates mValue and calls
 * WPDlgMediator.valueChanged with this combo, after which setTextValue snaps the field and slider
 * back to mValue. Subclasses may override the two conversion methods and the bounding method so
 * the box shows a different scale from the slider; in this class both conversions are identity.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.clredit.whitepoint;

import com.brirolor.applications.cwpt.awt.EFFloatField;
import com.brirolor.applications.cwpt.swing.NumericPlainDocument;
import com.brirolor.applications.cwpt.uicomponents.swing.JFloatSlider;
import com.brirolor.core.assistants.SystemConfiguration;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.math.BigInteger;
import java.text.DecimalFormat;
import java.text.NumberFormat;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class SliderCombo extends JPanel {

    protected float mValue;

    protected float mMaxValue;

    protected float mMinValue;

    protected String mName;

    protected JFloatSlider mSliderBar;

    protected EFFloatField mField;

    protected SliderGraphics mGraph;

    protected WPDlgMediator mMediator;

    private static final int kFieldWidth = 80;

    private NumberFormat mFormatter;

    public SliderCombo(String name, float value,
                       float min, float max, SliderGraphics graph,
                       WPDlgMediator mediator) {
        mName = name;
        mValue = value;
        mMinValue = min;
        mMaxValue = max;
        mGraph = graph;
        mMediator = mediator;
        // Built before initComponents because setTextBoxValue formats the starting value with it;
        // it allows at most one fraction digit and uses locale grouping.
        mFormatter = NumberFormat.getNumberInstance();
        mFormatter.setMaximumFractionDigits(1);
        mFormatter.setGroupingUsed(true);
        initComponents();
        registerListeners();
    }

    private void initComponents() {
        setLayout(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();
        JLabel l = new JLabel(mName, JLabel.RIGHT);
        gbc.gridx = 0;
        gbc.gridy = 0;
        gbc.weightx = 1f;
        gbc.fill = gbc.HORIZONTAL;
        add(l, gbc);

        mField = new EFFloatField(5);
      DecimalFormat m_format = new DecimalFormat("0.0#");
      NumericPlainDocument numericdoc = new NumericPlainDocument(m_format);
      numericdoc.setMinNumber(BigInteger.ZERO);
      mField.setDocument(numericdoc);
      mField.setFormat(m_format);
      setTextBoxValue(mValue);
        mField.setPreferredSize(new Dimension(kFieldWidth,
                                              mField.getPreferredSize().
                                              height));
        mField.setHorizontalAlignment(JTextField.CENTER);
        gbc.gridx = 2;
        gbc.weightx = 0;
        gbc.fill = gbc.NONE;
        add(mField, gbc);

        mSliderBar = new JFloatSlider(mMinValue, mMaxValue, mValue);
        mSliderBar.setNumOfMajorTicks(3);
        mSliderBar.setPaintTicks(true);
        gbc.gridx = 1;
        gbc.fill = gbc.HORIZONTAL;
        gbc.insets = new Insets(0, 10, 0, 10);
        add(mSliderBar, gbc);
        // Uses the same column and insets as the slider, so the graph lines up underneath it.
        gbc.gridy = 1;
        add(mGraph, gbc);
    }

    /**
     * A minimum of one fraction digit keeps whole values as 50.0, and the maximum of one rounds
     * 50.26 to 50.3.
     */
    private void setTextBoxValue(float value) {
      Float temp = new Float(fromSliderToTextBoxValue(value));
      mFormatter.setMinimumFractionDigits(1);
      mField.setText(mFormatter.format(temp));
    }

    private boolean hasDataChangedInBox(float data) {
        // Comparing formatted text ignores changes below the displayed precision: with mValue at
        // 50.0, typing 50.04 also formats as 50.0, so nothing is committed.
        String previousDisplayData =  mFormatter.format(fromSliderToTextBoxValue(mValue));
        String currentDisplayData = mFormatter.format(fromSliderToTextBoxValue(data));
        return !currentDisplayData.equals(previousDisplayData);
    }

    private void registerListeners() {
        mSliderBar.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent e) {
                // On Mac OS X the box always follows the slider; elsewhere it follows only while
                // the slider has focus, so changes that arrive without slider focus leave the box
                // text alone. The mediator is told in every case.
                mValue = mSliderBar.getCurrentValue();
                if (SystemConfiguration.isMacOSX()) {
                  setTextBoxValue(mValue);
                }
                else if (mSliderBar.hasFocus()) {
                  setTextBoxValue(mValue);
                }

                mMediator.valueChanged(SliderCombo.this);
            }
        });
        mField.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent e) {
                setTextValue();
            }

            public void focusGained(FocusEvent e) {
                // Selecting everything on focus lets typing replace the whole value.
                mField.selectAll();
            }
        });
        mField.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ae) {
                setTextValue();
            }
        });
    }

    /* package */
    final void setTextValue() {
        // Parsing uses the same locale formatter, which reads a leading number and ignores
        // trailing text, so 55abc gives 55.
        String s = mField.getText().trim();
        try {
            float v = (float) mFormatter.parse(s).doubleValue();
            if(hasDataChangedInBox(v)) {
                // The value is clamped to the range before conversion, so with a 60..100 range,
                // typing 120 stores 100.
                mValue = fromTextBoxToSliderValue(getBoundedDisplayValue(v));
                mMediator.valueChanged(this);
            }
        }
        catch (Exception e){
            //mValue is still the previous data
            System.out.println("Invalid data input: "+s);
        }
        // Runs after both success and failure, so rejected or out-of-range input snaps back to the
        // stored value in both the box and the slider.
        setTextBoxValue(mValue);
        mSliderBar.setCurrentValue(mValue);
    }

    public float getValue() {
        return mValue;
    }

    public void updateGraph(float[] values) {
        mGraph.updateValues(values);
    }

    public SliderGraphics getSliderGraphics() {
        return mGraph;
    }


    /**
     * With min 0 and max 100, -5 becomes 0 and 105 becomes 100.
     */
    protected float getBoundedDisplayValue(float value) {
        return Math.max(mMinValue, Math.min(value, mMaxValue));
    }

    protected float fromSliderToTextBoxValue(float sliderValue) {
        return sliderValue;
    }

    protected float fromTextBoxToSliderValue(float boxValue) {
        return boxValue;
    }
}
