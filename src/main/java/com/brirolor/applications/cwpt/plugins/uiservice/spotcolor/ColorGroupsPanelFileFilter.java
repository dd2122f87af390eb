/*
 * Accepts every file and directory, and describes itself with the panel's localized All Files
 * string.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.spotcolor;

import java.io.File;

import javax.swing.filechooser.FileFilter;

final class ColorGroupsPanelFileFilter
    extends FileFilter {
  private final ColorGroupsPanel panel;

  public String getDescription() {
    return panel.mCmnResMgr.getString("All Files");
  }

  public boolean accept(File f) {
    return true;
  }

  ColorGroupsPanelFileFilter(ColorGroupsPanel panel) {
    this.panel = panel;
  }
}
