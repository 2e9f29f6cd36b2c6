/*
 * Pairs the BiliWebView attribute array with index constants; each index is that attribute's
 * position in the array.
 */
package com.bilibili.lib.accountoauth;

public final class R$styleable {
    public static final int BiliWebView_enableBH;
    public static final int BiliWebView_kernelMode;
    public static final int[] BiliWebView;

    static {
        BiliWebView_enableBH=0;
        BiliWebView_kernelMode=1;
        BiliWebView = new int[]{2130969079, 2130969311};
    }

    private R$styleable() {}
}
