package com.netease.ntunisdk.ngplugin.common;

/**
 * Request built from the given string as an NgTokenUpdateRequest; results are typed as
 * MetadataDecoder.
 */
public final class TextDataFetcher extends DataRequestTask<MetadataDecoder> {
    public TextDataFetcher(String str, DataCallback<MetadataDecoder> callback) {
        super(new NgTokenUpdateRequest(str), callback);
    }
}
