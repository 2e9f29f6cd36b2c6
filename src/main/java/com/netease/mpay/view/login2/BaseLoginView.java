/*
 * Holds the lifecycle shared by every login page. The constructor takes the stub through
 * UiUtils.inflateStub as the root view. show() calls the subclass render() the first time and
 * refreshOnResume() on every later call, then makes the root visible; hide() only sets it GONE.
 * Subclasses read activity, rootView, initData and viewInterface inside render(), so those fields
 * must be set before the first show().
 */
package com.netease.mpay.view.login2;

import android.app.Activity;
import android.view.View;

import androidx.annotation.Nullable;

import com.netease.mpay.Logger2;
import com.netease.mpay.widget.UiUtils;

public abstract class BaseLoginView<InitData, ViewInterface extends AccountPageListener> {
    protected Activity activity;
    protected View rootView;
    @Nullable
    protected InitData initData;
    protected ViewInterface viewInterface;

    // true until the first show() has rendered the layout
    private boolean initialized;

    public BaseLoginView(Activity activity, View stub, @Nullable InitData initData, ViewInterface viewInterface) {
        this.activity = activity;
        this.rootView = UiUtils.inflateStub(activity, stub);
        this.initData = initData;
        this.viewInterface = viewInterface;
        this.initialized = true;
    }

    public void setInitData(InitData initData) {
        this.initData = initData;
    }

    public void hide() {
        if (rootView != null) {
            rootView.setVisibility(View.GONE);
        }
    }

    /**
     * Does nothing when the stub gave no root view, and in that case render() never runs.
     */
    public void show() {
        if (rootView == null) return;

        if (initialized) {
            render();
            initialized = false;
        } else {
            refreshOnResume();
        }

        rootView.setVisibility(View.VISIBLE);
    }

    public void resume() {
        refreshOnResume();
    }

    public void refreshOnResume() {
        Logger2.log("refreshOnResume " + getClass().getSimpleName());
    }

    public Activity getActivity() {
        return activity;
    }

    public abstract void render();
}
