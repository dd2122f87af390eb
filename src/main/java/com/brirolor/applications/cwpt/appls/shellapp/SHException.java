package com.brirolor.applications.cwpt.appls.shellapp;

/**
 * Exception used by the shell app.
 *  
 */
public class SHException extends Exception {

  //**************************************
  // Constructor
  //**************************************
  public SHException() {
    // Carries no message or cause, so callers can only tell it apart by its type.
    super();
  }

}
