/*
 * Runnable that performs one of several deferred actions chosen by type, casting target to the
 * class that action needs. The constructor takes the target first and the type second. Types 0 to
 * 5 each have their own branch; any other value, negative ones included, runs the
 * MaterialDetailActivity branch.
 */
package com.netease.ntunisdk.ngplugin.common;
import kotlin.jvm.functions.Function0;

import androidx.camera.camera2.internal.compat.ApiCompat;
import androidx.camera.camera2.internal.compat.CameraManagerCompat;
import androidx.camera.core.ImageCapture;
import androidx.core.view.ViewKt;
import androidx.core.widget.ContentLoadingProgressBar;

import com.google.android.exoplayer2.drm.DefaultDrmSessionManager;
import com.google.android.exoplayer2.drm.DrmSession;
import com.netease.kol.activity.creative.MaterialDetailActivity;

public final class RunnableDispatcher5 implements Runnable {

    public final int type;
    public final Object target;

    public RunnableDispatcher5(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int type = this.type;
        Object target = this.target;
        switch (type) {
            case 0:
                // Types 0 to 3 each hand the target, or a value read from it, to a single library
                // call.
                ApiCompat.Api29Impl.onCameraAccessPrioritiesChanged(((CameraManagerCompat.oOoooO) target).oooOoo);
                break;
            case 1:
                ((ImageCapture.h) target).oooOoo();
                break;
            case 2:
                ViewKt.oOoooO((Function0) target);
                break;
            case 3:
                ContentLoadingProgressBar.OOOoOO((ContentLoadingProgressBar) target);
                break;
            case 4:
                DefaultDrmSessionManager.c reference = (DefaultDrmSessionManager.c) target;
                // The boolean oooooO guards this branch, so it runs at most once per reference.
                // The session call, made only when a session exists, and the removal from this$0.g
                // both happen before the flag is set.
                if (!reference.oooooO) {
                    DrmSession session = reference.oOOOoo;
                    if (session != null) {
                        session.OOOooO(reference.OOOoOO);
                    }
                    reference.this$0.g.remove(reference);
                    reference.oooooO = true;
                }
                break;
            case 5:
                // The holder is marked finished first, so the flag is already true while
                // finishActivity runs.
                ActivityHolder activityHolder = (ActivityHolder) target;
                activityHolder.finished = true;
                activityHolder.finishActivity();
                break;
            default:
                MaterialDetailActivity this$0 = (MaterialDetailActivity) target;
                int i = MaterialDetailActivity.$stable;
                this$0.bindPhotoClick(0);
                break;
        }
    }
}
