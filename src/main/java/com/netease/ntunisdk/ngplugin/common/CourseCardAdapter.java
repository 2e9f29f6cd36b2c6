/*
 * Binds each course to one item_course row: a rounded cover image, an official badge, the title,
 * lesson count, author name and formatted duration. The base SingleLayoutListAdapter is given that
 * one layout id for every row.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.netease.kol.R;
import com.netease.kol.util.DateUtil;
import com.netease.kol.util.ImageLoadUtils;
import com.netease.kol.vo.CourseInfo;

/**
 * Course center's course cards on item_course (written from CourseCenterFragment; rows as the
 * older CourseFragment binds them).
 */
public final class CourseCardAdapter extends SingleLayoutListAdapter<CourseInfo.Courses> {

    /**
     * The fragment argument is not stored; only the context and the layout id reach the base
     * class.
     */
    public CourseCardAdapter(CourseCenterFragment fragment, Context context) {
        super(context, R.layout.item_course);
    }

    @Override
    public void bindItem(SingleLayoutViewHolder vh, CourseInfo.Courses item, int position) {
        ImageLoadUtils.displayRound(context, (ImageView) vh.getView(R.id.iv_image), item.url);
        // authorType 0 is an official course.
        vh.getView(R.id.iv_official).setVisibility(item.authorType == 0 ? View.VISIBLE : View.GONE);
        vh.setTextById(R.id.tv_title, item.title);
        // Formats the lesson count into the label, so courseNum 12 gives 共12课时.
        vh.setTextById(R.id.tv_time, "共" + item.courseNum + "课时");
        vh.setTextById(R.id.tv_name, item.authorName);
        // duration goes to DateUtil.transformSecond as a count of seconds to produce the display
        // text.
        vh.setTextById(R.id.tv_time2, DateUtil.transformSecond(item.duration));
    }
}
