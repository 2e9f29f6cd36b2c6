/*
 * One listener object serves two screens. onItemClick opens the detail screen for a tapped course
 * card in a CourseCenterFragment and records a click event, while onRefresh schedules delayed work
 * on a WebActivity's main handler. The target is stored untyped, so each callback casts it and
 * throws ClassCastException if it is given the other kind of object.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.content.Intent;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.netease.kol.activity.QueryActivity;
import com.netease.kol.activity.WebActivity;
import com.netease.kol.activity.creative.CourseDetailV2Activity;
import com.netease.kol.vo.CourseInfo;
import com.netease.kolcommon.usage.KolUsage;

import java.util.HashMap;

// Shared callback class; what target holds depends on which interface method is invoked.
public final class CourseCardListener implements QueryActivity.PartnerAdapter.PartnerClickListener, SwipeRefreshLayout.OnRefreshListener, OnItemClickListener {
	public final Object target;

   public CourseCardListener(Object target) {
      this.target = target;
   }

   @Override
   public final void onItemClick(int position) {
      // target must be a CourseCenterFragment, and position must be a valid index into the adapter
      // items.
      CourseCenterFragment fragment = (CourseCenterFragment) this.target;
      // The id is a boxed Long; if it is null, String.valueOf below records the text "null" as
      // lesson_id.
      Long courseId = ((CourseInfo.Courses) fragment.cardAdapter.items.get(position)).id;
      Intent intent = new Intent(fragment.context, CourseDetailV2Activity.class);
      intent.putExtra("key_id", courseId);
      intent.putExtra("course_thumb_url", ((CourseInfo.Courses) fragment.cardAdapter.items.get(position)).url);
      fragment.startActivity(intent);
      // The event carries the course id under lesson_id, along with three fixed strings for the
      // button, the id and the page.
      HashMap<String, String> params = new HashMap<String, String>();
      params.put("lesson_id", String.valueOf(courseId));
      KolUsage.trackButtonClick("课程卡片", "creation_lesson_card", "Creation_Lesson", params);
   }

   @Override
   public final void onRefresh() {
      WebActivity activity = (WebActivity) this.target;
      // The refresh work is not done inside the callback; it is deferred by 500 ms on the
      // activity's main handler, with 2 passed to WebActivityRunnable.
      activity.mainHandler.postDelayed(new WebActivityRunnable(activity, 2), 500L);
   }
}
