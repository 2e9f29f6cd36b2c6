/*
 * On every animation frame, forwards the animator's current value, together with the ratio fixed
 * at construction, to the view's oooOoo method.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.animation.ValueAnimator;

import com.google.android.material.navigation.NavigationBarItemView;

public final class NavBarItemUpdateListener implements ValueAnimator.AnimatorUpdateListener {

	public final NavigationBarItemView view;
	public final float ratio;

	public NavBarItemUpdateListener(NavigationBarItemView view, float ratio) {
		this.view = view;
		this.ratio = ratio;
	}

	@Override
	public final void onAnimationUpdate(ValueAnimator animation) {
		// The cast and unboxing need a Float value, as produced by ValueAnimator.ofFloat; any
		// other value type throws ClassCastException.
		float animatedValue = (Float) animation.getAnimatedValue();
		view.oooOoo(animatedValue, ratio);
	}
}
