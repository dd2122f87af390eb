/*
 * On approval, builds the chosen file's absolute name, appends the configured extension when it is
 * missing, and asks through the outer class's message box before replacing an existing file. The
 * name is kept in sFileName for getNewSelectedFile, and approveSelected is set only once every
 * check has passed.
 */
package com.brirolor.applications.cwpt.util.misc;

import com.brirolor.applications.cwpt.awt.EIMessageBox;

import java.io.File;

import javax.swing.JFrame;

final class ExtensionFileChooser extends EFMSWinUtils.CustomFileChooser 
{

	private final EFMSWinUtils outer;
	private final JFrame   parent;
    private final String   fileExt;
    public		  String   sFileName;
    
    public void approveSelection() 
    {
        if ( getSelectedFile() == null )
        	return;
        
		sFileName = getSelectedFile().getAbsolutePath();
		String sFileExt = fileExt;
		
		// keep the file name within 251 characters
		if ( sFileName.length() > 251 )
			sFileName = sFileName.substring( 0, 251 );
		
		// The check ignores case: with fileExt "pdf", "report" becomes "report.pdf" and "report.PDF"
		// is kept.
		if ( !sFileName.toLowerCase().endsWith( new StringBuffer(".").append( sFileExt ).toString().toLowerCase() ) )
		{
			// The extension is added after truncation, so the result can pass 251 characters: a
			// 260-character path with "pdf" becomes 251 + 4 = 255.
			sFileName = new StringBuffer( sFileName ).append( "." ).append( sFileExt ).toString();
		}
		File   newfile = new File(sFileName);
		// ask before replacing an existing file
		if(newfile.exists()) 
		{
		    EIMessageBox box = outer.MessageBox(parent,
						   outer.commonString[ 2 ],
						   outer.commonString[ 42 ],
						   outer.commonString[ 20 ],
						   outer.commonString[ 21 ],
						   null);
		    box.setLocationRelativeTo(this);
		    box.setVisible(true);
		    int result = box.getResult();
		    // Returning here skips approveSelected, so the chooser stays open for another choice.
		    if(result == EIMessageBox.NO) {
			return;
		    }
		}

		sFileName = newfile.getAbsolutePath();
		approveSelected = true;
		// A chosen folder becomes the current directory and, outside save dialogs, the name field
		// is cleared; any other selection closes the dialog through cancelSelection.
		File f = getSelectedFile();
		if (f.isDirectory() == false) 
		{ 
		    cancelSelection();
		}
		else 
		{
		    setCurrentDirectory(f);
		    if (getDialogType() != SAVE_DIALOG) 
		    {
			setSelectedFile(new File(""));
		    }
		}
	}

    public String getNewSelectedFile() {
	   return sFileName;
    }

	ExtensionFileChooser(JFrame parent, String  fileExt, EFMSWinUtils   outer) 
	{
	    // CustomFileChooser is an inner class of EFMSWinUtils, so its constructor needs this
	    // qualified call with the enclosing instance.
	    outer.super();
	    this.parent   = parent;
	    this.fileExt  = fileExt;
	    this.outer    = outer;
	    this.sFileName = null;
	}
}
