/*
 * PagerAdapter over a fixed list of prebuilt views: each page's view is added to the pager when
 * needed, removed when destroyed, and used itself as the page key.
 */
package com.netease.mpay.view.widget;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class ViewListPagerAdapter<T extends View> extends PagerAdapter {
    private List<T> views;

    public ViewListPagerAdapter(@NonNull List<T> views) {
        this.views = views;
    }

    @Override
    public void destroyItem(final ViewGroup container, final int position, final Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public Object instantiateItem(final ViewGroup container, final int position) {
        View view = views.get(position);
        // A view added here must not have a parent yet, so the same view cannot fill two positions
        // at once.
        container.addView(view);
        return view;
    }

    @Override
    public boolean isViewFromObject(final View view, final Object object) {
        return view == object;
    }
}
