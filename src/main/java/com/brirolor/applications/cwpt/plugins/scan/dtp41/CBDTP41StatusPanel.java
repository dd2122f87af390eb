package com.brirolor.applications.cwpt.plugins.scan.dtp41;

import com.brirolor.applications.cwpt.awt.EFGroupBox;
import com.brirolor.core.assistants.JarResources;
import com.brirolor.core.assistants.SystemConfiguration;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Insets;
import java.awt.MediaTracker;
import java.awt.Rectangle;

import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Fixed-size status panel with absolute positioning. doLayout places the children, and paint draws
 * the port text and four color icons with check marks over them.
 */
public class CBDTP41StatusPanel extends JPanel 
{

//------------------------------------------------------------------------------
//          FIELDS 
//------------------------------------------------------------------------------

    // size of the window
    private Dimension           m_tSize;

    // the background panel
    private EFGroupBox          m_tGroupBox;

    // the text to be displayed
    private CBBeveledTextPanel  m_tTextPanel;

    // the port info
    private JLabel              m_tPortLabel;

    // the commport text
    private JLabel              m_tPortText;

    // the color space
    private int                 m_iColorSpace;

    // patch progress var
    private boolean[]           m_PatchStatus;

     // icon rect
    Rectangle                   m_tCIconRect = null;

    // the four color icons followed by the check mark icon
    private Image[]             m_tColorIcons;

    /**
     * When true, paint draws the four color icons and their check marks.
     */
    private boolean m_bShowColorProgress;

    // localized text
    private String []           m_tLocStrings;

    // localized status text
    private String []           m_tStatusLocStrings;

//------------------------------------------------------------------------------
//          ENUMS AND CONSTANTS
//------------------------------------------------------------------------------

    public static final boolean SHOW_PORT_NAME = true;
    public static final boolean NO_SHOW_PORT_NAME = false;
    public static final boolean SHOW_COLOR_PROGRESS = true;
    public static final boolean NO_SHOW_COLOR_PROGRESS = false;
    
    String                      portName;
    Rectangle                   tPLRect;
    /**
     * tPLRect and tPTRect are set only in doLayout, and paint reads them, so paint relies on
     * doLayout having run first.
     */
    Rectangle                   tPTRect;

//------------------------------------------------------------------------------
//          CONTRUCTORS
//------------------------------------------------------------------------------

    // constructor
    public CBDTP41StatusPanel(String sLabel, boolean bShowPort, String sPortName, boolean bShowColorProgress, int iColorSpace) 
    {
        // With no layout manager, children appear only where doLayout sets their bounds.
        setLayout (null);

        // whether to show the color progress
        m_bShowColorProgress    = bShowColorProgress;

        // set the color space
        m_iColorSpace           = iColorSpace;
        
        // setup local array for status    
        m_PatchStatus           = new boolean[4];
        
        // get the localized string
        m_tLocStrings = CBDTP41ResMgr.getLocalizedStrings(0);

        // Group 0 must hold at least three strings, because index 1 titles the group box and index
        // 2 labels the port.
        m_tStatusLocStrings = CBDTP41ResMgr.getLocalizedStrings(0);

        m_tSize = new Dimension (260, 140);

        // create a group border to put the text into
        // add the group box
        m_tGroupBox = new EFGroupBox(m_tLocStrings[1]);
        add(m_tGroupBox);

        // the class that displays the text (may make this more general so that we
        // can display alternate data)
        m_tTextPanel = new CBBeveledTextPanel();
        // The background is copied once here, so later background changes on this panel do not
        // reach the text panel.
        m_tTextPanel.setBackground (this.getBackground());
        add(m_tTextPanel);

        // add the port
        m_tPortLabel = new JLabel(m_tLocStrings[2]);

        // initialize with the port name
        portName = sPortName;
        // The port label and text are never added as children, so paint draws their strings itself
        // at their bounds.
        m_tPortText = new JLabel (sPortName);

        // load up the color icons
        MediaTracker tTracker = new MediaTracker(this);

        // allocate the images
        m_tColorIcons = new Image[5];

        // Icons 0 to 3 are C, M, Y and K, matching m_PatchStatus indices 0 to 3. Icon 4 is the
        // check overlay.
        m_tColorIcons[0] = getImage("plugins/scan/dtp41/images/c.jpg");
        // All images share id 0, so waitForAll covers the whole set.
        tTracker.addImage(m_tColorIcons[0],0);

        m_tColorIcons[1] = getImage("plugins/scan/dtp41/images/m.jpg");
        tTracker.addImage(m_tColorIcons[1],0);

        m_tColorIcons[2] = getImage("plugins/scan/dtp41/images/y.jpg");
        tTracker.addImage(m_tColorIcons[2],0);

        m_tColorIcons[3] = getImage("plugins/scan/dtp41/images/k.jpg");
        tTracker.addImage(m_tColorIcons[3],0);

        m_tColorIcons[4] = getImage("plugins/scan/dtp41/images/check.jpg");
        tTracker.addImage(m_tColorIcons[4],0);

        // now wait till they load
        try 
        {
            // Blocks the constructor until loading finishes. If interrupted, construction
            // continues without waiting for the rest.
            tTracker.waitForAll();
        } 
        catch (InterruptedException e) 
        {
        }

        // Zero-sized until doLayout gives it real bounds.
        m_tCIconRect = new Rectangle(0,0,0,0);
    }

    // updat the progress
    public void updateColorProgress (boolean[] tStatus) 
    {
        // Keeps the caller's array itself, so later changes to it show on the next paint. paint
        // reads indices 0 to 3, so it needs at least four elements.
        m_PatchStatus = tStatus;
        this.repaint();
    }

//------------------------------------------------------------------------------
//          INTERFACE
//------------------------------------------------------------------------------

// ********************************************* doLayout ***************************************
/**
* Position the sub-panels.
* 
*/
public void doLayout ()
{
    // setup a rectangle to be the container
    Dimension tDim = this.getSize ();

    // pick up our insets from the super class
    Insets tInsets = super.getInsets ();

    // remove our borders from the area
    Rectangle tGBRect = new Rectangle (
        tInsets.left, 
        tInsets.top, 
        tDim.width - tInsets.left - tInsets.right,
        tDim.height - tInsets.top - tInsets.bottom);

    // place the group box in the area
    m_tGroupBox.setBounds (tGBRect);
    
    // Worked example for 260x140 with zero insets: text panel (8,18,244,94) and port row y 116,
    // height 20. Port text ends at x 174 for any label width, and the icon area is
    // (174,116,81,20), one slot per 20 px.
    int iPortHeight = 20;

    // now define a rect for the text panel
    // with room for the port information below it
    int iBTTop = tGBRect.y + 18;
    Rectangle tBTRect = new Rectangle (
                    tGBRect.x + 8, 
                    iBTTop, 
                    tGBRect.width - 16, 
                    tGBRect.height - iBTTop - (iPortHeight + 8));
    
    // place the text panel
    m_tTextPanel.setBounds (tBTRect);

  
    int iPortLabelWidth = m_tPortLabel.getPreferredSize().width;
    // 244/3*2 is 162 in integer math. A label wider than that makes this width negative.
    int iPortTextWidth  = tBTRect.width/3 * 2 - iPortLabelWidth;

    tPLRect = new Rectangle (tBTRect.x, tGBRect.y + tGBRect.height - (iPortHeight + 4), iPortLabelWidth, iPortHeight);
    m_tPortLabel.setBounds(tPLRect);

    tPTRect = new Rectangle (tBTRect.x + iPortLabelWidth + 4, tPLRect.y, iPortTextWidth, tPLRect.height); 
    m_tPortText.setBounds(tPTRect);

    // now set the position of the icon display
    m_tCIconRect.setBounds (
                    tBTRect.x + tPTRect.width + iPortLabelWidth + 4, 
                    tPTRect.y, 
                    tBTRect.width/3, 
                    tPTRect.height);

    // With a null layout manager this lays nothing out, so the bounds set above stand.
    super.doLayout ();
}

    public void updateStatus(String sMessage) 
    {
        m_tTextPanel.setText (sMessage);
    }

    // paint everthing
    public void paint(Graphics g) 
    {
            // Drawing after super.paint puts the strings and icons over the children. Each
            // string's baseline sits at mid-row, e.g. y 126 for a row at 116.
            super.paint (g);

            // print the commport text
            g.drawString (m_tLocStrings[2], tPLRect.x ,  tPLRect.y + (tPLRect.height/2));
            g.drawString (portName, tPTRect.x,    tPTRect.y + (tPTRect.height/2));

            if (m_bShowColorProgress == true) 
            {
                int iPosX;
                
                // paint the color progress bar
                for (int iIndex = 0; iIndex < 4; iIndex++)
                {
                    // get the posX
                    iPosX = (m_tCIconRect.x + m_tCIconRect.width/4 * iIndex);

                    // Each icon is shifted by the same 10 px, so spacing is unchanged.
                    if (SystemConfiguration.isMacOS())
                    {
                        // shift slightly to the right on Mac OS
                        iPosX += 10;
                    }

                    // show the current icon
                    if (m_tColorIcons[iIndex] != null) 
                    {
                        // Drawn at native size, not scaled to its slot. Passing this as observer
                        // repaints once the image finishes loading.
                        g.drawImage (m_tColorIcons[iIndex], iPosX, m_tCIconRect.y, this);
                    }
                                
                    // now  draw the checked icon on top of it 
                    if (m_PatchStatus[iIndex] == true) 
                    {
                        if (m_tColorIcons[4] != null) 
                        {
                            // The check mark is offset 3 px right of the color icon it marks.
                            g.drawImage (m_tColorIcons[4], iPosX + 3 , m_tCIconRect.y, this);
                        }
                    }
                }                  
            }

            // tell the text panel to refresh
            m_tTextPanel.revalidate();
            // Queues another repaint of the text panel every time this panel paints.
            m_tTextPanel.repaint();
    }

    /**
     * doLayout calls super.getInsets, so this zero top inset does not affect that layout, only
     * other callers.
     */
    public Insets getInsets() 
    {
        Insets ins = super.getInsets();
        ins.top = 0;
        return ins;
    }

    public Dimension getPreferredSize() 
    {
            // Returns the same Dimension object as getMinimumSize, so a caller that changes it
            // changes both.
            return m_tSize;
    }

    public Dimension getMinimumSize() 
    {
            return m_tSize;
    }

    //------------------------------------------------------------------------------
    //          METHODS (private)
    //------------------------------------------------------------------------------

    // get image
    private Image getImage(String name) 
    {
        // return the image
        return JarResources.mCoreJarResources.getImage(name);
    }
}
