/*
 * Contract for handing an extra-data request, picked by an int key with a string map, to a host
 * that may answer later through a nullable callback.
 */
package com.netease.mpay.anti_addiction;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netease.mpay.aas.origin.wigdet.NtSdkTagParser;

import java.util.Map;

public interface OnAASHandleExtraDataListener {
    int KEY_GET_APPEAL_URL = 1;
    int KEY_OPEN_WEBVIEW_WITH_URL = 2;

    String SCENE = "scene";
    String URL = "url";

    void onHandleExtraDataAsync(int key, @NonNull Map<String, String> data, @Nullable NtSdkTagParser.OnHandleExtraDataCallback callback);
}
