package com.netease.ntunisdk.ngplugin.common;

import android.view.View;

import com.netease.kol.vo.group.GroupTaskBean;
import com.netease.kol.activity.group.GroupManageActivity;

/**
 * Click on the task block of the group screen: fetches the submission details of the selected task.
 */
public final class TaskClickListener implements View.OnClickListener {

    public final int action;

    public final Object target;

    public TaskClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 4: {
                GroupManageActivity activity = (GroupManageActivity) target;
                GroupTaskBean task = activity.getSelectedTask();
                activity.getGroupManageVM().fetchSubmissionDetail(task != null ? task.getTaskId() : null, activity.getGroupId());
                break;
            }
            default:
                break;
        }
    }
} // End of TaskClickListener
