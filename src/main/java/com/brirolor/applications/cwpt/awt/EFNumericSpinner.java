package com.brirolor.applications.cwpt.awt;

import java.awt.Button;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.TextField;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import symantec.itools.awt.util.spinner.NumericSpinner;

public class EFNumericSpinner extends NumericSpinner implements KeyListener
{
    private TextField tf   = null;
    private Dimension size = null;
    private Button buttons;

    // handles the keys up arrow, down arrow, plus, minus and digits;
    // backspace, delete, right and left arrows are passed through.
    public EFNumericSpinner()
    {
        super();
        // Any failure to make the spinner editable is ignored. The key listener is added only if a
        // TextField child is found and is editable. If there are several, the last one is used.
        try{ setEditable(true);}catch(Exception e){}
        Component cmps[] = getComponents();
        for( int i = 0; i < cmps.length; i++)
            if (cmps[i] instanceof TextField)
                tf = (TextField)cmps[i];
                    
        if(tf != null && tf.isEditable())
            tf.addKeyListener(this);
    }

    /**
     * Up and plus add 1 up to getMax(); down and minus subtract 1 down to getMin(). Editing keys
     * pass through. A digit replaces the value only if it is within range, so typing "1" then "2"
     * leaves 2. Every other key is consumed, so letters never reach the field. Exceptions are
     * ignored.
     */
    public void keyPressed(KeyEvent e)
    {
        int keyCode = e.getKeyCode();
        try {
            switch(keyCode) {
              
              // for backspace, delete, left and right arrows, don't consume events
            case KeyEvent.VK_BACK_SPACE: 
            case KeyEvent.VK_RIGHT: 
            case KeyEvent.VK_LEFT:
            case KeyEvent.VK_DELETE:
              break;
            case KeyEvent.VK_UP:
            case KeyEvent.VK_ADD:
              setCurrent( Math.min ( getCurrent() + 1, getMax()) );
              e.consume();
              break;
            case KeyEvent.VK_DOWN:
            case KeyEvent.VK_SUBTRACT:
              setCurrent( Math.max ( getCurrent() - 1, getMin()) );
              e.consume();
              break;
            default: 
              char c = e.getKeyChar();
              if( Character.isDigit( c ) )
              {
                // If character is digit and between min and max values of spinner 
                // process event.
                int d = Character.digit( c, 10 ); 
                if( d <= getMax() && d >= getMin())
                {
                  setCurrent( Character.digit(c, 10) );
                }
              }
              // consume any other events
              e.consume();
            }
        } catch (Exception ex) { }
    }

    /**
     * Nothing happens on release or typing; all key handling is done in keyPressed.
     */
    public void keyReleased(KeyEvent e)
    {
        // do nothing
    }

    public void keyTyped(KeyEvent e)
    {
        // do nothing
    }
}
