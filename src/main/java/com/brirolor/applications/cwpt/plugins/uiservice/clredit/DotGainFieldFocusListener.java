/*
 * Checks the dialog's target and measured fields when they lose focus for good, and writes
 * accepted values into the dialog's data for the selected channel. A value must parse as a float
 * from 0 to 100; otherwise the error box appears, focus returns to the field and its text is
 * selected.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.clredit;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.JTextField;

final class DotGainFieldFocusListener extends FocusAdapter {

   private final CEDotGainCTPJDialog dialog;

   public void focusLost(FocusEvent e) {
      // Temporary losses, such as when another window is activated, are ignored.
      if (e.isTemporary()) {
         return;
      }
      JTextField source = (JTextField)e.getSource();
      boolean error = false;
      try {
         // Unparsable or empty text throws here and is caught below as an error.
         float v = Float.valueOf(source.getText()).floatValue();
         if (v > 100 || v < 0) {
            error = true;
         } else {
            int channel = dialog.mChannelList.getSelectedIndex();
            if (source == dialog.mTextFields[0]) {
               dialog.mDotGainData[channel][1] = v;
            } else {
               dialog.mDotGainData[channel][2] = v;
            }
            if (dialog.mDotGainData[channel][0] != CEDoc.INVALID_DOT_GAIN) {
               // The delta text is rebuilt directly, so target 22 and measured 18 give 4.0 for the
               // second label; mDelta is left to showDataChannel.
               dialog.mDeltaLabel[0].setText(dialog.mDotGainData[channel][1] - dialog.mDotGainData[channel][0] + "% " +
                                             dialog.mResMgr.getString(CEDotGainCTPJDialog.mDeltaLabelStr[0]));
            }
            dialog.mDeltaLabel[1].setText(dialog.mDotGainData[channel][1] - dialog.mDotGainData[channel][2] + "% " +
                                          dialog.mResMgr.getString(CEDotGainCTPJDialog.mDeltaLabelStr[1]));
         }
      } catch (Exception ex) {
         error = true;
      }
      if (error) {
         dialog.showInvalidDataMessage();
         source.requestFocus();
         source.selectAll();
      }
   }

   DotGainFieldFocusListener(CEDotGainCTPJDialog dialog) {
      this.dialog = dialog;
   }

}
