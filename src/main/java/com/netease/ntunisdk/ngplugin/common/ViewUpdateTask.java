/*
 * Runnable that carries one int value to one of two targets chosen by kind. For 0, it casts target
 * to RotationProvider.a and passes value to onRotationChanged. Otherwise it casts target to
 * SideSheetBehavior and passes the view, value and false to OOOooO. A target of the wrong type for
 * its kind throws ClassCastException when run.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;

import androidx.camera.view.RotationProvider;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class ViewUpdateTask implements Runnable {
    public final Object target;
    public final int value;
    // 0: notify a rotation listener; any other value: update a side sheet.
    public final int kind;

    public ViewUpdateTask(Object target, int value, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        final int value = this.value;
        Object o = target;

        switch(kind){
            case 0:
                final RotationProvider.a listener = (RotationProvider.a) o;
                // OOOooO is checked first, so onRotationChanged is delivered only while that flag
                // is set.
                if (listener.OOOooO.get()) {
                    listener.oOoooO.onRotationChanged(value);
                }
                break;
            default:
                final SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) o;
                final View view = (View) sideSheetBehavior.h.get();
                // The side-sheet call runs only when h.get() yields a view.
                if(view != null) {
                    sideSheetBehavior.OOOooO(view, value, false);
                }
                break;
        }
    }
}
