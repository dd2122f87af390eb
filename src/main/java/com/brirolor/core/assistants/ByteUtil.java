/*
 * Helpers for zero-terminated byte strings and small string arrays. They convert between String
 * and zero-terminated bytes in the platform default charset, compare arrays while ignoring a
 * trailing terminator, sort strings case-insensitively in place, and dump arrays to the console.
 * bytesToString is the shared decoder, and addKey also relies on it.
 */
package com.brirolor.core.assistants;

public class ByteUtil
{
    /**
     * bytesToString method
     *
     * @param arr byte[]
     * @param replaceTrailingTabs boolean
     * @return String
     */
    static public String bytesToString(byte[] arr, boolean replaceTrailingTabs)
	{
		// Null or empty input gives null rather than an empty string.
		if (arr == null)
		return(null);
		if (arr.length == 0)
			return(null);
		
		String s = "";
		
		try
		{
		int l = arr.length;
		int i = 0;
		// The text ends at the first zero byte; with none, the whole array is used.
		for (i=0; i<l; i++)
		if (arr[i] == 0)
		{
			l = i;
			break;
		}
		
		// replace tab with space
		if (replaceTrailingTabs)
		if (l-1<arr.length && arr[l-1] == 9)
		arr[l-1] = 32;
		
		// The tab replacement writes into the caller's array, so the change shows there too; a
		// zero first byte yields an empty string on either path.
		s = new String(arr, 0, l);
		}catch(Exception e){}
		
    return(s);
	}

    /**
     * bytesToString method, replacing a trailing tab with a space
     *
     * @param arr byte[]
     * @return String
     */
    static public String bytesToString(byte[] arr)
	{
	return bytesToString(arr, true);
	}

    static public byte[] stringToBytes(String str, int length)
	{
		if (str == null)
			return null;

		byte[] tmp = str.getBytes();
		byte[] result = new byte[length];
	    
		// Copies at most length bytes, then forces the last one to zero, so at most length-1 bytes
		// survive: "hello" with length 4 gives h, e, l, 0.
		System.arraycopy(tmp, 0, result, 0, Math.min(tmp.length, length));
		result[length - 1] = 0;
	    
    	return (result);
	}

    static public byte[] stringToBytes(String str)
	{
		if (str == null)
			return null;

		byte[] tmp = str.getBytes();
		// One extra slot holds the zero terminator.
		byte[] result = new byte[tmp.length + 1];
	    
		System.arraycopy(tmp, 0, result, 0, tmp.length);
		result[tmp.length] = 0;
	    
    	return (result);
	}

    /**
     * byteArrayEqual method
     *
     * @param arr1 byte[]
     * @param arr2 byte[]
     */
    static public boolean byteArrayEqual(byte[] arr1, byte[] arr2)
	{
	if (arr1 == null || arr2 == null)
	return(false);

	// One trailing zero is dropped from each side before comparing, so {a,b,0} equals {a,b}; a
	// null on either side gives false.
	int arr1Length = arr1.length;
	if (arr1Length > 0 && arr1[arr1Length - 1] == 0)
	arr1Length--;

	int arr2Length = arr2.length;
	if (arr2Length > 0 && arr2[arr2Length - 1] == 0)
	arr2Length--;

	if (arr1Length != arr2Length)
	return(false);

	for (int i=0; i<arr1Length; i++)
	if (arr1[i] != arr2[i])
	return(false);
   
	return(true);
	}

    /**
     * byteArrayStartsWith method
     *
     * @param fullArray byte[]
     * @param startsWith byte[]
     */
    static public boolean byteArrayStartsWith(byte[] fullArray, byte[] startsWith)
	{
	if (fullArray == null || startsWith == null)
	return(false);

	if (startsWith.length > fullArray.length)
	return(false);

	// A plain prefix test with no terminator handling; an empty prefix always matches.
	for (int i=0; i<startsWith.length; i++)
	if (fullArray[i] != startsWith[i])
	return(false);
   
	return(true);
	}

    static public int cStringLength(String str)
	{
		if (str == null)
			return 0;

		byte[] b = stringToBytes(str);

		// stringToBytes always appends a zero, so this finds the encoded byte count, or the index
		// of an earlier zero character.
		for (int i = 0; i < b.length; i++)
			if (b[i] == 0)
				return i;

		return 0;
	}

    /**
     * dump methods
     */
    static public void dumpByteArrayArray(byte[][] bar)
	{
	String key;
	byte[] k;
	
	for (int i=0; i<bar.length; i++)
	{
	key = "null";
	k = bar[i];
	if (k != null)
	key = new String(k);
	System.out.println("\t"+key);
	}
	}

    static public void dumpStringArray(String[] sa)
	{
	for (int i=0; i<sa.length; i++)
	{
	System.out.println("\t"+sa[i]);
	}
	}

    static public void dumpKeyValuePairs(byte[][] bar, String[] sa)
	{
	String key;
	byte[] k;
	
	for (int i=0; i<bar.length; i++)
	{
	key = "null";
	k = bar[i];
	if (k != null)
	key = new String(k);
	System.out.println("\t"+key+"    "+sa[i]);
	}
	}

    static public void dumpKeyValuePairs(byte[][] keys, byte[][] values)
	{
	String key;
	String value;
	byte[] k;

	for (int i=0; i<keys.length; i++)
	{
		key = "null";
		value = "null";
	
		k = keys[i];
		if (k != null)
			key = new String(k);

		k = values[i];
		if (k != null)
			value = new String(k);

		System.out.println("\t" + key + "    " + value);
	}
	}

    static public void sortStringArray(String[] sa)
	{
	String tmp;
	
	// Exchange sort in place, quadratic in the array size; a null element throws in
	// compareToIgnoreCase.
	for (int i=0; i<sa.length; i++)
	{
	for (int j=i+1; j<sa.length; j++)
	if (compareToIgnoreCase(sa[i], sa[j]) > 0)
	{
	tmp = new String(sa[i]);
	sa[i] = sa[j];
	sa[j] = tmp;
	}
	}
	}

    static public int compareToIgnoreCase(String s1, String s2)
	{
	String sic1 = s1.toLowerCase();
	String sic2 = s2.toLowerCase();
	return(sic1.compareTo(sic2));
	}

    static public byte[][] addKey(byte[][] keys, String key)
	{
	byte[][] combined = new byte[keys.length+1][];

	for (int i=0; i<keys.length; i++)
	{
	// Each existing key passes through bytesToString, which cuts it at its first zero byte and
	// turns a trailing tab into a space, in the source array as well.
	combined[i] = ByteUtil.bytesToString(keys[i]).getBytes();
	}

	combined[keys.length] = key.getBytes();
	return(combined);
	}
}
