package com.brirolor.applications.cwpt.util.misc;

import com.apple.eio.FileManager;
import com.apple.mrj.MRJAboutHandler;
import com.apple.mrj.MRJApplicationUtils;
import com.apple.mrj.MRJFileUtils;
import com.apple.mrj.MRJOSType;
import com.apple.mrj.MRJQuitHandler;
import com.brirolor.applications.cwpt.awt.EFChoice;
import com.brirolor.core.assistants.JarResources;

import java.awt.Choice;
import java.awt.Component;
import java.awt.FileDialog;
import java.awt.Scrollbar;
import java.awt.Toolkit;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FilenameFilter;
import java.io.IOException;
import java.util.Date;
import java.util.Enumeration;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

/***********************************************************************
 *
 * Mac OS specific helper methods
 *
 ***********************************************************************/
public class EFMacOSUtils implements EFPlatformUtilsIntf
{

    /**
     * Plain AWT Choice, handed out through the EFChoice interface by makeChoiceComponent.
     */
    static class MyChoice extends Choice implements EFChoice
    {
        private final EFMacOSUtils   outer;

        MyChoice(EFMacOSUtils   outer)
        {
     	    super();
		    this.outer    = outer;
		}
    }

	/*
	 *
	 * EFMacQuitHandler - Mac OS quit wrapper.
	 * This handler issues EFQuitHandlerIntf interface
	 * when user selects Quit; without a handler it exits.
	 */
	public class EFMacQuitHandler implements MRJQuitHandler
	{
		EFQuitHandlerIntf m_tHandler;

		public EFMacQuitHandler(EFQuitHandlerIntf tHandler)
		{
			setHandler(tHandler);
		}

		public void setHandler(EFQuitHandlerIntf tHandler)
		{
			m_tHandler = tHandler;
		}

		/**
		 * The handler runs on the caller's thread, so Quit returns only after doQuit finishes.
		 * Whether to exit is left to the handler.
		 */
		public void handleQuit()
		{
			if (m_tHandler != null)
			{
				EFMacQuitNotifier tNotifier;

				tNotifier = new EFMacQuitNotifier(EFMacOSUtils.this, m_tHandler);
				tNotifier.run();	// Synchronous!!
			}
			else
			{
				// With no handler registered, Quit ends the VM at once with status 0.
				System.exit(0);
			}
		}
	}

	/**
	 * Extends Thread but is only invoked through run(), so it never starts a thread of its own.
	 */
	public static class EFMacQuitNotifier extends Thread
	{
	    private final EFMacOSUtils  outer;

		EFQuitHandlerIntf m_tHandler;

		public EFMacQuitNotifier(EFMacOSUtils   outer, EFQuitHandlerIntf  tHandler)
		{
	            this.outer    = outer;
		    m_tHandler = tHandler;
		}

		public void run()
		{
			// The timestamp passed is milliseconds since the epoch at the moment of the request.
			m_tHandler.doQuit(new Date().getTime());
		}
	}

	/*
	 *
	 * EFMacAboutHandler - Mac OS about wrapper.
	 * This handler issues EFAboutHandlerIntf interface
	 * when user selects About.
	 */
	class EFMacAboutHandler implements MRJAboutHandler
	{
		EFAboutHandlerIntf m_tHandler;

		public EFMacAboutHandler(EFAboutHandlerIntf tHandler)
		{
			setHandler(tHandler);
		}

		public void setHandler(EFAboutHandlerIntf tHandler)
		{
			m_tHandler = tHandler;
		}

		/**
		 * Reads the handler set by registerAboutHandler, not m_tHandler. With none registered, the
		 * About command does nothing.
		 */
		public void handleAbout()
		{
			if (m_AboutHandlerIntf != null)
			{
				EFMacAboutNotifier tNotifier;

				tNotifier = new EFMacAboutNotifier(EFMacOSUtils.this, m_AboutHandlerIntf);
				// run() is called directly, so doAbout completes before the About request returns.
				tNotifier.run();
			}
		}
	}

	public static class EFMacAboutNotifier extends Thread
	{
	    private final EFMacOSUtils  outer;
		EFAboutHandlerIntf m_tHandler;

		public EFMacAboutNotifier(EFMacOSUtils   outer, EFAboutHandlerIntf  tHandler)
		{
		    this.outer    = outer;
		    m_tHandler = tHandler;
		}

		public void run()
		{
			m_tHandler.doAbout(new Date().getTime());
		}
	}


	/*
	 *
	 * ExtensionFilterMac - FilenameFilter implementation for Mac OS.
	 * Matching is performed against creator and type information
	 * stored in the file system.
	 *
	 */
	class ExtensionFilterMac implements FilenameFilter
	{
		private Vector				m_tFileTypes;
		private EFFileFilterIntf	m_tFilter;
		private final String DEBUG_CLASS = "ExtensionFilterMac";

		public ExtensionFilterMac(Vector tFileTypes, EFFileFilterIntf  tFilter)
		{
			m_tFileTypes = tFileTypes;
			m_tFilter = tFilter;
		}

        /**
         * Directories always pass, and every file passes when there is no type list or no filter.
         * Otherwise the file passes when any entry matches both its creator and its file type.
         */
        public boolean accept(File tDir, String sName)
        {
			String DEBUG_METHOD = "accept";

			if ((m_tFileTypes != null) && (m_tFilter != null))
			{
				File tFile = null;

				tFile = new File(tDir, sName);
				if (tFile.isDirectory() == true)	// Accept all directories
					return true;

				MRJOSType tCreator = getFileCreator(tFile);
				MRJOSType tFileType = getFileType(tFile);

				Enumeration tEnum = m_tFileTypes.elements();

				String sFileType;
				while (tEnum.hasMoreElements())
				{
					sFileType = (String)tEnum.nextElement();
					if (isMatchingCreator(sFileType, tCreator) == true
							&& isMatchingFileType(sFileType, tFileType) == true)
					{
						return true;
					}
				}
				// No entry matched this file's creator and type.
				return false;	// No result at this point.
			}

		return true;	// No filtering mechanism in place, allow all.
        }

		/**
		 * DBGMSG_ENABLED is a constant false, so nothing is ever forwarded.
		 */
		private void dbgMsg(String sMsg, String sMethod)
		{
			if (DBGMSG_ENABLED == false)
				return;

			EFMacOSUtils.dbgMsg(sMsg, DEBUG_CLASS, sMethod);
		}
	}

	static class EFMacScrollbar extends Scrollbar
	{
	    private final EFMacOSUtils outer;
	    private final String DEBUG_CLASS;
	    public EFMacScrollbar(EFMacOSUtils outer,
                                 int orientation,
                                 int value,
                                 int visible,
                                 int minimum,
                                 int maximum)
	    {
			// An AWT Scrollbar value can reach only maximum minus visible, so visible is added
			// back. For example, min 0, max 100 and visible 10 give a range of 0 to 110 and values
			// from 0 to 100.
			super(orientation, value, visible, minimum, maximum + visible);
			this.outer = outer;
			DEBUG_CLASS = "EFMacScrollbar";
		}
	}

    /**
     * These statics are shared by every instance; each construction replaces both wrappers and
     * registers them again.
     */
    private static EFFileFilterIntf	m_tFilter;			// Filter instance.
	private static EFMacQuitHandler	m_tQuitHandler;		// Quit wrapper.
	private static EFMacAboutHandler m_tAboutHandler;		// About wrapper.
	private static EFAboutHandlerIntf m_AboutHandlerIntf;		// About handler.

	private static final String PATH_SEP_CHAR_MAC =  ":";
	private static final String PATH_SEP_CHAR_JAVA = "/";

	/**
	 * Loaded once, when the class initialises, from the core jar resources.
	 */
	private static final ImageIcon m_cwptIcon = new ImageIcon(JarResources.mCoreJarResources.getImage("appls/images/CWPT3.png"));


    /*** Constants for Macintosh File Classification -- Creator and Type Codes ****************************************************/
    public static final String		MAC_CREATOR_UNKNOWN		    = "????";			// Unknown
    /**
     * Four-character Mac OS codes. "????" also serves as the wildcard creator in isMatchingCreator
     * and as the result when a file's creator or type cannot be read.
     */
    public static final String		MAC_CREATOR_COLORSYNC		= "sync";			// ColorSync files
    public static final String		MAC_FILETYPE_TEXT		    = "TEXT";			// Text files
    public static final String		MAC_FILETYPE_ICCPROFILE	    = "prof";			// ICC Profiles
    public static final boolean DBGMSG_ENABLED = false;
    private static final String DEBUG_CLASS = "EFMacOSUtils";

    /**************************************************************************************************************************
     * Constructor.
     * @param tFilter The file type filter used by the Mac OS implementation; ignored if <null>
     **************************************************************************************************************************/
    public EFMacOSUtils(EFFileFilterIntf tFilter)
    {
		//  Register Mac Quit and About Handlers

		if (tFilter != null)
		{
			// A null filter keeps whatever filter an earlier instance or setFileFilter installed.
			m_tFilter = tFilter;
		}

		// The quit wrapper starts without a handler, so Quit exits until registerQuitHandler
		// installs one.
		m_tQuitHandler = new EFMacQuitHandler(null);
		MRJApplicationUtils.registerQuitHandler(m_tQuitHandler);

		m_tAboutHandler = new EFMacAboutHandler(null);
		MRJApplicationUtils.registerAboutHandler(m_tAboutHandler);
    }

    /**************************************************************************************************************************
    * Registers a handler for the Quit command.
    * Without a handler, Quit calls System.exit(0).
    * @param tHandler The desired handler
    **************************************************************************************************************************/
    public void registerQuitHandler(EFQuitHandlerIntf tHandler)
    {
		// Passing null restores the exit-on-quit behaviour.
		m_tQuitHandler.setHandler(tHandler);
    }

    /**************************************************************************************************************************
    * Registers a handler for the About command.
    * @param tHandler The desired handler
    **************************************************************************************************************************/
    public void registerAboutHandler(EFAboutHandlerIntf tHandler)
    {
		// Stored statically; handleAbout reads it on every request, so a replacement takes effect
		// immediately.
		m_AboutHandlerIntf = tHandler;
    }

    /**************************************************************************************************************************
     * Sound a warning beep.
     **************************************************************************************************************************/
    public void beep()
    {
		Toolkit.getDefaultToolkit().beep();
    }

    /**************************************************************************************************************************
     * Returns the file name of the desktop folder.
     *
     * @return The file name of the desktop folder, or "/" if it cannot be found
     **************************************************************************************************************************/
    public String getDesktopFolder()
    {
	    try
	    {
	 		return MRJFileUtils.findFolder(MRJFileUtils.kDesktopFolderType).getPath();
	    }
	    catch (FileNotFoundException tExp)
	    {
	    }

    	return "/";
    }

    /**************************************************************************************************************************
     * Returns the file name of the system folder.
     * @return The file name of the system folder, or <null> if it cannot be found
     **************************************************************************************************************************/
    public String getSystemFolder()
    {
		final String DEBUG_METHOD = "getSystemFolder";

		// Without the MRJ toolkit, findFolder is never called.
		if (hasMRJToolkit() == false)
			return null;

		try
		{
			File tSystemFolder = MRJFileUtils.findFolder(MRJFileUtils.kSystemFolderType);

			String sTemp = tSystemFolder.getPath();

			// The name is decoded once.
			String sFolder = javaToPlatformFileName(sTemp);

			return sFolder;
		}
		catch(FileNotFoundException exc)
		{
			dbgMsg("System folder not found", DEBUG_METHOD);
		}

		return null;
    }

    /***************************************************************************************************************************
     * Returns the file name of the preferences folder.
     * @return The file name of the preferences folder, or <null> if it cannot be found
     ***************************************************************************************************************************/
    public String getPreferencesFolder()
    {
		final String DEBUG_METHOD = "getPreferencesFolder";

		if (hasMRJToolkit() == false)
			return null;

		try
		{
			File tPrefsFolder = MRJFileUtils.findFolder(MRJFileUtils.kPreferencesFolderType);

			String sTemp = tPrefsFolder.getPath();

			// The same decoding as in getSystemFolder.
			String sFolder = javaToPlatformFileName(sTemp);

			return sFolder;
		}
		catch(FileNotFoundException exc)
		{
			dbgMsg("Preferences folder not found", DEBUG_METHOD);
		}

		return null;
    }

    /**************************************************************************************************************************
     * Returns the file name of the folder where ICC profiles are stored.
     * Uses /Library/ColorSync/Profiles, creating it if missing; if the ColorSync folder cannot be found,
     * falls back to the ColorSync Profiles folder inside the Preferences folder.
     * @return The file name of the folder where ICC profiles are stored, or <null> if none is found.
     **************************************************************************************************************************/
    public String getICCProfilesFolder()
    {
		final String DEBUG_METHOD = "getICCProfilesFolder";

		MRJOSType tColorSyncFolderType = new MRJOSType(MAC_FILETYPE_ICCPROFILE);

		try
		{
			// The primary location is fixed. ColorSync and then Profiles are created when missing,
			// and failed mkdir calls are not reported.
			String sTemp = "/Library";
			File tProfilesFolder = new File(new StringBuffer(sTemp).append("/ColorSync/Profiles").toString());
			if(tProfilesFolder.exists())
			sTemp=tProfilesFolder.getPath();
			else
			{
				File tColorSyncFolder = new File(new StringBuffer(sTemp).append("/ColorSync").toString());
				if(!tColorSyncFolder.exists())
					tColorSyncFolder.mkdir();
				sTemp = new StringBuffer(sTemp).append("/ColorSync/Profiles").toString();
				new File(sTemp).mkdir();
				// The folder found here is only printed. If it cannot be found, the Preferences
				// fallback below is used even though the directories were just created.
				File tICCFolder = MRJFileUtils.findFolder(tColorSyncFolderType);
				System.out.println(tICCFolder.getPath());
			}

			// Returned without a trailing separator, unlike the fallback branch.
			String sFolder = javaToPlatformFileName(sTemp);

			return sFolder;
		}
		catch(FileNotFoundException exc)
		{
			dbgMsg("System 8.5 ColorSync folder not found, trying alternate method...", DEBUG_METHOD);

			// Fall back to the profiles folder inside Preferences

			String sFolder = getPreferencesFolder();
			if (sFolder == null)
			{
				dbgMsg("ICC Profiles folder not found!", DEBUG_METHOD);

				return null;
			}
			else
			{
				// This result ends with "/" and is appended to the Preferences folder.
				return new StringBuffer(sFolder).append("/ColorSync\u2122 Profiles/").toString();
			}
		}
    }

    /***************************************************************************************************************************
     * Shows a file dialog and returns the full name of the chosen file.
     * @param parent The parent of this modal dialog
     * @param sTitle The title of dialog
     * @param nOption The FileDialog mode
     * @param tFileTypes Internal file types the user may choose; if <null>, no filtering occurs
     * @param tDir Initial directory
     * @return The directory and file name chosen by the user, or <null> if cancelled
     ***************************************************************************************************************************/
    public String openFileDialog(JFrame parent, String sTitle, int nOption, Vector tFileTypes, String tDir)
    {
		final String DEBUG_METHOD = "openFileDialog";

		FileDialog tDlg = new FileDialog(parent);
		tDlg.setDirectory(tDir);
		tDlg.setMode(nOption);
		tDlg.setTitle(sTitle);

		// Filtering on Mac creator and type happens only when a type list is given.
		if (tFileTypes != null)
		{
			tDlg.setFilenameFilter(new ExtensionFilterMac(tFileTypes, m_tFilter));
		}

		if (tFileTypes != null && tFileTypes.size() > 0)
			tDlg.setFile("*." + tFileTypes.elementAt(0).toString().toLowerCase());

		// A FileDialog is modal, so setVisible(true) blocks until the user dismisses it.
		tDlg.setVisible(true);
		tDlg.setVisible(false);

		String sFilename = tDlg.getFile();
		// getFile returns null when the dialog was cancelled.
		if (sFilename != null)
		{
			sFilename = new StringBuffer(String.valueOf(tDlg.getDirectory())).append(tDlg.getFile()).toString();
		}

		return sFilename;
    }

    /***************************************************************************************************************************
     * Shows a file dialog for a measurement file and returns the full name of the chosen file,
     * with the given extension appended if it is missing.
     * @param parent The parent of this modal dialog
     * @param sTitle The title of dialog
     * @param nOption The FileDialog mode
     * @param tFileTypes Internal file types the user may choose; if <null>, no filtering occurs
     * @param tDir Initial directory
     * @param tExtType The extension the returned name must end with
     * @return The directory and file name chosen by the user, or <null> if cancelled
     ***************************************************************************************************************************/
    public String openMeasFileDialog(JFrame parent, String sTitle, int nOption, Vector tFileTypes, String tDir,
    		String tExtType)
    {
		final String DEBUG_METHOD = "openFileDialog";

		FileDialog tDlg = new FileDialog(parent);
		tDlg.setDirectory(tDir);
		tDlg.setMode(nOption);
		tDlg.setTitle(sTitle);

		if (tFileTypes != null)
		{
			tDlg.setFilenameFilter(new ExtensionFilterMac(tFileTypes, m_tFilter));
		}

		if (tFileTypes != null && tFileTypes.size() > 0)
			tDlg.setFile("*." + tFileTypes.elementAt(0).toString().toLowerCase());

		tDlg.setVisible(true);
		tDlg.setVisible(false);

		String sFilename = tDlg.getFile();
		if (sFilename != null)
		{
			sFilename = new StringBuffer(String.valueOf(tDlg.getDirectory())).append(tDlg.getFile()).toString();
			// The comparison ignores case. With tExtType "TXT", "notes.txt" and "notes.TXT" stay
			// as they are, and "notes" becomes "notes.txt". tExtType must not be null once a file
			// is chosen.
			if (!sFilename.toLowerCase().endsWith("." + tExtType.toLowerCase()))
			{
				sFilename = sFilename + "." + tExtType.toLowerCase();
			}
		}

		return sFilename;
    }

    /**************************************************************************************************************************
     * Used to query whether this platform can let the user choose a directory and return its path name.
     * Mac OS supports it, and so this method returns true.
     *
     * @return <true>
     **************************************************************************************************************************/
    public boolean canGetPathName()
    {
    	return true;
    }

    /**************************************************************************************************************************
     * Lets the user choose a directory and returns its path name.
     * On Mac OS X the folder picker is used; otherwise the Mac path is converted to a "/" separated path.
     * @param sDefaultPath The initial path
     * @param frame The parent frame
     * @return The chosen path name, or <null> if none was chosen
     **************************************************************************************************************************/
    public String getPathName(String sDefaultPath, JFrame frame)
    {
		final String DEBUG_METHOD = "getPathName";

		String osname = System.getProperty("os.name");
		// Any os.name containing an upper-case X is treated as Mac OS X and uses the folder
		// picker.
		if (osname.indexOf("X")>-1)
			return EFPicker.getFolder(sDefaultPath, frame);

		EFIMacUtilLib	tLib;

		tLib = EFIMacUtilLib.getMacUtilLib();
		if (tLib == null)
			return null;

		String sMacPath;

		sMacPath = tLib.getDirectoryName(sDefaultPath);
		if (sMacPath == null)
			return null;

		StringTokenizer	tTok;
		// Converts the colon-separated Mac path to a "/" path: "Disk:Folder:Sub" gives
		// "/Disk/Folder/Sub/". The result always ends with "/", and empty components between
		// colons are skipped.
		tTok = new StringTokenizer(sMacPath, new String(PATH_SEP_CHAR_MAC));

		StringBuffer	sPath;
		sPath = new StringBuffer(PATH_SEP_CHAR_JAVA);		// Always start with Java root path separator

		while (tTok.hasMoreTokens())
		{
			sPath.append(tTok.nextToken());
			sPath.append(PATH_SEP_CHAR_JAVA);				// Add UNIX path separator in between path components
		}

		return sPath.toString();
    }

    /**************************************************************************************************************************
     * Installs the file type filter.
     *
     * @param tFilter Filter instance
     **************************************************************************************************************************/
    public void setFileFilter(EFFileFilterIntf  tFilter)
    {
		// Static, so it affects every instance. Filters already built for open dialogs keep the
		// filter they were given.
		m_tFilter = tFilter;
    }
    /**************************************************************************************************************************
     * Returns internal file type String for file of given full name, as given by the filter for its creator and type.
     * @param aName File name to be examined
     * @return internal file type String for file of given full name
     **************************************************************************************************************************/
    public String getFileTypeFromName(String aName)
    {
		final String DEBUG_METHOD = "getFileTypeFromName";

		File tFile = new File(aName);

		String sMacCreator;
		String sMacFileType;

		// An unreadable creator or type becomes "????" before the lookup. A filter must be
		// installed.
		sMacCreator = getFileCreator(tFile).toString();
		sMacFileType = getFileType(tFile).toString();

		return m_tFilter.getFileTypeFromMacCreatorAndType(sMacCreator, sMacFileType);
    }

    /**************************************************************************************************************************
     * Sets the Mac creator and type of the specified file from the internal file type String.
     * @param aName File to be changed - the absolute file reference
     * @param sFileType The desired file type
     **************************************************************************************************************************/
    public void setFileType(String aName, String sFileType)
    {
		File tFile = new File(aName);

		// The filter's vector holds the creator first and the type last. Errors while writing
		// either are ignored.
		Vector tCreatorAndType = m_tFilter.getMacCreatorAndType(sFileType);

		setFileCreator(tFile, new MRJOSType((String)tCreatorAndType.firstElement()));
		setFileType(tFile, new MRJOSType((String)tCreatorAndType.lastElement()));
    }

    /**************************************************************************************************************************
     * Returns a legal ICC profile file name; on Mac OS the given name is returned unchanged.
     *
     * @param aName The absolute name of file to be modified
     * @return Legal ICC profile file name
     **************************************************************************************************************************/
    public String makeLegalICCFileName(String aName)
    {
		return aName;
    }

    /**************************************************************************************************************************
     * Returns whether the file name is a legal ICC profile file name; on Mac OS always <true>.
     * @param aName The absolute name of file to be tested
     * @return <true>
     **************************************************************************************************************************/
    public boolean isLegalICCFileName(String aName)
    {
      return true;
    }

    /**************************************************************************************************************************
     * Sets the application icon on the option pane and creates its dialog with an empty title.
     * @param optionPane The option pane to show
     * @param parent The parent component
     * @param title Ignored
     * @return The created dialog
     **************************************************************************************************************************/
    public JDialog createAndCustomizeJDialog(JOptionPane optionPane, Component parent, String title)
    {
		optionPane.setIcon(m_cwptIcon);
		// The title argument is discarded, so the dialog always has an empty title.
		title = "";
		return optionPane.createDialog(parent, title);
    }

     /**************************************************************************************************************************
     * Returns <true> if the specified file is considered to denote a valid ICC profile file, otherwise <false>.
     * Names ending in .ICM or .ICC are accepted; otherwise the Mac file type is checked.
     * @param aPath The directory containing the file to be tested
     * @param aName The name of the file to be tested
     * @return <true> if specified file is considered to denote a valid ICC profile file, otherwise <false>
     **************************************************************************************************************************/
    public boolean isICCProfile(String aPath, String aName)
    {
		final String DEBUG_METHOD = "isICCProfile";

		String sType;
		String sMacFileType;
		String sMacCreator;
		String name = aName.toUpperCase();
		// The extension check is case-insensitive and avoids touching the file system.
		if(name.endsWith(".ICM") ||
		   name.endsWith(".ICC"))
		{
			return true;
		}
		File tFile = new File(aPath, aName);

		// Retrieve file type information from file system.
		sMacFileType = getFileType(tFile).toString();
		// The creator is fixed to ColorSync instead of being read from the file, so only the Mac
		// file type decides.
		sMacCreator = MAC_CREATOR_COLORSYNC;

		sType = m_tFilter.getFileTypeFromMacCreatorAndType(sMacCreator, sMacFileType);

		// The filter must return a non-null type for this creator and type.
		return sType.equals("ICCM");
    }

    /**************************************************************************************************************************
     * Returns the file name unchanged.
     * @param sSource The platform file name
     * @return The same name
     **************************************************************************************************************************/
    public String platformToJavaFileName(String sSource)
    {
    	return sSource;
    }

    /**************************************************************************************************************************
     * Decodes %XX hexadecimal escapes in the given file name.
     * @param sSource The file name to decode
     * @return The decoded name, or <null> if sSource is <null>
     **************************************************************************************************************************/
    public String javaToPlatformFileName(String sSource)
    {
    	if (sSource == null)
    	{
            return null;
    	}

        String  sTarget;
        String  sVal;
        int     nHexLength;
        String  sSegment;
        char    cDecoded;

        // Splits on '%'. The text before the first '%' is kept. In each later segment, the first
        // one or two characters are read as hex and replaced by that character; a segment that
        // does not parse is appended without its '%'. For example, "a%20b" gives "a b", "%41%42"
        // gives "AB", "%zz" gives "zz", "50%" gives "50", and "%%41" gives "A" because empty
        // segments are skipped.
        StringTokenizer tstSegments = new StringTokenizer(sSource,"%");
        sTarget = "";

        if (tstSegments.hasMoreTokens() && !sSource.startsWith("%"))
                sTarget = tstSegments.nextToken();

        while (tstSegments.hasMoreTokens()) {
            sSegment = tstSegments.nextToken();
            if (sSegment.length() > 0) {
                nHexLength = Math.min(sSegment.length(), 2);
                sVal = sSegment.substring(0, nHexLength);
                try {
                    // A single hex digit is accepted when the segment has only one character.
                    cDecoded = (char)(Integer.parseInt(sVal, 16));
                    sTarget = new StringBuffer( sTarget).append( cDecoded).append( sSegment.substring( nHexLength)).toString();
                }
                catch(NumberFormatException tExp) {
                sTarget = new StringBuffer( sTarget).append( sSegment).toString();
                }
            }
        }
        return sTarget;
    }

    /**************************************************************************************************************************
     * Replaces the spaces inside each component of a "/" separated path with "%20".
     * @param aStr Path to be processed
     * @return The path with spaces replaced by "%20"
     **************************************************************************************************************************/
    public String getRefinedPath(String  aStr)
    {
        String  sTarget;
        String  sComponent;

        // Each "/" component is rebuilt. In a component with several space-separated words, the
        // words are joined by "%20", so runs of spaces collapse and leading or trailing spaces are
        // dropped. A single-word component is copied unchanged, spaces included, and an all-space
        // component is omitted. For example, "/My Disk/a  b/c" gives "/My%20Disk/a%20b/c".
        StringTokenizer tstComponents = new StringTokenizer(aStr,"/");
        sTarget = "/";

        aStr = javaToPlatformFileName(aStr);

        while (tstComponents.hasMoreTokens())	{
            sComponent = tstComponents.nextToken();
            StringTokenizer tstWords = new StringTokenizer(sComponent," ");
            int nWords = tstWords.countTokens();
            if (nWords > 1) {
                while (tstWords.hasMoreTokens()) {
                    sTarget = new StringBuffer( sTarget).append( tstWords.nextToken()).toString();
                    if (nWords != 1)
                        sTarget = new StringBuffer( sTarget).append( "%20").toString();
                    nWords--;
                }
                nWords = 0;
                sTarget = new StringBuffer( sTarget).append( "/").toString();
            }
            if (nWords == 1) {
                sTarget = new StringBuffer( sTarget).append( sComponent).append( "/").toString();
            }
        }
        // Drops the final "/"; an input with no components yields "".
        sTarget = sTarget.substring(0,sTarget.length()-1);
        return sTarget;
    }
    /**************************************************************************************************************************
     * Returns whether a local server is running; on Mac OS always <false>.
     * @return <false>
     **************************************************************************************************************************/
    public boolean isLocalServerRunning()
    {
		return false;
    }

    /***************************************************************************************************************************
     * Returns a scrollbar used as a slider control; the visible amount is added to the maximum.
     * @param eOrientation The scrollbar orientation
     * @param nValue Initial value
     * @param nExtent Visible amount
     * @param nMin Minimum range value
     * @param nMax Maximum range value
     ****************************************************************************************************************************/
    public Scrollbar makeSliderControl(int eOrientation, int nValue, int nExtent, int nMin, int nMax)
    {
		return new EFMacScrollbar(this, eOrientation, nValue, nExtent, nMin, nMax);
    }

    /***************************************************************************************************************************
     * Returns a new choice component.
     *****************************************************************************************************************************/
    public EFChoice makeChoiceComponent()
    {
		return new MyChoice(this);
    }

    /**
     * A read failure gives "????", so an unreadable file passes the creator check only against
     * wildcard entries.
     */
    private MRJOSType	getFileCreator(File tFile)
    {
		final String DEBUG_METHOD = "getFileCreator";

		try
		{
			return new MRJOSType(FileManager.getFileCreator(tFile.getAbsolutePath()));
		}
		catch (IOException tExp)
		{
			return new MRJOSType(MAC_CREATOR_UNKNOWN);
		}
    }

    /**
     * A read failure also gives "????" as the type.
     */
    private MRJOSType	getFileType(File tFile)
    {
		final String DEBUG_METHOD = "getFileType";

		try
		{
			return new MRJOSType(FileManager.getFileType(tFile.getAbsolutePath()));
		}
		catch (IOException tExp)
		{
			return new MRJOSType(MAC_CREATOR_UNKNOWN);
		}
    }

    /**
     * Write failures are ignored, leaving the file unchanged.
     */
    private void	setFileCreator(File tFile, MRJOSType   tCreator)
    {
		final String DEBUG_METHOD = "setFileCreator";

		try
		{
			FileManager.setFileCreator(tFile.getAbsolutePath(), tCreator.toInt());
		}
		catch (IOException tExp)
		{
		}
    }

    private void	setFileType(File tFile, MRJOSType tOSType)
    {
	final String DEBUG_METHOD = "setFileType";
	try
	{
		FileManager.setFileType(tFile.getAbsolutePath(),
		                        tOSType.toInt());
	}
	catch (IOException tExp)
	{
	}
    }

    /**
     * Uses the creator stored first in the filter's vector. A null creator never matches, and
     * "????" matches every creator. Requires an installed filter.
     */
    private boolean isMatchingCreator(String sFileType, MRJOSType  tCreator)
    {
		Vector tCreatorAndType = m_tFilter.getMacCreatorAndType(sFileType);
		String sMacCreator = (String)tCreatorAndType.firstElement();

		if (sMacCreator == null)
			return false;

		MRJOSType tMacCreator = new MRJOSType(sMacCreator);

		if (new MRJOSType(MAC_CREATOR_UNKNOWN).equals(tMacCreator) == true)	// Wildcard
			return true;

		if (tCreator.equals(tMacCreator) == true)				// Exact match
			return true;

		return false;
    }

    /**
     * The type stored last in the vector must match exactly; no wildcard applies here.
     */
    private boolean isMatchingFileType(String sFileType, MRJOSType  tFileType)
    {
		Vector tCreatorAndType = m_tFilter.getMacCreatorAndType(sFileType);
		String sMacFileType = (String)tCreatorAndType.lastElement();

		if (sMacFileType == null)
			return false;

		MRJOSType tMacFileType = new MRJOSType(sMacFileType);

		return tFileType.equals(tMacFileType);
    }

    /**
     * Unlike accept, keeps scanning after an entry whose creator matches but whose type does not.
     * An empty list gives false.
     */
    private boolean isValidFileType(String sName, Vector tFileTypes)
    {
		String DEBUG_METHOD = "isValidFileType";
		boolean bValid = false;

		File tFile = new File(sName);

		MRJOSType tCreator = getFileCreator(tFile);
		MRJOSType tFileType = getFileType(tFile);

		Enumeration tEnum = tFileTypes.elements();

		while (tEnum.hasMoreElements())
		{
			String sFileType = (String)tEnum.nextElement();
			if (isMatchingCreator(sFileType, tCreator))
			{
				if ((bValid = isMatchingFileType(sFileType, tFileType)) == true)
					break;
			}
		}

		return bValid;
    }

    /**
     * Logs availability and the Java version through dbgMsg, which stays silent while
     * DBGMSG_ENABLED is false.
     */
    private static boolean hasMRJToolkit()
    {
		final String DEBUG_METHOD = "hasMRJToolkit";

		boolean bToolKitInstalled;

		bToolKitInstalled = MRJApplicationUtils.isMRJToolkitAvailable();

		dbgMsg("isMRJToolkitAvailable = " + bToolKitInstalled, DEBUG_METHOD);
		dbgMsg("java.version = " + System.getProperty("java.version"), DEBUG_METHOD);

		return bToolKitInstalled;
    }

    private static String str255toJavaString(byte[] tStr255)
    {
		return null;
    }

    /**
     * Static gate for the outer class; it forwards to the public hook, which does nothing.
     */
    private static void	dbgMsg(String  sMsg,
		               String  sMethod)
    {
		if (DBGMSG_ENABLED == false)
		return;

		dbgMsg(sMsg, DEBUG_CLASS, sMethod);
    }

    /***************************************************************************************************************************
     * Debug message hook; does nothing.
     *
     * @param sMsg The message
     * @param sClass The name of the calling class
     * @param sMethod The name of the calling method
     *****************************************************************************************************************************/
    public static void dbgMsg(String sMsg, String sClass, String sMethod)
    {
    }

}
