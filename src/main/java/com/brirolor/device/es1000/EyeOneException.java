package com.brirolor.device.es1000;

/**
 * Error of the USB spectrophotometer. Codes: 1 = fewer patches read than expected (strip read
 * too slowly), 2 = more patches read than expected (read too fast); other codes come from the
 * device library. The patch count read is kept with the code.
 */
public class EyeOneException extends Exception
{
	private int code;
	private int numPatches;

	public EyeOneException(int code)
	{
		super("Device error " + code);
		this.code = code;
	}

	public int getCode()
	{
		return code;
	}

	public void setCode(int code)
	{
		this.code = code;
	}

	public int getNumPatches()
	{
		return numPatches;
	}

	public void setNumPatches(int numPatches)
	{
		this.numPatches = numPatches;
	}
}
