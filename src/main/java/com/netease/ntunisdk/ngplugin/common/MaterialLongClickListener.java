/*
 * Handles a long press on the material detail screen by showing the activity's action panel
 * dialog, if one exists, under the tag material_operate_dialog.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.netease.kol.activity.creative.MaterialDetailActivity;

public final class MaterialLongClickListener implements View.OnLongClickListener {
    public final MaterialDetailActivity activity;

    public MaterialLongClickListener(MaterialDetailActivity materialDetailActivity) {
        this.activity = materialDetailActivity;
    }

    @Override
    public final boolean onLongClick(View view) {
        MaterialDetailActivity activity = this.activity;
        DialogFragment dialogFragment = activity.actionPanel;
        if (dialogFragment != null) {
            dialogFragment.show(activity.getSupportFragmentManager(), "material_operate_dialog");
        }
        // Returns true even when no panel is set, so the long press is always consumed.
        return true;
    }
}
