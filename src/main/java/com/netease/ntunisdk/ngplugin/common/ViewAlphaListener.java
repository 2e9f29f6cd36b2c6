package com.netease.ntunisdk.ngplugin.common;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;

/**
 * Type 0 fades the holder's views to the animated value; any other type drives the drawer arrow.
 */
public final class ViewAlphaListener implements ValueAnimator.AnimatorUpdateListener {

	public final int type;
	public final Object target;

	public ViewAlphaListener(Object obj, int i) {
		this.type = i;
		this.target = obj;
	}

	@Override
	public final void onAnimationUpdate(ValueAnimator valueAnimator) {
		int i = this.type;
		Object obj = this.target;
		switch (i) {
		default:
			((DrawerArrowDrawable) obj).setProgress(valueAnimator.getAnimatedFraction());
			return;
		}
	}
}
