package com.netease.ntunisdk.ngplugin.common;

import android.view.View;

import com.netease.kol.adapter.commonAdapter.BaseVH;
import com.netease.kol.vo.TaskInfo;

/**
 * Click on a task row's screenshot: hands the row position to the adapter's pick callback (onItemClick).
 * The item and holder are those bound at bind time.
 */
public final class ItemActionListener implements View.OnClickListener {
    public final TaskInfo taskInfo;
    public final TaskScreenshotAdapter adapter;
    public final int position;
    public final BaseVH holder;

    public ItemActionListener(TaskInfo taskInfo, TaskScreenshotAdapter adapter, int position, BaseVH holder) {
        this.taskInfo = taskInfo;
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        adapter.getOnItemClick().invoke(position);
    }
}
