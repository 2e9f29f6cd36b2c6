/*
 * Parses Lottie JSON for animated positions. parseKeyframes reads either an array of keyframes,
 * which are wrapped as path keyframes and then linked, or a single static point. parseTransform
 * reads an object whose "k" holds such keyframes and whose "x" and "y" hold separate float values.
 * Expression strings are skipped with a warning. It returns the keyframed path when "k" was
 * present, or else a split path built from the two floats.
 */
package com.netease.ntunisdk.ngplugin.common;
import com.airbnb.lottie.parser.AnimatableValueParser;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.util.ArrayList;

public final class KeyframeParsers {

    /**
     * Order matters: selectName returns the index in this list, so "k" is case 0, "x" case 1 and
     * "y" case 2 below.
     */
    public static final JsonReader.Options KEY_NAMES = JsonReader.Options.of("k", "x", "y");

    public static AnimatablePathValue parseKeyframes(
            com.airbnb.lottie.parser.moshi.oOoooO reader, LottieComposition composition)
            throws IOException {
        final ArrayList keyframes = new ArrayList<>();

        // An array means animated keyframes; any other token is read as one static point scaled by
        // dpScale.
        if (reader.peek() == JsonReader.Token.BEGIN_ARRAY) {
            reader.beginArray();
            while (reader.hasNext()) {
                boolean hasBeginObject = reader.peek() == JsonReader.Token.BEGIN_OBJECT;
                Keyframe keyframe =
                        KeyframeParser.parse(
                                reader, composition, LottieUtils.dpScale(), MediaHelper.INSTANCE, hasBeginObject, false);
                keyframes.add(new PathKeyframe(composition, keyframe));
            }
            reader.endArray();
            // Linking runs once, over the complete list, after the whole array has been read.
            KeyframesParser.linkKeyframes(keyframes);
        } else {
            keyframes.add(new Keyframe(JsonPointUtils.jsonToPoint(reader, LottieUtils.dpScale())));
        }
        return new AnimatablePathValue(keyframes);
    }

    public static AnimatableValue parseTransform(
            com.airbnb.lottie.parser.moshi.oOoooO reader, LottieComposition composition)
            throws IOException {
        AnimatableValue anchorPoint = null;
        AnimatableFloatValue position = null;
        boolean hasExpressionPosition = false;
        AnimatableFloatValue rotation = null;

        reader.beginObject();
        // Loops until END_OBJECT; each case consumes exactly one name and value so the next peek
        // moves forward.
        while (reader.peek() != JsonReader.Token.END_OBJECT) {
            switch (reader.selectName(KEY_NAMES)) {
                case 0:
                    anchorPoint = parseKeyframes(reader, composition);
                    break;
                case 1:
                    // A string here is an expression: its value is skipped and the field stays
                    // null. A single warning is added after the object ends, however many
                    // expressions were seen.
                    if (reader.peek() == JsonReader.Token.STRING) {
                        reader.skipValue();
                        hasExpressionPosition = true;
                    } else {
                        position = AnimatableValueParser.parseFloat(reader, composition, true);
                    }
                    break;
                case 2:
                    if (reader.peek() == JsonReader.Token.STRING) {
                        reader.skipValue();
                        hasExpressionPosition = true;
                    } else {
                        rotation = AnimatableValueParser.parseFloat(reader, composition, true);
                    }
                    break;
                default:
                    // Unknown names are skipped together with their values so the reader stays in
                    // step.
                    reader.skipName();
                    reader.skipValue();
            }
        }

        reader.endObject();
        if (hasExpressionPosition) {
            composition.addWarning("Lottie doesn't support expressions.");
        }

        // If "k" appeared it takes priority and any "x" or "y" floats are dropped; otherwise the
        // split path gets both, and either may be null when missing or given as an expression.
        if (anchorPoint != null) {
            return anchorPoint;
        } else {
            return new AnimatableSplitPath(position, rotation);
        }
    }
}
