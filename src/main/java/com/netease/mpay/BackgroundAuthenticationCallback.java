package com.netease.mpay;

// The game's callback for a sign-in that runs without showing a page.
public interface BackgroundAuthenticationCallback {

    void onLoginSuccess(User user);

    void onLoginFail(String message);
}
