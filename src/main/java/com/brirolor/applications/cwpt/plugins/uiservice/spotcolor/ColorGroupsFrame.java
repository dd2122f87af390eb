/*
 * Builds the main editing window around a scrolling ColorGroupsPanel, with a toolbar and a row of
 * column headers above it, and sets the title and saved size. The constructor fixes two modes
 * first, fifth-color and two-color mapping, because initComponents and the header builders read
 * both flags. Readings that arrive through the listener methods go to the panel under a wait
 * cursor, except CMYK readings while a substitute group is selected. Key, resize and close
 * listeners lead to handleKeyEvent, the minimum-width rule and thisWindowClosing.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.spotcolor;

import com.brirolor.applications.cwpt.resources.EFIResDispatcher;
import com.brirolor.applications.cwpt.resources.EFIResourceManager;
import com.brirolor.applications.cwpt.util.misc.EFStringResMgr;
import com.brirolor.applications.cwpt.utility.awt.Constants;
import com.brirolor.applications.cwpt.utility.general.GeneralComponent;
import com.brirolor.applications.cwpt.utility.general.GeneralComponentIntf;
import com.brirolor.core.assistants.JarResources;
import com.brirolor.core.assistants.SystemConfiguration;
import com.brirolor.harmony_core.HarmonyNBTicket;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;
import javax.swing.WindowConstants;
import javax.swing.border.CompoundBorder;
import javax.swing.border.LineBorder;

public class ColorGroupsFrame extends JFrame implements GeneralComponentIntf, SCCMYKDataListenerIntf
{
  /**
   * Minimum frame width in pixels. The constructor raises it when two-color mapping data exists,
   * and the resize listener keeps the frame from shrinking below it.
   */
  int kMinWidth = 450;
  
  /**
   * Created in initComponents; every listener and delegate method dereferences it without a null
   * check, except doCleanup.
   */
  public ColorGroupsPanel mColorGroupsPanel;

  private HarmonyNBTicket mServerMonitor=null;
    /**
     * Cleared by doCleanup when the panel reports that the user cancelled, and readable or
     * settable through getCloseWindow and setCloseWindow.
     */
    private boolean mCloseWindow = true;

    // Two-color mapping data; left empty when a 5th color is present.
    private Hashtable m_htTwoColorData;
    /**
     * Fifth-color mode replaces the C, M, Y, K columns with L, a, b, drops the cyan column and
     * forces the two-color data to an empty table.
     */
    private final boolean m_bHas5thColor;
    private SCEditorDoc scDoc;
    
    SpotOnMenuBar mb;
    SpotOnToolBar tb;
    private JPanel toolbarPanel;
    private JPanel headerPanel;
    private JLabel headerLabel;
    private JLabel cyanHeader;
    private JLabel magentaOrLHeader;
    private JLabel yellowOrAHeader;
    private JLabel blackOrBHeader;
    JScrollPane scrollPane;
    
    private Font headerFont = Constants.mPreferredFontForLabels;
    private static final Color cyanbackground = new Color(235,245,253);
    private static final Color magentabackground = new Color(253,229,236);
    private static final Color yellowbackground = new Color(255,253,228);
    private static final Color blackbackground = new Color(225,225,225);

    	// LAB colors
    	private static final Color LCOLORBACKGROUND = new Color(255, 255, 255);
    	private static final Color ACOLORBACKGROUND = new Color(246, 246, 244);
    	private static final Color BCOLORBACKGROUND = new Color(255, 255, 255);
    
    private EFIResourceManager mResMgr = EFIResDispatcher.getResourceManager("com.brirolor.applications.cwpt.resources.uiservice.spotcolor.FDStrings");
    
    // True when two-color mapping data is available; the panel layout depends on it.
    private final boolean m_bHas2ColorMappingSupport;
    /**
     * These three statics are overwritten by every constructor call, so all frames share the
     * values of the most recent one.
     */
    public static boolean isPCSupported;
    public static int m_MIDSelIndex;
    public static Vector m_vecMIDNameValues;

    /**
     * The order matters: both mode flags and kMinWidth must be set before initComponents builds
     * the panel and headers, and the listeners are added after the initial size is set.
     */
    public ColorGroupsFrame(SCEditorDoc sced, String profileKey, String profileValue,boolean isPSupported,int MIDValue,Vector vecMIDNameValues,boolean bHas5thColor){
	scDoc=sced;
	
        m_bHas5thColor = bHas5thColor;
        if ( bHas5thColor )
        {
          m_htTwoColorData = new Hashtable();
        }
        else
        {
          // Only the four-color mode asks the document for mapping data.
          m_htTwoColorData = scDoc.getTwoColorMappingData();
        }
        
        // Support depends only on the table being non-empty, so in fifth-color mode it is always
        // false.
        m_bHas2ColorMappingSupport = !m_htTwoColorData.isEmpty();
        
        // with two-color mapping the panel needs a wider minimum width
        if ( m_bHas2ColorMappingSupport )
        {
          // For example, a Windows frame with mapping data gets a minimum width of 500 instead of
          // 450, and a Mac OS X frame gets 575.
          kMinWidth = (SystemConfiguration.isMacOSX() ? 575 : 500);
        }
        isPCSupported=isPSupported;
        m_MIDSelIndex = MIDValue;
        m_vecMIDNameValues = vecMIDNameValues;
	initComponents(sced, profileKey);
        // The resource key depends on whether the document is a proofer; PC-paper support then
        // replaces it with the paper-name label.
        String title = mResMgr.getString( sced.isProofer() ? "Proofer Profile: " : "Output Profile: " );
        if (isPCSupported)
          title = mResMgr.getString("PCPaperName:");
        // In fifth-color mode the tail is empty and the title is only the product string;
        // otherwise it is three spaces, the label and profileValue.
        String TittleTail = ( bHas5thColor ? "" :
            new StringBuffer("   ").append(title).append(profileValue).toString());
        setTitle(new StringBuffer(String.valueOf(mResMgr.getBundle().getString("Fiery Spot-On" ))).append(TittleTail).toString() );
        
        /*
	 * Tell the general component manager to do
	 * the default preferences stuff for us.
	 */
	GeneralComponent.setAreaPreferencesCleanup(this);
	
	/*
	 * Add handlers for the window closing operations.
	 */
	setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
	// Since the default close action is disabled, closing goes only through this listener and
	// thisWindowClosing.
	addWindowListener(new WindowAdapter()
	{
	    public void windowClosing(WindowEvent e)
	    {
		thisWindowClosing(e);
	    }
	});
        
        /* Restore the saved window size, if any.
         */
        Rectangle uiDim = (Rectangle) sced.getPref("KSCSpotUIDim");
        // Only the width and height of the saved rectangle are used, not its position. Without a
        // saved size, the width becomes kMinWidth and the current height is kept.
        if (uiDim!= null) { setSize(uiDim.width, uiDim.height); }
        else { setSize(kMinWidth, getSize().height); }
        
        // Keep the minimum width when the window is resized
        addComponentListener(new ComponentAdapter() {
            public void componentResized(ComponentEvent e) {
                Dimension cd = getSize();
                // Only the width is clamped. For example, dragging to 400 wide when kMinWidth is
                // 450 snaps back to 450 at the same height.
                if(cd.width < kMinWidth) {
                    setSize(kMinWidth, cd.height); 
                    repaint();
                } 
		// Recomputed on every resize as the frame height minus 118, so a 600-pixel-high frame
		// pages by 482 pixels.
		scrollPane.getVerticalScrollBar().setBlockIncrement(cd.height-118);	// page up/down support
            }
      	});
        
        /* 
         * Create a keylistener and wire it up to the Open and Close all 
         * actions
         */
        this.addKeyListener(new KeyAdapter() {
			public void keyReleased(KeyEvent ke) {
				int key = ke.getKeyCode();
				// Key codes are acted on when the key is released, not when it is pressed.
				handleKeyEvent(key);
				
			}});

	// Remember this spot for later
	Fido.setFrontFrame(this);
    }
    
    /**
     * Simple get method to retrieve data about 2-color mapping.
     */
    public Hashtable getTwoColorMappingData()
    {
      // Returns the live table, not a copy; it is empty in fifth-color mode.
      return m_htTwoColorData;
    }
    
    /**
     * Builds the panel, scroll pane, menu bar and toolbar with the header row. It relies on
     * m_bHas2ColorMappingSupport and m_bHas5thColor already being set by the constructor.
     */
    public void initComponents(SCEditorDoc sced, String profileKey)
    {
	/*
	 * Create the main panel.
	 */
	Container contentPane=getContentPane();
        GeneralComponent.setAreaPreferences(this, Fido.mPreferenceManager);
	setResizable(true);
	// The panel gets this frame and both mode flags, so it must not be built before the
	// constructor assigns them.
	mColorGroupsPanel = new ColorGroupsPanel(this, sced, profileKey, m_bHas2ColorMappingSupport, m_bHas5thColor);
	   
        mColorGroupsPanel.setName("SpotOn panel");
        // The vertical bar is always shown, so the layout does not shift when groups open or
        // close.
        scrollPane = new JScrollPane(mColorGroupsPanel, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);

	contentPane.add(scrollPane, "Center");

	// up/down, page up/down for precision scrolling
	int height = 0;
	scrollPane.getVerticalScrollBar().setUnitIncrement(25);
	// This uses the frame height before the constructor applies the saved size; the resize
	// listener later replaces it with the real value.
	scrollPane.getVerticalScrollBar().setBlockIncrement(getSize().height-118);

	setIconImage(JarResources.mCoreJarResources.getImage("plugins/uiservice/spotcolor/bitmaps/titlebar.gif"));
        // In fifth-color mode the GA2 flag passed to the menu bar is forced to false instead of
        // being read from the document.
        if (m_bHas5thColor)
          mb = new SpotOnMenuBar(mColorGroupsPanel,false, m_bHas5thColor);
        else
          mb = new SpotOnMenuBar(mColorGroupsPanel,sced.isGA2SpotOnEnabled(), m_bHas5thColor);
        setJMenuBar(mb);
        // On Windows XP, match the menu bar background to the window
        if (System.getProperty("os.name").indexOf("Windows XP") != -1)
        {
          // Only on Windows XP, found by a substring match on the os.name property.
          mb.setBackground(getBackground());
        }
        
        toolbarPanel = new JPanel( new BorderLayout() );
        tb = new SpotOnToolBar(mColorGroupsPanel, m_bHas5thColor);
        toolbarPanel.add(tb, "Center");
        
        // createHeaderPanel assigns headerPanel, so it has to run before the next line adds it.
        createHeaderPanel();
        toolbarPanel.add(headerPanel, "South");
        
        contentPane.add(toolbarPanel, "North");
        // On Mac OS an empty panel fills the south edge of the content pane.
        if (SystemConfiguration.isMacOS())
          contentPane.add( new JPanel(), "South" );
  }

    public SpotOnMenuBar getSpotOnMenuBar()
    {
        return mb;
    }
    public SpotOnToolBar getSpotOnToolBar()
    {
        return tb;
    }


	/**
	 * The window is closing so notify Fido and request garbage collection.
	 *
	 * @param e <code>WindowEvent</code>
	 */
	public void thisWindowClosing(WindowEvent e)
	{
		try {
		    // The finally block makes System.gc run even when the notifier throws.
		    Fido.mFido.closeWindowNotifier( this, false, false );
		}
		finally {
		    System.gc();
		}
	}
	
	//---------------------------------------------------------------------------//	
	// Public Method Declarations
	//---------------------------------------------------------------------------//	
	
	public boolean doCleanup()
	{
	    // Returns true when the user cancelled cleanup; with no panel yet it returns false, and
	    // mCloseWindow then allows closing.
	    boolean userCanceled = false;
	    if( mColorGroupsPanel != null )
		{
		    userCanceled = mColorGroupsPanel.doCleanup( true );
		}
	
	    // mCloseWindow is always the inverse of the returned cancel flag.
	    mCloseWindow = !userCanceled;
	    return userCanceled;
	}
	
	public SCEditorDoc getSCDoc(){
	    return scDoc;
	}
	
	/**
	 * From SCCMYKDataListenerIntf...
	 */
	public void
	updateCMYKData( short cmyk[] )
	{
		// When group isSubstitutionGroup, new spot colors cannot be added 
		if (mColorGroupsPanel.getSelectedGroup().isSubstituteColorGroup())
			return;
		
	    // The wait cursor is set on the panel, not the frame, and is restored to the default once
	    // the update returns.
	    mColorGroupsPanel.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
	    mColorGroupsPanel.updateCMYKData( cmyk );
	    mColorGroupsPanel.setCursor(Cursor.getDefaultCursor());
	}
	
	// From SCCMYKDataListenerIntf...
	// handles an instrument reading with its Lab values
	public void
	updateCMYKData(short cmyk[], int Lab[])
	{
		// The same guard as the CMYK-only version: readings are ignored while a substitute group
		// is selected.
		if (mColorGroupsPanel.getSelectedGroup().isSubstituteColorGroup())
			return;
	    mColorGroupsPanel.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
	    mColorGroupsPanel.updateCMYKData( cmyk, Lab );
	    mColorGroupsPanel.setCursor(Cursor.getDefaultCursor());
	}

	// From SCCMYKDataListenerIntf...
	// handles Lab values
	public void
	updateLABData(int Lab[])
	{
	    // Unlike the CMYK methods, Lab data is forwarded even when a substitute group is selected.
	    mColorGroupsPanel.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
	    mColorGroupsPanel.updateLABData( Lab );
	    mColorGroupsPanel.setCursor(Cursor.getDefaultCursor());
	}

	// ---------------------------------------------------------------------------
	// Implemented Interface Methods
	// ---------------------------------------------------------------------------

  public String getPreferredLocationID() { return "kColorGroupsWindowLocation"; }
  public String getPreferredDimensionID() { return "kColorGroupsWindowDimension"; }
  /**
   * Size used when no saved dimension exists: 460 by 400.
   */
  public Dimension getDefaultComponentSize() { return new Dimension( 460, 400 ); }
  public void setCloseWindow( boolean state ) { mCloseWindow = state; }
  public boolean getCloseWindow() { return mCloseWindow; }

	/************************************************************************************************************************************/
	/**
	*   Method Name:    createHeaderPanel
	*
	* DESCRIPTION: creates the header panel with corresponding CMYK labels.
	*/
	public void createHeaderPanel()
	{
	    // Lays out a fixed 25-pixel-high row from left to right: a 7-pixel strut, the names label,
	    // glue that pushes the columns right, the column labels, and a 17-pixel strut.
	    headerPanel = new JPanel();
	    headerPanel.setLayout(new BoxLayout(headerPanel, BoxLayout.X_AXIS));
	    headerPanel.setPreferredSize(new Dimension(556, 25));
	    headerPanel.setMinimumSize(new Dimension(480, 25));
	    headerPanel.setMaximumSize(new Dimension(480, 25));
	    
	    CompoundBorder compoundBorder = new CompoundBorder(new LineBorder(Color.gray,1), new LineBorder(Color.white,1));        
	    headerPanel.setBorder(compoundBorder);
	    
	    headerPanel.add(Box.createHorizontalStrut(7));
	    headerLabel = new JLabel(mResMgr.getBundle().getString("Color Names"));
	    if(!SystemConfiguration.isMacOS())
	        headerLabel.setFont(headerFont);
	    headerPanel.add(headerLabel);
	    headerPanel.add( Box.createGlue());
	    
	    // Must come before the adds below, because it creates the column labels they use.
	    createCMYKHeaders();
	    // cyanHeader exists only in four-color mode, so it is added only then.
	    if ( !m_bHas5thColor ) headerPanel.add(cyanHeader);
	    headerPanel.add(magentaOrLHeader);
	    headerPanel.add(yellowOrAHeader);
	    headerPanel.add(blackOrBHeader);
	    headerPanel.add(Box.createHorizontalStrut(17));
	}
	
	/**
	*   Method Name:    createCMYKHeaders
	*
	* DESCRIPTION: creates the labels corresponding to CMYK header panel
	*/
	public void createCMYKHeaders()
	{
        // Column width is 36 plus an extra amount: 4 on Mac OS X, plus 15 on Mac OS X or 10
        // elsewhere in fifth-color mode. For example, Mac OS X in fifth-color mode gives 55, and
        // Windows in four-color mode gives 36.
        int extHeaderWidth = 0;
        if(SystemConfiguration.isMacOSX())
          extHeaderWidth = 4;
        if ( m_bHas5thColor )
        {
            if(SystemConfiguration.isMacOSX())
              extHeaderWidth += 15;
            else
              extHeaderWidth += 10;
        }
        
      // In fifth-color mode cyanHeader stays unassigned.
      if ( !m_bHas5thColor )
      {
  	    cyanHeader = new JLabel("C",SwingConstants.CENTER);
    	if(!SystemConfiguration.isMacOS())
    		cyanHeader.setFont(headerFont);
    	cyanHeader.setOpaque(true);
    	// Preferred, maximum and minimum are all the same, so BoxLayout keeps the column at
    	// exactly this width.
    	cyanHeader.setPreferredSize(new Dimension(36+ extHeaderWidth, 25));
    	cyanHeader.setMaximumSize(new Dimension(36+ extHeaderWidth, 25));
    	cyanHeader.setMinimumSize(new Dimension(36+ extHeaderWidth, 25));
    	cyanHeader.setForeground(Color.black);
    	cyanHeader.setBackground(cyanbackground);
      }
	    
	    if ( m_bHas5thColor )
	    {
	      // In fifth-color mode this label becomes the L column instead of magenta.
	      magentaOrLHeader = new JLabel("L",SwingConstants.CENTER);
	      // Lowered etched border on L, a* and b*
	      magentaOrLHeader.setBorder( BorderFactory.createEtchedBorder(javax.swing.border.EtchedBorder.LOWERED) );
        }
	    else
	    {
	      magentaOrLHeader = new JLabel("M",SwingConstants.CENTER);
	    }
	    if(!SystemConfiguration.isMacOS())
	        magentaOrLHeader.setFont(headerFont);
	    magentaOrLHeader.setOpaque(true);
	    magentaOrLHeader.setPreferredSize(new Dimension(36+ extHeaderWidth, 25));
	    magentaOrLHeader.setMaximumSize(new Dimension(36+ extHeaderWidth, 25));
	    magentaOrLHeader.setMinimumSize(new Dimension(36+ extHeaderWidth, 25));
	    magentaOrLHeader.setForeground(Color.black);
	    
	    if ( m_bHas5thColor )
	    {
	      // L color
	      magentaOrLHeader.setBackground(LCOLORBACKGROUND);
	    }
	    else
	    {
	      magentaOrLHeader.setBackground(magentabackground);
	    }
	    
	    if ( m_bHas5thColor )
	    {
	      // The same slot becomes the a column in fifth-color mode.
	      yellowOrAHeader = new JLabel("a",SwingConstants.CENTER);
	      // Lowered etched border on L, a* and b*
	      yellowOrAHeader.setBorder( BorderFactory.createEtchedBorder(javax.swing.border.EtchedBorder.LOWERED) );
	    }
	    else
	    {
	      // use Y as Yellow by default, or J as Jaune because 'jaune' = 'yellow' in French
	      yellowOrAHeader = ! EFStringResMgr.getDefaultLocale().getLanguage().equals("fr") ? new JLabel("Y",SwingConstants.CENTER) : new JLabel("J",SwingConstants.CENTER);
	    }
	    if(!SystemConfiguration.isMacOS())
	    	yellowOrAHeader.setFont(headerFont);
	    yellowOrAHeader.setOpaque(true);
	    yellowOrAHeader.setPreferredSize(new Dimension(36+ extHeaderWidth, 25));
	    yellowOrAHeader.setMaximumSize(new Dimension(36+ extHeaderWidth, 25));
	    yellowOrAHeader.setMinimumSize(new Dimension(36+ extHeaderWidth, 25));
	    yellowOrAHeader.setForeground(Color.black);
	    
	    if ( m_bHas5thColor )
	    {
	      yellowOrAHeader.setBackground(ACOLORBACKGROUND);
	    }
	    else

	    {
	      yellowOrAHeader.setBackground(yellowbackground);
	    }
	    
	    if ( m_bHas5thColor )
	    {
        // The same slot becomes the b column in fifth-color mode.
        blackOrBHeader = new JLabel("b",SwingConstants.CENTER);
        // Lowered etched border on L, a* and b*
        blackOrBHeader.setBorder( BorderFactory.createEtchedBorder(javax.swing.border.EtchedBorder.LOWERED) );
      }
	    else
	    {
	      // use N as Noir if French locale, but use K (for blacK) as default.
	      blackOrBHeader = ! EFStringResMgr.getDefaultLocale().getLanguage().equals("fr") ? new JLabel("K",SwingConstants.CENTER) : new JLabel("N",SwingConstants.CENTER);
      }
      if(!SystemConfiguration.isMacOS())
          blackOrBHeader.setFont(headerFont);
      blackOrBHeader.setOpaque(true);
	    blackOrBHeader.setPreferredSize(new Dimension(36+ extHeaderWidth, 25));
	    blackOrBHeader.setMaximumSize(new Dimension(36+ extHeaderWidth, 25));
	    blackOrBHeader.setMinimumSize(new Dimension(36+ extHeaderWidth, 25));
	    blackOrBHeader.setForeground(Color.black);
	    
	    if ( m_bHas5thColor )
	    {
	      // B colour
	      blackOrBHeader.setBackground(BCOLORBACKGROUND);
	    }
	    else
	    {
	      blackOrBHeader.setBackground(blackbackground);
	    }
	}
	
	// Right arrow opens all groups, left arrow closes all groups
	public void handleKeyEvent( int key )
	{
		// Right shows a wait cursor on the frame while all groups open; left closes them without
		// changing the cursor; other keys do nothing.
		if (  key == KeyEvent.VK_RIGHT )
		{
			setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			mColorGroupsPanel.openAllGroups();
			setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		}
		else if ( key == KeyEvent.VK_LEFT )
		{
			mColorGroupsPanel.doCloseAllAction();
		}
		else 
			return;
	}
	
}
