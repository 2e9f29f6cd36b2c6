/*
 * Observes responses whose data is a list of CSBean items and applies them to a
 * LevelPowerActivity. Items at positions 3, 4 and 5 each drive one of three status views and one
 * of three share dialogs stored on the activity; any other position is ignored. Each dialog gets
 * its own listener type, built around this observer. If a position appears more than once, the
 * later item's dialog replaces the earlier one, and its status sets the view.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.netease.kol.activity.LevelPowerActivity;
import com.netease.kol.vo.CSBean;
import com.netease.kolcommon.bean.APIResponse;

import java.util.List;

public final class CsBeanObserver implements Observer {

    public final LevelPowerActivity activity;

    public CsBeanObserver(LevelPowerActivity levelPowerActivity) {
        activity = levelPowerActivity;
    }

    @Override
    public final void onChanged(Object value) {
        APIResponse response = (APIResponse) value;
        List<CSBean> files = (List) response.getData();
        // A null or empty list changes nothing, so the status views and dialogs keep their
        // previous state.
        if (files != null && files.size() > 0) {
            for (int i = 0; i < files.size(); i++) {
                CSBean cSBean = files.get(i);
                int position = cSBean.position;
                LevelPowerActivity activity = this.activity;
                if (position == 3) {
                    // A status of "0" shows the indicator. Any other value hides it, including
                    // null, because TextUtils.equals compares nulls without throwing.
                    if (TextUtils.equals(cSBean.status, "0")) {
                        activity.binding.powerOneStatusView.setVisibility(View.VISIBLE);
                    } else {
                        activity.binding.powerOneStatusView.setVisibility(View.GONE);
                    }
                    activity.powerPageOne = new ShareImageDialog(activity, cSBean, new PowerLevelListener(this));
                } else if (position == 4) {
                    if (TextUtils.equals(cSBean.status, "0")) {
                        activity.binding.powerTwoStatusView.setVisibility(View.VISIBLE);
                    } else {
                        activity.binding.powerTwoStatusView.setVisibility(View.GONE);
                    }
                    activity.powerPageTwo = new ShareImageDialog(activity, cSBean, new PowerPageTwoListener(this));
                } else if (position == 5) {
                    if (TextUtils.equals(cSBean.status, "0")) {
                        activity.binding.powerThreeStatusView.setVisibility(View.VISIBLE);
                    } else {
                        activity.binding.powerThreeStatusView.setVisibility(View.GONE);
                    }
                    activity.powerPageThree = new ShareImageDialog(activity, cSBean, new LevelPowerCompletionListener(this));
                }
            }
        }
    }
}
