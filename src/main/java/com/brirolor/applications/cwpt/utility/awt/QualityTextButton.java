package com.brirolor.applications.cwpt.utility.awt;

import com.brirolor.core.assistants.JarResources;
import com.brirolor.core.assistants.SystemConfiguration;

import java.awt.AWTEventMulticaster;
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;
import java.io.Serializable;

/**
 * This class implements a button with a three state bit map
 * image as the background. Can have icons in addition to text.
 */
@SuppressWarnings("serial")
public class QualityTextButton extends Canvas implements ActionListener
{
    /**
     * These flags are transient and are not part of serialized state. Mouse and MouseMtn update
     * them.
     */
    protected transient boolean mIsMousePressed = false, mIsMouseDrag = false, mIsReleased = false, mIsMouseOver = false,
                                mIsTrueRollOver = false;
    /**
     * This value is a sentinel for centering, so a real left margin of -1 cannot be requested.
     */
    public static final int CENTER_TEXT = -1;
    boolean mIsCenterMode = false;
    ActionListener mActionListener;
    String mActionCommand;

    HelpListener mHelpListener;
    String mHelpString;

    private Image mOSImage;
    private Dimension mOSDimension = new Dimension(0,0);

    Image mActiveImage, mOverImage, mPressedImage, mDisabledImage, mIconImage;
    Point mIconImageLocation;

    private boolean mIsEnabled = true;
    private boolean mIsPressed = false;
    String mTitle;
    Font mFont;
    Color mColor;
    int mStringOffset = 0;
    Point mTitlePos;

    /************************************************************
     * Creates a new push button.
     *
     * @param theTitle Label on the button.
     *
     * @param theFont Font to use.
     *
     * @param theStringOffset Left margin for the title. If set
     *                        to CENTER_TEXT, then the title
     *                        will be centered in the button.
     *
     * @param theColor Color to use for the text.
     *
     * @param theButtonActive file a bit map for the button's
     *                        normal state.
     *
     * @param theButtonOver file name for the bitmap to use
     *                        while the mouse is over the button.
     *
     * @param theButtonPressed file name for the bitmap to use
     *                         when the button is pressed.
     *
     * @param theButtonDisabled file name for the bitmap to use
     *                          when the button is dimmed.
     *
     * @param theIconImage file name for a bit map to drawn over
     *                     the normal state bit map.
     *
     * @param theIconImageLocation where to draw the optional bit map.
     */
    public QualityTextButton( String theTitle, Font theFont, int theStringOffset,
                              Color theColor,
                              String theButtonActive, String theButtonOver,
                              String theButtonPressed, String theButtonDisabled,
                              String theIconImage, Point theIconImageLocation )
    {
        mTitle = theTitle;
        mFont  = theFont;
        mColor = theColor;
        mStringOffset = theStringOffset;

        if (mFont == null)
        {
            // A null font is replaced here, before the title position is computed in paint.
            mFont = Constants.mPreferredFontForButtons;
        }
        setImages( theButtonActive, theButtonOver, theButtonPressed, theButtonDisabled );
        setIcon( theIconImage, theIconImageLocation );

        // Initialize the state objects
        mIsMousePressed = false;
        mIsReleased = true;
    }

    /************************************************************
     *  Calls the main constructor with no title, the default font
     *  and no icon. The title offset is zero.
     */
    public QualityTextButton( String theButtonActive, String theButtonOver,
                              String theButtonPressed, String theButtonDisabled )
    {
        this( null, null, 0, null, theButtonActive, theButtonOver, theButtonPressed, theButtonDisabled, null, null );
    }

    /************************************************************
     *  Calls the main constructor a default title, font and icon.
     *  Centers the title in the button.
     */
    public QualityTextButton( String theCommonButtonImage )
    {
        // The same image is used for active, over and pressed, so roll-over repaints are off, and
        // there is no disabled image.
        this( null, null, CENTER_TEXT, null, theCommonButtonImage, theCommonButtonImage, theCommonButtonImage, null, null, null );
    }

    /************************************************************
     *  Calls the main constructor with a default font, images
     *  and icon. Centers the title in the button.
     */
    public QualityTextButton( String theTitle, boolean isDialogButton )
    {
        // All image names are null, so setImages picks the platform default bitmaps and sets the
        // component size.
        this( theTitle, null, CENTER_TEXT, null, null, null, null, null, null, null );
    }

    /************************************************************
     * Replace the icon in the button
     *
     * @param theIconImage resource path used to locate
     *                     the image.
     * @param theIconImageLocation Locate the icon this number of
     *                             of pixels from the right side
     *                             of the button.
     */
    public void setIcon( String theIconImage, Point theIconImageLocation )
    {
        // The old icon's resources are released before it is replaced. Passing null leaves the
        // button with no icon.
        if (mIconImage != null)
        {
            mIconImage.flush();
        }
        mIconImage = null;
        if (theIconImage != null)
        {
            mIconImage = JarResources.mCoreJarResources.getImage( theIconImage );
        }
        if (theIconImageLocation != null)
        {
            // The point is copied, so later changes to the caller's Point do not move the icon.
            mIconImageLocation = new Point( theIconImageLocation );
        }
        else
        {
            mIconImageLocation = new Point( 0, 0 );
        }
        // Unlike setTitle, setEnabled and setPressed, this requests a repaint.
        repaint();
    }

    /************************************************************
     *  Sets up all the images required to draw the active, over,
     *  pressed and disabled states of the button. A media tracker
     *  ensures that all the images are in memory when we attempt
     *  to paint.
     *
     *  If no active image is given, a default platform button
     *  image is used and the button is resized to fit it.
     */
    public void setImages( String theButtonActive, String theButtonOver,
                           String theButtonPressed, String theButtonDisabled )
    {
        // Toss any existing images.
        if( mActiveImage != null )
        {
            mActiveImage.flush();
        }
        mActiveImage = null;

        if( mOverImage != null )
        {
            mOverImage.flush();
        }
        mOverImage = null;

        if( mPressedImage != null )
        {
            mPressedImage.flush();
        }
        mPressedImage = null;

        if( mDisabledImage != null )
        {
            mDisabledImage.flush();
        }
        mDisabledImage = null;

        // What if the user forgot to set the active image?
        if( theButtonActive == null )
        {
            // Only the active and pressed defaults are supplied. The over and disabled images keep
            // whatever the caller passed.
            if (SystemConfiguration.isMacOS())
            {
                theButtonActive    = "utility/awt/bitmaps/defaultbutton.gif";
                theButtonPressed   = "utility/awt/bitmaps/defaultbutton_d.gif";
                // The button is sized for the platform default bitmap. paint stretches each image
                // to the component size.
                setSize( 91, 28 );
            }
            else
            {
                theButtonActive    = "utility/awt/bitmaps/defaultwin.gif";
                theButtonPressed   = "utility/awt/bitmaps/defaultwin_d.gif";
                setSize( 75, 23 );
            }
        }

        // Load the image
        mActiveImage = JarResources.mCoreJarResources.getImage( theButtonActive );
        if( theButtonOver != null )
        {
            mOverImage = JarResources.mCoreJarResources.getImage( theButtonOver  );
        }
        if( theButtonPressed != null )
        {
            mPressedImage = JarResources.mCoreJarResources.getImage( theButtonPressed  );
        }
        if( theButtonDisabled != null )
        {
            mDisabledImage = JarResources.mCoreJarResources.getImage( theButtonDisabled  );
        }

        // Roll-over repaints only happen with a distinct over image.
        if( theButtonActive.equals( theButtonOver ) == false )
        {
            if (theButtonOver != null)
            {
                mIsTrueRollOver = true;
            }
            else
            {
                mIsTrueRollOver = false;
            }
        }
        else
        {
            mIsTrueRollOver = false;
        }

        // The ids are distinct, and waitForAll blocks until every loaded image is done. This lets
        // paint read real image sizes and draw complete bitmaps. If the thread is interrupted, the
        // method returns without waiting further.
        MediaTracker mediaTracker = new MediaTracker( this );
        if( mActiveImage != null )
        {
            mediaTracker.addImage( mActiveImage,  123);
        }
        if( mOverImage != null )
        {
            mediaTracker.addImage( mOverImage,  124);
        }
        if( mPressedImage != null )
        {
            mediaTracker.addImage( mPressedImage, 125 );
        }
        if( mDisabledImage != null )
        {
            mediaTracker.addImage( mDisabledImage, 126 );
        }

        try
        {
            mediaTracker.waitForAll();
        }
        catch( InterruptedException e )
        {
        }

    }


    /************************************************************
     * Flip the button pressed/not pressed. Turn the button
     * on and off.
     *
     */
    public void toggle()
    {
        // No repaint is requested, so the new state shows at the next paint.
        mIsPressed = !mIsPressed;
    }

    /************************************************************
     * Sets the button to a pressed state.
     *
     */
    public void setPressed( boolean thePressed )
    {
        mIsPressed = thePressed;
    }

    /************************************************************
     * Sets the button to a enabled/dimmed state.
     *
     */
    public void setEnabled( boolean theEnabledState )
    {
        // Only the local flag changes. Events are still delivered, but action firing checks this
        // flag, and the dimmed look appears at the next paint.
        mIsEnabled = theEnabledState;
    }


	/************************************************************
     * Changes the title on the button. Doesn't force a repaint.
     *
     */
    public void setTitle( String theString )
    {
        mTitle = theString;
        mTitlePos = null;
    }

    /***********************************************************************
    /* Allows the user to assign a command to the button that will
     * be passed when the action listener is invoked.
     *
     * @param theActionCommand string that will be sent to the action
     *              listener when the button is pressed.
     ***********************************************************************/
    public void setActionCommand( String theActionCommand )
    {
    	mActionCommand = theActionCommand;
    }

    /***********************************************************************
     * Get the command string that is reported when the action
     * listener is activated.
     *
     * @return user's command associated with this button.
     ***********************************************************************/
     public String getActionCommand()
     {
        return mActionCommand;
     }

    /***********************************************************************
     * Allows the user to assign an action listener to the button.
     *
     * @param theListener action listener object that will be invoked when the
     * button is pressed.
     ***********************************************************************/
    public synchronized void addActionListener( ActionListener theListener )
    {
        // The multicaster accepts a null on either side and chains several listeners into one.
        mActionListener = AWTEventMulticaster.add( mActionListener, theListener );
    }

    /***********************************************************************
     * Allows the user to remove the current action listener assigned
     * to the button.
     *
     * @param theListener current action listener to remove.
     ***********************************************************************/
    public synchronized void removeActionListener( ActionListener theListener )
    {
        mActionListener = AWTEventMulticaster.remove( mActionListener, theListener );
    }

    /***********************************************************************
     * Forwards the event to the assigned listeners when the button
     * is enabled.
     *
     * @param e event data passed to the prog.
     ***********************************************************************/
    public void actionPerformed( ActionEvent e )
    {
        // Disabled buttons swallow forwarded events as well as their own clicks.
        if (mActionListener != null && mIsEnabled == true )
        {
            mActionListener.actionPerformed( e );
        }
    }


    /***********************************************************************
     * Force the button to source an event as if it had been pressed.
     ***********************************************************************/
    public void sourceActionEvent( )
    {
        if (mActionListener != null && mIsEnabled )
        {
            // The event source is this button, and the command is null until setActionCommand is
            // called.
            mActionListener.actionPerformed( new ActionEvent(this, ActionEvent.ACTION_PERFORMED, mActionCommand) );
        }
    }


    /***********************************************************************
     * Attach a listener that will display a help string any time the mouse
     * is over the button.
     *
     * @param  theHelpListener component that wants to display the help
     *                         string.
     * @param  theHelpString content to pass to the text setter.
     ***********************************************************************/
     public synchronized void setHelpListener( HelpListener theHelpListener, String theHelpString )
     {
         mHelpListener = theHelpListener;
         mHelpString = theHelpString;
     }


    /**************************************************************
     * Attach the mouse listeners to the button if they haven't
     * already been attached.
     */
    public synchronized void addNotify()
    {
        super.addNotify();

        // Set up the listeners for the interaction
        if( mMouse == null )
        {
            mMouse = new Mouse( this );
            addMouseListener( mMouse );
        }
        if( mMouseMotion == null )
        {
            mMouseMotion = new MouseMtn();
            addMouseMotionListener( mMouseMotion );
        }
    }


    /**************************************************************
     * Remove all the listeners that have been attached to this
     * button. Done when the container is destroyed.
     */
    public synchronized void removeNotify()
    {
        if( mMouse != null )
        {
            removeMouseListener( mMouse );
            mMouse = null;
        }
        if( mMouseMotion != null )
        {
            removeMouseMotionListener( mMouseMotion );
            mMouseMotion = null;
        }
        super.removeNotify();

    }


    /******************************************************************
     * Overrides Canvas.update to skip erasing the background.
     */
    public void update( Graphics g )
    {
        // Canvas.update would clear the background first, and the off-screen buffer already covers
        // the whole area.
        paint( g );
    }


    /******************************************************************
     * Paint and update for the button.
     */
    public void paint( Graphics theGraphics )
    {
        Dimension dim;
        Graphics cg = theGraphics;

        // Use our image as an off-screen buffer
        dim = getSize();

        // Init the offscreen buffer
        if (   ( mOSImage  == null )
            || ( dim.width  != mOSDimension.width )
            || ( dim.height != mOSDimension.height ) )
        {
            mOSImage = null;
            // getSize returns a new Dimension, so keeping it here does not alias the component's
            // own size.
            mOSDimension = dim;
            mOSImage = createImage( mOSDimension.width, mOSDimension.height );
            mTitlePos = null;
        }
        cg = mOSImage.getGraphics();

        // Compute the title position when it is not yet known
        if( mTitlePos == null && mFont != null && mTitle != null )
        {
            FontMetrics fm = getFontMetrics( mFont );
            int textX = 0;
            if (mStringOffset == CENTER_TEXT)
            {
                // With a width of 75 and a string width of 45, textX is (75 - 45) / 2 = 15, and
                // the stored x is 14.
                textX = (dim.width - fm.stringWidth(mTitle)) / 2;
            }
            else
            {
                textX = mStringOffset;
            }
            // This gives the baseline for text centered vertically. With a height of 23, a font
            // height of 15 and an ascent of 12, it is (23 - 15) / 2 + 12 = 16.
            int textY = (dim.height - fm.getHeight())/2 + fm.getAscent();

            // Shifted one pixel left so that the pressed state, which draws at x + 1 and y + 1,
            // lands on the computed position while the other states sit one pixel up and to the
            // left.
            mTitlePos = new Point( textX - 1, textY );

        }

        int x = 0, y = 0;
        if (mFont != null)
        {
            cg.setFont( mFont );
            if (mIsEnabled)
            {
                cg.setColor( mColor );
            }
            else
            {
                // Text on a disabled button is always light gray, whatever color was given.
                cg.setColor( Color.lightGray );
            }
        }

        // Use the image for the mouse over state
        if( mIsMousePressed && mIsEnabled )
        {
            if( mIsMouseOver == true )
            {
                if( mPressedImage != null )
                {
                    if( mIsCenterMode )
                    {
                        x += ( dim.width - mPressedImage.getWidth( this )) / 2;
                        y += ( dim.height - mPressedImage.getHeight( this )) / 2;
                    }

                    cg.drawImage( mPressedImage, x, y, dim.width, dim.height, this );
                    if (mTitle != null)
                    {
                        // The title drops one pixel right and down for the sunken look of the
                        // pressed state.
                        cg.drawString( mTitle, mTitlePos.x + 1, mTitlePos.y + 1 );
                    }
                    if (mIconImage != null)
                    {
                        // The icon x is measured from the right edge. In a button 75 wide with a
                        // location x of 20, the icon starts at 55.
                        cg.drawImage( mIconImage,
                            dim.width - mIconImageLocation.x, mIconImageLocation.y, this );
                    }
                }
            }
            else
            {
                if( mOverImage != null )
                {
                    if( mIsCenterMode )
                    {
                        x += ( dim.width - mOverImage.getWidth( this )) / 2;
                        y += ( dim.height - mOverImage.getHeight( this )) / 2;
                    }

                    cg.drawImage( mOverImage, x, y, dim.width, dim.height, this );
                    if (mTitle != null)
                    {
                        cg.drawString( mTitle, mTitlePos.x, mTitlePos.y );
                    }
                    if (mIconImage != null)
                    {
                        cg.drawImage( mIconImage, dim.width - mIconImageLocation.x, mIconImageLocation.y, this );
                    }
                }
            }
        }
        else
        {
            // Are we getting the mouse aka, is the mouse is over
            if( mIsMouseOver && mOverImage != null && mIsEnabled && !mIsPressed )
            {
                if( mIsCenterMode )
                {
                    x += ( dim.width - mOverImage.getWidth( this )) / 2;
                    y += ( dim.height - mOverImage.getHeight( this )) / 2;
                }
                cg.drawImage( mOverImage, x, y, dim.width, dim.height, this );
                if (mTitle != null)
                {
                    cg.drawString( mTitle, mTitlePos.x, mTitlePos.y );
                }
                if (mIconImage != null)
                {
                    cg.drawImage( mIconImage, dim.width - mIconImageLocation.x, mIconImageLocation.y, this );
                }
            }
            else
            {
                if( mActiveImage != null )
                {
                    if( mIsCenterMode )
                    {
                        x += ( dim.width - mActiveImage.getWidth( this )) / 2;
                        y += ( dim.height - mActiveImage.getHeight( this )) / 2;
                    }

                    if( mIsEnabled )
                    {
                        if( mIsPressed )
                        {
                            cg.drawImage( mPressedImage, x, y, dim.width, dim.height, this );
                        }
                        else
                        {
                            cg.drawImage( mActiveImage, x, y, dim.width, dim.height, this );
                        }
                    }
                    else
                    {
                        // If disabled and no disabled image is set, no background is drawn. The
                        // title, in light gray, and the icon are drawn over the old buffer
                        // contents.
                        if( mDisabledImage != null )
                        {
                            cg.drawImage( mDisabledImage, x, y, dim.width, dim.height, this );
                        }
                    }

                    if (mTitle != null)
                    {
                        cg.drawString( mTitle, mTitlePos.x, mTitlePos.y );
                    }
                    if (mIconImage != null)
                    {
                        cg.drawImage( mIconImage, dim.width - mIconImageLocation.x, mIconImageLocation.y, this );
                    }
                }
            }
        }

        // The finished frame is copied in one call. Together with update skipping the erase, this
        // keeps the button from flickering.
        theGraphics.drawImage( mOSImage, 0, 0, this );
        cg.dispose();
    }


    /**************************************************************
     * Tracks mouse presses, releases, enters and exits to update
     * the button state and fire the action event.
     */
    static class Mouse extends MouseAdapter implements Serializable
    {
        private final QualityTextButton button;

        public void mousePressed( MouseEvent e )
        {
            button.mIsMousePressed = true;
            button.repaint();
       }

        public void mouseReleased( MouseEvent e )
        {
            // An action fires only for a press that began on this button and a release while the
            // pointer is still over it.
            if( button.mIsMousePressed )
            {
                button.mIsMousePressed = false;
                button.repaint();
                if( button.mIsMouseOver )
                {
                    button.sourceActionEvent();
                }
            }
        }

        // The mouse is over the button.
        public void mouseEntered(MouseEvent e)
        {
            button.mIsMouseOver = true;
            if (button.mHelpListener != null)
            {
                button.mHelpListener.setText( button.mHelpString );
            }
            // Without a distinct over image, hovering looks the same, so no repaint is requested.
            if (button.mIsTrueRollOver)
            {
                button.repaint();
            }
        }

        // The mouse has left the area of the button.
        public void mouseExited(MouseEvent e)
        {
            button.mIsMouseOver = false;
            if (button.mHelpListener != null)
            {
                // Leaving passes null to the help listener.
                button.mHelpListener.setText( null );
            }
            if (button.mIsTrueRollOver)
            {
                button.repaint();
            }
        }

        Mouse( QualityTextButton b )
        {
            button = b;
        }
    }

    // Helpers that aid in determining the button state.
    private Mouse mMouse;
    private MouseMtn mMouseMotion;

    // This class handles the MouseMotion events. Moving without a
    // held button clears the pressed state.
    class MouseMtn implements MouseMotionListener, Serializable
    {
        public void mouseMoved( MouseEvent e )
        {
            mIsMouseDrag = false;
            // Motion with no button held clears the press flag but requests no repaint.
            mIsMousePressed = false;
        }

        public void mouseDragged( MouseEvent e )
        {
            mIsMouseDrag = true;
        }
    }


}
