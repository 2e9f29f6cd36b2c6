/*
 * Shows one page of an emoji picker as an eight-column grid. newInstance stores an inclusive range
 * of emoji numbers in the arguments; onCreateView reads them back into ImageAdapter, which loads
 * the drawable named emoji<n> for each cell through Glide. The item click listener is attached
 * only while the view is being built, so setListener must be called before the fragment creates
 * its view. The adapter's item and id are the emoji number, so the click listener's id argument
 * tells which emoji was tapped.
 */
package com.netease.kol.fragment;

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

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.netease.kol.util.DimensionUtil;

import java.util.Locale;

public class GifFragment extends Fragment {

    /**
     * Returned from setListener as this, so it can be chained after newInstance.
     */
    private AdapterView.OnItemClickListener listener = null;

    public static GifFragment newInstance(int start, int end) {

        GifFragment fragment = new GifFragment();

        Bundle bundle = new Bundle();
        bundle.putInt("start", start);
        bundle.putInt("end", end);

        fragment.setArguments(bundle);
        return fragment;
    }

    public GifFragment setListener(AdapterView.OnItemClickListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        GridView gridView = new GridView(getContext());
        gridView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        gridView.setNumColumns(8);
        Bundle bundle = getArguments();
        gridView.setAdapter(new ImageAdapter(getContext(), bundle.getInt("start"), bundle.getInt("end")));
        gridView.setGravity(Gravity.CENTER);
        gridView.setOnItemClickListener(listener);
        return gridView;
    }

    private class ImageAdapter extends BaseAdapter {

        Context mContext;
        int start, end;

        ImageAdapter(Context context, int start, int end) {
            mContext = context;
            this.start = start;
            this.end = end;
        }

        @Override
        public int getCount() {
            // The range is inclusive: start 1 and end 24 give 24 cells, which fill three rows of
            // eight.
            return (end - start + 1);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ImageView imageView;
            // A recycled cell is reused as is, and only its image is replaced below.
            if (convertView == null) {
                imageView = new ImageView(mContext);
                AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, DimensionUtil.dip2px(64));
                imageView.setLayoutParams(layoutParams);
                int padding = DimensionUtil.dip2px(8);
                imageView.setPadding(padding, 0, padding, 0);
            } else {
                imageView = (ImageView) convertView;
            }

            // 按名称查找 emoji 图片资源
            String s = String.format(Locale.CHINA, "emoji%s", position + start);
            int id = mContext.getResources().getIdentifier(s, "drawable", mContext.getPackageName());
            Glide.with(mContext).load(id).into(imageView);

            return imageView;
        }

        @Override
        public long getItemId(int position) {
            // The id is the emoji number rather than the cell position; for example, position 5
            // with start 25 gives 30.
            return position + start;
        }

        @Override
        public Object getItem(int position) {
            return position + start;
        }

        @Override
        public int getViewTypeCount() {
            // Every cell is a plain ImageView, so a single view type is enough for recycling.
            return 1;
        }
    }
}
