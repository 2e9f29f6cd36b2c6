/*
 * Runs one of two deferred actions chosen by taskType, using four untyped slots whose meaning
 * depends on the type. Type 0 forwards a capture failure to the callback held by a
 * CameraCaptureSessionCompat wrapper. Any other type shows a fragment's subscription dialog and
 * records a date string per user, stored as JSON in settings.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.app.Activity;
import android.app.Dialog;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;

import androidx.camera.camera2.internal.compat.CameraCaptureSessionCompat;

import com.netease.kol.fragment.submitwork.WorkShowV2Fragment;

import java.util.HashMap;
import java.util.Map;

public final class MultiTaskRunnable implements Runnable {

    public final int taskType;
    public final Object subTask;
    public final Object taskSource;
    public final Object arg1;
    public final Object arg2;

    /**
     * The order is subTask, taskSource, arg1, arg2, then type. The objects must match the casts of
     * the branch run will take, or run throws ClassCastException.
     */
    public MultiTaskRunnable(Object obj, Object obj2, Object obj3, Object obj4, int type) {
        this.taskType = type;
        this.subTask = obj;
        this.taskSource = obj2;
        this.arg1 = obj3;
        this.arg2 = obj4;
    }

    @Override
    public final void run() {
        int type = this.taskType;
        Object arg2 = this.arg2;
        Object arg1 = this.arg1;
        Object taskSource = this.taskSource;
        Object subTask = this.subTask;

        switch (type) {
            case 0:
                // Type 0 expects the wrapper, session, request and failure in that slot order.
                CameraCaptureSessionCompat.a wrapper = (CameraCaptureSessionCompat.a) subTask;
                CameraCaptureSession session = (CameraCaptureSession) taskSource;
                CaptureRequest request = (CaptureRequest) arg1;
                CaptureFailure failure = (CaptureFailure) arg2;
                wrapper.oOoooO.onCaptureFailed(session, request, failure);
                break;
            default:
                // Every non-zero type takes this branch, with slots holding the fragment, the user
                // map, the user id and the date string.
                WorkShowV2Fragment fragment = (WorkShowV2Fragment) subTask;
                Map map = (HashMap) taskSource;
                String userId = (String) arg1;
                String todayTime = (String) arg2;
                ParamChecks.checkParamNotNull(fragment, "this$0");
                ParamChecks.checkParamNotNull(map, "$map");
                ParamChecks.checkParamNotNull(userId, "$userId");
                Activity activity = fragment.getActivity();
                // The dialog is shown only while the fragment has an activity that is not
                // finishing. Otherwise the date is still recorded.
                if (activity != null && !activity.isFinishing()) {
                    Dialog dialog = fragment.subscriptionDialog;
                    if (dialog != null) {
                        dialog.show();
                    }
                }
                ParamChecks.checkNotNullWithSuffix(todayTime, "todayTime");
                // The map is updated in place, so the caller's map gains the entry too. An
                // existing entry for the same userId is replaced.
                map.put(userId, todayTime);
                String json = GsonHolder.gson.toJson(map);
                ParamChecks.checkNotNullWithSuffix(json, "GsonUtil.getGson().toJson(map)");
                // The whole map is serialised with Gson and stored under a fixed key, overwriting
                // the previous value.
                SettingsStore.putString("key_wx_mini_subscribe_after_contribute", json);
                break;
        }
    }
}
