/*
 * Lets the user edit the target and measured dot gain of each channel in the document's CTP dot
 * gain table, with the assumed gain shown beside them. The constructor loads the table from the
 * owner frame's CEDoc, fills in missing values and snapshots them, then builds the panel, wires
 * the listeners and shows channel 0. Choosing another entry in the channel Choice redisplays that
 * channel. DotGainFieldFocusListener checks each field edit and writes it straight into
 * mDotGainData for the selected channel. Callers read the edited table through getDotGainDataArray
 * and call isDirty to learn whether any target or measured value differs from the snapshot.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.clredit;

import com.brirolor.applications.cwpt.resources.EFIResDispatcher;
import com.brirolor.applications.cwpt.resources.EFIResourceManager;
import com.brirolor.applications.cwpt.utility.swing.EFOKCancelJDialog;
import com.brirolor.applications.cwpt.utility.swing.EFSwingUtils;
import com.brirolor.core.assistants.SystemConfiguration;

import java.awt.BorderLayout;
import java.awt.Choice;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class CEDotGainCTPJDialog extends EFOKCancelJDialog {

   /**
    * Row label keys in column order: index 0 is the read-only assumed row and indices 1 and 2 are
    * the editable rows; its length sizes mTextFields.
    */
   private static String[] mDotGainLabelStr = {"AssumedDotGain.abbr", "TargetDotGain.abbr", "MeasuredDotGain.abbr"};
   /**
    * Text for the two delta rows, used as lookup keys in mResMgr and also read by
    * DotGainFieldFocusListener.
    */
   static String[] mDeltaLabelStr = {"Proofer & Viewer Adjustment", "Plate Setter Adjustment"};
   
   /**
    * Per-channel rows of [assumed, target, measured], taken from the document in initData and
    * edited in place by the focus listener, which is why the field is package-visible.
    */
   float[][] mDotGainData;
   /**
    * The copy is taken after initData fills in missing values, so isDirty ignores that fill-in and
    * flags only user edits.
    */
   private float[][] mSavedDotGainData = new float[CEDoc.kDotGainChannels.length][CEDoc.kDotGainKeys.length];
   /**
    * Per channel, [0] holds target minus assumed and [1] holds target minus measured.
    */
   private float[][] mDelta = new float[CEDoc.kDotGainChannels.length][CEDoc.kDotGainKeys.length-1];

   /**
    * [0] edits the target (column 1) and [1] edits the measured value (column 2); the listener
    * tells the two apart by identity.
    */
   JTextField[] mTextFields = new JTextField[mDotGainLabelStr.length-1];
   JLabel[] mDeltaLabel = new JLabel[mDeltaLabelStr.length];

   /**
    * Its selected index is the channel that both showDataChannel and the focus listener work on.
    */
   Choice mChannelList;

   /**
    * The row 0 components are kept so showDataChannel can blank them when the channel has no
    * assumed value.
    */
   private JLabel mAssumedDotGainDataLabel, mAssumedDotGainLabel, mAssumedDotGainPercentLabel;

   private CEDoc mDoc;
   EFIResourceManager mResMgr;
   private EFIResourceManager mComResMgr;

   public CEDotGainCTPJDialog(JFrame inOwner) {
      this(inOwner, "OK", "Cancel", "Dot Gain Adjustment");
   }

   public CEDotGainCTPJDialog(JFrame inOwner, String inOkLabel, String inCancelLabel, String inTitle) {

      super(inOwner, inOkLabel, inCancelLabel, inTitle);
      // The owner must be a CEMainFrame, because its document supplies the dot gain data and the
      // profile name.
      mDoc = ((CEMainFrame)inOwner).getDocument();
      mResMgr = EFIResDispatcher.getResourceManager("com.brirolor.applications.cwpt.resources.ctp.CTPDotGainStrings");
      mComResMgr = EFIResDispatcher.getResourceManager("com.brirolor.applications.cwpt.resources.common.EFCommonStrings");

      // Localized strings replace the button labels and title that were passed to super.
      mOK.setLabel(mComResMgr.getString("OK"));
      mCancel.setLabel(mComResMgr.getString("Cancel"));
      setTitle(mResMgr.getString("Dot Gain Adjustment"));
      
      // The order matters: initUserPanel creates the fields and the Choice that addListeners
      // attaches to, showDataChannel writes into labels built there, and pack runs last so sizes
      // reflect the filled-in text.
      initData();
      initUserPanel();
      addListeners();
      EFSwingUtils.setDefaultBackground(mUserPanel);
      showDataChannel(0);
      pack();
      setLocationRelativeTo(inOwner);
   }

   /** 
    * check the dot gain data
    *      has the data been changed since this dialog was opened
    * 
    * @return true if it is changed
    **/
   public boolean isDirty() {
      // Column 0 is skipped because the assumed value can't be edited, and both loops stop at the
      // first difference. The comparison is exact, so typing 20 over 20.0 does not count as a
      // change.
      boolean dirty = false;
      for (int ch = 0; ch < CEDoc.kDotGainChannels.length && (!dirty); ch++) {
         for (int i = 1; i < CEDoc.kDotGainKeys.length && (!dirty); i++) {
            if (mSavedDotGainData[ch][i] != mDotGainData[ch][i]) {
               dirty = true;
            }
         }
      }
      return dirty;
   }

   private void addListeners() {
      for (int i = 0; i < mTextFields.length; i++) {
         mTextFields[i].addFocusListener(new DotGainFieldFocusListener(this));
      }
      // Selecting a channel redisplays it from mDotGainData, since edits are stored there and not
      // in the fields.
      mChannelList.addItemListener(new ItemListener() {
         public void itemStateChanged(ItemEvent e) {
            showDataChannel(mChannelList.getSelectedIndex());
         }
      });
   }

   /**
    * Shows a modal error box with one localized OK button; the anonymous subclass makes the pane
    * not focus-traversable on macOS.
    */
   final void showInvalidDataMessage() {
      JOptionPane msgPane =
         new JOptionPane(mResMgr.getString("Invalid data!"), JOptionPane.ERROR_MESSAGE) {
            public boolean isFocusTraversable() {
               return !SystemConfiguration.isMacOS();
            }
         };
      // No option is preselected.
      msgPane.setInitialValue(null);
      msgPane.setOptions(new String[] {mComResMgr.getString("OK")});
      JDialog dlg = msgPane.createDialog(this, mComResMgr.getString("Error"));
      dlg.setResizable(false);
      // createDialog returns a modal dialog, so this call blocks until the box is dismissed, and
      // only then does the listener refocus the field.
      dlg.show();
   }

   private void showDataChannel(int inChannel) {
      // The deltas are recomputed here because the focus listener changes the data but not mDelta.
      // For example, assumed 20, target 24 and measured 26 give 4.0 and -2.0.
      mDelta[inChannel][0] = mDotGainData[inChannel][1] - mDotGainData[inChannel][0];
      mDelta[inChannel][1] = mDotGainData[inChannel][1] - mDotGainData[inChannel][2];
      // INVALID_DOT_GAIN marks a channel with no assumed value. Its row and its first delta are
      // blanked, but the target-measured delta is still shown.
      if (mDotGainData[inChannel][0] == CEDoc.INVALID_DOT_GAIN) {
         mAssumedDotGainLabel.setText(" ");
         mAssumedDotGainDataLabel.setText(" ");
         mAssumedDotGainPercentLabel.setText(" ");
         mDeltaLabel[0].setText(" ");
         mDeltaLabel[0].setIcon(null);
      } else {
         mAssumedDotGainLabel.setText(mResMgr.getString(mDotGainLabelStr[0]) + ":");
         mAssumedDotGainDataLabel.setText("" + mDotGainData[inChannel][0]);
         mAssumedDotGainPercentLabel.setText("%");
         mDeltaLabel[0].setText(mDelta[inChannel][0] + "%  " + mResMgr.getString(mDeltaLabelStr[0]));
         mDeltaLabel[0].setIcon((ImageIcon)mResMgr.getObject("Bracket.img"));
      }
      mDeltaLabel[1].setText(mDelta[inChannel][1] + "% " + mResMgr.getString(mDeltaLabelStr[1]));
      mDeltaLabel[1].setIcon((ImageIcon)mResMgr.getObject("Bracket.img"));
      // Float-to-string concatenation shows whole values with a decimal, such as 24.0.
      mTextFields[0].setText(mDotGainData[inChannel][1] + "");
      mTextFields[1].setText(mDotGainData[inChannel][2] + "");
   }

   /**
    * Returns the dialog's own working array, including any values initData filled in.
    */
   public float[][] getDotGainDataArray() {
      return mDotGainData;
   }

   private void initData() {
      // The dialog edits the array obtained here in place.
      mDotGainData = mDoc.getCTPDotGainDataArray();
      for (int i = 0; i < CEDoc.kDotGainChannels.length; i++) {
         // A target or measured value of INVALID_DOT_GAIN takes the assumed value when one
         // exists. For example, assumed 20 with missing target gives target 20.
         if (mDotGainData[i][0] != CEDoc.INVALID_DOT_GAIN) {
            for (int j = 1; j < CEDoc.kDotGainKeys.length; j++) {
               if (mDotGainData[i][j] == CEDoc.INVALID_DOT_GAIN) {
                  mDotGainData[i][j] = mDotGainData[i][0];
               }
            }
         }
         //set the saved data
         for (int j = 0; j < CEDoc.kDotGainKeys.length; j++) {
            mSavedDotGainData[i][j] = mDotGainData[i][j];
         }
         
         // Stores both deltas for the channel, using the same formulas as showDataChannel.
         for (int j = 0; j < CEDoc.kDotGainKeys.length-1; j++) { 
            mDelta[i][0] = mDotGainData[i][1] - mDotGainData[i][0];
            mDelta[i][1] = mDotGainData[i][1] - mDotGainData[i][2];
         }
      }

   }

   /**
    * Builds four side-by-side columns (row labels, values, percent signs and delta labels), with
    * the profile name and channel Choice in a row above them.
    */
   private void initUserPanel() {
      mUserPanel.setLayout(new BorderLayout());
      mUserPanel.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));

      JPanel contentPanel = new JPanel();
      contentPanel.setBorder(BorderFactory.createEmptyBorder(15, 0, 0, 0));
      contentPanel.setLayout(new BoxLayout(contentPanel, BoxLayout.X_AXIS));

      Box dotgainLabelBox = Box.createVerticalBox();
      dotgainLabelBox.add(Box.createRigidArea(new Dimension(0, 5)));
      for (int i = 0; i < mDotGainLabelStr.length; i++) {
         dotgainLabelBox.add(Box.createGlue());
         JLabel l = new JLabel(mResMgr.getString(mDotGainLabelStr[i]) + ":");
         if (i == 0) {
            mAssumedDotGainLabel = l;
         }
         dotgainLabelBox.add(l);
         dotgainLabelBox.add(Box.createRigidArea(new Dimension(0, 5)));
      }

      JPanel dotgainDataBox = new JPanel();
      dotgainDataBox.setLayout(new BoxLayout(dotgainDataBox, BoxLayout.Y_AXIS));
      dotgainDataBox.add(Box.createGlue());
      for (int i = 0; i < mDotGainLabelStr.length; i++) {
         dotgainDataBox.add(Box.createGlue());
         // Row 0 shows the assumed gain as a read-only label; rows 1 and 2 get the two text fields
         // in order.
         if (i == 0) {
            mAssumedDotGainDataLabel = new JLabel(" ");
            mAssumedDotGainDataLabel.setAlignmentX(0.5f);
            dotgainDataBox.add(mAssumedDotGainDataLabel);
         } else {
            mTextFields[i - 1] = new JTextField(" ");
            mTextFields[i - 1].setAlignmentX(0.5f);
            dotgainDataBox.add(mTextFields[i - 1]);
         }
         if (i != mDotGainLabelStr.length - 1) {
            dotgainDataBox.add(Box.createRigidArea(new Dimension(0, 5)));
         }
      }
      dotgainDataBox.add(Box.createGlue());
      EFSwingUtils.setFixedWidth(dotgainDataBox, 40);

      JPanel percentBox = new JPanel();
      percentBox.setLayout(new BoxLayout(percentBox, BoxLayout.Y_AXIS));
      for (int i = 0; i < mDotGainLabelStr.length; i++) {
         percentBox.add(Box.createRigidArea(new Dimension(0, 4)));
         JLabel l = new JLabel("%");
         percentBox.add(l);
         if (i == 0) {
            mAssumedDotGainPercentLabel = l;
         }
         percentBox.add(Box.createRigidArea(new Dimension(0, 4)));
      }
      percentBox.add(Box.createGlue());
      EFSwingUtils.setFixedWidth(percentBox, 15);

      JPanel dotgainDeltaBox = new JPanel();
      dotgainDeltaBox.setLayout(new BoxLayout(dotgainDeltaBox, BoxLayout.Y_AXIS));
      dotgainDeltaBox.add(Box.createGlue());
      dotgainDeltaBox.add(Box.createRigidArea(new Dimension(0, 5)));
      // Both delta labels start with no text or icon until showDataChannel fills them.
      for (int i = 0; i < 2; i++) {
         mDeltaLabel[i] = new JLabel();
         mDeltaLabel[i].setIcon(null);
         dotgainDeltaBox.add(mDeltaLabel[i]);
      }
      dotgainDeltaBox.add(Box.createRigidArea(new Dimension(0, 5)));

      contentPanel.add(dotgainLabelBox);
      contentPanel.add(Box.createRigidArea(new Dimension(10, 0)));
      contentPanel.add(dotgainDataBox);
      contentPanel.add(Box.createRigidArea(new Dimension(3, 0)));
      contentPanel.add(percentBox);
      contentPanel.add(dotgainDeltaBox);
      contentPanel.add(Box.createGlue());

      JPanel profilePanel = new JPanel();
      profilePanel.setLayout(new FlowLayout(FlowLayout.LEFT, 10, 0));
      mChannelList = new Choice();
      // The Choice items follow the order of CEDoc.kDotGainChannels, so the selected index also
      // serves as the channel index into mDotGainData.
      for (int i = 0; i < CEDoc.kDotGainChannels.length; i++) {
         mChannelList.addItem(mComResMgr.getString(CEDoc.kDotGainChannels[i]));
      }
      profilePanel.add(new JLabel(mResMgr.getString("Press Profile") 
                                  + ": " + mDoc.getProfileName()));
      profilePanel.add(mChannelList);
      mUserPanel.add(profilePanel, "North");
      mUserPanel.add(contentPanel, "South");
   }

   public static void main(String[] args) {
      CEDotGainCTPJDialog dlg =
         new CEDotGainCTPJDialog(null, "OK", "Cancel", "Dot Gain Adjustment");
      dlg.setResizable(true);
      dlg.pack();
      dlg.show();
   }
}
