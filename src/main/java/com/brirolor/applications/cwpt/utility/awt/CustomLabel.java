/*
 * Keeps a label size of its own in mSize and returns it from getPreferredSize, getMinimumSize and
 * getSize. setText measures the new text in the current font and widens the label to fit it.
 */
package com.brirolor.applications.cwpt.utility.awt;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Label;

public class CustomLabel extends Label {
	private String mText;
	private Dimension mSize;
	
	private static Dimension defaultSize = new Dimension(40,20);
	
	public CustomLabel(String text,Dimension size) {
		super(text);
		mText = text;
		mSize = size;
        setSize(mSize);
        setFont(new Font("Dialog",Font.PLAIN,12));
	}
	
	/*
	 * 	auto-sizes the Label to be big enough for
	 *  the text size of the label
	 **/
	public CustomLabel(String text,boolean autoSizeIt) {
		super(text);
		// mSize is set before setText because setText reads getSize().height, which returns mSize.
		// The font is set first so the text is measured with it; for example, text 60 pixels wide
		// gives a size of 65x20.
		mSize = new Dimension(40,20);
		if (autoSizeIt) {
			setFont(new Font("Dialog",Font.PLAIN,12));
			setText(text);
		} else {
			mText = text;
			setSize(mSize);
			setFont(new Font("Dialog",Font.PLAIN,12));
		}
	}
	
	public CustomLabel(String text) {
		this(text,new Dimension(40,20));
	}
	
	
	public CustomLabel() {
		this(null);
	}
	
	public Dimension getPreferredSize() {
		return mSize;
	}
	
	public Dimension getMinimumSize() {
		return mSize;
	}

	public void setSize(Dimension d) { 
		super.setSize(d);
		mSize = d;
	}

	public void setSize(int x, int y) { 
		super.setSize(x,y);
		mSize = new Dimension(x,y);
	}
	
	public Dimension getSize() {
		return mSize;
	}
	
	
	/* 
	 * the label is resized to fit the text
	 **/
	public void setText(String s) {
		mText = s;
		super.setText(s);
		FontMetrics fm = getFontMetrics(getFont());
		// Null text is measured as an empty string, so the width becomes 5.
		int w = fm.stringWidth(s == null ? "" : s);
		setSize(w+5,getSize().height);

	}

}
