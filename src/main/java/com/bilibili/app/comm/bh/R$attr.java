/*
 * Re-exports two attribute ids from another package's generated resource class.
 */
package com.bilibili.app.comm.bh;

public final class R$attr {
    public static final int enableBH = com.bilibili.lib.accountoauth.R$attr.enableBH;
    public static final int kernelMode = com.bilibili.lib.accountoauth.R$attr.kernelMode;
}
