/*
 * Fires once, on the first anchor layout change after the keyboard hides: it shows the panel with
 * the saved margins and callback, then clears the refresh listener.
 */
package com.netease.mpay.view.widget;

class PopupRetryCallback implements PopupListPanel.LayoutListener {
    final PopupLayoutCallback layoutCallback;

    public PopupRetryCallback(PopupLayoutCallback layoutCallback) {
        this.layoutCallback = layoutCallback;
    }

    @Override
    public void onLayoutChanged() {
        PopupListPanel.showAtOffsetStatic(layoutCallback.panel, layoutCallback.marginStart, layoutCallback.marginEnd, layoutCallback.callback);
        PopupListPanel.setRefreshListener(layoutCallback.panel, null);
    }
}
