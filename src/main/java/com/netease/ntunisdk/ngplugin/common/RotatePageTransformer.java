/*
 * Tilts each page by an angle proportional to its scroll position.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;

public final class RotatePageTransformer extends PageTransformer {
    private static final float ROTATION_ANGEL = 15f;

    @Override
    public final boolean oOoooO() {
        return true;
    }

    @Override
    public final void oooOoo(float position, View page) {
        float width = page.getWidth();
        float height = page.getHeight();
        // Rotate around the bottom center of the page.
        page.setPivotX(0.5f * width);
        page.setPivotY(height);

        // The two negatives cancel, giving position times 18.75 degrees: position 0.5 gives 9.375,
        // position -1 gives -18.75.
        float rotation = position * -ROTATION_ANGEL * -1.25f;
        page.setRotation(rotation);
    }

}
