/*
 * Maps up arrow, down arrow and Delete to the panel's move-up, move-down and clear actions. It
 * acts on key press on Mac OS and on key release elsewhere, so each keystroke is handled once.
 * After any key, the menu and toolbar are refreshed when a group is selected.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.spotcolor;

import com.brirolor.core.assistants.SystemConfiguration;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

final class ColorGroupsPanelKeyListener
    extends KeyAdapter {
  private final ColorGroupsPanel panel;

  public void keyPressed(KeyEvent ke) {
    if (SystemConfiguration.isMacOS()) {
      int key = ke.getKeyCode();
      if (key == KeyEvent.VK_UP) {
        panel.doMoveupAction();
      }
      else if (key == KeyEvent.VK_DOWN) {
        panel.doMoveDownAction();
      }
      else if (key == KeyEvent.VK_DELETE) {
        panel.doClearAction();
      }
      // Runs for every key, not only the three mapped ones.
      if (panel.mSelectedGroup != null) {
        panel.updateMenuAndToolBar();
      }

    }
  }

  public void keyReleased(KeyEvent ke) {
    if (!SystemConfiguration.isMacOS()) {
      int key = ke.getKeyCode();
      if (key == KeyEvent.VK_UP) {
        panel.doMoveupAction();
      }
      else if (key == KeyEvent.VK_DOWN) {
        panel.doMoveDownAction();
      }
      else if (key == KeyEvent.VK_DELETE) {
        panel.doClearAction();
      }
      if (panel.mSelectedGroup != null) {
        panel.updateMenuAndToolBar();
      }
    }
  }

  ColorGroupsPanelKeyListener(ColorGroupsPanel panel) {
    this.panel = panel;
  }
}
