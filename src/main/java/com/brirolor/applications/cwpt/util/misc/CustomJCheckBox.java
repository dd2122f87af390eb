/*
 * A JCheckBox with the usual constructors that reports itself as not focus-traversable whenever
 * SystemConfiguration reports macOS, so Tab navigation skips it there.
 */
package com.brirolor.applications.cwpt.util.misc;

import com.brirolor.core.assistants.SystemConfiguration;

import javax.swing.Icon;
import javax.swing.JCheckBox;

public class CustomJCheckBox extends JCheckBox
{
	
	public CustomJCheckBox ()
	{
		super();
	}
	
	public CustomJCheckBox (boolean state)
	{
		super();
		// The selection is set after construction, and the label stays empty.
		super.setSelected (state);
	}
	
	public CustomJCheckBox (String label)
	{
		super (label);
	}
	
	public CustomJCheckBox (String label, boolean state)
	{
		super (label, state);
	}
	
	public CustomJCheckBox (String label, Icon icon, boolean state)
	{
		super (label, icon, state);
	}
	

	@Override
	public boolean isFocusTraversable ()
	{
		return (!SystemConfiguration.isMacOS());
	}
	
	
	
}
