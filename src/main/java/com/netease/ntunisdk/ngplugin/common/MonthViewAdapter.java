/*
 * An adapter for Month items built on the calendar library's base adapter, with a delegate and
 * item width and height held as public fields. Each holder wraps a YearView and passes the
 * delegate to it once, when the holder is created.
 */
package com.netease.ntunisdk.ngplugin.common;

import androidx.recyclerview.widget.RecyclerView;

import com.haibin.calendarview.Month;
import com.haibin.calendarview.YearView;

/** 月份列表适配器，每项由一个YearView展示 */
public final class MonthViewAdapter extends com.haibin.calendarview.oOoooO<Month> {

    public com.haibin.calendarview.e delegate;
    public int itemWidth;
    public int itemHeight;

    protected MonthViewAdapter() {
        // The superclass receives null at construction.
        super(null);
    }

    public static final class MonthViewHolder extends RecyclerView.ViewHolder {

        public final YearView yearView;

        public MonthViewHolder(YearView itemView, com.haibin.calendarview.e delegate) {
            super(itemView);
            yearView = itemView;
            // The view is set up with the delegate here, so rebinding a recycled holder does not
            // repeat the setup.
            itemView.setup(delegate);
        }

    }

}
