/*
 * Shows a modal error dialog that tells the user which lengths and characters a color name may
 * use, with a picture of the allowed characters and a single OK button. The constructor lays out
 * absolutely positioned components, centres the dialog on the parent frame or on the screen, waits
 * for the image to load and leaves the dialog hidden. The caller must then call setVisible(true),
 * which blocks because the dialog is modal. The OK button and the window close box both hide and
 * dispose it.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.spotcolor;

import com.brirolor.applications.cwpt.awt.EIMultiLineLabel;
import com.brirolor.applications.cwpt.resources.EFIResDispatcher;
import com.brirolor.applications.cwpt.resources.EFIResourceManager;
import com.brirolor.applications.cwpt.util.misc.CustomJButton;
import com.brirolor.applications.cwpt.utility.awt.Constants;
import com.brirolor.core.assistants.JarResources;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;

public class NameColorErrorDialog extends JDialog 
{
	static class WindowEventHdlr extends WindowAdapter
	{
		private final NameColorErrorDialog dialog;

		public void windowClosing(WindowEvent e)
		{
			dialog.setVisible(false);
			dialog.dispose();
		}

		WindowEventHdlr(NameColorErrorDialog dialog) {this.dialog = dialog; }
	}

	class ActionEventHdlr implements ActionListener
	{
		public void actionPerformed(ActionEvent e)
		{
			setVisible(false);
			dispose();
		}
	}
	
	private CustomJButton mOKButton;
	private EIMultiLineLabel mMessage;
	private Image mImage;
	private JFrame mFrame;
	private boolean mFrameCenter;

    private static class NameErrorContentPane extends JPanel 
    {
    	private final NameColorErrorDialog dialog;

    	public void paintComponent(Graphics g)
    	{
    		super.paintComponent(g);
    		// The chart is painted straight onto the content pane at fixed coordinates (23, 60),
    		// between the message at y 10 and the OK button at y 130.
    		g.drawImage(dialog.mImage,23,60,this);
    	}
	
    	NameErrorContentPane(NameColorErrorDialog dialog) { this.dialog = dialog; }
    };

	private EFIResourceManager mResMgr = EFIResDispatcher.getResourceManager("com.brirolor.applications.cwpt.resources.uiservice.spotcolor.FDStrings");




	/**
	 * When frameCenter is true the parent must be non-null, since its size and location are read
	 * for centering.
	 */
	public NameColorErrorDialog(JFrame parent, boolean frameCenter)	
	{
		super(parent);
		mFrame = parent;
		mFrameCenter = frameCenter;
		initComponents();
		addWindowListener(new WindowEventHdlr(this));
	}	

	public void initComponents()
	{	
		JDialog dlg = this;
	    setContentPane(new NameErrorContentPane(this));

		getContentPane().setLayout(null);
		setTitle(mResMgr.getString("Error"));
		setSize(Constants.kPreferredDialogSizeLarge.getSize().width,Constants.kPreferredDialogSizeLarge.getSize().height-40);
		setResizable(false);
		setModal(true);
		
		//center the dialog to the given parent frame		
		Point pt = null;
		Dimension dialogDimension = getSize();
		
		// Example: an 800 by 600 frame at (100, 50) and a 400 by 200 dialog give (100 + 200, 50 +
		// 200 + 10) = (300, 260); the frame branch shifts 10 pixels down, and the screen branch
		// does not.
		if (mFrameCenter)
		{									
			Dimension frameDimension = mFrame.getSize();
			Point p = mFrame.getLocation();					
			pt = new Point (p.x + (frameDimension.width - dialogDimension.width)/2, p.y + (frameDimension.height - dialogDimension.height)/2 + 10);
		}
		else
		{
			Dimension screenDimension = Toolkit.getDefaultToolkit().getScreenSize();			
			pt = new Point ((screenDimension.width - dialogDimension.width)/2, (screenDimension.height - dialogDimension.height)/2);
		}
    		
		dlg.setLocation(pt);    		
	
		Font buttonFont = Constants.mPreferredFontForChoices;	
	
        mMessage = new EIMultiLineLabel(mResMgr.getString("Color names must be 1 to 31 characters long, and can contain only characters in this list:"));
        mMessage.setSize(280, 50);
        // Centres the 280 pixel wide label, so with a 400 pixel wide dialog x = 60.
        int x = (this.getSize().width - 280)/2;
        mMessage.setLocation(x, 10);
        getContentPane().add(mMessage);

        mOKButton = new CustomJButton(mResMgr.getString("OK"));
        mOKButton.setSize(Constants.kPreferredButtonSizeMedium.width, Constants.kPreferredButtonSizeLarge.height);
        mOKButton.addActionListener(new ActionEventHdlr());
        x = (this.getSize().width - mOKButton.getSize().width)/2;
        mOKButton.setLocation(x, 130);
        getContentPane().add(mOKButton);
	

		//Add images to MediaTracker which checks to see if the images are loaded correctly 
		MediaTracker tracker = new MediaTracker(this);
	    mImage = JarResources.mCoreJarResources.getImage("plugins/uiservice/spotcolor/images/ScreenAscii.gif");
		// Registers the chart so that waitForAll below blocks until it finishes loading or fails;
		// any exception from the wait is swallowed and construction goes on.
		tracker.addImage(mImage,0);
		
		//Wait for the image loading
		try{tracker.waitForAll();}
		catch (Exception e){}
			    	    
		// Construction ends with the dialog hidden, so showing it is up to the caller.
		setVisible(false);	
	}
       
	//test code
	public static void main(String args[])
	{    	
		// Passing false centres the dialog on the screen, so the size and location of the fresh,
		// never-shown JFrame are not read.
		NameColorErrorDialog dlg = new NameColorErrorDialog(new JFrame(),false);
		dlg.setVisible(true);        			    
	}
}
