/*
 * Chooser that asks before replacing an existing file. When the chosen path exists,
 * approveSelection shows a message box built from the panel's frame and strings; a NO answer
 * clears approveSelected and leaves the dialog open, and any other answer proceeds with normal
 * approval.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.spotcolor;

import com.brirolor.applications.cwpt.awt.EIMessageBox;

import java.io.File;

import javax.swing.JFileChooser;

final class ColorGroupsPanelFileChooser
    extends JFileChooser {
  private final ColorGroupsPanel panel;
  /**
   * Set to true by the constructor; this class only ever clears it, on a NO answer.
   */
  boolean approveSelected;

  public void approveSelection() {
    String selFileName = getSelectedFile().getAbsolutePath();

    if (selFileName != null) {
      File file = new File(selFileName);
      if (file.exists()) {
        // ask before overwriting an existing file
        EIMessageBox box = new EIMessageBox(panel.mColorGroupFrame,
                                            panel.commonString[2],
                                            panel.commonString[42],
                                            panel.commonString[20],
                                            panel.commonString[21], null);
        box.setLocationRelativeTo(this);
        box.setVisible(true);
        int result = box.getResult();
        // Only an explicit NO blocks the selection; any other result falls through to approval.
        if (result == EIMessageBox.NO) {
          approveSelected = false;
          return;
        }
      }
    }
    super.approveSelection();
  }

  protected boolean isApproveSelected() {
    return approveSelected;
  }

  ColorGroupsPanelFileChooser(ColorGroupsPanel panel) {
    this.panel = panel;
    approveSelected = true;
  }
}
