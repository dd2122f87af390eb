/*
 * Builds a non-resizable dialog for editing the settings of one simulation profile, picked from
 * the document's server model by type and index. It reads initial values from that file and saves
 * them into a new instance made from it. The constructor lays out a description area, a default
 * check box with a header image, an appear-in-driver control and OK/Cancel/Apply buttons, installs
 * listeners, then calls updateData(false) to fill the controls. updateData(true) writes the
 * default flag and the paper-simulation flag back, and both directions end in the inherited
 * updateData. handleError turns data-server failures into message or error boxes on the owning
 * manager.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.iccmgr;

import com.brirolor.applications.cwpt.plugins.uiservice.common.ICC4DescTable;
import com.brirolor.applications.cwpt.plugins.uiservice.common.ICServerFile;
import com.brirolor.applications.cwpt.plugins.uiservice.common.ICSimuProfModel;
import com.brirolor.applications.cwpt.plugins.uiservice.common.ICSimulationFile;
import com.brirolor.applications.cwpt.swing.MaxLengthDocument;
import com.brirolor.applications.cwpt.util.datasrv.EFDataServerException;
import com.brirolor.applications.cwpt.util.misc.CustomJButton;
import com.brirolor.applications.cwpt.util.misc.CustomJCheckBox;
import com.brirolor.applications.cwpt.util.misc.EFErrorMgr;
import com.brirolor.applications.cwpt.util.misc.EFStringResMgr;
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
import javax.swing.border.TitledBorder;

public class ICSimuSettingDlg extends ICModifySettingDlg{
   /**
    * Kept as a field so updateData can swap its icon between the CMYK and combined headers after
    * the layout is built.
    */
   protected  JLabel defaultLabel;
   /**
    * Header shown when the model is not an RGB separation; m_defBoth_l is shown when it is.
    */
   private    Image m_defCMYK_l;
   private    Image m_defBoth_l;
   /**
    * Owning manager, which handleError uses to show message and error boxes.
    */
   protected  ICCManager m_parent;
   
   public ICSimuSettingDlg(ICCManager aparent, ICDocument aDoc, int aType, int aIndex) throws EFDataServerException{
    super(aparent, aDoc, aType, aIndex);
    this.m_parent = aparent;
    locString1 = ICICCMgrResMgr.getLocalizedStrings(8);
    locString2 = ICICCMgrResMgr.getLocalizedStrings(14);
    commonString = EFStringResMgr.getLocalizedStrings(0);
    errorString = EFStringResMgr.getLocalizedStrings(1);
    m_defCMYK_l = JarResources.mCoreJarResources.getImage("plugins/uiservice/iccmgr/images/cmykheader.jpg");
    m_defBoth_l = JarResources.mCoreJarResources.getImage("plugins/uiservice/iccmgr/images/bothheader.jpg");
    this.m_doc = aDoc;
    this.m_type = aType;
    this.m_index = aIndex;
    // Values are read from the model file at m_index, while edits go to m_outputFile, a new
    // instance made from it. So updateData(false) loads from the input and updateData(true) saves
    // to the output.
    this.m_inputFile = (ICServerFile)m_doc.getServerModel(m_type).getFile(m_index);
    this.m_outputFile = (ICServerFile)(m_inputFile.newInstance());
    // Check the correspond profile is icc4 version or not
    if (m_inputFile.getVersion() != null) {
     	// Only the first character of the version string is parsed, so the string must start with
     	// a digit: "4.2" gives 4.0 and marks an ICC v4 profile, while "2.1" gives 2.0 and keeps
     	// the one-line text field.
     	float version = Float.parseFloat(String.valueOf(m_inputFile.getVersion().charAt(0)));
     	if (version >= 4.0) {
     		m_IsICC4Profile = true;
     	}
    }
      
    int extHeight = 0;
    int extWidth = 0;
    // ICC v4 profiles show a 260x140 description table instead of a one-line field, so the dialog
    // grows 30 wider and 140 taller: 340x410 instead of 310x270.
    if (m_IsICC4Profile) {
      extHeight = 140;
      extWidth = 30;
	}
      
    container = getContentPane();
    
    JPanel parentBox = new JPanel();
    parentBox.setLayout(new BoxLayout(parentBox, BoxLayout.X_AXIS));
    parentBox.add(Box.createRigidArea(new Dimension(0,10)));
          
    Box baseBox = Box.createVerticalBox();
    baseBox.add(Box.createRigidArea(new Dimension(0,10)));
    // add Profile description panel
    JPanel profDescPanel = new JPanel();
    profDescPanel.setLayout(new BoxLayout(profDescPanel, BoxLayout.Y_AXIS));
    TitledBorder profDescBorder = new TitledBorder(BorderFactory.createEtchedBorder(), locString1[0]);
    profDescBorder.setTitleColor(Color.black);
    profDescPanel.setBorder(profDescBorder);
   
    profDescTextField = new JTextField();
    profDescTextField.setDocument(new MaxLengthDocument());
    profDescTextField.setMinimumSize(new Dimension(260, 20));
    profDescTextField.setPreferredSize(new Dimension(260, 20)); 
    profDescTextField.setMaximumSize(new Dimension(260, 20)); 
    profDescTextField.addKeyListener(new SymTextKey());
    
    // Only one of the table or the text field is placed in the panel, though the text field is
    // created in both cases.
    if (m_IsICC4Profile) {
    	descTable = new ICC4DescTable(aDoc, m_outputFile);
    	profDescPanel.add(descTable);
    	descTable.setPreferredSize(new Dimension(260,140));
    } else {
      profDescPanel.add(profDescTextField);
      profDescTextField.requestFocus();
    }
    
    setSize(310 + extWidth, 270 + extHeight);    
    
    profDescCheckBox = new CustomJCheckBox(commonString[31]);
    JPanel defaultPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
    defaultLabel  = new JLabel(new ImageIcon(m_defCMYK_l));
    defaultPanel.add(defaultLabel );
    defaultPanel.add(profDescCheckBox);
    profDescPanel.add(defaultPanel);
    
    //resize profDescPanel
    profDescPanel.setMaximumSize(new Dimension(294 + extWidth, profDescPanel.getPreferredSize().height + extHeight));
    // The panel was capped just above at 294 wide (324 for v4) and at its preferred height plus
    // extHeight, so the vertical box cannot stretch it past that.
    baseBox.add(profDescPanel);
    baseBox.add(Box.createVerticalGlue());
    
    // add Apperance In Driver Panel
    JPanel appearDriverPanel = new JPanel();
    appearDriverPanel.setLayout(new BorderLayout());

    appearDriverComboBox = new JComboBox();
    appearDriverCheckBox = new AppearInDriverAs(this, locString2[4], 234+extWidth);
    appearDriverPanel.add(appearDriverCheckBox, BorderLayout.NORTH);
    // The second call reads the width already lowered by the first. A panel that prefers 250 wide
    // ends with a preferred width of 248 and a maximum of 246.
    appearDriverPanel.setPreferredSize(new Dimension(appearDriverPanel.getPreferredSize().width - 2,
       appearDriverPanel.getPreferredSize().height));
    appearDriverPanel.setMaximumSize(new Dimension(appearDriverPanel.getPreferredSize().width - 2,
       appearDriverPanel.getPreferredSize().height));
    
    appearDriverPanel.add(Box.createRigidArea(new Dimension(0,10)));        
    baseBox.add(appearDriverPanel);
    baseBox.add(Box.createVerticalGlue());
          
    // Add buttons
    JPanel buttonPanel = new JPanel();
	buttonPanel.setLayout(new BoxLayout(buttonPanel, BoxLayout.X_AXIS));
   	m_OK = new CustomJButton(commonString[0]){
	// keep the OK button reachable by keyboard focus
	        public boolean isFocusTraversable() { return true; }
	    };
	m_Cancel = new CustomJButton(commonString[1]);
	m_Apply = new CustomJButton(commonString[3]);

    // make all buttons same width
	int x = Math.max(m_OK.getPreferredSize().width, Math.max(m_Cancel.getPreferredSize().width, m_Apply.getPreferredSize().width));
	m_OK.setPreferredSize(new Dimension(x, m_OK.getPreferredSize().height));
	m_Cancel.setPreferredSize(new Dimension(x, m_Cancel.getPreferredSize().height));
	m_Apply.setPreferredSize(new Dimension(x, m_Apply.getPreferredSize().height));

	// Pressing Enter in the dialog triggers OK.
	getRootPane().setDefaultButton(m_OK);
   	
    buttonPanel.add(Box.createHorizontalGlue());
    
	// On macOS the order is Apply, Cancel, OK, with OK rightmost and extra glue pushing Apply
	// away; elsewhere it is OK, Cancel, Apply. The glue at both ends is added outside this branch.
	if (SystemConfiguration.isMacOS() == true) {
  	    buttonPanel.add(m_Apply);
  	    buttonPanel.add(Box.createHorizontalGlue());
  	    buttonPanel.add(Box.createHorizontalGlue());
  	    buttonPanel.add(Box.createHorizontalGlue());
  	    buttonPanel.add(Box.createHorizontalGlue());
  	    buttonPanel.add(m_Cancel);
  	    buttonPanel.add(Box.createHorizontalGlue());
  	    buttonPanel.add(m_OK);

	 } else {
  	    buttonPanel.add(m_OK);
  	    buttonPanel.add(Box.createHorizontalGlue());
  	    buttonPanel.add(m_Cancel);
  	    buttonPanel.add(Box.createHorizontalGlue());
  	    buttonPanel.add(m_Apply);
	 }

	 buttonPanel.add(Box.createHorizontalGlue());	
        
	 baseBox.add(buttonPanel);
     baseBox.add(Box.createVerticalGlue());
     parentBox.add(baseBox);
     parentBox.add(Box.createRigidArea(new Dimension(0,10)));
     container.add(parentBox);
    
	 // Install action listeners
   	SymAction lSymAction = new SymAction();
   	m_OK.addActionListener(lSymAction);
   	m_Cancel.addActionListener(lSymAction);
   	m_Apply.addActionListener(lSymAction);
   	appearDriverCheckBox.addItemListener(new SymItem());
   	addWindowListener(new SymWindow());
        
   	setTitle(locString2[5]);
   	setResizable(false);
    // This call must come last, because it fills the check boxes and the header icon, which exist
    // only after the layout above.
    updateData(false);
  }

  /**
   * Returns a panel holding a filler whose minimum, preferred and maximum sizes are all x by y, so
   * it makes a gap of fixed size.
   */
  public JPanel createFillerPanel(int x, int y) {
    JPanel fillerPanel = new JPanel();
    fillerPanel.setLayout(new BoxLayout(fillerPanel, BoxLayout.Y_AXIS));
    fillerPanel.add(new Box.Filler(new Dimension(x, y), new Dimension(x, y), new Dimension(x, y)));
    return fillerPanel;
  }
	
  public boolean updateData(boolean bSave) throws EFDataServerException{
    ICSimuProfModel model = (ICSimuProfModel)m_doc.getServerModel(m_type);
    // When saving, a selected default box is stored as 1 and a cleared one as 0, against the
    // output file.
    if(bSave){
      int val = profDescCheckBox.isSelected()?1:0;
      model.setDefaultValue(val, m_outputFile);
      ((ICSimulationFile)m_outputFile).setPaperSimulation(appearDriverCheckBox.isSelected());
      
    }
    else{
      // When loading, the default box is hidden if the model says no default can be set, and any
      // nonzero stored value checks it.
      profDescCheckBox.setVisible(model.canSetDefault());
      int val = model.getDefaultValue(m_inputFile); 
      profDescCheckBox.setSelected(val != 0);
      // add rgb icon
      defaultLabel.setIcon(model.isRGBSeparation()?new ImageIcon(m_defBoth_l):new ImageIcon(m_defCMYK_l));

      appearDriverCheckBox.setSelected(((ICSimulationFile)m_inputFile).getPaperSimulation());
    }
    // The inherited handling runs in both directions, and its result is returned.
    return super.updateData(bSave);
  }


 public void handleError(EFDataServerException e){
  // Error code 11010 gets its own message box; any other code shows the generic error text
  // together with the formatted exception.
  if(e.getErrorCode() == 11010){
  	m_parent.MessageBox(commonString[5], errorString[22], commonString[0],null, null);
  }else{
  	m_parent.ErrorBox(commonString[5], errorString[0], EFErrorMgr.format(e));
  }

 }
}
