/*
 * Pages the emoji list from EmojiLinkHelper into ImageGridFragment grids of 24. Each page gets its
 * index range and the shared click listener.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.os.Bundle;
import android.widget.AdapterView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

public final class EmojiPagerAdapter extends FragmentPagerAdapter {
    public AdapterView.OnItemClickListener itemClickListener;

    @Override // androidx.fragment.app.FragmentPagerAdapter, androidx.viewpager.widget.PagerAdapter
    public final int getCount() {
        // The page count rounds up: 50 names give ceil(50/24) = 3 pages, and 0 names give 0.
        return (int) Math.ceil(((float) EmojiLinkHelper.emojiNames.size()) / 24.0f);
    }

    public EmojiPagerAdapter(androidx.fragment.app.FragmentManager fm) {
        super(fm);
    }

    @Override // androidx.fragment.app.FragmentPagerAdapter
    public final Fragment getItem(int position) {
        // Example: page 2 with 50 names gives start 48 and end min(71, 50) = 50.
        int i = position * 24;
        int size = Math.min(i + 23, EmojiLinkHelper.emojiNames.size());
        ImageGridFragment resultFragment = new ImageGridFragment();
        Bundle args = new Bundle();
        args.putInt("start", i);
        args.putInt("end", size);
        resultFragment.setArguments(args);
        // The listener is copied when the page is created, so assign it before pages are built.
        resultFragment.itemClickListener = this.itemClickListener;
        return resultFragment;
    }
}
