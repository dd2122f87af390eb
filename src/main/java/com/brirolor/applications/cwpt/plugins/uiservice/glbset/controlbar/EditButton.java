/*
 * Edits the selected control bar in place through AbstractCommandButton's hooks: the dialog
 * receives the list's own model object rather than a copy, and actionOnModel then notifies its
 * observers with ModelChanged and reselects it in the list.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.glbset.controlbar;

import com.brirolor.applications.cwpt.resources.EFIResDispatcher;
import com.brirolor.applications.cwpt.resources.EFIResourceManager;
import com.brirolor.core.assistants.SystemConfiguration;

import javax.swing.JList;

public class EditButton extends AbstractCommandButton
{
  private EFIResourceManager mResMgr = EFIResDispatcher.getResourceManager(
                                    "com.brirolor.applications.cwpt.resources.common.EFCommonStrings" );

  public EditButton( JList list )
  {
    super( list );
    setText( mResMgr.getString( "Edit" ) + "..." );
  }

  protected boolean shouldBringUpDefinitionDialog()
  {
    return true;
  }
  
  protected ControlBarModel createModelForDialog()
  {
    ControlBarModel model = (ControlBarModel)mList.getSelectedValue();
    return model;
  }

  public boolean isFocusTraversable()
  {
    return !SystemConfiguration.isMacOS();
  }


  protected void actionOnModel( ControlBarModel model )
  {
    model.notifyModelObservers( "ModelChanged" );
    mList.setSelectedValue( model, true );
  }

  public boolean isModelUnique( ControlBarModel model )
  {
    // The edited object is already the one in the list, so no uniqueness check against the list is
    // made.
    return true;
  }

  public boolean isSPSEditable( ControlBarModel model )
  {
    // Unlike DuplicateButton, this reports the bar's SPS settings as not editable.
    return false;
  }
}
