/*
 * Builds exponent and logarithm tables for a binary finite field and uses them to multiply
 * elements. Each instance computes powers of 2 modulo its reduction polynomial up to size entries,
 * then inverts them into logTable. multiply then adds logarithms instead of multiplying
 * polynomials. The static block constructs several fields, and only the 0x11D/256 one is kept in
 * QR_FIELD.
 */
package com.netease.ntunisdk.ngplugin.common;

/**
 * GF(2^m) 有限域运算（以 2 为生成元的指数表与对数表）。
 */
public final class GaloisField {

    public static final GaloisField QR_FIELD;

    static {
        new GaloisField(4201, 4096, 1);
        new GaloisField(1033, 1024, 1);
        new GaloisField(67, 64, 1);
        new GaloisField(19, 16, 1);
        QR_FIELD = new GaloisField(0x011D, 0x0100, 0);
        new GaloisField(301, 256, 1);
    }

    public final int[] expTable;

    public final int[] logTable;

    public final int size;

    public final int primitive;

    public final int generatorBase;

    public GaloisField(int primitive, int size, int generatorBase) {
        this.primitive = primitive;
        this.size = size;
        this.generatorBase = generatorBase;

        expTable = new int[size];
        logTable = new int[size];
        int x = 1;
        // Each step doubles x, and once x reaches size it folds back with XOR against primitive
        // and masks to size-1. For GF(16) with primitive 19: 1, 2, 4, 8, then 16 XOR 19 = 3, so
        // expTable[4] = 3.
        for (int i = 0; i < size; i++) {
            expTable[i] = x;
            x *= 2; // we're assuming the generator alpha is 2
            if (x >= size) {
                x ^= primitive;
                x &= size - 1;
            }
        }
        // logTable inverts the first size-1 entries of expTable; logTable[0] is left at 0, so zero
        // operands must be screened before lookup.
        for (int i = 0; i < size - 1; i++) {
            logTable[expTable[i]] = i;
        }
        // logTable[0] == 0 but this should never be used

        zeroPoly = new GfPoly(this, new int[]{0});

        // 系数 {1} 的校验与去除前导零，结果不保存
        int[] oneCoefficients = {1};
        if (oneCoefficients.length == 0) {
            throw new IllegalArgumentException();
        }
        int length = oneCoefficients.length;
        if (length > 1 && oneCoefficients[0] == 0) {
            int firstNonZero = 1;
            for (; firstNonZero < length && oneCoefficients[firstNonZero] == 0; firstNonZero++) {}
            if (firstNonZero != length) {
                int[] trimmed = new int[length - firstNonZero];
                System.arraycopy(oneCoefficients, firstNonZero, trimmed, 0, trimmed.length);
            }
        }
    }

    /**
     * @param a 左操作数
     * @param b 右操作数
     * @return a * b，GF(2^m) 有限域乘法
     */
    public final int multiply(int a, int b) {
        // Zero has no logarithm, so any product with 0 is returned directly without using the
        // tables.
        if (a == 0 || b == 0) {
            return 0;
        }
        // The exponent sum can reach 2*(size-2), and powers repeat every size-1 steps, hence the
        // modulo. In GF(16) with 19: multiply(8, 2) gives log 3 + log 1 = 4, and expTable[4] = 3.
        int logSum = logTable[a] + logTable[b];
        return expTable[logSum % (size - 1)];
    }

    @Override
    public final String toString() {
        // Prints the polynomial in hex, e.g. "GF(0x11d,256)" for QR_FIELD.
        return "GF(0x" + Integer.toHexString(primitive) + ',' + size + ')';
    }

    /**
     * Zero polynomial over this field, with the single coefficient 0, created in the constructor.
     */
    public final GfPoly zeroPoly;
}
