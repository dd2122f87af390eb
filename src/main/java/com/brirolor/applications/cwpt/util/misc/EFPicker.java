package com.brirolor.applications.cwpt.util.misc;

import MacOS.Utilities;

import com.brirolor.core.assistants.SystemConfiguration;
import com.brirolor.coreui.desktop.ComponentUtils;
import com.brirolor.coreui.desktop.menubar.GeneralMenuBarHandler;
import com.brirolor.coreui.standardstrings.StringDictionary;

import java.awt.Component;
import java.awt.FileDialog;
import java.io.File;
import java.util.Vector;

import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JList;

/** the EFPicker class
 *  methods of this class are implemented in calls
 *  to the EFPickerFileChooser class. The EFPickerFileChooser
 *  extends the JFileChooser class.
 */
public class EFPicker 
{
/**Class Data Members */

	//instance of Picker FileChooser
	private static EFPickerFileChooser mPickerFileChooser = null;

	//cached JList class, used to look up the list inside the JFileChooser
	static Class jListClass;
	
/** constructor */	
	/** constructor EFPicker*/
	private EFPicker()
	{
	}//end constructor EFPicker
	
/** methods */

	/** initialize
	 *  create a new instance of the EFPickerFileChooser
	 *  in c/s, queue list is passed through to create
	 *  a list of queues in pop-up list in the corner
	 * @param lps String[]
	 */
	public static void initialize( String[] lps )
	{
		// Only the first call builds the shared chooser. Later calls keep it and ignore lps.
		if (mPickerFileChooser == null)
			mPickerFileChooser = new EFPickerFileChooser(true, lps );
	}//end initialize
	
	/** getFiles
	 *  method that calls in multi-file picker
	 *  queues list is added to accessory list
	 * @param owner JFrame
	 * @param lps String[]
	 */
	public static Vector getFiles(JFrame owner, String[] lps, boolean useNativeFileBrowserOnMacOSX, boolean useAWTFileDialog)
	{
		 // Created lazily, as in initialize. lps is used only when no chooser exists yet.
		 if (mPickerFileChooser == null)
			 {
					mPickerFileChooser = new EFPickerFileChooser(true, lps );
				}
  			Vector files = new Vector();
				
				if (SystemConfiguration.isMacOSX() && useNativeFileBrowserOnMacOSX)
				{
					//use native file browser
					Utilities.callGetFiles();
					// This path returns null, not an empty vector, so callers must handle both
					// results.
					return null;
					
				}
				else if (useAWTFileDialog)
					{
						//to use awt version
						FileDialog fd = new FileDialog(owner,
								StringDictionary.getString("Select file"), FileDialog.LOAD);
	 					fd.show();
	 					String file = fd.getFile();
	 					// getFile is null on cancel, which leaves the vector empty.
	 					if (file != null)
	 					{
	 						String dir = fd.getDirectory();
	 						// The full path is the directory and the name joined directly.
	 						file = dir + file;
	 						File f = new File( file );
	 						files.addElement( f );
	 					}//fiu			
					}
					else
					{
						//open the full file browser and filter out the
						//files
					int returnVal =
						mPickerFileChooser.showDialog(owner, StringDictionary.getString("Add") );
					
					//look for cancelled or not approve		   
					if(returnVal == JFileChooser.APPROVE_OPTION) 
					{
						
						// On Mac OS 8 or 9 the selection is read from the chooser's JList instead
						// of getSelectedFiles. The JList class is loaded by name once and cached
						// in jListClass.
						if (!SystemConfiguration.isMacOS8or9())
						{
							File[] fs = mPickerFileChooser.getSelectedFiles();
							for ( int k = 0; k < fs.length; k++ )
							   files.addElement(fs[k]);
						}
							else 
						{
							//if Mac8or9 - hit the list and put the
							//items in to the vector
								Component component = ComponentUtils.findComponent( mPickerFileChooser,
										 ( ( jListClass != null ) ? jListClass :
										   (jListClass = loadClass( "javax.swing.JList" ) ) ).getName() );
							// If no list is found, nothing is added and an empty vector is
							// returned. Only entries that are File objects are kept.
							if ( component != null )
							{
								JList list = ( JList )component;
								Object[] entries = list.getSelectedValues();
								for ( int k = 0; k < entries.length; k++ )
								{
									if ( entries[ k ] instanceof File )
									{
										files.addElement( entries[ k ] );
										System.out.println( "EFPicker.getFiles(), files[k] = " + entries[k].toString() );
									}
								}
							}  
						} //for mac8or9			
					} 
				}

		// Empty when the dialog was cancelled or nothing was chosen.
		return files;	
	}//end getFiles
	
	public static String getFolder(String sDefaultPath, JFrame owner)
	{
		if (SystemConfiguration.isMacOS())
		{
			// This property makes the Mac AWT FileDialog select folders. It is reset to false
			// after the dialog so later dialogs select files again.
			System.setProperty( "apple.awt.fileDialogForDirectories", "true" );
			
			FileDialog fd = new FileDialog( owner, StringDictionary.getString( "" ), FileDialog.LOAD );	
			fd.setDirectory(sDefaultPath);
			fd.show();
			
			// Built before the cancel check. On cancel getFile is null and this value is discarded
			// below.
			String sFolder = fd.getDirectory() + fd.getFile();

			System.setProperty( "apple.awt.fileDialogForDirectories", "false" );

	    if (fd.getFile() != null)
		    return sFolder;
		}
		else
    {
	    // On other platforms a directories-only chooser is used. Cancel returns null.
	    JFileChooser c = EFPickerFileChooser.getFileChooser();
	    int returnVal = c.showOpenDialog(GeneralMenuBarHandler.getFrontFrame(false));
	    if (returnVal == JFileChooser.APPROVE_OPTION)
		    {
		      File f = c.getSelectedFile();
		      return f.getPath();
		    }

    }
		
		return null;
	}//end getFolder

	/**
	 * Reads the queue selected in the most recently built chooser's accessory, so a chooser must
	 * have been constructed first.
	 */
	public static String getLogicalPrinter()
	{
		return EFPickerFileChooser.getLogicalPrinter();
	}

	/** getFile
	 *  method that calls in a output select file dialog
	 * @param owner JFrame
	 * @return selected file
	 */
	public static File getFile(JFrame owner)
	{
		// Uses its own single-selection chooser with no queue list, so the shared chooser that
		// getFiles reuses is left as it was.
		EFPickerFileChooser chooser = new EFPickerFileChooser(false, null);
		File f = null;
	   
		int returnVal = chooser.showSaveDialog(owner);
		

		if (returnVal == JFileChooser.APPROVE_OPTION)
			f = chooser.getSelectedFile();
		
		return f;
	
	}//end getFile
	
		public static File putFile( JFrame owner, String sFileName )
		{
		  File output = null;

		  FileDialog fd = new FileDialog( owner,
		                                  StringDictionary.getString( "Enter Name" ), FileDialog.SAVE );
		  fd.setFile( sFileName );
		  fd.show();
		  String file = fd.getFile();
		  // null when the user cancels.
		  if ( file != null )
		  {
		    String dir = fd.getDirectory();
		    file = dir + file;
		    output = new File( file );
		  }//fiu

		  return output;
		}//EOM

	/** loadClass
	 * @param className
	 * @return the loaded class
	 */
	static Class loadClass( String className )
	{
		try
		{
			// A missing class is rethrown as the unchecked NoClassDefFoundError, so callers need
			// no catch.
			return Class.forName( className );
		}
		catch (ClassNotFoundException e)
		{
			throw new NoClassDefFoundError( e.getMessage() );
		}
	}//end loadClass

	
}//end class EFPicker
