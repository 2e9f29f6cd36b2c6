package com.netease.ntunisdk.ngplugin.common;

/**
 * Adds nothing to its base; all decoding comes from BaseMetadataDecoder.
 */
public final class MetadataDecoder extends BaseMetadataDecoder {
}
