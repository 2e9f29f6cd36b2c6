/*
 * Binds a list of strings into rows of three kinds: empty placeholders, single-letter headers with
 * a background, and text entries. The list and the click callback arrive together through init,
 * and until then the adapter reports no rows. A text row shows a divider only when it is not the
 * last row and the next entry is neither null nor a single letter. A tap on a letter or text row
 * first checks for a network connection and then hands that row's string to the callback.
 */
package com.netease.kol.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.kol.R;
import com.netease.kol.databinding.LayoutWritingMaterialChooseBinding;
import com.netease.kol.util.NetworkConnectUtil;

import java.util.List;

/**
 * 分类Adapter
 */
public class WritingMaterialChooseAdapter extends RecyclerView.Adapter<WritingMaterialChooseAdapter.WritingMaterialChooseViewHolder> {

    /**
     * Holds the binding of the most recently created row; binding code reads each holder's own
     * binding instead.
     */
    LayoutWritingMaterialChooseBinding binding;
    Context context;
    public List<String> firstLetters;
    public OnClickListener onClickListener;

    public WritingMaterialChooseAdapter(Context context) {
        this.context = context;
    }

    /**
     * The list and callback are replaced together and every row is rebound; the tap handler calls
     * this callback directly, so it is passed in with the list.
     */
    public void init(List<String> firstLetters,OnClickListener onClickListener) {
        this.firstLetters = firstLetters;
        this.onClickListener = onClickListener;
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public WritingMaterialChooseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        binding = DataBindingUtil.bind(LayoutInflater.from(context).inflate(R.layout.layout_writing_material_choose, parent, false));
        return new WritingMaterialChooseViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull WritingMaterialChooseViewHolder holder, int position) {
        // A null or empty entry is a placeholder row. Its text, style and click listener are
        // cleared.
        if (firstLetters.get(position)==null||firstLetters.get(position).equals("")){//占位
            holder.binding.nameTv.setText("");
            holder.binding.chooseLine.setVisibility(View.GONE);
            holder.binding.letterBg.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(null);
            holder.itemView.setClickable(false);
        }else{//真实内容
            holder.binding.nameTv.setText(firstLetters.get(position));
            // A row whose text is exactly one letter is a section header: grey text, background
            // shown, no divider.
            if (firstLetters.get(position).length() == 1 && Character.isLetter(firstLetters.get(position).charAt(0))) {//是单个字母
                    holder.binding.chooseLine.setVisibility(View.GONE);
                    holder.binding.letterBg.setVisibility(View.VISIBLE);
                    holder.binding.nameTv.setTextColor(Color.parseColor("#666666"));
            } else {//是文本
                // Example for ["A", "Apple", "Banana", "B", "Bear"]: "Apple" is followed by text,
                // so its divider shows; "Banana" is followed by the letter "B", so it hides;
                // "Bear" is last, so it hides.
                if (position < firstLetters.size() - 1) {//不是最后一个布局
                    if (firstLetters.get(position + 1) == null || (firstLetters.get(position + 1).length() == 1 && Character.isLetter(firstLetters.get(position + 1).charAt(0)))) {//下面一个布局是字母行
                        holder.binding.chooseLine.setVisibility(View.GONE);
                    } else {//下面一个布局是选择行
                        holder.binding.chooseLine.setVisibility(View.VISIBLE);
                    }
                } else {//最后一个布局
                    holder.binding.chooseLine.setVisibility(View.GONE);
                }
                holder.binding.letterBg.setVisibility(View.GONE);
                holder.binding.nameTv.setTextColor(Color.parseColor("#333333"));
            }

            // The lambda captures the bound position, so at tap time the callback receives
            // whatever string is at that index in the current list.
            holder.itemView.setOnClickListener(view -> {
                if (!NetworkConnectUtil.existAvailableNetwork(context)){
                    NetworkConnectUtil.NoNetworkToast(context);
                    return;
                }
                onClickListener.onClick(firstLetters.get(position));
            });

        }


    }

    @Override
    public int getItemCount() {
        // Returning zero before init keeps onBindViewHolder from reading a null list.
        return firstLetters==null?0:firstLetters.size();
    }

    static class WritingMaterialChooseViewHolder extends RecyclerView.ViewHolder {

        LayoutWritingMaterialChooseBinding binding;

        public WritingMaterialChooseViewHolder(LayoutWritingMaterialChooseBinding itemView) {
            super(itemView.getRoot());
            binding=itemView;
        }
    }

    public interface OnClickListener {
        void onClick(String name);
    }

}
