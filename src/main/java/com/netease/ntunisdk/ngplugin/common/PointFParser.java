/*
 * Reads a PointF from the JSON stream and multiplies its coordinates by the given scale. Arrays
 * and objects go to JsonPointUtils.readPoint, while bare numbers are read in place.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.graphics.PointF;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public final class PointFParser implements JsonValueParser {

    /**
     * The parser keeps no state, so one shared instance serves every caller.
     */
    public static final PointFParser instance = new PointFParser();

    @Override
    public final Object parse(JsonReader jsonReader, float scale) throws IOException {

        PointF point;
        JsonReader.Token token = jsonReader.peek();
        if (token == JsonReader.Token.BEGIN_ARRAY) {
            point = JsonPointUtils.readPoint(jsonReader, scale);
        } else if (token == JsonReader.Token.BEGIN_OBJECT) {
            point = JsonPointUtils.readPoint(jsonReader, scale);
        } else if (token == JsonReader.Token.NUMBER) {
            // Bare numbers: the first two values are x and y, any further values are ignored
            point = new PointF(((float) jsonReader.nextDouble()) * scale, ((float) jsonReader.nextDouble()) * scale);
            // hasNext stops at the end of the enclosing container, so the closing token is left
            // for the caller to consume.
            while(jsonReader.hasNext()) {
                jsonReader.skipValue();
            }
        } else {
            // Any other token, such as a string or null, aborts the parse, and the token's name
            // goes into the message.
            throw new IllegalArgumentException("Cannot convert json to point. Next token is ".concat(String.valueOf(token)));
        }
        return point;
    }
}
