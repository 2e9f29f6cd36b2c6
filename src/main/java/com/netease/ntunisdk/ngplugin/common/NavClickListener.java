/*
 * Click handler that ignores its stored position and always does the same thing. It checks that
 * the shared app handler is set, routes a deep link to the message center page and records the
 * button click for usage tracking.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;

import com.netease.kolcommon.usage.KolUsage;

public final class NavClickListener implements View.OnClickListener {
    public final int position;

    public NavClickListener(final int id) {
        this.position = id;
    }

    @Override
    public final void onClick(final View view) {
        // Every position opens the message center.
        switch (position) {
            default:
                // Stops before routing when the app handler was never set; if ParamChecks returns,
                // throw null raises NullPointerException.
                if (AppHandlerHolder.appHandler == null) {
                    ParamChecks.throwUninitialized("appHandler");
                    throw null;
                }
                DeepLinkRouter.INSTANCE.getClass();
                DeepLinkRouter.INSTANCE.handleUrl("com.netease.kol://native?page=msgCenter");
                KolUsage.trackButtonClick("点击【消息中心】按钮", "message_center", "community", null);
                break;
        }
    }
}
