package com.netease.ntunisdk.ngplugin.common;

/** Holder of the extractor class that App.initSdks registers. */
public final class NullExtractorOutput {
    public static Class<?> extractorClass;
}
