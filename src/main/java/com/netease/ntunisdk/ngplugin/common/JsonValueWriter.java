/*
 * Fluent JSON writer that drives the stream writer from Sentry's vendored Gson copy. It writes
 * scalars, names and objects and returns itself, so calls can be chained. Each value method makes
 * the same two calls, j() then oooOoo(), before writing text to the writer's oooooO output; boxed
 * nulls go to f() instead. Arbitrary objects go through jsonValue, which hands this writer to a
 * ValueSerializer built with the maximum depth given at construction.
 */
package com.netease.ntunisdk.ngplugin.common;

import java.io.IOException;
import java.io.Writer;
import java.util.Arrays;

public final class JsonValueWriter implements MarkerInterface8 {

    public final io.sentry.vendor.gson.stream.a jsonWriter;

    public final ValueSerializer serializer;

    /**
     * maxDepth goes only to the serializer; the stream writer wraps the given Writer.
     */
    public JsonValueWriter(Writer writer, int maxDepth) {
        this.jsonWriter = new io.sentry.vendor.gson.stream.a(writer);
        this.serializer = new ValueSerializer(maxDepth);
    }

    public final JsonValueWriter value(double value) throws IOException {
        io.sentry.vendor.gson.stream.a jsonWriter = this.jsonWriter;
        jsonWriter.j();
        // Unless flag d is set, NaN and both infinities are rejected, so value(Double.NaN) throws
        // before anything is written.
        if (!jsonWriter.d && (Double.isNaN(value) || Double.isInfinite(value))) {
            throw new IllegalArgumentException("Numeric values must be finite, but was " + value);
        }
        jsonWriter.oooOoo();
        jsonWriter.oooooO.append(Double.toString(value));
        return this;
    }

    public final JsonValueWriter name(String name) throws IOException {
        io.sentry.vendor.gson.stream.a jsonWriter = this.jsonWriter;
        // Three checks guard a name: null throws, a name already pending in e throws, and a writer
        // whose a is 0 is reported as closed.
        if (name == null) {
            throw new NullPointerException("name == null");
        }
        if (jsonWriter.e != null) {
            throw new IllegalStateException();
        }
        if (jsonWriter.a == 0) {
            throw new IllegalStateException("JsonWriter is closed.");
        }
        jsonWriter.e = name;
        return this;
    }

    public final JsonValueWriter value(Number number) throws IOException {
        io.sentry.vendor.gson.stream.a jsonWriter = this.jsonWriter;
        if (number == null) {
            jsonWriter.f();
            return this;
        }
        jsonWriter.j();
        String string = number.toString();
        // The check works on the text form, so any Number whose toString is NaN or an infinity is
        // rejected, not only Double and Float.
        if (!jsonWriter.d && (string.equals("-Infinity") || string.equals("Infinity") || string.equals("NaN"))) {
            throw new IllegalArgumentException("Numeric values must be finite, but was " + number);
        }
        jsonWriter.oooOoo();
        jsonWriter.oooooO.append(string);
        return this;
    }

    public final JsonValueWriter value(String value) throws IOException {
        io.sentry.vendor.gson.stream.a jsonWriter = this.jsonWriter;
        if (value == null) {
            jsonWriter.f();
            return this;
        }
        jsonWriter.j();
        jsonWriter.oooOoo();
        jsonWriter.i(value);
        return this;
    }

    public final JsonValueWriter value(boolean value) throws IOException {
        io.sentry.vendor.gson.stream.a jsonWriter = this.jsonWriter;
        jsonWriter.j();
        jsonWriter.oooOoo();
        String str = value ? "true" : "false";
        jsonWriter.oooooO.write(str);
        return this;
    }

    /**
     * A long is always finite, so its decimal text is written with no check.
     */
    public final JsonValueWriter value(long value) throws IOException {
        io.sentry.vendor.gson.stream.a jsonWriter = this.jsonWriter;
        jsonWriter.j();
        jsonWriter.oooOoo();
        jsonWriter.oooooO.write(Long.toString(value));
        return this;
    }

    public final JsonValueWriter beginObject() throws IOException {
        io.sentry.vendor.gson.stream.a jsonWriter = this.jsonWriter;
        jsonWriter.j();
        jsonWriter.oooOoo();
        int size = jsonWriter.a;
        int[] stack = jsonWriter.ooOOoo;
        // When the stack array is full it doubles in length, so 32 slots become 64, before the new
        // entry is pushed.
        if (size == stack.length) {
            jsonWriter.ooOOoo = Arrays.copyOf(stack, size * 2);
        }
        int[] grownStack = jsonWriter.ooOOoo;
        // Depth a is read after any growth, so the new entry always fits; the 3 pushed here is the
        // same value endObject passes first.
        int depth = jsonWriter.a;
        jsonWriter.a = depth + 1;
        grownStack[depth] = 3;
        jsonWriter.oooooO.write(123);
        return this;
    }

    public final JsonValueWriter value(Boolean value) throws IOException {
        io.sentry.vendor.gson.stream.a jsonWriter = this.jsonWriter;
        if (value == null) {
            jsonWriter.f();
            return this;
        }
        jsonWriter.j();
        jsonWriter.oooOoo();
        String str = value.booleanValue() ? "true" : "false";
        jsonWriter.oooooO.write(str);
        return this;
    }

    public final JsonValueWriter endObject() throws IOException {
        // Hands the closing brace to the stream writer together with 3 and 5; the 3 matches the
        // entry that beginObject pushed.
        this.jsonWriter.oooooO(3, 5, '}');
        return this;
    }

    /**
     * Serialization of the object is left to the serializer, which receives this writer and the
     * logger.
     */
    public final JsonValueWriter jsonValue(ILogger logger, Object object) throws IOException {
        this.serializer.serialize(this, logger, object);
        return this;
    }
}
