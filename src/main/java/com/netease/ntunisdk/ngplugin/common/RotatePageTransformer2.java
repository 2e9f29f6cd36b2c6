/*
 * Page transformer that rotates each page about its top-centre point by -15 degrees per unit of f,
 * with no horizontal offset; for example f = 1 gives -15 and f = -0.5 gives 7.5.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;

public final class RotatePageTransformer2 extends BasePageTransformer {
    @Override
    public final boolean isPagingEnabled() {
        return true;
    }

    @Override
    public final void transformPage(float f, View view) {
        view.setPivotX(view.getWidth() * 0.5f);
        view.setPivotY(0.0f);
        view.setTranslationX(0.0f);
        view.setRotation(f * -15.0f);
    }
}
