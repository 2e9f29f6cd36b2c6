/*
 * Immutable wrapper around a single int set at construction.
 */
package com.netease.ntunisdk.ngplugin.common;

public final class IntValueHolder2 {
	public final int value;

	public IntValueHolder2(int value) {
		this.value = value;
	}
}
