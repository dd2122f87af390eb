package com.brirolor.applications.cwpt.plugins.scan;

import com.brirolor.applications.cwpt.awt.DialogTestSupport;
import com.brirolor.applications.cwpt.awt.EIMultiLineLabel;
import com.brirolor.applications.cwpt.plugins.clrmgr.CBComponentMgr;
import com.brirolor.applications.cwpt.util.compmgr.EFPlugInIntf;
import com.brirolor.applications.cwpt.util.compmgr.EFPlugInSpec;
import com.brirolor.core.assistants.JarResources;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Locale;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * Helpers of the instrument tests: scan plug-ins loaded by measurement-method key the way the
 * calibrator loads them, a serial port with no instrument on it, and modal dialogs found and
 * closed while a plug-in waits on them.
 */
public final class ScanTestSupport
{
	private static CBComponentMgr s_mgr;

	private ScanTestSupport()
	{
	}

	/** The program's component manager; the working directory holds cwptImages.jar. */
	public static synchronized CBComponentMgr componentMgr() throws Exception
	{
		if (s_mgr == null)
		{
			JarResources.initializeCoreResources("cwptImages.jar", true);
			s_mgr = new CBComponentMgr(Locale.ENGLISH);
		}
		return s_mgr;
	}

	/** Loads the scan plug-in of a measurement method as CBSTDCalibDoc does. */
	public static EFPlugInIntf loadByKey(String sMethodKey) throws Exception
	{
		EFPlugInSpec filter = new EFPlugInSpec("*", "SCAN");
		filter.addProperty("PKMM", sMethodKey);
		return componentMgr().loadPlugIn(filter);
	}

	/**
	 * A pseudo-terminal with nothing on its other end: a serial port where no instrument answers.
	 * Null when python3 cannot make one.
	 */
	public static Process openSilentPort(String[] name)
	{
		try
		{
			Process p = new ProcessBuilder("python3", "-c",
				"import os,sys\nm,s=os.openpty()\nprint(os.ttyname(s))\nsys.stdout.flush()\nsys.stdin.read()")
				.redirectErrorStream(true).start();
			String line = new BufferedReader(new InputStreamReader(p.getInputStream())).readLine();
			if ((line == null) || !line.startsWith("/dev/"))
			{
				p.destroy();
				return null;
			}
			name[0] = line.trim();
			return p;
		}
		catch (Exception e)
		{
			return null;
		}
	}

	/** Waits for a showing modal dialog other than the given one. */
	public static JDialog waitForDialog(long lMillis, JDialog except) throws InterruptedException
	{
		long end = System.currentTimeMillis() + lMillis;
		while (System.currentTimeMillis() < end)
		{
			Window[] windows = Window.getWindows();
			for (int i = 0; i < windows.length; i++)
			{
				if ((windows[i] instanceof JDialog) && DialogTestSupport.settled(windows[i]) && (windows[i] != except))
					return (JDialog) windows[i];
			}
			Thread.sleep(50);
		}
		return null;
	}

	/** Texts of the labels and option-pane messages in a window or panel. */
	public static String textOf(Container c)
	{
		StringBuffer sb = new StringBuffer();
		Component[] children = c.getComponents();
		for (int i = 0; i < children.length; i++)
		{
			if (children[i] instanceof JLabel)
				sb.append(((JLabel) children[i]).getText()).append('\n');
			if (children[i] instanceof EIMultiLineLabel)
				sb.append(((EIMultiLineLabel) children[i]).getLabel()).append('\n');
			if (children[i] instanceof JOptionPane)
				sb.append(String.valueOf(((JOptionPane) children[i]).getMessage())).append('\n');
			if (children[i] instanceof Container)
				sb.append(textOf((Container) children[i]));
		}
		return sb.toString();
	}

	/** The button with the given text, or null. */
	public static AbstractButton findButton(Container c, String sText)
	{
		Component[] children = c.getComponents();
		for (int i = 0; i < children.length; i++)
		{
			if ((children[i] instanceof AbstractButton) && sText.equals(((AbstractButton) children[i]).getText()))
				return (AbstractButton) children[i];
			if (children[i] instanceof Container)
			{
				AbstractButton b = findButton((Container) children[i], sText);
				if (b != null)
					return b;
			}
		}
		return null;
	}

	/** Clicks a button on the event thread. */
	public static void click(final AbstractButton b) throws Exception
	{
		SwingUtilities.invokeAndWait(new Runnable()
		{
			public void run()
			{
				b.doClick();
			}
		});
	}

	/** Closes a dialog on the event thread. */
	public static void dispose(final Window w) throws Exception
	{
		SwingUtilities.invokeAndWait(new Runnable()
		{
			public void run()
			{
				w.dispose();
			}
		});
	}
}
