/*
 * A Cloneable that makes clone public, so callers can copy implementors without reflection or
 * casts.
 */
package com.brirolor.applications.cwpt.util.misc;

public interface EFCloneable extends Cloneable
{

  public Object clone ();

}
