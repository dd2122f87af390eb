/*
 * Resource manager calls: set application mode and code base, then fetch strings or images by
 * resource id and index.
 */
package com.brirolor.applications.cwpt.util.misc;

import java.awt.Image;
import java.net.URL;

/**
 * Interface for resource clients
 *
 */
public interface EFResourceMgrIntf
{
    public void setApplication(boolean bApplication);

    public void setCodeBase(URL tCodeBase);

    public String getString(int iResId, int iIndex);

    public Image getImage(int iResId, int iIndex);
}
