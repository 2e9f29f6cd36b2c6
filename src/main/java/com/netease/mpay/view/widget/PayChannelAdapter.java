/*
 * Shows payment channels as a flat list of ChannelItem rows of three kinds: channel, description
 * and spacer. Selecting a channel runs applySelection, which strips description and spacer rows
 * and marks the chosen channel. If that channel has a discount tip, it inserts a description row
 * after it, or after its two-column row on tablets, padded by a spacer when needed. The whole list
 * is then redrawn. On wide layouts the span lookup makes description rows fill both columns. A
 * click on an unselected channel selects it, scrolls its description into view, then calls the
 * listener.
 */
package com.netease.mpay.view.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.mpay.R;
import com.netease.mpay.server.response.OrderInit;
import com.netease.mpay.widget.AnalyticsReporter;
import com.netease.mpay.widget.DebouncedClickListener;
import com.netease.mpay.widget.image.ImageRequest;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class PayChannelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Called after a click has moved the selection to a new channel; clicks on the already
     * selected channel never reach it.
     */
    public interface ChannelClickListener {
        void onChannelClick(@NonNull OrderInit.PayChannel channel);
    }

    /**
     * payload holds a PayChannel for channel rows, a ChannelDescription for description rows and
     * null for spacers.
     */
    public static class SelectableItem {
        public Object payload;
        public boolean selected;

        public SelectableItem() {
            payload = null;
            selected = false;
        }

        public SelectableItem(OrderInit.PayChannel channel) {
            this.payload = channel;
            selected = false;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }

    public static class ChannelItem extends SelectableItem {
        /**
         * Decides which holder binds the row, its span size and how the spacing decorations treat
         * it.
         */
        public int viewType;

        public ChannelItem() {
            viewType = ViewTypes.VIEW_TYPE_SPACER;
            payload = null;
            selected = false;
        }

        public ChannelItem(OrderInit.PayChannel channel) {
            viewType = ViewTypes.VIEW_TYPE_CHANNEL;
            payload = channel;
            selected = false;
        }

        public ChannelItem(String forType, String description, boolean toLeft) {
            viewType = ViewTypes.VIEW_TYPE_DESCRIPTION;
            payload = new ChannelDescription(forType, description, toLeft);
            selected = false;
        }

        /**
         * Works in place. Description and spacer rows are removed during the same pass that
         * updates selection flags, and indexInChannelItems counts only channel rows, so
         * targetIndex is the chosen channel's position after removal. If the chosen channel is
         * already selected, the method returns at once and leaves the later rows, including its
         * description, as they were. A type matching no channel clears every selection and adds no
         * description.
         */
        public static void applySelection(ArrayList<ChannelItem> items, String channelType, boolean isTablet) {
            String description = null;
            int targetIndex = -1;
            int indexInChannelItems = 0;

            for (Iterator<ChannelItem> itemIterator = items.iterator(); itemIterator.hasNext();) {
                ChannelItem item = itemIterator.next();
                if (ViewTypes.VIEW_TYPE_DESCRIPTION == item.viewType ||
                        ViewTypes.VIEW_TYPE_SPACER == item.viewType) {
                    itemIterator.remove();
                } else {
                    OrderInit.PayChannel channel = (OrderInit.PayChannel) item.payload;
                    if (TextUtils.equals(channel.type, channelType)) {
                        if (item.selected) {
                            return;
                        } else {
                            description = channel.discountTip;
                            item.setSelected(true);
                            targetIndex = indexInChannelItems;
                        }
                    } else {
                        item.setSelected(false);
                    }

                    ++indexInChannelItems;
                }
            }

            // A description row is added only when the chosen channel has a non-empty tip.
            if (!TextUtils.isEmpty(description) && targetIndex >= 0) {
                if (isTablet) {
                    // Example: target 2 (left column) is even, so the description goes to 4, after
                    // its row-mate at 3, aligned left; target 3 (right column) is odd and also
                    // goes to 4, aligned right.
                    boolean isEven = (targetIndex % 2 == 0);
                    int leftAlignTargetIndex;
                    if (isEven) {
                        leftAlignTargetIndex = targetIndex + 2;
                    } else {
                        leftAlignTargetIndex = targetIndex + 1;
                    }

                    // When the target is the last channel and sits in the left column, e.g. index
                    // 4 of five channels, the insert point 6 exceeds size 5. A spacer at 5 fills
                    // the right column, and the description then lands at 6.
                    if (leftAlignTargetIndex > items.size()) {
                        items.add(leftAlignTargetIndex - 1, new ChannelItem());
                    }
                    items.add(leftAlignTargetIndex, new ChannelItem(
                            channelType,
                            description,
                            isEven));
                }
                else {
                    // Phones have one column, so the description directly follows the channel.
                    items.add(targetIndex + 1, new ChannelItem(
                            channelType,
                            description,
                            true));
                }
            }

            return;
        }
    }

    /**
     * Payload of a description row: key is the channel type it belongs to, text is the tip, and
     * leftAligned picks which of two text views shows it.
     */
    public static class ChannelDescription {
        public String    key;
        public String   text;
        private boolean leftAligned;

        public ChannelDescription(String key, String text, boolean toLeft) {
            this.key          = key;
            this.text         = text;
            this.leftAligned  = toLeft;
        }

        public static boolean isLeftAligned(ChannelDescription _this) {
            return _this.leftAligned;
        }
    }

    /**
     * Static accessors on an adapter instance, used from the anonymous span lookup and click
     * listener.
     */
    public static ChannelClickListener getListenerOf(PayChannelAdapter _this) {
        return _this.listener;
    }

    public static ArrayList getItemsOf(PayChannelAdapter _this) {
        return _this.items;
    }

    public static boolean isWide(PayChannelAdapter _this) {
        return _this.wide;
    }

    /**
     * Values returned by getItemViewType and switched on in onCreateViewHolder.
     */
    static class ViewTypes {
        public static final int VIEW_TYPE_CHANNEL = 1;
        public static final int VIEW_TYPE_DESCRIPTION = 2;
        public static final int VIEW_TYPE_SPACER = 3;
    }

    public static class ChannelHolder extends RecyclerView.ViewHolder {
        public ChannelHolder(View itemView) {
            super(itemView);
        }

        /**
         * Any key other than "discount" gets the recommend label.
         */
        private int labelIconFor(String key) {
            if ("discount".equals(key)) {
                return R.drawable.netease_mpay__img_pay_label_discount;
            } else if ("recommend".equals(key)) {
                return R.drawable.netease_mpay__img_pay_label_recommend;
            } else {
                return R.drawable.netease_mpay__img_pay_label_recommend;
            }
        }

        /**
         * Removes, in place from the channel's own extraItems list, entries that are null or lack
         * a key or description, then shows only the first remaining one as a label. A null list or
         * no valid entry hides the label.
         */
        private void bindHotLabel(@NonNull Context context, @NonNull OrderInit.PayChannel channel) {
            if (null == channel.extraItems) {
                itemView.findViewById(R.id.netease_mpay__channel_hot1).setVisibility(View.GONE);
                return;
            }

            for (Iterator<OrderInit.ExtraItem> iterator = channel.extraItems.iterator(); iterator.hasNext(); ) {
                OrderInit.ExtraItem extraItem = iterator.next();
                if (null == extraItem || TextUtils.isEmpty(extraItem.key) || TextUtils.isEmpty(extraItem.desc)) {
                    iterator.remove();
                }
            }


            TextView hotLabel1View = (TextView) itemView.findViewById(R.id.netease_mpay__channel_hot1);

            if (channel.extraItems.size() > 0) {
                OrderInit.ExtraItem extraItem1 = channel.extraItems.get(0);
                int drawableRes1 = labelIconFor(extraItem1.key);

                hotLabel1View.setText(extraItem1.desc);
                hotLabel1View.setBackgroundDrawable(context.getResources().getDrawable(drawableRes1));
                hotLabel1View.setVisibility(View.VISIBLE);
            } else {
                hotLabel1View.setVisibility(View.GONE);
            }
        }

        /**
         * Ignores rows whose payload is not a PayChannel. Requests the logo at twice the ic_22
         * dimension, with the channel's icon resource as placeholder, then sets name, badges,
         * label, selection state, click listener and tracking name.
         */
        public void bind(Context context, String orderId, SelectableItem selectableItem, View.OnClickListener clickListener) {
            if (null == selectableItem || !(selectableItem.payload instanceof OrderInit.PayChannel)) {
                return;
            }

            OrderInit.PayChannel channel = (OrderInit.PayChannel) selectableItem.payload;

            ImageView   channelIconView = (ImageView)itemView.findViewById(R.id.netease_mpay__channel_icon);
            TextView    channelNameView = (TextView)itemView.findViewById(R.id.netease_mpay__channel_name);
            ImageView   associateLoginView = (ImageView)itemView.findViewById(R.id.netease_mpay__channel_option_associate_logo);
            int iconSize = context.getResources().getDimensionPixelSize(R.dimen.netease_mpay__ic_22) * 2;
            new ImageRequest(channel.logoUrl, iconSize, iconSize)
                    .setPlaceholderRes(channel.getIconRes())
                    .load(context, orderId, channelIconView);
            channelNameView.setText(channel.name);

            if ("yunshanfu".equals(channel.type)) {
                associateLoginView.setVisibility(View.VISIBLE);
            } else {
                associateLoginView.setVisibility(View.GONE);
            }

            ImageView   oneStepPaymentLogoView = (ImageView)itemView.findViewById(R.id.netease_mpay__one_step_payment_logo);
            // tipShown alone decides whether the one-step payment logo appears.
            oneStepPaymentLogoView.setVisibility(channel.tipShown ? View.VISIBLE : View.GONE);

            bindHotLabel(context, channel);

            setSelectedState(selectableItem.selected);

            // Set on every bind because holders are reused for different rows.
            itemView.setOnClickListener(clickListener);

            AnalyticsReporter.getInstance().setViewTrackName(itemView, channel.type);
        }

        /**
         * Exactly one of the selected and unselected indicators is visible at a time.
         */
        private void setSelectedState(boolean isSelected) {
            View selView = itemView.findViewById(R.id.netease_mpay__channel_selected);
            View unSelView = itemView.findViewById(R.id.netease_mpay__channel_no_selected);
            if (isSelected) {
                selView.setVisibility(View.VISIBLE);
                unSelView.setVisibility(View.GONE);
            } else {
                selView.setVisibility(View.GONE);
                unSelView.setVisibility(View.VISIBLE);
            }
        }
    }

    public static class DescriptionHolder extends RecyclerView.ViewHolder {
        public DescriptionHolder(View itemView) {
            super(itemView);
        }

        /**
         * Shows the text in the left or right view, as chosen by applySelection, and hides the
         * other view.
         */
        public void bind(ChannelItem item) {
            if (null == item || !(item.payload instanceof ChannelDescription)) {
                return;
            }

            ChannelDescription description = (ChannelDescription)item.payload;
            TextView    leftAlignView   = (TextView)itemView.findViewById(R.id.netease_mpay__description_to_left);
            TextView    rightAlignView  = (TextView)itemView.findViewById(R.id.netease_mpay__description_to_right);

            boolean    isLeftAligned   = ChannelDescription.isLeftAligned(description);
            String      descriptionText = description.text;

            if (isLeftAligned) {
                leftAlignView.setText(descriptionText);
                leftAlignView.setVisibility(View.VISIBLE);
                rightAlignView.setVisibility(View.GONE);
            } else {
                rightAlignView.setText(descriptionText);
                rightAlignView.setVisibility(View.VISIBLE);
                leftAlignView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Spacer rows reuse the channel layout with its main part hidden, so they take up a grid cell
     * without showing content.
     */
    public static class SpacerHolder extends RecyclerView.ViewHolder {
        public SpacerHolder(View itemView) {
            super(itemView);
        }

        public void hideMainItem() {
            View mainItem = itemView.findViewById(R.id.netease_mpay__pay_channel_item_main);
            if (null != mainItem) {
                mainItem.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Wraps every channel as an unselected row, then applies the initial selection, which may add
     * a description row; a type matching no channel leaves everything unselected.
     */
    public PayChannelAdapter(
            @NonNull Context context,
            @NonNull String orderId,
            @NonNull RecyclerView recyclerView,
            @NonNull List<OrderInit.PayChannel> channels,
            @Nullable String selectedChannelType,
            boolean      isTablet,
            @NonNull ChannelClickListener listener)
    {
        this.context        = context;
        this.orderId        = orderId;
        this.recyclerView   = recyclerView;
        this.wide           = isTablet;
        items               = new ArrayList<>();

        for (int i = 0 ; i < channels.size(); ++i) {
            OrderInit.PayChannel channel = channels.get(i);
            items.add(new ChannelItem(channel));
        }

        ChannelItem.applySelection(items, selectedChannelType, isTablet);

        this.listener       = listener;
    }

    /**
     * Needs a GridLayoutManager already set on the view, or the cast fails. Description rows span
     * two columns only when wide, matching the two-column tablet grid that ChannelListManager
     * builds.
     */
    @Override
    public void onAttachedToRecyclerView(@NonNull final RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);

        ((GridLayoutManager)recyclerView.getLayoutManager()).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                ChannelItem item = (ChannelItem) getItemsOf(PayChannelAdapter.this).get(position);
                if (isWide(PayChannelAdapter.this) && ViewTypes.VIEW_TYPE_DESCRIPTION == item.viewType) {
                    return 2;
                }
                else {
                    return 1;
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Dispatches on the row's view type and also checks the holder class, so a mismatched holder
     * is left unbound.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ChannelItem item = items.get(position);
        if (ViewTypes.VIEW_TYPE_CHANNEL == item.viewType && holder instanceof ChannelHolder) {
            ((ChannelHolder)holder).bind(context, orderId, item, new DebouncedClickListener() {
                @Override
                public void onValidClick(View view) {
                    OrderInit.PayChannel channel = (OrderInit.PayChannel) item.payload;
                    if (item.selected) {
                        return;
                    }

                    selectChannel(channel.type);
                    scrollToChosen(PayChannelAdapter.this);

                    getListenerOf(PayChannelAdapter.this).onChannelClick(channel);
                }
            }.withDelegate());
        } else if (ViewTypes.VIEW_TYPE_DESCRIPTION == item.viewType && holder instanceof DescriptionHolder) {
            ((DescriptionHolder)holder).bind(item);
        } else if (ViewTypes.VIEW_TYPE_SPACER == item.viewType && holder instanceof SpacerHolder) {
            ((SpacerHolder)holder).hideMainItem();
        }
    }

    /**
     * Positions outside the list fall back to the default type, which onCreateViewHolder maps to a
     * channel holder.
     */
    @Override
    public int getItemViewType(int position) {
        if (null != items && position < items.size()) {
            ChannelItem item = items.get(position);
            return item.viewType;
        } else {
            return super.getItemViewType(position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View            itemView        = null;

        LayoutInflater  inflater        = LayoutInflater.from(context);

        switch (viewType) {
            case ViewTypes.VIEW_TYPE_CHANNEL:
                itemView = inflater.inflate(R.layout.netease_mpay__pay_channel, parent, false);
                return new ChannelHolder(itemView);
            case ViewTypes.VIEW_TYPE_DESCRIPTION:
                itemView = inflater.inflate(R.layout.netease_mpay__pay_channel_description, parent, false);
                return new DescriptionHolder(itemView);
            case ViewTypes.VIEW_TYPE_SPACER:
                itemView = inflater.inflate(R.layout.netease_mpay__pay_channel, parent, false);
                return new SpacerHolder(itemView);
            default:
                itemView = inflater.inflate(R.layout.netease_mpay__pay_channel, parent, false);
                return new ChannelHolder(itemView);
        }
    }

    /**
     * Returns the first selected channel row, or null when none is selected.
     */
    @Nullable
    public OrderInit.PayChannel getSelectedChannel() {
        if (null != items) {
            for (ChannelItem item : items) {
                if (item.selected && item.payload instanceof OrderInit.PayChannel) {
                    return (OrderInit.PayChannel)item.payload;
                }
            }
        }

        return null;
    }

    public static void scrollToChosen(PayChannelAdapter _this) {
        _this.scrollToChosenItem();
    }

    /**
     * Uses the last description row; after applySelection there is at most one. If its view is not
     * laid out, jumps straight to it. Otherwise it checks whether the row is the last visible
     * position, or on wide layouts the one just before it. If so and the row is not fully visible,
     * it scrolls down by the space_60 dimension to reveal it.
     */
    private void scrollToChosenItem () {
        int descriptionIndex = -1;

        for (int i = 0; i < items.size(); ++i) {
            ChannelItem item = items.get(i);
            if (ViewTypes.VIEW_TYPE_DESCRIPTION == item.viewType) {
                descriptionIndex = i;
            }
        }

        if (descriptionIndex >= 0) {
            GridLayoutManager   layoutManager      = (GridLayoutManager)recyclerView.getLayoutManager();

            if (null == layoutManager.findViewByPosition(descriptionIndex)) {
                recyclerView.scrollToPosition(descriptionIndex);
            }
            else {
                int     lastVisibleItemIndex    = layoutManager.findLastVisibleItemPosition();
                boolean isLastVisible           = (descriptionIndex == lastVisibleItemIndex);
                if (wide) {
                    isLastVisible = ((descriptionIndex + 1) == lastVisibleItemIndex || descriptionIndex == lastVisibleItemIndex);
                }

                if (isLastVisible) {
                    int completelyVisibleItemIndex = layoutManager.findLastCompletelyVisibleItemPosition();
                    if (descriptionIndex > completelyVisibleItemIndex) {
                        int scrollToOffset = context.getResources().getDimensionPixelSize(R.dimen.netease_mpay__space_60);
                        recyclerView.scrollBy(0, scrollToOffset);
                    }
                }
            }
        }

        return;
    }

    /**
     * Returns the live list, not a copy; BaseSpacingDecoration reads it during layout.
     */
    public ArrayList<ChannelItem> getItems() {
        return items;
    }

    /**
     * Redraws every row because applySelection may have inserted or removed description and spacer
     * rows.
     */
    public void selectChannel(String channelType) {
        ChannelItem.applySelection(items, channelType, wide);
        notifyDataSetChanged();
    }

    /**
     * The new rows start unselected, so the previous selection is looked up first and re-applied
     * by type; if nothing was selected, null is passed and any channel whose type is null matches
     * it.
     */
    public void updateChannels(List<OrderInit.PayChannel> channels) {
        OrderInit.PayChannel oldSelectedChannel = getSelectedChannel();

        items = new ArrayList<>();
        for (int i = 0 ; i < channels.size(); ++i) {
            OrderInit.PayChannel channel = channels.get(i);
            items.add(new ChannelItem(channel));
        }

        selectChannel(null != oldSelectedChannel ? oldSelectedChannel.type : null);
    }

    private Context     context;
    /**
     * Set from isTablet; governs description placement, span size and the scroll check.
     */
    private boolean     wide;                       // 是否宽屏
    private ChannelClickListener listener;

    /**
     * Replaced by updateChannels and changed in place by applySelection.
     */
    private ArrayList<ChannelItem>  items;
    private String                  orderId;
    private RecyclerView            recyclerView;
}
