/*
 * Handles a dialog click by wiping the activity's query history. It hides the list, title and left
 * icon, and empties the in-memory history. It then clears the preferences editor and commits it
 * synchronously, and finally rebuilds the tag list.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.content.DialogInterface;
import android.view.View;

import com.netease.kol.activity.QueryActivity;

// 删除记录
public final class ResetClickListener implements DialogInterface.OnClickListener {

    public final QueryActivity activity;

    public ResetClickListener(QueryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.binding.firstList.setVisibility(View.GONE);
        activity.binding.titleText.setVisibility(View.GONE);
        activity.binding.leftIcon.setVisibility(View.GONE);
        activity.historyList.clear();
        activity.queryPrefsEditor.clear();
        activity.queryPrefsEditor.commit();
        activity.setupTagList();
    }
}
