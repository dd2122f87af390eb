package com.brirolor.applications.cwpt.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Used to simulate a profile, such as an ini file.
 */
public class EIProfileMgr
{
	private File		m_file;
	private Vector		m_vec;

	/**
	 * The file is read once, here. A missing or unreadable file gives an empty profile.
	 */
	public	EIProfileMgr(String		aFileName)
	{
		m_file = new File(aFileName);
		m_vec = getStrings();
	}

	public	EIProfileMgr(String		aPathName,
						 String		aFileName)
	{
		m_file = new File(aPathName, aFileName);
		m_vec = getStrings();
	}

	/**
	 * Changes stay in memory until this call rewrites the whole file.
	 */
	public	boolean		commit()
	{
		return writeStrings(m_vec);
	}

	public synchronized 
	void	WriteProfileString(String	aSection,
							   String	aKey,
							   String	aValue)
	{
		if (aSection == null)
			return;

		// Find (or create) the seciton.
		int		secI = getSectionIndex(m_vec, aSection, true);

		// Find (or create) the key.
		int		keyI = getKeyIndex(m_vec, secI, aKey, true);

		// With a null key, getKeyIndex has just added an empty line at the section end. This range
		// removes the header, every key and that empty line.
		if (aKey == null)
		{
			// Delete whole section.
			for (int	ii = secI; ii <= secI + keyI; ii++)
				m_vec.removeElementAt(secI);

			return;
		}

		// For a key that did not exist, an empty line was just added and is now removed, so the
		// profile is unchanged.
		if (aValue == null)
		{
			// Delete key if it exits.
			m_vec.removeElementAt(secI + keyI);
		}
		else
		{
			// Update key.
			m_vec.setElementAt(new StringBuffer(aKey).append("=").append(aValue).toString(),
							   secI + keyI);
		}
	}

	public 
	String	GetProfileString(String	aSection,
							 String	aKey)
	{
		if ((aSection == null) || (aKey == null))
			return null;

		// Find the section index (return null if not found).
		int		secI = getSectionIndex(m_vec, aSection, false);
		if (secI == -1)
			return null;

		// Find the key index (return null if not found).
		int		keyI = getKeyIndex(m_vec, secI, aKey, false);
		if (keyI == -1)
			return null;

		// Get the value for that key.
		String	str = (String) m_vec.elementAt(secI + keyI);
		if (str.length() == 0)
			return null;

		// Get the index of the first "=" after the key.
		int		beg = str.indexOf("=", aKey.length());
		// A line that holds the key but no '=' counts as absent.
		if (beg == -1)
			return null;

		// Return the substring.
		String	result = str.substring(beg + 1, str.length()).trim();
		// An empty or blank value counts as absent, so the three-argument form returns its
		// default.
		if ((result == null) || (result.length() == 0))
			result = null;
		return result;
	}

	public 
	String	GetProfileString(String	aSection,
							 String	aKey,
							 String aDefault)
	{
		String 	result = GetProfileString(aSection, aKey);
		return (result == null) ? aDefault : result;
	}

	private
	int		getSectionIndex(Vector	aVec,
							String	aSection,
							boolean	bAddSection)
	{
		// Find the section named "aSection" (plus the brackets).
		String		sec = new StringBuffer("[").append(aSection).append("]").toString();
		// Headers must match exactly, brackets and case included.
		for (int	ii = 0; ii < aVec.size(); ii++)
		{
			// Get the next section.
			String	str = (String) aVec.elementAt(ii);

			// If it is "sec", then return its index.
			if (str.equals(sec))
				return ii;
		}

		if (bAddSection)
		{
			// Section not found, so add it to the end.
			aVec.addElement(sec);
			return aVec.size() - 1;
		}

		return -1;
	}

	private
	int		getKeyIndex(Vector	aVec,
						int		aSecIndex,
						String	aKey,
						boolean	bAddKey)
	{
		// Find the key name (or reach beginning of next section).
		int 	ii = 0;
		// Starts at 1 to skip the header, and the index returned is relative to it. The key must be
		// followed by '=', whitespace or the line end, so key "Size" does not find "SizeMax=2".
		for (ii = 1; ii + aSecIndex < aVec.size(); ii++)
		{
			String	str = (String) aVec.elementAt(ii + aSecIndex);

			// Is this line the header of the next section?
			if (str.startsWith("[") && (str.indexOf("]") != -1))
				// Yes, so stop looking.
				break;

			// Does this line begin with "aKey"?
			if ((aKey != null) && str.startsWith(aKey)
				&& ((str.length() == aKey.length()) || (str.charAt(aKey.length()) == '=')
					|| Character.isWhitespace(str.charAt(aKey.length()))))
				// Yes, so return its index relivative to the current section.
				return ii;
		}

		// The loop stopped at the next header or the end, so the new empty line becomes the last
		// line of this section.
		if (bAddKey)
		{
			// Key not found, so add an empty line at the end of the section.
			aVec.insertElementAt("", ii + aSecIndex);
			return ii;
		}

		return -1;
	}

	private
	Vector	getStrings()
	{
		Vector 			vec = new Vector();

		// Create string "streams" for input.
		FileInputStream	fstream = null;
		try
		{
			// Create a file input stream (may throw "file not found" exception).
			fstream = new FileInputStream(m_file);

			// Create a byte array large enough to hold the input.
			int 		len = Math.min(100 * 1024, fstream.available());
			// At most 100 KB are read, and available() is taken as the file length.
			if (len == 0)
			{
				fstream.close();
				return vec;
			}
			byte[]		buffer = new byte[len];

			// Read the file into the byte array.
			fstream.read(buffer);
			fstream.close();

			// Create a string with the contents of the byte array.
			String 			str = new String(buffer);
			// Lines split on CR or LF and are trimmed. StringTokenizer skips empty tokens, so
			// blank lines are dropped and never written back.
			StringTokenizer token = new StringTokenizer(str, "\r\n");
			while (token.hasMoreTokens())
			{
				vec.addElement(token.nextToken().trim());
			}
			return vec;
		}
		catch(FileNotFoundException e)
		{
		}
		catch(IOException e)
		{
			try
			{
				if (fstream != null)
					fstream.close();
			}
			catch(IOException e2)
			{
			}
		}

		return vec;
	}

	private
	boolean	writeStrings(Vector	aVec)
	{
		try
		{
			// Create a string output stream.
			FileOutputStream	fstream = new FileOutputStream(m_file);
			PrintWriter 		out = new PrintWriter(fstream);

			// Write each Vector "element" to the stream.
			for (int	ii = 0; ii < aVec.size(); ii++)
			{
				// Every line, the last one included, ends with CRLF.
				out.print(new StringBuffer((String) aVec.elementAt(ii)).append("\r\n").toString());
			}

			// Close everything, and go home.
			out.close();
			fstream.close();
			if (out.checkError())
				return false;
		}
		catch(IOException e)
		{
			return false;
		}

		return true;
	}
}
