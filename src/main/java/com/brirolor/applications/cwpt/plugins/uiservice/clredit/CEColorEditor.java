package com.brirolor.applications.cwpt.plugins.uiservice.clredit;

import com.brirolor.applications.cwpt.appls.shellapp.SHDocument;
import com.brirolor.applications.cwpt.awt.EFErrorDlg;
import com.brirolor.applications.cwpt.awt.EIMessageBox;
import com.brirolor.applications.cwpt.plugins.uiservice.CBUIServiceIntf;
import com.brirolor.applications.cwpt.plugins.uiservice.calib.CBSTDCalibFrame;
import com.brirolor.applications.cwpt.plugins.uiservice.common.CECurveSpec;
import com.brirolor.applications.cwpt.plugins.uiservice.common.CEMeasCurveSpec;
import com.brirolor.applications.cwpt.util.compmgr.EFPlugInException;
import com.brirolor.applications.cwpt.util.compmgr.EFPlugInIntf;
import com.brirolor.applications.cwpt.util.compmgr.EFPlugInSpec;
import com.brirolor.applications.cwpt.util.compmgr.EFSimplePlugIn;
import com.brirolor.applications.cwpt.util.datasrv.EFChannelIntf;
import com.brirolor.applications.cwpt.util.datasrv.EFDataServerException;
import com.brirolor.applications.cwpt.util.datasrv.EFServerIntf;
import com.brirolor.applications.cwpt.util.misc.EFContainerIntf;
import com.brirolor.applications.cwpt.util.misc.EFServiceException;
import com.brirolor.applications.cwpt.util.misc.EFSimpleContainer;
import com.brirolor.applications.cwpt.util.misc.EFStringResMgr;

import java.awt.Frame;
import java.util.Vector;

import javax.swing.JFrame;

/**
 *	Color Editor service module.
 *
 */

public class CEColorEditor extends EFSimplePlugIn implements CBUIServiceIntf
{
	private CEMainFrame m_mainFrame;
	private CEDoc 		m_doc;
	private CBSTDCalibFrame m_parentFrame;
	private boolean		bIsMeasVsTarget;
	private MyContainer	m_container;

    // Container for the object.
    class MyContainer extends EFSimpleContainer
    {
        /**
         * Dialogs are parented to the editor window once it exists and to the parent container's
         * frame before that.
         */
        public JFrame getFrame ()
        {
        	if (m_mainFrame == null)
        		return super.getFrame();
            return m_mainFrame;
        }
            
        /**
         * Intentionally empty: this container does nothing when a plug-in reports that it is
         * closing.
         */
        public void closing (EFPlugInIntf tPlugIn)
        { }
    }
    
	private String errorString[] = null;
	private String commonString[] = null;

	/**
	 *  Constructor.
	 */
	public CEColorEditor()
	{
		commonString = EFStringResMgr.getLocalizedStrings(0);
		errorString = EFStringResMgr.getLocalizedStrings(1);
	}

	/** Returns the string identifying the primary version number
	   of the Application Plug-In. */
	public String getVersion()
	{
		return "3.000";
	}

	/** Binds the instance to the EFPlugInSpec which describes
	    its capabilities and properties.

	@param tSpec The EFPlugInSpec for this instance
	*/
	public void bindSpec(EFPlugInSpec tSpec)
	{
		setSpec(tSpec);
	}

	/** Initializes the Application Plug-In.  This
	method should be called only once,
	immediately after the object is instantiated.

	@param tContainer A reference to the shell of the
	    Shell Application.
	@param tServer A reference to the Data Server
	@param tChannel A reference to the Client-side Channel object
	@exception EFPlugInException general error
	*/
	public void initialize (EFContainerIntf tContainer, EFServerIntf tServer,
	                        EFChannelIntf tChannel) throws EFPlugInException
	{
		super.initialize(tContainer, tServer, tChannel);
        m_container = new MyContainer();
        m_container.setParent (tContainer);
	}
		

	/**
	 * Terminates the Application. Causes the Application to run through
	 *    its "exit" sequence.
	 * Causes the Application Plug-In to terminate and return cleanly
	 *    back to the Shell Application.
	 */
	public void terminate (int aCmdCode) throws EFPlugInException
	{
		if ( m_doc != null )
		{
			if ( m_mainFrame != null )
			{
				try {
					// Code 1 skips the save. A save failure is swallowed so that shutdown still
					// disposes the window.
					if (aCmdCode != 1)
						m_doc.saveDataIfNecessary (true);
				} catch (EFDataServerException tE) {}

				// Bounds are stored only for a non-iconified window, so a minimised window does
				// not overwrite the saved size.
				if ( ! m_mainFrame.isIconified() )
				{
					m_doc.setWindowBounds (m_mainFrame.getBounds());
				}
				m_mainFrame.setVisible( false );
				m_mainFrame.myDispose();
				m_mainFrame = null;
				// Re-enables the calibration dialog that activate disabled when the editor was
				// opened from it.
				if( bIsMeasVsTarget == true )
				{
					  m_parentFrame.setEnabled( true );
				}
			}
			m_doc.exitCleanup( aCmdCode );
			m_doc = null;
			Runtime.getRuntime().gc();
		}
		
		// With no container, as when run through main, the process exits. Otherwise the parent is
		// told to close this plug-in.
		if ( super.getContainer () == null )
			System.exit (0);
		else
			super.getContainer().closing (this);
	}


	/**
	 * Answers <code>true</code> if the Application is currently
	 *    active; <code>false</code> if not.
	 */
	public boolean isActive ()
	{
		// Hiding the frame through activate(false) keeps it non-null, so a hidden editor still
		// counts as active.
		return m_mainFrame != null;
	}


	/**
	 * This method allows the Shell to discover what optional features
	 *    are supported by the Application Plug-In. Answers
	 *    <code>true</code> if the specified feature is supported,
	 *    <code>false</code> if not.
	 */
	public boolean supportsFeature (String sFeature)
	{
		// Reports every feature as supported, whatever name is passed.
		return true;
	}


	/**
	 * This method instructs the Application Plug-In to perform
	 *    necessary actions to become the foremost UI entity for
	 *    its Application.  It typically involves raising the main
	 *    window above any and all others, and setting the focus to
	 *    that window.
	 */
	public void bringToFront ()
	{
		if ( m_mainFrame != null )
		{
			m_mainFrame.setState (Frame.NORMAL);
			m_mainFrame.toFront();
		}
	}

	/**
	 * Provides a standard "MessageBox" interface for the Plug-Ins to
	 * invoke. This is very similar to the Windows raw API routine of
	 * the same name, allowing us intercept the message and use a 
	 * proper EFClient style dialog.
	 *
	 * Using explicit button labels instead of the Windows style for plug ins.
	 * @param aCaption      Title to place on the message box.
	 * @param aMsg          Message (main content)
	 * @param aYesLabel     Text to display in 'Yes' button
	 * @param aNoLabel      Text to display in 'No' button
	 * @param aCancelLabel  Text to display in the 'Cancel' button
	 * @return    The result of the message box.
	 */
	public int MessageBox
	(
	 	String aCaption,
	 	String aMsg,
	 	String aYesLabel,
	 	String aNoLabel,
	 	String aCancelLabel
	 )
	{
		EIMessageBox   tMB;

		tMB = new EIMessageBox (m_container.getFrame(), aCaption, aMsg,
				aYesLabel, aNoLabel, aCancelLabel );
		tMB.setVisible (true);
		return tMB.getResult();
	}

	/** Provides a standard simplified Error dialog. We will just do a message box, sort of.
	 * @param aErrCodeMsg    Error code if any, to be prepended to message.
	 * @param aMsg           Error message, localized.
	 * @param aResolution    Suggested resolution, localized.
	 */
	public void ErrorBox( String aErrCodeMsg, String aMsg,
					String aResolution )
	{
		EFErrorDlg tED = new EFErrorDlg( m_container.getFrame(), aErrCodeMsg,
			aMsg, aResolution );
		tED.setVisible(true); 
	}

	/** The application as a standalone: executes from the command line.
	 * Used for debugging the application thru Workshop or other development
	 * environment.
	 */
	public static void main(String[] s)
	{
		// Runs without a container, server or channel.
		try
		{
		CEColorEditor editor = null;
		editor = new CEColorEditor();
		editor.initialize(null,null,null);
		editor.activate(true,null);
		}
		catch ( EFServiceException e){}
		catch ( EFPlugInException e){}
	}

	/* Delegates the repaint to the main frame, if there is one. */
	public void updateAllViews() throws EFDataServerException,EFPlugInException
	{
		if (m_mainFrame != null)
			m_mainFrame.updateAllViews();
	}
	
	public boolean updateData (boolean bSave) throws EFDataServerException
	{
		if (m_mainFrame != null)
		{
			return m_mainFrame.updateData (bSave);
		}
		
		return true;
	}

	/**
	 *    Updates the application's caption string to reflect the name
	 *      of the passed-in Target File.
	 *
	 @param aFile      The file name to be used in the caption.
	 */
	public void updateTitle( String aFile )
	{
		if ( m_mainFrame != null )
		{
			m_mainFrame.updateTitle( aFile );
		}
	}

	/** Activates or deactivates the plug-in.
	 *
	 * Activates or deactivates the user interface, and
	 *    brings the user interface to the foreground. Any initialization
	 *    parameters required by the plug-in are passed via the Vector.
	 *    Initializing parameters are passed to the main object's
	 *    onActivate() method (the main object supports the CEDoc
	 *    interface).
	 */
	public synchronized void activate (boolean bShow, Vector aParams)
		throws EFServiceException
	{
		boolean bCreation = false;

		// Hiding only applies to an existing frame. With no frame, the call goes on to create and
		// show one.
		if ( bShow == false && m_mainFrame != null )
		{
			m_mainFrame.setVisible (false);
			return;
		}

		if ( m_mainFrame == null )
		{
			try {
				m_doc = new CEDoc (this,
				                   m_container, super.getServer(),
				                   super.getChannel());
			} catch (EFDataServerException tE) {
				throw new EFServiceException (
				    this, tE.getErrorCode(), tE,
				    errorString [ 2 ] );
			}
				
			m_mainFrame = new CEMainFrame (m_doc);

			bCreation = true;
		}

		// Close events are ignored while activation is in progress, and the finally block below
		// turns them back on.
		m_mainFrame.setIgnoreCloseEvent (true);
		
		m_mainFrame.setVisible (true);
		
		/* If the graph was opened from CBSTDCalibFrame, the second element of
		   aParams is that dialog. Disable it and remove it from aParams, since
		   CEDoc expects a CEMeasCurveSpec there.
	    */
		try
		{
			// IDs 3 and 2 mark the calls that pass the calibration dialog in slot 1. A null or
			// wrong-typed element, or too few elements, throws and is handled by the catch below.
			if (aParams != null && (( ( CEMeasCurveSpec ) aParams.elementAt(0) ).getID() == 
										CECurveSpec.ID_MEAS ||
								 ( ( CEMeasCurveSpec ) aParams.elementAt(0) ).getID() == 
										CECurveSpec.ID_MEASVSTARGET ) )
			{
				m_parentFrame = ( CBSTDCalibFrame) aParams.elementAt(1);
				m_parentFrame.setEnabled( false );
				// Removing the dialog shifts the remaining parameters back into the positions
				// CEDoc reads.
				aParams.removeElementAt(1);
				bIsMeasVsTarget = true;
			}
		}
		catch( Exception e )
		{
			System.out.println( "Exception in Activating graph from CBSTDCalibFrame " );
			bIsMeasVsTarget = false;	
		}

		SHDocument.getCursor().restore();
		
		// There is possibility that the onActivate may fail due to a variety
		// of reasons. So much so that we will be disposing of the frame.
		try {
			m_doc.onActivate (aParams);
		} catch (Throwable tE) {
			// Only a frame created by this call is torn down. Code 0 lets terminate save pending
			// data first.
			if (bCreation) {
				try {
					terminate (0);
				} catch (EFPlugInException tE2) {}
			}
				
			// Catches an already set exception.
			if (tE instanceof EFDataServerException)
			{
				EFDataServerException tE2 = (EFDataServerException) tE;

				throw new EFServiceException (
					this, tE2.getErrorCode(), tE2,
											  errorString [ 2 ] );
			}

			// Should not happen 
			if (!(tE instanceof EFPlugInException))
				throw new EFServiceException (this, 11401, null, tE.toString ());
			
			// Error code 10201 means that the user has cancelled.
			EFPlugInException tE2 = (EFPlugInException) tE;
			// A cancel returns normally without raising an error.
			if ( tE2.getErrorCode() != 10201 )
				throw new EFServiceException (
					this, tE2.getErrorCode(), tE2,
					errorString [ 2 ] );
		} finally {
			if (m_mainFrame != null)
				m_mainFrame.setIgnoreCloseEvent (false);
		}
	}
}
