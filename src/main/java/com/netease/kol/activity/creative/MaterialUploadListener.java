package com.netease.kol.activity.creative;

import com.netease.kol.view.MaterialGameDialog;

public final class MaterialUploadListener implements MaterialGameDialog.OnDialogSelectOneListener {
    public final MaterialUploadActivity activity;

    public MaterialUploadListener(MaterialUploadActivity activity) {
        this.activity = activity;
    }

    /**
     * The activity's game picker choice: shows the picked game's name and keeps its id.
     */
    public final void onSelect(String name, String id) {
        activity.getBinding().tvGameName.setText(name);
        activity.setGameId(id);
    }
}
