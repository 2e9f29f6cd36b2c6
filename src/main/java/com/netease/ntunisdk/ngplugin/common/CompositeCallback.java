/*
 * Routes three kinds of UI callback through one object, and the type it expects for target depends
 * on which callback fires. A pull-to-refresh expects a WebActivity2 and reloads its page half a
 * second later. A scroll change expects a CourseCenterFragment and drives paging and card-exposure
 * reports.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.netease.kol.activity.QueryActivity;
import com.netease.kol.activity.WebActivity2;

import java.lang.ref.WeakReference;

public final class CompositeCallback implements 
        QueryActivity.KeywordAdapter.KeywordClickListener , 
        SwipeRefreshLayout.OnRefreshListener,
        NestedScrollView.OnScrollChangeListener

        {
    public final Object target;

    public CompositeCallback(Object target) {
        this.target = target;
    }

    @Override
    public void onRefresh() {
        WebActivity2 target = (WebActivity2) this.target;
        target.handler.postDelayed(() -> target.agentWeb.getUrlLoader().reload(), 500L);
    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY , int oldScrollX , int oldScrollY) {
        CourseCenterFragment target = (CourseCenterFragment) this.target ;
        //检测是否到底部
        int scrollContentHeight = v.getChildAt(0).getMeasuredHeight();
        int scrollViewHeight = v.getHeight();

        // The bottom counts as reached only when the content height equals the scroll offset plus
        // the view height exactly, for example 2000 = 1200 + 800.
        if (scrollContentHeight == v.getScrollY() + scrollViewHeight) {

            //到底部时加载下一页
            target.loadNextPage();
            target.courseViewModel.titleText.setVisibility(View.VISIBLE);
        }

        // The WeakReference is rebuilt whenever it has been cleared. Removing and then reposting
        // it means the delayed report with 0 runs only after scrolling pauses for 300 ms.
        if (target.pendingRunnable == null || target.pendingRunnable.get() == null) {
            target.pendingRunnable = new WeakReference<>(() -> target.reportCardExposure(0));
        }

        // 移除之前的挂起的 Runnable，并发送新的防抖任务
        target.courseViewModel.scrollView.removeCallbacks(target.pendingRunnable.get());
        target.courseViewModel.scrollView.postDelayed(target.pendingRunnable.get(), 300L);
        //上报课程卡片曝光

        target.reportCardExposure(1);

    }
    
        }
