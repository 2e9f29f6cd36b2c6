package com.netease.ntunisdk.ngplugin.common;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Gson 的 List<String> 类型标记
 */
public final class StringListTypeToken extends TypeToken<List<String>> {}
