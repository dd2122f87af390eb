package com.brirolor.applications.cwpt.utility.swing;

import com.brirolor.applications.cwpt.util.misc.CustomJButton;
import com.brirolor.core.assistants.SystemConfiguration;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.UIManager;
import javax.swing.WindowConstants;

/**
 * Base class of modal dialogs with an OK and a Cancel button below a user
 * panel.
 */
public class EFOKCancelJDialog extends JDialog implements ActionListener {
	static class HBarPanel extends JPanel {
		
		public HBarPanel(EFOKCancelJDialog iDialog) {
			dialog = iDialog;			
		}
		
		public void paint(Graphics g) {
			super.paint(g);
			
			/*
			 * Draw a separator bar from three lines derived from the current
			 * background color: a darker one, an even darker one below it,
			 * and a brighter one a pixel further down.
			 */
			Color bkColor = getBackground();
			int w = getSize().width;
			int h = 5;
			
			/* First line */
			g.setColor(bkColor.darker());
			g.drawLine(0, h, w, h);
			
			/* Second line (the darkest) */
			g.setColor(bkColor.darker().darker());
			g.drawLine(0, h + 1, w, h + 1);
			
			/* Third line (brighter) */
			g.setColor(bkColor.brighter());
			g.drawLine(0, h + 3, w, h + 3);
		}

		private final EFOKCancelJDialog dialog;
		
	}

	public static final int kDefault = 1;
	public static final int kNonDefault = 2;

	public final static int kOKButton = 1;
	public final static int kCancelButton = 2;

	public static final int kNotPressed = -1;

	protected int mUserSelected = kNotPressed;
	protected CustomJButton mOK;
	protected CustomJButton mCancel;
	protected Dimension buttonSize = new Dimension(80, 26);
	protected JPanel mUserPanel;
	protected Component mFocusedComponent;
	protected boolean mNeedConfirm;

	/**
	 * Constructor. The buttons and the title read OK, Cancel, and Title.
	 * 
	 * @param owner
	 *            the frame that is the owner of this dialog
	 */
	public EFOKCancelJDialog(JFrame owner) {
		this(owner, "OK", "Cancel", "Title");
	}

	/**
	 * Constructor
	 * 
	 * @param owner
	 *            the frame that is the owner of this dialog
	 * @param ok
	 *            title of the OK button
	 * @param cancel
	 *            title of the Cancel button
	 * @param title
	 *            title of the dialog
	 * @param showBar
	 *            whether show the bar or not
	 */
	public EFOKCancelJDialog(JFrame owner, String ok, String cancel, String title, boolean showBar) {

		super(owner, title, true);
		mOK = new CustomJButton(ok) {
			public boolean isFocusTraversable() {
				return true;
			}
		};
		mCancel = new CustomJButton(cancel);

		mNeedConfirm = false;

		initComponent(showBar);
	}

	/**
	 * Constructor
	 * 
	 * @param owner
	 *            the frame that is the owner of this dialog
	 * @param ok
	 *            title of the OK button
	 * @param cancel
	 *            title of the Cancel button
	 * @param title
	 *            title of the dialog
	 */
	public EFOKCancelJDialog(JFrame owner, String ok, String cancel, String title) {

		this(owner, ok, cancel, title, true);
	}

	/**
	 * Walks recursively through the child components of the given container.
	 */
	protected void setBackground(Component c) {
		Component[] cmps = ((Container) c).getComponents();

		for (int i = 0; i < cmps.length; i++) {
			setBackground(cmps[i]);
		}
	}

	/**
	 * Init OK button, Cancel button, and User panel.
	 * 
	 * @param showBar
	 *            whether show the bar or not
	 */
	private void initComponent(boolean showBar) {
		Container cp = getContentPane();
		JPanel bottomPanel = new JPanel(new BorderLayout());
		bottomPanel.setSize(this.getSize().width, 50);
		JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT, 10, 10));

		if (SystemConfiguration.isMacOS()) {
			buttonPanel.add(mCancel);
			buttonPanel.add(mOK);
		} else {
			buttonPanel.add(mOK);
			buttonPanel.add(mCancel);
		}

		if (showBar) {
			HBarPanel bar = new HBarPanel(this);
			bottomPanel.add(bar, BorderLayout.CENTER);
		}

		bottomPanel.add(buttonPanel, BorderLayout.SOUTH);
		mUserPanel = new JPanel();
		mUserPanel.setSize(getSize().width, getSize().height - buttonPanel.getPreferredSize().height);

		cp.add(bottomPanel, BorderLayout.SOUTH);
		cp.add(mUserPanel, BorderLayout.CENTER);

		setResizable(false);

		mOK.addActionListener(this);
		mCancel.addActionListener(this);
		setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
		addWindowListener(new WindowEventHdlr(this));
	}

	static class WindowEventHdlr extends WindowAdapter {
		public void windowOpened(WindowEvent event) {
			if (dialog.mFocusedComponent != null)
				dialog.mFocusedComponent.requestFocus();
		}

		public void windowClosing(WindowEvent event) {
			if (!dialog.mNeedConfirm || dialog.showConfirmDialog()) {
				dialog.mUserSelected = kCancelButton;
				dialog.closeDialog();
			}
		}
		
		WindowEventHdlr(EFOKCancelJDialog iDialog) {
			
			dialog = iDialog;
		}
		
		private final EFOKCancelJDialog dialog;
	};

	/**
	 * Resize this button to at least the default button width, if it is the
	 * OK or the Cancel button.
	 * 
	 * @param b
	 *            the button to resize
	 */
	public void resizeButton(JButton b) {
		if (b == mOK || b == mCancel) {
			EFSwingUtils.resizeWithMinWidth(b, buttonSize.width);
		}
	}

	/**
	 * Which button the user clicked.
	 * 
	 * @return the button the user clicked, or kNotPressed
	 */
	public int getButtonClicked() {
		return mUserSelected;
	}

	protected void okButtonClicked() {
		mUserSelected = kOKButton;
	}

	protected void cancelButtonClicked() {
		mUserSelected = kCancelButton;
	}

	/**
	 * If OK button is pressed.
	 * 
	 * @return true if OK button is pressed
	 */
	public boolean isOKPressed() {
		return (mUserSelected == kOKButton);
	}

	/**
	 * Does user choose the given button.
	 * 
	 * @param buttonIndex
	 *            index of the button
	 * @return true if user clicked on the particular button
	 */
	public boolean isUserClickedOn(int buttonIndex) {
		return (mUserSelected == buttonIndex);

	}

	/**
	 * Set the button that gets the focus when the dialog opens.
	 * 
	 * @param index
	 *            the index of the button
	 */
	public void setFocusOn(int index) {
		switch (index) {
			case kOKButton:
				mFocusedComponent = mOK;
				break;
			case kCancelButton:
				mFocusedComponent = mCancel;
				break;
		}
	}

	/**
	 * Clean up, called when the dialog is closing.
	 */
	protected void doCleanUp() {
	}

	/**
	 * Asks the user to confirm cancelling when confirmation is needed.
	 * 
	 * @return true if the dialog may be closed
	 */
	protected boolean showConfirmDialog() {
		return true;
	}

	/**
	 * Close this dialog.
	 */
	protected void closeDialog() {
		doCleanUp();
		setVisible(false);
		dispose();
	}

	/**
	 * Action listener for buttons OK and Cancel. Records the clicked button
	 * and closes the dialog.
	 * 
	 * @param event
	 *            ActionEvent from OK button or Cancel button.
	 */
	public void actionPerformed(ActionEvent event) {
		JButton source = (JButton) event.getSource();

		if (source == mOK) {
			okButtonClicked();
		} else if (source == mCancel) {
			if (mNeedConfirm && !showConfirmDialog()) {
				return;
			}
			cancelButtonClicked();
		}
		closeDialog();
	}

	/**
	 * Main for testing the dialog.
	 * 
	 * @param args
	 *            arguments for main
	 */
	public static void main(String[] args) {
		try {
			UIManager.getInstalledLookAndFeels();
			UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		JDialog dlg = new EFOKCancelJDialog(new JFrame());
		dlg.setSize(300, 150);
		dlg.show();	
	}
}
