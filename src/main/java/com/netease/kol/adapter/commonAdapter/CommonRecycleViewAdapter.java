/*
 * Keeps the items in mDatas, which every count, lookup and bind reads. onCreateViewHolder inflates
 * layoutId through mContext into a ViewHolderHelper. onBindViewHolder attaches the item click
 * handler and then calls convert. The mutators change mDatas first and then notify the
 * RecyclerView: addAll notifies a range insert, while replaceAll and clear notify a full data
 * change.
 */
package com.netease.kol.adapter.commonAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.ntunisdk.ngplugin.common.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView adapter over a list of T, each item inflated from one layout; subclasses fill an
 * item in convert.
 */
public abstract class CommonRecycleViewAdapter<T> extends RecyclerView.Adapter<ViewHolderHelper> {
    protected Context mContext;
    protected int layoutId;
    protected List<T> mDatas;
    private OnItemClickListener onItemClickListener;

    public CommonRecycleViewAdapter(Context context, int layoutId) {
        this(context, layoutId, new ArrayList<>());
    }

    public CommonRecycleViewAdapter(Context context, int layoutId, List<T> datas) {
        this.mContext = context;
        this.layoutId = layoutId;
        // A null list becomes a new empty ArrayList; a given list is kept, not copied, so getAll
        // returns that same list and changes made outside are not notified.
        this.mDatas = datas == null ? new ArrayList<>() : datas;
    }

    public abstract void convert(ViewHolderHelper helper, T item, int position);

    @NonNull
    @Override
    public ViewHolderHelper onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolderHelper(LayoutInflater.from(mContext).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolderHelper holder, int position) {
        // The listener and the position are read at click time, so a listener set later still
        // fires, and an item that has moved reports its current position.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(holder.getAdapterPosition());
            }
        });
        convert(holder, mDatas.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public T get(int position) {
        return mDatas.get(position);
    }

    public List<T> getAll() {
        return mDatas;
    }

    public int getSize() {
        return mDatas.size();
    }

    public void addAll(List<T> list) {
        // With 5 items, adding 3 notifies an insert of 3 items at position 5.
        int start = mDatas.size();
        mDatas.addAll(list);
        notifyItemRangeInserted(start, list.size());
    }

    public void replaceAll(List<T> list) {
        mDatas.clear();
        mDatas.addAll(list);
        notifyDataSetChanged();
    }

    public void clear() {
        mDatas.clear();
        notifyDataSetChanged();
    }
}
