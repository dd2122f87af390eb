/*
 * PrintStream that sends println text to a DebugWindow and, when one is open, to its file writer;
 * any other write goes to the wrapped stream.
 */
package com.brirolor.core.assistants;

import java.io.OutputStream;
import java.io.PrintStream;

public class DebugWindowStream extends PrintStream
{
    private DebugWindow mDebugWindow;

public DebugWindowStream(OutputStream out, DebugWindow debugWindow)
{
    super(out);
    mDebugWindow = debugWindow;
}

public void println(String s)
{
    mDebugWindow.println(s);
    if (mDebugWindow.mPrintWriter != null)
    	mDebugWindow.mPrintWriter.println(s);
}

public void println(char[] s2)
{
    String s = new String(s2);
    mDebugWindow.println(s);
    if (mDebugWindow.mPrintWriter != null)
    	mDebugWindow.mPrintWriter.println(s);
}
}
