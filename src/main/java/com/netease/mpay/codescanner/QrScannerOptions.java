package com.netease.mpay.codescanner;

import com.netease.mpay.User;

// What a game allows a code scan to do (pay codes, login codes) and, through its callback, takes
// over itself: fetching the order of a scanned pay code and the user a scanned login signs in.
public class QrScannerOptions {

    public interface InnerOptionsCallback {
        void onFetchOrder(String account, String token, String uniqueId);

        void onLoginSuccess(User user);
    }

    private final boolean allowPay;
    private final boolean allowLogin;
    private final InnerOptionsCallback innerOptionsCallback;

    public QrScannerOptions(boolean allowPay, boolean allowLogin, InnerOptionsCallback innerOptionsCallback) {
        this.allowPay = allowPay;
        this.allowLogin = allowLogin;
        this.innerOptionsCallback = innerOptionsCallback;
    }

    public boolean isAllowPay() {
        return allowPay;
    }

    public boolean isAllowLogin() {
        return allowLogin;
    }

    // The game takes over a scanned pay code only when it allows pay and gave a callback.
    public boolean supportsPay() {
        return allowPay && innerOptionsCallback != null;
    }

    public boolean supportsLogin() {
        return allowLogin && innerOptionsCallback != null;
    }

    public InnerOptionsCallback getInnerOptionsCallback() {
        return innerOptionsCallback;
    }
}
