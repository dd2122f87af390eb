/*
 * A settings panel that shows a GLCMYKSettingsPane as its center component and turns string
 * commands into data reloads, saves or restores on that pane. Commit and apply call
 * updateData(true), update and reset call updateData(false), and factory restore calls
 * updateData(false, true). No separate dirty flag is kept: the Apply button's enabled state is the
 * dirty state. Each operation clears or sets that state only after its updateData call returns,
 * and server exceptions are shown through the document's ErrorBox.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.glbset.flow;

import com.brirolor.applications.cwpt.plugins.uiservice.glbset.GLDoc;
import com.brirolor.applications.cwpt.plugins.uiservice.glbset.UniformPanel;
import com.brirolor.applications.cwpt.resources.EFIResDispatcher;
import com.brirolor.applications.cwpt.resources.EFIResourceManager;
import com.brirolor.applications.cwpt.util.datasrv.EFDataServerException;
import com.brirolor.applications.cwpt.util.misc.EFErrorMgr;
import com.brirolor.applications.cwpt.util.misc.EFPlatformUtils;
import com.brirolor.core.assistants.SystemConfiguration;

import java.awt.Component;

import javax.swing.JDialog;
import javax.swing.JOptionPane;

public class ColorProcessingFlowPanel extends UniformPanel
{
    
    private GLDoc mDoc;
    private GLCMYKSettingsPane mCenterPanel;
    /**
     * Supplies color-setup strings such as the settings-applied message.
     */
    private EFIResourceManager mResMgr;
    /**
     * Supplies common strings for the error and information dialog titles and the server-access
     * error text.
     */
    private EFIResourceManager mComResMgr;
    
    public ColorProcessingFlowPanel(GLDoc doc) throws EFDataServerException
    {
        mResMgr = EFIResDispatcher.getResourceManager("com.brirolor.applications.cwpt.resources.uiservice.colorsetup.CSETResources");
        mComResMgr = EFIResDispatcher.getResourceManager("com.brirolor.applications.cwpt.resources.common.EFCommonStrings"); 
        mDoc = doc;
        mCenterPanel = new GLCMYKSettingsPane(mDoc);
        // With this action command, the reset button's command matches the "factory" branch of
        // handleCommand instead of the "reset" branch.
        mResetButton.setActionCommand("factory");
        // The panel starts with nothing pending, so isDirty is false until something enables
        // Apply.
        setApplyEnabled(false); 
    }

    /**
     * Commands match case-insensitively and unknown commands are ignored. "update" and "reset"
     * both reload with updateData(false) and clear the dirty state once the reload succeeds.
     */
    public void handleCommand(String command)
    {
        if (command.equalsIgnoreCase("commit"))
        {
            doCommit();
        }
        else
        if (command.equalsIgnoreCase("apply"))
        {
            doApply();
        }
        else
        if (command.equalsIgnoreCase("factory"))
        {
            doFactoryRestore();
        }
        else
        if (command.equalsIgnoreCase("update"))
        {
            doUpdate();
        }
        else
        if (command.equalsIgnoreCase("reset"))
        {
            doUpdate();
        }
    }

    /**
     * Whoever enables or disables the Apply button changes what this reports.
     */
    public boolean isDirty()
    {
      return mApplyButton.isEnabled();
    }
    
    public void setApplyEnabled(boolean enable)
    {
      // On Mac OS X the focus ring is turned on only when enabling; disabling leaves it as is, so
      // doApply turns it off itself.
      if (enable && SystemConfiguration.isMacOSX())
        mApplyButton.setFocusPainted(true);
      mApplyButton.setEnabled(enable);
    }

    protected Component constructTopComponent()
    {
        return null;
    }

    protected Component constructCenterComponent()
    {
        return mCenterPanel;
    }

    private void doUpdate()
    {
        try
        {
            // Apply is disabled only after the reload succeeds, so a failed reload leaves the
            // dirty state unchanged.
            mCenterPanel.updateData(false);
            setApplyEnabled(false);
        }
        catch (EFDataServerException e)
        {
            showCommitFailure(e);
        }
    }

    /**
     * Shared by the update, commit and apply paths, so every server failure uses the same title
     * and message keys.
     */
    private void showCommitFailure(EFDataServerException ex)
    {
        mDoc.ErrorBox(mComResMgr.getString("Error"), mComResMgr.getString("ERR_ACCESSINGSERVER"), EFErrorMgr.format((ex)));
    }

    private void doCommit()
    {
        try
        {
            mCenterPanel.updateData(true);
            setApplyEnabled(false);
            System.out.println("DONE");
        }
        catch (EFDataServerException ex)
        {
            System.out.println("Exception in saving the data : OK");
            showCommitFailure(ex);
        }
        catch (Exception e)
        {
          System.out.println("Exception in saving the data : OK");
        }
    }

    private void doApply()
    {
        try
        {
            // Data is saved before any dialog appears; if the save throws, no confirmation is
            // shown and Apply stays enabled.
            mCenterPanel.updateData(true);
            JOptionPane optionPane =
                new JOptionPane(mResMgr.getString("CSET_SETTINGSAPPLIED"),JOptionPane.INFORMATION_MESSAGE)
                {
                  public boolean isFocusTraversable() 
                  {
                      return (SystemConfiguration.isMacOS())? true: true;
                  }
                }; 
            // A null initial value means no option button is chosen as the one to receive focus
            // first.
            optionPane.setInitialValue(null);
            JDialog dialog = EFPlatformUtils.createAndCustomizeJDialog(optionPane, this, mComResMgr.getString("Information"));
            dialog.setResizable(false);
            dialog.setVisible(true);
            // Apply is cleared only after setVisible returns, and the Mac focus ring is turned off
            // to match what setApplyEnabled(false) leaves on.
            if(SystemConfiguration.isMacOSX())
              mApplyButton.setFocusPainted(false);
            mApplyButton.setEnabled(false);
        }
        catch (EFDataServerException ex)
        {
            showCommitFailure(ex);
        }
    }

    private void doFactoryRestore()
    {
        try
        {
            // After a restore Apply is enabled, so the restored values count as unsaved until
            // applied or committed.
            mCenterPanel.updateData(false, true);
            if(SystemConfiguration.isMacOSX())
              mApplyButton.setFocusPainted(true);
            mApplyButton.setEnabled(true);
        }
        catch (EFDataServerException ex)
        {
            // Uses the same title, message and formatted exception as showCommitFailure.
            mDoc.ErrorBox(mComResMgr.getString("Error"), mComResMgr.getString("ERR_ACCESSINGSERVER"), EFErrorMgr.format((ex)));
        }
    }
}
