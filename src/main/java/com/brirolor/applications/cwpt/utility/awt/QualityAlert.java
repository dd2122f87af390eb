/*
 * Builds and runs a modal dialog that shows a message, up to three buttons and optionally a
 * password field or checkbox, then reports which button closed it. The constructor lays out the
 * dialog through initComponents, and addNotify attaches the Key listener once the dialog is
 * realised. showAlert and showAlertForMe block in show() until userActedOn or a close path hides
 * the dialog, then read the recorded choice and dispose it. A static slot tracks the most recently
 * realised dialog so that closeWindow can dismiss it.
 */
package com.brirolor.applications.cwpt.utility.awt;

import com.brirolor.applications.cwpt.awt.EIMultiLineLabel;
import com.brirolor.applications.cwpt.util.misc.CustomJButton;
import com.brirolor.applications.cwpt.util.misc.CustomJCheckBox;
import com.brirolor.applications.cwpt.util.misc.EFPlatformUtils;
import com.brirolor.core.assistants.JarResources;
import com.brirolor.core.assistants.SystemConfiguration;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.MediaTracker;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.Serializable;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.UIManager;

/**
 * Modal alert dialog with up to three buttons and an optional password field
 * or checkbox.
 */
public class QualityAlert extends JDialog implements ActionListener, KeyListener {
	
	/**
	 * Results from showAlertForMe: kDefault for the left button, kNonDefault for the right,
	 * kMiddle for the middle, and kClose for Escape or closing the window.
	 */
	public static final int kDefault = 1;
	public static final int kNonDefault = 2;
	public static final int kMiddle = 3;
	public static final int kClose = -1;
	private static final int kSpacing = 8;
	

	/**
	 * Set in addNotify and cleared in removeNotify; with one static slot, only the latest realised
	 * alert is remembered.
	 */
	private static QualityAlert mLastOpenWindow;
	private String mLeftButtonString, mRightButtonString, mMiddleButtonString;
	
	public boolean mMaskTextField = false;
	CustomJButton mLeftButton;
	CustomJButton mRightButton;
	CustomJButton mMiddleButton;
	private Dimension mSize;
	private String mStatement;
	public EIMultiLineLabel mLabel;
	private JPasswordField mPasswordField;
	private String mEditText; //String entered as string
	private CustomJCheckBox mCheckbox;
	/**
	 * Copy of the chosen button's label; stays null if the dialog was closed without pressing a
	 * button.
	 */
	public String mUserSelected;
	/**
	 * Starts at kDefault, so showAlertForMe reports the left button unless a button or a close
	 * path overwrites it.
	 */
	private int mUserSelectedIndex = kDefault;
	
	private Key key;
	private Icon mAlertIcon;
	private Component mFocusedComp;
	private boolean mIsAdded= false;

	public QualityAlert(JFrame parent, String statement, boolean showEditText,
			boolean showCheckbox, String optionalString,
			String rightButtonString, String middleButtonString, String leftButtonString, String title,
			Dimension size, boolean showAlertIcon) {
		super(parent);
		mLeftButtonString = leftButtonString;
		mRightButtonString = rightButtonString;
		mMiddleButtonString = middleButtonString;
		mStatement = statement;
		// A null size falls back to the large preferred dialog size.
		if (size == null) {
			mSize = Constants.kPreferredDialogSizeLarge;
		}
		else {
			mSize = size;
		}
		
		if (showAlertIcon) {
			new MediaTracker(this);
			// Mac OS X uses an image from the core jar; other platforms use the look and feel's
			// warning icon.
			if (SystemConfiguration.isMacOSX()) {
				mAlertIcon = new ImageIcon(JarResources.mCoreJarResources.getImage("appls/images/CWPT3.png"));
			}
			else {
				mAlertIcon = UIManager.getIcon("OptionPane.warningIcon");
			}
		}

		initComponents(showEditText, showCheckbox, optionalString, title);
		addWindowListener(new WindowEventHdlr(this));
		
		// Makes Enter in the root pane trigger the left button.
		getRootPane().setDefaultButton(mLeftButton);
		mLeftButton.requestFocus();
	}

	/**
	 * Recurses into every container that has children and colours only the leaves, so a panel with
	 * contents keeps its own background while its components get the platform control colour.
	 */
	protected void setBackground( Component c) {
		if ( c instanceof Container && ((Container) c).getComponentCount() > 0) {
			Component[] cmps = ( (Container) c).getComponents();
			
			for ( int i=0; i < cmps.length; i++)
				setBackground( cmps[i]);
				
			return;
		}
		
		c.setBackground(EFPlatformUtils.getControlColor());
	}

	public QualityAlert(JFrame parent, String statement, boolean showEditText,
			boolean showCheckbox, String optionalString,
			String rightButtonString, String middleButtonString, String leftButtonString, String title,
			Dimension size) {
		this(parent, statement, showEditText, showCheckbox, optionalString, rightButtonString,
				middleButtonString, leftButtonString,  title, size, false);
	}

	/**
	 * The central routine that creates the alert panels and sets each component
	 * appropriately. It uses a GridbagLayout to assemble the appropriate
	 * components.
	 */
	public void initComponents(boolean showEditText, boolean showCheckbox,
			String optionalString, String title) {
		this.setTitle(title);
		this.setSize(mSize);
		this.setResizable(false);
		this.setModal(true);
		this.getContentPane().setLayout(new BorderLayout());
		JPanel buttonPanel = new JPanel();
		JPanel msgPanel = new JPanel();
		buttonPanel.setLayout(new FlowLayout(FlowLayout.RIGHT, 10, 10));
		msgPanel.setLayout(new GridBagLayout());
		// Centres the dialog on the screen using the size just applied.
		Dimension screenDimension = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension dialogDimension = getSize();
		Point pt = new Point((screenDimension.width - dialogDimension.width)/2,
			(screenDimension.height - dialogDimension.height)/2);
		setLocation(pt); 
		Font buttonFont = Constants.mPreferredFontForButtons;
		GridBagConstraints c = new GridBagConstraints();
		/*
		 * Do edittext or checkbox things here. This will insert the appropriate
		 * component with the optionalString in the gridbag.
		 */
		if (showEditText || showCheckbox) {
			if (optionalString == null) {
				optionalString = "";
			}
			Component cmp = null;
			// If both flags are set, the checkbox replaces the password field as the component
			// placed in the grid, though mPasswordField is still created and still consulted by
			// the Enter handling.
			if (showEditText) {
				mPasswordField = new JPasswordField(optionalString);
				mPasswordField.selectAll();
				cmp = mPasswordField;
			}
			if (showCheckbox) {
				mCheckbox = new CustomJCheckBox(optionalString, true);
				mCheckbox.setSize(Constants.kPreferredButtonSizeLargest);
				cmp = mCheckbox;
			}
			// Row 2 lies below the two rows used by the icon and message, and spans all five
			// columns.
			c.gridx = 0;
			c.gridy = 2;
			c.gridwidth = 5;
			c.gridheight = 1;
			c.weightx = 1.0;
			c.fill = GridBagConstraints.HORIZONTAL;
			c.insets = new Insets(10, 10 /* left */, 0/* bottom */, 10);
			msgPanel.add(cmp, c);
		}

		/* 
		 * Do icon things here.  This will ensure that the eventual position of the
		 * icon is correct with regard to the text in the gridbag.
		 */
		c.weightx = 0.0;
		c.anchor = GridBagConstraints.WEST;
		// The icon takes column 0 across rows 0 and 1, and the constraints then move to column 1
		// with width 4 so the message lands beside it.
		if (mAlertIcon != null) {
			c.gridx = 0;
			c.gridy = 0;
			c.gridwidth = 1;
			c.gridheight = 2; 
			c.insets = new Insets(0, 10, 0, 0 );
			JLabel lbl_Icon = new JLabel( mAlertIcon, JLabel.CENTER );
			msgPanel.add( lbl_Icon, c );
			c.gridx = 1;
			c.gridwidth = 4; 
			c.insets = new Insets(0,0,0,0);
		}

		
		/*
		 * If no string was passed, then leave the text node blank.
		 */
		if (mStatement == null) {
			mStatement = "";
		}
		mLabel = new EIMultiLineLabel(" ", 0, 0);
		// Without an icon, the message spans all five columns starting at column 0.
		if (mAlertIcon == null) {
			c.gridx = 0;
			c.gridy = 0;
			c.gridwidth = 5;
			c.gridheight = 2;
			c.insets = new Insets(0, 10, 0, 0);
		}
		c.weightx = 1.0;
		// These insets, padding and anchor apply to the message in both layouts, replacing the
		// insets set just above.
		c.insets = new Insets( 0, 7 /* left margin */, 0, 0 /* right margin */ );
		c.ipady = 15;
		c.anchor = GridBagConstraints.EAST;
		mLabel.setLabel(mStatement);
		msgPanel.add(mLabel, c);

		if (mLeftButtonString != null) {
			mLeftButton = new CustomJButton(mLeftButtonString);
			mLeftButton.addActionListener(this);
		}
		if (mMiddleButtonString != null) {
			mMiddleButton = new CustomJButton(mMiddleButtonString);
			mMiddleButton.addActionListener(this);
		}
		if (mRightButtonString != null) {
			mRightButton = new CustomJButton(mRightButtonString);
			mRightButton.addActionListener(this);
		}

		/*
		 * Now we've assembled the buttons and text, let's assemble the dialog.
		 */
		if (SystemConfiguration.isMacOS()) {
			if (mRightButton != null) buttonPanel.add(mRightButton);
			if (mMiddleButton != null) buttonPanel.add(mMiddleButton);
			if (mLeftButton != null) buttonPanel.add(mLeftButton);
		} else {
			if (mLeftButton != null) buttonPanel.add(mLeftButton);
			if (mMiddleButton != null) buttonPanel.add(mMiddleButton);
			if (mRightButton != null) buttonPanel.add(mRightButton);
		}
		
		getContentPane().add(msgPanel, BorderLayout.CENTER);
		getContentPane().add(buttonPanel, BorderLayout.SOUTH);
	}

	/**
	 * The key listener is made only on the first realisation and attached to the dialog, the
	 * message, the password field and each existing button; the checkbox gets none.
	 */
	public synchronized void addNotify() {
		if (key == null) {
			key = new Key(this);
			this.addKeyListener(key);
			if (mLabel != null) mLabel.addKeyListener(key);
			if (mPasswordField != null) mPasswordField.addKeyListener(key);
			if (mLeftButton != null) mLeftButton.addKeyListener(key);
			if (mMiddleButton != null) mMiddleButton.addKeyListener(key);
			if (mRightButton != null) mRightButton.addKeyListener(key);
		}
		super.addNotify();
		mLastOpenWindow = this;
		mIsAdded = true;
	}

	public synchronized void removeNotify() {
		super.removeNotify();
		mLastOpenWindow = null;
		mIsAdded = false;
	}


	/**
	 * show() blocks because the dialog is modal and returns once userActedOn hides the dialog or a
	 * close path disposes it; the choice is read before dispose.
	 */
	public String showAlert() {
		show();
		String selected = mUserSelected;
		dispose();
		return selected;
	}
	
	/**
	 * Returns kDefault, kNonDefault, kMiddle or kClose.
	 */
	public int showAlertForMe() {
		show();
		int selected = mUserSelectedIndex;
		dispose();
		return selected;
	}
		

	public void actionPerformed(ActionEvent event) {
		Object source = event.getSource();
		userActedOn(source);
	}

	/**
	 * Enter in the password field acts as the left button.
	 */
	public void keyPressed(KeyEvent e) {
		if ((mPasswordField != null) && (e.getSource() == mPasswordField) && (e.getKeyCode() == KeyEvent.VK_ENTER)) {
			if (mLeftButton != null) userActedOn(mLeftButton);
		}
		
	}
	
	public void keyReleased(KeyEvent e) { }
	
	public void keyTyped(KeyEvent e) { }

	/**
	 * Records the label and index of whichever button matches. Only the left button copies the
	 * password text, so getEditText stays null after the right or middle button. Hiding the dialog
	 * releases the blocked show() call.
	 */
	private void userActedOn(Object source) {
		if (source == mRightButton) {
			mUserSelected = new String(mRightButtonString);
			mUserSelectedIndex = kNonDefault;
		}
		if (source == mMiddleButton) {
			mUserSelected = new String(mMiddleButtonString);
			mUserSelectedIndex = kMiddle;
		}
		if (source == mLeftButton) {
			mUserSelected = new String(mLeftButtonString);
			mUserSelectedIndex = kDefault;
			if (mPasswordField != null) mEditText = mPasswordField.getText(); 
		}
		setVisible(false);
	}

	public String getEditText() {
		return mEditText;
	}

	/**
	 * Only valid when the dialog was built with showCheckbox set, since mCheckbox is created
	 * nowhere else.
	 */
	public boolean getCheckBoxState() {
		return mCheckbox.isSelected();
	}
	
	/**
	 * The chosen button receives focus when the window opens; other values leave the previous
	 * choice in place.
	 */
	public void setFocusOn(int comp) {
		switch ( comp) {
			case kDefault : mFocusedComp = mLeftButton; break;
			case kNonDefault : mFocusedComp = mRightButton; break;
			case kMiddle : mFocusedComp = mMiddleButton; break;
			default : break;
		}
	}
	
	/**
	 * Disposes only the most recently realised alert, if one is still realised.
	 */
	public static void closeWindow() {
		if (mLastOpenWindow != null) {
			mLastOpenWindow.dispose();
		}
	}

	
	static class Key extends KeyAdapter implements Serializable {
		private final QualityAlert dialog;

		Key(QualityAlert dialog) {
			this.dialog = dialog;
		}

		public void keyPressed(KeyEvent evt) {
			Object selected = null;
			int keyCode = evt.getKeyCode();
			Object source = evt.getSource();
			// Enter on the password field or the left button selects the left button, and Enter on
			// the right or middle button selects that button; Escape or VK_CANCEL records kClose
			// and disposes without setting mUserSelected.
			if ((keyCode == KeyEvent.VK_ENTER) || (keyCode == 30)) {
				if (((dialog.mPasswordField != null) && (source == dialog.mPasswordField)) || (source == dialog.mLeftButton)) {
					selected = dialog.mLeftButton;
				} else if ((source == dialog.mRightButton) || (source == dialog.mMiddleButton)) {
					selected = source;
				}
			} else if ((keyCode == KeyEvent.VK_CANCEL) || (keyCode == KeyEvent.VK_ESCAPE)) {
				dialog.mUserSelectedIndex = kClose;
				dialog.dispose();
			}
			// The event is consumed only when a button was selected, so other keys reach the
			// component normally.
			if (selected != null) {
				evt.consume();
				dialog.userActedOn(selected);
			}
		}
	}

	static class WindowEventHdlr extends WindowAdapter {
		private final QualityAlert dialog;

		WindowEventHdlr(QualityAlert dialog) {
			this.dialog = dialog;
		}

		public void windowOpened(WindowEvent e) {
			if (dialog.mFocusedComp != null) dialog.mFocusedComp.requestFocus();
		}

		/**
		 * Closing through the window frame counts as kClose, the same as Escape.
		 */
		public void windowClosing(WindowEvent e) {
			dialog.mUserSelectedIndex = kClose;
			dialog.setVisible(false);
			dialog.dispose();
		}
	}

	// ******************************************************************
	// *	Class IconCanvas
	// ******************************************************************
	static class IconCanvas extends JPanel {
		private final QualityAlert dialog;
		private Image mIcon;

		public IconCanvas(QualityAlert dialog, Image icon) {
			this.dialog = dialog;
			mIcon = icon;
		}

		/**
		 * Draws the image at the panel's top-left corner after the normal panel painting.
		 */
		public void paint(Graphics g) {
			super.paint(g);
			g.drawImage(mIcon, 0, 0, this);
		}

		/**
		 * Sized to the image; Image.getWidth and getHeight return -1 while the size is not yet
		 * known.
		 */
		public Dimension getPreferredSize() {
			return (new Dimension(mIcon.getWidth(this), mIcon.getHeight(this)));
		}

		public Dimension getMinimumSize() {
			return (new Dimension(mIcon.getWidth(this), mIcon.getHeight(this)));
		}
	}
}
