/*
 * Result codes for a credential request, each pairing a numeric code with a short message; the
 * failures use 1 through 6 next to SUCCESS at 0, and UNKNOWN_ERR sits apart at 1000.
 */
package com.netease.mpay;

import com.netease.ntunisdk.ngplugin.common.ExceptionLogger;

public enum GetCredentialsErrCode {
    SUCCESS(0, "success"),
    NOT_INSTALLED(1, "not installed"),
    NOT_INITIALIZED(2, "not initialized"),
    GET_CREDENTIAL_FAILED(3, "get credential failed"),
    TYPE_NOT_SUPPORT(4, "type not support"),
    USER_NOT_LOGIN(5, "user not login"),
    ACCOUNT_NOT_MATCH(6, "account not match"),
    UNKNOWN_ERR(1000, "unknown error");
    
    private int code;
    private String message;

    GetCredentialsErrCode(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return this.code;
    }

    public String getMessage() {
        return this.message;
    }

    @Override
    public String toString() {
        // Builds the text as the code followed by the quoted message, passing the last two pieces
        // to ExceptionLogger.concat.
        return ExceptionLogger.concat(new StringBuilder("GetCredentialsErrCode{code=").append(this.code).append(", message='"), this.message, "'}");
    }
}
