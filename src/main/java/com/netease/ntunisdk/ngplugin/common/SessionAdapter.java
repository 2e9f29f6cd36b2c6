/*
 * Fixes the data request task's result type to SampleBuffer; construction defers entirely to the
 * superclass.
 */
package com.netease.ntunisdk.ngplugin.common;

public final class SessionAdapter extends DataRequestTask<SampleBuffer> {
    public SessionAdapter(PayConfirmQueryRequest payConfirmQueryRequest, DataCallback dataCallback) {
        super(payConfirmQueryRequest, dataCallback);
    }
}
