/*
 * Adapts the platform WebChromeClient.FileChooserParams to the FileChooserParamsCompat type by
 * forwarding each getter to the wrapped object unchanged.
 */
package com.bilibili.app.comm.bh;

import android.content.Intent;
import android.webkit.WebChromeClient;

import com.netease.ntunisdk.ngplugin.common.WebViewCompat;
import com.netease.ntunisdk.ngplugin.common.ParamChecks;

public final class FileChooserParamsWrapper extends WebViewCompat.FileChooserParamsCompat {
    /**
     * Stored as given without a null check, so a null argument only fails when a getter is first
     * called.
     */
    public final WebChromeClient.FileChooserParams params;

    public FileChooserParamsWrapper(WebChromeClient.FileChooserParams fileChooserParams) {
        super();
        params = fileChooserParams;
    }

    @Override
    public final String[] getAcceptTypes() { return params.getAcceptTypes(); }

    @Override
    public final String getFilenameHint() { return params.getFilenameHint(); }

    @Override
    public final int getMode() { return params.getMode(); }

    @Override
    public final CharSequence getTitle() { return params.getTitle(); }

    @Override
    public final boolean isCaptureEnabled() { return params.isCaptureEnabled(); }

    @Override
    public final Intent createIntent() {
        Intent intent = params.createIntent();
        // A null intent makes this check throw instead of passing null on to callers.
        ParamChecks.checkNotNullWithState(intent, "fileChooserParams.createIntent()");
        return intent;
    }
}
