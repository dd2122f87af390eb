/*
 * A package-private set of colour getters that a scheme supplies for text, inactive text, and
 * control face, text, highlight and shadow.
 */
package com.brirolor.applications.cwpt.util.misc;

import java.awt.Color;

interface EFColorSchemeIntf
{

	public Color getTextBackColor ();
	public Color getTextColor    ();
	public Color getInactiveTextBack   ();
	public Color getControlColor       ();
	public Color getControlText        ();
	public Color getInactiveControlText();
	public Color getControlHighlight   ();
	public Color getControlShadow      ();

}
