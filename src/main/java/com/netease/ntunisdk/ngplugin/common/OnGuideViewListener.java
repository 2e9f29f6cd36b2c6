package com.netease.ntunisdk.ngplugin.common;

import android.view.View;

/**
 * Implementations get the view v together with its Controller instance.
 */
public interface OnGuideViewListener {
    void onHighlight(View v, com.app.hubert.guide.core.Controller controller);
}
