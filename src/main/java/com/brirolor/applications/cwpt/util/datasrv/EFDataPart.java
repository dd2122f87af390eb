package com.brirolor.applications.cwpt.util.datasrv;

import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.GregorianCalendar;
import java.util.NoSuchElementException;
import java.util.Vector;

/**
 * Abstract class to define a portion of data within an EFDataContainer.
 */
public abstract class EFDataPart
{
	/**
	 * Part signature value
	 */
	private String m_sPartSig;
	
	/**
	 * Constant for unknown part
	 */
	public static final String DATAPART_UNKNOWN = "?";
	
	/**
	 * Constant for any part
	 */
	public static final String DATAPART_ANY = "*";
	
	/**
	 * Constructor.
	 *
	 * <p>
	 */
	public EFDataPart()
	{
		this(DATAPART_UNKNOWN);
	}
	
	/**
	 * Constructor.
	 * 
	 * <p>
	 * @param sPartSig
	 *		Part signature.
	 */
	public EFDataPart(String sPartSig)
	{
		m_sPartSig = sPartSig;
	}

	/**
	 * Return the part ID.
	 *
	 * <p>
	 */
	public String getPartID()
	{
		return m_sPartSig;
	}

	/**
	 * Set the part ID.
	 *
	 * <p>
	 */
	public void setPartID(String sPartSig)
	{
		m_sPartSig = sPartSig;
	}

	/**
	 * Save the part's elements to the element vector.
	 *
	 * <p>
	 */
	public abstract void saveElements(Vector tElements) 
		throws EFDataPartException;
	
	
	/**
	 * Return the next element as a boolean.
	 *
	 * <p>
	 */
	public static boolean parseBoolean(Enumeration tEnum) 
		throws EFDataPartException 
	{
		boolean bVal = false;
		
		try
		{
			// Only an exhausted enumeration becomes error 10800; an element of another type throws
			// ClassCastException from the cast instead.
			bVal = (Boolean)tEnum.nextElement();
		}
		catch (NoSuchElementException ex)
		{
			throwMissingPartException(""); 
		}
		return bVal;
	}

	/**
	 * Return the next element as an integer
	 *
	 * <p>
	 */
	public static int parseInt(Enumeration tEnum) 
		throws EFDataPartException 
	{
		int iVal = 0;
		
		try
		{
			iVal = ((Integer) tEnum.nextElement()).intValue();
		}
		catch (NoSuchElementException ex)
		{
			throwMissingPartException(""); 
		}
		return iVal;
	}
	
	/**
	 * Return the next element as a double
	 *
	 * <p>
	 */
	public static double parseDouble(Enumeration tEnum) 
		throws EFDataPartException 
	{
		double iVal = 0;
		
		try
		{
			iVal = ((Double) tEnum.nextElement()).doubleValue();
		}
		catch (NoSuchElementException ex)
		{
			throwMissingPartException(""); 
		}
		return iVal;
	}
	
	/**
	 * Return the next element as a string
	 *
	 * <p>
	 */
	public static String parseString(Enumeration tEnum) 
		throws EFDataPartException 
	{
		String sVal = null;
		
		try
		{
			sVal = (String) tEnum.nextElement();
		}
		catch (NoSuchElementException ex)
		{
			throwMissingPartException(""); 
		}
		return sVal;
	}
	
	/**
	 * Return a date/time 
	 *
	 * <p>
	 */
	public static Date parseDateTime(Enumeration tEnum)
		throws EFDataPartException
	{
		// Consumes two elements in the order saveDateTime writes them: a date string MMDDYYYY,
		// then a time string HHMMSS.
		String sDate = parseString(tEnum);
		String sTime = parseString(tEnum);
		
		// date portion
		int iMonth = Integer.parseInt(sDate.substring(0,  2));
		int iDay = Integer.parseInt(sDate.substring(2, 4));
		int iYear = Integer.parseInt(sDate.substring(4));
		
		// time portion
		int iHour = Integer.parseInt(sTime.substring(0, 2));
		int iMinutes = Integer.parseInt(sTime.substring(2, 4));
		// The year and seconds take every character after the fourth, so they need not be fixed
		// width. Short strings or non-digits throw unchecked exceptions, not EFDataPartException.
		int iSeconds = Integer.parseInt(sTime.substring(4));
		
		// The month stays zero-based, as Calendar.MONTH returns it and as this constructor
		// expects, so the round trip needs no adjustment.
		Calendar tCal = new GregorianCalendar(iYear, iMonth, iDay, 
			iHour, iMinutes, iSeconds);
		
		return tCal.getTime();	
	}
	
	/**
	 * Add a boolean to the element vector
	 *
	 * <p>
	 */
	public static void saveBoolean(boolean bData, Vector tElements)
	{
		saveBoolean(new Boolean(bData), tElements);
	}
	
	/**
	 * Add a boolean to the element vector.
	 *
	 * <p>
	 */
	public static void saveBoolean(Boolean tBoolData, Vector tElements)
	{
		tElements.addElement(tBoolData);
	}
	
	/**
	 * Add an int to the element vector.
	 * 
	 * <p>
	 */
	public static void saveInt(int iData, Vector tElements)
	{
		saveInteger(new Integer(iData), tElements);
	}
	
	/**
	 * Add an integer to the element vector.
	 * 
	 * <p>
	 */
	public static void saveInteger(Integer tIntData, Vector tElements)
	{
		tElements.addElement(tIntData);
	}
	
	/**
	 * Add a double to the element vector
	 *
	 * <p>
	 */
	public static void saveDouble(double fData, Vector tElements)
	{
		saveDouble(new Double(fData), tElements);	
	}
	
	/**
	 * Add a double to the element vector
	 *
	 * <p>
	 */
	public static void saveDouble(Double fDoubleData, Vector tElements)
	{
		tElements.addElement(fDoubleData);	
	}

	/**
	 * Add a string to the element vector.
	 * 
	 * <p>
	 */
	public static void saveString(String sData, Vector tElements)
	{
		tElements.addElement(sData);
	}
	
	/**
	 * Add a date-time element
	 *
	 * <p>
	 */
	public static void saveDateTime(Date tDate, Vector tElements)
	{
		// Both save and parse use the default time zone and drop milliseconds, so a value read
		// back matches the saved one only to the second and in the same zone.
		Calendar calendar = new GregorianCalendar();
		calendar.setTime(tDate); 

		String sDate;
		String sTime;
		
		// save date
		StringBuffer date = new StringBuffer();
		
		saveLeadingZeroInt(calendar.get(
						Calendar.MONTH), 2, date);
						
		saveLeadingZeroInt(calendar.get(
						Calendar.DATE), 2, date);
		
		saveLeadingZeroInt(calendar.get(
						Calendar.YEAR), 4, date);
				
		sDate = date.toString();
		tElements.addElement(sDate);
		
		// save time
		StringBuffer time = new StringBuffer();
		saveLeadingZeroInt(calendar.get(
				Calendar.HOUR_OF_DAY), 2, time);
				
		saveLeadingZeroInt(calendar.get(
				Calendar.MINUTE),2,time);

		saveLeadingZeroInt(calendar.get(
				Calendar.SECOND), 2, time);
						
		sTime = time.toString();
		tElements.addElement(sTime);
	}
	
	/**
	 * Save integer as a leading zero string.
	 *
	 * <p>
	 */
	private static void saveLeadingZeroInt(int iValue, int iMinDigits,
							StringBuffer sValue)
	{
		// Pads on the left to at least iMinDigits and never truncates: 7 with two digits gives
		// "07", and 12345 with four gives "12345". The sign counts as a digit, so -5 with two
		// digits gets no padding.
		String sTemp = (new Integer(iValue)).toString();
	
		// do leading zeros.
		if (sTemp.length() < iMinDigits)
		{
			for (int iDigits = 0; iDigits < (iMinDigits - sTemp.length());
				iDigits++)
			{
				sValue.append("0");
			}	
		}
		sValue.append(sTemp);
	}
	
	/**
	 * Throw a missing part exception
	 *
	 * <p>
	 */
	private static void throwMissingPartException(String sMsg) 
		throws EFDataPartException
	{
		// Always throws, so the parse methods never return their default value when the
		// enumeration is exhausted.
		throw new EFDataPartException(null,	10800, 
			null, sMsg);
	}
}
