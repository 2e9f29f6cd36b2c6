/*
 * Formats epoch-millisecond timestamps into date and time strings, and second counts into clock or
 * short duration text. The String overloads first test the input with isNumeric and return it
 * unchanged when it fails, so non-numeric text passes through as is. Each call builds its own
 * SimpleDateFormat in the default locale and time zone, so no formatter is shared between calls.
 */
package com.netease.kol.util;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.GregorianCalendar;

public class DateUtil {

    /**
     * Input that is not a whole number is returned unchanged; a whole number is read as epoch ms.
     * All formats here use the default time zone.
     */
    public static String stampToDate(String s) {
        if (!isNumeric(s))
            return s;

        String res;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy.MM.dd");
        long lt;
        try {
            // isNumeric also accepts decimals and exponents such as 1.5 or 1e3, which parseLong
            // rejects; this catch returns those inputs unchanged.
            lt = Long.parseLong(s);
        } catch (NumberFormatException e) {
            return s;
        }
        Date date = new Date(lt);
        res = simpleDateFormat.format(date);
        return res;
    }

    /**
     * Same yyyy.MM.dd pattern as stampToDate(String), but takes the millis directly with no
     * validation.
     */
    public static String stampToDate2(long s) {
        String res;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy.MM.dd");
        Date date = new Date(s);
        res = simpleDateFormat.format(date);
        return res;
    }
    /**
     * 时间戳转日期  MM.dd
     *
     * @param s
     * @return
     */
    public static String stampToDate2(String s) {

        // A null input fails isNumeric and comes back as null.
        if (!isNumeric(s))
            return s;

        String res;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM.dd");
        long lt;
        try {
            lt = Long.parseLong(s);
        } catch (NumberFormatException e) {
            return s;
        }
        Date date = new Date(lt);
        res = simpleDateFormat.format(date);
        return res;
    }
    /**
     * 时间戳转日期  yyyy/MM/dd
     *
     * @param s
     * @return
     */
    public static String stampToDate(long s) {

        String date2Str;
        Date date = new Date(s);
        // The calendar round trip keeps the same instant, so the output equals formatting the date
        // directly.
        GregorianCalendar gc = new GregorianCalendar();
        gc.setTime(date);
        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy/MM/dd");
        date2Str = sdf2.format(gc.getTime());
        return date2Str;
    }

    /**
     * 时间戳转日期 yyyy-MM-dd HH:mm
     *
     * @param s
     * @return
     */
    public static String stampToDateTime(long s) {
        String date2Str;
        Date date = new Date(s);
        GregorianCalendar gc = new GregorianCalendar();
        gc.setTime(date);
        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        date2Str = sdf2.format(gc.getTime());
        return date2Str;
    }
    /**
     * 时间戳转日期 yyyy-MM-dd HH:mm:ss
     *
     * @param s
     * @return
     */
    public static String stampToDateTime2(long s) {
        String date2Str;
        Date date = new Date(s);
        GregorianCalendar gc = new GregorianCalendar();
        gc.setTime(date);
        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        date2Str = sdf2.format(gc.getTime());
        return date2Str;
    }

    /**
     * 日期戳转 时间 HH:mm:ss
     *
     * @param s
     * @return
     */
    public static String stampToHourDateTime(long s) {
        String date2Str;
        Date date = new Date(s);
        GregorianCalendar gc = new GregorianCalendar();
        gc.setTime(date);
        SimpleDateFormat sdf2 = new SimpleDateFormat("HH:mm:ss");
        date2Str = sdf2.format(gc.getTime());
        return date2Str;
    }

    /**
     * 秒数-》 hh:mm:ss
     * @param ms
     * @return
     */
    public static String transfom(long ms) {
        // Example: 3725 s gives 1 hour, 125 / 60 = 2 minutes and 5 seconds, so 01:02:05; 100 hours
        // or more print with all their digits.
        long hours = ms / 3600;
        long minutes = (ms % 3600) / 60;
        long seconds = ms % 60;
        return (hours < 10 ? "0" + hours : hours) + ":" + (minutes < 10 ? "0" + minutes : minutes)+ ":"+(seconds < 10 ? "0" + seconds : seconds);
    }
    /**
     * 秒数-》 mm:ss
     * @param ms
     * @return
     */
    public static String transfomMinAndSecond(long ms) {
        // Hours are dropped rather than folded into minutes: 3725 s gives 02:05.
        long minutes = (ms % 3600) / 60;
        long seconds = ms % 60;
        return (minutes < 10 ? "0" + minutes : minutes)+ ":"+(seconds < 10 ? "0" + seconds : seconds);
    }

    /**
     * 秒数-》 Xs / Xmin / XhYmin
     * @param ms
     * @return
     */
    public static String transformSecond(long ms) {
        String s = "";
        if (ms < 60) {
            s = ms + "s";
            return s;
        } else {
            // Example: 3725 s is 62 minutes, which prints as 1h followed by the remainder, 2min,
            // giving 1h2min; 3600 s gives just 1h.
            int m = (int)(ms/60);
            if (m < 60) {
                s = m + "min";
                return s;
            } else {
                s = (m / 60) + "h";
                int h = m % 60;
                if (h > 0) {
                    s += h + "min";
                }
                return s;
            }
        }
    }

    /**
     * 秒数-》 Xs / Xmin
     * @param ms
     * @return
     */
    public static String transformSecond2(long ms) {
        String s = "";
        if (ms < 60) {
            s = ms + "s";
            return s;
        } else {
            // Minutes are not split into hours, so 3725 s gives 62min; the division drops the
            // leftover seconds.
            int m = (int)(ms/60);

            s = m + "min";
            return s;
        }
    }


    public static boolean isNumeric(String text){
        try{
            // BigDecimal throws NumberFormatException for malformed text and NullPointerException
            // for null; both are caught and reported as false.
            BigDecimal bigStr = new BigDecimal(text);
            text = bigStr.toString();
        }catch(Exception e){
            return false;
        }
        return true;
    }
}
