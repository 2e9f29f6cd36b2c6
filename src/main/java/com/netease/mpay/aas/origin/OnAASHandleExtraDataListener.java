/*
 * Callback contract for handing extra data requests, identified by an integer key, to an
 * asynchronous handler. The "scene" and "url" names label entries in the passed map.
 */
package com.netease.mpay.aas.origin;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netease.mpay.aas.origin.wigdet.NtSdkTagParser;

import java.util.Map;

public interface OnAASHandleExtraDataListener {
    String SCENE = "scene";
    String URL = "url";
    int KEY_GET_APPEAL_URL = 1;

    int KEY_OPEN_WEBVIEW_WITH_URL = 2;

    void onHandleExtraDataAsync(int key, @NonNull Map<String, String> map, @Nullable NtSdkTagParser.OnHandleExtraDataCallback callback);

}
