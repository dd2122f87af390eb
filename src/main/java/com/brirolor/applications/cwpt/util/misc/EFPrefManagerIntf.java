/*
 * Describes a simple key-value preference store: getPref returns the Object stored under a key and
 * setPref stores one.
 */
package com.brirolor.applications.cwpt.util.misc;

public interface EFPrefManagerIntf
{
	Object getPref(String key);
	void setPref(String key, Object value);

}
