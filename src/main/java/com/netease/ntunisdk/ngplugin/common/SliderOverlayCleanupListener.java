/*
 * When an animation ends, finds the slider's overlay parent. If there is one, it removes every
 * entry of the slider's i list from the listeners of a SliderOverlay built over that parent;
 * without a parent, nothing is removed.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.ViewGroup;

import com.google.android.material.slider.BaseSlider;

import java.util.ArrayList;

public final class SliderOverlayCleanupListener extends AnimatorListenerAdapter {
    public final BaseSlider slider;

    public SliderOverlayCleanupListener(BaseSlider slider) {
        this.slider = slider;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);

        BaseSlider slider = this.slider;
        ViewGroup overlayParent = ViewHierarchyUtil.findOverlayParent(slider);
        SliderOverlay overlay = overlayParent == null ? null : new SliderOverlay(overlayParent);

        // Detach every item of the slider from the parent's overlay
        ArrayList<SliderListener> arrayList = (ArrayList<SliderListener>) slider.i;
        if (overlay != null) {
            for(SliderListener l : arrayList) {
                overlay.listeners.remove(l);
            }
        }

    }
}
