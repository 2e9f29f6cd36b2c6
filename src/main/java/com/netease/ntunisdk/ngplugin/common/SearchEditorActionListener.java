package com.netease.ntunisdk.ngplugin.common;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.google.gson.Gson;
import com.netease.kol.activity.QueryActivity;
import com.netease.kol.vo.TaskRequestParams;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

// The search key of the activity search box: keeps the keyword in the "query" history and searches
// tasks by title, as a tap on a history keyword does.
public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final QueryActivity activity;

    public SearchEditorActionListener(QueryActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId != EditorInfo.IME_ACTION_SEARCH) {
            return false;
        }
        String keyword = activity.binding.searchInput.getText().toString().trim();
        if (keyword.isEmpty()) {
            return true;
        }
        // historyList is shown newest-first; it is stored oldest-first, as onResume reverses it.
        activity.historyList.remove(keyword);
        activity.historyList.add(0, keyword);
        List<String> stored = new ArrayList<>(activity.historyList);
        Collections.reverse(stored);
        activity.queryPrefsEditor.putString("listStr", new Gson().toJson(stored));
        activity.queryPrefsEditor.commit();
        activity.pageSource = keyword;
        activity.historyEditor.putString("title", keyword);
        activity.historyEditor.commit();
        TaskRequestParams taskRequestParams = new TaskRequestParams();
        taskRequestParams.title = keyword;
        searchTasks(activity, taskRequestParams, keyword, "title");
        return true;
    }

    // Searches tasks from page 1 with the filter set in taskRequestParams, from an empty result list
    // (the next page MultiActionListener loads is 2 again); queryContent and queryType stay in the
    // app preferences for that paging.
    public static void searchTasks(QueryActivity activity, TaskRequestParams taskRequestParams, String queryContent, String queryType) {
        taskRequestParams.pageIndex = 1;
        taskRequestParams.pageSize = 30;
        activity.currentPage = 2;
        if (activity.resultAdapter != null) {
            activity.resultAdapter.clear();
        }
        activity.appPrefsEditor.putString("queryContent", queryContent);
        activity.appPrefsEditor.putString("queryType", queryType);
        activity.appPrefsEditor.commit();
        activity.searchViewModel.requestTasks(RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(taskRequestParams)));
    }
}
