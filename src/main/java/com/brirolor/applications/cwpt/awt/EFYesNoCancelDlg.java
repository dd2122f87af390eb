/*
 * Abstract dialog with up to three optional buttons, each omitted when its label is null, placed
 * by hand in a strip along the bottom of a null-layout content pane that draws a separator line
 * above that strip. Clicks go through SymAction to the three handlers. Yes and No first call the
 * subclass's updateData with true or false and close only when it returns true, recording which
 * button was pressed. Cancel and the window close box close the dialog without asking. The first
 * setVisible(true) centers the dialog on the parent and clamps it to the screen, and doLayout
 * sizes the buttons and right-aligns them in an order that depends on the platform.
 */
package com.brirolor.applications.cwpt.awt;

import com.brirolor.applications.cwpt.util.misc.CustomJButton;
import com.brirolor.core.assistants.SystemConfiguration;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.JPanel;

/**
 * a standard yes/no/cancel dialog box
 */
public abstract class EFYesNoCancelDlg extends EFDialog {

	/* height of the button strip at the bottom of the dialog */
	final int BOTTOM_HEIGHT = 6 + 40;
	/**
	 * Values of the constructor's defButton argument; any other value is handled as CANCEL when
	 * focus is chosen.
	 */
	public static final int YES = 0;
	public static final int NO = 1;
	public static final int CANCEL = 2;

	protected JFrame m_parent;

	/**
	 * Set by the Yes and No handlers only after updateData accepts; read through isYesPressed and
	 * isNoPressed once the dialog has closed.
	 */
	protected boolean m_YesPressed;
	protected boolean m_NoPressed;
	protected CustomJButton m_Yes;
	protected CustomJButton m_No;
	protected CustomJButton m_Cancel;

	/**
	 * True until the first showing; setVisibleAtScreenCenter clears it so a later setVisible(true)
	 * keeps the screen-centered position.
	 */
	private boolean m_bFirstTime = true;

/**
 *  creates the dialog with the given button labels; a null label omits that button.
 */
public EFYesNoCancelDlg(JFrame aParent, String aYesStr, String aNoStr, String aCancelStr, int defButton, boolean bModal) {
	super(aParent, bModal);

	m_parent = aParent;

	// format the frame
	this.setContentPane(new EFYesNoContentPane(this));
	// With a null layout, button positions come only from the setBounds calls in doLayout.
	getContentPane().setLayout(null);

    setVisible(false);
	this.setResizable(false);

	// create the various buttons
	if (aNoStr != null) {
		m_No = new CustomJButton(aNoStr) {
			// Forces the button to report itself focusable so keyboard traversal and the
			// requestFocus calls below can reach it.
			public boolean isFocusTraversable() {
				return true;
			}
		};
		getContentPane().add(m_No);
	}

	if (aYesStr != null) {
		m_Yes = new CustomJButton(aYesStr) {
			public boolean isFocusTraversable() {
				return true;
			}
		};
		getContentPane().add(m_Yes);
	}

	if (aCancelStr != null) {
		m_Cancel = new CustomJButton(aCancelStr);
		getContentPane().add(m_Cancel);
	}

	// Either button may be null here when its label was null; both are passed to EFDialog as they
	// are.
	super.setDefaultOK(m_Yes);
	super.setDefaultCancel(m_Cancel);

	// create the window listener
	SymWindow aSymWindow = new SymWindow(this);
	// Closing the window from its frame is routed to the Cancel handler.
	addWindowListener(aSymWindow);

	// create the action listener
	SymAction lSymAction = new SymAction();
	if (m_Yes != null) {
		m_Yes.addActionListener(lSymAction);
	}
	if (m_No != null) {
		m_No.addActionListener(lSymAction);
	}
	if (m_Cancel != null) {
		m_Cancel.addActionListener(lSymAction);
	}
	
	// default the focus
	switch( defButton )
	{
	// If the chosen button was not created, no focus is requested; for example YES with a null Yes
	// label does nothing.
	case YES:
	    if( m_Yes != null ) m_Yes.requestFocus();
	    break;
	case NO:
	    if( m_No != null ) m_No.requestFocus();
	    break;
	case CANCEL:
	default:
	    if( m_Cancel != null ) m_Cancel.requestFocus();
	    break;
	}

}		// end ctor

public boolean isYesPressed() {
	return m_YesPressed;
}

public boolean isNoPressed() {
	return m_NoPressed;
}

/**
 * shows the dialog centered on the screen
 */
public void setVisibleAtScreenCenter() {
	// Clearing the flag stops setVisible from moving the dialog back over the parent.
	m_bFirstTime = false;
	Dimension dim1 = Toolkit.getDefaultToolkit().getScreenSize();
	Dimension dim2 = getSize();
	setLocation(((dim1.width - dim2.width) / 2),
				((dim1.height - dim2.height) / 2));
	super.setVisible(true);
}

// on first show, center over the parent and keep the dialog on screen
public void setVisible(boolean b) {
    if ( b == true && m_bFirstTime == true ) {
		m_bFirstTime = false;
        Point point = m_parent.getLocation();

    	Dimension dim0 = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension dim1 = m_parent.getSize();
		Dimension dim2 = this.getSize();
		// Worked example: a parent at (100,50) sized 800x600 and a 300x200 dialog give (350,250).
		Point location = new Point(point.x + (dim1.width - dim2.width) / 2,
				point.y + (dim1.height - dim2.height) / 2);
		// Clamps into the range 0 to screen size minus dialog size; a dialog larger than the
		// screen is pinned to 0 by the outer max.
		location.x = Math.max(0, Math.min(location.x, dim0.width - dim2.width));
		location.y = Math.max(0, Math.min(location.y, dim0.height - dim2.height));

		setLocation(location);
    }
    super.setVisible(b);
}

/**
 * mOK_ActionPerformed - don't override this method - override updateData()
 */
public void mOK_ActionPerformed(ActionEvent event)
{
    // updateData(true) lets the subclass check and store the input; on false the dialog stays open
    // and neither flag changes.
    if( updateData(true) )
    {
        m_YesPressed = true;
        m_NoPressed = false;
        this.setVisible(false);
        this.dispose();
    }
}

/**
 * mNo_ActionPerformed - don't override this method - override updateData()
 */
public void mNo_ActionPerformed(ActionEvent event) {
	// The No button passes false to updateData.
	if (updateData(false)) {
	    m_NoPressed = true;
        m_YesPressed = false;
		this.setVisible(false);
		this.dispose();
	}
}

/**
 * mCancel_ActionPerformed - don't override this method
 */
public void mCancel_ActionPerformed(ActionEvent event) {
	// Cancel skips updateData, so nothing is checked or stored.
	m_YesPressed = false;
	this.setVisible(false);
	this.dispose();
}

/**
 * Subclass hook called with true for Yes and false for No; returning false keeps the dialog open.
 */
public abstract boolean updateData( boolean yes );

/**
 * do component-specific layout
 */
public void doLayout() {
	Dimension dim = this.getSize();

	// 80 px is used unless all three buttons exist, in which case all share the widest preferred
	// width, e.g. 70, 64 and 90 give 90.
	int buttonW = 80;

	// resize buttons
	if (m_Yes != null && m_No != null && m_Cancel != null) {
		 /* use the widest button's width for all of them
		 */
		int widthYes = m_Yes.getPreferredSize().width;
		int widthNo = m_No.getPreferredSize().width;
		int widthCancel = m_Cancel.getPreferredSize().width;

		if (widthYes < widthNo)
			widthYes = widthNo;
		if (widthYes < widthCancel)
			widthYes = widthCancel;

		buttonW = widthYes;
	}
	int buttonH = 23;

	// Right-align the widgets
	if (SystemConfiguration.isMacOS()) {
		// Starts 16 px from the right edge and steps left by width plus a 10 px gap for each
		// button; with width 400 and three 90 px buttons the buttons sit at 84, 184 and 284, and
		// the last ends at 374.
		int xPos = dim.width - (8 + 8);

		// Subtract the sum of the button widths.
		if (m_Yes != null) {
		    xPos -= (buttonW + 10);
		}
		if (m_No != null) {
		    xPos -= (buttonW + 10);
		}
		if (m_Cancel != null) {
		    xPos -= (buttonW + 10);
		}
		// Centers the buttons vertically in the bottom strip; for example height 200 with insets
		// 22 top and 0 bottom gives 200 - 0 - 22 - (46+23)/2 = 144.
		int yPos = dim.height - this.getInsets().bottom - this.getInsets().top - ((this.BOTTOM_HEIGHT + buttonH) / 2);
		if (m_Yes != null) {
			m_Yes.setBounds(xPos, yPos, buttonW, buttonH);
			xPos += (buttonW + 10);
		}
		// On macOS Cancel sits between Yes and No; the other branch orders them Yes, No, Cancel.
		if (m_Cancel != null) {
			m_Cancel.setBounds(xPos, yPos, buttonW, buttonH);
			xPos += (buttonW + 10);
		}
		if (m_No != null) {
			m_No.setBounds(xPos, yPos, buttonW, buttonH);
		}
	} else {
		int xPos = dim.width - (8 + 8);

		// Subtract the sum of the button widths.
		if (m_Yes != null) {
		    xPos -= (buttonW + 10);
		}
		if (m_No != null) {
		    xPos -= (buttonW + 10);
		}
		if (m_Cancel != null) {
		    xPos -= (buttonW + 10);
		}
		int yPos = dim.height - this.getInsets().bottom - this.getInsets().top - ((this.BOTTOM_HEIGHT + buttonH) / 2);
		if (m_Yes != null) {
			m_Yes.setBounds(xPos, yPos, buttonW, buttonH);
			xPos += (buttonW + 10);
		}
		if (m_No != null) {
			m_No.setBounds(xPos, yPos, buttonW, buttonH);
			xPos += (buttonW + 10);
		}
		if (m_Cancel != null) {
			m_Cancel.setBounds(xPos, yPos, buttonW, buttonH);
		}
	}

	// adjust the widget positions
	super.doLayout();
}

boolean fComponentsAdjusted = false;

private static class EFYesNoContentPane extends JPanel {
	private final EFYesNoCancelDlg dialog;
	
	/**
	 * paintComponent - draw the separator
	 */
	public void paintComponent(Graphics g) {
		super.paintComponent(g);
		Color bkColor = this.getBackground();
		int w = this.getSize().width;
		// Separator placed 48 px above the bottom inset: two darker lines, then one brighter line
		// two pixels lower.
		int h = this.getSize().height - 48 - getInsets().bottom;	// position of the line
		g.setColor(bkColor.darker());
		g.drawLine(0, h, w, h);
		g.setColor(bkColor.darker().darker());
		g.drawLine(0, h + 1, w, h + 1);
		g.setColor(bkColor.brighter());
		g.drawLine(0, h + 3, w, h + 3);
	}
	
	EFYesNoContentPane(EFYesNoCancelDlg pDialog) {
		dialog = pDialog;
	}
}

static class SymWindow extends WindowAdapter {
	private final EFYesNoCancelDlg dialog;
	
	public void windowClosing(WindowEvent event) {
		Object object = event.getSource();
		// Only a closing event whose source is this dialog reaches the Cancel handler, which is
		// passed a null event.
		if (object == dialog) {
			dialog.mCancel_ActionPerformed(null);
		}
	}
	
	SymWindow(EFYesNoCancelDlg pDialog) {
		dialog = pDialog;
	}
}

class SymAction implements ActionListener {
	public void actionPerformed(ActionEvent event) {
		Object object = event.getSource();
		// Dispatches by comparing the event source with the three button fields.
		if (object == m_Yes)
			mOK_ActionPerformed(event);
		if (object == m_No)
			mNo_ActionPerformed(event);
		else if (object == m_Cancel)
			mCancel_ActionPerformed(event);
	}
}

}  // end EFYesNoCancelDlg class
