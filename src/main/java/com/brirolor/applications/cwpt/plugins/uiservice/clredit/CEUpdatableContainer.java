package com.brirolor.applications.cwpt.plugins.uiservice.clredit;

import com.brirolor.applications.cwpt.util.datasrv.EFDataServerException;

import javax.swing.JComponent;

/**
 * CEUpdatableContainer is a simple base class for components that may be contained within
 * CEUpdatableTabs. Derived components must implement the method updateData (which CEUpdatableTabs
 * will invoke when the user requests an update).
 */
public abstract class CEUpdatableContainer extends JComponent
{
    /**
     * Update the data in this container from its underlying source. Returns whether or not
     * an update occurred (for the calling class to determine if there is a different profile now).
     * 
     * @param bDisplay Whether or not to attempt to display an 'unable to read profile' message on failure.
     */
    public abstract boolean updateData(boolean bDisplay)
      throws EFDataServerException;
}
