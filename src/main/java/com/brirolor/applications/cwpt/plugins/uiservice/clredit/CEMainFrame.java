package com.brirolor.applications.cwpt.plugins.uiservice.clredit;

import com.brirolor.applications.cwpt.plugins.server.CBICCSettingPart;
import com.brirolor.applications.cwpt.plugins.uiservice.common.CECurveSpec;
import com.brirolor.applications.cwpt.util.compmgr.EFPlugInException;
import com.brirolor.applications.cwpt.util.datasrv.EFDataServerException;
import com.brirolor.applications.cwpt.util.misc.EFPlatformUtils;
import com.brirolor.applications.cwpt.util.misc.EFStringResMgr;
import com.brirolor.core.assistants.JarResources;
import com.brirolor.core.assistants.SystemConfiguration;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Label;
import java.awt.Rectangle;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.WindowEvent;

import javax.swing.JTabbedPane;

public class CEMainFrame extends javax.swing.JFrame
{
	private JTabbedPane m_ContentPane;
	private CEBottomPane m_BottomPane;
	private CEDoc m_doc;
	private boolean m_firstTime = true;
	private boolean m_ignoreCloseEvent = false;
	private CECurvilinear m_curve;
	/**
	 * This array has one entry, so the loop that adds label-only tabs after the first tab never
	 * runs.
	 */
	private String[] m_tabLabels = new String[1];
	private String[] commonString = null;
	private String[] locString = null;
	private boolean m_isIconified = false;
	int dialogWidth;
	int dialogHeight;
	boolean fComponentsAdjusted = false;

	public CEMainFrame(CEDoc aDoc)
	{
		commonString = EFStringResMgr.getLocalizedStrings(0);
		locString = CEResMgr.getLocalizedStrings(8);
		m_tabLabels[0] = locString[0];

		m_doc = aDoc;

		this.getContentPane().setLayout(new BorderLayout(0, 0));
		// Compute the default size 
		Rectangle rect = m_doc.getWindowBounds();
		// A saved window size wins only when it exceeds the platform minimum: 570x525 on macOS,
		// 540x540 elsewhere. The overridden setSize can still shrink the result to fit the screen.
		if (SystemConfiguration.isMacOS())
		{

			this.setSize(
				new Dimension(Math.max(570, rect != null ? rect.width : 0), Math.max((rect != null ? rect.height : 0), 525)));
		}
		else
		{
			this.setSize(
				new Dimension(Math.max(540, rect != null ? rect.width : 0), Math.max((rect != null ? rect.height : 0), 540)));
		}
		this.setForeground(EFPlatformUtils.getControlText());
		setTitle(locString[1]);

		setIconImage(getImage("images/clredit.jpg"));

		// Tracks iconify state; closing is handled in processWindowEvent
		addWindowListener(new SymWindow());

		// Build the tab panel
		m_ContentPane = new JTabbedPane(JTabbedPane.BOTTOM) {
			// On macOS the tab pane is excluded from focus traversal.
			public boolean isFocusTraversable() {
				if (!SystemConfiguration.isMacOS())
					return true;
				else
					return false;
				}
			};
		m_ContentPane.add(m_tabLabels[0], (m_curve = new CECurvilinear(m_doc)));
		// Labels are used for other curve types
		for (int ii = 1; ii < m_tabLabels.length; ii++)
		{
			Label lbl = new Label(m_tabLabels[ii], Label.CENTER);
			lbl.setForeground(Color.white);
			m_ContentPane.add(m_tabLabels[ii], lbl);
		}
		m_ContentPane.setDoubleBuffered(true);

		// Position the tab panel to CENTER
		this.getContentPane().add("Center", m_ContentPane);

		// Create and position the bottom Pane
		m_BottomPane = new CEBottomPane(this);
		this.getContentPane().add("South", m_BottomPane);

		// Disable the buttons that are not in use
		m_BottomPane.disableUnusedButtons();

		// Set minimum window dimensions
		if (SystemConfiguration.isMacOS())
		{
			// Both limits are derived from the bottom pane's preferred width, and the platform
			// floor applies to both.
			this.setMinimumResizableWidth(
				Math.max(600, m_BottomPane.getPreferredSize().width),
				Math.max(600, m_BottomPane.getPreferredSize().width));
			dialogWidth = 600;
			dialogHeight = 600;
		}
		else
		{
			dialogWidth = 540;
			dialogHeight = 540;
			this.setMinimumResizableWidth(
				Math.max(540, m_BottomPane.getPreferredSize().width),
				Math.max(540, m_BottomPane.getPreferredSize().width));
		}
	
		m_ContentPane.revalidate();
		m_ContentPane.repaint();
	}

	/**
	 * Sets the size of this component to the specified width and height.
	 * If the height exceeds the screen height less 20 pixels, both width and
	 * height are limited to that value.
	 */

	public void setSize(int width, int height)
	{
		java.awt.Dimension dim1 = java.awt.Toolkit.getDefaultToolkit().getScreenSize();

		// When the height exceeds the screen height minus 20, the window becomes a square of that
		// size. For example, on a 768-pixel-high screen, a request of 1000x800 becomes 748x748, so
		// the width can change even when it would have fitted.
		if (height > (dim1.height - 20))
		{
			height = dim1.height - 20;
			width = dim1.height - 20;
		}
		super.setSize(width, height);
	}

	public void setSize(Dimension dim)
	{

		Dimension scrnDim = java.awt.Toolkit.getDefaultToolkit().getScreenSize();
		// The passed Dimension is altered in place, so the caller's object sees the clamped size.
		if (dim.height > (scrnDim.height - 20))
		{
			dim.height = scrnDim.height - 20;
			dim.width = scrnDim.height - 20;
		}
		super.setSize(dim);
	}

	public Dimension getMaximumSize()
	{

		Dimension scrnDim = java.awt.Toolkit.getDefaultToolkit().getScreenSize();

		// The maximum is a square whose side is the screen height, whatever the screen width.
		return new Dimension(scrnDim.height, scrnDim.height);
	}

	private void setMinimumResizableWidth(final int minWidth, final int minHeight)
	{
		// Calling setSize inside this handler triggers another resize event. The event chain
		// settles once the size is square, above the minimum and, off macOS, equal to
		// dialogWidth/dialogHeight.
		this.addComponentListener(new ComponentAdapter() {
			public void componentResized(ComponentEvent e)
			{
			
				int width = getSize().width;
				int height = getSize().height;
			
				boolean isResize = false;
				if (width < minWidth)
				{
					width = minWidth;
					isResize = true;
				}
				if (height < minHeight)
				{
					height = minHeight;
					isResize = true;
				}
				if (isResize)
				{
				
					setSize(width, height);
				}
				else if (SystemConfiguration.isMacOS())
				{
					// On macOS, a window above the minimum is forced square, using its larger
					// side.
					if (width > height)
					{
						setSize(width, width);
					}
					else if (height > width)
					{
						setSize(height, height);
					}
				}
				else 
				{
					// Off macOS, a width change squares the window to the new width. A height
					// change squares it to the larger side.
					if (dialogWidth != width ) {
						setSize(width, width);
					}

					if (dialogHeight != height ) {
						if (height > width) {
							setSize(height, height);
						} else {
							setSize(width, width);
						}
					}
		
					dialogWidth = getSize().width;
					dialogHeight = getSize().height;
					System.out.println("XX");
			

				}
			
				if (SystemConfiguration.isMacOS())
				{
					try
					{
						// This handler runs on the event dispatch thread, so the sleep blocks it
						// for 10 ms on every macOS resize event.
						Thread.currentThread().sleep(10);
					}
					catch (Exception excp)
					{
					}
				}
			}
		});
	}

	public void setVisible(boolean b)
	{
		// Only the first call that shows the window positions it. A call with false leaves
		// m_firstTime set.
		if (b & m_firstTime)
		{
			// The window's size has been computed in constructor.
			// Now, we calculate the window's location
			Rectangle rect = m_doc.getWindowBounds();
			if (rect == null)
			{
				// Position the window in center of the screen in case of no saved rect
				java.awt.Dimension dim1 = java.awt.Toolkit.getDefaultToolkit().getScreenSize();
				java.awt.Dimension dim2 = this.getSize();
				this.setLocation((dim1.width - dim2.width) / 2, (dim1.height - dim2.height) / 2);
			}
			else
			{
				// Use the latest rect
				this.setLocation(rect.x, rect.y);
			}
			m_firstTime = false;
		}
		super.setVisible(b);
	}

	public boolean isIconified()
	{
		return m_isIconified;
	}

	public void setIgnoreCloseEvent(boolean aBool)
	{
		m_ignoreCloseEvent = aBool;
	}

	//Window Listener (iconify state; the close button is handled by processWindowEvent, which
	// dispatches to this listener, so it must not call it again)
	class SymWindow extends java.awt.event.WindowAdapter
	{
		public void windowDeiconified(java.awt.event.WindowEvent e)
		{
			m_isIconified = false;
		}

		public void windowIconified(java.awt.event.WindowEvent e)
		{
			m_isIconified = true;
		}
	}

	protected void processWindowEvent(WindowEvent event)
	{
		// While this flag is set, every window event is dropped, not only close requests.
		if (m_ignoreCloseEvent)
			return;
		// Close main window
		if (event.getID() == WindowEvent.WINDOW_CLOSING)
		{
			try
			{
				m_doc.closing();
			}
			catch (EFPlugInException e)
			{
				// If user's behavior causes the exception, we should NOT dispatch the event.
				if (e.getMessage().equals(commonString[11]))
					return;
			}
		}
		super.processWindowEvent(event);
	}

	/**
	 * PDL: Retrieve the main document
	 */
	public CEDoc getDocument()
	{
		return m_doc;
	}

	/**
	 * Returns an Image from the resource repository with the given name.
	 */

	public Image getImage(String aStr)
	{
		return JarResources.mCoreJarResources.getImage("plugins/uiservice/clredit/" + aStr);
	}

	public void updateAllViews() throws EFDataServerException, EFPlugInException
	{
		m_BottomPane.disableUnusedButtons();
		// Because of the finally block, the bottom pane is refreshed even when updating the views
		// throws.
		try
		{
			m_curve.updateAllViews();
			updateTitle(null);
		}
		finally
		{
			m_BottomPane.updateData();
		}
	}

	/***
	 * Updates the title.
	 */
	public void updateTitle(String aFile)
	{
		String title = locString[1];
		CECurveSpec spec = m_doc.getCurveSpec();
		if (spec != null)
		{
			// Only ID 1 appends a suffix after commonString[38]: the given file name, or else the
			// selected profile's description. IDs 2 and 3 replace the whole title, and any other
			// ID keeps the base title.
			if (spec.getID() == CECurveSpec.ID_CURVEEDIT)
			{
				if (aFile != null)
				{
					title += (commonString[38] + aFile);
				}
				else
				{
					try
					{
						CBICCSettingPart ip = m_doc.getSelectedProfileSettings();
						if (ip != null)
							title += (commonString[38] + ip.getDescription());
					}
					catch (EFDataServerException e)
					{
					}
				}
			}
			else if (spec.getID() == CECurveSpec.ID_MEASVSTARGET)
			{
				title = locString[2];
			}
			else if (spec.getID() == CECurveSpec.ID_MEAS)
			{
				title = locString[3];
			}
		}
		setTitle(title);
	}

	/***
	 * Updates the data. If flag is true, save data to profile. 
	 */

	public boolean updateData(boolean bSave) throws EFDataServerException
	{
		m_BottomPane.disableUnusedButtons();
		try
		{
			// The curve's result is returned, and the bottom pane is still refreshed in the
			// finally block.
			return m_curve.updateData(bSave);
		}
		finally
		{
			m_BottomPane.updateData();
		}
	}

	/***
	 * Refits the all components in the frame. All sizes should be recalculated.
	 */
	public void doLayout2()
	{
		Dimension dim = getSize();
		setSize(fitSize(dim));
		super.doLayout();
	}

	class DisposeThread extends Thread
	{
		public void run()
		{
			try
			{
				Thread.sleep(1000);
			}
			catch (InterruptedException ex)
			{
			}
			finally
			{
				// dispose runs about one second later on this daemon thread, off the event thread.
				// It still runs if the sleep is interrupted.
				CEMainFrame.this.dispose();
			}
		}
	}

	public void myDispose()
	{
		DisposeThread th = new DisposeThread();
		th.setDaemon(true);
		th.start();
	}

	/***
	 * Refits the size of main dialog to make it comfortable user-interface.
	 */
	private Dimension fitSize(Dimension aDim)
	{
		Dimension result = new Dimension();
		// diff is the vertical insets minus the horizontal insets minus 11. For example, insets of
		// top 22, bottom 4, left 4 and right 4 give diff = 7. A 600x500 frame then fits to width
		// min(600, 493) = 493 and height 500.
		int diff = this.getInsets().top + this.getInsets().bottom - this.getInsets().left - this.getInsets().right - 11;
		// Maximum size is current size.
		result.width = Math.max(Math.min(aDim.width, aDim.height - diff), 396);
		result.height = result.width + diff;
		return result;
	}

	/***
	 * Returns the profile's type.
	 */
	public int getProfileType()
	{
		return m_doc.getProfileType();
	}

}
