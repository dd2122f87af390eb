package com.brirolor.applications.cwpt.awt;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;

/**
 * EFDialog Class definition. 
 */
public abstract class EFDialog
	extends JDialog
{
	/**
	 * One shared instance is attached to every component, so key releases anywhere in the dialog
	 * reach EFDialog_keyReleased.
	 */
	private static class SymKey extends KeyAdapter
	{
		public void keyReleased(KeyEvent event)
		{
			dialog.EFDialog_keyReleased(event);
		}

		SymKey(EFDialog adaptee)
		{
			dialog = adaptee;
		}

		private final EFDialog dialog;
	}
	
	private static class EFDialogContentPane extends JPanel
	{
		protected void paintComponent(Graphics g)
		{
			super.paintComponent(g);

			Color bkColor = getBackground();
			int w = getSize().width;
			// The divider sits 48 px above the bottom inset, over the button strip. For a height
			// of 300 and an inset of 0, the lines are drawn at y 252, 253 and 255.
			int h = getSize().height - 48 - getInsets().bottom;

			// Draw divider line.
			g.setColor(bkColor.darker());
			g.drawLine(0, h, w, h);
			g.setColor(bkColor.darker().darker());
			g.drawLine(0, h + 1, w, h + 1);
			g.setColor(bkColor.brighter());
			g.drawLine(0, h + 3, w, h + 3);
		}

		
		EFDialogContentPane(EFDialog adaptee)
		{
			dialog = adaptee;
		}
		private final EFDialog dialog;
	}

	public EFDialog(JFrame parent, String aTitle, boolean aModal)
	{
		super(parent, aTitle, aModal);

		// Use custom content panel for EFDialogs
		setContentPane( new EFDialogContentPane(this) );
		m_defaultOK = null;
		m_defaultCancel = null;
		m_SymKey = new SymKey(this);
	}

	public EFDialog(JFrame parent, boolean aModal)
	{
		this(parent, "", aModal);
	}

	/**
	 * This constructor sets neither the content pane nor m_SymKey. AWT ignores a null key
	 * listener, so such a dialog gets no key handling.
	 */
	public EFDialog()
	{
	}

	/**
	 * Call this method with the OK button.
	 */
	public void setDefaultOK(Component aComp)
	{
		m_defaultOK = aComp;
	}

	/**
	 * Call this method with the Cancel button.
	 */
	public void setDefaultCancel(Component aComp)
	{
		m_defaultCancel = aComp;
	}

	/**
	 * Method to force a "OK". 
	 */
	protected void clickedOK()
	{
		if((m_defaultOK != null) && m_defaultOK.isEnabled())
		{
			// The OK component must be a JButton, or this cast throws ClassCastException.
			ActionEvent evt = new ActionEvent(
				m_defaultOK, 
				ActionEvent.ACTION_PERFORMED, 
				((JButton)m_defaultOK).getActionCommand());
			if(m_defaultOK instanceof AbstractButton)
				((AbstractButton)m_defaultOK).doClick();
			else
				m_defaultOK.dispatchEvent(evt);
		}
	}

	/**
	 * Method to force a "Cancel".
	 */
	protected void clickedCancel()
	{
		if((m_defaultCancel != null) && m_defaultCancel.isEnabled())
		{
			// Unlike OK, for a component that is not a button the action command here is the
			// component's toString(), not its own action command.
			ActionEvent evt = new ActionEvent(
				m_defaultCancel, 
				ActionEvent.ACTION_PERFORMED, 
				m_defaultCancel.toString());
			if(m_defaultCancel instanceof AbstractButton)
				((AbstractButton)m_defaultCancel).doClick();
			else
				m_defaultCancel.dispatchEvent(evt);
		}
	}

	public void addNotify()
	{
		super.addNotify();

		// Listeners are attached when the dialog becomes displayable, so only components added by
		// then are covered.
		addListenersRecursive(this, m_SymKey);
	}

	private void addListenersRecursive(Container aCtnr, KeyListener aListener)
	{
		for(int ii = 0; ii < aCtnr.getComponentCount(); ii++)
		{
			Component comp = aCtnr.getComponent(ii);
			// Every Swing component is a Container, so most components are reached by recursion
			// and get the listener from the final lines, not from the else branch.
			if(comp instanceof Container)
			{
				addListenersRecursive((Container)comp, aListener);
			}
			else
			{
				// Removing before adding keeps one registration when addNotify runs again.
				comp.removeKeyListener(aListener);
				comp.addKeyListener(aListener);
			}
		}

		// End of Container, so also add to this
		aCtnr.removeKeyListener(aListener);
		aCtnr.addKeyListener(aListener);
	}

	protected void EFDialog_keyReleased(KeyEvent event)
	{
		// If dialog is not visible, don't do anything.
		if(!isVisible())
		{
			// Key releases on a hidden dialog are consumed and ignored.
			event.consume();
			return;
		}

		int	key = event.getKeyCode();
		Object source = event.getSource();
		
		switch(key)
		{
			case KeyEvent.VK_ENTER: 
			{
				// if this is the initiator of the event could be any component with a listener on it+
				// (focus is on the field or button etc.)
				event.consume();

				// Enter is always consumed, but it only acts when released on the OK or Cancel
				// component itself.
				if(source == m_defaultOK)
				{
					clickedOK();
				}
				else if(source == m_defaultCancel)
				{
					clickedCancel();
				}
				break;
			}
			// Without a Cancel component, Escape is not consumed and passes on.
			case KeyEvent.VK_ESCAPE:
			{
				// close the dialog, without any changes
				if(m_defaultCancel != null)
				{
					// Consume the event so that it doesnot reach the parent
					event.consume();
					clickedCancel();
				}
				break;
			}
			
			// Ctrl+period cancels just like Escape.
			case KeyEvent.VK_PERIOD:
			{
				if(m_defaultCancel != null)
				{
					if(event.isControlDown())
					{
						// Consume the event so that it doesnot reach the parent
						event.consume();
						clickedCancel();
					}
				}
				break;
			}
		}
	}

	// Members

	private SymKey m_SymKey;
	private Component m_defaultOK;
	private Component m_defaultCancel;
}
