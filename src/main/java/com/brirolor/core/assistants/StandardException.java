/*
 * Prints errors and exceptions to standard error. printError maps a numeric error class to a
 * banner title and prints it, then the message, then a stack trace of a new Exception, which shows
 * the caller's chain.
 */
package com.brirolor.core.assistants;

/**
 * Helpers for printing errors and exceptions to standard error.
 */
public
class StandardException
{
    static public final int kHarmonyPreviewError = 1;
    static public final int kUserActionError = 2;
    static public final int kNullArgumentError = 3;
    static public final int kGenericError = 4;

    /**
     * A null str becomes empty, so the line then starts with a space before the exception message.
     */
    static public void print( String str, Exception e ) {
        if (str == null) {
            str = "";
        }
        System.err.println( str + " " + e.getMessage() );
        e.printStackTrace();
    }

    static public void print(Exception e) {
        System.err.println( e.getMessage() );
        e.printStackTrace();
    }

    /**
     * The trace is of a new Exception created here, so its top frames are this method and whoever
     * called it.
     */
    static public void printStackTrace()  {
        System.err.println( "StandardException.printStackTrace()");
        Exception e = new Exception();
        e.printStackTrace();
    }

    static public void printError(String errorString) {
        printError(kGenericError, errorString);
    }

    static public void printError(int errorCode) {
        printError(errorCode, "");
    }

    /**
     * A code outside the four constants keeps the "Unknown Error Class" title. printError(int)
     * passes an empty string, so a blank line follows the title.
     */
    static public void printError(int errorCode, String errorString) {
        String errorTitle = "***** Unknown Error Class *****";

        switch (errorCode) {
            case kHarmonyPreviewError :
                errorTitle = "***** Preview Error *****";
            break;

            case kUserActionError :
                errorTitle = "***** UserAction Error *****";
            break;

            case kNullArgumentError :
                errorTitle = "***** Null Argument Error *****";
            break;

            case kGenericError :
                errorTitle = "***** Generic Error *****";
            break;

            default :
            break;
        }

        System.err.println(errorTitle);
        System.err.println(errorString);
        printStackTrace();
    }


}
