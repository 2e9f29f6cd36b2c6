/*
 * An immutable set of one text item's content and styling: font size, line height, justification,
 * tracking, baseline shift, stroke width and opacity, and fill and stroke colours. The constructor
 * copies each argument into its matching final field and does no checking.
 */
package com.netease.ntunisdk.ngplugin.common;

public final class TextDocumentData {

    public final String text;
    public final float fontSize;
    public final float lineHeight;
    /**
     * Justification and tracking are kept as ints, unlike the float measurements around them.
     */
    public final int justification;
    public final int tracking;
    public final float baselineShift;
    public final float strokeWidth;
    /**
     * Both colours are plain ints, and this class enforces no format or range on them.
     */
    public final int fillColor;
    public final float strokeOpacity;
    public final int strokeColor;

    public TextDocumentData(
            String text,
            float fontSize,
            float lineHeight,
            int justification, int tracking,
            float baselineShift,
            float strokeWidth,
            int fillColor,
            float strokeOpacity,
            int strokeColor
    ) {
        this.text = text;
        this.fontSize = fontSize;
        this.lineHeight = lineHeight;
        this.justification = justification;
        this.tracking = tracking;
        this.baselineShift = baselineShift;
        this.strokeWidth = strokeWidth;
        this.fillColor = fillColor;
        this.strokeOpacity = strokeOpacity;
        this.strokeColor = strokeColor;
    }
}
