package com.brirolor.applications.cwpt.awt;

import java.awt.List;

/**
 * List doesn't provide automatic sorting.  This is an enhanced List
 * that will perform automatic sorting of elements.
 *
 * @see java.awt.List
 *
 */

public class EISortedList extends List
  {
  ////////////////////////////////////////////////////////////////////
  // Instance Variables
  private boolean m_allowDup = false;

  ////////////////////////////////////////////////////////////////////
  // Constructors

  public EISortedList(int aInt, boolean aBoolean)
    {
    super(aInt, aBoolean);
    }

  ////////////////////////////////////////////////////////////////////
  // Methods

  public void setAllowDup(boolean aBool)
    {
    m_allowDup = aBool;
    }

  public boolean isAllowDup()
    {
    return m_allowDup;
    }

  /**
   * Inserts by linear scan in String.compareTo order, which compares char values and is
   * case-sensitive.
   */
  public synchronized void addItem(String aString)
    {
    if (aString == null)
      {
      // Don't allow null strings into the list.
      return;
      }

    int index = 0;

    for (index = 0; index < getItemCount(); index++)
      {
      String tmp = getItem(index);

      // For no duplicate just return, this is done here
      if ( !m_allowDup && aString.compareTo(tmp) == 0)
        {
        return;
        }
      // New item goes before the first greater item. For [b, d], "c" lands at index 1, and an
      // allowed duplicate goes after its equals.
      if (aString.compareTo(tmp) < 0 )
        {
        break;
        }
      }

    addItem(aString, index);
    }
  }
