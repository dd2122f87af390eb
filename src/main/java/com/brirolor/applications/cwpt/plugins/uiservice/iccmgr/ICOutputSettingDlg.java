/*
 * Builds the settings dialog for one output profile of a document and moves its values between the
 * form and the profile files. The constructor finds the profile file at the given index and checks
 * whether it is an ICC version 4 profile. It then lays out a description area (a table for version
 * 4, a text field otherwise) with a default checkbox, an optional calibration setting-group panel,
 * a driver panel and OK/Cancel/Apply buttons. It sizes the window from what was added and ends by
 * calling updateData(false) to fill the form. updateData(true) writes the default flag and
 * calibration choice back before handing over to the superclass. update and setDefaultEnabled keep
 * the default checkbox disabled while mixed media is switched on.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.iccmgr;

import com.brirolor.applications.cwpt.plugins.server.CBRevertableProperty;
import com.brirolor.applications.cwpt.plugins.server.CBSettingGroupComboSpec;
import com.brirolor.applications.cwpt.plugins.uiservice.common.CalsetFilter;
import com.brirolor.applications.cwpt.plugins.uiservice.common.CalsetFilter4OutputProfile;
import com.brirolor.applications.cwpt.plugins.uiservice.common.GeneralCalsetFilter;
import com.brirolor.applications.cwpt.plugins.uiservice.common.ICC4DescTable;
import com.brirolor.applications.cwpt.plugins.uiservice.common.ICOutputFile;
import com.brirolor.applications.cwpt.plugins.uiservice.common.ICOutputProfModel;
import com.brirolor.applications.cwpt.plugins.uiservice.common.ICServerFile;
import com.brirolor.applications.cwpt.plugins.uiservice.common.ICSetGrpPanel;
import com.brirolor.applications.cwpt.swing.MaxLengthDocument;
import com.brirolor.applications.cwpt.util.datasrv.EFDataServerException;
import com.brirolor.applications.cwpt.util.datasrv.EFDataSpec;
import com.brirolor.applications.cwpt.util.misc.CustomJButton;
import com.brirolor.applications.cwpt.util.misc.CustomJCheckBox;
import com.brirolor.applications.cwpt.util.misc.EFErrorMgr;
import com.brirolor.applications.cwpt.util.misc.EFStringResMgr;
import com.brirolor.applications.cwpt.util.notify.EFEvent;
import com.brirolor.core.assistants.JarResources;
import com.brirolor.core.assistants.SystemConfiguration;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Image;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;

public class ICOutputSettingDlg extends ICModifySettingDlg
{
 
   /**
    * Icon shown beside the default checkbox while the checkbox is enabled; setDefaultEnabled swaps
    * it with disabled_img.
    */
   protected Image img;

   /**
    * Grey variant of the default icon, shown while the default checkbox is disabled.
    */
   protected Image disabled_img;
   
   /**
    * Label holding the current default icon; setDefaultEnabled gives it a new icon on each state
    * change.
    */
   protected JLabel defaultLabel;
   
   /**
    * Setting group panel that shows the calibration choices
    */
   private ICSetGrpPanel m_SetGrp;

   /**
    * Owning manager window, used by handleError to show message and error boxes.
    */
   ICCManager m_parent;
   
   /**
    * Horizontal box holding the OK, Cancel and Apply buttons in platform order.
    */
   JPanel buttonPanel;
   
   /**
    * Extra window height for the multi-association driver controls: 80 with the media combo, 10
    * without, and 44 less in either case when no calibration panel is shown.
    */
   private int m_multiAssocHeight = 0;
   
   /**
    * True only when the calibration panel was built; it decides whether the multi-association
    * height is reduced by 44.
    */
   private boolean bIsCalibShowing;
   /**
    * ICOutputSettingDlg - Constructor.
    * 
    * @param	parent	reference to the ICCManager frame window
    * @param	doc	reference to the document object we're displaying info about
    * @param    docType document type
    * @param	index of profile to be modified within the document
    */
   public ICOutputSettingDlg( ICCManager parent, ICDocument doc, int docType, int index ) throws EFDataServerException
   {
      super( parent, doc, docType, index );  

      m_parent = parent;
      
      // Localized string tables: locString1 supplies the description border title, locString2 the
      // window and calibration titles, commonString the button and checkbox labels, and
      // errorString the error texts used by handleError.
      locString1 = ICICCMgrResMgr.getLocalizedStrings(8);
      locString2 = ICICCMgrResMgr.getLocalizedStrings(11);
      commonString = EFStringResMgr.getLocalizedStrings(0);
      errorString = EFStringResMgr.getLocalizedStrings(1);
      
      //images for representing default
      img = JarResources.mCoreJarResources.getImage("plugins/uiservice/iccmgr/images/deficoheader.jpg");
      disabled_img = JarResources.mCoreJarResources.getImage("plugins/uiservice/iccmgr/images/defico_disabled_gray.jpg");
      
      m_doc = doc;
      m_type = docType;
      m_index = index;
      // The profile being edited is the file at m_index in the server model for this document
      // type. m_outputFile is a new instance made from it, and it is what the save path of
      // updateData writes to.
      m_inputFile = (ICServerFile)( m_doc.getServerModel( m_type ).getFile( m_index ) );
      m_outputFile = (ICServerFile)(m_inputFile.newInstance());
      if(m_inputFile.getVersion() != null){
	  System.out.println("Version : "+m_inputFile.getVersion());
	  // Only the first character of the version string is parsed, so "4.2.0" gives 4.0 and marks
	  // an ICC 4 profile, while "2.1.0" gives 2.0. A non-digit first character makes parseFloat
	  // throw NumberFormatException out of the constructor.
	  float version = Float.parseFloat(String.valueOf(m_inputFile.getVersion().charAt(0)));
	  if(version >= 4){
		  m_IsICC4Profile = true;
	  }
      }
      
      // Extra width and height reserved for the ICC 4 description table; they enlarge the window
      // size, the macOS panel cap and the driver checkbox width.
      int extHeight = 0;
      int extWidth = 0;
      if(m_IsICC4Profile){
    	  extHeight = 140;
    	  extWidth = 30;
      }
      
      // Initialize the container of the main dialog
      
      container = getContentPane(); 
      container.setLayout( new BorderLayout( 30, 0 ) );

      // Initialize the top panel
      JPanel topPanel = new JPanel();
      topPanel.setBorder( new EmptyBorder( 0, 5, 0, 5 ) );
      topPanel.setLayout( new BorderLayout( 30, 0 ) );

      // Initialize the enclosing panel of the description panel
      JPanel enclosingPanel = new JPanel();
      enclosingPanel.setLayout( new BoxLayout( enclosingPanel, BoxLayout.Y_AXIS ) );   
      enclosingPanel.add( Box.createRigidArea( new Dimension(0, 20) ), BorderLayout.NORTH );
      {
         // Initialize the description panel
         JPanel profDescPanel = new JPanel();
         profDescPanel.setLayout( new BoxLayout( profDescPanel, BoxLayout.Y_AXIS ) );   
         TitledBorder profDescBorder = new TitledBorder( BorderFactory.createEtchedBorder(), locString1[0] );
         profDescBorder.setTitleColor( Color.black );
         profDescPanel.setBorder( profDescBorder );
                  
         {
            // Initialize the profile description text field
            profDescTextField = new JTextField();
            profDescTextField.setDocument( new MaxLengthDocument() );
                           
            profDescTextField.setMinimumSize(new Dimension( 260, 20 ));   
            profDescTextField.setPreferredSize(new Dimension( 260, 20 ));   
            profDescTextField.setMaximumSize(new Dimension( 260, 20 ));
         }
         
         // add either a textfield for ICC3 or a JTable for ICC4
         if(m_IsICC4Profile){
      	   // Version 4 profiles get a table of descriptions bound to m_outputFile. Its viewport
      	   // takes the table's own preferred height at a fixed 260-pixel width.
      	   descTable = new ICC4DescTable(doc, m_outputFile);
      	   profDescPanel.add(descTable);
      	   descTable.getViewport().setPreferredSize(new Dimension(260, descTable.getTablePreferredHeight()));
         }
         else{
      	   profDescPanel.add(profDescTextField);            
      	   profDescTextField.requestFocus();
         }  
         
         profDescCheckBox = new CustomJCheckBox(commonString[31]);
         
         //panel to hold checkbox and image
         JPanel defaultPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
         defaultLabel = new JLabel(new ImageIcon(img));               
         defaultPanel.add(defaultLabel); defaultPanel.add(profDescCheckBox);
         
         profDescPanel.add(defaultPanel);
         
         if( SystemConfiguration.isMacOSX() )
         {
            // On macOS the description panel is capped at 294 pixels wide plus extWidth (324 for
            // ICC 4) and at its preferred height plus extHeight, so the vertical box does not
            // stretch it.
            profDescPanel.setMaximumSize( 
                  new Dimension( 294+extWidth, 
                  		profDescPanel.getPreferredSize().height+extHeight ) );
         }
         enclosingPanel.add( profDescPanel );
         
         // Initialize the vertical filler panel
         enclosingPanel.add( createFillerPanel(0, 20), BorderLayout.SOUTH );
      }

      topPanel.add( enclosingPanel, BorderLayout.NORTH );
      
      // Initialize the Calibration settings panel
      int type = doc.getProfileType();
	    
      ICOutputProfModel model = (ICOutputProfModel)m_doc.getServerModel(m_type);
      int ySetGrp = 0; // Height of the setting group panel, if shown
      // The calibration panel is built only when the model asks for it and there is a real choice:
      // more than one group or more than one item. Otherwise m_SetGrp stays null, and updateData
      // checks for that before reading or writing the calibration setting.
      if (model.isShowCalibrationSet()) {
          if (model.getSettingsGroups().getNumGroups() > 1
              || model.getSettingsGroups().getNumberOfItems() > 1) {
              bIsCalibShowing = true;
              String groupTitle = null;
              // The border title depends on whether the model uses print mode.
              if (model.isUsePrintMode()) {
                  groupTitle = locString2[2];
              } else {
                  groupTitle = locString2[1];
              }

              JPanel printCalibPanel = new JPanel();
              printCalibPanel.setLayout( new BoxLayout( printCalibPanel, BoxLayout.Y_AXIS ) );   
              TitledBorder printCalibBorder = new TitledBorder( BorderFactory.createEtchedBorder(), groupTitle );
              printCalibBorder.setTitleColor( Color.black );
              printCalibPanel.setBorder( printCalibBorder );
	    
              CalsetFilter filter = null;
              // Profile type 1 filters the calibration sets against the target of the edited
              // profile file; every other type uses the general filter.
              if(type==1){
                  filter = new CalsetFilter4OutputProfile(doc.getTargetForICCProfile(m_inputFile),model.getSettingsGroups());
              }else {
                  filter = new GeneralCalsetFilter();
              }
              m_SetGrp = new ICSetGrpPanel( m_doc.getFrame(), model.getSettingsGroups(), filter );

              // Panel height is 35 pixels per minimum row, capped at 81: one row gives 35, two
              // give 70, and three would give 105 but are cut to 81.
              ySetGrp = Math.min(81, m_SetGrp.getMinRows() * 35);
              m_SetGrp.setPreferredSize(new Dimension(220, ySetGrp));
              printCalibPanel.add(m_SetGrp);
              topPanel.add(printCalibPanel, BorderLayout.SOUTH);
          }
      }
      container.add( topPanel, BorderLayout.NORTH );

      // Bottom panel
      {
         // Initialize the bottom panel of the dialog
         JPanel bottomPanel = new JPanel();
         bottomPanel.setLayout( new BorderLayout( 30, 0 ) );
         bottomPanel.setBorder( new EmptyBorder( 0, 5, 0, 5 ) );
         
         //
         // Initialize the enclosing panel of the driver panel and button panel
         //
         {
            // Initialize the enclosing panel of the driver panel
            JPanel driverEnclosingPanel = new JPanel();
            driverEnclosingPanel.setLayout( new BorderLayout( 10, 0 ) );         
            // Initialize the driver panel
            {
            JPanel appearDriverPanel = new JPanel();
            // Multi-associated output gets one-way driver controls. A media setting combo and
            // label are added only when there are more than 10 associations, which raises the
            // extra height from 10 to 80. Otherwise a plain driver combo box is created.
            if (model.isOutputMultiAssociated())
            {
             	bIsOutputMultiAssoc = true;
             	if(model.getAssocSet().size() > 10) {
             		bIsMediaSettingAvailable = true;
                 	// Both one-way combos report false for focus painting and focus traversal.
                 	m_appearOneWayMediaSettingCombo = new JComboCheckBox()
                 	{
                 		public boolean isFocusPainted(){return false;}
                 		public boolean isFocusTraversable() {return false;}
                 	};
                     m_appearOneWayMediaSettingLbl = new JLabel(commonString[55]);
                     m_multiAssocHeight = 80;
             	} else { 
             		bIsMediaSettingAvailable = false;
             		m_multiAssocHeight = 10;
             	}
             	m_appearOneWayDriverCombo = new JComboBox()
        		 	{
             		public boolean isFocusPainted(){return false;}
             		public boolean isFocusTraversable() {return false;}
        		 	};
            }
            else {
         	   appearDriverComboBox = new JComboBox();
            }
            
            // Without the calibration panel the multi-association panel needs less height
            if(bIsOutputMultiAssoc && !bIsCalibShowing)
            {
         	   // Example: 80 becomes 36 and 10 becomes -34, which shrinks the window when the
         	   // calibration panel is absent.
         	   m_multiAssocHeight = m_multiAssocHeight - 44; 
            }
            
            //set size.
            int sizeOffset = type == 1 ? 15: 0;
            if (model.isShowCalibrationSet()) {
                // Height adds a 270 base, the setting-group height, a fixed 47, and the ICC 4,
                // macOS, multi-association and type offsets. Example: two calibration rows, ICC 3,
                // not macOS, single association and type 1 give 270 + 70 + 47 + 15 = 402 at width
                // 310.
                setSize( 310+extWidth, 270 + ySetGrp
                                       + 47+ extHeight + (SystemConfiguration.isMacOS() ? 6 : 0) + m_multiAssocHeight + sizeOffset );
            } else {
                // Example without calibration: ICC 4, type 2, with a multi-associated driver and
                // media combo gives 270 + 140 + 36 = 446 at width 340.
                setSize( 310+extWidth, 270 + extHeight + m_multiAssocHeight + sizeOffset );
            }
            //
            // Initialize the driver panel
            //
            appearDriverPanel.setLayout( new BoxLayout( appearDriverPanel, BoxLayout.Y_AXIS ) ); 
            {
               // On macOS the driver checkbox is 6 pixels wider, on top of 264 plus extWidth.
               int off = 0;

               if( SystemConfiguration.isMacOS() )
                  off = 6;
               // Only one of the two checkbox fields is created, chosen by the same flag as the
               // combo boxes above; the listener wiring below relies on this flag too.
               if(bIsOutputMultiAssoc){
             	  m_appearOneWayDriverCheckBox = new AppearInOneWayCommDriverAs( commonString[54], 264+extWidth+off, bIsMediaSettingAvailable );
             	  appearDriverPanel.add( m_appearOneWayDriverCheckBox );
               } else {
               appearDriverCheckBox = new AppearInDriverAs( commonString[32], 264+extWidth+off );
               appearDriverPanel.add( appearDriverCheckBox );
               }
            }
            // Setting the current preferred size as both preferred and maximum keeps the enclosing
            // layout from stretching the driver panel.
            appearDriverPanel.setPreferredSize(new Dimension(appearDriverPanel.getPreferredSize().width, appearDriverPanel.getPreferredSize().height));   
            appearDriverPanel.setMaximumSize(new Dimension(appearDriverPanel.getPreferredSize().width, appearDriverPanel.getPreferredSize().height));
            
            // Initialize the enclosing panel of the driver panel   
            driverEnclosingPanel.add( appearDriverPanel, BorderLayout.NORTH );
            driverEnclosingPanel.add( createFillerPanel(0, 23), BorderLayout.SOUTH );

            bottomPanel.add( driverEnclosingPanel, BorderLayout.NORTH );
            }
         
            // Initialize the button panel
            buttonPanel = new JPanel();
            buttonPanel.setLayout( new BoxLayout( buttonPanel, BoxLayout.X_AXIS ) );   
            {
               m_OK = new CustomJButton( commonString[0] );
               
               m_Cancel = new CustomJButton( commonString[1] );
               
               m_Apply = new CustomJButton( commonString[3] );
               
               // Make all buttons the width of the widest one
               int x = Math.max( m_OK.getPreferredSize().width, 
                                 Math.max( m_Cancel.getPreferredSize().width, m_Apply.getPreferredSize().width ) );
               // Example: preferred widths 60, 80 and 70 all become 80, while each button keeps
               // its own height.
               m_OK.setPreferredSize( new Dimension( x, m_OK.getPreferredSize().height ) );
               m_Cancel.setPreferredSize( new Dimension( x, m_Cancel.getPreferredSize().height )  );
               m_Apply.setPreferredSize( new Dimension( x, m_Apply.getPreferredSize().height )  );

               // Set OK button to default
               getRootPane().setDefaultButton( m_OK );
               
               // Set the button panel
               buttonPanel.add( Box.createHorizontalGlue() );
               
               // macOS puts Apply on the left and Cancel, OK on the right. The four glues between
               // Apply and Cancel take four of the seven glue shares of spare width, pushing Apply
               // away from the pair. Elsewhere the order is OK, Cancel, Apply with equal gaps.
               if( SystemConfiguration.isMacOS() )
               {
                  buttonPanel.add( m_Apply );
                  buttonPanel.add( Box.createHorizontalGlue() );
                  buttonPanel.add( Box.createHorizontalGlue() );
                  buttonPanel.add( Box.createHorizontalGlue() );
                  buttonPanel.add( Box.createHorizontalGlue() );
                  buttonPanel.add( m_Cancel );
                  buttonPanel.add( Box.createHorizontalGlue() );
                  buttonPanel.add( m_OK );
               }
               else
               {
                  buttonPanel.add( m_OK );
                  buttonPanel.add( Box.createHorizontalGlue() );
                  buttonPanel.add( m_Cancel );
                  buttonPanel.add( Box.createHorizontalGlue() );
                  buttonPanel.add( m_Apply );
               }
         
               buttonPanel.add( Box.createHorizontalGlue() );
               
               // Add a vertical filler panel 
               buttonPanel.add( createFillerPanel(0, 20) );
            }
               
            // Initialize the enclosing panel of the button panel
            bottomPanel.add( buttonPanel, BorderLayout.CENTER );
            bottomPanel.add( createFillerPanel(0, 15), BorderLayout.SOUTH );
         }
         container.add( bottomPanel, BorderLayout.SOUTH );
      }

      // Add Listeners
      SymAction symAction= new SymAction();
      // One action listener serves all three buttons.
      m_OK.addActionListener( symAction );
      m_Cancel.addActionListener( symAction );
      m_Apply.addActionListener( symAction );
      SymItem symItem = new SymItem();
      // The item listener goes to whichever driver checkbox was built; the other checkbox field is
      // not assigned in this constructor.
      if(bIsOutputMultiAssoc)
    	  m_appearOneWayDriverCheckBox.addItemListener( symItem );
      else
    	  appearDriverCheckBox.addItemListener( symItem );
      SymWindow aSymWindow = new SymWindow();
      this.addWindowListener(aSymWindow);

      // Types 1 and 2 replace the localized title with fixed English titles; any other type keeps
      // locString2[0].
      String title = locString2[0];
      if (type == 1) {
          title = "Press Profile Settings";
      } else if (type == 2) {
          title = "Proofer Profile Settings";
      }
      setTitle(title);

      // Set the dialog resizability
      setResizable( false );

      // load in the data
      updateData( false );
   }

   /**
    * Method that creates a filler panel
    */
   public JPanel createFillerPanel(int x, int y)
   {
      JPanel fillerPanel = new JPanel();
      fillerPanel.setLayout( new BoxLayout( fillerPanel, BoxLayout.Y_AXIS ) );    
      Dimension componentDimension = new Dimension( x, y );
      // A Box.Filler whose minimum, preferred and maximum sizes are all x by y stays rigid, so the
      // panel reserves exactly that space; createFillerPanel(0, 20) adds 20 pixels of height and
      // no width.
      fillerPanel.add( new Box.Filler( componentDimension, componentDimension, componentDimension ) );
      return fillerPanel;
   }
   
   /**
    * Updates variable data managed by this object
    * 
    *
    * @param	bSave	if false then copy file fields to GUI; 
    * if true then copy GUI fields to file
    */
   public boolean updateData( boolean bSave ) throws EFDataServerException         
   {
      // Both directions use the same server model as the constructor. This class's fields are
      // handled first, then super.updateData handles the rest and its result is returned.
      ICOutputProfModel model = (ICOutputProfModel)m_doc.getServerModel(m_type);
      
      if( bSave == true )
      {
         // Save path: the checkbox becomes 1 or 0 on the output file. When the calibration panel
         // exists, its chosen settings are mapped to a data spec and stored as the output file's
         // measurement method.
         int val = ( profDescCheckBox.isSelected() ? 1 : 0 );
         model.setDefaultValue(val , m_outputFile);
        
         if (m_SetGrp != null) {
         	EFDataSpec dataName = model.getDataName( m_SetGrp.getSettings() );
         	((ICOutputFile)m_outputFile).setMeasMethod(dataName);
         }   
             		
      } 
      else 
      {
    	// Load path: the checkbox is ticked only when the input file's default value is exactly 1.
    	// It is hidden when the model cannot set a default and disabled while mixed media is
    	// enabled.
    	profDescCheckBox.setSelected( model.getDefaultValue(m_inputFile) == 1 );
    	profDescCheckBox.setVisible(model.canSetDefault());
        setDefaultEnabled(! m_doc.isMixedMediaEnabled());
            
        // The setting group shows the combo that matches the output file's measurement method. It
        // cannot be edited for factory-locked files.
        if (m_SetGrp != null) {
            CBSettingGroupComboSpec  combo = model.getCombo(((ICOutputFile)m_outputFile).getMeasMethod());
            m_SetGrp.setSettings(combo);
         	m_SetGrp.setEnabled(m_outputFile.getLocked() != ICServerFile.LOCKED_FACTORY);
        }           
      }
         
      return super.updateData( bSave );
   }
   
   public void handleError(EFDataServerException e)
   {
	   	// Error code 11010 gets a plain message box with its own text; any other code shows the
	   	// generic error box with the formatted exception.
	   	if (e.getErrorCode() == 11010)
	   {
	      m_parent.MessageBox(commonString[5],
	    		errorString[24], commonString[0], null, null);
	   }
	   else
	   {
	      m_parent.ErrorBox(commonString[5], errorString[0],
	    		  EFErrorMgr.format(e));
	   }
   }
   
    
   /**
   * Handles an event update.
   * 
   * @param evt - the event to be handled
   */
  public synchronized void update(EFEvent evt) {
      // Null events are ignored entirely, including by the superclass handler.
      if (evt != null) {
      	
          Object evtData = evt.getEventData();

          if (evtData instanceof CBRevertableProperty) {
          	CBRevertableProperty prop = (CBRevertableProperty)evtData;
          	// A change to the mixed-media system setting enables the default checkbox only when
          	// the new value is not "ON". setDefaultEnabled runs only when that differs from the
          	// checkbox's current enabled state.
          	if (prop.getConstKey().equals("SYSTEM.SETTINGS.CURRENT.USEMIXEDMEDIA")) {
          		boolean newState = !prop.getValue().equals("ON");
          		if (newState != profDescCheckBox.isEnabled()) {
           			setDefaultEnabled(newState);
          		}
          	}
          }
          
          // Every non-null event still goes to the superclass, whether or not it carried the
          // mixed-media property.
          super.update(evt);
      }
  }

  private void setDefaultEnabled(boolean enabled) {
		// The icon and the checkbox state change together, so the picture always matches whether
		// the default can be changed.
		Image img_state = (enabled ? img : disabled_img); 
		defaultLabel.setIcon(new ImageIcon(img_state));
		
		profDescCheckBox.setEnabled(enabled);
  }
}
