package com.brirolor.applications.cwpt.utility.swing;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.RootPaneContainer;
import javax.swing.UIManager;

/**
 * Sizing and colour helpers for Swing components.
 */
public class EFSwingUtils
{
	/**
	 * Makes the component's preferred width at least iMinWidth; its height is kept.
	 */
	public static void resizeWithMinWidth(JComponent c, int iMinWidth)
	{
		Dimension d = c.getPreferredSize();
		if (d.width < iMinWidth)
		{
			c.setPreferredSize(new Dimension(iMinWidth, d.height));
			Dimension min = c.getMinimumSize();
			if (min.width < iMinWidth)
				c.setMinimumSize(new Dimension(iMinWidth, min.height));
		}
	}

	/**
	 * Gives the component one width: minimum, preferred and maximum width are all iWidth.
	 */
	public static void setFixedWidth(JComponent c, int iWidth)
	{
		c.setMinimumSize(new Dimension(iWidth, c.getMinimumSize().height));
		c.setPreferredSize(new Dimension(iWidth, c.getPreferredSize().height));
		c.setMaximumSize(new Dimension(iWidth, c.getMaximumSize().height));
	}

	/**
	 * Makes all buttons as wide as the widest one.
	 */
	public static void synchAllWidths(JButton[] buttons)
	{
		int iWidth = 0;
		for (int i = 0; i < buttons.length; i++)
			iWidth = Math.max(iWidth, buttons[i].getPreferredSize().width);
		for (int i = 0; i < buttons.length; i++)
			resizeWithMinWidth(buttons[i], iWidth);
	}

	/**
	 * Gives the component (the content pane of a dialog or frame) and every panel inside it the
	 * default panel background.
	 */
	public static void setDefaultBackground(Component c)
	{
		Color tColor = UIManager.getColor("Panel.background");	//$NON-NLS-1$
		if (tColor == null)
			return;
		if (c instanceof RootPaneContainer)
			c = ((RootPaneContainer) c).getContentPane();
		setBackgroundRecursively(c, tColor);
	}

	private static void setBackgroundRecursively(Component c, Color tColor)
	{
		c.setBackground(tColor);
		if (c instanceof Container)
		{
			Component[] children = ((Container) c).getComponents();
			for (int i = 0; i < children.length; i++)
			{
				if (children[i] instanceof JPanel || children[i] instanceof Box)
					setBackgroundRecursively(children[i], tColor);
			}
		}
	}
}
