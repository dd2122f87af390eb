package com.brirolor.applications.cwpt.util.misc;

import java.util.Enumeration;
import java.util.Vector;

/**
 * Utility class for working with a set of properties, or one property
 * A property is a pair of strings - a name and a value
 *
 */
public class EFPropertySet
{
    // ***************************************
    // Members
    // ***************************************

    // A set of strings, one after another -  <Key, Value, Key, Value, etc...>
    private Vector m_tProperties;

    // Invalid index into the vector
    private static final int INVALID_INDEX = -1;

    // ***************************************
    // Methods
    // ***************************************

    /**
     * Constructor
     */
    public EFPropertySet()
    {
        this(null);
    }

    /**
     * Constructor
     *
     * @param tSet    Optional base set of properties to initialize with
     */
    public EFPropertySet(EFPropertySet tSet)
    {
        // Init members
        m_tProperties = new Vector();

        // Pairs are copied one at a time, so the new set has the same order and the same
        // duplicates as tSet.
        if (tSet != null)   // Construct with a base set.
        {
            for (int ii = 0; ii < tSet.getNumProperties(); ++ii)
            {
                Vector tProperty = tSet.getPropertyAt(ii);
                this.addProperties(tProperty);
            }
        }
    }

    /**
     * Set all properties
     *
     * @param tSet    Object to copy
     */
    public void setProperties(EFPropertySet tSet)
    {
        // Passing this set itself leaves it empty, because the shared vector is cleared before its
        // contents are read back.
        setProperties (tSet.m_tProperties);
    }

    /**
     * Set all properties
     *
     * @param tProps    Vector of strings - must be an even number of them
     */
    public void setProperties(Vector tProps)
    {
        removeAllProperties();
        addProperties(tProps);
    }

    /**
     * Get number of properties in the set
     */
    public int getNumProperties()
    {
        // m_tProperties stores a key/value pair so divide by 2
        return (m_tProperties.size()) / 2;
    }

    /**
     * Get 1 property
     *
     * @param iIndex    index of property
     *
     */
    public Vector getPropertyAt(int iIndex)
    {
        // Property n occupies elements 2n and 2n+1, so index 2 reads elements 4 and 5. An index
        // past the end throws ArrayIndexOutOfBoundsException. The returned vector holds copies, so
        // changing it leaves this set unchanged.
        int iRealIndex = iIndex * 2;
        Vector tProperty = new Vector();

        String sKey = (String)m_tProperties.elementAt(iRealIndex);
        tProperty.addElement(new String(sKey));

        String sValue = (String)m_tProperties.elementAt(iRealIndex+1);
        tProperty.addElement(new String(sValue));

        return tProperty;
    }

    /**
     * Add 1 property (or subscription) to the set
     *
     * @param sKey    Property Key
     * @param sValue  Property Value
     *
     */
    public void addProperty(String sKey, String sValue)
    {
        // Duplicate keys are allowed because nothing checks for an existing key. Elements are
        // always added in pairs, which keeps the vector length even.
        m_tProperties.addElement(new String(sKey));
        m_tProperties.addElement(new String(sValue));
    }

    
    /**
     * Set the value of a property
     * Will do an add if no match is found
     *
     * @param sKey    The key to the property to set
     * @param sValue
     *
     */
    public void setProperty(String sKey, String sValue)
    {
         for (int ii = 0; ii < getNumProperties(); ++ii)
         {
            int iRealIndex = ii * 2;

            // Get the key
            String sPropKey = (String)m_tProperties.elementAt(iRealIndex);

            if (sPropKey.equals(sKey)) {
                // Only the first matching key is updated. Later duplicates keep their values.
                m_tProperties.setElementAt(sValue, iRealIndex+1);
                return;
                }
        }
        addProperty(sKey, sValue);
    }
    
    
    /**
     * Removes the first property that has the given key.
     * @param sKey 
     */
    public void removeProperty(String sKey)
    {
        for (int ii = 0; ii < getNumProperties(); ++ii)
        {
            int iRealIndex = ii * 2;
            
            // Get the key
            String sPropKey = (String)m_tProperties.elementAt(iRealIndex);
            
            if (sPropKey.equals(sKey)) {           
                // Removing the key shifts the value into the same index, so the second call
                // removes the value.
                m_tProperties.removeElementAt(iRealIndex);
                m_tProperties.removeElementAt(iRealIndex);
                return;
            }
        }
    }
    
    /**
     * Removes all properties from the property set
     */
    public void removeAllProperties()
    {
        m_tProperties.removeAllElements();
    }
    
    

    /**
     * Add properties to the set.
     * Needs to be an even number of items in the vector,
     * since each property has both a KEY and a VALUE
     *
     * @param tProperties
     *
     */
    public void addProperties(Vector tProperties)
    {
        if (tProperties == null)   // no-op if no properties to add.
            return;

        // There has to be an even number of strings in the vector
        if (tProperties.size() % 2 != 0)
            EFDebugUtils.dbgMsg ("ERROR: tProperties.size() not and even number <EFPropertySet.addProperties()> ");

        // Walk the vector as Key/Value pairs
        for (Enumeration tEnum = tProperties.elements(); tEnum.hasMoreElements();)
        {
            // Get the Key
            String sKey = (String) tEnum.nextElement();
            // With an odd count the last key has no value and is dropped after the error message.
            if (!tEnum.hasMoreElements())    // Need a VALUE now
                break;

            // Get the Value
            String sValue = (String) tEnum.nextElement();

            addProperty(sKey, sValue);
        }
    }

    /**
     * Given a property ID string goes through property set
     * looking for a match
     *
     * @param  sKey    Key to search for
     * @return String  The property Value, or null if not found
     *
     */
    public String getProperty(String sKey)
    {
        return getProperty(sKey, 1);
    }

    /**
     * Given a property ID string goes through property set
     * looking for a match
     *
     * @param  sKey    Key to search for
     * @param  iIndex  1-based occurrence of the key to return
     * @return String  The property Value, or null if not found
     *
     */
    public String getProperty(String sKey, int iIndex)
    {
        int iNumFound = 0;
        
        for (int iProp = 0; iProp < getNumProperties(); ++iProp)
        {
             Vector tProp = getPropertyAt(iProp);
             if (sKey.equals(tProp.elementAt(0))) {
                // iIndex counts matches from 1, so getProperty(k, 2) returns the second value
                // stored under k. An iIndex of 0 or less always gives null.
                if (++iNumFound == iIndex) {
                    return (String)tProp.elementAt(1);
                }
            }
        }
        // we didn't find it return null
        return null;
    }
    

    // Does the PropertyObject (this object) have properties
    // defined in tPropertyFilter. I.e. Does this object match
    /**
     * Does THIS match the given set ?
     *
     * @param tSet
     *
     */
    public boolean matchProperties(EFPropertySet tSet)
    {
        // Every filter pair must be present here. An empty filter matches any set, including an
        // empty one.
        for (int ii = 0; ii < tSet.getNumProperties(); ++ii)
        {
            Vector tProperty = tSet.getPropertyAt(ii);

            if (!matchProperty(tProperty))
                return false;
        }

        // Checked all filter properties and found a match
        return true;
    }

    /**
     * Does THIS match the given property
     *
     * @param tProperty   Vector with only 2 elements (KEY & VALUE) to check for
     * @return boolean    true IFF there is a property with the given Key/Value
     */
    public boolean matchProperty(Vector tProperty)
    {
        // Only the first two elements are used, and a shorter vector matches nothing.
        if (tProperty.size() < 2)
            return false;

        String sFilterKey = (String) tProperty.elementAt(0);
        String sFilterVal = (String) tProperty.elementAt(1);


        // Walk down the list of this objects properties and match against filter
        for (int ii=0;  ii < getNumProperties(); ++ii)
        {
            Vector tProp = getPropertyAt(ii);

            if (tProp == null)
                return false;       // Oops found it impossible to match

            String sPropKey = (String) tProp.elementAt(0);
            String sPropVal = (String) tProp.elementAt(1);

            // A match has to be on both key & value
            if (!sPropKey.equals(sFilterKey))
                continue;

            // Keys may repeat, so the scan continues past a key whose value differs.
            if (sPropVal.equals(sFilterVal))    // Does this property match the filter
                return true;
        }
        return false;
    }

}
