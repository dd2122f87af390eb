/*
 * Shows a modal preferences dialog where the user picks a monitor ICC profile and switches monitor
 * compensation on or off. CBSpotData treats compensation as the inverse of its poor-man flag. The
 * constructor copies the committed profile from Fido.mMonitorProfile into mNewMonitorProfile, and
 * Browse and the checkbox write the working choice into CBSpotData at once so the windows repaint
 * live. OK copies the working profile back to Fido and saves it as a document preference, while
 * Cancel and closing the window restore CBSpotData from Fido.mMonitorProfile. showDialog blocks
 * until the dialog hides and then returns kDefault or kNonDefault.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.spotcolor;

import com.brirolor.applications.cwpt.awt.EIMultiLineLabel;
import com.brirolor.applications.cwpt.plugins.server.CBSpotData;
import com.brirolor.applications.cwpt.plugins.uiservice.iccmgr.ICLocalFile;
import com.brirolor.applications.cwpt.resources.EFIResDispatcher;
import com.brirolor.applications.cwpt.resources.EFIResourceManager;
import com.brirolor.applications.cwpt.util.misc.CustomJButton;
import com.brirolor.applications.cwpt.util.misc.CustomJCheckBox;
import com.brirolor.applications.cwpt.util.misc.DefaultMonitor;
import com.brirolor.applications.cwpt.util.misc.EFPlatformUtils;
import com.brirolor.applications.cwpt.util.misc.EFStringResMgr;
import com.brirolor.applications.cwpt.utility.awt.AWTUtils;
import com.brirolor.applications.cwpt.utility.awt.Constants;
import com.brirolor.applications.cwpt.utility.general.GeneralBehaviorIntf;
import com.brirolor.applications.cwpt.utility.general.GeneralKey;
import com.brirolor.core.assistants.SystemConfiguration;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FileDialog;
import java.awt.Font;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.Serializable;
import java.util.StringTokenizer;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;

public class PreferencesDialog extends JDialog implements GeneralBehaviorIntf, ActionListener, ItemListener
{
	/**
	 * Results of showDialog: kDefault after OK, kNonDefault after Cancel or after the window is
	 * closed.
	 */
	public static final int kDefault = -1;
	public static final int kNonDefault = -2;

	private static final int kSpacing = 8;

	private JFrame mParentFrame;
	private CustomJButton mLeftButton;
	private CustomJButton mRightButton;
	/**
	 * Working copy of the monitor profile path while the dialog is open; the value "System
	 * Monitor" takes the default-monitor branches instead of being read as a file path.
	 */
	private String mNewMonitorProfile;
	private EIMultiLineLabel mMonitorLabel;
	private CustomJButton mMonitorButton;

	/**
	 * Turns Enter or Accept into mRightButton and Cancel or Escape into mLeftButton, consumes the
	 * key and passes the button to userActedOn so it acts like a click.
	 */
	static class Key extends KeyAdapter implements java.io.Serializable
	{
		private final PreferencesDialog dialog;

		public void keyReleased(java.awt.event.KeyEvent evt)
		{
			Object selected = null;
			int keyCode = evt.getKeyCode();
			if (keyCode == KeyEvent.VK_ENTER || keyCode == KeyEvent.VK_ACCEPT)
			{
				selected = dialog.mRightButton;
			}
			else if (keyCode == KeyEvent.VK_CANCEL || keyCode == KeyEvent.VK_ESCAPE)
			{
				if (dialog.mLeftButton != null)
				{
					selected = dialog.mLeftButton;
				}
			}
			if (selected != null)
			{
				evt.consume();
				dialog.userActedOn(selected);
			}
		}

		Key(PreferencesDialog adaptee)
		{
			dialog = adaptee;
		}
	}

	static class WindowEventHdlr extends WindowAdapter
	{
		private final PreferencesDialog dialog;

		/**
		 * This path skips userActedOn, so mUserSelectedIndex keeps kNonDefault; the previous
		 * profile is put back into CBSpotData here.
		 */
		public void windowClosing(WindowEvent e)
		{
			CBSpotData.setProfiles(Fido.mMonitorProfile, CBSpotData.getPrinterProfile());
			dialog.setVisible(false);
			dialog.dispose();
		}

		WindowEventHdlr(PreferencesDialog adaptee)
		{
		    dialog = adaptee;
		}
	}

	CustomJCheckBox mICCProfileAssistCheckbox;
	ICLocalFile newLocalFile = null;
	/**
	 * Written by userActedOn and read by showDialog once the modal show returns.
	 */
	public int mUserSelectedIndex = kNonDefault;
	private EFIResourceManager mResMgr = EFIResDispatcher.getResourceManager("com.brirolor.applications.cwpt.resources.uiservice.spotcolor.FDStrings");

	public PreferencesDialog(JFrame parent)
	{
		super(parent);

		mParentFrame = parent;
		// Working copy, so Browse and the checkbox never change Fido.mMonitorProfile before OK.
		mNewMonitorProfile = new String(Fido.mMonitorProfile);

		initComponents();
		addWindowListener(new WindowEventHdlr(this));
	}

	public void initComponents()
	{
		// With a null layout, every component below is sized and placed by hand against the fixed
		// 320 by 200 dialog size, so changing that size means rechecking all the coordinates.
		getContentPane().setLayout(null);
		setTitle(mResMgr.getString("Preferences..."));
		setSize(new Dimension(320, 200));
		setResizable(false);
		setModal(true);

		Dimension screenDimension = (Toolkit.getDefaultToolkit()).getScreenSize();
		Dimension dialogDimension = getSize();
		// Centres the dialog on screen; a 1280 by 1024 screen gives ((1280-320)/2, (1024-200)/2) =
		// (480, 412).
		Point pt = new Point((screenDimension.width - dialogDimension.width) / 2,
							 (screenDimension.height - dialogDimension.height) / 2);
		setLocation(pt);

		Font buttonFont = Constants.mPreferredFontForLabels;
		JLabel l = new JLabel(mResMgr.getString("Current Monitor Profile"));
		l.setVisible(true);
		l.setSize(Constants.kPreferredButtonSizeHuge);
		l.setLocation(16, 25);
		if (!SystemConfiguration.isMacOS())
		{
			l.setFont(buttonFont);
		}
		getContentPane().add(l);

		//add the monitor name label to under this one
		mMonitorLabel = new EIMultiLineLabel();
		// Fallback text is blank for NT or the system monitor, otherwise the last path segment; it
		// is replaced below by the profile description when ICLocalFile loads, and kept if that
		// throws.
		if (SystemConfiguration.isWinNT() || mNewMonitorProfile.equals("System Monitor"))
		{
			mMonitorLabel.setText(" ");
		}
		else
		{
			mMonitorLabel.setText(parseMonitorFileName(mNewMonitorProfile));
		}
		if (!SystemConfiguration.isMacOS())
		{
			mMonitorLabel.setFont(new Font("Dialog", Font.PLAIN, 12));
		}
		mMonitorLabel.setForeground(Color.blue);
		mMonitorLabel.setVisible(true);
		// Spans the dialog less 16 px on each side (320 - 32 = 288) and sits 4 px under the
		// heading.
		mMonitorLabel.setSize(getSize().width - 32, 35);
		mMonitorLabel.setLocation(l.getLocation().x, l.getLocation().y + l.getSize().height + 4);
		if (!(mNewMonitorProfile.equals("System Monitor")))// if it's not the system monitor
		{
			// Splits the path at its last separator into the directory and file name that
			// ICLocalFile takes.
			int index = mNewMonitorProfile.lastIndexOf(File.separator);
			String directory = mNewMonitorProfile.substring(0, index);
			String fileName = mNewMonitorProfile.substring(index + 1, mNewMonitorProfile.length());
			File newFile = new File(directory);
			try
			{
				newLocalFile = new ICLocalFile(newFile, fileName);
				mMonitorLabel.setText(newLocalFile.getDescription());
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
		}
		else
		{
			if (!SystemConfiguration.isWinNT())
			{
				try
				{
					// For the system monitor on platforms other than NT, DefaultMonitor supplies
					// the real profile path so its description can be shown.
					Class clObj = Class.forName("com.brirolor.applications.cwpt.util.misc.DefaultMonitor");
					DefaultMonitor monObj = (DefaultMonitor) clObj.newInstance();
					String monitorName;
					monitorName = monObj.GetDefaultMonitor();
					File file = new File(monitorName);
					newLocalFile = new ICLocalFile(new File(file.getParent()), file.getName());
					mMonitorLabel.setText(newLocalFile.getDescription());
					monObj = null;
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
			}
		}
		Runtime.getRuntime().gc();

		getContentPane().add(mMonitorLabel);

		// extra bottom margin for the buttons on Windows XP
		int offset = 0;
		// Raises the whole button row by 5 px on Windows XP through the offset used in each y
		// formula below.
		if ((System.getProperty("os.name")).indexOf("Windows XP") != -1)
		{
			offset = 5;
		}

		mMonitorButton = new CustomJButton(mResMgr.getString("Browse..."));
		mMonitorButton.setVisible(true);
		int BrowseBtnWidth = Constants.kPreferredButtonSizeMedium.width;
		if (EFStringResMgr.getDefaultLocale().getLanguage().equals("de") ||
				EFStringResMgr.getDefaultLocale().getLanguage().equals("es") ||
				EFStringResMgr.getDefaultLocale().getLanguage().equals("fr") ||
				EFStringResMgr.getDefaultLocale().getLanguage().equals("nl") ||
				EFStringResMgr.getDefaultLocale().getLanguage().equals("pt"))
		{
			BrowseBtnWidth = 120;
		}
		mMonitorButton.setSize(BrowseBtnWidth,
							   Constants.kPreferredButtonSizeLarge.height);
		mMonitorButton.addActionListener(this);
		getContentPane().add(mMonitorButton);

		mICCProfileAssistCheckbox = new CustomJCheckBox(mResMgr.getString("Monitor Compensation"));
		// On NT the box starts unticked for the system monitor even when compensation is on;
		// elsewhere it only mirrors the poor-man flag.
		if (!SystemConfiguration.isWinNT())
		{
			mICCProfileAssistCheckbox.setSelected(!CBSpotData.getPoorMan());
		}
		else
		{
			//selected only if poor man's is turned off and a non-default monitor profile is set
			mICCProfileAssistCheckbox.setSelected(!CBSpotData.getPoorMan() && !(mNewMonitorProfile.equals("System Monitor")));
		}
		mICCProfileAssistCheckbox.setVisible(true);
		mICCProfileAssistCheckbox.addItemListener(this);
		if (!SystemConfiguration.isMacOS())
		{
			mICCProfileAssistCheckbox.setFont(buttonFont);
		}
		getContentPane().add(mICCProfileAssistCheckbox);
		mICCProfileAssistCheckbox.setSize(Constants.kPreferredButtonSizeLargest);
		mICCProfileAssistCheckbox.setLocation(l.getLocation().x, mMonitorLabel.getLocation().y + mMonitorLabel.getSize().height + kSpacing);

		mLeftButton = new CustomJButton(mResMgr.getString("OK"));
		mLeftButton.setVisible(true);
		mLeftButton.setSize(Constants.kPreferredButtonSizeSmall);
		mLeftButton.addActionListener(this);

		mRightButton = new CustomJButton(mResMgr.getString("Cancel"));
		mRightButton.setVisible(true);
		int CancelBtnWidth = Constants.kPreferredButtonSizeSmall.width;
		if (EFStringResMgr.getDefaultLocale().getLanguage().equals("de") ||
				EFStringResMgr.getDefaultLocale().getLanguage().equals("es") ||
				EFStringResMgr.getDefaultLocale().getLanguage().equals("nl") ||
				EFStringResMgr.getDefaultLocale().getLanguage().equals("ja") ||
				EFStringResMgr.getDefaultLocale().getLanguage().equals("pt") ||
				EFStringResMgr.getDefaultLocale().getLanguage().equals("fr"))
		{
			CancelBtnWidth = 90;
		}
		if (SystemConfiguration.isMacOSX())
		{
			if (EFStringResMgr.getDefaultLocale().getLanguage().equals("de"))
			{
				Font m_Font = new Font("Helvetica", Font.PLAIN, 12);

				mMonitorButton.setFont(m_Font);
				mRightButton.setFont(m_Font);
				mLeftButton.setFont(m_Font);
			}
		}
		mRightButton.setSize(mRightButton.getPreferredSize().width,
							 Constants.kPreferredButtonSizeSmall.height);
		mRightButton.addActionListener(this);

		// All three buttons share y = 200 - buttonHeight - 8 - 25 - offset; x runs right to left,
		// starting 13 px from the right edge.
		if (SystemConfiguration.isMacOS())
		{
			//on mac, OK goes rightmost with Cancel to its left
			if (mLeftButton != null)
			{
				mLeftButton.setLocation(getSize().width - mLeftButton.getSize().width - kSpacing - 5,
										getSize().height - mLeftButton.getSize().height - kSpacing - 25 - offset);
			}
			mRightButton.setLocation(mLeftButton.getLocation().x - mRightButton.getSize().width - kSpacing,
									 getSize().height - mRightButton.getSize().height - kSpacing - 25 - offset);
		}
		else
		{
			// Elsewhere Cancel is rightmost and OK sits to its left.
			mRightButton.setLocation(getSize().width - mRightButton.getSize().width - kSpacing - 5,
									 getSize().height - mRightButton.getSize().height - kSpacing - 25 - offset);
			if (mLeftButton != null)
			{
				mLeftButton.setLocation(mRightButton.getLocation().x - mLeftButton.getSize().width - kSpacing,
										getSize().height - mRightButton.getSize().height - kSpacing - 25 - offset);
			}
		}
		getContentPane().add(mLeftButton);
		getContentPane().add(mRightButton);
		// Browse goes left of whichever button ended up leftmost, so it depends on the two
		// placements above.
		if (SystemConfiguration.isMacOS())
		{
			mMonitorButton.setLocation(mRightButton.getLocation().x - mMonitorButton.getSize().width - kSpacing,
									   getSize().height - mRightButton.getSize().height - kSpacing - 25 - offset);
		}
		else
		{
			mMonitorButton.setLocation(mLeftButton.getLocation().x - mMonitorButton.getSize().width - kSpacing,
									   getSize().height - mRightButton.getSize().height - kSpacing - 25 - offset);
		}
	} // initComponents

	boolean mAddNotifyRunOnce = false;

	public void addNotify()
	{
		super.addNotify();

		if (mAddNotifyRunOnce)
			return;


		// Installs the GeneralKey handling on this dialog and its components through AWTUtils,
		// after the native peer exists.
		GeneralKey gk = AWTUtils.getKeyInstance(this);
		AWTUtils.addListenersRecursive(this, this, gk);
	}

	public int showDialog()
	{
		// The dialog is modal, so show blocks until userActedOn or the window listener hides it;
		// only then is the result read.
		show();

		int selected = mUserSelectedIndex;

		dispose();
		return selected;
	}

	/**
	 * Returns the last separator-delimited token, e.g. "/colors/mon.icc" gives "mon.icc"; a path
	 * with no tokens returns null.
	 */
	private String parseMonitorFileName(String fullPath)
	{
		String delim = System.getProperty("file.separator");
		StringTokenizer st = new StringTokenizer(fullPath, delim);
		String fileName = null;

		while (st.hasMoreTokens())
		{
			fileName = st.nextToken();
		}
		return fileName;
	}

	private void newMonitorPath()
	{

		String directory = null;
		String fileName = null;
		// The file dialog is modal, so directory and file are read after it closes; on cancel they
		// are null and nothing changes.
		FileDialog openFileDialog = new FileDialog(mParentFrame, mResMgr.getString("Select Monitor Profile"), FileDialog.LOAD);
		openFileDialog.setDirectory(EFPlatformUtils.getICCProfilesFolder());
		if (!SystemConfiguration.isMacOS())
			openFileDialog.setFile("*.icm;*.icc");
		openFileDialog.show();
		directory = openFileDialog.getDirectory();
		fileName = openFileDialog.getFile();
		if ((fileName != null) && (directory != null))
		{
			String oldMonitorProfile = mNewMonitorProfile;
			mNewMonitorProfile = new String(directory + fileName);

			// Sets the candidate profile first, because Fido.checkICCProfiles(true) and the
			// getPoorMan test below act on CBSpotData's state.
			CBSpotData.setProfiles(mNewMonitorProfile, CBSpotData.getPrinterProfile());
			Fido.checkICCProfiles(true);
			File newFile = new File(directory);
			// This local hides the field, so the field keeps the profile loaded in initComponents.
			ICLocalFile newLocalFile = null;
			try
			{
				newLocalFile = new ICLocalFile(newFile, fileName);
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}

			// A poor-man flag set after the check counts as a rejection: the label stays as it
			// was, and callers see mNewMonitorProfile unchanged.
			if (CBSpotData.getPoorMan())
			{
				//the chosen profile was not accepted, restore the previous one
				mNewMonitorProfile = oldMonitorProfile;
				CBSpotData.setProfiles(mNewMonitorProfile, CBSpotData.getPrinterProfile());
			}
			else
			{
				mMonitorLabel.setText(newLocalFile.getDescription());
			}
		}
	}

	public void itemStateChanged(ItemEvent event)
	{
		Object source = event.getSource();
		if (source == mICCProfileAssistCheckbox)
		{
			// On NT, ticking the box while no file is chosen first asks for a profile; the box
			// only stays ticked if a path other than "System Monitor" results.
			if (SystemConfiguration.isWinNT() && mICCProfileAssistCheckbox.isSelected() && mNewMonitorProfile.equals("System Monitor"))
			{
				newMonitorPath();
				if (!(mNewMonitorProfile.equals("System Monitor")))// Did they provide a good file?...if so then
				{
					CBSpotData.setMonitorProfile(mNewMonitorProfile);
					updateUI();
				}
				else
				{
					// Unticking fires itemStateChanged again and lands in the else branch, which
					// sets the poor-man flag and repaints.
					mICCProfileAssistCheckbox.setSelected(false);
				}
			}
			else
			{
				// Ticked turns poor-man off and pushes the working profile; unticked turns it on
				// and leaves the profile alone.
				CBSpotData.setPoorMan(!mICCProfileAssistCheckbox.isSelected());
				if (mICCProfileAssistCheckbox.isSelected()) { CBSpotData.setMonitorProfile(mNewMonitorProfile); }
				Fido.repaintAll();
			}
		}
	}

	private void updateUI()
	{
		// Passes true to checkCMYKToRGBTransform when the box is unticked, then repaints every
		// window through Fido.
		CBSpotData.checkCMYKToRGBTransform(!mICCProfileAssistCheckbox.isSelected());
		Fido.repaintAll();
	}

	public void actionPerformed(ActionEvent event)
	{
		Object source = event.getSource();
		if (source == mLeftButton || source == mRightButton)
		{
			userActedOn(source);
		}
		else
		{
			if (source == mMonitorButton)
			{
				newMonitorPath();
				// newMonitorPath has already called setProfiles; the extra setMonitorProfile and
				// refresh happen only while compensation is ticked.
				if (mICCProfileAssistCheckbox.isSelected())
				{
					CBSpotData.setMonitorProfile(mNewMonitorProfile);
					updateUI();
				}
			}
		}
	}

	public void keyPressed(KeyEvent e)
	{
	}

	public void keyReleased(KeyEvent e)
	{
	}

	public void keyTyped(KeyEvent e)
	{
	}

	/**
	 * Both branches end by hiding the dialog, which releases the blocked show in showDialog; a
	 * source matching neither button just hides it and leaves the result unchanged.
	 */
	private void userActedOn(Object source)
	{
		// which button got pressed?
		if (source == mRightButton) // Cancel Button
		{
			mUserSelectedIndex = kNonDefault;
			//put old profiles back
			CBSpotData.setProfiles(Fido.mMonitorProfile, CBSpotData.getPrinterProfile());
		}
		if (source == mLeftButton) // OK Button
		{
			mUserSelectedIndex = kDefault;
			// Commits the working profile; a dialog opened later copies and restores from this
			// value.
			Fido.mMonitorProfile = mNewMonitorProfile;
			// Also stores the profile as the kSCMonitorProfile preference of the front frame's
			// document; the cast needs Fido.getFrontFrame() to be a ColorGroupsFrame and throws
			// ClassCastException otherwise.
			CBSpotData.setProfiles(Fido.mMonitorProfile, CBSpotData.getPrinterProfile());
			((com.brirolor.applications.cwpt.plugins.uiservice.spotcolor.ColorGroupsFrame) (Fido.getFrontFrame())).mColorGroupsPanel.getSCEditorDoc().setPref("kSCMonitorProfile", Fido.mMonitorProfile);
		}

		setVisible(false);
	}

	/**
	 * GeneralBehaviorIntf hooks: the dialog itself is the container, OK is the default button and
	 * Cancel the cancel button.
	 */
	public Container getContainer()
	{
		return this;
	}

	public Component getDefault()
	{
		return mLeftButton;
	}

	public Component getCancel() {return mRightButton;}
};
