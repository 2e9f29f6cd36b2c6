/*
 * Stores a grid of byte cells in row-major arrays, addressed by column then row, and renders it as
 * text for inspection.
 */
package com.netease.ntunisdk.ngplugin.common;

public final class BitMatrix {

    public final byte[][] bits;
    public final int width;
    public final int height;


    public BitMatrix(int width, int height) {
        // The outer array holds rows, so get and set take (col, row) but index bits[row][col];
        // indices outside width or height throw.
        this.bits = new byte[height][width];
        this.width = width;
        this.height = height;
    }


    public final byte get(int col, int row) {
        return bits[row][col];
    }


    public final void set(int col, int row, int value) {
        bits[row][col] = (byte) value;
    }

    @Override
    public final String toString() {
        int resultLineLen = width * 2;
        StringBuilder result = new StringBuilder(resultLineLen * height + 2);
        for (int row = 0; row < height; row++) {
            byte[] bitsRow = bits[row];
            for (int col = 0; col < width; col++) {
                switch (bitsRow[col]) {
                    case 0:
                        result.append(" 0");
                        break;
                    case 1:
                        result.append(" 1");
                        break;
                    // Values other than 0 and 1 print as two blanks, so columns stay aligned: a
                    // row holding 1 then 5 prints " 1" followed by two spaces.
                    default:
                        result.append("  ");
                        break;
                }
            }
            result.append('\n');
        }
        return result.toString();
    }
}
