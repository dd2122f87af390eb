package com.brirolor.applications.cwpt.plugins.uiservice.glbset.controlbar;

import java.util.Observable;
import java.util.Observer;
import java.util.Vector;

import javax.swing.AbstractListModel;

/**
 * Implementation of <code>ListModel</code> used by the list in Control Bar SPS Editor.
 */
public class ControlBarListModel extends AbstractListModel implements Observer {
    private Vector mItems = new Vector();
	/**
	 * Holds a copy of mItems plus the item from the latest addNewItem call. It is null until that
	 * first call, so getNewElementAt throws before then.
	 */
	private Vector mcloneItems;
    
    
    /**
     * Creates new instance
     */
    public ControlBarListModel() {
    }

    /**
     *  Constructor
     *  @param  items
     */
    public ControlBarListModel(ControlBarModel [] items) {
        this();
        for (int i = 0; i < items.length; i++) {
            addItem(items[i]);
        }
    }

    /**
     *  Called when an instance of <code>ControlBarModel</code> has changed.
     */
    public synchronized void update(Observable obs, Object arg) {
        // Only ControlBarModel observables with a String or null argument pass these casts.
        ControlBarModel source = (ControlBarModel)obs;
        String argStr = (String)arg;

        int index = getIndexOf(source);
        if (index != -1) {
            fireContentsChanged(source, index, index);
        }
    }

    /**
     *  Adds an instance of <code>ControlBarModel</code>.
     *  @param  item
     */
    public synchronized void addItem(ControlBarModel item) {
        // Bars are unique by page size. An item with the same width and height as an entry is
        // copied into that entry, and the passed item is neither stored nor observed.
        int index = getIndex4SamePageSize(item);
        if (index != -1) {
            ((ControlBarModel)getElementAt(index)).copy(item);
        }
        else {
	         mItems.addElement(item);
	         item.addObserver(this);
	         fireIntervalAdded(this, getIndexOf(item), getIndexOf(item));
        }
    }
    
    /**
     * Adds an instance of <code>ControlBarModel</code>. into the list of mcloneIitem
     * @param item New item
     */
    public synchronized void addNewItem(ControlBarModel item) {
		int index = getIndex4SamePageSize(item);
		if (index != -1) {
			((ControlBarModel)getElementAt(index)).copy(item);
		}
		else {
		     // The clone is mItems plus the new item, and the item is listed in mItems too, so the
		     // event's index names the same item in both.
		     mcloneItems = (Vector)mItems.clone();
		     mcloneItems.addElement(item);
		     mItems.addElement(item);
		     item.addObserver(this);
		     fireIntervalAdded(this, mcloneItems.indexOf(item), mcloneItems.indexOf(item));
		}
	}
	/**
	 * Gets the object at the index position of the vector having new added item
	 * @param index element index
	 * @return Object
	 */
	public Object getNewElementAt(int index) {
		return mcloneItems.elementAt(index);
	}
	
    /**
     *  Removes an instance of <code>ControlBarModel</code>.
     *  @param  item
     */
    public synchronized void removeItem(ControlBarModel item) {
        int index = getIndexOf(item);
        if (index != -1) {
            item.deleteObserver(this);
            // Listeners are notified before the element leaves mItems, so during the callback
            // getSize still counts it.
            fireIntervalRemoved(this, index, index);
            mItems.removeElement(item);
        }
    }

    /**
     *  Checks if a control bar for the same page size already exists.
     *  @param  item
     *  @return true if a control bar for the same page size exists, false otherwise.
     */
    public boolean containsItem(ControlBarModel item) {
        return getIndex4SamePageSize(item) != -1;
    }

    /**
     *  Checks if a control bar with the same page size
     *  as the input control exists.
     *  @param  item
     *  @return index of the matching control bar or -1 if one is not found.
     */
    private int getIndex4SamePageSize(ControlBarModel item) {
        for (int i = 0; i < getSize(); i++) {
            ControlBarModel containedItem = (ControlBarModel)getElementAt(i);
            if ((containedItem.getPageWidth()  == item.getPageWidth()) &&
                (containedItem.getPageHeight() == item.getPageHeight())) {
                return i;
            }
        }
        return -1;
    }

    /**
     *  Returns count of control bar models contained within this instance.
     *  @return count of control bar models contained within this instance
     */
    public int getSize() {
        return mItems.size();
    }

    /**
     *  Returns nth element from the list.
     *  @param  index
     *  @return <code>ControlBarModel</code> at index 
     */
    public Object getElementAt(int index) {
        return mItems.elementAt(index);
    }

    /**
     *  Returns index of a control bar model within the list.
     *  @param  item
     *  @return index, or -1 if not found.
     */
    public int getIndexOf(ControlBarModel item) {
        // Matching uses equals, not identity.
        return mItems.indexOf(item);
    }

    /**
     *  Returns default control instance
     *  @return default control bar.
     */
    public ControlBarModel getDefaultControlBar() {
        // Returns the first default bar in list order, or null if there is none.
        for (int i = 0; i < getSize(); i++) {
            ControlBarModel model = (ControlBarModel)getElementAt(i);
            if (model.isDefault()) {
                return model;
            }
        }
        return null;
    }
}
