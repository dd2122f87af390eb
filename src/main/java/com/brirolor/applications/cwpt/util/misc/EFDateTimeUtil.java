/*
 * Lazily builds one shared date-time format in the default locale and time zone, then caches it
 * for every later call.
 */
package com.brirolor.applications.cwpt.util.misc;

import java.text.DateFormat;
import java.util.Date;
import java.util.StringTokenizer;
import java.util.TimeZone;

public class EFDateTimeUtil
{
    private static DateFormat m_df;

    public static DateFormat getDateFormat()
    {
        if (m_df == null)
        {
             int iDateFormat = DateFormat.SHORT;
            // fall back to the medium date style when the short one is too terse (e.g. no year)
            DateFormat tDateFormat = DateFormat.getDateInstance(iDateFormat);
            String date = tDateFormat.format(new Date());
            StringTokenizer token = new StringTokenizer(date, "/");
            // For example, a short date "3/14" is at most five characters and splits into exactly
            // two slash-separated parts, so it has no year and the medium style is chosen. The
            // time part is medium in either case.
            if (date.length() <=5 && token.countTokens() == 2)
                    iDateFormat = DateFormat.MEDIUM;
            m_df = DateFormat.getDateTimeInstance(iDateFormat, DateFormat.MEDIUM);
            // Because the format is cached, the zone and locale in effect at the first call
            // persist even if the JVM defaults change later.
            m_df.setTimeZone(TimeZone.getDefault());
        }
        return m_df;
    }
 
}
