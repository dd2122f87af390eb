/*
 * Text field whose document caps its content at the shared static count, which every constructor
 * resets to 256. Any insert containing filterChar is rejected whole.
 */
package com.brirolor.applications.cwpt.plugins.chooser;

import javax.swing.JTextField;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.PlainDocument;

class MyIPTextField extends JTextField {
	static int count;
	static int indx;

	public MyIPTextField() {
		this.count = 256;
	}

	protected Document createDefaultModel() {
		return new MyIPTextField.MyDocument();
	}

	static class MyDocument extends PlainDocument {
		String filterChar = "\uFF0E";

		public void insertString(int offs, String str, AttributeSet a)
		throws BadLocationException {

			if (str == null)
				return;

			if (getLength() >= MyIPTextField.count)
				return;

			if (str.indexOf(filterChar) != -1)
				return;

			// Overflowing inserts are truncated: with 250 characters present, a 10-character paste
			// keeps its first 6.
			if ((getLength() + str.length()) > MyIPTextField.count)
				str = str.substring(0, MyIPTextField.count - getLength());

			super.insertString(offs, str, a);
		}
	}
}
