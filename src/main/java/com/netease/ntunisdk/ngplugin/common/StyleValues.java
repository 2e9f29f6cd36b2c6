/*
 * Holds three int values in an immutable object and exposes fixed keyword sets plus a whitespace
 * pattern as shared constants.
 */
package com.netease.ntunisdk.ngplugin.common;

import com.google.common.collect.ImmutableSet;

import java.util.regex.Pattern;

public final class StyleValues {
    /**
     * Matches runs of whitespace, so splitting "dot  open" with it yields two tokens.
     */
    public static final Pattern whitespacePattern = Pattern.compile("\\s+");

    public final int primaryValue;
    public final int secondaryValue;
    public final int tertiaryValue;

    /**
     * ImmutableSet.of keeps insertion order when iterated and cannot be modified.
     */
    public static final ImmutableSet<String> autoNoneValues =
            ImmutableSet.of("auto", "none");

    public StyleValues(int primaryValue, int secondaryValue, int tertiaryValue) {
        this.primaryValue = primaryValue;
        this.secondaryValue = secondaryValue;
        this.tertiaryValue = tertiaryValue;
    }

    public static final ImmutableSet<String> markerShapeValues =
            ImmutableSet.of("dot", "sesame", "circle");
    public static final ImmutableSet<String> fillModeValues =
            ImmutableSet.of("filled", "open");
    public static final ImmutableSet<String> markerPositionValues =
            ImmutableSet.of("after", "before", "outside");

}
