/*
 * Carries a Uri and a GuestRecoverCallback across an Activity launch; the Uri goes in as a
 * parcelable and the callback as an id from the SDK manager's logoutCallbacks registry, looked up
 * again on the receiving side.
 */
package com.netease.mpay.intent;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.netease.mpay.GuestRecoverHandler;
import com.netease.mpay.MpaySdkManager;

public class UriPermissionIntent extends IntentData {
    public Uri uri;
    public GuestRecoverHandler.GuestRecoverCallback permissionCallback;

    public UriPermissionIntent(Intent intent) {
        super(intent);

        uri = getParcelable(intent, ExtraKey.URI);
        long permissionCallbackId = getLong(intent, ExtraKey.PERMISSION_CALLBACK_ID);
        // An id of -1 means no callback was sent.
        permissionCallback = permissionCallbackId == -1L ? null : MpaySdkManager.getInstance().logoutCallbacks.get(permissionCallbackId);
    }

    public UriPermissionIntent(CommonData commonData, Uri uri, GuestRecoverHandler.GuestRecoverCallback permissionCallback) {
        super(commonData);
        this.uri = uri;
        this.permissionCallback = permissionCallback;
    }

    @Override
    public void putExtras(@NonNull Bundle arguments) {
        putParcelable(arguments, ExtraKey.URI, uri);
        // The callback is registered each time the extras are written, not when the object is
        // built.
        putLong(arguments, ExtraKey.PERMISSION_CALLBACK_ID, MpaySdkManager.getInstance().logoutCallbacks.register(permissionCallback));
    }
}
