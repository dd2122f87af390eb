package com.brirolor.applications.cwpt.utility.awt;

import com.brirolor.coreui.desktop.StandardPalette;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Panel;

/**
 * Help Panel is a utility window that displays a single line of text.  Designed
 * to be used for displaying help information when the mouse rolls over certain
 * components it can also be used for other applications.
 */
public class HelpPanel extends Panel {

    public static final Dimension kHelpPanelDimension = new Dimension(100, 15);

    private Panel mEnclosingPanel;
    private Font mFont;
    private String mText;

    /** Creates new HelpPanel */
    public HelpPanel(Panel enclosingPanel) {
	mEnclosingPanel = enclosingPanel;
	initComponents();
    }

    public void initComponents() {
	setSize(kHelpPanelDimension);
	setLayout(null);
	setBackground(StandardPalette.SP_BACKGROUND);
	mFont = new Font(Constants.mPreferredFontFamily, Constants.mPreferredFontStyleBold, Constants.mFontSize10);
    }

    public void doLayout() {
	super.doLayout();
    }

    public void setText(String s) {
	// Repaints only when the text actually changes. Passing null when text is present stores null,
	// and paint then draws nothing.
	if(mText == null || !mText.equals(s)) {
	    mText = s;
	    repaint();
	}


    }

    public void paint(Graphics g) {

	if(mText != null) {
	    g.setFont(mFont);
	    g.setColor(Color.black);
	    // Baseline at y 10 with a 5 px indent, fitting one line in the default 15-pixel height.
	    g.drawString(mText, 5, 10);
	}
    }
}
