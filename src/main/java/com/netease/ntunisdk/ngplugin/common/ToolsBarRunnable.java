package com.netease.ntunisdk.ngplugin.common;

import android.view.View;

import com.netease.kol.activity.WebActivity;

/**
 * Posted by WebActivity.showToolsBar: shows the header's right button, whose clicks then go to the
 * page. The same task is ActionRunnable's case 4.
 */
public final class ToolsBarRunnable implements Runnable {
    public final WebActivity target;
    public final int kind;

    public ToolsBarRunnable(WebActivity target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        WebPageLayoutBinding webPageLayoutBinding = target.binding;
        // With a null binding the button is left unchanged and rightCallBack is not set.
        if (webPageLayoutBinding != null) {
            target.rightCallBack = true;
            webPageLayoutBinding.backgroundImage.setVisibility(View.VISIBLE);
            target.binding.backgroundImage.setImageResource(R.mipmap.ic_dot_more);
        }
    }
}
