/*
 * Builds a modal logon or logout dialog with one picture button per built-in user of the LGDoc, a
 * password field and OK and Cancel buttons, and records the outcome as one of four result codes. A
 * single working NLUserSpec holds the chosen access level and password. updateData(false) pushes
 * that level into the pressed button, the password field and the OK label. updateData(true) copies
 * the typed password back into the spec. OK hands the spec to the document's doLogonLogout and
 * closes unless the result is INVALID_PASSWORD, while Cancel and closing the window set
 * USER_CANCEL. When shown, setVisible may first try a logon on its own with a passed-in user, or
 * with admin and an empty password.
 */
package com.brirolor.applications.cwpt.appls.logon;

import com.brirolor.applications.cwpt.awt.EFWaitCursor;
import com.brirolor.applications.cwpt.awt.EIPictureButton;
import com.brirolor.applications.cwpt.resources.EFIResDispatcher;
import com.brirolor.applications.cwpt.resources.EFIResourceManager;
import com.brirolor.applications.cwpt.util.misc.CustomJButton;
import com.brirolor.applications.cwpt.util.misc.EFPlatformUtils;
import com.brirolor.applications.cwpt.util.misc.EFStringResMgr;
import com.brirolor.applications.cwpt.util.security.NLUserSpec;
import com.brirolor.core.assistants.SystemConfiguration;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.IOException;
import java.util.Locale;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;

/**
 * LGLogonPanel object
 * 
 * @see       LGDoc
 * @see 	  NLUserSpec
 */
public class LGLogonPanel extends JDialog 
{
	/**
	 * Values for mResult and getResult: OK stores whatever doLogonLogout returns, or
	 * FAILED2CONNECT on IOException, and Cancel or closing the window stores USER_CANCEL.
	 */
	static public final int LOGON_SUCCEED = 1;
	static public final int USER_CANCEL = 2;
	static public final int FAILED2CONNECT = 3;
	static public final int INVALID_PASSWORD = 4;

	//
	//The userSpec this panel will return if logon, or take in.
	//
	private NLUserSpec mUserSpec;
	private int mResult;
	/**
	 * Index-aligned with mDoc.getBuildInUsers(): button ii stands for user ii, and both updateData
	 * and user_ActionPerformed look up the user by the button's index.
	 */
	private EIPictureButton[] mIcons;
	JPasswordField mPwdField;

	private CustomJButton mOK;
	private CustomJButton mCancel;
	private JLabel mPwdLabel;

	//
	//Resource managers;
	//
	private boolean mflagForEntry = false;
	private LGDoc mDoc;
	private  EFIResourceManager mResMgr 
	= EFIResDispatcher.getResourceManager("com.brirolor.applications.cwpt.resources.app.logon.LGResources");

	private  EFIResourceManager mComResMgr
	= EFIResDispatcher.getResourceManager("com.brirolor.applications.cwpt.resources.common.EFCommonStrings");

	/**
	 * Construction
	 */
	public LGLogonPanel(LGDoc aDoc) 
	{
		// Modal and owned by the document's frame, so a call to setVisible(true) blocks the caller
		// until OK or Cancel hides the dialog.
		super(aDoc.getFrame(), true);

		mDoc = aDoc;
		// The default user name comes from the JVM's user.name property, or the localized
		// "Unknown" string if it is null or empty; it starts at admin level with an empty
		// password.
		String userName = System.getProperty("user.name");
		if (userName == null || userName.equals(""))
			userName = mComResMgr.getString("Unknown");
		mUserSpec = new NLUserSpec(userName, NLUserSpec.ACCESS_ADMIN, "");

		NLUserSpec[] users = mDoc.getBuildInUsers();	
		//
		//icon setup
		//
		int windowWidth = Math.max(442, 260 + users.length * 78);
		int leftSpace = (windowWidth - 397) / 2;

		mPwdLabel = new JLabel(mResMgr.getString("LG_STR_PASSWORD"), JLabel.LEFT);
		mPwdField = new JPasswordField(8);

		// OK and Cancel say they are not focus-traversable, so Tab never lands on them; Enter in
		// the password field reaches OK through the key listener below.
		mOK = new CustomJButton(mResMgr.getString("LG_STR_LOGIN"))
		{
			public boolean isFocusTraversable()
			{
				return false;
			}
		};
		mCancel = new CustomJButton(mComResMgr.getString("Cancel"))
		{
			public boolean isFocusTraversable()
			{
				return false;
			}
		};

		//
		//Action Handler
		//
		SymAction lSymAction = new SymAction();
		// One SymAction serves OK, Cancel and every picture button, and it dispatches by event
		// source.
		mOK.addActionListener(lSymAction);
		mCancel.addActionListener(lSymAction);

		mIcons = new EIPictureButton[users.length];
		// Each user ii registers its up image under tracker id 2*ii and its pressed image under
		// 2*ii+1, so user 1 gets ids 2 and 3; waitForAll below waits for all of them.
		MediaTracker tracker = new MediaTracker(this);

		int imWidth = 129;//Keep fixed icons
		int imHeight = 54;//Keep fixed icons

		for (int ii = 0; ii < users.length; ii++) 
		{
			int level = users[ii].getAccessLevel();

			Image imUp = getImage(level, true);
			Image imDown = getImage(level, false);
			tracker.addImage(imUp, ii*2);
			tracker.addImage(imDown, ii*2 + 1);

			String name = getDispName(level);

			// Every button uses a fixed 129x54 size in both states; the last argument is true only
			// when the default locale's language is Japanese.
			mIcons[ii] = new EIPictureButton(imUp, imDown, imUp, null,
                      name, imWidth, imHeight, imWidth, imHeight,
                      Locale.getDefault().getLanguage().equals("ja"));

			mIcons[ii].setState(false);
			mIcons[ii].setStrPosUp(5, 15);//leave a space bellow the picture
			mIcons[ii].setStrPosDn(5, 15);//leave a space bellow the picture
			mIcons[ii].setStrPosCenter(false, false);
			mIcons[ii].setForeground(EFPlatformUtils.getControlText());

			mIcons[ii].addActionListener(lSymAction);
			// Each pass overwrites the spec's level, so after the loop it holds the last built-in
			// user's level, and that user's button starts pressed.
			mUserSpec.setAccessLevel(level);//sync default user level
		}

		try 
		{
			// If the wait is interrupted, construction simply continues.
			tracker.waitForAll();
		} 
		catch (InterruptedException e) {}

		// Result before any OK or Cancel.
		mResult = INVALID_PASSWORD;
		//
		//Setup pannel
		//
		updateData(false);

		JPanel iconPanel = new JPanel();

		for (int i = 0; i < users.length; i++)
			iconPanel.add(mIcons[i]);

		JPanel actionPanel = new JPanel();
		actionPanel.setLayout(new BoxLayout(actionPanel, BoxLayout.X_AXIS));

		actionPanel.add(Box.createRigidArea(new Dimension(10, 0)));
		actionPanel.add(mPwdLabel);
		actionPanel.add(Box.createRigidArea(new Dimension(10, 0)));
		actionPanel.add(mPwdField);

		//
		//Tweak for different languages;
		//
		if (EFStringResMgr.getDefaultLocale().getLanguage().equals("it") == false 
		&& EFStringResMgr.getDefaultLocale().getLanguage().equals("en") == false 
		&& EFStringResMgr.getDefaultLocale().getLanguage().equals("zh") == false)
		{
			// Spacer before the buttons: languages other than it, en and zh get 30 pixels for
			// logon, or 90 (Mac OS X) or 100 for logout; the else branch gives those three 80, or
			// 110 or 115.
			if (mDoc.isLogout())
			{
				if (SystemConfiguration.isMacOSX())
					actionPanel.add(Box.createRigidArea(new Dimension(90, 0)));
				else
					actionPanel.add(Box.createRigidArea(new Dimension(100, 0)));
			}
			else
				actionPanel.add(Box.createRigidArea(new Dimension(30, 0)));
		}
		else
		{
			if (mDoc.isLogout())
			{
				if (SystemConfiguration.isMacOSX())
					actionPanel.add(Box.createRigidArea(new Dimension(110, 0)));
				else
					actionPanel.add(Box.createRigidArea(new Dimension(115, 0)));
			}
			else
				actionPanel.add(Box.createRigidArea(new Dimension(80, 0)));
		}

		// On Mac OS, Cancel is placed before OK; elsewhere OK comes first.
		if (SystemConfiguration.isMacOS())
		{
			actionPanel.add(mCancel);
			actionPanel.add(Box.createRigidArea(new Dimension(10, 0)));
			actionPanel.add(mOK);
		}
		else
		{
			actionPanel.add(mOK);
			actionPanel.add(Box.createRigidArea(new Dimension(10, 0)));
			actionPanel.add(mCancel);
		}

		JPanel cp = new JPanel();
		cp.setBorder(BorderFactory.createEmptyBorder(5, 10, 10, 10));
		cp.setLayout(new BorderLayout());
		cp.add(iconPanel, BorderLayout.CENTER);
		cp.add(actionPanel, BorderLayout.SOUTH);

		setContentPane(cp);

		setTitle (mResMgr.getString("LG_STR_LOGIN_PASSWORD") + aDoc.getServerName());
		// The width comes from max(442, 260 + 78 per user): 2 users give max(442, 416) = 442, and
		// 3 users give 494. The height is fixed at 150.
		setSize(windowWidth, 150);
		setResizable(false);

		SymWindow aSymWindow = new SymWindow(this);
		// Closing from the window frame goes through the Cancel handler, so the result becomes
		// USER_CANCEL.
		addWindowListener(aSymWindow);

		
		mPwdField.addKeyListener(new KeyAdapter()
		{
			  // Handler for keyTyped events: limits the password length.
			  public void keyTyped(KeyEvent ke)
			  {
				  String temp = new String(mPwdField.getPassword());
				  // Once the field holds exactly 15 characters, it is cut back to its first 14 and
				  // a beep sounds.
				  if (temp.length() == 15) 
				  {
					  mPwdField.setText(temp.substring(0, 14));

					  EFPlatformUtils.getPlatformInterface().beep();
				  }
			 }
			  public void keyPressed(KeyEvent e)
			  {
				  int keyCode = e.getKeyCode();
				  if (keyCode == KeyEvent.VK_ENTER || keyCode == KeyEvent.VK_ACCEPT) 
				  {
					 // Enter or VK_ACCEPT in the password field takes the same path as clicking
					 // OK, with a null event.
					 m_OK_ActionPerformed(null); 
				  }
			  }
		});
	}

	/**
	 * Any level other than admin or operator gets the guest image pair; the document loads the
	 * file by this relative path.
	 */
	private Image getImage(int aLevel, boolean bUp)
	{
		String imageFile = null;

		switch(aLevel) 
		{
			case NLUserSpec.ACCESS_ADMIN:
				imageFile = (bUp ? "images/admin_u.jpg" : "images/admin_a.jpg");
				break;
			case NLUserSpec.ACCESS_OPERATOR:
				imageFile = (bUp ? "images/oper_u.jpg" : "images/oper_a.jpg");
				break;
			default:
				imageFile = (bUp ? "images/guest_u.jpg" : "images/guest_a.jpg");
				break;
		}

		return mDoc.getImage(imageFile);
	}

	/**
	 * As in getImage, any level that is not admin or operator gets the guest label.
	 */
	private String getDispName(int aLevel)
	{
		switch (aLevel)
		{
			case NLUserSpec.ACCESS_ADMIN: return mResMgr.getString("LG_STR_ADMIN");
			case NLUserSpec.ACCESS_OPERATOR: return mResMgr.getString("LG_STR_OPERATOR");
		}

		return mResMgr.getString("LG_STR_GUEST");		
	}
	/**
	 *Update all the componenets with current data in an out manner
	 */
	public void updateData(boolean bSave) 
	{
		// false pushes the spec into the controls; true pulls only the password back into the
		// spec.
		if (bSave == false) 
		{
			NLUserSpec[] users = mDoc.getBuildInUsers();

			for (int ii = 0; ii < mIcons.length; ii++) 
			{
				// users[ii] is read for each button, so the built-in user list must have at least
				// as many entries as mIcons.
				int level = users[ii].getAccessLevel();

				if (mUserSpec.getAccessLevel() == level) 
				{
					mIcons[ii].updateButton(EIPictureButton.BUTTON_DOWN);
					// The field and its label are shown only for a logon when needPassword(ii)
					// holds for the selected user; when logging out they stay hidden.
					mPwdField.setText(mUserSpec.getPassword());

					//Password is shown only if needed for this user.
					//If we are to logout, there is NO pass needed.

					mPwdField.setVisible(!mDoc.isLogout() && mDoc.needPassword(ii) == true);
					mPwdLabel.setVisible(!mDoc.isLogout() && mDoc.needPassword(ii) == true);
				}
				else
					mIcons[ii].updateButton(EIPictureButton.BUTTON_UP);
			}

			// The OK label is refreshed on every call, reading Logout or Login depending on the
			// document's current mode.
			mOK.setLabel(mDoc.isLogout() ? mResMgr.getString("LG_STR_LOGOUT") : mResMgr.getString("LG_STR_LOGIN"));

			if (mPwdField.isVisible() == true)
				mPwdField.requestFocus();
		}
		else 
		{
			//Get Password from password field;
			mUserSpec.setPassword(mPwdField.getText());
		}
	}

	/**
	 * Return the endding result code
	 */
	public int getResult() 
	{
		return mResult;
	}

	/**
	 * Return the NLUserSpec structure inputed
	 */
	public NLUserSpec getUserSpec() 
	{
		return mUserSpec;
	}
	/**
	 *Set a uesr level. Update the panel based on the level.
	 */
	public void setAccessLevel(int aAccessLevel) 
	{
		// Changes the working spec and then refreshes the controls, so the matching button becomes
		// pressed and the password field's visibility follows that user.
		mUserSpec.setAccessLevel(aAccessLevel);
		updateData(false);//to in
	}
	/**
	 *Actions Listener object responds to user manipulation
	 */
	void user_ActionPerformed(ActionEvent event) 
	{
		// Finds the clicked picture button by identity. In logout mode the level is left
		// unchanged, so the refresh just presses the current user's button again.
		Object object = event.getSource();

		for (int ii = 0; ii < mIcons.length; ii++) 
		{
			if (object == mIcons[ii]) 
			{
				//
				//Take care of low level operation
				//
				if (mDoc.isLogout() == false) 
				{
					NLUserSpec[] users = mDoc.getBuildInUsers();
					mUserSpec.setAccessLevel(users[ii].getAccessLevel());
				}

				updateData(false);
				break;
			}
		}
	}
	//
	//ActionListener Object
	//
	class SymAction implements ActionListener 
	{
		/**
		 * Any source other than OK or Cancel is treated as a picture button.
		 */
		public void actionPerformed(ActionEvent event) 
		{
			Object object = event.getSource();

			if (object == mOK)
				m_OK_ActionPerformed(event);
			else if (object == mCancel)
				m_Cancel_ActionPerformed(event);
			else
				user_ActionPerformed(event);
		}
	}

	/**
	 * The wait cursor is restored in finally, so it comes back even when doLogonLogout throws
	 * IOException.
	 */
	void m_OK_ActionPerformed(ActionEvent event) 
	{
		//Pop a wait cursor here
		EFWaitCursor cur = new EFWaitCursor (this);

		//update data from panel before logon
		updateData(true);

		try 
		{
			// The typed password is copied into the spec just above, before the spec is passed on.
			mResult = mDoc.doLogonLogout(getUserSpec());
		} 
		catch (IOException e) 
		{
			mResult = FAILED2CONNECT;
		}
		finally
		{
			//restore the cursor;
			cur.restore();
		}

		// On INVALID_PASSWORD the dialog stays open with the password selected, so new typing
		// replaces it; any other result hides and disposes the dialog.
		if (mResult == INVALID_PASSWORD)
		{
			//should allow the user to input again.
			if (mPwdField.isVisible())
				mPwdField.selectAll();
		}
		else
		{
			setVisible(false);
			dispose();
		}
	}

	/*
	 * User Cancelled logon
	 */
	void m_Cancel_ActionPerformed(ActionEvent event) 
	{
		// Used by the Cancel button and, through SymWindow, by the window's close box.
		mResult = USER_CANCEL;

		setVisible(false);
		dispose();
	}
	//
	//Window adapter class to handle window closing event
	//
	static class SymWindow extends WindowAdapter 
	{
		/**
		 * Holds the dialog itself, so closing the window can call its package-private Cancel
		 * handler.
		 */
		public void windowClosing(WindowEvent event) 
		{
			Object object = event.getSource();

			if (object == panel)
				panel.m_Cancel_ActionPerformed(null);
		}
		private final LGLogonPanel panel;
		SymWindow(LGLogonPanel _pnl) 
		{
			panel = _pnl;
		}
	}
	/**
	 * When the dialog is being shown and this is a logon, not a logout, it first tries to log on
	 * without showing the dialog. This happens if the document needs no password or passes in a
	 * valid user.
	 */
	public void setVisible(boolean aBool)
	{
		if (aBool)
		{
			NLUserSpec userSpec = mDoc.getPassinUserSpec();
			
			if ((mDoc.isNoPasswordNeeded() || (userSpec != null && userSpec.isValid())) 
			&& (mDoc.isLogout() == false))
			{
				if (userSpec != null && userSpec.isValid() == true)
				{
					// Replaces the working spec object with the passed-in one, so getUserSpec now
					// returns that object.
					mUserSpec = userSpec; // sync passIn user if any. 
				}
				else
				{
					//if no user passIn and password doesn't matter or not needed 
					mUserSpec.setAccessLevel(NLUserSpec.ACCESS_ADMIN);
					mUserSpec.setPassword("");
				}
				
				updateData(false); //initialize user panel
				m_OK_ActionPerformed(null); //try logon
				
				// On success or connection failure, m_OK_ActionPerformed has already hidden and
				// disposed the dialog, so it returns without showing it. An INVALID_PASSWORD
				// result falls through and shows the dialog for another try.
				if (mResult == LOGON_SUCCEED || mResult == FAILED2CONNECT) 
				{
					return;
				}
			}
			
			// A null argument centers the dialog on the screen.
			setLocationRelativeTo(null);
		}
		super.setVisible(aBool);
	}
}
