/*
 * Receives LiveData change callbacks and routes them by classId. With id 0 the target is treated
 * as a ConfigurationSendActivity and the value as an Integer; with every other id the target is
 * treated as a CourseCenterFragment and the value as a List. The target and value passed in must
 * match the id given at construction, or the casts in onChanged throw ClassCastException.
 */
package com.netease.ntunisdk.ngplugin.common;

import com.netease.kol.adapter.CourseBannerAdapter;

import androidx.lifecycle.Observer;

import com.netease.kol.activity.ConfigurationSendActivity;
import com.netease.kol.view.CustomSwitch;
import com.youth.banner.indicator.RectangleIndicator;

import java.util.List;

public final class DispatchingObserver implements Observer {
    public final int classId;
    public final Object target;

    public DispatchingObserver(Object target, int classId) {
        this.classId = classId;
        this.target = target;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        switch (this.classId) {
            case 0:
                ConfigurationSendActivity activity = (ConfigurationSendActivity) this.target;
                Integer num = (Integer) value;
                activity.getClass();
                // Only the value 1 acts: it flips the recommend switch, and the
                // personal-recommendation description is shown only while the switch ends up
                // unchecked; other values change nothing.
                if (num.intValue() == 1) {
                    CustomSwitch customSwitch = activity.binding.recommendSwitch;
                    customSwitch.setChecked(!customSwitch.isChecked());
                    ViewBindingAdapters.setVisible(activity.binding.personalRecommendDesc, !activity.binding.recommendSwitch.isChecked());
                    return;
                }
                return;
            default:
                CourseCenterFragment courseCenterFragment = (CourseCenterFragment) this.target;
                List list = (List) value;
                courseCenterFragment.getClass();
                // A null or empty list is only logged and leaves the banner unchanged.
                if (list == null || list.size() <= 0) {
                    Logger3.log("introductionCourseInfos=null");
                    return;
                }
                CourseBannerAdapter introBannerAdapter = new CourseBannerAdapter(courseCenterFragment.context, list);
                courseCenterFragment.bannerAdapter = introBannerAdapter;
                // The banner auto-loops, advancing every 5000 ms, and is tied to the fragment's
                // lifecycle.
                courseCenterFragment.courseViewModel.bannerView.setAdapter(introBannerAdapter).setOnBannerListener(new ClickDelegate(courseCenterFragment)).addOnPageChangeListener(new BannerPageListener(courseCenterFragment, list)).setIndicator(new RectangleIndicator(courseCenterFragment.requireContext())).addBannerLifecycleObserver(courseCenterFragment).isAutoLoop(true).setLoopTime(5000L);
                return;
        }
    }
}
