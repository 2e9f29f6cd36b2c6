package com.netease.ntunisdk.ngplugin.common;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.netease.kol.activity.me.UserLabelTabConfigurator;

import java.lang.ref.WeakReference;

/**
 * Keeps the tabs in step with the pager pages. Tabs are rebuilt from the adapter's item count,
 * selecting a tab moves the pager, and paging moves the tab selection.
 */
public final class TabLayoutMediator {

    public interface UserLabelTabCallback {
    }

    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager2 viewPager;
    public final UserLabelTabCallback tabConfigurationStrategy;
    public boolean attached;
    @Nullable
    public PageChangeCallback pageChangeCallback;
    @Nullable
    public TabSelectedListener tabSelectedListener;
    @Nullable
    public RecyclerView.Adapter<?> adapter;
    @Nullable
    public AdapterObserver adapterObserver;

    /**
     * A {@link TabLayout.c} that moves the {@link ViewPager2} to the page of the selected tab.
     */
    public final class TabSelectedListener implements TabLayout.c {
        public final ViewPager2 viewPager;
        public final boolean smoothScroll;

        public TabSelectedListener(ViewPager2 viewPager, boolean smoothScroll) {
            this.viewPager = viewPager;
            this.smoothScroll = smoothScroll;
        }

        @Override
        public final void oOoooO(@NonNull TabLayout.f tab) {
            // Without a page change callback, selecting a tab leaves the pager where it is.
            if (pageChangeCallback == null)
                return;
            int dragState = pageChangeCallback.previousScrollState;
            // A selection made while the pager settles after a drag (paging by hand selects the
            // tab) jumps smoothly, so the settle is not cut short. Otherwise the configured
            // smoothScroll decides.
            if (dragState== ViewPager2.SCROLL_STATE_DRAGGING) {
                viewPager.setCurrentItem(tab.OOOoOO, true);
            } else {
                viewPager.setCurrentItem(tab.OOOoOO, smoothScroll);
            }
        }

        @Override
        public final void OOOooO(TabLayout.f tab) {
            // No-op
        }

        @Override
        public final void oooOoo(TabLayout.f tab) {
            // No-op
        }
    }

    /** A {@link RecyclerView.AdapterDataObserver} that triggers the population of Tabs in a mediator. */
    public final class AdapterObserver extends RecyclerView.AdapterDataObserver {

        /**
         * Every kind of adapter change rebuilds all tabs, not just the affected range.
         */
        @Override
        public final void onChanged() {
            populateTabs();
        }

        @Override
        public final void onItemRangeChanged(int positionStart, int itemCount) {
            populateTabs();
        }

        @Override
        public final void onItemRangeChanged(int positionStart, int itemCount, @Nullable Object payload) {
            populateTabs();
        }

        @Override
        public final void onItemRangeInserted(int positionStart, int itemCount) {
            populateTabs();
        }

        @Override
        public final void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            populateTabs();
        }

        @Override
        public final void onItemRangeRemoved(int positionStart, int itemCount) {
            populateTabs();
        }
    }

    /**
     * Keeps the {@link TabLayout}'s scroll position and selection in sync with a {@link ViewPager2}.
     */
    public static final class PageChangeCallback extends ViewPager2.OnPageChangeCallback {
        @NonNull
        public final WeakReference<TabLayout> layoutRef;
        public int scrollState;
        public int previousScrollState;

        public PageChangeCallback(TabLayout tabLayout) {
            // A weak reference, so a callback still registered on the pager does not keep the
            // TabLayout alive.
            this.layoutRef = new WeakReference<>(tabLayout);
            this.scrollState = 0;
            this.previousScrollState = 0;
        }

        public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            TabLayout tabLayout = (TabLayout)this.layoutRef.get();
            if (tabLayout != null) {
                int localScrollState = this.scrollState;
                // States are 0 idle, 1 dragging and 2 settling. The first flag is false only when
                // settling did not follow a drag. The second is false only when settling followed
                // idle directly.
                tabLayout.g(position, positionOffset, (boolean)(localScrollState != 2 || this.previousScrollState == 1), (boolean)(localScrollState != 2 || this.previousScrollState != 0));
            }
        }

        public final void onPageSelected(int position) {
            TabLayout tabLayout = (TabLayout)this.layoutRef.get();
            if (tabLayout != null) {
                // Skips a page that is already selected, or one that has no tab yet because the
                // tabs hold fewer entries than the pages.
                if (tabLayout.getSelectedTabPosition() != position && position < tabLayout.getTabCount()) {
                    int localScrollState = this.scrollState;
                    // True when idle, or when settling started straight from idle, as with a jump
                    // made in code.
                    boolean updateIndicator = localScrollState == 0 || localScrollState == 2 && this.previousScrollState == 0;
                    tabLayout.e(tabLayout.a(position), updateIndicator);
                }

            }
        }

        public final void onPageScrollStateChanged(int state) {
            // The state before the latest one is kept so the callbacks can tell a settle after a
            // drag from a settle that started at idle.
            this.previousScrollState = this.scrollState;
            this.scrollState = state;
        }
    }

    /**
     * Creates a new TabLayoutMediator.
     *
     * @param tabLayout The {@link TabLayout} to attach to the {@link ViewPager2}.
     * @param viewPager The {@link ViewPager2} to attach the {@link TabLayout} to.
     * @param tabConfigurationStrategy The configuration strategy that will be called once for each
     *     created tab.
     */
    public TabLayoutMediator(
            @NonNull TabLayout tabLayout,
            @NonNull ViewPager2 viewPager,
            @NonNull UserLabelTabConfigurator tabConfigurationStrategy) {
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.tabConfigurationStrategy = tabConfigurationStrategy;
    }

    /**
     * Rebuilds the tabs from the adapter's items and selects the tab of the current page.
     */
    public final void populateTabs() {
        this.tabLayout.d();
        if (this.adapter != null) {
            int adapterCount = this.adapter.getItemCount();

            TabLayout.f newTab;
            // Exactly one tab is created per adapter item, in adapter order.
            for(int i = 0; i < adapterCount; ++i) {
                newTab = this.tabLayout.b();
                ((UserLabelTabConfigurator) tabConfigurationStrategy).configureTab(newTab, i);
                this.tabLayout.oooOoo(newTab, false);
            }

            // With no items, no tab selection is made.
            if (adapterCount > 0) {
                adapterCount = this.tabLayout.getTabCount() - 1;
                // Clamps the pager page to the last tab. For example, page 5 with 3 tabs selects
                // tab 2.
                int currItem = Math.min(this.viewPager.getCurrentItem(), adapterCount);
                if (currItem != this.tabLayout.getSelectedTabPosition()) {
                    TabLayout.f tab = this.tabLayout.a(currItem);
                    this.tabLayout.e(tab, true);
                }
            }

        }
    }

}
