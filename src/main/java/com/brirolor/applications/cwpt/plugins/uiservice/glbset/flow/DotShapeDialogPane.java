/*
 * A modal dialog for entering a PostScript dot-shape function next to a combo of named dot shapes.
 * Picking a shape loads its function from the UserScreenPane into the text area, and typing in the
 * text area moves the combo back to its last item. OK, Cancel and window closing set result flags
 * and copy the text into psFunction, which callers read through isOKClicked, isCancelClicked and
 * getPSFunc. A nested modal preview dialog fills a cache with one image buffer per slider position
 * from the same pane, then repaints its PreviewPanel from that cache as the slider moves. The
 * preview's buttons report to the outer dialog's actionPerformed, and both dialogs centre on their
 * parent, held inside the screen.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.glbset.flow;

import com.brirolor.applications.cwpt.resources.EFIResDispatcher;
import com.brirolor.applications.cwpt.resources.EFIResourceManager;
import com.brirolor.applications.cwpt.swing.steppedcombobox.SteppedComboBox;
import com.brirolor.applications.cwpt.util.misc.CustomJButton;
import com.brirolor.applications.cwpt.util.misc.EFStringResMgr;
import com.brirolor.core.assistants.SystemConfiguration;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSlider;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;
import javax.swing.border.BevelBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

class DotShapeDialogPane extends JDialog implements ActionListener,ItemListener
{   
   CustomJButton mOK;
   CustomJButton mCancel;
   JTextArea psFuncArea;
   SteppedComboBox shapeCombo;
   JLabel psLabel;
   HalfToneMainUI mainUI;
   /**
    * Set true by OK; set false by Cancel and by closing the window.
    */
   boolean isOK;
   boolean cancelClicked;
   DotShapePreviewDialog previewDialog;
   boolean isDirty;
   UserScreenPane paneObject;
   /**
    * Stays an empty string until OK, Cancel or window closing copies the text area into it.
    */
   String psFunction;
   /**
    * Raised only while the key listener reselects the last combo item, so that loadPSFunc leaves
    * the text being typed in place.
    */
   boolean isFunctionChanged = false;

  /**
   * Entries 0 and 1 label OK and Cancel; the preview dialog reads the same array through its
   * owner.
   */
  private String[] commonStrings;
  private EFIResourceManager mResMgr;

   DotShapeDialogPane(HalfToneMainUI _mainUI, UserScreenPane obj, String title,String[] dotshapes)
   {
      super(_mainUI.getParentFrame());
      mResMgr = EFIResDispatcher.getResourceManager("com.brirolor.applications.cwpt.resources.uiservice.colorsetup.CSETResources");
      commonStrings = EFStringResMgr.getLocalizedStrings(0);
      setTitle(title);
      paneObject = obj;
      setModal(true);
      mainUI = _mainUI;
      // Width example: 450 on other platforms, and on Mac OS X 495 for Portuguese, 510 for Italian
      // or German, and 560 for Spanish or French.
      int width = 450;
      if(SystemConfiguration.isMacOSX())
      {
         if(EFStringResMgr.getDefaultLocale().getLanguage().equals("pt"))
              width += 45;
          if(EFStringResMgr.getDefaultLocale().getLanguage().equals("it") ||
             EFStringResMgr.getDefaultLocale().getLanguage().equals("de"))
             width += 60;
         if(EFStringResMgr.getDefaultLocale().getLanguage().equals("es") ||
             EFStringResMgr.getDefaultLocale().getLanguage().equals("fr"))
             width += 110;
      }
      
      setSize(width,250);
      setResizable(false);

      psFunction = new String();
      
      // Initializing the widgets
      
      mOK = new CustomJButton(commonStrings[0]);
      mCancel = new CustomJButton(commonStrings[1]);

      psLabel = new JLabel(mResMgr.getString("Please enter a Postscript function for dot shape."));

      psFuncArea = new JTextArea();

      psFuncArea.setLineWrap(true);
      psFuncArea.setBorder(new EmptyBorder(0,5,0,5));

      JScrollPane textAreaContainer = new JScrollPane(psFuncArea);

      shapeCombo = new SteppedComboBox();

      for(int i = 0;i < dotshapes.length; i++)
           shapeCombo.addItem(dotshapes[i]);

      // Selects the last item before the item listener is added on the next step, so this first
      // selection does not call loadPSFunc.
      shapeCombo.setSelectedItem(shapeCombo.getItemAt((shapeCombo.getItemCount()-1)));

      shapeCombo.addItemListener(this);

      JPanel topPanel = new JPanel();

      topPanel.setLayout(new FlowLayout(FlowLayout.LEFT,0,5));

      topPanel.add(psLabel);

      ((FlowLayout)topPanel.getLayout()).setHgap(10);
      topPanel.add(shapeCombo);

      JPanel buttonPanel = new JPanel();

      buttonPanel.setLayout(new BoxLayout(buttonPanel,BoxLayout.Y_AXIS));

      buttonPanel.setBorder(new EmptyBorder(0,10,0,5));
      // The 97-pixel strut pushes the button pair down the east side, level with the lower part of
      // the text area.
      buttonPanel.add(Box.createVerticalStrut(97));
      int btnWidth = Math.max(mOK.getPreferredSize().width, mCancel.getPreferredSize().width);
      mOK.setMaximumSize(new Dimension(btnWidth, mOK.getPreferredSize().height));
      mOK.setSize(new Dimension(btnWidth, mOK.getPreferredSize().height));
      mCancel.setSize(btnWidth, mCancel.getPreferredSize().height);
      // On Mac OS X Cancel is stacked above OK; on other platforms OK is above Cancel.
      if(SystemConfiguration.isMacOSX())
         buttonPanel.add(mCancel);
      else
         buttonPanel.add(mOK);

      if(SystemConfiguration.isMacOS())
         buttonPanel.add(Box.createVerticalStrut(12));
      else 
         buttonPanel.add(Box.createVerticalStrut(15));

      if(SystemConfiguration.isMacOSX())
         buttonPanel.add(mOK);
      else
         buttonPanel.add(mCancel);

      buttonPanel.setSize( 92,buttonPanel.getPreferredSize().height);

      psLabel.setSize(psLabel.getPreferredSize().width,psLabel.getPreferredSize().height);

      shapeCombo.setSize(new Dimension(100 , shapeCombo.getPreferredSize().height));
      // The top panel's height is the taller of the label and the combo, plus 15.
      topPanel.setSize(topPanel.getPreferredSize().width, 
                       Math.max(psLabel.getSize().height,shapeCombo.getSize().height)+15);

      getContentPane().add(topPanel,BorderLayout.NORTH);
      // Gives the text area a 10-pixel left margin.
      getContentPane().add(Box.createRigidArea(new Dimension(10,200)),BorderLayout.WEST);
      getContentPane().add(textAreaContainer,BorderLayout.CENTER);
      
      getContentPane().add(buttonPanel,BorderLayout.EAST);
      getContentPane().add(Box.createVerticalStrut(25),BorderLayout.SOUTH);

      mOK.addActionListener(this);
      mCancel.addActionListener(this);

      addListeners();
   
   }
   private void addListeners()
   {
      psFuncArea.addKeyListener(new KeyAdapter()
      {
         public void keyPressed(KeyEvent ce)
         {                    
            // Any key press reselects the last item. If that changes the selection,
            // itemStateChanged runs while the flag is up, so loadPSFunc leaves the typed text
            // alone. If the last item is already selected, no item event fires.
            isFunctionChanged = true;
            shapeCombo.setSelectedItem(shapeCombo.getItemAt((shapeCombo.getItemCount()-1)));
            isFunctionChanged = false;
         }
 
      });

      addWindowListener(new WindowAdapter()
      {
        public void windowClosing(WindowEvent we)
        {
            // Closing the window counts as Cancel, but the current text is still copied into
            // psFunction.
            cancelClicked = true;
            isOK          = false;

            psFunction = psFuncArea.getText();

            setVisible(false);
            dispose();
        }
      });

   }

   /**
    * Skipped while the key listener raises isFunctionChanged, so a selection made by typing never
    * replaces the user's text.
    */
   public void loadPSFunc(String psFunction)
   {
      if(!isFunctionChanged)
        psFuncArea.setText(psFunction);
   }
   
   /** Override the do layout method to centre the dialog over its parent, kept on screen.*/
   public void doLayout()
   {
      // Runs on every layout pass, so the dialog is placed again each time it is laid out.
      Point point = getParent().getLocation();
      Dimension dim0 = Toolkit.getDefaultToolkit().getScreenSize();
      Dimension dim1 = getParent().getSize();
      Dimension dim2 = getSize();
      
      // Example: a parent at (100,100) sized 800x600 and this 450x250 dialog give (100+175,
      // 100+175) = (275,275).
      Point location = new Point(point.x + (dim1.width - dim2.width) / 2,
                                point.y + (dim1.height- dim2.height) / 2);
      
      // Clamping keeps the whole dialog on screen: on a 1024-wide screen an x of 700 becomes
      // 1024-450 = 574, and a negative x becomes 0.
      location.x = Math.max(0, Math.min(location.x, dim0.width - dim2.width));
      location.y = Math.max(0, Math.min(location.y, dim0.height - dim2.height));
      
      setLocation(location);
      super.doLayout();
  }
   
   public void showPreviewDialog(int[] buffer)
   {
     // The preview's constructor fills its buffer cache before setVisible, and because the preview
     // is modal, this call returns only after it is closed.
     previewDialog = new DotShapePreviewDialog(this, this,mResMgr.getString("Dot Shape Preview"),buffer);
     previewDialog.setVisible(true); 
   }
   
   /**
    * Returns null until showPreviewDialog has run once; afterwards it returns the latest preview,
    * even after disposal.
    */
   public DotShapePreviewDialog getPreviewDlgRef()
   {
      return previewDialog;
   }

   public boolean isOKClicked()
   {
      return isOK;
   }
   
   public boolean isCancelClicked()
   {
     return cancelClicked;
   }

   public String getPSFunc()
   {
      return psFunction;
   }
  
   public String getSelectedDotShapeFromCombo()
   {
       return (String) shapeCombo.getSelectedItem();
   }
 
   /**
    * One selection change delivers both a deselect and a select event; each loads the function of
    * the item now selected, so the outcome is the same.
    */
   public void itemStateChanged(ItemEvent ie)
   {
      if(ie.getSource() == shapeCombo)
      {
         Object selected = shapeCombo.getSelectedItem();

         loadPSFunc(paneObject.getPSFuncForDotShape(selected.toString()));
      }

   }

   /**
    * Handles the preview dialog's buttons as well, because the preview registers this dialog as
    * their listener.
    */
   public void actionPerformed(ActionEvent ae)
   {  
      Object eventSource = ae.getSource();

      if(eventSource == mCancel)
      {
         cancelClicked = true;
         isOK          = false;

         setVisible(false);
         dispose();
         // Disposing the dialog does not clear the text area, so the typed function is still read
         // here.
         psFunction = psFuncArea.getText();
      }
      if(eventSource == mOK)
      {
         System.out.println();
         // OK only hides the dialog, so the caller can still read its combo selection and
         // function.
         isOK = true;
         setVisible(false);
         psFunction = psFuncArea.getText();
      }
      
      if(previewDialog!=null)
      {
        // The preview's OK records acceptance on the preview before disposing it; its Cancel only
        // hides and disposes it.
        if(eventSource == previewDialog.mOK)
        {
            previewDialog.isOKClicked = true;
            previewDialog.dispose();
        }
        if(eventSource == previewDialog.mCancel)
        {
            previewDialog.setVisible(false); 
            previewDialog.dispose();
        }
      } 
   }
   
   static class DotShapePreviewDialog extends JDialog 
   {  
      private final DotShapeDialogPane owner;
      
      CustomJButton mOK;
      CustomJButton mCancel;
      
     PreviewPanel previewPanel;
     boolean isOKClicked;
     boolean CancelClicked;
     int[] buffer ;
     /**
      * Maps each threshold Integer to the image buffer the pane returns for it, in insertion
      * order.
      */
     private Map cachedValues;
      
      class ChangeEventHandler implements ChangeListener
      {
        public void stateChanged(ChangeEvent ce)
        {
          JSlider source = (JSlider)ce.getSource();
          int selectedValue = source.getValue();
          // Example: slider value 50 gives floor(127.5) = 127. The constructor's cache uses the
          // same expression, so every slider value from 0 to 100 finds its key.
          int thresholdValue = (int)Math.floor(selectedValue * 2.55);
          Integer tValue = new Integer(thresholdValue);
          final int[] buf = (int[])cachedValues.get(tValue);
          // Painting is deferred to the event queue rather than done inside the change
          // notification.
          SwingUtilities.invokeLater(new Runnable()
          {
            public void run()
            {
                previewPanel.paintPreview(buf); 
            }
          });
        }
      }
      
      DotShapePreviewDialog(DotShapeDialogPane owner, DotShapeDialogPane parent,String title,int[] buffer)
      {
         
	 // The outer dialog's parent becomes this dialog's owner, so the preview belongs to that frame
	 // and not to the outer dialog.
	 super((JFrame)parent.getParent());
  	  this.owner = owner;
	 this.buffer = new int[100];
          cachedValues = new LinkedHashMap();
          Container contentPane = this.getContentPane();
         this.buffer = buffer;
         getContentPane().setLayout(new BoxLayout(contentPane,BoxLayout.Y_AXIS));
          setModal(true);
          setTitle(title);
          setResizable(false);

          // Adding the dialog GUI indicating the dot percent image.
          previewPanel = new PreviewPanel();
          previewPanel.setBorder(new BevelBorder(BevelBorder.LOWERED));
          
          getContentPane().add(Box.createRigidArea(new Dimension(400,20)));
          getContentPane().add(previewPanel);
          getContentPane().add(Box.createRigidArea(new Dimension(400,20)));

          int sizeoffset = 0;
          if(SystemConfiguration.isMacOS())
              sizeoffset = 30;
          // 400x260 normally and 400x290 on Mac OS, leaving room for the taller slider there.
          setSize(400, 260+sizeoffset);
          previewPanel.setPreferredSize(new Dimension(100 , 100));
          previewPanel.setMaximumSize(new Dimension(100 , 100));
          previewPanel.setSize(100 , 100);

          int sliderWidth = 100;
          // Horizontal slider with range 0 to 100 and starting value 50.
          JSlider dotPreviewSlider = new JSlider(0,0,(sliderWidth),50)
          {
              public boolean isFocusTraversable() 
              {
                  return SystemConfiguration.isMacOS()? false: true;
              }
              public boolean isFocusPainted()
              {
                  return SystemConfiguration.isMacOS()? false: true;
              }
          };
          dotPreviewSlider.setMinorTickSpacing(0);
          dotPreviewSlider.setMajorTickSpacing(10);
          // Labels every 100 units, so only 0 and 100 are labelled.
          dotPreviewSlider.setLabelTable(dotPreviewSlider.createStandardLabels(100));
          dotPreviewSlider.setPaintLabels(true);
          int offset = 0;

          if(SystemConfiguration.isMacOS())
              offset = 30;
           
          dotPreviewSlider.setPreferredSize(new Dimension(180,dotPreviewSlider.getPreferredSize().height+offset));
          dotPreviewSlider.setMaximumSize(new Dimension(180,dotPreviewSlider.getPreferredSize().height+offset));

          getContentPane().add(dotPreviewSlider);
          dotPreviewSlider.setPaintTicks(true);

          dotPreviewSlider.addChangeListener(new ChangeEventHandler());

          JPanel btnPanel = new JPanel();
          btnPanel.setSize(400, 50);

          if(SystemConfiguration.isMacOSX())
              btnPanel.setLayout(new FlowLayout(FlowLayout.RIGHT, 15, 5));
          else 
              btnPanel.setLayout(new FlowLayout(FlowLayout.CENTER, 25, 5));

          mOK = new CustomJButton(owner.commonStrings[0]);
          mCancel = new CustomJButton(owner.commonStrings[1]);
          int btnWidth = Math.max(mOK.getPreferredSize().width, mCancel.getPreferredSize().width);
          int btnHeight = Math.max(mOK.getPreferredSize().height, mCancel.getPreferredSize().height);
          // Both buttons get the larger of the two preferred widths and heights, so they match in
          // size.
          mOK.setPreferredSize(new Dimension(btnWidth, btnHeight));
          mCancel.setPreferredSize(new Dimension(btnWidth, btnHeight));
          if(SystemConfiguration.isMacOSX())
              btnPanel.add(mCancel);
          else
          {
              btnPanel.add(mOK);
              btnPanel.add(Box.createRigidArea(new Dimension(15,0)));  
          }
          if(SystemConfiguration.isMacOSX())
              btnPanel.add(mOK);    
          else
              btnPanel.add(mCancel);

          getContentPane().add(Box.createRigidArea(new Dimension(400,15)));
          getContentPane().add(btnPanel);
	  previewPanel.setVisible(true);
         
	  // Threshold 127 is the value the slider's start position 50 maps to, so the first picture
	  // matches the slider.
	  previewPanel.initUI(owner.paneObject.getImageBufferforThreshold(127));
 
          // Called once here, after setSize, so the centring uses the final dialog size.
          positionDialog();
          // The buttons notify the outer dialog, which sets isOKClicked and disposes this preview.
          mOK.addActionListener(parent);
          mCancel.addActionListener(parent);
            
          // Pre-compute the preview buffer for every slider position.
          Component c = getParent();         
          // The wait cursor shows on the parent while 101 buffers are fetched on the calling
          // thread; the dialog can appear only after this loop ends.
          c.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            for(int i=0; i <= 100; i ++)
            {
              // Multiples of 2.55 step by more than 1, so their floors never repeat and the map
              // ends up with 101 distinct keys.
              int thresholdValue = (int)Math.floor(i * 2.55);
              Integer tValue = new Integer(thresholdValue);
              int [] buf = owner.paneObject.getImageBufferforThreshold(thresholdValue);
              cachedValues.put(tValue,buf);
            }
          c.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
      }

      public void paint(Graphics g)
      {
        super.paint(g);
      }

      public boolean isOKClicked()
      {
         return isOKClicked;
      }
      public boolean isCancelClicked()
      {
         return CancelClicked;
      }
      
      /**
       * Uses the same centring and on-screen clamping as the outer dialog's doLayout, but only
       * when called.
       */
      public void positionDialog()
      {  
        Point point = getParent().getLocation();
        Dimension dim0 = Toolkit.getDefaultToolkit().getScreenSize();
        Dimension dim1 = getParent().getSize();
        Dimension dim2 = getSize();  
        Point location = new Point(point.x + (dim1.width - dim2.width) / 2,
                                   point.y + (dim1.height- dim2.height) / 2);

        location.x = Math.max(0, Math.min(location.x, dim0.width - dim2.width));
        location.y = Math.max(0, Math.min(location.y, dim0.height - dim2.height));

        setLocation(location);
        
      }

   }
   
}
