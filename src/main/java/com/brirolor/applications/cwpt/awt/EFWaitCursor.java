/*
 * Shows a wait cursor on a component from construction until restore puts back the cursor captured
 * at construction. A null component makes every call do nothing.
 */
package com.brirolor.applications.cwpt.awt;

import java.awt.Component;
import java.awt.Cursor;

public class EFWaitCursor {
	private Component		m_comp;
	private Cursor			m_oldCursor;
	
	public EFWaitCursor(Component aComp) {
		this.m_comp = aComp;
		if (this.m_comp != null) {
			this.m_oldCursor = this.m_comp.getCursor();
			this.m_comp.setCursor(new Cursor(Cursor.WAIT_CURSOR));
		}
	}
	
	public void restore() {
		if (this.m_comp != null) {
			this.m_comp.setCursor(this.m_oldCursor);
		}
	}
	
	public void setDefault() {
		if (this.m_comp != null) {
			this.m_comp.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
		}
	}
}
