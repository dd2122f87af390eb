/*
 * Builds a toolbar panel of image buttons and passes some of their clicks on to Fido. The
 * constructor runs initialize, which makes one button for each action index from 0 to 9. Each
 * button gets its English action name as its action command and a localized help text, and is
 * stored in mButtons. doLayout places the stored buttons left to right, paint draws an embossed
 * line above them, and actionPerformed forwards the edit and reorder commands to Fido.doAction for
 * the front frame.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.spotcolor;

import com.brirolor.applications.cwpt.plugins.uiservice.spotcolor.command.ApplyChanges;
import com.brirolor.applications.cwpt.plugins.uiservice.spotcolor.command.CopyCommand;
import com.brirolor.applications.cwpt.plugins.uiservice.spotcolor.command.CutCommand;
import com.brirolor.applications.cwpt.plugins.uiservice.spotcolor.command.DownloadProfile;
import com.brirolor.applications.cwpt.plugins.uiservice.spotcolor.command.PrintCommand;
import com.brirolor.applications.cwpt.plugins.uiservice.spotcolor.command.UploadProfile;
import com.brirolor.applications.cwpt.resources.EFIResDispatcher;
import com.brirolor.applications.cwpt.resources.EFIResourceManager;
import com.brirolor.applications.cwpt.utility.awt.AWTUtils;
import com.brirolor.applications.cwpt.utility.awt.Constants;
import com.brirolor.applications.cwpt.utility.awt.HelpListener;
import com.brirolor.applications.cwpt.utility.awt.QualityTextButton;
import com.brirolor.coreui.desktop.StandardPalette;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Panel;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

/**
  * Panel used to display the action buttons for the main window of Fido.
  **/

 public class ActionButtonBar extends Panel
						  implements ActionListener, HelpListener
{
  /**
   * Starting height given to setSize in initialize; doLayout then resets the height to the button
   * height plus 8.
   */
  public static final int kHeight = 27;
  /**
   * Number of action indices initialize walks through, 0 through 9, each matching one switch case.
   */
  public static final int kPossibleButtons = 10;
  public static final String kBitmapPath = "plugins/uiservice/spotcolor/bitmaps/";

  private ColorGroupsPanel  mColorGroupsPanel;

  /**
   * Buttons in creation order, which doLayout also uses as their left-to-right order.
   */
  private Vector mButtons;

  /**
   * Supplies the localized button labels, looked up by action name, and the help strings, looked
   * up by help key.
   */
  private EFIResourceManager mResMgr =
    EFIResDispatcher.getResourceManager("com.brirolor.applications.cwpt.resources.uiservice.spotcolor.FDStrings");

public ActionButtonBar (ColorGroupsPanel cgp)
  {
	super ();
    mColorGroupsPanel = cgp;
	initialize ();
	setVisible (true);
  }

  public void initialize ()
  {
	// With no layout manager, positions come only from the hand-written doLayout.
	setLayout (null);

	setBackground (StandardPalette.SP_BACKGROUND);

	Font prefFont = Constants.mPreferredFontForButtons;

	//
	// Create and add the buttons and their actions.
	//
	mButtons = new Vector();

	QualityTextButton button = null;

	for (int action = 0; action < kPossibleButtons; action++)
	  {
		if (! addAction (action)) continue;
		String actionName = null;
		String name = null;
		String group = null;
		// Indices 0 to 4 and 7 get their button from a command object; the other indices leave
		// button unset here and get one in the block below.
		switch (action)
		  {
			case 0:
				actionName = "Save";
				button = new ApplyChanges (actionName).createActionButton();
				group = "kMenuFileApplyChangesHelp";
				break;
			case 1:
				actionName = "Upload...";
				button = new UploadProfile (actionName).createActionButton();
				group = "kMenuFileUploadHelp";
				break;
			case 2:
				actionName = "Download...";
				button = new DownloadProfile (actionName).createActionButton();
				group = "kMenuFileDownloadHelp";
				break;
			case 3:
				actionName = "Cut";
				button = new CutCommand (actionName).createActionButton();
				group = "kMenuCommandEditCutHelp";
				break;
			case 4:
				actionName = "Copy";
				button = new CopyCommand (actionName).createActionButton();
				group = "kMenuCommandEditCopyHelp";
				break;
			case 5:
				actionName = "Paste";
				group = "kMenuCommandEditPasteHelp";
				break;
			case 6:
				actionName = "Close All";
				group = "kMenuCommandEditCloseAllHelp";
				break;
			case 7:
				actionName = "Print...";
				button = new PrintCommand (actionName).createActionButton();
				group = "kMenuFilePrintHelp";
				break;
			case 8:
				actionName = "Up";
				group = "kMenuEditMoveColorItemUpHelp";
				break;
			case 9:
				actionName = "Down";
				group = "kMenuEditMoveColorItemDownHelp";
				break;

			}

		name = mResMgr.getString (actionName);

		// The image base name is the action name, except for Close All, whose images use
		// "closeall" instead.
		String bitmaps = actionName;
		if (action == 6)
		{
		    bitmaps = "closeall";
		}

		// For example, action 8 ("Up") loads Up.gif for the first two images and UpON.gif and
		// UpDISABLED.gif for the others, and only these buttons report clicks to this panel here.
		if (action > 4 && action != 7)
		{
			button = new QualityTextButton(kBitmapPath+bitmaps+".gif",
								  kBitmapPath+bitmaps+".gif",
								  kBitmapPath+bitmaps+"ON.gif",
								  kBitmapPath+bitmaps+"DISABLED.gif");
			button.addActionListener (this);
		}
		// The fixed 32-pixel width is what doLayout adds up to place the next button.
		button.setSize (32, 30);
		button.setActionCommand (actionName);
		// The help text reads as the label, then ": ", then the help string for the group key.
		button.setHelpListener (this, name + ": " + mResMgr.getString (group));
		button.setVisible(true);
		add (button);
		mButtons.addElement (button);

	  }
	setSize (50, kHeight);
	doLayout();
  } // initialize ()

  /**
   * Specify which potential buttons will be present.
   **/
  private boolean addAction (int action)
  {
	// The switch has no cases, so every index returns true and all ten buttons are built.
	boolean returnMe = true;


    switch (action)
     {
     }


	return returnMe;

  }

  public void doLayout ()
  {
	Dimension cd = getSize();
	int currentLocation = 0;

	QualityTextButton eb = null;

	for (int i = 0; i < mButtons.size(); i++)
	  {
		eb = (QualityTextButton)(mButtons.elementAt (i));
		
		// x grows by each button's width, so with 32-pixel buttons the third starts at x=64; y=8
		// keeps the buttons below the line paint draws at y=6.
		eb.setLocation (currentLocation, 8);
		
		currentLocation += eb.getSize().width;
	  }
    // The width stays as it was; the height becomes the last button's preferred height plus the
    // 8-pixel top offset.
    setSize (cd.width, eb.getPreferredSize().height+8);
  }  // doLayout ()

  public void actionPerformed (ActionEvent e)
  {
	Object eventSource = e.getSource();
	String actionCommand = e.getActionCommand();

	// True when the Alt key was held during the click.
	boolean altAction = (e.getModifiers() & ActionEvent.ALT_MASK) > 0;

	System.out.println ("actionCommand = " + actionCommand);

   // Only these six commands reach Fido; any other command is just printed.
   if (actionCommand.equals("Cut") ||
	   actionCommand.equals("Copy") ||
	   actionCommand.equals("Paste") ||
	   actionCommand.equals("Close All") ||
	   actionCommand.equals("Up") ||
	   actionCommand.equals("Down"))
	{
		Fido.doAction((ColorGroupsFrame)Fido.getFrontFrame(), actionCommand, altAction);
	}
  }

  // empty methods for implementing HelpListener.
  public void setText(String s) 
  {	
  }
  public void setEnabled()
  {
  }

    int trips = 0;

public void paint (Graphics g)
  {
    	//draw the little line above the buttons.
	Dimension cd = getSize();

	// The line spans the full width at y=6 and is drawn before super.paint paints the child
	// buttons.
	AWTUtils.drawEmbossedHorizontalLine (g,new Point (0,6) ,new Point (cd.width,6));

	super.paint( g );

  }  // paint ()
}
