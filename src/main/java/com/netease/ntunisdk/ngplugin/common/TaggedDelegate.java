/*
 * Share callback for an event detail page: when onAction2 fires, it records the task on the page's
 * lottery fragment, if there is one, and then logs a share event with the activity and dialog ids.
 * target must be an EventDetailActivity, or the cast throws ClassCastException.
 */
package com.netease.ntunisdk.ngplugin.common;


import com.netease.kol.activity.applypaper.EventDetailActivity;
import com.netease.kol.fragment.applypaper.LotteryFragment;
import com.netease.kolcommon.policy.ShuYiLog;

public final class TaggedDelegate implements PhotoSheetDialog.Callback2 {
    public final int kind;

    public final Object target;

    public TaggedDelegate(Object target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
    };
    @Override
    public final void onAction2() {
        EventDetailActivity activity = (EventDetailActivity) target;
        ParamChecks.checkParamNotNull(activity, "this$0");
        LotteryFragment lotteryFragment = activity.getLotteryFragment();
        // The task record is submitted only when a lottery fragment exists, whereas the share
        // event below is logged in both cases.
        if (lotteryFragment != null) {
            lotteryFragment.submitTaskRecord(activity.getPageTitle());
        }
        ApiViewModel local = ShuYiLog.INSTANCE.getViewModel();
        ShuYiLog.INSTANCE.logUserShareActEvent(activity.getActivityId(), activity.getOpenDialogId());
    }

}
