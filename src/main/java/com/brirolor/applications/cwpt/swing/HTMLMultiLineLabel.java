package com.brirolor.applications.cwpt.swing;

import java.awt.Graphics;

import javax.swing.JTextPane;

/**
 * Read-only, non-focusable text pane that renders HTML and takes on
 * its parent's background color.
 */
public class HTMLMultiLineLabel extends JTextPane
{
    public HTMLMultiLineLabel()
    {
        initComponents();
    }

    public void paintComponent(Graphics g)
    {
        super.paintComponent(g);
        // The parent's background is taken after painting, so a change shows on the next repaint;
        // the label needs a parent whenever it paints.
        setBackground(getParent().getBackground());
    }

    /**
     * Kept out of keyboard focus traversal.
     */
    public boolean isFocusTraversable()
    {
        return false;
    }

    private void initComponents()
    {
        setEditable(false);
        setEditorKit(getEditorKitForContentType("text/html"));
        setRequestFocusEnabled(false);
    }

}
