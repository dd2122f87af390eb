/*
 * Settings panel that places a ProgressiveCenterPane inside the UniformPanel frame and routes the
 * frame's text commands to it. The constructor creates the center pane with the shared GLDoc and
 * gives it the inherited apply button. "apply" and "commit" both push the pane's edits through
 * saveChanges and clear its dirty flag, and only "apply" also shows a confirmation dialog. The
 * dirty state lives in the center pane; isDirty only reports it.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.glbset.progressives;

import com.brirolor.applications.cwpt.plugins.uiservice.glbset.GLDoc;
import com.brirolor.applications.cwpt.plugins.uiservice.glbset.UniformPanel;
import com.brirolor.applications.cwpt.resources.EFIResDispatcher;
import com.brirolor.applications.cwpt.resources.EFIResourceManager;
import com.brirolor.applications.cwpt.util.misc.CustomJButton;
import com.brirolor.applications.cwpt.util.misc.EFPlatformUtils;
import com.brirolor.core.assistants.SystemConfiguration;

import java.awt.Component;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * ProgressivesPanel is the main panel for managing
 * color settings.
 *
 */
public class ProgressivesPanel extends UniformPanel
{
    private GLDoc mDoc;
    private ProgressiveCenterPane mCenterPane = null;

    /* resource manager for localized strings */
    private EFIResourceManager mResMgr =
        EFIResDispatcher.getResourceManager("com.brirolor.applications.cwpt.resources.uiservice.colorsetup.CSETResources");

    /* resource manager for common localized strings */
    private EFIResourceManager mComResMgr =
        EFIResDispatcher.getResourceManager("com.brirolor.applications.cwpt.resources.common.EFCommonStrings");


    /**
     * Basic constructor for the panel.
     * @param doc Document object for color settings.
     */
    public ProgressivesPanel(GLDoc doc)
    {
        // mApplyButton is inherited from UniformPanel and is passed to the center pane only after
        // super has run.
        super(true);
        mDoc = doc;
        mCenterPane = new ProgressiveCenterPane(mDoc);
        // Gives the center pane a reference to the same apply button this panel later disables in
        // saveChanges.
        mCenterPane.setApplyButtonRef(mApplyButton);
    }

    protected Component constructTopComponent()
    {
        JPanel panel = new JPanel();
        // An invisible empty panel is returned instead of null, so the frame's top slot holds a
        // component that shows nothing.
        panel.setVisible(false); // no top panel
        return panel;
    }

    protected Component constructCenterComponent()
    {
        return mCenterPane;
    }


    /**
     * Commands match ignoring case, and unknown strings are ignored. A null command throws
     * NullPointerException at the first equalsIgnoreCase. "reset" and "no" leave the dirty flag to
     * the center pane.
     */
    public void handleCommand(String command)
    {
        if (command.equalsIgnoreCase("apply"))
        {
            saveChanges(command);
            // This also clears the flag when saveChanges caught an exception before reaching its
            // own setDirty call.
            mCenterPane.setDirty(false);
        }
        else if (command.equalsIgnoreCase("commit"))
        {
            saveChanges(command);
            mCenterPane.setDirty(false);
        }
        else if (command.equalsIgnoreCase("reset"))
        {
            mCenterPane.resetSettings();
        }
        else if (command.equalsIgnoreCase("update"))
        {
            doUpdate();
        }
        else if (command.equalsIgnoreCase("no"))
        {
            mCenterPane.setPreviousData();
        }
    }

    private void doUpdate()
    {
        mCenterPane.updateData();
    }


    /**
     * Method for saving user's changes.
     */
    private void saveChanges(String command)
    {
        // This call sits outside the try block, so an exception from applyChanges propagates to
        // handleCommand and skips the dialog and the button updates. Only failures after this
        // point are caught and printed.
        mCenterPane.applyChanges();

        try
        {
            if (command.equalsIgnoreCase("apply"))
            {
                JOptionPane pane = new JOptionPane(mResMgr.getString("CSET_SETTINGSAPPLIED"),
                                                   JOptionPane.INFORMATION_MESSAGE)
                {
                    // The option pane returns false for focus traversal on Mac OS and true
                    // elsewhere.
                    public boolean isFocusTraversable()
                    {
                        return !SystemConfiguration.isMacOS();
                    }
                };

                // With no initial value, the dialog opens without a preselected default option.
                pane.setInitialValue(null);

                JDialog dialog = EFPlatformUtils.createAndCustomizeJDialog(
                	pane, this, mComResMgr.getString("Information"));

                dialog.setResizable(false);
                dialog.setVisible(true);
            }

            mCenterPane.setDirty(false);

            // The focus-painting change applies only on Mac OS X and runs for both apply and
            // commit.
            if (SystemConfiguration.isMacOSX())
            {
                mApplyButton.setFocusPainted(false);
            }

            if(mApplyButton.isEnabled())
            {
                mApplyButton.setEnabled(false);
            }

            // Make sure we get the last say on this button's enabling.
            final CustomJButton ApplyButton = mApplyButton;

            // The final local copy lets the anonymous Runnable capture the button. invokeLater
            // runs it after the events already queued on the event thread, so the button ends up
            // disabled.
            SwingUtilities.invokeLater( new Runnable() {
                           public void run() {
                               ApplyButton.setEnabled(false);
                           }
            });
         }
         catch (Exception e)
         {
            e.printStackTrace();
         }
    }

    /**
     * The center pane holds the only dirty flag this panel uses.
     */
    public boolean isDirty()
    {
        return mCenterPane.isDirty();
    }
}
