/*
 * Removes the selected control bar from a JList whose model is a ControlBarListModel, but only
 * after the user confirms in a warning dialog. execute reads the list's current model, calls
 * shouldGoAhead for the OK/Cancel answer, removes the selected item, and then moves the selection
 * to the row above. The button holds on to the list it was built with, not to a fixed model.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.glbset.controlbar;

import com.brirolor.applications.cwpt.resources.EFIResDispatcher;
import com.brirolor.applications.cwpt.resources.EFIResourceManager;
import com.brirolor.applications.cwpt.util.misc.EFPlatformUtils;
import com.brirolor.core.assistants.SystemConfiguration;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JOptionPane;

public class DeleteButton extends JButton implements Command
{
  private ControlBarListModel mListModel;
  private JList mList;
  private EFIResourceManager mResMgr = EFIResDispatcher.getResourceManager(
                                                              "com.brirolor.applications.cwpt.resources.uiservice.colorsetup.CSETResources" );
  private EFIResourceManager mComResMgr = EFIResDispatcher.getResourceManager(
                                                              "com.brirolor.applications.cwpt.resources.common.EFCommonStrings" );

  public DeleteButton( JList list )
  {
    super( "Delete" );
    mList = list;
    // The cast requires the list to hold a ControlBarListModel; any other model throws
    // ClassCastException here.
    mListModel = (ControlBarListModel)mList.getModel();
  }

  /**
   * On Mac OS the button is left out of keyboard focus traversal.
   */
  public boolean isFocusTraversable()
  {
    return !SystemConfiguration.isMacOS();
  }

  public void execute()
  {
    // The model is read again on each run, so the removal goes to whatever model the list holds
    // now rather than the one seen at construction.
    mListModel = (ControlBarListModel)mList.getModel();
    if ( shouldGoAhead() )
    {
      System.out.println( "Deleting the selected Control Bar....." );
      ControlBarModel model = (ControlBarModel)mList.getSelectedValue();  
      // The index is taken before removal so the selection can move up one row: deleting row 3
      // selects row 2, and deleting row 0 selects the new row 0.
      int index = mListModel.getIndexOf( model );
      mListModel.removeItem( model );
      mList.setSelectedIndex( Math.max( index-1, 0 ) );
      
      if ( SystemConfiguration.isMacOS() )
        setFocusPainted( false );
    }
  }

  protected boolean shouldGoAhead()
  {
    // buttons[0] is the localized OK label, and the user's choice is later matched against this
    // exact text.
    String buttons[] = { mComResMgr.getString( "OK" ), mComResMgr.getString( "Cancel" ) };
    JDialog dialog = null;
    JOptionPane optionPane = new JOptionPane( mResMgr.getString( "DeleteWarn.abbr" ),
        JOptionPane.WARNING_MESSAGE, JOptionPane.OK_CANCEL_OPTION, null )
    {
      public boolean isFocusTraversable()
      {
        return ( ( SystemConfiguration.isMacOS() ) ? true : true );
      }
    };
    optionPane.setOptions( buttons );
    optionPane.setInitialValue( mComResMgr.getString( "OK" ) );

    dialog = EFPlatformUtils.createAndCustomizeJDialog( optionPane, this, mResMgr.getString( "Warning" ) );

    dialog.setResizable( false );

    dialog.show();

    String userSelected = null;
    if( optionPane.getValue() != null )
    {
      userSelected = optionPane.getValue().toString();
    }

    int userResponse = JOptionPane.NO_OPTION;

    // Only a value equal to the OK label counts as yes; Cancel, a null value or anything else
    // makes the method return false.
    if( ( userSelected != null ) && userSelected.equals( buttons[ 0 ] ) )
    {
      userResponse = JOptionPane.YES_OPTION;
    }

    return ( userResponse == JOptionPane.YES_OPTION );
  }
}
