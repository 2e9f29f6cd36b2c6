/*
 * Reads a Lottie animated property from JSON into a list of keyframes, then links neighbouring
 * keyframes so each has an end frame and, where possible, an end value. parseKeyframes does the
 * reading through KeyframeReader.read and calls linkKeyframes last, so callers get an already
 * linked list.
 */
package com.netease.ntunisdk.ngplugin.common;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.util.ArrayList;

public final class KeyframesParser {

    public static final JsonReader.Options NAMES = JsonReader.Options.of("k");

    public static ArrayList parseKeyframes(JsonReader jsonReader, Composition composition, float f, KeyframeValueParser valueParser, boolean z) throws IOException {
        ArrayList arrayList = new ArrayList();
        // A string in place of the property object is an expression, which is not evaluated: a
        // warning is recorded and an empty list is returned.
        if (jsonReader.peek() == JsonReader.Token.STRING) {
            composition.addWarning("Lottie doesn't support expressions.");
            return arrayList;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // Only the key "k" holds values; every other key is skipped.
            if (jsonReader.selectName(NAMES) != 0) {
                jsonReader.skipValue();
            } else if (jsonReader.peek() == JsonReader.Token.BEGIN_ARRAY) {
                jsonReader.beginArray();
                // An array that starts with a number, such as [1, 2], is one static value read as
                // a single keyframe with the animated flag false; otherwise each array element is
                // an animated keyframe.
                if (jsonReader.peek() == JsonReader.Token.NUMBER) {
                    arrayList.add(KeyframeReader.read(jsonReader, composition, f, valueParser, false, z));
                } else {
                    while (jsonReader.hasNext()) {
                        arrayList.add(KeyframeReader.read(jsonReader, composition, f, valueParser, true, z));
                    }
                }
                jsonReader.endArray();
            } else {
                // A non-array value under "k" is likewise a single static keyframe.
                arrayList.add(KeyframeReader.read(jsonReader, composition, f, valueParser, false, z));
            }
        }
        jsonReader.endObject();
        linkKeyframes(arrayList);
        return arrayList;
    }

    // Each keyframe ends where the next one starts; a missing end value is taken from the next start value.
    public static void linkKeyframes(ArrayList arrayList) {
        int size = arrayList.size();
        for (int i = 0; i < size - 1; i++) {
            Keyframe keyframe = (Keyframe) arrayList.get(i);
            Keyframe keyframe2 = (Keyframe) arrayList.get(i + 1);
            keyframe.endFrame = keyframe2.startFrame;
            if (keyframe.endValue == null) {
                Object startValue = keyframe2.startValue;
                if (startValue != null) {
                    keyframe.endValue = startValue;
                    // A path keyframe is asked to create its path again now that its end value is
                    // set.
                    if (keyframe instanceof PathKeyframe) {
                        ((PathKeyframe) keyframe).createPath();
                    }
                }
            }
        }
        // The last keyframe has no successor to borrow from; if it still lacks a start or end
        // value it is dropped unless it is the only one, so three keyframes with an incomplete
        // last become two while a lone incomplete keyframe stays.
        Keyframe keyframe3 = (Keyframe) arrayList.get(size - 1);
        if ((keyframe3.startValue == null || keyframe3.endValue == null) && arrayList.size() > 1) {
            arrayList.remove(keyframe3);
        }
    }
}
