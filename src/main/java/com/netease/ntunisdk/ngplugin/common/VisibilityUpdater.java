/*
 * Runnable that sets the visibility of the community home fragment's sections for one state value,
 * comparing it with the fragment's netErrorState, loadingState, contentState and emptyState
 * fields. It reads the fragment's binding again before every view and stops through ParamChecks if
 * the binding is null. Two decisions also look at adapter data: the banner adapter for flBanner
 * and the current page's post adapter for llNoPost.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;

import com.netease.kolcommunity.fragment.CommunityHomeFragment;
import com.netease.kolcommunity.fragment.CommunityPostListFragment;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Shows or hides the community page sections for one state.
 */
public final class VisibilityUpdater implements Runnable {
    public final CommunityHomeFragment commuRefreshFragment;
    public final int state;

    public VisibilityUpdater(CommunityHomeFragment commuRefreshFragment, int state) {
        this.commuRefreshFragment = commuRefreshFragment;
        this.state = state;
    }

    @Override
    public final void run() {
        CommunityHomeFragment commuRefreshFragment = this.commuRefreshFragment;
        String str = "binding";
        Collection collection = null;
        FragmentCommunityRefreshBinding binding = commuRefreshFragment.binding;
        if (binding == null) {
            // If throwUninitialized returns, throw null raises a NullPointerException, so a null
            // binding never reaches the view code.
            ParamChecks.throwUninitialized(str);
            throw null;
        }
        View llNetError = binding.llNetError;
        int state = this.state;
        boolean noPostVisible = true;
        int netErrorState = commuRefreshFragment.netErrorState;
        // The error view and the two content views, ivCreatePost and llCommunityAll, are
        // opposites: for any state exactly one side is visible.
        llNetError.setVisibility(state == netErrorState ? View.VISIBLE : View.GONE);
        binding = commuRefreshFragment.binding;
        if (binding == null) {
            ParamChecks.throwUninitialized(str);
            throw null;
        }
        View ivCreatePost = binding.ivCreatePost;
        ivCreatePost.setVisibility(state != netErrorState ? View.VISIBLE : View.GONE);
        binding = commuRefreshFragment.binding;
        if (binding == null) {
            ParamChecks.throwUninitialized(str);
            throw null;
        }
        View llCommunityAll = binding.llCommunityAll;
        llCommunityAll.setVisibility(state != netErrorState ? View.VISIBLE : View.GONE);
        binding = commuRefreshFragment.binding;
        if (binding == null) {
            ParamChecks.throwUninitialized(str);
            throw null;
        }
        View ivBannerLoading = binding.ivBannerLoading;
        int loadingState = commuRefreshFragment.loadingState;
        // The banner and list loading indicators share one rule: they are visible only in the
        // loading state.
        ivBannerLoading.setVisibility(state == loadingState ? View.VISIBLE : View.GONE);
        binding = commuRefreshFragment.binding;
        if (binding == null) {
            ParamChecks.throwUninitialized(str);
            throw null;
        }
        View flBanner = binding.flBanner;
        boolean bannerVisible;
        // Outside the content state, the banner stays visible only if its adapter exists and holds
        // data. For example, in the loading state with 3 banner items, both flBanner and
        // ivBannerLoading show.
        if (state != commuRefreshFragment.contentState) {
            BaseListAdapter adapter = commuRefreshFragment.adapter;
            Collection bannerData;
            if (adapter != null) {
                bannerData = adapter.data;
            } else {
                bannerData = null;
            }
            bannerVisible = bannerData != null && !bannerData.isEmpty();
        } else {
            bannerVisible = true;
        }
        flBanner.setVisibility(bannerVisible ? View.VISIBLE : View.GONE);
        binding = commuRefreshFragment.binding;
        if (binding == null) {
            ParamChecks.throwUninitialized(str);
            throw null;
        }
        View ivListLoading = binding.ivListLoading;
        ivListLoading.setVisibility(state == loadingState ? View.VISIBLE : View.GONE);
        binding = commuRefreshFragment.binding;
        if (binding == null) {
            ParamChecks.throwUninitialized(str);
            throw null;
        }
        View llNoPost = binding.llNoPost;
        // In the empty state the no-post view always shows. Otherwise it shows only when the
        // current page has no adapter or an empty one.
        if (state != commuRefreshFragment.emptyState) {
            ArrayList<CommunityPostListFragment> fragmentList = commuRefreshFragment.fragmentList;
            binding = commuRefreshFragment.binding;
            if (binding == null) {
                ParamChecks.throwUninitialized(str);
                throw null;
            }
            // The viewpager's current item must be a valid index into fragmentList, or get throws
            // IndexOutOfBoundsException.
            CommunityPostListFragment postListFragment = fragmentList.get(binding.viewpager.getCurrentItem());
            BaseListAdapter postAdapter = postListFragment.adapter;
            if (postAdapter != null) {
                collection = postAdapter.data;
            }
            if (collection != null && !collection.isEmpty()) {
                noPostVisible = false;
            }
        }
        llNoPost.setVisibility(noPostVisible ? View.VISIBLE : View.GONE);
    }

}
