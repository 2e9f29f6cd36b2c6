/*
 * Keeps fab.h in step with the rotation of fab.o before each draw, calling fab.i() only when the
 * value has changed.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.ViewTreeObserver;

public final class FabRotationListener implements ViewTreeObserver.OnPreDrawListener {

    public final com.google.android.material.floatingactionbutton.f fab;

    public FabRotationListener(com.google.android.material.floatingactionbutton.f fab) {
        this.fab = fab;
    }

    @Override // android.view.ViewTreeObserver.OnPreDrawListener
    public final boolean onPreDraw() {
        com.google.android.material.floatingactionbutton.f fab = this.fab;
        float rotation = fab.o.getRotation();
        if (fab.h != rotation) {
            fab.h = rotation;
            fab.i();
        }
        // Returning true lets the pending draw go ahead whether or not anything changed.
        return true;
    }
}
