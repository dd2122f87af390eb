package com.brirolor.applications.cwpt.awt;

import com.brirolor.core.assistants.SystemConfiguration;

import java.awt.FileDialog;
import java.io.File;
import java.io.FilenameFilter;
import java.util.StringTokenizer;

import javax.swing.JFrame;

/**
 * Replacement for java.awt.FileDialog that supports different platforms well. 
 * 
 */
public class EFFileDialog extends FileDialog
{
	
	private String []	mFilters;
	private static final String DELIMITOR 		= ";";
	private static final String WILDCAT 		=  "*";
		
	class EFFilenameFilter implements FilenameFilter {
		public boolean accept(File dir, String name) {
			// mFilters is set before this filter is installed. Matching is a case-sensitive suffix
			// test.
			for(int i = 0; i < mFilters.length; i++) {
				if (name.endsWith(mFilters[i])) {
					return true;
				}
			}
			return false;
		}
	}
	
	/**
	 * Constructor. Creates a file dialog for loading or saving files.
	 * @param parent  the owner of the dialog
	 * @param title  the title of the dialog
	 * @param mode the mode (FileDialog.LOAD or FileDialog.SAVE)
	 */
	public EFFileDialog(JFrame parent, String title, int mode) {
		super(parent, title, mode);
	}

   /**
	* Sets the filter for the available files in this file dialog.
	* Multiple extensions are delimited by ";",
	* for example: ".ntt;.cht"
	* @see #setFile
	*/
	public void setFilenameFilter(String filter)
	{
		// A null filter keeps the previous settings.
		if (filter != null)
		{
			StringTokenizer st = new StringTokenizer(filter, DELIMITOR);
			// An empty or delimiter-only string gives zero tokens. On macOS every file is then
			// rejected, and elsewhere the file name is set to "".
			int count = st.countTokens();
			mFilters = new String[count];
			while(count > 0)
			{
				// Tokens are stored in reverse. ".ntt;.cht" gives {".cht", ".ntt"}, then the
				// pattern "*.cht;*.ntt".
				mFilters[--count] = st.nextToken().trim();
			}
			
			// macOS gets a FilenameFilter. Other platforms get the wildcard list as the initial
			// file name.
			if(SystemConfiguration.isMacOS())
				setFilenameFilter(new EFFilenameFilter());
			else {
					String newFilter = "";
					for (int i = 0; i < mFilters.length; i++)
					{
						newFilter += WILDCAT + mFilters[i];
						if (i != mFilters.length -1)
						{
							newFilter += DELIMITOR;
						}
					}
					setFile(newFilter);
			}
		}
	}
}
