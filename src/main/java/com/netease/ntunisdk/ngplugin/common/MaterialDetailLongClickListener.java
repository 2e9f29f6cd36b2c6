/*
 * Opens the material detail screen's action panel as a dialog on a long press.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.netease.kol.activity.creative.MaterialDetailActivity;

public final class MaterialDetailLongClickListener implements View.OnLongClickListener {
    public final MaterialDetailActivity activity;

    public MaterialDetailLongClickListener(MaterialDetailActivity materialDetailActivity) {
        this.activity = materialDetailActivity;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        MaterialDetailActivity detailActivity = this.activity;
        ParamChecks.checkParamNotNull(detailActivity, "this$0");
        DialogFragment actionPanel = detailActivity.actionPanel;
        // Both branches return true, so the long press is consumed even when no panel has been set
        // and nothing is shown.
        if (actionPanel == null) {
            return true;
        }
        // The tag "material_operate_dialog" identifies this dialog in the fragment manager.
        actionPanel.show(detailActivity.getSupportFragmentManager(), "material_operate_dialog");
        return true;
    }
}
