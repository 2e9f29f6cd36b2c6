/*
 * A single lifecycle Observer class serves three screens, picked by the type code given at
 * construction. Code 0 shows a response message as a toast, code 1 applies a page of search
 * results to a query activity, and any other code reloads a banner fragment's list from page one.
 * The target is cast to the screen class that matches the code, so a mismatched pair throws a
 * ClassCastException on the first change. The search branch reads and writes many fields of the
 * query activity, and it clears isLoading on each path that returns normally.
 */
package com.netease.ntunisdk.ngplugin.common;

import com.netease.kol.util.AppUtils;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.netease.kol.App;
import com.netease.kol.activity.PersonPortraitActivity;
import com.netease.kol.activity.QueryActivity;
import com.netease.kol.vo.HomeActivityListBean;
import com.netease.kolcommon.bean.APIResponse;
import com.netease.kolcommon.widget.LinearCompletelyLayoutManager;

public final class SwitchingChangeObserver implements Observer {
    public final int type;
    public final Object target;

    @Override
    public final void onChanged(Object value) {
        int type = this.type;
        Object target = this.target;
        boolean pageInRange = false;
        switch (type) {
            case 0:
                PersonPortraitActivity personPortraitActivity = (PersonPortraitActivity) target;
                // The value must be an APIResponseState; its message is shown as a short toast,
                // using the activity's activity field as the context.
                Toast.makeText(personPortraitActivity.activity, ((APIResponse.APIResponseState) value).getMsg(), Toast.LENGTH_SHORT).show();
                return;
            case 1:
                QueryActivity queryActivity = (QueryActivity) target;
                HomeActivityListBean homeActivityListBean = (HomeActivityListBean) value;
                // The call only dereferences the target, so a null target fails here before any
                // state changes.
                queryActivity.getClass();
                // A null page (a failed request) changes no query state but ends the load, so a
                // later scroll to the bottom can load again.
                if (homeActivityListBean == null) {
                    queryActivity.isLoading = false;
                    return;
                }
                // The keyword and type are read from app preferences and default to empty strings
                // when missing.
                queryActivity.searchKeyword = App.getAppPreferences().getString("queryContent", "");
                queryActivity.pendingKeyword = App.getAppPreferences().getString("queryType", "");
                AppUtils.hideKeyboard(queryActivity.binding.searchInput);
                queryActivity.binding.searchInput.setText(queryActivity.searchKeyword);
                // The cursor is placed after the restored keyword.
                queryActivity.binding.searchInput.setSelection(queryActivity.searchKeyword.length());
                // The result view is switched to only when
                // it was hidden; either way the history layout is hidden and the results are
                // shown.
                if (queryActivity.binding.nestedScroll.getVisibility() == View.GONE) {
                    queryActivity.isSearchResult = true;
                    queryActivity.reportUsage();
                }
                queryActivity.binding.scrollContainer.setVisibility(View.GONE);
                queryActivity.binding.nestedScroll.setVisibility(View.VISIBLE);
                // The whole history preference file is cleared, and commit writes the change
                // synchronously; the editor is kept on the activity.
                SharedPreferences.Editor edit = queryActivity.getSharedPreferences("history", Context.MODE_PRIVATE).edit();
                queryActivity.historyEditor = edit;
                edit.clear();
                queryActivity.historyEditor.commit();
                // This intent value is overwritten again from preferences further down, so the
                // preference keyword is what remains once the method ends.
                queryActivity.searchKeyword = queryActivity.getIntent().getStringExtra("queryContent");
                Logger3.debug("history=%s", queryActivity.getSharedPreferences("query", Context.MODE_PRIVATE).getString("listStr", ""));
                // The list is set up once, on the first non-null page; later pages reuse the
                // adapter and layout manager, and the scroll listener is installed only here.
                if (queryActivity.resultAdapter == null) {
                    queryActivity.resultAdapter = new TaskListAdapter(null, queryActivity.searchHandler);
                    queryActivity.layoutManager = new LinearCompletelyLayoutManager(queryActivity, 1);
                    queryActivity.binding.thirdList.setLayoutManager(queryActivity.layoutManager);
                    queryActivity.binding.thirdList.setAdapter(queryActivity.resultAdapter);
                    queryActivity.binding.nestedScroll.setOnScrollChangeListener(new MultiActionListener(queryActivity, 4));
                }
                queryActivity.homeList = homeActivityListBean;
                // pageInRange is true while the current page does not pass the total: page 2 of 3
                // passes true to setEmptyState, and page 4 of 3 passes false.
                if (queryActivity.currentPage <= homeActivityListBean.getTotalPage()) {
                    pageInRange = true;
                }
                queryActivity.resultAdapter.setEmptyState(pageInRange);
                int totalSize = homeActivityListBean.getTotalSize();
                String queryContent = App.getAppPreferences().getString("queryContent", "");
                queryActivity.searchKeyword = queryContent;
                // A zero total uses the plain title; otherwise the keyword is formatted into the
                // result title.
                if (totalSize == 0) {
                    queryActivity.binding.footerText.setText(queryActivity.getString(R.string.result_title_text));
                } else {
                    queryActivity.binding.footerText.setText(queryActivity.getString(R.string.result_title_text_0953, queryContent));
                }
                // Only the first entry's task list is used. A null list, an empty list, a null
                // first entry or a null task list all count as no items.
                if (homeActivityListBean.getList() == null || homeActivityListBean.getList().isEmpty() || homeActivityListBean.getList().get(0) == null || homeActivityListBean.getList().get(0).getTaskInfoDtoList() == null) {
                    // Items are cleared only when no load is in progress, so an empty page that
                    // arrives during a load keeps what is already shown.
                    if (!queryActivity.isLoading) {
                        queryActivity.resultAdapter.clear();
                    }
                } else {
                    queryActivity.resultAdapter.appendItems(homeActivityListBean.getList().get(0).getTaskInfoDtoList());
                    // Exceptions from the change notification are swallowed, so isLoading is still
                    // cleared below.
                    try {
                        queryActivity.resultAdapter.notifyItemChanged(queryActivity.resultAdapter.getDataCount());
                    } catch (Exception unused) {
                    }
                    // On page 2, a task is posted to run later on the list's message queue rather
                    // than right away.
                    if (2 == queryActivity.currentPage) {
                        queryActivity.binding.thirdList.post(new RunnableTask(queryActivity, 4));
                    }
                }
                queryActivity.isLoading = false;
                return;
            default:
                BannerFragment bannerFragment = (BannerFragment) target;
                Integer emitted = (Integer) value;
                // Without both a filter controller and a view model, the change is ignored.
                if (bannerFragment.filterController == null || bannerFragment.activityViewModel == null) {
                    return;
                }
                // Any change restarts the list at page 1 with the current sort type, resetting
                // both page counters before the request is sent.
                bannerFragment.pageNumber = 1;
                bannerFragment.listRequest.setPageIndex(1);
                bannerFragment.listRequest.setOrderType(bannerFragment.filterController.getSortType());
                bannerFragment.activityViewModel.queryActivityList(bannerFragment.listRequest);
                return;
        }
    }

    /**
     * type selects the branch in onChanged, and target must be the screen that branch casts to.
     */
    public SwitchingChangeObserver(Object target, int type) {
        this.type = type;
        this.target = target;
    }
}
