package com.brirolor.device.utility;

import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

/**
 * Plain text log file for device debugging. Write errors are dropped.
 */
public class Log
{
	private PrintWriter out;

	/**
	 * Opens (appends to) the log file of the given name.
	 */
	public Log(String fileName)
	{
		try
		{
			out = new PrintWriter(new FileWriter(fileName, true));
		}
		catch (IOException e)
		{
			out = null;
		}
	}

	public void print(String s)
	{
		if (out != null)
			out.print(s);
	}

	public void println(String s)
	{
		if (out != null)
			out.println(s);
	}

	public void println()
	{
		if (out != null)
			out.println();
	}

	public void close()
	{
		if (out != null)
		{
			out.close();
			out = null;
		}
	}
}
