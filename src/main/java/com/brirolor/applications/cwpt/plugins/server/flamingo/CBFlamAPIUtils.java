package com.brirolor.applications.cwpt.plugins.server.flamingo;

import com.brirolor.applications.cwpt.util.misc.EFException;

import java.io.IOException;
import java.net.UnknownHostException;
import java.util.StringTokenizer;

/**
 * Flamingo API Utilities consolidates helper methods shared by the
 * Flamingo API classes: status checking, error code mapping, key parsing
 * and exception throwing.
 *
 */
public abstract class CBFlamAPIUtils
{
    // Fault codes that may be returned from interface methods.
    private static final int ERRCODE_SERVER = 0;
    /**
     * The error map arrays below pair a server status (column 0) with a client message key (column
     * 1). The server codes are negative ints written in hex; 0xFFFFFFFF is -1 as an int.
     */
    private static final int ERRCODE_CLIENT = 1;

    // Creates a map to translate from Flamingo color set error codes
    // to Console Calibration error message keys.
    public static final int[][] ERRMAP_COLR =
    {
        { 0xFFFFFFFF, 0x52D0 },
        { 0xFFFFFFFE, 0x52D1 },
        { 0xFFFFFFFD, 0x52D2 },
        { 0xFFFFFFFC, 0x52D3 },
        { 0xFFFFFFFB, 0x52D4 },
        { 0xFFFFFFFA, 0x52D5 },
        { 0xFFFFFFF9, 0x52D6 },
        { 0xFFFFFFF8, 0x52D7 },
        { 0xFFFFFFF7, 0x52D8 },
        { 0xFFFFFFF6, 0x52D9 },
        { 0xFFFFFFF5, 0x52DA },
        { 0xFFFFFFF4, 0x52DB },
        { 0xFFFFFFF3, 0x52DC },
        { 0xFFFFFFF2, 0x52DD },
        { 0xFFFFFFEC, 0x52DE },
        { 0xFFFFFFEB, 0x52DF },
        { 0xFFFFFFEA, 0x52E0 },
        { 0xFFFFFFE9, 0x52E1 },
        { 0xFFFFFFE6, 0x52E2 },
        { 0xFFFFFFE5, 0x52E3 },
        { 0xFFFFFFE4, 0x52E4 },
        { 0xFFFFFFE3, 0x52E5 },
        { 0xFFFFFF9D, 0x52E6 },
        { 0xFFFFFF9C, 0x52E7 }
    };

    // Creates a map to translate from Flamingo Localization API error codes
    // to Console Calibration error message keys.
    public static final int[][] ERRMAP_L10N =
    {
        { 0xFFFFFFFF, 0x5334 },
        { 0xFFFFFFFB, 0x5335 },
        { 0xFFFFFFF6, 0x5336 },
        { 0xFFFFFFF2, 0x5337 },
        { 0xFFFFFFF1, 0x5338 },
        { 0xFFFFFFF0, 0x5339 },
        { 0xFFFFFF9D, 0x533A },
        { 0xFFFFFF9C, 0x533B }
    };
    
    // Flag to switch on/off debug message output
    private static final boolean DBGMSG_ENABLED = false;


    //=====================================================================
    //
    //  Description of section:
    //      Support methods
    //
    //=====================================================================
    //
    /**
     * Check the status returned from a FlamingoLib native method call.
     *
     * @param tThrower instance doing the throwing
     * @param iResult result code to check
     * @param iOKVal value that indicates success
     * @param tErrMap mapping of server to client error codes to be used
     * to access Console Calibration error message.
     * @param sServerApp the name of the app that generated the server-side
     * exception (e.g., color server error, color engine error, localization error
     * @param sMsg string that describes the call
     * @param sClass name of client class requesting the service
     * @param sMethod name of native method to be called
     */
    public static void checkStatus
    (
        Object tThrower,
        int iResult,
        int iOKVal,
        int[][] tErrMap,
        String sServerApp,
        String sMsg,
        String sClass,
        String sMethod
    )
        throws CBFlamingoAPIException
    {
        // Logged before the comparison, so successful calls are traced too. Nothing is printed
        // while DBGMSG_ENABLED is false.
        dbgMsg(sMsg + " iResult = " + iResult, sClass, sMethod);

        // Any result other than the single success value throws; there is no range of acceptable
        // codes.
        if (iResult != iOKVal)
        {
            // Build the message "<server error code> <server app>" for unmapped errors.
            int iClientErr = getClientStatus(iResult, tErrMap);

            String sErrMsg = (iClientErr == 21011) ?
                             new String(new Integer(iResult).toString() + " " + sServerApp)
                           : "";

            // This always throws, so checkStatus returns normally only on success. The reason is
            // the mapped client code, or 21011 when the map has no entry. No exception is chained.
            throwFlamingoAPIException(
                tThrower, iClientErr, null, (sErrMsg.length() > 0) ? sErrMsg : sMsg
                );
        }
    }

    /**
     * Get the client error code for the color status code provided.
     *
     * @param iFlamStatus the status to be mapped
     */
     public static int getClientColorStatus(int iFlamStatus)
     {
         // Uses the color set table; Localization API codes need ERRMAP_L10N passed to
         // getClientStatus instead.
         return getClientStatus(iFlamStatus, ERRMAP_COLR);
     }
     /**
     * Get the client error code for the status code provided.
     *
     * @param iFlamStatus the status to be mapped
     * @param tErrMap mapping of server to client error codes to be used
     * to access Console Calibration error message.
     */
     public static int getClientStatus
     (
          int iFlamStatus,
          int[][] tErrMap
     )
     {
         // Default when no map entry matches
         int iClientErr = 21011;

         // 21011 is returned for any status not found in the map, including the success value. A
         // null map throws NullPointerException.
         int ii;
         // Linear search in table order. The first matching row wins, so a duplicated server code
         // in column 0 hides any later row.
         for (ii = 0; ii < tErrMap.length; ii++)
         {
              int[] tEntry = tErrMap[ii];
              // Each row must have at least two elements; column 0 is the server status.
              if (tEntry[0] == iFlamStatus)
              {
                  iClientErr = tEntry[1];
                  break;
              }
         }

         // For example, -1 (0xFFFFFFFF) with ERRMAP_COLR gives the first row's client key, and -2
         // with ERRMAP_L10N gives 21011 because that table has no such row.
         return iClientErr;
     }

    /**
     * Extracts the first, key part from the key string.
     *
     * @param sKey the key string to be tokenized
     */
    public static String extractKeyPart1(String sKey)
    {
        // '=' is the only delimiter, and StringTokenizer skips leading and repeated delimiters.
        // For example, "a=b" gives "a", "=b" gives "b", and "abc" gives "abc".
        StringTokenizer tTok = new StringTokenizer(sKey, "=");
        String sKeyPart = null;

        // There is no token when the string is empty or consists only of '=' characters; null is
        // returned then.
        if (tTok.hasMoreTokens())
        {
            sKeyPart = tTok.nextToken();
        }

        return sKeyPart;
    }

    /**
     * Extracts the second, value part from the key string.
     *
     * @param sKey the key string to be tokenized
     */
    public static String extractKeyPart2(String sKey)
    {
        int pos = -1;
        // Only the first '=' splits the string; everything after it, including further '='
        // characters, is the value part.
        if ((pos = sKey.indexOf("=")) != -1)
        {
            // For example, "a=b=c" gives "b=c" and "a=" gives the empty string.
            return sKey.substring(pos + 1, sKey.length());
        }

        // A string without '=' has no value part, whereas extractKeyPart1 would return the whole
        // string for it.
        return null;
    }


    /**
     * Handle an UnknownHostException.
     *
     * @param tThrower instance doing the throwing
     * @param e the exception in need of handling
     * @param sClass name of client class requesting the service
     * @param sMethod name of method to be called
     */
    public static void handleUnknownHostException
    (
        Object tThrower,
        UnknownHostException e,
        String sClass,
        String sMethod
    )
        throws CBFlamingoAPIException
    {
        // The exception text reaches only the debug output. The thrown exception carries a fixed
        // message and no chained cause, because the chain accepts only EFException.
        dbgMsg(e.toString(), sClass, sMethod);

        // Reported with the same reason code as an I/O failure. UnknownHostException is a subclass
        // of IOException, so callers must catch it first for this handler to be reached.
        throwServerNotAvailException(tThrower, null, "Unknown host exception");
    }

    /**
     * Handle an IOException.
     *
     * @param tThrower instance doing the throwing
     * @param e the exception in need of handling
     * @param sClass name of client class requesting the service
     * @param sMethod name of method to be called
     */
    public static void handleIOException
    (
        Object tThrower,
        IOException e,
        String sClass,
        String sMethod
    )
        throws CBFlamingoAPIException
    {
        dbgMsg(e.toString(), sClass, sMethod);

        // Every I/O failure is reported as the server not being available, with no detail beyond
        // the fixed message.
        throwServerNotAvailException(tThrower, null, "I/O exception");
    }

    /**
     * Throw a CommandFailed exception with details.
     *
     * @param tThrower instance doing the throwing
     * @param tNext next exception in the chain (or null)
     * @param sMsg string that describes the error
     */
    public static void throwCommandFailedException
    (
        Object tThrower,
        EFException tNext,
        String sMsg
    )
        throws CBFlamingoAPIException
    {
        // 21008 is the reason code for this category; the message is passed through unchanged.
        throwFlamingoAPIException(
            tThrower, 21008, tNext, sMsg
            );
    }

    /**
     * Throw a ServerNotAvailable exception with details.
     *
     * @param tThrower instance doing the throwing
     * @param tNext next exception in the chain (or null)
     * @param sMsg string that describes the error
     */
    public static void throwServerNotAvailException
    (
        Object tThrower,
        EFException tNext,
        String sMsg
    )
        throws CBFlamingoAPIException
    {
        // 21004 is shared with handleUnknownHostException and handleIOException.
        throwFlamingoAPIException(
            tThrower, 21004, tNext, sMsg
            );
    }

    /**
     * Throw an InvalidKey exception with details.
     *
     * @param tThrower instance doing the throwing
     * @param tNext next exception in the chain (or null)
     * @param sMsg string that describes the error
     */
    public static void throwInvalidKeyException
    (
        Object tThrower,
        EFException tNext,
        String sMsg
    )
        throws CBFlamingoAPIException
    {
        // 21002 is the reason code for an invalid key.
        throwFlamingoAPIException(
            tThrower, 21002, tNext, sMsg
            );
    }

    /**
     * Throws the indicated FlamingoAPI exception.
     *
     * @param tThrower instance doing the throwing
     * @param iReason the reason id class of error
     * @param tNext next exception in the chain
     * @param sMsg some additional details
     */
    public static void throwFlamingoAPIException
    (
        Object tThrower,
        int iReason,
        EFException tNext,
        String sMsg
    )
        throws CBFlamingoAPIException
    {
        // Always throws, even though the method is declared void. The Java compiler does not know
        // this, so callers that need a value afterwards must still return or throw themselves.
        throw new CBFlamingoAPIException(tThrower, iReason, tNext, sMsg);
    }

    /**
     * Outputs the given message.
     *
     * @param sMsg the error message
     * @param sClass the qualifying class name
     * @param sMethod the qualifying method name
     */
    public static void dbgMsg(
        String sMsg,
        String sClass,
        String sMethod
        )
    {
        // DBGMSG_ENABLED is a compile-time constant, so turning output on requires changing the
        // flag and recompiling.
        if (DBGMSG_ENABLED)
        {
            // Written to standard output in the form "Class.method: message".
            System.out.println(sClass + "." + sMethod + ": " + sMsg);
        }
    }

}
