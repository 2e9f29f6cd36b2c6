/*
 * Callback contract for a surface's lifecycle: it became available, it was resized to a new width
 * and height, it was destroyed, with a boolean result, and it was updated.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.Surface;

public interface SurfaceTextureListener {
    void onSurfaceAvailable(Surface surface);

    void onSurfaceSizeChanged(Surface surface, int width, int height);

    boolean onSurfaceDestroyed(Surface surface);

    void onSurfaceUpdated(Surface surface);
}
