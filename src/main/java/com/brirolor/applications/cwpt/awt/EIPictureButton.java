/*
 * Draws an image button on a JLabel, with separate images for the up, hover, pressed and disabled
 * looks and an optional text label painted over them. SymMouse and SymMMtn pass mouse events from
 * this button to the EIPictureButton_Mouse* handlers. Those handlers move m_flag between the three
 * state codes and repaint. paint then uses draw to pick and scale the image for m_flag and
 * drawTitleName to place the text. A release that ends a press begun inside the active area sends
 * an ActionEvent, with the label as its command, to every listener joined through
 * AWTEventMulticaster.
 */
package com.brirolor.applications.cwpt.awt;

import com.brirolor.core.assistants.SystemConfiguration;

import java.awt.AWTEventMulticaster;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

import javax.swing.JLabel;

public class EIPictureButton extends JLabel
  {

  /**
   * State codes kept in m_flag; updateButton accepts any int, and draw paints an unknown code with
   * the up image.
   */
  public static final int BUTTON_UP = 0;
  public static final int BUTTON_OVER = 1;
  public static final int BUTTON_DOWN = 2;

  /**
   * Passes on only events whose source is the owning button, so sharing the adapter with other
   * components has no effect on this one.
   */
  static class SymMouse extends MouseAdapter
    {
    public void mouseExited(MouseEvent event)
      {
      Object object = event.getSource();
      if (object == owner)
        owner.EIPictureButton_MouseExited(event);
      }

    public void mouseReleased(MouseEvent event)
      {
      Object object = event.getSource();
      if (object == owner)
        owner.EIPictureButton_MouseReleased(event);
      }

    public void mousePressed(MouseEvent event)
      {
      Object object = event.getSource();
      if (object == owner)
        owner.EIPictureButton_MousePressed(event);
      }

    SymMouse(EIPictureButton owner)
      {
      this.owner = owner;
      }

    private final EIPictureButton owner;
    }

  /**
   * Kept in aSymMouseMotion so that disableMouseMotionListener can remove it later; the
   * press/release adapter is not stored and stays attached.
   */
  static class SymMMtn extends MouseMotionAdapter
    {
    public void mouseDragged(MouseEvent event)
      {
      Object object = event.getSource();
      if (object == owner)
        owner.EIPictureButton_MouseDragged(event);
      }

    public void mouseMoved(MouseEvent event)
      {
      Object object = event.getSource();
      if (object == owner)
        owner.EIPictureButton_MouseMoved(event);
      }

    SymMMtn(EIPictureButton owner)
      {
      this.owner = owner;
      }

    private final EIPictureButton owner;
    }

  /**
   * draw scales whichever of these it picks to m_size, so images of any size fill the button.
   */
  protected Image m_upIm = null,
      m_downIm = null,
      m_overIm = null,
      m_disableIm = null;
  protected String m_textStr;
  protected int m_flag = BUTTON_UP;
  /**
   * m_size is the painted and reported size; m_mouseActive is the hit box, measured from the
   * top-left corner, and also the box the label is centred in.
   */
  protected Dimension m_size,
      m_mouseActive;
  /**
   * When a flag is off, the label is placed on that axis by the matching m_strPos offset alone.
   */
  protected boolean m_XCenter = true,
      m_YCenter = true;
  /**
   * Offsets are added after centring; m_strPosDn applies only while the button is pressed.
   */
  protected Point m_strPosUp = new Point(0, 0),
      m_strPosDn = new Point(0, 0);
  protected Font mFont;
  /**
   * When false, hover, exit and release leave m_flag alone, so after a click the pressed look
   * stays until a press, drag-out or updateButton changes it.
   */
  protected boolean m_state = true;
  private boolean m_useDoubleBuffer = true;
  private Image m_imgBuffer;
  private boolean isJapaneseString;
  private Color m_foreUpColor = null,
      m_foreDnColor = null;

  public EIPictureButton(Image upImage, Image downImage, Image overImage,
                         Image disableImage, String string, int w, int h,
                         int wActive, int hActive, boolean isJapaneseString)
    {

    // initialize Instance Variables
    m_upIm = upImage;
    m_downIm = downImage;
    m_overIm = overImage;
    m_disableIm = disableImage;
    m_textStr = string;
    this.isJapaneseString = isJapaneseString;

    int strWidth = 0;
    if (string != null)
      {
      FontMetrics fm = getFontMetrics(mFont);
      // The 8 pixels are padding; with w 60 and a 70-pixel label, the width becomes max(60, 78) =
      // 78.
      strWidth = fm.stringWidth(string) + 8;
      }

    // initialize references
    m_size = new Dimension(Math.max(w, strWidth), h);
    // The hit box widens the same way, so the whole label stays clickable.
    m_mouseActive = new Dimension(Math.max(wActive, strWidth), hActive);
    // setForeground and setFont run before the listeners are added; setFont here also creates the
    // default mFont.
    setForeground(Color.black);
    setFont(mFont);

    // register this object as listener of mouse events.
    SymMouse aSymMouse = new SymMouse(this);
    addMouseListener(aSymMouse);
    aSymMouseMotion = new SymMMtn(this);
    addMouseMotionListener(aSymMouseMotion);
    }


  /**
   * EIPictureButton
   * ---
   * use same image for mouse over as mouse up.
   * use given size for mouse active.
   * use given string for label.
   */
  public EIPictureButton(Image upImage, Image downImage, String string, int w,
                         int h, int wActive, int hActive, boolean isJapanese)
    {
    this(upImage, downImage, upImage, upImage, string, w, h, wActive, hActive,
        isJapanese);
    }


  /**
   * EIPictureButton
   * ---
   * use same mouse active size as given size.
   * use same image for mouse over as mouse up.
   * use given string for label.
   */
  public EIPictureButton(Image anUpImage, Image aDownImage,
                         String string, int w,
                         int h, boolean isJapanese)
    {
    this(anUpImage, aDownImage, string, w, h, w, h, isJapanese);
    }

  /**
   * disableMouseMotionListener
   * ---
   */
  private transient SymMMtn aSymMouseMotion;

  /**
   * After this, hover and drag no longer change the image, while press and release still do.
   */
  public void disableMouseMotionListener()
    {
    removeMouseMotionListener(aSymMouseMotion);
    }


  /**
   * getPreferredSize
   * ---
   */
  public Dimension getPreferredSize()
    {
    // getMinimumSize and getSize also return m_size, so the reported size never depends on the
    // layout's bounds.
    return m_size;
    }


  /**
   * getMinimumSize
   * ---
   */
  public Dimension getMinimumSize()
    {
    return m_size;
    }

  /**
   * getSize
   * ---
   */
  public Dimension getSize()
    {
    return m_size;
    }

  /*
   * update
   * ---
   * override.  do not clean the screen.
   */
  public void update(Graphics g)
    {
    // do not clean the screen.
    paint(g);
    }

  /*
   * setFont
   * font size changed, so should resize button width.
   */
  public void setFont(Font f)
    {
    super.setFont(f);
    // mFont is created on the first call, from the constructor, and serves as the default that
    // later fonts are compared against.
    if (mFont == null)
      {
      mFont = new Font("Helvetica", Font.PLAIN, 12);
      }

    // Only a non-null font that differs from the default widens the button, and widths only grow:
    // a 50-pixel label gives 58, which replaces a width of 40 but not one of 80.
    if (f != null & !mFont.equals(f))
      {
      if ((f != null) && (m_textStr != null))
        {
        FontMetrics fm = getFontMetrics(f);
        int strWidth = fm.stringWidth(m_textStr) + 8;

        m_size = new Dimension(Math.max(m_size.width, strWidth), m_size.height);
        // The hit box height is reset to the button height here, dropping any separate active
        // height.
        m_mouseActive = new Dimension(Math.max(m_mouseActive.width, strWidth),
                                      m_size.height);
        }
      }
    }

  /**
   * setState
   * ---
   */
  public void setState(boolean state)
    {
    m_state = state;
    }

  /**
   * setLabel
   * ---
   */
  public void setLabel(String lbl)
    {
    // Sizes are not recomputed here, so the new label keeps the current width.
    m_textStr = lbl;
    repaint();
    }

  /**
   * getLabel
   * ---
   */
  public String getLabel()
    {
    return m_textStr;
    }

  /**
   * setForeground
   * ---
   */
  public void setForeground(Color clr)
    {
    super.setForeground(clr);
    repaint();
    }

  /**
   * setForeColors
   * ---
   */
  public void setForeColors(Color upClr, Color dnClr)
    {
    m_foreUpColor = upClr;
    m_foreDnColor = dnClr;
    repaint();
    }

  /**
   * setBackground
   * ---
   */
  public void setBackground(Color clr)
    {
    super.setBackground(clr);
    repaint();
    }

  /**
   * setStrPosUp
   * ---
   */
  public void setStrPosUp(int x, int y)
    {
    // No repaint; the new offset shows at the next paint.
    m_strPosUp = new Point(x, y);
    }

  /**
   * setStrPosDn
   * ---
   */
  public void setStrPosDn(int x, int y)
    {
    m_strPosDn = new Point(x, y);
    }

  /**
   * setStrPosCenter
   * ---
   */
  public void setStrPosCenter(boolean aX, boolean aY)
    {
    m_XCenter = aX;
    m_YCenter = aY;
    }

  /**
   * setUseDoubleBuffer
   * ---
   */
  public void setUseDoubleBuffer(boolean bool)
    {
    // Takes effect at the next paint.
    m_useDoubleBuffer = bool;
    }

  /**
   * setImages
   * ---
   */
  public void setImages(Image aUp, Image aDown, Image aOver, Image aDisable)
    {
    m_upIm = aUp;
    m_downIm = aDown;
    m_overIm = aOver;
    m_disableIm = aDisable;

    repaint();
    }

  /**
   * updateButton
   * ---
   */
  public void updateButton(int up)
    {
    // Lets code set the look directly, for example to restore BUTTON_UP after a click when m_state
    // is false.
    m_flag = up;
    repaint();
    }

  /**
   * paint
   * ---
   */
  public void paint(Graphics g)
    {
    // The label text is always drawn straight onto g, after the image and outside the buffer, so
    // it stays on top.
    super.paint(g);
    if (!m_useDoubleBuffer)
      {
      draw(g);
      drawTitleName(g);
      }
    else
      {
      // The buffer is created at m_size and created again whenever m_size changes.
      if ((m_imgBuffer == null) || (m_imgBuffer.getWidth(null) != m_size.width)
          || (m_imgBuffer.getHeight(null) != m_size.height))
        {
        // getWidth(null) gives -1 for an image that is not yet loaded, which also leads to a new
        // buffer.
        m_imgBuffer = createImage(m_size.width, m_size.height);
        }
      Graphics imgG = m_imgBuffer.getGraphics();
      draw(imgG);
      imgG.dispose();
      g.drawImage(m_imgBuffer, 0, 0, this);

      drawTitleName(g);
      }
    }

  /**
   * draw
   * ---
   */
  public void draw(Graphics g)
    {
    // The disabled image is used only if one was supplied; otherwise a disabled button shows the
    // image for its current state.
    Image im;
    Color clr = getForeground();

    if ((isEnabled() == false) && (m_disableIm != null))
      {
      im = m_disableIm;
      }
    else
      {
      switch (m_flag)
        {
        case BUTTON_UP:
          if (m_foreUpColor != null)
            {
            clr = m_foreUpColor;
            }
          im = m_upIm;
          break;
        case BUTTON_OVER:
          im = m_overIm;
          break;
        case BUTTON_DOWN:
          if (m_foreDnColor != null)
            {
            clr = m_foreDnColor;
            }
          im = m_downIm;
          break;
        default:
          im = m_upIm;
          break;
        }
      }
    g.drawImage(im, 0, 0, m_size.width, m_size.height, this);
    }

  /**
   * drawTitleName
   * ---
   */
  private void drawTitleName(Graphics cmpGraphics)
    {
    // Picks the colour with the same rule as draw; the hover and disabled looks use the plain
    // foreground.
    Color clr = getForeground();
    if (!((isEnabled() == false) && (m_disableIm != null)))
      {
      if ((m_flag == BUTTON_UP) && (m_foreUpColor != null))
        {
        clr = m_foreUpColor;
        }
      else if ((m_flag == BUTTON_DOWN) && (m_foreDnColor != null))
        {
        clr = m_foreDnColor;
        }
      }

    if ((m_textStr != null) && (m_textStr.length() > 0))
      {
      // On macOS the font is replaced by a fixed 12-point face; elsewhere the Graphics' current
      // font is kept.
      if (SystemConfiguration.isMacOS())
        {
        if (!isJapaneseString)
          {
          cmpGraphics.setFont(new Font("Lucida Grande", Font.PLAIN, 12));
          }
        else
          {
          cmpGraphics.setFont(new Font("SansSerif", Font.PLAIN, 12));
          }
        }

      Point m_strPos = (m_flag == BUTTON_DOWN) ? m_strPosDn : m_strPosUp;
      FontMetrics fm = cmpGraphics.getFontMetrics(cmpGraphics.getFont());
      // With a 100x30 hit box, 40-pixel text, height 16, ascent 12 and zero offsets: x = 30 and
      // baseline y = (30 - 16) / 2 + 12 = 19; uncentred, y is the offset alone, so it must be
      // positive for the text to show.
      int xPos = (m_XCenter ?
                  ( (m_mouseActive.width - fm.stringWidth(m_textStr)) / 2) :
                  0) + m_strPos.x,
          yPos = (m_YCenter ?
                  ( (m_mouseActive.height - fm.getHeight()) / 2) +
                  fm.getAscent() : 0) + m_strPos.y;
      cmpGraphics.setColor(clr);
      cmpGraphics.drawString(m_textStr, xPos, yPos);
      }
    }

  /**
   * EIPictureButton_MousePressed
   * ---
   */
  void EIPictureButton_MousePressed(MouseEvent event)
    {
    Point pt = event.getPoint();
    // A press outside the hit box leaves m_flag as it is, so the release that follows sends no
    // action.
    if (insideMouseActive(pt.x, pt.y))
      {
      m_flag = BUTTON_DOWN;
      repaint();
      }
    }

  /**
   * Set while listeners run, so a release handled during their run sends no second event.
   */
  private boolean m_processingAction = false;

  /**
   * EIPictureButton_MouseReleased
   * ---
   */
  void EIPictureButton_MouseReleased(MouseEvent event)
    {
    // Reaching here needs a press inside the hit box and no drag out of it, because dragging out
    // resets m_flag to up; where the release happens is not checked.
    if (m_flag == BUTTON_DOWN)
      {
      if (m_state)
        {
        m_flag = BUTTON_OVER;
        repaint();
        }

      if (actionListener != null) // Only perform actions for valid listeners
        {
        // The check and the set are under one lock; the finally block clears the flag even if a
        // listener throws.
        synchronized (this)
          {
          if (m_processingAction)
            {
            return; // Do not start another action while one is being processed
            }
          m_processingAction = true;
          }

        try
          {
          actionListener.actionPerformed(new ActionEvent(this,
              ActionEvent.ACTION_PERFORMED, m_textStr));
          }
        finally
          {
          m_processingAction = false;
          }
        }
      }
    }

  /**
   * EIPictureButton_MouseExited
   * ---
   */
  void EIPictureButton_MouseExited(MouseEvent event)
    {
    if (m_state)
      {
      m_flag = BUTTON_UP;
      repaint();
      }
    }

  /**
   * EIPictureButton_MouseMoved
   * ---
   */
  void EIPictureButton_MouseMoved(MouseEvent event)
    {
    // Repaints only when the state actually changes, so moving within one region causes no
    // redraws.
    int currentFlag = m_flag;
    Point pt = event.getPoint();
    if (m_state)
      {
      if (insideMouseActive(pt.x, pt.y))
        {
        m_flag = BUTTON_OVER;
        }
      else
        {
        m_flag = BUTTON_UP;
        }
      }
    if (currentFlag != m_flag)
      {
      repaint();
      }
    }

  /**
   * EIPictureButton_MouseDragged
   * ---
   */
  void EIPictureButton_MouseDragged(MouseEvent event)
    {
    Point pt = event.getPoint();
    if (insideMouseActive(pt.x, pt.y))
      {
      // Dragging back into the hit box while the button is held shows the pressed look again, so
      // the release still sends the action.
      if (m_flag != BUTTON_DOWN)
        {
        m_flag = BUTTON_DOWN;
        repaint();
        }
      }
    else
      {
      if (m_flag == BUTTON_DOWN)
        {
        m_flag = BUTTON_UP;
        repaint();
        }
      }
    }

  /**
   * insideMouseActive
   * ---
   */
  public boolean insideMouseActive(int x, int y)
    {
    // Strict bounds: with a width of 80, x counts as inside only from 1 to 79, and points on the
    // top or left edge are outside.
    return ((x > 0) && (x < m_mouseActive.width)
            && (y > 0) && (y < m_mouseActive.height));
    }

  /**
   * addActionListener
   * ---
   */
  private transient ActionListener actionListener;

  public synchronized void addActionListener(ActionListener l)
    {
    // AWTEventMulticaster handles a null chain, so the first add simply stores l and later adds
    // chain the listeners.
    actionListener = AWTEventMulticaster.add(actionListener, l);
    }

  /**
   * removeActionListener
   * ---
   */
  public synchronized void removeActionListener(ActionListener l)
    {
    actionListener = AWTEventMulticaster.remove(actionListener, l);
    }
  }
