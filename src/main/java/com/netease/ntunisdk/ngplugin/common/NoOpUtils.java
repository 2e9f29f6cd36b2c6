/*
 * Offers a static method whose empty body does nothing when called.
 */
package com.netease.ntunisdk.ngplugin.common;

public final class NoOpUtils {
    public static void noop() {
    }
}
