/*
 * Opens a 400 by 200 frame holding one SteppedComboBox built from an array of lines long enough
 * that the popup grows wider than the box. The system look and feel is tried first; if it fails,
 * the stack trace is printed and the default stays. Closing the window exits the JVM.
 */
package com.brirolor.applications.cwpt.swing.steppedcombobox;

import java.awt.FlowLayout;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.UIManager;

public class SteppedCombodemo extends JFrame {
  public SteppedCombodemo() {
    super("SteppedComboBox Example");

    String[] items = {"Jack and Jill Went Up The Hill",
        "To fetch a pell of water Jack fell down and broke his crown",
        "And Jill came tumbling after", "Jack and Jill Went Up The Hill",
        "To fetch a pell of water Jack fell down and broke his crown",
        "And Jill came tumbling after",
        "Twinkle twinkle little star how i wonder what you are Up above the world",
        "So high Like a diamond in the sky", "Humpty Dumpty sat on a wall Humpty Dumpty had a great fall",
        "All the kings men and all the kings horses couldnt make humpty dumpty together again" }; 

    // The array factory leaves the scroll-bar flag off, so outside Mac OS the popup height follows
    // the maximum row count.
    SteppedComboBox combo = SteppedComboBox.getSteppedComboBox(items);
    getContentPane().setLayout(new FlowLayout());
    getContentPane().add(combo);
  }

  public static void main(String argv[]) {
    try {
      UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
    } catch (Exception e) {
      e.printStackTrace();
    }
    SteppedCombodemo f = new SteppedCombodemo();
    f.addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent e) {
        System.exit(0);
      }
    });
    f.setSize(400, 200);
    f.show();
  }
}
