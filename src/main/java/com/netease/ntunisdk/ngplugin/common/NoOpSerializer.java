/*
 * ReplaySerializer that does nothing, shared through the INSTANCE singleton. Every read and parse
 * returns null, and toJson returns an empty string. Both write methods return without touching
 * their streams. Callers get no data back and no output written.
 */
package com.netease.ntunisdk.ngplugin.common;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.util.Map;

public final class NoOpSerializer implements ReplaySerializer {
    public static final NoOpSerializer INSTANCE = new NoOpSerializer();

    @Override
    public final EnvelopeHolder readFrom(BufferedInputStream bufferedInputStream) {
        // Returns null without reading, so the stream's position is left unchanged.
        return null;
    }

    @Override
    public final void write(EnvelopeHolder envelopeHolder, OutputStream outputStream) throws Exception {
    }

    @Override
    public final <T> T read(Reader reader, Class<T> cls) {
        return null;
    }

    @Override
    public final String toJson(Map<String, Object> map) throws Exception {
        // Returns an empty string, not null, whatever the map holds, and never throws despite the
        // declaration.
        return "";
    }

    @Override
    public final Object parseJson(BufferedReader bufferedReader, Class cls, io.sentry.oOoooO.oOoooO_2 deserializer) {
        return null;
    }

    @Override
    public final void writeJson(BufferedWriter bufferedWriter, Object obj) throws IOException {
    }
}
