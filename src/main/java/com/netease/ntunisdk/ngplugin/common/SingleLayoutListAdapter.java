/*
 * A RecyclerView adapter that inflates one layout for every row and leaves the filling of each row
 * to the subclass's bindItem. Items live in its own list, copied from the given list or left empty
 * by the second constructor. onCreateViewHolder inflates layoutId into a SingleLayoutViewHolder,
 * and onBindViewHolder gives the row's view a ListItemClickListener holding the adapter and row
 * position before handing the holder, item and position to bindItem.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class SingleLayoutListAdapter<T> extends RecyclerView.Adapter {
    public final Context context;
    public final int layoutId;
    public OnItemClickListener itemListener;
    /**
     * Raw list shared by getItemCount, getItem and onBindViewHolder; each read casts its element
     * back to T.
     */
    public final ArrayList items = new ArrayList<>();

    public SingleLayoutListAdapter(Context context, List<T> items, int layout) {
        new LinearInterpolator();
        this.context = context;
        LayoutInflater.from(context);
        layoutId = layout;
        // The entries are copied, so later changes to the caller's list do not reach the adapter
        // unless it is rebuilt.
        this.items.addAll(items);
    }

    public SingleLayoutListAdapter(Context context, int layout) {
        new LinearInterpolator();
        this.context = context;
        LayoutInflater.from(context);
        layoutId = layout;
    }

    public abstract void bindItem(SingleLayoutViewHolder vh, T item, int position);

    public final void clear() {
        // Notifies only when something was removed, so clearing an already empty adapter triggers
        // no redraw.
        if (items != null && items.size() > 0) {
            items.clear();
            notifyDataSetChanged();
        }
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    public final T getItem(int position) {
        // A position at or past the end yields null instead of throwing; a negative position still
        // reaches ArrayList.get and throws.
        if (position >= items.size()) return null;
        return (T) items.get(position);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder vh, int position) {
        SingleLayoutViewHolder holder = (SingleLayoutViewHolder) vh;
        // The listener is set again on every bind, so a recycled row view reports the position of
        // the row it now shows.
        holder.itemView.setOnClickListener(new ListItemClickListener(this, position));
        bindItem(holder, (T) items.get(position), position);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; passing parent still
        // lets the layout's own size parameters apply.
        View inflateView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        return new SingleLayoutViewHolder(inflateView);
    }
}
