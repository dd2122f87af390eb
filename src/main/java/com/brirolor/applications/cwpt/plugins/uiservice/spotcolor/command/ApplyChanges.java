/*
 * Command whose menu item and button come from ActionComponentFactory, built from the same text.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.spotcolor.command;

public class ApplyChanges
	extends ActionComponentFactory
{
	public ApplyChanges(String text)
	{
		super(text);
	}

	public void execute(Object uihandle, Object model)
	{
	}

}
