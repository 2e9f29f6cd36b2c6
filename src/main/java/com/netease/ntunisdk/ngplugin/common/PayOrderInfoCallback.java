/*
 * Receives the parsed PayOrderInfo on success, or an error code and message.
 */
package com.netease.ntunisdk.ngplugin.common;

public interface PayOrderInfoCallback {
    void onSuccess(PayOrderInfo payOrderInfo);

    void onFailed(int errorCode, String errorMsg);
}
