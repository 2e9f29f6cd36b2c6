/*
 * Shows writing materials in a two-column staggered grid, fetched 20 per page through
 * WritingMaterialViewModel and optionally filtered by game ids. onCreateView wires the adapter,
 * the ExposureTracker scroll and exposure callbacks and the LiveData observer, then requests the
 * first page unless a game id list argument is present. loadNextPage builds and sends each
 * request, and updateGameIds replaces the filter, clears the grid and restarts from page 1. The
 * callbacks are constructed with this fragment, which exposes its paging state as public fields.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.android.material.appbar.AppBarLayout;
import com.netease.kol.vo.WritingMaterialRequest;
import com.netease.kol.vo.WritingMaterialResponse;
import com.netease.kolcommon.ext.ExtentionsKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CreatorFragment extends Fragment {

    public static final int DEFAULT_POSITION = 0;
    /**
     * Tab position from the key_position argument, or -1 if that key is absent; it stays 0 when
     * there are no arguments at all.
     */
    public int position;
    public RecyclerBindingBase binding;
    public WritingMaterialViewModel viewModel;
    /**
     * Next page to request, starting at 1; in this file only updateGameIds resets it.
     */
    public int pageIndex = 1;
    public final int pageSize = 20;
    /**
     * While true, a request is sent whatever response holds; once false, paging continues only
     * while pageIndex is at most response.totalSize.
     */
    public boolean hasMore = true;
    public boolean loading = false;
    public ExposureTracker scrollHelper;
    public WritingMaterialAdapter adapter;
    public Context context;
    public WritingMaterialResponse response;
    // 游戏id
    public final ArrayList<String> gameIds = new ArrayList<>();

    /**
     * The layout manager must be set on the RecyclerView before ExposureTracker is built around
     * it. The observer is bound to the view lifecycle owner, so it stops receiving once the view
     * is destroyed.
     */
    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.creation_page_fragment, container, false);
        binding = DataBindingUtil.bind(rootView);
        context = getContext();
        if (getArguments() != null) {
            position = getArguments().getInt("key_position", -1);
        }
        int screenWidth = ExtentionsKt.getScreenWidth();

        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);
        scrollHelper = new ExposureTracker(binding.recyclerView, layoutManager);
        adapter = new WritingMaterialAdapter(scrollHelper, screenWidth, new ListenerAdapter(this));
        adapter.materialListener = new ClickDelegate(this);
        binding.recyclerView.setAdapter(adapter);
        scrollHelper.attachScrollListener();
        scrollHelper.setOnScrollCallback(new LoadMoreScrollListener(this, layoutManager));
        viewModel = ViewModelProviders.of(this).get(WritingMaterialViewModel.class);
        viewModel.materialLiveData.observe(getViewLifecycleOwner(), new ResponseObserver(this, 1));
        scrollHelper.setOnExposure(new LoadingCallback(this));

        // A game_id_list argument whose first entry is not "-1" skips the load here, leaving the
        // first request to a later call such as updateGameIds; a missing list or a leading "-1"
        // loads at once.
        if (getArguments() != null && getArguments().getStringArrayList("game_id_list") != null
                && !"-1".equals(getArguments().getStringArrayList("game_id_list").get(0))) {
            return rootView;
        }
        loadNextPage();
        return rootView;
    }

    /**
     * The loading flag stops overlapping requests. This file only ever sets it to true, when it
     * sends a request, so whatever handles the response must clear it before the next page can
     * load.
     */
    public final void loadNextPage() {
        if (loading) {
            return;
        }

        // Because || short-circuits, response is only read when hasMore is false; e.g. hasMore
        // false, pageIndex 3 and totalSize 2 sends nothing.
        if (hasMore || pageIndex <= response.totalSize) {
            loading = true;
            WritingMaterialRequest request = new WritingMaterialRequest();
            // The type is one less than the tab position, e.g. position 1 sends materialType 0.
            request.materialType = position-1;
            request.pageIndex = pageIndex;
            request.pageSize = pageSize;
            // Ids are attached only when the list holds at least one; an empty list leaves
            // request.gameIds at its default.
            if (gameIds == null || gameIds.size() > 0) {
                // 设置游戏ID
                request.gameIds = gameIds;
            }
            // The query result is routed into materialLiveData and loadState, and the
            // ResponseObserver registered in onCreateView observes that LiveData.
            ApiResponseSourceHelper.addResponseSource(viewModel.materialLiveData, viewModel.getOldApi().queryMaterial(request), viewModel.loadState);
        }
    }

    // 接收数据更新数据
    public final void updateGameIds(ArrayList<String> gameIds) {
        // Wrapping each list in a one-element array makes Arrays.equals compare them with
        // List.equals. The same ids in the same order cause no reload, while the same ids in a
        // different order count as a change. Null input is ignored.
        if (gameIds != null && !Arrays.equals(new List[]{gameIds}, new List[]{this.gameIds})) {
            this.gameIds.clear();
            this.gameIds.addAll(gameIds);
            // 重置pageIndex
            pageIndex = 1;
            hasMore = true;
            // 清除已有数据
            if (adapter != null) {
                ArrayList list = adapter.materials;
                if (list.size() > 0) {
                    list.clear();
                    adapter.notifyDataSetChanged();
                }
            }
            // The page and hasMore reset must come first so that this request asks for page 1; if
            // a request is still in flight, loading is true and this call sends nothing.
            loadNextPage();

            if (getParentFragment() instanceof CreationMaterialFragment) {
                CreationMaterialFragment parentFragment = (CreationMaterialFragment) getParentFragment();
                // Moves the parent's app bar by minus the tab layout's y, e.g. a tab layout at y
                // 300 gives an offset of -300.
                ViewGroup.LayoutParams layoutParams = parentFragment.binding.appBarLayout.getLayoutParams();
                CoordinatorLayout.Behavior behavior0 = ((CoordinatorLayout.LayoutParams) layoutParams).getBehavior();
                if (behavior0 instanceof AppBarLayout.Behavior) {
                    ((AppBarLayout.Behavior) behavior0).setTopAndBottomOffset((int) -parentFragment.binding.tabLayout.getY());
                }
            }
        }
    }
}
