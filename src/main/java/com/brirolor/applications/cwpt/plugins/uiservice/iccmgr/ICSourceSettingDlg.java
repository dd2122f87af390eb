/*
 * Builds a non-resizable dialog for the settings of one source profile, picked from the document's
 * server model by type and index. It reads initial values from that file and saves them into a new
 * instance made from it. The constructor lays out the description area, a default check box beside
 * a fixed header image, an appear-in-driver control and the OK/Cancel/Apply row, installs
 * listeners, and then calls updateData(false). updateData moves only the default flag between the
 * check box and the model before handing off to the inherited updateData. handleError routes
 * data-server failures to the owning manager's message or error box.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.iccmgr;

import com.brirolor.applications.cwpt.plugins.uiservice.common.ICC4DescTable;
import com.brirolor.applications.cwpt.plugins.uiservice.common.ICServerFile;
import com.brirolor.applications.cwpt.plugins.uiservice.common.ICSrcProfModel;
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

public class ICSourceSettingDlg extends ICModifySettingDlg{

 /**
  * Header image beside the default check box; it is loaded once and does not change with the
  * model.
  */
 Image profDescImg = null;
 ICServerPane m_serverPane = null;
 /**
  * Owning manager, which handleError uses to show message and error boxes.
  */
 ICCManager m_parent;

 public ICSourceSettingDlg(ICCManager aparent, ICDocument aDoc, int aType,int aIndex) throws EFDataServerException {
   super(aparent, aDoc, aType, aIndex);
   m_parent = aparent;
   locString1 = ICICCMgrResMgr.getLocalizedStrings(8);
   locString2 = ICICCMgrResMgr.getLocalizedStrings(16);
   commonString = EFStringResMgr.getLocalizedStrings(0);
   errorString = EFStringResMgr.getLocalizedStrings(1); 
   m_doc = aDoc;
   m_type = aType;
   m_index = aIndex;
    
   // Initial values come from the model file at m_index, while saves go to m_outputFile, a new
   // instance made from it.
   this.m_inputFile = (ICServerFile)m_doc.getServerModel(m_type).getFile(m_index);
   this.m_outputFile = (ICServerFile)(m_inputFile.newInstance());
   
   // Check the correspond profile is icc4 version or not
   if (m_inputFile.getVersion() != null) {
     	// Only the first character of the version string is parsed, so it must be a digit: "4.0.1"
     	// gives 4.0 and marks an ICC v4 profile, while "2.4" gives 2.0 and keeps the text field.
     	float version = Float.parseFloat(String.valueOf(m_inputFile.getVersion().charAt(0)));
     	if (version >= 4.0) {
     		m_IsICC4Profile = true;
     	}
   }
   
   int extHeight = 0;
   int extWidth = 0;
   // ICC v4 profiles show a 260x140 description table, so the dialog becomes 340x410 instead of
   // 310x270.
   if (m_IsICC4Profile) {
     extHeight = 140;
     extWidth = 30;
   }
   
   container = getContentPane();
   
   JPanel parentBox = new JPanel();
   parentBox.setLayout(new BoxLayout(parentBox, BoxLayout.X_AXIS));
   parentBox.add(Box.createRigidArea(new Dimension(0,5)));
   
   Box baseBox = Box.createVerticalBox();
   baseBox.add(Box.createRigidArea(new Dimension(0,5)));
        
   // add Profile description panel
   JPanel profDescPanel = new JPanel();
   profDescPanel.setLayout(new BoxLayout(profDescPanel, BoxLayout.Y_AXIS));
   TitledBorder profDescBorder = new TitledBorder(BorderFactory.createEtchedBorder(), locString1[0]);
   profDescBorder.setTitleColor(Color.black);
   profDescPanel.setBorder(profDescBorder);
	
   profDescTextField = new JTextField();
   profDescTextField.addKeyListener(new SymTextKey());
   profDescTextField.setMaximumSize(new Dimension(260, 20));
   
   // Only one of the table or the text field goes into the panel, though the text field is created
   // in both cases.
   if (m_IsICC4Profile) {
     descTable = new ICC4DescTable(aDoc, m_outputFile);
     profDescPanel.add(descTable);
     descTable.setPreferredSize(new Dimension(260,140));
   } else {
     profDescPanel.add(profDescTextField);
   }
   
   setSize(310 + extWidth, 270 + extHeight);
    
   profDescImg = JarResources.mCoreJarResources.getImage("plugins/uiservice/iccmgr/images/deficoheader.jpg"); 
   profDescCheckBox = new CustomJCheckBox(commonString[31]);
   JPanel defaultPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
   JLabel  defaultLabel  = new JLabel(new ImageIcon(profDescImg));
   defaultPanel.add(defaultLabel );
   defaultPanel.add(profDescCheckBox);
   profDescPanel.add(defaultPanel);
   
   // resize profDescPanel
   profDescPanel.setMaximumSize(new Dimension(294 + extWidth, profDescPanel.getPreferredSize().height));
   // The panel was capped just above at 294 wide (324 for v4) and at its current preferred height.
   // extHeight is not added here, so for v4 the height comes from the table's 140-pixel preferred
   // size.
   baseBox.add(profDescPanel);
   baseBox.add(Box.createVerticalGlue());
	
   // add Apperance In Driver Panel
   JPanel appearDriverPanel = new JPanel();
   appearDriverPanel.setLayout(new BorderLayout());
    
   appearDriverComboBox = new JComboBox();
   // The label comes from the common string table, and the 15-pixel strut in NORTH sets the check
   // box apart from the description panel.
   appearDriverCheckBox = new AppearInDriverAs(this, commonString[32], 234+extWidth);
   appearDriverPanel.add(Box.createRigidArea(new Dimension(0,15)), BorderLayout.NORTH);
   appearDriverPanel.add(appearDriverCheckBox, BorderLayout.SOUTH);

   // The second call reads the width already lowered by the first: a panel that prefers 250 wide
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

	getRootPane().setDefaultButton(m_OK);
   // Enter triggers OK, and focus is requested for OK while the dialog is being built.
   m_OK.requestFocus();
    	
   buttonPanel.add(Box.createHorizontalGlue());
   
   // On macOS the order is Apply, Cancel, OK with OK rightmost; elsewhere it is OK, Cancel, Apply.
   // Each branch adds its own trailing glue.
   if (SystemConfiguration.isMacOS() == true) {
     buttonPanel.add(m_Apply);
     buttonPanel.add(Box.createHorizontalGlue());
     buttonPanel.add(Box.createHorizontalGlue());
     buttonPanel.add(Box.createHorizontalGlue());
     buttonPanel.add(Box.createHorizontalGlue());
     buttonPanel.add(m_Cancel);
     buttonPanel.add(Box.createHorizontalGlue());
     buttonPanel.add(m_OK);
     buttonPanel.add(Box.createHorizontalGlue());
	 } else {
     buttonPanel.add(m_OK);
     buttonPanel.add(Box.createHorizontalGlue());
     buttonPanel.add(m_Cancel);
     buttonPanel.add(Box.createHorizontalGlue());
  	  buttonPanel.add(m_Apply);
  	  buttonPanel.add(Box.createHorizontalGlue());
	}
	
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

	setTitle(locString2[0]);
   setResizable(false);
   // This call must come last, since it sets the default check box, which exists only after the
   // layout above.
   updateData(false);
 }
	
 /**
  * Returns a panel holding a filler whose minimum, preferred and maximum sizes are all x by y,
  * giving a gap of fixed size.
  */
 public JPanel createFillerPanel(int x, int y){
  JPanel fillerPanel = new JPanel();
  fillerPanel.setLayout(new BoxLayout(fillerPanel, BoxLayout.Y_AXIS));
  fillerPanel.add(new Box.Filler(new Dimension(x, y), new Dimension(x, y), new Dimension(x, y)));
  return fillerPanel;
 }

 public boolean updateData(boolean bSave) throws EFDataServerException{
  ICSrcProfModel model = (ICSrcProfModel)m_doc.getServerModel(m_type);
  if(bSave){
   // A selected box is saved as 1 and a cleared one as 0, against the output file.
   int val = profDescCheckBox.isSelected()?1:0;
   model.setDefaultValue(val, m_outputFile);
  }
  else{
   // Only a stored value of exactly 1 checks the box, so 0 or any other value leaves it clear, and
   // its visibility follows canSetDefault.
   profDescCheckBox.setSelected(model.getDefaultValue(m_inputFile)==1);
   profDescCheckBox.setVisible(model.canSetDefault());
  }
  // The inherited handling runs for both load and save, and its result is returned.
  return super.updateData(bSave);
 }

 public void handleError(EFDataServerException e){
  // Error code 11010 shows its own message (errorString[23]); any other code shows the generic
  // error text with the formatted exception.
  if(e.getErrorCode() == 11010){
   m_parent.MessageBox(commonString[5], errorString[23], commonString[0],null, null);
  }else{
   m_parent.ErrorBox(commonString[5], errorString[0], EFErrorMgr.format(e));
  }

 }
}
