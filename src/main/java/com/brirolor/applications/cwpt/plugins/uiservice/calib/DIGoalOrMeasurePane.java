/*
 * Edits calibration tone values for the four ink channels, either as goal values (display modes 1
 * and 2) or as measured values (modes 3 and 4), with -1 marking an empty entry throughout.
 * Per-channel tables hold the values and one Dmax per channel. The visible fields show one channel
 * at a time, and handlers store the shown channel into the tables before switching channel or
 * view, then redisplay. Switching between density and dot view first validates the current values,
 * then converts the stored entries with a logarithmic formula anchored at the channel's first
 * entry and its Dmax. When a parent dialog is given, measured storage, Dmax visibility and graph
 * refresh are forwarded to it, while positions are absolute per mode and the frame is drawn by
 * hand.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.calib;

import com.brirolor.applications.cwpt.awt.EFWaitCursor;
import com.brirolor.applications.cwpt.swing.steppedcombobox.SteppedComboBox;
import com.brirolor.applications.cwpt.util.misc.EFPlatformUtils;
import com.brirolor.applications.cwpt.util.misc.EFStringResMgr;
import com.brirolor.core.assistants.SystemConfiguration;

import java.awt.Color;
import java.awt.Dialog;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.util.Locale;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/**
 * Modes 1 and 2 build the density/dot radio buttons and the channel combo; modes 3 and 4 do not,
 * so those members stay null there, and isDensityRBSelected and getSelectedChannelIndex fall back
 * to false and 0 for them.
 */
public class DIGoalOrMeasurePane extends JPanel {

    /**
     * Localized text groups loaded by initLocaleGrps before any control is built; they are read
     * only by fixed index, so locString must reach index 14, commonString index 21 and resetString
     * index 4.
     */
    private String locString[]=null;
    private String calibString[]=null;
    private String commonString[]=null;
    private String errorString[]=null;
    private String resetString[]=null;


    private Font m_font;
    private JLabel m_BorderTitleLbl;

     private JRadioButton m_DensityRB;

    private JRadioButton m_DotRB;

    private JLabel m_ChannelLbl;
    private JLabel m_DMaxlLbl;
    /**
     * Dmax entry field; it is created in every mode but is only put on the panel by
     * displayDMaxField(true), while its caption exists only outside mode 4.
     */
    private JTextFieldData m_DMaxlTF;
    private SteppedComboBox m_ChannelCombo;

    private JButton m_ResetBtn;

    /**
     * Number of tone fields per channel, read once when the class is loaded; every table row and
     * the field lists are sized from it, and the first and last columns are the end points checked
     * by isReqdDataEntered.
     */
    private static int textFieldCount=DICalibMainFrame.getNumberOfFields();

  // Goal data table..
    private float m_CalibGoalDataTable[][] = new float[4][textFieldCount];
   //Goal Dmax data list.
   private float m_CalibDmaxGoalList[] = new float[4];

    //Measured data table.
    private float m_CalibMeasDataTable[][] = new float[4][textFieldCount];
   //Measured Dmax data list.
    private float m_CalibDmaxMeasList[] = new float[4];


   /**
    * Per-channel Dmax remembered as the 100 % reference of the dot conversion; setDMaxData makes
    * it the same array as m_CalibDmaxGoalList.
    */
   private float maxGoalDensityValues[] = new float[4];

   /**
    * Measured counterpart, written with each measured channel's Dmax by convertValuesToDot.
    */
   private float maxMeasDensityValues[] = new float[4];
   /**
    * Reused result array of getMaxGoalDensityValues; every call overwrites it and returns the same
    * instance.
    */
   private float maxCurrentGoalDensityValues[] = new float[4];

   /**
    * Reused result array of getMaxMeasDensityValues, overwritten on every call.
    */
   private float maxCurrentMeasDensityValues[] = new float[4];

  private int editMode = 0;

  /**
   * Set only by setViewMode and always the opposite of mIsDotView: true while the dot view is
   * shown, meaning a density click is a real switch that must convert the values.
   */
  private boolean mIsDensityView = false;

  /**
   * True while the density view is shown, so a dot click converts; a click on the already active
   * button finds its flag false and does nothing.
   */
  private boolean mIsDotView = false;

  /**
   * 1 and 2 edit goal values with radio buttons and channel combo, 3 and 4 edit measured values;
   * mode 4 has no Dmax caption and its validation looks only at channel 0.
   */
  private int m_DisplayMode = 1;

  /**
   * Goal field panes in display order; filled in modes 1 and 2 and empty otherwise.
   */
  private Vector tfRefs = new Vector();

  /**
   * Measured field panes, filled in modes 3 and 4; displayTextField lays these out when tfRefs is
   * empty.
   */
  private Vector measTfRefs = new Vector();

  /**
   * Channel whose values the fields currently show (0 Cyan to 3 Black); handlers store into it
   * before moving it to the combo's new index.
   */
  private int currentChannaleIndex=0;

  /**
   * Owning dialog, null after the one-argument constructor; methods that test for null then read
   * the view state from this pane instead.
   */
  DICalibMeasOrVerifyDlg m_ParentDlg;

  /**
   * Default-locale decimal separator, the only non-digit character validChar lets into a field.
   */
  public final char DECIMAL_SEPARATOR =  (new DecimalFormat()).getDecimalFormatSymbols().getDecimalSeparator();

  /**
   * Chooses which table validation, reset and setMeasData work on; initUI sets it false for modes
   * 3 and 4 and true otherwise, and it stays true when there are no fields.
   */
  private boolean isGoalData=true;

  /**
   * Rebuilt on every setValue and TextFieldPane.setText call, with one to three fraction digits in
   * the default locale's format.
   */
  private DecimalFormat mDecimal;


  //*******************
  //* CONSTRUCTOR *
  //*****************

  public DIGoalOrMeasurePane(int uiDisplayMode, DICalibMeasOrVerifyDlg mainFrame) {
          // Mode and parent are stored before initUI because building the controls branches on the
          // mode and disableDMaxFields may forward to the parent.
          m_DisplayMode = uiDisplayMode;
          m_ParentDlg = mainFrame;
          initUI();
  }//end constructor


  /**
   * Standalone pane; branches that test m_ParentDlg for null use this pane's own radio buttons and
   * redisplay methods.
   */
  public DIGoalOrMeasurePane(int uiDisplayMode) {
          m_DisplayMode = uiDisplayMode;
          initUI();
  }//end constructor

    private void initLocaleGrps()
{
    locString = DICalibResMgr.getLocalizedStrings(4);
    calibString = DICalibResMgr.getLocalizedStrings(3);
    commonString = EFStringResMgr.getLocalizedStrings(0);
    errorString = EFStringResMgr.getLocalizedStrings(1);
    resetString = DICalibResMgr.getLocalizedStrings(6);


}


//*****************
//* INIT UI *
//*****************
private void fillDefaultData()
{
    // Seeds both tables per channel: first field 0, last field 100, every field between -1. With
    // five fields each row starts as 0, -1, -1, -1, 100. Goal Dmax starts at 1 and measured Dmax
    // at -1, so a measured Dmax must be entered before validateDMaxValue passes.
    for(int i = 0; i < 4; i++)
    {
        for(int j = 0; j < textFieldCount; j++)
        {
            if(j==0)
            {
                m_CalibGoalDataTable[i][j]=new Float("0");
                m_CalibMeasDataTable[i][j]=new Float("0");
            }
            else if(j==textFieldCount - 1)
            {
                m_CalibGoalDataTable[i][j]=new Float("100");
                m_CalibMeasDataTable[i][j]=new Float("100");
            }
            else
            {
                m_CalibGoalDataTable[i][j]=new Float("-1");
                m_CalibMeasDataTable[i][j]=new Float("-1");
            }
       }

   //fill the dmax goal and measured array with default values.
     m_CalibDmaxGoalList[i]=new Float("1");
     m_CalibDmaxMeasList[i]=new Float("-1");
     maxGoalDensityValues[i] = new Float("1");
     maxMeasDensityValues[i] = new Float("-1");
     maxCurrentGoalDensityValues[i] = new Float("1");
     maxCurrentMeasDensityValues[i] = new Float("-1");

  }//end for

}



/**
 * Builds the pane in a fixed order: defaults before any display, strings before any caption, all
 * controls before setBoundsToAllComponents, and bounds before Dmax is shown or hidden. With the
 * null layout nothing appears without the explicit bounds set there.
 */
private void initUI() {
        fillDefaultData();
        setLayout(null);
        m_font = new Font("Dialog", Font.PLAIN, 12);

        initLocaleGrps();

        if(m_DisplayMode == 1 ||
           m_DisplayMode == 2)
            m_BorderTitleLbl=new JLabel(locString[0]);
        else if(m_DisplayMode == 3 ||
            m_DisplayMode == 4)
            m_BorderTitleLbl=new JLabel(locString[5]);

        m_BorderTitleLbl.setFont(m_font);
        add(m_BorderTitleLbl);

        ///******
        // * common components for calib calibration mode.
        // ****/

         if(m_DisplayMode==1 ||
            m_DisplayMode==2)
        {
            m_DensityRB = new JRadioButton(locString[1]);
            m_DensityRB.setFont(m_font);
            m_DensityRB.addActionListener(new ActionEventHandler());
            add(m_DensityRB);

            m_DotRB = new JRadioButton(locString[2]);
            m_DotRB.setFont(m_font);
            m_DotRB.addActionListener(new ActionEventHandler());

            add(m_DotRB);

            // Mode 2 starts in density view unless the instrument is a dot instrument; mode 1
            // always starts in dot view. setViewMode arms the other button so the first click on
            // it converts.
            if(m_DisplayMode==2)
            {
               if(!DICalibMainFrame.isDotInstrument())
               {
                   m_DensityRB.setSelected(true);
                   setViewMode(true);
               }
               else
                {
                  m_DotRB.setSelected(true);
                  setViewMode(false);
                 }

            }
         else
         {
            m_DotRB.setSelected(true);
            setViewMode(false);
         }
            // Grouping makes the buttons exclusive; the action handler relies on this when it
            // re-selects the previous button after failed validation.
            ButtonGroup group = new ButtonGroup();
            group.add(m_DensityRB);
            group.add(m_DotRB);


            m_ChannelLbl = new JLabel(locString[3]);
            m_ChannelLbl.setFont(m_font);
            add(m_ChannelLbl);

            // The order of these names fixes combo index 0 to 3, which is also the channel row of
            // every table and the index displayInvalidDataDlg maps to a name.
            Vector channelTypes = new Vector();
            channelTypes.addElement("Cyan");
            channelTypes.addElement("Magenta");
            channelTypes.addElement("Yellow");
            channelTypes.addElement("Black");

            m_ChannelCombo = new SteppedComboBox(channelTypes);
            m_ChannelCombo.setFont(m_font);
            m_ChannelCombo.addActionListener(new ActionEventHandler());
            add(m_ChannelCombo);


        }//end if gen

        /**
         * Create text fields for data.
         */
        //Get the label names from the config file.
        for(int k=1;k<=textFieldCount;k++)
                {
                // Captions come from config keys LABEL1 to LABELn; a missing key leaves the
                // caption empty.
                String tfTitle = DICalibMainFrame.getValueFromConfigFile("LABEL"+k);
                if(tfTitle == null)
                {
                    tfTitle = "";
                }

               TextFieldPane tfPane= new TextFieldPane(this, String.valueOf(tfTitle));
                add(tfPane);


                // Each pane goes into exactly one of the two lists, so later code finds fields
                // only in the list matching the mode.
                if(m_DisplayMode==3 || m_DisplayMode==4)
                    {
                    measTfRefs.addElement(tfPane);
                    isGoalData=false;
                    }
                else
                    {
                    tfRefs.addElement(tfPane);
                     isGoalData=true;
                    }

        }//end for

        /***
         * Reset button
         ***/
        m_ResetBtn = new JButton();
        m_ResetBtn.setLabel(resetString[3]);
        m_ResetBtn.setFont(m_font);
        m_ResetBtn.addActionListener(new ActionEventHandler());

        add(m_ResetBtn);

     // No Dmax caption in mode 4; displayDMaxField checks for null and displayTextField skips Dmax
     // placement in that mode.
     if(m_DisplayMode != 4)
     {
        /***
         * DMax Label
         ***/
       m_DMaxlLbl = new JLabel(locString[4]);
        m_DMaxlLbl.setFont(m_font);
      }
      /**
         * DMax text field
         */
      m_DMaxlTF = new JTextFieldData(this);


        // Positions are set before visibility is decided. Mode 2 without a dot instrument starts
        // in density view and hides Dmax; every other case shows it.
        setBoundsToAllComponents();
       if(m_DisplayMode==2)
        {
            if(!DICalibMainFrame.isDotInstrument())
                disableDMaxFields(true);
            else
            disableDMaxFields(false);
        }
        else
        disableDMaxFields(false);





}//end init UI

 /**
  * Hides the Dmax caption and field when true (density view) and shows them when false (dot view).
  * In modes 2 and 3 the parent dialog is told to do the same to its own panes.
  */
 void disableDMaxFields(boolean isDensity)
 {
         if(isDensity)//density.
         {
          displayDMaxField(false);
          if (m_DisplayMode== 2 ||
            m_DisplayMode== 3)//If in other two modes.
            {
             if(m_ParentDlg != null)
                 m_ParentDlg.displayDMaxField(false);

            }
        }
         else //dot
         {
         displayDMaxField(true);
         if (m_DisplayMode== 2 ||
            m_DisplayMode== 3)//If in other two modes.
            {
            if(m_ParentDlg != null)
                 m_ParentDlg.displayDMaxField(true);
            }
         }
 }

 /**
  * False when there is no density button (modes 3 and 4), so such a pane on its own behaves as if
  * dot view were active.
  */
 protected boolean isDensityRBSelected()
 {
   if(m_DensityRB != null)
        return m_DensityRB.isSelected();
        return false;
 }

void setDensitySelected()
{
   // JRadioButton.setSelected fires no action event, so only the selection and the view flags
   // change; no store, validation or conversion runs.
   m_DensityRB.setSelected(true);
   setViewMode(true);
}

void setDotSelected()
{
   // Needs m_DotRB, which exists only in modes 1 and 2; as above, no conversion runs.
   m_DotRB.setSelected(true);
   setViewMode(false);
 }

/**
 * Empties every measured field but marks only channel 0 entries as -1, whatever channel is shown;
 * other channels keep their values.
 */
void clearAllFields()
{
        for(int i = 0; i < measTfRefs.size(); i++)
                {
                TextFieldPane tf = (TextFieldPane)measTfRefs.elementAt(i);
               tf.getTextField().setText("");
                 m_CalibMeasDataTable[0][i] = new Float("-1");
                }
}

/**
 * Restores defaults for the table this pane edits. The last field becomes 1.0 in density view or
 * 100 in dot view, keeping the end point in current units, and middle fields become -1. Goal Dmax
 * resets to 1; measured Dmax to 1.0 in density view or to the same channel's goal Dmax in dot
 * view. The current channel is then redisplayed.
 */
void resetData()
{
        if(isGoalData)
        {
             for(int i = 0; i < 4; i++)
             {
              for(int j = 0; j < textFieldCount; j++)
             {
                if(j == 0)
                m_CalibGoalDataTable[i][j]=new Float("0");
                else if(j == textFieldCount - 1)
                {
                    if(isDensityRBSelected())
                     m_CalibGoalDataTable[i][j]= new Float("1.0");
                     else
                      m_CalibGoalDataTable[i][j]= new Float("100");
                }
                else
                m_CalibGoalDataTable[i][j]=new Float("-1");
          }
       m_CalibDmaxGoalList[i]= new Float("1");
        }//end for
      setCurrentChannelData(currentChannaleIndex);

      }//end if
         else
        {
          boolean isDensitySelected=false;
          if(m_ParentDlg == null)
            isDensitySelected=isDensityRBSelected();
          else
            isDensitySelected=m_ParentDlg.isDensityRBSelected();

          // This read needs a parent dialog; in dot view the measured Dmax is copied from it
          // channel by channel.
          float goalDMax[]=m_ParentDlg.getGoalDMax();

          for(int i = 0; i < 4; i++)
        {
          for(int j = 0; j < textFieldCount; j++)
          {
             if(j == 0)
                m_CalibMeasDataTable[i][j]=new Float("0");
                else if(j == textFieldCount - 1)
                {
                    if(isDensitySelected)
                     m_CalibMeasDataTable[i][j]=new Float("1.0");
                     else
                    m_CalibMeasDataTable[i][j]=new Float("100");
                }
                else
                m_CalibMeasDataTable[i][j]=new Float("-1");
          }//end for
         if(isDensitySelected)
          m_CalibDmaxMeasList[i]=new Float("1.0");
          else
         m_CalibDmaxMeasList[i]=new Float(goalDMax[i]);

        }//end for
         // Redisplay goes through the parent's setMeasData when a parent exists, otherwise through
         // this pane.
         if(m_ParentDlg == null)
            setMeasData(currentChannaleIndex);
         else
            m_ParentDlg.setMeasData(currentChannaleIndex);

        }//else
}



  //********************
  //* DISABLE ALL COMPS *
  //********************
  void disableAllTFields(int id)
  {
          // id 0 selects the goal fields and any other value the measured fields; the Dmax field
          // and reset button are disabled in both cases.
          Vector tempVector=null;

          if(id==0)
                tempVector=tfRefs;
          else
                tempVector=measTfRefs;


          for(int i = 0; i < tempVector.size(); i++)
                  {
                  TextFieldPane tf = (TextFieldPane)tempVector.elementAt(i);
                  tf.getTextField().setEnabled(false);
                  }
    m_DMaxlTF.setEnabled(false);
    m_ResetBtn.setEnabled(false);
  }



  /**
   * Locks the goal fields, Dmax field and reset button; the radio buttons and channel combo stay
   * enabled.
   */
  void disableAllComps() {


         disableAllTFields(0);
    m_DMaxlTF.setEnabled(false);
    m_ResetBtn.setEnabled(false);

  }


  //**************************
  //* GET CALIB GOAL DATA *
  //**************************
  float[][] getGoalData() {
    // Returns the live table, so a caller's changes alter what this pane stores and shows.
    return m_CalibGoalDataTable;

  }
    /**
     * Adopts the caller's array; it needs 4 rows of at least textFieldCount entries, as every loop
     * here indexes it that way.
     */
    void setCalibMeasData(float[][] measData)
    {
          m_CalibMeasDataTable=measData;
}
    //Get CalibDmaxList.
    float[] getDMaxData() {
    return m_CalibDmaxGoalList;
  }

float[] getMeasDMaxData() {
    return m_CalibDmaxMeasList;
  }

 /**
  * Recomputes each channel's highest goal entry into the reused array and returns it; channels
  * without positive entries give 0.
  */
 float[] getMaxGoalDensityValues() {
    for(int i=0;i<4;i++)
    maxCurrentGoalDensityValues[i]=getMaximumDensity(true,i);
 return maxCurrentGoalDensityValues;
  }

 float[] getMaxMeasDensityValues() {
    for(int i=0;i<4;i++)
    maxCurrentMeasDensityValues[i]=getMaximumDensity(false,i);
    return maxCurrentMeasDensityValues;
  }

/**
 * Adopts the caller's array; later measured Dmax stores write into that same array.
 */
void setCalibMeasDaxData(float[] dmaxMeasList)
{
 m_CalibDmaxMeasList=dmaxMeasList;
}
  //Get measured data table.
  float[][] getMeasData() {
    return m_CalibMeasDataTable;
  }

 /**
  * Adds or removes the Dmax caption and field rather than toggling visibility; their bounds were
  * set earlier, and only a repaint is requested.
  */
 void displayDMaxField(boolean isShow)
 {
         if(isShow)
                {
                if(m_DMaxlTF!=null)
                 add(m_DMaxlTF);
                 if(m_DMaxlLbl!=null)
                 add(m_DMaxlLbl);
                 }
        else
                {
          if(m_DMaxlTF!=null)
             remove(m_DMaxlTF);

           if(m_DMaxlLbl!=null)
                 remove(m_DMaxlLbl);
                 }
        repaint();


 }

/**
 * Copies the goal fields into row channelIndex, storing -1 for an empty field and, outside mode 4,
 * the Dmax too. Values come through getTextValue, so an unedited field keeps its full-precision
 * value rather than the rounded display. The view flag comes from the parent when there is one.
 * Text Float cannot parse throws NumberFormatException out of this method.
 */
public void storeGoalData(int channelIndex)
{
        boolean isDotSelected=false;

        if(m_ParentDlg==null)
                isDotSelected=!isDensityRBSelected();
        else
                isDotSelected=!m_ParentDlg.isDensityRBSelected();


        if(m_DisplayMode != 4)
        {

                for(int i = 0; i < tfRefs.size(); i++)
                {
                    TextFieldPane tf[] = null;
                    tf=new TextFieldPane[tfRefs.size()];
                    tf[i]= (TextFieldPane)tfRefs.elementAt(i);
                        if(!(tf[i].getTextField().getText()).equals(""))
                                m_CalibGoalDataTable[channelIndex][i] = new Float(tf[i].getTextValue(isDotSelected));
                                else
                                m_CalibGoalDataTable[channelIndex][i] = -1;
                }// end for

                //Get the Dmax
                if(!(m_DMaxlTF.getValue()).equals(""))
                        m_CalibDmaxGoalList[channelIndex] = new Float(m_DMaxlTF.getValue());
                else
                   m_CalibDmaxGoalList[channelIndex] = new Float("-1");
        }//if not linr
        else
        {//if lnr mode
                // In mode 4 the whole table is replaced by a fresh zero-filled one before this
                // channel is stored, so every other row becomes 0 rather than -1, and no Dmax is
                // stored.
                m_CalibGoalDataTable =new float[4][textFieldCount];
                for(int i = 0; i < tfRefs.size(); i++)
                {
                TextFieldPane tf[] = null;
                tf=new TextFieldPane[tfRefs.size()];
               tf[i]=(TextFieldPane)tfRefs.elementAt(i);
               if(!(tf[i].getTextField().getText()).equals(""))
                      m_CalibGoalDataTable[channelIndex][i] = new Float(tf[i].getTextValue(isDotSelected));
                     else
                    m_CalibGoalDataTable[channelIndex][i] = -1;
                }// end for
        }//end else

}

/**
 * Stores the measured fields into channel 0 only, dividing each by 100, so an entry of 45 is kept
 * as 0.45; validateData multiplies mode-4 values by 100 again for the dot range check. Empty
 * fields store -1 undivided.
 */
public void storeLnrMeasData()
{
        boolean isDotSelected=false;
        if(m_ParentDlg==null)
                isDotSelected=!isDensityRBSelected();
        else
                isDotSelected=!m_ParentDlg.isDensityRBSelected();

        for(int i = 0; i < measTfRefs.size(); i++)
        {
                TextFieldPane tf[] = null;
                tf=new TextFieldPane[measTfRefs.size()];
                tf[i]=(TextFieldPane)measTfRefs.elementAt(i);
                if(!(tf[i].getTextField().getText()).equals(""))
                m_CalibMeasDataTable[0][i] = new Float(tf[i].getTextValue(isDotSelected))/100;
                else
                m_CalibMeasDataTable[0][i] = -1;

        }// end for

}

 /**
  * Checks the first and last entry of each channel, warning and returning false at the first
  * channel where either is -1. In mode 4 the index is pushed to 4 after channel 0, so only channel
  * 0 is checked.
  */
 boolean isReqdDataEntered() {
        float firstData ;
        float lastData;
        boolean reqdDataEntered=true;

        for(int i = 0; i < 4; i++)
        {
          if(isGoalData)
          {
           firstData=m_CalibGoalDataTable[i][0];
           lastData=m_CalibGoalDataTable[i][textFieldCount - 1];

          }
        else
        {
           firstData=m_CalibMeasDataTable[i][0];
           lastData=m_CalibMeasDataTable[i][textFieldCount - 1];
        }

        reqdDataEntered=displayDataReqdDlg(firstData,lastData,i);

        if(!reqdDataEntered)
        {
           setcurrentChannelToInvalidDataChannel(i);
           return false;
        }
        if (m_DisplayMode ==4)
         i=4;
    }
        return true;

    }//end method


private void setcurrentChannelToInvalidDataChannel(int channelIndex)
{
}

void setCurrentChannel(int channelIndex)
{
    m_ChannelCombo.setSelectedIndex(channelIndex);
}
/**
 * Shows a modal warning and returns false when either end point holds -1; otherwise returns true
 * without a dialog.
 */
private boolean displayDataReqdDlg(float firstData, float lastData,int index)
{
        JOptionPane pane;
        Dialog dlg;
        String infoText="";
        String titleText="";
        String channel="";

        if(index==0) channel="C";
        else if(index==1) channel="M";
        else if(index==2) channel="Y";
        else if(index==3) channel="K";

        if(firstData==-1 || lastData==-1)
        {
        infoText=locString[7];

        titleText=locString[6];

        // A single custom option from commonString[0] replaces the default buttons.
        pane = new JOptionPane(infoText,JOptionPane.WARNING_MESSAGE,JOptionPane.DEFAULT_OPTION, null, new String[]{commonString[0]});

        pane.setFont(m_font);
        dlg = pane.createDialog(this,titleText);
        dlg.show();
        dlg.dispose();
        return false;

        }

        return true;
}

/**
 * Measured counterpart of storeGoalData for row channelIndex, always also storing the Dmax field.
 * Emptiness is judged on the value getTextValue returns rather than the raw field text.
 */
public void storeMeasData(int channelIndex)
{
        boolean isDotSelected=false;
        if(m_ParentDlg==null)
                isDotSelected=!isDensityRBSelected();
        else
                isDotSelected=!m_ParentDlg.isDensityRBSelected();

      for(int i = 0; i < measTfRefs.size(); i++)
        {
                TextFieldPane tf[] = null;
                tf=new TextFieldPane[measTfRefs.size()];
                float fData ;

               tf[i]=(TextFieldPane)measTfRefs.elementAt(i);
               if(!(tf[i].getTextValue(isDotSelected).equals(""))){
               fData = new Float(tf[i].getTextValue(isDotSelected)).floatValue();
		m_CalibMeasDataTable[channelIndex][i] = new Float(fData);
                }
                else
                m_CalibMeasDataTable[channelIndex][i] = -1;


    }// end for
          //Get the Dmax
          if(!(m_DMaxlTF.getValue()).equals(""))
                m_CalibDmaxMeasList[channelIndex] = new Float(m_DMaxlTF.getValue());
          else
           m_CalibDmaxMeasList[channelIndex] = new Float("-1");
}

/**
 * Fills the field set this pane owns from the matching table row; negative entries show as empty.
 * In both branches the Dmax field is filled from the measured Dmax list, and a negative Dmax
 * clears it.
 */
void setMeasData(int channelIndex)
{
        boolean isDotSelected=false;
        if(m_ParentDlg==null)
                isDotSelected=!isDensityRBSelected();
        else
                isDotSelected=!m_ParentDlg.isDensityRBSelected();


    if(!isGoalData)
    {
        for(int i = 0; i < measTfRefs.size(); i++)
        {
            float tfData = m_CalibMeasDataTable[channelIndex][i];
            TextFieldPane tf[] = null;
            tf=new TextFieldPane[measTfRefs.size()];
            tf[i]=(TextFieldPane)measTfRefs.elementAt(i);
            if(tfData >= 0)
            {
                tf[i].setText(String.valueOf(tfData),isDotSelected);
            }
            else
                tf[i].setText("",isDotSelected);
	}
     }//if(!isGoalData)
    else
    {
        for(int i = 0; i < tfRefs.size(); i++)
        {
            float tfData = m_CalibGoalDataTable[channelIndex][i];
            TextFieldPane tf[] = null;
            tf=new TextFieldPane[tfRefs.size()];
            tf[i]=(TextFieldPane)tfRefs.elementAt(i);
            if(tfData >= 0)
                tf[i].setText(String.valueOf(tfData),isDotSelected);
            else
                tf[i].setText("",isDotSelected);

        }
    }

        if(m_DMaxlTF != null)
        {
            float dMax = m_CalibDmaxMeasList[channelIndex];
            if(dMax >= 0)
                {
                   if(m_DMaxlTF!=null)
                 {
                    m_DMaxlTF.setValue(String.valueOf(m_CalibDmaxMeasList[channelIndex]));
                    m_DMaxlTF.setCaretPosition(0);
            }
                    }
        else if(m_DMaxlTF != null)
            m_DMaxlTF.setValue("");
     }

}

    /**
     * 0 selects density view, 1000 dot view, and any other value changes nothing. The dot branch
     * needs the radio buttons of modes 1 and 2, and no conversion runs.
     */
    void setMeasScale(int measScale)
    {
      if(measScale == 0)
       {
         if(m_DensityRB!=null)
        {
        m_DensityRB.setSelected(true);
        setViewMode(true);
        }
     }
       else if(measScale == 1000)
      {
         m_DotRB.setSelected(true);
         setViewMode(false);
    }
    }

    /**
     * Unlike setMeasData, a negative measured Dmax leaves the field's text as it was.
     */
    void setMeasDmaxData(int channelIndex)
{
                if(m_CalibDmaxMeasList[channelIndex] >= 0)
                        {
                        m_DMaxlTF.setValue(String.valueOf(m_CalibDmaxMeasList[channelIndex]));
                        m_DMaxlTF.setCaretPosition(0);
                        }
}
Vector getMeasTFRefs()
{
   return measTfRefs;
}

	/**
	 * 0 when there is no combo, as in modes 3 and 4.
	 */
	int getSelectedChannelIndex() {
		if(m_ChannelCombo != null)
			return m_ChannelCombo.getSelectedIndex();
		return 0;
	}


    /**
     * Shows goal row channelIndex and that channel's goal Dmax; -1 entries and a negative Dmax
     * show as empty, and each field remembers its full-precision text through
     * TextFieldPane.setText.
     */
    void setCurrentChannelData(int channelIndex)
{
    boolean isDotSelected=false;
    if(m_ParentDlg==null)
            isDotSelected=!isDensityRBSelected();
    else
            isDotSelected=!m_ParentDlg.isDensityRBSelected();

    for(int i = 0; i < tfRefs.size(); i++)
    {
        float tfData = m_CalibGoalDataTable[channelIndex][i];
        TextFieldPane tf[] = null;
        tf=new TextFieldPane[tfRefs.size()];
        tf[i]=(TextFieldPane)tfRefs.elementAt(i);
        if(tfData >= 0)
	{
            tf[i].setText(String.valueOf(tfData),isDotSelected);
	}
        else
           tf[i].setText("",isDotSelected);
	}

        float dMax = m_CalibDmaxGoalList[channelIndex];
        if(dMax >= 0)
                {
           if(m_DMaxlTF!=null)
                {
              m_DMaxlTF.setValue(String.valueOf(m_CalibDmaxGoalList[channelIndex]));
              m_DMaxlTF.setCaretPosition(0);

           }
           }
        else if(m_DMaxlTF != null)
            m_DMaxlTF.setValue("");

}

void setCalibGoalData(float[][] goalData)
 {
   m_CalibGoalDataTable=goalData;
}
 /**
  * Both Dmax members now refer to one array, so later stores into the goal Dmax list also change
  * the remembered maxima.
  */
 void setDMaxData(float[] dMaxData)
{
 m_CalibDmaxGoalList=dMaxData;
 maxGoalDensityValues=dMaxData;
}


  //**********************
  //* PERFORM RESET ACTION *
  //**********************
private void performResetAction(ActionEvent ae)
        {

    // Only the first option counts as yes, since its index 0 equals JOptionPane.YES_OPTION. The
    // reset then runs later on the event thread, and the wait cursor is restored inside that task
    // after resetData and the parent's pane and graph refresh.
    int selectedOption =displayRestConfirmDlg();
    if(selectedOption==JOptionPane.YES_OPTION)
            {

            EFWaitCursor cur= new EFWaitCursor(m_ParentDlg);
		      SwingUtilities.invokeLater(new Runnable(){
			public void run()
      {
                    resetData();
                if(m_ParentDlg != null)
                {
                    m_ParentDlg.updateMeasPane(m_ParentDlg.currentChannelIndex);
                    m_ParentDlg.updateGraph(!m_ParentDlg.isDensityRBSelected());
                }
              cur.setDefault();
                }
			} );

    }//


   }//end action perf.

/**
 * Shows a two-option modal warning and returns the index of the chosen option text. 2 stands for
 * no choice: it remains when the pane has no value or the value matches neither option.
 */
private int displayRestConfirmDlg()
{
        Dialog dlg;
        String titleText="";
        String infoText="";
        String[] options;

        titleText=resetString[4];
        infoText=locString[11];
        options=new String[]{commonString[20],commonString[21]};

         JOptionPane pane= new
         JOptionPane(infoText,JOptionPane.WARNING_MESSAGE,JOptionPane.DEFAULT_OPTION, null, options);

        pane.setFont(m_font);
        dlg = pane.createDialog(this,titleText);
        dlg.show();
        dlg.dispose();

        int selectedOption=2;
    if(pane.getValue()!=null)
    {

   //Match the chosen value against the option texts.
    int maxCounter= options.length;
    for(int counter=0; counter< maxCounter;counter++)
     {
         if(options[counter].equals(pane.getValue()))
          selectedOption=counter;
    }
     return selectedOption;
    } //end if(pane.getValue()!=null

   return selectedOption;
}


   /**
    * Dmax field with the same key filter as the tone fields. It is static with an explicit outer
    * reference, and the constructor reads outer.m_font, so the font must be set before
    * construction, as initUI does.
    */
   static class JTextFieldData extends JTextField
   {
	private final DIGoalOrMeasurePane outer;

	public JTextFieldData(DIGoalOrMeasurePane outer)
	{
	 this.outer = outer;
	 addFocusListener(outer.new FocusEventHandler());
	 setFont(outer.m_font);
	}



	/**
	 * Editing and navigation keys always pass; any other key passes only when validChar accepts
	 * its character, otherwise the platform beeps and the event is dropped. Key-typed events carry
	 * VK_UNDEFINED as key code, so typed characters always reach the default branch.
	 */
	public void processKeyEvent(KeyEvent ev)
	{
		int id = ev.getKeyCode();
		switch(id)
		{

		case KeyEvent.VK_BACK_SPACE:
		{
		  super.processKeyEvent(ev);

		   break;
		}				

		case KeyEvent.VK_HOME:
		case KeyEvent.VK_END:
		case KeyEvent.VK_LEFT:
		case KeyEvent.VK_RIGHT:
		case KeyEvent.VK_DELETE:
		case KeyEvent.VK_TAB:
		case KeyEvent.VK_ENTER:
		case KeyEvent.VK_SHIFT:
		case KeyEvent.VK_ESCAPE:
		case KeyEvent.VK_CONTROL:
		case KeyEvent.VK_ALT:
		case KeyEvent.VK_META:
		{
			super.processKeyEvent(ev);
			break;
		}

		default:
		   if(outer.validChar(ev.getKeyChar(), this))
		   {
		   	super.processKeyEvent(ev);
		   }
			else
				EFPlatformUtils.getPlatformInterface().beep();
			break;
		}//end switch

 }//end process.

 /**
  * Shows a number in the default locale format with one to three fraction digits, for example
  * 1.23456 as 1.235 and 2 as 2.0 in an English locale; non-numeric text makes Float throw
  * NumberFormatException.
  */
 public void setValue(String text)
 {
	outer.mDecimal = (DecimalFormat)NumberFormat.getInstance();
	outer.mDecimal.setMinimumFractionDigits(1);
	outer.mDecimal.setMaximumFractionDigits(3);

	if(text != "")
		text = outer.mDecimal.format(new Float(text));
	setText(text);
 }


	/**
	 * Commas become dots so Float can parse text from comma-decimal locales, e.g. 1,5 becomes 1.5.
	 */
	public String getValue()
	{
		return getText().replace(',','.');

	}

        public void setBounds(int x, int y, int x1, int y1)
        {
         super.setBounds(x, y, x1, y1);

        }

  }


  class ActionEventHandler implements ActionListener {

    public void actionPerformed(ActionEvent event) {
      // One handler instance is attached to each control, and the event source picks the branch;
      // the wait cursor covers the synchronous work.
      Object object = event.getSource();
       EFWaitCursor cur= new EFWaitCursor(m_ParentDlg);
      if(object == m_ChannelCombo)
      {

        if(m_DisplayMode == 1)
            {
            // The old channel's values are stored before currentChannaleIndex moves; in the other
            // order the shown values would be saved into the newly chosen channel.
            storeGoalData(currentChannaleIndex);
            currentChannaleIndex=m_ChannelCombo.getSelectedIndex();
            setCurrentChannelData(currentChannaleIndex);

            }
        else if(m_DisplayMode == 2)
            {
            if(m_ParentDlg != null)
                    {
                    // In mode 2 the parent is updated for the old channel before the index moves,
                    // then asked to show the new one.
                    m_ParentDlg.updateMeasPane(currentChannaleIndex);
                    currentChannaleIndex=m_ChannelCombo.getSelectedIndex();
                    m_ParentDlg.setMeasData(currentChannaleIndex);
                    }//end if
            }

      }//end if

     if(object == m_DensityRB)
     {
     // Acts only when the dot view was shown; current edits are stored first so validation and
     // conversion see them.
     if(mIsDensityView)
     {
       if(m_DisplayMode == 1)
         storeGoalData(currentChannaleIndex);
       else if(m_DisplayMode==2)
        {
            if(m_ParentDlg != null)
                m_ParentDlg.updateMeasPane(currentChannaleIndex);
        }

     boolean validData=true;
    // The density button is already selected here, so !isDensityRBSelected() is false and the
    // values are checked against the dot range 0 to 100, the units they are still in. Modes 2 and
    // 3 let the parent validate.
    if(m_DisplayMode==2 ||
       m_DisplayMode==3)
        validData=m_ParentDlg.validateData(!isDensityRBSelected(),false);
    else
        validData=validateData(!isDensityRBSelected(),false);



    // On success Dmax is hidden here and in the parent, values are converted to density and the
    // flags swapped; on failure the dot button is re-selected and nothing changes.
    if(validData)
    {
        displayDMaxField(false);
        //Also Remove the Dmax from the parent's panes.
        if(m_DisplayMode==2 ||
           m_DisplayMode==3)
            m_ParentDlg.displayDMaxField(false);


        displayDensityModeValues(true);
        setViewMode(true);
    }
    else
        m_DotRB.setSelected(true);

    }
}//end density RB
  else if(object == m_DotRB)
  {
  // Mirror of the density branch: the values, still in density units, are checked against 0 to 3.1
  // because the density button is no longer selected; success shows Dmax and converts to dot,
  // failure re-selects the density button.
  if(mIsDotView)
  {
       if(m_DisplayMode == 1)
        storeGoalData(currentChannaleIndex);
      else if(m_DisplayMode==2)
      {
        if(m_ParentDlg != null)
                m_ParentDlg.updateMeasPane(currentChannaleIndex);

      }



        boolean validData=true;
        if(m_DisplayMode==2 ||
           m_DisplayMode==3)
            validData=m_ParentDlg.validateData(!isDensityRBSelected(),false);
        else
            validData=validateData(!isDensityRBSelected(),false);
    if(validData)
{
   displayDMaxField(true);
   //Also Display the Dmax in the parent's panes.
   if(m_DisplayMode==2 ||
           m_DisplayMode==3)
            m_ParentDlg.displayDMaxField(true);
        displayDotModeValues(true);
        setViewMode(false);
        }
    else
        m_DensityRB.setSelected(true);

  }


  }//end DOTRB
else if(object == m_ResetBtn)
  {
  performResetAction(event);
  }



// The reset work itself runs later and restores its own cursor.
cur.setDefault();

} //end actionperf.

  } //end action

/**
 * Caption plus one small numeric field. It remembers the exact text it was last given and the
 * rounded text it displayed, so reading back an unedited field returns the full-precision value.
 */
static class TextFieldPane extends JPanel
{
	private final DIGoalOrMeasurePane outer;
        String headCount;
	JTextField densityField;

        public final char DECIMAL_SEPARATOR =  (new DecimalFormat()).getDecimalFormatSymbols().getDecimalSeparator();
	private boolean m_allowDecimal = true;
	private int m_len;

  /**
   * Full-precision text last passed to setText; null until the first call.
   */
  private String originalTextValue= null;

  /**
   * Text displayed by the last setText; null while formatting failed.
   */
  private String shownTextValue= null;

	TextFieldPane(DIGoalOrMeasurePane outer, String title)
	{
	 this.outer = outer;
	  headCount=title;
	  setLayout(null);
	  JLabel titleLabel = new JLabel(title );


     	 // Same key filter as JTextFieldData.
     	 densityField = new JTextField()
		{

         public void processKeyEvent(KeyEvent ev)
	{
		int id = ev.getKeyCode();
		switch(id)
		{
			case KeyEvent.VK_BACK_SPACE:
			case KeyEvent.VK_HOME:
			case KeyEvent.VK_END:
			case KeyEvent.VK_LEFT:
			case KeyEvent.VK_RIGHT:
			case KeyEvent.VK_DELETE:
			case KeyEvent.VK_TAB:
			case KeyEvent.VK_ENTER:
			case KeyEvent.VK_SHIFT:
			case KeyEvent.VK_ESCAPE:
			case KeyEvent.VK_CONTROL:
			case KeyEvent.VK_ALT:
			case KeyEvent.VK_META:
			{
				super.processKeyEvent(ev);
				break;
			}

			default:
			  if(outer.validChar(ev.getKeyChar(), this))
			  {
				super.processKeyEvent(ev);
				}
			else
				EFPlatformUtils.getPlatformInterface().beep();
			break;
		}//end switch

	 }//end process.
    };
	  // Fixed positions inside the 35 by 50 pane that displayTextField assigns: caption on top,
	  // field 26 px below.
	  titleLabel.setBounds(10,0,30,25);
	  densityField.setBounds(0,26,35,20);
	    densityField.setMargin(new Insets(0,0,0,0));
          add(titleLabel);
  	  add(densityField);
	 // Each field gets its own focus handler, so the text recorded on focus gain belongs to that
	 // field alone.
	 densityField.addFocusListener(outer.new FocusEventHandler());
	 densityField.setCaretPosition(0);
}

private JTextField getTextField()
{
   return densityField;
}

/**
 * Cuts the text, not rounding it, after two decimals in dot mode or three in density mode, then
 * formats it: 55.4399 in dot mode shows as 55.43, and 1.23456 in density mode as 1.234. Callers
 * here pass String.valueOf of a float, which always contains a dot, or an empty string.
 */
private void setText(String text,boolean isDotMode)
{
   try
   {
   	String roundText=text;

	originalTextValue = text;
	shownTextValue = null;
	//text could have a number with an 'E' in it to represent power of 10,
	//so get the original value of number without 'E' information.
	int dotIndex = text.indexOf('.');
	text = DIGoalOrMeasurePane.getFlatValue(text);

	if(isDotMode)
	{
   		if((dotIndex + 4) < text.length())
   			roundText=text.substring(0, dotIndex + 3);
   	}
   	else
   	{
 		if((dotIndex + 5) < text.length())
   			roundText=text.substring(0, dotIndex + 4);
   	}

	outer.mDecimal = (DecimalFormat)NumberFormat.getInstance();
	String str =roundText;
	outer.mDecimal.setMinimumFractionDigits(1);
	outer.mDecimal.setMaximumFractionDigits(3);

	if(roundText != "")
		str = outer.mDecimal.format(new Float(str));
	densityField.setText(str);
	shownTextValue = str;
	densityField.setCaretPosition(0);

}//end try
catch(Exception e)
{
// The field keeps its old text and shownTextValue stays null, so getTextValue then returns
// whatever the field holds.
e.printStackTrace();
}

}//end method.

  /**
   * Unless the field is unedited, returns its own text with commas turned into dots, e.g. 1,25
   * becomes 1.25; an empty field yields an empty string.
   */
  private String getTextValue(boolean isDotMode)
  {
  String trimText=null;
String densityText="";

  	if(originalTextValue != null)
	{
				// If the field still holds exactly the text that setText displayed, the field is
				// taken as unedited and the full-precision original is returned. For example,
				// shown "55.43" with original "55.4321" returns "55.4321".
				if (densityField.getText().equals(shownTextValue))
					return originalTextValue;
		else if (!densityField.getText().equals(""))
			{densityText=densityField.getText();
			}
	}//end if
	else if (!densityField.getText().equals(""))
			densityText = densityField.getText();


	return densityField.getText().replace(',','.');



  }


}//end textField pane;

/**
 * Shared by the tone fields and the Dmax field: selects the text on entry and, when a field leaves
 * focus with changed text, asks the parent dialog to refresh its measured pane and graph.
 */
class FocusEventHandler implements FocusListener
{
        /**
         * Text recorded when focus was gained, compared on focus loss.
         */
        String data=null;


        public void focusGained(FocusEvent event)
        {

        EFWaitCursor cur= new EFWaitCursor(m_ParentDlg);
		      // Recording and selection run after the pending focus events have been processed,
		      // and the wait cursor is cleared inside that task.
		      SwingUtilities.invokeLater(new Runnable() {
                        public void run(){
		 final JTextField object = (JTextField) event.getSource();

        data=object.getText();
	object.setCaretPosition(0);
	object.selectAll();
     	cur.setDefault();
              }
			} );

} //end Focus gained.

public void focusLost(FocusEvent event) {
   final JTextField object = (JTextField) event.getSource();

object.select(-1, -1);//undo the selection made when focus was gained.
object.setCaretPosition(0);
    // The comparison ignores case. Without a parent nothing is refreshed, and the edit reaches the
    // tables only at the next store.
    if(!data.equalsIgnoreCase(object.getText()))
    {
   final EFWaitCursor cur= new EFWaitCursor(m_ParentDlg);
		      SwingUtilities.invokeLater(new Runnable() {
                        public void run(){
            if(m_ParentDlg != null)
                {
                m_ParentDlg.updateMeasPane(m_ParentDlg.currentChannelIndex);
                m_ParentDlg.updateGraph(!m_ParentDlg.isDensityRBSelected());
                }
         cur.setDefault();
              }
			} );

   }

 }//end focus Lst.

} //end inner class.


//to set the view mode when radio buttons are clicked. based on density or not.
private void setViewMode(boolean isDensityView)
{

// After setViewMode(true) only a dot click converts values; after setViewMode(false) only a
// density click does.
mIsDensityView=!isDensityView;
mIsDotView=isDensityView;
}

/**
 * In mode 1 the goal values are stored, converted here and the combo's channel shown; isSetData
 * has no effect there. In modes 2 and 3 with a parent, the parent is optionally updated first,
 * then converts and redraws the graph in density form.
 */
void displayDensityModeValues(boolean isSetData)
{
if(m_DisplayMode==1)
{
        storeGoalData(currentChannaleIndex);
        convertValuesToDensity();
	currentChannaleIndex = m_ChannelCombo.getSelectedIndex();
        setCurrentChannelData(currentChannaleIndex);
}
else if((m_DisplayMode==2 ||m_DisplayMode==3) && m_ParentDlg!=null)
{
        if(isSetData)
                m_ParentDlg.updateMeasPane(m_ParentDlg.currentChannelIndex);

        if(m_ChannelCombo!=null)
                currentChannaleIndex=m_ChannelCombo.getSelectedIndex();

        m_ParentDlg.convertValuesToDensity();
        m_ParentDlg.updateGraph(false);


    }

}

/**
 * In mode 1 the stored Dmax becomes the remembered maxima before conversion. In modes 2 and 3
 * conversion and graph redraw run only when a channel combo exists, which is mode 2; mode 3 at
 * most updates its parent.
 */
void displayDotModeValues(boolean isSetData)
{

if(m_DisplayMode==1)
{
        storeGoalData(currentChannaleIndex);

        // The remembered Dmax values follow the entered Dmax, which dot conversion uses as the 100 % reference.
        System.arraycopy(m_CalibDmaxGoalList, 0, maxGoalDensityValues, 0, m_CalibDmaxGoalList.length);
        convertValuesToDot();

        currentChannaleIndex=m_ChannelCombo.getSelectedIndex();
        setCurrentChannelData(currentChannaleIndex);


}
else if((m_DisplayMode==2||m_DisplayMode==3) && m_ParentDlg!=null)
{
        if(isSetData)
                 m_ParentDlg.updateMeasPane(currentChannaleIndex);

        if(m_ChannelCombo!=null)
                {
                currentChannaleIndex=m_ChannelCombo.getSelectedIndex();
                convertValuesToDot();

                //Call the parent's dot conversion method.
             m_ParentDlg.convertValuesToDot();

                m_ParentDlg.setMeasData(m_ParentDlg.currentChannelIndex);
                m_ParentDlg.updateGraph(true);

                }
}

}



/**
 * Whitespace and control characters such as backspace trim to nothing and always pass. With more
 * than four characters in the field another is accepted only while text is selected, since typing
 * then replaces it, so 1.234 accepts nothing more. Otherwise only digits and the locale decimal
 * separator pass.
 */
protected boolean validChar(char aChar, JTextField m_SourceTextField)
{
	String temp = new String(String.valueOf(aChar));
		boolean isTrimText =isTrimText(m_SourceTextField);
	if(temp.trim().length() == 0)
		return true;
	else if(isTrimText){
		if(m_SourceTextField.getSelectedText() != null)
			return true;
		else return false;
	 }
     else  return((aChar == DECIMAL_SEPARATOR  || Character.isDigit(aChar)));


}

private boolean isTrimText(JTextField m_SourceTextField)
{


	if(m_SourceTextField.getText().length() > 4)
		return true;
	else
		return false;
}

/**
 * Expands exponent notation into plain text with ten fraction digits, rounding away from zero:
 * 1.0E-4 becomes 0.0001000000. Text without an uppercase E, as Float.toString writes it, comes
 * back unchanged, as does text BigDecimal cannot parse, after its stack trace is printed.
 */
public static String getFlatValue(String text)
{
	String convertedText = text;
	int exponentIndex = text.indexOf('E');
	if(exponentIndex != -1)
	{
		try {
			BigDecimal myBigDecimal = new BigDecimal(text);
			myBigDecimal = myBigDecimal.setScale(10, BigDecimal.ROUND_UP);
			convertedText = myBigDecimal.toString();
		}catch(Exception e){ e.printStackTrace();}
	}
	return convertedText;


}



 /**
  * Stops at the first failure with a warning: required end points when saving; outside mode 4,
  * every filled entry after the first must exceed the channel's first entry; then the range for
  * the view checked, 0 to 3.1 in density or 0 to 100 in dot; last, outside mode 4, the Dmax
  * values. -1 entries are skipped everywhere.
  */
 public boolean validateData(boolean isDensitySelected,boolean isSave)
{
    float data;

    if(isSave) //if save.
    {
        boolean allDataEntered=isReqdDataEntered();
        if(!allDataEntered)
        return false;
    }


if(m_DisplayMode != 4)
{
     /** Zero data zero**/
         for(int i = 0; i < 4; i++)
    {
       float zeroFieldData;

       if(isGoalData)
        zeroFieldData=m_CalibGoalDataTable[i][0];
        else
        zeroFieldData=m_CalibMeasDataTable[i][0];

    for(int j = 0; j < textFieldCount; j++)
   {
          if(isGoalData)
        data=m_CalibGoalDataTable[i][j];
    else
    data=m_CalibMeasDataTable[i][j];

            if(data != -1 && j!=0)
        {
           // Equal counts as failure: with a first entry of 0.10, a later 0.10 or 0.08 both raise
           // the message.
           if(data<=zeroFieldData)
                {
                displayZeroDataValueErrorMessage();
                return false;
        }
    }
}//end inner for

}//end Outer for

   }//end if

/** To check the range errors**/
      if(isDensitySelected)
    {
        for(int i = 0; i < 4; i++)
         {
          for(int j = 0; j < textFieldCount; j++)
          {
                if(isGoalData)
            data=m_CalibGoalDataTable[i][j];
                else
                data=m_CalibMeasDataTable[i][j];
                if(data != -1)
                {
                if((data < 0) || (data > 3.1))
                {
                displayInvalidDataDlg(true,i);//if true then means range error;
                setcurrentChannelToInvalidDataChannel(i);

                return false;
                }//end if(data < 0 || data > 3.1)
                }
        }//end for
       // Setting i to 4 ends the outer loop after channel 0 in mode 4.
       if ( m_DisplayMode== 4)
        i=4;
        } //end outer for

}//end if(isDensitySelected
 else{  //if dot is selected.
          for(int i = 0; i < 4; i++)
            {
                for(int j = 0; j < textFieldCount; j++)
                {
          if(isGoalData)
                data=m_CalibGoalDataTable[i][j];
            else
                    data=m_CalibMeasDataTable[i][j];


                if(data != -1)
            {
                    // Mode 4 values are stored divided by 100, so 0.45 is checked as 45.
                    if(m_DisplayMode == 4)
                        data *=100;
                    if((data < 0) || (data > 100))
                {
                displayDotValueOutOfRange();

                    return false;
                }
                    }//end if
        }//end for
         if ( m_DisplayMode== 4)
        i=4;
        } //end outer for
 }

   // Mode 4 has no Dmax to check.
   if ( m_DisplayMode== 4)
        return true;


   return validateDMaxValue();

}


/**
 * Modal warning for an entry not above its channel's first entry.
 */
private void displayZeroDataValueErrorMessage()
{
       JOptionPane pane;
        Dialog dlg;
        String infoText="";
        String titleText="";

        infoText=locString[14];
        titleText=locString[13];
        pane = new JOptionPane(infoText,JOptionPane.WARNING_MESSAGE,JOptionPane.DEFAULT_OPTION, null, new String[]{commonString[0]});

        pane.setFont(m_font);
        dlg = pane.createDialog(this,titleText);
        dlg.show();
        dlg.dispose();

}


/**
 * Modal warning for a dot value outside 0 to 100.
 */
private void displayDotValueOutOfRange()
{
       JOptionPane pane;
        Dialog dlg;
        String infoText="";
        String titleText="";

        infoText=locString[12];
        titleText=locString[13];
        pane = new JOptionPane(infoText,JOptionPane.WARNING_MESSAGE,JOptionPane.DEFAULT_OPTION, null, new String[]{commonString[0]});



        pane.setFont(m_font);
        dlg = pane.createDialog(this,titleText);
        dlg.show();
        dlg.dispose();

}

/**
 * -1 gives the empty-field message naming the channel, any value outside 0 to 3.1 the range
 * message, and both move focus to the Dmax field. Dmax is never converted between views, so the
 * density range applies in both.
 */
boolean validateDMaxValue()
{

float dMax;

    for(int i = 0; i < 4; i++)
   {
     if(isGoalData)
    dMax=m_CalibDmaxGoalList[i];
    else
        dMax=m_CalibDmaxMeasList[i];

   if(dMax== -1)
   {
    displayInvalidDataDlg(false,i);//false  means empty data field.;
    setcurrentChannelToInvalidDataChannel(i);

    m_DMaxlTF.requestFocus();

    return false;
   }

   if((dMax < 0 )|| (dMax > 3.1))
   {
    displayInvalidDataDlg(true,i);
    setcurrentChannelToInvalidDataChannel(i);

    m_DMaxlTF.requestFocus();

    return false;
   }

   }

    return true;
}

/**
 * true shows the range message; false formats locString[9] with the English channel name as
 * argument 0, e.g. Magenta for index 1.
 */
private void displayInvalidDataDlg(boolean isNotinLimit,int index)
{
        JOptionPane pane;
        Dialog dlg;
        String infoText="";
        String titleText="";
        String channel="";
        if(index==0) channel="Cyan";
        else if(index==1) channel="Magenta";
        else if(index==2) channel="Yellow";
        else if(index==3) channel="Black";


        if(isNotinLimit)
        {
        infoText=locString[8];
        titleText=locString[6];

        }
        else
        {
		Object[] messageArguments = { channel };
		MessageFormat formatter = new MessageFormat("");

            formatter.applyPattern(locString[9]);// substitute the channel name into the message.

              infoText = formatter.format(messageArguments);

            titleText=locString[10];

        }

        pane = new JOptionPane(infoText,JOptionPane.WARNING_MESSAGE,JOptionPane.DEFAULT_OPTION, null, new String[]{commonString[0]});

        pane.setFont(m_font);
        dlg = pane.createDialog(this,titleText);
        dlg.show();
        dlg.dispose();
}





//-------------------------------------------------------------------------
//* Paint This Component (Override)
//*-----------------------------------------------------------------------
public void paint(Graphics g)
    {
    // Each edge is a shadow line with a highlight one pixel further right or down, and the top
    // edge starts after the title so the caption sits in a gap. The bottom depends on mode and
    // field rows: mode 1 with two rows gives 2 * 50 + 100 = 200, mode 2 with two rows or fewer
    // gives 190.
    super.paint(g);
    Color bg = getBackground();
    // The right edge lies at width minus 20, since bottomHorEnd subtracts 10 more; a 460-pixel
    // pane ends at 440.
    int w = getSize().width-10;
    int h = getSize().height-53 - getInsets().bottom;
    getSize();
    Insets insets = getInsets();


    Color steel     = EFPlatformUtils.getControlShadow();
    Color offWhite  = EFPlatformUtils.getControlHighlight();

		 int verticalStart=0;
		 int verticalEnd=0;
                 int startX=0;
                 int bottomEndRedu=20 + m_BorderTitleLbl.getPreferredSize().width;

          int bottomHorEnd=0;
                 int rows=DICalibMainFrame.getTFRowCount();

                  if(m_DisplayMode == 1)
                  {
                    verticalStart=10;
                    verticalEnd=215;//visual adjustment
                    startX=0; //calib pane starts from just above starting vertical line x value.
                    verticalEnd=rows*50 + 100;

                }
                else if(m_DisplayMode == 2)
                {
                    verticalStart= 40;

                    if(DICalibMainFrame.getTFRowCount() > 2)
                    verticalEnd= rows*50 + 90;
                    else
                    verticalEnd=190;

                    startX=0;


                 } else if(m_DisplayMode == 3)//graph pane
                  {

                    verticalStart=10;
                    if(DICalibMainFrame.getTFRowCount() > 2)

                    verticalEnd= rows*50 + 50; //visual adjustment
                   else
                     verticalEnd=155; //visual adjustment

                    startX=0;
                 }
                else if(m_DisplayMode == 4)
                 {
                    verticalStart=10;
                       verticalEnd=rows*50 + 20; //visual adjustment

                    startX=0;

                  }
                bottomHorEnd=startX+w - 10;

		 // For mode 1 the right edge becomes w + 5 for German, w - 15 for Chinese and w - 20 for
		 // Italian on macOS, instead of w - 10.
		 if(m_DisplayMode == 1 && (EFStringResMgr.getDefaultLocale().getLanguage().equals(Locale.GERMAN.getLanguage())))
                {
		  bottomHorEnd=startX+w + 5;//visual adjustment
                 }
		else if(m_DisplayMode == 1 && (EFStringResMgr.getDefaultLocale().getLanguage().equals(Locale.CHINESE.getLanguage())))
                    {
		   bottomHorEnd=startX+w - 15;
		    }

                 if(SystemConfiguration.isMacOS()&&m_DisplayMode == 1 &&
                    (EFStringResMgr.getDefaultLocale().getLanguage().equals(Locale.ITALIAN.getLanguage())) )
                {
               bottomHorEnd=startX+w - 20;//visual adjustment
                }


                        g.setColor(steel);//left_side
                        g.drawLine(startX, verticalStart, startX+10, verticalStart);

                        g.setColor(steel);//left_side
                        g.drawLine(startX, verticalStart, startX, verticalEnd);


                        g.setColor(offWhite);
                        g.drawLine(startX+1, verticalStart+1, startX+11, verticalStart+1);

                        g.setColor(offWhite);
                        g.drawLine(startX+1, verticalStart+1, startX+1, verticalEnd+1);

                        g.setColor(steel);//bottom-side
                        g.drawLine(startX, verticalEnd, bottomHorEnd, verticalEnd);

                       g.setColor(offWhite);
                       g.drawLine(startX+1, verticalEnd+1, bottomHorEnd+1, verticalEnd+1);

                        g.setColor(steel);//right-side
                        g.drawLine(bottomHorEnd, verticalEnd, bottomHorEnd, verticalStart);

                        g.setColor(offWhite);
                        g.drawLine(bottomHorEnd+1, verticalEnd+1, bottomHorEnd+1, verticalStart);

                          g.setColor(steel);//top-side
                        g.drawLine(bottomEndRedu, verticalStart, bottomHorEnd, verticalStart);


                       g.setColor(offWhite);
		       g.drawLine(bottomEndRedu + 1, verticalStart + 1, bottomHorEnd + 1, verticalStart + 1);



    }



/**
 * Mode 1 puts the title on top, then the radio buttons, channel caption and combo in one row, each
 * placed by the preferred widths before it; mode 2 puts the title 30 px down and modes 3 and 4 at
 * 0. Field rows and the Dmax and reset controls follow in displayTextField.
 */
public void setBoundsToAllComponents()
{

        int nameLblX=10;
        int nameLblY=0;

        int nameLblWidth=100;
        int nameLblHt=20;
       int nameTFWidth=160;
        int commonHt=nameLblHt;
        int gapX=6;
        int gapY=10;

        int firstRowx=nameLblX + 15;


        if(m_DisplayMode== 1)
        {

         m_BorderTitleLbl.setBounds(nameLblX+5,nameLblY, m_BorderTitleLbl.getPreferredSize().width, commonHt);

          m_DensityRB.setBounds(firstRowx,nameLblY + nameLblHt + gapY,
          m_DensityRB.getPreferredSize().width,commonHt);

          m_DotRB.setBounds(firstRowx + m_DensityRB.getPreferredSize().width + gapX,nameLblY + nameLblHt + gapY,
          m_DotRB.getPreferredSize().width, commonHt);

      int channelX=firstRowx + m_DensityRB.getPreferredSize().width + m_DotRB.getPreferredSize().width + 40;

          m_ChannelLbl.setBounds(channelX, nameLblY + nameLblHt + gapY,
          m_ChannelLbl.getPreferredSize().width, commonHt);

          int comboX=firstRowx + m_DensityRB.getPreferredSize().width+ m_DotRB.getPreferredSize().width
          + m_ChannelLbl.getPreferredSize().width + 50;

          m_ChannelCombo.setBounds(comboX, nameLblY + nameLblHt + gapY,
                nameLblWidth + 20, commonHt);

	         // Field rows start at 0 + 20 + 10 + 20 = 50 px.
	         int firstRowTFY=nameLblY + nameLblHt + gapY + 20;

          displayTextField(firstRowTFY,m_DisplayMode);

        }
        else if(m_DisplayMode == 2)
         {

         m_DensityRB.setBounds(firstRowx,nameLblY,
         m_DensityRB.getPreferredSize().width,commonHt);

         m_DotRB.setBounds(firstRowx + nameLblWidth + gapX,nameLblY,
         m_DotRB.getPreferredSize().width, commonHt);

         int channelX=435  - m_ChannelCombo.getPreferredSize().width - m_ChannelLbl.getPreferredSize().width - 80;

         m_ChannelLbl.setBounds(channelX, nameLblY,
          m_ChannelLbl.getPreferredSize().width, commonHt);

         int comboX=channelX + m_ChannelLbl.getPreferredSize().width + 10;
         m_ChannelCombo.setBounds(comboX, nameLblY,
                nameLblWidth, commonHt);


        int goalPaneY=nameLblY + nameLblHt + gapY;

	m_BorderTitleLbl.setBounds(nameLblX+5,goalPaneY, m_BorderTitleLbl.getPreferredSize().width, commonHt);

        int firstRowTFY=goalPaneY;

        displayTextField(firstRowTFY,m_DisplayMode);

    }
       else if(m_DisplayMode == 3)
         {

        int goalPaneY=nameLblY;

        m_BorderTitleLbl.setBounds(nameLblX+5,goalPaneY, m_BorderTitleLbl.getPreferredSize().width, commonHt);

            int firstRowTFY=goalPaneY - 5;

            displayTextField(firstRowTFY,m_DisplayMode);
    }
    else
   {
        int goalPaneY=nameLblY;

        m_BorderTitleLbl.setBounds(nameLblX+5,goalPaneY, m_BorderTitleLbl.getPreferredSize().width, commonHt);

	int firstRowTFY=goalPaneY;

        displayTextField(firstRowTFY,m_DisplayMode);
    }


}

    /**
     * Rows of nine panes, 40 px apart and 50 px high. Each row takes the highest remaining
     * indices, placed left to right in descending order: with 11 fields the first row shows fields
     * 10 down to 2 and the second row fields 1 and 0. Dmax and, in modes 1 and 3, the reset button
     * go below the last row.
     */
    void displayTextField(int startY,int displayMode)
    {

        int gapY=10;
        int rowY=startY;

        if(displayMode== 2 || displayMode== 3) rowY +=10;

        int count=tfRefs.size();
        boolean isMeasPane=false;

         // An empty goal list means a measured pane, so the measured list is laid out instead.
         if(measTfRefs !=null && count==0)
            {
                count=measTfRefs.size();//for measured field.
                isMeasPane=true;
            }

        int paneWidth=35;
        int paneHt=50;

        int rowX;
        // fields are laid out in rows of nine
        double noOfRows=Math.ceil(count/9.0);

        // Row count is count / 9 rounded up, so 11 fields give 2 rows and 9 give 1.
        for(int k=0; k<noOfRows;k++)
                {
                int start=count - k*9;
                int end=start - 9;
                if(end< 0)
                end=0;

                rowX=25;
 if(displayMode== 2 ||displayMode== 3)
                 rowX=0;

  if(m_DisplayMode == 4)
      rowX=-10;

        for(int i = start - 1; i >= end; i--)
                {
                TextFieldPane tf = null;
                if(!isMeasPane)
                tf= (TextFieldPane)tfRefs.elementAt(i);
                else
                tf= (TextFieldPane)measTfRefs.elementAt(i);


                // In mode 1 rowX starts at 25, so panes sit at x 45, 85, 125 and so on.
                tf.setBounds(rowX+20, rowY+15, paneWidth, paneHt);
                rowX+=40;
                }

                rowY+=paneHt;

                }//outer loop

                 int dMaxX=320;

                 // Modes 2 and 3 move Dmax to x 295 and, with at most two rows, to a fixed y of
                 // 145 or 110.
                 if(displayMode== 2)
         {
            if(noOfRows<= 2 )
                rowY=145;

                 dMaxX=295;

 }

 if(displayMode== 3)
            {
                if(noOfRows<= 2 )
                rowY=110;
                 dMaxX=295;

            }
                      // In modes 2 and 4 the reset button gets no bounds, so under the null layout
                      // it keeps a zero size.
                      if(m_DisplayMode== 1)
            {

              m_ResetBtn.setBounds(45, rowY+20,
             m_ResetBtn.getPreferredSize().width,m_ResetBtn.getPreferredSize().height);
            }else if(m_DisplayMode== 3)
            {

             m_ResetBtn.setBounds(20, rowY+15,
             m_ResetBtn.getPreferredSize().width,m_ResetBtn.getPreferredSize().height);
}



           if(m_DisplayMode != 4)
           {
            m_DMaxlLbl.setBounds(dMaxX,rowY+15, 50,30);
            m_DMaxlTF.setBounds(dMaxX+45,rowY+20, 35, 20);
            }

    }//end

//conversion methods
void convertValuesToDot()
{
       float zeroD,hundredD,currentData;
       float relativeD, relativeMaxD;
       float dotValue;

       if(tfRefs.size() > 0)
      {
         for(int i = 0; i < 4; i ++)
        {
            // D0 is read once before the row loop, so writing 0 into the first entry at j = 0 does
            // not shift the reference for later entries.
            zeroD=m_CalibGoalDataTable[i][0];
            if(zeroD==-1)
            zeroD=0;


            hundredD=m_CalibDmaxGoalList[i];

            maxGoalDensityValues[i]=hundredD;

                 for(int j = 0; j < DICalibMainFrame.getNumberOfFields(); j++)
                    {

                    currentData=m_CalibGoalDataTable[i][j];


                    if(currentData != -1)
                    {
                    relativeD = 1.0f / (float)Math.pow(10,(double)(currentData - zeroD));

                    // When Dmax equals D0 the denominator is 0 and float division gives an
                    // infinite or NaN value, not an exception.
                    relativeMaxD = 1.0f / (float)Math.pow(10,(double)(hundredD - zeroD));
                    dotValue  = 100.0f *((1.0f - relativeD)/(1.0f - relativeMaxD));

                    if(zeroD != -1)
                    m_CalibGoalDataTable[i][j]=dotValue;
                    else
                    m_CalibGoalDataTable[i][j]=-1;


                 }//end if();
              }//inner for
           }//outer for
           if(m_ParentDlg == null)
        setCurrentChannelData(currentChannaleIndex);
        else
               setCurrentChannelData(m_ParentDlg.currentChannelIndex);

      }//end if


       if(measTfRefs.size() > 0)
      {
         for(int i = 0; i < 4; i ++)
        {
                zeroD=m_CalibMeasDataTable[i][0];

                if(zeroD==-1)
                zeroD=0;


                 hundredD=m_CalibDmaxMeasList[i];
                 maxMeasDensityValues[i]=hundredD;


                for(int j = 0; j < DICalibMainFrame.getNumberOfFields(); j++)
                    {
                        currentData=m_CalibMeasDataTable[i][j];

                        // Unlike the goal table, measured entries equal to 100 are left as they
                        // are.
                        if(currentData != -1  && currentData != 100)
                    {
                  relativeD = 1.0f / (float)Math.pow(10,(double)(currentData - zeroD));

                    relativeMaxD = 1.0f / (float)Math.pow(10,(double)(hundredD - zeroD));
                    dotValue = 100.0f *((1.0f - relativeD)/(1.0f - relativeMaxD));
                    if(zeroD != -1)
                     m_CalibMeasDataTable[i][j]= dotValue;
                    else
                     m_CalibMeasDataTable[i][j]=-1;


                    }//end if();
		    }//inner for
           }//outer for

           if(m_ParentDlg == null)
        setMeasData(currentChannaleIndex);
        else

               setMeasData(m_ParentDlg.currentChannelIndex);

      }//end if

}

//gets the maximum value for each channel.
private float getMaximumDensity(boolean isGoal,int channleIndex)
{
// Starting at 0 means -1 markers never win.
float maxDensity=0,currentData=0;

if(isGoal)
{
    for(int j = 0; j < textFieldCount; j++)
    {
                 currentData=m_CalibGoalDataTable[channleIndex][j];
                 if(  currentData>maxDensity)
                    maxDensity= currentData;
    }//inner for

return maxDensity;
}
else //meas data.
{
    for(int j = 0; j < textFieldCount; j++)
    {
                 currentData=m_CalibMeasDataTable[channleIndex][j];
                 if(  currentData>maxDensity)
                    maxDensity= currentData;
    }//inner for

return maxDensity;
}


}

//conversion methods.
void convertValuesToDensity()
{
       float zeroD,hundredD,currentData;
       float dotValue;
       double mathValue;

       if(tfRefs.size() > 0)
      {
         for(int i = 0; i < 4; i ++)
        {
                zeroD=0;
            hundredD=m_CalibDmaxGoalList[i];

                        for(int j = 0; j < DICalibMainFrame.getNumberOfFields(); j++)
                 {
                    currentData=m_CalibGoalDataTable[i][j];
                    if(currentData != -1)
                    {
                        float relative = (float)Math.pow(10, - (double)(hundredD - zeroD));

                        mathValue = 1.0f - (1.0f - relative) * (currentData / 100.0f);

                         dotValue=-1;//for error condn.
                          // A negative argument, reached when dot exceeds 100 / (1 - 10^-(Dmax -
                          // D0)), e.g. above 111.1 for Dmax 1.0, leaves -1 instead of a logarithm.
                          if(mathValue >= 0)
                                        dotValue=(float)(zeroD - Math.log(mathValue)/ Math.log(10));

                        if(zeroD != -1)
                            m_CalibGoalDataTable[i][j]=dotValue;
                        else
                            m_CalibGoalDataTable[i][j]=-1;

                      }//end if();

               }//inner for
         }//outer for

           // Shows the parent's current channel when there is a parent, otherwise this pane's own.
           if(m_ParentDlg == null)
                setCurrentChannelData(currentChannaleIndex);
        else
                setCurrentChannelData(m_ParentDlg.currentChannelIndex);

      }//end if



       if(measTfRefs.size() > 0)
      {
        for(int i = 0; i < 4; i ++)
        {

                zeroD=m_CalibMeasDataTable[i][0];

                if(zeroD==-1)
                zeroD=0;

                hundredD=m_CalibDmaxMeasList[i];

             for(int j = 0; j < DICalibMainFrame.getNumberOfFields(); j++)
                 {
                    currentData=m_CalibMeasDataTable[i][j];
                       if(currentData != -1)
                {

                        float relative = (float)Math.pow(10, - (double)(hundredD - zeroD));

                       mathValue = 1.0f - (1.0f - relative) * (currentData / 100.0f);

                         dotValue=-1;//for error condn.
                          if(mathValue >= 0)
                                        dotValue=(float)(zeroD - Math.log(mathValue)/ Math.log(10));

                        if(zeroD != -1)
                            m_CalibMeasDataTable[i][j]=dotValue;
                        else
                            m_CalibMeasDataTable[i][j]=-1;

                       }
             }//inner for
        }//outer for

           if(m_ParentDlg == null)

        setMeasData(currentChannaleIndex);

        else
               setMeasData(m_ParentDlg.currentChannelIndex);

      }//end if

}



}//end class..
