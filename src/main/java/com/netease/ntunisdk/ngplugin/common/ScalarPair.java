/*
 * Immutable pairing of a ScalarUnit with a boxed scale that may be null.
 */
package com.netease.ntunisdk.ngplugin.common;

public final class ScalarPair {
    public final ScalarUnit unit;
    public final Double scale;

    public ScalarPair(ScalarUnit unit, Double scale) {
        this.unit = unit;
        this.scale = scale;
    }
}
