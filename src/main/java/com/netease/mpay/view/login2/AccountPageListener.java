package com.netease.mpay.view.login2;

// What every login page's controller does for the page: show an error or a message to the user.
public interface AccountPageListener {
    void showError(String error);

    void showMessage(String message);
}
