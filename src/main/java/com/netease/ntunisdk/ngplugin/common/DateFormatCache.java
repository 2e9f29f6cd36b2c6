package com.netease.ntunisdk.ngplugin.common;

import com.bilibili.infra.base.time.FastDateFormat;

import java.text.DateFormat;
import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Caches formats by pattern, zone and locale. patternCache is static, so style-to-pattern results
 * are shared by every subclass, while formatCache is per instance.
 */
public abstract class DateFormatCache<F extends Format> {

    public static final ConcurrentHashMap patternCache = new ConcurrentHashMap<>(7);

    public final ConcurrentHashMap formatCache = new ConcurrentHashMap<>(7);

    /**
     * This inner class is used as a key for caches.
     */
    public static final class CacheKey {

        /**
         * The array is kept by reference. It must not change after the key is built, or its hash
         * and equality shift.
         */
        public final Object[] values;
        public int hash;

        public CacheKey(final Object... values) {
            this.values = values;
        }

        @Override
        public final boolean equals(final Object o) {
            // Compare only against another CacheKey. Any other type fails the cast.
            return Arrays.equals(this.values, ((CacheKey)o).values);
        }

        @Override
        public final int hashCode() {
            // Null elements are skipped, e.g. (a, b) hashes to a.hashCode()*7 + b.hashCode(). A
            // result of 0 is not cached and is recomputed on each call.
            if (hash == 0) {
                int result = 0;
                for (Object value : values) {
                    if (value != null) {
                        result = (result * 7) + value.hashCode();
                    }
                }
                hash = result;
            }
            return hash;
        }
    }

    /**
     * Gets the cached format instance for the given pattern, time zone and locale,
     * creating and caching a {@link FastDateFormat} if none exists yet.
     *
     * @param pattern
     *            their pattern
     * @param timeZone
     *            their time zone or {@code null} for default one
     * @param locale
     *            their locale or {@code null} for default one
     * @return a format instance corresponding to all parameters
     */
    public final F getInstance(final String pattern, final TimeZone timeZone, final Locale locale) {
        // Only pattern is required. A null zone or locale uses the default, sharing a key with the
        // explicit default.
        if (pattern == null)
            throw new NullPointerException("pattern must not be null");
        // get default time zone and locale, if none supplied
        final TimeZone actualTimeZone = timeZone != null ? timeZone : TimeZone.getDefault();
        final Locale actualLocale = locale != null ? locale : Locale.getDefault();

        // look in the cache
        final F cachedInstance;
        final CacheKey key = new CacheKey(pattern, actualTimeZone, actualLocale);
        cachedInstance = (F)formatCache.get(key);

        // Two threads may both create a format. putIfAbsent keeps the first, and both callers
        // return that cached one.
        if (cachedInstance == null) {
            // if we have to create one, do it
            final F tmpInstance = (F)new FastDateFormat(pattern, actualTimeZone, actualLocale);
            // put it in the cache
            final F previousInstance = (F)formatCache.putIfAbsent(key, tmpInstance);
            // return appropriate instance
            return previousInstance != null ? previousInstance : tmpInstance;
        }
        return cachedInstance;
    }

    /**
     * Get format from {@link #getStyledFormat(Integer, Integer, TimeZone, Locale)} with
     * style as pattern.
     *
     * @param dateStyle
     *            date style, either {@link DateFormat#MEDIUM}, {@link DateFormat#SHORT}...
     * @param timeStyle
     *            time style, either {@link DateFormat#MEDIUM}, {@link DateFormat#SHORT}...
     * @param timeZone
     *            their time zone or {@code null} for default one
     * @param locale
     *            their locale or {@code null} for default one
     * @return a format instance corresponding to all parameters
     */
    public final F getDateTimeInstance(final int dateStyle, final int timeStyle, final TimeZone timeZone, final Locale locale) {
        // int styles box to non-null Integers, so both date and time parts are always included.
        return getStyledFormat(dateStyle, timeStyle, timeZone, locale);
    }

    /**
     * Get format from cache, or create it.
     *
     * @param dateStyle
     *            date style: FULL, LONG, MEDIUM, or SHORT, {@code null} for no date
     * @param timeStyle
     *            time style : FULL, LONG, MEDIUM, or SHORT, {@code null} for no time
     * @param timeZone
     *            their time zone or {@code null} for default one
     * @param locale
     *            their locale or {@code null} for default one
     * @return a format instance corresponding to all parameters
     * @throws IllegalArgumentException
     *             if not pattern or style can be found
     */
    public final F getStyledFormat(final Integer dateStyle, final Integer timeStyle, final TimeZone timeZone, Locale locale) {
        // The pattern key holds styles and locale only. The time zone is applied afterwards in
        // getInstance.
        if (locale == null)
            locale = Locale.getDefault();

        final CacheKey key = new CacheKey(dateStyle, timeStyle, locale);
        // get pattern from cache
        String pattern = (String)patternCache.get(key);
        if (pattern == null) {
            // Factories may return a non-SimpleDateFormat for some locales. That case is reported
            // as IllegalArgumentException.
            try {
                final SimpleDateFormat formatter;
                // With both styles null, getTimeInstance unboxes null and throws
                // NullPointerException.
                if (dateStyle == null) {
                    formatter = (SimpleDateFormat)DateFormat.getTimeInstance(timeStyle, locale);
                } else if (timeStyle == null) {
                    formatter = (SimpleDateFormat)DateFormat.getDateInstance(dateStyle, locale);
                } else {
                    formatter = (SimpleDateFormat)DateFormat.getDateTimeInstance(dateStyle, timeStyle, locale);
                }

                // putIfAbsent makes every thread use the same pattern string per key.
                pattern = formatter.toPattern();
                // put it in the cache
                final String previousInstance = (String)patternCache.putIfAbsent(key, pattern);
                // return appropriate instance
                if (previousInstance != null) {
                    pattern = previousInstance;
                }
            } catch (ClassCastException ex) {
                // not a SimpleDateFormat
                throw new IllegalArgumentException("No date time pattern for locale: " + locale);
            }
        }

        // get from cache
        return getInstance(pattern, timeZone, locale);

    }

}
