package com.netease.ntunisdk.ngplugin.common;

/**
 * Adds nothing to its base; all decoding comes from MetadataDecoder2.
 */
public final class MetadataDecoder extends MetadataDecoder2 {
}
