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
		case 0:
			WorkerHolder workerHolder = (WorkerHolder) obj;
			workerHolder.getClass();
			float floatValue = (Float) valueAnimator.getAnimatedValue();
			View view = workerHolder.primaryView;
			// Each view may be null, and only the present ones get the alpha.
			if (view != null) {
				view.setAlpha(floatValue);
			}
			View view2 = workerHolder.secondaryView;
			if (view2 != null) {
				view2.setAlpha(floatValue);
			}
			View view3 = workerHolder.tertiaryView;
			if (view3 != null) {
				view3.setAlpha(floatValue);
				return;
			}
			return;
		default:
			((DrawerArrowDrawable) obj).setProgress(valueAnimator.getAnimatedFraction());
			return;
		}
	}
}
