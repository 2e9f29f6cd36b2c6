package com.netease.ntunisdk.ngplugin.common;

/** The extractor class that App.initSdks registers in NullExtractorOutput. */
public final class ExtractorImpl {
}
