/*
 * Sends the given token in an NgTokenUpdateRequest run by DataRequestTask, passing the result to
 * the callback.
 */
package com.netease.ntunisdk.ngplugin.common;

public final class NgTokenUpdateTask extends DataRequestTask<MetadataDecoder> {
    public NgTokenUpdateTask(String ngToken, DataCallback<MetadataDecoder> callback) {
        super(new NgTokenUpdateRequest(ngToken), callback);
    }
}
