/*
 * Counts return codes 0 and 3 as success, and any other code as failure.
 */
package com.netease.mpay.pay;

public final class PayStatusUtils {
    public static boolean isSuccessCode(int retCode) {
        return retCode == 0 || retCode == 3;
    }
}
