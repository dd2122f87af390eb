/*
 * Panel for choosing a control bar's EPS source as Standard, Custom or None, for showing the
 * chosen file's name and creator, and for writing the choice back into a ControlBarModel. The
 * three radio buttons share one ButtonGroup, and selecting Custom enables Browse and clicks it.
 * The browse listener keeps reopening a file dialog until a file passes EPSFileFilter.hasEPSFormat
 * or the user cancels, and it stores the chosen path in the preference store. The radio buttons
 * get their item listener only in showModel, so selection changes do nothing before it runs.
 * updateModel copies the selection and the held path back into the model.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.glbset.controlbar;

import com.brirolor.applications.cwpt.appls.shellapp.SHMainFrame;
import com.brirolor.applications.cwpt.awt.EIMultiLineLabel;
import com.brirolor.applications.cwpt.resources.EFIResDispatcher;
import com.brirolor.applications.cwpt.resources.EFIResourceManager;
import com.brirolor.applications.cwpt.swing.GroupBox;
import com.brirolor.applications.cwpt.swing.HTMLMultiLineLabel;
import com.brirolor.applications.cwpt.util.misc.CustomJButton;
import com.brirolor.applications.cwpt.util.misc.EFPlatformUtils;
import com.brirolor.core.assistants.PreferenceManager;
import com.brirolor.core.assistants.SystemConfiguration;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FileDialog;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.File;
import java.util.Locale;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

public class EPSFileGroupBox extends JPanel implements ModelViewer
{
  /**
   * initComponents has to run first, because both the layout and the listener registration use the
   * buttons and labels it creates.
   */
  public EPSFileGroupBox()
  {
    initComponents();
    layoutComponents();
    registerListeners();
  }

  private class BrowseButtonListener implements ActionListener
  {
    public void actionPerformed( ActionEvent evt )
    {
      // Preference key for the last chosen path, which is read as the starting location on each
      // pass of the loop.
      String signature = "ControlBarBrowsePath";
      PreferenceManager prefMgr = SHMainFrame.mPrefMgr;
      boolean done = false;
      int returnVal = -1;
      File eps = null;
      // The loop repeats until a valid EPS file is chosen or the dialog is canceled; an invalid
      // choice shows a warning and the chooser opens again.
      do
      { 
        String folder = (String)prefMgr.getPref( signature );
        
        // If no history, start on the desktop.
        if (folder == null)
          folder = EFPlatformUtils.getDesktopFolder();
               
        // On Mac OS with a Japanese or Dutch default language, the modal AWT FileDialog is used
        // instead of JFileChooser, owned by a throwaway JFrame that is disposed once the dialog
        // closes.
        if ( SystemConfiguration.isMacOS() && ((Locale.getDefault().getLanguage().indexOf("ja") != -1) || (Locale.getDefault().getLanguage().indexOf("nl") != -1)))
        {
           JFrame owner = new JFrame ();
           FileDialog epsChooser = new FileDialog(owner);
           epsChooser.setDirectory(folder);
           epsChooser.setFilenameFilter(EPSFileFilter.getFileNameFilterInstance ());
           epsChooser.setVisible (true);
           owner.dispose ();
           // getFile is null on cancel; a chosen file is mapped to APPROVE_OPTION so both chooser
           // branches are handled by the same code below.
           if(epsChooser.getFile() != null)
           {
             File selectedFile = new File(epsChooser.getDirectory()+File.separator+epsChooser.getFile());
             returnVal = JFileChooser.APPROVE_OPTION;
             eps = selectedFile;
           }   
         }  
         else
         {      
           JFileChooser chooser = new JFileChooser (folder);
            chooser.setFileFilter( EPSFileFilter.getInstance() );
            returnVal = chooser.showOpenDialog( EPSFileGroupBox.this );
            if ( returnVal == JFileChooser.APPROVE_OPTION )
              eps = chooser.getSelectedFile ();
         }
       
        if ( returnVal == JFileChooser.APPROVE_OPTION )
        {
          // The path is remembered even if the file then fails the EPS check.
          prefMgr.setPref( signature, eps.getPath() );
          // Check the file
          if( eps.exists() && EPSFileFilter.hasEPSFormat( eps ) )
          {
            mEPSFile = eps.getPath();
            // The current system user is recorded as the creator.
            String creator = System.getProperty( "user.name" );
            mFileNameLabel.setText( eps.getName() );
            // The creator shown here, which updateModel later stores, is the current user name, or
            // Unknown when that property is absent.
            mCreatorLabel.setText( ( creator == null ) ? "Unknown" : creator );
            done = true;
          }
          else
          {
            JOptionPane pane =
                 new JOptionPane( mResMgr.getString( "InvalidEPS.abbr" ), JOptionPane.WARNING_MESSAGE );
            pane.setInitialValue( null );
            JDialog dlg = pane.createDialog( EPSFileGroupBox.this, mResMgr.getString( "Warning" ) );
            dlg.setResizable( false );
            dlg.show();
          }
        }
        else // they canceled.
        {
          // On cancel with no file ever chosen, the previous radio button is reselected so Custom
          // is not left selected without a file; if a file is already held, Custom stays selected
          // with that file.
          if ( mEPSFile.equals( "" ) )
            mLastSelectedButton.setSelected( true );
          done = true;
        }
      }
      while( !done );
    }
  }
  
  private class EPSFileTypeListener implements ItemListener
  {
    public void itemStateChanged( ItemEvent evt )
    {
      JRadioButton source = (JRadioButton)evt.getSource();
      boolean selected = ( evt.getStateChange() == ItemEvent.SELECTED );
      // ButtonGroup deselects the old button before the new one reports selection, so when Custom
      // is picked while Standard is selected, mLastSelectedButton is already Standard when Browse
      // opens and a cancel can return to it.
      if ( !selected ) 
        mLastSelectedButton = source;
      if ( source == mLocalBar )
      {
        // Browse is usable only while Custom is selected, and selecting Custom opens the chooser
        // at once through doClick.
        mBrowse.setEnabled( selected );
        if ( selected ) 
          mBrowse.doClick();
      }
    }
  }
  
  public void showModel( ControlBarModel model )
  {
    ControlBarModel.EPSFile epsInfo = model.getEPSInfo ();
    // Standard and None only choose which button to select; only Custom loads the stored path and
    // creator into the labels.
    if( epsInfo.isStandard() )
    {
      mLastSelectedButton = mDefaultBar;
    }
    else if( epsInfo.isNone() )
    {
      mLastSelectedButton = mNoBar;
    }
    else // must be custom
    {
      mEPSFile = model.getEPSFile();
      mLastSelectedButton = mLocalBar;
      mFileNameLabel.setText( ( new File( mEPSFile ) ).getName() );
      mCreatorLabel.setText( model.getEPSCreator() );
    }
    // The button is selected before the listener is added, so showing a Custom model does not fire
    // the listener and open the chooser.
    mLastSelectedButton.setSelected( true );
    mBrowse.setEnabled( epsInfo.isCustom () );
    ItemListener il = new EPSFileTypeListener();
    mDefaultBar.addItemListener( il );
    mLocalBar.addItemListener( il );
    mNoBar.addItemListener( il );
  }

  public void updateModel( ControlBarModel model )
  {
    if ( mDefaultBar.isSelected() )
    {
      model.setEPSFileType( "STANDARD" );
    }
    else if ( mNoBar.isSelected() )
    {
      model.setEPSFileType( "NONE" );
    }
    else if ( mLocalBar.isSelected () && !mEPSFile.equals( model.getEPSFile() ) )
    {
      model.setEPSFileChanged( true );
      model.setEPSFileType( "CUSTOM" );
      model.setEPSFile( mEPSFile, mCreatorLabel.getText() );
    }
  }

  private void initComponents()
  {
    // Each of the three radio buttons is left out of focus traversal on Mac OS.
    mDefaultBar = new JRadioButton( mResMgr.getString( "Standard" ) )
    {
      public boolean isFocusTraversable()
      {
        return !SystemConfiguration.isMacOS();
      }   
    };

    mLocalBar = new JRadioButton( mResMgr.getString( "Custom" ) )
    {
      public boolean isFocusTraversable()
      {
        return !SystemConfiguration.isMacOS();
      }   
    };
      
    mNoBar = new JRadioButton( mResMgr.getString( "None" ) )
    {
      public boolean isFocusTraversable()
      {
        return !SystemConfiguration.isMacOS();
      }   
    };
    
    mGroup = new ButtonGroup();
    mGroup.add( mDefaultBar );
    mGroup.add( mLocalBar );
    mGroup.add( mNoBar );
    
    mFileInputBox = new JTextField();
    mFileInputBox.setEditable( false );
    mFileNameLabel = new JLabel();
    mCreatorLabel = new JLabel();
    
    mBrowse = new CustomJButton( mResMgr.getString( "Browse") + "..." );
    
    // English on Mac OS X gets plain help text; otherwise the localized HTML help is used.
    if( Locale.getDefault().getLanguage().equals(Locale.ENGLISH.getLanguage()) && (SystemConfiguration.isMacOSX()) )
    {
      EIMultiLineLabel helpInfo = new EIMultiLineLabel();
      helpInfo.setText( mResMgr.getString( "EPSMacHelp.abbr" ) );
      helpInfo.setFont( getFont() );
      helpInfo.setPreferredSize( helpInfo.getPreferredSize() );
      JPanel helpPanel = new JPanel();
      helpInfo.setBackground( getBackground() );
      helpPanel.add( helpInfo );
      mHelp = new ContextHelpButton( helpPanel );
    }
    else
    {
      // creating the Help button
      HTMLMultiLineLabel loclSpechelpInfo =  new HTMLMultiLineLabel();
      loclSpechelpInfo.setText( mResMgr.getString("EPSHelp.abbr") );
      // The getObject results are cast, so the resources must hold a Dimension and a Point under
      // these keys.
      loclSpechelpInfo.setPreferredSize( (Dimension)mResMgr.getObject("EPSPopup.size") );     
      mHelp = new ContextHelpButton( loclSpechelpInfo, (Point)mResMgr.getObject("EPSPopup.location") );
    }
  }
  
  private JPanel createContentPanel()
  {
    JPanel p = new JPanel();
    p.setLayout( new GridBagLayout() );
    
    // Column 0 holds the radio buttons and Browse, which is indented 20 pixels; column 1 holds the
    // creator label beside Custom and the file name beside Browse.
    GridBagConstraints gbc = new GridBagConstraints();
    gbc.gridx = 0;
    gbc.gridy = 0;
    gbc.anchor = GridBagConstraints.WEST;
    gbc.insets = new Insets( 0, 0, 0, 5 );
    p.add( mDefaultBar, gbc );
    
    gbc.gridy++;
    p.add( mLocalBar, gbc );
    
    gbc.gridx++;
    // Only the creator label's cell takes extra width; the weight is reset to 0 for the cells
    // added after it.
    gbc.weightx = 1;
    p.add( mCreatorLabel, gbc );
    
    gbc.gridx = 0;
    gbc.gridy++;
    gbc.weightx = 0;
    gbc.fill = GridBagConstraints.NONE;
    gbc.insets = new Insets( 0, 20, 0, 5 );
    p.add( mBrowse, gbc );
    
    gbc.gridx++;
    gbc.insets = new Insets( 0, 0, 0, 5 );
    p.add( mFileNameLabel, gbc );
    
    gbc.gridx = 0;
    gbc.gridy++;
    p.add( mNoBar, gbc );
    
    return p;
  }

  // Header with the title and the context help button.
  private JPanel createHeaderPanel()
  {
    JPanel p = new JPanel();
    p.setLayout( new FlowLayout( FlowLayout.LEFT, 5, 0 ) );
    p.add( new JLabel( mResMgr.getString( "Color Bar EPS File" ) ) );
    p.add( mHelp );
    return p;
  }
  
  private void layoutComponents()
  {
    setLayout( new BorderLayout() );
    add( new GroupBox( createHeaderPanel(), createContentPanel() ), BorderLayout.CENTER);
  }
  
  private void registerListeners()
  {
    mBrowse.addActionListener( new BrowseButtonListener() );
  }

  private ButtonGroup mGroup;
  private JRadioButton mDefaultBar;
  private JRadioButton mLocalBar;
  private JRadioButton mNoBar;
  /**
   * The button to reselect when a Custom browse is canceled with no file; it is set by showModel
   * and by each deselection.
   */
  private JRadioButton mLastSelectedButton;
  private JTextField mFileInputBox;
  private JLabel mFileNameLabel;
  private JLabel mCreatorLabel;
  private CustomJButton mBrowse;
  private JButton mHelp;
  /**
   * Path of the chosen custom file; the empty string means none has been chosen, which the cancel
   * branch checks.
   */
  private String mEPSFile = "";
  private EFIResourceManager mResMgr = EFIResDispatcher.getResourceManager(
                      "com.brirolor.applications.cwpt.resources.uiservice.colorsetup.CSETResources" );

  /**
   * Shows the panel alone in a frame; because showModel is never called, the radio buttons have no
   * listeners.
   */
  public static void main( String[] args )
  {
    JFrame frame = new JFrame();
    frame.getContentPane().add( new EPSFileGroupBox() );
    frame.pack();
    frame.show();
  }
}
