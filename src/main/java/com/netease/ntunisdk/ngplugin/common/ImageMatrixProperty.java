/*
 * Animatable Property for an ImageView's image matrix. get copies the view's current matrix into
 * one shared Matrix and returns that same instance on every call, so a caller keeping a value must
 * copy it. set applies the given Matrix to the view.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.graphics.Matrix;
import android.util.Property;
import android.widget.ImageView;

import androidx.annotation.NonNull;

public final class ImageMatrixProperty extends Property {
	public final Matrix matrix = new Matrix();

	public ImageMatrixProperty() {
		super(Matrix.class, "imageMatrixProperty");
	}

	@Override
	@NonNull
	public final Object get(@NonNull Object object) {
		ImageView imageView = (ImageView) object;
		Matrix matrix = this.matrix;
		matrix.set(imageView.getImageMatrix());
		return matrix;
	}

	@Override
	public final void set(@NonNull Object object, @NonNull Object value) {
		ImageView imageView = (ImageView) object;
		imageView.setImageMatrix((Matrix) value);
	}
}
