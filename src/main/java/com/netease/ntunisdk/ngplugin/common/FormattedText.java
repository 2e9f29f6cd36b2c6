/*
 * Builds a string from alternating literal parts and argument slots: textParts needs partCount+1
 * entries, and after each of the first partCount parts the slot's argType picks what follows. Type
 * 1 inserts text, 2 longValue, 3 intValue and 4 secondLongValue, each of the last three through
 * its format string with Locale.US. Any other type inserts nothing.
 */
package com.netease.ntunisdk.ngplugin.common;

import java.util.Locale;

public final class FormattedText {
    public final int[] argTypes;
    public final String[] formats;
    public final int partCount;
    public final String[] textParts;

    public FormattedText(String[] textParts, int[] argTypes, String[] formats, int partCount) {
        super();
        this.textParts = textParts;
        this.argTypes = argTypes;
        this.formats = formats;
        this.partCount = partCount;
    }

    public final String format(long longValue, String text, long secondLongValue, int intValue) {
        StringBuilder builder = new StringBuilder();
        for(int i = 0; i < this.partCount; ++i) {
            builder.append(this.textParts[i]);
            // formats[i] is read only for types 2 to 4, so other slots may leave it null.
            int argType = this.argTypes[i];
            if(argType == 1) {
                builder.append(text);
            }
            else if(argType == 2) {
                builder.append(String.format(Locale.US, this.formats[i], longValue));
            }
            else if(argType == 3) {
                builder.append(String.format(Locale.US, this.formats[i], intValue));
            }
            else if(argType == 4) {
                builder.append(String.format(Locale.US, this.formats[i], secondLongValue));
            }
        }
        // Appends the trailing literal after the last slot; a textParts array shorter than
        // partCount+1 throws ArrayIndexOutOfBoundsException here.
        builder.append(this.textParts[this.partCount]);
        return builder.toString();
    }
}
