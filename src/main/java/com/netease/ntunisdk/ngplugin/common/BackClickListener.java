/*
 * Click listener tied to one upload activity: a tap on whatever view it is set on calls that
 * activity's onBackPressed, so the view acts like the back action.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;

import com.netease.kol.activity.creative.MaterialUploadActivity;

public final class BackClickListener implements View.OnClickListener {
    public final MaterialUploadActivity activity;

    public BackClickListener(MaterialUploadActivity materialUploadActivity) {
        this.activity = materialUploadActivity;
    }

    @Override
    public final void onClick(View view) {
        MaterialUploadActivity materialUploadActivity = this.activity;
        ParamChecks.checkParamNotNull(materialUploadActivity, "this$0");
        materialUploadActivity.onBackPressed();
    }
}
