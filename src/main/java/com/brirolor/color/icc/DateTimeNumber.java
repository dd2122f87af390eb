package com.brirolor.color.icc;

/**
 * The date and time of an ICC profile header (the ICC dateTimeNumber: year, month, day, hours,
 * minutes, seconds).
 */
public class DateTimeNumber
{
	private final int mYear;
	private final int mMonth;
	private final int mDay;
	private final int mHours;
	private final int mMinutes;
	private final int mSeconds;

	public DateTimeNumber(int year, int month, int day, int hours, int minutes, int seconds)
	{
		mYear = year;
		mMonth = month;
		mDay = day;
		mHours = hours;
		mMinutes = minutes;
		mSeconds = seconds;
	}

	public int getYear()	{ return mYear; }
	public int getMonth()	{ return mMonth; }
	public int getDay()		{ return mDay; }
	public int getHours()	{ return mHours; }
	public int getMinutes()	{ return mMinutes; }
	public int getSeconds()	{ return mSeconds; }
}
