/*
 * Dispatches a Consumer callback by the kind code fixed at construction. Kind 0 takes a surface
 * request result, logs it and runs the outer object's pending ooOOoo callback once, then clears
 * it. Any other kind hands the FragmentManager target and a picture-in-picture change to
 * FragmentManager.oooOoo.
 */
package com.netease.ntunisdk.ngplugin.common;

import androidx.camera.core.Logger;
import androidx.camera.core.SurfaceRequest;
import androidx.core.app.PictureInPictureModeChangedInfo;
import androidx.core.util.Consumer;
import androidx.fragment.app.FragmentManager;

public final class ConsumerDispatcher implements Consumer {

    /**
     * Selector for the branch; 0 picks the surface result path, and any other value picks the
     * FragmentManager path.
     */
    public final int kind;

    public final Object target;

    public ConsumerDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Object arg) {
        switch (kind) {
            case 0: {
                androidx.camera.view.e.a this_ = (androidx.camera.view.e.a) target;
                SurfaceRequest.Result result = (SurfaceRequest.Result) arg;
                this_.getClass();
                Logger.d("SurfaceViewImpl", "Safe to release surface.");
                androidx.camera.view.e outer = this_.this$0;
                // The field is cleared after the call, so a second result does not run the
                // callback again.
                androidx.camera.view.d.oOoooO callback = outer.ooOOoo;
                if (callback != null) {
                    ((androidx.camera.view.c) callback).oOoooO();
                    outer.ooOOoo = null;
                }
                break;
            }
            default: {
                FragmentManager this_ = (FragmentManager) target;
                PictureInPictureModeChangedInfo info = (PictureInPictureModeChangedInfo) arg;
                // Both casts fail with ClassCastException if the target or argument does not match
                // this kind.
                FragmentManager.oooOoo(this_, info);
                break;
            }
        }
    }
} // End of ConsumerDispatcher
