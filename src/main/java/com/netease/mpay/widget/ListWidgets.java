/*
 * Wraps a BaseAdapter over a list the caller keeps: the constructor builds the adapter and
 * attaches it to the ListView at once, and each row view is inflated or recycled and then handed
 * with its item and position to the binder. The list is read in place, so any change the caller
 * makes to it needs notifyDataSetChanged.
 */
package com.netease.mpay.widget;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import java.util.List;

// The SDK's list helpers: a ListView adapter that inflates one row layout per item and hands each
// row to a binder.
public class ListWidgets {

    public interface ListItemBinder<T> {
        void bind(View view, T item, int position);

        abstract class DefaultListItemBinder<T> implements ListItemBinder<T> {
        }
    }

    public static class ListAdapter2<T> {
        private final List<T> items;
        private final BaseAdapter adapter;

        public ListAdapter2(final Activity activity, ListView listView, final List<T> items, final int layoutId, final ListItemBinder<T> binder) {
            this.items = items;
            this.adapter = new BaseAdapter() {
                @Override
                public int getCount() {
                    // A null list shows as empty, so getItem is never asked for a position then.
                    return items == null ? 0 : items.size();
                }

                @Override
                public T getItem(int position) {
                    return items.get(position);
                }

                @Override
                public long getItemId(int position) {
                    return position;
                }

                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
                    // A recycled convertView still shows its previous item, so bind must set every
                    // part of the row it ever changes.
                    View view = convertView != null ? convertView : LayoutInflater.from(activity).inflate(layoutId, parent, false);
                    binder.bind(view, getItem(position), position);
                    return view;
                }
            };
            listView.setAdapter(adapter);
        }

        // The adapter is bound to the list in the constructor; build() hands back this wrapper for chained use.
        public ListAdapter2<T> build() {
            return this;
        }

        public BaseAdapter getAdapter() {
            return adapter;
        }

        public void notifyDataSetChanged() {
            adapter.notifyDataSetChanged();
        }

        public void removeItem(T item) {
            // remove(Object) drops only the first element equal to item, and the list is refreshed
            // only when something was removed.
            if (items != null && items.remove(item)) {
                adapter.notifyDataSetChanged();
            }
        }
    }
}
