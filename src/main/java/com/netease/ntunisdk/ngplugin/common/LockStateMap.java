/*
 * Lookup table from MixedLockState ordinals to the case numbers 1 to 3, which switch statements
 * over that enum index into. The array is sized by values().length, so any constant not listed
 * keeps 0 and matches none of the cases.
 */
package com.netease.ntunisdk.ngplugin.common;

import com.bilibili.lib.blkv.internal.lock.MixedLockState;

/**
 * MixedLockState 的 switch 映射表。
 */
public final class LockStateMap {
    public static final int[] $SwitchMap$com$bilibili$lib$blkv$internal$lock$MixedLockState = new int[MixedLockState.values().length];

    static {
        $SwitchMap$com$bilibili$lib$blkv$internal$lock$MixedLockState[MixedLockState.NO_LOCK.ordinal()] = 1;
        $SwitchMap$com$bilibili$lib$blkv$internal$lock$MixedLockState[MixedLockState.INCLUSIVE_LOCK.ordinal()] = 2;
        $SwitchMap$com$bilibili$lib$blkv$internal$lock$MixedLockState[MixedLockState.EXCLUSIVE_LOCK.ordinal()] = 3;
    }
}
