/*
 * Shows a paged list of tasks that can be narrowed by platform, category and status. Three view
 * models are used: one supplies task pages, and the other two supply the platform and category
 * lists that the filter dialogs need. getSquareTaskData builds each request from pageIndex and the
 * three filters. Counters of pending and stale requests let the single result observer drop pages
 * that belong to earlier filters. The filter dialogs and their click handlers exist only after
 * both lookup lists have arrived.
 */
package com.netease.kol.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.netease.kol.R;
import com.netease.kol.adapter.SquareAdapter;
import com.netease.kol.api.APIService;
import com.netease.kol.base.BaseActivity;
import com.netease.kol.databinding.ActivityTaskListBinding;
import com.netease.kol.util.ClickProxy;
import com.netease.kol.view.BottomListDialog;
import com.netease.kol.viewmodel.KolViewModelFactory;
import com.netease.kol.viewmodel.SaveOrUpdateWorksViewModel;
import com.netease.kol.viewmodel.SquareViewModel;
import com.netease.kol.viewmodel.TaskCategoryInfoViewModel;
import com.netease.kol.vo.PlatConfig;
import com.netease.kol.vo.SquareInfo;
import com.netease.kol.vo.TaskCategoryInfo;
import com.netease.kol.vo.TaskRequestParams;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public class TaskListActivity extends BaseActivity {


    ActivityTaskListBinding binding;
    SquareViewModel squareViewModel;
    SaveOrUpdateWorksViewModel saveOrUpdateWorksViewModel;
    private TaskCategoryInfoViewModel taskCategoryInfoViewModel;

    @Inject
    KolViewModelFactory factory;
    @Inject
    APIService apiService;

    Context mContext;
    private LinearLayoutManager linearLayoutManager;
    private SquareAdapter squareAdapter;
    /**
     * When true, the next result replaces the list instead of being appended. onCreate and every
     * filter change set it, and it is cleared after a result for the current filters arrives.
     */
    private boolean isRefresh;
    /**
     * Requests sent whose result has not arrived yet, and how many of those belong to earlier filters.
     */
    private int pendingRequests;
    /**
     * For example, if two page requests are still in flight when a filter changes, this becomes 2,
     * and the next two results only decrement the counters and are discarded.
     */
    private int staleResponses;
    /**
     * Latest non-empty result; its totalPage limits paging. Empty results leave it unchanged.
     */
    private SquareInfo mSquareInfo;
    /**
     * Next page to request. It rises on every call to getSquareTaskData, including calls that send
     * nothing.
     */
    private int pageIndex = 1;
    private BottomListDialog mediaDialog;
    private BottomListDialog typeDialog;
    private BottomListDialog statusDialog;

    /**
     * A value of 0 means no filter, and the field is then left out of the request.
     */
    private int taskStatus = 0;       //默认为全部
    private int activityCategory = 0; //默认为全部
    private int platform = 0;         //默认为全部
    private List<PlatConfig> platConfigList = new ArrayList<>();
    private List<TaskCategoryInfo> typeList = new ArrayList<>();
    private boolean isFirst;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_task_list);
        squareViewModel = ViewModelProviders.of(this, factory).get(SquareViewModel.class);
        saveOrUpdateWorksViewModel = ViewModelProviders.of(this, factory).get(SaveOrUpdateWorksViewModel.class);
        taskCategoryInfoViewModel = ViewModelProviders.of(this, factory).get(TaskCategoryInfoViewModel.class);
        mContext = this;
        binding.back.setOnClickListener(new ClickProxy(v -> finish()));
        initRv();
        // Set before the first request so the first result replaces the list rather than being
        // appended.
        isRefresh = true;
        getSquareTaskData();
        // The two lookups can finish in either order; the observers in initRv build the dialogs
        // when the second one arrives.
        saveOrUpdateWorksViewModel.queryPlatAndGameList();
        taskCategoryInfoViewModel.queryTaskCategoryInfo();
    }

    private void initRv() {
        squareAdapter = new SquareAdapter();
        linearLayoutManager = new LinearLayoutManager(mContext);
        binding.rv.setAdapter(squareAdapter);
        binding.rv.setLayoutManager(linearLayoutManager);


        // Loads the next page only when the scroll view is fully scrolled down and the last
        // visible row is the final item.
        binding.squareScrollview.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            //最后一个可见view的位置
            int lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();
            //获取totalItemCount
            int totalItemCount = linearLayoutManager.getItemCount();
            totalItemCount = totalItemCount - 1;
            // 判断滚动条是否滑动到底部
            if (v.getChildAt(0).getMeasuredHeight() == v.getScrollY() + v.getHeight()) {
                if (lastVisibleItemPosition >= totalItemCount) {
                    getSquareTaskData();
                }
            }
        });

        squareAdapter.init(mContext, apiService);
        squareViewModel.taskInfoLiveData.observe(this, squareInfo -> {
            // Every result, stale or not, counts as one fewer pending request.
            if (pendingRequests > 0) pendingRequests--;
            if (staleResponses > 0) {
                staleResponses--;
                return;
            }
            // A null result or a total of zero clears the list and shows the empty view.
            // mSquareInfo keeps its earlier value, so later pages are still judged by the old
            // totalPage.
            if (squareInfo == null || squareInfo.totalSize == 0) {
                squareAdapter.squareData.clear();
                binding.rv.setVisibility(View.GONE);
                binding.squareLoadingTipsTv.setVisibility(View.GONE);
                binding.tvEmpty.setVisibility(View.VISIBLE);
            } else {
                mSquareInfo = squareInfo;
                binding.rv.setVisibility(View.VISIBLE);
                binding.tvEmpty.setVisibility(View.GONE);
                // On a refresh the first page replaces the old rows; otherwise each page is
                // appended.
                if (isRefresh) squareAdapter.squareData.clear();
                squareAdapter.squareData.addAll(squareInfo.list);
                squareAdapter.notifyDataSetChanged();
            }
            // Cleared after any result that is kept, including an empty one, so the next scroll
            // page appends.
            isRefresh = false;
        });

        saveOrUpdateWorksViewModel.platAndGameListLiveData.observe(this, platAndGameList -> {
            if (platAndGameList != null && platAndGameList.platConfigList != null) {
                platConfigList = platAndGameList.platConfigList;
                // Dialogs are rebuilt each time either list arrives while the other is already
                // non-empty.
                if (typeList.size() > 0) initDialog();
            }
        });

        taskCategoryInfoViewModel.taskCategoryInfoLiveData.observe(this, list -> {
            if (list != null) {
                typeList = list;
                if (platConfigList.size() > 0) initDialog();
            }
        });

    }

    /**
     * Page 1 is always sent. A later page is sent only when a result exists and the index does not
     * exceed its totalPage; otherwise only the index moves on.
     */
    private void getSquareTaskData() {
        if (pageIndex != 1) {
            if (mSquareInfo == null || pageIndex > mSquareInfo.totalPage) {
                pageIndex++;
                return;
            }
        }

        TaskRequestParams taskRequest = new TaskRequestParams();
        taskRequest.pageIndex = pageIndex;
        taskRequest.pageSize = 20;
        // Filters equal to 0 are not set, so those fields keep the defaults of TaskRequestParams.
        if (taskStatus != 0) taskRequest.taskStatus = taskStatus;
        if (platform != 0) taskRequest.platform = platform;
        if (activityCategory != 0) taskRequest.activityCategory = activityCategory;
        Gson gson = new Gson();
        String json = gson.toJson(taskRequest);
        RequestBody body = FormBody.create(MediaType.parse("application/json"), json);
        // A filter refresh marks every request still in flight as stale. For example, with page 3
        // pending, pending becomes 2 and stale becomes 1; the page 3 result is dropped and the new
        // page 1 is shown.
        if (isRefresh && pageIndex == 1) staleResponses = pendingRequests;
        pendingRequests++;
        squareViewModel.querySquareInfo(body);

        if (mSquareInfo != null) {
            // The end tip appears when the page being requested equals the last known totalPage.
            // For example, with totalPage 3 it appears on the request for page 3.
            if (pageIndex == mSquareInfo.totalPage) binding.squareLoadingTipsTv.setVisibility(View.VISIBLE);
            else binding.squareLoadingTipsTv.setVisibility(View.GONE);
        }
        pageIndex++;
    }

    /**
     * Every dialog list starts with a catch-all entry at position 0, so a choice at position p
     * maps to index p - 1 of the lookup list. For example, position 2 picks platConfigList.get(1).
     */
    private void initDialog() {
        List<String> platformNames = new ArrayList<>();
        platformNames.add("全部");
        for (PlatConfig it : platConfigList) {
            platformNames.add(it.partnerName);
        }

        List<String> categoryNames = new ArrayList<>();
        categoryNames.add("全部");
        for (TaskCategoryInfo it : typeList) {
            categoryNames.add(it.name);
        }

        ArrayList<String> statusNames = new ArrayList<>();
        Collections.addAll(statusNames, getResources().getStringArray(R.array.task_status));

        mediaDialog = new BottomListDialog(mContext, platformNames, new BottomListDialog.OnSelectListener() {
            @Override
            public void onSelect(int position) {
                if (position == 0) {
                    platform = 0;
                    binding.tvMedia.setText("平台");
                    binding.tvMedia.setTextColor(Color.parseColor("#8C8D8F"));
                } else {
                    platform = platConfigList.get(position - 1).id;
                    binding.tvMedia.setText(platConfigList.get(position - 1).partnerName);
                    binding.tvMedia.setTextColor(Color.parseColor("#282829"));
                }
                // Any selection, even one that repeats the current choice, restarts from page 1 as
                // a refresh.
                isRefresh = true;
                pageIndex = 1;
                getSquareTaskData();
            }
        });

        typeDialog = new BottomListDialog(mContext, categoryNames, new BottomListDialog.OnSelectListener() {
            @Override
            public void onSelect(int position) {
                if (position == 0) {
                    activityCategory = 0;
                    binding.tvType.setText("类型");
                    binding.tvType.setTextColor(Color.parseColor("#8C8D8F"));
                } else {
                    activityCategory = typeList.get(position - 1).id;
                    binding.tvType.setText(typeList.get(position - 1).name);
                    binding.tvType.setTextColor(Color.parseColor("#282829"));
                }
                isRefresh = true;
                pageIndex = 1;
                getSquareTaskData();
            }
        });

        // Status names come from a resource array, and the chosen position is sent directly as
        // taskStatus, with 0 meaning no filter.
        statusDialog = new BottomListDialog(mContext, statusNames, new BottomListDialog.OnSelectListener() {
            @Override
            public void onSelect(int position) {
                if (position == 0) {
                    binding.tvStatus.setText("状态");
                    binding.tvStatus.setTextColor(Color.parseColor("#8C8D8F"));
                } else {
                    binding.tvStatus.setText(statusDialog.getData(position));
                    binding.tvStatus.setTextColor(Color.parseColor("#282829"));
                }
                isRefresh = true;
                taskStatus = position;
                pageIndex = 1;
                getSquareTaskData();
            }
        });

        // The filter rows have no click handlers until this runs, so tapping them does nothing
        // before both lookup lists have loaded.
        binding.llMedia.setOnClickListener(new ClickProxy(v -> mediaDialog.show()));
        binding.llType.setOnClickListener(new ClickProxy(v -> typeDialog.show()));
        binding.llStatus.setOnClickListener(new ClickProxy(v -> statusDialog.show()));
    }


}
