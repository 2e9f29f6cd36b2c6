package com.netease.ntunisdk.ngplugin.common;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.view.View;

import androidx.lifecycle.Observer;

// Grey-mode switch of the home page ("1" is on): draws the page in grayscale while it is on.
public final class BackgroundSwitchObserver implements Observer {
    public final BannerFragment fragment;

    public BackgroundSwitchObserver(BannerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        View root = this.fragment.binding.getRoot();
        if ("1".equals(value)) {
            ColorMatrix colorMatrix = new ColorMatrix();
            // A saturation of 0 renders the page in grayscale.
            colorMatrix.setSaturation(0);
            Paint paint = new Paint();
            paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
            root.setLayerType(View.LAYER_TYPE_HARDWARE, paint);
        } else {
            root.setLayerType(View.LAYER_TYPE_NONE, null);
        }
    }
}
