/*
 * A Swing panel for editing a control bar model's system page size, as a width and a height in
 * points, plus a free-text description. showModel loads a ControlBarModel, enables the size boxes
 * if the context allows it and takes the size limits from the model. While the user edits, a focus
 * handler clamps each box to those limits and shows a warning. The description field is held to 50
 * characters. updateModel writes the values back and throws InvalidDataException naming the box
 * that failed to parse.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.glbset.controlbar;

import com.brirolor.applications.cwpt.awt.EIMultiLineLabel;
import com.brirolor.applications.cwpt.resources.EFIResDispatcher;
import com.brirolor.applications.cwpt.resources.EFIResourceManager;
import com.brirolor.applications.cwpt.swing.HTMLMultiLineLabel;
import com.brirolor.applications.cwpt.swing.NumericTextField;
import com.brirolor.applications.cwpt.util.misc.EFPlatformUtils;
import com.brirolor.applications.cwpt.utility.swing.EFSwingUtils;
import com.brirolor.core.assistants.SystemConfiguration;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Locale;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class SystemPageGroupBox extends JPanel implements ModelViewer {
   private ModelAccessContext mContext;
   private NumericTextField mWidthBox;
   private NumericTextField mHeightBox;
   /**
    * Upper limits for width and height, replaced from the model in showModel; until then it is a
    * zero-size Dimension, so any positive entry exceeds it.
    */
   private Dimension maxPgeSizeDim;
   private JTextField mDescBox;
	private JButton mHelp;
	private JLabel mSystemPage;
    private JLabel mCross;
	private JLabel mPoint;
	/**
	 * Warning dialog shared by both boxes; it starts as an unshown empty dialog so focusLost can
	 * call isVisible before any warning exists, and each warning shown replaces it.
	 */
	JDialog dlg;
    
   /**
    * One instance is attached to each number box, and it reads and resets the owner's boxes
    * through the owner reference.
    */
   static class FocusEventHandler extends FocusAdapter
   {
      private final SystemPageGroupBox owner;
       
      /**
       * Selecting all text on entry lets a typed value replace the old one.
       */
      public void focusGained(FocusEvent fe) {
         ((NumericTextField) fe.getSource()).selectAll();
      }
      
      public void focusLost(FocusEvent fe) {
        String text = null; 
         // Only a non-blank entry is checked; entries longer than 12 characters are cut to their
         // first 11. The box is then reset to the limit when its value exceeds the limit or it has
         // more digits than the limit. With a width limit of 1000, both "1500" and "01000" trigger
         // this and become "1000".
         if ( fe.getSource() == owner.mWidthBox ) {
         	if (owner.mWidthBox.getText().trim().length() > 0) {         	
 	        	if (owner.mWidthBox.getText().trim().length() > 12)
	    	    		text = owner.mWidthBox.getText().substring(0,11);
        	    	else
        	    		text = owner.mWidthBox.getText().trim();
        		        	
			if( (Long.parseLong(text)> owner.maxPgeSizeDim.width) || (text.length() > ( new Long(owner.maxPgeSizeDim.width).toString().length()))) {
        			// Checking visibility keeps a second warning from opening while the first is
        			// still shown.
        			if(!(owner.dlg.isVisible()))
        				pageSizeErrorDialog();
        			owner.mWidthBox.setText(new Long(owner.maxPgeSizeDim.width).toString());
        		}
        	}	
         } else if ( fe.getSource() == owner.mHeightBox ) {
         	if (owner.mHeightBox.getText().trim().length() > 0) {         	
	        	if (owner.mHeightBox.getText().trim().length() > 12)
	    	    		text = owner.mHeightBox.getText().substring(0,11);
        	    	else
        	    		text = owner.mHeightBox.getText().trim();
       	    	
			if( (Long.parseLong(text) > owner.maxPgeSizeDim.height) || (text.length() > (new Long(owner.maxPgeSizeDim.height).toString().length()))) {
				if(!(owner.dlg.isVisible()))
	        			pageSizeErrorDialog();
				owner.mHeightBox.setText(new Long(owner.maxPgeSizeDim.height).toString());
        		}
        	}
         }
      }
      
	/**
	 * Builds a warning option pane from the page-dimension resource string and wraps it in a
	 * non-resizable platform dialog parented two levels above the width box. It stores the dialog
	 * in owner.dlg so that later focus losses see it as visible.
	 */
	private void pageSizeErrorDialog() {
			JOptionPane optionPane = new JOptionPane(owner.mResMgr.getString("InvalidPageDim.abbr"),
    			JOptionPane.WARNING_MESSAGE,
	    		JOptionPane.DEFAULT_OPTION);
			
	  	owner.dlg = EFPlatformUtils.createAndCustomizeJDialog(optionPane, owner.mWidthBox.getParent().getParent(), owner.mComResMgr.getString("Warning"));
	    owner.dlg.setResizable(false);
	    owner.dlg.show();
	}

      FocusEventHandler(SystemPageGroupBox owner) {
         this.owner = owner;
      }
   }
    
   private EFIResourceManager mResMgr = 
      EFIResDispatcher.getResourceManager(
         "com.brirolor.applications.cwpt.resources.uiservice.colorsetup.CSETResources");
    
    private EFIResourceManager mComResMgr = 
      EFIResDispatcher.getResourceManager(
         "com.brirolor.applications.cwpt.resources.common.EFCommonStrings");
    
   /**
    * Components must exist before layoutComponents adds them and before the focus listeners are
    * attached; ctxt may be null, as in main.
    */
   public SystemPageGroupBox(ModelAccessContext ctxt) {
      mContext = ctxt;
      dlg = new JDialog();
      initComponents();
      layoutComponents();
      maxPgeSizeDim = new Dimension();
      mWidthBox.addFocusListener(new FocusEventHandler(this));
      mHeightBox.addFocusListener(new FocusEventHandler(this));
   }
    
   /**
    * With a context, the size boxes are enabled only if the model is editable there. Only a
    * non-default model has its size loaded and the width box focused. For a default model with an
    * EditButton as the control bar's action button, the whole size row, help button included, is
    * hidden instead.
    */
   public void showModel(ControlBarModel model) {
      if ( mContext != null ) {
         boolean enable = mContext.isSPSEditable(model);
         mWidthBox.setEnabled(enable);
         mHeightBox.setEnabled(enable);
      }
	  
	  maxPgeSizeDim = model.getPgeSizeMaxDim();      
        
      if (!model.isDefault()) {             
	          mWidthBox.setText(String.valueOf(model.getPageWidth()));
	          mWidthBox.selectAll();
	          mWidthBox.requestFocus();
	          mHeightBox.setText(String.valueOf(model.getPageHeight()));
			}        
   		else if(model.isDefault() && (ControlBarPanel.mActionButton instanceof EditButton)) {
   			mWidthBox.setVisible(false);
   			mHeightBox.setVisible(false);
   			mHelp.setVisible(false);
   			mSystemPage.setVisible(false);
   			mCross.setVisible(false);
   			mPoint.setVisible(false);
   		}
        
      mDescBox.setText(model.getDescription());
      // Typed characters and pressed key codes both go to handleKeyEvent; backspace and delete
      // match either way, since their character values equal their key codes.
      mDescBox.addKeyListener(new KeyAdapter() {
             public void keyTyped(KeyEvent ke) 	{ 
               int key = ke.getKeyChar();
               handleKeyEvent(key, ke);       	
   			}
   		 public void keyPressed(KeyEvent ke){
   		    int key = ke.getKeyCode();
   			handleKeyEvent(key, ke);
   		 }
   		 
   		});
   		// Moving the caret to the start keeps the beginning of a long description in view.
   		mDescBox.setCaretPosition(0);
   }

   // Limits the description to 50 characters while still allowing deletion
   final void handleKeyEvent(int key, KeyEvent ke){
		 // Once the text holds 50 or more characters, deletion keys pass and other non-action keys
		 // are consumed. Text longer than 50 characters is cut to its first 50.
		 if(mDescBox.getText().length() > 49) {
           if (key == KeyEvent.VK_DELETE || key == KeyEvent.VK_BACK_SPACE) return;
			if(!ke.isActionKey()){
				ke.consume();
			}
			if(mDescBox.getText().length() > 50) {
				mDescBox.setText(mDescBox.getText().substring(0,50));
			}			
		}  	   	
   }
    
	/**
	 * The source variable tracks which box is being read, so the exception points at the one that
	 * failed to parse. A negative value becomes Integer.MAX_VALUE. With a null context the size is
	 * always written, and the description is written even when the size is not editable.
	 */
	public void updateModel(ControlBarModel model) throws InvalidDataException {
      Object source = null;
      if ( mContext == null || mContext.isSPSEditable(model) ) {
         try {
            source = mWidthBox;
			int width = mWidthBox.getNumberValue().intValue();
            if ( width < 0 ) {
               width = Integer.MAX_VALUE;
            }
            source = mHeightBox;
			int height = mHeightBox.getNumberValue().intValue();
            if ( height < 0 ) {
               height = Integer.MAX_VALUE;
            }
            model.setPageSize(width, height);
         } catch (ParseException pe) {
            throw new InvalidDataException(
               source, mResMgr.getString("InvalidPageSize.abbr"));
         }
      }
      model.setDescription(mDescBox.getText());
   }

   private void initComponents() {
      // One integer-only formatter is shared by both number boxes.
      DecimalFormat formatter = (DecimalFormat) NumberFormat.getInstance();
      formatter.setParseIntegerOnly(true);
      mWidthBox = createNumberBox(formatter);
      mHeightBox = createNumberBox(formatter);
      // add help       
	   if(Locale.getDefault().getLanguage().equals(Locale.ENGLISH.getLanguage()) &&
					SystemConfiguration.isMacOSX()) {
					EIMultiLineLabel helpInfo = new EIMultiLineLabel();
					helpInfo.setFont(getFont());
						JPanel hlpPnl = new JPanel();
						helpInfo.setBackground(getBackground());
						helpInfo.setSize(new Dimension(helpInfo.getPreferredSize().width, 
						helpInfo.getPreferredSize().height + 50));
						
					helpInfo.setText(mResMgr.getString("SPSMacHelp.abbr"));
					hlpPnl.add(helpInfo);
					mHelp = new ContextHelpButton(hlpPnl,
						(Point) mResMgr.getObject("SPSPopup.location"));
		   } else {
				HTMLMultiLineLabel loclSpechelpInfo = new HTMLMultiLineLabel();
				loclSpechelpInfo.setText(mResMgr.getString("SPSHelp.abbr"));
				loclSpechelpInfo.setPreferredSize((Dimension) mResMgr.getObject(
					"SPSPopup.size"));
					
				mHelp = new ContextHelpButton(loclSpechelpInfo,
					(Point) mResMgr.getObject("SPSPopup.location"));
		    
		   }
      
      mDescBox = new JTextField(20);
      EFSwingUtils.setFixedWidth(mDescBox, 200);
   }
 
   private NumericTextField createNumberBox(DecimalFormat formatter) {
      // Four columns wide, with a minimum value of 0.
      NumericTextField box = new NumericTextField(4, formatter);
      box.setMinValue(new Integer(0));
      return box;
   }

   private void layoutComponents() {
      setLayout(new GridBagLayout());
    
      GridBagConstraints gbc = new GridBagConstraints();
      // Each add on row 0 goes right of the previous component.
      gbc.gridx = GridBagConstraints.RELATIVE;
      gbc.gridy = 0;
      gbc.weightx = 0f;
      gbc.insets = new Insets(0, 0, 5, 5);
      gbc.anchor = GridBagConstraints.WEST;

      mSystemPage = new JLabel(
         mResMgr.getString("System Page Size") + ":");
      mSystemPage.setAlignmentX(2.0f);
	  
      add(mSystemPage, gbc);
      gbc.anchor = GridBagConstraints.CENTER;
      add(mWidthBox, gbc);
		
 	   // make a big 'X' to separate the numberbox
	   mCross = new JLabel("X");
      add(mCross, gbc);

	   add(mHeightBox, gbc);
		
	   gbc.anchor = GridBagConstraints.WEST;
	   mPoint = new JLabel("(" + mResMgr.getString("points") + ")");

	   add(mPoint, gbc);
	   add(mHelp, gbc);

      // The second row restarts at column 0 for the description label; the box then goes in column
      // 1, spans the rest of the row and takes all extra width.
      gbc.gridx = 0;
      gbc.gridy++;
      add(new JLabel(mResMgr.getString("Description") + ":", 
               JLabel.LEFT), gbc);
      gbc.gridx++;
      gbc.weightx = 1f;
      gbc.gridwidth = GridBagConstraints.REMAINDER;
      gbc.fill = GridBagConstraints.BOTH;
      add(mDescBox, gbc);
   }
    
   /**
    * Shows the panel alone in a frame, with no context and no model loaded.
    */
   public static void main(String[] args) {
      JFrame frame = new JFrame();
      frame.getContentPane().add(new SystemPageGroupBox(null));
      frame.pack();
      frame.show();
   }
}
