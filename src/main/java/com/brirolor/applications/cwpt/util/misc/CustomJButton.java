/*
 * A JButton that drops out of keyboard focus traversal on macOS, and on Mac OS X raises any
 * requested height below 26 pixels to 26. All four sizing entry points apply the same clamp, so a
 * layout that goes through any of them cannot shrink the button. Width and position pass through
 * unchanged.
 */
package com.brirolor.applications.cwpt.util.misc;

import com.brirolor.core.assistants.SystemConfiguration;

import java.awt.Dimension;

import javax.swing.Icon;
import javax.swing.JButton;

public class CustomJButton extends JButton
{

	public CustomJButton ()
	{
		super();
	}

	public CustomJButton (String label)
	{
		super (label);
	}
	
	public CustomJButton (Icon icon)
	{
		super ();
		super.setIcon (icon);
	}

	@Override
	public boolean isFocusTraversable ()
	{
		// Focus uses isMacOS while the size methods use isMacOSX, so the two behaviours follow
		// separate platform checks.
		return (!SystemConfiguration.isMacOS());
	}

	// on Mac OS X, buttons are kept at least 26 pixels tall

	public void setSize (int iW, int iH)
	{
		if (SystemConfiguration.isMacOSX())
		{
			super.setSize (iW, Math.max (26, iH));
		}
		else
		{
			super.setSize (iW,iH);
		}
	}

	public void setBounds (int iX, int iY, int iW, int iH)
	{
		if (SystemConfiguration.isMacOSX())
		{
			super.setBounds (iX, iY, iW, Math.max (26, iH));
		}
		else
		{
			super.setBounds (iX, iY, iW, iH);
		}
	}

	public void setPreferredSize (Dimension tSize)
	{
		if (SystemConfiguration.isMacOSX())
		{
			// A new Dimension is built rather than changing the caller's object; for example,
			// 80x20 becomes 80x26 on Mac OS X.
			super.setPreferredSize (new Dimension (tSize.width, Math.max (26, tSize.height)));
		}
		else
		{
			super.setPreferredSize (tSize);
		}
	}
	public void setSize (Dimension tSize)
	{
		if (SystemConfiguration.isMacOSX())
		{
			super.setSize( new Dimension (tSize.width, Math.max (26, tSize.height)));
		}
		else
		{
			super.setSize (tSize);
		}
	}
	
}
