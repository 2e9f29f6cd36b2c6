package com.netease.ntunisdk.ngplugin.common;

/**
 * A single-method callback that reports an error code and message.
 */
public interface FailureCallback {

    /**
     * 失败回调
     * @param errid 错误码
     * @param msg  错误信息，可用于日志展示
     */
    void onFailure(int errid, String msg);
}
