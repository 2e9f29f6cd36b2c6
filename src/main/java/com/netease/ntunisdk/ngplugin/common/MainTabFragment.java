/*
 * Hosts a two-page tab screen of CreationMaterialFragment and CourseCenterFragment, shown in a
 * view pager with a tab strip, a refresh layout and click targets wired to dispatcher objects. It
 * is registered on the default EventBus while its view exists, and it records a sticky
 * EventSwitchCreateFrgTab as the pendingSwitch flag. That flag is consumed either when the view is
 * created or when the fragment becomes visible again. Each time, a RefreshRunnable is posted on
 * the tab strip one second later. On resume it passes the view model's dot-list query and live
 * data to ApiResponseSourceHelper.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.netease.kol.vo.EventSwitchCreateFrgTab;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainTabFragment extends Fragment {
    public static final int TAB_HOME = 0;
    /**
     * Child pages in pager order; index 0 also receives forwarded activity results.
     */
    public final ArrayList fragments;
    public FragmentLayoutBinding binding;
    public ApiListViewModel viewModel;
    public boolean isActive;
    public boolean isRefreshing;
    /**
     * Set by the sticky switch event and cleared once a delayed refresh has been posted.
     */
    public boolean pendingSwitch;
    public final Handler handler;

    public MainTabFragment() {
        this.fragments = new ArrayList();
        this.handler = new Handler();
        this.isActive = true;
        this.isRefreshing = false;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        // After default handling, results go only to the first child page, so onCreateView must
        // already have filled the list.
        super.onActivityResult(requestCode, resultCode, intent);
        ((Fragment) this.fragments.get(0)).onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    @Nullable
    public final View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        final View view = layoutInflater.inflate(R.layout.layout_main_tab_fragment, viewGroup, false);
        this.binding = (FragmentLayoutBinding) DataBindingUtil.bind(view);
        ArrayList arrayList = this.fragments;
        // Pages are added only on the first view creation, so a recreated view reuses the same
        // child instances instead of duplicating them.
        if (arrayList.isEmpty()) {
            arrayList.add(new CreationMaterialFragment());
            arrayList.add(new CourseCenterFragment());
        }
        this.binding.viewPager.setAdapter(new MainTabPagerAdapter(this, getChildFragmentManager()));
        FragmentLayoutBinding fragmentLayoutBinding = this.binding;
        fragmentLayoutBinding.tabLayout.setViewPager(fragmentLayoutBinding.viewPager);
        // An offscreen limit equal to the page count keeps both pages alive while swiping.
        this.binding.viewPager.setOffscreenPageLimit(arrayList.size());
        this.binding.viewPager.addOnPageChangeListener(new TabPageListener(this));
        ApiListViewModel apiListViewModel = ViewModelProviders.of(this).get(ApiListViewModel.class);
        this.viewModel = apiListViewModel;
        apiListViewModel.idListLiveData.observe(getViewLifecycleOwner(), new ObserverDispatcher(this, 2));
        this.binding.fragmentContainer.setOnClickListener(new DebouncedClickListener(new ClickDispatcher4(this, 11)));
        this.binding.contentContainer.setOnClickListener(new DebouncedClickListener(new ClickDispatcher6(this, 9)));
        this.binding.refreshLayout.setOnRefreshListener(new RefreshListener(this, 4));
        // EventBus rejects a second registration of the same subscriber, so this check makes
        // repeated view creation harmless.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return view;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // While unregistered, a posted sticky switch event is kept by EventBus and delivered at
        // the next registration.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public final void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            FragmentLayoutBinding fragmentLayoutBinding = this.binding;
            // Skips when the view has not been built yet or no switch is pending; onViewCreated
            // covers the first case.
            if (fragmentLayoutBinding == null || !this.pendingSwitch) {
                return;
            }
            this.pendingSwitch = false;
            fragmentLayoutBinding.tabLayout.postDelayed(new RefreshRunnable(this, 4), 1000L);
        }
    }

    @Override
    public final void onResume() {
        ApiListViewModel apiListViewModel;
        super.onResume();
        apiListViewModel = this.viewModel;
        ApiResponseSourceHelper.addResponseSource(apiListViewModel.idListLiveData, apiListViewModel.getOldApi().queryDotList(), apiListViewModel.responseLiveData);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onSwitchFrg(EventSwitchCreateFrgTab eventSwitchCreateFrgTab) {
        // Runs on the main thread, and also at registration when the event was posted sticky
        // beforehand.
        this.pendingSwitch = true;
        // Removing the sticky copy keeps the same switch from setting the flag again at the next
        // registration.
        EventBus.getDefault().removeStickyEvent(EventSwitchCreateFrgTab.class);
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        FragmentLayoutBinding fragmentLayoutBinding = this.binding;
        // Registration in onCreateView can deliver the sticky event before this runs, so the flag
        // is consumed here as it is in onHiddenChanged.
        if (fragmentLayoutBinding == null || !this.pendingSwitch) {
            return;
        }
        this.pendingSwitch = false;
        // The refresh runs 1000 milliseconds later through the tab strip's message queue.
        fragmentLayoutBinding.tabLayout.postDelayed(new RefreshRunnable(this, 4), 1000L);
    }
}
