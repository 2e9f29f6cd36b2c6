/*
 * Describes a failed API call: an SDK error code, a server-side apiCode, a reason text, how to
 * alert the user, and extras such as a verify URL and bound account types. Each is/could method
 * tests code against one constant, except isLoginConflict, which passes apiCode to ServerCode. The
 * shorter constructors chain into the six-argument one. They choose a DIALOG alert when a reason
 * is given and NO_ALERTER when it is empty or null.
 */
package com.netease.ntunisdk.core.model;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;

public class ApiError implements Serializable {
    public static final int ERR_LOGIN_FAILED = 10001;
    public static final int ERR_RETRY = 10002;
    public static final int ERR_CANCEL = 10003;
    public static final int ERR_NETWORK = 10004;
    public static final int ERR_LOGOUT = 10005;
    public static final int ERR_FORBIDDEN = 10006;
    public static final int ERR_CLOSE_VIEW = 10007;
    public static final int ERR_ACCOUNT_NOT_EXIST = 10008;
    public static final int ERR_DELETE_ACCOUNT = 10009;
    public static final int ERR_API_LOGIN_FAILED = 10011;
    public static final int ERR_API_LOGIN_CANCEL = 10012;
    public static final int ERR_API_SERVICE = 10013;
    public static final int ERR_API_SERVICE_NEED_UPDATE = 10014;
    public static final int ERR_API_SERVICE_DISABLE = 10015;
    public static final int ERR_API_PAY_FAILED = 10016;
    public static final int ERR_API_PAY_CANCEL = 10017;
    public static final int ERR_API_QUICK_LOGIN_ACCOUNT_ERROR = 10021;
    public static final int ERR_API_QUICK_LOGIN_DISABLE = 10022;

    private int code;
    private final String reason;
    private int apiCode;

    public String verifyUrl;
    public AlertType alertType;
    /**
     * Starts empty; the full constructor copies given types into it, so later changes to the
     * caller's list do not reach this error.
     */
    public ArrayList<Integer> boundTypes = new ArrayList<>();

    public boolean couldRetry() {
        return code == ERR_RETRY;
    }

    public int getApiCode() {
        return apiCode;
    }

    public int getCode() {
        return code;
    }

    public String getReason() {
        return reason;
    }

    public boolean isAccountDelete() {
        return code == ERR_DELETE_ACCOUNT;
    }

    public boolean isAccountNotExist() {
        return code == ERR_ACCOUNT_NOT_EXIST;
    }

    public boolean isCancel() {
        return code == ERR_CANCEL;
    }

    public boolean isCloseView() {
        return code == ERR_CLOSE_VIEW;
    }

    public boolean isLoginConflict() {
        return ServerCode.isLoginConflict(apiCode);
    }

    public boolean isLogout() {
        return code == ERR_LOGOUT;
    }

    public boolean isNetError() {
        return code == ERR_NETWORK;
    }

    public void setApiCode(int apiCode) {
        this.apiCode = apiCode;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Chains through ApiError(String) to code ERR_LOGIN_FAILED with a null reason, which gives
     * NO_ALERTER.
     */
    public ApiError() {
        this(null);
    }

    /**
     * apiCode defaults to the same value as code. For example, (ERR_NETWORK, null) gives apiCode
     * 10004 and NO_ALERTER, because there is no reason to show.
     */
    public ApiError(int code, String reason) {
        this(code, reason, code, TextUtils.isEmpty(reason) ? AlertType.NO_ALERTER : AlertType.DIALOG, null, null);
    }

    public ApiError(int code, String reason, int apiCode) {
        this(code, reason, apiCode, TextUtils.isEmpty(reason) ? AlertType.NO_ALERTER : AlertType.DIALOG, null, null);
    }

    public ApiError(int code, String reason, int apiCode, AlertType alertType, String verifyUrl, ArrayList<Integer> boundTypes) {
        this.code = code;
        this.apiCode = apiCode;
        this.reason = reason;
        this.alertType = alertType;
        this.verifyUrl = verifyUrl;
        // A null list leaves boundTypes empty.
        if (boundTypes != null) {
            this.boundTypes.addAll(boundTypes);
        }
    }

    public ApiError(String reason) {
        this(ERR_LOGIN_FAILED, reason);
    }
}
