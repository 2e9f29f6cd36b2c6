/*
 * Pairs a camera's CameraStateRegistry with a LiveData that publishes its CameraState, starting at
 * CLOSED.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.os.Build;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.camera.core.CameraState;
import androidx.camera.core.impl.CameraStateRegistry;
import androidx.lifecycle.MutableLiveData;

@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
public final class CameraStateTracker {

    @NonNull
    public final CameraStateRegistry registry;
    @NonNull
    public final MutableLiveData<CameraState> cameraState;

    public CameraStateTracker(@NonNull CameraStateRegistry registry) {
        this.registry = registry;
        this.cameraState = new MutableLiveData<>();
        // postValue hands the value to the main thread later, so getValue called right after
        // construction can still return null until that post is dispatched.
        cameraState.postValue(CameraState.create(CameraState.Type.CLOSED));
    }

}
