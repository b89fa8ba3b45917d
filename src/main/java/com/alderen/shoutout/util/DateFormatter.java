package com.alderen.shoutout.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Date helpers. Event, session and topic times are stored as "yyyy-MM-dd HH:mm" strings (any
 * trailing seconds are ignored).
 */
public class DateFormatter {
    public static final String EVENT_DATE_FORMAT = "yyyy-MM-dd HH:mm";
    private static final String FORMAT_5 = "dd MMM, hh:mm a";
    private static final String FORMAT_6 = "hh:mm a";
    private static final String DAY_FORMAT = "EEEE, dd MMM yyyy";
    private static final String RANGE_DAY_FORMAT = "dd MMM yyyy";

    /** Returns null when the string is null or does not parse. */
    public static Date formatStringToDateEvent(String dateString) {
        return parse(dateString, EVENT_DATE_FORMAT);
    }

    /** Returns null for a null date. */
    public static String formatDateToString(Date date, String pattern) {
        if (date == null) {
            return null;
        }
        return new SimpleDateFormat(pattern, Locale.ENGLISH).format(date);
    }

    public static String formatDateToString5(Date date) {
        return formatDateToString(date, FORMAT_5);
    }

    /** The event's days, e.g. "07 Mar 2025 - 09 Mar 2025", or one day when both fall on it. */
    public static String formatDateToString5(String start, String end) {
        String startDay = formatDateToString(formatStringToDateEvent(start), RANGE_DAY_FORMAT);
        String endDay = formatDateToString(formatStringToDateEvent(end), RANGE_DAY_FORMAT);
        if (endDay == null || endDay.equals(startDay)) {
            return startDay;
        }
        return startDay + " - " + endDay;
    }

    public static String formatDateToString6(Date date) {
        return formatDateToString(date, FORMAT_6);
    }

    /** Times of day in format 6; true when start <= now <= end, false when any does not parse. */
    public static boolean getTimeIsBetween(String now, String start, String end) {
        Date nowTime = parse(now, FORMAT_6);
        Date startTime = parse(start, FORMAT_6);
        Date endTime = parse(end, FORMAT_6);
        if (nowTime == null || startTime == null || endTime == null) {
            return false;
        }
        return !nowTime.before(startTime) && !nowTime.after(endTime);
    }

    /** Tells how far off the event's start day is from today. */
    public static String getDateStatusString(Date eventStart) {
        int days = getDaysDifferenceFromDate(eventStart);
        if (days > 1) {
            return "Starts in " + days + " days";
        } else if (days == 1) {
            return "Starts tomorrow";
        } else if (days == 0) {
            return "Starts today";
        }
        return "Started";
    }

    /** Calendar days from today to date: 0 today, 1 tomorrow, -1 yesterday. */
    public static int getDaysDifferenceFromDate(Date date) {
        long diff = removeTimeFromDate(date).getTime() - removeTimeFromDate(new Date()).getTime();
        return (int) Math.round(diff / (double) TimeUnit.DAYS.toMillis(1));
    }

    /** Midnight of the date's day, or null for a null date. */
    public static Date removeTimeFromDate(Date date) {
        if (date == null) {
            return null;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    /** The day key and header of a date; DaddySessionActivity.getStringFromDate gives the same. */
    public static String getStringFromDate(Date date) {
        return formatDateToString(date, DAY_FORMAT);
    }

    private static Date parse(String dateString, String pattern) {
        if (dateString == null) {
            return null;
        }
        try {
            return new SimpleDateFormat(pattern, Locale.ENGLISH).parse(dateString);
        } catch (ParseException e) {
            return null;
        }
    }
}
