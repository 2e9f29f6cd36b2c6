/*
 * Holds one text style. Unset attributes are marked by -1, null, a false has-flag, or
 * Float.MAX_VALUE for line height, and inheritFrom fills them from a parent style.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.text.Layout;

import androidx.annotation.Nullable;

public final class TextStyle {
    public int backgroundColor;
    public boolean hasBackgroundColor;
    public int fontColor;
    public boolean hasFontColor;
    @Nullable
    public String id;
    @Nullable
    public String fontFamily;
    /**
     * -1 means no size was given; fontSize is read together with this unit.
     */
    public int fontSizeUnit = -1;
    public float fontSize;
    public int rubyType = -1;
    public int underline = -1;
    public int linethrough = -1;
    @Nullable
    public Layout.Alignment textAlign;
    @Nullable
    public Layout.Alignment multilineAlign;
    public int rubyTextPosition = -1;
    public int textCombine = -1;
    @Nullable
    public StyleValues shadow;
    /**
     * Float.MAX_VALUE marks the line height as unset.
     */
    public float lineHeight = Float.MAX_VALUE;
    public int fontWeight = -1;
    public int fontStyle = -1;

    // Copies every attribute that is still unset from the given parent style
    public final void inheritFrom(@Nullable TextStyle textStyle) {
        // A null parent leaves this style unchanged.
        if (textStyle == null) {
            return;
        }
        // Colours use separate has-flags because any int, including 0, is a valid colour value. A
        // colour is copied only when the parent actually has one.
        if (!this.hasBackgroundColor && textStyle.hasBackgroundColor) {
            this.backgroundColor = textStyle.backgroundColor;
            this.hasBackgroundColor = true;
        }
        // For -1 fields the parent's value is copied even when it is also -1, which simply keeps
        // the field unset.
        if (this.linethrough == -1) {
            this.linethrough = textStyle.linethrough;
        }
        if (this.underline == -1) {
            this.underline = textStyle.underline;
        }
        if (this.fontFamily == null) {
            this.fontFamily = textStyle.fontFamily;
        }
        if (this.fontWeight == -1) {
            this.fontWeight = textStyle.fontWeight;
        }
        if (this.fontStyle == -1) {
            this.fontStyle = textStyle.fontStyle;
        }
        if (this.rubyType == -1) {
            this.rubyType = textStyle.rubyType;
        }
        if (this.textAlign == null) {
            this.textAlign = textStyle.textAlign;
        }
        if (this.multilineAlign == null) {
            this.multilineAlign = textStyle.multilineAlign;
        }
        if (this.textCombine == -1) {
            this.textCombine = textStyle.textCombine;
        }
        // Size and unit are inherited together, so a size is never paired with another style's
        // unit. For example, parent unit 1 with size 12 gives the child both values.
        if (this.fontSizeUnit == -1) {
            this.fontSizeUnit = textStyle.fontSizeUnit;
            this.fontSize = textStyle.fontSize;
        }
        if (this.shadow == null) {
            this.shadow = textStyle.shadow;
        }
        if (this.lineHeight == Float.MAX_VALUE) {
            this.lineHeight = textStyle.lineHeight;
        }
        if (!this.hasFontColor && textStyle.hasFontColor) {
            this.fontColor = textStyle.fontColor;
            this.hasFontColor = true;
        }
        // Unlike the other -1 fields, this one is copied only when the parent's value is set; the
        // outcome is the same either way.
        if (this.rubyTextPosition == -1 && textStyle.rubyTextPosition != -1) {
            this.rubyTextPosition = textStyle.rubyTextPosition;
        }
    }
}
