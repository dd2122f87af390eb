package com.brirolor.applications.cwpt.plugins.scan;

/**
 * This Densitometer is an abstract class for the
 * Dtpxx, and others Densitometers.
 */

public abstract class CBDensitometer
{
   public static final boolean DTP_DEBUG = false;
   public static final boolean PERFORMANCE_TEST = false;
   public static final char ASTERISK = '*';
   public static final String PAGELAYOUT_NORM = "NORM";
   public static final String PAGELAYOUT_LONG = "LONG";
   public static final String PATCHORDER_SORT = "SORT";
   public static final String PATCHORDER_RAND = "RAND";

   /**
    * Index is layout plus order: NORM adds 0 and LONG adds 2, SORT adds 0 and RAND adds 1. For
    * example, LONGRAND = 2 + 1 = 3.
    */
   public static final int NORMSORT = 0;
   public static final int NORMRAND = 1;
   public static final int LONGSORT = 2;
   public static final int LONGRAND = 3;

   public static final int NUMPATCH_NORM = 21;
   public static final int NUMPATCH_LONG = 34;
   public static final int STRIP_INDEX_1 = 0;
   public static final int STRIP_INDEX_2 = 1;
   public static final int STRIP_INDEX_3 = 2;
   public static final int STRIP_INDEX_4 = 3;
   public static final int CYAN          = 0;
   public static final int MAGENTA       = 1;
   public static final int YELLOW        = 2;
   public static final int BLACK         = 3;

   // setup error codes
   public static final int NO_ERROR              = 0;
   public static final int CANNOT_SET_BAUD_RATE  = 1;
   public static final int CANNOT_SET_LOUD_TONE  = 2;
   public static final int CANNOT_SET_HANDSHAKE  = 3;
   public static final int CANNOT_SET_AUTO_TRANSMIT     = 4;
   public static final int CANNOT_SET_DECIMAL_PT = 5;
   public static final int CANNOT_SET_DATA_SEP   = 6;
   public static final int CANNOT_SET_DELIMETER  = 7;
   public static final int CANNOT_SET_DEF       = 8;
   public static final int CANNOT_SET_RESOLUTION = 9;
   public static final int CANNOT_SET_DATAPASS   = 10;
   public static final int CANNOT_INITIALIZE     = 11;

   // error codes
   public static final int DENS_NO_ERROR = 0;
    // general error
   public static final int DENS_ERROR_GENERAL = -1;
    // this is used to indicate that scan should be taken again after
    // the appropriate message is displayed to the operator
   public static final int DENS_ERROR_RETRY = -2;

   // DTP32 status codes, as strings and as numbers
   public static final String DTP32_STR_NO_ERROR = "00";
   /**
    * The string is the hex form of the numeric code: "23" read as hex is 35.
    */
   public static final String DTP32_STR_NEEDS_CALIBRATION = "23";
   public static final int DTP32_CODE_NO_ERROR = 0;
   public static final int DTP32_CODE_NEEDS_CALIBRATION = 35;

   /**
    * Called by ScanDriver when a scan is complete
    * @param strScan All of the raw data for the scan.
    */
   public abstract void onScan( String strScan );

   /*------------------------------------------------------------------------*
    *  Name        : bufferToInt_32bits - one of serveral buffer to int conversion *
    *                routines.  Converts 4 bytes of buffer into a word         *
    *  Arguments   : msg - pointer to the buffer to convert                    *
    *                offset - offset into buffer for conversion start          *
    *  Returns     : int - the converted 32 bit whole word                     *
    *------------------------------------------------------------------------*/

   public static int bufferToInt_32bits( byte[] msg, int offset )
    {
      int value = 0;
      int temp = 0;
      final int count = 4;

      // Walks from msg[offset+3] down to msg[offset], so the byte at offset is the least
      // significant (little-endian). For example, bytes 01 02 03 04 give 0x04030201. offset+3 must
      // be inside msg.
      for ( int i = offset + count - 1; i >= offset; i-- )
       {
         temp = msg[i];
         // Java bytes are signed; adding 256 maps -1 to 255 so sign bits do not leak into higher
         // bytes.
         if ( temp < 0 )
         {
            temp = temp + 256;
         }
         // The result is a signed int, so a top byte of 0x80 or more yields a negative value.
         value = value << 8;
         value = value + temp;
      }
      return value;
   }


}
