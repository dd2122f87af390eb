/*
 * Button for picking a monitor ICC profile: execute opens a modal file chooser in the platform's
 * ICC profiles folder and passes the path of an existing chosen file to the mediator through
 * monitorProfileChanged.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.clredit.whitepoint;

import com.brirolor.applications.cwpt.resources.EFIResDispatcher;
import com.brirolor.applications.cwpt.resources.EFIResourceManager;
import com.brirolor.applications.cwpt.util.misc.EFPlatformUtils;
import com.brirolor.applications.cwpt.utility.swing.ICCFileFilter;
import com.brirolor.core.assistants.SystemConfiguration;

import java.io.File;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.filechooser.FileFilter;

public class MonitorButton extends JButton implements WPCommandIntf {


	private WPDlgMediator mMediator;
	/**
	 * Supplies the chooser's title string.
	 */
	private EFIResourceManager mResMgr =
		  EFIResDispatcher.getResourceManager(
				  "com.brirolor.applications.cwpt.resources.uiservice.clredit.whitepoint.WPResources");

  /**
   * Supplies the label of the accept-everything filter used on macOS.
   */
  EFIResourceManager mCommonMgr =
		  EFIResDispatcher.getResourceManager(
				  "com.brirolor.applications.cwpt.resources.common.EFCommonStrings");	
	/**
	 * Constructor. Create the button with the given mediator
	 *
	 */
	public MonitorButton( String buttonText, WPDlgMediator mediator) {
		super(buttonText);
		
		mMediator = mediator;
	}
	
	/**
	 * On macOS keyboard focus skips this button.
	 */
	public boolean isFocusTraversable() {
	  return !SystemConfiguration.isMacOS();
	}
	
	/* (non-Javadoc)
	 * @see com.brirolor.applications.cwpt.plugins.uiservice.clredit.whitepoint.WPCommandIntf#execute()
	 */
	public void execute() {
		
		JFileChooser fc = new JFileChooser();
		
		fc.setDialogTitle( mResMgr.getString( "filePicker.title"));
		
		// Go to the default profile directory
		fc.setCurrentDirectory( new File(
                EFPlatformUtils.getICCProfilesFolder()) );
		
		fc.addChoosableFileFilter( new ICCFileFilter());
		if( SystemConfiguration.isMacOS() ) {
		  // JFileChooser puts its default accept-all filter first, so on macOS that one is removed
		  // and replaced by an equivalent filter whose label comes from the common strings.
		  fc.removeChoosableFileFilter(fc.getChoosableFileFilters()[0]);
		  fc.addChoosableFileFilter(
		      new FileFilter(){
		        public String getDescription() {
              return mCommonMgr.getString( "All Files");
            }
            /* (non-Javadoc)
             * @see javax.swing.filechooser.FileFilter#accept(java.io.File)
             */
            public boolean accept(File f) {
              return true;
            }
		      }
		  );
		}
		
		// The dialog is owned by the mediator's dialog; cancelling leaves the current profile as
		// it was.
		int retVal = fc.showOpenDialog( mMediator.getOwnerDialog());
		if ( retVal == JFileChooser.APPROVE_OPTION ) {
			File newFile = fc.getSelectedFile();
			// A typed name that does not exist is ignored, so the mediator only receives paths to
			// real files.
			if ( newFile.exists()) {
				mMediator.monitorProfileChanged(newFile.getPath());
			}
		}	
	}

}
