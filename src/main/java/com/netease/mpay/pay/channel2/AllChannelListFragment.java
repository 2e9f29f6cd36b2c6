/*
 * Shows every pay channel in a scrollable list, two columns in landscape and one otherwise, with a
 * control that asks the host to go back to the shorter list. The host builds it through
 * newInstance, which fills the fields that onCreateView reads. The framework calls onAttach before
 * onCreateView, so context, resources and isTablet are ready when the RecyclerView is set up.
 * After creation the host moves the highlight with selectChannel, and a tap on the show-less
 * control goes to the ShowLessListener.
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

public class AllChannelListFragment extends Fragment {
    /**
     * Implemented by the hosting selector, which hides this list and shows the main one when
     * onShowLess fires.
     */
    public interface ShowLessListener {
        void onShowLess();
    }

    private Context context;
    private Resources resources;

    private String defaultChannelId;
    private List<OrderInit.PayChannel> channels;
    @Nullable
    private String selectedChannelId;
    private ChannelClickListener channelSelectListener;
    @NonNull
    private ShowLessListener showLessListener;

    private PayChannelAdapter adapter;
    /**
     * True when UiUtils.isLandscape reports landscape at attach time; it picks two grid columns
     * with grid spacing instead of one column with list spacing.
     */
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
        View rootView = inflater.inflate(R.layout.netease_mpay__pay_channel_all_list, container, false);
        // setup-adaptor
        RecyclerView recyclerView = rootView.findViewById(R.id.netease_mpay__all_channel_list);
        setupRecyclerView(recyclerView);
        adapter = new PayChannelAdapter(context, this.defaultChannelId, this.channels, this.selectedChannelId, this.channelSelectListener, true);
        recyclerView.setAdapter(adapter);

        // The click listener goes on the view returned by expandTouchAreaDefault, and the
        // debounced wrapper passes a valid tap on to the host.
        View showlessBtn = UiUtils.expandTouchAreaDefault(rootView.findViewById(R.id.netease_mpay__show_less_channel));
        showlessBtn.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onValidClick(View v) {
                showLessListener.onShowLess();
            }
        }.withDelegate());
        return rootView;
    }

    /**
     * Fields are set directly rather than through arguments, so they live only as long as this
     * instance; an instance recreated by the system has channels null and shows no view.
     */
    public static AllChannelListFragment newInstance(@NonNull String defaultChannelId, @NonNull List<OrderInit.PayChannel> channels, @Nullable String selectedChannelId,
                                                     @NonNull ChannelClickListener channelSelectListener, @NonNull ShowLessListener showLessListener) {
        Logger2.log("PayChannelAllListFragment newInstance: " + selectedChannelId);
        AllChannelListFragment fragment = new AllChannelListFragment();
        fragment.defaultChannelId = defaultChannelId;
        fragment.channels = channels;
        fragment.selectedChannelId = selectedChannelId;
        fragment.channelSelectListener = channelSelectListener;
        fragment.showLessListener = showLessListener;
        return fragment;
    }

    private void setupRecyclerView(@NonNull RecyclerView recyclerView) {
        int verticalSpace = resources.getDimensionPixelSize(R.dimen.netease_mpay__space_3);
        // Column count and the decoration below must agree: two columns go with
        // GridSpacingDecoration set to span 2, one column with ListSpacingDecoration.
        recyclerView.setLayoutManager(new GridLayoutManager(context, isTablet ? 2 : 1));
        RecyclerView.ItemDecoration itemDecoration = isTablet ? new GridSpacingDecoration(
                verticalSpace,
                verticalSpace,
                2) :
                new ListSpacingDecoration(resources.getDimensionPixelSize(R.dimen.netease_mpay__space_6));
        recyclerView.addItemDecoration(itemDecoration);
    }

    /**
     * Before onCreateView the adapter is null and the call does nothing; the first highlight then
     * comes from the selectedChannelId given to newInstance.
     */
    public void selectChannel(String channelId) {
        if (adapter != null) {
            adapter.selectChannel(channelId);
        }
    }
}
