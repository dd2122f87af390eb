/*
 * Pairs an attribute key, kept as bytes and as a string, with a string value. Static helpers copy
 * the keys or values of an array or Vector of pairs into arrays, or write values back by index.
 * Output order matches input order, so results from getKeys and getValues line up entry for entry.
 */
package com.brirolor.core.jobs;

import com.brirolor.core.assistants.ByteUtil;
import com.brirolor.coreui.standardstrings.StringDictionary;

import java.io.Serializable;
import java.util.Vector;

/** Holds a key/value attribute pair, with the key kept both as bytes and as a string.
 */
public class SimpleAttribute implements Serializable {

	public byte[] mKey;
	public String mKeyString;
	public String mValue;

	public SimpleAttribute() {}

	/**
	 * The initial value is whatever StringDictionary.getString returns for the key string.
	 */
	public SimpleAttribute(String keyString) {
		mKey = ByteUtil.stringToBytes(keyString);
		mKeyString = keyString;
		mValue = StringDictionary.getString(mKeyString);
	}

	public SimpleAttribute(byte[] key, String value) {
		mKey = key;
		mKeyString = ByteUtil.bytesToString(mKey);
		mValue = value;
	}

	/**
	 * A null input gives null; the byte arrays in the result are the pairs' own arrays, not
	 * copies.
	 */
	public static byte[][] getKeys(SimpleAttribute[] pairs) {
		byte[][] keys = null;
		if (pairs != null) {
			keys = new byte[pairs.length][];
			for (int i = 0; i < pairs.length; i++) {
				keys[i] = pairs[i].mKey;
			}
			return keys;
		} else
		return keys;
	}

	public static byte[][] getKeys(Vector pairs) {
		byte[][] keys = null;
		if (pairs != null) {
			keys = new byte[pairs.size()][];
			for (int i = 0; i < pairs.size(); i++)
				keys[i] = ((SimpleAttribute)pairs.elementAt(i)).mKey;
			return keys;
		} else
		return keys;
	}

	/**
	 * The boolean is never read; it only sets this String-returning overload apart from the byte
	 * one.
	 */
	public static String[] getKeys(Vector pairs, boolean ignore) {
		String[] keys = null;
		if (pairs != null) {
			keys = new String[pairs.size()];
			for (int i = 0; i < pairs.size(); i++)
				keys[i] = ((SimpleAttribute)pairs.elementAt(i)).mKeyString;
			return keys;
		} else
		return keys;
	}

	/**
	 * Unlike getKeys, a null input throws NullPointerException.
	 */
	public static String[] getValues(SimpleAttribute[] pairs) {
		String[] values = new String[pairs.length];
		for (int i = 0; i < pairs.length; i++)
			values[i] = pairs[i].mValue;

		return values;
	}

	public static String[] getValues(Vector pairs) {
		String[] values = new String[pairs.size()];
		for (int i = 0; i < pairs.size(); i++) {
			SimpleAttribute sa = (SimpleAttribute)pairs.elementAt(i);
			values[i] = sa.mValue;
		}
		return values;
	}

	/**
	 * values drives the loop, so pairs needs at least values.length entries; any extra pairs keep
	 * their values.
	 */
	public static void setValues(String[] values, Vector pairs) {
		for (int i = 0; i < values.length; i++)
			((SimpleAttribute)pairs.elementAt(i)).mValue = values[i];
	}

	public static void setValues(String[] values, SimpleAttribute[] pairs) {
		for (int i = 0; i < values.length; i++)
			pairs[i].mValue = values[i];
	}

	public static void dump(SimpleAttribute[] pairs) {
		System.out.println("SimpleAttribute.dump");
		// Decodes the key bytes with the platform charset, which may differ from mKeyString.
		for (int i = 0; i < pairs.length; i++)
			System.out.println(new String(pairs[i].mKey) + " " + pairs[i].mKeyString + " " + pairs[i].mValue);
	}

}
