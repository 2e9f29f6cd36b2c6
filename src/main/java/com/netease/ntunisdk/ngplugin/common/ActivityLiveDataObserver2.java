/*
 * Reacts to LiveData updates for one of two activities, chosen by the type code given at
 * construction. Type 0 casts the activity to MainActivity and the value to TaskNotSubmitCountBean,
 * then shows or hides the unsubmitted-count badge. Every other type casts them to
 * PersonalAdviceActivity and Long, then adds a fragment when the value is non-null. A type paired
 * with the wrong activity or value class throws ClassCastException.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;

import androidx.lifecycle.Observer;

import com.netease.kol.activity.MainActivity;
import com.netease.kol.activity.PersonalAdviceActivity;
import com.netease.kol.vo.task.TaskNotSubmitCountBean;
import com.netease.kolcommon.base.BaseGlobalActivity;

public final class ActivityLiveDataObserver2 implements Observer {
    public final int type;
    public final BaseGlobalActivity activity;

    public ActivityLiveDataObserver2(BaseGlobalActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        int type = this.type;
        BaseGlobalActivity baseActivity = this.activity;
        switch (type) {
            case 0:
                {
                    MainActivity activity = (MainActivity) baseActivity;
                    TaskNotSubmitCountBean bean = (TaskNotSubmitCountBean) value;
                    // Throws NullPointerException here if the observer was built with a null
                    // activity.
                    activity.getClass();
                    // A null, zero or negative count hides the badge; a count of 3 shows the text
                    // "3".
                    if (bean.getUnSubmittedNum() != null && bean.getUnSubmittedNum().intValue() > 0) {
                        activity.binding.unSubmittedBadge.setVisibility(View.VISIBLE);
                        activity.binding.unSubmittedBadge.setText(String.valueOf(bean.getUnSubmittedNum()));
                    } else {
                        activity.binding.unSubmittedBadge.setVisibility(View.GONE);
                    }
                    return;
                }
            default:
                {
                    PersonalAdviceActivity activity = (PersonalAdviceActivity) baseActivity;
                    Long data = (Long) value;
                    activity.getClass();
                    if (data != null) {
                        Logger3.log("data=%s", data);
                        // Each non-null value adds a new AdviceCommitSuccessFragment under the tag
                        // "advicecommit" into the content frame.
                        activity.fragmentManager.beginTransaction().add(R.id.content_frame, new com.netease.kol.fragment.AdviceCommitSuccessFragment(), "advicecommit").commit();
                    } else {
                        Logger3.log("data=null");
                    }
                    return;
                }
        }
    }
}
