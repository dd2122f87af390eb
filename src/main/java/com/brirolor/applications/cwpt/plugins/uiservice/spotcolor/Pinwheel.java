/*
 * Draws seven colour patches in a fixed two-three-two arrangement on a white panel and passes
 * mouse activity over them to the owning PrimarySpotPanel. initComponents fixes each patch's
 * top-left corner once, and findPatch maps a mouse point onto those same rectangles, so hit
 * testing and painting share one geometry. Moving the mouse updates the highlighted index, the
 * help text, the tooltip and the panel's colorant levels. Releasing over a patch hands this
 * pinwheel and the patch index to actionPerformedOnPatch. Patch colours are not kept here but
 * fetched from the panel through getPatchColorPair on every paint.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.spotcolor;

import com.brirolor.applications.cwpt.resources.EFIResDispatcher;
import com.brirolor.applications.cwpt.resources.EFIResourceManager;
import com.brirolor.core.assistants.SystemConfiguration;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

public class Pinwheel extends JPanel implements MouseListener, MouseMotionListener
{
  /**
   * The patch layout fits the panel: the last column and row end at 88 + 35 = 123, inside the 130
   * pixel size.
   */
  public static final Dimension kPinwheelDimension = new Dimension(130,130)
        ,kPatchDimension    = new Dimension(35,35);
          
  public static final int kNoPatchFound = -1
       ,kSpacing = 6
       ,kCenterPatch = 3;

  private PrimarySpotPanel mPrimarySpotPanel;

  /**
   * Indexed in reading order: 0-1 top row, 2-4 middle row, 5-6 bottom row; these indices are what
   * getPatchColorPair and actionPerformedOnPatch receive.
   */
  private Point mPatchLocations[] = new Point[7];

  /**
   * Changed only by mouseMoved and mouseExited; paintComponent reads it to outline the patch.
   */
  private int mHighlightPatch = kNoPatchFound;

  /**
   * Once an OutOfMemoryError is caught in paintComponent, every later paint returns at once; while
   * mUseOffscreenDrawing keeps its initial false, painting goes straight to the supplied Graphics.
   */
  private boolean mPermanentMemoryFailure = false,
                  mUseOffscreenDrawing = false;

  /**
   * Cached buffer and the size it was built for, used to detect a resize.
   */
  Image   mOSImage = null;
  Dimension mOSDimension = new Dimension(0,0);

  // Resources manager
  private EFIResourceManager mResMgr = EFIResDispatcher.getResourceManager("com.brirolor.applications.cwpt.resources.uiservice.spotcolor.FDStrings");

  /** constructor **/
  public Pinwheel(PrimarySpotPanel argPrimarySpotPanel)
  {
    mPrimarySpotPanel = argPrimarySpotPanel;

    // ui creation

    initComponents();

    // configure

    setBackground(Color.white);
  }

  public void initComponents()
  {
    // Called from the constructor; calling it again would register this panel as a listener a
    // second time, so each mouse event would be handled twice.
    setSize(kPinwheelDimension);
    addMouseListener(this);
    addMouseMotionListener(this);

    // figure patch locations: two on top, three in the middle row, two on the bottom

    mPatchLocations[0] = new Point(kSpacing + Math.round(kPatchDimension.width/2) + Math.round(3.f),kSpacing);
    mPatchLocations[1] = new Point(mPatchLocations[0].x + kPatchDimension.width + kSpacing,kSpacing);
    // The middle row starts at the left margin at y = 6 + 35 + 6 = 47, giving x values 6, 47 and
    // 88 for patches 2, 3 and 4.
    mPatchLocations[2] = new Point(kSpacing,mPatchLocations[0].y + kPatchDimension.height + kSpacing);
    mPatchLocations[3] = new Point(mPatchLocations[2].x + kPatchDimension.width + kSpacing,mPatchLocations[2].y);
    mPatchLocations[4] = new Point(mPatchLocations[3].x + kPatchDimension.width + kSpacing,mPatchLocations[3].y);
    // The bottom row reuses the top row's x values 26 and 67, at y = 47 + 35 + 6 = 88.
    mPatchLocations[5] = new Point(mPatchLocations[0].x, mPatchLocations[2].y + kPatchDimension.height + kSpacing);
    mPatchLocations[6] = new Point(mPatchLocations[5].x + kPatchDimension.width + kSpacing,mPatchLocations[5].y);
  }

  /** layout **/

  public void doLayout()
  {
    super.doLayout();
  }

  public void mouseDragged(MouseEvent e){}
  public void mouseMoved(MouseEvent e)
  {
    int foundPatch = findPatch(e.getPoint());

    // Highlight, text and levels change only when the pointer moves onto a different patch or off
    // all patches; otherwise the panels are just repainted.
    if(foundPatch != mHighlightPatch)
    {
      // remember patch

      mHighlightPatch = foundPatch;

      // note it

      String s = mResMgr.getString("centerthis.abbr");
      // Only the middle patch of the panel's center pinwheel gets its own text; every other patch
      // shows the centerthis text.
      if(this == mPrimarySpotPanel.mCenterPinwheel && mHighlightPatch == kCenterPatch) s = mResMgr.getString("centerpatch.abbr");

      if(mPrimarySpotPanel.mHelpPanel != null)
        mPrimarySpotPanel.mHelpPanel.setText(s);

      // update tool tip

      setToolTipText(s);

      // update color levels

      if(mHighlightPatch != kNoPatchFound)
        mPrimarySpotPanel.mColorantLevels.setColorantLevels(mPrimarySpotPanel.getPatchColorPair(this,mHighlightPatch));
      else
        mPrimarySpotPanel.mColorantLevels.setColorantLevels(null);

      mPrimarySpotPanel.mColorantLevels.repaint();

      // repaint to show highlight

      mPrimarySpotPanel.repaint();
    }
    else
    {
      mPrimarySpotPanel.mColorantLevels.repaint();
      mPrimarySpotPanel.repaint();
    }
  }

  public void mousePressed(MouseEvent e)
  {
    boolean macOSPopup = false;

    if(e.isPopupTrigger())
      macOSPopup = true;
  }

  public void mouseReleased(MouseEvent e)
  {
    // Off macOS a popup-trigger release selects nothing; on macOS any release over a patch is
    // acted on.
    if(!SystemConfiguration.isMacOS() && e.isPopupTrigger()) return;

    int foundPatch = findPatch(e.getPoint());

    if(foundPatch != kNoPatchFound)
      mPrimarySpotPanel.actionPerformedOnPatch(this,foundPatch);

    mPrimarySpotPanel.repaint();
  }

  public void mouseEntered(MouseEvent e){}
  public void mouseExited(MouseEvent e)
  {
    // With the highlight cleared, the next paint draws no outline, and the levels are cleared
    // whether or not a patch was highlighted.
    if(mHighlightPatch != kNoPatchFound)
    {
      mHighlightPatch = kNoPatchFound;
    }

    mPrimarySpotPanel.mColorantLevels.setColorantLevels(null);
    mPrimarySpotPanel.mColorantLevels.repaint();
    mPrimarySpotPanel.repaint();
  }
  public void mouseClicked(MouseEvent e){}


  /**
   * Find patch that was clicked on, using the precomputed patch locations.
   *
   * @param clickPoint Point at which mouse was clicked.
   * @return int Index of the patch in the order that they were created
   * in by Pinwheel, or kNoPatchFound.
   */
  public int findPatch(Point clickPoint)
  {
    int foundPatch = kNoPatchFound;
    Rectangle r = new Rectangle();

    // Rectangles are tested in index order and the first hit wins; the 6 pixel gaps keep them
    // apart, and Rectangle.contains includes the left and top edges but not the right and bottom,
    // so (26,6) hits patch 0 while (61,6) falls in the gap.
    for(int i = 0; i < 7; i++ )
    {
      r.setBounds(mPatchLocations[i].x,mPatchLocations[i].y,kPatchDimension.width,kPatchDimension.height);

      if( r.contains(clickPoint) )
      {
        foundPatch = i;
        break;
      }
    }

    return foundPatch;
  }

  public void paintComponent(Graphics g)
  {
    if(mPermanentMemoryFailure) return;

    super.paintComponent(g);

    Dimension cd = getSize();

    Graphics rg = g;
    try
    {
      // manage Off Screen Image and Graphics for all drawing ops

      if(mUseOffscreenDrawing)
      {
        // The old buffer is flushed before a new one is made whenever none exists or the component
        // was resized.
        if((mOSImage == null) || (cd.width != mOSDimension.width) || (cd.height != mOSDimension.height))
        {
          if(mOSImage != null)
          {
            mOSImage.flush();
            mOSImage = null;
          }

          mOSDimension = cd;
          mOSImage = createImage(cd.width,cd.height);
        }

        rg = mOSImage.getGraphics();
      }

      // patches

      boolean useProfile = mPrimarySpotPanel.mICCProfileAssistCheckbox.isSelected();

      for(int i = 0; i < 7; i++)
      {
        Color c = null;

        ColorPair cp = mPrimarySpotPanel.getPatchColorPair(this,i);

        if(useProfile)
          c = cp.mICCColor;
        else
          c = cp.mPoorManColor;

        rg.setColor(c);
        rg.fillRect(mPatchLocations[i].x,mPatchLocations[i].y,kPatchDimension.width,kPatchDimension.height);

        // left half shows the poor man's RGB for comparison

        if(mPrimarySpotPanel.mIncludePoorMansRGB)
        {
          rg.setColor(cp.mPoorManColor);
          rg.fillRect(mPatchLocations[i].x,mPatchLocations[i].y,kPatchDimension.width/2,kPatchDimension.height);
        }
      }

      // highlight

      if(mHighlightPatch != kNoPatchFound)
      {
        rg.setColor(Color.black);
        rg.drawRect(mPatchLocations[mHighlightPatch].x,mPatchLocations[mHighlightPatch].y,kPatchDimension.width,kPatchDimension.height);
      }
    }
    catch (OutOfMemoryError e)
    {
      // set permanent memory failure flag

      mPermanentMemoryFailure = true;

      // release Off Screen resources

      if(mOSImage != null)
      {
        mOSImage.flush();
        mOSImage = null;
      }

      // -create and show dialog-

      JOptionPane pane = new JOptionPane(mResMgr.getString("kDrawingMemoryError"),JOptionPane.ERROR_MESSAGE){
        public boolean isFocusTraversable()
        {
          return !SystemConfiguration.isMacOS();
        }};
      pane.setInitialValue(null);

      JDialog dlg = pane.createDialog(Fido.getFrontFrame(),mResMgr.getString("Alert!"));
      dlg.show();
    }

    // base off screen image onto component display

    if(mUseOffscreenDrawing)
      g.drawImage(mOSImage,cd.width,cd.height,this);
  }
}
