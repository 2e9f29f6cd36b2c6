/*
 * Callback contract whose failure path receives one of the integer codes declared here, with
 * separate callbacks for real-name status (both values nullable) and for close.
 */
package com.netease.mpay;

import androidx.annotation.Nullable;

public interface UCEntryCallback {

    /**
     * 调用成功
     */
    int ERR_CODE_SUCC = 0;

    /**
     * 参数配置错误
     */
    int ERR_CODE_CONFIG = 1;

    /**
     * 未检测到用户登录会话
     */
    int ERR_CODE_NOT_LOGIN = 2;

    int ERR_CODE_KEY = 3;

    /**
     * 网络错误
     */
    int ERR_CODE_NETWORK = 4;

    int ERR_CODE_PARAM = 5;

    int ERR_CODE_UNKNOWN = 1000;

    /**
     * @param code 错误码
     */
    void onFailure(int code);

    /**
     * 实名信息回调
     */
    void onRealnameStatus(@Nullable Boolean realNameChange, @Nullable Integer realNameStatus);

    void onClose();

}
