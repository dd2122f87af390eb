/*
 * Checked exception that carries a message and the object whose data was rejected, which getSource
 * returns.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.glbset.controlbar;

public class InvalidDataException extends Exception
{
  public InvalidDataException( Object source, String msg )
  {
    super( msg );
    mSource = source;
  }
  
  public Object getSource()
  {
    return mSource;
  }
  
  private Object mSource;
}
