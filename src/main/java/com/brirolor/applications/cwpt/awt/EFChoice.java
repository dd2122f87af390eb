package com.brirolor.applications.cwpt.awt;

import java.awt.ItemSelectable;

/**
 * Common interface for AWT and Swing <code>Choice</code> component.
 * 
 */
public interface EFChoice
	extends ItemSelectable
{
	/**
	 * Sets the selected item by the specified string
	 * @param item The string of the item to be selected.
	 */
	public void select( String item );

	/**
	 * Sets the selected item by the specified index
	 * @param index The index of the item to be selected.
	 */
	public void select( int index );
	
	/**
	 * @return A Object of type String as the selected item.
	 */
	public String getSelectedItem();

	/**
	 * @return The index of the selected choice.
	 */
	public int getSelectedIndex();

	/**
	 * Removes all items from the object instance.
	 */
    public void removeAll();

	/**
	 * Adds an item to the object instance.
	 * @param item The item to be added.
	 */
	public void add( String item );

	/**
	 * Returns the String instance of the item with the given index.
	 * @param index The index of the item
	 */
	public String getItem( int index );
	
	/**
	 * Returns the count of items in the object instance.
	 */
	public int getItemCount();
	
	/**
	 * Enables or disables the choice.
	 * @param enabled Specifies if the choice should be enabled or disabled  
	 */
	public void setEnabled( boolean enabled );
	
}
