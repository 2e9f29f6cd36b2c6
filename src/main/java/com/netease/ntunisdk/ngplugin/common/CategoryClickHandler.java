package com.netease.ntunisdk.ngplugin.common;

import android.view.View;
import android.widget.TextView;

import com.netease.kol.activity.QueryActivity;
import com.netease.kol.vo.TaskRequestParams;

// A tap on a content-type label of the activity search page: searches tasks of that type.
public final class CategoryClickHandler implements View.OnClickListener {
    public final QueryActivity.CategoryAdapter adapter;
    public final char code;

    public CategoryClickHandler(QueryActivity.CategoryAdapter adapter, char code) {
        this.adapter = adapter;
        this.code = code;
    }

    @Override
    public void onClick(View view) {
        QueryActivity activity = (QueryActivity) adapter.context;
        String label = ((TextView) view).getText().toString();
        QueryActivity.reportQuickSearch(label);
        // The paging in MultiActionListener reads the filter id back from the intent.
        activity.getIntent().putExtra("queryStyleId", String.valueOf(code));
        TaskRequestParams taskRequestParams = new TaskRequestParams();
        taskRequestParams.collectCategory = String.valueOf(code);
        SearchEditorActionListener.searchTasks(activity, taskRequestParams, label, "style");
    }
}
