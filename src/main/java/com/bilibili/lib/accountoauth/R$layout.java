/*
 * Holds the integer resource ID of one layout, set when the class loads.
 */
package com.bilibili.lib.accountoauth;

public final class R$layout {
    public static final int app_layout_activity_oauth_web;

    private R$layout() {}

    static {
        app_layout_activity_oauth_web = 2131558533;
    }
}
