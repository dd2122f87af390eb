package com.brirolor.applications.cwpt.plugins.uiservice.clredit;

import java.awt.Component;
import java.awt.Container;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;

/**
 * MyDialog implements processing common to all Fiery dialogs. Derived classes should call the
 * base class's addNotify() method in order to auto listen to all components. Derived classes
 * may override the clickedOK() and clickedCancel() methods (which are called from the base
 * class when the user hits ENTER, or CTRL+'.' or ESC for canceling the dialog).
 * 
 * To make implementation easier, setDefaultOK and setDefaultCancel may be used to point to
 * components for the base class to send the clickedOK and clickedCancel events to.
 */
abstract class MyDialog extends JDialog
{
    //////////////////
    // MEMBER VARIABLES
    //////////////////
    // Default pushbutton to press when enter is pressed or OK should be pressed.
    private JComponent m_defaultOK = null;

    // Default pushbutton to press when ESC is pressed or CANCEL should be pressed.
    private JComponent m_defaultCancel = null;

    //////////////////
    // COMPONENT LISTENERS
    //////////////////
    private SymKey m_SymKey;

    /**
     * The listener only forwards, so subclasses can override MyDialog_keyReleased to change key
     * handling.
     */
    private class SymKey extends KeyAdapter
    {
        public void keyReleased(KeyEvent event)
        {
            MyDialog_keyReleased(event);
        }
    }

    /**
     * Create the dialog for the specified parent frame and title.
     */
    public MyDialog(JFrame parent, String aTitle, boolean aModal)
    {
        super(parent, aTitle, aModal);
        // The listener is created here so that one instance exists before addNotify, and the same
        // one can be removed and re-added.
        m_SymKey = new SymKey();
    }

    /**
     * Create the dialog for the specified parent frame.
     */
    public MyDialog(JFrame parent, boolean aModal)
    {
        this(parent, "", aModal);
    }

    /**
     * Set the OK button to click when the user presses ENTER on the dialog.
     */
    public void setDefaultOK(JComponent aComp)
    {
        m_defaultOK = aComp;
    }

    /**
     * Set the Cancel button to click when the user presses the ESC key on the dialog.
     */
    public void setDefaultCancel(JComponent aComp)
    {
        m_defaultCancel = aComp;
    }

    /**
     * Simulate an OK button click event when this method is called.
     */
    protected void clickedOK()
    {
        if (m_defaultOK == null || !m_defaultOK.isEnabled())
            return;
        // Buttons are clicked directly; other components get the event dispatched to them, with the
        // component's toString() as the action command.
        if (m_defaultOK instanceof AbstractButton)
        {
            ((AbstractButton) m_defaultOK).doClick();
            return;
        }
        ActionEvent evt = new ActionEvent(m_defaultOK, ActionEvent.ACTION_PERFORMED, m_defaultOK.toString());
        m_defaultOK.dispatchEvent(evt);
    }

    /**
     * Simulate a Cancel button click event when this method is called.
     */
    protected void clickedCancel()
    {
        if (m_defaultCancel == null || !m_defaultCancel.isEnabled())
            return;
        if (m_defaultCancel instanceof AbstractButton)
        {
            ((AbstractButton) m_defaultCancel).doClick();
            return;
        }
        ActionEvent evt = new ActionEvent(m_defaultCancel, ActionEvent.ACTION_PERFORMED, m_defaultCancel.toString());
        m_defaultCancel.dispatchEvent(evt);
    }

    /**
     * Overriden to add this dialog as a listener to all components in this dialog.
     */
    public void addNotify()
    {
        // Listeners are attached only to the components present when the peer is created.
        // Components added afterwards get none unless addNotify runs again.
        super.addNotify();
        // Simply walk the component hierarchy of this dialog and add ourself as a listener
        // to all components (to capture enter and esc).
        addListenersRecursive(this, m_SymKey);
    }

    /**
     * Add the (key) listener this dialog's components (and subcomponents).
     */
    private void addListenersRecursive(Container aCtnr, KeyListener aListener)
    {
        for (int ii = 0; ii < aCtnr.getComponentCount(); ii++)
        {
            Component comp = aCtnr.getComponent(ii);
            // Every Container is recursed into and gets the listener at the bottom, so Swing
            // components are handled there. Only non-Container components reach the branch below.
            if (comp instanceof Container)
                addListenersRecursive((Container) comp, aListener);
            else
            {
                // Don't add the key listener to text fields to support dbcs chars, unless
                // we're a roman locale.
                if (comp instanceof TextField && !CEResMgr.isRoman())
                    comp.removeKeyListener(aListener);
                else
                {
                    // Removing first keeps a single registration when addNotify runs more than
                    // once, since AWT listener lists accept duplicates.
                    comp.removeKeyListener(aListener);
                    comp.addKeyListener(aListener);
                }
            }
        }

        // Don't forget to add to the container itself.
        aCtnr.removeKeyListener(aListener);
        // The container itself gets the listener after its children, including this dialog at the
        // top level.
        aCtnr.addKeyListener(aListener);
    }

    protected void MyDialog_keyReleased(KeyEvent event)
    {
        // Keys released after the dialog is hidden are consumed, so they cannot act on the hidden
        // dialog.
        if (!this.isVisible())
        {
            // Ignore any key strokes if the dialog is no longer visible.
            event.consume();
            return;
        }

        int key = event.getKeyCode();
        if (key == KeyEvent.VK_ENTER)
        {
            event.consume();
            // ENTER is consumed even when no enabled default OK exists, in which case clickedOK
            // does nothing.
            clickedOK();
        }
        else
        // Escape + CTRL+. handling.
        if (m_defaultCancel != null && (key == KeyEvent.VK_ESCAPE || (event.isControlDown() && (key == KeyEvent.VK_PERIOD))))
        {
            // Cancel covers both ESC and CTRL+period, but only when a default cancel component is
            // set. Otherwise the key is not consumed.
            event.consume();
            clickedCancel();
        }
    }
}
