/*
 * Shows the first few pay channels, laid out like the full list, with a show-more control and a
 * vertical fling that both ask the host to expand. The host creates it with newInstance, may mark
 * it collapsed with setCollapsed before the view is built, and later replaces its channels and
 * selection through updateChannels. When collapsed, neither the show-more control nor the fling
 * trigger is set up.
 */
package com.netease.mpay.pay.channel2;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.mpay.Logger2;
import com.netease.mpay.R;
import com.netease.mpay.pay.adapter.PayChannelAdapter;
import com.netease.mpay.server.response.OrderInit;
import com.netease.mpay.view.widget.GridSpacingDecoration;
import com.netease.mpay.view.widget.ListSpacingDecoration;
import com.netease.mpay.view.widget.PayChannelAdapter.ChannelClickListener;
import com.netease.mpay.widget.DebouncedClickListener;
import com.netease.mpay.widget.UiUtils;

import java.util.List;

public class MainChannelListFragment extends Fragment {
    /**
     * Implemented by the hosting selector, which hides this list and shows the full one.
     */
    public interface ShowMoreListener {
        void onShowMore();
    }

    private Context context;
    private Resources resources;

    private String defaultChannelId;
    private List<OrderInit.PayChannel> channels;
    @Nullable
    private String selectedChannelId;
    private ChannelClickListener channelSelectListener;
    @NonNull
    private ShowMoreListener showMoreListener;
    private PayChannelAdapter adapter;
    /**
     * Must be set before onCreateView, since the show-more control and the fling listener are both
     * set up there from its value at that time.
     */
    private boolean collapsed;
    private boolean isTablet = true;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
        resources = context.getResources();
        isTablet = UiUtils.isLandscape(getContext());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (channels == null) {
            // Recreated by the system without the factory fields; the selector removes this list.
            return null;
        }
        View rootView = inflater.inflate(R.layout.netease_mpay__pay_channel_main_list, container, false);
        // setup-adaptor
        RecyclerView recyclerView = rootView.findViewById(R.id.netease_mpay__main_channel_list);
        setupRecyclerView(recyclerView);
        adapter = new PayChannelAdapter(context, this.defaultChannelId, this.channels, this.selectedChannelId, this.channelSelectListener);
        recyclerView.setAdapter(adapter);

        View showmoreBtn = rootView.findViewById(R.id.netease_mpay__show_more_channel);
        if (collapsed) {
            // INVISIBLE rather than GONE keeps the control's space, so the layout does not shift
            // between collapsed and expandable lists.
            showmoreBtn.setVisibility(View.INVISIBLE);
        } else {
            showmoreBtn = UiUtils.expandTouchAreaDefault(showmoreBtn);
            showmoreBtn.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onValidClick(View v) {
                    showMoreListener.onShowMore();
                }
            }.withDelegate());
        }
        return rootView;
    }

    /**
     * As with the full list, fields are assigned directly, so an instance recreated by the system
     * has channels null and shows no view.
     */
    public static MainChannelListFragment newInstance(@NonNull String defaultChannelId, @NonNull List<OrderInit.PayChannel> channels, @Nullable String selectedChannelId,
                                                      @NonNull ChannelClickListener channelSelectListener, @NonNull ShowMoreListener showMoreListener) {
        Logger2.log("PayChannelMainListFragment newInstance: " + selectedChannelId);
        MainChannelListFragment fragment = new MainChannelListFragment();
        fragment.defaultChannelId = defaultChannelId;
        fragment.channels = channels;
        fragment.selectedChannelId = selectedChannelId;
        fragment.channelSelectListener = channelSelectListener;
        fragment.showMoreListener = showMoreListener;
        return fragment;
    }

    public MainChannelListFragment setCollapsed(boolean collapsed) {
        this.collapsed = collapsed;
        return this;
    }

    private void setupRecyclerView(@NonNull RecyclerView recyclerView) {
        int verticalSpace = resources.getDimensionPixelSize(R.dimen.netease_mpay__space_3);
        recyclerView.setLayoutManager(new GridLayoutManager(context, isTablet ? 2 : 1));
        RecyclerView.ItemDecoration itemDecoration = isTablet ? new GridSpacingDecoration(
                verticalSpace,
                verticalSpace,
                2) :
                new ListSpacingDecoration(resources.getDimensionPixelSize(R.dimen.netease_mpay__space_6));
        recyclerView.addItemDecoration(itemDecoration);

        if (!collapsed) {
            // The threshold is a dimension in pixels, compared against the fling speed that
            // RecyclerView reports.
            int flingThreshold = getResources().getDimensionPixelSize(R.dimen.netease_mpay__space_20);
            recyclerView.setOnFlingListener(new RecyclerView.OnFlingListener() {
                @Override
                public boolean onFling(int velocityX, int velocityY) {
                    // Only vertical speed counts, so a horizontal fling never expands the list,
                    // whatever its speed.
                    if (Math.abs(velocityY) > flingThreshold) {
                        showMoreListener.onShowMore();
                    }
                    // Returning false lets RecyclerView run its normal fling, so the list still
                    // scrolls while the host switches.
                    return false;
                }
            });
        }
    }

    /**
     * The fields are updated too, so a view created later uses the new data; before onCreateView
     * the adapter is null and only the fields change.
     */
    public void updateChannels(@NonNull List<OrderInit.PayChannel> channels, @Nullable String selectedChannelId) {
        this.channels = channels;
        this.selectedChannelId = selectedChannelId;
        if (adapter != null) {
            adapter.updateChannels(channels, selectedChannelId);
        }
    }
}
