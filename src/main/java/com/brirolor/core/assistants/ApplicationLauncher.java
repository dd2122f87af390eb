/*
 * Finds an application by its Mac OS creator code and launches it, alone with extra arguments
 * through the open command or with a document, and passes launch arguments to CWPT through a file
 * in the preferences folder. writeCWPTLaunchFile and readCWPTLaunchFile share that file: the
 * writer joins the flags into one string with no separators, and the reader splits them back and
 * deletes the file, so each write is read once. Each method catches its own exceptions and prints
 * them through StandardException.
 */
package com.brirolor.core.assistants;

import com.apple.mrj.MRJFileUtils;
import com.brirolor.core.jobs.DataSource;
import com.brirolor.coreui.standardstrings.StringDictionary;

import java.awt.Frame;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.nio.file.Files;
import java.nio.file.attribute.PosixFilePermissions;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.JOptionPane;

import net.roydesign.io.ApplicationFile;
import net.roydesign.io.DocumentFile;
import net.roydesign.mac.MRJAdapter;

public class ApplicationLauncher
{
	static public String kCWPTSignature = "jKs6";

	static public String kImageViewerSignature = "jKsD";
	
	// File in the preferences folder that passes launch arguments to CWPT
	static public String kMagicCWPTFile = "CWPT.evx";
	
public static void openDocument(String applicationTitle, String applicationCreatorMacOS,
                                String document, String[] additionalArguments)
{
try
{		
	File appFile = MRJAdapter.findApplication(applicationCreatorMacOS);
	if (!(appFile == null || appFile.getName().equals("")))
	{
		ApplicationFile app = new ApplicationFile(appFile);
		String appPath = appFile.getAbsolutePath();
		String homeDir = System.getProperty ("user.home");
		int lastSeparator = homeDir.lastIndexOf("/");
		String usersDir = homeDir.substring(0,lastSeparator);
		// Skips applications in another user's home: with home /Users/me, usersDir is /Users, so
		// an app under /Users/other/ passes the first test but fails the second, and nothing is
		// launched.
		if (appPath.indexOf(usersDir) != -1 && 
			appPath.indexOf(homeDir) == -1)
		{
			return;
		}
		String currentDir = System.getProperty("user.dir");
		// Nothing is launched when the application path equals the working directory.
		if (!appPath.equals(currentDir))
		{
			if (document == null)
			{
				// Builds open followed by the application path and the extra arguments: two fixed
				// slots plus one per argument.
				int commandCount = 2;
				if (additionalArguments != null)
					commandCount += additionalArguments.length;
				String[] commands = new String[commandCount];
				commands[0] = "open";
				commands[1] = appPath;
				if (additionalArguments != null)
					for (int i=0; i<additionalArguments.length; i++)
						commands[2+i] = additionalArguments[i];
				try
				{
					Runtime.getRuntime().exec(commands);
				}
				catch (Exception e)
				{
					StandardException.print(e);
				}
			}
			else
			{
				DocumentFile df = new DocumentFile(document);
				app.openDocument(df);
			}
        		}
	}
	else
	{
		System.out.println("LEActionProcessor.openDocument(), no application found "+applicationTitle+" "+applicationCreatorMacOS);
		String question = applicationTitle+"!";
		String title = StringDictionary.getString("Error!");
		JOptionPane.showMessageDialog(null, question, title, JOptionPane.ERROR_MESSAGE);
	}
}catch(Exception e){StandardException.print(e);}
}

public static String getCWPTLaunchFile()
{
	String s = "";
try{
	s = MRJFileUtils.findFolder(MRJFileUtils.kPreferencesFolderType).toString() + "/" + kMagicCWPTFile;
}catch(Exception e){StandardException.print(e);}
	return(s);
}

static public void writeCWPTLaunchFile(DataSource dr)
{
try{
	String s = "-n:" + dr.getSourceName();
	s += "-s:" + dr.getSourceID();
	// Only the first device is written; an empty device list makes firstElement throw, which the
	// catch prints.
	s += "-d:" + (String)dr.getDevices().firstElement();
	s += "-a:ad";
	s += "-p:" + dr.getPassword();

	File f = new File(getCWPTLaunchFile());
	// Files.createFile fails if the file exists, so the old file is removed first; the FileWriter
	// then opens the new file and leaves its permissions unchanged.
	if (f.exists()) f.delete();
	// The file holds the password: only its owner may read it.
	Files.createFile(f.toPath(), PosixFilePermissions.asFileAttribute(PosixFilePermissions.fromString("rw-------")));
	PrintWriter pw = new PrintWriter(new FileWriter(getCWPTLaunchFile()), true);
	pw.print(s);
	pw.close();

}catch(Exception e){StandardException.print(e);}
}

static public String[] readCWPTLaunchFile()
{
	// Stays empty when the file is missing or cannot be read.
	String[] arguments = new String[0];
try{
	File f = new File(getCWPTLaunchFile());

	FileInputStream fis = new FileInputStream(f);
	byte[] buffer = new byte[(int)f.length()];
	fis.read(buffer);
	String s = new String(buffer);
	fis.close();

	// Deleting after reading makes the arguments usable only once.
	if (f.exists()) f.delete();

	Vector tokens = new Vector();
	int start = s.indexOf('-');
	while (start != -1)
	{
		int next = start + 1;
		// A new token starts only at a '-' whose second following character is ':', so a dash
		// inside a value stays in it: "-n:my-box-s:7" gives "-n:my-box" and "-s:7".
		while ((next = s.indexOf('-', next)) != -1 && !(next + 2 < s.length() && s.charAt(next + 2) == ':'))
			next++;
		tokens.addElement(next == -1 ? s.substring(start) : s.substring(start, next));
		start = next;
	}
	
	arguments = new String[tokens.size()];
	for (int i=0; i<tokens.size(); i++) arguments[i] = (String)tokens.elementAt(i);

}catch(Exception e){StandardException.print(e);}
	return(arguments);
}

}
