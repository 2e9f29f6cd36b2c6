/*
 * Keeps the panel, pixel margins and show callback from PopupListPanel.show. When the keyboard is
 * reported hidden, it arms a PopupRetryCallback, so the popup appears on the anchor's next
 * position change.
 */
package com.netease.mpay.view.widget;

import com.netease.mpay.widget.UiUtils;

class PopupLayoutCallback implements UiUtils.KeyboardHiddenCallback {
    final PopupListPanel panel;
    final int marginStart;
    final int marginEnd;
    final PopupListPanel.ShowCallback callback;

    public PopupLayoutCallback(PopupListPanel panel, int marginStart, int marginEnd, PopupListPanel.ShowCallback callback) {
        this.panel = panel;
        this.marginStart = marginStart;
        this.marginEnd = marginEnd;
        this.callback = callback;
    }

    @Override
    public void onKeyboardHidden() {
        PopupListPanel.setRefreshListener(panel, new PopupRetryCallback(this));
    }
}
