package com.netease.mpay.task.base;

// The result listener of the SDK's tasks: the data on success, or an ErrorInfo with its message.
public interface TaskCallback<T> {
    void onSuccess(T result);

    void onFailure(ErrorInfo errorInfo, String message);

    // Why a task failed; callers branch on it.
    enum ErrorInfo {
        ERR_DEFAULT,
        ERR_RETRY,
        ERR_LOGOUT,
        ERR_SMS_VERIFY,
        ERR_SET_PASS,
        ERR_PASS_VERIFY,
        ERR_FORCE_SMS_LOGIN,
        ERR_BIND_ACCOUNT_EXIST,
        ERR_QR_CODE_EXPIRED,
        ERR_ROLLBACK_REALNAME,
        ERR_ACCOUNT_IN_DELETION,
        ERR_ACCOUNT_HAS_BEEN_DELETED;

        public boolean isLogout() {
            return this == ERR_LOGOUT;
        }

        public boolean isRetryable() {
            return this == ERR_RETRY;
        }
    }
}
