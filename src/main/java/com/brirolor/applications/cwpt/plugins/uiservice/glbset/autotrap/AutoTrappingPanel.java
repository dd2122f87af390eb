package com.brirolor.applications.cwpt.plugins.uiservice.glbset.autotrap;

import com.brirolor.applications.cwpt.plugins.uiservice.glbset.GLDoc;
import com.brirolor.applications.cwpt.plugins.uiservice.glbset.UniformPanel;
import com.brirolor.applications.cwpt.resources.EFIResDispatcher;
import com.brirolor.applications.cwpt.resources.EFIResourceManager;
import com.brirolor.applications.cwpt.util.misc.CustomJCheckBox;
import com.brirolor.applications.cwpt.util.misc.EFPlatformUtils;
import com.brirolor.core.assistants.SystemConfiguration;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

/**
 * This is the main panle displayed on Global Settings-Auto Trap Setup node
 * Implements all the panels and combos laid out on the screen
 * Also intercepts and handles all user events and uses the AutoTrapModel Object to 
 * retrieve and store values on the server.
 */
 
public class AutoTrappingPanel extends UniformPanel
{
    private GLDoc mDoc;
    CustomJCheckBox mApplyAutoTrap;
    AutoTrapModel mModel;		//Model Object for Auto Trapping.Provides access to server
    AutoTrapCenterPane mCenterPane;

	/** the Resource Manager to obtain properly localized strings from the
	 *  color setup resource bundles. */
	private EFIResourceManager mResMgr = EFIResDispatcher.getResourceManager ( "com.brirolor.applications.cwpt.resources.uiservice.colorsetup.CSETResources" );
	
	/** the ResourceManager for common strings. */
	private EFIResourceManager mComResMgr = EFIResDispatcher.getResourceManager ( "com.brirolor.applications.cwpt.resources.common.EFCommonStrings" ); 

    //Main constructor
    public AutoTrappingPanel(GLDoc doc)
    {
        mDoc = doc;
        // The model must exist before initComponents, which reads the enabled state from it and
        // hands it to the center pane.
        mModel = new AutoTrapModel(mDoc);
        initComponents();
        layoutComponents();
		// Listeners are added last, so the initial selection set in initComponents reaches neither
		// listener and starts no server write.
		registerListeners();
    }

	//Initialize all the components in this class
    public void initComponents()
    {
        mApplyAutoTrap = new CustomJCheckBox(mResMgr.getString("AUTO_TRAP_APPLY_AUTOTRAPPING"));
        mApplyAutoTrap.setSelected(mModel.isAutoTrapEnabled());
        mCenterPane = new AutoTrapCenterPane(mModel);
		//Set the reference of the apply button in the center pane
		mCenterPane.setApplyButtonRef(mApplyButton);
    }
	//Lays out the controls of the center pane
	private void layoutComponents()
	{
		mCenterPane.doLayoutOfThisPanel();
	}
	
	//Methods overridden from Uniform Panel
	protected Component constructTopComponent()
    {
		//Just a single check box on top
		JPanel checkBoxPanel = new JPanel();
		checkBoxPanel.setLayout(new BorderLayout());
		checkBoxPanel.add(mApplyAutoTrap,BorderLayout.WEST);
        return checkBoxPanel;
    }

	protected Component constructCenterComponent()
	{
		JPanel p = new JPanel();
		p.setLayout(new BoxLayout(p,BoxLayout.X_AXIS));
		p.add(mCenterPane);
		// Adds a fixed 400-pixel strut to the right of the center pane in the horizontal box.
		p.add(Box.createHorizontalStrut(400));
		return p;
	}

	//UI section
    public void handleCommand(String command)
    {
        //Handle the basic events
		if(command.equalsIgnoreCase("reset"))
		{
			restoreFactoryDefault();
		}
		else if (command.equalsIgnoreCase("apply"))
		{
			saveAutoTrapChanges();
		}
		else if (command.equalsIgnoreCase("commit"))
		{
			commitAutoTrapChanges();
		}
		else if (command.equalsIgnoreCase("update"))
		{
			doUpdate();
		}
		else if (command.equalsIgnoreCase("no"))
		{
			//User has clicked on No to whether to retain current values
			//Read the server and fill the dialog with previous data
            mModel = new AutoTrapModel(mDoc);
			mCenterPane.setPreviousData(mModel);
			mApplyAutoTrap.setSelected(mModel.isAutoTrapEnabled());
			// Both flags are cleared because the shown values now match the server.
			mCenterPane.setDirty(false);
			mModel.setDirty(false);
		}
	}

	private void doUpdate()
	{
        mModel = new AutoTrapModel(mDoc);
        mApplyAutoTrap.setSelected(mModel.isAutoTrapEnabled());
        mCenterPane.setPreviousData(mModel);
		//Do not set dirty to be true when data is syncronized
		if(!bIsClientLocal)
		{
			// Any update not flagged as coming from this client marks the pane dirty.
			mCenterPane.setDirty(true);
		}
		// The flag covers only one update and is cleared after each, so the next update marks the
		// pane dirty again unless the flag is set anew.
		bIsClientLocal=false;
	}

    public boolean isDirty()
    {
        // Changes may sit in either the model or the center pane, so either flag counts.
        return ( mModel.isDirty() || mCenterPane.isDirty());
    }

	//Restore the factory defalut
	//Set the model and other parameters according to factory defaults
    public void restoreFactoryDefault()
    {
		//Currently only the center pane contains changed values
		mCenterPane.setDefaultValues();
		mCenterPane.repaint();
		//Set the value of the check box as per factory defaults
		mApplyAutoTrap.setSelected(mModel.isFactoryTrapEnabled());

    }//end restoreFactoryDefault()

	//Use the Auto Trap Model to save all changes to the Server
	//Show a modal message dialog to the user
    public void saveAutoTrapChanges()
    {
		//Save the model to server
        mModel.saveToServer();
		//Show the dialog
		JOptionPane pane=new JOptionPane(mResMgr.getString("CSET_SETTINGSAPPLIED"), JOptionPane.INFORMATION_MESSAGE){
				    // Returning false on macOS keeps the option pane out of focus traversal there.
				    public boolean isFocusTraversable()
				    {
						return (!SystemConfiguration.isMacOS());
				    }
				};
        JDialog dialog=EFPlatformUtils.createAndCustomizeJDialog(pane,this,mComResMgr.getString("Information"));
        dialog.setResizable(false);
        dialog.show();
		
		//Set dirty flag of the center panel to false..Otherwise when we click on another level a dialog will pop up for changes and
		//data will be written to server
		mCenterPane.setDirty(false);
	}//end saveAutoTrapChanges()

	//Writes current values from members to the server
	public void commitAutoTrapChanges()
	{
	  // Unlike apply, commit shows no dialog.
	  mModel.commitAutoTrapChanges();
	  mCenterPane.setDirty(false);

	}//end commitAutoTrapChanges()

	private void registerListeners()
	{
		//Handle state changes of the check box
		mApplyAutoTrap.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent evt)
			{
				// The enabled state is written straight to the server on a background thread,
				// apart from saveToServer. Both dirty flags are set so the pending change is still
				// noticed.
				mModel.setAutoTrapEnabled(mApplyAutoTrap.isSelected());
				mModel.setDirty(true);
				mCenterPane.setDirty(true);
			}
		});
		// Does the same work as the action listener; each listener that fires starts its own write
		// thread.
		mApplyAutoTrap.addItemListener(new ItemListener(){
			public void itemStateChanged(ItemEvent evt)
			{
					mModel.setAutoTrapEnabled(mApplyAutoTrap.isSelected());
					mModel.setDirty(true);
					mCenterPane.setDirty(true);
			}
			});
	}//end registerListeners()

}//end class AutoTrappingPanel
