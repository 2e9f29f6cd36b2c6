package com.netease.ntunisdk.ngplugin.common;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.Set;

public final class LayoutAttributes {
	/**
	 * -1 marks an unset value here; resolveIndex passes a defValue of -1 through unchanged.
	 */
	public final int defaultId = -1;
	public float weight;

	public int left;
	public int top = -1;

	@ColorInt
	public int color;

	public String title = "";
	public String subtitle = "";
	public Set<String> tags = Collections.emptySet();
	public String label = "";
	public @Nullable String key = null;

	public boolean selected = false;
	public boolean enabled = false;

	public int width = -1;
	public int height = -1;

	public int index = -1;
	public int maxLines = -1;

	public boolean dirty = false;

	// Adds value on a match and gives -1 on a mismatch; an empty expectedKey or a defValue of -1 is passed through.
	public static int resolveIndex(int defValue, int value, String expectedKey, @Nullable String key) {
		// Example: defValue 5, value 2, expectedKey "a" and key "a" give 7; key "b" or a null key give -1.
		if (!expectedKey.isEmpty() && defValue != -1) {
			return expectedKey.equals(key) ? defValue + value : -1;
		}
		return defValue;
	}
}
