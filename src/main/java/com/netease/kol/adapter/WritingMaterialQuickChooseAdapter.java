/*
 * Lists strings as tappable rows and reports the tapped string to a listener. init swaps in the
 * list and listener and refreshes the list. Each row holding a non-empty string forwards its text
 * through ClickProxy to OnClickListener.onClick. Null or empty entries are shown blank and lose
 * their click handler, so a recycled row cannot fire a stale click.
 */
package com.netease.kol.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.kol.R;
import com.netease.kol.databinding.LayoutWritingMaterialQuickChooseBinding;
import com.netease.kol.util.ClickProxy;

import java.util.List;

public class WritingMaterialQuickChooseAdapter extends RecyclerView.Adapter<WritingMaterialQuickChooseAdapter.WritingMaterialQuickChooseViewHolder> {
    Context context;

    List<String> firstLetterQuickChooseResult;
    OnClickListener onClickListener;
    LayoutWritingMaterialQuickChooseBinding binding;

    public WritingMaterialQuickChooseAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the caller's list reference; before this runs the list is null, which getItemCount
     * turns into zero rows.
     */
    public void init(List<String> firstLetterQuickChooseResult, OnClickListener onClickListener) {
        this.firstLetterQuickChooseResult = firstLetterQuickChooseResult;
        this.onClickListener = onClickListener;
        notifyDataSetChanged();

    }

    @NonNull
    @Override
    public WritingMaterialQuickChooseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        binding = DataBindingUtil.bind(LayoutInflater.from(context).inflate(R.layout.layout_writing_material_quick_choose, parent, false));
        return new WritingMaterialQuickChooseViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull WritingMaterialQuickChooseViewHolder holder, int position) {
        if (firstLetterQuickChooseResult.get(position) != null && !firstLetterQuickChooseResult.get(position).equals("")) {
            holder.binding.nameTv.setText(firstLetterQuickChooseResult.get(position));

            holder.itemView.setOnClickListener(new ClickProxy(v -> {
                // The list is read at click time, so the string sent is whatever sits at this
                // bound position when the tap happens.
                onClickListener.onClick(firstLetterQuickChooseResult.get(position));
            }));
        } else {
            holder.binding.nameTv.setText("");
            holder.itemView.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        return firstLetterQuickChooseResult == null ? 0 : firstLetterQuickChooseResult.size();
    }

    static class WritingMaterialQuickChooseViewHolder extends RecyclerView.ViewHolder {
        LayoutWritingMaterialQuickChooseBinding binding;

        public WritingMaterialQuickChooseViewHolder(LayoutWritingMaterialQuickChooseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnClickListener {
        /**
         * Called with the tapped row's text, not an index.
         */
        void onClick(String position);
    }

}
