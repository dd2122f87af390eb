package com.brirolor.applications.cwpt.plugins.server.flamingo;

/**
 * This class is a local extension of the CBFlamingoKey class, which
 * remembers the value the key was created with.
 *
 * The operational virtue of this class is to allow client code to easily
 * detect changes to the value of Flamingo "keys".
 *
 */
public class CBExtFlamingoKey extends CBFlamingoKey
{
    //
    // Instance Data members
    //
    private String m_sOriginalValue;
    
    /**
     * Creates a new instance of CBExtFlamingoKey
     */
    public CBExtFlamingoKey()
    {
        // With this default the original value is the empty string, so isDirty reports false only
        // while getValue() returns exactly "".
        m_sOriginalValue = "";
    }
    
    /**
     * Creates a new instance of CBExtFlamingoKey
     */
    public CBExtFlamingoKey(
        String sKey,
        String sValue
        )
    {
        // The superclass must be given the key and value first; Java requires that call before the
        // original value is recorded.
        super(sKey, sValue);
        // Keep the value as it was at creation. Strings are immutable, so later changes to the
        // key's value cannot alter this copy. A null sValue makes isDirty throw
        // NullPointerException.
        m_sOriginalValue = sValue;
    }

    
    //=====================================================================
    //
    //  Description of section:
    //      Local added convenience method(s)
    //
    //=====================================================================
    //
    public boolean isDirty()
    {
        // True when the current value differs from the value at creation, including when
        // getValue() returns null. For example, created with "A", set to "B", then back to "A"
        // gives false.
        return (!(m_sOriginalValue.equals(super.getValue()) ? true : false));
    }

}
