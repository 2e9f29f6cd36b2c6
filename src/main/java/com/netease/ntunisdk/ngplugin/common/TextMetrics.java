/*
 * Immutable label with size and spacing; the constructor takes spacing before size.
 */
package com.netease.ntunisdk.ngplugin.common;

public final class TextMetrics {
    public final String label;
    public final float size;
    public final float spacing;

    public TextMetrics(String label, float spacing, float size) {
        this.label = label;
        this.size = size;
        this.spacing = spacing;
    }
}
