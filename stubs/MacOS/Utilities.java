// Stand-in for MacOS.Utilities (native Mac OS X file browser bridge, not available). The program
// calls it only on Mac OS X; there is no native browser to open here, so it does nothing.
package MacOS;

public class Utilities
{
	public static void callGetFiles()
	{
	}
}
