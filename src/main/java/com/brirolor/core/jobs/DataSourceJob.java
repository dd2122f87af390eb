/*
 * Keeps one job's attributes as strings in a Hashtable keyed by attribute name and answers
 * questions about the job from that table. setAttributes takes parallel byte arrays of keys and
 * values, skips keys that DataSource.contains rejects, and hands the rest to setAttribute.
 * setAttribute turns the bytes into text, rewrites timestamp values into display dates and stores
 * them. The title, user, job ID, PDL and error queries read back from the table, so they give null
 * or false until their key has been set.
 */
package com.brirolor.core.jobs;

import com.brirolor.core.assistants.ByteUtil;
import com.brirolor.core.assistants.StandardException;

import java.text.DateFormat;
import java.util.Date;
import java.util.Hashtable;

import org.apache.log4j.Logger;

public class DataSourceJob {
	public static Logger mJobInfoLogger = Logger.getLogger("JobInfo");
	/**
	 * When true, setAttribute and setAttributes also echo every pair to standard output; nothing
	 * in this class sets it.
	 */
	boolean kPrintAllJobInfo = false;
	/**
	 * Both formats use the SHORT date and MEDIUM time styles of the default locale, and getMills
	 * parses with the format chosen by the same includeSeconds flag.
	 */
	private static DateFormat mDateFormatSeconds = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.MEDIUM);
	private static DateFormat mDateFormat = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.MEDIUM);
	private String mDataSourceID;
	protected Hashtable mValueTable;

	public DataSourceJob(String dataSourceID) {
		mDataSourceID = dataSourceID;
		// Initial capacity is the number of keys DataSource.getAllKeys returns, since
		// setAttributes stores only keys DataSource.contains accepts.
		int tableSize = DataSource.getAllKeys().length;
		mValueTable = new Hashtable(tableSize);
	}

	/**
	 * Two jobs are equal when their job IDs match; this job must already have an ID, because a
	 * null ID throws NullPointerException.
	 */
	public boolean equals(Object o) {
		if (o instanceof DataSourceJob) {
			DataSourceJob dsjo = (DataSourceJob)o;
			if (getJobID().equals(dsjo.getJobID()))
				return true;
		}
		return false;
	}

	public String getDataSourceID() {
		return mDataSourceID;
	}

	public String getValue(String keyString) {
		String s = (String)mValueTable.get(keyString);
		return s;
	}

	/**
	 * Returns false on every path, including after a successful store; a null key, or a value that
	 * converts to null, is logged and not stored.
	 */
	protected boolean setAttribute(String keyString, byte[] valueb) {
		String value = ByteUtil.bytesToString(valueb);
		if (keyString == null || value == null) {
			mJobInfoLogger.debug("DataSourceJob.setAttribute(), null " + keyString + " " + value);
			return false;
		}

		if (kPrintAllJobInfo)
			System.out.println("DataSourceJob.setAttribute() " + keyString + " " + value);
		if (mJobInfoLogger.isInfoEnabled())
			mJobInfoLogger.info("DataSourceJob.setAttribute() " + keyString + " " + value);

		// timestamp values are stored in formatted form
		if (keyString.indexOf("timestamp") != -1) {
			// The key test is a case-sensitive substring match; a malformed value comes back from
			// formatTimeStamp as an empty string, and that is stored in place of the raw text.
			value = formatTimeStamp(value, true);
		}

		mValueTable.put(keyString, value);
		return false;
	}

	public int getStatus() {
		return -10;
	}

	public String getTitle() {
		String s = (String)mValueTable.get(DataSource.kTitle.mKeyString);
		return s;
	}

	public String getUsername() {
		String s = (String)mValueTable.get(DataSource.kUsername.mKeyString);
		return s;
	}

	public String getJobID() {
		String s = (String)mValueTable.get(DataSource.kJobID.mKeyString);
		return s;
	}

	public boolean isHeld() {
		return false;
	}

	public boolean isPreviewAvailable() {
		return false;
	}

	public boolean isArchived() {
		return false;
	}

	public boolean isFreeFormMaster() {
		return false;
	}

	public boolean isPDLError() {
		String s = getValue(DataSource.kError.mKeyString);
		if (s == null || s.equals(""))
			return false;
		else
			return true;
	}

	public boolean isPCL() {
		String s = getValue(DataSource.kPDL.mKeyString);
		if (s == null || !s.equalsIgnoreCase("pcl"))
			return false;
		else
			return true;
	}

	public boolean isPDF() {
		String s = getValue(DataSource.kPDL.mKeyString);
		if (s == null || !s.equalsIgnoreCase("pdf"))
			return false;
		else
			return true;
	}

	/**
	 * True only for the PDL names ppml, vps, vipp or vpc, in any letter case.
	 */
	public boolean isVDP() {
		String s = getValue(DataSource.kPDL.mKeyString);
		if (s == null)
			return false;
		else {
			if (s.equalsIgnoreCase("ppml") ||
				s.equalsIgnoreCase("vps") ||
				s.equalsIgnoreCase("vipp") ||
				s.equalsIgnoreCase("vpc")) {
				return true;
			} else {
				return false;
			}
		}
	}

	/**
	 * Only the key's presence decides, so a stored value of false or an empty string still gives
	 * true.
	 */
	public boolean isImposed() {
		String s = getValue(DataSource.kImposed.mKeyString);
		if (s == null)
			return false;
		else
			return true;
	}

	/**
	 * Only a missing value or False in any case gives false, so values such as no or 0 give true.
	 */
	public boolean isBooklet() {
		String s = getValue(DataSource.kBooklet.mKeyString);
		if (s == null || s.equalsIgnoreCase("False"))
			return false;
		else
			return true;
	}

	public String getPDLError() {
		String s = getValue(DataSource.kError.mKeyString);
		return s;
	}

	public int getPageCount(boolean queryIfUnknown) {
		return -1;
	}

	public int getMostRecentPreview() {
		return -1;
	}

	public byte[] getPreviewBuffer(int page, int previewSize, int fileFormat) {
		return null;
	}
	public void flushPreviewBuffer(int pgnum, int previewSize, int fileFormat) {}
	public PageDimensions getPageDimensions(int pgnum) { return null; }
	public void setPageDimensions(int image, PageDimensions pd) {}
	public void flushPreviews(boolean async) {}
	public boolean performAction(int actionType) { return false; }

	/**
	 * keys and values are parallel, so values needs at least keys.length entries; the result is
	 * true only if some setAttribute call returned true.
	 */
	public boolean setAttributes(byte[][] keys, byte[][] values) {
		boolean updateDisplay = false;
		for (int i = 0; i < keys.length; i++) {
			String key = ByteUtil.bytesToString(keys[i]);
			if (DataSource.contains(key)) {
				boolean updated = setAttribute(key, values[i]);
				if (updated)
					updateDisplay = true;
			}
		}

		if (kPrintAllJobInfo) {
			System.out.println("DataSourceJob.setAttributes(), this = " + toString());
			for (int i = 0; i < keys.length; i++) {
				String key = "null";
				String value = "null";
				byte[] k = keys[i];
				// This dump decodes bytes with the platform charset rather than ByteUtil and
				// prints null for missing entries.
				if (k != null)
					key = new String(k);
				byte[] v = values[i];
				if (v != null)
					value = new String(v);
				System.out.println("DataSourceJob.setAttributes(), key/value[" + i + "] " + key + " " + value);
			}
		}
		return updateDisplay;
	}

	/**
	 * A null string gives an empty result; a non-numeric one throws NumberFormatException from the
	 * Long constructor, and this method does not catch it.
	 */
	public static String formatTime(String s, boolean includeSeconds, boolean isMicro) {
		String formattedTime = "";
		long mils = 0;
		if (s != null) {
			mils = new Long(s).longValue();
			formattedTime = formatTime(mils, includeSeconds, isMicro);
		}
		return formattedTime;
	}

	public static String formatTime(long mils, boolean includeSeconds, boolean isMicro) {
		String formattedTime = "";
		try {
			// The value is multiplied by 1000 before the Date is built, e.g. 5 becomes 5000
			// milliseconds.
			if (isMicro)
				mils *= 1000;
			Date date = new Date(mils);
			if (includeSeconds)
				formattedTime = mDateFormatSeconds.format(date);
			else
				formattedTime = mDateFormat.format(date);

			// Debug output compares the value with the local clock and gives the gap in
			// milliseconds, minutes and hours.
			if (mJobInfoLogger.isDebugEnabled()) {
				Date date0 = new Date();
				String format0 = mDateFormat.format(date0);
				long diff = date0.getTime() - mils;

				mJobInfoLogger.debug("DataSourceJob.formatTime(), server = " + mils + " " + formattedTime);
				mJobInfoLogger.debug("DataSourceJob.formatTime(), java = " + date0.getTime() + " " + format0);
				mJobInfoLogger.debug("DataSourceJob.formatTime(), diff = " + diff + " " + diff/60000 + " " + diff/3600000);
			}
		} catch (Exception e) {
			StandardException.print("DataSourceJob.formatTime(), mils = " + mils, e);
		}
		return formattedTime;
	}

	/**
	 * Expects digits, a colon, then digits, and formats only the part before the colon through
	 * formatTime with the multiply-by-1000 flag, so 5:250 formats 5000 milliseconds. A missing
	 * colon or a non-numeric part is caught and gives an empty string, and so does null or empty
	 * input.
	 */
	public String formatTimeStamp(String timeStamp, boolean includeSeconds) {
		String result = "";
		try {
			if (timeStamp != null && !timeStamp.equals("")) {
				String startSeconds = timeStamp.substring(0, timeStamp.indexOf(":"));
				long startL = Long.parseLong(startSeconds);

			    String startMicro = timeStamp.substring(timeStamp.indexOf(":")+1, timeStamp.length());
				// parsed only to validate the timestamp
				Long.parseLong(startMicro);

				result = new String(String.valueOf(startL));
				result = formatTime(result, includeSeconds, true);
			}
		} catch (Exception e) {
			System.out.println("DataSourceJob.formatTimeStamp(), value = " + timeStamp);
			StandardException.print(e);
		}
		return result;
	}

	/**
	 * Reverses formatTime by parsing with the matching format; null input or text the format
	 * cannot parse gives 0.
	 */
	public long getMills(String formattedTime, boolean includeSeconds) {
		long result = 0;
		try {
			if (formattedTime != null) {
				Date d = null;
				if (includeSeconds)
					d = mDateFormatSeconds.parse(formattedTime);
				else
					d = mDateFormat.parse(formattedTime);

				if (d != null)
					result = d.getTime();
			}
		} catch (Exception e) {
			StandardException.print(e);
		}
		return result;
	}

	/**
	 * True only for yes or true in any case; s must not be null.
	 */
	public boolean getBoolean(String s) {
		boolean result = false;
		if (s.equalsIgnoreCase("yes") || s.equalsIgnoreCase("true"))
			result = true;
		return result;
	}

	public String toString() {
		String s = getTitle() + " " + getStatus() + " " + getJobID();
		return s;
	}
}
