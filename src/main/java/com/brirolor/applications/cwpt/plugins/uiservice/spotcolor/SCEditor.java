/*
 * Runs a plugin that opens, hides and closes a color-groups window. initialize must run first,
 * storing the server and a child container. activate then lazily creates mFido and, through it, a
 * ColorGroupsFrame bound to a new SCEditorDoc, placed from a saved preference or centered on
 * screen. terminate hides and disposes whichever window is in front, then either exits the process
 * or reports closing to the container. getUserName supplies the message argument when opening
 * fails with data-server code 11014.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.spotcolor;

import com.brirolor.applications.cwpt.plugins.uiservice.CBUIServiceIntf;
import com.brirolor.applications.cwpt.util.compmgr.EFPlugInException;
import com.brirolor.applications.cwpt.util.compmgr.EFPlugInIntf;
import com.brirolor.applications.cwpt.util.compmgr.EFPlugInSpec;
import com.brirolor.applications.cwpt.util.compmgr.EFSimplePlugIn;
import com.brirolor.applications.cwpt.util.datasrv.EFChannelIntf;
import com.brirolor.applications.cwpt.util.datasrv.EFDataServerException;
import com.brirolor.applications.cwpt.util.datasrv.EFDataSpec;
import com.brirolor.applications.cwpt.util.datasrv.EFServerIntf;
import com.brirolor.applications.cwpt.util.datasrv.EFServerProperty;
import com.brirolor.applications.cwpt.util.misc.EFContainerIntf;
import com.brirolor.applications.cwpt.util.misc.EFServiceException;
import com.brirolor.applications.cwpt.util.misc.EFSimpleContainer;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.Window;
import java.util.Vector;

import javax.swing.JFrame;

public class SCEditor extends EFSimplePlugIn implements CBUIServiceIntf {

    /**
     * closing does nothing, so closing reports sent to this child container go no further.
     */
    class MyContainer extends EFSimpleContainer
    {
        public void closing(EFPlugInIntf tPlugIn)
        {
        }
    }
    
    public SCEditor() {
    }

    public String getVersion()
	{
		return "1.000";
	}
    
    public void bindSpec(EFPlugInSpec tSpec)
    {
        setSpec(tSpec);
    }

    public void initialize(EFContainerIntf tContainer,  EFServerIntf tServer, EFChannelIntf tChannel) 
    	throws EFPlugInException {

		super.initialize(tContainer,tServer,tChannel);

		// getParentFrame reads this container's frame, so initialize must run before that call.
		m_container = new MyContainer();
		m_container.setParent(tContainer);
		m_server = tServer;
	}
    
    public void terminate(int aCmdCode) throws EFPlugInException {
		// getFrontWindow checks for an orphan dialog only once activate has created mFido.
		Window w = getFrontWindow();
		if(w != null) {

				w.setVisible(false);
				w.dispose();

		}
		// With no container the process exits; otherwise the container is told this plugin is
		// closing.
		if(super.getContainer() == null) {
        	System.exit(0);
    	} else {
        	super.getContainer().closing(this);
		}
    }
	
	public void activate(boolean bShow, Vector tParams) 
	throws EFServiceException {
	
		// mFido is created only when showing, so activate(false) before any show does nothing.
		if (mFido == null && bShow == true) {
			mFido = new Fido(this);
			mFido.initFido();
		}
		
		if (mFido != null) 
		{
			// Once the frame exists, later calls only toggle its visibility.
			if (mFidoFrame != null) {
				mFidoFrame.setVisible(bShow);
			} 
			else 
			{
				try {
					doc = new SCEditorDoc(this, m_container, m_server, super.getChannel());
					mFidoFrame = mFido.addColorGroupsFrame(doc);
					// A null frame closes the new document and leaves mFidoFrame null, so the next
					// activate tries again.
					if (mFidoFrame == null) {
						doc.close();
					} 
					else {
						// Position the mFidoFrame window.
						// Read from preferences if there is one.
						Rectangle spotBnds = (Rectangle)doc.getPref("KSCSpotUIDim");
						if(spotBnds != null) {
							mFidoFrame.setLocation(spotBnds.x, spotBnds.y);
						} else {
							// Otherway, center the window
							Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();        
							// For example, a 1920 by 1080 screen and an 800 by 600 frame give the
							// location 560, 240.
							int x = (dim.width - mFidoFrame.getSize().width)/2;
				        	int y = (dim.height - mFidoFrame.getSize().height)/2;
							mFidoFrame.setLocation(x,y);
						}

						mFidoFrame.setVisible(true);
					}
				}
				catch (Throwable e)
				{
					System.out.println("SCEditor:activate, all exceptions");
					e.printStackTrace();
					// Errors from terminate are ignored so that the original exception is the one
					// reported.
					try
					{
						terminate(0);
					}
					catch (Throwable t){}
					
					// Failures other than data-server errors become code 11401 with the exception
					// text. A data-server failure is rethrown, carrying the user name, only for
					// code 11014; any other code returns without throwing.
					if(!(e instanceof EFDataServerException))
					{	
						throw new EFServiceException(this, 11401, null, e.toString());
					}
					else
					{
						EFDataServerException exp = (EFDataServerException) e;
						if(exp.getErrorCode() == 11014)
						{
							String userName = getUserName();
							throw new EFServiceException(this, exp.getErrorCode(), null, userName);
						}
					}
				}
			}
		}
	}


	/**
	 * Opens a SYST channel, lists the system users and returns the localized name of the first one
	 * whose service key is SPOT. Returns null if none matches or a data-server error occurs, and
	 * closes the channel whenever it was opened.
	 */
	public String getUserName()
	{
		String userName = null;
		EFChannelIntf intf = null;

		try
		{
			intf = m_server.openChannel("SYST");
			EFServerProperty prop = new EFServerProperty("P_SYST_USER");   // Get users on the system
			prop = intf.getProperties(prop);
			Vector userVals = (Vector)prop.getValue();						
															
			for(int ii = 0; ii < userVals.size(); ii++)						// Check if user has access to Spot Color
			{																
				EFServerProperty userProp = (EFServerProperty)userVals.elementAt(ii);
				EFDataSpec userSpec = (EFDataSpec)userProp.getValue();

				if(isSpotColorUser(intf, userSpec))	{

					EFServerProperty userNameProp = new EFServerProperty("P_SYST_USRNAME");
					userNameProp.addVarKey(userSpec);
					userNameProp = intf.getProperty(userNameProp);
					userName = (String)userNameProp.getValue();
					userName = intf.localize(userName);
					break;

				}
			}
	  	}
		catch (EFDataServerException e){}
		finally
		{
			if (intf != null)
				try {
				intf.closeChannel();
				}
				catch (EFDataServerException e) {}
		}
		return userName;
	}


	/**
	 * Reads the user's service property; the server key of the returned spec decides the answer.
	 */
	private boolean isSpotColorUser(EFChannelIntf aChannel, EFDataSpec aUser)
	throws EFDataServerException

	{
		EFServerProperty appProp = new EFServerProperty("P_SYST_USRSRVC");

		appProp.addVarKey(aUser);
		appProp = aChannel.getProperty(appProp);
		
		EFDataSpec spec = (EFDataSpec)appProp.getValue();

		return spec.getServerKey().equals("SPOT");
	}

    /**
     * True once mFido exists, even while the frame is hidden.
     */
    public boolean isActive() {
		return (mFido != null) ? true : false;
	}
	
    public void updateAllViews() {
    }
    
    public boolean supportsFeature(String sFeature) {
		return true;
	}
    
    public void bringToFront() {
				
		if(mFidoFrame != null) {
			// Restores a minimized frame before raising it.
			mFidoFrame.setState(Frame.NORMAL);
			mFidoFrame.toFront();    
		}
	}
    
	public JFrame getParentFrame()
	{
		return m_container.getFrame();
	}
    
    /**
     * Returns the orphan dialog when mFido reports one, otherwise the frame, which may be null.
     */
    private Window getFrontWindow() {		
		if(mFido != null && mFido.getOrphanDialog() != null) {
			return (Window)mFido.getOrphanDialog();
		}
		return (Window)mFidoFrame;
	}
	
    public Fido getFido(){
		return mFido;
	}

	public SCEditorDoc getSCEditorDoc() {
		return doc;
	}
    
    public ColorGroupsFrame getColorGroupsFrame() {
		return mFidoFrame;
	}
    
	Fido mFido;
	private ColorGroupsFrame mFidoFrame = null;
	private MyContainer m_container;
	SCEditorDoc doc;
	public EFServerIntf m_server;
}
