// Stand-in for net.roydesign.mac.MRJAdapter (Mac helper library, not available). Applications are
// found by their Mac creator code, which only Mac OS keeps, so none is found here.
package net.roydesign.mac;

import java.io.File;

public class MRJAdapter
{
	/**
	 * @return the application with the given creator code, or null when there is none
	 */
	public static File findApplication(String sCreator)
	{
		return null;
	}
}
