package com.brirolor.platformSpecific;

/**
 * Holder for platform-specific services of the spot colour tool; the program creates it only in
 * a branch that is switched off, and needs no service of it.
 */
public class PlatformSpecific
{
	public PlatformSpecific()
	{
	}
}
