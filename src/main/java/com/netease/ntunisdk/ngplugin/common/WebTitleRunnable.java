package com.netease.ntunisdk.ngplugin.common;

import com.netease.kol.activity.WebActivity;
import com.netease.kol.vo.js.JSToWebTitle;

/**
 * Posted by WebActivity.setTitle (a page's setTitle bridge call) to set the title bar text on the
 * main thread.
 */
public final class WebTitleRunnable implements Runnable {
    public final int type;
    public final WebActivity activity;
    public final JSToWebTitle title;

    public WebTitleRunnable(int type, WebActivity activity, JSToWebTitle title) {
        this.type = type;
        this.activity = activity;
        this.title = title;
    }

    @Override
    public final void run() {
        if (title != null && title.data != null) {
            activity.binding.titleText.setText(title.data.title);
        }
    }
}
