package com.netease.ntunisdk.ngplugin.common;

import android.view.View;

import com.netease.kol.vo.SearchTagInfo;
import com.netease.kol.activity.QueryActivity;
import com.netease.kol.vo.TaskRequestParams;

// A tap on a status label of the activity search page: searches tasks in that status.
public final class StatusClickHandler implements View.OnClickListener {
    public final QueryActivity.StatusAdapter adapter;
    public final int position;
    public final int type;

    public StatusClickHandler(QueryActivity.StatusAdapter adapter, int position, int type) {
        this.adapter = adapter;
        this.position = position;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        QueryActivity activity = (QueryActivity) adapter.context;
        SearchTagInfo.StatusInfo info = adapter.tagInfo.statusList.get(position);
        String label = info.name;
        QueryActivity.reportQuickSearch(label);
        // The paging in MultiActionListener reads the filter id back from the intent.
        activity.getIntent().putExtra("queryStatusId", info.status);
        TaskRequestParams taskRequestParams = new TaskRequestParams();
        taskRequestParams.taskStatus = info.status;
        SearchEditorActionListener.searchTasks(activity, taskRequestParams, label, "status");
    }
}
