/*
 * LiveData observer for ConfigurationSendActivity. It shows the session view and session panel
 * only when the response data is the integer 1 and a stored kol_sessionId exists.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;

import androidx.lifecycle.Observer;

import com.netease.kol.activity.ConfigurationSendActivity;
import com.netease.kolcommon.bean.APIResponse;

// ConfigurationSendActivity 中 APIResponse 的观察者：数据为 1 且已登录时显示两个视图
public final class SessionObserver implements Observer {

    public final ConfigurationSendActivity activity;

    public SessionObserver(ConfigurationSendActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        APIResponse response = (APIResponse) value;
        Integer data = (Integer) response.getData();
        // The null check comes before the comparison, so a null data value returns early instead
        // of failing when unboxed.
        if (data == null || data != 1) return;
        // "-1" is both the default and the "no session" marker, so a missing key and an explicit
        // "-1" both leave the views unchanged.
        String sessionId = SettingsStore.getString("kol_sessionId", "-1");
        if ("-1".equals(sessionId)) {
            return;
        }
        activity.binding.sessionView.setVisibility(View.VISIBLE);
        activity.binding.sessionPanel.setVisibility(View.VISIBLE);
    }
}
