// Stand-in for symantec.itools.awt.Orientation (outside library, not available): the orientation
// constants of the spinner components.
package symantec.itools.awt;

public interface Orientation
{
	int ORIENTATION_VERTICAL = 0;
	int ORIENTATION_HORIZONTAL = 1;
}
