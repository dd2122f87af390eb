package com.brirolor.applications.cwpt.swing;

import java.awt.Graphics;

import javax.swing.JTextArea;

/**
 * Read-only, word-wrapping text area used as a label that can display
 * multiple lines. It takes on its parent's background color and font.
 */
public class MultiLineLabel extends JTextArea
{
    public MultiLineLabel(String label)
    {
        super(label);
        setup();
    }
    
    public MultiLineLabel()
    {
        setup();
    }
    
    public void paintComponent(Graphics g)
    {
        // Match the parent's background and font before painting.
        setBackground(getParent().getBackground());
        setFont(getParent().getFont());
        super.paintComponent(g);
    }

    private void setup()
    {
        setEditable(false);
        // Lines break at word boundaries once line wrapping is on.
        setWrapStyleWord(true);
        setLineWrap(true);
    }
}
