/*
 * Sends one analytics event for each visible banner activity card. It is invoked with a list of
 * exposed positions and looks each one up in the owning fragment's main adapter. Each non-null
 * task found produces one tracking call carrying its id, type and title as strings.
 */
package com.netease.ntunisdk.ngplugin.common;

import com.netease.kol.vo.TaskDetail;
import com.netease.kolcommon.usage.KolUsage;

import java.util.HashMap;
import java.util.List;

public final class ActivityCardExposureCallback implements kotlin.jvm.functions.Function1 {
    public final BannerFragment owner;

    public ActivityCardExposureCallback(BannerFragment owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object exposed) {
        // The cast is unchecked, so an argument that is not a list throws ClassCastException here.
        List<PositionViewExposeItem> exposedItems = (List) exposed;
        BannerFragment owner = this.owner;
        for (PositionViewExposeItem positionViewExposeItem : exposedItems) {
            int position = positionViewExposeItem.position;
            TaskListAdapter mainAdapter = owner.mainAdapter;
            // Keeps the get below inside the data: with 3 items, position 3 or higher is skipped
            // without an event.
            if (position < mainAdapter.getDataCount()) {
                TaskListAdapter mainAdapter2 = owner.mainAdapter;
                int itemIndex = positionViewExposeItem.position;
                TaskDetail taskDetail = mainAdapter2.getItems().get(itemIndex);
                if (taskDetail != null) {
                    HashMap params = new HashMap();
                    params.put("activity_id", String.valueOf(taskDetail.getId()));
                    params.put("activity_type", String.valueOf(taskDetail.getTaskType()));
                    // String.valueOf turns a null title into the text "null" instead of failing.
                    params.put("title", String.valueOf(taskDetail.getTitle()));
                    KolUsage.trackClickView("活动卡片曝光", "activity_card", "activity", params);
                }
            }
        }
        // Callers get no result value back.
        return null;
    }
}
