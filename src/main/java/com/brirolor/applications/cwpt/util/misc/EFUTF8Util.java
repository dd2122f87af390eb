package com.brirolor.applications.cwpt.util.misc;

import java.io.UnsupportedEncodingException;

/**
 * Conversions between Strings and the NUL-terminated UTF-8 byte arrays that the server uses.
 */
public class EFUTF8Util
{
	private static final String UTF8 = "UTF-8";		//$NON-NLS-1$

	/**
	 * Decodes up to the first zero byte as UTF-8; null gives null, an empty array "".
	 */
	public static String UTF8ToString(byte[] bBytes)
	{
		if (bBytes == null)
			return null;
		int iStart = hasBOM(bBytes) ? 3 : 0;
		int iEnd = iStart;
		while (iEnd < bBytes.length && bBytes[iEnd] != 0x00)
			iEnd++;
		try
		{
			return new String(bBytes, iStart, iEnd - iStart, UTF8);
		}
		catch (UnsupportedEncodingException e)
		{
			return new String(bBytes, iStart, iEnd - iStart);
		}
	}

	/**
	 * Encodes the String as UTF-8 and appends a terminating zero byte; null gives null.
	 */
	public static byte[] StringToUTF8(String tString)
	{
		if (tString == null)
			return null;
		byte[] tmp;
		try
		{
			tmp = tString.getBytes(UTF8);
		}
		catch (UnsupportedEncodingException e)
		{
			tmp = tString.getBytes();
		}
		byte[] ans = new byte[tmp.length + 1];	// null terminate
		System.arraycopy(tmp, 0, ans, 0, tmp.length);
		return ans;
	}

	/**
	 * True when the array (up to its first zero byte) holds UTF-8 text beyond plain ASCII: a
	 * byte order mark, or at least one well-formed multi-byte sequence and no malformed one.
	 * Plain ASCII entries are keys that the caller localizes itself.
	 */
	public static boolean isUTF8Array(byte[] bBytes)
	{
		if (bBytes == null)
			return false;
		if (hasBOM(bBytes))
			return true;
		boolean bMultiByte = false;
		int i = 0;
		while (i < bBytes.length && bBytes[i] != 0x00)
		{
			int b = bBytes[i] & 0xFF;
			int iFollow;
			if (b < 0x80)
				iFollow = 0;
			else if (b >= 0xC2 && b <= 0xDF)
				iFollow = 1;
			else if (b >= 0xE0 && b <= 0xEF)
				iFollow = 2;
			else if (b >= 0xF0 && b <= 0xF4)
				iFollow = 3;
			else
				return false;
			for (int j = 1; j <= iFollow; j++)
			{
				if (i + j >= bBytes.length || (bBytes[i + j] & 0xC0) != 0x80)
					return false;
			}
			if (iFollow > 0)
				bMultiByte = true;
			i += iFollow + 1;
		}
		return bMultiByte;
	}

	/**
	 * Decodes a UTF-8 array written on a PC, which may start with a byte order mark.
	 */
	public static String PCUTF8ToString(byte[] bBytes)
	{
		return UTF8ToString(bBytes);
	}

	private static boolean hasBOM(byte[] bBytes)
	{
		return bBytes.length >= 3 && (bBytes[0] & 0xFF) == 0xEF && (bBytes[1] & 0xFF) == 0xBB
			&& (bBytes[2] & 0xFF) == 0xBF;
	}
}
