package com.brirolor.core.assistants;

/**
 * Thread helpers.
 */
public class Threads
{
	/**
	 * Sleeps for the given time; an interruption ends the sleep early and is swallowed.
	 */
	public static void sleep(long lMillis)
	{
		try
		{
			Thread.sleep(lMillis);
		}
		catch (InterruptedException e)
		{
		}
	}
}
