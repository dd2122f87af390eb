package com.brirolor.applications.cwpt.plugins.uiservice.glbset.controlbar;

import com.brirolor.core.assistants.SystemConfiguration;

import java.awt.Window;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 *  Base type of all command buttons allowing user to create, modify and delete a control bar.
 */
public abstract class AbstractCommandButton extends JButton 
    implements Command, ModelAccessContext {

    protected JList mList;
    protected ControlBarListModel mListModel;

    /**
     *  Constructor
     *  @param  list
     */
    public AbstractCommandButton(JList list) {
        super();
        mList = list;
        mListModel = (ControlBarListModel)mList.getModel();
    }


	/**
	 *	Called by focus traversal to determine if focus can be given to specific gui controls
	 */
	public boolean isFocusTraversable() {
		return (!SystemConfiguration.isMacOS());
	}

    /**
     *  Executes this command.
     *  
     */
    public void execute() {
        // Re-reads the list's model on every run, so a model set on the list after construction is
        // the one used. The list must still hold a ControlBarListModel or this cast fails.
        mListModel = (ControlBarListModel)mList.getModel();
        if (shouldBringUpDefinitionDialog()) {
            JFrame parent = getParentFrame();
            ControlBarModel model = createModelForDialog();
            if (ControlBarPanel.mActionButton instanceof NewButton) {
                model.setDescription("");
            }
            DefinitionDialog dlg = new DefinitionDialog(parent, this);
            dlg.showModel(model);
            // A new bar built from the default bar gets its default and factory flags cleared, so
            // it is not saved as a second default or factory bar.
            if (model.isDefault() && (ControlBarPanel.mActionButton instanceof NewButton)) {
                model.setBarDefault(false);
                model.setFactoryBar(false);
            }
            dlg.setResizable(false);
            dlg.pack();
            dlg.setLocationRelativeTo(parent);
            dlg.show();
            if (dlg.getClickedOption() == JOptionPane.OK_OPTION) {
                boolean obsEnabled = model.isObserversEnabled();
                try {
                    // Observers are switched off while the dialog writes its fields, so listeners
                    // see one finished change instead of each field. The earlier setting is
                    // restored before actionOnModel runs.
                    if (obsEnabled) {
                        model.setObserversEnabled(false);
                    }
                    dlg.updateModel(model);
                    model.setObserversEnabled(obsEnabled);
                    actionOnModel(model);
                }
                catch(InvalidDataException ex) {
                    model.setObserversEnabled(obsEnabled);
                    ex.printStackTrace();
                    JOptionPane.showMessageDialog(parent, ex.getMessage());
                }
            }
        }
        else {
            // Without a dialog the command acts on the current selection, which is null when
            // nothing is selected.
            actionOnModel((ControlBarModel)mList.getSelectedValue());
        }
        System.out.println("Exiting CommandButton.execute()...");
    }

    /**
     *  Returns flag indicating whether or not the definition dialog should be shown to the user.
     */
    protected abstract boolean shouldBringUpDefinitionDialog();

    /**
     *  Returns model instance to be used for the definition dialog.
     */
    protected  abstract ControlBarModel createModelForDialog();

    /**
     *  Carries out a command on the given model after <code>DefinitionDialog</code>
     *  returns OK.
     *  @param  model
     */
    protected abstract void actionOnModel(ControlBarModel model);

    /**
     * Returns parent frame for the dialog to open. 
     * @return the nearest parent frame.
     */
    private JFrame getParentFrame() {
        // Returns null when the list is not inside a JFrame, and the dialog is then created
        // without an owner frame.
        Window parent = SwingUtilities.windowForComponent(mList);
        if (parent instanceof JFrame) {
            return (JFrame)parent;
        }
        return null;
    }

    //  Callback methods from DefinitionDialog
    public abstract boolean isModelUnique(ControlBarModel model);
    public abstract boolean isSPSEditable(ControlBarModel model);
}
