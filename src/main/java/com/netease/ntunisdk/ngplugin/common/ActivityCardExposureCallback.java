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
    public final Object invoke(Object obj) {
        // Sends one tracking event for each exposed position that points at a loaded task.
        List<PositionViewExposeItem> list = (List) obj;
        int i = BannerFragment.HOME_DEFAULT_INDEX;
        BannerFragment owner = this.owner;
        for (PositionViewExposeItem positionViewExposeItem : list) {
            int size = positionViewExposeItem.position;
            TaskListAdapter mainAdapter = owner.mainAdapter;
            // Positions at or beyond the data count are skipped before any item is read.
            if (size < mainAdapter.getDataCount()) {
                TaskListAdapter mainAdapter2 = owner.mainAdapter;
                int i2 = positionViewExposeItem.position;
                TaskDetail taskDetail = (TaskDetail) mainAdapter2.getItems().get(i2);
                // Null items are skipped silently.
                if (taskDetail != null) {
                    HashMap hashMap = new HashMap();
                    hashMap.put("activity_id", String.valueOf(taskDetail.getId()));
                    hashMap.put("activity_type", String.valueOf(taskDetail.getTaskType()));
                    hashMap.put("title", String.valueOf(taskDetail.getTitle()));
                    kotlin.Lazy usageEvent = KolUsage.fCountLazy;
                    KolUsage.trackClickView("活动卡片曝光", "activity_card", "activity", hashMap);
                }
            }
        }
        // Always returns null.
        return null;
    }
}
