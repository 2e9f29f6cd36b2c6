/*
 * Declares a pull-style JSON reader: callers peek at the next JsonToken, then consume names and
 * typed values, and open and close objects with beginObject and endObject. The OrNull variants
 * return boxed types so a JSON null can come back as null. Higher-level methods read lists, maps,
 * dates, time zones, untyped values and values decoded by a JsonDeserializer, each taking an
 * ILogger for reporting. The static deserializeDate is shared date-string parsing with a fallback
 * format.
 */
package com.netease.ntunisdk.ngplugin.common;

import io.sentry.SentryLevel;
import io.sentry.vendor.gson.stream.JsonToken;

import java.io.Closeable;
import java.io.IOException;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.TimeZone;

public interface JsonObjectReader extends Closeable {
    /**
     * Returns null for null input without logging. Otherwise it tries parseDateTime first and,
     * only if that throws, parseDateTimeMillis; when both throw it logs the second exception at
     * ERROR and returns null. The first exception is dropped unlogged, so a value that only the
     * millis parser accepts produces no log entry.
     */
    static Date deserializeDate(String value, ILogger logger) {
        if (value == null) {
            return null;
        }

        Date date;
        try {
            date = ViewIntBindingAdapter.parseDateTime(value);
        } catch (Exception e1) {
            try {
                date = ViewIntBindingAdapter.parseDateTimeMillis(value);
            } catch (Exception e2) {
                logger.log(SentryLevel.ERROR, "Error when deserializing millis timestamp format.", e2);
                return null;
            }
        }
        return date;
    }

    JsonToken peek() throws IOException;

    String nextName() throws IOException;

    String nextString() throws IOException;

    String nextStringOrNull() throws IOException;

    Boolean nextBooleanOrNull() throws IOException;

    double nextDouble() throws IOException;

    Double nextDoubleOrNull() throws IOException;

    int nextInt() throws IOException;

    Integer nextIntegerOrNull() throws IOException;

    Float nextFloatOrNull() throws IOException;

    float nextFloat() throws IOException;

    long nextLong() throws IOException;

    Long nextLongOrNull() throws IOException;

    void endObject() throws IOException;

    void beginObject() throws IOException;

    /**
     * Unlike the other read methods, this one returns nothing, takes the target map and field
     * name, and declares no IOException.
     */
    void nextMapInto(ILogger logger, AbstractMap map, String fieldName);

    ArrayList nextList(ILogger logger, JsonDeserializer deserializer) throws IOException;

    HashMap nextMap(ILogger logger, JsonDeserializer deserializer) throws IOException;

    Date nextDate(ILogger logger) throws IOException;

    TimeZone nextTimeZone(ILogger logger) throws IOException;

    Object nextUntyped() throws IOException;

    void skipValue() throws IOException;

    void setLenient(boolean lenient);

    <T> T nextWithDeserializer(ILogger logger, JsonDeserializer<T> deserializer) throws Exception;
}
