/*
 * Lists the tasks of one activity category in pages of 20, appending each page as the user scrolls
 * to the bottom. The category id and the title come from intent extras. A SquareViewModel result
 * feeds a list that only ever grows, and that list is shared with a SquareAdapter. Paging state
 * lives in taskCategoryPageIndex, isFirstLoad and the last result's totalPage, so the first
 * request must come from onBuildViewModel before any scroll can request more pages.
 */
package com.netease.kol.activity;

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
import com.netease.kol.databinding.ActivityTaskCategoryTabBinding;
import com.netease.kol.viewmodel.KolViewModelFactory;
import com.netease.kol.viewmodel.SquareViewModel;
import com.netease.kol.vo.SquareInfo;
import com.netease.kol.vo.TaskRequestParams;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import timber.log.Timber;

public class TaskCategoryTabActivity extends BaseActivity {

    ActivityTaskCategoryTabBinding binding;
    SquareViewModel taskCategoryTabViewModel;
    @Inject
    KolViewModelFactory factory;
    @Inject
    APIService apiService;


    private LinearLayoutManager linearLayoutManager;
    SquareAdapter taskCategoryTabAdapter;

    String tabName;
    /**
     * Category id sent as activityCategory in every request; it defaults to 0 when the extra is
     * absent.
     */
    int id;
    String activityCategoryContent;


    /**
     * Holds every page received so far; the adapter gets this same list object, so adding to it
     * changes what the adapter shows.
     */
    List<SquareInfo.SquareData> squareDataList = new ArrayList<>();
    SquareInfo squareInfo;
    /**
     * Number of the next page to request. It rises right after each send, not when the result
     * arrives.
     */
    int taskCategoryPageIndex = 1;
    /**
     * Lets the very first request go out before any result exists to give totalPage.
     */
    boolean isFirstLoad = true;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_task_category_tab);
        tabName = getIntent().getStringExtra("tabName");
        id = getIntent().getIntExtra("id",0);
        activityCategoryContent = getIntent().getStringExtra("activityCategoryContent");

        binding.titleTv.setText(tabName);

        linearLayoutManager = new LinearLayoutManager(this);
        binding.taskCategoryRecy.setLayoutManager(linearLayoutManager);
        taskCategoryTabAdapter = new SquareAdapter();
        binding.taskCategoryRecy.setAdapter(taskCategoryTabAdapter);
        // The adapter is initialised with this activity and the API service before the view model
        // is built, so it is ready when the first page arrives.
        taskCategoryTabAdapter.init(this,apiService);

        onBuildViewModel();
        onClickListener();
    }

    private void onClickListener() {
        binding.backIv.setOnClickListener(v->{
            finish();
        });

        // A page is requested only when the scroll view's content is scrolled fully down and the
        // last visible row is the final item. For example, with 20 rows the threshold is index 19.
        binding.taskScroll.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            //最后一个可见view的位置
            int lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();
            //获取totalItemCount
            int totalItemCount = linearLayoutManager.getItemCount();
            totalItemCount = totalItemCount -1;
            // 判断滚动条是否滑动到底部
            if (v.getChildAt(0).getMeasuredHeight() == v.getScrollY() + v.getHeight()) {
                if (lastVisibleItemPosition >= totalItemCount) {
                    // Clearing the flag here means that, if the first result has not yet arrived,
                    // queryTaskCategoryInfo returns early instead of sending a duplicate.
                    isFirstLoad = false;
                    Timber.d("加载下一页");
                    queryTaskCategoryInfo();
                }
            }
        });
    }

    private void onBuildViewModel() {
        taskCategoryTabViewModel = ViewModelProviders.of(this,factory).get(SquareViewModel.class);
        // Null or empty results are ignored, so the list and squareInfo keep their previous
        // values.
        taskCategoryTabViewModel.taskInfoLiveData.observe(this,squareInfo -> {
            if (squareInfo != null && squareInfo.list != null && squareInfo.list.size() > 0){
                this.squareInfo = squareInfo;
                squareDataList.addAll(squareInfo.list);
                taskCategoryTabAdapter.squareData = squareDataList;
                taskCategoryTabAdapter.notifyDataSetChanged();
            }
        });
        queryTaskCategoryInfo();
    }

    private void queryTaskCategoryInfo() {
        // After the first request and before any result, squareInfo is still null, so scrolling
        // sends nothing.
        if (!isFirstLoad && squareInfo == null) {
            return;
        }
        // Pages are requested while the next index does not exceed the total from the latest
        // result. For example, with totalPage 3, pages 1 to 3 are sent; at index 4 the end-of-list
        // tip is shown instead.
        if (isFirstLoad || taskCategoryPageIndex <= squareInfo.totalPage){
            TaskRequestParams taskRequest = new TaskRequestParams();
            taskRequest.activityCategory = id;
            taskRequest.pageIndex = taskCategoryPageIndex;
            taskRequest.pageSize = 20;
            Gson gson = new Gson();
            String json = gson.toJson(taskRequest);
            // The request parameters are serialised to JSON and sent as a body with the
            // application/json media type.
            RequestBody body = FormBody.create(MediaType.parse("application/json"), json);
            taskCategoryTabViewModel.querySquareInfo(body);
            taskCategoryPageIndex++;
            isFirstLoad = false;
        }else {
            binding.taskCategoryTipsTv.setVisibility(View.VISIBLE);
        }
    }
}
