/*
 * Callback contract through which common code reaches its host for the top activity, shared
 * request parameters, toasts, a game-event notice and confirm-dialog controllers.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.app.Activity;

import java.util.List;

public interface DialogManager {
    Activity getTopActivity();

    List<NameValuePair> getCommonParams();

    void showToast(Activity ctx, String msg);

    void notifyGameEventReached();

    DialogController obtainConfirmDialog(Activity ctx);
}
