/*
 * Shows a fixed array of prices as selectable RecyclerView rows and remembers the single price the
 * user picked. Each row holds a normal and a selected variant of the same price text, and binding
 * shows one of them depending on whether the row's price equals the stored selection. A tap stores
 * that price and rebinds every row, so the previous choice turns back to normal.
 */
package com.netease.mpay.view.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.mpay.PluginHelper;
import com.netease.mpay.R;
import com.netease.mpay.widget.DebouncedClickListener;

public class PriceAdapter extends RecyclerView.Adapter {

    private Context context;
    private int[] prices;
    /**
     * Null until the first tap; getSelectedPrice returns null in that case.
     */
    private Integer selectedPrice;

    public PriceAdapter(Context context, int[] prices) {
        this.context = context;
        this.prices = prices;
        this.selectedPrice = null;
    }

    public PriceHolder createItemHolder(ViewGroup parent, int viewType) {
        return new PriceHolder(LayoutInflater.from(context).inflate(R.layout.netease_mpay__mcard_price_item, parent, false));
    }

    @Override
    public int getItemCount() {
        // A null array yields no rows.
        return prices != null ? prices.length : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((PriceHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }

    public Integer getSelectedPrice() {
        return selectedPrice;
    }

    public void bindItem(PriceHolder holder, int position) {
        final int price = prices[position];
        holder.setPriceText(context, price);
        // Selection is matched by value, not position, so equal prices in the array are
        // highlighted together; the null check comes first because comparing an Integer with an
        // int unboxes it.
        holder.setChosen(selectedPrice != null && selectedPrice == price);
        holder.setOnItemClick(new DebouncedClickListener() {
            @Override
            public void onValidClick(View v) {
                // Tapping the already selected price does nothing, so tapping cannot clear the
                // selection.
                if (selectedPrice == null || selectedPrice != price) {
                    selectedPrice = price;
                    // A full refresh is used because the position of the previously selected row
                    // is not stored.
                    notifyDataSetChanged();
                }
            }
        }.withDelegate());
    }

    /**
     * Both variants contain a view with the same price id, so each is looked up inside its own
     * container rather than from itemView.
     */
    public static class PriceHolder extends  RecyclerView.ViewHolder {

        TextView normalPrice;
        TextView selectedPrice;
        View normalView;
        View selectedView;

        public PriceHolder(View itemView) {
            super(itemView);
            this.normalView = itemView.findViewById(R.id.netease_mpay__item_normal);
            this.selectedView = itemView.findViewById(R.id.netease_mpay__item_selected);
            this.normalPrice = normalView.findViewById(R.id.netease_mpay__price);
            this.selectedPrice = selectedView.findViewById(R.id.netease_mpay__price);
        }

        public void setPriceText(Context context, int price) {
            // The number is followed directly by the unit string, e.g. price 30 gives "30" plus
            // the yuan unit text.
            String text = price + PluginHelper.getString(context, R.string.netease_mpay__price_unit_yuan);
            normalPrice.setText(text);
            selectedPrice.setText(text);
        }

        public void setOnItemClick(View.OnClickListener listener) {
            itemView.setOnClickListener(listener);
        }

        /**
         * After each call exactly one of the two variants is visible.
         */
        public void setChosen(boolean selected) {
            if (selected) {
                normalView.setVisibility(View.GONE);
                selectedView.setVisibility(View.VISIBLE);
            } else {
                normalView.setVisibility(View.VISIBLE);
                selectedView.setVisibility(View.GONE);
            }
        }

    }
}
