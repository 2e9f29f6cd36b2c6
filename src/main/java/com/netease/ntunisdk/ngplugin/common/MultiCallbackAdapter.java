/*
 * Serves two callback interfaces with one stored target, and each callback casts the target to its
 * own type. onAction2 expects a TaskDetailActivity and logs a share event. onAction expects a
 * ContentFragment and calls cancelDestroy. A target of the wrong type throws ClassCastException
 * when the matching callback fires.
 */
package com.netease.ntunisdk.ngplugin.common;


import com.netease.kol.activity.task.TaskDetailActivity;
import com.netease.kol.util._ExtentionsKt;
import com.netease.kol.vo.task.TaskDetailVo;
import com.netease.kolcommon.policy.ShuYiLog;

public final class MultiCallbackAdapter implements PhotoSheetDialog.Callback2, ConfirmDialog.Listener {
    public final Object target;

    public MultiCallbackAdapter(Object target) {
        this.target = target;
    }

    @Override
    public void onAction2() {
        Long activityIdValue = null;
        TaskDetailActivity taskDetailActivity = (TaskDetailActivity) this.target;
        ApiViewModel viewModel = ShuYiLog.INSTANCE.getViewModel();
        TaskDetailVo taskDetailVo = taskDetailActivity.getTaskDetail();
        // No task detail or no activity id leaves the id null, and the event is still logged with
        // null.
        String activityId = taskDetailVo != null ? taskDetailVo.getActivityId() : null;
        if (activityId != null) {
            // A non-numeric id makes Long.parseLong throw NumberFormatException before anything is
            // logged.
            activityIdValue = Long.parseLong(activityId);
        }
        ShuYiLog.INSTANCE.logUserShareActEvent(activityIdValue, taskDetailActivity.getOpenDialogId());
    }

    @Override
    public void onAction() {
        ContentFragment contentFragment = (ContentFragment) this.target;
        // The session id comes from the "hesitate_session_id" setting and defaults to "-1" when it
        // is missing. The result is observed with the fragment as owner and handled by
        // HesitateSessionObserver.
        _ExtentionsKt.getOldApiService().cancelDestroy(SettingsStore.getString("hesitate_session_id", "-1")).observe(contentFragment, new HesitateSessionObserver(contentFragment));
    }
}
