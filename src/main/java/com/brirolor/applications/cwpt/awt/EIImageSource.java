package com.brirolor.applications.cwpt.awt;

import java.awt.Image;

/**
 * gives access to images by name
 */

public interface EIImageSource {
	
    /**
     * gets the image object for the named resource
	 * @param inString the resource to get
	 */
	Image getImageByName(String inString);

}
