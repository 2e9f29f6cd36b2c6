/*
 * Carries a permission request to another screen: the permission list, a warning flag, an optional
 * scene string and a listener. The listener cannot go into a Bundle, so putExtras registers it in
 * the SDK's loginCallbacks registry and sends only the returned id. The Intent constructor then
 * looks that id up again.
 */
package com.netease.mpay.intent;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netease.mpay.MpaySdkManager;
import com.netease.mpay.PermissionPresenter;
import com.netease.mpay.widget.PermissionUtils;

import java.util.ArrayList;

public class PermissionIntentData extends IntentData {

    public ArrayList<PermissionUtils.PermissionItem> permissions;
    public boolean shouldPresentWarning;
    public PermissionPresenter.PermissionListener callback;    
    @Nullable
    public String mcountScene;

    public PermissionIntentData(CommonData commonData,
                                ArrayList<PermissionUtils.PermissionItem> permissions,
                                boolean shouldPresentWarning, PermissionPresenter.PermissionListener callback,
                                @Nullable String mcountScene) {
        super(commonData);
        this.permissions = permissions;
        this.shouldPresentWarning = shouldPresentWarning;
        this.callback = callback;
        this.mcountScene = mcountScene ;
    }

    public PermissionIntentData(Intent intent) {
        super(intent);
        // The extra is cast unchecked to a list of PermissionItem, and is null if absent.
        permissions = (ArrayList<PermissionUtils.PermissionItem>) getParcelableArrayList(intent, ExtraKey.PERMISSION_REQUEST);
        shouldPresentWarning = getBoolean(intent, ExtraKey.SHOULD_PRESENT_WARNING);
        long callbackId = getLong(intent, ExtraKey.PERMISSION_CALLBACK_ID);
        callback = null;
        // -1 is getLong's default for a missing id, so in that case no lookup is made and callback
        // stays null.
        if (callbackId != -1) {
            MpaySdkManager sdk = MpaySdkManager.getInstance();
            callback = sdk.loginCallbacks.get(callbackId);
        }

        mcountScene =  getString( intent, ExtraKey.MCOUNT_SCENE ) ;
    }

    @Override
    public void putExtras(@NonNull Bundle b) {
        putParcelableArrayList(b, ExtraKey.PERMISSION_REQUEST, permissions);
        putBoolean(b, ExtraKey.SHOULD_PRESENT_WARNING, shouldPresentWarning);
        // Registers on every call, so each bundle built through toBundle carries its own id.
        long callbackId = MpaySdkManager.getInstance().loginCallbacks.register(callback);
        putLong(b, ExtraKey.PERMISSION_CALLBACK_ID, callbackId);
        putString(b, ExtraKey.MCOUNT_SCENE, mcountScene);
    }
}
