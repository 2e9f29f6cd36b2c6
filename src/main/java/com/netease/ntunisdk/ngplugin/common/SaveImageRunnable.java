package com.netease.ntunisdk.ngplugin.common;

import com.netease.kol.activity.WebActivity;
import com.netease.kol.vo.js.JSToSavaImage;

/**
 * Posted by WebActivity.saveImage (the page's saveImage bridge call): keeps the image URL and saves
 * it once the storage permission is there. The same task is ArgsSwitchRunnable's default case.
 */
public final class SaveImageRunnable implements Runnable {
    public final int caseIndex;
    public final WebActivity activity;
    public final JSToSavaImage jsImg;

    public SaveImageRunnable(int caseIndex, WebActivity activity, JSToSavaImage jsImg) {
        this.caseIndex = caseIndex;
        this.activity = activity;
        this.jsImg = jsImg;
    }

    @Override
    public final void run() {
        activity.previewImageUrl = jsImg.data.url;
        activity.handleFileChooserPermission();
    }
}
