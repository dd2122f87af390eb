package com.brirolor.applications.cwpt.awt;

import java.text.DecimalFormat;

import javax.swing.JTextField;

/**
 * The separator comes from the default locale, read once when the class loads.
 */
public class EFNumberField extends JTextField
{ 
    /** The decimal separator */
       public static final char DECIMAL_SEPARATOR =
        new DecimalFormat().getDecimalFormatSymbols().getDecimalSeparator();
    
    /*
       * length of longest number
       */
       public EFNumberField( int aLen )
       {
              // m_len is at least 1 even for 0 or negative lengths, while the superclass receives
              // aLen unchanged.
              super( aLen );
              
              // save
              m_len = Math.max( 1, aLen );
       }
    
    /** Do we allow decimal values */
        private boolean m_allowDecimal = true;
    
    /** Our longest number */
        private int m_len;
    
    /*******************************************************************
     * Sets if a decmial is expected
     * 
     * @param aBool true to allow decimal input
     */
    public void setAllowDecimal(boolean aBool)
    {
        // Only the flag is stored; nothing here reads it.
        m_allowDecimal = aBool;
    }
    
}
