/*
 * Retrofit callback for a login request. On a successful body it takes one of two paths. A
 * destroyed-account status logs the user out, moves the stored session id aside and reopens
 * MainActivity. Otherwise it records the user id, enables logging, subscribes to push and notifies
 * EventBus, local broadcast and the community view model that the user is logged in. Both success
 * and failure reset ActionLogger.isLoggedIn. Activities are started from the host's application
 * context.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.netease.kol.activity.MainActivity;
import com.netease.kol.activity.me.UserLabelActivity;
import com.netease.kol.vo.EventLoginChange;
import com.netease.kol.vo.LoginResponse;
import com.netease.kolcommon.bean.APIResponse;
import com.netease.kolcommon.bean.ActionEvent;
import com.netease.kolcommon.policy.ShuYiLog;
import com.netease.ntunisdk.base.SdkMgr;
import com.netease.pushclient.PushManager;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class LoginResponseCallback implements Callback<APIResponse<LoginResponse>> {

    public final ActionLogger activityHost;

    public LoginResponseCallback(ActionLogger activityHost) {
        this.activityHost = activityHost;
    }

    @Override
    public final void onResponse(@NonNull Call<APIResponse<LoginResponse>> call, @NonNull Response<APIResponse<LoginResponse>> response) {
        Logger3.debug("login Done loginCallback onResponse = %s", response);
        // A missing body or missing data ends the call with no side effects.
        if (response.body() == null || response.body().getData() == null) {
            return;
        }
        LoginResponse loginResponse = response.body().getData();
        if (loginResponse == null) {
            return;
        }
        // A destroy_status of 2 takes the logout path and returns before any login-success step
        // runs.
        if (loginResponse.destroy_status == 2) {
            EventBus.getDefault().post(new EventLoginChange(false));

            // 获取当前 session_id，存储到 hesitate_session_id
            String currentSessionId = SettingsStore.getString("kol_sessionId", "");
            // 将当前 session_id 存储到 hesitate_session_id
            SettingsStore.putString("hesitate_session_id", currentSessionId != null ? currentSessionId : "");
            // 清空 session_id
            SettingsStore.putString("kol_sessionId", "-1");
            if (SdkMgr.getInst() != null) {
                SdkMgr.getInst().ntLogout();
            }

            // Set before MainActivity starts, so that activity can see a login dialog is pending.
            MainActivity.pendingLoginDialog = true;
            Intent main = new Intent(activityHost.appContext, MainActivity.class);
            main.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK); // started from the application context
            activityHost.appContext.startActivity(main);
            return;
        }

        // New users are also sent to UserLabelActivity, and then the normal login-success steps
        // still run.
        if (loginResponse.isNew == 1) {
            Intent intent = new Intent(activityHost.appContext, UserLabelActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activityHost.appContext.startActivity(intent);
        }

        // The user id is handed to the SDK only when its instance exists; the steps after this run
        // either way.
        if (SdkMgr.getInst() != null) {
            Logger3.info("loginResponse.userId=%s", loginResponse.userId);
            // set uid
            SdkMgr.getInst().setPropStr("USERINFO_UID", String.valueOf(loginResponse.userId));
        }
        PharosLog.Companion.setEnabled(true);
        // Cleared on both success and failure, so the flag is false after any completed request.
        ActionLogger.isLoggedIn = false;
        long userId = loginResponse.userId;
        SettingsStore.kv.encode("user_id", userId);
        // Subscribes to push under the user id, using the service key read from Assertions.
        PushManager.subscribe(Assertions.getString("key_PUSH_SERVICES"), "", "", "", String.valueOf(loginResponse.userId));

        // Listeners are notified through three channels: an EventBus event, a local broadcast and
        // the community view model's vote result event.
        EventBus.getDefault().post(new EventLoginChange(true));
        LocalBroadcastManager.getInstance(activityHost.appContext).sendBroadcast(new Intent("com.netease.kol.locallogin.receieve"));
        CommunityViewModel.Holder.INSTANCE.getVoteResultEvent().setValue(new ActionEvent<>(true));
        ShuYiLog.INSTANCE.logLoginEvent();
    }

    @Override
    public final void onFailure(@NonNull Call<APIResponse<LoginResponse>> call, @NonNull Throwable t) {
        // A failed request only resets the flag; no UI or stored state changes.
        ActionLogger.isLoggedIn = false;
    }
}
