/*
 * Date helpers built on SimpleDateFormat, mostly for the form yyyy-MM-dd HH:mm:ss. The GMT-reading
 * methods parse in GMT and produce device-local output, while parseDateTime and diffMillis read in
 * the device zone. A ParseException is caught and turned into 0, null or an empty string. No
 * formatter is shared between calls, which matters because SimpleDateFormat is not thread-safe.
 */
package com.midero.driver.utils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class DateUtils {
    /**
     * Parses a string which is gmt type to milliseconds
     *
     * @param dateGmt Date of gmt format
     * @return return milliseconds
     */
    public static long parseGmtToMillis(String dateGmt) {
        if (dateGmt != null) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd' 'HH:mm:ss");
            try {
                // The zone is set before parsing, so the result does not depend on the device
                // zone: text one second past the epoch in GMT gives 1000.
                sdf.setTimeZone(TimeZone.getTimeZone("GMT"));// Prase sang ngày theo GMT
                Date date = sdf.parse(dateGmt);
                if (date != null) {
                    return date.getTime();
                }
            } catch (ParseException ex) {
                Logger2.logError(ex.getMessage());
            }
        }
        // Null and unparseable input both return 0, which cannot be told apart from the epoch
        // itself.
        return 0;
    }

    public static Date parseDateTime(String time) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd' 'HH:mm:ss");
        Date date;
        try {
            // No zone is set, so the text is read as device-local time.
            date = formatter.parse(time);//You will get date object  from String.
        } catch (ParseException e) {
            e.printStackTrace();
            date = null;
        }
        return date;
    }

    public static long diffMillis(String start, String end) {
        // Both strings are read in the same zone, so the difference is end minus start and is
        // negative when end is earlier; 10:00:00 to 10:01:30 on the same day gives 90000.
        if (start != null && end != null && parseDateTime(end) != null && parseDateTime(start) != null) {
            return parseDateTime(end).getTime() - parseDateTime(start).getTime();
        }
        return 0;
    }

    /**
     * Formats in the device zone as dd-MM-yyyy HH:mm:ss, and returns an empty string on any
     * exception.
     */
    public static String formatMillis(long milliSeconds) {
        try {
            SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy' 'HH:mm:ss");

            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(milliSeconds);
            return formatter.format(calendar.getTime());
        } catch (Exception e) {
            return "";
        }
    }

    public static String formatTime(Date date) {
        Calendar calendar = Calendar.getInstance();
        DateFormat formatter = new SimpleDateFormat("dd-MM-yyyy' 'HH:mm");
        formatter.setTimeZone(calendar.getTimeZone());
        String resultTime = formatter.format(date);
        try {
            // Keeps only the part after the space, so the result is the HH:mm clock time in the
            // device zone, such as 14:05.
            resultTime = resultTime.split(" ")[1];
        } catch (NullPointerException npe) {
            npe.printStackTrace();
        }
        return resultTime;
    }

    public static String convertGmtToLocal(String dateGmt) {
        if (dateGmt != null) {
            Calendar calendar = Calendar.getInstance();

            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd' 'HH:mm:ss");
            try {
                sdf.setTimeZone(TimeZone.getTimeZone("GMT"));// Prase sang ngày theo GMT
                Date date = sdf.parse(dateGmt);
                // This changes sdf only. The output comes from formatter, whose default zone is
                // already the device zone, so the result is local time.
                sdf.setTimeZone(calendar.getTimeZone());// Set sang ngày theo giờ địa phương
                SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy' 'HH:mm");

                // The result drops seconds; 12:30:00 GMT shows as 19:30 on a device at GMT+7.
                return formatter.format(date);
            } catch (ParseException ex) {
                Logger2.logError(ex.getMessage());
                ex.printStackTrace();
            }
        }
        return "";
    }

    public static String formatWithPattern(String dateInput, String pattern) {
        if (dateInput != null) {
            Calendar calendar = Calendar.getInstance();

            SimpleDateFormat sdf = new SimpleDateFormat(pattern);
            try {
                sdf.setTimeZone(TimeZone.getTimeZone("GMT"));// Prase sang ngày theo GMT
                Date date = sdf.parse(dateInput);
                // The same pattern is used both ways, so the text changes only by the GMT-to-local
                // shift: with HH:mm, 08:00 becomes 10:00 in a fixed GMT+2 zone. The input must
                // match the pattern.
                sdf.setTimeZone(calendar.getTimeZone());// Set sang ngày theo giờ địa phương

                return sdf.format(date);
            } catch (ParseException ex) {
                Logger2.logError(ex.getMessage());
                ex.printStackTrace();
            }
        }
        return "";
    }

    /**
     * Formats in the device zone; an invalid typeFormat makes the SimpleDateFormat constructor
     * throw IllegalArgumentException.
     */
    public static String formatMillisWithPattern(long millis, String typeFormat) {
        SimpleDateFormat sdf = new SimpleDateFormat(typeFormat);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        return sdf.format(calendar.getTime());
    }
}
