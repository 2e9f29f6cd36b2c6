/*
 * Holds at most one presenter and shows data on it, or keeps the data pending until
 * SdkSupport.shouldUseLandscape returns true. show either displays the data at once or stores it,
 * and resumePending displays stored data once the check passes. The presenter is created, and its
 * view initialised, on first display and then reused. release closes it and drops pending data.
 */
package com.netease.mpay.view.login;

import android.app.Activity;

import androidx.annotation.Nullable;

import com.netease.mpay.MpayConfig;
import com.netease.mpay.SdkSupport;

abstract public class PresenterLauncher<P extends BasePage, D> {

    public class PendingData {
        @Nullable
        D data;

        public PendingData(D data) {
            this.data = data;
        }
    }

    private P presenter;
    /**
     * Only the latest data is kept; a second show while the check fails replaces the first data.
     */
    private PendingData pending;

    public synchronized void resumePending(Activity activity, MpayConfig mpayConfig) {
        if (pending != null && SdkSupport.shouldUseLandscape(activity, mpayConfig)) {
            showPending(pending.data);
        }
    }

    public void release() {
        if (presenter != null) {
            presenter.onClose();
            presenter = null;
        }
        pending = null;
    }

    public void show(Activity activity, MpayConfig mpayConfig, D data) {
        if (activity == null) {
            return;
        }
        if (SdkSupport.shouldUseLandscape(activity, mpayConfig)) {
            showPending(data);
        } else {
            pending = new PendingData(data);
        }
    }

    private void showPending(D data) {
        // Cleared first so a later resumePending does not show the same data again.
        pending = null;
        if (presenter == null) {
            presenter = createPresenter();
            presenter.initView();
        }
        showPresenter(presenter, data);
    }

    /**
     * Compares exact classes, so a subclass of clazz does not count.
     */
    public boolean isShowing(Class<?> clazz) {
        return presenter != null && presenter.getClass().equals(clazz);
    }

    public abstract P createPresenter();

    public abstract void showPresenter(P presenter, D data);
}
