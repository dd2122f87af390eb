/*
 * Declares an empty class in the network package with no state or behavior.
 */
package com.brirolor.applications.cwpt.plugins.network;

public class EFSocketBuffer 
{
}
