/*
 * Shows a wallet's money records in a RecyclerView, one data-bound row per MoneyRecord, and opens
 * PersonalPurseDetailActivity when a row is tapped. init supplies the list, after which
 * onBindViewHolder formats each record's time, description, signed amount and, for some outgoing
 * records, a colored status label. stampToDate converts the millisecond timestamps both for the
 * row and for the time extra passed to the detail screen.
 */
package com.netease.kol.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.kol.R;
import com.netease.kol.activity.PersonalPurseDetailActivity;
import com.netease.kol.databinding.PersonalPurseRecyItemBinding;
import com.netease.kol.vo.MyAccountRecordResponse;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import timber.log.Timber;

public class PersonalPurseAdapter extends RecyclerView.Adapter<PersonalPurseAdapter.PersonalPurseViewHolder> {
    private Context context;
    /**
     * Empty until init receives a non-null list, so the view shows no rows before that.
     */
    private List<MyAccountRecordResponse.MoneyRecord> recordList = new ArrayList<>();
    /**
     * Overwritten on each onCreateViewHolder; each row's binding is read from its holder instead.
     */
    private PersonalPurseRecyItemBinding binding;

    public PersonalPurseAdapter(Context context){
        this.context = context;
    }

    /**
     * A null list is ignored and the previous records stay shown; otherwise the given list is kept
     * as is and every row is redrawn.
     */
    public void init(List<MyAccountRecordResponse.MoneyRecord> recordList){
        if(recordList != null){
            this.recordList = recordList;
            Timber.i("recordList size %s",recordList.size());
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public PersonalPurseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        binding = DataBindingUtil.bind(LayoutInflater.from(context).inflate(R.layout.personal_purse_recy_item,parent,false));
        return new PersonalPurseViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull PersonalPurseViewHolder holder, int position) {
        Timber.i("onBindViewHolder position = %s",position);
        holder.binding.purseNoteTimeTv.setText(stampToDate(recordList.get(position).createTime));
        holder.binding.signInTv.setText(recordList.get(position).moneyOriginDesc);

        // Type 1 records get a minus sign and all others a plus. Only type 1 with
        // changeOriginStatus 0 shows a status label: status 1 in green as withdrawal succeeded, 4
        // in red as withdrawal failed, and any other value in gray as pending review.
        if(recordList.get(position).type == 1 && recordList.get(position).changeOriginStatus == 0){
            holder.binding.moneyTv.setText("- " + recordList.get(position).money);
            if(recordList.get(position).status == 1){
                holder.binding.statusTv.setVisibility(View.VISIBLE);
                holder.binding.statusTv.setTextColor(Color.parseColor("#32cd32"));
                holder.binding.statusTv.setText("提现成功");
            }else if(recordList.get(position).status == 4){
                holder.binding.statusTv.setVisibility(View.VISIBLE);
                holder.binding.statusTv.setTextColor(Color.parseColor("#ef473a"));
                holder.binding.statusTv.setText("提现失败");
            }else {
                holder.binding.statusTv.setVisibility(View.VISIBLE);
                holder.binding.statusTv.setTextColor(Color.parseColor("#999999"));
                holder.binding.statusTv.setText("待审核");
            }
        }else if(recordList.get(position).type == 1 && recordList.get(position).changeOriginStatus == 1){
            holder.binding.moneyTv.setText("- " + recordList.get(position).money);
            // The label is hidden explicitly because a recycled row may still show one from an
            // earlier record.
            holder.binding.statusTv.setVisibility(View.GONE);
        }else {
            holder.binding.moneyTv.setText("+ " + recordList.get(position).money);
            holder.binding.statusTv.setVisibility(View.GONE);
        }

        // Passes the record's fields as extras under fixed keys that the detail screen reads;
        // money is sent as its string form and time already formatted by stampToDate.
        holder.binding.purseRecyItemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(view.getContext(), PersonalPurseDetailActivity.class);
                intent.putExtra("type",recordList.get(position).type);
                intent.putExtra("money",recordList.get(position).money.toString());
                intent.putExtra("status",recordList.get(position).status);
                intent.putExtra("desc",recordList.get(position).moneyOriginDesc);
                intent.putExtra("time",stampToDate(recordList.get(position).createTime));
                intent.putExtra("orderId",recordList.get(position).orderId);
                intent.putExtra("remark",recordList.get(position).remark);
                intent.putExtra("changeOriginStatus",recordList.get(position).changeOriginStatus);
                view.getContext().startActivity(intent);
            }
        });
    }

    class PersonalPurseViewHolder extends RecyclerView.ViewHolder{
        PersonalPurseRecyItemBinding binding;
        public PersonalPurseViewHolder(PersonalPurseRecyItemBinding binding){
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public int getItemCount() {
        Timber.i("getItemCount size %s", recordList.size());
        return recordList.size();
    }

    /**
     * Treats s as milliseconds since the epoch and formats it as year-month-day hour:minute in the
     * device's default time zone, so 0 gives the epoch instant in local time. A new formatter is
     * built on each call.
     */
    public String stampToDate(long s){
        String res;
        Date date = new Date(s);
        GregorianCalendar mGregorianCalendar = new GregorianCalendar();
        mGregorianCalendar.setTime(date);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        res = simpleDateFormat.format(mGregorianCalendar.getTime());
        return res;
    }
}
