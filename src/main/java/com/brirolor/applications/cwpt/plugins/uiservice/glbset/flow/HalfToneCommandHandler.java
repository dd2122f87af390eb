package com.brirolor.applications.cwpt.plugins.uiservice.glbset.flow;

import com.brirolor.applications.cwpt.plugins.server.flamingo.CBFlamingoAPIException;
import com.brirolor.applications.cwpt.plugins.uiservice.glbset.GLDoc;
import com.brirolor.applications.cwpt.plugins.uiservice.glbset.GLFrame;
import com.brirolor.applications.cwpt.plugins.uiservice.glbset.UniformPanel;
import com.brirolor.applications.cwpt.resources.EFIResDispatcher;
import com.brirolor.applications.cwpt.resources.EFIResourceManager;
import com.brirolor.applications.cwpt.util.misc.EFPlatformUtils;
import com.brirolor.applications.cwpt.util.misc.EFStringResMgr;
import com.brirolor.core.assistants.SystemConfiguration;

import java.awt.Component;
import java.awt.Dimension;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * 
 * This is for HalfToneMainPane UI constructing and handler of the commit,
 * reset, no, apply and update commands.
 * 
 */
public class HalfToneCommandHandler extends UniformPanel 
{
	private EFIResourceManager mResMgr = EFIResDispatcher
			.getResourceManager("com.brirolor.applications.cwpt.resources.uiservice.colorsetup.CSETResources");

	private EFIResourceManager mComResMgr = EFIResDispatcher.getResourceManager("com.brirolor.applications.cwpt.resources.common.EFCommonStrings");

	JPanel screen1;
	JPanel screen2;
	JPanel screen3;

	/**
	 * Main Panel Instance object
	 */
	HalfToneMainUI centerPanel;

	/**
	 * Halftone model object
	 */
	HalfToneModel HTModel;

	/**
	 * Frame object
	 */
	GLFrame frame;

	boolean check = true; 
	
	/**
	 * This is a constructor of this class
	 * 
	 * @param: aDoc document the halftone model is built from
	 */
	public HalfToneCommandHandler(GLDoc aDoc, GLFrame frame) 
	{
		
		// Passing frame reference
		this.frame = frame;
		
		//Initializing Model object 
		HTModel = new HalfToneModel(aDoc);
		// Apply starts disabled because nothing has been edited yet; it is turned on only through
		// applyButtonEnable() once the center panel reports dirty.
		mApplyButton.setEnabled(false);
		// Initializing the Main Panel Instance
		centerPanel = new HalfToneMainUI(this,HTModel.getHalfToneCount(), HTModel);
		setVisible(true);	
	}

	
	/**
	 * Returns top component (null in our case)
	 * 
	 * @return: null
	 */
	protected Component constructTopComponent() 
	{
		return null;
	}

	protected void updateData() throws CBFlamingoAPIException 
	{
		// Reloads the model before the panes, so the panes read the refreshed values; the null
		// check covers a call made before centerPanel exists.
		HTModel.loadFromModel(true);
		if(centerPanel!=null)
			centerPanel.loadData();
		
	}
	
	public GLFrame getParentFrame()
	{
		return frame;
	}


	/**
	 * Returns center component (i.e. Main UI for Halftone)
	 * 
	 * @return: panel enclosing the HalfToneMainUI instance
	 */
	protected Component constructCenterComponent() 
	{
		
		// Create Intermediate JPanel
		JPanel enclosingPanel = new JPanel();
		enclosingPanel.setLayout(new BoxLayout(enclosingPanel, BoxLayout.X_AXIS));
		
		// Add HalfToneMainUI JPanel on left of enclosingPanel
		enclosingPanel.add(centerPanel);
		
		// On macOS the gap narrows by locale: pt gives 200 - 42 = 158, es gives 200 - 72 = 128,
		// any other language 185.
		int rigidAreaWidth = 200;
		if (SystemConfiguration.isMacOSX())
		{
			if (EFStringResMgr.getDefaultLocale().getLanguage().equals("pt"))
				rigidAreaWidth -= 42;
			else if (EFStringResMgr.getDefaultLocale().getLanguage().equals("es"))
				rigidAreaWidth -= 72;
			else
				rigidAreaWidth -= 15;
		}
		
		// Add space to the right of HalfToneMainUI
		enclosingPanel.add(Box.createRigidArea(new Dimension(rigidAreaWidth,getSize().height)));
		
		return enclosingPanel;
	}

	public boolean isDirty()
	{
		return centerPanel.isDirty();			
	}
	
	/**
	 * This is used to enable the apply button based on the dirty state
	 */
	public void applyButtonEnable()
	{
		if(isDirty())
		{
			// On macOS the focus ring is shown only while Apply is enabled.
			if (SystemConfiguration.isMacOSX())
			{
				mApplyButton.setFocusPainted(true);
			}
			mApplyButton.setEnabled(true);
		}
		else
		{
			if (SystemConfiguration.isMacOSX())
			{
				mApplyButton.setFocusPainted(false);
			}
			mApplyButton.setEnabled(false);
		}
	}
	
	// This is exposed to update isDirty Flag from any class within the same
	// package.
	public void setDirty(boolean value)
	{
		centerPanel.setDirty(value);
		
	}
	/**
	 * This is invoked from Command Panel through handle command. Depending
	 * upon the command, the data is saved, reset to server defaults,
	 * reloaded or updated.
	 * 
	 * @param: command == commit, reset, no, apply or update
	 */
	public void handleCommand(final String command)
	{
		// Runs later on the event dispatch thread, so the caller returns before any save, reload
		// or dialog takes place.
		SwingUtilities.invokeLater( new Runnable()
		{
			public void run()
			{
				if(command.equalsIgnoreCase("commit"))
				{
					// saveData() writes only while the panel is dirty, so the flag must be cleared
					// after the save, never before.
					saveData();
					setDirty(false);
				}
				
				if(command.equalsIgnoreCase("reset") )
				{
					JOptionPane option = new JOptionPane(mResMgr.getString("SERVER_DEFALUTS_MESSAGE"), JOptionPane.WARNING_MESSAGE,JOptionPane.OK_CANCEL_OPTION );
					
					JDialog dlg = EFPlatformUtils.createAndCustomizeJDialog( option, centerPanel,mResMgr.getString("WARNING!"));
					
					dlg.setResizable(false);
					dlg.setVisible( true );	
					
					 // Cancel leaves the current values untouched.
					 int userClick = option.getValue() == null ? JOptionPane.CLOSED_OPTION : Integer.parseInt(option.getValue().toString());	
					  
					  if(userClick == JOptionPane.OK_OPTION)
					  {						
						  centerPanel.loadDefaultData();
						  // Defaults are only shown, not saved; marking dirty enables Apply so the
						  // user must apply them to store them.
						  centerPanel.setDirty(true);
					  }
					
				}
				
				if(command.equals("no"))
				{
					// Discards unsaved edits by reloading the panes from the model, then clears
					// the flag.
					centerPanel.loadData();
					centerPanel.setDirty(false);
				}

				if (command.equalsIgnoreCase("apply"))
				{
					// Same ordering as commit: save while still dirty, and clear the flag only
					// after the message dialog returns.
					saveData();
					
					JOptionPane pane = new JOptionPane(mResMgr.getString("CSET_SETTINGSAPPLIED"), JOptionPane.INFORMATION_MESSAGE)
					{
						public boolean isFocusTraversable()
						{
							return !SystemConfiguration.isMacOS();
						}
					};
					// A null initial value leaves no button preselected.
					pane.setInitialValue(null);					
					JDialog dialog = EFPlatformUtils.createAndCustomizeJDialog(pane, null, mComResMgr.getString("Information"));
					dialog.show();
					
					centerPanel.setDirty(false);
				}

				if (command.equalsIgnoreCase("update"))
				{
					try
					{
						updateData();
					}
					catch (CBFlamingoAPIException e)
					{
						// On failure the panes keep their previous data.
						e.printStackTrace();
					}
				}
			}
		});
	}
	
	/**
	 * Helper function to apply the halftone data from the UI.
	 */
	private void saveData()
	{
		centerPanel.applyData();
	}
}
