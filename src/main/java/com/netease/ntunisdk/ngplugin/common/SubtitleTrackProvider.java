/*
 * Subtitle data built from a SubtitleNode tree. The constructor collects every event time into a
 * sorted array, which size, getTimestamp and indexOf read. getCues asks the tree for the image and
 * text entries active at one time, then builds cues. Image cues come from base64 strings in
 * textMap, and text cues have their spaces and newlines tidied. Both kinds take their layout from
 * the styleMap entry whose key the tree supplies. spanMap is wrapped as unmodifiable, while
 * styleMap and textMap keep the caller's maps.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.SpannableStringBuilder;
import android.util.Base64;
import android.util.Pair;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;
import java.util.TreeSet;

public final class SubtitleTrackProvider implements SubtitleData {
    public final Map<String, TextStyle> spanMap;
    public final Map<String, TextDocumentData> styleMap;
    /**
     * Filled from the images argument: values are base64-encoded bitmaps looked up by key.
     */
    public final Map<String, String> textMap;
    public final SubtitleNode subtitleSource;
    public final long[] timestamps;

    public SubtitleTrackProvider(SubtitleNode source, HashMap<String, TextStyle> spans, HashMap<String, TextDocumentData> styles, HashMap<String, String> images) {
        this.subtitleSource = source;
        this.styleMap = styles;
        this.textMap = images;
        this.spanMap = Collections.unmodifiableMap(spans);
        // A TreeSet sorts ascending and drops duplicates: times {5, 1, 5} become [1, 5].
        TreeSet<Long> timestampSet = new TreeSet<>();
        source.collectEventTimes(timestampSet, false);
        long[] result = new long[timestampSet.size()];
        int i = 0;

        for (Long value : timestampSet) {
            result[i++] = value;
        }
        this.timestamps = result;
    }

    @Override
    public int size() {
        return timestamps.length;
    }

    @Override
    public long getTimestamp(int index) {
        return timestamps[index];
    }

    @Override
    public int indexOf(long time) {
        int index = ArraySearch.binarySearch(timestamps, time, false);
        // A search result at or past the array end is reported as -1.
        return index >= timestamps.length ? -1 : index;
    }

    @Override
    public List<Cue> getCues(long time) {
        Map<String, TextStyle> spanMap = this.spanMap;
        Map<String, TextDocumentData> styleMap = this.styleMap;
        SubtitleNode source = this.subtitleSource;
        ArrayList<Pair<String, String>> imageEntries = new ArrayList<>();
        // Images are collected first, then text by key, then styles are applied to the text
        // entries. The TreeMap orders text cues by key.
        source.collectImages(time, source.regionKey, imageEntries);
        TreeMap<String, Cue.TextSpanParams> result = new TreeMap<>();
        source.collectText(time, false, source.regionKey, result);
        source.applyStyles(time, spanMap, styleMap, source.regionKey, result);

        List<Cue> cueList = new ArrayList<>();

        for (Pair<String, String> markerPair : imageEntries) {
            String key = markerPair.second;
            String encodedImage = this.textMap.get(key);
            // An entry without image data is skipped.
            if (encodedImage == null) {
                continue;
            }
            // BitmapFactory returns null for bytes it cannot decode.
            byte[] bitmapBytes = Base64.decode(encodedImage, Base64.DEFAULT);
            Bitmap bitmap = BitmapFactory.decodeByteArray(bitmapBytes, 0, bitmapBytes.length);
            TextDocumentData style = styleMap.get(markerPair.first);
            // The style is looked up by the entry's first value; a missing style throws
            // NullPointerException.
            Objects.requireNonNull(style);

            Cue.TextSpanParams params = new Cue.TextSpanParams();
            params.bitmap = bitmap;
            params.position = style.position;
            // Image cues use anchor 0 and line type 0, not values from the style.
            params.positionAnchor = 0;
            params.line = style.line;
            params.lineType = 0;
            params.lineAnchor = style.lineAnchor;
            params.size = style.width;
            params.bitmapHeight = style.height;
            params.verticalType = style.verticalType;
            cueList.add(params.build());
        }

        for (Map.Entry<String, Cue.TextSpanParams> entry : result.entrySet()) {
            TextDocumentData style = styleMap.get(entry.getKey());
            Objects.requireNonNull(style);
            Cue.TextSpanParams params = entry.getValue();
            SpannableStringBuilder span = (SpannableStringBuilder) params.text;
            Objects.requireNonNull(span);

            CommonConstants[] styleSpans = span.getSpans(0, span.length(), CommonConstants.class);
            for (CommonConstants styleSpan : styleSpans) {
                // Replacing the span's range with "" deletes the text it covers.
                span.replace(span.getSpanStart(styleSpan), span.getSpanEnd(styleSpan), "");
            }

            for (int i = 0; i < span.length(); i++) {
                if (span.charAt(i) == ' ') {
                    int j = i + 1;
                    while (j < span.length() && span.charAt(j) == ' ') {
                        j++;
                    }
                    // Collapses a run of spaces to one: in "a   b", i=1 and j=4, so 2 spaces are
                    // deleted, giving "a b".
                    int spaceCount = j - (i + 1);
                    if (spaceCount > 0) {
                        span.delete(i, i + spaceCount);
                    }
                }
            }

            // Runs are already collapsed, so removing one leading space is enough.
            if (span.length() > 0 && span.charAt(0) == ' ') {
                span.delete(0, 1);
            }

            // Drops a space right after each newline.
            for (int i = 0; i < span.length() - 1; i++) {
                if (span.charAt(i) == '\n' && span.charAt(i + 1) == ' ') {
                    span.delete(i + 1, i + 2);
                }
            }

            if (span.length() > 0 && span.charAt(span.length() - 1) == ' ') {
                span.delete(span.length() - 1, span.length());
            }

            // Drops a space right before each newline; after the deletion, i points at the newline
            // and moves past it.
            for (int i = 0; i < span.length() - 1; i++) {
                if (span.charAt(i) == ' ' && span.charAt(i + 1) == '\n') {
                    span.delete(i, i + 1);
                }
            }

            // Only one trailing newline is removed.
            if (span.length() > 0 && span.charAt(span.length() - 1) == '\n') {
                span.delete(span.length() - 1, span.length());
            }

            // Unlike image cues, text cues take line type, text size and size type from the style.
            params.line = style.line;
            params.lineType = style.lineType;
            params.lineAnchor = style.lineAnchor;
            params.position = style.position;
            params.size = style.width;
            params.textSize = style.textSize;
            params.textSizeType = style.textSizeType;
            params.verticalType = style.verticalType;

            cueList.add(params.build());
        }

        return cueList;
    }
}
