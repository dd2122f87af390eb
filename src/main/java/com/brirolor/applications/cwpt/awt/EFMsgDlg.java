package com.brirolor.applications.cwpt.awt;

import com.brirolor.core.assistants.SystemConfiguration;

import java.awt.FontMetrics;
import java.beans.PropertyVetoException;

import javax.swing.JFrame;

import symantec.itools.awt.WrappingLabel;

/*******************************************************************
 * This class shows a simple message with an OK and (optionally) a cancel button
 * 
 * 
 */
public class EFMsgDlg extends EFOKCancelDlg
{
   /** Our default width */
   public static int WIDTH = 256;

   /*******************************************************************
    * Constructor
    * 
    * @param parent the parent for this object
    * @param aTitle the jdialogs' title
    * @param aOK the OK button text
    * @param aCancel the cancel button text
    */
   public EFMsgDlg(JFrame parent, String aTitle, String aOK, String aCancel)
   {
      // Set our base
      super(parent, aOK, aCancel);

      // set us to the correct size
      setSize(WIDTH, 118);

      // make sure we keep hidden
      setVisible(false);

      // add our text fields
      getContentPane().add(m_Msg);

      // move it without the layout
      m_Msg.setLocation(6, 24);

      // The label takes the dialog's background so it blends in. Its default width is WIDTH - 12,
      // which leaves 6 px on each side to match the x = 6 placement: 256 gives 244. WIDTH is a
      // public non-final static, so changing it affects every dialog built afterwards.
      m_Msg.setBackground(getBackground());

      // Set the default label size
      setDefaultLabelSize();

      // save
      super.setTitle(aTitle);
   }

   /*******************************************************************
    * Changes the size of the label back to the default size
    */
   private void setDefaultLabelSize()
   {
      // set the size
      m_Msg.setSize(WIDTH - 12, 20);
   }

   /*******************************************************************
    * Sets the label's size
    * 
    * @param width the width of the label
    * @param height the height of the label
    */
   public void setLabelSize(int width, int height)
   {
      // set the size
      m_Msg.setSize(width, height);
   }

   /*******************************************************************
    * Sets the label's height
    * 
    * @param height the height of the label
    */
   public void setLabelHeight(int height)
   {
      // set the size
      m_Msg.setSize(WIDTH - 12, height);
   }

   /*******************************************************************
    * Sets the message
    * 
    * @param aMessage the message to set
    */
   public void setMessage(String aMessage)
   {
      // save
      try
      {
         ((WrappingLabel) m_Msg).setText(aMessage);
      }
      catch (PropertyVetoException aE) {}

      // init
      FontMetrics fm = m_Msg.getFontMetrics(m_Msg.getFont());

      // cehck
      if (fm != null)
      {
         /** Our number of lines */
         int numLines = m_Msg.getNumberOfLines();

         /** The height of a line */
         int lineHeight = fm.getHeight();

         /** The height of our label */
         int labelHeight = numLines * lineHeight;

         /** The height that is "allowed" (not buttons, etc) */
         int hght = getSize().height - (getInsets().top) - (getInsets().bottom)
            - (m_bottomHeight * 2);

         /* Use the other value */
         if (SystemConfiguration.isMacOS8or9())
         {
            // init
            hght = getSize().height - (getInsets().top) - (getInsets().bottom)
               - (m_bottomHeight);
         }

         // center the label vertically in the allowed area
         m_Msg.setBounds(getInsets().left + 6, getInsets().top + (hght - labelHeight)
            / 2, WIDTH - 12, labelHeight);
      }
   }

   /**
    * Field initializers run after the superclass constructor and before this class's constructor
    * body, so m_Msg exists when the constructor adds and sizes it. setMessage counts lines through
    * getNumberOfLines(), which wraps against the label's current size. Lines beyond its current
    * height are not counted. The label is then centered in the space left after the insets and
    * bottom area, which is taken twice except on Mac OS 8 or 9.
    */
   EFNewlineWrapLabel m_Msg = new EFNewlineWrapLabel("", 1);

   /*******************************************************************
    * updates our data
    * 
    * @param bSaveAndValidate true to set save, false otherwise
    * @return true if we updated, false otherwise
    */
   public boolean updateData(boolean bSaveAndValidate)
   {
      // There is no data to save or validate, so this always reports success.
      return true;
   }
}
