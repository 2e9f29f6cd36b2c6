package com.netease.kol.activity.creative;

import com.netease.ntunisdk.ngplugin.common.SearchResultFragment;

public final class MaterialUploadListener implements SearchResultFragment.ResultCallback {
    public final MaterialUploadActivity activity;

    public MaterialUploadListener(MaterialUploadActivity activity) {
        this.activity = activity;
    }

    /**
     * Hands the picked path and game name, with the activity given at construction, to
     * onGameSelected.
     */
    public final void onUploaded(String path, String gameName) {
        MaterialUploadActivity$initViews$1.onGameSelected(activity, path, gameName);
    }
}
