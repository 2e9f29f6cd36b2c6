/*
 * Wraps a PayConfirmRequest, built from a token, app id and user id, in a DataRequestTask that
 * yields a MetadataBufferDecoder.
 */
package com.netease.ntunisdk.ngplugin.common;

public final class LoginRequest extends DataRequestTask<MetadataBufferDecoder> {
    public LoginRequest(String token,String appId,String userId, DataCallback<MetadataBufferDecoder> dataCallback) {
        super(new PayConfirmRequest(token,appId,userId), dataCallback);
    }
}
