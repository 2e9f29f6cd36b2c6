/*
 * Click listener that forwards a tap on a list row to one of two adapters, chosen by a type code
 * fixed at construction, passing along the row position captured when the listener was made.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;

public final class ActionClickListener4 implements View.OnClickListener {
    public final int actionType;


    public final BaseListAdapter target;

    public final int position;

    public ActionClickListener4(BaseListAdapter target, int position, int actionType) {
        this.actionType = actionType;
        this.target = target;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        int actionId = this.actionType;
        int i = this.position;
        BaseListAdapter baseViewHolderAdapter = this.target;
        // Type 0 casts the target to TaskScreenshotAdapter and invokes its delete-screenshot
        // callback. Every other value casts it to UploadAdapter, so an adapter of the wrong class
        // throws ClassCastException here.
        switch (actionId) {
            case 0:
                TaskScreenshotAdapter taskScreenshotAdapter = (TaskScreenshotAdapter) baseViewHolderAdapter;
                ParamChecks.checkParamNotNull(taskScreenshotAdapter, "this$0");
                taskScreenshotAdapter.getOnDeleteScreenshot().invoke(i);
                return;
            default:
                UploadAdapter uploadAdapter = (UploadAdapter) baseViewHolderAdapter;
                ParamChecks.checkParamNotNull(uploadAdapter, "this$0");
                uploadAdapter.getListener().onActionClick2(i);
                return;
        }
    }
}
