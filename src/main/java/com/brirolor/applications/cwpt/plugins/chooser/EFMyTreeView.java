/*
 * A tree view that holds back a requested selection until its first paint, then selects that node
 * and scrolls it toward the middle of the vertical scroll range.
 */
package com.brirolor.applications.cwpt.plugins.chooser;

import java.awt.Graphics;
import java.awt.event.AdjustmentEvent;

import symantec.itools.awt.TreeNode;
import symantec.itools.awt.TreeView;

public class EFMyTreeView extends TreeView {

/**
 * Stays true until the first paint; while it is true, mySelectedNode only stores the node.
 */
private boolean			m_bFirstTime	= true;
private TreeNode		m_selNode;

public EFMyTreeView() {
	// isSun1_1 is a static field, so this assignment affects every TreeView in the process, not
	// only this instance.
	TreeView.isSun1_1 = true;
}

public void paint(Graphics g) {
	super.paint(g);
	if (m_bFirstTime) {
		m_bFirstTime = false;
		if (m_selNode != null) {
			mySelectedNode(m_selNode);
		}
	}
}

public void mySelectedNode(TreeNode aNode) {

	m_selNode = aNode;

	if (!m_bFirstTime){		
		super.setSelectedNode(m_selNode);
		if (aNode!=null) {
			// scroll so that the selected node is centered
			int value=0;
			value = v.indexOf(m_selNode);
			// Example: indexOf gives 40 and the visible amount is 10, so the value is 40 - 5 = 35;
			// a negative result, including one from indexOf returning -1, is raised to 0, and a
			// large one is capped at the maximum.
			value = Math.min(Math.max(value-verticalScrollBar.getVisibleAmount()/2,0),verticalScrollBar.getMaximum());
			verticalScrollBar.setValue(value );
			// The synthetic TRACK event runs the view's own adjustment handling with the new
			// value.
			handleAdjustmentEvent(new AdjustmentEvent(verticalScrollBar, AdjustmentEvent.ADJUSTMENT_VALUE_CHANGED,AdjustmentEvent.TRACK,value));
		}
	}
}

}
