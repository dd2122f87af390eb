/*
 * Builds a tab control from two halves placed by a BorderLayout. A TabSelector strip of picture
 * buttons sits along the bottom, and a TabDispPanel in the center shows one component at a time
 * through a CardLayout keyed by tab title. addItem must feed both halves together, because
 * getChosen turns the selector's button index into the display's component index. A click travels
 * through SymAction and onButtonPressed back to choose. choose lets the current page refuse
 * deactivation, then switches both halves and tells the new page it is active.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.clredit;

import com.brirolor.applications.cwpt.awt.EIPictureButton;
import com.brirolor.applications.cwpt.util.misc.EFPlatformUtils;
import com.brirolor.core.assistants.JarResources;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComponent;

/**
 * A panel showing one component at a time, selected by a row of tab buttons
 * along its bottom edge.
 */
public class CETabbedPanel extends JComponent
{

	private TabSelector	m_selector;

	private TabDispPanel m_disp;

	public CETabbedPanel()
	{
		setLayout(new BorderLayout());
		add("South", m_selector = new TabSelector(this));
		add("Center", m_disp = new TabDispPanel(this));

	}

	/**
	 * add a tab with the given title showing the given component
	 */
	void addItem(String aTitle, Component aComp)
	{
		// Appending to both halves in the same order keeps button i and card i tied to the same
		// title.
		m_selector.addItem(aTitle);
		m_disp.addItem(aTitle, aComp);
	}

	/**
	 * remove all tabs from the panel
	 */
	public void removeAllItems()
	{
		m_selector.removeAllItems();
		m_disp.removeAll();
	}

	/**
	 * set current visible tab
	 */
	public void choose(String aString)
	{
		Component c = getChosen();
		if (c instanceof CETabbedPage)
		{
			// If the current page returns false, choose returns early and the old tab stays shown.
			if (!((CETabbedPage) c).OnKillActive())
				return;
		}

		m_selector.choose(aString);
		m_disp.choose(aString);
		// Read again after switching, so OnSetActive reaches the newly shown component; its return
		// value is not checked.
		c = getChosen();
		if (c instanceof CETabbedPage)
			((CETabbedPage) c).OnSetActive();
	}

	/**
	 * @return the current visible component
	 */
	public Component getChosen()
	{
		// Correct only while the selector and the display hold the same items in the same order.
		return m_disp.getComponent(m_selector.getChosen());
	}

	static class TabSelector extends Panel 
	{
		private Image	m_topBar, m_Up, m_Dn;

		private final CETabbedPanel owner;

		private Dimension m_btnSize;

		private SymAction m_lSymAction;

		private int m_choosenBtn;

		public TabSelector(CETabbedPanel owner)
		{
			this.owner = owner;
			// One 121 by 25 size serves both button creation and doLayout positioning.
			m_btnSize = new Dimension(121, 25);

			setLayout(null);

			MediaTracker tracker = new MediaTracker(this);
			m_Up = getImage("images/tab_u.jpg");
			m_Dn = getImage("images/tab_d.jpg");
			m_topBar = getImage("images/topbar.jpg");

			tracker.addImage(m_Up, 1);
			tracker.addImage(m_Dn, 2);
			tracker.addImage(m_topBar, 3);
			m_lSymAction = new SymAction();

			try
			{
				// Blocks until all three images load, so the buttons and the painted bar have
				// them. An interrupt ends the wait early and construction continues.
				tracker.waitForAll();
			}
			catch (InterruptedException e)
			{

			}
		}

		void addItem(String aTitle)
		{
			EIPictureButton button = new EIPictureButton(m_Up, m_Dn, aTitle, m_btnSize.width, m_btnSize.height, false);
			button.setState(false);
			button.setStrPosUp(8, 14);
			button.setStrPosDn(8, 17);
			button.setStrPosCenter(false, false);
			Color clr = EFPlatformUtils.getControlText();
			button.setForeColors(clr.darker(), clr);
      
			add(button);
			button.addActionListener(m_lSymAction);
			validate();
		}

		/**
		 * @return the index of the chosen tab button
		 */
		int getChosen()
		{
			return m_choosenBtn;
		}

		void removeAllItems()
		{
			for (int ii = 0; ii < getComponentCount(); ii++)
			{
				EIPictureButton btn = (EIPictureButton) getComponent(ii);
				// Listeners are detached before removeAll, and the chosen index then resets to 0.
				btn.removeActionListener(m_lSymAction);
			}
			removeAll();
			m_choosenBtn = 0;
		}

		/**
		 * press the button labelled aStr and release all others
		 */
		void choose(String aStr)
		{
			for (int ii = 0; ii < getComponentCount(); ii++)
			{
				EIPictureButton button = (EIPictureButton) getComponent(ii);
				// Labels act as keys. If no label matches, every button is released and
				// m_choosenBtn keeps its old index.
				if (aStr.equals(button.getLabel()))
				{
					button.updateButton(2);
					m_choosenBtn = ii;
				}
				else
				{
					button.updateButton(0);
				}
			}
		}

		/*
		 * @see java.awt.Container#doLayout()
		 */
		public void doLayout()
		{
			for (int ii = 0; ii < getComponentCount(); ii++)
			{
				Component comp = getComponent(ii);
				// Buttons sit side by side from x = 19, each 121 wide; the third (ii = 2) starts
				// at 19 + 2 × 121 = 261.
				comp.setBounds(19 + ii * m_btnSize.width, 0, m_btnSize.width, m_btnSize.height);
			}
			super.doLayout();
		}

		/*
		 * @see java.awt.Component#getMinimumSize()
		 */
		public Dimension getMinimumSize()
		{
			// The zero width lets BorderLayout stretch the strip across the panel while holding it
			// at 37 pixels high.
			return new Dimension(0, 37);
		}

		/*
		 * @see java.awt.Component#getPreferredSize()
		 */
		public Dimension getPreferredSize()
		{
			return new Dimension(0, 37);
		}

		/*
		 * @see java.awt.Component#paint(java.awt.Graphics)
		 */
		public void paint(Graphics g)
		{
			Dimension dim = getSize();
			g.setColor(new Color(42,63,170));
			g.fillRect(0, 0, dim.width, dim.height);
			// Tiles the bar image in 100-pixel steps; a width of 250 gives 250 / 100 + 1 = 3
			// copies at x = 0, 100 and 200.
			for (int ii = 0; ii < dim.width / 100 + 1; ii++)
				g.drawImage(m_topBar, 0 + ii * 100, 0, this);
		}

		class SymAction implements ActionListener
		{
			public void actionPerformed(ActionEvent event)
			{
				Object object = event.getSource();
				if (object instanceof EIPictureButton)
					onButtonPressed((EIPictureButton) object);
			}
		}

		public void onButtonPressed(EIPictureButton aButton)
		{
			for (int ii = 0; ii < getComponentCount(); ii++)
			{
				if (aButton == getComponent(ii))
				{
					// Goes through the owner's choose instead of pressing the button here, so the
					// current page can still veto the switch.
					owner.choose(aButton.getLabel());
					return;
				}
			}
		}

		private Image getImage(String aStr)
		{
			// Image paths resolve under the plugin's folder in the core jar resources.
			return JarResources.mCoreJarResources.getImage("plugins/uiservice/clredit/"+aStr);
		}
	}

	static class TabDispPanel extends Container
	{
		private final CETabbedPanel owner;

		TabDispPanel(CETabbedPanel owner)
		{
			this.owner = owner;
			this.setLayout(new CardLayout());
		}

		/**
		 * add a card with the given title
		 */
		void addItem(String aTitle, Component aComp)
		{
			add(aTitle, aComp);
		}

		/**
		 * show the card with the given title
		 */
		void choose(String aTitle)
		{
			((CardLayout) this.getLayout()).show(this, aTitle);
		}

	}
}
