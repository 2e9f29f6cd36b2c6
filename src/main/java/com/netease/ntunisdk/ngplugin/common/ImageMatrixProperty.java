package com.netease.ntunisdk.ngplugin.common;

import android.graphics.Matrix;
import android.util.Property;
import android.widget.ImageView;

import androidx.annotation.NonNull;

public final class ImageMatrixProperty extends Property {
	/**
	 * Reused by every get call, so a returned matrix is overwritten by the next get; copy it to
	 * keep it.
	 */
	public final Matrix matrix = new Matrix();

	public ImageMatrixProperty() {
		super(Matrix.class, "imageMatrixProperty");
	}

	@Override
	@NonNull
	public final Object get(@NonNull Object obj) {
		ImageView imageView = (ImageView) obj;
		Matrix matrix = this.matrix;
		matrix.set(imageView.getImageMatrix());
		return matrix;
	}

	@Override
	public final void set(@NonNull Object obj, @NonNull Object obj2) {
		ImageView imageView = (ImageView) obj;
		imageView.setImageMatrix((Matrix) obj2);
	}
}
