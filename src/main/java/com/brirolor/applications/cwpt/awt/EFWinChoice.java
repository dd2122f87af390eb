/*
 * Acts as a drop-down choice: a read-only text field shows the selection, and an arrow button
 * opens or closes a popup JWindow holding a scrolling JList. Items are stored both in the list
 * model and in mItems, and duplicates are refused. Every list selection change goes through
 * onChangeSelection, which copies the value to the text field, hides the popup and sends a
 * SELECTED ItemEvent to the registered listeners. When the list loses focus, the popup hides and
 * the time is stored, so a button click that arrives at once does not reopen it.
 */
package com.brirolor.applications.cwpt.awt;

import com.brirolor.applications.cwpt.uicomponents.icon.ArrowIcon;
import com.brirolor.core.assistants.SystemConfiguration;

import java.awt.AWTEventMulticaster;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.Date;
import java.util.Vector;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.JWindow;
import javax.swing.SwingUtilities;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * A choice built from a read-only text field, an arrow button and a popup list.
 */

public class EFWinChoice extends Container implements EFChoice {

	class SymAction implements ActionListener {
		public void actionPerformed(ActionEvent event) {
			Object object = event.getSource();
			if (object == m_button) {
				// Ignore the click if the list lost focus within the last 200 ms,
				// so a click that closes the list does not open it again.
				long now = new Date().getTime();
				long lost_focus_interval = now - m_lostFocusTime;
				// For example, a click 150 ms after focus loss is ignored, while one 250 ms after
				// toggles the popup.
				if (lost_focus_interval > 200) {
					onButtonDown(!mPopWin.isVisible());
				}
			} else if (object == m_list) {
				onChangeSelection();
			}
		}
	}	


	/**
	 * Attached to both the container and the list; either losing focus hides the popup and records
	 * the time for the button check.
	 */
	static class SymFocus extends FocusAdapter {
		private final EFWinChoice choice;
		public void focusLost(FocusEvent event) {
			Object object = event.getSource();
			if (object == choice.m_list || object == choice) {
				choice.m_lostFocusTime = new Date().getTime();
				choice.mPopWin.setVisible(false);
			}
		}
		SymFocus(EFWinChoice choice) {
			this.choice = choice;
		}
	}

	static class SymKey extends KeyAdapter {
		private final EFWinChoice choice;
		public void keyPressed(KeyEvent event) {
			Object object = event.getSource();
			// Only keys on the list count: Enter commits the current selection, and Escape closes
			// the popup and returns focus to the button, leaving the selection as it was.
			if (object == choice.m_list) {
				if (event.getKeyCode() == KeyEvent.VK_ENTER) {
					choice.onChangeSelection();
				} else if (event.getKeyCode() == KeyEvent.VK_ESCAPE) {
					choice.onButtonDown(false);
				}
			}
		}
		SymKey(EFWinChoice choice) {
			this.choice = choice;
		}
	}

	private JWindow mPopWin;
	private JScrollPane mScrollPane;
	private JTextField m_text;
	private JButton m_button;
	private JList m_list;
	private JComboBox m_choice;
	private transient ItemListener itemListener;
	private ActionListener mButtonActionListener;
	private long m_lostFocusTime;
	private int	 mSelIndex;
	private String mSelItem;
	private Vector mItems;

	/**
	 * The popup shows at most this many rows; beyond that the list scrolls.
	 */
	private final int	VISIBLE_ROW_COUNT = 8;

	public EFWinChoice() {
		setLayout(null);

		ItemListener il = new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				onChangeSelection();
			}
		};

		m_text = new JTextField();
		// Both key events are consumed, so typing cannot edit the field; its text changes only
		// through select and onChangeSelection.
		m_text.addKeyListener(new KeyAdapter() {
			public void keyTyped(KeyEvent e) {
				e.consume();
			}
			public void keyPressed(KeyEvent e) {
				e.consume();
			}
		});
			
		this.add(m_text);
		
		mItems = new Vector();
		// Stays invisible; on Mac OS it reports itself as not focus-traversable, so focus passes
		// over it.
		m_choice = new JComboBox() {
			public boolean isFocusTraversable(){
				return !SystemConfiguration.isMacOS();
			}
		};
		m_choice.setVisible(false);
		m_choice.addItemListener(il);
		this.add(m_choice);
				
		m_button = new JButton(new ArrowIcon (ArrowIcon.DOWN));
		m_button.setFocusPainted(false);
		this.add(m_button);
		SymAction lSymAction = new SymAction();
		mButtonActionListener = lSymAction;
		this.m_button.addActionListener(lSymAction);
		SymFocus lSymFocus = new SymFocus(this);
		this.addFocusListener(lSymFocus);
		SymKey lSymKey = new SymKey(this);
		m_button.requestFocus();

		// The popup is its own window and is placed under the text field, in screen coordinates,
		// each time it opens.
		mPopWin = new JWindow();
		m_list = new JList(new DefaultListModel());
		mScrollPane = new JScrollPane(m_list);
		mPopWin.getContentPane().add(mScrollPane);
		
		m_list.addFocusListener (lSymFocus);
		m_list.addKeyListener (lSymKey);
		// Mouse picks and programmatic select calls both land here, so select also hides the
		// popup, moves focus and notifies item listeners.
		m_list.addListSelectionListener (new ListSelectionListener () {
				public void valueChanged(ListSelectionEvent e) {
					onChangeSelection ();
				}
			});
	}

	private void discoverFocusOwner () {
		Component c = SwingUtilities.findFocusOwner (mPopWin);
		if (c == null) {
			c = SwingUtilities.findFocusOwner (this.getParent ());
		}
		System.out.println ("Focus owner: " + c.toString ());
	}


	public void select(String aStr) {
		// A string not in the list clears the selection, so the text field becomes empty. With
		// false, the list does not scroll to the value.
		m_list.setSelectedValue(aStr, false);
		m_text.setText((String)m_list.getSelectedValue());
		// Resetting the offset shows the start of an item that is too long for the field.
		m_text.setScrollOffset(0);
	}

	public void select(int aIndex) {
		m_list.setSelectedIndex(aIndex);
		m_text.setText((String)m_list.getSelectedValue());
		m_text.setScrollOffset(0);
	}

	public String getSelectedItem() {
		return (String)m_list.getSelectedValue();
	}

	public int getSelectedIndex() {
		return m_list.getSelectedIndex();
	}
	
	/**
	 * This overrides Container.removeAll, so the child components stay; only the items go, and the
	 * text field keeps its last text.
	 */
	public void removeAll() {
		((DefaultListModel) m_list.getModel()).clear();
		mItems.clear();
	}

	public void add(String aStr) {
		DefaultListModel model = (DefaultListModel) m_list.getModel();
		// Refusing duplicates keeps mItems and the model in step, so getItem indexes match list
		// indexes. The first item added is selected at once.
		if(!model.contains(aStr)) {
			model.addElement (aStr);
	        mItems.addElement(aStr);
	        if (getItemCount () == 1) {
		   	   select (0);
		    }  
        }
	}

	public String getItem(int aIndex) {
		// An index out of range makes Vector throw ArrayIndexOutOfBoundsException.
		return (String) mItems.elementAt(aIndex);
	}

	public int getItemCount() {
		return mItems.size();
	}
	


	public void doLayout() {
		Container parent = getParent ();
		parent.getSize ();
		this.getLocation ();
		Dimension size = getSize();
        // For example, a 150 by 30 choice gets a 130 by 20 text field at the left and a 20 by 20
        // button at x = 130.
        int iHeight = Math.min(20, size.height);

		m_text.setBounds(0, 0, size.width - 20, iHeight);
		m_button.setBounds(size.width - 20, 0, 20, iHeight);
		int width = m_list.getPreferredSize().width;
		
		// For example, 3 items give 3 rows and 12 items give 8 rows. The popup is at least as wide
		// as the choice.
		m_list.setVisibleRowCount(Math.min(m_list.getModel().getSize(), VISIBLE_ROW_COUNT));
		mPopWin.setSize(Math.max(mScrollPane.getPreferredSize().width, size.width), mScrollPane.getPreferredSize().height);
		super.doLayout ();
	}

	/**
	 * Only the field and the button change; the container's own enabled state stays as it is.
	 */
	public void setEnabled(boolean bEnabled) {
		m_text.setEnabled(bEnabled);
		m_button.setEnabled(bEnabled);
	}

	/**
	 * True places the popup under the text field, which must be on screen for getLocationOnScreen
	 * to work, then scrolls to the selection and focuses the list. False hides the popup and gives
	 * focus back to the button.
	 */
	synchronized private void onButtonDown(boolean aBool){
		if( aBool == true ){
			mPopWin.setLocation(m_text.getLocationOnScreen().x, m_text.getLocationOnScreen().y + m_text.getSize().height);
			mPopWin.setVisible(true);
			m_list.ensureIndexIsVisible(m_list.getSelectedIndex());
			mPopWin.toFront();
			m_list.requestFocus();
		} else {
			mPopWin.setVisible(false);
			m_button.requestFocus();  
		}
	}

	/**
	 * With no selection, item is null: the field empties and the event still carries null.
	 */
	synchronized private void onChangeSelection() {
		String item = null;
		item = (String)m_list.getSelectedValue();
		m_text.setText(item);
		m_text.setScrollOffset(0);
		m_button.requestFocus();
		mPopWin.setVisible(false);
		if (this.itemListener != null) {
			this.itemListener.itemStateChanged(new ItemEvent(this, ItemEvent.ITEM_STATE_CHANGED,
					item, ItemEvent.SELECTED));
		}
	}

	public synchronized void addItemListener(ItemListener l) {
		// The multicaster chains listeners, so several can be registered and each gets every
		// event.
		itemListener = AWTEventMulticaster.add(itemListener, l);
	}

	public synchronized void removeItemListener(ItemListener l) {
		itemListener = AWTEventMulticaster.remove(itemListener, l);
	}

	/**
	 * The result comes from the text field's text rather than the list selection.
	 */
	public Object[] getSelectedObjects() {
		Object[] obj = new Object[1];
		obj[0] = m_text.getText();
		return obj;
	}


}
