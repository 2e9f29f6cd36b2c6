/*
 * Feeds a RecyclerView with one row per entry of an int array of amounts, each row showing the
 * amount with one unit string and its formatted price with another. Each holder's row is inflated
 * once and then rebound as rows scroll. Binding attaches a debounced click handler to the row's
 * select view, which passes the formatted price, not the raw amount, to the selection listener. It
 * also tags that view for analytics with the amount.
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
import com.netease.mpay.server.response.OrderInit;
import com.netease.mpay.widget.AnalyticsReporter;
import com.netease.mpay.widget.DebouncedClickListener;

public class AmountAdapter extends RecyclerView.Adapter<AmountAdapter.AmountViewHolder> {

    private int[] amounts;

    private Context context;

    private OnAmountSelectedListener listener;

    /**
     * Holds the three child views found by id in the inflated row, so binding does not search the
     * row again.
     */
    public static class AmountViewHolder extends RecyclerView.ViewHolder {
        TextView amountText;
        TextView priceText;
        View selectView;

        public AmountViewHolder(View itemView) {
            super(itemView);
            amountText = itemView.findViewById(R.id.netease_mpay__amount);
            priceText = itemView.findViewById(R.id.netease_mpay__amount_price);
            selectView = itemView.findViewById(R.id.netease_mpay__select);
        }
    }

    public interface OnAmountSelectedListener {
        void onAmountSelected(String amount);
    }

    public AmountAdapter(Context context, int[] amounts, OnAmountSelectedListener listener) {
        this.context = context;
        this.amounts = amounts;
        this.listener = listener;
    }

    @Override
    public AmountViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View amountItemView = inflater.inflate(R.layout.netease_mpay__deposit_amount_item, parent, false);
        return new AmountViewHolder(amountItemView);
    }

    @Override
    public void onBindViewHolder(AmountViewHolder holder, int position) {
        int amount = amounts[position];
        holder.amountText.setText(amount + PluginHelper.getString(context, R.string.netease_mpay__price_unit_dian));
        final String price = OrderInit.formatPrice(amount);
        holder.priceText.setText(OrderInit.formatPrice(amount) + PluginHelper.getString(context, R.string.netease_mpay__price_unit_yuan));
        // A new handler is installed on every bind because holders are recycled. It captures the
        // price string for this position, so a reused row never reports an earlier row's price. A
        // null listener makes clicks do nothing.
        holder.selectView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onValidClick(View v) {
                if(listener!=null){
                    listener.onAmountSelected(price);
                }
            }
        }.withDelegate());
        AnalyticsReporter.getInstance().setViewTrackName(holder.selectView, String.valueOf(amount));
    }

    @Override
    public int getItemCount() {
        // A null array gives an empty list instead of failing.
        return amounts != null ? amounts.length : 0;
    }
}
