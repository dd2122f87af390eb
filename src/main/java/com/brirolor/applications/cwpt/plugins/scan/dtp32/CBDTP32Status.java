package com.brirolor.applications.cwpt.plugins.scan.dtp32;

import com.brirolor.applications.cwpt.util.misc.EFPlatformUtils;
import com.brirolor.core.assistants.JarResources;
import com.brirolor.core.assistants.SystemConfiguration;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Insets;
import java.awt.MediaTracker;

import javax.swing.JPanel;

/**
 * Fixed 260x140 status panel: an LCD text area, four CMYK icons and a check mark over each
 * completed strip's icon.
 */
public class CBDTP32Status extends JPanel
{
    private Dimension           m_size;
    private CBDTP32LCDScreen    m_LCD;
    private Image               m_iconC;
    private Image               m_iconM;
    private Image               m_iconY;
    private Image               m_iconK;
    private Image               m_checkMark;
    private int                 m_stripIndex;
    private String[]            locString;

    /**
     CBDTP32Status
     This constructor initializes the component, adds the LCD screen
     and loads the CMYK icons and the check mark image.
     */
    public CBDTP32Status()
    {
        super();
        // With a null layout, children appear only where setBounds puts them, so the LCD must be
        // given explicit bounds inside the 260x140 area.
        setLayout( null );
        locString = CBDTP32ResMgr.getLocalizedStrings(CBDTP32String.GROUP_STR_DTP32DLOG);

        m_size = new Dimension( 260, 140 );
        m_LCD = new CBDTP32LCDScreen();
        m_LCD.setBounds( 14, 30, 230, 70 );
        add( m_LCD );

        // Waiting on the tracker means all five images are loaded before the first paint; if the
        // wait is interrupted, construction continues with whatever has loaded so far.
        MediaTracker tracker = new MediaTracker( this );
        m_iconC = getImage( "plugins/scan/dtp32/images/c.jpg" );
        tracker.addImage( m_iconC, 0 );
        m_iconM = getImage( "plugins/scan/dtp32/images/m.jpg" );
        tracker.addImage( m_iconM, 1 );
        m_iconY = getImage( "plugins/scan/dtp32/images/y.jpg" );
        tracker.addImage( m_iconY, 2 );
        m_iconK = getImage( "plugins/scan/dtp32/images/k.jpg" );
        tracker.addImage( m_iconK, 3 );
        m_checkMark = getImage( "plugins/scan/dtp32/images/check.jpg" );
        tracker.addImage( m_checkMark, 4 );
		try {
			tracker.waitForAll();
		} catch (InterruptedException e) {
		}
        // -1 means no strip has completed, so no check marks are drawn.
        m_stripIndex = -1;
    }

    /**
     * Stores the index of the last completed strip; strips 0 through stripIndex get a check mark.
     */
    public void updateProgress( int stripIndex )
    {
        m_stripIndex = stripIndex;
        Graphics gr = getGraphics();
        // getGraphics is null until the panel is displayable, so an update made earlier is only
        // stored and shows up on the first real paint.
        if ( gr != null )
        {
            gr.dispose();
            repaint();
        }
    }

    public void updateStatus( String msgStatus )
    {
        m_LCD.updateStatus( msgStatus );
    }

    /**
     paintComponent
     This method is called by Swing whenever the component must be drawn.
     It draws the panel borders, the status label, the CMYK icons and
     a check mark for every completed strip.
     @param g the current Graphics object used for drawing the panel
     */
    public void paintComponent( Graphics g )
    {
        super.paintComponent( g );
        Color       shadowColor = EFPlatformUtils.getControlShadow();
        Color       hiliteColor = EFPlatformUtils.getControlHighlight();
        // Borders are drawn from the fixed m_size, not the current component size, so a larger
        // panel still gets a 260x140 frame.
        int         width = m_size.width;
        int         height = m_size.height;

        // draw panel borders
        g.setColor( shadowColor );
        g.drawLine( 1, 0, width - 1, 0 );                 // top
        g.drawLine( 0, 0, 0, height );                    // left
        g.drawLine( 0, height - 2, width - 1, height - 2 );  // bottom
        g.drawLine( width - 2, 1, width - 2, height - 1 );   // right
        g.setColor( hiliteColor );
        g.drawLine( 1, 1, width - 1, 1 );                 // top
        g.drawLine( 1, 2, 1, height );                    // left
        g.drawLine( 0, height - 1, width - 1, height - 1 );  // bottom
        g.drawLine( width - 1, 0, width - 1, height );       // right

        // draw "status" label above a recessed line
        int y = 20;
        g.setColor( shadowColor );
        int x = 1;
        g.drawLine( x, y, width - 2, y );
        g.setColor( hiliteColor );
        g.drawLine( x, y + 1, width - 2, y + 1 );

        g.setColor( EFPlatformUtils.getControlText() );
        if (!SystemConfiguration.isMacOS())
        {
            g.setFont( new java.awt.Font( "Dialog", java.awt.Font.PLAIN, 12 ) );
        }
        FontMetrics fm = g.getFontMetrics();
        // The baseline centres the text in a 17-pixel band starting at y=2; for example, height 15
        // and ascent 12 give 2 + 1 + 12 = 15.
        g.drawString( locString[CBDTP32String.STR_STATUS], x + 10, 2 + ( 17 - fm.getHeight() ) / 2 + fm.getAscent() );

        // draw 4 CMYK icons
        x = width - 90;
        y += 86;
        int origX = x;
        if ( m_iconC != null )
            g.drawImage( m_iconC, x, y, this );
        // x advances only when an icon is present, so a missing icon shifts the later ones left,
        // while check marks stay on the fixed 20-pixel grid.
        if ( m_iconM != null )
        {
            x += 20;
            g.drawImage( m_iconM, x, y, this );
        }
        if ( m_iconY != null )
        {
            x += 20;
            g.drawImage( m_iconY, x, y, this );
        }
        if ( m_iconK != null )
        {
            x += 20;
            g.drawImage( m_iconK, x, y, this );
        }
        // draw check mark to show completed strips
        if ( m_checkMark == null || m_stripIndex < 0 ) return;
        for ( int i = 0; i <= m_stripIndex; i++ )
        {
            // For stripIndex 1, check marks go at origX + 3 and origX + 23, over the C and M
            // icons.
            x = origX + i * 20;
            g.drawImage( m_checkMark, x + 3, y, this );
        }
    }

    /**
     getInsets
     Overrides JComponent to set the top inset to 0.
     */
    public Insets getInsets()
    {
        Insets ins = super.getInsets();
        ins.top = 0;
        return ins;
    }


    /**
     getPreferredSize
     Returns the preferred size of the panel, which allows a calling
     program to organize a layout with the correct component positions.
     @return a dimension object indicating the preferred size
     */
    public Dimension getPreferredSize()
    {
        // The shared m_size instance is returned, so a caller that mutates it also changes the
        // size used for painting.
        return m_size;
    }

    /**
     getMinimumSize
     Returns the minimum size of the panel, which is the same as the
     preferred size.
     @return a dimension object indicating the minimum size
     */
    public Dimension getMinimumSize()
    {
        return m_size;
    }    

    /**
     getImage
     This method returns an image given a filename by loading it
     from the jar resource file.
     @param img Name of image resource to get
     */
    private Image getImage( String img )
    {
        Image retImage = null;
        // May return null; paintComponent skips any icon that is null.
        retImage = JarResources.mCoreJarResources.getImage( img );
        return ( retImage );
    }
}
