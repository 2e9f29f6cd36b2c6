/*
 * Re-exports two view ids defined in another package's resource class.
 */
package com.bilibili.app.comm.bh;

public final class R$id
{
    public static final int system_core=com.bilibili.lib.accountoauth.R$id.system_core;
    public static final int x5_core=com.bilibili.lib.accountoauth.R$id.x5_core;
}
