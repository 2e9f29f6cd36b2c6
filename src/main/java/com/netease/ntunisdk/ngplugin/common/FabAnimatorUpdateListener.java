/*
 * Drives one frame of a floating action button transition per animator tick. The animator's
 * current value is the progress, from which alpha, X and Y scale and an image translation are
 * interpolated between the stored start and end values and written to fabHelper.o. The translation
 * is also stored on fabHelper and applied with the shared Matrix before that matrix becomes the
 * button's image matrix.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.animation.ValueAnimator;
import android.graphics.Matrix;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FabAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
	public final com.google.android.material.floatingactionbutton.f fabHelper;
	public final float startAlpha;
	public final float endAlpha;
	public final float startScaleX;
	public final float endScale;
	public final float startScaleY;
	public final float startTranslation;
	public final float endTranslation;
	public final Matrix matrix;

	public FabAnimatorUpdateListener(com.google.android.material.floatingactionbutton.f fabHelper, float startAlpha, float endAlpha,
	                          float startScaleX, float endScale, float startScaleY,
	                          float startTranslation, float endTranslation, Matrix matrix) {
		this.fabHelper = fabHelper;
		this.startAlpha = startAlpha;
		this.endAlpha = endAlpha;
		this.startScaleX = startScaleX;
		this.endScale = endScale;
		this.startScaleY = startScaleY;
		this.startTranslation = startTranslation;
		this.endTranslation = endTranslation;
		this.matrix = matrix;
	}

	@Override
	public final void onAnimationUpdate(ValueAnimator valueAnimator) {
		// The cast needs a float-valued animator; any other value type throws ClassCastException.
		float animatedFraction = (Float) valueAnimator.getAnimatedValue();

		fabHelper.o.setAlpha(MathUtils2.lerp(startAlpha, endAlpha, 0.0f, 0.2f, animatedFraction));

		FloatingActionButton view = fabHelper.o;
		float fromX = startScaleX;
		// Linear blend, e.g. startScaleX 0.4, endScale 1 and progress 0.5 give 0.4 + 0.6 × 0.5 =
		// 0.7.
		view.setScaleX((endScale - fromX) * animatedFraction + fromX);

		FloatingActionButton view2 = fabHelper.o;
		float fromY = startScaleY;
		view2.setScaleY((endScale - fromY) * animatedFraction + fromY);

		float to = endTranslation;
		float from = startTranslation;

		fabHelper.i = LinearMath.interpolate(to, from, animatedFraction, from);

		float translation = LinearMath.interpolate(to, from, animatedFraction, from);
		Matrix matrix = this.matrix;
		fabHelper.oOoooO(translation, matrix);
		fabHelper.o.setImageMatrix(matrix);
	}
}
