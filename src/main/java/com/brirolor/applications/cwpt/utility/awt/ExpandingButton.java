package com.brirolor.applications.cwpt.utility.awt;

import com.brirolor.core.assistants.JarResources;
import com.brirolor.coreui.desktop.StandardPalette;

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
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;

/**
 * This class implements a button (similar to a java.awt.Button) which is capable
 * of expanding in width to fit a given String.  The class uses a set of images
 * (one set for the pressed and one for the unpressed state) for rendering the button.  The
 * left and right edge images are a fixed width and the center fill is scaled
 * in width (to fill the button).  This allows for a button which
 * is capable of resizing while maintaining the edges of a normal button.
 * <BR>
 * <BR>
 * Images used by the ExpandingButton should be located in com.brirolor.applications.cwpt.utility.awt.bitmaps
 * <BR>
 * If the button is to be used
 * as a toggle the toggle() method should be called to switch the state of the
 * button from pressed to unpressed.  Note that ExpandingButton does not maintain
 * its pressed state when clicked upon; the mouse press state is handled internally
 * - this is only for manual (i.e., programmer initiated) switches.
 */

public class ExpandingButton extends Canvas {
    /**
     * Press only arms the button. Release fires the action only if the press was armed and the
     * pointer is still over the button, so dragging off before releasing cancels the click.
     */
    static class Mouse extends MouseAdapter implements java.io.Serializable {
	private final ExpandingButton owner;

	public void mousePressed(MouseEvent e) {
	    owner.mIsMousePressed = true;
	    owner.repaint();
	}

	public void mouseReleased(MouseEvent e) {
	    // A release with no armed press fires nothing. This covers a press that began elsewhere,
	    // or one disarmed by mouseMoved.
	    if (owner.mIsMousePressed) {
		owner.mIsMousePressed = false;
		owner.repaint();

		if (owner.mIsMouseOver) {
		    owner.sourceActionEvent(e.getModifiers());
		}
	    }
	}

	/**
	 * Help text is shown while the pointer is inside and cleared on exit. With no HelpPanel, only
	 * the rollover repaint happens.
	 */
	public void mouseEntered(MouseEvent e) {
	    owner.mIsMouseOver = true;
	    if (owner.mHelpPanel != null) {
		owner.mHelpPanel.setText(owner.mHelpText);
	    }
	    owner.repaint();
	}

	public void mouseExited(MouseEvent e) {
	    owner.mIsMouseOver = false;
	    if (owner.mHelpPanel != null) {
		owner.mHelpPanel.setText("");
	    }
	    owner.repaint();
	}

	Mouse(ExpandingButton owner) {
	    this.owner = owner;
	}
    };

    /**
     * Any plain move means no button is held, so it clears a press left armed, for example by a
     * release delivered elsewhere.
     */
    class MouseMtn implements MouseMotionListener, java.io.Serializable {
	public void mouseMoved(MouseEvent e) {
	    mIsMouseDrag = false;
	    mIsMousePressed = false;
	}

	public void mouseDragged(MouseEvent e) {
	    mIsMouseDrag = true;
	}
    };

    /**
     * Every key press fires the action with that key's modifiers; no key is filtered.
     */
    static class Key extends KeyAdapter implements java.io.Serializable {
	private final ExpandingButton owner;

	public void keyPressed(KeyEvent evt) {
	    owner.sourceActionEvent(evt.getModifiers());
	}

	Key(ExpandingButton owner) {
	    this.owner = owner;
	}
    }

    /**
     * The width is the fixed width of each edge image, used for both left and right edges. The
     * height becomes the preferred height of the gray buttons.
     */
    public static final Dimension kDefaultDimension = new Dimension(4,26);
    public static final String kBitmapPath = "utility/awt/bitmaps/";
    public static final int kCenterText = -1; // use instead of string offset to center

    /**
     * Only kCenterText is compared in this class; this works because both hold -1.
     */
    public static final int CENTER_TEXT = -1; // same as kCenterText
    public static final int kMinimumWidth = 60;

    String      mTitle;
    Point   	mTitlePos;
    int         mStringOffset = 0;
    Font    	mFont;
    FontMetrics mFontMetrics;
    Color   	mColor;

    private Dimension   mLeftEdgeDimension;
    private int         mMinimumWidth = kMinimumWidth;
    private Mouse       mMouse;
    private MouseMtn    mMouseMotion;
    private Key         mKey;


    /**
     * Transient because they describe live mouse state, which has no meaning after
     * deserialization.
     */
    protected transient boolean mIsMousePressed = false;
    protected transient boolean mIsMouseDrag = false;
    protected transient boolean mIsReleased = false;
    protected transient boolean mIsMouseOver = false;


    String              mActionCommand;
    ActionListener	mActionListener;

    HelpPanel           mHelpPanel;
    String              mHelpText;

    /**
     * Off-screen buffer for paint, rebuilt whenever the component size changes.
     */
    private Image	mOSImage;
    private Dimension	mOSDimension = new Dimension(0, 0);

    private Image       mActiveLeftImage;
    private Image       mActiveCenterImage;
    private Image       mActiveRightImage;
    private Image       mPressedLeftImage;
    private Image       mPressedCenterImage;
    private Image       mPressedRightImage;

    Image               mIconImage;
    Point               mIconImageLocation;

    // state variables
    private boolean     mIsEnabled = true; // may want to be able to disable the button
    private boolean     mIsPressed = false;

    /** Creates new ExpandingButton */
    public ExpandingButton( String title,
			    Font font,
			    int stringOffset,
			    Color c,
			    Dimension leftEdgeDimension,
			    String activeLeftImage,
			    String activeCenterImage,
			    String activeRightImage,
			    String pressedLeftImage,
			    String pressedCenterImage,
			    String pressedRightImage,
			    String icon,
			    Point iconLocation)
    {

	mTitle = title;
	mFont = font;
	mStringOffset = stringOffset;
	mColor = c;
	// Must be set before initExpandingButton, because getPreferredSize reads its height.
	mLeftEdgeDimension = leftEdgeDimension;

	if(mFont == null) {
	    mFont = Constants.mPreferredFontForButtons;
	}

    	setImages(activeLeftImage, activeCenterImage, activeRightImage,
		  pressedLeftImage, pressedCenterImage, pressedRightImage);
	setIcon(icon, iconLocation);

	mIsMousePressed = false;
	mIsReleased = true;

	// Computes the size and title position once. Later changes to the title or font do not move
	// the text or resize the button.
	initExpandingButton();

    }

    // Use this constructor for gray features
    public ExpandingButton( String title,
			    Font font,
			    int stringOffset,
			    String icon,
			    Point iconLocation)
    {

	this( title,
	      font,
	      stringOffset,
	      Color.black,
	      kDefaultDimension,
	      kBitmapPath + "gray_u_left.gif",
	      kBitmapPath + "gray_u_mid.gif",
	      kBitmapPath + "gray_u_right.gif",
	      kBitmapPath + "gray_d_left.gif",
	      kBitmapPath + "gray_d_mid.gif",
	      kBitmapPath + "gray_d_right.gif",
	      icon,
	      iconLocation );
    }

    // Use this constructor for gray button, with variable length option
    public ExpandingButton( String title,
			    Font font,
			    int stringOffset,
			    int minimumWidth)

    {

	this( title,
	      font,
	      stringOffset,
	      Color.black,
	      kDefaultDimension,
	      kBitmapPath + "gray_u_left.gif",
	      kBitmapPath + "gray_u_mid.gif",
	      kBitmapPath + "gray_u_right.gif",
	      kBitmapPath + "gray_d_left.gif",
	      kBitmapPath + "gray_d_mid.gif",
	      kBitmapPath + "gray_d_right.gif",
	      null,
	      null);
	// The delegated constructor sized the button and placed the title for kMinimumWidth; both
	// are computed again for this minimum.
	mMinimumWidth = minimumWidth;
	mTitlePos = null;
	initExpandingButton();
    }

    // Use this constructor for gray button, with variable length and help info
    public ExpandingButton( String title,
			    Font font,
			    int stringOffset,
			    int minimumWidth,
			    HelpPanel hp,
			    String ht)

    {

	this( title,
	      font,
	      stringOffset,
	      Color.black,
	      kDefaultDimension,
	      kBitmapPath + "gray_u_left.gif",
	      kBitmapPath + "gray_u_mid.gif",
	      kBitmapPath + "gray_u_right.gif",
	      kBitmapPath + "gray_d_left.gif",
	      kBitmapPath + "gray_d_mid.gif",
	      kBitmapPath + "gray_d_right.gif",
	      null,
	      null);
	mMinimumWidth = minimumWidth;
	mTitlePos = null;
	initExpandingButton();

	mHelpPanel = hp;
	mHelpText = ht;
    }




    /**
     * Runs only while mTitlePos is unset. Example, centred: width 100, text 60 gives x = 20.
     * Height 26, font height 14, ascent 11 gives y = 6 + 11 = 17. The stored position is (19, 18).
     */
    private void initExpandingButton() {

	if(mTitlePos == null && mFont != null) {
	    mFontMetrics = getFontMetrics(mFont);
	    setSize(getPreferredSize());
	    Dimension dim = getSize();

	    int textX = 0;

	    // "mStringOffset" sets the starting position of the String
	    if(mStringOffset == kCenterText) {
		textX = (dim.width - mFontMetrics.stringWidth(mTitle))/2;
	    } else {
		textX = mStringOffset;
	    }

	    int textY = (dim.height - mFontMetrics.getHeight())/2 + mFontMetrics.getAscent();
	    mTitlePos = new Point(textX -1, textY + 1);
	}
    }


    /**
     * Centred text gets 11 px of padding per side; otherwise the offset is padded on both sides.
     * Examples: text 50 with offset 8 gives 66; text 30 centred gives 52, raised to the 60
     * minimum. Needs mFontMetrics set by initExpandingButton first.
     */
    public Dimension getPreferredSize() {

	int stringWidth = mFontMetrics.stringWidth( mTitle );

	// If the offset value equals the constant for "center text"
	// we need to try to compute the width:
	if( mStringOffset == kCenterText )
	    stringWidth += 22;
	else
	    stringWidth += mStringOffset * 2;

	if( stringWidth < mMinimumWidth )
	    stringWidth = mMinimumWidth;

	return new Dimension( stringWidth, mLeftEdgeDimension.height );
    }


    /**
     * The old icon is flushed and replaced; a null name leaves no icon. The location is copied,
     * and a null location means (0,0).
     */
    public void setIcon(String icon, Point iconLocation) {

	if(mIconImage != null) {
	    mIconImage.flush();
	}
	mIconImage = null;

	if(icon != null) {
	    mIconImage = JarResources.mCoreJarResources.getImage(icon);
	}

	if(iconLocation != null) {
	    mIconImageLocation = new Point(iconLocation);
	}
	else {
	    mIconImageLocation = new Point(0,0);
	}
	repaint();
    }

    // This method does not repaint, do so yourself!
    public void setImages(String activeLeftImage, String activeCenterImage, String activeRightImage,
			  String pressedLeftImage, String pressedCenterImage, String pressedRightImage)
    {
        if(mActiveLeftImage != null) {
            mActiveLeftImage.flush();
        }
        mActiveLeftImage = null;

        if(mActiveCenterImage != null) {
            mActiveCenterImage.flush();
        }
        mActiveCenterImage = null;

        if(mActiveRightImage != null) {
            mActiveRightImage.flush();
        }
        mActiveRightImage = null;

        if(mPressedLeftImage != null) {
            mPressedLeftImage.flush();
        }
        mPressedLeftImage = null;

        if(mPressedCenterImage != null) {
            mPressedCenterImage.flush();
        }
        mPressedCenterImage = null;
        if(mPressedRightImage != null) {
            mPressedRightImage.flush();
        }
        mPressedRightImage = null;

	mActiveLeftImage  = JarResources.mCoreJarResources.getImage(activeLeftImage);
	mActiveCenterImage  = JarResources.mCoreJarResources.getImage(activeCenterImage);
	mActiveRightImage  = JarResources.mCoreJarResources.getImage(activeRightImage);
	mPressedLeftImage = JarResources.mCoreJarResources.getImage(pressedLeftImage);
	mPressedCenterImage = JarResources.mCoreJarResources.getImage(pressedCenterImage);
	mPressedRightImage = JarResources.mCoreJarResources.getImage(pressedRightImage);

	// Blocks until all six images finish loading or fail, so the first paint has complete edges.
	// All six share ID 123 so one wait covers them.
	MediaTracker mediaTracker = new MediaTracker(this);

	mediaTracker.addImage(mActiveLeftImage, 123);
	mediaTracker.addImage(mActiveCenterImage, 123);
	mediaTracker.addImage(mActiveRightImage, 123);
	mediaTracker.addImage(mPressedLeftImage, 123);
	mediaTracker.addImage(mPressedCenterImage, 123);
	mediaTracker.addImage(mPressedRightImage, 123);


	try {
	    mediaTracker.waitForID(123);
	} catch (InterruptedException e) {
	}

    }

    /**
     * toggle, setPressed and setEnabled change state without repainting; call repaint() to show
     * the change.
     */
    public void toggle() {
	mIsPressed = !mIsPressed;
    }

    public void setPressed(boolean b) {
	mIsPressed = b;
    }

    public void setEnabled(boolean b) {
	mIsEnabled = b;
    }

    /**
     * Neither resizes the button nor recentres the text.
     */
    public void setTitle(String title) {
	mTitle = title;
    }

    public String getTitle() {
	return mTitle;
    }

    public void setActionCommand(String command) {
	mActionCommand = command;
    }

    public String getActionCommand() {
	return mActionCommand;
    }


    /**
     * AWTEventMulticaster chains listeners into one. Synchronized so concurrent add and remove
     * calls don't drop each other's update.
     */
    public synchronized void addActionListener(ActionListener l) {
	mActionListener = AWTEventMulticaster.add(mActionListener, l);
    }

    public synchronized void removeActionListener(ActionListener l) {
	mActionListener = AWTEventMulticaster.remove(mActionListener, l);
    }

    /**
     * Fires only while enabled and with at least one listener.
     */
    public void sourceActionEvent(int modifiers) {
	if (mActionListener != null && mIsEnabled) {
	    ActionEvent ae = new ActionEvent(this, ActionEvent.ACTION_PERFORMED, mActionCommand, modifiers);
	    mActionListener.actionPerformed(ae);
	}
    }


    /**
     * Make this Canvas displayable by connecting it to a
     * native screen resource.  Make this canvas sensitive
     * to mouse events to draw the roll-over effect.
     * @see Component#removeNotify
     * @see Component#isDisplayable
     */
    public synchronized void addNotify() {
	// The peer is created first. The null checks keep listeners from being added twice if
	// addNotify runs again without removeNotify.
	super.addNotify();
	if( mMouse == null ) {
	    mMouse = new Mouse(this);
	    addMouseListener(mMouse);
	}
	if( mMouseMotion == null ) {
	    mMouseMotion = new MouseMtn();
	    addMouseMotionListener(mMouseMotion);
	}
	if( mKey != null ) {
	}

	if( false ) {
	    mKey = new Key(this);
	    addKeyListener(mKey);
	}
    }



    /**
     * Make this Canvas undisplayable by removing its
     * connection to its native screen resource.
     * @see Component#addNotify
     * @see Component#isDisplayable
     */
    public synchronized void removeNotify() {
	// Nulling each listener lets a later addNotify register fresh ones.
	if( mMouse != null ) {
	    removeMouseListener(mMouse);
	    mMouse = null;
	}

	if( mMouseMotion != null ) {
	    removeMouseMotionListener(mMouseMotion);
	    mMouseMotion = null;
	}
	if( mKey != null ) {
	    removeKeyListener( mKey );
	    mKey = null;
	}

	super.removeNotify();
    }

    public void update(Graphics g) {
	paint(g);
    }

    /**
     * Everything is drawn into an off-screen image, then copied to the screen with one drawImage
     * to avoid flicker.
     */
    public void paint(Graphics g) {

	Dimension dim;
	Graphics cg = g;

	dim = getSize();

	// Create an off-screen offImage to be drawn on
        // Redo the offImage if we don't have one yet OR it's the wrong size.
        if (mOSImage == null ||
            dim.width != mOSDimension.width ||
            dim.height != mOSDimension.height)
        {
            // Keeps dim itself, so the next paint compares against this exact size.
            mOSImage = null;
	    mOSDimension = dim;
            mOSImage = createImage( mOSDimension.width, mOSDimension.height );
        }
	cg = mOSImage.getGraphics();
	// The text colour is set here only when there is a font. Disabled buttons draw their title in
	// the shadow gray.
	if ( mFont != null ) {
	    cg.setFont( mFont );
            if ( mIsEnabled ) {
    	        cg.setColor(mColor);
            } else {
        	cg.setColor( StandardPalette.SP_GRAY_BAR_SHADOW );
            }

	}

	int x = 0;
	int y = 0;

	// While the mouse is held: over the button it shows pressed images and a title shifted one
	// pixel right and down. Dragged off, it shows unpressed images, hinting that release will
	// cancel.
	if (mIsMousePressed && mIsEnabled ) {
	    if (mIsMouseOver) {
		// draw pressed in
		if (mPressedLeftImage != null) {
		    // The edges keep their fixed width and the centre stretches between them. Example:
		    // width 60 and edge 4 give left 0–4, centre 4–56 (52 wide), right 56–60.
		    cg.drawImage(mPressedLeftImage, x, y, mLeftEdgeDimension.width, dim.height, this);
		}
		if (mPressedCenterImage != null) {
		    cg.drawImage(mPressedCenterImage, mLeftEdgeDimension.width, y, dim.width - 2 * mLeftEdgeDimension.width, dim.height, this);
		}
		if (mPressedRightImage != null) {
		    cg.drawImage(mPressedRightImage, dim.width - mLeftEdgeDimension.width, y, mLeftEdgeDimension.width, dim.height, this);
		}

		// String
		if(mTitle != null) {
		    cg.drawString(mTitle, mTitlePos.x+1, mTitlePos.y+1);
		}

		// icon
		if( mIconImage != null ) {
		    // mIconImageLocation.x is measured leftward from the right edge.
		    cg.drawImage(mIconImage, dim.width - mIconImageLocation.x, mIconImageLocation.y, this);
		}
	    } else {
		// draw pressed out
		if (mActiveLeftImage != null) {
		    cg.drawImage(mActiveLeftImage, x, y, mLeftEdgeDimension.width, dim.height, this);
		}
		if (mActiveCenterImage != null) {
		    cg.drawImage(mActiveCenterImage, mLeftEdgeDimension.width, y, dim.width - 2 * mLeftEdgeDimension.width, dim.height, this);
		}
		if (mActiveRightImage != null) {
		    cg.drawImage(mActiveRightImage, dim.width - mLeftEdgeDimension.width, y, mLeftEdgeDimension.width, dim.height, this);
		}

		// String
		if(mTitle != null) {
		    cg.drawString(mTitle, mTitlePos.x, mTitlePos.y);
		}

		// icon
		if( mIconImage != null ) {
		    cg.drawImage(mIconImage, dim.width - mIconImageLocation.x, mIconImageLocation.y, this);
		}
	    }
	} else {
	    // Without a mouse press, the programmatic mIsPressed state picks the images, but the title
	    // is never shifted. A disabled button always shows unpressed images.
	    if (mIsEnabled) {
		if (mIsPressed) {
		    // draw pressed in
		    if (mPressedLeftImage != null) {
			cg.drawImage(mPressedLeftImage, x, y, mLeftEdgeDimension.width, dim.height, this);
		    }
		    if (mPressedCenterImage != null) {
			cg.drawImage(mPressedCenterImage, mLeftEdgeDimension.width, y, dim.width - 2 * mLeftEdgeDimension.width, dim.height, this);
		    }
		    if (mPressedRightImage != null) {
			cg.drawImage(mPressedRightImage, dim.width - mLeftEdgeDimension.width, y, mLeftEdgeDimension.width, dim.height, this);
		    }
		} else {
		    // draw pressed out
		    if (mActiveLeftImage != null) {
			cg.drawImage(mActiveLeftImage, x, y, mLeftEdgeDimension.width, dim.height, this);
		    }
		    if (mActiveCenterImage != null) {
			cg.drawImage(mActiveCenterImage, mLeftEdgeDimension.width, y, dim.width - 2 * mLeftEdgeDimension.width, dim.height, this);
		    }
		    if (mActiveRightImage != null) {
			cg.drawImage(mActiveRightImage, dim.width - mLeftEdgeDimension.width, y, mLeftEdgeDimension.width, dim.height, this);
		    }
		}
	    } else {
		// we are disabled
		{
		    // draw pressed out
		    if (mActiveLeftImage != null) {
			cg.drawImage(mActiveLeftImage, x, y, mLeftEdgeDimension.width, dim.height, this);
		    }
		    if (mActiveCenterImage != null) {
			cg.drawImage(mActiveCenterImage, mLeftEdgeDimension.width, y, dim.width - 2 * mLeftEdgeDimension.width, dim.height, this);
		    }
		    if (mActiveRightImage != null) {
			cg.drawImage(mActiveRightImage, dim.width - mLeftEdgeDimension.width, y, mLeftEdgeDimension.width, dim.height, this);
		    }
		}
	    }

	    // String
	    if(mTitle != null) {
		cg.drawString(mTitle, mTitlePos.x, mTitlePos.y);
	    }

	    // icon
	    if( mIconImage != null ) {
		cg.drawImage(mIconImage, dim.width - mIconImageLocation.x, mIconImageLocation.y, this);
	    }

	}

	cg.dispose();
	// The buffer is copied at the origin, covering the whole component.
	g.drawImage( mOSImage, 0, 0, this );

    }

}
