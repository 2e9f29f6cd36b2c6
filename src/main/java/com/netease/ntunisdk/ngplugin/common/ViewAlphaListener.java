package com.netease.ntunisdk.ngplugin.common;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;

/**
 * For every type, target is a DrawerArrowDrawable whose progress follows the animated fraction.
 * There is no type 0 arm for fading a holder's views.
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
