/*
 * Builds and runs the main manager window: the constructor restores the saved window size (clamped
 * to the screen) or picks a default, creates the local, server, button and bottom panes, and adds
 * four panels to a content pane that has no layout manager. doLayout places those panels by hand
 * on every layout and every paint. A window listener tracks whether the window is iconified;
 * exitCleanup reads that flag before it saves the bounds and the server split-pane divider
 * positions as document prefs. updateAllViews sends the current selection, local first and then
 * server, to all four panes.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.iccmgr;

import com.brirolor.applications.cwpt.plugins.uiservice.common.ICFile;
import com.brirolor.applications.cwpt.util.compmgr.EFPlugInException;
import com.brirolor.applications.cwpt.util.datasrv.EFDataServerException;
import com.brirolor.applications.cwpt.util.misc.EFPlatformUtils;
import com.brirolor.core.assistants.JarResources;
import com.brirolor.core.assistants.SystemConfiguration;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JSplitPane;
import javax.swing.border.EmptyBorder;

public class ICMainFrame extends JFrame{

	// Height of the bottom panel
  private int m_bottomHeight = 65;
	/**
	 * Field initializers run in declaration order, so m_bottomHeight is already 65 here and the
	 * bottom inset is 65 + 11 = 76.
	 */
	private Insets m_clientInsets = new Insets(18, 10, m_bottomHeight + 11, 8);

	Container container;
    private JPanel m_lhsPanel = null;
    private JPanel topPanel = null;
    private JPanel buttonPanel;
    private JPanel profilesPanel;
    private JPanel localFilePanel;
    private JPanel bottomPanel;

	// Overall width of the center panel.
	private int m_centerWidth = 20;

	private ICCManager m_parent;
	private ICLocalFilePane m_localPane;
	private ICServerPane m_serverPane;
	private ICButtonPane m_buttonPane;
	private ICBottomPane m_bottomPane;

  private Image m_resizeIcon;

  /**
   * Cleared by the first visible call to setVisible, so the window is placed only once.
   */
  boolean m_firstTime = true;

  private ICDocument m_doc;
  private String[] locString = null;
/**
 * Set by SymWindow; while true, exitCleanup skips saving the bounds, so a minimized window's
 * geometry is not stored.
 */
private boolean m_isIconified = false;
boolean flag=false;
private Rectangle m_winBounds;

	public ICMainFrame(ICCManager aParent, ICDocument aDoc) {
        // Index 2 is used for the title below, so the returned array needs at least three entries.
        locString = ICICCMgrResMgr.getLocalizedStrings(7);

		m_parent = aParent;
		m_doc = aDoc;

        container = getContentPane();

		Rectangle rect = getWindowBounds(aDoc);
		if(rect!=null){
            int rectHeight = rect.height;

            // A saved height below 630 is raised to 630 only when Device Link is on and the
            // platform is Mac OS X.
            if(aParent.getICDocument().isDeviceLinkEnabled() && SystemConfiguration.isMacOSX() && rectHeight < 630) {
                // Device Link has a different layout
                rectHeight = 630;
            }

            this.setSize(rect.width, rectHeight );
		}else{
            if(aParent.getICDocument().isDeviceLinkEnabled()) {
                // Device Link has a slightly different layout
                if(SystemConfiguration.isMacOSX()){
                    this.setSize(800, 630);
                }else if(SystemConfiguration.isWinXP()){
                    this.setSize(800, 600);
                }else{
                    this.setSize(800, 570);
                }

            }else {
                this.setSize(800, 518);
            }
		}
        // With no layout manager, the panels get their positions and sizes only from the setBounds
        // calls in doLayout.
        container.setLayout(null);

		container.setForeground(EFPlatformUtils.getControlText());
		setTitle(locString[2]);

		SymWindow aSymWindow = new SymWindow(this);
		this.addWindowListener(aSymWindow);

		Image i = JarResources.mCoreJarResources.getImage("plugins/uiservice/iccmgr/images/iccmgr.jpg");
        this.setIconImage(i);

        // If the server name cannot be read, the title set above stays without the ":server"
        // suffix.
        try {
            String srvName = m_doc.getServerNameDispString();
            this.setTitle(locString[2] + ":" + srvName);
        } catch (EFDataServerException e1) {
            // keep the plain title
        }

        m_resizeIcon = JarResources.mCoreJarResources.getImage("plugins/uiservice/iccmgr/images/resize.jpg");

        topPanel = new JPanel();
        topPanel.setPreferredSize(new Dimension(885, 20));

        m_lhsPanel = new JPanel(null);

        localFilePanel = new JPanel(new BorderLayout());
        localFilePanel.setPreferredSize(new Dimension(350, 420));

        m_localPane = new ICLocalFilePane(aParent, m_doc);
		localFilePanel.add(m_localPane, BorderLayout.CENTER);

        buttonPanel = new JPanel(new GridLayout(1, 0));

		// Create the button pane:
        m_buttonPane = new ICButtonPane(aParent, m_doc);
        m_buttonPane.setBorder(new EmptyBorder(0,0,0,10));

        buttonPanel.setPreferredSize(new Dimension(50, 420));

        m_lhsPanel.add(localFilePanel);

        profilesPanel = new JPanel(new BorderLayout());
        profilesPanel.setPreferredSize(new Dimension(550, 420));

		// The server pane also gets the button pane, so the two can interact without going through
		// this frame.
		m_serverPane = new ICServerPane(aParent, m_doc, m_buttonPane);
		profilesPanel.add(m_serverPane, BorderLayout.CENTER);

        bottomPanel = new JPanel(new BorderLayout());
        bottomPanel.setPreferredSize(new Dimension(800, 65));

		m_bottomPane = new ICBottomPane(m_doc, this);
		bottomPanel.add(m_bottomPane, BorderLayout.CENTER);

        container.add(topPanel);
        container.add(m_lhsPanel);
        container.add(profilesPanel);
        container.add(bottomPanel);

		// Pass the selected file to all panes
		updateAllViews();

		// All panes already exist here, so updateAllViews above could reach each one; the
		// overridden setVisible also places the window on this first call.
		this.setVisible(true);

        // Device Link needs a larger minimum window size
        if(aParent.getICDocument().isDeviceLinkEnabled()) {
            this.setMinimumResizableWidth(680, 630);
        }else{
            this.setMinimumResizableWidth(680, 480);
        }
	}


	/**
     * Ensure that the window's width and height never drop below the given minimums
	 */
	private void setMinimumResizableWidth(final int minWidth, final int minHeight)
    {
		// Pulls an undersized window back to its minimum, e.g. 600x500 with minimums 680x480
		// becomes setSize(680, 500). That setSize fires another resize event, which passes both
		// checks and stops.
		addComponentListener(new ComponentAdapter() {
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
		         if(height < minHeight){
		        	 	height = minHeight;
		        	 	isResize = true;
		         }
		         if(isResize){
		        	 	setSize(width, height);
	                repaint();
		         }
		     }
		 });
	}

	 /**
     * Lay out all of the various panels
     */
    public void doLayout()
    {

        Dimension dim = getSize();
        // The height never goes below 420. For an 800x518 window the height is 518, the left and
        // profile panels get 518 - 15 - 90 = 413, and the bottom panel starts at 413 + 15 = 428
        // with height 518 - 413 - 45 = 60 outside Mac OS.
        int height = Math.max(420,dim.getSize().height);

        topPanel.setBounds(0, 0, dim.width/2, 15);
        m_lhsPanel.setBounds(
                0,
                topPanel.getBounds().height,
                localFilePanel.getPreferredSize().width,
                height-topPanel.getBounds().height-90);

        localFilePanel.setBounds(0, 0, localFilePanel.getPreferredSize().width, m_lhsPanel.getBounds().height);

        // The profiles panel fills the width left after the left panel, minus 10; with the
        // 350-pixel left panel, an 800-pixel window gives it 440.
        profilesPanel.setBounds(m_lhsPanel.getBounds().width,
                topPanel.getBounds().height,
                getSize().width-m_lhsPanel.getBounds().width-10,
                height-topPanel.getBounds().height-90);
        // The bottom pane gets different padding on Mac OS
        if (!SystemConfiguration.isMacOS())
    	{
        	bottomPanel.setBounds(0, profilesPanel.getBounds().height+15, getSize().width-10, height-profilesPanel.getBounds().height -45);
    	}
        else
        {
        	bottomPanel.setBounds(0, profilesPanel.getBounds().height+15, getSize().width-10, height-profilesPanel.getBounds().height -38);
        }

        super.doLayout();
    }

    /**
     * Ensure the panels are laid out correctly when the window is repainted.
     */
    public void paint(Graphics g)
    {
        super.paint(g);
        // Bounds are applied again after every paint, so the panels follow the window size even
        // when no layout pass has run.
        doLayout();
    }

	/*
	 * Get the stored ICCManager window position boundary
	 */
	public Rectangle getWindowBounds(ICDocument aDoc) {
		m_winBounds = (Rectangle) aDoc.getPref("ICCManagerBounds");

		if (m_winBounds != null) {
			// get the screen size
			Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
			// constrain rect within available screen space
			m_winBounds.width = Math.min(dim.width, Math.max(10, m_winBounds.width));
			m_winBounds.height = Math.min(dim.height, Math.max(10, m_winBounds.height));
			// Keeps at least 10 pixels of the window on screen horizontally. On a 1920-wide
			// screen, an 800-wide window saved at x = -1000 becomes x = max(10 - 800, -1000) =
			// -790. The value y is limited to 0 through screen height - 10.
			m_winBounds.x = Math.min(dim.width-10, Math.max(10-m_winBounds.width, m_winBounds.x));
			m_winBounds.y = Math.min(dim.height-10, Math.max(0, m_winBounds.y));
		}
		return m_winBounds;
	}

	/*
	 * Set the stored ICCManager window position boundary and partitioned size
	 */
	public void setWindowBounds(Rectangle aRect) {
		// A null rectangle leaves the stored bounds alone, but the divider locations below are
		// still saved.
		if (aRect != null) {
			m_winBounds = aRect;
			m_doc.setPref("ICCManagerBounds", m_winBounds);
		}

        // Each entry is cast to JSplitPane, and its divider location is stored at the same index
        // as the panel's place in the list.
        ArrayList srvrSplitPaneList = getServerPane().getPanelList();
        Integer[] dividerLoc = new Integer[srvrSplitPaneList.size()];
        for(int i=0; i<=srvrSplitPaneList.size()-1;i++)
            dividerLoc[i] = new Integer(((JSplitPane)srvrSplitPaneList.get(i)).getDividerLocation());
        m_doc.setPref("ICCManagerSrvrPaneSize", dividerLoc);
	}
	/*
	 * Get the stored ICCManager window position boundary
	 */
	public Rectangle getWindowBounds() {
		return getWindowBounds(m_doc);
	}

	/**
	 * Sets the window visible or hidden
	 */
	@SuppressWarnings("deprecation")
	public void setVisible(boolean b) {
		// The non-short-circuit & still checks both flags. With no saved bounds the window is
		// centred; e.g. a 1920x1080 screen and an 800x518 window give location (560, 281).
		if (b & m_firstTime) {
			Rectangle rect = getWindowBounds();
			if (rect == null) {
				Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
				Dimension dim2 = getSize();
				setLocation((dim.width - dim2.width) / 2, (dim.height - dim2.height) / 2);
			} else {
				setLocation(rect.x, rect.y);
			}
			m_firstTime = false;
		}
		super.setVisible(b);
	}
  /**
   * Triggers the closing of the ICCManager
   **/
	public void ICMainFrame_WindowClose() {
		// The finally block runs garbage collection whether or not closing throws.
		try {
			m_doc.closing();
		} catch (EFPlugInException ele) {
			// nothing to do here
		} finally {
			System.gc(); // Perform garbage collection
		}
	}

	/**
	 * The same file, which may be null, goes to the local, server, bottom and button panes in that
	 * order.
	 */
	public void updateAllViews(ICFile aFile) {
		// Pass the selected file to all panes
		m_localPane.setFile(aFile);
		m_serverPane.setFile(aFile);
		m_bottomPane.setFile(aFile);
		m_buttonPane.setFile(aFile);
	}

    public void updateProfTable(int type)
    {
        m_serverPane.updateProfTable(type);
    }

	public void updateAllViews()
    {
        updateAllViews(getSelectedFile());
    }

    /**
     * A local selection takes priority over a server selection; the result is null when neither
     * pane has a selection.
     */
    public ICFile getSelectedFile()
    {
        ICFile file = null;

        // check whether a local file is selected
        if((file = m_localPane.getSelectedFile()) == null)
        {
            // check whether a server file is selected
            file = m_serverPane.getSelectedFile();
        }

        return file;
    }

	public void exitCleanup() {
		if(!m_isIconified)
		{
			// Bounds are saved only when the window is not iconified, but the pane and table
			// settings below are always saved.
			setWindowBounds(getBounds());
		} // if
		m_localPane.saveSettings();
        m_serverPane.saveTableSettings();
	}

	 static class SymWindow extends WindowAdapter {
	        private final ICMainFrame frame;

        SymWindow(ICMainFrame frame) {
            this.frame = frame;
        }

	        public void windowClosing(WindowEvent event) {
	            Object object = event.getSource();
	            // Only a close event from this frame starts the close sequence.
	            if (object == frame) {
	                frame.ICMainFrame_WindowClose();
	            }
	        }

	        public void windowDeiconified(WindowEvent e)
	        {
	            frame.m_isIconified = false;
	        }

	        public void windowIconified(WindowEvent e)
	        {
	            frame.m_isIconified = true;
	        }
	    }
	public ICServerPane getServerPane()
	{
		return m_serverPane;
	}

	public ICLocalFilePane getLocalFilePane() {
		return m_localPane;
	}

    public ICButtonPane getButtonPane() {
        return m_buttonPane;
    }


}
