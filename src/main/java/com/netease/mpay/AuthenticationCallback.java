package com.netease.mpay;

// The game's callback for interactive sign-in: login result, logout, real-name and anti-addiction events.
public interface AuthenticationCallback {

    // What the last login attempt was, passed on when it fails.
    class LoginData {
        public int lastLoginType;
        public boolean isTokenLogin;
    }

    void onLoginSuccess(User user);

    void onLoginFailed(int reason, String message, LoginData loginData);

    void onGuestBindSuccess(User user);

    void onDialogFinish();

    void onLogout(String uid, boolean cancelToast);

    void onCheckResult(boolean pass, boolean alreadyVerified);

    void onRealNameVerified();

    void onAASLeftTime(boolean postLimit, long remainSeconds);

    void onReachAASTimeout();
}
