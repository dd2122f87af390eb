/*
 * Holds one static language choice for the whole program and uses it to format and parse date and
 * time strings, plus a simple "%s" substitution. The language picks field order and separator, and
 * compareDate relies on separateMDY reading dates in the order formatDate writes them.
 */
package com.brirolor.applications.cwpt.util;

import java.util.StringTokenizer;

public abstract class EIResource
{
	private static		int			LanguageID = EIResource.EnglishOther;

	public static final	int			EnglishOther = 0;
	public static final	int			French = 1;
	public static final	int			German = 2;
	public static final	int			Italian = 3;
	public static final	int			Japanese = 4;
	public static final	int			Spanish = 5;
	public static final	int			English = 6;

	public static final	String[]	Languages = new String[] { "EnglishOther",
															   "French",
															   "German",
															   "Italian",
															   "Japanese",
															   "Spanish",
															   "English" };

	public static 
	int		getLanguage()
	{
		return LanguageID;
	}

	protected static 
	void	setLanguageID(int	aLanguage)
	{
		// Out-of-range IDs clamp to the ends of Languages: 9 becomes 6 and -1 becomes 0.
		LanguageID = Math.min(Languages.length - 1, Math.max(0, aLanguage));
	}

	// Date utility routine.
	public static 
	String	formatDate(int		aYear,
					   int		aMonth,
					   int		aDay)
	{
		char	c = '/';
		switch (LanguageID)
		{
		// French, Italian and Spanish fall through to English, giving day/month/year with '/': 5
		// March 2024 gives "05/03/2024". German uses '.', and EnglishOther and Japanese give
		// month/day/year.
		case French:
		case Italian:
		case Spanish:
			c = '/';
		case English:
			return new StringBuffer(NormalizeString(aDay)).append(c).append(NormalizeString(aMonth)).append(c).append(NormalizeString(aYear)).toString();
		case German:
			c = '.';
			return new StringBuffer(NormalizeString(aDay)).append(c).append(NormalizeString(aMonth)).append(c).append(NormalizeString(aYear)).toString();
		default:
			return new StringBuffer(NormalizeString(aMonth)).append(c).append(NormalizeString(aDay)).append(c).append(NormalizeString(aYear)).toString();
		}
	}

	public static 
	String	formatTime(int		aHour,
					   int		aMinute,
					   int		aSecond)
	{
		char	c = ':';
		switch (LanguageID)
		{
		case French:
		case Italian:
		case Spanish:
		case English:
		case German:
		default:
			return new StringBuffer(NormalizeString(aHour)).append(c).append(NormalizeString(aMinute)).append(c).append(NormalizeString(aSecond)).toString();
		}
	}

	public static 
	String	NormalizeString(int		i)
	{
		String	temp = String.valueOf(i);

		// Only 0 to 9 get a leading zero, so 7 gives "07" while -3 and 12 stay as they are.
		if (i < 10 && i >= 0)
			temp = new StringBuffer("0").append(temp).toString();
		return temp;
	}

	public static 
	String[]	 separateMDY(String		aDate)
	{
		String[]	result = new String[3];
		String		Month = "";
		String 	 	Day = "";
		String 		Year = "";

		// Any of '/', '.' or '-' splits the fields; fields missing from the input stay empty
		// strings.
		StringTokenizer token = new StringTokenizer(aDate, "/.-");
		switch (LanguageID)
		{
		case French:
		case German:
		case Italian:
		case Spanish:
		case English:
			// Date is dd/mm/yy
			if (token.hasMoreTokens())
				Day = token.nextToken();
			if (token.hasMoreTokens())
				Month = token.nextToken();
			if (token.hasMoreTokens())
				Year = token.nextToken();
			break;
		default:
			// Date is mm/dd/yy
			if (token.hasMoreTokens())
				Month  = token.nextToken();
			if (token.hasMoreTokens())
				Day  = token.nextToken();
			if (token.hasMoreTokens())
				Year = token.nextToken();
			break;
		}
		// The array is ordered year, month, day whatever the input order.
		result[0] = Year;
		result[1] = Month;
		result[2] = Day;
		return result;
	}

	public static 
	int		compareDate(String	date1,
						String	date2)
	{
		String[]	result = separateMDY(date1);
		// Years below "70" in text order get a 'Z' prefix, which sorts after every digit, so year
		// "05" ranks after "99". The joined strings are compared as text, so fields need equal
		// widths to order by value.
		if (result[0].compareTo("70") < 0)
			result[0] = new StringBuffer("Z").append(result[0]).toString();
		String 	newDate1 = new StringBuffer(result[0]).append(result[1]).append(result[2]).toString();

		result = separateMDY(date2);
		if (result[0].compareTo("70") < 0)
			result[0] = new StringBuffer("Z").append(result[0]).toString();
		String 	newDate2 = new StringBuffer(result[0]).append(result[1]).append(result[2]).toString();
		return newDate1.compareTo(newDate2);
	}

	public static 
	String	formatString(String	aFormat,
						 String	aArg)
	{
		// Only the first "%s" is replaced, so "a %s b" with "x" gives "a x b"; a format without
		// one comes back unchanged.
		int		index = aFormat.indexOf("%s");
		if (index == -1)
			return aFormat;
		String	str1 = aFormat.substring(0, index);
		String	str2 = aFormat.substring(index + 2, aFormat.length());
		return new StringBuffer(str1).append(aArg).append(str2).toString();
	}
}
