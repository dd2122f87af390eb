package com.brirolor.applications.cwpt.plugins.uiservice.iccmgr;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.JPanel;
import javax.swing.JSplitPane;
import javax.swing.border.EmptyBorder;

/**
 * Bean class to display components in nested split panes.  Layout is directional,
 * determined by orientation (JSplitPane.VERTICAL_SPLIT or JSplitPane.HORIZONTAL_SPLIT).
 */
class LayeredPane extends JPanel {
	/**
	 * Split panes in creation order, outermost first; initSplitPane and getPanelList rely on this
	 * order.
	 */
	private List splitList = new ArrayList();
	private int orientation = 0;
	private JSplitPane lastSplit = null;
	private Component lastComponent = null;
	private boolean isEmpty = true;
	public static int  iLocation = 0;

	public LayeredPane(int newOrientation) {
		super(new BorderLayout());
		// Only the two JSplitPane orientation constants are accepted.
		if (newOrientation != JSplitPane.VERTICAL_SPLIT
			&& newOrientation != JSplitPane.HORIZONTAL_SPLIT) {
			throw new IllegalArgumentException(
				"Invalid parameter to LayeredPane, must be"
					+ "either JSplitPane.VERTICAL_SPLIT or JSplitPane.HORIZONTAL_SPLIT");
		}

		// save orientation for constructing new panes
		orientation = newOrientation;
	}

	/**
	 * Replaces the first split pane that holds component with that pane's other child.
	 */
	public void  removeLayer(Component component) {
		 Component toRemove = null;
		 Component toKeep = null;
		Iterator iter = splitList.iterator();
		while (iter.hasNext())
		{
			JSplitPane sp = (JSplitPane) iter.next();
			sp.setBorder(new EmptyBorder(0, 0, 0, 0));  //removes any inherited border

			 Component tc = sp.getTopComponent();
			 Component bc = sp.getBottomComponent();

			if (component.equals(tc))
			{
				toRemove = tc;
				toKeep = bc;
				break;
			}
			else if (component.equals(bc))
			{
				toRemove = bc;
				toKeep = tc;
				break;
			}
		}

			// replace the enclosing split pane with the remaining component
			if (toRemove != null && toKeep != null)
	        {
				 // The component's parent is its split pane; the grandparent is the container
				 // holding that pane.
				 Container parent = toRemove.getParent().getParent();
				splitList.remove(toRemove.getParent());
				parent.remove(toRemove.getParent());
				parent.add(toKeep);
				lastSplit = splitList.isEmpty() ? null : (JSplitPane) splitList.get(splitList.size() - 1);
				lastComponent = (lastSplit == null) ? toKeep : lastSplit.getTopComponent();
			}
	}


	/**
	 * The newest component always goes on top: adding A, B, C gives split1(top: split2(top C,
	 * bottom B), bottom A).
	 */
	public void addLayer( Component component) {
		 if (isEmpty) {
			add(component);
			lastComponent = component;
			isEmpty = false;
			return;
		} else if (lastSplit == null) {

			 //create first split pane
			JSplitPane sp = new JSplitPane(orientation);
			sp.setBorder(new EmptyBorder(0, 0, 0, 0));  //removes any inherited border
			 // Swing moves lastComponent out of this panel when it joins the split, so sp can take
			 // the center slot.
			 sp.setBottomComponent(lastComponent); 	   //original component
			 sp.setTopComponent(component); //add new comp at top position

			lastSplit = sp;
			splitList.add(sp);
			lastComponent = component;
			add(sp, BorderLayout.CENTER); //sp at center
			return;

		} else {
			// nested split pane
			JSplitPane splitPane = new JSplitPane(orientation);
			splitPane.setBorder(new EmptyBorder(0, 0, 0, 0)); //removes any inherited border
			// Replaces the previous top component, which the next line moves into the new split's
			// bottom.
			lastSplit.setTopComponent(splitPane);			  //add new split to top
			splitPane.setBottomComponent(lastComponent);  //old comp to bottom
			splitPane.setTopComponent(component);    //new comp is top

			// add newly created pane to collection
			splitList.add(splitPane);

			// save component for next call
			lastSplit = splitPane;
			lastComponent = component;
		}
	}

	/**
	 * Entry i sets the divider of the i-th split pane created; more entries than panes throws
	 * IndexOutOfBoundsException.
	 */
	public void initSplitPane(Integer[] paneBnds) {


			for (int ii = 0; ii <= paneBnds.length-1; ii++)
			{
				  int divLoc = paneBnds[ii].intValue();
				  ((JSplitPane)splitList.get(ii)).setDividerLocation(divLoc);
			}

	}//end initSplitPane

	static int counter  = 0;

	public List getPanelList()
	{
		return splitList;
	}


}
