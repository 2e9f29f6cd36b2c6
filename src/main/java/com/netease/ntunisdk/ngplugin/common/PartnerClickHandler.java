package com.netease.ntunisdk.ngplugin.common;

import android.view.View;

import com.netease.kol.vo.SearchTagInfo;
import com.netease.kol.activity.QueryActivity;
import com.netease.kol.vo.TaskRequestParams;

// A tap on a platform label of the activity search page: searches tasks of that platform.
public final class PartnerClickHandler implements View.OnClickListener {
    public final QueryActivity.PartnerAdapter adapter;
    public final int position;
    public final int type;

    public PartnerClickHandler(QueryActivity.PartnerAdapter adapter, int position, int type) {
        this.adapter = adapter;
        this.position = position;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        QueryActivity activity = (QueryActivity) adapter.context;
        SearchTagInfo.PlatFormInfo info = adapter.tagInfo.partnerList.get(position);
        String label = info.partnerName;
        QueryActivity.reportQuickSearch(label);
        // The paging in MultiActionListener reads the filter id back from the intent.
        activity.getIntent().putExtra("queryTypeId", info.id);
        TaskRequestParams taskRequestParams = new TaskRequestParams();
        taskRequestParams.platform = info.id;
        SearchEditorActionListener.searchTasks(activity, taskRequestParams, label, "platform");
    }
}
