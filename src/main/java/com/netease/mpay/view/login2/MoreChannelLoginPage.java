/*
 * Renders a grid of extra channel entrances for either logging in or binding. render uses one
 * RecyclerView grid for up to six channels; above that it uses a ViewPager of six-item pages with
 * one indicator dot per page. Both paths go through bindChannelList, which installs an
 * EntranceChannelAdapter and registers analytics track names per item. The adapter forwards clicks
 * and item binding to the listener. Afterwards the mode decides whether the logo or the bind title
 * shows, and a null or empty channel list renders nothing.
 */
package com.netease.mpay.view.login2;

import android.app.Activity;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.netease.mpay.R;
import com.netease.mpay.server.response.EntranceButton;
import com.netease.mpay.view.widget.GridSpaceDecoration;
import com.netease.mpay.view.widget.LoginEntranceAdapter;
import com.netease.mpay.view.widget.ViewListPagerAdapter;
import com.netease.mpay.widget.AnalyticsReporter;
import com.netease.mpay.widget.UiUtils;

import java.util.ArrayList;
import java.util.List;

public class MoreChannelLoginPage
        extends BaseLoginView<MoreChannelLoginPage.MoreChannelLoginData, MoreChannelLoginPage.MoreChannelLoginListener> {
    /**
     * LOGIN shows the logo and hides the bind title, and BIND does the reverse.
     */
    public enum LoginMode {
        LOGIN,
        BIND,
    }

    public interface MoreChannelLoginListener extends AccountPageListener {
        void onItemClick(int btnType);
        void onItemBind(View destView, TextView channelName, EntranceButton info);
    }

    /**
     * channels may be null, and render treats that the same as an empty list.
     */
    public static class MoreChannelLoginData {
        LoginMode mode;
        ArrayList<EntranceButton> channels;

        public MoreChannelLoginData(LoginMode mode, ArrayList<EntranceButton> channels) {
            this.mode = mode;
            this.channels = channels;
        }
    }

    public MoreChannelLoginPage(Activity activity, MoreChannelLoginData initData,
            MoreChannelLoginListener viewInterface) {
        super(activity, activity.findViewById(R.id.netease_mpay__login_more_channel),
                initData, viewInterface);
    }

    /**
     * This is both the number of entries per pager page and the largest count still shown as a
     * single grid without paging.
     */
    private final int itemsPerPage = 6;
    /**
     * This is not handed to GridLayoutManager as its span count. bindChannelList compares the list
     * size against it to choose between 2 and 1 spans.
     */
    private final int spanCount = 3;

    private void addListLayout() {
        ViewGroup container = rootView.findViewById(R.id.netease_mpay__login_entrance_container);
        View view = LayoutInflater.from(activity).inflate(R.layout.netease_mpay__login_entrance_list, null);
        container.addView(view);
        // render only takes this path when there are at most itemsPerPage channels, so the whole
        // list fits in one grid.
        bindChannelList(view, initData.channels);
    }

    private void addPagerLayout() {
        ViewPager mEntrancePager;
        LinearLayout mDots;

        ViewGroup container = rootView.findViewById(R.id.netease_mpay__login_entrance_container);
        View view = LayoutInflater.from(activity).inflate(R.layout.netease_mpay__login_entrance_pager, null);
        container.addView(view);

        // Holds one inflated grid view per page, in order. It also decides how many dots are
        // created.
        ArrayList<View> viewList = new ArrayList<>();

        List<EntranceButton> entranceList;
        // i advances by itemsPerPage at the end of each pass. With 14 channels, the pages hold
        // 0..5, then 6..11, then 12..13 padded with four nulls, which gives three pages.
        for(int i = 0; i < initData.channels.size();) {
            View listView = LayoutInflater.from(activity).inflate(R.layout.netease_mpay__login_entrance_list_in_page, null);
            if(i + itemsPerPage <= initData.channels.size()) {
                // subList gives a view backed by the channel list rather than a copy, so a full
                // page shares storage with initData.channels.
                entranceList = initData.channels.subList(i, i + itemsPerPage);
            } else {
                entranceList = new ArrayList<EntranceButton>();
                entranceList.addAll(initData.channels.subList(i, initData.channels.size()));
                // Nulls pad the last page up to six entries. Every page therefore has the same
                // item count and gets the same 2-span grid.
                for(int j = entranceList.size(); j < itemsPerPage; j++) {
                    entranceList.add(null);
                }
            }
            bindChannelList(listView, entranceList);
            viewList.add(listView);
            i+=itemsPerPage;
        }
        mEntrancePager = view.findViewById(R.id.netease_mpay__login_entrance_pager);
        mDots = view.findViewById(R.id.netease_mpay__login_entrance_dots);
        // The dot size and the gap between dots both come from dimension resources, in pixels.
        int dotsSize = activity.getResources().getDimensionPixelSize(R.dimen.netease_mpay__space_6);
        int marginSize = activity.getResources().getDimensionPixelSize(R.dimen.netease_mpay__space_9);
        for (int i = 0; i < viewList.size(); i++) {
            View dot = new View(activity);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dotsSize, dotsSize);
            // Only dots after the first get a left margin, so the gap appears between dots and not
            // before the first one.
            params.setMargins(i > 0 ? marginSize : 0, 0, 0, 0);
            dot.setLayoutParams(params);
            mDots.addView(dot);
        }
        // Marks dot 0 as selected to match the page the ViewPager starts on.
        updatePageDots(mDots, 0);
        mEntrancePager.setAdapter(new ViewListPagerAdapter<View>(viewList));
        mEntrancePager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Each page change re-highlights the dot whose index equals the new position.
                updatePageDots(mDots, position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void render() {
        // A null list counts as size 0 and leads to the early return.
        int size = initData.channels != null ? initData.channels.size() : 0;
        if (size < 1) {
            return;
        }
        // With 6 channels, this becomes one list grid. With 7, it becomes a pager with two pages:
        // six entries, then one entry plus five nulls.
        if (size <= itemsPerPage) {
            addListLayout();
        } else {
            addPagerLayout();
        }

        // A mode that is neither BIND nor LOGIN, including null, leaves the logo and title
        // visibility as the layout defines it.
        if(LoginMode.BIND == initData.mode) {
            rootView.findViewById(R.id.netease_mpay__login_logo).setVisibility(View.GONE);
            rootView.findViewById(R.id.netease_mpay__bind_title).setVisibility(View.VISIBLE);
        }
        else if(LoginMode.LOGIN == initData.mode) {
            rootView.findViewById(R.id.netease_mpay__login_logo).setVisibility(View.VISIBLE);
            rootView.findViewById(R.id.netease_mpay__bind_title).setVisibility(View.GONE);
        }
    }

    /**
     * It is an inner class rather than a static one, so it can reach the page's activity and
     * listener. Clicks report the button type, and binding passes the item view, name and entrance
     * to the listener.
     */
    public class EntranceChannelAdapter extends LoginEntranceAdapter {

        public EntranceChannelAdapter(List<EntranceButton> entranceList) {
            super(MoreChannelLoginPage.this.activity, entranceList);
        }

        @Override
        public void onEntranceClick(int btnType) {
            MoreChannelLoginPage.this.viewInterface.onItemClick(btnType);
        }

        @Override
        public void fillChannel(View destView, TextView channelName, EntranceButton info) {
            MoreChannelLoginPage.this.viewInterface.onItemBind(destView, channelName, info);
        }
    }

    private void bindChannelList(View view, final List<EntranceButton> entranceList) {
        RecyclerView mEntranceRecycler = view.findViewById(R.id.netease_mpay__login_entrance_list);
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(activity,
                    entranceList.size() > spanCount ? 2 : 1);
        mEntranceRecycler.setLayoutManager(layoutManager);
        EntranceChannelAdapter mEntranceAdapter = new EntranceChannelAdapter(entranceList);
        mEntranceRecycler.setAdapter(mEntranceAdapter);
        ArrayList<String> items = new ArrayList<>();
        for (EntranceButton i : entranceList) {
            // Null padding entries get an empty track name. This keeps the items list the same
            // length and order as the adapter's positions.
            items.add(i == null ? "" : AnalyticsReporter.toTrackName(i.entranceType));
        }
        AnalyticsReporter.getInstance().setRecyclerTrackItems(mEntranceRecycler, items);
        Resources res = activity.getResources();
        mEntranceRecycler.addItemDecoration(new GridSpaceDecoration(
                res.getDimensionPixelSize(R.dimen.netease_mpay__space_20),
                res.getDimensionPixelSize(R.dimen.netease_mpay__space_8))
        );
        mEntranceRecycler.setHasFixedSize(true);
    }

    private void updatePageDots(LinearLayout dots, int position) {
        // Returns early when UiUtils.isActivityGone reports the activity, so no backgrounds are
        // loaded for it.
        if (UiUtils.isActivityGone(activity)) {
            return;
        }
        if (dots == null) {
            return;
        }
        // The dot at index position gets the selected drawable and all others get the unselected
        // one. A position with no matching dot leaves every dot unselected.
        for (int i = 0; i < dots.getChildCount(); i++) {
            View dotImage = dots.getChildAt(i);
            if (dotImage != null) {
                UiUtils.setBackgroundWithResource(activity, dotImage,
                        position == i ? R.drawable.netease_mpay__dot_icon_page_selected
                                : R.drawable.netease_mpay__dot_icon_page_un_selected,
                        true
                );
            }
        }
    }
}
