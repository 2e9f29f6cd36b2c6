/*
 * Shows an inclusive range of emoji images in an eight-column grid built in code. The fragment
 * reads "start" and "end" from its arguments and hands them to ImageRangeAdapter. The adapter maps
 * each grid position to an index into EmojiLinkHelper.emojiResIds, and item clicks go to
 * itemClickListener.
 */
package com.netease.ntunisdk.ngplugin.common;
import com.netease.ntunisdk.core.others.ViewUtils;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public class ImageGridFragment extends Fragment {
    /**
     * Read only in onCreateView, so it must be assigned before the view is created; a later
     * assignment does not reach an existing grid.
     */
    public AdapterView.OnItemClickListener itemClickListener = null;

    @Override
    @Nullable
    public final View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        GridView gridView = new GridView(getContext());
        gridView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        gridView.setNumColumns(8);
        // Arguments must be set before the view is created: a missing Bundle throws
        // NullPointerException here, and missing "start" or "end" keys read as 0.
        Bundle arguments = getArguments();
        gridView.setAdapter(new ImageRangeAdapter(getContext(), arguments.getInt("start"), arguments.getInt("end")));
        gridView.setGravity(Gravity.CENTER);
        gridView.setOnItemClickListener(this.itemClickListener);
        return gridView;
    }

    public final class ImageRangeAdapter extends BaseAdapter {
        public final Context context;
        public final int start;
        public final int end;

        public ImageRangeAdapter(Context context, int start, int end) {
            this.context = context;
            this.start = start;
            this.end = end;
        }

        /**
         * The range is inclusive at both ends: start 10 and end 33 give 24 cells, which is three
         * full rows of eight.
         */
        @Override
        public final int getCount() {
            return (this.end - this.start) + 1;
        }

        @Override
        public final Object getItem(int position) {
            return Integer.valueOf(this.start + position);
        }

        @Override // android.widget.Adapter
        public final long getItemId(int position) {
            return this.start + position;
        }

        @Override // android.widget.Adapter
        public final View getView(int position, View convertView, ViewGroup parent) {
            ImageView imageView;
            // New cells get a 64 dp row height and 8 dp side padding; recycled cells keep theirs
            // and only swap the image.
            if (convertView == null) {
                imageView = new ImageView(this.context);
                imageView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewUtils.dp2px(64.0f)));
                int padding = ViewUtils.dp2px(8.0f);
                imageView.setPadding(padding, 0, padding, 0);
            } else {
                imageView = (ImageView) convertView;
            }
            // Position 0 maps to emojiResIds index start, so every index up to end must exist in
            // that list.
            imageView.setImageResource(EmojiLinkHelper.emojiResIds.get(position + this.start).intValue());
            return imageView;
        }

        @Override // android.widget.Adapter
        public final int getViewTypeCount() {
            return 1;
        }
    }
}
