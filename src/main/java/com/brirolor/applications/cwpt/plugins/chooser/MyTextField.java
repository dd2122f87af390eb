/*
 * A text field whose document trims or ignores inserts so the text never grows past count
 * characters.
 */
package com.brirolor.applications.cwpt.plugins.chooser;

import javax.swing.JTextField;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.PlainDocument;

class MyTextField extends JTextField {


/**
 * Static, so every instance and every MyDocument share one limit, and each new field resets it to
 * 256.
 */
static int count;       // the maximum number of chars
static int indx;
                
public MyTextField() {
  super();
  count = 256;
}

protected Document createDefaultModel() {
  return new MyDocument();
}

static class MyDocument extends PlainDocument {
  public void insertString(int offs, String str,
                           AttributeSet a)
    throws BadLocationException {

    if (str == null)        // no string to insert
      return;

    if (getLength() >= count)  // string is full...ignore
      return;

    // Example: with count 256, 250 characters present and a 10-character insert, only the first 6
    // characters are inserted.
    if (getLength() + str.length() > count)  // trim to count
      str = str.substring(0, count - getLength());
        
    super.insertString(offs, str, a); // add the string
  }
}


}
