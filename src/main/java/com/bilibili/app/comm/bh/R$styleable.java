/*
 * Re-exports a styleable attribute array and two index positions within it from another package's
 * resource class.
 */
package com.bilibili.app.comm.bh;

public final class R$styleable {
    public static final int[] BiliWebView = com.bilibili.lib.accountoauth.R$styleable.BiliWebView;
    public static final int BiliWebView_enableBH;
    public static final int BiliWebView_kernelMode;

    static {
        // Assigned in a static block, so these are not compile-time constants.
        BiliWebView_enableBH = com.bilibili.lib.accountoauth.R$styleable.BiliWebView_enableBH;
        BiliWebView_kernelMode = com.bilibili.lib.accountoauth.R$styleable.BiliWebView_kernelMode;
    }
}
