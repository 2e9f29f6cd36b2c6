/*
 * Holds an optional string map and a separate extras map created for each instance.
 */
package com.netease.ntunisdk.ngplugin.common;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

public final class ParamHolder {
	@Nullable
	public Map<String, String> params;
	public final HashMap extras = new HashMap();
}
