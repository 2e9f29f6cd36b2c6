package com.netease.ntunisdk.ngplugin.common;

import androidx.activity.ComponentActivity;
import androidx.camera.camera2.internal.Camera2CameraControlImpl;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.lifecycle.ComputableLiveData;

import com.google.android.exoplayer2.drm.DefaultDrmSession;
import com.netease.kol.activity.WebActivity;

/**
 * One class carries several tasks chosen by type. target must be the class that its case casts to,
 * or run throws ClassCastException.
 */
public final class DispatchRunnable7 implements Runnable {
    public final int type;
    public final Object target;

    public DispatchRunnable7(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.type;
        Object obj = this.target;
        switch (i) {
            case 0:
                ComponentActivity.e eVar = (ComponentActivity.e) obj;
                Runnable runnable = eVar.ooOOoo;
                if (runnable != null) {
                    runnable.run();
                    // Cleared after running, so a stored runnable runs at most once per
                    // assignment.
                    eVar.ooOOoo = null;
                    return;
                }
                return;
            case 1:
                ((Camera2CameraControlImpl) obj).updateSessionConfigSynchronous();
                return;
            case 2:
                ContentLoadingProgressBar.oOoooO((ContentLoadingProgressBar) obj);
                return;
            case 3:
                ComputableLiveData.oooOoo((ComputableLiveData) obj);
                return;
            case 4:
                ((DefaultDrmSession) obj).OOOooO(null);
                return;
            case 5:
                ((CloseAction) obj).startable.start();
                return;
            // Every type outside 0 to 5 treats target as a WebActivity.
            default:
                ((WebActivity) obj).backCallbackPending = false;
                return;
        }
    }
}
