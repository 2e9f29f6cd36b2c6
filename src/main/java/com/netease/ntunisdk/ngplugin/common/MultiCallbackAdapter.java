package com.netease.ntunisdk.ngplugin.common;

import android.view.Surface;

import androidx.arch.core.util.Function;
import androidx.camera.camera2.internal.Camera2CameraControlImpl;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.netease.kol.activity.task.TaskDetailActivity;
import com.netease.kol.util._ExtentionsKt;
import com.netease.kol.vo.task.TaskDetailVo;
import com.netease.kolcommon.policy.ShuYiLog;

/**
 * One adapter serves several callback types. Each method casts target to the type its callback
 * expects, and any other target type throws ClassCastException.
 */
public final class MultiCallbackAdapter implements CallbackToFutureAdapter.Resolver, Function, ActionPrompt.Callback, ConfirmDialog.Listener {
    public final Object target;

    public MultiCallbackAdapter(Object target) {
        this.target = target;
    }

    @Override
    public Object apply(Object paramObject) {
        ImageCaptureHolder imageCaptureHolder = (ImageCaptureHolder) this.target;
        Surface surface = (Surface) paramObject;
        // The surface argument is ignored, and the holder's stored value is returned.
        return imageCaptureHolder.value;
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer paramCompleter) {
        return Camera2CameraControlImpl.OOOooO((Camera2CameraControlImpl) this.target, paramCompleter);
    }

    @Override
    public void onTriggered() {
        Long activityIdValue = null;
        TaskDetailActivity taskDetailActivity = (TaskDetailActivity) this.target;
        int defaultId = TaskDetailActivity.DEFAULT_ID;
        LogViewModel viewModel = ShuYiLog.viewModel;
        TaskDetailVo taskDetailVo = taskDetailActivity.taskDetail;
        // With no task detail or no activity id, the share is logged with a null id. A non-numeric
        // id throws NumberFormatException.
        String activityId = taskDetailVo != null ? taskDetailVo.getActivityId() : null;
        if (activityId != null) {
            activityIdValue = Long.parseLong(activityId);
        }
        ShuYiLog.logUserShareAct(activityIdValue, taskDetailActivity.openDialogId);
    }

    @Override
    public void onAction() {
        ContentFragment contentFragment = (ContentFragment) this.target;
        int initialState = ContentFragment.INITIAL_STATE;
        // The session id defaults to "-1" when none is stored. The result is observed with the
        // fragment as lifecycle owner.
        _ExtentionsKt.getOldApiService().fetchHesitateSession(SettingsStore.getString("hesitate_session_id", "-1")).observe(contentFragment, new HesitateSessionObserver(contentFragment));
    }
}
