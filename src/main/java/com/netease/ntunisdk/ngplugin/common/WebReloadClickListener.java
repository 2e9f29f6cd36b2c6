/*
 * Handles a click by reloading the web view held by a WebParentLayout, first making a stored view
 * unclickable.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;

import com.just.agentweb.WebParentLayout;

public final class WebReloadClickListener implements View.OnClickListener {
    public final WebParentLayout layout;
    public final View view;

    public WebReloadClickListener(WebParentLayout layout, View view) {
        this.layout = layout;
        this.view = view;
    }

    @Override
    public final void onClick(View view) {
        WebParentLayout layout = this.layout;
        // Nothing happens while the layout has no web view; the stored view, not the one clicked,
        // loses clickability.
        if (layout.getWebView() != null) {
            this.view.setClickable(false);
            layout.getWebView().reload();
        }
    }
}
