package com.brirolor.applications.cwpt.plugins.server.flamingo;

import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

/**
 * Utilities for converting String dates to and from internal Date class.
 */
public class CBFlamDateUtils
{
/* ================================================================= */
private static final String DEBUG_CLASS       = "CBFlamDateUtils";
private static final boolean DBGMSG_ENABLED   = false;
private static final boolean EVENTS_ENABLED   = true;
private static final boolean TESTEVENTS_ENABLED = true;
private static final boolean TESTDATE_ENABLED = false;
	
/* ================================================================= */
public CBFlamDateUtils() {}

/**
 * Very simple method to convert String to internal Date class, whether
 * including or excluding time zone information.
 * @param sDate String
 * @return Date
 */
public static Date makeDateClass(String sDate)
{
String DEBUG_METHOD = "makeDateClass";

 // Input is yyyyMMddHHmmss, optionally followed by a zone suffix. Strings shorter than 14
 // characters yield null. A null string throws NullPointerException, and non-digits throw
 // NumberFormatException.
 if (sDate.length() < 14)
   return null;
 
 // Any extra character makes the parser read a zone suffix, which then needs a sign plus four
 // digits, 19 characters in all, for example "+0530".
 boolean bHasTimeZone = sDate.length() > 14;

 int iYear = Integer.parseInt(sDate.substring(0,4));
 // Calendar months start at zero, so "03" becomes 2.
 int iMonth = Integer.parseInt(sDate.substring(4, 6)) - 1;
 int iDay = Integer.parseInt(sDate.substring(6, 8));
 int iHour = Integer.parseInt(sDate.substring(8, 10));
 int iMinutes = Integer.parseInt(sDate.substring(10, 12));
 int iSeconds = Integer.parseInt(sDate.substring(12, 14));
	
 Calendar tCal = new GregorianCalendar(iYear,iMonth,iDay,iHour,iMinutes,iSeconds);
 
 if (bHasTimeZone)
 {
   // Create the TimeZone portion of the data.
   String sSign = sDate.substring(14,15);
   if (sSign.equals("+") || sSign.equals("-"))
   {
     int iZoneSign = sSign.equals("+") ? 1 : -1;
     int iZoneHours = Integer.parseInt(sDate.substring(15,17));
     int iZoneMinutes = Integer.parseInt(sDate.substring(17,19));
     int iZoneOffset = iZoneSign * (iZoneHours*60 + iZoneMinutes)*60*1000;
     // The zone offset is in milliseconds built from the hours and minutes. For example "-0500"
     // gives -18,000,000. If no zone ID has that offset, the calendar keeps the default zone.
     String[] sZoneIDs = TimeZone.getAvailableIDs(iZoneOffset);
     if (sZoneIDs.length > 0)
     {
       // A SimpleTimeZone built from a raw offset has no daylight saving rules.
       SimpleTimeZone tTargZone = new SimpleTimeZone(iZoneOffset,sZoneIDs[0]);
       tCal.setTimeZone(tTargZone);
     }
   }
 }

 // The zone is set before the first getTime, so the parsed fields are read as wall time in that
 // zone.
 Date tDate = tCal.getTime();
 
 return tDate;
}

/**
 * Very simple method to convert internal Date class to String, whether
 * to use time zone information or not.
 * @param tDate Date
 * @param bUseTimeZone boolean
 * @return String
 */
public static String makeDateString(Date tDate, boolean bUseTimeZone)
{
String DEBUG_METHOD = "makeDateString";

  if (tDate == null)
    return null;
  
  // Fields are taken in the JVM default time zone.
  Calendar tCal = new GregorianCalendar();
  tCal.setTime(tDate);
  
  StringBuffer sDateTime = new StringBuffer();
  // Zero-pads numbers, for example a year of 7 becomes "0007" and a month of 3 becomes "03".
  DecimalFormat tDecFmt4 = new DecimalFormat("0000");
  DecimalFormat tDecFmt2 = new DecimalFormat("00");

  // Create the Date portion of the data.
  sDateTime.append(tDecFmt4.format(tCal.get(Calendar.YEAR)));
  int iMonth = tCal.get(Calendar.MONTH)+1;
  sDateTime.append(tDecFmt2.format(iMonth));
  sDateTime.append(tDecFmt2.format(tCal.get(Calendar.DAY_OF_MONTH)));
  sDateTime.append(tDecFmt2.format(tCal.get(Calendar.HOUR_OF_DAY)));
  sDateTime.append(tDecFmt2.format(tCal.get(Calendar.MINUTE)));
  sDateTime.append(tDecFmt2.format(tCal.get(Calendar.SECOND)));

  if (bUseTimeZone)
  {
    // Create the TimeZone portion of the data.
    TimeZone tZone = tCal.getTimeZone();
    // Time zone offset at this date, including daylight saving.
    int iMsecOffset = tZone.getOffset(tDate.getTime());
    
    // Integer division keeps whole hours only. For example -19,800,000 ms (-5:30) gives 5, written
    // as "-0500".
    int iAbsHoursOffset = iMsecOffset/(1000*60*60)*(iMsecOffset >= 0 ? 1 : -1);
    // The offset may be negative, so the sign is written separately.
    sDateTime.append(iMsecOffset >= 0 ? "+" : "-");
    sDateTime.append(tDecFmt2.format(iAbsHoursOffset));
    // Minutes of the offset are always written as "00".
    sDateTime.append("00");
  }
  
  String sDate = sDateTime.toString();

  return sDate;
}

/**
 * Methods to assist with conversions.
 * @return String
 */
public static String lzIntValue(int iValue, int iMinDigits)
{
  StringBuffer sValue = new StringBuffer();
  // Pads with leading zeros to iMinDigits, for example (7, 3) gives "007" for non-negative values.
  // Longer values are returned unchanged.
  String sTemp = new Integer(iValue).toString();
  if (sTemp.length() < iMinDigits)
    for(int iDigits=0; iDigits<iMinDigits-sTemp.length(); iDigits++)
      sValue.append("0");
  sValue.append(sTemp);
  return sValue.toString();
}

/**
 * Builds the debugging message prefix for the specified method name.
 * The class name is implied by this class. Nothing is printed.
 * @param    sMsg String
 * @param    sMethod String
 */
private static void dbgMsg(String sMsg, String sMethod)
{ 
String sDBGMsg;
 sDBGMsg = new StringBuffer("   <CBFlamDateUtils.").append(sMethod).append("()>").
               toString();
}

}
