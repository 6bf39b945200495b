/*
 * Formats today as yyyy-MM-dd in the device's default time zone and tests whether a date string or
 * a numeric timestamp falls on that day.
 */
package com.belrivel.smallq.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日期工具，格式 yyyy-MM-dd
 */
public class DateUtil {

    private static final String PATTERN = "yyyy-MM-dd";

    public static String getCurrentDate() {
        return new SimpleDateFormat(PATTERN, Locale.CHINA).format(new Date());
    }

    /**
     * date 是否为今天；接受 yyyy-MM-dd（可带时分秒）或秒/毫秒时间戳
     */
    public static boolean isSameDate(String date) {
        if (date == null || date.trim().isEmpty()) {
            return false;
        }
        String d = date.trim();
        // Only 9 to 13 digit strings count as timestamps; up to 10 digits are read as seconds and
        // scaled to milliseconds, longer ones as milliseconds.
        if (d.matches("\\d{9,13}")) {
            long t = Long.parseLong(d);
            if (d.length() <= 10) {
                t *= 1000;
            }
            d = new SimpleDateFormat(PATTERN, Locale.CHINA).format(new Date(t));
        }
        // Only the first 10 characters are compared, so any time part is ignored and shorter
        // strings are never today.
        return d.length() >= 10 && d.substring(0, 10).equals(getCurrentDate());
    }
}
