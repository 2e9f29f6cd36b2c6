package com.netease.ntunisdk.ngplugin.common;

import androidx.camera.core.impl.DeferrableSurface;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.netease.kol.activity.applypaper.EventDetailActivity;
import com.netease.kol.fragment.applypaper.LotteryFragment;
import com.netease.kolcommon.policy.ShuYiLog;

/**
 * One class behind several callback interfaces; each method casts target to the type it needs, so
 * a mismatched target throws ClassCastException.
 */
public final class TaggedDelegate implements CallbackToFutureAdapter.Resolver, DoubleFunction, ListenerGroup.Action2, CompletionNotifier.Callback2 {
    public final int kind;

    public final Object target;

    public TaggedDelegate(Object target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
    };
    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // Only kind 0 takes the torch path; every other value treats target as a
        // DeferrableSurface.
        switch (kind) {
            case 0: {
                androidx.camera.camera2.internal.h.e local = (androidx.camera.camera2.internal.h.e) target;
                local.oOoooO.getTorchControl().oOoooO(completer, true);
                // CallbackToFutureAdapter uses this return value only as a debug label for the
                // future.
                return "TorchOn";
            }
            default: {
                return DeferrableSurface.oooOoo((DeferrableSurface) target, completer);
            }
        }
    }

    @Override
    public final double invoke(double d) {
        return Rgb.b((GoodWorkCallback) target, d);
    }

    @Override
    public final void onComplete() {
        EventDetailActivity activity = (EventDetailActivity) target;
        int i = EventDetailActivity.DEFAULT_INT;
        ParamChecks.checkParamNotNull(activity, "this$0");
        LotteryFragment lotteryFragment = activity.lotteryFragment;
        // Without a lottery fragment the task record is skipped, but the share is still logged.
        if (lotteryFragment != null) {
            lotteryFragment.submitTaskRecord(activity.getPageTitle());
        }
        LogConfig local = ShuYiLog.viewModel;
        ShuYiLog.logUserShareAct(activity.activityId, activity.openDialogId);
    }

    @Override
    public final void invoke(Object o) {
        // target must be SubtitleCues; the same cue group is forwarded to each listener passed in.
        SubtitleCues cueGroup = (SubtitleCues)target;
        ((com.google.android.exoplayer2.w.b)o).onCues(cueGroup);
        return;
    };
}
