/*
 * RecyclerView adapter that shows account money records followed by one footer row with a hint
 * text. The item count is the record count plus one. The view type, 0 for a record row and 1 for
 * the footer, is derived from position, so onCreateViewHolder and onBindViewHolder agree on which
 * binding to use. Each record row shows a formatted time, a description, a signed amount and, for
 * some minus-signed records, a colored status label. records is a public field that callers
 * replace directly.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.kol.vo.MyAccountRecordResponse;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

public final class MoneyRecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<MyAccountRecordResponse.MoneyRecord> records = new ArrayList<>();
    public final Context context;

    public MoneyRecordAdapter(Context context) {
        this.context = context;
    }

    /**
     * Formats epoch milliseconds as a "yyyy-MM-dd HH:mm" string in the default time zone and
     * locale, building a new formatter on each call. The calendar round-trip yields the same
     * instant it was given.
     */
    public static String formatTime(long time) {
        Date date = new Date(time);
        Calendar calendar = new GregorianCalendar();
        calendar.setTime(date);
        SimpleDateFormat dataFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return dataFormat.format(calendar.getTime());
    }

    @Override
    public final int getItemCount() {
        // An empty list shows nothing, not even the footer. Otherwise one extra slot is reserved
        // for the footer, so 3 records give a count of 4.
        if (records.size() > 0) {
            return records.size() + 1;
        }
        return 0;
    }

    @Override
    public final int getItemViewType(int position) {
        // The last slot is the footer (type 1) and every earlier slot is a record (type 0). With 3
        // records, positions 0 to 2 give 0 and position 3 gives 1.
        if (getItemCount() > 0) {
            if (position < getItemCount() - 1) {
                return 0;
            } else {
                return 1;
            }
        } else {
            return 0;
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof RecordViewHolder) {
            ((RecordViewHolder) holder).binding.detailCancel.setText(formatTime(records.get(position).createTime));
            ((RecordViewHolder) holder).binding.detailEditView.setText(records.get(position).moneyOriginDesc);
            // Type 1 records get a minus sign. With changeOriginStatus 0 they also show a status
            // label: status 1 in green, status 4 in red, anything else in grey, each with its own
            // string. Other records hide the label, and non-type-1 records get a plus sign. Every
            // branch sets the label's visibility because recycled holders keep the previous row's
            // state.
            if (records.get(position).type == 1 && records.get(position).changeOriginStatus == 0) {
                ((RecordViewHolder) holder).binding.countRemain.setText("- " + records.get(position).money);
                if (records.get(position).status == 1) {
                    ((RecordViewHolder) holder).binding.detailSend.setVisibility(View.VISIBLE);
                    ((RecordViewHolder) holder).binding.detailSend.setTextColor(Color.parseColor("#32cd32"));
                    ((RecordViewHolder) holder).binding.detailSend.setText(context.getString(R.string.status_view_text_0af4));
                } else if (records.get(position).status == 4) {
                    ((RecordViewHolder) holder).binding.detailSend.setVisibility(View.VISIBLE);
                    ((RecordViewHolder) holder).binding.detailSend.setTextColor(Color.parseColor("#ef473a"));
                    ((RecordViewHolder) holder).binding.detailSend.setText(context.getString(R.string.status_view_text_0af2));
                } else {
                    ((RecordViewHolder) holder).binding.detailSend.setVisibility(View.VISIBLE);
                    ((RecordViewHolder) holder).binding.detailSend.setTextColor(Color.parseColor("#999999"));
                    ((RecordViewHolder) holder).binding.detailSend.setText(context.getString(R.string.status_view_text));
                }
            } else if (records.get(position).type == 1 && records.get(position).changeOriginStatus == 1) {
                ((RecordViewHolder) holder).binding.countRemain.setText("- " + records.get(position).money);
                ((RecordViewHolder) holder).binding.detailSend.setVisibility(View.GONE);
            } else {
                ((RecordViewHolder) holder).binding.countRemain.setText("+ " + records.get(position).money);
                ((RecordViewHolder) holder).binding.detailSend.setVisibility(View.GONE);
            }

            // The listener captures this row's position at bind time, together with action code 0.
            RecordViewOnClickListener viewOnClickListener = new RecordViewOnClickListener(this, position, 0);
            ((RecordViewHolder) holder).binding.rootLayout.setOnClickListener(viewOnClickListener);
        } else if (holder instanceof FooterViewHolder) {
            ((FooterViewHolder) holder).binding.hintText.setText(context.getString(R.string.hint_view_text));
        }
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates and binds the layout for the given view type. If binding yields null, or the
        // type is neither 0 nor 1, the method falls through and returns null.
        if (viewType == 0) {
            DetailInputBinding binding = DataBindingUtil.bind(LayoutInflater.from(context).inflate(
                    R.layout.layout_money_record_adapter, parent, false));
            if (binding != null) {
                return new RecordViewHolder(binding);
            }
        } else if (viewType == 1) {
            ItemBottomHintTextBinding binding = DataBindingUtil.bind(LayoutInflater.from(context).inflate(
                    R.layout.layout_money_record_adapter_015b, parent, false));
            if (binding != null) {
                return new FooterViewHolder(binding);
            }
        }
        return null;

    }

    /**
     * Holder for the footer row; its hint text is set again on every bind.
     */
    public static final class FooterViewHolder extends RecyclerView.ViewHolder {
        public final ItemBottomHintTextBinding binding;

        public FooterViewHolder(@NonNull ItemBottomHintTextBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static final class RecordViewHolder extends RecyclerView.ViewHolder {

        public final DetailInputBinding binding;

        public RecordViewHolder(@NonNull DetailInputBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
