/*
 * Base sign-in request: it holds a sign-in callback, kept as an id in the SDK manager's
 * authCallbacks registry, plus an optional designated uid and a guest-bind flag, and subclasses
 * add their own extras on top. When a sign-in screen ends, handleResult runs processResult, which
 * checks a login result against the stored account, may show a play-time security warning before
 * reporting success, and otherwise tells the callback of failure or that the dialog finished; the
 * activity then finishes with the returned result. restoreLogin feeds a stored account through the
 * same path.
 */
package com.netease.mpay.intent;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netease.mpay.AuthenticationCallback;
import com.netease.mpay.MpaySdkManager;
import com.netease.mpay.PluginHelper;
import com.netease.mpay.R;
import com.netease.mpay.User;
import com.netease.mpay.data.AccountManager;
import com.netease.mpay.config.AccountInfo;
import com.netease.mpay.config.PlayTimeRecord;
import com.netease.mpay.context.SdkContext;
import com.netease.mpay.task.BaseTask;
import com.netease.mpay.view.widget.WelcomeWindow;
import com.netease.mpay.widget.Alerter;

public class AuthIntent extends IntentData {

    public AuthIntent(Intent intent) {
        super(intent);

        authCallbackId = getLong(intent, ExtraKey.AUTH_CALLBACK_ID);
        // An id of -1 means no callback was sent; any other id is looked up in the registry.
        authCallback = authCallbackId == -1L ? null : MpaySdkManager.getInstance().authCallbacks.get(authCallbackId);
        designatedUid = getString(intent, ExtraKey.DESIGNATED_UID);
        isGuestBind = getBoolean(intent, ExtraKey.IS_GUEST_BIND);
    }

    public AuthIntent(AuthIntent data) {
        // The callback goes through the other constructor and so through registration again,
        // rather than copying authCallbackId.
        this(data.getCommonData(), data.authCallback, data.designatedUid, data.isGuestBind);
    }

    public AuthIntent(@NonNull CommonData commonData, AuthenticationCallback authCallback, @Nullable String designatedUid, boolean isGuestBind) {
        super(commonData);
        // A null callback is stored as id -1, which putExtras then leaves out of the extras.
        authCallbackId = authCallback == null ? -1 : MpaySdkManager.getInstance().authCallbacks.register(authCallback);
        this.authCallback = authCallback;
        this.designatedUid = designatedUid;
        this.isGuestBind = isGuestBind;
    }

    @Override
    public void putExtras(@NonNull Bundle arguments) {
        super.putExtras(arguments);
        if (authCallbackId != -1L) {
            arguments.putLong(ExtraKey.AUTH_CALLBACK_ID.getKey(), authCallbackId);
        }
        if(designatedUid != null){
            arguments.putString(ExtraKey.DESIGNATED_UID.getKey(), designatedUid);
        }
        // The flag is always written, unlike the callback id and uid, which are left out when
        // absent.
        arguments.putBoolean(ExtraKey.IS_GUEST_BIND.getKey(), isGuestBind);
    }

    /**
     * Keeps the common data, uid and flag while swapping the callback; withoutCallback passes
     * null, giving id -1.
     */
    public AuthIntent withCallback(AuthenticationCallback callback) {
        return new AuthIntent(getCommonData(), callback, designatedUid, isGuestBind);
    }

    public BaseTask.RequestOptions createAuthParams() {
        return new BaseTask.RequestOptions(designatedUid, isGuestBind);
    }

    public AuthIntent withoutCallback() {
        return withCallback(null);
    }

    public long authCallbackId;
    public AuthenticationCallback authCallback;
    public @Nullable
    String designatedUid;
    public boolean isGuestBind;

    public ActivityResult2 processResult(Activity activity, ActivityResult2 result) {
        if (result instanceof LoginResult) {
            AccountManager accountManager = new AccountManager(activity, getGameId());
            AccountInfo accountInfo = accountManager.getAccountStore().getAccount(((LoginResult) result).uid);
            // A login whose account is missing locally or has an empty token is turned into a
            // FinishResult, so the callback branch below treats it as not logged in.
            if (accountInfo == null || TextUtils.isEmpty(accountInfo.token)) {
                result = new FinishResult();
            }
        }
        if (authCallback != null) {
            if (result instanceof LoginResult) {
                final LoginResult loginResult = (LoginResult) result;

                AccountManager accountManager = new AccountManager(activity, getGameId());
                PlayTimeRecord playTimeRecord = accountManager.getPlayTimeStore().getRecord(loginResult.uid);
                if (playTimeRecord != null && playTimeRecord.isPlayLimited()) {
                    // Show the security warning first and report the login once the dialog is done
                    playTimeRecord.markPlayedToday();
                    accountManager.getPlayTimeStore().saveRecord(loginResult.uid, playTimeRecord);
                    // The login result is rebuilt from its own Intent under code 1002 and cast
                    // back, which relies on fromResult giving a LoginResult for that code. It is
                    // chained with setNext, so the outer result is what gets returned while the
                    // dialog buttons finish with the inner one.
                    LoginResult innerResult = (LoginResult) ActivityResult2.fromResult(1002, loginResult.toIntent());
                    showSecurityWarning(activity, innerResult);
                    result.setNext(innerResult);
                } else {
                    finishLogin(activity, loginResult);
                }
            } else if (SdkContext.getInstance().isApiLoginState()) {
                SdkContext.getInstance().notifyLoginFailed(authCallback);
            } else {
                authCallback.onDialogFinish();
            }
        }
        // The possibly replaced result; handleResult finishes the activity with it.
        return result;
    }

    /**
     * Needs authCallback to be non-null; processResult reaches it only inside the callback branch,
     * and the warning dialog is only shown from there. A welcome-back window with the nickname and
     * avatar is shown before onLoginSuccess.
     */
    public void finishLogin(Activity activity, LoginResult loginResult) {
        WelcomeWindow window = new WelcomeWindow(activity, getGameId(), loginResult.clientUsername, loginResult.loginType, loginResult.maskRelatedMobile, getUserType());
        window.showWelcomeBack(loginResult.nickname, loginResult.avatarUrl);
        authCallback.onLoginSuccess(new User(loginResult));
    }

    private void showSecurityWarning(final Activity activity, final LoginResult loginResult) {
        final String dialogTitle = PluginHelper.getString(activity, R.string.netease_mpay__security_message_warning);
        final String cancelText = PluginHelper.getString(activity, R.string.netease_mpay__try_next_time);
        // Cancel button: report the login and finish at once, whereas the confirm button goes
        // through the message center first.
        final DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dispatchLoginSuccess(AuthIntent.this, activity, loginResult);
                loginResult.finishWithResult(activity);
            }
        };
        final String okText = PluginHelper.getString(activity, R.string.netease_mpay__security_message_reading);
        Alerter alert = new Alerter(activity);
        final AuthDialogClickListener okListener = new AuthDialogClickListener(this, activity, loginResult);
        alert.createAlert(dialogTitle, okText, okListener, cancelText, listener, false);
    }

    /**
     * Shared by the warning's cancel button and AuthDialogCallback, so both paths report success
     * the same way.
     */
    static public void dispatchLoginSuccess(final AuthIntent authIntent, final Activity activity, final LoginResult loginResult) {
        authIntent.finishLogin(activity, loginResult);
    }

    public void handleResult(Activity activity, ActivityResult2 result) {
        processResult(activity, result).finishWithResult(activity);
    }

    public void restoreLogin(Activity activity, String uid) {
        AccountManager accountManager = new AccountManager(activity, getGameId());
        AccountInfo accountInfo = accountManager.getAccountStore().getAccount(uid);
        // The client username comes from the stored device id in the account config, not from the
        // account record.
        String clientUsername = accountManager.getAccountConfigStore().get().deviceId;
        if (accountInfo == null || TextUtils.isEmpty(accountInfo.token)) {
            handleResult(activity, new FinishResult());
        } else {
            // The account is marked active and saved before its login result is handled.
            accountInfo.active = true;
            accountManager.getAccountStore().save(accountInfo, getUserType(), true);
            handleResult(activity, new LoginResult(clientUsername, accountInfo));
        }
    }
}
