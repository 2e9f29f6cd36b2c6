// Stand-in for bilibili's thread-safe date formatter (com.bilibili.infra.base.time.FastDateFormat).
// Formats and parses through a SimpleDateFormat per call, so one instance may be shared by threads.
package com.bilibili.infra.base.time;

import java.text.FieldPosition;
import java.text.Format;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

public class FastDateFormat extends Format {
    private final String pattern;
    private final TimeZone timeZone;
    private final Locale locale;

    public FastDateFormat(String pattern, TimeZone timeZone, Locale locale) {
        if (pattern == null) {
            throw new NullPointerException("pattern must not be null");
        }
        this.pattern = pattern;
        this.timeZone = timeZone != null ? timeZone : TimeZone.getDefault();
        this.locale = locale != null ? locale : Locale.getDefault();
    }

    public static FastDateFormat getInstance(String pattern) {
        return new FastDateFormat(pattern, null, null);
    }

    private SimpleDateFormat newFormat() {
        SimpleDateFormat format = new SimpleDateFormat(pattern, locale);
        format.setTimeZone(timeZone);
        return format;
    }

    /** Accepts a Date, a Calendar's time or a number of milliseconds, as SimpleDateFormat does. */
    @Override
    public StringBuffer format(Object obj, StringBuffer toAppendTo, FieldPosition pos) {
        return newFormat().format(obj, toAppendTo, pos);
    }

    @Override
    public Object parseObject(String source, ParsePosition pos) {
        return newFormat().parseObject(source, pos);
    }
}
