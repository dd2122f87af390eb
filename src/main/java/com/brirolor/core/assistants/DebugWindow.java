/*
 * Console window that shows text printed with println through System.out and System.err, can echo
 * it to a file, and saves its text to a file on request. One instance lives in a static field.
 * startDebugWindow creates and shows it, and the constructor installs DebugWindowStream wrappers
 * that call back into println and the shared mPrintWriter. stopDebugWindow closes the writer and
 * clears the field.
 */
package com.brirolor.core.assistants;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class DebugWindow extends JFrame implements ActionListener
{
    // Fixed-height panel that holds the button at an absolute position
    static class TopPanel extends JPanel
    {
        private final DebugWindow window;

        public TopPanel(DebugWindow window)
        {
            this.window = window;
            // A null layout lets the button keep the bounds set on it; the overridden sizes fix
            // the panel's height at 30 in the north slot.
            setLayout(null);
        }

        public Dimension getPreferredSize()
        {
            return new Dimension(getSize().width, 30);
        }

        public Dimension getMinimumSize()
        {
            return new Dimension(getSize().width, 30);
        }
    }

	public PrintWriter mPrintWriter;

    private JButton mClipper;
    private JTextArea mTextArea;
    private JScrollPane mScrollPane;

    static private DebugWindow mDebugWindow;

    static public String kOutputFile = "ConsoleWindow.java";

private DebugWindow(boolean toFile)
{
    super("Console Window");

    TopPanel topPanel = new TopPanel(this);
    getContentPane().add(topPanel, BorderLayout.NORTH);

    mClipper = new JButton("Send Output to File");
    mClipper.setSize(260, 25);
    mClipper.setLocation(10, 2);
    mClipper.addActionListener(this);
    topPanel.add(mClipper);

    mTextArea = new JTextArea();
    mTextArea.setLineWrap(false);
    mScrollPane = new JScrollPane(mTextArea);
    getContentPane().add(mScrollPane, BorderLayout.CENTER);

    // get default toolkit
    Toolkit toolkit = Toolkit.getDefaultToolkit(); 
    Dimension screen = toolkit.getScreenSize();

    // Spans the screen width less 50 and sits at the left edge, 40 pixels above the bottom.
    setSize(screen.width - 50, 200);
    setLocation(0, screen.height - getSize().height - 40);

	if (toFile)
	{
		try
		{
			String output = kOutputFile;
			File f = new File(output);
			
			if (f.exists())
				f.delete();
	
			// Autoflush on println; an IOException leaves mPrintWriter null, so output then goes
			// only to the window.
			mPrintWriter = new PrintWriter(new FileWriter(output), true);
		}
		catch (IOException e) {}
	}

    // Only println(String) and println(char[]) reach the window; other print calls still go to the
    // wrapped original stream.
    System.setOut(new DebugWindowStream(System.out, this));
    System.setErr(new DebugWindowStream(System.err, this));
}



static public void startDebugWindow(boolean showWindowAlways, boolean toFile)
{
	boolean showWindow = showWindowAlways;
	// Nothing happens unless showWindowAlways is true; toFile counts only when the window is first
	// created.
	if (showWindow && mDebugWindow == null)
		mDebugWindow = new DebugWindow(toFile);

	if (showWindow)
		mDebugWindow.setVisible(true);
}

static public void stopDebugWindow()
{
	Exception e = new Exception();
	e.printStackTrace();

if (mDebugWindow != null)
{
    mDebugWindow.setVisible(false);
	if (mDebugWindow.mPrintWriter != null)
		mDebugWindow.mPrintWriter.close();
	mDebugWindow.dispose();
	// After this, println appends nothing because it checks the static field.
	mDebugWindow = null;
}
}



static public void printMethod()
{
}



public void println(String s)
{
if (mDebugWindow != null)
{
    mTextArea.append(s + "\n");

    JScrollBar sb = mScrollPane.getVerticalScrollBar();
    // Setting the scroll bar to its maximum keeps the newest line in view.
    sb.setValue(sb.getMaximum());
}
}

public void actionPerformed(ActionEvent event)
{
    Object object = event.getSource();
    if (object == mClipper)
    {
		String selection = mTextArea.getSelectedText();
		// Without a selection the whole text is written; either way the file is replaced.
		if (selection == null)
			selection = mTextArea.getText();
		
		PrintWriter pw = null;

		try
		{
			String output = kOutputFile;
			File f = new File(output);
			
			if (f.exists())
				f.delete();
	
			pw = new PrintWriter(new FileWriter(output), true);
			pw.println(selection);
			pw.close();
		}
		catch (IOException e)
		{
			JOptionPane.showMessageDialog(this, "Could not write " + kOutputFile + ".", "Error!", JOptionPane.ERROR_MESSAGE);
		}
    }
}

static public void implement()
{
StandardException.printStackTrace();

	JOptionPane pane = new JOptionPane("Implement!", JOptionPane.ERROR_MESSAGE);

	JDialog dialog = pane.createDialog(null, "Error!");
	pane.setInitialValue(null);
	dialog.show();
}
}
