/*
 * Binds each course setting to a list row showing its 1-based number and title, and styles rows by
 * comparing their position with the public currentPosition field. The matching row gets a
 * red-tinted background, red text and a visible play icon; every other row gets gray styling with
 * the icon hidden. Assigning currentPosition does not redraw anything, so callers must notify the
 * adapter afterwards for the highlight to move.
 */
package com.netease.kol.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.kol.R;
import com.netease.kol.adapter.commonAdapter.CommonRecycleViewAdapter;
import com.netease.kol.adapter.commonAdapter.ViewHolderHelper;
import com.netease.kol.vo.CourseInfo;

import java.util.List;

public class CourseDetailListAdapter extends CommonRecycleViewAdapter<CourseInfo.Courses.CourseSetting> {

    /**
     * Position of the highlighted row; it starts at 0, so the first row is highlighted until a
     * caller assigns another value.
     */
    public int currentPosition;

    public CourseDetailListAdapter(Context context, int layoutId, List<CourseInfo.Courses.CourseSetting> datas) {
        super(context, layoutId, datas);
    }

    public CourseDetailListAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    public void convert(ViewHolderHelper helper, CourseInfo.Courses.CourseSetting courseIndex, int position) {
        LinearLayout ll_root = helper.getView(R.id.ll_root);
        TextView tv_index = helper.getView(R.id.tv_index);
        TextView tv_title = helper.getView(R.id.tv_title);
        ImageView iv_play = helper.getView(R.id.iv_play);

        tv_title.setText(courseIndex.title);
        // Positions are 0-based, so row 0 shows "1"; appending the empty string turns the int into
        // text.
        tv_index.setText(position + 1 + "");

        if (currentPosition == position) {
            ll_root.setBackgroundResource(R.drawable.shape_reb_bg9);
            // The colour is ARGB, the same red as the title text with alpha 0x4D, so the number
            // appears as a faded version of the title colour.
            tv_index.setTextColor(Color.parseColor("#4DFA483E"));
            tv_title.setTextColor(Color.parseColor("#FA483E"));
            iv_play.setVisibility(View.VISIBLE);
        } else {
            ll_root.setBackgroundResource(R.drawable.shape_gray_bg9);
            tv_index.setTextColor(Color.parseColor("#C8C9CC"));
            tv_title.setTextColor(Color.parseColor("#282829"));
            // INVISIBLE rather than GONE keeps the icon's layout space, so the row's layout does
            // not shift when the highlight moves.
            iv_play.setVisibility(View.INVISIBLE);
        }

    }

}
