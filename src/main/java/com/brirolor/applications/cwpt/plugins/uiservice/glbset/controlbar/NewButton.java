/*
 * Command button labelled "New..." for adding a control bar to a list. It answers true to
 * shouldBringUpDefinitionDialog, and the dialog's model is a clone of the list model's default
 * control bar. actionOnModel adds the resulting model to the list model and selects it. A model
 * counts as unique only when the list model does not already contain it; SPS settings are always
 * editable, and on macOS the button is left out of focus traversal.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.glbset.controlbar;

import com.brirolor.core.assistants.SystemConfiguration;

import javax.swing.JList;

public class NewButton extends AbstractCommandButton {
    /** Creates a new instance of NewButton */
    public NewButton(JList list) {
        super(list);
        setText("New...");
    }

    protected boolean shouldBringUpDefinitionDialog() {
        return true;
    }

    public boolean isFocusTraversable() {
        return SystemConfiguration.isMacOS() ? false : true;
    }

    protected ControlBarModel createModelForDialog() {
        ControlBarModel defaultBar =
            ((ControlBarListModel) mList.getModel()).getDefaultControlBar();
        return (ControlBarModel) defaultBar.clone();
    }

    protected void actionOnModel(ControlBarModel model) {
        mListModel.addNewItem(model);
        mList.setSelectedValue(model, true);
    }

    public boolean isModelUnique(ControlBarModel model) {
        return !mListModel.containsItem(model);
    }

    public boolean isSPSEditable(ControlBarModel model) {
        return true;
    }
}
