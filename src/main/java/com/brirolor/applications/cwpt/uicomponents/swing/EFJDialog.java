/*
 * Swing dialog owned by a frame that keeps references to the components chosen as its default OK
 * and Cancel controls; the two-argument constructor gives it an empty title.
 */
package com.brirolor.applications.cwpt.uicomponents.swing;

import java.awt.Component;

import javax.swing.JDialog;
import javax.swing.JFrame;

public class EFJDialog extends JDialog
{
	private Component	m_defaultOK = null;
	private Component	m_defaultCancel = null;

	public	EFJDialog(JFrame 	parent,
					  String	aTitle,
					  boolean	aModal)
	{
		super(parent, aTitle, aModal);
	}

	public	EFJDialog(JFrame	parent,
					  boolean	aModal)
	{
		this(parent, "", aModal);
	}

	public	void	setDefaultOK(Component	aComp)
	{
		m_defaultOK = aComp;
	}

	public	void	setDefaultCancel(Component	aComp)
	{
		m_defaultCancel = aComp;
	}
}
