/*
 * Receives the one-pass prefetch result requested by ActionListener.onOnePassClick. It records
 * fromSwitch on the activity, then either shows the page's verify step with the alert text and the
 * service link chosen by the token, or toasts that the user should pick another login method.
 */
package com.netease.mpay.login.activity;

import android.text.TextUtils;

import com.netease.mpay.PluginHelper;
import com.netease.mpay.R;
import com.netease.mpay.data.cache.CommonConfigStore;
import com.netease.mpay.config.CommonConfig;
import com.netease.mpay.task.PrefetchMobileTask;

class OneKeyCheckCallback implements PrefetchMobileTask.PrefetchListener {
    final ActionListener listener;

    public OneKeyCheckCallback(ActionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onPrefetchResult(boolean fromSwitch, String alertInfo, String token) {
        // Stored even when the prefetch fails, so a later one-pass login uses this value.
        listener.loginActivity.fromSwitch = fromSwitch;
        final CommonConfig.ServiceLink item = new CommonConfigStore(listener.loginActivity.activity).getCommonConfig().getServiceLink(token);
        // All three are required; a null link, empty alert text or empty token leads to the
        // fallback toast.
        if (item != null && !TextUtils.isEmpty(alertInfo) && !TextUtils.isEmpty(token)) {
            listener.loginActivity.loginPopup.onVerifyDone(alertInfo, item.title, item.url);
        } else {
            listener.loginActivity.toast(PluginHelper.getString(listener.loginActivity.activity, R.string.netease_mpay__one_pass_login_fail_switch_other_login));
        }
    }
}
