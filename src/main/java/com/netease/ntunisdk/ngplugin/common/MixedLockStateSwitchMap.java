/*
 * The static initializer fills the table once, giving the three lock states case numbers 1 to 3;
 * any other ordinal's slot stays 0.
 */
package com.netease.ntunisdk.ngplugin.common;

import com.bilibili.lib.blkv.internal.lock.MixedLockState;

/** Maps {@link MixedLockState} ordinals to switch case indices. */
public final class MixedLockStateSwitchMap {
	public static final int[] $SwitchMap$com$bilibili$lib$blkv$internal$lock$MixedLockState = new int[MixedLockState.values().length];

	static {
		$SwitchMap$com$bilibili$lib$blkv$internal$lock$MixedLockState[MixedLockState.NO_LOCK.ordinal()] = 1;
		$SwitchMap$com$bilibili$lib$blkv$internal$lock$MixedLockState[MixedLockState.INCLUSIVE_LOCK.ordinal()] = 2;
		$SwitchMap$com$bilibili$lib$blkv$internal$lock$MixedLockState[MixedLockState.EXCLUSIVE_LOCK.ordinal()] = 3;
	}
}
