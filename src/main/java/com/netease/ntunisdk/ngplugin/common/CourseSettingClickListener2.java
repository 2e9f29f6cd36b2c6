/*
 * Click handler for one course setting row. It clears the playing flag on the adapter's current
 * playing item and toggles this row's flag. It then moves playingPosition here, refreshes both
 * rows and passes the bean and adapter.compact to the adapter's actionListener.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;

import com.netease.kol.vo.CourseInfo;

public final class CourseSettingClickListener2 implements View.OnClickListener {
    public final CourseListAdapter adapter;
    public final CourseInfo.Courses.CourseSetting bean;
    public final int position;

    public CourseSettingClickListener2(CourseListAdapter vm, CourseInfo.Courses.CourseSetting courseEx, int actPosition) {
        this.adapter = vm;
        this.bean = courseEx;
        this.position = actPosition;
    }

    @Override
    public final void onClick(View view) {
        CourseListAdapter adapter = this.adapter;
        CourseInfo.Courses.CourseSetting bean = this.bean;
        // playingPosition must index a valid entry of items; if it points at this row, old and
        // bean are the same object.
        CourseInfo.Courses.CourseSetting oldSetting = adapter.items.get(adapter.playingPosition);
        oldSetting.isPlaying = false;
        adapter.notifyItemChanged(adapter.playingPosition);
        // When the playing row is clicked again, the flag was just cleared above, so toggling sets
        // it back to true.
        bean.isPlaying = !bean.isPlaying;
        adapter.playingPosition = this.position;
        adapter.notifyItemChanged(adapter.playingPosition);
        RecommendedContentListener recommendedContentListener = adapter.actionListener;
        int compact = adapter.compact;
        recommendedContentListener.onCourseSettingClick(bean, compact);
    }
}
