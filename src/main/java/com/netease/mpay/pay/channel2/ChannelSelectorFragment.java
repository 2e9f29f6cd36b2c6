/*
 * Lets the user pick a pay channel from a short main list, with a way to expand to the full list
 * and back, both held as child fragments in one container. showMainList and showAllList each set
 * showingAll, resize the container to the matching height, hide the other child, create or show
 * their own, commit, and then report the mode through SelectorCallback. Clicks in the main list
 * record the selection and go straight to the caller's listener. Clicks in the full list go
 * through onChannelSelected, which records the selection and returns to the main list.
 * selectedChannel is shared by both paths and read by getSelectedChannelId and
 * getVisibleMainChannels.
 */
package com.netease.mpay.pay.channel2;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.netease.mpay.Logger2;
import com.netease.mpay.R;
import com.netease.mpay.server.response.OrderInit;
import com.netease.mpay.view.widget.PayChannelAdapter;
import com.netease.mpay.widget.UiUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Hosts the main and full channel lists in one container and switches between them with hide/show.
 * Each child is created once and then reused, except that setChannels drops the full list so it is rebuilt.
 */
public class ChannelSelectorFragment extends Fragment implements AllChannelListFragment.ShowLessListener, MainChannelListFragment.ShowMoreListener {
    public interface SelectorCallback {
        /**
         * 列表展示方式发生变化
         *
         * @param isAllView true-显示全部支付方式列表，false-显示主支付方式列表
         */
        void onListModeChanged(boolean isAllView);
    }

    private @NonNull String payScene;

    private @NonNull List<OrderInit.PayChannel> channels;
    /**
     * Upper bound for the first main list; it stays 0 unless setMaxChannelCount is called before
     * the view is created, and with 0 getInitialMainChannels returns an empty list.
     */
    private int maxChannelCount;
    private @NonNull String defaultChannelId;
    private @NonNull PayChannelAdapter.ChannelClickListener channelSelectListener;
    private SelectorCallback modeListener;

    /**
     * Null until the user or selectChannelById picks a channel; until then getSelectedChannelId
     * falls back to defaultChannelId.
     */
    private OrderInit.PayChannel selectedChannel = null;
    private View rootView;
    private boolean showingAll;
    private AllChannelListFragment allListFragment;
    private MainChannelListFragment mainListFragment;

    private boolean isTablet = true;

    /**
     * Reads rootView, so this and both show methods may run only after onCreateView has inflated
     * the root view.
     */
    private void updateContainerHeight() {
        ViewGroup.LayoutParams layoutParams = rootView.getLayoutParams();
        layoutParams.height = getResources().getDimensionPixelSize(showingAll ? R.dimen.netease_mpay__pay_fragment_pay_channel_selector_all_height2 : R.dimen.netease_mpay__pay_fragment_pay_channel_selector_main_height2);
        rootView.setLayoutParams(layoutParams);
    }

    /**
     * needUpdate matters only when the main list already exists: a new one is always built from
     * getInitialMainChannels, while an existing one gets the window around the selection only when
     * needUpdate is true.
     */
    private void showMainList(boolean needUpdate) {
        Logger2.log("PayChannelSelector2Fragment showMainList");
        showingAll = false;
        updateContainerHeight();
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        if (allListFragment != null) {
            fragmentTransaction.hide(allListFragment);
        }

        if (mainListFragment == null) {
            List<OrderInit.PayChannel> mainChannels = getInitialMainChannels();
            // When the first page already holds every channel there is nothing more to show, so
            // the main list is collapsed and hides its show-more control; for example, three
            // channels in portrait (three slots) give fullList true.
            boolean fullList = mainChannels.size() == channels.size();
            mainListFragment = MainChannelListFragment.newInstance(
                            payScene,
                            mainChannels,
                            getSelectedChannelId(),
                            channelSelectListener,
                            this)
                    .setCollapsed(fullList);
            fragmentTransaction.add(R.id.netease_mpay__pay_fragment_pay_channel_selector2, mainListFragment);
        } else {
            if (needUpdate) {
                mainListFragment.updateChannels(getVisibleMainChannels(), getSelectedChannelId());
            }
            fragmentTransaction.show(mainListFragment);
        }
        fragmentTransaction.commit();
        // commit is asynchronous, so the callback fires before the children have actually been
        // shown or hidden.
        modeListener.onListModeChanged(showingAll);
    }


    private void showAllList() {
        Logger2.log("PayChannelSelector2Fragment showAllList");
        showingAll = true;
        updateContainerHeight();
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        if (mainListFragment != null) {
            fragmentTransaction.hide(mainListFragment);
        }

        // The full list is built once with the whole channel list; later calls only move its
        // highlight to the current selection and show it again.
        if (allListFragment == null) {
            allListFragment = AllChannelListFragment.newInstance(
                    payScene,
                    channels,
                    getSelectedChannelId(),
                    new PayChannelAdapter.ChannelClickListener() {
                        @Override
                        public void onChannelClick(@NonNull OrderInit.PayChannel payChannel) {
                            onChannelSelected(payChannel);
                        }
                    },
                    this
            );
            fragmentTransaction.add(R.id.netease_mpay__pay_fragment_pay_channel_selector2, allListFragment);
        } else {
            allListFragment.selectChannel(getSelectedChannelId());
            fragmentTransaction.show(allListFragment);
        }
        fragmentTransaction.commit();
        modeListener.onListModeChanged(showingAll);
    }

    /**
     * Compared by reference: picking the already selected object skips refreshing the main list
     * but still switches back to it.
     */
    private void onChannelSelected(@NonNull OrderInit.PayChannel payChannel) {
        boolean update = true;
        if (payChannel == selectedChannel) {
            Logger2.log("PayChannelSelector2Fragment update on the same payChannel");
            update = false;
        } else {
            selectedChannel = payChannel;
        }
        showMainList(update);
    }

    /**
     * Picks a window of up to heightCount rows that starts at the selected channel's row, moved
     * back so it does not run past the last row. Portrait, 10 channels, selection at index 6: rows
     * = min(9, 6 + 2) = 8, firstIndex = 6, end = 9, so indices 6 to 8. Selection at 9: rows = 9,
     * firstIndex = 7, giving 7 to 9. A selection not in the list counts as index 0, and an empty
     * list gives an empty window.
     */
    private @NonNull
    List<OrderInit.PayChannel> getVisibleMainChannels() {
        int widthCount = isTablet ? 2 : 1;
        int heightCount = isTablet ? 2 : 3;

        int lastIndex = channels.size() - 1;
        int showLastIndex = channels.indexOf(getSelectedChannel());
        if (showLastIndex < 0) {
            showLastIndex = 0;
        }

        // 渲染所需最后一行row
        int rows = Math.min((int) Math.ceil((lastIndex + 1) * 1.0 / widthCount) - 1,
                ((int) Math.ceil((showLastIndex + 1) * 1.0 / widthCount) - 1) + heightCount - 1);
        // 渲染列表第一个下标
        int firstIndex = Math.max(0, rows - heightCount + 1) * widthCount;
        // 渲染列表末尾下标
        int lastVisbleIndex = Math.min(lastIndex + 1, (rows + 1) * widthCount);
        return channels.subList(firstIndex, lastVisbleIndex);
    }

    /**
     * Takes the first min(maxChannelCount, widthCount * heightCount, channels.size()) entries; in
     * landscape with maxChannelCount 5 and 10 channels, min(5, 4, 10) gives the first four.
     */
    private List<OrderInit.PayChannel> getInitialMainChannels() {
        int widthCount = isTablet ? 2 : 1;
        int heightCount = isTablet ? 2 : 3;
        int totalCount = widthCount * heightCount;
        totalCount = Math.min(maxChannelCount, totalCount);
        return channels.subList(0, Math.min(totalCount, channels.size()));
    }

    public ChannelSelectorFragment setMaxChannelCount(int maxChannelCount) {
        this.maxChannelCount = maxChannelCount;
        return this;
    }

    @Override
    public void onShowLess() {
        showMainList(false);
    }

    @Override
    public void onShowMore() {
        showAllList();
    }

    private @NonNull
    String getSelectedChannelId() {
        return (selectedChannel != null) ? selectedChannel.type : defaultChannelId;
    }

    public @Nullable
    OrderInit.PayChannel getSelectedChannel() {
        return selectedChannel;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        isTablet = UiUtils.isLandscape(getContext());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.netease_mpay__pay_fragment_pay_channel_selector2, container, false);
        if (channels == null) {
            // Recreated by the system without the factory fields: it removes itself, and its lists
            // with it. The view stays, as the restored lists are placed in it.
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            return rootView;
        }
        showMainList(true);
        return rootView;
    }

    public static ChannelSelectorFragment newInstance(@NonNull String payScene, @NonNull List<OrderInit.PayChannel> channels, @NonNull String defaultChannelId,
                                                      @NonNull PayChannelAdapter.ChannelClickListener channelSelectListener, @NonNull SelectorCallback selectorCallback) {
        Logger2.log("PayChannelSelector2Fragment newInstance: " + defaultChannelId);
        ChannelSelectorFragment fragment = new ChannelSelectorFragment();
        fragment.payScene = payScene;
        fragment.channels = channels;
        fragment.defaultChannelId = defaultChannelId;
        // Main-list clicks are wrapped so the selection is stored here before the caller hears of
        // it; the view mode does not change.
        fragment.channelSelectListener = new PayChannelAdapter.ChannelClickListener() {
            @Override
            public void onChannelClick(@NonNull OrderInit.PayChannel payChannel) {
                Logger2.log("SelectorFragment onPayChannelSelected: " + payChannel);
                fragment.selectedChannel = payChannel;
                channelSelectListener.onChannelClick(payChannel);
            }
        };

        fragment.modeListener = selectorCallback;
        return fragment;
    }

    /**
     * Unknown ids and disabled channels are ignored; a match is handled like a full-list pick and
     * switches back to the main list.
     */
    public void selectChannelById(@NonNull String channelId) {
        OrderInit.PayChannel channel = OrderInit.findChannelById(channels, channelId);
        if (channel != null && channel.enabled) {
            onChannelSelected(channel);
        }
    }

    /**
     * The full list is dropped so the next showAllList builds it from the new channels; the main
     * list is then refreshed around the current selection.
     */
    public void setChannels(@NonNull ArrayList<OrderInit.PayChannel> channels) {
        this.channels = channels;
        if (allListFragment != null) {
            getChildFragmentManager().beginTransaction().remove(allListFragment).commit();
            allListFragment = null;
        }
        showMainList(true);
    }
}
