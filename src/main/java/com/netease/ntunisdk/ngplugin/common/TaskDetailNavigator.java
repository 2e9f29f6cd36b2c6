/*
 * A callback run with a Boolean that opens the detail screen for the task from a BannerFragment.
 * True opens TaskDetailActivity by task id. False starts EventDetailActivity with the id and, when
 * hosted in MainActivity, adds a lottery task record taken from the activity's delegate or,
 * failing that, from its launching intent.
 */
package com.netease.ntunisdk.ngplugin.common;
import kotlin.jvm.functions.Function1;

import android.content.Intent;

import com.netease.kol.activity.MainActivity;
import com.netease.kol.activity.applypaper.EventDetailActivity;
import com.netease.kol.activity.delegate.LotteryTaskProgressViewDelegate;
import com.netease.kol.activity.task.TaskDetailActivity;
import com.netease.kol.vo.TaskDetail;
import com.netease.kol.vo.lotterydraw.LotteryTaskRecordBean;

public final class TaskDetailNavigator implements Function1 {
    public final BannerFragment fragment;
    public final TaskDetail taskDetail;

    public TaskDetailNavigator(BannerFragment fragment, TaskDetail taskDetail) {
        this.fragment = fragment;
        this.taskDetail = taskDetail;
    }

    @Override
    public final Object invoke(Object value) {
        // The argument must be a Boolean: any other type fails the cast, and null fails unboxing.
        boolean isOutlineSubTaskWrapper = ((Boolean) value).booleanValue();
        BannerFragment fragment = this.fragment;
        TaskDetail taskDetail = this.taskDetail;
        if (isOutlineSubTaskWrapper) {
            TaskDetailActivity.Companion.newInstance(fragment.requireActivity(), taskDetail.getId(), null);
        } else {
            Intent intent = new Intent(fragment.requireContext(), EventDetailActivity.class);
            intent.putExtra("taskId", taskDetail.getId());
            if (fragment.getActivity() instanceof MainActivity) {
                MainActivity mainActivity = (MainActivity) fragment.getActivity();
                LotteryTaskProgressViewDelegate lotteryTaskProgressViewDelegate = mainActivity.getLotteryTaskDelegate();
                // The delegate's current record wins, and the launching intent's extra is only a
                // fallback; if both are null, a null extra is put.
                LotteryTaskRecordBean lotteryTaskRecordBean = lotteryTaskProgressViewDelegate != null ? lotteryTaskProgressViewDelegate.getTaskRecord() : null;
                if (lotteryTaskRecordBean == null) {
                    lotteryTaskRecordBean = (LotteryTaskRecordBean) mainActivity.getIntent().getParcelableExtra("lottery_task_record");
                }
                intent.putExtra("lottery_task_record", lotteryTaskRecordBean);
            }
            fragment.startActivity(intent);
        }
        // Always returns null, since the work is done through side effects.
        return null;
    }
}
