/*
 * Holds the integer resource IDs of two view attributes, set once when the class loads.
 */
package com.bilibili.lib.accountoauth;

public final class R$attr {
    public static final int enableBH;
    public static final int kernelMode;

    private R$attr() {}

    static {
        enableBH = 2130969079;
        kernelMode = 2130969311;
    }
}
