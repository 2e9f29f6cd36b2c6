/*
 * Two string-building helpers and an ExtractorsProvider. Each time it is asked, the provider
 * returns a fresh one-element array holding a new DefaultTrackExtractor.
 */
package com.netease.ntunisdk.ngplugin.common;

public final class ProviderSourceHelper implements ExtractorsProvider {
    /**
     * Appends the float and the char and returns the builder's whole text. For a builder holding
     * "w=", 1.5f and 'x' give "w=1.5x".
     */
    public static String appendAndBuild(StringBuilder builder, float f, char c) {
        builder.append(f);
        builder.append(c);
        return builder.toString();
    }

    public static StringBuilder newBuilder(String start, Long number, String part1, String part2, String part3) {
        // A null number is appended as the text "null".
        return new StringBuilder(start).append(number).append(part1).append(part2).append(part3);
    }

    @Override // com.netease.ntunisdk.ngplugin.common.ExtractorsProvider
    public TrackExtractor[] createExtractors() {
        return new TrackExtractor[]{new DefaultTrackExtractor(0)};
    }
}
