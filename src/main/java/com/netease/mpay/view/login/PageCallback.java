package com.netease.mpay.view.login;

// What a page (BasePage) asks of its controller: show an error, go back, close the window.
public interface PageCallback {
    void showError(String error);

    void onBack();

    void onClose();
}
