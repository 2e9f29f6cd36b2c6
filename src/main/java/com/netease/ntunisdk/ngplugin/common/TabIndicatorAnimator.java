/*
 * Tab indicator that fades between tabs instead of sliding. Before the halfway point it sits under
 * the first view and fades out; from halfway on it sits under the second view and fades in. It
 * keeps the drawable's own top and bottom. At fraction 0.25 alpha is 0.5, which gives 127.
 */
package com.netease.ntunisdk.ngplugin.common;

import com.google.android.material.animation.AnimationUtils;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;

public final class TabIndicatorAnimator extends com.google.android.material.tabs.oOoooO {
    @Override // com.google.android.material.tabs.oOoooO
    public final void oooOoo(TabLayout tabLayout, View view, View view2, float fraction, @NonNull Drawable drawable) {
        if (fraction < 0.5f) {
            view2 = view;
        }
        RectF bounds = oOoooO(tabLayout, view2);
        float alpha = fraction < 0.5f ? AnimationUtils.lerp(1.0f, 0.0f, 0.0f, 0.5f, fraction) : AnimationUtils.lerp(0.0f, 1.0f, 0.5f, 1.0f, fraction);
        drawable.setBounds((int) bounds.left, drawable.getBounds().top, (int) bounds.right, drawable.getBounds().bottom);
        drawable.setAlpha((int) (alpha * 255.0f));
    }
}
