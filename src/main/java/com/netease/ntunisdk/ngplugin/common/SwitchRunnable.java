/*
 * One Runnable class for two jobs, chosen by kind. Kind 0 passes the SurfaceRequest argument and
 * the SurfaceProvider target to Preview.oooOoo. Any other kind calls b on the argument with the
 * target's two fields.
 */
package com.netease.ntunisdk.ngplugin.common;

import androidx.camera.core.Preview;
import androidx.camera.core.SurfaceRequest;

public final class SwitchRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public SwitchRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object argument = this.argument;
        Object target = this.target;
        // Only 0 has its own case, and every other value takes the default branch. Either cast
        // throws ClassCastException if target or argument has another type.
        switch (kind) {
            case 0:
                Preview.oooOoo((Preview.SurfaceProvider) target, (SurfaceRequest) argument);
                return;
            default:
                com.google.android.exoplayer2.drm.a.oOoooO target2 = (com.google.android.exoplayer2.drm.a.oOoooO) target;
                ((com.google.android.exoplayer2.drm.a) argument).b(target2.oOoooO, target2.oooOoo);
                return;
        }
    }
}
