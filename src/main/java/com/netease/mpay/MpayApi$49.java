/*
 * Dialog manager the API gives to the plugin layer: it supplies common request params for the
 * API's app, the current tracked activity, confirm dialogs, toasts and game event notices.
 */
package com.netease.mpay;

import android.app.Activity;

import com.netease.mpay.widget.ActivityTracker;
import com.netease.mpay.widget.Alerter;
import com.netease.mpay.widget.net.Utils;
import com.netease.ntunisdk.ngplugin.common.DialogController;
import com.netease.ntunisdk.ngplugin.common.DialogManager;
import com.netease.ntunisdk.ngplugin.common.NameValuePair;

import java.util.List;

class MpayApi$49 implements DialogManager {

    /**
     * Created by the first showToast with that call's activity and reused afterwards, even for
     * toasts from other activities.
     */
    private Alerter alerter;
    final MpayApi this$0;

    public MpayApi$49(MpayApi $this0) {
        this$0 = $this0;
    }

    public static Alerter getAlerter(MpayApi$49 owner) {
        return owner.alerter;
    }

    @Override
    public List<NameValuePair> getCommonParams() {
        return Utils.buildCommonParams(this$0.activity, this$0.appId);
    }

    @Override
    public Activity getTopActivity() {
        return ActivityTracker.getInstance().getCurrentActivity();
    }

    @Override
    public void notifyGameEventReached() {
        Logger2.log("Enter notifyGameEventReached");
        // When no game event callback is set, the event is only logged.
        if (MpayApi.getGameEventCallback(this$0) != null)
            MpayApi.getGameEventCallback(this$0).onEventReached();
    }

    @Override
    public DialogController obtainConfirmDialog(Activity activity) {
        return new ConfirmDialogController(activity);
    }

    @Override
    public void showToast(Activity activity, String s) {
        if (alerter == null)
            alerter = new Alerter(activity);
        // The message is shown through the API activity's UI thread, not necessarily that of the
        // activity passed in.
        this$0.activity.runOnUiThread(new MpayApi$49$1(this, s));
    }
}
