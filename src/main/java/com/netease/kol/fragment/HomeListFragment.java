/*
 * Shows one channel's task list in a RecyclerView and pages through it from the server via
 * SquareViewModel. Each request posts JSON HomeListRequestParams built either from the channel id
 * or from a private copy of an externally set filter. pageIndex advances per request, and
 * totalPage stays -1 until a response with rows arrives; it both ends paging and tells the
 * observer to clear old rows. Scrolling to the last row fetches the next page, while
 * setFilterData, initData and refresh reset paging, but only once onCreateView has built the
 * adapter.
 */
package com.netease.kol.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.netease.kol.R;
import com.netease.kol.adapter.HomeListAdapter;
import com.netease.kol.api.APIService;
import com.netease.kol.base.BaseFragment;
import com.netease.kol.databinding.FragmentHomeListBinding;
import com.netease.kol.viewmodel.KolViewModelFactory;
import com.netease.kol.viewmodel.SquareViewModel;
import com.netease.kol.vo.HomeListRequestParams;

import java.util.ArrayList;

import javax.inject.Inject;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import timber.log.Timber;

public class HomeListFragment extends BaseFragment {
    @Inject
    KolViewModelFactory factory;
    private FragmentHomeListBinding binding;
    SquareViewModel taskCategoryTabViewModel;
    @Inject
    APIService apiService;
    private Context mContext;
    int pageIndex = 1;
    private int id = 0;//频道id
    private int lastVisibleItem;//最后可见位置，用于加载更多
    /**
     * While -1 the observer clears the list on the next response and paging has no upper bound.
     */
    private int totalPage = -1;
    private HomeListAdapter taskCategoryTabAdapter;
    private LinearLayoutManager linearLayoutManager;
    private HomeListRequestParams filterParams;
    private HomeListRequestParams oldParams;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home_list, container, false);
        binding = DataBindingUtil.bind(view);
        // A missing key gives -1, which the request code treats as the all-channels list with no
        // activity category.
        id = getArguments().getInt("key_id", -1);

        linearLayoutManager = new LinearLayoutManager(mContext);
        binding.rv.setLayoutManager(linearLayoutManager);

        taskCategoryTabAdapter = new HomeListAdapter(mContext, apiService);
        binding.rv.setAdapter(taskCategoryTabAdapter);
        // Must follow adapter creation: the observer and the first query started by
        // onBuildViewModel both use the adapter.
        onBuildViewModel();
        onClickListener();
        return view;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        mContext = context;
        super.onAttach(context);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    private void onClickListener() {
        binding.rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // 判断滑动位置是否是最后一条，是则加载下一页
                if ((taskCategoryTabAdapter != null)
                        && (newState == RecyclerView.SCROLL_STATE_IDLE
                        && (lastVisibleItem + 1 == taskCategoryTabAdapter.getItemCount()))) {
                    queryTaskCategoryInfo();
                    Timber.d("加载下一页");
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
            }
        });
    }

    private void onBuildViewModel() {
        taskCategoryTabViewModel = ViewModelProviders.of(this, factory).get(SquareViewModel.class);
        // A first page after a reset replaces old rows, later pages append. An empty reply shows
        // the empty view only if nothing is listed, so an empty later page keeps the rows shown.
        taskCategoryTabViewModel.taskInfoLiveData.observe(getViewLifecycleOwner(), taskInfo -> {
            if (totalPage == -1) {
                taskCategoryTabAdapter.clear();
            }
            if ((taskInfo != null) && (taskInfo.list != null) && (taskInfo.list.size() > 0)) {
                taskCategoryTabAdapter.addAll(taskInfo.list);
                binding.tvEmpty.setVisibility(View.GONE);
                binding.rv.setVisibility(View.VISIBLE);
                totalPage = taskInfo.totalPage;
            } else if (taskCategoryTabAdapter.getItemCount() == 0) {
                binding.tvEmpty.setVisibility(View.VISIBLE);
                binding.rv.setVisibility(View.GONE);
            }
        });
        queryWithFilter();
    }

    private void queryTaskCategoryInfo() {
        if (id == -1) {
            Timber.d("加载数据");
        }
        // Stops once every page is requested; with totalPage 3, pageIndex is 4 after the third
        // request and the call returns.
        if ((totalPage != -1) && (pageIndex > totalPage)) {
            return;
        }
        // A set filter copy is reused and its pageIndex and pageSize are overwritten on each call;
        // without one, a fresh object carries only the channel's category.
        HomeListRequestParams params = filterParams;
        if (params == null) {
            params = new HomeListRequestParams();
            if (id != -1) {//全部频道id为-1时，没有活动的种类
                params.activityCategory = id;
            }
        }
        params.pageIndex = pageIndex;
        params.pageSize = 20;
        RequestBody requestBody = FormBody.create(MediaType.parse("application/json"), new Gson().toJson(params));
        taskCategoryTabViewModel.getHomeList(requestBody);
        pageIndex++;
    }

    public RecyclerView getRecycleView() {
        return binding.rv;
    }

    public void setFilterData(HomeListRequestParams params) {
        // Reference check: the same object passed again is ignored even if its contents changed.
        if (oldParams == params) {
            return;
        }
        oldParams = params;
        // Copying keeps later edits made here, such as narrowing activityCategoryList, off the
        // caller's object.
        cloneParams(params);
        // Before the view exists only the filter is stored; onBuildViewModel's queryWithFilter
        // applies it later.
        if (taskCategoryTabAdapter == null) {
            return;
        }
        pageIndex = 1;
        totalPage = -1;
        queryWithFilter();
    }

    /**
     * For a single channel, a filter with a category list loads only if it names this channel,
     * narrowed to just this id: id 5 with [3, 5] queries with [5], while [3] clears the list and
     * shows the empty view without a request. Without a list, the channel id becomes
     * activityCategory.
     */
    private void queryWithFilter() {
        if (filterParams != null) {
            if (id != -1) {
                if (filterParams.activityCategoryList != null) {
                    if (filterParams.activityCategoryList.contains(id)) {
                        if (filterParams.activityCategoryList.size() > 1) {
                            filterParams.activityCategoryList.clear();
                            filterParams.activityCategoryList.add(id);
                        }
                        queryTaskCategoryInfo();
                    } else {
                        taskCategoryTabAdapter.clear();
                        binding.tvEmpty.setVisibility(View.VISIBLE);
                        binding.rv.setVisibility(View.GONE);
                    }
                } else {
                    filterParams.activityCategory = id;
                    queryTaskCategoryInfo();
                }
            } else {
                queryTaskCategoryInfo();
            }
        } else {
            queryTaskCategoryInfo();
        }
    }

    /**
     * Copies the four lists into new ArrayLists and orderType when set; other fields, such as
     * activityCategory and paging, keep the new object's defaults.
     */
    private void cloneParams(HomeListRequestParams params) {
        if (params == null) {
            filterParams = null;
        } else {
            filterParams = new HomeListRequestParams();
            if (params.gameIdList != null) {
                filterParams.gameIdList = new ArrayList<>();
                filterParams.gameIdList.addAll(params.gameIdList);
            }
            if (params.platformList != null) {
                filterParams.platformList = new ArrayList<>();
                filterParams.platformList.addAll(params.platformList);
            }
            if (params.activityCategoryList != null) {
                filterParams.activityCategoryList = new ArrayList<>();
                filterParams.activityCategoryList.addAll(params.activityCategoryList);
            }
            if (params.taskStatusList != null) {
                filterParams.taskStatusList = new ArrayList<>();
                filterParams.taskStatusList.addAll(params.taskStatusList);
            }
            if (params.orderType != null) {
                filterParams.orderType = params.orderType;
            }
        }
    }

    public void initData() {
        if (taskCategoryTabAdapter == null) {
            return;
        }
        // Reloads only when nothing is listed or a filter is active, dropping the filter and
        // restarting at page 1.
        if ((taskCategoryTabAdapter.getItemCount() == 0) || (filterParams != null)) {
            filterParams = null;
            pageIndex = 1;
            totalPage = -1;
            queryTaskCategoryInfo();
        }
    }


    public void refresh() {
        // oldParams is kept, so a later setFilterData with that same object is still ignored.
        filterParams = null;
        pageIndex = 1;
        totalPage = -1;
        queryTaskCategoryInfo();
    }
}
