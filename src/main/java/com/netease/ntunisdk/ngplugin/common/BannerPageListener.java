/*
 * Runs when a course banner page is selected. It always reloads the banner image through the
 * fragment first. It then records a KolUsage tracking event carrying the selected course's id
 * under "lesson_id", but only if four things hold: the fragment is visible, the course list is
 * non-null, the position indexes into that list, and the banner's top edge is below the top of the
 * screen. Scroll callbacks do nothing.
 */
package com.netease.ntunisdk.ngplugin.common;

import com.netease.kol.vo.IntroductionCourseInfo;
import com.netease.kolcommon.usage.KolUsage;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.HashMap;
import java.util.List;

public final class BannerPageListener implements OnPageChangeListener {

    public final CourseCenterFragment fragment;
    public final List courses;

    public BannerPageListener(CourseCenterFragment fragment, List courses) {
        this.fragment = fragment;
        this.courses = courses;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        this.fragment.loadBannerImage();

        final CourseCenterFragment c = this.fragment;
        final int[] points = new int[2];
        c.courseViewModel.bannerView.getLocationOnScreen(points);
        // points[1] is the banner's on-screen y; zero or less means its top is at or above the
        // screen's top edge, so nothing is tracked.
        if (!c.isVisible() || courses == null || position >= courses.size() || points[1] <= 0) {
            return;
        }

        final IntroductionCourseInfo bannerInfo = (IntroductionCourseInfo) this.courses.get(position);
        HashMap<String, String> extInfo = new HashMap<>();
        extInfo.put("lesson_id", String.valueOf(bannerInfo.courseId));
        KolUsage.trackClickView("课程banner曝光",
                "creation_lesson_recommend", "creation_lesson", extInfo);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
