/*
 * Runs a home-screen fragment with a vertical task list, a horizontal recommendation list and a
 * filter bar inside an app bar with pull-to-refresh. onCreateView must run first: it builds the
 * binding, two fragment-scoped view models, the adapters with their exposure trackers and the
 * filter controller, attaches every LiveData observer, then issues the first grey-mode,
 * activity-list and banner queries. resetAndReload rebuilds the paging state, and returned pages
 * reach the adapter through updateListData. updateHeaderAlpha turns scrollY into the opacity of
 * the parent HomeFragmentV2's top background. The fragment is registered with EventBus in
 * onCreateView and unregistered in onDestroyView.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.netease.kol.activity.MainActivity;
import com.netease.kol.fragment.home.HomeFragmentV2;
import com.netease.kol.databinding.FragmentHomeV2Binding;
import com.netease.kol.fragment.home.HomeFilterBarWrapper;
import com.netease.kol.viewmodel.HomeActivityVM;
import com.netease.kol.vo.EventLoginChange;
import com.netease.kol.vo.EventThirdAuthDialogDismiss;
import com.netease.kol.vo.HomeFilterVM;
import com.netease.kol.vo.MessFilterHome;
import com.netease.kol.vo.TaskDetailListRequestBean;
import com.netease.kolcommon.widget.LinearCompletelyLayoutManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BannerFragment extends BaseSelectionHandler implements Refreshable {
    public static final int HOME_DEFAULT_INDEX = 0;

    public BindingBase binding;
    public Context context;
    public HomeActivityVM activityViewModel;
    public HomeFilterVM filterViewModel;

    /**
     * The first request asks for task type 1, page 1 and 20 items; resetAndReload rebuilds it with
     * the current taskType instead of reusing this object.
     */
    public TaskDetailListRequestBean listRequest = new TaskDetailListRequestBean(0, null, null, 1, 20);
    public int pageNumber = 1;
    public int taskType = 1;

    public TaskListAdapter mainAdapter;
    public RecommendBannerAdapter horizontalAdapter;
    public HomeFilterBarWrapper filterController;

    public int pendingPosition;
    public ExposureTracker mainListHelper;
    public ExposureTracker horizontalListHelper;

    public LinearCompletelyLayoutManager mainLayoutManager;
    /**
     * Offset read by updateHeaderAlpha to compute the header opacity.
     */
    public int scrollY = 0;
    /**
     * Holds the last scrollY value applied, not an alpha value; starting at -1 means the first
     * call with scrollY 0 is not skipped as unchanged.
     */
    public int lastAppliedAlpha = -1;
    /**
     * Starts true and is cleared by resetAndReload.
     */
    public boolean needsRefresh = true;

    /**
     * Created once per fragment instance and handed to the adapters in onCreateView, so every
     * rebuilt view reuses the same click handlers.
     */
    public final ActivityCardClickHandler mainItemListener = new ActivityCardClickHandler(this);
    public final RecommendClickHandler horizontalItemListener = new RecommendClickHandler(this);

    /**
     * Delivered on the main thread; a login change drops the current pages and reloads the filter
     * options.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginChange(EventLoginChange eventLoginChange) {
        resetAndReload();
        if (this.filterController != null) {
            this.filterController.queryFilters();
        }
    }

    /**
     * Rebuilds the request from page 1 with the current taskType, so paging or filter values left
     * in the old request are discarded. The filter bar is reset before the query is sent.
     * activityViewModel is only assigned in onCreateView, so calling this earlier throws.
     */
    public final void resetAndReload() {
        this.pageNumber = 1;
        this.needsRefresh = false;
        this.listRequest = new TaskDetailListRequestBean(0, null, null, this.taskType, 20);
        this.listRequest.setPageIndex(this.pageNumber);
        if (this.filterController != null) {
            this.filterController.reset();
        }
        this.activityViewModel.queryActivityList(this.listRequest);
    }

    /**
     * Only scrolls back to the top through refresh; it does not reload data.
     */
    @Override
    public final void onReset() {
        refresh();
    }

    /**
     * Also reached from onHiddenChanged and onResume whenever the parent shows page 0; does
     * nothing unless the host is a MainActivity.
     */
    @Override
    public final void onSelectionCleared() {
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).loadUserInfo();
        }
    }

    @Override
    public final void onSelectionChanged(int position, boolean isReselect) {
    }

    /**
     * Requires filterController, which exists only between onCreateView and onDestroy.
     */
    @Override
    public final void onItemsUpdated(ArrayList gameIds) {
        this.filterController.setSelectedGameIds(gameIds);
    }

    @Override
    @Nullable
    public final View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        // The view is inflated without attaching it to the container, because the fragment returns
        // it.
        View rootView = layoutInflater.inflate(R.layout.activity_fragment_main_home, viewGroup, false);
        this.binding = (BindingBase) DataBindingUtil.bind(rootView);
        this.context = getContext();
        // Both view models are scoped to this fragment, not the activity, so they are discarded
        // when the fragment is destroyed.
        this.activityViewModel = ViewModelProviders.of(this).get(HomeActivityVM.class);
        this.filterViewModel = ViewModelProviders.of(this).get(HomeFilterVM.class);
        // The shared registry holds this fragment only weakly, so its entry does not keep the
        // fragment alive.
        UnreadCountListenerRegistry.INSTANCE.getListeners().add(new WeakReference<>(this));

        this.binding.swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.colorDarkGreen));
        this.binding.swipeRefreshLayout.setOnRefreshListener(new HomeRefreshAdapter(this));

        this.mainLayoutManager = new LinearCompletelyLayoutManager(requireContext(), 1);
        // The exposure tracker is built around the same layout manager that is set on the main
        // recycler view, so both see the same visible positions.
        this.mainListHelper = new ExposureTracker(this.binding.mainRecyclerView, this.mainLayoutManager);
        this.mainAdapter = new TaskListAdapter(this.mainListHelper, this.mainItemListener);

        this.binding.mainRecyclerView.setLayoutManager(this.mainLayoutManager);
        this.binding.mainRecyclerView.setAdapter(this.mainAdapter);
        this.mainListHelper.attachScrollListener();

        LinearCompletelyLayoutManager linearCompletelyLayoutManager = new LinearCompletelyLayoutManager(requireContext(), 0);
        this.horizontalListHelper = new ExposureTracker(this.binding.horizontalRecyclerView, linearCompletelyLayoutManager);
        this.horizontalAdapter = new RecommendBannerAdapter(this.horizontalListHelper, this.horizontalItemListener);

        this.binding.horizontalRecyclerView.setLayoutManager(linearCompletelyLayoutManager);
        // In the horizontal list the scroll listener and decoration are attached before the
        // adapter, the reverse of the main list's order.
        this.horizontalListHelper.attachScrollListener();
        this.binding.horizontalRecyclerView.addItemDecoration(new RecommendItemDecoration(this));
        this.binding.horizontalRecyclerView.setAdapter(this.horizontalAdapter);

        this.binding.appBarLayout.addOnOffsetChangedListener(new HeaderOffsetListener(this));
        this.mainListHelper.setOnScrollCallback(new ScrollPositionUpdater(this));
        this.mainListHelper.setOnScrollStateCallback(new MainListLoadMoreCallback(this));
        this.mainListHelper.setOnExposure(new ActivityCardExposureCallback(this));
        this.horizontalListHelper.setOnExposure(new BannerExposureHandler(this));
        this.binding.primaryActionView.setOnClickListener(new ViewActionListener(this, 10));
        this.binding.secondaryActionView.setOnClickListener(new ClickDispatcher(this, 14));
        this.binding.tertiaryActionView.setOnClickListener(new ClickDispatcher2(this, 12));
        // The filter bar gets the three filter text views, a weak reference back to this fragment
        // and the fragment's filter view model.
        this.filterController = new HomeFilterBarWrapper(this.binding.tvFilterAll, this.binding.tvFilterPlt, this.binding.tvFilterGame, null, new WeakReference(this), this.filterViewModel);
        MessFilterHome messFilterHome = new MessFilterHome(0);
        HomeFilterBarWrapper homeFilterBarWrapper = this.filterController;
        // The filter type is set before queryFilters so the first query uses it.
        homeFilterBarWrapper.setMessFilterType(messFilterHome);
        homeFilterBarWrapper.queryFilters();
        // Every observer is bound to the view lifecycle, so it stops at onDestroyView and the next
        // onCreateView can register fresh observers without duplicates.
        this.filterController.getChangeLiveData().observe(getViewLifecycleOwner(), new DispatchObserver(this, 1));
        this.filterController.getRefreshLiveData().observe(getViewLifecycleOwner(), new ChangeObserver(this, 3));
        this.filterController.getStateLiveData().observe(getViewLifecycleOwner(), new SwitchingChangeObserver(this, 2));
        this.filterController.getCountLiveData().observe(getViewLifecycleOwner(), new ResultObserver(this, 4));
        this.activityViewModel.getActivityList().observe(getViewLifecycleOwner(), new HomeListObserver(this));
        this.activityViewModel.getActivityErrorCode().observe(getViewLifecycleOwner(), new ActivityErrorObserver(this));
        this.activityViewModel.getRecommendBannerList().observe(getViewLifecycleOwner(), new RecommendBannerObserver(this));
        this.activityViewModel.getRecommendErrorCode().observe(getViewLifecycleOwner(), new RecommendErrorObserver(this));
        this.activityViewModel.getBannerList().observe(getViewLifecycleOwner(), new BannerListObserver(this));
        this.activityViewModel.getBannerErrorCode().observe(getViewLifecycleOwner(), new BannerErrorObserver(this));
        this.activityViewModel.getBackgroundSwitch().observe(getViewLifecycleOwner(), new BackgroundSwitchObserver(this));
        // The first queries are issued after all observers are attached.
        this.activityViewModel.queryGreyMode();
        this.activityViewModel.queryActivityList(this.listRequest);
        this.activityViewModel.queryBannerInfo();
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).mainViewModel.unreadMessageCount.observe(getViewLifecycleOwner(), new MsgCenterUnreadObserver());
        }
        // EventBus throws if the same subscriber registers twice, so the check guards against a
        // second view cycle finding the fragment still registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return rootView;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in onCreateView, so events stop once the view is gone.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // onLoginChange and resetAndReload null-check filterController, so they do nothing to the
        // filter bar after this point.
        if (this.filterController != null) {
            this.filterController = null;
        }
    }

    /**
     * Opacity is 1 - scrollY * 0.0076923077, about 1 - scrollY/130: scrollY 0 gives 1, 65 gives
     * 0.5 and 130 gives about 0. Unless forced, the update is skipped when scrollY exceeds 130 or
     * equals the last applied offset. The method only acts when the parent is a HomeFragmentV2
     * with a non-null binding.
     */
    public final void updateHeaderAlpha(boolean forceUpdate) {
        Fragment parentFragment = getParentFragment();
        if (parentFragment instanceof HomeFragmentV2) {
            if ((scrollY > 130 || scrollY == lastAppliedAlpha) && !forceUpdate) {
                return;
            }
            int offset = scrollY;
            lastAppliedAlpha = offset;

            float alpha = 1.0f - (((float) offset) * 0.0076923077f);
            FragmentHomeV2Binding navTabContainer = ((HomeFragmentV2) parentFragment).getBinding();
            View header = navTabContainer != null ? navTabContainer.topBackground : null;
            if (header != null) {
                header.setAlpha(alpha);
            }
        }
    }

    @Override
    public final void refresh() {
        // Expands the app bar and jumps the list to its first item; any exception here is
        // swallowed.
        try {
            if (this.binding != null) {
                this.binding.appBarLayout.setExpanded(true);
                this.binding.mainRecyclerView.scrollToPosition(0);
            }
        } catch (Exception unused) {
        }
    }

    @Override
    public final void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && (getParentFragment() instanceof HomeFragmentV2)) {
            HomeFragmentV2 parentFragmentMainHome = (HomeFragmentV2) getParentFragment();
            // Index 0 of the parent is the page that triggers a user-info reload when this
            // fragment becomes visible again.
            if (parentFragmentMainHome.getCurrentPageIndex() == 0) {
                onSelectionCleared();
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).loadUserInfo();
        }
        // Requires the visibility hint, actual visibility and page 0 of the parent, on top of the
        // unconditional loadUserInfo just above.
        if (getUserVisibleHint() && isVisible() && (getParentFragment() instanceof HomeFragmentV2)) {
            HomeFragmentV2 parentFragmentMainHome = (HomeFragmentV2) getParentFragment();
            if (parentFragmentMainHome.getCurrentPageIndex() == 0) {
                onSelectionCleared();
            }
        }
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);

        // The argument defaults to true, so the padding is removed only when a caller explicitly
        // passes false.
        if (getArguments() != null && !getArguments().getBoolean("arg_show_as_child", true)) {
            binding.contentLayout.setPadding(0, 0, 0, 0);
        }
    }

    @Override
    public final KolPageVisitBean getUsageInfo() {
        return new KolPageVisitBean("首页（活动）", "activity", null);
    }

    @Override
    public final boolean shouldReportUsage() {
        return false;
    }

    @Override
    public final void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Forcing the update bypasses the unchanged-offset and over-130 checks, so the header
        // matches the scroll position as soon as the page becomes visible.
        if (isVisibleToUser) {
            updateHeaderAlpha(true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAuthDialogDismiss(EventThirdAuthDialogDismiss eventThirdAuthDialogDismiss) {
    }

    /**
     * A null list or missing adapter is ignored. Appending adds items without an exposure check.
     * Replacing with 3 or more items uses the list as is, 1 or 2 items are copied into a new list,
     * and 0 items become a single null entry, so [] yields [null]. An exposure check follows every
     * replacement.
     */
    public static void updateListData(BannerFragment homeFragment, boolean append, List list) {
        if (list != null && homeFragment.mainAdapter != null) {
            if (append) {
                homeFragment.mainAdapter.appendItems(list);
            } else {
                // Fewer than three items are shown as a padded list; an empty result gets a null placeholder
                List temp = new ArrayList<>();
                if (list.size() >= 3) {
                    homeFragment.mainAdapter.setItems(list);
                } else {
                    if (list.size() > 0) {
                        temp.addAll(list);
                    } else {
                        temp.add(null);
                    }
                    homeFragment.mainAdapter.setItems(temp);
                }
                if (homeFragment.mainListHelper != null) {
                    homeFragment.mainListHelper.checkExposure();
                }
            }
        }
    }
}
