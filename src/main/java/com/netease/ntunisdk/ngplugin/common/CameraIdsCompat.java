/*
 * Camera compat wrapper for API 28 and up. Its physical camera ID set comes straight from the
 * inherited oOoooO object, and its constructor passes null to the superclass.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.os.Build;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import java.util.Set;

@RequiresApi(Build.VERSION_CODES.P)
public final class CameraIdsCompat extends androidx.camera.camera2.internal.compat.a {
    @Override
    @NonNull
    public final Set<String> getPhysicalCameraIds() {
        return oOoooO.getPhysicalCameraIds();
    }

    protected CameraIdsCompat() {
        super(null);
    }
}
