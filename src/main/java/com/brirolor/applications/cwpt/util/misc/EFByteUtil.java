/*
 * Converts between Java strings and NUL-terminated byte arrays in the platform default charset,
 * and compares such arrays while ignoring one trailing NUL.
 */
package com.brirolor.applications.cwpt.util.misc;

public class EFByteUtil
{

	public static String BytesToString (byte[] bBytes)
	{
		if (bBytes == null)
		{
			return null;
		}
		if (bBytes.length == 0)
		{
			return null;
		}
		// The string is cut at the first NUL; for example, {65,66,0,67} yields "AB", and an array
		// with no NUL is decoded whole.
		int l = bBytes.length;
		for (int i = 0; i < l; i++)
		{
			if (bBytes[i] == 0x00)
			{
				l = i+1;
				break;
			}
		}
		if (bBytes[l-1] == 0x00)
		{
			return new String (bBytes, 0, l-1);
		}
		else
		{
			return new String (bBytes);
		}
	}
	
	public static byte[] StringToBytes (String tString, int length)
	{
		if (tString == null)
		{
			return null;
		}
		byte[] tmp = tString.getBytes();
		byte[] ans = new byte [length];
		System.arraycopy (tmp, 0, ans, 0, Math.min (tmp.length, length));
		// The length must be at least 1, or this index is out of range. The last byte is always
		// forced to NUL, so "ABC" with length 3 becomes {A,B,0}, keeping at most length-1 encoded
		// bytes.
		ans[length-1] = 0x00; // just in case
		return ans;
	}
	
	public static byte[] StringToBytes (String tString)
	{
		if (tString == null)
		{
			return null;
		}
		byte[] tmp = tString.getBytes();
		byte[] ans = new byte [tmp.length+1];	// null terminate
		System.arraycopy (tmp, 0, ans, 0, tmp.length);
		ans[tmp.length] = 0x00; // just in case
		return ans;
	}
	
	public static boolean byteArrayEqual (byte bA1[], byte bA2[])
	{
		if (bA1 == null || bA2 == null)
		{
			return false;
		}
		int array1Length = bA1.length;
		// Only one trailing NUL is stripped per array, so {A,B,0} equals {A,B} but {A,B,0,0} does
		// not. A null argument makes the result false, even when both are null.
		if (array1Length > 0 && bA1[array1Length-1] == 0x00)	{ --array1Length; }
		int array2Length = bA2.length;
		if (array2Length > 0 && bA2[array2Length-1] == 0x00)	{ --array2Length; }
		if (array1Length != array2Length)
		{
			return false;
		}
		for (int i=0; i < array1Length; i++)
		{
			if (bA1[i] != bA2[i])
			{
				return false;
			}
		}
		return true;
	}
	
	public static boolean byteArrayStartsWith (byte bArray[], byte bStartsWith[])
	{
		if (bArray == null || bStartsWith == null)
		{
			return false;
		}
		if (bArray.length < bStartsWith.length)
		{
			return false;
		}
		for (int i = 0; i < bStartsWith.length; i++)
		{
			if (bArray[i] != bStartsWith[i])
			{
				return false;
			}
		}
		return true;
	}
	
	public static int CStyleStringLength(String tString)
	{
		if (tString == null)
		{
			return 0;
		}
		// The result counts encoded bytes up to the first NUL, not chars, because it is taken from
		// the default-charset bytes.
		byte b[] = StringToBytes (tString);
		for (int i = 0; i < b.length; i++)
		{
			if (b[i] == 0)
			{
				return i;
			}
		}
		return 0;
	}
	
}
