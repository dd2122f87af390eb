package com.brirolor.applications.cwpt.utility.awt;

import java.awt.Button;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;

public class CustomButton extends java.awt.Button {

	private String mLabel;
	private Dimension mSize;

	private static int kSpacing = 10;
	public CustomButton(String labelStr,Dimension size) {
		super(labelStr);
		// The font is fixed at Dialog 12, independent of the Constants fonts.
		setFont(new Font("Dialog",Font.PLAIN,12));
		mLabel = labelStr;
		mSize = size;
        // The overridden setSize stores the size, and layouts then see it as both the preferred
        // and the minimum size.
        setSize(size);
	}

	public CustomButton(String labelStr) {
		this(labelStr, Constants.kPreferredButtonSizeSmall);
	}

    public CustomButton() {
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
            // The Dimension passed in is kept as is and returned by getPreferredSize and
            // getMinimumSize.
            mSize = d;
		}
	public void setSize(int x, int y) { 
            super.setSize(x,y);
            mSize = new Dimension(x,y);
        }
	
	public void setLabel(String str) { setLabel(str,false); }
	
	public void setLabel(String str,boolean tightFit) {
		mLabel = str;
		super.setLabel(str);
		FontMetrics fm = getFontMetrics(getFont());
		int strWidth = fm.stringWidth(str);
		
	    // the current font may be larger than the one the baseline button size
	    // was made for, so widen the button when the label does not fit
		if (strWidth >= mSize.width) {
			// add sufficient spacing to button's width
			if (tightFit) {
				setSize(strWidth+6,getSize().height);
			} else {
				setSize(strWidth+2*kSpacing,getSize().height);
			}
		}
	}
}
