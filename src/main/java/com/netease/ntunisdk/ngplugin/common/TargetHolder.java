/*
 * Mutable holder for a nullable MediaChunk and a resolved flag, null and false initially.
 */
package com.netease.ntunisdk.ngplugin.common;

import androidx.annotation.Nullable;

public final class TargetHolder {
	public @Nullable MediaChunk target;
	public boolean resolved;
}
