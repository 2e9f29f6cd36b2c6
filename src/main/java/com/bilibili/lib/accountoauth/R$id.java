/*
 * Holds the integer resource IDs of three views, set once when the class loads; the private
 * constructor prevents instances.
 */
package com.bilibili.lib.accountoauth;

public final class R$id {
    public static final int system_core;
    public static final int webview;
    public static final int x5_core;

    private R$id() {}

    static {
        system_core = 2131364104;
        webview = 2131365094;
        x5_core = 2131365114;
    }
}
