package com.netease.ntunisdk.ngplugin.common;

// The extractor factory an HlsChunkSource is given; IntListHelper implements it. Callers use no members.
public interface IntAccumulator {
}
