/*
 * Static helpers for AWT and Swing components: edge geometry, depth-first searches of a container
 * tree, applying Constants fonts by component type, screen centering, platform-dependent insets
 * and button order, reflective antialiasing, a delayed synthetic click and blocking image loading.
 * Several results change on Mac OS through SystemConfiguration. Shared state is the lazily created
 * main frame and two cached Class objects used by the reflective call.
 */
package com.brirolor.coreui.desktop;

import com.brirolor.core.assistants.SystemConfiguration;
import com.brirolor.core.assistants.Threads;

import java.awt.Choice;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Label;
import java.awt.LayoutManager2;
import java.awt.MediaTracker;
import java.awt.Point;
import java.awt.RenderingHints;
import java.awt.Toolkit;
import java.awt.event.MouseEvent;
import java.lang.reflect.Method;
import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.table.JTableHeader;

public class ComponentUtils
{
	public static JFrame mMainFrame;

	public static JFrame getMainFrame ()
	{
		// Creates an empty, unshown JFrame only if none has been assigned, then keeps returning
		// that one.
		if (mMainFrame == null)
		{
			mMainFrame = new JFrame ();
		}

		return mMainFrame;
	}

	/**
	 * Location plus size in parent coordinates: a component at (10, 20) sized 100x50 gives (110,
	 * 70). A non-Component, null included, gives (0, 0), so both edge helpers below return 0 for
	 * it.
	 */
	public static Point getBottomRight (Object comp)
	{
		Point pt = new Point (0, 0);

		if (comp instanceof Component)
		{
			Component c = (Component) comp;

			pt = new Point (c.getLocation ().x + c.getSize ().width, c.getLocation ().y + c.getSize ().height);
		}
		
		return pt;
	}

	public static int getRightEdge (Object comp)
	{
		Point pt = getBottomRight (comp);

		return pt.x;
	}

	public static int getBottomEdge (Object comp)
	{
		Point pt = getBottomRight (comp);

		return pt.y;
	}

	/**
	 * Matches the exact fully qualified runtime class name, container first, then depth-first in
	 * child order, returning the first hit or null.
	 */
	public static Component findComponent (Container container, String className)
	{
		String name = container.getClass ().getName ();

		if (name != null && name.equals (className))
		{
			return container;
		}

		Component [] components = container.getComponents ();

		for (int i = 0; i < components.length; i++)
		{
			Component c = components [i];

			name = c.getClass ().getName ();

			if (name != null && name.equals (className))
			{
				return c;
			}

			if (c instanceof Container)
			{
				Component c0 = findComponent ((Container) c, className);

				if (c0 != null)
				{
					return c0;
				}
			}
		}

		return null;
	}

	public static void initialize (Component component, Dimension d, Point p)
	{
		component.setSize (d);
		component.setLocation (p);
	}

	public static boolean checkLayoutSize (Container container, LayoutManager2 lm)
	{
		boolean redo = false;

		Dimension d = lm.preferredLayoutSize (container);
		Dimension cd = container.getSize ();

		if (cd.width < d.width)
		{
			container.setSize (d.width, container.getSize ().height);
			redo = true;
		}

		if (cd.height < d.height)
		{
			// Reads the width again rather than cd, so a width raised above survives: 100x50 with
			// preferred 150x80 ends at 150x80 and returns true. The container is only ever grown,
			// never shrunk.
			container.setSize (container.getSize ().width, d.height);
			redo = true;
		}

		if (redo)
		{
			container.doLayout ();
			container.repaint ();
		}

		return redo;
	}

	public static void setStandardFont (Container c)
	{
		setStandardFont (c, true);
	}

	/**
	 * Covers c and every descendant; any type not listed, plain containers included, gets
	 * mPreferredFont. Fonts are reassigned each call, so calling again applies changed Constants
	 * fonts.
	 */
	public static void setStandardFont (Container c, boolean useBoldComboBoxes)
	{
		Vector v = new Vector ();

		getAllComponents (c, v);
		v.addElement (c);

		for (int i = 0; i < v.size (); i++)
		{
			Component component = (Component) v.elementAt (i);

			if (component instanceof Choice)
			{
				component.setFont (Constants.mPreferredFontForChoices);
			}
			else if (component instanceof Label)
			{
				component.setFont (Constants.mPreferredFont);
			}
			else if (component instanceof JTable)
			{
				component.setFont (Constants.mPreferredFontForTables);

				JTableHeader th = ((JTable) component).getTableHeader ();
				th.getFont ();
				th.setFont (Constants.mPreferredFontForTables);
			}
			else if (component instanceof JComboBox)
			{
				if (useBoldComboBoxes)
				{
					component.setFont (Constants.mPreferredFontForChoices);
				}
				else
				{
					component.setFont (Constants.mPreferredFontForChoicesNonBold);
				}
			}
			else if (component instanceof JTabbedPane)
			{
				component.setFont (Constants.mPreferredFontForChoices);
			}
			else
			{
				component.setFont (Constants.mPreferredFont);
			}
		}
	}

	/**
	 * Appends in pre-order, parent before children in getComponents order, after whatever v
	 * already holds.
	 */
	public static void getAllComponents (Component c, Vector v)
	{
		v.addElement (c);

		if (c instanceof Container)
		{
			Component [] kids = ((Container) c).getComponents ();

			for (int i = 0; i < kids.length; i++)
			{
				getAllComponents (kids [i], v);
			}

			return;
		}
	}

	/**
	 * Returns x plus the width of s in g's current font: x 10 and a width of 18 give 28, the x for
	 * the next column.
	 */
	public static int drawStringColumn (Component c, Graphics g, String s, int x, int y)
	{
		g.drawString (s, x, y);

		Font f = g.getFont ();
		FontMetrics fm = c.getFontMetrics (f);

		int rightEdge = fm.stringWidth (s);

		return rightEdge + x;
	}

	/**
	 * A 400x300 component on a 1280x800 screen goes to (440, 250); one larger than the screen gets
	 * negative coordinates.
	 */
	public static void centerComponent (Component c)
	{
		Dimension dim1 = Toolkit.getDefaultToolkit ().getScreenSize ();
		Dimension dim2 = c.getSize ();

		c.setLocation ((dim1.width - dim2.width) / 2, (dim1.height - dim2.height) / 2);
	}

	/**
	 * A new Insets each call, so callers may change it: all zeros on Mac OS, otherwise top 23 and
	 * 4 on the other sides.
	 */
	public static Insets getInsets ()
	{
		Insets insets = new Insets (0, 0, 0, 0);

		if (! SystemConfiguration.isMacOS ())
		{
			insets.top = 23;
			insets.left = 4;
			insets.bottom = 4;
			insets.right = 4;
		}

		return insets;
	}

	public static int getScrollBarInset ()
	{
		int inset = 0;

		if (SystemConfiguration.isMacOS ())
		{
			inset = 16;
		}

		return inset;
	}

	static Class renderingHintsKeyClass;
	static Class objectClass;

	/**
	 * Finds setRenderingHint(RenderingHints.Key, Object) on g's runtime class and turns
	 * KEY_ANTIALIASING on. A plain Graphics lacking it makes getMethod throw; any Throwable ends
	 * in false.
	 */
	public static boolean setFontSmoothing (Graphics g)
	{
		Class cc = g.getClass ();

		try
		{
			Class [] ca = new Class [2];
			ca [0] = (renderingHintsKeyClass != null) ? renderingHintsKeyClass : (renderingHintsKeyClass = ComponentUtils.classForName ("java.awt.RenderingHints$Key"));
			ca [1] = (objectClass != null) ? objectClass : (objectClass = ComponentUtils.classForName ("java.lang.Object"));
			Method method = cc.getMethod ("setRenderingHint", ca);

			if (method != null)
			{
				method.invoke (g, RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);

				return true;
			}
		}
		catch (Throwable e)
		{
		}
		return false;
	}

	public static boolean isPopupTrigger (MouseEvent e)
	{
		boolean result = false;

		// On Mac OS X any mouse event with Control held counts as a popup trigger.
		if (SystemConfiguration.isMacOSX ())
		{
			result = (e.getModifiers () & MouseEvent.CTRL_MASK) > 0;
		}
		else
		{
			result = e.isPopupTrigger ();
		}

		return result;
	}

	/**
	 * ok sits 8 pixels in from the right and from the bottom less insets.top, cancel 8 pixels to
	 * its left: a 300x200 dialog, top inset 23 and 75x25 buttons give ok (217, 144) and cancel
	 * (134, 144).
	 */
	public static void setOKCancelButtons (Component dialog, Insets insets, Component cancel, Component ok)
	{
		int spacing = 8;

		ok.setLocation (
			dialog.getSize ().width - ok.getSize ().width - spacing,
			dialog.getSize ().height - insets.top - ok.getSize ().height - spacing);

		cancel.setLocation (
			ok.getLocation ().x - cancel.getSize ().width - spacing,
			ok.getLocation ().y);

		switchLeftRightLocations (cancel, ok);
	}

	/**
	 * Swaps top-left corners only, and only off Mac OS, so with unequal widths the gaps change.
	 */
	public static void switchLeftRightLocations (Component left, Component right)
	{
		if (! SystemConfiguration.isMacOS ())
		{
			Point temp = left.getLocation ();

			left.setLocation (right.getLocation ());
			right.setLocation (temp.getLocation ());
		}
	}

	/**
	 * Returns at once; a new thread sleeps, then posts a MOUSE_CLICKED with click count 2 at (x,
	 * y) on owner to the system event queue, so it is dispatched on the event dispatch thread.
	 */
	public static void grabFocus (Component owner, int x, int y)
	{
		Runnable runner = new Runnable ()
			{
				public void run ()
				{
					Threads.sleep (4000);

					System.out.println ("mTitleField.grabFocus()");

					MouseEvent mouse = new MouseEvent (owner, MouseEvent.MOUSE_CLICKED, 0, 0, x, y, 2, false);

					Toolkit.getDefaultToolkit ().getSystemEventQueue ().postEvent (mouse);
				}
			};

		new Thread (runner).start ();
	}

	public static void robotFocus (Component focusOn, int x, int y)
	{
	}

	/**
	 * Blocks the caller until the image loads, fails or is aborted; null arguments return at once.
	 * The tracker is local, so the ID only has to match its waitForID.
	 */
	public static void wait (Component component, Image image)
	{
		if (component == null || image == null)
		{
			return;
		}

		MediaTracker mediaTracker = new MediaTracker (component);

		mediaTracker.addImage (image, 123);

		try
		{
			mediaTracker.waitForID (123);
		}
		catch (InterruptedException e)
		{
		}
	}

	/**
	 * Rethrows as an unchecked Error, so callers need no try block.
	 */
	static Class classForName (String className)
	{
		Class result = null;

		try
		{
			result = Class.forName (className);
		}
		catch (ClassNotFoundException e)
		{
			throw new NoClassDefFoundError (e.getMessage ());
		}

		return result;
	}
}
