/*
 * Maps each MixedLockState constant's ordinal to a case number, with NO_LOCK as 1, INCLUSIVE_LOCK
 * as 2 and EXCLUSIVE_LOCK as 3, so a switch can branch on lock state by index.
 */
package com.netease.ntunisdk.ngplugin.common;

import com.bilibili.lib.blkv.internal.lock.MixedLockState;

public final class MixedLockStateSwitchMap2 {

    /**
     * The array is sized from values().length, and any constant not set below stays 0.
     */
    public static final int[] $SwitchMap$com$bilibili$lib$blkv$internal$lock$MixedLockState = new int[MixedLockState.values().length];

    static {
        $SwitchMap$com$bilibili$lib$blkv$internal$lock$MixedLockState[MixedLockState.NO_LOCK.ordinal()] = 1;
        $SwitchMap$com$bilibili$lib$blkv$internal$lock$MixedLockState[MixedLockState.INCLUSIVE_LOCK.ordinal()] = 2;
        $SwitchMap$com$bilibili$lib$blkv$internal$lock$MixedLockState[MixedLockState.EXCLUSIVE_LOCK.ordinal()] = 3;
    }
}
