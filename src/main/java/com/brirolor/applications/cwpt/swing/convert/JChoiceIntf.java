package com.brirolor.applications.cwpt.swing.convert;

/**
 * Choice-style method names (add, insert, remove, select, ...) so that a
 * Swing combo box can be used in place of an AWT choice.
 */
public interface JChoiceIntf
{
    /**
     * Adds the <code>item</code> to this container.
     * @param item the item to be added
     */
    public void add(String item);

    /**
     * Returns the string at the given index.
     * @param position the position of the item.
     */
    public String getItem(int position);

    /**
     * Inserts the item at the specified position.
     * Existing items at an index greater than or
     * equal to <code>position</code>
     * will be shifted upwards.
     * 
     * @param position
     * 			the position at which to insert the item, >= 0
     * @param item
     * 			the item to be inserted
     */
    public void insert(String item, int position);
    
    /**
     * Removes the item at the given zero-based position from this choice.
     * @param position the position of the item to remove, >= 0
     */
    public void remove(int position);

    /**
     * Removes <code>item</code> from the list.
     * 
     * @param item
     * 			the item to remove from the list
     */
    public void remove(String item);
    
    /**
     * Removes all items from this Choice
     */
    public void removeAll();

    /**
     * Selects the item at the given zero-based position.
     */
    public void select(int pos);

    /**
     * Selects the item equal to the given string.
     */
    public void select(String str);
}
