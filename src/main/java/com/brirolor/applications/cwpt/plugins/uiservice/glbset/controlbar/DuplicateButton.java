/*
 * Supplies AbstractCommandButton's hooks for duplicating the selected control bar: it builds a
 * clone for the definition dialog, checks uniqueness against the list model, and adds and selects
 * the result in actionOnModel.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.glbset.controlbar;

import com.brirolor.core.assistants.SystemConfiguration;

import javax.swing.JList;

public class DuplicateButton extends AbstractCommandButton
{
  public DuplicateButton( JList list )
  {
    super( list );
    setText( "Duplicate..." );
  }

  protected boolean shouldBringUpDefinitionDialog()
  {
    return true;
  }

  public boolean isFocusTraversable()
  {
    return !SystemConfiguration.isMacOS();
  }

  protected ControlBarModel createModelForDialog()
  {
    ControlBarModel selection = (ControlBarModel)mList.getSelectedValue();
    ControlBarModel clonedObject = (ControlBarModel)selection.clone ();
    // Without this step a copy of the default bar would also be marked as default and factory, so
    // both flags are cleared on the copy only.
    if ( clonedObject.isDefault() )
    {
      clonedObject.setBarDefault( false );
      clonedObject.setFactoryBar( false );
    }
    return clonedObject;
  }

  protected void actionOnModel( ControlBarModel model )
  {
    mListModel.addNewItem( model );
    mList.setSelectedValue( model, true );
  }

  public boolean isModelUnique( ControlBarModel model )
  {
    // A model counts as unique when the list model does not already contain an equal item.
    return !mListModel.containsItem( model );
  }

  public boolean isSPSEditable( ControlBarModel model )
  {
    return true;
  }
}
