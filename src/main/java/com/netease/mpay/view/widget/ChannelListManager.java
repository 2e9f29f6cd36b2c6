/*
 * Builds and maintains the payment-channel RecyclerView. createAdapter installs a layout manager,
 * a spacing decoration and scroll listeners the first time it sees a ChannelScope. It then trims
 * the channel list through countChannelsFor and creates the PayChannelAdapter, which is kept for
 * later updateChannels and getSelectedChannel calls. countChannelsFor reads the isTablet flag set
 * in the constructor and the limit stored by the latest createAdapter. scrollToPosition and the
 * installed scroll listener share a view tag: a target below the visible range is stored there,
 * and the next onScrolled event finishes the job by aligning that item's top.
 */
package com.netease.mpay.view.widget;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.mpay.Logger2;
import com.netease.mpay.R;
import com.netease.mpay.SdkSupport;
import com.netease.mpay.server.response.OrderInit;
import com.netease.mpay.widget.UiUtils;

import java.util.ArrayList;
import java.util.List;

public class ChannelListManager {
    /**
     * Trims the new list to the scope and limit from the last createAdapter and swaps it into the
     * adapter, which carries its current selection over by type; nothing happens before an adapter
     * exists.
     */
    public void updateChannels(List<OrderInit.PayChannel> channels) {
        if (adapter == null || layoutType == null || channels == null) {
            return;
        }

        ChannelSelection selection = new ChannelSelection(channels, layoutType, null, null);
        adapter.updateChannels(selection.channels);
    }

    /**
     * Holds the leading part of a channel list that fits a scope, plus the channel type to select.
     */
    public class ChannelSelection {
        List<OrderInit.PayChannel>  channels        = new ArrayList<>();
        String                      selectedName;

        public ChannelSelection(
                @NonNull List<OrderInit.PayChannel> channels,
                @NonNull ChannelScope layoutType,
                @Nullable String selectedName,
                @Nullable String defaultSelectedName)
        {
            // Copies the first channelCount channels; e.g. a phone in MAIN scope with five
            // channels and no limit keeps three. selectedName is kept only when one of the copied
            // channels has that type.
            int channelCount = countChannels(ChannelListManager.this, channels, layoutType);
            for (int i = 0; i < channelCount; ++i) {
                OrderInit.PayChannel channel = channels.get(i);
                this.channels.add(channel);
                if(null != selectedName && selectedName.equals(channel.type)) {
                    this.selectedName = selectedName;
                }
            }

            // When nothing matched, or selectedName was null, the default name is used as given.
            if (TextUtils.isEmpty(this.selectedName)) {
                this.selectedName = defaultSelectedName;
            }
        }
    }

    public ChannelListManager(Context context) {
        // isTablet fixes, for this manager's lifetime, the column count, the decoration type and
        // how many channels the main scope shows.
        isTablet = SdkSupport.isLandscapeConfigured(context);
    }

    /**
     * Returns a new adapter bound to recyclerView. Layout manager, decoration and scroll listener
     * are installed only the first time this manager sees the given scope, so repeated calls with
     * that scope replace only the adapter and, when applicable, the fling listener. The fling
     * listener is set only when a flingListener is given and the main scope would hide some
     * channels.
     */
    public PayChannelAdapter createAdapter(
            Context context,
            String orderId,
            ChannelScope layoutType,
            RecyclerView recyclerView,
            List<OrderInit.PayChannel> channels,
            String selectedName,
            String defaultSelectedName,
            int limit,
            @NonNull PayChannelAdapter.ChannelClickListener listener,
            FlingListener flingListener,
            BottomListener bottomListener) {
        Resources resources = context.getResources();
        int spanCount = 1;
        boolean attached = false;
        for (ChannelScope type : attachedTypes) {
            if (type == layoutType) {
                attached = true;
                break;
            }
        }
        if (!attached) {
            // Two columns on tablets, one otherwise; the tablet grid uses the same pixel size for
            // horizontal and vertical gaps.
            spanCount = isTablet ? 2 : 1;
            GridLayoutManager layoutManager = new GridLayoutManager(context, spanCount);
            recyclerView.setLayoutManager(layoutManager);

            int horizontalSpacing = resources.getDimensionPixelSize(R.dimen.netease_mpay__space_3);
            int verticalSpacing = horizontalSpacing;
            int listSpacing = resources.getDimensionPixelSize(R.dimen.netease_mpay__space_3);

            // Tablets get grid spacing that keeps column widths equal; phones get a plain bottom
            // gap between rows.
            RecyclerView.ItemDecoration itemDecoration = isTablet ?
                    new GridSpacingDecoration(horizontalSpacing, verticalSpacing, spanCount) : new ListSpacingDecoration(listSpacing);
            recyclerView.addItemDecoration(itemDecoration);
            if (null != bottomListener) {
                recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                        Logger2.log("dx = " + dx + ", dy = " + dy);
                        Logger2.log("isInBottom = " + UiUtils.isScrolledToEnd(recyclerView) + "\n"
                                + layoutManager.findFirstCompletelyVisibleItemPosition() + " "
                                + layoutManager.findFirstVisibleItemPosition() + "\n"
                                + layoutManager.findLastCompletelyVisibleItemPosition() + " "
                                + layoutManager.findLastVisibleItemPosition()
                        );
                        // Reports on every scroll event whether the list has reached its end.
                        bottomListener.onBottomChanged(UiUtils.isScrolledToEnd(recyclerView));

                        // Reads a pending target left by scrollToPosition; resetting the tag to -1
                        // keeps the same target from being applied again on later events.
                        Object tag = recyclerView.getTag(-0xf056);
                        if ((tag instanceof Integer)) {
                            int targetIndex = (int) tag;
                            recyclerView.setTag(-0xf056, -1);
                            // Converts the adapter position to an index among attached children;
                            // e.g. target 7 with first visible 4 scrolls by the top of child 3,
                            // bringing item 7 to the top edge.
                            int deltaIndex = targetIndex - layoutManager.findFirstVisibleItemPosition();
                            if (deltaIndex >= 0 && deltaIndex < recyclerView.getChildCount()) {
                                recyclerView.smoothScrollBy(0, recyclerView.getChildAt(deltaIndex).getTop());
                            }
                        }
                    }

                    @Override
                    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);
                        Logger2.log("newState = " + newState);
                    }
                });
            }
            // Recording the scope prevents a second decoration and scroll listener on later calls
            // with it.
            attachedTypes.add(layoutType);
        }

        // limit must be stored before ChannelSelection is built, because countChannelsFor reads
        // it.
        this.layoutType = layoutType;
        this.limit = limit;
        ChannelSelection selection = new ChannelSelection(channels, layoutType, selectedName, defaultSelectedName);
        if (null != flingListener) {
            // The fling hook is only installed when the main scope shows fewer channels than the
            // full list holds.
            int countShown = countChannels(this, channels, ChannelScope.MAIN_PAY_CHANNEL);
            int allCount = countChannels(this, channels, ChannelScope.ALL_PAY_CHANNEL);

            if (countShown < allCount) {
                int threshold = context.getResources().getDimensionPixelSize(R.dimen.netease_mpay__space_30);
                recyclerView.setOnFlingListener(new RecyclerView.OnFlingListener() {
                    @Override
                    public boolean onFling(int velocityX, int velocityY) {
                        // Only a fling with positive vertical velocity above the threshold
                        // dimension triggers the callback; returning false lets RecyclerView still
                        // run its normal fling.
                        if (velocityY > threshold) {
                            flingListener.onFlingDown();
                        }
                        return false;
                    }
                });
            }
        }

        adapter = new PayChannelAdapter(context, orderId, recyclerView, selection.channels, selection.selectedName, isTablet, listener);
        recyclerView.setAdapter(adapter);
        return adapter;
    }

    /**
     * Scrolls toward the item just after the last fully visible one; does nothing unless the
     * layout manager is a GridLayoutManager.
     */
    public static void scrollToNextPage(RecyclerView recyclerView) {
        if (null == recyclerView) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager layoutManager1 = (GridLayoutManager) layoutManager;
            int nextPosition = layoutManager1.findLastCompletelyVisibleItemPosition() + 1;
            scrollToPosition(recyclerView, nextPosition);
        }
    }

    /**
     * A position at or above the first visible one uses smoothScrollToPosition. A visible one is
     * scrolled by its child's top so it reaches the top edge. One below the visible range uses
     * smoothScrollToPosition, which only brings it into view, so the position is also saved in a
     * tag; only the scroll listener that createAdapter installs when given a bottomListener reads
     * that tag to align the item afterwards.
     */
    public static void scrollToPosition(RecyclerView recyclerView, int position) {
        if (null == recyclerView) {
            return;
        }

        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager layoutManager1 = (GridLayoutManager) layoutManager;
            int firstVisiblePosition = layoutManager1.findFirstVisibleItemPosition();
            int lastVisiblePosition = layoutManager1.findLastVisibleItemPosition();

            if (position <= firstVisiblePosition) {
                recyclerView.smoothScrollToPosition(position);
            } else if (position <= lastVisiblePosition) {
                int distanceY = recyclerView.getChildAt(position - firstVisiblePosition).getTop();
                recyclerView.smoothScrollBy(0, distanceY);
            } else {
                recyclerView.smoothScrollToPosition(position);
                recyclerView.setTag(-0xf056, position);
            }
        }
    }

    @Nullable
    public OrderInit.PayChannel getSelectedChannel() {
        if(adapter != null) {
            return adapter.getSelectedChannel();
        }

        return null;
    }

    /**
     * Static entry point to the per-instance count; the raw List is passed on unchecked.
     */
    public static int countChannels(ChannelListManager _this, List channels, ChannelScope channelScope) {
        return _this.countChannelsFor(channels, channelScope);
    }

    /**
     * MAIN scope example: a tablet with 6 channels and limit 2 gives min(4, 6) = 4, then min(4, 2)
     * = 2; a limit of zero or less means no limit. ALL scope and the default give the full size.
     */
    private int countChannelsFor(@NonNull List<OrderInit.PayChannel> channels, @NonNull ChannelScope channelScope) {
        int count = channels.size();
        switch (channelScope) {
            case MAIN_PAY_CHANNEL:
                int defCount = isTablet ? 4 : 3;
                if (defCount > channels.size()) {
                    defCount = channels.size();
                }

                if (limit > 0) {
                    defCount = Math.min(defCount, limit);
                }
                count = defCount;
                break;
            case ALL_PAY_CHANNEL:
            default:
                count = channels.size();
        }

        return count;
    }

    /**
     * Scopes that already received a layout manager, decoration and scroll listener from
     * createAdapter.
     */
    private ArrayList<ChannelScope> attachedTypes = new ArrayList<>();

    /**
     * Set by the latest createAdapter; while null, updateChannels does nothing and
     * getSelectedChannel returns null.
     */
    private PayChannelAdapter  adapter = null;
    private boolean            isTablet;
    private ChannelScope       layoutType = ChannelScope.MAIN_PAY_CHANNEL;
    private int                limit;                      // 限制显示个数

    public enum ChannelScope {
        MAIN_PAY_CHANNEL,
        ALL_PAY_CHANNEL,
    }

    public interface FlingListener {
        void onFlingDown();
    }

    public interface BottomListener {
        void onBottomChanged(boolean isBottom);
    }
}
