/*
 * Adds a queue-selection accessory to the file chooser and keeps its last directory and window
 * geometry in the PreferenceManager. The constructor restores the directory saved under
 * kDirectory, and showDialog saves it again after every dialog. mPickerAccessory is static and is
 * replaced by each new instance, so getLogicalPrinter reads the queue from the most recently built
 * chooser. The static helpers build a separate chooser that shows only directories and relabel
 * some of its buttons, labels and table headers through StringDictionary.
 */
package com.brirolor.applications.cwpt.util.misc;

import com.brirolor.components.frames.fileselection.PickerAccessory;
import com.brirolor.core.assistants.PreferenceManager;
import com.brirolor.coreui.desktop.ComponentUtils;
import com.brirolor.coreui.desktop.menubar.GeneralWindowHandler;
import com.brirolor.coreui.standardstrings.StringDictionary;

import java.awt.Component;
import java.awt.Dimension;
import java.io.File;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.filechooser.FileFilter;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/** extends javax.swing.JFileChooser
 *  Custom file picker for use with queue picking
 *  Any gui work w/in the JFileChooser can be done here
 * */

public class EFPickerFileChooser extends JFileChooser

{

	public static final String kDirectory = "kDirectory";
	
	/**
	 * Shared by all instances and null until the first constructor runs, so a chooser must be
	 * built before getLogicalPrinter is called.
	 */
	public static PickerAccessory mPickerAccessory = null;
	
	
	public EFPickerFileChooser(boolean multiSelect, String[] lps)
	{
		super();
	  setMultiSelectionEnabled( multiSelect );
	
		// Restoring is skipped when there is no preference manager or no saved directory, leaving
		// JFileChooser's default directory.
		if (PreferenceManager.mPreferenceManager != null)
		{
			String dir = (String) PreferenceManager.mPreferenceManager.getPref(kDirectory);
			if (dir != null)
			{
		  	File userdir = new File( dir );
				this.setCurrentDirectory( userdir );
			}	
		}
		
    mPickerAccessory = new PickerAccessory(this, lps);
    setAccessory( mPickerAccessory );
		
		ComponentUtils.setStandardFont(this);
	}//end constructor

	public Dimension getPreferredSize()
	{
		Dimension d = super.getPreferredSize();

		// Adds 20 pixels to the height only; for example 500x326 becomes 500x346.
		d.height +=20;
		return d;
	}
	
	public void setBounds(int x, int y, int width, int height)
	{
		super.setBounds(x,y,width,height);
	}
	
 	public void addNotify()
	{
		super.addNotify();
		// Restores the saved window settings once the chooser is added to a displayable hierarchy,
		// when it can be sized.
		GeneralWindowHandler.getWindowPreferences(PreferenceManager.mPreferenceManager,this);
	}
	
	public int showDialog(JFrame owner, String okButton)
	{

		// Blocks until the modal dialog closes. The directory below is saved whatever the result,
		// including on cancel.
		int returnVal = super.showDialog(owner, okButton);
		File curDir = getCurrentDirectory();
		String dir = curDir.getAbsolutePath();
		// Unlike the constructor, this does not check for null, so a preference manager must exist
		// by the time a dialog is shown.
		PreferenceManager.mPreferenceManager.setPref(kDirectory,dir);
		GeneralWindowHandler.setWindowPreferences(PreferenceManager.mPreferenceManager,this);
 
 		return returnVal;
	}//end showDialog

	public static String getLogicalPrinter()
	{
		// Returns the selected item of the most recent accessory's queue selector, cast to String.
		return (String) mPickerAccessory.mQueueSelector.getSelectedItem();
	}
	
		/**
		 * getFileChooser
		 * 
		 * just in case we need objects for localization 
		 * @return JFileChooser
		 */
		public static JFileChooser getFileChooser()
		{
			JFileChooser chooser = new JFileChooser();
			chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
			// Adds the filter that accepts only directories, under its description.
			chooser.addChoosableFileFilter(new NoFilesFilter());
      setChooserText(chooser);
			return chooser;
		}   
 
    /**
     * Walks every nested component and matches text by exact equality, so a component whose text
     * differs, for example under another locale, is left unchanged.
     */
    public static void setChooserText(JFileChooser chooser)
    {
      Vector comps = new Vector();

      ComponentUtils.getAllComponents(chooser,comps);
       
      for (int i=0; i<comps.size();i++)
      {
        Component comp = (Component)comps.elementAt(i);
        
        // Any failure, such as a table with fewer than two columns, is caught and leaves the
        // headers unchanged.
        if (comp instanceof JTable)
          try
          {
            JTable jt = (JTable)comp;
            JTableHeader jth = jt.getTableHeader();
            TableColumnModel tcm = jth.getColumnModel();
            TableColumn tc = tcm.getColumn(0);
            tc.setHeaderValue(StringDictionary.getString("Name"));
            tc = tcm.getColumn(1);
            tc.setHeaderValue(StringDictionary.getString("time"));
          } 
          catch(Exception e)
          {
          }
          
          
        if (comp instanceof JButton)
        {
          JButton jb = (JButton)comp;
          String name = jb.getText();        
        
          // The match includes the trailing space, so "New" without it is not relabeled.
          if (name.equals("New "))
            jb.setText(StringDictionary.getString("New..."));

          if (name.equals("Choose"))
            jb.setText(StringDictionary.getString("Select file"));
          
        }        
        if (comp instanceof JLabel)
        {
          JLabel jb = (JLabel)comp;
          String name = jb.getText();        
        
          // The matching label is emptied, not translated.
          if (name.equals("Format:"))
            jb.setText("");
          
        }        
    }        
        
         
 	}

  public static class NoFilesFilter extends FileFilter
  {
    public boolean accept(File f)
    {
      // Returns true only for directories and rejects every plain file.
      if (f.isDirectory())
        return true;
      else
        return false;
      
    }
    /* (non-Javadoc)
     * @see javax.swing.filechooser.FileFilter#getDescription()
     */
    public String getDescription()
    {
      return ".ps, .pdf, .tif, *";
    }

  }
  
 	
}//end class EFPickerFileChooser
