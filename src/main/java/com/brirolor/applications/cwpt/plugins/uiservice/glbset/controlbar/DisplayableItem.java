/*
 * Pairs any object with the text to show for it; toString returns that text, so Swing's default
 * renderers display it.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.glbset.controlbar;

public class DisplayableItem
{
  private Object mItem;
  private String mValue;
  
  public DisplayableItem( Object item, String value )
  {
    mItem = item;
    mValue = value;
  }
  
  public Object getItem()
  {
    return mItem;
  }

  public String getDisplayValue()
  {
    return mValue;
  }
  
  public String toString()
  {
    return getDisplayValue();
  }
  
  /**
   * Two items are equal only when both their wrapped objects and their display texts are equal.
   */
  public boolean equals( Object obj )
  {
    if ( obj instanceof DisplayableItem )
    {
      DisplayableItem another = (DisplayableItem)obj;
      return another.mItem.equals( mItem ) && another.mValue.equals( mValue );
    }
    return false;
  }
}
