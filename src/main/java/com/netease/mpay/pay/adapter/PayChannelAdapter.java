/*
 * RecyclerView adapter that shows payment channels as selectable rows, wrapping each channel in a
 * PayChannelItem. findChannel sets the selection flags for a given type and returns the matching
 * channel, and the adapter passes chosen channels to the listener. The initial selection is
 * reported at construction unless suppressAutoSelect is set. updateChannels always reports its
 * match. A click on an unselected row selects it and reports it.
 */
package com.netease.mpay.pay.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.mpay.R;
import com.netease.mpay.server.response.OrderInit;
import com.netease.mpay.view.widget.PayChannelAdapter.ChannelClickListener;
import com.netease.mpay.view.widget.PayChannelAdapter.ChannelHolder;
import com.netease.mpay.view.widget.PayChannelAdapter.SelectableItem;
import com.netease.mpay.widget.DebouncedClickListener;

import java.util.ArrayList;
import java.util.List;

public class PayChannelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private String payType;
    private List<PayChannelItem> items;
    private ChannelClickListener listener;
    /**
     * When true, the constructor does not report the preselected channel, and tapping the
     * already-selected row is still reported.
     */
    private boolean suppressAutoSelect;

    public PayChannelAdapter(@NonNull Context context, @NonNull String payType, @NonNull List<OrderInit.PayChannel> channels, @Nullable String selectedType, @NonNull ChannelClickListener listener) {
        this(context, payType, channels, selectedType, listener, false);
    }

    public PayChannelAdapter(@NonNull Context context, @NonNull String payType, @NonNull List<OrderInit.PayChannel> channels, @Nullable String selectedType, @NonNull ChannelClickListener listener, boolean suppressAutoSelect) {
        this.context = context;
        this.payType = payType;
        this.listener = listener;
        this.suppressAutoSelect = suppressAutoSelect;
        this.items = new ArrayList<>();
        for (int i = 0; i < channels.size(); i++) {
            items.add(new PayChannelItem(channels.get(i)));
        }
        // findChannel also sets every item's selected flag, so the rows are marked before the
        // first bind.
        OrderInit.PayChannel channel = PayChannelItem.findChannel(items, selectedType);
        if (channel != null && !this.suppressAutoSelect) {
            listener.onChannelClick(channel);
        }
    }


    /**
     * The return value is ignored: the call is made only for its side effect on the flags, and the
     * list is then redrawn.
     */
    public void selectChannel(String selectedType) {
        PayChannelItem.findChannel(items, selectedType);
        notifyDataSetChanged();
    }

    public void updateChannels(@NonNull List<OrderInit.PayChannel> channels, @Nullable String selectedType) {
        items.clear();
        for (int i = 0; i < channels.size(); i++) {
            items.add(new PayChannelItem(channels.get(i)));
        }
        // Unlike the constructor, this reports a match even when suppressAutoSelect is true. With
        // no match, every item is deselected and nothing is reported.
        OrderInit.PayChannel channel = PayChannelItem.findChannel(items, selectedType);
        if (channel != null) {
            listener.onChannelClick(channel);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final PayChannelItem item = items.get(position);
        ((ChannelHolder)holder).bind(context, payType, item, new DebouncedClickListener() {
            @Override
            public void onValidClick(View v) {
                OrderInit.PayChannel channel = (OrderInit.PayChannel) item.payload;
                // Tapping the selected row is ignored in normal mode and reported again in
                // suppressAutoSelect mode. Tapping another row moves the selection before it is
                // reported.
                if (item.selected) {
                    if (!suppressAutoSelect) {
                        return;
                    }
                } else {
                    selectChannel(channel.type);
                }
                listener.onChannelClick(channel);
            }
        }.withDelegate());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View view = layoutInflater.inflate(R.layout.netease_mpay__pay_channel2, parent, false);
        return new ChannelHolder(view);
    }

    public static class PayChannelItem extends SelectableItem {
        public PayChannelItem(OrderInit.PayChannel payChannel) {
            super(payChannel);
        }

        /**
         * Items whose type equals selectedType are selected, and all others are deselected;
         * TextUtils.equals lets a null type match a null selectedType. Reaching a match that is
         * already selected returns it at once, leaving later items unchanged. Otherwise the last
         * newly selected match is returned. For types [a, b, a] with none selected and "a"
         * requested, both a rows become selected and the second is returned.
         */
        @Nullable
        public static OrderInit.PayChannel findChannel(List<PayChannelItem> items, String selectedType) {
            OrderInit.PayChannel result = null;
            for (SelectableItem item : items) {
                OrderInit.PayChannel channel = (OrderInit.PayChannel) item.payload;
                if (TextUtils.equals(channel.type, selectedType)) {
                    if (item.selected) {
                        return channel;
                    }
                    item.setSelected(true);
                    result = channel;
                } else {
                    item.setSelected(false);
                }
            }
            return result;
        }
    }
}
