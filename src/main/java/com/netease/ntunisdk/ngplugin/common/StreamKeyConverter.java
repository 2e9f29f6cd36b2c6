package com.netease.ntunisdk.ngplugin.common;

import com.google.android.exoplayer2.offline.StreamKey;

import java.util.List;

/**
 * Turns a list of stream keys into a value of type T.
 */
public interface StreamKeyConverter<T> {
    T convert(List<StreamKey> keys);
}
