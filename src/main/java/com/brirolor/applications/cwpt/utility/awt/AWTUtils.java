package com.brirolor.applications.cwpt.utility.awt;

import com.brirolor.applications.cwpt.utility.general.GeneralBehaviorIntf;
import com.brirolor.applications.cwpt.utility.general.GeneralKey;
import com.brirolor.core.assistants.JarResources;
import com.brirolor.coreui.desktop.FeatherWeight;
import com.brirolor.coreui.desktop.StandardPalette;

import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Label;
import java.awt.MediaTracker;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

public class AWTUtils {
    public static Color MID_BLUE = new Color(42,63,170);
    
     
    
    /** 
     * Used to retrieve the bottom-right most point of some component. 
     * These routines assume consistency of use!
     * @param o   The Component or FeatherWeight to find the bottom-right of.
     * @return  the x,y point of the bottom-right, or (0,0) for other objects
     */
    public static Point getBottomRight(Object o) {
        // Objects that are neither a Component nor a FeatherWeight yield (0,0).
        Point   pt  = new Point(0,0);
        if (o instanceof Component) {
            Component c = (Component) o;
            // Location plus size, in the parent's coordinates. For example, location (10,20) and
            // size 30x40 give (40,60).
            pt  = new Point(c.getLocation().x + c.getSize().width,c.getLocation().y + c.getSize().height);
        }
        else if (o instanceof FeatherWeight) {
            FeatherWeight f = (FeatherWeight)o;
            pt = new Point(f.getLocation().x + f.getSize().width,f.getLocation().y + f.getSize().height);
        }
        return pt;
    }
    
    
    /**
     * Used to get the right-boundary for some object.
     * <p>
     * It is the case that this method finds the bottom right
     * of a component, and returns the x component.
     * @param       o       the object to find the right edge of
     * @return      the x value of the right-most edge of the object,
     *              calculated as x+width
     */
    public static int getRightEdge(Object o)
    {
        Point   pt  = getBottomRight(o);
        return( pt.x );
    }
    
    
    /**
     * Used to get the bottom-boundary for some object.
     * <p>
     * It is the case that this method finds the bottom right
     * of a component, and returns the y component.
     * @param       o       the object to find the bottom edge of
     * @return      the y value of the bottom-most edge of the object,
     *              calculated as y+height
     */
    public static int getBottomEdge(Object o)
    {
        Point   pt  = getBottomRight(o);
        return( pt.y );
    }
    
    
    /**
     * This routine produces the generic-key method to use 
     * for processing various dialog's at runtime.
     * <p>
     * This routine is used to produce the keyhandler for
     * standard dialogs, and is not meant to be used for 
     * events unrelated to dialogs.
     * @param   cbi     The behavior interface for the dialog.
     */
	public static GeneralKey getKeyInstance(GeneralBehaviorIntf cbi) {
		return new GeneralKey(cbi);
	}
	
	/**
	 *  Installs the key listener on the container and on all of its
	 *  components, recursing into nested containers.
	 */

    public static void addListenersRecursive(GeneralBehaviorIntf cbi, Container cont, GeneralKey key) {
        // Children are handled before the container itself, and nested containers recurse, so
        // every level gets the listener.
        int nComps = cont.getComponentCount();
        for (int ii=0; ii<nComps; ii++) {
            Component comp = cont.getComponent(ii);
            if (comp instanceof Container) {
                addListenersRecursive(cbi,(Container)comp, key);
            }
            else  {
                // The listener is removed before it is added, so repeated calls leave one
                // registration and a key event is not delivered twice.
                comp.removeKeyListener(key);
                comp.addKeyListener(key);
            }
        }
        // The container gets the listener as well, so keys still arrive when it has focus or has
        // no children.
        cont.removeKeyListener(key);
        cont.addKeyListener(key);
        
    }
    
    
    /**
     * Sends the actionPerformed function to the designated OK
     * button if there is one and it is enabled.
     * <p>
     * This is-called by the keyReleased function; the key of note
     * is the enter-key.
     * <p>
     * Exported for global use.
     */
    protected static void clickedOK(GeneralBehaviorIntf cbi) {
        Component c = cbi.getDefault();
        if (c != null)
        {
            if (c.isEnabled()) {
                ActionEvent evt = new ActionEvent(c,ActionEvent.ACTION_PERFORMED,c.toString());
                // These are two separate checks, not else-if, so a component matching both would
                // receive both calls.
                if (c instanceof Button) 
                    c.dispatchEvent(evt);
                if (c instanceof com.brirolor.applications.cwpt.utility.awt.QualityTextButton)
                    ((com.brirolor.applications.cwpt.utility.awt.QualityTextButton)c).actionPerformed(evt);
            }
        }
    }
    
    
    /**
     * Sends the actionPerformed function to the designated Cancel
     * button if there is one and it is enabled.
     * <p>
     * This is-called by the keyReleased function; the key of note
     * is the esc-key.
     * <p>
     * Exported for global use.
     */
    protected static void clickedCancel(GeneralBehaviorIntf cbi) {
        // getCancel() is called several times here; this relies on it returning the same component
        // each time.
        if ((cbi.getCancel() != null) && (cbi.getCancel().isEnabled())) {
            ActionEvent evt = new ActionEvent(cbi.getCancel(),ActionEvent.ACTION_PERFORMED,cbi.getCancel().toString());
            cbi.getCancel().dispatchEvent(evt);
        }
    }

	/**
	 * This routine is the implementation method for the standard keyReleased
	 * handling of general keystrokes for dialogs.
	 * @param cbi
	 * @param e
	 */
	public static void KeyReleased(GeneralBehaviorIntf cbi, KeyEvent e) {

		Container container = cbi.getContainer();
		
		//	We are ignoring all keys when the container is not visible
		if (!container.isVisible()) {
			// While the container is hidden, every key is swallowed and nothing reaches the
			// behavior interface.
			e.consume();
			return;
		}
		
		int	key  = e.getKeyCode();
	
		// All other events pass along to the behavior interface; the event
		// is consumed in every case.
		//
		if (key == KeyEvent.VK_ENTER) {
			// Enter is consumed even when there is no default component or it is disabled.
			e.consume();
		    clickedOK(cbi);
		}
		else if ((cbi.getCancel() != null) && 
			((key == KeyEvent.VK_ESCAPE) ||
			 (e.isMetaDown() && (key == KeyEvent.VK_PERIOD)))) {
 			// Handle ESC
		//	 fire the click event for cancel
			e.consume();
			clickedCancel(cbi);
				
		}
		else  {
			 // The event is consumed before it is forwarded, so cbi receives an already consumed
			 // event.
			 e.consume();
	        cbi.keyReleased(e);
	        
		}
			
	}

	
	
	/**
	 * Draws a horizontal line in the embossed style.  The specified
	 * values apply to the white line, the drop shadow is 1 pixel above.
	 * 
    
	 * @param g			Graphics object for drawing
	 * @param startPoint startPoint location of line origin
	 * @param endPoint endPoint location of line end
	 */
	public static void drawEmbossedHorizontalLine(Graphics g,Point startPoint, Point endPoint) {
		int y = startPoint.y;
		g.setColor(StandardPalette.SP_GRAY_BAR_C);
		// The shadow is one row above, offset from both endpoints, so slanted lines keep the same
		// offset.
		g.drawLine(startPoint.x,y-1,endPoint.x,endPoint.y-1);
		g.setColor(Color.white);
		g.drawLine(startPoint.x,y,endPoint.x,endPoint.y);
		return;
	}	

	/**
	 * Draws a vertical line in the embossed style.  The specified
	 * values apply to the white line, the drop shadow is 1 pixel to the 
	 * left.
	 * 
	 * @param g			Graphics object for drawing 
	 * @param startPoint startPoint location of line origin
	 * @param endPoint endPoint location of line end
	 */
	public static void drawEmbossedVerticalLine(Graphics g, Point startPoint, Point endPoint) {
		int x = startPoint.x;
		g.setColor(StandardPalette.SP_GRAY_BAR_C);
		// The shadow is one column to the left of both endpoints.
		g.drawLine(x-1,startPoint.y,endPoint.x-1,endPoint.y);
		g.setColor(Color.white);
		g.drawLine(x,startPoint.y,endPoint.x,endPoint.y);
		return;
		
	}
	
	/**
	 * Draws a subtle box outline with the passed location and size.  Includes
	 * a title justified to the left.
	 * 
	 * @param g		Graphics object for drawing
	 * @param title	Title to be displayed within box
	 * @param x		x location
	 * @param y		y location
	 * @param width	width of box
	 * @param height height of box
	 */
	public static void drawTitleBox(Graphics g, String title, int x, int y, int width, int height) {
		FontMetrics fm = g.getFontMetrics();
		int sWidth = fm.stringWidth(title);
		// The gap in the top edge runs from x+8 to x+10+sWidth+2, which leaves about 2 pixels of
		// clearance on each side of the title.
		g.drawString(title,x+10,y+5);
		drawEmbossedHorizontalLine(g,new Point(x,y),new Point(x+8,y));
		// The top edge stops at width-1, while the bottom edge and right side reach x+width.
		drawEmbossedHorizontalLine(g,new Point(x+10+sWidth+2,y),new Point(x+width-1,y));
		drawEmbossedHorizontalLine(g,new Point(x,y+height),new Point(x+width,y+height));
		drawEmbossedVerticalLine(g,new Point(x,y),new Point(x,y+height));
		drawEmbossedVerticalLine(g,new Point(x+width,y),new Point(x+width,y+height));
	}
	
	
	/**
     * Returns the width of the text of a Label, Button or Checkbox in
     * its current font, plus padding for the kind of component.
     *
     * @param comp    the component to measure
     * @return the padded text width, or -1 for other components or
     *         when the component has no font
     */
	public static int getStringWidth(Component comp)
	{
	    // Only Label, Button and Checkbox are measured. Anything else, or a missing font, gives
	    // -1.
	    if ((!(comp instanceof Label)) && (!(comp instanceof Button)) && (!(comp instanceof Checkbox)))
	        return(-1);
	    
	    if (comp.getFont() == null)
	        return(-1);

	    int length = -1;
	        
	    // Padding is added to the text width. For example, a 60-pixel label text gives 65, the
	    // same +5 that CustomLabel.setText uses.
	    int labelPadding = 5;
	    int buttonPadding = 10;
	    int checkboxPadding = 20;
	    
	    FontMetrics fm = comp.getFontMetrics(comp.getFont());

	    if (comp instanceof Label)
	    {
	        length = fm.stringWidth(((Label)comp).getText()) + labelPadding;
	    }
	    
	    if (comp instanceof Button)
	    {
	        length = fm.stringWidth(((Button)comp).getLabel()) + buttonPadding;
	    }
	    
	    if (comp instanceof Checkbox)
	    {
	        length = fm.stringWidth(((Checkbox)comp).getLabel()) + checkboxPadding;
	    }
	    
	    return(length);
	    
	}

	/**
     * Loads the named image from the core jar resources and waits for it
     * to finish loading.  A failure while waiting is only printed; the
     * image is returned in any case.
     *
     * @param imgFileName   the name of the image file
     * @param dlog          the component used for tracking the image load
     * @return the loaded image
     */
    public static Image loadImage(String imgFileName, Component dlog)
    {
    	Image img = JarResources.mCoreJarResources.getImage(imgFileName);
        
        // A new tracker is made per call, so ID 123 is never shared with other loads.
        MediaTracker    imgTracker	= new MediaTracker(dlog);
        imgTracker.addImage(img,123);
        try { 
            // This blocks the calling thread until the image finishes loading or fails. On failure
            // or interruption the image is still returned, possibly incomplete.
            imgTracker.waitForID(123); 
        } 
        catch (Exception e) { 
            e.printStackTrace();
            System.out.println("error retrieving image: "+imgFileName); 
         } 
        return( img );
    }

}
