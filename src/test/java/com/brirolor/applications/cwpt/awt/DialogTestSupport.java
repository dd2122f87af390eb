package com.brirolor.applications.cwpt.awt;

import java.awt.Window;

/**
 * The one rule of the tests that answer a program's window from a helper thread: press only in a
 * window that has settled.
 */
public final class DialogTestSupport
{
	private DialogTestSupport()
	{
	}

	/**
	 * Whether a window is showing and is the focused window. A JOptionPane dialog resets its value
	 * when its shown event arrives, which is queued before the window can take the focus; a button
	 * pressed before that event is lost and the dialog hands back UNINITIALIZED_VALUE.
	 */
	public static boolean settled(Window w)
	{
		return w.isShowing() && w.isFocused();
	}
}
