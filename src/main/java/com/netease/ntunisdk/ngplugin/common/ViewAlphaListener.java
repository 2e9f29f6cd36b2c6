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

	public ViewAlphaListener(Object target, int type) {
		this.type = type;
		this.target = target;
	}

	@Override
	public final void onAnimationUpdate(ValueAnimator valueAnimator) {
		int type = this.type;
		Object target = this.target;
		switch (type) {
		default:
			((DrawerArrowDrawable) target).setProgress(valueAnimator.getAnimatedFraction());
			return;
		}
	}
}
