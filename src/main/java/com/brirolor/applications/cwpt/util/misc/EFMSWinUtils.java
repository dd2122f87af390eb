package com.brirolor.applications.cwpt.util.misc;

import com.brirolor.applications.cwpt.awt.EFChoice;
import com.brirolor.applications.cwpt.awt.EFWinChoice;
import com.brirolor.applications.cwpt.awt.EIMessageBox;

import java.awt.Component;
import java.awt.FileDialog;
import java.awt.Scrollbar;
import java.awt.Toolkit;
import java.io.File;
import java.util.Vector;

import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.filechooser.FileFilter;

/***********************************************************************
 *
 * Windows (and every other non-Mac platform) specific helper methods.
 * Files are classified by their extension.
 *
 ***********************************************************************/
public class EFMSWinUtils implements EFPlatformUtilsIntf
{
	/**
	 * File chooser of this platform. approveSelected tells whether the last selection was
	 * approved, so that a subclass may close the dialog through cancelSelection.
	 */
	class CustomFileChooser extends JFileChooser
	{
		boolean approveSelected = false;

		CustomFileChooser()
		{
			super();
		}

		public void approveSelection()
		{
			approveSelected = true;
			super.approveSelection();
		}
	}

	/**
	 * Accepts directories and files whose extension is that of one of the given file types.
	 */
	class ExtensionFilterWin extends FileFilter
	{
		private final Vector m_tExtensions = new Vector();

		ExtensionFilterWin(Vector tFileTypes)
		{
			for (int i = 0; i < tFileTypes.size(); i++)
			{
				String sExt = getExtension(String.valueOf(tFileTypes.elementAt(i)));
				if (sExt != null)
					m_tExtensions.addElement(sExt.toLowerCase());
			}
		}

		boolean isEmpty()
		{
			return m_tExtensions.isEmpty();
		}

		public boolean accept(File f)
		{
			if (f.isDirectory())
				return true;
			return m_tExtensions.contains(extensionOf(f.getName()).toLowerCase());
		}

		public String getDescription()
		{
			StringBuffer sb = new StringBuffer();
			for (int i = 0; i < m_tExtensions.size(); i++)
			{
				if (i > 0)
					sb.append(';');
				sb.append("*.").append(m_tExtensions.elementAt(i));
			}
			return sb.toString();
		}
	}

	/** Shared by every instance, as on Mac OS: a null filter keeps the installed one. */
	private static EFFileFilterIntf m_tFilter;

	/** Characters that a Windows file name cannot hold. */
	private static final String ILLEGAL_FILE_NAME_CHARS = "\\/:*?\"<>|";	//$NON-NLS-1$

	/** The common strings (group 0) of the current language. */
	String[] commonString;

	/**************************************************************************************************************************
	 * Constructor; cheap, since a new instance is made for every beep.
	 * @param tFilter The file type filter; ignored if <null>
	 **************************************************************************************************************************/
	public EFMSWinUtils(EFFileFilterIntf tFilter)
	{
		if (tFilter != null)
			m_tFilter = tFilter;
		commonString = EFStringResMgr.getLocalizedStrings(0);
	}

	/** Windows has no application menu: Exit and About are handled by the program's own menus. */
	public void registerQuitHandler(EFQuitHandlerIntf tHandler)
	{
	}

	public void registerAboutHandler(EFAboutHandlerIntf tHandler)
	{
	}

	public void beep()
	{
		Toolkit.getDefaultToolkit().beep();
	}

	/** The user's home folder. */
	public String getSystemFolder()
	{
		return System.getProperty("user.home");	//$NON-NLS-1$
	}

	/** The folder ".cwpt" in the user's home folder, created when missing. */
	public String getPreferencesFolder()
	{
		File tFolder = new File(System.getProperty("user.home"), ".cwpt");	//$NON-NLS-1$ //$NON-NLS-2$
		if (!tFolder.isDirectory() && !tFolder.mkdirs())
			return System.getProperty("user.dir");	//$NON-NLS-1$
		return tFolder.getPath();
	}

	/** The system's colour folder where one exists, else the user's home folder. */
	public String getICCProfilesFolder()
	{
		String[] sCandidates = {
			System.getenv("SystemRoot") + "\\system32\\spool\\drivers\\color",	//$NON-NLS-1$ //$NON-NLS-2$
			System.getProperty("user.home") + File.separator + ".color" + File.separator + "icc",	//$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			"/usr/share/color/icc"	//$NON-NLS-1$
		};
		for (int i = 0; i < sCandidates.length; i++)
		{
			if (new File(sCandidates[i]).isDirectory())
				return sCandidates[i];
		}
		return System.getProperty("user.home");	//$NON-NLS-1$
	}

	/** The "Desktop" folder of the user's home folder, or the home folder itself. */
	public String getDesktopFolder()
	{
		File tDesktop = new File(System.getProperty("user.home"), "Desktop");	//$NON-NLS-1$ //$NON-NLS-2$
		if (tDesktop.isDirectory())
			return tDesktop.getPath();
		return System.getProperty("user.home");	//$NON-NLS-1$
	}

	/***************************************************************************************************************************
	 * Shows a file chooser and returns the full name of the chosen file.
	 * @param mode FileDialog.LOAD or FileDialog.SAVE
	 * @param tFileTypes Internal file types the user may choose; if <null>, no filtering occurs
	 * @return The full name chosen by the user, or <null> if cancelled
	 ***************************************************************************************************************************/
	public String openFileDialog(JFrame parent, String title, int mode, Vector tFileTypes, String tDir)
	{
		CustomFileChooser tChooser = new CustomFileChooser();
		prepareChooser(tChooser, title, mode, tFileTypes, tDir);
		int iResult = (mode == FileDialog.SAVE) ? tChooser.showSaveDialog(parent)
			: tChooser.showOpenDialog(parent);
		if (iResult != JFileChooser.APPROVE_OPTION || tChooser.getSelectedFile() == null)
			return null;
		return tChooser.getSelectedFile().getAbsolutePath();
	}

	/***************************************************************************************************************************
	 * Shows a file chooser for a measurement file; the returned name ends with the given extension, and
	 * the user confirms before an existing file is replaced.
	 * @return The full name chosen by the user, or <null> if cancelled
	 ***************************************************************************************************************************/
	public String openMeasFileDialog(JFrame parent, String title, int mode, Vector tFileTypes, String tDir,
		String tFileExt)
	{
		ExtensionFileChooser tChooser = new ExtensionFileChooser(parent, tFileExt, this);
		prepareChooser(tChooser, title, mode, tFileTypes, tDir);
		if (mode == FileDialog.SAVE)
			tChooser.showSaveDialog(parent);
		else
			tChooser.showOpenDialog(parent);
		// the chooser closes itself through cancelSelection once a file is approved
		if (!tChooser.approveSelected)
			return null;
		return tChooser.getNewSelectedFile();
	}

	private void prepareChooser(JFileChooser tChooser, String title, int mode, Vector tFileTypes, String tDir)
	{
		if (title != null)
			tChooser.setDialogTitle(title);
		tChooser.setDialogType(mode == FileDialog.SAVE ? JFileChooser.SAVE_DIALOG : JFileChooser.OPEN_DIALOG);
		if (tDir != null)
			tChooser.setCurrentDirectory(new File(tDir));
		if (tFileTypes != null && m_tFilter != null)
		{
			ExtensionFilterWin tFilter = new ExtensionFilterWin(tFileTypes);
			if (!tFilter.isEmpty())
				tChooser.setFileFilter(tFilter);
		}
	}

	public boolean canGetPathName()
	{
		return true;
	}

	/**************************************************************************************************************************
	 * Lets the user choose a directory and returns its path name.
	 * @return The chosen path name, or <null> if none was chosen
	 **************************************************************************************************************************/
	public String getPathName(String szDefaultPath, JFrame frame)
	{
		CustomFileChooser tChooser = new CustomFileChooser();
		tChooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
		if (szDefaultPath != null)
			tChooser.setCurrentDirectory(new File(szDefaultPath));
		if (tChooser.showOpenDialog(frame) != JFileChooser.APPROVE_OPTION || tChooser.getSelectedFile() == null)
			return null;
		return tChooser.getSelectedFile().getAbsolutePath();
	}

	public void setFileFilter(EFFileFilterIntf tFilter)
	{
		m_tFilter = tFilter;
	}

	/**************************************************************************************************************************
	 * Returns the internal file type of the file, as given by the filter for its extension.
	 **************************************************************************************************************************/
	public String getFileTypeFromName(String aName)
	{
		return m_tFilter.getFileTypeFromPCExtention(extensionOf(aName));
	}

	/** Windows keeps the file type in the extension, so there is nothing to set. */
	public void setFileType(String aName, String sFileType)
	{
	}

	/** Replaces each character that a Windows file name cannot hold with '_'. */
	public String makeLegalICCFileName(String aName)
	{
		if (aName == null)
			return null;
		StringBuffer sb = new StringBuffer(aName);
		for (int i = 0; i < sb.length(); i++)
		{
			if (ILLEGAL_FILE_NAME_CHARS.indexOf(sb.charAt(i)) >= 0 || sb.charAt(i) < ' ')
				sb.setCharAt(i, '_');
		}
		return sb.toString();
	}

	public boolean isLegalICCFileName(String aName)
	{
		return aName != null && aName.length() > 0 && aName.equals(makeLegalICCFileName(aName));
	}

	/** Names ending in .icc or .icm (in any case) denote ICC profiles. */
	public boolean isICCProfile(String aPath, String aName)
	{
		String sName = aName.toUpperCase();
		return sName.endsWith(".ICC") || sName.endsWith(".ICM");	//$NON-NLS-1$ //$NON-NLS-2$
	}

	public String platformToJavaFileName(String aStr)
	{
		return aStr == null ? null : aStr.replace('\\', '/');
	}

	public String javaToPlatformFileName(String aStr)
	{
		return aStr == null ? null : aStr.replace('/', File.separatorChar);
	}

	/** Paths need no escaping here: the path in the platform's form. */
	public String getRefinedPath(String aStr)
	{
		return javaToPlatformFileName(aStr);
	}

	public boolean isLocalServerRunning()
	{
		return false;
	}

	public Scrollbar makeSliderControl(int orientation, int value, int visible, int minimum, int maximum)
	{
		return new Scrollbar(orientation, value, visible, minimum, maximum);
	}

	public EFChoice makeChoiceComponent()
	{
		return new EFWinChoice();
	}

	public JDialog createAndCustomizeJDialog(JOptionPane optionPane, Component parentComponent, String title)
	{
		return optionPane.createDialog(parentComponent, title);
	}

	/**
	 * Yes/No/Cancel message box; a <null> label leaves its button out.
	 */
	EIMessageBox MessageBox(JFrame parent, String title, String message, String yes, String no, String cancel)
	{
		return new EIMessageBox(parent, title, message, yes, no, cancel);
	}

	/** The PC extension of the internal file type, or <null> without a filter. */
	private String getExtension(String sFileType)
	{
		return m_tFilter == null ? null : m_tFilter.getPCFileExtension(sFileType);
	}

	private static String extensionOf(String sName)
	{
		int iDot = sName.lastIndexOf('.');
		int iSep = Math.max(sName.lastIndexOf('/'), sName.lastIndexOf('\\'));
		if (iDot < 0 || iDot < iSep)
			return "";
		return sName.substring(iDot + 1);
	}
}
