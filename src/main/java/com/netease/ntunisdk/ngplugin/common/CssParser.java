/*
 * Splits CSS text held in a ByteArray into tokens by moving the array's position forward.
 * Whitespace and block comments are skipped first. Then the longest run of selector characters
 * (letters, digits, '#', '-', '.', '_') becomes one token, and any other byte becomes a
 * one-character token. One StringBuilder is cleared and reused on each call, and each token is
 * copied out with toString before it is returned.
 */
package com.netease.ntunisdk.ngplugin.common;

import androidx.annotation.Nullable;

import java.util.regex.Pattern;

/** Tokenizer for CSS style blocks. */
public final class CssParser {

    /**
     * Group 1 captures the quoted text, so [voice="narrator"] yields narrator, and [voice=""]
     * yields an empty string.
     */
    public static final Pattern VOICE_PATTERN = Pattern.compile("\\[voice=\"([^\"]*)\"\\]");
    /**
     * Group 1 is the number and group 2 the unit, so "1.5em" gives "1.5" and "em". ".5px" also
     * matches, while "5.", "-2px" and "3pt" do not.
     */
    public static final Pattern LENGTH_PATTERN = Pattern.compile("^((?:[0-9]*\\.)?[0-9]+)(px|em|%)$");

    public final ByteArray input;

    /** Reused buffer for building tokens. */
    public final StringBuilder builder;

    public CssParser() {
        input = new ByteArray();
        builder = new StringBuilder();
    }

    /** Skips whitespace and block comments until another character or the limit is reached. */
    public static void skipWhitespaceAndComments(ByteArray input) {
        boolean skipped = true;
        while (input.limit - input.position > 0 && skipped) {
            char c = (char) input.data[input.position];
            if (c == '\t' || c == '\n' || c == '\f' || c == '\r' || c == ' ') {
                input.skipBytes(1);
                continue;
            }
            skipped = false;
            int position = input.position;
            int end = input.limit;
            byte[] data = input.data;
            if (position + 2 <= end && data[position] == '/' && data[position + 1] == '*') {
                // An unclosed comment runs up to the limit.
                for (int index = position + 2; index + 1 < end; index++) {
                    if ((char) data[index] == '*' && (char) data[index + 1] == '/') {
                        end = index + 2;
                        break;
                    }
                }
                // skipBytes takes a count, so the absolute end is turned into a distance from the
                // current position.
                input.skipBytes(end - input.position);
                skipped = true;
            }
        }
    }

    public static String parseSelector(ByteArray input, StringBuilder stringBuilder) {
        StringBuilder expr = stringBuilder;
        // The shared builder is cleared so no text from an earlier token leaks into this one.
        expr.setLength(0);
        int position = input.position;
        int limit = input.limit;
        boolean identifierEnded = false;
        while (position < limit && !identifierEnded) {
            char c = (char) input.data[position];
            if ((c >= 'A' && c <= 'Z') || (c >= 'a' && c <= 'z') || (c >= '0' && c <= '9')
                    || c == '#' || c == '-' || c == '.' || c == '_') {
                position++;
                expr.append(c);
            } else {
                identifierEnded = true;
            }
        }
        // Position is advanced locally and committed once. If the first byte is not a selector
        // character, nothing is consumed and an empty string is returned.
        input.skipBytes(position - input.position);
        return expr.toString();
    }

    /**
     * Reads the next identifier, or the next single character if no identifier starts here.
     *
     * @return the token, or null if no bytes are left.
     */
    @Nullable
    public static String readNextToken(ByteArray input, StringBuilder stringBuilder) {
        skipWhitespaceAndComments(input);
        if (input.limit - input.position == 0) {
            return null;
        }
        String identifier = parseSelector(input, stringBuilder);
        // An empty identifier means the current byte is not a selector character. Whitespace was
        // already skipped and bytes remain, so exactly one byte is read next.
        if (!"".equals(identifier)) {
            return identifier;
        }
        // The byte is cast straight to char, so a multi-byte UTF-8 character comes out as one
        // token per byte.
        return "" + (char) input.readUnsignedByte();
    }

}
