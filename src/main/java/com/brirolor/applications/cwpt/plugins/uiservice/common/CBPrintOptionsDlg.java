/*
 * Builds and runs a print options dialog that collects a page type, paper size, input tray, copy
 * count, patch count, optional advanced options, an output device and a calibrated/uncalibrated
 * choice, all drawn from a CBPrintDlgParams. The constructor creates the widgets, and loadSettings
 * turns stored preference names into list indices. addNotify then calls updateData(false) to fill
 * the combo boxes and apply those indices. Changing the page type rebuilds the size and tray lists
 * through SymItem. OK calls updateData(true) and saveSettings, then hides and disposes the dialog,
 * and callers read the choices through the getters. Much of the behaviour branches on the static
 * CBSTDCalib.PRINT_DLG_MODE (1 to 4) and on the measure flag.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.common;

import com.brirolor.applications.cwpt.awt.EFOKCancelDlg;
import com.brirolor.applications.cwpt.awt.EIMultiLineLabel;
import com.brirolor.applications.cwpt.plugins.server.CBPrintOptions;
import com.brirolor.applications.cwpt.plugins.uiservice.calib.CBCalibResMgr;
import com.brirolor.applications.cwpt.plugins.uiservice.calib.CBSTDCalib;
import com.brirolor.applications.cwpt.plugins.uiservice.calib.DICalibMainFrame;
import com.brirolor.applications.cwpt.plugins.uiservice.calib.DICalibResMgr;
import com.brirolor.applications.cwpt.swing.NumericTextField;
import com.brirolor.applications.cwpt.swing.steppedcombobox.SteppedComboBox;
import com.brirolor.applications.cwpt.util.datasrv.EFDataSpec;
import com.brirolor.applications.cwpt.util.datasrv.EFServerProperty;
import com.brirolor.applications.cwpt.util.misc.CustomJCheckBox;
import com.brirolor.applications.cwpt.util.misc.EFContainerIntf;
import com.brirolor.applications.cwpt.util.misc.EFStringResMgr;
import com.brirolor.core.assistants.JarResources;
import com.brirolor.core.assistants.SystemConfiguration;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Components are given explicit pixel bounds, and growing sections push other components by fixed
 * offsets. Moving or resizing one component therefore usually means changing the matching offsets
 * in the constructor, initPageSizeTrays and addAdvancePrintOptions.
 */
public class CBPrintOptionsDlg extends EFOKCancelDlg
{
    private EFContainerIntf m_ctnr;
    
    /**
     * Holds CBMeasPageInfo entries, each with its own paper sizes and trays; m_pageType indexes
     * into this vector.
     */
    private Vector m_pageTypeInfos;
    
    /**
     * Selected indices; loadSettings sets them from stored names, updateData(false) and
     * initPageSizeTrays push them into the combos, and updateData(true) reads them back. They
     * start at 0.
     */
    private int m_pageType;
    private int m_paperSize;
    private int m_paperTray;
    /**
     * Written only in mode 3, when OK is pressed.
     */
    private int m_outputDevice;
    /**
     * Becomes "CAL" or "UNCAL" only in mode 3 on OK; otherwise it stays null.
     */
    private String m_CalOrUnCal = null;
    private boolean m_ScatteredPatches;
    
    private CBPrintDlgParams m_PrintParams;
    
    /**
     * When true, the tray, copies, patches and advanced options are left out, and setMeasure
     * switches the OK label and the title.
     */
    boolean m_isMeasure;
    
    
        
    private SymItem lSymItem;    
    /*Output Device*/
    private JLabel            m_OutptutDeviceLbl;
    private SteppedComboBox   m_OutptutDeviceCombo;
    private JRadioButton      m_UncalibRB;
    private JRadioButton      m_CalibRB;
    private JLabel            m_UncalibInfoLbl;
    private JLabel            m_CalibInfoLbl;
    
    /* number of copies*/
    JLabel numberOfCopies;
    /**
     * Created only outside measure mode; getNumberOfCopies returns 1 while it is null.
     */
    JSpinner copiesSelector;
    IntegerField spinnerEditor;
    /**
     * Starts as "0" and is reassigned only by the focus-lost handlers when the editor text is
     * empty.
     */
    String textFieldValue;
    
    /* number of patches*/
    EIMultiLineLabel patchNumberLbl;
    JSpinner numPatches;
    IntegerField numPatchesEditor;
    /**
     * Cleared when the server's maximum, minimum and initial patch counts are all equal, so the
     * patch spinner is never shown for that case.
     */
    private boolean bIsPatternNumVisible = true;
    /**
     * Defaults of 1 that initNumPatchesComponents replaces with server values; IntegerField reads
     * m_MinVal at construction, so its value at that moment is the one each field keeps.
     */
    int m_IntialVal = 1;
    private int m_MinVal = 1;
    
    /**
     * Exists only outside measure mode for the two device keys tested in the constructor; the
     * isPrint...CBSel getters need it to be non-null.
     */
    CheckBoxPane   m_BoxPane;
    public final boolean m_bHasScannerControl;
    public final boolean m_bIsColorCalDvc;
    final boolean m_bIsAutoGrayDvc;
    private int  m_CCWidth;
    private int  m_width;
    int  m_height;
    /**
     * Height of m_BoxPane, added to the dialog height and to the toggle label's y; it stays 0 when
     * there is no pane.
     */
    private int  m_ExtHeightforCCandAG; 
    private String m_AGInstructionPageKey;
    String m_MediaTypeName;
    EIMultiLineLabel m_MediaInfoLbl;
    int m_MediaInfoLblHeight;
    int m_BottomPaneHeight;
    /**
     * Makes sure the media info listener is attached to the tray combo only on the first rebuild.
     */
    private boolean  m_bFirstTime = true;
    
    private boolean  m_bHasAdvPrintOpts;
    /**
     * True means the next click on the toggle label expands the advanced options; each click flips
     * it.
     */
    boolean  m_bClickAdvOpts = true;
    JLabel  m_AdvOptsLbl;
    /**
     * Keys of m_OtherPrintOptionsList. addAdvancePrintOptions, addAdvOptsSelection and the
     * settings code all pair the i-th key from this set's iterator with combo i, so they rely on
     * the map keeping the same iteration order between those calls.
     */
    private Set      m_AdvPrintOptsSet;
    private HashMap  m_OtherPrintOptionsList;
    int   m_NumofAdvOpts;
    /**
     * Amount the dialog grows on expand and shrinks on collapse, so the two branches of the toggle
     * cancel out.
     */
    int   m_extHeightForAdvOpts;
    private final int m_AdvOptLblX;
    private final int m_AdvOptLblY;
    
    /**
     * Localized string tables read by fixed positions throughout the class.
     */
    String []locString = CBCalibResMgr.getLocalizedStrings(5);
    private String optString[] =  DICalibResMgr.getLocalizedStrings(2); 
    private String commonString[] = EFStringResMgr.getLocalizedStrings(0);
   
    
    JLabel PageTypeLbl;
    JLabel PaperSizeLbl;
    JLabel InputTrayLbl;
    JLabel[] AdvanceOptionLbl;
  
    
    SteppedComboBox PageType;
    SteppedComboBox PaperSize;
    SteppedComboBox InputTray;
    SteppedComboBox[] AdvanceOptionsCmbo;
    CustomJCheckBox ScatteredPatches;
  
    
    /**
     * Order matters here. The copies spinner must be placed before initNumPatchesComponents, which
     * positions itself beside it. addAdvancePrintOptions must run before loadSettings, which
     * selects items in its combos. Sizing is done last so that the checkbox pane height can be
     * added. The combos are still empty when the constructor returns and are filled by addNotify.
     */
    public CBPrintOptionsDlg(EFContainerIntf aCtnr,
                             CBPrintDlgParams aParam,
                             boolean        aIsMeasure)
    {
        super(aCtnr.getFrame(),
              EFStringResMgr.getLocalizedStrings(0)[8], EFStringResMgr.getLocalizedStrings(0)[1]);
                
        
        m_ctnr = aCtnr; 
        m_isMeasure = aIsMeasure;
        m_PrintParams = aParam;
        
       
        // In measure mode the paper size row appears only when the params ask for it; otherwise it
        // is always shown.
        boolean bShowPaperSize = aParam.isShowPaperSizeInMeas() || !m_isMeasure;
        
        m_OtherPrintOptionsList = aParam.getOtherPrintOptions();
        // Advanced options apply only outside measure mode with a non-empty map; otherwise
        // m_bHasAdvPrintOpts stays false and the option arrays stay null.
        if ((!m_OtherPrintOptionsList.isEmpty())&(!m_isMeasure) )
        { 
        	m_AdvPrintOptsSet = m_OtherPrintOptionsList.keySet();
        	m_NumofAdvOpts = m_AdvPrintOptsSet.size(); 
        	m_bHasAdvPrintOpts = true;
        }
        m_AdvOptLblX = 21;
        // Base y of the advanced-options toggle label, which is 193 on Mac OS X and 183 elsewhere,
        // before the checkbox pane height is added.
        m_AdvOptLblY =  SystemConfiguration.isMacOSX()?193:183;
        
        m_bHasScannerControl = m_PrintParams.hasScannerControl();
        m_bIsColorCalDvc = m_PrintParams.getServerKey().equals("INSTR_CPR_CC1");
        m_pageTypeInfos = aParam.getPaperTypeInfos();
        
        
        m_bIsAutoGrayDvc = m_PrintParams.getServerKey().equals("INSTR_CPR_AG1");
        
        // The instruction page key is taken from the first page info only, and stays null for
        // other devices or an empty list.
        if( m_bIsAutoGrayDvc && (m_pageTypeInfos.size() > 0))
        {
        	m_AGInstructionPageKey = ((CBMeasPageInfo) m_pageTypeInfos.elementAt(0)).getAGInstructionPageKey();        	
        }
        

        // LABEL  PAGE TYPE 
        PageTypeLbl = new JLabel(locString[2]);
        PageTypeLbl.setBounds(21,11,272,18);
        getContentPane().add(PageTypeLbl);
        
       // The paper size label text depends on the mode: mode 1 uses locString[0], mode 2 uses
       // optString[2], and modes 3 and 4 use optString[4].
       if( CBSTDCalib.PRINT_DLG_MODE == 1)
       {
    	   PaperSizeLbl = new JLabel(locString[0]);   
       }
       else if( CBSTDCalib.PRINT_DLG_MODE ==2 )
       {
    	   PaperSizeLbl = new JLabel(optString[2]);
       }
       
       else
       {
    	   PaperSizeLbl = new JLabel(optString[4]); 
       }
       PaperSizeLbl.setBounds(21,59,272,18);
       getContentPane().add(PaperSizeLbl);
       PaperSizeLbl.setVisible(bShowPaperSize);
       
       

        InputTrayLbl = new JLabel(locString[1]);
        InputTrayLbl.setBounds(21,107,272,18);
        getContentPane().add(InputTrayLbl);
        
      
        /* titles supplied by the parameters override the labels above */
        
        String title = aParam.getPaperSizeTitle();
        // A title supplied in the params replaces the default label text.
        if( title != null)
        {
	        PaperSizeLbl.setText(title);
        }
        title = aParam.getPaperTrayTitle();
        if( title != null)
        {
	        InputTrayLbl.setText(title);
        }
        
        
        PageType = new SteppedComboBox();
        getContentPane().add(PageType);
        // The three rows share x=20 and width 255 and sit 48 px apart (y 29, 77, 125), each below
        // an 18 px label.
        PageType.setBounds(20,29,255, PageType.getPreferredSize().height);
        
        PaperSize = new SteppedComboBox();
        getContentPane().add(PaperSize);
        PaperSize.setBounds(20,77,255, PaperSize.getPreferredSize().height);
        PaperSize.setVisible(bShowPaperSize);
        
        
        
        InputTray = new SteppedComboBox();
        getContentPane().add(InputTray);
        InputTray.setBounds(20,125,255, InputTray.getPreferredSize().height);
        
        ScatteredPatches = new CustomJCheckBox( locString[3]);
        // Created hidden; its checked state is still restored in loadSettings and saved in
        // saveSettings.
        ScatteredPatches.setVisible( false);
        ScatteredPatches.setBounds(20,162,241,20);
        getContentPane().add(ScatteredPatches);
        
        
        textFieldValue = new String ("0");
        // Everything in this block (copies, patches, checkbox pane, advanced options) exists only
        // outside measure mode.
        if( !m_isMeasure )
        {
        	 
        /* NUMBER OF COPIES */     
        	numberOfCopies = new JLabel(new StringBuffer(String.valueOf(optString[10])).append(":").toString());
            getContentPane().add(numberOfCopies);
            // Placed 7 px below the bottom edge of the tray combo.
            numberOfCopies.setBounds(20, InputTray.getLocation().y
                                                    +InputTray.getSize().height+7,
                                     numberOfCopies.getPreferredSize().width, 
                                     numberOfCopies.getPreferredSize().height);
            
          
	        try{
	        	copiesSelector = new JSpinner ();
	        	// A copies editor limited to 3 typed digits with a maximum of 100; false marks it
	        	// as the copies field for the key handler.
	        	spinnerEditor = new IntegerField(this,3,false);
	            spinnerEditor.setColumns(3);
	            spinnerEditor.setMaxValue(100);
	            spinnerEditor.grabFocus();
	            spinnerEditor.setText(new Integer(1).toString());
	            // Copies range from 1 to 100 in steps of 1 and start at 1.
	            copiesSelector.setModel (new SpinnerNumberModel (1, 1, 100, 1));
	            // The custom editor is not tied to the model, so each model change is copied back
	            // into the editor text later, once the current event has finished.
	            copiesSelector.getModel().addChangeListener( new ChangeListener()
                {
	                public void stateChanged(ChangeEvent ce )
	                {
	                	SwingUtilities.invokeLater( new Runnable() {
	                        public void run()
	                        {
	                           configureSpinnerData(false, textFieldValue);
	                        } //run
	                      });//invokelater,.
	                }
                });
	            
	            spinnerEditor.addFocusListener( new FocusAdapter() {
	            	
		          public void focusGained(FocusEvent fe) 
		          {
		        	 // Selecting all the text on focus makes the next typed digits replace the
		        	 // value instead of adding to it.
		        	 spinnerEditor.select(0,spinnerEditor.getText().length());
		        
		          }
		         
		          public void focusLost(FocusEvent fe) 
				  {
		        	  // Empty text falls back to 1 and is pushed into the model, so the spinner
		        	  // never keeps a blank value.
		        	  if( spinnerEditor.getText().trim().length() == 0)
		        	  {
		        		 spinnerEditor.setText("1");
		        		 SwingUtilities.invokeLater( new Runnable() {
		        			 
		        	         public void run()
		        	         {
		        	        	textFieldValue = new String ("1");
		        	        	configureSpinnerData(true, spinnerEditor.getText());
		        	        } //run
		               });//invokelater,.   
		        	  }
		        	  else
		        	  {
		        	         // Non-empty text is parsed into the model later, once the focus
		        	         // change has finished.
		        	         SwingUtilities.invokeLater( new Runnable() {
		        	         
		        	         public void run()
		        	         {
		        	        
		        	        	configureSpinnerData(true, spinnerEditor.getText());
		        	        } //run
		              });//invokelater,. 
		        	  }
		        	  
		          }
		      });
	        
	            // Replaces the spinner's default editor with the digit-limited field.
	            copiesSelector.setEditor(spinnerEditor);
	            getContentPane().add(copiesSelector);
	            // Placed 4 px to the right of the label and 2 px lower.
	            copiesSelector.setBounds(numberOfCopies.getLocation().x+numberOfCopies.getSize().width +4,
	                                     numberOfCopies.getLocation().y+2,
	                                     copiesSelector.getPreferredSize().width,
	                                     copiesSelector.getPreferredSize().height);
	        }
	        catch (Exception e)
	        {
	    	   e.printStackTrace();
	        }
	        
	        //  NUMBER OF PATCHES                
	        initNumPatchesComponents();
	       
	        
	        if( m_bIsColorCalDvc ||  m_bIsAutoGrayDvc )
	        {
	        	
	        
		        // The instruction checkbox appears only without scanner control, and the
		        // scan-calibration checkbox only for the "INSTR_CPR_CC1" key. For example,
		        // "INSTR_CPR_AG1" with scanner control gets neither checkbox and an empty pane.
		        String strInstrutPage = m_bHasScannerControl ? null: locString[16];
		        String strScanCalibPage =  m_bIsColorCalDvc ? locString[15]: null;
		                   
		        // The pane starts 15 px below the bottom of the copies label.
		        int yLoc =   (int)( numberOfCopies.getLocation().y +  numberOfCopies.getSize().getHeight() + 15);
		        m_BoxPane = new CheckBoxPane( this, strInstrutPage, strScanCalibPage);
		        m_BoxPane.setBounds(17,
		        		            yLoc, 
		                           m_BoxPane.getPreferredSize().width, 
		                           m_BoxPane.getPreferredSize().height);
		        
		        getContentPane().add( m_BoxPane);
		        m_ExtHeightforCCandAG =  (int)m_BoxPane.getSize().getHeight();		    
		        
	        }
	        if( m_bHasAdvPrintOpts)
	        	addAdvancePrintOptions();
        }

        // This title is replaced straight away when setMeasure runs below.
        setTitle(commonString[8]);
            

        if( CBSTDCalib.PRINT_DLG_MODE == 3 || CBSTDCalib.PRINT_DLG_MODE == 4 )
        {
	        // With these constants the device label lands at y=10+4*20+2*10=110, the combo at
	        // y=130 and the info label at y=10+80+60=150.
	        int startX = 15, startY = 10, lblWidth = 100, componentHt = 20, comboWidth = 255,
	                    gapX = 6,  gapY = 10, extHt = 8;
	        /*Output Device label */
	        m_OutptutDeviceLbl = new JLabel(optString[5]);
	        /*Output Device Combobox */
	        m_OutptutDeviceCombo = new  SteppedComboBox();
	       try
	       { 
	            // The device list comes from the static data manager; any exception only prints a
	            // message and leaves the combo empty.
	            ArrayList list= DICalibMainFrame.m_DataMgr.getImageDeviceList(); 
	
	    
		        for( int i=0; i< list.size();i++)
		        {
		        	m_OutptutDeviceCombo.addItem( (String)list.get(i));
		  
		        }   
	       }
	       catch (Exception e){System.out.println("Exception in get usedevice list");}
	   
	       
	       	m_UncalibRB = new JRadioButton(optString[6]);
	        m_CalibRB   = new JRadioButton(optString[7]);
	        // Uncalibrated starts selected, and the button group keeps the two radio buttons
	        // exclusive.
	        m_UncalibRB.setSelected(true);
	        ButtonGroup    group  = new ButtonGroup();
	        group.add(m_UncalibRB);
	        group.add(m_CalibRB);
	        m_CalibInfoLbl =  new JLabel();
	       
	       
	        String  text = "";
	        
	        // Mode 3 shows the uncalibrated explanation and mode 4 the calibrated one; on Mac OS X
	        // the HTML also sets a smaller font.
	        if( SystemConfiguration.isMacOSX())
	        {
	        if( CBSTDCalib.PRINT_DLG_MODE == 3)
		        text = new  StringBuffer( "<html><font face=sanserif size=2><b>Uncalibrated:</b>").append(optString[8]).append("</font></html>").toString();
	        else
		        text = new  StringBuffer( "<html><font face=sanserif size=2><b>Calibrated:</b>").append(optString[9]).append("</font></html>").toString();
	        }
	        else
	        {
	        	if( CBSTDCalib.PRINT_DLG_MODE == 3)	        		
	        		 text = new  StringBuffer( "<html><b>Uncalibrated:</b>").append(optString[8]).append("</html>").toString();		        		 
			    else					       		
			         text = new  StringBuffer( "<html><b>Calibrated:</b>").append(optString[9]).append("</html>").toString();
	        	       		 
	        }
	        m_CalibInfoLbl.setText(text);
	
	        getContentPane().add(m_OutptutDeviceLbl);
	        getContentPane().add(m_OutptutDeviceCombo);
	        getContentPane().add(m_UncalibRB);
	        getContentPane().add(m_CalibRB);
	        getContentPane().add(m_CalibInfoLbl);
	
	        // Clicking either radio button swaps the explanation text.
	        ActionEventHandler  actionHandler = new ActionEventHandler();
	        m_UncalibRB.addActionListener (actionHandler);
	        m_CalibRB.addActionListener  (actionHandler);
	

	        m_OutptutDeviceLbl.setBounds(startX+5, startY+4*componentHt+2*gapY, m_OutptutDeviceLbl.getPreferredSize().width, componentHt);
	        m_OutptutDeviceCombo.setBounds(startX+5, startY+5*componentHt+2*gapY, comboWidth, componentHt+2);
	        m_CalibInfoLbl.setBounds(startX+5, startY+4*componentHt+6*gapY, 298, 60);
	        
	        // Moves the copies row down by 2*20+8=48 px to clear the device section.
	        if( numberOfCopies != null && copiesSelector != null)
	        {
		        numberOfCopies.setLocation(numberOfCopies.getLocation().x, numberOfCopies.getLocation().y+2*componentHt+extHt);
		        copiesSelector.setLocation(copiesSelector.getLocation().x, copiesSelector.getLocation().y+2*componentHt+extHt);
	        }
        }
        // Reset to 0 so that loadSettings can override it with the stored page type name.
        m_pageType = 0;
        
        // updateData(false) detaches this listener while it refills the page type list.
        lSymItem  = new SymItem();
        PageType.addItemListener(lSymItem);
     
         
        // loadSettings only works out indices (and selects advanced-option items); the page, size
        // and tray combos are filled later in addNotify.
        setMeasure(m_isMeasure);
        loadSettings();

        // Modes 3 and 4 use fixed sizes. Other modes are 298 wide and 245 or 255 high (255 or 265
        // when isMacOS), depending on advanced options, and the checkbox pane height is added.
        // Example: not Mac, advanced options present, pane 40 high gives 255+40=295.
        if( CBSTDCalib.PRINT_DLG_MODE == 3 || CBSTDCalib.PRINT_DLG_MODE == 4)
        {
	        if( SystemConfiguration.isMacOSX())
	        {
	        	m_width = 320; m_height = 310;
	        }
	        else
	        {
	        	m_width = 298; m_height = 290;
	        }
        }
        else
        {
	        m_width = 298;
	        m_height =   SystemConfiguration.isMacOS()? ( m_bHasAdvPrintOpts?265:255) : ( m_bHasAdvPrintOpts?255:245);
        }
        
        m_width =  m_CCWidth > m_width ? m_CCWidth: m_width;
        m_height +=  m_ExtHeightforCCandAG;
        m_MediaTypeName = m_PrintParams.getMediaType();
        
        // With no media type, or in measure mode, the size is final here. Otherwise the tray
        // listener in initPageSizeTrays sets the size, because it must add the media label height.
        if(( m_MediaTypeName == null ) || (m_isMeasure)  )
        	setSize( m_width, m_height);       
        else
        {        	
	        // Height kept below the media label when it is placed: 70 on Mac OS X, 74 on Windows
	        // Vista, 80 elsewhere.
	        m_BottomPaneHeight =  SystemConfiguration.isMacOSX()?70:(SystemConfiguration.isWinVista())?74:80;
	        m_MediaInfoLbl = new EIMultiLineLabel();
	        m_MediaInfoLbl.setBorder(BorderFactory.createLineBorder(new Color( 250,170,100)));
	        m_MediaInfoLbl.setBackground(new Color( 250,230,110));        
	        getContentPane().add(m_MediaInfoLbl);          
        }
        
        // Modes 2, 3 and 4 show the dialog from the constructor; in mode 1 the caller must show
        // it.
        if( CBSTDCalib.PRINT_DLG_MODE == 2 ||  CBSTDCalib.PRINT_DLG_MODE == 3 || CBSTDCalib.PRINT_DLG_MODE == 4)   
        		this.setVisible(true);         
        
       
    }
    
    /**
     * false defers copying the model value into the editor text and ignores str. true parses str
     * into the model at once, so str must be a whole number. SpinnerNumberModel.setValue does not
     * check bounds, which is why getNumberOfCopies clamps at 100.
     */
    final  void configureSpinnerData(boolean isTextChanged, String str)
    {
    	if (!isTextChanged) 
        {
	           SwingUtilities.invokeLater( new Runnable() {
	                 public void run()
	                 {
	                	 spinnerEditor.setText(copiesSelector.getModel().getValue().toString());
	                 } //run
	          });//invokelater,.
        }
        else {
 		       copiesSelector.getModel().setValue(new Integer (str));
         }
    	
    }
    
    /**
     * Works like configureSpinnerData but on the patch spinner; out-of-range values pass the model
     * unchecked and getNumberOfPatches clamps them at 255.
     */
    final  void configureNumPatchesData(boolean isTextChanged, String str)
    {
    	if (!isTextChanged) 
        {
	           SwingUtilities.invokeLater( new Runnable() {
	                 public void run()
	                 {
	                   numPatchesEditor.setText(numPatches.getModel().getValue().toString());                	 
	                 } //run
	          });//invokelater,.
        }
        else {
        	       numPatches.getModel().setValue(new Integer (str));
         }
    	
    }
   
    

    /**
     * Label widths and heights change by locale so that longer translations fit. On Mac OS X in
     * German the width is 90+30=120 with no extra height; elsewhere in French the width is 80 and
     * 20 px of height is added.
     */
    private void initNumPatchesComponents()
    {
    	int PatchLabelWidth = SystemConfiguration.isMacOSX() ? 90: 80;
        if( EFStringResMgr.getDefaultLocale().getLanguage().equals( "de" ) )
        	PatchLabelWidth = SystemConfiguration.isMacOSX()? PatchLabelWidth+30: PatchLabelWidth +15; 
        
        int ExtraPatchHeight = EFStringResMgr.getDefaultLocale().getLanguage().equals( "de" )?0: 10;
        if( EFStringResMgr.getDefaultLocale().getLanguage().equals( "fr" ) ||
        	EFStringResMgr.getDefaultLocale().getLanguage().equals( "it" ) ||
        	EFStringResMgr.getDefaultLocale().getLanguage().equals( "es" ) ||
        	EFStringResMgr.getDefaultLocale().getLanguage().equals( "nl" ) ||
        	EFStringResMgr.getDefaultLocale().getLanguage().equals( "pt" ))
        {
        	ExtraPatchHeight = SystemConfiguration.isMacOSX()?30:20;
        	if( SystemConfiguration.isMacOSX())
        		PatchLabelWidth +=7;
        }
    	
		patchNumberLbl = new EIMultiLineLabel(locString[13]);
		getContentPane().add(patchNumberLbl);
		// The label overlaps the copies spinner's right edge by 5 px.
		patchNumberLbl.setBounds(copiesSelector.getLocation().x + copiesSelector.getSize().width-5,
			                     numberOfCopies.getLocation().y, 
			                     PatchLabelWidth, 
			                     patchNumberLbl.getPreferredSize().height+ ExtraPatchHeight);

		
		try{
			int maxVal = 255;
			int step = 1;
			// The list holds the maximum, minimum and initial patch counts in positions 0, 1 and
			// 2, each as an integer string in the value's server key. A shorter list or bad text
			// throws, and the catch keeps whatever values had already been parsed.
			ArrayList pattern_list = m_PrintParams.getPatternNumberValues();
       	
        if( !pattern_list.isEmpty())
        {
        try 
        { 
        	//max
	        EFServerProperty max_ESP = (EFServerProperty) pattern_list.get(0);   
	        maxVal   = Integer.parseInt( ((EFDataSpec) max_ESP.getValue()).getServerKey());
            
	        //min
	        EFServerProperty min_ESP = (EFServerProperty) pattern_list.get(1); 
	        m_MinVal   = Integer.parseInt( ((EFDataSpec) min_ESP.getValue()).getServerKey());
	    
	        //step = 1 是固定值。
	        //initial
	        EFServerProperty int_ESP = (EFServerProperty) pattern_list.get(2); 	        
	        m_IntialVal = Integer.parseInt( ((EFDataSpec) int_ESP.getValue()).getServerKey());
        
	        // Example: 64, 64, 64 hides the patch controls, while 255, 1, 64 keeps them.
	        if((maxVal == m_MinVal) && (m_MinVal == m_IntialVal))
	        {
	             bIsPatternNumVisible = false;  // 隱藏 numPatches 物件
	        }
         }
        catch( Exception e){e.printStackTrace();}
        }
		// Built after m_MinVal is parsed so that this field takes the server minimum.
		numPatches = new JSpinner ();
		numPatchesEditor = new IntegerField(this,3,true);
        numPatchesEditor.setColumns(3);
        numPatchesEditor.setMaxValue(maxVal);       
        numPatchesEditor.grabFocus();
        numPatchesEditor.setText(new Integer(m_IntialVal).toString());
        // SpinnerNumberModel throws IllegalArgumentException if the initial value lies outside
        // min..max; the outer catch then skips the editor setup and the add below.
        numPatches.setModel (new SpinnerNumberModel (m_IntialVal, m_MinVal, maxVal, step));
        numPatches.getModel().addChangeListener( new ChangeListener()
                 {
        	          public void stateChanged(ChangeEvent ce )
        	           {
                	        SwingUtilities.invokeLater( new Runnable() {
                             public void run()
                        	  {
		                        	  // The false branch ignores the text and only syncs the
		                        	  // editor from the model.
		                        	  configureNumPatchesData(false, numPatchesEditor.getText());
	                          } // run
		                } ); //InvokeLater
	             }
		     });
        numPatchesEditor.addFocusListener( new FocusAdapter() {
        	      public void focusGained(FocusEvent fe) 
        	      {
        	    	  numPatchesEditor.select(0,numPatchesEditor.getText().length());        	    
        	      }
        	
        	     public void focusLost(FocusEvent fe) 
        		 {
        	    	 if( numPatchesEditor.getText().trim().length() == 0)
   	        	     {
        	    		 // Empty text falls back to the server's initial value, not to 1.
        	    		 numPatchesEditor.setText(String.valueOf(m_IntialVal));   	        		
   	        		     SwingUtilities.invokeLater( new Runnable() 
   	        		     {   	        			 
   	        	             public void run()
   	        	             {
   	        	        	     textFieldValue = new String (String.valueOf(m_IntialVal));
   	        	        	     configureNumPatchesData(true,numPatchesEditor.getText());
   	        	             } //run
   	                       } 
   	        		    );//invokelater,.   
   	        	     }
   	        	    else
   	        	    {
		        	     SwingUtilities.invokeLater( new Runnable() {
		        	         public void run()
		        	         {
		        	            configureNumPatchesData(true,numPatchesEditor.getText());
		        	         } //run
		                 }
        		        );//invokelater,.  
   	        	    }
   	        	 }
		   });

		numPatches.setEditor(numPatchesEditor);
		
						
		getContentPane().add(numPatches);
		// Placed right after the label and 2 px lower.
		numPatches.setBounds(patchNumberLbl.getLocation().x+patchNumberLbl.getSize().width,
	                              patchNumberLbl.getLocation().y+2,
	                              numPatches.getPreferredSize().width,
	                              numPatches.getPreferredSize().height);
		}
		catch( Exception e)
		{ e.printStackTrace();}
	
    }
    
    
    /**
     * Runs when the dialog's native peer is created. It fills the combos and applies the indices
     * found by loadSettings, which is why those indices are ready before the dialog appears.
     */
    public void addNotify()
    {
        super.addNotify();
        updateData(false);
    }
    
    /**
     * Up to two checkboxes; a checkbox stays null when its text is null or empty. Its state is
     * loaded from and saved to the owning dialog's container preferences.
     */
    static class CheckBoxPane extends JPanel
    {

    	JCheckBox   mInstructPageCB;
    	JCheckBox   mScanCalibPageCB;  // For ColorControl Printer
    	private final CBPrintOptionsDlg dialog;
    	public CheckBoxPane( CBPrintOptionsDlg dialog, String InstructionsForScanning, String ScannerCalibrationPage )
    	{
    		this.dialog = dialog;
     
    		 if( InstructionsForScanning != null && !InstructionsForScanning.isEmpty())
    			 mInstructPageCB = new JCheckBox( InstructionsForScanning );
    		 if( ScannerCalibrationPage != null && !ScannerCalibrationPage.isEmpty())
    			 mScanCalibPageCB = new JCheckBox( ScannerCalibrationPage );
    		 
    	     init();
    	}
    	
    	private void init()
    	{
    		
    		// REMAINDER gives each checkbox its own row in the grid.
    		GridBagLayout gridbag = new GridBagLayout();
            GridBagConstraints gConstraint = new GridBagConstraints();
            setLayout(gridbag);
                
            gConstraint.gridwidth = GridBagConstraints.REMAINDER;
            
            if( mInstructPageCB != null)
               add(mInstructPageCB, gConstraint);
            if( mScanCalibPageCB != null)
            	add( mScanCalibPageCB, gConstraint);
    	}
    	
    	 /**
    	  * Restores only the instruction checkbox, and only without scanner control, from a
    	  * preference key chosen by device; the scan-calibration checkbox always starts unchecked.
    	  */
    	 public void loadSetting()
         {
           
     		Boolean bObjPrintInstructPage = null;
     		
     		if (!dialog.m_bHasScannerControl && mInstructPageCB != null)
     		{
     		        if( dialog.m_bIsColorCalDvc ) 
     		        {
      		             bObjPrintInstructPage = (Boolean)dialog.m_ctnr.getPref("IsCCPrintInstPageSelected");
     		        }
     		        else if( dialog.m_bIsAutoGrayDvc )
     		        {
     		        	 bObjPrintInstructPage = (Boolean)dialog.m_ctnr.getPref("IsAGPrintInstPageSelected");
     		        }
	            	if ( bObjPrintInstructPage != null)
	            	{
	            		if ( mInstructPageCB != null)
		            		mInstructPageCB.setSelected(bObjPrintInstructPage.booleanValue());
	            	}  
     		}
     		
         }

         /**
          * The "INSTR_CPR_CC1" device saves the scan-calibration choice, plus the instruction
          * choice when there is no scanner control. The "INSTR_CPR_AG1" device saves only the
          * instruction choice, under its own key.
          */
         public void saveSetting()
         {
        	 if( dialog.m_bIsColorCalDvc )
        	 {
	        	 if( mScanCalibPageCB != null)
	        	 {
		        	    Boolean bObjPrintScanMeasPage = new Boolean(mScanCalibPageCB.isSelected());
		            	dialog.m_ctnr.setPref("IsPrintScanCalibPageSelected", bObjPrintScanMeasPage);
	        	 }
	        	
	        	 if (!dialog.m_bHasScannerControl)
	     		{
		        	 if( mInstructPageCB != null)
		        	 {
		        		 Boolean bObjPrintInstructPage = new Boolean(mInstructPageCB.isSelected());
		                 dialog.m_ctnr.setPref("IsCCPrintInstPageSelected", bObjPrintInstructPage);
                     }
	     		}
        	 }
        	 if ( dialog.m_bIsAutoGrayDvc ) 
        	 {
        		 if (!dialog.m_bHasScannerControl)
        	     {
        		    if (mInstructPageCB != null)
          		    {
        		    	Boolean bObjPrintInstructPage = new Boolean(mInstructPageCB.isSelected());
    	                dialog.m_ctnr.setPref("IsAGPrintInstPageSelected", bObjPrintInstructPage);
    	            }
        	     }
        	 }
           
          
         }

        
    	
    }
    
    /**
     * On every repaint, the inherited OK and Cancel buttons are widened to the larger of their two
     * preferred widths so that they match.
     */
    public void paint(Graphics g)
    {
        super.paint(g);

        int maxWidth = Math.max(m_OK.getPreferredSize().width,
                                m_Cancel.getPreferredSize().width);
        
            
        m_OK.setSize(maxWidth, m_OK.getSize().height);
        m_Cancel.setSize(maxWidth, m_Cancel.getSize().height);
    }
    
    /**
     * true copies the current combo selections into the fields, as OK needs. false refills the
     * page type list and then the size and tray lists from the stored indices. It returns true in
     * both cases.
     */
    public boolean updateData(boolean bSaveAndValidate)
    {
        if( bSaveAndValidate)
        {
            m_pageType = PageType.getSelectedIndex();
            m_paperSize = PaperSize.getSelectedIndex();
            m_paperTray = InputTray.getSelectedIndex();
           
            if( CBSTDCalib.PRINT_DLG_MODE == 3)
            {
            m_outputDevice = m_OutptutDeviceCombo.getSelectedIndex();
            
            if( m_CalibRB.isSelected())
                m_CalOrUnCal = "CAL"; 
            else
                m_CalOrUnCal = "UNCAL";
            }
            
            m_ScatteredPatches = ScatteredPatches.isSelected();
          
            
        }
        else
        {
            /* This code is to reload the list */
            if( m_pageTypeInfos.size() > 0)
            {
                // The listener is detached while items are added, because the first addItem
                // selects item 0 and would otherwise rebuild the sizes mid-fill.
                PageType.removeItemListener(lSymItem);
                initChoice(m_pageTypeInfos, PageTypeLbl, PageType);
                PageType.addItemListener(lSymItem);
                try
                {
                     // Index 0 needs no explicit call, since the first item added to the empty
                     // combo is already selected. Out-of-range stored indices are skipped.
                     if ((m_pageType > 0) && (m_pageType < PageType.getItemCount()))
                    	 PageType.setSelectedIndex(m_pageType);
                }
                catch (IllegalArgumentException e) {}

                // A restored non-zero index already triggered a rebuild through SymItem; this call
                // covers the case where no selection event fired.
                initPageSizeTrays();
            }
        }
        
        return true;
    }
    

    
    /**
     * The new index takes effect at the next updateData(false) and in getPageType and
     * getPaperOptions.
     */
    public void  setPageTypes(int Number)
    {
    	m_pageType = Number;
    }
    
    /**
     * Takes the current page type index and rebuilds the size and tray lists for it. It also
     * attaches the media info listener once, shows or hides the patch controls, and then reapplies
     * the stored size and tray indices.
     */
    private void initPageSizeTrays()
    {
       m_pageType = PageType.getSelectedIndex();
    
       CBMeasPageInfo   info = (CBMeasPageInfo) m_pageTypeInfos.elementAt(m_pageType);
       // Clearing first is required because initChoice leaves a non-empty combo untouched.
       PaperSize.removeAllItems();       
       if( CBSTDCalib.PRINT_DLG_MODE == 1 || CBSTDCalib.PRINT_DLG_MODE == 3 || CBSTDCalib.PRINT_DLG_MODE == 4)
       {
    	  initChoice(info.getPaperSizes(), PaperSizeLbl, PaperSize);
       }
       else if(CBSTDCalib.PRINT_DLG_MODE == 2 )
       { 	   
    	    Vector  setterList =  new Vector();
	        try
	        {
	            // In mode 2 the size combo lists image devices rather than paper sizes; on an
	            // exception the list stays empty.
	            ArrayList  list= DICalibMainFrame.m_DataMgr.getImageDeviceList(); 	
		        for( int i=0; i< list.size();i++)
		        { 
		        	setterList.addElement((String)list.get(i));
		        	PaperSize.addItem((String)list.get(i));
		        }   
	        }
	        catch (Exception e){System.out.println("Exception in geting usedevice list");}
       }
       
       InputTray.removeAllItems();
       initChoice(info.getPaperTrays(), InputTrayLbl, InputTray);
       
       /* Updating Media Type Info **/
       if(( m_MediaTypeName != null ) && (!m_isMeasure) && (m_bFirstTime))
       {
    	   m_bFirstTime = false;
    	   int emptySpace =  SystemConfiguration.isMacOSX()?25:35;
    	   // args[0] holds the media type and args[1] receives the tray name on each tray
    	   // selection.
    	   MessageFormat fmt = new MessageFormat( locString[19]);
    	   String []args = new String[2]; args[0] = m_MediaTypeName;
    	   InputTray.addActionListener(new ActionListener(){
    		   public void actionPerformed( ActionEvent it  )
    		   {
    			   String trayName = null;
    			   try{  trayName = InputTray.getSelectedItem().toString();}
    			   catch(Exception e){ return;}
    			   args[1] = trayName;
    			   m_MediaInfoLbl.setText(fmt.format(args));
    			   // A 9 px margin is used when the text is wider than the dialog, and 3 px
    			   // otherwise.
    			   if( m_MediaInfoLbl.getPreferredSize().width >  m_width )
    				   m_MediaInfoLbl.setMarginHeight(9);
    			   else
    				   m_MediaInfoLbl.setMarginHeight(3);
    			   m_MediaInfoLblHeight = m_MediaInfoLbl.getPreferredSize().height;
    			   m_MediaInfoLbl.setSize( m_width, m_MediaInfoLblHeight );
    			   // Example: not Mac OS X, m_height 245, label 40 high gives a dialog height of
    			   // 245+35+40=320, with the label placed just above the bottom pane.
    			   setSize( m_width, m_height + emptySpace+ m_MediaInfoLblHeight);
    			   m_MediaInfoLbl.setLocation(0, (getSize().height-m_MediaInfoLblHeight-m_BottomPaneHeight));
    		   }
    	   });
       }
       
       /*Updating Number of patches */
       if(  info.getMeasPage().getServerKey().equals("CCALSHRTSPEC") && bIsPatternNumVisible )
       {   
    	   if( SystemConfiguration.isMacOSX())
       	   {
    		   m_width = m_CCWidth > 355? m_CCWidth+20: 355;
    		   setSize( m_width, getSize().height);
       	   }
    	   if( patchNumberLbl != null && numPatches != null)
    	   {
    		   patchNumberLbl.setVisible(true);
    	       numPatches.setVisible(true);    	  
    	   }
       }else{
    	   if( SystemConfiguration.isMacOSX())
      	   {
    		   m_width = m_CCWidth > 298? m_CCWidth: 298;
    		   setSize( m_width, getSize().height);
      	   }
    	   if( patchNumberLbl != null && numPatches != null)
    	   {
    		   patchNumberLbl.setVisible(false);
    	       numPatches.setVisible(false);
    	      
    	   }
       }
        
       
        // Any IllegalArgumentException from setSelectedIndex is ignored, which leaves the first
        // item selected.
        try
        {
            if( PaperSize.getItemCount() > 0)
            PaperSize.setSelectedIndex(m_paperSize);
        }
        catch (IllegalArgumentException   e) {}

        try
        {
            if( InputTray.getItemCount() >0)
            InputTray.setSelectedIndex(m_paperTray);
        }
        catch (IllegalArgumentException   e) {}
        
        // In mode 2 the device chosen in the main frame replaces the restored index.
        if( CBSTDCalib.PRINT_DLG_MODE == 2)
           PaperSize.setSelectedItem( DICalibMainFrame.getSelectedCTPDevice());
        
    }
    
    /**
     * Selections are read before the frame is hidden and disposed, and m_OKPressed, an inherited
     * field, is set between saving and hiding.
     */
    public void mOK_ActionPerformed(ActionEvent event)
    {
        updateData(true);
        saveSettings();
        m_OKPressed = true;
        setVisible(false);
        dispose();
    }
    
    /**
     * No page types gives false and several give true. A single page type gives true for the
     * "INSTR_CPR_CC1" device. Otherwise it gives true only with more than one size, or more than
     * one tray outside measure mode.
     */
    public boolean isMultipleChoices()
    {
        int pageTypes = m_pageTypeInfos.size();
                    
        if( pageTypes == 0)
        {
           return false;
        }
        
        if( pageTypes > 1)
        {
           return true;
        }
        
        /* there is only one Measurement Page type */
        if( m_bIsColorCalDvc)
        {
            return true;
        }
        
        
        CBMeasPageInfo   info = (CBMeasPageInfo)
                     m_pageTypeInfos.firstElement();
        
        int  paperSizes = info.getPaperSizes().size();
        int  paperTrays = info.getPaperTrays().size();
        
        return (paperSizes > 1 ||
              (paperTrays > 1 && !m_isMeasure));
    }
    
    /**
     * Returns null with no page types; with exactly one, the index is forced to 0 before the
     * lookup.
     */
    public EFDataSpec getPageType()
    {
        CBMeasPageInfo   info;
        
        
        int pageTypes = m_pageTypeInfos.size();
                    
        if( pageTypes == 0)
        {
           return null;
        }
        
        if( pageTypes == 1)
        {
            m_pageType = 0;
        }
        
        info = (CBMeasPageInfo)
               m_pageTypeInfos.elementAt(m_pageType);
        
        return(info.getMeasPage());
    }
    
    /**
     * Only in mode 2: the selected size combo index is mapped to a device name by the data
     * manager. Other modes and any exception give "".
     */
    public String getImageSetter()
    { 
       String originalName; 
   
      if( CBSTDCalib.PRINT_DLG_MODE == 2)
      {
       String deviceName = (String)PaperSize.getSelectedItem();
    
       try
       {
         originalName = DICalibMainFrame.m_DataMgr.getOutputDevice(PaperSize.getSelectedIndex());
         return originalName;
          
       }
       catch(Exception e)
       { return "";}  
      }
      else
        return ""; 
      
    }
    
    /**
     * Modes 3 and 4 map the device combo index through the data manager; other modes and any
     * exception give "".
     */
    public String  getOutputDevice()
    {
        String originalName; 
       
      if( CBSTDCalib.PRINT_DLG_MODE == 3 || CBSTDCalib.PRINT_DLG_MODE == 4)
      {
       String deviceName = (String)m_OutptutDeviceCombo.getSelectedItem();
    
       try
       {
         originalName = DICalibMainFrame.m_DataMgr.getOutputDevice(m_OutptutDeviceCombo.getSelectedIndex());
         return originalName;
          
       }
       catch(Exception e)
       { return "";}  
      }
      else
        return "";  
        
    }
    
    /**
     * Only mode 3 reports the radio choice; mode 4 always returns false.
     */
    public boolean  isCalibrated()
    {
     if(CBSTDCalib.PRINT_DLG_MODE == 3)   
        return(m_CalibRB.isSelected());
     else 
        return false;
    
    }
    
    /**
     * Holds up to three entries in order: paper size, tray and measurement page. Entries are left
     * out when their index is out of range, so positions can shift. Example: 2 sizes with
     * m_paperSize 5 gives [tray, page]. A one-item list is used whatever the index.
     */
    public Vector getPaperOptions()
    {
        int                pageTypes;
        Vector             result = new Vector();
        CBMeasPageInfo     info;
        
        
        Vector            paperSizes = null;
        Vector            paperTrays = null;
        
        pageTypes = m_pageTypeInfos.size();
                   
        /* if there are no paper types then the choices come
           from the print parameters */
         
        if( pageTypes == 0)
        {
            // With no page types, both lists come straight from the print params.
            paperSizes = m_PrintParams.getPaperSizes();
            paperTrays = m_PrintParams.getPaperTrays();
        }
        else
        {
            if( pageTypes == 1)
            {
                m_pageType = 0;
            }
        info = (CBMeasPageInfo)
               m_pageTypeInfos.elementAt(m_pageType);
        
        paperSizes = info.getPaperSizes();
        paperTrays = info.getPaperTrays();
        } 
        
        if( paperSizes.size() == 1)
        {
            result.addElement( paperSizes.firstElement());// only one paper size
        }
        else if((m_paperSize >= 0) && (m_paperSize < paperSizes.size()))
        {
            result.addElement( paperSizes.elementAt(m_paperSize));
        }
        
        if( paperTrays.size() == 1)
        {
            result.addElement( paperTrays.firstElement());
        }
        else if((m_paperTray >= 0) && (m_paperTray < paperTrays.size()))
        {
            result.addElement(paperTrays.elementAt(m_paperTray));
        }

        if(pageTypes > 0  )
        {
           info = (CBMeasPageInfo) m_pageTypeInfos.elementAt(m_pageType);
           result.addElement( info.getMeasPage());
        }
        
        return(result);
    }
    
       /**
        * For each advanced option, appends "ADVOPTS=" plus the server key of the entry at the
        * combo's selected index. The key and the combo are paired by iteration order. Special
        * options are set only when the resulting vector is non-empty.
        */
       public void addAdvOptsSelection( CBPrintOptions options )
    {
    	Vector vSpecialOpts = options.getSpecialOptions();
    	
    	if( vSpecialOpts == null )
    	  vSpecialOpts = new Vector();
    	if(m_bHasAdvPrintOpts)
    	{
    		String key;
    		Vector vec;
    	    Iterator it = m_AdvPrintOptsSet.iterator();
    	    for( int counter=0; counter != m_NumofAdvOpts; counter++)
    	    {
    	    	 key = it.next().toString();
    	    	 vec = (Vector)m_OtherPrintOptionsList.get( key );  
    	    	 EFDataSpec AdvOptsSpec  = (EFDataSpec)vec.elementAt( AdvanceOptionsCmbo[counter].getSelectedIndex() );
    	   
                 vSpecialOpts.addElement( new StringBuffer("ADVOPTS=").append( AdvOptsSpec.getServerKey() ).toString());              
              
    	    }
    	            
    	}
    	 if ( !vSpecialOpts.isEmpty() )
      		 options.setSpecialOptions( vSpecialOpts );
       
   }
   
    
   /**
    * The model accepts any value through setValue, so this enforces the 100 limit; measure mode
    * returns 1.
    */
   public  int getNumberOfCopies()
   {
      
      int numCopies = 1;
      
      if( copiesSelector != null)
    	  numCopies = ((Integer ) (copiesSelector.getModel().getValue())).intValue();
      
      if( numCopies > 100)
				    	  numCopies = 100;
		      
      return (numCopies);
   }
   
   /**
    * Clamps at 255 regardless of the server maximum, and returns 1 when the patch spinner was
    * never created.
    */
   public  int getNumberOfPatches()
   {
      int numCopies = 1;
      
      if( numPatches != null)
    	  numCopies = ((Integer ) (numPatches.getModel().getValue())).intValue();
      
      if( numCopies > 255)
    	  numCopies = 255;
      
      return (numCopies);
   }
    
    /**
     * Besides the OK label and title, OK is made the default button so that Enter triggers it, and
     * the tray row is hidden in measure mode.
     */
    private void setMeasure(boolean aBool)
    {
        if (aBool)
        {
            m_OK.setLabel(commonString[35]);
            setTitle(locString[5]);
        }
        else
        {
            m_OK.setLabel(commonString[8]);
            setTitle(locString[4]);
        }
        
        getRootPane().setDefaultButton(m_OK);
            
        InputTray.setVisible(!aBool);
        InputTrayLbl.setVisible(!aBool);
    }
    
    /**
     * Preferences store names, not indices, under keys prefixed by the server key; for server key
     * "X" the size key is "X.PrintDlgPaperSize". A stored name that is not in the list leaves the
     * index unchanged. The scattered-patches key has no prefix, so all devices share it.
     */
    private void loadSettings()
    {
        String prefix = new StringBuffer( String.valueOf(m_PrintParams.getServerKey())).append(".").toString();
        
        String sPageTypePrev = (String)m_ctnr.getPref(new StringBuffer(String.valueOf(prefix)).append("PrintDlgPageType").toString());
        if( sPageTypePrev != null)
        {
            for( int ii = 0; ii < m_pageTypeInfos.size() ; ii++)
            {
                EFDataSpec spec =
                ((CBMeasPageInfo) m_pageTypeInfos.elementAt(ii)).getMeasPage();

                if( sPageTypePrev.equals(spec.getName()))
                {
                    m_pageType = ii;
                    break;
                }
            }
        }

        String sPaperSizePrev = (String)m_ctnr.getPref(new StringBuffer(String.valueOf(prefix)).append("PrintDlgPaperSize").toString());
        // The size check keeps elementAt in range when there are no page types.
        if( sPaperSizePrev != null && m_pageType < m_pageTypeInfos.size())
        {
            CBMeasPageInfo   info = (CBMeasPageInfo) m_pageTypeInfos.elementAt(m_pageType);
            Vector         paperSizes = info.getPaperSizes();
            
            for( int ii = 0; ii < paperSizes.size() ; ii++)
            {
                EFDataSpec spec = (EFDataSpec) paperSizes.elementAt(ii);

                if( sPaperSizePrev.equals(spec.getName()))
                {
                    m_paperSize = ii;
                    break;
                }
            }
        }
        
        String sInputTrayPrev = (String)m_ctnr.getPref(new StringBuffer(String.valueOf(prefix)).append("PrintDlgInputTray").toString());
        if( sInputTrayPrev != null && m_pageType < m_pageTypeInfos.size())
        {
            CBMeasPageInfo   info = (CBMeasPageInfo) m_pageTypeInfos.elementAt(m_pageType);
            Vector         paperTrays = info.getPaperTrays();
            
            for( int ii = 0; ii < paperTrays.size() ; ii++)
            {
                EFDataSpec spec = (EFDataSpec) paperTrays.elementAt(ii);

                if( sInputTrayPrev.equals(spec.getName()))
                {
                    m_paperTray = ii;
                    break;
                }
            }
        }
        
       if( m_bHasAdvPrintOpts)
       {    
		    for( int count = 0; count < m_NumofAdvOpts; count++)
		    {
		    	 // Advanced-option keys end in the option's position, so they depend on the key
		    	 // iteration order staying the same between runs. A stored name that is not in a
		    	 // non-editable combo leaves its selection unchanged.
		    	 String sAdvOptTrayCurr = (String) m_ctnr.getPref(new StringBuffer(String.valueOf(prefix)).append("PrintDlgAdvOptTrays").append(count).toString());
		    	 if( sAdvOptTrayCurr != null)		    		
		    		 AdvanceOptionsCmbo[count].setSelectedItem( sAdvOptTrayCurr );	    	 
		    	 
		    }
        }
        
       Boolean bPatchesPrev = (Boolean)m_ctnr.getPref("PrintDlgPatches");
        if( bPatchesPrev != null)
        {
            ScatteredPatches.setSelected( bPatchesPrev.booleanValue());  
           
        }
        
        if( m_BoxPane != null)
		{
			if(( m_bIsColorCalDvc) || m_bIsAutoGrayDvc )
			{
				m_BoxPane.loadSetting();
			}
		}
    }
    
    /**
     * Saves the displayed names so that loadSettings can match them by name, and skips any combo
     * with no selection.
     */
    private void saveSettings()
    {
    	
        String sPageTypeCurr =(String)PageType.getSelectedItem();
        String prefix =  new StringBuffer(String.valueOf(m_PrintParams.getServerKey())).append(".").toString(); 
        if( sPageTypeCurr != null)
        {  m_ctnr.setPref(new StringBuffer(String.valueOf(prefix)).append("PrintDlgPageType").toString(), sPageTypeCurr); }
        
        String sPaperSizeCurr = (String)PaperSize.getSelectedItem();
        if( sPaperSizeCurr != null)
           {  m_ctnr.setPref(new StringBuffer(String.valueOf(prefix)).append("PrintDlgPaperSize").toString(), sPaperSizeCurr); }
        
        String sInputTrayCurr = (String)InputTray.getSelectedItem();
        if( sInputTrayCurr != null)
           {  m_ctnr.setPref(new StringBuffer(String.valueOf(prefix)).append("PrintDlgInputTray").toString(), sInputTrayCurr);}
        
        if( m_bHasAdvPrintOpts)
        {
		        for( int count = 0; count < m_NumofAdvOpts; count++)
		        {
		    	 	 String sAdvOptTrayCurr = (String) AdvanceOptionsCmbo[count].getSelectedItem(); 
		    	 	 if( sAdvOptTrayCurr != null)
		    	 		 {  m_ctnr.setPref(new StringBuffer(String.valueOf(prefix)).append("PrintDlgAdvOptTrays").append(count).toString(), sAdvOptTrayCurr); }
		         } 
        }
        
        Boolean bObjPatchesCurr = new Boolean(ScatteredPatches.isSelected()); 
        m_ctnr.setPref("PrintDlgPatches", bObjPatchesCurr);
       
        
        if( m_BoxPane != null)
		{
			if(( m_bIsColorCalDvc) || m_bIsAutoGrayDvc )
			{
				m_BoxPane.saveSetting();
			}
		}
        
       
    }
    
    /**
     * An empty vector hides both the label and the combo. A combo that already has items is left
     * alone. Otherwise each element adds a name by type, a description for ICServerFile, and any
     * other type is skipped.
     */
    private void initChoice( Vector aVector, JLabel aLbl , JComboBox aBox )
    {
        if( aVector.size() < 1)
        {
            aLbl.setVisible(false);
            aBox.setVisible(false);
            return;
        }
        else
        {
            if( aBox.getItemCount() != 0)
            {
                return;
            }
            
            for( int ii = 0; ii < aVector.size() ; ii++)
            {
                Object obj = aVector.elementAt(ii);

                if( obj instanceof EFDataSpec)
                {
                    aBox.addItem( ((EFDataSpec)obj).getName());
                }
                else if( obj instanceof ICServerFile)
                {
                    aBox.addItem( ((ICServerFile)obj).getDescription());
                }
                else if( obj instanceof CBMeasPageInfo)
                {
                    EFDataSpec spec =
                    ((CBMeasPageInfo) obj).getMeasPage();

                    aBox.addItem(spec.getName());
                }
            }
        }
    }
    /**
     * Needs m_BoxPane, so callers must be outside measure mode with one of the two device keys;
     * other devices return false.
     */
    public boolean isPrintCCScanCalibPageCBSel()
    {
    	if( (m_BoxPane.mScanCalibPageCB != null) && m_bIsColorCalDvc)
    		 return m_BoxPane.mScanCalibPageCB.isSelected();
    	else
    		return false;
    }
    public boolean isPrintCCInstructPageCBSel()
    {
    
    	if( (m_BoxPane.mInstructPageCB != null) && m_bIsColorCalDvc)
   		 return m_BoxPane.mInstructPageCB.isSelected();
   	    else
   		 return false;
    }
    public boolean isPrintAGInstructPageCBSel()
    {
    
    	if( ((m_BoxPane.mInstructPageCB != null)) && m_bIsAutoGrayDvc)
   		 return m_BoxPane.mInstructPageCB.isSelected();
   	    else
   		 return false;
    }
    /**
     * Null unless the device is "INSTR_CPR_AG1" and there was at least one page info.
     */
    public String getAGInstructPageKey()
    {
    	return m_AGInstructionPageKey;
    }

    /**
     * Each option gets a label at y=155+50*i and a combo 18 px below it, both hidden until the
     * toggle label is clicked. Example: with two options the combos sit at y=173 and y=223, and
     * the expand height is the current height plus 100.
     */
    private void addAdvancePrintOptions()
    {
    	AdvanceOptionLbl = new JLabel[m_NumofAdvOpts];
    	AdvanceOptionsCmbo = new SteppedComboBox[m_NumofAdvOpts];
    	
    	ImageIcon ShowImg = new ImageIcon( JarResources.mCoreJarResources.getImage("plugins/uiservice/calib/images/ShowPrntOptsArow.png"));
        ImageIcon HideImg = new ImageIcon( JarResources.mCoreJarResources.getImage("plugins/uiservice/calib/images/HidePrntOPtsArow.png"));
    	
    	String key;
		Vector vec;
	    Iterator it = m_AdvPrintOptsSet.iterator();
	    int counter = 0;
    	while( counter != m_NumofAdvOpts)
   		  {
  		    	 key = it.next().toString();
  		    	 vec = (Vector)m_OtherPrintOptionsList.get( key );   
  		    	 AdvanceOptionLbl[counter] = new JLabel(key);
  		         AdvanceOptionLbl[counter].setBounds(21, 155+ counter*50, 272, 18);
  		         getContentPane().add(AdvanceOptionLbl[counter]);
  		         
  		         AdvanceOptionsCmbo[counter] = new SteppedComboBox();
  		         AdvanceOptionsCmbo[counter].setBounds(21,AdvanceOptionLbl[counter].getBounds().y+18,255,
  		        		AdvanceOptionsCmbo[counter].getPreferredSize().height);
  		        getContentPane().add(AdvanceOptionsCmbo[counter]);  		         
  		         AdvanceOptionLbl[counter].setVisible(false);
  		         AdvanceOptionsCmbo[counter].setVisible(false);
  		         // initChoice runs after hiding, so an empty option list stays hidden even when
  		         // expanded.
  		         initChoice(vec, AdvanceOptionLbl[counter], AdvanceOptionsCmbo[counter]);
  		         ++counter;
  		         m_extHeightForAdvOpts = (int)(this.getSize().getHeight())+counter*(50);
  		         
  		   }
    	
    	m_AdvOptsLbl = new JLabel( locString[17], ShowImg, SwingConstants.CENTER );        
    	m_AdvOptsLbl.setBounds(m_AdvOptLblX,m_AdvOptLblY+ m_ExtHeightforCCandAG, (int)m_AdvOptsLbl.getPreferredSize().getWidth(), 20);        
        getContentPane().add( m_AdvOptsLbl);
   
        m_AdvOptsLbl.addMouseListener(new MouseAdapter()
  	   {
  		   public void mousePressed( MouseEvent ae)
  		   {
  			 // Expanding grows the dialog and m_height by the same amount, so a later media label
  			 // resize keeps the extra room. It moves the toggle label, the copies row and, for the
  			 // two devices, the pane and patch controls down, then shows the options.
  			 if( m_bClickAdvOpts )
      		 {
  				 setSize( getSize().width, getSize().height +m_extHeightForAdvOpts);
  				 m_height += m_extHeightForAdvOpts;
  				 m_AdvOptsLbl.setText( locString[18]); 
	      		 m_AdvOptsLbl.setBounds(m_AdvOptsLbl.getLocation().x, m_AdvOptsLbl.getLocation().y+m_extHeightForAdvOpts, 
	      				                (int)m_AdvOptsLbl.getPreferredSize().getWidth(), 20);
	      		 
	      		 m_AdvOptsLbl.setIcon( HideImg);
	      		 numberOfCopies.setLocation(numberOfCopies.getLocation().x, numberOfCopies.getLocation().y+m_extHeightForAdvOpts);
			     copiesSelector.setLocation(copiesSelector.getLocation().x, copiesSelector.getLocation().y+m_extHeightForAdvOpts);
			     
			     if( m_bIsColorCalDvc || m_bIsAutoGrayDvc)
			     {
			    	 m_BoxPane.setLocation(m_BoxPane.getLocation().x, m_BoxPane.getLocation().y+m_extHeightForAdvOpts);
			    	 if(patchNumberLbl != null)
				    	 patchNumberLbl.setLocation(patchNumberLbl.getLocation().x, patchNumberLbl.getLocation().y+m_extHeightForAdvOpts);
				     if(numPatches != null)
				    	 numPatches.setLocation(numPatches.getLocation().x, numPatches.getLocation().y+m_extHeightForAdvOpts);
			     }
      		   for(int count = 0; count < m_NumofAdvOpts; count++)
      		   {
      			 AdvanceOptionLbl[count].setVisible(true);
  		         AdvanceOptionsCmbo[count].setVisible(true);
  		         
      		         
      		   }
      		 }
      		 else
      		 {
      				    
      				    // Collapsing hides the options and reverses exactly the moves and growth
      				    // made when expanding.
      				    for( int counte = 0; counte < m_NumofAdvOpts; counte++)
      		   		   {
      		   			    AdvanceOptionLbl[counte].setVisible(false);
      		   			    AdvanceOptionsCmbo[counte].setVisible(false);
      		   		    		         
      		   			   
      		   		   }
      				    
      				    m_AdvOptsLbl.setText( locString[17]);
      				    m_AdvOptsLbl.setIcon( ShowImg);
      				 /// Form size 
      				    setSize( getSize().width, getSize().height -m_extHeightForAdvOpts);
      				    m_height -= m_extHeightForAdvOpts;
      				    m_AdvOptsLbl.setBounds(m_AdvOptsLbl.getLocation().x, m_AdvOptsLbl.getLocation().y-m_extHeightForAdvOpts, 
      				              (int)m_AdvOptsLbl.getPreferredSize().getWidth(), 20);
      				    
      				    numberOfCopies.setLocation(numberOfCopies.getLocation().x, numberOfCopies.getLocation().y-m_extHeightForAdvOpts);
     			        copiesSelector.setLocation(copiesSelector.getLocation().x, copiesSelector.getLocation().y-m_extHeightForAdvOpts);
     			         
     			        if( m_bIsColorCalDvc || m_bIsAutoGrayDvc)
               			{
               				m_BoxPane.setLocation(m_BoxPane.getLocation().x, m_BoxPane.getLocation().y-m_extHeightForAdvOpts);
               				if(patchNumberLbl != null)
               					patchNumberLbl.setLocation(patchNumberLbl.getLocation().x, patchNumberLbl.getLocation().y-m_extHeightForAdvOpts);
                		        if(numPatches != null)
                		        	numPatches.setLocation(numPatches.getLocation().x, numPatches.getLocation().y - m_extHeightForAdvOpts);
               			}
      				    
      				    
      		 }
          
      		 // The media label is moved again so that it stays just above the bottom pane at the
      		 // new height.
      		 m_bClickAdvOpts  = !m_bClickAdvOpts; 
      		 if(( m_MediaTypeName == null ) || (m_isMeasure)  )
      		 {}
      		 else
      		 {
      			 // set position
      			 m_MediaInfoLbl.setLocation(0, (getSize().height-m_MediaInfoLblHeight-m_BottomPaneHeight));
      		 }
      		   
  		       
  		   }
  	   });
        
    }

    /**
     * A JComboBox fires this for both the deselected and the selected item, so a page type change
     * rebuilds the size and tray lists twice.
     */
    class SymItem implements ItemListener 
    {
    	public void itemStateChanged(ItemEvent event) 
    	{
    		Object object = event.getSource();
    		if (object == PageType)
    			initPageSizeTrays();
    	}
    }
    
    /**
     * Numeric editor for both spinners. It caps the digit count and the value and pushes each
     * typed value into its spinner's model; isNumPatch picks which spinner.
     */
    static class IntegerField extends NumericTextField 
    {
              final CBPrintOptionsDlg dialog;
              int charLimit;
              int maxValue;
              boolean isNumPatch;
              IntegerField( CBPrintOptionsDlg dialog, int limit, boolean isnumPatch) 
              {
            	  super();
            	  this.dialog = dialog;            	 
            	  charLimit =limit;
            	  isNumPatch = isnumPatch;
            	  setMinValue(new Integer( dialog.m_MinVal));
            	  
            	  getFormat().setMinimumFractionDigits(0);
                  getFormat().setMaximumFractionDigits(0);
                  
                  addKeyListener(new KeyAdapter() 
                  {
                     
                      public void keyTyped(KeyEvent ce) 
                      {
                          char KeyChar = ce.getKeyChar();
                          if( Character.isDigit( KeyChar))
                          {
                          NumericTextField tf;
                          String value;
                        
                              tf = (NumericTextField) ce.getSource();
                              value = tf.getText();

                              // Once charLimit digits are present and nothing is selected, another
                              // digit is consumed with a beep. With limit 3 and "100", typing "5"
                              // is rejected unless text is selected.
                              if (value.length() > charLimit-1
                                  && (getSelectedText() == null ||
                                       getSelectedText().length() == 0)) {
                                  ce.consume();
                                  Toolkit.getDefaultToolkit().beep();
                              } else {
                                  // Deferred so that getText includes the digit that was just
                                  // typed.
                                  SwingUtilities.invokeLater( new Runnable() {
                                      public void run()
                                      {
                                    	 String textFieldValue = getText(); 
                                          //checking text field value with maximum allowed value
                                        if ( Integer.valueOf(textFieldValue).intValue() > maxValue)
                                        {
                                          textFieldValue = new String(new Integer(maxValue).toString());
                                        }

                                        if (isNumPatch)
                                        {
                                        	 dialog.configureNumPatchesData(true, textFieldValue);
                                        }
                                        else
                                        {
                                        	  dialog.configureSpinnerData(true,textFieldValue);
                                        }
                                      } //run
                                    });//invokelater,.
                              } //if
                          } //if
                      }  //keyTyped
                    
                  }); 
              }
              
              public void processKeyEvent( KeyEvent ke)
              {
            	  // The period key is dropped before the field handles it, which, together with
            	  // zero fraction digits, keeps input whole.
            	  if (ke.getKeyChar() != KeyEvent.VK_PERIOD)
            	  {
                      super.processKeyEvent( ke);
            	  }  
              }
              
              /**
               * Only the key handler uses this maximum; the minimum is set in the constructor
               * through NumericTextField.
               */
              public void setMaxValue (int  maxVal)
              { 
            	  this.maxValue = maxVal;
              }   
            
         }
    
   /**
    * The replacement texts have no bold heading or Mac font markup, unlike the text set in the
    * constructor.
    */
   class  ActionEventHandler implements ActionListener
   {

   	public void actionPerformed( ActionEvent event)
      {
       Object object = event.getSource();
       if(object == m_UncalibRB )
            m_CalibInfoLbl.setText( new StringBuffer("<html>").append(optString[8]).append("</html>").toString());
       else if (object == m_CalibRB)
            m_CalibInfoLbl.setText( new StringBuffer("<html>").append(optString[9]).append("</html>").toString());
       
      }
       private void performPrint( ActionEvent ae)
       {
       System.out.println( "printing linearization set ....");
       }
   }
}
