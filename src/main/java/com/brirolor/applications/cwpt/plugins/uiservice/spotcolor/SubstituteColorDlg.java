/*
 * Shows a dialog where the user enters a substitute color in one of three encodings: CMYK percent,
 * RGB device values 0-255, or RGB percent, each with a small or large tolerance. The four numeric
 * fields are shared by all encodings; the k field is hidden in both RGB modes, and
 * prevSelRadButton records which encoding is active. On OK the values are written into a
 * CBSpotData along with a swatch name such as "<10.0c,20.0m,30.0y,40.0k>", where lowercase letters
 * mean small tolerance and uppercase mean large. The modify constructor reverses this by parsing
 * an existing swatch name back into the fields. After the dialog is hidden, callers read
 * getValue() for the outcome and getNewSubstituteColor() for the result.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.spotcolor;

import com.brirolor.applications.cwpt.plugins.server.CBSpotData;
import com.brirolor.applications.cwpt.resources.EFIResDispatcher;
import com.brirolor.applications.cwpt.resources.EFIResourceManager;
import com.brirolor.applications.cwpt.swing.NumericTextField;
import com.brirolor.applications.cwpt.util.misc.CustomJButton;
import com.brirolor.core.assistants.SystemConfiguration;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.text.ParseException;
import java.util.StringTokenizer;

import javax.swing.ButtonGroup;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Components are placed by absolute coordinates (null layout), so moving or resizing a control
 * means editing its setLocation and setSize calls in the constructor.
 */
class SubstituteColorDlg extends JDialog {

  JFrame mparent;

  /**
   * A single instance is shared by all four numeric fields: gaining focus selects the whole text,
   * and losing focus clamps the value to the current encoding's range.
   */
  class TextFieldFocusListener implements FocusListener {

    /**
     * Selecting the full text means the first keystroke replaces the old value instead of
     * appending to it.
     */
    public void focusGained(FocusEvent fe) {
      Component comp = (Component) fe.getSource();
      if (comp instanceof JTextField) {
        JTextField tf = (JTextField) comp;
        tf.requestFocus();
        tf.setSelectionStart(0);
        tf.setSelectionEnd(tf.getText().length());
      }
    }

    /**
     * Every time focus leaves a field its value is clamped, for example 300 becomes 255 in RGB
     * device mode, so a field never stays out of range after the user tabs away.
     */
    public void focusLost(FocusEvent e) {
      Component comp = (Component) e.getSource();
      validateComponent(comp);
    }

  }

  // Initialize return value to cancel (closed)
  protected int returnValue = -1;
  /**
   * Built by okbuttonActionPerformed and passed to setSwatchName; its letters and their case are
   * what parseStringBuffer and getDataStorageMode read back later.
   */
  private String subColName;

  /**
   * These three codes are the values passed to setDataStorageMode, returned by getDataStorageMode
   * and stored in prevSelRadButton, so all three places must keep the same numbering.
   */
  private int CMYKPERCENT = 0;
  private int RGBDEV = 1;
  private int RGBPERCENT = 2;
  JLabel labelsub = new JLabel();
  JLabel labeltol = new JLabel();
  EFIResourceManager mResMgr = EFIResDispatcher
      .getResourceManager("com.brirolor.applications.cwpt.resources.uiservice.spotcolor.FDStrings");
  EFIResourceManager mCommonResMgr = EFIResDispatcher
      .getResourceManager("com.brirolor.applications.cwpt.resources.common.EFCommonStrings");
  /**
   * On macOS the radio buttons are left out of keyboard focus traversal, so Tab moves between the
   * text fields and buttons only; the same override is repeated on all five radio buttons.
   */
  JRadioButton rbSmall = new JRadioButton() {
    public boolean isFocusTraversable() {
      return (!SystemConfiguration.isMacOS());
    }
  };
  JRadioButton rbLarge = new JRadioButton() {
    public boolean isFocusTraversable() {
      return (!SystemConfiguration.isMacOS());
    }
  };;
  JRadioButton rbCMYK = new JRadioButton() {
    public boolean isFocusTraversable() {
      return (!SystemConfiguration.isMacOS());
    }
  };;
  JRadioButton rbRGBDev = new JRadioButton()  {
    public boolean isFocusTraversable() {
      return (!SystemConfiguration.isMacOS());
    }
  };;
  JRadioButton rbrgb = new JRadioButton() {
    public boolean isFocusTraversable() {
      return (!SystemConfiguration.isMacOS());
    }
  };;

  /**
   * Tracks the encoding that was active before the latest radio change, so each encoding handler
   * can tell which mode the user is leaving.
   */
  int prevSelRadButton = CMYKPERCENT;
  /**
   * Stays null until OK is pressed, so after Cancel or a window close getNewSubstituteColor
   * returns null unless OK had already run.
   */
  private CBSpotData subColor = null;
  /**
   * Set only by the modify constructor; when modifyColor is true, OK writes the new values into
   * this same object instead of creating a new one.
   */
  private CBSpotData origSubColor;
  /**
   * The fields are reused by every encoding: nfc, nfm and nfy hold c/m/y or r/g/b, and nfk holds k
   * and is used only in CMYK mode.
   */
  NumericTextField nfc = new NumericTextField(5);
  NumericTextField nfy = new NumericTextField(5);
  NumericTextField nfm = new NumericTextField(5);
  NumericTextField nfk = new NumericTextField(5);
  JLabel lc = new JLabel();
  JLabel ly = new JLabel();
  JLabel lm = new JLabel();
  JLabel lk = new JLabel();
  CustomJButton cancelbutton = new CustomJButton();
  CustomJButton okbutton = new CustomJButton();
  String title = mResMgr.getString("Add Substitute Color");
  /**
   * True only when the modify constructor was called with modify set, which makes OK update
   * origSubColor in place.
   */
  boolean modifyColor = false;

  /**
   * Builds the whole dialog with CMYK and small tolerance preselected and every field at 0, then
   * registers all listeners; rename only changes the title.
   */
  public SubstituteColorDlg(JFrame parent, boolean rename) {
    super(parent);
    mparent = parent;
    Point point = parent.getLocation();
    Dimension dim0 = Toolkit.getDefaultToolkit().getScreenSize();
    Dimension dim1 = parent.getSize();
    Dimension dim2 = this.getSize();
    // Centers the dialog on the parent and clamps the result to the screen; dim2 is read before
    // setSize(407, 231) runs further down, so it holds the dialog's size as it is at this point.
    Point location = new Point(point.x + (dim1.width - dim2.width) / 2, point.y + (dim1.height - dim2.height) / 2);
    location.x = Math.max(0, Math.min(location.x, dim0.width - dim2.width));
    location.y = Math.max(0, Math.min(location.y, dim0.height - dim2.height));
    // The clamped point is then moved 150 pixels left and 100 pixels up.
    this.setLocation(location.x - 150, location.y - 100);
    if (rename) {
      title = mResMgr.getString("Rename Substitute Color");
    }
    labelsub.setSize(new Dimension(170, 20));
    labelsub.setLocation(new Point(20, 20));
    labelsub.setVisible(true);
    labelsub.setText(mResMgr.getString("Substitute Color:"));
    ButtonGroup subColorGrp = new ButtonGroup();
    rbCMYK.setVisible(true);
    rbCMYK.setSize(new Dimension(130, 20));
    rbCMYK.setText(mResMgr.getString("CMYK (0-100%)"));
    rbCMYK.setLocation(new Point(50, 40));
    rbRGBDev.setVisible(true);
    rbRGBDev.setSize(new Dimension(240, 22));
    rbRGBDev.setText(mResMgr.getString(mResMgr.getString("RGB (Device Code 0-255)")));
    rbRGBDev.setLocation(new Point(50, 60));
    rbrgb.setVisible(true);
    rbrgb.setSize(new Dimension(130, 20));
    rbrgb.setText(mResMgr.getString("RGB (0-100%)"));
    rbrgb.setLocation(new Point(50, 83));
    // Each ButtonGroup makes its buttons mutually exclusive, so exactly one encoding and one
    // tolerance are selected at any time.
    subColorGrp.add(rbCMYK);
    subColorGrp.add(rbRGBDev);
    subColorGrp.add(rbrgb);
    rbCMYK.setSelected(true);

    labeltol.setSize(new Dimension(120, 22));
    labeltol.setLocation(new Point(260, 20));
    labeltol.setVisible(true);
    labeltol.setText(mResMgr.getString("Tolerance:"));
    ButtonGroup tolGrp = new ButtonGroup();
    rbSmall.setVisible(true);
    rbSmall.setSize(new Dimension(130, 20));
    rbSmall.setText(mResMgr.getString("Small"));
    rbSmall.setLocation(new Point(290, 40));
    rbLarge.setVisible(true);
    rbLarge.setSize(new Dimension(130, 20));
    rbLarge.setText(mResMgr.getString("Large"));
    rbLarge.setLocation(new Point(290, 60));
    tolGrp.add(rbSmall);
    tolGrp.add(rbLarge);
    rbSmall.setSelected(true);
    nfc.setVisible(true);
    nfc.setSize(new Dimension(50, 20));
    nfc.setLocation(new Point(20, 130));
    nfc.setText("0");
    lc.setSize(new Dimension(30, 20));
    lc.setLocation(new Point(70, 130));
    lc.setVisible(true);
    lc.setText(mResMgr.getString("%c"));
    nfm.setVisible(true);
    nfm.setSize(new Dimension(50, 20));
    nfm.setLocation(new Point(120, 130));
    nfm.setText("0");
    lm.setSize(new Dimension(40, 20));
    lm.setLocation(new Point(170, 130));
    lm.setVisible(true);
    lm.setText(mResMgr.getString("%m"));
    nfy.setVisible(true);
    nfy.setSize(new Dimension(50, 20));
    nfy.setLocation(new Point(220, 130));
    nfy.setText("0");
    ly.setSize(new Dimension(30, 20));
    ly.setLocation(new Point(270, 130));
    ly.setVisible(true);
    ly.setText(mResMgr.getString("%y"));
    nfk.setVisible(true);
    nfk.setSize(new Dimension(50, 20));
    nfk.setLocation(new Point(310, 130));
    nfk.setText("0");
    lk.setSize(new Dimension(30, 20));
    lk.setLocation(new Point(360, 130));
    lk.setVisible(true);
    lk.setText(mResMgr.getString("%k"));

    // Pre-selects the initial "0" in every field so typing replaces it.
    selectText();

    okbutton.setVisible(true);
    okbutton.setSize(new Dimension(80, 24));
    okbutton.setText(mCommonResMgr.getString("OK"));
    okbutton.setEnabled(true);
    cancelbutton.setVisible(true);
    cancelbutton.setText(mCommonResMgr.getString("Cancel"));
    // With the null layout set here, nothing is placed automatically, and each component keeps the
    // bounds it was given above.
    getContentPane().setLayout(null);

    this.setTitle(title);

    getContentPane().add(labelsub);
    getContentPane().add(labeltol);
    getContentPane().add(rbCMYK);
    getContentPane().add(rbRGBDev);
    getContentPane().add(rbrgb);
    getContentPane().add(rbSmall);
    getContentPane().add(rbLarge);
    getContentPane().add(nfc);
    getContentPane().add(nfm);
    getContentPane().add(nfy);
    getContentPane().add(nfk);
    getContentPane().add(lc);
    getContentPane().add(lm);
    getContentPane().add(ly);
    getContentPane().add(lk);
    // OK and Cancel swap places on macOS, where OK sits on the right at x 303 and Cancel on the
    // left at x 213.
    if (SystemConfiguration.isMacOS()) {
      okbutton.setLocation(new Point(303, 170));
      cancelbutton.setLocation(new Point(213, 170));
    }
    else {
      cancelbutton.setLocation(new Point(290, 170));
      okbutton.setLocation(new Point(190, 170));
    }
    getContentPane().add(okbutton);
    getContentPane().add(cancelbutton);
    setResizable(false);
    setSize(new Dimension(407, 231));
    // Cancel is sized to its preferred width, so longer translated labels fit; OK keeps its fixed
    // 80-pixel width.
    cancelbutton.setSize(new Dimension(cancelbutton.getPreferredSize().width, 24));
    cancelbutton.requestFocus();

    // Item listeners fire on both deselection and selection; each handler checks isSelected, so
    // only the newly chosen encoding does any work.
    rbCMYK.addItemListener(new ItemListener() {
      public void itemStateChanged(ItemEvent e) {
        rbCMYKStateChanged(e);
      }
    });

    rbRGBDev.addItemListener(new ItemListener() {
      public void itemStateChanged(ItemEvent e) {
        rbRGBDevStateChanged(e);
      }
    });

    rbrgb.addItemListener(new ItemListener() {
      public void itemStateChanged(ItemEvent e) {
        rbrgbStateChanged(e);
      }
    });

    // Change listeners also fire on rollover and press, but the handlers only relabel when their
    // button is selected, so repeated calls leave the same labels.
    rbSmall.addChangeListener(new ChangeListener() {
      public void stateChanged(ChangeEvent e) {
        rbSmallStateChanged(e);
      }
    });

    rbLarge.addChangeListener(new ChangeListener() {
      public void stateChanged(ChangeEvent e) {
        rbLargeStateChanged(e);
      }
    });

    okbutton.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        okbuttonActionPerformed(e);
      }
    });

    cancelbutton.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        cancelbuttonActionPerformed(e);
      }
    });

    this.addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent e) {
        thisWindowClosing(e);
      }
    });

    // The listeners registered below give Enter a fixed chain c → m → y → k → OK, with k skipped
    // in the RGB modes.
    TextFieldFocusListener fc = new TextFieldFocusListener();

    nfc.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        nfcActionPerformed(e);
      }
    });
    nfc.addFocusListener(fc);

    nfm.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        nfmActionPerformed(e);
      }
    });
    nfm.addFocusListener(fc);

    nfy.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        nfyActionPerformed(e);
      }
    });
    nfy.addFocusListener(fc);

    nfk.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        nfkActionPerformed(e);
      }
    });
    nfk.addFocusListener(fc);

  }

  /**
   * Opens the dialog pre-filled from an existing substitute color: the encoding is detected from
   * the swatch name and the numbers are parsed back out of it.
   */
  public SubstituteColorDlg(JFrame parent, CBSpotData data, boolean modify, boolean rename) {
    this(parent, rename);
    this.modifyColor = modify;
    this.origSubColor = data;
    // The mode comes only from the swatch name's text, not from any stored mode, so the name must
    // follow the format okbuttonActionPerformed writes.
    int mode = getDataStorageMode(data.getSwatchName());
    if (data.getTolerance() == CBSpotData.kSmallTol) // small
    {
      // The radio buttons are selected before the fields are filled because selecting rbRGBDev or
      // rbrgb fires its handler, which resets the fields to 255 or 100; filling first would let
      // that reset overwrite the parsed values.
      rbSmall.setSelected(true);
      if (mode == CMYKPERCENT) {
        rbCMYK.setSelected(true);
        lc.setText(mResMgr.getString("%c"));
        ly.setText(mResMgr.getString("%y"));
        lm.setText(mResMgr.getString("%m"));
        lk.setText(mResMgr.getString("%k"));
        float scmyk[] = new float[4];
        // If the name has fewer than four numbers, indexing scmyk[3] throws, and the catch sets
        // all four fields to 0.
        try {
          scmyk = extractFloatValues(data.getSwatchName());
          nfc.setValue(scmyk[0]);
          nfm.setValue(scmyk[1]);
          nfy.setValue(scmyk[2]);
          nfk.setValue(scmyk[3]);
        }
        catch (Exception e) {
          nfc.setValue(0.0);
          nfm.setValue(0.0);
          nfy.setValue(0.0);
          nfk.setValue(0.0);
        }
      }
      else if (mode == RGBDEV) {
        rbRGBDev.setSelected(true);
        lc.setText(mResMgr.getString("r"));
        lm.setText(mResMgr.getString("g"));
        ly.setText(mResMgr.getString("b"));
        // White (255, 255, 255) is the starting value, used when extraction throws.
        int irgb[] = { 255, 255, 255 };
        try {
          irgb = extractIntValues(data.getSwatchName());
        }
        catch (Exception e) {

        }
        nfc.setValue(irgb[0]);
        nfm.setValue(irgb[1]);
        nfy.setValue(irgb[2]);
      }
      else if (mode == RGBPERCENT) {
        rbrgb.setSelected(true);
        lc.setText(mResMgr.getString("%r"));
        lm.setText(mResMgr.getString("%g"));
        ly.setText(mResMgr.getString("%b"));
        // 100% on each channel is the starting value, used when extraction throws.
        float irgb[] = { 100, 100, 100 };
        try {
          irgb = extractFloatValues(data.getSwatchName());
        }
        catch (Exception e) {

        }
        nfc.setValue(irgb[0]);
        nfm.setValue(irgb[1]);
        nfy.setValue(irgb[2]);
      }
    }
    else {
      // The large-tolerance branch mirrors the small one, using uppercase labels to match the
      // uppercase letters in the swatch name.
      rbLarge.setSelected(true); // large
      if (mode == CMYKPERCENT) {
        rbCMYK.setSelected(true);
        lc.setText(mResMgr.getString("%C"));
        ly.setText(mResMgr.getString("%Y"));
        lm.setText(mResMgr.getString("%M"));
        lk.setText(mResMgr.getString("%K"));
        float scmyk[] = new float[4];
        try {
          scmyk = extractFloatValues(data.getSwatchName());
          nfc.setValue(scmyk[0]);
          nfm.setValue(scmyk[1]);
          nfy.setValue(scmyk[2]);
          nfk.setValue(scmyk[3]);
        }
        catch (Exception e) {
          nfc.setValue(0.0);
          nfm.setValue(0.0);
          nfy.setValue(0.0);
          nfk.setValue(0.0);
        }
      }
      else if (mode == RGBDEV) {
        rbRGBDev.setSelected(true);
        lc.setText(mResMgr.getString("R"));
        lm.setText(mResMgr.getString("G"));
        ly.setText(mResMgr.getString("B"));
        int irgb[] = { 255, 255, 255 };
        try {
          irgb = extractIntValues(data.getSwatchName());
        }
        catch (Exception e) {

        }
        nfc.setValue(irgb[0]);
        nfm.setValue(irgb[1]);
        nfy.setValue(irgb[2]);
      }
      else if (mode == RGBPERCENT) {
        rbrgb.setSelected(true);
        lc.setText(mResMgr.getString("%R"));
        lm.setText(mResMgr.getString("%G"));
        ly.setText(mResMgr.getString("%B"));
        float irgb[] = { 100, 100, 100 };
        try {
          irgb = extractFloatValues(data.getSwatchName());
        }
        catch (Exception e) {

        }
        nfc.setValue(irgb[0]);
        nfm.setValue(irgb[1]);
        nfy.setValue(irgb[2]);
      }
    }

  }
  /**
   * The X box sets returnValue back to -1, so a close after an earlier OK is reported as closed.
   */
  void thisWindowClosing(WindowEvent e) {
    setVisible(false);
    returnValue = -1; // We get here on explicit close via X box
  }

  /**
   * Returns 0 after OK, 2 after Cancel and -1 when the window was closed or never answered.
   */
  public int getValue() {
    return returnValue;
  }

  /**
   * The result is only meaningful when getValue() returns 0.
   */
  public CBSpotData getNewSubstituteColor() {
    return subColor;
  }

  /**
   * Switches the fields to CMYK percent, shows the k field, relabels for the current tolerance and
   * resets all four values to 0.
   */
  public void rbCMYKStateChanged(ItemEvent e) {
    if (rbCMYK.isSelected()) {
      if (SystemConfiguration.isMacOS()) {
        // On macOS these components are removed and re-added, which moves them to the end of the
        // content pane's child order before focus is moved off Cancel and the pane is repainted.
        this.getContentPane().remove(lc);
        this.getContentPane().remove(nfm);
        this.getContentPane().remove(lm);
        this.getContentPane().remove(nfy);
        this.getContentPane().remove(ly);
        this.getContentPane().remove(nfk);
        this.getContentPane().remove(lk);
        this.getContentPane().remove(okbutton);
        this.getContentPane().remove(cancelbutton);
        this.getContentPane().add(lc);
        this.getContentPane().add(nfm);
        this.getContentPane().add(lm);
        this.getContentPane().add(nfy);
        this.getContentPane().add(ly);
        this.getContentPane().add(nfk);
        this.getContentPane().add(lk);
        this.getContentPane().add(okbutton);
        this.getContentPane().add(cancelbutton);

        // code added for unselecting the value in Text Field.
        // This is required for MacOS: the selection should be cleared
        // before any operation is done.
        cancelbutton.transferFocus();
        this.getContentPane().requestFocus();
        this.getContentPane().repaint();
        nfk.setLocation(new Point(310, 130));
      }
      // Moves the caret to the start of each field before the values are replaced below.
      nfc.setCaretPosition(0);
      nfm.setCaretPosition(0);
      nfy.setCaretPosition(0);
      nfk.setCaretPosition(0);

      if (prevSelRadButton == RGBPERCENT) {

        float frgb[] = new float[3];
        try {
          frgb[0] = nfc.getDoubleValue().floatValue();
          frgb[1] = nfm.getDoubleValue().floatValue();
          frgb[2] = nfy.getDoubleValue().floatValue();
        }
        catch (ParseException e1) {
        }

        int irgb[] = new int[3];
        int i;
        for (i = 0; i < 2; i++) {
          irgb[i] = Math.round((frgb[i] * 255) / 100);
        }
      }
      else if (prevSelRadButton == RGBDEV) {
        int[] srgb = new int[3];
        try {
          srgb[0] = nfc.getLongValue().intValue();
          srgb[1] = nfm.getLongValue().intValue();
          srgb[2] = nfy.getLongValue().intValue();
        }
        catch (ParseException e1) {
        }

        Color c = new Color(Math.max(0, Math.min(255, srgb[0])), Math.max(0, Math.min(255, srgb[1])),
            Math.max(0, Math.min(255, srgb[2])));
      }

      // The mode is recorded before the labels change, so the next encoding switch knows CMYK was
      // active.
      prevSelRadButton = CMYKPERCENT;
      nfk.setVisible(true);
      lk.setVisible(true);
      if (rbSmall.isSelected()) {
        lc.setText(mResMgr.getString("%c"));
        ly.setText(mResMgr.getString("%y"));
        lm.setText(mResMgr.getString("%m"));
        lk.setText(mResMgr.getString("%k"));
      }
      else {
        lc.setText(mResMgr.getString("%C"));
        ly.setText(mResMgr.getString("%Y"));
        lm.setText(mResMgr.getString("%M"));
        lk.setText(mResMgr.getString("%K"));
      }
      // Entering CMYK always starts from 0% on all four channels; earlier values are not carried
      // over.
      nfc.setValue(0L);
      nfm.setValue(0L);
      nfy.setValue(0L);
      nfk.setValue(0L);
      selectText();

    }

  }

  /**
   * Switches the fields to RGB device values: the three fields are reset to 255, k is hidden and
   * the labels change to r/g/b or R/G/B.
   */
  public void rbRGBDevStateChanged(ItemEvent e) {

    if (rbRGBDev.isSelected()) {

      if (prevSelRadButton == CMYKPERCENT) {
        float[] fcmyk = new float[4];
        try {
          fcmyk[0] = nfc.getDoubleValue().floatValue();
          fcmyk[1] = nfm.getDoubleValue().floatValue();
          fcmyk[2] = nfy.getDoubleValue().floatValue();
          fcmyk[3] = nfk.getDoubleValue().floatValue();
        }
        catch (ParseException e1) {
        }

        short scmyk[] = new short[4];
        for (int i = 0; i < 3; i++) {
          scmyk[i] = (short) Math.round((fcmyk[i] * 255) / 100);
        }
        Color c = CBSpotData.cmyktorgb(scmyk, false);

      }
      else if (prevSelRadButton == RGBPERCENT) {
        short srgb[] = new short[3];
        float frgb[] = new float[3];
        try {
          frgb[0] = nfc.getDoubleValue().floatValue();
          frgb[1] = nfm.getDoubleValue().floatValue();
          frgb[2] = nfy.getDoubleValue().floatValue();
        }
        catch (ParseException e1) {
        }
        for (int i = 0; i < 3; i++) {
          srgb[i] = (short) Math.round((frgb[i] * 255) / 100);
        }
      }
      // Entering RGB device mode always starts from white, 255 on each channel.
      nfc.setValue(255L);
      nfm.setValue(255L);
      nfy.setValue(255L);
      selectText();
      prevSelRadButton = RGBDEV;
      // Hiding nfk and lk is what marks RGB mode in the UI; okbuttonActionPerformed ignores nfk
      // whenever an RGB radio button is selected.
      nfk.setVisible(false);
      lk.setVisible(false);
      cancelbutton.grabFocus();
      if (rbSmall.isSelected()) {
        lc.setText(mResMgr.getString("r"));
        lm.setText(mResMgr.getString("g"));
        ly.setText(mResMgr.getString("b"));
      }
      else {
        lc.setText(mResMgr.getString("R"));
        lm.setText(mResMgr.getString("G"));
        ly.setText(mResMgr.getString("B"));
      }
    }
  }

  /**
   * Switches the fields to RGB percent: the three fields are reset to 100, k is hidden and the
   * labels change to %r/%g/%b or %R/%G/%B.
   */
  public void rbrgbStateChanged(ItemEvent e) {
    if (rbrgb.isSelected()) {
      if (prevSelRadButton == CMYKPERCENT) {
        float fcmyk[] = new float[4];
        try {
          fcmyk[0] = nfc.getDoubleValue().floatValue();
          fcmyk[1] = nfm.getDoubleValue().floatValue();
          fcmyk[2] = nfy.getDoubleValue().floatValue();
          fcmyk[3] = nfy.getDoubleValue().floatValue();
        }
        catch (ParseException e1) {
        }
        short scmyk[] = new short[4];
        for (int i = 0; i < 3; i++) {
          scmyk[i] = (short) Math.round((fcmyk[i] * 255) / 100);
        }
        Color c = CBSpotData.cmyktorgb(scmyk, false);
        short srgb[] = new short[3];
        srgb[0] = (short) c.getRed();
        srgb[1] = (short) c.getGreen();
        srgb[2] = (short) c.getBlue();
        float frgb[] = new float[3];

        for (int i = 0; i < 3; i++) {
          frgb[i] = Math.round((srgb[i] * 100) / 255);
        }

      }
      else if (prevSelRadButton == RGBDEV) {
        short srgb[] = new short[3];
        try {
          srgb[0] = (short) nfc.getLongValue().intValue();
          srgb[1] = (short) nfm.getLongValue().intValue();
          srgb[2] = (short) nfy.getLongValue().intValue();
        }
        catch (ParseException e1) {
        }
        float frgb[] = new float[3];
        for (int i = 0; i < 3; i++) {
          frgb[i] = Math.round((srgb[i] * 100) / 255);
        }
      }
      // Entering RGB percent always starts from 100 on each channel.
      nfc.setValue(100L);
      nfm.setValue(100L);
      nfy.setValue(100L);
      selectText();
      prevSelRadButton = RGBPERCENT;
      nfk.setVisible(false);
      lk.setVisible(false);
      if (rbSmall.isSelected()) {
        lc.setText(mResMgr.getString("%r"));
        lm.setText(mResMgr.getString("%g"));
        ly.setText(mResMgr.getString("%b"));
      }
      else {
        lc.setText(mResMgr.getString("%R"));
        lm.setText(mResMgr.getString("%G"));
        ly.setText(mResMgr.getString("%B"));
      }
    }
  }

  /**
   * Relabels for small tolerance (lowercase) in whichever encoding is active; the field values are
   * not changed.
   */
  public void rbSmallStateChanged(ChangeEvent e) {
    if (rbSmall.isSelected()) {
      if (rbCMYK.isSelected()) {
        lc.setText(mResMgr.getString("%c"));
        ly.setText(mResMgr.getString("%y"));
        lm.setText(mResMgr.getString("%m"));
        lk.setText(mResMgr.getString("%k"));
      }
      if (rbRGBDev.isSelected()) {
        lc.setText(mResMgr.getString("r"));
        lm.setText(mResMgr.getString("g"));
        ly.setText(mResMgr.getString("b"));
      }
      if (rbrgb.isSelected()) {
        lc.setText(mResMgr.getString("%r"));
        lm.setText(mResMgr.getString("%g"));
        ly.setText(mResMgr.getString("%b"));
      }
    }
  }

  /**
   * Relabels for large tolerance (uppercase) in whichever encoding is active; the field values are
   * not changed.
   */
  public void rbLargeStateChanged(ChangeEvent e) {
    if (rbLarge.isSelected()) {
      if (rbCMYK.isSelected()) {
        lc.setText(mResMgr.getString("%C"));
        ly.setText(mResMgr.getString("%Y"));
        lm.setText(mResMgr.getString("%M"));
        lk.setText(mResMgr.getString("%K"));
      }
      if (rbRGBDev.isSelected()) {
        lc.setText(mResMgr.getString("R"));
        lm.setText(mResMgr.getString("G"));
        ly.setText(mResMgr.getString("B"));
      }
      if (rbrgb.isSelected()) {
        lc.setText(mResMgr.getString("%R"));
        lm.setText(mResMgr.getString("%G"));
        ly.setText(mResMgr.getString("%B"));
      }
    }
  }

  /**
   * Selects the full text of all four fields, including nfk while it is hidden, so a later edit
   * replaces the whole value.
   */
  private void selectText() {
    nfc.setSelectionStart(0);
    nfc.setSelectionEnd(nfc.getText().length());
    nfm.setSelectionStart(0);
    nfm.setSelectionEnd(nfm.getText().length());
    nfy.setSelectionStart(0);
    nfy.setSelectionEnd(nfy.getText().length());
    nfk.setSelectionStart(0);
    nfk.setSelectionEnd(nfk.getText().length());
  }

  /**
   * Cancel returns 2, which is different from the -1 a window close gives.
   */
  public void cancelbuttonActionPerformed(ActionEvent e) {
    returnValue = 2; // We get here on CANCEL button click
    setVisible(false);

  }

  /**
   * Enter in c moves focus to m.
   */
  public void nfcActionPerformed(ActionEvent e) {
    nfm.requestFocus();

  }

  public void nfmActionPerformed(ActionEvent e) {
    nfy.requestFocus();

  }

  /**
   * From y, Enter goes to OK in both RGB modes, because k is hidden there, and to k in CMYK mode.
   */
  public void nfyActionPerformed(ActionEvent e) {
    if (rbRGBDev.isSelected() || rbrgb.isSelected()) {
      okbutton.setEnabled(true);
      okbutton.requestFocus();
    }
    else {
      nfk.requestFocus();
    }

  }

  public void nfkActionPerformed(ActionEvent e) {
    okbutton.setEnabled(true);
    okbutton.requestFocus();

  }

  /**
   * Writes the entered values into subColor, builds its swatch name and sets its tolerance, then
   * hides the dialog with returnValue 0.
   */
  public void okbuttonActionPerformed(ActionEvent e) {
    // On macOS X every field is run through the same clamping that focusLost applies, so the
    // values read below are already in range even if the last edited field never lost focus.
    if (SystemConfiguration.isMacOSX()) {
      validateComponent(nfm);
      validateComponent(nfy);
      validateComponent(nfk);
      validateComponent(nfc);
    }
    returnValue = 0;
    // In modify mode the caller's original CBSpotData is changed in place; otherwise a new
    // CBSpotData(true, 0) is created.
    if (modifyColor) {
      subColor = origSubColor;
    }
    else {
      subColor = new CBSpotData(true, 0);
    }
    if (rbCMYK.isSelected()) {
      try {
        if (rbSmall.isSelected()) {
          // Numbers go through Float.toString, so 10 becomes "10.0"; with 10, 20, 30 and 40 and
          // small tolerance the name is "<10.0c,20.0m,30.0y,40.0k>". The '.' is what
          // getDataStorageMode uses to tell percent modes from device mode.
          subColName = new StringBuffer("<").append(Float.toString(nfc.getDoubleValue().floatValue())).append("c,")
              .append(Float.toString(nfm.getDoubleValue().floatValue())).append("m,").append(
                  Float.toString(nfy.getDoubleValue().floatValue())).append("y,")
              .append(Float.toString(nfk.getDoubleValue().floatValue())).append("k").append(">").toString();
        }
        else {
          subColName = new StringBuffer("<").append(Float.toString(nfc.getDoubleValue().floatValue())).append("C,")
              .append(Float.toString(nfm.getDoubleValue().floatValue())).append("M,").append(
                  Float.toString(nfy.getDoubleValue().floatValue())).append("Y,")
              .append(Float.toString(nfk.getDoubleValue().floatValue())).append("K").append(">").toString();
        }

        // The field values are parsed again here and stored as floats, alongside the storage mode
        // code that matches the chosen encoding.
        float[] fcmyk = new float[4];
        fcmyk[0] = nfc.getDoubleValue().floatValue();
        fcmyk[1] = nfm.getDoubleValue().floatValue();
        fcmyk[2] = nfy.getDoubleValue().floatValue();
        fcmyk[3] = nfk.getDoubleValue().floatValue();
        subColor.setCMYK(fcmyk);
        subColor.setDataStorageMode(CMYKPERCENT);
      }
      catch (ParseException e1) {

      }

    }
    else if (rbRGBDev.isSelected()) {
      try {
        if (rbSmall.isSelected()) {
          // Device values are written as integers with no '.', for example "<255r,0g,128b>" for
          // small tolerance or "<255R,0G,128B>" for large, which getDataStorageMode reads as
          // RGBDEV.
          subColName = new StringBuffer("<").append(Integer.toString(nfc.getLongValue().intValue())).append("r,")
              .append(Integer.toString(nfm.getLongValue().intValue())).append("g,").append(
                  Integer.toString(nfy.getLongValue().intValue())).append("b").append(">").toString();
        }
        else {
          subColName = new StringBuffer("<").append(Integer.toString(nfc.getLongValue().intValue())).append("R,")
              .append(Integer.toString(nfm.getLongValue().intValue())).append("G,").append(
                  Integer.toString(nfy.getLongValue().intValue())).append("B").append(">").toString();
        }

        int[] irgb = new int[3];
        irgb[0] = (int) nfc.getLongValue().intValue();
        irgb[1] = (int) nfm.getLongValue().intValue();
        irgb[2] = (int) nfy.getLongValue().intValue();
        subColor.setRGB(irgb);
        subColor.setDataStorageMode(RGBDEV);
      }
      catch (ParseException e1) {

      }
    }
    else {
      try {
        if (rbSmall.isSelected()) {
          // Percent RGB uses Float.toString, for example "<50.0r,25.0g,100.0b>", so the '.'
          // together with missing c/m/y/k letters is read back as RGBPERCENT.
          subColName = new StringBuffer("<").append(Float.toString(nfc.getDoubleValue().floatValue())).append("r,")
              .append(Float.toString(nfm.getDoubleValue().floatValue())).append("g,").append(
                  Float.toString(nfy.getDoubleValue().floatValue())).append("b").append(">").toString();
        }
        else {
          subColName = new StringBuffer("<").append(Float.toString(nfc.getDoubleValue().floatValue())).append("R,")
              .append(Float.toString(nfm.getDoubleValue().floatValue())).append("G,").append(
                  Float.toString(nfy.getDoubleValue().floatValue())).append("B").append(">").toString();
        }

        float[] frgb = new float[3];
        frgb[0] = (float) nfc.getDoubleValue().floatValue();
        frgb[1] = (float) nfm.getDoubleValue().floatValue();
        frgb[2] = (float) nfy.getDoubleValue().floatValue();
        subColor.setRGB(frgb);
        subColor.setDataStorageMode(RGBPERCENT);
      }
      catch (ParseException e1) {

      }
    }

    // The tolerance is taken from the radio state at OK time and matches the letter case used in
    // the name.
    subColor.setSwatchName(subColName);
    if (rbSmall.isSelected()) {
      subColor.setTolerance(CBSpotData.kSmallTol);
    }
    else {
      subColor.setTolerance(CBSpotData.kLargeTol);
    }
    this.setVisible(false);
  }

  /**
   * Returns one float for each number in the swatch name, in order; an unparsable token stays 0.
   * The array length equals the token count, so callers must not assume four entries.
   */
  private float[] extractFloatValues(String colName) {
    String colValues = parseStringBuffer(colName);
    StringTokenizer tokens = new StringTokenizer(colValues, "|");
    // The array is sized from countTokens() before any parsing, so a name with three numbers gives
    // a length-3 array.
    float[] values = new float[tokens.countTokens()];
    int iCount = 0;
    while (tokens.hasMoreTokens()) {
      try {
        values[iCount] = (new Float(tokens.nextToken())).floatValue();
      }
      catch (Exception e) {

      }
      iCount++;

    }
    return values;
  }

  /**
   * Same as extractFloatValues but parses each token with Integer.parseInt, so a token containing
   * '.' fails and stays 0.
   */
  private int[] extractIntValues(String colName) {
    String colValues = parseStringBuffer(colName);
    StringTokenizer tokens = new StringTokenizer(colValues, "|");
    int[] values = new int[tokens.countTokens()];
    int iCount = 0;
    while (tokens.hasMoreTokens()) {
      try {
        values[iCount] = Integer.parseInt(tokens.nextToken());
      }
      catch (Exception e) {

      }
      iCount++;

    }
    return values;
  }

  /**
   * Turns a swatch name into a '|'-separated number list. Tracing "<10.0c,20.0m,30.0y,40.0k>": '<'
   * becomes '|'; each of c, m and y becomes '|' along with the ',' after it; k and '>' become '|'
   * one at a time. The result is "|10.0||20.0||30.0||40.0||", which StringTokenizer splits into
   * the four numbers.
   */
  private String parseStringBuffer(String colName) {
    char[] data = colName.toCharArray();
    StringBuffer value = new StringBuffer(colName);
    for (int i = 0; i < data.length; i++) {
      char[] numbers = new char[] { '<', '>', 'r', 'R', 'g', 'G', 'b', 'B', 'c', 'C', 'm', 'M', 'y', 'Y', 'k', 'K' };
      for (int j = 0; j < numbers.length; j++) {
        if (data[i] == numbers[j]) {
          // r, g, c, m and y are always followed by a comma in the written format, so both
          // characters are replaced and i skips the comma. b and k come last, just before '>', so
          // only the letter itself is replaced.
          if (data[i] == 'r' | data[i] == 'R' | data[i] == 'g' | data[i] == 'G' | data[i] == 'c' | data[i] == 'C'
              | data[i] == 'm' | data[i] == 'M' | data[i] == 'y' | data[i] == 'Y') {
            value.setCharAt(i, '|');
            value.setCharAt(i + 1, '|');
            i++;
          }
          else
            value.setCharAt(i, '|');
          break;
        }
      }
    }
    return value.toString();
  }

  /**
   * Detects the encoding from the swatch name format written by okbuttonActionPerformed.
   * "<10.0c,20.0m,30.0y,40.0k>" gives CMYKPERCENT, "<50.0r,50.0g,50.0b>" gives RGBPERCENT and
   * "<255r,0g,0b>" gives RGBDEV.
   */
  private int getDataStorageMode(String name) {
    int mode = 0;
    // A '.' after the first character means Float.toString values, which only the percent modes
    // write; then all four c/m/y/k letters in either case are needed for CMYK, otherwise the name
    // is taken as RGB percent.
    if (name.indexOf(".") > 0) {
      if ((name.indexOf("c") > 0 || name.indexOf("C") > 0) && (name.indexOf("m") > 0 || name.indexOf("M") > 0)
          && (name.indexOf("y") > 0 || name.indexOf("Y") > 0) && (name.indexOf("k") > 0 || name.indexOf("K") > 0)) {
        mode = CMYKPERCENT;
      }
      else {
        mode = RGBPERCENT;
      }
    }
    else {
      mode = RGBDEV;
    }

    return mode;
  }

  /*
   * Check if boundary conditions have been satisfied 
   */
  private void validateComponent(Component comp) {
    // Clamps one field according to the selected encoding: integers from 0 to 255 in RGB device
    // mode, and 0 to 100 in both percent modes.
    if (comp instanceof JTextField) {
      // Handle text fields
      NumericTextField cp = (NumericTextField) comp;
      // This branch runs only in RGB device mode; -5 becomes 0 and 300 becomes 255. If the field
      // fails to parse, scmyk keeps its starting value of 255.
      if (!(rbCMYK.isSelected() || rbrgb.isSelected())) {
        short scmyk = 255;
        try {
          scmyk = (short) Math.max(0, Math.min(255, cp.getLongValue().longValue()));
        }
        catch (ParseException e) {
          // If the text does not parse as a long, for example "12.7", it is read as a double and
          // rounded, giving 13.
          try {
            scmyk = (short) Math.round(cp.getDoubleValue().floatValue());
          }
          catch (ParseException e1) {
          }
        }
        if (scmyk < 0) {
          scmyk = 0;
        }
        if (scmyk > 255) {
          scmyk = 255;
        }
        cp.setValue(scmyk);
      }
      else {
        // Percent modes: a negative value becomes 0. If parsing fails, fcmyk stays 0 and the field
        // is set to 0.
        float fcmyk = 0.0f;
        try {
          fcmyk = cp.getDoubleValue().floatValue();
        }
        catch (ParseException pe) {
          pe.printStackTrace();
        }

        if (fcmyk < 0) {
          fcmyk = 0.0f;
        }

        // When this CBSpotData flag is on, values snap to the nearest half: 12.2 becomes 12.0,
        // 12.3 becomes 12.5 and 12.8 becomes 13.0, because the fractional part is compared against
        // 0.25 and 0.75.
        if (CBSpotData.kRoundToNearestHalfDecimal) {
          float whole = (float) Math.floor(fcmyk);
          float decimal = fcmyk - whole;

          if (decimal < 0.25) {
            fcmyk = whole;
          }
          else if (decimal >= 0.25 && decimal < 0.75) {
            fcmyk = (float) (whole + 0.5);
          }
          else {
            fcmyk = (float) (whole + 1.0);
          }
        }

        // The upper clamp runs after rounding, so a rounded result above 100, such as 100.8 →
        // 101.0, is still capped at 100.
        if (fcmyk > 100) {
          fcmyk = 100f;
        }
        cp.setValue(fcmyk);
      }
    }
  }

}
