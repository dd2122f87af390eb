/*
 * Debug message helpers. The tagged overload appends a class and method marker, and every path
 * ends in dbgMsg(String, boolean), whose body is empty, so no message is ever emitted.
 */
package com.brirolor.applications.cwpt.util.misc;

public class EFDebugUtils {
  
  public static final boolean DBGMSG_ENABLED = false;
  
  public static void dbgMsg (String sMsg)  {
    dbgMsg (sMsg, true);
  }

  public static void dbgMsg (String sMsg, String sClass, String sMethod) {
    sMsg += (formatMethodString (sClass, sMethod));
    dbgMsg (sMsg);
  }
  
  public static void dbgMsg (String sMsg, boolean bEndOfMsg)  {
  }
  
  private static String formatMethodString (String sClass, String sMethod) {
    // For class Foo and method bar, this returns "   <Foo.bar()", which is appended directly after
    // the message.
    return "   <" + sClass + "." + sMethod + "()";
  }

}
