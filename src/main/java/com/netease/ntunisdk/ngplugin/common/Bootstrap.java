/*
 * Exposes a static initialize method whose body does nothing when called.
 */
package com.netease.ntunisdk.ngplugin.common;

public final class Bootstrap {
    public static void initialize() {
    }
}
